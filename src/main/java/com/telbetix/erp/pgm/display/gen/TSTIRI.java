/*
 * Drives the £IRI resource-read routine from a screen. The user picks a function (SL, SLRE, SG,
 * RE, RPE, RD, RP, CHA), a method, key values and a count in w$nues, and the program calls
 * iriModule.£iri that many times and shows the resulting resource. _main loops on the screen,
 * which is drawn by the display file or, when £inzjt is "L", through uiaModule. After each input,
 * ctf1 handles function keys and calls con1, which checks function and method via £FEM, decodes
 * the resource type and may call gesg11 to prompt for keys via £G11. elb1 then loads those keys
 * through cards and calls £IRI, unless indicator 10 (key action handled) or 60 (error) is on. The
 * key and £11m arrays carry values from gesg11 to cards across cycles.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.XX.gen.TSTIRI0V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G11;
import com.telbetix.erp.module.Bua3.gen.ua3IRI;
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

/**
 * All state lives in fields shared by the methods, and many steps talk through numbered indicators
 * in programSupport.qIN. In the code below, 10 marks a handled key action that skips elb1, 42 is
 * flipped by F5, 60 marks an error, 61 and 62 are the £FEM error indicators, 67 is passed to
 * £decer, and 35, 37 and 40 are attached to the B£NAV0, B£TIM0 and lookup calls.
 */
@Program(name = "TSTIRI")
public class TSTIRI extends RPJProgram {

  private static final long serialVersionUID = 1L;

  @Inject
  private RPJProgramSupport programSupport;

  @Inject
  private RPJDisplaySupport displaySupport;

  @Inject
  protected ua3MUB muModule;

  @Inject
  private ua3Bua3 bModule;

  @Inject
  private ua3Aua3B archiveBridge;

  @Inject
  private ua3G11 g11Module;

  @Inject
  private ua3DMS messageModule;

  @Inject
  private ua3KEY keyModule;

  @Inject
  private ua3DEC decModule;

  @Inject
  private ua3FUN funcModule;

  @Inject
  private ua3UIA uiaModule;

  @Inject
  private ua3IRI iriModule;

  @Inject
  private ua3VEDSR vedsrModule;

  @Inject
  protected ua3MDV mdvModule;

  @Inject
  private ua3FEM femModule;

  /**
   * Opened by the program itself (userOpen). £inizi opens it only when £inzjt is "I". Its
   * information structure is dssf01, from which the pressed key is read.
   */
  @FileDef(userOpen = true, info = "dssf01")
  protected QDisplay<TSTIRI0V> tstiri0v;

  /**
   * Sent as the object code in each of the three bridge translation requests in £iniztr.
   */
  @DataDef(length = 10, value = "TSTIRI    ")
  private QCharacter programName;

  @DataDef(length = 10, value = "SMEUTI    ")
  private QCharacter fileName;

