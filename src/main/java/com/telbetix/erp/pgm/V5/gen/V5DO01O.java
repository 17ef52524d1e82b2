/*
 * Builds or displays the ordering key of a document record passed in by the caller. _main
 * dispatches on function: COS runs coscor, which writes a key into dscord chosen by the record's
 * flag tçfl19 and by method, and VIS runs viscor, which loads the matching attribute layout into
 * g30Lines and shows it through £G30 with the key as code. Both paths hand any method other than
 * 1, 2, 3 or blank to a program named after that method. £iniztr rewrites each text and layout
 * array in place with £A£B's output, so it has to run before those arrays are read for its result
 * to show.
 */
package com.telbetix.erp.pgm.V5.gen;

import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANK;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANKS;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.OFF;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.ON;

import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G30;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5L;
import com.telbetix.erp.module.V5.gen.ua3V5;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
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
import org.telbetix.sys.os.core.OperatingSystemMessageException;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProcedureSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5DO01O")
public class V5DO01O extends RPJProgram {
  
  private static final long serialVersionUID = 1L;

  //@formatter:off
  
  // directives
  @Inject private RPJProgramSupport qRPJ;
  @Inject private RPJDisplaySupport qDSP;
  // modules
  @Inject protected ua3MUB muModule;
  @Inject private ua3Bua3 bModule;
  @Inject private ua3Aua3B aModule;
  @Inject private ua3FUN functionModule;
  @Inject private ua3V5L v5lModule;
  @Inject private ua3V5 v5Module;
  @Inject private ua3G30 g30Module;
  // standalone
  @DataDef(length = 10, value="V5DO01O   ")
  private QCharacter programName;
  @DataDef(length = 10, value="V5SRC     ")
  private QCharacter sourceFile;
  /**
   * Holds a single 80-character line; its first element is the title passed to £G30 at the end of
   * viscor, after £iniztr may have rewritten it.
   */
  @DataDef(dimension = 1, length = 80, values = { "Criterio   ordinamento documento" })
  private QArray<QCharacter> txt;
  /**
   * Working buffer of 200 lines of 70 characters: viscor clears it, loads one layout into it,
   * patches placeholders for method 3 and then hands it on to the £G30 call.
   */
  @DataDef(dimension = 200, length = 70)
  private QArray<QCharacter> g30Lines;
  /**
   * Layout shown for method 1 or a blank method; its two lines end in 3 and 4, the same lengths as
   * $1copa and $1valu.
   */
  @DataDef(dimension = 10, length = 70, values = { "Pagamento                     TAPAG                   3",
    "Valuta                        TAVAL                   4" })
  private QArray<QCharacter> atrn1;
  /**
   * Layout shown by viscor for method 2.
   */
  @DataDef(dimension = 10, length = 70, values = { "Data bolla                    D8*YYMD                 8",
    "Numero bolla                  **                     10" })
  private QArray<QCharacter> atrn2;
  @DataDef(dimension = 10, length = 70, values = { "Ente di spedizione            CN&&&                  15",
    "Pagamento                     TAPAG                   3",
    "Valuta                        TAVAL                   4",
    "Modalità consegna             TACCO                   3",
    "Modello documento             TAV5A&&                 3" })
  private QArray<QCharacter> atrn3;
  /**
   * Layout used when the flag is E, e, Q or q, or B or N with tçnfat set, the same cases in which
   * coscor builds the key from V5FT00.
   */
  @DataDef(dimension = 10, length = 70, values = { "Registro IVA                  TAC5R                   3",
    ".                             **                      1",
    "Anno                          **                      2",
    ".                             **                      1",
    "Azienda                       AZ                      2",
    "                           .  **                      1",
    "Numero Protocollo             FT                     15" })
  private QArray<QCharacter> atrc1;
  // data structures
  private V5TDOC0F dscord;

  /**
   * Key builder for method 1: $1copa fills positions 1–3 and $1valu positions 4–7, so copa R01 and
   * valu EUR give R01EUR followed by a blank.
   */
  @DataDef(length = 50)
  private $1CORD cord1;
  /**
   * Key builder for method 2: the 8-digit $2dbol sits at position 1 and $2nbol starts at position
   * 9, right after it.
   */
  @DataDef(length = 50)
  private $2CORD cord2;
  /**
   * Key builder for method 3; its five fields are declared without overlay positions, in the same
   * order as the atrn3 lines.
   */
  @DataDef(length = 50)
  private $3CORD cord3;
  @DataDef(length = 100)
  private V5A$DS v5aRecord;
  @DataDef(length = 100)
  private V5D$DS v5dRecord;
  @DataDef(initialized = true, length = 512)
  private ua3BRIua351DS briRecord1;
  /**
   * Passed to V5FT00 in coscor together with v5aQualifiedRecord.
   */
  @DataDef(qualified = true, initialized = true, length = 512)
  private ua3BRIua351DS briQualifiedRecord;
  @DataDef(qualified = true, length = 100)
  private V5A$DS v5aQualifiedRecord;

