/*
 * Runs as a program that receives eight £Fun fields as parameters. _main copies £funw1 into £fund1
 * and clears the shared codes çnord and çimpe. When the function code is NOAVZ, it then sends a
 * fixed INFO message through £Dms, and it ends by setting the last-record indicator. The helpers
 * chain through these shared fields: letatt takes f4nord and f4impe from wfatti after the £If4
 * call, and letimp chains WFIMPE by çimpe and hands f2nord to £if1, which calls B£IF1_SM and may
 * call B£DEC5. wriatt also keys its £Wfc calls on çimpe, so çimpe must be set before it runs.
 */
package com.telbetix.erp.pgm.WF.gen;

import com.telbetix.erp.file.dbf.WF.gen.WFATTI0F;
import com.telbetix.erp.file.dbf.WF.gen.WFIMPE0F;
import com.telbetix.erp.file.dbf.WF.gen.WFIMPE0L;
import com.telbetix.erp.file.dbf.WF.gen.WFORTE0F;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G11;
import com.telbetix.erp.module.Bua3.gen.ua3G40;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.WF.gen.ua3WFA;
import com.telbetix.erp.module.WF.gen.ua3WFB;
import com.telbetix.erp.module.WF.gen.ua3WFC;
import com.telbetix.erp.module.XX.gen.ua3CRN;
import com.telbetix.erp.module.XX.gen.ua3IF4;
import com.telbetix.erp.module.XX.gen.ua3KEY;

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
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name="WFAZWF_02")
public class WFAZWF_02 extends RPJProgram {

    private static final long serialVersionUID = 1L;

    @Inject private RPJProgramSupport qRPJ;
    @Inject private RPJDisplaySupport qDSP;

    @Inject protected ua3MUB              £Mub;
    @Inject private   ua3Bua3             £B£;
    @Inject private   ua3Aua3B            £A£b;
    @Inject private   ua3KEY              £Key;
    @Inject private   ua3G11              £G11;
    @Inject private   ua3G40              £G40;
    @Inject private   ua3FUN              £Fun;
    @Inject private   ua3OAV              £Oav;
    @Inject private   ua3WFA              £Wfa;
    @Inject private   ua3WFB              £Wfb;
    @Inject private   ua3WFC              £Wfc;
    @Inject private   ua3CRN              £Crn;
    @Inject private   ua3IF4              £If4;
    @Inject private   ua3RITES            £Rites;

    @Inject private   ua3DMS              £Dms;

    /**
     * Keyed dataset that letimp reads by çimpe; its fields arrive in wfimpe.
     */
    protected transient QKSDataSet<WFIMPE0L> wfimper;

    /**
     * G9MAIN is the label marked at the end of _main.
     */
    public enum TAG {G9MAIN};

    /**
     * Holds the program name padded to 10 characters; £iniztr passes it as the object code for the
     * text translation.
     */
    @DataDef(length = 10 , value = "WFAZWF_02 " )
      private QCharacter £u13mb;  // Nome programma
    @DataDef(length = 10 , value = "WFSRC     " )
      private QCharacter £u13fi;

    private WFORTE0F  wforte;

    private WFATTI0F  wfatti;

    private WFIMPE0F  wfimpe;

    /**
     * £iniztr sends the whole array out through £a£bio together with its element count of 100, and
     * then copies the result back over these texts.
     */
    @DataDef(dimension =  100 , length = 100 , 
             values = "Non puoi avanzare")
      private QArray<QCharacter> txt;
    @DataDef( length = 512 )
      private SFUND1            sfund1;
    /**
     * Shared between letatt, letimp and wriatt; imp1 clears both this field and çimpe at the start
     * of each run.
     */
    @DataDef( length = 10 )
      private QCharacter         çnord;
    @DataDef( length = 10 )
      private QCharacter         çimpe;
    /**
     * Receives the first character of £if1cd so £if1 can detect the '%' prefix; it is cleared when
     * £if1 ends.
     */
    @DataDef( length = 1 )
      private QCharacter         £if101;
    @DataDef( length = 10 )
      private QCharacter         £if1am;
    /**
     * Names the program that £if1 calls, and is also the name passed to B£GGP0 when that call
     * fails.
     */
    @DataDef( length = 10 )
      private QCharacter  programToCall;
    @DataDef( length = 10 )
      private QCharacter         £if1fu;
    @DataDef( length = 10 )
      private QCharacter         £if1me;
    /**
     * The fields from £if1fu to £if1ro are passed by position to B£IF1_SM, so their order in the
     * qCall array must stay as it is.
     */
    @DataDef( precision = 1 , packed = true)
      private QDecimal           £if1nk;
    @DataDef( length = 10 )
      private QCharacter         £if1co;
    @DataDef( length = 2 )
      private QCharacter         £if1az;
    @DataDef( length = 10 )
      private QCharacter         £if1cd;
    @DataDef( length = 30 )
      private QCharacter         £if1de;
    @DataDef( length = 1 )
      private QCharacter         £if135;
    @DataDef( length = 1 )
      private QCharacter         £if136;
    @DataDef( length = 7 )
      private QCharacter         £if1ms;
    @DataDef( length = 10 )
      private QCharacter         £if1fi;
    @DataDef( length = 2 )
      private QCharacter         £if1cm;
    @DataDef( precision = 9 , packed = true)
      private QDecimal           £if1ri;
    @DataDef( precision = 9 , packed = true)
      private QDecimal           £if1ro;
    /**
     * Loop counter that starts at 1 and runs while it is at most 1, so B£GGP0 is called at most
     * once per failure.
     */
    @DataDef( precision = 11 , packed = true)
      private QDecimal           £mu_£if1_1;
    @DataDef( length = 10 )
      private QCharacter         £ggpnp;
    @DataDef( length = 10 )
      private QCharacter         £ggptp;
    @DataDef( length = 100 )
      private QCharacter         £ggppa;
    /**
     * A blank value lets £if1 do the lookup. A '%' prefix sets it to "I", and any non-blank value
     * is passed to B£DEC5.
     */
    @DataDef( length = 1 )
      private QCharacter         £decr4;
    /**
     * These three fields are the parameters sent to B£DEC5, with the code copied into £if1r1 and
     * "F1" into £if1r2.
     */
    @DataDef( length = 10 )
      private QCharacter         £if1r1;
    @DataDef( length = 2 )
      private QCharacter         £if1r2;
    @DataDef( length = 10 )
      private QCharacter         £if1r3;




