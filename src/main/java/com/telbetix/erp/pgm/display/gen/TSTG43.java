/*
 * Exercises the £G43 module with the function, method, column count, separator and record kept in
 * mdvParams, either interactively or from a canned batch. _main loops on screen format FMT1. The
 * screen is shown through the display file, or through the UIA module when the job type is "L".
 * After each display, F03 or F12 ends the loop. Otherwise the loop calls B£MDV5 for a non-blank
 * w$risc, or runs ctf1 and, when indicators 10 and 60 stay off, elb1. ctf1 dispatches function
 * keys, and F14 runs esebat, which feeds batchLines to £G43 and logs through B£TAP0. Indicators
 * 10, 35, 36, 37, 42 and 60 carry flags between the methods.
 */
package com.telbetix.erp.pgm.display.gen;

import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANK;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANKS;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.OFF;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.ON;

import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.XX.gen.TSTG430V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3G11;
import com.telbetix.erp.module.Bua3.gen.ua3G43;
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
import org.telbetix.sys.il.data.QNumeric;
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

@Program(name="TSTG43")
public class TSTG43 extends RPJProgram {

	private static final long serialVersionUID = 1L;

	/**
	 * Label target for qJump in ctf1: a jump to G9CTF1 skips £dmsc1 and con1 and resumes at the
	 * message-display tail.
	 */
	public static enum TAG {G9CTF1}


		@Inject private RPJProgramSupport programSupport;
		@Inject private RPJDisplaySupport displaySupport;

		@Inject protected ua3MUB muModule;
		@Inject private ua3Bua3 bModule;
		@Inject private ua3DMS messageModule;
		@Inject private ua3FEM femModule;
		@Inject private ua3G43 g43Module;
		@Inject private ua3G11 g11Module;
		@Inject private ua3Aua3B archiveBridge;
		@Inject private ua3KEY keyModule;
		@Inject private ua3UIA uiaModule;
		@Inject protected ua3MDV mdvModule;
		@Inject private ua3VEDSR vedsrModule;


		/**
		 * Opened explicitly, and only by £inizi when the job type is "I"; the pressed key is read
		 * back through the dssf01 structure.
		 */
		@FileDef(userOpen=true, info="dssf01")
		protected QDisplay<TSTG430V> tstg430v;

		@DataDef(length=10, value="TSTG43    ")
		private QCharacter programName;

		@DataDef(length=10, value="SMEUTI    ")
		private QCharacter fileName;

		/**
		 * Function rows have the code in columns 1-10 followed by a description; each row starting
		 * with "." is a method of the function row above it. Here COM has INI and ELB, and SCO has
		 * INI, INC, ELB and ELA.
		 */
		@DataDef(dimension=200, length=80, values={"COM       Compattazione a formato CSV", ".INI       Inizializzazione", ".ELB       Elaborazione", "SCO       Scompattazione da formato CSV", ".INI       Inizializzazione", ".INC       Inizializzazione e calcolo n° colonne", ".ELB       Elaborazione", ".ELA       Elaborazione con Tipi Assunti come Alfa"})
		@Overlay(name="£fe0")
		private QArray<QCharacter> fe0Mu;

		/**
		 * Holds columns 21-25 of a batch line as text, so move can transfer it into the numeric
		 * £g43nc.
		 */
		@DataDef(length=5)
		private QCharacter columnCountText;

		/**
		 * Ten "£43A,nn" alphanumeric rows followed by ten "£43N,nn" numeric rows. imp2 and risul
		 * rely on this order: numeric values sit at G11 positions 11-20. £iniztr may replace the
		 * contents through translation.
		 */
		@DataDef(dimension=100, length=70, values={"£43A,01                       **                  00020", "£43A,02                       **                  00020", "£43A,03                       **                  00020", "£43A,04                       **                  00020", "£43A,05                       **                  00020", "£43A,06                       **                  00020", "£43A,07                       **                  00020", "£43A,08                       **                  00020", "£43A,09                       **                  00020", "£43A,10                       **                  00020", "£43N,01                       NR                  000206", "£43N,02                       NR                  000206", "£43N,03                       NR                  000206", "£43N,04                       NR                  000206", "£43N,05                       NR                  000206", "£43N,06                       NR                  000206", "£43N,07                       NR                  000206", "£43N,08                       NR                  000206", "£43N,09                       NR                  000206", "£43N,10                       NR                  000206"})
		private QArray<QCharacter> attributes;

