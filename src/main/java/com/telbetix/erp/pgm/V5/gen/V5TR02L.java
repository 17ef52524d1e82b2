/*
 * Lists records of the V5TRIP files through the G18 list module, using the from/to bounds and
 * option codes in the £udlda overlay (muDs1) to choose what to show. It writes one screen line per
 * record, plus header lines whenever a group changes. _main calls imp1 to turn those codes into
 * indicators 41-45, then calls rite or rivg to set up the list header; both call scte, which
 * positions on and reads the data set chosen by the function indicator. Each record that passes
 * parz's range check becomes lines through trim (the record plus its GMTRIM records) or viag (the
 * record plus optional note lines), and each line is written by eg18, which then checks the key
 * pressed. A non-blank muGoto tells every routine to return at once, and _main turns it into a
 * jump to INIZIO or G9MAIN.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.BR.gen.BRENTI0F;
import com.telbetix.erp.file.dbf.GM.gen.GMTRIM0F;
import com.telbetix.erp.file.dbf.GM.gen.GMTRIM2L;
import com.telbetix.erp.file.dbf.V5.gen.V5TRIP0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TRIP0L;
import com.telbetix.erp.file.dbf.V5.gen.V5TRIP4L;
import com.telbetix.erp.file.dbf.V5.gen.V5TRIP5L;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3ATR;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G18;
import com.telbetix.erp.module.Bua3.gen.ua3G37;
import com.telbetix.erp.module.Bua3.gen.ua3NST;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3IFCON;
import com.telbetix.erp.module.XX.gen.ua3KEY;
import com.telbetix.erp.module.XX.gen.ua3MDV;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QBufferedElement;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.QString;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.os.core.OperatingSystemMessageException;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * All working storage lives in fields, and none of the routines takes parameters or returns a
 * value, so routines pass data to each other and to the injected modules only by setting fields
 * before a call and reading them after it.
 */
@Program(name = "V5TR02L")
public class V5TR02L extends RPJProgram {
    
    private static final long serialVersionUID = 1L;
    /**
     * qRPJ supplies indicators (qIN), labels, jumps and external program calls; each ...Module
     * field is a shared routine whose input fields are loaded before its call and whose output
     * fields are read afterwards.
     */
    @Inject
    private RPJProgramSupport qRPJ;
    @Inject
    private RPJDisplaySupport qDSP;
    @Inject
    protected ua3MUB muModule;
    @Inject
    private ua3Bua3 bModule;
    @Inject
    private ua3G37 g37Module;
    @Inject
    private ua3FUN funModule;
    @Inject
    private ua3Aua3B aModule;
    @Inject
    private ua3G18 g18Module;
    @Inject
    private ua3KEY keyModule;
    @Inject
    private ua3DEC decModule;
    @Inject
    private ua3DMS dmsModule;
    @Inject
    protected ua3MDV mdvModule;
    @Inject
    private ua3DA8 da8Module;
    @Inject
    private ua3IFCON ifconModule;
    @Inject
    private ua3RITES ritesModule;
    @Inject
    private ua3NST nstModule;
    @Inject
    private ua3ATR atrModule;
    
    /**
     * The data set used depends on the function: v5trip4 is positioned on uidata for function 1,
     * v5trip0 on uicdvg for function 2, and v5trip5 on uiusag, or on uiusag plus uilive, for
     * function 3.
     */
    protected transient QKSDataSet<V5TRIP4L> v5trip4;
    protected transient QKSDataSet<V5TRIP0L> v5trip0;
    protected transient QKSDataSet<V5TRIP5L> v5trip5;
    /**
     * Read in trim by the three-field key t£tp03, t£pa03, t£cd03 to fetch the GMTRIM records that
     * belong to the current V5TRIP record.
     */
    protected transient QKSDataSet<GMTRIM2L> gmtrimr;

    /* Constant */
    @DataDef(length = 10, value = "V5TR02L   ")
    private QCharacter programName;
    @DataDef(length = 10, value = "V5SRC     ")
    private QCharacter sourceFileName;
    
    /* Array */
    @DataDef(dimension = 10, length = 80, values = { "GESTIONE LISTA VIAGGI", "", "Funzione :", "Metodo   :", "" })
    private QArray<QCharacter> g18i;
    /**
     * Passed as £18d by rite and rivg. Each 80-character entry keeps its parts in fixed columns,
     * so any edit must keep that alignment; £iniztr may replace all of g18i, g18d, g18k, txt and
     * tvg with text returned by aModule.
     */
    @DataDef(dimension = 24, length = 80, values = { 
            "GE=Gestione Funz. Viaggio        VGES01V5FUTRI",
            "GP=Gestione Packing List         VGES01GMPK01X   PK", 
            "GD=Lista Preparazione            VGES01GMPK01X   DO", 
            "GV=Gestione Viaggio              VGES01GMPK01X   GO", 
            "IN=Interrogazione Viaggio        VGES02V5TR02D", 
            "IC=Lista campi                   VGES02V5TR01X   LISCAM",
            "SP=Stampa Packing List           VGES02GMPK01X   ST",
            "SV=Stampa Viaggio                VGES02V5FUTRS", 
            "GT=Gestione Richiesta            DMES03GMPK01X   GO", 
            "GD=Lista Preparazione            DMES03GMPK01X   DO", 
            "GM=Preparazione Manuale          DMES03GMPK01X   PM", 
            "GC=Prepararazione Colli          DMES03GMPK01X   PC", 
            "GP=Gestione Packing List         DMES03GMPK01X   PK", 
            "IC=Lista campi                   DMES04GMRM01X   LISCAM", 
            "SP=Stampa Packing List           DMES04GMPK01X   ST" })
    private QArray<QCharacter> g18d;
    /**
     * Passed as £18k. funz acts on F05, F03, F12 and F17, and only F12 and F17 appear in these two
     * entries.
     */
    @DataDef(dimension = 24, length = 80, values = { "F12=Ritorno", "F17=Impostazioni" })
    private QArray<QCharacter> g18k;
    /**
     * Read by index: entries 1-4, 7 and 8 fill the column headings in rite, 5 comes before the
     * dates in trim's record line, and 6 marks a record that has notes. The array has room for 10
     * entries, but only 8 values are given.
     */
    @DataDef(dimension = 10, length = 80, values = {  "Fattur/Spedi", "P.Car.",  "C.A.P.",  "Località",  "Del",  "Note",  "Ente spediz.",  "Numero ric" })
    private QArray<QCharacter> txt;
    @DataDef(dimension = 2, length = 80, values = { "Codice Viaggio                                D.Partenza     D.Arrivo  Stato", 
            "                       Esecutore" })
    private QArray<QCharacter> tvg;

    /* Overlay */
    @Overlay(name = "£udlda")
    private MuDs1 muDs1;

    /* DS */
    @DataDef(length = 100)
    private BRE$DS breDs;
    /**
     * breDs and gmoDs are each filled from ritLi after a £ritsm lookup in trim and are cleared
     * before that lookup, so a lookup that sets indicator 35 leaves them blank.
     */
    @DataDef(length = 100)
    private GMO$DS gmoDs;

    /* File*/
    private BRENTI0F brenti;
    /**
     * gmtrim's t£..03 fields serve as the key for gmtrimr.setll and reade, and after each reade
     * trim reads the other gmtrim fields as the current GMTRIM record.
     */
    private GMTRIM0F gmtrim;
    
    /**
     * scte and all the routines it calls read the v$ fields as the current V5TRIP record after
     * each read. The whole structure is also passed to the external program called by £g25.
     */
    @DataDef(initialized = true)
    private V5TRIP0F g25Ds;

    /* LOCAL VARIABLE */
    private MuDs2 muDs2;
    private MuDs3 muDs3;
    private MuDs4 muDs4;
    private MuDs5 muDs5;
    private MuDs6 muDs6;
    
