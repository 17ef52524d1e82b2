/*
 * Runs an interactive screen for the £G30 module: it reads the MDV record, shows format FMT1
 * either directly or through the ua3UIA layer, handles the pressed function key, then calls £G30
 * the requested number of times with the function, method and argument fields. The MDV record
 * (mdvRecord) and the screen buffer (screenFormat) are shared state: _main copies between them
 * around each UIA exchange, con1 resolves and checks their values, and elb1 feeds them to £G30 and
 * writes results and messages back. Indicator 60 marks an error and indicator 10 a handled
 * function key; elb1 runs only when both are off after ctf1. When the loop ends, the £G30 context
 * is written back into the MDV record.
 */
package com.telbetix.erp.pgm.display.gen;

import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANK;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANKS;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.OFF;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.ON;

import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.XX.gen.TSTG300V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G08;
import com.telbetix.erp.module.Bua3.gen.ua3G30;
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
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "TSTG30")
public class TSTG30 extends RPJProgram {

	private static final long serialVersionUID = 1L;

	// Dependencies
	@Inject
	private RPJProgramSupport programSupport;
	@Inject
	private RPJDisplaySupport displaySupport;
	@Inject
	protected ua3MUB muModule;
	@Inject
	private ua3Bua3 bModule;
	@Inject
	private ua3G08 g08Module;
	@Inject
	private ua3DMS messageModule;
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
	private ua3G30 g30Module;

	// Files
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<TSTG300V> tstg300v;

	// Data definitions
	@DataDef(length = 10, value = "TSTG30    ")
	private QCharacter programName;
	@DataDef(length = 10, value = "SMEUTI    ")
	private QCharacter libraryName;
	/**
	 * Each 80-character entry is a 10-character code followed by its description; entries with a
	 * leading dot are listed after a plain code such as COS, COD or SCP. The array overlays the
	 * storage named £fe0.
	 */
	@DataDef(dimension = 200, length = 80, values = { "VER       Verifica", ".STD       standard",
			".TRA       Trasf.tipi dinamici in statici", "COS       Schiere definite", ".MOD       Modifica",
			".VIS       Visualizzazione", ".MODF      Modifica (in finestra)", ".VISF      Visualizzazione (in finestra)",
			"COD       Sch.da &&_G30 (Con/Pgm/Fun/Met)", ".MOD       Modifica", ".VIS       Visualizzazione",
			".MODF      Modifica (in finestra)", ".VISF      Visualizzazione (in finestra)",
			"SCP       Sch.da Script (RES-/REL.)", ".MOD       Modifica", ".VIS       Visualizzazione",
			".MODF      Modifica (in finestra)", ".VISF      Visualizzazione (in finestra)", "MDV       Lettura MDV" })
	@Overlay(name = "£fe0")
	private QArray<QCharacter> functionTexts;
	/**
	 * elb1 writes elements 1 to 9 only, one per argument field.
	 */
	@DataDef(dimension = 200, length = 70)
	private QArray<QCharacter> fieldValues;
	/**
	 * Element 1 heads the G08 list for the function-key field and element 2 the list for the
	 * context field in con1; £iniztr may replace the whole array.
	 */
	@DataDef(dimension = 20, length = 80, values = { "Opzioni tasti funzionali", "Contesto" })
	private QArray<QCharacter> titleTexts;
	/**
	 * List offered by G08 when w£30fi holds ! or ?; each entry is a 10-character code plus its
	 * description.
	 */
	@DataDef(dimension = 20, length = 80, values = { "*F06      Abilita tasto F06", "*F11      Abilita tasto F11",
			"*F06F11   Abilita tasti F06/F11", "          Se scrivo diventa descrizione F08" })
	private QArray<QCharacter> keyHelpTexts;
	/**
	 * List offered by G08 when w£30ms holds ! or ?.
	 */
	@DataDef(dimension = 20, length = 80, values = "G30       Attiva memorizzazione tipo G30")
	private QArray<QCharacter> contextHelpTexts;

