/*
 * Runs an interactive test screen for the £WFB workflow routine: the user enters function, method,
 * company, workflow type, order number, object fields and a repeat count, then sees £WFB's
 * outputs, message and start and end times. _main shows format FMT1, either directly or through
 * £UIA when the job type is L, then hands each key press to ctf1. ctf1 resets indicators, runs key
 * actions, validates through scefun and decodes through con1. Indicators 10 (error or special key)
 * and 60 (message pending) must both be off before elb1 makes the £WFB calls. Inputs live in
 * WorkFields and are copied both ways between it and the ua3UFMT1 screen image around each £UIA
 * exchange.
 */
package com.telbetix.erp.pgm.WF.gen;

import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANK;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANKS;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.OFF;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.ON;

import com.telbetix.erp.file.dbf.WF.gen.WFORTE0F;
import com.telbetix.erp.file.dspf.XX.gen.TSTWFB0V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3VEDSR;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.WF.gen.ua3WFB;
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

@Program(name = "TSTWFB")
public class TSTWFB extends RPJProgram {

	private static final long serialVersionUID = 1L;
	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDisplaySupport qDSP;
	@Inject
	protected ua3MUB muModule;
	@Inject
	private ua3Bua3 bModule;
	@Inject
	private ua3DMS dmsModule;
	@Inject
	private ua3KEY keyModule;
	@Inject
	private ua3Aua3B aModule;
	@Inject
	private ua3DEC decModule;
	@Inject
	private ua3FUN funModule;
	@Inject
	private ua3UIA uiaModule;
	@Inject
	protected ua3MDV mdvModule;
	@Inject
	private ua3WFB wfbModule;
	@Inject
	private ua3VEDSR vedsrModule;
	@Inject
	private ua3FEM femModule;

	/**
	 * Labels for qJump/qLabel: WFMAIN marks the closing section after the main loop, and WFCTF1
	 * marks the message step at the end of ctf1.
	 */
	public static enum TAG {
		WFCTF1, WFMAIN
	}

	// --- Varibili per file in I/O esterno ------------------------------------
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<TSTWFB0V> tstwfb0v;
	// --- Costanti ------------------------------------------------------------
	@DataDef(length = 10, value = "TSTWFB    ")
	private QCharacter programName;
	@DataDef(length = 10, value = "SMEUTI    ")
	private QCharacter libraryName;
	// --- Strutture dati ------------------------------------------------------
	// Lista funzioni/metodi
	@DataDef(dimension = 200, length = 80, values = { 
			"INFO      Informazioni generali", 
			".WFA        Tabella categoria",
			".WFW        Tabella inizializzazione", 
			"CLEAR     Inizializzazione campi con pulizia",
			"DERIV     Inizializzazione campi con mantenim.dati ricevuti",
			"READ      Lettura", 
			"CTR       Controllo record (SV)", 
			"WRI       Scrittura record",
			"LCK       Blocco del record", 
			"UCK       Sblocco del record", 
			"UPD       Aggiornamento record", 
			".           con record da leggere",
			".LCKED      di record già bloccato", 
			".NOLOG      record da leggere, no attività", 
			"DEL       Cancellazione record", 
			".           con record da leggere",
			".LCKED      di record già bloccato", 
			"AZI       Azione su ordine",
			".O01        Sblocca (modalità libera)", 
			".O02        Congela",
			".O03        Scongela", 
			".O04        Chiudi", 
			".O05        Annulla", 
			".O06        Riapri",
			"AZI.NAU   Azioni ord., no autor./no conferme", 
			".O01        Sblocca (modalità libera)", 
			".O02        Congela", 
			".O03        Scongela", 
			".O04        Chiudi",
			".O05        Annulla", 
			"RNU       Riposizionamento numeratore", 
			"AGG       Aggiornamento",
			".PRO        Processo - Attenzione!", 
			"OGG       Funzioni su oggetti", 
			".CTRINS     Ctr.inseribilità ordine di un tipo",
			".CLO        Chiude workflow su un oggetto" })
	@Overlay(name = "£fe0")
	private QArray<QCharacter> fe0Lines;