		/**
		 * Entries 1, 2 and 5 build the separator description in con1; £iniztr may replace them
		 * through translation.
		 */
		@DataDef(dimension=10, length=80, values={"Selezionato", "per default", "Return code", "Risultato", "Blank"})
		private QArray<QCharacter> texts;

		// Batch test cases: a ". " description line followed by function (1-10), method (11-20),
		// column count (21-25), separator (26) and record (from 31)
		@DataDef(dimension=99, length=100, values={". Limiti", "SCO       ELB       00002-    *ALL.SEP", ". Verifica funzione e metodo errati", "XXX       YYY       00004;    A;B;C", ". Normale INI", "SCO       INI       00004;    A;B;C", ". Normale ELB", "SCO       ELB       00004;    A;B;C", ". Normale ELB ma senza INI", "SCO       ELB       00004;    X;Y;Z", ". INI con numero inferiore di colonne", "SCO       INI       00002-    A-B-C", ". ELB con numero inferiore di colonne", "SCO       ELB       00002-    A-B-C", ". INI con il resto vuoto", "SCO       INI", ". INI con il separatore", "SCO       INI            |", ". INI con il testo senza separatore", "SCO       INI                 A;B;C", ". Errore", "SCO       INI       999998", ". INI con separatore numerico", "SCO       INI            9    A;B;C9a9e9r923449322399+99", ". INI con separatore numerico", "SCO       INI            9    A9B9C9a9e", ". ELB con separatore numerico", "SCO       ELB            9    A9B9C9a9e", ". INI con separatore numerico e 4 colonne errate", "SCO       INI         4  9    A9B9C9a9e", ". ELB con separatore numerico e 4 colonne errate", "SCO       ELB         4  9    A9B9C9a9e", ". INI con separatore numerico e 4 colonne corrette", "SCO       INI       000049    A9B9C9a9e", ". ELB con separatore numerico e 4 colonne corrette", "SCO       ELB       000049    A9B9C9a9e", ". INI", "SCO       INI", ". ELB", "SCO", ". ELB", "SCO       ELB         4  9    A9B9C9a9e", ". INI", "SCO       INI       000049    A9B9C9a9e", ". ELB", "SCO       ELB       000049    A9B9C9a9e", ". INI", "SCO       INI            9    A;B||||||", ". INI", "SCO       INI       00004,    A,B,C,a,e", ". ELB", "SCO       ELB       00004,    A,B,C,a,e"})
		private QArray<QCharacter> batchLines;

		@DataDef(precision=7, packed=true)
		private QDecimal batchFlag;

		/**
		 * One-based cursor into batchLines used by esebat.
		 */
		@DataDef(precision=7, packed=true)
		private QDecimal batchIndex;

			/**
			 * Only £key is read, compared against keyModule's key codes after each display.
			 */
			private DSSF01 dssf01;

		/**
		 * Buffer exchanged with the UIA module in the "L" job path. It also carries the
		 * descriptions and results written by con1, elb1, risul and ctf1.
		 */
		@DataDef(initialized=true)
		private ua3UFMT1 screenFormat;

		private MEDAV00F medav;

		/**
		 * Holds the £G43 call inputs between loop iterations. elb1 overwrites some of them with
		 * call results, and the whole structure is passed to B£MDV5.
		 */
		@DataDef(initialized=true, length=300)
		@Overlay(name = "£mdvto")
		private ua3MDVTO mdvParams;


		@DataDef(initialized=true, length=300)
		private ua3MDVT2 mdvWorkArea2;


		@DataDef(initialized=true, length=300)
		private ua3MDVT1 mdvWorkArea1;

		/**
		 * Used in pairs by esebat: entry 1 names the log on opening, 2/3 head description lines,
		 * 4/5 the parameter entries and 6/7 the result entries.
		 */
		@DataDef(dimension=7, length=80, values={"Verifica £G43", "Verifica £G43", "Obiettivo", "Verifica £G43", "Parametri di lancio", "Verifica £G43", "Risultato"})
		private QArray<QCharacter> labels;

