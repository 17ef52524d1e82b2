/*
 * Drives a screen that gathers a function, method, command, job queue, message queue, user and
 * data fields, checks them, and then passes them to q01Module.£q01 a chosen number of times,
 * showing its results back on the screen. _main loops until F03 or F12. Each turn it either shows
 * fmt1 directly or, when muModule.£inzds.£inzjt is "L", runs the screen through uiaModule with
 * screenRecord copied in and out. It then either hands a request in w$risc to B£MDV5 or calls
 * ctf1. ctf1 handles function keys and, through con1, validates fields, turning on indicator 60
 * plus a field indicator for each error and indicator 10 to ask for a redisplay; elb1 runs only
 * when both 10 and 60 are off. The qIN indicators and the mdvOutput and screenRecord structures
 * are the state all routines share.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.XX.gen.TSTQ010V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3CKO;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3VEDSR;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3KEY;
import com.telbetix.erp.module.XX.gen.ua3MDV;
import com.telbetix.erp.module.XX.gen.Q01Module;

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

/**
 * The injected modules expose public data structures that are set before each call and read after
 * it, so the order of assignments around every module call matters.
 */
@Program(name = "TSTQ01")
public class TSTQ01 extends RPJProgram {
	private static final long serialVersionUID = 1L;

	/**
	 * Supplies the qIN indicator array, the qINLR last-record indicator and the qCall, qJump and
	 * qLabel operations; indicators 10, 35, 36 and 60 through 79 carry control between the
	 * routines.
	 */
	@Inject
	private RPJProgramSupport programSupport;

	/**
	 * Only its qINKB indicator is read, in £nav, to decide whether B£NAV0 is called.
	 */
	@Inject
	private RPJDisplaySupport displaySupport;

	// Moduli
	@Inject protected ua3MUB muModule;
	@Inject private ua3Bua3 bModule;
	@Inject private ua3Aua3B archiveBridge;
	/**
	 * Takes its input in £q01dsi, which elb1 fills field by field, and returns results in £q01dso,
	 * which elb1 copies to the wo* screen fields.
	 */
	@Inject private Q01Module q01Module;
	/**
	 * Used in a fixed pattern: a message id goes into £dmsme and £dmsc2 reports it; ctf1 calls
	 * £dmsc1 before validation and, when indicator 60 is on, calls £dmsc4 and then reads £dms1m
	 * into the screen message line.
	 */
	@Inject private ua3DMS messageModule;
	@Inject private ua3KEY keyModule;
	/**
	 * Called with a code in £deccd, a type in £dectp and a parameter in £decpa. After £dec, the
	 * code here treats indicator 35 on as a rejected value; otherwise it reads the code back from
	 * £deccd and, for w$b£b, the text from £decde.
	 */
	@Inject private ua3DEC decimalModule;
	@Inject private ua3FUN functionModule;
	@Inject private ua3UIA uiaModule;
	@Inject private ua3VEDSR vedsrModule;
	@Inject protected ua3MDV mdvModule;
	/**
	 * con1 passes it the function and method codes and the indicator numbers 61 and 62. Afterwards
	 * it treats 61 or 62 on as an error and 36 on as a reason to set indicator 10.
	 */
	@Inject private ua3FEM femModule;
	/**
	 * Checks that an object exists from library £ckol, type £ckot and name £ckon; a positive £ckor
	 * is handled as an error, and otherwise the name is read back from £ckon.
	 */
	@Inject private ua3CKO checkModule;

	// File
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<TSTQ010V> tstq010v;

	/* VARIABILI */

	@DataDef(length = 10, value="TSTQ01    ")
	private QCharacter programName;

	@DataDef(length = 10, value="SMEUTI    ")
	private QCharacter systemLib;

	/**
	 * Two hundred 80-character entries overlaid on the storage named £fe0. The initial rows pair a
	 * 10-character code with a description, and rows whose code starts with a dot list the methods
	 * of the function row above them, such as .INP and .OUT under WRIPAR.
	 */
	@DataDef(dimension = 200, length = 80, values={"INZ       Inizializzazione routine", "CMD       Esecuzione comando", ".          Comando singolo", ".INZ       Apertura lavoro batch e 1° comando", ".CMD       Ripetizione comando", ".END       Chiusura lavoro batch", "WRIPAR    Scrittuara Parametri", ".INP       Dati di Input", ".OUT       Dati di Output", "LETPAR    Lettura Parametri", ".INP       Dati di Input", ".OUT       Dati di Output", "UUID      Universally unique identifier", ".          Generazione", ".JOB       Recupero UUID del job"})
	@Overlay(name="£fe0")
	private QArray<QCharacter> helpTable;

	@DataDef(dimension = 11, precision = 5, packed = true)
	private QArray<QDecimal> key;

	@DataDef(dimension = 500, length = 70)
	private QArray<QCharacter> lineBuffer;

	/**
	 * Its only mapped field, £key, holds the function-key byte that _main and ctf1 compare with
	 * the keyModule values.
	 */
	private DSSF01 dssf01;

	/**
	 * Working copy of the screen: the 00-suffixed fields mirror mdvOutput, b£1$ds and w$nues while
	 * uiaModule shows the screen, the wi* fields are input data, and the wo* fields receive £q01
	 * output.
	 */
	@DataDef(initialized = true)
	private ScreenRecord screenRecord;

