/*
 * Runs an interactive screen that validates a set of selection fields and then calls the ua3C6A
 * module, showing its results on the FMT1 format of the TSTC6A0V display. _main shows the format
 * in a loop; ctf1 then handles command keys and calls con1, which checks and decodes the input,
 * and esefun runs the module only when indicators 10 and 60 are both off afterwards. Indicator 10
 * means redisplay without running, 60 means an error message is pending, and 21, 22 and 23 select
 * the blank, SCA or DSO function branch. When £inzjt is "L" both the read in _main and the write
 * in esefun go through ua3UIA using formBuffer instead of the display file. Input and results are
 * shared through programDataBuffer, formBuffer and the format record.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dspf.XX.gen.TSTC6A0V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3CKO;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G08;
import com.telbetix.erp.module.Bua3.gen.ua3VEDSR;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3C6A;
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

@Program(name="TSTC6A")
public class TSTC6A extends RPJProgram {

	private static final long serialVersionUID = 1L;
	
	@Inject
	private RPJProgramSupport programSupport;
	@Inject
	private RPJDisplaySupport displaySupport;
	
	// Moduli
	@Inject protected ua3MUB muModule;
	@Inject private ua3Bua3 bModule;
	@Inject private ua3DEC decModule;
	@Inject private ua3FUN funModule;
	@Inject private ua3DMS messageModule;
	@Inject private ua3UIA uiaModule;
	@Inject private ua3KEY keyModule;
	@Inject private ua3Aua3B archiveBridge;
	/**
	 * Module being driven: esefun loads £c6ads and calls £c6a on each pass, con1 passes its c5rate
	 * structure to C5RATE0F_D, and £inizi clears c5rate.
	 */
	@Inject private ua3C6A c6aModule;
	@Inject private ua3G08 g08Module;
	/**
	 * Only used through £uimdv, which calls £mdv once before the first screen and once after the
	 * main loop ends.
	 */
	@Inject protected ua3MDV mdvModule;
	@Inject private ua3VEDSR vedsrModule;
	@Inject private ua3CKO checkModule;
	/**
	 * Used in both directions: con1 turns typed dates from *DMYY into *YYMD with the "CET"
	 * argument, and esefun turns result dates from *YYMD back into *DMYY with "CTE".
	 */
	@Inject private ua3DA8 dateConverter;
	@Inject private ua3FEM femModule;
		
	// File Declarations		
	@FileDef(userOpen=true, info="dssf01")
	protected QDisplay<TSTC6A0V> tstc6a0v;
		
	/**
	 * Labels for qJump and qLabel: G9CTF1 marks the end of ctf1, where a pending message is
	 * fetched for the screen, and G9CON1 marks the end of con1.
	 */
	public enum TAG {
		G9CTF1
		,G9CON1
	}		
	/**
	 * Drives the session: one setup pass of validation, then a show, key handling, validation and
	 * optional execution per round until F03 or F12 is pressed or qRunnable turns false, and
	 * finally the closing calls. The loop body order matters, because ctf1 must set indicators 10
	 * and 60 before the check that decides whether esefun runs.
	 */
	@Main
	public void _main() {
	
		£uimdv();
		
		// Validates once before the first screen, so the function descriptions and branch
		// indicators 21 to 23 are already set when the format is first shown; it also records the
		// starting function in olfunz.
		con1();
		
		// Clears indicators 60 to 79 so the first screen shows none of the error markers the setup
		// pass may have raised.
		£ofv();
		
		mainCounter.eval(1);
		
		while(programSupport.qRunnable()) {
						
			// Any job type other than "L" uses the display file directly; "L" sends the same
			// exchange through ua3UIA.
			if(muModule.£inzds.£inzjt.ne("L")) {
				tstc6a0v.get().fmt1.show();
			} else {
					// Header of the UIA request: blank key, format id FMT1 and record type R, set
					// before each exchange.
					uiaModule.£uiads.£uiaks.eval("                    ");
					uiaModule.£uiads.£uiaid.movel("FMT1", true);
					uiaModule.£uiads.£uiatf.movel("R", true);
					// Each program or format field is copied into its mirror field in formBuffer
					// (the ones ending in 00). This must happen before formBuffer is moved as a
					// whole into £uiad1 below, otherwise the request would carry the values from
					// the previous round.
					formBuffer.£rasdi00.movel(bModule.b£1$ds.£rasdi);
					formBuffer.w$funz00.movel(programDataBuffer.w$funz);
					formBuffer.w$meto00.movel(programDataBuffer.w$meto);
					formBuffer.w$6aid00.movel(programDataBuffer.w$6aid);
					formBuffer.w$6aaz00.movel(programDataBuffer.w$6aaz);
					formBuffer.w$6atp00.movel(programDataBuffer.w$6atp);
					formBuffer.w$6acd00.movel(programDataBuffer.w$6acd);
					formBuffer.w$6adi00.movel(programDataBuffer.w$6adi);
					formBuffer.w$6adf00.movel(programDataBuffer.w$6adf);
					formBuffer.w$6aoi00.movel(programDataBuffer.w$6aoi);
					formBuffer.w$6aof00.movel(programDataBuffer.w$6aof);
					formBuffer.w$6atd00.movel(programDataBuffer.w$6atd);
					formBuffer.w$6afd00.movel(programDataBuffer.w$6afd);
					formBuffer.wç6aiu00.movel(tstc6a0v.get().wç6aiu);
					formBuffer.wç6aiv00.movel(tstc6a0v.get().wç6aiv);
					formBuffer.wç6ase00.movel(tstc6a0v.get().wç6ase);
					formBuffer.w$6ain00.movel(tstc6a0v.get().w$6ain);
					formBuffer.wç6aix00.movel(tstc6a0v.get().wç6aix);
					formBuffer.wç6agg00.movel(tstc6a0v.get().wç6agg);
					formBuffer.wç6aiy00.movel(tstc6a0v.get().wç6aiy);
					formBuffer.wç6agc00.movel(tstc6a0v.get().wç6agc);
					formBuffer.wç6aiw00.movel(tstc6a0v.get().wç6aiw);
					formBuffer.wç6ain00.movel(tstc6a0v.get().wç6ain);
					formBuffer.wç6aif00.movel(tstc6a0v.get().wç6aif);
					formBuffer.wç6age00.movel(tstc6a0v.get().wç6age);
					formBuffer.wç6aik00.movel(tstc6a0v.get().wç6aik);
					formBuffer.wç6aiz00.movel(tstc6a0v.get().wç6aiz);
					formBuffer.wç6agr00.movel(tstc6a0v.get().wç6agr);
					formBuffer.wç6ait00.movel(tstc6a0v.get().wç6ait);
					formBuffer.wç6aij00.movel(tstc6a0v.get().wç6aij);
					formBuffer.wç6aii00.movel(tstc6a0v.get().wç6aii);
					formBuffer.wç6aie00.movel(tstc6a0v.get().wç6aie);
					formBuffer.wç6aim00.movel(tstc6a0v.get().wç6aim);
					formBuffer.wç6aic00.movel(tstc6a0v.get().wç6aic);
					formBuffer.wç6aia00.movel(tstc6a0v.get().wç6aia);
					formBuffer.wç6ais00.movel(tstc6a0v.get().wç6ais);
					formBuffer.wç6aip00.movel(tstc6a0v.get().wç6aip);
					formBuffer.wç6aig00.movel(tstc6a0v.get().wç6aig);
					formBuffer.w$nues00.movel(tstc6a0v.get().w$nues);
					formBuffer.wç6aot00.movel(tstc6a0v.get().wç6aot);
					formBuffer.wç6ail00.movel(tstc6a0v.get().wç6ail);
					formBuffer.wç6aiq00.movel(tstc6a0v.get().wç6aiq);
					formBuffer.wç6anf00.movel(tstc6a0v.get().wç6anf);
					formBuffer.wç6afl00.movel(tstc6a0v.get().wç6afl);
					formBuffer.wç6afv00.movel(tstc6a0v.get().wç6afv);
					formBuffer.wç6agu00.movel(tstc6a0v.get().wç6agu);
					formBuffer.wç6aul00.movel(tstc6a0v.get().wç6aul);
					formBuffer.wç6auv00.movel(tstc6a0v.get().wç6auv);
					formBuffer.wç6aus00.movel(tstc6a0v.get().wç6aus);
					formBuffer.w$6ase00.movel(tstc6a0v.get().w$6ase);
					formBuffer.s5azie00.movel(c6aModule.c5rate.s5azie);
					
					// The whole formBuffer becomes the request data and EXFMT asks for a write
					// followed by a read of the format.
					uiaModule.£uiads.£uiad1.movel(formBuffer, true);
					uiaModule.£uiads.£uiaop.movel("EXFMT", true);
					
					uiaModule.£uia();
					
					// Reverse path: formBuffer is first reloaded from the reply in £uiad1, and
					// only then are the mirror fields copied back to the program and format
					// fields, so the copies pick up what the user entered.
					formBuffer.movel(uiaModule.£uiads.£uiad1, true);
					bModule.b£1$ds.£rasdi.movel(formBuffer.£rasdi00);
					programDataBuffer.w$funz.movel(formBuffer.w$funz00);
					programDataBuffer.w$meto.movel(formBuffer.w$meto00);
					programDataBuffer.w$6aid.movel(formBuffer.w$6aid00);
					programDataBuffer.w$6aaz.movel(formBuffer.w$6aaz00);
					programDataBuffer.w$6atp.movel(formBuffer.w$6atp00);
					programDataBuffer.w$6acd.movel(formBuffer.w$6acd00);
					programDataBuffer.w$6adi.movel(formBuffer.w$6adi00);
					programDataBuffer.w$6adf.movel(formBuffer.w$6adf00);
					programDataBuffer.w$6aoi.movel(formBuffer.w$6aoi00);
					programDataBuffer.w$6aof.movel(formBuffer.w$6aof00);
					programDataBuffer.w$6atd.movel(formBuffer.w$6atd00);
					programDataBuffer.w$6afd.movel(formBuffer.w$6afd00);
					tstc6a0v.get().wç6aiu.movel(formBuffer.wç6aiu00);
					tstc6a0v.get().wç6aiv.movel(formBuffer.wç6aiv00);
					tstc6a0v.get().wç6ase.movel(formBuffer.wç6ase00);
					tstc6a0v.get().w$6ain.movel(formBuffer.w$6ain00);
					tstc6a0v.get().wç6aix.movel(formBuffer.wç6aix00);
					tstc6a0v.get().wç6agg.movel(formBuffer.wç6agg00);
					tstc6a0v.get().wç6aiy.movel(formBuffer.wç6aiy00);
					tstc6a0v.get().wç6agc.movel(formBuffer.wç6agc00);
					tstc6a0v.get().wç6aiw.movel(formBuffer.wç6aiw00);
					tstc6a0v.get().wç6ain.movel(formBuffer.wç6ain00);
					tstc6a0v.get().wç6aif.movel(formBuffer.wç6aif00);
					tstc6a0v.get().wç6age.movel(formBuffer.wç6age00);
					tstc6a0v.get().wç6aik.movel(formBuffer.wç6aik00);
					tstc6a0v.get().wç6aiz.movel(formBuffer.wç6aiz00);
					tstc6a0v.get().wç6agr.movel(formBuffer.wç6agr00);
					tstc6a0v.get().wç6ait.movel(formBuffer.wç6ait00);
					tstc6a0v.get().wç6aij.movel(formBuffer.wç6aij00);
					tstc6a0v.get().wç6aii.movel(formBuffer.wç6aii00);
					tstc6a0v.get().wç6aie.movel(formBuffer.wç6aie00);
					tstc6a0v.get().wç6aim.movel(formBuffer.wç6aim00);
					tstc6a0v.get().wç6aic.movel(formBuffer.wç6aic00);
					tstc6a0v.get().wç6aia.movel(formBuffer.wç6aia00);
					tstc6a0v.get().wç6ais.movel(formBuffer.wç6ais00);
					tstc6a0v.get().wç6aip.movel(formBuffer.wç6aip00);
					tstc6a0v.get().wç6aig.movel(formBuffer.wç6aig00);
					tstc6a0v.get().w$nues.movel(formBuffer.w$nues00);
					tstc6a0v.get().wç6aot.movel(formBuffer.wç6aot00);
					tstc6a0v.get().wç6ail.movel(formBuffer.wç6ail00);
					tstc6a0v.get().wç6aiq.movel(formBuffer.wç6aiq00);
					tstc6a0v.get().wç6anf.movel(formBuffer.wç6anf00);
					tstc6a0v.get().wç6afl.movel(formBuffer.wç6afl00);
					tstc6a0v.get().wç6afv.movel(formBuffer.wç6afv00);
					tstc6a0v.get().wç6agu.movel(formBuffer.wç6agu00);
					tstc6a0v.get().wç6aul.movel(formBuffer.wç6aul00);
					tstc6a0v.get().wç6auv.movel(formBuffer.wç6auv00);
					tstc6a0v.get().wç6aus.movel(formBuffer.wç6aus00);
					tstc6a0v.get().w$6ase.movel(formBuffer.w$6ase00);
					c6aModule.c5rate.s5azie.movel(formBuffer.s5azie00);
			
				}
			// F03 or F12 ends the loop at once, before any validation or execution of the screen
			// just read.
			if(dssf01.£key.eq(keyModule.£f03.byteValue()) || dssf01.£key.eq(keyModule.£f12.byteValue())) {
											break;
			}
					// Every other key goes through ctf1, which may also revalidate the input
					// through con1.
					ctf1();
				// Indicator 10 (redisplay requested) or 60 (error pending) skips execution, so the
				// screen is shown again with the checked values or the message.
				if(programSupport.qIN.get(10).eq(RPJProgramSupport.Specials.OFF) &&
				programSupport.qIN.get(60).eq(RPJProgramSupport.Specials.OFF)) {
						esefun();
			}
					// Counts rounds of the loop, starting from the 1 set before it.
					mainCounter.plus(1);
		}
							// After leaving the loop the mdv call is repeated, then LR is set on
							// before the final UIA call.
							£uimdv();
		
					programSupport.qINLR.eval(RPJProgramSupport.Specials.ON);
					// Only in the "L" job type and when £uiano is not "1" is £uia called one last
					// time, with record type "L".
					if(programSupport.qINLR.eq(RPJProgramSupport.Specials.ON) && muModule.£inzds.£inzjt.eq(
"L") && uiaModule.£uiano.ne("1")) {
					if(programSupport.qINLR.eq(RPJProgramSupport.Specials.ON)) {
					uiaModule.£uiads.£uiatf.movel("L", true);
		}
															if(programSupport.qINLR.eq(RPJProgramSupport.Specials.ON)) {
															uiaModule.£uia();
		}
															if(programSupport.qINLR.eq(RPJProgramSupport.Specials.ON)) {
		}
	}
		}
		// SUBROUTINE SECTION						
				public void £uimdv(){
					if(mdvModule.£mdvpv.ne(0)) {
					}
					// Calls £mdv regardless of £mdvpv.
					mdvModule.£mdv();
		}
				/**
				 * Handles the command key read by the last exchange. Several keys set indicator 10
				 * so the screen is shown again without running, and F02, F16 and F22 skip the
				 * rest, including revalidation, by jumping to G9CTF1.
				 */
				public void ctf1(){
					// Each round starts with indicators 60 to 79 off and 10 off, so errors from
					// the previous round disappear and, unless a key or validation sets 10, the
					// module will run.
					£ofv();
					programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.OFF);
					// F02 calls the navigation program through £nav, then forces a redisplay.
					if(dssf01.£key.eq(keyModule.£f02.byteValue())) {
					£nav();
					programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
					programSupport.qJump(TAG.G9CTF1);
		}
					// F04 only forces a redisplay; control still falls through to con1, so the
					// input is revalidated.
					if(dssf01.£key.eq(keyModule.£f04.byteValue())) {
					programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}
					// F05 flips indicator 42 between on and off on each press and forces a
					// redisplay, again followed by con1.
					if(dssf01.£key.eq(keyModule.£f05.byteValue())) {
					if(programSupport.qIN.get(42).ne(RPJProgramSupport.Specials.ON)) {
					programSupport.qIN.get(42).eval(RPJProgramSupport.Specials.ON);
					}
					else {
					programSupport.qIN.get(42).eval(RPJProgramSupport.Specials.OFF);
					}
					programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}
					// F16 calls £vedsr with "£C6A"; a return code of "1" queues message BAS0105
					// and sets 60. Either way the screen is redisplayed and validation is skipped.
					if(dssf01.£key.eq(keyModule.£f16.byteValue())) {
					vedsrModule.£vedsm.movel("£C6A");
					vedsrModule.£vedsr();
					if(vedsrModule.£vedrc.eq("1")) {
					messageModule.£dmsme.movel("BAS0105");
			messageModule.£dmsc2();
			programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
		}
					programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
					programSupport.qJump(TAG.G9CTF1);
		}
					// F22 calls £dmsc3 and redisplays, skipping validation.
					if(dssf01.£key.eq(keyModule.£f22.byteValue())) {
			messageModule.£dmsc3();
					programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
					programSupport.qJump(TAG.G9CTF1);
		}
		// Keys that reach this point call £dmsc1 before validation.
		messageModule.£dmsc1();
		// F10 skips validation. Trace: F10 leaves 10 off (set above) and 60 off (cleared by £ofv),
		// so back in _main both checks pass and esefun runs with the values as last validated.
		if(dssf01.£key.ne(keyModule.£f10.byteValue())) {
					con1();
		}
		programSupport.qLabel(TAG.G9CTF1);
					// With an error pending, £dmsc4 is called and the text in £dms1m is copied to
					// w$mesv for the screen.
					if(programSupport.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
		messageModule.£dmsc4();
		}
					if(programSupport.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
					formBuffer.w$mesv.movel(messageModule.£dms1m);
		}
		}
				/**
				 * Validates and decodes the input. It checks the function and method through £fem,
				 * sets one of indicators 21 to 23 from the function, decodes the fields that
				 * branch needs, converts the four dates to numeric form, and decodes the common
				 * flags. Any decode that sets indicator 36 sets 10 as well, and any error sets 60,
				 * so _main will redisplay instead of running.
				 */
				public void con1(){
					// A count of zero becomes 1, so the esefun loop runs at least once.
					if(tstc6a0v.get().w$nues.eq(0)) {
					tstc6a0v.get().w$nues.eval(1);
					}
					femModule.£fem$f.movel(programDataBuffer.w$funz);
					femModule.£fem$m.movel(programDataBuffer.w$meto);
					// £fem is told to report errors on indicators 61 and 62, which are checked
					// below.
					femModule.£fem1.eval(61);
					femModule.£fem2.eval(62);
					femModule.£fem();
					// Each time a decode call sets indicator 36, 10 is set too, so the screen is
					// shown again before running.
					if(programSupport.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
					programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
					}
					programDataBuffer.w$funz.movel(femModule.£fem$f);
					programDataBuffer.w$meto.movel(femModule.£fem$m);
					// Only the descriptions go to formBuffer; the codes, which £fem may have
					// changed, go back to programDataBuffer.
					formBuffer.w£funz.movel(femModule.£fem£f);
					formBuffer.w£meto.movel(femModule.£fem£m);
					if(programSupport.qIN.get(61).eq(RPJProgramSupport.Specials.ON) || programSupport.qIN.get(62).eq(RPJProgramSupport.Specials.ON)) {
					programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
					}
					// A changed function forces one redisplay. For example, switching from the
					// blank function to "SCA" stores "SCA" in olfunz and skips execution; the next
					// Enter with "SCA" unchanged runs normally.
					if(programDataBuffer.w$funz.ne(olfunz)) {
					olfunz.movel(programDataBuffer.w$funz, true);
					programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
					}
					// All three branch indicators are reset before one is chosen, so a function
					// other than blank, "SCA" or "DSO" leaves all three off and neither decode
					// branch below runs.
					programSupport.qIN.get(21).eval(RPJProgramSupport.Specials.OFF);
					programSupport.qIN.get(22).eval(RPJProgramSupport.Specials.OFF);
					programSupport.qIN.get(23).eval(RPJProgramSupport.Specials.OFF);
					if(programDataBuffer.w$funz.eq(" ")) {
					programSupport.qIN.get(21).eval(RPJProgramSupport.Specials.ON);
		}
					else
					if(programDataBuffer.w$funz.eq("SCA")) {
					programSupport.qIN.get(22).eval(RPJProgramSupport.Specials.ON);
		}
					else
					if(programDataBuffer.w$funz.eq("DSO")) {
					programSupport.qIN.get(23).eval(RPJProgramSupport.Specials.ON);
		}
					// Blank function: decode the id with type "RR", then the w$6arp flag against
					// "SI/NO".
					if(programSupport.qIN.get(21).b()) {
					decModule.£dectp.eval("RR");
					decModule.£decpa.eval(" ");
					decModule.£deccd.eval(programDataBuffer.w$6aid);
					decModule.£dec();
					if(programSupport.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
					programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
					}
					// Indicator 35 left off by £dec means the value can be taken from the decoder;
					// a blank input then turns 35 on so the blank is kept rather than overwritten
					// by £deccd. If £dec set 35 on, the input stays as typed.
					if(programSupport.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
					if(programDataBuffer.w$6aid.eq(" ")) {
					programSupport.qIN.get(35).eval(RPJProgramSupport.Specials.ON);
		}
					else {
					programSupport.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
					}
					}
					if(programSupport.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
					programDataBuffer.w$6aid.eval(decModule.£deccd);
					}
					// £decer reports any decode error on the indicator number given in £deci1,
					// here 63.
					decModule.£deci1.eval(63);
					decModule.£decer();
					// The description is cleared first, so it stays blank when 35 blocks the copy
					// below.
					formBuffer.w£6arp.clear();
					decModule.£dectp.eval("V2");
					decModule.£decpa.eval("SI/NO");
					decModule.£deccd.eval(formBuffer.w$6arp);
					decModule.£dec();
					if(programSupport.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
					programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
					}
					if(programSupport.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
					formBuffer.w$6arp.eval(decModule.£deccd);
					}
					if(programSupport.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
					formBuffer.w£6arp.eval(decModule.£decde);
					}
					decModule.£deci1.eval(64);
					decModule.£decer();
					}
					else
					if(programSupport.qIN.get(22).b() || programSupport.qIN.get(23).b()) {
					decModule.£dectp.eval("AZ");
					decModule.£decpa.eval(" ");
					decModule.£deccd.eval(programDataBuffer.w$6aaz);
					decModule.£dec();
					if(programSupport.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
					programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
					}
					if(programSupport.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
					if(programDataBuffer.w$6aaz.eq(" ")) {
					programSupport.qIN.get(35).eval(RPJProgramSupport.Specials.ON);
		}
					else {
					programSupport.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
					}
					}
					if(programSupport.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
					programDataBuffer.w$6aaz.eval(decModule.£deccd);
					}
					decModule.£deci1.eval(71);
					decModule.£decer();
					// The type w$6atp is checked through £g08 against the tprValues table and
					// replaced by the code it returns.
					g08Module.£g08fu.eval("06");
					g08Module.£g08me.eval("R");
					g08Module.£g08mo.eval("A");
					g08Module.£08a.eval(tprValues);
					g08Module.£g08co.eval(programDataBuffer.w$6atp);
					g08Module.£g08();
					if(programSupport.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
					programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
					}
					programDataBuffer.w$6atp.eval(g08Module.£g08co);
					// The type splits into a decode type and parameter: with "CNCLI" the first two
					// characters give "CN" and the next ten give "CLI" padded with blanks.
					decModule.£dectp.eval(programDataBuffer.w$6atp.qSubst(1, 2));
					decModule.£decpa.eval(programDataBuffer.w$6atp.qSubst(3, 10));
					decModule.£deccd.movel(programDataBuffer.w$6acd, true);
					decModule.£dec();
					if(programSupport.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
					if(programDataBuffer.w$6acd.eq(" ")) {
					programSupport.qIN.get(35).eval(RPJProgramSupport.Specials.ON);
		}
					else {
					programSupport.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
					}
					}
					// Unlike the earlier fields, the code and its description are copied back
					// whatever 35 holds.
					programDataBuffer.w$6acd.movel(decModule.£deccd, true);
					formBuffer.w£6acd.movel(decModule.£decde, true);
					decModule.£deci1.eval(64);
					decModule.£decer();
					// Only the SCA function checks w$6atd against tpdValues and shows its
					// description.
					if(programSupport.qIN.get(22).b()) {
					g08Module.£g08fu.eval("08");
					g08Module.£g08me.eval("R");
					g08Module.£g08mo.eval("A");
					g08Module.£08a.eval(tpdValues);
					g08Module.£g08co.eval(programDataBuffer.w$6atd);
					g08Module.£g08();
					if(programSupport.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
					programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
					}
					programDataBuffer.w$6atd.eval(g08Module.£g08co);
					formBuffer.w£6atd.eval(g08Module.£g08de);
					}
					}
					// The numeric date stays 0 when the field is blank; otherwise it is converted
					// from *DMYY to *YYMD with "/" as separator.
					adi.eval(0);
					if(programDataBuffer.w$6adi.ne(RPJProgramSupport.Specials.BLANKS)) {
					dateConverter.£da8ia.movel(programDataBuffer.w$6adi, true);
					dateConverter.£da8if.movel("*DMYY", true);
					dateConverter.£da8of.movel("*YYMD", true);
					dateConverter.£da8sp.movel("/", true);
					dateConverter.£da8a1.movel("CET", true);
					dateConverter.£da8();
					// A non-blank return code is shown as the message and sets 60 plus an
					// indicator for the field: 65 here, 66 for w$6adf, 73 for w$6aoi and 74 for
					// w$6aof.
					if(dateConverter.£da8rc.ne(RPJProgramSupport.Specials.BLANKS)) {
					messageModule.£dmsme.movel(dateConverter.£da8rc, true);
			messageModule.£dmsc2();
			programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
					programSupport.qIN.get(65).eval(RPJProgramSupport.Specials.ON);
			}
					else {
					// On success both forms are kept: the converted text replaces the input and
					// the numeric value goes to adi, which esefun passes to the module.
					programDataBuffer.w$6adi.movel(dateConverter.£da8oa, true);
					adi.eval(dateConverter.£da8on);
					}
					}
					// Same conversion for w$6adf, feeding adf.
					adf.eval(0);
					if(programDataBuffer.w$6adf.ne(RPJProgramSupport.Specials.BLANKS)) {
					dateConverter.£da8ia.movel(programDataBuffer.w$6adf, true);
					dateConverter.£da8if.movel("*DMYY", true);
					dateConverter.£da8of.movel("*YYMD", true);
					dateConverter.£da8sp.movel("/", true);
					dateConverter.£da8a1.movel("CET", true);
					dateConverter.£da8();
					if(dateConverter.£da8rc.ne(RPJProgramSupport.Specials.BLANKS)) {
					messageModule.£dmsme.movel(dateConverter.£da8rc, true);
			messageModule.£dmsc2();
			programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
					programSupport.qIN.get(66).eval(RPJProgramSupport.Specials.ON);
			}
					else {
					programDataBuffer.w$6adf.movel(dateConverter.£da8oa, true);
					adf.eval(dateConverter.£da8on);
					}
					}
					// Same conversion for w$6aoi, feeding aoi.
					aoi.eval(0);
					if(programDataBuffer.w$6aoi.ne(RPJProgramSupport.Specials.BLANKS)) {
					dateConverter.£da8ia.movel(programDataBuffer.w$6aoi, true);
					dateConverter.£da8if.movel("*DMYY", true);
					dateConverter.£da8of.movel("*YYMD", true);
					dateConverter.£da8sp.movel("/", true);
					dateConverter.£da8a1.movel("CET", true);
					dateConverter.£da8();
					if(dateConverter.£da8rc.ne(RPJProgramSupport.Specials.BLANKS)) {
					messageModule.£dmsme.movel(dateConverter.£da8rc, true);
			messageModule.£dmsc2();
			programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
					programSupport.qIN.get(73).eval(RPJProgramSupport.Specials.ON);
			}
					else {
					programDataBuffer.w$6aoi.movel(dateConverter.£da8oa, true);
					aoi.eval(dateConverter.£da8on);
					}
					}
					// Same conversion for w$6aof, feeding aof.
					aof.eval(0);
					if(programDataBuffer.w$6aof.ne(RPJProgramSupport.Specials.BLANKS)) {
					dateConverter.£da8ia.movel(programDataBuffer.w$6aof, true);
					dateConverter.£da8if.movel("*DMYY", true);
					dateConverter.£da8of.movel("*YYMD", true);
					dateConverter.£da8sp.movel("/", true);
					dateConverter.£da8a1.movel("CET", true);
					dateConverter.£da8();
					if(dateConverter.£da8rc.ne(RPJProgramSupport.Specials.BLANKS)) {
					messageModule.£dmsme.movel(dateConverter.£da8rc, true);
			messageModule.£dmsc2();
			programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
					programSupport.qIN.get(74).eval(RPJProgramSupport.Specials.ON);
			}
					else {
					programDataBuffer.w$6aof.movel(dateConverter.£da8oa, true);
					aof.eval(dateConverter.£da8on);
					}
					}
					// The yes/no flags w$6acu, w$6aci and w$6afd use the same "SI/NO" decode with
					// error indicators 67, 68 and 69; w$6afn is checked against fneValues instead.
					decModule.£dectp.eval("V2");
					decModule.£decpa.eval("SI/NO");
					decModule.£deccd.eval(programDataBuffer.w$6acu);
					decModule.£dec();
					if(programSupport.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
					programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
					}
					if(programSupport.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
					programDataBuffer.w$6acu.eval(decModule.£deccd);
					}
					decModule.£deci1.eval(67);
					decModule.£decer();
					decModule.£dectp.eval("V2");
					decModule.£decpa.eval("SI/NO");
					decModule.£deccd.eval(programDataBuffer.w$6aci);
					decModule.£dec();
					if(programSupport.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
					programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
					}
					if(programSupport.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
					programDataBuffer.w$6aci.eval(decModule.£deccd);
					}
					decModule.£deci1.eval(68);
					decModule.£decer();
					g08Module.£g08fu.eval("08");
					g08Module.£g08me.eval("R");
					g08Module.£g08mo.eval("A");
					g08Module.£08a.eval(fneValues);
					g08Module.£g08co.eval(programDataBuffer.w$6afn);
					g08Module.£g08();
					if(programSupport.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
					programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
					}
					programDataBuffer.w$6afn.eval(g08Module.£g08co);
					decModule.£dectp.eval("V2");
					decModule.£decpa.eval("SI/NO");
					decModule.£deccd.eval(programDataBuffer.w$6afd);
					decModule.£dec();
					if(programSupport.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
					programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
					}
					if(programSupport.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
					programDataBuffer.w$6afd.eval(decModule.£deccd);
					}
					decModule.£deci1.eval(69);
					decModule.£decer();
					// A set w$rate flag calls C5RATE0F_D with blank function and method and a zero
					// count, sharing c6aModule.c5rate; the flag is then cleared and 10 set, so the
					// screen is shown again with what that call left in c5rate.
					if(formBuffer.w$rate.ne("")) {
					funz.eval(RPJProgramSupport.Specials.BLANKS);
					meto.eval(RPJProgramSupport.Specials.BLANKS);
					nnreco.eval(0);
					programSupport.qCall("C5RATE0F_D", new QData[] {funz, meto, c6aModule.c5rate, nnreco });
					formBuffer.w$rate.clear();
					programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
					}
				programSupport.qLabel(TAG.G9CON1);
		}
				/**
				 * Runs the module w$nues times, copying its results to the format and formBuffer
				 * and writing FMT1 after each call. Inputs come from programDataBuffer, formBuffer
				 * and the numeric dates con1 prepared, so con1 must have run successfully first.
				 */
				public void esefun(){
					// £c6ads is cleared once, before the loop; fields not reloaded below keep, on
					// later passes, whatever the previous call left in them.
					c6aModule.£c6ads.clear();
					loopIndex.eval(1);
					// With w$nues 3, £c6a is called and FMT1 written three times, loopIndex going
					// 1, 2, 3.
					while(programSupport.qRunnable() && loopIndex.le(tstc6a0v.get().w$nues)) {
					c6aModule.£c6afu.eval(programDataBuffer.w$funz);
					c6aModule.£c6ame.eval(programDataBuffer.w$meto);
					c6aModule.£c6ads.£c6aid.eval(programDataBuffer.w$6aid);
					c6aModule.£c6ads.£c6arp.eval(formBuffer.w$6arp);
					c6aModule.£c6ads.£c6adi.eval(adi);
					c6aModule.£c6ads.£c6adf.eval(adf);
					c6aModule.£c6ads.£c6aoi.eval(aoi);
					c6aModule.£c6ads.£c6aof.eval(aof);
					c6aModule.£c6ads.£c6acu.eval(programDataBuffer.w$6acu);
					c6aModule.£c6ads.£c6aci.eval(programDataBuffer.w$6aci);
					c6aModule.£c6ads.£c6afd.eval(programDataBuffer.w$6afd);
					c6aModule.£c6ads.£c6afn.eval(programDataBuffer.w$6afn);
					c6aModule.£c6ads.£c6atp.eval(programDataBuffer.w$6atp);
					c6aModule.£c6ads.£c6acd.eval(programDataBuffer.w$6acd);
					c6aModule.£c6ads.£c6aaz.eval(programDataBuffer.w$6aaz);
					c6aModule.£c6ads.£c6atd.eval(programDataBuffer.w$6atd);
					// The w$6ase value is passed only for the DSO function.
					if(programSupport.qIN.get(23).eq(RPJProgramSupport.Specials.ON)) {
					c6aModule.£c6ads.£c6ase.eval(tstc6a0v.get().w$6ase);
					}
					c6aModule.£c6a();
					// The module's indicators 35 and 36 and its message fields are exposed in
					// formBuffer.
					formBuffer.w$in35.eval(c6aModule.£c6a35);
					formBuffer.w$in36.eval(c6aModule.£c6a36);
					formBuffer.w$msou.eval(c6aModule.£c6ams);
					formBuffer.w$msfi.eval(c6aModule.£c6afi);
					// Result dates £c6add, £c6adc and £c6ade are converted back from *YYMD to
					// *DMYY for display; the return code of these conversions is not checked.
					dateConverter.£da8ia.movel(c6aModule.£c6ads.£c6add, true);
					dateConverter.£da8if.movel("*YYMD", true);
					dateConverter.£da8of.movel("*DMYY", true);
					dateConverter.£da8sp.movel("/", true);
					dateConverter.£da8a1.movel("CTE", true);
					dateConverter.£da8();
					formBuffer.wç6add.eval(dateConverter.£da8oa);
					dateConverter.£da8ia.movel(c6aModule.£c6ads.£c6adc, true);
					dateConverter.£da8if.movel("*YYMD", true);
					dateConverter.£da8of.movel("*DMYY", true);
					dateConverter.£da8sp.movel("/", true);
					dateConverter.£da8a1.movel("CTE", true);
					dateConverter.£da8();
					formBuffer.wç6adc.eval(dateConverter.£da8oa);
					dateConverter.£da8ia.movel(c6aModule.£c6ads.£c6ade, true);
					dateConverter.£da8if.movel("*YYMD", true);
					dateConverter.£da8of.movel("*DMYY", true);
					dateConverter.£da8sp.movel("/", true);
					dateConverter.£da8a1.movel("CTE", true);
					dateConverter.£da8();
					formBuffer.wç6ade.eval(dateConverter.£da8oa);
					tstc6a0v.get().wç6agc.eval(c6aModule.£c6ads.£c6agc);
					formBuffer.wç6avc.eval(c6aModule.£c6ads.£c6avc);
					tstc6a0v.get().wç6age.eval(c6aModule.£c6ads.£c6age);
					formBuffer.wç6ave.eval(c6aModule.£c6ads.£c6ave);
					tstc6a0v.get().wç6agr.eval(c6aModule.£c6ads.£c6agr);
					formBuffer.wç6aef.eval(c6aModule.£c6ads.£c6aef);
						tstc6a0v.get().wç6aiu.eval(c6aModule.£c6ads.£c6aiu);
						tstc6a0v.get().wç6aiv.eval(c6aModule.£c6ads.£c6aiv);
						tstc6a0v.get().wç6aix.eval(c6aModule.£c6ads.£c6aix);
						formBuffer.wç6air.eval(c6aModule.£c6ads.£c6air);
						tstc6a0v.get().wç6aiw.eval(c6aModule.£c6ads.£c6aiw);
						tstc6a0v.get().wç6ain.eval(c6aModule.£c6ads.£c6ain);
						// £c6ain feeds both wç6ain and w$6ain.
						tstc6a0v.get().w$6ain.eval(c6aModule.£c6ads.£c6ain);
						tstc6a0v.get().wç6aik.eval(c6aModule.£c6ads.£c6aik);
						tstc6a0v.get().wç6aiz.eval(c6aModule.£c6ads.£c6aiz);
						tstc6a0v.get().wç6ait.eval(c6aModule.£c6ads.£c6ait);
						tstc6a0v.get().wç6aij.eval(c6aModule.£c6ads.£c6aij);
						tstc6a0v.get().wç6aii.eval(c6aModule.£c6ads.£c6aii);
						tstc6a0v.get().wç6aie.eval(c6aModule.£c6ads.£c6aie);
						tstc6a0v.get().wç6aim.eval(c6aModule.£c6ads.£c6aim);
						tstc6a0v.get().wç6aic.eval(c6aModule.£c6ads.£c6aic);
						tstc6a0v.get().wç6aia.eval(c6aModule.£c6ads.£c6aia);
						tstc6a0v.get().wç6ais.eval(c6aModule.£c6ads.£c6ais);
						tstc6a0v.get().wç6aip.eval(c6aModule.£c6ads.£c6aip);
						tstc6a0v.get().wç6aig.eval(c6aModule.£c6ads.£c6aig);
						tstc6a0v.get().wç6ail.eval(c6aModule.£c6ads.£c6ail);
						formBuffer.wç6air.eval(c6aModule.£c6ads.£c6air);
						tstc6a0v.get().wç6agg.eval(c6aModule.£c6ads.£c6agg);
						tstc6a0v.get().wç6ase.eval(c6aModule.£c6ads.£c6ase);
						tstc6a0v.get().wç6agg.eval(c6aModule.£c6ads.£c6agg);
						tstc6a0v.get().wç6anf.eval(c6aModule.£c6ads.£c6anf);
						tstc6a0v.get().wç6afl.eval(c6aModule.£c6ads.£c6afl);
						tstc6a0v.get().wç6afv.eval(c6aModule.£c6ads.£c6afv);
						formBuffer.wç6aum.eval(c6aModule.£c6ads.£c6aum);
						tstc6a0v.get().wç6agu.eval(c6aModule.£c6ads.£c6agu);
						tstc6a0v.get().wç6aul.eval(c6aModule.£c6ads.£c6aul);
						tstc6a0v.get().wç6auv.eval(c6aModule.£c6ads.£c6auv);
						tstc6a0v.get().wç6aus.eval(c6aModule.£c6ads.£c6aus);
						// Formula di calcolo, solo per la funzione DSO
						if(programSupport.qIN.get(23).b() && !c6aModule.£c6ads.£c6agg.eq(0)) {
							m152.eval(c6aModule.£c6ads.£c6aul);
							n152.eval(c6aModule.£c6ads.£c6aus);
							// With £c6anf equal to 1 the text is "=30/" followed by the edited
							// £c6aul value, "*" and the edited £c6aus value.
							if(c6aModule.£c6ads.£c6anf.eq(1)) {
					formBuffer.wçççfo.eval(new StringBuilder("=30/").append(programSupport.qEditc(m152, "M").qTrim().s()).append("*").append(programSupport.qEditc(n152, "M").qTrim().s()).toString());
					}
							else {
					// For other counts the whole months come first: with £c6anf 3 the text starts
					// "=(2*30)+(30/" and then carries the same two edited values as above.
					formBuffer.wçççfo.eval(new StringBuilder("=(").append(programSupport.qEditc(programSupport.qBox(c6aModule.£c6ads.£c6anf.i() - 1), "M").qTrim().s()).append("*30)+(30").append("/").append(programSupport.qEditc(m152, "M").qTrim().s()).append("*").append(programSupport.qEditc(n152, "M").qTrim().s()).append(") ").toString());
						}
						} else {
							formBuffer.wçççfo.clear();
						}
						tstc6a0v.get().wç6aiq.eval(c6aModule.£c6ads.£c6aiq);
						formBuffer.wçidoj.eval(c6aModule.c5rate.s5idoj);
						formBuffer.wçtimo.eval(c6aModule.c5rate.s5timo);
						formBuffer.wçcaus.eval(c6aModule.c5rate.s5caus);
						decModule.£dectp.eval("V2");
						decModule.£decpa.eval("C5TMO");
						decModule.£deccd.eval(formBuffer.wç6ato);
						decModule.£dec();
						formBuffer.w£6ato.eval(decModule.£decde);
						decModule.£dectp.eval("TA");
						decModule.£decpa.eval(new StringBuilder("C5V").append(c6aModule.c5rate.s5azie.s()).toString());
						// The code is decoded as it stands, before it is refreshed from £c6aco
						// below; the table name is "C5V" plus s5azie.
						decModule.£deccd.eval(formBuffer.wç6aco);
						decModule.£dec();
						formBuffer.w£6aco.eval(decModule.£decde);
						decModule.£dectp.eval("TA");
						decModule.£decpa.eval(new StringBuilder("C5V").append(c6aModule.c5rate.s5azie.s()).toString());
						decModule.£deccd.eval(formBuffer.wçcaus);
						decModule.£dec();
						formBuffer.w£caus.eval(decModule.£decde);
						formBuffer.wç6aco.eval(c6aModule.£c6ads.£c6aco);
						formBuffer.wç6aro.eval(c6aModule.£c6ads.£c6aro);
					// Outside the "L" job type the record is written straight to the format.
					if(muModule.£inzds.£inzjt.ne("L")) {
							tstc6a0v.get().fmt1.write();
				}
				else {
					// Same UIA exchange as in _main, but with the WRITE operation, so nothing is
					// read back from the user.
					uiaModule.£uiads.£uiaks.eval("                    ");
					uiaModule.£uiads.£uiaid.movel("FMT1", true);
					uiaModule.£uiads.£uiatf.movel("R", true);
					formBuffer.£rasdi00.movel(bModule.b£1$ds.£rasdi);
					formBuffer.w$funz00.movel(programDataBuffer.w$funz);
					formBuffer.w$meto00.movel(programDataBuffer.w$meto);
					formBuffer.w$6aid00.movel(programDataBuffer.w$6aid);
					formBuffer.w$6aaz00.movel(programDataBuffer.w$6aaz);
					formBuffer.w$6atp00.movel(programDataBuffer.w$6atp);
					formBuffer.w$6acd00.movel(programDataBuffer.w$6acd);
					formBuffer.w$6adi00.movel(programDataBuffer.w$6adi);
					formBuffer.w$6adf00.movel(programDataBuffer.w$6adf);
					formBuffer.w$6aoi00.movel(programDataBuffer.w$6aoi);
					formBuffer.w$6aof00.movel(programDataBuffer.w$6aof);
					formBuffer.w$6atd00.movel(programDataBuffer.w$6atd);
					formBuffer.w$6afd00.movel(programDataBuffer.w$6afd);
					formBuffer.wç6aiu00.movel(tstc6a0v.get().wç6aiu);
					formBuffer.wç6aiv00.movel(tstc6a0v.get().wç6aiv);
					formBuffer.wç6ase00.movel(tstc6a0v.get().wç6ase);
					formBuffer.w$6ain00.movel(tstc6a0v.get().w$6ain);
					formBuffer.wç6aix00.movel(tstc6a0v.get().wç6aix);
					formBuffer.wç6agg00.movel(tstc6a0v.get().wç6agg);
					formBuffer.wç6aiy00.movel(tstc6a0v.get().wç6aiy);
					formBuffer.wç6agc00.movel(tstc6a0v.get().wç6agc);
					formBuffer.wç6aiw00.movel(tstc6a0v.get().wç6aiw);
					formBuffer.wç6ain00.movel(tstc6a0v.get().wç6ain);
					formBuffer.wç6aif00.movel(tstc6a0v.get().wç6aif);
					formBuffer.wç6age00.movel(tstc6a0v.get().wç6age);
					formBuffer.wç6aik00.movel(tstc6a0v.get().wç6aik);
					formBuffer.wç6aiz00.movel(tstc6a0v.get().wç6aiz);
					formBuffer.wç6agr00.movel(tstc6a0v.get().wç6agr);
					formBuffer.wç6ait00.movel(tstc6a0v.get().wç6ait);
					formBuffer.wç6aij00.movel(tstc6a0v.get().wç6aij);
					formBuffer.wç6aii00.movel(tstc6a0v.get().wç6aii);
					formBuffer.wç6aie00.movel(tstc6a0v.get().wç6aie);
					formBuffer.wç6aim00.movel(tstc6a0v.get().wç6aim);
					formBuffer.wç6aic00.movel(tstc6a0v.get().wç6aic);
					formBuffer.wç6aia00.movel(tstc6a0v.get().wç6aia);
					formBuffer.wç6ais00.movel(tstc6a0v.get().wç6ais);
					formBuffer.wç6aip00.movel(tstc6a0v.get().wç6aip);
					formBuffer.wç6aig00.movel(tstc6a0v.get().wç6aig);
					formBuffer.w$nues00.movel(tstc6a0v.get().w$nues);
					formBuffer.wç6aot00.movel(tstc6a0v.get().wç6aot);
					formBuffer.wç6ail00.movel(tstc6a0v.get().wç6ail);
					formBuffer.wç6aiq00.movel(tstc6a0v.get().wç6aiq);
					formBuffer.wç6anf00.movel(tstc6a0v.get().wç6anf);
					formBuffer.wç6afl00.movel(tstc6a0v.get().wç6afl);
					formBuffer.wç6afv00.movel(tstc6a0v.get().wç6afv);
					formBuffer.wç6agu00.movel(tstc6a0v.get().wç6agu);
					formBuffer.wç6aul00.movel(tstc6a0v.get().wç6aul);
					formBuffer.wç6auv00.movel(tstc6a0v.get().wç6auv);
					formBuffer.wç6aus00.movel(tstc6a0v.get().wç6aus);
					formBuffer.w$6ase00.movel(tstc6a0v.get().w$6ase);
					formBuffer.s5azie00.movel(c6aModule.c5rate.s5azie);
					
					uiaModule.£uiads.£uiad1.movel(formBuffer, true);
					uiaModule.£uiads.£uiaop.movel("WRITE", true);
					uiaModule.£uia();
					formBuffer.movel(uiaModule.£uiads.£uiad1, true);
					bModule.b£1$ds.£rasdi.movel(formBuffer.£rasdi00);
					programDataBuffer.w$funz.movel(formBuffer.w$funz00);
					programDataBuffer.w$meto.movel(formBuffer.w$meto00);
					programDataBuffer.w$6aid.movel(formBuffer.w$6aid00);
					programDataBuffer.w$6aaz.movel(formBuffer.w$6aaz00);
					programDataBuffer.w$6atp.movel(formBuffer.w$6atp00);
					programDataBuffer.w$6acd.movel(formBuffer.w$6acd00);
					programDataBuffer.w$6adi.movel(formBuffer.w$6adi00);
					programDataBuffer.w$6adf.movel(formBuffer.w$6adf00);
					programDataBuffer.w$6aoi.movel(formBuffer.w$6aoi00);
					programDataBuffer.w$6aof.movel(formBuffer.w$6aof00);
					programDataBuffer.w$6atd.movel(formBuffer.w$6atd00);
					programDataBuffer.w$6afd.movel(formBuffer.w$6afd00);
					tstc6a0v.get().wç6aiu.movel(formBuffer.wç6aiu00);
					tstc6a0v.get().wç6aiv.movel(formBuffer.wç6aiv00);
					tstc6a0v.get().wç6ase.movel(formBuffer.wç6ase00);
					tstc6a0v.get().w$6ain.movel(formBuffer.w$6ain00);
					tstc6a0v.get().wç6aix.movel(formBuffer.wç6aix00);
					tstc6a0v.get().wç6agg.movel(formBuffer.wç6agg00);
					tstc6a0v.get().wç6aiy.movel(formBuffer.wç6aiy00);
					tstc6a0v.get().wç6agc.movel(formBuffer.wç6agc00);
					tstc6a0v.get().wç6aiw.movel(formBuffer.wç6aiw00);
					tstc6a0v.get().wç6ain.movel(formBuffer.wç6ain00);
					tstc6a0v.get().wç6aif.movel(formBuffer.wç6aif00);
					tstc6a0v.get().wç6age.movel(formBuffer.wç6age00);
					tstc6a0v.get().wç6aik.movel(formBuffer.wç6aik00);
					tstc6a0v.get().wç6aiz.movel(formBuffer.wç6aiz00);
					tstc6a0v.get().wç6agr.movel(formBuffer.wç6agr00);
					tstc6a0v.get().wç6ait.movel(formBuffer.wç6ait00);
					tstc6a0v.get().wç6aij.movel(formBuffer.wç6aij00);
					tstc6a0v.get().wç6aii.movel(formBuffer.wç6aii00);
					tstc6a0v.get().wç6aie.movel(formBuffer.wç6aie00);
					tstc6a0v.get().wç6aim.movel(formBuffer.wç6aim00);
					tstc6a0v.get().wç6aic.movel(formBuffer.wç6aic00);
					tstc6a0v.get().wç6aia.movel(formBuffer.wç6aia00);
					tstc6a0v.get().wç6ais.movel(formBuffer.wç6ais00);
					tstc6a0v.get().wç6aip.movel(formBuffer.wç6aip00);
					tstc6a0v.get().wç6aig.movel(formBuffer.wç6aig00);
					tstc6a0v.get().w$nues.movel(formBuffer.w$nues00);
					tstc6a0v.get().wç6aot.movel(formBuffer.wç6aot00);
					tstc6a0v.get().wç6ail.movel(formBuffer.wç6ail00);
					tstc6a0v.get().wç6aiq.movel(formBuffer.wç6aiq00);
					tstc6a0v.get().wç6anf.movel(formBuffer.wç6anf00);
					tstc6a0v.get().wç6afl.movel(formBuffer.wç6afl00);
					tstc6a0v.get().wç6afv.movel(formBuffer.wç6afv00);
					tstc6a0v.get().wç6agu.movel(formBuffer.wç6agu00);
					tstc6a0v.get().wç6aul.movel(formBuffer.wç6aul00);
					tstc6a0v.get().wç6auv.movel(formBuffer.wç6auv00);
					tstc6a0v.get().wç6aus.movel(formBuffer.wç6aus00);
					tstc6a0v.get().w$6ase.movel(formBuffer.w$6ase00);
					c6aModule.c5rate.s5azie.movel(formBuffer.s5azie00);
			
				}
					loopIndex.plus(1);
		}
					// Indicators 60 to 79 are cleared after the last pass.
					£ofv();
		}
				/**
				 * Sets up the UIA exchange for the TSTC6A0V file, opens the display when £inzjt is
				 * "I", and loads translated tables when ££b£2i is set. It also sets £dmsvs and
				 * starts with an empty c5rate.
				 */
				public void £inizi(){
					uiaModule.£uia00();
					uiaModule.£uiads.£uiafi.movel("TSTC6A0V", true);
					uiaModule.£uiads.£uialv.eval("00571819112016");
					// The file is declared for opening by the program, so only the "I" job type
					// opens it here.
					if(muModule.£inzds.£inzjt.eq("I")) {
					tstc6a0v.open();
		}
					
					if(bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) {
							this.£iniztr();
					}
					messageModule.£dmsvs.movel("V");
					c6aModule.c5rate.clear();
		}
				/**
				 * Makes four identical "TRA" requests through the archive bridge, one per value
				 * table: £fe0 (via fe0Mu), tprValues, tpdValues and fneValues. Each request names
				 * this program, the data structure and element, sends the array with its element
				 * count, and copies the returned array back over the original.
				 */
				public void £iniztr(){
					archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
					archiveBridge.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
					archiveBridge.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
					archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
					archiveBridge.£a£bdsi.£a£bi_co.eval(objectName);
					archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
					archiveBridge.£a£bdsi.£a£bi_dt.eval("£FEM");
					archiveBridge.£a£bdsi.£a£bi_d1.eval("£FE0");
					archiveBridge.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
					archiveBridge.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
					archiveBridge.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
					// The array goes out in £a£bio with its size from qElem and is replaced by the
					// contents returned in £a£bio.
					archiveBridge.£a£bio.eval(femModule.£fe0);
					archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(femModule.£fe0));
					archiveBridge.£a£b();
					femModule.£fe0.eval(archiveBridge.£a£bio);
					archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
					archiveBridge.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
					archiveBridge.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
					archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
					archiveBridge.£a£bdsi.£a£bi_co.eval(objectName);
					archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
					archiveBridge.£a£bdsi.£a£bi_dt.eval("£G08_A");
					archiveBridge.£a£bdsi.£a£bi_d1.eval("$TPR");
					archiveBridge.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
					archiveBridge.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
					archiveBridge.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
					archiveBridge.£a£bio.eval(tprValues);
					archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(tprValues));
					archiveBridge.£a£b();
					tprValues.eval(archiveBridge.£a£bio);
					archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
					archiveBridge.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
					archiveBridge.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
					archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
					archiveBridge.£a£bdsi.£a£bi_co.eval(objectName);
					archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
					archiveBridge.£a£bdsi.£a£bi_dt.eval("£G08_A");
					archiveBridge.£a£bdsi.£a£bi_d1.eval("$TPD");
					archiveBridge.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
					archiveBridge.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
					archiveBridge.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
					archiveBridge.£a£bio.eval(tpdValues);
					archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(tpdValues));
					archiveBridge.£a£b();
					tpdValues.eval(archiveBridge.£a£bio);
					archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
					archiveBridge.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
					archiveBridge.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
					archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
					archiveBridge.£a£bdsi.£a£bi_co.eval(objectName);
					archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
					archiveBridge.£a£bdsi.£a£bi_dt.eval("£G08_A");
					archiveBridge.£a£bdsi.£a£bi_d1.eval("$FNE");
					archiveBridge.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
					archiveBridge.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
					archiveBridge.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
					archiveBridge.£a£bio.eval(fneValues);
					archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(fneValues));
					archiveBridge.£a£b();
					fneValues.eval(archiveBridge.£a£bio);
		}
				// Spegne gli indicatori da 60 a 79
				public void £ofv(){
					// The buffer is 20 characters of "0", and movea lays them over the indicators
					// from 60, which is why exactly 60 through 79 are turned off.
					indicatorBuffer.move(programSupport.qAll("0"));
					programSupport.qIN.movea(60, indicatorBuffer);
		}
				/**
				 * Calls B£NAV0 with the navigation program name, taking it from £pdsnp when none
				 * is stored yet. The call is made only when qINKB is on.
				 */
				public void £nav(){
					if(navProgram.eq(RPJProgramSupport.Specials.BLANKS)) {
					navProgram.movel(muModule.£mu_£pds_1.£pdsnp);
		}
					// When ££b£2j is "1" the call passes indicator 35 as its third argument;
					// otherwise 35 is turned off first and the call is made without it.
					if(bModule.b£2$ds.££b£2j.eq("1")) {
					if(displaySupport.qINKB.eq(RPJProgramSupport.Specials.ON)) {
					navReturn.eval(RPJProgramSupport.Specials.BLANKS);
					programSupport.qCall("B£NAV0", new QData[] {navProgram, navReturn }, programSupport.qIN.get(35));
		}
					}
					else {
					programSupport.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
					if(displaySupport.qINKB.eq(RPJProgramSupport.Specials.ON)) {
					navReturn.eval(RPJProgramSupport.Specials.BLANKS);
					programSupport.qCall("B£NAV0", new QData[] {navProgram, navReturn });
		}
		}
		}
		
		
	//* DataStruttura del programma
		@DataDef(initialized=true)
	private ua3UFMT1 formBuffer;
		/**
		 * Table of functions and methods, 200 entries of 80 characters, sharing storage with £fe0;
		 * each entry has a ten-character code followed by its description, and the blank, SCA and
		 * DSO codes match the three branches in con1.
		 */
		@DataDef(
				dimension=200,
				length=80,
				values={
"          Dati di una Rata",
"SCA       Scansione Scadenze",
".POS       Posizionamento",
".LET       Lettura",
"DSO       Calcolo DSO (Count-Back)",
".          Con Calcolo Esposizione",
".NOE       Con Esposizione da Input"
				})
		@Overlay(name="£fe0")
	private QArray<QCharacter> fe0Mu;
		/**
		 * Program name sent as the object code in each translation request.
		 */
		@DataDef(
				length=10,
				value="TSTC6A    ")
	private QCharacter objectName;
		@DataDef(
				length=10,
				value="SMEUTI    ")
	private QCharacter fileLibrary;
		/**
		 * Types accepted for w$6atp through £g08 function "06": ten-character code, then
		 * description; 4 of the 20 slots are filled.
		 */
		@DataDef(
				dimension=20,
				length=80,
				values={
"CNCLI     Cliente",
"LICNCLI   Lista di Clienti",
"CNFOR     Fornitore",
"LICNFOR   Lista di Fornitori"
				})
	private QArray<QCharacter> tprValues;
		/**
		 * Values accepted for w$6atd in the SCA branch, checked through £g08 function "08".
		 */
		@DataDef(
				dimension=20,
				length=80,
				values={
"1         Data Documento",
"          Data Registrazione"
				})
	private QArray<QCharacter> tpdValues;
		/**
		 * Values accepted for w$6afn, checked through £g08 function "08".
		 */
		@DataDef(
				dimension=20,
				length=80,
				values={
"1         Si",
"2         Solo Negative",
"          No"
				})
	private QArray<QCharacter> fneValues;
		/**
		 * Input fields and codes, sharing storage with £udlda; con1 validates them in place and
		 * esefun reads them.
		 */
		@Overlay(name="£udlda")
	private ProgramDataBuffer programDataBuffer;
		@DataDef(precision=5, packed=true)
	private QDecimal x;
		@DataDef(precision=5, packed=true)
	private QDecimal y;
		/**
		 * Holds the key read by the last screen exchange, compared with the ua3KEY constants.
		 */
		private DSSF01 dssf01;
		/**
		 * Function seen on the previous validation, used to detect a change and force one
		 * redisplay.
		 */
		@DataDef(length=10)
	private QCharacter olfunz;
		/**
		 * Numeric form of w$6adi after conversion, or 0 when the field is blank; adf, aoi and aof
		 * follow the same rule.
		 */
		@DataDef(precision=8, packed=true)
	private QDecimal adi;
		@DataDef(precision=8, packed=true)
	private QDecimal adf;
		@DataDef(precision=8, packed=true)
	private QDecimal aoi;
		@DataDef(precision=8, packed=true)
	private QDecimal aof;
		/**
		 * Function and method passed blank to C5RATE0F_D.
		 */
		@DataDef(length=10)
	private QCharacter funz;
		@DataDef(length=10)
	private QCharacter meto;
		@DataDef(precision=9, packed=true)
	private QDecimal nnreco;
		/**
		 * Pass counter of the esefun loop, compared with w$nues.
		 */
		@DataDef(precision=11, packed=true)
	private QDecimal loopIndex;
		/**
		 * Copies of £c6aul and £c6aus edited into the DSO formula text.
		 */
		@DataDef(precision=15, scale=2, packed=true)
	private QDecimal m152;
		@DataDef(precision=15, scale=2, packed=true)
	private QDecimal n152;
		/**
		 * Twenty positions, one per indicator from 60 to 79, filled with "0" by £ofv.
		 */
		@DataDef(length=20)
	private QCharacter indicatorBuffer;
		/**
		 * Program name passed to B£NAV0, filled from £pdsnp only while blank.
		 */
		@DataDef(length=10)
	private QCharacter navProgram;
		@DataDef(length=7)
	private QCharacter navReturn;
		@DataDef(precision=11, packed=true)
	private QDecimal mainCounter;
	

	/**
	 * Working copy of the FMT1 fields used by the UIA path and for values not held in the format
	 * record. Fields ending in 00 mirror program or format fields and are filled only around a UIA
	 * exchange; the others hold descriptions, messages and results.
	 */
	public static class ua3UFMT1 extends QDataStructWrapper {
		
		private static final long serialVersionUID = 1L;

		/**
		 * Mirror of £rasdi for the UIA exchange.
		 */
		@DataDef(length=15)
		public QCharacter £rasdi00;
		@DataDef(length=8)
		public QCharacter w$risc;
		@DataDef(length=10)
		public QCharacter w$funz00;
		@DataDef(length=35)
		public QCharacter w£funz;
		@DataDef(length=10)
		public QCharacter w$meto00;
		@DataDef(length=35)
		public QCharacter w£meto;
		@DataDef(length=10)
		public QCharacter w$6aid00;
		@DataDef(length=2)
		public QCharacter w$6aaz00;
		@DataDef(length=12)
		public QCharacter w$6atp00;
		/**
		 * Yes/no flag decoded in the blank-function branch and passed to the module as £c6arp.
		 */
		@DataDef(length=1)
		public QCharacter w$6arp;
		@DataDef(length=35)
		public QCharacter w£6arp;
		@DataDef(length=15)
		public QCharacter w$6acd00;
		@DataDef(length=35)
		public QCharacter w£6acd;
		@DataDef(length=10)
		public QCharacter w$6adi00;
		@DataDef(length=10)
		public QCharacter w$6adf00;
		@DataDef(length=10)
		public QCharacter w$6aoi00;
		@DataDef(length=10)
		public QCharacter w$6aof00;
		@DataDef(length=1)
		public QCharacter w$6atd00;
		@DataDef(length=20)
		public QCharacter w£6atd;
		@DataDef(length=1)
		public QCharacter w$6afd00;
		@DataDef(precision=13, scale=2)
		public QDecimal wç6aiu00;
		@DataDef(length=10)
		public QCharacter wç6add;
		@DataDef(precision=13, scale=2)
		public QDecimal wç6aiv00;
		@DataDef(precision=15, scale=2)
		public QDecimal wç6ase00;
		@DataDef(length=10)
		public QCharacter wç6adc;
		@DataDef(precision=13, scale=2)
		public QDecimal w$6ain00;
		@DataDef(precision=13, scale=2)
		public QDecimal wç6aix00;
		@DataDef(length=10)
		public QCharacter wç6ade;
		@DataDef(length=1)
		public QCharacter wç6air;
		@DataDef(precision=9)
		public QDecimal wç6agg00;
		@DataDef(precision=13, scale=2)
		public QDecimal wç6aiy00;
		@DataDef(precision=5)
		public QDecimal wç6agc00;
		@DataDef(precision=13, scale=2)
		public QDecimal wç6aiw00;
		@DataDef(length=1)
		public QCharacter wç6avc;
		@DataDef(precision=13, scale=2)
		public QDecimal wç6ain00;
		@DataDef(precision=13, scale=2)
		public QDecimal wç6aif00;
		@DataDef(precision=5)
		public QDecimal wç6age00;
		@DataDef(precision=13, scale=2)
		public QDecimal wç6aik00;
		@DataDef(length=1)
		public QCharacter wç6ave;
		@DataDef(precision=13, scale=2)
		public QDecimal wç6aiz00;
		@DataDef(precision=5)
		public QDecimal wç6agr00;
		@DataDef(precision=13, scale=2)
		public QDecimal wç6ait00;
		@DataDef(length=1)
		public QCharacter wç6aef;
		@DataDef(precision=13, scale=2)
		public QDecimal wç6aij00;
		@DataDef(precision=13, scale=2)
		public QDecimal wç6aii00;
		@DataDef(length=10)
		public QCharacter wç6aio;
		@DataDef(precision=13, scale=2)
		public QDecimal wç6aie00;
		@DataDef(length=2)
		public QCharacter wç6ato;
		@DataDef(length=15)
		public QCharacter w£6ato;
		@DataDef(precision=13, scale=2)
		public QDecimal wç6aim00;
		@DataDef(length=3)
		public QCharacter wç6aco;
		@DataDef(length=15)
		public QCharacter w£6aco;
		@DataDef(precision=13, scale=2)
		public QDecimal wç6aic00;
		@DataDef(length=10)
		public QCharacter wç6aro;
		@DataDef(precision=13, scale=2)
		public QDecimal wç6aia00;
		@DataDef(precision=13, scale=2)
		public QDecimal wç6ais00;
		@DataDef(precision=13, scale=2)
		public QDecimal wç6aip00;
		/**
		 * Any value here makes con1 call C5RATE0F_D and clear the field.
		 */
		@DataDef(length=1)
		public QCharacter w$rate;
		@DataDef(length=10)
		public QCharacter wçidoj;
		@DataDef(length=2)
		public QCharacter wçtimo;
		@DataDef(length=3)
		public QCharacter wçcaus;
		@DataDef(length=15)
		public QCharacter w£caus;
		@DataDef(precision=13, scale=2)
		public QDecimal wç6aig00;
		@DataDef(precision=6)
		public QDecimal w$nues00;
		/**
		 * Copies of the module's indicators 35 and 36 after each call.
		 */
		@DataDef(length=1)
		public QCharacter w$in35;
		@DataDef(length=1)
		public QCharacter w$in36;
		@DataDef(length=7)
		public QCharacter w$msou;
		@DataDef(length=10)
		public QCharacter w$msfi;
		@DataDef(precision=13, scale=2)
		public QDecimal wç6aot00;
		@DataDef(precision=13, scale=2)
		public QDecimal wç6ail00;
		@DataDef(precision=13, scale=2)
		public QDecimal wç6aiq00;
		/**
		 * Message text shown when indicator 60 is on, filled from £dms1m at the end of ctf1.
		 */
		@DataDef(length=130)
		public QCharacter w$mesv;
		@DataDef(precision=4)
		public QDecimal wç6anf00;
		@DataDef(precision=15, scale=2)
		public QDecimal wç6afl00;
		@DataDef(precision=15, scale=2)
		public QDecimal wç6afv00;
		@DataDef(length=6)
		public QCharacter wç6aum;
		@DataDef(precision=2)
		public QDecimal wç6agu00;
		@DataDef(precision=15, scale=2)
		public QDecimal wç6aul00;
		@DataDef(precision=15, scale=2)
		public QDecimal wç6auv00;
		@DataDef(precision=15, scale=2)
		public QDecimal wç6aus00;
		/**
		 * Formula text built in the DSO branch of esefun, 85 characters long.
		 */
		@DataDef(length=85)
		public QCharacter wçççfo;
		@DataDef(precision=15, scale=2)
		public QDecimal w$6ase00;
		@DataDef(length=15)
		public QCharacter s5azie00;
		/**
		 * One-character field placed at position 2499 of the structure.
		 */
		@DataDef(length=1)
		@Overlay(position=2499)
		public QCharacter $uinzbfh;
	}
	
	/**
	 * Input fields of the screen, validated by con1 and passed to the module by esefun; the mirror
	 * fields in formBuffer carry them through UIA exchanges.
	 */
	public static class ProgramDataBuffer extends QDataStructWrapper {
			
		private static final long serialVersionUID = 1L;

		@DataDef(length=10)
		public QCharacter w$funz;
		@DataDef(length=10)
		public QCharacter w$meto;
		@DataDef(length=10)
		public QCharacter w$6aid;
		@DataDef(length=1)
		public QCharacter w$6are;
		@DataDef(length=10)
		public QCharacter w$6adi;
		@DataDef(length=10)
		public QCharacter w$6adf;
		@DataDef(length=1)
		public QCharacter w$6acu;
		@DataDef(length=1)
		public QCharacter w$6aci;
		@DataDef(length=1)
		public QCharacter w$6afd;
		@DataDef(length=1)
		public QCharacter w$6afn;
		@DataDef(length=12)
		public QCharacter w$6atp;
		@DataDef(length=15)
		public QCharacter w$6acd;
		@DataDef(length=2)
		public QCharacter w$6aaz;
		@DataDef(length=1)
		public QCharacter w$6atd;
		@DataDef(length=10)
		public QCharacter w$fl1;
		@DataDef(length=1)
		public QCharacter w$fl2;
		@DataDef(length=10)
		public QCharacter w$6aoi;
		@DataDef(length=10)
		public QCharacter w$6aof;
	}
	
	public static class DSSF01 extends QDataStructWrapper {
		
		private static final long serialVersionUID = 1L;

		/**
		 * Code of the key pressed, at position 369.
		 */
		@DataDef(length=1)
		@Overlay(position=369)
		public QCharacter £key;
	}
}