  // parameters
  @DataDef(length = 4)
  private QCharacter cause;
  /**
   * Last of the twelve parameters of the V5FT00 call; cause through file are likewise only
   * exchanged with that call, and only parameter is read afterwards.
   */
  private QIndicator indicator35;

  @DataDef(length = 10)
  private QCharacter function;
  @DataDef(length = 10)
  private QCharacter method;
  @DataDef(length = 8)
  private QCharacter date;
  @DataDef(length = 10)
  private QCharacter callFunction;
  @DataDef(length = 10)
  private QCharacter callMethod;
  @DataDef(length = 5)
  private QCharacter register;
  /**
   * Set by V5FT00; coscor uses it as the prefix of tçcord and as the whole of tçtfat.
   */
  @DataDef(length = 10)
  private QCharacter parameter;
  @DataDef(length = 7)
  private QCharacter message;
  @DataDef(length = 10)
  private QCharacter file;
  
  /**
   * Built as V5DO01O_ plus method; at 9 characters only the first character of method fits, so
   * method 4 yields V5DO01O_4 and a longer method keeps only its first character.
   */
  @DataDef(length = 9)
  private QCharacter dynamicProgram;
  /**
   * Name of the last program coscor found missing; while it equals dynamicProgram the call is
   * skipped instead of retried.
   */
  @DataDef(length = 14)
  private QCharacter lastMissingProgram187;
  /**
   * Same role as lastMissingProgram187 but for viscor, so a miss in one path does not suppress the
   * call in the other.
   */
  @DataDef(length = 14)
  private QCharacter lastMissingProgram239;


  //@formatter:on

  @Entry
  public QData[] _params() {
    // Entry parameters in call order; coscor updates dscord, so the caller sees the new key on
    // return.
    return new QData[] { function, method, dscord };
  }

  /**
   * Wraps a call to B£P004 with function INF and method LCK: qExec loads the four parameters,
   * starts procIndicator OFF so no value from an earlier call carries over, and returns the
   * indicator as B£P004 left it.
   */
  @Procedure(name = "P_£P004")
  protected class P_ua3P004 {
    @Inject private RPJProcedureSupport qPRO;
    @Inject private RPJDisplaySupport qDSP;

    @DataDef(length = 10)
    private QCharacter procFunc;
    @DataDef(length = 10)
    private QCharacter procMethod;
    @DataDef(length = 5)
    private QCharacter procMessage;
    @DataDef(length = 1)
    private QCharacter procIndicator;

    public QIndicator qExec(String procMessage) {
      this.procFunc.eval("INF");
      this.procMethod.eval("LCK");
      this.procMessage.eval(procMessage);
      this.procIndicator.eval(OFF);
      
      qRPJ.qCall("B£P004", new QData[] { procFunc, procMethod, this.procMessage, procIndicator });
      
      return qRPJ.qCast(this.procIndicator);
    }
  }

/**
 * Bound lazily by p_£p004 when still null, then reused for later calls.
 */
@Inject
public transient P_ua3P004 p_£p004;

  /**
   * Binds the procedure on first use and forwards the given name as procMessage; the result is the
   * indicator returned from B£P004.
   */
  public QIndicator p_£p004(String nomeApplltv) {
	  if (p_£p004 == null) {
			p_£p004 = qRPJ.bindProcedure(this, P_ua3P004.class);
		}
		return p_£p004.qExec(nomeApplltv);
  }

  @Main
  public void _main() {

    // Any other function value runs neither path and only sets qINRT.
    if (function.eq("COS")) {
      coscor();
    } else if (function.eq("VIS")) {
      viscor();
    }

    qRPJ.qINRT.eval(ON);
  }

  /**
   * Calls £iniztr only when ££b£2i in bModule is not blank; when it is blank the arrays keep their
   * declared values.
   */
  public void £inizi() {

    if (bModule.b£2$ds.££b£2i.ne(BLANK)) {
      £iniztr();
    }

  }

