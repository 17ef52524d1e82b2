/*
 * Runs an interactive loop that shows format FMT1, either directly on the display file or, when
 * the job type in £inzjt is "L", through the £uia module with the screen data packed into ufmt1.
 * After each exchange it acts on the pressed key in dssf01. It then decodes function, method,
 * type, parameter and code through £fem and £dec. When indicators 10 and 60 are off, it calls £k02
 * as many times as w$nues asks and copies the results into ufmt1. F03 or F12 ends the loop at
 * G9MAIN, after which £mdv runs again and LR is set.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dspf.XX.gen.TSTK020V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3ATR;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3VEDSR;
import com.telbetix.erp.module.JA.gen.ua3JA;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3K02;
import com.telbetix.erp.module.XX.gen.ua3KEY;
import com.telbetix.erp.module.XX.gen.ua3MDV;
import com.telbetix.erp.module.XX.gen.ua3UIB;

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

@Program(name = "TSTK02")
public class TSTK02 extends RPJProgram {
 
 private static final long serialVersionUID = 1L;

 /**
  * Labels used with qLabel and qJump: S1ELB1 marks the top of the elb1 loop body, G9MAIN the point
  * after the main loop, and G9CON1 the end of con1.
  */
 public enum TAG {
 	S1ELB1,
 	G9MAIN,
 	G9CON1
 }
 
 @Inject private RPJProgramSupport programSupport;
 @Inject private RPJDisplaySupport displaySupport;
 @Inject protected ua3MUB muModule;
 @Inject private ua3Bua3 bModule;
 @Inject private ua3DMS messageModule;
 @Inject private ua3ATR atrModule;
 @Inject private ua3KEY keyModule;
 @Inject private ua3Aua3B archiveBridge;
 @Inject private ua3DEC decModule;
 @Inject private ua3FUN functionModule;
 @Inject private ua3UIA uiaModule;
 @Inject protected ua3MDV mdvModule;
 @Inject private ua3UIB uiBridgeModule;
 @Inject private ua3K02 k02Module;
 @Inject private ua3JA jobModule;
 @Inject private ua3FEM femModule;
 @Inject private ua3VEDSR vedsrModule;
 
 /**
  * The program opens this display file itself (userOpen), in £inizi and only for interactive jobs;
  * its information data structure is dssf01.
  */
 @FileDef(userOpen = true, info = "dssf01") protected QDisplay<TSTK020V> tstk020v;
 
 @DataDef(length = 10,value = "TSTK02    ") private QCharacter programName;
 @DataDef(length = 10,value = "SMEUTI    ") private QCharacter libraryName;
 /**
  * Table of 200 entries of 80 characters overlaying the storage named £fe0, with the first six
  * entries preset, three function codes each followed by a ".PAI" entry.
  */
 @DataDef(dimension = 200, length = 80, values = { "TRA       Trascodifica", ".PAI       Parola-Istanza", "TRR       Trascodifica con richiesta", ".PAI       Parola-Istanza","TRN       Trascodifica con richiesta Nuova Finestra",".PAI       Parola-Istanza"}) @Overlay(name = "£fe0") private QArray<QCharacter> fe0Mu;
 
 // information data structure of the display file, looked up by name
 private DSSF01 dssf01;
 /**
  * The key byte at position 369 is compared with keyModule's function-key constants in _main and
  * ctf1 to decide what the last screen exchange asked for.
  */
 public static class DSSF01 extends QDataStructWrapper {
		
		private static final long serialVersionUID = 1L;
		
		@DataDef(length = 1) @Overlay(position = 369) public QCharacter £key;

	 }

/**
 * Screen image exchanged with £uia: _main packs these fields into £uiad1 before EXFMT and unpacks
 * the reply with the same layout, so field order and lengths decide where each value lands.
 */
