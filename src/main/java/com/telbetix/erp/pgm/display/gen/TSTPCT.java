/*
 * Runs an interactive test screen where a user fills in the input fields of the pct module, runs
 * its £pct routine a chosen number of times and sees the returned fields and messages. _main loops
 * until F03 or F12. Each round shows format FMT1, either directly through the display file or,
 * when £inzjt is "L", through uiaModule: every screen field is packed into formatOneData, £uia is
 * called with EXFMT, and the result is unpacked. The field values live in mdvRecordOne and
 * mdvRecordTwo, which the screen round, con1 and elb1 read and write in turn. ctf1 acts on the
 * pressed key and checks the fields, and elb1 runs only when indicators 10 and 60 are both off
 * afterwards, so a handled key or a field error skips the test call for that round. Element checks
 * go through the external programs B£AR10 and B£AR80, whose results come back in indicators 35 and
 * 36.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.XX.gen.TSTPCT0V;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3PCT;
import com.telbetix.erp.module.Bua3.gen.ua3VEDSR;
import com.telbetix.erp.module.CQ.gen.ua3CKD;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3EXC;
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

@Program(name = "TSTPCT")
public class TSTPCT extends RPJProgram {

	private static final long serialVersionUID = 1L;

	// management routine
	@Inject private RPJProgramSupport programSupport;
	@Inject private RPJDisplaySupport displaySupport;
	/**
	 * Supplies the run context read here: £inzjt chooses the screen path and the open/close steps,
	 * £pdsnp is the program name used for navigation, resource calls and the default ambit, and
	 * the ££ fields give session defaults to £ritsm.
	 */
	@Inject protected ua3MUB muModule;
	@Inject private ua3Bua3 bModule;
	@Inject private ua3DMS dmsModule;
	@Inject private ua3PCT pctModule;
	@Inject private ua3KEY keyModule;
	@Inject private ua3UIA uiaModule;
	@Inject protected ua3MDV mdvModule;
	@Inject private ua3VEDSR vedsrModule;
	@Inject private ua3CKD ckdModule;
	@Inject private ua3EXC excModule;
	
	// work file
	@FileDef(userOpen = true, info="dssf01")protected QDisplay<TSTPCT0V> tstpct0v;
	
	// local definition
	@DataDef(length = 10, value = "TSTPCT    ")private QCharacter programName;
	@DataDef(length = 10, value = "SMEUTI    ")private QCharacter libraryName;
	/**
	 * Twelve 20-character slots filled in elb1 and passed whole to pctModule.£pc1; slot n takes
	 * the field with suffix n, and slots 10, 11 and 12 take w$pc10, w$pc1a and w$pc1b.
	 */
	@DataDef(dimension = 12,length = 20) private QArray<QCharacter> pc1;
	/**
	 * Packed companion of pc1 with 7 digits and 3 decimals, so a slot holds at most 9999.999;
	 * filled from the w$pc2x fields in the same slot order.
	 */
	@DataDef(dimension = 12,precision = 7,scale = 3, packed = true) private QArray<QDecimal> pc2;
	
	// management tag
	public enum TAG {
		/**
		 * G9CTF1 is the label ctf1 jumps to after handling a function key; G9CON1 is set at the
		 * end of con1.
		 */
		G9CTF1, G9CON1
	}
	
	// program entry
	@Main
	public void _main() {
		£uimdv();
		
		// initialization F keys processing
		ctf1();
		// Clears indicators from 60 upward after the first ctf1, so error indicators raised by the
		// initial field check do not carry into the first display.
		£ofv();
		// Counts loop rounds from 1 and is raised at the end of each round.
		muCounterOne.eval(1);
		
		// main cycle
		while(programSupport.qRunnable()) {
			// select display to show
			if (muModule.£inzds.£inzjt.ne("L")) tstpct0v.get().fmt1.show();
			else {
				// In "L" mode the screen goes through uiaModule: the key field is blanked, record
				// FMT1 is named, and £uiatf is "R" for these per-round calls, while the exit path
				// uses "L".
				uiaModule.£uiads.£uiaks.eval("                    ");
				uiaModule.£uiads.£uiaid.movel("FMT1", true);
				uiaModule.£uiads.£uiatf.movel("R", true);
				
				// Pack phase: each field is copied into its ...00 slot from the record that
				// declares it; the pc fields are split between mdvRecordOne and mdvRecordTwo, so
				// each must be read from the right one.
				formatOneData.£rasdi00.movel(bModule.b£1$ds.£rasdi);
				formatOneData.w$funz00.movel(mdvRecordOne.w$funz);
				formatOneData.w$meto00.movel(mdvRecordOne.w$meto);
				formatOneData.w$pccs00.movel(mdvRecordOne.w$pccs);
				formatOneData.w$pcta00.movel(mdvRecordOne.w$pcta);
				formatOneData.w$pcca00.movel(mdvRecordOne.w$pcca);
				formatOneData.w$pcnf00.movel(mdvRecordOne.w$pcnf);
				formatOneData.w$pcsd00.movel(mdvRecordOne.w$pcsd);
				formatOneData.w$pcsp00.movel(mdvRecordOne.w$pcsp);
				formatOneData.w$pcas00.movel(mdvRecordOne.w$pcas);
				formatOneData.w$pcst00.movel(mdvRecordOne.w$pcst);
				formatOneData.w$pc1100.movel(mdvRecordOne.w$pc11);
				formatOneData.w$pc1700.movel(mdvRecordOne.w$pc17);
				formatOneData.w$pc2100.movel(mdvRecordOne.w$pc21);
				formatOneData.w$pc2700.movel(mdvRecordOne.w$pc27);
				formatOneData.w$pc1200.movel(mdvRecordOne.w$pc12);
				formatOneData.w$pc1800.movel(mdvRecordOne.w$pc18);
				formatOneData.w$pc2200.movel(mdvRecordOne.w$pc22);
				formatOneData.w$pc2800.movel(mdvRecordOne.w$pc28);
				formatOneData.w$pc1300.movel(mdvRecordOne.w$pc13);
				formatOneData.w$pc1900.movel(mdvRecordOne.w$pc19);
				formatOneData.w$pc2300.movel(mdvRecordOne.w$pc23);
				formatOneData.w$pc2900.movel(mdvRecordOne.w$pc29);
				formatOneData.w$pc1400.movel(mdvRecordTwo.w$pc14);
				formatOneData.w$pc1000.movel(mdvRecordTwo.w$pc10);
				formatOneData.w$pc2400.movel(mdvRecordTwo.w$pc24);
				formatOneData.w$pc2000.movel(mdvRecordTwo.w$pc20);
				formatOneData.w$pc1500.movel(mdvRecordTwo.w$pc15);
				formatOneData.w$pc1a00.movel(mdvRecordTwo.w$pc1a);
				formatOneData.w$pc2500.movel(mdvRecordTwo.w$pc25);
				formatOneData.w$pc2a00.movel(mdvRecordTwo.w$pc2a);
				formatOneData.w$pc1600.movel(mdvRecordTwo.w$pc16);
				formatOneData.w$pc1b00.movel(mdvRecordTwo.w$pc1b);
				formatOneData.w$pc2600.movel(mdvRecordTwo.w$pc26);
				formatOneData.w$pc2b00.movel(mdvRecordTwo.w$pc2b);
				// The repeat count comes from the display file's own record, not from the mdv
				// records.
				formatOneData.w$nues00.movel(tstpct0v.get().w$nues);

				// The whole structure is passed as £uiad1 and read back after £uia, so the user's
				// edits come back in the same ...00 slots.
				uiaModule.£uiads.£uiad1.movel(formatOneData, true);
				uiaModule.£uiads.£uiaop.movel("EXFMT", true);
				uiaModule.£uia();
				formatOneData.movel(uiaModule.£uiads.£uiad1, true);

				// Unpack phase mirrors the pack phase field for field; a field added to only one
				// of the two lists is either never shown or has its edits dropped.
				bModule.b£1$ds.£rasdi.movel(formatOneData.£rasdi00);
				mdvRecordOne.w$funz.movel(formatOneData.w$funz00);
				mdvRecordOne.w$meto.movel(formatOneData.w$meto00);
				mdvRecordOne.w$pccs.movel(formatOneData.w$pccs00);
				mdvRecordOne.w$pcta.movel(formatOneData.w$pcta00);
				mdvRecordOne.w$pcca.movel(formatOneData.w$pcca00);
				mdvRecordOne.w$pcnf.movel(formatOneData.w$pcnf00);
				mdvRecordOne.w$pcsd.movel(formatOneData.w$pcsd00);
				mdvRecordOne.w$pcsp.movel(formatOneData.w$pcsp00);
				mdvRecordOne.w$pcas.movel(formatOneData.w$pcas00);
				mdvRecordOne.w$pcst.movel(formatOneData.w$pcst00);
				mdvRecordOne.w$pc11.movel(formatOneData.w$pc1100);
				mdvRecordOne.w$pc17.movel(formatOneData.w$pc1700);
				mdvRecordOne.w$pc21.movel(formatOneData.w$pc2100);
				mdvRecordOne.w$pc27.movel(formatOneData.w$pc2700);
				mdvRecordOne.w$pc12.movel(formatOneData.w$pc1200);
				mdvRecordOne.w$pc18.movel(formatOneData.w$pc1800);
				mdvRecordOne.w$pc22.movel(formatOneData.w$pc2200);
				mdvRecordOne.w$pc28.movel(formatOneData.w$pc2800);
				mdvRecordOne.w$pc13.movel(formatOneData.w$pc1300);
				mdvRecordOne.w$pc19.movel(formatOneData.w$pc1900);
				mdvRecordOne.w$pc23.movel(formatOneData.w$pc2300);
				mdvRecordOne.w$pc29.movel(formatOneData.w$pc2900);
				mdvRecordTwo.w$pc14.movel(formatOneData.w$pc1400);
				mdvRecordTwo.w$pc10.movel(formatOneData.w$pc1000);
				mdvRecordTwo.w$pc24.movel(formatOneData.w$pc2400);
				mdvRecordTwo.w$pc20.movel(formatOneData.w$pc2000);
				mdvRecordTwo.w$pc15.movel(formatOneData.w$pc1500);
				mdvRecordTwo.w$pc1a.movel(formatOneData.w$pc1a00);
				mdvRecordTwo.w$pc25.movel(formatOneData.w$pc2500);
				mdvRecordTwo.w$pc2a.movel(formatOneData.w$pc2a00);
				mdvRecordTwo.w$pc16.movel(formatOneData.w$pc1600);
				mdvRecordTwo.w$pc1b.movel(formatOneData.w$pc1b00);
				mdvRecordTwo.w$pc26.movel(formatOneData.w$pc2600);
				mdvRecordTwo.w$pc2b.movel(formatOneData.w$pc2b00);
				tstpct0v.get().w$nues.movel(formatOneData.w$nues00);

			}
            // exit
			if (dssf01.£key.eq(keyModule.£f03.byteValue())) break;
			// F03 and F12 both leave the loop before any resource call, key handling or test run
			// for this round.
			if (dssf01.£key.eq(keyModule.£f12.byteValue())) break;

			// risorse
			if (formatOneData.w$risc.ne(Specials.BLANKS)) {
				// A non-blank w$risc turns the round into a resource call; key handling and the
				// test run are skipped.
				pdsName.eval(muModule.£mu_£pds_1.£pdsnp);
				// B£MDV5 receives the program name, the requested code, the 300-byte mdvOutputData
				// area and inFlag35Copy; w$risc is then blanked so the next round is processed
				// normally.
				programSupport.qCall("B£MDV5", new QData[]{pdsName, formatOneData.w$risc, mdvOutputData, inFlag35Copy});
				// clear risc field
				formatOneData.w$risc.movel(Specials.BLANKS);
			}
			else {
				// ctf1 re-checks the fields each round, which can set indicator 10 or 60 and so
				// block elb1.
				ctf1();	
	            // call PCT when no function key was handled and no error is set
				if (programSupport.qIN.get(10).eq(Specials.OFF) && programSupport.qIN.get(60).eq(Specials.OFF)) elb1();
			}
			muCounterOne.plus(1);
			
		}

		
		
		// Exit ----------------------------------------------------------------------------
		£uimdv();
		programSupport.qINLR.eval(Specials.ON);
		// The closing £uia call, with £uiatf set to "L", runs only in "L" mode and only when
		// £uiano is not "1".
		if ((programSupport.qINLR.eq(Specials.ON)) && (muModule.£inzds.£inzjt.eq("L")) && (uiaModule.£uiano.ne("1"))) {
			if (programSupport.qINLR.eq(Specials.ON)) 	uiaModule.£uiads.£uiatf.movel("L", true);
			if (programSupport.qINLR.eq(Specials.ON)) uiaModule.£uia();
			programSupport.qINLR.eq(Specials.ON);
		}
		// Exit Program (end) --------------------------------------------------------------------
		
	}

	// initialization mdv field
	public void £uimdv() {
		mdvModule.£mdvpv.ne(0);
		mdvModule.£mdv();
	}
	
	// clear indicators
	public void £ofv() {
		// Fills the 20-character buffer with "0" and lays it into the indicators from position 60,
		// turning off indicators 60 to 79 in one step; indicators 10, 35, 36 and 37 are left as
		// they are.
		indicatorBuffer.move(programSupport.qAll("0"));
		programSupport.qIN.movea(60, indicatorBuffer);
	}
		
	// B£NAV0 - navigation program
	public void £nav() {
		// The navigation program name defaults to the current program name only while blank, so an
		// earlier value is kept.
		if (navProgram.eq(Specials.BLANKS)) navProgram.movel(muModule.£mu_£pds_1.£pdsnp);
		// When b£2j is "1", indicator 35 is passed to B£NAV0 as an extra argument; otherwise it is
		// turned off and B£NAV0 is called without it. Either way the call happens only when qINKB
		// is on.
		if (bModule.b£2$ds.££b£2j.eq("1")) {
			if (displaySupport.qINKB.eq(Specials.ON)) {
				navReturnCode.eval(Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[]{navProgram, navReturnCode}, programSupport.qIN.get(35));
			}
		} else {
			programSupport.qIN.get(35).eval(Specials.OFF);
			if (displaySupport.qINKB.eq(Specials.ON)) {
				navReturnCode.eval(Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[]{navProgram, navReturnCode});
			}
		}
	}

	// prepare and call the B£AR10 element check
	public void £ritsm() {
		// default session type
		if (muModule.££atco.ne("")) {
			// Ambit, contract and date take the session values from muModule only while still
			// blank or zero, so a value set beforehand by the caller wins.
			if (ritAmbit.eq(Specials.BLANK)) ritAmbit.eval(muModule.££ambi);
			if (ritContract.eq("")) ritContract.movel(muModule.££cont);
			if (ritDate.eq(0)) ritDate.movel(muModule.££date);
		}

		// default prepare set up
		if (ritAmbit.eq(Specials.BLANK)) ritAmbit.eval(muModule.£mu_£pds_1.£pdsnp);
		
		// Indicators 35 and 36 are reset so a result from an earlier check cannot leak into this
		// one.
		programSupport.qIN.get(35).eval(Specials.OFF);
		programSupport.qIN.get(36).eval(Specials.OFF);
		
		// Blanked so a failed check does not leave the previous element's description.
		ritDescription.movel(Specials.BLANKS);
		
		if (programSupport.qBox("A").eq("B")) {
			ritType.movel(ritType);
			ritStatus.movel(ritStatus);
			ritElement.movel(ritElement);
			ritMark.movel(ritMark);
			ritResult.movel(ritResult);
		}
		
		// prepare call
		ritProgram.move(Specials.BLANKS);
		// With a blank ritMark the program name is "B£AR10" with the cursor character appended
		// without blanks, so cursor "X" calls B£AR10X and a blank cursor calls B£AR10; any other
		// mark calls B£AR10A.
		if (ritMark.eq(" ")) {
			ritProgram.movel("B£AR10 ");
			ritProgram.cat(ritCursor, 0);
		} else ritProgram.movel("B£AR10A");
		// Both return slots start at 0, so only a value set by the called program can turn on 35
		// or 36.
		indicator35Value.eval(0);
		indicator36Value.eval(0);
		
		// call B£AR10
		programSupport.qCall(ritProgram.s(), 
				new QData[]{ritStatus, ritElement, ritDescription, indicator35Value, indicator36Value, ritMark, ritResult,
				ritLine, ritPath, ritLookup, ritField, ritFunction, ritMethod, ritAmbit, ritContract, ritInput, ritOutput,
				ritMessage, ritFile, ritValue, ritComment, ritDate, ritTarget});

		// The cursor is blanked so the next name is built without it, and the two returned values
		// become indicators 35 and 36.
		ritCursor.movel(Specials.BLANKS);
		programSupport.qIN.get(35).move(indicator35Value);
		programSupport.qIN.get(36).move(indicator36Value);
		// Contract and date are cleared so the next call takes the session defaults again instead
		// of this call's values.
		ritContract.clear();
		ritDate.clear();
		
	}

	// run B£AR80 element check
	public void £ritss() {

		// call element check
		rssProgram.cat("B£AR80", rssCursor, 0, true);
		// The program name is "B£AR80" with rssCursor appended; it receives the code in ritStatus
		// and returns a description, two flag characters and a 256-character response.
		programSupport.qCall(rssProgram.s(), new QData[]{ritStatus, ritDescription, inFlag35, inFlag36, ritResponse});

		// check call result
		if (inFlag35.eq("1")) {
			// Only "1" turns an indicator on; blank or any other flag turns it off.
			programSupport.qIN.get(35).eval(Specials.ON);
		} else {
			programSupport.qIN.get(35).eval(Specials.OFF);
		}
		if (inFlag36.eq("1")) {
			programSupport.qIN.get(36).eval(Specials.ON);
		} else {
			programSupport.qIN.get(36).eval(Specials.OFF);
		}
		
		rssCursor.movel(rssCursor);

	}

	// run time support
	public void £tim() {

		// timer support
		if (timeNeeded.ne(1)) {
			// B£TIM0 is not called when timeNeeded is 1; with w$nues 5, elb1 calls it once before
			// and once after the five runs. Indicator 37 is passed only when b£2j is "1".
			if (bModule.b£2$ds.££b£2j.eq("1")) {
				programSupport.qCall("B£TIM0", new QData[]{timeNeeded}, programSupport.qIN.get(37));
			} else {
				programSupport.qIN.get(37).eval(Specials.OFF);
				programSupport.qCall("B£TIM0", new QData[]{timeNeeded});
			}
		}

	}
	
	// handle function keys
	public void ctf1() {
		// number of records to show
		if (tstpct0v.get().w$nues.eq(0)) tstpct0v.get().w$nues.eval(1);
		
		// initialization
		£ofv();
		// Indicator 10 starts on and is turned off only when no key in the chain below matches;
		// the main loop runs elb1 only if it is off.
		programSupport.qIN.get(10).eval(Specials.ON);
		
		// Each recognized key does its work, then jumps to G9CTF1, the label set just before the
		// message step.
		if (dssf01.£key.eq(keyModule.£f02.byteValue())) {
			£nav();
			programSupport.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f22.byteValue())) {
			dmsModule.£dmsc3();
			programSupport.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f05.byteValue())) {
			// Each F05 press flips indicator 42 between on and off.
			if (programSupport.qIN.get(42).ne(Specials.ON)) programSupport.qIN.get(42).eval(Specials.ON);
			else programSupport.qIN.get(42).eval(Specials.OFF);
			programSupport.qJump(TAG.G9CTF1);
		}
		else if (dssf01.£key.eq(keyModule.£f04.byteValue())) {
			// F04 runs the field check on its own, without a test call.
			con1();
			programSupport.qJump(TAG.G9CTF1);
		}

		else if (dssf01.£key.eq(keyModule.£f16.byteValue())) {
			// F16 calls vedsr with "£PCT"; a return code of "1" queues message BAS0105 and sets
			// indicator 60, which also blocks elb1 for this round.
			vedsrModule.£vedsm.movel("£PCT");
			vedsrModule.£vedsr();
			if (vedsrModule.£vedrc.eq("1")) {
				dmsModule.£dmsme.movel("BAS0105");
				dmsModule.£dmsc2();
				programSupport.qIN.get(60).eval(Specials.ON);
			}
			programSupport.qJump(TAG.G9CTF1);
		}
		else programSupport.qIN.get(10).eval(Specials.OFF);

		// For any other key, including Enter, dmsc1 runs and con1 checks the fields unless the key
		// is F10; F10 thus reaches elb1 unchecked, because indicators 10 and 60 stay off.
		dmsModule.£dmsc1();
		// manage PCT
		if (dssf01.£key.ne(keyModule.£f10.byteValue())) con1();
		programSupport.qLabel(TAG.G9CTF1);
		// When indicator 60 is on, from F16 or a failed check, dmsc4 runs and its text £dms1m is
		// shown in w$mesv.
		if (programSupport.qIN.get(60).eq(Specials.ON)) dmsModule.£dmsc4();
		if (programSupport.qIN.get(60).eq(Specials.ON)) formatOneData.w$mesv.movel(dmsModule.£dms1m);
	}

	// check the entered fields and load their descriptions
	public void con1() {
		// describe the table element
		formatOneData.w£pcta.movel(Specials.BLANKS);
		// Indicator 45 is on only while a table element is checked, that is while w$pcta is
		// neither blank nor "*IFS".
		programSupport.qIN.get(45).eval(Specials.OFF);
		if ((mdvRecordOne.w$pcta.ne(Specials.BLANKS)) && (mdvRecordOne.w$pcta.ne("*IFS"))) {
			programSupport.qIN.get(45).eval(Specials.ON);
			ritStatus.movel("B§D", true);
			ritElement.movel(mdvRecordOne.w$pcta, true);
			£ritsm();
			// Indicator 35 on means the check failed: 63 flags the field, 60 flags the round and
			// message BAS0001 is queued.
			if (programSupport.qIN.get(35).eq(Specials.ON)) {
				programSupport.qIN.get(63).eval(Specials.ON);
				programSupport.qIN.get(60).eval(Specials.ON);
			}
			if (programSupport.qIN.get(35).eq(Specials.ON)) dmsModule.£dmsme.movel("BAS0001");
			if (programSupport.qIN.get(35).eq(Specials.ON)) dmsModule.£dmsc2();
			// On success the description is shown; if 36 is also on, the element returned in
			// ritElement replaces the entered code.
			if (programSupport.qIN.get(35).eq(Specials.OFF)) formatOneData.w£pcta.movel(ritDescription, true);
			if ((programSupport.qIN.get(35).eq(Specials.OFF)) && (programSupport.qIN.get(36).eq(Specials.ON))) mdvRecordOne.w$pcta.movel(ritElement, true);
			// Indicator 36 sets 10, so the main loop skips elb1 and redisplays the screen with the
			// returned value.
			if (programSupport.qIN.get(36).eq(Specials.ON)) programSupport.qIN.get(10).eval(Specials.ON);
		}
		// Same pattern for w$pcsd, checked through £ritss.
		formatOneData.w£pcsd.movel(Specials.BLANKS);
		if (mdvRecordOne.w$pcsd.ne(Specials.BLANKS)) {
			// "B§P" is left-justified into the 5-character field, then the 2-character code is
			// moved right-justified over its last two positions, so code "AB" gives "B§PAB".
			ritStatus.movel("B§P", true);
			ritStatus.move(mdvRecordOne.w$pcsd);
			£ritss();
			formatOneData.w£pcsd.movel(ritDescription, true);
			// When 36 is on and 35 off, the rightmost two characters of ritStatus go back into
			// w$pcsd.
			if ((programSupport.qIN.get(35).eq(Specials.OFF)) && (programSupport.qIN.get(36).eq(Specials.ON))) mdvRecordOne.w$pcsd.move(ritStatus, true);
			if (programSupport.qIN.get(36).eq(Specials.ON)) programSupport.qIN.get(10).eval(Specials.ON);
			if (programSupport.qIN.get(35).eq(Specials.ON)) {
				// An error on w$pcsd sets indicator 66 together with 60.
				programSupport.qIN.get(66).eval(Specials.ON);
				programSupport.qIN.get(60).eval(Specials.ON);
			}
			if (programSupport.qIN.get(35).eq(Specials.ON)) dmsModule.£dmsme.movel("BAS0001");
			if (programSupport.qIN.get(35).eq(Specials.ON)) dmsModule.£dmsc2();
		}
		// Same pattern for w$pcsp, with error indicator 67.
		formatOneData.w£pcsp.movel(Specials.BLANKS);
		if (mdvRecordOne.w$pcsp.ne(Specials.BLANKS)) {
			ritStatus.movel("B§P", true);
			ritStatus.move(mdvRecordOne.w$pcsp);
			£ritss();
			formatOneData.w£pcsp.movel(ritDescription, true);
			if ((programSupport.qIN.get(35).eq(Specials.OFF)) && (programSupport.qIN.get(36).eq(Specials.ON))) mdvRecordOne.w$pcsp.move(ritStatus, true);
			if (programSupport.qIN.get(36).eq(Specials.ON)) programSupport.qIN.get(10).eval(Specials.ON);
			if (programSupport.qIN.get(35).eq(Specials.ON)) {
				programSupport.qIN.get(67).eval(Specials.ON);
				programSupport.qIN.get(60).eval(Specials.ON);
			}
			if (programSupport.qIN.get(35).eq(Specials.ON)) dmsModule.£dmsme.movel("BAS0001");
			if (programSupport.qIN.get(35).eq(Specials.ON)) dmsModule.£dmsc2();
		}
		programSupport.qLabel(TAG.G9CON1);
		

	}

	// run the pct service w$nues times
	public void elb1() {
		// Input phase: the scalar record fields go into the pct module; pccs uses eval because it
		// is numeric.
		pctModule.£pctfu.movel(mdvRecordOne.w$funz, true);
		pctModule.£pctme.movel(mdvRecordOne.w$meto, true);
		pctModule.£pctcs.eval(mdvRecordOne.w$pccs);
		pctModule.£pctta.movel(mdvRecordOne.w$pcta, true);
		pctModule.£pctca.movel(mdvRecordOne.w$pcca, true);
		pctModule.£pctnf.movel(mdvRecordOne.w$pcnf, true);
		pctModule.£pctas.movel(mdvRecordOne.w$pcas, true);
		pctModule.£pctsd.movel(mdvRecordOne.w$pcsd, true);
		pctModule.£pctsp.movel(mdvRecordOne.w$pcsp, true);
		pctModule.£pctst.movel(mdvRecordOne.w$pcst, true);
		// Slots follow suffix order across both records: slots 1-3 and 7-9 come from mdvRecordOne,
		// slots 4-6 and 10-12 from mdvRecordTwo.
		pc1.get(1).movel(mdvRecordOne.w$pc11, true);
		pc1.get(2).movel(mdvRecordOne.w$pc12, true);
		pc1.get(3).movel(mdvRecordOne.w$pc13, true);
		pc1.get(4).movel(mdvRecordTwo.w$pc14, true);
		pc1.get(5).movel(mdvRecordTwo.w$pc15, true);
		pc1.get(6).movel(mdvRecordTwo.w$pc16, true);
		pc1.get(7).movel(mdvRecordOne.w$pc17, true);
		pc1.get(8).movel(mdvRecordOne.w$pc18, true);
		pc1.get(9).movel(mdvRecordOne.w$pc19, true);
		pc1.get(10).movel(mdvRecordTwo.w$pc10, true);
		pc1.get(11).movel(mdvRecordTwo.w$pc1a, true);
		pc1.get(12).movel(mdvRecordTwo.w$pc1b, true);
		pc2.get(1).eval(mdvRecordOne.w$pc21);
		pc2.get(2).eval(mdvRecordOne.w$pc22);
		pc2.get(3).eval(mdvRecordOne.w$pc23);
		pc2.get(4).eval(mdvRecordTwo.w$pc24);
		pc2.get(5).eval(mdvRecordTwo.w$pc25);
		pc2.get(6).eval(mdvRecordTwo.w$pc26);
		pc2.get(7).eval(mdvRecordOne.w$pc27);
		pc2.get(8).eval(mdvRecordOne.w$pc28);
		pc2.get(9).eval(mdvRecordOne.w$pc29);
		pc2.get(10).eval(mdvRecordTwo.w$pc20);
		pc2.get(11).eval(mdvRecordTwo.w$pc2a);
		pc2.get(12).eval(mdvRecordTwo.w$pc2b);
		pctModule.£pc1.movel(pc1, true);
		pctModule.£pc2.eval(pc2);
		// Output fields are blanked so values from an earlier run cannot appear as this run's
		// result.
		pctModule.£pctfi.movel(Specials.BLANKS);
		pctModule.£pctms.movel(Specials.BLANKS);
		pctModule.£pctcm.movel(Specials.BLANKS);
		pctModule.£pct35.movel(Specials.BLANKS);
		pctModule.£pct36.movel(Specials.BLANKS);
		
		// Takes the repeat count w$nues, which ctf1 has raised to at least 1.
		timeNeeded.eval(tstpct0v.get().w$nues);
		£tim();
		muCounterTwo.eval(1);
        // Runs £pct w$nues times: with 3 the counter takes values 1, 2 and 3 and stops at 4, and
        // qRunnable can end the loop early. The inputs are not reloaded between calls.
        while(programSupport.qRunnable() && muCounterTwo.le(tstpct0v.get().w$nues)) {
			pctModule.£pct();
			muCounterTwo.plus(1);
        }
		£tim();
	    
		// Results go back into mdvRecordOne so the next screen round shows them; the pc1 and pc2
		// slots are not copied back.
		mdvRecordOne.w$funz.movel(pctModule.£pctfu);
		mdvRecordOne.w$meto.movel(pctModule.£pctme);
		mdvRecordOne.w$pccs.eval(pctModule.£pctcs);
		mdvRecordOne.w$pcta.movel(pctModule.£pctta);
		mdvRecordOne.w$pcca.movel(pctModule.£pctca);
		mdvRecordOne.w$pcnf.movel(pctModule.£pctnf);
		mdvRecordOne.w$pcsd.movel(pctModule.£pctsd);
		mdvRecordOne.w$pcsp.movel(pctModule.£pctsp);
		mdvRecordOne.w$pcas.movel(pctModule.£pctas);
		mdvRecordOne.w$pcst.movel(pctModule.£pctst);
		// Message, file, comment and the 35/36 flags go to display-only fields of formatOneData.
		formatOneData.w$pccm.movel(pctModule.£pctcm);
		formatOneData.w$pcfi.movel(pctModule.£pctfi);
		formatOneData.w$pcms.movel(pctModule.£pctms);
		formatOneData.w$pccm.movel(pctModule.£pctcm);
		formatOneData.w$pc35.movel(pctModule.£pct35);
		formatOneData.w$pc36.movel(pctModule.£pct36);

	}

	// initialization routine
	public void £inizi() {
		// Prepares uiaModule for TSTPCT0V and opens the display file only when £inzjt is "I".
		uiaModule.£uia00();
		uiaModule.£uiads.£uiafi.movel("TSTPCT0V", true);
		uiaModule.£uiads.£uialv.eval("01035519112016");
		if (muModule.£inzds.£inzjt.eq("I")) tstpct0v.open();
		
	}
 
