package com.telbetix.erp.pgm.WF.gen;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3G96;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.JA.gen.ua3JAX;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.WF.gen.ua3WFA;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QStroller;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Procedure;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProcedureSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name = "WFWFA0")
public class WFWFA0 extends RPJProgram {

  @Inject
  private RPJProgramSupport qRPJ;

  @Inject
  protected ua3MUB £Mub;

  @Inject
  private ua3Bua3 £B£;

  @Inject
  private ua3Aua3B £A£b;

  @Inject
  private ua3JAX £Jax;

  @Inject
  private ua3G96 £G96;

  @Inject
  private ua3RITES £Rites;

  @Inject
  private ua3WFA £Wfa;



  @Procedure(name = "PR_ISTR")
  protected class PR_ISTR {

    @Inject
    private RPJProcedureSupport qPRO;

    @Inject
    private RPJDisplaySupport qDSP;

    /**
     * Appends one row to dsistr. $ist is raised before the row is selected, so the first call
     * fills row 1 and $ist always equals the count of rows written.
     */
    public void qExec(String xxistr, String xxcodi, String xxdesc, String xxtipo) {

      $ist.eval($ist.i() + 1);
      dsistr.get($ist);
      // Clearing the row blanks xivali and xier01 to xier03, which this call does not set, so
      // nothing is carried over from earlier contents of that row.
      dsistr.clear();
      // Each row stores its own index, so it stays identifiable after being copied elsewhere.
      dsistr.current().xinist.eval($ist);
      dsistr.current().xiistr.eval(xxistr);
      dsistr.current().xicodi.eval(xxcodi);
      dsistr.current().xidesc.eval(xxdesc);
      dsistr.current().xitipo.eval(xxtipo);

    }

  }



  /**
   * Records values containing '&' as variables and returns the value
   * according to the xxvald mode.
   */
  @Procedure(name = "PR_VARI")
  protected class PR_VARI {

    @Inject
    private RPJProcedureSupport qPRO;

    @Inject
    private RPJDisplaySupport qDSP;

    @DataDef(length = 200, varying = true)
    private QCharacter $return;

    @DataDef(length = 5)
    private QCharacter aaa005;

    public QCharacter qExec(String xxnmds, Integer xxnume, String xxfiel, String xxvalo, String xxvald) {

      // Starts empty so that an xxvald other than blank, "1" or "2" returns an empty value once
      // the variable is recorded.
      $return.clear();
      // qScan gives the position of "&", or 0 when absent. Only values containing it are recorded
      // and counted in $var.
      if (qRPJ.qBox(xxvalo).qScan("&").ne(0)) {
        $var.eval($var.i() + 1);
        // The number is moved left-aligned into 5 characters and the rest is blank-padded, so the
        // code below always has xxnmds, a 5-character slot, then xxfiel.
        aaa005.movel(xxnume, true);

        £Wfa.£mu_£wfa_mem_1.xvcodi.get($var).eval(xxnmds + aaa005.s() + xxfiel);
        £Wfa.£mu_£wfa_mem_1.xvvari.get($var).eval(xxvalo);
        // Blank mode hands back the raw value, "1" hands back blanks, and "2" hands back high
        // values.
        if (qRPJ.qBox(xxvald).eq(" ")) {
          $return.eval(xxvalo);

        } else if (qRPJ.qBox(xxvald).eq("1")) {
          $return.eval(Specials.BLANKS);

        } else if (qRPJ.qBox(xxvald).eq("2")) {
          $return.eval(Specials.HIVAL);
        }

      } else {
        // Values without "&" are returned unchanged and leave $var untouched.
        $return.eval(xxvalo);
      }
      return $return;

    }

  }

  /**
   * The program name blank-padded to 10 is the object code passed to each £iniztr lookup.
   */
  @DataDef(length = 10, value = "WFWFA0    ")
  private QCharacter £u13mb;

  /**
   * These literals are defaults. £iniztr overwrites them when it runs.
   */
  @DataDef(dimension = 50, length = 80, values = { "Scelta luoghi da attivare", "dalla transizione" })
  private QArray<QCharacter> int_;

  @DataDef(dimension = 50, length = 80, values = { "Creazione schiere", "Luoghi iniziali", "Transizioni",
      "Attività", "Frontiera", "Situazione finale", "Ultime attività", "Esecuzione conseguenze", "Variabili - ordine",
      "Variabili - impegni" })
  private QArray<QCharacter> g96txt;

  @DataDef(precision = 5, packed = true)
  private QDecimal $ist;

  @DataDef(precision = 5, packed = true)
  private QDecimal $var;

