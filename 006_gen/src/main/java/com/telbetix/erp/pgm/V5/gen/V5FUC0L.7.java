package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.module.Bua3.gen.ua3G37;

import javax.inject.Inject;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5FUC0L")
public class V5FUC0L extends RPJProgram {
  @Inject
  private RPJProgramSupport qRPJ;
  @Inject
  private ua3G37 £G37;

  @DataDef(initialized = true)
  private V5RDOC0F v5rdoc;
  @DataDef(initialized = true)
  private V5TDOC0F v5tdoc;
  @DataDef(initialized = true)
  private ua3USFL1 £usfl1;
  @DataDef(initialized = true)
  private ua3USFL1E £usfl1e;
  @DataDef(length = 300)
  private XMDVTO xmdvto;
  @DataDef(precision = 5, packed = true)
  private QDecimal scrivi;
  @DataDef(length = 1)
  private QCharacter xtipo;
  @DataDef(length = 1)
  private QCharacter xxrott;
  @DataDef(length = 1)
  private QCharacter xxwrsf;
  @DataDef(length = 10)
  private QCharacter xfunz;
  @DataDef(length = 1)
  private QCharacter aaa001;
  @DataDef(length = 1)
  private QCharacter xxlive;
  @DataDef(length = 1)
  private QCharacter ççlive;
  @DataDef(length = 15)
  private QCharacter xxcdcl;
  @DataDef(length = 3)
  private QCharacter xxtccl;
  @DataDef(length = 3)
  private QCharacter ççtccl;
  @DataDef(length = 15)
  private QCharacter ççcdcl;
  @DataDef(length = 12)
  private QCharacter xxtpog;
  @DataDef(length = 12)
  private QCharacter ççtpog;
  @DataDef(length = 15)
  private QCharacter xxcdog;
  @DataDef(length = 15)
  private QCharacter ççcdog;
  @DataDef(length = 10)
  private QCharacter xxndoc;
  @DataDef(precision = 8, packed = true)
  private QDecimal xxdtcc;
  @DataDef(precision = 8, packed = true)
  private QDecimal ççdtcc;
  @DataDef(length = 15)
  private QCharacter xxcdvg;
  @DataDef(length = 15)
  private QCharacter ççcdvg;
  @DataDef(length = 10)
  private QCharacter xxcomm;
  @DataDef(length = 10)
  private QCharacter ççcomm;
  @DataDef(length = 30)
  private QCharacter xxoraq;
  @DataDef(length = 30)
  private QCharacter ççoraq;
  @DataDef(length = 3)
  private QCharacter ççtmat;
  @DataDef(length = 15)
  private QCharacter ççnmat;
  @DataDef(length = 15)
  private QCharacter xxnmat;
  @DataDef(length = 3)
  private QCharacter xxtmat;

  public enum TAG {
    G9TES1,
    G9MAIN,
    G9POSF,
    G9SCAS,
    G9CTTT,
    G9CTRP,
    G9CTTR,
    G9CTRO,
    G9CTPS,
    S1MAIN,
    S3CARS
  }

