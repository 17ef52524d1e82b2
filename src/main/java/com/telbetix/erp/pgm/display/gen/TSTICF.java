package com.telbetix.erp.pgm.display.gen;

import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANK;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANKS;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.OFF;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.ON;

import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.XX.gen.TSTICF0V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3CKO;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3VEDSR;
import com.telbetix.erp.module.CF.gen.ua3ICF;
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

@Program(name = "TSTICF")
public class TSTICF extends RPJProgram {

	public static enum TAG {
		G9CTF1, G9CON1
	}

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport programSupport;

	public static class DSSF01 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;

	}

	private DSSF01 dssf01;

	@Inject
	private RPJDisplaySupport displaySupport;

	@Inject
	private ua3ICF icfModule;

	@Inject
	protected ua3MUB mu;

	@Inject
	private ua3UIA uiaModule;

	@Inject
	private ua3Bua3 bModule;

	// modulo gestione messaggi
	@Inject
	private ua3DMS messageModule;

	@Inject
	private ua3Aua3B archiveBridge;

	// modulo tasti di funzione
	@Inject
	private ua3KEY keyModule;

	// modulo decodifiche
	@Inject
	private ua3DEC decModule;

	@Inject
	private ua3FUN funcModule;

	// modulo caricamento MDV
	@Inject
	protected ua3MDV mdvModule;

	@Inject
	private ua3VEDSR vedsrModule;

	// modulo controllo esistenze
	@Inject
	private ua3CKO checkModule;

	// modulo richiamata FEM
	@Inject
	private ua3FEM femModule;

	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<TSTICF0V> tsticf0v;

	@DataDef(length = 10, value = "TSTICF    ")
	private QCharacter programName;

	@DataDef(length = 10, value = "SMEUTI    ")
	private QCharacter utilityName;

	@DataDef(dimension = 200, length = 80, values = { "          Ricerca / decodifica / lettura",
			"CTR       Controllo Validità",
			"GES       Gestione Configurazione", ".01        Inserimento", ".02        Modifica",
			".03        Copia", ".04        Cancellazione", ".05        Interrogazione", "STR       Funzioni su Stringa",
			".MOD       Modifica", ".VIS       Visualizza", ".CTR       Controllo",
			".POS_PAR   Conv.Dati da Posizione XXYY a Parentesi A(XX)B(YY)",
			".PAR_POS   Conv.Dati da Parentesi A(XX)B(YY) a Posizione XXYY",
			"MDE       Funzioni su Memorizzazione Video", ".MOD       Modifica", ".VIS       Visualizza",
			".CTR       Controllo", ".RIT       Ritorno", "ATT       Attiva", "RID       Deriva IDOJ da Chiavi",
			"OPR       Operazioni su Risposte di una Configurazione", ".RIT_ALL   Ritorno di tutte le risposte",
			".AGG_ALL   Aggiornamento di tutte le risposte",
			".VER_ALL   Verifica presenza di almeno una risposta esplicita", "OPE       Operazioni su Configurazioni",
			".INI       Posiz. e lettura", ".PRV       Lettura precedente", ".NXT       Lettura successivo",
			".PRV.CON   Lettura precedente continuata", ".NXT.CON   Lettura successivo continuata",
			".AGG       Scrivi o Aggiorna", ".DEL       Cancella", ".DEL.ALL   Cancella tutto",
			".DEL.ANI   Cancella tutto senza IDOG", "OPT       Operazioni su Tipi Configurazione",
			".INI       Posiz. e lettura", ".PRV       Lettura precedente", ".NXT       Lettura successivo",
			".PRV.CON   Lettura precedente continuata", ".NXT.CON   Lettura successivo continuata",
			"OPK       Operazioni su Configurazioni ordinate per K1", ".INI       Posiz. e lettura",
			".PRV       Lettura precedente", ".NXT       Lettura successivo",
			".PRV.CON   Lettura precedente continuata", ".NXT.CON   Lettura successivo continuata",
			"SCA       Scansione", ".RIS       Risposte", "CARFMT    Caricamento e Formattazione",
			".R_X       Risposte in XML", ".S_G11     Struttura in G11", ".R_G11     Risposte in G11",
			"FMT       Formattazione", ".R_X       Record in XML", ".S_G11     Struttura in G11",
			".R_G11     Risposte in G11", ".X_G11     XML in G11", ".X_R       XML in Risposte",
			".G11_R     G11 in Risposte", "FMTAGG    Formattazione e Aggiornamento", ".X_R       XML in Record",
			".G11_R     G11 in Risposte", "VER       Verifica univocità", "SCP       Script",
			".INI       Inizializzazione", ".RIT       Ritorno" })
	@Overlay(name = "£fe0")
	private QArray<QCharacter> funcDescriptions;

	@DataDef(dimension = 500, length = 1)
	private QArray<QCharacter> skipChars;

	@DataDef(precision = 5, packed = true, value = "500")
	private QDecimal skipCount;

	@DataDef(precision = 5, packed = true, value = "657")
	private QDecimal icimLength;

	public static class ua3MDVTO extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@Overlay(position = 1)
		@DataDef(length = 10)
		public QCharacter w$funz;

		@DataDef(length = 10)
		public QCharacter w$meto;

		@DataDef(length = 10)
		public QCharacter w$icam;

		@DataDef(length = 10)
		public QCharacter w$icco;

		@DataDef(length = 15)
		public QCharacter w$iccd;

		@DataDef(length = 10)
		public QCharacter w$fil1;

		@DataDef(length = 10)
		public QCharacter w$icsf;

		@DataDef(length = 10)
		public QCharacter w$icsm;

		@DataDef(length = 10)
		public QCharacter w$icsl;

		@DataDef(length = 50)
		public QCharacter w$ictc;

		@DataDef(length = 50)
		public QCharacter w$cfcx;
	}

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
		public QCharacter w$icam00;

		@DataDef(length = 10)
		public QCharacter w$icco00;

		@DataDef(length = 30)
		public QCharacter w£icco;

		@DataDef(length = 15)
		public QCharacter w$iccd00;

		@DataDef(length = 50)
		public QCharacter w$ictc00;

		@DataDef(length = 30)
		public QCharacter w£ictc;

		@DataDef(length = 1)
		public QCharacter w$iclc;

		@DataDef(length = 7)
		public QCharacter w$icme;

		@DataDef(length = 15)
		public QCharacter w£iccd;

		@DataDef(length = 35)
		public QCharacter w$icde;

		@DataDef(precision = 6)
		public QDecimal w$nues00;

		@DataDef(length = 7)
		public QCharacter w$icms;

		@DataDef(length = 10)
		public QCharacter w$icfi;

		@DataDef(length = 2)
		public QCharacter w$iccm;

		@DataDef(length = 1)
		public QCharacter w$ic35;

		@DataDef(length = 1)
		public QCharacter w$ic36;

		@DataDef(length = 130)
		public QCharacter w$mesv;

		@DataDef(length = 10)
		public QCharacter w$icsf00;

		@DataDef(length = 10)
		public QCharacter w$icsm00;

		@DataDef(length = 10)
		public QCharacter w$icsl00;

		@DataDef(length = 657)
		public QCharacter w$icim;

		@DataDef(length = 50)
		public QCharacter w$cfcx00;

		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;
	}

	@DataDef(initialized = true)
	private ua3UFMT1 ufmt1;

	private MEDAV00F medav;

	@DataDef(length = 300, initialized = true)
	@Overlay(name = "£mdvto")
	private ua3MDVTO mdvTo;

	public static class ua3MDVT2 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}

	@DataDef(length = 300, initialized = true)
	private ua3MDVT2 mdvT2;

	public static class ua3MDVT1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}

	@DataDef(length = 300, initialized = true)
	private ua3MDVT1 mdvT1;

	@DataDef(length = 20)
	private QCharacter indicatorBuffer;

	@DataDef(length = 10)
	private QCharacter navProgram;

	@DataDef(length = 7)
	private QCharacter navReturnCode;

	@DataDef(precision = 6, packed = true)
	private QDecimal timeCount;

	@DataDef(precision = 11, packed = true)
	private QDecimal icfCounter;

	@DataDef(precision = 5, packed = true)
	private QDecimal lineIndex;

	@DataDef(precision = 5, packed = true)
	private QDecimal charIndex;

	@DataDef(precision = 11, packed = true)
	private QDecimal mainCounter;

	@DataDef(length = 10)
	private QCharacter pdsNumber;

	@DataDef(length = 1)
	private QCharacter indicator35;

	@Main
	public void _main() {
		// -------------- */
		// richiama MDV
		// -------------- */
		£uimdv();

		// -------------- */
		// gestione tasti di funzione e controlli
		// -------------- */
		ctf1();

		// -------------- */
		// azzera indicatori da 60 a 79
		// -------------- */
		£ofv();

		// -------------- */
		// azzera contatore dei cicli (grezzo)
		// -------------- */
		mainCounter.eval(1);

		// -------------------------------------------------- */
		// inizio ciclo di elaborazione principale
		// -------------------------------------------------- */
		while (programSupport.qRunnable()) {

			// -------------- */
			// esecuzione formato di output 1
			// -------------- */
			if (mu.£inzds.£inzjt.ne("L")) {

				// fmt1
				tsticf0v.get().fmt1.show();
			} else {

				// -------------- */
				// formattazione diretta
				// -------------- */

				// azzera area chiavi
				uiaModule.£uiads.£uiaks.eval("                    ");

				// identificativo del formato di output
				uiaModule.£uiads.£uiaid.movel("FMT1", true);

				// tipo fine sessione
				uiaModule.£uiads.£uiatf.movel("R", true);

				// trasferimento campi in ustruttura
				ufmt1.£rasdi00.movel(bModule.b£1$ds.£rasdi);
				// Copies the working fields into the ufmt1 structure before it is sent to UIA; the
				// order and fields must mirror the copy back after the call.
				ufmt1.w$funz00.movel(mdvTo.w$funz);
				ufmt1.w$meto00.movel(mdvTo.w$meto);
				ufmt1.w$icam00.movel(mdvTo.w$icam);
				ufmt1.w$icco00.movel(mdvTo.w$icco);
				ufmt1.w$iccd00.movel(mdvTo.w$iccd);
				ufmt1.w$ictc00.movel(mdvTo.w$ictc);
				ufmt1.w$nues00.movel(tsticf0v.get().w$nues);
				ufmt1.w$icsf00.movel(mdvTo.w$icsf);
				ufmt1.w$icsm00.movel(mdvTo.w$icsm);
				ufmt1.w$icsl00.movel(mdvTo.w$icsl);
				ufmt1.w$cfcx00.movel(mdvTo.w$cfcx);

				// imposta campi area
				uiaModule.£uiads.£uiad1.movel(ufmt1, true);

				// tipo operazione
				uiaModule.£uiads.£uiaop.movel("EXFMT", true);

				// -------------- */
				// richiama programma UIA
				// -------------- */
				uiaModule.£uia();

				// recupera campi area
				ufmt1.movel(uiaModule.£uiads.£uiad1, true);

				// trasferimento campi area in campi fisici
				bModule.b£1$ds.£rasdi.movel(ufmt1.£rasdi00);
				// Copies the values returned by UIA back into the working fields, reversing the
				// copy made before the call.
				mdvTo.w$funz.movel(ufmt1.w$funz00);
				mdvTo.w$meto.movel(ufmt1.w$meto00);
				mdvTo.w$icam.movel(ufmt1.w$icam00);
				mdvTo.w$icco.movel(ufmt1.w$icco00);
				mdvTo.w$iccd.movel(ufmt1.w$iccd00);
				mdvTo.w$ictc.movel(ufmt1.w$ictc00);
				tsticf0v.get().w$nues.movel(ufmt1.w$nues00);
				mdvTo.w$icsf.movel(ufmt1.w$icsf00);
				mdvTo.w$icsm.movel(ufmt1.w$icsm00);
				mdvTo.w$icsl.movel(ufmt1.w$icsl00);
				mdvTo.w$cfcx.movel(ufmt1.w$cfcx00);
			}

			// -------------- */
			// controlla prosecuzione del ciclo di elaborazione principale
			// -------------- */

			// tasto F3 o F12
			if (dssf01.£key.eq(keyModule.£f03.byteValue()) || dssf01.£key.eq(keyModule.£f12.byteValue())) {
				// F3 or F12 ends the main loop before any utility request or processing runs for
				// this cycle.
				break;
			}

			// -------------------------------------------------- */
			// intervento conseguente al prompting
			// -------------------------------------------------- */
			if (ufmt1.w$risc.ne(BLANKS)) {

				// gestione utility
				pdsNumber.eval(mu.£mu_£pds_1.£pdsnp);
				// A non-blank request field hands control to B£MDV5 instead of the normal key
				// handling, and w$risc is blanked after the call so the same request is not
				// repeated on the next cycle.
				programSupport.qCall("B£MDV5", new QData[] {
						pdsNumber,           // pds number
						ufmt1.w$risc,        // richiesta
						mdvTo,               // mdvto
						indicator35 });      // indicatore
				// reinizializza ustruttura Output
				ufmt1.w$risc.movel(BLANKS);
			} else {

				// -------------------------------------------------- */
				// gestione generale dei tasti di funzione
				// -------------------------------------------------- */
				ctf1();
				// -------------------------------------------------- */
				// elaborazione (solo se no errori)
				// -------------------------------------------------- */
				if (programSupport.qIN.get(10).eq(OFF) && programSupport.qIN.get(60).eq(OFF)) {
					// Processing runs only when neither the redisplay indicator (10) nor the error
					// indicator (60) was set by ctf1.
					elb1();
				}
			}

			// -------------- */
			// incrementa contatore cicli di elaborazione principale
			// -------------- */
			mainCounter.plus(1);
		}

		// richiama MDV
		£uimdv();

		// setta flag ultimo ciclo
		programSupport.qINLR.eval(ON);
		// In direct formatting mode the UIA session is closed with end type L, unless £uiano is
		// "1".
		if (programSupport.qINLR.eq(ON) && mu.£inzds.£inzjt.eq("L")) {
			if (uiaModule.£uiano.ne("1")) {
				// -------------- */
				// finalizzazione formattazione diretta
				// -------------- */

				// tipo fine sessione
				if (programSupport.qINLR.eq(ON)) {
					uiaModule.£uiads.£uiatf.movel("L", true);
				}

				// chiusura UIA
				if (programSupport.qINLR.eq(ON)) {
					uiaModule.£uia();
				}

				// confronto il cui esito non viene usato
				programSupport.qINLR.eq(ON);
			}
		}
	}

	// -------------------------------------------------- */
	// Definizioni Sottoprocedure
	// -------------------------------------------------- */

	/**
	 * sottoprocedura MDV
	 */
	public void £uimdv() {
		// l'esito del confronto non condiziona il caricamento
		mdvModule.£mdvpv.ne(0);

		// carica il MDV
		mdvModule.£mdv();
	} // fine sottoprocedura £uimdv

	/**
	 * pulizia indicatori da 60 a 79
	 */
	public void £ofv() {
		// azzera indicatori da 60 a 79
		indicatorBuffer.move(programSupport.qAll("0"));
		// Copies 20 '0' characters into indicators 60 through 79, one per indicator; the buffer
		// length of 20 sets how many indicators are cleared, so changing it widens or narrows the
		// range.
		programSupport.qIN.movea(60, indicatorBuffer);
	} // fine sottoprocedura £ofv

	/**
	 * sottoprocedura di navigazione
	 */
	public void £nav() {
		// se programma non impostato
		if (navProgram.eq(BLANKS)) {
			// assegna programma da PDS
			navProgram.movel(mu.£mu_£pds_1.£pdsnp);
		}

		// se in ambiente B
		if (bModule.b£2$ds.££b£2j.eq("1")) {
			// se abilitato tasto navigatore -> richiama navigatore
			if (displaySupport.qINKB.eq(ON)) {
				navReturnCode.eval(BLANKS);
				programSupport.qCall("B£NAV0", new QData[] { navProgram, // programma chiamante
						navReturnCode }, // return code
						programSupport.qIN.get(35)); // indicatore di NC
			}
		} else {
			// azzera indicatore di NC
			programSupport.qIN.get(35).eval(OFF);

			// se abilitato tasto navigatore -> richiama navigatore
			if (displaySupport.qINKB.eq(ON)) {
				navReturnCode.eval(BLANKS);
				programSupport.qCall("B£NAV0", new QData[] { navProgram, // programma chiamante
						navReturnCode }); // return code
			}
		}
		// fine ambiente B
	} // fine sottoprocedura £nav

	/**
	 * sottoprocedura di invio secondi al timer
	 */
	public void £tim() {
		// se secondi da inviare diversi da 1
		if (timeCount.ne(1)) {
			// se in ambiente B
			if (bModule.b£2$ds.££b£2j.eq("1")) {
				// invia secondi
				programSupport.qCall("B£TIM0", new QData[] { timeCount }, // secondi da inviare
						programSupport.qIN.get(37)); // indicatore di briciole
			} else {
				// azzera indicatore di briciole
				programSupport.qIN.get(37).eval(OFF);

				// invia secondi al timer
				programSupport.qCall("B£TIM0", new QData[] { timeCount } // secondi da inviare
				);
			}
			// fine ambiente B
		}
		// fine secondi da inviare
	} // fine sottoprocedura £tim

	/**
	 * sottoprocedura gestione tasti di funzione
	 */
	public void ctf1() {
		// se numero esecuzioni a zero
		if (tsticf0v.get().w$nues.eq(0)) {
			// forza numero esecuzioni = 1
			tsticf0v.get().w$nues.eval(1);
		}

		// azzera indicatori da 60 a 79
		£ofv();

		// azzera indicatore di reinvio video
		programSupport.qIN.get(10).eval(OFF);

		// tasto F2 -> richiama navigatore
		if (dssf01.£key.eq(keyModule.£f02.byteValue())) {
			// £nav runs before indicator 10 is set, so the navigator call and the redisplay
			// request are independent of each other.
			£nav();

			// reinviare prima video
			programSupport.qIN.get(10).eval(ON);
			// Jumps to G9CTF1, skipping the message cleanup and the con1 call below, so only the
			// message display at the label runs before the screen is shown again.
			programSupport.qJump(TAG.G9CTF1); // => g9ctf1
		}

		// tasto F4 -> gestione configurazione
		if (dssf01.£key.eq(keyModule.£f04.byteValue())) {
			con1();

			// reinviare prima video
			programSupport.qIN.get(10).eval(ON);
			programSupport.qJump(TAG.G9CTF1); // => g9ctf1
		}

		// tasto F5 -> inverte indicatore 42
		if (dssf01.£key.eq(keyModule.£f05.byteValue())) {
			// F5 toggles indicator 42 on each press.
			if (programSupport.qIN.get(42).ne(ON)) {
				programSupport.qIN.get(42).eval(ON);
			} else {
				programSupport.qIN.get(42).eval(OFF);
			}
			// reinviare prima video
			programSupport.qIN.get(10).eval(ON);
			programSupport.qJump(TAG.G9CTF1); // => g9ctf1
		}

		// tasto F16
		if (dssf01.£key.eq(keyModule.£f16.byteValue())) {
			vedsrModule.£vedsm.movel("£ICF");
			vedsrModule.£vedsr();

			// scrive messaggio di esito
			if (vedsrModule.£vedrc.eq("1")) {
				messageModule.£dmsme.movel("BAS0105");
				messageModule.£dmsc2();
				programSupport.qIN.get(60).eval(ON);
			}

			// reinviare prima video
			programSupport.qIN.get(10).eval(ON);
			programSupport.qJump(TAG.G9CTF1); // => g9ctf1
		}

		// tasto F22
		if (dssf01.£key.eq(keyModule.£f22.byteValue())) {
			messageModule.£dmsc3();

			// reinviare prima video
			programSupport.qIN.get(10).eval(ON);
			programSupport.qJump(TAG.G9CTF1); // => g9ctf1
		}

		// rimuove vecchi messaggi di errore
		messageModule.£dmsc1();

		// se non tasto F10
		if (dssf01.£key.ne(keyModule.£f10.byteValue())) {
			// gestione configurazione
			con1();
		}

		// visualizza messaggi di errore
		programSupport.qLabel(TAG.G9CTF1);
		if (programSupport.qIN.get(60).eq(ON)) {
			messageModule.£dmsc4();
		}

		// se errori o avvertenze propone messaggio
		if (programSupport.qIN.get(60).eq(ON)) {
			ufmt1.w$mesv.movel(messageModule.£dms1m);
		}
	} // fine sottoprocedura ctf1

	/**
	 * sottoprocedura di richiamo del modulo FEM e controlli
	 */
	public void con1() {
		// attivazioni
		femModule.£fem$f.movel(mdvTo.w$funz);
		femModule.£fem$m.movel(mdvTo.w$meto);
		// Indicators 61 and 62 are passed to FEM, and below they are tested as its error flags, so
		// the numbers here and in that check must agree.
		femModule.£fem1.eval(61);
		femModule.£fem2.eval(62);

		// esegue
		femModule.£fem();

		// FEM signalling via indicator 36 forces the screen to be shown again.
		if (programSupport.qIN.get(36).eq(ON)) {
			// reinviare prima video
			programSupport.qIN.get(10).eval(ON);
		}

		// salvataggio dati
		mdvTo.w$funz.movel(femModule.£fem$f);
		mdvTo.w$meto.movel(femModule.£fem$m);
		ufmt1.w£funz.movel(femModule.£fem£f);
		ufmt1.w£meto.movel(femModule.£fem£m);

		// se errori
		if (programSupport.qIN.get(61).eq(ON) || programSupport.qIN.get(62).eq(ON)) {
			programSupport.qIN.get(60).eval(ON);
		}
		// fine errori

		// indicatore 90 acceso per funzione STR
		if (mdvTo.w$funz.eq("STR")) {
			programSupport.qIN.get(90).eval(ON);
		} else {
			programSupport.qIN.get(90).eval(OFF);
		}

		// decodifica tipo configurazione
		decModule.£dectp.movel("OG", true);
		decModule.£decpa.movel("CF", true);
		decModule.£deccd.movel(mdvTo.w$ictc, true);
		decModule.£dec();
		// Indicator 35 after the first decode, with only the first two characters of the type
		// filled, triggers a second attempt with the RE parameter.
		if (programSupport.qIN.get(35).eq(ON)
				&& mdvTo.w$ictc.qSubst(3).eq(BLANKS)) {
			decModule.£decpa.movel("RE", true);
			decModule.£deccd.movel(mdvTo.w$ictc, true);
			decModule.£dec();
		}
		// For OPT, indicator 35 set by the decode is not treated as an error and is cleared.
		if (programSupport.qIN.get(35).eq(ON)
				&& mdvTo.w$funz.eq("OPT")) {
			programSupport.qIN.get(35).move(OFF);
		}
		mdvTo.w$ictc.movel(decModule.£deccd, true);
		ufmt1.w£ictc.movel(decModule.£decde, true);
		// Decode errors are reported on indicator 67, library errors on 70, file errors on 68 and
		// member errors on 69.
		decModule.£deci1.eval(67);
		decModule.£decer();

		// controlli libreria
		if (mdvTo.w$icsl.ne(BLANKS) && mdvTo.w$icsl.ne("*LIBL")) {
			// descrizione
			decModule.£dectp.eval("OJ");
			decModule.£decpa.eval("*LIB");
			decModule.£deccd.eval(mdvTo.w$icsl);
			decModule.£dec();

			// riassegnazione e controlli
			mdvTo.w$icsl.movel(decModule.£deccd);
			decModule.£deci1.eval(70);
			decModule.£decer();
		}

		// controlli file
		if (mdvTo.w$icsf.ne(BLANKS) && mdvTo.w$funz.ne("")) {
			checkModule.£ckon.eval(mdvTo.w$icsf);
			checkModule.£ckot.eval("*FILE");
			checkModule.£ckol.eval(mdvTo.w$icsl);
			checkModule.£ckom.eval(BLANKS);
			checkModule.£cko();

			// se errore
			if (checkModule.£ckor.ne(0)) {
				messageModule.£dmsme.movel("BAS0028");
				messageModule.£dmsc2();
				programSupport.qIN.get(60).eval(ON);
				programSupport.qIN.get(68).eval(ON);
			}
		}

		// controlli membro
		if (mdvTo.w$icsm.ne(BLANKS) && mdvTo.w$icsm.ne("*FIRST") && mdvTo.w$icsm.ne("*LAST") && mdvTo.w$funz.ne("")) {
			checkModule.£ckon.eval(mdvTo.w$icsf);
			checkModule.£ckot.eval("*FILE");
			checkModule.£ckol.eval(mdvTo.w$icsl);
			checkModule.£ckom.eval(mdvTo.w$icsm);
			checkModule.£cko();

			// riassegnazione campo membro
			mdvTo.w$icsm.movel(checkModule.£ckom);

			// se errore
			if (checkModule.£ckor.ne(0)) {
				messageModule.£dmsme.movel("BAS0028");
				messageModule.£dmsc2();
				programSupport.qIN.get(60).eval(ON);
				programSupport.qIN.get(69).eval(ON);
			}
			// fine errore
		}
		// fine controllo membro

		programSupport.qLabel(TAG.G9CON1);
	} // fine sottoprocedura con1

	/**
	 * sottoprocedura di elaborazione
	 */
	public void elb1() {
		// imposta secondi
		timeCount.eval(tsticf0v.get().w$nues);

		// invia secondi
		£tim();

		// richiama £ICF per il numero di esecuzioni richiesto
		icfCounter.eval(1);
		// Runs £ICF once for each requested execution, from 1 up to and including w$nues; ctf1
		// forces w$nues to at least 1, so the body runs at least once when elb1 is reached.
		while (programSupport.qRunnable() && icfCounter.le(tsticf0v.get().w$nues)) {
			// impostazione ustruttura
			icfModule.£icfds.clear();

			// impostazione richiesta
			if (mdvTo.w$funz.eq("STR")) {
				// For STR the text typed in w$icim is passed as the request payload; for other
				// functions the payload stays as cleared just above.
				icfModule.£icfrp.eval(ufmt1.w$icim);
			}
			icfModule.£icffu.movel(mdvTo.w$funz, true);
			icfModule.£icfme.movel(mdvTo.w$meto, true);
			icfModule.£icfam.movel(mdvTo.w$icam, true);
			icfModule.£icfco.movel(mdvTo.w$icco, true);
			icfModule.£icfcd.movel(mdvTo.w$iccd, true);
			icfModule.£icftc.movel(mdvTo.w$ictc, true);
			icfModule.£icfms.movel(ufmt1.w$icme, true);
			icfModule.£icfds.£icfsf.movel(mdvTo.w$icsf, true);
			icfModule.£icfds.£icfsm.movel(mdvTo.w$icsm, true);
			icfModule.£icfds.£icfsl.movel(mdvTo.w$icsl, true);
			icfModule.£icfds.£icfcx.movel(mdvTo.w$cfcx, true);

			// gestione IC
			icfModule.£icf();

			icfCounter.plus(1);
		}

		// invia secondi
		£tim();

		// impostazione risultato
		mdvTo.w$iccd.movel(icfModule.£icfcd, true);
		ufmt1.w£iccd.movel(icfModule.£icfcd, true);
		ufmt1.w$icde.movel(icfModule.£icfde, true);
		ufmt1.w$icms.movel(icfModule.£icfms, true);
		ufmt1.w$icme.movel(icfModule.£icfms, true);
		ufmt1.w$icfi.movel(icfModule.£icffi, true);
		ufmt1.w$iccm.movel(icfModule.£icfcm, true);
		ufmt1.w$icim.movel(icfModule.£icfrp, true);

		// sostituisce con blank i caratteri presenti nella schiera skipChars
		if (ufmt1.w$icim.ne(" ") && mdvTo.w$funz.ne("STR")) {
			lineIndex.eval(1);
			// Walks every position of w$icim up to icimLength (657, the declared length of
			// w$icim); the two values must stay equal or positions are skipped or read past the
			// field.
			while (programSupport.qRunnable() && lineIndex.le(icimLength)) {
				// Blank positions are left as they are and need no lookup in skipChars.
				if (!ufmt1.w$icim.qSubst(lineIndex, 1).eq(" ")) {
					charIndex.eval(1);
					// skipChars is scanned only up to its first blank entry, so a blank element
					// ends the list even if later elements are filled; skipCount (500) matches the
					// array dimension.
					while (programSupport.qRunnable() && charIndex.le(skipCount)
							&& !skipChars.get(charIndex).eq(" ")) {
						if (ufmt1.w$icim.qSubst(lineIndex, 1).eq((QString) skipChars.get(charIndex))) {
							// A matching character is blanked and the scan stops, so each position
							// is compared at most until its first match.
							ufmt1.w$icim.qSubst(lineIndex, 1).eval(" ");
							break;
						}

						charIndex.plus(1);
					}
				}
				lineIndex.plus(1);
			}
		}

		// The configuration type returned by £ICF replaces the working value, and indicators 35
		// and 36 are copied into the output fields for display.
		mdvTo.w$ictc.movel(icfModule.£icftc, true);
		ufmt1.w$ic35.move((QBufferedElement) programSupport.qIN.get(35));
		ufmt1.w$ic36.move((QBufferedElement) programSupport.qIN.get(36));

	} // fine sottoprocedura elb1

	/**
	 * sottoprocedura di inizializzazione
	 */
	public void £inizi() {
		// inizializzazione
		uiaModule.£uia00();
		uiaModule.£uiads.£uiafi.movel("TSTICF0V", true);
		uiaModule.£uiads.£uialv.eval("01010519112016");

		// apre il file video
		// se sessione iniziale
		if (mu.£inzds.£inzjt.eq("I")) {
			// The display file is opened only on the initial session type I; it is declared with
			// userOpen, so it is not opened automatically.
			tsticf0v.open();
		}
		// fine sessione iniziale

		if (bModule.b£2$ds.££b£2i.ne(BLANK)) {
			// The TRA function runs on the £FE0 array only when the B£2 code is not blank.
			£iniztr();
		}
		// --------- */
		// impostazioni generali
		// --------- */

		// versione della videata in uscita
		messageModule.£dmsvs.movel("V");

	} // fine sottoprocedura £inizi

	/**
	 * sottoprocedura di richiamo £A£B con funzione TRA sulla schiera £FE0
	 */
	public void £iniztr() {
		// funzione
		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");

		// metodo
		archiveBridge.£a£bdsi.£a£bi_me.eval(BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(BLANKS);

		// oggetto programma
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(programName);

		// codice da b£2
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);

		// dati della schiera
		archiveBridge.£a£bdsi.£a£bi_dt.eval("£FEM");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("£FE0");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(BLANKS);

		// schiera in area
		archiveBridge.£a£bio.eval(femModule.£fe0);

		// numero elementi
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(femModule.£fe0));

		// esegue
		archiveBridge.£a£b();

		// recupera la schiera
		femModule.£fe0.eval(archiveBridge.£a£bio);

	} // fine sottoprocedura £iniztr

}