    @Entry
    public QData[] _params() {
       return new QData[] {£Fun.£funpg, £Fun.£funfu, £Fun.£funme, £Fun.£funms, £Fun.£funfi, £Fun.£funcm, £Fun.£funw1, £Fun.£funw2};
    }

    @Main
    public void _main() {

       // Must run first so that £fund1 holds the caller's £funw1 before anything reads £funk1 from
       // it.
       imp1();
        if (£Fun.£funfu.eq("NOAVZ")) {
            fnoavz();
        }
        qRPJ.qLabel(TAG.G9MAIN);
        // Setting LR on marks the program as finished after this call.
        qRPJ.qINLR.eval(Specials.ON);

    }

    public void fnoavz() {
         /////* Chiamata per modulo DMS di invio messaggi
        £Dms.£dmsaz.movel("1", true);
        £Dms.£dmsti.movel("INFO", true);
        £Dms.£dmsfi.movel("MSGWF", true);
        £Dms.£dmsme.movel("WF00028", true);
        £Dms.£dmsg();
        return ;

    }

    public void £inizi() {

        // Translation runs only when ££b£2i is not blank; that value is passed as £a£bi_li.
        if (£B£.b£2$ds.££b£2i.ne(Specials.BLANK)) £iniztr();

    }

    public void £iniztr() {
         /////* Parametri comuni
        £A£b.£a£bdsi.£a£bi_fu.eval("TRA");
        £A£b.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
        £A£b.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
         /////* Fine parametri comuni
        £A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
        £A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
        £A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
        £A£b.£a£bdsi.£a£bi_dt.eval("TXT");
        £A£b.£a£bdsi.£a£bi_d1.eval("TXT");
        £A£b.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
        £A£b.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
        £A£b.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
         /////* Traduzione dei testi della schiera txt
        £A£b.£a£bio.eval(txt);
        £A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(txt));
        £A£b.£a£b();
        txt.eval(£A£b.£a£bio);

    }

    public void imp1() {
        
        // Subfields such as £funk1, used by letatt, are read from the £fund1 structure filled
        // here.
        £Fun.£fund1.eval(£Fun.£funw1);
        çnord.clear();
        çimpe.clear();
        return ;

    }

    public void letatt() {
        // The £funk1 key taken from the entry work area becomes the code for the £If4 call.
        £If4.£if4cd.eval(£Fun.£fund1.£funk1);
         /////* Leggo record in WFATTI
        £If4.£if4();
        çnord.eval(wfatti.f4nord);
        çimpe.eval(wfatti.f4impe);
        // letimp chains on çimpe, so it must run only after the assignments above.
        letimp();
        return ;

    }

    public void letimp() {
        
        wfimper.chain(çimpe);
        // Function and method are blanked before the call, and f2nord from the chained WFIMPE
        // record becomes the code to look up.
        £if1fu.eval(Specials.BLANKS);
        £if1me.eval(Specials.BLANKS);
        £if1cd.eval(wfimpe.f2nord);
        £if1();
        return ;

    }

    public void wriatt() {
        
        // The CLEAR call with method DIC runs before WRI. Because £wfcim is not changed between
        // the two calls, both use the same çimpe.
        £Wfc.£wfcfu.eval("CLEAR");
        £Wfc.£wfcme.eval("DIC");
        £Wfc.£wfclc.eval(Specials.BLANKS);
        £Wfc.£wfcdi.£wfcim.eval(çimpe);
        £Wfc.£wfc();
        £Wfc.£wfcfu.eval("WRI");
        £Wfc.£wfclc.eval("");
        £Wfc.£wfc();
        return ;

    }

    public void £if1() {
        // The lookup runs only while £decr4 is blank. If a caller sets £decr4 first, control goes
        // straight to the B£DEC5 test below.
        if (£decr4.eq(Specials.BLANKS)) {
            £if101.movel(£if1cd);
             /////* Codice con prefisso '%': tolgo il prefisso e attivo la decodifica
            if (£if101.eq("%")) {
                // Example: £if1cd "%ABC" becomes "ABC", because the code keeps 9 characters from
                // position 2, and £decr4 becomes "I".
                £if1cd.eval(£if1cd.qSubst(2, 9));
                £decr4.movel("I");
            }
            if (£if1am.eq(Specials.BLANKS))
              £if1am.movel(£Mub.£mu_£pds_1.£pdsnp);
            programToCall.movel("B£IF1_SM", true);
            // When ££b£2j is "1", indicator 37 is handed to qCall. Otherwise 37 is set off first,
            // so the later test depends on which branch ran.
            if (£B£.b£2$ds.££b£2j.eq("1")) {
                £if1de.eval(Specials.BLANKS);
                // wforte is copied into £pdsds before the call and back afterwards, so any change
                // the called program makes to the structure reaches wforte.
                £Mub.£pdsds.eval(wforte);
                £if1ro.eval(0);
                qRPJ.qCall(programToCall.s(), new QData[]{£if1fu, £if1me, £if1am, £if1nk, £if1co, £if1az, 
                                                    £if1cd, £if1de, £Mub.£pdsds, £if135, £if136, 
                                                    £if1ms, £if1fi, £if1cm, £if1ri, £if1ro}, 
                         qRPJ.qIN.get(37));
                // The returned flags £if136 and £if135 are copied into indicators 36 and 35 for
                // the later tests.
                qRPJ.qIN.get(36).eval( £if136);
                qRPJ.qIN.get(35).eval( £if135);
                wforte.eval(£Mub.£pdsds);
            } else {
                qRPJ.qIN.get(37).eval( Specials.OFF);
                £if1de.eval(Specials.BLANKS);
                £Mub.£pdsds.eval(wforte);
                £if1ro.eval(0);
                qRPJ.qCall(programToCall.s(), new QData[]{£if1fu, £if1me, £if1am, £if1nk, £if1co, £if1az, 
                                                    £if1cd, £if1de, £Mub.£pdsds, £if135, £if136, 
                                                    £if1ms, £if1fi, £if1cm, £if1ri, £if1ro});
                qRPJ.qIN.get(36).eval( £if136);
                qRPJ.qIN.get(35).eval( £if135);
                wforte.eval(£Mub.£pdsds);
            }
            £if1me.move(" ");
            // When indicator 37 is on after the call, B£GGP0 is called with the name of the
            // program that was called.
            if (qRPJ.qIN.get(37).eq(Specials.ON)) {
                 /////* Chiamata fallita: segnala il programma chiamato tramite B£GGP0
                £mu_£if1_1.eval(1);
                while (qRPJ.qRunnable() && (
                        £mu_£if1_1.le(1))) {
                  £ggpnp.eval(programToCall);
                  £ggptp.eval(Specials.BLANKS);
                  £ggppa.eval(Specials.BLANKS);
                  qRPJ.qCall("B£GGP0  ", new QData[]{£ggpnp, £ggptp, £ggppa});
                  £mu_£if1_1.plus(1);
                }
            }
        }
        // With a '%' prefix, indicator 36 is forced on whatever the call returned.
        if (£if101.eq("%")) (qRPJ.qIN.get(36)).movel(Specials.ON);
        
        // && binds tighter than ||, so this means (£decr4 set and no '%') or ('%' and indicator 35
        // off). Example: "%ABC" with 35 off calls B£DEC5 with £decr4 "I" and £if1r1 "ABC".
        if (£decr4.ne(Specials.BLANKS)
               && £if101.ne("%")
               || £if101.eq("%")
               && qRPJ.qIN.get(35).eq( Specials.OFF)) {
           // Indicator 37 is handled as in the call above: it goes to qCall only when ££b£2j is
           // "1", and is otherwise set off first.
           if (£B£.b£2$ds.££b£2j.eq("1")) {
             £if1r1.eval(£if1cd);
             £if1r2.eval("F1");
             £if1r3.eval(Specials.BLANKS);
                 qRPJ.qCall("B£DEC5", new QData[]{£decr4, £if1r1, £if1r2, £if1r3}, 
                           qRPJ.qIN.get(37));
           } else {
               qRPJ.qIN.get(37).eval( Specials.OFF);
               £if1r1.eval(£if1cd);
               £if1r2.eval("F1");
               £if1r3.eval(Specials.BLANKS);
               qRPJ.qCall("B£DEC5", new QData[]{£decr4, £if1r1, £if1r2, £if1r3});
           }
        }
        /////* Resetta variabili speciali
        £decr4.clear();
        £if101.clear();
        £if1am.clear();
        £if1co.clear();
        £if1ri.clear();
        return ;

    }


   /**
    * Data structure
    */
   static public class SFUND1 extends QDataStructWrapper {
      private static final long serialVersionUID = 1L;

      public SFUND1 () {
      }
   }


}