  public void £iniztr() {

    // each text array is passed through £A£B with function TRA and read back

    // txt
    aModule.£a£bdsi.£a£bi_fu.eval("TRA");
    // Every input field is set again before each £a£b call because the blocks share aModule's
    // input structure; only dt, d1, the buffer and the element count differ between the six
    // blocks.
    aModule.£a£bdsi.£a£bi_me.eval(BLANKS);
    aModule.£a£bdsi.£a£bi_al.eval(BLANKS);
    aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
    aModule.£a£bdsi.£a£bi_co.eval(programName);
    aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
    aModule.£a£bdsi.£a£bi_dt.eval("TXT");
    aModule.£a£bdsi.£a£bi_d1.eval("TXT");
    aModule.£a£bdsi.£a£bi_d2.eval(BLANKS);
    aModule.£a£bdsi.£a£bi_d3.eval(BLANKS);
    aModule.£a£bdsi.£a£bi_d4.eval(BLANKS);
    aModule.£a£bio.eval(txt);
    // The element count comes from the array's dimension: 1 for txt, 200 for g30Lines and 10 for
    // each layout array.
    aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(txt));
    aModule.£a£b();
    // Reading £a£bio back has to follow £a£b; before the call it still holds the array that was
    // just stored.
    txt.eval(aModule.£a£bio);