	// --- Data structure ------------------------------------------------------
	private DSSF01 dssf01;
	/**
	 * Record buffer passed to WFORTE0F_D by fpre, together with funzi, metod and recnu.
	 */
	private WFORTE0F wforte;
	/**
	 * Image of format FMT1 for the £UIA path: the fields ending in 00 mirror the inputs and are
	 * copied in before and out after each EXFMT, while the description and output fields are
	 * filled by con1, scefun and elb1.
	 */
	@DataDef(initialized = true)
	private ua3UFMT1 screenFormat;
	/**
	 * Input values the user edits, held in storage overlaid on £mdvto; con1 and scefun can replace
	 * them with the codes the decoders return, and elb1 passes them to £WFB.
	 */
	@Overlay(name = "£mdvto")
	private WorkFields workFields;
	// --- Indicatori ----------------------------------------------------------
	// in20: Inizializza in20 a '0'
	@DataDef(length = 20)
	private QCharacter in20;
	// --- Variabili in input/output -------------------------------------------
	@DataDef(length = 10)
	private QCharacter navCode;
	/**
	 * Return code for B£NAV0, blanked before each call.
	 */
	@DataDef(length = 7)
	private QCharacter navRc;
	/**
	 * Counts from 1 up to w$nues inside elb1, so after a full run it is one past the number of
	 * £WFB calls made.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal loopCounter; // Contatore ripetizioni chiamata £WFB
	@DataDef(length = 10)
	private QCharacter funzi; // Funzione
	@DataDef(length = 10)
	private QCharacter metod; // Metodo
	/**
	 * Zeroed by fpre before each WFORTE0F_D call.
	 */
	@DataDef(precision = 9, packed = true)
	private QDecimal recnu; // Numero di record
	/**
	 * Counts passes of the main loop, starting at 1 and increased at the end of each pass that
	 * does not exit.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal mainCounter;

	@Main
	public void _main() {

		// --- Operazioni iniziali -----------------------------------------------
		£uimdv();
		// Key handling runs once before the first display so descriptions, messages and indicators
		// are already set when FMT1 first appears.
		ctf1();

		mainCounter.eval(1);
		while (qRPJ.qRunnable()) { // Ciclo programma TSTWFB

			// Any job type other than L reads and writes FMT1 on the display file directly; type L
			// routes the same exchange through £UIA.
			if (muModule.£inzds.£inzjt.ne("L")) {
				tstwfb0v.get().fmt1.show();
			} else {
				// Emissione del formato FMT1 tramite £UIA
				uiaModule.£uiads.£uiaks.eval("                    ");
				uiaModule.£uiads.£uiaid.movel("FMT1", true);
				uiaModule.£uiads.£uiatf.movel("R", true);
				screenFormat.£rasdi00.movel(bModule.b£1$ds.£rasdi);
				screenFormat.w$funz00.movel(workFields.w$funz);
				screenFormat.w$meto00.movel(workFields.w$meto);
				screenFormat.w$azie00.movel(workFields.w$azie);
				screenFormat.w$tiwf00.movel(workFields.w$tiwf);
				screenFormat.w$nord00.movel(workFields.w$nord);
				screenFormat.w$wfbt00.movel(workFields.w$wfbt);
				screenFormat.w$wfbp00.movel(workFields.w$wfbp);
				screenFormat.w$wfbk00.movel(workFields.w$wfbk);
				screenFormat.w$nues00.movel(tstwfb0v.get().w$nues);
				screenFormat.w$tiin00.movel(tstwfb0v.get().w$tiin);
				screenFormat.w$tifi00.movel(tstwfb0v.get().w$tifi);
				uiaModule.£uiads.£uiad1.movel(screenFormat, true);
				uiaModule.£uiads.£uiaop.movel("EXFMT", true); // Exfmt
				uiaModule.£uia(); // Uia.
				// The returned image replaces screenFormat and each field is copied back, so user
				// edits reach workFields, the display record and £rasdi.
				screenFormat.movel(uiaModule.£uiads.£uiad1, true);
				bModule.b£1$ds.£rasdi.movel(screenFormat.£rasdi00);
				workFields.w$funz.movel(screenFormat.w$funz00);
				workFields.w$meto.movel(screenFormat.w$meto00);
				workFields.w$azie.movel(screenFormat.w$azie00);
				workFields.w$tiwf.movel(screenFormat.w$tiwf00);
				workFields.w$nord.movel(screenFormat.w$nord00);
				workFields.w$wfbt.movel(screenFormat.w$wfbt00);
				workFields.w$wfbp.movel(screenFormat.w$wfbp00);
				workFields.w$wfbk.movel(screenFormat.w$wfbk00);
				tstwfb0v.get().w$nues.movel(screenFormat.w$nues00);
				tstwfb0v.get().w$tiin.movel(screenFormat.w$tiin00);
				tstwfb0v.get().w$tifi.movel(screenFormat.w$tifi00);
			}

			// F3 and F12 both leave the loop at once, skipping ctf1 and elb1 for that pass.
			if (dssf01.£key.eq(keyModule.£f03.byteValue())) { // Esci
				qRPJ.qJump(TAG.WFMAIN); // Salta al tag WFMAIN
				break;
			}

			if (dssf01.£key.eq(keyModule.£f12.byteValue())) { // Ritorno
				qRPJ.qJump(TAG.WFMAIN); // Salta al tag WFMAIN
				break;
			}

			// Gestione dei tasti funzionali
			ctf1();

			// £WFB runs only when ctf1 left both 60 and 10 off; pressing F5, for example, keeps 10
			// on, so only the indicator 42 toggle happens.
			if (qRPJ.qIN.get(60).eq(OFF) && qRPJ.qIN.get(10).eq(OFF)) {

				elb1();

			}

			mainCounter.plus(1);
		}

		// Reached by a break from the loop or when qRunnable turns false; the MDV call runs again
		// before the end.
		qRPJ.qLabel(TAG.WFMAIN); // Tag WFMAIN
		// --- Operazioni finali -------------------------------------------------
		£uimdv();
		// Fine programma TSTWFB
		qRPJ.qINLR.eval(ON); // Flag 'Last Record'
		// Only in L mode and when £uiano is not 1 is a final £UIA call made, with type L, after
		// the last-record flag is set.
		if (qRPJ.qINLR.eq(ON) && muModule.£inzds.£inzjt.eq("L") && uiaModule.£uiano.ne("1")) {
			if (qRPJ.qINLR.eq(ON)) {
				uiaModule.£uiads.£uiatf.movel("L", true);
			}
			if (qRPJ.qINLR.eq(ON)) {
				uiaModule.£uia(); // Uia.
			}
			qRPJ.qINLR.eq(ON); // Flag 'Last Record'
		}

	}

	// --- SubRoutines -----------------------------------------------------------

	public void £uimdv() {
		mdvModule.£mdvpv.ne(0);
		// Calls the MDV module; _main runs this once before the loop and once after it.
		mdvModule.£mdv(); // Mdv.
	}

	/**
	 * Fills the 20-character in20 with '0' and moves it into the indicator array starting at 60,
	 * so indicators 60 through 79 all go off before new checks.
	 */
	public void £ofv() {
		// Inizializza gli indicatori IN60-IN79
		in20.move(qRPJ.qAll("0"));
		qRPJ.qIN.movea(60, in20);
	}

