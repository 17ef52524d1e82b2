/*
 * Drives an interactive screen that collects a function, method, object type and parameter, a
 * number, a pass mode and a repeat count, checks them, and calls g37Module.£g37 with them. Each
 * pass of _main shows format FMT1, either directly or through the uiaModule request when the job
 * type is "L". It then either hands a request code to B£MDV5, or runs ctf1 (command keys, then
 * con1 checks) followed by elb1 (the G37 calls). The steps share state through mdvto, ufmt1,
 * muTstg371 and the indicator array qIN. Indicator 10 on holds back elb1 for that pass, and 60 on
 * marks a pending error message. £ofv clears 60-79 at the start of every ctf1, so the error flags
 * from one pass do not carry into the next.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.XX.gen.TSTG370V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G08;
import com.telbetix.erp.module.Bua3.gen.ua3G11;
import com.telbetix.erp.module.Bua3.gen.ua3G37;
import com.telbetix.erp.module.Bua3.gen.ua3TNU;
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
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.QRRDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * Program object whose state lives entirely in instance fields and injected modules, so values
 * left in g37Module, functionModule or the indicators by one pass are still there on the next.
 */
@Program(name = "TSTG37")
public class TSTG37 extends RPJProgram {

	private static final long serialVersionUID = 1L;

