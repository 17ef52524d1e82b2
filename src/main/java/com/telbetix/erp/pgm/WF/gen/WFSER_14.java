/*
 * Answers a list request: when the request method in £Uib.£uibds is "TSK.OGG", ftskogg reads the
 * wforter records matching company, object type and object code, keeps those whose f1tiwf starts
 * with "£TASK", and sends one pipe-delimited row per record through £Jax, with columns laid out by
 * swktskogg. Each row's responder comes from wfimper, keyed by order number and the fixed value
 * "020". _main always runs the £Jax setup (imp0) before any list work and the teardown (fin0)
 * after it, then switches the RT indicator on. £iniztr passes the txt and swktskogg arrays through
 * £A£b and keeps what comes back, and £if1 wraps the calls to B£IF1_SM and B£DEC5.
 */
package com.telbetix.erp.pgm.WF.gen;

import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANK;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANKS;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.OFF;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.ON;

import com.telbetix.erp.file.dbf.WF.gen.WFATTI0F;
import com.telbetix.erp.file.dbf.WF.gen.WFIMPE1L;
import com.telbetix.erp.file.dbf.WF.gen.WFORTE0F;
import com.telbetix.erp.file.dbf.WF.gen.WFORTE2L;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3CKO;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G00;
import com.telbetix.erp.module.Bua3.gen.ua3G61;
import com.telbetix.erp.module.Bua3.gen.ua3G96;
import com.telbetix.erp.module.Bua3.gen.ua3K04;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.JA.gen.ua3JA;
import com.telbetix.erp.module.JA.gen.ua3JAX;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3IF4;
import com.telbetix.erp.module.XX.gen.ua3J15;
import com.telbetix.erp.module.XX.gen.ua3UI;
import com.telbetix.erp.module.XX.gen.ua3UIB;
import com.telbetix.erp.module.XX.gen.ua3UIC;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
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

@Program(name="WFSER_14")
public class WFSER_14 extends RPJProgram {

    private static final long serialVersionUID = 1L;

    @Inject
    private RPJProgramSupport qRPJ;
    @Inject
    private RPJDisplaySupport qDSP;
        @Inject
        protected ua3MUB £Mub;
        @Inject
        private ua3Bua3 £B£;
        @Inject
        private ua3JAX £Jax;
        @Inject
        private ua3K04 £K04;
        @Inject
        private ua3G61 £G61;
        @Inject
        private ua3UI £Ui;
        @Inject
        private ua3JA £Ja;
        @Inject
        private ua3UIB £Uib;
        @Inject
        private ua3UIC £Uic;
        @Inject
        private ua3G96 £G96;
        @Inject
        private ua3J15 £J15;
        @Inject
        private ua3DMS £Dms;
        @Inject
        private ua3DEC £Dec;
        @Inject
        private ua3FUN £Fun;
        @Inject
        private ua3OAV £Oav;
        @Inject
        private ua3RITES £Rites;
        @Inject
        private ua3Aua3B £A£b;
        @Inject
        private ua3G00 £G00;
        @Inject
        private ua3IF4 £If4;

        @Inject
        private ua3DA8 £Da8;

        @Inject
        private ua3CKO £Cko;



        /**
         * Keyed by company, object type and object code; ftskogg positions with setll and reads
         * forward with reade, taking the current record's fields from wforte.
         */
        protected transient QKSDataSet<WFORTE2L> wforter;
        /**
         * Looked up with chain on order number plus the fixed value "020"; only f2rise of the
         * found record is used.
         */
        protected transient QKSDataSet<WFIMPE1L> wfimper;

    public enum TAG {
        G9MAIN
            }

    /**
     * Program name, passed as the object code to £A£b in £iniztr.
     */
    @DataDef(length=10, value="WFSER_14  ")
    private QCharacter £u13mb;

    @DataDef(length=10, value="JASRC     ")
    private QCharacter £u13fi;

    /**
     * Twenty 80-character lines; £iniztr sends them through £A£b with the "TXT" descriptor and
     * stores the result back here.
     */
    @DataDef(dimension=20, length=80)
    private QArray<QCharacter> txt;