	/**
	 * Calls program B£NAV0 for navCode, taking the code from £pdsnp when it is blank; the call is
	 * made only while qINKB is on.
	 */
	public void £nav() {

		if (navCode.eq(BLANKS)) {
			navCode.movel(muModule.£mu_£pds_1.£pdsnp);
		}
		// When ££b£2j is 1 the call also gets indicator 35 as its error indicator; otherwise 35 is
		// forced off and the call gets none.
		if (bModule.b£2$ds.££b£2j.eq("1")) {
			if (qDSP.qINKB.eq(ON)) {
				navRc.eval(BLANKS);
				qRPJ.qCall("B£NAV0", new QData[] { navCode, navRc }, qRPJ.qIN.get(35));
			}
		} else {
			qRPJ.qIN.get(35).eval(OFF);
			if (qDSP.qINKB.eq(ON)) {
				navRc.eval(BLANKS);
				qRPJ.qCall("B£NAV0", new QData[] { navCode, navRc });
			}
		}

	}

	/**
	 * Handles the last key: resets 60 to 79, runs key actions, then messages, validation in scefun
	 * and decoding in con1 unless F10 was pressed; 10 on afterwards keeps elb1 from running.
	 */
	public void ctf1() {
		// Gestisce le funzioni dei tasti funzionali
		£ofv();
		// Set on first so that F2, F22, F5 and F4, which never reset it, block the £WFB run in
		// _main; only keys without a listed action turn it off.
		qRPJ.qIN.get(10).eval(ON);

		if (dssf01.£key.eq(keyModule.£f02.byteValue())) { // F2 Navigaz.
			£nav();
		} else if (dssf01.£key.eq(keyModule.£f22.byteValue())) { // F22
			dmsModule.£dmsc3();
		} else if (dssf01.£key.eq(keyModule.£f05.byteValue())) { // F5: inverte indicatore 42
			if (qRPJ.qIN.get(42).ne(ON)) {
				qRPJ.qIN.get(42).eval(ON);
			} else {
				qRPJ.qIN.get(42).eval(OFF);
			}
		} else if (dssf01.£key.eq(keyModule.£f04.byteValue())) { // F4: nessuna azione
		} else if (dssf01.£key.eq(keyModule.£f16.byteValue())) { // F16
			// F16 checks £WFB through £VEDSR; return code 1 queues message BAS0105 and sets 60 so
			// it is shown, and the jump goes to the message step at WFCTF1.
			vedsrModule.£vedsm.movel("£WFB");
			vedsrModule.£vedsr();
			if (vedsrModule.£vedrc.eq("1")) {
				dmsModule.£dmsme.movel("BAS0105");
				dmsModule.£dmsc2();
				qRPJ.qIN.get(60).eval(ON);
			}
			qRPJ.qIN.get(10).eval(ON);
			qRPJ.qJump(TAG.WFCTF1); // Vai a Tag WFCTF1
		} else {
			qRPJ.qIN.get(10).eval(OFF); // Reset Indic.di errore
		}

		// Message call made before validation; scefun below can queue BAS0001 through £dmsc2 and
		// set 60.
		dmsModule.£dmsc1();
		scefun();

		// Indicator 36, set in scefun when function or method is blank or starts with ?, ! or /,
		// raises 10 so elb1 is not run.
		if (qRPJ.qIN.get(36).eq(ON)) {
			qRPJ.qIN.get(10).eval(ON);
		}

		// F10 skips decoding of the input fields.
		if (dssf01.£key.ne(keyModule.£f10.byteValue())) { // F10
			con1(); // Routine di conversione
		}

		qRPJ.qLabel(TAG.WFCTF1); // Tag WFCTF1
		// With a message pending on 60, its text is fetched and placed in w$mesv for the screen.
		if (qRPJ.qIN.get(60).eq(ON)) {
			dmsModule.£dmsc4();
		}
		if (qRPJ.qIN.get(60).eq(ON)) {
			screenFormat.w$mesv.movel(dmsModule.£dms1m);
		}
	}

