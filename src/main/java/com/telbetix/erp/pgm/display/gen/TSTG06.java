/*
 * Runs one interactive screen over a record that mdvModule loads at start and receives again at
 * exit. The screen's number field is seeded from that record. The main loop displays format FMT1,
 * either directly or through uiaModule when the job type is "L", and ends on F03 or F12. On each
 * other pass it does one of two things. It hands a non-blank request to B£MDV5, or it runs the key
 * and file checks in ctf1. When indicators 10 and 60 stay off, it then calls elb1, which calls
 * g06Module w$nues times and copies its three result arrays into detailLines, optionCodes and
 * notes. ctrs sets indicators 43–45 from those arrays, and any view the user flagged is shown
 * through g08Module.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.XX.gen.TSTG060V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3CKO;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G06;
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
 * Working values live in fields, so they persist across loop passes and are shared by all the
 * helper methods below.
 */
@Program(name = "TSTG06")
public class TSTG06 extends RPJProgram {

	private static final long serialVersionUID = 1L;

	/**
	 * G9CTF1 is the target of every qJump in ctf1; G9GEF1 and G9CON1 are only marked with qLabel
	 * at the ends of elb1 and con1.
	 */
	public enum TAG {
		G9CTF1, G9GEF1, G9CON1
	}

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDisplaySupport qDSP;
	@Inject
	protected ua3MUB muModule;
	@Inject
	private ua3Bua3 bModule;
	@Inject
	private ua3G06 g06Module;
	@Inject
	private ua3G08 g08Module;
	@Inject
	private ua3DMS messageModule;
	@Inject
	private ua3Aua3B archiveBridge;
	@Inject
	private ua3KEY keyModule;
	@Inject
	private ua3DEC decModule;
	@Inject
	private ua3FUN functionModule;
	@Inject
	private ua3UIA uiaModule;
	@Inject
	protected ua3MDV mdvModule;
	@Inject
	private ua3VEDSR vedsrModule;
	@Inject
	private ua3CKO checkModule;

	/**
	 * Because the file is user-opened, it is opened only in £inizi, and only when the job type
	 * £inzjt is "I".
	 */
	@FileDef(info = "dssf01", userOpen = true)
	protected QDisplay<TSTG060V> tstg060v;

	@DataDef(length = 10, value = "TSTG06    ")
	private QCharacter programName;

	@DataDef(length = 10, value = "SMEUTI    ")
	private QCharacter libraryName;

	/**
	 * Filled from g06Module.£06a in elb1. ctrs scans all 900 lines, but only the first 500 are
	 * copied to the detail view.
	 */
	@DataDef(dimension = 900, length = 70)
	private QArray<QCharacter> detailLines;

	/**
	 * Eighty two-character codes from g06Module.£06b; the flag view prefixes each one with
	 * flagPrefix and its position.
	 */
	@DataDef(dimension = 80, length = 2)
	private QArray<QCharacter> optionCodes;

	@DataDef(dimension = 50, length = 70)
	private QArray<QCharacter> notes;

	/**
	 * Element 1 titles the detail view, 3 the flag view and 2 the notes view, and 4 goes to £g08te
	 * in £inizi; £iniztr may replace all four.
	 */
	@DataDef(dimension = 4, length = 60, values = { //
			" Dettaglio Flag e Valori Possibili", //
			" Dettaglio Documentazione Flag", //
			" Contenuto Flag", //
			" VALORI" })
	private QArray<QCharacter> txt;

	/**
	 * In the "L" branch of _main this whole block is passed to uiaModule as £uiad1 and read back,
	 * so its field order is its exchange layout.
	 */
	@DataDef(initialized = true)
	private ua3UFMT1 screenFormat1;

	private MEDAV00F medav;

	/**
	 * Overlaid on £mdvto, so fields set here are the ones mdvModule sees when £mdv runs.
	 */
	@DataDef(initialized = true, length = 300)
	@Overlay(name = "£mdvto")
	private ua3MDVTO mdvRecord;

	@DataDef(initialized = true, length = 300)
	private ua3MDVT2 mdvT2Record;

	@DataDef(initialized = true, length = 300)
	private ua3MDVT1 mdvT1Record;

	/**
	 * Only the key byte at position 369 is read; it is compared with keyModule's function-key
	 * codes.
	 */
	private DSSF01 dssf01;

