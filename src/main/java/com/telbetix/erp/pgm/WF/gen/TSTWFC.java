/*
 * Interactive test driver for the workflow routine £Wfc: the screen supplies a function, method,
 * activity code, amount and repetition count, and the program calls the routine that many times
 * and records start and end times. _main alternates showing the FMT1 format, either through the
 * display file or through the £Uia interface, with ctf1. ctf1 resets indicators, dispatches the
 * function key and validates function and method through scefun. It leaves indicator 10 on
 * whenever the cycle must not run. Only when indicators 10 and 60 are both off does elb1 call the
 * routine and pull results, decoded descriptions and messages back into £ufmt1. Indicators 10, 35,
 * 36, 37 and 60 are state shared by these methods, and £if1 and £nav wrap external program calls.
 */
package com.telbetix.erp.pgm.WF.gen;

import com.telbetix.erp.file.dbf.WF.gen.WFATTI0F;
import com.telbetix.erp.file.dbf.WF.gen.WFORTE0F;
import com.telbetix.erp.file.dspf.XX.gen.TSTWFC0V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3VEDSR;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.WF.gen.ua3WFC;
import com.telbetix.erp.module.XX.gen.ua3IF4;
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

@Program(name = "TSTWFC")
public class TSTWFC extends RPJProgram {

	private static final long serialVersionUID = 1L;

	/**
	 * Indicator array, program calls, jump labels and the runnable check used by every method all
	 * come from this support object.
	 */
	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private RPJDisplaySupport qDSP;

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
	protected ua3MDV £Mdv;
	@Inject
	private ua3WFC £Wfc;
	@Inject
	private ua3VEDSR £Vedsr;
	@Inject
	private ua3FEM £Fem;
	@Inject
	private ua3IF4 £If4;

	/**
	 * The program opens this file itself, in £inizi and only when £inzjt is "I"; its information
	 * data structure is dssf01, which is how the pressed function key is read.
	 */
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<TSTWFC0V> tstwfc0v;

	@DataDef(length = 10, value = "TSTWFC    ")
	private QCharacter £u13mb;
	@DataDef(length = 10, value = "SMEUTI    ")
	private QCharacter £u13fi;
	/**
	 * Rows beginning with a function code name a function; the following rows beginning with "."
	 * list that function's methods. The array overlays £fe0.
	 */
	@DataDef(dimension = 200, length = 80, values = {
			"CLEAR     Inizializzazione campi con pulizia", ".           senza tipo fissato",
			".PRC        presa in carico", ".DIC        dichiarazione",
			".DIF        dich.con scelta forzata (per " + "conversioni)", ".DIT        dich.test (scelta rnd G08)",
			".DIS        distribuzione", ".ATT        attivazione", ".DAT        disattivazione",
			".ASS        assegnazione", ".ARQ        attivazione requisiti esterni",
			".DRQ        disattivazione requisiti esterni", ".MAN        manuale (no CTR duplicati)",
			".ORD        attività generica di ordine (no transizione)",
			"DERIV     Inizializzazione campi con mantenim.dati ricevuti", ".           con tipo originale",
			".PRC        presa in carico", ".DIC        dichiarazione", ".DIS        distribuzione",
			".ATT        attivazione", ".ASS        assegnazione",
			"READ      Lettura",
			"WRI       Scrittura record",
			".           completa", ".RID        ridotta",
			"LCK       Blocco del record",
			"UCK       Sblocco del record",
			"UPD       Aggiornamento record",
			".           con record da leggere",
			".LCKED      di record già bloccato",
			"DEL       Cancellazione record",
			".           con record da leggere",
			".LCKED      di record già bloccato",
			"RNU       Riposizionamento numeratore",
			"TEL       Test and lock",
			".PRC        presa in carico", ".DIC        dichiarazione", ".DIS        distribuzione",
			".ATT        attivazione", ".ASS        assegnazione",
			"TLI       Test and lock con info se lock",
			".PRC        presa in carico", ".DIC        dichiarazione", ".DIS        distribuzione",
			".ATT        attivazione", ".ASS        assegnazione", "ANN       Annullamento attività",
			".ORD        "
					+ "Di un ordine dalla specificata (master)",
			".UTE        Di un ordine dalla specificata (utente)",
			".TST        Di un ordine dalla specificata (test per utente)", })
	@Overlay(name = "£fe0")
	private QArray<QCharacter> functionMethodList;
	/**
	 * Only £key is used; it holds the function key of the last screen interaction and drives every
	 * key test in _main and ctf1.
	 */
	private DSSF01 dssf01;
	/**
	 * Record filled by fpre through WFATTI0F_D; elb1 takes its f4nure field as the activity code
	 * to decode.
	 */
	private WFATTI0F wfatti;

