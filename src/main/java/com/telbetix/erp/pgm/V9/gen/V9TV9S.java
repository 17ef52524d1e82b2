/*
 * Checks and completes a record of method, a 30-character field and command that the caller passes
 * in v9sDs, and returns indicators 10 and 60 through in10 and in60. _main runs ctralt. ctralt
 * rewrites the method through g49. When the method starts with "?", "!" or "*", it lets the user
 * pick one from sc2, and mepa and pgmg then ask V9_G30 for a parameter definition and edit t$v9sl
 * in the g30 dialog. ctpg then checks the command in t$v9sc, or lets the user pick it. F12 in the
 * dialog sets gotoTarget to "G9MAIN", and each level returns or jumps on that value until _main
 * reaches its end label.
 */
package com.telbetix.erp.pgm.V9.gen;

import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G08;
import com.telbetix.erp.module.Bua3.gen.ua3G30;
import com.telbetix.erp.module.Bua3.gen.ua3G49;
import com.telbetix.erp.module.Bua3.gen.ua3VEDSR;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3KEY;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedElement;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.PostMain;
import org.telbetix.sys.il.data.annotation.PreMain;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name="V9TV9S")
public class V9TV9S extends RPJProgram
{
   private static final long serialVersionUID = 1L;
   
   /**
    * Labels marked with qLabel and targeted by qJump; G9MAIN is the end point where LR is set.
    */
   public enum TAG { 
    G9CTPG, G9MAIN, S1PGMG, G9CTRA, G9CTRE
    };
   
   @Inject private RPJProgramSupport qRPJ;
   @Inject private RPJDisplaySupport qDSP;
   @Inject protected ua3MUB £Mub;
   @Inject private ua3Bua3 bua3;
   @Inject private ua3G08 g08;
   @Inject private ua3Aua3B aua3b;
   @Inject private ua3KEY keys;
   @Inject private ua3DEC dec;
   @Inject private ua3FUN fun;
   @Inject private ua3DMS dms;
   @Inject private ua3G49 g49;
   @Inject private ua3G30 g30;
   @Inject private ua3VEDSR vedsr;
   
   @DataDef(length=10, value="V9TV9S    ")
   private QCharacter programName;
   @DataDef(length=10, value="V9SRC     ")
   private QCharacter sourceFile;
   
   @DataDef(dimension=200, length=70)
   private QArray<QCharacter> parTable;
   
   /**
    * One-character flags returned to the caller; ctpg sets element 11 to "R" when the command is
    * rejected.
    */
   @DataDef(dimension=200, length=1)
   private QArray<QCharacter> erc;
   @DataDef(dimension=200, length=70)
   private QArray<QCharacter> par;
   /**
    * Method choices shown by g08 and searched by pgmg for the dialog title; £iniztr may replace
    * them with translated text.
    */
   @DataDef(dimension=5, length=60, values="*EVENTO   Dopo evento")
   private QArray<QCharacter> sc2;
   /**
    * Command choices shown by g08 when the command starts with "*".
    */
   @DataDef(dimension=5, length=60, values="*OGG      Oggetto sistema")
   private QArray<QCharacter> sc3;
   /**
    * List titles: element 1 for the method list, element 2 for the command list.
    */
   @DataDef(dimension=10, length=80, values={"METODO","PROGRAMMA"})
   private QArray<QCharacter> txt;
   

   private DSSF01 dssf01;
   public static class DSSF01 extends QDataStructWrapper
   {
    private static final long serialVersionUID = 1L;   
    @DataDef(length=1)@Overlay(position=369)
    public QCharacter £key;
   }
   
