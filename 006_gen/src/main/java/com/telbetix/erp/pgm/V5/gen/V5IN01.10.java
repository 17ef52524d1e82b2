package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dspf.V5.gen.V5IN010V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3ATR;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3CRI;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3G73;
import com.telbetix.erp.module.Bua3.gen.ua3G99;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.XX.gen.ua3KEY;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name="V5IN01")
public class V5IN01 extends RPJProgram {

  // injection
  @Inject private RPJProgramSupport qRPJ;
  @Inject protected ua3MUB £Mub;
  @Inject private ua3Bua3 £B£;
  @Inject private ua3V5 £V5;
  @Inject private ua3Aua3B £A£b;
  @Inject private ua3DMS £Dms;
  @Inject private ua3KEY £Key;
  @Inject private ua3UIA £Uia;
  @Inject private ua3G99 £G99;
  @Inject private ua3G73 £G73;
  @Inject private ua3CRI £Cri;
  @Inject private ua3ATR £Atr;

  // definitions
  @FileDef(userOpen=true, info="dssf01")
  protected QDisplay<V5IN010V> v5in010v;

  // program variables
  @DataDef(length=10, value="V5IN01    ")
  private QCharacter £u13mb;
  @DataDef(dimension=10, length=70, values={"Ordinamento                   V2A/D               00001", "Schema                        SPV5RDOC0F          00001", "Visualizza note riga          V2SI/NO             00001", "Schema valori                 SKDR                00008", "Escludi annullati             V2SI/NO             00001"})
  private QArray<QCharacter> i02;
  @DataDef(dimension=10, length=77, values={"                                        &&&&2", "                                        &&&&2", "                                        &&&&2", "                                        &&&&2", "05        Visualizzazione               5  5", "IC        Interrog.commenti             5  5", "%         Funzioni riga documento", "X         Scelta"})
  private QArray<QCharacter> int_;
  @DataDef(dimension=10, length=80, values={"T.riga", "Visualizzazione e Metodi", "Descrizione", "Visualizzazione con decimali", "Numero cifre decimali", "Contenitore note non associato alla riga", "Impostazioni di visualizzazione", "Totale documento"})
  private QArray<QCharacter> txt;
  @DataDef(initialized=true)
  private ua3USFL1 £usfl1;
  @DataDef(initialized=true)
  private ua3USFC1 £usfc1;
  @DataDef(initialized=true)
  private ua3USFC2 £usfc2;
  private DSSF01 dssf01;
  @DataDef(length=7)
  private QCharacter $rtc;

  @DataDef(length=10)
  private QCharacter int1ol;
  @DataDef(length=10)
  private QCharacter int2ol;

  @DataDef(length=10)
  private QCharacter int3ol;
  @DataDef(length=10)
  private QCharacter int4ol;

  @DataDef(length=10)
  private QCharacter int5ol;

  @DataDef(length=20)
  private QCharacter string;
  @DataDef(precision=2, packed=true)
  private QDecimal çi;

  @DataDef(length=3)
  private QCharacter tdocol;

  @DataDef(length=1)
  private QCharacter p$in56;

  @DataDef(length=10)
  private QCharacter pgparz;

  @DataDef(length=1)
  private QCharacter £crdec;

  @DataDef(length=1)
  private QCharacter newges;


  /**
   * Copies the selected line's keys into £V5.£v5pds. The line number comes from the current
   * v5in010v record, while the other keys come from £usfl1. dssf01.£key is set from £Key.£f12
   * last.
   */
  public void dosce() {

    £V5.£v5pds.£v5plr.movel(£usfl1.s$live);
    £V5.£v5pds.£v5pnd.movel(£usfl1.s$ndoc);
    £V5.£v5pds.£v5pnr.eval(v5in010v.get().s$nrig);
    £V5.£v5pds.£v5pum.movel(£usfl1.s$unmv);
    £V5.£v5pds.£v5psr.movel(£usfl1.s$stat);
    dssf01.£key.movel(£Key.£f12);
  }

  /**
   * Works like dosce but also fills the document type, £v5pmg and £v5pog from £usfc1 and £usfc2.
   * It leaves £v5plr untouched, so any value already there stays in place.
   */
  public void arsce() {

    £V5.£v5pds.£v5ptd.movel(£usfc1.w$tdoc);
    £V5.£v5pds.£v5pmg.movel(£usfc2.c$cdmg);
    £V5.£v5pds.£v5pog.movel(£usfc2.c$cdog);
    £V5.£v5pds.£v5pnd.movel(£usfl1.s$ndoc);
    £V5.£v5pds.£v5pnr.eval(v5in010v.get().s$nrig);
    £V5.£v5pds.£v5pum.movel(£usfl1.s$unmv);
    £V5.£v5pds.£v5psr.movel(£usfl1.s$stat);
    dssf01.£key.movel(£Key.£f12);
  }

  /**
   * The message file is always MSGBA. A non-blank £dmsva takes precedence and forces BAS0061.
   * Otherwise a non-blank $rtc becomes the message id. If both are blank, £dmsme keeps its
   * previous content and £dmsc2 is still called.
   */
  public void err() {

    £Dms.£dmsfi.movel("MSGBA   ");
    if(£Dms.£dmsva.ne(Specials.BLANKS)) {
      £Dms.£dmsme.movel("BAS0061 ");
    } else if($rtc.ne(Specials.BLANKS)) {
      £Dms.£dmsme.movel($rtc);
    }
    £Dms.£dmsc2();
  }

