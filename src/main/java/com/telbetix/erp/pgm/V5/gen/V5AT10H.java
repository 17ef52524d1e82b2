/*
 * Runs a window where the user enters the w$grat and w$atti codes plus a function choice (1–2) and
 * a method choice (1–3), checks them through table lookups, and then calls an external program
 * picked by those choices. _main opens the display, loads the entry parameters through imp1, then
 * loops: show the window (directly, or through the UI module when £inzjt is "L"), leave on
 * F12/F22, check with ctw1, and either reload on F05 or dispatch through elasce. ctw1 and £riter
 * share indicator state: 35/36 report lookup failures, 60 is the general error flag and 61–65 mark
 * single fields. Messages gathered through the message module end up in w$mesv, and the key that
 * ended the loop is returned in the fifth parameter.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dspf.V5.gen.V5AT10HV;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3KEY;
import com.telbetix.erp.module.XX.gen.ua3MDV;
import com.telbetix.erp.module.XX.gen.ua3RISBS;

import javax.inject.Inject;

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

@Program(name = "V5AT10H")
public class V5AT10H extends RPJProgram {
  private static final long serialVersionUID = 1L;

  @Inject
  private RPJProgramSupport qRPJ;

  @Inject
  private RPJDisplaySupport qDSP;

  /**
   * Target of qJump in ctw1: a failed lookup skips the remaining lookups but still passes through
   * the message collection after the label.
   */
  public enum TAG {
    G9PREF
  };

  @Inject
  protected ua3MUB muModule;

  @Inject
  private ua3Bua3 bModule;

  @Inject
  private ua3DMS dmsModule;

  @Inject
  private ua3KEY £Key;

  @Inject
  private ua3UIA uiaModule;

  @Inject
  protected ua3MDV mdvModule;

  @Inject
  private ua3RISBS £Risbs;

  @Inject
  private ua3RITES £Rites;

  /**
   * Opened by hand in _main only when £inzjt is "I"; its feedback area dssf01 supplies the key
   * pressed on each display.
   */
  @FileDef(userOpen = true, info = "dssf01")
  protected QDisplay<V5AT10HV> v5at10hv;

  @DataDef(length = 10, value = "V5AT10H   ")
  private QCharacter £u13mb;

  @DataDef(length = 10, value = "V5SRC     ")
  private QCharacter £u13fi;

  /**
   * Receives £ritli from the V5G lookup in ctw1; only t$v5gc is read, to fill w$graz.
   */
  @DataDef(length = 100)
  private V5G$DS v5gDs;

  /**
   * Receives £ritli from the B£H lookup in ctw1; only t$sb£j is read, to fill w$staz.
   */
  @DataDef(length = 100)
  private Bua3H$DS bua3hDs;

  @DataDef(length = 2)
  private QCharacter xxgrat;

  @DataDef(length = 5)
  private QCharacter xxatti;

  @DataDef(length = 7)
  private QCharacter xxmess;

  @DataDef(length = 10)
  private QCharacter xxfile;

  @DataDef(length = 2)
  private QCharacter xxcmnd;

  /**
   * Parameter order matters to callers: xxgrat and xxatti are copied into the window by imp1,
   * xxmess and xxfile are blanked there, and xxcmnd returns the key that ended the loop.
   */
  @Entry
  public QData[] _params() {
    return new QData[] {xxgrat, xxatti, xxmess, xxfile, xxcmnd};
  }

  @Main
  public void _main() {

    uiaModule.£uiads.£uiafi.movel("V5AT10HV", true);
    uiaModule.£uiads.£uialv.eval("01072419112016");
    // With any other job type the window goes through the UI module instead, yet the close further
    // down still runs.
    if (muModule.£inzds.£inzjt.eq("I")) {
      v5at10hv.open();
    }

    // imp1 fills and checks the window before the first display; the pass counter starts at 1.
    imp1();
    £mu_v5at10h_2.eval(1);

    while (qRPJ.qRunnable()) {

      // In "L" mode funz/meto are copied into £uwin1, sent with op EXFMT through £uia, and the
      // returned record is copied back, so the user's choices reach £mu_v5at10h_1 as they would
      // after a direct show.
      if (muModule.£inzds.£inzjt.ne("L")) {
        v5at10hv.get().win1.show();
      } else {
        uiaModule.£uiads.£uiaks.eval("                    ");
        uiaModule.£uiads.£uiaid.movel("WIN1", true);
        uiaModule.£uiads.£uiatf.movel("W", true);
        £uwin1.w$funz00.movel(£mu_v5at10h_1.w$funz);
        £uwin1.w$meto00.movel(£mu_v5at10h_1.w$meto);
        uiaModule.£uiads.£uiad1.movel(£uwin1, true);
        uiaModule.£uiads.£uiaop.movel("EXFMT", true);
        uiaModule.£uia();
        £uwin1.movel(uiaModule.£uiads.£uiad1, true);
        £mu_v5at10h_1.w$funz.movel(£uwin1.w$funz00);
        £mu_v5at10h_1.w$meto.movel(£uwin1.w$meto00);
      }

      // The exit keys are tested before any check, so the window can be left even with invalid
      // fields.
      if (dssf01.£key.eq(£Key.£f12.byteValue()) || dssf01.£key.eq(£Key.£f22.byteValue())) break;

      ctw1();

      // act only when the checks raised no error (indicator 60 off)
      if (!qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
        // F05 reloads w$grat and w$atti from the parameters through imp1, discarding edits to
        // them; any other key dispatches through elasce.
        if (dssf01.£key.eq(£Key.£f05.byteValue())) {
          imp1();
        } else {
          elasce();
        }
      }

      £mu_v5at10h_2.plus(1);
    }

    £uimdv();

    // The one-byte key is placed left-aligned in the two-character return parameter.
    xxcmnd.movel(dssf01.£key);

    v5at10hv.close();
    qRPJ.qINRT.eval(RPJProgramSupport.Specials.ON);

    // The UI module is called again with type "L" only when LR is on, the job type is "L" and
    // £uiano is not "1"; in every other case nothing more happens.
    if (!((qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON) && muModule.£inzds.£inzjt.eq("L") && uiaModule.£uiano.ne("1")))) {

    } else {
      if (qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON)) {
        uiaModule.£uiads.£uiatf.movel("L", true);
      }
      if (qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON)) {
        uiaModule.£uia();
      }
      qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON);
    }
  }

  public void £uimdv() {

    mdvModule.£mdvpv.ne(0);
    mdvModule.£mdv();
  }

  @DataDef(length = 20)
  private QCharacter in20;

  // switches off indicators 60-79
  public void £ofv() {

    // in20 becomes twenty "0" characters, which movea spreads over indicators 60 to 79, one
    // character each.
    in20.move(qRPJ.qAll("0"));
    qRPJ.qIN.movea(60, in20);
  }

  /**
   * Saves indexTemp across £riter so the caller's value is put back at the end.
   */
  @DataDef(precision = 5, packed = true)
  private QDecimal £rits1;

  @DataDef(precision = 5, packed = true)
  private QDecimal indexTemp;

  /**
   * £riti1 is the indicator raised when IN35 is on; £riti2 is raised when IN36 is on, with 0
   * meaning indicator 10. Both are reset to 0 on every call, so the caller must set them before
   * each one.
   */
  @DataDef(precision = 2, packed = true)
  private QDecimal £riti1;

  @DataDef(precision = 2, packed = true)
  private QDecimal £riti2;

  // on a failed lookup sends the error message and sets the indicators in £riti1/£riti2
  public void £riter() {

    £rits1.eval(indexTemp);
    if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
      indexTemp.eval(£riti1);
      dmsModule.£dmsfi.movel("MSGBA", true);
      // A blank element key gives BAS0002; otherwise BAS0006, with £ritst passed as the message
      // variable.
      if (£Rites.£ritel.eq(RPJProgramSupport.Specials.BLANKS)) {
        dmsModule.£dmsme.movel("BAS0002", true);
      } else {
        dmsModule.£dmsme.movel("BAS0006", true);
        dmsModule.£dmsva.movel(£Rites.£ritst, true);
      }
      dmsModule.£dmsc2();
      qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
      // Example: ctw1 sets £riti1 to 63 before the V5G lookup, so a failure there turns on IN60
      // and IN63.
      qRPJ.qIN.get(indexTemp).movel(RPJProgramSupport.Specials.ON);
    }
    if (qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
      if (£riti2.ne(0)) {
        indexTemp.eval(£riti2);
        qRPJ.qIN.get(indexTemp).movel(RPJProgramSupport.Specials.ON);
      } else {
        qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
      }
    }
    £riti1.eval(0);
    £riti2.eval(0);
    indexTemp.eval(£rits1);
  }

  /**
   * Resets the window from the entry parameters, clears the outputs and runs the checks, so the
   * first display already shows the descriptions.
   */
  public void imp1() {

    £uwin1.w£atti.clear();
    £uwin1.w$graz.clear();
    £uwin1.w£graz.clear();
    £uwin1.w$staz.clear();
    £uwin1.w£staz.clear();
    £uimdv();
    £uwin1.w$grat.movel(xxgrat);
    £uwin1.w$atti.movel(xxatti);
    xxmess.clear();
    xxfile.clear();
    xxcmnd.clear();
    ctw1();
    // ctw1 may raise 60–62 when funz/meto are still blank on entry; only these are cleared, so the
    // lookup flags 63–65 stay on.
    qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.OFF);
    qRPJ.qIN.get(61).eval(RPJProgramSupport.Specials.OFF);
    qRPJ.qIN.get(62).eval(RPJProgramSupport.Specials.OFF);
  }

  // checks the window fields and loads their descriptions
  public void ctw1() {

    // £ofv clears 60–79 first, so each check starts without earlier error flags.
    dmsModule.£dmsc1();
    £ofv();
    £uwin1.w£atti.clear();
    £uwin1.w$graz.clear();
    £uwin1.w£graz.clear();
    £uwin1.w$staz.clear();
    £uwin1.w£staz.clear();
    // Single-character comparison: a blank sorts below "1" and fails, as does "3" for funz, which
    // only allows "1" or "2".
    if (£mu_v5at10h_1.w$funz.lt("1") || £mu_v5at10h_1.w$funz.gt("2")) {
      dmsModule.£dmsme.movel("BAS0004");
      dmsModule.£dmsc2();
      qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
      qRPJ.qIN.get(61).eval(RPJProgramSupport.Specials.ON);
    }
    if (£mu_v5at10h_1.w$meto.lt("1") || £mu_v5at10h_1.w$meto.gt("3")) {
      dmsModule.£dmsme.movel("BAS0004");
      dmsModule.£dmsc2();
      qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
      qRPJ.qIN.get(62).eval(RPJProgramSupport.Specials.ON);
    }
    // The V5G key is built from the prefix and w$grat, and w$atti is the element looked up.
    £Rites.£ritst.movel("V5G", true);
    £Rites.£ritst.move(£uwin1.w$grat);
    £Rites.£ritel.movel(£uwin1.w$atti, true);
    £Rites.£rites();
    £riti1.eval(63);
    £riter();
    // After a failure the following lookups are skipped, and their description fields stay blank
    // from the clears above.
    if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
      qRPJ.qJump(TAG.G9PREF);
    }
    £uwin1.w£atti.movel(£Rites.£ritds);
    // The found V5G row supplies the key for the next lookup: positions 7–16 become w$graz.
    v5gDs.movel(£Rites.£ritli);
    £uwin1.w$graz.movel(v5gDs.t$v5gc);
    £Rites.£ritst.movel("B\u00a3H", true);
    £Rites.£ritel.movel(£uwin1.w$graz, true);
    £Rites.£rites();
    £riti1.eval(64);
    £riter();
    if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
      qRPJ.qJump(TAG.G9PREF);
    }
    £uwin1.w£graz.movel(£Rites.£ritds);
    bua3hDs.movel(£Rites.£ritli);
    // Positions 4–5 of the B£H row become w$staz, looked up next in the B£J set.
    £uwin1.w$staz.movel(bua3hDs.t$sb£j);
    £Risbs.£coset.movel("B\u00a3J", true);
    £Risbs.£cosbs.movel(£uwin1.w$staz, true);
    £Risbs.£risbs();
    // This lookup does not go through £riter, so the message BAS0001 and indicators 60 and 65 are
    // set here directly.
    if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
      dmsModule.£dmsme.movel("BAS0001");
      dmsModule.£dmsc2();
      qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
      qRPJ.qIN.get(65).eval(RPJProgramSupport.Specials.ON);
      qRPJ.qJump(TAG.G9PREF);
    }
    £uwin1.w£staz.movel(£Risbs.£desbs);
    // Reached both by falling through and by every qJump, so the collected messages always end up
    // in w$mesv.
    qRPJ.qLabel(TAG.G9PREF);
    dmsModule.£dmsc4();
    £uwin1.w$mesv.movel(dmsModule.£dms1m);
  }

  @DataDef(length = 2)
  private QCharacter xxopzi;

  @DataDef(length = 3)
  private QCharacter xxsett;

  @DataDef(length = 2)
  private QCharacter xxsubs;

  @DataDef(length = 15)
  private QCharacter xxelem;

  @DataDef(length = 10)
  private QCharacter xxabil;

  @DataDef(length = 10)
  private QCharacter xxgraz;

  @DataDef(length = 10)
  private QCharacter xxprog;

  @DataDef(length = 5)
  private QCharacter xxazio;

  @DataDef(length = 2)
  private QCharacter xxcmd;

  /**
   * Runs only when IN60 is off, so funz is "1" or "2" and meto is "1" to "3"; the else branch
   * therefore means funz "2".
   */
  public void elasce() {

    if (£mu_v5at10h_1.w$funz.eq("1")) {
      if (£mu_v5at10h_1.w$meto.eq("1")) {
        xxopzi.eval("02");
        xxsett.eval("V5G");
        xxsubs.eval(£uwin1.w$grat);
        xxelem.eval(£uwin1.w$atti);
        qRPJ.qCall("B\u00a3AR16", new QData[] {xxopzi, xxsett, xxsubs, xxelem});
      } else if (£mu_v5at10h_1.w$meto.eq("2")) {
        xxopzi.eval("02");
        xxsett.eval("B\u00a3H");
        xxsubs.eval(RPJProgramSupport.Specials.BLANKS);
        xxelem.eval(£uwin1.w$graz);
        qRPJ.qCall("B\u00a3AR16", new QData[] {xxopzi, xxsett, xxsubs, xxelem});
      } else if (£mu_v5at10h_1.w$meto.eq("3")) {
        xxgraz.eval(£uwin1.w$graz);
        // Only xxgraz is filled here; the other four parameters keep whatever they already hold.
        qRPJ.qCall("B\u00a3GFP10", new QData[] {xxabil, xxgraz, xxprog, xxazio, xxcmd});
      }
    } else {
      if (£mu_v5at10h_1.w$meto.eq("1")) {
        xxsett.movel("V5G");
        xxsubs.movel(£uwin1.w$grat);
      } else if (£mu_v5at10h_1.w$meto.eq("2")) {
        xxsett.movel("B\u00a3H");
        xxsubs.clear();
      } else if (£mu_v5at10h_1.w$meto.eq("3")) {
        xxsett.movel("B\u00a3J");
        xxsubs.movel(£uwin1.w$staz);
      }
      // The funz "2" path passes aaa015 as the element parameter and "01" instead of "02" as the
      // first one.
      xxfunz.eval("01");
      qRPJ.qCall("B\u00a3AR16", new QData[] {xxfunz, xxsett, xxsubs, aaa015});
    }
  }

  @DataDef(length = 15)
  private QCharacter aaa015;

  @DataDef(length = 2)
  private QCharacter xxfunz;

  /**
   * Calls the UI module's £uia00 and sets £dmsrl to "02.00" and £dmspt to blanks.
   */
  public void £inizi() {

    uiaModule.£uia00();
    £dmsrl.movel("02.00", true);
    £dmspt.movel(RPJProgramSupport.Specials.BLANKS, true);
  }

  @DataDef(length = 10)
  private QCharacter £dmsrl;

  @DataDef(length = 10)
  private QCharacter £dmspt;

  /**
   * Pass counter of the main loop: 1 before the first display, plus 1 after each full pass.
   */
  @DataDef(precision = 11, packed = true)
  private QDecimal £mu_v5at10h_2;

  /**
   * Maps positions 1–59 of a 100-byte table row; the fields sit back to back, e.g. t$v5gc takes
   * bytes 7–16 after two three-byte fields.
   */
  public static class V5G$DS extends QDataStructWrapper {
    private static final long serialVersionUID = 1L;

    @DataDef(length = 3)
    @Overlay(position = 1)
    public QCharacter t$v5ga;

    @DataDef(length = 3)
    @Overlay(position = 4)
    public QCharacter t$v5gb;

    @DataDef(length = 10)
    @Overlay(position = 7)
    public QCharacter t$v5gc;

    @DataDef(length = 2)
    @Overlay(position = 17)
    public QCharacter t$v5ge;

    @DataDef(length = 2)
    @Overlay(position = 19)
    public QCharacter t$v5gf;

    @DataDef(length = 3)
    @Overlay(position = 21)
    public QCharacter t$v5gg;

    @DataDef(length = 10)
    @Overlay(position = 24)
    public QCharacter t$v5gh;

    @DataDef(length = 3)
    @Overlay(position = 34)
    public QCharacter t$v5gi;

    @DataDef(length = 15)
    @Overlay(position = 37)
    public QCharacter t$v5gl;

    @DataDef(length = 3)
    @Overlay(position = 52)
    public QCharacter t$v5gj;

    @DataDef(length = 3)
    @Overlay(position = 55)
    public QCharacter t$v5gk;

    @DataDef(length = 1)
    @Overlay(position = 58)
    public QCharacter t$v5gm;

    @DataDef(length = 1)
    @Overlay(position = 59)
    public QCharacter t$v5gn;
  }

  /**
   * Maps positions 1–61 of a 100-byte B£H row; t$sb£j at bytes 4–5 is the only field read.
   */
  public static class Bua3H$DS extends QDataStructWrapper {
    private static final long serialVersionUID = 1L;

    @DataDef(length = 1)
    @Overlay(position = 1)
    public QCharacter t$tiaz;

    @DataDef(length = 2)
    @Overlay(position = 2)
    public QCharacter t$sbmj;

    @DataDef(length = 2)
    @Overlay(position = 4)
    public QCharacter t$sb£j;

    @DataDef(length = 6)
    @Overlay(position = 6)
    public QCharacter t$l01;

    @DataDef(length = 6)
    @Overlay(position = 12)
    public QCharacter t$l02;

    @DataDef(length = 6)
    @Overlay(position = 18)
    public QCharacter t$l03;

    @DataDef(length = 6)
    @Overlay(position = 24)
    public QCharacter t$l04;

    @DataDef(length = 6)
    @Overlay(position = 30)
    public QCharacter t$l05;

    @DataDef(length = 1)
    @Overlay(position = 36)
    public QCharacter t$modr;

    @DataDef(length = 10)
    @Overlay(position = 37)
    public QCharacter t$b£ha;

    @DataDef(length = 6)
    @Overlay(position = 47)
    public QCharacter t$b£hb;

    @DataDef(length = 1)
    @Overlay(position = 53)
    public QCharacter t$b£hp;

    @DataDef(length = 3)
    @Overlay(position = 54)
    public QCharacter t$b£hc;

    @DataDef(length = 1)
    @Overlay(position = 57)
    public QCharacter t$b£hd;

    @DataDef(length = 2)
    @Overlay(position = 58)
    public QCharacter t$b£he;

    @DataDef(length = 2)
    @Overlay(position = 60)
    public QCharacter t$b£hg;
  }

  /**
   * Maps the display feedback area; byte 369 holds the key pressed, compared with the £Key
   * constants.
   */
  public static class DSSF01 extends QDataStructWrapper {
    private static final long serialVersionUID = 1L;

    @DataDef(length = 1)
    @Overlay(position = 369)
    public QCharacter £key;
  }

  private DSSF01 dssf01;

  public static class ua3UDUM1 extends QDataStructWrapper {
    private static final long serialVersionUID = 1L;

    @DataDef(length = 1)
    @Overlay(position = 2499)
    public QCharacter $uinzbfh;
  }

  /**
   * Window record in field order; the £-prefixed fields hold the descriptions that ctw1 fills, and
   * w$mesv the collected message text.
   */
  public static class ua3UWIN1 extends QDataStructWrapper {
    private static final long serialVersionUID = 1L;

    @DataDef(length = 1)
    public QCharacter w$funz00;

    @DataDef(length = 1)
    public QCharacter w$meto00;

    @DataDef(length = 2)
    public QCharacter w$grat;

    @DataDef(length = 5)
    public QCharacter w$atti;

    @DataDef(length = 30)
    public QCharacter w£atti;

    @DataDef(length = 10)
    public QCharacter w$graz;

    @DataDef(length = 30)
    public QCharacter w£graz;

    @DataDef(length = 2)
    public QCharacter w$staz;

    @DataDef(length = 30)
    public QCharacter w£staz;

    @DataDef(length = 65)
    public QCharacter w$mesv;

    @DataDef(length = 1)
    @Overlay(position = 2499)
    public QCharacter $uinzbfh00;
  }

  @DataDef(initialized = true)
  private ua3UDUM1 £udum1;

  @DataDef(initialized = true)
  private ua3UWIN1 £uwin1;

  public static class ua3MU_V5AT10H_1 extends QDataStructWrapper {
    private static final long serialVersionUID = 1L;

    @DataDef(length = 1)
    @Overlay(position = 1)
    public QCharacter w$funz;

    @DataDef(length = 1)
    @Overlay(position = 2)
    public QCharacter w$meto;
  }

  /**
   * w$funz and w$meto take the first two bytes of the storage named in the overlay, so they share
   * it with that structure.
   */
  @Overlay(name = "\u00A3mdvto")
  private ua3MU_V5AT10H_1 £mu_v5at10h_1;
}
