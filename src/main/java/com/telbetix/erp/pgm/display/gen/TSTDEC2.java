/*
 * Drives an interactive test screen that runs Dec.£dec2() a chosen number of times and shows its
 * results. _main shows record FMT1 of display file TSTDEC2V and loops until the key in dssf01.£key
 * is Key.£f03 or Key.£f12. Key.£f06 shows FMT2, Key.£f08 and Key.£f10 load and show one of two
 * subfiles, and any other key goes through ctf1 and then the preinp, £dec2, preoup cycle. Every
 * screen operation goes either straight to tstdec2v or, when Mub.£inzds.£inzjt is "L", through
 * Uia.£uia() with the record packed into one of the ufmt/usf structures. Helper methods signal an
 * early exit by writing a label name into mu_tstdec2_goto, which _main turns into a qJump.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dspf.XX.gen.TSTDEC2V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3VEDSR;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3KEY;
import com.telbetix.erp.module.XX.gen.ua3MDV;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBinary;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.QString;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.data.def.BinaryType;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * Program class whose state lives in instance fields shared by all its methods; the injected
 * modules carry the parameter areas that each routine fills before calling them.
 */
@Program(name = "TSTDEC2")
public class TSTDEC2 extends RPJProgram {

  /**
   * Labels for qLabel and qJump: G9MAIN sets LR and falls into ££FINE, ££FINE skips that step, and
   * G9CTF1 is a label inside ctf1.
   */
  public static enum TAG {G9MAIN, ££FINE, G9CTF1}

  private static final long serialVersionUID = 1L;

  @Inject
  private RPJProgramSupport programSupport;

@Inject
  private RPJDisplaySupport displaySupport;

@Inject
  protected ua3MUB Mub;
  @Inject
  private ua3Bua3 B;
  @Inject
  private ua3DMS Dms;
  @Inject
  private ua3DEC Dec;
  @Inject
  private ua3FUN Fun;
  @Inject
  private ua3KEY Key;
  @Inject
  private ua3UIA Uia;
  @Inject
  private ua3Aua3B Ab;
  @Inject
  protected ua3MDV Mdv;
  @Inject
  private ua3VEDSR Vedsr;
  @Inject
  private ua3FEM Fem;

// WORK DATA

@FileDef(userOpen = true, info = "dssf01") protected QDisplay<TSTDEC2V> tstdec2v;
  
  /**
   * Program-name constant, passed as the object code when trace is started in £iniztr.
   */
  @DataDef(length = 10, value = "TSTDEC2   ") private QCharacter u13mb;
  @DataDef(length = 10, value = "SMEUTI    ") private QCharacter u13fi;
  /**
   * Record images for the "L" path: each is filled from program fields, moved whole into
   * Uia.£uiads.£uiad1, and unpacked again after Uia.£uia() returns.
   */
  @DataDef(initialized = true) private Ufmt1 ufmt1;
  @DataDef(initialized = true) private Ufmt2 ufmt2;
  @DataDef(initialized = true) private Usft1 usft1;
  @DataDef(initialized = true) private Usfl1 usfl1;
  @DataDef(initialized = true) private Usfc1 usfc1;
  @DataDef(initialized = true) private Usft2 usft2;
  @DataDef(initialized = true) private Usfl2 usfl2;
  @DataDef(initialized = true) private Usfc2 usfc2;

  // ARRAY DATA
  @DataDef(dimension = 200, length = 80, values = "-         Funzioni non previste")
  @Overlay(name = "£fe0") private QArray<QCharacter> fe0_mu;

  // DATI RELATIVI AI LIVELLI SECURITY
  private SECLIV secliv;

// DATI RELATIVI AI CAMPI

private FIELDS fields;
  /**
   * 30-character work area (2+1+2+15+10) that preinp reuses to build each £dx3 element.
   */
  private DSAPP dsapp;

// DATA STRUCTURE X DISPLAY

private DSSF01 dssf01;

// DEFINIZIONE VARIABILI DI CAMPO

@DataDef(length = 10) private QCharacter mu_tstdec2_goto;
  /**
   * Twenty characters, one per indicator from 60 through 79, used by £ofv.
   */
  @DataDef(length = 20) private QCharacter indicatorBuffer;
  /**
   * Navigation parameters for B£NAV0; navaz keeps its value between calls because it is a field,
   * not a local.
   */
  @DataDef(length = 10) private QCharacter navaz;
  @DataDef(length = 7) private QCharacter navrc;
  /**
   * Run count passed to B£TIM0; £tim makes no call when it equals 1.
   */
  @DataDef(precision = 6, packed = true) private QDecimal timne;
  /**
   * Relative record number of SFL1; four packed digits allow up to 9999.
   */
  @DataDef(precision = 4, packed = true) private QDecimal subfileRrn1;
  /**
   * 1-based element index shared by the £dx6 and £dx7 loading loops.
   */
  @DataDef(precision = 5, packed = true) private QDecimal index;
  /**
   * The next four fields are the parameter list of B£DMS1CL: type, message id, returned text and
   * message file.
   */
  @DataDef(length = 1) private QCharacter tiplan;
  @DataDef(length = 7) private QCharacter mesnum;
  @DataDef(length = 132) private QCharacter mestxt;
  @DataDef(length = 10) private QCharacter mesfil;
  @DataDef(precision = 4, packed = true) private QDecimal subfileRrn2;
  /**
   * Counter for the repeated £dec2 runs; it is compared against w$nues, which has six digits.
   */
  @DataDef(precision = 11, packed = true) private QDecimal mu_tstdec2_1;

