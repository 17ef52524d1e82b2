/*
 * Manages a workflow order's object for function GES and checks its code for function VER,
 * returning the final command key through çfuncm. _main first runs imp1, which copies the object
 * (type, parameter, code, pros, scen) from £Fun.£funw1 into fields that both branches read. For
 * GES, fges locks the order or fetches an activity message, then letimp loads the order header
 * into wforte through £if1. gesogg then calls the object program, after which fges may update the
 * header, run a condition check and a mandatory-attribute check, and write the activity.
 * £Fun.£fund1 is shared with every called module, so savfun holds a copy that is restored after
 * each call that rebuilds it.
 */
package com.telbetix.erp.pgm.WF.gen;

import com.telbetix.erp.file.dbf.WF.gen.WFATTI0F;
import com.telbetix.erp.file.dbf.WF.gen.WFIMPE0L;
import com.telbetix.erp.file.dbf.WF.gen.WFORTE0F;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3CRI;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G08;
import com.telbetix.erp.module.Bua3.gen.ua3G40;
import com.telbetix.erp.module.Bua3.gen.ua3G61;
import com.telbetix.erp.module.Bua3.gen.ua3G91;
import com.telbetix.erp.module.Bua3.gen.ua3G96;
import com.telbetix.erp.module.Bua3.gen.ua3K04;
import com.telbetix.erp.module.Bua3.gen.ua3MDE;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.JA.gen.ua3JA;
import com.telbetix.erp.module.JA.gen.ua3JAX;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.WF.gen.ua3WFA;
import com.telbetix.erp.module.WF.gen.ua3WFB;
import com.telbetix.erp.module.WF.gen.ua3WFC;
import com.telbetix.erp.module.XX.gen.ua3CRN;
import com.telbetix.erp.module.XX.gen.ua3IF4;
import com.telbetix.erp.module.XX.gen.ua3J15;
import com.telbetix.erp.module.XX.gen.ua3KEY;
import com.telbetix.erp.module.XX.gen.ua3UI;
import com.telbetix.erp.module.XX.gen.ua3UIB;
import com.telbetix.erp.module.XX.gen.ua3UIC;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.QString;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * The registered name matches the value in £u13mb, which £iniztr sends as the traced object code.
 */
@Program(name = "WFAZB£_02")
public class WFAZBua3_02 extends RPJProgram {

  private static final long serialVersionUID = 1L;

  /**
   * G9GES is the exit point of fges, reached by qJump on a cancel key, a shown message or missing
   * attributes, so the unlock step still runs; G9GESOGG marks the end of gesogg.
   */
  public static enum TAG {
    G9GES, G9GESOGG
  };

  @Inject
  private RPJProgramSupport qRPJ;

  @Inject
  private RPJDisplaySupport qDSP;

  @Inject
  protected ua3MUB £Mub;
  @Inject
  private ua3Bua3 £B£;
  @Inject
  private ua3JAX £Jax;
  @Inject
  private ua3K04 £K04;
  @Inject
  private ua3G61 £G61;
  @Inject
  private ua3UI £Ui;
  @Inject
  private ua3JA £Ja;
  @Inject
  private ua3UIB £Uib;
  @Inject
  private ua3UIC £Uic;
  @Inject
  private ua3G96 £G96;
  @Inject
  private ua3J15 £J15;
  @Inject
  private ua3DMS £Dms;
  @Inject
  private ua3DEC £Dec;
  @Inject
  private ua3FUN £Fun;
  @Inject
  private ua3OAV £Oav;
  @Inject
  private ua3RITES £Rites;
  @Inject
  private ua3Aua3B £A£b;
  @Inject
  private ua3WFA £Wfa;
  @Inject
  private ua3WFB £Wfb;
  @Inject
  private ua3WFC £Wfc;
  @Inject
  private ua3MDE £Mde;
  @Inject
  private ua3G91 £G91;
  @Inject
  private ua3G40 £G40;
  @Inject
  private ua3G08 £G08;
  @Inject
  private ua3KEY £Key;
  @Inject
  private ua3IF4 £If4;
  @Inject
  private ua3CRN £Crn;
  @Inject
  private ua3CRI £Cri;

