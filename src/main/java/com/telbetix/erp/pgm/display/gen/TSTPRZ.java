/*
 * Runs an interactive test of the price calculation module. It loads saved menu state, checks the
 * entered codes in ctf1, then repeatedly shows format FMT1 from label S1MAIN. The form is shown
 * either directly or through the UI interface module, depending on £inzjt. Function keys either
 * redisplay, navigate or end the run by jumping to G9MAIN. When no key intercepts and no error
 * indicator is set, it calls przModule.£prz w$nues times between two £tim calls, then copies the
 * indicators named by £prze1..£prze4 into the one-character fields shown on the next display.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dspf.XX.gen.TSTPRZ0V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3PRZ;
import com.telbetix.erp.module.Bua3.gen.ua3VEDSR;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3HEX;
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

@Program(name = "TSTPRZ")
public class TSTPRZ extends RPJProgram {

  private static final long serialVersionUID = 1L;

  @Inject
  private RPJProgramSupport qRPJ;

  @Inject
  private RPJDisplaySupport qDSP;

  @Inject
  protected ua3MUB muModule;

  @Inject
  private ua3Bua3 bModule;

  @Inject
  private ua3DMS dmsModule;

  @Inject
  private ua3DEC decModule;

  @Inject
  private ua3FUN funModule;

  @Inject
  private ua3KEY keyModule;

  @Inject
  private ua3UIA uiaModule;

  @Inject
  private ua3Aua3B aModule;

  @Inject
  protected ua3MDV mdvModule;

  @Inject
  private ua3PRZ przModule;

  @Inject
  private ua3HEX hexModule;

  @Inject
  private ua3VEDSR vedsrModule;

  @Inject
  private ua3FEM femModule;

  /**
   * Declared with userOpen, so the file is opened explicitly: in the shown code only £inizi opens
   * it, and only when £inzjt is "I".
   */
  @FileDef(userOpen = true)
  protected QDisplay<TSTPRZ0V> tstprz0v;

  @DataDef(length = 10, value = "TSTPRZ    ")
  private QCharacter programName;

  @DataDef(length = 10, value = "SMEUTI    ")
  private QCharacter libraryName;

  /**
   * Working copy of the FMT1 fields. It is shown, or exchanged as a whole with the UI interface
   * when £inzjt is "L".
   */
  @DataDef(initialized = true)
  private Fmt1Buffer fmt1;

  /**
   * Overlays the storage named £mdvto, so w$oltc and w$rzli persist through the same area that
   * mdvModule.£mdv works on.
   */
  @Overlay(name = "\u00a3mdvto")
  private MenuState menuState;

  @DataDef(dimension = 200, length = 80, values = { "-         Funzioni non previste" })
  @Overlay(name = "\u00a3fe0")
  private QArray<QCharacter> fe0Mu;

  /**
   * The 13-byte code group passed to przModule.£prztc: 2 + 1 + 10 bytes, matching w$oltc exactly.
   */
  private PRZTC prztc;

  /**
   * Packed five-digit index used by both character scans over the 30-byte wprzan and wprzax
   * fields.
   */
  @DataDef(precision = 5, packed = true)
  private QDecimal i;

  /**
   * Twenty characters, so the MOVEA in £ofv covers indicators 60 through 79.
   */
  @DataDef(length = 20)
  private QCharacter indicatorBuffer;

  @DataDef(length = 10)
  private QCharacter navaz;

  @DataDef(length = 7)
  private QCharacter navrc;

  /**
   * Parameter for B£TIM0. £tim skips the call when it equals 1.
   */
  @DataDef(precision = 6, packed = true)
  private QDecimal timne;

  /**
   * Eleven digits, so it can count up to the six-digit w$nues repetition count without overflow.
   */
  @DataDef(precision = 11, packed = true)
  private QDecimal muIndex;

  // Program TAGs
  public enum TAG {
    /**
     * Jump targets: S1MAIN redisplays the form, G9MAIN ends the run.
     */
    G9MAIN, S1MAIN
  }

  @Main
  public void _main() {
    £uimdv();
    prztc.movel(menuState.w$oltc);

    ctf1();

    // Every redisplay jumps back here, so the limit texts below are rebuilt from przModule on each
    // pass.
    qRPJ.qLabel(TAG.S1MAIN);
    // Show *LOVAL / *HIVAL limits as readable text
    if (przModule.£przan.qSubst(1, 15).eq(Specials.LOVAL))
      fmt1.wprzan.eval("  *LOVAL");
    else if (przModule.£przan.qSubst(1, 15).eq(Specials.HIVAL))
      fmt1.wprzan.eval("  *HIVAL");
    else
      fmt1.wprzan.eval(przModule.£przan);

    if (przModule.£przax.qSubst(1, 15).eq(Specials.LOVAL))
      fmt1.wprzax.eval("  *LOVAL");
    else if (przModule.£przax.qSubst(1, 15).eq(Specials.HIVAL))
      fmt1.wprzax.eval("  *HIVAL");
    else
      fmt1.wprzax.eval(przModule.£przax);

    // Scans left to right and stops at the first byte that is a low or high value. From that byte
    // to the end it writes the matching literal. For example, a low value at position 5 keeps
    // bytes 1–4 and puts *LOVAL from position 5.
    for (i.eval(1); qRPJ.qRunnable() && i.le(fmt1.wprzan.qLen()); i.eval(i.i() + 1)) {
      if (fmt1.wprzan.qSubst(i, 1).eq(Specials.LOVAL)) {
        fmt1.wprzan.qSubst(i).eval("*LOVAL");
        break;
      } else if (fmt1.wprzan.qSubst(i, 1).eq(Specials.HIVAL)) {
        fmt1.wprzan.qSubst(i).eval("*HIVAL");
        break;
      }
    }

    for (i.eval(1); qRPJ.qRunnable() && i.le(fmt1.wprzax.qLen()); i.eval(i.i() + 1)) {
      if (fmt1.wprzax.qSubst(i, 1).eq(Specials.LOVAL)) {
        fmt1.wprzax.qSubst(i).eval("*LOVAL");
        break;
      } else if (fmt1.wprzax.qSubst(i, 1).eq(Specials.HIVAL)) {
        fmt1.wprzax.qSubst(i).eval("*HIVAL");
        break;
      }
    }

    // Any job type other than "L" shows the format directly. "L" sends the whole buffer through
    // uiaModule with operation EXFMT instead.
    if (muModule.£inzds.£inzjt.ne("L")) {
      tstprz0v.get().fmt1.show();
    } else {
      // Exchange the format through the UI interface
      uiaModule.£uiads.£uiaks.eval("                    ");
      uiaModule.£uiads.£uiaid.movel("FMT1", true);
      uiaModule.£uiads.£uiatf.movel("R", true);
      fmt1.£rasdi00.movel(bModule.b£1$ds.£rasdi);
      fmt1.£tc00100.movel(prztc.£tc001);
      fmt1.£tc00200.movel(prztc.£tc002);
      fmt1.£tc00300.movel(prztc.£tc003);
      fmt1.£przvn00.movel(przModule.£przvn);
      fmt1.£przvx00.movel(przModule.£przvx);
      fmt1.a100.movel(tstprz0v.get().a1);
      fmt1.a300.movel(tstprz0v.get().a3);
      fmt1.a200.movel(tstprz0v.get().a2);
      fmt1.a400.movel(tstprz0v.get().a4);
      fmt1.£prznn00.movel(przModule.£prznn);
      fmt1.£prznx00.movel(przModule.£prznx);
      fmt1.w$nues00.movel(tstprz0v.get().w$nues);
      fmt1.w$rzli00.movel(menuState.w$rzli);
      uiaModule.£uiads.£uiad1.movel(fmt1, true);
      uiaModule.£uiads.£uiaop.movel("EXFMT", true);
      uiaModule.£uia();
      // The reply overwrites the whole buffer with £uiad1 before fields are unpacked, so values
      // the UI changed reach the program.
      fmt1.movel(uiaModule.£uiads.£uiad1, true);
      bModule.b£1$ds.£rasdi.movel(fmt1.£rasdi00);
      prztc.£tc001.movel(fmt1.£tc00100);
      prztc.£tc002.movel(fmt1.£tc00200);
      prztc.£tc003.movel(fmt1.£tc00300);
      przModule.£przvn.movel(fmt1.£przvn00);
      przModule.£przvx.movel(fmt1.£przvx00);
      tstprz0v.get().a1.movel(fmt1.a100);
      tstprz0v.get().a3.movel(fmt1.a300);
      tstprz0v.get().a2.movel(fmt1.a200);
      tstprz0v.get().a4.movel(fmt1.a400);
      przModule.£prznn.movel(fmt1.£prznn00);
      przModule.£prznx.movel(fmt1.£prznx00);
      tstprz0v.get().w$nues.movel(fmt1.w$nues00);
      menuState.w$rzli.movel(fmt1.w$rzli00);
    }
    // Clears indicators 60–79 after every display, so error flags from the previous pass never
    // survive into the checks below.
    £ofv();

    // Saves the code group into menu state before any exit, so G9MAIN and the next run see the
    // latest codes.
    menuState.w$oltc.movel(prztc);
    // Keys C and L end the program. All later key tests are skipped by the jump.
    if (qDSP.qINKC.eq(Specials.ON) || qDSP.qINKL.eq(Specials.ON)) {
      qRPJ.qJump(TAG.G9MAIN);
    }
    // Key B calls the navigation program and redisplays without running the calculation.
    if (qDSP.qINKB.eq(Specials.ON)) {
      £nav();
      qRPJ.qJump(TAG.S1MAIN);
    }
    // Key E flips indicator 42 between on and off on each press, then redisplays.
    if (qDSP.qINKE.eq(Specials.ON)) {
      if (qRPJ.qIN.get(42).ne(Specials.ON))
        qRPJ.qIN.get(42).eval(Specials.ON);
      else
        qRPJ.qIN.get(42).eval(Specials.OFF);

      qRPJ.qJump(TAG.S1MAIN);
    }
    if (qDSP.qINKD.eq(Specials.ON)) {
      ctf1();
      qRPJ.qJump(TAG.S1MAIN);
    }
    // Key Q runs the £VEDSR check for "£PRZ". A return code of "1" sets message BAS0105 and
    // indicator 60, which puts the message into w$mesv.
    if (qDSP.qINKQ.eq(Specials.ON)) {
      dmsModule.£dmsc1();
      vedsrModule.£vedsm.movel("£PRZ");
      vedsrModule.£vedsr();
      if (vedsrModule.£vedrc.eq("1")) {
        dmsModule.£dmsme.movel("BAS0105");
        dmsModule.£dmsc2();
        qRPJ.qIN.get(60).eval(Specials.ON);
      }
      if (qRPJ.qIN.get(60).eq(Specials.ON)) {
        dmsModule.£dmsc4();
      }
      if (qRPJ.qIN.get(60).eq(Specials.ON)) {
        fmt1.w$mesv.movel(dmsModule.£dms1m);
      }
      qRPJ.qJump(TAG.S1MAIN);
    }
    if (qDSP.qINKW.eq(Specials.ON)) {
      dmsModule.£dmsc3();
      qRPJ.qJump(TAG.S1MAIN);
    }
    // Unless key J is on, the entered codes are checked again before the calculation. An error
    // sets indicator 60, and the next test redisplays instead of calculating.
    if (qDSP.qINKJ.eq(Specials.OFF)) {
      ctf1();
    }
    if (qRPJ.qIN.get(60).eq(Specials.ON)) {
      qRPJ.qJump(TAG.S1MAIN);
    }
    // The indicators named by the previous call's £prze3 and £prze4 values are turned off before
    // the run. Zero means no indicator and is skipped.
    if (przModule.£prze3.ne(0))
      qRPJ.qIN.get(przModule.£prze3).movel(Specials.OFF);
    if (przModule.£prze4.ne(0))
      qRPJ.qIN.get(przModule.£prze4).movel(Specials.OFF);
    // Run the price calculation the requested number of times, timed
    timne.eval(tstprz0v.get().w$nues);
    £tim();
    // Each pass reloads every input, because £prz may change these module fields.
    for (muIndex.eval(1); qRPJ.qRunnable() && muIndex.le(tstprz0v.get().w$nues); muIndex.plus(1)) {
      przModule.£prztc.movel(prztc);
      przModule.£przli.movel(menuState.w$rzli, true);
      przModule.£prze1.eval(tstprz0v.get().a1);
      przModule.£prze2.eval(tstprz0v.get().a2);
      przModule.£prze3.eval(tstprz0v.get().a3);
      przModule.£prze4.eval(tstprz0v.get().a4);
      // Then w$nues passes are made, and only the results of the last pass remain.
      przModule.£prz();
    }
    £tim();
    // The four result flags are blanked first, so a zero indicator number leaves its field blank
    // rather than showing a stale value.
    fmt1.w$errn.movel(Specials.BLANKS);
    fmt1.w$errx.movel(Specials.BLANKS);
    fmt1.w$rica.movel(Specials.BLANKS);
    fmt1.w$errg.movel(Specials.BLANKS);
    // The a1..a4 values act as indicator numbers: the state of the indicator each one names is
    // copied into the matching one-character field.
    if (przModule.£prze1.ne(0))
      fmt1.w$errn.movel(qRPJ.qIN.get(przModule.£prze1));
    if (przModule.£prze2.ne(0))
      fmt1.w$errx.movel(qRPJ.qIN.get(przModule.£prze2));
    if (przModule.£prze3.ne(0))
      fmt1.w$rica.movel(qRPJ.qIN.get(przModule.£prze3));
    if (przModule.£prze4.ne(0))
      fmt1.w$errg.movel(qRPJ.qIN.get(przModule.£prze4));
    // After the calculation the form is always shown again; only keys C and L leave the loop.
    qRPJ.qJump(TAG.S1MAIN);
    qRPJ.qLabel(TAG.G9MAIN);
    qRPJ.qINLR.eval(Specials.ON);
    £uimdv();
    // Only a job of type "L", when £uiano is not "1", sends a final "L" request to the UI
    // interface at shutdown.
    if (qRPJ.qINLR.eq(Specials.ON) && muModule.£inzds.£inzjt.eq("L") && uiaModule.£uiano.ne("1")) {
      if (qRPJ.qINLR.eq(Specials.ON)) {
        uiaModule.£uiads.£uiatf.movel("L", true);
      }
      if (qRPJ.qINLR.eq(Specials.ON)) {
        uiaModule.£uia();
      }
      qRPJ.qINLR.eq(Specials.ON);
    }
  }

  /**
   * Runs the menu data routine. It is called at start-up and again after LR is set at G9MAIN.
   */
  public void £uimdv() {
    mdvModule.£mdvpv.ne(0);
    mdvModule.£mdv();
  }

  public void £ofv() {
    // Fills the 20-byte buffer with "0" and spreads it over indicators 60–79, one character per
    // indicator.
    indicatorBuffer.move(qRPJ.qAll("0"));
    qRPJ.qIN.movea(60, indicatorBuffer);
  }

  public void £nav() {
    // The navigation target defaults to muModule's £pdsnp only while navaz is blank, so a value
    // set earlier is kept between calls.
    if (navaz.eq(Specials.BLANKS))
      navaz.movel(muModule.£mu_£pds_1.£pdsnp);
    if (bModule.b£2$ds.££b£2j.eq("1")) {
      if (qDSP.qINKB.eq(Specials.ON)) {
        navrc.eval(Specials.BLANKS);
        // With ££b£2j "1", the call passes indicator 35 as its error indicator. Otherwise
        // indicator 35 is forced off and the call is made without it.
        qRPJ.qCall("B£NAV0", new QData[] { navaz, navrc }, qRPJ.qIN.get(35));
      }
    } else {
      qRPJ.qIN.get(35).eval(Specials.OFF);
      if (qDSP.qINKB.eq(Specials.ON)) {
        navrc.eval(Specials.BLANKS);
        qRPJ.qCall("B£NAV0", new QData[] { navaz, navrc });
      }
    }
  }

  /**
   * Shares the ££b£2j rule with £nav, using indicator 37 instead of 35.
   */
  public void £tim() {
    if (timne.ne(1)) {
      if (bModule.b£2$ds.££b£2j.eq("1")) {
        qRPJ.qCall("B£TIM0", new QData[] { timne }, qRPJ.qIN.get(37));
      } else {
        qRPJ.qIN.get(37).eval(Specials.OFF);
        qRPJ.qCall("B£TIM0", new QData[] { timne });
      }
    }
  }

  /**
   * Sets up the UI interface for file TSTPRZ0V. It opens the display only for job type "I" and
   * runs £iniztr when ££b£2i is not blank.
   */
  public void £inizi() {
    uiaModule.£uia00();
    uiaModule.£uiads.£uiafi.movel("TSTPRZ0V", true);
    uiaModule.£uiads.£uialv.eval("01040519112016");
    if (muModule.£inzds.£inzjt.eq("I")) {
      tstprz0v.open();
    }
    if (bModule.b£2$ds.££b£2i.ne(Specials.BLANK)) {
      £iniztr();
    }
  }

  /**
   * Fills aModule's request fields, including this program's name and the ££b£2i value. It passes
   * femModule.£fe0 with its element count, calls £a£b, and takes the returned array back into
   * £fe0.
   */
  public void £iniztr() {
    aModule.£a£bdsi.£a£bi_fu.eval("TRA");
    aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
    aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
    aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
    aModule.£a£bdsi.£a£bi_co.eval(programName);
    aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
    aModule.£a£bdsi.£a£bi_dt.eval("£FEM");
    aModule.£a£bdsi.£a£bi_d1.eval("£FE0");
    aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
    aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
    aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
    aModule.£a£bio.eval(femModule.£fe0);
    aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(femModule.£fe0));
    aModule.£a£b();
    femModule.£fe0.eval(aModule.£a£bio);
  }

  /**
   * Checks the three entered codes through decModule.
   */
  public void ctf1() {
    if (qRPJ.qBox("A").eq("B")) {
      femModule.£fem();
    }
    // Raises a repeat count of zero to 1, so the calculation loop runs at least once.
    if (tstprz0v.get().w$nues.eq(0))
      tstprz0v.get().w$nues.eval(1);
    dmsModule.£dmsc1();
    decModule.£dectp.movel("OG", true);
    decModule.£decpa.movel("OG", true);
    decModule.£deccd.movel(prztc.£tc001, true);
    decModule.£dec();
    // The decoded code replaces the entered one only when indicator 35 is off and 36 is on. The
    // description goes to the display in every case.
    if (qRPJ.qIN.get(35).eq(Specials.OFF) && qRPJ.qIN.get(36).eq(Specials.ON)) {
      prztc.£tc001.movel(decModule.£deccd, true);
    }
    fmt1.£td001.movel(decModule.£decde, true);
    // When indicator 35 is on, message BAS0001 from MSGBA is sent, and field indicator 61 is set
    // together with the general error indicator 60.
    if (qRPJ.qIN.get(35).eq(Specials.ON)) {
      dmsModule.£dmsme.movel("BAS0001");
    }
    if (qRPJ.qIN.get(35).eq(Specials.ON)) {
      dmsModule.£dmsfi.movel("MSGBA");
    }
    if (qRPJ.qIN.get(35).eq(Specials.ON)) {
      dmsModule.£dmsc2();
    }
    if (qRPJ.qIN.get(35).eq(Specials.ON)) {
      qRPJ.qIN.get(61).eval(Specials.ON);
      qRPJ.qIN.get(60).eval(Specials.ON);
    }
    // The second check decodes £tc003 using £tc001 as its parameter, so it must follow the first
    // check, which may rewrite £tc001. An error sets indicator 62.
    decModule.£dectp.movel("OG", true);
    decModule.£decpa.movel(prztc.£tc001, true);
    decModule.£deccd.movel(prztc.£tc003, true);
    decModule.£dec();
    if (qRPJ.qIN.get(35).eq(Specials.OFF) && qRPJ.qIN.get(36).eq(Specials.ON)) {
      prztc.£tc003.movel(decModule.£deccd, true);
    }
    fmt1.£td003.movel(decModule.£decde, true);
    if (qRPJ.qIN.get(35).eq(Specials.ON)) {
      dmsModule.£dmsme.movel("BAS0001");
    }
    if (qRPJ.qIN.get(35).eq(Specials.ON)) {
      dmsModule.£dmsfi.movel("MSGBA");
    }
    if (qRPJ.qIN.get(35).eq(Specials.ON)) {
      dmsModule.£dmsc2();
    }
    if (qRPJ.qIN.get(35).eq(Specials.ON)) {
      qRPJ.qIN.get(62).eval(Specials.ON);
      qRPJ.qIN.get(60).eval(Specials.ON);
    }
    // The third check validates w$rzli against "SI/NO". An error sets indicator 64.
    decModule.£dectp.movel("V2", true);
    decModule.£decpa.movel("SI/NO", true);
    decModule.£deccd.movel(menuState.w$rzli, true);
    decModule.£dec();
    if (qRPJ.qIN.get(35).eq(Specials.OFF) && qRPJ.qIN.get(36).eq(Specials.ON)) {
      menuState.w$rzli.movel(decModule.£deccd, true);
    }
    fmt1.w£rzli.movel(decModule.£decde, true);
    if (qRPJ.qIN.get(35).eq(Specials.ON)) {
      dmsModule.£dmsme.movel("BAS0001");
    }
    if (qRPJ.qIN.get(35).eq(Specials.ON)) {
      dmsModule.£dmsfi.movel("MSGBA");
    }
    if (qRPJ.qIN.get(35).eq(Specials.ON)) {
      dmsModule.£dmsc2();
    }
    if (qRPJ.qIN.get(35).eq(Specials.ON)) {
      qRPJ.qIN.get(64).eval(Specials.ON);
      qRPJ.qIN.get(60).eval(Specials.ON);
    }
    // Once all three checks are done, any error calls £dmsc4.
    if (qRPJ.qIN.get(60).eq(Specials.ON)) {
      dmsModule.£dmsc4();
    }
  }

  /**
   * Field layout used for FMT1. $uinzbfh at position 2499 makes the structure span at least 2499
   * bytes when it is moved as a whole to and from £uiad1.
   */
  public static class Fmt1Buffer extends QDataStructWrapper {

    private static final long serialVersionUID = 1L;

    @DataDef(length = 15)
    public QCharacter £rasdi00;

    @DataDef(length = 8)
    public QCharacter w$risc;

    @DataDef(length = 2)
    public QCharacter £tc00100;

    @DataDef(length = 30)
    public QCharacter £td001;

    @DataDef(length = 1)
    public QCharacter £tc00200;

    @DataDef(length = 10)
    public QCharacter £tc00300;

    @DataDef(length = 30)
    public QCharacter £td003;

    @DataDef(length = 30)
    public QCharacter £przwn;

    @DataDef(length = 30)
    public QCharacter £przwx;

    @DataDef(precision = 30, scale = 9)
    public QDecimal £przvn00;

    @DataDef(precision = 30, scale = 9)
    public QDecimal £przvx00;

    @DataDef(precision = 2)
    public QDecimal a100;

    @DataDef(precision = 2)
    public QDecimal a300;

    @DataDef(precision = 2)
    public QDecimal a200;

    @DataDef(precision = 2)
    public QDecimal a400;

    @DataDef(length = 30)
    public QCharacter wprzan;

    @DataDef(length = 30)
    public QCharacter wprzax;

    @DataDef(precision = 30, scale = 9)
    public QDecimal £prznn00;

    @DataDef(precision = 30, scale = 9)
    public QDecimal £prznx00;

    @DataDef(length = 40)
    public QCharacter £przdn;

    @DataDef(length = 40)
    public QCharacter £przdx;

    @DataDef(length = 7)
    public QCharacter £przme;

    @DataDef(length = 1)
    public QCharacter w$errn;

    @DataDef(length = 1)
    public QCharacter w$rica;

    @DataDef(length = 1)
    public QCharacter £przes;

    @DataDef(length = 1)
    public QCharacter w$errx;

    @DataDef(length = 1)
    public QCharacter w$errg;

    @DataDef(length = 76)
    public QCharacter w$mesv;

    @DataDef(precision = 6)
    public QDecimal w$nues00;

    @DataDef(length = 1)
    public QCharacter w$rzli00;

    @DataDef(length = 30)
    public QCharacter w£rzli;

    @Overlay(position = 2499)
    @DataDef(length = 1)
    public QCharacter $uinzbfh;

  }

  /**
   * Bytes 1–13 hold the saved code group and byte 14 holds the single w$rzli flag.
   */
  public static class MenuState extends QDataStructWrapper {

    private static final long serialVersionUID = 1L;

    @Overlay(position = 1)
    @DataDef(length = 13)
    public QCharacter w$oltc;

    @Overlay(position = 14)
    @DataDef(length = 1)
    public QCharacter w$rzli;

  }

  /**
   * Three codes laid end to end: 2 bytes at 1, 1 byte at 3 and 10 bytes at 4, for 13 bytes in
   * total.
   */
  public static class PRZTC extends QDataStructWrapper {

    private static final long serialVersionUID = 1L;

    @Overlay(position = 1)
    @DataDef(length = 2)
    public QCharacter £tc001;

    @Overlay(position = 3)
    @DataDef(length = 1)
    public QCharacter £tc002;

    @Overlay(position = 4)
    @DataDef(length = 10)
    public QCharacter £tc003;

  }
}
