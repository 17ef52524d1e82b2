package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.ED.gen.EDINVO07;
import com.telbetix.erp.file.dbf.ED.gen.EDSEND0F;
import com.telbetix.erp.file.dbf.ED.gen.EDSEND8L;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G80;
import com.telbetix.erp.module.JA.gen.ua3JAX;

import javax.inject.Inject;
import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.QString;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5FTPA0")
public class V5FTPA0 extends RPJProgram {
  @Inject
  private RPJProgramSupport qRPJ;
  @Inject
  private ua3FUN £Fun;
  @Inject
  private ua3G80 £G80;
  @Inject
  private ua3JAX £Jax;
  protected transient QKSDataSet<EDSEND8L> edsend8;
  private EDSEND0F edsend;
  @DataDef(qualified = true)
  private EDSEND0F dssend;
  @DataDef(initialized = true)
  private EDINVO07 edinvo07;
  @DataDef(length = 500)
  private QCharacter $fil;
  @DataDef(length = 5000)
  private QCharacter $$nota;
  @DataDef(length = 10)
  private QCharacter k8ntra;
  @DataDef(length = 1)
  private QCharacter k8fl02;
  @DataDef(length = 15)
  private QCharacter k8cd02;
  @DataDef(length = 15)
  private QCharacter k8cd03;
  @DataDef(length = 15)
  private QCharacter k8mess;
  @DataDef(length = 15)
  private QCharacter k8enor;
  @DataDef(length = 15)
  private QCharacter k8ende;
  @DataDef(length = 10)
  private QCharacter k8batc;
  @DataDef(precision = 5, packed = true)
  private QDecimal $x;
  @DataDef(length = 15, varying = true)
  private QCharacter $var;
  @DataDef(length = 500, varying = true)
  private QCharacter $val;
  @DataDef(length = 5000, varying = true)
  private QCharacter vg80st;
  @DataDef(length = 198)
  private QCharacter $msgtx;
  @DataDef(dimension = 200, length = 90, values = { "    <AltriDatiGestionali>",
    "     <TipoDato>String</TipoDato>",
    "     <RiferimentoTesto>&$NOTRIG</RiferimentoTesto>", "    </AltriDatiGestionali>" })
  private QArray<QCharacter> snot;
  private ua3MU_V5FTPA0_1 £mu_v5ftpa0_1;
  @DataDef(dimension = 3, length = 60)
  private QArray<QCharacter> sch060;
  @DataDef(precision = 5, packed = true)
  private QDecimal $i;
  @DataDef(precision = 5, packed = true)
  private QDecimal $s;
  @DataDef(precision = 5, packed = true)
  private QDecimal $m;
  @DataDef(precision = 5, packed = true)
  private QDecimal $n;
  @DataDef(precision = 11, packed = true)
  private QDecimal £mu_v5ftpa0_7;