@DataDef(initialized = true)private ua3UFMT1 ufmt1;
 public static class ua3UFMT1 extends QDataStructWrapper {
		
		private static final long serialVersionUID = 1L;
		
		@DataDef(length = 15) public QCharacter £rasdi00;
		@DataDef(length = 8) public QCharacter w$risc;
		@DataDef(length = 10) public QCharacter w$funz00;
		@DataDef(length = 35) public QCharacter w£funz;
		@DataDef(length = 10) public QCharacter w$meto00;
		@DataDef(length = 35) public QCharacter w£meto;
		@DataDef(length = 2) public QCharacter w$tip100;
		@DataDef(length = 35) public QCharacter w£tip1;
		@DataDef(length = 10) public QCharacter w$par100;
		@DataDef(length = 35) public QCharacter w£par1;
		@DataDef(length = 235) public QCharacter w$cod100;
		@DataDef(length = 30) public QCharacter w$nmsl00;
		@DataDef(length = 300) public QCharacter $k02do;
		@DataDef(length = 50) public QCharacter w$sele;
		@DataDef(precision = 6) public QDecimal w$nues00;
		@DataDef(length = 1) public QCharacter w$0235;
		@DataDef(length = 1) public QCharacter w$0236;
		@DataDef(length = 7) public QCharacter w$meso;
		@DataDef(length = 10) public QCharacter w$file;
		@DataDef(length = 130) public QCharacter w£mesv;
		/**
		 * The overlay at position 2499 puts this one-character field far past the named fields, so
		 * the structure spans at least 2499 characters.
		 */
		@DataDef(length = 1) @Overlay(position = 2499) public QCharacter $uinzbfh;
	 }

 /**
  * Gives names to the storage called £mdvto: function, method, type, parameter, code and a
  * 30-character name; con1 decodes them in place and elb1 passes them to £k02.
  */
 @Overlay(name = "£mdvto") private MuTstk021 muTstk021;
 public static class MuTstk021 extends QDataStructWrapper {
		
		private static final long serialVersionUID = 1L;
		
		@DataDef(length = 10) public QCharacter w$funz;
		@DataDef(length = 10) public QCharacter w$meto;
		@DataDef(length = 2) public QCharacter w$tip1;
		@DataDef(length = 10) public QCharacter w$par1;
		@DataDef(length = 235) public QCharacter w$cod1;
		@DataDef(length = 30) public QCharacter w$nmsl;
	 }

/**
 * indicatorBuffer is 20 characters long, so £ofv moving it from position 60 resets indicators 60
 * through 79.
 */
@DataDef(length = 20)private QCharacter indicatorBuffer;@DataDef(length = 10)private QCharacter navaz;
@DataDef(length = 7)private QCharacter navrc;
/**
 * Count passed to B£TIM0; £tim makes no call when it equals 1.
 */
@DataDef(precision = 6,packed = true)private QDecimal timne;
/**
 * Arguments of the B£DEC3 call in con1: only u$funz and u$tipo are set before the call, and only
 * u$obbl is read after it.
 */
@DataDef(length = 2)private QCharacter u$funz;@DataDef(length = 2)private QCharacter u$tipo;
@DataDef(length = 10)private QCharacter u$cam1;@DataDef(length = 2)private QCharacter u$tip1;
@DataDef(length = 10)private QCharacter u$tbl1;@DataDef(length = 7)private QCharacter u$rtcd;
@DataDef(length = 1)private QCharacter dataIndicator35;@DataDef(length = 1)private QCharacter dataIndicator36;
@DataDef(length = 30)private QCharacter u$deti;@DataDef(length = 30)private QCharacter u$depa;
@DataDef(length = 1)private QCharacter u$obbl;
/**
 * Loop counter of elb1, running from 1 up to w$nues.
 */
@DataDef(precision = 11,packed = true)private QDecimal muTstk023;
/**
 * Counts passes of the main loop, starting at 1 and incremented at the end of each pass.
 */
