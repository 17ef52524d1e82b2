/*
 * Runs an interactive test screen that calls indicatorModule.£ir1 with a function, a method and
 * three keys entered by the user, then shows the results and the elapsed time. _main loops over
 * the screen. It shows the screen directly, or, when muModule's job type is "L", exchanges the
 * fields through uiaModule. Each pass either sends a filled request field to B£MDV5 or runs ctf1,
 * which handles function keys and validates the input through scefun and con1. If indicators 10
 * and 60 are still off, it then runs elb1, which repeats the £ir1 call w$nues times. State is
 * shared through fields rather than parameters: mdvOutput carries function, method and keys across
 * passes, screenFormat mirrors the screen, and indicators 10, 35, 36, 60, 61 and 62 in
 * programSupport.qIN record validation outcomes between methods.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.XX.gen.TSTIR10V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3CKO;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G11;
import com.telbetix.erp.module.Bua3.gen.ua3IR1;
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
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

/**
 * Keeps all working state in instance fields, so each method reads what an earlier one left behind
 * instead of receiving arguments.
 */
@Program(name = "TSTIR1")
public class TSTIR1 extends RPJProgram {
	private static final long serialVersionUID = 1L;

	/**
	 * Jump labels for qJump/qLabel: G9CTF1 is the common tail of ctf1 reached after a function key
	 * is handled, and G9CON1 is the end of con1, used to skip the verification call.
	 */
	public enum TAG {G9CTF1, G9CON1}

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
	private ua3DEC decModule;
	@Inject
	private ua3FUN functionModule;
	@Inject
	private ua3UIA uiaModule;
	@Inject
	private ua3KEY keyModule;
	/**
	 * Module whose £ir1 call is driven by con1 (function VER) and elb1 (user function); its
	 * £ir1tt/£ir1ot/£ir1ct keys and £ir1d1/£ir1d2 detail blocks are read back after each call.
	 */
	@Inject
	private ua3IR1 indicatorModule;
	@Inject
	protected ua3MDV mdvModule;
	@Inject
	private ua3FEM femModule;
	@Inject
	private ua3VEDSR vedsrModule;
	@Inject
	private ua3CKO checkModule;

	/**
	 * userOpen means the program opens this display itself; £inizi does so only when the job type
	 * is "I", and display status is written into dssf01.
	 */
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<TSTIR10V> tstir10v;

	/**
	 * Padded to 10 characters; £iniztr passes it as the object code in each of its four archive
	 * bridge requests.
	 */
	@DataDef(length = 10, value = "TSTIR1    ")
	private QCharacter programName;

	@DataDef(length = 10, value = "SMEUTI    ")
	private QCharacter libraryName;

	/**
	 * Help text for functions and methods: a function code starts in column 1, and the method
	 * codes that belong to it follow with a leading dot. The entries are placed over storage named
	 * £fe0, the same name whose array £iniztr sends through the archive bridge.
	 */
	@DataDef(dimension = 200, length = 80, values = {
			"SCA       Scansione", 
			".POS       Posizionamento",
			".POSKEY    Posizionamento con lettura chiavi (Solo F-)",
			".POSSEZ    Filtra sulla sezione",
			".POS.SDOM  Senza esplodere le domande",
			".POS.RC    Ordinato per riga (Solo T-)",
			".LET       Lettura", 
			"SCV       Scansione con visualizzazione",
			".POS       Posizionamento",
			".POSKEY    Posizionamento con lettura chiavi (Solo F-)",
			".POSSEZ    Filtra sulla sezione",
			".POS.SDOM  Senza esplodere le domande",
			".POS.RC    Ordinato per riga (Solo T-)",
			".LET       Lettura", 
			"CACHE     Scansione con cache (solo T. F- F. V)",
			".POS       Posizionamento",
			".POSKEY    Posizionamento con lettura chiavi (Solo F-)",
			".LET       Lettura",
			"CACHEV    Scansione con cache con visualizzazione",
			".POS       Posizionamento",
			".POSKEY    Posizionamento con lettura chiavi (Solo F-)",
			".LET       Lettura",
			"DAT       Dati", 
			".          Domanda (D)",
			".S         Sezione (S)",
			".R         Regola  (R)",
			".VIS       Visualizza Domanda (D)",
			".VIS_S     Visualizza Sezione (S)",
			".VIS_R     Visualizza Regola  (R)",
			".&LIB      Assumere la libreria",
			".CACHE     Dati con cache (solo T. F- F. V)",
			"DATSEZ    Dati di una sezione",
			".          Domanda (D)",
			".VIS       Visualizza Domanda (D)",
			"DATKEY    Dati con restituzione chiavi (Solo F-)",
			".          Domanda (D)",
			".S         Sezione (S)",
			".R         Regola  (R)",
			".VIS       Visualizza Domanda (D)",
			".VIS_S     Visualizza Sezione (S)",
			".VIS_R     Visualizza Regola  (R)",
			".&LIB      Assumere la libreria",
			".CACHE     Dati con cache",
			"VIS       Visualizzazione", 
			".          Video",
			".CACHE     Cache", 
			"VER       Verifica oggetti"
	})

	@Overlay(name = "£fe0")
	private QArray<QCharacter> fe0Mu;