  @DataDef(dimension = 500)
  private QStroller<DSISTR> dsistr;

  @DataDef(length = 100)
  private PGM$DS pgm$ds;

  /**
   * Skipped when t_pgmd is blank. Otherwise it sends the "CHI" event through £g96, which reads the
   * £G96 fields, so they must all be set before the call.
   */
  public void fin0() {
    if (pgm$ds.t_pgmd.ne(Specials.BLANKS)) {
      £G96.£g96fu.eval("MOM");
      £G96.£g96me.eval("CHI");
      £G96.£g96ds.£g96tt.eval(pgm$ds.t_pgmd);
      £G96.£g96ds.£g96tp.eval("PGM");
      £G96.£g96ds.£g96mo.eval(£Mub.£mu_£pds_1.£pdsnp);
      £Jax.£g96();
    }

  }

  /**
   * Same as fin0, but it sends "APE". The two must keep the same fields so that each opening has a
   * matching close.
   */
  public void apemom() {
    if (pgm$ds.t_pgmd.ne(Specials.BLANKS)) {
      £G96.£g96fu.eval("MOM");
      £G96.£g96me.eval("APE");
      £G96.£g96ds.£g96tt.eval(pgm$ds.t_pgmd);
      £G96.£g96ds.£g96tp.eval("PGM");
      £G96.£g96ds.£g96mo.eval(£Mub.£mu_£pds_1.£pdsnp);
      £Jax.£g96();
    }

  }

  /**
   * t_pgme covers positions 5 to 34, so t_pgmf at 35 follows it directly. Only the first 35 of the
   * 100 bytes are named.
   */
  public static class PGM$DS extends QDataStructWrapper {

    private static final long serialVersionUID = 1L;

    @DataDef(length = 1)
    @Overlay(position = 1)
    public QCharacter t$pgma;

    @DataDef(length = 1)
    @Overlay(position = 2)
    public QCharacter t$pgmb;

    @DataDef(length = 1)
    @Overlay(position = 3)
    public QCharacter t_pgmc;

    @DataDef(length = 1)
    @Overlay(position = 4)
    public QCharacter t_pgmd;

    @DataDef(length = 30)
    @Overlay(position = 5)
    public QCharacter t_pgme;

    @DataDef(length = 1)
    @Overlay(position = 35)
    public QCharacter t_pgmf;

  }

  public static class WFA$DS extends QDataStructWrapper {

    private static final long serialVersionUID = 1L;

    @DataDef(length = 3)
    @Overlay(position = 1)
    public QCharacter t$wfaa;

    @DataDef(length = 12)
    @Overlay(position = 4)
    public QCharacter t$wfab;

    @DataDef(length = 12)
    @Overlay(position = 16)
    public QCharacter t$wfac;

    @DataDef(length = 5)
    @Overlay(position = 28)
    public QCharacter t$wfad;

    @DataDef(length = 1)
    @Overlay(position = 33)
    public QCharacter t$wfae;

    @DataDef(length = 1)
    @Overlay(position = 34)
    public QCharacter t$wfat;

    @DataDef(length = 3)
    @Overlay(position = 46)
    public QCharacter t$wfaf;

    @DataDef(length = 10)
    @Overlay(position = 49)
    public QCharacter t$wfag;

    @DataDef(length = 3)
    @Overlay(position = 59)
    public QCharacter t$wfah;

    @DataDef(length = 15)
    @Overlay(position = 62)
    public QCharacter t$wfai;

    @DataDef(length = 1)
    @Overlay(position = 77)
    public QCharacter t$wfaj;

    /**
     * Nine digits with four decimals, occupying positions 78 to 86 before t$wfal at 87.
     */
    @DataDef(precision = 9, scale = 4)
    @Overlay(position = 78)
    public QDecimal t$wfak;

    @DataDef(length = 1)
    @Overlay(position = 87)
    public QCharacter t$wfal;

    @DataDef(length = 2)
    @Overlay(position = 88)
    public QCharacter t$wfam;

    @DataDef(length = 1)
    @Overlay(position = 90)
    public QCharacter t$wfan;

    @DataDef(length = 1)
    @Overlay(position = 91)
    public QCharacter t$wfao;

    @DataDef(length = 1)
    @Overlay(position = 92)
    public QCharacter t$wfap;

    @DataDef(precision = 2)
    @Overlay(position = 93)
    public QDecimal t$wfaq;

    @DataDef(length = 1)
    @Overlay(position = 95)
    public QCharacter t$wfar;