	/**
	 * In UIA mode this buffer is sent whole as £uiad1 and overwritten by the reply, so its field
	 * order and lengths must match what the UIA exchange carries.
	 */
	@DataDef(initialized = true)
	private ua3UFMT1 screenFormat;
	private MEDAV00F medav;
	/**
	 * Passed whole to B£MDV5; its $g30co part carries the £G30 context from one program run to the
	 * next.
	 */
	@DataDef(initialized = true, length = 300)
	@Overlay(name = "£mdvto")
	private ua3MDVTO mdvRecord;
	@DataDef(initialized = true, length = 300)
	private ua3MDVT2 mdvRecordTwo;
	@DataDef(initialized = true, length = 300)
	private ua3MDVT1 mdvRecordOne;
	private DSSF01 dssf01;
	/**
	 * Filled with twenty '0' characters by £ofv to clear a block of indicators.
	 */
	@DataDef(length = 20)
	private QCharacter indicatorBuffer;
	@DataDef(length = 10)
	private QCharacter navigationAlias;
	@DataDef(length = 7)
	private QCharacter navigationCode;
	/**
	 * Passed to B£TIM0; elb1 sets it to the execution count, and £tim skips the call when it is 1.
	 */
	@DataDef(precision = 6, packed = true)
	private QDecimal timeValue;
	@DataDef(precision = 5, packed = true)
	private QDecimal indexFirst;
	@DataDef(precision = 5, packed = true)
	private QDecimal indexSecond;
	@DataDef(precision = 3, packed = true)
	private QDecimal loopLimit;
	/**
	 * Counts £G30 calls within one elb1 run, from 1 up to w$nues.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal innerCounter;
	/**
	 * Counts passes through the main loop, starting at 1.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal outerCounter;
	@DataDef(length = 10)
	private QCharacter pdsName;
	/**
	 * One-character value passed as the fourth parameter of B£MDV5.
	 */
	@DataDef(length = 1)
	private QCharacter indicator35;

	/**
	 * Label names for qJump/qLabel: G9CTF1 is where ctf1 resumes after a handled key; G9GEF1 and
	 * G9CON1 mark the ends of elb1 and con1.
	 */
	public enum TAG {
		G9CTF1, G9GEF1, G9CON1
	}