  /**
   * FMT1 record image: six rows of input text (w?1), numeric value (w?200), five code parts (x?1
   * to x?5) and two outputs (w?5, w?4), then the message line w$mesv.
   */
  public static class Ufmt1 extends QDataStructWrapper {
    private static final long serialVersionUID = 1L;
    @DataDef(length = 15) public QCharacter £rasdi00;
    @DataDef(length = 8) public QCharacter w$risc;
    @DataDef(precision = 6) public QDecimal w$nues00;
    @DataDef(length = 10) public QCharacter wdec2p;
    @DataDef(length = 1) public QCharacter wdec2i;
    @DataDef(length = 15) public QCharacter w11;
    @DataDef(precision = 15, scale = 5) public QDecimal w1200;
    @DataDef(length = 2) public QCharacter x11;
    @DataDef(length = 1) public QCharacter x12;
    @DataDef(length = 2) public QCharacter x13;
    @DataDef(length = 15) public QCharacter x14;
    @DataDef(length = 10) public QCharacter x15;
    @DataDef(length = 15) public QCharacter w15;
    @DataDef(length = 35) public QCharacter w14;
    @DataDef(length = 15) public QCharacter w21;
    @DataDef(precision = 15, scale = 5) public QDecimal w2200;
    @DataDef(length = 2) public QCharacter x21;
    @DataDef(length = 1) public QCharacter x22;
    @DataDef(length = 2) public QCharacter x23;
    @DataDef(length = 15) public QCharacter x24;
    @DataDef(length = 10) public QCharacter x25;
    @DataDef(length = 15) public QCharacter w25;
    @DataDef(length = 35) public QCharacter w24;
    @DataDef(length = 15) public QCharacter w31;
    @DataDef(precision = 15, scale = 5) public QDecimal w3200;
    @DataDef(length = 2) public QCharacter x31;
    @DataDef(length = 1) public QCharacter x32;
    @DataDef(length = 2) public QCharacter x33;
    @DataDef(length = 15) public QCharacter x34;
    @DataDef(length = 10) public QCharacter x35;
    @DataDef(length = 15) public QCharacter w35;
    @DataDef(length = 35) public QCharacter w34;
    @DataDef(length = 15) public QCharacter w41;
    @DataDef(precision = 15, scale = 5) public QDecimal w4200;
    @DataDef(length = 2) public QCharacter x41;
    @DataDef(length = 1) public QCharacter x42;
    @DataDef(length = 2) public QCharacter x43;
    @DataDef(length = 15) public QCharacter x44;
    @DataDef(length = 10) public QCharacter x45;
    @DataDef(length = 15) public QCharacter w45;
    @DataDef(length = 35) public QCharacter w44;
    @DataDef(length = 15) public QCharacter w51;
    @DataDef(precision = 15, scale = 5) public QDecimal w5200;
    @DataDef(length = 2) public QCharacter x51;
    @DataDef(length = 1) public QCharacter x52;
    @DataDef(length = 2) public QCharacter x53;
    @DataDef(length = 15) public QCharacter x54;
    @DataDef(length = 10) public QCharacter x55;
    @DataDef(length = 15) public QCharacter w55;
    @DataDef(length = 35) public QCharacter w54;
    @DataDef(length = 15) public QCharacter w61;
    @DataDef(precision = 15, scale = 5) public QDecimal w6200;
    @DataDef(length = 2) public QCharacter x61;
    @DataDef(length = 1) public QCharacter x62;
    @DataDef(length = 2) public QCharacter x63;
    @DataDef(length = 15) public QCharacter x64;
    @DataDef(length = 10) public QCharacter x65;
    @DataDef(length = 15) public QCharacter w65;
    @DataDef(length = 35) public QCharacter w64;
    @DataDef(length = 76) public QCharacter w$mesv;
    @DataDef(length = 1) @Overlay(position = 2499) public QCharacter $uinzbfh;
  };

  /**
   * FMT2 record image for the "L" path, carrying only the shared £rasdi value.
   */
  public static class Ufmt2 extends QDataStructWrapper {
    private static final long serialVersionUID = 1L;
    @DataDef(length = 15) public QCharacter £rasdi01;
    @DataDef(length = 1) @Overlay(position = 2499) public QCharacter $uinzbfh00;
  };

  /**
   * SFT1 record image, written by emisu1 in the "L" path.
   */
  public static class Usft1 extends QDataStructWrapper {
    private static final long serialVersionUID = 1L;
    @DataDef(length = 1) @Overlay(position = 2499) public QCharacter $uinzbfh01;
  };

  /**
   * SFL1 row image: a message id from £dx6 and its 75-character description.
   */
  public static class Usfl1 extends QDataStructWrapper {
    private static final long serialVersionUID = 1L;
    @DataDef(length = 10) public QCharacter s$£dx6;
    @DataDef(length = 75) public QCharacter s$dmes;
    @DataDef(length = 1) @Overlay(position = 2499) public QCharacter $uinzbfh02;
  };

  /**
   * SFC1 control image: the current relative record number and £rasdi.
   */
  public static class Usfc1 extends QDataStructWrapper {
    private static final long serialVersionUID = 1L;
    @DataDef(precision = 4) public QDecimal nrrsf100;
    @DataDef(length = 15) public QCharacter £rasdi02;
    @DataDef(length = 1) @Overlay(position = 2499) public QCharacter $uinzbfh03;
  };

  /**
   * SFT2 record image, written by emisu2 in the "L" path.
   */
  public static class Usft2 extends QDataStructWrapper {
    private static final long serialVersionUID = 1L;
    @DataDef(length = 1) @Overlay(position = 2499) public QCharacter $uinzbfh04;
  };

  /**
   * SFL2 row image holding one £dx7 element.
   */
  public static class Usfl2 extends QDataStructWrapper {
    private static final long serialVersionUID = 1L;
    @DataDef(length = 75) public QCharacter s$£dx7;
    @DataDef(length = 1) @Overlay(position = 2499) public QCharacter $uinzbfh05;
  };

