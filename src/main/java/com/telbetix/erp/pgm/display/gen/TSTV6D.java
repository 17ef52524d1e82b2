/*
 * Runs an interactive screen loop over one display format: each pass shows the format, reads the
 * pressed key and either ends, calls B£MDV5 or validates input and runs a calculation. In "L" mode
 * (£inzjt) the format is not shown directly; the whole formatBuffer is sent through uiaModule and
 * copied back, with the mirrored fields kept in step before and after. ctf1 handles command keys
 * and calls con1, which calls scefun and decodes each input field through decModule. If indicators
 * 10 and 60 are both off, elb1 then runs v6dModule w$nues times and writes each result.
 * formatBuffer, mdvRecord and the indicator array qIN carry state between these methods: 10 blocks
 * the calculation, 35 and 36 flag input errors and 60 flags a message to show.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.XX.gen.TSTV6D0V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3IDR;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.Bua3.gen.ua3VEDSR;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V6D;
import com.telbetix.erp.module.XX.gen.ua3KEY;
import com.telbetix.erp.module.XX.gen.ua3MDV;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDatetime;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.data.def.DateFormat;
import org.telbetix.sys.il.data.def.DatetimeType;
import org.telbetix.sys.il.data.def.TimeFormat;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name = "TSTV6D")
public class TSTV6D extends RPJProgram {
 private static final long serialVersionUID = 1L;

 /**
  * Holds one byte at position 369 of the display's info area. _main and ctf1 compare it with the
  * keyModule key codes to pick the action for the key pressed.
  */
 public static class DSSF01 extends QDataStructWrapper{
   private static final long serialVersionUID = 1L;
   @DataDef(length = 1)
   @Overlay(position = 369)
   public QCharacter £key;
  }

 /**
  * The record buffer exchanged with uiaModule. Fields ending in 00 mirror mdvRecord, bModule and
  * display fields and are copied in before each uiaModule call and back out after it. The other
  * fields carry decoded descriptions, calculation results and the message text.
  */
 public static class ua3UFMT1 extends QDataStructWrapper{
   private static final long serialVersionUID = 1L;
   @DataDef(length = 15)
   public QCharacter £rasdi00;
   @DataDef(length = 8)
   public QCharacter w$risc;
   @DataDef(length = 10)
   public QCharacter w$funz00;
   @DataDef(length = 30)
   public QCharacter w£funz;
   @DataDef(length = 10)
   public QCharacter w$meto00;
   @DataDef(length = 30)
   public QCharacter w£meto;
   @DataDef(length = 3)
   public QCharacter $v6dtd00;
   @DataDef(length = 10)
   public QCharacter $v6dnd00;
   @DataDef(precision = 4)
   public QDecimal $v6drd00;
   @DataDef(length = 30)
   public QCharacter $v6ddd;
   @DataDef(length = 1)
   public QCharacter $v6dsi;
   @DataDef(length = 30)
   public QCharacter çv6dsi;
   @DataDef(length = 12)
   public QCharacter $v6dto;
   @DataDef(length = 15)
   public QCharacter $v6dco;
   @DataDef(length = 30)
   public QCharacter $v6ddo;
   @DataDef(length = 1)
   public QCharacter $v6deu;
   @DataDef(length = 3)
   public QCharacter $v6dtc;
   @DataDef(length = 10)
   public QCharacter $v6dnc;
   @DataDef(precision = 4)
   public QDecimal $v6drc00;
   @DataDef(length = 3)
   public QCharacter w$tiog;
   @DataDef(length = 15)
   public QCharacter w$cdog;
   @DataDef(precision = 6)
   public QDecimal w$nues00;
   @DataDef(length = 1)
   public QCharacter $v6d35;
   @DataDef(length = 10)
   public QCharacter w$mess;
   @DataDef(length = 76)
   public QCharacter w$mesv;
   @DataDef(length = 1)
   @Overlay(position = 2499)
   public QCharacter $uinzbfh;
  }
 /**
  * Overlaid on £mdvto, it carries function, method, document type, number and row. con1 and elb1
  * read these, and B£MDV5 receives the whole structure.
  */
 public static class ua3MDVTO extends QDataStructWrapper{
   private static final long serialVersionUID = 1L;
   @DataDef(length = 10)
   public QCharacter w$funz;
   @DataDef(length = 10)
   public QCharacter w$meto;
   @DataDef(length = 3)
   public QCharacter $v6dtd;
   @DataDef(length = 10)
   public QCharacter $v6dnd;
   @DataDef(precision = 4)
   public QDecimal $v6drd;
  }
 public static class ua3MDVT2 extends QDataStructWrapper{
   private static final long serialVersionUID = 1L;
  }
 public static class ua3MDVT1 extends QDataStructWrapper{
   private static final long serialVersionUID = 1L;
  }
 /**
  * Three groups of key code (2), parameter (10) and description (15) sit at a 27-byte stride:
  * positions 1, 28 and 55, since 1+2+10+15 = 28. Three one-byte flags for each group follow from
  * position 82.
  */
 public static class Bua3G$DS extends QDataStructWrapper{
   private static final long serialVersionUID = 1L;
   @DataDef(length = 2)
   @Overlay(position = 1)
   public QCharacter t$kyc1;
   @DataDef(length = 10)
   @Overlay(position = 3)
   public QCharacter t$par1;
   @DataDef(length = 15)
   @Overlay(position = 13)
   public QCharacter t$des1;
   @DataDef(length = 2)
   @Overlay(position = 28)
   public QCharacter t$kyc2;
   @DataDef(length = 10)
   @Overlay(position = 30)
   public QCharacter t$par2;
   @DataDef(length = 15)
   @Overlay(position = 40)
   public QCharacter t$des2;
   @DataDef(length = 2)
   @Overlay(position = 55)
   public QCharacter t$kyc3;
   @DataDef(length = 10)
   @Overlay(position = 57)
   public QCharacter t$par3;
   @DataDef(length = 15)
   @Overlay(position = 67)
   public QCharacter t$des3;
   @DataDef(length = 1)
   @Overlay(position = 82)
   public QCharacter t$obb1;
   @DataDef(length = 1)
   @Overlay(position = 83)
   public QCharacter t$obb2;
   @DataDef(length = 1)
   @Overlay(position = 84)
   public QCharacter t$obb3;
   @DataDef(length = 1)
   @Overlay(position = 85)
   public QCharacter t$aca1;
   @DataDef(length = 1)
   @Overlay(position = 86)
   public QCharacter t$aca2;
   @DataDef(length = 1)
   @Overlay(position = 87)
   public QCharacter t$aca3;
  }

 private @Inject RPJProgramSupport programSupport;
 private @Inject RPJDisplaySupport displaySupport; 
 
 protected @Inject ua3MUB £Mub;
 private @Inject ua3Bua3 bModule;
 private @Inject ua3DMS messageModule;
 private @Inject ua3KEY keyModule;
 private @Inject ua3Aua3B archiveBridge;
 private @Inject ua3V6D v6dModule;
 private @Inject ua3DEC decModule;
 private @Inject ua3FUN funModule;
 private @Inject ua3UIA uiaModule;
 protected @Inject ua3MDV £Mdv;
 private @Inject ua3VEDSR vedsrModule;
 private @Inject ua3FEM femModule;
 private @Inject ua3RITES ritesModule;
 private @Inject ua3IDR idrModule;
 
 /**
  * G9CTF1 is the only label, and ctf1 jumps to it after handling a command key.
  */
 public static enum TAG {
   G9CTF1
 }

 @FileDef(userOpen = true, info = "dssf01")
 protected QDisplay<TSTV6D0V> tstv6d0v;
 /**
  * £iniztr passes it as the object code.
  */
 @DataDef(length=10, value = "TSTV6D    ")
 private QCharacter programName;
 @DataDef(length=10, value = "SMEUTI    ")
 private QCharacter libraryName;
 /**
  * Holds 200 entries of 80 characters, of which the first eleven have initial text. It is overlaid
  * on £fe0.
  */
 @DataDef(dimension=200, length=80, 
   values={"CAR       Carica", "DAT       Ordinati per data", ".          Tutto", ".SPE       Spedizioni", ".RIC       Ricezione", ".NXT       Prossima", "TIP       Ordinati per Tipo", ".          Tutto", ".SPE       Spedizioni", ".RIC       Ricezione", ".NXT       Prossima"}
 )
 @Overlay(name="£fe0")
 private QArray<QCharacter> fe0Entries;
 private DSSF01 dssf01;
 @DataDef(initialized = true)
 private ua3UFMT1 formatBuffer;
 private MEDAV00F medav;
 @DataDef(initialized = true, length=300)
 @Overlay(name = "£mdvto")
 private ua3MDVTO mdvRecord;
 @DataDef(initialized = true, length = 300)
 private ua3MDVT2 mdvBufferTwo;
 @DataDef(initialized = true, length = 300)
 private ua3MDVT1 mdvBufferOne;
 @DataDef(datetimeType=DatetimeType.TIME_STAMP, dateFormat=DateFormat.ISO, timeFormat=TimeFormat.ISO)
 private QDatetime timestampStart;
 @DataDef(datetimeType=DatetimeType.TIME_STAMP, dateFormat=DateFormat.ISO, timeFormat=TimeFormat.ISO)
 private QDatetime timestampEnd;
 @DataDef(length=4)
 private QCharacter tempCode;
 @DataDef(length = 100)
 private Bua3G$DS selectionDs;
 private V5RDOC0F v5rdoc;
 /**
  * £ofv fills these 20 characters with "0" and moves them onto indicators 60 through 79.
  */
 @DataDef(length=20) 
 private QCharacter indicatorBuffer;
 @DataDef(length=10) 
 private QCharacter navAction;
 @DataDef(length=7) 
 private QCharacter navReturnCode;
 /**
  * Saves tempIndicator during £riter and is copied back at its end, so the caller's value
  * survives.
  */
 @DataDef(precision=5, packed=true) 
 private QDecimal ritsBackup;
 @DataDef(precision=5, packed=true) 
 private QDecimal tempIndicator;
 /**
  * ritiFirst and ritiSecond hold indicator numbers that £riter switches on. They are reset to 0 on
  * every call, so they must be set before each one.
  */
 @DataDef(precision=2, packed=true) 
 private QDecimal ritiFirst;
 @DataDef(precision=2, packed=true) 
 private QDecimal ritiSecond;
 /**
  * Passed to B£TIM0 by £tim. elb1 loads it from w$nues.
  */
 @DataDef(precision=6, packed=true) 
 private QDecimal timeNumber;
 @DataDef(precision=11, packed=true) 
 private QDecimal recordIndex;
 @DataDef(precision=11, packed=true) 
 private QDecimal rowIndex;
 /**
  * Copied from £pdsnp just before the B£MDV5 call, because the call needs a 10-character field.
  */
 @DataDef(length=10) 
 private QCharacter pdsNumber;
 @DataDef(length=1) 
 private QCharacter indicator35Value;
 
 @Main
 public void _main() {
  // £uimdv runs once before the loop and once after it.
  £uimdv();
  // Validating before the first screen makes sure w$nues is at least 1 and the description fields
  // are decoded when the format first appears.
  ctf1();
  £ofv();
  // **** Carico sul subfile
  rowIndex.eval(1);
  while (programSupport.qRunnable()) {
   if (£Mub.£inzds.£inzjt.ne("L")) {
    tstv6d0v.get().fmt1.show();
   } else {
    // In "L" mode the screen runs as EXFMT through uiaModule: the key status is blanked, the
    // format id and request type are set, and the mirrored fields are loaded.
    uiaModule.£uiads.£uiaks.eval("                    ");
    uiaModule.£uiads.£uiaid.movel("FMT1", true);
    uiaModule.£uiads.£uiatf.movel("R", true);
    // **** MOVE NO REC INFORMATIONS
    formatBuffer.£rasdi00.movel(bModule.b£1$ds.£rasdi);
    formatBuffer.w$funz00.movel(mdvRecord.w$funz);
    formatBuffer.w$meto00.movel(mdvRecord.w$meto);
    formatBuffer.$v6dtd00.movel(mdvRecord.$v6dtd);
    formatBuffer.$v6dnd00.movel(mdvRecord.$v6dnd);
    formatBuffer.$v6drd00.movel(mdvRecord.$v6drd);
    formatBuffer.$v6drc00.movel(tstv6d0v.get().$v6drc);
    formatBuffer.w$nues00.movel(tstv6d0v.get().w$nues);
    // **** MOVE REC INFORMATIONS
    uiaModule.£uiads.£uiad1.movel(formatBuffer, true);
    uiaModule.£uiads.£uiaop.movel("EXFMT", true);
    uiaModule.£uia();
    formatBuffer.movel(uiaModule.£uiads.£uiad1, true);
    // The returned key is copied into dssf01, so the key tests below work the same in both modes.
    dssf01.£key.movel(uiaModule.£key);
    // **** MOVE REC INFORMATIONS TO NEW RECORD
    bModule.b£1$ds.£rasdi.movel(formatBuffer.£rasdi00);
    mdvRecord.w$funz.movel(formatBuffer.w$funz00);
    mdvRecord.w$meto.movel(formatBuffer.w$meto00);
    mdvRecord.$v6dtd.movel(formatBuffer.$v6dtd00);
    mdvRecord.$v6dnd.movel(formatBuffer.$v6dnd00);
    mdvRecord.$v6drd.movel(formatBuffer.$v6drd00);
    tstv6d0v.get().$v6drc.movel(formatBuffer.$v6drc00);
    tstv6d0v.get().w$nues.movel(formatBuffer.w$nues00);
   }
   // F03 or F12 leaves the loop at once, so input typed on that screen is neither checked nor
   // calculated.
   if ((dssf01.£key.eq(keyModule.£f03.byteValue())) || (dssf01.£key.eq(keyModule.£f12.byteValue()))) {
    break;
   }
   // A non-blank w$risc sends pdsNumber, w$risc, the whole mdvRecord and indicator35Value to
   // B£MDV5. w$risc is blanked afterwards so the call does not repeat on the next pass.
   if (formatBuffer.w$risc.ne(Specials.BLANKS)) {
    pdsNumber.eval(£Mub.£mu_£pds_1.£pdsnp);
    programSupport.qCall("B£MDV5", new QData[]{pdsNumber, formatBuffer.w$risc, mdvRecord, indicator35Value});
    formatBuffer.w$risc.movel(Specials.BLANKS);
   } else {
    ctf1();
    // The calculation runs only when ctf1 left both indicators off. It stays off after command
    // keys, blank or invalid functions and any message error.
    if ((programSupport.qIN.get(10).eq(Specials.OFF)) && (programSupport.qIN.get(60).eq(Specials.OFF))) {
     elb1();
    }
   }
   // **** Incremento riga
   rowIndex.plus(1);
  }
  £uimdv();
  programSupport.qINLR.eval(Specials.ON);
  // In "L" mode, unless £uiano is "1", uiaModule receives a closing request of type "L".
  if ((programSupport.qINLR.eq(Specials.ON)) && (£Mub.£inzds.£inzjt.eq("L"))
    && (uiaModule.£uiano.ne("1"))) {
   if (programSupport.qINLR.eq(Specials.ON)) {
    uiaModule.£uiads.£uiatf.movel("L", true);
   }
   if (programSupport.qINLR.eq(Specials.ON)) {
    uiaModule.£uia();
   }
   if (programSupport.qINLR.eq(Specials.ON)) {}
  }
 }

 /**
  * Sets up uiaModule with the display file name. It opens the display itself only when £inzjt is
  * "I", and runs the transfer when ££b£2i is not blank.
  */
 public void £inizi() {
  // Initialize records
  uiaModule.£uia00();
  uiaModule.£uiads.£uiafi.movel("TSTV6D0V", true);
  uiaModule.£uiads.£uialv.eval("01053319112016");
  // Open input files.
  if (£Mub.£inzds.£inzjt.eq("I")) {
   tstv6d0v.open();
  }
  // Transfer records
  if (bModule.b£2$ds.££b£2i.ne(Specials.BLANK)) {
   £iniztr();
  }
 }

 /**
  * Builds a "TRA" request for archiveBridge with object type OJ*PGM, this program's name, the
  * value of ££b£2i and descriptors £FEM and £FE0. It passes £fe0 with its element count through
  * £a£bio and copies the returned content back into £fe0.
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

 public void £uimdv() {
  £Mdv.£mdvpv.ne(0);
  £Mdv.£mdv();
 }

 public void £ofv() {
  // For example, 20 zeros moved to indicator 60 switch off 60 through 79. This also clears 61 and
  // 62, which scefun tests, before each validation.
  indicatorBuffer.move(programSupport.qAll("0"));
  programSupport.qIN.movea(60, indicatorBuffer);
 }

 /**
  * Defaults navAction to £pdsnp when it is blank. B£NAV0 is called only when qINKB is on. When
  * ££b£2j is "1" the call also receives indicator 35; otherwise 35 is switched off first and the
  * call gets only the two fields.
  */
 public void £nav() {
  if (navAction.eq(Specials.BLANKS)) {
   navAction.movel(£Mub.£mu_£pds_1.£pdsnp);
  }
  //  // **** SEE WHO IS CALLER ****
  if (bModule.b£2$ds.££b£2j.eq("1")) {
   //   // **** RE-INIT USR MENU ****
   if (displaySupport.qINKB.eq(Specials.ON)) {
    navReturnCode.eval(Specials.BLANKS);
    programSupport.qCall("B£NAV0", new QData[]{navAction, navReturnCode}, programSupport.qIN.get(35));
   }
  } else {
   programSupport.qIN.get(35).eval(Specials.OFF);
   if (displaySupport.qINKB.eq(Specials.ON)) {
    navReturnCode.eval(Specials.BLANKS);
    programSupport.qCall("B£NAV0", new QData[]{navAction, navReturnCode});
   }
  }
 }

 /**
  * When 35 is on, sends MSGBA message BAS0002, or BAS0006 with £ritst as its value when £ritel is
  * not blank. It then turns on 60 and the indicator numbered ritiFirst; with ritiFirst = 41, for
  * example, indicator 41 goes on. When 36 is on, it turns on the indicator numbered ritiSecond, or
  * indicator 10 when ritiSecond is 0.
  */
 public void £riter() {
  ritsBackup.eval(tempIndicator);
  if (programSupport.qIN.get(35).eq(Specials.ON)) {
   tempIndicator.eval(ritiFirst);
   messageModule.£dmsfi.movel("MSGBA", true);
   //  // **** RITORNO COMANDO SERVIZIO ****
   if (ritesModule.£ritel.eq(Specials.BLANKS)) {
    messageModule.£dmsme.movel("BAS0002", true);
   } else {
    messageModule.£dmsme.movel("BAS0006", true);
    messageModule.£dmsva.movel(ritesModule.£ritst, true);
   }
   messageModule.£dmsc2();
   programSupport.qIN.get(60).eval(Specials.ON);
   programSupport.qIN.get(tempIndicator).movel(Specials.ON);
  }
  if (programSupport.qIN.get(36).eq(Specials.ON)) {
   if (ritiSecond.ne(0)) {
    tempIndicator.eval(ritiSecond);
    programSupport.qIN.get(tempIndicator).movel(Specials.ON);
   } else {
    programSupport.qIN.get(10).eval(Specials.ON);
   }
  }
  ritiFirst.eval(0);
  ritiSecond.eval(0);
  tempIndicator.eval(ritsBackup);
 }

 /**
  * The call is skipped when timeNumber is 1. As in £nav, only when ££b£2j is "1" is indicator 37
  * passed to B£TIM0; otherwise 37 is switched off first.
  */
 public void £tim() {
  if (timeNumber.ne(1)) {
   if (bModule.b£2$ds.££b£2j.eq("1")) {
    programSupport.qCall("B£TIM0", new QData[]{timeNumber}, programSupport.qIN.get(37));
   } else {
    programSupport.qIN.get(37).eval(Specials.OFF);
    programSupport.qCall("B£TIM0", new QData[]{timeNumber});
   }
  }
 }

 public void ctf1() {
  // Raising 0 to 1 makes elb1's loop run at least once.
  if (tstv6d0v.get().w$nues.eq(0)) {
    tstv6d0v.get().w$nues.eval(1);
  }
  £ofv();
  // Indicator 10 starts on. Every command-key branch jumps to G9CTF1 with 10 still on, which skips
  // £dmsc1 and con1 and stops _main from calling elb1.
  programSupport.qIN.get(10).eval(Specials.ON);
  if (dssf01.£key.eq(keyModule.£f02.byteValue())) {
   £nav();
   programSupport.qJump(TAG.G9CTF1);
  } else if (dssf01.£key.eq(keyModule.£f22.byteValue())) {
   messageModule.£dmsc3();
   programSupport.qJump(TAG.G9CTF1);
  } else if (dssf01.£key.eq(keyModule.£f05.byteValue())) {
   // F05 toggles indicator 42 on each press.
   if (programSupport.qIN.get(42).ne(Specials.ON)) {
    programSupport.qIN.get(42).eval(Specials.ON);
   } else {
    programSupport.qIN.get(42).eval(Specials.OFF);
   }
   programSupport.qJump(TAG.G9CTF1);
  } else if (dssf01.£key.eq(keyModule.£f04.byteValue())) {
   // F04 runs the validation, but 10 stays on, so no calculation follows.
   con1();
   programSupport.qJump(TAG.G9CTF1);
  } else if (dssf01.£key.eq(keyModule.£f16.byteValue())) {
   // F16 calls £vedsr with "£V6D". A return code of "1" raises message BAS0105 and indicator 60.
   vedsrModule.£vedsm.movel("£V6D");
   vedsrModule.£vedsr();
   if (vedsrModule.£vedrc.eq("1")) {
    messageModule.£dmsme.movel("BAS0105");
    messageModule.£dmsc2();
    programSupport.qIN.get(60).eval(Specials.ON);
   }
   programSupport.qJump(TAG.G9CTF1);
  } else {
   // Only a key that is not a command key clears 10 and lets the calculation run.
   programSupport.qIN.get(10).eval(Specials.OFF);
  }
  //  // **** PREPARO IL SEGNALE DI VISUALIZZAZIONE MESSAGGIO ****
  messageModule.£dmsc1();
  // With F10, con1 is skipped but 10 is already off, so elb1 runs on the current field values
  // without decoding them again.
  if (dssf01.£key.ne(keyModule.£f10.byteValue())) {
   con1();
  }
  programSupport.qLabel(TAG.G9CTF1);
  //  // **** APRO FINESTRA SEGNALAZIONE ERRORE ****
  if (programSupport.qIN.get(60).eq(Specials.ON)) {
   messageModule.£dmsc4();
  }
  if (programSupport.qIN.get(60).eq(Specials.ON)) {
   formatBuffer.w$mesv.movel(messageModule.£dms1m);
  }
 }

 /**
  * Each field is decoded the same way: £deccd, £dectp and £decpa are loaded, £dec is called, and
  * the result is read from £deccd (code) and £decde (description). £deci1 and £decer run between
  * fields.
  */
 public void con1() {
  scefun();
  //  // *****************************************************
  //  // **** Preparazione buffer **** 
  //  // *****************************************************
  if (programSupport.qIN.get(36).eq(Specials.ON)) {
   programSupport.qIN.get(10).eval(Specials.ON);
  }
  // **** Data documento ****
  decModule.£deccd.eval(mdvRecord.$v6dtd);
  decModule.£dectp.eval("TA");
  decModule.£decpa.eval("V5D");
  decModule.£dec();
  // 35 is set only while it is off and goes on when the decoded code comes back blank. An error
  // already flagged is therefore never cleared here.
  if (programSupport.qIN.get(35).eq(Specials.OFF)) {
   if (decModule.£deccd.eq(Specials.BLANKS)) {
    programSupport.qIN.get(35).eval(Specials.ON);
   } else {
    programSupport.qIN.get(35).eval(Specials.OFF);
   }
  }
  decModule.£deccd.eq(Specials.BLANKS);
  mdvRecord.$v6dtd.eval(decModule.£deccd);
  decModule.£deci1.eval(63);
  decModule.£decer();
  // The row key joins the 10-character number with the row edited by code "X". For example, number
  // "ABC" and row 12 give "ABC       0012".
  decModule.£deccd.eval(mdvRecord.$v6dnd.s() + programSupport.qEditc(mdvRecord.$v6drd, "X").s());
  decModule.£dectp.eval("DR");
  decModule.£decpa.eval(mdvRecord.$v6dtd);
  decModule.£dec();
  if (programSupport.qIN.get(35).eq(Specials.OFF)) {
   if (decModule.£deccd.eq(Specials.BLANKS)) {
    programSupport.qIN.get(35).eval(Specials.ON);
   } else {
    programSupport.qIN.get(35).eval(Specials.OFF);
   }
  }
  decModule.£deccd.eq(Specials.BLANKS);
  mdvRecord.$v6dnd.eval(decModule.£deccd);
  // Continuing that example, position 11 onward is "0012", which goes back into $v6drd, and $v6dnd
  // keeps the first 10 characters.
  tempCode.eval(decModule.£deccd.qSubst(11));
  mdvRecord.$v6drd.movel(tempCode);
  formatBuffer.$v6ddd.eval(decModule.£decde);
  //  // **** Stampa ****
  decModule.£deci1.eval(64);
  decModule.£decer();
  // The print flag is decoded with type V2 and parameter "SI/NO", and its description goes to
  // çv6dsi.
  decModule.£deccd.eval(formatBuffer.$v6dsi);
  decModule.£dectp.eval("V2");
  decModule.£decpa.eval("SI/NO");
  decModule.£dec();
  formatBuffer.$v6dsi.eval(decModule.£deccd);
  formatBuffer.çv6dsi.eval(decModule.£decde);
  //  // **** Output **** 
  decModule.£deci1.eval(65);
  decModule.£decer();
  decModule.£deccd.eval(formatBuffer.$v6dto);
  decModule.£dectp.eval("OG");
  decModule.£decpa.eval(" ");
  decModule.£dec();
  formatBuffer.$v6dto.eval(decModule.£deccd);
  decModule.£deci1.eval(66);
  decModule.£decer();
  decModule.£deccd.eval(formatBuffer.$v6dco);
  // The output type's first two characters become the decode type for the output code, and the
  // rest becomes the parameter. For example, "ABCDE" gives type "AB" and parameter "CDE".
  decModule.£dectp.eval(formatBuffer.$v6dto.qSubst(1, 2));
  decModule.£decpa.eval(formatBuffer.$v6dto.qSubst(3));
  decModule.£dec();
  formatBuffer.$v6dco.eval(decModule.£deccd);
  // The description is added after the trimmed current content of $v6ddo, with one space between,
  // so each con1 call appends to it.
  formatBuffer.$v6ddo.eval(formatBuffer.$v6ddo.qTrim().s() + " "
    + decModule.£decde.s());
  decModule.£deci1.eval(67);
  decModule.£decer();
 }

 /**
  * Calls £tim before and after the loop with the value of w$nues.
  */
 public void elb1() {
  timeNumber.eval(tstv6d0v.get().w$nues);
  £tim();
  // **** Carico sul subfile
  recordIndex.eval(1);
  // Runs for recordIndex from 1 to w$nues. For example, w$nues = 3 gives three calculations and
  // three writes.
  while (programSupport.qRunnable() && (recordIndex.le(tstv6d0v.get().w$nues))) {
   v6dModule.£v6dfu.eval(mdvRecord.w$funz);
   v6dModule.£v6dme.eval(mdvRecord.w$meto);
   v6dModule.£v6ddi.£v6dtd.eval(mdvRecord.$v6dtd);
   v6dModule.£v6ddi.£v6dnd.eval(mdvRecord.$v6dnd);
   v6dModule.£v6ddi.£v6drd.eval(mdvRecord.$v6drd);
   v6dModule.£v6ddi.£v6dsi.eval(formatBuffer.$v6dsi);
   v6dModule.£v6ddi.£v6dto.eval(formatBuffer.$v6dto);
   v6dModule.£v6ddi.£v6dco.eval(formatBuffer.$v6dco);
   v6dModule.£v6d();
   // The method returned by £v6d replaces w$meto, so each later pass starts from the method the
   // previous pass returned.
   mdvRecord.w$meto.eval(v6dModule.£v6dme);
   formatBuffer.$v6deu.eval(v6dModule.£v6ddo.£v6deu);
   formatBuffer.$v6dtc.eval(v6dModule.£v6ddo.£v6dtc);
   formatBuffer.$v6dnc.eval(v6dModule.£v6ddo.£v6dnc);
   tstv6d0v.get().$v6drc.eval(v6dModule.£v6ddo.£v6drc);
   //  // **** Ricalcolo per stampa **** 
   idrModule.£idrtd.eval(v6dModule.£v6ddo.£v6dtc);
   idrModule.£idrnd.eval(v6dModule.£v6ddo.£v6dnc);
   idrModule.£idrnr.eval(programSupport.qEditc(v6dModule.£v6ddo.£v6drc, "X"));
   idrModule.£idr();
   formatBuffer.w$tiog.eval(v5rdoc.rçtpog);
   formatBuffer.w$cdog.eval(v5rdoc.rçcdog);
   formatBuffer.w$mess.eval(v6dModule.£v6dms);
   formatBuffer.$v6d35.eval(v6dModule.£v6d35);
   if (£Mub.£inzds.£inzjt.ne("L")) {
    // The format is only written here; the screen is shown by _main on its next pass.
    tstv6d0v.get().fmt1.write();
   } else {
    uiaModule.£uiads.£uiaks.eval("                    ");
    uiaModule.£uiads.£uiaid.movel("FMT1", true);
    // In "L" mode the record goes through uiaModule as WRITE, with the same copying of the
    // mirrored fields as in _main.
    uiaModule.£uiads.£uiatf.movel("R", true);
    // **** MOVE NO REC INFORMATIONS
    formatBuffer.£rasdi00.movel(bModule.b£1$ds.£rasdi);
    formatBuffer.w$funz00.movel(mdvRecord.w$funz);
    formatBuffer.w$meto00.movel(mdvRecord.w$meto);
    formatBuffer.$v6dtd00.movel(mdvRecord.$v6dtd);
    formatBuffer.$v6dnd00.movel(mdvRecord.$v6dnd);
    formatBuffer.$v6drd00.movel(mdvRecord.$v6drd);
    formatBuffer.$v6drc00.movel(tstv6d0v.get().$v6drc);
    formatBuffer.w$nues00.movel(tstv6d0v.get().w$nues);
    // **** MOVE REC INFORMATIONS
    uiaModule.£uiads.£uiad1.movel(formatBuffer, true);
    uiaModule.£uiads.£uiaop.movel("WRITE", true);
    uiaModule.£uia();
    formatBuffer.movel(uiaModule.£uiads.£uiad1, true);
    // **** MOVE REC INFORMATIONS TO NEW RECORD
    bModule.b£1$ds.£rasdi.movel(formatBuffer.£rasdi00);
    mdvRecord.w$funz.movel(formatBuffer.w$funz00);
    mdvRecord.w$meto.movel(formatBuffer.w$meto00);
    mdvRecord.$v6dtd.movel(formatBuffer.$v6dtd00);
    mdvRecord.$v6dnd.movel(formatBuffer.$v6dnd00);
    mdvRecord.$v6drd.movel(formatBuffer.$v6drd00);
    tstv6d0v.get().$v6drc.movel(formatBuffer.$v6drc00);
    tstv6d0v.get().w$nues.movel(formatBuffer.w$nues00);
   }
   // **** Incremento riga
   recordIndex.plus(1);
  }
  £tim();
 }

 public void scefun() {
  //  // **** SCELTA FUNZIONI ****
  if (mdvRecord.w$funz.eq(Specials.BLANK)) {
   programSupport.qIN.get(36).eval(Specials.ON);
  } else {
   programSupport.qIN.get(36).eval(Specials.OFF);
  }
  if (programSupport.qIN.get(36).eq(Specials.OFF)) {
   programSupport.qBox("?!/").qScan(mdvRecord.w$funz.qSubst(1, 1), programSupport.qIN.get(36));
  }
  if (programSupport.qIN.get(36).eq(Specials.OFF)) {
   programSupport.qBox("?!/").qScan(mdvRecord.w$meto.qSubst(1, 1), programSupport.qIN.get(36));
  }
  // When indicator 01 is on, "S&P" is put into £femme before £fem is called.
  if (programSupport.qIN.get(1).eq(Specials.ON)) {
   femModule.£femme.movel("S&P", true);
  }
  // £fem returns the function and method, which replace the values in mdvRecord, and their
  // descriptions, which go to w£funz and w£meto.
  femModule.£fem$f.movel(mdvRecord.w$funz, true);
  femModule.£fem$m.movel(mdvRecord.w$meto, true);
  femModule.£fem();
  mdvRecord.w$funz.movel(femModule.£fem$f, true);
  mdvRecord.w$meto.movel(femModule.£fem$m, true);
  formatBuffer.w£funz.movel(femModule.£fem£f);
  formatBuffer.w£meto.movel(femModule.£fem£m);
  if (programSupport.qIN.get(36).eq(Specials.ON)) {
   programSupport.qIN.get(10).eval(Specials.ON);
  }
  // 61 and 62 are cleared by £ofv in ctf1 before this point, so only the £fem call can set them
  // here. Either one raises BAS0001 and sets 35 and 60, which blocks elb1.
  if ((programSupport.qIN.get(61).eq(Specials.ON)) || (programSupport.qIN.get(62).eq(Specials.ON))) {
   messageModule.£dmsme.movel("BAS0001", true);
   messageModule.£dmsc2();
   programSupport.qIN.get(35).eval(Specials.ON);
   programSupport.qIN.get(60).eval(Specials.ON);
  }
 }

}
