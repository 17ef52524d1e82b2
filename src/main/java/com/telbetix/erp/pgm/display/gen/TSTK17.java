/*
 * Runs an interactive screen where the user enters a function, a method and several K17 fields,
 * validates them, and on request calls the k17 module a chosen number of times. _main loops until
 * a runnable check fails or F03/F12 is pressed. Each cycle shows FMT1, either directly or through
 * uiaModule when £inzjt is "L". A nonblank w$risc is handed to B£MDV5; otherwise ctf1 validates,
 * and elb1 runs the calls. The methods share the qIN indicators (10 blocks execution, 60 flags an
 * error and 60 to 79 are reset each cycle), mainFormat, mdvOutput and the key byte in dssf01.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.XX.gen.TSTK170V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3CKO;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3VEDSR;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3K17;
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

@Program(name="TSTK17")
public class TSTK17 extends RPJProgram {
	
	/**
	 * Label names that ctf1 and con1 pass to qJump and qLabel.
	 */
	public static enum TAG{G9CTF1,G9CON1}	
	private static final long serialVersionUID = 1L;
	
	@Inject
	private RPJProgramSupport programSupport;	
	
	@Inject
	private RPJDisplaySupport displaySupport;	
	
	@Inject
	protected ua3MUB £Mub;
	
	@Inject
	private ua3Bua3 bModule;
	
	@Inject
	private ua3KEY keyModule;
	
	@Inject
	private ua3Aua3B archiveBridge;
	
	@Inject
	private ua3DEC decModule;	
	
	/**
	 * userOpen means the display is not opened automatically; £inizi opens it only when £inzjt is
	 * "I". The dssf01 info area supplies the key read after each display.
	 */
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<TSTK170V> tstk170v;	
	
	@DataDef(length = 10, value = "TSTK17    ")
	private QCharacter programName;	
	
	@DataDef(length = 10, value = "SMEUTI    ")
	private QCharacter libraryName;	
	
	/**
	 * 200 entries of 80 characters overlaid on £fe0; only the first two entries have initial
	 * values.
	 */
	@DataDef(length = 80, values = { "SND       Invia messaggio push", ".APP       ad app mobile" }, dimension = 200)
	@Overlay(name = "£fe0")
	private QArray<QCharacter> messages;	
	
	/**
	 * Only the pressed-key byte at position 369 is mapped; every key test in _main and ctf1
	 * compares it with keyModule constants.
	 */
	private DSSF01 dssf01;	
	
	/**
	 * Holds the FMT1 fields for the external-interface path plus the descriptions and message that
	 * con1 and elb1 write for display.
	 */
	@DataDef(initialized = true)
	private ua3UFMT1 mainFormat;	
	
	private MEDAV00F medav;	
	
	/**
	 * Overlaid on £mdvto; holds the function, method and two coded fields that con1 validates and
	 * elb1 passes to k17.
	 */
	@DataDef(length = 300, initialized = true)
	@Overlay(name = "£mdvto")
	private ua3MDVTO mdvOutput;	
	
	@DataDef(length = 300, initialized = true)
	private ua3MDVT2 mdvSecond;	
	
	@DataDef(length = 300, initialized = true)
	private ua3MDVT1 mdvFirst;	
	
	@DataDef(precision = 3, packed = true)
	private QDecimal counter;	
	
	private QIndicator inmod;	
	
	@DataDef(length = 20)
	private QCharacter indicatorBuffer;	
	
	@DataDef(length = 10)
	private QCharacter navPds;	
	
	@DataDef(length = 7)
	private QCharacter navReturnCode;	
	
	/**
	 * Execution count passed to B£TIM0; £tim makes no call while it equals 1.
	 */
	@DataDef(precision = 6, packed = true)
	private QDecimal timeCount;	
	
	@DataDef(precision = 11, packed = true)
	private QDecimal loopCounter2;	
	
	/**
	 * Counts screen cycles: it starts at 1 and is incremented once at the end of each pass.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal loopCounter1;	
	
	@DataDef(length = 10)
	private QCharacter pdsName;	
	
	@DataDef(length = 1)
	private QCharacter indicator35;	
	
	@Inject
	private ua3DMS messageModule;	
	
	@Inject
	private ua3FUN funModule;	
	
	@Inject
	private ua3UIA uiaModule;	
	
	@Inject
	private ua3K17 k17Module;	
	
	@Inject
	private ua3VEDSR vedsrModule;	
	
	@Inject
	protected ua3MDV £Mdv;	
	
	@Inject
	private ua3CKO checkModule;
	
	@Inject
	private ua3FEM femModule;
	
	@Main
	public void _main() { 
		£uimdv();
		// Validating before the first display fills in the descriptions and any error message for
		// the initial values.
		ctf1();
		// * clear  indicatori
		£ofv();
		loopCounter1.eval(1);
		while (programSupport.qRunnable()) {
			// Any job type other than "L" shows FMT1 directly; "L" routes the same fields through
			// uiaModule.
			if (£Mub.£inzds.£inzjt.ne("L")) {
				tstk170v.get().fmt1.show(); 
			}
			else {
				// * emissione del formato tramite interfaccia esterna
				uiaModule.£uiads.£uiaks.eval("                    ");
				uiaModule.£uiads.£uiaid.movel("FMT1",true);
				uiaModule.£uiads.£uiatf.movel("R",true);
				mainFormat.£rasdi00.movel(bModule.b£1$ds.£rasdi);
				mainFormat.w$funz00.movel(mdvOutput.w$funz);
				mainFormat.w$meto00.movel(mdvOutput.w$meto);
				mainFormat.w$17sb00.movel(mdvOutput.w$17sb);
				mainFormat.w$17dt00.movel(mdvOutput.w$17dt);
				mainFormat.w$nues00.movel(tstk170v.get().w$nues);
				uiaModule.£uiads.£uiad1.movel(mainFormat,true);
				uiaModule.£uiads.£uiaop.movel("EXFMT",true);
				uiaModule.£uia();
				// The reply is copied back into the same fields that were sent, so both display
				// paths leave the input in mdvOutput, bModule and w$nues.
				mainFormat.movel(uiaModule.£uiads.£uiad1,true);
				bModule.b£1$ds.£rasdi.movel(mainFormat.£rasdi00);
				mdvOutput.w$funz.movel(mainFormat.w$funz00);
				mdvOutput.w$meto.movel(mainFormat.w$meto00);
				mdvOutput.w$17sb.movel(mainFormat.w$17sb00);
				mdvOutput.w$17dt.movel(mainFormat.w$17dt00);
				tstk170v.get().w$nues.movel(mainFormat.w$nues00);
			}
			// * F03 / F12: uscita
			if (dssf01.£key.eq(keyModule.£f03.byteValue()) || 
			    dssf01.£key.eq(keyModule.£f12.byteValue())) {
				// Leaving here skips B£MDV5, validation and elb1 for the exit key.
				break;
			}
			// w$risc is blanked after B£MDV5 so the same request is not sent again on the next
			// cycle.
			if (mainFormat.w$risc.ne(Specials.BLANKS)) {
				pdsName.eval(£Mub.£mu_£pds_1.£pdsnp);
				programSupport.qCall("B£MDV5", new QData[] { pdsName,
						mainFormat.w$risc, mdvOutput, indicator35 });
				mainFormat.w$risc.movel(Specials.BLANKS);
			}
			else {
				ctf1();
				// elb1 runs only when ctf1 left indicator 10 off (no command key was handled) and
				// no error raised 60. For example, Enter with valid fields runs it, while F05 does
				// not.
				if (programSupport.qIN.get(10).eq(Specials.OFF) && 
				    programSupport.qIN.get(60).eq(Specials.OFF)) {
					elb1();
				}
			}
			loopCounter1.plus(1);
		} // endwhi
		// After the loop, LR is set on. In external-interface mode, unless £uiano is "1", one more
		// £uia call is made with type "L".
		£uimdv();
		programSupport.qINLR.eval(Specials.ON);
		if (programSupport.qINLR.eq(Specials.ON) && 
		    £Mub.£inzds.£inzjt.eq("L") && uiaModule.£uiano.ne("1")) {
			if (programSupport.qINLR.eq(Specials.ON)) {
				uiaModule.£uiads.£uiatf.movel("L",true);
			}
			if (programSupport.qINLR.eq(Specials.ON)) {
				uiaModule.£uia();
			}
			programSupport.qINLR.eq(Specials.ON);
		}
	}

	
	/**
	 * Delegates to £Mdv.£mdv; _main calls it once before and once after the loop.
	 */
	public void £uimdv() { 
		£Mdv.£mdvpv.ne(0); 
		£Mdv.£mdv();
	}

	/**
	 * Filling the 20-character buffer with '0' and moving it from position 60 turns indicators 60
	 * through 79 off, which clears the error flags from the previous cycle.
	 */
	public void £ofv() { 
		// * clear  indicatori
		indicatorBuffer.move(programSupport.qAll("0"));
		programSupport.qIN.movea(60, indicatorBuffer);
	}

	/**
	 * navPds gets £pdsnp only while blank, so the first value sticks. B£NAV0 is called only when
	 * qINKB is on. When ££b£2j is "1", indicator 35 is also passed with the call; otherwise 35 is
	 * set off first.
	 */
	public void £nav() { 
		if (navPds.eq(Specials.BLANKS)) {
			navPds.movel(£Mub.£mu_£pds_1.£pdsnp);
		}
		if (bModule.b£2$ds.££b£2j.eq("1")) {
			if (displaySupport.qINKB.eq(Specials.ON)) {
				navReturnCode.eval(Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[] { navPds,
						navReturnCode }, programSupport.qIN.get(35));
			}
		}
		else {
			programSupport.qIN.get(35).eval(Specials.OFF);
			if (displaySupport.qINKB.eq(Specials.ON)) {
				navReturnCode.eval(Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[] { navPds,
						navReturnCode });
			}
		}
	}

	/**
	 * Called before and after the k17 loop. It uses the same ££b£2j rule as £nav, with indicator
	 * 37, and makes no call when timeCount is 1.
	 */
	public void £tim() { 
		if (timeCount.ne(1)) {
			if (bModule.b£2$ds.££b£2j.eq("1")) {
				programSupport.qCall("B£TIM0", new QData[] { timeCount },
						programSupport.qIN.get(37));
			}
			else {
				programSupport.qIN.get(37).eval(Specials.OFF);
				programSupport.qCall("B£TIM0", new QData[] { timeCount });
			}
		}
	}

	/**
	 * A zero count becomes 1, so an empty count field runs k17 once. Indicator 10 is set on before
	 * the key dispatch. Each command key (F02, F22, F05, F04, F16) ends by jumping to G9CTF1 and
	 * leaves 10 on. Any other key turns 10 off, then reaches £dmsc1 and, unless it is F10, con1.
	 */
	public void ctf1() { 
		if (tstk170v.get().w$nues.eq(0)) {
			tstk170v.get().w$nues.eval(1);
		}
		£ofv();
		programSupport.qIN.get(10).eval(Specials.ON);
		if (dssf01.£key.eq(keyModule.£f02.byteValue())) {
			£nav();
			programSupport.qJump(TAG.G9CTF1);
		} else
		if (dssf01.£key.eq(keyModule.£f22.byteValue())) {
			messageModule.£dmsc3();
			programSupport.qJump(TAG.G9CTF1);
		} else
		if (dssf01.£key.eq(keyModule.£f05.byteValue())) {
			// * F05 - inverte indicatore 42
			if (programSupport.qIN.get(42).ne(Specials.ON)) {
				programSupport.qIN.get(42).eval(Specials.ON);
			} else {
				programSupport.qIN.get(42).eval(Specials.OFF);
			}
			programSupport.qJump(TAG.G9CTF1);
		} else
		if (dssf01.£key.eq(keyModule.£f04.byteValue())) {
			// * F04
			con1();
			programSupport.qJump(TAG.G9CTF1);
		} else
		if (dssf01.£key.eq(keyModule.£f16.byteValue())) {
			// * F16 - vedsr
			vedsrModule.£vedsm.movel("£K17");
			vedsrModule.£vedsr();
			// A vedsr return code of "1" sends message BAS0105 and raises 60.
			if (vedsrModule.£vedrc.eq("1")) {
				messageModule.£dmsme.movel("BAS0105");
				messageModule.£dmsc2();
				programSupport.qIN.get(60).eval(Specials.ON);
			}
			programSupport.qJump(TAG.G9CTF1);
		} else {
			programSupport.qIN.get(10).eval(Specials.OFF);
		}
		messageModule.£dmsc1();
		if (dssf01.£key.ne(keyModule.£f10.byteValue())) {
			con1();
		}
		programSupport.qLabel(TAG.G9CTF1);
		// With 60 on, the message text from £dms1m is placed in w$mesv for display.
		if (programSupport.qIN.get(60).eq(Specials.ON)) {
			messageModule.£dmsc4();
		}
		if (programSupport.qIN.get(60).eq(Specials.ON)) {
			mainFormat.w$mesv.movel(messageModule.£dms1m);
		}
	}

	/**
	 * Validates all input and writes back codes and descriptions. £fem checks function and method,
	 * using indicators 61 and 62 for errors. Indicator 36 forces 10 on, which stops elb1, and
	 * either 61 or 62 raises 60. £dec then checks w$17sb (type SE, indicator 63) and w$17dt (type
	 * UP, indicator 64). Each pass stores the returned code in mdvOutput and the description in
	 * the matching w£ field.
	 */
	public void con1() { 
		femModule.£fem$f.movel(mdvOutput.w$funz);
		femModule.£fem$m.movel(mdvOutput.w$meto);
		femModule.£fem1.eval(61);
		femModule.£fem2.eval(62);
		femModule.£fem();
		if (programSupport.qIN.get(36).eq(Specials.ON)) {
			programSupport.qIN.get(10).eval(Specials.ON);
		}
		mdvOutput.w$funz.movel(femModule.£fem$f);
		mdvOutput.w$meto.movel(femModule.£fem$m);
		mainFormat.w£funz.movel(femModule.£fem£f);
		mainFormat.w£meto.movel(femModule.£fem£m);
		if (programSupport.qIN.get(61).eq(Specials.ON) || 
		    programSupport.qIN.get(62).eq(Specials.ON)) {
			programSupport.qIN.get(60).eval(Specials.ON);
		}
		decModule.£dectp.movel("SE",true);
		decModule.£decpa.movel("SUB.A38",true);
		decModule.£deccd.movel(mdvOutput.w$17sb,true);
		decModule.£dec();
		mdvOutput.w$17sb.movel(decModule.£deccd,true);
		mainFormat.w£17sb.movel(decModule.£decde,true);
		decModule.£deci1.eval(63);
		decModule.£decer();
		decModule.£dectp.movel("UP",true);
		decModule.£decpa.movel("",true);
		decModule.£deccd.movel(mdvOutput.w$17dt,true);
		decModule.£dec();
		mdvOutput.w$17dt.movel(decModule.£deccd,true);
		mainFormat.w£17dt.movel(decModule.£decde,true);
		decModule.£deci1.eval(64);
		decModule.£decer();
		// When w$17dt equals the empty literal, indicators 64 and 60 are set and message BAS0002
		// from MSGBA is sent.
		if (mdvOutput.w$17dt.eq("")) {
			programSupport.qIN.get(64).eval(Specials.ON);
			programSupport.qIN.get(60).eval(Specials.ON);
			messageModule.£dmsfi.movel("MSGBA",true);
			messageModule.£dmsme.movel("BAS0002",true);
			messageModule.£dmsc2();
		}
		// Raises 65, 66 and 60 with message BAS0002 only when both w$17bd and w$17sj equal the
		// empty literal, so at least one of them must be filled.
		if (mainFormat.w$17bd.eq("") && 
		    mainFormat.w$17sj.eq("")) {
			programSupport.qIN.get(65).eval(Specials.ON);
			programSupport.qIN.get(66).eval(Specials.ON);
			programSupport.qIN.get(60).eval(Specials.ON);
			messageModule.£dmsfi.movel("MSGBA",true);
			messageModule.£dmsme.movel("BAS0002",true);
			messageModule.£dmsc2();
		}
		programSupport.qLabel(TAG.G9CON1);
	}

	/**
	 * Calls £k17 once per requested execution, bracketed by two £tim calls with the same count.
	 * Each pass clears £k17dsi and refills it from mdvOutput and mainFormat, so no input carries
	 * over between calls. For example, w$nues 3 gives loopCounter2 values 1, 2 and 3, then stops
	 * at 4. A failing runnable check ends the loop early.
	 */
	public void elb1() { 
		timeCount.eval(tstk170v.get().w$nues);
		£tim();
		loopCounter2.eval(1);
		// * una chiamata per ogni esecuzione richiesta
		while (programSupport.qRunnable() && 
		    loopCounter2.le(tstk170v.get().w$nues)) {
			k17Module.£k17dsi.clear();
			k17Module.£k17dsi.£k17i_fu.eval(mdvOutput.w$funz);
			k17Module.£k17dsi.£k17i_me.eval(mdvOutput.w$meto);
			k17Module.£k17dsi.£k17i_sb.eval(mdvOutput.w$17sb);
			k17Module.£k17dsi.£k17i_dt.eval(mdvOutput.w$17dt);
			k17Module.£k17dsi.£k17i_sj.eval(mainFormat.w$17sj);
			k17Module.£k17dsi.£k17i_bd.eval(mainFormat.w$17bd);
			k17Module.£k17dsi.£k17i_lk.eval(mainFormat.w$17lk);
			k17Module.£k17dsi.£k17i_fn.eval(mainFormat.w$17fn);
			k17Module.£k17dsi.£k17i_bt.eval(mainFormat.w$17bt);
			k17Module.£k17();
			loopCounter2.plus(1);
		} // endwhi
		£tim();
		// Indicator 35 decides the error state. The message file and id are read from £k17dso
		// after the loop, so they come from the last call.
		programSupport.qIN.get(60).eval(programSupport.qIN.get(35));
		if (programSupport.qIN.get(60).b()) { 
			messageModule.£dmsfi.movel(k17Module.£k17dso.£k17o_fi,true);
			messageModule.£dmsme.movel(k17Module.£k17dso.£k17o_ms,true);
			messageModule.£dmsc2();
			messageModule.£dmsc4();
			mainFormat.w$mesv.movel(messageModule.£dms1m);
		}
	}

	
	/**
	 * Resets uiaModule and names file TSTK170V. It opens the display only for job type "I", and
	 * calls £iniztr when ££b£2i is nonblank.
	 */
	public void £inizi() {
		uiaModule.£uia00();
		uiaModule.£uiads.£uiafi.movel("TSTK170V",true);
		uiaModule.£uiads.£uialv.eval("15092728072017");
		if (£Mub.£inzds.£inzjt.eq("I")) {
			tstk170v.open();
		}
		if (bModule.b£2$ds.££b£2i.ne(Specials.BLANK)) {
			£iniztr();
		}
	}

	/**
	 * Sends the £fe0 array, with its element count, to the archive bridge as function TRA on
	 * object OJ*PGM named by programName in library ££b£2i. The array returned in £a£bio then
	 * replaces £fe0.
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
	
	public static class DSSF01 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
		
		@DataDef(length = 1)
		@Overlay(position = 369)		
		public QCharacter £key;
		
	}
	
	/**
	 * Fields ending in 00 are the copies exchanged with uiaModule, and the w£ fields receive
	 * descriptions from con1. $uinzbfh is placed at position 2499.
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
		@DataDef(length = 15)
		public QCharacter w$17sb00;
		@DataDef(length = 35)
		public QCharacter w£17sb;
		@DataDef(length = 15)
		public QCharacter w$17dt00;
		@DataDef(length = 35)
		public QCharacter w£17dt;
		@DataDef(precision = 6)
		public QDecimal w$nues00;
		@DataDef(length = 76)
		public QCharacter w$mesv;
		@DataDef(length = 55)
		public QCharacter w$17sj;
		@DataDef(length = 160)
		public QCharacter w$17bd;
		@DataDef(length = 160)
		public QCharacter w$17lk;
		@DataDef(length = 160)
		public QCharacter w$17fn;
		@DataDef(length = 1)
		public QCharacter w$17bt;
		@DataDef(length = 1)
		@Overlay(position = 2499)		
		public QCharacter $uinzbfh;
		
	}
	
	/**
	 * Only 50 of the 300 declared bytes are mapped: function, method, and the two coded fields.
	 */
	public static class ua3MDVTO extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
		
		@DataDef(length = 10)
		public QCharacter w$funz;
		@DataDef(length = 10)
		public QCharacter w$meto;
		@DataDef(length = 15)
		public QCharacter w$17dt;
		@DataDef(length = 15)
		public QCharacter w$17sb;
		
	}
	
	public static class ua3MDVT2 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
		
	}
	
	public static class ua3MDVT1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
		
	}
	
}