	// Decodifica i campi di input e ne imposta le descrizioni a video
	public void con1() {

		// Company is decoded only when entered; each field goes through £DEC with a type and
		// parameter; while 35 is off it turns on if £DEC returns a blank code; with 36 on, 10 is
		// raised and the field takes the returned code; the description goes to the screen and
		// £decer runs with the number set in £deci1.
		if (workFields.w$azie.ne(BLANKS)) {
			decModule.£dectp.movel("AZ", true);
			decModule.£decpa.clear();
			decModule.£deccd.movel(workFields.w$azie, true);
			decModule.£dec();
			if (qRPJ.qIN.get(35).eq(OFF)) {
				if (decModule.£deccd.eq(BLANKS)) {
					qRPJ.qIN.get(35).eval(ON);
				} else {
					qRPJ.qIN.get(35).eval(OFF);
				}
			}
			if (qRPJ.qIN.get(36).eq(ON)) {
				qRPJ.qIN.get(10).eval(ON);
			}
			if (qRPJ.qIN.get(36).eq(ON)) {
				workFields.w$azie.movel(decModule.£deccd, true);
			}
			screenFormat.w£azie.movel(decModule.£decde, true); // description
			decModule.£deci1.eval(63); // %err.
			decModule.£decer();
		}

		// Workflow type is always decoded, as a code of table WFA (type TA, parameter WFA).
		decModule.£dectp.movel("TA", true);
		decModule.£decpa.eval("WFA");
		decModule.£deccd.movel(workFields.w$tiwf, true);
		decModule.£dec();
		if (qRPJ.qIN.get(35).eq(OFF)) {
			if (decModule.£deccd.eq(BLANKS)) {
				qRPJ.qIN.get(35).eval(ON);
			} else {
				qRPJ.qIN.get(35).eval(OFF);
			}
		}
		if (qRPJ.qIN.get(36).eq(ON)) {
			qRPJ.qIN.get(10).eval(ON);
		}
		if (qRPJ.qIN.get(36).eq(ON)) {
			workFields.w$tiwf.movel(decModule.£deccd, true);
		}
		screenFormat.w£tiwf.movel(decModule.£decde, true); // description
		decModule.£deci1.eval(64); // %err.
		decModule.£decer();

		// Order number is decoded as type F1 with a blank parameter; this step has no
		// £deci1/£decer call and does not touch 35 or 10.
		decModule.£dectp.movel("F1", true); // tp
		decModule.£decpa.movel(BLANKS, true); // pa
		decModule.£deccd.movel(workFields.w$nord, true); // cd
		decModule.£dec();
		if (qRPJ.qIN.get(36).eq(ON)) {
			workFields.w$nord.movel(decModule.£deccd, true);
		}
		screenFormat.w£nord.movel(decModule.£decde, true);
		// Object type wfbt is decoded as OG with an empty parameter and takes the returned code
		// whether or not 36 is on.
		decModule.£dectp.movel("OG", true); // tp
		decModule.£decpa.clear(); // pa
		decModule.£deccd.movel(workFields.w$wfbt, true); // cd
		decModule.£dec();
		if (qRPJ.qIN.get(36).eq(ON)) {
			qRPJ.qIN.get(10).eval(ON);
		}
		workFields.w$wfbt.movel(decModule.£deccd, true);
		screenFormat.w£wfbt.movel(decModule.£decde, true);
		decModule.£deci1.eval(66); // %err.
		decModule.£decer();
		// Object code wfbp is decoded as OG with the object type as parameter, so its lookup
		// depends on the wfbt value decoded just above.
		decModule.£dectp.eval("OG"); // tp
		decModule.£decpa.eval(workFields.w$wfbt); // pa
		decModule.£deccd.eval(workFields.w$wfbp); // cd
		decModule.£dec();
		if (qRPJ.qIN.get(36).eq(ON)) {
			qRPJ.qIN.get(10).eval(ON);
		}
		workFields.w$wfbp.movel(decModule.£deccd, true);
		screenFormat.w£wfbp.movel(decModule.£decde, true);
		decModule.£deci1.eval(67); // %err.
		decModule.£decer();

	}

