package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOCCL;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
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

@Program(name = "V5RDOC_B")
public class V5RDOC_B extends RPJProgram {

  @FileDef(userOpen = true) protected transient QKSDataSet<V5RDOCCL> rec009;

  @DataDef(dimension = 10, length = 20) private QArray<QCharacter> cod$;
  @DataDef(dimension = 10, length = 20) private QArray<QCharacter> par$;
  @DataDef(initialized = true) private V5RDOC0F v5rdoc;

  @DataDef(dimension = 10, length = 15) private QArray<QCharacter> £13c;

  @DataDef(length = 15) private QCharacter £g13ps;
  @DataDef(length = 15) private QCharacter £g13tp;
  @DataDef(length = 2) private QCharacter £g13cm;
  @DataDef(precision = 2, packed = true) private QDecimal b;
  @DataDef(precision = 11, packed = true) private QDecimal dateLoop1;
  @DataDef(precision = 11, packed = true) private QDecimal dateLoop2;
  @DataDef(precision = 11, packed = true) private QDecimal dateLoop3;
  @DataDef(precision = 7, packed = true) private QDecimal maxrig;

  @Inject private RPJProgramSupport qRPJ;
  @Inject private ua3KEY £Key;
  @Inject private ua3DA8 £Da8;

  public enum TAG {

    S1CA4L, S1CA3L, S1CA2L, S1CA1L, G9MAIN, S1CA8L, S1CA7L, S1CA6L, S1CA5L, S1CAKL,
    S1CAIL, S1CA0L, S1CAR1, S1CADL, S1CACL, S1CABL, S1CAAL, S1CAHL, S1IMP1, S1CAGL,
    S1CAFL, S1CAEL, S1CA9L
  }

