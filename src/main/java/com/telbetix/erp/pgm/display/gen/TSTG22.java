/*
 * Drives interactive tests of the £G22 module. A screen loop lets the user set a function, method,
 * three input values, an iteration count and nine £G22 parameters, which live in camValues and are
 * edited through £G11 (con1). elb1 runs £g22 the requested number of times, bracketed by B£TIM0
 * timing calls, and shows the outputs and any message. State is shared through programData,
 * formatOne, camValues and the indicators: 10 blocks the run for the current pass, 60 signals an
 * error message, and 35 and 37 flag errors from called programs. The screen is shown either
 * through the native display format or through the UIA screen builder, depending on £inzjt. On
 * exit the parameters are written back to programData and £uimdv is called again.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.XX.gen.TSTG220V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3G11;
import com.telbetix.erp.module.Bua3.gen.ua3G22;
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
 * 
 * Il programma in oggetto esegue i test del programma 
 * di emulazione a pluggette: £G22   
 */
@Program(name = "TSTG22")
public class TSTG22 extends RPJProgram {

	private static final long serialVersionUID = 1L;

	/**
	 * Labels used with qJump/qLabel inside ctf1 and con1.
	 */
	public enum TAG {
		G9CTF1, G9CON1
	}

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private RPJDisplaySupport qDSP;

	@Inject
	protected ua3MUB muModule;
	@Inject
	private ua3Bua3 bModule;
	/** Modulo messaggistica */
	@Inject
	private ua3DMS messageModule;
	@Inject
	private ua3G11 g11Module;
	@Inject
	private ua3Aua3B archiveBridge;
	/** Tasti di funzione */
	@Inject
	private ua3KEY keyModule;

	/** Screen builder */
	@Inject
	private ua3UIA uiaModule;

	@Inject
	protected ua3MDV mdvModule;

	@Inject
	private ua3VEDSR vedsrModule;

	@Inject
	private ua3G22 g22Module;

	@FileDef(info = "dssf01", userOpen = true)
	protected QDisplay<TSTG220V> tstg220v;

	/**
	 * Program name, passed as the object code in both archive reads in £iniztr.
	 */
	@DataDef(length = 10, value = "TSTG22    ")
	private QCharacter u13mb;

	@DataDef(length = 10, value = "SMEUTI    ")
	private QCharacter u13fi;

	/**
	 * Three 50-character rows; row 1 is passed to £G11 as the title in con1 and can be replaced
	 * from the archive in £iniztr.
	 */
	@DataDef(length = 50, values = { "Condizioni di esecuzione" }, dimension = 3)
	private QArray<QCharacter> executionConditions;

	/**
	 * One descriptor row per £G22 parameter. Rows 1 to 9 are in the same order as camValues slots
	 * 1 to 9 that elb1 passes to £g22, for example row 6 (£G22OE) matches slot 6. The table is
	 * passed whole to £G11 in con1 and can be reloaded in £iniztr.
	 */
	@DataDef(length = 70, values = { "Formato Input         £G22IF  V2TI_I1             00001",
			"Formato output        £G22OF  V2TI_I1             00001", "Codice orario         £G22OR  TAOLG               00003",
			"Tipo Risorsa Calend.  £G22TG  TATRG               00003", "Codice risorsa        £G22CR  &E04,01,07          00015",
			"Ora editata           £G22OE  **                  00015", "Gestione Mezzanotte   £G22MZ  V2SI/NO             00001",
			"Sostit.C/S Input      £G22IS  V2SU_TE             00001", "Sostit.C/S Output     £G22OS  V2SU_TE             00001" },
			dimension = 100)
	private QArray<QCharacter> attributes;

	/**
	 * Parameter values edited by £G11, indexed from 1 like attributes; slot 6 is filled only from
	 * the £g22 edited-time output.
	 */
	@DataDef(length = 20, dimension = 100)
	private QArray<QCharacter> camValues;

