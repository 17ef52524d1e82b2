/*
 * Runs an interactive test screen for the £V5A date routine. The user enters a function, method,
 * type, levels, statuses, up to fourteen 8-digit dates and a repeat count, and elb1 feeds them to
 * £V5A that many times, then puts the resulting dates and their 20-character texts back on the
 * screen. _main keeps showing format FMT1 until F03 or F12 is pressed or qRunnable turns false;
 * the screen goes through the £uia module when £inzjt is "L" and straight to the display
 * otherwise. ctf1 handles command keys and, through con1, checks function and method, with
 * indicator 10 meaning skip processing and 60 meaning error. mdvTransaction and formatBuffer hold
 * the same values in different layouts and are copied into each other around every £uia exchange.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.XX.gen.TSTV5A0V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3VEDSR;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.V5.gen.ua3V5A;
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
import org.telbetix.sys.il.data.QNumeric;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "TSTV5A")
public class TSTV5A extends RPJProgram {
        
	private static final long serialVersionUID = 1L;
	
	// ------------------- UTILITY DEFINITION START --------------------

	public static enum TAG {G9CTF1};

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private RPJDisplaySupport qDSP;
	
	@Inject protected ua3MUB £Mub;
	@Inject private ua3Bua3 bModule;
	@Inject private ua3DMS dmsModule;
	@Inject private ua3Aua3B aModule;
	@Inject private ua3V5A v5aModule;
	@Inject private ua3V5 v5Module;
	@Inject private ua3FUN funModule;
	@Inject private ua3KEY keyModule;
	@Inject private ua3UIA uiaModule;
	@Inject protected ua3MDV £Mdv;
	@Inject private ua3VEDSR vedsrModule;
	@Inject private ua3FEM femModule;

	/**
	 * £inizi opens this display only when £inzjt is "I"; in "L" mode its record is still read and
	 * written for w$nues.
	 */
	@FileDef(info = "dssf01", userOpen = true)
	protected QDisplay<TSTV5A0V> tstv5a0v;
	
	@DataDef(length = 10, value = "TSTV5A    ")
	private QCharacter programName;
	
	@DataDef(length = 10, value = "SMEUTI    ")
	private QCharacter libraryName;
	
	/**
	 * Ten 80-character texts with the first preset; £iniztr replaces the whole array with what
	 * £a£b returns for it.
	 */
	@DataDef(dimension = 10, length = 80, values = {"CLIENTE"})
	private QArray<QCharacter> txt;
	
	/**
	 * Overlaid onto the storage named £fe0: a 200-entry table of codes with descriptions, where
	 * the entries starting with a dot follow the TE and RI entries.
	 */
	@DataDef(dimension = 200, length = 80, values = {
		"DE        Decodifica",
		"TE        Ges. Dat. Testata",
		".02        Mod date in forma YYYY/MM/DD oppure YY/MM/DD",
		".05        Vis date in forma YYYY/MM/DD oppure YY/MM/DD",
		".12        Mod date in forma DD/MM/YYYY oppure DD/MM/YY",
		".15        Vis date in forma DD/MM/YYYY oppure DD/MM/YY",
		"RI         Ges. Dat. Riga",
		".02        Mod date in forma YYYY/MM/DD oppure YY/MM/DD",
		".05        Vis date in forma YYYY/MM/DD oppure YY/MM/DD",
		".12        Mod date in forma DD/MM/YYYY oppure DD/MM/YY",
		".15        Vis date in forma DD/MM/YYYY oppure DD/MM/YY",
		"CA        Calcolo",
		"ET        Elenco Tipi",
		"ST        Scelta Testata",
		"SR        Scelta Righe"})
	@Overlay(name="£fe0")
	private QArray<QCharacter> fe0Mu;

	/**
	 * Only £key is read; ctf1 and _main compare it with the keyModule byte values to tell which
	 * function key ended the last screen.
	 */
	private DSSF01 dssf01;
	
	/**
	 * Screen-side copy of the data; _main copies it from and to mdvTransaction around each £uia
	 * call, while elb1 and con1 write their descriptive outputs into it.
	 */
	@DataDef(initialized=true)
	private ua3UFMT1 formatBuffer;
	
	private MEDAV00F medav;
	
	/**
	 * Overlaid onto the 300-byte area named £mdvto, and passed whole to B£MDV5 as a parameter.
	 */
	@DataDef(initialized=true, length = 300)
	@Overlay(name = "£mdvto")
	private ua3MDVTO mdvTransaction;
	
	@DataDef(initialized=true, length = 300)
	private ua3MDVT2 mdvWorkArea2;
	
	@DataDef(initialized=true, length = 300)
	private ua3MDVT1 mdvWorkArea1;
	
	/**
	 * Set to twenty '0' characters by £ofv and spread over the indicators starting at 60.
	 */
	@DataDef(length = 20)
	private QCharacter in20;
	
	/**
	 * Filled from the PDS program name the first time £nav finds it blank, and kept afterwards.
	 */
	@DataDef(length = 10)
	private QCharacter navAz;
	
	@DataDef(length = 7)
	private QCharacter navRc;
	
	/**
	 * Repeat count copied from w$nues; £tim calls B£TIM0 only when it is not 1.
	 */
	@DataDef(packed = true, precision = 6)
	private QDecimal timeNe;
	
	/**
	 * Loop counter in elb1, running from 1 up to w$nues.
	 */
	@DataDef(packed = true, precision = 11)
	private QDecimal counter2;

	/**
	 * Starts at 1 and grows by one after each pass that did not end on F03 or F12.
	 */
	@DataDef(packed = true, precision = 11)
	private QDecimal counter1;
	
	/**
	 * Program name taken from the PDS just before B£MDV5 is called, and passed as its first
	 * parameter.
	 */
	@DataDef(length = 10)
	private QCharacter pdsProgram;
	
	/**
	 * One-character fourth parameter of B£MDV5.
	 */
	@DataDef(length = 1)
	private QCharacter indicator35;

	// ------------------- UTILITY DEFINITION END ----------------------

	@Main
	public void _main() {

		// £uimdv runs here and again after the loop ends.
		£uimdv();
				
		// GESTIONE
		ctf1();
		// Turns error indicator 60 set by that first check off again before the loop starts; any
		// message already copied into w$mesv stays.
		£ofv();
		
		counter1.eval(1);
		// Each pass shows the screen once, then stops on F03/F12, hands w$risc to B£MDV5, or
		// checks and processes the input.
		for (;qRPJ.qRunnable();) {
		
			// MOSTRA TESTATA

			if (!£Mub.£inzds.£inzjt.ne ("L")){
			    uiaModule.£uiads.£uiaks.eval("                    ");
				uiaModule.£uiads.£uiaid.movel("FMT1", true);
				uiaModule.£uiads.£uiatf.movel("R", true);
				formatBuffer.£rasdi00.movel(bModule.b£1$ds.£rasdi);
				formatBuffer.w$funz00.movel(mdvTransaction.w$funz);
				formatBuffer.w$meto00.movel(mdvTransaction.w$meto);
				formatBuffer.w$tipo00.movel(mdvTransaction.w$tipo);
				formatBuffer.w$livt00.movel(mdvTransaction.w$livt);
				formatBuffer.w$livr00.movel(mdvTransaction.w$livr);
				formatBuffer.w$stat00.movel(mdvTransaction.w$stat);
				formatBuffer.w$star00.movel(mdvTransaction.w$star);
				formatBuffer.w$dt0100.movel(mdvTransaction.w$dt01);
				formatBuffer.w$dt0800.movel(mdvTransaction.w$dt08);
				formatBuffer.w$dt0200.movel(mdvTransaction.w$dt02);
				formatBuffer.w$dt0900.movel(mdvTransaction.w$dt09);
				formatBuffer.w$dt0300.movel(mdvTransaction.w$dt03);
				formatBuffer.w$dt1000.movel(mdvTransaction.w$dt10);
				formatBuffer.w$dt0400.movel(mdvTransaction.w$dt04);
				formatBuffer.w$dt1100.movel(mdvTransaction.w$dt11);
				formatBuffer.w$dt0500.movel(mdvTransaction.w$dt05);
				formatBuffer.w$dt1200.movel(mdvTransaction.w$dt12);
				formatBuffer.w$dt0600.movel(mdvTransaction.w$dt06);
				formatBuffer.w$dt1300.movel(mdvTransaction.w$dt13);
				formatBuffer.w$dt0700.movel(mdvTransaction.w$dt07);
				formatBuffer.w$dt1400.movel(mdvTransaction.w$dt14);
				formatBuffer.w$nues00.movel(tstv5a0v.get().w$nues);
				// The whole formatBuffer travels in £uiad1; after £uia returns it is overwritten
				// from £uiad1, so the user's edits reach the fields copied back below.
				uiaModule.£uiads.£uiad1.movel(formatBuffer, true);
				uiaModule.£uiads.£uiaop.movel("EXFMT", true);
				uiaModule.£uia();
				formatBuffer.movel(uiaModule.£uiads.£uiad1, true); 
				bModule.b£1$ds.£rasdi.movel(formatBuffer.£rasdi00);
				mdvTransaction.w$funz.movel(formatBuffer.w$funz00);
				mdvTransaction.w$meto.movel(formatBuffer.w$meto00);
				mdvTransaction.w$tipo.movel(formatBuffer.w$tipo00);
				mdvTransaction.w$livt.movel(formatBuffer.w$livt00);
				mdvTransaction.w$livr.movel(formatBuffer.w$livr00);
				mdvTransaction.w$stat.movel(formatBuffer.w$stat00);
				mdvTransaction.w$star.movel(formatBuffer.w$star00);
				mdvTransaction.w$dt01.movel(formatBuffer.w$dt0100);
				mdvTransaction.w$dt08.movel(formatBuffer.w$dt0800);
				mdvTransaction.w$dt02.movel(formatBuffer.w$dt0200);
				mdvTransaction.w$dt09.movel(formatBuffer.w$dt0900);
				mdvTransaction.w$dt03.movel(formatBuffer.w$dt0300);
				mdvTransaction.w$dt10.movel(formatBuffer.w$dt1000);
				mdvTransaction.w$dt04.movel(formatBuffer.w$dt0400);
				mdvTransaction.w$dt11.movel(formatBuffer.w$dt1100);
				mdvTransaction.w$dt05.movel(formatBuffer.w$dt0500);
				mdvTransaction.w$dt12.movel(formatBuffer.w$dt1200);
				mdvTransaction.w$dt06.movel(formatBuffer.w$dt0600);
				mdvTransaction.w$dt13.movel(formatBuffer.w$dt1300);
				mdvTransaction.w$dt07.movel(formatBuffer.w$dt0700);
				mdvTransaction.w$dt14.movel(formatBuffer.w$dt1400);
				// w$nues stays on the display record even in this mode, because ctf1 and elb1 read
				// it from there.
				tstv5a0v.get().w$nues.movel(formatBuffer.w$nues00);
			}
			else {
				// In any other mode FMT1 is shown directly and nothing is copied between
				// formatBuffer and mdvTransaction here.
				tstv5a0v.get().fmt1.show();
			}
			// Controllo tasto funzione
			if (!(dssf01.£key.eq (keyModule.£f03.byteValue())) && !(dssf01.£key.eq (keyModule.£f12.byteValue()))){
				// GESTIONE
				if (!(formatBuffer.w$risc.ne(RPJProgramSupport.Specials.BLANKS))) {
					// invoca handle function key
					ctf1();
					// Indicator 10 stays on after ctf1 for every command key it handles and when
					// con1 sees indicator 36, and 60 marks an error, so elb1 runs only for an
					// unhandled key with no error. Example: F10 is unhandled, so 10 goes off and
					// con1 is skipped, 60 stays off and elb1 runs.
					if (qRPJ.qIN.get(10).eq(RPJProgramSupport.Specials.OFF) &&
							qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.OFF)){
						// elaborazione dati
						elb1();
					}
				}
				else{
					pdsProgram.eval(£Mub.£mu_£pds_1.£pdsnp);
					qRPJ.qCall("B£MDV5", new QData[] {pdsProgram, formatBuffer.w$risc, mdvTransaction, indicator35});
					formatBuffer.w$risc.movel(RPJProgramSupport.Specials.BLANKS);	
				}
				counter1.plus(1);
			}
			else{
				break;
			}
		}
		
		 £uimdv();
		 
        // INLR is set on unconditionally, so the INLR tests below always pass and the final block
        // depends only on £inzjt and £uiano.
        qRPJ.qINLR.eval(RPJProgramSupport.Specials.ON);
        
        if (qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON) && £Mub.£inzds.£inzjt.eq("L") && uiaModule.£uiano.ne("1")) {
            if (qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON)) {
                // In "L" mode, unless £uiano is "1", one last £uia call is made with type "L"
                // instead of the "R" used for each screen.
                uiaModule.£uiads.£uiatf.movel("L", true);
            }
            if (qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON)) {
                uiaModule.£uia();
            }
            qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON);
        }
	}	
	
	/**
	 * Calls the £Mdv module's main routine; _main uses it before the first screen and after the
	 * loop.
	 */
	public void £uimdv() {
		£Mdv.£mdvpv.ne(0);
		£Mdv.£mdv();		

	}
	
	/**
	 * Turns indicators 60 through 79 off: in20 becomes twenty '0' characters and MOVEA copies one
	 * character per indicator starting at 60; ctf1 calls it first, so each check starts with 60,
	 * 61 and 62 clear.
	 */
	public void £ofv() {
		in20.move(qRPJ.qAll("0"));
		qRPJ.qIN.movea(60, in20);
	}
	
	// cheking for navigation
	public void £nav() {
		// Because navAz is filled only while blank, it takes the PDS program name on the first
		// call and keeps it afterwards.
		if (navAz.eq(RPJProgramSupport.Specials.BLANKS)) {
			navAz.movel(£Mub.£mu_£pds_1.£pdsnp);
		}
		// Both branches call B£NAV0 only when qINKB is on; when ££b£2j is "1", indicator 35 is
		// passed as the extra call argument, and otherwise 35 is just switched off first.
		if (bModule.b£2$ds.££b£2j.eq("1")) {
			if (qDSP.qINKB.eq(RPJProgramSupport.Specials.ON)) {
				navRc.eval(RPJProgramSupport.Specials.BLANKS);
				qRPJ.qCall("B£NAV0", new QData[] {navAz, navRc}, qRPJ.qIN.get(35));
			}
		}
		else {
			qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
			if (qDSP.qINKB.eq(RPJProgramSupport.Specials.ON)) {
				navRc.eval(RPJProgramSupport.Specials.BLANKS);
				qRPJ.qCall("B£NAV0", new QData[] {navAz, navRc});
			}
		}
	}
	
	/**
	 * Calls B£TIM0 with the repeat count unless it is exactly 1; elb1 calls this right before and
	 * right after its £v5a loop. Example: w$nues 1 gives no B£TIM0 calls, w$nues 100 gives two.
	 * Indicator 37 follows the same ££b£2j rule as 35 in £nav.
	 */
	public void £tim() {
		if (timeNe.ne(1)) {
			if (bModule.b£2$ds.££b£2j.eq("1")) {
				qRPJ.qCall("B£TIM0", new QData[] {timeNe}, qRPJ.qIN.get(37));
			}
			else {
				qRPJ.qIN.get(37).eval(RPJProgramSupport.Specials.OFF);
				qRPJ.qCall("B£TIM0", new QData[] {timeNe});
			}
		}
	}
	
	/**
	 * Handles the last function key and checks the input, leaving indicator 10 on to skip
	 * processing and 60 on when there is an error. Each handled key (F02, F22, F05, F04, F16) does
	 * its action and jumps to G9CTF1; every other key turns 10 off and goes through £dmsc1 and,
	 * except F10, con1. The DMS message is copied into w$mesv only when 60 is on.
	 */
	public void ctf1() {
		// A repeat count of 0 is raised to 1, so elb1 always runs £v5a at least once.
		if (tstv5a0v.get().w$nues.eq(0)) {
			tstv5a0v.get().w$nues.eval(1);
		}
		£ofv();
		// Indicator 10 starts on and is turned off only in the final else, for keys not handled
		// here.
		qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		if (dssf01.£key.eq(keyModule.£f02.byteValue())) {
			// navigazione
			£nav();
			qRPJ.qJump(TAG.G9CTF1);
		}
		else if(dssf01.£key.eq(keyModule.£f22.byteValue())) {
			dmsModule.£dmsc3();
			qRPJ.qJump(TAG.G9CTF1);
		}
		else if(dssf01.£key.eq(keyModule.£f05.byteValue())) {
			// F05 toggles indicator 42: any state but on becomes on, and on becomes off.
			if (qRPJ.qIN.get(42).ne(RPJProgramSupport.Specials.ON)) {
				qRPJ.qIN.get(42).eval(RPJProgramSupport.Specials.ON);
			}
			else {
				qRPJ.qIN.get(42).eval(RPJProgramSupport.Specials.OFF);
			}
			qRPJ.qJump(TAG.G9CTF1);
		}
		else if(dssf01.£key.eq(keyModule.£f04.byteValue())) {
			// F04 runs the same function/method check as normal input, then jumps past £dmsc1.
			con1();
			qRPJ.qJump(TAG.G9CTF1);
		}
		else if(dssf01.£key.eq(keyModule.£f16.byteValue())) {
			// F16 checks "£V5A" through £vedsr; when £vedrc comes back "1", message BAS0105 goes
			// to £dmsc2 and 60 is set so the message is fetched below.
			vedsrModule.£vedsm.movel("£V5A");
			vedsrModule.£vedsr();
			if (vedsrModule.£vedrc.eq("1")) {
				dmsModule.£dmsme.movel("BAS0105");
				dmsModule.£dmsc2();
				qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			}
			qRPJ.qJump(TAG.G9CTF1);
		}
		else {
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.OFF);
		}
		dmsModule.£dmsc1();
		// F10 is the only unhandled key that skips con1, so with F10 the function and method are
		// not checked before elb1.
		if (dssf01.£key.ne (keyModule.£f10.byteValue())) {
			con1();
		}
		qRPJ.qLabel(TAG.G9CTF1);
		// Both tests read 60 after every branch has run, so an error from F16 or from con1 reaches
		// the screen the same way.
		if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
			dmsModule.£dmsc4();
		}
		if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
			formatBuffer.w$mesv.movel(dmsModule.£dms1m);
		}		
	}
	
	// controlla funzione e metodo
	public void con1() {
		// £FEM gets the function and method plus the numbers 61 and 62, which are the indicators
		// tested after it returns.
		femModule.£fem$f.movel(mdvTransaction.w$funz);
		femModule.£fem$m.movel(mdvTransaction.w$meto);
		femModule.£fem1.eval(61);
		femModule.£fem2.eval(62);
		femModule.£fem();
		
		// Indicator 36 on after £fem forces 10 on, so the data is not processed on this pass even
		// without an error.
		if (qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}
		// The values returned by £FEM replace the entered function and method, and their
		// 35-character texts fill w£funz and w£meto.
		mdvTransaction.w$funz.movel(femModule.£fem$f);
		mdvTransaction.w$meto.movel(femModule.£fem$m);
		formatBuffer.w£funz.movel(femModule.£fem£f);
		formatBuffer.w£meto.movel(femModule.£fem£m);

		// Either 61 or 62 on counts as an error, which ctf1 sees as 60.
		if (qRPJ.qIN.get(61).eq(RPJProgramSupport.Specials.ON) ||
				qRPJ.qIN.get(62).eq(RPJProgramSupport.Specials.ON)) {
			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
		}
	}
	
	// elabora le date tramite il modulo £V5A, ripetuto per il numero di esecuzioni richiesto
	public void elb1() {
		// Fixed document, row and object values go to £V5 together with the type, levels and
		// statuses from mdvTransaction.
		v5Module.£v5pds.£v5ptd.movel("ORD");
		v5Module.£v5pds.£v5pnd.movel("FIX00001");
		v5Module.£v5pds.£v5pnr.eval(10);
		v5Module.£v5pds.£v5ptr.movel("NOR");
		v5Module.£v5pds.£v5pog.movel("ART001");
		v5Module.£v5pds.£v5pr5.movel(mdvTransaction.w$tipo);
		v5Module.£v5pds.£v5plt.movel(mdvTransaction.w$livt);
		v5Module.£v5pds.£v5pst.movel(mdvTransaction.w$stat);
		v5Module.£v5pds.£v5plr.movel(mdvTransaction.w$livr);
		v5Module.£v5pds.£v5psr.movel(mdvTransaction.w$star);
		// The whole £5a array is zeroed before its first 14 elements are loaded, so later elements
		// never keep values from an earlier run.
		v5aModule.£5a.eval(0);
		v5aModule.£5a.get(1).eval(mdvTransaction.w$dt01);
		v5aModule.£5a.get(2).eval(mdvTransaction.w$dt02);
		v5aModule.£5a.get(3).eval(mdvTransaction.w$dt03);
		v5aModule.£5a.get(4).eval(mdvTransaction.w$dt04);
		v5aModule.£5a.get(5).eval(mdvTransaction.w$dt05);
		v5aModule.£5a.get(6).eval(mdvTransaction.w$dt06);
		v5aModule.£5a.get(7).eval(mdvTransaction.w$dt07);
		v5aModule.£5a.get(8).eval(mdvTransaction.w$dt08);
		v5aModule.£5a.get(9).eval(mdvTransaction.w$dt09);
		v5aModule.£5a.get(10).eval(mdvTransaction.w$dt10);
		v5aModule.£5a.get(11).eval(mdvTransaction.w$dt11);
		v5aModule.£5a.get(12).eval(mdvTransaction.w$dt12);
		v5aModule.£5a.get(13).eval(mdvTransaction.w$dt13);
		v5aModule.£5a.get(14).eval(mdvTransaction.w$dt14);
		// £fund1 is saved in £funw1 before the loop and restored from it after the loop, once the
		// messages £funms and £funfi have been read.
		funModule.£funfu.movel(mdvTransaction.w$funz);
		funModule.£funme.movel(mdvTransaction.w$meto);
		funModule.£funw1.movel(funModule.£fund1);
		timeNe.eval(tstv5a0v.get().w$nues);
		£tim(); 
		counter2.eval(1);
		// £v5a runs w$nues times on the same £5a array, which is not reloaded between runs, and
		// stops early if qRunnable turns false. Example: w$nues 3 gives calls with counter2 at 1,
		// 2 and 3, then counter2 4 ends the loop.
		while (qRPJ.qRunnable() && counter2.le(tstv5a0v.get().w$nues)) {
			v5aModule.£v5a();
			counter2.plus(1);
		}  
		£tim();  
		
		formatBuffer.w$mscd.movel(funModule.£funms);
		formatBuffer.w$msfi.movel(funModule.£funfi);
		funModule.£fund1.movel(funModule.£funw1);
		// çfunk1 is read from the restored £fund1, so it shows £funk1 as it was before the loop.
		formatBuffer.çfunk1.movel(funModule.£fund1.£funk1);
		
		// Results 1 to 14 are copied back.
		mdvTransaction.w$dt01.eval(((QNumeric)v5aModule.£5a.get(1)));
		mdvTransaction.w$dt02.eval(((QNumeric)v5aModule.£5a.get(2)));
		mdvTransaction.w$dt03.eval(((QNumeric)v5aModule.£5a.get(3)));
		mdvTransaction.w$dt04.eval(((QNumeric)v5aModule.£5a.get(4)));
		mdvTransaction.w$dt05.eval(((QNumeric)v5aModule.£5a.get(5)));
		mdvTransaction.w$dt06.eval(((QNumeric)v5aModule.£5a.get(6)));
		mdvTransaction.w$dt07.eval(((QNumeric)v5aModule.£5a.get(7)));
		mdvTransaction.w$dt08.eval(((QNumeric)v5aModule.£5a.get(8)));
		mdvTransaction.w$dt09.eval(((QNumeric)v5aModule.£5a.get(9)));
		mdvTransaction.w$dt10.eval(((QNumeric)v5aModule.£5a.get(10)));
		mdvTransaction.w$dt11.eval(((QNumeric)v5aModule.£5a.get(11)));
		mdvTransaction.w$dt12.eval(((QNumeric)v5aModule.£5a.get(12)));
		mdvTransaction.w$dt13.eval(((QNumeric)v5aModule.£5a.get(13)));
		mdvTransaction.w$dt14.eval(((QNumeric)v5aModule.£5a.get(14)));
		
		// £5b holds the text form of each result; element NN goes to the 20-character w£dtNN, cast
		// to a buffered element for movel.
		formatBuffer.w£dt01.movel(((QBufferedElement)v5aModule.£5b.get(1)));
		formatBuffer.w£dt02.movel(((QBufferedElement)v5aModule.£5b.get(2)));
		formatBuffer.w£dt03.movel(((QBufferedElement)v5aModule.£5b.get(3)));
		formatBuffer.w£dt04.movel(((QBufferedElement)v5aModule.£5b.get(4)));
		formatBuffer.w£dt05.movel(((QBufferedElement)v5aModule.£5b.get(5)));
		formatBuffer.w£dt06.movel(((QBufferedElement)v5aModule.£5b.get(6)));
		formatBuffer.w£dt07.movel(((QBufferedElement)v5aModule.£5b.get(7)));
		formatBuffer.w£dt08.movel(((QBufferedElement)v5aModule.£5b.get(8)));
		formatBuffer.w£dt09.movel(((QBufferedElement)v5aModule.£5b.get(9)));
		formatBuffer.w£dt10.movel(((QBufferedElement)v5aModule.£5b.get(10)));
		formatBuffer.w£dt11.movel(((QBufferedElement)v5aModule.£5b.get(11)));
		formatBuffer.w£dt12.movel(((QBufferedElement)v5aModule.£5b.get(12)));
		formatBuffer.w£dt13.movel(((QBufferedElement)v5aModule.£5b.get(13)));
		formatBuffer.w£dt14.movel(((QBufferedElement)v5aModule.£5b.get(14)));
	}
	
	// INZSR
	public void £inizi() {
		// Resets the UIA area and names TSTV5A0V as its file.
		uiaModule.£uia00();
		uiaModule.£uiads.£uiafi.movel("TSTV5A0V", true);
		uiaModule.£uiads.£uialv.eval("01050619112016");
		// Only in "I" mode is the display file opened here; in "L" mode the screen is exchanged
		// through £uia instead.
		if (£Mub.£inzds.£inzjt.eq("I")) {
			tstv5a0v.open();
		}
		// £iniztr runs only when ££b£2i is not blank, and that value is also passed to £a£b.
		if (bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) {
			£iniztr();
		}
	}
	
	/**
	 * Runs £a£b twice with function TRA, object type OJ*PGM and this program's name, once for txt
	 * and once for £FEM's £fe0 table. Each call loads the array into £a£bio with its element count
	 * from qElem, then copies £a£bio back over the array, so the array changes in place.
	 */
	public void £iniztr() {
		aModule.£a£bdsi.£a£bi_fu.eval("TRA"); 
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT"); 
		aModule.£a£bdsi.£a£bi_d1.eval("TXT");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bio.eval(txt); 
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(txt));
		aModule.£a£b();
		txt.eval(aModule.£a£bio); 
		
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName); 
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("£FEM");
		aModule.£a£bdsi.£a£bi_d1.eval("£FE0");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bio.eval(femModule.£fe0);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(femModule.£fe0));
		aModule.£a£b();
		femModule.£fe0.eval(aModule.£a£bio);
	}
	
	// ------------------- DATA STRUCTURE ------------------
	public static class DSSF01 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		
		/**
		 * Byte 369 holds the function-key byte that _main and ctf1 compare with keyModule's £fNN
		 * values.
		 */
		@Overlay(position=369)
		@DataDef(length = 1)
		public QCharacter £key;
	}
	
	/**
	 * Layout of format FMT1 as it travels in £uiad1: the 00-suffixed fields mirror mdvTransaction,
	 * the w£ fields take texts from £FEM and £V5A, and w$mesv takes the error message.
	 */
	public static class ua3UFMT1 extends QDataStructWrapper {
		
		private static final long serialVersionUID = 1L;
		
		@DataDef(length = 15)
		public QCharacter £rasdi00;
		
		/**
		 * Any non-blank value makes _main pass it to B£MDV5 instead of checking and processing the
		 * input.
		 */
		@DataDef(length = 8)
		public QCharacter w$risc;
		
		@DataDef(length = 10)
		public QCharacter w$funz00;
		
		@DataDef(length = 10)
		public QCharacter w$meto00;
		
		@DataDef(length = 1)
		public QCharacter w$tipo00;
		
		@DataDef(length = 15)
		public QCharacter çfunk1;
		
		@DataDef(length = 1)
		public QCharacter w$livt00;
		
		@DataDef(length = 1)
		public QCharacter w$livr00;
		
		@DataDef(length = 2)
		public QCharacter w$stat00;
		
		@DataDef(length = 2)
		public QCharacter w$star00;
		
		/**
		 * Each date appears twice: a 20-character text filled by elb1 from £5b and an 8-digit
		 * value copied to and from mdvTransaction.
		 */
		@DataDef(length = 20)
		public QCharacter w£dt01;
		
		@DataDef(precision = 8)
		public QDecimal w$dt0100;
		
		@DataDef(length = 20)
		public QCharacter w£dt08;
		
		@DataDef(precision = 8)
		public QDecimal w$dt0800;
		
		@DataDef(length = 20)
		public QCharacter w£dt02;
		
		@DataDef(precision = 8)
		public QDecimal w$dt0200;
		
		@DataDef(length = 20)
		public QCharacter w£dt09;
		
		@DataDef(precision = 8)
		public QDecimal w$dt0900;
		
		@DataDef(length = 20)
		public QCharacter w£dt03;
		
		@DataDef(precision = 8)
		public QDecimal w$dt0300;
		
		@DataDef(length = 20)
		public QCharacter w£dt10;
		
		@DataDef(precision = 8)
		public QDecimal w$dt1000;
		
		@DataDef(length = 20)
		public QCharacter w£dt04;
		
		@DataDef(precision = 8)
		public QDecimal w$dt0400;
		
		@DataDef(length = 20)
		public QCharacter w£dt11;
		
		@DataDef(precision = 8)
		public QDecimal w$dt1100;
		
		@DataDef(length = 20)
		public QCharacter w£dt05;
		
		@DataDef(precision = 8)
		public QDecimal w$dt0500;
		
		@DataDef(length = 20)
		public QCharacter w£dt12;
		
		@DataDef(precision = 8)
		public QDecimal w$dt1200;
		
		@DataDef(length = 20)
		public QCharacter w£dt06;
		
		@DataDef(precision = 8)
		public QDecimal w$dt0600;
		
		@DataDef(length = 20)
		public QCharacter w£dt13;
		
		@DataDef(precision = 8)
		public QDecimal w$dt1300;
		
		@DataDef(length = 20)
		public QCharacter w£dt07;
		
		@DataDef(precision = 8)
		public QDecimal w$dt0700;
		
		@DataDef(length = 20)
		public QCharacter w£dt14;
		
		@DataDef(precision = 8)
		public QDecimal w$dt1400;
		
		@DataDef(length = 7)
		public QCharacter w$mscd;
		
		@DataDef(length = 10)
		public QCharacter w$msfi;
		
		@DataDef(length = 1)
		public QCharacter w$in35;
		
		@DataDef(length = 1)
		public QCharacter w$in36;
		
		/**
		 * Mirror of the display's repeat count w$nues, exchanged only in "L" mode.
		 */
		@DataDef(precision = 6)
		public QDecimal w$nues00;
		
		@DataDef(length = 76)
		public QCharacter w$mesv;
		
		@DataDef(length = 35)
		public QCharacter w£funz;
		
		@DataDef(length = 35)
		public QCharacter w£meto;
		
		@Overlay(position=2499)
		@DataDef(length = 1)
		public QCharacter $uinzbfh;
	}

	/**
	 * Byte layout of the £mdvto area: function and method at 1 and 11, then type, level and
	 * status, then fourteen 8-digit dates in 8-byte steps from 25 to 136, ordered 01, 08, 02, 09
	 * through 07, 14. Example: w$dt01 fills 25-32, so w$dt08 starts at 33; w$livr and w$star
	 * follow at 142 and 143.
	 */
	public static class ua3MDVTO extends QDataStructWrapper {
		
		private static final long serialVersionUID = 1L;
		
		@Overlay(position=1)
		@DataDef(length = 10)
		public QCharacter w$funz;
		
		@Overlay(position=11)
		@DataDef(length = 10)
		public QCharacter w$meto;
		
		@Overlay(position=21)
		@DataDef(length = 1)
		public QCharacter w$tipo;
		
		@Overlay(position=22)
		@DataDef(length = 1)
		public QCharacter w$livt;
		
		@Overlay(position=23)
		@DataDef(length = 2)
		public QCharacter w$stat;
		
		@Overlay(position=25)
		@DataDef(precision = 8)
		public QDecimal w$dt01;
		
		@Overlay(position=33)
		@DataDef(precision = 8)
		public QDecimal w$dt08;
		
		@Overlay(position=41)
		@DataDef(precision = 8)
		public QDecimal w$dt02;
		
		@Overlay(position=49)
		@DataDef(precision = 8)
		public QDecimal w$dt09;
		
		@Overlay(position=57)
		@DataDef(precision = 8)
		public QDecimal w$dt03;
		
		@Overlay(position=65)
		@DataDef(precision = 8)
		public QDecimal w$dt10;
		
		@Overlay(position=73)
		@DataDef(precision = 8)
		public QDecimal w$dt04;
		
		@Overlay(position=81)
		@DataDef(precision = 8)
		public QDecimal w$dt11;
		
		@Overlay(position=89)
		@DataDef(precision = 8)
		public QDecimal w$dt05;
		
		@Overlay(position=97)
		@DataDef(precision = 8)
		public QDecimal w$dt12;
		
		@Overlay(position=105)
		@DataDef(precision = 8)
		public QDecimal w$dt06;
		
		@Overlay(position=113)
		@DataDef(precision = 8)
		public QDecimal w$dt13;
		
		@Overlay(position=121)
		@DataDef(precision = 8)
		public QDecimal w$dt07;
		
		@Overlay(position=129)
		@DataDef(precision = 8)
		public QDecimal w$dt14;
		
		@Overlay(position=142)
		@DataDef(length = 1)
		public QCharacter w$livr;
		
		@Overlay(position=143)
		@DataDef(length = 2)
		public QCharacter w$star;
	}

	public static class ua3MDVT2 extends QDataStructWrapper {
		
		private static final long serialVersionUID = 1L;
		
	}

	public static class ua3MDVT1 extends QDataStructWrapper {
		
		private static final long serialVersionUID = 1L;
		
	}
}
