package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3G51;
import com.telbetix.erp.module.XX.gen.ua3G03;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5V5F0")
public class V5V5F0 extends RPJProgram {

  @Inject
  private RPJProgramSupport qRPJ;

  @Inject
  private ua3DEC £Dec;

  @Inject
  private ua3G03 £G03;

  @Inject
  private ua3G51 £G51;

  @DataDef(precision=3, value="200", constant=true)
  private Integer xxnele;

  @DataDef(dimension=20, precision=21, scale=6, packed=true)
  private QArray<QDecimal> im1;

  @DataDef(dimension=200, precision=21, scale=6, packed=true)
  private QArray<QDecimal> im3;

  @DataDef(dimension=200, precision=21, scale=6, packed=true)
  private QArray<QDecimal> iv3;

  @DataDef(dimension=200, length=5)
  private QArray<QCharacter> as3;

  @DataDef(dimension=200, precision=21, scale=6, packed=true)
  private QArray<QDecimal> oim3;

  @DataDef(dimension=200, precision=21, scale=6, packed=true)
  private QArray<QDecimal> oiv3;

  @DataDef(dimension=200, length=5)
  private QArray<QCharacter> oas3;

  @DataDef(dimension=200, precision=21, scale=6, packed=true)
  private QArray<QDecimal> im4;

  @DataDef(dimension=200, length=3)
  private QArray<QCharacter> sp4;

  @DataDef(dimension=200, length=5)
  private QArray<QCharacter> as4;

  @DataDef(dimension=200, length=1)
  private QArray<QCharacter> tc4;

  @DataDef(dimension=200, length=15)
  private QArray<QCharacter> co5m;

  @DataDef(dimension=200, precision=15, scale=12, packed=true)
  private QArray<QDecimal> pe5m;

  @DataDef(dimension=200, precision=21, scale=6, packed=true)
  private QArray<QDecimal> is5m;

  @DataDef(dimension=200, length=5)
  private QArray<QCharacter> as5m;

  @DataDef(dimension=200, precision=21, scale=6, packed=true)
  private QArray<QDecimal> ani;

  @DataDef(dimension=200, precision=21, scale=6, packed=true)
  private QArray<QDecimal> anq;

  @DataDef(dimension=200, length=15)
  private QArray<QCharacter> an1;

  @DataDef(dimension=200, length=15)
  private QArray<QCharacter> an2;

  @DataDef(dimension=200, length=15)
  private QArray<QCharacter> an3;

  @DataDef(dimension=200, length=15)
  private QArray<QCharacter> an4;

  @DataDef(dimension=200, length=15)
  private QArray<QCharacter> an5;

  @DataDef(dimension=200, length=15)
  private QArray<QCharacter> an6;

  @DataDef(dimension=10, length=80, values={"ERR_RIGA", "ERR_SPES", "ERR_IVA", "ERR_ENTE"})
  private QArray<QCharacter> txt;

  @DataDef(precision=4, packed=true)
  private QDecimal hh;

  @DataDef(precision=21, scale=6, packed=true)
  private QDecimal arrspe;

  @DataDef(length=1)
  private QCharacter specon;

  @DataDef(precision=21, scale=6, packed=true)
  private QDecimal mconim;

  @DataDef(length=15)
  private QCharacter mconri;

  @DataDef(length=15)
  private QCharacter mconcm;

  @DataDef(length=15)
  private QCharacter mconvs;

  @DataDef(length=15)
  private QCharacter mcond4;

  @DataDef(length=15)
  private QCharacter mcond5;

  @DataDef(length=15)
  private QCharacter mcond6;

  @DataDef(precision=21, scale=6, packed=true)
  private QDecimal mconqa;

  private V5TDOC0F $5tdoc;

  private V5RDOC0F v5rdoc;

  @DataDef(prefix="S")
  private V5RDOC0F v5rdoc_s;

  @DataDef(length=100)
  private VAL$DS val$ds;

  @DataDef(precision=3, packed=true)
  private QDecimal jt3;

  @DataDef(precision=3, packed=true)
  private QDecimal ojt3;

  @DataDef(precision=3, packed=true)
  private QDecimal jt4;

  @DataDef(length=1)
  private QCharacter £$ldc;

  @DataDef(length=20)
  private QCharacter mconco;

  @DataDef(length=35)
  private QCharacter mconde;

  @DataDef(length=1)
  private QCharacter mconda;

  @DataDef(length=2)
  private QCharacter mcontr;

  @DataDef(length=1)
  private QCharacter mconda_sav;

  @DataDef(precision=5, packed=true)
  private QDecimal $a;