  /**
   * SFC2 control image: the current relative record number and £rasdi.
   */
  public static class Usfc2 extends QDataStructWrapper {
    private static final long serialVersionUID = 1L;
    @DataDef(precision = 4) public QDecimal nrrsf200;
    @DataDef(length = 15) public QCharacter £rasdi03;
    @DataDef(length = 1) @Overlay(position = 2499) public QCharacter $uinzbfh06;
  };

  /**
   * 500 characters in two 250-character halves, passed to B£DMS1CL.
   */
  public static class SECLIV extends QDataStructWrapper {
    private static final long serialVersionUID = 1L;
    @DataDef(length = 250) @Overlay(position = 1) public QCharacter sec001;
    @DataDef(length = 250) @Overlay(position = 251) public QCharacter sec002;
  };

  /**
   * 512 characters (250 + 250 + 12), passed to B£DMS1CL.
   */
  public static class FIELDS extends QDataStructWrapper {
    private static final long serialVersionUID = 1L;
    @DataDef(length = 250) @Overlay(position = 1) public QCharacter fiel01;
    @DataDef(length = 250) @Overlay(position = 251) public QCharacter fiel02;
    @DataDef(length = 12) @Overlay(position = 501) public QCharacter fiel03;
  };

  /**
   * Five code parts laid end to end at positions 1, 3, 4, 6 and 21, so moving the whole structure
   * gives one 30-character value.
   */
  public static class DSAPP extends QDataStructWrapper {
    private static final long serialVersionUID = 1L;
    @DataDef(length = 2) @Overlay(position = 1) public QCharacter app1;
    @DataDef(length = 1) @Overlay(position = 3) public QCharacter app2;
    @DataDef(length = 2) @Overlay(position = 4) public QCharacter app3;
    @DataDef(length = 15) @Overlay(position = 6) public QCharacter app4;
    @DataDef(length = 10) @Overlay(position = 21) public QCharacter app5;
  };

  /**
   * Info structure named in the FileDef of tstdec2v: £key at 369 holds the last key pressed, and
   * savrig at 378 holds a saved record number.
   */
  public static class DSSF01 extends QDataStructWrapper {
    private static final long serialVersionUID = 1L;
    @DataDef(length = 1) @Overlay(position = 369) public QCharacter £key;
    @DataDef(binaryType = BinaryType.INTEGER) @Overlay(position = 378) public QBinary savrig;
  };

