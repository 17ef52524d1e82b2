/*
 * Runs an interactive test screen for the g61 module. The user enters a function and method (for
 * example BAS 01 or JLS POS.ACT), job selection fields and a repeat count, and the program runs
 * the g61 call that many times and shows the results. _main loops over the screen. The screen is
 * read either directly through the tstg610v display or, when £inzjt is "L", through the UIA
 * module, with the jobFormat buffer copied to and from the g61, b and job data area fields. Each
 * pass, ctf1 handles function keys and validation through con1 and scefun, and elb1 performs the
 * action. Numbered indicators in programSupport.qIN carry state between these methods, chiefly 10
 * (hold execution), 60 (error), 35/36 (results), 41 and 51 (END declined).
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.XX.gen.TSTG610V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G08;
import com.telbetix.erp.module.Bua3.gen.ua3G11;
import com.telbetix.erp.module.Bua3.gen.ua3G61;
import com.telbetix.erp.module.Bua3.gen.ua3VEDSR;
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

/**
 * Program entry point; the numbered indicators in programSupport.qIN are shared by every method
 * below, so the order in which a method sets or clears them matters to the next method called.
 */
@Program(name = "TSTG61")
public class TSTG61 extends RPJProgram {

	private static final long serialVersionUID = 1L;

	// ============================================================================================
	// Dichiarazioni relative al runtime
	// ============================================================================================
	@Inject
	private RPJProgramSupport programSupport;

	/**
	 * Supplies qINKB, which £nav checks before it calls the navigator program.
	 */
	@Inject
	private RPJDisplaySupport displaySupport;

	/**
	 * Supplies £inzds.£inzjt, which chooses direct display versus UIA I/O and whether £inizi opens
	 * the display, and the PDS program name used by £nav and B£MDV5.
	 */
	@Inject
	protected ua3MUB muModule;

	/**
	 * b£1$ds.£rasdi travels through jobFormat; b£2$ds.££b£2j chooses whether external calls get an
	 * error indicator, and a non-blank ££b£2i triggers £iniztr.
	 */
	@Inject
	private ua3Bua3 bModule;

	/**
	 * Message helper: an id goes into £dmsme and £dmsc2 is called; £dmsc4 then fills £dms1m, which
	 * is copied to jobFormat.w$mesv.
	 */
	@Inject
	private ua3DMS messageModule;

	/**
	 * Used only by elb1 to ask for confirmation before an END action.
	 */
	@Inject
	private ua3G11 g11Module;

	/**
	 * Used only by elb1 to show the library list returned by g61.
	 */
	@Inject
	private ua3G08 g08Module;

	/**
	 * Called twice in £iniztr with function TRA, once for the £fe0 array and once for txt.
	 */
	@Inject
	private ua3Aua3B archiveBridge;

	/**
	 * Function key byte constants compared with dssf01.£key.
	 */
	@Inject
	private ua3KEY keyModule;

	/**
	 * Alternative screen I/O used instead of tstg610v when £inzjt is "L"; the record travels in
	 * £uiad1.
	 */
	@Inject
	private ua3UIA uiaModule;

	/**
	 * Module under test: £g61fu/£g61me choose the action, £g61ds holds selection and result
	 * fields, £g6135/£g6136 return the outcome indicators.
	 */
	@Inject
	private ua3G61 g61Module;

	/**
	 * Set to GES/MODF just before the END confirmation prompt.
	 */
	@Inject
	private ua3FUN funModule;

	/**
	 * Called by £uimdv at the start and at the end of _main.
	 */
	@Inject
	protected ua3MDV mdvModule;

	/**
	 * Called for F16 and F18; a return code £vedrc of "1" produces message BAS0105 and turns on
	 * error indicator 60.
	 */
	@Inject
	private ua3VEDSR vedsrModule;

	/**
	 * Checks and rewrites function/method in scefun, and owns the £fe0 array translated in
	 * £iniztr.
	 */
	@Inject
	private ua3FEM femModule;

	// ============================================================================================
	// Dichiarazioni relative ai file
	// ============================================================================================
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<TSTG610V> tstg610v;

	/*
	 * Definizioni e dichiarazioni varie
	 */
	@DataDef(length = 10, value = "TSTG61    ")
	private QCharacter programName;

	@DataDef(length = 10, value = "SMEUTI    ")
	private QCharacter libraryName;

	// function/method help
	@DataDef(dimension = 200, length = 80, values = { "          Funzione assunta (BAS - 01)",
			"BAS       Attributi base JOB", ".01        Lavoro attuale",
			".11        Lavoro attuale (Con Cache)", "JOB       JOB information", ".01        Lavoro generico",
			"JLS       JOB list", ".POS.ACT   Posiziona e legge primo attivo",
			".POS.JOB   Posiziona e legge primo in jobq", ".POS.OUT   Posiziona e legge primo in outq",
			".POS.ALL   Posiziona e legge primo", ".LET       Legge lavoro successivo", "END       Endjob",
			".01        Lavoro attuale", ".02        Lavoro Specificato", "RTV       Ritorna",
			".LBL       Lista librerie" })
	@Overlay(name = "£fe0")
	private QArray<QCharacter> functionHelp;

	// indici
	@DataDef(precision = 2, packed = true, value = "0")
	private QDecimal index;

