/*
 * Runs an interactive test screen that calls the GNF module with a function, method and quantity
 * entered on format FMT1, a chosen number of times, and shows each result with its message text.
 * Each cycle of _main shows or exchanges the format and leaves on F03 or F12. Otherwise ctf1
 * handles the other function keys and validation through con1, and esefun runs only when
 * indicators 10 and 60 are both off. Indicator 10 marks a cycle that must not execute and 60 marks
 * an error; ctf1 and £ofv reset them each cycle. The arrays attributes, fieldNames and amounts are
 * edited through G11, copied row by row into the GMTRAN record by r_gmtrano and back by r_gmtrani;
 * when £inzjt is "L" the screen goes through the UIA module using fmt1Buffer.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dbf.GM.gen.GMTRAN0F;
import com.telbetix.erp.file.dspf.XX.gen.TSTGNF0V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G11;
import com.telbetix.erp.module.Bua3.gen.ua3VEDSR;
import com.telbetix.erp.module.GM.gen.ua3G24;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3GNF;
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

@Program(name = "TSTGNF")
public class TSTGNF extends RPJProgram {

	private static final long serialVersionUID = 1L;

	/**
	 * Labels for the qJump and qLabel calls in ctf1 and con1.
	 */
	public enum TAG {
		G9CTF1, G9CON1
	}

	/**
	 * Information structure named by the tstgnf0v FileDef; only £key is used, a one-byte code at
	 * position 369 that is compared with the keyModule key constants.
	 */
	public static class DSSF01 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;
	}

	/**
	 * Image of FMT1 passed to the UIA module as £uiad1. The fields ending in 00 carry copies of
	 * display and program-state values across a UIA call, and the others hold texts filled by con1
	 * and esefun.
	 */
	public static class ua3UFMT1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
		
		@DataDef(length = 15)
		public QCharacter £rasdi00;
		@DataDef(length = 10)
		public QCharacter w$funz00;
		@DataDef(length = 30)
		public QCharacter w£funz;
		@DataDef(length = 10)
		public QCharacter w$meto;
		@DataDef(length = 30)
		public QCharacter w£meto;
		@DataDef(precision = 11, scale = 3)
		public QDecimal $gnfqt00;
		@DataDef(precision = 6)
		public QDecimal w$nues00;
		@DataDef(length = 1)
		public QCharacter w$ls35;
		@DataDef(length = 1)
		public QCharacter w$ls36;
		@DataDef(length = 10)
		public QCharacter w$mess;
		@DataDef(length = 7)
		public QCharacter w$film;
		@DataDef(precision = 6)
		public QDecimal w$tiin00;
		@DataDef(precision = 6)
		public QDecimal w$tifi00;
		@DataDef(precision = 7)
		public QDecimal w$mils00;
		@DataDef(precision = 7)
		public QDecimal w$milu00;
		@DataDef(length = 76)
		public QCharacter w$mesv;
		@DataDef(length = 35)
		public QCharacter dgnfrt;
		@DataDef(length = 1)
		public QCharacter w$cond00;
		@DataDef(length = 1)
		public QCharacter $gnfrt;
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;
	}

	/**
	 * Overlaid on £udlda; holds the function code, the condition flag that requests G11 editing,
	 * and the quantity passed to GNF.
	 */
	public static class ProgramState extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 10)
		public QCharacter w$funz;
		@DataDef(length = 1)
		public QCharacter w$cond;
		@DataDef(precision = 11, scale = 3)
		public QDecimal $gnfqt;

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
	private ua3G11 g11Module;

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
	private ua3VEDSR vedsrModule;

	@Inject
	private ua3GNF gnfModule;

	@Inject
	private ua3FEM femModule;

	@Inject
	private ua3G24 g24Module;

	/**
	 * User-opened display; only £inizi opens it, and only when £inzjt is "I".
	 */
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<TSTGNF0V> tstgnf0v;

	@DataDef(length = 10, value = "TSTGNF    ")
	private QCharacter programName;

	@DataDef(length = 10, value = "SMEUTI    ")
	private QCharacter libraryName;

	/**
	 * Element 1 is passed to G11 as £11int; £iniztr may replace all three elements.
	 */
	@DataDef(dimension = 3, length = 50, values = { "Simulazione dati per esecuzione" })
	private QArray<QCharacter> simulationData;

	/**
	 * Each row holds a label, a type code and a numeric text, and row n pairs with fieldNames(n)
	 * or amounts(n) and with one GMTRAN field in r_gmtrano. Rows 4, 15, 16 and 17 carry type NR
	 * and are the rows r_gmtrano reads from amounts; all other rows come from fieldNames.
	 */
	@DataDef(dimension = 100, length = 70, values = { "Causale                       TAGMC               00004",
			"Magazzino                     MG                  00003",
			"Articolo                      AR                  00015",
			"Quantit\u00e0                      NR                  000113",
			"Ubicazione                    UB                  00012",
			"Numero Lotto                  LO                  00015",
			"Tipo Matricola                TABRU               00003",
			"Matricola                     MT                  00015", "Commessa                      CM                  00010",
			"Configurazione                CF                  00020",
			"Tipo Ente                     TABRE               00003",
			"Codice Ente                   CN                  00015",
			"Tipo Ordine 1                 TAV5D               00003",
			"Numero Ordine 1                                   00010",
			"Numero lotto transazione      NR                  000060",
			"Numero transazione            NR                  000040",
			"Num.registraz.(x mod)         NR                  000070" })
	private QArray<QCharacter> attributes;

	/**
	 * Character values for the rows of attributes, filled by G11 in con1.
	 */
	@DataDef(dimension = 100, length = 20)
	private QArray<QCharacter> fieldNames;

	/**
	 * Numeric values for the NR rows of attributes, filled by G11 in con1.
	 */
	@DataDef(dimension = 100, precision = 20, scale = 5, packed = true)
	private QArray<QDecimal> amounts;

	/**
	 * Function codes in the first ten columns followed by their descriptions.
	 */
	@DataDef(dimension = 200, length = 80, values = { "SING      Singolo Articolo",
			"INIZ      Gruppo Art.- Primo articolo", "RIGA      Gruppo Art.- Articolo da 2° a Ultimo",
			"FINE      Gruppo Art.- Fine articoli", ".          Esito Negativo - Non fa altro",
			".PRES      Esito Negativo - Presenta SFL con gli articoli che creano negativi",
			".MAIL      Esito Negativo - (SV) manda mail",
			".STAM      Esito Negativo - (SV) stampa una lista con gli articoli che creano ne" })
	@Overlay(name = "£fe0")
	private QArray<QCharacter> functionDescriptions;

	@DataDef(initialized = true)
	private ua3UFMT1 fmt1Buffer;

	@Overlay(name = "£udlda")
	private ProgramState programState;

	private DSSF01 dssf01;
	private GMTRAN0F gmtran;

	/**
	 * One-based count of GNF calls in esefun.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal loopCounter;

	/**
	 * Filled once by £nav from £pdsnp and reused afterwards while it stays non-blank.
	 */
	@DataDef(length = 10)
	private QCharacter navigationCode;

	@DataDef(length = 7)
	private QCharacter navigationReturnCode;

	/**
	 * Twenty characters, one per indicator, used by £ofv.
	 */
	@DataDef(length = 20)
	private QCharacter indicatorBuffer;

	@DataDef(precision = 11, packed = true)
	private QDecimal cycleCount;

	@Main
	public void _main() {

		// con1 runs before the first display, so the count is at least 1 and the function and
		// method descriptions are already filled.
		£uimdv();
		con1();

		£ofv();

		cycleCount.eval(1);
		while (programSupport.qRunnable()) {

			// Shows the display record directly unless £inzjt is "L".
			if (muModule.£inzds.£inzjt.ne("L")) {
				tstgnf0v.get().fmt1.show();
			} else {
				// UIA path: load fmt1Buffer from the display record and program state, run EXFMT,
				// then unpack the buffer so edits made through UIA reach programState and the
				// display record.
				uiaModule.£uiads.£uiaks.eval("                    ");
				uiaModule.£uiads.£uiaid.movel("FMT1", true);
				uiaModule.£uiads.£uiatf.movel("R", true);
				fmt1Buffer.£rasdi00.movel(bModule.b£1$ds.£rasdi);
				fmt1Buffer.w$funz00.movel(programState.w$funz);
				fmt1Buffer.$gnfqt00.movel(programState.$gnfqt);
				fmt1Buffer.w$nues00.movel(tstgnf0v.get().w$nues);
				fmt1Buffer.w$tiin00.movel(tstgnf0v.get().w$tiin);
				fmt1Buffer.w$tifi00.movel(tstgnf0v.get().w$tifi);
				fmt1Buffer.w$mils00.movel(tstgnf0v.get().w$mils);
				fmt1Buffer.w$milu00.movel(tstgnf0v.get().w$milu);
				fmt1Buffer.w$cond00.movel(programState.w$cond);
				uiaModule.£uiads.£uiad1.movel(fmt1Buffer, true);
				uiaModule.£uiads.£uiaop.movel("EXFMT", true);
				uiaModule.£uia();
				fmt1Buffer.movel(uiaModule.£uiads.£uiad1, true);
				bModule.b£1$ds.£rasdi.movel(fmt1Buffer.£rasdi00);
				programState.w$funz.movel(fmt1Buffer.w$funz00);
				programState.$gnfqt.movel(fmt1Buffer.$gnfqt00);
				tstgnf0v.get().w$nues.movel(fmt1Buffer.w$nues00);
				tstgnf0v.get().w$tiin.movel(fmt1Buffer.w$tiin00);
				tstgnf0v.get().w$tifi.movel(fmt1Buffer.w$tifi00);
				tstgnf0v.get().w$mils.movel(fmt1Buffer.w$mils00);
				tstgnf0v.get().w$milu.movel(fmt1Buffer.w$milu00);
				programState.w$cond.movel(fmt1Buffer.w$cond00);
			}
			// F03 and F12 end the loop before ctf1, so no execution happens in that cycle.
			if (dssf01.£key.eq(keyModule.£f03.byteValue()) || dssf01.£key.eq(keyModule.£f12.byteValue())) {
				break;
			}

			ctf1();
			// Example: F05 makes ctf1 toggle indicator 42 and set 10, so the cycle only
			// redisplays; a failed FEM check sets 60 with the same effect.
			if (!programSupport.qIN.get(10).eq(Specials.ON) && !programSupport.qIN.get(60).eq(Specials.ON)) {
				esefun();
			}
			cycleCount.plus(1);
		}

		£uimdv();
		programSupport.qINLR.eval(Specials.ON);
		// In "L" mode, unless £uiano is "1", a final "L" operation is sent through £uia.
		if (programSupport.qINLR.eq(Specials.ON) && muModule.£inzds.£inzjt.eq("L") && uiaModule.£uiano.ne("1")) {
			if (programSupport.qINLR.eq(Specials.ON)) {
				uiaModule.£uiads.£uiatf.movel("L", true);
			}
			if (programSupport.qINLR.eq(Specials.ON)) {
				uiaModule.£uia();
			}
			programSupport.qINLR.eq(Specials.ON);
		}
	}

	/**
	 * Calls the MDV module; _main calls it before the first display and again after the loop.
	 */
	public void £uimdv() {
		mdvModule.£mdvpv.ne(0);
		mdvModule.£mdv();
	}

	public void ctf1() {

		// Clearing 60 to 79 and 10 here keeps a previous cycle's error or skip flag from blocking
		// this one.
		£ofv();
		programSupport.qIN.get(10).eval(Specials.OFF);
		// *** FUNCTION KEY 02: NAVIGATION

		if (dssf01.£key.eq(keyModule.£f02.byteValue())) {
			// Navigation leaves indicator 10 on and jumps to G9CTF1, so con1 is skipped and
			// nothing executes.
			£nav();
			programSupport.qIN.get(10).eval(Specials.ON);
			programSupport.qJump(TAG.G9CTF1);
		}
		// F04 sets 10 without a jump, so con1 still runs and refreshes validation, but esefun does
		// not.
		if (dssf01.£key.eq(keyModule.£f04.byteValue())) {

			programSupport.qIN.get(10).eval(Specials.ON);
		}
		if (dssf01.£key.eq(keyModule.£f05.byteValue())) {
			if (programSupport.qIN.get(42).ne(Specials.ON)) {
				programSupport.qIN.get(42).eval(Specials.ON);
			} else {
				programSupport.qIN.get(42).eval(Specials.OFF);
			}
			programSupport.qIN.get(10).eval(Specials.ON);
		}
		// F16 calls VEDSR with "£GNF"; return code "1" queues message BAS0105 and sets error
		// indicator 60.
		if (dssf01.£key.eq(keyModule.£f16.byteValue())) {

			vedsrModule.£vedsm.movel("£GNF");
			vedsrModule.£vedsr();

			if (vedsrModule.£vedrc.eq("1")) {
				messageModule.£dmsme.movel("BAS0105");
				messageModule.£dmsc2();
				programSupport.qIN.get(60).eval(Specials.ON);
			}
			programSupport.qIN.get(10).eval(Specials.ON);
			programSupport.qJump(TAG.G9CTF1);
		}

		if (dssf01.£key.eq(keyModule.£f22.byteValue())) {
			messageModule.£dmsc3();
			programSupport.qIN.get(10).eval(Specials.ON);
			programSupport.qJump(TAG.G9CTF1);
		}
		// Normal path: £dmsc1 runs before con1, then control reaches the G9CTF1 label like the
		// jumping branches.
		messageModule.£dmsc1();
		con1();
		programSupport.qLabel(TAG.G9CTF1);
		// With an error, £dmsc4 runs and the first message text is copied into w$mesv for the
		// screen.
		if (programSupport.qIN.get(60).eq(Specials.ON)) {
			messageModule.£dmsc4();
		}
		if (programSupport.qIN.get(60).eq(Specials.ON)) {
			fmt1Buffer.w$mesv.movel(messageModule.£dms1m);
		}
	}

	
	public void con1() {

		// A zero count becomes 1; any cycle that reaches esefun has run con1 first, so at least
		// one GNF call is made.
		if (tstgnf0v.get().w$nues.eq(0)) {
			tstgnf0v.get().w$nues.eval(1);
		}

		// A non-blank condition opens G11 editing of the attribute rows and sets 10 so this cycle
		// does not execute.
		if (programState.w$cond.ne(Specials.BLANK)) {
			programSupport.qIN.get(10).eval(Specials.ON);

			g11Module.£funfu.movel("GES", true);
			g11Module.£funme.movel("MOD", true);
			g11Module.£11a.movel(attributes, true);
			g11Module.£11m.movel(fieldNames, true);
			g11Module.£11n.eval(amounts);
			g11Module.£11int.movel(simulationData.get(1), true);

			g11Module.£g11();

			// Edited values are copied back only when G11 leaves indicator 35 off.
			if (programSupport.qIN.get(35).eq(Specials.OFF)) {
				fieldNames.movea(g11Module.£11m, true);
				amounts.eval(g11Module.£11n);
			}

			// Clearing the condition makes the editing happen once per request.
			programState.w$cond.movel(Specials.BLANK);
		}

		// FEM checks function and method with error indicators 61 and 62, and returns the codes
		// and their descriptions.
		femModule.£fem$f.movel(programState.w$funz);
		femModule.£fem$m.movel(fmt1Buffer.w$meto);
		femModule.£fem1.eval(61);
		femModule.£fem2.eval(62);
		femModule.£fem();

		// Indicator 36 from FEM blocks execution for this cycle.
		if (programSupport.qIN.get(36).eq(Specials.ON)) {
			programSupport.qIN.get(10).eval(Specials.ON);
		}
		programState.w$funz.movel(femModule.£fem$f);
		fmt1Buffer.w$meto.movel(femModule.£fem$m);
		fmt1Buffer.w£funz.movel(femModule.£fem£f);
		fmt1Buffer.w£meto.movel(femModule.£fem£m);

		// A function or method error is raised as the general error indicator 60.
		if (programSupport.qIN.get(61).eq(Specials.ON) || programSupport.qIN.get(62).eq(Specials.ON)) {
			programSupport.qIN.get(60).eval(Specials.ON);
		}
		// Rebuilds the GMTRAN record from the current arrays after any G11 edit.
		r_gmtrano();

		programSupport.qLabel(TAG.G9CON1);

	}

	public void esefun() {

		// Start time is stamped before the first call and end time after the last, in w$tiin and
		// w$tifi.
		tstgnf0v.get().w$tiin.time();
		loopCounter.eval(1);

		// Example: w$nues of 3 makes three GNF calls, each writing one FMT1 record.
		while (programSupport.qRunnable() && loopCounter.le(tstgnf0v.get().w$nues)) {

			// Inputs are reloaded on each pass from programState and fmt1Buffer.
			gnfModule.£gnffu.eval(programState.w$funz);
			gnfModule.£gnfme.eval(fmt1Buffer.w$meto);
			gnfModule.£gnfqt.eval(programState.$gnfqt);

			gnfModule.£gnf();

			// Keeps the return code, indicator 35 and the message file and id returned by GNF.
			fmt1Buffer.$gnfrt.eval(gnfModule.£gnfrt);
			fmt1Buffer.w$ls35.move(programSupport.qIN.get(35));
			fmt1Buffer.w$film.eval(gnfModule.£gnffi);
			fmt1Buffer.w$mess.eval(gnfModule.£gnfms);
			// The message module turns the file and message id from GNF into text, which goes into
			// dgnfrt.
			messageModule.£dmsfi.eval(gnfModule.£gnffi);
			messageModule.£dmsme.eval(gnfModule.£gnfms);
			messageModule.£dmsaz.eval("7");
			messageModule.£dmsg();

			fmt1Buffer.dgnfrt.eval(messageModule.£dmste);
			// Writes the result record directly, or through UIA with operation WRITE using the
			// same pack and unpack steps as the EXFMT path.
			if (muModule.£inzds.£inzjt.ne("L")) {
				tstgnf0v.get().fmt1.write();
			} else {
				uiaModule.£uiads.£uiaks.eval("                    ");
				uiaModule.£uiads.£uiaid.movel("FMT1", true);
				uiaModule.£uiads.£uiatf.movel("R", true);
				fmt1Buffer.£rasdi00.movel(bModule.b£1$ds.£rasdi);
				fmt1Buffer.w$funz00.movel(programState.w$funz);
				fmt1Buffer.$gnfqt00.movel(programState.$gnfqt);
				fmt1Buffer.w$nues00.movel(tstgnf0v.get().w$nues);
				fmt1Buffer.w$tiin00.movel(tstgnf0v.get().w$tiin);
				fmt1Buffer.w$tifi00.movel(tstgnf0v.get().w$tifi);
				fmt1Buffer.w$mils00.movel(tstgnf0v.get().w$mils);
				fmt1Buffer.w$milu00.movel(tstgnf0v.get().w$milu);
				fmt1Buffer.w$cond00.movel(programState.w$cond);
				uiaModule.£uiads.£uiad1.movel(fmt1Buffer, true);
				uiaModule.£uiads.£uiaop.movel("WRITE", true);
				uiaModule.£uia();
				fmt1Buffer.movel(uiaModule.£uiads.£uiad1, true);
				bModule.b£1$ds.£rasdi.movel(fmt1Buffer.£rasdi00);
				programState.w$funz.movel(fmt1Buffer.w$funz00);
				programState.$gnfqt.movel(fmt1Buffer.$gnfqt00);
				tstgnf0v.get().w$nues.movel(fmt1Buffer.w$nues00);
				tstgnf0v.get().w$tiin.movel(fmt1Buffer.w$tiin00);
				tstgnf0v.get().w$tifi.movel(fmt1Buffer.w$tifi00);
				tstgnf0v.get().w$mils.movel(fmt1Buffer.w$mils00);
				tstgnf0v.get().w$milu.movel(fmt1Buffer.w$milu00);
				programState.w$cond.movel(fmt1Buffer.w$cond00);
			}
			loopCounter.plus(1);
		}
		// Copies the GMTRAN record back into the arrays after all calls.
		r_gmtrani();
		tstgnf0v.get().w$tifi.time();
	}

	public void r_gmtrano() {

		// Clearing first keeps fields with no mapped row at their cleared values.
		gmtran.clear();

		gmtran.mçcamo.movel(fieldNames.get(1), true);
		gmtran.mçcdmg.movel(fieldNames.get(2), true);
		gmtran.mçarti.movel(fieldNames.get(3), true);
		// Quantity is row 4, a numeric row, so it comes from amounts rather than fieldNames.
		gmtran.mçqtum.eval(amounts.get(4));
		gmtran.mçlocn.movel(fieldNames.get(5), true);
		gmtran.mçnrlo.movel(fieldNames.get(6), true);
		gmtran.mçtmat.movel(fieldNames.get(7), true);
		gmtran.mçmatr.movel(fieldNames.get(8), true);
		gmtran.mçcomm.movel(fieldNames.get(9), true);
		gmtran.mçconf.movel(fieldNames.get(10), true);
		gmtran.mçtien.movel(fieldNames.get(11), true);
		gmtran.mçcoen.movel(fieldNames.get(12), true);
		gmtran.mçtio1.movel(fieldNames.get(13), true);
		gmtran.mçnro1.movel(fieldNames.get(14), true);
		// Rows 15 to 17 are numeric and come from amounts.
		gmtran.mçbatc.eval(amounts.get(15));
		gmtran.mçnrtr.eval(amounts.get(16));
		gmtran.mçnure.eval(amounts.get(17));

		// G24 is called with INZ and TRA only after every field is set.
		g24Module.£g24fu.eval("INZ");
		g24Module.£g24me.eval("TRA");
		g24Module.£g24();
	}

	/**
	 * Reverse of r_gmtrano: the same row-to-field pairs, with rows 4 and 15 to 17 going to
	 * amounts.
	 */
	public void r_gmtrani() {

		fieldNames.get(1).movel(gmtran.mçcamo, true);
		fieldNames.get(2).movel(gmtran.mçcdmg, true);
		fieldNames.get(3).movel(gmtran.mçarti, true);
		amounts.get(4).eval(gmtran.mçqtum);
		fieldNames.get(5).movel(gmtran.mçlocn, true);
		fieldNames.get(6).movel(gmtran.mçnrlo, true);
		fieldNames.get(7).movel(gmtran.mçtmat, true);
		fieldNames.get(8).movel(gmtran.mçmatr, true);
		fieldNames.get(9).movel(gmtran.mçcomm, true);
		fieldNames.get(10).movel(gmtran.mçconf, true);
		fieldNames.get(11).movel(gmtran.mçtien, true);
		fieldNames.get(12).movel(gmtran.mçcoen, true);
		fieldNames.get(13).movel(gmtran.mçtio1, true);
		fieldNames.get(14).movel(gmtran.mçnro1, true);
		amounts.get(15).eval(gmtran.mçbatc);
		amounts.get(16).eval(gmtran.mçnrtr);
		amounts.get(17).eval(gmtran.mçnure);
	}

	/**
	 * Prepares UIA for the TSTGNF0V format, opens the display when £inzjt is "I", and loads setup
	 * data when ££b£2i is non-blank.
	 */
	public void £inizi() {
		uiaModule.£uia00();
		uiaModule.£uiads.£uiafi.movel("TSTGNF0V", true);
		uiaModule.£uiads.£uialv.eval("00584819112016");
		if (muModule.£inzds.£inzjt.eq("I")) {
			tstgnf0v.open();
		}
		// *** LEGGE DATI INIZIALIZZAZIONE

		if (bModule.b£2$ds.££b£2i.ne(Specials.BLANK)) {
			£iniztr();
		}

	}

	/**
	 * Makes three archive-bridge TRA calls, one each for simulationData, attributes and
	 * femModule.£fe0. Each call passes the array and its element count and copies the result back,
	 * so the shown defaults stay unless the bridge returns other values.
	 */
	public void £iniztr() {
		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(programName);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("TXT");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("INT");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		// The current contents and element count are sent so the bridge can return them unchanged
		// or replaced.
		archiveBridge.£a£bio.eval(simulationData);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(simulationData));
		archiveBridge.£a£b();
		simulationData.eval(archiveBridge.£a£bio);

		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(programName);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("£G11_A");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("ATR");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		archiveBridge.£a£bio.eval(attributes);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(attributes));
		archiveBridge.£a£b();
		attributes.eval(archiveBridge.£a£bio);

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
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(femModule.£fe0));
		archiveBridge.£a£b();
		femModule.£fe0.eval(archiveBridge.£a£bio);

	}

	/**
	 * Calls B£NAV0 only when qINKB is on, with navigationCode and a blanked navigationReturnCode.
	 */
	public void £nav() {
		if (navigationCode.eq(Specials.BLANKS)) {
			navigationCode.movel(muModule.£mu_£pds_1.£pdsnp);
		}
		// When ££b£2j is "1", indicator 35 is passed with the call; otherwise 35 is set off first
		// and the call has no indicator.
		if (bModule.b£2$ds.££b£2j.eq("1")) {
			if (displaySupport.qINKB.eq(Specials.ON)) {
				navigationReturnCode.eval(Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[] { navigationCode, navigationReturnCode },
						programSupport.qIN.get(35));
			}
		} else {
			programSupport.qIN.get(35).eval(Specials.OFF);
			if (displaySupport.qINKB.eq(Specials.ON)) {
				navigationReturnCode.eval(Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[] { navigationCode, navigationReturnCode });
			}
		}
	}

	public void £ofv() {
		// Sets indicators 60 to 79 off
		indicatorBuffer.move(programSupport.qAll("0"));
		// The buffer's 20 "0" characters go one per indicator from 60, so its length sets how many
		// are cleared.
		programSupport.qIN.movea(60, indicatorBuffer);
	}

}