/**
 * Its single mapped byte, at position 369, holds the key code compared with keyModule's F-key
 * constants.
 */
private DSSF01 dssf01;
public static class DSSF01 extends QDataStructWrapper {
    private static final long serialVersionUID = 1L;
    @DataDef(length = 1)public @Overlay(position=369) QCharacter £key;
    }
/**
 * Mirrors FMT1: each ...00 field is the screen copy of a record field, the w£ fields hold
 * descriptions filled by con1, and w$pcms, w$pcfi, w$pccm, w$pc35 and w$pc36 show elb1's results.
 */
@DataDef(initialized=true)private ua3UFMT1 formatOneData;
public static class ua3UFMT1 extends QDataStructWrapper {
    private static final long serialVersionUID = 1L;
    @DataDef(length = 15) public QCharacter £rasdi00;
    /**
     * A non-blank value sends the round to B£MDV5, after which it is blanked.
     */
    @DataDef(length = 8)public QCharacter w$risc;
    @DataDef(length = 10) public QCharacter w$funz00;
    @DataDef(length = 35)public QCharacter w£funz;
    @DataDef(length = 10) public QCharacter w$meto00;
    @DataDef(length = 35)public QCharacter w£meto;
    @DataDef(precision = 7)public QDecimal w$pccs00;
    @DataDef(length = 6) public QCharacter w$pcta00;
    @DataDef(length = 35)public QCharacter w£pcta;
    @DataDef(length = 50)public QCharacter w$pcca00;
    @DataDef(length = 30)public QCharacter w$pcnf00;
    @DataDef(length = 2)public QCharacter w$pcsd00;
    @DataDef(length = 35)public QCharacter w£pcsd;
    @DataDef(length = 2)public QCharacter w$pcsp00;
    @DataDef(length = 35)public QCharacter w£pcsp;
    @DataDef(length = 1)public QCharacter w$pcas00;
    @DataDef(length = 1)public QCharacter w$pcst00;
    @DataDef(length = 20)public QCharacter w$pc1100;
    @DataDef(length = 20)public QCharacter w$pc1700;
    @DataDef(precision = 7,scale = 3)public QDecimal w$pc2100;
    @DataDef(precision = 7,scale = 3)public QDecimal w$pc2700;
    @DataDef(length = 20)public QCharacter w$pc1200;
    @DataDef(length = 20)public QCharacter w$pc1800;
    @DataDef(precision = 7,scale = 3)public QDecimal w$pc2200;
    @DataDef(precision = 7,scale = 3)public QDecimal w$pc2800;
    @DataDef(length = 20)public QCharacter w$pc1300;
    @DataDef(length = 20)public QCharacter w$pc1900;
    @DataDef(precision = 7,scale = 3)public QDecimal w$pc2300;
    @DataDef(precision = 7,scale = 3)public QDecimal w$pc2900;
    @DataDef(length = 20)public QCharacter w$pc1400;
    @DataDef(length = 20)public QCharacter w$pc1000;
    @DataDef(precision = 7,scale = 3)public QDecimal w$pc2400;
    @DataDef(precision = 7,scale = 3)public QDecimal w$pc2000;
    @DataDef(length = 20)public QCharacter w$pc1500;
    @DataDef(length = 20)public QCharacter w$pc1a00;
    @DataDef(precision = 7,scale = 3)public QDecimal w$pc2500;
    @DataDef(precision = 7,scale = 3)public QDecimal w$pc2a00;
    @DataDef(length = 20)public QCharacter w$pc1600;
    @DataDef(length = 20)public QCharacter w$pc1b00;
    @DataDef(precision = 7,scale = 3)public QDecimal w$pc2600;
    @DataDef(precision = 7,scale = 3)public QDecimal w$pc2b00;
    @DataDef(length = 7)public QCharacter w$pcms;
    @DataDef(length = 10)public QCharacter w$pcfi;
    @DataDef(length = 2)public QCharacter w$pccm;
    @DataDef(length = 1)public QCharacter w$pc35;
    @DataDef(length = 1)public QCharacter w$pc36;
    @DataDef(precision = 6)public QDecimal w$nues00;
    @DataDef(length = 76)public QCharacter w$mesv;		// messaggio
    @DataDef(length = 1) public @Overlay(position=2499) QCharacter $uinzbfh;

}
private MEDAV00F medav;
/**
 * 300-byte output area passed to B£MDV5, overlaid by name on £mdvto.
 */
