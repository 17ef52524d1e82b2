/*
 * Drives a test screen for the V5R module. It reads parameters from display format FMT1, either
 * shown directly or exchanged through the UIA module when the job type is "L", and validates and
 * decodes them in con1. When no error is pending, elb1 calls the V5R module the requested number
 * of times and can show the returned values through the G11 module. ctf1 handles function keys,
 * using indicator 10 to mean a key was consumed and indicator 60 to mean an error message is
 * pending, and _main runs elb1 only when both are off. State passes between methods through
 * instance fields and the public data areas of the injected modules, so each step reads what the
 * previous one left.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5PROV0F;
import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.XX.gen.TSTV5R0V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G08;
import com.telbetix.erp.module.Bua3.gen.ua3G11;
import com.telbetix.erp.module.Bua3.gen.ua3VEDSR;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.V5.gen.ua3V5R;
import com.telbetix.erp.module.XX.gen.ua3KEY;
import com.telbetix.erp.module.XX.gen.ua3MDV;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBinary;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.data.def.BinaryType;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name="TSTV5R")
public class TSTV5R extends RPJProgram {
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
	private ua3G11 g11Module;
	@Inject
	private ua3G08 g08Module;
	@Inject
	private ua3DMS dmsModule;
	@Inject
	private ua3KEY keyModule;
	@Inject
	private ua3Aua3B aModule;
	@Inject
	private ua3DEC decModule;
	@Inject
	private ua3FUN functionModule;
	@Inject
	private ua3UIA uiaModule;
	@Inject
	private ua3V5R v5rModule;
	@Inject
	private ua3V5 v5Module;
	@Inject
	protected ua3MDV mdvModule;
	@Inject
	private ua3VEDSR vedsrModule;
	@Inject
	private ua3FEM femModule;
	@Inject
	private ua3DA8 da8Module;

	/**
	 * Opened by hand in £inizi, and only for job type "I". Its file information feeds dssf01,
	 * whose £key byte is what each function-key test compares against the keyModule constants.
	 */
	@FileDef(userOpen = true, info = "dssf01") protected QDisplay<TSTV5R0V> tstv5r0v;

	/**
	 * Passed as the object code in each of the three £iniztr transfers.
	 */
	@DataDef(length = 10, value = "TSTV5R    ")
	private QCharacter programName;
	@DataDef(length = 10, value = "SMEUTI    ")
	private QCharacter £u13fi;
	/**
	 * Code-plus-description rows for the function field, declared as an overlay on the name £fe0,
	 * which is the table name £iniztr transfers through femModule.£fe0. Only 10 of the 200 slots
	 * are filled here.
	 */
	@DataDef(dimension = 200, length = 80, values = {"PLA        Piano Provvigioni/Contributi",
			".INZ        Inizializzazione Totale", ".INZA       Inizializzazione Agente", ".AGG        Aggiornamento",
			".FIN        Finalizzazione Totale", ".FINA       Finalizzazione Agente", ".UFIR       Aggiornamento Firr",
			".UISC       Aggiornamento Isc", "VER        Verifica", ".ENA        Enasarco (C5RITE0F)"})
	@Overlay(name = "\u00a3fe0")
	private QArray<QCharacter> functionValues;
	/**
	 * Only £key, at offset 369, is read: ctf1 and the exit test in _main use it to recognize the
	 * pressed function key.
	 */
	private DSSF01 dssf01;
	private DSRN01 dsrn01;
	/**
	 * Working copy of FMT1. The 00-suffixed fields mirror the display fields for the UIA path in
	 * _main, the w£ fields receive the descriptions con1 decodes, and the w$v5 fields receive what
	 * elb1 gets back from the V5R module.
	 */
	@DataDef(initialized = true)
	private ScreenFormatStruct screenFormat;
	private MEDAV00F medav;
	/**
	 * Parameter record that con1 validates in place, elb1 copies into the V5R module, and B£MDV5
	 * receives whole; it is declared as an overlay on the name £mdvto.
	 */
	@DataDef(initialized = true, length = 300)
	@Overlay(name = "£mdvto")
	private MdvRecordStruct mdvRecord;
	@DataDef(initialized = true, length = 300)
	private MdvSecondaryStruct £mdvt2;
	@DataDef(initialized = true, length = 300)
	private MdvPrimaryStruct £mdvt1;
	/**
	 * Two of the 20 rows are filled. The table is handed to the G08 module in con1 and may be
	 * replaced by the second £iniztr transfer.
	 */
	@DataDef(dimension = 20, length = 80, values = {"M         Mensile", "T         Trimestrale"})
	private QArray<QCharacter> $08a;
	/**
	 * Layout rows for the G11 display in elb1. Row k describes what elb1 puts in slot k of £11n or
	 * £11m, so rows typed NR pair with numeric slots and the others with text slots. Reordering
	 * rows needs the same change in elb1, and the third £iniztr transfer may replace the table.
	 */
	@DataDef(dimension = 50, length = 80, values = {"-EG ENASARCO carico agente    NR                  000112",
			"-EZ ENASARCO carico azienda   NR                  000112",
			"-ET Totale ENASARCO           NR                  000112",
			"-RA Ritenuta acconto          NR                  000112",
			"-TF Totale fattura            NR                  000112",
			"-IV IVA su fattura agente     NR                  000112",
			"-VL Valuta Provvigione        TAVAL               00004",
			"-AN Importo Anticipi          NR                  000112",
			"-VA Stringa variabili msg                         00020",
			"-DT Data Liquidazione         D8*YYMD             00010",
			"-TD Tipo Documento            TAV5D               00003",
			"-ND N\u00b0 Documento              DO,&C01,01,3        00010",
			"-PR Tipo Periodicit\u00e0          **                  00001",
			"-FA Flag fattura d'anticipo   V2SI/NO             00001",
			"-SP Stampa di controllo       V2SI/NO             00001",
			"-PP Flag record provvisorio   V2SI/NO             00001"})
	private QArray<QCharacter> v5rds;
	private V5PROV0F v5prov;
	/**
	 * Filled with twenty '0' characters by £ofv to clear a block of indicators in one move.
	 */
	@DataDef(length = 20)
	private QCharacter in20;
	/**
	 * navaz and navrc are the name and return code for B£NAV0; an empty navaz is filled from the
	 * PDS program name on first use.
	 */
	@DataDef(length = 10)
	private QCharacter navaz;
	@DataDef(length = 7)
	private QCharacter navrc;
	/**
	 * ritDs to ritTa, plus ritLc and ritPg, form the call interface of £ritsm. The called program
	 * receives them positionally, in the order written in that call rather than in declaration
	 * order.
	 */
	@DataDef(length = 30)
	private QCharacter ritDs;
	@DataDef(length = 2)
	private QCharacter ritTp;
	@DataDef(length = 5)
	private QCharacter ritSt;
	@DataDef(length = 15)
	private QCharacter ritEl;
	@DataDef(length = 1)
	private QCharacter ritMa;
	@DataDef(length = 1)
	private QCharacter ritRs;
	@DataDef(length = 10)
	private QCharacter ritPg;
	/**
	 * One-digit flags set by the called rule program; £ritsm copies them into indicators 35 and 36
	 * after the call.
	 */
	@DataDef(precision = 1, packed = true)
	private QDecimal ritInd35;
	@DataDef(precision = 1, packed = true)
	private QDecimal ritInd36;
	@DataDef(length = 100)
	private QCharacter ritLi;
	@DataDef(length = 100)
	private QCharacter ritPa;
	@DataDef(length = 200)
	private QCharacter ritLu;
	@DataDef(length = 20)
	private QCharacter ritFl;
	@DataDef(length = 10)
	private QCharacter ritFu;
	@DataDef(length = 10)
	private QCharacter ritMe;
	@DataDef(length = 10)
	private QCharacter ritAm;
	@DataDef(length = 10)
	private QCharacter ritCo;
	@DataDef(precision = 9, packed = true)
	private QDecimal ritRi;
	@DataDef(precision = 9, packed = true)
	private QDecimal ritRo;
	@DataDef(length = 7)
	private QCharacter ritMs;
	@DataDef(length = 10)
	private QCharacter ritFi;
	@DataDef(length = 45)
	private QCharacter ritVa;
	@DataDef(length = 2)
	private QCharacter ritCm;
	@DataDef(precision = 8, packed = true)
	private QDecimal ritDt;
	@DataDef(length = 1)
	private QCharacter ritTa;
	@DataDef(length = 1)
	private QCharacter ritLc;
	@DataDef(precision = 5, packed = true)
	private QDecimal ritS1;
	/**
	 * ritS1 saves ritIdx across £riter. ritI1 and ritI2 name the indicator to raise for a 35 or 36
	 * result and are zeroed after each use, so they must be set before each £riter call.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal ritIdx;
	@DataDef(precision = 2, packed = true)
	private QDecimal ritI1;
	@DataDef(precision = 2, packed = true)
	private QDecimal ritI2;
	/**
	 * Iteration count handed to B£TIM0; a value of 1 suppresses the timer call.
	 */
	@DataDef(precision = 6, packed = true)
	private QDecimal timNe;
	/**
	 * Inner loop counter for elb1, restarted at 1 on each call.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal counter2;
	@DataDef(precision = 11, packed = true)
	private QDecimal counter1;
	/**
	 * Receives the PDS program name just before the B£MDV5 call.
	 */
	@DataDef(length = 10)
	private QCharacter pdsName;
	@DataDef(length = 1)
	private QCharacter ind35;

	/**
	 * Only label target for the qJump and qLabel calls in ctf1.
	 */
	public enum TAG {
		G9CTF1
	}

	/**
	 * Prepares the MDV module and runs one pass of key handling. It then repeats a cycle of
	 * showing the screen, reading the key and acting on it, until F03 or F12 is pressed or the
	 * runtime stops. After the loop it sets last-record on and, in "L" job mode, makes a closing
	 * UIA call.
	 */
	@Main
	public void _main() {
		// init module generated
		£uimdv();

		// handle function keys
		ctf1();

		// reset indicators
		£ofv();

		counter1.eval(1);

		// main loop
		while (qRPJ.qRunnable()) {
			// show display format
			if (muModule.£inzds.£inzjt.ne("L")) {
				// Direct path for any job type other than "L": the format's fields are exchanged
				// straight through tstv5r0v.
				tstv5r0v.get().fmt1.show();

				// execute display alternative format
			} else {

				// prepare uia
				uiaModule.£uiads.£uiaks.eval("                    ");
				// Clears £uiaks and names the format FMT1 with request type "R" before the UIA
				// exchange.
				uiaModule.£uiads.£uiaid.movel("FMT1", true);
				uiaModule.£uiads.£uiatf.movel("R", true);

				// pass data to format buffer
				screenFormat.£rasdi00.movel(bModule.b£1$ds.£rasdi);
				// Every input field is copied into screenFormat so the UIA module works on one
				// buffer. This list and the copy-back list below must stay in step with each other
				// and with FMT1, or an edited value is lost.
				screenFormat.w$5rfu00.movel(mdvRecord.w$5rfu);
				screenFormat.w$5rme00.movel(mdvRecord.w$5rme);
				screenFormat.w$5rdt00.movel(mdvRecord.w$5rdt);
				screenFormat.w$5rpr00.movel(mdvRecord.w$5rpr);
				screenFormat.w$5rco00.movel(mdvRecord.w$5rco);
				screenFormat.w$5rpp00.movel(mdvRecord.w$5rpp);
				screenFormat.w$5rtd00.movel(mdvRecord.w$5rtd);
				screenFormat.w$5rnd00.movel(mdvRecord.w$5rnd);
				screenFormat.w$5rvl00.movel(mdvRecord.w$5rvl);
				screenFormat.w$5rfa00.movel(mdvRecord.w$5rfa);
				screenFormat.w$5rto00.movel(tstv5r0v.get().w$5rto);
				screenFormat.w$5rra00.movel(tstv5r0v.get().w$5rra);
				screenFormat.w$5rtf00.movel(tstv5r0v.get().w$5rtf);
				screenFormat.w$5rie00.movel(tstv5r0v.get().w$5rie);
				screenFormat.w$5rif00.movel(tstv5r0v.get().w$5rif);
				screenFormat.w$5ris00.movel(tstv5r0v.get().w$5ris);
				screenFormat.w$5ran00.movel(tstv5r0v.get().w$5ran);
				screenFormat.w$nues00.movel(tstv5r0v.get().w$nues);

				// run uia
				uiaModule.£uiads.£uiad1.movel(screenFormat, true);
				// The whole screenFormat buffer travels in £uiad1 with operation EXFMT. After £uia
				// returns, the possibly edited buffer replaces screenFormat before its fields are
				// spread back out.
				uiaModule.£uiads.£uiaop.movel("EXFMT", true);
				uiaModule.£uia();
				screenFormat.movel(uiaModule.£uiads.£uiad1, true);

				// pass data from format buffer
				bModule.b£1$ds.£rasdi.movel(screenFormat.£rasdi00);
				mdvRecord.w$5rfu.movel(screenFormat.w$5rfu00);
				mdvRecord.w$5rme.movel(screenFormat.w$5rme00);
				mdvRecord.w$5rdt.movel(screenFormat.w$5rdt00);
				mdvRecord.w$5rpr.movel(screenFormat.w$5rpr00);
				mdvRecord.w$5rco.movel(screenFormat.w$5rco00);
				mdvRecord.w$5rpp.movel(screenFormat.w$5rpp00);
				mdvRecord.w$5rtd.movel(screenFormat.w$5rtd00);
				mdvRecord.w$5rnd.movel(screenFormat.w$5rnd00);
				mdvRecord.w$5rvl.movel(screenFormat.w$5rvl00);
				mdvRecord.w$5rfa.movel(screenFormat.w$5rfa00);
				tstv5r0v.get().w$5rto.movel(screenFormat.w$5rto00);
				tstv5r0v.get().w$5rra.movel(screenFormat.w$5rra00);
				tstv5r0v.get().w$5rtf.movel(screenFormat.w$5rtf00);
				tstv5r0v.get().w$5rie.movel(screenFormat.w$5rie00);
				tstv5r0v.get().w$5rif.movel(screenFormat.w$5rif00);
				tstv5r0v.get().w$5ris.movel(screenFormat.w$5ris00);
				tstv5r0v.get().w$5ran.movel(screenFormat.w$5ran00);
				tstv5r0v.get().w$nues.movel(screenFormat.w$nues00);
			}

			// exit program
			if (dssf01.£key.eq(keyModule.£f03.byteValue()) || dssf01.£key.eq(keyModule.£f12.byteValue())) {
				break;
			}

			// handle risc function
			if (screenFormat.w$risc.ne(Specials.BLANKS)) {
				// A non-blank w$risc sends B£MDV5 the PDS name, the request, the whole mdvRecord
				// and ind35. w$risc is then blanked so the request runs once. Otherwise ctf1 runs,
				// and elb1 runs only when indicators 10 and 60 are both off.
				pdsName.eval(muModule.£mu_£pds_1.£pdsnp);
				qRPJ.qCall("B£MDV5", new QData[] { pdsName, screenFormat.w$risc, mdvRecord, ind35 });
				screenFormat.w$risc.movel(Specials.BLANKS);

				// handle general functions
			} else {

				// handle function keys
				ctf1();

				// no problems on parameters
				if (qRPJ.qIN.get(10).eq(Specials.OFF) && qRPJ.qIN.get(60).eq(Specials.OFF)) {

					// generate V5 record
					elb1();
				}
			}

			// increment counter
			counter1.plus(1);
		}

		// initialize module generated
		£uimdv();

		// return to dspf program
		qRPJ.qINLR.eval(Specials.ON);
		// In "L" job mode, unless £uiano is "1", the UIA module gets one more call with request
		// type "L" after last-record is set.
		if (qRPJ.qINLR.eq(Specials.ON) && muModule.£inzds.£inzjt.eq("L") && uiaModule.£uiano.ne("1")) {
			if (qRPJ.qINLR.eq(Specials.ON)) {
				uiaModule.£uiads.£uiatf.movel("L", true);
			}
			if (qRPJ.qINLR.eq(Specials.ON)) {
				uiaModule.£uia();
			}
			qRPJ.qINLR.eq(Specials.ON);
		}
	}

	/**
	 * initialize mdv
	 */
	public void £uimdv() {

		// initialize module
		mdvModule.£mdvpv.ne(0);
		// _main calls this both before the first screen and after the loop ends.
		mdvModule.£mdv();
	}

	/**
	 * reset indicators
	 */
	public void £ofv() {
		// Moves twenty '0' characters into the indicator array from index 60, switching off 60
		// through 79. That covers each error indicator con1 and £riter set (60, 61, 63, 65, 67,
		// 68, 70); indicator 10 lies outside the range and is handled in ctf1.
		in20.move(qRPJ.qAll("0"));
		qRPJ.qIN.movea(60, in20);
	}

	/**
	 * navigate
	 */
	public void £nav() {
		// The first call fills an empty navigator name from the PDS program name; later calls keep
		// whatever is there.
		if (navaz.eq(Specials.BLANKS)) {
			navaz.movel(muModule.£mu_£pds_1.£pdsnp);
		}

		// standard navigator
		if (bModule.b£2$ds.££b£2j.eq("1")) {
			// With ££b£2j at "1", B£NAV0 also receives indicator 35; otherwise 35 is forced off
			// and the call gets only name and return code. Either way the call happens only while
			// qINKB is on, and navrc is blanked first so no stale code goes in.
			if (qDSP.qINKB.eq(Specials.ON)) {
				navrc.eval(Specials.BLANKS);
				qRPJ.qCall("B£NAV0", new QData[] { navaz, navrc }, qRPJ.qIN.get(35));
			}
		} else {

			// program has no navigator
			qRPJ.qIN.get(35).eval(Specials.OFF);
			if (qDSP.qINKB.eq(Specials.ON)) {
				navrc.eval(Specials.BLANKS);
				qRPJ.qCall("B£NAV0", new QData[] { navaz, navrc });
			}
		}

	}

	/**
	 * process rit sum
	 */
	public void £ritsm() {

		// set defaults
		if (muModule.££atco.ne("")) {
			// When ££atco is set, an empty ritAm, ritCo or ritDt takes its environment default. A
			// ritAm still blank after that falls back to the PDS program name below.
			if (ritAm.eq(Specials.BLANK)) {
				ritAm.eval(muModule.££ambi);
			}
			if (ritCo.eq("")) {
				ritCo.movel(muModule.££cont);
			}
			if (ritDt.eq(0)) {
				ritDt.movel(muModule.££date);
			}
		}

		// reset static parameters
		if (ritAm.eq(Specials.BLANK)) {
			ritAm.eval(muModule.£mu_£pds_1.£pdsnp);
		}
		// Indicators 35 and 36 and ritDs start clean, so afterwards they show only the called
		// program's result.
		qRPJ.qIN.get(35).eval(Specials.OFF);
		qRPJ.qIN.get(36).eval(Specials.OFF);
		ritDs.movel(Specials.BLANKS);
		if (qRPJ.qBox("A").eq("B")) {
			ritTp.movel(ritTp);
			ritSt.movel(ritSt);
			ritEl.movel(ritEl);
			ritMa.movel(ritMa);
			ritRs.movel(ritRs);
		}

		// set component name
		ritPg.move(Specials.BLANKS);
		// A blank ritMa selects B£AR10 followed directly by ritLc, because the cat with 0 inserts
		// no blank between them. Any other ritMa selects B£AR10A. ritPg is blanked first so the
		// name is rebuilt on each call.
		if (ritMa.eq(" ")) {
			ritPg.movel("B£AR10 ");
			ritPg.cat(ritLc, 0);
		} else {
			ritPg.movel("B£AR10A");
		}

		// call program for business rule
		ritInd35.eval(0);
		ritInd36.eval(0);
		qRPJ.qCall(ritPg.s(),
				new QData[] { ritSt, ritEl, ritDs, ritInd35, ritInd36, ritMa, ritRs, ritLi, ritPa, ritLu, ritFl, ritFu,
						ritMe, ritAm, ritCo, ritRi, ritRo, ritMs, ritFi, ritVa, ritCm, ritDt, ritTa });

		// reset dynamic parameters
		ritLc.movel(Specials.BLANKS);
		// ritLc, ritCo and ritDt are single-use and are cleared after each call. The result flags
		// go into indicators 35 and 36 for £riter to act on.
		qRPJ.qIN.get(35).move(ritInd35);
		qRPJ.qIN.get(36).move(ritInd36);
		ritCo.clear();
		ritDt.clear();
	}

	/**
	 * process rit error
	 */
	public void £riter() {

		// save current index
		ritS1.eval(ritIdx);
		// On indicator 35, logs a message from file MSGBA: BAS0002 when ritEl is blank, otherwise
		// BAS0006 with ritSt as its variable. It then raises 60 and the indicator numbered ritI1;
		// for example, ritI1 = 65 turns on 60 and 65.
		if (qRPJ.qIN.get(35).eq(Specials.ON)) {
			ritIdx.eval(ritI1);
			dmsModule.£dmsfi.movel("MSGBA", true);
			if (ritEl.eq(Specials.BLANKS)) {
				dmsModule.£dmsme.movel("BAS0002", true);
			} else {
				dmsModule.£dmsme.movel("BAS0006", true);
				dmsModule.£dmsva.movel(ritSt, true);
			}
			dmsModule.£dmsc2();
			qRPJ.qIN.get(60).eval(Specials.ON);
			qRPJ.qIN.get(ritIdx).movel(Specials.ON);
		}
		// On indicator 36, raises the indicator numbered ritI2, or indicator 10 when ritI2 is 0.
		// No message is logged in this case.
		if (qRPJ.qIN.get(36).eq(Specials.ON)) {
			if (ritI2.ne(0)) {
				ritIdx.eval(ritI2);
				qRPJ.qIN.get(ritIdx).movel(Specials.ON);
			} else {
				qRPJ.qIN.get(10).eval(Specials.ON);
			}
		}

		// reset indicator numbers and restore index
		ritI1.eval(0);
		ritI2.eval(0);
		ritIdx.eval(ritS1);
	}

	/**
	 * process timer
	 */
	public void £tim() {

		// no timer for a single iteration
		if (timNe.ne(1)) {

			// with navigator support
			if (bModule.b£2$ds.££b£2j.eq("1")) {
				// elb1 calls this before and after its loop with the same timNe. With ££b£2j at
				// "1", indicator 37 is passed to B£TIM0; otherwise 37 is turned off first. For
				// example, w$nues = 1 gives timNe = 1 and no call at all.
				qRPJ.qCall("B£TIM0", new QData[] { timNe }, qRPJ.qIN.get(37));
			} else {
				qRPJ.qIN.get(37).eval(Specials.OFF);
				qRPJ.qCall("B£TIM0", new QData[] { timNe });
			}
		}
	}

	/**
	 * handle function keys
	 */
	public void ctf1() {

		// default to one iteration
		if (tstv5r0v.get().w$nues.eq(0)) {
			// A zero iteration count becomes 1, so elb1 loops at least once when reached. A
			// negative count is left as is and gives no iterations.
			tstv5r0v.get().w$nues.eval(1);
		}

		// reset function key handler
		£ofv();
		// Indicator 10 starts on and is turned off only for a key not handled below. _main skips
		// elb1 while 10 is on, so a pass with F02, F22, F05, F04 or F16 does not go on to generate
		// records.
		qRPJ.qIN.get(10).eval(Specials.ON);

		// execute navigation
		if (dssf01.£key.eq(keyModule.£f02.byteValue())) {
			// Each handled key jumps to G9CTF1, passing over the message fetch and the default
			// con1 conversion below.
			£nav();
			qRPJ.qJump(TAG.G9CTF1);

		} else if (dssf01.£key.eq(keyModule.£f22.byteValue())) {
			dmsModule.£dmsc3();
			qRPJ.qJump(TAG.G9CTF1);

			// toggle indicator 42
		} else if (dssf01.£key.eq(keyModule.£f05.byteValue())) {
			// F05 flips indicator 42 on each press.
			if (qRPJ.qIN.get(42).ne(Specials.ON)) {
				qRPJ.qIN.get(42).eval(Specials.ON);
			} else {
				qRPJ.qIN.get(42).eval(Specials.OFF);
			}
			qRPJ.qJump(TAG.G9CTF1);

			// convert fields
		} else if (dssf01.£key.eq(keyModule.£f04.byteValue())) {
			con1();
			qRPJ.qJump(TAG.G9CTF1);

			// start vedsr for actual program
		} else if (dssf01.£key.eq(keyModule.£f16.byteValue())) {
			// F16 runs the VEDSR module for £V5R; a return code of "1" logs BAS0105 and raises
			// error indicator 60.
			vedsrModule.£vedsm.movel("£V5R");
			vedsrModule.£vedsr();
			if (vedsrModule.£vedrc.eq("1")) {
				dmsModule.£dmsme.movel("BAS0105");
				dmsModule.£dmsc2();
				qRPJ.qIN.get(60).eval(Specials.ON);
			}
			qRPJ.qJump(TAG.G9CTF1);

			// other keys
		} else {
			// Any other key clears 10, leaving elb1 free to run if con1 raises no error.
			qRPJ.qIN.get(10).eval(Specials.OFF);
		}

		// get message from file message
		dmsModule.£dmsc1();

		// handle convert fields
		if (dssf01.£key.ne(keyModule.£f10.byteValue())) {
			// Unless a handled key jumped past it, con1 runs for every key except F10, so fields
			// are validated and descriptions refreshed before elb1 uses them.
			con1();
		}
		qRPJ.qLabel(TAG.G9CTF1);

		// Reached either by falling through or by the jumps above. When an error is pending,
		// £dmsc4 runs and its text £dms1m lands in w$mesv.
		if (qRPJ.qIN.get(60).eq(Specials.ON)) {
			dmsModule.£dmsc4();
		}

		// assign message text to passed parameter
		if (qRPJ.qIN.get(60).eq(Specials.ON)) {
			screenFormat.w$mesv.movel(dmsModule.£dms1m);
		}

	}

	/**
	 * convert fields
	 */
	public void con1() {

		// decode function
		femModule.£fem$f.movel(mdvRecord.w$5rfu, true);

		// decode method
		femModule.£fem$m.movel(mdvRecord.w$5rme, true);
		// The FEM module normalizes function and method and returns their descriptions. Indicator
		// 61 on afterwards marks the pair as rejected, logged as BAS0001 with 60 raised.
		femModule.£fem();
		mdvRecord.w$5rfu.movel(femModule.£fem$f, true);
		screenFormat.w£5rfu.movel(femModule.£fem£f, true);
		mdvRecord.w$5rme.movel(femModule.£fem$m, true);
		screenFormat.w£5rme.movel(femModule.£fem£m, true);
		if (qRPJ.qIN.get(61).eq(Specials.ON)) {
			dmsModule.£dmsme.movel("BAS0001", true);
			dmsModule.£dmsc2();
			qRPJ.qIN.get(60).eval(Specials.ON);
		}

		// edit date
		da8Module.£da8ia.movel(mdvRecord.w$5rdt, true);
		// The date is checked and rewritten in the same *DMYY form with "/" as separator. On a
		// blank return code the edited text replaces w$5rdt. Otherwise the return code itself
		// becomes the message id, 60 and 63 go on, and w$5rdt keeps what was typed.
		da8Module.£da8if.movel("*DMYY", true);
		da8Module.£da8of.movel("*DMYY", true);
		da8Module.£da8sp.movel("/", true);
		da8Module.£da8a1.movel("CTE", true);
		da8Module.£da8();

		// handle error
		if (da8Module.£da8rc.eq(Specials.BLANKS)) {
			mdvRecord.w$5rdt.movel(da8Module.£da8oa, true);
		} else {
			dmsModule.£dmsme.movel(da8Module.£da8rc, true);
			dmsModule.£dmsc2();
			qRPJ.qIN.get(60).eval(Specials.ON);
			qRPJ.qIN.get(63).eval(Specials.ON);
		}

		// set period type
		if (mdvRecord.w$5rfu.eq("VER")) {
			// Function VER uses G08 function 08 and any other function uses 06. G08 looks up
			// w$5rpr in $08a and returns the code and its description.
			g08Module.£g08fu.eval("08");
		} else {
			g08Module.£g08fu.eval("06");
		}

		// set parameters
		g08Module.£g08me.eval("R");
		g08Module.£g08mo.eval("A");
		g08Module.£08a.eval($08a);
		g08Module.£g08co.eval(mdvRecord.w$5rpr);

		// execute module
		g08Module.£g08();
		mdvRecord.w$5rpr.eval(g08Module.£g08co);
		screenFormat.w£5rpr.eval(g08Module.£g08de);

		// set decoder type
		screenFormat.w£5rco.clear();
		// Agent code check against table TA/AGE. Indicator 65 is set in £deci1 and tested after
		// £decer, and only when it stays off are the normalized code and description stored; the
		// description is cleared first, so a failed lookup leaves it blank.
		decModule.£dectp.movel("TA", true);
		decModule.£decpa.movel("AGE", true);

		// set code
		decModule.£deccd.movel(mdvRecord.w$5rco, true);

		// execute
		decModule.£dec();
		decModule.£deci1.eval(65);
		decModule.£decer();
		if (!qRPJ.qIN.get(65).b()) {
			mdvRecord.w$5rco.eval(decModule.£deccd);
			screenFormat.w£5rco.eval(decModule.£decde);
		}

		// set decoder type
		screenFormat.w£5rvl.clear();
		// Same pattern for the currency, using table TA/VAL and indicator 67.
		decModule.£dectp.movel("TA", true);
		decModule.£decpa.movel("VAL", true);

		// set code
		decModule.£deccd.movel(mdvRecord.w$5rvl, true);

		// execute
		decModule.£dec();
		decModule.£deci1.eval(67);
		decModule.£decer();
		if (!qRPJ.qIN.get(67).b()) {
			mdvRecord.w$5rvl.eval(decModule.£deccd);
			screenFormat.w£5rvl.eval(decModule.£decde);
		}

		// set decoder type
		screenFormat.w£5rfa.clear();
		// Same pattern for w$5rfa against the V2 SI/NO list, using indicator 68.
		decModule.£dectp.movel("V2", true);
		decModule.£decpa.movel("SI/NO", true);

		// set code
		decModule.£deccd.movel(mdvRecord.w$5rfa, true);

		// execute
		decModule.£dec();
		decModule.£deci1.eval(68);
		decModule.£decer();
		if (!qRPJ.qIN.get(68).b()) {
			mdvRecord.w$5rfa.eval(decModule.£deccd);
			screenFormat.w£5rfa.eval(decModule.£decde);
		}

		// set decoder type
		screenFormat.w£5rpp.clear();
		// Same pattern for w$5rpp, using indicator 70. All four decoder indicators lie in the
		// block £ofv clears, so a corrected value stops showing as an error on the next pass.
		decModule.£dectp.movel("V2", true);
		decModule.£decpa.movel("SI/NO", true);

		// set code
		decModule.£deccd.movel(mdvRecord.w$5rpp, true);

		// execute
		decModule.£dec();
		decModule.£deci1.eval(70);
		decModule.£decer();
		if (!qRPJ.qIN.get(70).b()) {
			mdvRecord.w$5rpp.eval(decModule.£deccd);
			screenFormat.w£5rpp.eval(decModule.£decde);
		}

	}

	/**
	 * process V5 records
	 */
	public void elb1() {

		// show timer
		timNe.eval(tstv5r0v.get().w$nues);
		// timNe takes the iteration count; the timer routine runs once before the loop and again
		// after it.
		£tim();

		// loop for the requested number of iterations
		counter2.eval(1);
		// Runs while the runtime allows, with counter2 going 1, 2, … up to w$nues inclusive; for
		// example, w$nues = 3 makes three V5R calls.
		while (qRPJ.qRunnable() && counter2.le(tstv5r0v.get().w$nues)) {

			// set parameters
			v5rModule.£v5rfu.movel(mdvRecord.w$5rfu, true);
			v5rModule.£v5rme.movel(mdvRecord.w$5rme, true);

			// convert date
			da8Module.£da8ia.movel(mdvRecord.w$5rdt, true);
			// The screen date is converted from *DMYY to *YYMD with no separator, and the numeric
			// output £da8on is what the V5R module receives.
			da8Module.£da8if.movel("*DMYY", true);
			da8Module.£da8of.movel("*YYMD", true);
			da8Module.£da8sp.clear();
			da8Module.£da8a1.movel("CTE", true);

			// execute
			da8Module.£da8();
			v5rModule.£v5rds.£v5rdt.eval(da8Module.£da8on);

			// set parameters
			v5rModule.£v5rds.£v5rpr.movel(mdvRecord.w$5rpr, true);
			v5rModule.£v5rco.movel(mdvRecord.w$5rco, true);
			v5rModule.£v5rds.£v5rtd.movel(mdvRecord.w$5rtd, true);
			v5rModule.£v5rds.£v5rnd.movel(mdvRecord.w$5rnd, true);
			v5rModule.£v5rds.£v5rvl.movel(mdvRecord.w$5rvl, true);
			v5rModule.£v5rds.£v5rfa.movel(mdvRecord.w$5rfa, true);
			v5rModule.£v5rds.£v5rpp.movel(mdvRecord.w$5rpp, true);

			// set parameters
			v5rModule.£v5rto.eval(tstv5r0v.get().w$5rto);
			v5rModule.£v5rds.£v5rra.eval(tstv5r0v.get().w$5rra);
			v5rModule.£v5rds.£v5rtf.eval(tstv5r0v.get().w$5rtf);
			v5rModule.£v5rds.£v5rie.eval(tstv5r0v.get().w$5rie);
			v5rModule.£v5rds.£v5rif.eval(tstv5r0v.get().w$5rif);
			v5rModule.£v5rds.£v5ris.eval(tstv5r0v.get().w$5ris);
			v5rModule.£v5rds.£v5ran.eval(tstv5r0v.get().w$5ran);

			// reset returned parameters
			v5rModule.£v5r35.movel(Specials.BLANKS);
			// Returned flags, message and field are blanked before each call, so values from the
			// previous iteration cannot show through.
			v5rModule.£v5r36.movel(Specials.BLANKS);
			v5rModule.£v5rms.movel(Specials.BLANKS);
			v5rModule.£v5rfi.movel(Specials.BLANKS);

			// execute v5r module
			v5rModule.£v5r();

			// get returned parameters
			screenFormat.w$v5cm.movel(v5rModule.£v5rcm);
			screenFormat.w$v535.movel(v5rModule.£v5r35);
			screenFormat.w$v536.movel(v5rModule.£v5r36);
			screenFormat.w$v5ms.movel(v5rModule.£v5rms);
			screenFormat.w$v5fi.movel(v5rModule.£v5rfi);

			// show parameters
			if (screenFormat.w$5rds.ne(Specials.BLANKS)) {

				// initialize parameters
				g11Module.£11m.clear();
				g11Module.£11n.clear();

				// set parameters
				g11Module.£11n.get(1).eval(v5rModule.£v5rds.£v5reg);
				g11Module.£11n.get(2).eval(v5rModule.£v5rds.£v5rez);
				g11Module.£11n.get(3).eval(v5rModule.£v5rds.£v5ret);
				g11Module.£11n.get(4).eval(v5rModule.£v5rds.£v5rra);
				g11Module.£11n.get(5).eval(v5rModule.£v5rds.£v5rtf);
				g11Module.£11n.get(6).eval(v5rModule.£v5rds.£v5riv);
				g11Module.£11m.get(7).movel(v5rModule.£v5rds.£v5rvl, true);
				g11Module.£11n.get(8).eval(v5rModule.£v5rds.£v5ran);
				g11Module.£11m.get(9).movel(v5rModule.£v5rds.£v5rva, true);
				g11Module.£11m.get(10).movel(v5rModule.£v5rds.£v5rdt, true);
				g11Module.£11m.get(11).movel(v5rModule.£v5rds.£v5rtd, true);
				g11Module.£11m.get(12).movel(v5rModule.£v5rds.£v5rnd, true);
				g11Module.£11m.get(13).movel(v5rModule.£v5rds.£v5rpr, true);
				g11Module.£11m.get(14).movel(v5rModule.£v5rds.£v5rfa, true);
				g11Module.£11m.get(15).movel(v5rModule.£v5rds.£v5rsp, true);
				g11Module.£11m.get(16).movel(v5rModule.£v5rds.£v5rpp, true);

				// set parameters
				g11Module.£funfu.movel("GES", true);
				g11Module.£funme.movel("VIS", true);
				g11Module.£11a.movel(v5rds);

				// execute module
				g11Module.£g11();

			}

			// increment counter
			counter2.plus(1);
		}

		// reset and hide timer
		£tim();

	}

	/**
	 * do inzsr
	 */
	public void £inizi() {

		// initialize standard program parameters
		uiaModule.£uia00();
		// Sets up UIA for format file TSTV5R0V. The display is opened here only for job type "I",
		// since the file is declared user-open.
		uiaModule.£uiads.£uiafi.movel("TSTV5R0V", true);
		uiaModule.£uiads.£uialv.eval("01052019112016");
		if (muModule.£inzds.£inzjt.eq("I")) {
			tstv5r0v.open();
		}

		// handle transfer
		if (bModule.b£2$ds.££b£2i.ne(Specials.BLANK)) {
			// A non-blank ££b£2i triggers the table transfers.
			£iniztr();
		}
	}

	/**
	 * initialize transfer
	 */
	public void £iniztr() {

		// set transfer parameters
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("£FEM");
		aModule.£a£bdsi.£a£bi_d1.eval("£FE0");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		aModule.£a£bio.eval(femModule.£fe0);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(femModule.£fe0));

		// execute transfer
		aModule.£a£b();

		// restore fe0
		{
			// The returned table must be copied out before the next transfer reuses £a£bio.
			femModule.£fe0.eval(aModule.£a£bio);

			// set transfer parameters
			aModule.£a£bdsi.£a£bi_fu.eval("TRA");
			aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
			aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
			aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
			aModule.£a£bdsi.£a£bi_co.eval(programName);
			aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
			aModule.£a£bdsi.£a£bi_dt.eval("£G08_A");
			aModule.£a£bdsi.£a£bi_d1.eval("$08A");
			aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
			aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
			aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
			aModule.£a£bio.eval($08a);
			// For $08a the element count is 20, its declared dimension.
			aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem($08a));

			// execute transfer
			aModule.£a£b();

			// restore $08a
			{
				$08a.eval(aModule.£a£bio);

				// set transfer parameters
				aModule.£a£bdsi.£a£bi_fu.eval("TRA");
				aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
				aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
				aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
				aModule.£a£bdsi.£a£bi_co.eval(programName);
				aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
				aModule.£a£bdsi.£a£bi_dt.eval("TXT_S05,25");
				aModule.£a£bdsi.£a£bi_d1.eval("V5RDS");
				aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
				aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
				aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
				aModule.£a£bio.eval(v5rds);
				// For v5rds the element count is 50, although only 16 rows are filled in its
				// declaration.
				aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(v5rds));

				// execute transfer
				aModule.£a£b();

				// restore v5rds
				{
					v5rds.eval(aModule.£a£bio);
				}
			}
		}
	}

	/**
	 * Overlay on the display file's information area; only the pressed-key byte at offset 369 is
	 * mapped.
	 */
	public static class DSSF01 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;
	}

	public static class DSRN01 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 397)
		public QBinary $nrr01;
	}

	public static class ScreenFormatStruct extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 15)
		public QCharacter £rasdi00;

		/**
		 * A non-blank value makes _main forward it to B£MDV5 instead of handling keys, and _main
		 * blanks it after the call.
		 */
		@DataDef(length = 8)
		public QCharacter w$risc;

		/**
		 * fu = funzione
		 */
		@DataDef(length = 10)
		public QCharacter w$5rfu00;

		/**
		 * fu = funzione
		 */
		@DataDef(length = 30)
		public QCharacter w£5rfu;

		/**
		 * me = metodo
		 */
		@DataDef(length = 10)
		public QCharacter w$5rme00;

		/**
		 * me = metodo
		 */
		@DataDef(length = 30)
		public QCharacter w£5rme;

		/**
		 * dt = data
		 */
		@DataDef(length = 10)
		public QCharacter w$5rdt00;

		/**
		 * pr = periodicita
		 */
		@DataDef(length = 1)
		public QCharacter w$5rpr00;

		/**
		 * pr = periodicita
		 */
		@DataDef(length = 30)
		public QCharacter w£5rpr;

		/**
		 * co = codice agente
		 */
		@DataDef(length = 15)
		public QCharacter w$5rco00;

		/**
		 * co = codice agente
		 */
		@DataDef(length = 30)
		public QCharacter w£5rco;

		/**
		 * pp = record provvisori
		 */
		@DataDef(length = 1)
		public QCharacter w$5rpp00;

		/**
		 * pp = record provvisori
		 */
		@DataDef(length = 30)
		public QCharacter w£5rpp;

		/**
		 * TD = tipo documento
		 */
		@DataDef(length = 3)
		public QCharacter w$5rtd00;

		/**
		 * TD = tipo documento
		 */
		@DataDef(length = 30)
		public QCharacter w£5rtd;

		/**
		 * nd = numero documento
		 */
		@DataDef(length = 10)
		public QCharacter w$5rnd00;

		/**
		 * nd = numero documento
		 */
		@DataDef(length = 30)
		public QCharacter w£5rnd;

		/**
		 * vl = codice valuta
		 */
		@DataDef(length = 4)
		public QCharacter w$5rvl00;

		/**
		 * vl = codice valuta
		 */
		@DataDef(length = 30)
		public QCharacter w£5rvl;

		/**
		 * fa = flag fattura d'anticipo
		 */
		@DataDef(length = 1)
		public QCharacter w$5rfa00;

		/**
		 * fa = flag fattura d'anticipo
		 */
		@DataDef(length = 30)
		public QCharacter w£5rfa;

		@DataDef(precision = 11, scale = 2)
		public QDecimal w$5rto00;

		/**
		 * ra = ritenuta d'acconto
		 */
		@DataDef(precision = 11, scale = 2)
		public QDecimal w$5rra00;

		/**
		 * TF = totale fattura
		 */
		@DataDef(precision = 11, scale = 2)
		public QDecimal w$5rtf00;

		@DataDef(precision = 11, scale = 2)
		public QDecimal w$5rie00;

		@DataDef(precision = 11, scale = 2)
		public QDecimal w$5rif00;

		@DataDef(precision = 11, scale = 2)
		public QDecimal w$5ris00;

		/**
		 * AN = importo anticipi
		 */
		@DataDef(precision = 11, scale = 2)
		public QDecimal w$5ran00;

		/**
		 * Non-blank makes elb1 show each iteration's results through the G11 module.
		 */
		@DataDef(length = 1)
		public QCharacter w$5rds;

		/**
		 * number of iterations
		 */
		@DataDef(precision = 6)
		public QDecimal w$nues00;

		/**
		 * w$v535 through w$v5cm receive the V5R module's returned flags, message id, field and
		 * £v5rcm after each iteration.
		 */
		@DataDef(length = 1)
		public QCharacter w$v535;

		@DataDef(length = 1)
		public QCharacter w$v536;

		@DataDef(length = 7)
		public QCharacter w$v5ms;

		@DataDef(length = 10)
		public QCharacter w$v5fi;

		@DataDef(length = 2)
		public QCharacter w$v5cm;

		/**
		 * messaggio
		 */
		@DataDef(length = 130)
		public QCharacter w$mesv;

		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;
	}

	/**
	 * Ten parameter fields in screen order. con1 normalizes them in place and elb1 copies them
	 * into the V5R module, converting only the date.
	 */
	public static class MdvRecordStruct extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		/**
		 * fu = funzione
		 */
		@DataDef(length = 10)
		public QCharacter w$5rfu;

		/**
		 * me = metodo
		 */
		@DataDef(length = 10)
		public QCharacter w$5rme;

		/**
		 * dt = data
		 */
		@DataDef(length = 10)
		public QCharacter w$5rdt;

		/**
		 * pr = periodicita
		 */
		@DataDef(length = 1)
		public QCharacter w$5rpr;

		/**
		 * co = codice agente
		 */
		@DataDef(length = 15)
		public QCharacter w$5rco;

		/**
		 * TD = tipo documento
		 */
		@DataDef(length = 3)
		public QCharacter w$5rtd;

		/**
		 * nd = numero documento
		 */
		@DataDef(length = 10)
		public QCharacter w$5rnd;

		/**
		 * vl = codice valuta
		 */
		@DataDef(length = 4)
		public QCharacter w$5rvl;

		/**
		 * fa = flag fattura d'anticipo
		 */
		@DataDef(length = 1)
		public QCharacter w$5rfa;

		/**
		 * pp = record provvisori
		 */
		@DataDef(length = 1)
		public QCharacter w$5rpp;
	}

	public static class MdvSecondaryStruct extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}

	public static class MdvPrimaryStruct extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}

}