	@Main
	public void _main() {
		// Copies the 20-byte $g30co into the 200-byte çg30co, left-aligned; the reverse copy on
		// exit keeps only the first 20 bytes.
		screenFormat.çg30co.movel(mdvRecord.$g30co, true);
		£uimdv();
		// Runs the key handler once before the first display; £ofv then clears indicators 60 to 79
		// again.
		ctf1();

		£ofv();
		outerCounter.eval(1);
		while (programSupport.qRunnable()) {

			// For any job type other than L the display file is used directly; for L the exchange
			// goes through the UIA module with an EXFMT request.
			if (muModule.£inzds.£inzjt.ne("L")) {
				tstg300v.get().fmt1.show();
			} else {

				// Each field is copied into screenFormat before EXFMT and back afterwards, so a
				// field added to ua3UFMT1 needs both copies.
				uiaModule.£uiads.£uiaks.eval("                    ");
				uiaModule.£uiads.£uiaid.movel("FMT1", true);
				uiaModule.£uiads.£uiatf.movel("R", true);

				screenFormat.£rasdi00.movel(bModule.b£1$ds.£rasdi);
				screenFormat.w$funz00.movel(mdvRecord.w$funz);
				screenFormat.w$meto00.movel(mdvRecord.w$meto);
				screenFormat.w£30in00.movel(mdvRecord.w£30in);
				screenFormat.w£30a100.movel(mdvRecord.w£30a1);
				screenFormat.w£30a200.movel(mdvRecord.w£30a2);
				screenFormat.w£30a300.movel(mdvRecord.w£30a3);
				screenFormat.w$nues00.movel(tstg300v.get().w$nues);
				screenFormat.counterField.movel(screenFormat.counterField);
				uiaModule.£uiads.£uiad1.movel(screenFormat, true);
				uiaModule.£uiads.£uiaop.movel("EXFMT", true);
				uiaModule.£uia();
				screenFormat.movel(uiaModule.£uiads.£uiad1, true);

				bModule.b£1$ds.£rasdi.movel(screenFormat.£rasdi00);
				mdvRecord.w$funz.movel(screenFormat.w$funz00);
				mdvRecord.w$meto.movel(screenFormat.w$meto00);
				mdvRecord.w£30in.movel(screenFormat.w£30in00);
				mdvRecord.w£30a1.movel(screenFormat.w£30a100);
				mdvRecord.w£30a2.movel(screenFormat.w£30a200);
				mdvRecord.w£30a3.movel(screenFormat.w£30a300);
				tstg300v.get().w$nues.movel(screenFormat.w$nues00);
				screenFormat.counterField.movel(screenFormat.counterField);

			}

			// F03 or F12 ends the loop before the key is handled any further.
			if (dssf01.£key.eq(keyModule.£f03.byteValue()) || dssf01.£key.eq(keyModule.£f12.byteValue()))
				break;

			// A non-blank w$risc is sent with the MDV record to B£MDV5 and then cleared, so the
			// request runs once; that pass skips key handling and £G30.
			if (screenFormat.w$risc.ne(BLANKS)) {
				pdsName.eval(muModule.£mu_£pds_1.£pdsnp);
				programSupport.qCall("B£MDV5", new QData[] { pdsName, screenFormat.w$risc, mdvRecord, indicator35 });
				screenFormat.w$risc.movel(BLANKS);
			} else {
				// elb1 runs only when ctf1 consumed no key (indicator 10 off) and flagged no error
				// (indicator 60 off): Enter or F10 reach it, while F04 or F05 only redisplay.
				this.ctf1();
				if (programSupport.qIN.get(10).eq(OFF) && programSupport.qIN.get(60).eq(OFF)) {
					this.elb1();
				}
			}

			outerCounter.plus(1);
		}

		// Saves the £G30 context, possibly changed by elb1, into the MDV record before the final
		// £MDV call.
		mdvRecord.$g30co.movel(screenFormat.çg30co, true);
		£uimdv();
		// LR is set on here, so the next test depends only on the job type and £uiano; in UIA mode
		// a final call with request type L is sent.
		programSupport.qINLR.eval(ON);

		if (programSupport.qINLR.eq(ON) && muModule.£inzds.£inzjt.eq("L") && uiaModule.£uiano.ne("1")) {
			if (programSupport.qINLR.eq(ON))
				uiaModule.£uiads.£uiatf.movel("L", true);
			if (programSupport.qINLR.eq(ON))
				uiaModule.£uia();
			if (programSupport.qINLR.eq(ON))
				;
		}

	}

	/**
	 * Calls £MDV; _main uses it once before the loop and once after, each time right after $g30co
	 * and çg30co are exchanged.
	 */
	public void £uimdv() {

		if (mdvModule.£mdvpv.ne(0))
			;
		mdvModule.£mdv();
	}

	/**
	 * The 20 '0' characters are moved into the indicator array starting at 60, turning off
	 * indicators 60 to 79; ctf1 calls this first so an error flag from the previous pass does not
	 * carry over.
	 */
	public void £ofv() {
		indicatorBuffer.move(programSupport.qAll("0"));
		programSupport.qIN.movea(60, indicatorBuffer);
	}

