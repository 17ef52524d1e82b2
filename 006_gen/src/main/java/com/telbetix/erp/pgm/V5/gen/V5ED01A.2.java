package com.telbetix.erp.pgm.V5.gen;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.ED.gen.ua3ED;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.V5.gen.ua3V5Q;
import com.telbetix.erp.module.V5.gen.ua3V5V;
import com.telbetix.erp.module.XX.gen.ua3MDV;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBinary;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.data.annotation.Snap;
import org.telbetix.sys.il.data.def.BinaryType;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5ED01A")
public class V5ED01A extends RPJProgram {  

    // Modules
    @Inject
    private RPJProgramSupport qRPJ;
    @Inject
    private ua3V5V £V5v;
    @Inject
    private ua3V5 £V5;
    @Inject    
    private ua3FUN £Fun;
    @Inject
    private ua3V5Q £V5q;
    @Inject
    protected ua3MDV £Mdv;
    @Inject
    private ua3ED £Ed;
    @Inject
    private ua3RITES £Rites;

    // Data structures
    @DataDef(dimension = 400, length = 60)
    private QArray<QCharacter> dfr;
    @DataDef(dimension = 400, length = 7)
    private QArray<QCharacter> wec;
    @DataDef(dimension = 400, length = 10)
    private QArray<QCharacter> wef;
    @DataDef(dimension = 400, length = 45)
    private QArray<QCharacter> wev;
    @DataDef(initialized = true)
    private V5TDOC0F v5tdoc;
    @DataDef(initialized = true)
    private V5RDOC0F v5rdoc;
    private PXPARA pxpara;
    private K$IMPO k$impo;
    private S1STRI s1stri;
    private ua3MU_V5ED01A_1 £mu_v5ed01a_1;
    private DCDS dcds;
    @DataDef(length = 100)
    private V5D$DS v5d$ds;
    private CCC$DS ccc$ds;
    @DataDef(dimension = 4, precision = 2, packed = true)
    private QArray<QDecimal> t$m;
    @DataDef(length = 10)
    private QCharacter £mu_v5ed01a_goto; // goto target label
    @DataDef(length = 10)
    private QCharacter £v7zfu;
    @DataDef(length = 10)
    private QCharacter £v7zme;
    @DataDef(length = 1)
    private QCharacter £v7z35;   
    @DataDef(length = 15)
    private QCharacter $$arti;
    