	/**
	 * Labels for the detail view built by vis1. Row n describes the value vis1 puts in sca(n) or
	 * scn(n), so row order must match those indices: row 1 "Tipo Campo" pairs with sca(1) from
	 * £ir1tc, and row 3 "N° di Sequenza" pairs with scn(3) from £ir1ns. Rows marked NR are, for
	 * example 3, 4, 5, 12 and 13, the ones filled numerically; 83 rows are listed and vis1 fills
	 * indices 1 to 83.
	 */
	@DataDef(dimension = 100, length = 70, values = {
			"Tipo Campo         -TC        V 001008            00001",
			"Codice             -CD        **                  00015",
			"N° di Sequenza     -NS        NR                  000030",
			"Pos.Buffer Iniziale-BI        NR                  000050",
			"Pos.Buffer Finale  -BF        NR                  000050",
			"Descrizione        -DE        **                  00020",
			"- Descrizione                 **                  00015",
			"Tipo Oggetto       -OG        OG                  00020",
			"Multipla           -MU        V2SI/NO             00001",
			"Obbligatoria       -OB        V2SI/NO             00001",
			"Accetta Forzata    -FO        V2SI/NO             00001",
			"Lunghezza          -LU        NR                  000040",
			"N° Decimali        -ND        NR                  000010",
			"Filtro Risposta    -FC        **                  00002",
			"Param.Filtro       -FP        **                  00015",
			"Conf.Risposta      -CC        **                  00002",
			"Par.Configurazione -CP        **                  00010",
			"Categoria domanda  -DC        **                  00002",
			"Par.Presentazione  -DP        **                  00015",
			"Struttura Riferim. -RF        **                  00015",
			"Codice Riferimento -RC        **                  00015",
			"Oggetto Domanda    -OD        **                  00020",
			"Sezione Domanda    -SZ        **                  00015",
			"Campo numerico     -CN        **                  00002",
			"Fl.Limiti/Valori   -LV        **                  00001",
			"Limite/Valore 1    -L1        **                  00015",
			"Limite/Valore 2    -L2        **                  00015",
			"Limite/Valore 3    -L3        **                  00015",
			"Limite/Valore 4    -L4        **                  00015",
			"Filler preced.     -FL        NR                  000030",
			"Campo: riga        -R1        NR                  000020",
			"Campo: colonna     -C1        NR                  000020",
			"Campo: attributi   -A1        **                  00002",
			"Descr: lunghezza   -H2        NR                  000020",
			"Descr: riga        -R2        NR                  000020",
			"Descr: colonna     -C2        NR                  000020",
			"Descr: attributi   -A2        **                  00002",
			"Decod: lunghezza   -H3        NR                  000020",
			"Decod: riga        -R3        NR                  000020",
			"Decod: colonna     -C3        NR                  000020",
			"Decod: attributi   -A3        **                  00002",
			"Intest.stampa 1    -I1        **                  00020",
			"Intest.stampa 2    -I2        **                  00020",
			"Induzione dinamica -ID        **                  00002",
			"Tipo Dato campo    -AC        **                  00001",
			"Controllare        -CO        **                  00001",
			"Carattere 1        -H1        **                  00001",
			"Cosa Emettere      -CE        **                  00001",
			"Nota               -NO        **                  00001",
			"Tipo Compilazione  -TK        **                  00001",
			"Soggetto Condiz.   -SC        **                  00001",
			"Oggetto Condiz.    -OC        **                  00001",
			"Ricarica Quest.    -RQ        **                  00001",
			"Conversione Caratt.-CH        **                  00001",
			"Formato Immagine   -IF        **                  00001",
			"Risalita Immagine  -RI        **                  00001",
			"Risalita Immagine  -FR        **                  00001",
			"Ricerca x Descriz. -RD        **                  00001",
			"Attivato da Reg.   -AR        **                  00001",
			"Valore Default     -DF        **                  00015",
			"Salva              -BS        **                  00001",
			"Salva Con Nome     -BN        **                  00001",
			"Cancellazione      -BD        **                  00001",
			"Funzione Popup     -PO        **                  00020",
			"   \"                          **                  00020",
			"   \"                          **                  00020",
			"Autorizzazione     -AU        **                  00001",
			"Livello Autoriz.   -LA        **                  00001",
			"Sottesezione       -SS        **                  00010",
			"Rettifica B£EQRY_AO-AO        **                  00001",
			"Campo chiave       -KF        **                  00002",
			"Campo Tecnico      -TE        **                  00001",
			"Formato risposte   -FS        V 009012            00001",
			"Stringa SQL        -SQ        **                  00020",
			"   \"                          **                  00020",
			"   \"                          **                  00020",
			"Origine            -OR        **                  00020",
			"   \"                          **                  00020",
			"   \"                          **                  00020",
			"Tipo intestazione  -TI        V 013015            00001",
			"Descrizione agg    -ET        **                  00020",
			"- Descrizione agg             **                  00015",
			"Campo varying      -VF        V2SI/NO             00001",
	})
	private QArray<QCharacter> atr;

	/**
	 * Value legend passed to the view as £11v, with a one-character code in column 1 and its text
	 * from column 16; £iniztr may replace it with its translated form.
	 */
	@DataDef(dimension = 100, length = 45, values = {
			"S              Sezione",
			"Z              Sottosezione",
			"D              Domanda",
			"R              Regola",
			"K              Chiave",
			"B              Bottone",
			"P              Popup",
			"A              Setup A08",
			"\"              Di tipo a=\"b\"",
			"(              Di tipo a(B)",
			"F              Formato posizionale senza TAG",
			"D              Formato posizionale dopo TAG",
			"               Assunto",
			"1              da Script",
			"2              da Exit",
	})
	private QArray<QCharacter> atv;

	/**
	 * Headings: element 1 becomes the view title in vis1, and element 2 is preset into
	 * screenFormat.çir1ot by con1 before verification.
	 */
	@DataDef(dimension = 50, length = 64, values = {
			"  DETTAGLIO CAMPO",
			"Codice tracciato",
	})
	private QArray<QCharacter> int_;

