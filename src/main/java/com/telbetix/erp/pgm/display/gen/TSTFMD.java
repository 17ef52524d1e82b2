/*
 * Runs an interactive loop that shows format FMT1 of the TSTDAT0V display file, reacts to function
 * keys, and recomputes date fields through the INCDA module before showing the screen again. In
 * live mode (£inzjt equal to "L") the screen goes through the UIA module instead: field values are
 * gathered into formatData, sent as £uiad1 with operation EXFMT, then copied back into
 * moduleOverlay, the B module and the display record. Those three places and formatData must
 * therefore stay in step field by field. Control moves between the S1MAIN and G9MAIN labels by
 * programSupport jumps; KC or KL lead to G9MAIN, which sets LR and, in live mode, makes one last
 * £uia call with £uiatf set to "L". Helper routines handle navigation through B£NAV0, calls to a
 * B£AR10 program, program setup, and reloading the day names through the archive bridge.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dspf.XX.gen.TSTDAT0V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3INCDA;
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

@Program(name = "TSTFMD")
public class TSTFMD extends RPJProgram {

	private static final long serialVersionUID = 1L;

	/**
	 * Jump targets for qLabel and qJump: S1MAIN starts each screen pass and G9MAIN starts the
	 * end-of-program path.
	 */
	public enum TAG {
		G9MAIN, S1MAIN
	}

	/**
	 * Flat image of FMT1 that is exchanged with the UIA engine. The whole structure is moved into
	 * £uiad1 at once and moved back afterwards, so its layout is exactly what the engine sees and
	 * returns.
	 */
	public static class ua3UFMT1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 15)
		public QCharacter £rasdi00;
		@DataDef(length = 8)
		public QCharacter w$risc;
		@DataDef(length = 1)
		public QCharacter $incaz00;
		@DataDef(precision = 6)
		public QDecimal $incdi00;
		@DataDef(precision = 7)
		public QDecimal $incni00;
		@DataDef(length = 1)
		public QCharacter $incta00;
		@DataDef(length = 1)
		public QCharacter $incfg00;
		@DataDef(precision = 9)
		public QDecimal $incng00;
		@DataDef(precision = 6)
		public QDecimal $incdo00;
		@DataDef(precision = 2)
		public QDecimal $incgg00;
		@DataDef(precision = 2)
		public QDecimal $incmm00;
		@DataDef(precision = 2)
		public QDecimal $incaa00;
		@DataDef(precision = 1)
		public QDecimal $incgs00;
		@DataDef(length = 12)
		public QCharacter $giorn;
		@DataDef(precision = 2)
		public QDecimal $incsa00;
		@DataDef(precision = 6)
		public QDecimal w$nues00;
		@DataDef(length = 76)
		public QCharacter w$mesv;
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;

	}

	/**
	 * Maps the start of £mdvto as a one-byte char at 1, a 6-digit number at 2, a 7-digit number at
	 * 8, then single chars at 15 and 16. The gaps between positions (2 to 8, 8 to 15) equal the
	 * digit counts, so moving or resizing one field shifts the fields after it.
	 */
	public static class ModuleOverlay extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter $incaz;
		@DataDef(precision = 6)
		@Overlay(position = 2)
		public QDecimal $incdi;
		@DataDef(precision = 7)
		@Overlay(position = 8)
		public QDecimal $incni;
		@DataDef(length = 1)
		@Overlay(position = 15)
		public QCharacter $incta;
		@DataDef(length = 1)
		@Overlay(position = 16)
		public QCharacter $incfg;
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
	private ua3Aua3B archiveBridge;

	@Inject
	private ua3DMS messageModule;

	@Inject
	private ua3KEY keyModule;

	@Inject
	private ua3UIA uiaModule;

	@Inject
	protected ua3MDV mdvModule;

	@Inject
	private ua3INCDA incdaModule;

	@Inject
	private ua3VEDSR vedsrModule;

	/**
	 * With userOpen the program opens the file itself; £inizi does so only when £inzjt is "I".
	 */
	@FileDef(userOpen = true)
	protected QDisplay<TSTDAT0V> tstdat0v;

	// ----------------------------------------------------------------------------------------------------
	// Dimensioni dell' array
	// ----------------------------------------------------------------------------------------------------
	private static final int AC_DIM = 7;

	/**
	 * Padded to 10 characters and passed to the archive bridge as the object code in £iniztr.
	 */
	@DataDef(length = 10, value = "TSTFMD    ")
	private QCharacter programName;

	@DataDef(length = 10, value = "SMEUTI    ")
	private QCharacter library;

	// ----------------------------------------------------------------------------------------------------
	// Array che contiene i codici giorno
	// ----------------------------------------------------------------------------------------------------
	@DataDef(dimension = AC_DIM, precision = 1, packed = true, values = { "1", "2", "3", "4", "5", "6", "7" })
	private QArray<QDecimal> dayCodes;

	// ----------------------------------------------------------------------------------------------------
	// Array che contiene il nome del giorno
	// ----------------------------------------------------------------------------------------------------
	@DataDef(dimension = AC_DIM, length = 12, values = { "Lunedì", "Martedì", "Mercoledì", "Giovedì", "Venerdì",
			"Sabato", "Domenica" })
	private QArray<QCharacter> dayNames;

	// ----------------------------------------------------------------------------------------------------
	// Data structure per l' interazione con il Full Procedure
	// ----------------------------------------------------------------------------------------------------
	@DataDef(initialized = true)
	private ua3UFMT1 formatData;

	// ----------------------------------------------------------------------------------------------------
	// Overlay dei Parametri Di Lavoro
	// ----------------------------------------------------------------------------------------------------
	@Overlay(name = "£mdvto")
	private ModuleOverlay moduleOverlay;

	// ----------------------------------------------------------------------------------------------------
	// Indice negli array dei giorni
	// ----------------------------------------------------------------------------------------------------
	@DataDef(precision = 5, packed = true)
	private QDecimal dayIndex;

	// ----------------------------------------------------------------------------------------------------
	// Campi da dichiarare in formato record
	// ----------------------------------------------------------------------------------------------------
	@DataDef(length = 30)
	private QCharacter recordDs;
	@DataDef(length = 2)
	private QCharacter recordType;
	@DataDef(length = 5)
	private QCharacter recordStart;
	@DataDef(length = 15)
	private QCharacter recordEnd;
	@DataDef(length = 1)
	private QCharacter recordMark;
	@DataDef(length = 1)
	private QCharacter recordResult;

	// ----------------------------------------------------------------------------------------------------
	// Variabili di lavoro
	// ----------------------------------------------------------------------------------------------------
	@DataDef(length = 10)
	private QCharacter calledProgram;
	/**
	 * Passed to the called program and then copied into indicator 35. Both flags are zeroed before
	 * each call, so a value from an earlier call never carries over.
	 */
	@DataDef(precision = 1, packed = true)
	private QDecimal flag35;
	@DataDef(precision = 1, packed = true)
	private QDecimal flag36;

	// ----------------------------------------------------------------------------------------------------
	// Campi da dichiarare in formato record
	// ----------------------------------------------------------------------------------------------------
	@DataDef(length = 100)
	private QCharacter recordLine;
	@DataDef(length = 100)
	private QCharacter recordPath;
	@DataDef(length = 200)
	private QCharacter recordUser;

	@DataDef(length = 20)
	private QCharacter recordFlag;
	@DataDef(length = 10)
	private QCharacter recordFunction;
	@DataDef(length = 10)
	private QCharacter recordMessage;
	@DataDef(length = 10)
	private QCharacter recordAmount;
	@DataDef(length = 10)
	private QCharacter recordContact;
	@DataDef(precision = 9, packed = true)
	private QDecimal recordIn;
	@DataDef(precision = 9, packed = true)
	private QDecimal recordOut;

	@DataDef(length = 7)
	private QCharacter recordMonth;
	@DataDef(length = 10)
	private QCharacter recordFile;
	@DataDef(length = 45)
	private QCharacter recordValue;
	@DataDef(length = 2)
	private QCharacter recordComment;
	/**
	 * Zero means not set. £ritsm fills it from the MUB default and clears it after every call.
	 */
	@DataDef(precision = 8, packed = true)
	private QDecimal recordDate;
	@DataDef(length = 1)
	private QCharacter recordTag;
	/**
	 * Used only when recordMark is blank, to complete the called program name. It is blanked after
	 * each call, so it must be set again before every call that needs it.
	 */
	@DataDef(length = 1)
	private QCharacter recordSuffix;

	// ----------------------------------------------------------------------------------------------------
	// Navigation
	// ----------------------------------------------------------------------------------------------------
	@DataDef(length = 10)
	private QCharacter navCode;
	/**
	 * Blanked before every B£NAV0 call, so a code left by an earlier call is never read as this
	 * call's result.
	 */
	@DataDef(length = 7)
	private QCharacter navReturnCode;

	/**
	 * One run loops through S1MAIN until KC or KL is pressed. Every other key jumps back to
	 * S1MAIN. A pass with no handled key recomputes the dates and then redisplays.
	 */
	@Main
	public void _main() {

		// Work parameters are refreshed once before the loop and again on the G9MAIN path.
		£uimdv();
		// Set off before the label, so it is reset only once per run; jumps back to S1MAIN keep
		// the state that KE toggles.
		programSupport.qIN.get(42).eval(RPJProgramSupport.Specials.OFF);
		programSupport.qLabel(TAG.S1MAIN);

		// ---------------------------------------------------------------------------------------------------------
		// Emissione del formato FMT1
		// ---------------------------------------------------------------------------------------------------------

		if (muModule.£inzds.£inzjt.ne("L")) {
			// Outside live mode the display record itself holds every screen field, so no copying
			// is needed.
			tstdat0v.get().fmt1.show();
		} else {
			// Se siamo in modalita' live dobbiamo usare il motore del full procedure
			// invece che emettere direttamente un formato

			uiaModule.£uiads.£uiaks.eval("                    ");
			// Request for the UIA engine: key cleared to blanks, format id FMT1, type "R".
			uiaModule.£uiads.£uiaid.movel("FMT1", true);
			uiaModule.£uiads.£uiatf.movel("R", true);

			// Each screen field is taken from where the program keeps it: £rasdi from the B
			// module, the five input fields from moduleOverlay, and the computed results from the
			// display record.
			formatData.£rasdi00.movel(bModule.b£1$ds.£rasdi);
			formatData.$incaz00.movel(moduleOverlay.$incaz);
			formatData.$incdi00.movel(moduleOverlay.$incdi);
			formatData.$incni00.movel(moduleOverlay.$incni);
			formatData.$incta00.movel(moduleOverlay.$incta);
			formatData.$incfg00.movel(moduleOverlay.$incfg);
			formatData.$incng00.movel(tstdat0v.get().$incng);
			formatData.$incdo00.movel(tstdat0v.get().$incdo);
			formatData.$incgg00.movel(tstdat0v.get().$incgg);
			formatData.$incmm00.movel(tstdat0v.get().$incmm);
			formatData.$incaa00.movel(tstdat0v.get().$incaa);
			formatData.$incgs00.movel(tstdat0v.get().$incgs);
			formatData.$incsa00.movel(tstdat0v.get().$incsa);
			formatData.w$nues00.movel(tstdat0v.get().w$nues);

			// The whole of formatData goes out, including $giorn and w$mesv as left by earlier
			// passes.
			uiaModule.£uiads.£uiad1.movel(formatData, true);
			uiaModule.£uiads.£uiaop.movel("EXFMT", true);
			uiaModule.£uia();
			// The copies below mirror the ones above, so values edited on screen reach the same
			// places they were read from. $giorn, w$mesv and w$risc are not copied anywhere.
			formatData.movel(uiaModule.£uiads.£uiad1, true);

			bModule.b£1$ds.£rasdi.movel(formatData.£rasdi00);
			moduleOverlay.$incaz.movel(formatData.$incaz00);
			moduleOverlay.$incdi.movel(formatData.$incdi00);
			moduleOverlay.$incni.movel(formatData.$incni00);
			moduleOverlay.$incta.movel(formatData.$incta00);
			moduleOverlay.$incfg.movel(formatData.$incfg00);
			tstdat0v.get().$incng.movel(formatData.$incng00);
			tstdat0v.get().$incdo.movel(formatData.$incdo00);
			tstdat0v.get().$incgg.movel(formatData.$incgg00);
			tstdat0v.get().$incmm.movel(formatData.$incmm00);
			tstdat0v.get().$incaa.movel(formatData.$incaa00);
			tstdat0v.get().$incgs.movel(formatData.$incgs00);
			tstdat0v.get().$incsa.movel(formatData.$incsa00);
			tstdat0v.get().w$nues.movel(formatData.w$nues00);
		}

		// ---------------------------------------------------------------------------------------------------------
		// Comandi funzione
		// ---------------------------------------------------------------------------------------------------------

		if (displaySupport.qINKC.eq(RPJProgramSupport.Specials.ON)) {
			// KC leaves the loop and ends the program.
			programSupport.qJump(TAG.G9MAIN);
		}

		// KL ends the program the same way as KC.
		if (displaySupport.qINKL.eq(RPJProgramSupport.Specials.ON)) {
			programSupport.qJump(TAG.G9MAIN);
		}

		if (displaySupport.qINKB.eq(RPJProgramSupport.Specials.ON)) {
			// KB runs navigation and then shows the screen again without recomputing the dates.
			£nav();
			programSupport.qJump(TAG.S1MAIN);
		}

		if (displaySupport.qINKE.eq(RPJProgramSupport.Specials.ON)) {

			// KE flips indicator 42 on every press: off becomes on, and on becomes off.
			if (programSupport.qIN.get(42).ne(RPJProgramSupport.Specials.ON)) {
				programSupport.qIN.get(42).eval(RPJProgramSupport.Specials.ON);
			} else {
				programSupport.qIN.get(42).eval(RPJProgramSupport.Specials.OFF);
			}

			programSupport.qJump(TAG.S1MAIN);
		}

		if (displaySupport.qINKQ.eq(RPJProgramSupport.Specials.ON)) {
			// KQ clears the message state first, then checks the £DAT item through VEDSR.
			messageModule.£dmsc1();

			vedsrModule.£vedsm.movel("£DAT");
			vedsrModule.£vedsr();
			// A return code of "1" queues message BAS0105 and sets indicator 60.
			if (vedsrModule.£vedrc.eq("1")) {
				messageModule.£dmsme.movel("BAS0105");

				messageModule.£dmsc2();

				programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			}

			// Indicator 60 is tested on its own and nothing here sets it off, so it may still be
			// on from an earlier pass even when £vedrc is not "1".
			if (programSupport.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {

				messageModule.£dmsc4();
			}

			if (programSupport.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
				// The message text is stored in w$mesv, which reaches the screen only in live
				// mode, through formatData.
				formatData.w$mesv.movel(messageModule.£dms1m);
			}

			programSupport.qJump(TAG.S1MAIN);
		}

		if (displaySupport.qINKW.eq(RPJProgramSupport.Specials.ON)) {
			// KW runs £dmsc3 and redisplays.
			messageModule.£dmsc3();
			programSupport.qJump(TAG.S1MAIN);
		}

		// Reached only when none of the handled keys is on. The five inputs go from moduleOverlay
		// into INCDA.
		incdaModule.£incaz.movel(moduleOverlay.$incaz);
		// £incdt carries the start value $incdi in and is read back below as the resulting date
		// $incdo.
		incdaModule.£incdt.eval(moduleOverlay.$incdi);
		incdaModule.£incni.eval(moduleOverlay.$incni);
		incdaModule.£incta.movel(moduleOverlay.$incta);
		incdaModule.£incfg.movel(moduleOverlay.$incfg);
		incdaModule.£incda();
		tstdat0v.get().$incdo.eval(incdaModule.£incdt);
		tstdat0v.get().$incng.eval(incdaModule.£incnc);
		tstdat0v.get().$incaa.eval(incdaModule.£incaa);
		tstdat0v.get().$incmm.eval(incdaModule.£incmm);
		tstdat0v.get().$incgg.eval(incdaModule.£incgg);
		tstdat0v.get().$incgs.eval(incdaModule.£incgs);
		tstdat0v.get().$incsa.eval(incdaModule.£incsa);
		// dayCodes holds 1 to 7 in order, so a code's position equals its value. For example, a
		// weekday code of 3 matches position 3, and dayNames position 3 gives "Mercoledì".
		dayIndex.eval(dayCodes.qLookup(incdaModule.£incgs));
		// Cleared first so that a code with no match leaves the day name blank instead of showing
		// the previous day.
		formatData.$giorn.clear();
		if (dayIndex.gt(0)) {
			// Both arrays and $giorn are 12 characters wide, so the day name fits without
			// truncation.
			formatData.$giorn.eval((QString) dayNames.get(dayIndex));
		}

		// Screen is shown again with the recomputed values.
		programSupport.qJump(TAG.S1MAIN);
		programSupport.qLabel(TAG.G9MAIN);

		// LR is set before the final MDV refresh, so the live-mode checks below always see it on.
		programSupport.qINLR.eval(RPJProgramSupport.Specials.ON);

		£uimdv();
		if (programSupport.qINLR.eq(RPJProgramSupport.Specials.ON)) {
			if (muModule.£inzds.£inzjt.eq("L")) {
				// The closing UIA call is skipped when £uiano is "1".
				if (uiaModule.£uiano.ne("1")) {
					if (programSupport.qINLR.eq(RPJProgramSupport.Specials.ON)) {
						// Type "L" marks this as the last request to the UIA engine.
						uiaModule.£uiads.£uiatf.movel("L", true);
					}

					if (programSupport.qINLR.eq(RPJProgramSupport.Specials.ON)) {
						uiaModule.£uia();
					}
					programSupport.qINLR.eq(RPJProgramSupport.Specials.ON);
				}
			}
		}

	}

	// ****************************************************************************************************
	// Aggiorna il MDV
	// ****************************************************************************************************
	public void £uimdv() {
		mdvModule.£mdvpv.ne(0);
		// Refreshes the work parameters through MDV. _main runs it at start and again after LR is
		// set.
		mdvModule.£mdv();
	}

	// ****************************************************************************************************
	// Processo di analisi per i vari tipi di records
	// ****************************************************************************************************
	public void £ritsm() {

		/*
		 * Default values taken from the MUB module
		 */

		if (muModule.££atco.ne("")) {
			// MUB defaults apply only when ££atco is non-blank, and only to fields that are still
			// empty (blank amount, blank contact, zero date), so values already set by the caller
			// are kept.
			if (recordAmount.eq(RPJProgramSupport.Specials.BLANK)) {
				recordAmount.eval(muModule.££ambi);
			}

			if (recordContact.eq("")) {
				recordContact.movel(muModule.££cont);
			}

			if (recordDate.eq(0)) {
				recordDate.movel(muModule.££date);
			}
		}

		if (recordAmount.eq(RPJProgramSupport.Specials.BLANK)) {
			// If the amount is still blank, it falls back to £pdsnp even when ££atco is blank.
			recordAmount.eval(muModule.£mu_£pds_1.£pdsnp);
		}

		// Both result indicators start off, so only the call below can turn them on.
		programSupport.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
		programSupport.qIN.get(36).eval(RPJProgramSupport.Specials.OFF);

		// The record area is blanked so the called program receives no leftover data.
		recordDs.movel(RPJProgramSupport.Specials.BLANKS);

		if (programSupport.qBox("A").eq("B")) {

			recordType.movel(recordType);
			recordStart.movel(recordStart);
			recordEnd.movel(recordEnd);
			recordMark.movel(recordMark);
			recordResult.movel(recordResult);
		}

		calledProgram.move(RPJProgramSupport.Specials.BLANKS);

		// A blank mark selects a program name built from the B£AR10 stem and recordSuffix. Any
		// other mark selects B£AR10A.
		if (recordMark.eq(" ")) {
			calledProgram.movel("B£AR10 ");

			calledProgram.cat(recordSuffix, 0);
		} else {
			calledProgram.movel("B£AR10A");
		}

		// Zeroed so the indicators below reflect only what this call returns.
		flag35.eval(0);
		flag36.eval(0);

		// Passes 23 parameters positionally; recordType and recordSuffix are not among them. The
		// order must match the called program's parameter list.
		programSupport.qCall(calledProgram.s(),
				new QData[] { recordStart, recordEnd, recordDs, flag35, flag36, recordMark, recordResult, recordLine,
						recordPath, recordUser, recordFlag, recordFunction, recordMessage, recordAmount, recordContact,
						recordIn, recordOut, recordMonth, recordFile, recordValue, recordComment, recordDate,
						recordTag });
		// Suffix is cleared so the next call uses none unless it is set again.
		recordSuffix.movel(RPJProgramSupport.Specials.BLANKS);

		// Flags returned by the call become indicators 35 and 36.
		programSupport.qIN.get(35).move(flag35);
		programSupport.qIN.get(36).move(flag36);

		// Contact and date are cleared so the next call defaults them again. recordAmount is kept,
		// so it is not re-defaulted while it stays non-blank.
		recordContact.clear();
		recordDate.clear();

	}

	// ****************************************************************************************************
	// Gestione navigazione
	// ****************************************************************************************************
	public void £nav() {

		// ****************************************************************************************************
		// Codice di navigazione di default
		// ****************************************************************************************************
		if (navCode.eq(RPJProgramSupport.Specials.BLANKS)) {
			// A blank navigation code defaults to £pdsnp from MUB.
			navCode.movel(muModule.£mu_£pds_1.£pdsnp);
		}

		// When ££b£2j is "1", indicator 35 is passed as a third argument to qCall. Otherwise 35 is
		// set off before the call and only the two parameters are passed. From _main this routine
		// runs only with KB on, so the inner KB checks pass there.
		if (bModule.b£2$ds.££b£2j.eq("1")) {
			if (displaySupport.qINKB.eq(RPJProgramSupport.Specials.ON)) {
				navReturnCode.eval(RPJProgramSupport.Specials.BLANKS);

				programSupport.qCall("B£NAV0", new QData[] { navCode, navReturnCode },
						programSupport.qIN.get(35));
			}
		} else {
			programSupport.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
			if (displaySupport.qINKB.eq(RPJProgramSupport.Specials.ON)) {
				navReturnCode.eval(RPJProgramSupport.Specials.BLANKS);

				programSupport.qCall("B£NAV0", new QData[] { navCode, navReturnCode });
			}
		}

	}

	// ****************************************************************************************************
	// Inizializzazione del programma
	// ****************************************************************************************************
	public void £inizi() {

		// The UIA data structure is reset before its file name and £uialv are set.
		uiaModule.£uia00();

		uiaModule.£uiads.£uiafi.movel("TSTDAT0V", true);
		uiaModule.£uiads.£uialv.eval("00581219112016");

		// The display file is opened only in mode "I". In live mode the screen goes through UIA
		// instead.
		if (muModule.£inzds.£inzjt.eq("I")) {
			tstdat0v.open();
		}
		// Day names are reloaded only when ££b£2i is non-blank.
		if (bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) {
			£iniztr();
		}
	}

	// ****************************************************************************************************
	// Aggiornamento dei nomi dei giorni tramite il modulo £A£B
	// ****************************************************************************************************
	public void £iniztr() {
		// Request to the archive bridge: function "TRA", object type "OJ*PGM", object code
		// programName, with ££b£2i from the B module.
		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(programName);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("TXT");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("§TABDS");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		// The current day names go in with an element count from qElem, which is 7 (AC_DIM). The
		// result is copied back over dayNames, so the lookup in _main then shows the returned
		// names in place of the Italian defaults.
		archiveBridge.£a£bio.eval(dayNames);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(dayNames));
		archiveBridge.£a£b();
		dayNames.eval(archiveBridge.£a£bio);
	}

}