	/**
	 * Its first element, trimmed, becomes flagPrefix in £inizi, after £iniztr has had the chance
	 * to translate it.
	 */
	@DataDef(dimension = 1, length = 80, values = { "Flag N°" })
	private QArray<QCharacter> flagHeader;

	@DataDef(length = 7)
	private QCharacter flagPrefix;

	@DataDef(length = 20)
	private QCharacter indicatorBuffer;

	@DataDef(length = 10)
	private QCharacter navProgram;

	@DataDef(length = 7)
	private QCharacter navReturnCode;

	@DataDef(length = 30)
	private QCharacter recordDs;

	@DataDef(length = 2)
	private QCharacter recordType;

	@DataDef(length = 5)
	private QCharacter recordStatus;

	@DataDef(length = 15)
	private QCharacter recordElement;

	@DataDef(length = 1)
	private QCharacter recordMark;

	@DataDef(length = 1)
	private QCharacter recordReason;

	@DataDef(length = 10)
	private QCharacter recordProgram;

	/**
	 * flag35 and flag36 are zeroed before the record program call, and their results are copied
	 * into indicators 35 and 36 afterwards.
	 */
	@DataDef(precision = 1, packed = true)
	private QDecimal flag35;

	@DataDef(precision = 1, packed = true)
	private QDecimal flag36;

	@DataDef(length = 100)
	private QCharacter recordLibrary;

	@DataDef(length = 100)
	private QCharacter recordPath;

	@DataDef(length = 200)
	private QCharacter recordLookup;

	@DataDef(length = 20)
	private QCharacter recordFlag;

	@DataDef(length = 10)
	private QCharacter recordFunction;

	@DataDef(length = 10)
	private QCharacter recordMethod;

	@DataDef(length = 10)
	private QCharacter recordAmbit;

	@DataDef(length = 10)
	private QCharacter recordContact;

	@DataDef(precision = 9, packed = true)
	private QDecimal recordRi;

	@DataDef(precision = 9, packed = true)
	private QDecimal recordRo;

	@DataDef(length = 7)
	private QCharacter recordMessage;

	@DataDef(length = 10)
	private QCharacter recordFile;

	@DataDef(length = 45)
	private QCharacter recordValue;

	@DataDef(length = 2)
	private QCharacter recordComment;

	@DataDef(precision = 8, packed = true)
	private QDecimal recordDate;

	@DataDef(length = 1)
	private QCharacter recordTarget;

	@DataDef(length = 1)
	private QCharacter recordLastCall;

	/**
	 * Taken from w$nues in elb1; £tim skips its call when the value is 1.
	 */
	@DataDef(precision = 6, packed = true)
	private QDecimal waitCount;

	@DataDef(precision = 11, packed = true)
	private QDecimal loopCounter2;

	/**
	 * Three digits are enough for the 1–500 loop, which stops when the value reaches 501; index80
	 * needs only two digits because its loop stops at 81.
	 */
	@DataDef(precision = 3, packed = true)
	private QDecimal index500;

	@DataDef(precision = 2, packed = true)
	private QDecimal index80;

	@DataDef(length = 2)
	private QCharacter sequenceNumber;

	@DataDef(precision = 3, packed = true)
	private QDecimal indexDetail;

	@DataDef(precision = 3, packed = true)
	private QDecimal indexOption;

	@DataDef(precision = 3, packed = true)
	private QDecimal indexNote;

	@DataDef(precision = 11, packed = true)
	private QDecimal loopCounter1;

	@DataDef(length = 10)
	private QCharacter pdsName;

	/**
	 * Passed by reference to B£MDV5 together with the request and mdvRecord.
	 */
	@DataDef(length = 1)
	private QCharacter indicator35;

