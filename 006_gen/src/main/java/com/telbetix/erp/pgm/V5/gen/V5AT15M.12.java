package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5AT150L;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.JA.gen.ua3JAX;
import com.telbetix.erp.module.JA.gen.ua3JAY;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.V5.gen.ua3V5T;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

 @Program(name="V5AT15M")
public class V5AT15M extends RPJProgram {
    @Inject
    private RPJProgramSupport qRPJ;

    @Inject
    private ua3JAX £Jax;

    @Inject
    private ua3DMS £Dms;

    @Inject
    private ua3FUN £Fun;

    @Inject
    private ua3JAY £Jay;

    @Inject
    private ua3V5 £V5;

    @Inject
    private ua3V5T £V5t;

    
    @FileDef(info="v5at150ld")
    protected transient QKSDataSet<V5AT150L> v5at150r;

    
    @DataDef(length=18, dimension=200)
    private QArray<QCharacter> dpr;

    
    @DataDef(length=13, dimension=200)
    private QArray<QCharacter> dar;

    
    @DataDef(length=1)
    private QCharacter opzkit;

    
    @DataDef(length=1)
    private QCharacter wwopzi;
    
    @DataDef(length=15)
    private QCharacter xxidse;

    
    private QIndicator xglobalerr;

    
    @DataDef(initialized=true)
    private V5RDOC0F v5rdoc;

    
    @DataDef(initialized=true)
    private V5AT15 v5at15;

    
    @DataDef(length=1366)
    private QCharacter svrigo;

    
    @DataDef(length=1366)
    private QCharacter svrigd;

    
    @DataDef(length=1)
    private QCharacter xxaggi;

    
    @DataDef(precision=11, scale=3, packed=true)
    private QDecimal nnn113;

    
    @DataDef(length=10)
    private QCharacter xxfunz;

    
    @DataDef(length=1)
    private QCharacter giro;

    
    @DataDef(precision=11, packed=true)
    private QDecimal rowCount;

    
    @DataDef(precision=11, scale=3, packed=true)
    private QDecimal jjquan;

    
    @DataDef(precision=11, scale=3, packed=true)
    private QDecimal jjqt01;

    
    @DataDef(precision=11, scale=3, packed=true)
    private QDecimal jjqt02;

    
    @DataDef(length=10)
    private QCharacter rmfunz;

    
    @DataDef(length=10)
    private QCharacter rmmeto;

    
    @DataDef(length=10)
    private QCharacter rmfile;

    
    @DataDef(length=7)
    private QCharacter rmmess;

    
    @DataDef(precision=11, scale=3, packed=true)
    private QDecimal w$tsel;

    
    @DataDef(precision=11, scale=3, packed=true)
    private QDecimal w$dsel;

    
    @DataDef(precision=5, packed=true)
    private QDecimal $d;

    
    @DataDef(length=10)
    private QCharacter agunfu;

    
    @DataDef(length=7)
    private QCharacter agmess;

    
    @DataDef(length=10)
    private QCharacter agfile;

    
    @DataDef(length=1)
    private QCharacter ççinzt;

    
    @DataDef(length=1)
    private QCharacter ççdtot;

    
    @DataDef(length=1)
    private QCharacter ççqneg;

    
    @Inject
    public transient P_ua3LOU13SETERR p_£lou13seterr;

    /**
     * Copies the kit option into wwopzi only when it is R, B, F or L; any other value leaves the
     * previous wwopzi untouched.
     */
    public void aggkfg() {
        if ((opzkit.eq("R") || opzkit.eq("B") || opzkit.eq("F") || opzkit.eq("L"))) {
            wwopzi.eval(opzkit);
        }
    }

