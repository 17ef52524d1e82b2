/*
 * Runs a repeating screen cycle for one format, FMT1. It prepares through £fem (only when
 * qBox("A") equals "B") and £uimdv. Each cycle shows FMT1, either on the display file or, when
 * £inzjt is "L", through uiaModule with the fields copied out and back. It then acts on the
 * function key pressed. With no handled key, it calls £ifart W$NUES times, chaining the article
 * values through muTstart1, optionally bracketed by timing calls. Indicators 35, 37 and 42 are
 * shared between _main, £nav and £tim.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dspf.XX.gen.TSTART0V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3IFART;
import com.telbetix.erp.module.Bua3.gen.ua3VEDSR;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3KEY;
import com.telbetix.erp.module.XX.gen.ua3MDV;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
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
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name="TSTART")
public class TSTART extends RPJProgram {

	
	private static final long serialVersionUID = 1L;

	/**
	 * S1MAIN marks the start of each display cycle. G9MAIN is the exit point, reached only from KC
	 * or KL.
	 */
	public static enum TAG { G9MAIN, S1MAIN }

	@Inject
	private RPJProgramSupport programSupport;
	
	@Inject
	private RPJDisplaySupport displaySupport;

	@Inject
	protected ua3MUB £Mub;
	
	@Inject
	private ua3Bua3 bModule;

	@Inject
	private ua3DMS messageModule;

	@Inject
	private ua3KEY keyModule;

	@Inject
	private ua3UIA uiaModule;
	
	@Inject
	private ua3Aua3B archiveBridge;

	@Inject
	protected ua3MDV £Mdv;

	@Inject
	private ua3IFART ifartModule;

	@Inject
	private ua3VEDSR vedsrModule;
	
	@Inject
	private ua3FEM femModule;
	
	/**
	 * The program opens this file itself: £inizi calls open() only when £inzjt is "I".
	 */
	@FileDef(userOpen=true)
	protected QDisplay<TSTART0V> tstart0v;

	/**
	 * Padded to 10 characters. £iniztr sends it to archiveBridge as £a£bi_co.
	 */
	@DataDef(length=10, value="TSTART    ")
	private QCharacter programName;
	
	@DataDef(length=10, value="SMEUTI    ")
	private QCharacter fileLibrary;

	
	/**
	 * Buffer exchanged whole with uiaModule through £uiad1 in "L" mode. It also carries the ££
	 * fields, w$ar35, w$ar36 and the message text w$mesv.
	 */
	@DataDef(initialized=true)
	private ua3UFMT1 fmt1;

	
	/**
	 * Working values overlaid on £mdvto. They persist between cycles and are both input to and
	 * output of £ifart.
	 */
	@Overlay(name="£mdvto")
	private ua3MU_TSTART_1 muTstart1;
	
	/**
	 * 200 entries of 80 characters overlaid on £fe0, with only the first entry given an initial
	 * value.
	 */
	@DataDef(dimension=200, length=80, values={"-         Funzioni non previste"})
	@Overlay(name="£fe0")
	private QArray<QCharacter> fe0Mu;

	/**
	 * Filled from £pdsnp only while blank, so every later browse reuses the first value.
	 */
	@DataDef(length=10)
	private QCharacter navCode;

	@DataDef(length=7)
	private QCharacter navReturnCode;

	/**
	 * Copy of w$nues handed to B£TIM0. £tim does nothing when it equals 1.
	 */
	@DataDef(precision=6, packed=true)
	private QDecimal timeCount;

	/**
	 * Loop counter running from 1 up to w$nues inclusive.
	 */
	@DataDef(precision=11, packed=true)
	private QDecimal counter;
	
	@DataDef(length=2)
	private QCharacter anarCode;
	
	@Main
	public void _main() {
		if (programSupport.qBox("A").eq("B")) {
			femModule.£fem();
		}
		£uimdv();
		
		// Indicator 42 is the timing switch. It starts off each run and only KE flips it.
		programSupport.qIN.get(42).eval(Specials.OFF);
		
		// S1 CICLO PER DISPLAY
		programSupport.qLabel(TAG.S1MAIN);
		
			// Outside "L" mode the display file shows FMT1 directly. In "L" mode the screen goes
			// through uiaModule instead.
			if (£Mub.£inzds.£inzjt.ne("L")) {
				tstart0v.get().fmt1.show();
			} else {
				// Blank key, ID "FMT1" and type "R" describe the request before any data is loaded
				// into it.
				uiaModule.£uiads.£uiaks.eval("                    ");
				uiaModule.£uiads.£uiaid.movel("FMT1", true);
				uiaModule.£uiads.£uiatf.movel("R", true);

				// Current working values go into fmt1 first, so the screen starts from them.
				fmt1.£rasdi00.movel(bModule.b£1$ds.£rasdi);
				fmt1.w$ambi00.movel(muTstart1.w$ambi);
				fmt1.w$coar00.movel(muTstart1.w$coar);
				fmt1.w$dsar00.movel(muTstart1.w$dsar);
				fmt1.w$grar00.movel(muTstart1.w$grar);
				fmt1.w$art000.movel(muTstart1.w$art0);
				fmt1.w$art100.movel(muTstart1.w$art1);
				fmt1.w$art200.movel(muTstart1.w$art2);
				fmt1.w$art300.movel(muTstart1.w$art3);
				
				fmt1.w$nues00.movel(tstart0v.get().w$nues);
				
				// fmt1 is moved whole into £uiad1 with operation EXFMT, and £uia performs it.
				uiaModule.£uiads.£uiad1.movel(fmt1, true);
				uiaModule.£uiads.£uiaop.movel("EXFMT", true);
				uiaModule.£uia();
				
				// The reverse copy lets values edited on screen reach £rasdi, muTstart1 and
				// w$nues. Without it the screen edits would be lost.
				fmt1.movel(uiaModule.£uiads.£uiad1, true);
				bModule.b£1$ds.£rasdi.movel(fmt1.£rasdi00);
				muTstart1.w$ambi.movel(fmt1.w$ambi00);
				muTstart1.w$coar.movel(fmt1.w$coar00);
				muTstart1.w$dsar.movel(fmt1.w$dsar00);
				muTstart1.w$grar.movel(fmt1.w$grar00);
				muTstart1.w$art0.movel(fmt1.w$art000);
				muTstart1.w$art1.movel(fmt1.w$art100);
				muTstart1.w$art2.movel(fmt1.w$art200);
				muTstart1.w$art3.movel(fmt1.w$art300);
				
				tstart0v.get().w$nues.movel(fmt1.w$nues00);
			}				

			// KC and KL both end the program via G9MAIN and skip the £ifart loop.
			if (displaySupport.qINKC.eq(Specials.ON)) {
				programSupport.qJump(TAG.G9MAIN);
			}
			
			if (displaySupport.qINKL.eq(Specials.ON)) {
				programSupport.qJump(TAG.G9MAIN);
			}
			
			// After browsing, the screen is shown again without running the loop.
			if (displaySupport.qINKB.eq(Specials.ON)) {
				// Browse
				£nav();
				programSupport.qJump(TAG.S1MAIN);
			}
			
			// Pressing KE toggles timing: off becomes on, on becomes off. Two presses return to
			// untimed runs.
			if (displaySupport.qINKE.eq(Specials.ON)) {
				if (programSupport.qIN.get(42).ne(Specials.ON)) {
					// Timing
					programSupport.qIN.get(42).eval(Specials.ON);
				} else {
					programSupport.qIN.get(42).eval(Specials.OFF);
				}
				
				programSupport.qJump(TAG.S1MAIN);
			}
			
			// KQ asks VEDSR about "£IFART". A return code of "1" raises message BAS0105 and turns
			// on indicator 60. The message from £dms1m is placed in w$mesv for the next display.
			if (displaySupport.qINKQ.eq(Specials.ON)) {
				vedsrModule.£vedsm.movel("£IFART");

				//	Call VEDSR
				vedsrModule.£vedsr();
				
				//	VEDRC = Codice di ritorno di VEDSR
				if (vedsrModule.£vedrc.eq("1")) {
					messageModule.£dmsme.movel("BAS0105");
					messageModule.£dmsc2();
					programSupport.qIN.get(60).eval(Specials.ON);
				}
				
				messageModule.£dmsc4();
				fmt1.w$mesv.movel(messageModule.£dms1m);
				programSupport.qJump(TAG.S1MAIN);
			}
			
			// KW only calls £dmsc3 and redisplays.
			if (displaySupport.qINKW.eq(Specials.ON)) {
				messageModule.£dmsc3();
				programSupport.qJump(TAG.S1MAIN);
			}
			
			// A count of 0 is treated as 1, so the loop always runs. Example: w$nues 0 becomes 1,
			// giving one £ifart call, and £tim is skipped because timeCount is 1.
			if (tstart0v.get().w$nues.eq(0)) {
				tstart0v.get().w$nues.eval(1);
			}
			timeCount.eval(tstart0v.get().w$nues);
			
			// With indicator 42 on, B£TIM0 is called before and after the loop, bracketing all the
			// £ifart calls.
			if (programSupport.qIN.get(42).eq(Specials.ON)) {
				£tim();
			}

			counter.eval(1);			
			
			// richiama £IFART W$NUES volte
			while(programSupport.qRunnable() && counter.le(tstart0v.get().w$nues)){
				anarCode.movel(muTstart1.w$ambi);
				
				fmt1.££coar.movel(muTstart1.w$coar);
				fmt1.££dsar.movel(muTstart1.w$dsar);
				fmt1.££grar.movel(muTstart1.w$grar);
				
				// Each result is copied back into muTstart1 after the call, so every iteration
				// starts from the previous output. Example: with w$nues 3, the third call sees
				// what the second returned.
				ifartModule.££art0.movel(muTstart1.w$art0);
				ifartModule.££art1.movel(muTstart1.w$art1);
				ifartModule.££art2.movel(muTstart1.w$art2);
				ifartModule.££art3.eval(muTstart1.w$art3);
				
				ifartModule.£ifart();
					
				// Indicators 35 and 36 are captured after each call, so only the last iteration's
				// values remain.
				fmt1.w$ar35.movel((QBufferedElement) programSupport.qIN.get(35));
				
				fmt1.w$ar36.movel((QBufferedElement) programSupport.qIN.get(36));
				
				muTstart1.w$art0.movel(ifartModule.££art0);
				muTstart1.w$art1.movel(ifartModule.££art1);
				muTstart1.w$art2.movel(ifartModule.££art2);
				muTstart1.w$art3.eval(ifartModule.££art3);

				counter.plus(1);
			}
			
			if (programSupport.qIN.get(42).eq(Specials.ON)) {
				£tim();
			}
			// The loop ends by redisplaying. Execution never falls through to G9MAIN.
			programSupport.qJump(TAG.S1MAIN);				
		
			programSupport.qLabel(TAG.G9MAIN);
			// LR is set only on this exit path, which the condition below relies on.
			programSupport.qINLR.eval(Specials.ON);

		£uimdv();
		// In "L" mode, unless £uiano is "1", £uia is called once more with type "L".
		if (programSupport.qINLR.eq(Specials.ON) && £Mub.£inzds.£inzjt.eq("L") && uiaModule.£uiano.ne("1")) {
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
	 * Called at program start and again after the G9MAIN exit.
	 */
	public void £uimdv() {
		£Mdv.£mdvpv.ne(0);
			
		£Mdv.£mdv();
	}
	
	public void £nav() {
		if (navCode.eq(Specials.BLANKS)) {
			navCode.movel(£Mub.£mu_£pds_1.£pdsnp);
		}

		// With ££b£2j "1", indicator 35 is passed to B£NAV0 along with the call. Otherwise 35 is
		// cleared and the call is made without it.
		if (bModule.b£2$ds.££b£2j.eq("1")) {
			// Call per Browse
			if (displaySupport.qINKB.eq(Specials.ON)) {
				// Blanked before each call, so a stale return value is not mistaken for a new one.
				navReturnCode.eval(Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[]{navCode, navReturnCode}, programSupport.qIN.get(35));
			}
		}else{
			programSupport.qIN.get(35).eval(Specials.OFF);
			// Call per Browse
			if (displaySupport.qINKB.eq(Specials.ON)) {
				navReturnCode.eval(Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[]{navCode, navReturnCode});
			}
		}
	}
	
	/**
	 * Same indicator pattern as £nav, using indicator 37 for B£TIM0.
	 */
	public void £tim() {
		if (timeCount.ne(1)) {
			if (bModule.b£2$ds.££b£2j.eq("1")) {
				// crea il timing
				programSupport.qCall("B£TIM0", new QData[]{timeCount}, programSupport.qIN.get(37));
			} else {
				programSupport.qIN.get(37).eval(Specials.OFF);
				programSupport.qCall("B£TIM0", new QData[]{timeCount});
			}
		}
	}

	/**
	 * Sets the file name and a fixed level string in £uiads. It opens the display only in "I"
	 * mode, and runs £iniztr only when ££b£2i is not blank.
	 */
	public void £inizi() {
		uiaModule.£uia00();

		uiaModule.£uiads.£uiafi.movel("TSTART0V", true);
		uiaModule.£uiads.£uialv.eval("00550919112016");
		
		// Open file in caso di input
		if (£Mub.£inzds.£inzjt.eq("I")) {
			tstart0v.open();
		}
		
		if (bModule.b£2$ds.££b£2i.ne(Specials.BLANK)) {
			£iniztr();
		}		
	}
	
	/**
	 * Builds an archiveBridge request with function "TRA", type "OJ*PGM", programName and library
	 * ££b£2i, naming £FEM and £FE0. It sends £fe0 and its element count, then copies £a£bio back,
	 * so fe0Mu sees the result.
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
	
	// ------------------------
	// Define data structures	
	public static class ua3UFMT1 extends QDataStructWrapper {
		
		private static final long serialVersionUID = 1L;

		/**
		 * The fields ending in 00 match muTstart1's lengths and are copied both ways around £uia.
		 */
		@DataDef(length=15)	
		public QCharacter £rasdi00;	// rasdi
		@DataDef(length=2)
		public QCharacter w$ambi00;	// ambi 
		@DataDef(length=15)
		public QCharacter w$coar00;	// coar 
		@DataDef(length=35)
		public QCharacter w$dsar00;  	// dsar 
		@DataDef(length=6)
		public QCharacter w$grar00;	// grar 
		@DataDef(length=2)
		public QCharacter w$art000;	// art0 
		@DataDef(length=2)
		public QCharacter w$art100;	// art1 
		@DataDef(length=2)
		public QCharacter w$art200;	// art2 
		@DataDef(precision=2)
		public QDecimal w$art300;	// art3 
		@DataDef(length=1)
		public QCharacter w$ar35;
		@DataDef(length=1)
		public QCharacter w$ar36;
		@DataDef(length=15)
		public QCharacter ££coar;	// coar
		@DataDef(length=35)
		public QCharacter ££dsar;	// dsar
		@DataDef(length=2)
		public QCharacter ££umar;	// umar
		@DataDef(length=1)
		public QCharacter ££tpar;	// tpar
		@DataDef(length=6)
		public QCharacter ££pnar;
		@DataDef(length=6)
		public QCharacter ££ccar;
		@DataDef(length=6)
		public QCharacter ££grar;
		@DataDef(length=6)
		public QCharacter ££clar;
		@DataDef(length=76)
		public QCharacter w$mesv;
		/**
		 * Precision 6, the same as timeCount, which receives w$nues.
		 */
		@DataDef(precision=6)
		public QDecimal w$nues00;	// nues
		/**
		 * Overlays position 2499 of the structure, beyond the named fields.
		 */
		@DataDef(length=1)
		@Overlay(position=2499)
		public QCharacter $uinzbfh;
	}
	
	/**
	 * Layout of the £mdvto overlay. The lengths match the 00 fields of ua3UFMT1, so each value
	 * moves between them without truncation.
	 */
	public static class ua3MU_TSTART_1 extends QDataStructWrapper {
		
		private static final long serialVersionUID = 1L;

		@DataDef(length=2)
		public QCharacter w$ambi;	// ambi
		@DataDef(length=15)
		public QCharacter w$coar;	// coar
		@DataDef(length=35)
		public QCharacter w$dsar;	// dsar
		@DataDef(length=6)
		public QCharacter w$grar;	// grar
		
		@DataDef(length=2)
		public QCharacter w$art0;	// art0
		@DataDef(length=2)
		public QCharacter w$art1;	// art1
		@DataDef(length=2)
		public QCharacter w$art2;	// art2
		@DataDef(precision=2)
		public QDecimal w$art3;	// art3
	}
}