  /**
   * Function/method table overlaid by the name £fe0. A row without a leading dot names a function
   * code, such as SLRE for SETLL + READE. Each following ".nL" row gives a method and the resource
   * fields it uses. The four methods here match the four entries of lglTable.
   */
  @DataDef(dimension = 200, length = 80, values = { //
      "          Ricerca / decodifica / lettura", //
      "SL        SETLL", //
      ".0L         C§TRIS C§RISO", //
      ".1L         C§TRIS C§DESC C§RISO", //
      ".2L         C§TRIS C§CDAP C§RISO", //
      ".3L         C§TRIS C§DEPT C§RISO", //
      "SLRE      SETLL + READE", //
      ".0L         C§TRIS C§RISO", //
      ".1L         C§TRIS C§DESC C§RISO", //
      ".2L         C§TRIS C§CDAP C§RISO", //
      ".3L         C§TRIS C§DEPT C§RISO", //
      "SG        SETGT", //
      ".0L         C§TRIS C§RISO", //
      ".1L         C§TRIS C§DESC C§RISO", //
      ".2L         C§TRIS C§CDAP C§RISO", //
      ".3L         C§TRIS C§DEPT C§RISO", //
      "RE        READE", //
      ".0L         C§TRIS C§RISO", //
      ".1L         C§TRIS C§DESC C§RISO", //
      ".2L         C§TRIS C§CDAP C§RISO", //
      ".3L         C§TRIS C§DEPT C§RISO", //
      "RPE       REDPE", //
      ".0L         C§TRIS C§RISO", //
      ".1L         C§TRIS C§DESC C§RISO", //
      ".2L         C§TRIS C§CDAP C§RISO", //
      ".3L         C§TRIS C§DEPT C§RISO", //
      "RD        READ", //
      ".0L         C§TRIS C§RISO", //
      ".1L         C§TRIS C§DESC C§RISO", //
      ".2L         C§TRIS C§CDAP C§RISO", //
      ".3L         C§TRIS C§DEPT C§RISO", //
      "RP        READP", //
      ".0L         C§TRIS C§RISO", //
      ".1L         C§TRIS C§DESC C§RISO", //
      ".2L         C§TRIS C§CDAP C§RISO", //
      ".3L         C§TRIS C§DEPT C§RISO", //
      "CHA       CHAIN", //
      ".0F         Lettura per numero relativo di record", //
      ".0L         C§TRIS C§RISO", //
      ".1L         C§TRIS C§DESC C§RISO", //
      ".2L         C§TRIS C§CDAP C§RISO", //
      ".3L         C§TRIS C§DEPT C§RISO" })
  @Overlay(name = "£fe0")
  private QArray<QCharacter> fe0Mu;

  /**
   * Element 1 becomes the £11int heading of the key prompt in gesg11. £iniztr may replace it with
   * a translated text.
   */
  @DataDef(dimension = 10, length = 70, values = { "Impostazione chiavi" })
  private QArray<QCharacter> txt;

  // Named as transferred to the bridge in £iniztr
  @DataDef(dimension = 11, length = 60, values = { //
      "Tipo risorsa                  TABRR                  3  N", //
      "Codice risorsa                RI                    15  N", //
      "Descrizione                   **                    15  N", //
      "Codice di appartenenza        **                    15  N", //
      "Gruppo Risorsa                TABRM                  5  N", //
  })
  private QArray<QCharacter> $11;

  /**
   * Method codes searched in gesg11. The position found selects the row of eleTable with the same
   * index.
   */
  @DataDef(dimension = 10, length = 2, values = { "0L", "1L", "2L", "3L" })
  private QArray<QCharacter> lglTable;

  /**
   * Each entry is a series of two-digit $11 row numbers, in prompt order. For example, "010402"
   * for method 2L means rows 1, 4 and 2.
   */
  @DataDef(dimension = 10, length = 20, values = { "0102", "010302", "010402", "010502" })
  private QArray<QCharacter> eleTable;

  /**
   * Holds the $11 row number of each prompted key, in prompt order, ending at the first zero.
   * gesg11 fills it and cards reads it.
   */
  @DataDef(dimension = 11, precision = 5, packed = true)
  private QArray<QDecimal> key;

  /**
   * Rebuilt by cards. The G11 answers are placed at their $11 row number, so only elements 1 to 5
   * feed brriso.
   */
  @DataDef(dimension = 500, length = 70)
  private QArray<QCharacter> cardBuffer;

  /**
   * Its £key byte, overlaid at position 369 of the display information structure, is compared with
   * keyModule's function-key codes to find out which key ended the screen.
   */
  private DSSF01 dssf01;

  /**
   * Record image exchanged with uiaModule in "L" mode. Fields ending in 00 are copies of program
   * fields that _main moves in before the call and out after it. The overlay at position 2499
   * makes the structure at least that long.
   */
  @DataDef(initialized = true)
  private ua3UFMT1 screenFormat1;

  private MEDAV00F medav;

  /**
   * Labels for qLabel. ctf1 jumps to G9CTF1 to skip its remaining key checks.
   */
  public static enum TAG { G9CTF1, G9CON1 }

  /**
   * Function, method, resource code and type packed at fixed positions 1, 11, 21 and 36. The same
   * 300-byte area is passed whole to B£MDV5.
   */
  @DataDef(initialized = true, length = 300)
  @Overlay(name = "£mdvto")
  private ua3MDVTO mdvTo;

