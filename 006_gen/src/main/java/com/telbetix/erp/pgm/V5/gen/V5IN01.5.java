package com.telbetix.erp.pgm.V5.gen;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dspf.V5.gen.V5IN010V;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G37;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.V5.gen.ua3V5A;
import com.telbetix.erp.module.V5.gen.ua3V5Q;
import com.telbetix.erp.module.V5.gen.ua3V5V;
import com.telbetix.erp.module.XX.gen.ua3KEY;

import javax.inject.Inject;
import org.telbetix.sys.il.data.QBufferedElement;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * Program V5IN01: inz1 resets the subfile control formats of display v5in010v, int1 fills the
 * header or detail fields of the current row, and blko blanks the fields ending in "ol".
 */
@Program(name = "V5IN01")
public class V5IN01 extends RPJProgram {

  @Inject
  private RPJProgramSupport qRPJ;
  @Inject
  protected ua3MUB £Mub;
  @Inject
  private ua3Bua3 £B£;
  @Inject
  private ua3V5A £V5a;
  @Inject
  private ua3V5 £V5;
  @Inject
  private ua3FUN £Fun;
  @Inject
  private ua3V5Q £V5q;
  @Inject
  private ua3V5V £V5v;
  @Inject
  private ua3G37 £G37;
  @Inject
  private ua3KEY £Key;
  @Inject
  private ua3DEC £Dec;
  @Inject
  private ua3UIA £Uia;

  @FileDef(userOpen = true, info = "dssf01")
  protected QDisplay<V5IN010V> v5in010v;

  @DataDef(initialized = true)
  private ua3USFC1 £usfc1;
  @DataDef(initialized = true)
  private ua3USFC2 £usfc2;
  @DataDef(initialized = true)
  private ua3USFC3 £usfc3;
  @Overlay(name = "£mdvto")
  private MduOverlayRecord mduOverlayRecord;
  @DataDef(length = 1)
  private QCharacter cv5plr;
  private DSSF01 dssf01;
  @DataDef(initialized = true)
  private V5RDOC0F v5rdoc;

  @DataDef(length = 1366)
  private QCharacter £g25ds;
  @DataDef(length = 10)
  private QCharacter £g25fu;
  @DataDef(length = 1)
  private QCharacter £g25sc;
  @DataDef(precision = 3, packed = true)
  private QDecimal £g25ln;
  @DataDef(length = 198)
  private QCharacter £g25r1;
  @DataDef(length = 198)
  private QCharacter £g25r2;
  @DataDef(length = 10)
  private QCharacter £g25fi;

  /**
   * LOOP COUNTER
   */
  @DataDef(precision = 11, packed = true)
  private QDecimal loopCounter;
  @DataDef(length = 1)
  private QCharacter olasdi;
  @DataDef(length = 3)
  private QCharacter $tdoc;
  @DataDef(precision = 4)
  private QDecimal çrrn01;
  @DataDef(precision = 4)
  private QDecimal çrrn02;
  @DataDef(precision = 4)
  private QDecimal çrrn03;