	/**
	 * Copied into £pdsds before the B£IF1_SM call and reloaded from it afterwards, so it holds
	 * whatever that call leaves there.
	 */
	private WFORTE0F wforte;

	/**
	 * Working copy of the FMT1 fields; in "L" mode it is passed whole to £Uia as £uiad1 and read
	 * back after the interaction.
	 */
	@DataDef(initialized = true)
	private ua3UFMT1 £ufmt1;
	/**
	 * Overlays £mdvto, so function, method, code and amount share storage with the £Mdv area
	 * refreshed by £uimdv.
	 */
	@Overlay(name = "£mdvto")
	private ProgramFields programFields;
	/**
	 * Twenty '0' characters that £ofv moves over the indicator array.
	 */
	@DataDef(length = 20)
	private QCharacter in20;
	/**
	 * Parameters of B£NAV0; £nav fills a blank £navaz with £pdsnp and blanks £navrc before each
	 * call.
	 */
	@DataDef(length = 10)
	private QCharacter £navaz;
	@DataDef(length = 7)
	private QCharacter £navrc;
	/**
	 * First character of £if1cd, used only to detect the '%' prefix; £if1 clears it on exit.
	 */
	@DataDef(length = 1)
	private QCharacter £if101;
	/**
	 * £if1fu through £if1ro form the 16-parameter list passed to B£IF1_SM in £if1.
	 */
	@DataDef(length = 10)
	private QCharacter £if1am;
	@DataDef(length = 10)
	private QCharacter pgm;
	@DataDef(length = 10)
	private QCharacter £if1fu;
	@DataDef(length = 10)
	private QCharacter £if1me;
	@DataDef(precision = 1, packed = true)
	private QDecimal £if1nk;
	@DataDef(length = 10)
	private QCharacter £if1co;
	@DataDef(length = 2)
	private QCharacter £if1az;
	@DataDef(length = 10)
	private QCharacter £if1cd;
	@DataDef(length = 30)
	private QCharacter £if1de;
	@DataDef(length = 1)
	private QCharacter £if135;
	@DataDef(length = 1)
	private QCharacter £if136;
	@DataDef(length = 7)
	private QCharacter £if1ms;
	@DataDef(length = 10)
	private QCharacter £if1fi;
	@DataDef(length = 2)
	private QCharacter £if1cm;
	@DataDef(precision = 9, packed = true)
	private QDecimal £if1ri;
	@DataDef(precision = 9, packed = true)
	private QDecimal £if1ro;
	/**
	 * Loop control that makes the B£GGP0 report in £if1 run exactly once: it starts at 1 and the
	 * loop stops once it passes 1.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal ggpCallCounter;
	@DataDef(length = 10)
	private QCharacter £ggpnp;
	@DataDef(length = 10)
	private QCharacter £ggptp;
	@DataDef(length = 100)
	private QCharacter £ggppa;

	/**
	 * Decoding mode for £if1. When blank on entry, B£IF1_SM is called first; a '%' prefix sets it
	 * to "I". Any other value skips straight to B£DEC5. It is cleared on exit.
	 */
	@DataDef(length = 1)
	private QCharacter £decr4;
	/**
	 * Parameters of B£DEC5; £if1r1 receives the code and £if1r2 is always "F1".
	 */
	@DataDef(length = 10)
	private QCharacter £if1r1;
	@DataDef(length = 2)
	private QCharacter £if1r2;
	@DataDef(length = 10)
	private QCharacter £if1r3;
	/**
	 * Runs from 1 to w$nues in elb1, one £wfc call per step.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal repetitionCounter;
	/**
	 * funzi, metod and recnu are the key and result parameters of WFATTI0F_D in fpre.
	 */
	@DataDef(length = 10)
	private QCharacter funzi;
	@DataDef(length = 10)
	private QCharacter metod;
	@DataDef(precision = 9, packed = true)
	private QDecimal recnu;
	@DataDef(precision = 11, packed = true)
	private QDecimal mainLoopCounter;