  @DataDef(initialized = true, length = 300)
  private ua3MDVT2 mdvT2;

  @DataDef(initialized = true, length = 300)
  private ua3MDVT1 mdvT1;

  /**
   * Twenty "0" characters that £ofv writes over indicators 60 to 79.
   */
  @DataDef(length = 20)
  private QCharacter indicatorBuffer;

  /**
   * Program passed to B£NAV0. When blank, £nav fills it from £pdsnp.
   */
  @DataDef(length = 10)
  private QCharacter navTarget;

  @DataDef(length = 7)
  private QCharacter navReturn;

  /**
   * Set to w$nues by elb1. £tim calls B£TIM0 only when it is not 1.
   */
  @DataDef(precision = 6, packed = true)
  private QDecimal timeCount;

  /**
   * Column inside the eleTable row, advanced by 2 per key in gesg11.
   */
  @DataDef(precision = 5, packed = true)
  private QDecimal colIndex;

  /**
   * Row found in lglTable by gesg11, and also the scan position in key during cards.
   */
  @DataDef(precision = 5, packed = true)
  private QDecimal rowIndex;

  /**
   * Target slot: the key slot in gesg11, or the cardBuffer slot in cards.
   */
  @DataDef(precision = 5, packed = true)
  private QDecimal pIndex;

  @DataDef(length = 2)
  private QCharacter codeBuffer;

  @DataDef(precision = 5, packed = true)
  private QDecimal cellValue;

  /**
   * Counts the £iri calls in elb1, from 1 up to w$nues.
   */
  @DataDef(precision = 11, packed = true)
  private QDecimal loopCounter2;

  @DataDef(precision = 11, packed = true)
  private QDecimal loopCounter1;

  @DataDef(length = 10)
  private QCharacter pdsnp;

  /**
   * Passed as the last parameter of the B£MDV5 call.
   */
  @DataDef(length = 1)
  private QCharacter in35;

  // ------------------------------------------------------------------------
  // Entry point
  // ------------------------------------------------------------------------

