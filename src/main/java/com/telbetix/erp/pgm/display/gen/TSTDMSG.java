/*
 * Runs an interactive test screen that builds a message request, checks it and sends it one or
 * more times through the DMS module. Each pass of the main loop shows format FMT1. It does so
 * either directly through the display file or, when the job type in £inzjt is "L", by packing
 * format1 into the UIA buffer and unpacking it afterwards. The request lives in mdvTo, the screen
 * copy in format1, and errors are reported through indicator 10 and indicators 60 to 79. After
 * each display, F3 or F12 ends the loop. A non-blank W$RISC is handed to program B£MDV5. Otherwise
 * ctf1 reacts to the key and runs con1's checks, and elb1 sends only when indicators 10 and 60 are
 * both off.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.XX.gen.TSTDMSGV;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3CKO;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3G08;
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
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name = "TSTDMSG")
public class TSTDMSG extends RPJProgram {

	private static final long serialVersionUID = 1L;

	/**
	 * Runtime support used for indicators (qIN, qINLR), external calls, labels and jumps
	 * throughout the program.
	 */
	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDisplaySupport qDSP;

	@Inject
	protected ua3MUB muModule;
	@Inject
	private ua3Bua3 bModule;
	@Inject
	private ua3DMS dmsModule;
	@Inject
	private ua3G08 g08Module;
	@Inject
	private ua3Aua3B archiveBridge;
	@Inject
	private ua3KEY keyModule;
	@Inject
	private ua3UIA uiaModule;
	@Inject
	protected ua3MDV mdvModule;
	@Inject
	private ua3CKO checkModule;
	@Inject
	private ua3VEDSR vedsrModule;

	/**
	 * Opened by the program itself, and only in £inizi when the job type is "I". Its feedback area
	 * is mapped by dssf01, from which the pressed key is read after every display.
	 */
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<TSTDMSGV> tstdmsgv;

	/**
	 * Passed as the object code to the archive bridge in £iniztr, so it must match this program's
	 * name padded to 10 characters.
	 */
	@DataDef(length = 10, value = "TSTDMSG   ")
	private QCharacter moduleName;
	@DataDef(length = 10, value = "SMEUTI    ")
	private QCharacter fileName;
	/**
	 * Action table: each entry holds a code in its first 10 characters followed by a description.
	 * con1 loads it into the G08 module to look up the action code, and £iniztr may overwrite it
	 * with the result of the archive bridge.
	 */
	@DataDef(dimension = 10, length = 80,
			values = {
					"1         Present./Annull.sing.messagg.",
					"2         Present.singolo/Memorizzaz.",
					"3         Raccolta messaggi",
					"4         Emissione lista mess. video",
					"5         Emissione lista mess. stampa",
					"6         Pulizia schiera messaggi",
					"7         Ritorno testo messaggio",
					"8         Invio messaggio di programma",
					"9         Invio messaggio al terminale" })
	private QArray<QCharacter> dat;
	/**
	 * Message-type table that con1 loads into G08 for actions "1" and "2".
	 */
	@DataDef(dimension = 10, length = 80,
			values = {
					"INFO      Messaggio informativo",
					"INFN      Richiesta di risposta",
					"RIOB      Richiesta di risposta obblig.",
					"RIFA      Richiesta di risposta facolt.",
					"RIFP      Richiesta di risposta facolt. pass. riposta",
					"CONF      Richiesta di conferma",
					"CONI      Richiesta di conferma (ammesso invio)",
					"TP        Richiesta Tipo/Parametro",
					"TPCO      Rich.di risp. e Tipo/Parametro" })
	private QArray<QCharacter> mes;
	/**
	 * Message-type table that con1 loads into G08 for action "8" in place of mes.
	 */
	@DataDef(dimension = 10, length = 80,
			values = {
					"STS       Di stato",
					"STSW      Di stato in finestra",
					"LOG       Da inserire in JOBLOG",
					"LOGS      Da inserire in log sistema" })
	private QArray<QCharacter> mpg;
	/**
	 * Headings for the G08 lookups: entry 1 heads the action lookup, entry 3 the message-type
	 * lookup, and entry 2 is passed as the second text to both.
	 */
	@DataDef(dimension = 10, length = 80,
			values = {
					"AZIONI",
					"SCELTA",
					"TIPO MESSAGGIO" })
	private QArray<QCharacter> txt;
	/**
	 * Record image of FMT1; in the UIA path it is moved as a whole into and out of £uiad1, so its
	 * field order defines the buffer layout.
	 */
	@DataDef(initialized = true)
	private ua3UFMT1 format1;
	@DataDef(initialized = true)
	private ua3UFMT2 format2;
	@DataDef(initialized = true)
	private ua3UDUM2 dum2;
	private MEDAV00F medav;
	/**
	 * Current message request, 300 bytes, overlaid on the name £mdvto; it is both the source for
	 * the screen fields and the data passed to B£MDV5 and to the DMS module.
	 */
	@DataDef(initialized = true, length = 300)
	@Overlay(name = "£mdvto")
	private ua3MDVTO mdvTo;
	@DataDef(initialized = true, length = 300)
	private ua3MDVT2 mdvTwo;
	@DataDef(initialized = true, length = 300)
	private ua3MDVT1 mdvOne;
	/**
	 * Display feedback area; only the key byte is mapped, and every key test in the program reads
	 * it.
	 */
	private DSSF01 dssf01;

	@DataDef(length = 10)
	private QCharacter dmsRl;
	@DataDef(length = 10)
	private QCharacter dmsPt;
	@DataDef(length = 9)
	private QCharacter name;
	@DataDef(length = 10)
	private QCharacter callOption;
	/**
	 * Counts sends inside elb1, from 1 up to the requested number.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal msgCounter;
	/**
	 * Twenty characters of zeros written into indicators 60 to 79 by £ofv.
	 */
	@DataDef(length = 20)
	private QCharacter indicatorArea;
	/**
	 * The rit fields from here on are the parameter list of the B£AR10 call made in £ritsm, passed
	 * in the order that call lists them.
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
	@DataDef(precision = 1, packed = true)
	private QDecimal flag35;
	@DataDef(precision = 1, packed = true)
	private QDecimal flag36;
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
	/**
	 * Program name and return code passed to B£NAV0 by £nav.
	 */
	@DataDef(length = 10)
	private QCharacter navAz;
	@DataDef(length = 7)
	private QCharacter navRc;
	/**
	 * Number of messages about to be sent; £tim passes it to B£TIM0.
	 */
	@DataDef(precision = 6, packed = true)
	private QDecimal timNe;
	/**
	 * Counts passes of the main loop, starting at 1.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal loopCounter;
	/**
	 * Snapshot of the shared program name taken just before each B£MDV5 call.
	 */
	@DataDef(length = 10)
	private QCharacter pdsProgram;
	@DataDef(length = 1)
	private QCharacter indicator35Save;

	/**
	 * Entry point: prepares MDV and the first validation, runs the display loop until F3, F12 or
	 * the runtime stops, then sets last record and closes the UIA session when it is in use.
	 */
	@Main
	public void _main() {

		£uimdv();
		// An initial check with no key pressed. It also turns a zero message count into 1 before
		// the first display.
		ctf1();
		// Clears the error indicators left by that initial check, so the first screen opens
		// without highlights.
		£ofv();
		loopCounter.eval(1);
		while (qRPJ.qRunnable()) {
			if (muModule.£inzds.£inzjt.ne("L")) {
				tstdmsgv.get().fmt1.show();
			} else {
				// Resets the UIA key status to 20 blanks before each exchange.
				uiaModule.£uiads.£uiaks.eval("                    ");
				uiaModule.£uiads.£uiaid.movel("FMT1", true);
				uiaModule.£uiads.£uiatf.movel("R", true);
				// Every request field is copied into format1 before the exchange, because the UIA
				// path sees only the packed format1 image.
				format1.£rasdi00.movel(bModule.b£1$ds.£rasdi);
				format1.çdmsaz00.movel(mdvTo.çdmsaz);
				format1.çdmsti00.movel(mdvTo.çdmsti);
				format1.çdmsme00.movel(mdvTo.çdmsme);
				format1.çdmsfi00.movel(mdvTo.çdmsfi);
				format1.çdmste00.movel(mdvTo.çdmste);
				format1.w$nues00.movel(tstdmsgv.get().w$nues);
				format1.xdmste00.movel(mdvTo.xdmste);
				format1.çdmsva00.movel(mdvTo.çdmsva);
				format1.çdmst100.movel(mdvTo.çdmst1);
				format1.çdmst200.movel(mdvTo.çdmst2);
				format1.çdmspg00.movel(mdvTo.çdmspg);
				format1.w$posr00.movel(tstdmsgv.get().w$posr);
				format1.w$posc00.movel(tstdmsgv.get().w$posc);
				format1.çdmstt00.movel(mdvTo.çdmstt);
				uiaModule.£uiads.£uiad1.movel(format1, true);
				uiaModule.£uiads.£uiaop.movel("EXFMT", true);
				uiaModule.£uia();
				// Unpacks the returned screen image. The copies that follow write the input back
				// into mdvTo and the display fields; without them, the entered values would be
				// lost.
				format1.movel(uiaModule.£uiads.£uiad1, true);
				bModule.b£1$ds.£rasdi.movel(format1.£rasdi00);
				mdvTo.çdmsaz.movel(format1.çdmsaz00);
				mdvTo.çdmsti.movel(format1.çdmsti00);
				mdvTo.çdmsme.movel(format1.çdmsme00);
				mdvTo.çdmsfi.movel(format1.çdmsfi00);
				mdvTo.çdmste.movel(format1.çdmste00);
				tstdmsgv.get().w$nues.movel(format1.w$nues00);
				mdvTo.xdmste.movel(format1.xdmste00);
				mdvTo.çdmsva.movel(format1.çdmsva00);
				mdvTo.çdmst1.movel(format1.çdmst100);
				mdvTo.çdmst2.movel(format1.çdmst200);
				mdvTo.çdmspg.movel(format1.çdmspg00);
				tstdmsgv.get().w$posr.movel(format1.w$posr00);
				tstdmsgv.get().w$posc.movel(format1.w$posc00);
				mdvTo.çdmstt.movel(format1.çdmstt00);
			}
			// F3 and F12 end the loop before any input is acted on.
			if (dssf01.£key.eq(keyModule.£f03.byteValue())
					|| dssf01.£key.eq(keyModule.£f12.byteValue())) {
				break;
			}
			// A non-blank W$RISC hands the whole request to B£MDV5 instead of sending it here.
			// Blanking W$RISC afterwards keeps the next pass from repeating the call.
			if (format1.w$risc.ne(Specials.BLANKS)) {
				pdsProgram.eval(muModule.£mu_£pds_1.£pdsnp);
				qRPJ.qCall("B£MDV5", new QData[] { pdsProgram, format1.w$risc, mdvTo, indicator35Save });
				format1.w$risc.movel(Specials.BLANKS);
			} else {
				// Example: pressing Enter with a valid request leaves indicators 10 and 60 off, so
				// elb1 sends. Pressing F5 sets 10 on, so that pass only redisplays.
				ctf1();
				if (qRPJ.qIN.get(10).eq(Specials.OFF) && qRPJ.qIN.get(60).eq(Specials.OFF)) {
					elb1();
				}
			}
			loopCounter.plus(1);
		}
		// MDV is called again on exit, mirroring the call made at start-up.
		£uimdv();
		qRPJ.qINLR.eval(Specials.ON);
		// The UIA session is closed with type "L" only when this job used the UIA path and £uiano
		// is not "1".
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
	 * Calls the MDV module's £mdv routine; _main runs it once before the display loop and once
	 * after.
	 */
	public void £uimdv() {
		mdvModule.£mdvpv.ne(0);
		mdvModule.£mdv();
	}

	/**
	 * Prepares UIA with the display file name and a fixed level string. It opens the display file
	 * only for job type "I", translates the tables when a language code is set, and sets dmsRl and
	 * dmsPt.
	 */
	public void £inizi() {

		uiaModule.£uia00();
		uiaModule.£uiads.£uiafi.movel("TSTDMSGV", true);
		uiaModule.£uiads.£uialv.eval("00575319112016");
		if (muModule.£inzds.£inzjt.eq("I")) {
			tstdmsgv.open();
		}
		// A non-blank ££b£2i triggers the table translation in £iniztr.
		if (bModule.b£2$ds.££b£2i.ne(Specials.BLANK)) {
			£iniztr();
		}
		dmsRl.movel("02.00", true);
		dmsPt.movel(Specials.BLANKS, true);
	}

	/**
	 * Sends each of the four tables through the archive bridge with function "TRA", object type
	 * OJ*PGM, this program as object and ££b£2i as language, then copies the result back over the
	 * table. Every parameter is set again in each block because the same parameter structure is
	 * shared by all four calls.
	 */
	public void £iniztr() {

		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(moduleName);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("TXT_S11,30");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("DAT");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		archiveBridge.£a£bio.eval(dat);
		// The element count comes from the array's declared dimension, so dat reports 10 even
		// though fewer values are given.
		archiveBridge.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(dat));
		archiveBridge.£a£b();
		dat.eval(archiveBridge.£a£bio);
		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(moduleName);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("TXT_S11,30");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("MES");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		archiveBridge.£a£bio.eval(mes);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(mes));
		archiveBridge.£a£b();
		mes.eval(archiveBridge.£a£bio);
		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(moduleName);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("TXT_S11,30");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("MPG");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		archiveBridge.£a£bio.eval(mpg);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(mpg));
		archiveBridge.£a£b();
		mpg.eval(archiveBridge.£a£bio);
		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(moduleName);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		// The txt table uses "TXT" for both descriptors, unlike the other three tables.
		archiveBridge.£a£bdsi.£a£bi_dt.eval("TXT");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("TXT");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		archiveBridge.£a£bio.eval(txt);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(txt));
		archiveBridge.£a£b();
		txt.eval(archiveBridge.£a£bio);
	}

	/**
	 * Reacts to the key from the last display. F2, F22, F5, F4 and F16 each set indicator 10 on
	 * and jump past the normal checks. Any other key turns 10 off, runs £dmsc1 and, unless the key
	 * is F10, runs the checks in con1. After the label, an error on indicator 60 runs £dmsc4 and
	 * puts the first DMS message into W$MESV.
	 */
	public void ctf1() {
		// Example: a count of 0 becomes 1, so elb1 always sends at least once.
		if (tstdmsgv.get().w$nues.eq(0)) {
			tstdmsgv.get().w$nues.eval(1);
		}
		// Old error indicators are cleared before any new check can set them again.
		£ofv();
		// Set on here on the assumption that a command key is handled; the final else branch turns
		// it off again.
		qRPJ.qIN.get(10).eval(Specials.ON);
		if (dssf01.£key.eq(keyModule.£f02.byteValue())) {
			£nav();
			qRPJ.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f22.byteValue())) {
			dmsModule.£dmsc3();
			qRPJ.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f05.byteValue())) {
			if (qRPJ.qIN.get(42).ne(Specials.ON)) {
				qRPJ.qIN.get(42).eval(Specials.ON);
			} else {
				qRPJ.qIN.get(42).eval(Specials.OFF);
			}
			qRPJ.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f04.byteValue())) {
			con1();
			qRPJ.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f16.byteValue())) {
			vedsrModule.£vedsm.movel("£DMSG");
			vedsrModule.£vedsr();
			if (vedsrModule.£vedrc.eq("1")) {
				dmsModule.£dmsme.movel("BAS0105");
				dmsModule.£dmsc2();
				qRPJ.qIN.get(60).eval(Specials.ON);
			}
			qRPJ.qJump(TAG.G9CTF1);
		} else {
			qRPJ.qIN.get(10).eval(Specials.OFF);
		}
		dmsModule.£dmsc1();
		// F10 skips the checks, so the request can be sent without them.
		if (dssf01.£key.ne(keyModule.£f10.byteValue())) {
			con1();
		}
		// Target of the jumps taken after a handled function key
		qRPJ.qLabel(TAG.G9CTF1);
		if (qRPJ.qIN.get(60).eq(Specials.ON)) {
			dmsModule.£dmsc4();
		}
		if (qRPJ.qIN.get(60).eq(Specials.ON)) {
			format1.w$mesv.movel(dmsModule.£dms1m);
		}
	}

	/**
	 * Shows FMT2 repeatedly and, on F1 or F2, calls the program named in name with option "01" or
	 * "02". The loop stops once the key is F1, F2, F3 or F12. Because the key is tested before the
	 * first display, the body does not run at all if the previous key was already one of these.
	 */
	public void ctf2() {

		name.movel("TSTDMSG");
		// Example: movel gives "TSTDMSG  " in the 9-character field, and move right-aligns "CL",
		// giving "TSTDMSGCL".
		name.move("CL");
		while (qRPJ.qRunnable() && dssf01.£key.ne(keyModule.£f01.byteValue())
				&& dssf01.£key.ne(keyModule.£f02.byteValue())
				&& dssf01.£key.ne(keyModule.£f03.byteValue())
				&& dssf01.£key.ne(keyModule.£f12.byteValue())) {

			if (muModule.£inzds.£inzjt.ne("L")) {
				tstdmsgv.get().fmt2.show();
			} else {
				uiaModule.£uiads.£uiaks.eval("                    ");
				uiaModule.£uiads.£uiaid.movel("FMT2", true);
				uiaModule.£uiads.£uiatf.movel("W", true);
				uiaModule.£uiads.£uiad1.movel(format2, true);
				uiaModule.£uiads.£uiaop.movel("EXFMT", true);
				uiaModule.£uia();
				format2.movel(uiaModule.£uiads.£uiad1, true);
			}
			if (dssf01.£key.eq(keyModule.£f01.byteValue())) {
				callOption.eval("01");
				qRPJ.qCall(name.s(), new QData[] { callOption });
			}
			if (dssf01.£key.eq(keyModule.£f02.byteValue())) {
				callOption.eval("02");
				qRPJ.qCall(name.s(), new QData[] { callOption });
			}
		}
	}

	/**
	 * Layout of FMT1 as exchanged through UIA. Field order and lengths must match the screen
	 * record, because the whole structure is moved byte for byte into £uiad1 and back.
	 */
	public static class ua3UFMT1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 15)
		public QCharacter £rasdi00;
		@DataDef(length = 8)
		public QCharacter w$risc;
		@DataDef(length = 2)
		public QCharacter çdmsaz00;
		@DataDef(length = 30)
		public QCharacter w£desc;
		@DataDef(length = 4)
		public QCharacter çdmsti00;
		@DataDef(length = 30)
		public QCharacter w£desm;
		@DataDef(length = 7)
		public QCharacter çdmsme00;
		@DataDef(length = 10)
		public QCharacter çdmsfi00;
		@DataDef(length = 30)
		public QCharacter dmsfi£;
		@DataDef(length = 50)
		public QCharacter çdmste00;
		@DataDef(length = 76)
		public QCharacter w$mesv;
		@DataDef(precision = 6)
		public QDecimal w$nues00;
		@DataDef(length = 25)
		public QCharacter xdmste00;
		@DataDef(length = 45)
		public QCharacter çdmsva00;
		@DataDef(length = 2)
		public QCharacter çdmst100;
		@DataDef(length = 30)
		public QCharacter dmst1£;
		@DataDef(length = 10)
		public QCharacter çdmst200;
		@DataDef(length = 30)
		public QCharacter dsmt2£;
		@DataDef(length = 10)
		public QCharacter çdmspg00;
		@DataDef(length = 30)
		public QCharacter dmspg£;
		@DataDef(precision = 2)
		public QDecimal w$posr00;
		@DataDef(precision = 3)
		public QDecimal w$posc00;
		@DataDef(length = 15)
		public QCharacter çdmsri;
		@DataDef(length = 7)
		public QCharacter çdmsrc;
		@DataDef(length = 50)
		public QCharacter çdmstt00;
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;
	}
	public static class ua3UFMT2 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh00;
	}
	public static class ua3UDUM2 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh01;
	}
	/**
	 * Fields of the message request; elb1 copies them into the DMS module and B£MDV5 receives the
	 * whole structure.
	 */
	public static class ua3MDVTO extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 2)
		public QCharacter çdmsaz;
		@DataDef(length = 7)
		public QCharacter çdmsme;
		@DataDef(length = 10)
		public QCharacter çdmsfi;
		@DataDef(length = 50)
		public QCharacter çdmste;
		@DataDef(length = 4)
		public QCharacter çdmsti;
		@DataDef(length = 45)
		public QCharacter çdmsva;
		@DataDef(length = 2)
		public QCharacter çdmst1;
		@DataDef(length = 10)
		public QCharacter çdmst2;
		@DataDef(length = 10)
		public QCharacter çdmspg;
		@DataDef(length = 25)
		public QCharacter xdmste;
		@DataDef(length = 50)
		public QCharacter çdmstt;
	}
	public static class ua3MDVT2 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}
	public static class ua3MDVT1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}
	/**
	 * Only the key byte at position 369 of the feedback area is mapped.
	 */
	public static class DSSF01 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;
	}
	/**
	 * Checks the request and fills the description fields. Each failure posts message BAS0001 from
	 * MSGBA and sets indicator 60 plus one specific indicator: 61 for the action, 63 for the
	 * message file, 65 for the message type, 62 for a missing message id and 67 for the program. A
	 * G08 result with £g0836 on sets indicator 10, which blocks sending on that pass.
	 */
	public void con1() {
		// The action lookup runs only for a blank, "!", "?" or "7" action, or any value comparing
		// below "1". Example: action "?" is resolved through G08, while a valid action "3" skips
		// the lookup.
		if (mdvTo.çdmsaz.eq(Specials.BLANKS) || mdvTo.çdmsaz.eq("!") || mdvTo.çdmsaz.eq("?")
				|| mdvTo.çdmsaz.eq("7") || mdvTo.çdmsaz.lt("1")) {
			g08Module.£08a.clear();
			g08Module.£08a.movel(dat, true);
			g08Module.£g08co.movel(mdvTo.çdmsaz);
			g08Module.£g08fu.movel("06");
			g08Module.£g08me.movel("R");
			g08Module.£g08mo.movel("A");
			g08Module.£g08in.movel(txt.get(1), true);
			g08Module.£g08te.movel(txt.get(2), true);
			g08Module.£g08();
			// £g0835 off means the lookup succeeded, so the returned code and its description
			// replace the entered values.
			if (g08Module.£g0835.eq(Specials.OFF)) {
				mdvTo.çdmsaz.movel(g08Module.£g08co);
				format1.w£desc.movel(g08Module.£g08de);
			} else {
				dmsModule.£dmsme.movel("BAS0001");
				dmsModule.£dmsfi.movel("MSGBA");
				dmsModule.£dmsc2();
				qRPJ.qIN.get(60).eval(Specials.ON);
				qRPJ.qIN.get(61).eval(Specials.ON);
			}
			if (g08Module.£g0836.eq(Specials.ON)) {
				qRPJ.qIN.get(10).eval(Specials.ON);
			}
		}
		// A non-blank message file must exist as an object of type *MSGF; a return code of 0 means
		// it was found, and its description is shown.
		if (mdvTo.çdmsfi.ne(Specials.BLANKS)) {
			checkModule.£ckon.movel(mdvTo.çdmsfi, true);
			checkModule.£ckot.movel("*MSGF", true);
			checkModule.£cko();
			if (checkModule.£ckor.eq(0)) {
				format1.dmsfi£.movel(checkModule.£ckod);
			} else {
				dmsModule.£dmsme.move("BAS0001");
				dmsModule.£dmsfi.movel("MSGBA");
				dmsModule.£dmsc2();
				qRPJ.qIN.get(60).eval(Specials.ON);
				qRPJ.qIN.get(63).eval(Specials.ON);
			}
		}
		// Only actions "1", "2" and "8" use a message type. Indicator 40 off marks the type as in
		// use; for any other action the type is blanked and 40 is set on.
		if (mdvTo.çdmsaz.eq("1") || mdvTo.çdmsaz.eq("2") || mdvTo.çdmsaz.eq("8")) {
			qRPJ.qIN.get(40).eval(Specials.OFF);
			g08Module.£08a.clear();
			if (mdvTo.çdmsaz.eq("8")) {
				g08Module.£08a.movel(mpg, true);
			} else {
				g08Module.£08a.movel(mes, true);
			}
			g08Module.£g08co.movel(mdvTo.çdmsti);
			g08Module.£g08fu.movel("06");
			g08Module.£g08me.movel("R");
			g08Module.£g08mo.movel("A");
			g08Module.£g08in.movel(txt.get(3), true);
			g08Module.£g08te.movel(txt.get(2), true);
			g08Module.£g08();
			if (g08Module.£g0835.eq(Specials.OFF)) {
				mdvTo.çdmsti.movel(g08Module.£g08co);
				format1.w£desm.movel(g08Module.£g08de);
			} else {
				dmsModule.£dmsme.movel("BAS0001");
				dmsModule.£dmsfi.movel("MSGBA");
				dmsModule.£dmsc2();
				qRPJ.qIN.get(60).eval(Specials.ON);
				qRPJ.qIN.get(65).eval(Specials.ON);
			}
			if (g08Module.£g0836.eq(Specials.ON)) {
				qRPJ.qIN.get(10).eval(Specials.ON);
			}
		} else {
			mdvTo.çdmsti.movel(Specials.BLANKS);
			qRPJ.qIN.get(40).eval(Specials.ON);
		}
		mdvTo.çdmst1.ne(Specials.BLANKS);
		// Action "3" requires a message id.
		if (mdvTo.çdmsaz.eq("3") && mdvTo.çdmsme.eq(Specials.BLANKS)) {
			dmsModule.£dmsme.move("BAS0001");
			dmsModule.£dmsfi.movel("MSGBA");
			dmsModule.£dmsc2();
			qRPJ.qIN.get(60).eval(Specials.ON);
			qRPJ.qIN.get(62).eval(Specials.ON);
		}
		// A non-blank program must exist as an object of type *PGM.
		if (mdvTo.çdmspg.ne(Specials.BLANKS)) {
			checkModule.£ckon.movel(mdvTo.çdmspg, true);
			checkModule.£ckot.movel("*PGM", true);
			checkModule.£cko();
			if (checkModule.£ckor.eq(0)) {
				format1.dmspg£.movel(checkModule.£ckod);
			} else {
				dmsModule.£dmsme.move("BAS0001");
				dmsModule.£dmsfi.movel("MSGBA");
				dmsModule.£dmsc2();
				qRPJ.qIN.get(60).eval(Specials.ON);
				qRPJ.qIN.get(67).eval(Specials.ON);
			}
		}
	}

	/**
	 * Sends the request as many times as the screen count asks, with £tim called before and after
	 * the sends. Example: for a count of 3, msgCounter takes the values 1, 2 and 3, and the loop
	 * stops when it reaches 4.
	 */
	public void elb1() {
		timNe.eval(tstdmsgv.get().w$nues);
		£tim();
		msgCounter.eval(1);
		while (qRPJ.qRunnable() && msgCounter.le(tstdmsgv.get().w$nues)) {
			dmsModule.£dmsaz.movel(mdvTo.çdmsaz);
			dmsModule.£dmsme.movel(mdvTo.çdmsme);
			dmsModule.£dmsfi.movel(mdvTo.çdmsfi);
			dmsModule.£dmste.movel(mdvTo.çdmste);
			// The message text is built in one DMS field, with the first screen part left-aligned
			// and the second right-aligned. After the call it is split back the same way.
			dmsModule.£dmste.move(mdvTo.xdmste);
			dmsModule.£dmsti.movel(mdvTo.çdmsti);
			dmsModule.£dmstt.movel(mdvTo.çdmstt);
			dmsModule.£dmsva.movel(mdvTo.çdmsva);
			dmsModule.£dmst1.movel(mdvTo.çdmst1);
			dmsModule.£dmst2.movel(mdvTo.çdmst2);
			// This overwrites the shared program name with the entered one. The B£MDV5 call at
			// line 257 later reads this value.
			muModule.£mu_£pds_1.£pdsnp.movel(mdvTo.çdmspg);
			// Row and column come from the screen fields W$POSR and W$POSC.
			dmsModule.£dmsrn.eval(tstdmsgv.get().w$posr);
			dmsModule.£dmscn.eval(tstdmsgv.get().w$posc);
			dmsModule.£dmsri.movel(format1.çdmsri);
			dmsModule.£dmsg();
			// The values returned by £dmsg are copied back, so each later send and the next
			// display start from the module's results.
			mdvTo.çdmste.movel(dmsModule.£dmste);
			mdvTo.xdmste.move(dmsModule.£dmste);
			format1.çdmsrc.movel(dmsModule.£dmsrc);
			mdvTo.çdmst1.movel(dmsModule.£dmst1);
			mdvTo.çdmst2.movel(dmsModule.£dmst2);
			format1.çdmsri.movel(dmsModule.£dmsri);
			msgCounter.plus(1);
		}
		£tim();
	}

	/**
	 * Run at start-up and before every new check in ctf1. Every error indicator that con1 and ctf1
	 * set (60, 61, 62, 63, 65 and 67) lies in the cleared range, while indicators 10, 35 to 37, 40
	 * and 42 are left as they are.
	 */
	public void £ofv() {
		// Sets indicators 60-79 off
		indicatorArea.move(qRPJ.qAll("0"));
		qRPJ.qIN.movea(60, indicatorArea);
	}

	/**
	 * Calls B£AR10A, or B£AR10 followed by ritLc when ritMa is blank, with the rit parameters.
	 * Missing environment, context and date are taken from the MU module when ££atco is set, and a
	 * blank environment falls back to the program name. Afterwards, indicators 35 and 36 take the
	 * returned flags, and ritLc, ritCo and ritDt are reset so the next call works its defaults out
	 * again.
	 */
	public void £ritsm() {
		if (muModule.££atco.ne("")) {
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
		if (ritAm.eq(Specials.BLANK)) {
			ritAm.eval(muModule.£mu_£pds_1.£pdsnp);
		}
		// Both result indicators are turned off before the call, so they reflect only what B£AR10
		// returns.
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
		ritPg.move(Specials.BLANKS);
		if (ritMa.eq(" ")) {
			ritPg.movel("B£AR10 ");
			ritPg.cat(ritLc, 0);
		} else {
			ritPg.movel("B£AR10A");
		}
		flag35.eval(0);
		flag36.eval(0);
		qRPJ.qCall(ritPg.s(), new QData[] { ritSt, ritEl, ritDs, flag35, flag36, ritMa, ritRs, ritLi, ritPa, ritLu,
				ritFl, ritFu, ritMe, ritAm, ritCo, ritRi, ritRo, ritMs, ritFi, ritVa, ritCm, ritDt, ritTa });
		ritLc.movel(Specials.BLANKS);
		qRPJ.qIN.get(35).move(flag35);
		qRPJ.qIN.get(36).move(flag36);
		ritCo.clear();
		ritDt.clear();
	}

	/**
	 * Calls B£NAV0 for navigation, but only while qINKB is on; navAz defaults to the current
	 * program name. When ££b£2j is "1", indicator 35 is passed with the call; otherwise 35 is set
	 * off first.
	 */
	public void £nav() {
		if (navAz.eq(Specials.BLANKS)) {
			navAz.movel(muModule.£mu_£pds_1.£pdsnp);
		}
		if (bModule.b£2$ds.££b£2j.eq("1")) {
			if (qDSP.qINKB.eq(Specials.ON)) {
				navRc.eval(Specials.BLANKS);
				qRPJ.qCall("B£NAV0", new QData[] { navAz, navRc }, qRPJ.qIN.get(35));
			}
		} else {
			qRPJ.qIN.get(35).eval(Specials.OFF);
			if (qDSP.qINKB.eq(Specials.ON)) {
				navRc.eval(Specials.BLANKS);
				qRPJ.qCall("B£NAV0", new QData[] { navAz, navRc });
			}
		}
	}

	/**
	 * Calls B£TIM0 with the message count unless that count is exactly 1. Indicator 37 is handled
	 * the same way £nav handles 35: passed with the call when ££b£2j is "1", otherwise set off
	 * first.
	 */
	public void £tim() {
		if (timNe.ne(1)) {
			if (bModule.b£2$ds.££b£2j.eq("1")) {
				qRPJ.qCall("B£TIM0", new QData[] { timNe }, qRPJ.qIN.get(37));
			} else {
				qRPJ.qIN.get(37).eval(Specials.OFF);
				qRPJ.qCall("B£TIM0", new QData[] { timNe });
			}
		}
	}

	/**
	 * Label used by ctf1, whose handled keys jump past its normal checks to this point.
	 */
	public enum TAG {
		G9CTF1
	}
}
