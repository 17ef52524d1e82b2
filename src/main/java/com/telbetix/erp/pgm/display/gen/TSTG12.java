/*
 * Runs an interactive loop that shows format FMT1 of the TSTG120V display, either directly or
 * through the UI interface module when £inzjt is "L", and acts on the key the user pressed. On an
 * ordinary key, ctf1 and con1 prepare the request and elb1 runs the £g12 check: d11c loads the
 * edited values from the g11 arrays into £g12ds, £g12 runs w$nues times between two timer calls,
 * and dc11 copies £g12ds back into the arrays. mdvToBuffer carries function, method, condition
 * flag, type and code between the display, con1 and elb1. Indicators 10 and 60, set in ctf1 and
 * con1, decide whether elb1 runs on a pass. £iniztr replaces the three built-in text tables with
 * texts returned by the archive bridge.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.XX.gen.TSTG120V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G08;
import com.telbetix.erp.module.Bua3.gen.ua3G11;
import com.telbetix.erp.module.Bua3.gen.ua3G12;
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

@Program(name="TSTG12")
public class TSTG12 extends RPJProgram {
	private static final long serialVersionUID = 1L;
    
    @Inject private RPJProgramSupport programSupport;
    @Inject private RPJDisplaySupport displaySupport;
    
    @Inject protected ua3MUB muModule;
    @Inject private ua3Bua3 bModule;
    @Inject private ua3DMS messageModule;
    @Inject private ua3G08 g08Module;
    @Inject private ua3G11 g11Module;
    @Inject private ua3Aua3B archiveBridge;
    @Inject private ua3KEY keyModule;
    @Inject private ua3DEC decModule;
    @Inject private ua3FUN functionModule;
    @Inject private ua3UIA uiaModule;
    @Inject private ua3G12 g12Module;
    @Inject protected ua3MDV mdvModule;
    @Inject private ua3VEDSR vedsrModule;
    
    /**
     * The display's info data structure is named "dssf01". The DSSF01 wrapper reads the pressed
     * key out of it, and every key test in _main and ctf1 uses that key.
     */
    @FileDef(userOpen=true, info = "dssf01")
    protected QDisplay<TSTG120V> tstg120v;
    
    /**
     * Passed as the object code to each archive bridge call in £iniztr.
     */
    @DataDef(length = 10, value="TSTG12    ")
    private QCharacter programName;
    @DataDef(length = 10, value="SMEUTI    ")
    private QCharacter userProfile;
    /**
     * dc11 fills elements 1 to 25 of these two arrays in the order of the attributes table.
     * Element 24, the birth date, goes to groupNumbers and all the others go to groupTexts.
     */
    @DataDef(dimension = 100, length = 20)
    private QArray<QCharacter> groupTexts;
    @DataDef(dimension = 100, precision = 20, scale = 5, packed = true)
    private QArray<QDecimal> groupNumbers;
    /**
     * Each 70-character row holds a label, then the £G12 field it describes, then a code column
     * and a length column. The row order sets the element index that dc11 and d11c use for each
     * £g12ds field. con1 hands the whole table to £g11, and £iniztr may overwrite it.
     */
    @DataDef(dimension = 100, length = 70, 
    		values={"Specif.ctr.campo£G12TC                            00010",
    				"Tipo codice ente£G12A1        TABRE               00003",
    				"Codice ente     £G12A2        CN&C02,,            00015",
    				"Codice fiscale  £G12CE                            00020",
    				"P.IVA nazione   £G12PI                            00020",
    				"Via             £G12A3                            00035",
    				"CAP / ZIP       £G12CA        TSV§K               00010",
    				"Località        £G12A4                            00035",
    				"Comune          £G12CN        TAV§C               00010",
    				"Provincia       £G12PR        TAV§P               00010",
    				"Regione         £G12RE        TAV§R               00010",
    				"Nazione         £G12NC        TANAZ               00010",
    				"Nazione cod.ISO £G12A8        TAV§N               00006",
    				"Aggreg. nazioni £G12A5        TAV§*AN             00001",
    				"Pref. telefonico£G12A6                            00010",
    				"Ufficio IVA     £G12A7        TAV§U               00015",
    				"Persona fisica  £G12B2        V 001003            00001",
    				"Cognome cliente £G12CC                            00035",
    				"Nome cliente    £G12NM                            00035",
    				"Località nascita£G12LN                            00035",
    				"Comune nascita  £G12A9        TAV§C               00010",
    				"Prov. nascita   £G12PN        TAV§P               00010",
    				"Nazione nascita £G12B1        TAV§N               00010",
    				"Data nascita    £G12DN        D8*DMYY             000080",
    				"Sesso           £G12SS        V1SESSO             00001",
    				"Errore forzabile£G12FO        V2SI/NO             00001      001",})
    private QArray<QCharacter> attributes;
    /**
     * Passed to £g11 as £11v in con1.
     */
    @DataDef(dimension = 10, length = 45, 
    		values={"1              P.fisica con dati obbligatori",
    				"2              P.fisica con dati facoltativi",
       				"               Persona giuridica",})
    private QArray<QCharacter> attributeValues;
    /**
     * Only element 1 is used; con1 passes it to £g11 as £11int.
     */
    @DataDef(dimension = 10, length = 80, values ="Condizioni")
    private QArray<QCharacter> conditionTexts;
    private DSSF01 dssf01;
    @DataDef(initialized = true)
    private ua3UFMT1 formatBuffer;
    private MEDAV00F medav;
    /**
     * Overlay named £mdvto. Its positions 1 to 61 hold the fields that con1, elb1 and the display
     * exchange.
     */
    @DataDef(initialized = true, length=300)
    @Overlay(name = "£mdvto")
    private ua3MDVTO mdvToBuffer;
    @DataDef(initialized = true, length=300)
    private ua3MDVT2 mdvT2Buffer;
    @DataDef(initialized = true, length=300)
    private ua3MDVT1 mdvT1Buffer;
    /**
     * Twenty characters, all set to '0' by £ofv.
     */
    @DataDef(length = 20)
    private QCharacter indicatorBuffer;
    /**
     * Program name passed to B£NAV0; £nav sets it from £pdsnp only while it is blank, so it is set
     * once and kept.
     */
    @DataDef(length = 10)
    private QCharacter navProgram;
    @DataDef(length = 7)
    private QCharacter navReturnCode;
    /**
     * Taken from w$nues in elb1 and passed to B£TIM0; a value of 1 suppresses the timer call.
     */
    @DataDef(precision = 6, packed = true)
    private QDecimal timerNumber;
    /**
     * Counts the £g12 runs in elb1, from 1 up to w$nues.
     */
    @DataDef(precision = 11, packed = true)
    private QDecimal loopCounter2;
    /**
     * Starts at 1 and goes up once per pass of the main loop.
     */
    @DataDef(precision = 11, packed = true)
    private QDecimal loopCounter1;
    @DataDef(length = 10)
    private QCharacter pdsProgram;
    /**
     * Fourth parameter of the B£MDV5 call in _main.
     */
    @DataDef(length = 1)
    private QCharacter indicator35;
    
    /**
     * qJump targets in ctf1 and con1. A jump to G9CTF1 skips the £dmsc1 call and the con1 call
     * that sit before that label.
     */
    public enum TAG {
		G9CTF1,
		G9CON1
	}
    
    @Main
	public void _main() {
    	// The first ctf1 call runs before anything is displayed, so it sees whatever key value
    	// DSSF01 holds at start. £ofv then clears indicators 60 to 79 before the first display.
    	£uimdv();
    	ctf1();
    	£ofv();
    	loopCounter1.eval(1);
    	while (programSupport.qRunnable()) {
	    	// Any value other than "L" shows FMT1 directly. "L" routes the same fields through
	    	// £uia with operation EXFMT and read type "R".
	    	if (muModule.£inzds.£inzjt.ne("L")) {
	    		tstg120v.get().fmt1.show();
	    	} else {
	    		// Display through the UI interface: pass the format buffer and read it back
	    		uiaModule.£uiads.£uiaks.eval("                    ");
	    		uiaModule.£uiads.£uiaid.movel("FMT1", true);
	    		uiaModule.£uiads.£uiatf.movel("R", true);
	    		// Each field is copied into formatBuffer before £uia and copied back after it, so
	    		// edits made through the UI module reach mdvToBuffer and w$nues. The order of
	    		// these two copies matters.
	    		formatBuffer.£rasdi00.movel(bModule.b£1$ds.£rasdi);
	    		formatBuffer.w$funz00.movel(mdvToBuffer.w$funz);
	    		formatBuffer.w$meto00.movel(mdvToBuffer.w$meto);
	    		formatBuffer.w$cond00.movel(mdvToBuffer.w$cond);
	    		formatBuffer.wg12tp00.movel(mdvToBuffer.wg12tp);
	    		formatBuffer.wg12co00.movel(mdvToBuffer.wg12co);
	    		formatBuffer.w$nues00.movel(tstg120v.get().w$nues);
	    		uiaModule.£uiads.£uiad1.movel(formatBuffer, true);
	    		uiaModule.£uiads.£uiaop.movel("EXFMT", true);
	    		uiaModule.£uia();
	    		formatBuffer.movel(uiaModule.£uiads.£uiad1, true);
	    		bModule.b£1$ds.£rasdi.movel(formatBuffer.£rasdi00);
	    		mdvToBuffer.w$funz.movel(formatBuffer.w$funz00);
	    		mdvToBuffer.w$meto.movel(formatBuffer.w$meto00);
	    		mdvToBuffer.w$cond.movel(formatBuffer.w$cond00);
	    		mdvToBuffer.wg12tp.movel(formatBuffer.wg12tp00);
	    		mdvToBuffer.wg12co.movel(formatBuffer.wg12co00);
	    		tstg120v.get().w$nues.movel(formatBuffer.w$nues00);
	    	}
	    	// F03 or F12 ends the loop. That skips request handling, ctf1 and elb1 on that pass.
	    	if (dssf01.£key.eq(keyModule.£f03.byteValue()) || dssf01.£key.eq(keyModule.£f12.byteValue())) {
	    		break;
	    	} else if (formatBuffer.w$risc.ne(RPJProgramSupport.Specials.BLANKS)) {
	    		pdsProgram.eval(muModule.£mu_£pds_1.£pdsnp);
	    		programSupport.qCall("B£MDV5", new QData[] {pdsProgram, formatBuffer.w$risc, mdvToBuffer, indicator35});
	    		formatBuffer.w$risc.movel(RPJProgramSupport.Specials.BLANKS);
	    	} else {
	    		ctf1();
	    		// elb1 runs only when ctf1 left indicator 10 off and nothing set indicator 60.
	    		// Example: Enter with a blank condition flag turns 10 off and leaves 60 off, so
	    		// the check runs. F04, or a non-blank w$cond seen by con1, turns 10 on and the
	    		// check is skipped.
	    		if (programSupport.qIN.get(10).eq(RPJProgramSupport.Specials.OFF) && programSupport.qIN.get(60).eq(RPJProgramSupport.Specials.OFF)) {
	    			elb1();
	    		}
	    	}
	    	loopCounter1.plus(1);
    	}
    	// After the loop, £uimdv runs again and the last-record indicator is set. In UI mode,
    	// unless £uiano is "1", one more £uia call is made with read type "L".
    	£uimdv();
    	programSupport.qINLR.eval(RPJProgramSupport.Specials.ON);
    	if (programSupport.qINLR.eq(RPJProgramSupport.Specials.ON) && muModule.£inzds.£inzjt.eq("L")) {
    		if (uiaModule.£uiano.ne("1")) {
    			if (programSupport.qINLR.eq(RPJProgramSupport.Specials.ON)) {
    	    		uiaModule.£uiads.£uiatf.movel("L", true);
    	    	}
    			if (programSupport.qINLR.eq(RPJProgramSupport.Specials.ON)) {
    				uiaModule.£uia();
    			}
    			programSupport.qINLR.eq(RPJProgramSupport.Specials.ON);
    		}
    	}
    }
    
    /**
     * Called once before the main loop and once after it ends.
     */
    public void £uimdv() {
		// The comparison result is not used; the module is always called
		mdvModule.£mdvpv.ne(0);
		mdvModule.£mdv();
	}
    
    public void £ofv() {
		// Switch off the indicators starting at 60
		indicatorBuffer.move(programSupport.qAll("0"));
		// Because the buffer is 20 characters long, indicators 60 through 79 become '0'. That
		// includes 60, which ctf1 and _main test for an error.
		programSupport.qIN.movea(60, indicatorBuffer);
	}
    
    public void £nav() {
    	if (navProgram.eq(RPJProgramSupport.Specials.BLANKS)) {
    		navProgram.movel(muModule.£mu_£pds_1.£pdsnp);
    	}
    	// When ££b£2j is "1", indicator 35 is passed to B£NAV0 as a third call argument. Otherwise
    	// 35 is switched off first and the call gets only the two parameters. Either way, the call
    	// happens only while qINKB is on.
    	if (bModule.b£2$ds.££b£2j.eq("1")) {
    		if (displaySupport.qINKB.eq(RPJProgramSupport.Specials.ON)) {
    			navReturnCode.eval(RPJProgramSupport.Specials.BLANKS);
    			programSupport.qCall("B£NAV0", new QData[] {navProgram, navReturnCode}, programSupport.qIN.get(35));
    		}
    	} else {
    		programSupport.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
    		if (displaySupport.qINKB.eq(RPJProgramSupport.Specials.ON)) {
    			navReturnCode.eval(RPJProgramSupport.Specials.BLANKS);
    			programSupport.qCall("B£NAV0", new QData[] {navProgram, navReturnCode});
    		}
    	}
    }
    
    public void £tim() {
		// When ££b£2j is "1", indicator 37 is passed as a third argument, as £nav does with 35.
		// Otherwise 37 is switched off first.
		if (timerNumber.ne(1)) {
			if (bModule.b£2$ds.££b£2j.eq("1")) {
				programSupport.qCall("B£TIM0", new QData[] {timerNumber}, programSupport.qIN.get(37));
			} else {
				programSupport.qIN.get(37).eval(RPJProgramSupport.Specials.OFF);
				programSupport.qCall("B£TIM0", new QData[] {timerNumber});
			}
		}
	}
    
    public void ctf1() {
		// A repeat count of zero is raised to 1, so elb1 runs £g12 at least once.
		if (tstg120v.get().w$nues.eq(0)) {
			tstg120v.get().w$nues.eval(1);
		}
		£ofv();
		// Indicator 10 stays on for each handled function key below and goes off only in the final
		// else branch. _main reads it to decide whether elb1 runs.
		programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		if (dssf01.£key.eq(keyModule.£f02.byteValue())) {
			£nav();
			programSupport.qJump(TSTG12.TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f22.byteValue())) {
			messageModule.£dmsc3();
			programSupport.qJump(TSTG12.TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f05.byteValue())) {
			// F05 flips indicator 42 between on and off on each press.
			if (programSupport.qIN.get(42).ne(RPJProgramSupport.Specials.ON)) {
				programSupport.qIN.get(42).eval(RPJProgramSupport.Specials.ON);
			} else {
				programSupport.qIN.get(42).eval(RPJProgramSupport.Specials.OFF);
			}
			programSupport.qJump(TSTG12.TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f04.byteValue())) {
			con1();
			programSupport.qJump(TSTG12.TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f16.byteValue())) {
			vedsrModule.£vedsm.movel("£G12");
			vedsrModule.£vedsr();
			if (vedsrModule.£vedrc.eq("1")) {
				messageModule.£dmsme.movel("BAS0105");
				messageModule.£dmsc2();
				programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			}
			programSupport.qJump(TSTG12.TAG.G9CTF1);
		} else {
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.OFF);
		}
		messageModule.£dmsc1();
		// con1 runs on every key except F10, but only when no function key jumped to G9CTF1 first.
		if (dssf01.£key.ne(keyModule.£f10.byteValue())) {
			con1();
		}
		programSupport.qLabel(TSTG12.TAG.G9CTF1);
		// With indicator 60 on, £dmsc4 runs and the first message text from £dms1m is copied into
		// w$mesv for display.
		if (programSupport.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
			messageModule.£dmsc4();
		}
		if (programSupport.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
			formatBuffer.w$mesv.movel(messageModule.£dms1m);
		}
	}
    
    public void con1() {
		// The type code in wg12tp is decoded against "TIPV1". The decoded code replaces wg12tp
		// only when indicator 35 is off and 36 is on after £dec.
		decModule.£dectp.movel("V2");
		decModule.£decpa.movel("TIPV1", true);
		decModule.£deccd.movel(mdvToBuffer.wg12tp, true);
		decModule.£dec();
		if (programSupport.qIN.get(35).eq(RPJProgramSupport.Specials.OFF) && programSupport.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
			mdvToBuffer.wg12tp.movel(decModule.£deccd);
		}
		// A non-blank condition flag opens the £g11 entry in GES/MOD mode over the attribute
		// tables. It also turns indicator 10 on, so _main skips elb1 on that pass. The flag is
		// then blanked, so the entry opens only once per request.
		if (mdvToBuffer.w$cond.ne(RPJProgramSupport.Specials.BLANK)) {
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			g11Module.£funfu.movel("GES", true);
			g11Module.£funme.movel("MOD", true);
			g11Module.£11a.movel(attributes, true);
			g11Module.£11v.movea(attributeValues);
			g11Module.£11int.movel((QBufferedElement) conditionTexts.get(1), true);
			g11Module.£g11();
			mdvToBuffer.w$cond.movel(RPJProgramSupport.Specials.BLANKS);
		}
		programSupport.qLabel(TSTG12.TAG.G9CON1);
	}
    
    /**
     * Clearing both arrays first leaves every element beyond 25 blank or zero before the tables
     * are passed to £g11 as £11m and £11n.
     */
    public void dc11() {
		groupTexts.clear();
		groupNumbers.clear();
		groupTexts.get(1).movel(g12Module.£g12ds.£g12tc);
		groupTexts.get(2).movel(g12Module.£g12ds.£g12a1);
		groupTexts.get(3).movel(g12Module.£g12ds.£g12a2);
		groupTexts.get(4).movel(g12Module.£g12ds.£g12ce);
		groupTexts.get(5).movel(g12Module.£g12ds.£g12pi);
		groupTexts.get(6).movel(g12Module.£g12ds.£g12a3);
		groupTexts.get(7).movel(g12Module.£g12ds.£g12ca);
		groupTexts.get(8).movel(g12Module.£g12ds.£g12a4);
		groupTexts.get(9).movel(g12Module.£g12ds.£g12cn);
		groupTexts.get(10).movel(g12Module.£g12ds.£g12pr);
		groupTexts.get(11).movel(g12Module.£g12ds.£g12re);
		groupTexts.get(12).movel(g12Module.£g12ds.£g12nc);
		groupTexts.get(13).movel(g12Module.£g12ds.£g12a8);
		groupTexts.get(14).movel(g12Module.£g12ds.£g12a5);
		groupTexts.get(15).movel(g12Module.£g12ds.£g12a6);
		groupTexts.get(16).movel(g12Module.£g12ds.£g12a7);
		groupTexts.get(17).movel(g12Module.£g12ds.£g12b2);
		groupTexts.get(18).movel(g12Module.£g12ds.£g12cc);
		groupTexts.get(19).movel(g12Module.£g12ds.£g12nm);
		groupTexts.get(20).movel(g12Module.£g12ds.£g12ln);
		groupTexts.get(21).movel(g12Module.£g12ds.£g12a9);
		groupTexts.get(22).movel(g12Module.£g12ds.£g12pn);
		groupTexts.get(23).movel(g12Module.£g12ds.£g12b1);
		// Element 24 is the birth date, which is numeric, so it goes into the packed array and not
		// the text array.
		groupNumbers.get(24).eval(g12Module.£g12ds.£g12dn);
		groupTexts.get(25).movel(g12Module.£g12ds.£g12ss);
		g11Module.£11m.movel(groupTexts);
		g11Module.£11n.eval(groupNumbers);
	}
    
    /**
     * Reverses dc11 by index. It also reads element 26 into £g12fo, which lines up with the last
     * row of the attributes table.
     */
    public void d11c() {
		g12Module.£g12ds.£g12tc.movel((QBufferedElement) g11Module.£11m.get(1));
		g12Module.£g12ds.£g12a1.movel((QBufferedElement) g11Module.£11m.get(2));
		g12Module.£g12ds.£g12a2.movel((QBufferedElement) g11Module.£11m.get(3));
		g12Module.£g12ds.£g12ce.movel((QBufferedElement) g11Module.£11m.get(4));
		g12Module.£g12ds.£g12pi.movel((QBufferedElement) g11Module.£11m.get(5));
		g12Module.£g12ds.£g12a3.movel((QBufferedElement) g11Module.£11m.get(6));
		g12Module.£g12ds.£g12ca.movel((QBufferedElement) g11Module.£11m.get(7));
		g12Module.£g12ds.£g12a4.movel((QBufferedElement) g11Module.£11m.get(8));
		g12Module.£g12ds.£g12cn.movel((QBufferedElement) g11Module.£11m.get(9));
		g12Module.£g12ds.£g12pr.movel((QBufferedElement) g11Module.£11m.get(10));
		g12Module.£g12ds.£g12re.movel((QBufferedElement) g11Module.£11m.get(11));
		g12Module.£g12ds.£g12nc.movel((QBufferedElement) g11Module.£11m.get(12));
		g12Module.£g12ds.£g12a8.movel((QBufferedElement) g11Module.£11m.get(13));
		g12Module.£g12ds.£g12a5.movel((QBufferedElement) g11Module.£11m.get(14));
		g12Module.£g12ds.£g12a6.movel((QBufferedElement) g11Module.£11m.get(15));
		g12Module.£g12ds.£g12a7.movel((QBufferedElement) g11Module.£11m.get(16));
		g12Module.£g12ds.£g12b2.movel((QBufferedElement) g11Module.£11m.get(17));
		g12Module.£g12ds.£g12cc.movel((QBufferedElement) g11Module.£11m.get(18));
		g12Module.£g12ds.£g12nm.movel((QBufferedElement) g11Module.£11m.get(19));
		g12Module.£g12ds.£g12ln.movel((QBufferedElement) g11Module.£11m.get(20));
		g12Module.£g12ds.£g12a9.movel((QBufferedElement) g11Module.£11m.get(21));
		g12Module.£g12ds.£g12pn.movel((QBufferedElement) g11Module.£11m.get(22));
		g12Module.£g12ds.£g12b1.movel((QBufferedElement) g11Module.£11m.get(23));
		g12Module.£g12ds.£g12dn.movel((QBufferedElement) g11Module.£11n.get(24));
		g12Module.£g12ds.£g12ss.movel((QBufferedElement) g11Module.£11m.get(25));
		g12Module.£g12ds.£g12fo.movel((QBufferedElement) g11Module.£11m.get(26));
	}
    
    public void elb1() {
		// d11c must run first so that values edited in £g11 are in £g12ds before £g12 checks them.
		d11c();
		g12Module.£g12fu.movel(mdvToBuffer.w$funz, true);
		g12Module.£g12me.movel(mdvToBuffer.w$meto, true);
		g12Module.£g12co.movel(mdvToBuffer.wg12co, true);
		g12Module.£g12tp.movel(mdvToBuffer.wg12tp, true);
		// Example: w$nues 5 gives a timer call before the loop, five £g12 runs, and a timer call
		// after. With w$nues 1, timerNumber is 1, so neither £tim call does anything.
		timerNumber.eval(tstg120v.get().w$nues);
		£tim();
		// Run the check as many times as requested on the display
		loopCounter2.eval(1);
		// The loop also stops early if qRunnable turns false, so £g12 may run fewer than w$nues
		// times.
		while (programSupport.qRunnable() && loopCounter2.le(tstg120v.get().w$nues)) {
			g12Module.£g12();
			loopCounter2.plus(1);
		}
		£tim();
		// Function, method and code go back to mdvToBuffer for the next pass. Flags 35 and 36, the
		// message code, the message file and the description go into formatBuffer.
		mdvToBuffer.w$funz.movel(g12Module.£g12fu);
		mdvToBuffer.w$meto.movel(g12Module.£g12me);
		formatBuffer.w$in35.movel(g12Module.£g1235, true);
		formatBuffer.w$in36.movel(g12Module.£g1236, true);
		formatBuffer.w$mscd.movel(g12Module.£g12ms, true);
		formatBuffer.w$msfi.movel(g12Module.£g12fi, true);
		mdvToBuffer.wg12co.movel(g12Module.£g12co, true);
		formatBuffer.wg12de.movel(g12Module.£g12de, true);
		// Copies £g12ds back into the arrays after the checks, so the arrays hold the check
		// results.
		dc11();
	}
    
    /**
     * Points the UI module at display file TSTG120V. The display is opened here only when £inzjt
     * is "I".
     */
    public void £inizi() {
		uiaModule.£uia00();
		uiaModule.£uiads.£uiafi.movel("TSTG120V", true);
		uiaModule.£uiads.£uialv.eval("00590919112016");
		if (muModule.£inzds.£inzjt.eq("I")) {
			tstg120v.open();
		}
		// The texts are replaced only when ££b£2i is non-blank; otherwise the built-in table
		// values stay.
		if (bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) {
			£iniztr();
		}
	}
    
    /**
     * Three archive bridge calls, all with function TRA, object type OJ*PGM and this program's
     * name. They differ only in the table and the two identifiers passed in dt and d1.
     */
    public void £iniztr() {
		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(programName);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("TXT_S01,16");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("ATR");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		// Each call loads the table into £a£bio and its element count via qElem, calls £a£b, then
		// copies £a£bio back. The table therefore holds the returned texts only if all three steps
		// run in this order.
		archiveBridge.£a£bio.eval(attributes);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(attributes));
		archiveBridge.£a£b();
		attributes.eval(archiveBridge.£a£bio);
		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(programName);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("£G11_V");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("ATRV");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bio.eval(attributeValues);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(attributeValues));
		archiveBridge.£a£b();
		attributeValues.eval(archiveBridge.£a£bio);
		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(programName);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("TXT");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("TXT");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bio.eval(conditionTexts);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(conditionTexts));
		archiveBridge.£a£b();
		conditionTexts.eval(archiveBridge.£a£bio);
	}
    
    /**
     * Maps the display's info data structure. The single byte at position 369 is compared against
     * the keyModule function key constants.
     */
    public static class DSSF01 extends QDataStructWrapper {
    	private static final long serialVersionUID = 1L;
		@DataDef(length=1)
		@Overlay(position = 369)
    	public QCharacter £key;
    }
    
    /**
     * Mirrors the display fields. The members ending in 00 copy the matching mdvToBuffer fields
     * and w$nues, and the whole buffer travels to and from £uia as £uiad1.
     */
    public static class ua3UFMT1 extends QDataStructWrapper {
    	private static final long serialVersionUID = 1L;
		@DataDef(length=15)
    	public QCharacter £rasdi00;
		@DataDef(length=8)
    	public QCharacter w$risc;
		@DataDef(length=10)
    	public QCharacter w$funz00;
		@DataDef(length=10)
    	public QCharacter w$meto00;
		@DataDef(length=1)
    	public QCharacter w$cond00;
		@DataDef(length=10)
    	public QCharacter wg12tp00;
		@DataDef(length=30)
    	public QCharacter wg12co00;
		@DataDef(length=35)
    	public QCharacter wg12de;
		@DataDef(length=7)
    	public QCharacter w$mscd;
		@DataDef(length=10)
    	public QCharacter w$msfi;
		@DataDef(length=1)
    	public QCharacter w$in35;
		@DataDef(length=1)
    	public QCharacter w$in36;
		@DataDef(length=76)
    	public QCharacter w$mesv;
		@DataDef(precision=6)
    	public QDecimal w$nues00;
		/**
		 * One byte overlaid at position 2499 of the buffer.
		 */
		@DataDef(length=1)
		@Overlay(position = 2499)
    	public QCharacter $uinzbfh;
    }
    
    /**
     * Field positions: function 1–10, method 11–20, condition flag 21, type 22–31, code 32–61.
     */
    public static class ua3MDVTO extends QDataStructWrapper {
    	private static final long serialVersionUID = 1L;
		@DataDef(length=10)
		@Overlay(position = 1)
		public QCharacter w$funz;
		@DataDef(length=10)
		@Overlay(position = 11)
		public QCharacter w$meto;
		@DataDef(length=1)
		@Overlay(position = 21)
		public QCharacter w$cond;
		@DataDef(length=10)
		@Overlay(position = 22)
		public QCharacter wg12tp;
		@DataDef(length=30)
		@Overlay(position = 32)
		public QCharacter wg12co;
    }
    
    /**
     * Declares no fields; its only size comes from the 300-character definition on mdvT2Buffer.
     */
    public static class ua3MDVT2 extends QDataStructWrapper {
    	private static final long serialVersionUID = 1L;
    }
    
    public static class ua3MDVT1 extends QDataStructWrapper {
    	private static final long serialVersionUID = 1L;
    }
}