  // --------------------------------------------------
  // Files
  // --------------------------------------------------
  protected transient QKSDataSet<WFIMPE0L> wfimper;

  // --------------------------------------------------
  // Elementary parameters
  // --------------------------------------------------

  @DataDef(length = 10, value = "WFAZB£_02 ")
  private QCharacter £u13mb;

  @DataDef(length = 10, value = "WFSRC     ")
  private QCharacter £u13fi;

  // --------------------------------------------------
  // Data structures
  // --------------------------------------------------
  private WFORTE0F wforte;
  /**
   * letatt reads its f4impe field as the order key after calling £If4.
   */
  private WFATTI0F wfatti;

  /**
   * Fifty 100-character messages; entries 1 and 2 are the title and body of the missing mandatory
   * fields popup raised by £G08, and £iniztr hands the whole table to £A£b and takes back what it
   * returns.
   */
  @DataDef(dimension = 50, length = 100, values =
  { "Campi obbligatori non compilati", "I seguenti campi vanno compilati:" })
  private QArray<QCharacter> txt;

  // --------------------------------------------------
  // Entry Parameters
  // --------------------------------------------------
  @DataDef(length = 10)
  private QCharacter çfunpg;
  /**
   * Selects the branch in _main: GES or VER; any other value only returns the code.
   */
  @DataDef(length = 10)
  private QCharacter çfunfu;
  /**
   * Method: 05 skips locking and messages, 01, 03 and 13 update the header, and 01 with type DQ
   * also loads extra data in gesogg.
   */
  @DataDef(length = 10)
  private QCharacter çfunme;
  @DataDef(length = 7)
  private QCharacter çfunms;
  @DataDef(length = 10)
  private QCharacter çfunfi;
  @DataDef(length = 2)
  private QCharacter çfuncm;

  /**
   * The six own fields come first, then £Fun.£funw1 and £Fun.£funw2, so imp1 and fges read the
   * caller's object and attribute string straight from £Fun.
   */
  @Entry
  public QData[] _params() {
    return new QData[] { çfunpg, çfunfu, çfunme, çfunms, çfunfi, çfuncm,
        £Fun.£funw1, £Fun.£funw2 };
  }

  @Main
  public void _main() {
    // imp1 has to run first because fges, gesogg and fver all read tipog1, parog1, codog1, pros
    // and scen.
    imp1();
    if (çfunfu.eq("GES"))
      fges();
    else if (çfunfu.eq("VER"))
      fver();
    // £Fun.£funcm holds whatever the last £Fun-based call left, such as the F03 or F12 key tested
    // in fges.
    çfuncm.eval(£Fun.£funcm);
    qRPJ.qINRT.eval(RPJProgramSupport.Specials.ON);
  }

  /**
   * Runs £Mde with the function, method and data that the caller set; gesogg sets GES, LET and key
   * WFDV01X beforehand.
   */
  public void £uimde() {

    £Mde.£mdeme.eq("WRI");

    £Mde.£mde();

  }