	@Main
	public void _main() {

		// Must run first so that mdvRecord.xg06nr holds the stored number before it is copied to
		// the screen.
		£uimdv();

		// xg06nr is text; when it is blank the numeric screen field is cleared instead, so the
		// screen starts at zero rather than holding leftover data.
		if (mdvRecord.xg06nr.ne(" ")) {
			tstg060v.get().$g06nr.movel(mdvRecord.xg06nr, true);
		} else {
			tstg060v.get().$g06nr.clear();
		}

		// ctf1 runs once before the first display. £ofv then turns indicators 60–79 off again, so
		// an error state set by that run (60 or 61) does not carry onto the first screen.
		ctf1();
		£ofv();

		loopCounter1.eval(1);

		while (qRPJ.qRunnable()) {

			// In the "L" branch every screen field is copied into screenFormat1, sent with
			// operation EXFMT, and copied back in reverse. The copy-back at 283 must come before
			// the field reads that follow it.
			if (muModule.£inzds.£inzjt.ne("L")) {
				tstg060v.get().fmt1.show();
			} else {
				// Blanks the 20-character key and selects format FMT1 with type "R" for this
				// exchange.
				uiaModule.£uiads.£uiaks.eval("                    ");
				uiaModule.£uiads.£uiaid.movel("FMT1", true);
				uiaModule.£uiads.£uiatf.movel("R", true);

				screenFormat1.£rasdi00.movel(bModule.b£1$ds.£rasdi);
				screenFormat1.w$funz00.movel(mdvRecord.w$funz);
				screenFormat1.w$meto00.movel(mdvRecord.w$meto);
				screenFormat1.$g06ff00.movel(mdvRecord.$g06ff);
				screenFormat1.$g06nr00.movel(tstg060v.get().$g06nr);
				screenFormat1.$g06nf00.movel(mdvRecord.$g06nf);
				screenFormat1.çg06nf00.movel(tstg060v.get().çg06nf);
				screenFormat1.w$nues00.movel(tstg060v.get().w$nues);
				uiaModule.£uiads.£uiad1.movel(screenFormat1, true);
				uiaModule.£uiads.£uiaop.movel("EXFMT", true);
				uiaModule.£uia();
				screenFormat1.movel(uiaModule.£uiads.£uiad1, true);
				bModule.b£1$ds.£rasdi.movel(screenFormat1.£rasdi00);

				mdvRecord.w$funz.movel(screenFormat1.w$funz00);
				mdvRecord.w$meto.movel(screenFormat1.w$meto00);
				mdvRecord.$g06ff.movel(screenFormat1.$g06ff00);
				tstg060v.get().$g06nr.movel(screenFormat1.$g06nr00);
				mdvRecord.$g06nf.movel(screenFormat1.$g06nf00);
				tstg060v.get().çg06nf.movel(screenFormat1.çg06nf00);
				tstg060v.get().w$nues.movel(screenFormat1.w$nues00);
			}

			// Both exit keys leave the loop before the request or the checks run, so nothing typed
			// on that pass is processed.
			if (dssf01.£key.eq(keyModule.£f03.byteValue())
					|| dssf01.£key.eq(keyModule.£f12.byteValue())) {
				break;
			}

			// A non-blank request skips the checks and elb1 for this pass. The request is blanked
			// after the call so it is not sent again on the next pass.
			if (screenFormat1.w$risc.ne(Specials.BLANKS)) {
				pdsName.eval(muModule.£mu_£pds_1.£pdsnp);
				qRPJ.qCall("B£MDV5", new QData[] { pdsName, screenFormat1.w$risc, mdvRecord, indicator35 });
				screenFormat1.w$risc.movel(Specials.BLANKS);
			} else {
				ctf1();
				// Indicator 10 is on when ctf1 handled a command key, and 60 when an error message
				// is pending; either one suppresses the g06 processing.
				if (qRPJ.qIN.get(10).eq(Specials.OFF)
						&& qRPJ.qIN.get(60).eq(Specials.OFF)) {
					elb1();
				}
			}

			loopCounter1.plus(1);
		}

		// Writes the last screen number back as text before mdvModule is called again at exit.
		mdvRecord.xg06nr.movel(tstg060v.get().$g06nr, true);
		£uimdv();
		qRPJ.qINLR.eval(Specials.ON);

		if (qRPJ.qINLR.eq(Specials.ON)) {
			if (muModule.£inzds.£inzjt.eq("L")) {
				// Unless £uiano is "1", a final £uia call is made with type "L" after the
				// last-record indicator has been set.
				if (uiaModule.£uiano.ne("1")) {
					if (qRPJ.qINLR.eq(Specials.ON)) {
						uiaModule.£uiads.£uiatf.movel("L", true);
					}

					if (qRPJ.qINLR.eq(Specials.ON)) {
						uiaModule.£uia();
					}

					qRPJ.qINLR.eq(Specials.ON);
				}
			}
		}
	}