  /**
   * Main logic of statement: MAIN
   */
  @Main
  public void _main() {
    // £mdv is called once before the first screen and once after the loop ends.
    £uimdv();
    // This first ctf1 pass makes w$nues at least 1 before anything is shown. £ofv then clears
    // indicators 60 to 79 that the pass may have set.
    ctf1();
    £ofv();
    // Empties the resource record before any cycle, so cards starts from blank fields.
    iriModule.brriso.clear();
    loopCounter1.eval(1);
    while (programSupport.qRunnable()) {
      // Any mode other than "L" shows FMT1 on the display file. In "L" mode, the same fields go
      // through uiaModule as an EXFMT request on FMT1.
      if (muModule.£inzds.£inzjt.ne("L")) {
        tstiri0v.get().fmt1.show();
      } else {
        uiaModule.£uiads.£uiaks.eval("                    ");
        uiaModule.£uiads.£uiaid.movel("FMT1", true);
        uiaModule.£uiads.£uiatf.movel("R", true);
        // Program values are copied into the record before the call, so £uia shows the current
        // state. The copy back from £uiad1 afterwards is what carries the user's input into the
        // program fields.
        screenFormat1.£rasdi00.movel(bModule.b£1$ds.£rasdi);
        screenFormat1.w$funz00.movel(mdvTo.w$funz);
        screenFormat1.w$meto00.movel(mdvTo.w$meto);
        screenFormat1.w$irnk00.movel(tstiri0v.get().w$irnk);
        screenFormat1.w$irnr00.movel(tstiri0v.get().w$irnr);
        screenFormat1.w$ircd00.movel(mdvTo.w$ircd);
        screenFormat1.w$irtr00.movel(mdvTo.w$irtr);
        screenFormat1.w$irro00.movel(tstiri0v.get().w$irro);
        screenFormat1.w$nues00.movel(tstiri0v.get().w$nues);
        uiaModule.£uiads.£uiad1.movel(screenFormat1, true);
        uiaModule.£uiads.£uiaop.movel("EXFMT", true);
        uiaModule.£uia();
        screenFormat1.movel(uiaModule.£uiads.£uiad1, true);
        bModule.b£1$ds.£rasdi.movel(screenFormat1.£rasdi00);
        mdvTo.w$funz.movel(screenFormat1.w$funz00);
        mdvTo.w$meto.movel(screenFormat1.w$meto00);
        tstiri0v.get().w$irnk.movel(screenFormat1.w$irnk00);
        tstiri0v.get().w$irnr.movel(screenFormat1.w$irnr00);
        mdvTo.w$ircd.movel(screenFormat1.w$ircd00);
        mdvTo.w$irtr.movel(screenFormat1.w$irtr00);
        tstiri0v.get().w$irro.movel(screenFormat1.w$irro00);
        tstiri0v.get().w$nues.movel(screenFormat1.w$nues00);
      }
      // F03 or F12 ends the loop at once, before any check or read runs for that input.
      if (dssf01.£key.eq(keyModule.£f03.byteValue())
          || dssf01.£key.eq(keyModule.£f12.byteValue())) {
        break;
      }
      // A filled w$risc is handed to B£MDV5 with mdvTo, and no check or read runs in that cycle.
      // Blanking it afterwards stops the same request from repeating in the next cycle.
      if (screenFormat1.w$risc.ne(Specials.BLANKS)) {
        pdsnp.eval(muModule.£mu_£pds_1.£pdsnp);
        programSupport.qCall("B£MDV5", new QData[] { pdsnp, screenFormat1.w$risc, mdvTo, in35 });
        screenFormat1.w$risc.movel(Specials.BLANKS);
      } else {
        ctf1();
        // elb1 runs only when ctf1 handled no key action (10 off) and found no error (60 off). For
        // example, F04 validates the input but never reads.
        if (programSupport.qIN.get(10).eq(Specials.OFF) //
            && programSupport.qIN.get(60).eq(Specials.OFF)) {
          elb1();
        }
      }
      loopCounter1.plus(1);
    }
    £uimdv();
    // After LR is set, in "L" mode and with £uiano not "1", a last £uia call with type "L" closes
    // the exchange.
    programSupport.qINLR.eval(Specials.ON);
    if (programSupport.qINLR.eq(Specials.ON) //
        && muModule.£inzds.£inzjt.eq("L") //
        && uiaModule.£uiano.ne("1")) {
      if (programSupport.qINLR.eq(Specials.ON)) {
        uiaModule.£uiads.£uiatf.movel("L", true);
      }
      if (programSupport.qINLR.eq(Specials.ON)) {
        uiaModule.£uia();
      }
      programSupport.qINLR.eq(Specials.ON);
    }
  }

  public void £inizi() {
    // Resets the uia interface and names TSTIRI0V as its file. Translation through £iniztr runs
    // only when ££b£2i holds a value, and £dmsvs is set to "V" last.
    uiaModule.£uia00();
    uiaModule.£uiads.£uiafi.movel("TSTIRI0V", true);
    uiaModule.£uiads.£uialv.eval("01015619112016");
    if (muModule.£inzds.£inzjt.eq("I")) {
      tstiri0v.open();
    }
    if (bModule.b£2$ds.££b£2i.ne(Specials.BLANK)) {
      £iniztr();
    }
    messageModule.£dmsvs.movel("V");
  }

  public static class DSSF01 extends QDataStructWrapper {
    private static final long serialVersionUID = 1L;

    @DataDef(length = 1)
    @Overlay(position = 369)
    public QCharacter £key;
  }