		@DataDef(length=20)
		private QCharacter indicatorBuffer;

		@DataDef(length=10)
		private QCharacter navProgram;

		@DataDef(length=7)
		private QCharacter navReturnCode;

		/**
		 * Number of repetitions passed to B£TIM0; £tim does nothing while it equals 1.
		 */
		@DataDef(precision=6, packed=true)
		private QDecimal timeNumber;

		@DataDef(precision=11, packed=true)
		private QDecimal loopIndex2;

		@DataDef(precision=5, packed=true)
		private QDecimal index1;

		@DataDef(precision=5, packed=true)
		private QDecimal index2;

		@DataDef(length=10)
		private QCharacter dmsRelease;

		@DataDef(length=10)
		private QCharacter dmsPath;

		/**
		 * Blank until the first esebat opens the log, then "1", so later F14 presses only add
		 * entries.
		 */
		@DataDef(length=1)
		private QCharacter debugOpened;

		@DataDef(precision=7, packed=true)
		private QDecimal loopCount;

		@DataDef(length=10)
		private QCharacter tapFunction;

		@DataDef(length=10)
		private QCharacter tapMethod;

		@DataDef(length=30)
		private QCharacter tapName;

		@DataDef(length=1)
		private QCharacter tapLive;

		@DataDef(length=30)
		private QCharacter tapTitle;

		@DataDef(length=30)
		private QCharacter tapTra;

		@DataDef(length=256)
		private QCharacter tapParams;

		@DataDef(length=2048)
		private QCharacter tapString;


		/**
		 * Counts main-loop iterations starting from 1.
		 */
		@DataDef(precision=11, packed=true)
		private QDecimal loopCounter;

		@DataDef(length=10)
		private QCharacter pdsMember;

		@DataDef(length=1)
		private QCharacter indicator35;

	/**
	 * Runs the display loop until F03/F12 or until programSupport stops it, then sets LR and, for
	 * an "L" job with £uiano not "1", closes the UIA session.
	 */
	@Main
	public void _main() {
		£uimdv();
		// Validates the initial function and method, and sets the indicators, before the first
		// display.
		ctf1();
		£ofv();
		loopCounter.eval(1);
		while(programSupport.qRunnable()) {
			if(muModule.£inzds.£inzjt.ne("L")) {
				tstg430v.get().fmt1.show();
			} else {
				// Builds the UIA request: format FMT1, type "R", then a copy of the screen fields
				// into £uiad1 for an EXFMT.
				uiaModule.£uiads.£uiaks.eval("                    ");
				uiaModule.£uiads.£uiaid.movel("FMT1", true);
				uiaModule.£uiads.£uiatf.movel("R", true);
				screenFormat.£rasdi00.movel(bModule.b£1$ds.£rasdi);
				screenFormat.w$funz00.movel(mdvParams.w$funz);
				screenFormat.w$meto00.movel(mdvParams.w$meto);
				screenFormat.w$ncol00.movel(mdvParams.w$ncol);
				screenFormat.w$case00.movel(mdvParams.w$case);
				screenFormat.w$reco00.movel(mdvParams.w$reco);
				screenFormat.w$nues00.movel(tstg430v.get().w$nues);
				uiaModule.£uiads.£uiad1.movel(screenFormat, true);
				uiaModule.£uiads.£uiaop.movel("EXFMT", true);
				uiaModule.£uia();
				// Copies the returned buffer back field by field, so edits made on the UIA screen
				// reach mdvParams and w$nues the same way as in the display-file path.
				screenFormat.movel(uiaModule.£uiads.£uiad1, true);
				bModule.b£1$ds.£rasdi.movel(screenFormat.£rasdi00);
				mdvParams.w$funz.movel(screenFormat.w$funz00);
				mdvParams.w$meto.movel(screenFormat.w$meto00);
				mdvParams.w$ncol.movel(screenFormat.w$ncol00);
				mdvParams.w$case.movel(screenFormat.w$case00);
				mdvParams.w$reco.movel(screenFormat.w$reco00);
				tstg430v.get().w$nues.movel(screenFormat.w$nues00);
			}
			// Leaves before any processing, so the values just entered are not executed on exit.
			if(dssf01.£key.eq(keyModule.£f03.byteValue()) || dssf01.£key.eq(keyModule.£f12.byteValue())) {
				break;
			}
			if(screenFormat.w$risc.ne(BLANKS)) {
				pdsMember.eval(muModule.£mu_£pds_1.£pdsnp);
				// The record value is cleared after the call so the next iteration does not repeat
				// it.
				programSupport.qCall("B£MDV5", new QData[]{pdsMember, screenFormat.w$risc, mdvParams, indicator35});
				screenFormat.w$risc.movel(BLANKS);
			} else {
				ctf1();
				// Indicator 10 stays on when ctf1 handled a function key or con1 flagged an error
				// through 36, and 60 is on after a message error. In either case nothing executes.
				if(programSupport.qIN.get(10).eq(OFF) && programSupport.qIN.get(60).eq(OFF)) {
					elb1();
				}
			}
			loopCounter.plus(1);
		}
		£uimdv();
		// LR is set unconditionally, so the three tests on it below always hold.
		programSupport.qINLR.eval(ON);
		if(programSupport.qINLR.eq(ON) && muModule.£inzds.£inzjt.eq("L") && uiaModule.£uiano.ne("1")) {
			if(programSupport.qINLR.eq(ON)) {
				uiaModule.£uiads.£uiatf.movel("L", true);
			}
			if(programSupport.qINLR.eq(ON)) {
				uiaModule.£uia();
			}
			programSupport.qINLR.eq(ON);
		}
	}