	private MEDAV00F medav;

	/**
	 * Holds the values that are passed whole to B£MDV5, that con1 validates and rewrites, and that
	 * elb1 hands to £q01; it is overlaid on the storage named £mdvto.
	 */
	@DataDef(initialized = true, length = 300)
	@Overlay(name = "£mdvto")
	private MdvOutputRecord mdvOutput;

	@DataDef(initialized = true, length = 300)
	private MdvTableTwoRecord mdvTableTwo;

	@DataDef(initialized = true, length = 300)
	private MdvTableOneRecord mdvTableOne;

	/**
	 * Set only when elb1 runs the INZ function, and cleared in £inizi; while it is still cleared,
	 * con1 rejects every function except INZ and UUID with BAS0262.
	 */
	@DataDef(length = 36)
	private QCharacter initUuid;

	/**
	 * Twenty characters that £ofv fills with '0' and moves onto the indicators from 60 on, so one
	 * call switches off 60 through 79.
	 */
	@DataDef(length = 20)
	private QCharacter indicatorBuffer;

	/**
	 * Takes muModule's £pdsnp when blank and is passed with navReturn to B£NAV0; nothing clears
	 * it, so a value once set is reused on later calls.
	 */
	@DataDef(length = 10)
	private QCharacter navArea;

	@DataDef(length = 7)
	private QCharacter navReturn;

	/**
	 * Copied from w$nues in elb1. £tim calls B£TIM0 before and after the query loop only when this
	 * is not 1, so a single run is not timed, including a w$nues of 0 that ctf1 turns into 1. When
	 * ££b£2j is "1", indicator 37 is passed to B£TIM0; otherwise 37 is set off and the call is
	 * made without it.
	 */
	@DataDef(precision = 6, packed = true)
	private QDecimal timeCount;

	/**
	 * Counts from 1 to w$nues; with w$nues 3, £q01 runs three times on input rebuilt from the same
	 * fields, and the loop also stops once qRunnable turns false.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal queryLoopCounter;

	@DataDef(precision = 11, packed = true)
	private QDecimal mainLoopCounter;

	@DataDef(length = 10)
	private QCharacter pdsName;

	@DataDef(length = 1)
	private QCharacter indicator35;

	/* ROUTINE */

	/** Jump labels of ctf1 and con1 */
	public enum TAG {
		/**
		 * ctf1 places this label after its con1 call. The F02, F04, F05, F16 and F22 handlers set
		 * indicator 10 and qJump here, so the remaining key tests, £dmsc1 and con1 are passed over
		 * and only the message step after the label runs. With 10 on, _main does not call elb1 on
		 * that turn.
		 */
		G9CTF1,
		G9CON1;
	}