	// data structure
	private DSSF01 dssf01;
	/**
	 * Screen record image; in UIA mode it is the whole buffer sent and received. It also carries
	 * w$risc, the descriptions and the message text in both modes.
	 */
	@DataDef(initialized = true)
	private ua3UFMT1 jobFormat;
	private MEDAV00F medav;
	// area dati
	@DataDef(initialized = true, length = 300)
	@Overlay(name = "£mdvto")
	private ua3MDVTO jobDataArea;
	// area di scambio
	@DataDef(initialized = true, length = 300)
	private ua3MDVT2 jobDataArea2;
	@DataDef(initialized = true, length = 300)
	private ua3MDVT1 jobDataArea1;

	// costanti
	// Testi per la conferma dell'endjob e per la lista delle librerie
	@DataDef(dimension = 4, length = 80, values = { "Conferma azione endjob", "Eseguire endjob?",
			"Lista delle librerie", "Nome      Tipo" })
	private QArray<QCharacter> txt;

	// variabili
	@DataDef(length = 20)
	private QCharacter indicators20;
	/**
	 * Program name passed to B£NAV0; £nav fills it from the PDS program name when blank.
	 */
	@DataDef(length = 10)
	private QCharacter navAnswer;
	/**
	 * Blanked before each B£NAV0 call so a stale code is not sent.
	 */
	@DataDef(length = 7)
	private QCharacter navReturnCode;
	/**
	 * Repeat count passed to B£TIM0; a value of 1 skips the call entirely.
	 */
	@DataDef(precision = 6, packed = true)
	private QDecimal timeCount;
	/**
	 * Function seen on the previous pass; a change forces indicator 10 so the new function starts
	 * with no execution.
	 */
	@DataDef(length = 10)
	private QCharacter oldFunction;
	/**
	 * Counts g61 repetitions in elb1 from 1 up to w$nues.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal loopIndex2;
	/**
	 * Counts main loop passes, starting at 1.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal loopIndex1;
	/**
	 * Filled from the PDS program name just before the B£MDV5 call.
	 */
	@DataDef(length = 10)
	private QCharacter pdsName;
	/**
	 * Fourth parameter of the B£MDV5 call.
	 */
	@DataDef(length = 1)
	private QCharacter indicator35;

	// ============================================================================================
	// Dichiarazioni relative alla LABEL
	// ============================================================================================
	public static enum TAG {
		/**
		 * Targets for qLabel/qJump; F16 and F18 in ctf1 jump to G6CTF1.
		 */
		G6CTF1, G9CON1
	};

	// ============================================================================================
	// Dichiarazioni relative alle SUBROUTINE
	// ============================================================================================