    @DataDef(length = 1)
    @Overlay(position = 96)
    public QCharacter t$wfas;

  }

  public static class SVLUOG extends QDataStructWrapper {

    private static final long serialVersionUID = 1L;

    @DataDef(length = 85)
    public QCharacter s1luog;

  }

  public static class SVTRAN extends QDataStructWrapper {

    private static final long serialVersionUID = 1L;

    @DataDef(length = 611)
    public QCharacter s1tran;

  }

  public static class SVARCH extends QDataStructWrapper {

    private static final long serialVersionUID = 1L;

    @DataDef(length = 81)
    public QCharacter s1arch;

  }

  public static class SVCOND extends QDataStructWrapper {

    private static final long serialVersionUID = 1L;

    @DataDef(length = 1040)
    public QCharacter s1cond;

  }

  public static class SVCSLU extends QDataStructWrapper {

    private static final long serialVersionUID = 1L;

    @DataDef(length = 356)
    public QCharacter s1cslu;

  }

  public static class SVCSET extends QDataStructWrapper {

    private static final long serialVersionUID = 1L;

    @DataDef(length = 2642)
    public QCharacter s1cset;

  }

  public static class SVAZIO extends QDataStructWrapper {

    private static final long serialVersionUID = 1L;

    @DataDef(length = 2608)
    public QCharacter s1azio;

  }

  public static class SVPROG extends QDataStructWrapper {

    private static final long serialVersionUID = 1L;

    @DataDef(length = 225)
    public QCharacter s1prog;

  }

  public static class SVCHCK extends QDataStructWrapper {

    private static final long serialVersionUID = 1L;

    @DataDef(length = 200)
    public QCharacter s1chck;

  }

  public static class DSISTR extends QDataStructWrapper {

    private static final long serialVersionUID = 1L;

    @DataDef(precision = 5)
    public QDecimal xinist;

    @DataDef(length = 20)
    public QCharacter xiistr;

    @DataDef(length = 10)
    public QCharacter xicodi;

    @DataDef(length = 35)
    public QCharacter xidesc;

    @DataDef(length = 5)
    public QCharacter xitipo;

    @DataDef(length = 1)
    public QCharacter xivali;

    @DataDef(length = 1)
    public QCharacter xier01;

    @DataDef(length = 1)
    public QCharacter xier02;

    @DataDef(length = 1)
    public QCharacter xier03;

  }

  public static class DSERRO extends QDataStructWrapper {

    private static final long serialVersionUID = 1L;

    @DataDef(length = 1)
    public QCharacter xetiog;

    @DataDef(length = 10)
    public QCharacter xecdog;

    @DataDef(length = 7)
    public QCharacter xecder;

    @DataDef(length = 100)
    public QCharacter xemser;

  }

  public static class DICHCK extends QDataStructWrapper {

    private static final long serialVersionUID = 1L;

    @DataDef(precision = 5)
    public QDecimal xkidoj;

    @DataDef(precision = 5)
    public QDecimal xkcond;

    @DataDef(length = 10)
    public QCharacter xkmess;

    @DataDef(length = 10)
    public QCharacter xkfile;

    @DataDef(length = 45)
    public QCharacter xkvari;

    @DataDef(length = 10)
    public QCharacter xkprog;

    @DataDef(precision = 5)
    public QDecimal xkncsl;

    @DataDef(length = 10)
    public QCharacter xktran;

    @DataDef(length = 100)
    public QCharacter xkparm;

  }

  public static class DICOND extends QDataStructWrapper {

    private static final long serialVersionUID = 1L;

    @DataDef(precision = 5)
    public QDecimal xincon;

    @DataDef(length = 35)
    public QCharacter xidcon;

    @DataDef(length = 1000)
    public QCharacter xidetc;

  }

  public static class WFW$DS extends QDataStructWrapper {

    private static final long serialVersionUID = 1L;

    @DataDef(length = 3)
    @Overlay(position = 5)
    public QCharacter t$wfwc;

    @DataDef(length = 6)
    @Overlay(position = 8)
    public QCharacter t$wfwd;

    @DataDef(length = 3)
    @Overlay(position = 14)
    public QCharacter t$wfwe;

    @DataDef(length = 1)
    @Overlay(position = 17)
    public QCharacter t$wfwf;

  }

  public static class WFI$DS extends QDataStructWrapper {

    private static final long serialVersionUID = 1L;

    @DataDef(length = 3)
    @Overlay(position = 1)
    public QCharacter t$wfia;

  }