	/**
	 * Calls the MDV module; _main calls this before the first display and again after the loop.
	 */
	public void £uimdv() {
		mdvModule.£mdvpv.ne(0);
		mdvModule.£mdv();
	}

	/**
	 * Twenty "0" characters moved as an array starting at indicator 60 switch off indicators 60
	 * through 79.
	 */
	public void £ofv() {
		indicatorBuffer.move(programSupport.qAll("0"));
		programSupport.qIN.movea(60, indicatorBuffer);
	}

	/**
	 * Calls B£NAV0 only when INKB is on, defaulting the program name to the current program. When
	 * ££b£2j is "1", indicator 35 is passed to receive an error; otherwise 35 is forced off.
	 */
	public void £nav() {
		if(navProgram.eq(BLANKS)) {
			navProgram.movel(muModule.£mu_£pds_1.£pdsnp);
		}
		if(bModule.b£2$ds.££b£2j.eq("1")) {
			if(displaySupport.qINKB.eq(ON)) {
				navReturnCode.eval(BLANKS);
				programSupport.qCall("B£NAV0", new QData[]{navProgram, navReturnCode}, programSupport.qIN.get(35));
			}
		} else {
			programSupport.qIN.get(35).eval(OFF);
			if(displaySupport.qINKB.eq(ON)) {
				navReturnCode.eval(BLANKS);
				programSupport.qCall("B£NAV0", new QData[]{navProgram, navReturnCode});
			}
		}
	}

	/**
	 * Skipped when the count is 1, so a single execution is never timed. elb1 calls it once before
	 * and once after its loop.
	 */
	public void £tim() {
		if(timeNumber.ne(1)) {
			if(bModule.b£2$ds.££b£2j.eq("1")) {
				programSupport.qCall("B£TIM0", new QData[]{timeNumber}, programSupport.qIN.get(37));
			} else {
				programSupport.qIN.get(37).eval(OFF);
				programSupport.qCall("B£TIM0", new QData[]{timeNumber});
			}
		}
	}