    public void aggius() {
        v5at15.wwquan.eval(£V5t.£v5tds.£v5tqm);
        v5at15.wwqt01.eval(£V5t.£v5tds.£v5tq1);
        v5at15.wwqt02.eval(£V5t.£v5tds.£v5tq2);

        // A blank flag is normalised to OFF first, so the test below sees a defined value and
        // wwin43 is cleared.
        if (£V5t.£v5tds.£v5tnc.eq(Specials.BLANKS)) {
            £V5t.£v5tds.£v5tnc.movel(Specials.OFF);
        }

        if (£V5t.£v5tds.£v5tnc.eq("1")) {
            v5at15.wwin43.movel("1");
        } else {
            v5at15.wwin43.movel("");
        }

        // v5rdoc is rebuilt from the row's wwrids, so it reflects the row just loaded.
        v5rdoc.movel(v5at15.wwrids);
    }

    /**
     * Maps each non-blank error flag from £v5tds to the screen field it belongs to, and sets
     * indicator 60 to mark the row in error.
     */
    public void imperr() {
        if (£V5t.£v5tds.£v5te1.ne(Specials.BLANKS)) {
            p_£lou13seterr("WWQUAN", agfile.s(), agmess.s(), "", null);
            qRPJ.qIN.get(60).eval(Specials.ON);
        }

        if (£V5t.£v5tds.£v5te2.ne(Specials.BLANKS)) {
            p_£lou13seterr("WWCDO1", agfile.s(), agmess.s(), "", null);
            qRPJ.qIN.get(60).eval(Specials.ON);
        }

        if (£V5t.£v5tds.£v5te4.ne(Specials.BLANKS)) {
            p_£lou13seterr("WWCDO2", agfile.s(), agmess.s(), "", null);
            qRPJ.qIN.get(60).eval(Specials.ON);
        }

        if (£V5t.£v5tds.£v5te5.ne(Specials.BLANKS)) {
            p_£lou13seterr("WWCDO3", agfile.s(), agmess.s(), "", null);
            qRPJ.qIN.get(60).eval(Specials.ON);
        }

        // This flag marks WWQT02 only when wwin21 is "1", and unlike the others it never sets
        // indicator 60.
        if (£V5t.£v5tds.£v5te3.ne(Specials.BLANKS)) {
            if (v5at15.wwin21.eq("1")) {
                p_£lou13seterr("WWQT02", agfile.s(), agmess.s(), "", null);
            }
        }

        if (£V5t.£v5tds.£v5te6.ne(Specials.BLANKS)) {
            p_£lou13seterr("WWCDO4", agfile.s(), agmess.s(), "", null);
            qRPJ.qIN.get(60).eval(Specials.ON);
        }

        if (£V5t.£v5tds.£v5te7.ne(Specials.BLANKS)) {
            p_£lou13seterr("WWCDO5", agfile.s(), agmess.s(), "", null);
            qRPJ.qIN.get(60).eval(Specials.ON);
        }

        if (£V5t.£v5tds.£v5te8.ne(Specials.BLANKS)) {
            p_£lou13seterr("WWCDO6", agfile.s(), agmess.s(), "", null);
            qRPJ.qIN.get(60).eval(Specials.ON);
        }

        if (£V5t.£v5tds.£v5te9.ne(Specials.BLANKS)) {
            p_£lou13seterr("WWCDO7", agfile.s(), agmess.s(), "", null);
            qRPJ.qIN.get(60).eval(Specials.ON);
        }

        if (£V5t.£v5tds.£v5te0.ne(Specials.BLANKS)) {
            p_£lou13seterr("WWCDO8", agfile.s(), agmess.s(), "", null);
            qRPJ.qIN.get(60).eval(Specials.ON);
        }

        if (£V5t.£v5tds.£v5tea.ne(Specials.BLANKS)) {
            p_£lou13seterr("WWCDO9", agfile.s(), agmess.s(), "", null);
            qRPJ.qIN.get(60).eval(Specials.ON);
        }

        if (£V5t.£v5tds.£v5teb.ne(Specials.BLANKS)) {
            p_£lou13seterr("WWCDO0", agfile.s(), agmess.s(), "", null);
            qRPJ.qIN.get(60).eval(Specials.ON);
        }

        // All flags are cleared after reporting, so the next check starts from a clean set and old
        // errors are not shown again.
        £V5t.£v5tds.£v5te1.clear();
        £V5t.£v5tds.£v5te2.clear();
        £V5t.£v5tds.£v5te3.clear();
        £V5t.£v5tds.£v5te4.clear();
        £V5t.£v5tds.£v5te5.clear();
        £V5t.£v5tds.£v5te6.clear();
        £V5t.£v5tds.£v5te7.clear();
        £V5t.£v5tds.£v5te8.clear();
        £V5t.£v5tds.£v5te9.clear();
        £V5t.£v5tds.£v5te0.clear();
        £V5t.£v5tds.£v5tea.clear();
        £V5t.£v5tds.£v5teb.clear();
    }