    // Class-level fields
    @DataDef(length = 1)
    private QCharacter esmoap;
    @DataDef(length = 15)
    private QCharacter xxarti;
    @DataDef(precision = 11, packed = true)
    private QDecimal £mu_v5ed01a_6;
    @DataDef(length = 1)
    private QCharacter xxebol;
    @DataDef(precision = 5, packed = true)
    private QDecimal xnl;
    @DataDef(precision = 5, packed = true)
    private QDecimal nnn050;
    @DataDef(precision = 4, packed = true)
    private QDecimal xa;
    @DataDef(precision = 2, packed = true)
    private QDecimal xm;
    @DataDef(precision = 2, packed = true)
    private QDecimal xg;
    @DataDef(precision = 5, packed = true)
    private QDecimal $ng;
    @DataDef(length = 10)
    private QCharacter xxndoc;
    @DataDef(precision = 11, packed = true)
    private QDecimal £mu_v5ed01a_7;
    @DataDef(length = 4)
    private QCharacter aaa004;
    @DataDef(length = 3)
    private QCharacter sfunt1;
    @DataDef(length = 10)
    private QCharacter sfunp1;
    @DataDef(length = 15)
    private QCharacter sfunk1;
    @DataDef(precision = 11, packed = true)
    private QDecimal £mu_v5ed01a_8;
    @DataDef(precision = 9, packed = true)
    private QDecimal pcnrec;
    @DataDef(length = 1)
    private QCharacter pclive;
    @DataDef(length = 2)
    private QCharacter pcstat;
    @DataDef(length = 1)
    private QCharacter arlive;
    @DataDef(length = 2)
    private QCharacter arstat;
    @DataDef(precision = 11, packed = true)
    private QDecimal £mu_v5ed01a_9;
    @DataDef(precision = 11, packed = true)
    private QDecimal £mu_v5ed01a_10;
    @DataDef(precision = 11, packed = true)
    private QDecimal £mu_v5ed01a_11;
    @DataDef(precision = 9, packed = true)
    private QDecimal nnn090;
    @DataDef(precision = 11, scale = 3, packed = true)
    private QDecimal xxqt01;
    @DataDef(precision = 11, scale = 3, packed = true)
    private QDecimal xxq01v;
    @DataDef(precision = 21, scale = 6, packed = true)
    private QDecimal nnn216;
    @DataDef(precision = 9, scale = 3, packed = true)
    private QDecimal ddqtbo;
    @DataDef(precision = 3, packed = true)
    private QDecimal nrbo;
    @DataDef(length = 10)
    private QCharacter olrdndoc;
    @DataDef(length = 10)
    private QCharacter olrdndor;
    @DataDef(precision = 11, packed = true)
    private QDecimal £mu_v5ed01a_12;
    @DataDef(length = 18)
    private QCharacter bb18;
    @DataDef(length = 50)
    private QCharacter bb50;
    @DataDef(length = 198)
    private QCharacter £s1198;
    @DataDef(length = 3)
    private QCharacter kktdoc;
    @DataDef(length = 10)
    private QCharacter kkndoc;
    @DataDef(length = 3)
    private QCharacter krtdoc;
    @DataDef(length = 10)
    private QCharacter krndoc;
    @DataDef(length = 12)
    private QCharacter krtpog;
    @DataDef(length = 15)
    private QCharacter krcdog;
    @DataDef(length = 3)
    private QCharacter k6tdoc;
    @DataDef(length = 20)
    private QCharacter k6nbol;
    @DataDef(precision = 8, packed = true)
    private QDecimal k6dbol;
    @DataDef(length = 3)
    private QCharacter k4tdoc;
    @DataDef(length = 15)
    private QCharacter k4nfat;
    @DataDef(length = 10)
    private QCharacter çfunpg;
    @DataDef(length = 10)
    private QCharacter çfunfu;
    @DataDef(length = 10)
    private QCharacter çfunme;
    @DataDef(length = 7)
    private QCharacter çfunms;
    @DataDef(length = 10)
    private QCharacter çfunfi;
    @DataDef(length = 2)
    private QCharacter çfuncm;
    @DataDef(length = 15)
    private QCharacter kmess;
    @DataDef(length = 15)
    private QCharacter kenor;
    @DataDef(length = 15)
    private QCharacter kende;
    @DataDef(length = 10)
    private QCharacter kbatc;
    @DataDef(length = 3)
    private QCharacter ktdoc;
    @DataDef(length = 3)
    private QCharacter ktccl;
    @DataDef(length = 15)
    private QCharacter kcdcl;
    @DataDef(length = 3)
    private QCharacter ktcds;
    @DataDef(length = 15)
    private QCharacter kcods;
    @DataDef(length = 1)
    private QCharacter klive;
    @DataDef(length = 3)
    private QCharacter kcdmg;
    @DataDef(length = 12)
    private QCharacter ktpog;
    @DataDef(length = 15)
    private QCharacter kcdog;
    @DataDef(length = 10)
    private QCharacter kndoc;
    @DataDef(precision = 4, packed = true)
    private QDecimal knrig;
    @DataDef(length = 30)
    private QCharacter koraq;
    @DataDef(length = 10)
    private QCharacter xg18me;
    @DataDef(length = 3)
    private QCharacter xfunt1;
    @DataDef(length = 15)
    private QCharacter xfunk1;
    @DataDef(binaryType = BinaryType.INTEGER)
    private QBinary xnrec;

    public enum TAG {
        S1_APP_CCC, G9MAIN, S1_CAR_OR, S0MAIN, S2_APP_CCC
    }

    // Parameter entry
    @Entry
    public QData[] _params() {
        return new QData[] { çfunpg, çfunfu, çfunme, çfunms, çfunfi, çfuncm, £Fun.£funw1, £Fun.£funw2 };
    }

    // Main program
    @Main
    public void _main() {
        £mu_v5ed01a_goto.clear();
        imp1();
        qRPJ.qLabel(TAG.S0MAIN);
        £mu_v5ed01a_goto.clear();
        ese1();
        if (£mu_v5ed01a_goto.eq("G9MAIN")) {
            qRPJ.qJump(TAG.G9MAIN);
        } else if (£mu_v5ed01a_goto.eq("S0MAIN")) {
            qRPJ.qJump(TAG.S0MAIN);
        }
        £Fun.£funw2.movel(£Ed.£edpds, true);
        qRPJ.qLabel(TAG.G9MAIN);
        if (çfunms.eq(RPJProgramSupport.Specials.BLANKS)) {
            çfunms.eval("ESEG");
        }
        // Set return indicator
        qRPJ.qINRT.eval(RPJProgramSupport.Specials.ON);
    }

    // Dump of ds
    @Snap
    public void _snap() {
        dcds.snap();
        £mu_v5ed01a_1.$pco.snap();
        s1stri.snap();
    }
    
    public void £uimdv() {
        £Mdv.£mdvpv.ne(0);
        £Mdv.£mdv();
    }
    
    // Helper: Populate totals array from CCC data struct
    public void £kcccc() {
        t$m.get(1).movel(ccc$ds.t$m01);
        t$m.get(2).movel(ccc$ds.t$m02);
        t$m.get(3).movel(ccc$ds.t$m03);
        t$m.get(4).movel(ccc$ds.t$m04);
    }
    