	/**
	 * w$nues is raised from 0 to 1 so elb1 always runs at least once.
	 */
	public void ctf1() {
		if(tstg430v.get().w$nues.eq(0)) {
			tstg430v.get().w$nues.eval(1);
		}
		£ofv();
		// Set on before dispatch and cleared only in the final branch for an unhandled key, so any
		// handled key keeps elb1 from running.
		programSupport.qIN.get(10).eval(ON);
		if(dssf01.£key.eq(keyModule.£f02.byteValue())) {
			£nav();
			programSupport.qJump(TAG.G9CTF1);
		} else if(dssf01.£key.eq(keyModule.£f14.byteValue())) {
			// F14 has no jump, so after the batch, £dmsc1 and con1 still run; indicator 10 remains
			// on.
			esebat();
		} else if(dssf01.£key.eq(keyModule.£f22.byteValue())) {
			messageModule.£dmsc3();
			programSupport.qJump(TAG.G9CTF1);
		} else if(dssf01.£key.eq(keyModule.£f05.byteValue())) {
			// F05 flips indicator 42 on each press.
			if(programSupport.qIN.get(42).ne(ON)) {
				programSupport.qIN.get(42).eval(ON);
			} else {
				programSupport.qIN.get(42).eval(OFF);
			}
			programSupport.qJump(TAG.G9CTF1);
		} else if(dssf01.£key.eq(keyModule.£f04.byteValue())) {
			con1();
			programSupport.qJump(TAG.G9CTF1);
		} else if(dssf01.£key.eq(keyModule.£f16.byteValue())) {
			vedsrModule.£vedsm.movel("£G43");
			vedsrModule.£vedsr();
			// A return code of "1" queues message BAS0105 and sets 60, which later shows the
			// message and blocks elb1.
			if(vedsrModule.£vedrc.eq("1")) {
				messageModule.£dmsme.movel("BAS0105");
				messageModule.£dmsc2();
				programSupport.qIN.get(60).eval(ON);
			}
			programSupport.qJump(TAG.G9CTF1);
		} else {
			programSupport.qIN.get(10).eval(OFF);
		}
		messageModule.£dmsc1();
		// F10 skips validation of function and method.
		if(dssf01.£key.ne(keyModule.£f10.byteValue())) {
			con1();
		}
		programSupport.qLabel(TAG.G9CTF1);
		// Reached both by falling through and by any jump, so a pending message is always shown
		// and copied to w$mesv.
		if(programSupport.qIN.get(60).eq(ON)) {
			messageModule.£dmsc4();
		}
		if(programSupport.qIN.get(60).eq(ON)) {
			screenFormat.w$mesv.movel(messageModule.£dms1m);
		}
	}

	/**
	 * Sends function and method to the FEM module with 61 and 62 as its indicators, then writes
	 * the returned codes back to mdvParams and their descriptions to the screen. An on 36 after
	 * the call sets 10, which stops elb1 in _main.
	 */
	public void con1() {
		femModule.£fem$f.movel(mdvParams.w$funz);
		femModule.£fem$m.movel(mdvParams.w$meto);
		femModule.£fem1.eval(61);
		femModule.£fem2.eval(62);
		femModule.£fem();
		mdvParams.w$funz.movel(femModule.£fem$f);
		mdvParams.w$meto.movel(femModule.£fem$m);
		screenFormat.w£funz.movel(femModule.£fem£f);
		screenFormat.w£meto.movel(femModule.£fem£m);
		if(programSupport.qIN.get(36).eq(ON)) {
			programSupport.qIN.get(10).eval(ON);
		}
		g11Module.£11int.movel(screenFormat.w£funz, true);
		// Builds the separator text from texts(1). With a blank separator and the default texts,
		// it becomes "Selezionato ; per default". With "B" it appends texts(5). Otherwise it
		// appends the separator character itself, each time after one blank.
		screenFormat.w£case.movel((QBufferedElement) texts.get(1), true);
		if(mdvParams.w$case.eq(BLANKS)) {
			screenFormat.w£case.cat(screenFormat.w£case, ";", 1);
			screenFormat.w£case.cat(screenFormat.w£case, (QString) texts.get(2), 1);
		} else if(mdvParams.w$case.eq("B")) {
			screenFormat.w£case.cat(screenFormat.w£case, (QString) texts.get(5), 1);
		} else {
			screenFormat.w£case.cat(screenFormat.w£case, mdvParams.w$case, 1);
		}
	}

