/*
 * Interactive test driver for the £G86 routine: it shows format FMT1, takes a function, method,
 * name, value and repeat count, and calls £G86 that many times, putting the returned value,
 * message and file back on the screen. Each pass of _main's loop reads the screen, either from the
 * display file or, when £inzjt is "L", through the UIA bridge. It then either hands a non-blank
 * w$risc to B£MDV5 or goes through ctf1, which acts on the function key and checks input via con1
 * and scefun, and runs elb1 only when indicators 10 and 60 are both off. The indicators in
 * rpjSupport.qIN are the main state shared between the subroutines: 10 blocks elb1, 36 marks
 * invalid input, and 60 marks a pending error message.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.XX.gen.TSTG860V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G61;
import com.telbetix.erp.module.Bua3.gen.ua3G86;
import com.telbetix.erp.module.Bua3.gen.ua3G96;
import com.telbetix.erp.module.Bua3.gen.ua3K04;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.Bua3.gen.ua3VEDSR;
import com.telbetix.erp.module.JA.gen.ua3JA;
import com.telbetix.erp.module.JA.gen.ua3JAX;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3J15;
import com.telbetix.erp.module.XX.gen.ua3KEY;
import com.telbetix.erp.module.XX.gen.ua3MDV;
import com.telbetix.erp.module.XX.gen.ua3UI;
import com.telbetix.erp.module.XX.gen.ua3UIB;
import com.telbetix.erp.module.XX.gen.ua3UIC;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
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
 * Programma di test di £G86.
 * 
 */
@Program(name="TSTG86")
public class TSTG86 extends RPJProgram {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Single jump target: the F05, F04 and F16 branches of ctf1 jump to label G9CTF1, skipping
	 * £dmsc1 and con1 but still reaching the error-message steps at its end.
	 */
	public enum TAG {G9CTF1}
	
	@Inject private RPJProgramSupport rpjSupport;
	@Inject private RPJDisplaySupport displaySupport;
	