    /**
     * Column layout handed to £Jax before the rows; the four defined entries match, in order, the
     * four pipe-separated values each ftskogg row carries: order number, entry date, the f1cdow
     * field and responder.
     */
    @DataDef(dimension=30, length=100, values= {"F1NORD    Numero ordine                F1                   O010",
  "F1DTIN    Data|inserimento             D8*YYMD              O010",
  "F1CDOG    Richiedente                  UP                   O010",
  "XXRISP    Rispondente                  UP                   O010"})
    private QArray<QCharacter> swktskogg;

    private WFORTE0F wforte;

    private WFATTI0F wfatti;

    @Entry
    public QData[] _params() {
        // Order of the entry parameters: the request structure £uibds first, then the £Ja
        // structure and the three further £Uib fields.
        return new QData[] {£Uib.£uibds, £Ja.jat$ds, £Uib.£uibpr, £Uib.£uibsu, £Uib.£uibdo};
    }

    @Main
    public void _main() {
        imp0();
        // Only the "TSK.OGG" method produces rows; any other method still gets the setup and
        // teardown, but no list.
        if (£Uib.£uibds.£uibme.eq("TSK.OGG")) {
            ftskogg();
        }

        fin0();
        qRPJ.qLabel(TAG.G9MAIN);
        // Switched on after the teardown, so it runs only once the £Jax output has been closed.
        qRPJ.qINRT.eval(ON);
    }

    @DataDef(length=1)
    private QCharacter £if101;

    @DataDef(length=10)
    private QCharacter £if1am;

    @DataDef(length=10)
    private QCharacter pgm;

    @DataDef(length=10)
    private QCharacter £if1fu;

    @DataDef(length=10)
    private QCharacter £if1me;

    @DataDef(precision=1, packed=true)
    private QDecimal £if1nk;

    @DataDef(length=10)
    private QCharacter £if1co;

    @DataDef(length=2)
    private QCharacter £if1az;

    @DataDef(length=10)
    private QCharacter £if1cd;

    @DataDef(length=30)
    private QCharacter £if1de;

    @DataDef(length=1)
    private QCharacter £if135;

    @DataDef(length=1)
    private QCharacter £if136;

    @DataDef(length=7)
    private QCharacter £if1ms;

    @DataDef(length=10)
    private QCharacter £if1fi;

    @DataDef(length=2)
    private QCharacter £if1cm;

    @DataDef(precision=9, packed=true)
    private QDecimal £if1ri;

    @DataDef(precision=9, packed=true)
    private QDecimal £if1ro;

    @DataDef(precision=11, packed=true)
    private QDecimal £mu_£if1_1;

    @DataDef(length=10)
    private QCharacter £ggpnp;

    @DataDef(length=10)
    private QCharacter £ggptp;

    @DataDef(length=100)
    private QCharacter £ggppa;

    @DataDef(length=1)
    private QCharacter £decr4;

    @DataDef(length=10)
    private QCharacter £if1r1;

    @DataDef(length=2)
    private QCharacter £if1r2;

    @DataDef(length=10)
    private QCharacter £if1r3;

    @DataDef(length=2)
    private QCharacter u$funz;

    @DataDef(length=2)
    private QCharacter u$tipo;

    @DataDef(length=10)
    private QCharacter u$cam1;

    @DataDef(length=2)
    private QCharacter u$tip1;

    @DataDef(length=10)
    private QCharacter u$tbl1;

    @DataDef(length=7)
    private QCharacter u$rtcd;

    @DataDef(length=1)
    private QCharacter $$in35;

    @DataDef(length=1)
    private QCharacter $$in36;

    @DataDef(length=30)
    private QCharacter u$deti;

    @DataDef(length=30)
    private QCharacter u$depa;

    @DataDef(length=1)
    private QCharacter u$obbl;

    @DataDef(precision=11, packed=true)
    private QDecimal £mu_wfser_14_1;

    @DataDef(length=10)
    private QCharacter xxrisp;

    @DataDef(length=2)
    private QCharacter kkazie;

    @DataDef(length=12)
    private QCharacter kktpma;