  @DataDef(precision=3, packed=true)
  private QDecimal j;

  @DataDef(precision=3, packed=true)
  private QDecimal oj;

  @DataDef(length=1)
  private QCharacter daavp;

  @DataDef(length=1)
  private QCharacter daavc;

  @DataDef(length=1)
  private QCharacter daav3;

  public void fgrcon() {
    // * fgrcon - Crea conti economici (m) da adg
    if (specon.ne(RPJProgramSupport.Specials.BLANKS)) {
      calcpercm();
    }
    j.eval(1);
    while (qRPJ.qRunnable() && j.le(jt4)) {
      // Rows with a zero amount produce no posting.
      if (im4.get(j).ne(0)) {
        // A blank tc4 marks a non-exempt expense, which has one account. Any other value splits
        // the amount over the M cost entries.
        if (tc4.get(j).eq(RPJProgramSupport.Specials.BLANKS)) {
          // *  CREO IL CONTO PER LE SPESE NON ESENTI IVA
          £G03.£g03fu.movel("01", true);
          £G03.£g03me.movel("SP", true);
          £G03.£g03da.movel(daav3);
          £G03.£g03p1.movel(sp4.get(j), true);
          £G03.£g03tc.movel($5tdoc.tçtcdf, true);
          £G03.£g03cn.movel($5tdoc.tçcodf, true);
          £G03.£g03();
          // Indicator 35 on means £G03 found no account. The error text then takes the place of
          // the account code and the description is left blank.
          if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
            // *         Causale vuota! - Errore
            mconco.movel(txt.get(2), true);
            mconde.move(RPJProgramSupport.Specials.BLANK);
          } else {
            mconco.movel(£G03.£g03c1);
            // Movel puts the account at the left, and move right-aligns the as4 suffix into the
            // last 5 of mconco's 20 positions.
            mconco.move(as4.get(j));
            mconde.movel(£G03.£g03dp);
          }
          mconda.move(daavc);
          mcontr.movel("M ");
          ani.clear();
          anq.clear();
          an1.clear();
          an2.clear();
          an3.clear();
          an4.clear();
          an5.clear();
          an6.clear();
          ani.get(1).eval(im4.get(j));
          // * ANALISI 1, CENTRO DI RICAVO
          if (£$ldc.eq("1") || £$ldc.eq("3") || £$ldc.eq("4") || £$ldc.eq("6")) {
            an1.get(1).movel($5tdoc.tçcric);
          }
          // * ANALISI 2, COMMESSA
          if (£$ldc.eq("2") || £$ldc.eq("3") || £$ldc.eq("5") || £$ldc.eq("6")) {
            an2.get(1).movel($5tdoc.tçcomm);
          }
          if (£$ldc.eq("A")) {
            // *  IMPUTAMENTO AUTOMATICO !!!
            // * utile per far prendere alla contabilizzazione del conto economico le analisi automaticamente
            v5rdoc_s.eval(v5rdoc);
            v5rdoc.clear();
            gesana();
            v5rdoc.eval(v5rdoc_s);
          }
          mconda_sav.movel(mconda);
          $a.eval(1);
          // Write one line per analysis entry. The loop stops at the first zero amount or after
          // xxnele (200, the ani size) entries, so ani(1) set from a nonzero amount gives at least
          // one line.
          while (qRPJ.qRunnable() && $a.le(xxnele) && !ani.get($a).eq(0)) {
            // Reset the sign before every line so no line takes its sign from whatever mcon left
            // in mconda.
            mconda.eval(mconda_sav);
            mconim.eval(ani.get($a));
            mconqa.eval(anq.get($a));
            mconri.eval(an1.get($a));
            mconcm.eval(an2.get($a));
            mconvs.eval(an3.get($a));
            mcond4.eval(an4.get($a));
            mcond5.eval(an5.get($a));
            mcond6.eval(an6.get($a));
            mcon();
            $a.plus(1);
          }
          // Clear the analysis fields here so the VAT and total postings below carry none of them
          // over.
          mconda.eval(mconda_sav);
          mconri.clear();
          mconcm.clear();
          mconvs.clear();
          mcond4.clear();
          mcond5.clear();
          mcond6.clear();
          mconqa.clear();
          // * CREO I CONTI PER LE SPESE ESENTI IVA
        } else {
          is5m.clear();
          arrspe.clear();
          hh.eval(1);
          while (qRPJ.qRunnable() && hh.le(qRPJ.qElem(co5m)) && !co5m.get(hh).eq(RPJProgramSupport.Specials.BLANKS)) {
            // The amount for each cost entry is its percentage of the row amount. It then goes
            // through £G51 with the document currency, and the value £G51 returns replaces it.
            is5m.get(hh).eval(im4.get(j).d() * pe5m.get(hh).d(), true, true);
            £G51.£g51va.eval(is5m.get(hh));
            £G51.£g51vl.movel($5tdoc.tçvalu);
            £G51.£g51da.movel(val$ds.t$val4);
            £G51.£g51ta.movel(val$ds.t$val5);
            £G51.£g51ar.eval(0);
            £G51.£g51();
            is5m.get(hh).eval(£G51.£g51va);
            // *  Questa riga serve x trovare il totale del ric./costi e poi
            // *  mettere il resto sul primo
            arrspe.eval(arrspe.d() + is5m.get(hh).d());
            hh.eval(hh.i() + 1);
          }
          // The £G51 results may not add up to the full amount. Put the difference on the first
          // entry so the entries always sum to im4(j). For example, 100.00 split 1/3 each may come
          // back as 33.33 three times (99.99), and the first entry then becomes 33.34.
          if (im4.get(j).ne(arrspe)) {
            is5m.get(1).eval(is5m.get(1).d() + (im4.get(j).d() - arrspe.d()));
          }
          hh.eval(1);
          while (qRPJ.qRunnable() && hh.le(qRPJ.qElem(co5m)) && !co5m.get(hh).eq(RPJProgramSupport.Specials.BLANKS)) {
            mconco.movel(co5m.get(hh));
            mconco.move(as5m.get(hh));
            £Dec.£dectp.eval("CO");
            £Dec.£decpa.eval(RPJProgramSupport.Specials.BLANKS);
            £Dec.£deccd.eval(co5m.get(hh));
            £Dec.£dec();
            mconde.movel(£Dec.£decde);
            mconda.move(daavc);
            mcontr.movel("M ");
            ani.clear();
            anq.clear();
            an1.clear();
            an2.clear();
            an3.clear();
            an4.clear();
            an5.clear();
            an6.clear();
            ani.get(1).eval(is5m.get(hh));
            // * ANALISI 1, CENTRO DI RICAVO
            if (£$ldc.eq("1") || £$ldc.eq("3") || £$ldc.eq("4") || £$ldc.eq("6")) {
              an1.get(1).movel($5tdoc.tçcric);
            }
            // * ANALISI 2, COMMESSA
            if (£$ldc.eq("2") || £$ldc.eq("3") || £$ldc.eq("5") || £$ldc.eq("6")) {
              an2.get(1).movel($5tdoc.tçcomm);
            }
            if (£$ldc.eq("A")) {
              // *  IMPUTAMENTO AUTOMATICO !!!
              // * utile per far prendere alla contabilizzazione del conto economico le analisi automaticamente
              v5rdoc_s.eval(v5rdoc);
              v5rdoc.clear();
              gesana();
              v5rdoc.eval(v5rdoc_s);
            }
            mconda_sav.movel(mconda);
            $a.eval(1);
            while (qRPJ.qRunnable() && $a.le(xxnele) && !ani.get($a).eq(0)) {
              mconda.eval(mconda_sav);
              mconim.eval(ani.get($a));
              mconqa.eval(anq.get($a));
              mconri.eval(an1.get($a));
              mconcm.eval(an2.get($a));
              mconvs.eval(an3.get($a));
              mcond4.eval(an4.get($a));
              mcond5.eval(an5.get($a));
              mcond6.eval(an6.get($a));
              mcon();
              $a.plus(1);
            }
            mconda.eval(mconda_sav);
            mconri.clear();
            mconcm.clear();
            mconvs.clear();
            mcond4.clear();
            mcond5.clear();
            mcond6.clear();
            mconqa.clear();
            hh.eval(hh.i() + 1);
          }
        }
      }
      j.plus(1);
    }
    // * CONTI GENERICI SU IVA ORIGINARIA
    j.eval(1);
    while (qRPJ.qRunnable() && j.le(jt3)) {
      £G03.£g03fu.movel("01", true);
      £G03.£g03me.movel("IV", true);
      £G03.£g03da.movel(daav3);
      £G03.£g03p1.movel(as3.get(j), true);
      £G03.£g03tc.movel($5tdoc.tçtcdf, true);
      £G03.£g03cn.movel($5tdoc.tçcodf, true);
      £G03.£g03();
      if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
        mconco.movel(txt.get(3), true);
        mconde.move(RPJProgramSupport.Specials.BLANK);
      } else {
        mconco.movel(£G03.£g03c1, true);
        mconde.movel(£G03.£g03dp);
      }
      // Append the VAT code to the description after two blanks.
      mconde.cat(as3.get(j), 2);
      mconda.move(daavc);
      // For original VAT the line type is the row number j. Non-original VAT uses "M" instead.
      mcontr.move(j);
      mconim.eval(iv3.get(j));
      // *   in caso di conto di errore mette la mdc corretta
      if (mconim.eq(0) && im3.get(j).lt(0)) {
        if (mconda.eq("A")) {
          mconda.movel("D");
        } else {
          mconda.movel("A");
        }
      }
      mcon();
      j.plus(1);
    }
    // * CONTI GENERICI SU IVA NON ORIGINARIA
    oj.eval(1);
    while (qRPJ.qRunnable() && oj.le(ojt3)) {
      £G03.£g03fu.movel("01", true);
      £G03.£g03me.movel("IC", true);
      £G03.£g03p1.movel(oas3.get(oj), true);
      £G03.£g03da.movel(odaav3);
      £G03.£g03tc.movel($5tdoc.tçtcdf, true);
      £G03.£g03cn.movel($5tdoc.tçcodf, true);
      £G03.£g03();
      if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
        mconco.movel(txt.get(3), true);
        mconde.move(RPJProgramSupport.Specials.BLANK);
      } else {
        mconco.movel(£G03.£g03c1, true);
        mconde.movel(£G03.£g03dp);
      }
      mconde.cat(oas3.get(oj), 2);
      mconda.move(daavp);
      mcontr.move("M");
      mconim.eval(oiv3.get(oj));
      // *   in caso di conto di errore mette la mdc corretta
      if (mconim.eq(0) && oim3.get(oj).lt(0)) {
        if (mconda.eq("A")) {
          mconda.movel("D");
        } else {
          mconda.movel("A");
        }
      }
      mcon();
      oj.plus(1);
    }
    // * CONTO TOTALE DOCUMENTO
    £G03.£g03fu.movel("01", true);
    £G03.£g03me.movel("TC", true);
    £G03.£g03da.movel(daavp);
    £G03.£g03tc.movel($5tdoc.tçtcdf, true);
    £G03.£g03cn.movel($5tdoc.tçcodf, true);
    £G03.£g03();
    if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
      mconco.movel(txt.get(4), true);
      mconde.move(RPJProgramSupport.Specials.BLANK);
    } else {
      mconco.movel(£G03.£g03c1, true);
      mconde.movel(£G03.£g03dp);
    }
    mconda.move(daavp);
    mcontr.movel("C ");
    // The document-total line always uses im1(1).
    mconim.eval(im1.get(1));
    mcon();
  }

  public void calcpercm() {
    // * calcpercm - Calcola percentuali CdC conto economico m
    totcontm.clear();
    im5m.clear();
    co5m.clear();
    pe5m.clear();
    jj.clear();
    hh.eval(1);
    // Only co5 entries of type M are collected. The scan ends at the first blank code or at the
    // array size.
    while (qRPJ.qRunnable() && hh.le(qRPJ.qElem(co5)) && !co5.get(hh).eq(RPJProgramSupport.Specials.BLANKS)) {
      if (tr5.get(hh).eq("M")) {
        if (mspetc.ne("2")) {
          // With mspetc equal to "2", the amounts come from im5x instead of im5, both for the
          // total and for each entry.
          totcontm.eval(totcontm.d() + im5.get(hh).d());
        } else {
          totcontm.eval(totcontm.d() + im5x.get(hh).d());
        }
        jj.eval(jj.i() + 1);
        if (mspetc.ne("2")) {
          im5m.get(jj).eval(im5.get(hh));
        } else {
          im5m.get(jj).eval(im5x.get(hh));
        }
        co5m.get(jj).eval(co5.get(hh));
        // The 5 characters from position 16 of the co5 entry become the suffix that is
        // right-aligned into mconco at the next step.
        as5m.get(jj).eval(co5.get(hh).qSubst(16, 5));
      }
      hh.eval(hh.i() + 1);
    }
    // * Calcolo le percentuali
    if (totcontm.ne(0)) {
      hh.eval(1);
      while (qRPJ.qRunnable() && hh.le(qRPJ.qElem(co5m)) && !co5m.get(hh).eq(RPJProgramSupport.Specials.BLANKS)) {
        // Each M entry's share of totcontm, kept to 12 decimals. For example, amounts of 30 and 70
        // give 0.3 and 0.7. This step is skipped when totcontm is zero, which prevents a division
        // by zero and leaves every pe5m at zero.
        pe5m.get(hh).eval(im5m.get(hh).d() / totcontm.d(), true, true);
        hh.eval(hh.i() + 1);
      }
    }
  }
}
