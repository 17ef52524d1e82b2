/*
 * Drives an interactive test screen that sends a function, a method and up to six request lines to
 * the ua3G52 handler, repeats that call a chosen number of times, and shows the message it
 * returns. _main first syncs the screen buffer with ua3MDV through £uimdv and runs the key
 * handling in ctf1 once. It then loops: it shows format FMT1, either directly or through ua3UIA
 * depending on £inzjt, and exits on F03 or F12. Otherwise it either hands a non-blank w$risc
 * request to B£MDV5, or runs ctf1 and, when indicators 10 and 60 stay off, elb1. The methods share
 * state through the numbered indicators in programSupport.qIN and through screenFormat1Buffer and
 * mdvHeader, so each step reads what the previous one left there.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.XX.gen.TSTG520V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3G52;
import com.telbetix.erp.module.Bua3.gen.ua3VEDSR;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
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
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * Indicator 1 is set in £inizi from £pdspr. Several paths test it: to add the "X" suffix to the
 * program name, to pass method "S&P" to ua3FEM, and to make a final "LR" call to the handler.
 */
@Program(name = "TSTG52")
public class TSTG52 extends RPJProgram {

	private static final long serialVersionUID = 1L;

	// -----------------------------------------------------------------------------------------------------------
	// Class variables

	// Virtual machine support
	@Inject
	private RPJProgramSupport programSupport;
	/**
	 * Only its qINKB indicator is read, in £nav, where it gates both calls to B£NAV0.
	 */
	@Inject
	private RPJDisplaySupport displaySupport;

	// Internal systems
	@Inject 	protected ua3MUB muModule; 
	@Inject 	private ua3Bua3 bModule; 
	@Inject 	private ua3DMS messageModule; 
	/**
	 * Receives its inputs in elb1 and scefun. elb1 calls £g52 w$nues times and then reads back the
	 * function, method, message, file and the 35/36 results.
	 */
	@Inject 	private ua3G52 gen52Handler; 
	@Inject 	private ua3KEY keyModule; 
	@Inject 	private ua3Aua3B archiveBridge; 
	@Inject 	private ua3UIA uiaModule; 
	@Inject 	protected ua3MDV mdvModule; 
	@Inject 	private ua3VEDSR vedsrModule; 
	@Inject 	private ua3FEM femModule; 

	// File definitions
	@FileDef(userOpen = true, info="dssf01")  	protected QDisplay<TSTG520V> screen;

	// Review labels
	public enum TAG {
		/**
		 * Jump target in ctf1, so that a handled command key skips the normal £dmsc1 and con1
		 * processing.
		 */
		G9CTF1,
		/**
		 * Jump target in con1 that skips the error-message call when indicator 35 or 36 is on.
		 */
		G9CON1,
	}

	// Fields definitions
	@DataDef(length = 10, value = "TSTG52    ")  	private QCharacter programName;
	@DataDef(length = 10, value = "SMEUTI    ")  	private QCharacter libraryName;
	/**
	 * Only the first 29 of the 200 elements, each 80 characters, are given values. The array is
	 * published under the overlay name £fe0.
	 */
	@DataDef(dimension = 200, length = 80, values = { "INZ       Inizializzazione",
	                               ".          Dell'SQL",
	                               ".VIS       Dell'SQL con visualizzazione espressione",
	                               "IN2       Inizializzazione SQL Libero",
	                               ".          Dell'SQL",
	                               ".VIS       Dell'SQL con visualizzazione espressione",
	                               "LET       Lettura",
	                               ".          Lettura prossimo record (NEXT)",
	                               ".LST       Lettura ultimo record (LAST)",
	                               ".1ST       Lettura primo record (FIRST)",
	                               ".PRV       Lettura record prec. (PRIOR)",
	                               ".REL       Lettura record relativo (RELATIVE)",
	                               ".   _V     Lettura prossimo record (NEXT) con visualizzazione",
	                               ".LST_V     Lettura ultimo record (LAST) con visualizzazione",
	                               ".1ST_V     Lettura primo record (FIRST) con visualizzazione",
	                               ".PRV_V     Lettura record prec. (PRIOR) con visualizzazione",
	                               ".REL_V     Lettura record relativo (RELATIVE) con visualizzazione",
	                               "CLO       Chiusura forzata (se non fine selezione)",
	                               "DIS       Chiusura collegamenti a database",
	                               "ESE       Esecuzione",
	                               ".          Esecuzione",
	                               "ES2       Esecuzione SQL originale",
	                               ".          Esecuzione SQL originale",
	                               "ES3       Esecuzione SQL originale immediata",
	                               ".          Esecuzione SQL originale immediata",
	                               "CDB       Connessione a Database Specifico",
	                               "DDB       Disconnessione da Database Specifico",
	                               "CPK       Creazione Pacchetto B£G52Gx",
	                               "DPK       Cancellaz.Pacchetto B£G52Gx (SV)" })  	@Overlay(name = "£fe0")
	private QArray<QCharacter> fe0Mu;

