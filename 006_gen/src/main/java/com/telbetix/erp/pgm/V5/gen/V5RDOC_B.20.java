package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOCGL;
import com.telbetix.erp.module.XX.gen.ua3KEY;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * Program V5RDOC_B builds paged lists of key values from V5RDOCGL through rec00g.
 */
@Program(name = "V5RDOC_B")
public class V5RDOC_B extends RPJProgram {
  public static enum TAG {S1CA4L, S1CA3L, S1CA2L, S1CA1L, G9MAIN, S1CA8L, S1CA7L, S1CA6L, S1CA5L, S1CAKL, S1CAIL, S1CA0L, S1CAR1, S1CADL, S1CACL, S1CABL, S1CAAL, S1CAHL, S1IMP1, S1CAGL, S1CAFL, S1CAEL, S1CA9L}

  @Inject
  private RPJProgramSupport qRPJ;

  @Inject
  private ua3KEY £Key;

  @FileDef(userOpen = true)
  protected transient QKSDataSet<V5RDOCGL> rec00g;

  @DataDef(dimension = 10, length = 20)
  private QArray<QCharacter> cod$;

  @DataDef(dimension = 10, length = 20)
  private QArray<QCharacter> par$;

  @DataDef(initialized = true)
  private V5RDOC0F v5rdoc;

  @DataDef(dimension = 10, length = 15)
  private QArray<QCharacter> £13c;

  @DataDef(length = 15)
  private QCharacter £g13ps;

  @DataDef(length = 15)
  private QCharacter £g13tp;

  @DataDef(length = 2)
  private QCharacter £g13cm;

  @DataDef(precision = 2, packed = true)
  private QDecimal b;

  @DataDef(precision = 7, packed = true)
  private QDecimal maxrig;