	/**
	 * Calls £WFB w$nues times with the work fields as input, stamps start and end times on the
	 * display record, then shows the outputs of the last call.
	 */
	public void elb1() {

		// A count of 0 is raised to 1, so at least one call is made; w$nues 3 gives calls with
		// loopCounter 1, 2 and 3.
		if (tstwfb0v.get().w$nues.eq(0)) {
			tstwfb0v.get().w$nues.eval(1);
		}
		tstwfb0v.get().w$tiin.time(); // Time

		loopCounter.eval(1);
		while (qRPJ.qRunnable() && loopCounter.le(tstwfb0v.get().w$nues)) {
			// Function AGG with method PRO asks for confirmation with message WF00035 from MSGWF
			// before every call; any reply other than F06 ends the loop and skips the remaining
			// calls.
			if (workFields.w$funz.eq("AGG") && workFields.w$meto.eq("PRO")) {
				dmsModule.£dmsaz.eval("1"); // cnfrm
				dmsModule.£dmsti.eval("CONF"); // tpmsg
				dmsModule.£dmsme.eval("WF00035"); // msgid
				dmsModule.£dmsfi.eval("MSGWF"); // file
				dmsModule.£dmsg();
				if (dmsModule.£dmsrc.ne("F06")) {
					break;
				}
			}

			// Inputs are loaded from workFields on each pass.
			wfbModule.£wfbfu.movel(workFields.w$funz, true);
			wfbModule.£wfbme.movel(workFields.w$meto, true);
			wfbModule.£wfbdi.£wfbaz.movel(workFields.w$azie, true);
			wfbModule.£wfbdi.£wfbtw.movel(workFields.w$tiwf, true);
			wfbModule.£wfbdi.£wfbno.movel(workFields.w$nord, true);
			wfbModule.£wfbdi.£wfbt1.movel(workFields.w$wfbt, true);
			wfbModule.£wfbdi.£wfbp1.movel(workFields.w$wfbp, true);
			wfbModule.£wfbdi.£wfbk1.movel(workFields.w$wfbk, true);
			wfbModule.£wfb();
			loopCounter.plus(1);
		}

		// End time is taken after the loop, so w$tiin to w$tifi spans all repetitions,
		// confirmation prompts included.
		tstwfb0v.get().w$tifi.time(); // Time of day

		// Outputs come from the final £WFB call; the returned order number is decoded as F1 for
		// its description.
		screenFormat.o$nord.movel(wfbModule.£wfbdi.£wfbno);

		// Decodifica numero ordine
		decModule.£dectp.movel("F1", true); // tp
		decModule.£decpa.movel(BLANKS, true); // pa
		decModule.£deccd.movel(screenFormat.o$nord, true); // cd
		decModule.£dec();
		screenFormat.o£nord.movel(decModule.£decde, true);

		screenFormat.o$und2.movel(wfbModule.£wfbdo.£wfbli);
		// Function and method returned by £WFB replace the inputs.
		workFields.w$funz.movel(wfbModule.£wfbfu); // Funzione
		workFields.w$meto.movel(wfbModule.£wfbme); // Metodo
		screenFormat.w$wffi.movel(wfbModule.£wfbfi);
		screenFormat.w$wfms.movel(wfbModule.£wfbms);
		screenFormat.w$wfcm.movel(wfbModule.£wfbcm);
		screenFormat.w$fu35.movel(wfbModule.£wfb35);
		screenFormat.w$fu36.movel(wfbModule.£wfb36);
		screenFormat.w$fus1.movel(wfbModule.£wfbdo.£wfbde);
		// A non-blank message id from £WFB is shown at once with 60 on; only without a message do
		// CLEAR and DERIV go on to fpre.
		if (wfbModule.£wfbms.ne(BLANKS)) {
			dmsModule.£dmsme.movel(wfbModule.£wfbms); // msg.id
			dmsModule.£dmsfi.movel(wfbModule.£wfbfi); // file
			dmsModule.£dmsc2(); // £dms2
			qRPJ.qIN.get(60).eval(ON);
			dmsModule.£dmsc4();
			screenFormat.w$mesv.movel(dmsModule.£dms1m);
		} else { 
			// Con funzione CLEAR o DERIV richiama WFORTE0F_D
			if (wfbModule.£wfbfu.eq("CLEAR") || wfbModule.£wfbfu.eq("DERIV")) {
				fpre();
			}
		}
	}