	// Programma principale
	@Main
	public void _main() {
		// Sets up the mdv module before the first screen; it is called again after the loop ends.
		this.£uimdv();
		// *
		// * Ciclo principale
		// *
		this.ctf1();
		// Clears indicators 60 to 79 left by the first ctf1, so the first screen opens with no
		// error indicators set.
		this.£ofv();
		loopIndex1.eval(1);
		// Ends when the runtime stops the program or when F03/F12 breaks out below.
		while (programSupport.qRunnable()) {
			// Any mode other than "L" uses the display file directly.
			if (muModule.£inzds.£inzjt.ne("L")) {
				// *
				// * Operazione di scrittura o di scrittura lettura
				// *
				tstg610v.get().fmt1.show();
			} else {
				// UIA header for this exchange: blank key, format FMT1, type R.
				this.uiaModule.£uiads.£uiaks.eval("                    ");
				this.uiaModule.£uiads.£uiaid.movel("FMT1", true);
				this.uiaModule.£uiads.£uiatf.movel("R", true);
				// Inizializziamo formato dati
				this.jobFormat.£rasdi00.movel(this.bModule.b£1$ds.£rasdi);
				this.jobFormat.w$funz00.movel(jobDataArea.w$funz);
				this.jobFormat.w$meto00.movel(jobDataArea.w$meto);
				this.jobFormat.£g61jn00.movel(this.g61Module.£g61ds.£g61jn);
				this.jobFormat.£g61un00.movel(this.g61Module.£g61ds.£g61un);
				this.jobFormat.£g61nr00.movel(this.g61Module.£g61ds.£g61nr);
				this.jobFormat.£g61us00.movel(this.g61Module.£g61ds.£g61us);
				this.jobFormat.£g61jt00.movel(this.g61Module.£g61ds.£g61jt);
				this.jobFormat.£g61js00.movel(this.g61Module.£g61ds.£g61js);
				this.jobFormat.£g61di00.movel(this.g61Module.£g61ds.£g61di);
				this.jobFormat.£g61li00.movel(this.g61Module.£g61ds.£g61li);
				this.jobFormat.£g61ti00.movel(this.g61Module.£g61ds.£g61ti);
				this.jobFormat.£g61ts00.movel(this.g61Module.£g61ds.£g61ts);
				this.jobFormat.£g61de00.movel(this.g61Module.£g61ds.£g61de);
				this.jobFormat.£g61dp00.movel(this.g61Module.£g61ds.£g61dp);
				this.jobFormat.£g61te00.movel(this.g61Module.£g61ds.£g61te);
				this.jobFormat.£g61df00.movel(this.g61Module.£g61ds.£g61df);
				this.jobFormat.£g61sj00.movel(this.g61Module.£g61ds.£g61sj);
				this.jobFormat.£g61sn00.movel(this.g61Module.£g61ds.£g61sn);
				this.jobFormat.£g61sr00.movel(this.g61Module.£g61ds.£g61sr);
				this.jobFormat.£g61st00.movel(this.g61Module.£g61ds.£g61st);
				this.jobFormat.£g61as00.movel(this.g61Module.£g61ds.£g61as);
				this.jobFormat.£g61ss00.movel(this.g61Module.£g61ds.£g61ss);
				this.jobFormat.£g61cu00.movel(this.g61Module.£g61ds.£g61cu);
				this.jobFormat.£g61rp00.movel(this.g61Module.£g61ds.£g61rp);
				this.jobFormat.£g61dd00.movel(this.g61Module.£g61ds.£g61dd);
				this.jobFormat.£g61on00.movel(this.g61Module.£g61ds.£g61on);
				this.jobFormat.£g61ol00.movel(this.g61Module.£g61ds.£g61ol);
				this.jobFormat.£g61ip00.movel(this.g61Module.£g61ds.£g61ip);
				this.jobFormat.£g61ci00.movel(this.g61Module.£g61ds.£g61ci);
				this.jobFormat.£g61cc00.movel(this.g61Module.£g61ds.£g61cc);
				this.jobFormat.£g61dc00.movel(this.g61Module.£g61ds.£g61dc);
				this.jobFormat.£g61db00.movel(this.g61Module.£g61ds.£g61db);
				this.jobFormat.w$elib00.movel(jobDataArea.w$elib);
				this.jobFormat.w$nues00.movel(tstg610v.get().w$nues);
				// *
				// * Passaggio params.
				// *
				this.uiaModule.£uiads.£uiad1.movel(this.jobFormat, true);
				this.uiaModule.£uiads.£uiaop.movel("EXFMT", true);
				this.uiaModule.£uia();
				// *
				// * Uscita
				// *
				this.jobFormat.movel(this.uiaModule.£uiads.£uiad1, true);
				// *
				// * Aggiorniamo area dati
				// *
				this.bModule.b£1$ds.£rasdi.movel(this.jobFormat.£rasdi00);
				// Writes the user's entries back to their source fields, so ctf1 and elb1 see the
				// new function, method, selections and repeat count.
				jobDataArea.w$funz.movel(this.jobFormat.w$funz00);
				jobDataArea.w$meto.movel(this.jobFormat.w$meto00);
				this.g61Module.£g61ds.£g61jn.movel(this.jobFormat.£g61jn00);
				this.g61Module.£g61ds.£g61un.movel(this.jobFormat.£g61un00);
				this.g61Module.£g61ds.£g61nr.movel(this.jobFormat.£g61nr00);
				this.g61Module.£g61ds.£g61us.movel(this.jobFormat.£g61us00);
				this.g61Module.£g61ds.£g61jt.movel(this.jobFormat.£g61jt00);
				this.g61Module.£g61ds.£g61js.movel(this.jobFormat.£g61js00);
				this.g61Module.£g61ds.£g61di.movel(this.jobFormat.£g61di00);
				this.g61Module.£g61ds.£g61li.movel(this.jobFormat.£g61li00);
				this.g61Module.£g61ds.£g61ti.movel(this.jobFormat.£g61ti00);
				this.g61Module.£g61ds.£g61ts.movel(this.jobFormat.£g61ts00);
				this.g61Module.£g61ds.£g61de.movel(this.jobFormat.£g61de00);
				this.g61Module.£g61ds.£g61dp.movel(this.jobFormat.£g61dp00);
				this.g61Module.£g61ds.£g61te.movel(this.jobFormat.£g61te00);
				this.g61Module.£g61ds.£g61df.movel(this.jobFormat.£g61df00);
				this.g61Module.£g61ds.£g61sj.movel(this.jobFormat.£g61sj00);
				this.g61Module.£g61ds.£g61sn.movel(this.jobFormat.£g61sn00);
				this.g61Module.£g61ds.£g61sr.movel(this.jobFormat.£g61sr00);
				this.g61Module.£g61ds.£g61st.movel(this.jobFormat.£g61st00);
				this.g61Module.£g61ds.£g61as.movel(this.jobFormat.£g61as00);
				this.g61Module.£g61ds.£g61ss.movel(this.jobFormat.£g61ss00);
				this.g61Module.£g61ds.£g61cu.movel(this.jobFormat.£g61cu00);
				this.g61Module.£g61ds.£g61rp.movel(this.jobFormat.£g61rp00);
				this.g61Module.£g61ds.£g61dd.movel(this.jobFormat.£g61dd00);
				this.g61Module.£g61ds.£g61on.movel(this.jobFormat.£g61on00);
				this.g61Module.£g61ds.£g61ol.movel(this.jobFormat.£g61ol00);
				this.g61Module.£g61ds.£g61ip.movel(this.jobFormat.£g61ip00);
				this.g61Module.£g61ds.£g61ci.movel(this.jobFormat.£g61ci00);
				this.g61Module.£g61ds.£g61cc.movel(this.jobFormat.£g61cc00);
				this.g61Module.£g61ds.£g61dc.movel(this.jobFormat.£g61dc00);
				this.g61Module.£g61ds.£g61db.movel(this.jobFormat.£g61db00);
				jobDataArea.w$elib.movel(this.jobFormat.w$elib00);
				tstg610v.get().w$nues.movel(this.jobFormat.w$nues00);

			}

			// *
			// * Conclusioni
			// *
			if (this.dssf01.£key.eq(this.keyModule.£f03.byteValue())
					|| this.dssf01.£key.eq(this.keyModule.£f12.byteValue())) {
				// F03 or F12 leaves the loop before any action for this pass is run.
				break;
			}
			// A pending w$risc request is handed to B£MDV5 together with the job data area instead
			// of running ctf1/elb1. It is then blanked, so it is handled only once.
			if (this.jobFormat.w$risc.ne(RPJProgramSupport.Specials.BLANKS)) {
				this.pdsName.eval(this.muModule.£mu_£pds_1.£pdsnp);
				programSupport.qCall("B£MDV5", new QData[] { this.pdsName, this.jobFormat.w$risc, jobDataArea, this.indicator35 });
				this.jobFormat.w$risc.movel(RPJProgramSupport.Specials.BLANKS);
			} else {
				// *
				// * Altrimenti controlli ed esecuzione dell'azione
				// *
				this.ctf1();
				// elb1 runs only when no function key claimed the pass (indicator 10 off) and no
				// error was raised (indicator 60 off).
				if (programSupport.qIN.get(10).eq(RPJProgramSupport.Specials.OFF)
						&& programSupport.qIN.get(60).eq(RPJProgramSupport.Specials.OFF)) {
					this.elb1();
				}
			}
			loopIndex1.plus(1);
		}

		// Housekeeping after the loop, in the same form as at start-up.
		this.£uimdv();
		// Sets last record, so the UIA close below is sent.
		programSupport.qINLR.eval(RPJProgramSupport.Specials.ON);
		// In UIA mode, unless £uiano is "1", a final exchange of type L is sent.
		if ((programSupport.qINLR.eq(RPJProgramSupport.Specials.ON)) && ((this.muModule.£inzds.£inzjt.eq("L"))
				&& (this.uiaModule.£uiano.ne("1")))) {
			if (programSupport.qINLR.eq(RPJProgramSupport.Specials.ON)) {
				this.uiaModule.£uiads.£uiatf.movel("L", true);
			}
			if (programSupport.qINLR.eq(RPJProgramSupport.Specials.ON)) {
				this.uiaModule.£uia();
			}
			programSupport.qINLR.eq(RPJProgramSupport.Specials.ON);
		}

	}