@DataDef(precision = 11,packed = true)private QDecimal muTstk022;
@DataDef(length = 10)private QCharacter pdsName;@DataDef(length = 1)private QCharacter indicator35;
 
 @Main
 public void _main() {
  
  // * inizializzazioni 
  £uimdv();
  // ctf1 runs once before the first display so the screen starts with decoded descriptions and
  // w$nues at least 1.
  ctf1();
  £ofv();
  muTstk022.eval(1);
  // *ciclo sino a che non di chiude pgm
  while(programSupport.qRunnable()) {
   // Job types other than "L" show FMT1 directly; type "L" goes through £uia with an EXFMT
   // request.
   if(muModule.£inzds.£inzjt.ne("L")) {
    tstk020v.get().fmt1.show();
   } else {
    // * emissione del formato FMT1 tramite £UIA
    uiaModule.£uiads.£uiaks.eval("                    ");
    uiaModule.£uiads.£uiaid.movel("FMT1",true);
    uiaModule.£uiads.£uiatf.movel("R",true);
    // Current values are copied into ufmt1 here and copied back in the same order after £uia
    // returns; a field added to one list and not the other would be lost or left stale.
    ufmt1.£rasdi00.movel(bModule.b£1$ds.£rasdi);
    ufmt1.w$funz00.movel(muTstk021.w$funz);
    ufmt1.w$meto00.movel(muTstk021.w$meto);
    ufmt1.w$tip100.movel(muTstk021.w$tip1);
    ufmt1.w$par100.movel(muTstk021.w$par1);
    ufmt1.w$cod100.movel(muTstk021.w$cod1);
    ufmt1.w$nmsl00.movel(muTstk021.w$nmsl);
    ufmt1.w$nues00.movel(tstk020v.get().w$nues);
    uiaModule.£uiads.£uiad1.movel(ufmt1,true);
    uiaModule.£uiads.£uiaop.movel("EXFMT",true);
    uiaModule.£uia();
    ufmt1.movel(uiaModule.£uiads.£uiad1,true);
    bModule.b£1$ds.£rasdi.movel(ufmt1.£rasdi00);
    muTstk021.w$funz.movel(ufmt1.w$funz00);
    muTstk021.w$meto.movel(ufmt1.w$meto00);
    muTstk021.w$tip1.movel(ufmt1.w$tip100);
    muTstk021.w$par1.movel(ufmt1.w$par100);
    muTstk021.w$cod1.movel(ufmt1.w$cod100);
    muTstk021.w$nmsl.movel(ufmt1.w$nmsl00);
    tstk020v.get().w$nues.movel(ufmt1.w$nues00);
   }
   // F03 and F12 act the same: jump to G9MAIN and leave the loop, so neither ctf1 nor elb1 runs on
   // that pass.
   if(dssf01.£key.eq(keyModule.£f03.byteValue())) {
    programSupport.qJump(TAG.G9MAIN);
    break;
   } else if(dssf01.£key.eq(keyModule.£f12.byteValue())) {
    programSupport.qJump(TAG.G9MAIN);
    break;
   }
   // A non-blank w$risc sends the request to B£MDV5 with the program name, the request, £mdvto and
   // indicator35, then blanks it so the next pass does not repeat it; no decoding or £k02 run
   // happens on this pass.
   if(ufmt1.w$risc.ne(Specials.BLANKS)) {
    pdsName.eval(muModule.£mu_£pds_1.£pdsnp);
    programSupport.qCall("B£MDV5",new QData[]{pdsName,ufmt1.w$risc,mdvModule.£mdvto,indicator35});
    ufmt1.w$risc.movel(Specials.BLANKS);
   } else {
    ctf1();
    // elb1 runs only when ctf1 left indicator 60 off and indicator 10 off, that is, no handled
    // function key was pressed and no £dec call raised indicator 36.
    if(! programSupport.qIN.get(60).b() 
     && ! programSupport.qIN.get(10).b()) {
     elb1();
    } // END-IF
   }
   muTstk022.plus(1);
  } // END-WHILE
  // -*----M A I N - E N D 
  programSupport.qLabel(TAG.G9MAIN);
  £uimdv();
  programSupport.qINLR.eval(Specials.ON);
  // In "L" mode, unless £uiano equals "1", £uia is called once more with £uiatf set to "L".
  if(programSupport.qINLR.eq(Specials.ON) 
   && muModule.£inzds.£inzjt.eq("L") 
   && uiaModule.£uiano.ne("1")) {
   if(programSupport.qINLR.eq(Specials.ON)) {uiaModule.£uiads.£uiatf.movel("L",true);}
   if(programSupport.qINLR.eq(Specials.ON)) {uiaModule.£uia();}
   programSupport.qINLR.eq(Specials.ON);
  } // END-IF
 } 
  
 public void £uimdv() {
  mdvModule.£mdvpv.ne(0);
  // Called at the start and end of _main, so £mdv sees the muTstk021 fields before the first
  // display and after the last one.
  mdvModule.£mdv();
 }
  
 public void £ofv() {
  // * spegne gli indicatori da 60 in poi
  indicatorBuffer.move(programSupport.qAll("0"));
  programSupport.qIN.movea(60,indicatorBuffer);
 }
  
 public void £nav() {
  // navaz takes the program name from the PDS only while blank, and as a field it keeps its value
  // across calls.
  if(navaz.eq(Specials.BLANKS)) {navaz.movel(muModule.£mu_£pds_1.£pdsnp);};
  // When ££b£2j is "1" the navigator call also receives indicator 35; otherwise 35 is forced off
  // and the call omits it; either way navrc is blanked and the call happens only with qINKB on.
  if(bModule.b£2$ds.££b£2j.eq("1")) {
   if(displaySupport.qINKB.eq(Specials.ON)) {
    navrc.eval(Specials.BLANKS);
    programSupport.qCall("B£NAV0",new QData[]{navaz,navrc},programSupport.qIN.get(35));
   }
  } else {
   programSupport.qIN.get(35).eval(Specials.OFF);
   if(displaySupport.qINKB.eq(Specials.ON)) {
    navrc.eval(Specials.BLANKS);
    programSupport.qCall("B£NAV0",new QData[]{navaz,navrc});
   }
  }
 }
  
 public void £tim() {
  // elb1 sets timne from w$nues, so a single run (w$nues 1) makes no B£TIM0 call; indicator 37
  // follows the same ££b£2j pattern as indicator 35 in £nav.
  if(timne.ne(1)) {
   if(bModule.b£2$ds.££b£2j.eq("1")) {
    programSupport.qCall("B£TIM0",new QData[]{timne},programSupport.qIN.get(37));
   } else {
    programSupport.qIN.get(37).eval(Specials.OFF);
    programSupport.qCall("B£TIM0",new QData[]{timne});
   }
  }
 }
  
 public void ctf1() {
  // A zero repeat count becomes 1, so elb1's loop from 1 to w$nues always makes at least one £k02
  // call.
  if(tstk020v.get().w$nues.eq(0)) {tstk020v.get().w$nues.eval(1);} // END-IF
  £ofv();
  // Indicator 10 starts on and is cleared only in the final else, so any key listed here, even F04
  // which does nothing, keeps elb1 from running.
  programSupport.qIN.get(10).eval(Specials.ON);
  if(dssf01.£key.eq(keyModule.£f02.byteValue())) {
   // * navigatore
   £nav();
  } else if(dssf01.£key.eq(keyModule.£f04.byteValue())) {
   // * nessuna azione
  } else if(dssf01.£key.eq(keyModule.£f05.byteValue())) {
   // F05 flips indicator 42 between on and off on each press.
   if(programSupport.qIN.get(42).ne(Specials.ON)) {
    programSupport.qIN.get(42).eval(Specials.ON);
   } else {
    programSupport.qIN.get(42).eval(Specials.OFF);
   }
  } else if(dssf01.£key.eq(keyModule.£f16.byteValue())) {
   vedsrModule.£vedsm.movel("£K02");
   vedsrModule.£vedsr();
   // F16 asks £vedsr about "£K02"; return code "1" posts message BAS0105 and sets indicator 60,
   // which blocks elb1 and loads the message text below.
   if(vedsrModule.£vedrc.eq("1")) {
    messageModule.£dmsme.movel("BAS0105");
    messageModule.£dmsc2();
    programSupport.qIN.get(60).eval(Specials.ON);
   } // END-IF
  } else if(dssf01.£key.eq(keyModule.£f22.byteValue())) {
   messageModule.£dmsc3();
  } else {
   // * nessun tasto funzione
   programSupport.qIN.get(10).eval(Specials.OFF);
  } // END-IF
  messageModule.£dmsc1();
  // * conversioni campi
  if(dssf01.£key.ne(keyModule.£f10.byteValue())) {
   con1();
  } // END-IF
  // With indicator 60 on, the message text is fetched into w£mesv for the next display.
  if(programSupport.qIN.get(60).eq(Specials.ON)) {
   messageModule.£dmsc4();
   ufmt1.w£mesv.movel(messageModule.£dms1m,true);
  }
 }
  
 public void con1() {
  // * conversione campi funzione
  femModule.£fem$f.movel(muTstk021.w$funz);
  femModule.£fem$m.movel(muTstk021.w$meto);
  femModule.£fem1.eval(61);
  femModule.£fem2.eval(62);
  femModule.£fem();
  muTstk021.w$funz.movel(femModule.£fem$f);
  muTstk021.w$meto.movel(femModule.£fem$m);
  ufmt1.w£funz.movel(femModule.£fem£f);
  ufmt1.w£meto.movel(femModule.£fem£m);
  // The type is decoded as kind "OG" with a cleared parent; after each of the three £dec calls in
  // this method, indicator 36 on turns indicator 10 on so elb1 is skipped this pass.
  decModule.£dectp.movel("OG",true);
  decModule.£decpa.clear();
  decModule.£deccd.movel(muTstk021.w$tip1,true);
  decModule.£dec();
  if(programSupport.qIN.get(36).eq(Specials.ON)) {
   programSupport.qIN.get(10).eval(Specials.ON);
  } // END-IF
  muTstk021.w$tip1.movel(decModule.£deccd,true);
  ufmt1.w£tip1.movel(decModule.£decde,true);
  decModule.£deci1.eval(63);
  // A blank type with function "OGG" sets indicator 35.
  if(muTstk021.w$tip1.eq(" ")) {
   if(muTstk021.w$funz.eq("OGG")) {
    programSupport.qIN.get(35).eval(Specials.ON);
   } // END-IF
  } // END-IF
  decModule.£decer();
  // With a blank parameter, B£DEC3 called with "OB" and the type reports in u$obbl whether a
  // parameter is required. If u$obbl is "1", the method posts BAS0002, sets indicators 35, 60 and
  // 64, and jumps to G9CON1, past the parameter and code decoding.
  if(muTstk021.w$par1.eq(Specials.BLANKS)) {
   u$funz.eval("OB");
   u$tipo.eval(muTstk021.w$tip1);
   programSupport.qCall("B£DEC3",new QData[]{u$funz,u$tipo,u$cam1,u$tip1,u$tbl1,u$rtcd,dataIndicator35,dataIndicator36,u$deti,u$depa,u$obbl});
   if(u$obbl.eq("1")) {
    messageModule.£dmsme.movel("BAS0002",true);
    messageModule.£dmsc2();
    programSupport.qIN.get(35).eval(Specials.ON);
    programSupport.qIN.get(60).eval(Specials.ON);
    programSupport.qIN.get(64).eval(Specials.ON);
    programSupport.qJump(TAG.G9CON1);
   } // END-IF
  } // END-IF
  // The parameter is decoded with the type as its parent.
  decModule.£dectp.eval("OG");
  decModule.£decpa.eval(muTstk021.w$tip1);
  decModule.£deccd.eval(muTstk021.w$par1);
  decModule.£dec();
  if(programSupport.qIN.get(36).eq(Specials.ON)) {
   programSupport.qIN.get(10).eval(Specials.ON);
  } // END-IF
  muTstk021.w$par1.movel(decModule.£deccd,true);
  ufmt1.w£par1.movel(decModule.£decde,true);
  decModule.£deci1.eval(64);
  decModule.£decer();
  // The code is decoded with the type as kind and the parameter as parent; w$cod1 is replaced only
  // when indicator 36 is on.
  decModule.£dectp.movel(muTstk021.w$tip1,true);
  decModule.£decpa.movel(muTstk021.w$par1,true);
  decModule.£deccd.movel(muTstk021.w$cod1,true);
  decModule.£dec();
  if(programSupport.qIN.get(36).eq(Specials.ON)) {
   programSupport.qIN.get(10).eval(Specials.ON);
  }
  if(programSupport.qIN.get(36).eq(Specials.ON)) {
   muTstk021.w$cod1.movel(decModule.£deccd,true);
  } // END-IF
  programSupport.qLabel(TAG.G9CON1);
 }
  
 public void elb1() {
  // Example: w$nues 3 calls B£TIM0 with 3, then runs £k02 three times with the same inputs, then
  // calls £tim again.
  timne.eval(tstk020v.get().w$nues);
  £tim();
  muTstk023.eval(1);
  while(programSupport.qRunnable() 
   && muTstk023.le(tstk020v.get().w$nues)) {
   programSupport.qLabel(TAG.S1ELB1);
   // Inputs are reloaded from muTstk021 on every pass before £k02 runs.
   k02Module.£k02fu.eval(muTstk021.w$funz);
   k02Module.£k02me.eval(muTstk021.w$meto);
   k02Module.£k02di.£k02i_t1.eval(muTstk021.w$tip1);
   k02Module.£k02di.£k02i_p1.eval(muTstk021.w$par1);
   k02Module.£k02di.£k02i_k1.eval(muTstk021.w$cod1);
   k02Module.£k02di.£k02i_ns.eval(muTstk021.w$nmsl);
   k02Module.£k02();
   muTstk023.plus(1);
  } // END-WHILE
  £tim();
  // Only the outputs left by the last pass reach the screen fields.
  ufmt1.w$meso.eval(k02Module.£k02ms);
  ufmt1.w$0235.eval(k02Module.£k0235);
  ufmt1.w$0236.eval(k02Module.£k0236);
  ufmt1.w$sele.eval(k02Module.£k02do.£k02o_vs);
  ufmt1.$k02do.eval(k02Module.£k02do.£k02o_fn);
 }
  
 public void £inizi() {
  // £uia is reset before the file name is set; the display file is opened only for interactive
  // jobs ("I"), and a non-blank ££b£2i also runs £iniztr.
  uiaModule.£uia00();
  uiaModule.£uiads.£uiafi.movel("TSTK020V",true);
  uiaModule.£uiads.£uialv.eval("01024619112016");
  // * Se lavoro interattivo
  if(muModule.£inzds.£inzjt.eq("I")) {
   tstk020v.open();
  } // END-IF
  if(bModule.b£2$ds.££b£2i.ne(Specials.BLANK)) {
   £iniztr();
  } // END-IF
 }
  
 public void £iniztr() {
  // Builds a "TRA" request for object type "OJ*PGM" named programName in library ££b£2i, passing
  // £fe0 and its element count; the bridge's reply is copied back into £fe0.
  archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
  archiveBridge.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
  archiveBridge.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
  //  tipo ogg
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
 
}