	/**
	 * Bound to the display's file information area (info = "dssf01"). Only the byte at position
	 * 369, compared against the function-key constants, is mapped.
	 */
	private DSSF01 dssf01;
	/**
	 * Mirror of format FMT1. It serves as the ua3UIA exchange area in "L" mode and as the working
	 * copy of the request lines, job text, results and message line in both modes.
	 */
	@DataDef(initialized = true)  	private ua3UFMT1 screenFormat1Buffer;
	private MEDAV00F medav;
	/**
	 * Holds the function, method and the three w$52 parameter areas between screen cycles. They
	 * are copied into the screen buffer before each "L"-mode display and back out after it.
	 */
	@DataDef(initialized = true, length = 300)  	@Overlay(name = "£mdvto") private ua3MDVTO mdvHeader;
	@DataDef(initialized = true, length = 300)  	private ua3MDVT3 mdvDetailA;
	@DataDef(initialized = true, length = 300)  	private ua3MDVT4 mdvDetailB;
	@DataDef(initialized = true, length = 300)  	private ua3MDVT2 mdvWorkA;
	@DataDef(initialized = true, length = 300)  	private ua3MDVT1 mdvWorkB;
	/**
	 * Its length of 20 fixes how many indicators £ofv switches off.
	 */
	@DataDef(length = 20)  	private QCharacter indicatorBuffer;
	/**
	 * Defaults to the program name from £pdsnp in £nav when blank.
	 */
	@DataDef(length = 10)  	private QCharacter navaz;
	@DataDef(length = 7)  	private QCharacter navrc;
	@DataDef(length = 30)  	private QCharacter ritds;
	@DataDef(length = 2)  	private QCharacter rittp;
	@DataDef(length = 5)  	private QCharacter ritst;
	@DataDef(length = 15)  	private QCharacter ritel;
	@DataDef(length = 1)  	private QCharacter ritma;
	@DataDef(length = 1)  	private QCharacter ritrs;
	@DataDef(length = 10)  	private QCharacter ritpg;
	/**
	 * flag35 and flag36 receive two one-digit results from the B£AR10 call in £ritsm, and are then
	 * moved into indicators 35 and 36.
	 */
	@DataDef(precision = 1, packed = true)  	private QDecimal flag35;
	@DataDef(precision = 1, packed = true)  	private QDecimal flag36;
	@DataDef(length = 100)  	private QCharacter ritli;
	@DataDef(length = 100)  	private QCharacter ritpa;
	@DataDef(length = 200)  	private QCharacter ritlu;
	@DataDef(length = 20)  	private QCharacter ritfl;
	@DataDef(length = 10)  	private QCharacter ritfu;
	@DataDef(length = 10)  	private QCharacter ritme;
	@DataDef(length = 10)  	private QCharacter ritam;
	@DataDef(length = 10)  	private QCharacter ritco;
	@DataDef(precision = 9, packed = true)  	private QDecimal ritri;
	@DataDef(precision = 9, packed = true)  	private QDecimal ritro;
	@DataDef(length = 7)  	private QCharacter ritms;
	@DataDef(length = 10)  	private QCharacter ritfi;
	@DataDef(length = 45)  	private QCharacter ritva;
	@DataDef(length = 2)  	private QCharacter ritcm;
	@DataDef(precision = 8, packed = true)  	private QDecimal ritdt;
	@DataDef(length = 1)  	private QCharacter ritta;
	@DataDef(length = 1)  	private QCharacter ritlc;
	/**
	 * Set to w$nues in elb1. £tim skips B£TIM0 entirely when it equals 1.
	 */
	@DataDef(precision = 6, packed = true)  	private QDecimal timne;
	/**
	 * Loop counter for the £g52 calls in elb1, running from 1 to w$nues inclusive.
	 */
	@DataDef(precision = 11, packed = true)  	private QDecimal mu_tstg52_2;
	@DataDef(length = 1)  	private QCharacter xxlanc;
	/**
	 * Counts screen cycles in _main, starting at 1.
	 */
	@DataDef(precision = 11, packed = true)  	private QDecimal mu_tstg52_1;
	/**
	 * Copy of the program name, passed as the first argument to B£MDV5.
	 */
	@DataDef(length = 10)  	private QCharacter pdsName;
	@DataDef(length = 1)  	private QCharacter indicator35Copy;

	// -----------------------------------------------------------------------------------------------------------
	// Program entry

	@Entry
	public QData[] _params() {
		return new QData[] { xxlanc };
	}