    // Helper: V5RDOC record -> £V5Q quantities and £V5 fields
    public void £v5qf() {
        £V5q.£5q.get(1).eval(v5rdoc.rçqt01);
        £V5q.£5q.get(2).eval(v5rdoc.rçqt02);
        £V5q.£5q.get(3).eval(v5rdoc.rçqt03);
        £V5q.£5q.get(4).eval(v5rdoc.rçqt04);
        £V5q.£5q.get(5).eval(v5rdoc.rçqt05);
        
        £V5q.£5q.get(11).eval(v5rdoc.rçq01v);
        £V5q.£5q.get(12).eval(v5rdoc.rçq02v);
        £V5q.£5q.get(13).eval(v5rdoc.rçq03v);
        £V5q.£5q.get(14).eval(v5rdoc.rçq04v);
        £V5q.£5q.get(15).eval(v5rdoc.rçq05v);
        
        £V5.£v5pds.£v5pr3.eval(v5rdoc.rçfl03);
        £V5.£v5pds.£v5pqm.movel(v5rdoc.rçfl06, true);
        £V5.£v5pds.£v5plr.eval(v5rdoc.rçlive);
        £V5.£v5pds.£v5psr.eval(v5rdoc.rçstat);
        
        // Unit fields
        £V5.£v5pds.£v5pum.eval(v5rdoc.rçunms);
        £V5.£v5pds.£v5pua.eval(v5rdoc.rçunmv);
        
        // Document fields
        £V5.£v5pds.£v5pft.eval(v5rdoc.rçfatc);
        £V5.£v5pds.£v5pco.eval(v5rdoc.rçconf);
        £V5.£v5pds.£v5ptt.eval(v5rdoc.rçtpog);
        £V5.£v5pds.£v5pog.eval(v5rdoc.rçcdog);
        £V5.£v5pds.£v5pr7.eval(v5rdoc.rçfl07);
        £V5.£v5pds.£v5ptd.eval(v5rdoc.rçtdoc);
        £V5.£v5pds.£v5pnd.eval(v5rdoc.rçndoc);
        £V5.£v5pds.£v5pnr.eval(v5rdoc.rçnrig);
        £V5.£v5pds.£v5pot.eval(v5rdoc.rçtdor);
        £V5.£v5pds.£v5pon.eval(v5rdoc.rçndor);
        £V5.£v5pds.£v5por.eval(v5rdoc.rçnrir);
        £V5.£v5pds.£v5psc.eval(v5rdoc.rçscen);
    }
    
    // Helper: Move V5RDOC/V5TDOC values to the £V5 and £V5V modules
    public void £v5vf() {
        // Document identification
        £V5.£v5pds.£v5ptd.movel(v5rdoc.rçtdoc);
        £V5.£v5pds.£v5pnd.movel(v5rdoc.rçndoc);
        £V5.£v5pds.£v5pnr.eval(v5rdoc.rçnrig);
        £V5.£v5pds.£v5ptr.movel(v5rdoc.rçtrig);
        £V5.£v5pds.£v5ptt.movel(v5rdoc.rçtpog);
        £V5.£v5pds.£v5pog.movel(v5rdoc.rçcdog);
        £V5.£v5pds.£v5psc.movel(v5rdoc.rçscen);
        
        £V5.£v5pds.£v5ps1.eval(v5tdoc.tçscm1);
        £V5.£v5pds.£v5ps2.eval(v5tdoc.tçscm2);
        £V5.£v5pds.£v5ps3.eval(v5tdoc.tçscm3);
        £V5.£v5pds.£v5ps4.eval(v5tdoc.tçscm4);
        £V5.£v5pds.£v5ps5.eval(v5tdoc.tçscm5);
        
        // Valuation fields into £V5V
        £V5v.£5w.get(1).eval(v5rdoc.rçval1);
        £V5v.£5w.get(2).eval(v5rdoc.rçval2);
        £V5v.£5w.get(3).eval(v5rdoc.rçval3);
        £V5v.£5w.get(4).eval(v5rdoc.rçval4);
        £V5v.£5w.get(5).eval(v5rdoc.rçval5);
        
        £V5.£v5pds.£v5pqr.eval(v5rdoc.rçqriv);
        £V5.£v5pds.£v5ppe.eval(v5rdoc.rçpeff);
        £V5.£v5pds.£v5pr4.movel(v5rdoc.rçfl04);
        
        // Fields from the document header
        £V5.£v5pds.£v5pcv.movel(v5tdoc.tçvalu);
        £V5.£v5pds.£v5pmo.movel(v5tdoc.tçtmod);
        £V5.£v5pds.£v5pdv.eval(v5tdoc.tçdfat);
        if (£V5.£v5pds.£v5pdv.eq(0)) {
            £V5.£v5pds.£v5pdv.eval(v5tdoc.tçdbol);
        }
        if (£V5.£v5pds.£v5pdv.eq(0)) {
            £V5.£v5pds.£v5pdv.eval(v5tdoc.tçdtdo);
        }
        £V5.£v5pds.£v5pca.eval(v5tdoc.tçcamb);
        
        // Units of measure
        £V5.£v5pds.£v5pum.movel(v5rdoc.rçunms);
        £V5.£v5pds.£v5pua.movel(v5rdoc.rçunmv);
        £V5.£v5pds.£v5pft.eval(v5rdoc.rçfatc);
        
        // Quantity based on rçfl06 code
        if (v5rdoc.rçfl06.eq("1")) {
            £V5.£v5pds.£v5pqt.eval(v5rdoc.rçqt01);
            £V5.£v5pds.£v5pqa.eval(v5rdoc.rçq01v);
        } else if (v5rdoc.rçfl06.eq("2")) {
            £V5.£v5pds.£v5pqt.eval(v5rdoc.rçqt02);
            £V5.£v5pds.£v5pqa.eval(v5rdoc.rçq02v);
        } else if (v5rdoc.rçfl06.eq("3")) {
            £V5.£v5pds.£v5pqt.eval(v5rdoc.rçqt02);
            £V5.£v5pds.£v5pqa.eval(v5rdoc.rçq02v);
        } else if (v5rdoc.rçfl06.eq("4")) {
            £V5.£v5pds.£v5pqt.eval(v5rdoc.rçqt03);
            £V5.£v5pds.£v5pqa.eval(v5rdoc.rçq03v);
        } else if (v5rdoc.rçfl06.eq("5")) {
            £V5.£v5pds.£v5pqt.eval(v5rdoc.rçqt04);
            £V5.£v5pds.£v5pqa.eval(v5rdoc.rçq04v);
        }
        
        £V5.£v5pds.£v5prr.movel(v5rdoc.rçfl27);
        £V5.£v5pds.£v5p29.movel(v5rdoc.rçfl29);
    }
    