	/**
	 * £uimdv runs mdvModule.£mdv before the first ctf1 and again after the loop, before qINLR is
	 * set on. ctf1 runs once before the loop, and £ofv then clears indicators 60 through 79, so
	 * the error indicators that first pass raised are off when the loop starts.
	 */
	@Main
	public void _main() {
		/* LOGICA PRINCIPALE */

		/* PRELI */
		£uimdv();

		/* PREG */
		ctf1();

		/* PS */
		£ofv();

		/* INZLOOP */
		mainLoopCounter.eval(1);

		/* MAINLOOP - INIZIO */
		while(programSupport.qRunnable()) {
			/* ELA1 - INIZIO */

			/* IFBATCH */
			if (muModule.£inzds.£inzjt.ne("L")) {
				/* WRTFMT */
				tstq010v.get().fmt1.show();

			} else {
				/* IFAUTO */

				/* INZUIA */
				uiaModule.£uiads.£uiaks.eval("                    ");
				// Each turn sets up uiaModule for format FMT1 with "R" in £uiatf; after the loop
				// an "L" goes there before the last £uia call.
				uiaModule.£uiads.£uiaid.movel("FMT1", true);
				uiaModule.£uiads.£uiatf.movel("R", true);

				/* ASSIGN */
				screenRecord.£rasdi00.movel(bModule.b£1$ds.£rasdi);
				// Values from mdvOutput and b£1$ds are copied into the 00 fields before the screen
				// is handed over and copied back the same way afterwards, so screen edits reach
				// the fields that con1 and elb1 read.
				screenRecord.w$b£b00.movel(mdvOutput.w$b£b);
				screenRecord.w$cmd100.movel(mdvOutput.w$cmd1);
				screenRecord.w$cmd200.movel(mdvOutput.w$cmd2);
				screenRecord.w$jobq00.movel(mdvOutput.w$jobq);
				screenRecord.w$jobql00.movel(mdvOutput.w$jobql);
				screenRecord.w$msgq00.movel(mdvOutput.w$msgq);
				screenRecord.w$msgql00.movel(mdvOutput.w$msgql);
				screenRecord.w$job00.movel(mdvOutput.w$job);
				screenRecord.w$user00.movel(mdvOutput.w$user);
				screenRecord.w$psbm00.movel(mdvOutput.w$psbm);
				screenRecord.w$livc00.movel(mdvOutput.w$livc);
				// w$nues, the count elb1 loops to, lives on the display record and travels through
				// w$nues00 like the other fields.
				screenRecord.w$nues00.movel(tstq010v.get().w$nues);

				/* AIUA */
				uiaModule.£uiads.£uiad1.movel(screenRecord, true);
				// The whole screenRecord goes to uiaModule in £uiad1 with operation EXFMT, and
				// after £uia its contents are moved back into screenRecord.
				uiaModule.£uiads.£uiaop.movel("EXFMT", true);
				uiaModule.£uia();
				screenRecord.movel(uiaModule.£uiads.£uiad1, true);

				/* ASSIGN */
				bModule.b£1$ds.£rasdi.movel(screenRecord.£rasdi00);
				mdvOutput.w$b£b.movel(screenRecord.w$b£b00);
				mdvOutput.w$cmd1.movel(screenRecord.w$cmd100);
				mdvOutput.w$cmd2.movel(screenRecord.w$cmd200);
				mdvOutput.w$jobq.movel(screenRecord.w$jobq00);
				mdvOutput.w$jobql.movel(screenRecord.w$jobql00);
				mdvOutput.w$msgq.movel(screenRecord.w$msgq00);
				mdvOutput.w$msgql.movel(screenRecord.w$msgql00);
				mdvOutput.w$job.movel(screenRecord.w$job00);
				mdvOutput.w$user.movel(screenRecord.w$user00);
				mdvOutput.w$psbm.movel(screenRecord.w$psbm00);
				mdvOutput.w$livc.movel(screenRecord.w$livc00);
				tstq010v.get().w$nues.movel(screenRecord.w$nues00);
			}

			/* IF01 */
			if (dssf01.£key.eq(keyModule.£f03.byteValue()) || dssf01.£key.eq(keyModule.£f12.byteValue())) {
				// F03 or F12 ends the loop before any request or validation runs for that turn;
				// the end steps below still run.
				break;
			}

			/* IFPDR0 */
			if (screenRecord.w$risc.ne(Specials.BLANKS)) {
				/* PDRUN */
				pdsName.eval(muModule.£mu_£pds_1.£pdsnp);
				// A non-blank w$risc sends the pds name, the request, the whole mdvOutput and
				// indicator35 to B£MDV5, and ctf1 and elb1 are skipped on that turn.
				programSupport.qCall("B£MDV5", new QData[] { pdsName, screenRecord.w$risc, mdvOutput, indicator35 });
				// Clearing the request sends the next turn through ctf1 unless the screen supplies
				// a new one.
				screenRecord.w$risc.movel(Specials.BLANKS);

			} else {
				/* ELSE */

				/* CTF1 */
				ctf1();

				/* IFLR */
				if (programSupport.qIN.get(10).eq(Specials.OFF) && programSupport.qIN.get(60).eq(Specials.OFF)) {
					/* ELB1 */
					elb1();
				}
			}

			/* ELA1 - FINE */

			/* MAINLOOP - FINE */
			mainLoopCounter.plus(1);
		}

		/* FINE */

		/* SETON */
		£uimdv();
		// Last-record is set on here without a condition, so the test below depends only on the
		// job type being "L" and £uiano not being "1"; in that case uiaModule gets "L" in £uiatf
		// and one more £uia call.
		programSupport.qINLR.eval(Specials.ON);

		/* IFAUTO */
		if (programSupport.qINLR.eq(Specials.ON) && muModule.£inzds.£inzjt.eq("L") && uiaModule.£uiano.ne("1")) {
			/* SETOFF */
			if(programSupport.qINLR.eq(Specials.ON))
				uiaModule.£uiads.£uiatf.movel("L", true);

			/* INZUIA */
			if(programSupport.qINLR.eq(Specials.ON))
				uiaModule.£uia();

			programSupport.qINLR.eq(Specials.ON);
		}
	}

	/** LOGICA */
	public void £uimdv() {
		/* MDVEXIT */

		/* IFEQ */
		if (mdvModule.£mdvpv.ne(0)) {
		}

		/* MDV */
		mdvModule.£mdv();

	}

	/** LOGICA */
	public void £ofv() {
		/* INZ2 */
		indicatorBuffer.move(programSupport.qAll("0"));
		programSupport.qIN.movea(60, indicatorBuffer);
	}

	/** LOGICA */
	public void £nav() {
		/* NAVIG */

		/* IFBLANK */
		if (navArea.eq(Specials.BLANKS)) {
			/* ASSIGN */
			navArea.movel(muModule.£mu_£pds_1.£pdsnp);
		}

		/* IF */
		if (bModule.b£2$ds.££b£2j.eq("1")) {
			/* IFEQ */
			if (displaySupport.qINKB.eq(Specials.ON)) {
				/* ASSIGN */
				navReturn.eval(Specials.BLANKS);
				// When ££b£2j is "1", indicator 35 is handed to B£NAV0 as an extra argument;
				// otherwise 35 is set off first and the call takes only the two fields. Either
				// call happens only when qINKB is on.
				programSupport.qCall("B£NAV0", new QData[] { navArea, navReturn }, programSupport.qIN.get(35));
			}

		} else {
			/* ELSE */

			/* SETOF */
			programSupport.qIN.get(35).eval(Specials.OFF);

			/* IFEQ */
			if (displaySupport.qINKB.eq(Specials.ON)) {
				/* ASSIGN */
				navReturn.eval(Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[] { navArea, navReturn });
			}
		}

	}