	/**
	 * Character values for the detail view, indexed like the atr rows; a given index is used in
	 * only one of sca and scn. Each element is 20 long, so movel keeps only the leftmost 20
	 * characters of longer sources.
	 */
	@DataDef(dimension = 100, length = 20)
	private QArray<QCharacter> sca;

	/**
	 * Numeric values for the detail view (packed, 20 digits with 5 decimals), at the atr row
	 * indices whose type is numeric.
	 */
	@DataDef(dimension = 100, precision = 20, scale = 5, packed = true)
	private QArray<QDecimal> scn;

	/**
	 * Display status block; only the pressed-key byte is mapped, and ctf1 and _main compare it
	 * with keyModule's key constants.
	 */
	private DSSF01 dssf01;

	/**
	 * Program copy of the screen fields; in "L" mode the whole structure is sent to uiaModule as
	 * £uiad1 and read back after the exchange.
	 */
	@DataDef(initialized = true)
	private ua3UFMT1 screenFormat;

	private MEDAV00F medav;

	/**
	 * Current request: function, method and the three £ir1 keys, kept across loop passes and
	 * passed whole to B£MDV5; elb1 and con1 write the keys returned by £ir1 back here.
	 */
	@DataDef(initialized = true, length = 300)
	@Overlay(name = "£mdvto")
	private ua3MDVTO mdvOutput;

	@DataDef(initialized = true, length = 300)
	private ua3MDVT2 mdvTemp2;

	@DataDef(initialized = true, length = 300)
	private ua3MDVT1 mdvTemp1;

	/**
	 * Start and end timestamps taken around the elb1 call loop; e1time receives their difference.
	 */
	@DataDef(datetimeType = DatetimeType.TIME_STAMP, dateFormat = DateFormat.ISO, timeFormat = TimeFormat.ISO)
	private QDatetime e1timi;

	@DataDef(datetimeType = DatetimeType.TIME_STAMP, dateFormat = DateFormat.ISO, timeFormat = TimeFormat.ISO)
	private QDatetime e1timf;

	@DataDef(precision = 10, packed = true)
	private QDecimal e1time;

	/**
	 * Twenty-character work area used by £ofv to set indicators 60 to 79 in one move.
	 */
	@DataDef(length = 20)
	private QCharacter indicatorBuffer;

	/**
	 * Program name given to B£NAV0; £nav fills it from the program status area when blank, so a
	 * value set once is reused on later calls.
	 */
	@DataDef(length = 10)
	private QCharacter navProgram;

	@DataDef(length = 7)
	private QCharacter navResult;

	/**
	 * Iteration count passed to B£TIM0; £tim skips the call when it equals 1.
	 */
	@DataDef(precision = 6, packed = true)
	private QDecimal timeCount;

	/**
	 * Current iteration of the elb1 loop, running from 1 up to w$nues inclusive.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal rowCounter;

	@DataDef(precision = 11, packed = true)
	private QDecimal mainCounter;

	/**
	 * Program name from muModule's status area, sent as the first B£MDV5 parameter.
	 */
	@DataDef(length = 10)
	private QCharacter pdsName;

	@DataDef(length = 1)
	private QCharacter indicator35;