  /**
   * Indicator 41 handles control format SFC3 or SFC1, depending on indicator 4, and indicator 42
   * handles SFC2. Both can run in one call. On exit, indicators 92 to 95 are off and all relative
   * record numbers are zero.
   */
  public void inz1() {
    ((QIndicator) qRPJ.qIN.get(92)).eval(RPJProgramSupport.Specials.ON);
    if (((QIndicator) qRPJ.qIN.get(41)).eq(RPJProgramSupport.Specials.ON)) {
      // Indicator 4 picks the SFC3 format over SFC1. int1 uses the same indicator to choose
      // between the header and the detail fields.
      if (((QIndicator) qRPJ.qIN.get(4)).b()) {
        // When £inzjt is anything other than "L", the format is written straight to the display.
        // With "L", it goes through £Uia as a buffer.
        if (£Mub.£inzds.£inzjt.ne("L")) {
          ((V5IN010V) (Object) v5in010v.get()).sfc3.write();
        } else {
          // The key holds the subfile name and the control format name, each padded to 10
          // characters.
          £Uia.£uiads.£uiaks.eval("SFL3      SFC3      ");
          £Uia.£uiads.£uiaid.movel("SFC3", true);
          £Uia.£uiads.£uiatf.movel("C", true);
          // Every field is copied into the £usfc3 buffer before the £Uia call and copied back
          // afterwards. Any field £Uia changes, including the record number, is therefore returned
          // to the display, the overlay or £usfc1. A field added to one list must also be added to
          // the other.
          £usfc3.rrn0300.movel(((V5IN010V) (Object) v5in010v.get()).rrn03);
          £usfc3.£rasdi02.movel(£B£.b£1$ds.£rasdi);
          £usfc3.c$pos101.movel(((V5IN010V) (Object) v5in010v.get()).c$pos1);
          £usfc3.w$tdoc01.movel(£usfc1.w$tdoc);
          £usfc3.wçndoc00.movel(£usfc1.wçndoc);
          £usfc3.w$ndoc00.movel(£usfc1.w$ndoc);
          £usfc3.w$data01.movel(((V5IN010V) (Object) v5in010v.get()).w$data);
          £usfc3.w$sogg00.movel(£usfc1.w$sogg);
          £usfc3.c$form01.movel(mduOverlayRecord.c$form);
          £usfc3.c$schv01.movel(mduOverlayRecord.c$schv);
          £usfc3.w$inte01.movel(£usfc1.w$inte);
          £usfc3.c$asdi02.movel(mduOverlayRecord.c$asdi);
          £usfc3.c£asdi01.movel(£usfc1.c£asdi);
          £usfc3.w$nrig02.movel(((V5IN010V) (Object) v5in010v.get()).w$nrig);
          £Uia.£uiads.£uiad1.movel(£usfc3, true);
          if (((QIndicator) qRPJ.qIN.get(92)).eq(RPJProgramSupport.Specials.OFF)) {
            £Uia.£uiads.£uiaop.movel("WRITE", true);
          }
          if (((QIndicator) qRPJ.qIN.get(92)).eq(RPJProgramSupport.Specials.ON)) {
            £Uia.£uiads.£uiaop.movel("CLEAR", true);
          }
          £Uia.£uia();
          // This reloads the whole buffer from £uiad1, so the fields copied back below hold the
          // values after the call.
          £usfc3.movel(£Uia.£uiads.£uiad1, true);
          ((V5IN010V) (Object) v5in010v.get()).rrn03.movel(£usfc3.rrn0300);
          £B£.b£1$ds.£rasdi.movel(£usfc3.£rasdi02);
          ((V5IN010V) (Object) v5in010v.get()).c$pos1.movel(£usfc3.c$pos101);
          £usfc1.w$tdoc.movel(£usfc3.w$tdoc01);
          £usfc1.wçndoc.movel(£usfc3.wçndoc00);
          £usfc1.w$ndoc.movel(£usfc3.w$ndoc00);
          ((V5IN010V) (Object) v5in010v.get()).w$data.movel(£usfc3.w$data01);
          £usfc1.w$sogg.movel(£usfc3.w$sogg00);
          mduOverlayRecord.c$form.movel(£usfc3.c$form01);
          mduOverlayRecord.c$schv.movel(£usfc3.c$schv01);
          £usfc1.w$inte.movel(£usfc3.w$inte01);
          mduOverlayRecord.c$asdi.movel(£usfc3.c$asdi02);
          £usfc1.c£asdi.movel(£usfc3.c£asdi01);
          ((V5IN010V) (Object) v5in010v.get()).w$nrig.movel(£usfc3.w$nrig02);
          ((QIndicator) qRPJ.qIN.get(96)).move(RPJProgramSupport.Specials.OFF);
          // Indicator 96 was just turned off, so it ends up on exactly when the key pressed was
          // page down.
          if (((QIndicator) qRPJ.qIN.get(96)).eq(RPJProgramSupport.Specials.OFF)
              && dssf01.£key.eq(£Key.£pagdn.byteValue())) {
            ((QIndicator) qRPJ.qIN.get(96)).move(RPJProgramSupport.Specials.ON);
          }
        }
      } else {
        if (£Mub.£inzds.£inzjt.ne("L")) {
          ((V5IN010V) (Object) v5in010v.get()).sfc1.write();
        } else {
          £Uia.£uiads.£uiaks.eval("SFL1      SFC1      ");
          £Uia.£uiads.£uiaid.movel("SFC1", true);
          £Uia.£uiads.£uiatf.movel("C", true);
          £usfc1.rrn0100.movel(((V5IN010V) (Object) v5in010v.get()).rrn01);
          £usfc1.£rasdi00.movel(£B£.b£1$ds.£rasdi);
          £usfc1.c$pos100.movel(((V5IN010V) (Object) v5in010v.get()).c$pos1);
          £usfc1.w$data00.movel(((V5IN010V) (Object) v5in010v.get()).w$data);
          £usfc1.c$dat100.movel(mduOverlayRecord.c$dat1);
          £usfc1.c$dat200.movel(mduOverlayRecord.c$dat2);
          £usfc1.c$qta100.movel(mduOverlayRecord.c$qta1);
          £usfc1.c$qta200.movel(mduOverlayRecord.c$qta2);
          £usfc1.c$prez00.movel(mduOverlayRecord.c$prez);
          £usfc1.c$asdi00.movel(mduOverlayRecord.c$asdi);
          £usfc1.w$nrig00.movel(((V5IN010V) (Object) v5in010v.get()).w$nrig);
          £Uia.£uiads.£uiad1.movel(£usfc1, true);
          if (((QIndicator) qRPJ.qIN.get(92)).eq(RPJProgramSupport.Specials.OFF)) {
            £Uia.£uiads.£uiaop.movel("WRITE", true);
          }
          if (((QIndicator) qRPJ.qIN.get(92)).eq(RPJProgramSupport.Specials.ON)) {
            £Uia.£uiads.£uiaop.movel("CLEAR", true);
          }
          £Uia.£uia();
          £usfc1.movel(£Uia.£uiads.£uiad1, true);
          ((V5IN010V) (Object) v5in010v.get()).rrn01.movel(£usfc1.rrn0100);
          £B£.b£1$ds.£rasdi.movel(£usfc1.£rasdi00);
          ((V5IN010V) (Object) v5in010v.get()).c$pos1.movel(£usfc1.c$pos100);
          ((V5IN010V) (Object) v5in010v.get()).w$data.movel(£usfc1.w$data00);
          mduOverlayRecord.c$dat1.movel(£usfc1.c$dat100);
          mduOverlayRecord.c$dat2.movel(£usfc1.c$dat200);
          mduOverlayRecord.c$qta1.movel(£usfc1.c$qta100);
          mduOverlayRecord.c$qta2.movel(£usfc1.c$qta200);
          mduOverlayRecord.c$prez.movel(£usfc1.c$prez00);
          mduOverlayRecord.c$asdi.movel(£usfc1.c$asdi00);
          ((V5IN010V) (Object) v5in010v.get()).w$nrig.movel(£usfc1.w$nrig00);
          ((QIndicator) qRPJ.qIN.get(96)).move(RPJProgramSupport.Specials.OFF);
          if (((QIndicator) qRPJ.qIN.get(96)).eq(RPJProgramSupport.Specials.OFF)
              && dssf01.£key.eq(£Key.£pagdn.byteValue())) {
            ((QIndicator) qRPJ.qIN.get(96)).move(RPJProgramSupport.Specials.ON);
          }
        }
      }
    }
    if (((QIndicator) qRPJ.qIN.get(42)).eq(RPJProgramSupport.Specials.ON)) {
      // The counter starts at 1 and is increased once per pass, so the loop runs at most once. It
      // also stops if qRunnable reports that the program should stop.
      loopCounter.eval(1);
      while (qRPJ.qRunnable() && loopCounter.le(1)) {
        if (£Mub.£inzds.£inzjt.ne("L")) {
          ((V5IN010V) (Object) v5in010v.get()).sfc2.write();
        } else {
          £Uia.£uiads.£uiaks.eval("SFL2      SFC2      ");
          £Uia.£uiads.£uiaid.movel("SFC2", true);
          £Uia.£uiads.£uiatf.movel("C", true);
          £usfc2.rrn0200.movel(((V5IN010V) (Object) v5in010v.get()).rrn02);
          £usfc2.£rasdi01.movel(£B£.b£1$ds.£rasdi);
          £usfc2.w$tdoc00.movel(£usfc1.w$tdoc);
          £usfc2.cv5plr00.movel(cv5plr);
          £usfc2.c$dat101.movel(mduOverlayRecord.c$dat1);
          £usfc2.c$qta101.movel(mduOverlayRecord.c$qta1);
          £usfc2.c$prez01.movel(mduOverlayRecord.c$prez);
          £usfc2.w$inte00.movel(£usfc1.w$inte);
          £usfc2.c$asdi01.movel(mduOverlayRecord.c$asdi);
          £usfc2.c£asdi00.movel(£usfc1.c£asdi);
          £usfc2.w$nrig01.movel(((V5IN010V) (Object) v5in010v.get()).w$nrig);
          £Uia.£uiads.£uiad1.movel(£usfc2, true);
          if (((QIndicator) qRPJ.qIN.get(92)).eq(RPJProgramSupport.Specials.OFF)) {
            £Uia.£uiads.£uiaop.movel("WRITE", true);
          }
          if (((QIndicator) qRPJ.qIN.get(92)).eq(RPJProgramSupport.Specials.ON)) {
            £Uia.£uiads.£uiaop.movel("CLEAR", true);
          }
          £Uia.£uia();
          £usfc2.movel(£Uia.£uiads.£uiad1, true);
          ((V5IN010V) (Object) v5in010v.get()).rrn02.movel(£usfc2.rrn0200);
          £B£.b£1$ds.£rasdi.movel(£usfc2.£rasdi01);
          £usfc1.w$tdoc.movel(£usfc2.w$tdoc00);
          cv5plr.movel(£usfc2.cv5plr00);
          mduOverlayRecord.c$dat1.movel(£usfc2.c$dat101);
          mduOverlayRecord.c$qta1.movel(£usfc2.c$qta101);
          mduOverlayRecord.c$prez.movel(£usfc2.c$prez01);
          £usfc1.w$inte.movel(£usfc2.w$inte00);
          mduOverlayRecord.c$asdi.movel(£usfc2.c$asdi01);
          £usfc1.c£asdi.movel(£usfc2.c£asdi00);
          ((V5IN010V) (Object) v5in010v.get()).w$nrig.movel(£usfc2.w$nrig01);
          ((QIndicator) qRPJ.qIN.get(96)).move(RPJProgramSupport.Specials.OFF);
          if (((QIndicator) qRPJ.qIN.get(96)).eq(RPJProgramSupport.Specials.OFF)
              && dssf01.£key.eq(£Key.£pagdn.byteValue())) {
            ((QIndicator) qRPJ.qIN.get(96)).move(RPJProgramSupport.Specials.ON);
          }
        }
        loopCounter.plus(1);
      }
    }
    ((QIndicator) qRPJ.qIN.get(92)).eval(RPJProgramSupport.Specials.OFF);
    ((QIndicator) qRPJ.qIN.get(93)).eval(RPJProgramSupport.Specials.OFF);
    ((QIndicator) qRPJ.qIN.get(94)).eval(RPJProgramSupport.Specials.OFF);
    ((QIndicator) qRPJ.qIN.get(95)).eval(RPJProgramSupport.Specials.OFF);
    ((V5IN010V) (Object) v5in010v.get()).rrn01.eval(RPJProgramSupport.Specials.ZEROS);
    ((V5IN010V) (Object) v5in010v.get()).rrn02.eval(RPJProgramSupport.Specials.ZEROS);
    ((V5IN010V) (Object) v5in010v.get()).rrn03.eval(RPJProgramSupport.Specials.ZEROS);
    // The ç record counters are zeroed here together with the display record numbers, so the next
    // fill starts from zero.
    çrrn01.eval(RPJProgramSupport.Specials.ZEROS);
    çrrn02.eval(RPJProgramSupport.Specials.ZEROS);
    çrrn03.eval(RPJProgramSupport.Specials.ZEROS);
  }