	/**
	 * Calls B£NAV0 only when qINKB is on, with a blanked code and the alias, which defaults to the
	 * program name from the PDS. When ££b£2j is 1 the call also gets indicator 35; otherwise 35 is
	 * set off first so it does not keep an earlier value.
	 */
	public void £nav() {

		if (navigationAlias.eq(BLANKS)) {
			navigationAlias.movel(muModule.£mu_£pds_1.£pdsnp);
		}

		if (bModule.b£2$ds.££b£2j.eq("1")) {
			if (displaySupport.qINKB.eq(ON)) {
				navigationCode.eval(BLANKS);
				programSupport.qCall("B£NAV0", new QData[] { navigationAlias, navigationCode }, programSupport.qIN.get(35));
			}
		} else {
			programSupport.qIN.get(35).eval(OFF);
			if (displaySupport.qINKB.eq(ON)) {
				navigationCode.eval(BLANKS);
				programSupport.qCall("B£NAV0", new QData[] { navigationAlias, navigationCode });
			}
		}
	}

	/**
	 * Called by elb1 before and after the £G30 loop. Example: w$nues = 3 gives two B£TIM0 calls
	 * around three £G30 runs; w$nues = 1 gives none. Indicator 37 is handled as 35 is in £nav.
	 */
	public void £tim() {

		if (timeValue.ne(1)) {
			if (bModule.b£2$ds.££b£2j.eq("1")) {
				programSupport.qCall("B£TIM0", new QData[] { timeValue }, programSupport.qIN.get(37));
			} else {
				programSupport.qIN.get(37).eval(OFF);
				programSupport.qCall("B£TIM0", new QData[] { timeValue });
			}
		}
	}

	/**
	 * Opens the display file itself only for job type I, and runs the array transfer only when
	 * ££b£2i is not blank.
	 */
	public void £inizi() {
		uiaModule.£uia00();
		uiaModule.£uiads.£uiafi.movel("TSTG300V", true);
		uiaModule.£uiads.£uialv.eval("00593219112016");
		if (muModule.£inzds.£inzjt.eq("I"))
			tstg300v.open();
		if (bModule.b£2$ds.££b£2i.ne(BLANK)) {
			£iniztr();
		}
		messageModule.£dmsvs.movel("V");
	}