  /**
   * Inserimento note
   */
  public void elanot() {
    k8ntra.eval("EDINVO07");
    k8fl02.eval("0");
    k8cd02.eval(dssend.r$cd02);
    k8cd03.eval(edsend.r$cd03);
    k8mess.eval(dssend.r$mess);
    k8enor.eval(dssend.r$enor);
    k8ende.eval(dssend.r$ende);
    k8batc.eval(dssend.r$batc);

    // Positions on the first record with the full eight-part key for this send batch. Only when an
    // exact match exists is the note template built and the records read.
    edsend8.setll(new QBufferedData[] { k8ntra, k8fl02, k8cd02, k8cd03, k8mess, k8enor, k8ende, k8batc });
    if (qRPJ.qEqual(edsend8).b()) {
      $$nota.clear();
      $n.eval(1);
      while (qRPJ.qRunnable()) {
        // The template is joined from the snot lines up to the first blank entry or the array's
        // end, whichever comes first.
        if (!($n.le(qRPJ.qElem(snot)) && !((QCharacter) snot.get($n)).eq(""))) {
          break;
        }
        $$nota.eval($$nota.qTrim().s() + ((QCharacter) snot.get($n)).qTrim().s());
        $n.eval($n.i() + 1);
      }

      // Counts the records read. It is incremented on each pass but not read in this method.
      £mu_v5ftpa0_7.eval(1);
      while (qRPJ.qRunnable()) {
        // Reads the next record with the same full key; end of file on the key returns from the
        // method.
        edsend8.reade(new QBufferedData[] { k8ntra, k8fl02, k8cd02, k8cd03, k8mess, k8enor, k8ende, k8batc });
        if (qRPJ.qEof(edsend8).b()) {
          return;
        }

        edinvo07.eval(edsend.r$dati);

        £G80.£g80ds.clear();
        sch060.clear();
        // Split the note into up to three 60-character chunks, breaking on blanks
        if (!edinvo07.i07nota.qTrimr().qLen().le(60)) {
          $m.eval(1);
          $i.eval(60);
          $s.eval($i);
          while (qRPJ.qRunnable()) {
            // The scan walks back from the end position to the chunk start; if it passes the start
            // without finding a blank, the loop ends with the end position below the start.
            if (!($s.ge($m))) {
              break;
            }

            if (edinvo07.i07nota.qSubst($s, 1).eq(" ")) {
              ((QCharacter) sch060.get(1)).eval(edinvo07.i07nota.qSubst($m, $s.i() - $m.i() + 1));
              break;
            }

            $s.eval($s.i() - 1);
          }

          // No blank found in the window, so the chunk is cut hard at 60 characters. For a start
          // of 1 this is positions 1 to 60.
          if ($s.lt($m) && ((QCharacter) sch060.get(1)).eq("")) {
            $s.eval($i);
            ((QCharacter) sch060.get(1)).eval(edinvo07.i07nota.qSubst($m, $s.i() - $m.i() + 1));
          }

          // The next chunk starts just after the previous cut. Example: a blank at 55 gives a
          // second window of 56 to 115.
          $m.eval($s.i() + 1);
          $i.eval($s.i() + 60);
          $s.eval($i);
          while (qRPJ.qRunnable()) {
            if (!($s.ge($m))) {
              break;
            }

            if (edinvo07.i07nota.qSubst($s, 1).eq(" ")) {
              ((QCharacter) sch060.get(2)).eval(edinvo07.i07nota.qSubst($m, $s.i() - $m.i() + 1));
              break;
            }

            $s.eval($s.i() - 1);
          }

          if ($s.lt($m) && ((QCharacter) sch060.get(2)).eq("")) {
            $s.eval($i);
            ((QCharacter) sch060.get(2)).eval(edinvo07.i07nota.qSubst($m, $s.i() - $m.i() + 1));
          }

          // A third chunk is built only if text remains past the second cut. Unlike the first two,
          // it has no hard-cut fallback, so a third window with no blank stays empty. Anything
          // past the third chunk is dropped.
          if (edinvo07.i07nota.qTrimr().qLen().gt($s)) {
            $m.eval($s.i() + 1);
            $i.eval($s.i() + 60);
            $s.eval($i);
            while (qRPJ.qRunnable()) {
              if (!($s.ge($m))) {
                break;
              }

              if (edinvo07.i07nota.qSubst($s, 1).eq(" ")) {
                ((QCharacter) sch060.get(3)).eval(edinvo07.i07nota.qSubst($m, $s.i() - $m.i() + 1));
                break;
              }

              $s.eval($s.i() - 1);
            }

          }
        } else {
          ((QCharacter) sch060.get(1)).eval(edinvo07.i07nota);
        }

        $n.eval(1);
        while (qRPJ.qRunnable()) {
          if (!($n.le(3))) {
            break;
          }

          // Each non-blank chunk writes its own copy of the note template, with the &$NOTRIG
          // marker replaced by that chunk. vg80st is reset from the untouched template each time
          // so earlier substitutions do not carry over.
          if (!((QCharacter) sch060.get($n)).eq("")) {
            vg80st.eval($$nota.qTrimr());

            $var.eval("&$NOTRIG");
            $val.eval(((QCharacter) sch060.get($n)).qTrimr());
            sosval();

            £G80.£g80ds.£g80st.eval(vg80st);

            $g80();
          }

          $n.plus(1);
        }

        £mu_v5ftpa0_7.plus(1);
      }
      return;
    }
  }

