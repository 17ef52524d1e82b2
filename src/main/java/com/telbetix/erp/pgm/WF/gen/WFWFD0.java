/*
 * Maintains WFIMPE impegno records for workflow orders. The caller passes a function code and
 * method, an input area and an impegno record buffer, and _main dispatches on them. The functions
 * create, create slaves, read, write, update, delete or refresh impegni from transaction data, or
 * run a scan in two steps: one call positions it and later calls each return the next record. The
 * order header and its transaction structure are loaded through wfa and cached by order number in
 * olnord. New records take a number from £crn, defaults from the selected transaction and due
 * dates from £g79. A failing helper sets the message, indicator 35 and gotoLabel to G9MAIN, and
 * each caller checks gotoLabel and stops; _entry copies the input area in before _main and _exit
 * copies the output area back after it.
 */
package com.telbetix.erp.pgm.WF.gen;

import com.telbetix.erp.file.dbf.WF.gen.WFATTI0F;
import com.telbetix.erp.file.dbf.WF.gen.WFIMPE0F;
import com.telbetix.erp.file.dbf.WF.gen.WFIMPE0L;
import com.telbetix.erp.file.dbf.WF.gen.WFIMPE1L;
import com.telbetix.erp.file.dbf.WF.gen.WFIMPE3L;
import com.telbetix.erp.file.dbf.WF.gen.WFORTE0F;
import com.telbetix.erp.file.dbf.WF.gen.WFORTE0L;
import com.telbetix.erp.file.dbf.WF.gen.WFORTE2L;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3CKO;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G00;
import com.telbetix.erp.module.Bua3.gen.ua3G54;
import com.telbetix.erp.module.Bua3.gen.ua3G79;
import com.telbetix.erp.module.Bua3.gen.ua3G91;
import com.telbetix.erp.module.Bua3.gen.ua3NST;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.Cua3.gen.ua3Cua3E;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.WF.gen.ua3WFA;
import com.telbetix.erp.module.WF.gen.ua3WFD;
import com.telbetix.erp.module.XX.gen.ua3CRN;
import com.telbetix.erp.module.XX.gen.ua3UIB;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBinary;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QBufferedElement;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.QString;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.PostMain;
import org.telbetix.sys.il.data.annotation.PreMain;
import org.telbetix.sys.il.data.annotation.Procedure;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.data.def.BinaryType;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.QRRDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.core.OperatingSystemMessageException;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProcedureSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

/**
 * Several fields hold values that later steps compare before reuse: olnord for the loaded order,
 * oltiwf with wfaDs for the WFA entry, cktipo with ckobbl for the B£DEC3 answer, and the scan
 * state (indicators 1 to 3, ordList, ordIndex, nxtord and the key fields) that fscapos sets for
 * later fscalet calls.
 */
@Program(name = "WFWFD0")
public class WFWFD0 extends RPJProgram {
    private static final long serialVersionUID = 1L;

    /**
     * qRPJ supplies the indicator array qIN, calls to other programs, qLabel/qJump and the found
     * and EOF tests used throughout.
     */
    @Inject
    private RPJProgramSupport qRPJ;

    @Inject
    private RPJDisplaySupport qDSP;

    @Inject
    protected ua3MUB mub;

    @Inject
    private ua3Bua3 bb;

    @Inject
    private ua3Aua3B ab;

    @Inject
    private ua3UIB uib;

    @Inject
    private ua3OAV oav;

    @Inject
    private ua3G00 g00;

    @Inject
    private ua3DMS dms;

    @Inject
    private ua3FUN fun;

    @Inject
    private ua3G91 g91;

    @Inject
    private ua3G79 g79;

    @Inject
    private ua3WFA wfa;

    @Inject
    private ua3WFD wfd;

    @Inject
    private ua3Cua3E ce;

    @Inject
    private ua3RITES rites;

    @Inject
    private ua3G54 g54;

    @Inject
    private ua3NST nst;

    @Inject
    private ua3CRN crn;

    @Inject
    private ua3CKO cko;

    /**
     * wfimper reaches impegno records by relative record number for update and delete. The keyed
     * views wfimpe0 (impegno number), wfimpe1 (order and transaction) and wfimpe3 (company and
     * stimKey) read into the shared wfimpe buffer, and wforter and wforte2 read into wforte.
     */
    protected transient QRRDataSet<WFIMPE0F> wfimper;
    /**
     * The file information of wfimpe0 lands in dsrn01, so after a wfimpe0 chain dsrn01.$nrr01
     * holds the record number that fupd and fdel chain through wfimper.
     */
    @FileDef(info = "dsrn01")
    protected transient QKSDataSet<WFIMPE0L> wfimpe0;
    protected transient QKSDataSet<WFIMPE1L> wfimpe1;
    protected transient QKSDataSet<WFIMPE3L> wfimpe3;
    protected transient QKSDataSet<WFORTE0L> wforter;
    protected transient QKSDataSet<WFORTE2L> wforte2;

    @DataDef(length = 10, value = "WFWFD0    ")
    private QCharacter programName;
    @DataDef(length = 10, value = "WFSRC     ")
    private QCharacter sourceName;
    /**
     * Cache for ckpara: cktipo keeps the last two-character type sent to B£DEC3 and ckobbl its
     * obbl answer, so consecutive records of the same type cause only one call.
     */
    @DataDef(length = 1)
    private QCharacter ckobbl;
    @DataDef(length = 2)
    private QCharacter cktipo;
    /**
     * WFA, WFW and WFI table entries fetched through £rites; wfaDs stays valid for the type held
     * in oltiwf across caldat calls.
     */
    @DataDef(length = 100)
    private WFA$DS wfaDs;
    @DataDef(length = 100)
    private WFW$DS wfwDs;
    @DataDef(length = 100)
    private WFI$DS wfiDs;
    /**
     * Text array filled by £iniztr through £a£b; qElem passes its 20 elements as the count.
     */
    @DataDef(dimension = 20, length = 80)
    private QArray<QCharacter> txt;
    /**
     * cuteList receives the user list from WFUTE_01 in impsla and ends at its first HIVAL element;
     * ordList holds the order numbers a scan walks from slot 1, and a blank slot marks the end.
     */
    @DataDef(dimension = 999, length = 10)
    private QArray<QCharacter> cuteList;
    @DataDef(dimension = 999, length = 10)
    private QArray<QCharacter> ordList;
    private DSRN01 dsrn01;
    private WFATTI0F wfatti;
    /**
     * wfimpe is both the record buffer of the impegno files and the third entry parameter, so each
     * read through an impegno view replaces the record the caller sees.
     */
    private WFIMPE0F wfimpe;
    private WFORTE0F wforte;
    /**
     * fupd copies the caller's record here before fletimp and the record-number chain overwrite
     * wfimpe, then moves it back before updating.
     */
    @DataDef(length = 736)
    private QCharacter savimp;
    @DataDef(length = 10)
    private QCharacter oltiwf;
    /**
     * A helper sets this to G9MAIN when it fails; callers clear it before the call and stop when
     * it is no longer blank.
     */
    @DataDef(length = 10)
    private QCharacter gotoLabel;
    @DataDef(precision = 5, packed = true)
    private QDecimal traIndex;
    /**
     * Transaction code and impegno number of the master whose slaves impsla creates; every slave
     * stores both.
     */
    @DataDef(length = 10)
    private QCharacter mast;
    @DataDef(length = 10)
    private QCharacter imas;
    @DataDef(precision = 5, packed = true)
    private QDecimal traIndex2;
    @DataDef(precision = 5, packed = true)
    private QDecimal cuteCount;
    /**
     * funzCode through obbl form the parameter list of B£DEC3; callers set funzCode 'OB' and
     * tipoCode, and of the outputs only obbl is read afterwards, tested for '1'.
     */
    @DataDef(length = 2)
    private QCharacter funzCode;
    @DataDef(length = 2)
    private QCharacter tipoCode;
    @DataDef(length = 10)
    private QCharacter cam1;
    @DataDef(length = 2)
    private QCharacter tip1;
    @DataDef(length = 10)
    private QCharacter tbl1;
    @DataDef(length = 7)
    private QCharacter rtcd;
    @DataDef(length = 1)
    private QCharacter indicator35;
    @DataDef(length = 1)
    private QCharacter indicator36;
    @DataDef(length = 30)
    private QCharacter detiText;
    @DataDef(length = 30)
    private QCharacter depaText;
    @DataDef(length = 1)
    private QCharacter obbl;
    @DataDef(precision = 11, packed = true)
    private QDecimal counter1;
    /**
     * '1' when fndtra matched the transaction, blank otherwise.
     */
    @DataDef(length = 1)
    private QCharacter fnd;
    @DataDef(precision = 11, packed = true)
    private QDecimal counter2;
    @DataDef(precision = 11, packed = true)
    private QDecimal counter3;
    @DataDef(precision = 5, packed = true)
    private QDecimal zaIndex;
    @DataDef(precision = 11, packed = true)
    private QDecimal counter4;
    /**
     * '1' tells fscalet that the current order has no more impegni and the next ordList slot must
     * be taken.
     */
    @DataDef(length = 1)
    private QCharacter nxtord;
    @DataDef(precision = 5, packed = true)
    private QDecimal ordIndex;
    /**
     * Set to '1' by filsca when the record just read must not be returned.
     */
    @DataDef(length = 1)
    private QCharacter salta;
    @DataDef(precision = 11, packed = true)
    private QDecimal counter5;
    @DataDef(precision = 11, packed = true)
    private QDecimal counter6;
    /**
     * Scan keys: companyKey with stimKey position wfimpe3, nordKey with tranKey position wfimpe1,
     * and companyKey with tpmaKey and cdmaKey position wforte2; fscalet reads on with the values
     * fscapos left.
     */
    @DataDef(length = 2)
    private QCharacter companyKey;
    @DataDef(length = 1)
    private QCharacter stimKey;
    @DataDef(length = 10)
    private QCharacter impeKey;
    @DataDef(length = 10)
    private QCharacter tranKey;
    @DataDef(length = 12)
    private QCharacter tpmaKey;
    @DataDef(length = 15)
    private QCharacter cdmaKey;
    @DataDef(length = 10)
    private QCharacter nordKey;
    /**
     * Order whose header and structure were last loaded: fletstr skips its load when £wfdor
     * matches, the all-orders scan uses it to avoid re-reading headers, and fscapos clears it so
     * the next fletstr reloads.
     */
    @DataDef(length = 10)
    private QCharacter olnord;
    /**
     * Last entry parameter: after a scan read it carries the order header of the impegno returned,
     * and it is cleared when the scan reports FINE.
     */
    @DataDef(length = 376)
    private QCharacter orteBuf;