  public static class ua3UFMT1 extends QDataStructWrapper {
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
    @DataDef(length = 10)
    public QCharacter w$iram;
    @DataDef(length = 10)
    public QCharacter w$irco;
    @DataDef(precision = 1)
    public QDecimal w$irnk00;
    @DataDef(precision = 9)
    public QDecimal w$irnr00;
    @DataDef(length = 15)
    public QCharacter w$ircd00;
    @DataDef(length = 3)
    public QCharacter w$irtr00;
    @DataDef(precision = 9)
    public QDecimal w$irro00;
    @DataDef(length = 15)
    public QCharacter w$riso;
    @DataDef(length = 30)
    public QCharacter w$desc;
    @DataDef(length = 3)
    public QCharacter w$tris;
    @DataDef(precision = 6)
    public QDecimal w$nues00;
    @DataDef(length = 7)
    public QCharacter w$irms;
    @DataDef(length = 10)
    public QCharacter w$irfi;
    @DataDef(length = 2)
    public QCharacter w$ircm;
    @DataDef(length = 1)
    public QCharacter w$in35;
    @DataDef(length = 1)
    public QCharacter w$in36;
    @DataDef(length = 76)
    public QCharacter w$mesv;
    @DataDef(length = 1)
    @Overlay(position = 2499)
    public QCharacter $uinzbfh;
  }

  public static class ua3MDVTO extends QDataStructWrapper {
    private static final long serialVersionUID = 1L;

    @DataDef(length = 10)
    @Overlay(position = 1)
    public QCharacter w$funz;
    @DataDef(length = 10)
    @Overlay(position = 11)
    public QCharacter w$meto;
    @DataDef(length = 15)
    @Overlay(position = 21)
    public QCharacter w$ircd;
    @DataDef(length = 3)
    @Overlay(position = 36)
    public QCharacter w$irtr;
  }

  public static class ua3MDVT2 extends QDataStructWrapper {
    private static final long serialVersionUID = 1L;
  }

  public static class ua3MDVT1 extends QDataStructWrapper {
    private static final long serialVersionUID = 1L;
  }

  // ------------------------------------------------------------------------
  // Richiamo di £MDV
  // ------------------------------------------------------------------------
  public void £uimdv() {
    mdvModule.£mdvpv.ne(0);
    mdvModule.£mdv();
  }

  // ------------------------------------------------------------------------
  // Reset indicatori
  // ------------------------------------------------------------------------

  // Azzera gli indicatori a partire dal 60
  public void £ofv() {
    // qAll fills all 20 characters with "0", so movea at 60 turns off indicators 60 to 79. That
    // covers the 60, 61, 62 and 67 error indicators.
    indicatorBuffer.move(programSupport.qAll("0"));
    programSupport.qIN.movea(60, indicatorBuffer);
  }

  // ------------------------------------------------------------------------
  // Navigazione (B£NAV0)
  // ------------------------------------------------------------------------
  public void £nav() {
    if (navTarget.eq(Specials.BLANKS)) {
      navTarget.movel(muModule.£mu_£pds_1.£pdsnp);
    }
    // With ££b£2j "1", the call takes indicator 35 as its third argument. Otherwise 35 is turned
    // off first and the call gets no indicator. In both cases, B£NAV0 is called only when qINKB is
    // on.
    if (bModule.b£2$ds.££b£2j.eq("1")) {
      if (displaySupport.qINKB.eq(Specials.ON)) {
        navReturn.eval(Specials.BLANKS);
        programSupport.qCall("B£NAV0", new QData[] { navTarget, navReturn }, programSupport.qIN.get(35));
      }
    } else {
      programSupport.qIN.get(35).eval(Specials.OFF);
      if (displaySupport.qINKB.eq(Specials.ON)) {
        navReturn.eval(Specials.BLANKS);
        programSupport.qCall("B£NAV0", new QData[] { navTarget, navReturn });
      }
    }
  }

  // ------------------------------------------------------------------------
  // Timer (B£TIM0)
  // ------------------------------------------------------------------------
  public void £tim() {
    // A count of 1 skips the timer, so a single read is not wrapped by B£TIM0 calls.
    if (timeCount.ne(1)) {
      if (bModule.b£2$ds.££b£2j.eq("1")) {
        programSupport.qCall("B£TIM0", new QData[] { timeCount }, programSupport.qIN.get(37));
      } else {
        programSupport.qIN.get(37).eval(Specials.OFF);
        programSupport.qCall("B£TIM0", new QData[] { timeCount });
      }
    }
  }