	public void £uimdv() {
		this.mdvModule.£mdvpv.ne(0);
		// Runs the mdv module with its current settings.
		this.mdvModule.£mdv();
	}

	public void £ofv() {
		// indicators20 is 20 characters of "0"; moving it into qIN at 60 turns off indicators 60
		// to 79, which include the error flags 60, 61, 62, 67, 68 and 69.
		this.indicators20.move(programSupport.qAll("0"));
		programSupport.qIN.movea(60, this.indicators20);
	}

	public void £nav() {
		// Falls back to the PDS program name when no answer has been set.
		if (this.navAnswer.eq(RPJProgramSupport.Specials.BLANKS)) {
			this.navAnswer.movel(this.muModule.£mu_£pds_1.£pdsnp);
		}
		// With ££b£2j "1", indicator 35 is passed to B£NAV0 as its error indicator; otherwise 35
		// is forced off and the call gets no indicator. Either way the call happens only while
		// qINKB is on.
		if (this.bModule.b£2$ds.££b£2j.eq("1")) {
			if (displaySupport.qINKB.eq(RPJProgramSupport.Specials.ON)) {
				this.navReturnCode.eval(RPJProgramSupport.Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[] { this.navAnswer, this.navReturnCode }, programSupport.qIN.get(35));
			}
		} else {
			programSupport.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
			if (displaySupport.qINKB.eq(RPJProgramSupport.Specials.ON)) {
				this.navReturnCode.eval(RPJProgramSupport.Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[] { this.navAnswer, this.navReturnCode });
			}
		}
	}

	public void £tim() {
		// A count of 1 skips timing. For example, w$nues 1 gives no B£TIM0 call, while w$nues 5
		// calls it with 5.
		if (this.timeCount.ne(1)) {
			// Same switch as in £nav: indicator 37 is passed only when ££b£2j is "1", and
			// otherwise it is forced off.
			if (this.bModule.b£2$ds.££b£2j.eq("1")) {
				programSupport.qCall("B£TIM0", new QData[] { this.timeCount }, programSupport.qIN.get(37));
			} else {
				programSupport.qIN.get(37).eval(RPJProgramSupport.Specials.OFF);
				programSupport.qCall("B£TIM0", new QData[] { this.timeCount });
			}
		}
	}