    /**
     * Applies only the change since the last call: with wwqold 10 and wwquan 15, nnn113 is 5,
     * w$tsel grows by 5 and w$dsel shrinks by 5. Rows whose wwtkit is "F" are not counted.
     */
    public void aggqta() {
        if (v5at15.wwtkit.ne("F")) {
            this.nnn113.eval(v5at15.wwquan.qMinus(v5at15.wwqold));

            w$tsel.plus(nnn113);
            // the remaining quantity never drops below zero
            if (w$dsel.gt(0)) {
                w$dsel.minus(nnn113);
                if (w$dsel.lt(0)) {
                    w$dsel.eval(0);
                }
            }

            // Storing the new quantity as the baseline keeps a repeated call from counting the
            // same change twice.
            v5at15.wwqold.eval(v5at15.wwquan);
        }
    }

    public void regis() {
        // Nothing is written while a global error is pending.
        if (xglobalerr.eq(Specials.ON)) {
            return;
        }

        // With both flags blank, the run stops with message V500022 and no rows are processed.
        if ((£V5.£v5pds.£v5pnd.eq("") && ççinzt.eq(""))) {
            £Fun.£funms.eval("V500022");
            £Fun.£funfi.eval("MSGV5");
            g00out();
            £Dms.£dmsaz.eval("7");
            £Dms.£dmsti.eval(Specials.BLANKS);
            £Dms.£dmsme.eval(£Fun.£funms);
            £Dms.£dmsfi.eval(£Fun.£funfi);
            £Dms.£dmsg();
            £Jax.£jaxdsmsg.£jaxmtxt.eval(£Dms.£dmste);
            £Jax.£jaxdsmsg.£jaxmliv.eval("90");
            £Jax.£jaxdsmsg.£jaxmtyp.eval("I");
            £Jax.£jax_bmes();

            return;
        } else {
            if (ççdtot.ne(Specials.BLANKS)) {
                // While some quantity is still left to distribute, saving is refused with V5E0017.
                if (w$dsel.gt(Integer.valueOf(0))) {
                    £Jax.£jax_bmes_i();
                    £Jax.£jaxdsmsg.clear();
                    £Jax.£jaxdsmsg.£jaxmliv.eval("90");
                    £Jax.£jaxdsmsg.£jaxmtxt.eval(£Jay.p_msg("MSGV5", "V5E0017", ""));
                    £Jax.£jaxdsmsg.£jaxmtyp.eval("I");
                    £Jax.£jax_bmes();

                    return;
                }
            }
        }

        // The add routine runs once on a cleared record. A message it returns aborts the save
        // before any row is read.
        if (qRPJ.qIN.get(56).eq(Specials.ON)) {
            agunfu.movel("REGIS", true);
            v5at15.clear();
            v5rdoc.clear();
            v5at15.wwrids.eval(v5rdoc);
            calagg();
            if (agmess.ne("")) {
                £Jax.£jax_bmes_i();
                £Jax.£jaxdsmsg.clear();
                £Jax.£jaxdsmsg.£jaxmliv.eval("90");
                £Jax.£jaxdsmsg.£jaxmtxt.eval(£Jay.p_msg(agfile.s(), agmess.s(), ""));
                £Jax.£jaxdsmsg.£jaxmtyp.eval("I");
                £Jax.£jax_bmes();

                return;
            }
        }

        // The arrays and counter are reset, and V5AT12M is called with "INZ", before the rows are
        // walked.
        if (ççinzt.ne(Specials.BLANKS)) {
            $d.clear();
            dpr.clear();
            dar.clear();

            xxfunz.eval("INZ");
            qRPJ.qCall("V5AT12M", new QData[]{xxfunz});
        }

        qRPJ.qIN.get(55).eval(Specials.ON);
        giro.movel(Specials.BLANKS);
        v5at15.wwidse.eval(xxidse);
        // Positions on the key so that reade below returns only rows with this wwidse.
        v5at150r.setll(v5at15.wwidse);

        // The row counter starts at 1, so it holds the number of the row being processed.
        this.rowCount.eval(1);
        while (qRPJ.qRunnable()) {
            v5at150r.reade(v5at15.wwidse);
            if (qRPJ.qEof(v5at150r).b()) {
                break;
            }

            // With indicator 49 on, only rows with a positive quantity go to prerim. Otherwise
            // pregen also takes rows flagged by wwin46, and negative quantities when ççqneg is
            // set.
            if (qRPJ.qIN.get(49).eq(Specials.ON)) {
                if (v5at15.wwquan.gt(Specials.ZEROS)) {
                    // the first row starts the run, the following ones continue it
                    if (giro.eq(Specials.BLANKS)) {
                        if (£V5.£v5pds.£v5pex.eq("E")) {
                            rmfunz.movel("INA");
                        } else {
                            rmfunz.movel("INI");
                        }
                        giro.movel("1");
                    } else {
                        rmfunz.movel("RIG");
                    }
                    prerim();
                }
            } else if (v5at15.wwquan.gt(Specials.ZEROS) || v5at15.wwin46.eq("1") || ((ççqneg.ne(Specials.BLANKS)) && v5at15.wwquan.ne(Specials.ZEROS))) {
                pregen();
            }

            rowCount.plus(1);
        }

        // After all rows, output is finalised and the client is told to close the window.
        £Fun.£funms.eval("ESEG");
        g00out();
        £Jax.£jaxdsgen.£jaxcp.eval("<Actions><Action Type=\"CLOSE\"/></Actions>");
        £Jax.£jax_add();
    }