  public void blko() {
    ndocol.movel(RPJProgramSupport.Specials.BLANKS);
    nrigol.movel(RPJProgramSupport.Specials.BLANKS);
    cdclol.movel(RPJProgramSupport.Specials.BLANKS);
    dat1ol.movel(RPJProgramSupport.Specials.BLANKS);
    dsogol.movel(RPJProgramSupport.Specials.BLANKS);
  }

  /**
   * With indicator 4 on, this builds the two heading lines of SFC3. Otherwise it loads price,
   * dates, quantities and the decoded code for the SFC1 row.
   */
  public void int1() {
    if (((QIndicator) qRPJ.qIN.get(4)).b()) {
      £g25fu.movel("COSTES", true);
      £g25fi.movel("V5RDOC0F", true);
      £g25sc.movel(mduOverlayRecord.c$form, true);
      // The 155 passed in £g25ln together with record v5rdoc in £g25ds tells £g25 how much of the
      // record to use.
      £g25ln.eval(155);
      £g25ds.movel(v5rdoc, true);
      £g25();
      // With a blank c$schv, the lines from £g25 are used as they are. Otherwise £G37 reworks them
      // using the schema in c$schv.
      if (mduOverlayRecord.c$schv.eq(" ")) {
        £usfc3.c$1int.movel(£g25r1, true);
        £usfc3.c$2int.movel(£g25r2, true);
      } else {
        £G37.£g37lc.movel("A", true);
        // The line length given to £G37 is 127.
        £G37.£g37ds.£g37ls.eval(127);
        £G37.£g37r1.movel(£g25r1, true);
        £G37.£g37r2.movel(£g25r2, true);
        £G37.£g37fu.movel("INI", true);
        £G37.£g37me.movel("COMDX", true);
        £Fun.£fund1.£funt1.movel("DR", true);
        £Fun.£fund1.£funp1.movel($tdoc, true);
        £Fun.£fund1.£funnr.clear();
        £G37.£g37ds.£g37tm.movel(mduOverlayRecord.c$schv, true);
        £G37.£g37();
        £usfc3.c$1int.movel(£G37.£g37r1, true);
        £usfc3.c$2int.movel(£G37.£g37r2, true);
      }
    } else {
      // Clearing the parameter structure first stops values from an earlier row leaking into the
      // DP, DE and DC calls that follow.
      £V5.£v5pds.clear();
      £Fun.£funfu.movel("DP", true);
      £V5.£v5pds.£v5pr4.movel(xv5pr4);
      £V5v.£v5v();
      // The price is taken from the £V5v result table at the position held in w1. The dates use d1
      // and d2, and the quantities use q1 and q2, in the same way.
      mduOverlayRecord.c$prez.movel((QBufferedElement) £V5v.£5i.get(mduOverlayRecord.w1), true);
      £V5.£v5pds.£v5pnr.eval(0);
      // DE - GESTIONE DATE
      £Fun.£funfu.movel("DE", true);
      £V5.£v5pds.£v5pr5.movel(xv5pr5);
      £V5a.£v5a();
      mduOverlayRecord.c$dat1.movel((QBufferedElement) £V5a.£5b.get(mduOverlayRecord.d1), true);
      mduOverlayRecord.c$dat2.movel((QBufferedElement) £V5a.£5b.get(mduOverlayRecord.d2), true);
      £V5.£v5pds.£v5pqm.eval(0);
      £V5.£v5pds.£v5pft.eval(0);
      // DC - GESTIONE QUANTITY
      £Fun.£funfu.movel("DC", true);
      £V5.£v5pds.£v5pr3.movel(xv5pr3);
      £V5q.£v5q();
      mduOverlayRecord.c$qta1.movel((QBufferedElement) £V5q.£5s.get(mduOverlayRecord.q1), true);
      mduOverlayRecord.c$qta2.movel((QBufferedElement) £V5q.£5s.get(mduOverlayRecord.q2), true);
      // The description starts out blank and is filled only when the decode succeeds, so a failed
      // lookup leaves no stale text.
      £usfc1.c£asdi.clear();
      // A blank code is replaced by "A" before decoding, and the default is also written back to
      // the overlay.
      if (mduOverlayRecord.c$asdi.eq(" ")) {
        mduOverlayRecord.c$asdi.movel("A", true);
      }
      £Dec.£deccd.movel(mduOverlayRecord.c$asdi, true);
      £Dec.£dectp.movel("V2", true);
      £Dec.£decpa.movel("A/D", true);
      £Dec.£decr3.movel(£crdec, true);
      £Dec.£dec();
      // Indicator 35 off means the decode found the code, so its description is used.
      if (((QIndicator) qRPJ.qIN.get(35)).eq(RPJProgramSupport.Specials.OFF)) {
        £usfc1.c£asdi.movel(£Dec.£decde, true);
      }
      // This keeps the code that was actually decoded, including the default "A".
      olasdi.movel(mduOverlayRecord.c$asdi);
    }
  }

  @DataDef(length = 10)
  private QCharacter ndocol;
  @DataDef(precision = 4, packed = true)
  private QDecimal nrigol;
  @DataDef(precision = 8, packed = true)
  private QDecimal dat1ol;
  @DataDef(length = 15)
  private QCharacter cdclol;
  @DataDef(length = 35)
  private QCharacter dsogol;

  @DataDef(length = 1)
  private QCharacter £crdec;
  @DataDef(length = 1)
  private QCharacter xv5pr3;
  @DataDef(length = 1)
  private QCharacter xv5pr4;
  @DataDef(length = 1)
  private QCharacter xv5pr5;
}