  // MAIN
  @Main
  public void _main() {

    mu_tstdec2_goto.clear();
    // Calls Mdv.£mdv once before the first screen and again after the loop ends.
    £uimdv();

    if (programSupport.qBox("A").eq("B")) {

      Fem.£fem();
    }
    
    // Cleared before each helper call so a label left from an earlier call cannot trigger a jump.
    mu_tstdec2_goto.clear();

    // Runs the command-key handling once before the first display, which also forces w$nues to at
    // least 1 and builds the message line.
    ctf1();

    // "££FINE" skips setting LR, while "G9MAIN" ends through the G9MAIN label, which sets LR
    // first.
    if (mu_tstdec2_goto.eq("££FINE")) {
      programSupport.qJump(TAG.££FINE);
    } else if (mu_tstdec2_goto.eq("G9MAIN")) {
      programSupport.qJump(TAG.G9MAIN);
    }

    // Turns indicators 60 to 79 off again after ctf1, so the first display does not show an error
    // that ctf1 raised.
    £ofv();

    // Emissione FMT1: diretta oppure tramite £UIA in modalita' "L".
    if (Mub.£inzds.£inzjt.ne("L")) {

      tstdec2v.get().fmt1.show();

    } else {

      // A blank key string means no subfile is involved; type "R" marks a plain record here, as
      // opposed to "C" for subfile controls and "S" for subfile rows.
      Uia.£uiads.£uiaks.eval("                    ");
      Uia.£uiads.£uiaid.movel("FMT1", true);
      Uia.£uiads.£uiatf.movel("R", true);
      // Copies the program-side values into the record image; the other ufmt1 fields (w11, x11 and
      // so on) already live only in ufmt1.
      ufmt1.£rasdi00.movel(B.b£1$ds.£rasdi);
      ufmt1.w$nues00.movel(tstdec2v.get().w$nues);
      ufmt1.w1200.movel(tstdec2v.get().w12);
      ufmt1.w2200.movel(tstdec2v.get().w22);
      ufmt1.w3200.movel(tstdec2v.get().w32);
      ufmt1.w4200.movel(tstdec2v.get().w42);
      ufmt1.w5200.movel(tstdec2v.get().w52);
      ufmt1.w6200.movel(tstdec2v.get().w62);

      // The whole ufmt1 image travels through £uiad1, so field positions must match what Uia
      // expects for FMT1.
      Uia.£uiads.£uiad1.movel(ufmt1, true);
      Uia.£uiads.£uiaop.movel("EXFMT", true);
      Uia.£uia();

      // Unpacks the returned image and copies the edited values back, so both paths leave the data
      // in the same fields.
      ufmt1.movel(Uia.£uiads.£uiad1, true);
      B.b£1$ds.£rasdi.movel(ufmt1.£rasdi00);
      tstdec2v.get().w$nues.movel(ufmt1.w$nues00);
      tstdec2v.get().w12.movel(ufmt1.w1200);
      tstdec2v.get().w22.movel(ufmt1.w2200);
      tstdec2v.get().w32.movel(ufmt1.w3200);
      tstdec2v.get().w42.movel(ufmt1.w4200);
      tstdec2v.get().w52.movel(ufmt1.w5200);
      tstdec2v.get().w62.movel(ufmt1.w6200);
    }

    // The key is read from dssf01 after each display, so the loop ends on the display that
    // returned Key.£f03 or Key.£f12.
    while (programSupport.qRunnable() && (dssf01.£key.ne(Key.£f03.byteValue()) && dssf01.£key.ne(Key.£f12.byteValue()))) {

      if (dssf01.£key.eq(Key.£f06.byteValue())) {

        mu_tstdec2_goto.clear();
        vedind();

        if (mu_tstdec2_goto.eq("££FINE")) {
          programSupport.qJump(TAG.££FINE);
        } else if (mu_tstdec2_goto.eq("G9MAIN")) {
          programSupport.qJump(TAG.G9MAIN);
        }

      } else if (dssf01.£key.eq(Key.£f08.byteValue())) {
        // Clears and reloads SFL1 from Dec.£dx6, then shows it.
        cossu1();

        mu_tstdec2_goto.clear();
        emisu1();

        if (mu_tstdec2_goto.eq("££FINE")) {
          programSupport.qJump(TAG.££FINE);
        } else if (mu_tstdec2_goto.eq("G9MAIN")) {
          programSupport.qJump(TAG.G9MAIN);
        }

      } else if (dssf01.£key.eq(Key.£f10.byteValue())) {
        // Clears and reloads SFL2 from Dec.£dx7, then shows it.
        cossu2();

        mu_tstdec2_goto.clear();
        emisu2();

        if (mu_tstdec2_goto.eq("££FINE")) {
          programSupport.qJump(TAG.££FINE);
        } else if (mu_tstdec2_goto.eq("G9MAIN")) {
          programSupport.qJump(TAG.G9MAIN);
        }

      } else {

        mu_tstdec2_goto.clear();
        // Handles command keys; when it sets indicator 10 the key has been consumed and the £dec2
        // runs below are skipped.
        ctf1();

        if (mu_tstdec2_goto.eq("££FINE")) {
          programSupport.qJump(TAG.££FINE);
        } else if (mu_tstdec2_goto.eq("G9MAIN")) {
          programSupport.qJump(TAG.G9MAIN);
        }

        // Example: with w$nues = 500, B£TIM0 is called before and after the 500 runs; with w$nues
        // = 1, £tim makes no call.
        timne.eval(tstdec2v.get().w$nues);
        £tim();

        // Senza errori (60) e senza tasti funzione (10) esegue £DEC2 w$nues volte.
        if (programSupport.qIN.get(60).eq(RPJProgramSupport.Specials.OFF)
            && programSupport.qIN.get(10).eq(RPJProgramSupport.Specials.OFF)) {

          mu_tstdec2_1.eval(1);
          // Runs from 1 through w$nues inclusive, so w$nues = 3 gives three £dec2 calls.
          while (programSupport.qRunnable() && mu_tstdec2_1.le(tstdec2v.get().w$nues)) {

            // Reloads the inputs on every pass because £dec2 writes its results into the same £dx1
            // array that preinp fills.
            preinp();
            Dec.£dec2();
            mu_tstdec2_1.plus(1);
          }
        }

        // Runs even when the £dec2 loop was skipped, so the format shows whatever the Dec arrays
        // hold at that moment.
        preoup();
        £tim();
      }

      // Emissione FMT1: diretta oppure tramite £UIA in modalita' "L".
      if (Mub.£inzds.£inzjt.ne("L")) {

        tstdec2v.get().fmt1.show();

      } else {

        Uia.£uiads.£uiaks.eval("                    ");
        Uia.£uiads.£uiaid.movel("FMT1", true);
        Uia.£uiads.£uiatf.movel("R", true);
        ufmt1.£rasdi00.movel(B.b£1$ds.£rasdi);
        ufmt1.w$nues00.movel(tstdec2v.get().w$nues);
        ufmt1.w1200.movel(tstdec2v.get().w12);
        ufmt1.w2200.movel(tstdec2v.get().w22);
        ufmt1.w3200.movel(tstdec2v.get().w32);
        ufmt1.w4200.movel(tstdec2v.get().w42);
        ufmt1.w5200.movel(tstdec2v.get().w52);
        ufmt1.w6200.movel(tstdec2v.get().w62);

        Uia.£uiads.£uiad1.movel(ufmt1, true);
        Uia.£uiads.£uiaop.movel("EXFMT", true);
        Uia.£uia();

        ufmt1.movel(Uia.£uiads.£uiad1, true);
        B.b£1$ds.£rasdi.movel(ufmt1.£rasdi00);
        tstdec2v.get().w$nues.movel(ufmt1.w$nues00);
        tstdec2v.get().w12.movel(ufmt1.w1200);
        tstdec2v.get().w22.movel(ufmt1.w2200);
        tstdec2v.get().w32.movel(ufmt1.w3200);
        tstdec2v.get().w42.movel(ufmt1.w4200);
        tstdec2v.get().w52.movel(ufmt1.w5200);
        tstdec2v.get().w62.movel(ufmt1.w6200);
      }
    }

    £uimdv();

    // Reached by falling out of the loop or by a jump; both ways set LR before the log-off check.
    programSupport.qLabel(TAG.G9MAIN);
    programSupport.qINLR.eval(RPJProgramSupport.Specials.ON);

    programSupport.qLabel(TAG.££FINE);

    // Procedure di Log Off
    if (programSupport.qINLR.eq(RPJProgramSupport.Specials.ON) && Mub.£inzds.£inzjt.eq("L")) {
      // The log-off call through Uia, with type "L", is made only in "L" mode when £uiano is not
      // "1".
      if (Uia.£uiano.ne("1")) {
        if (programSupport.qINLR.eq(RPJProgramSupport.Specials.ON)) {
          Uia.£uiads.£uiatf.movel("L", true);
        }
        if (programSupport.qINLR.eq(RPJProgramSupport.Specials.ON)) {
          Uia.£uia();
        }
      }
      programSupport.qINLR.eq(RPJProgramSupport.Specials.ON);
    }

  }