	/**
	 * Called both at start and at exit of _main; the shared mdvRecord overlay carries the data in
	 * both directions.
	 */
	public void £uimdv() {
		mdvModule.£mdvpv.ne(0);
		mdvModule.£mdv();
	}

	public void £ofv() {
		// A 20-character string of "0" moved as an array starting at indicator 60 turns off
		// indicators 60 through 79.
		indicatorBuffer.move(qRPJ.qAll("0"));
		qRPJ.qIN.movea(60, indicatorBuffer);
	}

	public void £nav() {
		// A blank target defaults to the running program name from £pdsnp.
		if (navProgram.eq(Specials.BLANKS)) {
			navProgram.movel(muModule.£mu_£pds_1.£pdsnp);
		}

		// B£NAV0 is called only when qINKB is on. When ££b£2j is "1" indicator 35 goes with the
		// call; otherwise 35 is turned off first and the call is made without it.
		if (bModule.b£2$ds.££b£2j.eq("1")) {
			if (qDSP.qINKB.eq(Specials.ON)) {
				navReturnCode.eval(Specials.BLANKS);
				qRPJ.qCall("B£NAV0", new QData[] { navProgram, navReturnCode }, qRPJ.qIN.get(35));
			}
		} else {
			qRPJ.qIN.get(35).eval(Specials.OFF);
			if (qDSP.qINKB.eq(Specials.ON)) {
				navReturnCode.eval(Specials.BLANKS);
				qRPJ.qCall("B£NAV0", new QData[] { navProgram, navReturnCode });
			}
		}
	}

	public void £ritsm() {
		// Ambit, contact and date are filled from muModule only while they are still empty and
		// ££atco is not empty; ambit then falls back to the program name.
		if (muModule.££atco.ne("")) {
			if (recordAmbit.eq(Specials.BLANK)) {
				recordAmbit.eval(muModule.££ambi);
			}
			if (recordContact.eq("")) {
				recordContact.movel(muModule.££cont);
			}
			if (recordDate.eq(0)) {
				recordDate.movel(muModule.££date);
			}
		}

		if (recordAmbit.eq(Specials.BLANK)) {
			recordAmbit.eval(muModule.£mu_£pds_1.£pdsnp);
		}

		qRPJ.qIN.get(35).eval(Specials.OFF);
		qRPJ.qIN.get(36).eval(Specials.OFF);
		recordDs.movel(Specials.BLANKS);

		if (qRPJ.qBox("A").eq("B")) {
			recordType.movel(recordType);
			recordStatus.movel(recordStatus);
			recordElement.movel(recordElement);
			recordMark.movel(recordMark);
			recordReason.movel(recordReason);
		}

		// recordProgram = 'B£AR10 ' + recordLastCall
		recordProgram.move(Specials.BLANKS);
		// With a non-blank recordMark the fixed name B£AR10A is used instead of the built one.
		if (recordMark.eq(" ")) {
			recordProgram.movel("B£AR10 ");
			recordProgram.cat(recordLastCall, 0);
		} else {
			recordProgram.movel("B£AR10A");
		}

		// Zeroing both flags means any non-zero value after the call comes from the called
		// program.
		flag35.eval(0);
		flag36.eval(0);
		qRPJ.qCall(recordProgram.s(), new QData[] { recordStatus, recordElement, recordDs, flag35, flag36, recordMark,
				recordReason, recordLibrary, recordPath, recordLookup, recordFlag, recordFunction, recordMethod,
				recordAmbit, recordContact, recordRi, recordRo, recordMessage, recordFile, recordValue, recordComment,
				recordDate, recordTarget });

		// Clearing lastCall, contact and date lets the next call start from the bare stem and
		// refill the defaults from muModule.
		recordLastCall.movel(Specials.BLANKS);
		qRPJ.qIN.get(35).move(flag35);
		qRPJ.qIN.get(36).move(flag36);
		recordContact.clear();
		recordDate.clear();
	}

	public void £tim() {
		// Same pattern as £nav: indicator 37 is passed when ££b£2j is "1" and is otherwise turned
		// off first; a count of 1 makes no call at all.
		if (waitCount.ne(1)) {
			if (bModule.b£2$ds.££b£2j.eq("1")) {
				qRPJ.qCall("B£TIM0", new QData[] { waitCount }, qRPJ.qIN.get(37));
			} else {
				qRPJ.qIN.get(37).eval(Specials.OFF);
				qRPJ.qCall("B£TIM0", new QData[] { waitCount });
			}
		}
	}

