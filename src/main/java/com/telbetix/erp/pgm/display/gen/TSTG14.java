/*
 * Runs an interactive screen (record FMT1 of display file tstg140v) that collects the inputs for a
 * calculation done by the g14 module, validates them and shows the result message. _main first
 * copies values from mdvRecord into the screen fields in two passes, marked by setting £pdsnp to
 * "1" and then "2". It then repeats a read-validate-compute cycle: ctf1 handles special keys and
 * calls con1 to decode and check fields, and elb1 loads g14Module and calls £g14 only when
 * indicators 10 and 60 are off. When F03 or F12 ends the cycle, the screen slots are copied back
 * into mdvRecord in the same two passes, with £uimdv called after each. The methods share state
 * mainly through the indicator array programSupport.qIN and the injected modules' data structures.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.XX.gen.TSTG140V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G14;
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
import org.telbetix.sys.il.data.QNumeric;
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
 * Each method fills fields of an injected module, calls that module's routine and reads its output
 * fields back, so assignments made before a call are its inputs.
 */
@Program(name = "TSTG14")
public class TSTG14 extends RPJProgram {

	private static final long serialVersionUID = 1L;

	/**
	 * Supplies the indicator array qIN, calls to other programs through qCall, the qJump/qLabel
	 * pairs and the qRunnable guard used by every loop here.
	 */
	@Inject
	private RPJProgramSupport programSupport;

	/**
	 * Only its qINKB indicator is read, by £nav, to decide whether B£NAV0 is called.
	 */
	@Inject
	private RPJDisplaySupport displaySupport;
	
	/**
	 * £pdsnp is set by _main to "1", "2" or blank to mark the current pass, and £inzds.£inzjt
	 * selects the screen I/O path: "L" uses uiaModule, anything else shows fmt1 directly.
	 */
	@Inject
	protected ua3MUB muModule;

	@Inject
	private ua3Bua3 bModule;

	/**
	 * After £dmsc4 runs, its £dms1m text is copied into formatBuffer.w$mesv so the message appears
	 * on screen.
	 */
	@Inject
	private ua3DMS messageModule;
	
	/**
	 * elb1 fills its arrays £14a to £14g and scalar £g14* inputs, then reads £g14cm, £g14ms and
	 * £g14fi after £g14 returns.
	 */
	@Inject
	private ua3G14 g14Module;
	
	@Inject
	private ua3DEC decModule;
	
	@Inject
	private ua3FUN functionModule;
	
	/**
	 * When the job type is "L", the whole formatBuffer is passed through £uiad1 with operation
	 * EXFMT instead of showing fmt1.
	 */
	@Inject
	private ua3UIA uiaModule;

	/**
	 * Its £fNN values are compared, as bytes, against dssf01.£key to tell which function key was
	 * pressed.
	 */
	@Inject
	private ua3KEY keyModule;
	
	@Inject
	private ua3Aua3B archiveBridge;
	
	@Inject
	protected ua3MDV mdvModule;

	@Inject
	private ua3FEM femModule;

	@Inject
	private ua3DA8 dateConverter;

	@Inject
	private ua3VEDSR vedsrModule;

	
	/**
	 * userOpen is true, so the file is opened explicitly, and only £inizi does so, when the job
	 * type is "I". Its record holds the c, e and f fields of several slots plus w$dain and w$nues.
	 */
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<TSTG140V> tstg140v;
	
	/**
	 * Sent as £a£bi_co in the request built by £iniztr.
	 */
	@DataDef(length = 10, value = "TSTG14    ")
	private QCharacter programName;
	
	@DataDef(length = 10, value = "SMEUTI    ")
	private QCharacter libraryName;
	
	/**
	 * Declared as an overlay named £fe0; only the first of its 200 entries of 80 characters gets
	 * an initial value.
	 */
	@DataDef(dimension = 200, length = 80, values = {
			"INT         Interrogazione" })
	@Overlay(name = "£fe0")
	private QArray<QCharacter> inquiryEntries;

	/**
	 * Holds the FMT1 fields that are not in tstg140v's record; on the "L" path it is copied whole
	 * into £uiad1 and back again.
	 */
	@DataDef(initialized = true)
	private FormatBuffer formatBuffer;

	private MEDAV00F medav;

	/**
	 * Overlaid on the storage named £mdvto; it is the source of most values given to g14Module and
	 * is passed whole to B£MDV5.
	 */
	@DataDef(initialized = true, length = 300)
	@Overlay(name = "£mdvto")
	private MdvRecord mdvRecord;

	@DataDef(initialized = true, length = 300)
	private MdvRecordTwo mdvRecordTwo;
	
	@DataDef(initialized = true, length = 300)
	private MdvRecordOne mdvRecordOne;
	
	/**
	 * Only its £key byte is read, to learn which function key ended the last screen read.
	 */
	private DSSF01 dssf01;
	
	/**
	 * Filled with 20 "0" characters by £ofv and spread over indicators 60 to 79.
	 */
	@DataDef(length = 20)
	private QCharacter indicatorBuffer;
	
	/**
	 * Parameters of B£NAV0; navCompany defaults to £pdsnp when blank, and navReturn is blanked
	 * before each call.
	 */
	@DataDef(length = 10)
	private QCharacter navCompany;
	
	@DataDef(length = 7)
	private QCharacter navReturn;

	/**
	 * This field and the rit* fields below form the 23 parameters of the B£AR10 call made by
	 * £ritsm, in the order listed there.
	 */
	@DataDef(length = 30)
	private QCharacter ritDescription;
	
	@DataDef(length = 2)
	private QCharacter ritType;
	
	@DataDef(length = 5)
	private QCharacter ritStatus;

	@DataDef(length = 15)
	private QCharacter ritElement;

	@DataDef(length = 1)
	private QCharacter ritMark;
	
	@DataDef(length = 1)
	private QCharacter ritResult;
	
	@DataDef(length = 10)
	private QCharacter ritProgram;

	/**
	 * One-digit outputs of the B£AR10 call; £ritsm zeroes both before the call and moves them into
	 * indicators 35 and 36 after it.
	 */
	@DataDef(precision = 1, packed = true)
	private QDecimal packedFlag35;
	
	@DataDef(precision = 1, packed = true)
	private QDecimal packedFlag36;

	@DataDef(length = 100)
	private QCharacter ritList;

	
	@DataDef(length = 100)
	private QCharacter ritParam;

	@DataDef(length = 200)
	private QCharacter ritLocation;

	@DataDef(length = 20)
	private QCharacter ritFlag;
	
	@DataDef(length = 10)
	private QCharacter ritFunction;

	@DataDef(length = 10)
	private QCharacter ritMethod;

	@DataDef(length = 10)
	private QCharacter ritAmbit;

	@DataDef(length = 10)
	private QCharacter ritCode;

	@DataDef(precision = 9, packed = true)
	private QDecimal ritInput;

	@DataDef(precision = 9, packed = true)
	private QDecimal ritOutput;

	@DataDef(length = 7)
	private QCharacter ritMessage;

	@DataDef(length = 10)
	private QCharacter ritFile;

	@DataDef(length = 45)
	private QCharacter ritValue;

	@DataDef(length = 2)
	private QCharacter ritCommand;

	@DataDef(precision = 8, packed = true)
	private QDecimal ritDate;

	@DataDef(length = 1)
	private QCharacter ritTarget;
	
	@DataDef(length = 1)
	private QCharacter ritLocator;

	/**
	 * Passed to B£TIM0 by £tim, which skips the call when this is 1; elb1 sets it from w$nues.
	 */
	@DataDef(precision = 6, packed = true)
	private QDecimal timeCounter;


	/**
	 * Receive the function and method codes from mdvRecord in elb1.
	 */
	@DataDef(length = 10)
	private QCharacter g14Function;

	@DataDef(length = 10)
	private QCharacter g14Method;

	/**
	 * Used only to address entry 10 of £14a and £14b in elb1; two digits allow values up to 99.
	 */
	@DataDef(precision = 2, packed = true)
	private QDecimal counterIndex;
	