    /**
     * Blank means carry on. Only funz sets it, to "INIZIO" or "G9MAIN", and each routine tests it
     * after a call that can reach funz and returns, until _main performs the jump.
     */
    @DataDef(length = 10)
    private QCharacter muGoto;
    /**
     * Parameters of the lookup made by £ritsm. Callers set ritSt and ritEl, then read ritDs or
     * ritLi after the call; the other rit fields either keep their values or receive the defaults
     * that £ritsm fills in.
     */
    @DataDef(length = 30)
    private QCharacter ritDs;
    @DataDef(length = 2)
    private QCharacter ritTp;
    @DataDef(length = 5)
    private QCharacter ritSt;
    @DataDef(length = 15)
    private QCharacter ritEl;
    @DataDef(length = 1)
    private QCharacter ritMa;
    @DataDef(length = 1)
    private QCharacter ritRs;
    @DataDef(length = 10)
    private QCharacter ritPg;
    @DataDef(precision = 1, packed = true)
    private QDecimal ritInd35;
    @DataDef(precision = 1, packed = true)
    private QDecimal ritInd36;
    @DataDef(length = 100)
    private QCharacter ritLi;
    @DataDef(length = 100)
    private QCharacter ritPa;
    @DataDef(length = 200)
    private QCharacter ritLu;
    @DataDef(length = 20)
    private QCharacter ritFl;
    @DataDef(length = 10)
    private QCharacter ritFu;
    @DataDef(length = 10)
    private QCharacter ritMe;
    @DataDef(length = 10)
    private QCharacter ritAm;
    @DataDef(length = 10)
    private QCharacter ritCo;
    @DataDef(precision = 9, packed = true)
    private QDecimal ritRi;
    @DataDef(precision = 9, packed = true)
    private QDecimal ritRo;
    @DataDef(length = 7)
    private QCharacter ritMs;
    @DataDef(length = 10)
    private QCharacter ritFi;
    @DataDef(length = 45)
    private QCharacter ritVa;
    @DataDef(length = 2)
    private QCharacter ritCm;
    @DataDef(precision = 8, packed = true)
    private QDecimal ritDt;
    @DataDef(length = 1)
    private QCharacter ritTa;
    @DataDef(length = 1)
    private QCharacter ritLc;
    /**
     * Parameters of the B£AMC8 call in £nstse. viag sets ntFir, ntTco and ntCo1-3 once and then
     * calls repeatedly, reading ntNot and ntRtc after each call.
     */
    @DataDef(length = 1)
    private QCharacter ntFir;
    @DataDef(length = 3)
    private QCharacter ntTco;
    @DataDef(length = 15)
    private QCharacter ntCo1;
    @DataDef(length = 15)
    private QCharacter ntCo2;
    @DataDef(length = 15)
    private QCharacter ntCo3;
    @DataDef(length = 3)
    private QCharacter ntIin;
    @DataDef(length = 3)
    private QCharacter ntIif;
    @DataDef(length = 132)
    private QCharacter ntNot;
    @DataDef(length = 1)
    private QCharacter ntFlg;
    @DataDef(length = 3)
    private QCharacter ntInt;
    @DataDef(length = 70)
    private QCharacter ntDin;
    @DataDef(length = 1)
    private QCharacter ntRtc;
    @DataDef(length = 1)
    private QCharacter ntAua;
    /**
     * Parameters of £g25: g25Fi and g25Sc build the program name in g25Pg, g25Fu, g25Me and g25Ln
     * go in with g25Ds, and g25R1 is read back as a list line.
     */
    @DataDef(length = 10)
    private QCharacter g25Pg;
    @DataDef(length = 10)
    private QCharacter g25Fu;
    @DataDef(length = 10)
    private QCharacter g25Me;
    @DataDef(length = 1)
    private QCharacter g25Sc;
    @DataDef(precision = 3, packed = true)
    private QDecimal g25Ln;
    @DataDef(length = 198)
    private QCharacter g25R1;
    @DataDef(length = 198)
    private QCharacter g25R2;
    @DataDef(length = 7)
    private QCharacter g25Rc;
    @DataDef(length = 10)
    private QCharacter g25Fi;
    @DataDef(length = 10)
    private QCharacter dmsrl;
    @DataDef(length = 10)
    private QCharacter dmspt;
    /**
     * Parameters of the V5NO00_IM call in geim. kFunz is "STR" when imp1 loads the settings and
     * "GES" when F17 is pressed; kMeto is never set by this program.
     */
    @DataDef(length = 10)
    private QCharacter kFunz;
    @DataDef(length = 10)
    private QCharacter olusag;
    /**
     * Value of the last header written: a new date or user header is written only when the current
     * record's v$dppa or v$usag differs. scte resets both fields at the start of each pass.
     */
    @DataDef(precision = 8, packed = true)
    private QDecimal oldppa;
    /**
     * Loop counters that are only incremented. Each loop ends by a break or by qRunnable, never by
     * a count.
     */
    @DataDef(precision = 11, packed = true)
    private QDecimal rowCount;
    @DataDef(length = 10)
    private QCharacter xxdppa;
    @DataDef(precision = 11, packed = true)
    private QDecimal gmtrimCount;
    @DataDef(length = 20)
    private QCharacter deptoc;
    /**
     * Becomes the first part of dsenti; when the ifcon lookup leaves it blank, it falls back to
     * t£cd01.
     */
    @DataDef(length = 15)
    private QCharacter fattur;
    /**
     * Comparison values for each GMTRIM record: the BRE lookup is repeated only when t£pa01
     * differs from olpa01, and the GMO lookup only when t£tidm differs from oltidm.
     */
    @DataDef(length = 10)
    private QCharacter olpa01;
    @DataDef(length = 3)
    private QCharacter oltidm;
    @DataDef(length = 1)
    private QCharacter aaaaaa;
    @DataDef(precision = 11, packed = true)
    private QDecimal ntCount;
    @DataDef(length = 10)
    private QCharacter kMeto;
    @DataDef(length = 10)
    private QCharacter kFuim;
    @DataDef(length = 10)
    private QCharacter kMeim;
    @DataDef(length = 1)
    private QCharacter kKey;
    @DataDef(length = 8)
    private QCharacter kRisc;
    @DataDef(length = 25)
    private QCharacter kDmdv;
    @DataDef(length = 512)
    private QCharacter kStri;
   
    /**
     * Labels marked with qLabel. _main jumps only to INIZIO and G9MAIN; every other label just
     * marks the end of its routine.
     */
    public enum TAG {
        G9SCTE, G9FUNZ, INIZIO, G9MAIN, G9TRIM, G9RITE, G9RIVG, G9EG18, G9PUFU, G9VIAG, G9IMP1, G9PARZ, G9OTTI;
    }

    /**
     * Program entry: reads the settings, builds one list with rite (method other than "2") or rivg
     * (method "2"), and ends with LR on, unless a restart key sends control back to INIZIO.
     */
    @Main
    public void _main() {
        // muGoto starts blank, so only a key pressed during this pass can cause a jump.
        muGoto.clear();
        // Jump target for F05 and F17: imp1 runs again, so settings changed through F17 are read
        // before the list is rebuilt.
        qRPJ.qLabel(TAG.INIZIO);
        imp1();
        // Only imp1 sets indicator 44, so exactly one of these two branches runs on each pass.
        if (qRPJ.qIN.get(44).eq(RPJProgramSupport.Specials.OFF)) {
            muGoto.clear();
            rite();
            // rite returns early with muGoto set when funz has seen an exit or restart key; this
            // is where that signal becomes a jump.
            if (muGoto.eq("G9MAIN")) {
                qRPJ.qJump(TAG.G9MAIN);
            }
            else if (muGoto.eq("INIZIO")) {
                qRPJ.qJump(TAG.INIZIO);
            }
        }
        if (qRPJ.qIN.get(44).eq(RPJProgramSupport.Specials.ON)) {
            rivg();
            if (muGoto.eq("G9MAIN")) {
                qRPJ.qJump(TAG.G9MAIN);
            }
            else if (muGoto.eq("INIZIO")) {
                qRPJ.qJump(TAG.INIZIO);
            }
        }
        // Reached by falling through or by the F03/F12 jump. Setting LR on ends the program.
        qRPJ.qLabel(TAG.G9MAIN);
        qRPJ.qINLR.eval(RPJProgramSupport.Specials.ON);
    }

    /**
     * Looks up ritEl in table ritSt through an external program and returns ritDs, ritLi and
     * indicators 35 and 36. ritAm, ritCo and ritDt receive defaults only while they are blank or
     * zero, so a value set by the caller takes precedence.
     */
    public void £ritsm() {
        // muModule's ££ambi, ££cont and ££date are used only when ££atco is non-blank.
        if (muModule.££atco.ne("")) {
            if (ritAm.eq(RPJProgramSupport.Specials.BLANK)) {
                ritAm.eval(muModule.££ambi);
            }
            if (ritCo.eq("")) {
                ritCo.movel(muModule.££cont);
            }
            if (ritDt.eq(0)) {
                ritDt.movel(muModule.££date);
            }
        }
        // Last fallback for ritAm, from £pdsnp, when ££atco or ££ambi left it blank.
        if (ritAm.eq(RPJProgramSupport.Specials.BLANK)) {
            ritAm.eval(muModule.£mu_£pds_1.£pdsnp);
        }
        qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
        qRPJ.qIN.get(36).eval(RPJProgramSupport.Specials.OFF);
        ritDs.movel(RPJProgramSupport.Specials.BLANKS);
        if (qRPJ.qBox("A").eq("B")) {
            ritTp.movel(ritTp);
            ritSt.movel(ritSt);
            ritEl.movel(ritEl);
            ritMa.movel(ritMa);
            ritRs.movel(ritRs);
        }
        // The program name is rebuilt on every call. With ritMa blank, ritLc is appended to
        // "B£AR10" with no blank in between (ritLc "L" gives "B£AR10L", and a blank ritLc leaves
        // "B£AR10"); otherwise the name is "B£AR10A".
        ritPg.move(RPJProgramSupport.Specials.BLANKS);
        if (ritMa.eq(" ")) {
            ritPg.movel("B£AR10 ");
            ritPg.cat(ritLc, 0);
        }
        else {
            ritPg.movel("B£AR10A");
        }
        ritInd35.eval(0);
        ritInd36.eval(0);
        // The 23 fields are passed in a fixed order, which the called program's parameter list
        // must follow.
        qRPJ.qCall(ritPg.s(), new QData[] { ritSt, ritEl, ritDs, ritInd35, ritInd36, ritMa, ritRs, ritLi, ritPa, ritLu, ritFl, ritFu, ritMe, ritAm, ritCo, ritRi, ritRo, ritMs, ritFi, ritVa, ritCm, ritDt, ritTa });
        // ritLc, ritCo and ritDt are cleared after the call so a value set for one lookup does not
        // carry into the next; on the next call ritCo and ritDt receive the muModule defaults
        // again.
        ritLc.movel(RPJProgramSupport.Specials.BLANKS);
        // Indicator 35 now reflects only this lookup and overwrites whatever parz set. For that
        // reason scte tests parz's result before trim or viag make any lookup, and each later test
        // of 35 in those routines reads the last call's result.
        qRPJ.qIN.get(35).move(ritInd35);
        qRPJ.qIN.get(36).move(ritInd36);
        ritCo.clear();
        ritDt.clear();
    }

    /**
     * Passes the 13 nt fields to B£AMC8 in a fixed order. viag calls this in a loop and relies on
     * the fields keeping their returned values from one call to the next.
     */
    public void £nstse() {
        if (qRPJ.qBox("A").eq("B")) {
            ntFir.movel(ntFir);
            ntTco.movel(ntTco);
            ntCo1.movel(ntCo1);
            ntCo2.movel(ntCo2);
            ntCo3.movel(ntCo3);
            ntIin.movel(ntIin);
            ntIif.movel(ntIif);
            ntNot.movel(ntNot);
            ntFlg.movel(ntFlg);
            ntInt.movel(ntFlg);
            ntDin.movel(ntFlg);
            ntRtc.movel(ntRtc);
            ntAua.movel(ntAua);
        }
        qRPJ.qCall("B£AMC8", new QData[] { ntFir, ntTco, ntCo1, ntCo2, ntCo3, ntIin, ntIif, ntNot, ntFlg, ntInt, ntDin, ntRtc, ntAua });
    }