	public void ctf1() {
		// *
		// * f02 Navigazione
		// *
		if (tstg610v.get().w$nues.eq(0)) {
			tstg610v.get().w$nues.eval(1);
		}
		// Every pass starts with indicators 60 to 79 cleared and indicator 10 on; only the final
		// else below turns 10 off, so any handled key holds execution.
		this.£ofv();
		programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		// F02 opens navigation.
		if (this.dssf01.£key.eq(this.keyModule.£f02.byteValue())) {
			this.£nav();
		} else if (this.dssf01.£key.eq(this.keyModule.£f22.byteValue())) {
			// F22 calls the message helper's third entry.
			this.messageModule.£dmsc3();
		} else if (this.dssf01.£key.eq(this.keyModule.£f05.byteValue())) {
			// * Attiva o disattiva l'indicatore 42
			if (programSupport.qIN.get(42).ne(RPJProgramSupport.Specials.ON)) {
				// F05 toggles indicator 42 on each press.
				programSupport.qIN.get(42).eval(RPJProgramSupport.Specials.ON);
			} else {
				programSupport.qIN.get(42).eval(RPJProgramSupport.Specials.OFF);
			}
		} else if (this.dssf01.£key.eq(this.keyModule.£f04.byteValue())) {
			// * F04: nessuna azione
		} else if (this.dssf01.£key.eq(this.keyModule.£f16.byteValue())) {
			// F16 passes member "£G61" and file "QILEGEN" to the vedsr module.
			this.vedsrModule.£vedsm.movel("£G61");
			this.vedsrModule.£vedsf.movel("QILEGEN", true);
			this.vedsrModule.£vedsr();
			if (this.vedsrModule.£vedrc.eq("1")) {
				this.messageModule.£dmsme.movel("BAS0105");
				this.messageModule.£dmsc2();
				programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			}
			// Holds execution and continues at G6CTF1, skipping £dmsc1 and con1 for this pass.
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			programSupport.qJump(TAG.G6CTF1);
		} else if (this.dssf01.£key.eq(this.keyModule.£f18.byteValue())) {
			// F18 passes this program's member, file and library names, with type H.
			this.vedsrModule.£vedsm.movel("TSTG61", true);
			this.vedsrModule.£vedsf.movel("SMEUTI", true);
			this.vedsrModule.£vedsl.movel("SMEDEVLE", true);
			this.vedsrModule.£vedti.movel("H", true);
			this.vedsrModule.£vedsr();
			if (this.vedsrModule.£vedrc.eq("1")) {
				this.messageModule.£dmsme.movel("BAS0105");
				this.messageModule.£dmsc2();
				programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			}
			// Same as F16: hold execution and go straight to message preparation.
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			programSupport.qJump(TAG.G6CTF1);
		} else {
			// No handled key, so elb1 may run unless con1 or scefun turns indicator 10 back on.
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.OFF);
		}

		// Runs for every key except F16/F18, which jump past it.
		this.messageModule.£dmsc1();
		// *
		// * Attiva e controlla default dei campi di input
		// *
		if (this.dssf01.£key.ne(this.keyModule.£f10.byteValue())) {
			// F10 skips the input checks in con1.
			this.con1();
		}

		// Reached both by falling through and by the F16/F18 jump.
		programSupport.qLabel(TAG.G6CTF1);

		// * se abbiamo un messaggio di errore lo prepariamo
		if (programSupport.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
			// Builds the text for the message queued earlier with £dmsc2.
			this.messageModule.£dmsc4();
		}

		// * se abbiamo un messaggio di errore lo spostiamo nel formato di output
		if (programSupport.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
			// Shows the built text in the screen's message field.
			this.jobFormat.w$mesv.movel(this.messageModule.£dms1m);
		}

		// * Abilitiamo i giusti campi di input