	/**
	 * Counts calls of £g14 in elb1, from 1 up to w$nues.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal outerCounter;
	
	/**
	 * One packed digit holds 0 to 9; the loops stop after 6 and 8 entries, so the largest value
	 * reached is 9, which still fits.
	 */
	@DataDef(precision = 1, packed = true)
	private QDecimal blockIndex;

	@DataDef(length = 7)
	private QCharacter messageId;

	@DataDef(length = 10)
	private QCharacter messageFile;

	/**
	 * Set to 61 and 62 just before £fem; con1 reads indicators 61 and 62 after the call.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal indicatorNumberOne;
	
	@DataDef(precision = 5, packed = true)
	private QDecimal indicatorNumberTwo;

	/**
	 * Starts at 1 and goes up by one each time round the screen loop.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal mainCounter;

	/**
	 * Copy of £pdsnp passed as the first parameter of B£MDV5.
	 */
	@DataDef(length = 10)
	private QCharacter pdsName;

	@DataDef(length = 1)
	private QCharacter indicator35Copy;

	/**
	 * Labels for qJump/qLabel: G9CTF1 is jumped to from ctf1's key branches, while G9GEF1 and
	 * G9CON1 mark the ends of elb1 and con1.
	 */
	public enum TAG {
		G9CTF1,

		G9GEF1,

		G9CON1
	}