	/** LOGICA */
	public void £tim() {
		/* TIMER */

		/* IFNE */
		if (timeCount.ne(1)) {
			/* IF */
			if (bModule.b£2$ds.££b£2j.eq("1")) {
				/* TIMER */
				programSupport.qCall("B£TIM0", new QData[] { timeCount }, programSupport.qIN.get(37));

			} else {
				/* ELSE */

				/* SETOFF */
				programSupport.qIN.get(37).eval(Specials.OFF);

				/* TIMER */
				programSupport.qCall("B£TIM0", new QData[] { timeCount });
			}
		}

	}

	/** STAND ALONE */
	public void ctf1() {
		/* CTF1 */

		/* IFEQ1 */
		if (tstq010v.get().w$nues.eq(0)) {
			/* ASSIGN */
			tstq010v.get().w$nues.eval(1);
		}

		/* PS */
		£ofv();

		/* SETOF */
		programSupport.qIN.get(10).eval(Specials.OFF);

		/* IF01 */
		if(dssf01.£key.eq(keyModule.£f02.byteValue())) {
			/* NAVIG */
			£nav();

			/* SETON */
			programSupport.qIN.get(10).eval(Specials.ON);

			/* REDISPLAY */
			programSupport.qJump(TAG.G9CTF1);

		}

		/* IF02 */
		if(dssf01.£key.eq(keyModule.£f04.byteValue())) {
			/* SETON */
			programSupport.qIN.get(10).eval(Specials.ON);

			/* REDISPLAY */
			programSupport.qJump(TAG.G9CTF1);

		}

		/* IF03 */
		if(dssf01.£key.eq(keyModule.£f05.byteValue())) {
			/* IFNE */
			if (programSupport.qIN.get(42).ne(Specials.ON)) {
				/* ASSIGN */
				programSupport.qIN.get(42).eval(Specials.ON);

			} else {
				/* ELSE */

				/* ASSIGN */
				programSupport.qIN.get(42).eval(Specials.OFF);
			}

			/* SETON */
			programSupport.qIN.get(10).eval(Specials.ON);

			/* REDISPLAY */
			programSupport.qJump(TAG.G9CTF1);

		}

		/* IF04 */
		if(dssf01.£key.eq(keyModule.£f16.byteValue())) {
			/* ASSIGN */
			vedsrModule.£vedsm.movel("£Q01");

			/* VEDSR */
			vedsrModule.£vedsr();

			/* IFEQ1 */
			if (vedsrModule.£vedrc.eq("1")) {
				/* ASSIGN */
				messageModule.£dmsme.movel("BAS0105");

				/* MSGREPO */
				messageModule.£dmsc2();

				/* SETON */
				programSupport.qIN.get(60).eval(Specials.ON);
			}

			/* SETON */
			programSupport.qIN.get(10).eval(Specials.ON);

			/* REDISPLAY */
			programSupport.qJump(TAG.G9CTF1);

		}

		/* IF05 */
		if(dssf01.£key.eq(keyModule.£f22.byteValue())) {
			/* CANCELM */
			messageModule.£dmsc3();

			/* SETON */
			programSupport.qIN.get(10).eval(Specials.ON);

			/* REDISPLAY */
			programSupport.qJump(TAG.G9CTF1);

		}

		/* PREPARE */
		messageModule.£dmsc1();

		/* IFNE */
		if (dssf01.£key.ne(keyModule.£f10.byteValue())) {
			/* CON1 */
			con1();
		}

		/* LABEL */
		programSupport.qLabel(TAG.G9CTF1);

		/* IFEQ */
		if (programSupport.qIN.get(60).eq(Specials.ON)) {
			/* SGROUT */
			messageModule.£dmsc4();
		}

		/* IFEQ */
		if (programSupport.qIN.get(60).eq(Specials.ON)) {
			/* ASSIGN */
			screenRecord.w$mesv.movel(messageModule.£dms1m);
		}

	}

