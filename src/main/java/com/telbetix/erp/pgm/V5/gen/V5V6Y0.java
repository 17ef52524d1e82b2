/*
 * Checks and decodes up to 400 rows of field data passed in by the caller. Each row's data sits in
 * arrays that share one index: alpha value, numeric value, description, error code, error field,
 * error value and two flag characters. Each row is defined by a 60-character entry in
 * descriptions, which the $DF overlay splits into type, handler code, parameter, mandatory flag
 * and label. _main runs imp1 to set indicators from the parameters, then ctr. ctr makes two ctr_do
 * passes over the rows, the first limited to $0 rows. Each row goes to a handler (ges$0 to ges$5,
 * gesdec, gespar, gespa) that drives shared decoding modules and writes back a value, a
 * description or an error, and ctr_en may then call a per-variant program. Methods share state
 * through instance fields, chiefly idx, dfDs, fmtTmp and the qRPJ indicators. Results return in
 * the same arrays and in in60 and in36.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.BR.gen.BRENTI0F;
import com.telbetix.erp.file.dbf.Cua3.gen.Cua3LIST0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0L;
import com.telbetix.erp.module.BR.gen.ua3BR;
import com.telbetix.erp.module.BR.gen.ua3BRI;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3CRI;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.Bua3.gen.ua3SAG;
import com.telbetix.erp.module.Bua3.gen.ua3TNU;
import com.telbetix.erp.module.C5.gen.C5tModule;
import com.telbetix.erp.module.Cua3.gen.ua3Cua3L;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.V5.gen.ua3V5V;
import com.telbetix.erp.module.V5.gen.ua3V5Y;
import com.telbetix.erp.module.XX.gen.ua3IFCON;
import com.telbetix.erp.module.XX.gen.ua3KEY;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Procedure;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.os.core.OperatingSystemMessageException;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProcedureSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

/**
 * Runs as a program called with the parameter list from _params. The injected modules are shared
 * helpers whose input and output fields this class writes and reads directly. Each module's inputs
 * must therefore be set just before its call, and its outputs read before the next call to the
 * same module overwrites them.
 */
@Program(name = "V5V6Y0")
public class V5V6Y0 extends RPJProgram {

  private static final long serialVersionUID = 1L;

  /**
   * Supplies qIN, the indicators every method uses as shared flags. After module calls, 35 is read
   * as failure and 36 as the cue to raise p$$36. Indicator 40 marks numeric rows, 48 is on when
   * cfunfu is DEC, 50 carries scan and test results and 60 collects errors.
   */
  @Inject private RPJProgramSupport qRPJ;
  @Inject private RPJDisplaySupport qDSP;

  @Inject protected ua3MUB muModule;

  @Inject private ua3Bua3 bModule;
  @Inject private ua3DMS dmsModule;
  @Inject private ua3V5V v5vModule;
  @Inject private ua3V5 v5Module;
  @Inject private ua3FUN funModule;
  @Inject private ua3Cua3L cuaLModule;
  @Inject private ua3TNU tnuModule;
  @Inject private ua3KEY keyModule;
  @Inject private C5tModule c5tModule;
  @Inject private ua3BRI briModule;
  @Inject private ua3BR brModule;
  @Inject private ua3OAV oavModule;
  @Inject private ua3DEC decModule;
  @Inject private ua3IFCON ifconModule;
  @Inject private ua3RITES ritesModule;
  @Inject private ua3DA8 da8Module;
  @Inject private ua3SAG sagModule;
  @Inject private ua3V5Y v5yModule;
  @Inject private ua3CRI criModule;

  /**
   * Label for the qJump/qLabel pair in gesdec; G9GESD marks the exit point at the end of that
   * method.
   */
  public static enum TAG {
    G9GESD;
  };

  /**
   * Keyed data set positioned by setll in the $1 branch of ctr_do, with tdocCode plus undoc as
   * key; only the indicator result of that positioning is used.
   */
  protected transient QKSDataSet<V5TDOC0L> v5tdocr;

  @DataDef(length = 10, value = "V5V6Y0    ")
  private QCharacter programId;

  @DataDef(length = 10, value = "V5SRC     ")
  private QCharacter sourceFile;

  /**
   * One 60-character definition per row, read into dfDs by ctr_do. The first blank entry ends the
   * scan, so definitions must be contiguous from row 1.
   */
  @DataDef(dimension = 400, length = 60)
  private QArray<QCharacter> descriptions;

  @DataDef(dimension = 5, length = 35)
  private QArray<QCharacter> descList;

  /**
   * Cache of ten 12-character entries built by parint, each a 2-character type followed by a
   * 10-character parameter, and read by gespar. It survives from row to row while t$v5a4 equals
   * oldV5a4.
   */
  @DataDef(dimension = 10, length = 12)
  private QArray<QCharacter> parties;

  @DataDef(length = 15)
  private QCharacter olbanc;

  /**
   * Set once per ctr call by gessce and appended to BRG for row 163 in ges$0; it stays cleared
   * unless both attribute lookups succeed.
   */
  @DataDef(length = 2)
  private QCharacter sscCode;

  /**
   * Copy of v5aDsField taken just before V5FT00 is called in gespa.
   */
  @DataDef(qualified = true, initialized = true, length = 100)
  private V5A$DS v5aDataStruct;

  @DataDef(length = 4)
  private QCharacter caus;

  /**
   * Alphanumeric value per row. Handlers also read fixed elements (1, 4, 19, 102, 163 and others)
   * as context, so what they see depends on rows already processed and on the caller.
   */
  @DataDef(dimension = 400, length = 35)
  private QArray<QCharacter> workAlpha;

  /**
   * Numeric value per row; it is used in place of workAlpha when indicator 40 is on for the row,
   * which happens when $dftip is N.
   */
  @DataDef(dimension = 400, precision = 30, scale = 9, packed = true)
  private QArray<QDecimal> workNumeric;

  /**
   * Description per row. ctr_do blanks it before each handler and fills it from a module's
   * description output on success.
   */
  @DataDef(dimension = 400, length = 35)
  private QArray<QCharacter> workDesc;

  /**
   * Output slots filled as side effects of specific rows: 1 to 8 by gesis, 9 and 12 by ges$3, 10
   * by ges$0, 11 by bldpar, 13 to 22 by gespar.
   */
  @DataDef(dimension = 50, length = 35)
  private QArray<QCharacter> indexSettings;

  /**
   * A non-blank entry marks the row as in error. ctr_do then skips the row's handler, and the
   * mandatory check after a handler runs only while the entry is still blank.
   */
  @DataDef(dimension = 400, length = 7)
  private QArray<QCharacter> workErrCode;

  @DataDef(dimension = 400, length = 10)
  private QArray<QCharacter> workErrField;

  @DataDef(dimension = 400, length = 45)
  private QArray<QCharacter> workErrValue;

  /**
   * Two characters per row. movel takes the first into fmtTmp as a one-digit format, and move
   * takes the rightmost into obbTmp, where O makes the row mandatory; flags 1O give fmtTmp 1 and
   * obbTmp O.
   */
  @DataDef(dimension = 400, length = 2)
  private QArray<QCharacter> workWork;

  @DataDef(dimension = 24, length = 45)
  private QArray<QCharacter> tableFields;

  /**
   * p$$cdp takes cfunme in imp1, and p$$36 collects the changed flag that _main returns as in36.
   */
  @DataDef(length = 512)
  private $PARM parm;

  /**
   * Filled by the V5FT00 call in gespa; bri51idpa and bri51datp decide whether the row 12 length
   * check applies.
   */
  @DataDef(initialized = true, length = 512)
  private Bri51Ds bri51Ds;

  /**
   * Record passed by the caller. ripcen writes changed party codes into it, and sc2re1 and re2sc1
   * exchange the other fields with workAlpha around the RIPCEN call.
   */
  private V5TDOC0F v5TdocRecord;

  private BRENTI0F brenti;

  @DataDef(prefix = "B§:2")
  private BRENTI0F brentb;

  private Cua3LIST0F cuaList;

  /**
   * Caller-supplied settings overlaid by V5D$DS; see that class for the positions read.
   */
  @DataDef(length = 100)
  private V5D$DS v5dDs;

  @DataDef(length = 100)
  private V5A$DS v5aDsField;

  @DataDef(length = 100)
  private V50$DS v50Ds;

  @DataDef(length = 100)
  private V51$DS v51Ds;

  @DataDef(length = 100)
  private CuaIDs cuaIds;

  @DataDef(length = 100)
  private BuaNDs buaNds;

  /**
   * Overlay of the current row's definition, refreshed by ctr_do for each row before any handler
   * reads it.
   */
  private $DF dfDs;

  @DataDef(length = 10)
  private QCharacter dmsrl;

  @DataDef(length = 10)
  private QCharacter dmspt;

  /**
   * The t$v5a4 value the parties cache was last built for; parint compares against it to avoid
   * rebuilding.
   */
  @DataDef(length = 6)
  private QCharacter oldV5a4;

  @DataDef(length = 10)
  private QCharacter cfunfu;

  @DataDef(length = 10)
  private QCharacter cfunme;

  /**
   * Number of the single indicator imp1 turns on. For example 13 turns on indicator 13, one of the
   * three (11, 13, 17) that enable the $1 check and ctr_en; zero or less turns none on.
   */
  @DataDef(precision = 2, packed = true)
  private QDecimal decTmp;

  /**
   * Key part for the setll in ctr_do and the type passed to the v5y module in ripcen.
   */
  @DataDef(length = 3)
  private QCharacter tdocCode;

  /**
   * Second key part for the $1 check; a blank value skips that check.
   */
  @DataDef(length = 10)
  private QCharacter undoc;

  /**
   * Format compared with each row's first flag digit in the second pass.
   */
  @DataDef(precision = 1, packed = true)
  private QDecimal fmtCode;

  /**
   * Result flag copied from indicator 60 at the end of _main.
   */
  @DataDef(length = 1)
  private QCharacter in60;

  @DataDef(length = 1)
  private QCharacter in36;

  /**
   * Read once in imp1 from the cri module and passed as £decr3 to every dec module call.
   */
  @DataDef(length = 1)
  private QCharacter crdec;

  /**
   * Once-per-run guard: ctr sets it blank and ges$4 sets it to X after calling riplis, so riplis
   * runs at most once per ctr call.
   */
  @DataDef(length = 1)
  private QCharacter lav001;

  /**
   * Pass selector: $0 in the first ctr_do pass, cleared in the second.
   */
  @DataDef(length = 2)
  private QCharacter tipDo;

  /**
   * Nine characters: the eight-character prefix plus the one-character t$v5a3 fill it exactly.
   */
  @DataDef(length = 9)
  private QCharacter pgmcen;

  @DataDef(length = 10)
  private QCharacter pefun;

  @DataDef(length = 10)
  private QCharacter pemet;

  @DataDef(length = 3)
  private QCharacter petdo;

  @DataDef(length = 3)
  private QCharacter petdc;

  @DataDef(length = 3)
  private QCharacter petmo;

  @DataDef(length = 15)
  private QCharacter pecdc;

  @DataDef(length = 10)
  private QCharacter pemsf;

  @DataDef(length = 7)
  private QCharacter pemsg;

  @DataDef(length = 1)
  private QCharacter pei35;

  @DataDef(length = 1)
  private QCharacter pei36;

  @DataDef(length = 15)
  private QCharacter pscen;

  /**
   * Holds a program name whose call ended with message 00211; ctr_en does not call a program whose
   * name equals it.
   */
  @DataDef(length = 14)
  private QCharacter s0307;

  /**
   * Current row; precision 3 allows up to 999, enough for the 400 rows.
   */
  @DataDef(precision = 3, packed = true)
  private QDecimal idx;

  @DataDef(length = 1)
  private QCharacter aaa001;

  /**
   * Format digit of the current row, set by ctr_do and read by the error branches of the handlers.
   */
  @DataDef(precision = 1, packed = true)
  private QDecimal fmtTmp;

  /**
   * Mandatory flag of the current row, set in ctr_do and possibly switched to O by obbvar.
   */
  @DataDef(length = 1)
  private QCharacter obbTmp;

  /**
   * Index of the previous row, used by ges$2.
   */
  @DataDef(precision = 3, packed = true)
  private QDecimal i1Idx;

  /**
   * Row that esedec decodes; the caller sets it before the call.
   */
  @DataDef(precision = 3, packed = true)
  private QDecimal xIdx;

  @DataDef(length = 7)
  private QCharacter brims;

  @DataDef(length = 10)
  private QCharacter brifi;

  @DataDef(length = 2)
  private QCharacter bricm;

  @DataDef(length = 35)
  private QCharacter aaa035;

  /**
   * Reference value from idvlis, in *YYMD form when it comes from a row, passed to the list check
   * and the v5 parameters.
   */
  @DataDef(precision = 8, packed = true)
  private QDecimal dvlis;

  @DataDef(length = 10)
  private QCharacter funz;

  @DataDef(length = 10)
  private QCharacter meto;

  @DataDef(length = 8)
  private QCharacter ndata;

  @DataDef(length = 5)
  private QCharacter regi;

  @DataDef(length = 10)
  private QCharacter para;

  @DataDef(length = 7)
  private QCharacter mess;

  @DataDef(length = 10)
  private QCharacter file;

  @DataDef(length = 1)
  private QCharacter in35;

  @Entry
  public QData[] _params() {
    return new QData[] {
      cfunfu,
      cfunme,
      decTmp,
      tdocCode,
      undoc,
      fmtCode,
      descriptions,
      v51Ds,
      v5dDs,
      v5aDsField,
      workWork,
      descList,
      v5TdocRecord,
      workAlpha,
      workNumeric,
      workDesc,
      indexSettings,
      workErrCode,
      workErrField,
      workErrValue,
      in60,
      in36
    };
  }

  @Procedure(name = "P_£P004")
  protected class P004Procedure {

    @Inject private RPJProcedureSupport qPRO;
    @Inject private RPJDisplaySupport qDSP;

    @DataDef(length = 10)
    private QCharacter p004Fu;

    @DataDef(length = 10)
    private QCharacter p004Me;

    @DataDef(length = 5)
    private QCharacter p004Ms;

    @DataDef(length = 1)
    private QCharacter p004Ind;