	/**
	 * Phases are strictly ordered: seed screen fields, first validation, input loop, copy back,
	 * then the LR close. Changing the seeding without changing the copy-back makes a slot's value
	 * stop returning to mdvRecord.
	 */
	@Main
	public void _main() {
		/* CICLO INIZIALE X INTRODUZIONE DEI valori */
		muModule.£mu_£pds_1.£pdsnp.move("1");
		// Every seeding copy is guarded by indicator 25; when it is on, the screen slots keep
		// whatever values they already had.
		if (programSupport.qIN.get(25).eq(Specials.OFF)) {
			formatBuffer.w£14a2.movel(mdvRecord.w£14a1);
		}
		if (programSupport.qIN.get(25).eq(Specials.OFF)) {
			formatBuffer.w£14b2.movel(mdvRecord.w£14b1);
		}
		if (programSupport.qIN.get(25).eq(Specials.OFF)) {
			tstg140v.get().w£14c2.movel(mdvRecord.w£14c1);
		}
		if (programSupport.qIN.get(25).eq(Specials.OFF)) {
			formatBuffer.w£14d2.movel(mdvRecord.w£14d1);
		}
		if (programSupport.qIN.get(25).eq(Specials.OFF)) {
			tstg140v.get().w£14e2.movel(mdvRecord.w£14e1);
		}
		if (programSupport.qIN.get(25).eq(Specials.OFF)) {
			tstg140v.get().w£14f2.movel(mdvRecord.w£14f1);
		}
		if (programSupport.qIN.get(25).eq(Specials.OFF)) {
			formatBuffer.w£14a4.movel(mdvRecord.w£14a3);
		}
		if (programSupport.qIN.get(25).eq(Specials.OFF)) {
			formatBuffer.w£14b4.movel(mdvRecord.w£14b3);
		}
		if (programSupport.qIN.get(25).eq(Specials.OFF)) {
			tstg140v.get().w£14c4.movel(mdvRecord.w£14c3);
		}
		if (programSupport.qIN.get(25).eq(Specials.OFF)) {
			formatBuffer.w£14d4.movel(mdvRecord.w£14d3);
		}
		if (programSupport.qIN.get(25).eq(Specials.OFF)) {
			tstg140v.get().w£14e4.movel(mdvRecord.w£14e3);
		}
		if (programSupport.qIN.get(25).eq(Specials.OFF)) {
			tstg140v.get().w£14f4.movel(mdvRecord.w£14f3);
		}
		// £mdvpv is reset to 0 after each seeding pass, before £pdsnp changes.
		mdvModule.£mdvpv.eval(0);
		// Pass 2 copies the same mdvRecord fields into screen slots 5 and 6, so without an
		// intervening change slots 2 and 5, and slots 4 and 6, start equal.
		muModule.£mu_£pds_1.£pdsnp.move("2");
		if (programSupport.qIN.get(25).eq(Specials.OFF)) {
			formatBuffer.w£14a5.movel(mdvRecord.w£14a1);
		}
		if (programSupport.qIN.get(25).eq(Specials.OFF)) {
			formatBuffer.w£14b5.movel(mdvRecord.w£14b1);
		}
		if (programSupport.qIN.get(25).eq(Specials.OFF)) {
			tstg140v.get().w£14c5.movel(mdvRecord.w£14c1);
		}
		if (programSupport.qIN.get(25).eq(Specials.OFF)) {
			formatBuffer.w£14d5.movel(mdvRecord.w£14d1);
		}
		if (programSupport.qIN.get(25).eq(Specials.OFF)) {
			tstg140v.get().w£14e5.movel(mdvRecord.w£14e1);
		}
		if (programSupport.qIN.get(25).eq(Specials.OFF)) {
			tstg140v.get().w£14f5.movel(mdvRecord.w£14f1);
		}
		if (programSupport.qIN.get(25).eq(Specials.OFF)) {
			formatBuffer.w£14a6.movel(mdvRecord.w£14a3);
		}
		if (programSupport.qIN.get(25).eq(Specials.OFF)) {
			formatBuffer.w£14b6.movel(mdvRecord.w£14b3);
		}
		if (programSupport.qIN.get(25).eq(Specials.OFF)) {
			tstg140v.get().w£14c6.movel(mdvRecord.w£14c3);
		}
		if (programSupport.qIN.get(25).eq(Specials.OFF)) {
			formatBuffer.w£14d6.movel(mdvRecord.w£14d3);
		}
		if (programSupport.qIN.get(25).eq(Specials.OFF)) {
			tstg140v.get().w£14e6.movel(mdvRecord.w£14e3);
		}
		if (programSupport.qIN.get(25).eq(Specials.OFF)) {
			tstg140v.get().w£14f6.movel(mdvRecord.w£14f3);
		}
		mdvModule.£mdvpv.eval(0);
		// £pdsnp is blanked before the first validation. ctf1 may raise errors, but £ofv then
		// clears indicators 60 to 79, so the first screen shows none.
		muModule.£mu_£pds_1.£pdsnp.move(" ");
		£uimdv();
		ctf1();
		£ofv();
		mainCounter.eval(1);
		
		// Left by the F03/F12 break below or when qRunnable turns false; each turn is one screen
		// read plus its processing.
		while (programSupport.qRunnable()) {

			// Job type "L" exchanges the screen through uiaModule; any other type shows fmt1
			// directly.
			if (muModule.£inzds.£inzjt.ne("L")) {
				tstg140v.get().fmt1.show();
			} else {
				// Request for uiaModule: a key of 20 blanks, record id FMT1 and type "R".
				uiaModule.£uiads.£uiaks.eval("                    ");
				uiaModule.£uiads.£uiaid.movel("FMT1", true);
	
				uiaModule.£uiads.£uiatf.movel("R", true);
				
				// Every field of the screen is first copied into formatBuffer, because only
				// formatBuffer travels through £uiad1. After EXFMT the reverse copies below put
				// the edited values back into bModule, mdvRecord and tstg140v. A field added to
				// one list must be added to the other, or edits to it are lost.
				formatBuffer.rasdiDisplay.movel(bModule.b£1$ds.£rasdi);
				formatBuffer.funzDisplay.movel(mdvRecord.w$funz);
				formatBuffer.metoDisplay.movel(mdvRecord.w$meto);
				formatBuffer.indicator14i1.movel(mdvRecord.w$14i1);
				formatBuffer.ambiDisplay.movel(mdvRecord.w$ambi);
				formatBuffer.tipDisplay1.movel(mdvRecord.w$tip1);
				formatBuffer.parDisplay1.movel(mdvRecord.w$par1);
				formatBuffer.codDisplay1.movel(mdvRecord.w$cod1);
				formatBuffer.field14d100.movel(mdvRecord.w£14d1);
				formatBuffer.field14e100.movel(mdvRecord.w£14e1);
				formatBuffer.field14f100.movel(mdvRecord.w£14f1);
				formatBuffer.tipDisplay2.movel(mdvRecord.w$tip2);
				formatBuffer.parDisplay2.movel(mdvRecord.w$par2);
				formatBuffer.codDisplay2.movel(mdvRecord.w$cod2);
				formatBuffer.field14e200.movel(tstg140v.get().w£14e2);
				formatBuffer.field14f200.movel(tstg140v.get().w£14f2);
				formatBuffer.field14d300.movel(mdvRecord.w£14d3);
				formatBuffer.field14e300.movel(mdvRecord.w£14e3);
				formatBuffer.field14f300.movel(mdvRecord.w£14f3);
				formatBuffer.field14e400.movel(tstg140v.get().w£14e4);
				formatBuffer.field14f400.movel(tstg140v.get().w£14f4);
				formatBuffer.cafoDisplay.movel(mdvRecord.w$cafo);
				formatBuffer.field14e500.movel(tstg140v.get().w£14e5);
				formatBuffer.field14f500.movel(tstg140v.get().w£14f5);
				formatBuffer.cadaDisplay.movel(mdvRecord.w$cada);
				formatBuffer.field14e600.movel(tstg140v.get().w£14e6);
				formatBuffer.field14f600.movel(tstg140v.get().w£14f6);
				formatBuffer.field14a100.movel(mdvRecord.w£14a1);
				formatBuffer.field14b100.movel(mdvRecord.w£14b1);
				formatBuffer.field14c100.movel(mdvRecord.w£14c1);
				formatBuffer.field14c500.movel(tstg140v.get().w£14c5);
				formatBuffer.field14c200.movel(tstg140v.get().w£14c2);
				formatBuffer.field14c600.movel(tstg140v.get().w£14c6);
				formatBuffer.field14a300.movel(mdvRecord.w£14a3);
				formatBuffer.field14b300.movel(mdvRecord.w£14b3);
				formatBuffer.field14c300.movel(mdvRecord.w£14c3);
				formatBuffer.field14c700.movel(tstg140v.get().w£14c7);
				formatBuffer.field14c400.movel(tstg140v.get().w£14c4);
				formatBuffer.field14c800.movel(tstg140v.get().w£14c8);
				formatBuffer.dainDisplay.movel(tstg140v.get().w$dain);
				formatBuffer.nuesDisplay.movel(tstg140v.get().w$nues);
				formatBuffer.field14g100.movel(mdvRecord.w£14g1);
				formatBuffer.field14g200.movel(mdvRecord.w£14g2);
				formatBuffer.field14g300.movel(mdvRecord.w£14g3);
				formatBuffer.field14g400.movel(mdvRecord.w£14g4);
				formatBuffer.field14g500.movel(mdvRecord.w£14g5);
				formatBuffer.field14g600.movel(mdvRecord.w£14g6);
	
				// Sends the buffer, runs EXFMT, and replaces formatBuffer with what comes back
				// before the fields are spread out again.
				uiaModule.£uiads.£uiad1.movel(formatBuffer, true);
				uiaModule.£uiads.£uiaop.movel("EXFMT", true);
				uiaModule.£uia();
				formatBuffer.movel(uiaModule.£uiads.£uiad1, true);
				bModule.b£1$ds.£rasdi.movel(formatBuffer.rasdiDisplay);
				mdvRecord.w$funz.movel(formatBuffer.funzDisplay);
				mdvRecord.w$meto.movel(formatBuffer.metoDisplay);
				mdvRecord.w$14i1.movel(formatBuffer.indicator14i1);
				mdvRecord.w$ambi.movel(formatBuffer.ambiDisplay);
				mdvRecord.w$tip1.movel(formatBuffer.tipDisplay1);
				mdvRecord.w$par1.movel(formatBuffer.parDisplay1);
				mdvRecord.w$cod1.movel(formatBuffer.codDisplay1);
				mdvRecord.w£14d1.movel(formatBuffer.field14d100);
				mdvRecord.w£14e1.movel(formatBuffer.field14e100);
				mdvRecord.w£14f1.movel(formatBuffer.field14f100);
				mdvRecord.w$tip2.movel(formatBuffer.tipDisplay2);
				mdvRecord.w$par2.movel(formatBuffer.parDisplay2);
				mdvRecord.w$cod2.movel(formatBuffer.codDisplay2);
				tstg140v.get().w£14e2.movel(formatBuffer.field14e200);
				tstg140v.get().w£14f2.movel(formatBuffer.field14f200);
				mdvRecord.w£14d3.movel(formatBuffer.field14d300);
				mdvRecord.w£14e3.movel(formatBuffer.field14e300);
				mdvRecord.w£14f3.movel(formatBuffer.field14f300);
				tstg140v.get().w£14e4.movel(formatBuffer.field14e400);
				tstg140v.get().w£14f4.movel(formatBuffer.field14f400);
				mdvRecord.w$cafo.movel(formatBuffer.cafoDisplay);
				tstg140v.get().w£14e5.movel(formatBuffer.field14e500);
				tstg140v.get().w£14f5.movel(formatBuffer.field14f500);
				mdvRecord.w$cada.movel(formatBuffer.cadaDisplay);
				tstg140v.get().w£14e6.movel(formatBuffer.field14e600);
				tstg140v.get().w£14f6.movel(formatBuffer.field14f600);
				mdvRecord.w£14a1.movel(formatBuffer.field14a100);
				mdvRecord.w£14b1.movel(formatBuffer.field14b100);
				mdvRecord.w£14c1.movel(formatBuffer.field14c100);
				tstg140v.get().w£14c5.movel(formatBuffer.field14c500);
				tstg140v.get().w£14c2.movel(formatBuffer.field14c200);
				tstg140v.get().w£14c6.movel(formatBuffer.field14c600);
				mdvRecord.w£14a3.movel(formatBuffer.field14a300);
				mdvRecord.w£14b3.movel(formatBuffer.field14b300);
				mdvRecord.w£14c3.movel(formatBuffer.field14c300);
				tstg140v.get().w£14c7.movel(formatBuffer.field14c700);
				tstg140v.get().w£14c4.movel(formatBuffer.field14c400);
				tstg140v.get().w£14c8.movel(formatBuffer.field14c800);
				tstg140v.get().w$dain.movel(formatBuffer.dainDisplay);
				tstg140v.get().w$nues.movel(formatBuffer.nuesDisplay);
				mdvRecord.w£14g1.movel(formatBuffer.field14g100);
				mdvRecord.w£14g2.movel(formatBuffer.field14g200);
				mdvRecord.w£14g3.movel(formatBuffer.field14g300);
				mdvRecord.w£14g4.movel(formatBuffer.field14g400);
				mdvRecord.w£14g5.movel(formatBuffer.field14g500);
				mdvRecord.w£14g6.movel(formatBuffer.field14g600);
			}
			// Checked before any processing, so values typed on the exit screen are not validated
			// but are still copied back into mdvRecord after the loop.
			if (dssf01.£key.eq(keyModule.£f03.byteValue())
					|| dssf01.£key.eq(keyModule.£f12.byteValue())) {
				break;
			}
			// A non-blank w$risc sends the current pass, the request and the whole mdvRecord to
			// B£MDV5 in place of validation. Blanking it afterwards makes the next turn validate
			// normally.
			if (formatBuffer.w$risc.ne(Specials.BLANKS)) {
				pdsName.eval(muModule.£mu_£pds_1.£pdsnp);
				programSupport.qCall("B£MDV5", new QData[] { pdsName,
						formatBuffer.w$risc, mdvRecord, indicator35Copy });
				formatBuffer.w$risc.movel(Specials.BLANKS);
			} else {
				// elb1 runs only when indicators 10 and 60 are both off. A special key, a decode
				// asking for redisplay or an error message turns one of them on.
				ctf1();
				if (programSupport.qIN.get(10).eq(Specials.OFF)
						&& programSupport.qIN.get(60).eq(Specials.OFF)) {
					elb1();
				}
			}
			mainCounter.plus(1);
			/* fine ciclo di formato */
		}

		/* FINE CICLO INIZIALE X INTRODUZIONE DEI valori */
		/* CICLO FINALE X TRASFERIMENTO valori DA videO A MEMORIA */
		muModule.£mu_£pds_1.£pdsnp.move(" ");
		// Copy-back pass 1: screen slots 2 and 4 return into mdvRecord's slot 1 and slot 3 fields,
		// and £uimdv runs with £pdsnp "1".
		muModule.£mu_£pds_1.£pdsnp.move("1");
		mdvRecord.w£14a1.movel(formatBuffer.w£14a2);
		mdvRecord.w£14b1.movel(formatBuffer.w£14b2);
		mdvRecord.w£14c1.movel(tstg140v.get().w£14c2);
		mdvRecord.w£14d1.movel(formatBuffer.w£14d2);
		mdvRecord.w£14e1.movel(tstg140v.get().w£14e2);
		mdvRecord.w£14f1.movel(tstg140v.get().w£14f2);
		mdvRecord.w£14a3.movel(formatBuffer.w£14a4);
		mdvRecord.w£14b3.movel(formatBuffer.w£14b4);
		mdvRecord.w£14c3.movel(tstg140v.get().w£14c4);
		mdvRecord.w£14d3.movel(formatBuffer.w£14d4);
		mdvRecord.w£14e3.movel(tstg140v.get().w£14e4);
		mdvRecord.w£14f3.movel(tstg140v.get().w£14f4);
		£uimdv();
		muModule.£mu_£pds_1.£pdsnp.move("2");
		// Pass 2 overwrites the same mdvRecord fields from slots 5 and 6. After it, for example,
		// w£14a1 holds w£14a5, not w£14a2.
		mdvRecord.w£14a1.movel(formatBuffer.w£14a5);
		mdvRecord.w£14b1.movel(formatBuffer.w£14b5);
		mdvRecord.w£14c1.movel(tstg140v.get().w£14c5);
		mdvRecord.w£14d1.movel(formatBuffer.w£14d5);
		mdvRecord.w£14e1.movel(tstg140v.get().w£14e5);
		mdvRecord.w£14f1.movel(tstg140v.get().w£14f5);
		mdvRecord.w£14a3.movel(formatBuffer.w£14a6);
		mdvRecord.w£14b3.movel(formatBuffer.w£14b6);
		mdvRecord.w£14c3.movel(tstg140v.get().w£14c6);
		mdvRecord.w£14d3.movel(formatBuffer.w£14d6);
		mdvRecord.w£14e3.movel(tstg140v.get().w£14e6);
		mdvRecord.w£14f3.movel(tstg140v.get().w£14f6);
		£uimdv();
		// With LR on, when the job type is "L" and £uiano is not "1", uiaModule is called once
		// more with type "L".
		programSupport.qINLR.eval(Specials.ON);
		if(programSupport.qINLR.eq(Specials.ON) && 
				muModule.£inzds.£inzjt.eq("L") && 
				uiaModule.£uiano.ne("1")) {
			
			if(programSupport.qINLR.eq(Specials.ON)) {
				uiaModule.£uiads.£uiatf.movel("L", true);
				
			}
			
			if(programSupport.qINLR.eq(Specials.ON)) {
				uiaModule.£uia();
			}
			
			programSupport.qINLR.eq(Specials.ON);
		}	
	}