	/**
	 * Feedback area of the display file; the single byte at position 369 holds the key that ended
	 * the last read and is compared against the keyModule codes.
	 */
	public static class DSSF01 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		
		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;
	}
	
	/**
	 * Image of the FMT1 record exchanged with uiaModule when the job type is "L". The fields
	 * ending in 00 carry mdvto and display values out to the request and back again, while the
	 * flag fields (w$punt, w$sign, w$risu, w$siri, w$noau, w$dage, w$37ds) trigger popups or edits
	 * in con1 and are blanked once they have been handled.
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
		public QCharacter w$ambi00;
		@DataDef(length = 1)
		public QCharacter w$dage;
		@DataDef(length = 2)
		public QCharacter w$tiog00;
		@DataDef(length = 10)
		public QCharacter w$paog00;
		@DataDef(length = 13)
		public QCharacter w£tiog;
		@DataDef(length = 14)
		public QCharacter w£paog;
		@DataDef(length = 1)
		public QCharacter w$37ds;
		@DataDef(length = 8)
		public QCharacter w$sche;
		@DataDef(length = 30)
		public QCharacter w£sche;
		@DataDef(precision = 3)
		public QDecimal w$lung00;
		@DataDef(length = 1)
		public QCharacter w$pass00;
		@DataDef(length = 1)
		public QCharacter w$punt;
		@DataDef(length = 1)
		public QCharacter w$sign;
		@DataDef(length = 1)
		public QCharacter w$risu;
		@DataDef(precision = 7)
		public QDecimal w$nure00;
		@DataDef(length = 1)
		public QCharacter w$siri;
		@DataDef(length = 1)
		public QCharacter w$noau;
		@DataDef(length = 192)
		public QCharacter w$r101;
		@DataDef(length = 192)
		public QCharacter w$r201;
		@DataDef(length = 7)
		public QCharacter w$37ms;
		@DataDef(length = 10)
		public QCharacter w$37fi;
		@DataDef(length = 2)
		public QCharacter w$37cm;
		@DataDef(length = 1)
		public QCharacter w$fu35;
		@DataDef(length = 1)
		public QCharacter w$fu36;
		@DataDef(precision = 6)
		public QDecimal w$nues00;
		@DataDef(length = 76)
		public QCharacter w$mesv;
		
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;
	}

	/**
	 * Positional view of the 300-byte £mdvto area shared with mdvModule. Its fields sit back to
	 * back at positions 1 to 68, and xfunk1 at 44 is exchanged with functionModule.£fund1.£funk1
	 * around each £uimdv call.
	 */
	public static class ua3MDVTO extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		
		@DataDef(length = 10)
		@Overlay(position = 1)
		public QCharacter w$funz;
		@DataDef(length = 10)
		@Overlay(position = 11)
		public QCharacter w$meto;
		@DataDef(length = 2)
		@Overlay(position = 21)
		public QCharacter w$tiog;
		@DataDef(length = 10)
		@Overlay(position = 23)
		public QCharacter w$paog;
		@DataDef(precision = 7)
		@Overlay(position = 33)
		public QDecimal w$nure;
		@DataDef(length = 1)
		@Overlay(position = 40)
		public QCharacter w$pass;
		@DataDef(precision = 3)
		@Overlay(position = 41)
		public QDecimal w$lung;
		@DataDef(length = 15)
		@Overlay(position = 44)
		public QCharacter xfunk1;
		@DataDef(length = 10)
		@Overlay(position = 59)
		public QCharacter w$ambi;
	}

	public static class ua3MDVT2 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}

	public static class ua3MDVT1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}

	/**
	 * Holds the record passed to G37 as £g37rc. The whole 1700-byte dsfile is cleared in every
	 * con1 run, and in pass mode 2 it is filled with a V5RDOC0F (1366 bytes) or V5TDOC0F (1675
	 * bytes) record; both overlays start at position 1.
	 */
	public static class ua3MU_TSTG37_1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		
		@DataDef(length = 1700)
		public QCharacter dsfile;
		
		@DataDef(length = 1366)
		@Overlay(name = "dsfile", position = 1)
		public QCharacter xxxv5r;
		
		@DataDef(length = 1675)
		@Overlay(name = "dsfile", position = 1)
		public QCharacter xxxv5t;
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
	private ua3G08 g08Module;

	@Inject
	private ua3G11 g11Module;

	@Inject
	private ua3G37 g37Module;

	@Inject
	private ua3FUN functionModule;

	@Inject
	private ua3TNU numberingModule;

	@Inject
	private ua3Aua3B archiveBridge;

	@Inject
	private ua3KEY keyModule;

	@Inject
	private ua3DEC decModule;

	@Inject
	private ua3UIA uiaModule;

	@Inject
	protected ua3MDV mdvModule;

	@Inject
	private ua3VEDSR vedsrModule;

	@Inject
	private ua3FEM femModule;

	// Files
	protected transient QRRDataSet<V5TDOC0F> v5tdocr;
	/**
	 * Keyed record files read by number in con1 when the pass mode is 2: v5rdocr for object type
	 * DR and v5tdocr for DO.
	 */
	protected transient QRRDataSet<V5RDOC0F> v5rdocr;
	
	/**
	 * Display file opened by the program itself in £inizi, only for job type "I"; its feedback
	 * goes to dssf01.
	 */
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<TSTG370V> tstg370v;

	// DataSet
	private DSSF01 dssf01;

	/**
	 * Passed as the object code in each of the four £a£b transfers in £iniztr.
	 */
	@DataDef(length = 10, value = "TSTG37    ")
	private QCharacter programName;
	@DataDef(length = 10, value = "SMEUTI    ")
	private QCharacter companyId;
	/**
	 * Function and method codes with their descriptions, laid over £fe0; £iniztr sends
	 * femModule.£fe0 through the archive bridge.
	 */
	@DataDef(dimension = 200, length = 80, values = { "INI       Inizializzazione", ".NS        Senza costruzione stringa",
			".PULSX     Pulizia e dati allineati a sinistra", ".PULDX     Pulizia e dati allineati a destra",
			".COMSX     Completa e dati allineati a sinistra", ".COMDX     Completa e dati allineati a destra",
			".COMSXTR   Completa e dati allineati a sinistra per trasferimento",
			".COMDXTR   Completa e dati allineati a destra per trasferimento",
			"COSTES    Costruzione testata (Funzione privata)", "CAL       Calcolo", ".DET       Dettaglio",
			".DEN       Dettaglio (senza calcolo)", ".LI1       Livello 1", ".LI2       Livello 2",
			".LI3       Livello 3", ".LIT       Livello Totale", "NUM       Ritorno numeri",
			"COSRIG    Costruzione riga (Funzione privata)", "PRE       Presenta valori", ".          Tutti",
			".DIV       Diversi da zero", "SEL       Seleziona valori", ".NF        Non passa a finestra di formattaz.",
			".SX        Dati allineati a sinistra", ".DX        Dati allineati a destra",
			"SIG       Signif.valori scelti", ".          Solo significati", ".AUT       Con calcolo autorizzazioni",
			"ANT       Anteprima", ".SX        Dati allineati a sinistra", ".DX        Dati allineati a destra",
			"PGM       Ritorno nome pgm calcolo", "RIP       Ripresa dati memorizzati",
			".COD                                                 MDTSTG37", "STO       Storicizzazione", ".          Attiva" }) 
	@Overlay(name = "£fe0")
	private QArray<QCharacter> fe0Values;
	/**
	 * Object types offered by the G08 selection list in con1. The first two characters of each
	 * entry are the code that ends up in w$tiog (for example DO or DR), and the text after them is
	 * the description.
	 */
	@DataDef(dimension = 20, length = 80, values = { "DO        Testate documento", "DR        Righe documento",
			"FT        Fatture", "RE        Report Statistiche", "E2        Attività produzione",
			"E1        Movimenti magazzino", "OR        Ordini di produzione", "DM        Testate rich.movimentaz.",
			"RM        Righe rich.movimentaz.", "£G        Giacenze", "AM        Articolo/Magazzino",
			"CM        Commesse", "VG        Viaggio", "£P        Provvigioni", "£C        Costi Preventivi",
			"M5        Sugg.pianif.", "CE        Totalizzatori cespite", "NC        Non Conformità" }) 
	private QArray<QCharacter> tiog;
	/**
	 * Headings for the G08 popups, picked by index: 1 is the common header, 2 to 5 and 7 are
	 * titles, 8 replaces values above 100 in prse, and 9 and 10 head the object-type list.
	 */
	@DataDef(dimension = 10, length = 80, values = { "Visualizzazione", "Puntatori", "Punt. Significato valori",
			"Punt. Risultato calcoli", "Significato riclassifiche",
			"Descrizione valori            Puntatori                   Valori", "N.B.>100 Formula non applicata",
			"Visualizzazione valori selezionati", "TRAT.NUM.", "TIPO OGGETTO" }) 
	private QArray<QCharacter> txt;
	/**
	 * One row per G37 parameter edited through G11 in con1, in the same order as the eight
	 * £11m/£11n slots. The rows marked NR and D8 (4, 6, 7) are the ones passed through the numeric
	 * £11n slots.
	 */
	@DataDef(dimension = 20, length = 80, values = { "Tipo costo                    TATCO               00003",
			"Livello di costo              TAD0B               00003",
			"Valuta                        TAVAL               00004",
			"Cambio                        NR                  000206",
			"Entrata/Uscita E/U            **                  00001", "Data 1                        D8                  000080",
			"Data 2                        D8                  000080", "Esc.compatt.intermedio        V2SI/NO             00001" }) 
	private QArray<QCharacter> atr;
	/**
	 * Screen image used by the UIA path, and the home of the flag and result fields filled by con1
	 * and elb1.
	 */
	@DataDef(initialized = true)
	private ua3UFMT1 ufmt1;
	private MEDAV00F medav;
	/**
	 * Shared parameter block: read by con1 and elb1, passed whole to B£MDV5, and exchanged with
	 * mdvModule.
	 */
	@DataDef(initialized = true, length = 300)
	@Overlay(name = "£mdvto")
	private ua3MDVTO mdvto;
	@DataDef(initialized = true, length = 300)
	private ua3MDVT2 mdvt2;
	@DataDef(initialized = true, length = 300)
	private ua3MDVT1 mdvt1;
	/**
	 * Cleared in con1 before the pass checks, so a record read on an earlier pass is never sent to
	 * G37 again.
	 */
	private ua3MU_TSTG37_1 muTstg371;
	// END DataSet

	private V5TDOC0F v5tdoc;
	private V5RDOC0F v5rdoc;
	
	/**
	 * Twenty '0' characters that £ofv spreads over indicators 60 to 79.
	 */
	@DataDef(length = 20)
	private QCharacter indicators20;
	/**
	 * Program name handed to B£NAV0; when blank, £nav fills it from the program status area.
	 */
	@DataDef(length = 10)
	private QCharacter navTarget;
	@DataDef(length = 7)
	private QCharacter navReturn;
	/**
	 * Repeat count given to B£TIM0. £tim skips the call when it is 1, so a single G37 run is not
	 * timed.
	 */
	@DataDef(precision = 6, packed = true)
	private QDecimal timeNumber;
	@DataDef(precision = 11, packed = true)
	private QDecimal loopCounter;
	@DataDef(precision = 5, packed = true)
	private QDecimal index;
	@DataDef(precision = 5, packed = true)
	private QDecimal indexTwo;
	@DataDef(length = 74)
	private QCharacter work074;
	@DataDef(length = 5)
	private QCharacter work005;
	@DataDef(length = 80)
	private QCharacter work080;
	@DataDef(length = 30)
	private QCharacter work030;
	@DataDef(length = 36)
	private QCharacter work036;
	@DataDef(precision = 3, packed = true)
	private QDecimal indexThree;
	@DataDef(length = 33)
	private QCharacter work033;
	@DataDef(length = 69)
	private QCharacter work069;
	/**
	 * Starts at 1 and is incremented once at the end of each loop pass.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal mainCounter;
	/**
	 * Program name from the status area, passed as the first argument of B£MDV5.
	 */
	@DataDef(length = 10)
	private QCharacter pdsNumber;
	/**
	 * Fourth argument of B£MDV5, kept separate from the qIN array.
	 */
	@DataDef(length = 1)
	private QCharacter indicator35;

	/**
	 * Labels for the qJump/qLabel pairs in ctf1 and con1.
	 */
	public enum TAG {
		G9CTF1, G9CON1 
	}

	/**
	 * Runs once per call. It swaps £funk1 with mdvto.xfunk1 around the loop and then loops until
	 * F3 or F12, or until programSupport stops the loop. On exit it sets LR, and for job type "L"
	 * with £uiano not "1" it sends a final "L" request through £uia.
	 */
	@Main
	public void _main() {
		functionModule.£fund1.£funk1.movel(mdvto.xfunk1);
		£uimdv();

		// The first ctf1 runs before any screen is shown, so w$nues is forced to at least 1 and
		// the fields have been checked once before the first display.
		ctf1();
		£ofv();
		mainCounter.eval(1);

		// Start of main loop
		while (programSupport.qRunnable()) {
			// Job types other than "L" use the display file directly; "L" builds an EXFMT request
			// for FMT1 through uiaModule instead.
			if (muModule.£inzds.£inzjt.ne("L")) {
				// Show format FMT1
				tstg370v.get().fmt1.show();
			} else {
				// Clears the 20-character key field and names format FMT1 with record type "R"
				// before the screen data is packed.
				uiaModule.£uiads.£uiaks.eval("                    ");
				uiaModule.£uiads.£uiaid.movel("FMT1", true);
				uiaModule.£uiads.£uiatf.movel("R", true);
				ufmt1.£rasdi00.movel(bModule.b£1$ds.£rasdi);
				ufmt1.w$funz00.movel(mdvto.w$funz);
				ufmt1.w$meto00.movel(mdvto.w$meto);
				ufmt1.w$ambi00.movel(mdvto.w$ambi);
				ufmt1.w$tiog00.movel(mdvto.w$tiog);
				ufmt1.w$paog00.movel(mdvto.w$paog);
				ufmt1.w$lung00.movel(mdvto.w$lung);
				ufmt1.w$pass00.movel(mdvto.w$pass);
				ufmt1.w$nure00.movel(mdvto.w$nure);
				ufmt1.w$nues00.movel(tstg370v.get().w$nues);
				// The whole ufmt1 image goes out through £uiad1 and comes back the same way after
				// £uia, so every field that has to survive the read must be copied in before this
				// point.
				uiaModule.£uiads.£uiad1.movel(ufmt1, true);
				// Request input from a display screen
				uiaModule.£uiads.£uiaop.movel("EXFMT", true);
				uiaModule.£uia();
				ufmt1.movel(uiaModule.£uiads.£uiad1, true);
				bModule.b£1$ds.£rasdi.movel(ufmt1.£rasdi00);
				mdvto.w$funz.movel(ufmt1.w$funz00);
				mdvto.w$meto.movel(ufmt1.w$meto00);
				mdvto.w$ambi.movel(ufmt1.w$ambi00);
				mdvto.w$tiog.movel(ufmt1.w$tiog00);
				mdvto.w$paog.movel(ufmt1.w$paog00);
				mdvto.w$lung.movel(ufmt1.w$lung00);
				mdvto.w$pass.movel(ufmt1.w$pass00);
				mdvto.w$nure.movel(ufmt1.w$nure00);
				tstg370v.get().w$nues.movel(ufmt1.w$nues00);
			}

			// f3, f12
			if (dssf01.£key.eq(keyModule.£f03.byteValue()) || dssf01.£key.eq(keyModule.£f12.byteValue())) {
					// The key byte is read after the screen step, so F3 or F12 ends the loop
					// before any request or check runs for that pass.
					break;
			}

			// A non-blank request code bypasses ctf1 and elb1 for this pass. B£MDV5 receives mdvto
			// itself, and the code is blanked so the request is not repeated.
			if (ufmt1.w$risc.ne(RPJProgramSupport.Specials.BLANKS)) {
				pdsNumber.eval(muModule.£mu_£pds_1.£pdsnp);
				programSupport.qCall("B£MDV5", new QData[] { pdsNumber, ufmt1.w$risc, mdvto, indicator35 });
				ufmt1.w$risc.movel(RPJProgramSupport.Specials.BLANKS);
			} else {
				// elb1 runs only when ctf1 left both 10 and 60 off; a handled command key, a popup
				// flag or any check error holds it back.
				ctf1();
				// 10 = 0 and 60 = 0
				if (programSupport.qIN.get(10).eq(RPJProgramSupport.Specials.OFF) && programSupport.qIN.get(60).eq(RPJProgramSupport.Specials.OFF)) {
					elb1();
				}
			}
			mainCounter.plus(1);
		} // END of main loop

		mdvto.xfunk1.movel(functionModule.£fund1.£funk1);
		£uimdv();
		// LR is set just before the test, so on this path the whole condition depends only on the
		// job type and £uiano.
		programSupport.qINLR.eval(RPJProgramSupport.Specials.ON);
		if (programSupport.qINLR.eq(RPJProgramSupport.Specials.ON) && muModule.£inzds.£inzjt.eq("L") && uiaModule.£uiano.ne("1")) {
			if (programSupport.qINLR.eq(RPJProgramSupport.Specials.ON)) {
				uiaModule.£uiads.£uiatf.movel("L", true);
			}
			if (programSupport.qINLR.eq(RPJProgramSupport.Specials.ON)) {
				uiaModule.£uia();
			}
			programSupport.qINLR.eq(RPJProgramSupport.Specials.ON);
		}
		// END of main
	}

	/**
	 * Hands control to mdvModule.£mdv, which works on the shared £mdvto area; _main calls it once
	 * before the loop and once after it.
	 */
	public void £uimdv() {
		mdvModule.£mdvpv.ne(0);
		mdvModule.£mdv();
	}

	/**
	 * Called at the start of each ctf1 so that the error indicators from the previous pass are
	 * cleared.
	 */
	public void £ofv() {
		// Set off indicators 60-79
		indicators20.move(programSupport.qAll("0"));
		// Starting at 60, the 20 characters cover 60 to 79 (60 + 20 - 1).
		programSupport.qIN.movea(60, indicators20);
	}

	/**
	 * Calls B£NAV0 only when the KB indicator is on. When ££b£2j is "1", indicator 35 is passed as
	 * the error indicator of the call; otherwise 35 is set off and the call is made without it.
	 */
	public void £nav() {
		if (navTarget.eq(RPJProgramSupport.Specials.BLANKS)) {
			navTarget.movel(muModule.£mu_£pds_1.£pdsnp);
		}
		if (bModule.b£2$ds.££b£2j.eq("1")) {
			// KB = ON
			if (displaySupport.qINKB.eq(RPJProgramSupport.Specials.ON)) {
				navReturn.eval(RPJProgramSupport.Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[] { navTarget, navReturn }, programSupport.qIN.get(35));
			}
		} else {
			// 35 = 0
			programSupport.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
			// KB = ON
			if (displaySupport.qINKB.eq(RPJProgramSupport.Specials.ON)) {
				navReturn.eval(RPJProgramSupport.Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[] { navTarget, navReturn });
			}
		}
	}

	/**
	 * Brackets the G37 loop in elb1. Like £nav, it passes indicator 37 to B£TIM0 only when ££b£2j
	 * is "1", and otherwise sets 37 off first.
	 */
	public void £tim() {
		if (timeNumber.ne(1)) {
			if (bModule.b£2$ds.££b£2j.eq("1")) {
				programSupport.qCall("B£TIM0", new QData[] { timeNumber }, programSupport.qIN.get(37));
			} else {
				programSupport.qIN.get(37).eval(RPJProgramSupport.Specials.OFF);
				programSupport.qCall("B£TIM0", new QData[] { timeNumber });
			}
		}
	}

	/**
	 * Handles the key that ended the screen and then runs the checks. F2, F22, F5, F4 and F16 each
	 * end with a jump to G9CTF1 with indicator 10 still on. Any other key turns 10 off, clears the
	 * message area and, unless it is F10, runs con1.
	 */
	public void ctf1() {
		// A zero repeat count would make the elb1 loop run no times, so it is raised to 1.
		if (tstg370v.get().w$nues.eq(0)) {
			tstg370v.get().w$nues.eval(1);
		}
		£ofv();
		// Set on before the key tests, so every command-key branch below keeps elb1 from running
		// on this pass.
		programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		// F4 runs con1 with 10 already on, so the fields are checked and their popups shown
		// without a G37 run.
		if (dssf01.£key.eq(keyModule.£f02.byteValue())) {
			£nav();
			programSupport.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f22.byteValue())) {
			messageModule.£dmsc3();
			programSupport.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f05.byteValue())) {
			// Toggle indicator 42
			if (programSupport.qIN.get(42).ne(RPJProgramSupport.Specials.ON)) {
				programSupport.qIN.get(42).eval(RPJProgramSupport.Specials.ON);
			} else {
				programSupport.qIN.get(42).eval(RPJProgramSupport.Specials.OFF);
			}
			programSupport.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f04.byteValue())) {
			con1();
			programSupport.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f16.byteValue())) {
			vedsrModule.£vedsm.movel("£G37");
			vedsrModule.£vedsr();
			// VEDRC = 1
			if (vedsrModule.£vedrc.eq("1")) {
				messageModule.£dmsme.movel("BAS0105");
				messageModule.£dmsc2();
				programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			}
			programSupport.qJump(TAG.G9CTF1);
		} else {
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.OFF);
		}
		// Clears earlier messages before con1 queues new ones.
		messageModule.£dmsc1();
		// F10 skips the checks, so with 10 off and no error flagged, elb1 runs on the current
		// values as they stand.
		if (dssf01.£key.ne(keyModule.£f10.byteValue())) {
			con1();
		}
		// A set 60 means a message was queued; £dmsc4 handles the queue and its first text is
		// copied to w$mesv on the screen.
		programSupport.qLabel(TAG.G9CTF1);
		// 60 = 1
		if (programSupport.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
			messageModule.£dmsc4();
		}
		// 60 = 1
		if (programSupport.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
			ufmt1.w$mesv.movel(messageModule.£dms1m);
		}
	}

	/**
	 * Checks and completes the screen input, setting 60 with a message on error and 10 when a
	 * popup or prompt was handled. It ends early through G9CON1 when scefun flags 35 or 36, after
	 * a B£FUN2 call, and after a G11 parameter edit. Otherwise it runs the pass-mode checks, loads
	 * dsfile for pass 2 and serves the display flags.
	 */
	public void con1() {
		ufmt1.w£sche.movel(RPJProgramSupport.Specials.BLANKS);
		// scefun sets 35 for an invalid function or method and 36 when one of them was blank or
		// prompted; either one stops the remaining checks.
		scefun();
		// Se Errore
		if (programSupport.qIN.get(35).eq(RPJProgramSupport.Specials.ON) || programSupport.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
			programSupport.qJump(TAG.G9CON1);
		}
		// WTIOG = *BLANKS
		if (mdvto.w$tiog.eq(RPJProgramSupport.Specials.BLANKS)) {
			// 60 = 1
			programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			// 63 = 1
			programSupport.qIN.get(63).eval(RPJProgramSupport.Specials.ON);
			// A blank object type is flagged with 60 and 63.
			messageModule.£dmsme.movel("BAS0002");
			messageModule.£dmsc2();
		} else {
			// G08 function "06" presents the tiog table with w$tiog as the current code. £g0836 =
			// "1" turns on 10; £g0835 = "1" flags an object-type error.
			g08Module.£08a.clear();
			g08Module.£g08co.movel(mdvto.w$tiog, true);
			g08Module.£g08fu.movel("06", true);
			g08Module.£g08me.movel("R", true);
			g08Module.£g08mo.movel("A", true);
			g08Module.£g08in.movel(txt.get(9), true);
			g08Module.£g08te.movel(txt.get(10), true);
			g08Module.£08a.movea(tiog);
			g08Module.£g08();
			// Turning on 10 here keeps elb1 from running after a list interaction.
			if (g08Module.£g0836.eq("1")) {
				programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			}
			// On success the chosen code and its description replace the screen values, and the
			// parameter is then decoded.
			if (g08Module.£g0835.ne("1")) {
				mdvto.w$tiog.movel(g08Module.£g08co);
				ufmt1.w£tiog.movel(g08Module.£g08de);
				// WTIOG = 'RE'
				if (mdvto.w$tiog.eq("RE")) {
					// RE and £C decode the parameter as a code under a fixed table (TA/IGT or
					// TS/D5O). Every other object type passes the type and parameter themselves
					// with a blank code.
					decModule.£dectp.movel("TA", true);
					decModule.£decpa.movel("IGT", true);
					decModule.£deccd.movel(mdvto.w$paog, true);
					// WTIOG = '£C'
				} else if (mdvto.w$tiog.eq("£C")) {
					decModule.£dectp.movel("TS", true);
					decModule.£decpa.movel("D5O", true);
					decModule.£deccd.movel(mdvto.w$paog, true);
				} else {
					decModule.£dectp.movel(mdvto.w$tiog, true);
					decModule.£decpa.movel(mdvto.w$paog, true);
					decModule.£deccd.movel(RPJProgramSupport.Specials.BLANKS, true);
				}
				// "S" is written into £decr1 before every £dec call.
				decModule.£decr1.movel("S");
				decModule.£dec();
				// 35 = 0
				if (programSupport.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
					// For RE and £C the description comes from £decde and a prompted value from
					// £deccd. For other types they come from £decin and £decpa. With 36 on, 10
					// holds back elb1.
					if (mdvto.w$tiog.eq("RE") || mdvto.w$tiog.eq("£C")) {
						ufmt1.w£paog.movel(decModule.£decde);
						// 36 = 1
						if (programSupport.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
							mdvto.w$paog.movel(decModule.£deccd);
						}
					} else {
						ufmt1.w£paog.movel(decModule.£decin);
						// 36 = 1
						if (programSupport.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
							mdvto.w$paog.movel(decModule.£decpa);
						}
					}
					// 36 = 1
					if (programSupport.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
						programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
					}
				} else {
					// 60 = 1
					programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
					// 66 = 1
					programSupport.qIN.get(66).eval(RPJProgramSupport.Specials.ON);
					messageModule.£dmsme.movel("BAS0001");
					messageModule.£dmsc2();
				}
			} else {
				// 60 = 1
				programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
				// 63 = 1
				programSupport.qIN.get(63).eval(RPJProgramSupport.Specials.ON);
				messageModule.£dmsme.movel("BAS0001");
				messageModule.£dmsc2();
			}
		}
		// WNURE = 0
		if (mdvto.w$nure.eq(0)) {
			// 60 = 1
			programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			// 64 = 1
			programSupport.qIN.get(64).eval(RPJProgramSupport.Specials.ON);
			// A zero number is flagged with 60 and 64; the pass-mode checks below repeat 64 for
			// their own number rules.
			messageModule.£dmsme.movel("BAS0002");
			messageModule.£dmsc2();
		}
		// Se Pass non valorizzato con 1, 2 o 3
		if (mdvto.w$pass.ne("1") && mdvto.w$pass.ne("2") && mdvto.w$pass.ne("3")) {
			// Only pass modes 1, 2 and 3 are accepted; any other value sets 60 and 65.
			programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			programSupport.qIN.get(65).eval(RPJProgramSupport.Specials.ON);
			messageModule.£dmsme.movel("BAS0001");
			messageModule.£dmsc2();
		}
		// WDAGE <> ' '
		if (ufmt1.w$dage.ne(RPJProgramSupport.Specials.BLANKS)) {
			// When w$dage is set, the object type and parameter go through B£FUN2 using a copy of
			// £fund1 as £funw1, and the result is copied back whole.
			functionModule.£fund1.£funt1.movel(mdvto.w$tiog);
			functionModule.£fund1.£funp1.movel(mdvto.w$paog);
			// If B£FUN2 fails (37 on), £g37ms gets BAS0087. Otherwise £g37ms keeps whatever value
			// it held before, so a text left there by an earlier G37 call also stops here with 60
			// set.
			functionModule.£funw1.eval(functionModule.£fund1);
			programSupport.qCall("B£FUN2", new QData[] { functionModule.£funw1 }, programSupport.qIN.get(37));
			functionModule.£fund1.eval(functionModule.£funw1);
			// 37 = 1
			if (programSupport.qIN.get(37).eq(RPJProgramSupport.Specials.ON)) {
				g37Module.£g37ms.movel("BAS0087", true);
			}
			// 37 = 1
			if (programSupport.qIN.get(37).eq(RPJProgramSupport.Specials.ON)) {
				messageModule.£dmsva.movel("B£FUN2", true);
			}
			// G37MS <> ' '
			if (g37Module.£g37ms.ne(RPJProgramSupport.Specials.BLANKS)) {
				// The text in £g37ms is queued as the message code, 60 is set, and the rest of
				// con1 is skipped.
				messageModule.£dmsme.movel(g37Module.£g37ms, true);
				messageModule.£dmsc2();
				programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
				programSupport.qJump(TAG.G9CON1);
			}
			// On success 10 is set so no calculation runs this pass, and the values returned by
			// B£FUN2 replace the type and parameter.
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			mdvto.w$tiog.movel(functionModule.£fund1.£funt1);
			mdvto.w$paog.movel(functionModule.£fund1.£funp1);
			ufmt1.w$dage.movel(RPJProgramSupport.Specials.BLANKS);
			programSupport.qJump(TAG.G9CON1);
		}
		// Gestisco richiesta di modifica parametro G37
		if (ufmt1.w$37ds.ne(RPJProgramSupport.Specials.BLANKS)) {
			// With w$37ds set, the eight G37 parameters are edited through a G11 form in GES/MOD
			// mode, with the atr rows as field definitions.
			functionModule.£funfu.movel("GES", true);
			functionModule.£funme.movel("MOD", true);
			g11Module.£11a.movel(atr, true);
			g11Module.£11m.get(1).movel(g37Module.£g37ds.£g37tc, true);
			g11Module.£11m.get(2).movel(g37Module.£g37ds.£g37lv, true);
			g11Module.£11m.get(3).movel(g37Module.£g37ds.£g37vl, true);
			// Slots 4, 6 and 7 use the numeric array £11n; the others use the character array
			// £11m.
			g11Module.£11n.get(4).eval(g37Module.£g37ds.£g37vc);
			g11Module.£11m.get(5).movel((g37Module.£g37ds.£g37eu));
			g11Module.£11n.get(6).eval(g37Module.£g37ds.£g37di);
			g11Module.£11n.get(7).eval(g37Module.£g37ds.£g37df);
			g11Module.£11m.get(8).movel(g37Module.£g37ds.£g37ci);
			// The form heading is £dr element 19 of the G37 module.
			g11Module.£11int.movel(g37Module.£dr.get(19), true);
			// Each parameter is copied back only while 35 is off; 35 on instead sets 60, and 36 on
			// sets 10.
			g11Module.£g11();
			// 35 = 0
			if (programSupport.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
				g37Module.£g37ds.£g37tc.movel(g11Module.£11m.get(1), true);
			}
			// 35 = 0
			if (programSupport.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
				g37Module.£g37ds.£g37lv.movel(g11Module.£11m.get(2), true);
			}
			// 35 = 0
			if (programSupport.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
				g37Module.£g37ds.£g37vl.movel(g11Module.£11m.get(3), true);
			}
			// 35 = 0
			if (programSupport.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
				g37Module.£g37ds.£g37vc.eval(g11Module.£11n.get(4));
			}
			// 35 = 0
			if (programSupport.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
				g37Module.£g37ds.£g37eu.movel((g11Module.£11m.get(5)));
			}
			// 35 = 0
			if (programSupport.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
				g37Module.£g37ds.£g37di.eval(g11Module.£11n.get(6));
			}
			// 35 = 0
			if (programSupport.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
				g37Module.£g37ds.£g37df.eval(g11Module.£11n.get(7));
			}
			// 35 = 0
			if (programSupport.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
				g37Module.£g37ds.£g37ci.movel(g11Module.£11m.get(8), true);
			}
			// 36 = 1
			if (programSupport.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
				programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			}
			// 35 = 1
			if (programSupport.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
				programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			}
			ufmt1.w$37ds.movel(RPJProgramSupport.Specials.BLANKS);
			programSupport.qJump(TAG.G9CON1);
		}
		// Cleared every run, so only pass mode 2 with a found record hands a record to G37.
		muTstg371.dsfile.clear();
		// 10 = 0 AND 60 = 0
		if (programSupport.qIN.get(10).eq(RPJProgramSupport.Specials.OFF) && programSupport.qIN.get(60).eq(RPJProgramSupport.Specials.OFF)) {
			// PASS = '1'
			if (mdvto.w$pass.eq("1")) {
				// NURE <= 0
				if (mdvto.w$nure.le(0)) {
					// 60 = 1
					programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
					// 64 = 1
					programSupport.qIN.get(64).eval(RPJProgramSupport.Specials.ON);
					// Pass mode 1 needs a positive number; zero or below sets 60 and 64.
					messageModule.£dmsme.movel("BAS0001");
					messageModule.£dmsc2();
				}
			}
		}
		// 10 = 0 AND 60 = 0
		if (programSupport.qIN.get(10).eq(RPJProgramSupport.Specials.OFF) && programSupport.qIN.get(60).eq(RPJProgramSupport.Specials.OFF)) {
			// PASS = '2'
			if (mdvto.w$pass.eq("2")) {
				// WTIOG = 'DR'
				if (mdvto.w$tiog.eq("DR")) {
					// Pass mode 2 reads the record keyed by w$nure. When it is found, the record
					// goes into dsfile and the number is reset to 0, so G37 receives the record
					// instead of the number.
					v5rdocr.chain(mdvto.w$nure, programSupport.qIN.get(50));
					// 50 = 0
					if (programSupport.qIN.get(50).eq(RPJProgramSupport.Specials.OFF)) {
						muTstg371.dsfile.movel(v5rdoc, true);
					}
					// 50 = 0
					if (programSupport.qIN.get(50).eq(RPJProgramSupport.Specials.OFF)) {
						mdvto.w$nure.eval(0);
					}
					// WTIOG = 'DO'
				} else if (mdvto.w$tiog.eq("DO")) {
					v5tdocr.chain(mdvto.w$nure, programSupport.qIN.get(50));
					// 50 = 0
					if (programSupport.qIN.get(50).eq(RPJProgramSupport.Specials.OFF)) {
						muTstg371.dsfile.movel(v5tdoc, true);
					}
					// 50 = 0
					if (programSupport.qIN.get(50).eq(RPJProgramSupport.Specials.OFF)) {
						mdvto.w$nure.eval(0);
					}
				}
				// 50 = 1
				if (programSupport.qIN.get(50).eq(RPJProgramSupport.Specials.ON)) {
					// Indicator 50 on (record not found) flags the number with 60 and 64.
					programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
					programSupport.qIN.get(64).eval(RPJProgramSupport.Specials.ON);
					messageModule.£dmsme.movel("BAS0001");
					messageModule.£dmsc2();
				}
			}
		}
		// 10 = 0 AND 60 = 0
		if (programSupport.qIN.get(10).eq(RPJProgramSupport.Specials.OFF) && programSupport.qIN.get(60).eq(RPJProgramSupport.Specials.OFF)) {
			// PASS = '3'
			if (mdvto.w$pass.eq("3")) {
				// NURE >= 0
				if (mdvto.w$nure.ge(0)) {
					// 60 = 1
					programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
					// 64 = 1
					programSupport.qIN.get(64).eval(RPJProgramSupport.Specials.ON);
					// Pass mode 3 needs a negative number; zero or above sets 60 and 64.
					messageModule.£dmsme.movel("BAS0001");
					messageModule.£dmsc2();
				}
			}
		}
		// WPUNT <> ' '
		if (ufmt1.w$punt.ne(RPJProgramSupport.Specials.BLANKS)) {
			// 10 = 1
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			// Each display flag below sets 10, shows its list, then blanks the flag. Several flags
			// set at once are shown one after another, and none of them lets elb1 run on that
			// pass.
			prpu();
			ufmt1.w$punt.movel(RPJProgramSupport.Specials.BLANKS);
		}
		// WSIGN <> ' '
		if (ufmt1.w$sign.ne(RPJProgramSupport.Specials.BLANKS)) {
			// 10 = 1
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			prsi();
			ufmt1.w$sign.movel(RPJProgramSupport.Specials.BLANKS);
		}
		// WRISU <> ' '
		if (ufmt1.w$risu.ne(RPJProgramSupport.Specials.BLANKS)) {
			// 10 = 1
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			prri();
			ufmt1.w$risu.movel(RPJProgramSupport.Specials.BLANKS);
		}
		// WSIRI <> ' '
		if (ufmt1.w$siri.ne(RPJProgramSupport.Specials.BLANKS)) {
			// 10 = 1
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			prsr();
			ufmt1.w$siri.movel(RPJProgramSupport.Specials.BLANKS);
		}
		// WNOAU <> ' '
		if (ufmt1.w$noau.ne(RPJProgramSupport.Specials.BLANKS)) {
			// 10 = 1
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			prau();
			ufmt1.w$noau.movel(RPJProgramSupport.Specials.BLANKS);
		}
		programSupport.qLabel(TAG.G9CON1);
	}

	/**
	 * Runs the G37 calculation w$nues times with the same inputs and then copies the results back
	 * to mdvto and ufmt1. For example, w$nues = 5 gives five £g37 calls bracketed by two B£TIM0
	 * calls; with 1 there is one call and no timing.
	 */
	public void elb1() {
		// Controllo tempo se abilitato
		timeNumber.eval(tstg370v.get().w$nues);
		£tim();
		loopCounter.eval(1);
		// The inputs are reloaded on every iteration because each £g37 call can change the fields
		// it shares with this program.
		while (programSupport.qRunnable() && loopCounter.le(tstg370v.get().w$nues)) {
			g37Module.£g37fu.movel(mdvto.w$funz, true);
			g37Module.£g37me.movel(mdvto.w$meto, true);
			g37Module.£g37am.movel(mdvto.w$ambi, true);
			g37Module.£g37ds.£g37tm.movel(ufmt1.w$sche, true);
			g37Module.£g37ds.£g37ls.eval(mdvto.w$lung);
			functionModule.£fund1.£funt1.movel(mdvto.w$tiog, true);
			functionModule.£fund1.£funp1.movel(mdvto.w$paog, true);
			functionModule.£fund1.£funnr.eval(mdvto.w$nure);
			// dsfile holds the record read in pass mode 2 and is blank otherwise.
			g37Module.£g37rc.movel(muTstg371.dsfile);
			programSupport.qIN.get(1).eval(RPJProgramSupport.Specials.ON);
			comsco();
			g37Module.£g37();
			loopCounter.plus(1);
		}
		// Controllo tempo se abilitato
		£tim();
		// The values returned by G37 overwrite the screen fields, including function, method and
		// scheme, for the next display.
		mdvto.w$funz.movel(g37Module.£g37fu);
		mdvto.w$meto.movel(g37Module.£g37me);
		mdvto.w$ambi.movel(g37Module.£g37am);
		ufmt1.w$sche.movel(g37Module.£g37ds.£g37tm, true);
		ufmt1.w$37fi.movel(g37Module.£g37fi);
		ufmt1.w$37ms.movel(g37Module.£g37ms);
		ufmt1.w$37cm.movel(g37Module.£g37cm);
		ufmt1.w£sche.movel(g37Module.£g37ds.£g37dm, true);
		ufmt1.w$fu35.movel(functionModule.£fund1.£fun35);
		ufmt1.w$fu36.movel(functionModule.£fund1.£fun36);
		programSupport.qIN.get(1).eval(RPJProgramSupport.Specials.OFF);
		comsco();
		// When G37 reports through £fun35, its message code and file are queued, flagged with 60,
		// shown in w$mesv, and the queue is cleared again.
		if (functionModule.£fund1.£fun35.eq(RPJProgramSupport.Specials.ON)) {
			messageModule.£dmsc1();
			messageModule.£dmsme.movel(g37Module.£g37ms);
			messageModule.£dmsfi.movel(g37Module.£g37fi);
			messageModule.£dmsc2();
			messageModule.£dmsc4();
			programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			ufmt1.w$mesv.movel(messageModule.£dms1m);
			messageModule.£dmsc1();
		}
	}

	/**
	 * Copies the two 192-character rows in the direction set by indicator 1: on means screen to
	 * G37, off means G37 to screen.
	 */
	public void comsco() {
		// 1 = 1: copy to G37, else copy back
		if (programSupport.qIN.get(1).eq(RPJProgramSupport.Specials.ON)) {
			g37Module.£g37r1.movel(ufmt1.w$r101);
			g37Module.£g37r2.movel(ufmt1.w$r201);
		} else {
			ufmt1.w$r101.movel(g37Module.£g37r1);
			ufmt1.w$r201.movel(g37Module.£g37r2);
		}
	}

	/**
	 * Lists the non-zero pointers of £dp (200 entries) in a G08 popup (function "01", method "C"),
	 * packed to the front.
	 */
	public void prpu() {
		g08Module.£08a.clear();
		g08Module.£g08fu.movel("01", true);
		g08Module.£g08me.movel("C", true);
		g08Module.£g08mo.movel("A", true);
		g08Module.£g08in.movel(txt.get(1), true);
		g08Module.£g08te.movel(txt.get(2), true);
		index.eval(1);
		indexTwo.eval(1);
		// index counts filled list rows and indexTwo counts source entries. For example, £dp = 3,
		// 0, 7 fills rows 1 and 2 with 3 and 7.
		while (programSupport.qRunnable() && indexTwo.le(200)) {
			// DP <> 0
			if (!g37Module.£dp.get(indexTwo).eq(0)) {
				g08Module.£08a.get(index).movel(g37Module.£dp.get(indexTwo), true);
				index.plus(1);
			}
			indexTwo.plus(1);
		}
		g08Module.£g08();
	}

	/**
	 * Lists each non-blank £dn description with its pointer: the pointer takes positions 1 to 5 of
	 * the 80-character row and the description is right-aligned into positions 7 to 80.
	 */
	public void prsi() {
		g08Module.£08a.clear();
		g08Module.£g08fu.movel("01", true);
		g08Module.£g08me.movel("C", true);
		g08Module.£g08mo.movel("A", true);
		g08Module.£g08in.movel(txt.get(1), true);
		g08Module.£g08te.movel(txt.get(3), true);
		index.eval(1);
		indexTwo.eval(1);
		while (programSupport.qRunnable() && indexTwo.le(200)) {
			// DN <> ' '
			if (!g37Module.£dn.get(indexTwo).eq(RPJProgramSupport.Specials.BLANKS)) {
				work074.movel(g37Module.£dn.get(indexTwo), true);
				work005.movel(g37Module.£dp.get(indexTwo), true);
				// The row is first filled with the pointer padded with blanks; the 74-character
				// description then overwrites its right end, leaving position 6 blank.
				work080.movel(work005, true);
				work080.move(work074);
				g08Module.£08a.get(index).movel(work080, true);
				index.plus(1);
			}
			indexTwo.plus(1);
		}
		g08Module.£g08();
	}

	/**
	 * Lists each non-zero £dv value, formatted by the numbering module with type "N" and 43 in
	 * £tnupd, behind its entry number.
	 */
	public void prri() {
		g08Module.£08a.clear();
		g08Module.£g08fu.movel("01", true);
		g08Module.£g08me.movel("C", true);
		g08Module.£g08mo.movel("A", true);
		g08Module.£g08in.movel(txt.get(1), true);
		g08Module.£g08te.movel(txt.get(4), true);
		index.eval(1);
		indexTwo.eval(1);
		while (programSupport.qRunnable() && indexTwo.le(200)) {
			// DV <> 0
			if (!g37Module.£dv.get(indexTwo).eq(0)) {
				numberingModule.£tnunr.eval(g37Module.£dv.get(indexTwo));
				numberingModule.£tnutp.movel("N");
				numberingModule.£tnupd.eval(43);
				numberingModule.£tnu();
				work030.movea(numberingModule.£tn, true);
				work005.movel(indexTwo, true);
				// The 36-character row gets the entry number in positions 1 to 5, a blank at 6 and
				// the 30-character formatted value in 7 to 36.
				work036.movel(work005, true);
				work036.move(work030);
				g08Module.£08a.get(index).movel(work036, true);
				index.plus(1);
			}
			indexTwo.plus(1);
		}
		g08Module.£g08();
	}

	/**
	 * Lists the non-blank entries of £dr, scanning only the first 30, under title 5.
	 */
	public void prsr() {
		g08Module.£08a.clear();
		g08Module.£g08fu.movel("01", true);
		g08Module.£g08me.movel("C", true);
		g08Module.£g08mo.movel("A", true);
		g08Module.£g08in.movel(txt.get(1), true);
		g08Module.£g08te.movel(txt.get(5), true);
		index.eval(1);
		indexTwo.eval(1);
		while (programSupport.qRunnable() && indexTwo.le(30)) {
			// DR <> ' '
			if (!g37Module.£dr.get(indexTwo).eq(RPJProgramSupport.Specials.BLANKS)) {
				g08Module.£08a.get(index).movel(g37Module.£dr.get(indexTwo), true);
				index.plus(1);
			}
			indexTwo.plus(1);
		}
		g08Module.£g08();
	}

	/**
	 * Same as prsr, but for the first 30 entries of £da, under the same title.
	 */
	public void prau() {
		g08Module.£08a.clear();
		g08Module.£g08fu.movel("01", true);
		g08Module.£g08me.movel("C", true);
		g08Module.£g08mo.movel("A", true);
		g08Module.£g08in.movel(txt.get(1), true);
		g08Module.£g08te.movel(txt.get(5), true);
		index.eval(1);
		indexTwo.eval(1);
		while (programSupport.qRunnable() && indexTwo.le(30)) {
			// DA <> ' '
			if (!g37Module.£da.get(indexTwo).eq(RPJProgramSupport.Specials.BLANKS)) {
				g08Module.£08a.get(index).movel(g37Module.£da.get(indexTwo), true);
				index.plus(1);
			}
			indexTwo.plus(1);
		}
		g08Module.£g08();
	}

	/**
	 * Lists the values selected by the pointers in £dp, in order, stopping at the first zero
	 * pointer or after 200 entries.
	 */
	public void prse() {
		g08Module.£08a.clear();
		g08Module.£g08fu.movel("01", true);
		g08Module.£g08me.movel("C", true);
		g08Module.£g08mo.movel("A", true);
		g08Module.£g08in.movel(txt.get(9), true);
		g08Module.£g08te.movel(txt.get(7), true);
		index.eval(1);
		indexTwo.eval(1);
		while (programSupport.qRunnable() && indexTwo.le(200)) {
			// Stop at the first DP = 0
			if (g37Module.£dp.get(indexTwo).eq(0)) {
				break;
			}
			// DP > 100
			if (g37Module.£dp.get(indexTwo).gt(100)) {
				// Indicator 45 marks a pointer above 100. Such rows show the text of txt element 8
				// instead of a formatted value.
				programSupport.qIN.get(45).eval(RPJProgramSupport.Specials.ON);
			} else {
				programSupport.qIN.get(45).eval(RPJProgramSupport.Specials.OFF);
			}
			// The pointer is used as an index into £dn and £dv, so each row shows the entry it
			// points to rather than entry indexTwo.
			indexThree.eval(g37Module.£dp.get(indexTwo));
			work030.movel(g37Module.£dn.get(indexThree), true);
			// The 69-character row holds the 30-character description, the 3-digit pointer
			// right-aligned into positions 31 to 33, blanks at 34 to 39, and the value or text
			// right-aligned into positions 40 to 69.
			work033.movel(work030, true);
			work033.move(indexThree);
			work069.movel(work033, true);
			// 45 = 0
			if (programSupport.qIN.get(45).eq(RPJProgramSupport.Specials.OFF)) {
				numberingModule.£tnunr.eval(g37Module.£dv.get(indexThree));
			}
			// 45 = 0
			if (programSupport.qIN.get(45).eq(RPJProgramSupport.Specials.OFF)) {
				numberingModule.£tnutp.movel("N");
			}
			// 45 = 0
			if (programSupport.qIN.get(45).eq(RPJProgramSupport.Specials.OFF)) {
				numberingModule.£tnupd.eval(43);
			}
			// 45 = 0
			if (programSupport.qIN.get(45).eq(RPJProgramSupport.Specials.OFF)) {
				numberingModule.£tnu();
			}
			// 45 = 0
			if (programSupport.qIN.get(45).eq(RPJProgramSupport.Specials.OFF)) {
				work030.movea(numberingModule.£tn, true);
			}
			// 45 = 0
			if (programSupport.qIN.get(45).eq(RPJProgramSupport.Specials.OFF)) {
				work069.move(work030);
			}
			// 45 = 1
			if (programSupport.qIN.get(45).eq(RPJProgramSupport.Specials.ON)) {
				work030.movel(txt.get(8), true);
			}
			// 45 = 1
			if (programSupport.qIN.get(45).eq(RPJProgramSupport.Specials.ON)) {
				work069.move(work030);
			}
			// Rows are packed by index; unlike prpu, a zero pointer ends the scan instead of being
			// skipped.
			g08Module.£08a.get(index).movel(work069, true);
			index.plus(1);
			indexTwo.plus(1);
		}
		g08Module.£g08();
	}

	/**
	 * Checks the function and method codes. It sets 36 when the function is blank or either first
	 * character is found in the set ?!/, and then lets femModule normalise both codes and return
	 * their descriptions, with 61 and 62 as its error indicators.
	 */
	public void scefun() {
		// Controlli di Funzione
		// WFUNZ = *BLANK
		if (mdvto.w$funz.eq(RPJProgramSupport.Specials.BLANK)) {
			programSupport.qIN.get(36).eval(RPJProgramSupport.Specials.ON);
		} else {
			programSupport.qIN.get(36).eval(RPJProgramSupport.Specials.OFF);
		}
		if (programSupport.qIN.get(36).eq(RPJProgramSupport.Specials.OFF)) {
			// qScan reports through indicator 36; the method is scanned only if the function check
			// left 36 off.
			programSupport.qBox("?!/").qScan(mdvto.w$funz.qSubst(1, 1), programSupport.qIN.get(36));
		}
		if (programSupport.qIN.get(36).eq(RPJProgramSupport.Specials.OFF)) {
			programSupport.qBox("?!/").qScan(mdvto.w$meto.qSubst(1, 1), programSupport.qIN.get(36));
		}
		// femModule runs even when 36 is on, so blank or prompted codes still get its return
		// values copied back.
		femModule.£fem$f.movel(mdvto.w$funz, true);
		femModule.£fem$m.movel(mdvto.w$meto, true);
		femModule.£fem1.eval(61);
		femModule.£fem2.eval(62);
		femModule.£fem();
		mdvto.w$funz.movel(femModule.£fem$f);
		mdvto.w$meto.movel(femModule.£fem$m);
		ufmt1.w£funz.movel(femModule.£fem£f);
		ufmt1.w£meto.movel(femModule.£fem£m);
		// 36 = 1
		if (programSupport.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
			// With 36 on, 10 is set, so a blank or prompted code never reaches elb1 on that pass.
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}
		// 61 = 1 OR 62 = 1
		if (programSupport.qIN.get(61).eq(RPJProgramSupport.Specials.ON) || programSupport.qIN.get(62).eq(RPJProgramSupport.Specials.ON)) {
			// A failure from femModule turns on 35 and 60; con1 stops its checks on 35.
			messageModule.£dmsme.movel("BAS0001");
			messageModule.£dmsc2();
			programSupport.qIN.get(35).eval(RPJProgramSupport.Specials.ON);
			programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
		}
	}

	/**
	 * Initialises the UIA interface, records the display file name and a fixed value in £uialv,
	 * and opens the display only for job type "I".
	 */
	public void £inizi() {
		uiaModule.£uia00();
		uiaModule.£uiads.£uiafi.movel("TSTG370V", true);
		uiaModule.£uiads.£uialv.eval("00593819112016");
		if (muModule.£inzds.£inzjt.eq("I")) {
			tstg370v.open();
		}
		// The text tables are only passed through the archive bridge when ££b£2i holds a value.
		if (bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) {
			£iniztr();
		}
	}

	/**
	 * Runs four identical "TRA" calls through archiveBridge, one for each table: femModule.£fe0,
	 * tiog, txt and atr. Each call loads the table and its element count, calls £a£b and copies
	 * the returned table back, replacing the initial values.
	 */
	public void £iniztr() {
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
		// £a£bi_ne is taken from the array itself with qElem, so the declared dimension (for
		// example 20 for tiog) sets how many elements are exchanged.
		archiveBridge.£a£bio.eval(femModule.£fe0);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(femModule.£fe0));
		archiveBridge.£a£b();
		femModule.£fe0.eval(archiveBridge.£a£bio);
		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(programName);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("TXT_S11,30");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("TIOG");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		// The tiog transfer is tagged TXT_S11,30 in £a£bi_dt and TIOG in £a£bi_d1.
		archiveBridge.£a£bio.eval(tiog);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(tiog));
		archiveBridge.£a£b();
		tiog.eval(archiveBridge.£a£bio);
		// Trasferimento dati TXT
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
		// Trasferimento dati ATR
		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(programName);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("£G11_A");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("ATR");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bio.eval(atr);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(atr));
		archiveBridge.£a£b();
		atr.eval(archiveBridge.£a£bio);
	}

}