  public void £inizi() {

    £Uia.£uia00();
    £Uia.£uiads.£uiafi.movel("V5IN010V", true);
    £Uia.£uiads.£uialv.eval("23192915012018");

    // v5in010v is declared user-open, so it is opened here only when £inzjt is "I"; in every other
    // case it stays closed.
    if(£Mub.£inzds.£inzjt.eq("I")) {
      v5in010v.open();
    }

    // The text arrays go through £iniztr only when ££b£2i is non-blank. When it is blank, the
    // values declared on i02, int_ and txt are used as they are.
    if(£B£.b£2$ds.££b£2i.ne(Specials.BLANK)) {
      £iniztr();
    }

    £G73.$g73n.clear();
    £Atr.£atr();

    int1ol.movel(Specials.BLANKS);
    int2ol.movel(Specials.BLANKS);
    int3ol.movel(Specials.BLANKS);
    int4ol.movel(Specials.BLANKS);
    int5ol.movel(Specials.BLANKS);

    string.movel(Specials.BLANKS);
    çi.eval(0);
    // High values compare greater than any ordinary text, so tdocol starts out unequal to every
    // document type that is compared with it.
    tdocol.movel(Specials.HIVAL);
    p$in56.movel("0");
    // No blanks are placed between the parts: "V5RDOC0F" (8 characters) plus "_P" (2) fills the
    // 10-character pgparz exactly.
    pgparz.cat("V5RDOC0F", "_P", 0);

    £Cri.£cripg.movel("B\u00a3DEC0");
    £Cri.£crifu.movel("RITL");
    £Cri.£cri();
    £crdec.movel(£Cri.£crilc);
    // The function is cleared after £crilc has been read, so a later £cri call does not run RITL
    // again by default.
    £Cri.£crifu.clear();

    // newges is set to "1" when £G99 answers "NEW"
    newges.clear();
    // Every £g99di field is set here, blanks included, so nothing left by a previous £G99 call
    // affects this check. When the answer is not "NEW", newges stays blank, not "0".
    £G99.£g99fu.eval("CTR");
    £G99.£g99me.eval("GES");
    £G99.£g99di.£g99t1.eval("DO");
    £G99.£g99di.£g99p1.eval(Specials.BLANKS);
    £G99.£g99di.£g99k1.eval(Specials.BLANKS);
    £G99.£g99di.£g99az.eval(Specials.BLANKS);
    £G99.£g99();
    
    if (£G99.£g99ms.eq("NEW")) {
    	newges.eval("1");
	}

  }

  public void £iniztr() {

    // Each block passes one array through £A£b with function TRA and reads it back
    // I01
    £A£b.£a£bdsi.£a£bi_fu.eval("TRA");
    // Every input field is reset in each block, so nothing from the previous array's call carries
    // over. Only £a£bi_dt and £a£bi_d1 differ from block to block.
    £A£b.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
    £A£b.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
    £A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
    £A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
    £A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
    £A£b.£a£bdsi.£a£bi_dt.eval("\u00a3G11_A");
    £A£b.£a£bdsi.£a£bi_d1.eval("I01");
    £A£b.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
    £A£b.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
    £A£b.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);

    // £a£bio carries the array in and the result back out. £a£bi_ne passes qElem's element count,
    // which is the declared dimension (10 for i02, int_ and txt). Trailing entries without initial
    // values are therefore sent as well.
    £A£b.£a£bio.eval(i01);
    £A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(i01));
    £A£b.£a£b();
    i01.eval(£A£b.£a£bio);

    // V01
    £A£b.£a£bdsi.£a£bi_fu.eval("TRA");
    £A£b.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
    £A£b.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
    £A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
    £A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
    £A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
    £A£b.£a£bdsi.£a£bi_dt.eval("\u00a3G11_V");
    £A£b.£a£bdsi.£a£bi_d1.eval("V01");
    £A£b.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
    £A£b.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
    £A£b.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);

    £A£b.£a£bio.eval(v01);
    £A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(v01));
    £A£b.£a£b();
    v01.eval(£A£b.£a£bio);

    // I02
    £A£b.£a£bdsi.£a£bi_fu.eval("TRA");
    £A£b.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
    £A£b.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
    £A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
    £A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
    £A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
    £A£b.£a£bdsi.£a£bi_dt.eval("\u00a3G11_A");
    £A£b.£a£bdsi.£a£bi_d1.eval("I02");
    £A£b.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
    £A£b.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
    £A£b.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);

    £A£b.£a£bio.eval(i02);
    £A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(i02));
    £A£b.£a£b();
    i02.eval(£A£b.£a£bio);

    // INT
    £A£b.£a£bdsi.£a£bi_fu.eval("TRA");
    £A£b.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
    £A£b.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
    £A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
    £A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
    £A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
    £A£b.£a£bdsi.£a£bi_dt.eval("TXT_S11,30");
    £A£b.£a£bdsi.£a£bi_d1.eval("INT");
    £A£b.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
    £A£b.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
    £A£b.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);

    £A£b.£a£bio.eval(int_);
    £A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(int_));
    £A£b.£a£b();
    int_.eval(£A£b.£a£bio);

    // GES
    £A£b.£a£bdsi.£a£bi_fu.eval("TRA");
    £A£b.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
    £A£b.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
    £A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
    £A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
    £A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
    £A£b.£a£bdsi.£a£bi_dt.eval("TXT_S11,30");
    £A£b.£a£bdsi.£a£bi_d1.eval("GES");
    £A£b.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
    £A£b.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
    £A£b.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);

    £A£b.£a£bio.eval(ges);
    £A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(ges));
    £A£b.£a£b();
    ges.eval(£A£b.£a£bio);

    // TXT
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

  }

}