    public void £g25() {
        /* Program name: file name followed by the schema suffix */
        if (g25Sc.ge("U") && g25Sc.le("Z")) {
            g25Pg.cat(g25Fi, "_", 0, true);
            g25Pg.cat(g25Sc, 0);
        }
        else {
            g25Pg.cat(g25Fi, "_I", 0, true);
        }
        // With ££b£2j "1", the runtime reports a failed call through indicator 37. Otherwise
        // indicator 37 is reset first, message 00211 turns it on and ends the routine normally,
        // and any other message is rethrown to the caller.
        if (bModule.b£2$ds.££b£2j.eq("1")) {
            qRPJ.qCall(g25Pg.s(), new QData[] { g25Fu, g25Me, g25Sc, g25Ln, g25Ds, g25R1, g25R2, g25Rc }, qRPJ.qIN.get(37));
        }
        else {
            qRPJ.qIN.get(37).eval(RPJProgramSupport.Specials.OFF);
            try {
                qRPJ.qCall(g25Pg.s(), new QData[] { g25Fu, g25Me, g25Sc, g25Ln, g25Ds, g25R1, g25R2, g25Rc });
            }
            catch (OperatingSystemMessageException e3) {
                switch(e3.getMessageName()) {
                    case "00211" :
                        qRPJ.qIN.get(37).eval(RPJProgramSupport.Specials.ON);
                        return;
                    default:{
                        throw e3;
                    }
                }
            }
        }
    }