	/**
	 * Calls mdvModule.£mdv whether £mdvpv is zero or not; callers set £pdsnp first.
	 */
	public void £uimdv() {

		if (mdvModule.£mdvpv.ne(0)) {
			mdvModule.£mdv();
		} else {
			mdvModule.£mdv();
		}
	}

	/**
	 * Turns indicators 60 to 79 off: the 20 "0" characters land on indicators 60, 61 and so on up
	 * to 79.
	 */
	public void £ofv() {

		indicatorBuffer.move(programSupport.qAll("0"));
		programSupport.qIN.movea(60, indicatorBuffer);
	}
	
	/**
	 * B£NAV0 is called only when qINKB is on. With ££b£2j "1", indicator 35 is given to qCall;
	 * otherwise 35 is turned off first and the call has no indicator.
	 */
	public void £nav() {

		if (navCompany.eq(Specials.BLANKS)) {
			navCompany.movel(muModule.£mu_£pds_1.£pdsnp);
		}
		
		if (bModule.b£2$ds.££b£2j.eq("1")) {
			if (displaySupport.qINKB.eq(Specials.ON)) {
				navReturn.eval(Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[] { navCompany, navReturn }, programSupport.qIN.get(35));

			}
		} else {
			programSupport.qIN.get(35).eval(Specials.OFF);
			if (displaySupport.qINKB.eq(Specials.ON)) {
				navReturn.eval(Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[] { navCompany, navReturn });
			}


		}	
	}

	/**
	 * When ££atco is not empty, missing ambit, code and date are taken from muModule; a
	 * still-blank ambit falls back to £pdsnp. Indicators 35 and 36 and the description are cleared
	 * before the call and set from its outputs after it. ritCode and ritDate are cleared at the
	 * end, so the next call takes the muModule values again.
	 */
	public void £ritsm() {
		if (muModule.££atco.ne("")) {
			if (ritAmbit.eq(Specials.BLANK)) {
				ritAmbit.eval(muModule.££ambi);
			}
			if (ritCode.eq("")) {
				ritCode.movel(muModule.££cont);
			}
			if (ritDate.eq(0)) {
				ritDate.movel(muModule.££date);
			}
		}

		if (ritAmbit.eq(Specials.BLANK)) {
			ritAmbit.eval(muModule.£mu_£pds_1.£pdsnp);
		}
		programSupport.qIN.get(35).eval(Specials.OFF);
		programSupport.qIN.get(36).eval(Specials.OFF);

		ritDescription.movel(Specials.BLANKS);
		
		if (programSupport.qBox("A").eq("B")) {
			ritType.movel(ritType);
			ritStatus.movel(ritStatus);
			ritElement.movel(ritElement);
			ritMark.movel(ritMark);
			ritResult.movel(ritResult);
	
		}
		// The called program's name depends on ritMark: blank gives "B£AR10 " with ritLocator
		// appended, anything else gives "B£AR10A".
		ritProgram.move(Specials.BLANKS);
		
		if(ritMark.eq(" ")){
			ritProgram.movel("B£AR10 ");
			ritProgram.cat(ritLocator, 0);
		}
		else{
			ritProgram.movel("B£AR10A");
		}
		
		packedFlag35.eval(0);
		packedFlag36.eval(0);

		programSupport.qCall(ritProgram.s(), new QData[] {
				ritStatus, ritElement, ritDescription, packedFlag35,
				packedFlag36, ritMark, ritResult,

				ritList, ritParam, ritLocation,

				ritFlag, ritFunction, ritMethod,

				
				ritAmbit, ritCode, ritInput, ritOutput, ritMessage, ritFile, ritValue,
				ritCommand, ritDate, ritTarget

		});
		// ritLocator is blanked after each call, so a locator applies to one call only.
		ritLocator.movel(Specials.BLANKS);
		
		
		
		programSupport.qIN.get(35).move(packedFlag35);
		programSupport.qIN.get(36).move(packedFlag36);

		ritCode.clear();
		ritDate.clear();
	}
	
	/**
	 * With timeCounter equal to 1 nothing is called. Otherwise B£TIM0 gets indicator 37 when
	 * ££b£2j is "1", or runs after 37 is turned off.
	 */
	public void £tim() {
		if (timeCounter.ne(1)) {
			if (bModule.b£2$ds.££b£2j.eq("1")) {
				programSupport.qCall("B£TIM0", new QData[] { timeCounter }, programSupport.qIN.get(37));
			} else {
				programSupport.qIN.get(37).eval(Specials.OFF);
				programSupport.qCall("B£TIM0", new QData[] { timeCounter });

			}
		}

	}
	
