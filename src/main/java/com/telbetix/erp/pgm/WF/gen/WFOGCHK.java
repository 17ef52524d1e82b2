/*
 * Checks whether an object (type, parameter, code) is tied to a workflow item of type "F2" or "F4"
 * whose users include the current £pdsnu, and returns "1" in okf2wf when it is. If the caller
 * leaves the workflow object blank, it is derived from a £G00 lookup whose result £G43 splits on
 * ';'. An F4 record from wfattir leads to its F2 through f4impe. chkf2 then checks the F2 record's
 * f2live value and master object, and asks WFUTE_01 for its users. The last six inputs and their
 * result are kept in fields, so a repeated call for the same object reuses the result without
 * reading files. When £pdspr exceeds 7, the key of the granting F2 is also turned into a UUID in
 * uuidParam.
 */
package com.telbetix.erp.pgm.WF.gen;

import com.telbetix.erp.file.dbf.WF.gen.WFATTI0L;
import com.telbetix.erp.file.dbf.WF.gen.WFIMPE0L;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3G00;
import com.telbetix.erp.module.Bua3.gen.ua3G43;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.WF.gen.ua3WF;
import com.telbetix.erp.module.XX.gen.ua3UIB;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.QString;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "WFOGCHK")
public class WFOGCHK extends RPJProgram {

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
    private ua3WF £Wf;

    @Inject
    private ua3G43 £G43;

    @Inject
    private ua3G00 £G00;

    @Inject
    private ua3DMS £Dms;

    @Inject
    private ua3UIB £Uib;

    @Inject
    private ua3RITES £Rites;

    /**
     * Both files are opened on first use inside esechk, not at program start; nothing here closes
     * them, so later calls find them already open.
     */
    @FileDef(userOpen = true)
    protected transient QKSDataSet<WFIMPE0L> wfimper;

    @FileDef(userOpen = true)
    protected transient QKSDataSet<WFATTI0L> wfattir;

    @DataDef(length = 10, value = "WFOGCHK   ")
    private QCharacter £u13mb;

    @DataDef(length = 10, value = "WFSRC     ")
    private QCharacter £u13fi;

    /**
     * Holds up to 999 ten-character entries copied from £uibd1 after WFUTE_01; it is searched for
     * the current £pdsnu.
     */
    @DataDef(dimension = 999, length = 10)
    private QArray<QCharacter> lookupItems;


    /**
     * tpogf2/cdogf2 hold the F2 master object and tpogin/cdogin the input object; both pairs are
     * rewritten from "DR" to "DO" before they are compared, and the 12-character types hold type
     * plus parameter.
     */
    @DataDef(length = 12)
    private QCharacter tpogf2;

    @DataDef(length = 15)
    private QCharacter cdogf2;

    @DataDef(length = 12)
    private QCharacter tpogin;

    @DataDef(length = 15)
    private QCharacter cdogin;

    /**
     * oltpwf through olcdms remember the six inputs of the last recalculated call, while oksv and
     * f2sv keep that call's okf2wf and cdf2wf.
     */
    @DataDef(length = 2)
    private QCharacter oltpwf;

    @DataDef(length = 10)
    private QCharacter olpawf;

    @DataDef(length = 15)
    private QCharacter olcdwf;

    @DataDef(length = 2)
    private QCharacter oltpms;

    @DataDef(length = 10)
    private QCharacter olpams;

    @DataDef(length = 15)
    private QCharacter olcdms;

    @DataDef(length = 1)
    private QCharacter oksv;

    /**
     * F2 key taken by chkf2; it is set only when chkf2 runs and otherwise keeps its last value.
     */
    @DataDef(length = 10)
    private QCharacter cdf2wf;

    @DataDef(length = 10)
    private QCharacter f2sv;

    @DataDef(length = 36)
    private QCharacter uuidSlot;


    @DataDef(length = 2)
    private QCharacter tpogms;

    @DataDef(length = 10)
    private QCharacter paogms;

    @DataDef(length = 15)
    private QCharacter cdogms;

    @DataDef(length = 2)
    private QCharacter tpogwf;

    @DataDef(length = 10)
    private QCharacter paogwf;

    @DataDef(length = 15)
    private QCharacter cdogwf;

    @DataDef(length = 1)
    private QCharacter okf2wf;

    @DataDef(length = 36)
    private QCharacter uuidParam;