	@Main
	public void _main() {
		// Runs before ctf1, so the request lines on screen reflect the ua3MDV state before any key
		// is handled.
		£uimdv();
		ctf1();
		// Clears indicators 60 to 79 after ctf1, so no message state from that first pass reaches
		// the first screen.
		£ofv();
		mu_tstg52_1.eval(1);
		while (programSupport.qRunnable()) {
			// Any job type other than "L" writes and reads FMT1 directly. "L" routes the same
			// format through ua3UIA as an EXFMT request with format ID "FMT1" and type "R".
			if(muModule.£inzds.£inzjt.ne("L")){
							screen.get().fmt1.show();
			}
			else{
							uiaModule.£uiads.£uiaks.eval("                    ");
							uiaModule.£uiads.£uiaid.movel("FMT1",true);
							uiaModule.£uiads.£uiatf.movel("R",true);
							// The header and screen fields are packed into the buffer before £uia
							// and unpacked after it. In this mode the UIA data area, not the
							// display file, carries the user's input.
							screenFormat1Buffer.£rasdi00.movel(bModule.b£1$ds.£rasdi);
							screenFormat1Buffer.w$funz00.movel(mdvHeader.w$funz);
							screenFormat1Buffer.w$meto00.movel(mdvHeader.w$meto);
							screenFormat1Buffer.w$52fl00.movel(mdvHeader.w$52fl);
							screenFormat1Buffer.w$52ca00.movel(mdvHeader.w$52ca);
							screenFormat1Buffer.w$52or00.movel(mdvHeader.w$52or);
							screenFormat1Buffer.w$52nr00.movel(screen.get().w$52nr);
							screenFormat1Buffer.w$nues00.movel(screen.get().w$nues);
							uiaModule.£uiads.£uiad1.movel(screenFormat1Buffer,true);
							uiaModule.£uiads.£uiaop.movel("EXFMT",true);
							uiaModule.£uia();
							screenFormat1Buffer.movel(uiaModule.£uiads.£uiad1,true);
							bModule.b£1$ds.£rasdi.movel(screenFormat1Buffer.£rasdi00);
							mdvHeader.w$funz.movel(screenFormat1Buffer.w$funz00);
							mdvHeader.w$meto.movel(screenFormat1Buffer.w$meto00);
							mdvHeader.w$52fl.movel(screenFormat1Buffer.w$52fl00);
							mdvHeader.w$52ca.movel(screenFormat1Buffer.w$52ca00);
							mdvHeader.w$52or.movel(screenFormat1Buffer.w$52or00);
							screen.get().w$52nr.movel(screenFormat1Buffer.w$52nr00);
							screen.get().w$nues.movel(screenFormat1Buffer.w$nues00);
			}
			// F03 and F12 both leave the loop before any request or calculation is done for that
			// pass.
			if(dssf01.£key.eq(keyModule.£f03.byteValue()) 
				||dssf01.£key.eq(keyModule.£f12.byteValue()))
				break;
			// A non-blank w$risc sends the lines to B£MDV5 instead of calculating. The lines go
			// out through mdvDetailA/B with mdvHeader and come back to the screen. w$risc is then
			// blanked, so the next pass takes the other branch unless the user fills it again.
			if(screenFormat1Buffer.w$risc.ne(RPJProgramSupport.Specials.BLANKS)){
							mdvDetailA.£uw$52s1.movel(screenFormat1Buffer.w$52s1);
							mdvDetailA.£uw$52s2.movel(screenFormat1Buffer.w$52s2);
							mdvDetailA.£uw$52s3.movel(screenFormat1Buffer.w$52s3);
							mdvDetailA.£uw$52jo.movel(screenFormat1Buffer.w$52jo);
							mdvDetailB.£uw$52s4.movel(screenFormat1Buffer.w$52s4);
							mdvDetailB.£uw$52s5.movel(screenFormat1Buffer.w$52s5);
							mdvDetailB.£uw$52s6.movel(screenFormat1Buffer.w$52s6);
							pdsName.eval(muModule.£mu_£pds_1.£pdsnp);
							programSupport.qCall("B£MDV5",new QData[] { pdsName,
                            screenFormat1Buffer.w$risc,
                            mdvHeader,
                            indicator35Copy } );
							screenFormat1Buffer.w$52s1.movel(mdvDetailA.£uw$52s1);
							screenFormat1Buffer.w$52s2.movel(mdvDetailA.£uw$52s2);
							screenFormat1Buffer.w$52s3.movel(mdvDetailA.£uw$52s3);
							screenFormat1Buffer.w$52jo.movel(mdvDetailA.£uw$52jo);
							screenFormat1Buffer.w$52s4.movel(mdvDetailB.£uw$52s4);
							screenFormat1Buffer.w$52s5.movel(mdvDetailB.£uw$52s5);
							screenFormat1Buffer.w$52s6.movel(mdvDetailB.£uw$52s6);
							screenFormat1Buffer.w$risc.movel(RPJProgramSupport.Specials.BLANKS);
			}
			else{
							// ctf1 leaves indicator 10 on for every command key it handles, and 10
							// is also raised when the function is rejected; 60 marks an error.
							// elb1 therefore runs only for a key ctf1 does not handle itself and
							// valid input.
							ctf1();
							if(programSupport.qIN.get(10).eq(RPJProgramSupport.Specials.OFF) 
				                && programSupport.qIN.get(60).eq(RPJProgramSupport.Specials.OFF))
								elb1();
			}
			mu_tstg52_1.plus(1);
		}
		// With indicator 1 on, the program name gets an "X" suffix before the final £uimdv,
		// matching the suffix that £inizi adds temporarily.
		if(programSupport.qIN.get(1).eq(RPJProgramSupport.Specials.ON))
				muModule.£mu_£pds_1.£pdsnp.cat("X",0);
		£uimdv();
		programSupport.qINLR.eval(RPJProgramSupport.Specials.ON);
		// In "L" mode, unless £uiano is "1", the UIA module is called once more with type "L"
		// after LR is set.
		if(programSupport.qINLR.eq(RPJProgramSupport.Specials.ON) 
			&& muModule.£inzds.£inzjt.eq("L") 
			&& uiaModule.£uiano.ne("1")){
						if(programSupport.qINLR.eq(RPJProgramSupport.Specials.ON))
							uiaModule.£uiads.£uiatf.movel("L",true);
						if(programSupport.qINLR.eq(RPJProgramSupport.Specials.ON))
							uiaModule.£uia();
						programSupport.qINLR.eq(RPJProgramSupport.Specials.ON);
		}
	}
	/**
	 * Exchanges the six request lines and the job text with ua3MDV. When £mdvpv is non-zero, the
	 * current screen values are first saved into mdvDetailA/B before £mdv runs. In every case the
	 * screen lines are then reloaded from those structures, so with £mdvpv zero the screen takes
	 * whatever the structures hold after £mdv.
	 */
	public void £uimdv() {
		if(mdvModule.£mdvpv.ne(0)){
						mdvDetailA.£uw$52s1.movel(screenFormat1Buffer.w$52s1);
						mdvDetailA.£uw$52s2.movel(screenFormat1Buffer.w$52s2);
						mdvDetailA.£uw$52s3.movel(screenFormat1Buffer.w$52s3);
						mdvDetailA.£uw$52jo.movel(screenFormat1Buffer.w$52jo);
						mdvDetailB.£uw$52s4.movel(screenFormat1Buffer.w$52s4);
						mdvDetailB.£uw$52s5.movel(screenFormat1Buffer.w$52s5);
						mdvDetailB.£uw$52s6.movel(screenFormat1Buffer.w$52s6);
		}
		mdvModule.£mdv();
		screenFormat1Buffer.w$52s1.movel(mdvDetailA.£uw$52s1);
		screenFormat1Buffer.w$52s2.movel(mdvDetailA.£uw$52s2);
		screenFormat1Buffer.w$52s3.movel(mdvDetailA.£uw$52s3);
		screenFormat1Buffer.w$52jo.movel(mdvDetailA.£uw$52jo);
		screenFormat1Buffer.w$52s4.movel(mdvDetailB.£uw$52s4);
		screenFormat1Buffer.w$52s5.movel(mdvDetailB.£uw$52s5);
		screenFormat1Buffer.w$52s6.movel(mdvDetailB.£uw$52s6);
	}
	/**
	 * ctf1 calls this at its start. Indicators 60 to 79, including the error indicator 60 and the
	 * 61 and 62 tested in scefun, therefore begin each pass off.
	 */
	public void £ofv() {
		// Switch off the 20 indicators starting at 60
		indicatorBuffer.move(programSupport.qAll("0"));
		programSupport.qIN.movea(60,indicatorBuffer);
	}
	/**
	 * Calls B£NAV0 with navaz and a blanked navrc, but only when qINKB is on. When ££b£2j is "1",
	 * indicator 35 is passed as a third argument; otherwise 35 is switched off first and the call
	 * gets two parameters.
	 */
	public void £nav() {
		if(navaz.eq(RPJProgramSupport.Specials.BLANKS))
			navaz.movel(muModule.£mu_£pds_1.£pdsnp);
		if(bModule.b£2$ds.££b£2j.eq("1")){
						if(displaySupport.qINKB.eq(RPJProgramSupport.Specials.ON)){
							navrc.eval(RPJProgramSupport.Specials.BLANKS);
   				programSupport.qCall("B£NAV0",new QData[] { navaz, 
                            navrc },programSupport.qIN.get(35));
			}
		}
		else{
						programSupport.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
						if(displaySupport.qINKB.eq(RPJProgramSupport.Specials.ON)){
							navrc.eval(RPJProgramSupport.Specials.BLANKS);
   				programSupport.qCall("B£NAV0",new QData[] { navaz, 
                            navrc });
			}
		}
	}
	/**
	 * Fills defaults, calls the program named in ritpg with 23 parameters, then maps its two flags
	 * onto indicators 35 and 36.
	 */
	public void £ritsm() {
		// When ££atco is set, a blank ritam, a blank ritco and a zero ritdt take ££ambi, ££cont
		// and ££date. ritam then falls back to the program name if it is still blank.
		if(muModule.££atco.ne("")){
						if(ritam.eq(RPJProgramSupport.Specials.BLANK))
							ritam.eval(muModule.££ambi);
						if(ritco.eq(""))
							ritco.movel(muModule.££cont);
						if(ritdt.eq(0))
							ritdt.movel(muModule.££date);
		}
		if(ritam.eq(RPJProgramSupport.Specials.BLANK))
			ritam.eval(muModule.£mu_£pds_1.£pdsnp);
		programSupport.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
		programSupport.qIN.get(36).eval(RPJProgramSupport.Specials.OFF);
		ritds.movel(RPJProgramSupport.Specials.BLANKS);
		if(programSupport.qBox("A").eq("B")){
						rittp.movel(rittp);
						ritst.movel(ritst);
						ritel.movel(ritel);
						ritma.movel(ritma);
						ritrs.movel(ritrs);
		}
		// When ritma is blank the target is "B£AR10" joined with ritlc; otherwise it is "B£AR10A".
		// cat with 0 trims the trailing blank of "B£AR10 " and adds no separator, so ritlc "Z"
		// gives "B£AR10Z".
		ritpg.move(RPJProgramSupport.Specials.BLANKS);
		if(ritma.eq(" ")){
						ritpg.movel("B£AR10 ");
						ritpg.cat(ritlc,0);
		}
		else{
						ritpg.movel("B£AR10A");
		}
		// Both flags are zeroed before the call, so a value left from a previous call cannot set
		// 35 or 36.
		flag35.eval(0);
		flag36.eval(0);
		programSupport.qCall(ritpg.s(),new QData[] { ritst, 
                    ritel, 
                    ritds, 
                    flag35, 
                    flag36, 
                    ritma, 
                    ritrs, 
                    ritli, 
                    ritpa, 
                    ritlu, 
                    ritfl, 
                    ritfu, 
                    ritme, 
                    ritam, 
                    ritco, 
                    ritri, 
                    ritro, 
                    ritms, 
                    ritfi, 
                    ritva, 
                    ritcm, 
                    ritdt, 
                    ritta } );
		// ritlc, ritco and ritdt are reset after the call. The next call therefore rebuilds the
		// program name and takes the defaults again unless the caller sets these fields.
		ritlc.movel(RPJProgramSupport.Specials.BLANKS);
		programSupport.qIN.get(35).move(flag35);
		programSupport.qIN.get(36).move(flag36);
		ritco.clear();
		ritdt.clear();
	}
	/**
	 * Calls B£TIM0 with timne unless timne is 1. With ££b£2j "1", indicator 37 is passed to the
	 * call; otherwise 37 is switched off and the call gets one parameter. elb1 calls this before
	 * and after its £g52 loop.
	 */
	public void £tim() {
		if(timne.ne(1)){
						if(bModule.b£2$ds.££b£2j.eq("1")){
   				programSupport.qCall("B£TIM0",new QData[] { timne },programSupport.qIN.get(37));
			}
			else{
							programSupport.qIN.get(37).eval(RPJProgramSupport.Specials.OFF);
   				programSupport.qCall("B£TIM0",new QData[] { timne });
			}
		}
	}
	public void ctf1() {
		// A zero repeat count is raised to 1, so elb1 runs £g52 at least once.
		if(screen.get().w$nues.eq(0))
			screen.get().w$nues.eval(1);
		£ofv();
		// Indicator 10 starts on and stays on for every command key handled below. Only the final
		// else turns it off, which is what lets _main run elb1.
		programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		if(dssf01.£key.eq(keyModule.£f02.byteValue())){
						£nav();
						programSupport.qJump(TAG.G9CTF1);
		}
		else if(dssf01.£key.eq(keyModule.£f22.byteValue())){
						messageModule.£dmsc3();
						programSupport.qJump(TAG.G9CTF1);
		}
		else if(dssf01.£key.eq(keyModule.£f05.byteValue())){
						// F05 toggles indicator 42: any state other than on becomes on, and on
						// becomes off.
						if(programSupport.qIN.get(42).ne(RPJProgramSupport.Specials.ON))
							programSupport.qIN.get(42).eval(RPJProgramSupport.Specials.ON);
						else
							programSupport.qIN.get(42).eval(RPJProgramSupport.Specials.OFF);
						programSupport.qJump(TAG.G9CTF1);
		}
		else if(dssf01.£key.eq(keyModule.£f04.byteValue())){
						con1();
						programSupport.qJump(TAG.G9CTF1);
		}
		else if(dssf01.£key.eq(keyModule.£f16.byteValue())){
						// F16 checks the £G52 item through ua3VEDSR. Return code "1" sends message
						// BAS0105 and raises error indicator 60.
						vedsrModule.£vedsm.movel("£G52");
						vedsrModule.£vedsr();
						if(vedsrModule.£vedrc.eq("1")){
													messageModule.£dmsme.movel("BAS0105");
							messageModule.£dmsc2();
							programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			}
						programSupport.qJump(TAG.G9CTF1);
		}
		else{
						programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.OFF);
		}
		// Reached only when none of the keys above matched. F10 skips the function check in con1.
		messageModule.£dmsc1();
		if(dssf01.£key.ne(keyModule.£f10.byteValue()))
			con1();
		// Every jump in the branches above lands here, so the message handling below runs on all
		// paths.
		programSupport.qLabel(TAG.G9CTF1);
		if(programSupport.qIN.get(60).eq(RPJProgramSupport.Specials.ON)){
						messageModule.£dmsc4();
		}
		// When an error is pending, the first message text is copied into the screen's message
		// line.
		if(programSupport.qIN.get(60).eq(RPJProgramSupport.Specials.ON)){
						screenFormat1Buffer.w$mesv.movel(messageModule.£dms1m);
		}
	}
	/**
	 * Validates the function and method through scefun. The pending error message is sent with
	 * £dmsc2 only when indicator 60 is on and neither 35 nor 36 is on. scefun already sends
	 * BAS0001 in the case where it turns 35 on.
	 */
	public void con1() {
		scefun();
		if(programSupport.qIN.get(35).eq(RPJProgramSupport.Specials.ON) 
			|| programSupport.qIN.get(36).eq(RPJProgramSupport.Specials.ON))
			programSupport.qJump(TAG.G9CON1);
		if(programSupport.qIN.get(60).eq(RPJProgramSupport.Specials.ON))
			messageModule.£dmsc2();
		programSupport.qLabel(TAG.G9CON1);
	}
	/**
	 * Passes the screen request to ua3G52 and repeats the handler call w$nues times, with £tim
	 * called before and after the loop.
	 */
	public void elb1() {
		// Result fields are blanked first, so results from an earlier pass do not remain when the
		// handler returns none.
		screenFormat1Buffer.w$52ms.movel(RPJProgramSupport.Specials.BLANKS);
		screenFormat1Buffer.w$52fi.movel(RPJProgramSupport.Specials.BLANKS);
		screenFormat1Buffer.w$52cm.movel(RPJProgramSupport.Specials.BLANKS);
		screenFormat1Buffer.w$5235.movel(RPJProgramSupport.Specials.BLANKS);
		screenFormat1Buffer.w$5236.movel(RPJProgramSupport.Specials.BLANKS);
		gen52Handler.£g52fu.movel(mdvHeader.w$funz);
		gen52Handler.£g52me.movel(mdvHeader.w$meto);
		gen52Handler.£g52ds.£g52fl.movel(mdvHeader.w$52fl);
		gen52Handler.£g52ds.£g52ca.movel(mdvHeader.w$52ca);
		gen52Handler.£g52ds.£g52or.movel(mdvHeader.w$52or);
		gen52Handler.£g52ds.£g52jo.movel(screenFormat1Buffer.w$52jo);
		gen52Handler.£g52ds.£g52nr.eval(screen.get().w$52nr);
		// The whole array is cleared before the six request lines go into elements 1 to 6, so any
		// later elements stay empty.
		gen52Handler.£52s.clear();
		gen52Handler.£52s.get(1).movel(screenFormat1Buffer.w$52s1);
		gen52Handler.£52s.get(2).movel(screenFormat1Buffer.w$52s2);
		gen52Handler.£52s.get(3).movel(screenFormat1Buffer.w$52s3);
		gen52Handler.£52s.get(4).movel(screenFormat1Buffer.w$52s4);
		gen52Handler.£52s.get(5).movel(screenFormat1Buffer.w$52s5);
		gen52Handler.£52s.get(6).movel(screenFormat1Buffer.w$52s6);
		timne.eval(screen.get().w$nues);
		£tim();
		// With w$nues 3 the counter takes the values 1, 2 and 3, so £g52 runs three times. The
		// loop also stops early once qRunnable turns false.
		mu_tstg52_2.eval(1);
		while (programSupport.qRunnable() 
			&& mu_tstg52_2.le(screen.get().w$nues)) {
			gen52Handler.£g52();
			mu_tstg52_2.plus(1);
		}
		£tim();
		mdvHeader.w$funz.movel(gen52Handler.£g52fu);
		mdvHeader.w$meto.movel(gen52Handler.£g52me);
		screenFormat1Buffer.w$52ms.movel(gen52Handler.£g52ms);
		screenFormat1Buffer.w$52fi.movel(gen52Handler.£g52fi);
		screenFormat1Buffer.w$5235.movel(gen52Handler.£g5235);
		screenFormat1Buffer.w$5236.movel(gen52Handler.£g5236);
		// Blank, "CONT" and "FINE" are not reported. Any other code is sent as a message with
		// £g52fi as its file, indicators 60 and 10 are raised, and the text is shown in w$mesv.
		if(gen52Handler.£g52ms.ne(RPJProgramSupport.Specials.BLANKS) 
			&& gen52Handler.£g52ms.ne("CONT") 
			&& gen52Handler.£g52ms.ne("FINE")){
							messageModule.£dmsme.movel(gen52Handler.£g52ms);
							messageModule.£dmsfi.movel(gen52Handler.£g52fi);
							messageModule.£dmsc2();
						
							programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
							programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
							messageModule.£dmsc4();
							screenFormat1Buffer.w$mesv.movel(messageModule.£dms1m);
		}
		// With indicator 1 on, one extra handler call with function "LR" follows the loop.
		if(programSupport.qIN.get(1).eq(RPJProgramSupport.Specials.ON))
			gen52Handler.£g52fu.movel("LR",true);
		if(programSupport.qIN.get(1).eq(RPJProgramSupport.Specials.ON))
			gen52Handler.£g52();
	}
	/**
	 * Prepares the UIA module with format file TSTG520V and a fixed level string. It opens the
	 * display file itself only for job type "I", as the file is declared user-opened. It loads
	 * £fe0 through £iniztr when ££b£2i is set and sets indicator 1 when £pdspr is above zero.
	 */
	public void £inizi() {
		uiaModule.£uia00();
		uiaModule.£uiads.£uiafi.movel("TSTG520V",true);
		uiaModule.£uiads.£uialv.eval("00595619112016");
		if(muModule.£inzds.£inzjt.eq("I"))
			
			screen.open();
		if(bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK))
			£iniztr();
		if(muModule.£mu_£pds_1.£pdspr.gt(0))
			programSupport.qIN.get(1).eval(RPJProgramSupport.Specials.ON);
		else
			programSupport.qIN.get(1).eval(RPJProgramSupport.Specials.OFF);
		// The program name is saved in aaa010, so the "X" suffix added for indicator 1 applies
		// only during the £uimdv call and is removed afterwards.
		muModule.aaa010.movel(muModule.£mu_£pds_1.£pdsnp);
		if(programSupport.qIN.get(1).eq(RPJProgramSupport.Specials.ON))
			muModule.£mu_£pds_1.£pdsnp.cat("X",0);
		£uimdv();
		muModule.£mu_£pds_1.£pdsnp.movel(muModule.aaa010);
	}
	/**
	 * Calls ua3Aua3B with function "TRA" and type "OJ*PGM" for this program and the library in
	 * ££b£2i. It passes femModule.£fe0 and its element count through £a£bio, then copies the
	 * returned content back into £fe0.
	 */
	public void £iniztr() {
		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(programName);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("£FEM");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("£FE0");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bio.eval(femModule.£fe0);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(femModule.£fe0));
		archiveBridge.£a£b();
		femModule.£fe0.eval(archiveBridge.£a£bio);
	}
	/**
	 * Sets indicator 36 when the function is blank, or when the first character of the function,
	 * or failing that of the method, is found by scanning "?!/". ua3FEM is then called with the
	 * function and method, with method "S&P" preset when indicator 1 is on. Its results go to
	 * ua3G52, mdvHeader and the screen description fields w£funz and w£meto.
	 */
	public void scefun() {
		if(mdvHeader.w$funz.eq(RPJProgramSupport.Specials.BLANK))
			programSupport.qIN.get(36).eval(RPJProgramSupport.Specials.ON);
		else
			programSupport.qIN.get(36).eval(RPJProgramSupport.Specials.OFF);
		if(programSupport.qIN.get(36).eq(RPJProgramSupport.Specials.OFF)){
						programSupport.qBox("?!/").qScan(mdvHeader.w$funz.qSubst(1,1),programSupport.qIN.get(36));
		}
		if(programSupport.qIN.get(36).eq(RPJProgramSupport.Specials.OFF)){
						programSupport.qBox("?!/").qScan(mdvHeader.w$meto.qSubst(1,1),programSupport.qIN.get(36));
		}
		femModule.£femme.movel(RPJProgramSupport.Specials.BLANKS);
		if(programSupport.qIN.get(1).eq(RPJProgramSupport.Specials.ON))
			femModule.£femme.movel("S&P");
		femModule.£fem$f.movel(mdvHeader.w$funz);
		femModule.£fem$m.movel(mdvHeader.w$meto);
		femModule.£fem();
		gen52Handler.£g52fu.movel(femModule.£fem$f);
		gen52Handler.£g52me.movel(femModule.£fem$m);
		mdvHeader.w$funz.movel(femModule.£fem$f);
		mdvHeader.w$meto.movel(femModule.£fem$m);
		screenFormat1Buffer.w£funz.movel(femModule.£fem£f);
		screenFormat1Buffer.w£meto.movel(femModule.£fem£m);
		// Indicator 36 also raises 10, which stops _main from running elb1 on this pass.
		if(programSupport.qIN.get(36).eq(RPJProgramSupport.Specials.ON))
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		// Indicator 61 or 62 sends message BAS0001 and sets 35 and 60. Indicator 35 then makes
		// con1 skip its own message call.
		if(programSupport.qIN.get(61).eq(RPJProgramSupport.Specials.ON) 
			|| programSupport.qIN.get(62).eq(RPJProgramSupport.Specials.ON)){
						messageModule.£dmsme.movel("BAS0001");
						messageModule.£dmsc2();
						programSupport.qIN.get(35).eval(RPJProgramSupport.Specials.ON);
						programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
		}
	}

	// Data structure definitions

	public static class DSSF01 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		/**
		 * Position 369 of the file information area holds the key byte that _main and ctf1 compare
		 * with the ua3KEY constants.
		 */
		@DataDef(length = 1)  	@Overlay(position = 369)  	public QCharacter £key;
	}

	/**
	 * w$risc, when non-blank, selects the B£MDV5 path in _main. w$52nr00 and w$nues00 carry the
	 * screen's w$52nr and w$nues only in "L" mode.
	 */
	public static class ua3UFMT1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 15)  	public QCharacter £rasdi00;
		@DataDef(length = 8)  	public QCharacter w$risc;
		@DataDef(length = 10)  	public QCharacter w$funz00;
		@DataDef(length = 30)  	public QCharacter w£funz;
		@DataDef(length = 10)  	public QCharacter w$meto00;
		@DataDef(length = 30)  	public QCharacter w£meto;
		@DataDef(length = 50)  	public QCharacter w$52fl00;
		@DataDef(length = 130)  	public QCharacter w$52ca00;
		@DataDef(length = 48)  	public QCharacter w$52or00;
		@DataDef(length = 60)  	public QCharacter w$52jo;
		@DataDef(precision = 5)  	public QDecimal w$52nr00;
		@DataDef(length = 79)  	public QCharacter w$52s1;
		@DataDef(length = 79)  	public QCharacter w$52s2;
		@DataDef(length = 79)  	public QCharacter w$52s3;
		@DataDef(length = 79)  	public QCharacter w$52s4;
		@DataDef(length = 79)  	public QCharacter w$52s5;
		@DataDef(length = 79)  	public QCharacter w$52s6;
		@DataDef(length = 7)  	public QCharacter w$52ms;
		@DataDef(length = 10)  	public QCharacter w$52fi;
		@DataDef(length = 2)  	public QCharacter w$52cm;
		@DataDef(length = 1)  	public QCharacter w$5235;
		@DataDef(length = 1)  	public QCharacter w$5236;
		@DataDef(precision = 6)  	public QDecimal w$nues00;
		@DataDef(length = 76)  	public QCharacter w$mesv;
		@DataDef(length = 1)  	@Overlay(position = 2499)  	public QCharacter $uinzbfh;
	}

	/**
	 * The fields sit back to back: 10 + 10 + 50 + 130 + 48 bytes fill positions 1 to 248 of the
	 * 300.
	 */
	public static class ua3MDVTO extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 10)  	@Overlay(position = 1)  	public QCharacter w$funz;
		@DataDef(length = 10)  	@Overlay(position = 11)  	public QCharacter w$meto;
		@DataDef(length = 50)  	@Overlay(position = 21)  	public QCharacter w$52fl;
		@DataDef(length = 130)  	@Overlay(position = 71)  	public QCharacter w$52ca;
		@DataDef(length = 48)  	@Overlay(position = 201)  	public QCharacter w$52or;
	}

	/**
	 * The three 79-byte lines start at 1, 80 and 159, and the 60-byte job text at 238, so the data
	 * ends at byte 297.
	 */
	public static class ua3MDVT3 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 79)  	@Overlay(position = 1)  	public QCharacter £uw$52s1;
		@DataDef(length = 79)  	@Overlay(position = 80)  	public QCharacter £uw$52s2;
		@DataDef(length = 79)  	@Overlay(position = 159)  	public QCharacter £uw$52s3;
		@DataDef(length = 60)  	@Overlay(position = 238)  	public QCharacter £uw$52jo;
	}

	/**
	 * The three 79-byte lines start at 1, 80 and 159, ending at byte 237.
	 */
	public static class ua3MDVT4 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 79)  	@Overlay(position = 1)  	public QCharacter £uw$52s4;
		@DataDef(length = 79)  	@Overlay(position = 80)  	public QCharacter £uw$52s5;
		@DataDef(length = 79)  	@Overlay(position = 159)  	public QCharacter £uw$52s6;
	}

	public static class ua3MDVT2 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
	}

	public static class ua3MDVT1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
	}
}