	@Inject protected ua3MUB muModule;
	@Inject private ua3Bua3 bModule;
	@Inject private ua3DMS messageModule;
	@Inject private ua3Aua3B archiveBridge;
	@Inject private ua3KEY keyModule;
	@Inject private ua3UIA uiaModule;
	@Inject private ua3G86 g86Module;
	@Inject private ua3JAX jobAccessModule;
	@Inject private ua3K04 k04Module;
	@Inject private ua3G61 g61Module;
	@Inject private ua3UI uiModule;
	@Inject private ua3JA jobModule;
	@Inject private ua3UIB uiBridgeModule;
	@Inject private ua3UIC uiCursorModule;
	@Inject private ua3G96 g96Module;
	@Inject private ua3J15 j15Module;
	@Inject private ua3DEC decModule;
	@Inject private ua3FUN functionModule;
	@Inject private ua3OAV attributeValueModule;
	@Inject private ua3RITES ritesModule;
	@Inject protected ua3MDV mdvModule;
	@Inject private ua3VEDSR vedsrModule;
	@Inject private ua3FEM femModule;
	/**
	 * Opened by the program itself, in £inizi and only when £inzjt is "I"; its file information
	 * structure is dssf01, whose £key drives every function-key test.
	 */
	@FileDef(userOpen=true,info="dssf01")
	protected QDisplay<TSTG860V> tstg860v;
	/**
	 * Passed as the object code in both archive bridge requests of £iniztr.
	 */
	@DataDef(value="TSTG86    ",length=10)
	private QCharacter programName;
	@DataDef(value="SMEUTI    ",length=10)
	private QCharacter systemLibrary;
	/**
	 * Of 200 rows of 80 characters only three are preset, each a 10-character code followed by
	 * text.
	 */
	@Overlay(name="£fe0")
	@DataDef(
		dimension=200,
		length=80,
		values={
			"EST       Estrazione",
			"REP       Rimpiazzo",
			"SOS       Sostituzione"
		}
	)
	private QArray<QCharacter> fe0Table;
	/**
	 * Eight preset rows of 100 characters, each holding a 10-character field code, a description
	 * and a trailing number; £iniztr may rewrite the table before £inizi copies rows 1 to 8 to the
	 * screen.
	 */
	@DataDef(
		dimension=300,
		length=100,
		values={
			"S§CAM1    Campo 1                                            20",
			"S§CAM2    Campo 2                                            20",
			"S§CAM3    Campo 3                                            20",
			"S§CAM4    Campo 4                                            20",
			"S§CAM5    Campo 5                                            20",
			"S§CAM6    Campo 6                                            20",
			"S§CAM7    Campo 7                                            20",
			"S§CAM8    Campo 8                                            20"
		}
	)
	private QArray<QCharacter> fieldTable;
	/**
	 * Varying-length text; prestr reads only its first 250 characters, via workBuffer300.
	 */
	@DataDef(length=30000,varying=true)
	private QCharacter textBuffer;
	@DataDef(length=300)
	private QCharacter workBuffer300;
	private DSSF01 dssf01;
	/**
	 * Holds the FMT1 fields; on the UIA path the whole structure is copied into £uiad1 and back.
	 */
	@DataDef(initialized=true)
	 private FormatBuffer1 formatBuffer1;
	private MEDAV00F medav;
	/**
	 * Function, method and name shared by scefun, elb1 and B£MDV5, which receives the whole
	 * structure.
	 */
	@DataDef(length=300,initialized=true)
	@Overlay(name = "£mdvto")
	 private MdvOutput mdvOutput;
	@DataDef(length=300,initialized=true)
	 private MdvBuffer2 mdvBuffer2;
	@DataDef(length=300,initialized=true)
	 private MdvBuffer1 mdvBuffer1;
	/**
	 * Twenty '0' characters that £ofv moves into indicators 60 to 79 in one step.
	 */
	@DataDef(length=20)
	private QCharacter indicatorBuffer20;
	/**
	 * Kept between £nav calls; filled from £pdsnp only while still blank.
	 */
	@DataDef(length=10)
	private QCharacter navaz;
	@DataDef(length=7)
	private QCharacter navrc;
	/**
	 * Repeat count for B£TIM0, set from w$nues in elb1.
	 */
	@DataDef(precision=6,packed=true)
	private QDecimal timne;
	/**
	 * Loop counter of elb1, from 1 up to w$nues.
	 */
	@DataDef(precision=11,packed=true)
	private QDecimal mu_tstg86_2;
	/**
	 * Counts passes of the main loop, starting at 1.
	 */
	@DataDef(precision=11,packed=true)
	private QDecimal mu_tstg86_1;
	/**
	 * Copy of £pdsnp passed as the first B£MDV5 parameter.
	 */
	@DataDef(length=10)
	private QCharacter pdsNumber;
	/**
	 * One-character flag passed as the fourth B£MDV5 parameter; distinct from indicator 35 in qIN.
	 */
	@DataDef(length=1)
	private QCharacter indicator35;
	

	/**
	 * Binds the program's call parameters, in the listed order, to the four UI bridge structures
	 * and the job structure jat$ds.
	 */
	@Entry 
 	public QData[] _params() { 
 		return new QData[] { 
 			uiBridgeModule.£uibds,
			jobModule.jat$ds,
			uiBridgeModule.£uibpr,
			uiBridgeModule.£uibsu,
			uiBridgeModule.£uibdo
		};
	}
		