    @Entry
    public QData[] _params() {
        // The input object comes first, then the workflow object, which may be passed blank, then
        // the outputs okf2wf and uuidParam.
        return new QData[] {tpogms, paogms, cdogms, tpogwf, paogwf, cdogwf, okf2wf, uuidParam};
    }

    @Main
    public void _main() {

        this.esechk();

        qRPJ.qINRT.eval(RPJProgramSupport.Specials.ON);

    }

    public void £inizi() {

    }


    public void esechk() {
        // Cleared so that every path which does not grant returns blank.
        this.okf2wf.clear();
        // A blank type or code skips every check; okf2wf stays blank and the cache is kept.
        if (this.tpogms.ne("") && this.cdogms.ne("")) {

            // Derivation runs only when the caller gave no workflow type or code; WFOGAUT always
            // sends them blank.
            if (this.tpogwf.eq("") || this.cdogwf.eq("")) {

                // recupero la fase del workflow
                this.£G00.£g00ds.clear();
                this.£G00.£g00fu.eval("IN");
                if (tpogms.eq("DR")) {
                    // Example: type "DR", parameter "ABC" and code "123456789012345" build
                    // "WFSER_17\DO;ABC;1234567890"; other types keep their own type and the full
                    // right-trimmed code.
                    this.£G00.£g00da.£g00te.eval(new StringBuilder("WFSER_17\\DO;").append(this.paogms.qTrimr().s()).append(";").append(this.cdogms.qSubst(1, 10).qTrimr().s()).toString());
                } else {
                    this.£G00.£g00da.£g00te.eval(new StringBuilder("WFSER_17\\").append(this.tpogms.qTrimr().s()).append(";").append(this.paogms.qTrimr().s()).append(";").append(this.cdogms.qTrimr().s()).toString());
                }
                this.£G00.£g00(); 
                // With indicator 35 on, the lookup result is discarded, so no workflow object is
                // derived.
                if (this.qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) { 
                    this.£G00.£g00da.£g00re.clear(); 
                } 

                if (this.£G00.£g00da.£g00re.ne("")) {
                    // scompongo il risultato nei suoi elementi separati da ';'
                    this.£G43.£g43fu.eval("SCO");
                    this.£G43.£g43me.eval("INC");
                    this.£G43.£g43nc.eval(0);
                    this.£G43.£g43cs.eval(";");
                    this.£G43.£g43rc.eval(this.£G00.£g00da.£g00re);
                    this.£G43.£g43();
                    this.£G43.£g43fu.eval("SCO");
                    this.£G43.£g43me.eval("ELA");
                    this.£G43.£g43();
                    // Elements 1 to 3 of the split result become the workflow type, parameter and
                    // code.
                    this.tpogwf.eval((QString) this.£G43.£43a.get(1));
                    this.paogwf.eval((QString) this.£G43.£43a.get(2));
                    this.cdogwf.eval((QString) this.£G43.£43a.get(3));
                }  
            }

            // Only F2 and F4 workflow objects with a code are checked; any other type leaves
            // okf2wf blank and the cache untouched.
            if ((this.tpogwf.eq("F2") || this.tpogwf.eq("F4")) && this.cdogwf.ne("")) {
                if (!this.qRPJ.qOpen(this.wfimper).b()) {
                    wfimper.open();
                }

                // ricalcolo solo se l'oggetto e' cambiato rispetto alla chiamata precedente
                if (this.tpogwf.ne(this.oltpwf) || this.paogwf.ne(this.olpawf) || this.cdogwf.ne(this.olcdwf)
                        || this.tpogms.ne(this.oltpms) || this.paogms.ne(this.olpams) || this.cdogms.ne(this.olcdms)) {
                    // All six inputs are stored before reading, so a later identical call takes
                    // the else branch even when no record is found now, and reuses the blank
                    // result.
                    this.oltpwf.eval(this.tpogwf);
                    this.olpawf.eval(this.paogwf);
                    this.olcdwf.eval(this.cdogwf);
                    this.oltpms.eval(this.tpogms);
                    this.olpams.eval(this.paogms);
                    this.olcdms.eval(this.cdogms);
                    if (this.tpogwf.eq("F2")) {
                        // For F2, the workflow code is the wfimper key directly.
                        wfimper.get().f2impe.eval(cdogwf);
                        wfimper.chain(wfimper.get().f2impe);
                        if (this.qRPJ.qFound(this.wfimper).b()) {
                            this.chkf2();
                        }
                    } else if (this.tpogwf.eq("F4")) {
                        if (!this.qRPJ.qOpen(this.wfattir).b()) {
                            wfattir.open();
                        }
                        // For F4, the code keys wfattir, and its f4impe then keys wfimper; chkf2
                        // runs only if both reads find a record.
                        wfattir.get().f4nure.eval(cdogwf);
                        wfattir.chain(wfattir.get().f4nure);
                        if (this.qRPJ.qFound(this.wfattir).b()) {
                            wfimper.chain(wfattir.get().f4impe);
                            if (this.qRPJ.qFound(this.wfimper).b()) {
                                this.chkf2();
                            }
                        }
                    }
                } else {
                    // For the same object as last time, the stored result is returned without
                    // reading any file.
                    this.okf2wf.eval(this.oksv);
                    this.cdf2wf.eval(this.f2sv);
                }
                // Saved on every checked call, so the cache holds the result for the cached object.
                this.oksv.eval(this.okf2wf);
                this.f2sv.eval(this.cdf2wf);
            }
        }

        // Above 7, uuidParam is always cleared, then filled only for a granted call with a known
        // F2 key.
        if (this.£Mub.£mu_£pds_1.£pdspr.gt(7)) {
            uuidParam.clear();
            if (okf2wf.eq("1") && cdf2wf.ne("")) {
                //recupero l'UUId della f2-wf
                this.£G00.£g00ds.clear();
                this.£G00.£g00fu.eval("IN");
                this.£G00.£g00da.£g00te.eval(new StringBuilder("WFSER_17\\UUID\\F2;;").append(cdf2wf.s()).toString());
                this.£G00.£g00(); 
                // With indicator 35 on, the result is cleared, so uuidParam stays blank.
                if (this.qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) { 
                    this.£G00.£g00da.£g00re.clear();
                } 
                this.uuidParam.eval(this.£G00.£g00da.£g00re);
            }
        }
    }


