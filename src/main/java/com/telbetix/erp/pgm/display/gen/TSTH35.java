/*
 * Drives an interactive test panel for h35Module.£h35(). Each pass of _main shows format 1 of the
 * TSTH350V display, either directly or through uiaModule, then reads the function key from dssf01.
 * Depending on the key, ctf1 validates function and method through femModule, edits the input or
 * output record through g11Module, or toggles indicators. Otherwise elb1 calls £h35 w$nues times
 * between two B£TIM0 timer calls and copies the results into ufmt1. All methods share the
 * indicator array programSupport.qIN: 10 blocks elb1 for the current pass, 60 marks an error, and
 * 51 to 53 choose what input() edits.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.XX.gen.TSTH350V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3CKO;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G11;
import com.telbetix.erp.module.Bua3.gen.ua3VEDSR;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.P5.gen.ua3H35;
import com.telbetix.erp.module.XX.gen.ua3KEY;
import com.telbetix.erp.module.XX.gen.ua3MDV;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDatetime;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.data.def.DateFormat;
import org.telbetix.sys.il.data.def.DatetimeType;
import org.telbetix.sys.il.data.def.TimeFormat;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "TSTH35")
public class TSTH35 extends RPJProgram {

	private static final long serialVersionUID = 1L;

	/**
	 * Holds the single label G9CTF1, which ctf1 declares with qLabel and targets with qJump to
	 * leave its key handling early.
	 */
	public static enum TAG {
		G9CTF1;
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
	private ua3H35 h35Module;

	@Inject
	private ua3VEDSR vedsrModule;

	@Inject
	protected ua3MDV mdvModule;

	@Inject
	private ua3FEM femModule;

	@Inject
	private ua3CKO checkModule;

	/**
	 * The program opens this display itself (userOpen). Its feedback area is mapped into dssf01,
	 * whose £key byte is compared with the function key codes of keyModule.
	 */
	@FileDef(userOpen = true, info = { "dssf01" })
	protected QDisplay<TSTH350V> tsth350v;

	/**
	 * Used as the object code when £iniztr asks archiveBridge to translate this program's arrays.
	 */
	@DataDef(length = 10, value = "TSTH35    ")
	private QCharacter programName;

	@DataDef(length = 10, value = "SMEUTI    ")
	private QCharacter fiCode;

	/**
	 * Five preset rows overlaid on the name £fe0; the other 195 rows carry no preset value.
	 */
	@DataDef(dimension = 200, length = 80, values = { "INZ       Inizializzazione", "CTR       Controllo",
			"WRI       Scrive/Esegue", ".SIM       Simulazione", ".          Effettivo" })
	@Overlay(name = "£fe0")
	private QArray<QCharacter> fe0Values;

	@DataDef(dimension = 200, length = 8)
	private QArray<QCharacter> h35Codes;

	@DataDef(dimension = 200, length = 10)
	private QArray<QCharacter> h35Inputs;

	@DataDef(dimension = 200, length = 17, values = { "MSGXX     XX00001" })
	private QArray<QCharacter> h35Messages;

	/**
	 * Field list for editing the input record. Row n pairs with slot n of g11Module's £11m/£11n
	 * arrays in input(), so row 10 (Quantità) goes through the numeric slot £11n(10). Adding or
	 * moving a row means renumbering both the fill and the copy-back in input(). £iniztr may
	 * replace the rows with translated text.
	 */
	@DataDef(dimension = 50, length = 70, values = { "Azione         £H35I00        TAP5H                  05",
			"Cont.partenza  £H35I01        CZ                     15",
			"Mag ub. part.  £H35I02        TAMAG                  03",
			"Ubicaz. part.  £H35I03        UB&C03,01,03           12", "Fase partenza  £H35I04                               06",
			"Cont.arrivo    £H35I11        CZ                     15",
			"Mag ub. arrivo £H35I12        TAMAG                  03",
			"Ubicaz. arrivo £H35I13        UB&C07,01,03           12", "Fase arrivo    £H35I14                               06",
			"Quantità       £H35I21        NR                     113",
			"Ordine         £H35I22        OR                     10",
			"Saldo fase     £H35I23        V2SI/NO                01", "Tipo stampa    £H35I24        TAGMP                  05",
			"Alias(1:15)    £H35I25        Alias cont.est(50)     15",
			"Record GMAUAN  £H35I26        NR                     09 0",
			"Data Registr.  £H35I27        D8*YYMD                08 0",
			"Dipendente     £H35I28        DI                     15",
			"Un.di Movim.   £H35I29        TAGMB                   6",
			"Frz.Crez.Cont. £H35I30        V2SI/NO                 1",
			"Tipo Collo     £H35I31        TAGMD                   2",
			"Tipo Ordine    £H35I32        TAP5T                   3",
			"Tipo Risorsa   £H35I33        TABRR                   3",
			"Cod. Risosrsa  £H35I34        RI&C22,01,03           15",
			"Cod. Difetto   £H35I35                               10" })
	private QArray<QCharacter> $11inp;

	/**
	 * Output counterpart of $11inp with 23 rows; its numeric rows are 9, 14 and 15, matching the
	 * £11n slots used in input().
	 */
	@DataDef(dimension = 50, length = 70, values = { "Cont.partenza  £H35O01        CZ                     15",
			"Mag ub. part.  £H35O02        TAMAG                  03",
			"Ubicaz. part.  £H35O03        UB&C02,01,03           12", "Fase partenza  £H35O04                               06",
			"Cont.arrivo    £H35O11        CZ                     15",
			"Mag ub. arrivo £H35O12        TAMAG                  03",
			"Ubicaz. arrivo £H35O13        UB&C06,01,03           12", "Fase arrivo    £H35O14                               06",
			"Quantità       £H35O21        NR                     113",
			"Ordine         £H35O22        OR                     10",
			"Saldo fase     £H35O23        V2SI/NO                01", "Tipo stampa    £H35O24        TAGMP                  05",
			"Alias(1:15)    £H35O25        Alias cont.est(50)     15",
			"Record GMAUAN  £H35O26        NR                     09 0",
			"Data Registr.  £H35O27        D8*YYMD                08 0",
			"Dipendente     £H35O28        DI                     15",
			"Un.di Movim.   £H35O29        TAGMB                   6",
			"Frz.Crez.Cont. £H35O30        V2SI/NO                 1",
			"Tipo Collo     £H35O31        TAGMD                   2",
			"Tipo Ordine    £H35O32        TAP5T                   3",
			"Tipo Risorsa   £H35O33        TABRR                   3",
			"Cod. Risosrsa  £H35O34        RI&C21,01,03           15",
			"Cod. Difetto   £H35O35                               10" })
	private QArray<QCharacter> $11out;

	/**
	 * Passed to g11Module as £11v on every input() call and translated by £iniztr; nothing else in
	 * this class fills it.
	 */
	@DataDef(dimension = 10, length = 45)
	private QArray<QCharacter> $11val;

	// Parametri TSTH35
	@DataDef(length = 2000)
	private QCharacter h35DataIn;

	/**
	 * Snapshot of h35Module.£h35do, as h35DataIn above is of £h35di. elb1 takes both before each
	 * £h35 call, and input() refreshes one of them after an edit. con1 copies them into the
	 * 200-character display fields.
	 */
	@DataDef(length = 2000)
	private QCharacter h35DataOut;

	private DSSF01 dssf01;
	
	/**
	 * Maps the display feedback area; only byte 369 is named, and every key test in this class
	 * reads it.
	 */
	public static class DSSF01 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;
	}

	// Area scambiata con UIA per il formato 1
	@DataDef(initialized = true)
	private Ufmt1Data ufmt1;
	
	/**
	 * Copy of the format 1 fields that travels through uiaModule.£uiads.£uiad1 in _main, and also
	 * the work area filled by con1 and elb1. A non-blank w$risc makes _main call B£MDV5 instead of
	 * processing the panel. The w$h35di1, w$h35di2 and w$h35do flags ask con1 to open an input,
	 * output or view edit.
	 */
	public static class Ufmt1Data extends QDataStructWrapper {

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
		@DataDef(length = 1)
		public QCharacter w$h35di1;
		@DataDef(length = 200)
		public QCharacter w£h35di1;
		@DataDef(length = 1)
		public QCharacter w$h35di2;
		@DataDef(length = 200)
		public QCharacter w£h35di2;
		@DataDef(length = 1)
		public QCharacter w$h35do;
		@DataDef(length = 200)
		public QCharacter w£h35do;
		@DataDef(precision = 6)
		public QDecimal w$nues00;
		@DataDef(length = 1)
		public QCharacter w$h3535;
		@DataDef(length = 1)
		public QCharacter w$h3536;
		@DataDef(length = 7)
		public QCharacter w$h35ms;
		@DataDef(length = 10)
		public QCharacter w$h35fi;
		@DataDef(length = 76)
		public QCharacter w$mesv;
		/**
		 * Single byte at position 2499 of the structure, far past the named fields above.
		 */
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;
	}

	private MEDAV00F medav;

	@DataDef(initialized = true, length = 300)
	@Overlay(name = "£mdvto")
	private MdvtoData mdvto;
	
	/**
	 * Overlaid on the area named £mdvto. Its first 20 bytes hold the current function and method,
	 * which con1 and elb1 read; _main passes the whole area to B£MDV5.
	 */
	public static class MdvtoData extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 10)
		public QCharacter w$funz;
		@DataDef(length = 10)
		public QCharacter w$meto;
	}
	
	@DataDef(initialized = true, length = 300)
	private Mdvt2Data mdvt2;

	public static class Mdvt2Data extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
	}

	@DataDef(initialized = true, length = 300)
	private Mdvt1Data mdvt1;

	public static class Mdvt1Data extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
	}

	@DataDef(datetimeType = DatetimeType.TIME_STAMP, dateFormat = DateFormat.ISO, timeFormat = TimeFormat.ISO)
	private QDatetime timStart;

	@DataDef(datetimeType = DatetimeType.TIME_STAMP, dateFormat = DateFormat.ISO, timeFormat = TimeFormat.ISO)
	private QDatetime timEnd;

	@DataDef(precision = 9, packed = true)
	private QDecimal xxmils;

	/**
	 * Twenty '0' characters that £ofv moves into the indicator array.
	 */
	@DataDef(length = 20)
	private QCharacter indicatorBuffer;

	/**
	 * Argument pair for B£NAV0. navAz defaults to the PDS program name when blank, and navRc is
	 * blanked before each call.
	 */
	@DataDef(length = 10)
	private QCharacter navAz;

	@DataDef(length = 7)
	private QCharacter navRc;

	/**
	 * Set ON by £exf for F02 and F22, which makes ctf1 jump straight to G9CTF1.
	 */
	@DataDef(length = 1)
	private QCharacter exitFlag;

	/**
	 * Repetition count copied from w$nues by elb1; £tim skips B£TIM0 while it equals 1.
	 */
	@DataDef(precision = 6, packed = true)
	private QDecimal timeNum;

	/**
	 * Loop counter for elb1, running from 1 up to w$nues.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal tsth35Count2;

	/**
	 * Counts passes of the _main loop, starting at 1.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal tsth35Count1;

	/**
	 * Program name taken from the PDS, passed as the first argument of B£MDV5.
	 */
	@DataDef(length = 10)
	private QCharacter pdsNp;

	/**
	 * Fourth argument of B£MDV5; nothing else in this class reads or sets it.
	 */
	@DataDef(length = 1)
	private QCharacter indicator35Flag;

	/**
	 * Runs £uimdv and ctf1 once before the first display, so ctf1 first acts on whatever key
	 * dssf01 holds at start, then switches indicators 60 onward off. The loop ends when
	 * programSupport.qRunnable() turns false or on F03/F12. Afterwards £uimdv runs again and LR is
	 * set on.
	 */
	@Main
	public void _main() {

		£uimdv();
		ctf1();
		
		£ofv();

		tsth35Count1.eval(1);
		
		while (programSupport.qRunnable()) {

			// Emissione del formato 1, direttamente o tramite UIA
			if (!(muModule.£inzds.£inzjt.ne("L"))) {
				
				// Request setup for uiaModule.£uia(): 20 blanks in the key field, format FMT1 and
				// type R. The current screen values are then packed into ufmt1 and moved whole
				// into £uiad1 with the EXFMT operation.
				uiaModule.£uiads.£uiaks.eval("                    ");
				uiaModule.£uiads.£uiaid.movel("FMT1", true);
				uiaModule.£uiads.£uiatf.movel("R", true);
				ufmt1.£rasdi00.movel(bModule.b£1$ds.£rasdi);
				ufmt1.w$funz00.movel(mdvto.w$funz);
				ufmt1.w$meto00.movel(mdvto.w$meto);
				ufmt1.w$nues00.movel(tsth350v.get().w$nues);
				uiaModule.£uiads.£uiad1.movel(ufmt1, true);
				uiaModule.£uiads.£uiaop.movel("EXFMT", true);

				uiaModule.£uia();

				// The reply must be unpacked into ufmt1 before the four fields are copied back;
				// otherwise the copy-back would return the values sent rather than those edited.
				ufmt1.movel(uiaModule.£uiads.£uiad1, true);
				
				bModule.b£1$ds.£rasdi.movel(ufmt1.£rasdi00);
				mdvto.w$funz.movel(ufmt1.w$funz00);
				mdvto.w$meto.movel(ufmt1.w$meto00);
				tsth350v.get().w$nues.movel(ufmt1.w$nues00);
			} else {
				tsth350v.get().fmt1.show();
			}

			// Controllo uscita anticipata
			if (dssf01.£key.eq(keyModule.£f03.byteValue()) || dssf01.£key.eq(keyModule.£f12.byteValue())) {
				break;
			}

			// A non-blank w$risc is a request for B£MDV5, handled in place of the panel. It is
			// blanked afterwards so the next pass does not repeat the call.
			if (ufmt1.w$risc.ne(RPJProgramSupport.Specials.BLANKS)) {
				pdsNp.eval(muModule.£mu_£pds_1.£pdsnp);
				programSupport.qCall("B£MDV5", new QData[] { //
						pdsNp, //
						ufmt1.w$risc, //
						mdvto, //
						indicator35Flag });

				ufmt1.w$risc.movel(RPJProgramSupport.Specials.BLANKS);
			} else {
				// ctf1 handles the key; elb1 then runs only when indicators 10 and 60 are both
				// off. For example, F10 skips con1, so 10 and 60 stay off after £ofv and elb1
				// runs; F05 sets 10, so elb1 is skipped.
				ctf1();
				if ((programSupport.qIN.get(10).eq(RPJProgramSupport.Specials.OFF))
						&& (programSupport.qIN.get(60).eq(RPJProgramSupport.Specials.OFF))) {
					elb1();
				}
			}

			tsth35Count1.plus(1);
		}
		£uimdv();

		programSupport.qINLR.eval(RPJProgramSupport.Specials.ON);

		// For job type "L", unless £uiano is "1", uiaModule gets one last call with type "L".
		if (programSupport.qINLR.eq(RPJProgramSupport.Specials.ON)
				&& muModule.£inzds.£inzjt.eq("L")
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
	 * Calls mdvModule.£mdv(); _main runs it once before the loop and again after it.
	 */
	public void £uimdv() {
		mdvModule.£mdvpv.ne(0);
		mdvModule.£mdv();
	}

	// Azzera gli indicatori
	public void £ofv() {
		// Moving twenty '0' characters into the indicator array from position 60 switches
		// indicators 60 to 79 off. This clears error indicator 60 and the 61/62 results of
		// femModule.
		indicatorBuffer.move(programSupport.qAll("0"));
		programSupport.qIN.movea(60, indicatorBuffer);
	}

	// ROUTINE VISUALIZZA PROGRAMMA NAVIGATORE
	public void £nav() {
		// Only a blank navAz takes the program name from the PDS, so a value set earlier is kept
		// for later calls.
		if (navAz.eq(RPJProgramSupport.Specials.BLANKS)) {
			navAz.movel(muModule.£mu_£pds_1.£pdsnp);
		}

		// When ££b£2j is "1", indicator 35 is passed as a third argument to the call; otherwise it
		// is switched off first and the call has two arguments. Either way, B£NAV0 runs only while
		// qINKB is on.
		if (bModule.b£2$ds.££b£2j.eq("1")) {
			if (displaySupport.qINKB.eq(RPJProgramSupport.Specials.ON)) {
				navRc.eval(RPJProgramSupport.Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[] { //
						navAz, //
						navRc }, //
						programSupport.qIN.get(35));
			}
		} else {
			programSupport.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
			if (displaySupport.qINKB.eq(RPJProgramSupport.Specials.ON)) {
				navRc.eval(RPJProgramSupport.Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[] { //
						navAz, //
						navRc });
			}
		}
	}

	// GESTIONE CONTROLLO FISSO TASTI DI FUNZIONE
	public void £exf() {
		// F02 and F22 set exitFlag so ctf1 skips the rest of its handling. Every other key clears
		// indicators, runs messageModule.£dmsc1() and sets indicator 10 only for F04.
		if (dssf01.£key.eq(keyModule.£f02.byteValue())) {
			exitFlag.move(RPJProgramSupport.Specials.ON);
			£nav();
		} else if (dssf01.£key.eq(keyModule.£f22.byteValue())) {
			exitFlag.move(RPJProgramSupport.Specials.ON);
			messageModule.£dmsc3();
		} else {
			exitFlag.move(RPJProgramSupport.Specials.OFF);
			£ofv();
			messageModule.£dmsc1();
			if (dssf01.£key.eq(keyModule.£f04.byteValue())) {
				programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			} else {
				programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.OFF);
			}
		}
	}

	// Chiamata al timer B£TIM0
	public void £tim() {
		// Timer calls are skipped when timeNum is 1, so with w$nues at 1 elb1 makes no B£TIM0 call
		// before or after its loop. When ££b£2j is "1", indicator 37 goes with the call; otherwise
		// it is switched off first.
		if (timeNum.ne(1)) {
			if (bModule.b£2$ds.££b£2j.eq("1")) {
				programSupport.qCall("B£TIM0", new QData[] { //
						timeNum }, //
						programSupport.qIN.get(37));
			} else {
				programSupport.qIN.get(37).eval(RPJProgramSupport.Specials.OFF);
				programSupport.qCall("B£TIM0", new QData[] { //
						timeNum });
			}
		}
	}

	// GESTIONE PANNELLO
	public void ctf1() {
		// A zero repetition count becomes 1, so elb1 calls £h35 at least once while the program is
		// runnable.
		if (tsth350v.get().w$nues.eq(0)) {
			tsth350v.get().w$nues.eval(1);
		}
		£ofv();

		// Indicator 10 starts off. Each branch below that finishes its work sets it on, which
		// stops _main from calling elb1 on this pass.
		programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.OFF);

		// £exf sets exitFlag for F02 or F22 after running £nav or £dmsc3. Only the message step at
		// G9CTF1 then remains.
		£exf();
		if (exitFlag.eq(RPJProgramSupport.Specials.ON)) {
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			programSupport.qJump(TAG.G9CTF1);
		}

		if (dssf01.£key.eq(keyModule.£f22.byteValue())) {
			messageModule.£dmsc3();
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			programSupport.qJump(TAG.G9CTF1);
		}

		if (dssf01.£key.eq(keyModule.£f02.byteValue())) {
			£nav();
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			programSupport.qJump(TAG.G9CTF1);
		}

		if (dssf01.£key.eq(keyModule.£f04.byteValue())) {
			con1();
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			programSupport.qJump(TAG.G9CTF1);
		}
		if (dssf01.£key.eq(keyModule.£f05.byteValue())) {
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			// F05 flips indicator 42 on each press: off becomes on, on becomes off.
			if (programSupport.qIN.get(42).eq(RPJProgramSupport.Specials.ON))
				programSupport.qIN.get(42).eval(RPJProgramSupport.Specials.OFF);
			else
				programSupport.qIN.get(42).eval(RPJProgramSupport.Specials.ON);
			programSupport.qJump(TAG.G9CTF1);
		}
		if (dssf01.£key.eq(keyModule.£f16.byteValue())) {
			// F16 calls vedsrModule with "£H35". A return code of "1" loads message BAS0105 and
			// sets error indicator 60, which the G9CTF1 step turns into the text of w$mesv.
			vedsrModule.£vedsm.eval("£H35");
			vedsrModule.£vedsr();
			if (vedsrModule.£vedrc.eq("1")) {
				messageModule.£dmsme.eval("BAS0105");
				messageModule.£dmsc2();
				programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			}

			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			programSupport.qJump(TAG.G9CTF1);
		}
		// Keys not handled above reach here; any key but F10 is validated through con1 before elb1
		// may run.
		messageModule.£dmsc1();
		if (dssf01.£key.ne(keyModule.£f10.byteValue())) {
			con1();
		}

		programSupport.qLabel(TAG.G9CTF1);
		// With error indicator 60 on, messageModule.£dmsc4() runs and its £dms1m text is copied
		// into w$mesv for display.
		if (programSupport.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
			messageModule.£dmsc4();
			ufmt1.w$mesv.eval(messageModule.£dms1m);
		}
	}

	// DEC FUNZIONI E METODI
	public void con1() {

		// femModule receives the current function and method plus the numbers 61 and 62;
		// indicators 61 and 62 are tested after the call to detect an invalid function or method.
		femModule.£fem$f.eval(mdvto.w$funz);
		femModule.£fem$m.eval(mdvto.w$meto);
		femModule.£fem1.eval(61);
		femModule.£fem2.eval(62);

		femModule.£fem();

		// Indicator 36 on after £fem sets 10, so elb1 does not run on this pass.
		if (programSupport.qIN.get(36).eq(RPJProgramSupport.Specials.ON))
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);

		// femModule's codes and descriptions replace the ones shown on screen.
		mdvto.w$funz.eval(femModule.£fem$f);
		mdvto.w$meto.eval(femModule.£fem$m);
		ufmt1.w£funz.eval(femModule.£fem£f);
		ufmt1.w£meto.eval(femModule.£fem£m);

		// IMPOSTA EFFETTO PER FUNZIONE E METODO ERRATI
		if ((programSupport.qIN.get(61).eq(RPJProgramSupport.Specials.ON)
				) || (programSupport.qIN.get(62).eq(RPJProgramSupport.Specials.ON)))
			programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);

		// Each non-blank flag sets its own selector (51 input, 52 output, 53 output for viewing)
		// before calling input(). input() turns 51 to 53 off on return, so two flags set together
		// give two separate edits. Indicator 10 then keeps elb1 from running on this pass.
		if (ufmt1.w$h35di1.ne(" ")) {
			programSupport.qIN.get(51).eval(RPJProgramSupport.Specials.ON);
			input();
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}

		if (ufmt1.w$h35di2.ne(" ")) {
			programSupport.qIN.get(52).eval(RPJProgramSupport.Specials.ON);
			input();
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}
		if (ufmt1.w$h35do.ne(" ")) {
			programSupport.qIN.get(53).eval(RPJProgramSupport.Specials.ON);
			input();
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}
		// The flags are cleared so the next pass does not reopen the edits. The display fields are
		// refreshed from the snapshots, with w£h35di2 and w£h35do both receiving h35DataOut.
		ufmt1.w$h35di1.eval(" ");
		ufmt1.w$h35di2.eval(" ");
		ufmt1.w$h35do.eval(" ");
		ufmt1.w£h35di1.eval(h35DataIn);
		ufmt1.w£h35di2.eval(h35DataOut);
		ufmt1.w£h35do.eval(h35DataOut);
	}

	// ROUTINE PER CICLO ELABORAZIONE
	public void elb1() {
		// timeNum takes the repetition count before the first £tim call; £tim runs once before and
		// once after the loop.
		timeNum.eval(tsth350v.get().w$nues);
		£tim();
		tsth35Count2.eval(1);

		// Runs £h35 w$nues times: for example, w$nues 3 gives counter values 1, 2 and 3 and stops
		// at 4, or earlier if qRunnable() turns false. The snapshots are taken before each call,
		// so after the loop they hold the data from before the last call.
		while (programSupport.qRunnable() && tsth35Count2.le(tsth350v.get().w$nues)) {

			h35DataIn.eval(h35Module.£h35di);
			h35DataOut.eval(h35Module.£h35do);
			h35Module.£h35fu.eval(mdvto.w$funz);
			h35Module.£h35me.eval(mdvto.w$meto);
			h35Module.£h35();

			tsth35Count2.plus(1);
		}

		// CALCOLO TEMPI E IMPOSTO NEL FORMATO 1
		£tim();
		// Results of the last £h35 call go to format 1. The output record fills both w£h35di2 and
		// w£h35do, alongside the w$h3535, message and file fields.
		ufmt1.w£h35di2.eval(h35Module.£h35do);
		ufmt1.w£h35do.eval(h35Module.£h35do);
		ufmt1.w$h3535.eval(h35Module.£h3535);
		ufmt1.w$h35ms.eval(h35Module.£h35ms);
		ufmt1.w$h35fi.eval(h35Module.£h35fi);
	}

	// ROUTINE PER INPUT
	public void input() {
		// All three G11 arrays are cleared, so no value from an earlier edit survives in slots the
		// chosen list does not fill.
		g11Module.£11a.clear();
		g11Module.£11m.clear();
		g11Module.£11n.clear();

		// A seconda dell'indicatore 51 si usa la lista di input piuttosto che
		// quella di output
		g11Module.£11v.eval($11val);
		// Slot numbers follow the rows of the list. Input rows 10, 15 and 16 and output rows 9, 14
		// and 15 are numeric and go through £11n; every other slot goes through £11m.
		if (programSupport.qIN.get(51).b()) {
			g11Module.£11a.eval($11inp);
			g11Module.£11m.get(1).eval(h35Module.£h35di.£h35i00);
			g11Module.£11m.get(2).eval(h35Module.£h35di.£h35i01);
			g11Module.£11m.get(3).eval(h35Module.£h35di.£h35i02);
			g11Module.£11m.get(4).eval(h35Module.£h35di.£h35i03);
			g11Module.£11m.get(5).eval(h35Module.£h35di.£h35i04);
			g11Module.£11m.get(6).eval(h35Module.£h35di.£h35i11);
			g11Module.£11m.get(7).eval(h35Module.£h35di.£h35i12);
			g11Module.£11m.get(8).eval(h35Module.£h35di.£h35i13);
			g11Module.£11m.get(9).eval(h35Module.£h35di.£h35i14);
			g11Module.£11n.get(10).eval(h35Module.£h35di.£h35i21);
			g11Module.£11m.get(11).eval(h35Module.£h35di.£h35i22);
			g11Module.£11m.get(12).eval(h35Module.£h35di.£h35i23);
			g11Module.£11m.get(13).eval(h35Module.£h35di.£h35i24);
			g11Module.£11m.get(14).eval(h35Module.£h35di.£h35i25);
			g11Module.£11n.get(15).eval(h35Module.£h35di.£h35i26);
			g11Module.£11n.get(16).eval(h35Module.£h35di.£h35i27);
			g11Module.£11m.get(17).eval(h35Module.£h35di.£h35i28);
			g11Module.£11m.get(18).eval(h35Module.£h35di.£h35i29);
			g11Module.£11m.get(19).eval(h35Module.£h35di.£h35i30);
			g11Module.£11m.get(20).eval(h35Module.£h35di.£h35i31);
			g11Module.£11m.get(21).eval(h35Module.£h35di.£h35i32);
			g11Module.£11m.get(22).eval(h35Module.£h35di.£h35i33);
			g11Module.£11m.get(23).eval(h35Module.£h35di.£h35i34);
			g11Module.£11m.get(24).eval(h35Module.£h35di.£h35i35);
		} else {
			g11Module.£11a.eval($11out);
			g11Module.£11m.get(1).eval(h35Module.£h35do.£h35o01);
			g11Module.£11m.get(2).eval(h35Module.£h35do.£h35o02);
			g11Module.£11m.get(3).eval(h35Module.£h35do.£h35o03);
			g11Module.£11m.get(4).eval(h35Module.£h35do.£h35o04);
			g11Module.£11m.get(5).eval(h35Module.£h35do.£h35o11);
			g11Module.£11m.get(6).eval(h35Module.£h35do.£h35o12);
			g11Module.£11m.get(7).eval(h35Module.£h35do.£h35o13);
			g11Module.£11m.get(8).eval(h35Module.£h35do.£h35o14);
			g11Module.£11n.get(9).eval(h35Module.£h35do.£h35o21);
			g11Module.£11m.get(10).eval(h35Module.£h35do.£h35o22);
			g11Module.£11m.get(11).eval(h35Module.£h35do.£h35o23);
			g11Module.£11m.get(12).eval(h35Module.£h35do.£h35o24);
			g11Module.£11m.get(13).eval(h35Module.£h35do.£h35o25);
			g11Module.£11n.get(14).eval(h35Module.£h35do.£h35o26);
			g11Module.£11n.get(15).eval(h35Module.£h35do.£h35o27);
			g11Module.£11m.get(16).eval(h35Module.£h35do.£h35o28);
			g11Module.£11m.get(17).eval(h35Module.£h35do.£h35o29);
			g11Module.£11m.get(18).eval(h35Module.£h35do.£h35o30);
			g11Module.£11m.get(19).eval(h35Module.£h35do.£h35o31);
			g11Module.£11m.get(20).eval(h35Module.£h35do.£h35o32);
			g11Module.£11m.get(21).eval(h35Module.£h35do.£h35o33);
			g11Module.£11m.get(22).eval(h35Module.£h35do.£h35o34);
			g11Module.£11m.get(23).eval(h35Module.£h35do.£h35o35);
		}

		// The function is always GES; indicator 53 picks method VIS, otherwise MODF.
		functionModule.£funfu.movel("GES", true);
		if (programSupport.qIN.get(53).eq(RPJProgramSupport.Specials.OFF)) {
			functionModule.£funme.movel("MODF", true);
		}

		if (programSupport.qIN.get(53).eq(RPJProgramSupport.Specials.ON)) {
			functionModule.£funme.movel("VIS", true);
		}

		// £g11ms and £g11fi start empty for each £g11 call.
		g11Module.£g11ms.clear();
		g11Module.£g11fi.clear();
		g11Module.£g11();

		// Edited values are copied back only for the input (51) or output (52) edit; a view edit
		// (53) leaves h35Module's records as they were. Each copy clears the record first, then
		// refreshes h35DataIn or h35DataOut.
		if (programSupport.qIN.get(51).b() || //
				programSupport.qIN.get(52).b()) {
			if (programSupport.qIN.get(51).b()) {

				h35Module.£h35di.clear();
				h35Module.£h35di.£h35i00.eval(g11Module.£11m.get(1));
				h35Module.£h35di.£h35i01.eval(g11Module.£11m.get(2));
				h35Module.£h35di.£h35i02.eval(g11Module.£11m.get(3));
				h35Module.£h35di.£h35i03.eval(g11Module.£11m.get(4));
				h35Module.£h35di.£h35i04.eval(g11Module.£11m.get(5));
				h35Module.£h35di.£h35i11.eval(g11Module.£11m.get(6));
				h35Module.£h35di.£h35i12.eval(g11Module.£11m.get(7));
				h35Module.£h35di.£h35i13.eval(g11Module.£11m.get(8));
				h35Module.£h35di.£h35i14.eval(g11Module.£11m.get(9));
				h35Module.£h35di.£h35i21.eval(g11Module.£11n.get(10));
				h35Module.£h35di.£h35i22.eval(g11Module.£11m.get(11));
				h35Module.£h35di.£h35i23.eval(g11Module.£11m.get(12));
				h35Module.£h35di.£h35i24.eval(g11Module.£11m.get(13));
				h35Module.£h35di.£h35i25.eval(g11Module.£11m.get(14));
				h35Module.£h35di.£h35i26.eval(g11Module.£11n.get(15));
				h35Module.£h35di.£h35i27.eval(g11Module.£11n.get(16));
				h35Module.£h35di.£h35i28.eval(g11Module.£11m.get(17));
				h35Module.£h35di.£h35i29.eval(g11Module.£11m.get(18));
				h35Module.£h35di.£h35i30.eval(g11Module.£11m.get(19));
				h35Module.£h35di.£h35i31.eval(g11Module.£11m.get(20));
				h35Module.£h35di.£h35i32.eval(g11Module.£11m.get(21));
				h35Module.£h35di.£h35i33.eval(g11Module.£11m.get(22));
				h35Module.£h35di.£h35i34.eval(g11Module.£11m.get(23));
				h35Module.£h35di.£h35i35.eval(g11Module.£11m.get(24));
				h35DataIn.eval(h35Module.£h35di);

			} else {

				h35Module.£h35do.clear();
				h35Module.£h35do.£h35o01.eval(g11Module.£11m.get(1));
				h35Module.£h35do.£h35o02.eval(g11Module.£11m.get(2));
				h35Module.£h35do.£h35o03.eval(g11Module.£11m.get(3));
				h35Module.£h35do.£h35o04.eval(g11Module.£11m.get(4));
				h35Module.£h35do.£h35o11.eval(g11Module.£11m.get(5));
				h35Module.£h35do.£h35o12.eval(g11Module.£11m.get(6));
				h35Module.£h35do.£h35o13.eval(g11Module.£11m.get(7));
				h35Module.£h35do.£h35o14.eval(g11Module.£11m.get(8));
				h35Module.£h35do.£h35o21.eval(g11Module.£11n.get(9));
				h35Module.£h35do.£h35o22.eval(g11Module.£11m.get(10));
				h35Module.£h35do.£h35o23.eval(g11Module.£11m.get(11));
				h35Module.£h35do.£h35o24.eval(g11Module.£11m.get(12));
				h35Module.£h35do.£h35o25.eval(g11Module.£11m.get(13));
				h35Module.£h35do.£h35o26.eval(g11Module.£11n.get(14));
				h35Module.£h35do.£h35o27.eval(g11Module.£11n.get(15));
				h35Module.£h35do.£h35o28.eval(g11Module.£11m.get(16));
				h35Module.£h35do.£h35o29.eval(g11Module.£11m.get(17));
				h35Module.£h35do.£h35o30.eval(g11Module.£11m.get(18));
				h35Module.£h35do.£h35o31.eval(g11Module.£11m.get(19));
				h35Module.£h35do.£h35o32.eval(g11Module.£11m.get(20));
				h35Module.£h35do.£h35o33.eval(g11Module.£11m.get(21));
				h35Module.£h35do.£h35o34.eval(g11Module.£11m.get(22));
				h35Module.£h35do.£h35o35.eval(g11Module.£11m.get(23));
				h35DataOut.eval(h35Module.£h35do);
			}
		}

		// The selectors are turned off so the next input() call from con1 sees only the indicator
		// set for it.
		programSupport.qIN.get(51).eval(RPJProgramSupport.Specials.OFF);
		programSupport.qIN.get(52).eval(RPJProgramSupport.Specials.OFF);
		programSupport.qIN.get(53).eval(RPJProgramSupport.Specials.OFF);
	}

	// Inizializzazione del programma
	public void £inizi() {
		// Prepares uiaModule with the display file name and a level string; the display file is
		// opened here only for job type "I".
		uiaModule.£uia00();
		uiaModule.£uiads.£uiafi.movel("TSTH350V", true);
		uiaModule.£uiads.£uialv.eval("01005419112016");
		if (muModule.£inzds.£inzjt.eq("I")) {
			tsth350v.open();
		}

		// A non-blank language code in ££b£2i triggers translation of the arrays; h35Module's
		// records are then cleared either way.
		if (bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) {
			£iniztr();
		}
		h35Module.£h35di.clear();
		h35Module.£h35do.clear();
	}

	// Traduzione delle schiere £FE0, $11INP, $11OUT e $11VAL nella lingua impostata
	public void £iniztr() {
		// Each of the four blocks sends one array through archiveBridge with function TRA, object
		// type OJ*PGM, this program's name and the language code. The array goes into £a£bio with
		// its element count from qElem, £a£b() runs, and the result is copied back over the array.
		// This first block handles femModule.£fe0 under type £FEM.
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

		// Same request for $11inp under type £G11_A, so the rows g11Module receives in input()
		// come back in the set language.
		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(programName);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("£G11_A");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("$11INP");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bio.eval($11inp);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem($11inp));
		archiveBridge.£a£b();
		$11inp.eval(archiveBridge.£a£bio);

		// Same request for $11out, also under type £G11_A.
		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(programName);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("£G11_A");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("$11OUT");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bio.eval($11out);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem($11out));
		archiveBridge.£a£b();
		$11out.eval(archiveBridge.£a£bio);

		// Same request for $11val, under type £G11_V.
		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(programName);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("£G11_V");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("$11VAL");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bio.eval($11val);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem($11val));
		archiveBridge.£a£b();
		$11val.eval(archiveBridge.£a£bio);
	}
}