	/**
	 * Labels for qLabel/qJump: WFMAIN ends the dialog, WFCTF1 marks the tail of ctf1.
	 */
	public static enum TAG {
		WFCTF1, WFMAIN;
	}

	@Main
	public void _main() {

		// C uimdv
		£uimdv();

		// Run once before the first display, so the first screen already shows descriptions and
		// any message for the initial function and method.
		ctf1();
		// C ofv
		£ofv();

		mainLoopCounter.eval(1);
		while (qRPJ.qRunnable()) {

			// In "L" mode the format is not shown by the display file but exchanged through the
			// £Uia interface.
			if (£Mub.£inzds.£inzjt.ne("L")) {

				tstwfc0v.get().fmt1.show();
			} else {

				// Format shown through the UI interface: fields are passed in and read back
				£Uia.£uiads.£uiaks.eval("                    ");
				£Uia.£uiads.£uiaid.movel("FMT1", true);
				£Uia.£uiads.£uiatf.movel("R", true);
				£ufmt1.£rasdi00.movel(£B£.b£1$ds.£rasdi);
				£ufmt1.w$funz00.movel(programFields.w$funz);
				£ufmt1.w$meto00.movel(programFields.w$meto);
				£ufmt1.w$nure00.movel(programFields.w$nure);
				£ufmt1.w$impe00.movel(programFields.w$impe);
				£ufmt1.w$nues00.movel(tstwfc0v.get().w$nues);
				£ufmt1.w$tiin00.movel(tstwfc0v.get().w$tiin);
				£ufmt1.w$tifi00.movel(tstwfc0v.get().w$tifi);
				£Uia.£uiads.£uiad1.movel(£ufmt1, true);
				// EXFMT asks the interface to show the format and return what the user entered in
				// £uiad1.
				£Uia.£uiads.£uiaop.movel("EXFMT", true);
				£Uia.£uia();
				£ufmt1.movel(£Uia.£uiads.£uiad1, true);
				£B£.b£1$ds.£rasdi.movel(£ufmt1.£rasdi00);
				programFields.w$funz.movel(£ufmt1.w$funz00);
				programFields.w$meto.movel(£ufmt1.w$meto00);
				programFields.w$nure.movel(£ufmt1.w$nure00);
				programFields.w$impe.movel(£ufmt1.w$impe00);
				tstwfc0v.get().w$nues.movel(£ufmt1.w$nues00);
				tstwfc0v.get().w$tiin.movel(£ufmt1.w$tiin00);
				tstwfc0v.get().w$tifi.movel(£ufmt1.w$tifi00);

			}
			// F03 and F12 both end the dialog the same way, skipping ctf1 and elb1 for that cycle.
			if (dssf01.£key.eq(£Key.£f03.byteValue())) {

				qRPJ.qJump(TAG.WFMAIN);
				break;
			}

			if (dssf01.£key.eq(£Key.£f12.byteValue())) {

				qRPJ.qJump(TAG.WFMAIN);
				break;
			}

			// Handles the key just pressed and revalidates what the user typed.
			ctf1();
			// Indicator 10 ends up off only for a key other than F02, F22, F05, F04 and F16, with
			// valid function and method. 60 is off when no message was raised, so only then is the
			// workflow run.
			if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.OFF)
					&& qRPJ.qIN.get(10).eq(RPJProgramSupport.Specials.OFF)) {

				elb1();
			}