    /**
     * Works on the wfimper record just read. It sets okf2wf to "1" only if f2live is below "8",
     * the master object (when given) equals the input object, and the current £pdsnu is among
     * WFUTE_01's users; any failed step returns with okf2wf unchanged.
     */
    public void chkf2() {
        cdf2wf.eval(this.wfimper.get().f2impe);
        // This is a character comparison, so an f2live of "8" or anything sorting after it skips
        // every check.
        if (this.wfimper.get().f2live.lt("8") ){

            this.tpogf2.eval(this.wfimper.get().f2tpma);
            this.cdogf2.eval(this.wfimper.get().f2cdma);
            // A blank master code skips the master comparison, so any input object goes on to the
            // user check.
            if (cdogf2.ne("")) {
                if ( this.tpogf2.qSubst(1, 2).eq("DR")) { 
                    this.tpogf2.qSubst(1, 2).eval("DO");
                    this.cdogf2.eval(this.cdogf2.qSubst(1, 10));
                }

                // salvo il valore di ingresso
                this.tpogin.eval(tpogms.s() + paogms.s());
                this.cdogin.eval(cdogms);
                if (this.tpogin.qSubst(1, 2).eq("DR")) {
                    this.tpogin.qSubst(1, 2).eval("DO");
                    this.cdogin.eval(this.cdogin.qSubst(1, 10));
                }
                // l'oggetto master della F2 deve coincidere con quello in ingresso
                if (this.tpogf2.ne(this.tpogin) || this.cdogf2.ne(this.cdogin)) {
                    return;
                }
            }



            // The F2 key is sent to WFUTE_01 with method "LIS", and the list comes back in £uibd1.
            this.£Uib.£uibds.clear();
            this.£Uib.£uibds.£uibme.eval("LIS");            // list di elementi
            this.£Uib.£uibds.£uibt1.eval("F2");
            this.£Uib.£uibds.£uibp1.eval(RPJProgramSupport.Specials.BLANKS);
            this.£Uib.£uibds.£uibk1.eval(wfimper.get().f2impe);
            this.£Uib.£uibds.£uibpa.eval("");
            this.qRPJ.qCall("WFUTE_01", new QData[] {this.£Uib.£uibds});
            // movea spreads £uibd1 over the 10-character entries of lookupItems for the lookup
            // that follows.
            this.lookupItems.movea(this.£Uib.£uibds.£uibd1, true);

            // l'utente corrente e' tra gli utenti restituiti
            if (this.lookupItems.qLookup(this.£Mub.£pdsnu).gt(0)) {
                this.okf2wf.eval("1");
            }
        }
    }
}