    /**
     * Runs £iniztr only when ££b£2i is non-blank, then sets dmsrl and dmspt and calls £atr, which
     * fills the atrModule fields (£atrhi, £atrno, £atrlh, £atrso) that trim and viag copy into
     * lines.
     */
    public void £inizi() {
        if (bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) {
            £iniztr();
        }
        bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANKS);
        dmsrl.movel("02.00", true);
        dmspt.movel(RPJProgramSupport.Specials.BLANKS, true);
        atrModule.£atr();
    }

    /**
     * Passes g18i, g18d, g18k, txt and tvg in turn through aModule.£a£b with function "TRA" and
     * ££b£2i as £a£bi_li, replacing each array with what comes back in £a£bio. Every block resets
     * all of £a£bdsi because the previous block's values stay in it. txt and tvg share £a£bi_dt
     * "TXT" and differ only by £a£bi_d1.
     */
    public void £iniztr() {
        aModule.£a£bdsi.£a£bi_fu.eval("TRA");
        aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
        aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
        aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
        aModule.£a£bdsi.£a£bi_co.eval(programName);
        aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
        aModule.£a£bdsi.£a£bi_dt.eval("£G18_I");
        aModule.£a£bdsi.£a£bi_d1.eval("G18I");
        aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
        aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
        aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
        aModule.£a£bio.eval(g18i);
        // The element count comes from the array's declared size (10 or 24), not from how many
        // values are filled.
        aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(g18i));
        aModule.£a£b();
        g18i.eval(aModule.£a£bio);
        aModule.£a£bdsi.£a£bi_fu.eval("TRA");
        aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
        aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
        aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
        aModule.£a£bdsi.£a£bi_co.eval(programName);
        aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
        aModule.£a£bdsi.£a£bi_dt.eval("£G18_D");
        aModule.£a£bdsi.£a£bi_d1.eval("G18D");
        aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
        aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
        aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
        aModule.£a£bio.eval(g18d);
        aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(g18d));
        aModule.£a£b();
        g18d.eval(aModule.£a£bio);
        aModule.£a£bdsi.£a£bi_fu.eval("TRA");
        aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
        aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
        aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
        aModule.£a£bdsi.£a£bi_co.eval(programName);
        aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
        aModule.£a£bdsi.£a£bi_dt.eval("£G18_K");
        aModule.£a£bdsi.£a£bi_d1.eval("G18K");
        aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
        aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
        aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
        aModule.£a£bio.eval(g18k);
        aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(g18k));
        aModule.£a£b();
        g18k.eval(aModule.£a£bio);
        aModule.£a£bdsi.£a£bi_fu.eval("TRA");
        aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
        aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
        aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
        aModule.£a£bdsi.£a£bi_co.eval(programName);
        aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
        aModule.£a£bdsi.£a£bi_dt.eval("TXT");
        aModule.£a£bdsi.£a£bi_d1.eval("TXT");
        aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
        aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
        aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
        aModule.£a£bio.eval(txt);
        aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(txt));
        aModule.£a£b();
        txt.eval(aModule.£a£bio);
        aModule.£a£bdsi.£a£bi_fu.eval("TRA");
        aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
        aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
        aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
        aModule.£a£bdsi.£a£bi_co.eval(programName);
        aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
        aModule.£a£bdsi.£a£bi_dt.eval("TXT");
        aModule.£a£bdsi.£a£bi_d1.eval("TVG");
        aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
        aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
        aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
        aModule.£a£bio.eval(tvg);
        aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(tvg));
        aModule.£a£b();
        tvg.eval(aModule.£a£bio);
    }

    /**
     * Loads the saved settings through geim, then sets function and method indicators from muDs1.
     * If u$funz is not "1", "2" or "3", indicators 41-43 all stay off and scte reads nothing, so
     * the list shows only its header.
     */
    public void imp1() {
        kFunz.movel("STR", true);
        geim();
        // Copies the settings string into k$impo, where u$sche, u$novg and u$valo overlay its
        // first 10 bytes and can then be read.
        muDs6.k$impo.movel(muDs1.u$impo);
        qRPJ.qIN.get(41).eval(RPJProgramSupport.Specials.OFF);
        qRPJ.qIN.get(42).eval(RPJProgramSupport.Specials.OFF);
        qRPJ.qIN.get(43).eval(RPJProgramSupport.Specials.OFF);
        if (muDs1.u$funz.eq("1")) {
            qRPJ.qIN.get(41).eval(RPJProgramSupport.Specials.ON);
        }
        else if (muDs1.u$funz.eq("2")) {
            qRPJ.qIN.get(42).eval(RPJProgramSupport.Specials.ON);
        }
        else if (muDs1.u$funz.eq("3")) {
            qRPJ.qIN.get(43).eval(RPJProgramSupport.Specials.ON);
        }
        qRPJ.qIN.get(44).eval(RPJProgramSupport.Specials.OFF);
        if (muDs1.u$meto.eq("2")) {
            qRPJ.qIN.get(44).eval(RPJProgramSupport.Specials.ON);
        }
        qRPJ.qIN.get(45).eval(RPJProgramSupport.Specials.OFF);
        // Example: uiusag and ufusag both "U01", with uilive and uflive both "2", turn 45 on. scte
        // then reads v5trip5 with reade on that exact key and no longer uses a plain read with an
        // upper-bound check.
        if (muDs1.uiusag.eq(muDs1.ufusag) && muDs1.uilive.eq(muDs1.uflive)) {
            qRPJ.qIN.get(45).eval(RPJProgramSupport.Specials.ON);
        }
        qRPJ.qLabel(TAG.G9IMP1);
    }

    public void rite() {
        g18Module.£g18fu.movel("INZ");
        g18Module.£g18me.movel(RPJProgramSupport.Specials.BLANKS);
        g18Module.£g18mo.movel("A");
        g18Module.£g18am.movel("V5TR02 ", true);
        g18Module.£18i.movel(g18i, true);
        g18Module.£18d.movel(g18d, true);
        g18Module.£18k.movel(g18k, true);
        g18Module.£18i.get(3).cat(muDs1.u£funz, 1, true);
        g18Module.£18i.get(4).cat(muDs1.u£meto, 1, true);
        // Clearing dstrim blanks every subfield, because they all overlay it. The headings then go
        // into the same columns that trim's GMTRIM lines use.
        muDs2.dstrim.clear();
        muDs2.dsnrdm.movel((QBufferedElement) txt.get(8));
        muDs2.dsstat.movel("St");
        muDs2.dsprio.movel("Pr");
        muDs2.dsnote.movel("N");
        muDs2.dsenti.movel((QBufferedElement) txt.get(1));
        muDs2.dsptoc.movel((QBufferedElement) txt.get(2));
        muDs2.dxsped.movel((QBufferedElement) txt.get(7));
        muDs2.dxcapa.movel((QBufferedElement) txt.get(3));
        muDs2.dxloca.movel((QBufferedElement) txt.get(4));
        // An INI/PULSX call of £g37 with u$valo as £g37tm produces £g37r1, which is copied into
        // dslibe, the 33-byte area of the heading line.
        g37Module.£g37fu.movel("INI", true);
        g37Module.£g37me.movel("PULSX", true);
        g37Module.£g37ds.£g37tm.movel(muDs6.u$valo, true);
        funModule.£fund1.£funt1.movel("DM", true);
        funModule.£fund1.£funp1.movel(RPJProgramSupport.Specials.BLANKS, true);
        funModule.£fund1.£funk1.movel(RPJProgramSupport.Specials.BLANKS, true);
        g37Module.£g37ds.£g37ls.eval(198);
        g37Module.£g37();
        muDs2.dslibe.movel(g37Module.£g37r1, true);
        g18Module.£18i.get(5).movel(muDs2.dstrim);
        g18Module.£g18cm.movel(RPJProgramSupport.Specials.BLANKS);
        g18Module.£g18po.movel(RPJProgramSupport.Specials.BLANKS);
        g18Module.£g18az.movel(RPJProgramSupport.Specials.BLANKS);
        g18Module.£g18();
        // Returns before the PRE call when a key pressed during scte's writes has set muGoto.
        muGoto.clear();
        scte();
        if (muGoto.ne(RPJProgramSupport.Specials.BLANK)) {
            return;
        }
        g18Module.£g18fu.movel("PRE");
        g18Module.£g18me.movel(RPJProgramSupport.Specials.BLANKS);
        g18Module.£g18();
        muGoto.clear();
        funz();
        if (muGoto.ne(RPJProgramSupport.Specials.BLANK)) {
            return;
        }
        qRPJ.qLabel(TAG.G9RITE);
    }

    public void rivg() {
        g18Module.£g18fu.movel("INZ");
        g18Module.£g18me.movel(RPJProgramSupport.Specials.BLANKS);
        g18Module.£g18mo.movel("A");
        g18Module.£g18am.movel("V5TR02 ", true);
        g18Module.£18i.movel(g18i, true);
        g18Module.£18d.movel(g18d, true);
        g18Module.£18k.movel(g18k, true);
        g18Module.£18i.get(3).cat(muDs1.u£funz, 1, true);
        g18Module.£18i.get(4).cat(muDs1.u£meto, 1, true);
        if (muDs6.u$sche.ne(RPJProgramSupport.Specials.BLANKS)) {
            g25Fu.movel("COSTES", true);
            g25Me.movel("VI/M", true);
            g25Fi.movel("V5TRIP0F", true);
            g25Sc.movel(muDs6.u$sche);
            // 132 is the length of the muDs4 line that viag builds when no u$sche code is set.
            // viag's COSRIG call does not set g25Ln, so it reuses this value.
            g25Ln.eval(132);
            £g25();
            g18Module.£18i.get(5).movel(g25R1);
        }
        else {
            g18Module.£18i.get(5).cat((QString) tvg.get(1), (QString) tvg.get(2), true);
        }
        g18Module.£g18cm.movel(RPJProgramSupport.Specials.BLANKS);
        g18Module.£g18po.movel(RPJProgramSupport.Specials.BLANKS);
        g18Module.£g18az.movel(RPJProgramSupport.Specials.BLANKS);
        g18Module.£g18();
        muGoto.clear();
        scte();
        if (muGoto.ne(RPJProgramSupport.Specials.BLANK)) {
            return;
        }
        g18Module.£g18fu.movel("PRE");
        g18Module.£g18me.movel(RPJProgramSupport.Specials.BLANKS);
        g18Module.£g18();
        muGoto.clear();
        funz();
        if (muGoto.ne(RPJProgramSupport.Specials.BLANK)) {
            return;
        }
        qRPJ.qLabel(TAG.G9RIVG);
    }

    /**
     * Positions the data set chosen by 41-43 at the lower bound and reads forward. Each record
     * passes through otti and the upper-bound test, then parz, and only records inside all bounds
     * reach trim or viag.
     */
    public void scte() {
        {
            // The last date and user written are reset on each pass, so a restart does not carry
            // group values over from the previous list.
            olusag.movel(RPJProgramSupport.Specials.BLANKS);
            oldppa.movel(RPJProgramSupport.Specials.BLANKS);
            if (qRPJ.qIN.get(41).eq(RPJProgramSupport.Specials.ON)) {
                v5trip4.setll(muDs1.uidata);
            }
            if (qRPJ.qIN.get(42).eq(RPJProgramSupport.Specials.ON)) {
                v5trip0.setll(muDs1.uicdvg);
            }
            // Function 3 positions on uiusag alone, or on uiusag plus uilive when 45 is on; the
            // matching read inside the loop uses the same choice.
            if (qRPJ.qIN.get(43).eq(RPJProgramSupport.Specials.ON) && qRPJ.qIN.get(45).eq(RPJProgramSupport.Specials.OFF)) {
                v5trip5.setll(muDs1.uiusag);
            }
            if (qRPJ.qIN.get(43).eq(RPJProgramSupport.Specials.ON) && qRPJ.qIN.get(45).eq(RPJProgramSupport.Specials.ON)) {
                v5trip5.setll(new QBufferedData[] {  muDs1.uiusag, muDs1.uilive  });
            }
            // The loop ends at end of data (indicator 50), when no function indicator is on, when
            // the active key passes its upper bound, or when trim or viag return with muGoto set.
            for (rowCount.eval(1); qRPJ.qRunnable(); rowCount.plus(1)) {
                if (qRPJ.qIN.get(41).eq(RPJProgramSupport.Specials.OFF) && qRPJ.qIN.get(42).eq(RPJProgramSupport.Specials.OFF) && qRPJ.qIN.get(43).eq(RPJProgramSupport.Specials.OFF)) {
                    break;
                }
                if (qRPJ.qIN.get(41).eq(RPJProgramSupport.Specials.ON)) {
                    v5trip4.read(qRPJ.qIN.get(50));
                }
                if (qRPJ.qIN.get(42).eq(RPJProgramSupport.Specials.ON)) {
                    v5trip0.read(qRPJ.qIN.get(50));
                }
                if (qRPJ.qIN.get(43).eq(RPJProgramSupport.Specials.ON) && qRPJ.qIN.get(45).eq(RPJProgramSupport.Specials.OFF)) {
                    v5trip5.read(qRPJ.qIN.get(50));
                }
                if (qRPJ.qIN.get(43).eq(RPJProgramSupport.Specials.ON) && qRPJ.qIN.get(45).eq(RPJProgramSupport.Specials.ON)) {
                    // reade returns only records that equal the uiusag/uilive key, so with 45 on
                    // the loop ends when that key runs out.
                    v5trip5.reade(new QBufferedData[] {  muDs1.uiusag, muDs1.uilive  }, qRPJ.qIN.get(50));
                }
                if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.ON)) {
                    break;
                }
                otti();
                // Only the active function's key stops the loop. Example: with function 2 and
                // ufcdvg "M", the first record with v$cdvg "N..." ends it. Records outside the
                // other bounds are skipped by parz and do not stop the loop.
                if (qRPJ.qIN.get(41).eq(RPJProgramSupport.Specials.ON) && g25Ds.v$dppa.gt(muDs1.ufdata) || qRPJ.qIN.get(42).eq(RPJProgramSupport.Specials.ON) && g25Ds.v$cdvg.gt(muDs1.ufcdvg) || qRPJ.qIN.get(43).eq(RPJProgramSupport.Specials.ON) && g25Ds.v$usag.gt(muDs1.ufusag)) {
                    break;
                }
                parz();
                // An empty branch, so a record that parz rejected is skipped. Indicator 35 is
                // tested here before any lookup in trim or viag can overwrite it.
                if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
                }
                else {
                    // The method chooses the line layout: 44 off gives trim's record line plus
                    // GMTRIM lines, and 44 on gives viag's record line plus notes.
                    if (qRPJ.qIN.get(44).eq(RPJProgramSupport.Specials.OFF)) {
                        muGoto.clear();
                        trim();
                        if (muGoto.ne(RPJProgramSupport.Specials.BLANK)) {
                            return;
                        }
                    }
                    if (qRPJ.qIN.get(44).eq(RPJProgramSupport.Specials.ON)) {
                        viag();
                        if (muGoto.ne(RPJProgramSupport.Specials.BLANK)) {
                            return;
                        }
                    }
                }
            }
            qRPJ.qLabel(TAG.G9SCTE);
        }
    }

    /**
     * Applies to function 3 without an exact user/live key. When v$live exceeds uflive (for
     * example "3" against uflive "2"), setgt positions past that usag/live key, so the next read
     * skips the rest of its records. The current record is still rejected by parz's v$live test.
     */
    public void otti() {
        if (qRPJ.qIN.get(43).eq(RPJProgramSupport.Specials.ON) && qRPJ.qIN.get(45).eq(RPJProgramSupport.Specials.OFF) && g25Ds.v$live.gt(muDs1.uflive)) {
            v5trip5.setgt(new QBufferedData[] {  g25Ds.v$usag, g25Ds.v$live  });
        }
        qRPJ.qLabel(TAG.G9OTTI);
    }

    /**
     * Turns indicator 35 on when the current record lies outside any of the five inclusive from/to
     * pairs, whatever function is active. Example: uicdvg "A", ufcdvg "M" rejects v$cdvg "P" and
     * accepts "M". A blank upper bound rejects every non-blank value, because that value compares
     * greater.
     */
    public void parz() {
        qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
        if (g25Ds.v$cdvg.lt(muDs1.uicdvg) || g25Ds.v$cdvg.gt(muDs1.ufcdvg)) {
            qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.ON);
        }
        if (g25Ds.v$dppa.lt(muDs1.uidata) || g25Ds.v$dppa.gt(muDs1.ufdata)) {
            qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.ON);
        }
        if (g25Ds.v$usag.lt(muDs1.uiusag) || g25Ds.v$usag.gt(muDs1.ufusag)) {
            qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.ON);
        }
        if (g25Ds.v$stat.lt(muDs1.uistat) || g25Ds.v$stat.gt(muDs1.ufstat)) {
            qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.ON);
        }
        if (g25Ds.v$live.lt(muDs1.uilive) || g25Ds.v$live.gt(muDs1.uflive)) {
            qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.ON);
        }
        qRPJ.qLabel(TAG.G9PARZ);
    }

    /**
     * For one record, writes a date header (function 1) or user header (function 3) when the value
     * changes, then the record line, one line per GMTRIM record with the same v$cdvg, and finally
     * a closing line.
     */
    public void trim() {
        // Date header: da8 turns v$dppa from *YYMD into *DMYY with "/" separators, dec supplies
        // £decde, and the line becomes £atrhi, the date and £decde joined with single blanks.
        if (qRPJ.qIN.get(41).eq(RPJProgramSupport.Specials.ON) && g25Ds.v$dppa.ne(oldppa)) {
            oldppa.eval(g25Ds.v$dppa);
            da8Module.£da8in.eval(g25Ds.v$dppa);
            da8Module.£da8if.movel("*YYMD");
            da8Module.£da8of.movel("*DMYY");
            da8Module.£da8a1.movel("CTE");
            da8Module.£da8sp.movel("/");
            da8Module.£da8();
            // These 35 tests see the indicator as left by the calls just before them; parz's
            // result was already used in scte.
            if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
                xxdppa.movel(da8Module.£da8oa);
            }
            decModule.£dectp.movel("D8", true);
            decModule.£decpa.movel("*YYMD", true);
            decModule.£deccd.movel(g25Ds.v$dppa, true);
            decModule.£dec();
            if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
                g18Module.£g18ri.cat(atrModule.£atrhi, xxdppa, 1, true);
            }
            if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
                g18Module.£g18ri.cat(decModule.£decde, 1);
            }
            // pufu blanks the £fund1 keys so header lines carry no key. Every header line is
            // written with £g18cr "1  ".
            pufu();
            g18Module.£g18cr.movel("1  ");
            muGoto.clear();
            eg18();
            if (muGoto.ne(RPJProgramSupport.Specials.BLANK)) {
                return;
            }
        }
        // User header: v$usag, then £atrhi, then £decde from the UP decode of v$usag. £decde is
        // added only when the decode call leaves 35 off.
        if (qRPJ.qIN.get(43).eq(RPJProgramSupport.Specials.ON) && g25Ds.v$usag.ne(olusag)) {
            olusag.movel(g25Ds.v$usag, true);
            decModule.£dectp.movel("UP", true);
            decModule.£decpa.movel("", true);
            decModule.£deccd.movel(g25Ds.v$usag, true);
            decModule.£dec();
            g18Module.£g18ri.cat(g25Ds.v$usag, atrModule.£atrhi, 1, true);
            if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
                g18Module.£g18ri.cat(decModule.£decde, 1);
            }
            pufu();
            g18Module.£g18cr.movel("1  ");
            muGoto.clear();
            eg18();
            if (muGoto.ne(RPJProgramSupport.Specials.BLANK)) {
                return;
            }
        }
        // £fund1 key 1 is VG plus v$cdvg for the record line written below; keys 2 and 3 are
        // blanked.
        funModule.£fund1.£funt1.movel("VG", true);
        funModule.£fund1.£funp1.movel(RPJProgramSupport.Specials.BLANKS, true);
        funModule.£fund1.£funk1.movel(g25Ds.v$cdvg, true);
        funModule.£fund1.£funt2.movel(RPJProgramSupport.Specials.BLANKS);
        funModule.£fund1.£funp2.movel(RPJProgramSupport.Specials.BLANKS);
        funModule.£fund1.£funk2.movel(RPJProgramSupport.Specials.BLANKS);
        funModule.£fund1.£funt3.movel(RPJProgramSupport.Specials.BLANKS);
        funModule.£fund1.£funp3.movel(RPJProgramSupport.Specials.BLANKS);
        funModule.£fund1.£funk3.movel(RPJProgramSupport.Specials.BLANKS);
        muDs3.dstrip.clear();
        muDs5.dstri1.clear();
        // dscdvg gets £atrhi, v$cdvg and, after one blank, v$devg. The departure and arrival dates
        // v$dppa and v$dpar are reformatted the same way as the header date.
        muDs3.dscdvg.cat(atrModule.£atrhi, g25Ds.v$cdvg, 0);
        muDs3.dscdvg.cat(g25Ds.v$devg, 1);
        muDs3.dsdat1.movel((QBufferedElement) txt.get(5));
        da8Module.£da8in.eval(g25Ds.v$dppa);
        da8Module.£da8if.movel("*YYMD");
        da8Module.£da8of.movel("*DMYY");
        da8Module.£da8sp.movel("/");
        da8Module.£da8a1.movel("CTE");
        da8Module.£da8();
        muDs3.dsdata.movel(da8Module.£da8oa);
        da8Module.£da8in.eval(g25Ds.v$dpar);
        da8Module.£da8if.movel("*YYMD");
        da8Module.£da8of.movel("*DMYY");
        da8Module.£da8sp.movel("/");
        da8Module.£da8a1.movel("CTE");
        da8Module.£da8();
        muDs3.dsdat2.movel(da8Module.£da8oa);
        // Asks £nst with type "VG" and v$cdvg. A non-blank £nstrc puts txt(6) between £atrlh and
        // £atrno in dsnovg.
        nstModule.£nsttc.movel("VG", true);
        nstModule.£nstc1.movel(g25Ds.v$cdvg, true);
        nstModule.£nstc2.movel(RPJProgramSupport.Specials.BLANKS);
        nstModule.£nstc3.movel(RPJProgramSupport.Specials.BLANKS);
        nstModule.£nstti.movel(RPJProgramSupport.Specials.BLANKS);
        nstModule.£nstpa.movel("VN", true);
        nstModule.£nst();
        if (nstModule.£nstrc.ne(RPJProgramSupport.Specials.BLANKS)) {
            muDs3.dsnovg.cat(atrModule.£atrlh, (QString) txt.get(6), 0);
            muDs3.dsnovg.cat(atrModule.£atrno, 0);
        }
        muDs5.dsmezz.cat(atrModule.£atrhi, g25Ds.v$cdmz, 0);
        // The V5U lookup on v$cdmz adds ritDs to dsmezz only when it leaves 35 off; v$idmz follows
        // in both cases.
        ritSt.movel("V5U", true);
        ritEl.movel(g25Ds.v$cdmz, true);
        £ritsm();
        if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
            muDs5.dsmezz.cat(ritDs, 1);
        }
        muDs5.dsmezz.cat(g25Ds.v$idmz, 1);
        // The record line is the 132-byte muDs3 and the 77-byte muDs5 joined with two blanks, sent
        // with £g18cr " VG".
        g18Module.£g18ri.cat(muDs3.dstrip, muDs5.dstri1, 2, true);
        g18Module.£g18cr.movel(" VG");
        muGoto.clear();
        eg18();
        if (muGoto.ne(RPJProgramSupport.Specials.BLANK)) {
            return;
        }
        // GMTRIM records for this record are read by the key VG, blank, v$cdvg, and reade stops at
        // the first different key (indicator 51).
        gmtrim.t£tp03.movel("VG");
        gmtrim.t£pa03.movel(RPJProgramSupport.Specials.BLANKS, true);
        gmtrim.t£cd03.movel(g25Ds.v$cdvg, true);
        // Reset for each record, so its first GMTRIM record runs the BRE and GMO lookups unless
        // the compared field is blank. In that case breDs or gmoDs keeps the content from an
        // earlier record.
        olpa01.movel(RPJProgramSupport.Specials.BLANKS);
        oltidm.clear();
        gmtrimr.setll(new QBufferedData[] {  gmtrim.t£tp03, gmtrim.t£pa03, gmtrim.t£cd03  });
        for (gmtrimCount.eval(1); qRPJ.qRunnable(); gmtrimCount.plus(1)) {
            gmtrimr.reade(new QBufferedData[] {  gmtrim.t£tp03, gmtrim.t£pa03, gmtrim.t£cd03  }, qRPJ.qIN.get(51));
            if (qRPJ.qIN.get(51).eq(RPJProgramSupport.Specials.ON)) {
                break;
            }
            // Each GMTRIM line starts from a blank dstrim: dsnrdm gets two blanks followed by
            // t£nrdm, and the status and priority columns come straight from the record.
            muDs2.dstrim.clear();
            funModule.£fund1.£funt1.movel("DM");
            funModule.£fund1.£funp1.movel(gmtrim.t£tidm);
            funModule.£fund1.£funk1.movel(gmtrim.t£nrdm);
            muDs2.dsnrdm.cat("  ", gmtrim.t£nrdm);
            muDs2.dssepa.movel(atrModule.£atrno);
            muDs2.dsprio.movel(gmtrim.t£cdpr);
            muDs2.dsstat.movel(gmtrim.t£stat);
            // A CAL/DET call of £g37, with the whole gmtrim record in £g37rc and DM plus t£nrdm as
            // key 1, fills dslibe from £g37r1.
            g37Module.£g37fu.movel("CAL", true);
            g37Module.£g37me.movel("DET", true);
            g37Module.£g37rc.movel(gmtrim);
            funModule.£fund1.£funt1.movel("DM", true);
            funModule.£fund1.£funp1.movel(RPJProgramSupport.Specials.BLANKS, true);
            funModule.£fund1.£funk1.movel(gmtrim.t£nrdm, true);
            funModule.£fund1.£funt2.movel(RPJProgramSupport.Specials.BLANKS);
            funModule.£fund1.£funp2.movel(RPJProgramSupport.Specials.BLANKS);
            funModule.£fund1.£funk2.movel(RPJProgramSupport.Specials.BLANKS);
            funModule.£fund1.£funt3.movel(RPJProgramSupport.Specials.BLANKS);
            funModule.£fund1.£funp3.movel(RPJProgramSupport.Specials.BLANKS);
            funModule.£fund1.£funk3.movel(RPJProgramSupport.Specials.BLANKS);
            funModule.£fund1.£funnr.clear();
            g37Module.£g37ds.£g37tm.movel(muDs6.u$valo, true);
            g37Module.£g37ds.£g37ls.eval(198);
            g37Module.£g37();
            muDs2.dslibe.movel(g37Module.£g37r1, true);
            muDs2.dsptoc.movel(gmtrim.t£cd02);
            // ifcon runs first for t£pa02/t£cd02 (result in deptoc), then for t£pa01/t£cd01. The
            // second call's £$co03, £$co05, £$co08 and £$co29 fill dxsped, dxloca, dxcapa and
            // fattur; if it sets 35, the last three are blanked.
            ifconModule.£$co02.movel(gmtrim.t£pa02, true);
            ifconModule.£$co01.movel(gmtrim.t£cd02, true);
            ifconModule.£ifcon();
            if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
                deptoc.movel(ifconModule.£$co03, true);
            }
            ifconModule.£$co02.movel(gmtrim.t£pa01, true);
            ifconModule.£$co01.movel(gmtrim.t£cd01, true);
            ifconModule.£ifcon();
            if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
                muDs2.dxsped.movel(ifconModule.£$co03, true);
            }
            if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
                muDs2.dxloca.movel(ifconModule.£$co05, true);
            }
            if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
                muDs2.dxcapa.movel(ifconModule.£$co08, true);
            }
            if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
                fattur.movel(ifconModule.£$co29, true);
            }
            if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
                fattur.movel(RPJProgramSupport.Specials.BLANKS, true);
            }
            if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
                muDs2.dxloca.movel(RPJProgramSupport.Specials.BLANKS, true);
            }
            if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
                muDs2.dxcapa.movel(RPJProgramSupport.Specials.BLANKS, true);
            }
            // Example: if ifcon leaves fattur blank and t£cd01 is "C100", dsenti becomes
            // "C100/C100"; with fattur "F9" it becomes "F9/C100".
            if (fattur.eq(RPJProgramSupport.Specials.BLANKS)) {
                fattur.movel(gmtrim.t£cd01, true);
            }
            muDs2.dsenti.cat(fattur, "/", 0, true);
            muDs2.dsenti.cat(gmtrim.t£cd01, 0);
            // The BRE lookup on t£pa01 runs only when t£pa01 changes between GMTRIM records;
            // otherwise breDs keeps the earlier ritLi.
            if (gmtrim.t£pa01.ne(olpa01)) {
                breDs.clear();
                ritSt.movel("BRE", true);
                ritEl.movel(gmtrim.t£pa01, true);
                £ritsm();
                if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
                    breDs.movel(ritLi);
                }
                olpa01.movel(gmtrim.t£pa01, true);
            }
            // A third ifcon call, with breDs.t$tcfa and fattur, fills dxfatt when it leaves 35
            // off.
            ifconModule.£$co02.movel(breDs.t$tcfa, true);
            ifconModule.£$co01.movel(fattur, true);
            ifconModule.£ifcon();
            if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
                muDs2.dxfatt.movel(ifconModule.£$co03);
            }
            muDs2.dxdiv1.movel(atrModule.£atrno, true);
            muDs2.dxdiv3.movel(atrModule.£atrhi, true);
            muDs2.dxdiv4.movel(atrModule.£atrno, true);
            // The GMO lookup fills gmoDs. A non-blank t$gmoi then replaces "DM" as the £nst type
            // for this GMTRIM record.
            if (gmtrim.t£tidm.ne(oltidm)) {
                gmoDs.clear();
                ritSt.movel("GMO", true);
                ritEl.movel(gmtrim.t£tidm, true);
                £ritsm();
                if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
                    gmoDs.movel(ritLi, true);
                }
                oltidm.movel(gmtrim.t£nrdm, true);
            }
            if (gmoDs.t$gmoi.eq(RPJProgramSupport.Specials.BLANKS)) {
                nstModule.£nsttc.movel("DM", true);
            }
            else {
                nstModule.£nsttc.movel(gmoDs.t$gmoi, true);
            }
            nstModule.£nstc1.movel(gmtrim.t£nrdm, true);
            nstModule.£nstc2.movel(RPJProgramSupport.Specials.BLANKS);
            nstModule.£nstc3.movel(RPJProgramSupport.Specials.BLANKS);
            nstModule.£nstti.movel(RPJProgramSupport.Specials.BLANKS);
            nstModule.£nstpa.movel("VN", true);
            nstModule.£nst();
            // A non-blank £nstrc marks the line with "*" between £atrlh and £atrno in columns
            // 18-20.
            if (nstModule.£nstrc.ne(RPJProgramSupport.Specials.BLANKS)) {
                muDs2.dsnot1.movel(atrModule.£atrlh);
                muDs2.dsnote.movel("*");
                muDs2.dsnot2.movel(atrModule.£atrno);
            }
            g18Module.£g18ri.movel(muDs2.dstrim, true);
            g18Module.£g18cr.movel(RPJProgramSupport.Specials.BLANKS);
            // Before the write, £fund1 carries DM plus t£nrdm as key 1 and the t£tp/t£pa/t£cd
            // triples 01 and 02 as keys 2 and 3, with £g18cr " DM".
            funModule.£fund1.£funt1.movel("DM", true);
            funModule.£fund1.£funp1.movel(RPJProgramSupport.Specials.BLANKS, true);
            funModule.£fund1.£funk1.movel(gmtrim.t£nrdm, true);
            funModule.£fund1.£funt2.movel(gmtrim.t£tp01, true);
            funModule.£fund1.£funp2.movel(gmtrim.t£pa01, true);
            funModule.£fund1.£funk2.movel(gmtrim.t£cd01, true);
            funModule.£fund1.£funt3.movel(gmtrim.t£tp02, true);
            funModule.£fund1.£funp3.movel(gmtrim.t£pa02, true);
            funModule.£fund1.£funk3.movel(gmtrim.t£cd02, true);
            g18Module.£g18cr.movel(" DM");
            muGoto.clear();
            eg18();
            if (muGoto.ne(RPJProgramSupport.Specials.BLANK)) {
                return;
            }
        }
        // Closing line: dstrim starts with £atrso and dslibe comes from a CAL/LIT £g37 call; the
        // line is written with £g18cr "1  ".
        muDs2.dstrim.clear();
        muDs2.dstrim.movel(atrModule.£atrso);
        funModule.£fund1.£funt1.movel(RPJProgramSupport.Specials.BLANKS);
        funModule.£fund1.£funp1.movel(RPJProgramSupport.Specials.BLANKS);
        funModule.£fund1.£funk1.movel(RPJProgramSupport.Specials.BLANKS);
        g37Module.£g37fu.movel("CAL", true);
        g37Module.£g37me.movel("LIT", true);
        g37Module.£g37ds.£g37tm.movel(muDs6.u$valo, true);
        funModule.£fund1.£funt1.movel("DM", true);
        funModule.£fund1.£funp1.movel(RPJProgramSupport.Specials.BLANKS, true);
        funModule.£fund1.£funk1.movel(RPJProgramSupport.Specials.BLANKS, true);
        g37Module.£g37ds.£g37ls.eval(198);
        g37Module.£g37();
        muDs2.dslibe.movel(g37Module.£g37r1, true);
        g18Module.£g18ri.movel(muDs2.dstrim, true);
        g18Module.£g18cr.movel("1  ");
        muGoto.clear();
        eg18();
        if (muGoto.ne(RPJProgramSupport.Specials.BLANK)) {
            return;
        }
        qRPJ.qLabel(TAG.G9TRIM);
    }

    /**
     * Writes the same group headers as trim, then one record line and, when u$novg is set, that
     * record's note lines. No GMTRIM records are read.
     */
    public void viag() {
        if (qRPJ.qIN.get(41).eq(RPJProgramSupport.Specials.ON) && g25Ds.v$dppa.ne(oldppa)) {
            oldppa.eval(g25Ds.v$dppa);
            da8Module.£da8in.eval(g25Ds.v$dppa);
            da8Module.£da8if.movel("*YYMD");
            da8Module.£da8of.movel("*DMYY");
            da8Module.£da8a1.movel("CTE");
            da8Module.£da8sp.movel("/");
            da8Module.£da8();
            if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
                xxdppa.movel(da8Module.£da8oa);
            }
            decModule.£dectp.movel("D8", true);
            decModule.£decpa.movel("*YYMD", true);
            decModule.£deccd.movel(g25Ds.v$dppa, true);
            decModule.£dec();
            if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
                g18Module.£g18ri.cat(atrModule.£atrhi, xxdppa, 1, true);
            }
            if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
                g18Module.£g18ri.cat(decModule.£decde, 1);
            }
            pufu();
            g18Module.£g18cr.movel("1  ");
            muGoto.clear();
            eg18();
            if (muGoto.ne(RPJProgramSupport.Specials.BLANK)) {
                return;
            }
        }
        if (qRPJ.qIN.get(43).eq(RPJProgramSupport.Specials.ON) && g25Ds.v$usag.ne(olusag)) {
            olusag.movel(g25Ds.v$usag, true);
            decModule.£dectp.movel("UP", true);
            decModule.£decpa.movel("", true);
            decModule.£deccd.movel(g25Ds.v$usag, true);
            decModule.£dec();
            g18Module.£g18ri.cat(g25Ds.v$usag, atrModule.£atrhi, 1, true);
            if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
                g18Module.£g18ri.cat(decModule.£decde, 1);
            }
            pufu();
            g18Module.£g18cr.movel("1  ");
            muGoto.clear();
            eg18();
            if (muGoto.ne(RPJProgramSupport.Specials.BLANK)) {
                return;
            }
        }
        funModule.£fund1.£funt1.movel("VG", true);
        funModule.£fund1.£funp1.movel(RPJProgramSupport.Specials.BLANKS, true);
        funModule.£fund1.£funk1.movel(g25Ds.v$cdvg, true);
        funModule.£fund1.£funt2.movel(RPJProgramSupport.Specials.BLANKS);
        funModule.£fund1.£funp2.movel(RPJProgramSupport.Specials.BLANKS);
        funModule.£fund1.£funk2.movel(RPJProgramSupport.Specials.BLANKS);
        funModule.£fund1.£funt3.movel(RPJProgramSupport.Specials.BLANKS);
        funModule.£fund1.£funp3.movel(RPJProgramSupport.Specials.BLANKS);
        funModule.£fund1.£funk3.movel(RPJProgramSupport.Specials.BLANKS);
        // With no u$sche code, the line is built in muDs4 from v$cdvg, v$devg, the two reformatted
        // dates, the V5U lookup on v$cdmz and the B£WVG lookup on v$stat. Otherwise the external
        // COSRIG program returns the line in g25R1.
        if (muDs6.u$sche.eq(RPJProgramSupport.Specials.BLANKS)) {
            muDs4.d2trip.clear();
            muDs4.d2cdvg.cat(atrModule.£atrhi, g25Ds.v$cdvg, 0);
            muDs4.d2cdvg.cat(atrModule.£atrno, 0);
            muDs4.d2cdvg.cat(g25Ds.v$devg, 1);
            da8Module.£da8in.eval(g25Ds.v$dppa);
            da8Module.£da8if.movel("*YYMD");
            da8Module.£da8of.movel("*DMYY");
            da8Module.£da8sp.movel("/");
            da8Module.£da8a1.movel("CTE");
            da8Module.£da8();
            muDs4.d2data.movel(da8Module.£da8oa);
            da8Module.£da8in.eval(g25Ds.v$dpar);
            da8Module.£da8if.movel("*YYMD");
            da8Module.£da8of.movel("*DMYY");
            da8Module.£da8sp.movel("/");
            da8Module.£da8a1.movel("CTE");
            da8Module.£da8();
            muDs4.d2dat2.movel(da8Module.£da8oa);
            muDs4.d2esec.cat(atrModule.£atrhi, g25Ds.v$cdmz, 0);
            ritSt.movel("V5U", true);
            ritEl.movel(g25Ds.v$cdmz, true);
            £ritsm();
            if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
                muDs4.d2esec.cat(ritDs, 1);
            }
            muDs4.d2esec.cat(g25Ds.v$idmz, 1);
            ritSt.movel("B£WVG", true);
            ritEl.movel(g25Ds.v$stat, true);
            £ritsm();
            if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
                muDs4.d2stat.movel(ritDs);
            }
            g18Module.£g18ri.movel(muDs4.d2trip, true);
        }
        else {
            g25Fu.movel("COSRIG", true);
            g25Me.movel(RPJProgramSupport.Specials.BLANKS, true);
            g25Fi.movel("V5TRIP0F", true);
            g25Sc.movel(muDs6.u$sche);
            £g25();
            g18Module.£g18ri.movel(g25R1, true);
        }
        g18Module.£g18cr.movel(" VG");
        muGoto.clear();
        eg18();
        if (muGoto.ne(RPJProgramSupport.Specials.BLANK)) {
            return;
        }
        // £nstse is called with the VG key until ntRtc comes back non-blank. Each call that
        // returns a non-blank ntNot writes it as one line with £g18cr "1  " and blank keys.
        if (muDs6.u$novg.ne(RPJProgramSupport.Specials.BLANKS)) {
            ntFir.movel(" ");
            ntTco.movel("VG", true);
            ntCo1.movel(g25Ds.v$cdvg, true);
            ntCo2.movel(RPJProgramSupport.Specials.BLANKS, true);
            ntCo3.movel(RPJProgramSupport.Specials.BLANKS);
            aaaaaa.movel(RPJProgramSupport.Specials.BLANKS);
            for (ntCount.eval(1); qRPJ.qRunnable(); ntCount.plus(1)) {
                £nstse();
                if (ntRtc.ne(RPJProgramSupport.Specials.BLANKS)) {
                    break;
                }
                if (ntNot.ne(RPJProgramSupport.Specials.BLANKS)) {
                    pufu();
                    g18Module.£g18ri.movel(ntNot, true);
                    g18Module.£g18cr.movel("1  ");
                    muGoto.clear();
                    eg18();
                    if (muGoto.ne(RPJProgramSupport.Specials.BLANK)) {
                        return;
                    }
                }
            }
        }
        qRPJ.qLabel(TAG.G9VIAG);
    }

    /**
     * Blanks all nine £fund1 type, part and key fields so the next line written carries no key.
     */
    public void pufu() {
        funModule.£fund1.£funt1.movel(RPJProgramSupport.Specials.BLANKS);
        funModule.£fund1.£funp1.movel(RPJProgramSupport.Specials.BLANKS);
        funModule.£fund1.£funk1.movel(RPJProgramSupport.Specials.BLANKS);
        funModule.£fund1.£funt2.movel(RPJProgramSupport.Specials.BLANKS);
        funModule.£fund1.£funp2.movel(RPJProgramSupport.Specials.BLANKS);
        funModule.£fund1.£funk2.movel(RPJProgramSupport.Specials.BLANKS);
        funModule.£fund1.£funt3.movel(RPJProgramSupport.Specials.BLANKS);
        funModule.£fund1.£funp3.movel(RPJProgramSupport.Specials.BLANKS);
        funModule.£fund1.£funk3.movel(RPJProgramSupport.Specials.BLANKS);
        qRPJ.qLabel(TAG.G9PUFU);
    }

    /**
     * Writes £g18ri as one list line with function WRI and then checks the key through funz, so an
     * exit or restart can happen after any line. Callers set £g18ri, £g18cr and £fund1 before
     * calling.
     */
    public void eg18() {
        g18Module.£g18fu.movel("WRI");
        g18Module.£g18me.movel(RPJProgramSupport.Specials.BLANKS);
        g18Module.£g18();
        muGoto.clear();
        funz();
        if (muGoto.ne(RPJProgramSupport.Specials.BLANK)) {
            return;
        }
        qRPJ.qLabel(TAG.G9EG18);
    }

    /* Function keys: F05 restarts, F03/F12 exit, F17 opens the settings and restarts */
    public void funz() {
        // £g18cm holds the key reported by the last £g18 call. F05 is checked first, then F03/F12,
        // then F17; any other key leaves muGoto blank and the caller carries on.
        if (g18Module.£g18cm.eq(keyModule.£f05.byteValue())) {
            muGoto.eval("INIZIO");
            return;
        }
        if (g18Module.£g18cm.eq(keyModule.£f03.byteValue()) || g18Module.£g18cm.eq(keyModule.£f12.byteValue())) {
            muGoto.eval("G9MAIN");
            return;
        }
        // F17 reruns geim with kFunz "GES" before the restart, and imp1 then loads the settings
        // again.
        if (g18Module.£g18cm.eq(keyModule.£f17.byteValue())) {
            kFunz.movel("GES");
            geim();
            muGoto.eval("INIZIO");
            return;
        }
        qRPJ.qLabel(TAG.G9FUNZ);
    }

    public void £g18sr() {
    }

    /**
     * Exchanges the settings string with V5NO00_IM: u$impo goes out in k$impo, kMeim is u$tpog,
     * and the returned k$impo is copied back into u$impo. Indicator 37 receives the call's error
     * state.
     */
    public void geim() {
        kFuim.eval("DV");
        kMeim.eval(muDs1.u$tpog);
        muDs6.k$impo.eval(muDs1.u$impo);
        qRPJ.qCall("V5NO00_IM", new QData[] { kFunz, kMeto, kFuim, kMeim, muDs6.k$impo, kKey, kRisc, kDmdv, kStri }, qRPJ.qIN.get(37));
        muDs1.u$impo.eval(muDs6.k$impo);
    }

    /* DATA STRUCTURES */
    public static class MuDs1 extends QDataStructWrapper {
        private static final long serialVersionUID = 1L;

        /**
         * Layout of the £udlda overlay, with 1-based byte positions. Each ui/uf pair is an
         * inclusive from/to bound used by scte and parz.
         */
        @DataDef(length = 10)
        @Overlay(position = 1)
        public QCharacter u$funz;
        @DataDef(length = 10)
        @Overlay(position = 11)
        public QCharacter u$meto;
        @DataDef(length = 15)
        @Overlay(position = 31)
        public QCharacter uicdvg;
        @DataDef(length = 15)
        @Overlay(position = 46)
        public QCharacter ufcdvg;
        /**
         * 8-digit numbers compared with v$dppa, the value that trim and viag hand to da8 as *YYMD.
         */
        @DataDef(precision = 8)
        @Overlay(position = 61)
        public QDecimal uidata;
        @DataDef(precision = 8)
        @Overlay(position = 71)
        public QDecimal ufdata;
        @DataDef(length = 2)
        @Overlay(position = 81)
        public QCharacter uistat;
        @DataDef(length = 2)
        @Overlay(position = 83)
        public QCharacter ufstat;
        /**
         * Key of function 3. When uiusag equals ufusag and uilive equals uflive, imp1 turns on
         * indicator 45.
         */
        @DataDef(length = 10)
        @Overlay(position = 85)
        public QCharacter uiusag;
        @DataDef(length = 10)
        @Overlay(position = 95)
        public QCharacter ufusag;
        @DataDef(length = 1)
        @Overlay(position = 105)
        public QCharacter uilive;
        @DataDef(length = 1)
        @Overlay(position = 106)
        public QCharacter uflive;
        @DataDef(length = 35)
        @Overlay(position = 107)
        public QCharacter u£funz;
        @DataDef(length = 35)
        @Overlay(position = 142)
        public QCharacter u£meto;
        /**
         * Settings string exchanged by geim. It is copied into muDs6.k$impo, whose first bytes are
         * u$sche, u$novg and u$valo.
         */
        @DataDef(length = 100)
        @Overlay(position = 177)
        public QCharacter u$impo;
        @DataDef(length = 10)
        @Overlay(position = 277)
        public QCharacter u$tpog;
    }

    public static class BRE$DS extends QDataStructWrapper {
        private static final long serialVersionUID = 1L;

        @DataDef(length = 1)
        @Overlay(position = 1)
        public QCharacter t$brei;
        @DataDef(length = 2)
        @Overlay(position = 2)
        public QCharacter t$grup;
        @DataDef(length = 3)
        @Overlay(position = 4)
        public QCharacter t$tcsp;
        /**
         * t$tcfa is the only BRE$DS field this program reads; it is used as £$co02 for the ifcon
         * lookup that fills dxfatt.
         */
        @DataDef(length = 3)
        @Overlay(position = 7)
        public QCharacter t$tcfa;
        @DataDef(length = 3)
        @Overlay(position = 10)
        public QCharacter t$tcve;
        @DataDef(length = 5)
        @Overlay(position = 13)
        public QCharacter t$coll;
        @DataDef(length = 2)
        @Overlay(position = 18)
        public QCharacter t$tlis;
        @DataDef(length = 5)
        @Overlay(position = 20)
        public QCharacter t$tcon;
        @DataDef(length = 1)
        @Overlay(position = 35)
        public QCharacter t$brep;
        @DataDef(length = 3)
        @Overlay(position = 36)
        public QCharacter t$bren;
        @DataDef(length = 2)
        @Overlay(position = 39)
        public QCharacter t$bref;
        @DataDef(length = 3)
        @Overlay(position = 43)
        public QCharacter t$bree;
        @DataDef(length = 2)
        @Overlay(position = 46)
        public QCharacter t$brea;
        @DataDef(length = 3)
        @Overlay(position = 48)
        public QCharacter t$breb;
        @DataDef(length = 1)
        @Overlay(position = 51)
        public QCharacter t$bred;
        @DataDef(length = 3)
        @Overlay(position = 52)
        public QCharacter t$brez;
        @DataDef(length = 2)
        @Overlay(position = 55)
        public QCharacter t$brel;
        @DataDef(length = 1)
        @Overlay(position = 57)
        public QCharacter t$brem;
        @DataDef(length = 3)
        @Overlay(position = 58)
        public QCharacter t$brec;
        @DataDef(length = 3)
        @Overlay(position = 61)
        public QCharacter t$breg;
        @DataDef(length = 1)
        @Overlay(position = 64)
        public QCharacter t$breh;
        @DataDef(length = 1)
        @Overlay(position = 65)
        public QCharacter t$brej;
        @DataDef(length = 1)
        @Overlay(position = 66)
        public QCharacter t$brek;
        @DataDef(length = 2)
        @Overlay(position = 67)
        public QCharacter t$breo;
        @DataDef(length = 1)
        @Overlay(position = 69)
        public QCharacter t$brer;
        @DataDef(length = 1)
        @Overlay(position = 70)
        public QCharacter t$breu;
        @DataDef(length = 1)
        @Overlay(position = 71)
        public QCharacter t$bres;
        @DataDef(length = 1)
        @Overlay(position = 72)
        public QCharacter t$bret;
        @DataDef(length = 1)
        @Overlay(position = 73)
        public QCharacter t$brev;
        @DataDef(length = 1)
        @Overlay(position = 74)
        public QCharacter t$brew;
        @DataDef(length = 1)
        @Overlay(position = 75)
        public QCharacter t$brey;
        @DataDef(length = 1)
        @Overlay(position = 76)
        public QCharacter t$brex;
        @DataDef(length = 1)
        @Overlay(position = 77)
        public QCharacter t1brea;
        @DataDef(length = 2)
        @Overlay(position = 78)
        public QCharacter t1breb;
    }

    public static class GMO$DS extends QDataStructWrapper {
        private static final long serialVersionUID = 1L;

        @DataDef(length = 2)
        @Overlay(position = 1)
        public QCharacter t$pa01;
        @DataDef(length = 10)
        @Overlay(position = 3)
        public QCharacter t$pa11;
        @DataDef(length = 2)
        @Overlay(position = 13)
        public QCharacter t$pa02;
        @DataDef(length = 10)
        @Overlay(position = 15)
        public QCharacter t$pa12;
        @DataDef(length = 6)
        @Overlay(position = 25)
        public QCharacter t$gmon;
        @DataDef(length = 2)
        @Overlay(position = 31)
        public QCharacter t$gmoa;
        @DataDef(length = 1)
        @Overlay(position = 33)
        public QCharacter t$gmob;
        @DataDef(length = 2)
        @Overlay(position = 34)
        public QCharacter t$gmoc;
        @DataDef(length = 2)
        @Overlay(position = 36)
        public QCharacter t$gmod;
        @DataDef(length = 10)
        @Overlay(position = 38)
        public QCharacter t$gmoe;
        @DataDef(length = 3)
        @Overlay(position = 48)
        public QCharacter t$gmof;
        @DataDef(length = 6)
        @Overlay(position = 51)
        public QCharacter t$gmog;
        @DataDef(length = 3)
        @Overlay(position = 57)
        public QCharacter t$gmoh;
        /**
         * t$gmoi is the only GMO$DS field read; when non-blank, it is the £nst type for a GMTRIM
         * line.
         */
        @DataDef(length = 3)
        @Overlay(position = 60)
        public QCharacter t$gmoi;
        @DataDef(length = 1)
        @Overlay(position = 63)
        public QCharacter t$gmoj;
        @DataDef(length = 3)
        @Overlay(position = 64)
        public QCharacter t$gmok;
        @DataDef(length = 1)
        @Overlay(position = 67)
        public QCharacter t$gmos;
    }
    
    public static class MuDs2 extends QDataStructWrapper {
        private static final long serialVersionUID = 1L;

        /**
         * dstrim spans the whole 180-byte line, and every other field overlays part of it, so
         * clearing dstrim blanks them all. Example: dsenti fills columns 21-33 and dsptoc 35-40,
         * leaving column 34 blank.
         */
        @DataDef(length = 180)
        @Overlay(position = 1)
        public QCharacter dstrim;
        @DataDef(length = 11)
        @Overlay(position = 1)
        public QCharacter dsnrdm;
        @DataDef(length = 1)
        @Overlay(position = 12)
        public QCharacter dssepa;
        @DataDef(length = 2)
        @Overlay(position = 13)
        public QCharacter dsstat;
        @DataDef(length = 2)
        @Overlay(position = 16)
        public QCharacter dsprio;
        @DataDef(length = 1)
        @Overlay(position = 18)
        public QCharacter dsnot1;
        @DataDef(length = 1)
        @Overlay(position = 19)
        public QCharacter dsnote;
        @DataDef(length = 1)
        @Overlay(position = 20)
        public QCharacter dsnot2;
        @DataDef(length = 13)
        @Overlay(position = 21)
        public QCharacter dsenti;
        @DataDef(length = 6)
        @Overlay(position = 35)
        public QCharacter dsptoc;
        @DataDef(length = 33)
        @Overlay(position = 42)
        public QCharacter dslibe;
        @DataDef(length = 1)
        @Overlay(position = 75)
        public QCharacter dxdiv1;
        @DataDef(length = 20)
        @Overlay(position = 76)
        public QCharacter dxsped;
        @DataDef(length = 1)
        @Overlay(position = 96)
        public QCharacter dxdiv2;
        @DataDef(length = 10)
        @Overlay(position = 97)
        public QCharacter dxcapa;
        @DataDef(length = 1)
        @Overlay(position = 107)
        public QCharacter dxdiv3;
        @DataDef(length = 20)
        @Overlay(position = 108)
        public QCharacter dxloca;
        @DataDef(length = 1)
        @Overlay(position = 128)
        public QCharacter dxdiv4;
        @DataDef(length = 20)
        @Overlay(position = 129)
        public QCharacter dxfatt;
    }

    public static class MuDs3 extends QDataStructWrapper {
        private static final long serialVersionUID = 1L;

        /**
         * dstrip is the 132-byte record line: dscdvg fills columns 1-45, dsdat1 47-49, dsdata
         * 51-60, dsdat2 62-71 and dsnovg 72-77.
         */
        @DataDef(length = 132)
        @Overlay(position = 1)
        public QCharacter dstrip;
        @DataDef(length = 45)
        @Overlay(position = 1)
        public QCharacter dscdvg;
        @DataDef(length = 3)
        @Overlay(position = 47)
        public QCharacter dsdat1;
        @DataDef(length = 10)
        @Overlay(position = 51)
        public QCharacter dsdata;
        @DataDef(length = 10)
        @Overlay(position = 62)
        public QCharacter dsdat2;
        @DataDef(length = 6)
        @Overlay(position = 72)
        public QCharacter dsnovg;
    }

    public static class MuDs4 extends QDataStructWrapper {
        private static final long serialVersionUID = 1L;

        /**
         * d2trip is the 132-byte line viag builds when u$sche is blank. d2cdvg starts at column 2,
         * so column 1 stays blank after the clear.
         */
        @DataDef(length = 132)
        @Overlay(position = 1)
        public QCharacter d2trip;
        @DataDef(length = 44)
        @Overlay(position = 2)
        public QCharacter d2cdvg;
        @DataDef(length = 10)
        @Overlay(position = 47)
        public QCharacter d2data;
        @DataDef(length = 10)
        @Overlay(position = 60)
        public QCharacter d2dat2;
        @DataDef(length = 30)
        @Overlay(position = 72)
        public QCharacter d2stat;
        @DataDef(length = 30)
        @Overlay(position = 103)
        public QCharacter d2esec;
    }

    public static class MuDs5 extends QDataStructWrapper {
        private static final long serialVersionUID = 1L;

        /**
         * dstri1 and dsmezz cover the same 77 bytes: trim fills dsmezz and sends dstri1 after
         * muDs3.
         */
        @DataDef(length = 77)
        @Overlay(position = 1)
        public QCharacter dstri1;
        @DataDef(length = 77)
        @Overlay(position = 1)
        public QCharacter dsmezz;
    }

    public static class MuDs6 extends QDataStructWrapper {
        private static final long serialVersionUID = 1L;

        /**
         * k$impo is the 200-byte settings string. u$sche (byte 1) chooses between built-in and
         * external line layouts, u$novg (byte 2) turns on note lines in viag, and u$valo (bytes
         * 3-10) goes to £g37 as £g37tm.
         */
        @DataDef(length = 200)
        @Overlay(position = 1)
        public QCharacter k$impo;
        @DataDef(length = 1)
        @Overlay(position = 1)
        public QCharacter u$sche;
        @DataDef(length = 1)
        @Overlay(position = 2)
        public QCharacter u$novg;
        @DataDef(length = 8)
        @Overlay(position = 3)
        public QCharacter u$valo;
    }
}