    public QIndicator qExec(String qIndArg0) {
      p004Fu.eval("INF");
      p004Me.eval("LCK");
      p004Ms.eval(qIndArg0);
      p004Ind.eval(Specials.OFF);
      qRPJ.qCall(
          "B£P004",
          new QData[] {
            p004Fu,
            p004Me,
            p004Ms,
            p004Ind
          });
      return qRPJ.qCast(p004Ind);
    }
  }

  @Inject public transient P004Procedure p_£p004;

  public QIndicator p_£p004(final String qArg0) {

    if (this.p_£p004 == null)
      this.p_£p004 = qRPJ.bindProcedure(this, P004Procedure.class);

    return this.p_£p004.qExec(qArg0);
  }

  /**
   * imp1 switches all indicators off and then turns on decTmp and possibly 48. With decTmp 13,
   * ££cont ends as 13; with decTmp 0 it stays cleared, since each padded movel replaces the whole
   * field. After ctr, indicator 60 and p$$36 are copied into in60 and in36.
   */
  @Main
  public void _main() {
    imp1();
    muModule.££cont.clear();
    if (qRPJ.qIN.get(11).eq(Specials.ON)) {
      muModule.££cont.movel("11", true);
    }
    if (qRPJ.qIN.get(12).eq(Specials.ON)) {
      muModule.££cont.movel("12", true);
    }
    if (qRPJ.qIN.get(13).eq(Specials.ON)) {
      muModule.££cont.movel("13", true);
    }
    if (qRPJ.qIN.get(14).eq(Specials.ON)) {
      muModule.££cont.movel("14", true);
    }
    if (qRPJ.qIN.get(15).eq(Specials.ON)) {
      muModule.££cont.movel("15", true);
    }
    ctr();
    in60.movel(qRPJ.qIN.get(60));
    in36.movel(parm.p$$36);
    return;
  }