	/**
	 * The first ctf1 runs before any screen is read, so its key test sees whatever £key holds at
	 * start; prestr then fills the text lines for the first display.
	 */
	@Main
	public void _main() {
		£uimdv();
		ctf1();		
		£ofv();		
		prestr();		
		mu_tstg86_1.eval(1);						
		// Each pass reads FMT1 and acts on the key pressed; F03 or F12, or qRunnable turning
		// false, ends the loop.
		while (rpjSupport.qRunnable()) {

			// With £inzjt "L" the screen goes through the UIA bridge: fields kept elsewhere
			// (£rasdi, function, method, name, w$nues) are gathered into formatBuffer1, sent as
			// £uiad1 with operation EXFMT, and copied back after £uia, so later steps see the same
			// fields as on the direct path.
			if(muModule.£inzds.£inzjt.ne("L")) {
				tstg860v.get().fmt1.show();
			} else {
				uiaModule.£uiads.£uiaks.eval("                    ");
				uiaModule.£uiads.£uiaid.movel("FMT1", true);
				uiaModule.£uiads.£uiatf.movel("R", true);
				formatBuffer1.£rasdi00.movel(bModule.b£1$ds.£rasdi);
				formatBuffer1.w$funz00.movel(mdvOutput.w$funz);
				formatBuffer1.w$meto00.movel(mdvOutput.w$meto);
				formatBuffer1.w$nome00.movel(mdvOutput.w$nome);
				formatBuffer1.w$nues00.movel(tstg860v.get().w$nues);
				uiaModule.£uiads.£uiad1.movel(formatBuffer1, true);
				uiaModule.£uiads.£uiaop.movel("EXFMT", true);
				uiaModule.£uia();
				formatBuffer1.movel(uiaModule.£uiads.£uiad1, true);
				bModule.b£1$ds.£rasdi.movel(formatBuffer1.£rasdi00);
				mdvOutput.w$funz.movel(formatBuffer1.w$funz00);
				mdvOutput.w$meto.movel(formatBuffer1.w$meto00);
				mdvOutput.w$nome.movel(formatBuffer1.w$nome00);
				tstg860v.get().w$nues.movel(formatBuffer1.w$nues00);
			}
			// Tested before any input is used, so F03 and F12 discard what was typed.
			if(dssf01.£key.eq(keyModule.£f03.byteValue()) || dssf01.£key.eq(keyModule.£f12.byteValue())) {
				break;
			}
			// A non-blank w$risc sends this pass to B£MDV5, which receives mdvOutput; w$risc is
			// then blanked so the next pass does not call B£MDV5 again, and ctf1 and elb1 are
			// skipped for this pass.
			if(formatBuffer1.w$risc.ne(RPJProgramSupport.Specials.BLANKS)) {
				pdsNumber.eval(muModule.£mu_£pds_1.£pdsnp);
				rpjSupport.qCall("B£MDV5", new QData[] {pdsNumber, formatBuffer1.w$risc, mdvOutput, indicator35});
				formatBuffer1.w$risc.movel(RPJProgramSupport.Specials.BLANKS);
			} else {
				ctf1();
				// ctf1 leaves indicator 10 off only for keys it does not handle, con1 sets it
				// again when scefun finds bad input, and 60 marks an error; e.g. F05 sets 10, so
				// £G86 is not run.
				if(rpjSupport.qIN.get(10).eq(RPJProgramSupport.Specials.OFF)
					&& rpjSupport.qIN.get(60).eq(RPJProgramSupport.Specials.OFF)) {
					elb1();					
				}
			}
			mu_tstg86_1.plus(1);			
		}
		
		£uimdv();		

		// Last record is set just above, so the first test here always holds; the UIA bridge gets
		// "L" only on the bridge path and when £uiano is not "1".
		rpjSupport.qINLR.eval(RPJProgramSupport.Specials.ON);
		if(rpjSupport.qINLR.eq(RPJProgramSupport.Specials.ON) && muModule.£inzds.£inzjt.eq("L")  && uiaModule.£uiano.ne("1")) {
			if(rpjSupport.qINLR.eq(RPJProgramSupport.Specials.ON)) {
				uiaModule.£uiads.£uiatf.movel("L", true);
			}
			if(rpjSupport.qINLR.eq(RPJProgramSupport.Specials.ON)) { 
				uiaModule.£uia();
			}
			rpjSupport.qINLR.eq(RPJProgramSupport.Specials.ON);;				
		}
	}
	