  // ------------------------------------------------------------------------
  // Gestione tasti funzione
  // ------------------------------------------------------------------------
  public void ctf1() {
    // A zero count becomes 1, so elb1 always calls £iri at least once.
    if (tstiri0v.get().w$nues.eq(0)) {
      tstiri0v.get().w$nues.eval(1);
    }
    £ofv();
    programSupport.qIN.get(10).eval(Specials.OFF);
    // F02, F04, F16 and F22 each set indicator 10 and jump to G9CTF1. This skips £dmsc1 and the
    // default con1, and the 10 indicator keeps elb1 from running.
    if (dssf01.£key.eq(keyModule.£f02.byteValue())) {
      £nav();
      programSupport.qIN.get(10).eval(Specials.ON);
      programSupport.qJump(TAG.G9CTF1);
    }
    if (dssf01.£key.eq(keyModule.£f04.byteValue())) {
      con1();
      programSupport.qIN.get(10).eval(Specials.ON);
      programSupport.qJump(TAG.G9CTF1);
    }
    // F5 inverte l'indicatore 42
    if (dssf01.£key.eq(keyModule.£f05.byteValue())) {
      if (programSupport.qIN.get(42).ne(Specials.ON)) {
        programSupport.qIN.get(42).eval(Specials.ON);
      } else {
        programSupport.qIN.get(42).eval(Specials.OFF);
      }
      programSupport.qIN.get(10).eval(Specials.ON);
    }
    // F16 calls £vedsr with "£IRI". A return code "1" raises message BAS0105 and turns on
    // indicator 60.
    if (dssf01.£key.eq(keyModule.£f16.byteValue())) {
      vedsrModule.£vedsm.movel("£IRI");
      vedsrModule.£vedsr();
      if (vedsrModule.£vedrc.eq("1")) {
        messageModule.£dmsme.movel("BAS0105");
        messageModule.£dmsc2();
        programSupport.qIN.get(60).eval(Specials.ON);
      }
      programSupport.qIN.get(10).eval(Specials.ON);
      programSupport.qJump(TAG.G9CTF1);
    }
    if (dssf01.£key.eq(keyModule.£f22.byteValue())) {
      messageModule.£dmsc3();
      programSupport.qIN.get(10).eval(Specials.ON);
      programSupport.qJump(TAG.G9CTF1);
    }
    // F05 does not jump, so it still reaches this point and con1. Any key other than F10 validates
    // the input here. F10 skips con1, and elb1 then runs with the last checked values.
    messageModule.£dmsc1();
    if (dssf01.£key.ne(keyModule.£f10.byteValue())) {
      con1();
    }
    // Every path ends here. When 60 is on, the message from £dmsc4 is placed in w$mesv for
    // display.
    programSupport.qLabel(TAG.G9CTF1);
    if (programSupport.qIN.get(60).eq(Specials.ON)) {
      messageModule.£dmsc4();
    }
    if (programSupport.qIN.get(60).eq(Specials.ON)) {
      screenFormat1.w$mesv.movel(messageModule.£dms1m);
    }
  }

  // ------------------------------------------------------------------------
  // Controllo dei dati
  // ------------------------------------------------------------------------
  public void con1() {
    // £fem checks function and method with error indicators 61 and 62. It returns normalized codes
    // and their descriptions, which are written back to mdvTo and the screen.
    femModule.£fem$f.movel(mdvTo.w$funz);
    femModule.£fem$m.movel(mdvTo.w$meto);
    femModule.£fem1.eval(61);
    femModule.£fem2.eval(62);
    femModule.£fem();
    // Indicator 36 on after £fem marks the input as handled, which blocks elb1.
    if (programSupport.qIN.get(36).eq(Specials.ON)) {
      programSupport.qIN.get(10).eval(Specials.ON);
    }
    mdvTo.w$funz.movel(femModule.£fem$f);
    mdvTo.w$meto.movel(femModule.£fem$m);
    screenFormat1.w£funz.movel(femModule.£fem£f);
    screenFormat1.w£meto.movel(femModule.£fem£m);
    if (programSupport.qIN.get(61).eq(Specials.ON) //
        || programSupport.qIN.get(62).eq(Specials.ON)) {
      programSupport.qIN.get(60).eval(Specials.ON);
    }
    // The resource type is decoded against table "BRR" (type TA), and the code returned by £dec
    // replaces w$irtr. £decer is given indicator 67.
    decModule.£dectp.movel("TA", true);
    decModule.£decpa.movel("BRR", true);
    decModule.£deccd.movel(mdvTo.w$irtr, true);
    decModule.£dec();
    mdvTo.w$irtr.movel(decModule.£deccd, true);
    decModule.£deci1.eval(67);
    decModule.£decer();
    // Keys are prompted only for SL, SLRE and SG, or for CHA with a method other than 0F, and only
    // when nothing failed. Read functions such as RE or RD keep the keys from an earlier gesg11.
    if (programSupport.qIN.get(10).eq(Specials.OFF) //
        && programSupport.qIN.get(60).eq(Specials.OFF)) { //
      if (mdvTo.w$funz.eq("SL") //
          || mdvTo.w$funz.eq("SLRE") //
          || mdvTo.w$funz.eq("SG") //
          || (mdvTo.w$funz.eq("CHA") //
              && mdvTo.w$meto.ne("0F"))) {
        gesg11();
      }
    }
    programSupport.qLabel(TAG.G9CON1);
  }