@DataDef(initialized=true,length=300)@Overlay(name = "£mdvto") private ua3MDVTO mdvOutputData;
public static class ua3MDVTO extends QDataStructWrapper {
    private static final long serialVersionUID = 1L;
}
/**
 * The scalar fields fill bytes 1 to 119, then three groups of 20+20+7+7 = 54 bytes start at 120,
 * 174 and 228, so the layout ends at byte 281 of 300.
 */
@DataDef(initialized=true,length=300)private MDVT1 mdvRecordOne;
public static class MDVT1 extends QDataStructWrapper {
    private static final long serialVersionUID = 1L;
    @DataDef(length = 10) public @Overlay(position=1) QCharacter w$funz;
    @DataDef(length = 10) public @Overlay(position=11) QCharacter w$meto;
    /**
     * Seven zoned digits occupy bytes 21 to 27, which is why w$pcta starts at 28.
     */
    @DataDef(precision = 7) public @Overlay(position=21) QDecimal w$pccs;
    @DataDef(length = 6) public @Overlay(position=28) QCharacter w$pcta;
    @DataDef(length = 50) public @Overlay(position=34) QCharacter w$pcca;
    @DataDef(length = 30) public @Overlay(position=84) QCharacter w$pcnf;
    @DataDef(length = 2) public @Overlay(position=114) QCharacter w$pcsd;
    @DataDef(length = 2) public @Overlay(position=116) QCharacter w$pcsp;
    @DataDef(length = 1) public @Overlay(position=118) QCharacter w$pcas;
    @DataDef(length = 1) public @Overlay(position=119) QCharacter w$pcst;
    @DataDef(length = 20) public @Overlay(position=120) QCharacter w$pc11;
    @DataDef(length = 20) public @Overlay(position=140) QCharacter w$pc17;
    @DataDef(precision = 7,scale = 3) public @Overlay(position=160) QDecimal w$pc21;
    @DataDef(precision = 7,scale = 3) public @Overlay(position=167) QDecimal w$pc27;
    @DataDef(length = 20) public @Overlay(position=174) QCharacter w$pc12;
    @DataDef(length = 20) public @Overlay(position=194) QCharacter w$pc18;
    @DataDef(precision = 7,scale = 3) public @Overlay(position=214) QDecimal w$pc22;
    @DataDef(precision = 7,scale = 3) public @Overlay(position=221) QDecimal w$pc28;
    @DataDef(length = 20) public @Overlay(position=228) QCharacter w$pc13;
    @DataDef(length = 20) public @Overlay(position=248) QCharacter w$pc19;
    @DataDef(precision = 7,scale = 3) public @Overlay(position=268) QDecimal w$pc23;
    @DataDef(precision = 7,scale = 3) public @Overlay(position=275) QDecimal w$pc29;

}
/**
 * Three 54-byte groups start at 1, 55 and 109, so the layout ends at byte 162 of 300.
 */