  // Positions rec009 on the key level chosen by indicators 21-26 and fills £13c with one row per key.
  public void ca9l() {

    // INIZ
    v5rdoc.rçtdoc.movel(cod$.get(1));
    v5rdoc.rçlive.movel(cod$.get(2));
    v5rdoc.rçcomm.movel(cod$.get(3));
    v5rdoc.rçtpog.movel(cod$.get(4));
    v5rdoc.rçcdog.movel(cod$.get(5));
    // Element 6 of cod$ is passed with input format *DMYY and output *YYMD. The numeric result
    // £da8on becomes rçdtcc, the sixth key field.
    £Da8.£da8ia.movel(cod$.get(6), true);
    £Da8.£da8if.movel("*DMYY", true);
    £Da8.£da8of.movel("*YYMD", true);
    £Da8.£da8a1.movel("CT", true);
    £Da8.£da8();
    v5rdoc.rçdtcc.eval(£Da8.£da8on);
    // Indicators 21 to 26 each key on one more field, in the order rçtdoc, rçlive, rçcomm, rçtpog,
    // rçcdog, rçdtcc. Only 26 uses the date.
    if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON)) {
      // SETLL
      rec009.setll(v5rdoc.rçtdoc);
    }

    if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON)) {
      // SETLL
      rec009.setll(v5rdoc.rçtdoc, v5rdoc.rçlive);
    }

    if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON)) {
      // SETLL
      rec009.setll(v5rdoc.rçtdoc, v5rdoc.rçlive, v5rdoc.rçcomm);
    }

    if (qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON)) {
      // SETLL
      rec009.setll(v5rdoc.rçtdoc, v5rdoc.rçlive, v5rdoc.rçcomm, v5rdoc.rçtpog);
    }

    if (qRPJ.qIN.get(25).eq(RPJProgramSupport.Specials.ON)) {
      // SETLL
      rec009.setll(v5rdoc.rçtdoc, v5rdoc.rçlive, v5rdoc.rçcomm, v5rdoc.rçtpog, v5rdoc.rçcdog);
    }

    if (qRPJ.qIN.get(26).eq(RPJProgramSupport.Specials.ON)) {
      // SETLL
      rec009.setll(v5rdoc.rçtdoc, v5rdoc.rçlive, v5rdoc.rçcomm, v5rdoc.rçtpog, v5rdoc.rçcdog, v5rdoc.rçdtcc);
    }

    // LOOPS
    qRPJ.qLabel(TAG.S1CA9L);
    // Both GOTOs below land on the label above, so every jump refills from row 1 without repeating
    // the initial SETLL. At most maxrig rows are filled per pass.
    b.eval(1);
    while (qRPJ.qRunnable() && b.le(maxrig)) {
      // READ NEXT
      if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON)) {
        rec009.read(qRPJ.qIN.get(50));
      }

      if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON)) {
        // Each level reads with one key field fewer than it positioned on, so the loop walks
        // successive values of the chosen field inside its parent group. Level 21 reads with no
        // key at all.
        rec009.reade(new QBufferedData[]{v5rdoc.rçtdoc}, qRPJ.qIN.get(50));
      }

      if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON)) {
        rec009.reade(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçlive}, qRPJ.qIN.get(50));
      }

      if (qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON)) {
        rec009.reade(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçlive, v5rdoc.rçcomm}, qRPJ.qIN.get(50));
      }

      if (qRPJ.qIN.get(25).eq(RPJProgramSupport.Specials.ON)) {
        rec009.reade(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçlive, v5rdoc.rçcomm, v5rdoc.rçtpog},
            qRPJ.qIN.get(50));
      }

      if (qRPJ.qIN.get(26).eq(RPJProgramSupport.Specials.ON)) {
        rec009.reade(new QBufferedData[]{v5rdoc.rçtdoc, v5rdoc.rçlive, v5rdoc.rçcomm, v5rdoc.rçtpog,
            v5rdoc.rçcdog}, qRPJ.qIN.get(50));
      }

      // Indicator 50, set by the read, means no further matching record and ends the loop early. A
      // blank rçcomm skips its whole group by SETGT without storing a row or advancing b. This
      // test runs before the LIS_LOO check.
      if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.ON)) {
        break;
      } else if (v5rdoc.rçcomm.eq("")) {
        // SETGT
        rec009.setgt(v5rdoc.rçtdoc, v5rdoc.rçlive, v5rdoc.rçcomm);
      } else if (par$.get(7).eq("LIS_LOO")) {
        // EXSR
        rigloo();
      } else {
        if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON)) {
          £13c.get(b).movel(v5rdoc.rçtdoc, true);
        }

        if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON)) {
          £13c.get(b).movel(v5rdoc.rçlive, true);
        }

        if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON)) {
          £13c.get(b).movel(v5rdoc.rçcomm, true);
        }

        if (qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON)) {
          £13c.get(b).movel(v5rdoc.rçtpog, true);
        }

        if (qRPJ.qIN.get(25).eq(RPJProgramSupport.Specials.ON)) {
          £13c.get(b).movel(v5rdoc.rçcdog, true);
        }

        if (qRPJ.qIN.get(26).eq(RPJProgramSupport.Specials.ON)) {
          // Runs exactly once. The stored date is passed back with input *YYMD, output *DMYY and
          // CTE, and the alphanumeric result £da8oa fills the row.
          dateLoop1.eval(1);
          while (qRPJ.qRunnable() && dateLoop1.le(1)) {
            £Da8.£da8in.eval(v5rdoc.rçdtcc);
            £Da8.£da8if.movel("*YYMD", true);
            £Da8.£da8of.movel("*DMYY", true);
            £Da8.£da8a1.movel("CTE", true);
            £Da8.£da8();
            £13c.get(b).movel(£Da8.£da8oa);
            dateLoop1.plus(1);
          }
        }

        // SETGT
        if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON)) {
          // Positioning past the full key of the row just stored skips every record sharing that
          // value, so each value enters £13c once.
          rec009.setgt(v5rdoc.rçtdoc);
        }

        if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON)) {
          rec009.setgt(v5rdoc.rçtdoc, v5rdoc.rçlive);
        }

        if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON)) {
          rec009.setgt(v5rdoc.rçtdoc, v5rdoc.rçlive, v5rdoc.rçcomm);
        }

        if (qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON)) {
          rec009.setgt(v5rdoc.rçtdoc, v5rdoc.rçlive, v5rdoc.rçcomm, v5rdoc.rçtpog);
        }

        if (qRPJ.qIN.get(25).eq(RPJProgramSupport.Specials.ON)) {
          rec009.setgt(v5rdoc.rçtdoc, v5rdoc.rçlive, v5rdoc.rçcomm, v5rdoc.rçtpog, v5rdoc.rçcdog);
        }

        if (qRPJ.qIN.get(26).eq(RPJProgramSupport.Specials.ON)) {
          rec009.setgt(v5rdoc.rçtdoc, v5rdoc.rçlive, v5rdoc.rçcomm, v5rdoc.rçtpog, v5rdoc.rçcdog,
              v5rdoc.rçdtcc);
        }

        // b advances only when a row is stored, so skipped groups leave no gap in £13c.
        b.plus(1);
      }
    }

    // EXSR
    calg13();
    // On page down, £g13tp is moved into the field of the selected level and SETGT positions after
    // it, so the next pass starts beyond that value.
    if (£g13cm.eq(£Key.£pagdn.byteValue())) {
      if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON)) {
        v5rdoc.rçtdoc.movel(£g13tp);
      }

      if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON)) {
        v5rdoc.rçlive.movel(£g13tp);
      }

      if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON)) {
        v5rdoc.rçcomm.movel(£g13tp);
      }

      if (qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON)) {
        v5rdoc.rçtpog.movel(£g13tp);
      }

      if (qRPJ.qIN.get(25).eq(RPJProgramSupport.Specials.ON)) {
        v5rdoc.rçcdog.movel(£g13tp);
      }

      if (qRPJ.qIN.get(26).eq(RPJProgramSupport.Specials.ON)) {
        // Runs exactly once. £g13tp is taken as *DMYY and turned into the numeric *YYMD key before
        // positioning.
        dateLoop2.eval(1);
        while (qRPJ.qRunnable() && dateLoop2.le(1)) {
          £Da8.£da8ia.movel(£g13tp, true);
          £Da8.£da8if.movel("*DMYY", true);
          £Da8.£da8of.movel("*YYMD", true);
          £Da8.£da8a1.movel("CT", true);
          £Da8.£da8();
          v5rdoc.rçdtcc.eval(£Da8.£da8on);
          dateLoop2.plus(1);
        }
      }

      // SETGT
      if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON)) {
        rec009.setgt(v5rdoc.rçtdoc);
      }

      if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON)) {
        rec009.setgt(v5rdoc.rçtdoc, v5rdoc.rçlive);
      }

      if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON)) {
        rec009.setgt(v5rdoc.rçtdoc, v5rdoc.rçlive, v5rdoc.rçcomm);
      }

      if (qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON)) {
        rec009.setgt(v5rdoc.rçtdoc, v5rdoc.rçlive, v5rdoc.rçcomm, v5rdoc.rçtpog);
      }

      if (qRPJ.qIN.get(25).eq(RPJProgramSupport.Specials.ON)) {
        rec009.setgt(v5rdoc.rçtdoc, v5rdoc.rçlive, v5rdoc.rçcomm, v5rdoc.rçtpog, v5rdoc.rçcdog);
      }

      if (qRPJ.qIN.get(26).eq(RPJProgramSupport.Specials.ON)) {
        rec009.setgt(v5rdoc.rçtdoc, v5rdoc.rçlive, v5rdoc.rçcomm, v5rdoc.rçtpog, v5rdoc.rçcdog,
            v5rdoc.rçdtcc);
      }

      // GOTO
      qRPJ.qJump(TAG.S1CA9L);
    }

    // Otherwise a non-blank £g13ps is moved into the selected field and SETLL positions at or
    // before it, so the next pass starts from that value. With neither condition met the method
    // returns.
    if (£g13ps.ne(RPJProgramSupport.Specials.BLANKS)) {
      if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON)) {
        v5rdoc.rçtdoc.movel(£g13ps);
      }

      if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON)) {
        v5rdoc.rçlive.movel(£g13ps);
      }

      if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON)) {
        v5rdoc.rçcomm.movel(£g13ps);
      }

      if (qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON)) {
        v5rdoc.rçtpog.movel(£g13ps);
      }

      if (qRPJ.qIN.get(25).eq(RPJProgramSupport.Specials.ON)) {
        v5rdoc.rçcdog.movel(£g13ps);
      }

      if (qRPJ.qIN.get(26).eq(RPJProgramSupport.Specials.ON)) {
        // Runs exactly once. It has the same *DMYY to *YYMD step as the page-down branch, applied
        // to £g13ps.
        dateLoop3.eval(1);
        while (qRPJ.qRunnable() && dateLoop3.le(1)) {
          £Da8.£da8ia.movel(£g13ps, true);
          £Da8.£da8if.movel("*DMYY", true);
          £Da8.£da8of.movel("*YYMD", true);
          £Da8.£da8a1.movel("CT", true);
          £Da8.£da8();
          v5rdoc.rçdtcc.eval(£Da8.£da8on);
          dateLoop3.plus(1);
        }
      }

      // SETLL
      if (qRPJ.qIN.get(21).eq(RPJProgramSupport.Specials.ON)) {
        rec009.setll(v5rdoc.rçtdoc);
      }

      if (qRPJ.qIN.get(22).eq(RPJProgramSupport.Specials.ON)) {
        rec009.setll(v5rdoc.rçtdoc, v5rdoc.rçlive);
      }

      if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON)) {
        rec009.setll(v5rdoc.rçtdoc, v5rdoc.rçlive, v5rdoc.rçcomm);
      }

      if (qRPJ.qIN.get(24).eq(RPJProgramSupport.Specials.ON)) {
        rec009.setll(v5rdoc.rçtdoc, v5rdoc.rçlive, v5rdoc.rçcomm, v5rdoc.rçtpog);
      }

      if (qRPJ.qIN.get(25).eq(RPJProgramSupport.Specials.ON)) {
        rec009.setll(v5rdoc.rçtdoc, v5rdoc.rçlive, v5rdoc.rçcomm, v5rdoc.rçtpog, v5rdoc.rçcdog);
      }

      if (qRPJ.qIN.get(26).eq(RPJProgramSupport.Specials.ON)) {
        rec009.setll(v5rdoc.rçtdoc, v5rdoc.rçlive, v5rdoc.rçcomm, v5rdoc.rçtpog, v5rdoc.rçcdog,
            v5rdoc.rçdtcc);
      }

      // GOTO
      qRPJ.qJump(TAG.S1CA9L);
    }
  }

}