	@DataDef(precision = 20, scale = 5, packed = true, dimension = 100)
	private QArray<QDecimal> decimalValues;

	private DSSF01 dssf01;

	/** Campi utilizzati nel lavoro interno alla dspf 1 */
	@DataDef(initialized = true)
	private ua3UFMT1 formatOne;

	private MEDAV00F medav;

	/** Dati programma */
	@DataDef(length = 300, initialized = true)
	@Overlay(name = "£mdvto")
	private ua3MDVTO programData;

	@DataDef(length = 300, initialized = true)
	private ua3MDVT2 programDataTwo;

	@DataDef(length = 300, initialized = true)
	private ua3MDVT1 programDataOne;

	@DataDef(length = 20)
	private QCharacter indicatorBuffer;

	@DataDef(length = 10)
	private QCharacter navaz;

	@DataDef(length = 7)
	private QCharacter navrc;

	/**
	 * Passed to B£TIM0; £tim skips the call when it equals 1.
	 */
	@DataDef(precision = 6, packed = true)
	private QDecimal timne;
	@DataDef(precision = 11, packed = true)
	private QDecimal muTstg22Two;

	/** Contatore cicli */
	@DataDef(precision = 11, packed = true)
	private QDecimal muTstg22One;

	@DataDef(length = 10)
	private QCharacter pdsNp;

	/** Indicatore */
	@DataDef(length = 1)
	private QCharacter in35;

	@Main
	public void _main() {

		// Only slot 1 is seeded from programData at start; the other slots get values only when
		// con1 accepts edits from £G11, or from elb1 for slot 6.
		camValues.get(1).movel(programData.w$22if);

		/* Setto i valori editati da utilizzare nella dspf */
		£uimdv();

		/* Cartella test e anteprima variabili di ingresso */
		this.ctf1();

		/* Disattivo le spie di errore */
		this.£ofv();

		// Counts passes of the outer loop; it is incremented at the end of each full pass, so a
		// pass that ends with F03/F12 is not counted.
		muTstg22One.eval(1);

		/* Esecuzione elaborazione pluggette */
		while (qRPJ.qRunnable()) {

			// Any job type other than "L" uses the native display format. "L" builds the screen
			// through UIA, copying fields into formatOne, showing it with EXFMT, then copying the
			// returned values back.
			if (muModule.£inzds.£inzjt.ne("L")) {

				/* Testata */
				(tstg220v.get()).fmt1.show();
			} else {

				uiaModule.£uiads.£uiaks.eval("                    ");
				uiaModule.£uiads.£uiaid.movel("FMT1", true);
				uiaModule.£uiads.£uiatf.movel("R", true);

				formatOne.£rasdi00.movel(bModule.b£1$ds.£rasdi);
				formatOne.w$funz00.movel(programData.w$funz);
				formatOne.w$meto00.movel(programData.w$meto);
				formatOne.w$cond00.movel(programData.w$cond);
				formatOne.w$vai100.movel(programData.w$vai1);
				formatOne.w$vai200.movel(programData.w$vai2);
				formatOne.w$vai300.movel(programData.w$vai3);
				formatOne.w$vao100.movel((tstg220v.get()).w$vao1);
				formatOne.w$vao200.movel((tstg220v.get()).w$vao2);
				formatOne.w$vao300.movel((tstg220v.get()).w$vao3);
				formatOne.w$nues00.movel((tstg220v.get()).w$nues);

				uiaModule.£uiads.£uiad1.movel(formatOne, true);

				/* SCREEN BUILDER */
				uiaModule.£uiads.£uiaop.movel("EXFMT", true);
				uiaModule.£uia();

				// formatOne must be reloaded from the UIA buffer before the copy-back below;
				// otherwise the values typed by the user would be lost and programData would
				// receive its own old values.
				formatOne.movel(uiaModule.£uiads.£uiad1, true);

				bModule.b£1$ds.£rasdi.movel(formatOne.£rasdi00);
				programData.w$funz.movel(formatOne.w$funz00);
				programData.w$meto.movel(formatOne.w$meto00);
				programData.w$cond.movel(formatOne.w$cond00);
				programData.w$vai1.movel(formatOne.w$vai100);
				programData.w$vai2.movel(formatOne.w$vai200);
				programData.w$vai3.movel(formatOne.w$vai300);
				(tstg220v.get()).w$vao1.movel(formatOne.w$vao100);
				(tstg220v.get()).w$vao2.movel(formatOne.w$vao200);
				(tstg220v.get()).w$vao3.movel(formatOne.w$vao300);
				(tstg220v.get()).w$nues.movel(formatOne.w$nues00);
			}

			/* Termino il programma sia su F03 che su F12 */
			if (dssf01.£key.eq(keyModule.£f03.byteValue()) || dssf01.£key.eq(keyModule.£f12.byteValue())) {
				// Leaves the loop before ctf1 or elb1 can run on the exit key, going straight to
				// the save steps below.
				break;
			}

			// A non-blank w$risc is handed to B£MDV5 with programData and then blanked so it is
			// not sent again on the next pass. During that pass, key handling and the £G22 run are
			// skipped.
			if (formatOne.w$risc.ne(RPJProgramSupport.Specials.BLANKS)) {
				pdsNp.eval(muModule.£mu_£pds_1.£pdsnp);
				qRPJ.qCall("B£MDV5", new QData[] { pdsNp, formatOne.w$risc, programData, in35 });
				formatOne.w$risc.movel(RPJProgramSupport.Specials.BLANKS);
			} else {

				/* Valuto i tasti funzionali digitati dall'utente */
				this.ctf1();

				/* Elaboro solo se gli indicatori 10 e 60 sono spenti */
				if (qRPJ.qIN.get(10).eq(RPJProgramSupport.Specials.OFF) && qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.OFF)) {
					// Indicator 10 stays on if ctf1 handled a function key or con1 processed a
					// pending condition request, and 60 stays on after an error message. In either
					// case the test run waits for the next pass.
					this.elb1();
				}
			}

			/* Incremento del contatore delle iterazioni interne */
			muTstg22One.plus(1);
		}
		;

