/*
 * Decides whether an object, given by type, parameter and code, may be run from the desktop, and
 * returns the answer in authorizedFlag, which is set on when the run is allowed. esechk starts
 * with the flag off and tries up to three sources in order: the WFPOP_01 call through the £Uib
 * structure, then the WFOGCHK program, then a POSOGG pass followed by a LET pass through £Wfd. The
 * first source that grants ends the check. Some results under aziexe "04" stop early with the flag
 * still off.
 */
package com.telbetix.erp.pgm.WF.gen;

import com.telbetix.erp.file.dbf.WF.gen.WFIMPE0F;
import com.telbetix.erp.file.dbf.WF.gen.WFORTE0F;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.JA.gen.ua3JA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.WF.gen.ua3WFD;
import com.telbetix.erp.module.XX.gen.ua3UIB;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "WFOGAUT")
public class WFOGAUT extends RPJProgram {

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
    private ua3JA £Ja;

    @Inject
    private ua3WFD £Wfd;

    @Inject
    private ua3UIB £Uib;

    @Inject
    private ua3RITES £Rites;

    @DataDef(length = 10, value = "WFOGAUT   ")
    private QCharacter £u13mb;

    @DataDef(length = 10, value = "WFSRC     ")
    private QCharacter £u13fi;

    private WFIMPE0F wfimpe;

    private WFORTE0F wforte;

    @DataDef(length = 2)
    private QCharacter tipogg;

    @DataDef(length = 10)
    private QCharacter parogg;

    @DataDef(length = 15)
    private QCharacter codogg;

    @DataDef(length = 10)
    private QCharacter aziexe;

    /**
     * Output parameter that the caller reads after the run; it is on only when one of the checks
     * granted.
     */
    @DataDef(length = 1)
    private QCharacter authorizedFlag;

    /**
     * tpogms through okf2wf are the argument fields for the WFOGCHK call: the first three carry
     * the object, the next three are sent blank, and okf2wf comes back "1" when WFOGCHK grants.
     */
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

    @DataDef(precision = 11, packed = true)
    private QDecimal £mu_wfogaut_1;

    @Entry
    public QData[] _params() {
        // Entry order is type, parameter, code and aziexe as inputs, with authorizedFlag last as
        // the output.
        return new QData[] {tipogg, parogg, codogg, aziexe, authorizedFlag};
    }

    @Main
    public void _main() {

        // _main runs only the check; the answer goes back through the entry parameters.
        this.esechk();

        qRPJ.qINRT.eval(RPJProgramSupport.Specials.ON);

    }

    public void £inizi() {

    }

    // * --------------------------------------------------- 
    // *  VERIFICA SULLA AUTORIZZAZIONE AD EXE DKTOP
    public void esechk() {

        // *----------------------------------------------------------
        //  inizializzo il valore di ritorno che serve per inibire lexe
        this.authorizedFlag.eval(RPJProgramSupport.Specials.OFF);
        // *----------------------------------------------------------

        //  definisco lambiente
        this.£Uib.£uibds.clear();
        // The structure is cleared first so that no value from an earlier call is carried into the
        // WFPOP_01 request.
        this.£Uib.£uibds.£uibme.eval("OGG.GES");

        //  controllo aut sit
        if (this.tipogg.eq("OG")) {
            // For type "OG" the code holds both parts: for example, codogg "XYPARAM" gives type
            // "XY", parameter "PARAM" taken from position 3 on, and a blank key.
            this.£Uib.£uibds.£uibt1.eval( this.codogg.qSubst(1, 2));
            this.£Uib.£uibds.£uibp1.eval( this.codogg.qSubst(3));
            this.£Uib.£uibds.£uibk1.eval(RPJProgramSupport.Specials.BLANKS);
        } else {
            this.£Uib.£uibds.£uibt1.eval( this.tipogg);
            this.£Uib.£uibds.£uibp1.eval( this.parogg);
            this.£Uib.£uibds.£uibk1.eval( this.codogg);
        }

        this.£Uib.£uibds.£uibk6.eval("1");

        this.qRPJ.qCall("WFPOP_01", new QData[] {£Uib.£uibds, £Ja.jat$ds, £Uib.£uibpr, £Uib.£uibsu});

        // se £uibd1 = blank sono ancora nella struttura dei padri: il dktop puo exe
        if (£Uib.£uibds.£uibd1.eq("")) {
            this.authorizedFlag.eval(RPJProgramSupport.Specials.ON);
            return;
        }
        // With aziexe "04" the check stops with the flag off, except when the type is "DR" and
        // £uibk5 from WFPOP_01 is not "DR"; only that case goes on to WFOGCHK.
        if (this.aziexe.eq("04") ) {
            if (this.tipogg.ne("DR")) {
                return;
            }
            if (this.tipogg.eq("DR") && £Uib.£uibds.£uibk5.eq("DR"))   {
                return;
            }
        }


        this.tpogms.eval( this.tipogg);
        this.paogms.eval( this.parogg);
        this.cdogms.eval( this.codogg);
        // The workflow fields are sent blank so that WFOGCHK derives the workflow object itself
        // and does not reuse values left from an earlier call.
        this.tpogwf.eval(RPJProgramSupport.Specials.BLANKS);
        this.paogwf.eval(RPJProgramSupport.Specials.BLANKS);
        this.cdogwf.eval(RPJProgramSupport.Specials.BLANKS);

        this.qRPJ.qCall("WFOGCHK", new QData[] {this.tpogms, this.paogms, this.cdogms, this.tpogwf, this.paogwf, this.cdogwf, this.okf2wf});
        if (this.okf2wf.eq("1")) {
            this.authorizedFlag.eval(RPJProgramSupport.Specials.ON);
            return;
        }

        //  verifico l'oggetto nel workflow
        this.£Wfd.£wfddi.clear();
        this.£Wfd.£wfdfu.eval("SCA");
        this.£Wfd.£wfdme.eval("POSOGG");
        // A "DR" object with a blank £uibk5 is looked up as type "DO" with only the first 10
        // characters of the code, the same rewrite that WFOGCHK applies to "DR".
        if (this.tipogg.eq("DR") && £Uib.£uibds.£uibk5.eq("")) {
            this.£Wfd.£wfddi.£wfdt1.eval("DO");
            this.£Wfd.£wfddi.£wfdp1.eval( this.parogg);
            this.£Wfd.£wfddi.£wfdk1.eval( this.codogg.qSubst(1, 10));
        } else {
            this.£Wfd.£wfddi.£wfdt1.eval( tipogg);
            this.£Wfd.£wfddi.£wfdp1.eval( this.parogg);
            this.£Wfd.£wfddi.£wfdk1.eval( this.codogg);
        }
        // The request carries £Mub.£pdsnu, the same value that WFOGCHK searches for among an F2's
        // users.
        this.£Wfd.£wfddi.£wfdut.eval(this.£Mub.£pdsnu);
        this.£Wfd.£wfddi.£wfdts.eval("1");

        this.£Wfd.£wfd();
        this.£mu_wfogaut_1.eval(1);
        // The LET pass runs only when qRunnable is true after POSOGG; otherwise the flag stays
        // off.
        if (this.qRPJ.qRunnable()) {
            this.£Wfd.£wfdme.eval("LET");
            this.£Wfd.£wfd();
            // indicatore 35 spento: trovata un'autorizzazione
            if (!this.qRPJ.qIN.get(35).b()) {
                this.authorizedFlag.eval(RPJProgramSupport.Specials.ON);
            }
        }

    }
}