    /**
     * Passes one row to V5AT15R with its own copy of the record, leaving v5rdoc as it was before
     * the call.
     */
    public void prerim() {
        // v5rdoc is saved first and restored below, because it is overwritten only to build
        // svrigd.
        svrigo.movel(v5rdoc);
        v5rdoc.movel(v5at15.wwrids);

        // The row's wwin46 flag is carried into the record copy sent to V5AT15R, never into
        // v5rdoc.
        if (v5at15.wwin46.eq("1")) {
            v5rdoc.rçfl02.movel("1");
        }

        this.svrigd.movel(v5rdoc);
        v5rdoc.movel(svrigo);
        // The quantities are copied to separate fields, so V5AT15R cannot change the row values
        // through its parameters.
        jjquan.eval(v5at15.wwquan);
        jjqt01.eval(v5at15.wwqt01);
        jjqt02.eval(v5at15.wwqt02);
        £Fun.£funw1.eval(£Fun.£fund1);
        qRPJ.qCall("V5AT15R", new QData[]{rmfunz, rmmeto, svrigd, jjquan, jjqt01, jjqt02, £V5.£v5pds, rmfile, rmmess, £Fun.£funw1});

        // When V5AT15R sets indicator 56, the add routine is run with function RIEMP.
        if (qRPJ.qIN.get(56).eq(Specials.ON)) {
            agunfu.movel("RIEMP", true);
            calagg();
        }

        // Marks that at least one row was sent for processing.
        xxaggi.movel("X");
    }
}