    @DataDef(length=15)
    private QCharacter kkcdma;

    @DataDef(length=10)
    private QCharacter kknord;

    @DataDef(length=10)
    private QCharacter kktran;

    /**
     * When £decr4 is blank, calls B£IF1_SM with the £if1 fields and wforte copied into
     * £Mub.£pdsds, then copies the returned structure back into wforte and sets indicators 35 and
     * 36 from £if135 and £if136. B£DEC5 runs afterwards only in the cases the later condition
     * selects. £decr4, £if101, £if1am, £if1co and £if1ri are cleared on exit, so each call must
     * set them again.
     */
    public void £if1() {
        if(this.£decr4.eq(BLANKS)) {
            this.£if101.movel(this.£if1cd);
            // A leading "%" marks the code: for example, £if1cd "%ABC" becomes "ABC" (substring
            // from position 2, length 9, drops the first character) and £decr4 becomes "I".
            if(this.£if101.eq("%")) {
                this.£if1cd.eval(this.£if1cd.qSubst(2, 9));
                this.£decr4.movel("I");
            }
            if(this.£if1am.eq(BLANKS)) {
                // An empty £if1am defaults to £pdsnp from £Mub.
                this.£if1am.movel(this.£Mub.£mu_£pds_1.£pdsnp);
            }
            this.pgm.movel("B£IF1_SM", true);
            // With ££b£2j equal to "1", indicator 37 is passed to the call and receives its error
            // state; otherwise it is forced off and the call takes no indicator.
            if(this.£B£.b£2$ds.££b£2j.eq("1")) {
                this.£if1de.eval(BLANKS);
                // wforte goes in through £pdsds, and whatever the called program leaves there is
                // copied back into wforte after the call.
                this.£Mub.£pdsds.eval(this.wforte);
                this.£if1ro.eval(0);
                this.qRPJ.qCall(this.pgm.s(), new QData[] { this.£if1fu, this.£if1me, this.£if1am,
                        this.£if1nk, this.£if1co, this.£if1az, this.£if1cd, this.£if1de, this.£Mub.£pdsds,
                        this.£if135, this.£if136, this.£if1ms, this.£if1fi, this.£if1cm, this.£if1ri, this.£if1ro }, qRPJ.qIN.get(37));
                qRPJ.qIN.get(36).eval(this.£if136);
                qRPJ.qIN.get(35).eval(this.£if135);
                this.wforte.eval(this.£Mub.£pdsds);
            } else {
                qRPJ.qIN.get(37).eval(OFF);
                this.£if1de.eval(BLANKS);
                this.£Mub.£pdsds.eval(this.wforte);
                this.£if1ro.eval(0);
                this.qRPJ.qCall(this.pgm.s(), new QData[] { this.£if1fu, this.£if1me, this.£if1am,
                        this.£if1nk, this.£if1co, this.£if1az, this.£if1cd, this.£if1de, this.£Mub.£pdsds,
                        this.£if135, this.£if136, this.£if1ms, this.£if1fi, this.£if1cm, this.£if1ri, this.£if1ro });
                qRPJ.qIN.get(36).eval(this.£if136);
                qRPJ.qIN.get(35).eval(this.£if135);
                this.wforte.eval(this.£Mub.£pdsds);
            }
            this.£if1me.move(" ");
            // The counter starts at 1 and the loop stops once it exceeds 1, so B£GGP0 is called
            // exactly once, with the called program's name, whenever indicator 37 came back on.
            if(qRPJ.qIN.get(37).eq(ON)) {
                this.£mu_£if1_1.eval(1);
                while (qRPJ.qRunnable() && this.£mu_£if1_1.le(1)) {
                    this.£ggpnp.eval(this.pgm);
                    this.£ggptp.eval(BLANKS);
                    this.£ggppa.eval(BLANKS);
                    this.qRPJ.qCall("B£GGP0  ", new QData[] { this.£ggpnp, this.£ggptp, this.£ggppa });
                    this.£mu_£if1_1.plus(1);
                }
            }
        }
        // £if101 holds "%" only if this call stripped the prefix, because it is cleared on every
        // exit.
        if(this.£if101.eq("%")) {
            qRPJ.qIN.get(36).movel(ON);
        }
        // B£DEC5 runs when £decr4 arrived already set and no prefix was seen, or when the prefix
        // was stripped and B£IF1_SM left indicator 35 off; a blank £decr4 with no prefix skips it.
        if(this.£decr4.ne(BLANKS) && this.£if101.ne("%") || this.£if101.eq("%") && qRPJ.qIN.get(35).eq(OFF)) {
            if(this.£B£.b£2$ds.££b£2j.eq("1")) {
                this.£if1r1.eval(this.£if1cd);
                this.£if1r2.eval("F1");
                this.£if1r3.eval(BLANKS);
                this.qRPJ.qCall("B£DEC5", new QData[] { this.£decr4, this.£if1r1, this.£if1r2,
                        this.£if1r3 }, qRPJ.qIN.get(37));
            } else {
                qRPJ.qIN.get(37).eval(OFF);
                this.£if1r1.eval(this.£if1cd);
                this.£if1r2.eval("F1");
                this.£if1r3.eval(BLANKS);
                this.qRPJ.qCall("B£DEC5", new QData[] { this.£decr4, this.£if1r1, this.£if1r2,
                        this.£if1r3 });
            }
        }
        // Clearing here means a later call with a blank £decr4 goes through B£IF1_SM again.
        this.£decr4.clear();
        this.£if101.clear();
        this.£if1am.clear();
        this.£if1co.clear();
        this.£if1ri.clear();
    }