  /**
   * Elaborazione parte pie
   */
  public void elapie() {
    $x.eval(1);
    while (qRPJ.qRunnable()) {
      // The elapie, elapag and elafin loops stop at the first blank template line or at the
      // array's end.
      if (!($x.le(qRPJ.qElem(spie)) && !((QCharacter) spie.get($x)).eq(""))) {
        break;
      }
      £mu_v5ftpa0_1.$xml.eval((QString) spie.get($x));

      valpie();

      // Indicator 45, which is set by the val routine, skips writing the line. The substitution
      // routine runs only if the resolved line still contains an '&' marker.
      if (!((QIndicator) qRPJ.qIN.get(45)).eq(RPJProgramSupport.Specials.ON)) {
        £G80.£g80ds.clear();
        £G80.£g80ds.£g80st.eval(£mu_v5ftpa0_1.$xmld);

        if (£mu_v5ftpa0_1.$xmld.qScan("&").gt(0)) {
          sospie();
        }

        $g80();
      }

      $x.eval($x.i() + 1);
    }

  }

  /**
   * Elaborazione parte pag
   */
  public void elapag() {
    $x.eval(1);
    while (qRPJ.qRunnable()) {
      if (!($x.le(qRPJ.qElem(spag)) && !((QCharacter) spag.get($x)).eq(""))) {
        break;
      }
      £mu_v5ftpa0_1.$xml.eval((QString) spag.get($x));

      valpag();

      if (!((QIndicator) qRPJ.qIN.get(45)).eq(RPJProgramSupport.Specials.ON)) {
        £G80.£g80ds.clear();
        £G80.£g80ds.£g80st.eval(£mu_v5ftpa0_1.$xmld);

        if (£mu_v5ftpa0_1.$xmld.qScan("&").gt(0)) {
          sospag();
        }

        $g80();
      }

      $x.eval($x.i() + 1);
    }

  }

  /**
   * Elaborazione parte fin
   */
  public void elafin() {
    $x.eval(1);
    while (qRPJ.qRunnable()) {
      if (!($x.le(qRPJ.qElem(sfin)) && !((QCharacter) sfin.get($x)).eq(""))) {
        break;
      }
      £mu_v5ftpa0_1.$xml.eval((QString) sfin.get($x));

      valfin();

      if (!((QIndicator) qRPJ.qIN.get(45)).eq(RPJProgramSupport.Specials.ON)) {
        £G80.£g80ds.clear();
        £G80.£g80ds.£g80st.eval(£mu_v5ftpa0_1.$xmld);

        if (£mu_v5ftpa0_1.$xmld.qScan("&").gt(0)) {
          sosfin();
        }

        $g80();
      }

      $x.eval($x.i() + 1);
    }
  }

  /**
   * Scrittura messaggio richiesto
   */
  public void $g80() {
    £G80.£g80fu.eval("WRITE");
    £G80.£g80me.eval("*STMF");
    £G80.£g80ds.£g80ph.eval($fil);
    £G80.£g80ds.£g80st.eval(£Jax.p_rxlate(£G80.£g80ds.£g80st.s(), "\u00a4", "E", null, null));
    £G80.£g80ds.£g80cp.eval("*DFT");
    £G80.£g80();

    // A "1" in the return flag marks a failed write. The flag and message are copied into the
    // function area, and error text 6 is reported.
    if (£G80.£g80ds.£g8035.eq("1")) {
      £Fun.£fund1.£fun35.eval(£G80.£g80ds.£g8035);
      £Fun.£funms.eval(£G80.£g80ms);

      $msgtx.eval((QString) txt.get(6));
      wrierr();
    }
  }
}