	public void £inizi() {
		uiaModule.£uia00();
		uiaModule.£uiads.£uiafi.movel("TSTG060V", true);
		uiaModule.£uiads.£uialv.eval("00590219112016");

		if (muModule.£inzds.£inzjt.eq("I")) {
			tstg060v.open();
		}

		// Translation runs before txt(4) and flagHeader are used below, so the translated texts
		// reach g08Module and flagPrefix.
		if (bModule.b£2$ds.££b£2i.ne(Specials.BLANK)) {
			£iniztr();
		}

		messageModule.£dmsvs.movel("V");
		detailLines.clear();
		optionCodes.clear();
		notes.clear();
		g08Module.£g08te.movel(txt.get(4));
		flagPrefix.eval(flagHeader.get(1).qTrim());
	}

	/**
	 * Makes two "TRA" calls to archiveBridge for object type OJ*PGM, named programName, with
	 * language ££b£2i. Each call passes an array in £a£bio with its element count from qElem and
	 * reads the array back. The first call handles txt and the second handles flagHeader, which
	 * uses a different £a£bi_d1 code.
	 */
	public void £iniztr() {
		// 01 INPUT
		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(programName);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("TXT");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("TXT");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		archiveBridge.£a£bio.eval(txt);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(txt));
		archiveBridge.£a£b();
		txt.eval(archiveBridge.£a£bio);
		// 01 INPUT
		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(programName);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("TXT");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("£§TR");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		archiveBridge.£a£bio.eval(flagHeader);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(flagHeader));
		archiveBridge.£a£b();
		flagHeader.eval(archiveBridge.£a£bio);
	}

	public void ctf1() {
		// A count of zero is raised to 1, so elb1 always calls g06Module at least once.
		if (tstg060v.get().w$nues.eq(0)) {
			tstg060v.get().w$nues.eval(1);
		}

		£ofv();
		// Indicator 10 is set on in advance; only the fall-through branch for keys that are not
		// handled turns it off again.
		qRPJ.qIN.get(10).eval(Specials.ON);

		// Each handled key (F02 navigation, F22, F05, F04 file check, F16) jumps to G9CTF1, which
		// skips the message clear and the con1 call below.
		if (dssf01.£key.eq(keyModule.£f02.byteValue())) {
			£nav();
			qRPJ.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f22.byteValue())) {
			messageModule.£dmsc3();
			qRPJ.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f05.byteValue())) {
			// F05 toggles indicator 42 on each press.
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
			// When £vedsr returns "1", message BAS0105 is queued and indicator 60 is set, which
			// blocks elb1 on this pass.
			vedsrModule.£vedsm.movel("£G06");
			vedsrModule.£vedsr();
			if (vedsrModule.£vedrc.eq("1")) {
				messageModule.£dmsme.movel("BAS0105");
				messageModule.£dmsc2();
				qRPJ.qIN.get(60).eval(Specials.ON);
			}

			qRPJ.qJump(TAG.G9CTF1);
		} else {
			qRPJ.qIN.get(10).eval(Specials.OFF);
		}

		messageModule.£dmsc1();

		// With F10 the file check is skipped, so dg06ff keeps its previous description.
		if (dssf01.£key.ne(keyModule.£f10.byteValue())) {
			con1();
		}

		qRPJ.qLabel(TAG.G9CTF1);

		// Pending messages are retrieved into w$mesv only when indicator 60 is on.
		if (qRPJ.qIN.get(60).eq(Specials.ON)) {
			messageModule.£dmsc4();
		}

		if (qRPJ.qIN.get(60).eq(Specials.ON)) {
			screenFormat1.w$mesv.movel(messageModule.£dms1m);
		}
	}

	public void con1() {
		// Looks up $g06ff as a *FILE in *LIBL. A positive £ckor blanks the description, queues
		// BAS0001 and sets indicator 61; the gate in _main tests only 10 and 60, so 61 alone does
		// not stop elb1.
		checkModule.£ckon.movel(mdvRecord.$g06ff, true);
		checkModule.£ckot.movel("*FILE", true);
		checkModule.£ckol.movel("*LIBL", true);
		checkModule.£ckom.movel(Specials.BLANKS);
		checkModule.£cko();

		if (checkModule.£ckor.gt(0)) {
			screenFormat1.dg06ff.movel(Specials.BLANKS);
			messageModule.£dmsme.movel("BAS0001");
			messageModule.£dmsc2();
			qRPJ.qIN.get(61).eval(Specials.ON);
		} else {
			screenFormat1.dg06ff.movel(checkModule.£ckod);
		}

		qRPJ.qLabel(TAG.G9CON1);
	}

	public void elb1() {
		g06Module.£g06fu.movel(mdvRecord.w$funz);
		g06Module.£g06me.movel(mdvRecord.w$meto);
		g06Module.£g06ff.movel(mdvRecord.$g06ff);
		g06Module.£g06nr.eval(tstg060v.get().$g06nr);
		g06Module.£g06nf.eval(mdvRecord.$g06nf);
		tstg060v.get().çg06nf.eval(mdvRecord.$g06nf);
		// Two £tim calls surround the loop. With w$nues = 3, loopCounter2 takes the values 1, 2
		// and 3, so £g06 runs three times before the value 4 ends the loop.
		waitCount.eval(tstg060v.get().w$nues);
		£tim();
		loopCounter2.eval(1);

		while (qRPJ.qRunnable() && loopCounter2.le(tstg060v.get().w$nues)) {
			g06Module.£g06();
			loopCounter2.plus(1);
		}

		£tim();
		screenFormat1.w$in35.movel(g06Module.£g0635);
		screenFormat1.w$in36.movel(g06Module.£g0636);

		// When £g0636 is "1", the function and method chosen by g06Module replace the ones stored
		// in the record.
		if (g06Module.£g0636.eq("1")) {
			mdvRecord.w$funz.movel(g06Module.£g06fu, true);
			mdvRecord.w$meto.movel(g06Module.£g06me, true);
		}

		detailLines.movel(g06Module.£06a, true);
		optionCodes.movel(g06Module.£06b, true);
		notes.movel(g06Module.£06c, true);
		// ctrs runs after the three arrays are refreshed, so indicators 43–45 match the latest
		// results.
		ctrs();
		screenFormat1.$g06ms.movel(g06Module.£g06ms);
		// A message code from g06Module is sent and retrieved into w$mes1. The message list is
		// cleared before and after, so the code does not remain queued.
		if (screenFormat1.$g06ms.ne(Specials.BLANKS)) {
			messageModule.£dmsc1();
			messageModule.£dmsme.movel(screenFormat1.$g06ms);
			messageModule.£dmsc2();
			messageModule.£dmsc4();
			screenFormat1.w$mes1.movel(messageModule.£dms1m);
			messageModule.£dmsc1();
		} else {
			screenFormat1.w$mes1.movel(Specials.BLANKS);
		}

		// Each view flag (w$g06a, w$g06b, w$g06c) is blanked after its view is shown, so that view
		// does not open again on the next pass.
		if (screenFormat1.w$g06a.ne(Specials.BLANKS)) {
			g08Module.£08a.clear();
			g08Module.£g08in.movel(txt.get(1), true);
			index500.eval(1);
			while (qRPJ.qRunnable() && index500.le(500)) {
				g08Module.£08a.get(index500).movel(detailLines.get(index500), true);
				index500.plus(1);
			}

			visgen();
			screenFormat1.w$g06a.movel(Specials.BLANKS);
			qRPJ.qIN.get(10).eval(Specials.ON);
		}

		if (screenFormat1.w$g06b.ne(Specials.BLANKS)) {
			g08Module.£08a.clear();
			g08Module.£g08in.movel(txt.get(3), true);
			index80.eval(1);
			while (qRPJ.qRunnable() && index80.le(80)) {
				// The two-character sequenceNumber holds the position. Each line is flagPrefix,
				// one blank and the sequence number, followed by two blanks and optionCodes at the
				// same index.
				sequenceNumber.move(index80, true);
				g08Module.£08a.get(index80)
						.cat(flagPrefix, sequenceNumber, 1, true);
				g08Module.£08a.get(index80)
						.cat(g08Module.£08a.get(index80), optionCodes.get(index80), 2);
				index80.plus(1);
			}

			visgen();
			screenFormat1.w$g06b.movel(Specials.BLANKS);
			qRPJ.qIN.get(10).eval(Specials.ON);
		}

		if (screenFormat1.w$g06c.ne(Specials.BLANKS)) {
			g08Module.£08a.clear();
			g08Module.£g08in.movel(txt.get(2), true);
			// Notes are copied as a whole array, with no loop, under title txt(2).
			g08Module.£08a.movel(notes, true);
			visgen();
			screenFormat1.w$g06c.movel(Specials.BLANKS);
			qRPJ.qIN.get(10).eval(Specials.ON);
		}

		qRPJ.qLabel(TAG.G9GEF1);
	}

	public void visgen() {
		// All three views use function "01" and method "C"; only £g08in and £08a change between
		// them.
		g08Module.£g08fu.movel("01");
		g08Module.£g08me.movel("C");
		g08Module.£g08();
	}

	public void ctrs() {
		// Each of indicators 43, 44 and 45 ends on only if its array has a non-blank element. The
		// scan stops at the first one found; if detailLines is all blank, the loop runs 900 times
		// and 43 stays off.
		qRPJ.qIN.get(43).eval(Specials.OFF);
		qRPJ.qIN.get(44).eval(Specials.OFF);
		qRPJ.qIN.get(45).eval(Specials.OFF);

		indexDetail.eval(1);
		while (qRPJ.qRunnable() && indexDetail.le(900)) {
			if (detailLines.get(indexDetail).ne(Specials.BLANKS)) {
				qRPJ.qIN.get(43).eval(Specials.ON);
				break;
			}

			indexDetail.plus(1);
		}

		indexOption.eval(1);
		while (qRPJ.qRunnable() && indexOption.le(80)) {
			if (optionCodes.get(indexOption).ne(Specials.BLANKS)) {
				qRPJ.qIN.get(44).eval(Specials.ON);
				break;
			}

			indexOption.plus(1);
		}

		indexNote.eval(1);
		while (qRPJ.qRunnable() && indexNote.le(50)) {
			if (notes.get(indexNote).ne(Specials.BLANKS)) {
				qRPJ.qIN.get(45).eval(Specials.ON);
				break;
			}

			indexNote.plus(1);
		}
	}

	/**
	 * The one-byte overlay at position 2499 makes the structure extend to at least 2499 bytes,
	 * which is the block size exchanged through £uiad1.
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

		@DataDef(length = 8)
		public QCharacter $g06ff00;

		@DataDef(length = 30)
		public QCharacter dg06ff;

		@DataDef(precision = 9)
		public QDecimal $g06nr00;

		@DataDef(precision = 3)
		public QDecimal $g06nf00;

		@DataDef(length = 1)
		public QCharacter w$g06a;

		@DataDef(length = 1)
		public QCharacter w$g06b;

		@DataDef(precision = 3)
		public QDecimal çg06nf00;

		@DataDef(length = 1)
		public QCharacter w$g06c;

		@DataDef(length = 7)
		public QCharacter $g06ms;

		@DataDef(length = 10)
		public QCharacter $g06fi;

		@DataDef(length = 50)
		public QCharacter w$mes1;

		@DataDef(length = 1)
		public QCharacter w$in35;

		@DataDef(length = 1)
		public QCharacter w$in36;

		@DataDef(length = 76)
		public QCharacter w$mesv;

		@DataDef(precision = 6)
		public QDecimal w$nues00;

		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;
	}

	/**
	 * The layout is: w$funz at bytes 1–10, w$meto at 11–20, $g06ff at 21–28, the three-digit
	 * $g06nf from 36, and xg06nr as text at 39–47.
	 */
	public static class ua3MDVTO extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 10)
		@Overlay(position = 1)
		public QCharacter w$funz;

		@DataDef(length = 10)
		@Overlay(position = 11)
		public QCharacter w$meto;

		@DataDef(length = 8)
		@Overlay(position = 21)
		public QCharacter $g06ff;

		@DataDef(precision = 3)
		@Overlay(position = 36)
		public QDecimal $g06nf;

		@DataDef(length = 9)
		@Overlay(position = 39)
		public QCharacter xg06nr;
	}

	/**
	 * Has no fields of its own; its 300-byte size comes from the field declaration that uses it.
	 */
	public static class ua3MDVT2 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}

	public static class ua3MDVT1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}

	/**
	 * £key is a single byte at position 369; ctf1 and _main compare it with keyModule codes
	 * through byteValue.
	 */
	public static class DSSF01 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;
	}
}