    // g30Lines
    aModule.£a£bdsi.£a£bi_fu.eval("TRA");
    aModule.£a£bdsi.£a£bi_me.eval(BLANKS);
    aModule.£a£bdsi.£a£bi_al.eval(BLANKS);
    aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
    aModule.£a£bdsi.£a£bi_co.eval(programName);
    aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
    aModule.£a£bdsi.£a£bi_dt.eval("£G30");
    aModule.£a£bdsi.£a£bi_d1.eval("£30A");
    aModule.£a£bdsi.£a£bi_d2.eval(BLANKS);
    aModule.£a£bdsi.£a£bi_d3.eval(BLANKS);
    aModule.£a£bdsi.£a£bi_d4.eval(BLANKS);
    aModule.£a£bio.eval(g30Lines);
    aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(g30Lines));
    aModule.£a£b();
    g30Lines.eval(aModule.£a£bio);

    // atrn1
    aModule.£a£bdsi.£a£bi_fu.eval("TRA");
    aModule.£a£bdsi.£a£bi_me.eval(BLANKS);
    aModule.£a£bdsi.£a£bi_al.eval(BLANKS);
    aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
    aModule.£a£bdsi.£a£bi_co.eval(programName);
    aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
    aModule.£a£bdsi.£a£bi_dt.eval("£G11_A");
    aModule.£a£bdsi.£a£bi_d1.eval("ATRN1");
    aModule.£a£bdsi.£a£bi_d2.eval(BLANKS);
    aModule.£a£bdsi.£a£bi_d3.eval(BLANKS);
    aModule.£a£bdsi.£a£bi_d4.eval(BLANKS);
    aModule.£a£bio.eval(atrn1);
    aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(atrn1));
    aModule.£a£b();
    atrn1.eval(aModule.£a£bio);

    // atrn2
    aModule.£a£bdsi.£a£bi_fu.eval("TRA");
    aModule.£a£bdsi.£a£bi_me.eval(BLANKS);
    aModule.£a£bdsi.£a£bi_al.eval(BLANKS);
    aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
    aModule.£a£bdsi.£a£bi_co.eval(programName);
    aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
    aModule.£a£bdsi.£a£bi_dt.eval("£G11_A");
    aModule.£a£bdsi.£a£bi_d1.eval("ATRN2");
    aModule.£a£bdsi.£a£bi_d2.eval(BLANKS);
    aModule.£a£bdsi.£a£bi_d3.eval(BLANKS);
    aModule.£a£bdsi.£a£bi_d4.eval(BLANKS);
    aModule.£a£bio.eval(atrn2);
    aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(atrn2));
    aModule.£a£b();
    atrn2.eval(aModule.£a£bio);

    // atrn3
    aModule.£a£bdsi.£a£bi_fu.eval("TRA");
    aModule.£a£bdsi.£a£bi_me.eval(BLANKS);
    aModule.£a£bdsi.£a£bi_al.eval(BLANKS);
    aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
    aModule.£a£bdsi.£a£bi_co.eval(programName);
    aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
    aModule.£a£bdsi.£a£bi_dt.eval("£G11_A");
    aModule.£a£bdsi.£a£bi_d1.eval("ATRN3");
    aModule.£a£bdsi.£a£bi_d2.eval(BLANKS);
    aModule.£a£bdsi.£a£bi_d3.eval(BLANKS);
    aModule.£a£bdsi.£a£bi_d4.eval(BLANKS);
    aModule.£a£bio.eval(atrn3);
    aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(atrn3));
    aModule.£a£b();
    atrn3.eval(aModule.£a£bio);

    // atrc1
    aModule.£a£bdsi.£a£bi_fu.eval("TRA");
    aModule.£a£bdsi.£a£bi_me.eval(BLANKS);
    aModule.£a£bdsi.£a£bi_al.eval(BLANKS);
    aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
    aModule.£a£bdsi.£a£bi_co.eval(programName);
    aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
    aModule.£a£bdsi.£a£bi_dt.eval("£G11_A");
    aModule.£a£bdsi.£a£bi_d1.eval("ATRC1");
    aModule.£a£bdsi.£a£bi_d2.eval(BLANKS);
    aModule.£a£bdsi.£a£bi_d3.eval(BLANKS);
    aModule.£a£bdsi.£a£bi_d4.eval(BLANKS);
    aModule.£a£bio.eval(atrc1);
    aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(atrc1));
    aModule.£a£b();
    atrc1.eval(aModule.£a£bio);

  }

  public void coscor() {

    // Lowercase e or q leave dscord unchanged, including any existing key, while uppercase E and Q
    // go through V5FT00.
    if (!(dscord.tçfl19.eq("e")) && !(dscord.tçfl19.eq("q"))) {

      // Cleared first so that a branch which writes nothing, such as a skipped dynamic program,
      // leaves these fields empty rather than holding an older key; tçcor2 is not set again in
      // this method.
      dscord.tçcord.clear();
      dscord.tçcor2.clear();
      dscord.tçtfat.clear();

      if ((dscord.tçfl19.eq("E") || dscord.tçfl19.eq("Q")) || ((dscord.tçfl19.eq("B") || dscord.tçfl19.eq("N")) && dscord.tçnfat.ne(""))) {

        // the ordering key is built from the value returned by V5FT00
        date.movel(dscord.tçdfat, true);
        callFunction.eval("CAL");
        callMethod.eval("REG");
        qRPJ.qCall("V5FT00", new QData[] { callFunction, callMethod, v5aQualifiedRecord, dscord, date, briQualifiedRecord, cause, register, parameter, message, file, indicator35 });

        if (parameter.ne("")) {
          // The key is the text of parameter directly followed by that of tçnfat.
          dscord.tçcord.eval(parameter.s() + dscord.tçnfat.s());
          dscord.tçtfat.eval(parameter);
        } else {
          // This marks the case where parameter came back equal to the empty literal; tçtfat is
          // cleared again for it.
          dscord.tçcord.eval("*NOFOUND");
          dscord.tçtfat.clear();
        }

      } else if (method.eq("1") || method.eq(" ")) {

        // cord1 is cleared before each use so no bytes from a previous call stay in the 50
        // characters moved into tçcord.
        cord1.clear();
        cord1.$1copa.movel(dscord.tçcopa);
        cord1.$1valu.movel(dscord.tçvalu);
        dscord.tçcord.movel(cord1);

      } else if (method.eq("2")) {

        cord2.clear();
        // eval assigns the numeric date, while the character fields use movel.
        cord2.$2dbol.eval(dscord.tçdbol);
        cord2.$2nbol.movel(dscord.tçnbol);
        dscord.tçcord.movel(cord2);

      } else if (method.eq("3")) {

        cord3.clear();
        cord3.$3cods.movel(dscord.tçcods);
        cord3.$3copa.movel(dscord.tçcopa);
        cord3.$3valu.movel(dscord.tçvalu);
        cord3.$3cons.movel(dscord.tçcons);
        cord3.$3tmod.movel(dscord.tçtmod);
        dscord.tçcord.movel(cord3);

      } else {

        // other methods are handled by V5DO01O_<method>; a program found missing is not called again
        dynamicProgram.cat("V5DO01O_", method);

        // Only the last missing name is remembered, so alternating between two missing programs
        // calls each of them again.
        if (lastMissingProgram187.ne(dynamicProgram)) {
          try {
            qRPJ.qCall(dynamicProgram.s(), new QData[] { function, method, dscord });
          } catch (OperatingSystemMessageException e) {
            // Only message 00211 is absorbed and recorded; any other message is rethrown to the
            // caller of coscor.
            switch (e.getMessageName()) {
              case "00211":
                lastMissingProgram187.movel(dynamicProgram);
                break;

              default:
                throw e;
            }
          }
        }
      }
    }

  }

  public void viscor() {

    // Cleared first so no text from an earlier call survives beyond what the chosen layout fills.
    g30Lines.clear();

    // choose the attribute layout matching the ordering criterion
    if ((dscord.tçfl19.eq("E") || dscord.tçfl19.eq("e") || dscord.tçfl19.eq("Q") || dscord.tçfl19.eq("q")) || ((dscord.tçfl19.eq("B") || dscord.tçfl19.eq("N")) && dscord.tçnfat.ne(""))) {

      // Unlike coscor, lowercase e and q also select this layout.
      g30Lines.movel(atrc1);

    } else {
      if (method.eq("1") || method.eq(" ")) {

        g30Lines.movel(atrn1);

      } else if (method.eq("2")) {

        g30Lines.movel(atrn2);

      } else if (method.eq("3")) {

        g30Lines.movel(atrn3);

        // £V5L is called with function A and a line number of 1, keyed through £FUN by tçtdoc and
        // tçndoc; its first result line is read into v5dRecord.
        v5dRecord.clear();
        v5lModule.£v5lfu.eval("A");
        v5lModule.£v5lme.eval("");
        functionModule.£fund1.£funp1.eval(dscord.tçtdoc);
        functionModule.£fund1.£funk1.eval(dscord.tçndoc);
        v5lModule.£v5lds.£v5ll1.eval("1");
        v5lModule.£v5l();

        v5dRecord.eval(v5lModule.£v5lds.£v5lt1);
        // fill the placeholders of the layout lines
        g30Lines.get(1).qSubst(33, 3).eval(dscord.tçtcds);
        g30Lines.get(5).qSubst(36, 2).eval(v5dRecord.t$v5ds);

      } else {

        dynamicProgram.cat("V5DO01O_", method);

        // Unlike coscor, both a found and a missing program end viscor here, so the £G30 display
        // below runs only for the flag layouts and for methods 1, 2, 3 and blank.
        if (lastMissingProgram239.ne(dynamicProgram)) {
          try {
            qRPJ.qCall(dynamicProgram.s(), new QData[] { function, method, dscord });
          } catch (OperatingSystemMessageException e) {
            switch (e.getMessageName()) {
              case "00211":
                lastMissingProgram239.movel(dynamicProgram);
                // Records the missing name and returns; any other message is rethrown.
                return;

              default:
                throw e;
            }
          }
        }
        return;
      }
    }

    // £G30 receives function COS, method VISF, txt(1) as title and tçcord followed by tçcor2 as
    // code.
    g30Module.£g30fu.movel("COS", true);
    g30Module.£g30me.movel("VISF", true);
    g30Module.£g30ti.movel(txt.get(1), true);
    g30Module.£g30co.cat(dscord.tçcord, dscord.tçcor2, true);
    g30Module.£g30();

  }

  //@formatter:on

  public static class $1CORD extends QDataStructWrapper {

    private static final long serialVersionUID = 1L;

    /**
     * These two fields use seven of the 50 declared characters; the rest stay as clear left them.
     */
    @DataDef(length = 3)
    @Overlay(position = 1)
    public QCharacter $1copa;

    @DataDef(length = 4)
    @Overlay(position = 4)
    public QCharacter $1valu;
  }

  public static class $2CORD extends QDataStructWrapper {

    private static final long serialVersionUID = 1L;

    @DataDef(precision = 8)
    @Overlay(position = 1)
    public QDecimal $2dbol;

    @DataDef(length = 20)
    @Overlay(position = 9)
    public QCharacter $2nbol;

  }

  public static class $3CORD extends QDataStructWrapper {

    private static final long serialVersionUID = 1L;

    @DataDef(length = 15)
    public QCharacter $3cods;

    @DataDef(length = 3)
    public QCharacter $3copa;

    @DataDef(length = 4)
    public QCharacter $3valu;

    @DataDef(length = 3)
    public QCharacter $3cons;

    @DataDef(length = 3)
    public QCharacter $3tmod;
  }

  /**
   * Fields at explicit positions up to 92 of the 100 declared; in this program the layout is only
   * passed whole to V5FT00, through v5aQualifiedRecord.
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

  /**
   * Receives £v5lt1 in viscor; only t$v5ds at positions 1–2 is read from it.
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
   * Seven fields declared without overlay positions; the qualified instance is passed whole to
   * V5FT00 in coscor.
   */
  public static class ua3BRIua351DS extends QDataStructWrapper {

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

}
