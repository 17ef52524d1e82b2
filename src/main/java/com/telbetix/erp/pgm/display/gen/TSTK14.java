/*
 * Interactive test screen that collects a function, method, notification type, destination, id,
 * company and repeat count, checks them and then calls the £K14 module that many times. _main
 * repeats a cycle: show format FMT1 (directly, or through £UIA when the job type is "L"), stop on
 * F03 or F12, hand a non-blank w$risc to B£MDV5, and otherwise run ctf1 for key handling and
 * validation, then elb1 if indicators 10 and 60 are both OFF. Indicators are the shared state: 10
 * blocks execution, 60 marks an error and brings up a message, and 61 to 66 flag single fields.
 * mdvTransferData carries the inputs between the screen buffer, validation and £K14. gesg11 shows
 * or edits notificationData through £G11 around execution.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dbf.Bua3.gen.Bua3NTFC0F;
import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.XX.gen.TSTK140V;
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
import com.telbetix.erp.module.XX.gen.ua3K14;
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

@Program(name = "TSTK14")
public class TSTK14 extends RPJProgram {

	private static final long serialVersionUID = 1L;

	/**
	 * Gives access to the indicators (qIN, qINLR), program calls and the qJump/qLabel mechanism
	 * used throughout.
	 */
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
	private ua3KEY keyModule;
	@Inject
	private ua3Aua3B archiveBridge;
	@Inject
	private ua3DEC decModule;
	@Inject
	private ua3FUN functionModule;
	@Inject
	private ua3UIA uiaModule;
	@Inject
	private ua3K14 k14Module;
	@Inject
	private ua3G11 g11Module;
	@Inject
	private ua3VEDSR vedsrModule;
	@Inject
	protected ua3MDV mdvModule;
	@Inject
	private ua3CKO checkModule;
	@Inject
	private ua3FEM femModule;

	/**
	 * Display file whose fmt1 format is shown when not running through £UIA; its w$nues field
	 * holds the repeat count, and £inizi opens it only for job type "I".
	 */
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<TSTK140V> tstk140v;

	/**
	 * Labels for qJump/qLabel: G9CTF1 marks the end of key handling in ctf1, G9CON1 the end of
	 * con1.
	 */
	public static enum TAG {
		G9CTF1, G9CON1
	}

	/**
	 * Passed to £A£B as the object code in £iniztr.
	 */
	@DataDef(length = 10, value = "TSTK14    ")
	private QCharacter programName;
	@DataDef(length = 10, value = "SMEUTI    ")
	private QCharacter libraryName;
	/**
	 * 200 entries of 80 characters overlaying £fe0: each function code (NTF, COS, RIG, ESE) is
	 * followed by its methods written with a leading dot and a description; £iniztr sends £fe0
	 * through £A£B.
	 */
	@DataDef(dimension = 200, length = 80, values = {
			"NTF       Funzioni su notifica (tipo record ' ')", ".INZ       Inizializza record (riceve tipo, destinatario)",
			".WRI       Scrive (controlla tipo record ' '; restituisce IDOJ)",
			".RESET     Azzera (riceve tipo, destinatario)", ".ADD       Incrementa (riceve tipo, destinatario)",
			".SUB       Decrementa (riceve tipo, destinatario)",
			".UPD       Aggiorna (da IDOJ; controlla tipo record ' ')",
			".DEL       Cancella (da IDOJ; controlla tipo record ' ')",
			".DELALL    Cancella tutte le notifiche di un tipo (riceve tipo)",
			"COS       Info costruzione (tipo record 'C')", ".WRI       Scrive info costruzione (riceve tipo; restituisce IDOJ)",
			".DEL       Cancella info costruzione (riceve tipo)",
			"RIG       Funzioni su singola riga (tipo record 'S')", ".INZ       Inizializza record (riceve tipo)",
			".WRI       Scrive   (controlla tipo record 'S'; restituisce IDOJ)",
			".UPD       Aggiorna (da IDOJ; controlla tipo record 'S')",
			".DEL       Cancella (da IDOJ; controlla tipo record 'S')",
			".DELUTE    Cancella righe per tipo e destinatario", "ESE       Funzioni di esecuzione",
			".MAIL      Invia notifica via mail", ".APP       Invia notifica ad app mobile" })
	@Overlay(name = "£fe0")
	private QArray<QCharacter> overlayArray;

	/**
	 * Display information; its £key byte drives the key handling in _main and ctf1.
	 */
	private DSSF01 dssf01;

	/**
	 * FMT1 buffer exchanged with £UIA in _main; con1 also writes the decoded descriptions into it,
	 * and the message text goes into w$mesv.
	 */
	@DataDef(initialized = true)
	private ua3UFMT1 screenFormat1;

	private MEDAV00F medav;
	/**
	 * Overlay of £mdvto holding the six inputs; the same structure goes to B£MDV5, feeds £FEM and
	 * £DEC in con1 and fills the £K14 input in elb1.
	 */
	@DataDef(initialized = true, length = 300)
	@Overlay(name = "£mdvto")
	private ua3MDVTO mdvTransferData;
	@DataDef(initialized = true, length = 300)
	private ua3MDVT2 mdvWorkData2;
	@DataDef(initialized = true, length = 300)
	private ua3MDVT1 mdvWorkData1;
	/**
	 * Notification record shown or edited through £G11; its eleven fields map in order to the
	 * eleven rows of $11.
	 */
	@DataDef(initialized = true)
	private Bua3NTFC0F notificationData;
	/**
	 * Position in the £G11 arrays, stepped from 1 to 11 by gesg11.
	 */
	@DataDef(precision = 3, packed = true)
	private QDecimal index;
	/**
	 * ON while gesg11 edits (MODF) and copies values back; OFF for view-only (VISF).
	 */
	private QIndicator inmod;
	/**
	 * Field table for £G11, one row per notificationData field in the order gesg11 loads them; row
	 * 5 (Totale notifiche) is the only one sent through the numeric array £11n. £iniztr may
	 * replace its contents through £A£B.
	 */
	@DataDef(dimension = 20, length = 60, values = {
			"Tipo Record                   V2NFTR                 1",
			"Tipo Notifica                 SESUB.A60             15",
			"Notifica                                            15   5",
			"Descrizione Notifica                                35",
			"Totale notifiche              NR                    21 6",
			"Azienda                       AZ                     2",
			"Tipo Ogg. Dest. Notifica      OG                     2",
			"Par. Ogg. Dest. Notifica      OG&C7,1,2             10",
			"Cod. Ogg. Dest. Notifica      &C7,1,2&C8,1,10       15",
			"Tipo Ogg. Master Notifica     OG                    12",
			"Cod. Ogg. Master Notifica     &C10,1,2              15" })
	private QArray<QCharacter> $11;
	/**
	 * Twenty characters, one for each indicator from 60 to 79 cleared by £ofv.
	 */
	@DataDef(length = 20)
	private QCharacter indicatorBuffer;
	/**
	 * Name passed to B£NAV0; filled with the PDS program name on first use.
	 */
	@DataDef(length = 10)
	private QCharacter navigationName;
	@DataDef(length = 7)
	private QCharacter navigationRc;
	/**
	 * Repeat count handed to B£TIM0; set from w$nues in elb1.
	 */
	@DataDef(precision = 6, packed = true)
	private QDecimal timeCount;
	/**
	 * Counts £K14 calls in elb1, from 1 up to w$nues.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal loopCounter2;
	@DataDef(precision = 11, packed = true)
	private QDecimal loopCounter1;
	/**
	 * Program name from the PDS, first argument of B£MDV5.
	 */
	@DataDef(length = 10)
	private QCharacter pdsName;
	/**
	 * Fourth argument to B£MDV5; a character field of its own, distinct from indicator 35 in qIN.
	 */
	@DataDef(length = 1)
	private QCharacter indicator35;

	@Main
	public void _main() {

		// £MDV is called once before the dialog and once after it.
		£uimdv();

		// A first ctf1 before any screen is shown runs validation on the initial values and turns
		// a zero w$nues into 1.
		ctf1();
		// Indicators 60 to 79 are cleared again after that pass, so the first display starts with
		// none of them set.
		£ofv();
		loopCounter1.eval(1);

		while (programSupport.qRunnable()) {
			// Job type "L" routes the dialog through £UIA instead of writing fmt1 directly.
			if (muModule.£inzds.£inzjt.ne("L")) {
				tstk140v.get().fmt1.show();
			} else {
				/* Gestione UIA */
				uiaModule.£uiads.£uiaks.eval("                    ");

				uiaModule.£uiads.£uiaid.movel("FMT1", true);

				uiaModule.£uiads.£uiatf.movel("R", true);

				// Screen values go into screenFormat1 field by field, then the whole buffer into
				// £uiad1; after the call the same fields are copied back in reverse, so a field
				// added to the screen needs both copies.
				screenFormat1.£rasdi00.movel(bModule.b£1$ds.£rasdi);
				screenFormat1.w$funz00.movel(mdvTransferData.w$funz);
				screenFormat1.w$meto00.movel(mdvTransferData.w$meto);
				screenFormat1.w$14tn00.movel(mdvTransferData.w$14tn);
				screenFormat1.w$14dt00.movel(mdvTransferData.w$14dt);
				screenFormat1.w$14id00.movel(mdvTransferData.w$14id);
				screenFormat1.w$14az00.movel(mdvTransferData.w$14az);
				screenFormat1.w$nues00.movel(tstk140v.get().w$nues);

				uiaModule.£uiads.£uiad1.movel(screenFormat1, true);

				uiaModule.£uiads.£uiaop.movel("EXFMT", true);

				// The EXFMT operation sends the format and returns the user's input in £uiad1.
				uiaModule.£uia();

				screenFormat1.movel(uiaModule.£uiads.£uiad1, true);

				bModule.b£1$ds.£rasdi.movel(screenFormat1.£rasdi00);
				mdvTransferData.w$funz.movel(screenFormat1.w$funz00);
				mdvTransferData.w$meto.movel(screenFormat1.w$meto00);
				mdvTransferData.w$14tn.movel(screenFormat1.w$14tn00);
				mdvTransferData.w$14dt.movel(screenFormat1.w$14dt00);
				mdvTransferData.w$14id.movel(screenFormat1.w$14id00);
				mdvTransferData.w$14az.movel(screenFormat1.w$14az00);
				tstk140v.get().w$nues.movel(screenFormat1.w$nues00);

			}

			// F03 and F12 end the dialog without validating or executing the current input.
			if (dssf01.£key.eq(keyModule.£f03.byteValue()) || dssf01.£key.eq(keyModule.£f12.byteValue())) {
				break;
			}
			// A non-blank w$risc is passed to B£MDV5 along with mdvTransferData and then blanked,
			// so that cycle skips validation and execution.
			if (screenFormat1.w$risc.ne(Specials.BLANKS)) {
				pdsName.eval(muModule.£mu_£pds_1.£pdsnp);
				programSupport.qCall("B£MDV5", new QData[] { pdsName, screenFormat1.w$risc, mdvTransferData, this.indicator35 });
				screenFormat1.w$risc.movel(Specials.BLANKS);
			}
			else {
				// elb1 runs only if no handled key left indicator 10 ON and no check set 60.
				// Example: Enter with all required fields filled leaves both OFF and calls £K14;
				// F05 leaves 10 ON and only toggles indicator 42.
				ctf1();
				if (this.programSupport.qIN.get(10).eq(Specials.OFF) && this.programSupport.qIN.get(60).eq(Specials.OFF)) {
					elb1();
				}
			}
			this.loopCounter1.plus(1);
		}

		// After the loop LR is set; for job type "L" with £uiano not "1", £UIA is called once more
		// with type "L".
		£uimdv();
		programSupport.qINLR.eval(Specials.ON);
		if (programSupport.qINLR.eq(Specials.ON) && muModule.£inzds.£inzjt.eq("L") && uiaModule.£uiano.ne("1")) {

			if (this.programSupport.qINLR.eq(Specials.ON)) {
				uiaModule.£uiads.£uiatf.movel("L", true);
			}
			if (this.programSupport.qINLR.eq(Specials.ON)) {
				uiaModule.£uia();
			}
			programSupport.qINLR.eq(Specials.ON);
		}
	}

	/**
	 * Richiama £MDV
	 */
	public void £uimdv() {
		mdvModule.£mdvpv.ne(0);
		mdvModule.£mdv();
	}

	/**
	 * Azzera gli indicatori da 60 a 79
	 */
	public void £ofv() {
		// qAll("0") fills the 20-character buffer with "0"; movea writes it into the indicators
		// starting at 60, one character each, so 60 through 79 end up OFF.
		indicatorBuffer.move(programSupport.qAll("0"));
		programSupport.qIN.movea(60, indicatorBuffer);
	}

	/**
	 * Procedura di navigazione
	 */
	public void £nav() {
		// The navigation name defaults to the current PDS program name only while none is set.
		if (navigationName.eq(Specials.BLANKS)) {
			navigationName.movel(muModule.£mu_£pds_1.£pdsnp);
		}
		// With ££b£2j = "1", indicator 35 is passed as the error indicator of the call; otherwise
		// 35 is set OFF and B£NAV0 is called without it. Either way the call happens only when
		// qINKB is ON.
		if (bModule.b£2$ds.££b£2j.eq("1")) {
			if (displaySupport.qINKB.eq(Specials.ON)) {
				navigationRc.eval(Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[] { this.navigationName, navigationRc }, this.programSupport.qIN.get(35));
			}
		}
		else {
			programSupport.qIN.get(35).eval(Specials.OFF);
			if (displaySupport.qINKB.eq(Specials.ON)) {
				navigationRc.eval(Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[] { this.navigationName, navigationRc });
			}
		}
	}

	/**
	 * GESTIONE TIMER
	 */
	public void £tim() {
		// No call is made when timeCount is 1; with w$nues 5, B£TIM0 gets 5 both before and after
		// the £K14 loop. Indicator 37 is handled like indicator 35 in £nav.
		if (this.timeCount.ne(1)) {
			if (this.bModule.b£2$ds.££b£2j.eq("1")) {
				programSupport.qCall("B£TIM0", new QData[] { this.timeCount }, programSupport.qIN.get(37));
			} else {
				programSupport.qIN.get(37).eval(Specials.OFF);
				programSupport.qCall("B£TIM0", new QData[] { this.timeCount });
			}
		}
	}

	/**
	 * Gestione tasti funzione / conferma
	 */
	public void ctf1() {
		// A zero repeat count becomes 1, so the loop in elb1 has at least one pass.
		if (tstk140v.get().w$nues.eq(0)) {
			tstk140v.get().w$nues.eval(1);
		}

		£ofv();
		// Indicator 10 starts ON and returns to OFF only when the key is none of those handled
		// below.
		this.programSupport.qIN.get(10).eval(Specials.ON);

		// Each handled key ends with a jump to the G9CTF1 label, so for these keys the £dmsc1 and
		// con1 steps before that label are not reached.
		if (dssf01.£key.eq(keyModule.£f02.byteValue())) {
			£nav();
			programSupport.qJump(TAG.G9CTF1);
		}
		else if (dssf01.£key.eq(keyModule.£f22.byteValue())) {
			messageModule.£dmsc3();
			programSupport.qJump(TAG.G9CTF1);
		}
		else if (dssf01.£key.eq(keyModule.£f05.byteValue())) {
			if (this.programSupport.qIN.get(42).ne(Specials.ON)) {
				programSupport.qIN.get(42).eval(Specials.ON);
			} else {
				programSupport.qIN.get(42).eval(Specials.OFF);
			}
			programSupport.qJump(TAG.G9CTF1);
		}
		else if (dssf01.£key.eq(keyModule.£f04.byteValue())) {
			con1();
			programSupport.qJump(TAG.G9CTF1);
		}
		else if (dssf01.£key.eq(keyModule.£f16.byteValue())) {
			vedsrModule.£vedsm.movel("£K14");
			vedsrModule.£vedsr();
			if (vedsrModule.£vedrc.eq("1")) {
				messageModule.£dmsme.movel("BAS0105");
				messageModule.£dmsc2();
				this.programSupport.qIN.get(60).eval(Specials.ON);
			}
			programSupport.qJump(TAG.G9CTF1);
		}
		else {
			this.programSupport.qIN.get(10).eval(Specials.OFF);
		}

		messageModule.£dmsc1();

		// F10 is the one unhandled key that skips con1: with F10, elb1 runs on the current values
		// without field checks, while Enter validates first.
		if (dssf01.£key.ne(keyModule.£f10.byteValue())) {
			con1();
		}

		programSupport.qLabel(TAG.G9CTF1);
		// When any check set indicator 60, £dmsc4 runs and the text £dms1m is copied into the
		// w$mesv message line.
		if (this.programSupport.qIN.get(60).eq(Specials.ON)) {
			messageModule.£dmsc4();
		}
		if (this.programSupport.qIN.get(60).eq(Specials.ON)) {
			screenFormat1.w$mesv.movel(messageModule.£dms1m);
		}
	}

	/**
	 * Validazione campi
	 */
	public void con1() {
		// £FEM checks function and method against each other, using indicators 61 and 62 as its
		// error indicators.
		femModule.£fem$f.movel(mdvTransferData.w$funz);
		femModule.£fem$m.movel(mdvTransferData.w$meto);
		femModule.£fem1.eval(61);
		femModule.£fem2.eval(62);

		femModule.£fem();

		// Indicator 36 ON after £FEM keeps indicator 10 ON, so elb1 is not run this cycle.
		if (this.programSupport.qIN.get(36).eq(Specials.ON)) {
			programSupport.qIN.get(10).eval(Specials.ON);
		}

		// Codes come back as £FEM returns them; their descriptions go to w£funz and w£meto.
		mdvTransferData.w$funz.movel(femModule.£fem$f);
		mdvTransferData.w$meto.movel(femModule.£fem$m);
		screenFormat1.w£funz.movel(femModule.£fem£f);
		screenFormat1.w£meto.movel(femModule.£fem£m);

		// Either field error also raises the general error indicator 60.
		if (this.programSupport.qIN.get(61).eq(Specials.ON) || this.programSupport.qIN.get(62).eq(Specials.ON)) {
			this.programSupport.qIN.get(60).eval(Specials.ON);
		}

		// £DEC with type "SE" and parameter "SUB.A60" decodes the notification type; the code
		// returns into w$14tn, its description into w£14tn, and £decer reports a decode error on
		// indicator 63.
		decModule.£dectp.movel("SE", true);
		decModule.£decpa.movel("SUB.A60", true);
		decModule.£deccd.movel(mdvTransferData.w$14tn, true);

		decModule.£dec();

		mdvTransferData.w$14tn.movel(decModule.£deccd, true);
		screenFormat1.w£14tn.movel(decModule.£decde, true);
		decModule.£deci1.eval(63);
		decModule.£decer();

		// When w$14tn equals the "" literal: NTF needs it for INZ, DELALL, RESET, ADD and SUB;
		// every COS method needs it; RIG only for INZ, since && binds tighter than ||, so RIG with
		// UPD passes; every ESE method needs it. A miss sets 63 and 60 and queues message BAS0002
		// from MSGBA.
		if (mdvTransferData.w$14tn.eq("")) {
			if (mdvTransferData.w$funz.eq("NTF")) {
				if (mdvTransferData.w$meto.eq("INZ") || mdvTransferData.w$meto.eq("DELALL")
						|| mdvTransferData.w$meto.eq("RESET") || mdvTransferData.w$meto.eq("ADD")
						|| mdvTransferData.w$meto.eq("SUB")) {
					this.programSupport.qIN.get(63).eval(Specials.ON);
					programSupport.qIN.get(60).eval(Specials.ON);
					messageModule.£dmsfi.movel("MSGBA", true);
					messageModule.£dmsme.movel("BAS0002", true);
					messageModule.£dmsc2();
				}
			} else if (mdvTransferData.w$funz.eq("COS")
					|| mdvTransferData.w$funz.eq("RIG") && mdvTransferData.w$meto.eq("INZ")) {
				this.programSupport.qIN.get(63).eval(Specials.ON);
				programSupport.qIN.get(60).eval(Specials.ON);
				messageModule.£dmsfi.movel("MSGBA", true);
				messageModule.£dmsme.movel("BAS0002", true);
				messageModule.£dmsc2();
			} else if (mdvTransferData.w$funz.eq("ESE")) {
				this.programSupport.qIN.get(63).eval(Specials.ON);
				programSupport.qIN.get(60).eval(Specials.ON);
				messageModule.£dmsfi.movel("MSGBA", true);
				messageModule.£dmsme.movel("BAS0002", true);
				messageModule.£dmsc2();
			}
		}

		// The destination is decoded as type "UP" with no parameter, with errors on indicator 64.
		decModule.£dectp.movel("UP", true);
		decModule.£decpa.movel("", true);
		decModule.£deccd.movel(mdvTransferData.w$14dt, true);

		decModule.£dec();

		mdvTransferData.w$14dt.movel(decModule.£deccd, true);
		screenFormat1.w£14dt.movel(decModule.£decde, true);
		decModule.£deci1.eval(64);
		decModule.£decer();

		// The destination is required for NTF INZ, RESET, ADD and SUB (not DELALL), for RIG DELUTE
		// and for any ESE method.
		if (mdvTransferData.w$14dt.eq("")) {
			if (mdvTransferData.w$funz.eq("NTF")) {
				if (mdvTransferData.w$meto.eq("INZ") || mdvTransferData.w$meto.eq("RESET") || mdvTransferData.w$meto.eq("ADD")
						|| mdvTransferData.w$meto.eq("SUB")) {
					this.programSupport.qIN.get(64).eval(Specials.ON);
					programSupport.qIN.get(60).eval(Specials.ON);
					messageModule.£dmsfi.movel("MSGBA", true);
					messageModule.£dmsme.movel("BAS0002", true);
					messageModule.£dmsc2();
				}
			} else if (mdvTransferData.w$funz.eq("RIG")) {
				if (mdvTransferData.w$meto.eq("DELUTE")) {
					this.programSupport.qIN.get(64).eval(Specials.ON);
					programSupport.qIN.get(60).eval(Specials.ON);
					messageModule.£dmsfi.movel("MSGBA", true);
					messageModule.£dmsme.movel("BAS0002", true);
					messageModule.£dmsc2();
				}
			} else if (mdvTransferData.w$funz.eq("ESE")) {
				this.programSupport.qIN.get(64).eval(Specials.ON);
				programSupport.qIN.get(60).eval(Specials.ON);
				messageModule.£dmsfi.movel("MSGBA", true);
				messageModule.£dmsme.movel("BAS0002", true);
				messageModule.£dmsc2();
			}
		}

		// The id is not decoded; it is required for UPD and DEL of both NTF and RIG and flagged on
		// indicator 65.
		if (mdvTransferData.w$14id.eq("")) {
			if (mdvTransferData.w$funz.eq("NTF")) {
				if (mdvTransferData.w$meto.eq("UPD") || mdvTransferData.w$meto.eq("DEL")) {
					this.programSupport.qIN.get(65).eval(Specials.ON);
					programSupport.qIN.get(60).eval(Specials.ON);
					messageModule.£dmsfi.movel("MSGBA", true);
					messageModule.£dmsme.movel("BAS0002", true);
					messageModule.£dmsc2();
				}
			} else if (mdvTransferData.w$funz.eq("RIG")) {
				if (mdvTransferData.w$meto.eq("UPD") || mdvTransferData.w$meto.eq("DEL")) {
					this.programSupport.qIN.get(65).eval(Specials.ON);
					programSupport.qIN.get(60).eval(Specials.ON);
					messageModule.£dmsfi.movel("MSGBA", true);
					messageModule.£dmsme.movel("BAS0002", true);
					messageModule.£dmsc2();
				}
			}
		}

		// The company is decoded as type "CN" with parameter "AZI"; errors go to indicator 66 and
		// no required check follows.
		decModule.£dectp.movel("CN", true);
		decModule.£decpa.movel("AZI", true);
		decModule.£deccd.movel(mdvTransferData.w$14az, true);

		decModule.£dec();

		mdvTransferData.w$14az.movel(decModule.£deccd, true);
		screenFormat1.w£14az.movel(decModule.£decde, true);
		decModule.£deci1.eval(66);
		decModule.£decer();
		programSupport.qLabel(TAG.G9CON1);
	}

	/**
	 * Elaborazione: richiama £K14 per il numero di esecuzioni indicato
	 */
	public void elb1() {
		// Methods other than INZ, RESET, ADD, SUB and any DEL-prefixed one, outside function ESE,
		// first open notificationData for editing: NTF WRI or RIG UPD do, while NTF DELALL, RIG
		// DELUTE or ESE MAIL do not.
		inmod.eval(Specials.OFF);
		if (mdvTransferData.w$meto.ne("INZ") && mdvTransferData.w$meto.ne("RESET") && mdvTransferData.w$meto.ne("ADD")
				&& mdvTransferData.w$meto.ne("SUB") && mdvTransferData.w$meto.qSubst(1, 3).ne("DEL")
				&& mdvTransferData.w$funz.ne("ESE")) {
			inmod.eval(Specials.ON);
			gesg11();
		}

		// timeCount is set once from the repeat count, so both £tim calls see the same value.
		timeCount.eval(tstk140v.get().w$nues);
		£tim();
		loopCounter2.eval(1);

		// Each pass clears the £K14 input and reloads it from mdvTransferData, so every call gets
		// the same inputs; with w$nues 3 the loop runs for loopCounter2 = 1, 2, 3 and ends at 4.
		while (programSupport.qRunnable() && loopCounter2.le(tstk140v.get().w$nues))
		{
			k14Module.£k14dsi.clear();

			k14Module.£k14dsi.£k14i_fu.eval(mdvTransferData.w$funz);
			k14Module.£k14dsi.£k14i_me.eval(mdvTransferData.w$meto);
			k14Module.£k14dsi.£k14i_tn.eval(mdvTransferData.w$14tn);
			k14Module.£k14dsi.£k14i_dt.eval(mdvTransferData.w$14dt);
			k14Module.£k14dsi.£k14i_id.eval(mdvTransferData.w$14id);
			k14Module.£k14dsi.£k14i_az.eval(mdvTransferData.w$14az);

			k14Module.£k14();

			loopCounter2.plus(1);
		}

		£tim();

		inmod.eval(Specials.OFF);

		// Indicator 35 decides the outcome: its value becomes indicator 60, and when ON the
		// message file and id returned in £k14dso are shown in w$mesv.
		this.programSupport.qIN.get(60).eval(this.programSupport.qIN.get(35));

		if (this.programSupport.qIN.get(60).b()) {
			messageModule.£dmsfi.movel(k14Module.£k14dso.£k14o_fi, true);
			messageModule.£dmsme.movel(k14Module.£k14dso.£k14o_ms, true);
			messageModule.£dmsc2();
			messageModule.£dmsc4();
			screenFormat1.w$mesv.movel(messageModule.£dms1m);
		} else {
			// With no error, non-delete methods outside ESE show the notification again through
			// gesg11, now in view mode since inmod is OFF.
			if (mdvTransferData.w$meto.qSubst(1, 3).ne("DEL") && mdvTransferData.w$funz.ne("ESE")) {
				gesg11();
			}
		}

	}

	/**
	 * Gestione notifica tramite G11
	 */
	public void gesg11() {
		// Both value arrays are cleared and £11a receives the $11 field table before loading.
		g11Module.£11m.clear();
		g11Module.£11n.clear();
		g11Module.£11a.eval($11);

		// index runs from 1 to 11 in the order of the $11 rows; position 5 (Totale notifiche) goes
		// in £11n and all others in £11m, so adding a field means changing $11, this block and the
		// copy-back block together.
		index.eval(0);

		index.eval(index.i() + 1);
		g11Module.£11m.get(index).eval(notificationData.nftprc);
		index.eval(index.i() + 1);
		g11Module.£11m.get(index).eval(notificationData.nftpnf);
		index.eval(index.i() + 1);
		g11Module.£11m.get(index).eval(notificationData.nfidoj);
		index.eval(index.i() + 1);
		g11Module.£11m.get(index).eval(notificationData.nfdesc);
		index.eval(index.i() + 1);
		g11Module.£11n.get(index).eval(notificationData.nftotn);
		index.eval(index.i() + 1);
		g11Module.£11m.get(index).eval(notificationData.nfazie);
		index.eval(index.i() + 1);
		g11Module.£11m.get(index).eval(notificationData.nftipo);
		index.eval(index.i() + 1);
		g11Module.£11m.get(index).eval(notificationData.nfpara);
		index.eval(index.i() + 1);
		g11Module.£11m.get(index).eval(notificationData.nfcodi);
		index.eval(index.i() + 1);
		g11Module.£11m.get(index).eval(notificationData.nftpma);
		index.eval(index.i() + 1);
		g11Module.£11m.get(index).eval(notificationData.nfcdma);

		// Function GES with method MODF lets £G11 change the values; VISF is used when inmod is
		// OFF.
		functionModule.£funfu.movel("GES", true);

		if (inmod.eq(Specials.ON)) {
			functionModule.£funme.movel("MODF", true);
		}
		else {
			functionModule.£funme.movel("VISF", true);
		}
		g11Module.£g11();

		// Values are copied back into notificationData only in edit mode, from the same positions
		// used for loading.
		if (inmod.eq(Specials.ON)) {
			index.eval(0);
			index.eval(index.i() + 1);
			notificationData.nftprc.eval(g11Module.£11m.get(index));
			index.eval(index.i() + 1);
			notificationData.nftpnf.eval(g11Module.£11m.get(index));
			index.eval(index.i() + 1);
			notificationData.nfidoj.eval(g11Module.£11m.get(index));
			index.eval(index.i() + 1);
			notificationData.nfdesc.eval(g11Module.£11m.get(index));
			index.eval(index.i() + 1);
			notificationData.nftotn.eval(g11Module.£11n.get(index));
			index.eval(index.i() + 1);
			notificationData.nfazie.eval(g11Module.£11m.get(index));
			index.eval(index.i() + 1);
			notificationData.nftipo.eval(g11Module.£11m.get(index));
			index.eval(index.i() + 1);
			notificationData.nfpara.eval(g11Module.£11m.get(index));
			index.eval(index.i() + 1);
			notificationData.nfcodi.eval(g11Module.£11m.get(index));
			index.eval(index.i() + 1);
			notificationData.nftpma.eval(g11Module.£11m.get(index));
			index.eval(index.i() + 1);
			notificationData.nfcdma.eval(g11Module.£11m.get(index));
		}

	}

	/**
	 * Inizializzazione programma
	 */
	public void £inizi() {
		// Prepares £UIA with file TSTK140V and a fixed level string.
		uiaModule.£uia00();

		uiaModule.£uiads.£uiafi.movel("TSTK140V", true);
		uiaModule.£uiads.£uialv.eval("15083528072017");

		// The display file is opened here only for job type "I".
		if (muModule.£inzds.£inzjt.eq("I")) {
			tstk140v.open();
		}

		// A non-blank ££b£2i triggers the £A£B pass in £iniztr.
		if (bModule.b£2$ds.££b£2i.ne(Specials.BLANK)) {
			£iniztr();
		}
	}

	/**
	 * Richiama £A£B (funzione TRA) sulle schiere £FE0 e $11
	 */
	public void £iniztr() {
		// £A£B gets function "TRA", object type "OJ*PGM", this program's name and library ££b£2i
		// for the £FE0 array; the array goes out in £a£bio with its element count and is replaced
		// by what £A£B returns.
		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(this.programName);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("£FEM");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("£FE0");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);

		archiveBridge.£a£bio.eval(this.femModule.£fe0);

		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(this.femModule.£fe0));

		archiveBridge.£a£b();

		femModule.£fe0.eval(archiveBridge.£a£bio);
		// The same request is repeated for $11, described as "£G11_A", so the tables used by £FEM
		// and £G11 both go through £A£B.
		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(this.programName);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("£G11_A");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("$11");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);

		archiveBridge.£a£bio.eval($11);

		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem($11));

		archiveBridge.£a£b();

		$11.eval(archiveBridge.£a£bio);
	}

	/**
	 * Display information structure; the byte at position 369 is compared against keyModule's key
	 * values to identify the key pressed.
	 */
	public static class DSSF01 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;
	}

	/**
	 * FMT1 buffer for £UIA: the "00" fields carry input codes, the w£ fields their decoded
	 * descriptions, w$risc a request for B£MDV5 and w$mesv the message line; $uinzbfh sits at
	 * position 2499.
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
		public QCharacter w$14tn00;
		@DataDef(length = 35)
		public QCharacter w£14tn;
		@DataDef(length = 15)
		public QCharacter w$14dt00;
		@DataDef(length = 35)
		public QCharacter w£14dt;
		@DataDef(length = 15)
		public QCharacter w$14id00;
		@DataDef(length = 35)
		public QCharacter w£14id;
		@DataDef(length = 2)
		public QCharacter w$14az00;
		@DataDef(length = 35)
		public QCharacter w£14az;
		@DataDef(precision = 6)
		public QDecimal w$nues00;
		@DataDef(length = 76)
		public QCharacter w$mesv;
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;
	}

	/**
	 * The six inputs, with lengths matching the "00" fields of ua3UFMT1: 10, 10, 15, 15, 15 and 2
	 * characters.
	 */
	public static class ua3MDVTO extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 10)
		public QCharacter w$funz;
		@DataDef(length = 10)
		public QCharacter w$meto;
		@DataDef(length = 15)
		public QCharacter w$14tn;
		@DataDef(length = 15)
		public QCharacter w$14dt;
		@DataDef(length = 15)
		public QCharacter w$14id;
		@DataDef(length = 2)
		public QCharacter w$14az;
	}

	public static class ua3MDVT2 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
	}

	public static class ua3MDVT1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
	}
}