  /**
   * Fills £13c with up to maxrig distinct values of one key field, taken under the fixed prefix
   * given by cod$ 1-6. Exactly one of indicators 21-26 is expected on; with several, each block
   * positions and reads in turn.
   */
  public void cagl() {
    v5rdoc.rçtdoc.movel(cod$.get(1), true);
    v5rdoc.rçlive.movel(cod$.get(2), true);
    v5rdoc.rçcdmt.movel(cod$.get(3), true);
    v5rdoc.rçtpog.movel(cod$.get(4), true);
    v5rdoc.rçcdog.movel(cod$.get(5), true);
    v5rdoc.rçdtcc.movel(cod$.get(6), true);
    // Indicators 21-26 select how many key fields position the file
    if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON)) {
      rec00g.setll(v5rdoc.rçtdoc);
    }
    if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON)) {
      rec00g.setll(v5rdoc.rçtdoc, v5rdoc.rçlive);
    }
    if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON)) {
      rec00g.setll(v5rdoc.rçtdoc, v5rdoc.rçlive, v5rdoc.rçcdmt);
    }
    if (qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON)) {
      rec00g.setll(v5rdoc.rçtdoc, v5rdoc.rçlive, v5rdoc.rçcdmt, v5rdoc.rçtpog);
    }
    if (qRPJ.qIN.get(25).eq(RPJProgramSupport.Specials.ON)) {
      rec00g.setll(v5rdoc.rçtdoc, v5rdoc.rçlive, v5rdoc.rçcdmt, v5rdoc.rçtpog, v5rdoc.rçcdog);
    }
    if (qRPJ.qIN.get(26).eq(RPJProgramSupport.Specials.ON)) {
      rec00g.setll(v5rdoc.rçtdoc, v5rdoc.rçlive, v5rdoc.rçcdmt, v5rdoc.rçtpog, v5rdoc.rçcdog, v5rdoc.rçdtcc);
    }
    qRPJ.qLabel(TAG.S1CAGL);
    // b is reset after the label, so every jump back to S1CAGL refills £13c from slot 1.
    b.eval(1);
    while (qRPJ.qRunnable() && b.le(maxrig)) {
      // Indicator 50 signals the end of the records
      if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON)) {
        // Level 21 uses a plain read, so it runs over the whole file from cod$(1) onward. Deeper
        // levels use reade keyed on one field fewer than the setll, so only records under the
        // fixed prefix are read. For example, with 22 the setll uses rçtdoc and rçlive, the reade
        // uses rçtdoc alone, and the loop lists the rçlive values of one rçtdoc.
        rec00g.read(qRPJ.qIN.get(50));
      }
      if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON)) {
        rec00g.reade(new QBufferedData[]{v5rdoc.rçtdoc}, qRPJ.qIN.get(50));
      }
      if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON)) {
        rec00g.reade(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçlive}, qRPJ.qIN.get(50));
      }
      if (qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON)) {
        rec00g.reade(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçlive, v5rdoc.rçcdmt}, qRPJ.qIN.get(50));
      }
      if (qRPJ.qIN.get(25).eq(RPJProgramSupport.Specials.ON)) {
        rec00g.reade(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçlive, v5rdoc.rçcdmt, v5rdoc.rçtpog}, qRPJ.qIN.get(50));
      }
      if (qRPJ.qIN.get(26).eq(RPJProgramSupport.Specials.ON)) {
        rec00g.reade(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçlive, v5rdoc.rçcdmt, v5rdoc.rçtpog, v5rdoc.rçcdog}, qRPJ.qIN.get(50));
      }
      if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.ON)) {
        break;
      }
      // LIS_LOO hands every record to rigloo and skips both the setgt and b.plus(1). Duplicates
      // are therefore not skipped, and the loop ends only on indicator 50 or when the program
      // stops being runnable.
      if (par$.get(7).eq("LIS_LOO")) {
        rigloo();
        continue;
      }
      if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON)) {
        // The stored value is the key field the reade leaves free at the current level. It is
        // moved left into a 15-character slot.
        £13c.get(b).movel(v5rdoc.rçtdoc, true);
      }
      if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON)) {
        £13c.get(b).movel(v5rdoc.rçlive, true);
      }
      if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON)) {
        £13c.get(b).movel(v5rdoc.rçcdmt, true);
      }
      if (qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON)) {
        £13c.get(b).movel(v5rdoc.rçtpog, true);
      }
      if (qRPJ.qIN.get(25).eq(RPJProgramSupport.Specials.ON)) {
        £13c.get(b).movel(v5rdoc.rçcdog, true);
      }
      if (qRPJ.qIN.get(26).eq(RPJProgramSupport.Specials.ON)) {
        £13c.get(b).movel(v5rdoc.rçdtcc, true);
      }
      // Skip past the remaining records with the same key
      if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON)) {
        rec00g.setgt(v5rdoc.rçtdoc);
      }
      if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON)) {
        rec00g.setgt(v5rdoc.rçtdoc, v5rdoc.rçlive);
      }
      if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON)) {
        rec00g.setgt(v5rdoc.rçtdoc, v5rdoc.rçlive, v5rdoc.rçcdmt);
      }
      if (qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON)) {
        rec00g.setgt(v5rdoc.rçtdoc, v5rdoc.rçlive, v5rdoc.rçcdmt, v5rdoc.rçtpog);
      }
      if (qRPJ.qIN.get(25).eq(RPJProgramSupport.Specials.ON)) {
        rec00g.setgt(v5rdoc.rçtdoc, v5rdoc.rçlive, v5rdoc.rçcdmt, v5rdoc.rçtpog, v5rdoc.rçcdog);
      }
      if (qRPJ.qIN.get(26).eq(RPJProgramSupport.Specials.ON)) {
        rec00g.setgt(v5rdoc.rçtdoc, v5rdoc.rçlive, v5rdoc.rçcdmt, v5rdoc.rçtpog, v5rdoc.rçcdog, v5rdoc.rçdtcc);
      }
      // b counts the filled slots of £13c, and the loop stops once b passes maxrig.
      b.plus(1);
    }
    calg13();
    // Page down: restart after the last shown code
    if (£g13cm.eq(£Key.£pagdn.byteValue()) ) {
      if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON)) {
        // Only the key field at the current level takes the last shown code. The shallower fields
        // keep their current values in v5rdoc.
        v5rdoc.rçtdoc.movel(£g13tp, true);
      }
      if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON)) {
        v5rdoc.rçlive.movel(£g13tp, true);
      }
      if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON)) {
        v5rdoc.rçcdmt.movel(£g13tp, true);
      }
      if (qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON)) {
        v5rdoc.rçtpog.movel(£g13tp, true);
      }
      if (qRPJ.qIN.get(25).eq(RPJProgramSupport.Specials.ON)) {
        v5rdoc.rçcdog.movel(£g13tp, true);
      }
      if (qRPJ.qIN.get(26).eq(RPJProgramSupport.Specials.ON)) {
        v5rdoc.rçdtcc.movel(£g13tp, true);
      }
      if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON)) {
        // setgt starts after the last shown code, so page down does not show it again.
        rec00g.setgt(v5rdoc.rçtdoc);
      }
      if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON)) {
        rec00g.setgt(v5rdoc.rçtdoc, v5rdoc.rçlive);
      }
      if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON)) {
        rec00g.setgt(v5rdoc.rçtdoc, v5rdoc.rçlive, v5rdoc.rçcdmt);
      }
      if (qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON)) {
        rec00g.setgt(v5rdoc.rçtdoc, v5rdoc.rçlive, v5rdoc.rçcdmt, v5rdoc.rçtpog);
      }
      if (qRPJ.qIN.get(25).eq(RPJProgramSupport.Specials.ON)) {
        rec00g.setgt(v5rdoc.rçtdoc, v5rdoc.rçlive, v5rdoc.rçcdmt, v5rdoc.rçtpog, v5rdoc.rçcdog);
      }
      if (qRPJ.qIN.get(26).eq(RPJProgramSupport.Specials.ON)) {
        rec00g.setgt(v5rdoc.rçtdoc, v5rdoc.rçlive, v5rdoc.rçcdmt, v5rdoc.rçtpog, v5rdoc.rçcdog, v5rdoc.rçdtcc);
      }
      // Page down is tested first, so when it applies, £g13ps is not looked at in this pass.
      qRPJ.qJump(TAG.S1CAGL);
    }
    // A positioning code was given: restart from it
    if (£g13ps.ne(RPJProgramSupport.Specials.BLANKS) ) {
      if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON)) {
        v5rdoc.rçtdoc.movel(£g13ps, true);
      }
      if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON)) {
        v5rdoc.rçlive.movel(£g13ps, true);
      }
      if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON)) {
        v5rdoc.rçcdmt.movel(£g13ps, true);
      }
      if (qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON)) {
        v5rdoc.rçtpog.movel(£g13ps, true);
      }
      if (qRPJ.qIN.get(25).eq(RPJProgramSupport.Specials.ON)) {
        v5rdoc.rçcdog.movel(£g13ps, true);
      }
      if (qRPJ.qIN.get(26).eq(RPJProgramSupport.Specials.ON)) {
        v5rdoc.rçdtcc.movel(£g13ps, true);
      }
      if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON)) {
        // Positioning uses setll, so a record whose key equals the given code is listed first,
        // unlike page down.
        rec00g.setll(v5rdoc.rçtdoc);
      }
      if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON)) {
        rec00g.setll(v5rdoc.rçtdoc, v5rdoc.rçlive);
      }
      if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON)) {
        rec00g.setll(v5rdoc.rçtdoc, v5rdoc.rçlive, v5rdoc.rçcdmt);
      }
      if (qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON)) {
        rec00g.setll(v5rdoc.rçtdoc, v5rdoc.rçlive, v5rdoc.rçcdmt, v5rdoc.rçtpog);
      }
      if (qRPJ.qIN.get(25).eq(RPJProgramSupport.Specials.ON)) {
        rec00g.setll(v5rdoc.rçtdoc, v5rdoc.rçlive, v5rdoc.rçcdmt, v5rdoc.rçtpog, v5rdoc.rçcdog);
      }
      if (qRPJ.qIN.get(26).eq(RPJProgramSupport.Specials.ON)) {
        rec00g.setll(v5rdoc.rçtdoc, v5rdoc.rçlive, v5rdoc.rçcdmt, v5rdoc.rçtpog, v5rdoc.rçcdog, v5rdoc.rçdtcc);
      }
      qRPJ.qJump(TAG.S1CAGL);
    }
  }
}
