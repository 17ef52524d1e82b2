/*
 * Drives an interactive screen that computes two values for a code and a count that the user
 * enters. _main shows format FMT1, either straight on the display file or, when the job type in
 * muModule is "L", by packing the fields into formatRecord and sending them through the UIA
 * module. After each display it handles the function keys and the command field. Then ctf1 reads
 * the keys and runs con1 to check the inputs, and elb1 repeats the G51 calculation. The fields in
 * formatRecord and mdvOutput, the display record, and the qIN indicators (10, 35–37, 42 and 60–62)
 * carry state between these methods.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.XX.gen.TSTG510V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3G51;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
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

@Program(name = "TSTG51")
public class TSTG51 extends RPJProgram {
	
	private static final long serialVersionUID = 1L;
	/**
	 * Labels used with qJump and qLabel: in ctf1, each handled function key jumps to G9CTF1, which
	 * skips the message reset and the con1 check; G9ELB1 only marks the end of elb1.
	 */
	public enum TAG { G9ELB1, G9CTF1 }

	@Inject private RPJProgramSupport programSupport;
	@Inject private RPJDisplaySupport displaySupport;
	@Inject protected ua3MUB muModule;
	@Inject private ua3Bua3 bModule;
	@Inject private ua3DMS messageModule;
	@Inject private ua3KEY keyModule;
	@Inject private ua3Aua3B archiveBridge;
	@Inject private ua3UIA uiaModule;
	@Inject protected ua3MDV mdvModule;
	@Inject private ua3RITES ritesModule;
	@Inject private ua3G51 g51Module;
	@Inject private ua3VEDSR vedsrModule;
	@Inject private ua3FEM femModule;

	// display file TSTG510V
	@FileDef(userOpen = true, info = "dssf01") protected QDisplay<TSTG510V> tstg510v;

	// program constants
	@DataDef(length = 10, value = "TSTG51    ") private QCharacter programName;
	@DataDef(length = 10, value = "SMEUTI    ") private QCharacter smeutiCode;
	@DataDef(dimension = 200, length = 80, values = "-         Funzioni non previste") @Overlay(name = "£fe0") private QArray<QCharacter> fe0Mu;

	/**
	 * A 100-byte layout filled from ritesModule.£ritli in con1, of which only t$val4 and t$val5
	 * are read.
	 */
	@DataDef(length = 100) private VAL$DS valueStruct;

	/**
	 * The working record for FMT1: in UIA mode it is the data block exchanged through £uiad1, and
	 * its command field w$risc and the fields $g51da and $g51ta also feed _main and elb1.
	 */
	@DataDef(initialized = true) private ua3UFMT1 formatRecord;
	private MEDAV00F medav;

	/**
	 * Overlaid on "£mdvto" and passed whole to B£MDV5, so that program can change the code and the
	 * two amounts that con1 checks and elb1 sends to G51.
	 */
	@DataDef(initialized = true, length = 300) @Overlay(name = "£mdvto") private ua3MDVTO mdvOutput;

	@DataDef(initialized = true, length = 300) private ua3MDVT2 mdvTemp2;

	@DataDef(initialized = true, length = 300) private ua3MDVT1 mdvTemp1;

	// display file information data structure, looked up by name
	private DSSF01 dssf01;

	// generic variables
	@DataDef(precision = 11, packed = true) private QDecimal counter2; // loop counter
	@DataDef(length = 20) private QCharacter indicatorBuffer; // indicator buffer
	@DataDef(length = 10) private QCharacter navCode; // navigation code
	@DataDef(length = 7) private QCharacter navReturnCode; // navigation return code
	/**
	 * Loaded from w$nues in elb1 and passed to B£TIM0 by £tim.
	 */
	@DataDef(precision = 6, packed = true) private QDecimal timeCount;
	@DataDef(precision = 11, packed = true) private QDecimal counter1; // main loop counter
	@DataDef(length = 10) private QCharacter pdsName; // program name for call
	/**
	 * Passed as the fourth parameter of the B£MDV5 call.
	 */
	@DataDef(length = 1) private QCharacter indicator35;

	public static class ua3UFMT1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 15) public QCharacter £rasdi00;

		@DataDef(length = 8) public QCharacter w$risc;
		@DataDef(length = 4) public QCharacter $g51vl00;
		@DataDef(length = 35) public QCharacter dg51vl;
		@DataDef(length = 1) public QCharacter $g51da;
		@DataDef(length = 1) public QCharacter $g51ta;
		@DataDef(precision = 21, scale = 6) public QDecimal $g51va00;
		@DataDef(precision = 21, scale = 6) public QDecimal $g51ar00;
		@DataDef(precision = 21, scale = 6) public QDecimal xg51va00;
		@DataDef(precision = 21, scale = 6) public QDecimal xg51ar00;
		@DataDef(length = 76) public QCharacter w$mesv;
		@DataDef(precision = 6) public QDecimal w$nues00;

		@Overlay(position = 2499) @DataDef(length = 1) public QCharacter $uinzbfh;
	}

	public static class VAL$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 4) @Overlay(position = 1) public QCharacter t$divr;
		@DataDef(length = 12) @Overlay(position = 5) public QCharacter t$cc01;
		@DataDef(length = 12) @Overlay(position = 17) public QCharacter t$cc02;
		/**
		 * The decimals take one byte per digit here: t$vala has precision 7 and starts at 29, so
		 * t$valb starts at 36; likewise t$vald (precision 4, at 50) ends before t$vale at 54.
		 */
		@DataDef(precision = 7, scale = 3) @Overlay(position = 29) public QDecimal t$vala;
		@DataDef(precision = 7, scale = 3) @Overlay(position = 36) public QDecimal t$valb;
		@DataDef(precision = 7, scale = 3) @Overlay(position = 43) public QDecimal t$valc;
		@DataDef(precision = 4) @Overlay(position = 50) public QDecimal t$vald;
		@DataDef(length = 4) @Overlay(position = 54) public QCharacter t$vale;
		@DataDef(length = 3) @Overlay(position = 58) public QCharacter t$valf;
		@DataDef(precision = 12, scale = 3) @Overlay(position = 61) public QDecimal t$val1;
		@DataDef(length = 8) @Overlay(position = 73) public QCharacter t$val2;
		@DataDef(length = 1) @Overlay(position = 82) public QCharacter t$val4;
		@DataDef(length = 1) @Overlay(position = 83) public QCharacter t$val5;
		@DataDef(precision = 2) @Overlay(position = 84) public QDecimal t$val6;
		@DataDef(length = 3) @Overlay(position = 86) public QCharacter t$val7;
		@DataDef(length = 1) @Overlay(position = 89) public QCharacter t$val8;
		@DataDef(precision = 5, scale = 2) @Overlay(position = 90) public QDecimal t$val9;
		/**
		 * The last field spans positions 95 to 99, which fits inside the 100-byte length given for
		 * valueStruct.
		 */
		@DataDef(precision = 5, scale = 2) @Overlay(position = 95) public QDecimal t$val0;
	}

	public static class ua3MDVT2 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}

	public static class ua3MDVT1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}

	public static class DSSF01 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		/**
		 * The pressed key is read from byte 369 of the display information area and compared with
		 * keyModule's codes for F02, F03, F04 and the other keys.
		 */
		@DataDef(length = 1) @Overlay(position = 369) public QCharacter £key;
	}

	public static class ua3MDVTO extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 4) @Overlay(position = 1) public QCharacter $g51vl;
		/**
		 * Precision 21 takes 21 bytes, so $g51va spans positions 5 to 25 and $g51ar starts at 26;
		 * these widths match the 21,6 fields in formatRecord that are copied to and from them.
		 */
		@DataDef(precision = 21, scale = 6) @Overlay(position = 5) public QDecimal $g51va;
		@DataDef(precision = 21, scale = 6) @Overlay(position = 26) public QDecimal $g51ar;
	}

	@Main public void _main() {
		// INIZIALIZZAZIONI
		£uimdv();
		// Runs the key and input checks once before the first display.
		ctf1();
		£ofv();
		counter1.eval(1);

		// Each pass shows the screen, then stops on F3 or F12, runs a non-blank command, or else
		// checks the inputs and computes.
		while (programSupport.qRunnable()) {
			// Display format
			if (muModule.£inzds.£inzjt.ne("L")) {
				// DISPLAY FORMAT FMT1
				tstg510v.get().fmt1.show();
			} else {
				// Display record to UIA
				uiaModule.£uiads.£uiaks.eval("                    ");
				// Tells UIA the record format name and the request type "R" for the exchange that
				// follows.
				uiaModule.£uiads.£uiaid.movel("FMT1", true);
				uiaModule.£uiads.£uiatf.movel("R", true);
				// The values are copied into formatRecord before EXFMT and back out of it after,
				// in the same field order, so that changes made on the UIA side reach mdvOutput,
				// the bank code and the display fields.
				formatRecord.£rasdi00.movel(bModule.b£1$ds.£rasdi);
				formatRecord.$g51vl00.movel(mdvOutput.$g51vl);
				formatRecord.$g51va00.movel(mdvOutput.$g51va);
				formatRecord.$g51ar00.movel(mdvOutput.$g51ar);
				formatRecord.xg51va00.movel(tstg510v.get().xg51va);
				formatRecord.xg51ar00.movel(tstg510v.get().xg51ar);
				formatRecord.w$nues00.movel(tstg510v.get().w$nues);
				uiaModule.£uiads.£uiad1.movel(formatRecord, true);
				// Execute UIA call
				uiaModule.£uiads.£uiaop.movel("EXFMT", true); // UIA operation
				uiaModule.£uia();
				// Receive data from UIA
				formatRecord.movel(uiaModule.£uiads.£uiad1, true);
				// Process received data
				bModule.b£1$ds.£rasdi.movel(formatRecord.£rasdi00);
				mdvOutput.$g51vl.movel(formatRecord.$g51vl00);
				mdvOutput.$g51va.movel(formatRecord.$g51va00);
				mdvOutput.$g51ar.movel(formatRecord.$g51ar00);
				tstg510v.get().xg51va.movel(formatRecord.xg51va00);
				tstg510v.get().xg51ar.movel(formatRecord.xg51ar00);
				tstg510v.get().w$nues.movel(formatRecord.w$nues00);
			}

			// Check F3/F12 keys
			if (dssf01.£key.eq(keyModule.£f03.byteValue()) || dssf01.£key.eq(keyModule.£f12.byteValue())) {
				// Leaves the loop for the closing steps below, so the command field and the
				// computation are skipped for that key.
				break;
			}
			// command field filled in?
			if (formatRecord.w$risc.ne(RPJProgramSupport.Specials.BLANKS)) {
				// The command in w$risc is sent to B£MDV5 together with the program name from the
				// program data area and mdvOutput; it is then blanked so that it does not run
				// again on the next pass.
				pdsName.eval(muModule.£mu_£pds_1.£pdsnp);
				programSupport.qCall("B\u00a3MDV5", new QData[] { pdsName, formatRecord.w$risc, mdvOutput, indicator35 });
				formatRecord.w$risc.movel(RPJProgramSupport.Specials.BLANKS);
			} else {
				ctf1();
				// Indicator 10 is on when ctf1 handled a key, or when con1 found indicator 36 on,
				// and indicator 60 marks an error; G51 is computed only when both are off.
				if (programSupport.qIN.get(10).eq(RPJProgramSupport.Specials.OFF) && programSupport.qIN.get(60).eq(RPJProgramSupport.Specials.OFF)) {
					elb1();
				}
			}
			counter1.plus(1);
		}

		// FINE ROUTINE FONDAMENTALE
		£uimdv();
		// The final £uimdv runs before last-record is set; in UIA mode, unless £uiano is "1", a
		// request of type "L" is then sent to UIA.
		programSupport.qINLR.eval(RPJProgramSupport.Specials.ON);
		if (programSupport.qINLR.eq(RPJProgramSupport.Specials.ON) && muModule.£inzds.£inzjt.eq("L") && uiaModule.£uiano.ne("1")) {
			if (programSupport.qINLR.eq(RPJProgramSupport.Specials.ON)) {
				uiaModule.£uiads.£uiatf.movel("L", true);
			}
			if (programSupport.qINLR.eq(RPJProgramSupport.Specials.ON)) {
				uiaModule.£uia();
			}
			programSupport.qINLR.eq(RPJProgramSupport.Specials.ON);
		}
	}

	public void £uimdv() {
		mdvModule.£mdvpv.ne(0);
		mdvModule.£mdv();
	}

	/**
	 * If w$nues is 0 it is set to 1, so that elb1 repeats G51 at least once. £ofv then clears
	 * indicators 60 to 79, and indicator 10 is set on before the key test; only an unhandled key
	 * turns it off again.
	 */
	public void ctf1() {
		if (tstg510v.get().w$nues.eq(0)) tstg510v.get().w$nues.eval(1);
		£ofv();
		programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		if (dssf01.£key.eq(keyModule.£f02.byteValue())) { // navigate to pgm
			£nav();
			programSupport.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f22.byteValue())) {
			// F22 calls the message module's £dmsc3 and skips validation.
			messageModule.£dmsc3();
			programSupport.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f05.byteValue())) { // toggle indicator 42
			// F05 flips indicator 42 on each press: off becomes on and on becomes off.
			if (programSupport.qIN.get(42).ne(RPJProgramSupport.Specials.ON)) {
				programSupport.qIN.get(42).eval(RPJProgramSupport.Specials.ON);
			} else {
				programSupport.qIN.get(42).eval(RPJProgramSupport.Specials.OFF);
			}
			programSupport.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f04.byteValue())) { // key 4
			con1();
			programSupport.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f16.byteValue())) { // key 16
			// F16 asks vedsr about "£G51"; a return code of "1" raises message BAS0105 and the
			// error indicator 60.
			vedsrModule.£vedsm.movel("£G51");
			vedsrModule.£vedsr();
			if (vedsrModule.£vedrc.eq("1")) {
				messageModule.£dmsme.movel("BAS0105");
				messageModule.£dmsc2();
				programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			}
			programSupport.qJump(TAG.G9CTF1);
		} else {
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.OFF);
		}
		messageModule.£dmsc1();
		// F10 skips the con1 check, so the inputs are not checked and no G51 errors are raised on
		// that pass.
		if (dssf01.£key.ne(keyModule.£f10.byteValue())) {
			con1();
		}
		programSupport.qLabel(TAG.G9CTF1);
		// When an error was flagged, £dmsc4 runs and the text from £dms1m is copied into w$mesv.
		if (programSupport.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) messageModule.£dmsc4();
		if (programSupport.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) formatRecord.w$mesv.movel(messageModule.£dms1m);
	}

	/**
	 * Calls G51 w$nues times between two £tim calls. The inputs are loaded from mdvOutput and
	 * formatRecord again before every call. For example, with w$nues = 3, counter2 takes the
	 * values 1, 2 and 3, giving three calls, and the loop exits at 4. Whatever £g51va and £g51ar
	 * hold after the last call is shown in xg51va and xg51ar.
	 */
	public void elb1() {
		timeCount.eval(tstg510v.get().w$nues);
		£tim();
		counter2.eval(1);
		while (programSupport.qRunnable() && counter2.le(tstg510v.get().w$nues)) {
			g51Module.£g51vl.movel(mdvOutput.$g51vl);
			g51Module.£g51da.movel(formatRecord.$g51da);
			g51Module.£g51ta.movel(formatRecord.$g51ta);
			g51Module.£g51va.eval(mdvOutput.$g51va);
			g51Module.£g51ar.eval(mdvOutput.$g51ar);
			g51Module.£g51();
			counter2.plus(1);
		}
		£tim();
		tstg510v.get().xg51va.eval(g51Module.£g51va);
		tstg510v.get().xg51ar.eval(g51Module.£g51ar);
		programSupport.qLabel(TAG.G9ELB1);
	}

	/**
	 * Checks the inputs. A non-blank code is looked up in the rites table "VAL": when indicator 35
	 * is off, the code returned, its description and the flags $g51da and $g51ta are copied from
	 * the lookup, taking the flags from positions 82 and 83 of valueStruct. When 35 is on, BAS0001
	 * is raised with indicators 60 and 61. A blank code skips the lookup, but a zero $g51va still
	 * raises BAS0002 with 60 and 62.
	 */
	public void con1() {
		if (programSupport.qBox("A").eq("B")) femModule.£fem();
		if (mdvOutput.$g51vl.ne(RPJProgramSupport.Specials.BLANKS)) {
			ritesModule.£ritst.movel("VAL");
			ritesModule.£ritel.movel(mdvOutput.$g51vl, true);
			ritesModule.£rites();
			if (programSupport.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
				mdvOutput.$g51vl.movel(ritesModule.£ritel);
				valueStruct.movel(ritesModule.£ritli);
				formatRecord.dg51vl.movel(ritesModule.£ritds);
				formatRecord.$g51da.movel(valueStruct.t$val4);
				formatRecord.$g51ta.movel(valueStruct.t$val5);
				if (programSupport.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			} else {
				if (programSupport.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
					messageModule.£dmsme.movel("BAS0001");
				}
				if (programSupport.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) messageModule.£dmsc2();
				if (programSupport.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
					programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
					programSupport.qIN.get(61).eval(RPJProgramSupport.Specials.ON);
				}
			}
		}
		if (mdvOutput.$g51va.eq(0)) {
			messageModule.£dmsme.movel("BAS0002");
			messageModule.£dmsc2();
			programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			programSupport.qIN.get(62).eval(RPJProgramSupport.Specials.ON);
		}
	}

	/**
	 * Sets up UIA for file TSTG510V and opens the display file only when the job type is "I". The
	 * archive translation in £iniztr runs only when ££b£2i is not blank.
	 */
	public void £inizi() {
		uiaModule.£uia00();
		uiaModule.£uiads.£uiafi.movel("TSTG510V", true);
		uiaModule.£uiads.£uialv.eval("00595519112016");
		if (muModule.£inzds.£inzjt.eq("I")) tstg510v.open();
		if (bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) £iniztr();
		messageModule.£dmsvs.movel("V");
	}

	/**
	 * Builds a "TRA" request for this program (type "OJ*PGM") with £FEM/£FE0 as data, passes it
	 * the £fe0 array and its element count, and copies the array the bridge returns back into
	 * £fe0.
	 */
	public void £iniztr() {
		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(programName);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("£FEM");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("£FE0");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bio.eval(femModule.£fe0);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(femModule.£fe0));
		archiveBridge.£a£b();
		femModule.£fe0.eval(archiveBridge.£a£bio);
	}

	public void £ofv() {
		// Twenty "0" characters laid over the indicators from 60 set indicators 60 through 79 off,
		// which clears the error flags from the last pass.
		indicatorBuffer.move(programSupport.qAll("0"));
		programSupport.qIN.movea(60, indicatorBuffer);
	}

	public void £nav() {
		// Falls back to the program name from the program data area when no navigation code is
		// set; B£NAV0 is called only while qINKB is on.
		if (navCode.eq(RPJProgramSupport.Specials.BLANKS)) navCode.movel(muModule.£mu_£pds_1.£pdsnp);
		if (bModule.b£2$ds.££b£2j.eq("1")) {
			if (displaySupport.qINKB.eq(RPJProgramSupport.Specials.ON)) {
				navReturnCode.eval(RPJProgramSupport.Specials.BLANKS);
				programSupport.qCall("B\u00a3NAV0", new QData[] { navCode, navReturnCode }, programSupport.qIN.get(35));
			}
		} else {
			// Without the "1" flag, indicator 35 is turned off first and the call is made without
			// it.
			programSupport.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
			if (displaySupport.qINKB.eq(RPJProgramSupport.Specials.ON)) {
				navReturnCode.eval(RPJProgramSupport.Specials.BLANKS);
				programSupport.qCall("B\u00a3NAV0", new QData[] { navCode, navReturnCode });
			}
		}
	}

	public void £tim() {
		// A count of 1 skips B£TIM0. When ££b£2j is "1", indicator 37 is passed to the call;
		// otherwise it is turned off first, as in £nav.
		if (timeCount.ne(1)) {
			if (bModule.b£2$ds.££b£2j.eq("1")) {
				programSupport.qCall("B\u00a3TIM0", new QData[] { timeCount }, programSupport.qIN.get(37));
			} else {
				programSupport.qIN.get(37).eval(RPJProgramSupport.Specials.OFF);
				programSupport.qCall("B\u00a3TIM0", new QData[] { timeCount });
			}
		}
	}
}