	/** LOGICA */
	public void con1() {
		/* CON1 */

		/* FEM */

		/* ASSIGN */
		femModule.£fem$f.movel(screenRecord.w$funz);
		femModule.£fem$m.movel(screenRecord.w$meto);
		// The indicator numbers 61 and 62 are passed as values for £fem; right after the call,
		// either indicator being on turns on 60.
		femModule.£fem1.eval(61);
		femModule.£fem2.eval(62);

		/* CALLFEM */
		femModule.£fem();

		/* IFEQ */
		if (programSupport.qIN.get(36).eq(Specials.ON)) {
			/* SETON */
			programSupport.qIN.get(10).eval(Specials.ON);
		}

		/* ASSIGN */
		screenRecord.w$funz.movel(femModule.£fem$f);
		// The codes are read back from £fem$f and £fem$m, and the longer £fem£f and £fem£m values
		// go into w£funz and w£meto.
		screenRecord.w$meto.movel(femModule.£fem$m);
		screenRecord.w£funz.movel(femModule.£fem£f);
		screenRecord.w£meto.movel(femModule.£fem£m);

		/* IFEQ */
		if (programSupport.qIN.get(61).eq(Specials.ON) || programSupport.qIN.get(62).eq(Specials.ON)) {
			/* SETON */
			programSupport.qIN.get(60).eval(Specials.ON);
		}

		/* CLEAR */
		screenRecord.w£b£b.clear();

		/* VALBNA */

		/* IFNE */
		if (mdvOutput.w$b£b.ne("")) {
			/* IFNE */
			if (mdvOutput.w$b£b.ne("*CURRENT")) {
				/* ASSIGN */
				decimalModule.£deccd.eval(mdvOutput.w$b£b);
				// Type S0 decodes the w$b£b value; when it equals *CURRENT, the decode and its
				// error path are skipped.
				decimalModule.£dectp.eval("S0");
				decimalModule.£decpa.eval("");

				/* CODEDECO2 */
				decimalModule.£dec();

				/* IFEQ */
				if (programSupport.qIN.get(35).eq(Specials.ON)) {
					/* ASSIGN */
					messageModule.£dmsme.movel("BAS0001");

					/* MSGREPO */
					messageModule.£dmsc2();

					/* SETON */
					programSupport.qIN.get(60).eval(Specials.ON);
					// Each check pairs 60 with its own indicator: 63 for w$b£b, 64 for the
					// command, 66 and 65 for the job queue library and name, 68 and 67 for the
					// message queue library and name, 70 for the user, 73 for input data, and 61
					// for the missing UUID.
					programSupport.qIN.get(63).eval(Specials.ON);

				} else {
					/* ELSE */

					/* ASSIGN */
					mdvOutput.w$b£b.eval(decimalModule.£deccd);
					// On success, the decoded code replaces the entry and its text goes into
					// w£b£b, which was cleared above, so a rejected or skipped value leaves it
					// blank.
					screenRecord.w£b£b.eval(decimalModule.£decde);

					/* IFEQ */
					if (programSupport.qIN.get(36).eq(Specials.ON)) {
						/* SETON */
						programSupport.qIN.get(10).eval(Specials.ON);
					}
				}
			}

		} else {
			/* ELSE */

			/* ASSIGN */
			messageModule.£dmsme.movel("BAS0002");

			/* MSGREPO */
			messageModule.£dmsc2();

			/* SETON */
			programSupport.qIN.get(60).eval(Specials.ON);
			// The else branch for the empty-literal comparison reports BAS0002, unlike the BAS0001
			// used when a value is rejected.
			programSupport.qIN.get(63).eval(Specials.ON);
		}

		/* IF */
		if (mdvOutput.w$cmd1.eq("") && screenRecord.w$funz.eq("CMD")) {
			/* ASSIGN */
			messageModule.£dmsme.movel("BAS0002");

			/* MSGREPO */
			messageModule.£dmsc2();

			/* SETON */
			programSupport.qIN.get(60).eval(Specials.ON);
			// The command is required only for function CMD, and only w$cmd1 is tested, not w$cmd2
			// or w$cmd3.
			programSupport.qIN.get(64).eval(Specials.ON);
		}

		/* VALJOBQ */

		/* IFNE */
		if (mdvOutput.w$jobq.ne("") && mdvOutput.w$jobq.ne("*DFT")) {
			/* IFNE */
			if (mdvOutput.w$jobql.ne("")) {
				/* IFNE */
				if (mdvOutput.w$jobql.ne("*LIBL")) {
					/* ASSIGN */
					decimalModule.£deccd.eval(mdvOutput.w$jobql);
					// Libraries are decoded with type OJ and parameter *LIB. *LIBL is not decoded,
					// and the else branch below fills in *LIBL; either way the existence check
					// still follows.
					decimalModule.£dectp.eval("OJ");
					decimalModule.£decpa.eval("*LIB");

					/* CODEDECO2 */
					decimalModule.£dec();

					/* IFEQ */
					if (programSupport.qIN.get(35).eq(Specials.ON)) {
						/* ASSIGN */
						messageModule.£dmsme.movel("BAS0001");

						/* MSGREPO */
						messageModule.£dmsc2();

						/* SETON */
						programSupport.qIN.get(60).eval(Specials.ON);
						// A rejected library sets 66, but the existence check below still runs
						// with it, so 65 can be set as well.
						programSupport.qIN.get(66).eval(Specials.ON);

					} else {
						/* ELSE */

						/* ASSIGN */
						mdvOutput.w$jobql.eval(decimalModule.£deccd);

						/* IFEQ */
						if (programSupport.qIN.get(36).eq(Specials.ON)) {
							/* SETON */
							programSupport.qIN.get(10).eval(Specials.ON);
						}
					}
				}

			} else {
				/* ELSE */

				/* ASSIGN */
				mdvOutput.w$jobql.eval("*LIBL");
			}

			/* ASSIGN */
			checkModule.£ckol.eval(mdvOutput.w$jobql);
			// The job queue check is skipped entirely when w$jobq is *DFT; on success, the name
			// from £ckon is written back.
			checkModule.£ckot.eval("*JOBQ");
			checkModule.£ckon.eval(mdvOutput.w$jobq);

			/* OBJEXIST */
			checkModule.£cko();

			/* IFGT */
			if (checkModule.£ckor.gt(0)) {
				/* ASSIGN */
				messageModule.£dmsme.movel("BAS0001");

				/* MSGREPO */
				messageModule.£dmsc2();

				/* SETON */
				programSupport.qIN.get(60).eval(Specials.ON);
				programSupport.qIN.get(65).eval(Specials.ON);

			} else {
				/* ELSE */

				/* ASSIGN */
				mdvOutput.w$jobq.eval(checkModule.£ckon);

				/* IFEQ */
				if (programSupport.qIN.get(36).eq(Specials.ON)) {
					/* SETON */
					programSupport.qIN.get(10).eval(Specials.ON);
				}
			}
		}

		/* VALMSGQ */

		/* IFNE */
		if (mdvOutput.w$msgq.ne("")) {
			/* IFNE */
			if (mdvOutput.w$msgql.ne("")) {
				/* IFNE */
				if (mdvOutput.w$msgql.ne("*LIBL")) {
					/* ASSIGN */
					decimalModule.£deccd.eval(mdvOutput.w$msgql);
					// Same steps as the job queue, except that no special value like *DFT skips
					// the message queue check.
					decimalModule.£dectp.eval("OJ");
					decimalModule.£decpa.eval("*LIB");

					/* CODEDECO2 */
					decimalModule.£dec();

					/* IFEQ */
					if (programSupport.qIN.get(35).eq(Specials.ON)) {
						/* ASSIGN */
						messageModule.£dmsme.movel("BAS0001");

						/* MSGREPO */
						messageModule.£dmsc2();

						/* SETON */
						programSupport.qIN.get(60).eval(Specials.ON);
						programSupport.qIN.get(68).eval(Specials.ON);

					} else {
						/* ELSE */

						/* ASSIGN */
						mdvOutput.w$msgql.eval(decimalModule.£deccd);

						/* IFEQ */
						if (programSupport.qIN.get(36).eq(Specials.ON)) {
							/* SETON */
							programSupport.qIN.get(10).eval(Specials.ON);
						}
					}
				}

			} else {
				/* ELSE */

				/* ASSIGN */
				mdvOutput.w$msgql.eval("*LIBL");
			}

			/* ASSIGN */
			checkModule.£ckol.eval(mdvOutput.w$msgql);
			// Object type *MSGQ; a failed existence check sets 67, while a rejected library has
			// already set 68.
			checkModule.£ckot.eval("*MSGQ");
			checkModule.£ckon.eval(mdvOutput.w$msgq);

			/* OBJEXIST */
			checkModule.£cko();

			/* IFGT */
			if (checkModule.£ckor.gt(0)) {
				/* ASSIGN */
				messageModule.£dmsme.movel("BAS0001");

				/* MSGREPO */
				messageModule.£dmsc2();

				/* SETON */
				programSupport.qIN.get(60).eval(Specials.ON);
				programSupport.qIN.get(67).eval(Specials.ON);

			} else {
				/* ELSE */

				/* ASSIGN */
				mdvOutput.w$msgq.eval(checkModule.£ckon);

				/* IFEQ */
				if (programSupport.qIN.get(36).eq(Specials.ON)) {
					/* SETON */
					programSupport.qIN.get(10).eval(Specials.ON);
				}
			}
		}

		/* VALUSER */

		/* IFNE */
		if (mdvOutput.w$user.ne("")) {
			/* ASSIGN */
			decimalModule.£deccd.eval(mdvOutput.w$user);
			// The user is decoded with type UP and gets no existence check; 70 marks a rejection.
			decimalModule.£dectp.eval("UP");
			decimalModule.£decpa.eval("");

			/* CODEDECO2 */
			decimalModule.£dec();

			/* IFEQ */
			if (programSupport.qIN.get(35).eq(Specials.ON)) {
				/* ASSIGN */
				messageModule.£dmsme.movel("BAS0001");

				/* MSGREPO */
				messageModule.£dmsc2();

				/* SETON */
				programSupport.qIN.get(60).eval(Specials.ON);
				programSupport.qIN.get(70).eval(Specials.ON);

			} else {
				/* ELSE */

				/* ASSIGN */
				mdvOutput.w$user.eval(decimalModule.£deccd);

				/* IFEQ */
				if (programSupport.qIN.get(36).eq(Specials.ON)) {
					/* SETON */
					programSupport.qIN.get(10).eval(Specials.ON);
				}
			}
		}

		/* VALRUN - INIZIO */

		/* IF */
		if (screenRecord.widati1.eq("") && screenRecord.w$funz.eq("WRIPAR")) {
			/* ASSIGN */
			messageModule.£dmsme.movel("BAS0002");

			/* MSGREPO */
			messageModule.£dmsc2();

			/* SETON */
			programSupport.qIN.get(60).eval(Specials.ON);
			// WRIPAR needs input data, but only widati1 is examined, so text in widati2 alone
			// still fails.
			programSupport.qIN.get(73).eval(Specials.ON);
		}

		/* VALUUID2 - INIZIO */
		if (screenRecord.w$funz.ne("INZ") && initUuid.eq("") && screenRecord.w$funz.ne("UUID")) {
			/* ASSIGN */
			messageModule.£dmsme.eval("BAS0262");

			/* MSGREPO */
			messageModule.£dmsc2();

			/* SETON */
			programSupport.qIN.get(60).eval(Specials.ON);
			// This reuses 61, the number also handed to £fem in £fem1, so this error and an error
			// reported by £fem on 61 look the same.
			programSupport.qIN.get(61).eval(Specials.ON);
		}

		/* VALRUN - FINE */

		/* LABEL */
		programSupport.qLabel(TAG.G9CON1);
	}