  /**
   * Calls Mdv.£mdv; it takes no parameters from this program.
   */
  public void £uimdv() {

    Mdv.£mdvpv.ne(0);
    Mdv.£mdv();

  }

  /**
   * Builds twenty '0' characters and lays them over the indicator array.
   */
  public void £ofv() {

    // Spegne gli indicatori da 60 a 79.
    indicatorBuffer.move(programSupport.qAll("0"));
    // A 20-character source starting at 60 covers indicators 60 through 79.
    programSupport.qIN.movea(60, indicatorBuffer);

  }

  /**
   * Calls B£NAV0 only when displaySupport.qINKB is on, with navaz filled from
   * Mub.£mu_£pds_1.£pdsnp the first time it is blank and navrc blanked before each call.
   */
  public void £nav() {

    if (navaz.eq(RPJProgramSupport.Specials.BLANKS)) {
      navaz.movel(Mub.£mu_£pds_1.£pdsnp);
    }

    // When ££b£2j is "1", indicator 35 is passed to the call; otherwise 35 is turned off first and
    // the call takes no indicator.
    if(B.b£2$ds.££b£2j.eq("1"))
    {
    	if(displaySupport.qINKB.eq(RPJProgramSupport.Specials.ON))
    	{
    		navrc.eval(RPJProgramSupport.Specials.BLANKS);
      
    		programSupport.qCall("B£NAV0", new QData[] {navaz, navrc}, programSupport.qIN.get(35));
    	}
    }
    else    
    {
    	programSupport.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);

    	if(displaySupport.qINKB.eq(RPJProgramSupport.Specials.ON))
    	{
	      navrc.eval(RPJProgramSupport.Specials.BLANKS);

	      programSupport.qCall("B£NAV0", new QData[] {navaz, navrc});
    	}
    }
  }

  /**
   * Calls B£TIM0 only when timne differs from 1, passing indicator 37 when ££b£2j is "1" and
   * otherwise turning 37 off first.
   */
  public void £tim() {

    if (timne.ne(1) && !B.b£2$ds.££b£2j.eq("1")) {
      programSupport.qIN.get(37).eval(RPJProgramSupport.Specials.OFF);

      programSupport.qCall("B£TIM0", new QData[] {timne});
    } else if (timne.ne(1)) {
      programSupport.qCall("B£TIM0", new QData[] {timne}, programSupport.qIN.get(37));
    } 
  }

  /**
   * Resets the Uia parameter area, names the display file for it, opens tstdec2v only when £inzjt
   * is "I", starts trace when ££b£2i is not blank, and sets Dms.£dmsvs to "V".
   */
  public void £inizi() {

    Uia.£uia00();
    Uia.£uiads.£uiafi.movel("TSTDEC2V", true);
    Uia.£uiads.£uialv.eval("00574419112016");

    // Startup Scrn Program
    if (Mub.£inzds.£inzjt.eq("I")) {
      tstdec2v.open();
    }

    if (B.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) {
      £iniztr();
    }

    Dms.£dmsvs.movel("V");

  }

  /**
   * Fills the Ab call area with function "TRA", object type "OJ*PGM", this program's name and the
   * trace level from ££b£2i, then runs Ab.£a£b.
   */
  public void £iniztr() {

    // Inizializza trace
    Ab.£a£bdsi.£a£bi_fu.eval("TRA");
    Ab.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
    Ab.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
    Ab.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
    Ab.£a£bdsi.£a£bi_co.eval(u13mb);
    Ab.£a£bdsi.£a£bi_li.eval(B.b£2$ds.££b£2i);
    Ab.£a£bdsi.£a£bi_dt.eval("£FEM");
    Ab.£a£bdsi.£a£bi_d1.eval("£FE0");
    Ab.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
    Ab.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
    Ab.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
    // Sends the £fe0 array through £a£bio along with its element count, then copies the result
    // back into Fem.£fe0.
    Ab.£a£bio.eval(Fem.£fe0);
    Ab.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(Fem.£fe0));
    Ab.£a£b();
    Fem.£fe0.eval(Ab.£a£bio);

  }

  /**
   * Handles the key in dssf01.£key, sets indicator 10 on when a key was consumed, and finally
   * rebuilds the FMT1 message line.
   */
  public void ctf1() {

    // TASTI COMANDI
    £ofv();
    programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.OFF);

    // Runs navigation; if it turned LR on, the caller is told to end via ££FINE, otherwise the
    // jump to G9CTF1 skips the later key checks, £dmsc1 and the w$nues fix.
    if (dssf01.£key.eq(Key.£f02.byteValue())) {

      £nav();
      if (programSupport.qINLR.eq(RPJProgramSupport.Specials.ON)) {
        mu_tstdec2_goto.eval("££FINE");
        return;

      } else {
        programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
        programSupport.qJump(TAG.G9CTF1);
      }
    }
    // Toggles indicator 42 with no jump, so the steps after the key checks still run.
    if (dssf01.£key.eq(Key.£f05.byteValue())) {
      if (programSupport.qIN.get(42).ne(RPJProgramSupport.Specials.ON)) {
        programSupport.qIN.get(42).eval(RPJProgramSupport.Specials.ON);
      } else {
        programSupport.qIN.get(42).eval(RPJProgramSupport.Specials.OFF);
      }
      programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
    }

    // Looks up "£DEC2" through Vedsr; a return code of "1" puts message BAS0105 through £dmsc2 and
    // sets error indicator 60, which makes _main skip the £dec2 runs.
    if (dssf01.£key.eq(Key.£f16.byteValue())) {
      Vedsr.£vedsm.movel("£DEC2");
      Vedsr.£vedsr();
      if (Vedsr.£vedrc.eq("1")) {
        Dms.£dmsme.movel("BAS0105");
        Dms.£dmsc2();
        programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
      }

      programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
      programSupport.qJump(TAG.G9CTF1);
    }

    if (dssf01.£key.eq(Key.£f22.byteValue())) {

      Dms.£dmsc3();

      programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
      programSupport.qJump(TAG.G9CTF1);
    }

    // Runs only when no jump to G9CTF1 happened above.
    Dms.£dmsc1();

    // Numero esecuzioni a zero: viene portato a 1.
    if (tstdec2v.get().w$nues.eq(0)) {
      tstdec2v.get().w$nues.eval(1);
    }

    programSupport.qLabel(TAG.G9CTF1);

    // Ricomposizione MESSAGGIO
    Dms.£dmsc4();

    // The message line is set only in ufmt1, the record image used by the "L" path.
    ufmt1.w$mesv.movel(Dms.£dms1m);

  }

  /**
   * Copies six rows of inputs into Dec: text into £dx1, the display's numeric fields into £dx2,
   * and five code parts per row into £dx3.
   */
  public void preinp() {

    // PRE INPUT: carica i parametri di £DEC2 dai campi del formato.
    Dec.£dec2p.movel(ufmt1.wdec2p);
    Dec.£dec2i.movel(ufmt1.wdec2i);
    Dec.£dx1.get(1).movel(ufmt1.w11);
    Dec.£dx1.get(2).movel(ufmt1.w21);
    Dec.£dx1.get(3).movel(ufmt1.w31);
    Dec.£dx1.get(4).movel(ufmt1.w41);
    Dec.£dx1.get(5).movel(ufmt1.w51);
    Dec.£dx1.get(6).movel(ufmt1.w61);
    Dec.£dx2.get(1).eval(tstdec2v.get().w12);
    Dec.£dx2.get(2).eval(tstdec2v.get().w22);
    Dec.£dx2.get(3).eval(tstdec2v.get().w32);
    Dec.£dx2.get(4).eval(tstdec2v.get().w42);
    Dec.£dx2.get(5).eval(tstdec2v.get().w52);
    Dec.£dx2.get(6).eval(tstdec2v.get().w62);
    // Each row sets all five parts of dsapp before moving it, so nothing carries over from the
    // previous row; for example, x11 lands at positions 1-2 and x15 at 21-30 of £dx3(1).
    dsapp.app1.movel(ufmt1.x11);
    dsapp.app2.movel(ufmt1.x12);
    dsapp.app3.movel(ufmt1.x13);
    dsapp.app4.movel(ufmt1.x14);
    dsapp.app5.movel(ufmt1.x15);
    Dec.£dx3.get(1).movel(dsapp);
    dsapp.app1.movel(ufmt1.x21);
    dsapp.app2.movel(ufmt1.x22);
    dsapp.app3.movel(ufmt1.x23);
    dsapp.app4.movel(ufmt1.x24);
    dsapp.app5.movel(ufmt1.x25);
    Dec.£dx3.get(2).movel(dsapp);
    dsapp.app1.movel(ufmt1.x31);
    dsapp.app2.movel(ufmt1.x32);
    dsapp.app3.movel(ufmt1.x33);
    dsapp.app4.movel(ufmt1.x34);
    dsapp.app5.movel(ufmt1.x35);
    Dec.£dx3.get(3).movel(dsapp);
    dsapp.app1.movel(ufmt1.x41);
    dsapp.app2.movel(ufmt1.x42);
    dsapp.app3.movel(ufmt1.x43);
    dsapp.app4.movel(ufmt1.x44);
    dsapp.app5.movel(ufmt1.x45);
    Dec.£dx3.get(4).movel(dsapp);
    dsapp.app1.movel(ufmt1.x51);
    dsapp.app2.movel(ufmt1.x52);
    dsapp.app3.movel(ufmt1.x53);
    dsapp.app4.movel(ufmt1.x54);
    dsapp.app5.movel(ufmt1.x55);
    Dec.£dx3.get(5).movel(dsapp);
    dsapp.app1.movel(ufmt1.x61);
    dsapp.app2.movel(ufmt1.x62);
    dsapp.app3.movel(ufmt1.x63);
    dsapp.app4.movel(ufmt1.x64);
    dsapp.app5.movel(ufmt1.x65);
    Dec.£dx3.get(6).movel(dsapp);

  }

  /**
   * £dx1 comes back into the w?1 fields, so the text inputs show the values £dec2 wrote.
   */
  public void preoup() {

    // PRE OUTPUT: riporta i risultati di £DEC2 nei campi del formato.
    ufmt1.w11.movel(Dec.£dx1.get(1));
    ufmt1.w21.movel(Dec.£dx1.get(2));
    ufmt1.w31.movel(Dec.£dx1.get(3));
    ufmt1.w41.movel(Dec.£dx1.get(4));
    ufmt1.w51.movel(Dec.£dx1.get(5));
    ufmt1.w61.movel(Dec.£dx1.get(6));
    ufmt1.w15.movel(Dec.£dx5.get(1));
    ufmt1.w25.movel(Dec.£dx5.get(2));
    ufmt1.w35.movel(Dec.£dx5.get(3));
    ufmt1.w45.movel(Dec.£dx5.get(4));
    ufmt1.w55.movel(Dec.£dx5.get(5));
    ufmt1.w65.movel(Dec.£dx5.get(6));
    ufmt1.w14.movel(Dec.£dx4.get(1));
    ufmt1.w24.movel(Dec.£dx4.get(2));
    ufmt1.w34.movel(Dec.£dx4.get(3));
    ufmt1.w44.movel(Dec.£dx4.get(4));
    ufmt1.w54.movel(Dec.£dx4.get(5));
    ufmt1.w64.movel(Dec.£dx4.get(6));

  }

  /**
   * Shows FMT2; on Key.£f03 it returns "G9MAIN", which ends the program with LR set.
   */
  public void vedind() {

    // Emissione FMT2: diretta oppure tramite £UIA in modalita' "L".
    if (Mub.£inzds.£inzjt.ne("L")) {

      tstdec2v.get().fmt2.show();

    } else {

      Uia.£uiads.£uiaks.eval("                    ");
      Uia.£uiads.£uiaid.movel("FMT2", true);
      Uia.£uiads.£uiatf.movel("R", true);
      ufmt2.£rasdi01.movel(B.b£1$ds.£rasdi);

      Uia.£uiads.£uiad1.movel(ufmt2, true);
      Uia.£uiads.£uiaop.movel("EXFMT", true);
      Uia.£uia();

      ufmt2.movel(Uia.£uiads.£uiad1, true);
      B.b£1$ds.£rasdi.movel(ufmt2.£rasdi01);
    }

    if (dssf01.£key.eq(Key.£f03.byteValue())) {
      mu_tstdec2_goto.eval("G9MAIN");
      return;
    }

  }

  /**
   * Clears SFC1 and then writes one SFL1 row for each £dx6 element before the first blank one.
   */
  public void cossu1() {

    // Pulizia subfile SFL1
    programSupport.qIN.get(92).eval(RPJProgramSupport.Specials.ON);

    if (Mub.£inzds.£inzjt.ne("L")) {

      tstdec2v.get().sfc1.write();

    } else {

      Uia.£uiads.£uiaks.eval("SFL1      SFC1      ");
      Uia.£uiads.£uiaid.movel("SFC1", true);
      Uia.£uiads.£uiatf.movel("C", true);
      usfc1.nrrsf100.movel(subfileRrn1);
      usfc1.£rasdi02.movel(B.b£1$ds.£rasdi);

      Uia.£uiads.£uiad1.movel(usfc1, true);
      if (programSupport.qIN.get(92).eq(RPJProgramSupport.Specials.OFF)) {
        Uia.£uiads.£uiaop.movel("WRITE", true);
      }
      if (programSupport.qIN.get(92).eq(RPJProgramSupport.Specials.ON)) {
        Uia.£uiads.£uiaop.movel("CLEAR", true);
      }
      Uia.£uia();

      usfc1.movel(Uia.£uiads.£uiad1, true);
      subfileRrn1.movel(usfc1.nrrsf100);
      B.b£1$ds.£rasdi.movel(usfc1.£rasdi02);
    }

    // Turned off before the rows are written so later writes of the control record do not clear
    // again.
    programSupport.qIN.get(92).eval(RPJProgramSupport.Specials.OFF);

    subfileRrn1.eval(0);

    // Una riga per ogni messaggio di £DX6, con la sua descrizione.
    index.eval(1);
    // Stops at the first blank element, so non-blank elements after a gap are not shown.
    while (programSupport.qRunnable() && Dec.£dx6.get(index).ne(RPJProgramSupport.Specials.BLANKS)) {
      usfl1.s$£dx6.movel(Dec.£dx6.get(index));
      tiplan.eval("G");
      mesnum.eval((QString) Dec.£dx6.get(index));

      // Blanked before each call so a call that returns no text does not leave the previous
      // message's text behind.
      mestxt.eval(RPJProgramSupport.Specials.BLANKS);
      programSupport.qCall("B£DMS1CL", new QData[] {tiplan, mesnum, mestxt, mesfil, secliv, fields});

      usfl1.s$dmes.eval(mestxt);

      // Incremented before the write, so rows are numbered from 1.
      subfileRrn1.plus(1);
      if (Mub.£inzds.£inzjt.ne("L")) {

        tstdec2v.get().sfl1.write();

      } else {

        Uia.£uiads.£uiaks.eval("SFL1      SFC1      ");
        Uia.£uiads.£uiaid.movel("SFL1", true);
        Uia.£uiads.£uiatf.movel("S", true);
        Uia.£uiads.£uiad1.movel(usfl1, true);
        Uia.£uiads.£uiaop.movel("WRITE", true);
        Uia.£uiads.£uianr.eval(subfileRrn1);
        Uia.£uia();

        usfl1.movel(Uia.£uiads.£uiad1, true);
        // In the "L" path the number returned by Uia replaces the local count and is also saved in
        // savrig.
        subfileRrn1.eval(Uia.£uiads.£uianr);
        dssf01.savrig.eval(Uia.£uiads.£uianr);
      }
      index.plus(1);
    }

  }

  /**
   * Writes SFT1, then shows SFC1 with record number 1, and afterwards takes the record number from
   * dssf01.savrig.
   */
  public void emisu1() {

    // Indicatore 41 acceso se il subfile contiene righe.
    if (subfileRrn1.gt(0)) {
      programSupport.qIN.get(41).eval(RPJProgramSupport.Specials.ON);
    } else {
      programSupport.qIN.get(41).eval(RPJProgramSupport.Specials.OFF);
    }
    // Rows were counted during loading; from here on the value means the record shown first, not
    // the row count.
    subfileRrn1.eval(1);
    if (Mub.£inzds.£inzjt.ne("L")) {

      tstdec2v.get().sft1.write();

    } else {

      Uia.£uiads.£uiaks.eval("                    ");
      Uia.£uiads.£uiaid.movel("SFT1", true);
      Uia.£uiads.£uiatf.movel("R", true);
      Uia.£uiads.£uiad1.movel(usft1, true);
      Uia.£uiads.£uiaop.movel("WRITE", true);
      Uia.£uia();

      usft1.movel(Uia.£uiads.£uiad1, true);
    }

    if (Mub.£inzds.£inzjt.ne("L")) {

      tstdec2v.get().sfc1.show();

    } else {

      Uia.£uiads.£uiaks.eval("SFL1      SFC1      ");
      Uia.£uiads.£uiaid.movel("SFC1", true);
      Uia.£uiads.£uiatf.movel("C", true);
      usfc1.nrrsf100.movel(subfileRrn1);
      usfc1.£rasdi02.movel(B.b£1$ds.£rasdi);

      Uia.£uiads.£uiad1.movel(usfc1, true);
      Uia.£uiads.£uiaop.movel("EXFMT", true);
      Uia.£uiads.£uianr.eval(subfileRrn1);
      Uia.£uia();

      usfc1.movel(Uia.£uiads.£uiad1, true);
      dssf01.savrig.eval(Uia.£uiads.£uianr);
      subfileRrn1.movel(usfc1.nrrsf100);
      B.b£1$ds.£rasdi.movel(usfc1.£rasdi02);
    }

    subfileRrn1.eval(dssf01.savrig);

    if (dssf01.£key.eq(Key.£f03.byteValue())) {
      mu_tstdec2_goto.eval("G9MAIN");
      return;
    }

  }

  /**
   * Same as cossu1 for SFL2, except rows come from Dec.£dx7 and have no description lookup.
   */
  public void cossu2() {

    // Pulizia subfile SFL2
    programSupport.qIN.get(92).eval(RPJProgramSupport.Specials.ON);

    if (Mub.£inzds.£inzjt.ne("L")) {

      tstdec2v.get().sfc2.write();

    } else {

      Uia.£uiads.£uiaks.eval("SFL2      SFC2      ");
      Uia.£uiads.£uiaid.movel("SFC2", true);
      Uia.£uiads.£uiatf.movel("C", true);
      usfc2.nrrsf200.movel(subfileRrn2);
      usfc2.£rasdi03.movel(B.b£1$ds.£rasdi);

      Uia.£uiads.£uiad1.movel(usfc2, true);
      if (programSupport.qIN.get(92).eq(RPJProgramSupport.Specials.OFF)) {
        Uia.£uiads.£uiaop.movel("WRITE", true);
      }
      if (programSupport.qIN.get(92).eq(RPJProgramSupport.Specials.ON)) {
        Uia.£uiads.£uiaop.movel("CLEAR", true);
      }
      Uia.£uia();

      usfc2.movel(Uia.£uiads.£uiad1, true);
      subfileRrn2.movel(usfc2.nrrsf200);
      B.b£1$ds.£rasdi.movel(usfc2.£rasdi03);
    }

    programSupport.qIN.get(92).eval(RPJProgramSupport.Specials.OFF);

    subfileRrn2.eval(0);

    // Una riga per ogni elemento non vuoto di £DX7.
    index.eval(1);
    while (programSupport.qRunnable() && Dec.£dx7.get(index).ne(RPJProgramSupport.Specials.BLANKS)) {
      usfl2.s$£dx7.movel(Dec.£dx7.get(index));
      subfileRrn2.plus(1);
      if (Mub.£inzds.£inzjt.ne("L")) {

        tstdec2v.get().sfl2.write();

      } else {

        Uia.£uiads.£uiaks.eval("SFL2      SFC2      ");
        Uia.£uiads.£uiaid.movel("SFL2", true);
        Uia.£uiads.£uiatf.movel("S", true);
        Uia.£uiads.£uiad1.movel(usfl2, true);
        Uia.£uiads.£uiaop.movel("WRITE", true);
        Uia.£uiads.£uianr.eval(subfileRrn2);
        Uia.£uia();

        usfl2.movel(Uia.£uiads.£uiad1, true);
        subfileRrn2.eval(Uia.£uiads.£uianr);
        dssf01.savrig.eval(Uia.£uiads.£uianr);
      }
      index.plus(1);
    }

  }

  /**
   * Same as emisu1 for SFT2 and SFC2, using subfileRrn2.
   */
  public void emisu2() {

    // Indicatore 41 acceso se il subfile contiene righe.
    if (subfileRrn2.gt(0)) {
      programSupport.qIN.get(41).eval(RPJProgramSupport.Specials.ON);
    } else {
      programSupport.qIN.get(41).eval(RPJProgramSupport.Specials.OFF);
    }
    subfileRrn2.eval(1);
    if (Mub.£inzds.£inzjt.ne("L")) {

      tstdec2v.get().sft2.write();

    } else {

      Uia.£uiads.£uiaks.eval("                    ");
      Uia.£uiads.£uiaid.movel("SFT2", true);
      Uia.£uiads.£uiatf.movel("R", true);
      Uia.£uiads.£uiad1.movel(usft2, true);
      Uia.£uiads.£uiaop.movel("WRITE", true);
      Uia.£uia();

      usft2.movel(Uia.£uiads.£uiad1, true);
    }

    if (Mub.£inzds.£inzjt.ne("L")) {

      tstdec2v.get().sfc2.show();

    } else {

      Uia.£uiads.£uiaks.eval("SFL2      SFC2      ");
      Uia.£uiads.£uiaid.movel("SFC2", true);
      Uia.£uiads.£uiatf.movel("C", true);
      usfc2.nrrsf200.movel(subfileRrn2);
      usfc2.£rasdi03.movel(B.b£1$ds.£rasdi);

      Uia.£uiads.£uiad1.movel(usfc2, true);
      Uia.£uiads.£uiaop.movel("EXFMT", true);
      Uia.£uiads.£uianr.eval(subfileRrn2);
      Uia.£uia();

      usfc2.movel(Uia.£uiads.£uiad1, true);
      dssf01.savrig.eval(Uia.£uiads.£uianr);
      subfileRrn2.movel(usfc2.nrrsf200);
      B.b£1$ds.£rasdi.movel(usfc2.£rasdi03);
    }

    // Record number saved from the last display, so the next write of the control record uses it.
    subfileRrn2.eval(dssf01.savrig);

    if (dssf01.£key.eq(Key.£f03.byteValue())) {
      mu_tstdec2_goto.eval("G9MAIN");
      return;
    }

  }

}