    public void ftskogg() {
        // The column layout has to reach £Jax before £jax_agri and the row calls that follow.
        this.£Jax.£jaxswk.eval(this.swktskogg);
        this.£Jax.£jax_agri();
        this.£Jax.£jax_arig_i();
        this.u$funz.eval("OB");
        this.u$tipo.eval(this.£Uib.£uibds.£uibt1);
        // B£DEC3 with function "OB" reports in u$obbl whether the object type £uibt1 needs its
        // parameter.
        this.qRPJ.qCall("B£DEC3", new QData[] { this.u$funz, this.u$tipo, this.u$cam1,
                this.u$tip1, this.u$tbl1, this.u$rtcd, this.$$in35, this.$$in36, this.u$deti,
                this.u$depa, this.u$obbl });
        // When u$obbl is "1", the key type joins the trimmed type and its parameter, e.g. type
        // "AB" with parameter "X1" gives "ABX1"; otherwise the type is used alone.
        if(this.u$obbl.ne("1")) {
            this.kktpma.eval(this.£Uib.£uibds.£uibt1);
        } else {
            this.kktpma.eval(this.£Uib.£uibds.£uibt1.qTrim().s() + this.£Uib.£uibds.£uibp1.s());
        }
        this.kkazie.eval(this.£B£.b£2$ds.££b£2a);
        // With no company in ££b£2a, £G00 is called with function "IN" and its £g00aa value is
        // used instead.
        if(this.kkazie.eq("")) {
            this.£G00.£g00fu.movel("IN", true);
            this.£G00.£g00me.clear();
            this.£G00.£g00();
            this.kkazie.eval(this.£G00.£g00st.£g00aa);
        }
        this.kkcdma.eval(this.£Uib.£uibds.£uibk1);
        // setll followed by reade on the same three keys reads only records matching all three, in
        // key order, until the first one that does not match.
        this.wforter.setll(this.kkazie, this.kktpma, this.kkcdma);
        this.£mu_wfser_14_1.eval(1);
        while(qRPJ.qRunnable()) {
            this.wforter.reade(this.kkazie, this.kktpma, this.kkcdma);
            if(this.qRPJ.qEof(this.wforter).b()) {
                break;
            }
            // The double negation keeps only records whose f1tiwf begins with "£TASK".
            if(!this.wforte.f1tiwf.qSubst(1, 5).ne("£TASK")) {
                // Cleared first so that an order without a "020" record gets a blank responder
                // instead of the previous row's value.
                this.xxrisp.clear();
                this.kknord.eval(this.wforte.f1nord);
                this.kktran.eval("020");
                this.wfimper.chain(this.kknord, this.kktran);
                if(this.qRPJ.qFound(this.wfimper).b()) {
                    this.xxrisp.eval(this.wfimper.get().f2rise);
                }
                // The date is edited with the mask "    /  /  " and trimmed; trimming each value
                // keeps the pipe-separated fields free of padding.
                this.£Jax.£jaxdsgen.£jaxcp.eval(this.wforte.f1nord.qTrim().s() + "|" + this.qRPJ.qEditw(this.wforte.f1dtin, "    /  /  ").qTrim().s() + "|" + this.wforte.f1cdow.qTrim().s() + "|" + this.xxrisp.qTrim().s());
                this.£Jax.£jax_arig();
            }
            // Counts each matching record read, kept or not.
            this.£mu_wfser_14_1.plus(1);
        }
        // Closes the row set after the last record; it runs even when no record matched.
        this.£Jax.£jax_arig_f();
    }

