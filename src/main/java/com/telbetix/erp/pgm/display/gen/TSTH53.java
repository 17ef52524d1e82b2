/*
 * Runs an interactive test screen that passes a function, method, page number, line length, footer
 * flag and input string to the £H53 module and shows the string it returns. _main restores the
 * shared £mdvto area through £uimdv, checks it once with ctf1, clears indicators 60 to 79 with
 * £ofv, then loops. Each pass shows format FMT1, either directly on the display file or, when
 * £Mub.£inzds.£inzjt is "L", through £Uia by copying fields into £ufmt1 and back. After the
 * display, F3 or F12 ends the loop, and a non-blank w$risc is handed to program B£MDV5. Otherwise
 * ctf1 runs again, and elb1 runs the model only when indicators 10 and 60 are both off. Indicators
 * in programSupport.qIN carry state between the steps: 10 blocks execution for the pass, 36 marks
 * a rejected function or method, and 60 marks a message to show.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.XX.gen.TSTH530V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3H53;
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
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name = "TSTH53")
public class TSTH53 extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport programSupport;

	@Inject
	private RPJDisplaySupport displaySupport;

	/**
	 * Its £key byte is compared with the £Key function-key values to tell which key ended the last
	 * display.
	 */
	private DSSF01 dssf01;

	@Inject
	protected ua3MUB £Mub;

	@Inject
	private ua3Bua3 £B£;

	@Inject
	private ua3DMS £Dms;

	@Inject
	private ua3KEY £Key;

	@Inject
	private ua3Aua3B £A£b;

	@Inject
	private ua3DEC £Dec;

	@Inject
	private ua3FUN £Fun;

	@Inject
	private ua3UIA £Uia;

	@Inject
	private ua3H53 £H53;

	@Inject
	protected ua3MDV £Mdv;

	@Inject
	private ua3VEDSR £Vedsr;

	@Inject
	private ua3FEM £Fem;

	/**
	 * userOpen means the file is opened only by tsth530v.open() in £inizi, and that happens only
	 * when £inzjt is "I".
	 */
	@FileDef(info = "dssf01", userOpen = true)
	protected QDisplay<TSTH530V> tsth530v;

	/**
	 * The program name padded to 10, passed as £a£bi_co in both £A£b calls of £iniztr.
	 */
	@DataDef(length = 10, value = "TSTH53    ")
	private QCharacter £u13mb;

	@DataDef(length = 10, value = "SMEUTI    ")
	private QCharacter £u13fi;

	/**
	 * There are 200 entries of 80 characters, overlaid on the area named £fe0, and the initial
	 * values list function codes and their dotted method codes, each with a description.
	 */
	@DataDef(dimension = 200, length = 80, values = { "INZ       Inizializzazione",
			".XML       Prepara inizio XML (CDATA)", ".SCP       Apre lo SCRIPT indicato",
			".PDF       Esegue INZ.XML e INZ.SCP", ".INV       Formato INV", ".AOP       Formato AOP (B£H53A)",
			".SCC       Cache Script", "NEW       Creazione", ".PAG       Pagina", ".RIG       Riga",
			".MOD       Modello (Solo AOP)", ".BDY       Salto pagina", "CLO       Chiusura",
			".PAG       Fine pagina (Footer)", ".XML       Prepara setup e fine XML", ".PDF       Chiude pagina e XML",
			"SER       Funzioni di servizio", ".MEM       Memorizzazione", ".SCP       Script",
			"ASS       Funzioni di assegnazione", ".VAR       Variabili", ".VAR_UIB   Variabili £UIBDS",
			".STY       Stili", "AOP       Estensioni AOP (B£H53A)", ".INV       Invio" })
	@Overlay(name = "£fe0")
	private QArray<QCharacter> £fe0_mu;

	// Data structures
	public static class DSSF01 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		/**
		 * One byte at position 369 of the DSSF01 structure.
		 */
		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;

	}

	/**
	 * Record exchanged with £Uia for format FMT1, and it travels as one string, so values move by
	 * position in the order and lengths declared here; fields ending in 00 mirror £mdvto
	 * subfields.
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

		@DataDef(length = 7)
		public QCharacter w$c5ms;

		@DataDef(length = 10)
		public QCharacter w$c5fi;

		@DataDef(length = 2)
		public QCharacter w$c5cm;

		@DataDef(length = 1)
		public QCharacter w$fu35;

		@DataDef(length = 1)
		public QCharacter w$fu36;

		@DataDef(precision = 6)
		public QDecimal w$nues00;

		@DataDef(length = 76)
		public QCharacter w$mesv;

		@DataDef(length = 2)
		public QCharacter w$pfoo00;

		@DataDef(length = 150)
		public QCharacter w$stri00;

		/**
		 * Receives strout from elb1; strout is 300 long, so only its first 299 characters fit.
		 */
		@DataDef(length = 299)
		public QCharacter w$stro;

		@DataDef(length = 80)
		public QCharacter w£note;

		@DataDef(precision = 5)
		public QDecimal w$nupa00;

		@DataDef(precision = 5)
		public QDecimal w$lure00;

		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;

	}

	@DataDef(initialized = true)
	private ua3UFMT1 £ufmt1;

	private MEDAV00F medav;

	/**
	 * The 300-byte layout goes by position: w$funz 1-10, w$meto 11-20, w$nupa 21-25, w$lure 26-30,
	 * w$pfoo 31-32, w$stri 33-182.
	 */
	public static class ua3MDVTO extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 10)
		@Overlay(position = 1)
		public QCharacter w$funz;

		@DataDef(length = 10)
		@Overlay(position = 11)
		public QCharacter w$meto;

		@DataDef(precision = 5)
		@Overlay(position = 21)
		public QDecimal w$nupa;

		@DataDef(precision = 5)
		@Overlay(position = 26)
		public QDecimal w$lure;

		@DataDef(length = 2)
		@Overlay(position = 31)
		public QCharacter w$pfoo;

		@DataDef(length = 150)
		@Overlay(position = 33)
		public QCharacter w$stri;

	}

	@DataDef(initialized = true, length = 300)
	@Overlay(name = "£mdvto")
	private ua3MDVTO £mdvto;

	public static class ua3MDVT2 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

	}

	@DataDef(length = 300)
	private QCharacter strout;

	@DataDef(initialized = true, length = 300)
	private ua3MDVT2 £mdvt2;

	public static class ua3MDVT1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

	}

	@DataDef(initialized = true, length = 300)
	private ua3MDVT1 £mdvt1;

	/**
	 * Entries 1 and 2 are joined into the £Fem title in con1, and entries 3 and 4 make the note in
	 * elb1; £iniztr may replace all four with what £A£b returns.
	 */
	@DataDef(dimension = 4, length = 80, values = { "H53 EMISSIONE IN", "STAMPA DI PDF",
			"Il tag iniziale ]] per la chiusura", "del PDF è stato sostituito con ] ]" })
	private QArray<QCharacter> £çtr;

	@DataDef(length = 20)
	private QCharacter indicatorBuffer;

	@DataDef(length = 10)
	private QCharacter £navaz;

	@DataDef(length = 7)
	private QCharacter £navrc;

	/**
	 * £tim calls B£TIM0 only while this value is not 1.
	 */
	@DataDef(precision = 6, packed = true)
	private QDecimal £timne;

	/**
	 * Counts loop passes: 1 on the first display, plus 1 after each pass that does not exit.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_tsth53_1;

	@DataDef(length = 10)
	private QCharacter pdsNp;

	/**
	 * Passed as the fourth parameter of the B£MDV5 call.
	 */
	@DataDef(length = 1)
	private QCharacter in35;

	@Main
	public void _main() {

		// Indicator 91 follows the job type: on for "L", off for any other value.
		if (£Mub.£inzds.£inzjt.eq("L")) {
			programSupport.qIN.get(91).eval(Specials.ON);
		} else {
			programSupport.qIN.get(91).eval(Specials.OFF);
		}

		£uimdv();
		// Only a wholly blank area is cleared, so values restored by £uimdv are kept.
		if (£mdvto.eq(" ")) {
			£mdvto.clear();
		}

		// This first check may set indicators 60 to 79, but £ofv resets them right after, so the
		// first screen starts with no error indicator, though w$mesv may already hold a message.
		ctf1();

		£ofv();

		£mu_tsth53_1.eval(1);
		while (programSupport.qRunnable()) {
			if (£Mub.£inzds.£inzjt.ne("L")) {

				// Outside job type "L" the format is shown straight on the display file, and no
				// field copying is done.
				tsth530v.get().fmt1.show();

			} else {

				// Set Types
				£Uia.£uiads.£uiaks.eval("                    ");
				£Uia.£uiads.£uiaid.movel("FMT1", true);
				£Uia.£uiads.£uiatf.movel("R", true);

				// Fill out display fields
				£ufmt1.£rasdi00.movel(£B£.b£1$ds.£rasdi);
				£ufmt1.w$funz00.movel(£mdvto.w$funz);
				£ufmt1.w$meto00.movel(£mdvto.w$meto);
				£ufmt1.w$nues00.movel(tsth530v.get().w$nues);
				£ufmt1.w$pfoo00.movel(£mdvto.w$pfoo);
				£ufmt1.w$stri00.movel(£mdvto.w$stri);
				£ufmt1.w$nupa00.movel(£mdvto.w$nupa);
				£ufmt1.w$lure00.movel(£mdvto.w$lure);

				// The whole £ufmt1 record goes into £uiad1, and after EXFMT the reply is read back
				// into it the same way.
				£Uia.£uiads.£uiad1.movel(£ufmt1, true);

				// Do issue
				£Uia.£uiads.£uiaop.movel("EXFMT", true);
				£Uia.£uia();

				// Refresh structure from returning information (input field value)
				£ufmt1.movel(£Uia.£uiads.£uiad1, true);
				// Input values flow back into £mdvto and the display fields, so later steps see
				// what was typed.
				£B£.b£1$ds.£rasdi.movel(£ufmt1.£rasdi00);
				£mdvto.w$funz.movel(£ufmt1.w$funz00);
				£mdvto.w$meto.movel(£ufmt1.w$meto00);
				tsth530v.get().w$nues.movel(£ufmt1.w$nues00);
				£mdvto.w$pfoo.movel(£ufmt1.w$pfoo00);
				£mdvto.w$stri.movel(£ufmt1.w$stri00);
				£mdvto.w$nupa.movel(£ufmt1.w$nupa00);
				£mdvto.w$lure.movel(£ufmt1.w$lure00);

			}

			// EXIT CONDITION
			// Fine programma su F3 o F12
			if (dssf01.£key.eq(£Key.£f03.byteValue()) || dssf01.£key.eq(£Key.£f12.byteValue())) {
				break;
			}
			// The request is blanked after the call, so B£MDV5 runs once per entry, and that pass
			// skips both ctf1 and elb1.
			if (£ufmt1.w$risc.ne(Specials.BLANKS)) {
				pdsNp.eval(£Mub.£mu_£pds_1.£pdsnp);
				programSupport.qCall("B£MDV5", new QData[] { pdsNp, £ufmt1.w$risc, £mdvto, in35 });
				£ufmt1.w$risc.movel(Specials.BLANKS);
			} else {

				ctf1();

				// Example: pressing F5 leaves indicator 10 on, so the model is not executed on
				// that pass; only a plain Enter with valid input and no message reaches elb1.
				if (programSupport.qIN.get(10).eq(Specials.OFF)
						&& programSupport.qIN.get(60).eq(Specials.OFF)) {
					elb1();
				}
			}

			£mu_tsth53_1.plus(1);

		}

		// £uimdv runs again once the loop ends, with £mdvto holding the last values entered.
		£uimdv();

		programSupport.qINLR.eval(Specials.ON);

		// Under job type "L", unless £uiano is "1", a final £uia call is made with type "L".
		if ((programSupport.qINLR.eq(Specials.ON)) && (£Mub.£inzds.£inzjt.eq("L")) && (£Uia.£uiano.ne("1"))) {
			if (programSupport.qINLR.eq(Specials.ON)) {
				£Uia.£uiads.£uiatf.movel("L", true);
			}

			if (programSupport.qINLR.eq(Specials.ON)) {
				£Uia.£uia();
			}
			programSupport.qINLR.eq(Specials.ON);
		}
	}

	public void £uimdv() {

		£Mdv.£mdvpv.ne(0);
		£Mdv.£mdv();
	}

	/**
	 * indicatorBuffer is 20 characters of "0" and is moved into the indicators starting at 60, so
	 * 60 through 79 all turn off.
	 */
	public void £ofv() {
		// Reset indicators 60 to 79
		indicatorBuffer.move(programSupport.qAll("0"));
		programSupport.qIN.movea(60, indicatorBuffer);

	}

	/**
	 * £navaz defaults to the program name from £pdsnp on first use, and B£NAV0 is called only when
	 * qINKB is on; when ££b£2j is "1", indicator 35 is passed as an extra argument to the call,
	 * otherwise it is turned off first.
	 */
	public void £nav() { // SubRoutine

		if (£navaz.eq(Specials.BLANKS)) {
			£navaz.movel(£Mub.£mu_£pds_1.£pdsnp);
		}

		if (£B£.b£2$ds.££b£2j.eq("1")) {
			if (displaySupport.qINKB.eq(Specials.ON)) {
				£navrc.eval(Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[] { £navaz, £navrc }, programSupport.qIN.get(35));
			}
		} else {
			programSupport.qIN.get(35).eval(Specials.OFF);
			// CHIAMATA A NAV0
			if (displaySupport.qINKB.eq(Specials.ON)) {
				£navrc.eval(Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[] { £navaz, £navrc });
			}
		}

	}

	/**
	 * The same pattern as £nav, with indicator 37 passed to B£TIM0 when ££b£2j is "1" and turned
	 * off otherwise.
	 */
	public void £tim() {
		if (£timne.ne(1)) {
			if (£B£.b£2$ds.££b£2j.eq("1")) {
				programSupport.qCall("B£TIM0", new QData[] { £timne }, programSupport.qIN.get(37));
			} else {
				programSupport.qIN.get(37).eval(Specials.OFF);
				programSupport.qCall("B£TIM0", new QData[] { £timne });
			}
		}
	}

	/**
	 * Indicator 10 starts on, and only the final else turns it off, so any handled function key
	 * blocks execution for the pass.
	 */
	public void ctf1() {
		£ofv();
		programSupport.qIN.get(10).eval(Specials.ON);

		if (dssf01.£key.eq(£Key.£f02.byteValue())) {
			£nav();
		}

		else if (dssf01.£key.eq(£Key.£f22.byteValue())) {

			£Dms.£dmsc3();
		}

		else if (dssf01.£key.eq(£Key.£f05.byteValue())) {
			// F5 toggles indicator 42: off or unset becomes on, and on becomes off.
			if (programSupport.qIN.get(42).ne(Specials.ON)) {
				programSupport.qIN.get(42).eval(Specials.ON);
			} else {
				programSupport.qIN.get(42).eval(Specials.OFF);
			}
		}

		else if (dssf01.£key.eq(£Key.£f04.byteValue())) {
			// With F4, con1 runs here and then again below, since F4 is not F10.
			con1();
		}

		else if (dssf01.£key.eq(£Key.£f16.byteValue())) {
			£Vedsr.£vedsm.movel("£H53");// Definiamo l'oggetto
			// Chiamata a subroutine
			£Vedsr.£vedsr();
			// A return code of "1" sets message BAS0105 and indicator 60, which blocks elb1.
			if (£Vedsr.£vedrc.eq("1")) {
				£Dms.£dmsme.movel("BAS0105");
				£Dms.£dmsc2();
				programSupport.qIN.get(60).eval(Specials.ON);
			}
		}
		
		// Apertura scheda azioni
		else if (dssf01.£key.eq(£Key.£f19.byteValue())) {
			//Vediamo di lanciare la scheda
			£Uia.£uiads.£uiad1.eval("F(EXD;*SCO;)  2(MB;SCP_SCHESE;CMP_G53)");
			£Uia.£uiads.£uiaop.movel("*ACTION");
			£Uia.£uiads.£uiatf.movel("T", true);
			£Uia.£uia();
		}

		else {
			programSupport.qIN.get(10).eval(Specials.OFF);
		}
		£Dms.£dmsc1();

		// con1 runs on every key except F10, so validation normally happens on each pass.
		if (dssf01.£key.ne(£Key.£f10.byteValue())) {
			con1();
		}

		programSupport.qLabel(TAG.G9CTF1);
		// When indicator 60 is on, the message text from £Dms is copied to w$mesv for display.
		if (programSupport.qIN.get(60).eq(Specials.ON)) {
			£Dms.£dmsc4();
		}
		if (programSupport.qIN.get(60).eq(Specials.ON)) {
			£ufmt1.w$mesv.movel(£Dms.£dms1m);
		}
	}

	public enum TAG {
		G9CTF1,
	}

	/**
	 * Indicator 36 turns on for a blank function. Otherwise qScan checks "?!/" against the first
	 * character of the function, then of the method, and may set it.
	 */
	public void con1() {
		// Control funz and met
		if (£mdvto.w$funz.eq(Specials.BLANK)) {
			programSupport.qIN.get(36).eval(Specials.ON);
		} else {
			programSupport.qIN.get(36).eval(Specials.OFF);
		}

		if (programSupport.qIN.get(36).eq(Specials.OFF)) {
			programSupport.qBox("?!/").qScan(
					£mdvto.w$funz.qSubst(1, 1),
					programSupport.qIN.get(36));
		}
		if (programSupport.qIN.get(36).eq(Specials.OFF)) {
			programSupport.qBox("?!/").qScan(
					£mdvto.w$meto.qSubst(1, 1),
					programSupport.qIN.get(36));
		}
		// With indicator 1 on, £femme is set to "S&P" before £fem is called.
		if ((programSupport.qIN.get(1).eq(Specials.ON))) {
			£Fem.£femme.movel("S&P", true);
		}
		// Set Field
		£Fem.£fem$f.movel(£mdvto.w$funz, true);
		£Fem.£fem$m.movel(£mdvto.w$meto, true);
		£Fem.£femt1
				.eval(£çtr.get(1).qTrim().s() + " " + £çtr.get(2).qTrim().s()
				);
		// Call subroutine
		£Fem.£fem();
		// Get return fields
		£mdvto.w$funz.movel(£Fem.£fem$f, true);
		£mdvto.w$meto.movel(£Fem.£fem$m, true);
		// Set return file (input)
		£ufmt1.w£funz.movel(£Fem.£fem£f);
		£ufmt1.w£meto.movel(£Fem.£fem£m);

		// A rejected function or method turns on indicator 10, so elb1 is skipped.
		if (programSupport.qIN.get(36).eq(Specials.ON)) {
			programSupport.qIN.get(10).eval(Specials.ON);
		}

		// Richiesta informazioni su funzione/modello
		if ((programSupport.qIN.get(61).eq(Specials.ON))
				|| (programSupport.qIN.get(62).eq(Specials.ON))) {
			£Dms.£dmsme.movel("BAS0001", true);
			£Dms.£dmsc2();
			programSupport.qIN.get(35).eval(Specials.ON);
			programSupport.qIN.get(60).eval(Specials.ON);
		}
	}

	/**
	 * Loads the £H53 inputs from £mdvto, runs £h53, and places its output string in w$stro and its
	 * message in w$c5ms.
	 */
	public void elb1() {
		£ufmt1.w£note.clear();
		programSupport.qIN.get(50).eval(Specials.OFF);

		// Esecuzione modello
		£H53.£h53_fun.movel(£mdvto.w$funz, true);
		£H53.£h53_met.movel(£mdvto.w$meto, true);
		£H53.£h53_ds.£h53npa.eval(£mdvto.w$nupa);
		£H53.£h53_ds.£h53rl.eval(£mdvto.w$lure);
		£H53.£h53_ds.£h53nf.movel(£mdvto.w$pfoo, true);
		£H53.£h53_strin.eval(£mdvto.w$stri);
		// Chiamata a subroutine
		£H53.£h53();
		strout.movel(£H53.£h53_strou, true);
		£ufmt1.w$c5ms.movel(£H53.£h53_mes, true);
		// Output starting with ]]: replace it up to the first '>' and show a note
		if (strout.qSubst(1, 2).eq("]]")) {
			programSupport.qIN.get(50).eval(Specials.ON);

			strout.eval(
					programSupport.qReplace(
							"] ]", 
							strout.s(), 1, strout.qScan(">").i() - 1)
					);
			£ufmt1.w£note.eval(
					"NOTE : " + £çtr.get(3).qTrim().s() + " " + £çtr.get(4).qTrim().s())
			;
		}

		£ufmt1.w$stro.movel(strout, true);
	}

	/**
	 * Resets £Uia, names the display file, and runs £iniztr only when ££b£2i is not blank.
	 */
	public void £inizi() {
		£Uia.£uia00();
		£Uia.£uiads.£uiafi.movel("TSTH530V", true);
		£Uia.£uiads.£uialv.eval("01005619112016");

		// Open video file
		if (£Mub.£inzds.£inzjt.eq("I")) {
			tsth530v.open();
		}
		if (£B£.b£2$ds.££b£2i.ne(Specials.BLANK)) {
			£iniztr();
		}

	}

	/**
	 * Makes two £A£b calls with function "TRA" and type "OJ*PGM" against library ££b£2i. The first
	 * passes £Fem.£fe0 and the second £çtr, each with its element count, and each array is
	 * replaced by what comes back in £a£bio.
	 */
	public void £iniztr() {
		// Prima di tutto vediamo £FE0
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		// Commessa/conto
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		// Libreria
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		// Nome dati in £A£BIO
		£A£b.£a£bdsi.£a£bi_dt.eval("£FEM");
		// Replica .... dell'oggetto
		£A£b.£a£bdsi.£a£bi_d1.eval("£FE0");
		// Nuovo £
		£A£b.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		// Nuovo file dati
		£A£b.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		// Nuovo membro
		£A£b.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		// £A£BIO Valore
		£A£b.£a£bio.eval(£Fem.£fe0);
		// Numero elementi
		£A£b.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(£Fem.£fe0));
		// Call £A£B
		£A£b.£a£b();
		// The returned value overwrites £fe0 before £a£bio is reused for the text call.
		£Fem.£fe0.eval(£A£b.£a£bio);
		// Ora vediamo il testo
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		// Commessa/conto
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		// Libreria
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		// Nome dati in £A£BIO
		£A£b.£a£bdsi.£a£bi_dt.eval("TXT");
		// Replica .... dell'oggetto
		£A£b.£a£bdsi.£a£bi_d1.eval("£§TR");
		// Nuovo £
		£A£b.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		// Nuovo file dati
		£A£b.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		// Nuovo membro
		£A£b.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		// £A£BIO Valore
		£A£b.£a£bio.eval(£çtr);
		// Numero elementi
		£A£b.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(£çtr));
		// Call £A£B
		£A£b.£a£b();
		£çtr.eval(£A£b.£a£bio);
	}
}
