/*
 * Runs an interactive loop over one display format. The loop collects a function, a method, three
 * search columns, a string, a value and a repeat count, then passes them to the G69 module that
 * many times. Entry parameters seed the shared mdvOutput structure, and each screen is exchanged
 * either through the UIA module or shown directly, depending on the job type. F03 or F12 ends the
 * loop. Otherwise a blank w$risc leads to function-key handling in ctf1 and, when no error is
 * pending, to processing in elb1, while a filled w$risc is handed to B£MDV5. The routines pass
 * state to each other through the shared qIN indicators: 10 suppresses processing, 60 marks a
 * pending message, and 35, 36 and 42 carry error and toggle flags.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.XX.gen.TSTG690V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G11;
import com.telbetix.erp.module.Bua3.gen.ua3G69;
import com.telbetix.erp.module.Bua3.gen.ua3VEDSR;
import com.telbetix.erp.module.C5.gen.ua3C56;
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
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name = "TSTG69")
public class TSTG69 extends RPJProgram {

	private static final long serialVersionUID = 1L;

	// --- Support

	@Inject
	private RPJProgramSupport programSupport;

	@Inject
	private RPJDisplaySupport displaySupport;

	// --- Inject Moduli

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
	private ua3G69 g69Module;

	@Inject
	private ua3C56 c56Module;

	@Inject
	protected ua3MDV mdvModule;

	@Inject
	private ua3VEDSR vedsrModule;

	@Inject
	private ua3FEM femModule;
	
	@Inject
	private ua3DA8 dateConverter;

	// --- Files

	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<TSTG690V> tstg690v;

	// --- Fields Declarations

	@DataDef(length = 10, value = "TSTG69    ")
	private QCharacter programName;
	@DataDef(length = 10, value = "SMEUTI    ")
	private QCharacter libraryName;

	/**
	 * Text table of 200 rows of 80 characters, sharing storage named "£fe0". Rows starting with
	 * "." list the options that fall under the previous unprefixed entry.
	 */
	@DataDef(dimension = 200, length = 80, values = { 
			"DOC       Documentazione              (B£G69G0)",
			".V         A video",
			".P         Stampa (SV)",
			"INZ       Inizializzazione ritorno    (B£G69G1)",
			".LET       Lettera",
			".MSK       Maschera",
			".VAR       Variabili",
			"RIT       Ritorno                     (B£G69G1)",
			".LET       Lettera",
			".MSK       Maschera",
			".VAR       Variabili",
			"RIP       Ripresa default             (B£G69G1)",
			".LET       Lettera",
			".MSK       Maschera",
			"CHK       Controllo maschera",
			"AZI       Azioni su note              (B£G69G1)",
			".GC        Gestione note",
			".IC        Interroga note",
			".AC        Annulla note",
			"CAR       Caricamento codici lettere  (B£G69G1)",
			".INZ       Inizializzazione",
			".RIT       Ritorno",
			"REP       Ripresa riferimenti lettera (B£G69G1)",
			"ELS       Elaborazione stringa        (B£G69G2)" })
	@Overlay(name = "£fe0")
	private QArray<QCharacter> menuOverlay;

	/**
	 * Five definition rows, one for each G69 field, in the same order that elb1 loads £11m rows 1
	 * to 5. The table is passed to the G11 module as its layout, and £iniztr can replace it from
	 * the transfer file.
	 */
	@DataDef(dimension = 50, length = 80, values = { 
			"£G69DE Descrizione            **                  00035",
			"£G69VA Codice Variabili       **                  00003",
			"£G69DF Codice Default         **                  00004",
			"£G69NO Contenitore note       **                  00003",
			"£G69TP Tipo note              **                  00001" })
	private QArray<QCharacter> g69ds;

	/**
	 * Labels for qJump and qLabel. Jumping to C5CTF1 in ctf1 skips the message reset and the con1
	 * choice step.
	 */
	public enum TAG {
		C5CTF1,
		G9CON1
	}

	/**
	 * Information structure of the tstg690v display. £key at position 369 holds the function key
	 * last pressed, and it is compared against the keyModule constants.
	 */
	private DSSF01 dssf01;

	/**
	 * The five entry parameters, bound in the order returned by _params. They are copied into
	 * mdvOutput only as far as the passed count allows.
	 */
	@DataDef(length = 10)
	private QCharacter p$69fu;
	@DataDef(length = 10)
	private QCharacter p$69me;
	@DataDef(length = 15)
	private QCharacter p$69c1;
	@DataDef(length = 15)
	private QCharacter p$69c2;
	@DataDef( length = 15)
	private QCharacter p$69c3;
	/**
	 * Record image exchanged with the UIA module. Fields ending in 00 mirror mdvOutput and the
	 * repeat count. w$risc requests a B£MDV5 call, £g69ms and £g69fi name a message raised by G69,
	 * and w$mesv receives the message text.
	 */
	@DataDef(initialized = true)
	private Fmt1Buffer fmt1Buffer;
	private MEDAV00F medav;
	/**
	 * Working values for function, method, columns, string and value, overlaid on "£mdvto". The
	 * whole structure is passed to B£MDV5, so that call can change any of these values.
	 */
	@DataDef(initialized = true, length = 300)
	@Overlay(name = "£mdvto")
	private MdvOutput mdvOutput;
	@DataDef(initialized = true, length = 300)
	private MdvWork2 mdvWork2;
	@DataDef(initialized = true, length = 300)
	private MdvWork1 mdvWork1;
	/**
	 * Twenty '0' characters that £ofv moves into indicators 60 to 79.
	 */
	@DataDef(length = 20)
	private QCharacter indicatorBuffer;
	@DataDef(length = 10)
	private QCharacter navAzienda;
	@DataDef(length = 7)
	private QCharacter navReturnCode;
	/**
	 * Repeat count handed to B£TIM0. It is loaded from w$nues before and after the G69 loop.
	 */
	@DataDef(precision = 6, packed = true)
	private QDecimal timeCount;
	/**
	 * Loop counter for elb1. It runs from 1 up to and including w$nues.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal muCounter2;
	@DataDef(precision = 11, packed = true)
	private QDecimal muCounter1;
	@DataDef(length = 10)
	private QCharacter pdsNp;
	@DataDef(length = 1)
	private QCharacter in35;

	public static class DSSF01 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;
	}

	public static class Fmt1Buffer extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
		@DataDef(length = 15)
		public QCharacter £rasdi00;
		@DataDef(length = 8)
		public QCharacter w$risc;
		@DataDef(length = 10)
		public QCharacter w$69fu00;
		@DataDef(length = 40)
		public QCharacter w£69fu;
		@DataDef(length = 10)
		public QCharacter w$69me00;
		@DataDef(length = 40)
		public QCharacter w£69me;
		@DataDef(length = 40)
		public QCharacter w£69c1;
		@DataDef(length = 40)
		public QCharacter w£69c2;
		@DataDef(length = 7)
		public QCharacter £g69ms;
		@DataDef(length = 10)
		public QCharacter £g69fi;
		@DataDef(length = 2)
		public QCharacter £c69cm;
		@DataDef(length = 1)
		public QCharacter £g6935;
		@DataDef(precision = 6)
		public QDecimal w$nues00;
		@DataDef(length = 1)		
		public QCharacter w$69ds;
		@DataDef(length = 57)
		public QCharacter w£69s1;
		@DataDef(length = 57)
		public QCharacter w£69s2;
		@DataDef(length = 40)
		public QCharacter w£69c3;
		@DataDef(length = 15)
		public QCharacter w$69c100;
		@DataDef(length = 15)
		public QCharacter w$69c200;
		@DataDef(length = 15)
		public QCharacter w$69c300;
		@DataDef(length = 57)
		public QCharacter w$69s100;
		@DataDef(length = 57)
		public QCharacter w$69vl00;
		@DataDef(length = 76)
		public QCharacter w$mesv;
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;
	}

	public static class MdvOutput extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 10)
		public QCharacter w$69fu;
		@DataDef(length = 10)
		public QCharacter w$69me;
		@DataDef(length = 15)
		public QCharacter w$69c1;
		@DataDef(length = 15)
		public QCharacter w$69c2;
		@DataDef(length = 15)
		public QCharacter w$69c3;
		@DataDef(length = 57)
		public QCharacter w$69s1;
		@DataDef(length = 57)
		public QCharacter w$69vl;
	}

	public static class MdvWork2 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}

	public static class MdvWork1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}

	// Program's entry parameters
	@Entry
	public QData[] _params() {
		return new QData[] { p$69fu, p$69me, p$69c1, p$69c2, p$69c3 };
	}

	@Main
	public void _main() {

		/*
		 * Inizializzazione MDV
		 */
		£uimdv();

		/*
		 * Impostazioni iniziali
		 */
		if (muModule.£mu_£pds_1.£pdspr.gt(0)) {
			/* Parametri FU + ME */
			mdvOutput.w$69fu.eval(this.p$69fu);
			mdvOutput.w$69me.eval(this.p$69me);
			if (muModule.£mu_£pds_1.£pdspr.gt(2)) {
				/* Colonne di ricerca MDV */
				mdvOutput.w$69c1.eval(this.p$69c1);
				mdvOutput.w$69c2.eval(this.p$69c2);
				mdvOutput.w$69c3.eval(this.p$69c3);
			}
		}
		/* Gestione tasti funzionali */
		ctf1();

		£ofv();

		this.muCounter1.eval(1);

		while (programSupport.qRunnable()) {

			// The negated ne("L") test means the UIA exchange happens only when the job type
			// equals "L". For any other job type the format is shown directly.
			if (!muModule.£inzds.£inzjt.ne("L")) {

				/* Exchange the format through UIA */
				uiaModule.£uiads.£uiaks.eval("                    ");
				uiaModule.£uiads.£uiaid.movel("FMT1", true);
				uiaModule.£uiads.£uiatf.movel("R", true);
				this.fmt1Buffer.£rasdi00.movel(bModule.b£1$ds.£rasdi);
				this.fmt1Buffer.w$69fu00.movel(mdvOutput.w$69fu);
				this.fmt1Buffer.w$69me00.movel(mdvOutput.w$69me);
				this.fmt1Buffer.w$nues00.movel(tstg690v.get().w$nues);
				this.fmt1Buffer.w$69c100.movel(mdvOutput.w$69c1);
				this.fmt1Buffer.w$69c200.movel(mdvOutput.w$69c2);
				this.fmt1Buffer.w$69c300.movel(mdvOutput.w$69c3);
				this.fmt1Buffer.w$69s100.movel(mdvOutput.w$69s1);
				this.fmt1Buffer.w$69vl00.movel(mdvOutput.w$69vl);
				uiaModule.£uiads.£uiad1.movel(fmt1Buffer, true);
				uiaModule.£uiads.£uiaop.movel("EXFMT", true);
				uiaModule.£uia();
				// Reloads the whole buffer from £uiad1, so w$risc and w$mesv also take whatever
				// the exchange returned, not only the fields copied back below.
				this.fmt1Buffer.movel(uiaModule.£uiads.£uiad1, true);
				bModule.b£1$ds.£rasdi.movel(this.fmt1Buffer.£rasdi00);
				mdvOutput.w$69fu.movel(this.fmt1Buffer.w$69fu00);
				mdvOutput.w$69me.movel(this.fmt1Buffer.w$69me00);
				tstg690v.get().w$nues.movel(this.fmt1Buffer.w$nues00);
				mdvOutput.w$69c1.movel(this.fmt1Buffer.w$69c100);
				mdvOutput.w$69c2.movel(this.fmt1Buffer.w$69c200);
				mdvOutput.w$69c3.movel(this.fmt1Buffer.w$69c300);
				mdvOutput.w$69s1.movel(this.fmt1Buffer.w$69s100);
				mdvOutput.w$69vl.movel(this.fmt1Buffer.w$69vl00);
			} else {
				tstg690v.get().fmt1.show();
			}

			// Exit keys are tested before any input is processed, so leaving with F03 or F12
			// discards the edits on screen.
			if (dssf01.£key.eq(keyModule.£f03.byteValue()) || dssf01.£key.eq(keyModule.£f12.byteValue())) {
				break;
			}

			// A blank w$risc means the normal path. ctf1 may raise indicator 10, meaning a handled
			// key or an error from scefun, or indicator 60, meaning a message. elb1 runs only when
			// both are off, for example after Enter with valid codes.
			if (!this.fmt1Buffer.w$risc.ne(Specials.BLANKS)) {
				ctf1();
				if (programSupport.qIN.get(10).eq(Specials.OFF) && programSupport.qIN.get(60).eq(Specials.OFF)) {
					elb1();
				}
			} else {
				// The company code, w$risc, mdvOutput and indicator field in35 go to B£MDV5.
				// w$risc is then blanked so the next screen does not trigger the same call again.
				this.pdsNp.eval(muModule.£mu_£pds_1.£pdsnp);
				programSupport.qCall("B£MDV5", new QData[] { this.pdsNp, this.fmt1Buffer.w$risc, mdvOutput, this.in35 });
				this.fmt1Buffer.w$risc.movel(Specials.BLANKS);
			}
			this.muCounter1.plus(1);
		}

		// The MDV routine runs again after the loop, matching the call made at startup.
		£uimdv();

		// With LR on, a job of type "L" whose £uiano is not "1" makes one more UIA call of type
		// "L".
		programSupport.qINLR.eval(Specials.ON);
		if (programSupport.qINLR.eq(Specials.ON)) {
			if (muModule.£inzds.£inzjt.eq("L") && uiaModule.£uiano.ne("1")) {
				if (programSupport.qINLR.eq(Specials.ON)) {
					uiaModule.£uiads.£uiatf.movel("L", true);
				}
				if (programSupport.qINLR.eq(Specials.ON)) {
					uiaModule.£uia();
				}
				programSupport.qINLR.eq(Specials.ON);
			}
		}

	}

	// -- -- MDV Routine

	public void £uimdv() {
		this.mdvModule.£mdvpv.ne(0);
		this.mdvModule.£mdv();
		return;
	}

	public void £ofv() {
		// Switch off the 20 indicators starting at 60
		this.indicatorBuffer.move(programSupport.qAll("0"));
		programSupport.qIN.movea(60, this.indicatorBuffer);
	}

	// // --- Navigator

	public void £nav() {
		// Chiamata Navigator
		if (this.navAzienda.eq(Specials.BLANKS)) {
			this.navAzienda.movel(muModule.£mu_£pds_1.£pdsnp);
		}

		// When ££b£2j is "1", indicator 35 is passed with the call to receive its error state.
		// Otherwise 35 is turned off first and the call is made without it. In both cases B£NAV0
		// is called only while qINKB is on.
		if (bModule.b£2$ds.££b£2j.eq("1")) {
			if (displaySupport.qINKB.eq(Specials.ON)) {
				// B - Azionare il browser
				this.navReturnCode.eval(Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[] { this.navAzienda, this.navReturnCode },
						programSupport.qIN.get(35));
			}
		} else {
			programSupport.qIN.get(35).eval(Specials.OFF);
			if (displaySupport.qINKB.eq(Specials.ON)) {
				// B - Azionare il browser
				this.navReturnCode.eval(Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[] { this.navAzienda, this.navReturnCode });
			}
		}
	}

	// // --- Timer
	public void £tim() {
		// Chiamata Timer
		if (this.timeCount.ne(1)) {
			if (bModule.b£2$ds.££b£2j.eq("1")) {
				programSupport.qCall("B£TIM0", new QData[] { this.timeCount }, programSupport.qIN.get(37));
			} else {
				programSupport.qIN.get(37).eval(Specials.OFF);
				programSupport.qCall("B£TIM0", new QData[] { this.timeCount });
			}
		}
	}

	// // IMP1

	public void imp1() {
	}

	// // --- Funzioni aggiuntive

	public void ctf1() {
		// Funzioni e messaggi in linea
		if (tstg690v.get().w$nues.eq(0)) {
			tstg690v.get().w$nues.eval(1);
		}

		£ofv();

		// Indicator 10 starts on and is turned off only when the key matches none of the branches,
		// so any handled key keeps elb1 from running on that cycle.
		programSupport.qIN.get(10).eval(Specials.ON);
		if (dssf01.£key.eq(keyModule.£f02.byteValue())) {
			£nav();
		} else if (dssf01.£key.eq(keyModule.£f22.byteValue())) {
			messageModule.£dmsc3();
		} else if (dssf01.£key.eq(keyModule.£f05.byteValue())) {
			// F05 toggles indicator 42 and then jumps past £dmsc1 and con1.
			if (programSupport.qIN.get(42).ne(Specials.ON)) {
				programSupport.qIN.get(42).eval(Specials.ON);
			} else {
				programSupport.qIN.get(42).eval(Specials.OFF);
			}
			programSupport.qIN.get(10).eval(Specials.ON);
			programSupport.qJump(TAG.C5CTF1);
		} else if (dssf01.£key.eq(keyModule.£f04.byteValue())) {
			con1();
			programSupport.qIN.get(10).eval(Specials.ON);
		} else if (dssf01.£key.eq(keyModule.£f16.byteValue())) {
			// F16 and F18 call the vedsr module with different settings. A return code of "1"
			// raises message BAS0105 and sets indicator 60.
			vedsrModule.£vedsm.movel("£G69");
			vedsrModule.£vedsr();
			if (vedsrModule.£vedrc.eq("1")) {
				messageModule.£dmsme.movel("BAS0105");
				messageModule.£dmsc2();
				programSupport.qIN.get(60).eval(Specials.ON);
			}
			programSupport.qIN.get(10).eval(Specials.ON);
			programSupport.qJump(TAG.C5CTF1);
		} else if (dssf01.£key.eq(keyModule.£f18.byteValue())) {
			vedsrModule.£vedsm.movel("TSTG69", true);
			vedsrModule.£vedsf.movel("SMEUTI", true);
			vedsrModule.£vedsl.movel("SMEDEVLE", true);
			vedsrModule.£vedti.movel("H", true);
			vedsrModule.£vedsr();
			if (vedsrModule.£vedrc.eq("1")) {
				messageModule.£dmsme.movel("BAS0105");
				messageModule.£dmsc2();
				programSupport.qIN.get(60).eval(Specials.ON);
			}
			programSupport.qIN.get(10).eval(Specials.ON);
			programSupport.qJump(TAG.C5CTF1);
		} else {
			programSupport.qIN.get(10).eval(Specials.OFF);
		}
		messageModule.£dmsc1();
		// Every key except F10 re-runs the choice step. This includes F04, which has already run
		// con1 above.
		if (dssf01.£key.ne(keyModule.£f10.byteValue())) {
			con1();
		}
		programSupport.qLabel(TAG.C5CTF1);
		// When a message is pending, £dmsc4 is called and the text from £dms1m is copied into
		// w$mesv for the next screen.
		if (programSupport.qIN.get(60).eq(Specials.ON)) {
			messageModule.£dmsc4();
		}
		if (programSupport.qIN.get(60).eq(Specials.ON)) {
			this.fmt1Buffer.w$mesv.movel(messageModule.£dms1m);
		}
	}

	// // --- Gestione funzioni generali/specifiche

	public void con1() {
		// Esegue le scelte
		scefun();
		programSupport.qLabel(TAG.G9CON1);
	}

	//// --- Elabora lettere

	public void elb1() {
		// The G69 data structure is cleared before the loop, so values from an earlier run do not
		// carry into the first call.
		this.g69Module.£g69ds.clear();
		this.timeCount.eval(tstg690v.get().w$nues);
		£tim();
		this.muCounter2.eval(1);
		// Each pass reloads the inputs from mdvOutput, so every call starts from the same values.
		// For example, w$nues = 3 gives calls with counter values 1, 2 and 3, and the loop stops
		// when the counter reaches 4.
		while (programSupport.qRunnable() && this.muCounter2.le(tstg690v.get().w$nues)) {
			this.g69Module.£g69fu.movel(mdvOutput.w$69fu, true);
			this.g69Module.£g69me.movel(mdvOutput.w$69me, true);
			this.g69Module.£g69ds.£g69c1.movel(mdvOutput.w$69c1, true);
			this.g69Module.£g69ds.£g69c2.movel(mdvOutput.w$69c2, true);
			this.g69Module.£g69ds.£g69c3.movel(mdvOutput.w$69c3, true);
			this.g69Module.£g69ds.£g69s1.movel(mdvOutput.w$69s1, true);
			this.g69Module.£g69ds.£g69vl.movel(mdvOutput.w$69vl, true);
			this.g69Module.£g69();
			this.muCounter2.plus(1);
		}
		£tim();
		// Only the results of the last G69 call are copied back. Both strings go to the display
		// fields w£69s1 and w£69s2, not to mdvOutput.
		mdvOutput.w$69fu.movel(this.g69Module.£g69fu, true);
		mdvOutput.w$69me.movel(this.g69Module.£g69me, true);
		mdvOutput.w$69c1.movel(this.g69Module.£g69ds.£g69c1, true);
		mdvOutput.w$69c2.movel(this.g69Module.£g69ds.£g69c2, true);
		mdvOutput.w$69c3.movel(this.g69Module.£g69ds.£g69c3, true);
		this.fmt1Buffer.w£69s1.movel(this.g69Module.£g69ds.£g69s1, true);
		this.fmt1Buffer.w£69s2.movel(this.g69Module.£g69ds.£g69s2, true);
		// Shows the five G69 fields through G11 in view mode, using g69ds as the layout. w$69ds is
		// cleared afterwards so the view is not shown again on the next run.
		if (this.fmt1Buffer.w$69ds.ne("")) {
			this.g11Module.£11m.clear();
			this.g11Module.£11n.clear();
			this.g11Module.£11m.get(1).movel(this.g69Module.£g69ds.£g69de, true);
			this.g11Module.£11m.get(2).movel(this.g69Module.£g69ds.£g69va, true);
			this.g11Module.£11m.get(3).movel(this.g69Module.£g69ds.£g69df, true);
			this.g11Module.£11m.get(4).movel(this.g69Module.£g69ds.£g69no, true);
			this.g11Module.£11m.get(5).movel(this.g69Module.£g69ds.£g69tp, true);
			this.functionModule.£funfu.movel("GES", true);
			this.functionModule.£funme.movel("VIS", true);
			this.g11Module.£11a.movel(g69ds);
			this.g11Module.£g11();
			this.fmt1Buffer.w$69ds.clear();
		}
		// Copies indicator 35 into £g6935 in the record image before the message check below.
		this.fmt1Buffer.£g6935.movel(programSupport.qIN.get(35));
		// A message id left in £g69ms is sent from file £g69fi. Indicator 60 is then turned on so
		// the main loop skips processing while the message is shown.
		if (this.fmt1Buffer.£g69ms.ne(Specials.BLANKS)) {
			this.messageModule.£dmsme.movel(this.fmt1Buffer.£g69ms);
			this.messageModule.£dmsfi.movel(this.fmt1Buffer.£g69fi);
			this.messageModule.£dmsc2();
			programSupport.qIN.get(60).eval(Specials.ON);
			this.messageModule.£dmsc4();
			this.fmt1Buffer.w$mesv.movel(this.messageModule.£dms1m);
		}
	}

	// -- -- Routinas

	public void £g69sr() {
		// Refresh WVL
		this.g69Module.£g69ds.£g69vl.movel(mdvOutput.w$69vl, true);
	}

	public void £inizi() {
		/*
		 * Inizializzazione UIA
		 */
		this.uiaModule.£uia00();
		this.uiaModule.£uiads.£uiafi.movel("TSTG690V", true);
		this.uiaModule.£uiads.£uialv.eval("01001819112016");
		if (this.muModule.£inzds.£inzjt.eq("I")) {
			this.tstg690v.open();
		}
		if (bModule.b£2$ds.££b£2i.ne(Specials.BLANK)) {
			£iniztr();
		}
		return;
	}

	public void £iniztr() {
		/*
		 * Ripresa delle schiere dal file trasferimenti
		 */
		this.archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		this.archiveBridge.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		this.archiveBridge.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		this.archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		this.archiveBridge.£a£bdsi.£a£bi_co.eval(this.programName);
		this.archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		this.archiveBridge.£a£bdsi.£a£bi_dt.eval("£FEM");
		this.archiveBridge.£a£bdsi.£a£bi_d1.eval("£FE0");
		this.archiveBridge.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		this.archiveBridge.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		this.archiveBridge.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		this.archiveBridge.£a£bio.eval(femModule.£fe0);
		this.archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(femModule.£fe0));
		this.archiveBridge.£a£b();
		this.femModule.£fe0.eval(this.archiveBridge.£a£bio);
		this.archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		this.archiveBridge.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		this.archiveBridge.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		this.archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		this.archiveBridge.£a£bdsi.£a£bi_co.eval(this.programName);
		this.archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		this.archiveBridge.£a£bdsi.£a£bi_dt.eval("TXT_S08,20");
		this.archiveBridge.£a£bdsi.£a£bi_d1.eval("G69DS");
		this.archiveBridge.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		this.archiveBridge.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		this.archiveBridge.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		this.archiveBridge.£a£bio.eval(this.g69ds);
		this.archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(this.g69ds));
		this.archiveBridge.£a£b();
		this.g69ds.eval(this.archiveBridge.£a£bio);
	}

	public void scefun() {
		// Indicator 36 flags that the function or method needs no lookup. It is set on when the
		// function is blank. Otherwise the first characters of the function and then the method
		// are scanned with "?!/", and the method is checked only when the function scan leaves 36
		// off.
		if (this.mdvOutput.w$69fu.eq(Specials.BLANK)) {
			programSupport.qIN.get(36).eval(Specials.ON);
		} else {
			programSupport.qIN.get(36).eval(Specials.OFF);
		}
		if (programSupport.qIN.get(36).eq(Specials.OFF)) {
			programSupport.qBox("?!/").qScan(mdvOutput.w$69fu.qSubst(1, 1), programSupport.qIN.get(36));
		}
		if (programSupport.qIN.get(36).eq(Specials.OFF)) {
			programSupport.qBox("?!/").qScan(mdvOutput.w$69me.qSubst(1, 1), programSupport.qIN.get(36));
		}
		// With indicator 1 on, the FEM call runs in "S&P" mode.
		if (programSupport.qIN.get(1).eq(Specials.ON)) {
			this.femModule.£femme.movel("S&P", true);
		}
		// FEM may rewrite the function and method codes, so both are copied back into mdvOutput.
		// Their descriptions go to the display fields.
		this.femModule.£fem$f.movel(mdvOutput.w$69fu, true);
		this.femModule.£fem$m.movel(mdvOutput.w$69me, true);
		this.femModule.£fem();
		mdvOutput.w$69fu.movel(this.femModule.£fem$f, true);
		mdvOutput.w$69me.movel(this.femModule.£fem$m, true);
		this.fmt1Buffer.w£69fu.movel(this.femModule.£fem£f);
		this.fmt1Buffer.w£69me.movel(this.femModule.£fem£m);
		// A flagged code turns on indicator 10, which stops the main loop from running elb1 on
		// this cycle.
		if (programSupport.qIN.get(36).eq(Specials.ON)) {
			programSupport.qIN.get(10).eval(Specials.ON);
		}
		// Indicators 61 or 62 raise message BAS0001 and set indicators 35 and 60. This keeps the
		// screen on the error until the user corrects it.
		if ((programSupport.qIN.get(61).eq(Specials.ON) || programSupport.qIN.get(62).eq(Specials.ON))) {
			this.messageModule.£dmsme.movel("BAS0001", true);
			this.messageModule.£dmsc2();
			programSupport.qIN.get(35).eval(Specials.ON);
			programSupport.qIN.get(60).eval(Specials.ON);
		}
	}

}