	/**
	 * Screen loop: validate once before the first display, then alternate between display and
	 * processing until the user presses F03/F12 or qRunnable ends the run.
	 */
	@Main
	public void _main() {
		// Called once before the loop and once after it, so mdvModule sees both the start and the
		// end of the session.
		£uimdv();
		// First pass sets a default count of 1, runs scefun through con1 and fills descriptions,
		// so the first screen opens with decoded fields.
		ctf1();
		// Clears indicators 60 to 79 left by the initial ctf1, so the first display shows no error
		// state.
		£ofv();
		mainCounter.eval(1);
		while (programSupport.qRunnable()) {
			// Any job type other than "L" shows the display format directly; "L" routes the same
			// fields through uiaModule.
			if (muModule.£inzds.£inzjt.ne("L")) {
				tstir10v.get().fmt1.show();
			} else {
				// Builds an EXFMT request for format FMT1 of type "R". The screen values live in
				// bModule, mdvOutput and tstir10v, so they are copied into screenFormat before the
				// call and back after it; a field left out of either copy would lose what the user
				// typed.
				uiaModule.£uiads.£uiaks.eval("                    ");
				uiaModule.£uiads.£uiaid.movel("FMT1", true);
				uiaModule.£uiads.£uiatf.movel("R", true);
				screenFormat.£rasdi00.movel(bModule.b£1$ds.£rasdi);
				screenFormat.w$funz00.movel(mdvOutput.w$funz);
				screenFormat.w$meto00.movel(mdvOutput.w$meto);
				screenFormat.$ir1tt00.movel(mdvOutput.$ir1tt);
				screenFormat.$ir1ot00.movel(mdvOutput.$ir1ot);
				screenFormat.$ir1ct00.movel(mdvOutput.$ir1ct);
				screenFormat.w$nues00.movel(tstir10v.get().w$nues);
				screenFormat.w$time00.movel(tstir10v.get().w$time);
				uiaModule.£uiads.£uiad1.movel(screenFormat, true);
				uiaModule.£uiads.£uiaop.movel("EXFMT", true);
				uiaModule.£uia();
				screenFormat.movel(uiaModule.£uiads.£uiad1, true);
				bModule.b£1$ds.£rasdi.movel(screenFormat.£rasdi00);
				mdvOutput.w$funz.movel(screenFormat.w$funz00);
				mdvOutput.w$meto.movel(screenFormat.w$meto00);
				mdvOutput.$ir1tt.movel(screenFormat.$ir1tt00);
				mdvOutput.$ir1ot.movel(screenFormat.$ir1ot00);
				mdvOutput.$ir1ct.movel(screenFormat.$ir1ct00);
				tstir10v.get().w$nues.movel(screenFormat.w$nues00);
				tstir10v.get().w$time.movel(screenFormat.w$time00);
			}

			// Exit keys are checked before any processing, so F03 or F12 never triggers a request
			// or a £ir1 run.
			if (dssf01.£key.eq(keyModule.£f03.byteValue()) || dssf01.£key.eq(keyModule.£f12.byteValue())) {
				break;
			}

			// A filled request field goes to B£MDV5 together with mdvOutput, which may update the
			// current selections; it is blanked afterwards so the next pass does not repeat it.
			if (screenFormat.w$risc.ne(Specials.BLANKS)) {
				pdsName.eval(muModule.£mu_£pds_1.£pdsnp);
				programSupport.qCall("B£MDV5", new QData[]{pdsName, screenFormat.w$risc, mdvOutput, indicator35});
				screenFormat.w$risc.movel(Specials.BLANKS);
			} else {
				// ctf1 sets 10 when it handled a function key or when scefun found a blank or
				// prompt entry, and sets 60 on errors; the £ir1 run happens only when both are
				// off.
				ctf1();

				if (programSupport.qIN.get(10).eq(Specials.OFF) && programSupport.qIN.get(60).eq(Specials.OFF)) {
					elb1();
				}
			}

			mainCounter.plus(1);
		}
		£uimdv();
		// Sets last record; in "L" mode, unless £uiano is "1", uiaModule then receives a closing
		// request of type "L".
		programSupport.qINLR.eval(Specials.ON);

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
	 * Calls mdvModule.£mdv; _main uses it both before and after the screen loop.
	 */
	public void £uimdv() {
		mdvModule.£mdvpv.ne(0);
		mdvModule.£mdv();
	}

	public void £ofv() {
		// qAll("0") fills all 20 characters with '0', and movea at index 60 spreads them over
		// indicators 60 to 79, switching all twenty off.
		indicatorBuffer.move(programSupport.qAll("0"));
		programSupport.qIN.movea(60, indicatorBuffer);
	}

	/**
	 * Calls B£NAV0 only when qINKB is on. When b£2j is "1", indicator 35 is passed as the call's
	 * error indicator so a failure is recorded there; otherwise 35 is cleared first and the call
	 * is made without it.
	 */
	public void £nav() {
		if (navProgram.eq(Specials.BLANKS)) {
			navProgram.movel(muModule.£mu_£pds_1.£pdsnp);
		}

		if (bModule.b£2$ds.££b£2j.eq("1")) {
			if (displaySupport.qINKB.eq(Specials.ON)) {
				navResult.eval(Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[]{navProgram, navResult}, programSupport.qIN.get(35));
			}
		} else {
			programSupport.qIN.get(35).eval(Specials.OFF);
			if (displaySupport.qINKB.eq(Specials.ON)) {
				navResult.eval(Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[]{navProgram, navResult});
			}
		}
	}

	/**
	 * Notifies B£TIM0 of the iteration count, using the same error-indicator pattern on 37 as £nav
	 * does on 35. A count of exactly 1 makes no call, so single runs go untimed.
	 */
	public void £tim() {
		if (timeCount.ne(1)) {
			if (bModule.b£2$ds.££b£2j.eq("1")) {
				programSupport.qCall("B£TIM0", new QData[]{timeCount}, programSupport.qIN.get(37));
			} else {
				programSupport.qIN.get(37).eval(Specials.OFF);
				programSupport.qCall("B£TIM0", new QData[]{timeCount});
			}
		}
	}

	/**
	 * Handles the last key and validates the request. Handled keys (F02, F22, F05, F04, F16) jump
	 * straight to G9CTF1 with 10 still on, which skips £dmsc1 and the final con1 and stops _main
	 * from running elb1 that pass.
	 */
	public void ctf1() {
		// A zero count becomes 1, so elb1 always calls £ir1 at least once.
		if (tstir10v.get().w$nues.eq(0)) {
			tstir10v.get().w$nues.eval(1);
		}

		// Clears 60 to 79 and presumes a handled key; the final else clears 10 again when no
		// listed key matched.
		£ofv();
		programSupport.qIN.get(10).eval(Specials.ON);

		if (dssf01.£key.eq(keyModule.£f02.byteValue())) {
			£nav();
			programSupport.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f22.byteValue())) {
			messageModule.£dmsc3();
			programSupport.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f05.byteValue())) {
			// F05 toggles indicator 42: off becomes on, on becomes off.
			if (programSupport.qIN.get(42).ne(Specials.ON)) {
				programSupport.qIN.get(42).eval(Specials.ON);
			} else {
				programSupport.qIN.get(42).eval(Specials.OFF);
			}

			programSupport.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f04.byteValue())) {
			con1();
			programSupport.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f16.byteValue())) {
			// F16 calls vedsrModule for "£IR1"; a return code "1" posts message BAS0105 and sets
			// error indicator 60, which blocks elb1 this pass.
			vedsrModule.£vedsm.movel("£IR1");
			vedsrModule.£vedsr();

			if (vedsrModule.£vedrc.eq("1")) {
				messageModule.£dmsme.movel("BAS0105");
				messageModule.£dmsc2();
				programSupport.qIN.get(60).eval(Specials.ON);
			}

			programSupport.qJump(TAG.G9CTF1);
		} else {
			programSupport.qIN.get(10).eval(Specials.OFF);
		}

		messageModule.£dmsc1();

		// F10 skips validation, so the current entry stays unchecked and undecoded for that pass.
		if (dssf01.£key.ne(keyModule.£f10.byteValue())) {
			con1();
		}

		// Both handled keys and normal flow end here: with 60 on, £dmsc4 runs and £dms1m is copied
		// to the screen message line.
		programSupport.qLabel(TAG.G9CTF1);
		if (programSupport.qIN.get(60).eq(Specials.ON)) {
			messageModule.£dmsc4();
		}

		if (programSupport.qIN.get(60).eq(Specials.ON)) {
			screenFormat.w$mesv.movel(messageModule.£dms1m);
		}

	}

	/**
	 * Validates function and method through scefun, then runs a VER call to fill the key
	 * descriptions. If scefun leaves 35 (error) or 36 (blank or prompt entry) on, it jumps past
	 * the call, so the screen keeps its old descriptions.
	 */
	public void con1() {
		programSupport.qIN.get(40).eval(Specials.OFF);
		programSupport.qIN.get(41).eval(Specials.OFF);
		scefun();

		if (programSupport.qIN.get(35).eq(Specials.ON) || programSupport.qIN.get(36).eq(Specials.ON)) {
			programSupport.qJump(TAG.G9CON1);
		}

		screenFormat.çir1ot.movel(int_.get(2));
		// VER runs with a cleared method and sends the current keys plus the screen's $ir1bz flag.
		indicatorModule.£ir1fu.movel("VER");
		indicatorModule.£ir1me.clear();
		indicatorModule.£ir1tt.movel(mdvOutput.$ir1tt, true);
		indicatorModule.£ir1ot.movel(mdvOutput.$ir1ot, true);
		indicatorModule.£ir1ct.movel(mdvOutput.$ir1ct, true);
		indicatorModule.£ir1d2.£ir1bz.movel(screenFormat.$ir1bz, true);
		indicatorModule.£ir1();
		// Returned keys replace the entered ones, and the description fields come from £ir1dt and
		// £ir1do.
		mdvOutput.$ir1ct.movel(indicatorModule.£ir1ct, true);
		mdvOutput.$ir1tt.movel(indicatorModule.£ir1tt, true);
		screenFormat.dir1tt.movel(indicatorModule.£ir1dt, true);
		screenFormat.çir1ot.movel(indicatorModule.£ir1dt, true);
		mdvOutput.$ir1ot.movel(indicatorModule.£ir1ot, true);
		screenFormat.dir1ot.movel(indicatorModule.£ir1do, true);
		programSupport.qLabel(TAG.G9CON1);
	}

	/**
	 * Builds and shows a generic detail view (GES/VIS) of the last £ir1 result. It clears the view
	 * blocks, loads atr as labels and int_(1) as title, copies each £ir1d1/£ir1d2 field into sca
	 * or scn at its atr row, then hands sca, scn and atv to g11Module before calling £g11.
	 */
	public void vis1() {
		g11Module.£funfu.movel("GES", true);
		g11Module.£funme.movel("VIS", true);
		g11Module.£11e.clear();
		g11Module.£11a.clear();
		g11Module.£11d.clear();
		g11Module.£11a.movel(atr, true);
		g11Module.£11int.movel(int_.get(1), true);
		sca.get(1).movel(indicatorModule.£ir1d1.£ir1tc, true);
		sca.get(2).movel(indicatorModule.£ir1d1.£ir1cd, true);
		scn.get(3).eval(indicatorModule.£ir1d1.£ir1ns);
		scn.get(4).eval(indicatorModule.£ir1d1.£ir1bi);
		scn.get(5).eval(indicatorModule.£ir1d1.£ir1bf);
		// The description is split to match atr rows 6 and 7: characters 1 to 20 go to sca(6), and
		// 21 to 35 go to sca(7).
		sca.get(6).movel(indicatorModule.£ir1d1.£ir1de.qSubst(1, 20));
		sca.get(7).movel(indicatorModule.£ir1d1.£ir1de.qSubst(21, 15));
		sca.get(8).movel(indicatorModule.£ir1d1.£ir1og, true);
		sca.get(9).movel(indicatorModule.£ir1d1.£ir1mu, true);
		sca.get(10).movel(indicatorModule.£ir1d1.£ir1ob, true);
		sca.get(11).movel(indicatorModule.£ir1d1.£ir1fo, true);
		scn.get(12).eval(indicatorModule.£ir1d1.£ir1lu);
		scn.get(13).eval(indicatorModule.£ir1d1.£ir1nd);
		sca.get(14).movel(indicatorModule.£ir1d1.£ir1fc, true);
		sca.get(15).movel(indicatorModule.£ir1d1.£ir1fp, true);
		sca.get(16).movel(indicatorModule.£ir1d1.£ir1cc, true);
		sca.get(17).movel(indicatorModule.£ir1d1.£ir1cp, true);
		sca.get(18).movel(indicatorModule.£ir1d1.£ir1dc, true);
		sca.get(19).movel(indicatorModule.£ir1d1.£ir1dp, true);
		sca.get(20).movel(indicatorModule.£ir1d1.£ir1rf, true);
		sca.get(21).movel(indicatorModule.£ir1d1.£ir1rc, true);
		sca.get(22).movel(indicatorModule.£ir1d1.£ir1od, true);
		sca.get(23).movel(indicatorModule.£ir1d1.£ir1sz, true);
		sca.get(24).movel(indicatorModule.£ir1d1.£ir1cn, true);
		sca.get(25).movel(indicatorModule.£ir1d1.£ir1lv, true);
		sca.get(26).movel(indicatorModule.£ir1d1.£ir1l1, true);
		sca.get(27).movel(indicatorModule.£ir1d1.£ir1l2, true);
		sca.get(28).movel(indicatorModule.£ir1d1.£ir1l3, true);
		sca.get(29).movel(indicatorModule.£ir1d1.£ir1l4, true);
		sca.get(30).movel(indicatorModule.£ir1d1.£ir1fp);
		scn.get(31).eval(indicatorModule.£ir1d1.£ir1r1);
		scn.get(32).eval(indicatorModule.£ir1d1.£ir1c1);
		sca.get(33).movel(indicatorModule.£ir1d1.£ir1a1, true);
		scn.get(34).eval(indicatorModule.£ir1d1.£ir1h2);
		scn.get(35).eval(indicatorModule.£ir1d1.£ir1r2);
		scn.get(36).eval(indicatorModule.£ir1d1.£ir1c2);
		sca.get(37).movel(indicatorModule.£ir1d1.£ir1a2, true);
		scn.get(38).eval(indicatorModule.£ir1d1.£ir1h3);
		scn.get(39).eval(indicatorModule.£ir1d1.£ir1r3);
		scn.get(40).eval(indicatorModule.£ir1d1.£ir1c3);
		sca.get(41).movel(indicatorModule.£ir1d1.£ir1a3, true);
		sca.get(42).movel(indicatorModule.£ir1d1.£ir1i1, true);
		sca.get(43).movel(indicatorModule.£ir1d1.£ir1i2, true);
		sca.get(44).movel(indicatorModule.£ir1d1.£ir1id, true);
		sca.get(45).movel(indicatorModule.£ir1d1.£ir1ac, true);
		sca.get(46).movel(indicatorModule.£ir1d1.£ir1co, true);
		sca.get(47).movel(indicatorModule.£ir1d1.£ir1h1, true);
		sca.get(48).movel(indicatorModule.£ir1d1.£ir1ce, true);
		sca.get(49).movel(indicatorModule.£ir1d1.£ir1no, true);
		sca.get(50).movel(indicatorModule.£ir1d1.£ir1tk, true);
		sca.get(51).movel(indicatorModule.£ir1d1.£ir1sc, true);
		sca.get(52).movel(indicatorModule.£ir1d1.£ir1oc, true);
		sca.get(53).movel(indicatorModule.£ir1d1.£ir1rq, true);
		sca.get(54).movel(indicatorModule.£ir1d1.£ir1ch, true);
		sca.get(55).movel(indicatorModule.£ir1d1.£ir1if, true);
		sca.get(56).movel(indicatorModule.£ir1d1.£ir1ri, true);
		sca.get(57).movel(indicatorModule.£ir1d1.£ir1fr, true);
		sca.get(58).movel(indicatorModule.£ir1d1.£ir1rd, true);
		sca.get(59).movel(indicatorModule.£ir1d1.£ir1ar, true);
		sca.get(60).movel(indicatorModule.£ir1d1.£ir1df, true);
		sca.get(61).movel(indicatorModule.£ir1d2.£ir1bs, true);
		sca.get(62).movel(indicatorModule.£ir1d2.£ir1bn, true);
		sca.get(63).movel(indicatorModule.£ir1d2.£ir1bd, true);
		// The popup function is split into 20-character pieces: the first 20 through movel into
		// sca(64), then 21 to 40 and 41 to 60 into rows 65 and 66.
		sca.get(64).movel(indicatorModule.£ir1d2.£ir1po, true);
		sca.get(65).eval(indicatorModule.£ir1d2.£ir1po.qSubst(21, 20));
		sca.get(66).eval(indicatorModule.£ir1d2.£ir1po.qSubst(41, 20));
		sca.get(67).movel(indicatorModule.£ir1d1.£ir1au, true);
		sca.get(68).movel(indicatorModule.£ir1d1.£ir1la, true);
		sca.get(69).movel(indicatorModule.£ir1d1.£ir1ss, true);
		sca.get(70).movel(indicatorModule.£ir1d1.£ir1ao, true);
		sca.get(71).movel(indicatorModule.£ir1d1.£ir1kf, true);
		sca.get(72).movel(indicatorModule.£ir1d1.£ir1te, true);
		sca.get(73).movel(indicatorModule.£ir1d2.£ir1fs, true);
		// SQL string and origin each fill three consecutive rows (74 to 76, 77 to 79) with
		// characters 1 to 20, 21 to 40 and 41 to 60.
		sca.get(74).eval(indicatorModule.£ir1d2.£ir1sq.qSubst(1, 20));
		sca.get(75).eval(indicatorModule.£ir1d2.£ir1sq.qSubst(21, 20));
		sca.get(76).eval(indicatorModule.£ir1d2.£ir1sq.qSubst(41, 20));
		sca.get(77).eval(indicatorModule.£ir1d2.£ir1or.qSubst(1, 20));
		sca.get(78).eval(indicatorModule.£ir1d2.£ir1or.qSubst(21, 20));
		sca.get(79).eval(indicatorModule.£ir1d2.£ir1or.qSubst(41, 20));
		sca.get(80).movel(indicatorModule.£ir1d2.£ir1ti, true);
		sca.get(81).movel(indicatorModule.£ir1d1.£ir1et.qSubst(1, 20));
		sca.get(82).movel(indicatorModule.£ir1d1.£ir1et.qSubst(21, 15));
		sca.get(83).movel(indicatorModule.£ir1d1.£ir1vf, true);
		g11Module.£11m.movel(sca);
		g11Module.£11n.eval(scn);
		g11Module.£11v.movel(atv);
		g11Module.£g11();
	}

	/**
	 * Calls £ir1 w$nues times with the user's function, method and keys, optionally showing each
	 * result, and measures the elapsed time. Keys returned by each call are written back into
	 * mdvOutput, so each iteration starts from the keys left by the previous one.
	 */
	public void elb1() {
		// The count goes to B£TIM0 through £tim before and after the loop; a count of 1 makes no
		// call.
		timeCount.eval(tstir10v.get().w$nues);
		£tim();
		e1timi.time();
		rowCounter.eval(1);
		while (programSupport.qRunnable() && rowCounter.le(tstir10v.get().w$nues)) {
			indicatorModule.£ir1fu.movel(mdvOutput.w$funz, true);
			// SCV and CACHEV are sent to £ir1 as SCA and CACHE; they differ only in that vis1 runs
			// after each call (see the check below).
			if (mdvOutput.w$funz.eq("SCV")) {
				indicatorModule.£ir1fu.movel("SCA", true);
			}

			if (mdvOutput.w$funz.eq("CACHEV")) {
				indicatorModule.£ir1fu.movel("CACHE", true);
			}

			// DATSEZ also needs the section, which is taken from the screen on every iteration.
			if (mdvOutput.w$funz.eq("DATSEZ")) {
				indicatorModule.£ir1d1.£ir1sz.movel(screenFormat.$ir1sz, true);
			}

			indicatorModule.£ir1me.movel(mdvOutput.w$meto, true);
			indicatorModule.£ir1tt.movel(mdvOutput.$ir1tt, true);
			indicatorModule.£ir1ot.movel(mdvOutput.$ir1ot, true);
			indicatorModule.£ir1ct.movel(mdvOutput.$ir1ct, true);
			indicatorModule.£ir1d2.£ir1bz.movel(screenFormat.$ir1bz, true);
			indicatorModule.£ir1();
			mdvOutput.$ir1ct.movel(indicatorModule.£ir1ct, true);
			mdvOutput.$ir1tt.movel(indicatorModule.£ir1tt, true);
			screenFormat.dir1tt.movel(indicatorModule.£ir1dt, true);
			screenFormat.çir1ot.movel(indicatorModule.£ir1dt, true);
			mdvOutput.$ir1ot.movel(indicatorModule.£ir1ot, true);
			screenFormat.dir1ot.movel(indicatorModule.£ir1do, true);

			// The detail view appears for the visualising scan functions, or for any method
			// starting with "VIS", such as VIS_S.
			if (mdvOutput.w$funz.eq("SCV") || mdvOutput.w$funz.eq("CACHEV") || mdvOutput.w$meto.qSubst(1, 3).eq("VIS")) {
				vis1();
			}

			rowCounter.plus(1);
		}
		£tim();
		e1timf.time();
		// The difference is taken in milliseconds and divided by 1000; for example, 2500 ms
		// becomes 2.5 before it is stored in e1time.
		e1time.eval(e1timf.qDiff(e1timi, Specials.MS));
		e1time.eval(e1time.l() / 1000d);
		// Only the message, file and indicator values from the last iteration reach the screen.
		screenFormat.$ir1ms.movel(indicatorModule.£ir1ms, true);
		screenFormat.$ir1fi.movel(indicatorModule.£ir1fi, true);
		screenFormat.w$in35.movel(indicatorModule.£ir135);
		screenFormat.w$in36.movel(indicatorModule.£ir136);
		tstir10v.get().w$time.eval(e1time);
	}

	/**
	 * Checks the function and method and fills their descriptions. Indicator 36 marks a blank
	 * function, or a first character of function or method found in "?!/". Indicators 61 and 62
	 * mark a failed object decode in the DAT case, and either of them raises 35 with message
	 * BAS0001 so con1 skips verification.
	 */
	public void scefun() {
		if (mdvOutput.w$funz.eq(Specials.BLANK)) {

			programSupport.qIN.get(36).eval(Specials.ON);
		} else {

			programSupport.qIN.get(36).eval(Specials.OFF);
		}

		if (programSupport.qIN.get(36).eq(Specials.OFF)) {
			programSupport.qBox("?!/").qScan(mdvOutput.w$funz.qSubst(1, 1), programSupport.qIN.get(36));
		}

		if (programSupport.qIN.get(36).eq(Specials.OFF)) {
			programSupport.qBox("?!/").qScan(mdvOutput.w$meto.qSubst(1, 1), programSupport.qIN.get(36));
		}

		// For DAT with a plain method, the method is an object code and not a method, so £fem gets
		// a blank method and the decode below handles it instead.
		femModule.£fem$f.movel(mdvOutput.w$funz);

		if (mdvOutput.w$funz.eq("DAT") && mdvOutput.w$meto.qSubst(1, 3).ne("VIS") && mdvOutput.w$meto.ne("CACHE")) {
			femModule.£fem$m.clear();
		} else {
			femModule.£fem$m.movel(mdvOutput.w$meto);
		}

		femModule.£fem();
		mdvOutput.w$funz.movel(femModule.£fem$f);

		// By De Morgan this is the negation of "DAT and method not VIS... and not CACHE", checked
		// on femModule's values; the method returned by £fem is copied back except in the DAT
		// object case.
		if (!femModule.£fem$f.eq("DAT") || !femModule.£fem$m.qSubst(1, 3).ne("VIS") || !femModule.£fem$m.ne("CACHE")) {
			mdvOutput.w$meto.movel(femModule.£fem$m);
		}

		screenFormat.w£funz.movel(femModule.£fem£f);
		screenFormat.w£meto.movel(femModule.£fem£m);

		// A blank or prompt entry also turns on 10, so _main does not run elb1 that pass.
		if (programSupport.qIN.get(36).eq(Specials.ON)) {
			programSupport.qIN.get(10).eval(Specials.ON);
		}

		if (mdvOutput.w$funz.eq("DAT") && mdvOutput.w$meto.qSubst(1, 3).ne("VIS") && mdvOutput.w$meto.ne("CACHE")) {
			// The method is decoded as an object of type OJ with parameter *LIB; with 35 off, its
			// description goes to the screen and 61/62 are cleared, otherwise 62 is set.
			decModule.£dectp.eval("OJ");
			decModule.£decpa.eval("*LIB");
			decModule.£deccd.eval(mdvOutput.w$meto);
			decModule.£dec();

			if (programSupport.qIN.get(35).eq(Specials.OFF)) {
				programSupport.qIN.get(61).eval(Specials.OFF);
				programSupport.qIN.get(62).eval(Specials.OFF);
				screenFormat.w£meto.movel(decModule.£decde);
			} else {

				programSupport.qIN.get(62).eval(Specials.ON);
			}
		}

		if (programSupport.qIN.get(61).eq(Specials.ON) || programSupport.qIN.get(62).eq(Specials.ON)) {
			programSupport.qIN.get(35).eval(Specials.ON);
			screenFormat.$ir1ms.movel("BAS0001");
		}

	}

	/**
	 * Prepares uiaModule for display file TSTIR10V, opens the display only for job type "I", and
	 * loads translated tables when b£2i is not blank.
	 */
	public void £inizi() {
		uiaModule.£uia00();
		uiaModule.£uiads.£uiafi.movel("TSTIR10V", true);
		uiaModule.£uiads.£uialv.eval("11255610102017");

		if (muModule.£inzds.£inzjt.eq("I")) {
			tstir10v.open();
		}

		if (bModule.b£2$ds.££b£2i.ne(Specials.BLANK)) {
			£iniztr();
		}
	}

	/**
	 * Sends four arrays through archiveBridge with function TRA, object type OJ*PGM, this
	 * program's name and b£2i: femModule.£fe0, atr, atv and int_. Each request passes the array in
	 * £a£bio with its element count from qElem, then copies £a£bio back over the array. A count
	 * that does not match the array sent would misstate its size to the bridge.
	 */
	public void £iniztr() {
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
		archiveBridge.£a£bio.eval(atr);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(atr));
		archiveBridge.£a£b();
		atr.eval(archiveBridge.£a£bio);
		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(programName);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("£G11_V");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("ATV");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		archiveBridge.£a£bio.eval(atv);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(atv));
		archiveBridge.£a£b();
		atv.eval(archiveBridge.£a£bio);
		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(programName);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("£G18_I");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("INT");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		archiveBridge.£a£bio.eval(int_);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(int_));
		archiveBridge.£a£b();
		int_.eval(archiveBridge.£a£bio);
	}

	// display status data structure
	public static class DSSF01 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		/**
		 * Single byte at offset 369 holding the key pressed; it is compared with each key
		 * constant's byteValue.
		 */
		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;
	}

	/**
	 * Screen field layout. Fields ending in 00 are staged copies of values kept elsewhere
	 * (bModule, mdvOutput, tstir10v), exchanged in "L" mode; the d, ç and £ fields hold
	 * descriptions.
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

		@DataDef(length = 15)
		public QCharacter $ir1tt00;

		@DataDef(length = 35)
		public QCharacter dir1tt;

		@DataDef(length = 15)
		public QCharacter çir1ot;

		@DataDef(length = 50)
		public QCharacter $ir1ot00;

		@DataDef(length = 35)
		public QCharacter dir1ot;

		@DataDef(length = 15)
		public QCharacter $ir1ct00;

		@DataDef(length = 7)
		public QCharacter $ir1ms;

		@DataDef(length = 10)
		public QCharacter $ir1fi;

		@DataDef(length = 1)
		public QCharacter w$in35;

		@DataDef(length = 1)
		public QCharacter w$in36;

		/**
		 * Staged copy of the display's iteration count, copied both ways around the uiaModule
		 * exchange.
		 */
		@DataDef(precision = 6)
		public QDecimal w$nues00;

		/**
		 * Message line of up to 76 characters, filled from £dms1m when indicator 60 is on.
		 */
		@DataDef(length = 76)
		public QCharacter w$mesv;

		@DataDef(length = 1)
		public QCharacter $ir1bz;

		@DataDef(length = 15)
		public QCharacter $ir1sz;

		@DataDef(precision = 10)
		public QDecimal w$time00;

		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;
	}

	/**
	 * Fixed layout inside the 300-character block: function at 1 to 10, method at 11 to 20, object
	 * at 23 to 72, then two 15-character keys at 73 to 87 and 88 to 102. Bytes 21 and 22 have no
	 * field here.
	 */
	public static class ua3MDVTO extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 10)
		@Overlay(position = 1)
		public QCharacter w$funz;

		@DataDef(length = 10)
		@Overlay(position = 11)
		public QCharacter w$meto;

		@DataDef(length = 50)
		@Overlay(position = 23)
		public QCharacter $ir1ot;

		@DataDef(length = 15)
		@Overlay(position = 73)
		public QCharacter $ir1ct;

		@DataDef(length = 15)
		@Overlay(position = 88)
		public QCharacter $ir1tt;
	}

	/**
	 * Declares no fields, so this block and the next are only 300-character buffers as far as this
	 * program is concerned.
	 */
	public static class ua3MDVT2 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}

	public static class ua3MDVT1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}
}