	/**
	 * Validates function and method through £FEM, sets 36 when the input is not ready to run, sets
	 * 35 and 60 with message BAS0001 when 61 or 62 are on, and sets 43 for function DEL.
	 */
	public void scefun() {

		if (workFields.w$funz.eq(BLANK)) {
			qRPJ.qIN.get(36).eval(ON);
		} else {
			qRPJ.qIN.get(36).eval(OFF);
		}

		if (qRPJ.qIN.get(36).eq(OFF)) {
			// While 36 is off, the first character of function, then of method, is scanned for ?,
			// ! or /; a hit sets 36.
			qRPJ.qBox("?!/").qScan(workFields.w$funz.qSubst(1, 1), qRPJ.qIN.get(36));
		}
		if (qRPJ.qIN.get(36).eq(OFF)) {
			qRPJ.qBox("?!/").qScan(workFields.w$meto.qSubst(1, 1), qRPJ.qIN.get(36));
		}

		if (qRPJ.qIN.get(1).eq(ON)) {
			femModule.£femme.movel("S&P", true);
		}

		femModule.£fem$f.movel(workFields.w$funz, true); // Funzione
		femModule.£fem$m.movel(workFields.w$meto, true); // metodo
		femModule.£fem();
		// Codes returned by £FEM replace the inputs, and its descriptions go to the screen.
		workFields.w$funz.movel(femModule.£fem$f, true);
		workFields.w$meto.movel(femModule.£fem$m, true);
		screenFormat.w£funz.movel(femModule.£fem£f);
		screenFormat.w£meto.movel(femModule.£fem£m);

		if (qRPJ.qIN.get(36).eq(ON)) {
			qRPJ.qIN.get(10).eval(ON);
		}

		if (qRPJ.qIN.get(61).eq(ON) || qRPJ.qIN.get(62).eq(ON)) {
			dmsModule.£dmsme.movel("BAS0001", true);
			dmsModule.£dmsc2();
			qRPJ.qIN.get(35).eval(ON);
			qRPJ.qIN.get(60).eval(ON);
		}

		if (workFields.w$funz.eq("DEL")) { // Funzione è deleted?
			qRPJ.qIN.get(43).eval(ON);
		} else {
			qRPJ.qIN.get(43).eval(OFF);
		}

	}

