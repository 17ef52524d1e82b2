/*
 * Runs an interactive test screen that feeds rows into the listModule service (£g18) and shows its
 * returned values. _main shows format FMT1, either directly or through the UIA module when the job
 * type £inzjt is "L". It then leaves on F3 or F12, calls B£MDV5 when w$risc is filled, or runs
 * ctf1 and, if indicators 10 and 60 are both off, elb1. ctf1 handles command keys and calls con1,
 * which checks function and method through femModule, runs the g08 prompts and the g11 mode prompt
 * (como). All steps share state through displayFormat, modelDataOne, the detail, key and info line
 * arrays, and the indicators in programSupport.qIN.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.XX.gen.TSTG180V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G08;
import com.telbetix.erp.module.Bua3.gen.ua3G11;
import com.telbetix.erp.module.Bua3.gen.ua3G18;
import com.telbetix.erp.module.Bua3.gen.ua3VEDSR;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3KEY;
import com.telbetix.erp.module.XX.gen.ua3MDV;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedElement;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.QString;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "TSTG18")
public class TSTG18 extends RPJProgram {

	private static final long serialVersionUID = 1L;

	/**
	 * Label target for programSupport.qJump in ctf1; G9CTF1 marks the message handling at the end
	 * of that method.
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
	private ua3G11 g11Module;
	@Inject
	private ua3G08 g08Module;
	@Inject
	private ua3G18 listModule;
	@Inject
	private ua3FUN functionModule;
	@Inject
	private ua3Aua3B archiveBridge;
	@Inject
	private ua3KEY keyModule;
	@Inject
	private ua3DEC decimalModule;
	@Inject
	private ua3UIA uiaModule;
	@Inject
	protected ua3MDV mdvModule;
	@Inject
	private ua3VEDSR vedsrModule;
	@Inject
	private ua3FEM femModule;

	/**
	 * Opened by the program itself (userOpen), in £inizi when £inzjt is "I"; its feedback area is
	 * the dssf01 structure, whose byte at position 369 holds the key last pressed.
	 */
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<TSTG180V> tstg180v;
	/**
	 * Padded to 10 characters; £iniztr passes it as the object code on every archive transfer.
	 */
	@DataDef(length = 10, value = "TSTG18    ")
	private QCharacter programName;
	@DataDef(length = 10, value = "SMEUTI    ")
	private QCharacter libraryName;
	/**
	 * Overlays the storage named £fe0; entries whose code starts with a dot qualify the entry
	 * before them, e.g. ".ALL" and ".PRE" follow "WRI".
	 */
	@DataDef(dimension = 200, length = 80, values = { "INZ       Inizializzazione",
			".          5250 - Drop inattivo", ".DROP      5250 - Drop attivo", ".PRTF      PRTF", ".PDF       PDF",
			"INZE      Inizializzazione per utilizzo Esteso", ".          5250 - Drop inattivo",
			".DROP      5250 - Drop attivo", ".PRTF      PRTF", ".PDF       PDF", "WRI       Scrittura",
			".          Caricamento a pagine", ".ALL       Carica tutto il subfile",
			".PRE       Scrittura con presentazione", "PRE       Presentazione", ".          Con posizionamento finale",
			".INI       Con posizionamento iniziale", ".ULT       Con riposizionamento precedente",
			"LAS       Lettura azione successiva", ".          Lettura azione successiva",
			".AGG       Con aggiornamento della riga", ".AGF       Con aggiornamento della riga e ritorno a pgm",
			".AIG       Con aggiornamento della riga ed intestazioni",
			".AIF       Con aggiornamento della riga ed intestazioni e ritorno a pgm",
			".FIN       Esce da programma se ultima opzione", "AGI       Aggiorna intestazioni",
			"FIN       Esce da programma", "UPD       Aggiornamento riga subfile", ".          Aggiornamento",
			".PRE       Con presentazione subfile", "READ      Lettura righe subfile",
			".          Chain (n°record in £G18PO)", ".FIRST     SETLL & READ 1° record subfile",
			".NEXT      READ record successivi al FIRST", ".POSI      Ritorno 1°record ult.pag.visualizzata",
			"PRT       Stampa Lista caricata", ".          Printer File", ".PDF       Generazione PDF",
			"POSI      Posizionamento su riga" })
	@Overlay(name = "£fe0")
	private QArray<QCharacter> fe0Overlay;
	/**
	 * Element 1 is the header line and element 2 the template for the detail-line prompt; elements
	 * 3 and 4 are the templates for the key and info prompts in con1.
	 */
	@DataDef(dimension = 4, length = 80, values = { "      1--------10----------34--------------50--------60--------70----",
			"AZ=Descrizione azioneTiMeAuProgramma Funzione  Metodo    KM123",
			"Fnn=Descrizione comando                                 (da 77°)ATTR", "Intestazioni 1= 2= 3= 4= 5=" })
	private QArray<QCharacter> internalTexts;
	/**
	 * Passed as a whole to g11's £11a in como; £iniztr can replace the defaults from the archive.
	 */
	@DataDef(dimension = 70, length = 70, values = { "Presentazione                 V 001007                1 O",
			"Posizionamento                V 008009                1",
			"Cursore                       V 010011                1",
			"Presentazione senza attesa    V 017018                1",
			"Righe intestazione            V 012013                1",
			"Subsettore schema             SSINT                   2",
			"Schema                        SP&C06,01,02            1",
			"Ometti ut/dt/pag              V 014016                1" })
	private QArray<QCharacter> mod;
	/**
	 * Value list for the mod rows: a code in the first positions and its description after it,
	 * passed to g11's £11v.
	 */
	@DataDef(dimension = 70, length = 45, values = { "C              Completa", "E              Estesa a 132",
			"X              Lunghezza Massima", "R              Ridotta", "A              Automatica",
			"H              Alta intensità su riga", "D              Due Colonne", "P              con posiz.",
			"               senza posiz.", "C              con curs.", "               senza curs.",
			"L              Loocup riconosce 2 righe", "               Loocup riconosce 1 riga", "1              Si",
			"2              Ometti ut/dt", "               No", "               Sì", "N              No" })
	private QArray<QCharacter> modv;
	/**
	 * Each 80-character row is split in elb1: positions 1-21 are text and 22-68 the 47-character
	 * destination.
	 */
	@DataDef(dimension = 50, length = 80)
	private QArray<QCharacter> detailLines;
	/**
	 * Each row is split in elb1: positions 1-64 are text and 65-68 a 4-character attribute.
	 */
	@DataDef(dimension = 24, length = 80)
	private QArray<QCharacter> keyLines;
	/**
	 * Rows 4 and 5 of the copy sent to £g18 are overwritten in elb1 with w$rig4 and w$rig5.
	 */
	@DataDef(dimension = 5, length = 132)
	private QArray<QCharacter> infoLines;
	/**
	 * Element 1 is the g08 header set in como; element 2 is the heading of the g11 mode prompt.
	 */
	@DataDef(dimension = 10, length = 80, values = { "Modelli", "Descrizione" })
	private QArray<QCharacter> txt;

	/**
	 * £key is read after every display to choose the branch in _main and ctf1.
	 */
	private DSSF01 dssf01;

	/**
	 * In "L" mode the whole structure travels to the UIA module through £uiad1 and is copied back
	 * after the call.
	 */
	@DataDef(initialized = true)
	private ua3UFMT1 displayFormat;

	private MEDAV00F medav;

	/**
	 * The 300-character buffer passed to B£MDV5 when w$risc is not blank.
	 */
	@DataDef(initialized = true, length = 300)
	@Overlay(name = "£mdvto")
	private ua3MDVTO modelDataBuffer;
	/**
	 * Layout: w$funz 1-10, w$meto 11-20, w$mode 21-30, w$18am 31-40, w$18ri 41-172 and w$18cr
	 * 173-242; elb1 sends these to £g18 and reads them back.
	 */
	private MDVT1 modelDataOne;
	/**
	 * Four 75-character blocks at 1, 76, 151 and 226, covering 300 characters, the same length as
	 * the model buffers.
	 */
	private MDVT2 modelDataTwo;

	@DataDef(initialized = true, length = 300)
	private ua3MDVT2 modelDataTwoBuffer;

	@DataDef(initialized = true, length = 300)
	private ua3MDVT1 modelDataOneBuffer;

	/**
	 * Packed with 3 digits, so the row counter in elb1 reaches at most 999.
	 */
	@DataDef(precision = 3, packed = true)
	private QDecimal nuriga;
	/**
	 * Two digits are enough for the 24-row and 50-row loops in elb1.
	 */
	@DataDef(precision = 2, packed = true)
	private QDecimal index;
	@DataDef(length = 4)
	private QCharacter xxattr;
	@DataDef(length = 47)
	private QCharacter xxdest;
	/**
	 * Long enough to carry the 3-character w$rig4 or w$rig5 padded with blanks before it is moved
	 * into an info row.
	 */
	@DataDef(length = 56)
	private QCharacter rowTemp;
	/**
	 * Its length of 20 sets how many indicators £ofv clears.
	 */
	@DataDef(length = 20)
	private QCharacter indicatorTemp;
	@DataDef(length = 10)
	private QCharacter navAz;
	@DataDef(length = 7)
	private QCharacter navRc;
	/**
	 * Set from the record count in elb1; £tim skips B£TIM0 when it equals 1.
	 */
	@DataDef(precision = 6, packed = true)
	private QDecimal timeNumber;
	/**
	 * Starts at 1 and grows once per completed loop pass in _main; the F3/F12 exit leaves before
	 * the increment.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal muCounter;
	@DataDef(length = 10)
	private QCharacter pdsName;
	/**
	 * One-character parameter returned to and from B£MDV5.
	 */
	@DataDef(length = 1)
	private QCharacter indicator35;

	@Main
	public void _main() {
		// The same call runs again after the loop ends.
		£uimdv();
		// Runs the key handling once before the first display, so con1 can check the initial
		// function, method and mode and fill their descriptions.
		ctf1();
		// Clears indicators 60-79 set during that first pass, so the first display does not start
		// with an error condition.
		£ofv();
		muCounter.eval(1);

		while (programSupport.qRunnable()) {
			// Any job type other than "L" shows FMT1 directly; "L" routes the same format through
			// the UIA module with operation EXFMT.
			if (muModule.£inzds.£inzjt.ne("L")) {
				tstg180v.get().fmt1.show();
			} else {
				uiaModule.£uiads.£uiaks.eval("                    ");
				uiaModule.£uiads.£uiaid.movel("FMT1", true);
				uiaModule.£uiads.£uiatf.movel("R", true);
				displayFormat.£rasdi00.movel(bModule.b£1$ds.£rasdi);
				displayFormat.w$funz00.movel(modelDataOne.w$funz);
				displayFormat.w$meto00.movel(modelDataOne.w$meto);
				displayFormat.w$mode00.movel(modelDataOne.w$mode);
				displayFormat.w$18am00.movel(modelDataOne.w$18am);
				displayFormat.w$18ri00.movel(modelDataOne.w$18ri);
				displayFormat.w$18cr00.movel(modelDataOne.w$18cr);
				displayFormat.w$nues00.movel(tstg180v.get().w$nues);
				uiaModule.£uiads.£uiad1.movel(displayFormat, true);
				uiaModule.£uiads.£uiaop.movel("EXFMT", true);
				uiaModule.£uia();
				displayFormat.movel(uiaModule.£uiads.£uiad1, true);
				bModule.b£1$ds.£rasdi.movel(displayFormat.£rasdi00);
				modelDataOne.w$funz.movel(displayFormat.w$funz00);
				modelDataOne.w$meto.movel(displayFormat.w$meto00);
				modelDataOne.w$mode.movel(displayFormat.w$mode00);
				modelDataOne.w$18am.movel(displayFormat.w$18am00);
				modelDataOne.w$18ri.movel(displayFormat.w$18ri00);
				modelDataOne.w$18cr.movel(displayFormat.w$18cr00);
				tstg180v.get().w$nues.movel(displayFormat.w$nues00);
			}

			// F3 or F12 ends the loop before any processing of the screen values.
			if (dssf01.£key.eq(keyModule.£f03.byteValue()) || dssf01.£key.eq(keyModule.£f12.byteValue())) {
				break;
			}

			// A filled w$risc is passed to B£MDV5 with the program's pds name, the model buffer
			// and indicator35, then blanked so the next pass does not call it again.
			if (displayFormat.w$risc.ne(RPJProgramSupport.Specials.BLANKS)) {
				pdsName.eval(muModule.£mu_£pds_1.£pdsnp);
				programSupport.qCall("B£MDV5", new QData[] { pdsName, displayFormat.w$risc, modelDataBuffer, indicator35 });
				displayFormat.w$risc.movel(RPJProgramSupport.Specials.BLANKS);
			} else {
				ctf1();
				// ctf1 turns indicator 10 on for command keys and screen prompts, and 60 marks an
				// error; either one makes the next pass redisplay without running the list.
				if (programSupport.qIN.get(10).eq(RPJProgramSupport.Specials.OFF)
						&& programSupport.qIN.get(60).eq(RPJProgramSupport.Specials.OFF)) {
					elb1();
				}
			}

			muCounter.plus(1);
		}

		£uimdv();
		// Sets last record before the UIA close below.
		programSupport.qINLR.eval(RPJProgramSupport.Specials.ON);

		// In "L" mode, unless £uiano is "1", UIA is called again with £uiatf "L" instead of the
		// "R" used for display.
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
	 * Calls the model module's £mdv entry at start and end of _main.
	 */
	public void £uimdv() {
		mdvModule.£mdvpv.ne(0);
		mdvModule.£mdv();
	}

	public void ctf1() {

		// A record count of 0 becomes 1, so elb1 runs at least one row.
		if (tstg180v.get().w$nues.eq(0)) {
			tstg180v.get().w$nues.eval(1);
		}

		// Clears 60-79 so an error from the previous pass cannot block this one.
		£ofv();
		// Indicator 10 starts on and only the final else branch turns it off, so every recognised
		// command key, F18 included, suppresses elb1 for this pass.
		programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);

		if (dssf01.£key.eq(keyModule.£f02.byteValue())) {
			// F2, F22, F5, F4 and F16 all jump to G9CTF1, skipping £dmsc1 and the con1 call below.
			£nav();
			programSupport.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f22.byteValue())) {
			messageModule.£dmsc3();
			programSupport.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f05.byteValue())) {
			// F5 flips indicator 42: off becomes on and on becomes off.
			if (programSupport.qIN.get(42).ne(RPJProgramSupport.Specials.ON)) {
				programSupport.qIN.get(42).eval(RPJProgramSupport.Specials.ON);
			} else {
				programSupport.qIN.get(42).eval(RPJProgramSupport.Specials.OFF);
			}
			programSupport.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f04.byteValue())) {
			// con1 runs here and the jump keeps it from running a second time.
			con1();
			programSupport.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f16.byteValue())) {
			vedsrModule.£vedsm.movel("£G18");
			vedsrModule.£vedsr();
			// Return code "1" sends message BAS0105 and sets error indicator 60.
			if (vedsrModule.£vedrc.eq("1")) {
				messageModule.£dmsme.movel("BAS0105");
				messageModule.£dmsc2();
				programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			}
			programSupport.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f18.byteValue())) {
			// F18 has no jump, so it falls through to £dmsc1 and con1 with indicator 10 still on.
			programSupport.qCall("TSTG18_A", new QData[0]);
		} else {
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.OFF);
		}

		messageModule.£dmsc1();
		// F10 skips the checks in con1.
		if (dssf01.£key.ne(keyModule.£f10.byteValue())) {
			con1();
		}

		programSupport.qLabel(TAG.G9CTF1);

		// With an error pending, £dmsc4 runs and its text £dms1m is copied into w$mesv for
		// display.
		if (programSupport.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
			messageModule.£dmsc4();
		}
		if (programSupport.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
			displayFormat.w$mesv.movel(messageModule.£dms1m);
		}

	}

	/**
	 * Checks function and method, runs the mode prompt, then each prompt requested by a non-blank
	 * flag field; every prompt handled turns indicator 10 on so the screen is shown again instead
	 * of the list running.
	 */
	public void con1() {
		femModule.£fem$f.movel(modelDataOne.w$funz);
		femModule.£fem$m.movel(modelDataOne.w$meto);
		// The numbers 61 and 62 match the indicators tested after the call.
		femModule.£fem1.eval(61);
		femModule.£fem2.eval(62);
		femModule.£fem();

		if (programSupport.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}

		// Codes may be changed by £fem, so they are written back, and the descriptions go to
		// w£funz and w£meto.
		modelDataOne.w$funz.movel(femModule.£fem$f);
		modelDataOne.w$meto.movel(femModule.£fem$m);
		displayFormat.w£funz.movel(femModule.£fem£f);
		displayFormat.w£meto.movel(femModule.£fem£m);

		// An error on the function (61) or method (62) becomes the general error indicator 60.
		if (programSupport.qIN.get(61).eq(RPJProgramSupport.Specials.ON)
				|| programSupport.qIN.get(62).eq(RPJProgramSupport.Specials.ON)) {
			programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
		}

		como();
		// Blanked after como so the key and info prompts, which do not set a header, start with a
		// blank one.
		g08Module.£g08in.movel(RPJProgramSupport.Specials.BLANKS, true);

		// The current lines are loaded into £08a, edited by fg08 with the template from
		// internalTexts and copied back; blanking the flag keeps the prompt from reopening on the
		// next pass.
		if (displayFormat.w$£18d.ne(RPJProgramSupport.Specials.BLANKS)) {
			g08Module.£08a.clear();
			g08Module.£08a.movel(detailLines);
			g08Module.£g08te.movel((QBufferedElement) internalTexts.get(2), true);
			g08Module.£g08in.movel((QBufferedElement) internalTexts.get(1), true);
			fg08();
			detailLines.movel(g08Module.£08a);
			displayFormat.w$£18d.movel(RPJProgramSupport.Specials.BLANKS);
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}

		// Same sequence for the 24 key lines, using internalTexts element 3.
		if (displayFormat.w$£18k.ne(RPJProgramSupport.Specials.BLANKS)) {
			g08Module.£08a.clear();
			g08Module.£08a.movel(keyLines);
			g08Module.£g08te.movel((QBufferedElement) internalTexts.get(3), true);
			fg08();
			keyLines.movel(g08Module.£08a);
			displayFormat.w$£18k.movel(RPJProgramSupport.Specials.BLANKS);
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}

		// Same sequence for the 5 info lines, using internalTexts element 4.
		if (displayFormat.w$£18i.ne(RPJProgramSupport.Specials.BLANKS)) {
			g08Module.£08a.clear();
			g08Module.£08a.movel(infoLines);
			g08Module.£g08te.movel((QBufferedElement) internalTexts.get(4), true);
			fg08();
			infoLines.movel(g08Module.£08a);
			displayFormat.w$£18i.movel(RPJProgramSupport.Specials.BLANKS);
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}

		// £fund1 goes to B£FUN2 through the work field £funw1, with indicator 37 as the call's
		// error indicator, and the result is copied back.
		if (displayFormat.w$fund.ne(RPJProgramSupport.Specials.BLANKS)) {
			functionModule.£funw1.eval(functionModule.£fund1);
			programSupport.qCall("B£FUN2", new QData[] { functionModule.£funw1 },
					programSupport.qIN.get(37));
			functionModule.£fund1.eval(functionModule.£funw1);
			displayFormat.w$fund.movel(RPJProgramSupport.Specials.BLANKS);
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}

	}

	/**
	 * Fixed settings for the line prompts: function "05", method "C", mode "A", and the caller's
	 * pds name in £g08am.
	 */
	public void fg08() {
		g08Module.£g08fu.movel("05", true);
		g08Module.£g08me.movel("C", true);
		g08Module.£g08mo.movel("A", true);
		g08Module.£g08am.movel(muModule.£mu_£pds_1.£pdsnp, true);
		g08Module.£g08();
	}

	public void como() {
		// A blank mode defaults to "C", so the first prompt character is never blank.
		if (modelDataOne.w$mode.eq(RPJProgramSupport.Specials.BLANKS)) {
			modelDataOne.w$mode.movel("C");
		}

		g08Module.£g08in.movel((QBufferedElement) txt.get(1), true);
		g08Module.£g08fu.movel("06", true);
		g08Module.£g08me.movel("R", true);
		g08Module.£g08mo.movel("A", true);
		g08Module.£g08am.movel(muModule.£mu_£pds_1.£pdsnp, true);

		// A mode containing "!" or "?" anywhere selects GES/MODF in functionModule; any other mode
		// selects VER/STD.
		if (modelDataOne.w$mode.qScan("!").gt(0) || modelDataOne.w$mode.qScan("?").gt(0)) {
			functionModule.£funfu.movel("GES", true);
			functionModule.£funme.movel("MODF", true);
		} else {
			functionModule.£funfu.movel("VER", true);
			functionModule.£funme.movel("STD", true);
		}

		// g11 gets its heading from txt element 2, its rows from mod and its values from modv.
		g11Module.£11int.movel((QBufferedElement) txt.get(2), true);
		g11Module.£11a.movea(mod, true);
		g11Module.£11v.movea(modv, true);
		// Mode positions 6-7 form a single two-character option; position 7 is skipped below
		g11Module.£11m.get(1).eval(modelDataOne.w$mode.qSubst(1, 1));
		g11Module.£11m.get(2).eval(modelDataOne.w$mode.qSubst(2, 1));
		g11Module.£11m.get(3).eval(modelDataOne.w$mode.qSubst(3, 1));
		g11Module.£11m.get(4).eval(modelDataOne.w$mode.qSubst(4, 1));
		g11Module.£11m.get(5).eval(modelDataOne.w$mode.qSubst(5, 1));
		// With mode "ABCDEFGHI", slots 1-5 get A to E, slot 6 gets "FG", slot 7 "H" and slot 8
		// "I"; position 10 is not sent.
		g11Module.£11m.get(6).eval(modelDataOne.w$mode.qSubst(6, 2));
		g11Module.£11m.get(7).eval(modelDataOne.w$mode.qSubst(8, 1));
		g11Module.£11m.get(8).eval(modelDataOne.w$mode.qSubst(9, 1));
		g11Module.£g11();

		// Values and descriptions are written back unless the command left in £funcm is F12 or F3.
		if (functionModule.£funcm.ne(keyModule.£f12.byteValue()) && functionModule.£funcm.ne(keyModule.£f03.byteValue())) {
			modelDataOne.w$mode.qSubst(1, 1).eval((QString) g11Module.£11m.get(1));
			modelDataOne.w$mode.qSubst(2, 1).eval((QString) g11Module.£11m.get(2));
			modelDataOne.w$mode.qSubst(3, 1).eval((QString) g11Module.£11m.get(3));
			modelDataOne.w$mode.qSubst(4, 1).eval((QString) g11Module.£11m.get(4));
			modelDataOne.w$mode.qSubst(5, 1).eval((QString) g11Module.£11m.get(5));
			modelDataOne.w$mode.qSubst(6, 2).eval((QString) g11Module.£11m.get(6));
			modelDataOne.w$mode.qSubst(8, 1).eval((QString) g11Module.£11m.get(7));
			modelDataOne.w$mode.qSubst(9, 1).eval((QString) g11Module.£11m.get(8));
			// Joins the eight trimmed descriptions with single spaces; w£mode holds 40 characters,
			// so a longer result keeps only its first 40, and blank slots add just a separating
			// space each.
			displayFormat.w£mode
					.eval(new StringBuilder(String.valueOf(g11Module.£11d.get(1).qTrim().s())).append(" ")
							.append(g11Module.£11d.get(2).qTrim().s()).append(" ")
							.append(g11Module.£11d.get(3).qTrim().s()).append(" ")
							.append(g11Module.£11d.get(4).qTrim().s()).append(" ")
							.append(g11Module.£11d.get(5).qTrim().s()).append(" ")
							.append(g11Module.£11d.get(6).qTrim().s()).append(" ")
							.append(g11Module.£11d.get(7).qTrim().s()).append(" ")
							.append(g11Module.£11d.get(8).qTrim().s()).toString());
		}

		// A message left in £g08ms is sent and sets indicators 60 and 63.
		if (g08Module.£g08ms.ne(RPJProgramSupport.Specials.BLANKS)) {
			messageModule.£dmsme.movel(g08Module.£g08ms);
			messageModule.£dmsc2();
			programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			programSupport.qIN.get(63).eval(RPJProgramSupport.Specials.ON);
		}

		// The code w$18sc is checked through the decimal module with type "MB" and parameter
		// "SCP_G53".
		decimalModule.£dectp.eval("MB");
		decimalModule.£decpa.eval("SCP_G53");
		decimalModule.£deccd.eval(displayFormat.w$18sc);
		decimalModule.£dec();

		// With 35 off and 36 on, the returned code replaces w$18sc and indicator 10 forces a
		// redisplay.
		if (!programSupport.qIN.get(35).b()
				&& programSupport.qIN.get(36).b()) {
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			displayFormat.w$18sc.eval(decimalModule.£deccd);
		}

		decimalModule.£deci1.eval(65);
		decimalModule.£decer();
	}

	public void elb1() {
		// £tim runs before and after the row loop with the requested count.
		timeNumber.eval(tstg180v.get().w$nues);
		£tim();

		nuriga.eval(1);
		// Each pass sends the full parameter set to £g18 once; mode, 18ri, 18re and 18cr returned
		// by one row are the inputs of the next.
		while (programSupport.qRunnable() && nuriga.le(tstg180v.get().w$nues)) {
			listModule.£g18fu.movel(modelDataOne.w$funz);
			listModule.£g18me.movel(modelDataOne.w$meto);
			listModule.£g18mo.movel(modelDataOne.w$mode);
			listModule.£g18am.movel(modelDataOne.w$18am);
			listModule.£g18ds.£g18sc.movel(displayFormat.w$18sc);
			listModule.£g18ds.£g18sf.movel(displayFormat.w$18sf);
			listModule.£18d.movel(detailLines);

			// Key lines: 64 characters of text followed by a 4-character attribute
			index.eval(1);
			while (programSupport.qRunnable() && index.le(24)) {
				// eval sets the first 64 characters; move then right-aligns the 4-character
				// attribute into the end of the element.
				listModule.£18k.get(index).eval(keyLines.get(index).qSubst(1, 64));
				xxattr.eval(keyLines.get(index).qSubst(65, 4));
				listModule.£18k.get(index).move(xxattr);
				index.plus(1);
			}

			// Detail lines: 21 characters of text followed by a 47-character destination
			index.eval(1);
			while (programSupport.qRunnable() && index.le(50)) {
				// Same split for detail rows: 21 characters by eval, then the 47-character
				// destination right-aligned by move.
				listModule.£18d.get(index).eval(detailLines.get(index).qSubst(1, 21));
				xxdest.eval(detailLines.get(index).qSubst(22, 47));
				listModule.£18d.get(index).move(xxdest);
				index.plus(1);
			}

			// A blank 18ri sends the current row number instead, e.g. the third pass sends 3.
			if (modelDataOne.w$18ri.eq(RPJProgramSupport.Specials.BLANKS)) {
				listModule.£g18ri.movel(nuriga);
			} else {
				listModule.£g18ri.movel(modelDataOne.w$18ri);
			}

			listModule.£g18re.eval(displayFormat.w$18re);
			listModule.£g18cr.movel(modelDataOne.w$18cr);
			listModule.£18i.movel(infoLines, true);
			// movel pads the 3-character value to 56, and move right-aligns those 56 characters at
			// the end of info rows 4 and 5.
			rowTemp.movel(displayFormat.w$rig4, true);
			listModule.£18i.get(4).move(rowTemp);
			rowTemp.movel(displayFormat.w$rig5, true);
			listModule.£18i.get(5).move(rowTemp);

			// Only UPD, READ and POSI send the position w$18po.
			if (listModule.£g18fu.eq("UPD") || listModule.£g18fu.eq("READ") || listModule.£g18fu.eq("POSI")) {
				listModule.£g18po.movel(displayFormat.w$18po);
			}

			listModule.£g18();
			modelDataOne.w$mode.movel(listModule.£g18mo);
			modelDataOne.w$18ri.movel(listModule.£g18ri);
			displayFormat.w$18re.eval(listModule.£g18re);
			modelDataOne.w$18cr.movel(listModule.£g18cr);
			displayFormat.w$18az.movel(listModule.£g18az);
			displayFormat.w$18ta.movel(listModule.£g18ta);
			displayFormat.w$18po.movel(listModule.£g18po);
			displayFormat.w$18ms.movel(listModule.£g18ms);
			displayFormat.w$18fi.movel(listModule.£g18fi);
			displayFormat.w$1835.movel(listModule.£g1835);
			displayFormat.w$1836.movel(listModule.£g1836);
			displayFormat.w$18cm.movel(listModule.£g18cm);
			// 40 and 41 are reset on every row and turned on when £g18 returns F12 or F13 in
			// £g18cm.
			programSupport.qIN.get(40).eval(RPJProgramSupport.Specials.OFF);
			programSupport.qIN.get(41).eval(RPJProgramSupport.Specials.OFF);

			if (listModule.£g18cm.eq(keyModule.£f12.byteValue())) {
				programSupport.qIN.get(40).eval(RPJProgramSupport.Specials.ON);
			}

			if (listModule.£g18cm.eq(keyModule.£f13.byteValue())) {
				programSupport.qIN.get(41).eval(RPJProgramSupport.Specials.ON);
			}

			nuriga.plus(1);
		}

		£tim();
	}

	/**
	 * Sends info message BAS1013 from MSGBA, with £g18az and £g18ta joined by one blank as its
	 * variable data.
	 */
	public void £g18sr() {
		messageModule.£dmsaz.movel("1", true);
		messageModule.£dmsti.movel("INFO", true);
		messageModule.£dmsme.movel("BAS1013", true);
		messageModule.£dmsfi.movel("MSGBA", true);
		messageModule.£dmsva.cat(listModule.£g18az, listModule.£g18ta, 1, true);
		messageModule.£dmsg();
	}

	/**
	 * Prepares UIA for the file TSTG180V, opens the display for job type "I" and, when ££b£2i is
	 * not blank, reloads the tables through £iniztr.
	 */
	public void £inizi() {
		uiaModule.£uia00();
		uiaModule.£uiads.£uiafi.movel("TSTG180V", true);
		uiaModule.£uiads.£uialv.eval("00591719112016");

		if (muModule.£inzds.£inzjt.eq("I")) {
			tstg180v.open();
		}

		if (bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) {
			£iniztr();
		}
	}

	public void £iniztr() {
		// Each of the five blocks below follows one pattern: TRA on object type OJ*PGM with this
		// program's name and ££b£2i, the table selected by dt and d1, the array copied into £a£bio
		// with its element count, and the result copied back; this one loads £fe0.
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
		// qElem returns the declared element count, e.g. 4 for internalTexts or 70 for mod.
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(femModule.£fe0));
		archiveBridge.£a£b();
		femModule.£fe0.eval(archiveBridge.£a£bio);
		// Loads internalTexts from TXT/INT.
		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(programName);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("TXT");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("INT");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bio.eval(internalTexts);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(internalTexts));
		archiveBridge.£a£b();
		internalTexts.eval(archiveBridge.£a£bio);
		// Loads mod from the MOD table.
		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(programName);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("TXT_S01,30");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("MOD");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bio.eval(mod);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(mod));
		archiveBridge.£a£b();
		mod.eval(archiveBridge.£a£bio);
		// Loads modv from the MODV table.
		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(programName);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("TXT_S10,30");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("MODV");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bio.eval(modv);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(modv));
		archiveBridge.£a£b();
		modv.eval(archiveBridge.£a£bio);
		// Loads txt from TXT/TXT.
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

	// Sets indicators 60-79 off
	public void £ofv() {
		// qAll("0") fills all 20 positions, and movea from 60 writes them into indicators 60
		// through 79.
		indicatorTemp.move(programSupport.qAll("0"));
		programSupport.qIN.movea(60, indicatorTemp);
	}

	public void £nav() {
		// navAz keeps its value between calls, so it is defaulted to the pds name only while still
		// blank.
		if (navAz.eq(RPJProgramSupport.Specials.BLANKS)) {
			navAz.movel(muModule.£mu_£pds_1.£pdsnp);
		}

		// With ££b£2j "1", B£NAV0 gets indicator 35 as its error indicator; otherwise 35 is turned
		// off first and the call has none; either way it runs only when qINKB is on.
		if (bModule.b£2$ds.££b£2j.eq("1")) {
			if (displaySupport.qINKB.eq(RPJProgramSupport.Specials.ON)) {
				navRc.eval(RPJProgramSupport.Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[] { navAz, navRc },
						programSupport.qIN.get(35));
			}
		} else {
			programSupport.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
			if (displaySupport.qINKB.eq(RPJProgramSupport.Specials.ON)) {
				navRc.eval(RPJProgramSupport.Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[] { navAz, navRc });
			}
		}
	}

	/**
	 * Same pattern as £nav with indicator 37; a value of 1 skips B£TIM0 entirely.
	 */
	public void £tim() {
		if (timeNumber.ne(1)) {
			if (bModule.b£2$ds.££b£2j.eq("1")) {
				programSupport.qCall("B£TIM0", new QData[] { timeNumber },
						programSupport.qIN.get(37));
			} else {
				programSupport.qIN.get(37).eval(RPJProgramSupport.Specials.OFF);
				programSupport.qCall("B£TIM0", new QData[] { timeNumber });
			}
		}
	}

	/**
	 * Maps the display feedback area; the single byte at position 369 is compared with keyModule's
	 * function-key bytes.
	 */
	public static class DSSF01 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;
	}

	/**
	 * Working copy of FMT1's fields; w$18ri00 (132) and w$18cr00 (70) match the MDVT1 lengths, so
	 * copies in either direction move whole values.
	 */
	public static class ua3UFMT1 extends QDataStructWrapper {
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
		public QCharacter w$mode00;
		@DataDef(length = 40)
		public QCharacter w£mode;
		@DataDef(length = 10)
		public QCharacter w$18am00;
		@DataDef(length = 1)
		public QCharacter w$£18d;
		@DataDef(length = 1)
		public QCharacter w$£18k;
		@DataDef(length = 1)
		public QCharacter w$£18i;
		@DataDef(length = 3)
		public QCharacter w$rig4;
		@DataDef(length = 3)
		public QCharacter w$rig5;
		@DataDef(length = 1)
		public QCharacter w$fund;
		@DataDef(length = 132)
		public QCharacter w$18ri00;
		@DataDef(length = 70)
		public QCharacter w$18cr00;
		@DataDef(length = 2)
		public QCharacter w$18az;
		@DataDef(length = 15)
		public QCharacter w$18ta;
		@DataDef(length = 15)
		public QCharacter w$18po;
		@DataDef(length = 7)
		public QCharacter w$18ms;
		@DataDef(length = 10)
		public QCharacter w$18fi;
		@DataDef(length = 1)
		public QCharacter w$1835;
		@DataDef(length = 1)
		public QCharacter w$1836;
		@DataDef(length = 2)
		public QCharacter w$18cm;
		@DataDef(length = 76)
		public QCharacter w$mesv;
		@DataDef(precision = 6)
		public QDecimal w$nues00;
		@DataDef(length = 198)
		public QCharacter w$18re;
		@DataDef(length = 10)
		public QCharacter w$18sc;
		@DataDef(length = 15)
		public QCharacter w$18sf;
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;
	}

	/**
	 * Gets its 300-character length from the field definition that uses it.
	 */
	public static class ua3MDVTO extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}

	/**
	 * Positions match the layout noted at the modelDataOne field; the fields end at 242.
	 */
	public static class MDVT1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 10)
		@Overlay(position = 1)
		public QCharacter w$funz;
		@DataDef(length = 10)
		@Overlay(position = 11)
		public QCharacter w$meto;
		@DataDef(length = 10)
		@Overlay(position = 21)
		public QCharacter w$mode;
		@DataDef(length = 10)
		@Overlay(position = 31)
		public QCharacter w$18am;
		@DataDef(length = 132)
		@Overlay(position = 41)
		public QCharacter w$18ri;
		@DataDef(length = 70)
		@Overlay(position = 173)
		public QCharacter w$18cr;
	}

	/**
	 * Each block starts 75 characters after the previous one: 1, 76, 151, 226.
	 */
	public static class MDVT2 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 75)
		@Overlay(position = 1)
		public QCharacter w$a001;
		@DataDef(length = 75)
		@Overlay(position = 76)
		public QCharacter w$a002;
		@DataDef(length = 75)
		@Overlay(position = 151)
		public QCharacter w$a003;
		@DataDef(length = 75)
		@Overlay(position = 226)
		public QCharacter w$a004;
	}

	public static class ua3MDVT2 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}

	public static class ua3MDVT1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}
}