@DataDef(initialized=true,length=300)private MDVT2 mdvRecordTwo;
public static class MDVT2 extends QDataStructWrapper {
    private static final long serialVersionUID = 1L;
    @DataDef(length = 20) public @Overlay(position=1) QCharacter w$pc14;
    @DataDef(length = 20) public @Overlay(position=21) QCharacter w$pc10;
    @DataDef(precision = 7,scale = 3) public @Overlay(position=41) QDecimal w$pc24;
    @DataDef(precision = 7,scale = 3) public @Overlay(position=48) QDecimal w$pc20;
    @DataDef(length = 20) public @Overlay(position=55) QCharacter w$pc15;
    @DataDef(length = 20) public @Overlay(position=75) QCharacter w$pc1a;
    @DataDef(precision = 7,scale = 3) public @Overlay(position=95) QDecimal w$pc25;
    @DataDef(precision = 7,scale = 3) public @Overlay(position=102) QDecimal w$pc2a;
    @DataDef(length = 20) public @Overlay(position=109) QCharacter w$pc16;
    @DataDef(length = 20) public @Overlay(position=129) QCharacter w$pc1b;
    @DataDef(precision = 7,scale = 3) public @Overlay(position=149) QDecimal w$pc26;
    @DataDef(precision = 7,scale = 3) public @Overlay(position=156) QDecimal w$pc2b;

}
@DataDef(initialized=true,length=300)private ua3MDVT2 mdvTwoData;
public static class ua3MDVT2 extends QDataStructWrapper {
    private static final long serialVersionUID = 1L;
}
@DataDef(initialized=true,length=300)private ua3MDVT1 mdvOneData;
public static class ua3MDVT1 extends QDataStructWrapper {
    private static final long serialVersionUID = 1L;
}
/**
 * Twenty characters, matching the twenty indicators £ofv clears from 60.
 */
