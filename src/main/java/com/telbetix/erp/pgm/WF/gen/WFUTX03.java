/*
 * Processes the workflow orders of one process stored in WFORTE, read through WFORTE1L by company
 * and process code. The process comes from the single parameter (taken in £inizi) or, in
 * interactive jobs, from a £G11 selection; batch jobs skip both the prompt and the confirmation.
 * _main counts the orders and asks for confirmation with that count. It then runs, for each order,
 * a lock check, an ALO call and an unlock through £Wfa, followed by a £G91 VAR/ELI request keyed
 * on the order number. Both loops end at end of file or at the first record whose f1live is above
 * "2".
 */
package com.telbetix.erp.pgm.WF.gen;

import com.telbetix.erp.file.dbf.WF.gen.WFORTE0F;
import com.telbetix.erp.file.dbf.WF.gen.WFORTE1L;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G00;
import com.telbetix.erp.module.Bua3.gen.ua3G11;
import com.telbetix.erp.module.Bua3.gen.ua3G91;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.WF.gen.ua3WFA;
import com.telbetix.erp.module.XX.gen.ua3KEY;
import com.telbetix.erp.module.XX.gen.ua3UIB;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name="WFUTX03")
public class WFUTX03 extends RPJProgram {
    
    private static final long serialVersionUID = 1L;

    @Inject private RPJProgramSupport qRPJ;
    @Inject private RPJDisplaySupport qDSP;
    
    @Inject protected ua3MUB £Mub;
    @Inject private ua3Bua3 £B£;
    @Inject private ua3Aua3B £A£b;
    @Inject private ua3FUN £Fun;
    @Inject private ua3OAV £Oav;
    @Inject private ua3WFA £Wfa;
    @Inject private ua3KEY £Key;
    @Inject private ua3G11 £G11;
    @Inject private ua3G91 £G91;
    @Inject private ua3UIB £Uib;
    @Inject private ua3G00 £G00;
    @Inject private ua3DMS £Dms;
    
    /**
    *				       Allinea WFORTE con WFA
    */  
    
    protected transient QKSDataSet<WFORTE1L>  wforter;
    
    @DataDef(length=10, value="WFUTX03   ")
    private QCharacter £u13mb;
    @DataDef(length=10, value="WFSRC     ")
    private QCharacter £u13fi;

    /**
     * Its fields are read after each wforter.reade: f1live ends the loops and f1nord identifies
     * the order.
     */
    private WFORTE0F wforte;

    /**
     * Holds the prompt title and the two halves of the confirmation text that go around the order
     * count; £iniztr may replace them.
     */
    @DataDef(length=70, dimension=100, values={
               "Seleziona processo",
               "Si stanno per allineare",
               "ordini: continuare?"
           })
    private QArray<QCharacter> txt;

    /**
     * Single attribute line describing the selection field passed to £G11; £iniztr may also
     * replace it.
     */
    @DataDef(length=70, dimension=100, values="Processo                      TAWFA                  15 O")
    private QArray<QCharacter> attributeLines;

    public enum TAG {
        G9MAIN,
    }

    // Program Entry Definition
    @Entry
    public QData[] _params() {	
      // The single parameter is the process code, which £inizi copies into currentWorkflow.
      return new QData[] {
               workflowParam
             };
    }