  // ------------------------------------------------------------------------
  // Impostazione chiavi tramite £G11
  // ------------------------------------------------------------------------
  public void gesg11() {
    // Both arrays are cleared first, so keys from an earlier method cannot remain after a shorter
    // list.
    key.clear();
    g11Module.£11a.clear();
    // Verifica se ci sono LGL da usare per la METODO
    colIndex.eval(1);
    rowIndex.eval(1);
    codeBuffer.movel(mdvTo.w$meto);
    // The position of the method in lglTable becomes rowIndex. For example, method "2L" is found
    // at position 3, which selects eleTable entry 3, "010402".
    lglTable.qLookup(codeBuffer, rowIndex, programSupport.qIN.get(40));
    pIndex.eval(1);
    // Ogni coppia di cifre dell'elemento indica una riga di $11
    while (programSupport.qRunnable() && pIndex.le(10)) {
      // Takes two characters at colIndex. For "010402" this gives 01, 04, 02, and then blanks at
      // column 7 end the loop. pIndex caps the list at 10 keys.
      codeBuffer.movel(eleTable.get(rowIndex).qSubst(colIndex, 2));
      if (codeBuffer.eq(Specials.BLANKS)) {
        break;
      }
      cellValue.move(codeBuffer);
      key.get(pIndex).eval(cellValue);
      // The key slot gets the row number, and the G11 prompt gets that $11 row. For the example,
      // key is 1, 4, 2 and the prompts are Tipo risorsa, Codice di appartenenza, Codice risorsa.
      g11Module.£11a.get(pIndex).movel($11.get(cellValue), true);
      colIndex.plus(2);
      pIndex.plus(1);
    }
    // £g11 runs with function GES and method MODF set in funcModule, and with txt(1) as its
    // heading. The answers come back in £11m for cards.
    funcModule.£funfu.movel("GES", true);
    funcModule.£funme.movel("MODF", true);
    g11Module.£11int.movel(txt.get(1), true);
    g11Module.£g11();
  }