   private V9S$DS v9sDs;
   /**
    * 77-byte record passed in by the caller and changed in place: method at 1-10, t$v9sl at 11-40
    * and command at 41-50; the fields at 51, 53 and 63 are not touched here.
    */
   public static class V9S$DS extends QDataStructWrapper
   {
    private static final long serialVersionUID = 1L;   
    @DataDef(length=10)@Overlay(position=1)
    public QCharacter t$v9sm;
    @DataDef(length=30)@Overlay(position=11)
    public QCharacter t$v9sl;
    @DataDef(length=10)@Overlay(position=41)
    public QCharacter t$v9sc;
    @DataDef(length=2)@Overlay(position=51)
    public QCharacter t$v9st;
    @DataDef(length=10)@Overlay(position=53)
    public QCharacter t$v9sp;
    @DataDef(length=15)@Overlay(position=63)
    public QCharacter t$v9si;
   }
   

   
   /**
    * Set to "G9MAIN" only by pgmg on F12; each caller clears it before the call and returns at
    * once when it is non-blank.
    */
   @DataDef(length=10) private QCharacter gotoTarget;   
   @DataDef(length=1) private QCharacter cactr;   
   @DataDef(length=5) private QCharacter ttsett;   
   @DataDef(length=15) private QCharacter ttelem;   
   @DataDef(length=30) private QCharacter ttdesc;   
   @DataDef(length=7) private QCharacter msgco;   
   /**
    * Caller copies of indicators 10 and 60, loaded into qIN before _main and written back after
    * it.
    */
   @DataDef(length=1) private QCharacter in10;   
   @DataDef(length=1) private QCharacter in60;   
   @DataDef(length=1) private QCharacter aaa001;   
   @DataDef(length=1) private QCharacter ww1ctr;   
   @DataDef(length=26) private QCharacter tpgm;   
   @DataDef(length=10) private QCharacter pgmcal;   
   @DataDef(length=10) private QCharacter u$meto;   
   @DataDef(length=200) private QCharacter g30co;   
   @DataDef(length=10) private QCharacter u$funz;   
   @DataDef(length=7) private QCharacter u$mess;   
   /**
    * Packed 3-digit index for the sc2 scan, so it can hold values up to 999.
    */
   @DataDef(precision=3,packed=true) private QDecimal j;   
   @DataDef(length=40) private QCharacter aaa040;   


@Entry 
   public QData[] _params() {
   // Arguments arrive in this order; v9sDs, erc, msgco, in10 and in60 carry results back to the
   // caller.
   return new QData[] {cactr, ttsett, ttelem, ttdesc, v9sDs, erc, msgco, in10, in60 }; }

@PreMain 
	public void _entry() {
		// Indicators 10 and 60 start from the caller's values, so ctralt and ctpg test and set
		// those values; _exit copies them back.
		qRPJ.qIN.get(10).eval(in10);qRPJ.qIN.get(60).eval(in60);
	}

@PostMain 
	public void _exit() {
		in10.eval(qRPJ.qIN.get(10));in60.eval(qRPJ.qIN.get(60));
	}


@Main
public void _main()
{

  gotoTarget.clear();
  ctrele();
  // Action "E" skips every check and goes straight to the end.
  if(cactr.eq("E"))
  {
   qRPJ.qJump(TAG.G9MAIN);
  }
  gotoTarget.clear();
  ctralt();      
  // pgmg set this on F12, and every remaining check in ctralt has already been skipped.
  if(gotoTarget.eq("G9MAIN"))
  {
   qRPJ.qJump(TAG.G9MAIN);
  }

   qRPJ.qLabel(TAG.G9MAIN);
   qRPJ.qINLR.eval(Specials.ON);
}


public void £inizi()
{
	// Translated texts are loaded only when ££b£2i is not blank; otherwise the built-in values of
	// sc2, sc3 and txt stay.
	if(bua3.b£2$ds.££b£2i.ne(Specials.BLANK))
  {
 
     £iniztr();

  }
	bua3.b£2$ds.££b£2i.ne(Specials.BLANKS);

}


/**
 * Makes three "TRA" calls to aua3b, for sc2, sc3 and txt, each keyed by this program's name and
 * ££b£2i; each array goes out in £a£bio with its element count in £a£bi_ne and is overwritten by
 * what comes back.
 */
public void £iniztr()
{
    aua3b.£a£bdsi.£a£bi_fu.eval("TRA");/*Funzione  */
    aua3b.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);/*Metodo   */
    aua3b.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);/*Altro   */
    aua3b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
    aua3b.£a£bdsi.£a£bi_co.eval(programName);/*Codice   */
    aua3b.£a£bdsi.£a£bi_li.eval(bua3.b£2$ds.££b£2i);
    aua3b.£a£bdsi.£a£bi_dt.eval("£FEM");
    aua3b.£a£bdsi.£a£bi_d1.eval("SC2");
    aua3b.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
    aua3b.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
    aua3b.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
    aua3b.£a£bio.eval(sc2);                      
    aua3b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(sc2));
    aua3b.£a£b();
    sc2.eval(aua3b.£a£bio);

    aua3b.£a£bdsi.£a£bi_fu.eval("TRA");/*Funzione  */
    aua3b.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);/*Metodo   */
    aua3b.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);/*Altro   */
    aua3b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
    aua3b.£a£bdsi.£a£bi_co.eval(programName);/*Codice   */
    aua3b.£a£bdsi.£a£bi_li.eval(bua3.b£2$ds.££b£2i);
    aua3b.£a£bdsi.£a£bi_dt.eval("£FEM");
    aua3b.£a£bdsi.£a£bi_d1.eval("SC3");
    aua3b.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
    aua3b.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
    aua3b.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
    aua3b.£a£bio.eval(sc3);                      
    aua3b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(sc3));
    aua3b.£a£b();
    sc3.eval(aua3b.£a£bio);

    aua3b.£a£bdsi.£a£bi_fu.eval("TRA");/*Funzione  */
    aua3b.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);/*Metodo   */
    aua3b.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);/*Altro   */
    aua3b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
    aua3b.£a£bdsi.£a£bi_co.eval(programName);/*Codice   */
    aua3b.£a£bdsi.£a£bi_li.eval(bua3.b£2$ds.££b£2i);
    aua3b.£a£bdsi.£a£bi_dt.eval("TXT");
    aua3b.£a£bdsi.£a£bi_d1.eval("TXT");
    aua3b.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
    aua3b.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
    aua3b.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
    aua3b.£a£bio.eval(txt);                      
    aua3b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(txt));
    aua3b.£a£b();
    txt.eval(aua3b.£a£bio);
}