  public void £inizi() {
    // The texts are only translated when ££b£2i is non-blank. Otherwise the defaults and the
    // current £çtr contents are used.
    if (£B£.b£2$ds.££b£2i.ne(Specials.BLANK)) {
      £iniztr();
    }
    // Texts 10 to 18 of £çtr are trimmed into fixed-length fields. Longer texts are cut to the
    // field length.
    £çtr01.eval(£çtr.get(10).qTrim());
    £çtr02.eval(£çtr.get(11).qTrim());
    £çtr03.eval(£çtr.get(12).qTrim());
    £çtr04.eval(£çtr.get(13).qTrim());
    // A leading blank is added here and for £çtr09 and £çtr10, leaving room for one character less
    // of text, e.g. 15 of the 16 in £çtr05.
    £çtr05.eval(" " + £çtr.get(14).qTrim().s());
    £çtr06.eval(£çtr.get(15).qTrim());
    £çtr08.eval(£çtr.get(16).qTrim());
    £çtr09.eval(" " + £çtr.get(17).qTrim().s());
    £çtr10.eval(" " + £çtr.get(18).qTrim().s());
    £Rites.£ritst.eval("PGM");
    // Only the first 6 characters of £pdsnp are used as the element.
    £Rites.£ritel.eval(£Mub.£mu_£pds_1.£pdsnp.qSubst(1, 6));
    £Rites.£rites();
    // Indicator 35 is read as the outcome of £rites: ON clears pgm$ds, OFF loads it from £ritli.
    // Any other value leaves pgm$ds as it was.
    if (qRPJ.qIN.get(35).eq(Specials.ON)) {
      pgm$ds.clear();
    }
    if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
      pgm$ds.eval(£Rites.£ritli);
    }
    // Indicator 04 mirrors t$pgmb, ON only when it is "1".
    if (pgm$ds.t$pgmb.eq("1")) {
      qRPJ.qIN.get(04).eval(Specials.ON);
    } else {
      qRPJ.qIN.get(04).eval(Specials.OFF);
    }
    olnord.clear();

  }

  @DataDef(length = 16)
  private QCharacter £çtr01;

  @DataDef(length = 25)
  private QCharacter £çtr02;

  @DataDef(length = 26)
  private QCharacter £çtr03;

  @DataDef(length = 21)
  private QCharacter £çtr04;

  @DataDef(length = 16)
  private QCharacter £çtr05;

  @DataDef(length = 16)
  private QCharacter £çtr06;

  @DataDef(length = 25)
  private QCharacter £çtr08;

  @DataDef(length = 8)
  private QCharacter £çtr09;

  @DataDef(length = 12)
  private QCharacter £çtr10;

  @DataDef(length = 10)
  private QCharacter olnord;

  /**
   * Runs the same "TRA" lookup three times, for "INT", "G96TXT" and "£§TR". Every input field is
   * set again each time because the £a£b structure is shared between calls.
   */
  public void £iniztr() {
    £A£b.£a£bdsi.£a£bi_fu.eval("TRA");
    £A£b.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
    £A£b.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
    £A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
    £A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
    £A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
    £A£b.£a£bdsi.£a£bi_dt.eval("TXT");
    £A£b.£a£bdsi.£a£bi_d1.eval("INT");
    £A£b.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
    £A£b.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
    £A£b.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
    // The current array goes in as the source, with its element count, and the result is copied
    // back. If nothing is translated, the earlier values stay.
    £A£b.£a£bio.eval(int_);
    £A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(int_));
    £A£b.£a£b();
    int_.eval(£A£b.£a£bio);
    £A£b.£a£bdsi.£a£bi_fu.eval("TRA");
    £A£b.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
    £A£b.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
    £A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
    £A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
    £A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
    £A£b.£a£bdsi.£a£bi_dt.eval("TXT");
    £A£b.£a£bdsi.£a£bi_d1.eval("G96TXT");
    £A£b.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
    £A£b.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
    £A£b.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
    £A£b.£a£bio.eval(g96txt);
    £A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(g96txt));
    £A£b.£a£b();
    g96txt.eval(£A£b.£a£bio);
    £A£b.£a£bdsi.£a£bi_fu.eval("TRA");
    £A£b.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
    £A£b.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
    £A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
    £A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
    £A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
    £A£b.£a£bdsi.£a£bi_dt.eval("TXT");
    £A£b.£a£bdsi.£a£bi_d1.eval("£§TR");
    £A£b.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
    £A£b.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
    £A£b.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
    £A£b.£a£bio.eval(£çtr);
    £A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(£çtr));
    £A£b.£a£b();
    £çtr.eval(£A£b.£a£bio);

  }

}
