/*
 * Drives an interactive test screen for the £IEM routine. Each pass of the main loop shows format
 * FMT1, either directly or through the UIA module, and reads the pressed key from DSSF01. It then
 * either runs the B£MDV5 lookup, or validates the input (ctf1, con1, scefun) and, when no
 * redisplay or error indicator is set, calls £iem the requested number of times (elb1). Input
 * travels through mdvto (function, method, scope, parameter, code) and the format1 buffer, which
 * are copied into each other around every UIA exchange. Numbered indicators in programSupport.qIN
 * carry state between these steps: 10 asks for a redisplay without elaboration, and 60 marks an
 * error with a message.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dbf.Cua3.gen.Cua3ESMO0F;
import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.XX.gen.TSTIEM0V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3IEM;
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

@Program(name = "TSTIEM")
public class TSTIEM extends RPJProgram {

	private static final long serialVersionUID = 1L;

	/**
	 * Labels used by qJump and qLabel: G9CTF1 marks the tail of ctf1 and G9CON1 the end of con1.
	 */
	public enum TAG{
		G9CTF1,
		G9CON1
	}
	
	@Inject
	private RPJProgramSupport programSupport;

	@Inject
	private RPJDisplaySupport displaySupport;

	@Inject
	protected ua3MUB mu;
	
	@Inject
	private ua3Bua3 bModule;	
	
	@Inject
	private ua3DMS messageModule;	
	
	@Inject
	private ua3Aua3B archiveBridge;	
	
	@Inject
	private ua3KEY keyModule;	
	
	@Inject
	private ua3DEC decModule;	
	
	@Inject
	private ua3FUN functionModule;	
	
	@Inject
	private ua3UIA uiaModule;	
	
	@Inject
	private ua3FEM femModule;	
	
	@Inject
	protected ua3MDV mdvModule;	
	
	@Inject
	private ua3VEDSR vedsrModule;	
	
	@Inject
	private ua3IEM iemModule;	
	
	@Inject
	private ua3DA8 dateConverter;	
	
	@FileDef(userOpen = true,
			 info =  "dssf01")
	protected QDisplay<TSTIEM0V> tstiem0v;

	@DataDef(value = "TSTIEM    ", length = 10)
	private QCharacter ownProgram;

	@DataDef(value = "SMEUTI    ", length = 10)
	private QCharacter libraryName;

	/**
	 * Overlaid on the name £fe0: up to 200 entries of 80 characters, 28 of them preset, sent
	 * through the archive bridge in £iniztr.
	 */
	@DataDef(length = 80, dimension = 200, values = {
		"          Verifica esistenza (accende 35)",
		"RIC       Ricerca",
		"VAL       Ritorno primo valido",
		".INI       Data inizio Validità",
		".D01       Data 1",
		".D02       Data 2",
		".D03       Data 3",
		".D04       Data 4",
		".D05       Data 5",
		".D06       Data 6",
		".D07       Data 7",
		".D08       Data 8",
		".D09       Data 9",
		".D10       Data 10",
		".COD       Codice/parametro validità",
		"CRV       Controllo/ricerca/1o valido",
		".INI       Data inizio Validità",
		".D01       Data 1",
		".D02       Data 2",
		".D03       Data 3",
		".D04       Data 4",
		".D05       Data 5",
		".D06       Data 6",
		".D07       Data 7",
		".D08       Data 8",
		".D09       Data 9",
		".D10       Data 10",
		".COD       Codice/parametro validità"})
	@Overlay(name = "£fe0")
	private QArray<QCharacter> fe0Labels;	

	/**
	 * Captions shown in wçcd01 and wçcd02; con1 picks them by position, INI at 1, D01 to D10 at 2
	 * to 11, and code and parameter at 12 and 13.
	 */
	@DataDef(length = 30, dimension = 15, values = {
		"Data Inizio Validità", 
		"Data alternativa  1",
		"Data alternativa  2",
		"Data alternativa  3",
		"Data alternativa  4",
		"Data alternativa  5",
		"Data alternativa  6",
		"Data alternativa  7",
		"Data alternativa  8",
		"Data alternativa  9",
		"Data alternativa 10",
		"Codice validità",
		"Parametro validità"
	})
	private QArray<QCharacter> choiceLabels;		
	
	/**
	 * Display status data; only the pressed-key byte at position 369 is read, and it is compared
	 * with the keyModule constants.
	 */
	private DSSF01 dssf01;

	private Cua3ESMO0F esmo;
	
	/**
	 * Screen buffer exchanged with the UIA module; its fields ending in 00 mirror mdvto, and the £
	 * fields hold descriptions returned by the decoders.
	 */
	@DataDef(initialized = true)
	private ua3UFMT1 format1;
	
	private MEDAV00F medav;
	
	/**
	 * Request area overlaid on £mdvto and passed by reference to B£MDV5, so that call can change
	 * function, method, scope, parameter or code directly.
	 */
	@DataDef(initialized = true, length = 300 )
	@Overlay(name = "£mdvto")
	private ua3MDVTO mdvto;
	
	@DataDef(initialized = true, length = 300 )
	private ua3MDVT2 mdvt2;
	
	@DataDef(initialized = true, length = 300 )
	private ua3MDVT1 mdvt1;
	
	/**
	 * Twenty characters of zeros that £ofv writes over indicators 60 onward in one move.
	 */
	@DataDef(length = 20)
	private QCharacter indicatorBuffer;
 	
	@DataDef(length = 10 )
	private QCharacter navaz;
	
	@DataDef(length = 7 )
	private QCharacter navrc;
	
	/**
	 * Repeat count handed to B£TIM0; £tim skips the call when it equals 1.
	 */
	@DataDef(precision = 6, packed = true )
	private QDecimal timne;
		
	/**
	 * First character of w$esmo; a slash means the user picked a date or code column directly
	 * rather than through the method.
	 */
	@DataDef(length = 1 )
	private QCharacter slashFlag;
	
	/**
	 * Method seen on the last label reload; con1 compares the current method with it to detect a
	 * change.
	 */
	@DataDef(length = 10 )
	private QCharacter oiemme;
	
	/**
	 * Selection seen on the last label reload, kept for the same change test as oiemme.
	 */
	@DataDef(length = 2 )
	private QCharacter oiesmo;
	
	/**
	 * Date as returned in numeric form by the date converter after a successful conversion of
	 * w$cd01; elb1 copies it into the esmo date field that matches the method.
	 */
	@DataDef(precision = 8, packed = true )
	private QDecimal dateValue;
	
	@DataDef(precision = 11, packed = true )
	private QDecimal loopCounter;
	
	@DataDef(length = 10 )
	private QCharacter calledProgram;
	
	@DataDef(length = 10 )
	private QCharacter funzi;
	
	@DataDef(length = 10 )
	private QCharacter metod;
	
	@DataDef(precision = 9, packed = true )
	private QDecimal recnu;
	
	@DataDef(precision = 11, packed = true )
	private QDecimal mainCounter;	
	
	@DataDef(length = 10 )
	private QCharacter pdsName;
	
	/**
	 * Indicator passed to B£MDV5 as the fourth parameter, so that program can set it.
	 */
	@DataDef(length = 1 )
	private QCharacter indicator35;
	
	@Main
	public void _main(){
		
		// Runs the MDV module once before the first screen and once again after the loop ends.
		£uimdv();
		ctf1();
		// ctf1 may leave indicators 60 and up set from its own checks; clearing them here means
		// the first screen shows no error.
		£ofv();
		mainCounter.eval(1);
		while (programSupport.qRunnable()) {
			// A job type other than L shows the display file directly; with L the exchange goes
			// through the UIA module, which needs format1 filled from mdvto first and copied back
			// afterwards.
			if(mu.£inzds.£inzjt.ne("L"))
				tstiem0v.get().fmt1.show();
			else {
				uiaModule.£uiads.£uiaks.eval("                    ");
				uiaModule.£uiads.£uiaid.movel("FMT1", true);
				uiaModule.£uiads.£uiatf.movel("R", true);
				format1.£rasdi00.movel(bModule.b£1$ds.£rasdi);
				format1.w$funz00.movel(mdvto.w$funz);
				format1.w$meto00.movel(mdvto.w$meto);
				format1.w$ambi00.movel(mdvto.w$ambi);
				format1.w$para00.movel(mdvto.w$para);
				format1.w$codi00.movel(mdvto.w$codi);
				format1.w$nues00.movel(tstiem0v.get().w$nues);
				
				// The whole format1 buffer is sent as data with operation EXFMT, and the returned
				// data is moved back over format1 in the next step.
				uiaModule.£uiads.£uiad1.movel(format1, true);
				uiaModule.£uiads.£uiaop.movel("EXFMT", true);
				uiaModule.£uia();
				
				format1.movel(uiaModule.£uiads.£uiad1, true);
				bModule.b£1$ds.£rasdi.movel(format1.£rasdi00);
				mdvto.w$funz.movel(format1.w$funz00);
				mdvto.w$meto.movel(format1.w$meto00);
				mdvto.w$ambi.movel(format1.w$ambi00);
				mdvto.w$para.movel(format1.w$para00);
				mdvto.w$codi.movel(format1.w$codi00);
				tstiem0v.get().w$nues.movel(format1.w$nues00);
				
			}
			
			// F03 and F12 end the loop; the key is tested before any validation, so nothing typed
			// on that screen is checked or run.
			if(dssf01.£key.eq(keyModule.£f03.byteValue()) || 
					dssf01.£key.eq(keyModule.£f12.byteValue()))
				break;
			
			// A non-blank search request in w$risc bypasses validation and elaboration; B£MDV5 can
			// fill mdvto, and w$risc is blanked so the next pass validates normally.
			if(format1.w$risc.ne(Specials.BLANKS)) {
				//CALL      'B£MDV5
				pdsName.eval(mu.£mu_£pds_1.£pdsnp);

				programSupport.qCall("B£MDV5", new QData[] {
						pdsName, 
						format1.w$risc,
						mdvto,
						indicator35});
				
				format1.w$risc.movel(Specials.BLANKS);
				
			} else {
				ctf1();
				// Elaboration runs only when ctf1 left indicator 10 off (no redisplay asked) and
				// indicator 60 off (no error found).
				if(programSupport.qIN.get(10).eq(Specials.OFF) && 
						programSupport.qIN.get(60).eq(Specials.OFF)) {
					elb1();
				}
			}
			
			mainCounter.plus(1);
		}
		
		£uimdv();
		
		programSupport.qINLR.eval(Specials.ON);
		// After the loop, L mode closes the UIA session by calling £uia with £uiatf set to L,
		// unless £uiano is 1.
		if(programSupport.qINLR.eq(Specials.ON))
			if(mu.£inzds.£inzjt.eq("L"))
				if(uiaModule.£uiano.ne("1")) {
					if(programSupport.qINLR.eq(Specials.ON))
						uiaModule.£uiads.£uiatf.movel("L", true);
					if(programSupport.qINLR.eq(Specials.ON))
						uiaModule.£uia();
					programSupport.qINLR.eq(Specials.ON);
				}
	}
	
	public void £uimdv(){
		mdvModule.£mdvpv.ne(0);
		mdvModule.£mdv();
	}
	
	public void £ofv(){
		// movea from position 60 with a 20-character buffer of zeros sets indicators 60 through 79
		// off.
		indicatorBuffer.move(programSupport.qAll("0"));
		programSupport.qIN.movea(60, indicatorBuffer);
	}
	
	/**
	 * Calls B£NAV0 only when qINKB is on. When ££b£2j is 1, indicator 35 is passed to the call;
	 * otherwise 35 is forced off and the call gets only navaz and navrc. navaz defaults to the
	 * program name from the program status area.
	 */
	public void £nav(){
		if(navaz.eq(Specials.BLANKS))
			navaz.movel(mu.£mu_£pds_1.£pdsnp);
		
		if(bModule.b£2$ds.££b£2j.eq("1")) {
			if(displaySupport.qINKB.eq(Specials.ON)) {
				navrc.eval(Specials.BLANKS);
				//CALL B£NAV0
				programSupport.qCall("B£NAV0", new QData[] {
						navaz,
						navrc},
						programSupport.qIN.get(35)
						);
			}
		} else {
			programSupport.qIN.get(35).eval(Specials.OFF);
			if(displaySupport.qINKB.eq(Specials.ON)) {
				navrc.eval(Specials.BLANKS);
				//CALL B£NAV0
				programSupport.qCall("B£NAV0", new QData[] {
						navaz,
						navrc});
			}
		}
	}
	
	/**
	 * Times the elaboration through B£TIM0 with timne repetitions, using indicator 37 in the same
	 * way £nav uses 35; with one repetition nothing is timed.
	 */
	public void £tim(){
		if(timne.ne(1)) {
			if(bModule.b£2$ds.££b£2j.eq("1"))
				programSupport.qCall("B£TIM0", new QData[] {
						timne},
						programSupport.qIN.get(37));
			else {
				programSupport.qIN.get(37).eval(Specials.OFF);
				programSupport.qCall("B£TIM0", new QData[] {
						timne});
			}				
		}
	}	
	
	/**
	 * Handles the pressed key before validation. Indicator 10 starts on, so any key branch that
	 * jumps to G9CTF1 keeps it on and stops elb1 from running this pass. F22 and unlisted keys
	 * fall through to con1, and only unlisted keys clear 10.
	 */
	public void ctf1(){
		£ofv();
		programSupport.qIN.get(10).eval(Specials.ON);
		if(dssf01.£key.eq(keyModule.£f02.byteValue())) {
			£nav();
			programSupport.qJump(TAG.G9CTF1);
		}
		else if(dssf01.£key.eq(keyModule.£f04.byteValue())) {
			con1();
			programSupport.qJump(TAG.G9CTF1);
		}
		else if(dssf01.£key.eq(keyModule.£f05.byteValue())){
			// F05 flips indicator 42 on each press.
			if(programSupport.qIN.get(42).ne(Specials.ON))
				programSupport.qIN.get(42).eval(Specials.ON);
			else
				programSupport.qIN.get(42).eval(Specials.OFF);
			
			programSupport.qJump(TAG.G9CTF1);
		} else if(dssf01.£key.eq(keyModule.£f16.byteValue())) {
			// F16 passes £IEM to the vedsr module; a return code of 1 raises message BAS0105 as an
			// error.
			vedsrModule.£vedsm.movel("£IEM");
			vedsrModule.£vedsr();
			if(vedsrModule.£vedrc.eq("1")) {
				messageModule.£dmsme.movel("BAS0105");
				messageModule.£dmsc2();
				programSupport.qIN.get(60).eval(Specials.ON);
			}
			programSupport.qIN.get(10).eval(Specials.ON);
			programSupport.qJump(TAG.G9CTF1);
		}else if(dssf01.£key.eq(keyModule.£f22.byteValue())) {
			messageModule.£dmsc3();
		} else
			programSupport.qIN.get(10).eval(Specials.OFF);
		
		messageModule.£dmsc1();
		
		// F10 skips validation entirely, so fields are neither decoded nor converted on that pass.
		if(dssf01.£key.ne(keyModule.£f10.byteValue()))
			con1();

		programSupport.qLabel(TAG.G9CTF1);
		
		// Errors set by con1 or by the F16 branch are finished by £dmsc4, and the resulting text
		// is copied into the message line of the screen.
		if(programSupport.qIN.get(60).eq(Specials.ON)) {
			messageModule.£dmsc4();
		}
		
		if(programSupport.qIN.get(60).eq(Specials.ON)) {
			format1.w$mesv.movel(messageModule.£dms1m);
		}
	}
	
	/**
	 * Validates the request and fills its descriptions. It may set 10 to force another display and
	 * 60 with a message on errors. Column handling applies only to functions VAL and CRV or to a
	 * slash selection, and indicator 21 tells the screen which case holds.
	 */
	public void con1(){
		// A repeat count of zero becomes 1, so elb1 always calls £iem at least once.
		if (tstiem0v.get().w$nues.eq(0))
			tstiem0v.get().w$nues.eval(1);
		
		if(mdvto.w$funz.ne(Specials.BLANKS))
			scefun();
		
		programSupport.qIN.get(21).eval(Specials.OFF);
		slashFlag.movel(format1.w$esmo);
		
		if(mdvto.w$funz.eq("VAL") || 
				mdvto.w$funz.eq("CRV") || 
				slashFlag.eq("/")) {
			programSupport.qIN.get(21).eval(Specials.ON);
			
			// method or selection changed: reload the labels for the chosen date/code
			if( mdvto.w$meto.ne(oiemme) || 
					(format1.w$esmo.ne(oiesmo) && slashFlag.eq("/"))) {
				programSupport.qIN.get(22).eval(Specials.OFF);
				
				// Branches are tested in order and the first match wins. For example, method D05
				// with selection /3 stops at the D03 test because /3 matches there, so the label
				// becomes position 4 and the method is rewritten to D03.
				if (mdvto.w$meto.eq("INI") || format1.w$esmo.eq("/ ")) {
					format1.wçcd01.movel((QBufferedElement) choiceLabels.get(1));
					mdvto.w$meto.movel("INI", true);
				} else if (mdvto.w$meto.eq("D01") || format1.w$esmo.eq("/1")) {
					format1.wçcd01.movel((QBufferedElement) choiceLabels.get(2));
					mdvto.w$meto.movel("D01", true);
				} else if (mdvto.w$meto.eq("D02") || format1.w$esmo.eq("/2")) {
					format1.wçcd01.movel((QBufferedElement) choiceLabels.get(3));
					mdvto.w$meto.movel("D02", true);
				} else if (mdvto.w$meto.eq("D03") || format1.w$esmo.eq("/3")) {
					format1.wçcd01.movel((QBufferedElement) choiceLabels.get(4));
					mdvto.w$meto.movel("D03", true);
				} else if (mdvto.w$meto.eq("D04") || format1.w$esmo.eq("/4")) {
					format1.wçcd01.movel((QBufferedElement) choiceLabels.get(5));
					mdvto.w$meto.movel("D04", true);
				} else if (mdvto.w$meto.eq("D05") || format1.w$esmo.eq("/5")) {
					format1.wçcd01.movel((QBufferedElement) choiceLabels.get(6));
					mdvto.w$meto.movel("D05",true);
				} else if (mdvto.w$meto.eq("D06") || format1.w$esmo.eq("/6")) {
					format1.wçcd01.movel((QBufferedElement) choiceLabels.get(7));
					mdvto.w$meto.movel("D06", true);
				} else if (mdvto.w$meto.eq("D07") || format1.w$esmo.eq("/7")) {
					format1.wçcd01.movel((QBufferedElement) choiceLabels.get(8));
					mdvto.w$meto.movel("D07", true);
				} else if (mdvto.w$meto.eq("D08") || format1.w$esmo.eq("/8")) {
					format1.wçcd01.movel((QBufferedElement) choiceLabels.get(9));
					mdvto.w$meto.movel("D08", true);
				} else if (mdvto.w$meto.eq("D09")|| format1.w$esmo.eq("/9")) {
					format1.wçcd01.movel((QBufferedElement) choiceLabels.get(10));
					mdvto.w$meto.movel("D09", true);
				} else if (mdvto.w$meto.eq("D10") || format1.w$esmo.eq("/A")) {
					format1.wçcd01.movel((QBufferedElement) choiceLabels.get(11));
					mdvto.w$meto.movel("D10", true);
				} else if (mdvto.w$meto.eq("COD") || format1.w$esmo.eq("/B")) {
					format1.wçcd01.movel((QBufferedElement) choiceLabels.get(12));
					format1.wçcd02.movel((QBufferedElement) choiceLabels.get(13));
					mdvto.w$meto.movel("COD", true);
					// Indicator 22 on marks code mode, in which later passes skip the date
					// conversion of w$cd01.
					programSupport.qIN.get(22).eval(Specials.ON);
				} 
				
				// After a reload the entry fields are cleared and 10 is set, so the user sees the
				// new captions before anything runs; the new method and selection are stored as
				// the baseline for the next change test.
				programSupport.qIN.get(10).eval(Specials.ON);
				format1.w$cd01.clear();
				format1.w$cd02.clear();
				oiemme.movel(mdvto.w$meto);
				oiesmo.movel(format1.w$esmo);
			} else if(programSupport.qIN.get(22).eq(Specials.OFF)) {
				// On an unchanged date selection, w$cd01 is read as day-month-year and converted
				// to year-month-day with a slash separator; a blank return code means success.
				dateConverter.£da8ia.movel(format1.w$cd01);
				dateConverter.£da8if.movel("*DMYY");
				dateConverter.£da8of.movel("*YYMD");
				dateConverter.£da8a1.movel("CET");
				dateConverter.£da8sp.movel("/");
				dateConverter.£da8();
				
				if(dateConverter.£da8rc.eq(Specials.BLANKS)) {
					format1.w$cd01.movel(dateConverter.£da8oa);
					dateValue.eval(dateConverter.£da8on);
				} else {
					// A bad date raises BAS0005 with indicators 60 and 67, so elb1 does not run
					// and dateValue keeps its previous value.
					messageModule.£dmsme.movel("BAS0005");
					messageModule.£dmsc2();
					programSupport.qIN.get(60).eval(Specials.ON);
					programSupport.qIN.get(67).eval(Specials.ON);
				}
			}
						
		}

		format1.w£codi.movel(Specials.BLANKS);
		format1.w£para.movel(Specials.BLANKS);
		decModule.£deccd.movel(mdvto.w$codi);
		// The 12-character parameter is split: its first 2 characters go to £dectp and the next 10
		// go to £decpa.
		decModule.£dectp.eval(mdvto.w$para.qSubst(1, 2));
		decModule.£decpa.eval(mdvto.w$para.qSubst(3, 10));
		decModule.£decr1.movel("S");
		decModule.£dec();
		
		// Indicator 35 on, as set by the decoder, reports an unknown code with BAS0001 and
		// indicators 60, 64 and 65.
		if(programSupport.qIN.get(35).eq(Specials.ON)) {
			messageModule.£dmsme.movel("BAS0001");
			messageModule.£dmsc2();
			programSupport.qIN.get(60).eval(Specials.ON);
			programSupport.qIN.get(64).eval(Specials.ON);
			programSupport.qIN.get(65).eval(Specials.ON);
		} else {
			// With indicator 36 on, the decoded code replaces the typed one and 10 forces a
			// redisplay, so the user sees the completed code before elaboration.
			if(programSupport.qIN.get(36).eq(Specials.ON))
				mdvto.w$codi.movel(decModule.£deccd);
			
			format1.w£codi.movel(decModule.£decde);
			format1.w£para.movel(decModule.£decin);
			
			if(programSupport.qIN.get(36).eq(Specials.ON))
				programSupport.qIN.get(10).eval(Specials.ON);
		}
		
		programSupport.qLabel(TAG.G9CON1);
	}
	
	/**
	 * Calls £iem w$nues times with the same inputs, bracketed by two £tim calls. Only the results
	 * of the last call are copied back to mdvto and format1. For example, w$nues 500 gives 500
	 * calls, and each one starts from a freshly cleared esmo.
	 */
	public void elb1(){
		timne.eval(tstiem0v.get().w$nues);
		£tim();
		
		loopCounter.eval(1);
		
		while((programSupport.qRunnable()) && 
				(loopCounter.le(tstiem0v.get().w$nues))) {
			// Clearing esmo on every pass stops a date or code left by one call from reaching the
			// next.
			esmo.clear();
			
			iemModule.£iemfu.movel(mdvto.w$funz, true);
			iemModule.£iemme.movel(mdvto.w$meto, true);
			iemModule.£iemam.movel(mdvto.w$ambi, true);
			iemModule.£iempa.movel(mdvto.w$para, true);
			esmo.e£codi.movel(mdvto.w$codi, true);
			iemModule.£iemcd.movel(format1.w$esmo, true);
			
			// Only the esmo field that matches the method receives the input: dateValue for INI
			// and D01 to D10, and code and parameter for COD.
			if (iemModule.£iemme.eq("INI"))
				esmo.e£dtiv.eval(dateValue);
			else if (iemModule.£iemme.eq("D01"))
				esmo.e£dt01.eval(dateValue); 
			else if (iemModule.£iemme.eq("D02"))
				esmo.e£dt02.eval(dateValue); 
			else if (iemModule.£iemme.eq("D03"))
				esmo.e£dt03.eval(dateValue); 
			else if (iemModule.£iemme.eq("D04"))
				esmo.e£dt04.eval(dateValue);
			else if (iemModule.£iemme.eq("D05"))
				esmo.e£dt05.eval(dateValue);
			else if (iemModule.£iemme.eq("D06"))
				esmo.e£dt06.eval(dateValue);
			else if (iemModule.£iemme.eq("D07"))
				esmo.e£dt07.eval(dateValue);
			else if (iemModule.£iemme.eq("D08"))
				esmo.e£dt08.eval(dateValue);
			else if (iemModule.£iemme.eq("D09"))
				esmo.e£dt09.eval(dateValue);
			else if (iemModule.£iemme.eq("D10"))
				esmo.e£dt10.eval(dateValue);
			else if (iemModule.£iemme.eq("COD")) {
				esmo.e£cval.movel(mdvto.w$codi);
				esmo.e£pval.movel(mdvto.w$para);
			}
			iemModule.£iem();
			loopCounter.plus(1);
		}
		
		£tim();
		
		mdvto.w$funz.movel(iemModule.£iemfu, true);
		mdvto.w$meto.movel(iemModule.£iemme, true);
		mdvto.w$ambi.movel(iemModule.£iemam, true);
		format1.w$esmo.movel(esmo.e£esmo, true);
		format1.w£esmo.movel(esmo.e£desc, true);
		format1.iemms$.movel(iemModule.£iemms);
		format1.iemfi$.movel(iemModule.£iemfi);
		format1.iemcm$.movel(iemModule.£iemcm);
		format1.w$in35.movel(iemModule.£iem35);
		format1.w$in36.movel(iemModule.£iem36);
		
		// A non-blank w$dati asks for the record detail program, named C£ESMO0F_D after the
		// right-aligned move of _D into the 10-character name; it receives esmo and record number
		// 0, and the flag is blanked afterwards.
		if(format1.w$dati.ne(Specials.BLANKS)) {
			calledProgram.movel("C£ESMO0F");
			calledProgram.move("_D");
			recnu.eval(0);
			programSupport.qCall(calledProgram.s(), new QData[] {
					funzi, 
					metod, 
					esmo,
					recnu});	
			format1.w$dati.movel(Specials.BLANKS);
		}			
	}
	
	/**
	 * Checks function and method through the fem module, which takes indicator numbers 61 and 62
	 * to set; either one raises error indicator 60. Normalized values go back to mdvto, and their
	 * descriptions go to the screen.
	 */
	public void scefun(){
		femModule.£fem$f.movel(mdvto.w$funz);
		femModule.£fem$m.movel(mdvto.w$meto);
		
		femModule.£fem1.eval(61);
		femModule.£fem2.eval(62);
		
		femModule.£fem();
		
		// Indicator 36 from the fem call asks for a redisplay by setting 10.
		if (programSupport.qIN.get(36).eq(Specials.ON)) 
			programSupport.qIN.get(10).eval(Specials.ON);
		
		mdvto.w$funz.movel(femModule.£fem$f);
		mdvto.w$meto.movel(femModule.£fem$m);
		format1.w£funz.movel(femModule.£fem£f);
		format1.w£meto.movel(femModule.£fem£m);
		
		if ((programSupport.qIN.get(61).eq(Specials.ON)) || 
				(programSupport.qIN.get(62).eq(Specials.ON)))
				programSupport.qIN.get(60).eval(Specials.ON);		
	}
	
	/**
	 * Prepares the UIA module with the display file name; the display file is opened here only for
	 * job type I.
	 */
	public void £inizi() {
		uiaModule.£uia00();
		uiaModule.£uiads.£uiafi.movel("TSTIEM0V", true);
		uiaModule.£uiads.£uialv.eval("01011719112016");
		
		if(mu.£inzds.£inzjt.eq("I"))
			tstiem0v.open();
		
		// When ££b£2i is not blank, £iniztr runs so the label arrays are replaced through the
		// archive bridge.
		if(bModule.b£2$ds.££b£2i.ne(Specials.BLANK))
			£iniztr();
	}
	
	/**
	 * Makes two function TRA requests to the archive bridge for this program, with ££b£2i as the
	 * li value. The first sends femModule.£fe0 under £FEM and £FE0, the second sends choiceLabels
	 * under TXT and CD§. Each request carries the element count, and the returned buffer replaces
	 * the array.
	 */
	public void £iniztr() {
		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(ownProgram);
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
		
		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(ownProgram);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("TXT");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("CD§");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		archiveBridge.£a£bio.eval(choiceLabels);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(choiceLabels));
		archiveBridge.£a£b();	
		
		choiceLabels.eval(archiveBridge.£a£bio);		
		
	}
	
	/**
	 * Request layout of 57 characters inside a 300-character area: function 1 to 10, method 11 to
	 * 20, scope 21 to 30, parameter 31 to 42 and code 43 to 57.
	 */
	public static class ua3MDVTO extends QDataStructWrapper{
		private static final long serialVersionUID = 1L;
		
		@Overlay(position = 1)
		@DataDef(length = 10)
		public QCharacter w$funz;
		
		@Overlay(position = 11)
		@DataDef(length = 10)
		public QCharacter w$meto;
		
		@Overlay(position = 21)
		@DataDef(length = 10)
		public QCharacter w$ambi;
		
		@Overlay(position = 31)
		@DataDef(length = 12)
		public QCharacter w$para;		
		
		@Overlay(position = 43)
		@DataDef(length = 15)
		public QCharacter w$codi;		
	}
	
	public static class ua3MDVT1 extends QDataStructWrapper{
		private static final long serialVersionUID = 1L;
	}	
	
	public static class ua3MDVT2 extends QDataStructWrapper{
		private static final long serialVersionUID = 1L;
	}	
	
	/**
	 * Only the pressed-key byte is mapped from the display status data.
	 */
	public static class DSSF01 extends QDataStructWrapper{
		private static final long serialVersionUID = 1L;
		
		@Overlay(position = 369)
		@DataDef(length = 1)
		public QCharacter £key;
	}
	
	public static class ua3UFMT1 extends QDataStructWrapper{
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

		@DataDef(length = 10)
	    public QCharacter w$ambi00;		
		
		@DataDef(length = 35)
	    public QCharacter w£ambi;

		@DataDef(length = 12)
	    public QCharacter w$para00;		
		
		@DataDef(length = 35)
	    public QCharacter w£para;		
		
		@DataDef(length = 15)
	    public QCharacter w$codi00;		

		@DataDef(length = 35)
	    public QCharacter w£codi;		
		
		@DataDef(length = 2)
	    public QCharacter w$esmo;		

		@DataDef(length = 35)
	    public QCharacter w£esmo;		

		@DataDef(length = 20)
	    public QCharacter wçcd01;		
		
		@DataDef(length = 15)
	    public QCharacter w$cd01;		

		@DataDef(length = 20)
	    public QCharacter wçcd02;		
		
		@DataDef(length = 15)
	    public QCharacter w$cd02;		
		
		@DataDef(length = 1)
	    public QCharacter w$dati;		
		
		@DataDef(length = 7)
	    public QCharacter iemms$;		
		
		@DataDef(length = 10)
	    public QCharacter iemfi$;		
		
		@DataDef(length = 2)
	    public QCharacter iemcm$;		
		
		@DataDef(length = 1)
	    public QCharacter w$in35;
		
		@DataDef(length = 1)
	    public QCharacter w$in36;		
	    
	    @DataDef(precision = 6)
	    public QDecimal w$nues00;
	    
	    @DataDef(length = 76)
	    public QCharacter w$mesv;
		
	    /**
	     * Single flag byte fixed at position 2499 of the buffer, away from the named screen
	     * fields.
	     */
	    @Overlay(position = 2499)
	    @DataDef(length = 1)
		public QCharacter $uinzbfh;		
	    
	}
	
}
