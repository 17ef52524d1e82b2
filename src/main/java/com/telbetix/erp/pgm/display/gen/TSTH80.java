/*
 * Runs an interactive form for a file or directory operation: it validates the chosen function and
 * method, then runs the h80 module once per requested element and shows the results on the form.
 * _main prepares the mdv module, runs ctf1 once, then loops. Each pass shows the form, either
 * directly or, when the job type is "L", through the uia module by copying fields into and back
 * out of the fmt1 buffer. F03 or F12 ends the loop, a non-blank w$risc launches B£MDV5, and
 * otherwise ctf1 validates again and elb1 runs if indicators 10 and 60 are both off. The steps
 * share state through the indicators in programSupport.qIN (10 action, 35–37 call errors, 42
 * toggle, 60 summary error, 61–66 field errors), the mdvto working fields, the fmt1 buffer and the
 * tsth800v record.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.XX.gen.TSTH800V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3CKO;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G08;
import com.telbetix.erp.module.Bua3.gen.ua3G61;
import com.telbetix.erp.module.Bua3.gen.ua3G96;
import com.telbetix.erp.module.Bua3.gen.ua3K04;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.Bua3.gen.ua3VEDSR;
import com.telbetix.erp.module.JA.gen.ua3JA;
import com.telbetix.erp.module.JA.gen.ua3JAX;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3H80;
import com.telbetix.erp.module.XX.gen.ua3J15;
import com.telbetix.erp.module.XX.gen.ua3KEY;
import com.telbetix.erp.module.XX.gen.ua3MDV;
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

@Program(name = "TSTH80")
public class TSTH80 extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport programSupport;
	@Inject
	private RPJDisplaySupport displaySupport;
	/**
	 * Job type in £inzds.£inzjt picks the display mode ("L" routes through uia, "I" opens the
	 * display in £inizi), and £mu_£pds_1.£pdsnp supplies the environment library used by B£MDV5
	 * and £nav.
	 */
	@Inject
	protected ua3MUB mu;
	/**
	 * Holds the b£2j flag that decides whether B£NAV0 and B£TIM0 get an error indicator, the b£2i
	 * value that switches on tracing, and the £rasdi field copied to and from the buffer.
	 */
	@Inject
	private ua3Bua3 bModule;
	@Inject
	private ua3DMS dms;
	/**
	 * Function-key codes compared byte-for-byte with dssf01.£key and with the key returned by g08.
	 */
	@Inject
	private ua3KEY key;
	/**
	 * Used by £iniztr, which calls it twice to load the £fe0 and txt arrays.
	 */
	@Inject
	private ua3Aua3B archive;
	@Inject
	private ua3DEC dec;
	@Inject
	private ua3FUN fun;
	@Inject
	private ua3UIA uia;
	@Inject
	private ua3H80 h80;
	@Inject
	private ua3JAX jax;
	@Inject
	private ua3K04 k04;
	@Inject
	private ua3G61 g61;
	@Inject
	private ua3UI ui;
	@Inject
	private ua3JA ja;
	@Inject
	private ua3UIB uib;
	@Inject
	private ua3UIC uic;
	@Inject
	private ua3G96 g96;
	@Inject
	private ua3J15 j15;
	@Inject
	private ua3OAV oav;
	@Inject
	private ua3RITES rites;
	@Inject
	private ua3G08 g08;
	@Inject
	private ua3VEDSR vedsr;
	@Inject
	protected ua3MDV mdv;
	@Inject
	private ua3CKO cko;
	@Inject
	private ua3FEM fem;
	
	/**
	 * Opened by the program, not automatically: £inizi opens it when the job type is "I". Its
	 * feedback area is dssf01, whose £key byte tells which key ended the last read.
	 */
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<TSTH800V> tsth800v;
	
	/**
	 * Passed to the archive module in £iniztr as the code of the object being traced.
	 */
	@DataDef(length = 10, value = "TSTH80    ")
	private QCharacter programName;
	
	@DataDef(length = 10, value = "SMEUTI    ")
	private QCharacter libraryName;
	
	/**
	 * Gives the fe0 overlay 19 of its 200 entries, each an operation or sub-type code in the first
	 * 10 columns followed by its label.
	 */
	@DataDef(dimension = 200, length = 80, values = { "          Controllo esistenza", ".          Qualsiasi oggetto",
			"READ      Lettura", ".FILE      Contenuto File", ".DIR       Contenuto Directory", "WRITE     Scrittura",
			".FILE      File (in append)", ".DIR       Directory", "COPY      Copia (con sovrascrittura)",
			".FILE      File", ".DIR       Directory", "DELETE    Eliminazione", ".FILE      File",
			".DIR       Directory (solo vuota)", "EMPTYD    Elimina contenuto directory", ".ALL       Tutto",
			"CLOSE     Chiusura", ".FILE      File", ".DIR       Directory" })
	@Overlay(name = "£fe0") 
	private QArray<QCharacter> fe0Mu;
	
	/**
	 * Display feedback structure; only the key byte at position 369 is read.
	 */
	private DSSF01 dssf01;
	@DataDef(initialized = true)
	private ua3UFMT1 fmt1;
	private MEDAV00F medav;
	@DataDef(initialized = true, length = 300)
	@Overlay(name = "£mdvto")
	private ua3MDVTO mdvto;
	@DataDef(initialized = true, length = 300)
	private ua3MDVT2 mdvt2;
	@DataDef(initialized = true, length = 300)
	private ua3MDVT1 mdvt1;
	
	/**
	 * Packed 3-digit subscript for the encoding search loop in con1.
	 */
	@DataDef(precision = 3, packed = true)
	private QDecimal index;
	/**
	 * Element 1 becomes the g08 prompt heading in con1. When tracing is on, £iniztr may replace
	 * the whole array with what the archive module returns.
	 */
	@DataDef(dimension = 10, length = 80, values = "Encoding")
	private QArray<QCharacter> txt;
	/**
	 * Four encodings, each with its code in the first 15 columns. con1 compares w$80en (15 long)
	 * with those columns, so "UTF-8" matches element 4 because "UTF-8" followed by ten blanks
	 * fills those columns.
	 */
	@DataDef(dimension = 20, length = 40, values = { "cp1252         Windows (cp1252)", "Cp850          Ascii (Cp850)",
			"ISO-8859-1     ISO-8859-1 (Latin 1)", "UTF-8          UTF-8" })
	private QArray<QCharacter> enc;
	/**
	 * Twenty characters filled with '0' by £ofv and moved onto indicators 60 to 79.
	 */
	@DataDef(length = 20)
	private QCharacter indicatorBuffer;
	/**
	 * Navigation target passed to B£NAV0. It defaults to the environment library when blank.
	 */
	@DataDef(length = 10)
	private QCharacter navaz;
	@DataDef(length = 7)
	private QCharacter navrc;
	/**
	 * Element count passed to B£TIM0. £tim calls B£TIM0 only when the count is not 1.
	 */
	@DataDef(precision = 6, packed = true)
	private QDecimal timne;
	/**
	 * Pass counter for the per-element loop in elb1, running from 1 to w$nues.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal mu_tsth80_2;
	/**
	 * Counts passes of the main loop, starting at 1.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal mu_tsth80_1;
	/**
	 * Environment library passed first to B£MDV5.
	 */
	@DataDef(length = 10)
	private QCharacter pdsnp;
	@DataDef(length = 1)
	private QCharacter in35;
	
	/**
	 * Labels for programSupport.qJump and qLabel. G9CTF1 marks the end-of-ctf1 error handling,
	 * which every handled key jumps to.
	 */
	public static enum TAG {G9CTF1, G9CON1};
	
	@Entry
	public QData[] _params() {
		// Parameter order of the entry: the program receives these five structures from its caller
		// in this order.
		return new QData[] { uib.£uibds, ja.jat$ds, uib.£uibpr, uib.£uibsu, uib.£uibdo };
	}

	@Main
	public void _main() {
		/* Gestione intervento del modulo MDV */
		£uimdv();
		/* Gestione Form FMT1 */
		ctf1();
		/* Offset variabili dialogo */
		£ofv();
		/* Aggiornamento interfaccia utente */
		mu_tsth80_1.eval(1);
		// Each pass shows the form, checks for exit, then either runs the w$risc request or
		// validates and processes.
		while (programSupport.qRunnable()) {
			/* Se NON registrazione */
			if (mu.£inzds.£inzjt.ne("L")) {
				/* Esegue display WRITE */
				tsth800v.get().fmt1.show();
			} else {
				/* Registrazione */
				/*
				 * uia02ds
				 */
				uia.£uiads.£uiaks.eval("                    ");
				// In registration mode the form is not shown directly. The uia module gets form id
				// FMT1 with type R, so every working field is copied into its matching buffer
				// field before the call and back afterwards. Both copy lists must stay paired
				// field for field, or values entered on the form are lost or swapped.
				uia.£uiads.£uiaid.movel("FMT1", true);
				uia.£uiads.£uiatf.movel("R", true);
				/* Copia dati da data structure in buffer */
				fmt1.£rasdi00.movel(bModule.b£1$ds.£rasdi);
				fmt1.w$funz00.movel(mdvto.w$funz);
				fmt1.w$meto00.movel(mdvto.w$meto);
				fmt1.w$80dq00.movel(mdvto.w$80dq);
				fmt1.w$80ph00.movel(mdvto.w$80ph);
				fmt1.w$nues00.movel(tsth800v.get().w$nues);
				fmt1.w$80sz00.movel(tsth800v.get().w$80sz);
				fmt1.w$80d200.movel(tsth800v.get().w$80d2);
				fmt1.w$80h200.movel(tsth800v.get().w$80h2);
				fmt1.w$80mf00.movel(tsth800v.get().w$80mf);
				fmt1.w$80mw00.movel(tsth800v.get().w$80mw);
				fmt1.w$80mr00.movel(tsth800v.get().w$80mr);
				fmt1.w$80at00.movel(tsth800v.get().w$80at);
				fmt1.w$80en00.movel(mdvto.w$80en);
				fmt1.w$80rl00.movel(tsth800v.get().w$80rl);
				fmt1.w$80pd00.movel(mdvto.w$80pd);
				/* Copia data structure in buffer */
				uia.£uiads.£uiad1.movel(fmt1, true);
				// EXFMT asks uia to write the buffer and read back what was entered. The copy-back
				// below depends on uia returning the buffer in £uiad1.
				uia.£uiads.£uiaop.movel("EXFMT", true);
				uia.£uia();
				/* Copia buffer in data structure */
				fmt1.movel(uia.£uiads.£uiad1, true);
				// The copy-back order mirrors the copy-in above, so each field returns to the
				// place it came from.
				bModule.b£1$ds.£rasdi.movel(fmt1.£rasdi00);
				mdvto.w$funz.movel(fmt1.w$funz00);
				mdvto.w$meto.movel(fmt1.w$meto00);
				mdvto.w$80dq.movel(fmt1.w$80dq00);
				mdvto.w$80ph.movel(fmt1.w$80ph00);
				tsth800v.get().w$nues.movel(fmt1.w$nues00);
				tsth800v.get().w$80sz.movel(fmt1.w$80sz00);
				tsth800v.get().w$80d2.movel(fmt1.w$80d200);
				tsth800v.get().w$80h2.movel(fmt1.w$80h200);
				tsth800v.get().w$80mf.movel(fmt1.w$80mf00);
				tsth800v.get().w$80mw.movel(fmt1.w$80mw00);
				tsth800v.get().w$80mr.movel(fmt1.w$80mr00);
				tsth800v.get().w$80at.movel(fmt1.w$80at00);
				mdvto.w$80en.movel(fmt1.w$80en00);
				tsth800v.get().w$80rl.movel(fmt1.w$80rl00);
				mdvto.w$80pd.movel(fmt1.w$80pd00);
			}
			/* Se fine programma */
			if (dssf01.£key.eq(key.£f03.byteValue()) || dssf01.£key.eq(key.£f12.byteValue())) {
				// F03 or F12 leaves the loop before w$risc or the form is processed, so those keys
				// never trigger validation or elb1.
				break;
			}
			/* Se non blanks */
			if (fmt1.w$risc.ne(RPJProgramSupport.Specials.BLANKS)) {
				/* Compone biblioteca ambiente */
				pdsnp.eval(mu.£mu_£pds_1.£pdsnp);
				/* Lancia funzione */
				programSupport.qCall("B£MDV5", /*Struttura dati del record MDVT*/ new QData[] { pdsnp, fmt1.w$risc, mdvto, in35 });
				// Blanking the request after the call keeps the next pass from launching B£MDV5
				// again.
				fmt1.w$risc.movel(RPJProgramSupport.Specials.BLANKS);
			} else {
				/* Gestione form FMT1 */
				ctf1();
				/* Se ..non.. Errore guida tastiera */
				if (programSupport.qIN.get(10).eq(RPJProgramSupport.Specials.OFF) 
						&& programSupport.qIN.get(60).eq(RPJProgramSupport.Specials.OFF)) {
					// Processing runs only when ctf1 left indicator 10 off, which happens for keys
					// it does not handle, such as Enter, and no validation error turned 60 on.
					elb1();
				}
			}
			/* Fine ciclo */
			mu_tsth80_1.plus(1);
		}
		// Gives the mdv module a second turn once the form loop has ended, matching the call
		// before the loop.
		£uimdv();
		// Setting LR here leaves the condition below depending only on the job type being "L" and
		// £uiano not being "1".
		programSupport.qINLR.eval(RPJProgramSupport.Specials.ON);
		if (programSupport.qINLR.eq(RPJProgramSupport.Specials.ON) 
				&&  mu.£inzds.£inzjt.eq("L") && uia.£uiano.ne("1")) {
			if (programSupport.qINLR.eq(RPJProgramSupport.Specials.ON)) {
				// In registration mode the uia module gets one last call with type "L" before the
				// program ends.
				uia.£uiads.£uiatf.movel("L", true);
			}
			if (programSupport.qINLR.eq(RPJProgramSupport.Specials.ON)) {
				uia.£uia();
			}
			programSupport.qINLR.eq(RPJProgramSupport.Specials.ON);
		}
	}

	/* Interventi UI sul modulo MDV */
	public void £uimdv() {

		mdv.£mdvpv.ne(0);
		// Hands control to the mdv module. _main calls this once before and once after the form
		// loop.
		mdv.£mdv();
	}

	/* Remtutina per gestione offset variabili di dialogo */
	public void £ofv() {

		// qAll("0") fills the 20-character buffer with '0', and movea from 60 spreads it over
		// indicators 60–79. This turns off the summary indicator and the field-error indicators
		// 61–66 before new checks.
		indicatorBuffer.move(programSupport.qAll("0"));
		programSupport.qIN.movea(60, indicatorBuffer);

	}

	/* Gestione prossima maschera di navigazione */
	public void £nav() {

		// A blank target defaults to the environment library name.
		if (navaz.eq(RPJProgramSupport.Specials.BLANKS)) {
			navaz.movel(mu.£mu_£pds_1.£pdsnp);
		}
		// With flag b£2j set to "1", indicator 35 is passed to B£NAV0 as the error indicator.
		// Otherwise 35 is forced off and the call is made without one. In both cases B£NAV0 is
		// called only when qINKB is on.
		if (bModule.b£2$ds.££b£2j.eq("1")) {
			if (displaySupport.qINKB.eq(RPJProgramSupport.Specials.ON)) {
				// navrc is blanked before each call so no return code from an earlier call
				// remains.
				navrc.eval(RPJProgramSupport.Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[] { navaz, navrc }, programSupport.qIN.get(35));
			}
		} else {
			programSupport.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
			if (displaySupport.qINKB.eq(RPJProgramSupport.Specials.ON)) {
				navrc.eval(RPJProgramSupport.Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[] { navaz, navrc });
			}
		}
	}

	/* Inizio/Fine elaborazione */
	public void £tim() {
		/* Se .true=INIZIO. / .false=FINE */
		if (timne.ne(1)) {
			// Same rule as £nav but with indicator 37: it is passed to B£TIM0 under flag "1" and
			// forced off otherwise.
			if (bModule.b£2$ds.££b£2j.eq("1")) {
				programSupport.qCall("B£TIM0", new QData[] { timne }, programSupport.qIN.get(37));
			} else {
				programSupport.qIN.get(37).eval(RPJProgramSupport.Specials.OFF);
				programSupport.qCall("B£TIM0", new QData[] { timne });
			}
		}
	}

	/* Gestione Form FMT1 */
	public void ctf1() {
		/* Se numero di elementi NON è significativo. */
		if (tsth800v.get().w$nues.eq(0)) {
			// A zero element count becomes 1, so the elb1 loop runs at least once.
			tsth800v.get().w$nues.eval(1);
		}
		/* Offset variabili dialog */
		£ofv();
		/* Conferma uscita / Mostra FMT1 */
		programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		/*
		 * * Verifica azioni
		 */
		if (dssf01.£key.eq(key.£f02.byteValue())) {
			/* Prossima maschera di navigazione */
			£nav();
			// F02 and every other handled key jump to G9CTF1, which skips dms.£dmsc1 and the con1
			// checks below and leaves indicator 10 on, so elb1 is not run on that pass.
			programSupport.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(key.£f22.byteValue())) {
			/* GoTo */
			dms.£dmsc3();
			// F22 calls dms.£dmsc3 and then skips to the error handling at G9CTF1.
			programSupport.qJump(TAG.G9CTF1);
		}
		else if (dssf01.£key.eq(key.£f05.byteValue())) {
			/* Ripristina */
			if (programSupport.qIN.get(42).ne(RPJProgramSupport.Specials.ON)) {
				// F05 flips indicator 42 between on and off each time it is pressed.
				programSupport.qIN.get(42).eval(RPJProgramSupport.Specials.ON);
			} else {
				programSupport.qIN.get(42).eval(RPJProgramSupport.Specials.OFF);
			}
			programSupport.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(key.£f04.byteValue())) {
			/* Controlli */
			con1();
			// F04 runs the checks explicitly and then skips the second con1 call below, so errors
			// are shown but nothing is processed.
			programSupport.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(key.£f16.byteValue())) {
			/* Immissione/Registrazione elementi */
			/* Modello Lancia */
			vedsr.£vedsm.movel("£H80");
			// F16 calls vedsr with model "£H80". A return code of "1" sets message BAS0105 and
			// error indicator 60.
			vedsr.£vedsr();
			/* Se non in gestione registro */
			if (vedsr.£vedrc.eq("1")) {
				dms.£dmsme.movel("BAS0105");
				dms.£dmsc2();
				programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			}
			programSupport.qJump(TAG.G9CTF1);
		} else {
			/* Scelta tasto errata */
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.OFF);
		}
		// Reached only for keys not handled above, which have already turned indicator 10 off.
		dms.£dmsc1();
		/* Controlli carattere */
		if (dssf01.£key.ne(key.£f10.byteValue())) {
			// F10 skips the field checks, so elb1 may run with values that con1 has not checked.
			con1();
		}
		// Target of every qJump above. From here on ctf1 only reports an error already flagged in
		// indicator 60.
		programSupport.qLabel(TAG.G9CTF1);
		/* Se c'è errore segnala */
		if (programSupport.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
			// £dmsc4 is called before reading £dms1m, so w$mesv receives the text it produces.
			dms.£dmsc4();
		}
		/* Se c'è errore segnala */
		if (programSupport.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
			fmt1.w$mesv.movel(dms.£dms1m);
		}
	}

	/* Controlli variabili dialog */
	public void con1() {
		
		// fem checks function and method together and is told to use indicators 61 and 62 for
		// their errors. If fem turns on 36, indicator 10 goes on, which blocks elb1 on this pass.
		fem.£fem$f.movel(mdvto.w$funz);
		fem.£fem$m.movel(mdvto.w$meto);
		fem.£fem1.eval(61);
		fem.£fem2.eval(62);
		fem.£fem();
		/* Se in errore */
		if (programSupport.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}
		// fem may rewrite the codes. The codes go back to mdvto and the descriptions go to the
		// form.
		mdvto.w$funz.movel(fem.£fem$f);
		mdvto.w$meto.movel(fem.£fem$m);
		fmt1.w£funz.movel(fem.£fem£f);
		fmt1.w£meto.movel(fem.£fem£m);
		/* Se riferimento macchina è significativo */
		if (mdvto.w$80dq.ne("")) {
			/* Definisce tipo controllo */
			dec.£dectp.eval("V3");
			/* Definisce parametro anomalo */
			dec.£decpa.eval("LSE");
			/* Definisce codice */
			dec.£deccd.eval(mdvto.w$80dq);
			// When a machine reference is given, dec checks it with type V3 and anomalous
			// parameter LSE, and its possibly changed code replaces the entry.
			dec.£dec();
			/* Se in errore */
			if (programSupport.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
				programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			}
			mdvto.w$80dq.movel(dec.£deccd, true);
			/* Indicatore errore riferimento macchina */
			dec.£deci1.eval(63);
			/* Se il riferimento macchina è blank */
			if (mdvto.w$80dq.eq(" ")) {
				// A reference that dec returned blank turns on indicator 35.
				programSupport.qIN.get(35).eval(RPJProgramSupport.Specials.ON);
			}
			// dec.£decer is called with £deci1 set to 63, the indicator that con1 counts as a
			// machine-reference error.
			dec.£decer();
		}
		/* Azzera indicatore errore */
		programSupport.qIN.get(64).eval(RPJProgramSupport.Specials.OFF);
		/* Se identificativo globale è blank */
		if (mdvto.w$80ph.eq(" ")) {
			// A blank global identifier turns on 64 with message BAS0002.
			programSupport.qIN.get(64).eval(RPJProgramSupport.Specials.ON);
			dms.£dmsme.movel("BAS0002", true);
			dms.£dmsc2();
		}
		// Indicator 66 is cleared first, so it reflects only this check.
		programSupport.qIN.get(66).eval(RPJProgramSupport.Specials.OFF);
		/* Se codice funzione per COPIA */
		if (mdvto.w$funz.eq("COPY")) {
			/* Se elemento di enumerazione non significativo */
			if (mdvto.w$80pd.eq(" ")) {
				// COPY requires w$80pd to be filled, giving BAS0009 when it is blank. Any other
				// function must leave it blank, giving BAS0026 when it is not. Both errors use
				// indicator 66.
				programSupport.qIN.get(66).eval(RPJProgramSupport.Specials.ON);
				dms.£dmsme.movel("BAS0009", true);
				dms.£dmsc2();
			}
		} else {
			/* Se elemento di enumerazione è significativo */
			if (mdvto.w$80pd.ne("")) {
				programSupport.qIN.get(66).eval(RPJProgramSupport.Specials.ON);
				dms.£dmsme.movel("BAS0026", true);
				dms.£dmsc2();
			}
		}
		/* Se richiesta scelta codifica */
		if (mdvto.w$80en.eq("?") || mdvto.w$80en.eq("!")) {
			/* Parametri */
			g08.£g08fu.eval("02");
			// "?" or "!" opens a g08 choice list headed by txt(1) and offering the four enc
			// entries.
			g08.£g08me.eval("R");
			g08.£g08mo.eval("A");
			g08.£g08in.eval(txt.get(1));
			g08.£g08te.eval("");
			/*
			 * Inizializza array
			 */
			g08.£08a.clear();
			// The three g08 arrays are cleared so no entry or choice from an earlier call remains.
			g08.£08b.clear();
			g08.£08c.clear();
			/* Valore array input */
			g08.£08a.get(1).eval(enc.get(1));
			/* Valore array input */
			g08.£08a.get(2).eval(enc.get(2));
			/* Valore array input */
			g08.£08a.get(3).eval(enc.get(3));
			/* Valore array input */
			g08.£08a.get(4).eval(enc.get(4));
			// F03 or F12 in the list, or no choice (first element of £08b equal to 0), clears
			// w$80en. Otherwise it takes the first 15 columns of the chosen entry, so choice 3
			// gives "ISO-8859-1" padded with blanks.
			g08.£g08();
			/* Se si vuole uscire */
			if (g08.£g08cm.eq(key.£f03.byteValue()) || g08.£g08cm.eq(key.£f12.byteValue())) {
				mdvto.w$80en.clear();
			} else {
				/* Se nessun elemento scelto */
				if (g08.£08b.get(1).eq(0)) {
					mdvto.w$80en.clear();
				} else {
					/* Se elemento di enumerazione valido */
					mdvto.w$80en.eval(enc.get(g08.£08b.get(1))
							.qSubst(1, mdvto.w$80en.qLen()));
				}
			}
		}
		/* Azzera indicatore errore enumerazione */
		programSupport.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
		/* Se non blank */
		if (mdvto.w$80en.ne("")) {
			/* Indicatore errore enumerazione */
			programSupport.qIN.get(35).eval(RPJProgramSupport.Specials.ON);
			// Indicator 35 starts on and is turned off when any enc element, counted by qElem,
			// starts with the value. "Cp850" clears it, while a value not in the list keeps it on.
			// A blank value skips the search with 35 off.
			index.eval(1);
			while (programSupport.qRunnable()) {
				if (!(index.le(programSupport.qElem(enc)))) {
					// The loop ends once index passes the element count of enc.
					break;
				}
				// Se elemento trovato in matrice
				if (mdvto.w$80en.eq(enc.get(index)
						.qSubst(1, mdvto.w$80en.qLen()))) {
					/* Spegne errore */
					programSupport.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
				}
				/* Ricordare di settare variabile indice a conteggio */
				index.eval(index.i() + 1);
			}
		}
		/* Indicatore errore record in agg.,scrittura,cancellazione */
		dec.£deci1.eval(65);
		// dec.£decer is called with £deci1 set to 65, the next indicator in the summary below.
		dec.£decer();
		// Any field error from 61 to 66 raises the summary indicator 60, which _main checks before
		// running elb1.
		if (programSupport.qIN.get(61).eq(RPJProgramSupport.Specials.ON) 
				|| programSupport.qIN.get(62).eq(RPJProgramSupport.Specials.ON) 
				|| programSupport.qIN.get(63).eq(RPJProgramSupport.Specials.ON)
				|| programSupport.qIN.get(64).eq(RPJProgramSupport.Specials.ON) 
				|| programSupport.qIN.get(65).eq(RPJProgramSupport.Specials.ON) 
				|| programSupport.qIN.get(66).eq(RPJProgramSupport.Specials.ON)) {
			programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
		}
		// Not jumped to from within con1.
		programSupport.qLabel(TAG.G9CON1);
	}

	/* Elaborazione */
	public void elb1() {
		
		// The element count also drives the timing calls: B£TIM0 runs before and after the loop
		// unless the count is 1.
		timne.eval(tsth800v.get().w$nues);
		£tim();
		/* Indice */
		mu_tsth80_2.eval(1);
		// Runs w$nues passes. Each pass fills the h80 input from the same fields and does not pass
		// the counter, so the input does not change from pass to pass.
		while (programSupport.qRunnable()) {
			/* Condizione di uscita */
			if (!(mu_tsth80_2.le(tsth800v.get().w$nues))) {
				break;
			}
			// Clearing first leaves every h80 input not set below blank rather than carrying an
			// earlier value.
			h80.£h80di.clear();
			h80.£h80di.£h80i_fu.eval(mdvto.w$funz);
			h80.£h80di.£h80i_me.eval(mdvto.w$meto);
			h80.£h80di.£h80i_ph.eval(mdvto.w$80ph);
			h80.£h80di.£h80i_pd.eval(mdvto.w$80pd);
			h80.£h80di.£h80i_dq.eval(mdvto.w$80dq);
			h80.£h80di.£h80i_at.eval(tsth800v.get().w$80at);
			h80.£h80di.£h80i_en.eval(mdvto.w$80en);
			h80.£h80di.£h80i_rl.eval(tsth800v.get().w$80rl);
			h80.£h80di.£h80i_eo.eval(fmt1.w$80eo);
			h80.£h80di.£h80i_st.eval(fmt1.w$80st);
			// Each call overwrites the h80 outputs, and they are copied to the form and display
			// record right after.
			h80.£h80();
			/* Gestione messaggi applicazione */
			dms.£dmsc1();
			/* Se messaggio */
			if (h80.£h80do.£h80o_ms.ne("")) {
				// When h80 returns a message id, the message id, file and text go to dms as a
				// message. Otherwise the text is shown directly in £dms1m.
				dms.£dmsme.eval(h80.£h80do.£h80o_ms);
				dms.£dmsfi.eval(h80.£h80do.£h80o_fi);
				dms.£dmsva.eval(h80.£h80do.£h80o_tx);
				dms.£dms1m.eval("");
			} else {
				dms.£dmsme.eval("");
				dms.£dmsfi.eval("");
				dms.£dmsva.eval("");
				dms.£dms1m.eval(h80.£h80do.£h80o_tx);
			}
			// The outputs are copied on every pass, so after the loop the form shows what the last
			// pass returned.
			fmt1.w$80ms.eval(h80.£h80do.£h80o_ms);
			fmt1.w$80fi.eval(h80.£h80do.£h80o_fi);
			fmt1.w$80tx.eval(h80.£h80do.£h80o_tx);
			fmt1.w$80co.eval(h80.£h80do.£h80o_co);
			fmt1.w$80og.eval(h80.£h80do.£h80o_og);
			fmt1.w$8035.eval(h80.£h80do.£h80o_35);
			fmt1.w$8036.eval(h80.£h80do.£h80o_36);
			fmt1.w$80to.eval(h80.£h80do.£h80o_to);
			tsth800v.get().w$80sz.eval(h80.£h80do.£h80o_sz);
			tsth800v.get().w$80d2.eval(h80.£h80do.£h80o_d2);
			tsth800v.get().w$80h2.eval(h80.£h80do.£h80o_h2);
			tsth800v.get().w$80mf.eval(h80.£h80do.£h80o_mf);
			tsth800v.get().w$80mw.eval(h80.£h80do.£h80o_mw);
			tsth800v.get().w$80mr.eval(h80.£h80do.£h80o_mr);
			fmt1.w$80sd.eval(h80.£h80do.£h80o_sd);
			/* Se codifica */
			if (programSupport.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
				// If indicator 35 is on here, it raises the summary error and dms.£dmsc2 is
				// called.
				programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			}
			/* Se codifica */
			if (programSupport.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
				dms.£dmsc2();
			}
			/* Definisce tipo controllo */
			dec.£dectp.eval("V2");
			/* Definisce parametro anomalo */
			dec.£decpa.eval("SI/NO");
			/* Definisce codice */
			dec.£deccd.eval(h80.£h80do.£h80o_sd);
			// dec decodes the returned w$80sd flag with type V2 and the SI/NO list, and its
			// description fills the 3-character field w£80sd.
			dec.£dec();
			/* Descrizione */
			fmt1.w£80sd.eval(dec.£decde);
			// Fine ciclo 
			mu_tsth80_2.plus(1);
		}
		/* Se c'è errore segnala */
		if (programSupport.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
			// Same end-of-step handling as in ctf1: dms.£dmsc4 first, then its text in w$mesv.
			dms.£dmsc4();
		}
		/* Se c'è errore segnala */
		if (programSupport.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
			fmt1.w$mesv.movel(dms.£dms1m);
		}
		// Second timing call with the same count, matching the one before the loop.
		£tim();
	}

	/**
	 * Prepares uia with the record format name TSTH800V and the £uialv value, opens the display
	 * only for job type "I", starts tracing when b£2i is not blank, and sets dms.£dmsvs to "V".
	 */
	public void £inizi() {
		// Init data structure uia & opening mode
		uia.£uia00();
		// Formato record su £uiads
		uia.£uiads.£uiafi.movel("TSTH800V", true);
		uia.£uiads.£uialv.eval("01005919112016");
		// Auto open file
		if (mu.£inzds.£inzjt.eq("I")) {
			tsth800v.open();
		}
		// Init trace
		if (bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) {
			£iniztr();
		}
		dms.£dmsvs.movel("V");
	}
	
	/**
	 * Two archive calls with function TRA, object type OJ*PGM, this program's name and the b£2i
	 * value as library. The first passes fem.£fe0 and the second txt.
	 */
	public void £iniztr() {
		archive.£a£bdsi.£a£bi_fu.eval("TRA");
		archive.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		archive.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		archive.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archive.£a£bdsi.£a£bi_co.eval(programName);
		archive.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archive.£a£bdsi.£a£bi_dt.eval("£FEM");
		archive.£a£bdsi.£a£bi_d1.eval("£FE0");
		archive.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		archive.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		archive.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		// The array is sent in £a£bio with its element count and then replaced by whatever £a£bio
		// holds after the call.
		archive.£a£bio.eval(fem.£fe0);
		archive.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(fem.£fe0));
		archive.£a£b();
		fem.£fe0.eval(archive.£a£bio);
		
		archive.£a£bdsi.£a£bi_fu.eval("TRA");
		archive.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		archive.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		archive.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archive.£a£bdsi.£a£bi_co.eval(programName);
		archive.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archive.£a£bdsi.£a£bi_dt.eval("TXT");
		archive.£a£bdsi.£a£bi_d1.eval("TXT");
		archive.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		archive.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		archive.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		archive.£a£bio.eval(txt);
		archive.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(txt));
		archive.£a£b();
		txt.eval(archive.£a£bio);
	}
	
	/**
	 * Only the key byte at position 369 of the feedback area is mapped. The other checks compare
	 * this byte with the key module's codes.
	 */
	public static class DSSF01 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;
	}

	/**
	 * Form buffer sent to and read back from uia. Fields ending in 00 are buffer copies of working
	 * fields in mdvto or tsth800v, and the other fields are the ones the program itself fills.
	 */
	public static class ua3UFMT1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 15)
		public QCharacter £rasdi00;
		/**
		 * A non-blank value makes _main pass it to B£MDV5 and then blank it.
		 */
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
		public QCharacter w$80dq00;
		@DataDef(length = 30)
		public QCharacter w£80dq;
		@DataDef(length = 100)
		public QCharacter w$80ph00;
		@DataDef(length = 264)
		public QCharacter w$80st;
		@DataDef(precision = 6)
		public QDecimal w$nues00;
		@DataDef(length = 1)
		public QCharacter w$8035;
		@DataDef(length = 1)
		public QCharacter w$8036;
		@DataDef(length = 10)
		public QCharacter w$80ms;
		@DataDef(length = 10)
		public QCharacter w$80fi;
		@DataDef(length = 100)
		public QCharacter w$80tx;
		/**
		 * Receives the dms text when indicator 60 is on.
		 */
		@DataDef(length = 126)
		public QCharacter w$mesv;
		@DataDef(length = 528)
		public QCharacter w$80co;
		@DataDef(length = 100)
		public QCharacter w$80og;
		@DataDef(precision = 20)
		public QDecimal w$80sz00;
		@DataDef(length = 12)
		public QCharacter w$80to;
		@DataDef(precision = 8)
		public QDecimal w$80d200;
		@DataDef(precision = 6)
		public QDecimal w$80h200;
		@DataDef(precision = 9)
		public QDecimal w$80mf00;
		@DataDef(precision = 9)
		public QDecimal w$80mw00;
		@DataDef(precision = 9)
		public QDecimal w$80mr00;
		@DataDef(length = 1)
		public QCharacter w$80sd;
		@DataDef(length = 3)
		public QCharacter w£80sd;
		@DataDef(precision = 5)
		public QDecimal w$80at00;
		@DataDef(length = 15)
		public QCharacter w$80en00;
		@DataDef(precision = 5)
		public QDecimal w$80rl00;
		@DataDef(length = 5)
		public QCharacter w$80eo;
		@DataDef(length = 100)
		public QCharacter w$80pd00;
		@DataDef(length = 1)
		@Overlay(position=2499) 
		public QCharacter $uinzbfh;
	}

	/**
	 * Working values checked by con1 and passed to h80. The whole structure, 300 long and overlaid
	 * on £mdvto, is also passed to B£MDV5.
	 */
	public static class ua3MDVTO extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 10)
		public QCharacter w$funz;
		@DataDef(length = 10)
		public QCharacter w$meto;
		@DataDef(length = 10)
		public QCharacter w$80dq;
		@DataDef(length = 100)
		public QCharacter w$80ph;
		@DataDef(length = 15)
		public QCharacter w$80en;
		@DataDef(length = 100)
		public QCharacter w$80pd;
	}

	public static class ua3MDVT2 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}

	public static class ua3MDVT1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}

}