  public void £if1() {

    // Only when no decode mode is set: £if101 takes the first character of £if1cd, and a leading %
    // turns a code such as '%ABC' into 'ABC' (positions 2 to 10) and sets mode I.
    if (£decr4.eq(RPJProgramSupport.Specials.BLANKS)) {
      £if101.movel(£if1cd);

      if (£if101.eq("%")) {
        £if1cd.eval(£if1cd.qSubst(2, 9));
        £decr4.movel("I");
      }

      // The caller name defaults to the program name in the £Mub status area.
      if (£if1am.eq(RPJProgramSupport.Specials.BLANKS))
        £if1am.movel(£Mub.£mu_£pds_1.£pdsnp);

      pgm.movel("B£IF1_SM", true);

      // When ££b£2j is '1', indicator 37 becomes the call's error indicator; otherwise 37 is
      // forced off and the call carries no indicator, so the B£GGP0 step below is skipped.
      if (£B£.b£2$ds.££b£2j.eq("1")) {
        £if1de.eval(RPJProgramSupport.Specials.BLANKS);
        // wforte travels in £Mub.£pdsds and is copied back afterwards, so B£IF1_SM can read and
        // change the header.
        £Mub.£pdsds.eval(wforte);
        £if1ro.eval(0);
        qRPJ.qCall(
            pgm.s(),
            new QData[] { £if1fu, £if1me, £if1am, £if1nk, £if1co, £if1az,
                £if1cd, £if1de, £Mub.£pdsds, £if135, £if136, £if1ms, £if1fi,
                £if1cm, £if1ri, £if1ro },
            qRPJ.qIN.get(37));
        qRPJ.qIN.get(36).eval(£if136);
        qRPJ.qIN.get(35).eval(£if135);
        wforte.eval(£Mub.£pdsds);
      } else {
        qRPJ.qIN.get(37)
            .eval(RPJProgramSupport.Specials.OFF);
        £if1de.eval(RPJProgramSupport.Specials.BLANKS);
        £Mub.£pdsds.eval(wforte);
        £if1ro.eval(0);
        qRPJ.qCall(
            pgm.s(),
            new QData[] { £if1fu, £if1me, £if1am, £if1nk, £if1co, £if1az,
                £if1cd, £if1de, £Mub.£pdsds, £if135, £if136, £if1ms, £if1fi,
                £if1cm, £if1ri, £if1ro });
        qRPJ.qIN.get(36).eval(£if136);
        qRPJ.qIN.get(35).eval(£if135);
        wforte.eval(£Mub.£pdsds);
      }
      £if1me.move(" ");

      // After a failed call the counter goes from 1 to 1, so B£GGP0 is called exactly once with
      // the failing program name.
      if (qRPJ.qIN.get(37).eq(RPJProgramSupport.Specials.ON)) {
        £mu_£if1_1.eval(1);
        while (qRPJ.qRunnable() && £mu_£if1_1.le(1)) {
          £ggpnp.eval(pgm);
          £ggptp.eval(RPJProgramSupport.Specials.BLANKS);
          £ggppa.eval(RPJProgramSupport.Specials.BLANKS);
          qRPJ.qCall("B£GGP0  ", new QData[] { £ggpnp, £ggptp, £ggppa });
          £mu_£if1_1.plus(1);
        }
      }
    }

    // A % code always forces indicator 36 on.
    if (£if101.eq("%"))
      qRPJ.qIN.get(36).movel(RPJProgramSupport.Specials.ON);
    // && binds tighter than ||: decode when a mode is set and there was no %, or when there was a
    // % and indicator 35 stayed off.
    if (£decr4.ne(RPJProgramSupport.Specials.BLANKS) && £if101.ne("%")
        || £if101.eq("%")
        && qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF))
      if (£B£.b£2$ds.££b£2j.eq("1")) {
        // The code is decoded as object type F1, with the same 37 handling as the call above.
        £if1r1.eval(£if1cd);
        £if1r2.eval("F1");
        £if1r3.eval(RPJProgramSupport.Specials.BLANKS);
        qRPJ.qCall("B£DEC5", new QData[] { £decr4, £if1r1, £if1r2, £if1r3 },
            qRPJ.qIN.get(37));
      } else {
        qRPJ.qIN.get(37).eval(RPJProgramSupport.Specials.OFF);
        £if1r1.eval(£if1cd);
        £if1r2.eval("F1");
        £if1r3.eval(RPJProgramSupport.Specials.BLANKS);
        qRPJ.qCall("B£DEC5", new QData[] { £decr4, £if1r1, £if1r2, £if1r3 });
      }
    // These are cleared so that mode, % flag, caller name and values do not carry into the next
    // call; letimp sets only the function, method and code.
    £decr4.clear();
    £if101.clear();
    £if1am.clear();
    £if1co.clear();
    £if1ri.clear();
  }

  public void fges() {
    attmet.clear();
    xxmess.clear();
    // A blank activity method means the order itself is locked through £Wfa, and unlocked at
    // G9GES.
    attmet.movel(£Fun.£fund1.£funk2, true);
    if (!çfunme.eq("05")) {
      // Il messaggio è in XXMESS
      if (attmet.ne(RPJProgramSupport.Specials.BLANKS)) {
        // With a method, £Wfc function TLI returns the message for the document in £funk1.
        £Wfc.£wfcfu.eval("TLI");
        £Wfc.£wfcme.eval(attmet);
        £Wfc.£wfcdi.£wfcim.eval(£Fun.£fund1.£funk1);
        £Wfc.£wfclc.eval("");
        £Wfc.£wfc();
        xxmess.movel(£Wfc.£wfcms, true);
      } else {
        // Without a method, £Wfa LCK/TEL on object F2 with code £funk1 attempts the lock, and its
        // message goes into xxmess.
        £Wfa.£wfafu.eval("LCK");
        £Wfa.£wfame.eval("TEL");
        £Wfa.£wfadi.£wfaia.eval("F2");
        £Wfa.£wfadi.£wfaib.eval(RPJProgramSupport.Specials.BLANKS);
        £Wfa.£wfadi.£wfaic.eval(£Fun.£fund1.£funk1);
        £Wfa.£wfa();
        xxmess.movel(£Wfa.£wfams, true);
      }
    }
    // NO skips the whole routine, including the unlock, because G9GES lies inside this block.
    if (xxmess.ne("NO")) {
      çimpe.eval(£Fun.£fund1.£funk1);
      letimp();
      // gesogg clears and rebuilds £fund1 for B£GES0, so savfun keeps the caller's copy and each
      // later exit restores it.
      savfun.eval(£Fun.£fund1);
      gesogg();
      // && binds tighter: F03, F12, or a returned message that is neither blank nor ESEG, ends the
      // routine.
      if (£Fun.£funcm.eq(£Key.£f03.byteValue())
          || £Fun.£funcm.eq(£Key.£f12.byteValue())
          || £Fun.£funms.ne(RPJProgramSupport.Specials.BLANKS)
          && £Fun.£funms.ne("ESEG")) {
        £Fun.£fund1.eval(savfun);
        {
          qRPJ.qJump(TAG.G9GES);
        }
      }
      // These methods reread the header by type and number, ask B£DEC3 (function OB) whether the
      // object is mandatory, and store its code.
      if (çfunme.eq("01") || çfunme.eq("03") || çfunme.eq("13")) {
        £Wfb.£wfbfu.eval("READ");
        £Wfb.£wfbme.eval(RPJProgramSupport.Specials.BLANKS);
        £Wfb.£wfbdi.£wfbaz.eval("01");
        £Wfb.£wfbdi.£wfbtw.eval(wforte.f1tiwf);
        £Wfb.£wfbdi.£wfbno.eval(wforte.f1nord);
        £Wfb.£wfb();
        u$funz.eval("OB");
        u$tipo.eval(£Fun.£fund1.£funt1);
        qRPJ.qCall(
            "B£DEC3",
            new QData[] { u$funz, u$tipo, u$cam1, u$tip1, u$tbl1, u$rtcd,
                $$in35, $$in36, u$deti, u$depa, u$obbl });
        // Mandatory objects store the trimmed type followed by the parameter, e.g. 'CN' and 'COL'
        // give 'CNCOL'.
        if (u$obbl.eq("1"))
          wforte.f1tpma.eval(£Fun.£fund1.£funt1.qTrim().s()
              + £Fun.£fund1.£funp1.s());
        wforte.f1cdma.eval(£Fun.£fund1.£funk1);
        // The header is written back with method NOLOG.
        £Wfb.£wfbfu.eval("UPD");
        £Wfb.£wfbme.eval("NOLOG");
        £Wfb.£wfb();
      }
      £Fun.£fund1.eval(savfun);
      // £funk6 '1' turns on a condition check described in £funw2 by the CHK, TIP, TXT, FIL and
      // MSG attributes.
      if (£Fun.£fund1.£funk6.eq("1")) {
        ççchk.clear();
        ççtip.clear();
        ççtxt.clear();
        ççfil.clear();
        ççmsg.clear();
        ççchk.eval(£Jax.p_rxsoc(
            £Jax.p_rxatt(£Fun.£funw2.s(), "CHK(", " ", null, null).s(), null));
        // After £Jax.p_rxsoc processes the CHK text, each # becomes &.
        ççchk.xlate("#", "&", ççchk);
        ççtip.eval(£Jax.p_rxatt(£Fun.£funw2.s(), "TIP(", " ", null, null));
        ççtxt.eval(£Jax.p_rxatt(£Fun.£funw2.s(), "TXT(", " ", null, null));
        ççfil.eval(£Jax.p_rxatt(£Fun.£funw2.s(), "FIL(", " ", null, null));
        ççmsg.eval(£Jax.p_rxatt(£Fun.£funw2.s(), "MSG(", " ", null, null));
        // £G91 evaluates the condition for this order number; any result other than '1' shows a
        // message.
        £G91.£g91fu.eval("CND");
        £G91.£g91me.eval("TRA");
        £G91.£g91si.eval(ççchk);
        £G91.£g91ds.£g91co.eval(RPJProgramSupport.Specials.BLANKS);
        £G91.£g91ds.£g91tp.eval("F1");
        £G91.£g91ds.£g91pa.eval(RPJProgramSupport.Specials.BLANKS);
        £G91.£g91ds.£g91cd.eval(wforte.f1nord);
        £G91.£g91();
        if (£G91.£g91so.ne("1")) {
          // The message type defaults to INFO.
          if (ççtip.eq(RPJProgramSupport.Specials.BLANKS))
            £Dms.£dmsti.movel("INFO", true);
          else
            £Dms.£dmsti.eval(ççtip);

          // Schedina standard
          if (ççfil.ne(RPJProgramSupport.Specials.BLANKS)) {
            £Dms.£dmsaz.movel("1", true);
            £Dms.£dmsfi.eval(ççfil);
            £Dms.£dmsme.eval(ççmsg);
            £Dms.£dmste.eval(RPJProgramSupport.Specials.BLANKS);
            £Dms.£dmsg();
          } else {
            // Testo con ritorno
            £Dms.£dmsaz.movel("1", true);
            £Dms.£dmste.eval(ççtxt);
            £Dms.£dmsfi.eval(RPJProgramSupport.Specials.BLANKS);
            £Dms.£dmsme.eval(RPJProgramSupport.Specials.BLANKS);
            £Dms.£dmsg();
            if (£Fun.£fund1.£funk6.ne("F06"))
              {
                qRPJ.qJump(TAG.G9GES);
              }
          }
        }
      }
      // LIS names the list of mandatory attributes; without it the check is skipped.
      if (£Jax.p_rxatt(£Fun.£fund1.£funps.s(), "LIS(", " ", null, null).ne(
          RPJProgramSupport.Specials.BLANKS)) {
        // The counters are reset and £Oav is closed before the scan.
        $oav.eval(0);
        $n.eval(0);
        erroav.clear();
        £Oav.£oavfu.eval("CLO");
        £Oav.£oavme.eval(RPJProgramSupport.Specials.BLANKS);
        £Oav.£oav();
        xg40pa.clear();
        // With FZT set to 1 the list is keyed by type alone, otherwise by type plus parameter,
        // e.g. 'CN' + 'COL'.
        if (£Jax.p_rxatt(£Fun.£fund1.£funps.s(), "FZT(", " ", null, null).eq(
            "1"))
          xg40pa.eval(tipog1.qTrim());
        else
          xg40pa.eval(tipog1.qTrim().s() + parog1.s());
        // £G40 is called first with method INZ and then with a blank method; the loop reads the
        // list it leaves in £40a.
        £G40.£g40fu.eval("RIP");
        £G40.£g40me.eval("INZ");
        £G40.£g40tp.eval("OA");
        £G40.£g40pa.eval(xg40pa);
        £G40.£g40mv.eval(£Jax.p_rxatt(£Fun.£fund1.£funps.s(), "LIS(", " ",
            null, null));
        £G40.£g40();
        £G40.£g40fu.eval("RIP");
        £G40.£g40me.eval(RPJProgramSupport.Specials.BLANKS);
        £G40.£g40tp.eval("OA");
        £G40.£g40pa.eval(xg40pa);
        £G40.£g40mv.eval(£Jax.p_rxatt(£Fun.£fund1.£funps.s(), "LIS(", " ",
            null, null));
        £G40.£g40();
        $oav.eval(1);
        // The scan stops at the first blank entry; an attribute whose value is blank and whose
        // number is zero is missing, and its £oavin goes into £08a at position $n.
        while (qRPJ.qRunnable()
            && !£G40.£40a.get($oav)
                .eq(RPJProgramSupport.Specials.BLANKS)) {
          £Oav.£oavfu.movel("ATT", true);
          £Oav.£oavme.movel("V", true);
          £Oav.£oavt1.movel(tipog1, true);
          £Oav.£oavp1.movel(parog1, true);
          £Oav.£oavc1.movel(codog1, true);
          £Oav.£oavat.eval((QString) £G40.£40a.get($oav));
          £Oav.£oavlc.eval("Y");
          £Oav.£oav();
          if (£Oav.£oavov.eq(RPJProgramSupport.Specials.BLANKS)
              && £Oav.£oavon.eq(0)) {
            erroav.eval("1");
            $n.plus(1);
            £G08.£08a.get($n).eval(£Oav.£oavin);
          }
          $oav.plus(1);
        }
        // Missing attributes raise the popup and skip writing the activity.
        if (erroav.eq("1")) {
          £G08.£g08fu.eval("01");
          £G08.£g08me.eval("C");
          £G08.£g08mo.eval("A");
          £G08.£g08in.eval((QString) txt.get(1));
          £G08.£g08te.eval((QString) txt.get(2));
          £G08.£g08();
          {
            qRPJ.qJump(TAG.G9GES);
          }
        }
      }
      // The activity is written with the method from £funk2.
      £Wfc.£wfcme.eval(attmet);
      wriatt();

      £Fun.£fund1.eval(savfun);
      // FINE Routine
      qRPJ.qLabel(TAG.G9GES);
      // Unlocks only in the case that locked: no activity method and a method other than 05.
      if (attmet.eq(RPJProgramSupport.Specials.BLANKS) && !çfunme.eq("05")) {
        £Wfa.£wfafu.eval("LCK");
        £Wfa.£wfame.eval("UNL");
        £Wfa.£wfadi.£wfaia.eval("F2");
        £Wfa.£wfadi.£wfaib.eval(RPJProgramSupport.Specials.BLANKS);
        £Wfa.£wfadi.£wfaic.eval(£Fun.£fund1.£funk1);
        £Wfa.£wfa();
      }
    }
  }

  public void gesogg() {
    // Method 01 on type DQ loads the WFDV01X data for this order into £fund2 before the call.
    if (çfunme.eq("01") && tipog1.eq("DQ")) {
      £Mde.£mdefu.eval("GES");
      £Mde.£mdeme.eval("LET");
      £Mde.£mdeds.£mdeco.eval("WFDV01X");
      £Mde.£mdeds.£mdenm.eval(wforte.f1nord);
      £uimde();
      £Fun.£fund2.eval(£Mde.£mdeim);
    }

    // Richiamo della gestione oggetto da utilizzare
    // ---------------------------------------------
    /**
     * Chiamata al pgm richiesto
     */
    £Fun.£fund1.clear();
    // Calls B£GES0 with GES.STD, the caller's method and the object from imp1, with pros and scen
    // in £funk4 and £funk5; £fun02 performs it.
    £Fun.£funpg.eval("B£GES0");
    £Fun.£funfu.eval("GES.STD");
    £Fun.£funme.eval(çfunme);
    £Fun.£fund1.£funt1.eval(tipog1);
    £Fun.£fund1.£funp1.eval(parog1);
    £Fun.£fund1.£funk1.eval(codog1);
    £Fun.£fund1.£funk3.eval(RPJProgramSupport.Specials.BLANKS);
    £Fun.£fund1.£funk4.eval(pros);
    £Fun.£fund1.£funk5.eval(scen);

    £Fun.£fun02();
    qRPJ.qLabel(TAG.G9GESOGG);
  }

  public void fver() {
    // Decodes only when the code is blank or, once trimmed, starts with !, ? or +.
    if (!codog1.ne(RPJProgramSupport.Specials.BLANKS)
        || !codog1.qTrim().qSubst(1, 1).ne("!")
        || !codog1.qTrim().qSubst(1, 1).ne("?")
        || !codog1.qTrim().qSubst(1, 1).ne("+")) {
      £Dec.£dectp.eval(tipog1);
      £Dec.£decpa.eval(parog1);
      £Dec.£deccd.eval(codog1);
      £Dec.£dec();
      // When £dec35 is not OFF after decoding, the activity is written with method £funk2.
      if (£Dec.£dec35.ne(RPJProgramSupport.Specials.OFF)) {
        £Wfc.£wfcme.eval(£Fun.£fund1.£funk2);
        wriatt();
      }
    }
  }

  /**
   * Finds the activity by £funk1 through £If4, then loads the order keyed by f4impe.
   */
  public void letatt() {
    £If4.£if4cd.eval(£Fun.£fund1.£funk1);
    £If4.£if4();
    çimpe.eval(wfatti.f4impe);
    letimp();
  }

  /**
   * CLEAR and then WRI run on £Wfc for the order in çimpe; callers set £wfcme first.
   */
  public void wriatt() {
    £Wfc.£wfcfu.eval("CLEAR");
    £Wfc.£wfclc.eval(RPJProgramSupport.Specials.BLANKS);
    £Wfc.£wfcdi.£wfcim.eval(çimpe);
    £Wfc.£wfc();
    £Wfc.£wfcfu.eval("WRI");
    £Wfc.£wfclc.eval("");
    £Wfc.£wfc();
  }

  /**
   * The record that wfimper finds by çimpe supplies f2nord as the code, and £if1, called with a
   * blank function and method, fills wforte.
   */
  public void letimp() {
    wfimper.chain(çimpe);
    £if1fu.eval(RPJProgramSupport.Specials.BLANKS);
    £if1me.eval(RPJProgramSupport.Specials.BLANKS);
    £if1cd.eval(wfimper.get().f2nord);
    £if1();
  }

  /**
   * £funw1 replaces £fund1; its third object slot (t3, p3, k3) becomes the working object, and k4
   * and k5 become pros and scen.
   */
  public void imp1() {
    £Fun.£fund1.eval(£Fun.£funw1);
    çimpe.clear();
    tipog1.clear();
    parog1.clear();
    codog1.clear();
    pros.clear();
    scen.clear();
    tipog1.eval(£Fun.£fund1.£funt3);
    parog1.eval(£Fun.£fund1.£funp3);
    codog1.eval(£Fun.£fund1.£funk3);
    pros.eval(£Fun.£fund1.£funk4);
    scen.eval(£Fun.£fund1.£funk5);
  }

  // --------------------------------------------------
  // Other Parameters
  // --------------------------------------------------
  @DataDef(length = 512)
  private QCharacter savfun;
  @DataDef(length = 1)
  private QCharacter £if101;
  @DataDef(length = 10)
  private QCharacter £if1am;
  @DataDef(length = 10)
  private QCharacter pgm;
  @DataDef(length = 10)
  private QCharacter £if1fu;
  @DataDef(length = 10)
  private QCharacter £if1me;
  @DataDef(precision = 1, packed = true)
  private QDecimal £if1nk;
  @DataDef(length = 10)
  private QCharacter £if1co;
  @DataDef(length = 2)
  private QCharacter £if1az;
  @DataDef(length = 10)
  private QCharacter £if1cd;
  @DataDef(length = 30)
  private QCharacter £if1de;
  @DataDef(length = 1)
  private QCharacter £if135;
  @DataDef(length = 1)
  private QCharacter £if136;
  @DataDef(length = 7)
  private QCharacter £if1ms;
  @DataDef(length = 10)
  private QCharacter £if1fi;
  @DataDef(length = 2)
  private QCharacter £if1cm;
  @DataDef(precision = 9, packed = true)
  private QDecimal £if1ri;
  @DataDef(precision = 9, packed = true)
  private QDecimal £if1ro;
  /**
   * Loop counter for the single B£GGP0 call.
   */
  @DataDef(precision = 11, packed = true)
  private QDecimal £mu_£if1_1;
  @DataDef(length = 10)
  private QCharacter £ggpnp;
  @DataDef(length = 10)
  private QCharacter £ggptp;
  @DataDef(length = 100)
  private QCharacter £ggppa;
  /**
   * Decode mode for B£DEC5; blank means £if1 still calls B£IF1_SM first.
   */
  @DataDef(length = 1)
  private QCharacter £decr4;
  @DataDef(length = 10)
  private QCharacter £if1r1;
  @DataDef(length = 2)
  private QCharacter £if1r2;
  @DataDef(length = 10)
  private QCharacter £if1r3;
  /**
   * Activity method from £funk2; it decides between the message and lock paths and whether G9GES
   * unlocks.
   */
  @DataDef(length = 15)
  private QCharacter attmet;
  @DataDef(length = 10)
  private QCharacter xxmess;
  @DataDef(length = 2)
  private QCharacter u$funz;
  @DataDef(length = 2)
  private QCharacter u$tipo;
  @DataDef(length = 10)
  private QCharacter u$cam1;
  @DataDef(length = 2)
  private QCharacter u$tip1;
  @DataDef(length = 10)
  private QCharacter u$tbl1;
  @DataDef(length = 7)
  private QCharacter u$rtcd;
  @DataDef(length = 1)
  private QCharacter $$in35;
  @DataDef(length = 1)
  private QCharacter $$in36;
  @DataDef(length = 30)
  private QCharacter u$deti;
  @DataDef(length = 30)
  private QCharacter u$depa;
  /**
   * '1' from B£DEC3 means the object type is stored in f1tpma.
   */
  @DataDef(length = 1)
  private QCharacter u$obbl;
  @DataDef(length = 500)
  private QCharacter ççchk;
  @DataDef(length = 4)
  private QCharacter ççtip;
  @DataDef(length = 500)
  private QCharacter ççtxt;
  @DataDef(length = 10)
  private QCharacter ççfil;
  @DataDef(length = 10)
  private QCharacter ççmsg;
  /**
   * 1-based index into £40a during the attribute scan.
   */
  @DataDef(precision = 5, packed = true)
  private QDecimal $oav;
  /**
   * Count of missing attributes, which is also the last £08a position filled.
   */
  @DataDef(precision = 5, packed = true)
  private QDecimal $n;
  @DataDef(length = 1)
  private QCharacter erroav;
  @DataDef(length = 10)
  private QCharacter xg40pa;
  @DataDef(length = 10)
  private QCharacter çimpe;
  @DataDef(length = 2)
  private QCharacter tipog1;
  @DataDef(length = 10)
  private QCharacter parog1;
  @DataDef(length = 15)
  private QCharacter codog1;
  @DataDef(length = 15)
  private QCharacter pros;
  @DataDef(length = 15)
  private QCharacter scen;

  public void £jax_log() {
  }

  // --------------------------------------------------
  // int routine
  // --------------------------------------------------

  public void £inizi() {
    // Tracing starts only when ££b£2i is not blank.
    if (£B£.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) {
      £iniztr();
    }
  }

  // --------------------------------------------------
  // Init trace
  // --------------------------------------------------

  public void £iniztr() {
    // Trace request TRA for OJ*PGM with this program's name at level ££b£2i, sent as text.
    £A£b.£a£bdsi.£a£bi_fu.eval("TRA");
    £A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
    £A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
    £A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
    £A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
    £A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
    £A£b.£a£bdsi.£a£bi_dt.eval("TXT");
    £A£b.£a£bdsi.£a£bi_d1.eval("TXT");
    £A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
    £A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
    £A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
    £A£b.£a£bio.eval(txt);
    // The element count of txt, here 50.
    £A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(txt));
    £A£b.£a£b();
    // What £A£b returns replaces the messages used by the popup.
    txt.eval(£A£b.£a£bio);
  }
}