	/**
	 * sub-routine UIMDV.
	 */
	 public void £uimdv() {
		mdvModule.£mdvpv.ne(0);
		// Called at the start and again after the loop in _main.
		mdvModule.£mdv();
	}
	
		
	/**
	 * sub-routine OFV.
	 */
	 public void £ofv() {
		// Moving twenty '0' characters as an array turns off indicators 60 through 79; ctf1 does
		// this first, so error indicators from the previous pass are cleared.
		indicatorBuffer20.move(rpjSupport.qAll("0"));
		rpjSupport.qIN.movea(60, indicatorBuffer20);	
	}
	
	/**
	 * sub-routine NAV.
	 */
	 public void £nav() {
		// A blank navaz defaults to £pdsnp, so B£NAV0 always gets a value.
		if(navaz.eq(RPJProgramSupport.Specials.BLANKS)) {
			navaz.movel(muModule.£mu_£pds_1.£pdsnp);
		}
		// With ££b£2j "1", indicator 35 is passed to qCall as an extra argument; otherwise it is
		// set off and the call is made without it. Either way B£NAV0 runs only when qINKB is on,
		// with navrc blanked first.
		if(bModule.b£2$ds.££b£2j.eq("1")) {
			if(displaySupport.qINKB.eq(RPJProgramSupport.Specials.ON)) {
				navrc.eval(RPJProgramSupport.Specials.BLANKS);
				rpjSupport.qCall("B£NAV0", new QData[] {navaz, navrc}, rpjSupport.qIN.get(35));	
			}
		} else {
			rpjSupport.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
			if(displaySupport.qINKB.eq(RPJProgramSupport.Specials.ON)) {
				navrc.eval(RPJProgramSupport.Specials.BLANKS);
				rpjSupport.qCall("B£NAV0", new QData[] {navaz, navrc});	
			}
		}
	}
	
	/**
	 * subroutine TIM.
	 */
	 public void £tim() {
		// A count of 1 skips B£TIM0 entirely; indicator 37 is handled as 35 is in £nav.
		if(timne.ne(1)) {
			if(bModule.b£2$ds.££b£2j.eq("1")) {
				rpjSupport.qCall("B£TIM0", new QData[] {timne}, rpjSupport.qIN.get(37));				
			} else {
				rpjSupport.qIN.get(37).eval(RPJProgramSupport.Specials.OFF);
				rpjSupport.qCall("B£TIM0", new QData[] {timne});				
			}
		}
	}
	
	/**
	 * sub-routine CTF1.
	 */
	 public void ctf1() {
		// A repeat count of 0 becomes 1, so elb1 calls £G86 at least once.
		if(tstg860v.get().w$nues.eq(0)) {
			tstg860v.get().w$nues.eval(1);			
		}
		£ofv();
		
		// Indicator 10 on means elb1 will not run; every branch below keeps it on except the final
		// else.
		rpjSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		
		if(dssf01.£key.eq(keyModule.£f02.byteValue())) {
			£nav();
		} else if(dssf01.£key.eq(keyModule.£f22.byteValue())) {
			messageModule.£dmsc3();
		} else if(dssf01.£key.eq(keyModule.£f05.byteValue())) {
			// Each F05 press flips indicator 42.
			if(rpjSupport.qIN.get(42).ne(RPJProgramSupport.Specials.ON)) {
				rpjSupport.qIN.get(42).eval(RPJProgramSupport.Specials.ON);
			} else {
				rpjSupport.qIN.get(42).eval(RPJProgramSupport.Specials.OFF);
			}
			rpjSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			rpjSupport.qJump(TAG.G9CTF1);
		} else if(dssf01.£key.eq(keyModule.£f04.byteValue())) {
			con1();
			rpjSupport.qJump(TAG.G9CTF1);
		} else if(dssf01.£key.eq(keyModule.£f16.byteValue())) {
			// A return code "1" from £VEDSR for "£G86" raises message BAS0105 and sets indicator
			// 60.
			vedsrModule.£vedsm.movel("£G86");
			vedsrModule.£vedsr();
			if(vedsrModule.£vedrc.eq("1") ) {
				messageModule.£dmsme.movel("BAS0105");
				messageModule.£dmsc2();
				rpjSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			}
			rpjSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			rpjSupport.qJump(TAG.G9CTF1);
		} else {
			rpjSupport.qIN.get(10).eval(RPJProgramSupport.Specials.OFF);
		}
		
		// Reached by F02, F22 and unhandled keys; F10 skips the input check in con1.
		messageModule.£dmsc1();
		if(dssf01.£key.ne(keyModule.£f10.byteValue())) {
			con1();
		}
		// Whichever path arrives here, a pending error (indicator 60) is shown and its text copied
		// into w$mesv for the format.
		rpjSupport.qLabel(TAG.G9CTF1);
		if(rpjSupport.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
			messageModule.£dmsc4();
		}
		if(rpjSupport.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
			formatBuffer1.w$mesv.movel(messageModule.£dms1m);		
		}
	}
	