public void ctrele()
{

  // Only marks label G9CTRE; no check is made here.
  qRPJ.qLabel(TAG.G9CTRE);
}


public void ctralt()
{

  // Indicator 60 starts off, so ctpg sets msgco only for the first error of this call.
  qRPJ.qIN.get(60).eval(Specials.OFF);
  // g49 "CON"/"U_C" rewrites the method in place, and the first-character test below uses the
  // rewritten value.
  g49.£g49fu.eval("CON")  ;
  g49.£g49me.eval("U_C")  ;
  g49.£g49si.eval(v9sDs.t$v9sm) ;
  g49.£g49() ;
  v9sDs.t$v9sm.eval(g49.£g49si) ;
  aaa001.movel(v9sDs.t$v9sm)        ;
  if(aaa001.eq("?") || aaa001.eq("!"))
  {
   // "?" or "!" also returns indicator 10 on to the caller.
   qRPJ.qIN.get(10).eval(Specials.ON);
  }
  // a leading "?", "!" or "*" asks for the method to be chosen from a list
  if(aaa001.eq("?")
  || aaa001.eq("!")
  || aaa001.eq("*"))
  {
   g08.£08a.clear();
   // Function "06" shows sc2 under title txt(1) with the current method as start value; the chosen
   // code replaces t$v9sm.
   g08.£g08fu.movel("06", true) ;
   g08.£g08me.movel("R", true);
   g08.£g08mo.movel("A", true) ;
   g08.£g08am.movel(£Mub.£mu_£pds_1.£pdsnp, true);
   g08.£g08te.movel(txt.get(1), true) ;
   g08.£08a.movel(sc2);
   g08.£g08co.movel(v9sDs.t$v9sm, true) ;
   g08.£g08()                ;
   v9sDs.t$v9sm.movel(g08.£g08co, true)   ;
   gotoTarget.clear();
   mepa();     
   // After F12 in the dialog, the command check and label G9CTRA are skipped.
   if(gotoTarget.ne(Specials.BLANK))
   {
 return;
   }
  }
  // A blank command is accepted without lookup.
  if(v9sDs.t$v9sc.ne(Specials.BLANKS))
  {
   ctpg();     
  }

  qRPJ.qLabel(TAG.G9CTRA);
}


