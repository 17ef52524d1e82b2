/*
 * Drives an interactive screen that exercises ua3K42: the user enters a function, a method, input
 * strings and a repeat count, and each accepted screen calls £k42 that many times and writes its
 * results back. _main restores w$42nt from programState, runs con1 to validate function and
 * method, then loops showing FMT1 until F03 or F12. Each pass runs ctf1, which handles function
 * keys and sets indicator 10 to skip execution or 60 when an error message is pending. esefun runs
 * only when both are off. When £inzjt is "L", every screen I/O goes through uiaModule instead of
 * the display file.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dbf.C5.gen.C5RATE0F;
import com.telbetix.erp.file.dspf.XX.gen.TSTK420V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3CKO;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3VEDSR;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3K42;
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

@Program(name = "TSTK42")
public class TSTK42 extends RPJProgram {
	
	private static final long serialVersionUID = 1L;
	
	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDisplaySupport qDSP;
	@Inject
	protected ua3MUB £Mub;
	@Inject
	private ua3Bua3 bModule;
	@Inject
	private ua3DEC decModule;
	@Inject
	private ua3FUN funModule;
	@Inject
	private ua3DMS dmsModule;
	@Inject
	private ua3UIA uiaModule;
	@Inject
	private ua3KEY keyModule;
	@Inject
	private ua3Aua3B archiveBridge;
	@Inject
	private ua3K42 key42Module;
	@Inject
	protected ua3MDV £Mdv;
	@Inject
	private ua3VEDSR vedsrModule;
	@Inject
	private ua3CKO checkModule;
	@Inject
	private ua3DA8 dateConverter;
	@Inject
	private ua3FEM femModule;
	
	/**
	 * Opened explicitly in £inizi, only when £inzjt is "I"; its information data structure dssf01
	 * supplies the pressed key tested throughout.
	 */
	@FileDef(userOpen=true, info="dssf01")
	protected QDisplay<TSTK420V> tstk420v;
	
	@DataDef(initialized=true)
	private ua3UFMT1 displayFormat;
	
	/**
	 * 16 of the 200 80-character entries are preset, each with a code in the first ten columns and
	 * a description after it; the array overlays £fe0.
	 */
	@DataDef(dimension=200, length=80, values={
		"SCO       Scomposizione",
		".FLT       Filtro Oggetto",
		".STR       Struttura Configuratore",
		"COM       Composizione Stringa",
		".FLT       Filtro Oggetto",
		".FLT_NA    Filtro Oggetto (No attributi in schiera stringhe)",
		".STR       Struttura Configurazione",
		".STR_POS   Struttura Configurazione, Posizionale",
		"KEY       Ritorno chiavi",
		".FLT_ALL   Filtro - Tutte le chiavi",
		".FLT_MEM   Filtro - Usa",
		".FLT_LIS   Filtro - Lista",
		".FLT_TO    Filtro - Chiave a (in da/a)",
		".OPE_ALL   Filtro - Tutti gli operatori",
		".STR_ALL   Struttura - Tutte le chiavi",
		".STR_MEM   Struttura - Usa"})
	@Overlay(name="£fe0")
	private QArray<QCharacter> fe0Array;
	
	@DataDef(length=10, value="TSTK42    ")
	private QCharacter programName;
	
	@DataDef(length=10, value="SMEUTI    ")
	private QCharacter libraryName;
	
	@DataDef(initialized=true)
	private C5RATE0F c5rate;
	
	@DataDef(precision=5, packed=true)
	private QDecimal packedX;
	
	@DataDef(precision=5, packed=true)
	private QDecimal packedY;
	
	/**
	 * Overlays £udlda; m$42nt is read when _main starts and written when it ends, while w$funz,
	 * w$meto and the input strings feed con1 and esefun on every pass.
	 */
	@Overlay(name="£udlda")
	private ProgramStateBuffer programState;
	
	// File information data structure of the display file
	private DSSF01 dssf01;
	
	@DataDef(precision=11, packed=true)
	private QDecimal loopCounter;
	
	@DataDef(length=20)
	private QCharacter indicatorBuffer;
	
	@DataDef(length=10)
	private QCharacter navigationName;
	
	@DataDef(length=7)
	private QCharacter navigationRc;
	
	/**
	 * Counts passes of the main loop, starting at 1.
	 */
	@DataDef(precision=11, packed=true)
	private QDecimal cycleCounter;
	
	/**
	 * Targets for qLabel: ctf1 jumps to G9CTF1 to skip its remaining key handling.
	 */
	public static enum TAG {
		G9CTF1,
		G9CON1
	}	
	
	@Main
	public void _main() {
		£uimdv();
		
		tstk420v.get().w$42nt.movel(programState.m$42nt, true);
		
		// Validates the function and method once before the first screen, so indicator 43 and the
		// descriptions are set when FMT1 first shows.
		con1();
		
		£ofv();
		
		cycleCounter.eval(1);
		
		while(qRPJ.qRunnable()) {
			// Outside "L" mode FMT1 is shown and read in one step; in "L" mode the same exchange
			// is done as an EXFMT request to uiaModule.
			if (£Mub.£inzds.£inzjt.ne("L")) {
				tstk420v.get().fmt1.show();
			} else {
				uiaModule.£uiads.£uiaks.eval("                    ");
				uiaModule.£uiads.£uiaid.movel("FMT1", true);
				uiaModule.£uiads.£uiatf.movel("R", true);
				
				// Loads the nine *00 fields from the display and program state into displayFormat,
				// because the whole structure is passed as £uiad1 and copied back after the call;
				// the other displayFormat fields travel only inside it.
				displayFormat.£rasdi00.movel(bModule.b£1$ds.£rasdi);
				displayFormat.w$funz00.movel(programState.w$funz);
				displayFormat.w$meto00.movel(programState.w$meto);
				displayFormat.w$42nt00.movel(tstk420v.get().w$42nt);
				displayFormat.w$42s100.movel(programState.w$42s1);
				displayFormat.w$42s200.movel(programState.w$42s2);
				displayFormat.wç42nt00.movel(tstk420v.get().wç42nt);
				displayFormat.w$nues00.movel(tstk420v.get().w$nues);
				displayFormat.w$42su00.movel(programState.w$42su);
				
				uiaModule.£uiads.£uiad1.movel(displayFormat, true);
				uiaModule.£uiads.£uiaop.movel("EXFMT", true);
				uiaModule.£uia();
				displayFormat.movel(uiaModule.£uiads.£uiad1, true);
				
				bModule.b£1$ds.£rasdi.movel(displayFormat.£rasdi00);
				programState.w$funz.movel(displayFormat.w$funz00);
				programState.w$meto.movel(displayFormat.w$meto00);
				tstk420v.get().w$42nt.movel(displayFormat.w$42nt00);
				programState.w$42s1.movel(displayFormat.w$42s100);
				programState.w$42s2.movel(displayFormat.w$42s200);
				tstk420v.get().wç42nt.movel(displayFormat.wç42nt00);
				tstk420v.get().w$nues.movel(displayFormat.w$nues00);
				programState.w$42su.movel(displayFormat.w$42su00);
			}
			
			// F03 or F12 ends the loop before ctf1, so nothing entered on that screen is
			// processed.
			if(dssf01.£key.eq(keyModule.£f03.byteValue()) || dssf01.£key.eq(keyModule.£f12.byteValue())) break;
			
			ctf1();
			
			// Indicator 10 is set by any handled function key or by con1 via indicator 36, and 60
			// by a pending error; either one skips execution for this pass.
			if(qRPJ.qIN.get(10).eq(Specials.OFF) && qRPJ.qIN.get(60).eq(Specials.OFF)) {
				esefun();
			}
			
			cycleCounter.plus(1);
		}
		
		programState.m$42nt.movel(tstk420v.get().w$42nt, true);
		£uimdv();
		// After LR is set, in "L" mode and unless £uiano is "1", a final request of type "L" is
		// sent to uiaModule.
		qRPJ.qINLR.eval(Specials.ON);
		
		if(qRPJ.qINLR.eq(Specials.ON) && £Mub.£inzds.£inzjt.eq("L") && uiaModule.£uiano.ne("1")) {
			if(qRPJ.qINLR.eq(Specials.ON)) {
				uiaModule.£uiads.£uiatf.movel("L", true);
			}
			
			if(qRPJ.qINLR.eq(Specials.ON)) {
				uiaModule.£uia();
			}
			
			qRPJ.qINLR.eq(Specials.ON);
		}
	}
	
	/**
	 * Called at program start and end, around the main loop.
	 */
	public void £uimdv() {
		£Mdv.£mdvpv.ne(0);
		£Mdv.£mdv();
	}
	
	/**
	 * Clears indicators 60-79 and 10, then handles function keys. For example, F05 with 42 off
	 * turns 42 on and 10 on, so esefun is skipped this pass while £dmsc1 and con1 still run.
	 */
	public void ctf1() {
		£ofv();
		
		qRPJ.qIN.get(10).eval(Specials.OFF);
		
		// F02 runs navigation and jumps to G9CTF1, bypassing £dmsc1 and con1; F16 and F22 do the
		// same.
		if(dssf01.£key.eq(keyModule.£f02.byteValue())) {
			£nav();
			qRPJ.qIN.get(10).eval(Specials.ON);
			qRPJ.qJump(TAG.G9CTF1);
		}
		
		if(dssf01.£key.eq(keyModule.£f04.byteValue())) {
			qRPJ.qIN.get(10).eval(Specials.ON);
		}
		
		// F05 toggles indicator 42
		if(dssf01.£key.eq(keyModule.£f05.byteValue())) {
			if(qRPJ.qIN.get(42).ne(Specials.ON)) {
				qRPJ.qIN.get(42).eval(Specials.ON);
			} else {
				qRPJ.qIN.get(42).eval(Specials.OFF);
			}
			qRPJ.qIN.get(10).eval(Specials.ON);
		}
		
		// F16 checks "£K42" through vedsrModule; return code "1" queues message BAS0105 and raises
		// 60.
		if(dssf01.£key.eq(keyModule.£f16.byteValue())) {
			vedsrModule.£vedsm.movel("£K42");
			vedsrModule.£vedsr();
			if(vedsrModule.£vedrc.eq("1")) {
				dmsModule.£dmsme.movel("BAS0105");
				dmsModule.£dmsc2();
				qRPJ.qIN.get(60).eval(Specials.ON);
			}
			qRPJ.qIN.get(10).eval(Specials.ON);
			qRPJ.qJump(TAG.G9CTF1);
		}
		
		if(dssf01.£key.eq(keyModule.£f22.byteValue())) {
			dmsModule.£dmsc3();
			qRPJ.qIN.get(10).eval(Specials.ON);
			qRPJ.qJump(TAG.G9CTF1);
		}
		
		// Reached by every key except F02, F16 and F22.
		dmsModule.£dmsc1();
		
		// F10 skips con1, so function and method are not revalidated on that pass.
		if(dssf01.£key.ne(keyModule.£f10.byteValue())) {
			con1();
		}
		
		qRPJ.qLabel(TAG.G9CTF1);
		
		// When an error is pending, the message is fetched and copied into the 130-character
		// w$mesv shown on the next screen.
		if(qRPJ.qIN.get(60).eq(Specials.ON)) {
			dmsModule.£dmsc4();
		}
		
		if(qRPJ.qIN.get(60).eq(Specials.ON)) {
			displayFormat.w$mesv.movel(dmsModule.£dms1m);
		}
	}
	
	/**
	 * Validates function and method through femModule, with 61 and 62 as its error indicators, and
	 * copies back the returned codes and 35-character descriptions.
	 */
	public void con1() {
		// A zero repeat count becomes 1, so esefun always calls £k42 at least once.
		if(tstk420v.get().w$nues.eq(0)) {
			tstk420v.get().w$nues.eval(1);
		}
		
		femModule.£fem$f.movel(programState.w$funz);
		femModule.£fem$m.movel(programState.w$meto);
		femModule.£fem1.eval(61);
		femModule.£fem2.eval(62);
		
		femModule.£fem();
		
		if(qRPJ.qIN.get(36).eq(Specials.ON)) {
			qRPJ.qIN.get(10).eval(Specials.ON);
		}
		
		programState.w$funz.movel(femModule.£fem$f);
		programState.w$meto.movel(femModule.£fem$m);
		displayFormat.w£funz.movel(femModule.£fem£f);
		displayFormat.w£meto.movel(femModule.£fem£m);
		
		// An error on either field raises 60, which later suppresses esefun and shows the message.
		if(qRPJ.qIN.get(61).eq(Specials.ON) || qRPJ.qIN.get(62).eq(Specials.ON)) {
			qRPJ.qIN.get(60).eval(Specials.ON);
		}
		
		// Indicator 43 picks how esefun exchanges data with £k42: off for SCO and KEY (one joined
		// string in, elements out), on for every other function (elements in, one string out).
		if(programState.w$funz.eq("SCO") || programState.w$funz.eq("KEY")) {
			qRPJ.qIN.get(43).eval(Specials.OFF);
		} else {
			qRPJ.qIN.get(43).eval(Specials.ON);
		}
		
		qRPJ.qLabel(TAG.G9CON1);
	}
	
	/**
	 * Clears the £k42 input once, then calls £k42 w$nues times. No input depends on loopCounter,
	 * so with w$nues 3 the same request is sent three times and FMT1 is written three times with
	 * the results.
	 */
	public void esefun() {
		key42Module.£k42dsi.clear();
		loopCounter.eval(1);
		
		while(qRPJ.qRunnable() && loopCounter.le(tstk420v.get().w$nues)) {
			key42Module.£k42dsi.£k42i_fu.eval(programState.w$funz);
			key42Module.£k42dsi.£k42i_me.eval(programState.w$meto);
			key42Module.£k42dsi.£k42i_su.eval(programState.w$42su);
			
			if(!qRPJ.qIN.get(43).b()) {
				// Joins the six 100-character input fields in order into one 600-character input
				// string.
				key42Module.£k42dsi.£k42i_st.eval(
					programState.w$42s1.s() +
					programState.w$42s2.s() +
					displayFormat.w$42s3.s() +
					displayFormat.w$42s4.s() +
					displayFormat.w$42s5.s() +
					displayFormat.w$42s6.s()
				);
			} else {
				// Passes w$42nt and the six input strings as elements 1-6 of £k42otk.
				key42Module.£k42dsi.£k42i_nt.eval(tstk420v.get().w$42nt);
				
				key42Module.£k42otk.get(1).eval(programState.w$42s1);
				key42Module.£k42otk.get(2).eval(programState.w$42s2);
				key42Module.£k42otk.get(3).eval(displayFormat.w$42s3);
				key42Module.£k42otk.get(4).eval(displayFormat.w$42s4);
				key42Module.£k42otk.get(5).eval(displayFormat.w$42s5);
				key42Module.£k42otk.get(6).eval(displayFormat.w$42s6);
			}
			
			key42Module.£k42();
			
			displayFormat.w$in35.eval(key42Module.£k42dso.£k42o_35);
			displayFormat.w$msou.eval(key42Module.£k42dso.£k42o_ms);
			displayFormat.w$msfi.eval(key42Module.£k42dso.£k42o_fi);
			displayFormat.w$msfi.eval(key42Module.£k42dso.£k42o_fi);
			
			// With 43 off the result comes back as up to nine elements in £k42otk, plus the values
			// shown in wç42nt and wç42su.
			if(!qRPJ.qIN.get(43).b()) {
				tstk420v.get().wç42nt.eval(key42Module.£k42dso.£k42o_nt);
				displayFormat.wç42su.eval(key42Module.£k42dso.£k42o_su);
			
				displayFormat.wç42t1.eval(key42Module.£k42otk.get(1));
				displayFormat.wç42t2.eval(key42Module.£k42otk.get(2));
				displayFormat.wç42t3.eval(key42Module.£k42otk.get(3));
				displayFormat.wç42t4.eval(key42Module.£k42otk.get(4));
				displayFormat.wç42t5.eval(key42Module.£k42otk.get(5));
				displayFormat.wç42t6.eval(key42Module.£k42otk.get(6));
				displayFormat.wç42t7.eval(key42Module.£k42otk.get(7));
				displayFormat.wç42t8.eval(key42Module.£k42otk.get(8));
				displayFormat.wç42t9.eval(key42Module.£k42otk.get(9));
			} else {
				// The returned string is split into 60-character slices
				displayFormat.wç42t1.eval(key42Module.£k42dso.£k42o_st);
				// Each 60-character wç42t field keeps the first 60 characters of its substring, so
				// qSubst(121) fills wç42t3 with positions 121-180 and wç42t6 ends at position 360.
				displayFormat.wç42t2.eval(key42Module.£k42dso.£k42o_st.qSubst(61));
				displayFormat.wç42t3.eval(key42Module.£k42dso.£k42o_st.qSubst(121));
				displayFormat.wç42t4.eval(key42Module.£k42dso.£k42o_st.qSubst(181));
				displayFormat.wç42t5.eval(key42Module.£k42dso.£k42o_st.qSubst(241));
				displayFormat.wç42t6.eval(key42Module.£k42dso.£k42o_st.qSubst(301));
			}
			
			// Elements 1-9 of £k42ost are shown in both modes.
			displayFormat.wç42s1.eval(key42Module.£k42ost.get(1));
			displayFormat.wç42s2.eval(key42Module.£k42ost.get(2));
			displayFormat.wç42s3.eval(key42Module.£k42ost.get(3));
			displayFormat.wç42s4.eval(key42Module.£k42ost.get(4));
			displayFormat.wç42s5.eval(key42Module.£k42ost.get(5));
			displayFormat.wç42s6.eval(key42Module.£k42ost.get(6));
			displayFormat.wç42s7.eval(key42Module.£k42ost.get(7));
			displayFormat.wç42s8.eval(key42Module.£k42ost.get(8));
			displayFormat.wç42s9.eval(key42Module.£k42ost.get(9));
			
			// WRITE outputs the record without reading input, so every pass of the loop appears
			// without waiting for the user.
			if(£Mub.£inzds.£inzjt.ne("L")) {
				tstk420v.get().fmt1.write();
			} else {
				uiaModule.£uiads.£uiaks.eval("                    ");
				uiaModule.£uiads.£uiaid.movel("FMT1", true);
				uiaModule.£uiads.£uiatf.movel("R", true);
				
				displayFormat.£rasdi00.movel(bModule.b£1$ds.£rasdi);
				displayFormat.w$funz00.movel(programState.w$funz);
				displayFormat.w$meto00.movel(programState.w$meto);
				displayFormat.w$42nt00.movel(tstk420v.get().w$42nt);
				displayFormat.w$42s100.movel(programState.w$42s1);
				displayFormat.w$42s200.movel(programState.w$42s2);
				displayFormat.wç42nt00.movel(tstk420v.get().wç42nt);
				displayFormat.w$nues00.movel(tstk420v.get().w$nues);
				displayFormat.w$42su00.movel(programState.w$42su);
				
				uiaModule.£uiads.£uiad1.movel(displayFormat, true);
				uiaModule.£uiads.£uiaop.movel("WRITE", true);
				uiaModule.£uia();
				displayFormat.movel(uiaModule.£uiads.£uiad1, true);
				
				bModule.b£1$ds.£rasdi.movel(displayFormat.£rasdi00);
				programState.w$funz.movel(displayFormat.w$funz00);
				programState.w$meto.movel(displayFormat.w$meto00);
				tstk420v.get().w$42nt.movel(displayFormat.w$42nt00);
				programState.w$42s1.movel(displayFormat.w$42s100);
				programState.w$42s2.movel(displayFormat.w$42s200);
				tstk420v.get().wç42nt.movel(displayFormat.wç42nt00);
				tstk420v.get().w$nues.movel(displayFormat.w$nues00);
				programState.w$42su.movel(displayFormat.w$42su00);
			}
			
			loopCounter.plus(1);
		}

		// Clears indicators 60-79 once the last pass is done.
		£ofv();
	}

	/**
	 * Prepares uiaModule with the display file name, opens the display only when £inzjt is "I",
	 * and runs £iniztr only when ££b£2i is not blank.
	 */
	public void £inizi() {
		uiaModule.£uia00();
		uiaModule.£uiads.£uiafi.movel("TSTK420V", true);
		uiaModule.£uiads.£uialv.eval("11563308052017");
		
		if(£Mub.£inzds.£inzjt.eq("I")) {
			tstk420v.open();
		}
		
		if(bModule.b£2$ds.££b£2i.ne(Specials.BLANK)) {
			 £iniztr();
		}
		
		dmsModule.£dmsvs.movel("V");
	}
	
	/**
	 * Fills an archiveBridge "TRA" request for this program (type OJ*PGM) in library ££b£2i,
	 * passes femModule.£fe0 with its element count, and copies the returned array back into £fe0.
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
		archiveBridge.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(femModule.£fe0));
		archiveBridge.£a£b();
		femModule.£fe0.eval(archiveBridge.£a£bio);
	}
	
	// Sets indicators 60 to 79 off
	public void £ofv() {
		// The 20-character buffer of "0" covers 20 indicators starting at 60, which is why 60-79
		// are cleared.
		indicatorBuffer.move(qRPJ.qAll("0"));
		qRPJ.qIN.movea(60, indicatorBuffer);
	}
	
	/**
	 * navigationName is set from £pdsnp only while blank, so the first value is kept for later
	 * calls. B£NAV0 runs only when qINKB is on; when ££b£2j is "1", indicator 35 is passed to the
	 * call, otherwise 35 is turned off first.
	 */
	public void £nav() {
		if(navigationName.eq(Specials.BLANKS)) {
			navigationName.movel(£Mub.£mu_£pds_1.£pdsnp);
		}
		
		if(bModule.b£2$ds.££b£2j.eq("1")) {
			if(qDSP.qINKB.eq(Specials.ON)) {
				navigationRc.eval(Specials.BLANKS);
				qRPJ.qCall("B£NAV0", new QData[] {navigationName, navigationRc}, qRPJ.qIN.get(35));
			}
		} else {
			qRPJ.qIN.get(35).eval(Specials.OFF);
			if(qDSP.qINKB.eq(Specials.ON)) {
				navigationRc.eval(Specials.BLANKS);
				qRPJ.qCall("B£NAV0", new QData[] {navigationName, navigationRc});
			}
		}
	}

	
	/**
	 * Screen record image used for uiaModule exchanges; the *00 fields mirror display or
	 * program-state fields copied in and out around each call.
	 */
	public static class ua3UFMT1 extends QDataStructWrapper {

		
		private static final long serialVersionUID = 1L;
		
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
		
		@DataDef(precision=6)
		public QDecimal w$42nt00;
		
		@DataDef(length=100)
		public QCharacter w$42s100;
		
		@DataDef(length=100)
		public QCharacter w$42s200;
		
		@DataDef(length=100)
		public QCharacter w$42s3;
		
		@DataDef(length=100)
		public QCharacter w$42s4;
		
		@DataDef(length=100)
		public QCharacter w$42s5;
		
		@DataDef(length=100)
		public QCharacter w$42s6;
		
		@DataDef(precision=6)
		public QDecimal wç42nt00;
		
		@DataDef(length=60)
		public QCharacter wç42t1;
		
		@DataDef(length=50)
		public QCharacter wç42s1;
		
		@DataDef(length=60)
		public QCharacter wç42t2;
		
		@DataDef(length=50)
		public QCharacter wç42s2;
		
		@DataDef(length=60)
		public QCharacter wç42t3;
		
		@DataDef(length=50)
		public QCharacter wç42s3;
		
		@DataDef(length=60)
		public QCharacter wç42t4;
		
		@DataDef(length=50)
		public QCharacter wç42s4;
		
		@DataDef(length=60)
		public QCharacter wç42t5;
		
		@DataDef(length=50)
		public QCharacter wç42s5;
		
		@DataDef(length=60)
		public QCharacter wç42t6;
		
		@DataDef(length=50)
		public QCharacter wç42s6;
		
		@DataDef(length=60)
		public QCharacter wç42t7;
		
		@DataDef(length=50)
		public QCharacter wç42s7;
		
		@DataDef(length=60)
		public QCharacter wç42t8;
		
		@DataDef(length=50)
		public QCharacter wç42s8;
		
		@DataDef(length=60)
		public QCharacter wç42t9;
		
		@DataDef(length=50)
		public QCharacter wç42s9;
		
		@DataDef(length=1)
		public QCharacter w$in35;
		
		@DataDef(length=7)
		public QCharacter w$msou;
		
		@DataDef(length=10)
		public QCharacter w$msfi;
		
		@DataDef(precision=6)
		public QDecimal w$nues00;
		
		@DataDef(length=130)
		public QCharacter w$mesv;
		
		@DataDef(length=1)
		public QCharacter w$42su00;
		
		@DataDef(length=50)
		public QCharacter wç42su;
		
		/**
		 * Placed at position 2499, it makes the structure at least 2499 characters long.
		 */
		@DataDef(length=1)
		@Overlay(position=2499)
		public QCharacter $uinzbfh;
	}
	
	public static class ProgramStateBuffer extends QDataStructWrapper {
		
		private static final long serialVersionUID = 1L;
		
		@DataDef(length=10)
		public QCharacter w$funz;
		
		@DataDef(length=10)
		public QCharacter w$meto;
		
		@DataDef(length=100)
		public QCharacter w$42s1;

		@DataDef(length=100)
		public QCharacter w$42s2;
		
		@DataDef(length=6)
		public QCharacter m$42nt;
		
		@DataDef(length=1)
		public QCharacter w$42su;
	}
	
	/**
	 * The key code at position 369 is compared with the keyModule byte values to identify the
	 * pressed key.
	 */
	public static class DSSF01 extends QDataStructWrapper {
		
		private static final long serialVersionUID = 1L;
		
		// Pressed function key
		@DataDef(length=1)
		@Overlay(position=369)
		public QCharacter £key;
	}
}