	/**
	 * sub-routine CON1.
	 */
	 public void con1() {
		// Runs the input check; bad input (indicator 36) sets indicator 10 so elb1 is skipped.
		scefun();
		if(rpjSupport.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
			rpjSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}
	}
	
	/**
	 * sub-routine ELB1.
	 */
	 public void elb1() {
		// £tim runs before and after the loop. w$valo is both input and output of £G86, so each
		// call starts from the previous result; with w$nues 3, £G86 runs three times and the
		// screen shows the third result.
		timne.eval(tstg860v.get().w$nues);
		£tim();		
		mu_tstg86_2.eval(1);
		while (rpjSupport.qRunnable() && mu_tstg86_2.le(tstg860v.get().w$nues)) {
				g86Module.£g86fu.eval(mdvOutput.w$funz);
				g86Module.£g86me.eval(mdvOutput.w$meto);
				g86Module.£g86nm.eval(mdvOutput.w$nome);
				g86Module.£g86va.eval(formatBuffer1.w$valo);
				g86Module.£g86();
				formatBuffer1.w$valo.eval(g86Module.£g86va);
				formatBuffer1.w$mess.eval(g86Module.£g86ms);
				formatBuffer1.w$file.eval(g86Module.£g86fi);	
				mu_tstg86_2.plus(1);
			}
			£tim();
		// Rebuilds the text lines so the screen reflects textBuffer after the run.
		prestr();
	}
	
	/**
	 * Suddivide il buffer di testo in righe da 50 caratteri.
	 */
	 public void prestr() {
		// Example: the 63-character sample from £inizi puts its first 50 characters in w$st01 and
		// the last 13 in w$st02; text beyond character 250 is never shown.
		workBuffer300.eval(textBuffer);
		formatBuffer1.w$st01.eval(workBuffer300.qSubst(1, 50));
		formatBuffer1.w$st02.eval(workBuffer300.qSubst(51, 50));
		formatBuffer1.w$st03.eval(workBuffer300.qSubst(101, 50));
		formatBuffer1.w$st04.eval(workBuffer300.qSubst(151, 50));
		formatBuffer1.w$st05.eval(workBuffer300.qSubst(201, 50));
	}
	