	/** LOGICA */
	public void elb1() {
		/* ELB1 */

		/* ASSIGN */
		timeCount.eval(tstq010v.get().w$nues);

		/* TIMER */
		£tim();

		/* QUERYINZ */
		queryLoopCounter.eval(1);

		/* QUERYLOOP - INIZIO */
		while(programSupport.qRunnable() && queryLoopCounter.le(tstq010v.get().w$nues)) {
			/* ASSIGN */
			q01Module.£q01dsi.£q01i_funz.eval(screenRecord.w$funz);
			// The input structure is rebuilt on every pass from the current screen and mdvOutput
			// fields.
			q01Module.£q01dsi.£q01i_meto.eval(screenRecord.w$meto);
			q01Module.£q01dsi.£q01i_b£b.eval(mdvOutput.w$b£b);
			// The command is w$cmd1, w$cmd2 and w$cmd3 joined in that order, up to 3 x 50 = 150
			// characters.
			q01Module.£q01dsi.£q01i_cmd.eval( new StringBuilder(String.valueOf(mdvOutput.w$cmd1.s())).append(mdvOutput.w$cmd2.s()).append(screenRecord.w$cmd3.s()).toString());
			q01Module.£q01dsi.£q01i_jobq.eval(mdvOutput.w$jobq);
			q01Module.£q01dsi.£q01i_jobql.eval(mdvOutput.w$jobql);
			q01Module.£q01dsi.£q01i_msgq.eval(mdvOutput.w$msgq);
			q01Module.£q01dsi.£q01i_msgql.eval(mdvOutput.w$msgql);
			q01Module.£q01dsi.£q01i_job.eval(mdvOutput.w$job);
			q01Module.£q01dsi.£q01i_user.eval(mdvOutput.w$user);
			q01Module.£q01dsi.£q01i_psbm.eval(mdvOutput.w$psbm);
			q01Module.£q01dsi.£q01i_lc.eval(mdvOutput.w$livc);
			// Data is widati1 followed by widati2, up to 100 characters.
			q01Module.£q01dsi.£q01i_dati.eval( new StringBuilder(String.valueOf(screenRecord.widati1.s())).append(screenRecord.widati2.s()).toString());

			/* LOGICA */
			q01Module.£q01();

			/* QUERYLOOP - FINE */
			queryLoopCounter.plus(1);
		}

		/* TIMER */
		£tim();

		/* IFEQ1 */
		if (screenRecord.w$funz.eq("INZ")) {
			/* ASSIGN */
			initUuid.eval(q01Module.£q01dso.£q01o_uuid);
		}

		/* ASSIGN */
		screenRecord.w$funz.eval(q01Module.£q01dsi.£q01i_funz);
		screenRecord.w$meto.eval(q01Module.£q01dsi.£q01i_meto);
		// £q01o_dati is cut at positions 1, 51 and 101, so characters 1-50 go to wodati1, 51-100
		// to wodati2 and 101-150 to wodati3.
		screenRecord.wodati1.eval(q01Module.£q01dso.£q01o_dati.qSubst(1, 50));
		screenRecord.wodati2.eval(q01Module.£q01dso.£q01o_dati.qSubst(51, 50));
		screenRecord.wodati3.eval(q01Module.£q01dso.£q01o_dati.qSubst(101, 50));
		screenRecord.wouuid.eval(q01Module.£q01dso.£q01o_uuid);
		screenRecord.womess.eval(q01Module.£q01dso.£q01o_mess);
		screenRecord.wofile.eval(q01Module.£q01dso.£q01o_file);
		screenRecord.wocmnd.eval(q01Module.£q01dso.£q01o_cmnd);
		// These indicator values from £q01dso are shown as one-character fields and are not set on
		// qIN.
		screenRecord.woin35.eval(q01Module.£q01dso.£q01o_in35);
		screenRecord.woin36.eval(q01Module.£q01dso.£q01o_in36);
	}