	/**
	 * Calls WFORTE0F_D with funzi, metod, the wforte record and a record number reset to 0; elb1
	 * reaches this only for CLEAR or DERIV with no message.
	 */
	public void fpre() {

		recnu.eval(0);
		qRPJ.qCall("WFORTE0F_D", new QData[] { funzi, metod, wforte, recnu });

	}

	/**
	 * Sets up £UIA for display file TSTWFB0V, opens the display directly for job type I, and
	 * starts a data transfer when ££b£2i is not blank.
	 */
	public void £inizi() {

		uiaModule.£uia00();
		uiaModule.£uiads.£uiafi.movel("TSTWFB0V", true);
		uiaModule.£uiads.£uialv.eval("01053819112016");
		if (muModule.£inzds.£inzjt.eq("I")) {
			tstwfb0v.open();
		}
		if (bModule.b£2$ds.££b£2i.ne(BLANK)) { // Trasferimento dati
			£iniztr();
		}

	}

	/**
	 * Runs £A£B with function TRA for object type OJ*PGM named by programName, sending the £fe0
	 * table of the £FEM module with its element count, then copies the returned table back into
	 * £fe0.
	 */
	public void £iniztr() {

		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("£FEM");
		aModule.£a£bdsi.£a£bi_d1.eval("£FE0");
		aModule.£a£bdsi.£a£bi_d2.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(BLANKS);
		aModule.£a£bio.eval(femModule.£fe0);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(femModule.£fe0));
		aModule.£a£b();
		femModule.£fe0.eval(aModule.£a£bio);

	}

	// Data structure ###########################################################

	public static class DSSF01 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		/**
		 * Code of the last key pressed, one byte at position 369 of the display information area,
		 * compared with the £fxx values of ua3KEY.
		 */
		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key; // Key pressed by user
	}

	/**
	 * Screen image exchanged with £UIA as £uiad1: fields ending in 00 mirror the inputs,
	 * £-prefixed fields hold descriptions, and the o$ and remaining w$ fields hold £WFB results
	 * and message text.
	 */
	public static class ua3UFMT1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 15)
		public QCharacter £rasdi00;
		@DataDef(length = 10)
		public QCharacter w$funz00; // Funzione
		@DataDef(length = 35)
		public QCharacter w£funz; // Descrizione funzione
		@DataDef(length = 10)
		public QCharacter w$meto00; // Metodo
		@DataDef(length = 35)
		public QCharacter w£meto; // Descrizione metodo
		@DataDef(length = 2)
		public QCharacter w$azie00;
		@DataDef(length = 35)
		public QCharacter w£azie; // Reclutato da decModule
		@DataDef(length = 10)
		public QCharacter w$tiwf00; // Tipo workflow (tabella WFA)
		@DataDef(length = 35)
		public QCharacter w£tiwf; // Reclutato da decModule
		@DataDef(length = 15)
		public QCharacter w$nord00;
		@DataDef(length = 35)
		public QCharacter w£nord; // Reclutato da decModule
		@DataDef(length = 2)
		public QCharacter w$wfbt00;
		@DataDef(length = 35)
		public QCharacter w£wfbt; // Reclutato da decModule
		@DataDef(length = 10)
		public QCharacter w$wfbp00;
		@DataDef(length = 35)
		public QCharacter w£wfbp; // Reclutato da decModule
		@DataDef(length = 15)
		public QCharacter w$wfbk00;
		@DataDef(length = 35)
		public QCharacter w£wfbk;
		@DataDef(length = 15)
		public QCharacter o$nord; // Reclutato da wfbModule
		@DataDef(length = 35)
		public QCharacter o£nord; // Descrizione numero ordine
		@DataDef(length = 100) 
		public QCharacter o$und2;
		@DataDef(length = 35) 
		public QCharacter w$fus1;
		@DataDef(length = 7) 
		public QCharacter w$wfms; // msg.id
		@DataDef(length = 10) 
		public QCharacter w$wffi; // file
		@DataDef(length = 2) 
		public QCharacter w$wfcm;
		@DataDef(length = 1) 
		public QCharacter w$fu35;
		@DataDef(length = 1) 
		public QCharacter w$fu36;
		/**
		 * Repeat count and start and end times, mirrored from the display record around each £UIA
		 * exchange.
		 */
		@DataDef(precision = 6) 
		public QDecimal w$nues00;
		@DataDef(precision = 6) 
		public QDecimal w$tiin00;
		@DataDef(precision = 6) 
		public QDecimal w$tifi00;
		@DataDef(length = 76) 
		public QCharacter w$mesv; // Ritornato da dmsModule
		@DataDef(length = 1) 
		@Overlay(position = 2499) 
		public QCharacter $uinzbfh;
	}

	/**
	 * Input fields shared by con1, scefun and elb1; each length matches its 00 counterpart in
	 * ua3UFMT1, so the movel copies keep whole values.
	 */
	public static class WorkFields extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 10)
		public QCharacter w$funz; // Funzione
		@DataDef(length = 10)
		public QCharacter w$meto; // Metodo
		@DataDef(length = 10)
		public QCharacter w$tiwf; // Tipo workflow (tabella WFA)
		@DataDef(length = 15) 
		public QCharacter w$nord;
		@DataDef(length = 2) 
		public QCharacter w$azie;
		@DataDef(length = 2) 
		public QCharacter w$wfbt;
		@DataDef(length = 10) 
		public QCharacter w$wfbp;
		@DataDef(length = 15) 
		public QCharacter w$wfbk;
	}

}