			mainLoopCounter.plus(1);

		}

		// C wfmain tag
		qRPJ.qLabel(TAG.WFMAIN);
		// C uimdv
		£uimdv();
		// C eval *inlr = *on
		qRPJ.qINLR.eval(RPJProgramSupport.Specials.ON);
		// In "L" mode, unless £uiano is "1", the interface is called once more with type "L" after
		// *INLR is set.
		if ((qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON))
				&& ((£Mub.£inzds.£inzjt.eq("L")) && (£Uia.£uiano.ne("1")))) {

			// C *inlr ifeq *on
			if (qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON)) {
				£Uia.£uiads.£uiatf.movel("L", true);
			}
			// C *inlr ifeq *on
			if (qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON)) {
				£Uia.£uia();
			}
			// C *inlr ifeq *on
			qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON);

		}

	}

	public void £uimdv() {

		// Only the £Mdv.£mdv() call has an effect; it runs at start and end of _main.
		£Mdv.£mdvpv.ne(0);
		£Mdv.£mdv();
	}

	public void £ofv() {

		// MOVEA from position 60 of 20 '0' characters sets indicators 60 through 79 off, clearing
		// message and error state at the start of each ctf1.
		in20.move(qRPJ.qAll("0"));
		qRPJ.qIN.movea(60, in20);
	}

	public void £nav() {

		// C £navaz ifeq *blanks
		if (£navaz.eq(RPJProgramSupport.Specials.BLANKS)) {
			£navaz.movel(£Mub.£mu_£pds_1.£pdsnp);
		}
		// C ££b£2j ifeq '1'
		if (£B£.b£2$ds.££b£2j.eq("1")) {

			// C *INKB ifeq *on
			if (qDSP.qINKB.eq(RPJProgramSupport.Specials.ON)) {

				// C eval :navrc = *blanks
				£navrc.eval(RPJProgramSupport.Specials.BLANKS);
				// C call 'B£NAV0' 35
				qRPJ.qCall("B£NAV0", new QData[] { £navaz, £navrc }, qRPJ.qIN.get(35));
			}
		} else {

			// . setoff 35
			qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
			// C *INKB ifeq *on
			if (qDSP.qINKB.eq(RPJProgramSupport.Specials.ON)) {
				// C eval :navrc = *blanks
				£navrc.eval(RPJProgramSupport.Specials.BLANKS);
				// C call 'B£NAV0'
				qRPJ.qCall("B£NAV0", new QData[] { £navaz, £navrc });
			}

		}

	}

	public void £if1() {

		// The B£IF1_SM step runs only in default mode; a caller that sets £decr4 beforehand goes
		// directly to B£DEC5.
		if (£decr4.eq(RPJProgramSupport.Specials.BLANKS)) {
			£if101.movel(£if1cd);
			// A leading '%' marks a code to decode dynamically
			if (£if101.eq("%")) {
				// Example: "%ABC" sets £if101 to "%", leaves "ABC" (nine characters from position
				// 2) in £if1cd and switches the mode to "I".
				£if1cd.eval(£if1cd.qSubst(2, 9));
				£decr4.movel("I");
			}
			if (£if1am.eq(RPJProgramSupport.Specials.BLANKS)) {
				£if1am.movel(£Mub.£mu_£pds_1.£pdsnp);
			}
			pgm.movel("B£IF1_SM", true);
			if (£B£.b£2$ds.££b£2j.eq("1")) {
				£if1de.eval(RPJProgramSupport.Specials.BLANKS);
				// The call receives wforte through £pdsds and hands it back, then copies its
				// £if135/£if136 flags into indicators 35 and 36.
				£Mub.£pdsds.eval(wforte);
				£if1ro.eval(0);
				qRPJ.qCall(pgm.s(),
						new QData[] { £if1fu, £if1me, £if1am, £if1nk, £if1co, £if1az, £if1cd, £if1de,
								£Mub.£pdsds, £if135, £if136, £if1ms, £if1fi, £if1cm, £if1ri, £if1ro },
						qRPJ.qIN.get(37));
				qRPJ.qIN.get(36).eval(£if136);
				qRPJ.qIN.get(35).eval(£if135);
				wforte.eval(£Mub.£pdsds);
			} else {
				qRPJ.qIN.get(37).eval(RPJProgramSupport.Specials.OFF);
				£if1de.eval(RPJProgramSupport.Specials.BLANKS);
				£Mub.£pdsds.eval(wforte);
				£if1ro.eval(0);
				qRPJ.qCall(pgm.s(),
						new QData[] { £if1fu, £if1me, £if1am, £if1nk, £if1co, £if1az, £if1cd, £if1de,
								£Mub.£pdsds, £if135, £if136, £if1ms, £if1fi, £if1cm, £if1ri, £if1ro });
				qRPJ.qIN.get(36).eval(£if136);
				qRPJ.qIN.get(35).eval(£if135);
				wforte.eval(£Mub.£pdsds);
			}
			£if1me.move(" ");
			// Call failed: report the program through B£GGP0
			if (qRPJ.qIN.get(37).eq(RPJProgramSupport.Specials.ON)) {
				ggpCallCounter.eval(1);
				while (qRPJ.qRunnable() && ggpCallCounter.le(1)) {
					£ggpnp.eval(pgm);
					£ggptp.eval(RPJProgramSupport.Specials.BLANKS);
					£ggppa.eval(RPJProgramSupport.Specials.BLANKS);
					qRPJ.qCall("B£GGP0  ", new QData[] { £ggpnp, £ggptp, £ggppa });
					ggpCallCounter.plus(1);
				}
			}
		}
		// A '%' code forces indicator 36 on, which ctf1 turns into indicator 10 so that cycle
		// skips elb1.
		if (£if101.eq("%")) {
			qRPJ.qIN.get(36).movel(RPJProgramSupport.Specials.ON);
		}

		// Example: "%ABC" with 35 left off calls B£DEC5 with mode "I" on "ABC"; with 35 on no
		// decoding happens. A nonblank mode on entry leaves £if101 blank, so the first clause
		// calls B£DEC5 directly.
		if (£decr4.ne(RPJProgramSupport.Specials.BLANKS) && £if101.ne("%")
				|| £if101.eq("%") && qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {

			// C ££b£2j ifeq '1'
			if (£B£.b£2$ds.££b£2j.eq("1")) {

				// C eval :if1r1 = :if1cd
				£if1r1.eval(£if1cd);
				£if1r2.eval("F1");
				// C eval :if1r3 = *blanks
				£if1r3.eval(RPJProgramSupport.Specials.BLANKS);
				// C call 'B£DEC5' 37
				qRPJ.qCall("B£DEC5", new QData[] { £decr4, £if1r1, £if1r2, £if1r3 }, qRPJ.qIN.get(37));
			} else {

				qRPJ.qIN.get(37).eval(RPJProgramSupport.Specials.OFF);
				// C eval :if1r1 = :if1cd
				£if1r1.eval(£if1cd);
				£if1r2.eval("F1");
				// C eval :if1r3 = *blanks
				£if1r3.eval(RPJProgramSupport.Specials.BLANKS);
				// C call 'B£DEC5'
				qRPJ.qCall("B£DEC5", new QData[] { £decr4, £if1r1, £if1r2, £if1r3 });

			}

		}

		// Reset so the next call starts again in default mode with a fresh program name and codes.
		£decr4.clear();
		£if101.clear();
		£if1am.clear();
		£if1co.clear();
		£if1ri.clear();

	}

	public void ctf1() {

		// C ofv
		£ofv();
		// Defaults to no run: F02, F22, F05 and F04 leave it on, F16 sets it again, and only other
		// keys turn it off.
		qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);

		if (dssf01.£key.eq(£Key.£f02.byteValue())) {
			£nav();
		} else if (dssf01.£key.eq(£Key.£f22.byteValue())) {
			£Dms.£dmsc3();
		} else if (dssf01.£key.eq(£Key.£f05.byteValue())) {
			// F05 toggles indicator 42
			if (qRPJ.qIN.get(42).ne(RPJProgramSupport.Specials.ON)) {
				qRPJ.qIN.get(42).eval(RPJProgramSupport.Specials.ON);
			} else {
				qRPJ.qIN.get(42).eval(RPJProgramSupport.Specials.OFF);
			}
		} else if (!dssf01.£key.eq(£Key.£f04.byteValue())) {
			if (dssf01.£key.eq(£Key.£f16.byteValue())) {
				£Vedsr.£vedsm.movel("£WFC");
				£Vedsr.£vedsr();
				// A return code of "1" raises message BAS0105 and indicator 60, which also blocks
				// elb1 this cycle.
				if (£Vedsr.£vedrc.eq("1")) {
					£Dms.£dmsme.movel("BAS0105");
					£Dms.£dmsc2();
					qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
				}
				qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
				qRPJ.qJump(TAG.WFCTF1);
			} else {
				qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.OFF);
			}
		}

		// Runs for every key before validation, whichever branch was taken.
		£Dms.£dmsc1();
		// C exsr scefun
		scefun();

		// C in36 ifeq *on
		if (qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}
		£Fun.£fund1.clear();
		dssf01.£key.ne(£Key.£f10.byteValue());
		qRPJ.qLabel(TAG.WFCTF1);
		// With a message pending, its text is fetched and copied into the format's message line.
		if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
			£Dms.£dmsc4();
		}
		if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
			£ufmt1.w$mesv.movel(£Dms.£dms1m);
		}
	}

	public void con1() {

		// Decodes the activity code into its description through £If4 and writes back the
		// normalized code.
		£If4.£if4cd.eval(£ufmt1.w$atti);
		£If4.£if4();
		£ufmt1.w$atti.eval(£If4.£if4cd);
		£ufmt1.w£atti.eval(£If4.£if4de);
		£Dec.£deci1.eval(63);
		£Dec.£decer();
		£Dec.£dectp.movel("F2", true);
		£Dec.£deccd.movel(programFields.w$impe, true);
		£Dec.£dec();
		// The decoded amount replaces the entered one only when indicator 36 is on.
		if (qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
			programFields.w$impe.movel(£Dec.£deccd, true);
		}
		£ufmt1.w£impe.movel(£Dec.£decde, true);
		£Dec.£deci1.eval(65);
		£Dec.£decer();
	}

	public void scefun() {

		// C ::w$funz ifeq *blank
		if (programFields.w$funz.eq(RPJProgramSupport.Specials.BLANK)) {
			qRPJ.qIN.get(36).eval(RPJProgramSupport.Specials.ON);
		} else {
			qRPJ.qIN.get(36).eval(RPJProgramSupport.Specials.OFF);
		}

		// A leading '?', '!' or '/' in function or method sets indicator 36
		if (qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.OFF)) {
			// Example: a function of "?ABC" makes the scan find its first character in "?!/" and
			// turn 36 on.
			qRPJ.qBox("?!/").qScan(programFields.w$funz.qSubst(1, 1), qRPJ.qIN.get(36));
		}

		if (qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.OFF)) {
			qRPJ.qBox("?!/").qScan(programFields.w$meto.qSubst(1, 1), qRPJ.qIN.get(36));
		}

		if (qRPJ.qIN.get(1).eq(RPJProgramSupport.Specials.ON)) {
			£Fem.£femme.movel("S&P", true);
		}
		£Fem.£fem$f.movel(programFields.w$funz, true);
		£Fem.£fem$m.movel(programFields.w$meto, true);
		// £fem may rewrite function and method; the rewritten codes go back to the program fields
		// and their descriptions to the format.
		£Fem.£fem();
		programFields.w$funz.movel(£Fem.£fem$f, true);
		programFields.w$meto.movel(£Fem.£fem$m, true);
		£ufmt1.w£funz.movel(£Fem.£fem£f);
		£ufmt1.w£meto.movel(£Fem.£fem£m);

		if (qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}

		// On return, indicator 61 or 62 raises message BAS0001 and sets 35 and 60, which blocks
		// elb1.
		if (qRPJ.qIN.get(61).eq(RPJProgramSupport.Specials.ON)
				|| qRPJ.qIN.get(62).eq(RPJProgramSupport.Specials.ON)) {
			£Dms.£dmsme.movel("BAS0001", true);
			£Dms.£dmsc2();
			qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
		}
	}

	/**
	 * Reloads wfatti after CLEAR or DERIV; recnu is zeroed before each call.
	 */
	public void fpre() {

		// C eval :recnu = *zeros
		recnu.eval(0);
		qRPJ.qCall("WFATTI0F_D", new QData[] { funzi, metod, wfatti, recnu });
	}

	public void £inizi() {

		// C uia00
		£Uia.£uia00();
		// C eval uiafi = 'TSTWFC0V'
		£Uia.£uiads.£uiafi.movel("TSTWFC0V", true);
		// C eval uialv = 01053919112016
		£Uia.£uiads.£uialv.eval("01053919112016");
		// C inzjt ifeq 'I'
		if (£Mub.£inzds.£inzjt.eq("I")) {
			// The display file is opened only in "I" mode; in "L" mode screens go through £Uia
			// instead.
			tstwfc0v.open();
		}
		// C ££b£2i ifne *blank
		if (£B£.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) {
			// C exsr £iniztr
			£iniztr();
		}
	}

	/**
	 * Sends £fe0 to £a£b with function "TRA", object type "OJ*PGM", this program's name and its
	 * element count, then takes the array back as returned.
	 */
	public void £iniztr() {

		// C :a£bi_fu eval "TRA"
		// C :a£bi_me eval *blanks
		// C :a£bi_al eval *blanks
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		// C :a£bi_ti eval 'OJ*PGM'
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		// C :a£bi_co eval :u13mb
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		// C :a£bi_li eval :b£2i
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		// C :a£bi_dt eval '£FEM'
		£A£b.£a£bdsi.£a£bi_dt.eval("£FEM");
		// C :a£bi_d1 eval '£FE0'
		£A£b.£a£bdsi.£a£bi_d1.eval("£FE0");
		// C :a£bi_d2 eval *blanks
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		// C :a£bi_d3 eval *blanks
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		// C :a£bi_d4 eval *blanks
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		// C :a£bio eval :£fe0
		£A£b.£a£bio.eval(£Fem.£fe0);
		// C :a£bi_ne eval %elem(:£fe0)
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(£Fem.£fe0));
		£A£b.£a£b();
		// C eval :£fe0 = :a£bio
		£Fem.£fe0.eval(£A£b.£a£bio);
	}

	public static class DSSF01 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		/**
		 * Byte at position 369 of the display information structure, compared against the £Key
		 * constants.
		 */
		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;
	}

	/**
	 * FMT1 field layout: "$" fields hold codes, the 35-character "£" fields hold their decoded
	 * descriptions.
	 */
	public static class ua3UFMT1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 15)
		public QCharacter £rasdi00;
		@DataDef(length = 10)
		public QCharacter w$funz00;
		@DataDef(length = 35)
		public QCharacter w£funz;
		@DataDef(length = 10)
		public QCharacter w$meto00;
		@DataDef(length = 35)
		public QCharacter w£meto;
		@DataDef(length = 10)
		public QCharacter w$nure00;
		@DataDef(length = 35)
		public QCharacter w£nure;
		@DataDef(length = 10)
		public QCharacter w$impe00;
		@DataDef(length = 35)
		public QCharacter w£impe;
		@DataDef(length = 1)
		public QCharacter w$livc;
		@DataDef(length = 15)
		public QCharacter w$atti;
		@DataDef(length = 35)
		public QCharacter w£atti;
		@DataDef(length = 1)
		public QCharacter w$reco;
		@DataDef(length = 7)
		public QCharacter w$wfms;
		@DataDef(length = 10)
		public QCharacter w$wffi;
		@DataDef(length = 2)
		public QCharacter w$wfcm;
		@DataDef(length = 1)
		public QCharacter w$fu35;
		@DataDef(length = 1)
		public QCharacter w$fu36;
		/**
		 * Repetition count and the start and end times written by elb1.
		 */
		@DataDef(precision = 6)
		public QDecimal w$nues00;
		@DataDef(precision = 6)
		public QDecimal w$tiin00;
		@DataDef(precision = 6)
		public QDecimal w$tifi00;
		@DataDef(length = 76)
		public QCharacter w$mesv;

		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;
	}

	/**
	 * Four 10-character screen fields overlaid on £mdvto.
	 */
	public static class ProgramFields extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 10)
		public QCharacter w$funz;
		@DataDef(length = 10)
		public QCharacter w$meto;
		@DataDef(length = 10)
		public QCharacter w$nure;
		@DataDef(length = 10)
		public QCharacter w$impe;
	}

	/**
	 * Calls the workflow routine as many times as requested, timing the run,
	 * and copies its results to the screen fields
	 */
	public void elb1() {

		// C :w$nues ifeq 0
		if (tstwfc0v.get().w$nues.eq(0)) {
			// C eval :w$nues = 1
			tstwfc0v.get().w$nues.eval(1);
		}

		// C :w$tiin time
		tstwfc0v.get().w$tiin.time();

		// C 1 do :w$nues :i
		repetitionCounter.eval(1);
		// Inputs are reloaded on every pass, so each repetition starts from the screen values even
		// if £wfc rewrites its parameters.
		while (qRPJ.qRunnable() && repetitionCounter.le(tstwfc0v.get().w$nues)) {
			£Wfc.£wfcfu.movel(programFields.w$funz, true);
			£Wfc.£wfcme.movel(programFields.w$meto, true);
			£Wfc.£wfclc.movel(£ufmt1.w$livc, true);
			£Wfc.£wfcdi.£wfcat.movel(£ufmt1.w$atti, true);
			£Wfc.£wfcdi.£wfcim.movel(programFields.w$impe, true);
			£Wfc.£wfc();
			repetitionCounter.plus(1);
		}

		// C :w$tifi time
		tstwfc0v.get().w$tifi.time();

		£ufmt1.w$atti.movel(wfatti.f4nure);
		£if1cd.movel(£ufmt1.w$atti, true);
		// C exsr £if1
		£if1();
		£ufmt1.w£atti.movel(£if1de, true);

		// The function and method the routine leaves behind replace the entered ones, so the next
		// cycle shows them.
		programFields.w$funz.movel(£Wfc.£wfcfu);
		programFields.w$meto.movel(£Wfc.£wfcme);
		£ufmt1.w$wffi.movel(£Wfc.£wfcfi);

		£ufmt1.w$wfms.movel(£Wfc.£wfcms);
		£ufmt1.w$wfcm.movel(£Wfc.£wfccm);
		£ufmt1.w$fu35.movel(£Fun.£fund1.£fun35);
		£ufmt1.w$fu36.movel(£Fun.£fund1.£fun36);

		// A message from the routine is displayed and sets 60, so ctf1 in the next cycle keeps the
		// cycle from running until it is cleared.
		if (£Wfc.£wfcms.ne(RPJProgramSupport.Specials.BLANKS)) {
			£Dms.£dmsme.movel(£Wfc.£wfcms);
			£Dms.£dmsfi.movel(£Wfc.£wfcfi);
			£Dms.£dmsc2();
			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			£Dms.£dmsc4();
			£ufmt1.w$mesv.movel(£Dms.£dms1m);
		} else if (£Wfc.£wfcfu.eq("CLEAR") || £Wfc.£wfcfu.eq("DERIV") || £ufmt1.w$reco.ne("")) {
			fpre();
			£ufmt1.w$reco.clear();
		}
	}

}