    // Call V5V7Z0
    public void £v7z() {
        £v7z35.eval(RPJProgramSupport.Specials.OFF);
        qRPJ.qCall("V5V7Z0", new QData[] { 
        	£v7zfu,
        	£v7zme,
            v5tdoc,
            v5rdoc,
            wec,
            wef,
            wev,
            dfr,
            £v7z35
        });
        // Copy the output flag to indicator 35
        qRPJ.qIN.get(35).movel(£v7z35);
    }
    
    // Import parameters
    public void imp1() {
        £Mdv.£mdvpv.eval(0);
    	£uimdv();
        k$impo.movel(£Mdv.£mdvto, true);
        £Fun.£fund1.movel(£Fun.£funw1);
        £Ed.£edpds.movel(£Fun.£funw2, true);        
        pxpara.movel(£Fun.£fund1.£funps, true);
        çfunms.clear();
        çfuncm.clear();
        çfunfi.clear();
        xfunt1.movel(£Fun.£fund1.£funt1, true);
        xfunk1.movel(£Fun.£fund1.£funk1, true);
        if (£Fun.£fund1.£funt1.eq("AR")) {
            $$arti.movel(£Fun.£fund1.£funk1, true);
        } else {
            $$arti.clear();
        }
        £Rites.£ritst.movel("V5D", true);
        £Rites.£ritel.movel(pxpara.pxtdoc, true);
        £Rites.£rites();
        if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
            v5d$ds.movel(£Rites.£ritli, true);
        }
        // Clear the data structure when indicator 35 is on
        if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
            v5d$ds.clear();
        }
        qRPJ.qIN.get(21).eval(RPJProgramSupport.Specials.OFF);
        qRPJ.qIN.get(22).eval(RPJProgramSupport.Specials.OFF);
        qRPJ.qIN.get(23).eval(RPJProgramSupport.Specials.OFF);
        if (çfunfu.eq("STP")) {
            qRPJ.qIN.get(21).eval(RPJProgramSupport.Specials.ON);
        } else if (çfunfu.eq("GES")) {
            qRPJ.qIN.get(22).eval(RPJProgramSupport.Specials.ON);
        } else if (çfunfu.eq("ESE")) {
            qRPJ.qIN.get(23).eval(RPJProgramSupport.Specials.ON);
        }
        if (qRPJ.qIN.get(23).eq(RPJProgramSupport.Specials.ON)) {
            k$impo.clear();
        }
        // Non-blank parameters override the imported settings
        if (pxpara.pxform.ne("")) {
            k$impo.i$form.eval(pxpara.pxform);
        }
        if (pxpara.pxvisu.ne("")) {
            k$impo.i$visu.eval(pxpara.pxvisu);
        }
    }

}
