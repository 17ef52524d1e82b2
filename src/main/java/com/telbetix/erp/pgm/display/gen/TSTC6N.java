/*
 * Runs an interactive inquiry screen: record FMT1 of the TSTC6N0V display collects selection
 * fields, con1 validates and decodes them, and esefun passes them to the C6N module and writes its
 * results back to FMT1 once per requested repetition. _main drives the cycle of display, key
 * handling in ctf1 and optional execution, and ends on F03 or F12. Screen I/O takes one of two
 * paths chosen by muModule.£inzds.£inzjt: "L" routes every exchange through uiaModule by copying
 * fields into fmt1Buffer and back, and any other value uses the display file directly. The methods
 * share state through the mu1 overlay, fmt1Buffer, dateIniValue, dateEndValue and the indicator
 * array, where 10 requests a redisplay without execution and 60 marks an error message to show.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dbf.C5.gen.C5RITE0F;
import com.telbetix.erp.file.dbf.C5.gen.C5RITE0L;
import com.telbetix.erp.file.dspf.XX.gen.TSTC6N0V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3CKO;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3VEDSR;
import com.telbetix.erp.module.C5.gen.ua3C52;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3C6N;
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
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name = "TSTC6N")
public class TSTC6N extends RPJProgram {

	private static final long serialVersionUID = 1L;

		/**
		 * Labels for the qJump/qLabel pairs that model branching inside a method: a jump to G9CTF1
		 * goes to the message step at the end of ctf1, and G9CON1 marks the end of con1.
		 */
		public enum TAG {
		G9CTF1,
		G9CON1
	}

	 //	 Top module injections
	@Inject
	private RPJProgramSupport programSupport;
	/**
	 * Its qINKB indicator gates the B£NAV0 call in £nav.
	 */
	@Inject
	private RPJDisplaySupport displaySupport;
	/**
	 * £inzds.£inzjt selects the screen path: "L" sends all display operations through uiaModule,
	 * "I" makes £inizi open the display file, and any other value uses the display file directly.
	 */
	@Inject 
	protected ua3MUB muModule;
	/**
	 * b£1$ds.£rasdi travels with every uiaModule exchange; b£2$ds.££b£2i and ££b£2j steer £inizi
	 * and £nav.
	 */
	@Inject
	private ua3Bua3 bModule;
	/**
	 * Decodes a code under a type (£dectp) and parameter (£decpa): con1 loads £deccd, calls £dec,
	 * adopts the returned £deccd and description £decde when 35 is off, then calls £decer after
	 * placing an indicator number in £deci1.
	 */
	@Inject
	private ua3DEC decModule;
	@Inject
	private ua3FUN functionModule;
	/**
	 * £dmsc2 takes the message id placed in £dmsme; ctf1 copies £dms1m to the screen after £dmsc4.
	 */
	@Inject
	private ua3DMS messageModule;
	/**
	 * Performs the screen operation named in £uiads.£uiaop ("EXFMT" or "WRITE") on the record
	 * named in £uiaid, exchanging the record image through £uiad1.
	 */
	@Inject
	private ua3UIA uiaModule;
	/**
	 * Supplies the function-key codes that dssf01.£key is compared with.
	 */
	@Inject
	private ua3KEY keyModule;
	/**
	 * Used only by £iniztr to exchange the £fe0 table.
	 */
	@Inject
	private ua3Aua3B archiveBridge;

	/**
	 * Order matters: con1 runs once before the first display so initial values are decoded, then
	 * £ofv clears the message indicators. Each cycle shows FMT1, leaves on F03 or F12, lets ctf1
	 * process the key, and runs esefun only when neither a redisplay (10) nor an error (60) was
	 * flagged.
	 */
	@Main
	public void _main() {
		£uimdv();
		con1();
		£ofv();
		// Starts at 1 and grows by one at the end of each loop pass.
		iterations.eval(1);
		while (programSupport.qRunnable()) {
			// Direct path; the else branch performs the same display-and-read as an EXFMT through
			// uiaModule.
			if (muModule.£inzds.£inzjt.ne("L")) {
				tstc6n0v.get().fmt1.show();
			} else {
				// Loads the program-side values into fmt1Buffer's ...00 fields, passes the whole
				// buffer as the record image, runs EXFMT, then copies the returned image and each
				// ...00 field back, since the user's input is only available in £uiad1 after the
				// call. A field left out of either copy list would show stale data or lose the
				// user's entry.
				uiaModule.£uiads.£uiaks.eval("                    ");
				uiaModule.£uiads.£uiaid.movel("FMT1", true);
				uiaModule.£uiads.£uiatf.movel("R", true);
				fmt1Buffer.£rasdi00.movel(bModule.b£1$ds.£rasdi);
				fmt1Buffer.w$funz00.movel(mu1.w$funz);
				fmt1Buffer.w$meto00.movel(mu1.w$meto);
				fmt1Buffer.w$6naz00.movel(mu1.w$6naz);
				fmt1Buffer.w$6nan00.movel(mu1.w$6nan);
				fmt1Buffer.w$6ndi00.movel(mu1.w$6ndi);
				fmt1Buffer.w$6ndf00.movel(mu1.w$6ndf);
				fmt1Buffer.w$6ntp00.movel(mu1.w$6ntp);
				fmt1Buffer.w$6ncd00.movel(mu1.w$6ncd);
				fmt1Buffer.wç6nid00.movel(tstc6n0v.get().wç6nid);
				fmt1Buffer.wç6ntn00.movel(tstc6n0v.get().wç6ntn);
				fmt1Buffer.wç6nlc00.movel(tstc6n0v.get().wç6nlc);
				fmt1Buffer.wç6nti00.movel(tstc6n0v.get().wç6nti);
				fmt1Buffer.wç6nit00.movel(tstc6n0v.get().wç6nit);
				fmt1Buffer.wç6nt700.movel(tstc6n0v.get().wç6nt7);
				fmt1Buffer.wç6nis00.movel(tstc6n0v.get().wç6nis);
				fmt1Buffer.wç6nns00.movel(tstc6n0v.get().wç6nns);
				fmt1Buffer.wç6nno00.movel(tstc6n0v.get().wç6nno);
				fmt1Buffer.wç6nia00.movel(tstc6n0v.get().wç6nia);
				fmt1Buffer.wç6nra00.movel(tstc6n0v.get().wç6nra);
				fmt1Buffer.wç6nip00.movel(tstc6n0v.get().wç6nip);
				fmt1Buffer.wç6nrp00.movel(tstc6n0v.get().wç6nrp);
				fmt1Buffer.wç6npa00.movel(tstc6n0v.get().wç6npa);
				fmt1Buffer.w$nues00.movel(tstc6n0v.get().w$nues);
				uiaModule.£uiads.£uiad1.movel(fmt1Buffer, true);
				uiaModule.£uiads.£uiaop.movel("EXFMT", true);
				uiaModule.£uia();
				// Overwrites the whole buffer, including the w£ descriptions and w$mesv, with the
				// returned image before the individual fields are copied back.
				fmt1Buffer.movel(uiaModule.£uiads.£uiad1, true);
				bModule.b£1$ds.£rasdi.movel(fmt1Buffer.£rasdi00);
				mu1.w$funz.movel(fmt1Buffer.w$funz00);
				mu1.w$meto.movel(fmt1Buffer.w$meto00);
				mu1.w$6naz.movel(fmt1Buffer.w$6naz00);
				mu1.w$6nan.movel(fmt1Buffer.w$6nan00);
				mu1.w$6ndi.movel(fmt1Buffer.w$6ndi00);
				mu1.w$6ndf.movel(fmt1Buffer.w$6ndf00);
				mu1.w$6ntp.movel(fmt1Buffer.w$6ntp00);
				mu1.w$6ncd.movel(fmt1Buffer.w$6ncd00);
				tstc6n0v.get().wç6nid.movel(fmt1Buffer.wç6nid00);
				tstc6n0v.get().wç6ntn.movel(fmt1Buffer.wç6ntn00);
				tstc6n0v.get().wç6nlc.movel(fmt1Buffer.wç6nlc00);
				tstc6n0v.get().wç6nti.movel(fmt1Buffer.wç6nti00);
				tstc6n0v.get().wç6nit.movel(fmt1Buffer.wç6nit00);
				tstc6n0v.get().wç6nt7.movel(fmt1Buffer.wç6nt700);
				tstc6n0v.get().wç6nis.movel(fmt1Buffer.wç6nis00);
				tstc6n0v.get().wç6nns.movel(fmt1Buffer.wç6nns00);
				tstc6n0v.get().wç6nno.movel(fmt1Buffer.wç6nno00);
				tstc6n0v.get().wç6nia.movel(fmt1Buffer.wç6nia00);
				tstc6n0v.get().wç6nra.movel(fmt1Buffer.wç6nra00);
				tstc6n0v.get().wç6nip.movel(fmt1Buffer.wç6nip00);
				tstc6n0v.get().wç6nrp.movel(fmt1Buffer.wç6nrp00);
				tstc6n0v.get().wç6npa.movel(fmt1Buffer.wç6npa00);
				tstc6n0v.get().w$nues.movel(fmt1Buffer.w$nues00);
			}
			// Tested right after the read and before ctf1, so leaving skips validation and
			// execution.
			if (dssf01.£key.eq(keyModule.£f03.byteValue()) || dssf01.£key.eq(keyModule.£f12.byteValue())) {
				break;
			}
			ctf1();
			// Example: an invalid start date makes con1 set 60 and 64, so esefun is skipped and
			// the message appears on the next display.
			if (programSupport.qIN.get(10).eq(Specials.OFF) && programSupport.qIN.get(60).eq(Specials.OFF)) {
				esefun();
			}
			iterations.plus(1);
		}
		£uimdv();
		programSupport.qINLR.eval(Specials.ON);
		// LR was set on the previous line, so in effect only £inzjt "L" and £uiano not being "1"
		// decide whether uiaModule receives the closing call with £uiatf "L".
		if (programSupport.qINLR.eq(Specials.ON) && muModule.£inzds.£inzjt.eq("L") && uiaModule.£uiano.ne("1")) {
			if (programSupport.qINLR.eq(Specials.ON)) {
				uiaModule.£uiads.£uiatf.movel("L", true);
			}
			if (programSupport.qINLR.eq(Specials.ON)) {
				uiaModule.£uia();
			}
			programSupport.qINLR.eq(Specials.ON);
		}
	}

	/**
	 * Calls mdvModule.£mdv; _main invokes it before the first display and again after the loop
	 * ends.
	 */
	public void £uimdv() {
		mdvModule.£mdvpv.ne(0);
		mdvModule.£mdv();
	}

	/**
	 * Handles the key from the last read. £ofv and resetting 10 clear the previous cycle's flags.
	 * F02, F16 and F22 do their work and jump to G9CTF1, skipping £dmsc1 and con1; F04 and F05
	 * only set 10 and then fall through to £dmsc1 and con1 like any other key.
	 */
	public void ctf1() {
		£ofv();
		programSupport.qIN.get(10).eval(Specials.OFF);
		if (dssf01.£key.eq(keyModule.£f02.byteValue())) {
			£nav();
			// Setting 10 after £nav keeps _main from running esefun for this keystroke.
			programSupport.qIN.get(10).eval(Specials.ON);
			programSupport.qJump(TAG.G9CTF1);
		}
		if (dssf01.£key.eq(keyModule.£f04.byteValue())) {
			programSupport.qIN.get(10).eval(Specials.ON);
		}
		if (dssf01.£key.eq(keyModule.£f05.byteValue())) {
			// F05 toggles indicator 42, off to on or on to off, and sets 10 so the screen is
			// redisplayed without execution.
			if (programSupport.qIN.get(42).ne(Specials.ON)) {
				programSupport.qIN.get(42).eval(Specials.ON);
			} else {
				programSupport.qIN.get(42).eval(Specials.OFF);
			}
			programSupport.qIN.get(10).eval(Specials.ON);
		}
		if (dssf01.£key.eq(keyModule.£f16.byteValue())) {
			// Calls £vedsr for "£C6N"; a return code of "1" queues message BAS0105 and sets 60.
			vedsrModule.£vedsm.movel("£C6N");
			vedsrModule.£vedsr();
			if (vedsrModule.£vedrc.eq("1")) {
				messageModule.£dmsme.movel("BAS0105");
				messageModule.£dmsc2();
				programSupport.qIN.get(60).eval(Specials.ON);
			}
			programSupport.qIN.get(10).eval(Specials.ON);
			programSupport.qJump(TAG.G9CTF1);
		}
		if (dssf01.£key.eq(keyModule.£f22.byteValue())) {
			messageModule.£dmsc3();
			programSupport.qIN.get(10).eval(Specials.ON);
			programSupport.qJump(TAG.G9CTF1);
		}
		// Reached for F04, F05 and every key without its own jump.
		messageModule.£dmsc1();
		// F10 skips revalidation, so esefun runs with the values con1 stored on an earlier cycle,
		// including the numeric dates in dateIniValue and dateEndValue.
		if (dssf01.£key.ne(keyModule.£f10.byteValue())) {
			con1();
		}
		// Every jump lands here, so the message step runs whatever the key.
		programSupport.qLabel(TAG.G9CTF1);
		if (programSupport.qIN.get(60).eq(Specials.ON)) {
			messageModule.£dmsc4();
		}
		if (programSupport.qIN.get(60).eq(Specials.ON)) {
			// When 60 is off this field is not touched here.
			fmt1Buffer.w$mesv.movel(messageModule.£dms1m);
		}
	}

	@Inject 
	private ua3FEM femModule;

	protected transient QKSDataSet<C5RITE0L> c5riter;

	@Inject
	private ua3C6N c6nModule;
	
	@Inject
	private ua3C52 c52Module;
	
	@Inject
	protected ua3MDV mdvModule;
	
	@Inject
	private ua3VEDSR vedsrModule;
	
	@Inject
	private ua3CKO checkModule;
	
	@Inject
	private ua3DA8 dateConverter;
	
	/**
	 * Validates and normalizes the selection fields in place and sets error indicators for the
	 * screen. Each step follows one pattern: call a module, set 10 if it turned 36 on, then adopt
	 * its normalized value and description only while 35 is off. The per-field indicators handed
	 * to the modules are 61 to 65 and 67 to 69; 61 or 62 from the function check also raises 60.
	 */
	public void con1() {
		// A zero repetition count becomes 1, so a zero still gives one pass of esefun.
		if (tstc6n0v.get().w$nues.eq(0)) {
			tstc6n0v.get().w$nues.eval(1);
		}
		femModule.£fem$f.movel(mu1.w$funz);
		femModule.£fem$m.movel(mu1.w$meto);
		// Indicator numbers the function check is to use on error.
		femModule.£fem1.eval(61);
		femModule.£fem2.eval(62);
		femModule.£fem();
		if (programSupport.qIN.get(36).eq(Specials.ON)) {
			programSupport.qIN.get(10).eval(Specials.ON);
		}
		// Function and method come back normalized, and their descriptions go to w£funz and
		// w£meto.
		mu1.w$funz.movel(femModule.£fem$f);
		mu1.w$meto.movel(femModule.£fem$m);
		fmt1Buffer.w£funz.movel(femModule.£fem£f);
		fmt1Buffer.w£meto.movel(femModule.£fem£m);
		if (programSupport.qIN.get(61).eq(Specials.ON) || programSupport.qIN.get(62).eq(Specials.ON)) {
			programSupport.qIN.get(60).eval(Specials.ON);
		}
		decModule.£dectp.eval("AZ");
		decModule.£decpa.eval(" ");
		decModule.£deccd.eval(mu1.w$6naz);
		decModule.£dec();
		if (programSupport.qIN.get(36).eq(Specials.ON)) {
			programSupport.qIN.get(10).eval(Specials.ON);
		}
		// A blank w$6naz turns 35 on, so the blank is kept and no description is shown; a 35
		// already on from £dec stays on.
		if (programSupport.qIN.get(35).eq(Specials.OFF)) {
			if (mu1.w$6naz.eq(" ")) {
				programSupport.qIN.get(35).eval(Specials.ON);
			} else {
				programSupport.qIN.get(35).eval(Specials.OFF);
			}
		}
		if (programSupport.qIN.get(35).eq(Specials.OFF)) {
			mu1.w$6naz.eval(decModule.£deccd);
		}
		if (programSupport.qIN.get(35).eq(Specials.OFF)) {
			fmt1Buffer.w£6naz.eval(decModule.£decde);
		}
		decModule.£deci1.eval(63);
		decModule.£decer();
		decModule.£dectp.eval("V2");
		decModule.£decpa.eval("SI/NO");
		// Decoded against the "SI/NO" parameter under type "V2"; this field alone is read from
		// fmt1Buffer rather than mu1.
		decModule.£deccd.eval(fmt1Buffer.w$6ncu);
		decModule.£dec();
		if (programSupport.qIN.get(36).eq(Specials.ON)) {
			programSupport.qIN.get(10).eval(Specials.ON);
		}
		if (programSupport.qIN.get(35).eq(Specials.OFF)) {
			fmt1Buffer.w$6ncu.eval(decModule.£deccd);
		}
		decModule.£deci1.eval(69);
		decModule.£decer();
		// Reset first, so a blank or invalid start date reaches esefun as 0.
		dateIniValue.eval(0);
		if (mu1.w$6ndi.ne(Specials.BLANKS)) {
			// Converts the entered text from *DMYY to *YYMD with "/" separators; £da8oa returns
			// the converted text and £da8on its numeric value.
			dateConverter.£da8ia.movel(mu1.w$6ndi, true);
			dateConverter.£da8if.movel("*DMYY", true);
			dateConverter.£da8of.movel("*YYMD", true);
			dateConverter.£da8sp.movel("/", true);
			dateConverter.£da8a1.movel("CET", true);
			dateConverter.£da8();
			if (programSupport.qIN.get(36).eq(Specials.ON)) {
				programSupport.qIN.get(10).eval(Specials.ON);
			}
			// A non-blank £da8rc is used as the message id, with 60 and 64 flagging the start
			// date; the field keeps the user's text.
			if (dateConverter.£da8rc.ne(Specials.BLANKS)) {
				messageModule.£dmsme.movel(dateConverter.£da8rc, true);
				messageModule.£dmsc2();
				programSupport.qIN.get(60).eval(Specials.ON);
				programSupport.qIN.get(64).eval(Specials.ON);
			} else {
				// On success the field is rewritten in converted form and the numeric date kept
				// for esefun.
				mu1.w$6ndi.movel(dateConverter.£da8oa, true);
				dateIniValue.eval(dateConverter.£da8on);
			}
		}
		// Same steps for the end date, which flags 65 on error.
		dateEndValue.eval(0);
		if (mu1.w$6ndf.ne(Specials.BLANKS)) {
			dateConverter.£da8ia.movel(mu1.w$6ndf, true);
			dateConverter.£da8if.movel("*DMYY", true);
			dateConverter.£da8of.movel("*YYMD", true);
			dateConverter.£da8sp.movel("/", true);
			dateConverter.£da8a1.movel("CET", true);
			dateConverter.£da8();
			if (programSupport.qIN.get(36).eq(Specials.ON)) {
				programSupport.qIN.get(10).eval(Specials.ON);
			}
			if (dateConverter.£da8rc.ne(Specials.BLANKS)) {
				messageModule.£dmsme.movel(dateConverter.£da8rc, true);
				messageModule.£dmsc2();
				programSupport.qIN.get(60).eval(Specials.ON);
				programSupport.qIN.get(65).eval(Specials.ON);
			} else {
				mu1.w$6ndf.movel(dateConverter.£da8oa, true);
				dateEndValue.eval(dateConverter.£da8on);
			}
		}
		// Must precede the code check below, which splits the normalized w$6ntp.
		decModule.£dectp.eval("OG");
		decModule.£decpa.eval(" ");
		decModule.£deccd.eval(mu1.w$6ntp);
		decModule.£dec();
		if (programSupport.qIN.get(36).eq(Specials.ON)) {
			programSupport.qIN.get(10).eval(Specials.ON);
		}
		if (programSupport.qIN.get(35).eq(Specials.OFF)) {
			mu1.w$6ntp.eval(decModule.£deccd);
		}
		if (programSupport.qIN.get(35).eq(Specials.OFF)) {
			fmt1Buffer.w£6ntp.eval(decModule.£decde);
		}
		decModule.£deci1.eval(67);
		decModule.£decer();
		// The first two characters of w$6ntp become the decode type and the rest from position 3
		// its parameter; for example "ABCDE" gives type "AB" and parameter "CDE" for checking
		// w$6ncd.
		decModule.£dectp.eval(mu1.w$6ntp.qSubst(1, 2));
		decModule.£decpa.eval(mu1.w$6ntp.qSubst(3));
		decModule.£deccd.eval(mu1.w$6ncd);
		decModule.£dec();
		if (programSupport.qIN.get(36).eq(Specials.ON)) {
			programSupport.qIN.get(10).eval(Specials.ON);
		}
		if (programSupport.qIN.get(35).eq(Specials.OFF)) {
			mu1.w$6ncd.eval(decModule.£deccd);
		}
		if (programSupport.qIN.get(35).eq(Specials.OFF)) {
			fmt1Buffer.w£6ncd.eval(decModule.£decde);
		}
		decModule.£deci1.eval(68);
		decModule.£decer();
		programSupport.qLabel(TAG.G9CON1);
	}

	/**
	 * Runs the calculation w$nues times. £c6ndsi is cleared once, then each pass reloads it from
	 * mu1 and the numeric dates, calls £c6n, copies its outputs to the display record and
	 * fmt1Buffer, adds the c5rite fields and writes FMT1. Example: with w$nues 3 the module is
	 * called three times and FMT1 is written three times.
	 */
	public void esefun() {
		c6nModule.£c6ndsi.clear();
		loopCounter.eval(1);
		// The bound is re-read every pass; on the "L" path the copy-back at the end of a pass
		// reloads w$nues from the returned image. qRunnable ends the loop early if the program is
		// stopping.
		while (programSupport.qRunnable() && loopCounter.le(tstc6n0v.get().w$nues)) {
			c6nModule.£c6ndsi.£c6ni_fu.eval(mu1.w$funz);
			c6nModule.£c6ndsi.£c6ni_me.eval(mu1.w$meto);
			c6nModule.£c6ndsi.£c6ni_az.eval(mu1.w$6naz);
			c6nModule.£c6ndsi.£c6ni_an.eval(mu1.w$6nan);
			c6nModule.£c6ndsi.£c6ni_di.eval(dateIniValue);
			c6nModule.£c6ndsi.£c6ni_df.eval(dateEndValue);
			c6nModule.£c6ndsi.£c6ni_tp.eval(mu1.w$6ntp);
			c6nModule.£c6ndsi.£c6ni_cd.eval(mu1.w$6ncd);
			c6nModule.£c6n();
			fmt1Buffer.w$in35.eval(c6nModule.£c6ndso.£c6no_35);
			fmt1Buffer.w$msou.eval(c6nModule.£c6ndso.£c6no_ms);
			fmt1Buffer.w$msfi.eval(c6nModule.£c6ndso.£c6no_fi);
			tstc6n0v.get().wç6nlc.eval(c6nModule.£c6ndso.£c6no_lc);
			tstc6n0v.get().wç6nid.eval(c6nModule.£c6ndso.£c6no_id);
			tstc6n0v.get().wç6nit.eval(c6nModule.£c6ndso.£c6no_it);
			tstc6n0v.get().wç6nis.eval(c6nModule.£c6ndso.£c6no_is);
			tstc6n0v.get().wç6nns.eval(c6nModule.£c6ndso.£c6no_ns);
			tstc6n0v.get().wç6nno.eval(c6nModule.£c6ndso.£c6no_no);
			tstc6n0v.get().wç6nia.eval(c6nModule.£c6ndso.£c6no_ia);
			tstc6n0v.get().wç6nra.eval(c6nModule.£c6ndso.£c6no_ra);
			tstc6n0v.get().wç6nip.eval(c6nModule.£c6ndso.£c6no_ip);
			tstc6n0v.get().wç6nrp.eval(c6nModule.£c6ndso.£c6no_rp);
			tstc6n0v.get().wç6npa.eval(c6nModule.£c6ndso.£c6no_pa);
			tstc6n0v.get().wç6ntn.eval(c6nModule.£c6ndso.£c6no_tn);
			tstc6n0v.get().wç6nti.eval(c6nModule.£c6ndso.£c6no_ti);
			tstc6n0v.get().wç6nt7.eval(c6nModule.£c6ndso.£c6no_t7);
			// A zero date shows as an empty field; otherwise it is converted from *YYMD to *DMYY
			// with "/" separators.
			if (c6nModule.£c6ndso.£c6no_dv.eq(0)) {
				fmt1Buffer.wç6ndv.eval("");
			} else {
				dateConverter.£da8in.eval(c6nModule.£c6ndso.£c6no_dv);
				dateConverter.£da8if.eval("*YYMD");
				dateConverter.£da8of.eval("*DMYY");
				dateConverter.£da8sp.eval("/");
				dateConverter.£da8a1.eval("CTE");
				dateConverter.£da8();
				fmt1Buffer.wç6ndv.eval(dateConverter.£da8oa);
			}
			fmt1Buffer.wç6nba.eval(c6nModule.£c6ndso.£c6no_ba);
			fmt1Buffer.wç6nnv.eval(c6nModule.£c6ndso.£c6no_nv);
			fmt1Buffer.wç6nnc.eval(c6nModule.£c6ndso.£c6no_nc);
			// A non-blank w$6nc4 triggers one £c52 call using c5rite.p5cdor and p5tpor, and is
			// then cleared so the next pass does not repeat the call.
			if (fmt1Buffer.w$6nc4.ne("")) {
				c52Module.£c52fu.movel("GED", true);
				c52Module.£c52me.movel("15", true);
				c52Module.£c52tp.movel("C4", true);
				c52Module.£c52pa.clear();
				c52Module.£c52cd.movel(c5rite.p5cdor, true);
				c52Module.£c52ds.£c52co.movel(c5rite.p5tpor, true);
				c52Module.£c52();
				fmt1Buffer.w$6nc4.clear();
			}
			fmt1Buffer.wçtpog.eval(c5rite.p5tpog);
			fmt1Buffer.wçcdog.eval(c5rite.p5cdog);
			// Same empty-or-convert rule for the p5dtdo date.
			if (c5rite.p5dtdo.eq(0)) {
				fmt1Buffer.wçdtdo.eval("");
			} else {
				dateConverter.£da8in.eval(c5rite.p5dtdo);
				dateConverter.£da8if.eval("*YYMD");
				dateConverter.£da8of.eval("*DMYY");
				dateConverter.£da8sp.eval("/");
				dateConverter.£da8a1.eval("CTE");
				dateConverter.£da8();
				fmt1Buffer.wçdtdo.eval(dateConverter.£da8oa);
			}
			fmt1Buffer.wçndoc.eval(c5rite.p5ndoc);
			fmt1Buffer.wçtrib.eval(c5rite.p5trib);
			fmt1Buffer.wçcapr.eval(c5rite.p5capr);
			// write() sends FMT1 without waiting for input, matching the "WRITE" operation used on
			// the "L" path.
			if (muModule.£inzds.£inzjt.ne("L")) {
				tstc6n0v.get().fmt1.write();
			} else {
				// Same copy-out, call and copy-back as in _main but with "WRITE", so each pass's
				// output is handed over before the next pass overwrites the fields.
				uiaModule.£uiads.£uiaks.eval("                    ");
				uiaModule.£uiads.£uiaid.movel("FMT1", true);
				uiaModule.£uiads.£uiatf.movel("R", true);
				fmt1Buffer.£rasdi00.movel(bModule.b£1$ds.£rasdi);
				fmt1Buffer.w$funz00.movel(mu1.w$funz);
				fmt1Buffer.w$meto00.movel(mu1.w$meto);
				fmt1Buffer.w$6naz00.movel(mu1.w$6naz);
				fmt1Buffer.w$6nan00.movel(mu1.w$6nan);
				fmt1Buffer.w$6ndi00.movel(mu1.w$6ndi);
				fmt1Buffer.w$6ndf00.movel(mu1.w$6ndf);
				fmt1Buffer.w$6ntp00.movel(mu1.w$6ntp);
				fmt1Buffer.w$6ncd00.movel(mu1.w$6ncd);
				fmt1Buffer.wç6nid00.movel(tstc6n0v.get().wç6nid);
				fmt1Buffer.wç6ntn00.movel(tstc6n0v.get().wç6ntn);
				fmt1Buffer.wç6nlc00.movel(tstc6n0v.get().wç6nlc);
				fmt1Buffer.wç6nti00.movel(tstc6n0v.get().wç6nti);
				fmt1Buffer.wç6nit00.movel(tstc6n0v.get().wç6nit);
				fmt1Buffer.wç6nt700.movel(tstc6n0v.get().wç6nt7);
				fmt1Buffer.wç6nis00.movel(tstc6n0v.get().wç6nis);
				fmt1Buffer.wç6nns00.movel(tstc6n0v.get().wç6nns);
				fmt1Buffer.wç6nno00.movel(tstc6n0v.get().wç6nno);
				fmt1Buffer.wç6nia00.movel(tstc6n0v.get().wç6nia);
				fmt1Buffer.wç6nra00.movel(tstc6n0v.get().wç6nra);
				fmt1Buffer.wç6nip00.movel(tstc6n0v.get().wç6nip);
				fmt1Buffer.wç6nrp00.movel(tstc6n0v.get().wç6nrp);
				fmt1Buffer.wç6npa00.movel(tstc6n0v.get().wç6npa);
				fmt1Buffer.w$nues00.movel(tstc6n0v.get().w$nues);
				uiaModule.£uiads.£uiad1.movel(fmt1Buffer, true);
				uiaModule.£uiads.£uiaop.movel("WRITE", true);
				uiaModule.£uia();
				fmt1Buffer.movel(uiaModule.£uiads.£uiad1, true);
				bModule.b£1$ds.£rasdi.movel(fmt1Buffer.£rasdi00);
				mu1.w$funz.movel(fmt1Buffer.w$funz00);
				mu1.w$meto.movel(fmt1Buffer.w$meto00);
				mu1.w$6naz.movel(fmt1Buffer.w$6naz00);
				mu1.w$6nan.movel(fmt1Buffer.w$6nan00);
				mu1.w$6ndi.movel(fmt1Buffer.w$6ndi00);
				mu1.w$6ndf.movel(fmt1Buffer.w$6ndf00);
				mu1.w$6ntp.movel(fmt1Buffer.w$6ntp00);
				mu1.w$6ncd.movel(fmt1Buffer.w$6ncd00);
				tstc6n0v.get().wç6nid.movel(fmt1Buffer.wç6nid00);
				tstc6n0v.get().wç6ntn.movel(fmt1Buffer.wç6ntn00);
				tstc6n0v.get().wç6nlc.movel(fmt1Buffer.wç6nlc00);
				tstc6n0v.get().wç6nti.movel(fmt1Buffer.wç6nti00);
				tstc6n0v.get().wç6nit.movel(fmt1Buffer.wç6nit00);
				tstc6n0v.get().wç6nt7.movel(fmt1Buffer.wç6nt700);
				tstc6n0v.get().wç6nis.movel(fmt1Buffer.wç6nis00);
				tstc6n0v.get().wç6nns.movel(fmt1Buffer.wç6nns00);
				tstc6n0v.get().wç6nno.movel(fmt1Buffer.wç6nno00);
				tstc6n0v.get().wç6nia.movel(fmt1Buffer.wç6nia00);
				tstc6n0v.get().wç6nra.movel(fmt1Buffer.wç6nra00);
				tstc6n0v.get().wç6nip.movel(fmt1Buffer.wç6nip00);
				tstc6n0v.get().wç6nrp.movel(fmt1Buffer.wç6nrp00);
				tstc6n0v.get().wç6npa.movel(fmt1Buffer.wç6npa00);
				tstc6n0v.get().w$nues.movel(fmt1Buffer.w$nues00);
			}
			loopCounter.plus(1);
		}
		// Clears indicators 60 to 79 again once all passes are done.
		£ofv();
	}

	/**
	 * Prepares the session: resets uiaModule and names the display file and £uialv value, opens
	 * the display only for £inzjt "I", runs £iniztr when ££b£2i is not blank, sets £dmsvs to "V"
	 * and clears c5rite.
	 */
	public void £inizi() {
		uiaModule.£uia00();
		uiaModule.£uiads.£uiafi.movel("TSTC6N0V", true);
		uiaModule.£uiads.£uialv.eval("00573419112016");
		if (muModule.£inzds.£inzjt.eq("I")) {
			tstc6n0v.open();
		}
		if (bModule.b£2$ds.££b£2i.ne(Specials.BLANK)) {
			£iniztr();
		}

		messageModule.£dmsvs.movel("V");
		c5rite.clear();
	}

	/**
	 * Passes the £fe0 table through archiveBridge with function "TRA", object type "OJ*PGM", this
	 * program's name and ££b£2i in £a£bi_li, giving the entry count from qElem, then stores the
	 * returned table back into £fe0.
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
		archiveBridge.£a£b();
		femModule.£fe0.eval(archiveBridge.£a£bio);
	}

	// Switches off the 20 indicators starting at 60
	public void £ofv() {
		// qAll("0") fills all 20 positions with '0' and movea writes them into qIN from index 60,
		// so indicators 60 to 79 go off and all others keep their state.
		indicatorBuffer.move(programSupport.qAll("0"));
		programSupport.qIN.movea(60, indicatorBuffer);
	}

	/**
	 * Calls B£NAV0 only when qINKB is on. navAz defaults once to £pdsnp and then keeps its value
	 * across calls; navRc is blanked before each call so no earlier return code survives. When
	 * ££b£2j is "1" indicator 35 is passed as the call's error indicator, otherwise 35 is turned
	 * off and the call is made without one.
	 */
	public void £nav() {
		if (navAz.eq(Specials.BLANKS)) {
			navAz.movel(muModule.£mu_£pds_1.£pdsnp);
		}
		if (bModule.b£2$ds.££b£2j.eq("1")) {
			if (displaySupport.qINKB.eq(Specials.ON)) {
				navRc.eval(Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[]{navAz, navRc}, programSupport.qIN.get(35));
			}
		} else {
			programSupport.qIN.get(35).eval(Specials.OFF);
			if (displaySupport.qINKB.eq(Specials.ON)) {
				navRc.eval(Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[]{navAz, navRc});
			}
		}
	}

	/**
	 * Layout of the FMT1 record image exchanged with uiaModule: the ...00 fields carry values
	 * copied from mu1 and the display record, the w£ fields hold descriptions filled by con1, and
	 * the rest carry esefun results and the message text.
	 */
	public static class ua3UFMT1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 15)
		public QCharacter £rasdi00;
		@DataDef(length = 8)
		public QCharacter w$risc;
		@DataDef(length = 10)
		public QCharacter w$funz00;
		@DataDef(length = 35)
		public QCharacter w£funz;
		@DataDef(length = 10)
		public QCharacter w$meto00;
		@DataDef(length = 35)
		public QCharacter w£meto;
		@DataDef(length = 2)
		public QCharacter w$6naz00;
		@DataDef(length = 35)
		public QCharacter w£6naz;
		@DataDef(precision = 4)
		public QDecimal w$6nan00;
		@DataDef(length = 1)
		public QCharacter w$6ncu;
		@DataDef(length = 10)
		public QCharacter w$6ndi00;
		@DataDef(length = 35)
		public QCharacter w£6ndi;
		@DataDef(length = 10)
		public QCharacter w$6ndf00;
		@DataDef(length = 35)
		public QCharacter w£6ndf;
		@DataDef(length = 12)
		public QCharacter w$6ntp00;
		@DataDef(length = 35)
		public QCharacter w£6ntp;
		@DataDef(length = 15)
		public QCharacter w$6ncd00;
		@DataDef(length = 35)
		public QCharacter w£6ncd;
		@DataDef(length = 1)
		public QCharacter w$6nc4;
		@DataDef(length = 12)
		public QCharacter wçtpog;
		@DataDef(length = 15)
		public QCharacter wçcdog;
		@DataDef(length = 20)
		public QCharacter wçndoc;
		@DataDef(length = 10)
		public QCharacter wçdtdo;
		@DataDef(length = 6)
		public QCharacter wçtrib;
		@DataDef(length = 4)
		public QCharacter wçcapr;
		/**
		 * Amounts with 17 digits and 2 decimals, mirrored from the display record's wç6n fields on
		 * each exchange.
		 */
		@DataDef(precision = 17, scale = 2)
		public QDecimal wç6nid00;
		@DataDef(precision = 17, scale = 2)
		public QDecimal wç6ntn00;
		@DataDef(precision = 17, scale = 2)
		public QDecimal wç6nlc00;
		@DataDef(precision = 17, scale = 2)
		public QDecimal wç6nti00;
		@DataDef(precision = 17, scale = 2)
		public QDecimal wç6nit00;
		@DataDef(precision = 17, scale = 2)
		public QDecimal wç6nt700;
		@DataDef(precision = 17, scale = 2)
		public QDecimal wç6nis00;
		@DataDef(length = 10)
		public QCharacter wç6ndv;
		@DataDef(precision = 17, scale = 2)
		public QDecimal wç6nns00;
		@DataDef(length = 15)
		public QCharacter wç6nba;
		@DataDef(precision = 17, scale = 2)
		public QDecimal wç6nno00;
		@DataDef(length = 20)
		public QCharacter wç6nnv;
		@DataDef(precision = 17, scale = 2)
		public QDecimal wç6nia00;
		@DataDef(length = 20)
		public QCharacter wç6nnc;
		@DataDef(precision = 17, scale = 2)
		public QDecimal wç6nra00;
		@DataDef(precision = 17, scale = 2)
		public QDecimal wç6nip00;
		@DataDef(precision = 17, scale = 2)
		public QDecimal wç6nrp00;
		@DataDef(precision = 17, scale = 2)
		public QDecimal wç6npa00;
		@DataDef(length = 1)
		public QCharacter w$in35;
		@DataDef(length = 7)
		public QCharacter w$msou;
		@DataDef(length = 10)
		public QCharacter w$msfi;
		/**
		 * Repetition count for esefun, copied back into the display record after each exchange.
		 */
		@DataDef(precision = 6)
		public QDecimal w$nues00;
		/**
		 * Message text, taken from £dms1m when ctf1 ends with 60 on.
		 */
		@DataDef(length = 130)
		public QCharacter w$mesv;
		/**
		 * A single byte placed at position 2499 of the record image by overlay rather than after
		 * the preceding fields.
		 */
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;

	}

	/**
	 * View of the display feedback area linked by the display's FileDef info, with only the key
	 * byte mapped.
	 */
	public static class DSSF01 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		/**
		 * Byte at position 369, compared with keyModule's key constants right after each read to
		 * pick the action.
		 */
		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;

	}

	/**
	 * Selection fields overlaid on £udlda; con1 normalizes them in place and esefun passes them as
	 * £c6n inputs.
	 */
	public static class Mu1Record extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 10)
		public QCharacter w$funz;
		@DataDef(length = 10)
		public QCharacter w$meto;
		@DataDef(length = 2)
		public QCharacter w$6naz;
		@DataDef(precision = 4)
		public QDecimal w$6nan;
		@DataDef(length = 10)
		public QCharacter w$6ndi;
		@DataDef(length = 10)
		public QCharacter w$6ndf;
		@DataDef(length = 12)
		public QCharacter w$6ntp;
		@DataDef(length = 15)
		public QCharacter w$6ncd;

	}

	// User's variable definitions
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<TSTC6N0V> tstc6n0v;

	/**
	 * Record whose fields esefun copies to the screen and into the £c52 call; £inizi clears it.
	 */
	@DataDef(initialized = true)
	private C5RITE0F c5rite;

	/**
	 * Working copy of FMT1, also the image passed to and from uiaModule.
	 */
	@DataDef(initialized = true)
	private ua3UFMT1 fmt1Buffer;

	/**
	 * 200 entries of 80 characters with two initial values, overlaying the storage named £fe0 that
	 * £iniztr exchanges.
	 */
	@DataDef(dimension = 200, length = 80, values = {"INZ       Inizializzazione", "RIT       Ritorno"})
	@Overlay(name = "£fe0")
	private QArray<QCharacter> fe0Array;

	/**
	 * Sent as the object name in £iniztr.
	 */
	@DataDef(length = 10, value = "TSTC6N    ")
	private QCharacter programName;

	@DataDef(length = 10, value = "SMEUTI    ")
	private QCharacter libraryName;

	@DataDef(precision = 5, packed = true)
	private QDecimal rowIndex;

	@DataDef(precision = 5, packed = true)
	private QDecimal colIndex;

	/**
	 * Shares storage with £udlda, so changes made through mu1 appear in that area too.
	 */
	@Overlay(name = "£udlda")
	private Mu1Record mu1;

	private DSSF01 dssf01;

	/**
	 * Numeric start date from £da8on, set by con1 and passed by esefun as £c6ni_di; 0 when the
	 * field is blank or invalid.
	 */
	@DataDef(precision = 8, packed = true)
	private QDecimal dateIniValue;

	/**
	 * Numeric end date, handled like dateIniValue and passed as £c6ni_df.
	 */
	@DataDef(precision = 8, packed = true)
	private QDecimal dateEndValue;

	/**
	 * Pass counter for esefun, running from 1 up to w$nues.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal loopCounter;

	/**
	 * Scratch area that £ofv fills with "0" before moving it into the indicators.
	 */
	@DataDef(length = 20)
	private QCharacter indicatorBuffer;

	@DataDef(length = 10)
	private QCharacter navAz;

	/**
	 * Return code argument of B£NAV0, blanked before each call.
	 */
	@DataDef(length = 7)
	private QCharacter navRc;

	@DataDef(precision = 11, packed = true)
	private QDecimal iterations;
}