		// Slots 2-5 and 7-9 are refreshed from programData and then written back, while slot 1
		// carries whatever the loop left in it. Slot 6 (edited time) is never saved, because
		// ua3MDVTO has no position for it.
		camValues.get(2).movel(programData.w$22of);
		camValues.get(3).movel(programData.w$22or);
		camValues.get(4).movel(programData.w$22tg);
		camValues.get(5).movel(programData.w$22cr);
		camValues.get(7).movel(programData.w$22mz);
		camValues.get(8).movel(programData.w$22is);
		camValues.get(9).movel(programData.w$22os);

		programData.w$22if.movel((QBufferedElement) camValues.get(1));
		programData.w$22of.movel((QBufferedElement) camValues.get(2));
		programData.w$22or.movel((QBufferedElement) camValues.get(3));
		programData.w$22tg.movel((QBufferedElement) camValues.get(4));
		programData.w$22cr.movel((QBufferedElement) camValues.get(5));
		programData.w$22mz.movel((QBufferedElement) camValues.get(7));
		programData.w$22is.movel((QBufferedElement) camValues.get(8));
		programData.w$22os.movel((QBufferedElement) camValues.get(9));

		/* Setto i valori editati da utilizzare nella dspf */
		this.£uimdv();

		qRPJ.qINLR.eval(RPJProgramSupport.Specials.ON);
		// Under UIA ("L"), and unless £uiano is "1", one more £uia call is made with type "L"
		// after LR has been set.
		if (qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON) && muModule.£inzds.£inzjt.eq("L") && uiaModule.£uiano.ne("1")) {
			if (qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON)) {
				uiaModule.£uiads.£uiatf.movel("L", true);
			}
			;
			if (qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON)) {
				uiaModule.£uia();
			}
			;
			qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON);
		}
	}

	/**
	 * Richiamo del modulo MDV
	 */
	public void £uimdv() {
		mdvModule.£mdvpv.ne(0);
		// Refreshes the values through the MDV module; called both before the first screen and
		// after the loop.
		mdvModule.£mdv();
	}

	/**
	 * Indicatori spia di errore
	 */
	public void £ofv() {
		// Fills the 20-character buffer with '0' and spreads it across indicators from 60 onward,
		// so 60 through 79 all end up off.
		indicatorBuffer.move(qRPJ.qAll("0"));
		qRPJ.qIN.movea(60, indicatorBuffer);
	}

	/**
	 * Richiamo la pagina di navigazione su chiave
	 */
	public void £nav() {
		// A blank navaz defaults to the program name from the program status data, so B£NAV0
		// always receives a key.
		if (navaz.eq(RPJProgramSupport.Specials.BLANKS)) {
			navaz.movel(muModule.£mu_£pds_1.£pdsnp);
		}
		;
		// When ££b£2j is "1", indicator 35 is passed to B£NAV0 to receive its error state;
		// otherwise 35 is forced off and the call is made without it. In both cases B£NAV0 runs
		// only while qINKB is on.
		if (bModule.b£2$ds.££b£2j.eq("1")) {
			if (qDSP.qINKB.eq(RPJProgramSupport.Specials.ON)) {
				navrc.eval(RPJProgramSupport.Specials.BLANKS);
				qRPJ.qCall("B£NAV0", new QData[] { navaz, navrc }, qRPJ.qIN.get(35));
			}
			;
		} else {
			qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
			if (qDSP.qINKB.eq(RPJProgramSupport.Specials.ON)) {
				navrc.eval(RPJProgramSupport.Specials.BLANKS);
				qRPJ.qCall("B£NAV0", new QData[] { navaz, navrc });
			}
			;
		}
		;
	}

	/**
	 * Trattamento intervallo di tempo
	 */
	public void £tim() {
		// timne is set from the iteration count in elb1, so a single iteration (timne 1) skips
		// timing, while 500 iterations call B£TIM0 before and after the loop. As in £nav,
		// indicator 37 is passed only when ££b£2j is "1".
		if (timne.ne(1)) {
			if (bModule.b£2$ds.££b£2j.eq("1")) {
				qRPJ.qCall("B£TIM0", new QData[] { timne }, qRPJ.qIN.get(37));
			} else {
				qRPJ.qIN.get(37).eval(RPJProgramSupport.Specials.OFF);
				qRPJ.qCall("B£TIM0", new QData[] { timne });
			}
			;
		}
		;
	}

	/**
	 * Cartella test e anteprima variabili di ingresso
	 */
	public void ctf1() {

		/* Setto il numero di iterazioni da eseguire */
		if ((tstg220v.get()).w$nues.eq(0)) {
			(tstg220v.get()).w$nues.eval(1);
		}

		/* Disattivo le spie di errore se sono state precedentemente attivate */
		this.£ofv();

		// Indicator 10 starts on and is turned off only by the final else. Each recognised key
		// therefore leaves it on, which keeps _main from running elb1 on that pass.
		qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);

		/* Seleziono l'operatività da svolgere sul tasto digitato dall'utente */
		if (dssf01.£key.eq(keyModule.£f02.byteValue())) {
			// Each handled key jumps to G9CTF1, skipping the £dmsc1 call and con1 below, so a key
			// press never also processes pending execution conditions.
			this.£nav();
			qRPJ.qJump(TAG.G9CTF1);

		} else if (dssf01.£key.eq(keyModule.£f22.byteValue())) {
			messageModule.£dmsc3();
			qRPJ.qJump(TAG.G9CTF1);

		} else if (dssf01.£key.eq(keyModule.£f05.byteValue())) {
			// F05 toggles indicator 42 on each press: off becomes on, on becomes off.
			if (qRPJ.qIN.get(42).ne(RPJProgramSupport.Specials.ON)) {
				qRPJ.qIN.get(42).eval(RPJProgramSupport.Specials.ON);
			} else {
				qRPJ.qIN.get(42).eval(RPJProgramSupport.Specials.OFF);
			}
			;
			qRPJ.qJump(TAG.G9CTF1);

		} else if (dssf01.£key.eq(keyModule.£f04.byteValue())) {
			this.con1();
			qRPJ.qJump(TAG.G9CTF1);

		} else if (dssf01.£key.eq(keyModule.£f16.byteValue())) {
			// F16 calls £vedsr for "£G22"; a return code of "1" raises message BAS0105 and sets
			// indicator 60, so the message is shown at G9CTF1.
			vedsrModule.£vedsm.movel("£G22");
			this.vedsrModule.£vedsr();
			if (vedsrModule.£vedrc.eq("1")) {
				messageModule.£dmsme.movel("BAS0105");
				this.messageModule.£dmsc2();
				qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			}
			;
			qRPJ.qJump(TAG.G9CTF1);

		} else {
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.OFF);
		}

		/* Al tasto F10 non eseguo le condizioni di esecuzione */
		messageModule.£dmsc1();
		// Any key other than F10, including Enter, processes pending execution conditions through
		// con1.
		if (dssf01.£key.ne(keyModule.£f10.byteValue())) {
			this.con1();
		}

		qRPJ.qLabel(TAG.G9CTF1);

		// With indicator 60 on, whether set here by F16 or left from elsewhere, the message text
		// is fetched and placed in w$mesv for the screen.
		if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
			messageModule.£dmsc4();
		}
		if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
			formatOne.w$mesv.movel(messageModule.£dms1m);
		}
	}

	/**
	 * Condizioni di esecuzione
	 */
	public void con1() {

		// A non-blank w$cond is a one-shot request. It sets indicator 10 so the test does not run
		// on the same pass, and it is blanked at the end so £G11 opens only once per request.
		if (programData.w$cond.ne(RPJProgramSupport.Specials.BLANK)) {
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);

			g11Module.£funfu.movel("GES", true);
			g11Module.£funme.movel("MOD", true);

			g11Module.£11a.movel(attributes, true);
			g11Module.£11m.movel(camValues, true);

			g11Module.£11n.movel(decimalValues, true);
			g11Module.£11int.movel((QBufferedElement) executionConditions.get(1), true);

			g11Module.£g11();

			// The values edited in £G11 are taken only when indicator 35 is off after the call;
			// otherwise camValues and decimalValues keep their previous contents.
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
				camValues.movea(g11Module.£11m, true);
				decimalValues.movel(g11Module.£11n);
			}
			;

			programData.w$cond.movel(RPJProgramSupport.Specials.BLANK);
		}
		qRPJ.qLabel(TAG.G9CON1);
	}

	/**
	 * Elaborazione pluggette
	 */
	public void elb1() {

		formatOne.w$22ms.movel(RPJProgramSupport.Specials.BLANKS);
		formatOne.w$22fi.movel(RPJProgramSupport.Specials.BLANKS);
		formatOne.w$22cm.movel(RPJProgramSupport.Specials.BLANKS);
		formatOne.w$2235.movel(RPJProgramSupport.Specials.BLANKS);
		formatOne.w$2236.movel(RPJProgramSupport.Specials.BLANKS);

		g22Module.£g22fu.movel(programData.w$funz);
		g22Module.£g22me.movel(programData.w$meto);
		// eval is used for the three numeric input values, while movel is used for the character
		// fields.
		g22Module.£g22i1.eval(programData.w$vai1);
		g22Module.£g22i2.eval(programData.w$vai2);
		g22Module.£g22i3.eval(programData.w$vai3);

		g22Module.£g22if.movel((QBufferedElement) camValues.get(1));
		g22Module.£g22of.movel((QBufferedElement) camValues.get(2));
		g22Module.£g22or.movel((QBufferedElement) camValues.get(3));
		g22Module.£g22tg.movel((QBufferedElement) camValues.get(4));
		g22Module.£g22cr.movel((QBufferedElement) camValues.get(5));
		g22Module.£g22oe.movel((QBufferedElement) camValues.get(6));
		g22Module.£g22mz.movel((QBufferedElement) camValues.get(7));
		g22Module.£g22is.movel((QBufferedElement) camValues.get(8));
		g22Module.£g22os.movel((QBufferedElement) camValues.get(9));

		// The loop below runs £g22 while muTstg22Two is at most w$nues: with w$nues 3 it runs for
		// counts 1, 2 and 3 and stops at 4.
		timne.eval((tstg220v.get()).w$nues);
		£tim();
		muTstg22Two.eval(1);

		/* Eseguo £G22 per il numero di iterazioni richiesto */
		while (qRPJ.qRunnable() && muTstg22Two.le((tstg220v.get()).w$nues)) {

			g22Module.£g22();

			muTstg22Two.plus(1);

		}
		;

		// The second £tim call closes the timing interval opened before the loop, with the same
		// timne value.
		£tim();

		// Inputs are copied back because £g22 may change them, so the next run starts from the
		// values it left.
		programData.w$vai1.eval(g22Module.£g22i1);
		programData.w$vai2.eval(g22Module.£g22i2);
		programData.w$vai3.eval(g22Module.£g22i3);

		(tstg220v.get()).w$vao1.eval(g22Module.£g22o1);
		(tstg220v.get()).w$vao2.eval(g22Module.£g22o2);
		(tstg220v.get()).w$vao3.eval(g22Module.£g22o3);

		programData.w$funz.movel(g22Module.£g22fu);
		programData.w$meto.movel(g22Module.£g22me);

		// The edited time returned by £g22 goes to slot 6, which is sent back as £g22oe on the
		// next run and to £G11 in con1.
		camValues.get(6).movel(g22Module.£g22oe);

		formatOne.w$22ms.movel(g22Module.£g22ms);
		formatOne.w$22fi.movel(g22Module.£g22fi);
		formatOne.w$22cm.movel(g22Module.£g22cm);
		formatOne.w$2235.movel(g22Module.£g2235);
		formatOne.w$2236.movel(g22Module.£g2236);

		// A non-blank £g22 message sets indicators 60 and 10, so the next pass in _main does not
		// run the test again until the error indicators are cleared.
		if (g22Module.£g22ms.ne(RPJProgramSupport.Specials.BLANKS)) {
			messageModule.£dmsme.movel(g22Module.£g22ms);
			messageModule.£dmsc2();
			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			messageModule.£dmsc4();
			formatOne.w$mesv.movel(messageModule.£dms1m);

		}
		;
	}

	/**
	 * Inizializzazione programma
	 *
	 */
	public void £inizi() {
		/*
		 * Prima di invocare UIA ho la necessità di settare la data versione di
		 * riferimento del modulo
		 */
		uiaModule.£uia00();

		// The version value must be set after £uia00, as the preceding comment requires, and
		// before any £uia call.
		uiaModule.£uiads.£uiafi.movel("TSTG220V", true);
		uiaModule.£uiads.£uialv.eval("00592219112016");

		// The native display file is opened only for job type "I".
		if (muModule.£inzds.£inzjt.eq("I")) {
			tstg220v.open();
		}
		;

		// Execution conditions and attributes are reloaded from the archive only when ££b£2i names
		// a library.
		if (bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) {
			£iniztr();
		}
	}

	public void £iniztr() {

		/* Prima chiamata: condizioni di esecuzione */
		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(u13mb);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("TXT");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("INT");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bio.eval(executionConditions);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(executionConditions));

		archiveBridge.£a£b();
		executionConditions.eval(archiveBridge.£a£bio);

		/* Seconda chiamata: attributi */
		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(u13mb);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("£G11_A");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("ATR");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bio.eval(attributes);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(attributes));

		archiveBridge.£a£b();
		attributes.eval(archiveBridge.£a£bio);
	}

	/**
	 * Overlay of the display status data; only the 1-byte key at position 369 is mapped, and it is
	 * compared against keyModule codes.
	 */
	public static class DSSF01 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;
	}

	/**
	 * Screen buffer exchanged with UIA. Fields ending in 00 mirror programData and the display
	 * fields, and the remaining ones hold £G22 results and messages.
	 */
	public static class ua3UFMT1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 15)
		public QCharacter £rasdi00;

		/**
		 * When filled in on the screen, this value is sent to B£MDV5 and then cleared by _main.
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

		@DataDef(length = 1)
		public QCharacter w$cond00;

		@DataDef(precision = 11, scale = 4)
		public QDecimal w$vai100;

		@DataDef(precision = 11, scale = 4)
		public QDecimal w$vai200;

		@DataDef(precision = 11, scale = 4)
		public QDecimal w$vai300;

		@DataDef(precision = 11, scale = 4)
		public QDecimal w$vao100;

		@DataDef(precision = 11, scale = 4)
		public QDecimal w$vao200;

		@DataDef(precision = 11, scale = 4)
		public QDecimal w$vao300;

		@DataDef(length = 1)
		public QCharacter w$2235;

		@DataDef(length = 1)
		public QCharacter w$2236;

		@DataDef(length = 7)
		public QCharacter w$22ms;

		@DataDef(length = 10)
		public QCharacter w$22fi;

		@DataDef(length = 2)
		public QCharacter w$22cm;

		@DataDef(precision = 6)
		public QDecimal w$nues00;

		@DataDef(length = 76)
		public QCharacter w$mesv;

		/**
		 * Mapped at position 2499 of the buffer, past all the named fields above.
		 */
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;
	}

	/**
	 * Layout of the first 80 bytes of programData: function 1-10, method 11-20, condition flag 21,
	 * parameter codes 22-45 and 79-80, and three 11-digit inputs at 46, 57 and 68.
	 */
	public static class ua3MDVTO extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 10)
		@Overlay(position = 1)
		public QCharacter w$funz;

		@DataDef(length = 10)
		@Overlay(position = 11)
		public QCharacter w$meto;

		@DataDef(length = 1)
		@Overlay(position = 21)
		public QCharacter w$cond;

		@DataDef(length = 1)
		@Overlay(position = 22)
		public QCharacter w$22if;

		@DataDef(length = 1)
		@Overlay(position = 23)
		public QCharacter w$22of;

		@DataDef(length = 3)
		@Overlay(position = 24)
		public QCharacter w$22or;

		@DataDef(length = 3)
		@Overlay(position = 27)
		public QCharacter w$22tg;

		@DataDef(length = 15)
		@Overlay(position = 30)
		public QCharacter w$22cr;

		@DataDef(length = 1)
		@Overlay(position = 45)
		public QCharacter w$22mz;

		@DataDef(precision = 11, scale = 4)
		@Overlay(position = 46)
		public QDecimal w$vai1;

		@DataDef(precision = 11, scale = 4)
		@Overlay(position = 57)
		public QDecimal w$vai2;

		@DataDef(precision = 11, scale = 4)
		@Overlay(position = 68)
		public QDecimal w$vai3;

		@DataDef(length = 1)
		@Overlay(position = 79)
		public QCharacter w$22is;

		@DataDef(length = 1)
		@Overlay(position = 80)
		public QCharacter w$22os;
	}

	/**
	 * Defines no fields; it is only a 300-byte block.
	 */
	public static class ua3MDVT2 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
	}

	public static class ua3MDVT1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
	}

}