    // Program Main (*INZSR ended)
    @Main
    public void _main() {
      // The prompt appears only when no process was given and the job type is not "B"; F03 or F12
      // leave currentWorkflow blank.
      if (currentWorkflow.eq(Specials.BLANKS) && £Mub.£inzds.£inzjt.ne("B")) {
        £Fun.£funfu.movel("GES", true);
        £Fun.£funme.movel("MOD", true);
        £G11.£11a.movea(attributeLines);
        £G11.£11m.clear();
        £G11.£11n.clear();
        £G11.£11int.movel(txt.get(1), true);
        £G11.£g11();
        if (!£Fun.£funcm.eq(£Key.£f03.byteValue()) &&
            !£Fun.£funcm.eq(£Key.£f12.byteValue())) {
          currentWorkflow.eval(£G11.£11m.get(1));
        }
      }
      // A blank code here means the prompt was cancelled or a batch job had no process, so control
      // jumps to the end, which still sets LR.
      if (currentWorkflow.eq(Specials.BLANKS)) {
        qRPJ.qJump(TAG.G9MAIN);
      }
      // The company is taken from b£2$ds; when that is empty, it falls back to the result of the
      // £G00 "IN" call.
      companyCode.eval(£B£.b£2$ds.££b£2a);
      if (companyCode.eq("")) {
        £G00.£g00fu.movel("IN", true);
        £G00.£g00me.clear();
        £G00.£g00();
        companyCode.eval(£G00.£g00st.£g00aa);
      }
      workflowKey.eval(currentWorkflow);
      
      /*?        Conferma allineamento ordini              *  ?*/
      if (£Mub.£inzds.£inzjt.ne("B")) {
        // Counting runs only in interactive jobs. Because it stops at the first f1live above "2",
        // f1live values "1","2","3","1" give a count of 2.
        numord.eval(0);
        wforter.setll(new QBufferedData[] {companyCode, workflowKey});
        £mu_wfutx03_1.eval(1);
        while (qRPJ.qRunnable()) {
          wforter.reade(new QBufferedData[] {companyCode, workflowKey});
          if (qRPJ.qEof(wforter).b() || 
              wforte.f1live.gt("2")) {
            break;
          }
          numord.plus(1);
          £mu_wfutx03_1.plus(1);
        }
        // The message is txt(2) trimmed, the count edited with code K, then txt(3); only reply F06
        // continues, and any other reply jumps to the end.
        £Dms.£dmsaz.eval("1");
        £Dms.£dmsti.eval("CONF");
        £Dms.£dmste.eval(new StringBuilder().append(txt.get(2).qTrim().s())
                                       .append(" ")
                                       .append(qRPJ.qEditc(numord, "K").s())
                                       .append(" ")
                                       .append(txt.get(3).s())
                                       .toString());
        £Dms.£dmsg();
        if (£Dms.£dmsrc.ne("F06")) {
          qRPJ.qJump(TAG.G9MAIN);
        }
      }
      
      /*?        Allinea gli ordini del processo           *  ?*/
      wforter.setll(new QBufferedData[] {companyCode, workflowKey});
      // The second pass restarts from the first record of the key and reads the orders again
      // rather than reusing the count.
      £mu_wfutx03_2.eval(1);
      while (qRPJ.qRunnable()) {
        wforter.reade(new QBufferedData[] {companyCode, workflowKey});
        if (qRPJ.qEof(wforter).b() || 
            wforte.f1live.gt("2")) {
          break;
        }
        // LCK/TEL is sent for the order; a result of "NO" skips all further calls for that order.
        £Wfa.£wfafu.eval("LCK");
        £Wfa.£wfame.eval("TEL");
        £Wfa.£wfadi.£wfaia.eval("F1");
        £Wfa.£wfadi.£wfaib.eval(Specials.BLANKS);
        £Wfa.£wfadi.£wfaic.eval(wforte.f1nord);
        £Wfa.£wfa();
        if (£Wfa.£wfams.ne("NO")) {
          // The order key F1, blank, f1nord is set again before each call instead of relying on
          // the values from the previous call.
          £Wfa.£wfafu.eval("ALO");
          £Wfa.£wfame.eval(Specials.BLANKS);
          £Wfa.£wfadi.£wfaia.eval("F1");
          £Wfa.£wfadi.£wfaib.eval(Specials.BLANKS);
          £Wfa.£wfadi.£wfaic.eval(wforte.f1nord);
          £Wfa.£wfa();
          £Wfa.£wfafu.eval("LCK");
          £Wfa.£wfame.eval("UNL");
          £Wfa.£wfadi.£wfaia.eval("F1");
          £Wfa.£wfadi.£wfaib.eval(Specials.BLANKS);
          £Wfa.£wfadi.£wfaic.eval(wforte.f1nord);
          £Wfa.£wfa();
          £G91.£g91fu.eval("VAR");
          £G91.£g91me.eval("ELI");
          // The key is "F1" followed by blanks and then the order number.
          £G91.£g91ds.£g91co.eval(new StringBuilder().append("F1          ")
                                               .append(wforte.f1nord.s())
                                               .toString());
          £G91.£g91();
        }
        £mu_wfutx03_2.plus(1);
      }
      qRPJ.qLabel(TAG.G9MAIN);
      // LR is set on both after a normal end and after any jump to G9MAIN.
      qRPJ.qINLR.eval(Specials.ON);
      
    }
    
    public void £inizi() {
      // Texts are translated only when ££b£2i is not blank.
      if (£B£.b£2$ds.££b£2i.ne(Specials.BLANK)) {
        £iniztr();
      }
      currentWorkflow.clear();
      // The parameter is used only when £pdspr is 1; otherwise currentWorkflow stays cleared.
      if (£Mub.£mu_£pds_1.£pdspr.eq(1)) {
        currentWorkflow.eval(workflowParam);
      }
    }
    
    public void £iniztr() {
      // Two "TRA" requests for OJ*PGM are sent with this program's name and ££b£2i: the first for
      // the TXT texts, the second for the £G11_A attributes. Each passes its array and element
      // count in £a£bio and copies the returned array back.
      £A£b.£a£bdsi.£a£bi_fu.eval("TRA");
      £A£b.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
      £A£b.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
      £A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
      £A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
      £A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
      £A£b.£a£bdsi.£a£bi_dt.eval("TXT");
      £A£b.£a£bdsi.£a£bi_d1.eval("TXT");
      £A£b.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
      £A£b.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
      £A£b.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
      £A£b.£a£bio.eval(txt);
      £A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(txt));
      £A£b.£a£b();
      txt.eval(£A£b.£a£bio);
      £A£b.£a£bdsi.£a£bi_fu.eval("TRA");
      £A£b.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
      £A£b.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
      £A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
      £A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
      £A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
      £A£b.£a£bdsi.£a£bi_dt.eval("£G11_A");
      £A£b.£a£bdsi.£a£bi_d1.eval("ATR");
      £A£b.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
      £A£b.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
      £A£b.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
      £A£b.£a£bio.eval(attributeLines);
      £A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(attributeLines));
      £A£b.£a£b();
      attributeLines.eval(£A£b.£a£bio);
    }

 // Global Variables

  @DataDef(length=10)
  private QCharacter workflowParam;

  @DataDef(length=10)
  private QCharacter currentWorkflow;

  @DataDef(length=2)
  private QCharacter companyCode;

  @DataDef(length=10)
  private QCharacter workflowKey;

  @DataDef(precision=5, packed=true)
  private QDecimal numord;

  /**
   * Loop counters that start at 1 and grow by one per record read, one for the counting loop and
   * one for the processing loop.
   */
  @DataDef(precision=11, packed=true)
  private QDecimal £mu_wfutx03_1;

  @DataDef(precision=11, packed=true)
  private QDecimal £mu_wfutx03_2;

}