  // ------------------------------------------------------------------------
  // Elaborazione tramite £IRI
  // ------------------------------------------------------------------------
  public void elb1() {
    // cards must run before the parameters are set, because it fills brriso, which £iri reads.
    cards();
    iriModule.£irifu.movel(mdvTo.w$funz, true);
    iriModule.£irime.movel(mdvTo.w$meto, true);
    iriModule.£iriam.movel(screenFormat1.w$iram, true);
    iriModule.£irico.movel(screenFormat1.w$irco, true);
    iriModule.£irink.eval(tstiri0v.get().w$irnk);
    iriModule.£irinr.eval(tstiri0v.get().w$irnr);
    iriModule.£iricd.movel(mdvTo.w$ircd, true);
    iriModule.£iritr.movel(mdvTo.w$irtr, true);
    iriModule.£irids.clear();
    // £iri is called w$nues times between two £tim calls. Only the outputs of the last call are
    // copied to the screen.
    timeCount.eval(tstiri0v.get().w$nues);
    £tim();
    loopCounter2.eval(1);
    while (programSupport.qRunnable() //
        && loopCounter2.le(tstiri0v.get().w$nues)) {
      iriModule.£iri();
      loopCounter2.plus(1);
    }
    £tim();
    // The code and type from £iri go back into mdvTo. The next cycle therefore starts from the
    // resource just read.
    mdvTo.w$ircd.eval(iriModule.£iricd);
    mdvTo.w$irtr.eval(iriModule.£iritr);
    screenFormat1.w$riso.eval(iriModule.£iricd);
    screenFormat1.w$desc.eval(iriModule.£iride);
    screenFormat1.w$tris.eval(iriModule.£iritr);
    tstiri0v.get().w$irro.eval(iriModule.£iriro);
    screenFormat1.w$irms.eval(iriModule.£irims);
    screenFormat1.w$irfi.eval(iriModule.£irifi);
    screenFormat1.w$ircm.eval(iriModule.£iricm);
    screenFormat1.w$in35.eval(iriModule.£iri35);
    screenFormat1.w$in36.eval(iriModule.£iri36);
  }

  // ------------------------------------------------------------------------
  // Caricamento chiavi in £IRI
  // ------------------------------------------------------------------------
  public void cards() {
    // cardBuffer is cleared, so a position that has no key stays blank.
    cardBuffer.clear();
    rowIndex.eval(1);
    // The scan stops at the first zero in key. gesg11 clears key and fills at most 10 of its 11
    // elements, so a zero follows its last key.
    while (programSupport.qRunnable() //
        && !key.get(rowIndex).eq(0)) {
      pIndex.eval(key.get(rowIndex));
      // Each answer is moved to its $11 row number. With key 1, 4, 2, answer 1 goes to the type,
      // answer 2 to cdap and answer 3 to riso.
      cardBuffer.get(pIndex).movel(g11Module.£11m.get(rowIndex));
      rowIndex.plus(1);
    }
    // Positions 1 to 5 follow the order of $11: type, code, description, cdap and dept.
    iriModule.brriso.cçtris.movel(cardBuffer.get(1));
    iriModule.brriso.cçriso.movel(cardBuffer.get(2));
    iriModule.brriso.cçdesc.movel(cardBuffer.get(3));
    iriModule.brriso.cçcdap.movel(cardBuffer.get(4));
    iriModule.brriso.cçdept.movel(cardBuffer.get(5));
  }

  // ------------------------------------------------------------------------
  // Traduzione delle schiere tramite bridge (funzione TRA)
  // ------------------------------------------------------------------------
  public void £iniztr() {
    // Each of the three blocks sends one table to the bridge with function TRA, object type
    // OJ*PGM, this program's name and language ££b£2i. The table goes out in £a£bio with its
    // element count, and the translated contents are copied back from £a£bio.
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
    // The same request is sent for txt under £G11_A, so the G11 heading can come back translated.
    archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
    archiveBridge.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
    archiveBridge.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
    archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
    archiveBridge.£a£bdsi.£a£bi_co.eval(programName);
    archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
    archiveBridge.£a£bdsi.£a£bi_dt.eval("£G11_A");
    archiveBridge.£a£bdsi.£a£bi_d1.eval("TXT");
    archiveBridge.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
    archiveBridge.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
    archiveBridge.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
    archiveBridge.£a£bio.eval(txt);
    archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(txt));
    archiveBridge.£a£b();
    txt.eval(archiveBridge.£a£bio);
    // The $11 prompt labels are translated last, also under £G11_A.
    archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
    archiveBridge.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
    archiveBridge.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
    archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
    archiveBridge.£a£bdsi.£a£bi_co.eval(programName);
    archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
    archiveBridge.£a£bdsi.£a£bi_dt.eval("£G11_A");
    archiveBridge.£a£bdsi.£a£bi_d1.eval("$11");
    archiveBridge.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
    archiveBridge.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
    archiveBridge.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
    archiveBridge.£a£bio.eval($11);
    archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem($11));
    archiveBridge.£a£b();
    $11.eval(archiveBridge.£a£bio);
  }
}