    /**
     * When injection leaves these null, the wrapper methods below bind them on first use.
     */
    @Inject
    public transient PR_LEGV pr_legv;
    @Inject
    public transient LockQueryProcedure p_£p004;

    /**
     * Entry parameters in order: function, method, impegno record, input area, output area,
     * message code, message file, £wfdcm, the two indicator results and the order-header buffer;
     * wfimpe and orteBuf are read and written in place.
     */
    @Entry
    public QData[] _params() {
        return new QData[] { wfd.£wfdfu, wfd.£wfdme, wfimpe, wfd.£wfdwi, wfd.£wfdwo, wfd.£wfdms, wfd.£wfdfi,
                wfd.£wfdcm, wfd.£wfd35, wfd.£wfd36, orteBuf };
    }

    /**
     * Resolves a transaction field through WFWFA0_G91: funz, meto, nord, nmds, nume and fiel
     * identify it, valo goes in as the value, and whatever the call leaves there is returned, so a
     * value the call does not touch comes back as given.
     */
    public QCharacter pr_legv(final String funz, final String meto, final String nord, final String nmds,
            final Integer nume, final String fiel, final String valo) {
        if (pr_legv == null) {
            pr_legv = qRPJ.bindProcedure(this, PR_LEGV.class);
        }
        return pr_legv.qExec(funz, meto, nord, nmds, nume, fiel, valo);
    }

    /**
     * Asks B£P004 whether to stop after message s; fupd and fdel give up when this returns ON and
     * retry the chain when it returns OFF.
     */
    public QIndicator p_£p004(final String s) {
        if (p_£p004 == null) {
            p_£p004 = qRPJ.bindProcedure(this, LockQueryProcedure.class);
        }
        return p_£p004.qExec(s);
    }

    /**
     * Copies the Java arguments into fixed-length fields that can be passed to WFWFA0_G91; its
     * first argument is always 'READ' and its last is wfa.dsvari.
     */
    @Procedure(name = "PR_LEGV")
    protected class PR_LEGV {

        @Inject
        private RPJProcedureSupport qPRO;

        @Inject
        private RPJDisplaySupport qDSP;

        @DataDef(length = 200, varying = true)
        private QCharacter returnValue;
        @DataDef(length = 10)
        private QCharacter fixedFunz;
        @DataDef(length = 10)
        private QCharacter paramFunz;
        @DataDef(length = 10)
        private QCharacter paramMeto;
        @DataDef(length = 10)
        private QCharacter paramNord;
        @DataDef(length = 10)
        private QCharacter paramNmds;
        @DataDef(precision = 5, packed = true)
        private QDecimal paramNume;
        @DataDef(length = 10)
        private QCharacter paramFiel;
        @DataDef(length = 200)
        private QCharacter paramValo;

        public QCharacter qExec(final String funz, final String meto, final String nord, final String nmds,
                final Integer nume, final String fiel, final String valo) {
            returnValue.clear();
            fixedFunz.eval("READ");
            paramFunz.eval(funz);
            paramMeto.eval(meto);
            paramNord.eval(nord);
            paramNmds.eval(nmds);
            paramNume.eval(nume);
            paramFiel.eval(fiel);
            paramValo.eval(valo);
            qRPJ.qCall("WFWFA0_G91", new QData[] { fixedFunz, paramFunz, paramMeto, paramNord, paramNmds, paramNume,
                    paramFiel, paramValo, wfa.dsvari });
            // paramValo is both input and output of the call, 200 characters wide, and is copied
            // into the varying return value.
            returnValue.eval(paramValo);
            return returnValue;
        }
    }

    @Procedure(name = "P_£P004")
    protected class LockQueryProcedure {

        @Inject
        private RPJProcedureSupport qPRO;

        @Inject
        private RPJDisplaySupport qDSP;

        @DataDef(length = 10)
        private QCharacter lockFunction;
        @DataDef(length = 10)
        private QCharacter lockMode;
        @DataDef(length = 5)
        private QCharacter lockMsg;
        @DataDef(length = 1)
        private QCharacter lockIndicator;

        public QIndicator qExec(final String s) {
            lockFunction.eval("INF");
            lockMode.eval("LCK");
            lockMsg.eval(s);
            // The indicator starts OFF, so it stays OFF, meaning retry, unless B£P004 turns it on.
            lockIndicator.eval(Specials.OFF);
            qRPJ.qCall("B£P004", new QData[] { lockFunction, lockMode, lockMsg, lockIndicator });
            return qRPJ.qCast(lockIndicator);
        }
    }

    /**
     * Labels for qLabel/qJump: G9MAIN ends _main, G9FILSCA ends filsca, S1SCALET restarts the read
     * in fscalet and G9SCALET ends it.
     */
    public enum TAG {
        G9MAIN, G9FILSCA, S1SCALET, G9SCALET;
    }

    /**
     * Copies the raw input area into the structured £wfddi that the helpers read.
     */
    @PreMain
    public void _entry() {
        wfd.£wfddi.eval(wfd.£wfdwi);
    }

    /**
     * Returns £wfddo, cleared at the start of _main, to the caller's output area.
     */
    @PostMain
    public void _exit() {
        wfd.£wfdwo.eval(wfd.£wfddo);
    }