@DataDef(length = 20)private QCharacter indicatorBuffer;
@DataDef(length = 10)private QCharacter navProgram;
@DataDef(length = 7)private QCharacter navReturnCode;
@DataDef(length = 30)private QCharacter ritDescription;
@DataDef(length = 2)private QCharacter ritType;
/**
 * Five characters: the status code for B£AR10, or the "B§P" plus code key for B£AR80.
 */
@DataDef(length = 5)private QCharacter ritStatus;
@DataDef(length = 15)private QCharacter ritElement;
/**
 * A blank value selects B£AR10 with a cursor suffix; anything else selects B£AR10A.
 */
@DataDef(length = 1)private QCharacter ritMark;
@DataDef(length = 1)private QCharacter ritResult;
@DataDef(length = 10)private QCharacter ritProgram;
/**
 * One-digit packed return slots for B£AR10's two flags, copied into indicators 35 and 36.
 */
@DataDef(precision = 1,packed=true)private QDecimal indicator35Value;
@DataDef(precision = 1,packed=true)private QDecimal indicator36Value;
@DataDef(length = 100)private QCharacter ritLine;
@DataDef(length = 100)private QCharacter ritPath;
@DataDef(length = 200)private QCharacter ritLookup;
@DataDef(length = 20)private QCharacter ritField;
@DataDef(length = 10)private QCharacter ritFunction;
@DataDef(length = 10)private QCharacter ritMethod;
@DataDef(length = 10)private QCharacter ritAmbit;
@DataDef(length = 10)private QCharacter ritContract;
@DataDef(precision = 9,packed=true)private QDecimal ritInput;
@DataDef(precision = 9,packed=true)private QDecimal ritOutput;
@DataDef(length = 7)private QCharacter ritMessage;
@DataDef(length = 10)private QCharacter ritFile;
@DataDef(length = 45)private QCharacter ritValue;
@DataDef(length = 2)private QCharacter ritComment;
@DataDef(precision = 8,packed=true)private QDecimal ritDate;
@DataDef(length = 1)private QCharacter ritTarget;
@DataDef(length = 1)private QCharacter ritCursor;
@DataDef(length = 10)private QCharacter rssProgram;
/**
 * One-character flags returned by B£AR80; only "1" turns the matching indicator on.
 */
@DataDef(length = 1)private QCharacter inFlag35;
@DataDef(length = 1)private QCharacter inFlag36;
@DataDef(length = 256)private QCharacter ritResponse;
@DataDef(length = 1)private QCharacter rssCursor;
/**
 * Repeat count given to B£TIM0; a value of 1 means no call is made.
 */
@DataDef(precision = 6,packed=true)private QDecimal timeNeeded;
@DataDef(precision = 11,packed=true)private QDecimal muCounterTwo;
@DataDef(precision = 11,packed=true)private QDecimal muCounterOne;
@DataDef(length = 10)private QCharacter pdsName;
/**
 * Fourth argument to B£MDV5 in the resource call.
 */
@DataDef(length = 1)private QCharacter inFlag35Copy;
}