  /**
   * Prepares uiaModule and names the file TSTG140V. It opens the display only for job type "I",
   * loads £fe0 through £iniztr when ££b£2i is not blank, sets £dmsvs to "V" and zeroes the £14e,
   * £14f and £14c arrays.
   */
  public void £inizi(){
	uiaModule.£uia00();
	
	uiaModule.£uiads.£uiafi.movel("TSTG140V", true);
	uiaModule.£uiads.£uialv.eval("00591219112016");
	
	if(muModule.£inzds.£inzjt.eq("I")) {
		tstg140v.open();
	}	 
    
	if (bModule.b£2$ds.££b£2i.ne(Specials.BLANK)) {
  		£iniztr();
  	}
	
	messageModule.£dmsvs.movel("V");
	
	g14Module.£14e.eval(Specials.ZEROS);
	g14Module.£14f.eval(Specials.ZEROS);
	g14Module.£14c.eval(Specials.ZEROS);

  }

	/**
	 * Builds an archiveBridge request with function "TRA", £a£bi_ti "OJ*PGM", this program's name
	 * and the ££b£2i library. It passes £fe0 and its element count, and after the call copies
	 * £a£bio back into £fe0, so £fe0 holds what the bridge returned.
	 */
	public void £iniztr() {
		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(programName);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("£FEM");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("£FE0");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		archiveBridge.£a£bio.eval(femModule.£fe0);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(femModule.£fe0));
		// chiamata
		archiveBridge.£a£b();