public void ctpg()
{
  ww1ctr.movel(v9sDs.t$v9sc);/*Comando      */
  if(ww1ctr.ne("*"))
  {
   dec.£dectp.movel("OJ", true) ;
   dec.£decpa.movel("*PGM", true) ;
   dec.£deccd.movel(v9sDs.t$v9sc, true) ;
   tpgm.movel(dec.£decde, true);
   dec.£dec()                ;
   // Indicator 35 off together with a non-blank code means dec found the code, and the returned
   // code replaces t$v9sc.
   if(qRPJ.qIN.get(35).eq(Specials.OFF)
   	&& dec.£deccd.ne(Specials.BLANK))
   {
    v9sDs.t$v9sc.movel(dec.£deccd);
   }    
   else
   {
 erc.get(11).move("R");
 // BAS0108 is set only if no earlier error in this call turned indicator 60 on, so the first
 // message wins.
 if(qRPJ.qIN.get(60).eq(Specials.OFF))
 {
   msgco.movel("BAS0108");
 }    
 qRPJ.qIN.get(60).eval(Specials.ON);
   }
  }        
  else
  {
   g08.£08a.clear()  ;
   g08.£g08fu.movel("06", true)  ;
   g08.£g08me.movel("R", true) ;
   g08.£g08mo.movel("A", true) ;
   g08.£g08am.movel(£Mub.£mu_£pds_1.£pdsnp, true) ;
   g08.£g08te.movel((QBufferedElement) txt.get(2), true) ;
   g08.£08a.movel(sc3) ;
   g08.£g08co.movel(v9sDs.t$v9sc, true) ;
   g08.£g08()                ;
    v9sDs.t$v9sc.movel(g08.£g08co, true);
  }
  qRPJ.qLabel(TAG.G9CTPG);
}


/**
 * Passes t$v9sl to the dialog through g30co and copies the result back only when pgmg did not end
 * with F12; otherwise t$v9sl keeps its old value.
 */
public void mepa()
{
  u$funz.movel(v9sDs.t$v9sm, true);
  pgmcal.movel("V9_G30", true);
  u$meto.movel("LDA", true) ;
  g30co.movel(v9sDs.t$v9sl, true) ;
  gotoTarget.clear();  
  pgmg();  
  if(gotoTarget.ne(Specials.BLANK))
  {
 return;
  }
  v9sDs.t$v9sl.movel(g30co, true);
}


/**
 * Calls the program named in pgmcal to fill par for method t$v9sm, finds that method's sc2 entry
 * for the dialog title, then runs the g30 dialog on g30co until a key other than F1 or Help is
 * pressed.
 */
public void pgmg()
{
  u$funz.eval("V9TV9S");
  u$meto.eval(v9sDs.t$v9sm);
  u$mess.eval(Specials.BLANKS);                               
  // Indicator 50 comes back on if the call fails, and the dialog below is then skipped.
  qRPJ.qCall(pgmcal.s(), new QData[] 
   {
    u$funz, 
    u$meto, 
    par, 
    u$mess
    },
    qRPJ.qIN.get(50));

  // look up the chosen method among the first five entries of sc2
  qRPJ.qIN.get(40).eval(Specials.OFF)                                ; 
  // With no match in the five entries, the loop ends with j = 6 and aaa040 keeps its earlier
  // value.
  j.eval(1)                                ;                
  while(qRPJ.qRunnable() && j.le(5))
   {
    sc2.get(j).qScan(u$meto, qRPJ.qIN.get(40));
    if(qRPJ.qIN.get(40).eq(Specials.ON))
    {
     aaa040.movel(sc2.get(j), true);
     break;
    }
    j.plus(1)         ;
   }
   // When par(1) is blank, as when V9_G30 recognizes neither key, there is nothing to edit and
   // g30co goes back unchanged.
   if(qRPJ.qIN.get(50).eq(Specials.OFF)
    && par.get(1).ne(Specials.BLANKS))
   {
    g30.£g30fu.movel("COS");
    g30.£g30me.movel("MOD");
    parTable.movel(par);
    g30.£g30ti.movel(aaa040, true);
    g30.£g30co.movel(g30co, true);
    // Target of the jump after Help, so the dialog is shown again with the same inputs.
    qRPJ.qLabel(TAG.S1PGMG);
    g30.£g30()                ;
    // F1 / Help shows the help text and goes back to the dialog
    if(g30.£g30cm.eq(keys.£f01.byteValue()) || g30.£g30cm.eq(keys.£help.byteValue()))
    {
      vedsr.£vedti.movel("H");
      vedsr.£vedsm.movel(v9sDs.t$v9sm, true);
      vedsr.£vedsf.movel(Specials.BLANKS, true);
      vedsr.£vedsl.movel("*LIBL", true);
      vedsr.£vedsr()  ;
      qRPJ.qJump(TAG.S1PGMG);
    }    
    // F12 sets indicator 10 and gotoTarget "G9MAIN", so mepa, ctralt and _main in turn return or
    // jump to the end.
    if(!g30.£g30cm.ne(keys.£f12.byteValue()))
    {

       qRPJ.qIN.get(10).eval(Specials.ON);
       gotoTarget.eval("G9MAIN");
       return;  
 
    }
    // Any other key keeps the value edited in the dialog.
    g30co.movel(g30.£g30co);       
   }
}
}