    public void imp0() {
        this.£Jax.£jax_imp0();
    }

    public void fin0() {
        this.£Jax.£jax_fin0();
    }

    public void £inizi() {
        // A blank ££b£2i skips the £A£b pass, so txt and swktskogg keep their declared values.
        if(this.£B£.b£2$ds.££b£2i.ne(BLANK)) {
            this.£iniztr();
        }
        this.£Jax.£jax_inzp();
        this.£Jax.£jax_inz();
    }

    public void £iniztr() {
        // Function "TRA" on object type "OJ*PGM" with this program's name; ££b£2i is passed as the
        // li field.
        this.£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
        this.£A£b.£a£bdsi.£a£bi_me.eval(BLANKS);
        this.£A£b.£a£bdsi.£a£bi_al.eval(BLANKS);
        this.£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
        this.£A£b.£a£bdsi.£a£bi_co.eval(this.£u13mb);
        this.£A£b.£a£bdsi.£a£bi_li.eval(this.£B£.b£2$ds.££b£2i);
        this.£A£b.£a£bdsi.£a£bi_dt.eval("TXT");
        this.£A£b.£a£bdsi.£a£bi_d1.eval("TXT");
        this.£A£b.£a£bdsi.£a£bi_d2.eval(BLANKS);
        this.£A£b.£a£bdsi.£a£bi_d3.eval(BLANKS);
        this.£A£b.£a£bdsi.£a£bi_d4.eval(BLANKS);
        // The array goes in through £a£bio together with its element count (20 for txt) and is
        // replaced by what £A£b returns.
        this.£A£b.£a£bio.eval(this.txt);
        this.£A£b.£a£bdsi.£a£bi_ne.eval(this.qRPJ.qElem(this.txt));
        this.£A£b.£a£b();
        this.txt.eval(this.£A£b.£a£bio);
        this.£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
        this.£A£b.£a£bdsi.£a£bi_me.eval(BLANKS);
        this.£A£b.£a£bdsi.£a£bi_al.eval(BLANKS);
        this.£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
        this.£A£b.£a£bdsi.£a£bi_co.eval(this.£u13mb);
        this.£A£b.£a£bdsi.£a£bi_li.eval(this.£B£.b£2$ds.££b£2i);
        this.£A£b.£a£bdsi.£a£bi_dt.eval("£JAXSWK");
        this.£A£b.£a£bdsi.£a£bi_d1.eval("SWKTSKOGG");
        this.£A£b.£a£bdsi.£a£bi_d2.eval(BLANKS);
        this.£A£b.£a£bdsi.£a£bi_d3.eval(BLANKS);
        this.£A£b.£a£bdsi.£a£bi_d4.eval(BLANKS);
        // Same pass for the column layout, with descriptor "£JAXSWK" and name "SWKTSKOGG" and an
        // element count of 30; ftskogg then sends the returned layout to £Jax.
        this.£A£b.£a£bio.eval(this.swktskogg);
        this.£A£b.£a£bdsi.£a£bi_ne.eval(this.qRPJ.qElem(this.swktskogg));
        this.£A£b.£a£b();
        this.swktskogg.eval(this.£A£b.£a£bio);
    }

    public void £jax_log() {
    }

}