		femModule.£fe0.eval(archiveBridge.£a£bio);

	}
	
	
	/**
	 * A zero w$nues is raised to 1 so elb1 calls £g14 at least once. Indicators 60 to 79 are
	 * cleared and 10 turned on. Each special-key branch jumps to G9CTF1, skipping £dmsc1 and con1;
	 * only a non-special key turns 10 off, allowing elb1 to run.
	 */
	public void ctf1() {

		if (tstg140v.get().w$nues.eq(0)) {
			tstg140v.get().w$nues.eval(1);
		}
		£ofv();
		programSupport.qIN.get(10).eval(Specials.ON);
		/* controllo funzioni speciali */
		if (dssf01.£key.eq(keyModule.£f02.byteValue())) {
			// F02 calls navigation.
			£nav();
			programSupport.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f22.byteValue())) {
			messageModule.£dmsc3();
			programSupport.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f05.byteValue())) {
			// F05 flips indicator 42: on becomes off, off becomes on.
			if (programSupport.qIN.get(42).ne(Specials.ON)) {
				programSupport.qIN.get(42).eval(Specials.ON);
			} else {
				programSupport.qIN.get(42).eval(Specials.OFF);
			}
			programSupport.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f04.byteValue())) {
			// F04 runs field decoding without clearing 10, so the screen is shown again instead of
			// running the calculation.
			con1();
			programSupport.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f16.byteValue())) {
			// F16 checks "£G14" through vedsrModule; a return code of "1" shows message BAS0105
			// and turns 60 on.
			vedsrModule.£vedsm.movel("£G14");
			vedsrModule.£vedsr();
			if (vedsrModule.£vedrc.eq("1")) {
				messageId.movel("BAS0105");
				messageModule.£dmsc2();
				programSupport.qIN.get(60).eval(Specials.ON);
			}
			programSupport.qJump(TAG.G9CTF1);
		} else {
			// Reached only for keys with no special handling; with 10 off, elb1 runs unless con1
			// raises 60.
			programSupport.qIN.get(10).eval(Specials.OFF);
		}

		// CTF1
 
		messageModule.£dmsc1();
		
		// F10 skips con1, so elb1 runs with the fields as typed, undecoded and unchecked.
		if (dssf01.£key.ne(keyModule.£f10.byteValue())) {
			con1();
		}
		programSupport.qLabel(TAG.G9CTF1);

		// Any error raised above, by F16 or con1, has its text prepared by £dmsc4 and copied into
		// w$mesv for display.
		if (programSupport.qIN.get(60).eq(Specials.ON)) {
			messageModule.£dmsc4();
		}
		if (programSupport.qIN.get(60).eq(Specials.ON)) {
			/* trasfer. testo da dms a disp */
			formatBuffer.w$mesv.movel(messageModule.£dms1m);
		}
	}


	public void elb1(){
	// Clears every g14 array before loading, so slots this method does not fill stay blank or
	// zero.
	g14Module.£14a.movel(Specials.BLANKS);
	g14Module.£14b.movel(Specials.BLANKS);
	g14Module.£14c.eval(0);
	g14Module.£14d.movel(Specials.BLANKS);
	g14Module.£14e.eval(0);
	g14Module.£14f.eval(0);
	
	// Scalar inputs come from mdvRecord, except the second description, third type/param/code and
	// w$14pe, which come from formatBuffer.
	g14Function.movel(mdvRecord.w$funz);
	g14Method.movel(mdvRecord.w$meto);
	g14Module.£g14i1.movel(mdvRecord.w$14i1);
	g14Module.£g14i2.movel(formatBuffer.w$14i2);
	g14Module.£g14am.movel(mdvRecord.w$ambi);
	g14Module.£g14t1.movel(mdvRecord.w$tip1);
	g14Module.£g14p1.movel(mdvRecord.w$par1);
	g14Module.£g14c1.movel(mdvRecord.w$cod1);
	g14Module.£g14t2.movel(mdvRecord.w$tip2);
	g14Module.£g14p2.movel(mdvRecord.w$par2);
	g14Module.£g14c2.movel(mdvRecord.w$cod2);
	g14Module.£g14t3.movel(formatBuffer.w$tip3);
	g14Module.£g14p3.movel(formatBuffer.w$par3);
	g14Module.£g14c3.movel(formatBuffer.w$cod3);
	g14Module.£g14cf.movel(mdvRecord.w$cafo);
	g14Module.£g14cd.movel(mdvRecord.w$cada);
	g14Module.£g14pe.movel(formatBuffer.w$14pe);
	// The start date w$dain is converted from *DMYY to *YYMD and stored in £g14di.
	dateConverter.£da8in.eval(tstg140v.get().w$dain);
	dateConverter.£da8if.movel("*DMYY", true);
	dateConverter.£da8of.movel("*YYMD", true);
	dateConverter.£da8a1.movel("T", true);
	dateConverter.£da8();
	g14Module.£g14di.eval(dateConverter.£da8on);
	// Slots 1 and 3 come from mdvRecord; slots 2 and 4 to 6 from formatBuffer and tstg140v. The g
	// flags of slots 1 to 6 all come from mdvRecord. Slots 7 and 8 get a, b and c; slots 9 and 10
	// get only a and b.
	g14Module.£14a.get(1).movel(mdvRecord.w£14a1);
	g14Module.£14b.get(1).movel(mdvRecord.w£14b1);
	g14Module.£14c.get(1).eval(mdvRecord.w£14c1);
	g14Module.£14d.get(1).movel(mdvRecord.w£14d1);
	g14Module.£14e.get(1).eval(mdvRecord.w£14e1);
	g14Module.£14f.get(1).eval(mdvRecord.w£14f1);
	g14Module.£14g.get(1).movel(mdvRecord.w£14g1,true);
	g14Module.£14a.get(2).movel(formatBuffer.w£14a2);
	g14Module.£14b.get(2).movel(formatBuffer.w£14b2);
	g14Module.£14c.get(2).eval(tstg140v.get().w£14c2);
	g14Module.£14d.get(2).movel(formatBuffer.w£14d2);
	g14Module.£14e.get(2).eval(tstg140v.get().w£14e2);
	g14Module.£14f.get(2).eval(tstg140v.get().w£14f2);
	g14Module.£14g.get(2).movel(mdvRecord.w£14g2,true);
	g14Module.£14a.get(3).movel(mdvRecord.w£14a3);
	g14Module.£14b.get(3).movel(mdvRecord.w£14b3);
	g14Module.£14c.get(3).eval(mdvRecord.w£14c3);
	g14Module.£14d.get(3).movel(mdvRecord.w£14d3);
	g14Module.£14e.get(3).eval(mdvRecord.w£14e3);
	g14Module.£14f.get(3).eval(mdvRecord.w£14f3);
	g14Module.£14g.get(3).movel(mdvRecord.w£14g3,true);
	g14Module.£14a.get(4).movel(formatBuffer.w£14a4);
	g14Module.£14b.get(4).movel(formatBuffer.w£14b4);
	g14Module.£14c.get(4).eval(tstg140v.get().w£14c4);
	g14Module.£14d.get(4).movel(formatBuffer.w£14d4);
	g14Module.£14e.get(4).eval(tstg140v.get().w£14e4);
	g14Module.£14f.get(4).eval(tstg140v.get().w£14f4);
	g14Module.£14g.get(4).movel(mdvRecord.w£14g4,true);
	g14Module.£14a.get(5).movel(formatBuffer.w£14a5);
	g14Module.£14b.get(5).movel(formatBuffer.w£14b5);
	g14Module.£14c.get(5).movel(tstg140v.get().w£14c5);
	g14Module.£14d.get(5).movel(formatBuffer.w£14d5);
	g14Module.£14e.get(5).eval(tstg140v.get().w£14e5);
	g14Module.£14f.get(5).eval(tstg140v.get().w£14f5);
	g14Module.£14g.get(5).movel(mdvRecord.w£14g5,true);
	g14Module.£14a.get(6).movel(formatBuffer.w£14a6);
	g14Module.£14b.get(6).movel(formatBuffer.w£14b6);
	g14Module.£14c.get(6).movel(tstg140v.get().w£14c6);
	g14Module.£14d.get(6).movel(formatBuffer.w£14d6);
	g14Module.£14e.get(6).eval(tstg140v.get().w£14e6);
	g14Module.£14f.get(6).eval(tstg140v.get().w£14f6);
	g14Module.£14g.get(6).movel(mdvRecord.w£14g6,true);
	g14Module.£14a.get(7).movel(formatBuffer.w£14a7);
	g14Module.£14b.get(7).movel(formatBuffer.w£14b7);
	g14Module.£14c.get(7).movel(tstg140v.get().w£14c7);
	g14Module.£14c.get(8).movel(tstg140v.get().w£14c8);
	g14Module.£14a.get(8).movel(formatBuffer.w£14a8);
	g14Module.£14b.get(8).movel(formatBuffer.w£14b8);
	g14Module.£14a.get(9).movel(formatBuffer.w£14a9);
	g14Module.£14b.get(9).movel(formatBuffer.w£14b9);
	counterIndex.eval(10);
	g14Module.£14a.get(counterIndex).movel(formatBuffer.w£1a10);
	g14Module.£14b.get(counterIndex).movel(formatBuffer.w£1b10);
	// With w$cada "CO", the c and f values of slots 1 to 6 are converted from *DMYY to *YYMD in
	// place, as done for w$dain.
	if (mdvRecord.w$cada.eq("CO")) {
	   blockIndex.eval(1);
	   while(programSupport.qRunnable() && blockIndex.le(6)) {
		dateConverter.£da8in.eval((QNumeric) g14Module.£14c.get(blockIndex));
		dateConverter.£da8if.movel("*DMYY", true);
		dateConverter.£da8of.movel("*YYMD", true);
		dateConverter.£da8a1.movel("T", true);
		dateConverter.£da8();
		g14Module.£14c.get(blockIndex).eval(dateConverter.£da8on);
		dateConverter.£da8in.eval((QNumeric) g14Module.£14f.get(blockIndex));
		dateConverter.£da8if.movel("*DMYY", true);
		dateConverter.£da8of.movel("*YYMD", true);
		dateConverter.£da8a1.movel("T", true);
		dateConverter.£da8();
		g14Module.£14f.get(blockIndex).eval(dateConverter.£da8on);
		blockIndex.plus(1);
	}
    }
	// £tim runs before and after the calculation loop with the repeat count w$nues; a count of 1
	// gives no B£TIM0 call.
	timeCounter.eval(tstg140v.get().w$nues);
	£tim();
	outerCounter.eval(1);
	// £g14 is called up to w$nues times; indicator 35 on after a call stops the loop early.
	while (programSupport.qRunnable() && outerCounter.le(tstg140v.get().w$nues)) {
		// Example: if entry 3 of £14c is non-zero, the scan stops there with 55 off and the array
		// is kept; only eight zero entries leave 55 on.
		blockIndex.eval(1);
		// indicator 55 stays on only if all the first eight entries are zero
		while(programSupport.qRunnable() && blockIndex.le(8)) {
			programSupport.qIN.get(55).eval(Specials.OFF);
			if (!g14Module.£14c.get(blockIndex).eq(Specials.ZEROS)) {
				programSupport.qIN.get(55).eval(Specials.OFF);
				break;
			} else {
				programSupport.qIN.get(55).eval(Specials.ON);
   				blockIndex.plus(1);
			}
		}
		// With 55 on, the whole £14c array is zeroed, including entries after the eighth.
		if (programSupport.qIN.get(55).eq(Specials.ON)) {
			g14Module.£14c.eval(Specials.ZEROS);
		}
		g14Module.£g14();
		if (programSupport.qIN.get(35).eq(Specials.ON)) {
			break;
		}
		outerCounter.plus(1);
	}
	£tim();
	// w$fucm shows the £g14cm output even when no message is returned.
	formatBuffer.w$fucm.movel(g14Module.£g14cm);
	// A message from £g14 uses file £g14fi, or MSGBA when that is blank. It turns 60 on and has
	// its text copied to w$mesv before the last £dmsc1 call.
	if (g14Module.£g14ms.ne(Specials.BLANKS)) {
		messageModule.£dmsc1();
		messageId.movel(g14Module.£g14ms);
		if (g14Module.£g14fi.ne(Specials.BLANKS)) {
			messageFile.movel(g14Module.£g14fi);
		} else {
			messageFile.movel("MSGBA");
		}
		messageModule.£dmsc2();
		messageModule.£dmsc4();
		programSupport.qIN.get(60).eval(Specials.ON);
		formatBuffer.w$mesv.movel(messageModule.£dms1m);
		messageModule.£dmsc1();
	}
	programSupport.qLabel(TAG.G9GEF1);
}

    /**
     * Refreshes function and method through £fem and then decodes each non-blank code field. In
     * every block, indicator 35 on means a failed decode: a message, indicator 60 and a field
     * indicator are set. Indicator 36 on means a value was returned: it replaces the input when 35
     * is off and turns 10 on so the screen is shown again. Field errors use indicators 67 to 71.
     */
    public void con1(){
	femModule.£fem$f.movel(mdvRecord.w$funz);
	femModule.£fem$m.movel(mdvRecord.w$meto);
	indicatorNumberOne.eval(61);
	indicatorNumberTwo.eval(62);
	// £fem's £fem$f and £fem$m outputs replace the codes in mdvRecord; its £fem£f and £fem£m
	// outputs fill the 35-character descriptions on screen.
	femModule.£fem();
	mdvRecord.w$funz.movel(femModule.£fem$f);
	mdvRecord.w$meto.movel(femModule.£fem$m);
	formatBuffer.w£funz.movel(femModule.£fem£f);
	formatBuffer.w£meto.movel(femModule.£fem£m);
	// Either of indicators 61 or 62 being on after £fem turns on 60, which stops elb1 from
	// running.
	if (programSupport.qIN.get(61).eq(Specials.ON) || programSupport.qIN.get(62).eq(Specials.ON)) {
		programSupport.qIN.get(60).eval(Specials.ON);
	}
	if (programSupport.qIN.get(36).eq(Specials.ON)) {
		programSupport.qIN.get(10).eval(Specials.ON);
	}
	// Blanked before the w$14pe check, so a blank w$14pe leaves no stale description on screen.
	formatBuffer.w£14pe.movel(Specials.BLANK);
	
	// Code 1 is decoded with its own type and param; a failure gives BAS0001 and indicator 67.
	if (mdvRecord.w$cod1.ne(Specials.BLANK)) {
		decModule.£deccd.movel(mdvRecord.w$cod1, true);
		decModule.£dectp.movel(mdvRecord.w$tip1, true);
		decModule.£decpa.movel(mdvRecord.w$par1, true);
		decModule.£dec();
		if (programSupport.qIN.get(35).eq(Specials.OFF) && programSupport.qIN.get(36).eq(Specials.ON)) {
			mdvRecord.w$cod1.movel(decModule.£deccd);
		}
		if (programSupport.qIN.get(36).eq(Specials.ON)) {
			programSupport.qIN.get(10).eval(Specials.ON);
		}
		if (programSupport.qIN.get(35).eq(Specials.ON)) {
			messageId.movel("BAS0001");
			messageFile.movel("MSGBA");
			messageModule.£dmsc2();
			programSupport.qIN.get(60).eval(Specials.ON);
			// errore campo1
			programSupport.qIN.get(67).eval(Specials.ON);
		}
	}
	// Same rules for code 2, with indicator 68 on failure.
	if (mdvRecord.w$cod2.ne(Specials.BLANK)) {
		decModule.£deccd.movel(mdvRecord.w$cod2, true);
		decModule.£dectp.movel(mdvRecord.w$tip2, true);
		decModule.£decpa.movel(mdvRecord.w$par2, true);
		decModule.£dec();
		if (programSupport.qIN.get(35).eq(Specials.OFF) && programSupport.qIN.get(36).eq(Specials.ON)) {
			mdvRecord.w$cod2.movel(decModule.£deccd);
		}
		if (programSupport.qIN.get(36).eq(Specials.ON)) {
			programSupport.qIN.get(10).eval(Specials.ON);
		}
		if (programSupport.qIN.get(35).eq(Specials.ON)) {
			messageId.movel("BAS0001");
			messageFile.movel("MSGBA");
			messageModule.£dmsc2();
			programSupport.qIN.get(60).eval(Specials.ON);
			// errore campo2
			programSupport.qIN.get(68).eval(Specials.ON);
		}
	}
	// Code 3 comes from formatBuffer, not mdvRecord; a failure gives indicator 69.
	if (formatBuffer.w$cod3.ne(Specials.BLANK)) {
		decModule.£deccd.movel(formatBuffer.w$cod3, true);
		decModule.£dectp.movel(formatBuffer.w$tip3, true);
		decModule.£decpa.movel(formatBuffer.w$par3, true);
		decModule.£dec();
		if (programSupport.qIN.get(35).eq(Specials.OFF) && programSupport.qIN.get(36).eq(Specials.ON)) {
			formatBuffer.w$cod3.movel(decModule.£deccd);
		}
		if (programSupport.qIN.get(36).eq(Specials.ON)) {
			programSupport.qIN.get(10).eval(Specials.ON);
		}
		if (programSupport.qIN.get(35).eq(Specials.ON)) {
			messageId.movel("BAS0001");
			messageFile.movel("MSGBA");
			messageModule.£dmsc2();
			programSupport.qIN.get(60).eval(Specials.ON);
			// errore campo3
			programSupport.qIN.get(69).eval(Specials.ON);
		}
	}
	// w$14pe is checked through £ritsm with status "A£Q  ".
	if (formatBuffer.w$14pe.ne(Specials.BLANK)) {
		ritStatus.movel("A£Q  ");
		ritElement.movel(formatBuffer.w$14pe, true);
		£ritsm();
		if (programSupport.qIN.get(35).eq(Specials.OFF) && programSupport.qIN.get(36).eq(Specials.ON)) {
			formatBuffer.w$14pe.movel(ritElement);
		}
		// The returned description is shown whether or not the check succeeded.
		formatBuffer.w£14pe.movel(ritDescription);
		if (programSupport.qIN.get(36).eq(Specials.ON)) {
			programSupport.qIN.get(10).eval(Specials.ON);
		}
		// A failed check shows BAS0006 and turns on 60 and 70.
		if (programSupport.qIN.get(35).eq(Specials.ON)) {
			messageId.movel("BAS0006");
			messageFile.movel("MSGBA");
			messageModule.£dmsc2();
			programSupport.qIN.get(60).eval(Specials.ON);
			programSupport.qIN.get(70).eval(Specials.ON);
		}
	}
	// A non-zero w$dain is checked as *DMYY with option "CT"; a non-blank £da8rc is itself used as
	// the message id, and 71 is turned on.
	if (tstg140v.get().w$dain.ne(Specials.ZEROS)) {
		dateConverter.£da8in.eval(tstg140v.get().w$dain);
		dateConverter.£da8if.movel("*DMYY", true);
		dateConverter.£da8of.movel("*DMYY", true);
		dateConverter.£da8a1.movel("CT", true);
		dateConverter.£da8();
		if (dateConverter.£da8rc.ne(Specials.BLANK)) {
			messageId.movel(dateConverter.£da8rc);
			messageFile.movel("MSGBA");
			messageModule.£dmsc2();
			programSupport.qIN.get(60).eval(Specials.ON);
			// errore campo data
			programSupport.qIN.get(71).eval(Specials.ON);
		}
	}
	programSupport.qLabel(TAG.G9CON1);
}

	/**
	 * Buffer of the FMT1 display format.
	 */
	public static class FormatBuffer extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 15)
		public QCharacter rasdiDisplay;

		/**
		 * A non-blank value makes the screen loop call B£MDV5 instead of validating; the loop
		 * blanks it afterwards.
		 */
		@DataDef(length = 8)
		public QCharacter w$risc;

		@DataDef(length = 10)
		public QCharacter funzDisplay;

		@DataDef(length = 35)
		public QCharacter w£funz;

		@DataDef(length = 10)
		public QCharacter metoDisplay;

		@DataDef(length = 35)
		public QCharacter w£meto;

		/**
		 * On the "L" path this carries mdvRecord.w$14i1, while elb1 reads the second description
		 * from w$14i2.
		 */
		@DataDef(length = 35)
		public QCharacter indicator14i1;

		@DataDef(length = 35)
		public QCharacter w$14i2;

		@DataDef(length = 10)
		public QCharacter ambiDisplay;

		@DataDef(length = 2)
		public QCharacter tipDisplay1;

		@DataDef(length = 10)
		public QCharacter parDisplay1;

		@DataDef(length = 15)
		public QCharacter codDisplay1;

		/**
		 * The fieldNNNNN members are only transfer copies on the "L" path. The w£14.. members are
		 * the slot fields that _main seeds and elb1 reads, so they are not interchangeable.
		 */
		@DataDef(length = 4)
		public QCharacter field14d100;

		@DataDef(precision = 11, scale = 3)
		public QDecimal field14e100;
		
		@DataDef(precision = 8)
		public QDecimal field14f100;

		@DataDef(length = 2)
		public QCharacter tipDisplay2;

		@DataDef(length = 10)
		public QCharacter parDisplay2;

		@DataDef(length = 15)
		public QCharacter codDisplay2;

		@DataDef(length = 4)
		public QCharacter w£14d2;

		@DataDef(precision = 11, scale = 3)
		public QDecimal field14e200;
		
		@DataDef(precision = 8)
		public QDecimal field14f200;

		
		@DataDef(length = 2)
		public QCharacter w$tip3;
		
		@DataDef(length = 10)
		public QCharacter w$par3;

		@DataDef(length = 15)
		public QCharacter w$cod3;

		@DataDef(length = 4)
		public QCharacter field14d300;
		
		@DataDef(precision = 11, scale = 3)
		public QDecimal field14e300;
		
		@DataDef(precision = 8)
		public QDecimal field14f300;

		
		@DataDef(length = 4)
		public QCharacter w£14d4;
		
		@DataDef(precision = 11, scale = 3)
		public QDecimal field14e400;
		
		@DataDef(precision = 8)
		public QDecimal field14f400;

		@DataDef(length = 2)
		public QCharacter cafoDisplay;

		@DataDef(length = 4)
		public QCharacter w£14d5;

		@DataDef(precision = 11, scale = 3)
		public QDecimal field14e500;

		@DataDef(precision = 8)
		public QDecimal field14f500;


		@DataDef(length = 2)
		public QCharacter cadaDisplay;

		@DataDef(length = 4)
		public QCharacter w£14d6;

		@DataDef(precision = 11, scale = 3)
		public QDecimal field14e600;

		@DataDef(precision = 8)
		public QDecimal field14f600;

		
		@DataDef(length = 4)
		public QCharacter field14a100;
		
		@DataDef(length = 15)
		public QCharacter field14b100;

		@DataDef(length = 4)
		public QCharacter w£14a6;
		
		@DataDef(length = 15)
		public QCharacter w£14b6;


		@DataDef(precision = 8)
		public QDecimal field14c100;

		@DataDef(precision = 8)
		public QDecimal field14c500;

		@DataDef(length = 4)
		public QCharacter w£14a2;
		
		@DataDef(length = 15)
		public QCharacter w£14b2;

		@DataDef(length = 4)
		public QCharacter w£14a7;
		
		@DataDef(length = 15)
		public QCharacter w£14b7;


		@DataDef(precision = 8)
		public QDecimal field14c200;

		@DataDef(precision = 8)
		public QDecimal field14c600;

		@DataDef(length = 4)
		public QCharacter field14a300;
		
		@DataDef(length = 15)
		public QCharacter field14b300;

		@DataDef(length = 4)
		public QCharacter w£14a8;

		@DataDef(length = 15)
		public QCharacter w£14b8;

		@DataDef(precision = 8)
		public QDecimal field14c300;

		@DataDef(precision = 8)
		public QDecimal field14c700;

		@DataDef(length = 4)
		public QCharacter w£14a4;
		
		@DataDef(length = 15)
		public QCharacter w£14b4;

		@DataDef(length = 4)
		public QCharacter w£14a9;

		@DataDef(length = 15)
		public QCharacter w£14b9;

		@DataDef(precision = 8)
		public QDecimal field14c400;
		
		@DataDef(precision = 8)
		public QDecimal field14c800;

		@DataDef(length = 4)
		public QCharacter w£14a5;

		@DataDef(length = 15)
		public QCharacter w£14b5;

		@DataDef(length = 4)
		public QCharacter w£1a10;
		
		@DataDef(length = 15)
		public QCharacter w£1b10;

		
		/**
		 * Three-character code checked by con1 through £ritsm; w£14pe below receives its
		 * 29-character description.
		 */
		@DataDef(length = 3)
		public QCharacter w$14pe;
		
		@DataDef(length = 29)
		public QCharacter w£14pe;

		/**
		 * dainDisplay and nuesDisplay mirror tstg140v's w$dain and w$nues on the "L" path only.
		 */
		@DataDef(precision = 8)
		public QDecimal dainDisplay;

		
		@DataDef(length = 1)
		public QCharacter w$fu35;
		
		@DataDef(length = 1)
		public QCharacter w$fu36;
		
		/**
		 * Receives £g14cm after the calculation.
		 */
		@DataDef(length = 2)
		public QCharacter w$fucm;
		
		@DataDef(precision = 6)
		public QDecimal nuesDisplay;


		@DataDef(length = 1)
		public QCharacter field14g100;
		
		@DataDef(length = 1)
		public QCharacter field14g200;
		
		@DataDef(length = 1)
		public QCharacter field14g300;
		
		@DataDef(length = 1)
		public QCharacter field14g400;
		
		@DataDef(length = 1)
		public QCharacter field14g500;
		
		@DataDef(length = 1)
		public QCharacter field14g600;
		
		@DataDef(length = 1)
		public QCharacter w£14g7;
		
		@DataDef(length = 1)
		public QCharacter w£14g8;
		
		@DataDef(length = 1)
		public QCharacter w£14g9;
		
		@DataDef(length = 1)
		public QCharacter w£14g0;

		
		/**
		 * Receives the message text built by £dmsc4 in ctf1 and elb1.
		 */
		@DataDef(length = 76)
		public QCharacter w$mesv;
		
		/**
		 * Placed by position 2499.
		 */
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;

		
	}

	/**
	 * Each field sits at a fixed 1-based position in the 300-byte record, e.g. w$funz at bytes 1
	 * to 10, w$meto 11 to 20, w$tip1 21 to 22, w$par1 23 to 32, w$cod1 33 to 47 and w$14i1 48 to
	 * 82.
	 */
	public static class MdvRecord extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 10)
		@Overlay(position = 1)
		public QCharacter w$funz;

		@DataDef(length = 10)
		@Overlay(position = 11)
		public QCharacter w$meto;

		@DataDef(length = 2)
		@Overlay(position = 21)
		public QCharacter w$tip1;

		@DataDef(length = 10)
		@Overlay(position = 23)
		public QCharacter w$par1;

		@DataDef(length = 15)
		@Overlay(position = 33)
		public QCharacter w$cod1;

		/**
		 * Ends at byte 82, leaving bytes 83 to 97 unnamed before w£14d1 at 98.
		 */
		@DataDef(length = 35)
		@Overlay(position = 48)
		public QCharacter w$14i1;

		@DataDef(length = 4)
		@Overlay(position = 98)
		public QCharacter w£14d1;

		/**
		 * Decimals here take one byte per digit: the 11 digits occupy 102 to 112 and the 8-digit
		 * w£14f1 occupies 113 to 120.
		 */
		@DataDef(precision = 11, scale = 3)
		@Overlay(position = 102)
		public QDecimal w£14e1;

		@DataDef(precision = 8)
		@Overlay(position = 113)
		public QDecimal w£14f1;
		
		@DataDef(length = 4)
		@Overlay(position = 121)
		public QCharacter w£14a1;
		
		@DataDef(length = 15)
		@Overlay(position = 125)
		public QCharacter w£14b1;

		@DataDef(length = 2)
		@Overlay(position = 140)
		public QCharacter w$cafo;

		@DataDef(length = 2)
		@Overlay(position = 142)
		public QCharacter w$cada;

		/**
		 * Bytes 144 to 154, between w$cada and this field, are not named.
		 */
		@DataDef(precision = 8)
		@Overlay(position = 155)
		public QDecimal w£14c1;

		@DataDef(length = 4)
		@Overlay(position = 163)
		public QCharacter w£14d3;

		@DataDef(precision = 11, scale = 3)
		@Overlay(position = 167)
		public QDecimal w£14e3;

		@DataDef(precision = 8)
		@Overlay(position = 178)
		public QDecimal w£14f3;

		@DataDef(length = 4)
		@Overlay(position = 186)
		public QCharacter w£14a3;
		
		@DataDef(length = 15)
		@Overlay(position = 190)
		public QCharacter w£14b3;

		/**
		 * Bytes 205 to 219, after w£14b3, are not named.
		 */
		@DataDef(precision = 8)
		@Overlay(position = 220)
		public QDecimal w£14c3;

		@DataDef(length = 2)
		@Overlay(position = 228)
		public QCharacter w$tip2;

		@DataDef(length = 10)
		@Overlay(position = 230)
		public QCharacter w$par2;

		@DataDef(length = 15)
		@Overlay(position = 240)
		public QCharacter w$cod2;

		@DataDef(length = 10)
		@Overlay(position = 255)
		public QCharacter w$ambi;

		/**
		 * One-character flags at bytes 265 to 270, loaded into £14g slots 1 to 6 by elb1.
		 */
		@DataDef(length = 1)
		@Overlay(position = 265)
		public QCharacter w£14g1;
		
		@DataDef(length = 1)
		@Overlay(position = 266)
		public QCharacter w£14g2;
		
		@DataDef(length = 1)
		@Overlay(position = 267)
		public QCharacter w£14g3;
		
		@DataDef(length = 1)
		@Overlay(position = 268)
		public QCharacter w£14g4;
		
		@DataDef(length = 1)
		@Overlay(position = 269)
		public QCharacter w£14g5;
		
		@DataDef(length = 1)
		@Overlay(position = 270)
		public QCharacter w£14g6;

	}

	public static class MdvRecordTwo extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

	}
	
	public static class MdvRecordOne extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		
	}

	/**
	 * Display file information data structure.
	 */
	public static class DSSF01 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		/**
		 * Byte 369 of the display feedback area holds the key that ended the last read; ctf1 and
		 * the screen loop compare it with keyModule's values.
		 */
		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;
	}



	
}