	/**
	 * sub-routine SCEFUN.
	 */
	 public void scefun() {
		// A blank function is invalid outright; only a non-blank one is scanned below.
		if(mdvOutput.w$funz.eq(RPJProgramSupport.Specials.BLANK)) {
			rpjSupport.qIN.get(36).eval(RPJProgramSupport.Specials.ON);
		} else {
			rpjSupport.qIN.get(36).eval(RPJProgramSupport.Specials.OFF);
		}
		if(rpjSupport.qIN.get(36).eq(RPJProgramSupport.Specials.OFF)) {
			// The scan sets indicator 36 when the first character is '?', '!' or '/'; the method
			// is checked only if the function passed.
			rpjSupport.qBox("?!/").qScan(mdvOutput.w$funz.qSubst(1, 1), rpjSupport.qIN.get(36));
		}
		if(rpjSupport.qIN.get(36).eq(RPJProgramSupport.Specials.OFF)) {
			rpjSupport.qBox("?!/").qScan(mdvOutput.w$meto.qSubst(1, 1), rpjSupport.qIN.get(36));
		}
		// £femme is set to "S&P" only when indicator 1 is on; otherwise it keeps its previous
		// value.
		if(rpjSupport.qIN.get(1).eq(RPJProgramSupport.Specials.ON)) {
			femModule.£femme.movel("S&P", true);
		}
		// £fem receives function and method, whose possibly changed values are copied back, and
		// its 30-character descriptions go to w£funz and w£meto.
		femModule.£fem$f.movel(mdvOutput.w$funz, true);
		femModule.£fem$m.movel(mdvOutput.w$meto, true);
		femModule.£fem();
		mdvOutput.w$funz.movel(femModule.£fem$f, true);
		mdvOutput.w$meto.movel(femModule.£fem$m, true);
		formatBuffer1.w£funz.movel(femModule.£fem£f);
		formatBuffer1.w£meto.movel(femModule.£fem£m);
		if(rpjSupport.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
			rpjSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}
		// Indicators 61 and 62 were cleared by £ofv earlier in the same ctf1 pass; either one
		// raises BAS0001 and sets 35 and 60, which keeps elb1 from running.
		if(rpjSupport.qIN.get(61).eq(RPJProgramSupport.Specials.ON) || rpjSupport.qIN.get(62).eq(RPJProgramSupport.Specials.ON)) {
			messageModule.£dmsme.movel("BAS0001", true);
			messageModule.£dmsc2();
			rpjSupport.qIN.get(35).eval(RPJProgramSupport.Specials.ON);
			rpjSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
		}
	}
	
	/**
	 * sub-routine INIZI.
	 */
	 public void £inizi() {
		// Sets up the UIA bridge for format file TSTG860V, opens the display only for £inzjt "I",
		// and loads the sample text and field rows.
		uiaModule.£uia00();

		uiaModule.£uiads.£uiafi.movel("TSTG860V", true);
		uiaModule.£uiads.£uialv.eval("01003819112016");
		if(muModule.£inzds.£inzjt.eq("I")) {
			tstg860v.open();
		}
		
		// ££b£2i is passed to the bridge as £a£bi_li, so the requests are skipped while it is
		// blank.
		if(bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) {
			£iniztr();				
		}

		textBuffer.eval("A000001|B000002|C000003|D000004|E000005|F000006|G000007|H000008");
		
		// Each w$sk field holds 70 characters, so only the first 70 of each 100-character row
		// reach the screen.
		formatBuffer1.w$sk01.eval(fieldTable.get(1));
		formatBuffer1.w$sk02.eval(fieldTable.get(2));
		formatBuffer1.w$sk03.eval(fieldTable.get(3));
		formatBuffer1.w$sk04.eval(fieldTable.get(4));
		formatBuffer1.w$sk05.eval(fieldTable.get(5));
		formatBuffer1.w$sk06.eval(fieldTable.get(6));
		formatBuffer1.w$sk07.eval(fieldTable.get(7));
		formatBuffer1.w$sk08.eval(fieldTable.get(8));
	}
	