    /**
     * Resets the outputs and indicators 35 and 36, then dispatches on £wfdfu, and also on £wfdme
     * for ORD and SCA; an unknown function does nothing and still returns a blank message with
     * indicators off.
     */
    @Main
    public void _main() {
        gotoLabel.clear();
        wfd.£wfdms.clear();
        wfd.£wfdfi.clear();
        wfd.£wfdcm.clear();
        wfd.£wfddo.clear();
        qRPJ.qIN.get(35).eval(Specials.OFF);
        qRPJ.qIN.get(36).eval(Specials.OFF);
        imp1();
        // ORD acts only with NEW or INS; with any other method it passes every test below and
        // nothing runs.
        if (wfd.£wfdfu.eq("ORD") && (wfd.£wfdme.eq("NEW") || wfd.£wfdme.eq("INS"))) {
            gotoLabel.clear();
            neword();
            if (gotoLabel.eq("G9MAIN")) {
                qRPJ.qJump(TAG.G9MAIN);
            }
        } else {
            if (wfd.£wfdfu.eq("SLA")) {
                gotoLabel.clear();
                crtsla();
                if (gotoLabel.eq("G9MAIN")) {
                    qRPJ.qJump(TAG.G9MAIN);
                }
            } else {
                if (wfd.£wfdfu.eq("UTE")) {
                    gotoLabel.clear();
                    fute();
                    if (gotoLabel.eq("G9MAIN")) {
                        qRPJ.qJump(TAG.G9MAIN);
                    }
                } else {
                    // CLEAR builds a fresh impegno for transaction £wfdtr of order £wfdor and
                    // returns it in wfimpe without writing it: fletstr loads the structure, fndtra
                    // selects the transaction, inzc fills the record and draws a new number from
                    // £crn, and caldat adds the due dates.
                    if (wfd.£wfdfu.eq("CLEAR")) {
                        wfimpe.clear();
                        fletstr();
                        gotoLabel.clear();
                        fndtra();
                        if (gotoLabel.eq("G9MAIN")) {
                            qRPJ.qJump(TAG.G9MAIN);
                        }
                        gotoLabel.clear();
                        inzc();
                        if (gotoLabel.eq("G9MAIN")) {
                            qRPJ.qJump(TAG.G9MAIN);
                        }
                        caldat();
                    } else {
                        // WRI writes the caller's record as passed, after ckpara; no timestamps
                        // are set on this path.
                        if (wfd.£wfdfu.eq("WRI")) {
                            fwri();
                        } else {
                            if (wfd.£wfdfu.eq("READ")) {
                                gotoLabel.clear();
                                fletimp();
                                if (gotoLabel.eq("G9MAIN")) {
                                    qRPJ.qJump(TAG.G9MAIN);
                                }
                            } else {
                                if (wfd.£wfdfu.eq("UPD")) {
                                    gotoLabel.clear();
                                    fupd();
                                    if (gotoLabel.eq("G9MAIN")) {
                                        qRPJ.qJump(TAG.G9MAIN);
                                    }
                                } else {
                                    if (wfd.£wfdfu.eq("DEL")) {
                                        gotoLabel.clear();
                                        fdel();
                                        if (gotoLabel.eq("G9MAIN")) {
                                            qRPJ.qJump(TAG.G9MAIN);
                                        }
                                    } else {
                                        // Any method starting 'POS' goes to fscapos, which
                                        // positions only for POSALL, POSORD and POSOGG; other POS
                                        // methods just reset the scan state.
                                        if (wfd.£wfdfu.eq("SCA") && wfd.£wfdme.qSubst(1, 3).eq("POS")) {
                                            fscapos();
                                        } else {
                                            if (wfd.£wfdfu.eq("SCA") && wfd.£wfdme.eq("LET")) {
                                                fscalet();
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Whatever path led here, indicator 35 is recomputed from the message: any non-blank
        // message, including the FINE that ends a scan, turns it on, and a state left by lookups
        // such as £rites is discarded.
        qRPJ.qLabel(TAG.G9MAIN);
        if (wfd.£wfdms.ne("")) {
            qRPJ.qIN.get(35).eval(Specials.ON);
        } else {
            qRPJ.qIN.get(35).eval(Specials.OFF);
        }
        wfd.£wfd35.movel((QBufferedElement) qRPJ.qIN.get(35));
        wfd.£wfd36.movel((QBufferedElement) qRPJ.qIN.get(36));
    }

    public void imp1() {
    }

    /**
     * NEWORD: crea gli impegni delle transazioni dell'ordine. Con "INS" salta
     * le transazioni gia' presenti nell'ordine; salta sempre quelle con xtcimp
     * "S" o "E". Se l'impegno crea slave (f2fl14 = '1') esegue impsla.
     */
    public void neword() {
        // Loads the structure for £wfdor only when it differs from olnord; wforte then holds the
        // order header used for keys and defaults.
        fletstr();
        traIndex.eval(0);
        traIndex.eval(1);
        // Walks transactions 1 to wfa.$tra; get selects the element current() returns, and
        // re-selecting it at the top of each pass matters because impsla selects other elements
        // while creating slaves.
        while (qRPJ.qRunnable() && traIndex.le(wfa.$tra)) {
            wfa.dstran.get(traIndex);
            l1: {
                // With INS, an impegno already stored for this order and transaction code, looked
                // up through wfimpe1, makes the transaction be skipped; NEW creates one for every
                // eligible transaction whether or not one exists.
                if (wfd.£wfdme.eq("INS")) {
                    nordKey.eval(wforte.f1nord);
                    tranKey.eval(wfa.dstran.current().xtctra);
                    wfimpe1.chain(new QBufferedData[] { nordKey, tranKey }, false);
                    if (qRPJ.qFound(wfimpe1).b()) {
                        break l1;
                    }
                }
                // Clearing wfimpe first drops any record the INS lookup left in the shared buffer.
                if (!wfa.dstran.current().xtcimp.eq("S") && !wfa.dstran.current().xtcimp.eq("E")) {
                    wfimpe.clear();
                    gotoLabel.clear();
                    inzc();
                    // A failing inzc ends the whole order: transactions after this one get no
                    // impegno, while those already written stay written.
                    if (gotoLabel.ne(Specials.BLANK)) {
                        return;
                    }
                    caldat();
                    fwri();
                    // inzc copied f2fl14 from xtcrsl; '1' makes this impegno a master, and impsla
                    // runs with its transaction code and number.
                    if (wfimpe.f2fl14.eq("1")) {
                        mast.movel(wfimpe.f2tran, true);
                        imas.movel(wfimpe.f2impe, true);
                        gotoLabel.clear();
                        impsla();
                        if (gotoLabel.ne(Specials.BLANK)) {
                            return;
                        }
                    }
                }
            }
            traIndex.eval(traIndex.i() + 1);
        }
    }

    /**
     * Funzione "SLA": legge l'impegno master e ne crea gli impegni slave.
     */
    public void crtsla() {
        gotoLabel.clear();
        fletimp();
        if (gotoLabel.ne(Specials.BLANK)) {
            return;
        }
        // The order comes from the stored impegno rather than the input, so fletstr loads that
        // order's structure before the slaves are built.
        wfd.£wfddi.£wfdor.eval(wfimpe.f2nord);
        fletstr();
        mast.movel(wfimpe.f2tran, true);
        imas.movel(wfimpe.f2impe, true);
        gotoLabel.clear();
        impsla();
        if (gotoLabel.ne(Specials.BLANK)) {
            return;
        }
    }

    /**
     * Per le transazioni con master uguale a quello corrente crea un impegno
     * slave per ogni utente restituito da WFUTE_01.
     */
    public void impsla() {
        traIndex2.eval(0);
        traIndex2.eval(1);
        while (qRPJ.qRunnable() && traIndex2.le(wfa.$tra)) {
            wfa.dstran.get(traIndex2);
            // Only transactions whose xtcmas equals mast get slaves, one for each user WFUTE_01
            // returns.
            if (!wfa.dstran.current().xtcmas.ne(mast)) {
                uib.£uibds.clear();
                uib.£uibds.£uibme.eval("LIS");
                // Each UIB field gets the transaction's own value passed through pr_legv, so for
                // XTTICL the result is whatever WFWFA0_G91 leaves, xtticl itself if the call does
                // not change it.
                uib.£uibds.£uibt1.eval(pr_legv("STR", "TRA", wforte.f1nord.s(), "DSTRAN", wfa.dstran.current().xtntra.i(),
                        "XTTICL", wfa.dstran.current().xtticl.s()));
                uib.£uibds.£uibp1.eval(pr_legv("STR", "TRA", wforte.f1nord.s(), "DSTRAN", wfa.dstran.current().xtntra.i(),
                        "XTPACL", wfa.dstran.current().xtpacl.s()));
                uib.£uibds.£uibk1.eval(pr_legv("STR", "TRA", wforte.f1nord.s(), "DSTRAN", wfa.dstran.current().xtntra.i(),
                        "XTCDCL", wfa.dstran.current().xtcdcl.s()));
                uib.£uibds.£uibk2.eval(pr_legv("STR", "TRA", wforte.f1nord.s(), "DSTRAN", wfa.dstran.current().xtntra.i(),
                        "XTFUCL", wfa.dstran.current().xtfucl.s()));
                // Key 3 takes the value resolved from XTVACL.
                uib.£uibds.£uibk3.eval(pr_legv("STR", "TRA", wforte.f1nord.s(), "DSTRAN", wfa.dstran.current().xtntra.i(),
                        "XTVACL", wfa.dstran.current().xtvacl.s()));
                // Blank results fall back: key 2 to the transaction code and key 3 to 'T2'; key 5
                // carries the master impegno number with type 'F2'.
                if (uib.£uibds.£uibk2.eq(Specials.BLANKS)) {
                    uib.£uibds.£uibk2.eval(wfa.dstran.current().xtctra);
                }
                if (uib.£uibds.£uibk3.eq(Specials.BLANKS)) {
                    uib.£uibds.£uibk3.eval("T2");
                }
                uib.£uibds.£uibk4.eval(wfa.dstran.current().xtsuut);
                uib.£uibds.£uibt5.eval("F2");
                uib.£uibds.£uibk5.eval(imas);
                // WFUTE_01 returns the users in £uibd1; movea lays them over cuteList's
                // 10-character elements. If elements 1 and 2 hold users and element 3 is HIVAL,
                // exactly two slaves are written.
                qRPJ.qCall("WFUTE_01", new QData[] { uib.£uibds }, qRPJ.qIN.get(37));
                cuteList.movea(uib.£uibds.£uibd1, true);
                cuteCount.eval(1);
                while (qRPJ.qRunnable() && !cuteList.get(cuteCount).eq(Specials.HIVAL)) {
                    // Each slave starts from inzc for the current slave transaction and is then
                    // addressed to one user: type 'UP', blank parameter, the user code, and the
                    // master's transaction and number; a failing inzc leaves earlier slaves
                    // written.
                    wfimpe.clear();
                    inzc();
                    if (gotoLabel.ne(Specials.BLANK)) {
                        return;
                    }
                    caldat();
                    wfimpe.f2trse.eval("UP");
                    wfimpe.f2prse.eval("");
                    wfimpe.f2rise.eval((QString) cuteList.get(cuteCount));
                    wfimpe.f2mast.eval(mast);
                    wfimpe.f2imas.eval(imas);
                    fwri();
                    cuteCount.plus(1);
                }
            }
            traIndex2.eval(traIndex2.i() + 1);
        }
    }

    /**
     * Inizializza l'impegno con un nuovo numero da £CRN e con i dati
     * dell'ordine e della transazione corrente.
     */
    public void inzc() {
        // £crn is called with 'WF', 'OG.F2' and 'I' and returns the new number in £crn1; a
        // non-blank £crn2 is returned to the caller as the message code with file MSGBA.
        crn.£crna.movel("WF", true);
        crn.£crnb.movel("OG.F2", true);
        crn.£crnc.clear();
        crn.£crnd.movel("I", true);
        crn.£crn1.clear();
        crn.£crn();
        if (crn.£crn2.ne(Specials.BLANK)) {
            wfd.£wfdms.movel(crn.£crn2, true);
            wfd.£wfdfi.movel("MSGBA", true);
            qRPJ.qIN.get(35).eval(Specials.ON);
            gotoLabel.eval("G9MAIN");
            return;
        } else {
            // Fields come from the order header in wforte (the f1 fields) and the transaction
            // selected in wfa.dstran (the xt fields), so both must be loaded and selected before
            // the call.
            wfimpe.f2azie.eval(wforte.f1azie);
            wfimpe.f2live.eval(wforte.f1live);
            wfimpe.f2stat.eval(wforte.f1stat);
            wfimpe.f2timp.eval(wfa.dstran.current().xttimp);
            wfimpe.f2impe.movel(crn.£crn1, true);
            wfimpe.f2desc.eval(wfa.dstran.current().xtdtra);
            wfimpe.f2tran.eval(wfa.dstran.current().xtctra);
            wfimpe.f2mast.eval(wfa.dstran.current().xtcmas);
            wfimpe.f2tiwf.eval(wforte.f1tiwf);
            wfimpe.f2nord.eval(wforte.f1nord);
            wfimpe.f2tror.eval(wfa.dstran.current().xtticl);
            wfimpe.f2pror.eval(wfa.dstran.current().xtpacl);
            wfimpe.f2rior.eval(wfa.dstran.current().xtcdcl);
            wfimpe.f2fuor.eval(wfa.dstran.current().xtfucl);
            wfimpe.f2vaor.eval(wfa.dstran.current().xtvacl);
            wfimpe.f2trse.eval(wfa.dstran.current().xtties);
            wfimpe.f2prse.eval(wfa.dstran.current().xtpaes);
            // When f2trse and f2prse are both blank but f2rior is not, f2trse defaults to 'UP'
            // with a blank f2prse; for example, blank xtties and xtpaes with a set xtcdcl give
            // 'UP'.
            if (wfimpe.f2trse.eq(Specials.BLANKS) && wfimpe.f2prse.eq(Specials.BLANKS)
                    && wfimpe.f2rior.ne(Specials.BLANKS)) {
                wfimpe.f2trse.eval("UP");
                wfimpe.f2prse.eval("");
            }
            wfimpe.f2rise.eval(wfa.dstran.current().xtcdes);
            wfimpe.f2trre.eval(wfa.dstran.current().xttire);
            wfimpe.f2prre.eval(wfa.dstran.current().xtpare);
            wfimpe.f2rire.eval(wfa.dstran.current().xtcdre);
            wfimpe.f2fure.eval(wfa.dstran.current().xtfure);
            wfimpe.f2vare.eval(wfa.dstran.current().xtvare);
            // Every new impegno starts with f2stim '5', which filsca lets through only when £wfdts
            // is '2'.
            wfimpe.f2stim.eval("5");
            wfimpe.f2tpma.eval(wforte.f1tpma);
            wfimpe.f2cdma.eval(wforte.f1cdma);
            wfimpe.f2tpow.eval(wforte.f1tpow);
            wfimpe.f2cdow.eval(wforte.f1cdow);
            wfimpe.f2lass.eval(wfa.dstran.current().xtlass);
            wfimpe.f2lese.eval(wfa.dstran.current().xtlese);
            wfimpe.f2teas.eval(wfa.dstran.current().xtteas);
            wfimpe.f2fl05.eval(wfa.dstran.current().xtcimp);
            wfimpe.f2fl06.eval(wfa.dstran.current().xtsdic);
            wfimpe.f2fl07.eval(wfa.dstran.current().xtmoas);
            wfimpe.f2fl08.eval(wfa.dstran.current().xtrifa);
            wfimpe.f2fl09.eval(wfa.dstran.current().xtnowl);
            wfimpe.f2fl10.eval(wfa.dstran.current().xtslst);
            wfimpe.f2fl12.eval(wfa.dstran.current().xtprnv);
            wfimpe.f2fl13.eval(wfa.dstran.current().xtsuut);
            wfimpe.f2fl14.eval(wfa.dstran.current().xtcrsl);
            wfimpe.f2fl15.eval(wfa.dstran.current().xtclre);
            wfimpe.f2fl16.eval(wfa.dstran.current().xtpuad);
            wfimpe.f2fl17.eval(wfa.dstran.current().xtazge);
            wfimpe.f2fl19.eval(wfa.dstran.current().xtanut);
            wfimpe.f2fl20.eval(wfa.dstran.current().xtsflu);
            wfimpe.f2fl21.eval(wfa.dstran.current().xtfias);
            wfimpe.f2fl22.eval(wfa.dstran.current().xtazco);
            // £g54 supplies the date and time stamped as both creation and last update; caldat
            // reads the same £g54dt and £g54hr afterwards, so it must run after inzc.
            g54.£g54();
            wfimpe.f2dtin.eval(g54.£g54dt);
            wfimpe.f2orin.eval(g54.£g54hr);
            wfimpe.f2usin.movel(mub.£pdsnu, true);
            wfimpe.f2dtag.eval(g54.£g54dt);
            wfimpe.f2orag.eval(g54.£g54hr);
            wfimpe.f2usag.movel(mub.£pdsnu, true);
        }
    }

    /**
     * Calcola data/ora di scadenza dell'impegno con £G79.
     */
    public void caldat() {
        // Start date and time are those left by the last £g54 call, and f2lese is passed as
        // £g79ie.
        g79.£g79di.£g79ia.eval(g54.£g54dt);
        g79.£g79di.£g79ib.eval(g54.£g54hr);
        g79.£g79di.£g79ie.eval(wfimpe.f2lese);
        // The WFA entry is fetched only when f2tiwf differs from oltiwf; when £rites finds none
        // and sets indicator 35, wfaDs is blanked and oltiwf is left as it was, so the next call
        // looks again.
        if (wfimpe.f2tiwf.ne(oltiwf)) {
            rites.£ritst.eval("WFA");
            rites.£ritel.eval(wfimpe.f2tiwf);
            rites.£rites();
            if (qRPJ.qIN.get(35).b()) {
                wfaDs.clear();
            } else {
                wfaDs.eval(rites.£ritli);
                oltiwf.eval(wfimpe.f2tiwf);
            }
        }
        // £g79 runs with 'CAL', 'LAV' and '222'; t$wfah and t$wfai from the WFA entry feed £g79ih
        // and £g79ii, and its four outputs become f2dpes, f2hpes, f2dres and f2hres.
        g79.£g79fu.eval("CAL");
        g79.£g79me.eval("LAV");
        g79.£g79di.£g79if.eval("222");
        g79.£g79di.£g79ih.eval(wfaDs.t$wfah);
        g79.£g79di.£g79ii.eval(wfaDs.t$wfai);
        g79.£g79();
        wfimpe.f2dpes.eval(g79.£g79do.£g79oa);
        wfimpe.f2hpes.eval(g79.£g79do.£g79ob);
        wfimpe.f2dres.eval(g79.£g79do.£g79oc);
        wfimpe.f2hres.eval(g79.£g79do.£g79od);
    }

    /**
     * === Controllo paramentri
     */
    public void ckpara() {
        // f2tpma holds a two-character type followed from position 3 by a parameter; a blank
        // parameter part needs no check.
        if (wfimpe.f2tpma.qSubst(3).ne(Specials.BLANKS)) {
            if (cktipo.ne(wfimpe.f2tpma.qSubst(1, 2))) {
                cktipo.eval(wfimpe.f2tpma.qSubst(1, 2));
                tipoCode.eval(wfimpe.f2tpma.qSubst(1, 2));
                funzCode.eval("OB");
                qRPJ.qCall("B£DEC3", new QData[] { funzCode, tipoCode, cam1, tip1, tbl1, rtcd, indicator35,
                        indicator36, detiText, depaText, obbl });
                ckobbl.eval(obbl);
            }
            // Unless obbl was '1' for the type, the parameter part is blanked, so type 'AB' with
            // tail 'X' is stored as 'AB' plus blanks. While cktipo still holds its initial blank,
            // a blank type skips the call and the blank ckobbl clears the tail.
            if (ckobbl.ne("1")) {
                wfimpe.f2tpma.qSubst(3).eval(Specials.BLANKS);
            }
        }
    }

    /**
     * ===== Aggiornamento dell'impegno; con metodo vuoto rilegge prima il
     * record.
     */
    public void fupd() {
        // The caller's record is saved first because fletimp and the wfimper chain below overwrite
        // the shared buffer; it is restored before update(), so the stored record takes the
        // caller's field values.
        savimp.movel(wfimpe, true);
        // With a blank method the record is found by £wfdim and re-read by record number through
        // wfimper; any other method skips both reads.
        if (wfd.£wfdme.eq(Specials.BLANKS)) {
            gotoLabel.clear();
            fletimp();
            if (gotoLabel.ne(Specials.BLANK)) {
                return;
            } else {
                // Unless £inzjt is 'B', a 01218 error on the chain asks B£P004: ON ends with
                // SYS1218, indicator 35 and G9MAIN, OFF retries, and any other message error is
                // rethrown. With 'B' a single chain runs and errors propagate.
                if (!mub.£inzds.£inzjt.eq("B")) {
                    counter1.eval(1);
                    while (qRPJ.qRunnable()) {
                        qRPJ.qIN.get(35).eval(Specials.OFF);
                        try {
                            wfimper.chain(dsrn01.$nrr01);
                            break;
                        } catch (OperatingSystemMessageException e) {
                            switch (e.getMessageName()) {
                            case "01218":
                                if (p_£p004("01218").eq(Specials.ON)) {
                                    qRPJ.qIN.get(35).eval(Specials.ON);
                                    wfd.£wfdms.eval("SYS1218");
                                    gotoLabel.eval("G9MAIN");
                                    return;
                                } else {
                                    counter1.plus(1);
                                }
                                break;
                            default:
                                throw e;
                            }
                        }
                    }
                } else {
                    wfimper.chain(dsrn01.$nrr01);
                }
            }
        }
        // The saved copy replaces the whole buffer, then the last-update date, time and user are
        // stamped and ckpara trims f2tpma before update().
        wfimpe.movel(savimp, true);
        g54.£g54();
        wfimpe.f2dtag.eval(g54.£g54dt);
        wfimpe.f2orag.eval(g54.£g54hr);
        wfimpe.f2usag.movel(mub.£pdsnu, true);
        ckpara();
        wfimper.update();
    }

    /**
     * ==== Operazioni di WRITE 1. Verifica parametri 2. Operazioni di WRITE su
     * disco
     */
    public void fwri() {
        // ckpara may blank the parameter part of f2tpma, so the stored record can differ from the
        // one passed in.
        ckpara();
        wfimper.write();
    }

    /**
     * === CHAIN WFORTE e caricamento della struttura dell'ordine, solo se
     * l'ordine e' cambiato.
     */
    public void fletstr() {
        // The wforter chain fills wforte, and £wfa with 'MEM'/'STR' loads wfa.dstran and wfa.$tra
        // for the order, taking £wfdla as £wfalc; olnord keeps repeated calls for the same order
        // from reloading.
        if (wfd.£wfddi.£wfdor.ne(olnord)) {
            wforter.chain(wfd.£wfddi.£wfdor);
            wfa.£wfafu.eval("MEM");
            wfa.£wfame.eval("STR");
            wfa.£wfadi.£wfaia.eval("F1");
            wfa.£wfadi.£wfaib.eval("");
            wfa.£wfadi.£wfaic.eval(wfd.£wfddi.£wfdor);
            wfa.£wfalc.eval(wfd.£wfddi.£wfdla);
            wfa.£wfams.eval(Specials.BLANKS);
            wfa.£wfa();
            olnord.eval(wfd.£wfddi.£wfdor);
        }
    }

    /**
     * === CHAIN WFORTE e caricamento della situazione dell'ordine.
     */
    public void fletsit() {
        // Unlike fletstr, this always reloads, with method 'SIT', and does not touch olnord.
        wforter.chain(wfd.£wfddi.£wfdor);
        wfa.£wfafu.eval("MEM");
        wfa.£wfame.eval("SIT");
        wfa.£wfadi.£wfaia.eval("F1");
        wfa.£wfadi.£wfaib.eval("");
        wfa.£wfadi.£wfaic.eval(wfd.£wfddi.£wfdor);
        wfa.£wfalc.eval(wfd.£wfddi.£wfdla);
        wfa.£wfams.eval(Specials.BLANKS);
        wfa.£wfa();
    }

    /**
     * === CHAIN WFIMPE per numero impegno
     */
    public void fletimp() {
        // A miss sets message WF00009 with file MSGWF, indicator 35 and G9MAIN; a hit leaves the
        // record in wfimpe and its record number in dsrn01.$nrr01.
        wfimpe0.chain(wfd.£wfddi.£wfdim, false);
        if (!qRPJ.qFound(wfimpe0).b()) {
            wfd.£wfdms.movel("WF00009", true);
            wfd.£wfdfi.movel("MSGWF", true);
            qRPJ.qIN.get(35).eval(Specials.ON);
            gotoLabel.eval("G9MAIN");
            return;
        }
    }

    /**
     * === Cerca la transazione £wfdtr nella struttura; se manca imposta il
     * messaggio WF00014.
     */
    public void fndtra() {
        traIndex.eval(0);
        fnd.clear();
        traIndex.eval(1);
        // Linear search from 1 to wfa.$tra; on a match the loop breaks with that element still
        // selected for inzc and agguteimp to read through current(). With $tra zero the loop never
        // runs and WF00014 is returned.
        while (qRPJ.qRunnable() && traIndex.le(wfa.$tra)) {
            wfa.dstran.get(traIndex);
            if (!wfa.dstran.current().xtctra.ne(wfd.£wfddi.£wfdtr)) {
                fnd.eval("1");
                break;
            }
            traIndex.eval(traIndex.i() + 1);
        }
        if (fnd.eq(Specials.BLANKS)) {
            wfd.£wfdms.movel("WF00014", true);
            wfd.£wfdfi.movel("MSGWF", true);
            qRPJ.qIN.get(35).eval(Specials.ON);
            gotoLabel.eval("G9MAIN");
            return;
        }
    }

    /**
     * ========= Cancellazione dell'impegno
     */
    public void fdel() {
        // The read and retry sequence matches fupd: a blank method finds the record by number and
        // re-reads it through wfimper, while other methods skip both reads.
        if (wfd.£wfdme.eq(Specials.BLANKS)) {
            gotoLabel.clear();
            fletimp();
            if (gotoLabel.ne(Specials.BLANK)) {
                return;
            } else {
                if (!mub.£inzds.£inzjt.eq("B")) {
                    counter2.eval(1);
                    while (qRPJ.qRunnable()) {
                        qRPJ.qIN.get(35).eval(Specials.OFF);
                        try {
                            wfimper.chain(dsrn01.$nrr01);
                            break;
                        } catch (OperatingSystemMessageException e) {
                            switch (e.getMessageName()) {
                            case "01218":
                                if (p_£p004("01218").eq(Specials.ON)) {
                                    qRPJ.qIN.get(35).eval(Specials.ON);
                                    wfd.£wfdms.eval("SYS1218");
                                    gotoLabel.eval("G9MAIN");
                                    return;
                                } else {
                                    counter2.plus(1);
                                }
                                break;
                            default:
                                throw e;
                            }
                        }
                    }
                } else {
                    wfimper.chain(dsrn01.$nrr01);
                }
            }
        }
        // wfwDs is blanked first so the WFW steps are skipped when either lookup fails; £rites
        // reports a miss through indicator 35, tested right after each call.
        wfwDs.clear();
        rites.£ritst.eval("WFI");
        rites.£ritel.eval(wfimpe.f2timp);
        rites.£rites();
        if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
            wfiDs.eval(rites.£ritli);
        }
        if (qRPJ.qIN.get(35).eq(Specials.ON)) {
            wfiDs.clear();
        }
        // The first 3 bytes of the WFI entry for f2timp give the WFW key; that WFW entry supplies
        // t$wfwe for £nst and t$wfwc for £c£e.
        if (wfiDs.t$wfia.ne(Specials.BLANKS)) {
            rites.£ritst.eval("WFW");
            rites.£ritel.eval(wfiDs.t$wfia);
            rites.£rites();
            if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
                wfwDs.eval(rites.£ritli);
            }
            if (qRPJ.qIN.get(35).eq(Specials.ON)) {
                wfwDs.clear();
            }
        }
        // £nst is called with 'AC', the t$wfwe code and the impegno number as first key, the other
        // keys blank.
        if (wfwDs.t$wfwe.ne(Specials.BLANKS)) {
            nst.£nstpa.movel("AC", true);
            nst.£nsttc.movel(wfwDs.t$wfwe, true);
            nst.£nstc1.movel(wfimpe.f2impe, true);
            nst.£nstc2.movel(Specials.BLANKS, true);
            nst.£nstc3.movel(Specials.BLANKS, true);
            nst.£nst();
        }
        // £c£e is called with 'DELKEY' and '0L', t$wfwc and the impegno number as first key with a
        // key count of 3, and repeated until it sets indicator 35.
        if (wfwDs.t$wfwc.ne(Specials.BLANKS)) {
            ce.c£conr.clear();
            ce.£c£efu.eval("DELKEY");
            ce.£c£eme.eval("0L");
            ce.c£conr.c£tprc.eval(wfwDs.t$wfwc);
            ce.c£conr.c£cd01.eval(wfimpe.f2impe);
            ce.c£conr.c£cd02.eval(Specials.BLANKS);
            ce.£c£eds.£c£enk.eval(3);
            counter3.eval(1);
            while (qRPJ.qRunnable()) {
                ce.£c£e();
                if (qRPJ.qIN.get(35).eq(Specials.ON)) {
                    break;
                }
                counter3.plus(1);
            }
        }
        // The record is deleted only after the related calls; a failed fletimp has already
        // returned before any of them.
        wfimper.delete();
    }

    /**
     * Aggiorna i dati degli impegni: del singolo impegno, di una transazione
     * o di tutte le transazioni dell'ordine.
     */
    public void fute() {
        // fletsit always reloads first, so wforte and wfa.dstran match £wfdor before any record is
        // refreshed.
        fletsit();
        if (wfd.£wfddi.£wfdim.ne(Specials.BLANKS)) {
            wfimpe0.chain(wfd.£wfddi.£wfdim);
            if (!qRPJ.qFound(wfimpe0).b()) {
                wfd.£wfdms.movel("WF00009", true);
                wfd.£wfdfi.movel("MSGWF", true);
                qRPJ.qIN.get(35).eval(Specials.ON);
                gotoLabel.eval("G9MAIN");
                return;
            }
            // The single-impegno path takes its transaction from the record's f2tran, overwriting
            // £wfdtr, and does not test f2live as aggutetra does.
            wfd.£wfddi.£wfdtr.eval(wfimpe.f2tran);
            gotoLabel.clear();
            fndtra();
            if (gotoLabel.ne(Specials.BLANK)) {
                return;
            }
            agguteimp();
            wfimpe0.update();
        } else {
            if (wfd.£wfddi.£wfdtr.ne(Specials.BLANKS)) {
                gotoLabel.clear();
                fndtra();
                if (gotoLabel.ne(Specials.BLANK)) {
                    return;
                }
                aggutetra();
            } else {
                // Each pass selects element zaIndex, which aggutetra then reads through current().
                zaIndex.eval(0);
                zaIndex.eval(1);
                while (qRPJ.qRunnable() && zaIndex.le(wfa.$tra)) {
                    wfa.dstran.get(zaIndex);
                    aggutetra();
                    zaIndex.eval(zaIndex.i() + 1);
                }
            }
        }
    }

    /**
     * ====== Aggiorna gli impegni dell'ordine per la transazione corrente,
     * esclusi quelli con livello oltre 2.
     */
    public void aggutetra() {
        nordKey.eval(wfd.£wfddi.£wfdor);
        tranKey.eval(wfa.dstran.current().xtctra);
        // setll on order and transaction, then reade with the same keys, returns the matching
        // impegni in key order until EOF.
        wfimpe1.setll(new QBufferedData[] { nordKey, tranKey });
        counter4.eval(1);
        while (qRPJ.qRunnable()) {
            wfimpe1.reade(new QBufferedData[] { nordKey, tranKey });
            if (qRPJ.qEof(wfimpe1).b()) {
                break;
            }
            // f2live is compared as characters, so only records at or below '2' are refreshed and
            // updated; the others are read and left as they are.
            if (!wfimpe.f2live.gt("2")) {
                agguteimp();
                wfimpe1.update();
            }
            counter4.plus(1);
        }
    }

    /**
     * === Copia nell'impegno i dati della transazione corrente, valorizzati
     * con PR_LEGV e £G91.
     */
    public void agguteimp() {
        // All fields are first copied from the transaction, then six of them are replaced by
        // pr_legv using the value just copied as default; f2rise changes further only when xtcdes
        // starts with '&'.
        wfimpe.f2tror.eval(wfa.dstran.current().xtticl);
        wfimpe.f2pror.eval(wfa.dstran.current().xtpacl);
        wfimpe.f2rior.eval(wfa.dstran.current().xtcdcl);
        wfimpe.f2fuor.eval(wfa.dstran.current().xtfucl);
        wfimpe.f2vaor.eval(wfa.dstran.current().xtvacl);
        wfimpe.f2trse.eval(wfa.dstran.current().xtties);
        wfimpe.f2prse.eval(wfa.dstran.current().xtpaes);
        wfimpe.f2rise.eval(wfa.dstran.current().xtcdes);
        wfimpe.f2trre.eval(wfa.dstran.current().xttire);
        wfimpe.f2prre.eval(wfa.dstran.current().xtpare);
        wfimpe.f2rire.eval(wfa.dstran.current().xtcdre);
        wfimpe.f2fure.eval(wfa.dstran.current().xtfure);
        wfimpe.f2vare.eval(wfa.dstran.current().xtvare);
        wfimpe.f2rire.eval(pr_legv("STR", "TRA", wforte.f1nord.s(), "DSTRAN", wfa.dstran.current().xtntra.i(), "XTCDRE",
                wfimpe.f2rire.s()));
        wfimpe.f2fure.eval(pr_legv("STR", "TRA", wforte.f1nord.s(), "DSTRAN", wfa.dstran.current().xtntra.i(), "XTFURE",
                wfimpe.f2fure.s()));
        wfimpe.f2vare.eval(pr_legv("STR", "TRA", wforte.f1nord.s(), "DSTRAN", wfa.dstran.current().xtntra.i(), "XTVARE",
                wfimpe.f2vare.s()));
        wfimpe.f2rior.eval(pr_legv("STR", "TRA", wforte.f1nord.s(), "DSTRAN", wfa.dstran.current().xtntra.i(), "XTCDCL",
                wfimpe.f2rior.s()));
        wfimpe.f2fuor.eval(pr_legv("STR", "TRA", wforte.f1nord.s(), "DSTRAN", wfa.dstran.current().xtntra.i(), "XTFUCL",
                wfimpe.f2fuor.s()));
        wfimpe.f2vaor.eval(pr_legv("STR", "TRA", wforte.f1nord.s(), "DSTRAN", wfa.dstran.current().xtntra.i(), "XTVACL",
                wfimpe.f2vaor.s()));
        // Such an xtcdes goes to £g91 with 'STR'/'TRA', type 'F1' and the order number as code,
        // and the result £g91so becomes f2rise.
        if (wfa.dstran.current().xtcdes.qSubst(1, 1).eq("&")) {
            g91.£g91fu.eval("STR");
            g91.£g91me.eval("TRA");
            g91.£g91si.eval(wfa.dstran.current().xtcdes);
            g91.£g91ds.£g91co.eval(Specials.BLANKS);
            g91.£g91ds.£g91tp.eval("F1");
            g91.£g91ds.£g91pa.eval(Specials.BLANKS);
            g91.£g91ds.£g91cd.eval(wforte.f1nord);
            g91.£g91();
            wfimpe.f2rise.eval(g91.£g91so);
        }
    }

    /**
     * ===== Apertura del cursore
     */
    public void fscapos() {
        // Indicators 1, 2 and 3 record the scan mode for later fscalet calls; olnord, nxtord and
        // ordList are reset so nothing from an earlier scan carries over.
        qRPJ.qIN.get(1).eval(Specials.OFF);
        qRPJ.qIN.get(2).eval(Specials.OFF);
        qRPJ.qIN.get(3).eval(Specials.OFF);
        olnord.clear();
        nxtord.clear();
        ordList.clear();
        if (wfd.£wfdme.eq("POSALL")) {
            qRPJ.qIN.get(1).eval(Specials.ON);
            // The company comes from ££b£2a or, when that is blank, from £g00 called with 'IN';
            // the scan starts at stimKey '1' within it.
            companyKey.eval(bb.b£2$ds.££b£2a);
            if (companyKey.eq("")) {
                g00.£g00fu.movel("IN", true);
                g00.£g00me.clear();
                g00.£g00();
                companyKey.eval(g00.£g00st.£g00aa);
            }
            stimKey.eval("1");
            wfimpe3.setll(new QBufferedData[] { companyKey, stimKey });
        } else {
            if (wfd.£wfdme.eq("POSORD")) {
                qRPJ.qIN.get(2).eval(Specials.ON);
                ordList.get(1).eval(wfd.£wfddi.£wfdor);
                // With £wfdso '1', carordder adds orders after slot 1: ordIndex starts at 1 and is
                // incremented before each store, so the first added order lands in slot 2.
                if (wfd.£wfddi.£wfdso.eq("1")) {
                    ordIndex.eval(1);
                    carordder();
                }
                // Positions on the first order: its header is chained into wforte and wfimpe1 is
                // set before its first impegno.
                ordIndex.eval(1);
                nordKey.eval((QString) ordList.get(ordIndex));
                wforter.chain(nordKey);
                wfimpe1.setll(nordKey);
            } else {
                if (wfd.£wfdme.eq("POSOGG")) {
                    qRPJ.qIN.get(3).eval(Specials.ON);
                    ordIndex.eval(0);
                    carordogg();
                    // carordogg starts from ordIndex 0, so ordIndex ends equal to the number of
                    // orders found; zero ends the scan at once with FINE.
                    if (ordIndex.gt(0)) {
                        ordIndex.eval(1);
                        nordKey.eval((QString) ordList.get(ordIndex));
                        wforter.chain(nordKey);
                        wfimpe1.setll(nordKey);
                    } else {
                        wfd.£wfdms.eval("FINE");
                    }
                }
            }
        }
    }

    /**
     * ===== Lettura sul cursore
     */
    public void fscalet() {
        // Each call returns one impegno in wfimpe with its header in orteBuf, or FINE; it jumps
        // back here past exhausted orders and rejected records and reads on from the mode and
        // positions fscapos left.
        qRPJ.qLabel(TAG.S1SCALET);
        // After an order runs out, the next ordList slot is taken; a blank slot means every listed
        // order is done.
        if (nxtord.eq("1")) {
            nxtord.clear();
            ordIndex.plus(1);
            if (ordList.get(ordIndex).ne(Specials.BLANKS)) {
                nordKey.eval((QString) ordList.get(ordIndex));
                wforter.chain(nordKey);
                wfimpe1.setll(nordKey);
            } else {
                wfd.£wfdms.eval("FINE");
                qRPJ.qJump(TAG.G9SCALET);
            }
        }
        if (qRPJ.qIN.get(1).eq(Specials.ON)) {
            wfimpe3.reade(companyKey);
            // wfimpe3 reads on within companyKey; EOF ends the scan, and so does a record with
            // f2stim above '4' unless £wfdts is '2'.
            if (qRPJ.qEof(wfimpe3).b() || wfimpe.f2stim.gt("4") && wfd.£wfddi.£wfdts.ne("2")) {
                wfd.£wfdms.eval("FINE");
                qRPJ.qJump(TAG.G9SCALET);
            }
        } else {
            if (qRPJ.qIN.get(2).eq(Specials.ON) || qRPJ.qIN.get(3).eq(Specials.ON)) {
                // In the order modes, EOF on the current order sets nxtord and restarts, which
                // moves to the next ordList slot.
                wfimpe1.reade(nordKey, false);
                if (qRPJ.qEof(wfimpe1).b()) {
                    nxtord.eval("1");
                    qRPJ.qJump(TAG.S1SCALET);
                }
            }
        }
        // Records filsca rejects are never returned; the jump reads the next one instead.
        filsca();
        if (salta.eq("1")) {
            qRPJ.qJump(TAG.S1SCALET);
        }
        // In the all-orders mode the header is chained only when the order number changes, with
        // olnord as cache; in the order modes wforte was chained when the order was positioned.
        if (qRPJ.qIN.get(1).eq(Specials.ON) && wfimpe.f2nord.ne(olnord)) {
            wforter.chain(wfimpe.f2nord);
            olnord.eval(wfimpe.f2nord);
        }
        orteBuf.eval(wforte);
        qRPJ.qLabel(TAG.G9SCALET);
        // At FINE the record and header buffers are blanked so the caller receives no leftover
        // record.
        if (wfd.£wfdms.eq("FINE")) {
            wfimpe.clear();
            orteBuf.clear();
        }
    }

    /**
     * ===== Imposta salta = '1' se l'impegno letto va scartato
     */
    public void filsca() {
        // Each rule jumps to G9FILSCA as soon as it rejects: f2live above '2', type 'OJ' with
        // '*PGM', f2stim out of range, then a WFUTE_01 check for £wfdts '1' or '2'.
        salta.clear();
        if (wfimpe.f2live.gt("2")) {
            salta.eval("1");
            qRPJ.qJump(TAG.G9FILSCA);
        }
        if (wfimpe.f2trse.eq("OJ") && wfimpe.f2prse.eq("*PGM")) {
            salta.eval("1");
            qRPJ.qJump(TAG.G9FILSCA);
        }
        // For example, f2stim '5' is dropped with £wfdts '1' but kept with '2', while '6' is
        // dropped either way.
        if (wfimpe.f2stim.gt("4") && wfd.£wfddi.£wfdts.ne("2") || wfimpe.f2stim.gt("5") && wfd.£wfddi.£wfdts.eq("2")) {
            salta.eval("1");
            qRPJ.qJump(TAG.G9FILSCA);
        }
        // £wfdts '1' checks the impegno against user £wfdut through WFUTE_01 with 'VER.ESE',
        // passing the whole record; £wfdub '1' or '2' adds 'UB(1)' or 'UB(2)', and a blank £uibk6
        // in the reply drops the record.
        if (wfd.£wfddi.£wfdts.eq("1")) {
            uib.£uibds.clear();
            uib.£uibds.£uibme.eval("VER.ESE");
            uib.£uibds.£uibt1.eval("F2");
            uib.£uibds.£uibp1.eval(wfimpe.f2nord);
            uib.£uibds.£uibk1.eval(wfimpe.f2impe);
            uib.£uibds.£uibt2.eval("UP");
            uib.£uibds.£uibp2.eval("");
            uib.£uibds.£uibk2.eval(wfd.£wfddi.£wfdut);
            uib.£uibds.£uibd1.eval(wfimpe);
            if (wfd.£wfddi.£wfdub.eq("1")) {
                uib.£uibds.£uibpa.eval("UB(1)");
            } else {
                if (wfd.£wfddi.£wfdub.eq("2")) {
                    uib.£uibds.£uibpa.eval("UB(2)");
                }
            }
            qRPJ.qCall("WFUTE_01", new QData[] { uib.£uibds }, qRPJ.qIN.get(37));
            if (uib.£uibds.£uibk6.eq(Specials.BLANKS)) {
                salta.eval("1");
                qRPJ.qJump(TAG.G9FILSCA);
            }
        } else {
            // '2' uses 'VER.ASS' with a blank order parameter and no UB option; any other £wfdts
            // value does no WFUTE_01 check.
            if (wfd.£wfddi.£wfdts.eq("2")) {
                uib.£uibds.clear();
                uib.£uibds.£uibme.eval("VER.ASS");
                uib.£uibds.£uibt1.eval("F2");
                uib.£uibds.£uibp1.eval(Specials.BLANKS);
                uib.£uibds.£uibk1.eval(wfimpe.f2impe);
                uib.£uibds.£uibt2.eval("UP");
                uib.£uibds.£uibp2.eval("");
                uib.£uibds.£uibk2.eval(wfd.£wfddi.£wfdut);
                uib.£uibds.£uibd1.eval(wfimpe);
                qRPJ.qCall("WFUTE_01", new QData[] { uib.£uibds }, qRPJ.qIN.get(37));
                if (uib.£uibds.£uibk6.eq(Specials.BLANKS)) {
                    salta.eval("1");
                    qRPJ.qJump(TAG.G9FILSCA);
                }
            }
        }
        qRPJ.qLabel(TAG.G9FILSCA);
    }

    /**
     * Carica i numeri d'ordine con il num. ord.
     */
    public void carordder() {
        // £oav is called first with method 'V', then with 'LETM' for each next value, until £oavms
        // is 'FINE'; each £oavov is stored in the next ordList slot.
        oav.£oavfu.movel("ATT", true);
        oav.£oavme.movel("V", true);
        oav.£oavt1.movel("F1", true);
        oav.£oavp1.movel(Specials.BLANKS, true);
        oav.£oavc1.movel(wfd.£wfddi.£wfdor, true);
        oav.£oavat.movel("J/R04", true);
        counter5.eval(1);
        while (qRPJ.qRunnable()) {
            oav.£oav();
            if (oav.£oavms.eq("FINE")) {
                break;
            }
            ordIndex.plus(1);
            ordList.get(ordIndex).eval(oav.£oavov);
            oav.£oavme.eval("LETM");
            counter5.plus(1);
        }
    }

    /**
     * Carica i numeri d'ordine con l'oggetto
     */
    public void carordogg() {
        // B£DEC3 decides whether type £wfdt1 carries a parameter: with obbl '1' the key is the
        // trimmed type followed by £wfdp1, so 'AB' and 'XY' give 'ABXY'; otherwise the type alone.
        funzCode.eval("OB");
        tipoCode.eval(wfd.£wfddi.£wfdt1);
        qRPJ.qCall("B£DEC3", new QData[] { funzCode, tipoCode, cam1, tip1, tbl1, rtcd, indicator35, indicator36,
                detiText, depaText, obbl });
        if (obbl.eq("1")) {
            tpmaKey.eval(wfd.£wfddi.£wfdt1.qTrim().s() + wfd.£wfddi.£wfdp1.s());
        } else {
            tpmaKey.eval(wfd.£wfddi.£wfdt1);
        }
        companyKey.eval(bb.b£2$ds.££b£2a);
        if (companyKey.eq("")) {
            g00.£g00fu.movel("IN", true);
            g00.£g00me.clear();
            g00.£g00();
            companyKey.eval(g00.£g00st.£g00aa);
        }
        cdmaKey.eval(wfd.£wfddi.£wfdk1);
        // Reads every order header for that company, type and code from wforte2, storing each
        // f1nord from slot ordIndex+1 on.
        wforte2.setll(new QBufferedData[] { companyKey, tpmaKey, cdmaKey });
        counter6.eval(1);
        while (qRPJ.qRunnable()) {
            wforte2.reade(new QBufferedData[] { companyKey, tpmaKey, cdmaKey });
            if (qRPJ.qEof(wforte2).b()) {
                break;
            }
            ordIndex.plus(1);
            ordList.get(ordIndex).eval(wforte.f1nord);
            counter6.plus(1);
        }
    }

    /**
     * Runs £iniztr only when ££b£2i is not blank; that value is passed to £a£b as £a£bi_li.
     */
    public void £inizi() {
        if (bb.b£2$ds.££b£2i.ne(Specials.BLANK)) {
            £iniztr();
        }
    }

    /**
     * Fills txt through £a£b for 'TRA' on object 'OJ*PGM' with this program's name, passing txt
     * with its element count and copying £a£bio back into txt.
     */
    public void £iniztr() {
        ab.£a£bdsi.£a£bi_fu.eval("TRA");
        ab.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
        ab.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
        ab.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
        ab.£a£bdsi.£a£bi_co.eval(programName);
        ab.£a£bdsi.£a£bi_li.eval(bb.b£2$ds.££b£2i);
        ab.£a£bdsi.£a£bi_dt.eval("TXT");
        ab.£a£bdsi.£a£bi_d1.eval("TXT");
        ab.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
        ab.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
        ab.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
        ab.£a£bio.eval(txt);
        ab.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(txt));
        ab.£a£b();
        txt.eval(ab.£a£bio);
    }

    /**
     * Maps a 100-byte WFA entry at 1-based overlay positions, leaving bytes 35 to 45 and 97 to 100
     * without a field; caldat reads only t$wfah and t$wfai.
     */
    public static class WFA$DS extends QDataStructWrapper {
        private static final long serialVersionUID = 1L;
        @DataDef(length = 3)
        @Overlay(position = 1)
        public QCharacter t$wfaa;
        @DataDef(length = 12)
        @Overlay(position = 4)
        public QCharacter t$wfab;
        @DataDef(length = 12)
        @Overlay(position = 16)
        public QCharacter t$wfac;
        @DataDef(length = 5)
        @Overlay(position = 28)
        public QCharacter t$wfad;
        @DataDef(length = 1)
        @Overlay(position = 33)
        public QCharacter t$wfae;
        @DataDef(length = 1)
        @Overlay(position = 34)
        public QCharacter t$wfat;
        @DataDef(length = 3)
        @Overlay(position = 46)
        public QCharacter t$wfaf;
        @DataDef(length = 10)
        @Overlay(position = 49)
        public QCharacter t$wfag;
        @DataDef(length = 3)
        @Overlay(position = 59)
        public QCharacter t$wfah;
        @DataDef(length = 15)
        @Overlay(position = 62)
        public QCharacter t$wfai;
        @DataDef(length = 1)
        @Overlay(position = 77)
        public QCharacter t$wfaj;
        @DataDef(precision = 9, scale = 4)
        @Overlay(position = 78)
        public QDecimal t$wfak;
        @DataDef(length = 1)
        @Overlay(position = 87)
        public QCharacter t$wfal;
        @DataDef(length = 2)
        @Overlay(position = 88)
        public QCharacter t$wfam;
        @DataDef(length = 1)
        @Overlay(position = 90)
        public QCharacter t$wfan;
        @DataDef(length = 1)
        @Overlay(position = 91)
        public QCharacter t$wfao;
        @DataDef(length = 1)
        @Overlay(position = 92)
        public QCharacter t$wfap;
        @DataDef(precision = 2)
        @Overlay(position = 93)
        public QDecimal t$wfaq;
        @DataDef(length = 1)
        @Overlay(position = 95)
        public QCharacter t$wfar;
        @DataDef(length = 1)
        @Overlay(position = 96)
        public QCharacter t$wfas;
    }

    /**
     * Bytes 1 to 4 have no field; fdel reads t$wfwc for £c£e and t$wfwe for £nst.
     */
    public static class WFW$DS extends QDataStructWrapper {
        private static final long serialVersionUID = 1L;
        @DataDef(length = 3)
        @Overlay(position = 5)
        public QCharacter t$wfwc;
        @DataDef(length = 6)
        @Overlay(position = 8)
        public QCharacter t$wfwd;
        @DataDef(length = 3)
        @Overlay(position = 14)
        public QCharacter t$wfwe;
        @DataDef(length = 1)
        @Overlay(position = 17)
        public QCharacter t$wfwf;
    }

    /**
     * Only the first 3 bytes are mapped: the WFW key that fdel looks up.
     */
    public static class WFI$DS extends QDataStructWrapper {
        private static final long serialVersionUID = 1L;
        @DataDef(length = 3)
        @Overlay(position = 1)
        public QCharacter t$wfia;
    }

    /**
     * Binary integer at position 397 of wfimpe0's file information area, used by fupd and fdel as
     * the record number to chain through wfimper.
     */
    public static class DSRN01 extends QDataStructWrapper {
        private static final long serialVersionUID = 1L;
        @DataDef(binaryType = BinaryType.INTEGER)
        @Overlay(position = 397)
        public QBinary $nrr01;
    }
}
