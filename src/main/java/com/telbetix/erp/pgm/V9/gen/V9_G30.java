/*
 * Returns in par a parameter definition that V9TV9S shows in its g30 dialog. _main clears par and
 * u$mess. It then copies parcon when u$cont is "**", or p01 when u$cont is "V9TV9S" and u$prog is
 * "*DEFINIR"; any other pair leaves par blank. £inizi and £iniztr can replace p01 with translated
 * text through aua3b.
 */
package com.telbetix.erp.pgm.V9.gen;

import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.MU.gen.ua3MUB;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name="V9_G30")
public class V9_G30 extends RPJProgram
{
   private static final long serialVersionUID = 1L;
   
   @Inject private RPJProgramSupport qRPJ;
   @Inject private RPJDisplaySupport qDSP;
   @Inject protected ua3MUB £Mub;
   @Inject private ua3Bua3 bua3;
   @Inject private ua3Aua3B aua3b;
   
   @DataDef(length=10, value="V9_G30    ")
   private QCharacter programName;
   @DataDef(length=10, value="V9SRC     ")
   private QCharacter sourceFile;
   
   
   @DataDef(dimension=200, length=70)
   private QArray<QCharacter> par;
   
   @DataDef(dimension=20, length=70, values={"V9TV9S    *DEFINIR"})
   private QArray<QCharacter> parcon;
   /**
    * Definition rows of 70 characters with a label in the first 30 columns; the "+" row separates
    * them from rows that pair a one-letter code with a label.
    */
   @DataDef(dimension=30, length=70, values={"Tipo                          TA*CNTT             00002 O",
                                             "Parametro                     **                  00010",
                                             "Codice (Variabile)            **                  00010",
                                             "Metodo memorizazione          V 001001            00001",
                                             "Categ. parametri              TAC£E               00003",
                                             "Codice parametro              TAB£N&E05,04,02     00003",
                                             "Obbligatorio                  V 002002            00001",
                                             "+",
                                             "P              Parametro",
                                             "O              Obbligatorio"})
   private QArray<QCharacter> p01;

   @DataDef(length=10) private QCharacter u$cont;   
   @DataDef(length=10) private QCharacter u$prog;   
   @DataDef(length=10) private QCharacter u$funz;   
   @DataDef(length=10) private QCharacter u$meto;   
   @DataDef(length=7) private QCharacter u$mess;   



@Entry 
   public QData[] _params() {
   // u$cont and u$prog select the definition and par receives it; _main does not read u$funz or
   // u$meto.
   return new QData[] {u$cont, u$prog, u$funz, u$meto, par, u$mess }; }


@Main
public void _main()
{

  // par is cleared first, so an unmatched request returns it blank, which V9TV9S treats as nothing
  // to edit.
  par.clear()    ;                   
  u$mess.clear()   ;                   
  if(u$cont.eq("**"))
  {
   par.movel(parcon) ;                   
  }
  else if(u$cont.eq("V9TV9S") && u$prog.eq("*DEFINIR"))
  {
    par.movel(p01)       ;                
  }
 // RT returns to the caller without setting LR, so the program is not ended between calls.
 qRPJ.qINRT.eval(Specials.ON);   
}


public void £inizi()
{
	// Translated p01 is loaded only when ££b£2i is not blank.
	if(bua3.b£2$ds.££b£2i.ne(Specials.BLANK))
  {
 
     £iniztr();

  }
	bua3.b£2$ds.££b£2i.ne(Specials.BLANKS);

}


/**
 * One "TRA" call to aua3b keyed by the program name and ££b£2i with data type "£G11_A"; p01 goes
 * out in £a£bio with its element count and is overwritten by the result.
 */
public void £iniztr()
{
    aua3b.£a£bdsi.£a£bi_fu.eval("TRA");/*Funzione  */
    aua3b.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);/*Metodo   */
    aua3b.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);/*Altro   */
    aua3b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
    aua3b.£a£bdsi.£a£bi_co.eval(programName);/*Codice   */
    aua3b.£a£bdsi.£a£bi_li.eval(bua3.b£2$ds.££b£2i);
    aua3b.£a£bdsi.£a£bi_dt.eval("£G11_A");
    aua3b.£a£bdsi.£a£bi_d1.eval("P01");
    aua3b.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
    aua3b.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
    aua3b.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
    aua3b.£a£bio.eval(p01);                      
    aua3b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(p01));
    aua3b.£a£b();
    p01.eval(aua3b.£a£bio);
}
}
