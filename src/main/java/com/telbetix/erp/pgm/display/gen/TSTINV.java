/*
 * Runs an interactive screen for checking the invoice date routines. `_main` calls `£uimdv`,
 * validates once with `ctf1`, then loops. Each pass either shows `fmt1` directly or exchanges it
 * through `uiaModule`, copying fields between `screenFormat1`, `mdvRecordTo` and the display
 * record in both directions. The loop ends on the `£f03` or `£f12` key. A non-blank `w$risc` calls
 * `B£MDV5`; otherwise `ctf1` re-checks the input, and `elb1` runs the conversion modules when
 * indicators 10 and 60 are both off. Indicators shared through `programSupport.qIN` carry command,
 * error and mode state between the methods.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.XX.gen.TSTINV0V;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3INVDA;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.Bua3.gen.ua3VEDSR;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3INVD8;
import com.telbetix.erp.module.XX.gen.ua3KEY;
import com.telbetix.erp.module.XX.gen.ua3MDV;

import javax.inject.Inject;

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

@Program(name="TSTINV")
public class TSTINV extends RPJProgram  {

	private static final long serialVersionUID = 1L;
	@Inject private RPJProgramSupport programSupport;
	@Inject private RPJDisplaySupport displaySupport;
	@Inject protected ua3MUB muModule;
	@Inject private ua3Bua3 bModule;
	@Inject private ua3DMS messageModule;
	@Inject private ua3KEY keyModule;
	@Inject private ua3UIA uiaModule;
	@Inject private ua3INVD8 invoice8Module;
	@Inject private ua3INVDA invoiceDaModule;
	@Inject protected ua3MDV mdvModule;
	@Inject private ua3RITES ritesModule;
	@Inject private ua3VEDSR vedsrModule;
	
	@FileDef(userOpen=true, info="dssf01")
	protected QDisplay<TSTINV0V> tstinv0v;
	
	@DataDef(length=10, value="TSTINV    ")
	private QCharacter programName;
	
	@DataDef(length=10, value="SMEUTI    ")
	private QCharacter userProfile;

	/**
	 * Feedback area named by the display file's `info` attribute; only the `£key` byte at position
	 * 369 is read, to learn which key ended the last screen exchange.
	 */
	private DSSF01 dssf01;
	
	@DataDef(initialized=true)
	private ua3UFMT1 screenFormat1;
	private MEDAV00F medav;
	
	/**
	 * Holds the 300-byte record that `con1` validates and `elb1` feeds to the invoice modules;
	 * `B£MDV5` also receives the whole of it.
	 */
	@DataDef(initialized=true, length=300)
	@Overlay(name = "£mdvto")
	private ua3MDVTO mdvRecordTo;
	
	@DataDef(initialized=true, length=300)
	private ua3MDVT2 mdvRecordT2;
	
	@DataDef(initialized=true, length=300)
	private ua3MDVT1 mdvRecordT1;
	
	/**
	 * Set to "££FINE" by `ctf1` only when navigation turned on LR; each caller clears it before
	 * calling `ctf1` and jumps to the end label when it is set.
	 */
	@DataDef(length=10)
	private QCharacter gotoTarget;
	
	/**
	 * Counts `elb1` passes from 1 up to `w$nues`.
	 */
	@DataDef(precision=11, packed=true)
	private QDecimal innerCounter;
	
	/**
	 * Last `w$meto` value seen by `con1`; a difference turns on indicator 10, so `elb1` is skipped
	 * on the pass where the method changes.
	 */
	@DataDef(length=1)
	private QCharacter olmeto;
	
	@DataDef(length=20)
	private QCharacter indicatorBuffer;
	
	@DataDef(length=30)
	private QCharacter ritds;
	
	@DataDef(length=2)
	private QCharacter rittp;
	
	@DataDef(length=5)
	private QCharacter ritst;
	
	@DataDef(length=15)
	private QCharacter ritel;
	
	@DataDef(length=1)
	private QCharacter ritma;
	
	@DataDef(length=1)
	private QCharacter ritrs;
	
	@DataDef(length=10)
	private QCharacter ritpg;
	
	/**
	 * Receive the two one-digit results of the program called in `£ritsm`, which are then moved
	 * into indicators 35 and 36.
	 */
	@DataDef(precision=1, packed=true)
	private QDecimal flag35;
	
	@DataDef(precision=1, packed=true)
	private QDecimal flag36;
	
	@DataDef(length=100)
	private QCharacter ritli;
	
	@DataDef(length=100)
	private QCharacter ritpa;
	
	@DataDef(length=200)
	private QCharacter ritlu;
	
	@DataDef(length=20)
	private QCharacter ritfl;
	
	@DataDef(length=10)
	private QCharacter ritfu;
	
	@DataDef(length=10)
	private QCharacter ritme;
	
	@DataDef(length=10)
	private QCharacter ritam;
	
	@DataDef(length=10)
	private QCharacter ritco;
	
	@DataDef(precision=9, packed=true)
	private QDecimal ritri;
	
	@DataDef(precision=9, packed=true)
	private QDecimal ritro;
	
	@DataDef(length=7)
	private QCharacter ritms;
	
	@DataDef(length=10)
	private QCharacter ritfi;
	
	@DataDef(length=45)
	private QCharacter ritva;
	
	@DataDef(length=2)
	private QCharacter ritcm;
	
	@DataDef(precision=8, packed=true)
	private QDecimal ritdt;
	
	@DataDef(length=1)
	private QCharacter ritta;
	
	@DataDef(length=1)
	private QCharacter ritlc;
	
	@DataDef(length=10)
	private QCharacter navaz;
	
	@DataDef(length=7)
	private QCharacter navrc;
	
	@DataDef(precision=6, packed=true)
	private QDecimal timne;
	
	/**
	 * Starts at 1 before the loop and grows by one at the end of each pass.
	 */
	@DataDef(precision=11, packed=true)
	private QDecimal loopCounter;
	
	@DataDef(length=10)
	private QCharacter pdsName;
	
	@DataDef(length=1)
	private QCharacter indicator35;
	/**
	 * `££FINE` labels the program end in `_main`; `G9CTF1` labels the tail of `ctf1`, where an
	 * error message is fetched.
	 */
	public static enum TAG {££FINE, G9CTF1}

	@Main
	public void _main() {

		gotoTarget.clear();
		£uimdv();

		gotoTarget.clear();
		// The first check runs before any screen is shown, so `w$nues` gets its default and
		// `olmeto` its first value.
		ctf1();

		if(gotoTarget.eq("££FINE")) {
			programSupport.qJump(TAG.££FINE);
		}

		// Clears error indicators 60-79 left by the first check, so the first screen opens without
		// error highlights.
		£ofv();
		loopCounter.eval(1);

		while(programSupport.qRunnable()) {

			// In any mode other than "L", the display file shows the format directly; in "L" mode
			// the same fields are passed through the UIA data structure.
			if(muModule.£inzds.£inzjt.ne("L")) {

				tstinv0v.get().fmt1.show();
			}
			else {

				// Fields are copied into `screenFormat1` before `£uia` and copied back after it,
				// so values typed on the screen reach `mdvRecordTo` and the display record.
				uiaModule.£uiads.£uiaks.eval("                    ");  // Assegna la key list
				uiaModule.£uiads.£uiaid.movel("FMT1", true);  // Assegna il formato dello screen
				uiaModule.£uiads.£uiatf.movel("R", true); 
				screenFormat1.£rasdi00.movel(bModule.b£1$ds.£rasdi);
				screenFormat1.w$dain00.movel(mdvRecordTo.w$dain);
				screenFormat1.w$daib00.movel(mdvRecordTo.w$daib);
				screenFormat1.w$form00.movel(mdvRecordTo.w$form);
				screenFormat1.w$invf00.movel(mdvRecordTo.w$invf);
				screenFormat1.w$daou00.movel(tstinv0v.get().w$daou);
				screenFormat1.w$dao600.movel(tstinv0v.get().w$dao6);
				screenFormat1.w$nues00.movel(tstinv0v.get().w$nues);
				uiaModule.£uiads.£uiad1.movel(screenFormat1, true);  // Copia il DataStruct nel DS UIA
				uiaModule.£uiads.£uiaop.movel("EXFMT", true);  // Assegna l\'operativa
				uiaModule.£uia();
				screenFormat1.movel(uiaModule.£uiads.£uiad1, true);  // Copia il DS UIA nel Data Struct
				bModule.b£1$ds.£rasdi.movel(screenFormat1.£rasdi00);
				mdvRecordTo.w$dain.movel(screenFormat1.w$dain00);
				mdvRecordTo.w$daib.movel(screenFormat1.w$daib00);
				mdvRecordTo.w$form.movel(screenFormat1.w$form00);
				mdvRecordTo.w$invf.movel(screenFormat1.w$invf00);
				tstinv0v.get().w$daou.movel(screenFormat1.w$daou00);
				tstinv0v.get().w$dao6.movel(screenFormat1.w$dao600);
				tstinv0v.get().w$nues.movel(screenFormat1.w$nues00);
			}

			// Leaves the loop before any checking, so `£uimdv` and LR still run after it.
			if(dssf01.£key.eq(keyModule.£f03.byteValue()) || dssf01.£key.eq(keyModule.£f12.byteValue()))break;

			// A non-blank request goes to `B£MDV5` together with the record; blanking it
			// afterwards stops the next pass from repeating the call.
			if(screenFormat1.w$risc.ne(Specials.BLANKS)) {

				pdsName.eval(muModule.£mu_£pds_1.£pdsnp);
				programSupport.qCall("B£MDV5", new QData[] {pdsName, screenFormat1.w$risc, mdvRecordTo, indicator35});
				screenFormat1.w$risc.movel(Specials.BLANKS);
			}
			else {

				gotoTarget.clear();
				ctf1();

				if(gotoTarget.eq("££FINE")) {
					programSupport.qJump(TAG.££FINE);break;
				}

				// Indicator 10 marks a command key or method change handled by `ctf1`, and 60
				// marks an error; the conversion runs only when both are off.
				if(programSupport.qIN.get(10).eq(Specials.OFF) && programSupport.qIN.get(60).eq(Specials.OFF)) {
					elb1();
				}
			}
			loopCounter.plus(1);
		}

		£uimdv();
		programSupport.qINLR.eval(Specials.ON);

		// * FINE PROGRAMMA
		programSupport.qLabel(TAG.££FINE);

		// The closing `£uia` call with type "L" happens only in "L" mode and when `£uiano` is not
		// "1".
		if(programSupport.qINLR.eq(Specials.ON) && muModule.£inzds.£inzjt.eq("L") && uiaModule.£uiano.ne("1")) {

			if(programSupport.qINLR.eq(Specials.ON)) {
				uiaModule.£uiads.£uiatf.movel("L", true);
			}

			if(programSupport.qINLR.eq(Specials.ON)) {
				uiaModule.£uia();
			}
			programSupport.qINLR.eq(Specials.ON);
		}
	}

	public void £uimdv() {

		mdvModule.£mdvpv.ne(0);
		mdvModule.£mdv();
	}

	public void ctf1() {

		// A count of 0 becomes 1, so `elb1` always runs at least one conversion.
		if(tstinv0v.get().w$nues.eq(0)) {
			tstinv0v.get().w$nues.eval(1);
		}

		£ofv();
		programSupport.qIN.get(10).eval(Specials.OFF);

		// Every command-key branch turns on indicator 10 and jumps to `G9CTF1`, which skips the
		// later branches and the `con1` checks.
		if(dssf01.£key.eq(keyModule.£f22.byteValue())) {

			messageModule.£dmsc3();
			programSupport.qIN.get(10).eval(Specials.ON);
			programSupport.qJump(TAG.G9CTF1);
		}

		if(dssf01.£key.eq(keyModule.£f02.byteValue())) {

			// When `£nav` ends with LR on, the method returns at once, bypassing the `G9CTF1`
			// tail, and `_main` jumps to the end.
			£nav();

			if(programSupport.qINLR.eq(Specials.ON)) {
				gotoTarget.eval("££FINE");return;
			}

			programSupport.qIN.get(10).eval(Specials.ON);
			programSupport.qJump(TAG.G9CTF1);
		}

		if(dssf01.£key.eq(keyModule.£f04.byteValue())) {

			con1();
			programSupport.qIN.get(10).eval(Specials.ON);
			programSupport.qJump(TAG.G9CTF1);
		}

		if(dssf01.£key.eq(keyModule.£f05.byteValue())) {

			// `£f05` toggles indicator 42: off becomes on, on becomes off.
			if(programSupport.qIN.get(42).ne(Specials.ON)) {
				programSupport.qIN.get(42).eval(Specials.ON);
			}
			else {
				programSupport.qIN.get(42).eval(Specials.OFF);
			}

			programSupport.qIN.get(10).eval(Specials.ON);
			programSupport.qJump(TAG.G9CTF1);
		}

		if(dssf01.£key.eq(keyModule.£f16.byteValue())) {

			// Method "2" selects `£INVDA` as the routine name for `£vedsr`, any other value
			// `£INVD8`; a return code "1" queues message BAS0105 and sets error indicator 60.
			if(screenFormat1.w$meto.eq("2")) {
				vedsrModule.£vedsm.movel("£INVDA", true);
			}
			else {
				vedsrModule.£vedsm.movel("£INVD8", true);
			}

			vedsrModule.£vedsr();

			if(vedsrModule.£vedrc.eq("1")) {

				messageModule.£dmsme.movel("BAS0105");
				messageModule.£dmsc2();
				programSupport.qIN.get(60).eval(Specials.ON);
			}

			programSupport.qIN.get(10).eval(Specials.ON);
			programSupport.qJump(TAG.G9CTF1);
		}

		messageModule.£dmsc1();

		// The `£f10` key skips the field checks in `con1`.
		if(dssf01.£key.ne(keyModule.£f10.byteValue())) {
			con1();
		}

		programSupport.qLabel(TAG.G9CTF1);

		// When an error is flagged, the message text is fetched and placed in `w$mesv` for
		// display.
		if(programSupport.qIN.get(60).eq(Specials.ON)) {
			messageModule.£dmsc4();
		}

		if(programSupport.qIN.get(60).eq(Specials.ON)) {
			screenFormat1.w$mesv.movel(messageModule.£dms1m);
		}
	}

	/**
	 * Resets the UIA area, names the display file for it, and opens the display file only in "I"
	 * mode.
	 */
	public void £inizi() {

		uiaModule.£uia00();
		uiaModule.£uiads.£uiafi.movel("TSTINV0V", true);
		uiaModule.£uiads.£uialv.eval("01014519112016");
		
		if(muModule.£inzds.£inzjt.eq("I")) {
			tstinv0v.open();
		}
	}

	/**
	 * Runs the selected conversion `w$nues` times on the same inputs, for example three calls when
	 * `w$nues` is 3. Each pass overwrites `w$daou`, so only the last result remains. `£tim` is
	 * called before and after the loop with `timne` set to the count.
	 */
	public void elb1() {

		timne.eval(tstinv0v.get().w$nues);
		£tim();
		innerCounter.eval(1);
		
		while(programSupport.qRunnable() && innerCounter.le(tstinv0v.get().w$nues)) {

			invoice8Module.£invtp.movel(mdvRecordTo.w$form);
			invoice8Module.£invfd.movel(mdvRecordTo.w$invf);

			// Method "2" converts `w$daib` through `£invda` and sets only `w$daou`; any other
			// method converts `w$dain` through `£invd8` and also sets `w$dao6`.
			if(screenFormat1.w$meto.eq("2")) {

				invoiceDaModule.£data.eval(mdvRecordTo.w$daib);
				invoiceDaModule.£invda();
				tstinv0v.get().w$daou.eval(invoiceDaModule.£data);
			}
			else {

				invoice8Module.£dat8.eval(mdvRecordTo.w$dain);
				invoice8Module.£invd8();
				tstinv0v.get().w$daou.eval(invoice8Module.£dat8);
				tstinv0v.get().w$dao6.eval(invoice8Module.£dat6);
			}

			innerCounter.plus(1);
		}
		
		£tim();
	}

	/**
	 * Checks the screen input. Each failure queues BAS0002, sets indicator 60, and sets a field
	 * indicator: 61 for the date, 62 for the form, 69 for the method. For example, method "1" with
	 * `w$dain` all zeros sets 60 and 61.
	 */
	public void con1() {

		if(screenFormat1.w$meto.ne(olmeto)) {

			olmeto.movel(screenFormat1.w$meto);
			programSupport.qIN.get(10).eval(Specials.ON);
		}

		screenFormat1.w£b£2.movel(bModule.b£2$ds.££b£2m);

		// Indicator 43 records method "2" and decides which date field must be non-zero.
		if(screenFormat1.w$meto.eq("2")) {
			programSupport.qIN.get(43).eval(Specials.ON);
		}
		else {
			programSupport.qIN.get(43).eval(Specials.OFF);
		}

		if(mdvRecordTo.w$dain.eq(Specials.ZEROS) && programSupport.qIN.get(43).eq(Specials.OFF)) {

			messageModule.£dmsme.movel("BAS0002");
			messageModule.£dmsc2();
			programSupport.qIN.get(60).eval(Specials.ON);
			programSupport.qIN.get(61).eval(Specials.ON);
		}

		if(mdvRecordTo.w$daib.eq(Specials.ZEROS) && programSupport.qIN.get(43).eq(Specials.ON)) {

			messageModule.£dmsme.movel("BAS0002");
			messageModule.£dmsc2();
			programSupport.qIN.get(60).eval(Specials.ON);
			programSupport.qIN.get(61).eval(Specials.ON);
		}

		// The form is accepted only as "AG", "GA" or two blanks.
		if(mdvRecordTo.w$form.ne("AG") && mdvRecordTo.w$form.ne("GA") && mdvRecordTo.w$form.ne("  ")) {

			messageModule.£dmsme.movel("BAS0002");
			messageModule.£dmsc2();
			programSupport.qIN.get(60).eval(Specials.ON);
			programSupport.qIN.get(62).eval(Specials.ON);
		}

		if(screenFormat1.w$meto.ne("1") && screenFormat1.w$meto.ne("2")) {

			messageModule.£dmsme.movel("BAS0002");
			messageModule.£dmsc2();
			programSupport.qIN.get(60).eval(Specials.ON);
			programSupport.qIN.get(69).eval(Specials.ON);
		}
	}
	
	/**
	 * Moves twenty "0" characters into the indicator array starting at 60, which turns off 60
	 * through 79.
	 */
	public void £ofv() {

		// Switches off indicators 60-79
		indicatorBuffer.move(programSupport.qAll("0"));
		programSupport.qIN.movea(60, indicatorBuffer);
	}

	/**
	 * Fills in defaults for the ambient, context and date, then calls a program named by `ritpg`.
	 * When `ritma` is blank, the name is built from "B£AR10" with `ritlc` appended; otherwise it
	 * is "B£AR10A".
	 */
	public void £ritsm() {

		if(muModule.££atco.ne("")) {

			if(ritam.eq(Specials.BLANK)) {
				ritam.eval(muModule.££ambi);
			}

			if(ritco.eq("")) {
				ritco.movel(muModule.££cont);
			}

			if(ritdt.eq(0)) {
				ritdt.movel(muModule.££date);
			}
		}

		if(ritam.eq(Specials.BLANK)) {
			ritam.eval(muModule.£mu_£pds_1.£pdsnp);
		}

		programSupport.qIN.get(35).eval(Specials.OFF);
		programSupport.qIN.get(36).eval(Specials.OFF);
		ritds.movel(Specials.BLANKS);

		if(programSupport.qBox("A").eq("B")) {

			rittp.movel(rittp);
			ritst.movel(ritst);
			ritel.movel(ritel);
			ritma.movel(ritma);
			ritrs.movel(ritrs);
		}

		ritpg.move(Specials.BLANKS);
		
		if(ritma.eq(" ")) {

			ritpg.movel("B£AR10 ");
			ritpg.cat(ritlc, 0);
		}
		else {
			ritpg.movel("B£AR10A");
		}

		flag35.eval(0);
		flag36.eval(0);
		programSupport.qCall(ritpg.s(), new QData[] {ritst, ritel, ritds, flag35, flag36, ritma, ritrs, ritli, ritpa, ritlu, ritfl, ritfu, ritme, ritam, ritco, ritri, ritro, ritms, ritfi, ritva, ritcm, ritdt, ritta});
		// Clearing `ritlc`, `ritco` and `ritdt` after the call lets the next call take fresh
		// defaults.
		ritlc.movel(Specials.BLANKS);
		programSupport.qIN.get(35).move(flag35);
		programSupport.qIN.get(36).move(flag36);
		ritco.clear();
		ritdt.clear();
	}

	/**
	 * `navaz` defaults to `£pdsnp`. `B£NAV0` is called only when `qINKB` is on. When `££b£2j` is
	 * "1`", the call also receives indicator 35; otherwise 35 is turned off first.
	 */
	public void £nav() {

		// * Alimenta il parametro di ritorno
		if(navaz.eq(Specials.BLANKS)) {
			navaz.movel(muModule.£mu_£pds_1.£pdsnp);
		}

		// * Naviga
		if(bModule.b£2$ds.££b£2j.eq("1")) {

			if(displaySupport.qINKB.eq(Specials.ON)) {

				navrc.eval(Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[] {navaz, navrc}, programSupport.qIN.get(35));
			}
		}
		else {

			programSupport.qIN.get(35).eval(Specials.OFF);

			if(displaySupport.qINKB.eq(Specials.ON)) {

				navrc.eval(Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[] {navaz, navrc});
			}
		}
	}

	/**
	 * Does nothing when `timne` is 1. Otherwise it calls `B£TIM0` with the same indicator rule as
	 * `£nav`, using indicator 37.
	 */
	public void £tim() {

		if(timne.ne(1)) {

			if(bModule.b£2$ds.££b£2j.eq("1")) {
				programSupport.qCall("B£TIM0", new QData[] {timne}, programSupport.qIN.get(37));
			}
			else {

				programSupport.qIN.get(37).eval(Specials.OFF);
				programSupport.qCall("B£TIM0", new QData[] {timne});
			}
		}
	}
	
	public static class DSSF01 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@Overlay(position=369)
		@DataDef(length=1)
		public QCharacter £key;
	}
	
	/**
	 * Buffer for the `FMT1` screen format exchanged with the UIA data structure; the fields ending
	 * in 00 mirror the record and display fields copied in `_main`.
	 */
	public static class ua3UFMT1 extends QDataStructWrapper {
		
		private static final long serialVersionUID = 1L;

		@DataDef(length=15)
		public QCharacter £rasdi00;
		
		@DataDef(length=8)
		public QCharacter w$risc;
		
		@DataDef(length=1)
		public QCharacter w$meto;
		
		@DataDef(precision=8)
		public QDecimal w$dain00;
		
		@DataDef(precision=6)
		public QDecimal w$daib00;
		
		@DataDef(length=2)
		public QCharacter w$form00;
		
		@DataDef(length=1)
		public QCharacter w$invf00;
		
		@DataDef(precision=8)
		public QDecimal w$daou00;
		
		@DataDef(precision=6)
		public QDecimal w$dao600;
		
		@DataDef(length=1)
		public QCharacter w£b£2;
		
		@DataDef(precision=6)
		public QDecimal w$nues00;
		
		@DataDef(length=76)
		public QCharacter w$mesv;
		
		@Overlay(position=2499)
		@DataDef(length=1)
		public QCharacter $uinzbfh;
	}
	
	/**
	 * Fixed layout inside the 300-byte record: `w$dain` starts at byte 1, `w$form` at 9, `w$daib`
	 * at 11 and `w$invf` at 17.
	 */
	public static class ua3MDVTO extends QDataStructWrapper {
		
		private static final long serialVersionUID = 1L;

		@Overlay(position=1)
		@DataDef(precision=8)
		public QDecimal w$dain;
		
		@Overlay(position=9)
		@DataDef(length=2)
		public QCharacter w$form;
		
		@Overlay(position=11)
		@DataDef(precision=6)
		public QDecimal w$daib;
		
		@Overlay(position=17)
		@DataDef(length=1)
		public QCharacter w$invf;
	}
	
	public static class ua3MDVT2 extends QDataStructWrapper {
		
		private static final long serialVersionUID = 1L;
		
	}
	
	public static class ua3MDVT1 extends QDataStructWrapper {
		
		private static final long serialVersionUID = 1L;
		
	}
}