  /**
   * Detects changes in the grouping keys of the current record against the saved xx* values and
   * writes rows through rigrot and scrrig. On a change it first closes the old group and then
   * opens the new one. xxrott is set to "Y" whenever any key change is handled.
   */
  public void ctrott() {
    xxrott.movel(RPJProgramSupport.Specials.BLANKS);
    xxwrsf.movel(RPJProgramSupport.Specials.BLANKS);
    // Both row buffers are cleared before any rigrot or scrrig call, so no row carries fields left
    // over from the previous record.
    £usfl1e.s$rige.clear();
    £usfl1.s$rign.clear();

    // Indicators are checked in a fixed order. Indicator 1 wins, then the branch where 2, 3 and 12
    // are all off, and the final else covers every other case.
    if (((QIndicator) qRPJ.qIN.get(1)).eq(RPJProgramSupport.Specials.ON))  {
      if ((v5rdoc.rçndoc.ne(xxndoc))) {
        if ((xmdvto.x$sch3.ne(RPJProgramSupport.Specials.BLANKS)) && (xmdvto.x$ford.ne("1")))  {
        xtipo.movel(xmdvto.x$sch3);
        xfunz.movel("TES", true);
        scrrig();
      }
        }
      // xxndoc is refreshed on every record in this branch, even when no header row is written.
      xxndoc.movel(v5rdoc.rçndoc);
    } else if (!(((QIndicator) qRPJ.qIN.get(2)).eq(RPJProgramSupport.Specials.ON)) && !(((QIndicator) qRPJ.qIN.get(3)).eq(RPJProgramSupport.Specials.ON)) && !(((QIndicator) qRPJ.qIN.get(12)).eq(RPJProgramSupport.Specials.ON))) {
      // If any of 4, 9 or 16 is on, the keys come from v5tdoc instead of v5rdoc. The check at line
      // 335 then runs whatever the value of x$fors.
      if (!(((QIndicator) qRPJ.qIN.get(4)).eq(RPJProgramSupport.Specials.ON)) && !(((QIndicator) qRPJ.qIN.get(9)).eq(RPJProgramSupport.Specials.ON)) && !(((QIndicator) qRPJ.qIN.get(16)).eq(RPJProgramSupport.Specials.ON))) {
        if (((QIndicator) qRPJ.qIN.get(5)).eq(RPJProgramSupport.Specials.ON))  {
          if ((xmdvto.x$fors.eq("1")))  {
          if (((v5rdoc.rçtpog.ne(xxtpog)) || (v5rdoc.rçcdog.ne(xxcdog)) || (v5rdoc.rçcdcl.ne(xxcdcl)) || (v5rdoc.rçlive.ne(xxlive)))) {
            if (scrivi.gt(0)) {
              // The ç fields take the previous xx keys before the first rigrot, so the closing row
              // names the group that is ending, not the new one.
              ççtpog.movel(xxtpog);
              ççcdog.movel(xxcdog);
              xxwrsf.movel(RPJProgramSupport.Specials.BLANKS);
              aaa001.movel("1");
              rigrot();
              aaa001.movel("C");
              £G37.£g37me.movel("LI2");
              xxwrsf.movel("S");
              // xxcdog must change before the second rigrot so that row already sees the new key.
              // Lines 139-142 then store the remaining keys.
              xxcdog.movel(v5rdoc.rçcdog);
              rigrot();
            }
            xxtpog.movel(v5rdoc.rçtpog);
            xxcdog.movel(v5rdoc.rçcdog);
            xxlive.movel(v5rdoc.rçlive);
            xxrott.movel("Y");
          }
        }
          if ((v5rdoc.rçcdcl.ne(xxcdcl))) {
            if ((xmdvto.x$fort.eq("1"))) {
              // Closing rows are written only while scrivi is positive. Opening rows below do not
              // depend on scrivi.
              if (scrivi.gt(0)) {
              aaa001.movel("C");
              £G37.£g37me.movel("LI1");
              xxwrsf.movel("Y");
              rigrot();
            }
          }
            // A blank customer writes no group row, but it is still saved in xxcdcl. A later blank
            // record therefore does not count as a change.
            if ((v5rdoc.rçcdcl.ne(RPJProgramSupport.Specials.BLANKS))) {
              aaa001.movel("3");
              ççcdcl.movel(v5rdoc.rçcdcl);
              ççtccl.movel(v5rdoc.rçtccl);
              xxwrsf.movel("T");
              rigrot();
            }
            xxrott.movel("Y");
            xxcdcl.movel(v5rdoc.rçcdcl);
          }
          if ((v5rdoc.rçndoc.ne(xxndoc))) {
            if ((xmdvto.x$sch3.ne(RPJProgramSupport.Specials.BLANKS)) && (xmdvto.x$ford.ne("1")))  {
          xtipo.movel(xmdvto.x$sch3);
          xfunz.movel("TES", true);
          scrrig();
          // Here xxndoc changes only when the header row is written. If x$sch3 is blank or x$ford
          // is "1", the same document compares as changed again on the next record.
          xxndoc.movel(v5rdoc.rçndoc);
          }
            }
        } else if (!(((QIndicator) qRPJ.qIN.get(6)).eq(RPJProgramSupport.Specials.ON)) && !(((QIndicator) qRPJ.qIN.get(7)).eq(RPJProgramSupport.Specials.ON))) {
          if (((QIndicator) qRPJ.qIN.get(8)).eq(RPJProgramSupport.Specials.ON))  {
            if ((v5tdoc.tçcdvg.ne(xxcdvg))) {
          if ((xmdvto.x$fort.eq("1"))) {
            if (scrivi.gt(0)) {
              aaa001.movel("C");
              £G37.£g37me.movel("LI1");
              xxwrsf.movel("Y");
              rigrot();
            }
          }
          if ((v5tdoc.tçcdvg.ne(RPJProgramSupport.Specials.BLANKS))) {
            ççcdvg.movel(v5tdoc.tçcdvg);
            aaa001.movel("6");
            xxwrsf.movel("Y");
            rigrot();
          }
        }
            xxcdvg.movel(v5tdoc.tçcdvg);
          } else if (((QIndicator) qRPJ.qIN.get(11)).eq(RPJProgramSupport.Specials.ON))  {
            if ((xmdvto.x$fors.eq("1"))) {
              if ((((v5rdoc.rçtpog.ne(xxtpog)) || (v5rdoc.rçcdog.ne(xxcdog)) || (v5rdoc.rçcomm.ne(xxcomm)))) && (scrivi.gt(0))) {
            ççtpog.movel(xxtpog);
            ççcdog.movel(xxcdog);
            xxwrsf.movel(RPJProgramSupport.Specials.BLANKS);
            aaa001.movel("2");
            rigrot();
            aaa001.movel("C");
            £G37.£g37me.movel("LI2");
            xxwrsf.movel("Y");
            rigrot();
          }
              ççtpog.movel(v5rdoc.rçtpog);
              ççcdog.movel(v5rdoc.rçcdog);
              xxrott.movel("Y");
            }
            if ((v5rdoc.rçcomm.ne(xxcomm))) {
              if ((xmdvto.x$fort.eq("1"))) {
                if (scrivi.gt(0)) {
              aaa001.movel("C");
              £G37.£g37me.movel("LI1");
              xxwrsf.movel("Y");
              rigrot();
            }
          }
              if ((v5rdoc.rçcomm.ne(RPJProgramSupport.Specials.BLANKS))) {
                ççcomm.movel(v5rdoc.rçcomm);
                xxwrsf.movel("Y");
                aaa001.movel("7");
                rigrot();
              }
              xxcomm.movel(v5rdoc.rçcomm);
              xxrott.movel("Y");
            }
          } else if (((QIndicator) qRPJ.qIN.get(13)).eq(RPJProgramSupport.Specials.ON))  {
            if ((xmdvto.x$fors.eq("1"))) {
              if ((((v5rdoc.rçtmat.ne(xxtmat)) || (v5rdoc.rçnmat.ne(xxnmat)))) && (scrivi.gt(0))) {
            ççtmat.movel(xxtmat);
            ççnmat.movel(xxnmat);
            xxwrsf.movel(RPJProgramSupport.Specials.BLANKS);
            aaa001.movel("8");
            rigrot();
            aaa001.movel("C");
            £G37.£g37me.movel("LI2");
            xxwrsf.movel("Y");
            rigrot();
          }
              ççtmat.movel(v5rdoc.rçtmat);
              ççnmat.movel(v5rdoc.rçnmat);
              xxrott.movel("Y");
            }
            // The same key pair is checked again after the block above. Because xxtmat and xxnmat
            // are updated only here, both blocks react to the same change.
            if (((v5rdoc.rçtmat.ne(xxtmat)) || (v5rdoc.rçnmat.ne(xxnmat)))) {
              if ((xmdvto.x$fort.eq("1"))) {
                if (scrivi.gt(0)) {
              aaa001.movel("C");
              £G37.£g37me.movel("LI1");
              xxwrsf.movel("Y");
              rigrot();
            }
          }
              if ((v5rdoc.rçnmat.ne(RPJProgramSupport.Specials.BLANKS))) {
                ççtmat.movel(v5rdoc.rçtmat);
                ççnmat.movel(v5rdoc.rçnmat);
                xxwrsf.movel("Y");
                aaa001.movel("8");
                rigrot();
              }
              xxtmat.movel(v5rdoc.rçtmat);
              xxnmat.movel(v5rdoc.rçnmat);
              xxrott.movel("Y");
            }
          }
        } else {
          if ((xmdvto.x$fors.eq("1")) && (((QIndicator) qRPJ.qIN.get(6)).eq(RPJProgramSupport.Specials.ON)))  {
          // A change in type, code or date closes the group here. Only the date change at line 281
          // opens a new one.
          if (((v5rdoc.rçtpog.ne(xxtpog)) || (v5rdoc.rçcdog.ne(xxcdog)) || (v5rdoc.rçdtcc.ne(xxdtcc))) && (scrivi.gt(0))) {
              ççtpog.movel(xxtpog);
              ççcdog.movel(xxcdog);
              xxwrsf.movel(RPJProgramSupport.Specials.BLANKS);
              aaa001.movel("2");
              rigrot();
              aaa001.movel("C");
              £G37.£g37me.movel("LI2");
              xxwrsf.movel("Y");
              rigrot();
          }
          ççtpog.movel(v5rdoc.rçtpog);
          ççcdog.movel(v5rdoc.rçcdog);
          xxrott.movel("Y");
        }
        if ((v5rdoc.rçdtcc.ne(xxdtcc))) {
          if ((xmdvto.x$fort.eq("1"))) {
            if (scrivi.gt(0)) {
            aaa001.movel("C");
            £G37.£g37me.movel("LI1");
            xxwrsf.movel("Y");
            rigrot();
          }
        }
          // A zero date writes no group row, yet xxdtcc still takes the zero at line 297, so a run
          // of zero dates is treated as one group.
          if ((v5rdoc.rçdtcc.ne(RPJProgramSupport.Specials.ZEROS))) {
            ççdtcc.eval(v5rdoc.rçdtcc);
            xxwrsf.movel("Y");
            aaa001.movel("2");
            rigrot();
          }
        }
        xxdtcc.eval(v5rdoc.rçdtcc);
        xxrott.movel("Y");
        }
      } else {
        if ((xmdvto.x$fors.eq("1"))) {
        if ((((QIndicator) qRPJ.qIN.get(4)).eq(RPJProgramSupport.Specials.ON))) {
          if (((v5tdoc.tçlive.ne(xxlive)) || (v5tdoc.tçcdcl.ne(xxcdcl)))) {
            if (scrivi.gt(0)) {
              ççlive.movel(xxlive);
              xxwrsf.movel(RPJProgramSupport.Specials.BLANKS);
              aaa001.movel("4");
              rigrot();
              aaa001.movel("C");
              £G37.£g37me.movel("LI2");
              xxwrsf.movel("Y");
              rigrot();
            }
            xxlive.movel(v5tdoc.tçlive);
            xxrott.movel("Y");
          }
        }
        if ((((QIndicator) qRPJ.qIN.get(9)).eq(RPJProgramSupport.Specials.ON))) {
          if (((v5tdoc.tçoraq.ne(xxoraq)) || (v5tdoc.tçcdcl.ne(xxcdcl)))) {
            if (scrivi.gt(0)) {
              ççoraq.movel(xxoraq);
              xxwrsf.movel(RPJProgramSupport.Specials.BLANKS);
              aaa001.movel("5");
              rigrot();
              aaa001.movel("C");
              £G37.£g37me.movel("LI2");
              xxwrsf.movel("Y");
              rigrot();
            }
            xxoraq.movel(v5tdoc.tçoraq);
            xxrott.movel("Y");
          }
        }
        }
      if ((v5tdoc.tçcdcl.ne(xxcdcl))) {
        if ((xmdvto.x$fort.eq("1"))) {
          if (scrivi.gt(0)) {
          aaa001.movel("C");
          £G37.£g37me.movel("LI1");
          xxwrsf.movel("Y");
          rigrot();
        }
      }
        if ((v5tdoc.tçcdcl.ne(RPJProgramSupport.Specials.BLANKS))) {
          aaa001.movel("3");
          ççcdcl.movel(v5tdoc.tçcdcl);
          ççtccl.movel(v5tdoc.tçtccl);
          xxwrsf.movel("Y");
          rigrot();
        }
        xxrott.movel("Y");
        xxcdcl.movel(v5tdoc.tçcdcl);
      }
    }
    } else {
      // The close is triggered by a change in code or date, but only while indicator 12 is off.
      // When 12 is on, the customer block at line 370 handles the close instead.
      if ((xmdvto.x$fors.eq("1")) && (((v5rdoc.rçcdog.ne(xxcdog)) && (((QIndicator) qRPJ.qIN.get(12)).eq(RPJProgramSupport.Specials.OFF))) || ((v5rdoc.rçdtcc.ne(xxdtcc)) && (((QIndicator) qRPJ.qIN.get(12)).eq(RPJProgramSupport.Specials.OFF))))) {
        if (scrivi.gt(0)) {
          ççdtcc.eval(xxdtcc);
          xxwrsf.movel(RPJProgramSupport.Specials.BLANKS);
          aaa001.movel("2");
          rigrot();
          aaa001.movel("C");
          £G37.£g37me.movel("LI2");
          xxwrsf.movel("Y");
          rigrot();
        }
        xxdtcc.eval(v5rdoc.rçdtcc);
        xxrott.movel("Y");
      }
      if ((xmdvto.x$fors.eq("1")) && (((QIndicator) qRPJ.qIN.get(12)).eq(RPJProgramSupport.Specials.ON))) {
        if (((v5rdoc.rçcdog.ne(xxcdog)) || (v5rdoc.rçcdcl.ne(xxcdcl)))) {
          if (scrivi.gt(0)) {
            ççcdcl.movel(xxcdcl);
            ççtccl.movel(xxtccl);
            xxwrsf.movel(RPJProgramSupport.Specials.BLANKS);
            aaa001.movel("3");
            rigrot();
            aaa001.movel("C");
            £G37.£g37me.movel("LI2");
            xxwrsf.movel("Y");
            rigrot();
          }
          xxcdcl.movel(v5rdoc.rçcdcl);
          xxtccl.movel(v5rdoc.rçtccl);
          xxrott.movel("Y");
        }
      }
      if (((v5rdoc.rçcdog.ne(xxcdog)) || (v5rdoc.rçtpog.ne(xxtpog)))) {
          if ((xmdvto.x$fort.eq("1"))) {
            if (scrivi.gt(0)) {
            aaa001.movel("C");
            £G37.£g37me.movel("LI1");
            xxwrsf.movel("Y");
            rigrot();
          }
        }
        // The open row for the new group is written when indicator 3 is on, or when 12 is on and
        // the new code is not blank.
        if ((((QIndicator) qRPJ.qIN.get(3)).eq(RPJProgramSupport.Specials.ON)) || ((((QIndicator) qRPJ.qIN.get(12)).eq(RPJProgramSupport.Specials.ON)) && (v5rdoc.rçcdog.ne(RPJProgramSupport.Specials.BLANKS)))) {
            aaa001.movel("1");
          ççcdog.movel(v5rdoc.rçcdog);
          ççtpog.movel(v5rdoc.rçtpog);
          xxwrsf.movel("Y");
          rigrot();
          }
        }
      if (((QIndicator) qRPJ.qIN.get(2)).eq(RPJProgramSupport.Specials.ON))  {
        if ((v5rdoc.rçndoc.ne(xxndoc))) {
          if ((xmdvto.x$sch3.ne(RPJProgramSupport.Specials.BLANKS)) && (xmdvto.x$ford.ne("1")))  {
        xtipo.movel(xmdvto.x$sch3);
        xfunz.movel("TES", true);
        scrrig();
        xxndoc.movel(v5rdoc.rçndoc);
      }
    }
      }
      // In this branch the code, type and change flag are always overwritten, whether or not a row
      // was written.
      xxcdog.movel(v5rdoc.rçcdog);
      xxtpog.movel(v5rdoc.rçtpog);
      xxrott.movel("Y");
  }

    // Control always ends on label G9CTRO after every branch.
    qRPJ.qLabel(TAG.G9CTRO);
  }
}