  public void £inizi() {
    dmsrl.movel("02.00", true);
    dmspt.movel("        ", true);
    ritesModule.£ritst.eval("V50");
    ritesModule.£ritel.eval("*");
    ritesModule.£rites();
    if (qRPJ.qIN.get(35).eq(Specials.ON)) {
      v50Ds.clear();
    }
    if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
      v50Ds.movel(ritesModule.£ritli);
    }
    return;
  }

  public void imp1() {
    // Clearing every indicator first means nothing left from an earlier call reaches this run's
    // checks.
    qRPJ.qIN.movel(Specials.OFF);
    // With decTmp 15, for example, indicator 15 is on, which stops ges$3 and riplis from copying
    // module results back into the rows.
    if (decTmp.gt(0)) {
      qRPJ.qIN.get(decTmp).movel(Specials.ON);
    }
    // Indicator 48 is on only when cfunfu is DEC. Many error branches and p$$36 updates test 48
    // off, so in that mode rows are decoded while those errors are not written.
    if (cfunfu.eq("DEC")) {
      qRPJ.qIN.get(48).movel(Specials.ON);
    } else {
      qRPJ.qIN.get(48).movel(Specials.OFF);
    }
    // ctr_do reads p$$cdp to decide whether the format filter applies; WI bypasses it.
    parm.p$$cdp.movel(cfunme);
    // crdec is fetched through the cri module with B£DEC0 and RITL before ctr runs, so every later
    // decode call has it. £crifu is cleared right after, leaving the shared module's function
    // field blank.
    criModule.£cripg.movel("B£DEC0");
    criModule.£crifu.movel("RITL");
    criModule.£cri();
    crdec.movel(criModule.£crilc);
    criModule.£crifu.clear();
    return;
  }

  /**
   * Resets the two result flags and computes sscCode. It then runs ctr_do first with tipDo $0 and
   * then with tipDo cleared, and finishes with ctr_en. Running the $0 pass first means a $0 row
   * 163 is decoded before later handlers pass workAlpha(163) on.
   */
  public void ctr() {
    qRPJ.qIN.get(60).eval(Specials.OFF);
    parm.p$$36.movel(Specials.OFF);
    // Blank lav001 lets ges$4 call riplis once in this run.
    lav001.move(" ");
    gessce();
    tipDo.eval("$0");
    ctr_do();
    tipDo.clear();
    ctr_do();
    ctr_en();
    return;
  }

  /**
   * Derives sscCode through the attribute module. A first query (J/T01) on the code in
   * workAlpha(1) must succeed and answer 1, then a second query (J/T02) supplies the value. A
   * failure reported through indicator 35, or any other first answer, leaves sscCode cleared.
   */
  public void gessce() {
    sscCode.clear();
    oavModule.£oavfu.eval("ATT");
    oavModule.£oavme.eval("V");
    oavModule.£oavt1.eval("TA");
    oavModule.£oavp1.eval("V5D");
    oavModule.£oavc1.eval(workAlpha.get(1));
    oavModule.£oavat.eval("J/T01");
    oavModule.£oavlc.eval("Q");
    oavModule.£oav();
    if (!qRPJ.qIN.get(35).b() && oavModule.£oavov.eq("1")) {
      oavModule.£oavat.eval("J/T02");
      oavModule.£oavlc.eval("Q");
      oavModule.£oav();
      if (!qRPJ.qIN.get(35).b()) {
        sscCode.eval(oavModule.£oavov);
      }
    }
    return;
  }

  public void ctr_en() {
    // Nothing runs when indicator 48 is on, when t$v5a3 equals the empty literal, or when none of
    // indicators 11, 13 and 17 is on; of these, imp1 turns on only indicator decTmp.
    if (qRPJ.qIN.get(48).eq(Specials.ON)
        || v5aDsField.t$v5a3.eq("")
        || (qRPJ.qIN.get(11).eq(Specials.OFF)
            && qRPJ.qIN.get(13).eq(Specials.OFF)
            && qRPJ.qIN.get(17).eq(Specials.OFF))) {
    } else {
      // t$v5a3 X gives the name V5DO01E_X.
      pgmcen.cat("V5DO01E_", v5aDsField.t$v5a3);
      // When the name equals s0307 the call is skipped, and pei35 and pei36 keep whatever they
      // held before.
      if (s0307.ne(pgmcen)) {
        try {
            pefun.eval(Specials.BLANKS);
            pemet.eval(Specials.BLANKS);
            // The program receives workAlpha elements 1, 102, 4, 19 and 163. Afterwards petmo,
            // pecdc, pemsg, pemsf, pei35 and pei36 are read back below.
            petdo.eval(workAlpha.get(1));
            petdc.eval(workAlpha.get(102));
            petmo.eval(workAlpha.get(4));
            pecdc.eval(workAlpha.get(19));
            pemsf.eval(Specials.BLANKS);
            pemsg.eval(Specials.BLANKS);
            pei35.eval(Specials.OFF);
            pei36.eval(Specials.OFF);
            pscen.eval(workAlpha.get(163));
            qRPJ.qCall(
              pgmcen.s(),
              new QData[] {
                pefun,
                pemet,
                petdo,
                petdc,
                petmo,
                pecdc,
                pemsf,
                pemsg,
                pei35,
                pei36,
                pscen
              });
          } catch (OperatingSystemMessageException e0) {
            // Message 00211 stores the name in s0307, so an equal name is not called again while
            // s0307 keeps it. Any other message is rethrown to this program's caller.
            switch (e0.getMessageName()) {              case "00211":
                s0307.movel(pgmcen);
                break;
              default:
                throw e0;
            }
          }
      }
      // pei35 on turns the answer into an error on row 19, with pemsg as code, pemsf as field and
      // petdc plus pecdc as value, and raises 60. Otherwise pei36 on copies petmo and pecdc into
      // elements 4 and 19 and raises p$$36.
      if (pei35.eq(Specials.ON)) {
        workErrCode.get(19).movel(pemsg, true);
        workErrField.get(19).movel(pemsf, true);
        workErrValue.get(19).cat(petdc, pecdc, true);
        qRPJ.qIN.get(60).eval(Specials.ON);
      } else if (pei36.eq(Specials.ON)) {
        workAlpha.get(4).movel(petmo, true);
        workAlpha.get(19).movel(pecdc, true);
        parm.p$$36.eval(Specials.ON);
      }
    }
    return;
  }

  /**
   * One pass over the rows driven by the shared idx. Every handler reads idx, dfDs and fmtTmp as
   * prepared here, so calling one outside this loop needs those set first.
   */
  public void ctr_do() {
    idx.eval(1);
    // The scan stops at the first blank definition, at muModule.£vsele or when the runtime reports
    // it cannot continue. With rows 1 to 30 defined and row 31 blank, rows above 30 are never
    // examined even if £vsele is larger.
    while (qRPJ.qRunnable() && idx.le(muModule.£vsele) && (!descriptions.get(idx).eq(Specials.BLANKS))) {
      // dfDs splits the definition: $dftip at position 8, handler code $dfogg at 10 to 12,
      // parameter $dfpar at 14 to 23, mandatory flag $dfobb at 25 and label $dfdes at 29 to 58.
      dfDs.movel(descriptions.get(idx));
      // A row already carrying an error code is left untouched; only indicator 60 is raised, and
      // not when 48 is on.
      if (workErrCode.get(idx).ne(Specials.BLANKS)) {
        if (qRPJ.qIN.get(48).eq(Specials.OFF)) {
          qRPJ.qIN.get(60).eval(Specials.ON);
        }
      } else {
        // Pass filter: with tipDo $0, rows whose $dfogg is not $0 are skipped; with tipDo equal to
        // the empty literal, rows whose $dfogg is $0 are skipped.
        if ((tipDo.eq("$0") && dfDs.$dfogg.ne("$0"))
            || (tipDo.eq("") && dfDs.$dfogg.eq("$0"))) {
        } else {
          // fmtTmp is the first flag character read as a digit. Outside WI and outside the $0
          // pass, a row whose digit differs from fmtCode is skipped; for example fmtCode 2 and
          // flags 1O skip the row in the second pass.
          aaa001.movel(workWork.get(idx));
          fmtTmp.movel(aaa001);
          if (parm.p$$cdp.ne("WI") && (fmtCode.ne(fmtTmp) && tipDo.ne("$0"))) {
          } else {
            // Each handled row starts with a blank description and indicator 35 off, so 35
            // afterwards reflects only this row's module calls.
            workDesc.get(idx).move(Specials.BLANK);
            qRPJ.qIN.get(35).eval(Specials.OFF);
            // Indicator 40 on marks a numeric row whose value lives in workNumeric; handlers
            // choose between workAlpha and workNumeric by it.
            if (dfDs.$dftip.eq("N")) {
              qRPJ.qIN.get(40).eval(Specials.ON);
            } else {
              qRPJ.qIN.get(40).eval(Specials.OFF);
            }
            // $1 rows are checked only with one of 11, 13 or 17 on, 48 off and undoc not blank.
            // The data set is positioned on tdocCode plus undoc, and an indicator 50 result gives
            // BAS0065 and raises 60.
            if (dfDs.$dfogg.eq("$1")) {
              if ((qRPJ.qIN.get(11).eq(Specials.ON) && qRPJ.qIN.get(48).eq(Specials.OFF))
                  || (qRPJ.qIN.get(13).eq(Specials.ON) && qRPJ.qIN.get(48).eq(Specials.OFF))
                  || (qRPJ.qIN.get(17).eq(Specials.ON) && qRPJ.qIN.get(48).eq(Specials.OFF))) {
                if (undoc.ne(Specials.BLANK)) {
                  v5tdocr.setll(new QBufferedData[] { tdocCode, undoc }, null, qRPJ.qIN.get(50));
                  if (qRPJ.qIN.get(50).eq(Specials.ON)) {
                    workErrCode.get(idx).movel("BAS0065");
                  }
                  if (qRPJ.qIN.get(50).eq(Specials.ON)) {
                    qRPJ.qIN.get(60).eval(Specials.ON);
                  }
                  aaa001.movel(undoc);
                  // Looks up the first character of undoc in the set !?%/+. A hit reported in
                  // indicator 50 writes BAS0140, which replaces BAS0065 when both apply.
                  qRPJ.qBox("!?%/+").qScan(aaa001, qRPJ.qIN.get(50));
                  if (qRPJ.qIN.get(50).eq(Specials.ON)) {
                    workErrCode.get(idx).movel("BAS0140");
                  }
                  if (qRPJ.qIN.get(50).eq(Specials.ON)) {
                    qRPJ.qIN.get(60).eval(Specials.ON);
                  }
                }
              }
            } else if (dfDs.$dfogg.eq("$0")) {
              ges$0();
            } else if (dfDs.$dfogg.eq("$2")) {
              ges$2();
            } else if (dfDs.$dfogg.eq("$3")) {
              ges$3();
            } else if (dfDs.$dfogg.eq("$4")) {
              ges$4();
            } else if (dfDs.$dfogg.eq("$5")) {
              ges$5();
            } else {
              // Any other non-blank handler code goes to gesdec, which uses it as the decoding
              // type. Rows with a blank code are handled only at fixed positions: 122 to 126 and
              // 170 to 174 through gespar, and 12 through gespa.
              if (dfDs.$dfogg.ne(Specials.BLANKS)) {
                gesdec();
              } else {
                if (dfDs.$dfogg.eq(Specials.BLANKS)) {
                  if (idx.eq(122)
                      || idx.eq(123)
                      || idx.eq(124)
                      || idx.eq(125)
                      || idx.eq(126)
                      || idx.eq(170)
                      || idx.eq(171)
                      || idx.eq(172)
                      || idx.eq(173)
                      || idx.eq(174)) {
                    gespar();
                  }
                  if (idx.eq(12)) {
                    gespa();
                  }
                }
              }
            }
            // Mandatory check, skipped when 48 is on and for rows that already carry an error
            // code, including one the handler just set.
            if (qRPJ.qIN.get(48).eq(Specials.OFF) && workErrCode.get(idx).eq(Specials.BLANK)) {
              // Because move copies right-aligned, obbTmp gets the second flag character while
              // fmtTmp got the first. The row is mandatory when $dfobb or that character is O, and
              // obbvar may set obbTmp to O for a few fixed rows.
              obbTmp.move(workWork.get(idx));
              if (dfDs.$dfobb.ne("O") && obbTmp.ne("O")) {
                obbvar();
              }
              // Indicator 50 records emptiness: zero workNumeric for numeric rows, blank workAlpha
              // otherwise.
              if (dfDs.$dfobb.eq("O") || obbTmp.eq("O")) {
                if (qRPJ.qIN.get(40).eq(Specials.ON)) {
                  if (workNumeric.get(idx).eq(0)) {
                    qRPJ.qIN.get(50).eval(Specials.ON);
                  } else {
                    qRPJ.qIN.get(50).eval(Specials.OFF);
                  }
                }
                if (qRPJ.qIN.get(40).eq(Specials.OFF)) {
                  if (workAlpha.get(idx).eq(Specials.BLANK)) {
                    qRPJ.qIN.get(50).eval(Specials.ON);
                  } else {
                    qRPJ.qIN.get(50).eval(Specials.OFF);
                  }
                }
                // An empty mandatory row gets BAS0002 when its format digit is 1 or more, else
                // BAS0089 with the label $dfdes as error value; both raise 60.
                if (qRPJ.qIN.get(50).eq(Specials.ON)) {
                  if (fmtTmp.ge(1)) {
                    workErrCode.get(idx).movel("BAS0002");
                    qRPJ.qIN.get(60).eval(Specials.ON);
                  } else {
                    workErrCode.get(idx).movel("BAS0089");
                    workErrValue.get(idx).movel(dfDs.$dfdes, true);
                    qRPJ.qIN.get(60).eval(Specials.ON);
                  }
                }
              }
            }
          }
        }
      }
      // idx advances for every examined row, handled or skipped.
      idx.plus(1);
    }
    return;
  }

  /**
   * Decodes the current row by handler code: CN through the ifcon module, TA through the rites
   * table module, D8 as a date through the da8 module, and any other code through the dec module
   * with the code as type. Empty values jump to the G9GESD label and get neither decoding nor
   * error.
   */
  public void gesdec() {
    // For CN rows bldpar runs here, before the emptiness test, and again below. By the second
    // call, workAlpha(24) holds what a first call for row 24 wrote, so the lookup for a leading /
    // repeats only if that new value starts with / again.
    if (dfDs.$dfogg.eq("CN")) {
      bldpar();
    }
    // qJump moves control to the qLabel at the end of this method: a blank alpha value in a
    // non-numeric row or a zero in a numeric row skips everything between.
    if (qRPJ.qIN.get(40).eq(Specials.OFF) && workAlpha.get(idx).eq(Specials.BLANKS)) {
      qRPJ.qJump(TAG.G9GESD);
    }
    if (qRPJ.qIN.get(40).eq(Specials.ON) && workNumeric.get(idx).eq(0)) {
      qRPJ.qJump(TAG.G9GESD);
    }
    if (dfDs.$dfogg.eq("CN")) {
      bldpar();
      // ifcon gets the value and the parameter bldpar chose. £$cosc takes workAlpha(163) when row
      // 163's error code equals the empty literal and is cleared otherwise. £$co01 replaces the
      // value and, on success, £$co03 becomes the description.
      ifconModule.£$co01.movel(workAlpha.get(idx), true);
      ifconModule.£$co02.movel(decModule.£decpa, true);
      if (workErrCode.get(163).eq("")) {
        ifconModule.£$cosc.eval(workAlpha.get(163));
      } else {
        ifconModule.£$cosc.clear();
      }
      ifconModule.£ifcon();
      workAlpha.get(idx).movel(ifconModule.£$co01, true);
      if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
        workDesc.get(idx).movel(ifconModule.£$co03, true);
      }
      // gesis summarises the address fields whether or not the lookup failed; ripcen runs only on
      // success.
      gesis();
      if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
        ripcen();
      }
    } else if (dfDs.$dfogg.eq("TA")) {
      // A & in the parameter makes bldset build the table name; otherwise the parameter itself
      // names the table. For example, $dfpar ABC&A has &A at position 4, so bldset starts from ABC
      // and moves ££b£2a right-aligned over it.
      dfDs.$dfpar.qScan("&", qRPJ.qIN.get(50));
      if (qRPJ.qIN.get(50).eq(Specials.ON)) {
        bldset();
      }
      if (qRPJ.qIN.get(50).eq(Specials.OFF)) {
        ritesModule.£ritst.movel(dfDs.$dfpar);
      }
      // The rites module returns the code in £ritel, copied back as the value, and its description
      // in £ritds; 35 on means the lookup failed.
      ritesModule.£ritel.movel(workAlpha.get(idx), true);
      ritesModule.£rites();
      workAlpha.get(idx).movel(ritesModule.£ritel, true);
      if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
        workDesc.get(idx).movel(ritesModule.£ritds, true);
      }
    } else if (dfDs.$dfogg.eq("D8")) {
      // The value comes from workNumeric, and $dfpar gives both input and output format, *DMYY
      // when blank. Any non-blank £da8rc counts as failure and sets 35; on success £da8on replaces
      // the value.
      da8Module.£da8in.eval(workNumeric.get(idx));
      if (dfDs.$dfpar.eq(Specials.BLANKS)) {
        da8Module.£da8if.movel("*DMYY", true);
        da8Module.£da8of.movel("*DMYY", true);
      } else {
        da8Module.£da8if.movel(dfDs.$dfpar, true);
        da8Module.£da8of.movel(dfDs.$dfpar, true);
      }
      da8Module.£da8a1.movel("CT", true);
      da8Module.£da8();
      if (da8Module.£da8rc.ne(Specials.BLANKS)) {
        qRPJ.qIN.get(35).eval(Specials.ON);
      } else {
        qRPJ.qIN.get(35).eval(Specials.OFF);
      }
      if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
        workNumeric.get(idx).eval(da8Module.£da8on);
      }
    } else {
      // Generic decode: the dec module gets the value (alpha or numeric by indicator 40), $dfogg
      // as type and $dfpar as parameter, or a bldpar-built parameter when $dfpar contains &.
      // £deccd comes back as the value and £decde as the description.
      if (qRPJ.qIN.get(40).eq(Specials.OFF)) {
        decModule.£deccd.movel(workAlpha.get(idx));
      }
      if (qRPJ.qIN.get(40).eq(Specials.ON)) {
        decModule.£deccd.movel(workNumeric.get(idx));
      }
      decModule.£dectp.movel(dfDs.$dfogg);
      dfDs.$dfpar.qScan("&", qRPJ.qIN.get(50));
      if (qRPJ.qIN.get(50).eq(Specials.ON)) {
        bldpar();
      }
      if (qRPJ.qIN.get(50).eq(Specials.OFF)) {
        decModule.£decpa.movel(dfDs.$dfpar);
      }
      decModule.£decr3.eval(crdec);
      decModule.£dec();
      if (qRPJ.qIN.get(40).eq(Specials.OFF)) {
        workAlpha.get(idx).movel(decModule.£deccd, true);
      }
      if (qRPJ.qIN.get(40).eq(Specials.ON)) {
        workNumeric.get(idx).movel(decModule.£deccd, true);
      }
      if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
        workDesc.get(idx).movel(decModule.£decde);
      }
    }
    // Shared ending for every handler code: 36 raises p$$36 and 35 raises 60, both only with 48
    // off.
    if (qRPJ.qIN.get(36).eq(Specials.ON) && qRPJ.qIN.get(48).eq(Specials.OFF)) {
      parm.p$$36.movel(Specials.ON);
    }
    if (qRPJ.qIN.get(35).eq(Specials.ON) && qRPJ.qIN.get(48).eq(Specials.OFF)) {
      qRPJ.qIN.get(60).eval(Specials.ON);
    }
    if (qRPJ.qIN.get(35).eq(Specials.ON) && qRPJ.qIN.get(48).eq(Specials.OFF)) {
      // With a format digit of 1 or more, TA rows get BAS0006 with the table name as value, D8
      // rows the module's own return code and others BAS0001. Format 0 gets BAS0089 with the label
      // as value.
      if (fmtTmp.ge(1)) {
        if (dfDs.$dfogg.eq("TA")) {
          workErrCode.get(idx).movel("BAS0006");
          workErrValue.get(idx).movel(ritesModule.£ritst);
        } else if (dfDs.$dfogg.eq("D8")) {
          workErrCode.get(idx).movel(da8Module.£da8rc);
        } else {
          workErrCode.get(idx).movel("BAS0001");
        }
      } else {
        workErrCode.get(idx).movel("BAS0089");
        workErrValue.get(idx).movel(dfDs.$dfdes, true);
      }
    }
    // Target of both qJump calls above; nothing follows it but the return.
    qRPJ.qLabel(TAG.G9GESD);
    return;
  }

  /**
   * Handles $0 rows in the first pass. Row 163 is decoded as a TA code with parameter BRG plus
   * sscCode, and the table name is kept in indexSettings(10); sscCode 01 gives parameter BRG01 and
   * slot TABRG01.
   */
  public void ges$0() {
    if (workAlpha.get(idx).eq("")) return;
    if (idx.eq(163)) {
      decModule.£dectp.eval("TA");
      decModule.£decpa.eval("BRG".concat(sscCode.s()));
      decModule.£deccd.eval(workAlpha.get(idx));
      decModule.£decr3.eval(crdec);
      decModule.£dec();
      indexSettings.get(10).eval("TABRG".concat(sscCode.s()));
    }
    // ctr_do set 35 off before this call, so here it reflects the decode above when row 163 ran
    // it. On failure the error code and field come from the cuaL module's message fields, and
    // nothing is written when 48 is on.
    if (qRPJ.qIN.get(35).b()) {
      if (qRPJ.qIN.get(48).eq(Specials.OFF)) {
        workErrCode.get(idx).movel(cuaLModule.£c£lms);
      }
      if (qRPJ.qIN.get(48).eq(Specials.OFF)) {
        workErrField.get(idx).movel(cuaLModule.£c£lfi);
      }
      if (qRPJ.qIN.get(48).eq(Specials.OFF)) {
        qRPJ.qIN.get(60).eval(Specials.ON);
      }
    } else {
      if (qRPJ.qIN.get(36).eq(Specials.ON) && qRPJ.qIN.get(48).eq(Specials.OFF)) {
        parm.p$$36.movel(Specials.ON);
      }
      // On success the decoded code and description replace the row's value and description.
      workAlpha.get(idx).eval(decModule.£deccd);
      workDesc.get(idx).eval(decModule.£decde);
    }
    return;
  }

  /**
   * A blank $2 row takes the description of the row before it as its value; row 10 copies
   * workDesc(9). Row 1 and non-blank rows are left alone.
   */
  public void ges$2() {
    if (!workAlpha.get(idx).eq(Specials.BLANKS) || !idx.gt(1)) {
    } else {
      i1Idx.eval(idx.qMinus(1));
      workAlpha.get(idx).movel(workDesc.get(i1Idx));
    }
    return;
  }

  /**
   * Works by fixed row: 7 through the sag module, 44 through the cuaL list check, 49 through a dec
   * code whose type depends on t$v5az, and 71, 72, 115 and 116 through the v5v module. Other $3
   * rows are left unchanged.
   */
  public void ges$3() {
    if (idx.eq(7)) {
      // The sag module gets the record status tçstat and the current value; when 36 comes back on,
      // £sags2 replaces the value.
      sagModule.£sagaz.movel("05");
      sagModule.£sagtp.movel(v5dDs.t$v5dr);
      sagModule.£sags1.movel(v5TdocRecord.tçstat);
      sagModule.£sags2.movel(workAlpha.get(7));
      sagModule.£sag();
      if (qRPJ.qIN.get(36).eq(Specials.ON)) {
        workAlpha.get(7).movel(sagModule.£sags2);
      }
      if (qRPJ.qIN.get(36).eq(Specials.ON) && qRPJ.qIN.get(48).eq(Specials.OFF)) {
        parm.p$$36.movel(Specials.ON);
      }
      // On success row 7 gets £sagds, and row 6 gets £sagli plus its description from the B£W00
      // table. On failure row 7 loses its description, row 6 its value and description, and row 7
      // gets £sagrc as error unless 48 is on.
      if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
        workDesc.get(7).movel(sagModule.£sagds);
        workAlpha.get(6).movel(sagModule.£sagli);
        ritesModule.£ritst.movel("B£W00");
        ritesModule.£ritel.movel(workAlpha.get(6), true);
        ritesModule.£rites();
        workDesc.get(6).movel(ritesModule.£ritds);
      } else {
        workDesc.get(7).move(Specials.BLANK);
        workAlpha.get(6).move(Specials.BLANK);
        workDesc.get(6).move(Specials.BLANK);
        if (qRPJ.qIN.get(48).eq(Specials.OFF)) {
          workErrCode.get(7).movel(sagModule.£sagrc);
        }
        if (qRPJ.qIN.get(48).eq(Specials.OFF)) {
          qRPJ.qIN.get(60).eval(Specials.ON);
        }
      }
      // Stored on every row 7 visit, success or not: TAB£W followed by t$v5dr.
      indexSettings.get(9).eval("TAB£W".concat(v5dDs.t$v5dr.s()));
    } else if (idx.eq(44)) {
      // Row 44 is checked only when not blank. £c£ldv takes dvlis, so idvlis runs just before the
      // call; results and messages come back in the £c£l fields.
      if (!workAlpha.get(idx).ne(Specials.BLANKS)) {
      } else {
        cuaLModule.£c£lfu.movel("FUL", true);
        cuaLModule.£c£lme.movel("VAL", true);
        cuaLModule.£c£lar.movel(Specials.BLANKS);
        cuaLModule.£c£lli.movel(workAlpha.get(idx));
        cuaLModule.£c£lse.movel(Specials.BLANKS);
        cuaLModule.£c£lca.movel(v5dDs.t$v5d4);
        idvlis();
        cuaLModule.£c£ldv.eval(dvlis);
        cuaLModule.£c£l();
        workAlpha.get(idx).movel(cuaLModule.£c£lli);
        if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
          workDesc.get(idx).movel(cuaLModule.£c£ldl);
        }
        if (qRPJ.qIN.get(36).eq(Specials.ON) && qRPJ.qIN.get(48).eq(Specials.OFF)) {
          parm.p$$36.movel(Specials.ON);
        }
        if (qRPJ.qIN.get(48).eq(Specials.OFF) && qRPJ.qIN.get(35).eq(Specials.ON)) {
          workErrCode.get(idx).movel(cuaLModule.£c£lms);
          workErrField.get(idx).movel(cuaLModule.£c£lfi);
          qRPJ.qIN.get(60).eval(Specials.ON);
        }
      }
    } else if (idx.eq(49)) {
      // Type and parameter start blank and come from v51Ds. t$v51s and t$v51t apply when t$v5az
      // lies between A plus two blanks and A99 in character order, and t$v51u and t$v51z for the P
      // range. With neither, type DI is used; t$v5az A05 takes the first pair.
      decModule.£dectp.movel(Specials.BLANKS);
      decModule.£decpa.movel(Specials.BLANKS);
      if (v5aDsField.t$v5az.ge("A  ") && v5aDsField.t$v5az.le("A99")) {
        decModule.£dectp.movel(v51Ds.t$v51s);
        decModule.£decpa.movel(v51Ds.t$v51t);
      }
      if (v5aDsField.t$v5az.ge("P  ") && v5aDsField.t$v5az.le("P99")) {
        decModule.£dectp.movel(v51Ds.t$v51u);
        decModule.£decpa.movel(v51Ds.t$v51z);
      }
      if (decModule.£dectp.eq(Specials.BLANKS)) {
        decModule.£dectp.movel("DI", true);
        decModule.£decpa.movel(Specials.BLANKS);
      }
      // esedec decodes the row named by xIdx with the type and parameter just set; the pair is
      // also kept in indexSettings(12).
      xIdx.eval(idx);
      esedec();
      indexSettings.get(12).eval(decModule.£dectp.s() + decModule.£decpa.s());
    } else if (idx.eq(71)) {
      // Rows 71, 72, 115 and 116 repeat one pattern. With 48 off, a zero numeric value and a set
      // source code (66, 67, 113, 114), v5v computes a value from the common parameters. idvlis
      // must run before iv5pds because iv5pds copies dvlis.
      if (qRPJ.qIN.get(48).eq(Specials.OFF)
          && workNumeric.get(71).eq(0)
          && workAlpha.get(66).ne(Specials.BLANKS)) {
        funModule.£funfu.movel("RV", true);
        funModule.£funme.movel(Specials.BLANKS);
        v5vModule.£5w.eval(0);
        idvlis();
        iv5pds();
        v5Module.£v5pds.£v5pag.movel(workAlpha.get(66));
        // iv5pds filled £v5pls from workAlpha(44) and £v5psz from t$v5db. Here t$v5df, when set,
        // and t$v5da replace them.
        if (v5dDs.t$v5df.ne(Specials.BLANKS)) {
          v5Module.£v5pds.£v5pls.movel(v5dDs.t$v5df);
        }
        v5Module.£v5pds.£v5psz.movel(v5dDs.t$v5da);
        v5vModule.£v5v();
        // A result differing from the row, or a £v5ptg differing from workAlpha(155), raises 36
        // and p$$36. With indicator 15 on, nothing is flagged or copied back.
        if ((v5vModule.£5w.get(1).ne(workNumeric.get(71))
              || v5Module.£v5pds.£v5ptg.ne(workAlpha.get(155)))
            && qRPJ.qIN.get(15).eq(Specials.OFF)) {
          qRPJ.qIN.get(36).eval(Specials.ON);
          parm.p$$36.movel(Specials.ON);
        }
        if (qRPJ.qIN.get(15).eq(Specials.OFF)) {
          workNumeric.get(71).eval(v5vModule.£5w.get(1));
          workAlpha.get(155).movel(v5Module.£v5pds.£v5ptg);
        }
      }
    } else if (idx.eq(72)) {
      // Same steps as row 71, with the source code in element 67 and the tag kept in 156.
      if (qRPJ.qIN.get(48).eq(Specials.OFF)
          && workNumeric.get(72).eq(0)
          && workAlpha.get(67).ne(Specials.BLANKS)) {
        funModule.£funfu.movel("RV", true);
        funModule.£funme.movel(Specials.BLANKS);
        v5vModule.£5w.eval(0);
        idvlis();
        iv5pds();
        v5Module.£v5pds.£v5pag.movel(workAlpha.get(67));
        if (v5dDs.t$v5df.ne(Specials.BLANKS)) {
          v5Module.£v5pds.£v5pls.movel(v5dDs.t$v5df);
        }
        v5Module.£v5pds.£v5psz.movel(v5dDs.t$v5da);
        v5vModule.£v5v();
        if ((v5vModule.£5w.get(1).ne(workNumeric.get(72))
              || v5Module.£v5pds.£v5ptg.ne(workAlpha.get(156)))
            && qRPJ.qIN.get(15).eq(Specials.OFF)) {
          qRPJ.qIN.get(36).eval(Specials.ON);
          parm.p$$36.movel(Specials.ON);
        }
        if (qRPJ.qIN.get(15).eq(Specials.OFF)) {
          workNumeric.get(72).eval(v5vModule.£5w.get(1));
          workAlpha.get(156).movel(v5Module.£v5pds.£v5ptg);
        }
      }
    } else if (idx.eq(115)) {
      // Same steps as row 71, with the source code in element 113 and the tag kept in 157.
      if (qRPJ.qIN.get(48).eq(Specials.OFF)
          && workNumeric.get(115).eq(0)
          && workAlpha.get(113).ne(Specials.BLANKS)) {
        funModule.£funfu.movel("RV", true);
        funModule.£funme.movel(Specials.BLANKS);
        v5vModule.£5w.eval(0);
        idvlis();
        iv5pds();
        v5Module.£v5pds.£v5pag.movel(workAlpha.get(113));
        if (v5dDs.t$v5df.ne(Specials.BLANKS)) {
          v5Module.£v5pds.£v5pls.movel(v5dDs.t$v5df);
        }
        v5Module.£v5pds.£v5psz.movel(v5dDs.t$v5da);
        v5vModule.£v5v();
        if ((v5vModule.£5w.get(1).ne(workNumeric.get(115))
              || v5Module.£v5pds.£v5ptg.ne(workAlpha.get(157)))
            && qRPJ.qIN.get(15).eq(Specials.OFF)) {
          qRPJ.qIN.get(36).eval(Specials.ON);
          parm.p$$36.movel(Specials.ON);
        }
        if (qRPJ.qIN.get(15).eq(Specials.OFF)) {
          workNumeric.get(115).eval(v5vModule.£5w.get(1));
          workAlpha.get(157).movel(v5Module.£v5pds.£v5ptg);
        }
      }
    } else if (idx.eq(116)) {
      // Same steps as row 71, with the source code in element 114 and the tag kept in 158.
      if (qRPJ.qIN.get(48).eq(Specials.OFF)
              && workNumeric.get(116).eq(0)
              && workAlpha.get(114).ne(Specials.BLANKS)) {
            funModule.£funfu.movel("RV", true);
            funModule.£funme.movel(Specials.BLANKS);
            v5vModule.£5w.eval(0);
            idvlis();
            iv5pds();
            v5Module.£v5pds.£v5pag.movel(workAlpha.get(114));
            if (v5dDs.t$v5df.ne(Specials.BLANKS)) {
              v5Module.£v5pds.£v5pls.movel(v5dDs.t$v5df);
            }
            v5Module.£v5pds.£v5psz.movel(v5dDs.t$v5da);
            v5vModule.£v5v();
            if ((v5vModule.£5w.get(1).ne(workNumeric.get(116))
                  || v5Module.£v5pds.£v5ptg.ne(workAlpha.get(158)))
                && qRPJ.qIN.get(15).eq(Specials.OFF)) {
              qRPJ.qIN.get(36).eval(Specials.ON);
              parm.p$$36.movel(Specials.ON);
            }
            if (qRPJ.qIN.get(15).eq(Specials.OFF)) {
              workNumeric.get(116).eval(v5vModule.£5w.get(1));
              workAlpha.get(158).movel(v5Module.£v5pds.£v5ptg);
            }
          }
        }
    return;
  }

  /**
   * On every $4 row, copies descList 1 to 5 into descriptions 73 to 77. riplis runs at most once
   * per ctr call, and a non-zero value with format digit 0 is rejected with BAS0089 and the label.
   */
  public void ges$4() {
    workDesc.get(73).movel(descList.get(1));
    workDesc.get(74).movel(descList.get(2));
    workDesc.get(75).movel(descList.get(3));
    workDesc.get(76).movel(descList.get(4));
    workDesc.get(77).movel(descList.get(5));
    if (qRPJ.qIN.get(48).eq(Specials.OFF) && lav001.eq(" ")) {
      riplis();
      lav001.movel("X");
    }
    if (qRPJ.qIN.get(48).eq(Specials.OFF) && workNumeric.get(idx).ne(0) && fmtTmp.eq(0)) {
      workErrCode.get(idx).movel("BAS0089");
      workErrValue.get(idx).movel(dfDs.$dfdes);
      qRPJ.qIN.get(60).eval(Specials.ON);
    }
    return;
  }

  /**
   * Only rows 181 and 208 act: 182 and 183 pass the outer test but are handled with 181, and other
   * $5 rows are left unchanged.
   */
  public void ges$5() {
    if (idx.eq(181)
            || idx.eq(182)
            || idx.eq(183)) {
      if (idx.eq(181)) {
        // A leading / in 68, 181, 182 or 183 asks the c5t module for a RIP lookup. It is keyed by
        // CN joined without a blank to workAlpha(21) with code workAlpha(22), or to workAlpha(102)
        // with workAlpha(19) when 21 is blank; 21 AB gives type CNAB.
        if (workAlpha.get(68).qSubst(1, 1).eq("/")
                  || workAlpha.get(181).qSubst(1, 1).eq("/")
                  || workAlpha.get(182).qSubst(1, 1).eq("/")
                  || workAlpha.get(183).qSubst(1, 1).eq("/")) {
          c5tModule.£c5tfu.movel("RIP", true);
          c5tModule.£c5tme.movel(Specials.BLANKS, true);
          c5tModule.£c5tds.clear();
          if (workAlpha.get(21).ne(" ")) {
            c5tModule.£c5tds.£c5ttp.cat("CN", workAlpha.get(21), 0, true);
            c5tModule.£c5tds.£c5tcd.movel(workAlpha.get(22), true);
          } else {
            c5tModule.£c5tds.£c5ttp.cat("CN", workAlpha.get(102), 0, true);
            c5tModule.£c5tds.£c5tcd.movel(workAlpha.get(19), true);
          }
          c5tModule.£c5tds.£c5taz.eval(bModule.b£2$ds.££b£2a);
          c5tModule.£c5tds.£c5tib.clear();
          c5tModule.£c5t();
          // Results are taken only when the module returns no message and £c5tcm is neither the
          // F12 nor the F03 key value. Otherwise only fields holding exactly / are cleared, and
          // p$$36 is raised either way.
          if (c5tModule.£c5tms.eq(" ") && (c5tModule.£c5tcm.ne(keyModule.£f12.byteValue()) && c5tModule.£c5tcm.ne(keyModule.£f03.byteValue()))) {
            workAlpha.get(68).movel(c5tModule.£c5tds.£c5tab, true);
            workAlpha.get(181).movel(c5tModule.£c5tds.£c5tcc, true);
            workAlpha.get(182).movel(c5tModule.£c5tds.£c5tib, true);
            workAlpha.get(183).movel(c5tModule.£c5tds.£c5tsw, true);
            workAlpha.get(69).clear();
          } else {
            if (workAlpha.get(68).eq("/")) {
              workAlpha.get(68).clear();
            }
            if (workAlpha.get(181).eq("/")) {
              workAlpha.get(181).clear();
            }
            if (workAlpha.get(182).eq("/")) {
              workAlpha.get(182).clear();
            }
            if (workAlpha.get(183).eq("/")) {
              workAlpha.get(183).clear();
            }
          }
          parm.p$$36.eval(Specials.ON);
        }
        // A CAL call runs under the tests on 68, 181 and 182. Afterwards, each of 68, 181, 182 and
        // 183 that equals a blank is filled from its matching result field, raising p$$36 for each
        // fill.
        if (workAlpha.get(68).ne("") && workAlpha.get(181).ne("") && workAlpha.get(182).eq("")) {
          c5tModule.£c5tfu.movel("CAL", true);
          c5tModule.£c5tme.movel(Specials.BLANKS, true);
          c5tModule.£c5tds.clear();
          c5tModule.£c5tds.£c5tab.movel(workAlpha.get(68), true);
          c5tModule.£c5tds.£c5tcc.movel(workAlpha.get(181), true);
          c5tModule.£c5tds.£c5tib.movel(workAlpha.get(182), true);
          c5tModule.£c5tds.£c5taz.eval(bModule.b£2$ds.££b£2a);
          if (workAlpha.get(21).ne(" ")) {
            c5tModule.£c5tds.£c5ttp.cat("CN", workAlpha.get(21), 0, true);
            c5tModule.£c5tds.£c5tcd.movel(workAlpha.get(22), true);
          } else {
            c5tModule.£c5tds.£c5ttp.cat("CN", workAlpha.get(102), 0, true);
            c5tModule.£c5tds.£c5tcd.movel(workAlpha.get(19), true);
          }
          c5tModule.£c5t();
          if (workAlpha.get(68).eq(" ") && c5tModule.£c5tds.£c5tab.ne(" ")) {
            parm.p$$36.eval(Specials.ON);
            workAlpha.get(68).movel(c5tModule.£c5tds.£c5tab, true);
          }
          if (workAlpha.get(181).eq(" ") && c5tModule.£c5tds.£c5tcc.ne(" ")) {
            parm.p$$36.eval(Specials.ON);
            workAlpha.get(181).movel(c5tModule.£c5tds.£c5tcc, true);
          }
          if (workAlpha.get(182).eq(" ") && c5tModule.£c5tds.£c5tib.ne(" ")) {
            parm.p$$36.eval(Specials.ON);
            workAlpha.get(182).movel(c5tModule.£c5tds.£c5tib, true);
          }
          if (workAlpha.get(183).eq(" ") && c5tModule.£c5tds.£c5tsw.ne(" ")) {
            parm.p$$36.eval(Specials.ON);
            workAlpha.get(183).movel(c5tModule.£c5tds.£c5tsw, true);
          }
        }
      }
    } else {
      if (idx.eq(208)) {
        if (workAlpha.get(208).ne(Specials.BLANKS)) {
          // The tnu module runs on row 208 only when its first character is not one of ?!%+/.
          // movea copies workAlpha from element 208 onward into £tn, and characters 17 to 20 of
          // £tnued become the new value.
          if (qRPJ.qBox("?!%+/").qScan(workAlpha.get(208).qSubst(1, 1)).eq(0)) {
            tnuModule.£tnutp.movel("S", true);
            tnuModule.£tnune.movel("N", true);
            tnuModule.£tnupd.eval(0);
            tnuModule.£tnunr.eval(0);
            tnuModule.£tn.movel(Specials.BLANKS);
            tnuModule.£tn.movea(workAlpha, 208);
            tnuModule.£tnu();
            workAlpha.get(208).eval(tnuModule.£tnued.qSubst(17, 4));
          }
          if (workAlpha.get(208).ne(Specials.BLANKS)) {
            // DR decode with parameter workAlpha(206) and a 14-character code: the first 10
            // characters of 207 and the first 4 of 208. For example, 207 ABC and 208 0012 give
            // ABC, seven blanks, then 0012.
            decModule.£dectp.eval("DR");
            decModule.£decpa.eval(workAlpha.get(206));
            decModule.£deccd.eval(workAlpha.get(207).qSubst(1, 10).s() + workAlpha.get(208).qSubst(1, 4).s());
            decModule.£decr3.eval(crdec);
            decModule.£dec();
            if (qRPJ.qIN.get(35).eq(Specials.ON)) {
              workDesc.get(idx).movel(Specials.BLANKS);
              workErrCode.get(idx).movel("BAS0001");
              workErrField.get(idx).movel(Specials.BLANKS);
              qRPJ.qIN.get(60).eval(Specials.ON);
            } else {
              workDesc.get(idx).movel(decModule.£decde, true);
              // When 36 comes back on, the decoded code is split again, characters 1 to 10 into
              // 207 and 11 to 14 into 208, and p$$36 is raised.
              if (qRPJ.qIN.get(36).eq(Specials.ON)) {
                workAlpha.get(207).eval(decModule.£deccd.qSubst(1, 10));
                workAlpha.get(208).eval(decModule.£deccd.qSubst(11, 4));
                parm.p$$36.movel(Specials.ON);
              }
            }
          }
        }
      }
    }
    return;
  }

  public void letban() {
    if (workAlpha.get(68).eq(olbanc)) return;
    olbanc.eval(workAlpha.get(68));
    ifconModule.£$co02.movel("BAN", true);
    ifconModule.£$co01.movel(workAlpha.get(68), true);
    if (workErrCode.get(163).eq("")) {
      ifconModule.£$cosc.eval(workAlpha.get(163));
    } else {
      ifconModule.£$cosc.clear();
    }
    ifconModule.£ifcon();
    if (qRPJ.qIN.get(35).eq(Specials.ON)) {
      brenti.clear();
    }
    brentb.eval(brenti);
    return;
  }

  /**
   * Chooses £decpa for the current row. Rows 19, 20, 22 and 207 take another element's value, and
   * rows 50, 52 and 103 take t$v51m, also stored as CN plus it in indexSettings(11). Row 24 takes
   * a bri lookup or element 23, and all other rows take $dfpar.
   */
  public void bldpar() {
    if (idx.eq(19)) {
      decModule.£decpa.movel(workAlpha.get(102));
    } else if (idx.eq(20)) {
      decModule.£decpa.movel(workAlpha.get(18));
    } else if (idx.eq(22)) {
      decModule.£decpa.movel(workAlpha.get(21));
    } else if (idx.eq(24)) {
      // A row 24 value starting with / triggers a CEN/SPEI bri lookup keyed by CN, workAlpha(102)
      // and workAlpha(19), with workAlpha(163) as extra input. £brit1 becomes the parameter and
      // element 23, £bric1 becomes element 24, and p$$36 is raised.
      aaa001.movel(workAlpha.get(idx), true);
      if (aaa001.eq("/")) {
        briModule.£brids.£brit1.movel(Specials.BLANKS);
        briModule.£brids.£bric1.movel(Specials.BLANKS);
        briModule.£brifu.movel("CEN", true);
        briModule.£brime.movel("SPEI", true);
        brims.movel(Specials.BLANKS);
        brifi.movel(Specials.BLANKS);
        bricm.movel(Specials.BLANKS);
        funModule.£fund1.£funt1.movel("CN", true);
        funModule.£fund1.£funp1.movel(workAlpha.get(102), true);
        funModule.£fund1.£funk1.movel(workAlpha.get(19), true);
        briModule.£brids.£brisc.eval(workAlpha.get(163));
        briModule.£bri();
        decModule.£decpa.movel(briModule.£brids.£brit1, true);
        workAlpha.get(23).movel(briModule.£brids.£brit1, true);
        workAlpha.get(24).movel(briModule.£brids.£bric1, true);
        parm.p$$36.move(Specials.ON);
      } else {
        decModule.£decpa.movel(workAlpha.get(23));
      }
    } else if (idx.eq(50) || idx.eq(52) || idx.eq(103)) {
      decModule.£decpa.movel(v51Ds.t$v51m);
      indexSettings.get(11).eval("CN".concat(decModule.£decpa.s()));
    } else if (idx.eq(207)) {
      decModule.£decpa.eval(workAlpha.get(206));
    } else {
      decModule.£decpa.movel(dfDs.$dfpar);
    }
    return;
  }

  /**
   * Builds the rites table name for TA rows whose parameter contains &. It starts from the first
   * three characters of $dfpar and moves a value right-aligned over them: ££b£2a when &A sits at
   * position 4, t$v5ds for row 4, t$v5dr for row 101. Other rows keep just the prefix.
   */
  public void bldset() {
    ritesModule.£ritst.eval(dfDs.$dfpar.qSubst(1, 3));
    if (dfDs.$dfpar.qScan("&A").eq(4)) {
      ritesModule.£ritst.move(bModule.b£2$ds.££b£2a);
    } else {
      if (idx.eq(4)) {
        ritesModule.£ritst.move(v5dDs.t$v5ds);
      } else if (idx.eq(101)) {
        ritesModule.£ritst.move(v5dDs.t$v5dr);
      }
    }
    return;
  }

  /**
   * On failure, eçindi is blanked and the summary is blank. Otherwise eçcapa, eçloca, eçprov and
   * eçcnaz (or eçnazi when eçcnaz is blank) are joined with one blank between parts, and blank
   * parts drop out. The result is cut at 35 characters; 12345, TOWN, XX and blank eçcnaz with
   * eçnazi YY give 12345 TOWN XX YY.
   */
  public void gesis() {
    if (qRPJ.qIN.get(35).eq(Specials.ON)) {
      brenti.eçindi.movel(Specials.BLANK);
      aaa035.movel(Specials.BLANK);
    } else {
      aaa035.clear();
      aaa035.movel(brenti.eçcapa);
      if (aaa035.ne(Specials.BLANKS)) {
        aaa035.cat(aaa035, brenti.eçloca, 1);
      } else {
        aaa035.movel(brenti.eçloca);
      }
      if (aaa035.ne(Specials.BLANKS)) {
        aaa035.cat(aaa035, brenti.eçprov, 1);
      } else {
        aaa035.movel(brenti.eçprov);
      }
      if (aaa035.ne(Specials.BLANKS)) {
        if (brenti.eçcnaz.ne(Specials.BLANKS)) {
          aaa035.cat(aaa035, brenti.eçcnaz, 1);
        } else {
          aaa035.cat(aaa035, brenti.eçnazi, 1);
        }
      } else {
        if (brenti.eçcnaz.ne(Specials.BLANKS)) {
          aaa035.movel(brenti.eçcnaz);
        } else {
          aaa035.movel(brenti.eçnazi);
        }
      }
    }
    // The indicator field and summary go to the slot pair for the row: 19 in 1 and 2, 20 in 3 and
    // 4, 22 in 5 and 6, 24 in 7 and 8.
    if (idx.eq(19)) {
      indexSettings.get(1).movel(brenti.eçindi);
      indexSettings.get(2).movel(aaa035);
    } else if (idx.eq(20)) {
      indexSettings.get(3).movel(brenti.eçindi);
      indexSettings.get(4).movel(aaa035);
    } else if (idx.eq(22)) {
      indexSettings.get(5).movel(brenti.eçindi);
      indexSettings.get(6).movel(aaa035);
    } else if (idx.eq(24)) {
      indexSettings.get(7).movel(brenti.eçindi);
      indexSettings.get(8).movel(aaa035);
    }
    return;
  }

  /**
   * Pushes a changed party code into v5TdocRecord and lets the v5y module recompute. Rows 19 and
   * 20 store their code with t$v5d2 as type, rows 22 and 24 store type and code from elements
   * 21/22 and 23/24, and £v5yme records which case (1 to 4). An unchanged row makes no call.
   */
  public void ripcen() {
    v5yModule.£v5yme.move(Specials.BLANK);
    if (idx.eq(19)) {
      if (workAlpha.get(19).ne(v5TdocRecord.tçcdcl)) {
        v5TdocRecord.tçtcdc.movel(v5dDs.t$v5d2);
        v5TdocRecord.tçcdcl.movel(workAlpha.get(19));
        v5yModule.£v5yme.movel("1");
      }
    } else if (idx.eq(20)) {
      if (workAlpha.get(20).ne(v5TdocRecord.tçcdcc)) {
        v5TdocRecord.tçtcdc.movel(v5dDs.t$v5d2);
        v5TdocRecord.tçcdcc.movel(workAlpha.get(20));
        v5yModule.£v5yme.movel("2");
      }
    } else if (idx.eq(22)) {
      if (workAlpha.get(21).ne(v5TdocRecord.tçtcdf) || workAlpha.get(22).ne(v5TdocRecord.tçcodf)) {
        v5TdocRecord.tçtcdf.movel(workAlpha.get(21));
        v5TdocRecord.tçcodf.movel(workAlpha.get(22));
        v5yModule.£v5yme.movel("3");
      }
    } else if (idx.eq(24)) {
      if (workAlpha.get(23).ne(v5TdocRecord.tçtcds) || workAlpha.get(24).ne(v5TdocRecord.tçcods)) {
        v5TdocRecord.tçtcds.movel(workAlpha.get(23));
        v5TdocRecord.tçcods.movel(workAlpha.get(24));
        v5yModule.£v5yme.movel("4");
      }
    }
    if (v5yModule.£v5yme.ne(Specials.BLANK)) {
      // sc2re1 first loads the current row values into the record, the RIPCEN call with tdocCode
      // works on it, and re2sc1 copies the results back, including list element 44, which sc2re1
      // does not send.
      sc2re1();
      v5yModule.£v5yfu.movel("RIPCEN");
      v5yModule.£v5ytd.movel(tdocCode);
      v5yModule.£v5y();
      re2sc1();
    }
    return;
  }

  /**
   * Sets dvlis. t$v51h 1 to 5 picks workNumeric 3, 13, 98, 15 or 16 as a *DMYY value and converts
   * it to *YYMD. Any other t$v51h, or a zero in the chosen element, makes dvlis take
   * muModule.£inzds.£udsmg instead.
   */
  public void idvlis() {
    if (v51Ds.t$v51h.eq("1")) {
      da8Module.£da8in.eval(workNumeric.get(3));
      da8Module.£da8if.movel("*DMYY");
    } else if (v51Ds.t$v51h.eq("2")) {
      da8Module.£da8in.eval(workNumeric.get(13));
      da8Module.£da8if.movel("*DMYY");
    } else if (v51Ds.t$v51h.eq("3")) {
      da8Module.£da8in.eval(workNumeric.get(98));
      da8Module.£da8if.movel("*DMYY");
    } else if (v51Ds.t$v51h.eq("4")) {
      da8Module.£da8in.eval(workNumeric.get(15));
      da8Module.£da8if.movel("*DMYY");
    } else if (v51Ds.t$v51h.eq("5")) {
      da8Module.£da8in.eval(workNumeric.get(16));
      da8Module.£da8if.movel("*DMYY");
    } else {
      da8Module.£da8in.eval(0);
    }
    if (da8Module.£da8in.eq(0)) {
      dvlis.eval(muModule.£inzds.£udsmg);
    } else {
      da8Module.£da8of.movel("*YYMD");
      da8Module.£da8a1.movel("T");
      da8Module.£da8();
      dvlis.eval(da8Module.£da8on);
    }
    return;
  }

  /**
   * Fills the v5 module's parameter structure from the rows. Callers must run idvlis first,
   * because £v5pdc takes dvlis.
   */
  public void iv5pds() {
    v5Module.£v5pds.£v5ptd.movel(workAlpha.get(1));
    v5Module.£v5pds.£v5pmo.movel(workAlpha.get(4));
    v5Module.£v5pds.£v5pnd.movel(workAlpha.get(2));
    v5Module.£v5pds.£v5pnr.eval(0);
    v5Module.£v5pds.£v5psc.eval(workAlpha.get(163));
    v5Module.£v5pds.£v5ptc.eval(workAlpha.get(102));
    v5Module.£v5pds.£v5pen.eval(workAlpha.get(19));
    // t$v5a9 chooses the type and code pair that replaces the default 102/19: 1 takes 18/20, 2
    // takes 21/22, 3 or 5 take 23/24, each only when its code element is not blank. 4 and any
    // other value keep the default.
    if (v5aDsField.t$v5a9.ne(Specials.BLANKS)) {
      if (v5aDsField.t$v5a9.eq("1") && workAlpha.get(20).ne(Specials.BLANKS)) {
        v5Module.£v5pds.£v5ptc.eval(workAlpha.get(18));
        v5Module.£v5pds.£v5pen.eval(workAlpha.get(20));
      } else if (v5aDsField.t$v5a9.eq("2") && workAlpha.get(22).ne(Specials.BLANKS)) {
        v5Module.£v5pds.£v5ptc.eval(workAlpha.get(21));
        v5Module.£v5pds.£v5pen.eval(workAlpha.get(22));
      } else if ((v5aDsField.t$v5a9.eq("3") || v5aDsField.t$v5a9.eq("5")) && workAlpha.get(24).ne(Specials.BLANKS)) {
        v5Module.£v5pds.£v5ptc.eval(workAlpha.get(23));
        v5Module.£v5pds.£v5pen.eval(workAlpha.get(24));
      } else if (v5aDsField.t$v5a9.eq("4")) {
      }
    }
    v5Module.£v5pds.£v5plt.movel(workAlpha.get(6));
    v5Module.£v5pds.£v5pr3.movel(workAlpha.get(80));
    v5Module.£v5pds.£v5pr4.movel(workAlpha.get(81));
    v5Module.£v5pds.£v5pr5.movel(workAlpha.get(82));
    v5Module.£v5pds.£v5pcv.movel(workAlpha.get(42));
    v5Module.£v5pds.£v5pca.eval(workNumeric.get(43));
    v5Module.£v5pds.£v5pss.move(Specials.BLANK);
    v5Module.£v5pds.£v5pls.movel(workAlpha.get(44));
    v5Module.£v5pds.£v5psz.movel(v5dDs.t$v5db);
    v5Module.£v5pds.£v5pdc.eval(dvlis);
    v5Module.£v5pds.£v5pqt.eval(0);
    v5Module.£v5pds.£v5pqa.eval(0);
    v5Module.£v5pds.£v5pft.eval(0);
    v5Module.£v5pds.£v5pqr.eval(0);
    v5Module.£v5pds.£v5ps1.eval(workNumeric.get(73));
    v5Module.£v5pds.£v5ps2.eval(workNumeric.get(74));
    v5Module.£v5pds.£v5ps3.eval(workNumeric.get(75));
    v5Module.£v5pds.£v5ps4.eval(workNumeric.get(76));
    v5Module.£v5pds.£v5ps5.eval(workNumeric.get(77));
    return;
  }

  /**
   * Recomputes the five values in workNumeric 73 to 77 through v5v, sending the current ones in
   * £5w. Any difference raises 36 and p$$36 and copies all five back; with indicator 15 on,
   * nothing is done.
   */
  public void riplis() {
    if (qRPJ.qIN.get(15).eq(Specials.OFF)) {
      funModule.£funfu.movel("RV", true);
      funModule.£funme.movel(Specials.BLANKS);
      v5vModule.£5w.eval(0);
      v5vModule.£5w.get(1).eval(workNumeric.get(73));
      v5vModule.£5w.get(2).eval(workNumeric.get(74));
      v5vModule.£5w.get(3).eval(workNumeric.get(75));
      v5vModule.£5w.get(4).eval(workNumeric.get(76));
      v5vModule.£5w.get(5).eval(workNumeric.get(77));
      idvlis();
      iv5pds();
      v5vModule.£v5v();
      if (v5vModule.£5w.get(1).ne(workNumeric.get(73)) || v5vModule.£5w.get(2).ne(workNumeric.get(74)) || v5vModule.£5w.get(3).ne(workNumeric.get(75)) || v5vModule.£5w.get(4).ne(workNumeric.get(76)) || v5vModule.£5w.get(5).ne(workNumeric.get(77))) {
        qRPJ.qIN.get(36).eval(Specials.ON);
        parm.p$$36.movel(Specials.ON);
        workNumeric.get(73).eval(v5vModule.£5w.get(1));
        workNumeric.get(74).eval(v5vModule.£5w.get(2));
        workNumeric.get(75).eval(v5vModule.£5w.get(3));
        workNumeric.get(76).eval(v5vModule.£5w.get(4));
        workNumeric.get(77).eval(v5vModule.£5w.get(5));
      }
    }
    return;
  }

  /**
   * Makes fixed rows mandatory from header settings: rows 8 and 9 when the second character of
   * t$v5az is E, rows 206 and 207 when t1v5ac is 1.
   */
  public void obbvar() {
    if (idx.eq(8) || idx.eq(9)) {
      aaa001.movel(v5aDsField.t$v5az.qSubst(2, 1));
      if (aaa001.eq("E")) {
        obbTmp.movel("O");
      }
    }
    if (v5aDsField.t1v5ac.eq("1") && (idx.eq(206) || idx.eq(207))) {
      obbTmp.movel("O");
    }
    return;
  }

  /**
   * Decodes workAlpha(xIdx) with the £dectp and £decpa the caller set. Success replaces value and
   * description; failure blanks the description, writes BAS0001 and raises 60. Indicator 36 raises
   * p$$36 in either case.
   */
  public void esedec() {
    decModule.£deccd.movel(workAlpha.get(xIdx), true);
    decModule.£decr3.movel(crdec, true);
    decModule.£dec();
    workAlpha.get(xIdx).movel(decModule.£deccd, true);
    if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
      workDesc.get(xIdx).movel(decModule.£decde);
    }
    if (qRPJ.qIN.get(36).eq(Specials.ON)) {
      parm.p$$36.movel(Specials.ON);
    }
    if (qRPJ.qIN.get(35).eq(Specials.ON)) {
      workDesc.get(xIdx).movel(Specials.BLANKS);
      workErrCode.get(xIdx).movel("BAS0001");
      workErrField.get(xIdx).movel(Specials.BLANKS);
      qRPJ.qIN.get(60).eval(Specials.ON);
    }
    return;
  }

  /**
   * Copies 26 row values into v5TdocRecord before the RIPCEN call; re2sc1 reads the same fields
   * back.
   */
  public void sc2re1() {
    v5TdocRecord.tçprio.movel(workAlpha.get(14));
    v5TdocRecord.tçfdta.movel(workAlpha.get(17));
    v5TdocRecord.tçcopa.movel(workAlpha.get(26));
    v5TdocRecord.tçdcop.movel(workAlpha.get(27));
    v5TdocRecord.tçsped.movel(workAlpha.get(28));
    v5TdocRecord.tçdspe.movel(workAlpha.get(29));
    v5TdocRecord.tçcons.movel(workAlpha.get(30));
    v5TdocRecord.tçdcon.movel(workAlpha.get(31));
    v5TdocRecord.tçimba.movel(workAlpha.get(32));
    v5TdocRecord.tçdimb.movel(workAlpha.get(33));
    v5TdocRecord.tçspim.movel(workAlpha.get(34));
    v5TdocRecord.tçdspm.movel(workAlpha.get(35));
    v5TdocRecord.tçsptr.movel(workAlpha.get(36));
    v5TdocRecord.tçdspt.movel(workAlpha.get(37));
    v5TdocRecord.tçspbo.movel(workAlpha.get(38));
    v5TdocRecord.tçdspb.movel(workAlpha.get(39));
    v5TdocRecord.tçvalu.movel(workAlpha.get(42));
    v5TdocRecord.tçling.movel(workAlpha.get(45));
    v5TdocRecord.tçvet1.movel(workAlpha.get(50));
    v5TdocRecord.tçrve1.movel(workAlpha.get(51));
    v5TdocRecord.tçcasi.movel(workAlpha.get(62));
    v5TdocRecord.tçzona.movel(workAlpha.get(63));
    v5TdocRecord.tçage1.movel(workAlpha.get(66));
    v5TdocRecord.tçbanc.movel(workAlpha.get(68));
    v5TdocRecord.tçdban.movel(workAlpha.get(69));
    v5TdocRecord.tçcaco.movel(workAlpha.get(70));
    return;
  }

  /**
   * Reverses sc2re1 for the same 26 elements, and also moves tçlist into element 44.
   */
  public void re2sc1() {
    workAlpha.get(14).movel(v5TdocRecord.tçprio);
    workAlpha.get(17).movel(v5TdocRecord.tçfdta);
    workAlpha.get(26).movel(v5TdocRecord.tçcopa);
    workAlpha.get(27).movel(v5TdocRecord.tçdcop);
    workAlpha.get(28).movel(v5TdocRecord.tçsped);
    workAlpha.get(29).movel(v5TdocRecord.tçdspe);
    workAlpha.get(30).movel(v5TdocRecord.tçcons);
    workAlpha.get(31).movel(v5TdocRecord.tçdcon);
    workAlpha.get(32).movel(v5TdocRecord.tçimba);
    workAlpha.get(33).movel(v5TdocRecord.tçdimb);
    workAlpha.get(34).movel(v5TdocRecord.tçspim);
    workAlpha.get(35).movel(v5TdocRecord.tçdspm);
    workAlpha.get(36).movel(v5TdocRecord.tçsptr);
    workAlpha.get(37).movel(v5TdocRecord.tçdspt);
    workAlpha.get(38).movel(v5TdocRecord.tçspbo);
    workAlpha.get(39).movel(v5TdocRecord.tçdspb);
    workAlpha.get(42).movel(v5TdocRecord.tçvalu);
    workAlpha.get(45).movel(v5TdocRecord.tçling);
    workAlpha.get(50).movel(v5TdocRecord.tçvet1);
    workAlpha.get(51).movel(v5TdocRecord.tçrve1);
    workAlpha.get(62).movel(v5TdocRecord.tçcasi);
    workAlpha.get(63).movel(v5TdocRecord.tçzona);
    workAlpha.get(66).movel(v5TdocRecord.tçage1);
    workAlpha.get(68).movel(v5TdocRecord.tçbanc);
    workAlpha.get(69).movel(v5TdocRecord.tçdban);
    workAlpha.get(70).movel(v5TdocRecord.tçcaco);
    workAlpha.get(44).movel(v5TdocRecord.tçlist);
    return;
  }

  /**
   * Row 12 check. V5FT00 is called with GET and £51, the header copy, v5TdocRecord and bri51Ds,
   * and the outcome decides whether the row's trimmed value may exceed 20 characters.
   */
  public void gespa() {
    funz.eval("GET");
    meto.eval("£51");
    v5aDataStruct.eval(v5aDsField);
    ndata.eval(Specials.BLANKS);
    caus.eval(Specials.BLANKS);
    regi.eval(Specials.BLANKS);
    para.eval(Specials.BLANKS);
    mess.eval(Specials.BLANKS);
    file.eval(Specials.BLANKS);
    in35.eval(Specials.OFF);
    qRPJ.qCall("V5FT00", new QData[] {
      funz,
      meto,
      v5aDataStruct,
      v5TdocRecord,
      ndata,
      bri51Ds,
      caus,
      regi,
      para,
      mess,
      file,
      in35
    });
    // !gt means not greater, !ne(0) means zero and !eq(0) means non-zero. So, besides the
    // bri51idpa test, bri51datp must not exceed tçdfat, or tçdtin when tçdfat is zero; datp 5,
    // tçdfat 0 and tçdtin 7 pass.
    if (!bri51Ds.bri51idpa.eq("")
            && (!bri51Ds.bri51datp.gt(v5TdocRecord.tçdfat)
                  || !v5TdocRecord.tçdfat.ne(0))
            && (!bri51Ds.bri51datp.gt(v5TdocRecord.tçdtin)
                  || !v5TdocRecord.tçdfat.eq(0))) {
      // When the tests hold, a trimmed value of 21 or more characters gets BAS0194 with 20 as
      // error value.
      if (workAlpha.get(12).qTrimr().qLen().gt(20)) {
        workErrCode.get(12).movel("BAS0194");
        workErrField.get(12).movel(Specials.BLANKS);
        workErrValue.get(12).movel("20");
      }
    }
    return;
  }

  /**
   * Decodes rows 122 to 126 and 170 to 174 with the matching parties entry (1 to 5, then 6 to 10).
   * Characters 1 and 2 give the type and 3 to 12 the parameter, and the pair is kept in
   * indexSettings 13 to 22. A blank entry leaves the type clear and the row undecoded.
   */
  public void gespar() {
    // parint rebuilds the parties cache first when t$v5a4 has changed.
    parint();
    decModule.£dectp.clear();
    decModule.£decpa.clear();
    if (idx.eq(122) && parties.get(1).ne(Specials.BLANKS)) {
      decModule.£dectp.eval(parties.get(1).qSubst(1, 2));
      decModule.£decpa.eval(parties.get(1).qSubst(3, 10));
      indexSettings.get(13).eval(decModule.£dectp.s() + decModule.£decpa.s());
    } else if (idx.eq(123) && parties.get(2).ne(Specials.BLANKS)) {
      decModule.£dectp.eval(parties.get(2).qSubst(1, 2));
      decModule.£decpa.eval(parties.get(2).qSubst(3, 10));
      indexSettings.get(14).eval(decModule.£dectp.s() + decModule.£decpa.s());
    } else if (idx.eq(124) && parties.get(3).ne(Specials.BLANKS)) {
      decModule.£dectp.eval(parties.get(3).qSubst(1, 2));
      decModule.£decpa.eval(parties.get(3).qSubst(3, 10));
      indexSettings.get(15).eval(decModule.£dectp.s() + decModule.£decpa.s());
    } else if (idx.eq(125) && parties.get(4).ne(Specials.BLANKS)) {
      decModule.£dectp.eval(parties.get(4).qSubst(1, 2));
      decModule.£decpa.eval(parties.get(4).qSubst(3, 10));
      indexSettings.get(16).eval(decModule.£dectp.s() + decModule.£decpa.s());
    } else if (idx.eq(126) && parties.get(5).ne(Specials.BLANKS)) {
      decModule.£dectp.eval(parties.get(5).qSubst(1, 2));
      decModule.£decpa.eval(parties.get(5).qSubst(3, 10));
      indexSettings.get(17).eval(decModule.£dectp.s() + decModule.£decpa.s());
    } else if (idx.eq(170) && parties.get(6).ne(Specials.BLANKS)) {
      decModule.£dectp.eval(parties.get(6).qSubst(1, 2));
      decModule.£decpa.eval(parties.get(6).qSubst(3, 10));
      indexSettings.get(18).eval(decModule.£dectp.s() + decModule.£decpa.s());
    } else if (idx.eq(171) && parties.get(7).ne(Specials.BLANKS)) {
      decModule.£dectp.eval(parties.get(7).qSubst(1, 2));
      decModule.£decpa.eval(parties.get(7).qSubst(3, 10));
      indexSettings.get(19).eval(decModule.£dectp.s() + decModule.£decpa.s());
    } else if (idx.eq(172) && parties.get(8).ne(Specials.BLANKS)) {
      decModule.£dectp.eval(parties.get(8).qSubst(1, 2));
      decModule.£decpa.eval(parties.get(8).qSubst(3, 10));
      indexSettings.get(20).eval(decModule.£dectp.s() + decModule.£decpa.s());
    } else if (idx.eq(173) && parties.get(9).ne(Specials.BLANKS)) {
      decModule.£dectp.eval(parties.get(9).qSubst(1, 2));
      decModule.£decpa.eval(parties.get(9).qSubst(3, 10));
      indexSettings.get(21).eval(decModule.£dectp.s() + decModule.£decpa.s());
    } else if (idx.eq(174) && parties.get(10).ne(Specials.BLANKS)) {
      decModule.£dectp.eval(parties.get(10).qSubst(1, 2));
      decModule.£decpa.eval(parties.get(10).qSubst(3, 10));
      indexSettings.get(22).eval(decModule.£dectp.s() + decModule.£decpa.s());
    }
    // Same success and failure handling as esedec, applied to the current row.
    if (decModule.£dectp.ne(Specials.BLANKS)) {
      decModule.£deccd.movel(workAlpha.get(idx), true);
      decModule.£decr3.movel(crdec, true);
      decModule.£dec();
      if (qRPJ.qIN.get(35).eq(Specials.ON)) {
        workDesc.get(idx).movel(Specials.BLANKS);
        workErrCode.get(idx).movel("BAS0001");
        workErrField.get(idx).movel(Specials.BLANKS);
        qRPJ.qIN.get(60).eval(Specials.ON);
      } else {
        workAlpha.get(idx).movel(decModule.£deccd, true);
        workDesc.get(idx).movel(decModule.£decde, true);
        if (qRPJ.qIN.get(36).eq(Specials.ON)) {
          parm.p$$36.movel(Specials.ON);
        }
      }
    }
    return;
  }

  public void parint() {
    if (v5aDsField.t$v5a4.ne(Specials.BLANKS)) {
      // An unchanged t$v5a4 keeps the cached entries, including after an earlier failed lookup.
      if (v5aDsField.t$v5a4.ne(oldV5a4)) {
        parties.clear();
        oldV5a4.movel(v5aDsField.t$v5a4);
        ritesModule.£ritst.movel("C£I", true);
        ritesModule.£ritel.movel(v5aDsField.t$v5a4, true);
        ritesModule.£rites();
        if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
          cuaIds.movel(ritesModule.£ritli);
          // cat with 0 joins without a blank, so t$c£ix AB gives B£NAB.
          ritesModule.£ritst.cat("B£N", cuaIds.t$c£ix, 0, true);
          if (cuaIds.t$c£ia.ne(Specials.BLANKS)) {
            ritesModule.£ritel.movel(cuaIds.t$c£ia, true);
            ritesModule.£rites();
            if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
              buaNds.movel(ritesModule.£ritli);
            }
            // movel puts the 2-character t$b£nc at the left of the 12-character entry and move
            // puts the 10-character t$b£nd at the right. That yields the layout gespar splits at
            // position 3; the same holds for the other nine entries below.
            if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
              parties.get(1).movel(buaNds.t$b£nc);
            }
            if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
              parties.get(1).move(buaNds.t$b£nd);
            }
          }
          if (cuaIds.t$c£ib.ne(Specials.BLANKS)) {
            ritesModule.£ritel.movel(cuaIds.t$c£ib, true);
            ritesModule.£rites();
            if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
              buaNds.movel(ritesModule.£ritli);
            }
            if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
              parties.get(2).movel(buaNds.t$b£nc);
            }
            if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
              parties.get(2).move(buaNds.t$b£nd);
            }
          }
          if (cuaIds.t$c£ic.ne(Specials.BLANKS)) {
            ritesModule.£ritel.movel(cuaIds.t$c£ic, true);
            ritesModule.£rites();
            if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
              buaNds.movel(ritesModule.£ritli);
            }
            if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
              parties.get(3).movel(buaNds.t$b£nc);
            }
            if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
              parties.get(3).move(buaNds.t$b£nd);
            }
          }
          if (cuaIds.t$c£id.ne(Specials.BLANKS)) {
            ritesModule.£ritel.movel(cuaIds.t$c£id, true);
            ritesModule.£rites();
            if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
              buaNds.movel(ritesModule.£ritli);
            }
            if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
              parties.get(4).movel(buaNds.t$b£nc);
            }
            if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
              parties.get(4).move(buaNds.t$b£nd);
            }
          }
          if (cuaIds.t$c£ie.ne(Specials.BLANKS)) {
            ritesModule.£ritel.movel(cuaIds.t$c£ie, true);
            ritesModule.£rites();
            if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
              buaNds.movel(ritesModule.£ritli);
            }
            if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
              parties.get(5).movel(buaNds.t$b£nc);
            }
            if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
              parties.get(5).move(buaNds.t$b£nd);
            }
          }
          if (cuaIds.t$c£if.ne(Specials.BLANKS)) {
            ritesModule.£ritel.movel(cuaIds.t$c£if, true);
            ritesModule.£rites();
            if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
              buaNds.movel(ritesModule.£ritli);
            }
            if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
              parties.get(6).movel(buaNds.t$b£nc);
            }
            if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
              parties.get(6).move(buaNds.t$b£nd);
            }
          }
          if (cuaIds.t$c£ig.ne(Specials.BLANKS)) {
            ritesModule.£ritel.movel(cuaIds.t$c£ig, true);
            ritesModule.£rites();
            if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
              buaNds.movel(ritesModule.£ritli);
            }
            if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
              parties.get(7).movel(buaNds.t$b£nc);
            }
            if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
              parties.get(7).move(buaNds.t$b£nd);
            }
          }
          if (cuaIds.t$c£ih.ne(Specials.BLANKS)) {
            ritesModule.£ritel.movel(cuaIds.t$c£ih, true);
            ritesModule.£rites();
            if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
              buaNds.movel(ritesModule.£ritli);
            }
            if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
              parties.get(8).movel(buaNds.t$b£nc);
            }
            if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
              parties.get(8).move(buaNds.t$b£nd);
            }
          }
          if (cuaIds.t$c£ii.ne(Specials.BLANKS)) {
            ritesModule.£ritel.movel(cuaIds.t$c£ii, true);
            ritesModule.£rites();
            if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
              buaNds.movel(ritesModule.£ritli);
            }
            if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
              parties.get(9).movel(buaNds.t$b£nc);
            }
            if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
              parties.get(9).move(buaNds.t$b£nd);
            }
          }
          if (cuaIds.t$c£ij.ne(Specials.BLANKS)) {
            ritesModule.£ritel.movel(cuaIds.t$c£ij, true);
            ritesModule.£rites();
            if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
              buaNds.movel(ritesModule.£ritli);
            }
            if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
              parties.get(10).movel(buaNds.t$b£nc);
            }
            if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
              parties.get(10).move(buaNds.t$b£nd);
            }
          }
        }
      }
    } else {
      parties.clear();
    }
    return;
  }

  /**
   * 512-byte parameter area laid out by position. p$$cdp at positions 1 to 2 receives cfunme, and
   * p$$36 at 9 collects the changed flag returned through in36.
   */
  public static class $PARM extends QDataStructWrapper {

    private static final long serialVersionUID = 1L;

    @DataDef(length = 2)
    @Overlay(position = 1)
    public QCharacter p$$cdp;

    @DataDef(precision = 1)
    @Overlay(position = 3)
    public QDecimal p$$fmt;

    @DataDef(precision = 1)
    @Overlay(position = 4)
    public QDecimal p$$fts;

    @DataDef(length = 2)
    @Overlay(position = 5)
    public QCharacter $cmd;

    @DataDef(precision = 2)
    @Overlay(position = 7)
    public QDecimal p$$az;

    @DataDef(length = 1)
    @Overlay(position = 9)
    public QCharacter p$$36;

    @DataDef(length = 36)
    @Overlay(position = 10)
    public QCharacter p$$int;

    @DataDef(length = 15)
    @Overlay(position = 46)
    public QCharacter p$$daz;

    @DataDef(length = 10)
    @Overlay(position = 61)
    public QCharacter p$$ipc;

    @DataDef(length = 18)
    @Overlay(position = 71)
    public QCharacter p$$ipa;

    @DataDef(length = 10)
    @Overlay(position = 89)
    public QCharacter p$$cpa;

    @DataDef(length = 15)
    @Overlay(position = 99)
    public QCharacter p$$ccd;

    @DataDef(length = 10)
    @Overlay(position = 114)
    public QCharacter p$$sou;

    @Overlay(position = 124)
    public QIndicator p$$asc;

    @DataDef(length = 2)
    @Overlay(position = 125)
    public QCharacter p$$ssc;

    @DataDef(length = 10)
    @Overlay(position = 127)
    public QCharacter p$$pge;

    @DataDef(length = 2)
    @Overlay(position = 137)
    public QCharacter p$$pge_a;

    @DataDef(length = 20)
    @Overlay(position = 139)
    public QCharacter p$$ip2;
  }

  /**
   * Filled by V5FT00 in gespa; fields follow one another in declaration order without overlay
   * positions.
   */
  public static class Bri51Ds extends QDataStructWrapper {

    private static final long serialVersionUID = 1L;

    @DataDef(length = 15)
    public QCharacter bri51idpa;

    @DataDef(length = 17)
    public QCharacter bri51eori;

    @DataDef(precision = 8)
    public QDecimal bri51datp;

    @DataDef(length = 20)
    public QCharacter bri51focg;

    @DataDef(length = 1)
    public QCharacter bri51bopa;

    @DataDef(length = 15)
    public QCharacter bri51idpr;

    @DataDef(length = 256)
    public QCharacter bri51pecf;
  }

  /**
   * Caller settings read at fixed positions. t$v5ds and t$v5dr feed bldset, and t$v5dr also feeds
   * the sag type and indexSettings(9). t$v5d2 is the type ripcen stores, t$v5d4 goes to the list
   * check, and t$v5da, t$v5db and t$v5df go to the v5 parameters.
   */
  public static class V5D$DS extends QDataStructWrapper {

    private static final long serialVersionUID = 1L;

    @DataDef(length = 2)
    @Overlay(position = 1)
    public QCharacter t$v5ds;

    @DataDef(length = 3)
    @Overlay(position = 3)
    public QCharacter t$v5dd;

    @DataDef(length = 3)
    @Overlay(position = 6)
    public QCharacter t$v5dc;

    @DataDef(length = 10)
    @Overlay(position = 9)
    public QCharacter t$v5dp;

    @DataDef(length = 3)
    @Overlay(position = 19)
    public QCharacter t$v5d1;

    @DataDef(length = 3)
    @Overlay(position = 22)
    public QCharacter t$v5d2;

    @DataDef(length = 3)
    @Overlay(position = 25)
    public QCharacter t$v5d3;

    @DataDef(length = 2)
    @Overlay(position = 28)
    public QCharacter t$v5d4;

    @DataDef(length = 3)
    @Overlay(position = 30)
    public QCharacter t$v5da;

    @DataDef(length = 2)
    @Overlay(position = 33)
    public QCharacter t$v5dr;

    @DataDef(length = 3)
    @Overlay(position = 35)
    public QCharacter t$v5db;

    @DataDef(length = 3)
    @Overlay(position = 38)
    public QCharacter t$v5dx;

    @DataDef(length = 3)
    @Overlay(position = 41)
    public QCharacter t$v5dy;

    @DataDef(length = 1)
    @Overlay(position = 44)
    public QCharacter t$v5dl;

    @DataDef(length = 3)
    @Overlay(position = 45)
    public QCharacter t$v5d5;

    @DataDef(length = 3)
    @Overlay(position = 48)
    public QCharacter t$v5d6;

    @DataDef(length = 3)
    @Overlay(position = 51)
    public QCharacter t$v5d7;

    @DataDef(length = 3)
    @Overlay(position = 54)
    public QCharacter t$v5d8;

    @DataDef(length = 3)
    @Overlay(position = 57)
    public QCharacter t$v5d9;

    @DataDef(length = 1)
    @Overlay(position = 60)
    public QCharacter t$v5dt;

    @DataDef(length = 1)
    @Overlay(position = 61)
    public QCharacter t$v5dv;

    @DataDef(length = 1)
    @Overlay(position = 62)
    public QCharacter t$v5d0;

    @DataDef(length = 1)
    @Overlay(position = 63)
    public QCharacter t$v5dz;

    @DataDef(length = 3)
    @Overlay(position = 64)
    public QCharacter t$v5df;

    @DataDef(length = 1)
    @Overlay(position = 67)
    public QCharacter t$v5de;

    @DataDef(length = 1)
    @Overlay(position = 68)
    public QCharacter t$v5dg;

    @DataDef(length = 1)
    @Overlay(position = 69)
    public QCharacter t$v5dh;

    @DataDef(length = 1)
    @Overlay(position = 70)
    public QCharacter t$v5di;

    @DataDef(length = 1)
    @Overlay(position = 71)
    public QCharacter t$v5dj;

    @DataDef(length = 1)
    @Overlay(position = 72)
    public QCharacter t$v5dk;

    @DataDef(length = 2)
    @Overlay(position = 73)
    public QCharacter t$v5dm;

    @DataDef(length = 2)
    @Overlay(position = 75)
    public QCharacter t$v5dn;

    @DataDef(length = 1)
    @Overlay(position = 77)
    public QCharacter t$v5do;

    @DataDef(length = 1)
    @Overlay(position = 78)
    public QCharacter t$v5dw;

    @DataDef(length = 1)
    @Overlay(position = 79)
    public QCharacter t$v5du;

    @DataDef(length = 1)
    @Overlay(position = 80)
    public QCharacter t$v5dq;

    @DataDef(length = 1)
    @Overlay(position = 81)
    public QCharacter t$v5d$;

    @DataDef(length = 1)
    @Overlay(position = 82)
    public QCharacter t1v5db;

    @DataDef(length = 1)
    @Overlay(position = 83)
    public QCharacter t1v5dc;

    @DataDef(length = 1)
    @Overlay(position = 84)
    public QCharacter t1v5dd;

    @DataDef(length = 1)
    @Overlay(position = 85)
    public QCharacter t1v5de;
  }

  /**
   * t$v5a3 completes the ctr_en program name, and t$v5az selects the row 49 ranges and the row 8
   * and 9 rule. t$v5a4 keys parint, t$v5a9 picks the pair in iv5pds, and t1v5ac drives the row 206
   * and 207 rule.
   */
  public static class V5A$DS extends QDataStructWrapper {

    private static final long serialVersionUID = 1L;

    @DataDef(length = 1)
    @Overlay(position = 1)
    public QCharacter t$v5av;

    @DataDef(length = 2)
    @Overlay(position = 2)
    public QCharacter t$v5a6;

    @DataDef(length = 6)
    @Overlay(position = 4)
    public QCharacter t$v5an;

    @DataDef(precision = 1)
    @Overlay(position = 10)
    public QDecimal t$v5aq;

    @DataDef(length = 3)
    @Overlay(position = 11)
    public QCharacter t$v5ac;

    @DataDef(length = 1)
    @Overlay(position = 14)
    public QCharacter t$v5ae;

    @DataDef(length = 1)
    @Overlay(position = 15)
    public QCharacter t$v5ap;

    @DataDef(length = 2)
    @Overlay(position = 16)
    public QCharacter t$v5as;

    @DataDef(length = 3)
    @Overlay(position = 18)
    public QCharacter t$v5aa;

    @DataDef(length = 3)
    @Overlay(position = 21)
    public QCharacter t$v5af;

    @DataDef(precision = 4)
    @Overlay(position = 24)
    public QDecimal t$v5ar;

    @DataDef(length = 6)
    @Overlay(position = 28)
    public QCharacter t$v5ab;

    @DataDef(length = 6)
    @Overlay(position = 34)
    public QCharacter t$v5ad;

    @DataDef(length = 1)
    @Overlay(position = 40)
    public QCharacter t$v5ag;

    @DataDef(length = 4)
    @Overlay(position = 41)
    public QCharacter t$v5ah;

    @DataDef(length = 3)
    @Overlay(position = 45)
    public QCharacter t$v5aw;

    @DataDef(length = 3)
    @Overlay(position = 48)
    public QCharacter t$v5ax;

    @DataDef(length = 3)
    @Overlay(position = 51)
    public QCharacter t$v5ay;

    @DataDef(length = 3)
    @Overlay(position = 54)
    public QCharacter t$v5az;

    @DataDef(length = 3)
    @Overlay(position = 57)
    public QCharacter t$v5am;

    @DataDef(length = 3)
    @Overlay(position = 60)
    public QCharacter t$v5at;

    @DataDef(length = 3)
    @Overlay(position = 63)
    public QCharacter t$v5ai;

    @DataDef(length = 1)
    @Overlay(position = 66)
    public QCharacter t$v5ak;

    @DataDef(length = 2)
    @Overlay(position = 67)
    public QCharacter t$v5aj;

    @DataDef(length = 3)
    @Overlay(position = 69)
    public QCharacter t$v5au;

    @DataDef(length = 1)
    @Overlay(position = 72)
    public QCharacter t$v5ao;

    @DataDef(length = 2)
    @Overlay(position = 73)
    public QCharacter t$v5a0;

    @DataDef(length = 1)
    @Overlay(position = 75)
    public QCharacter t$v5a7;

    @DataDef(length = 1)
    @Overlay(position = 76)
    public QCharacter t$v5a1;

    @DataDef(length = 1)
    @Overlay(position = 77)
    public QCharacter t$v5a2;

    @DataDef(length = 1)
    @Overlay(position = 78)
    public QCharacter t$v5a3;

    @DataDef(length = 6)
    @Overlay(position = 79)
    public QCharacter t$v5a4;

    @DataDef(length = 3)
    @Overlay(position = 85)
    public QCharacter t$v5a5;

    @DataDef(length = 1)
    @Overlay(position = 88)
    public QCharacter t$v5a8;

    @DataDef(length = 1)
    @Overlay(position = 89)
    public QCharacter t$v5a9;

    @DataDef(length = 1)
    @Overlay(position = 90)
    public QCharacter t1v5aa;

    @DataDef(length = 1)
    @Overlay(position = 91)
    public QCharacter t1v5ab;

    @DataDef(length = 1)
    @Overlay(position = 92)
    public QCharacter t1v5ac;
  }

  public static class V50$DS extends QDataStructWrapper {

    private static final long serialVersionUID = 1L;

    @DataDef(length = 1)
    @Overlay(position = 1)
    public QCharacter t$v50a;

    @DataDef(length = 6)
    @Overlay(position = 2)
    public QCharacter t$v50b;

    @DataDef(length = 3)
    @Overlay(position = 8)
    public QCharacter t$v50c;

    @DataDef(length = 15)
    @Overlay(position = 11)
    public QCharacter t$v50d;

    @DataDef(length = 15)
    @Overlay(position = 26)
    public QCharacter t$v50e;

    @DataDef(length = 15)
    @Overlay(position = 41)
    public QCharacter t$v50f;

    @DataDef(length = 1)
    @Overlay(position = 56)
    public QCharacter t$v50g;

    @DataDef(length = 1)
    @Overlay(position = 57)
    public QCharacter t$v50h;

    @DataDef(length = 1)
    @Overlay(position = 58)
    public QCharacter t$v50i;

    @DataDef(length = 1)
    @Overlay(position = 59)
    public QCharacter t$v50l;

    @DataDef(length = 5)
    @Overlay(position = 60)
    public QCharacter t$v50m;
  }

  /**
   * t$v51h selects the idvlis source and t$v51m the parameter for rows 50, 52 and 103. t$v51s,
   * t$v51t, t$v51u and t$v51z give the row 49 type and parameter pairs.
   */
  public static class V51$DS extends QDataStructWrapper {

    private static final long serialVersionUID = 1L;

    @DataDef(length = 1)
    @Overlay(position = 1)
    public QCharacter t$v51a;

    @DataDef(length = 1)
    @Overlay(position = 2)
    public QCharacter t$v51b;

    @DataDef(length = 1)
    @Overlay(position = 3)
    public QCharacter t$v517;

    @DataDef(length = 1)
    @Overlay(position = 4)
    public QCharacter t$v51y;

    @DataDef(length = 1)
    @Overlay(position = 5)
    public QCharacter t$v51w;

    @DataDef(length = 3)
    @Overlay(position = 6)
    public QCharacter t$v51d;

    @DataDef(length = 10)
    @Overlay(position = 9)
    public QCharacter t$v51e;

    @DataDef(length = 10)
    @Overlay(position = 19)
    public QCharacter t$v51f;

    @DataDef(length = 1)
    @Overlay(position = 29)
    public QCharacter t$v51g;

    @DataDef(length = 1)
    @Overlay(position = 30)
    public QCharacter t$v51h;

    @DataDef(length = 1)
    @Overlay(position = 31)
    public QCharacter t$v51i;

    @DataDef(length = 5)
    @Overlay(position = 32)
    public QCharacter t$v51l;

    @DataDef(length = 3)
    @Overlay(position = 37)
    public QCharacter t$v51m;

    @DataDef(length = 5)
    @Overlay(position = 40)
    public QCharacter t$v51n;

    @DataDef(length = 5)
    @Overlay(position = 45)
    public QCharacter t$v51o;

    @DataDef(length = 1)
    @Overlay(position = 50)
    public QCharacter t$v51c;

    @DataDef(length = 3)
    @Overlay(position = 51)
    public QCharacter t$v51p;

    @DataDef(length = 3)
    @Overlay(position = 54)
    public QCharacter t$v51q;

    @DataDef(length = 1)
    @Overlay(position = 57)
    public QCharacter t$v51r;

    @DataDef(length = 2)
    @Overlay(position = 58)
    public QCharacter t$v51s;

    @DataDef(length = 10)
    @Overlay(position = 60)
    public QCharacter t$v51t;

    @DataDef(length = 2)
    @Overlay(position = 70)
    public QCharacter t$v51u;

    @DataDef(length = 10)
    @Overlay(position = 72)
    public QCharacter t$v51z;

    @DataDef(length = 2)
    @Overlay(position = 82)
    public QCharacter t$v510;

    @DataDef(length = 1)
    @Overlay(position = 84)
    public QCharacter t$v511;

    @DataDef(length = 1)
    @Overlay(position = 85)
    public QCharacter t$v512;

    @DataDef(length = 1)
    @Overlay(position = 86)
    public QCharacter t$v514;

    @DataDef(length = 3)
    @Overlay(position = 87)
    public QCharacter t$v515;

    @DataDef(length = 3)
    @Overlay(position = 90)
    public QCharacter t$v516;

    @DataDef(length = 1)
    @Overlay(position = 93)
    public QCharacter t$v518;

    @DataDef(length = 1)
    @Overlay(position = 94)
    public QCharacter t$v519;

    @DataDef(length = 1)
    @Overlay(position = 95)
    public QCharacter t$v51k;

    @DataDef(length = 1)
    @Overlay(position = 96)
    public QCharacter t$v51x;

    @DataDef(length = 1)
    @Overlay(position = 97)
    public QCharacter t$v51ç;

    @DataDef(length = 1)
    @Overlay(position = 98)
    public QCharacter t$v51$;

    @DataDef(length = 1)
    @Overlay(position = 99)
    public QCharacter t1v51a;

    @DataDef(length = 1)
    @Overlay(position = 100)
    public QCharacter t1v51b;
  }

  public static class CuaIDs extends QDataStructWrapper {

    private static final long serialVersionUID = 1L;

    @DataDef(length = 2)
    @Overlay(position = 1)
    public QCharacter t$c£ix;

    @DataDef(length = 3)
    @Overlay(position = 3)
    public QCharacter t$c£ia;

    @DataDef(length = 3)
    @Overlay(position = 6)
    public QCharacter t$c£ib;

    @DataDef(length = 3)
    @Overlay(position = 9)
    public QCharacter t$c£ic;

    @DataDef(length = 3)
    @Overlay(position = 12)
    public QCharacter t$c£id;

    @DataDef(length = 3)
    @Overlay(position = 15)
    public QCharacter t$c£ie;

    @DataDef(length = 2)
    @Overlay(position = 18)
    public QCharacter t$c£iy;

    @DataDef(length = 3)
    @Overlay(position = 20)
    public QCharacter t$c£i1;

    @DataDef(length = 3)
    @Overlay(position = 23)
    public QCharacter t$c£i2;

    @DataDef(length = 3)
    @Overlay(position = 26)
    public QCharacter t$c£i3;

    @DataDef(length = 3)
    @Overlay(position = 29)
    public QCharacter t$c£i4;

    @DataDef(length = 3)
    @Overlay(position = 32)
    public QCharacter t$c£i5;

    @DataDef(length = 3)
    @Overlay(position = 35)
    public QCharacter t$c£if;

    @DataDef(length = 3)
    @Overlay(position = 38)
    public QCharacter t$c£ig;

    @DataDef(length = 3)
    @Overlay(position = 41)
    public QCharacter t$c£ih;

    @DataDef(length = 3)
    @Overlay(position = 44)
    public QCharacter t$c£ii;

    @DataDef(length = 3)
    @Overlay(position = 47)
    public QCharacter t$c£ij;

    @DataDef(length = 3)
    @Overlay(position = 50)
    public QCharacter t$c£i6;

    @DataDef(length = 3)
    @Overlay(position = 53)
    public QCharacter t$c£i7;

    @DataDef(length = 3)
    @Overlay(position = 56)
    public QCharacter t$c£i8;

    @DataDef(length = 3)
    @Overlay(position = 59)
    public QCharacter t$c£i9;

    @DataDef(length = 3)
    @Overlay(position = 62)
    public QCharacter t$c£i0;
  }

  /**
   * Overlay of one B£N entry; parint builds a parties entry from t$b£nc at positions 3 to 4 and
   * t$b£nd at 5 to 14.
   */
  public static class BuaNDs extends QDataStructWrapper {

    private static final long serialVersionUID = 1L;

    @DataDef(length = 1)
    @Overlay(position = 1)
    public QCharacter t$b£na;

    @DataDef(length = 1)
    @Overlay(position = 2)
    public QCharacter t$b£nb;

    @DataDef(length = 2)
    @Overlay(position = 3)
    public QCharacter t$b£nc;

    @DataDef(length = 10)
    @Overlay(position = 5)
    public QCharacter t$b£nd;

    @DataDef(length = 1)
    @Overlay(position = 15)
    public QCharacter t$b£ne;

    @DataDef(length = 1)
    @Overlay(position = 16)
    public QCharacter t$b£nf;

    @DataDef(length = 6)
    @Overlay(position = 17)
    public QCharacter t$b£ng;

    @DataDef(precision = 9)
    @Overlay(position = 23)
    public QDecimal t$b£nh;

    @DataDef(precision = 9)
    @Overlay(position = 32)
    public QDecimal t$b£ni;

    @DataDef(length = 2)
    @Overlay(position = 41)
    public QCharacter t$unms;

    @DataDef(length = 1)
    @Overlay(position = 43)
    public QCharacter t$b£nj;

    @DataDef(length = 3)
    @Overlay(position = 44)
    public QCharacter t$b£nl;

    @DataDef(length = 3)
    @Overlay(position = 47)
    public QCharacter t$b£nn;

    @DataDef(length = 3)
    @Overlay(position = 53)
    public QCharacter t$b£no;

    @DataDef(length = 2)
    @Overlay(position = 56)
    public QCharacter t$b£np;

    @DataDef(length = 1)
    @Overlay(position = 58)
    public QCharacter t$b£nq;

    @DataDef(length = 1)
    @Overlay(position = 59)
    public QCharacter t$b£nk;

    @DataDef(length = 4)
    @Overlay(position = 60)
    public QCharacter t$b£nw;

    @DataDef(length = 1)
    @Overlay(position = 64)
    public QCharacter t$b£nm;

    @DataDef(precision = 5)
    @Overlay(position = 65)
    public QDecimal t$b£nr;

    @DataDef(precision = 2)
    @Overlay(position = 70)
    public QDecimal t$b£ns;

    @DataDef(precision = 1)
    @Overlay(position = 72)
    public QDecimal t$b£nt;
  }

  /**
   * Layout of one descriptions entry; positions 7, 9, 13, 24, 26 and 28 fall between fields and
   * are not mapped.
   */
  public static class $DF extends QDataStructWrapper {

    private static final long serialVersionUID = 1L;

    @DataDef(length = 6)
    @Overlay(position = 1)
    public QCharacter $dfcam;

    @DataDef(length = 1)
    @Overlay(position = 8)
    public QCharacter $dftip;

    @DataDef(length = 3)
    @Overlay(position = 10)
    public QCharacter $dfogg;

    @DataDef(length = 10)
    @Overlay(position = 14)
    public QCharacter $dfpar;

    @DataDef(length = 1)
    @Overlay(position = 25)
    public QCharacter $dfobb;

    @DataDef(length = 1)
    @Overlay(position = 27)
    public QCharacter $dfana;

    @DataDef(length = 30)
    @Overlay(position = 29)
    public QCharacter $dfdes;
  }
}