	/* ROUTINE */

	/** ONLYINIT */
	public void £inizi() {
		/* INITZUIA */
		uiaModule.£uia00();

		/* ASSIGN */
		uiaModule.£uiads.£uiafi.movel("TSTQ010V", true);
		// The display is opened below only when £inzjt is "I". A non-blank ££b£2i also runs
		// £iniztr, and initUuid is cleared, so functions other than INZ and UUID are refused until
		// INZ runs.
		uiaModule.£uiads.£uialv.eval("16522921042017");

		/* OPEN */
		if(muModule.£inzds.£inzjt.eq("I"))
			tstq010v.open();

		/* IFNE */
		if (bModule.b£2$ds.££b£2i.ne(Specials.BLANK)) {
			/* INITTRAN */
			£iniztr();
		}

		/* ASSIGN */
		messageModule.£dmsvs.movel("V");

		/* CLEAR */
		initUuid.clear();
	}

	/** ROUTINE INTERNA */
	public void £iniztr() {
		/* TRANS */

		/* ASSIGN */
		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		// £iniztr fills the archiveBridge input with function TRA, object type OJ*PGM, the program
		// name and the library from ££b£2i, with £FEM and £FE0 as data names.
		archiveBridge.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);

		/* ASSIGN */
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(programName);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);

		/* ASSIGN */
		archiveBridge.£a£bdsi.£a£bi_dt.eval("£FEM");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("£FE0");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);

		/* INPARAM */
		archiveBridge.£a£bio.eval(femModule.£fe0);
		// femModule.£fe0 is passed in £a£bio with its element count from qElem, and after £a£b the
		// same array is overwritten from £a£bio.
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(femModule.£fe0));

		/* TRANCALL */
		archiveBridge.£a£b();

		/* OUTPARAM */
		femModule.£fe0.eval(archiveBridge.£a£bio);

	}

	public static class DSSF01 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		/**
		 * One byte at position 369, compared against keyModule's £f02 to £f22 byte values.
		 */
		@DataDef(length = 1)
		@Overlay(position=369)
		public QCharacter £key;

	}


	public static class ScreenRecord extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 15)
		public QCharacter £rasdi00;

		/**
		 * A non-blank value is a request sent to B£MDV5 in place of validation, and _main clears
		 * it after the call.
		 */
		@DataDef(length = 8)
		public QCharacter w$risc;

		@DataDef(length = 10)
		public QCharacter w$funz;

		/**
		 * Filled from £fem£f after con1's £fem call; w£meto is filled the same way from £fem£m.
		 */
		@DataDef(length = 30)
		public QCharacter w£funz;

		@DataDef(length = 10)
		public QCharacter w$meto;

		@DataDef(length = 30)
		public QCharacter w£meto;

		@DataDef(length = 10)
		public QCharacter w$b£b00;

		/**
		 * Cleared in each con1 pass and filled with £decde only when w$b£b decodes.
		 */
		@DataDef(length = 35)
		public QCharacter w£b£b;

		@DataDef(length = 50)
		public QCharacter w$cmd100;

		@DataDef(length = 50)
		public QCharacter w$cmd200;

		/**
		 * Unlike w$cmd100 and w$cmd200, it has no mdvOutput counterpart and reaches £q01 only
		 * inside the joined command.
		 */
		@DataDef(length = 50)
		public QCharacter w$cmd3;

		@DataDef(length = 10)
		public QCharacter w$jobq00;

		@DataDef(length = 10)
		public QCharacter w$jobql00;

		@DataDef(length = 10)
		public QCharacter w$msgq00;

		@DataDef(length = 10)
		public QCharacter w$msgql00;

		@DataDef(length = 10)
		public QCharacter w$job00;

		@DataDef(length = 10)
		public QCharacter w$user00;

		@DataDef(length = 50)
		public QCharacter w$psbm00;

		@DataDef(length = 1)
		public QCharacter w$livc00;

		@DataDef(length = 50)
		public QCharacter widati1;

		@DataDef(length = 50)
		public QCharacter widati2;

		@DataDef(length = 50)
		public QCharacter wodati1;

		@DataDef(length = 50)
		public QCharacter wodati2;

		@DataDef(length = 50)
		public QCharacter wodati3;

		@DataDef(length = 36)
		public QCharacter wouuid;

		/**
		 * Carries w$nues between the display record and uiaModule.
		 */
		@DataDef(precision = 6)
		public QDecimal w$nues00;

		@DataDef(length = 1)
		public QCharacter woin35;

		@DataDef(length = 1)
		public QCharacter woin36;

		@DataDef(length = 7)
		public QCharacter womess;

		@DataDef(length = 10)
		public QCharacter wofile;

		@DataDef(length = 2)
		public QCharacter wocmnd;

		/**
		 * Receives £dms1m at the end of ctf1 when indicator 60 is on.
		 */
		@DataDef(length = 76)
		public QCharacter w$mesv;

		@DataDef(length = 1)
		@Overlay(position=2499)
		public QCharacter $uinzbfh;

	}


	/**
	 * Eleven fields, each copied to and from a ScreenRecord field of the same length with the 00
	 * suffix, so movel moves whole values.
	 */
	public static class MdvOutputRecord extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 10)
		public QCharacter w$b£b;

		@DataDef(length = 50)
		public QCharacter w$cmd1;

		@DataDef(length = 50)
		public QCharacter w$cmd2;

		@DataDef(length = 10)
		public QCharacter w$jobq;

		@DataDef(length = 10)
		public QCharacter w$jobql;

		@DataDef(length = 10)
		public QCharacter w$msgq;

		@DataDef(length = 10)
		public QCharacter w$msgql;

		/**
		 * w$job and w$psbm are only passed through to £q01; con1 does not check them.
		 */
		@DataDef(length = 10)
		public QCharacter w$job;

		@DataDef(length = 10)
		public QCharacter w$user;

		@DataDef(length = 50)
		public QCharacter w$psbm;

		@DataDef(length = 1)
		public QCharacter w$livc;

	}


	public static class MdvTableTwoRecord extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}


	public static class MdvTableOneRecord extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}

}