		if ((jobDataArea.w$funz.eq(RPJProgramSupport.Specials.BLANKS)
				&& jobDataArea.w$meto.eq(RPJProgramSupport.Specials.BLANKS))
				|| (jobDataArea.w$funz.eq("BAS") && jobDataArea.w$meto.eq("01"))
				|| (jobDataArea.w$funz.eq("JLS") && jobDataArea.w$meto.eq("LET"))
				|| (jobDataArea.w$funz.eq("END") && jobDataArea.w$meto.eq("01"))) {
			// These combinations need no job selection, so job name, user and number are cleared
			// and indicator 41 is set. For example, funz JLS with meto LET clears the three
			// fields.
			this.g61Module.£g61ds.£g61jn.clear();
			this.g61Module.£g61ds.£g61un.clear();
			this.g61Module.£g61ds.£g61nr.clear();
			programSupport.qIN.get(41).eval(RPJProgramSupport.Specials.ON);
		} else {
			// For any other combination indicator 41 goes off.
			programSupport.qIN.get(41).eval(RPJProgramSupport.Specials.OFF);
		}

	}

	public void con1() {
		// *
		// * Se abbiamo un errore in funz/meto predispone per la prima pagina
		// *
		this.scefun();
		// A blank or rejected function holds execution for this pass.
		if (programSupport.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}

		// Se è cambiata la funzione prepariamo la prima pagina
		if (jobDataArea.w$funz.ne(this.oldFunction)) {
			// Changing function, for example from BAS to JLS, holds execution for one pass so the
			// user sees the new first page before anything runs.
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			// Remembers the function so the next pass compares against it.
			this.oldFunction.move(jobDataArea.w$funz);
		}

		// * Se funzione JLS lavoriamo sulla prima pagina predisponendo
		// * i campi di selezione
		if (jobDataArea.w$funz.eq("JLS")) {
			// Each blank JLS selection field defaults to *ALL, and each default holds execution so
			// the user sees the filled values first.
			if (this.g61Module.£g61ds.£g61jn.eq(RPJProgramSupport.Specials.BLANKS)) {
				this.g61Module.£g61ds.£g61jn.eval("*ALL");
				programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			}
			if (this.g61Module.£g61ds.£g61un.eq(RPJProgramSupport.Specials.BLANKS)) {
				this.g61Module.£g61ds.£g61un.eval("*ALL");
				programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			}
			if (this.g61Module.£g61ds.£g61nr.eq(RPJProgramSupport.Specials.BLANKS)) {
				this.g61Module.£g61ds.£g61nr.eval("*ALL");
				programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			}
		}

		// * Se funzione JOB controlliamo che siano stati inseriti i dati
		// * di selezione
		if (jobDataArea.w$funz.eq("JOB")) {
			// Each blank JOB selection field gets its own indicator, and 60 is on if any is blank.
			// For example, a job name and number given with a blank user turns on 68 and 60.
			programSupport.qIN.get(67).eval(this.g61Module.£g61ds.£g61jn.eq(RPJProgramSupport.Specials.BLANKS));
			programSupport.qIN.get(68).eval(this.g61Module.£g61ds.£g61un.eq(RPJProgramSupport.Specials.BLANKS));
			programSupport.qIN.get(69).eval(this.g61Module.£g61ds.£g61nr.eq(RPJProgramSupport.Specials.BLANKS));
			programSupport.qIN.get(60).eval((programSupport.qIN.get(67).b() || programSupport.qIN.get(68).b() || programSupport.qIN.get(69).b()));

			// * prepariamo messaggio di errore
			if (programSupport.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
				// Message id for missing selection data.
				this.messageModule.£dmsme.movel("BAS0002");
			}
			if (programSupport.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
				// Queues the message for display by ctf1.
				this.messageModule.£dmsc2();
			}
		}

		programSupport.qLabel(TAG.G9CON1);

	}

	public void elb1() {
		// * Per la funzione END chiediamo conferma
		programSupport.qIN.get(51).eval(RPJProgramSupport.Specials.OFF);
		if (jobDataArea.w$funz.eq("END")) {
			// Sets the fun module context before the prompt.
			this.funModule.£funfu.eval("GES");
			this.funModule.£funme.eval("MODF");
			// Prompt title is txt(1); the single line is txt(2) followed by the fixed field
			// specification string.
			this.g11Module.£11int.eval(txt.get(1).qTrim());
			this.g11Module.£11a.get(1).eval(txt.get(2).qTrim().s() + "              " + "V2SI/NO                 1");
			this.g11Module.£g11();
			// Any answer other than "1" cancels the END.
			if (this.g11Module.£11m.get(1).ne("1")) {
				programSupport.qIN.get(51).eval(RPJProgramSupport.Specials.ON);
			}
		}

		// * Eseguiamo le azioni richieste per nues volte
		this.timeCount.eval(tstg610v.get().w$nues);
		this.£tim();
		if (programSupport.qIN.get(51).eq(RPJProgramSupport.Specials.OFF)) {
			this.loopIndex2.eval(1);
			// Calls g61 w$nues times with the same function/method; for example, w$nues 3 gives
			// three £g61 calls. The loop also stops if the runtime is no longer runnable.
			while (programSupport.qRunnable() && this.loopIndex2.le(tstg610v.get().w$nues)) {
				// Function and method are reloaded on every pass because £g61 may change
				// £g61fu/£g61me.
				this.g61Module.£g61fu.movel(jobDataArea.w$funz, true);
				this.g61Module.£g61me.movel(jobDataArea.w$meto, true);
				this.g61Module.£g61();
				this.loopIndex2.plus(1);
			}
		}
		this.£tim();

		// Copies g61's outcome into indicators 35/36 and into the screen fields w$6135/w$6136.
		programSupport.qIN.get(35).movel(this.g61Module.£g6135);
		programSupport.qIN.get(36).movel(this.g61Module.£g6136);
		this.jobFormat.w$6135.movel((QBufferedElement) programSupport.qIN.get(35));
		this.jobFormat.w$6136.movel((QBufferedElement) programSupport.qIN.get(36));

		// * Costruiamo messaggio
		if (this.jobFormat.£g61ms.ne(RPJProgramSupport.Specials.BLANKS) && this.jobFormat.£g61ms.ne("CONT") && this.jobFormat.£g61ms.ne("FINE")) {
			// CONT and FINE are not reported; any other non-blank code becomes a message, with
			// £g61fi as its file, and sets the error indicator.
			this.messageModule.£dmsme.movel(this.jobFormat.£g61ms);
			this.messageModule.£dmsfi.movel(this.jobFormat.£g61fi);
			this.messageModule.£dmsc2();
			programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			this.messageModule.£dmsc4();
			// The text is built here directly, because ctf1's message step already ran this pass.
			this.jobFormat.w$mesv.movel(this.messageModule.£dms1m);
		}
		// * se il metodo è di posizionamento (POS) passiamo alla lettura (LET)
		if (programSupport.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)
				&& this.g61Module.£g61me.qSubst(1, 3).eq("POS")) {
			// After a successful positioning method (indicator 35 off), the next pass reads
			// instead. For example, POS.ACT becomes LET, and the next Enter reads the following
			// job.
			jobDataArea.w$meto.eval("LET");
			programSupport.qIN.get(41).eval(RPJProgramSupport.Specials.ON);
		}

		// * Lista delle librerie
		if (jobDataArea.w$elib.ne("")) {
			// Shows g61's library list £g61ll through g08, with txt(3) as title and txt(4) as
			// heading.
			this.g08Module.£g08fu.eval("01");
			this.g08Module.£g08me.eval("R");
			this.g08Module.£g08mo.eval("A");
			this.g08Module.£g08in.eval((QString) txt.get(3));
			this.g08Module.£g08te.eval((QString) txt.get(4));
			this.g08Module.£08a.eval(this.g61Module.£mu_£g61ds_1.£g61ll);
			this.g08Module.£g08();
			// Reset so the list is shown once per request.
			jobDataArea.w$elib.eval("");
		}

	}

	public void £inizi() {
		// *
		// * Dichiariamo le costanti dell'UIA
		// *
		this.uiaModule.£uia00();
		// Names the display file and fixed level string for the UIA interface.
		this.uiaModule.£uiads.£uiafi.movel("TSTG610V", true);
		this.uiaModule.£uiads.£uialv.eval("11583720022017");
		if (this.muModule.£inzds.£inzjt.eq("I")) {
			// The display file is opened only when £inzjt is "I".
			tstg610v.open();
		}
		if (this.bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) {
			// Translation runs only when ££b£2i is not blank; it is passed as £a£bi_li.
			this.£iniztr();
		}
	}

	public void £iniztr() {
		// *
		// * Chiamata a £A£B con funzione TRA per £FE0 e per TXT
		// *
		this.archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		this.archiveBridge.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		this.archiveBridge.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		this.archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		this.archiveBridge.£a£bdsi.£a£bi_co.eval(this.programName);
		this.archiveBridge.£a£bdsi.£a£bi_li.eval(this.bModule.b£2$ds.££b£2i);
		this.archiveBridge.£a£bdsi.£a£bi_dt.eval("£FEM");
		this.archiveBridge.£a£bdsi.£a£bi_d1.eval("£FE0");
		this.archiveBridge.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		this.archiveBridge.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		this.archiveBridge.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		// The array goes in through £a£bio with its element count from qElem, and the translated
		// content is copied back after the call.
		this.archiveBridge.£a£bio.eval(this.femModule.£fe0);
		this.archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(this.femModule.£fe0));
		this.archiveBridge.£a£b();
		this.femModule.£fe0.eval(this.archiveBridge.£a£bio);

		// Second TRA call, the same way for txt, so the END prompt and library list headings are
		// translated too.
		this.archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		this.archiveBridge.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		this.archiveBridge.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		this.archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		this.archiveBridge.£a£bdsi.£a£bi_co.eval(this.programName);
		this.archiveBridge.£a£bdsi.£a£bi_li.eval(this.bModule.b£2$ds.££b£2i);
		this.archiveBridge.£a£bdsi.£a£bi_dt.eval("TXT");
		this.archiveBridge.£a£bdsi.£a£bi_d1.eval("TXT");
		this.archiveBridge.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		this.archiveBridge.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		this.archiveBridge.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		this.archiveBridge.£a£bio.eval(this.txt);
		this.archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(this.txt));
		this.archiveBridge.£a£b();
		this.txt.eval(this.archiveBridge.£a£bio);

	}

	public void scefun() {
		// A blank function is an error at once, and the scans below are skipped.
		if (jobDataArea.w$funz.eq(RPJProgramSupport.Specials.BLANK)) {
			programSupport.qIN.get(36).eval(RPJProgramSupport.Specials.ON);
		} else {
			programSupport.qIN.get(36).eval(RPJProgramSupport.Specials.OFF);
		}
		// * Se è errore non controllare
		if (programSupport.qIN.get(36).eq(RPJProgramSupport.Specials.OFF)) {
			// Indicator 36 records whether the first character of the function is one of ?, ! or
			// /.
			programSupport.qBox("?!/").qScan(jobDataArea.w$funz.qSubst(1, 1), programSupport.qIN.get(36));
		}
		if (programSupport.qIN.get(36).eq(RPJProgramSupport.Specials.OFF)) {
			// The method's first character is checked the same way, but only if the function
			// passed.
			programSupport.qBox("?!/").qScan(jobDataArea.w$meto.qSubst(1, 1), programSupport.qIN.get(36));
		}
		if (programSupport.qIN.get(1).eq(RPJProgramSupport.Specials.ON)) {
			// With indicator 01 on, £femme is set to S&P before the fem call.
			this.femModule.£femme.movel("S&P", true);
		}
		// fem receives function and method and may rewrite them; the results replace the job data
		// area values.
		this.femModule.£fem$f.movel(jobDataArea.w$funz, true);
		this.femModule.£fem$m.movel(jobDataArea.w$meto, true);
		this.femModule.£fem();
		jobDataArea.w$funz.movel(this.femModule.£fem$f, true);
		jobDataArea.w$meto.movel(this.femModule.£fem$m, true);
		// Descriptions of function and method returned by fem, shown on screen.
		this.jobFormat.w£funz.movel(this.femModule.£fem£f);
		this.jobFormat.w£meto.movel(this.femModule.£fem£m);
		if (programSupport.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
			// A rejected function or method holds execution for this pass.
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}
		// * se indicatori 61 o 62 attivi prepariamo il messaggio
		if (programSupport.qIN.get(61).eq(RPJProgramSupport.Specials.ON)
				|| programSupport.qIN.get(62).eq(RPJProgramSupport.Specials.ON)) {
			// Indicator 61 or 62 on gives message BAS0001 and turns on both 35 and 60.
			this.messageModule.£dmsme.movel("BAS0001", true);
			this.messageModule.£dmsc2();
			programSupport.qIN.get(35).eval(RPJProgramSupport.Specials.ON);
			programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
		}

	}

	// ============================================================================================
	// Strutture dati
	// ============================================================================================

	public static class DSSF01 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		/**
		 * One byte at position 369 of the display feedback area, holding the key just pressed and
		 * compared with keyModule constants.
		 */
		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;
	}

	/**
	 * Buffer exchanged with UIA as £uiad1. Its fields have no positions, so they follow one
	 * another in declaration order; inserting or resizing one shifts every later field.
	 */
	public static class ua3UFMT1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 15)
		public QCharacter £rasdi00;
		/**
		 * Pending request code; a non-blank value routes the pass to B£MDV5.
		 */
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
		@DataDef(length = 10)
		public QCharacter £g61jn00;
		@DataDef(length = 10)
		public QCharacter £g61un00;
		@DataDef(length = 6)
		public QCharacter £g61nr00;
		@DataDef(length = 10)
		public QCharacter £g61us00;
		@DataDef(length = 1)
		public QCharacter £g61jt00;
		@DataDef(length = 1)
		public QCharacter £g61js00;
		@DataDef(length = 6)
		public QCharacter £g61di00;
		@DataDef(length = 3)
		public QCharacter £g61li00;
		@DataDef(length = 6)
		public QCharacter £g61ti00;
		@DataDef(length = 1)
		public QCharacter £g61ts00;
		@DataDef(length = 6)
		public QCharacter £g61de00;
		@DataDef(length = 1)
		public QCharacter £g61dp00;
		@DataDef(length = 6)
		public QCharacter £g61te00;
		@DataDef(length = 4)
		public QCharacter £g61df00;
		@DataDef(length = 10)
		public QCharacter £g61sj00;
		@DataDef(length = 10)
		public QCharacter £g61sn00;
		@DataDef(length = 6)
		public QCharacter £g61sr00;
		@DataDef(length = 10)
		public QCharacter £g61st00;
		@DataDef(length = 4)
		public QCharacter £g61as00;
		@DataDef(length = 10)
		public QCharacter £g61ss00;
		@DataDef(length = 10)
		public QCharacter £g61cu00;
		@DataDef(length = 4)
		public QCharacter £g61rp00;
		@DataDef(length = 10)
		public QCharacter £g61dd00;
		@DataDef(length = 10)
		public QCharacter £g61on00;
		@DataDef(length = 10)
		public QCharacter £g61ol00;
		@DataDef(length = 15)
		public QCharacter £g61ip00;
		@DataDef(length = 2)
		public QCharacter £g61ci00;
		@DataDef(length = 5)
		public QCharacter £g61cc00;
		@DataDef(length = 5)
		public QCharacter £g61dc00;
		@DataDef(length = 1)
		public QCharacter £g61db00;
		/**
		 * Single byte copied to and from jobDataArea.w$elib; elb1 shows the library list depending
		 * on it.
		 */
		@DataDef(length = 1)
		public QCharacter w$elib00;
		/**
		 * Repeat count, 6 digits, matching the display's w$nues.
		 */
		@DataDef(precision = 6)
		public QDecimal w$nues00;
		@DataDef(length = 1)
		public QCharacter w$6135;
		@DataDef(length = 1)
		public QCharacter w$6136;
		/**
		 * Message code and file checked in elb1; CONT and FINE are skipped there.
		 */
		@DataDef(length = 7)
		public QCharacter £g61ms;
		@DataDef(length = 10)
		public QCharacter £g61fi;
		@DataDef(length = 2)
		public QCharacter £g61cm;
		@DataDef(length = 76)
		public QCharacter w$mesv;
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;
	}

	/**
	 * Fixed-position view of the 300-byte job data area: function at 1–10, method at 11–20,
	 * library-list flag at 64. The whole area is passed to B£MDV5.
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
		public QCharacter w$tpog;
		@DataDef(length = 10)
		@Overlay(position = 23)
		public QCharacter w$paog;
		@DataDef(length = 15)
		@Overlay(position = 33)
		public QCharacter w$cdog;
		@DataDef(length = 2)
		@Overlay(position = 48)
		public QCharacter w$55mo;
		@DataDef(length = 1)
		@Overlay(position = 50)
		public QCharacter w$55ti;
		@DataDef(length = 2)
		@Overlay(position = 51)
		public QCharacter w$55mm;
		@DataDef(length = 10)
		@Overlay(position = 53)
		public QCharacter w$55ex;
		@DataDef(length = 1)
		@Overlay(position = 63)
		public QCharacter w$55fo;
		@DataDef(length = 1)
		@Overlay(position = 64)
		public QCharacter w$elib;
	}

	public static class ua3MDVT2 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}

	public static class ua3MDVT1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}
}
