/*
 * Assigns a requested quantity (£v5uqt in £v5udi) to document rows and returns those rows in £5ud,
 * their count in itemCount and error or prompt state in ind35 and ind36. _main resets the outputs
 * in imp1 and runs the prompt check in scefun. It then runs ass when function is ASS. ass hands
 * work to a program named after the sub-function when one is given. Otherwise, for menu CON,
 * asscon reads V5RDOC4L records with a composite key and draws each record's available quantity
 * via £v5q until the request is covered; for menu PRE, asspre builds one row from the £g26 lookup.
 * Indicator 35 marks errors and indicator 36 marks that prompt handling ran.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5RDOC4L;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G26;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.V5.gen.ua3V5Q;
import com.telbetix.erp.module.V5.gen.ua3V5U;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5V5U0")
public class V5V5U0 extends RPJProgram {

  private static final long serialVersionUID = 1L;

  /**
   * Labels used with qJump and qLabel. G9MAIN marks the end of _main, after the indicator copy.
   * G9ASS marks the end of ass.
   */
  public static enum TAG {
    G9MAIN,
    G9ASS,
  }

  @Inject private RPJProgramSupport qRPJ;
  @Inject private RPJDisplaySupport qDSP;
  @Inject protected ua3MUB muModule;
  @Inject private ua3Bua3 bModule;
  @Inject private ua3V5U v5uModule;
  @Inject private ua3V5 v5Module;
  @Inject private ua3V5Q v5qModule;
  @Inject private ua3FUN funModule;
  @Inject private ua3Aua3B aModule;
  @Inject private ua3G26 g26Module;
  @Inject private ua3FEM femModule;

  /**
   * Opened explicitly on the first asscon call, which openFlag records, and left open for later
   * calls.
   */
  @FileDef(userOpen = true)
  protected transient QKSDataSet<V5RDOC4L> v5rdocr;

  @DataDef(length = 10, value = "V5V5U0    ")
  private QCharacter pgmName;

  @DataDef(length = 10, value = "V5SRC     ")
  private QCharacter srcName;

  /**
   * Table of function and menu codes with descriptions: ASS and INT, each followed by its .CON and
   * .PRE menu lines. It is overlaid on the area named £fe0.
   */
  @DataDef(dimension = 200, length = 80, values = {"ASS       Assegnazione", ".CON       da contratto",
          ".PRE       ente preferenziale", "INT       Interrogazione", ".CON       da contratto",
          ".PRE       ente preferenziale"})
  @Overlay(name = "£fe0")
  private QArray<QCharacter> fe0Mu;

  /**
   * Scratch array used to insert a row in front of the rows already in £5ud. Element 1 takes the
   * new row and the old rows shift down by one.
   */
  @DataDef(dimension = 100, length = 1000)
  private QArray<QCharacter> rowBuffer;

  /**
   * 512-byte save area that keeps the caller's £fund1 while asspre uses £fund1 for the £g26 call.
   */
  @DataDef(length = 512)
  private SVFUN1 svfun1;

  @DataDef(length = 10)
  private QCharacter gotoLabel;

  @DataDef(length = 10)
  private QCharacter dmsRl;

  @DataDef(length = 10)
  private QCharacter dmsPt;

  @DataDef(length = 10)
  private QCharacter function;

  @DataDef(length = 10)
  private QCharacter menu;

  @DataDef(precision = 3, packed = true)
  private QDecimal itemCount;

  @DataDef(length = 7)
  private QCharacter messageId;

  @DataDef(length = 10)
  private QCharacter file;

  @DataDef(length = 2)
  private QCharacter commandCode;

  @DataDef(length = 1)
  private QCharacter ind35;

  @DataDef(length = 1)
  private QCharacter ind36;

  /**
   * Fixed key part set to "2" when the file is first opened. It sits between £v5utd and £v5umg in
   * the V5RDOC4L key.
   */
  @DataDef(length = 1)
  private QCharacter livek;

  /**
   * Fixed key part set to "AR" when the file is first opened. It sits between £v5umg and £v5uar in
   * the V5RDOC4L key.
   */
  @DataDef(length = 12)
  private QCharacter tpogKey;

  /**
   * Quantity still to be assigned in asscon. It starts at £v5uqt and goes down by each record's
   * available quantity.
   */
  @DataDef(precision = 11, scale = 3)
  private QDecimal remainingQty;

  @DataDef(length = 10)
  private QCharacter commandName;

  /**
   * Stays blank until asscon opens v5rdocr, then holds "X", so the open and key setup happen only
   * once.
   */
  @DataDef(length = 1)
  private QCharacter openFlag;

  /**
   * Number of rows filled in £5ud so far, used as a 1-based index. It is checked against
   * qElem(£5ud) before every store.
   */
  @DataDef(precision = 5, packed = true)
  private QDecimal rowIndex;

  @DataDef(length = 5)
  private QCharacter rowNumber;

  /**
   * Parameter order of the program. ass passes the same list, in the same order, to the delegated
   * sub-function program.
   */
  @Entry
  public QData[] _params() {
    return new QData[] {function, menu, v5uModule.£v5udi, itemCount, v5uModule.£5ud,
        messageId, file, commandCode, ind35, ind36};
  }

  /**
   * The return after the prompt branch skips the ASS processing. The G9MAIN jump skips the
   * indicator copy, so ind35 and ind36 keep the values the delegated program returned.
   */
  @Main
  public void _main() {
    gotoLabel.clear();
    imp1();
    scefun();
    // Indicator 36 set by the prompt handling means only the prompt ran, so only the result
    // indicators are copied into the parameters.
    if (qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
      ind35.movel(qRPJ.qIN.get(35));
      ind36.movel(qRPJ.qIN.get(36));
      return;
    }
    if (function.eq("ASS")) {
      gotoLabel.clear();
      ass();
      if (gotoLabel.eq("G9MAIN")) {
        qRPJ.qJump(TAG.G9MAIN);
      }
    }
    ind35.movel(qRPJ.qIN.get(35));
    ind36.movel(qRPJ.qIN.get(36));
    qRPJ.qLabel(TAG.G9MAIN);
  }

  /**
   * Calls £iniztr only when ££b£2i is not blank. It then sets dmsRl to "04.00" and blanks dmsPt.
   */
  public void £inizi() {
    if (bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) {
      £iniztr();
    }
    bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANKS);
    dmsRl.movel("04.00", true);
    dmsPt.movel(RPJProgramSupport.Specials.BLANKS, true);
  }

  /**
   * Builds a TRA request for object type OJ*PGM, naming this program and the ££b£2i value, with
   * £FEM and £FE0 as descriptors. It passes £fe0 and its element count as the I/O area, then calls
   * £a£b.
   */
  public void £iniztr() {
    aModule.£a£bdsi.£a£bi_fu.eval("TRA");
    aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
    aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
    aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
    aModule.£a£bdsi.£a£bi_co.eval(pgmName);
    aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
    aModule.£a£bdsi.£a£bi_dt.eval("£FEM");
    aModule.£a£bdsi.£a£bi_d1.eval("£FE0");
    aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
    aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
    aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
    aModule.£a£bio.eval(femModule.£fe0);
    aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(femModule.£fe0));

    aModule.£a£b();

    // recupera parametri dall'area transfer
    femModule.£fe0.eval(aModule.£a£bio);
  }

  /**
   * £v5uu1 and £v5udt are each tested with testn into indicator 50. When the indicator comes back
   * off, the matching quantity or date is zeroed. The error and prompt indicators and every output
   * parameter are then reset.
   */
  public void imp1() {
    v5uModule.£v5udi.£v5uu1.testn(qRPJ.qIN.get(50));
    if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.OFF)) {
      v5uModule.£v5udi.£v5uqt.eval(0);
    }
    v5uModule.£v5udi.£v5uu2.testn(qRPJ.qIN.get(50));
    if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.OFF)) {
      v5uModule.£v5udi.£v5udt.eval(0);
    }
    qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
    qRPJ.qIN.get(36).eval(RPJProgramSupport.Specials.OFF);
    v5uModule.£5ud.clear();
    messageId.clear();
    file.clear();
    commandCode.clear();
    itemCount.clear();
  }

  /**
   * Turns on indicator 36 when function is blank. It also does so when the first character of
   * function, or else of menu, is one of ?, ! or /.
   */
  public void scefun() {
    if (function.eq(RPJProgramSupport.Specials.BLANK)) {
      qRPJ.qIN.get(36).eval(RPJProgramSupport.Specials.ON);
    } else {
      qRPJ.qIN.get(36).eval(RPJProgramSupport.Specials.OFF);
    }
    if (qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.OFF)) {
      qRPJ.qBox("?!/")
          .qScan(function.qSubst(1, 1), qRPJ.qIN.get(36));
    }
    if (qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.OFF)) {
      qRPJ.qBox("?!/")
          .qScan(menu.qSubst(1, 1), qRPJ.qIN.get(36));
    }
    // £fem may rewrite function and menu. Indicator 61 or 62 afterwards counts as an error, which
    // sets indicator 35 and message BAS0001.
    if (qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
      femModule.£fem$f.movel(function);
      femModule.£fem$m.movel(menu);
      femModule.£fem();
      function.movel(femModule.£fem$f);
      menu.movel(femModule.£fem$m);
      /* error management */

      /* load error message */

      if (qRPJ.qIN.get(61).eq(RPJProgramSupport.Specials.ON)
          || qRPJ.qIN.get(62).eq(RPJProgramSupport.Specials.ON)) {
        qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.ON);
        messageId.movel("BAS0001");
      }
    }
  }

  /**
   * A zero requested quantity is an error and jumps straight to the end. A non-blank sub-function
   * is delegated. Otherwise menu picks CON or PRE, and any other menu sets indicator 35.
   */
  public void ass() {
    if (v5uModule.£v5udi.£v5uqt.eq(0)) {
      qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.ON);
      qRPJ.qJump(TAG.G9ASS);
    }
    if (v5uModule.£v5udi.£v5usf.ne(RPJProgramSupport.Specials.BLANKS)) {
      // delegates to the program named after the sub-function
      commandName.cat("V5V5U0_", v5uModule.£v5udi.£v5usf, 0, true);
      // The target program name is "V5V5U0_" followed by the sub-function. For example,
      // sub-function X calls V5V5U0_X. Indicator 35 turns on if the call itself fails.
      qRPJ.qCall(commandName.s(),
          new QData[] {function, menu, v5uModule.£v5udi, itemCount, v5uModule.£5ud,
              messageId, file, commandCode, ind35, ind36},
          qRPJ.qIN.get(35));
      // If the call succeeded, the indicators are taken from the ind35 and ind36 values that the
      // called program returned.
      if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
        qRPJ.qIN.get(35).movel(ind35);
      }
      qRPJ.qIN.get(36).movel(ind36);
      gotoLabel.eval("G9MAIN");
      return;
    }
    if (menu.eq("CON")) {
      asscon();
    } else if (menu.eq("PRE")) {
      asspre();
    } else {
      qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.ON);
    }
    qRPJ.qLabel(TAG.G9ASS);
  }

  /**
   * Walks the documents in key order and assigns each record's available quantity, £5q element 6,
   * until remainingQty is covered. Any remainder that cannot be covered goes in front as an extra
   * row with no document data.
   */
  public void asscon() {
    if (openFlag.eq(RPJProgramSupport.Specials.BLANKS)) {
      v5rdocr.open();
      openFlag.movel("X");
      livek.movel("2", true);
      tpogKey.movel("AR", true);
    }
    // Resets rowIndex on every call, so rows from an earlier call are overwritten from position 1.
    rowIndex.eval(0);
    // Positions on the composite key, then reads only records whose key equals it. Indicator 50
    // comes on when no more records match, which ends the loop.
    v5rdocr.setll(new QBufferedData[] {v5uModule.£v5udi.£v5utd, livek,
        v5uModule.£v5udi.£v5umg, tpogKey, v5uModule.£v5udi.£v5uar});
    v5rdocr.reade(new QBufferedData[] {v5uModule.£v5udi.£v5utd, livek,
        v5uModule.£v5udi.£v5umg, tpogKey, v5uModule.£v5udi.£v5uar}, qRPJ.qIN.get(50));
    remainingQty.eval(v5uModule.£v5udi.£v5uqt);
    while (qRPJ.qRunnable() && qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.OFF)) {
      // A record is skipped when any non-empty filter among £v5ute, £v5uen, £v5utr and £v5uop
      // differs from the record. It is also skipped when £v5ucl differs from rçfl10; that check
      // applies even when £v5ucl is blank. Since && binds tighter than ||, each filter pair is
      // tested as a unit.
      if (v5uModule.£v5udi.£v5ute.ne("")
          && v5uModule.£v5udi.£v5ute.ne(v5rdocr.get().rçtccl)
          || v5uModule.£v5udi.£v5uen.ne("")
              && v5uModule.£v5udi.£v5uen.ne(v5rdocr.get().rçcdcl)
          || v5uModule.£v5udi.£v5utr.ne("")
              && v5uModule.£v5udi.£v5utr.ne(v5rdocr.get().rçtrig)
          || v5uModule.£v5udi.£v5ucl.ne(v5rdocr.get().rçfl10)
          || v5uModule.£v5udi.£v5uop.ne("")
              && v5uModule.£v5udi.£v5uop.ne(v5rdocr.get().rçoper)) {
        v5rdocr.reade(
            new QBufferedData[] {v5uModule.£v5udi.£v5utd, livek, v5uModule.£v5udi.£v5umg,
                tpogKey, v5uModule.£v5udi.£v5uar},
            qRPJ.qIN.get(50));
        continue;
      }
      // £funfu is set to CA and £funme to blank before the record's quantities and attributes are
      // copied into £v5q's input.
      funModule.£funfu.movel("CA", true);
      funModule.£funme.movel("  ", true);
      £v5qf();
      v5qModule.£v5q();
      v5uModule.£v5udo.clear();
      // Example: a request of 10 meets a record with 4 available, which gives a row of 4 with 6
      // left. A later record with 8 available gives a row of 6, leaves 0 and ends the loop. A
      // record with 0 available adds no row.
      if (v5qModule.£5q.get(6).ne(0)
          && v5qModule.£5q.get(6).ge(remainingQty)) {
        v5uModule.£v5udo.£v5uqa.eval(remainingQty);
        carsch();
        remainingQty.eval(0);
        break;
      } else if (v5qModule.£5q.get(6).ne(0)
          && v5qModule.£5q.get(6).lt(remainingQty)) {
        remainingQty.eval(remainingQty.qMinus(v5qModule.£5q.get(6)));
        v5uModule.£v5udo.£v5uqa.eval(v5qModule.£5q.get(6));
        carsch();
      }
      v5rdocr.reade(new QBufferedData[] {v5uModule.£v5udi.£v5utd, livek,
          v5uModule.£v5udi.£v5umg, tpogKey, v5uModule.£v5udi.£v5uar}, qRPJ.qIN.get(50));
    }
    if (remainingQty.gt(0))
    /* still need to assign */
    {
      // Only when £5ud has room is the uncovered remainder stored as a row. Its percentage share
      // of £v5uqt is computed as quantity divided by request, times 100. A full array sets
      // indicator 35 instead.
      if (rowIndex.lt(qRPJ.qElem(v5uModule.£5ud))) {
        rowIndex.plus(1);
        v5uModule.£v5udo.clear();
        v5uModule.£v5udo.£v5uqa.eval(remainingQty);
        v5uModule.£v5udo.£v5upa.eval(v5uModule.£v5udo.£v5uqa
            .qDiv(v5uModule.£v5udi.£v5uqt));
        v5uModule.£v5udo.£v5upa.mult(100);
        rowBuffer.clear();
        // Copies the current rows into rowBuffer from element 2. The remainder row then goes into
        // element 1, and the whole buffer is moved back into £5ud.
        rowBuffer.movea(2, v5uModule.£5ud, 1);
        rowBuffer.get(1).movel(v5uModule.£v5udo);
        v5uModule.£5ud.movea(rowBuffer);
      } else {
        qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.ON);
      }
    }
    // Returns the number of rows filled, including a remainder row.
    itemCount.eval(rowIndex);
  }

  /**
   * Fills £v5udo with the current record's document references and type DR. It computes the
   * percentage of £v5uqa over £v5uqt and appends the row at position rowIndex + 1. When £5ud is
   * already full, it sets indicator 35 and stores nothing.
   */
  public void carsch() {
    if (rowIndex.lt(qRPJ.qElem(v5uModule.£5ud))) {
      v5uModule.£v5udo.£v5uet.movel(v5rdocr.get().rçtcds);
      v5uModule.£v5udo.£v5uec.movel(v5rdocr.get().rçcods);
      v5uModule.£v5udo.£v5uto.movel("DR");
      v5uModule.£v5udo.£v5upo.movel(v5rdocr.get().rçtdoc);
      v5uModule.£v5udo.£v5uco.movel(v5rdocr.get().rçndoc);
      // The record's row number, held in 5 characters, is moved right-aligned into £v5uco. It
      // replaces the rightmost characters of the document number already placed there.
      rowNumber.movel(v5rdocr.get().rçnrig, true);
      v5uModule.£v5udo.£v5uco.move(rowNumber);
      v5uModule.£v5udo.£v5upa.eval(v5uModule.£v5udo.£v5uqa
          .qDiv(v5uModule.£v5udi.£v5uqt));
      v5uModule.£v5udo.£v5upa.mult(100);
      rowIndex.plus(1);
      v5uModule.£5ud.get(rowIndex).movel(v5uModule.£v5udo);
    } else {
      qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.ON);
    }
  }

  /**
   * Calls £g26 with function ENP and method PR1, using the article, £v5ute and £v5umg as keys. The
   * returned £funp1 and £g26ce become the single output row, so itemCount is 1.
   */
  public void asspre() {
    // £fund1 is shared module data. It is saved here and restored at the end, so the caller's
    // content survives the £g26 call.
    svfun1.clear();
    svfun1.movel(funModule.£fund1);
    funModule.£fund1.clear();
    g26Module.£g26fu.movel("ENP");
    g26Module.£g26me.movel("PR1");
    funModule.£fund1.£funk2.movel(v5uModule.£v5udi.£v5uar);
    funModule.£fund1.£funp1.movel(v5uModule.£v5udi.£v5ute);
    funModule.£fund1.£funk4.movel(v5uModule.£v5udi.£v5umg);
    // Type AQ selects key value "1". Every other type selects "2".
    if (v5uModule.£v5udi.£v5utp.eq("AQ")) {
      funModule.£fund1.£funk5.movel("1");
    } else {
      funModule.£fund1.£funk5.movel("2");
    }
    g26Module.£g26();
    v5uModule.£v5udo.clear();
    v5uModule.£v5udo.£v5uet.movel(funModule.£fund1.£funp1);
    v5uModule.£v5udo.£v5uec.movel(g26Module.£g26ds.£g26ce);
    v5uModule.£5ud.get(1).movel(v5uModule.£v5udo);
    itemCount.eval(1);
    funModule.£fund1.clear();
    funModule.£fund1.movel(svfun1);
  }

  /**
   * Loads elements 1 to 5 and 11 to 15 of £5q, plus the £v5pds attributes, from the current
   * V5RDOC4L record. asscon then reads element 6 after calling £v5q.
   */
  public void £v5qf() {
    v5qModule.£5q.get(1).eval(v5rdocr.get().rçqt01);
    v5qModule.£5q.get(2).eval(v5rdocr.get().rçqt02);
    v5qModule.£5q.get(3).eval(v5rdocr.get().rçqt03);
    v5qModule.£5q.get(4).eval(v5rdocr.get().rçqt04);
    v5qModule.£5q.get(5).eval(v5rdocr.get().rçqt05);
    v5qModule.£5q.get(11).eval(v5rdocr.get().rçq01v);
    v5qModule.£5q.get(12).eval(v5rdocr.get().rçq02v);
    v5qModule.£5q.get(13).eval(v5rdocr.get().rçq03v);
    v5qModule.£5q.get(14).eval(v5rdocr.get().rçq04v);
    v5qModule.£5q.get(15).eval(v5rdocr.get().rçq05v);
    v5Module.£v5pds.£v5pr3.eval(v5rdocr.get().rçfl03);
    v5Module.£v5pds.£v5pqm.movel(v5rdocr.get().rçfl06, true);
    v5Module.£v5pds.£v5plr.eval(v5rdocr.get().rçlive);
    v5Module.£v5pds.£v5psr.eval(v5rdocr.get().rçstat);
    v5Module.£v5pds.£v5pum.eval(v5rdocr.get().rçunms);
    v5Module.£v5pds.£v5pua.eval(v5rdocr.get().rçunmv);
    v5Module.£v5pds.£v5pft.eval(v5rdocr.get().rçfatc);
    v5Module.£v5pds.£v5pco.eval(v5rdocr.get().rçconf);
    v5Module.£v5pds.£v5ptt.eval(v5rdocr.get().rçtpog);
    v5Module.£v5pds.£v5pog.eval(v5rdocr.get().rçcdog);
    v5Module.£v5pds.£v5pr7.eval(v5rdocr.get().rçfl07);
    v5Module.£v5pds.£v5ptd.eval(v5rdocr.get().rçtdoc);
    v5Module.£v5pds.£v5pnd.eval(v5rdocr.get().rçndoc);
    v5Module.£v5pds.£v5pnr.eval(v5rdocr.get().rçnrig);
    v5Module.£v5pds.£v5pot.eval(v5rdocr.get().rçtdor);
    v5Module.£v5pds.£v5pon.eval(v5rdocr.get().rçndor);
    v5Module.£v5pds.£v5por.eval(v5rdocr.get().rçnrir);
    v5Module.£v5pds.£v5psc.eval(v5rdocr.get().rçscen);
  }

  /**
   * Byte image of £fund1, used only to save and restore it around asspre.
   */
  public static class SVFUN1 extends QDataStructWrapper {

    private static final long serialVersionUID = 1L;
  }
}