	// **********************************************************
	// * Trasferimento degli array dinamici *
	// **********************************************************
	public void £iniztr() {

		// Four blocks send arrays through the bridge with function TRA, object type OJ*PGM, this
		// program's name and the library in ££b£2i. Each block copies the array into £a£bio with
		// its element count, calls £a£b, and replaces the array with the returned £a£bio. First
		// block: the FEM module's £fe0.
		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(programName);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("£FEM");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("£FE0");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(BLANKS);
		archiveBridge.£a£bio.eval(femModule.£fe0);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(femModule.£fe0));
		archiveBridge.£a£b();
		femModule.£fe0.eval(archiveBridge.£a£bio);
		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(programName);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		// Second block: the title texts, under TXT/$TXT.
		archiveBridge.£a£bdsi.£a£bi_dt.eval("TXT");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("$TXT");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(BLANKS);
		archiveBridge.£a£bio.eval(titleTexts);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(titleTexts));
		archiveBridge.£a£b();
		titleTexts.eval(archiveBridge.£a£bio);
		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(programName);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		// Third and fourth blocks share £G08_A and differ only in $TAS and $CON, matching the two
		// G08 lists used in con1.
		archiveBridge.£a£bdsi.£a£bi_dt.eval("£G08_A");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("$TAS");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(BLANKS);
		archiveBridge.£a£bio.eval(keyHelpTexts);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(keyHelpTexts));
		archiveBridge.£a£b();
		keyHelpTexts.eval(archiveBridge.£a£bio);
		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(programName);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("£G08_A");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("$CON");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(BLANKS);
		archiveBridge.£a£bio.eval(contextHelpTexts);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(contextHelpTexts));
		archiveBridge.£a£b();
		contextHelpTexts.eval(archiveBridge.£a£bio);
	}

	// **********************************************************
	// * Gestione dei tasti funzionali *
	// **********************************************************
	public void ctf1() {
		// Indicator 10 starts on and stays on only for F02, F22, F05, F04 and F16, each of which
		// jumps to G9CTF1 past £dmsc1 and con1; any other key turns 10 off. Indicator 60, from F16
		// or con1, makes the label section put the message into w$mesv. A zero execution count
		// becomes 1 here, so elb1 then calls £G30 at least once.
		if (tstg300v.get().w$nues.eq(0)) {

			tstg300v.get().w$nues.eval(1);
		}

		this.£ofv();
		programSupport.qIN.get(10).eval(ON);

		if (dssf01.£key.eq(keyModule.£f02.byteValue())) {
			this.£nav();
			programSupport.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f22.byteValue())) {
			messageModule.£dmsc3();
			programSupport.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f05.byteValue())) {
			// F05 toggles indicator 42 at each press.
			if (programSupport.qIN.get(42).ne(ON)) {
				programSupport.qIN.get(42).eval(ON);
			} else {
				programSupport.qIN.get(42).eval(OFF);
			}
			programSupport.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f04.byteValue())) {
			this.con1();
			programSupport.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f16.byteValue())) {
			// A return code of 1 from £VEDSR queues message BAS0105 and sets indicator 60, which
			// also keeps elb1 from running on this pass.
			vedsrModule.£vedsm.movel("£G30");
			vedsrModule.£vedsr();
			if (vedsrModule.£vedrc.eq("1")) {
				messageModule.£dmsme.movel("BAS0105");
				messageModule.£dmsc2();
				programSupport.qIN.get(60).eval(ON);
			}
			programSupport.qJump(TAG.G9CTF1);
		} else {
			programSupport.qIN.get(10).eval(OFF);
		}

		messageModule.£dmsc1();

		// F10 skips con1, so function and method go to £G30 without £FEM resolution, G08 selection
		// or SCP handling.
		if (dssf01.£key.ne(keyModule.£f10.byteValue()))
			this.con1();

		programSupport.qLabel(TAG.G9CTF1);

		if (programSupport.qIN.get(60).eq(ON))
			messageModule.£dmsc4();
		if (programSupport.qIN.get(60).eq(ON))
			screenFormat.w$mesv.movel(messageModule.£dms1m);
	}

	// **********************************************************
	// * Trattamento riga di contesto *
	// **********************************************************
	public void con1() {

		// indexFirst and indexSecond hold 61 and 62, the indicators checked after £FEM; either one
		// on raises the error indicator 60.
		femModule.£fem$f.movel(mdvRecord.w$funz);
		// For function MDV no method is sent to £FEM and none is copied back, so w$meto keeps its
		// value.
		if (mdvRecord.w$funz.ne("MDV"))
			femModule.£fem$m.movel(mdvRecord.w$meto);
		else
			femModule.£fem$m.movel(BLANKS);
		indexFirst.eval(61);
		indexSecond.eval(62);
		femModule.£fem();
		mdvRecord.w$funz.movel(femModule.£fem$f);
		if (mdvRecord.w$funz.ne("MDV"))
			mdvRecord.w$meto.movel(femModule.£fem$m);
		screenFormat.w£funz.movel(femModule.£fem£f);
		screenFormat.w£meto.movel(femModule.£fem£m);

		if (programSupport.qIN.get(61).eq(ON) || programSupport.qIN.get(62).eq(ON)) {
			programSupport.qIN.get(60).eval(ON);
		}

		// Indicator 36 marks the key as handled, which keeps elb1 from running in _main.
		if (programSupport.qIN.get(36).eq(ON)) {
			programSupport.qIN.get(10).eval(ON);
		}

		// A ! or ? opens a G08 selection from keyHelpTexts headed by title element 1; the chosen
		// code replaces the field.
		if (screenFormat.w£30fi.eq("!") || screenFormat.w£30fi.eq("?")) {

			g08Module.£g08fu.eval("08");
			g08Module.£g08me.eval("R");
			g08Module.£g08mo.eval("A");

			g08Module.£g08in.eval(titleTexts.get(1));
			g08Module.£08a.eval(keyHelpTexts);
			g08Module.£g08co.eval(screenFormat.w£30fi);
			g08Module.£g08();
			screenFormat.w£30fi.eval(g08Module.£g08co);
		}

		// Same as above for w£30ms, with contextHelpTexts and title element 2.
		if (screenFormat.w£30ms.eq("!") || screenFormat.w£30ms.eq("?")) {
			g08Module.£g08fu.eval("08");
			g08Module.£g08me.eval("R");
			g08Module.£g08mo.eval("A");
			g08Module.£g08in.eval(titleTexts.get(2));
			g08Module.£08a.eval(contextHelpTexts);
			g08Module.£g08co.eval(screenFormat.w£30ms);
			g08Module.£g08();
			screenFormat.w£30ms.eval(g08Module.£g08co);
		}

		// For SCP, argument 1 is split into positions 1-2 and position 3 onward for £DEC with type
		// RE. Example: AB12345 gives £decpa AB and £deccd 12345; with indicator 35 off after the
		// call, w£30a1 becomes the trimmed £decpa followed by £deccd. £decer runs either way.
		if (mdvRecord.w$funz.eq("SCP")) {

			decModule.£dectp.eval("RE");
			decModule.£decpa.eval(mdvRecord.w£30a1.qSubst(1, 2));
			decModule.£deccd.eval(mdvRecord.w£30a1.qSubst(3));
			decModule.£dec();
			if (programSupport.qIN.get(35).eq(OFF)) {

				mdvRecord.w£30a1.eval(new StringBuilder(String.valueOf(decModule.£decpa.qTrim().s())).append(decModule.£deccd.s()).toString());
			}
			decModule.£decer();

		}
		programSupport.qLabel(TAG.G9CON1);
	}

	// Esegue £G30 tante volte quante indicate nel numero esecuzioni
	public void elb1() {
		g30Module.£g30fu.movel(mdvRecord.w$funz);
		g30Module.£g30me.movel(mdvRecord.w$meto);
		g30Module.£g30ti.movel(mdvRecord.w£30in);
		g30Module.£g30am.movel(screenFormat.wg30am);
		g30Module.£g30ms.movel(screenFormat.w£30ms);
		g30Module.£g30fi.movel(screenFormat.w£30fi);
		loopLimit.eval(10);
		// Arguments 1 to 3 come from the MDV record and 4 to 9 from the screen.
		fieldValues.get(1).movel(mdvRecord.w£30a1, true);
		fieldValues.get(2).movel(mdvRecord.w£30a2, true);
		fieldValues.get(3).movel(mdvRecord.w£30a3, true);
		fieldValues.get(4).movel(screenFormat.w£30a4, true);
		fieldValues.get(5).movel(screenFormat.w£30a5, true);
		fieldValues.get(6).movel(screenFormat.w£30a6, true);
		fieldValues.get(7).movel(screenFormat.w£30a7, true);
		fieldValues.get(8).movel(screenFormat.w£30a8, true);
		fieldValues.get(9).movel(screenFormat.w£30a9, true);
		// The context travels both ways, so what £G30 leaves in one run is the input of the next.
		g30Module.£g30co.movel(screenFormat.çg30co, true);
		screenFormat.w$30fi.movel(BLANKS);
		screenFormat.w$30ms.movel(BLANKS);
		screenFormat.w$30cm.movel(BLANKS);
		timeValue.eval(tstg300v.get().w$nues);
		this.£tim();
		innerCounter.eval(1);
		// Example: w$nues = 3 calls £G30 with innerCounter 1, 2 and 3 and stops at 4; the loop
		// also stops once qRunnable turns false.
		while (programSupport.qRunnable() && innerCounter.le(tstg300v.get().w$nues)) {
			g30Module.£g30();
			innerCounter.plus(1);
		}
		this.£tim();
		screenFormat.çg30co.movel(g30Module.£g30co, true);
		screenFormat.w$30fi.movel(g30Module.£g30fi);
		screenFormat.w$30ms.movel(g30Module.£g30ms);
		screenFormat.w$30cm.movel(g30Module.£g30cm);

		if (g30Module.£g30ms.ne(BLANKS)) {
			messageModule.£dmsc1();
			messageModule.£dmsme.movel(g30Module.£g30ms);
			if (g30Module.£g30fi.ne(BLANKS)) {
				messageModule.£dmsfi.movel(g30Module.£g30fi);
			} else {
				messageModule.£dmsfi.movel("MSGBA");
			}
			messageModule.£dmsc2();
			messageModule.£dmsc4();
			programSupport.qIN.get(60).eval(ON);
			screenFormat.w$mesv.movel(messageModule.£dms1m);
			messageModule.£dmsc1();
		}
		programSupport.qLabel(TAG.G9GEF1);
	}

	/**
	 * Fields ending in 00 mirror MDV or display fields and are copied both ways around EXFMT;
	 * $uinzbfh sits at position 2499 of the buffer.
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
		@DataDef(length = 10)
		public QCharacter w£30fi;
		@DataDef(length = 7)
		public QCharacter w£30ms;
		@DataDef(length = 50)
		public QCharacter w£30in00;
		@DataDef(length = 70)
		public QCharacter w£30a100;
		@DataDef(length = 70)
		public QCharacter w£30a200;
		@DataDef(length = 70)
		public QCharacter w£30a300;
		@DataDef(length = 70)
		public QCharacter w£30a4;
		@DataDef(length = 70)
		public QCharacter w£30a5;
		@DataDef(length = 70)
		public QCharacter w£30a6;
		@DataDef(length = 70)
		public QCharacter w£30a7;
		@DataDef(length = 70)
		public QCharacter w£30a8;
		@DataDef(length = 70)
		public QCharacter w£30a9;
		@DataDef(length = 200)
		public QCharacter çg30co;
		@DataDef(length = 10)
		public QCharacter wg30am;
		@DataDef(precision = 6)
		public QDecimal w$nues00;
		@DataDef(precision = 6)
		public QDecimal counterField;
		@DataDef(length = 2)
		public QCharacter w$30cm;
		@DataDef(length = 7)
		public QCharacter w$30ms;
		@DataDef(length = 10)
		public QCharacter w$30fi;
		@DataDef(length = 76)
		public QCharacter w$mesv;
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;
	}

	/**
	 * Layout of the 300-byte MDV record: function 1-10, method 11-20, w£30in 21-70, three 70-byte
	 * arguments at 71, 141 and 211, and $g30co at 281-300, which ends the record exactly.
	 */
	public static class ua3MDVTO extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 10)
		@Overlay(position = 1)
		public QCharacter w$funz;
		@DataDef(length = 10)
		@Overlay(position = 11)
		public QCharacter w$meto;
		@DataDef(length = 50)
		@Overlay(position = 21)
		public QCharacter w£30in;
		@DataDef(length = 70)
		@Overlay(position = 71)
		public QCharacter w£30a1;
		@DataDef(length = 70)
		@Overlay(position = 141)
		public QCharacter w£30a2;
		@DataDef(length = 70)
		@Overlay(position = 211)
		public QCharacter w£30a3;
		@DataDef(length = 20)
		@Overlay(position = 281)
		public QCharacter $g30co;
	}

	public static class ua3MDVT2 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}

	public static class ua3MDVT1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}

	/**
	 * Display file information structure; £key at position 369 holds the code of the key that
	 * ended the last read, compared with the codes in keyModule.
	 */
	public static class DSSF01 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;
	}
}