	/**
	 * Runs £G43 w$nues times. Iterations are not independent: SCO INI/INC writes the found column
	 * count and separator back into mdvParams, and other functions replace w$reco with the
	 * returned record. With w$nues 3, the second and third calls therefore start from the first
	 * call's output.
	 */
	public void elb1() {
		timeNumber.eval(tstg430v.get().w$nues);
		£tim();
		loopIndex2.eval(1);
		while(programSupport.qRunnable() && loopIndex2.le(tstg430v.get().w$nues)) {
			g43Module.£g43fu.movel(mdvParams.w$funz);
			g43Module.£g43me.movel(mdvParams.w$meto);
			g43Module.£g43cs.movel(mdvParams.w$case);
			g43Module.£g43nc.eval(mdvParams.w$ncol);
			if(g43Module.£g43fu.eq("SCO")) {
				g43Module.£g43rc.eval(mdvParams.w$reco.qTrim());
			} else if(mdvParams.w$meto.ne("INI") && mdvParams.w$meto.ne("INC")) {
				imp2();
			}
			g43Module.£g43rc.eval(mdvParams.w$reco.qTrim());
			g43Module.£g43();
			if(g43Module.£g43fu.eq("SCO")) {
				// SCO ELB/ELA results are displayed through risul; INI/INC results update the
				// column count and separator instead.
				if(g43Module.£g43me.ne("INI") && g43Module.£g43me.ne("INC")) {
					risul();
				} else {
					mdvParams.w$ncol.eval(g43Module.£g43nc);
					mdvParams.w$case.eval(g43Module.£g43cs);
				}
			} else {
				mdvParams.w$reco.eval(g43Module.£g43rc);
			}
			// After INI or INC, the current record is also shown in w$rec1.
			if(mdvParams.w$meto.eq("INI") || mdvParams.w$meto.eq("INC")) {
				screenFormat.w$rec1.movel(mdvParams.w$reco);
			}
			loopIndex2.plus(1);
		}
		£tim();
	}

	/**
	 * Opens G11 in GES/MOD mode with the attributes table. Alphanumeric values 1-10 go to £11m
	 * 1-10 and numeric values to £11n at index+10, so £43n(3) maps to £11n(13). After £g11
	 * returns, both arrays are copied back into G43.
	 */
	public void imp2() {
		g11Module.£funfu.movel("GES");
		g11Module.£funme.movel("MOD");
		g11Module.£11a.clear();
		g11Module.£11m.clear();
		g11Module.£11a.movel(attributes, true);
		index1.eval(1);
		while(programSupport.qRunnable() && index1.le(10)) {
			g11Module.£11m.get(index1).movel((QBufferedElement) g43Module.£43a.get(index1));
			index1.plus(1);
		}
		index2.eval(0);
		index1.eval(1);
		while(programSupport.qRunnable() && index1.le(10)) {
			index2.eval(index1.qPlus(10));
			g11Module.£11n.get(index2).eval((QNumeric) g43Module.£43n.get(index1));
			index1.plus(1);
		}
		g11Module.£g11();
		index1.eval(1);
		while(programSupport.qRunnable() && index1.le(10)) {
			g43Module.£43a.get(index1).movel((QBufferedElement) g11Module.£11m.get(index1));
			index1.plus(1);
		}
		index2.eval(0);
		index1.eval(1);
		while(programSupport.qRunnable() && index1.le(10)) {
			index2.eval(index1.qPlus(10));
			g43Module.£43n.get(index1).eval((QNumeric) g11Module.£11n.get(index2));
			index1.plus(1);
		}
	}

	/**
	 * Shows the £G43 result arrays through G11 in GES/VIS mode with the same index mapping as imp2
	 * but no copy back. It then moves the G43 message, file and the £g4335/£g4336 flags to the
	 * screen.
	 */
	public void risul() {
		g11Module.£funfu.movel("GES");
		g11Module.£funme.movel("VIS");
		g11Module.£11a.clear();
		g11Module.£11m.clear();
		g11Module.£11a.movel(attributes, true);
		index1.eval(1);
		while(programSupport.qRunnable() && index1.le(10)) {
			g11Module.£11m.get(index1).movel((QBufferedElement) g43Module.£43a.get(index1));
			index1.plus(1);
		}
		index2.eval(0);
		index1.eval(1);
		while(programSupport.qRunnable() && index1.le(10)) {
			index2.eval(index1.qPlus(10));
			g11Module.£11n.get(index2).eval((QNumeric) g43Module.£43n.get(index1));
			index1.plus(1);
		}
		g11Module.£g11();
		screenFormat.w$43ms.movel(g43Module.£g43ms);
		screenFormat.w$43fi.movel(g43Module.£g43fi);
		screenFormat.w$4335.movel(g43Module.£g4335);
		screenFormat.w$4336.movel(g43Module.£g4336);
	}

