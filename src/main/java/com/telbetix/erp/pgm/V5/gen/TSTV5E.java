/*
 * Test driver for the V5E routine. It shows format FMT1, either directly or through the UIA module
 * when the job type is "L", and reads the pressed key. It then checks and decodes the entered
 * function, method, document and entity codes, and on Enter runs £v5e the number of times the user
 * asked for, copying its outputs and message back to the screen. _main repeats a cycle of display,
 * exit check and ctf1, which handles function keys and calls con1 for validation; elb1 runs only
 * when indicators 10 and 60 are both off. The methods share state through mdvto, ufmt1 and the
 * indicator array, where 10 marks a handled function key and 60 marks an error.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.C5.gen.C5TREG0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0L;
import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.XX.gen.TSTV5E0V;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3IE4;
import com.telbetix.erp.module.Bua3.gen.ua3VEDSR;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.V5.gen.ua3V5E;
import com.telbetix.erp.module.XX.gen.ua3KEY;
import com.telbetix.erp.module.XX.gen.ua3MDV;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QBufferedElement;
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
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name = "TSTV5E")
public class TSTV5E extends RPJProgram {

	private static final long serialVersionUID = 1L;

	/**
	 * Labels used with qJump/qLabel to skip ahead inside ctf1 (G9CTF1) and con1 (G9CON1).
	 */
	public enum TAG {
		G9CTF1, G9CON1,
	}

	@Inject private RPJProgramSupport qRPJ;
	@Inject private RPJDisplaySupport qDSP;

	@Inject protected ua3MUB muModule;
	@Inject private ua3Bua3 bModule;
	@Inject private ua3V5E v5eModule;
	@Inject private ua3V5 v5Module;
	@Inject private ua3DMS dmsModule;
	@Inject private ua3KEY keyModule;
	@Inject private ua3DEC decModule;
	@Inject private ua3FUN funModule;
	@Inject private ua3UIA uiaModule;
	@Inject protected ua3MDV mdvModule;
	@Inject private ua3VEDSR vedsrModule;
	@Inject private ua3IE4 ie4Module;
	
	/**
	 * Keyed file read by con1 with document type and number as the key, to check that the document
	 * exists.
	 */
	protected transient QKSDataSet<V5TDOC0L> v5tdocr;
	
	/**
	 * Opened by the program itself (userOpen), only in £inizi when the job type is "I"; its
	 * feedback area is mapped onto dssf01.
	 */
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<TSTV5E0V> tstv5e0v; 

	@DataDef(length = 10, value = "TSTV5E    ")
	private QCharacter programName;

	@DataDef(length = 10, value = "SMEUTI    ")
	private QCharacter libraryName;

	/**
	 * Display feedback area; only the pressed-key byte is read from it.
	 */
	private DSSF01 dssf01;

	/**
	 * Screen buffer exchanged with the UIA module in the "L" path, and holder of decoded
	 * descriptions and V5E results in both paths.
	 */
	@DataDef(initialized = true)
	private ua3UFMT1 ufmt1;

	private MEDAV00F medav;

	@DataDef(initialized = true, length = 300)
	@Overlay(name = "£mdvto")
	private ua3MDVTO mdvto;

	@DataDef(initialized = true, length = 300)
	private ua3MDVT2 mdvt2;

	@DataDef(initialized = true, length = 300)
	private ua3MDVT1 mdvt1;

	private V5TDOC0F v5tdoc;

	private C5TREG0F c5treg;

	/**
	 * Twenty zero characters, used by £ofv to switch off the twenty indicators from 60 to 79 in
	 * one move.
	 */
	@DataDef(length = 20)
	private QCharacter zeroField;

	@DataDef(length = 10)
	private QCharacter navaz;

	@DataDef(length = 7)
	private QCharacter navrc;

	@DataDef(length = 30)
	private QCharacter ritds;

	@DataDef(length = 2)
	private QCharacter rittp;

	@DataDef(length = 5)
	private QCharacter ritst;

	@DataDef(length = 15)
	private QCharacter ritel;

	@DataDef(length = 1)
	private QCharacter ritma;

	@DataDef(length = 1)
	private QCharacter ritrs;

	@DataDef(length = 10)
	private QCharacter ritpg;

	/**
	 * Packed copies of indicators 35 and 36 passed to the B£AR10 program in £ritsm, then moved
	 * back into the indicator array.
	 */
	@DataDef(precision = 1, packed = true)
	private QDecimal indicator35Value;

	@DataDef(precision = 1, packed = true)
	private QDecimal indicator36Value;

	@DataDef(length = 100)
	private QCharacter ritli;

	@DataDef(length = 100)
	private QCharacter ritpa;

	@DataDef(length = 200)
	private QCharacter ritlu;

	@DataDef(length = 20)
	private QCharacter ritfl;

	@DataDef(length = 10)
	private QCharacter ritfu;

	@DataDef(length = 10)
	private QCharacter ritme;

	@DataDef(length = 10)
	private QCharacter ritam;

	@DataDef(length = 10)
	private QCharacter ritco;

	@DataDef(precision = 9, packed = true)
	private QDecimal ritri;

	@DataDef(precision = 9, packed = true)
	private QDecimal ritro;

	@DataDef(length = 7)
	private QCharacter ritms;

	@DataDef(length = 10)
	private QCharacter ritfi;

	@DataDef(length = 45)
	private QCharacter ritva;

	@DataDef(length = 2)
	private QCharacter ritcm;

	@DataDef(precision = 8, packed = true)
	private QDecimal ritdt;

	@DataDef(length = 1)
	private QCharacter ritta;

	@DataDef(length = 1)
	private QCharacter ritlc;

	/**
	 * Repeat count handed to B£TIM0; £tim skips the call when it is 1.
	 */
	@DataDef(precision = 6, packed = true)
	private QDecimal timne;

	/**
	 * One-character work field, so con1's scans look only at the first position of the function
	 * and method codes.
	 */
	@DataDef(length = 1)
	private QCharacter scanField;

	/**
	 * Loop counter for the repeated £v5e runs in elb1.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal elbCounter;

	@DataDef(precision = 11, packed = true)
	private QDecimal mainCounter;

	@DataDef(length = 10)
	private QCharacter pdsProgram;

	@DataDef(length = 1)
	private QCharacter indicator35Flag;
	
	/**
	 * Entry point: it loads the shared module area, runs ctf1 once so the first screen already
	 * shows defaults, resets indicators 60-79, and then enters the display loop until F3 or F12.
	 */
	@Main
	public void _main() {

		£uimdv();

		ctf1();
		
		£ofv();
		
		mainCounter.eval(1);
		
		while(qRPJ.qRunnable()) {

			// A job type other than "L" shows the format directly; "L" routes the same fields
			// through the UIA module.
			if (muModule.£inzds.£inzjt.ne("L")) {
				
				tstv5e0v.get().fmt1.show();
			
			} else {
			
				// The screen fields are copied into ufmt1 before the EXFMT call and copied back
				// afterwards. This way both paths leave mdvto, £rasdi and w$nues updated, and the
				// rest of the loop does not depend on which path ran.
				uiaModule.£uiads.£uiaks.eval("                    ");
				uiaModule.£uiads.£uiaid.movel("FMT1", true);
				uiaModule.£uiads.£uiatf.movel("R", true);
				ufmt1.£rasdi00.movel(bModule.b£1$ds.£rasdi);
				ufmt1.w$funz00.movel(mdvto.w$funz);
				ufmt1.w$meto00.movel(mdvto.w$meto);
				ufmt1.w$5ftd00.movel(mdvto.w$5ftd);
				ufmt1.w$5fnd00.movel(mdvto.w$5fnd);
				ufmt1.w$tien00.movel(mdvto.w$tien);
				ufmt1.w$coen00.movel(mdvto.w$coen);
				ufmt1.w$nues00.movel(tstv5e0v.get().w$nues);
				uiaModule.£uiads.£uiad1.movel(ufmt1, true);
				uiaModule.£uiads.£uiaop.movel("EXFMT", true);
				uiaModule.£uia();
				ufmt1.movel(uiaModule.£uiads.£uiad1, true);
				bModule.b£1$ds.£rasdi.movel(ufmt1.£rasdi00);
				mdvto.w$funz.movel(ufmt1.w$funz00);
				mdvto.w$meto.movel(ufmt1.w$meto00);
				mdvto.w$5ftd.movel(ufmt1.w$5ftd00);
				mdvto.w$5fnd.movel(ufmt1.w$5fnd00);
				mdvto.w$tien.movel(ufmt1.w$tien00);
				mdvto.w$coen.movel(ufmt1.w$coen00);
				tstv5e0v.get().w$nues.movel(ufmt1.w$nues00);
			}

			// F3=Exit F12=Cancel
			if (dssf01.£key.eq(keyModule.£f03.byteValue()) || dssf01.£key.eq(keyModule.£f12.byteValue())) {
				// The exit check comes before any processing, so pressing F3 or F12 skips
				// validation and execution.
				break;
			}

			// Field risc control
			if (ufmt1.w$risc.ne(Specials.BLANKS)) {
				// A non-blank w$risc hands control to B£MDV5 instead of the normal processing. The
				// field is then blanked so the call happens once per entry and not again on the
				// next cycle.
				pdsProgram.eval(muModule.£mu_£pds_1.£pdsnp);
				qRPJ.qCall("B£MDV5", new QData[] { pdsProgram, ufmt1.w$risc, mdvto, indicator35Flag });
				ufmt1.w$risc.movel(Specials.BLANKS);
			} else {

				// Controllo se è stato premuto un function key
				ctf1();
				// ctf1 leaves indicator 10 on when it handled a function key, and con1 or a
				// message sets 60 on. The routine therefore runs only on a plain key with valid
				// input.
				if (qRPJ.qIN.get(10).eq(Specials.OFF)
						&& qRPJ.qIN.get(60).eq(Specials.OFF)) {
					
					elb1();
				}
			}
			
			mainCounter.plus(1);
		}
		
		// After leaving the loop, the module area is processed again, and under job type "L" the
		// UIA module is called with function "L" unless £uiano is "1".
		£uimdv();
		qRPJ.qINLR.eval(Specials.ON);
		if (qRPJ.qINLR.eq(Specials.ON) && muModule.£inzds.£inzjt.eq("L") && uiaModule.£uiano.ne("1")) {
			if (qRPJ.qINLR.eq(Specials.ON)) {
				uiaModule.£uiads.£uiatf.movel("L", true);
			}
			if (qRPJ.qINLR.eq(Specials.ON)) {
				uiaModule.£uia();
			}
			if (qRPJ.qINLR.eq(Specials.ON)) {
			}
		}

	}

	/**
	 * Calls the shared module routine; both the start and the end of _main go through here.
	 */
	public void £uimdv() {
		mdvModule.£mdvpv.ne(0);
		mdvModule.£mdv();
	}

	public void £ofv() {
		// Fills the 20-character field with '0' and spreads it across indicators 60 to 79,
		// switching all of them off.
		zeroField.move(qRPJ.qAll("0"));
		
		// Reset indicators 60-79
		qRPJ.qIN.movea(60, zeroField);
	}
	
	
	/**
	 * Calls the B£NAV0 program when the display-support flag qINKB is on; navaz defaults to the
	 * program name from the PDS area.
	 */
	public void £nav() {
		if (navaz.eq(Specials.BLANKS)) {
			navaz.movel(muModule.£mu_£pds_1.£pdsnp);
		}
		// When ££b£2j is "1", indicator 35 is passed as the call's error indicator. Otherwise 35
		// is forced off first, so a stale value never survives the call.
		if (bModule.b£2$ds.££b£2j.eq("1")) {
			if (qDSP.qINKB.eq(Specials.ON)) {
				navrc.eval(Specials.BLANKS);
				qRPJ.qCall("B£NAV0", new QData[] { navaz, navrc }, qRPJ.qIN.get(35));
			}
		} else {
			qRPJ.qIN.get(35).eval(Specials.OFF);

			if (qDSP.qINKB.eq(Specials.ON)) {
				navrc.eval(Specials.BLANKS);
				qRPJ.qCall("B£NAV0", new QData[] { navaz, navrc });
			}
		}

	}

	/**
	 * Fills the ambient, context and date defaults from the shared module, builds the name of a
	 * B£AR10 variant, calls it with the rit* fields, and maps its two result flags to indicators
	 * 35 and 36.
	 */
	public void £ritsm() {

		if (muModule.££atco.ne("")) {
			if (ritam.eq(Specials.BLANK)) {
				ritam.eval(muModule.££ambi);
			}
			if (ritco.eq("")) {
				ritco.movel(muModule.££cont);
			}
			if (ritdt.eq(0)) {
				ritdt.movel(muModule.££date);
			}
		}
		if (ritam.eq(Specials.BLANK)) {
			ritam.eval(muModule.£mu_£pds_1.£pdsnp);
		}

		qRPJ.qIN.get(35).eval(Specials.OFF);
		qRPJ.qIN.get(36).eval(Specials.OFF);
		ritds.movel(Specials.BLANKS);
		
		if (qRPJ.qBox("A").eq("B")) {
			rittp.movel(rittp);
			ritst.movel(ritst);
			ritel.movel(ritel);
			ritma.movel(ritma);
			ritrs.movel(ritrs);
		}

		ritpg.move(Specials.BLANKS);

		// With a blank ritma, ritlc is appended straight after "B£AR10", because cat with 0 blanks
		// drops the trailing space. For example, ritlc "X" gives "B£AR10X", and a blank ritlc
		// gives "B£AR10".
		if (ritma.eq(" ")) {
			ritpg.movel("B£AR10 ");
			ritpg.cat(ritlc, 0);
		} else {
			ritpg.movel("B£AR10A");
		}

		indicator35Value.eval(0);
		indicator36Value.eval(0);

		qRPJ.qCall(ritpg.s(),
				new QData[] { ritst, ritel, ritds, indicator35Value, indicator36Value, ritma, ritrs, ritli,
				ritpa, ritlu, ritfl, ritfu, ritme, ritam, ritco, ritri, ritro, ritms,
				ritfi, ritva, ritcm, ritdt, ritta });

		// ritlc, ritco and ritdt are reset after the call, so the suffix and the defaults are
		// worked out afresh on the next call.
		ritlc.movel(Specials.BLANKS);

		qRPJ.qIN.get(35).move(indicator35Value);
		qRPJ.qIN.get(36).move(indicator36Value);
		

		ritco.clear();
		ritdt.clear();
	}

	/**
	 * Called before and after the £v5e loop with the repeat count; with a count of 1 neither call
	 * happens. Indicator 37 is used the same way £nav uses 35.
	 */
	public void £tim() {
		if (timne.ne(1)) {
			if (bModule.b£2$ds.££b£2j.eq("1")) {
				qRPJ.qCall("B£TIM0", new QData[] { timne }, qRPJ.qIN.get(37));
			} else {
				qRPJ.qIN.get(37).eval(Specials.OFF);
				qRPJ.qCall("B£TIM0", new QData[] { timne });
			}
		}
	}
	
	
	/**
	 * Runs once per screen cycle. A recognised function key sets indicator 10 on and jumps to
	 * G9CTF1, which skips the message reset and con1. Any other key turns 10 off, so the caller
	 * may go on to elb1.
	 */
	public void ctf1() {
		// Processing function key 

		if (tstv5e0v.get().w$nues.eq(0)) {
			tstv5e0v.get().w$nues.eval(1);
		}
		
		£ofv();

		qRPJ.qIN.get(10).eval (Specials.ON);

		if (dssf01.£key.eq(keyModule.£f02.byteValue()))  {
			£nav();
			qRPJ.qJump(TAG.G9CTF1);
		}
		else if (dssf01.£key.eq(keyModule.£f22.byteValue()))  {
			dmsModule.£dmsc3();
			qRPJ.qJump(TAG.G9CTF1);
		}
		else if (dssf01.£key.eq(keyModule.£f05.byteValue()))  { // F5 toggles indicator 42
			if (qRPJ.qIN.get(42).ne(Specials.ON)) {
				qRPJ.qIN.get(42).eval(Specials.ON);
			} else {
				qRPJ.qIN.get(42).eval(Specials.OFF);
			}
			qRPJ.qJump(TAG.G9CTF1);
		}
		else if (dssf01.£key.eq(keyModule.£f04.byteValue())) { // F4
			// F4 only runs the field checks, without executing anything.
			con1();
			
			qRPJ.qJump(TAG.G9CTF1);
		}
		else if (dssf01.£key.eq(keyModule.£f16.byteValue())) { // F16
			vedsrModule.£vedsm.movel("£V5E");
			vedsrModule.£vedsr();
			// Return code "1" from £vedsr raises message BAS0105 and the error indicator 60, which
			// also blocks elb1 in _main.
			if (vedsrModule.£vedrc.eq("1")) {
				dmsModule.£dmsme.movel("BAS0105");
				dmsModule.£dmsc2();
				qRPJ.qIN.get(60).eval(Specials.ON);
			}
			qRPJ.qJump(TAG.G9CTF1);
		}

		else {
			// Nessun function key
			qRPJ.qIN.get(10).eval(Specials.OFF);
		}
		
		dmsModule.£dmsc1();
		
		// F10 falls into the no-key branch, but it skips the field checks.
		if (dssf01.£key.ne(keyModule.£f10.byteValue()))  {
			con1();
		}
		
		qRPJ.qLabel(TAG.G9CTF1);

		// Whenever 60 is on, the pending message is loaded and copied to w$mesv.
		if (qRPJ.qIN.get(60).eq(Specials.ON)) {
			dmsModule.£dmsc4();
		}

		if (qRPJ.qIN.get(60).eq(Specials.ON)) {
			ufmt1.w$mesv.movel(dmsModule.£dms1m);
		}

		// The eighteen result fields are blanked on every pass, so results from an earlier run
		// never stay visible after a new key press. elb1 fills them again.
		ufmt1.w$vem1.movel(Specials.BLANKS);
		ufmt1.w$vem2.movel(Specials.BLANKS);
		ufmt1.w$vem3.movel(Specials.BLANKS);
		ufmt1.w$vem4.movel(Specials.BLANKS);
		ufmt1.w$vem5.movel(Specials.BLANKS);
		ufmt1.w$vem6.movel(Specials.BLANKS);
		ufmt1.w$vef1.movel(Specials.BLANKS);
		ufmt1.w$vef2.movel(Specials.BLANKS);
		ufmt1.w$vef3.movel(Specials.BLANKS);
		ufmt1.w$vef4.movel(Specials.BLANKS);
		ufmt1.w$vef5.movel(Specials.BLANKS);
		ufmt1.w$vef6.movel(Specials.BLANKS);
		ufmt1.w$vev1.movel(Specials.BLANKS);
		ufmt1.w$vev2.movel(Specials.BLANKS);
		ufmt1.w$vev3.movel(Specials.BLANKS);
		ufmt1.w$vev4.movel(Specials.BLANKS);
		ufmt1.w$vev5.movel(Specials.BLANKS);
		ufmt1.w$vev6.movel(Specials.BLANKS);
	}
	
	
	/**
	 * Validates and decodes the input. It stops early at G9CON1 when indicator 36 is on, which
	 * happens when the function is blank or a scan of the first character of the function or
	 * method turns it on.
	 */
	public void con1() {
		// Checks and decodes the input fields
				
		if (mdvto.w$funz.eq(Specials.BLANK)) {
			qRPJ.qIN.get(36).eval(Specials.ON);
		} else {
			qRPJ.qIN.get(36).eval(Specials.OFF);
		}
		if (qRPJ.qIN.get(36).eq(Specials.OFF)) {
			scanField.movel(mdvto.w$funz);
		}
		
		if (qRPJ.qIN.get(36).eq(Specials.OFF)) {
			qRPJ.qBox("?!/").qScan(scanField, qRPJ.qIN.get(36));
		}
		if (qRPJ.qIN.get(36).eq(Specials.OFF)) {
			scanField.movel(mdvto.w$meto);
		}
		if (qRPJ.qIN.get(36).eq(Specials.OFF)) {
			qRPJ.qBox("?!/").qScan(scanField, qRPJ.qIN.get(36));
		}
		if (qRPJ.qIN.get(36).eq(Specials.ON)) {
			qRPJ.qJump(TAG.G9CON1);
		}
		
		
		// For functions other than WRI and DEL, each code is decoded in turn and replaced by its
		// normalised value, and its description goes into the matching w£ field. The document
		// number is decoded under the chosen document type, and the entity code under the entity
		// type, so the order of the four steps matters.
		if (mdvto.w$funz.ne("WRI") && mdvto.w$funz.ne("DEL")) {
			qRPJ.qIN.get(77).eval(Specials.OFF);
			decModule.£dectp.movel("TA", true);
			decModule.£decpa.movel("V5D", true);
			decModule.£deccd.movel(mdvto.w$5ftd, true);
			decModule.£dec();
			mdvto.w$5ftd.movel(decModule.£deccd);
			ufmt1.w£5ftd.movel(decModule.£decde);
			// The indicator number handed to £decer identifies the field: 63 for document type, 64
			// for document number, 65 for entity type and 66 for entity code.
			decModule.£deci1.eval(63);
			decModule.£decer();
			decModule.£dectp.movel("DO", true);
			decModule.£decpa.movel(mdvto.w$5ftd, true);
			decModule.£deccd.movel(mdvto.w$5fnd, true);
			decModule.£dec();
			mdvto.w$5fnd.movel(decModule.£deccd);
			ufmt1.w£5fnd.movel(decModule.£decde);
			decModule.£deci1.eval(64);
			decModule.£decer();
			decModule.£dectp.movel("TA", true);
			decModule.£decpa.movel("BRE", true);
			decModule.£deccd.movel(mdvto.w$tien, true);
			decModule.£dec();
			mdvto.w$tien.movel(decModule.£deccd);
			ufmt1.w£tien.movel(decModule.£decde);
			decModule.£deci1.eval(65);
			decModule.£decer();
			decModule.£dectp.movel("CN", true);
			decModule.£decpa.movel(mdvto.w$tien, true);
			decModule.£deccd.movel(mdvto.w$coen, true);
			decModule.£dec();
			mdvto.w$coen.movel(decModule.£deccd);
			ufmt1.w£coen.movel(decModule.£decde);

			decModule.£deci1.eval(66);
			decModule.£decer();
			// Reads the document by its type and number. When indicator 50 comes back on, the
			// error indicator 60 and both document field indicators are set, with message BAS0001.
			v5tdocr.chain(new QBufferedData[] { mdvto.w$5ftd, mdvto.w$5fnd }, qRPJ.qIN.get(50));
			if (qRPJ.qIN.get(50).eq(Specials.ON)) {
				qRPJ.qIN.get(60).eval(Specials.ON);
				qRPJ.qIN.get(63).eval(Specials.ON);
				qRPJ.qIN.get(64).eval(Specials.ON);
				dmsModule.£dmsme.movel("BAS0001");
				dmsModule.£dmsc2();
			}
				
		} else {
			// WRI or DEL

			mdvto.w$5ftd.clear();
			// For WRI and DEL only the document number is kept. The other codes and their
			// descriptions are cleared, and indicator 77 is set on.
			ufmt1.w£5ftd.clear();
			mdvto.w$tien.clear();
			ufmt1.w£tien.clear();
			mdvto.w$coen.clear();
			ufmt1.w£coen.clear();
			qRPJ.qIN.get(77).eval(Specials.ON);
			
			ie4Module.£ie4pr.movel(mdvto.w$5fnd, true);
			ie4Module.£ie4();

			// Indicator 35 being off after £ie4 means the number is accepted and its normalised
			// value and description are copied back. Otherwise field 64 is flagged with the same
			// BAS0001 message.
			if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
				mdvto.w$5fnd.movel(ie4Module.£ie4pr);
				ufmt1.w£5fnd.movel(ie4Module.£ie4de);

			} else {
				qRPJ.qIN.get(64).eval(Specials.ON);
				qRPJ.qIN.get(60).eval(Specials.ON);
				dmsModule.£dmsme.movel("BAS0001");
				dmsModule.£dmsc2();
			}

		}
		
		qRPJ.qLabel(TAG.G9CON1);
	}


	/**
	 * Executes the test. It loads the document key into the record fields, runs £v5e w$nues times
	 * between two timing calls, then copies function, method, result codes and the three six-entry
	 * result arrays to the screen.
	 */
	public void elb1() {
		// Processing function key: ENTER

		v5tdoc.tçtcdf.movel(mdvto.w$tien);
		v5tdoc.tçcodf.movel(mdvto.w$coen);
		v5tdoc.tçtdoc.movel(mdvto.w$5ftd);
		v5tdoc.tçndoc.movel(mdvto.w$5fnd);
		// The repeat count doubles as the timing count, so £tim skips timing for a single run.
		timne.eval(tstv5e0v.get().w$nues);
		
		£tim();

		elbCounter.eval(1);
		
		// Runs the V5E routine once per requested execution
		while(qRPJ.qRunnable() && elbCounter.le(tstv5e0v.get().w$nues)) {
			
			// Function and method are reloaded from mdvto before each run, so every iteration
			// starts from the same input even if £v5e changes them. For example, w$nues 3 makes
			// the counter take the values 1, 2 and 3, giving three runs, and the loop stops at 4.
			v5eModule.£v5efu.movel(mdvto.w$funz, true);
			v5eModule.£v5eme.movel(mdvto.w$meto, true);
			
			v5eModule.£v5e();
			
			elbCounter.plus(1);
		}

		£tim();
		
		// The values left by the last run go back into mdvto, so any change made by £v5e shows up
		// on the next screen.
		mdvto.w$funz.movel(v5eModule.£v5efu);
		mdvto.w$meto.movel(v5eModule.£v5eme);
		ufmt1.w$5ffi.movel(v5eModule.£v5efi);
		ufmt1.w$5fms.movel(v5eModule.£v5ems);
		ufmt1.w$5fcm.movel(v5eModule.£v5ecm);
		
		ufmt1.w$5f35.movel(v5eModule.£v5e35);
		ufmt1.w$5f36.movel(v5eModule.£v5e36);
		
		ufmt1.w$vem1.movel((QBufferedElement)v5eModule.£5em.get(1));
		ufmt1.w$vem2.movel((QBufferedElement)v5eModule.£5em.get(2));
		ufmt1.w$vem3.movel((QBufferedElement)v5eModule.£5em.get(3));
		ufmt1.w$vem4.movel((QBufferedElement)v5eModule.£5em.get(4));
		ufmt1.w$vem5.movel((QBufferedElement)v5eModule.£5em.get(5));
		ufmt1.w$vem6.movel((QBufferedElement)v5eModule.£5em.get(6));
		
		ufmt1.w$vef1.movel((QBufferedElement)v5eModule.£5ef.get(1));
		ufmt1.w$vef2.movel((QBufferedElement)v5eModule.£5ef.get(2));
		ufmt1.w$vef3.movel((QBufferedElement)v5eModule.£5ef.get(3));
		ufmt1.w$vef4.movel((QBufferedElement)v5eModule.£5ef.get(4));
		ufmt1.w$vef5.movel((QBufferedElement)v5eModule.£5ef.get(5));
		ufmt1.w$vef6.movel((QBufferedElement)v5eModule.£5ef.get(6));
		
		ufmt1.w$vev1.movel((QBufferedElement)v5eModule.£5ev.get(1));
		ufmt1.w$vev2.movel((QBufferedElement)v5eModule.£5ev.get(2));
		ufmt1.w$vev3.movel((QBufferedElement)v5eModule.£5ev.get(3));
		ufmt1.w$vev4.movel((QBufferedElement)v5eModule.£5ev.get(4));
		ufmt1.w$vev5.movel((QBufferedElement)v5eModule.£5ev.get(5));
		ufmt1.w$vev6.movel((QBufferedElement)v5eModule.£5ev.get(6));
		
		// A non-blank message id from £v5e is sent with its file, retrieved into w$mesv, and
		// marked with indicator 60. The message area is reset before and after, so no other
		// message is mixed in.
		if (v5eModule.£v5ems.ne(Specials.BLANK)) {
			dmsModule.£dmsc1();
			dmsModule.£dmsme.movel(v5eModule.£v5ems);
			dmsModule.£dmsfi.movel(v5eModule.£v5efi);
			dmsModule.£dmsc2();
			dmsModule.£dmsc4();
			qRPJ.qIN.get(60).eval(Specials.ON);
			ufmt1.w$mesv.movel(dmsModule.£dms1m);
			dmsModule.£dmsc1();
		}
	}

	/**
	 * Prepares the UIA area with the display file name; the display file is opened here only when
	 * the job type is "I".
	 */
	public void £inizi() {
		uiaModule.£uia00();
		uiaModule.£uiads.£uiafi.movel("TSTV5E0V", true);
		uiaModule.£uiads.£uialv.eval("01050919112016");
		if (muModule.£inzds.£inzjt.eq("I")) {
			tstv5e0v.open();
		}
	}

	public static class DSSF01 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;
	}

	/**
	 * Code fields ending in "00" mirror mdvto, and each w£ field holds the decoded description of
	 * the code before it. Each group of w$vem, w$vef and w$vev holds one of the six result entries
	 * from £v5e.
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

		@DataDef(length = 3)
		public QCharacter w$5ftd00;

		@DataDef(length = 35)
		public QCharacter w£5ftd;

		@DataDef(length = 10)
		public QCharacter w$5fnd00;

		@DataDef(length = 35)
		public QCharacter w£5fnd;

		@DataDef(length = 3)
		public QCharacter w$tien00;

		@DataDef(length = 35)
		public QCharacter w£tien;

		@DataDef(length = 15)
		public QCharacter w$coen00;

		@DataDef(length = 35)
		public QCharacter w£coen;

		@DataDef(length = 7)
		public QCharacter w$vem1;

		@DataDef(length = 10)
		public QCharacter w$vef1;

		@DataDef(length = 50)
		public QCharacter w$vev1;

		@DataDef(length = 7)
		public QCharacter w$vem2;

		@DataDef(length = 10)
		public QCharacter w$vef2;

		@DataDef(length = 50)
		public QCharacter w$vev2;

		@DataDef(length = 7)
		public QCharacter w$vem3;

		@DataDef(length = 10)
		public QCharacter w$vef3;

		@DataDef(length = 50)
		public QCharacter w$vev3;

		@DataDef(length = 7)
		public QCharacter w$vem4;

		@DataDef(length = 10)
		public QCharacter w$vef4;

		@DataDef(length = 50)
		public QCharacter w$vev4;

		@DataDef(length = 7)
		public QCharacter w$vem5;

		@DataDef(length = 10)
		public QCharacter w$vef5;

		@DataDef(length = 50)
		public QCharacter w$vev5;

		@DataDef(length = 7)
		public QCharacter w$vem6;

		@DataDef(length = 10)
		public QCharacter w$vef6;

		@DataDef(length = 50)
		public QCharacter w$vev6;

		@DataDef(length = 7)
		public QCharacter w$5fms;

		@DataDef(length = 10)
		public QCharacter w$5ffi;

		@DataDef(length = 2)
		public QCharacter w$5fcm;

		@DataDef(length = 1)
		public QCharacter w$5f35;

		@DataDef(length = 1)
		public QCharacter w$5f36;

		/**
		 * Repeat count as exchanged with the UIA module; it is copied to and from the display's
		 * w$nues.
		 */
		@DataDef(precision = 6)
		public QDecimal w$nues00;

		@DataDef(length = 76)
		public QCharacter w$mesv;

		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;

	}

	/**
	 * Fixed layout of the start of the shared area: function 1-10, method 11-20, document type
	 * 21-23, number 24-33, entity type 34-36 and entity code 37-51, each position being the
	 * previous one plus its length.
	 */
	public static class ua3MDVTO extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 10)
		@Overlay(position = 1)
		public QCharacter w$funz;

		@DataDef(length = 10)
		@Overlay(position = 11)
		public QCharacter w$meto;

		@DataDef(length = 3)
		@Overlay(position = 21)
		public QCharacter w$5ftd;

		@DataDef(length = 10)
		@Overlay(position = 24)
		public QCharacter w$5fnd;

		@DataDef(length = 3)
		@Overlay(position = 34)
		public QCharacter w$tien;

		@DataDef(length = 15)
		@Overlay(position = 37)
		public QCharacter w$coen;
	}

	public static class ua3MDVT2 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}

	public static class ua3MDVT1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}

}