	/**
	 * sub-routine INIZTR.
	 */
	 public void £iniztr() {
		// Two requests with function "TRA" that differ in £a£bi_dt, £a£bi_d1 and the array; each
		// sends the array and its element count through £a£bio and copies the result back over it,
		// first for £fe0 in the £FEM module, then for fieldTable.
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
		archiveBridge.£a£bdsi.£a£bi_ne.eval(rpjSupport.qElem(femModule.£fe0));
		archiveBridge.£a£b();
		femModule.£fe0.eval(archiveBridge.£a£bio);		
		
		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(programName);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("TXT_S11,30");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("£JAXSWK");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bio.eval(fieldTable);		
		archiveBridge.£a£bdsi.£a£bi_ne.eval(rpjSupport.qElem(fieldTable));
		archiveBridge.£a£b();
		fieldTable.eval(archiveBridge.£a£bio);
	}
	
	/**
	* The file information data structure DSSF01.
	*/
	public static class DSSF01 extends QDataStructWrapper {
	
		private static final long serialVersionUID = 1L;
	
		/**
		 * Byte 369 of the file information structure holds the key pressed, compared against
		 * keyModule's key codes.
		 */
		@DataDef(length=1)
		@Overlay(position=369)		
		public QCharacter £key;
	}
	
	/**
	* Buffer of format FMT1.
	*/
	public static class FormatBuffer1 extends QDataStructWrapper {
	
		private static final long serialVersionUID = 1L;
	
		/**
		 * A non-blank value makes _main call B£MDV5, after which it is blanked.
		 */
		@DataDef(length=8)		
		public QCharacter w$risc;
		
		@DataDef(length=15)		
		public QCharacter £rasdi00;
		
		@DataDef(length=10)		
		public QCharacter w$funz00;
		
		@DataDef(length=30)		
		public QCharacter w£funz;
		
		@DataDef(length=10)		
		public QCharacter w$meto00;
		
		@DataDef(length=30)		
		public QCharacter w£meto;
		
		@DataDef(length=10)		
		public QCharacter w$nome00;
		
		@DataDef(length=30)		
		public QCharacter w$valo;
		
		@DataDef(length=50)		
		public QCharacter w$st01;
		
		@DataDef(length=50)		
		public QCharacter w$st02;
		
		@DataDef(length=50)		
		public QCharacter w$st03;
		
		@DataDef(length=50)		
		public QCharacter w$st04;
		
		@DataDef(length=50)		
		public QCharacter w$st05;
		
		@DataDef(length=70)		
		public QCharacter w$sk01;
		
		@DataDef(length=70)		
		public QCharacter w$sk02;
		
		@DataDef(length=70)		
		public QCharacter w$sk03;
		
		@DataDef(length=70)		
		public QCharacter w$sk04;
		
		@DataDef(length=70)		
		public QCharacter w$sk05;
		
		@DataDef(length=70)		
		public QCharacter w$sk06;
		
		@DataDef(length=70)		
		public QCharacter w$sk07;
		
		@DataDef(length=70)		
		public QCharacter w$sk08;
		
		/**
		 * Carries w$nues through the UIA bridge only.
		 */
		@DataDef(precision=6)		
		public QDecimal w$nues00;
		
		@DataDef(length=7)		
		public QCharacter w$mess;
		
		@DataDef(length=10)		
		public QCharacter w$file;
		
		/**
		 * Filled from £dms1m when indicator 60 is on at the end of ctf1.
		 */
		@DataDef(length=76)		
		public QCharacter w$mesv;
		
		@DataDef(length=1)
		@Overlay(position=2499)		
		public QCharacter $uinzbfh;
	}
	
	/**
	* Function, method and name data structure.
	*/
	public static class MdvOutput extends QDataStructWrapper {
	
		private static final long serialVersionUID = 1L;
	
		@DataDef(length=10)		
		public QCharacter w$funz;
		
		@DataDef(length=10)		
		public QCharacter w$meto;
		
		@DataDef(length=10)		
		public QCharacter w$nome;
	}
	
	public static class MdvBuffer2 extends QDataStructWrapper {
	
		private static final long serialVersionUID = 1L;
	
	}
	
	public static class MdvBuffer1 extends QDataStructWrapper {
	
		private static final long serialVersionUID = 1L;
	
	}
	

}