	/**
	 * Prepares UIA with the display file name and opens the display file only for job type "I".
	 * When ££b£2i is not blank, translation of the program's tables is requested.
	 */
	public void £inizi() {
		uiaModule.£uia00();
		uiaModule.£uiads.£uiafi.movel("TSTG430V", true);
		uiaModule.£uiads.£uialv.eval("17403027012017");
		if(muModule.£inzds.£inzjt.eq("I")) {
			tstg430v.open();
		}
		if(bModule.b£2$ds.££b£2i.ne(BLANK)) {
			£iniztr();
		}
		dmsRelease.movel("02.00", true);
		dmsPath.movel(BLANKS, true);
		screenFormat.w$rec1.movel(BLANKS);
	}

	/**
	 * Makes four TRA requests through the shared archive bridge, one each for femModule.£fe0,
	 * attributes, texts and labels. Each request resets every bridge field, since the previous
	 * call's values would otherwise remain. Each sends the table with its element count from qElem
	 * and replaces the table with the returned one.
	 */
	public void £iniztr() {
		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(programName);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("£FEM");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("£FE0");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(BLANKS);
		archiveBridge.£a£bio.eval(femModule.£fe0);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(femModule.£fe0));
		archiveBridge.£a£b();
		femModule.£fe0.eval(archiveBridge.£a£bio);
		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(programName);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("£G11_A");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("ATR");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(BLANKS);
		archiveBridge.£a£bio.eval(attributes);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(attributes));
		archiveBridge.£a£b();
		attributes.eval(archiveBridge.£a£bio);
		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(programName);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("TXT");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("TXT");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(BLANKS);
		archiveBridge.£a£bio.eval(texts);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(texts));
		archiveBridge.£a£b();
		texts.eval(archiveBridge.£a£bio);
		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(programName);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("TXT");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("£§TR");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(BLANKS);
		archiveBridge.£a£bio.eval(labels);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(labels));
		archiveBridge.£a£b();
		labels.eval(archiveBridge.£a£bio);
	}

	public void esebat() {
		// Opens the log only once per program run.
		if(debugOpened.eq(BLANKS)) {
			tapFunction.eval("LOG");
			tapMethod.eval("INI");
			tapName.eval(labels.get(1).qTrim());
			£tap();
			debugOpened.movel("1");
		}
		batchIndex.eval(1);
		// Stops at the first blank entry, so only the leading non-blank entries run.
		while(programSupport.qRunnable() && (!batchLines.get(batchIndex).eq(BLANKS) && !batchIndex.gt(programSupport.qElem(batchLines)))) {
			// Lines starting with ". " only add a description entry, using the text from column 3.
			if(batchLines.get(batchIndex).qSubst(1, 2).eq(". ")) {
				tapFunction.eval("LOG");
				tapMethod.eval("ADD");
				tapName.eval(labels.get(2).qTrim());
				tapLive.eval("1");
				tapTitle.eval(labels.get(3).qTrim());
				tapString.eval(batchLines.get(batchIndex).qSubst(3));
				£tap();
			} else {
				// Fixed columns: "SCO       INI       00004;    A;B;C" gives function SCO, method
				// INI, count text 00004, separator ";" and record "A;B;C" from column 31.
				g43Module.£g43fu.eval(batchLines.get(batchIndex).qSubst(1, 10));
				g43Module.£g43me.eval(batchLines.get(batchIndex).qSubst(11, 10));
				columnCountText.eval(batchLines.get(batchIndex).qSubst(21, 5));
				g43Module.£g43nc.move(columnCountText);
				g43Module.£g43cs.eval(batchLines.get(batchIndex).qSubst(26, 1));
				g43Module.£g43rc.eval(batchLines.get(batchIndex).qSubst(31));
				// Limit test: the record becomes 4000 separators
				if(g43Module.£g43rc.eq("*ALL.SEP")) {
					g43Module.£g43rc.clear();
					loopCount.eval(1);
					while(programSupport.qRunnable() && loopCount.le(4000)) {
						g43Module.£g43rc.eval(g43Module.£g43rc.s() + g43Module.£g43cs.s());
						loopCount.plus(1);
					}
				}
				tapFunction.eval("LOG");
				tapMethod.eval("ADD");
				tapName.eval(labels.get(4).qTrim());
				tapLive.eval("2");
				tapTitle.eval(labels.get(5).qTrim());
				// tapParams is set only here, so its value also carries over into the result entry
				// and later description entries.
				tapParams.eval("Funzione=\"" + g43Module.£g43fu.qTrim().s() + "." + g43Module.£g43me.qTrim().s() + "\" ");
				// Logs the parsed line again, with the column count edited by code K.
				tapString.eval(g43Module.£g43fu.s() + g43Module.£g43me.s() + programSupport.qEditc(g43Module.£g43nc, "K").s() + g43Module.£g43cs.s() + " " + g43Module.£g43rc.s());
				£tap();
				g43Module.£g43();
				tapFunction.eval("LOG");
				tapMethod.eval("ADD");
				tapName.eval(labels.get(6).qTrim());
				tapLive.eval("2");
				tapTitle.eval(labels.get(7).qTrim());
				// Logs only the first three alphanumeric results returned by £G43.
				tapString.eval(g43Module.£43a.get(1).qTrim().s() + " " + g43Module.£43a.get(2).qTrim().s() + " " + g43Module.£43a.get(3).qTrim().s() + " ");
				£tap();
			}
			batchIndex.plus(1);
		}
	}

	/**
	 * Passes all eight log fields; any field not set by the caller keeps its last value, and
	 * tapTra is never set.
	 */
	public void £tap() {
		programSupport.qCall("B£TAP0", new QData[]{tapFunction, tapMethod, tapName, tapLive, tapTitle, tapTra, tapParams, tapString});
	}

	/**
	 * Key feedback area whose byte at position 369 holds the key that ended the last display.
	 */
	public static class DSSF01 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@Overlay(position=369)
		@DataDef(length=1)
		public QCharacter £key;

	}

	/**
	 * Screen-format buffer. The fields ending in 00 mirror mdvParams and w$nues for the UIA
	 * exchange, while the £ fields hold descriptions and the 43 fields hold £G43 results.
	 */
	public static class ua3UFMT1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length=15)
		public QCharacter £rasdi00;

		@DataDef(length=8)
		public QCharacter w$risc;

		@DataDef(length=10)
		public QCharacter w$funz00;

		@DataDef(length=30)
		public QCharacter w£funz;

		@DataDef(length=10)
		public QCharacter w$meto00;

		@DataDef(length=30)
		public QCharacter w£meto;

		@DataDef(precision=5)
		public QDecimal w$ncol00;

		@DataDef(length=1)
		public QCharacter w$case00;

		@DataDef(length=30)
		public QCharacter w£case;

		@DataDef(length=256)
		public QCharacter w$reco00;

		@DataDef(length=319)
		public QCharacter w$rec1;

		@DataDef(precision=6)
		public QDecimal w$nues00;

		@DataDef(length=1)
		public QCharacter w$4335;

		@DataDef(length=1)
		public QCharacter w$4336;

		@DataDef(length=7)
		public QCharacter w$43ms;

		@DataDef(length=10)
		public QCharacter w$43fi;

		@DataDef(length=76)
		public QCharacter w$mesv;

		@Overlay(position=2499)
		@DataDef(length=1)
		public QCharacter $uinzbfh;

	}

	/**
	 * £G43 inputs as edited on the screen: function and method codes, record, column count and
	 * one-character separator.
	 */
	public static class ua3MDVTO extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length=10)
		public QCharacter w$funz;

		@DataDef(length=10)
		public QCharacter w$meto;

		@DataDef(length=256)
		public QCharacter w$reco;

		@DataDef(precision=5)
		public QDecimal w$ncol;

		@DataDef(length=1)
		public QCharacter w$case;

	}

	public static class ua3MDVT2 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

	}

	public static class ua3MDVT1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

	}

}
