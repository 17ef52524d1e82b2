package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0L;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3ATR;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G08;
import com.telbetix.erp.module.Bua3.gen.ua3G30;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.V5.gen.ua3V5N;
import com.telbetix.erp.module.XX.gen.ua3KEY;

import javax.annotation.PostConstruct;
import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Procedure;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.core.OperatingSystemMessageException;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProcedureSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name = "V5V5N0")
public class V5V5N0 extends RPJProgram {
    private static final long serialVersionUID = 1L;

    @Inject
    private RPJProgramSupport qRPJ;
    @Inject
    private RPJDisplaySupport qDSP;

    @Inject
    protected ua3MUB muModule;

    @Inject
    private ua3Bua3 bModule;

    @Inject
    private ua3G08 g08Module;

    @Inject
    private ua3Aua3B aModule;

    @Inject
    private ua3FUN functionModule;

    @Inject
    private ua3V5 v5Module;

    @Inject
    private ua3KEY keyModule;

    @Inject
    private ua3FEM femModule;

    @Inject
    private ua3ATR atrModule;

    @Inject
    private ua3RITES ritesModule;

    @Inject
    private ua3V5N v5nModule;

    @Inject
    private ua3G30 g30Module;

    /**
     * Jump targets for qRPJ.qJump. Each one is placed by qRPJ.qLabel inside the method that jumps
     * to it, so a label must stay in the same method as its jumps.
     */
    public enum TAG {
        S1GESL,
        G9MAIN,
        S1LET,
        G9SCHE,
        G8SCHE,
        G9FLU,
    }

    /**
     * The origin-row file, opened by the program itself (userOpen) and only from detk, the first
     * time a T2, N2 or R2 key is needed during a call.
     */
    @FileDef(userOpen = true) protected transient QKSDataSet<V5RDOC0L> v5rdoc0 ;

    /**
     * Passed as the object code to every £a£b call in £iniztr.
     */
    @DataDef(length = 10, value = "V5V5N0    ") private QCharacter programName;
    @DataDef(length = 10, value = "V5SRC     ") private QCharacter sourceName;

    /**
     * 80-character entries, overlaid under the name £fe0; the initial values pair the function
     * codes LET, VIS, STR, CRE and MOD with their method lines, which start with a dot.
     */
    @DataDef(dimension = 200, length = 80, values = {"LET       Lettura/Scansione note","VIS       Visualizzazione note",".A         Con flag nota","STR       Struttura del flusso","CRE       Creazione passo",".NOT       Modello note strutturate","MOD       Modifica passo",".NOT       Modello note strutturate"}) @Overlay(name = "£fe0") private QArray<QCharacter> fe0Menu;
    /**
     * Field prompts plus the code lists for moments and key types; the two-letter key codes here
     * (TD, ND, RD, TO, ...) are the ones detk turns into values, and the last two lines give the
     * blank and "S" values of ç$risa that sche tests.
     */
    @DataDef(dimension = 200, length = 70, values = {"Momento                       V 001008                2 O","Contenitore note              TANSC                   3 O","Tipo codice 1                 V 009027                2","Tipo codice 2                 V 009027                2","Tipo codice 3                 V 009027                2","Tipo informazione             TANSI&E02,52,02         3","Note da visualizzare          TA*CN&E06,69,02         8 N","Vissualiz.anche BLANKS        V2SI/NO                 1","Condiz. di esecuzione         V 028029                1","+","IF             Inizio Fattura","ID             Inizio Documento","IO             Inizio Ordine","IR             Inizio Riga","FF             Fine   Fattura","FD             Fine   Documento","FO             Fine   Ordine","FR             Fine   Riga","TD             Tipo documento","ND             Numero documento","RD             Riga documento","TO             Tipo documento origine 1° lv","NO             Numero documento origine 1° lv","RO             Riga documento origine 1° lv","ED             Ente documento","EC             Ente conferma","ES             Ente spedizione","EF             Ente fatturazione","CM             Commessa","VT             Codice vettore","AR             Articolo","OP             Operazione","LT             Lotto","CN             Contratto","T2             T.Doc.origine 2° Liv.trovato","N2             N.Doc.origine 2° Liv.trovato","R2             R.Doc.origine 2° Liv.trovato","               In ogni caso","S              Se 0 righe in passo prec."}) private QArray<QCharacter> codeOptions;
    /**
     * One 145-character slot per flow step: bytes 1-100 hold the selectionDs image, 101-115 the
     * element code and 116-145 its description (see flu). A slot made entirely of '9' is empty.
     * flu fills the slots from 1 without gaps, so the first all-'9' slot ends the list for sche
     * and str.
     */
    @DataDef(dimension = 50, length = 145) private QArray<QCharacter> schedule;
    /**
     * Filled by £kcb£h from the five t$l0n fields of the flow header.
     */
    @DataDef(dimension = 5, length = 6) private QArray<QCharacter> tagList;
    /**
     * Message texts, used by position: 1 when the flow has no steps, 2 and 3 as titles for
     * creating and changing a step, 4 as the extra line when no steps exist, 5 between description
     * and document number in list headings, 6 and 8 before the flow name in list titles, 7 before
     * each step parameter in vis.
     */
    @DataDef(dimension = 10, length = 80, values = {"Non esistono passi per il flusso","Inserire azione","Modifica azione","Vengono gestiti i default per 'FR' e 'FD'","Note - N°Doc.","Note del gruppo azioni","Passo","Passi gruppo azioni"}) private QArray<QCharacter> txt;
    /**
     * Bound on first use by the method p_£p004 below; null until then.
     */
    @Inject
    public transient P004Procedure p_£p004;
    /**
     * Document header record, received as the fifth entry parameter; detk and the list headings
     * read its fields.
     */
    private V5TDOC0F v5tdoc;
    /**
     * Document row record, received as the sixth entry parameter; imp1 takes the row number from
     * it and detk reads its fields.
     */
    private V5RDOC0F v5rdoc;

    /**
     * Flow header, loaded in flu from table B£H keyed by the flow name in £funga. t$sb£j supplies
     * the suffix of the B£J table name and t$l01..t$l05 feed tagList.
     */
    @DataDef(length = 100)
    private Bua3H$DS listHeaderDs;
    public static class Bua3H$DS extends QDataStructWrapper {
        private static final long serialVersionUID = 1L;

        @DataDef(length = 1) @Overlay(position = 1) public QCharacter t$tiaz;
        @DataDef(length = 2) @Overlay(position = 2) public QCharacter t$sbmj;
        @DataDef(length = 2) @Overlay(position = 4) public QCharacter t$sb£j;
        @DataDef(length = 6) @Overlay(position = 6) public QCharacter t$l01;
        @DataDef(length = 6) @Overlay(position = 12) public QCharacter t$l02;
        @DataDef(length = 6) @Overlay(position = 18) public QCharacter t$l03;
        @DataDef(length = 6) @Overlay(position = 24) public QCharacter t$l04;
        @DataDef(length = 6) @Overlay(position = 30) public QCharacter t$l05;
        @DataDef(length = 1) @Overlay(position = 36) public QCharacter t$modr;
        @DataDef(length = 10) @Overlay(position = 37) public QCharacter t$b£ha;
        @DataDef(length = 6) @Overlay(position = 47) public QCharacter t$b£hb;
        @DataDef(length = 1) @Overlay(position = 53) public QCharacter t$b£hp;
        @DataDef(length = 3) @Overlay(position = 54) public QCharacter t$b£hc;
        @DataDef(length = 1) @Overlay(position = 57) public QCharacter t$b£hd;
        @DataDef(length = 2) @Overlay(position = 58) public QCharacter t$b£he;
        @DataDef(length = 2) @Overlay(position = 60) public QCharacter t$b£hg;
    }
    /**
     * Document-type settings, loaded in detn from table V5D keyed by tçtdoc; t$v5ds is the suffix
     * used for the V5A lookup.
     */
    @DataDef(length = 100)
    private V5D$DS documentDs;
    public static class V5D$DS extends QDataStructWrapper {
        private static final long serialVersionUID = 1L;

        @DataDef(length = 2) @Overlay(position = 1) public QCharacter t$v5ds;
        @DataDef(length = 3) @Overlay(position = 3) public QCharacter t$v5dd;
        @DataDef(length = 3) @Overlay(position = 6) public QCharacter t$v5dc;
        @DataDef(length = 10) @Overlay(position = 9) public QCharacter t$v5dp;
        @DataDef(length = 3) @Overlay(position = 19) public QCharacter t$v5d1;
        @DataDef(length = 3) @Overlay(position = 22) public QCharacter t$v5d2;
        @DataDef(length = 3) @Overlay(position = 25) public QCharacter t$v5d3;
        @DataDef(length = 2) @Overlay(position = 28) public QCharacter t$v5d4;
        @DataDef(length = 3) @Overlay(position = 30) public QCharacter t$v5da;
        @DataDef(length = 2) @Overlay(position = 33) public QCharacter t$v5dr;
        @DataDef(length = 3) @Overlay(position = 35) public QCharacter t$v5db;
        @DataDef(length = 3) @Overlay(position = 38) public QCharacter t$v5dx;
        @DataDef(length = 3) @Overlay(position = 41) public QCharacter t$v5dy;
        @DataDef(length = 1) @Overlay(position = 44) public QCharacter t$v5dl;
        @DataDef(length = 3) @Overlay(position = 45) public QCharacter t$v5d5;
        @DataDef(length = 3) @Overlay(position = 48) public QCharacter t$v5d6;
        @DataDef(length = 3) @Overlay(position = 51) public QCharacter t$v5d7;
        @DataDef(length = 3) @Overlay(position = 54) public QCharacter t$v5d8;
        @DataDef(length = 3) @Overlay(position = 57) public QCharacter t$v5d9;
        @DataDef(length = 1) @Overlay(position = 60) public QCharacter t$v5dt;
        @DataDef(length = 1) @Overlay(position = 61) public QCharacter t$v5dv;
        @DataDef(length = 1) @Overlay(position = 62) public QCharacter t$v5d0;
        @DataDef(length = 1) @Overlay(position = 63) public QCharacter t$v5dz;
        @DataDef(length = 3) @Overlay(position = 64) public QCharacter t$v5df;
        @DataDef(length = 1) @Overlay(position = 67) public QCharacter t$v5de;
        @DataDef(length = 1) @Overlay(position = 68) public QCharacter t$v5dg;
        @DataDef(length = 1) @Overlay(position = 69) public QCharacter t$v5dh;
        @DataDef(length = 1) @Overlay(position = 70) public QCharacter t$v5di;
        @DataDef(length = 1) @Overlay(position = 71) public QCharacter t$v5dj;
        @DataDef(length = 1) @Overlay(position = 72) public QCharacter t$v5dk;
        @DataDef(length = 2) @Overlay(position = 73) public QCharacter t$v5dm;
        @DataDef(length = 2) @Overlay(position = 75) public QCharacter t$v5dn;
        @DataDef(length = 1) @Overlay(position = 77) public QCharacter t$v5do;
        @DataDef(length = 1) @Overlay(position = 78) public QCharacter t$v5dw;
        @DataDef(length = 1) @Overlay(position = 79) public QCharacter t$v5du;
        @DataDef(length = 1) @Overlay(position = 80) public QCharacter t$v5dq;
        @DataDef(length = 1) @Overlay(position = 81) public QCharacter t$v5d$;
        @DataDef(length = 1) @Overlay(position = 82) public QCharacter t1v5db;
        @DataDef(length = 1) @Overlay(position = 83) public QCharacter t1v5dc;
        @DataDef(length = 1) @Overlay(position = 84) public QCharacter t1v5dd;
        @DataDef(length = 1) @Overlay(position = 85) public QCharacter t1v5de;
    }
    /**
     * Settings loaded in detn from table V5A keyed by tçtmod; t$v5ac is the note type code used as
     * the NSC key and as noteTypeCode in geslet.
     */
    @DataDef(length = 100)
    private V5A$DS actionDs;
    public static class V5A$DS extends QDataStructWrapper {
        private static final long serialVersionUID = 1L;

        @DataDef(length = 1) @Overlay(position = 1) public QCharacter t$v5av;
        @DataDef(length = 2) @Overlay(position = 2) public QCharacter t$v5a6;
        @DataDef(length = 6) @Overlay(position = 4) public QCharacter t$v5an;
        @DataDef(precision = 1) @Overlay(position = 10) public QDecimal t$v5aq;
        @DataDef(length = 3) @Overlay(position = 11) public QCharacter t$v5ac;
        @DataDef(length = 1) @Overlay(position = 14) public QCharacter t$v5ae;
        @DataDef(length = 1) @Overlay(position = 15) public QCharacter t$v5ap;
        @DataDef(length = 2) @Overlay(position = 16) public QCharacter t$v5as;
        @DataDef(length = 3) @Overlay(position = 18) public QCharacter t$v5aa;
        @DataDef(length = 3) @Overlay(position = 21) public QCharacter t$v5af;
        @DataDef(precision = 4) @Overlay(position = 24) public QDecimal t$v5ar;
        @DataDef(length = 6) @Overlay(position = 28) public QCharacter t$v5ab;
        @DataDef(length = 6) @Overlay(position = 34) public QCharacter t$v5ad;
        @DataDef(length = 1) @Overlay(position = 40) public QCharacter t$v5ag;
        @DataDef(length = 4) @Overlay(position = 41) public QCharacter t$v5ah;
        @DataDef(length = 3) @Overlay(position = 45) public QCharacter t$v5aw;
        @DataDef(length = 3) @Overlay(position = 48) public QCharacter t$v5ax;
        @DataDef(length = 3) @Overlay(position = 51) public QCharacter t$v5ay;
        @DataDef(length = 3) @Overlay(position = 54) public QCharacter t$v5az;
        @DataDef(length = 3) @Overlay(position = 57) public QCharacter t$v5am;
        @DataDef(length = 3) @Overlay(position = 60) public QCharacter t$v5at;
        @DataDef(length = 3) @Overlay(position = 63) public QCharacter t$v5ai;
        @DataDef(length = 1) @Overlay(position = 66) public QCharacter t$v5ak;
        @DataDef(length = 2) @Overlay(position = 67) public QCharacter t$v5aj;
        @DataDef(length = 3) @Overlay(position = 69) public QCharacter t$v5au;
        @DataDef(length = 1) @Overlay(position = 72) public QCharacter t$v5ao;
        @DataDef(length = 2) @Overlay(position = 73) public QCharacter t$v5a0;
        @DataDef(length = 1) @Overlay(position = 75) public QCharacter t$v5a7;
        @DataDef(length = 1) @Overlay(position = 76) public QCharacter t$v5a1;
        @DataDef(length = 1) @Overlay(position = 77) public QCharacter t$v5a2;
        @DataDef(length = 1) @Overlay(position = 78) public QCharacter t$v5a3;
        @DataDef(length = 6) @Overlay(position = 79) public QCharacter t$v5a4;
        @DataDef(length = 3) @Overlay(position = 85) public QCharacter t$v5a5;
        @DataDef(length = 1) @Overlay(position = 88) public QCharacter t$v5a8;
        @DataDef(length = 1) @Overlay(position = 89) public QCharacter t$v5a9;
        @DataDef(length = 1) @Overlay(position = 90) public QCharacter t1v5aa;
        @DataDef(length = 1) @Overlay(position = 91) public QCharacter t1v5ab;
        @DataDef(length = 1) @Overlay(position = 92) public QCharacter t1v5ac;
    }
    @DataDef(length = 100)
    private V5B$DS blockDs;
    public static class V5B$DS extends QDataStructWrapper {
        private static final long serialVersionUID = 1L;

        @DataDef(length = 3) @Overlay(position = 1) public QCharacter t$v5bt;
        @DataDef(length = 3) @Overlay(position = 4) public QCharacter t$v5bs;
        @DataDef(length = 4) @Overlay(position = 7) public QCharacter t$v5ba;
        @DataDef(length = 1) @Overlay(position = 11) public QCharacter t$v5bc;
        @DataDef(length = 1) @Overlay(position = 12) public QCharacter t$v5be;
        @DataDef(length = 3) @Overlay(position = 13) public QCharacter t$v5by;
        @DataDef(length = 3) @Overlay(position = 16) public QCharacter t$v5bf;
        @DataDef(length = 3) @Overlay(position = 19) public QCharacter t$v5bp;
        @DataDef(length = 1) @Overlay(position = 22) public QCharacter t$v5bd;
        @DataDef(length = 2) @Overlay(position = 23) public QCharacter t$v5br;
        @DataDef(length = 1) @Overlay(position = 25) public QCharacter t$v5bl;
        @DataDef(length = 2) @Overlay(position = 26) public QCharacter t$v5bi;
        @DataDef(length = 3) @Overlay(position = 28) public QCharacter t$v5bn;
        @DataDef(length = 4) @Overlay(position = 31) public QCharacter t$v5bm;
        @DataDef(length = 3) @Overlay(position = 35) public QCharacter t$v5bg;
        @DataDef(length = 1) @Overlay(position = 38) public QCharacter t$v5bh;
        @DataDef(length = 1) @Overlay(position = 39) public QCharacter t$v5bo;
        @DataDef(length = 1) @Overlay(position = 40) public QCharacter t$v5bq;
        @DataDef(length = 1) @Overlay(position = 41) public QCharacter t$v5bb;
        @DataDef(length = 1) @Overlay(position = 42) public QCharacter t$v5bk;
        @DataDef(length = 1) @Overlay(position = 43) public QCharacter t$v5bw;
        @DataDef(length = 3) @Overlay(position = 44) public QCharacter t$v5bj;
        @DataDef(length = 5) @Overlay(position = 47) public QCharacter t$v5bu;
        @DataDef(length = 4) @Overlay(position = 52) public QCharacter t$v5bz;
        @DataDef(length = 2) @Overlay(position = 56) public QCharacter t$v5b0;
        @DataDef(length = 1) @Overlay(position = 58) public QCharacter t$v5b1;
        @DataDef(length = 3) @Overlay(position = 59) public QCharacter t$v5b2;
        @DataDef(length = 1) @Overlay(position = 62) public QCharacter t$v5b3;
        @DataDef(length = 1) @Overlay(position = 63) public QCharacter t$v5b4;
        @DataDef(length = 3) @Overlay(position = 64) public QCharacter t$v5b5;
        @DataDef(length = 2) @Overlay(position = 67) public QCharacter t$v5b6;
        @DataDef(length = 1) @Overlay(position = 69) public QCharacter t$v5b7;
        @DataDef(length = 1) @Overlay(position = 70) public QCharacter t$v5b8;
        @DataDef(length = 3) @Overlay(position = 71) public QCharacter t$v5b9;
        @DataDef(length = 10) @Overlay(position = 74) public QCharacter t$v5bv;
        @DataDef(length = 1) @Overlay(position = 84) public QCharacter t$v5bx;
        @DataDef(length = 6) @Overlay(position = 85) public QCharacter t$v5b$;
        @DataDef(length = 1) @Overlay(position = 91) public QCharacter t$v5b£;
        @DataDef(length = 1) @Overlay(position = 92) public QCharacter t2v5bh;
        @DataDef(length = 1) @Overlay(position = 93) public QCharacter t2v5bo;
        @DataDef(length = 1) @Overlay(position = 94) public QCharacter t2v5bq;
        @DataDef(length = 1) @Overlay(position = 95) public QCharacter t2v5ba;
        @DataDef(length = 1) @Overlay(position = 96) public QCharacter t2v5b1;
        @DataDef(length = 1) @Overlay(position = 97) public QCharacter t2v5b2;
        @DataDef(length = 1) @Overlay(position = 98) public QCharacter t2v5b3;
    }
    /**
     * Note-type control record from table NSC, loaded by detn or prky; geslet uses txssti as the
     * suffix of the NSI table name.
     */
    private NSC$DS noteControlDs;
    public static class NSC$DS extends QDataStructWrapper {
        private static final long serialVersionUID = 1L;

        @DataDef(length = 2) @Overlay(position = 1) public QCharacter txkyc1;
        @DataDef(length = 10) @Overlay(position = 3) public QCharacter txpar1;
        @DataDef(length = 2) @Overlay(position = 13) public QCharacter txkyc2;
        @DataDef(length = 10) @Overlay(position = 15) public QCharacter txpar2;
        @DataDef(length = 2) @Overlay(position = 25) public QCharacter txkyc3;
        @DataDef(length = 10) @Overlay(position = 27) public QCharacter txpar3;
        @DataDef(length = 10) @Overlay(position = 37) public QCharacter txarch;
        @DataDef(length = 1) @Overlay(position = 47) public QCharacter txamkb;
        @DataDef(length = 2) @Overlay(position = 48) public QCharacter txinar;
        @DataDef(length = 2) @Overlay(position = 50) public QCharacter txssld;
        @DataDef(length = 2) @Overlay(position = 52) public QCharacter txssti;
        @DataDef(length = 3) @Overlay(position = 54) public QCharacter txnsi1;
        @DataDef(length = 10) @Overlay(position = 57) public QCharacter txpger;
        @DataDef(length = 10) @Overlay(position = 67) public QCharacter txpggs;
        @DataDef(length = 10) @Overlay(position = 77) public QCharacter txpgld;
        @DataDef(length = 2) @Overlay(position = 87) public QCharacter txswin;
    }
    /**
     * Image of one schedule step. Its 40-byte t$lda1 carries the step's packed parameters, which
     * elementDs unpacks. t$pgm decides whether sche runs the step here or hands it to ext, and
     * t$par1/t$par2 can override the function and method that ext passes on.
     */
    @DataDef(length = 100)
    private Bua3J$DS selectionDs;
    public static class Bua3J$DS extends QDataStructWrapper {
        private static final long serialVersionUID = 1L;

        @DataDef(length = 1) @Overlay(position = 1) public QCharacter t$atti;
        @DataDef(length = 5) @Overlay(position = 2) public QCharacter t$vin1;
        @DataDef(length = 1) @Overlay(position = 7) public QCharacter t$vin2;
        @DataDef(length = 1) @Overlay(position = 8) public QCharacter t$b£jd;
        @DataDef(length = 1) @Overlay(position = 9) public QCharacter t$b£jc;
        @DataDef(length = 1) @Overlay(position = 10) public QCharacter t$b£ja;
        @DataDef(length = 1) @Overlay(position = 11) public QCharacter t$b£jb;
        @DataDef(length = 5) @Overlay(position = 12) public QCharacter t$vin3;
        @DataDef(length = 10) @Overlay(position = 17) public QCharacter t$pgm;
        @DataDef(length = 1) @Overlay(position = 27) public QCharacter t$eseg;
        @DataDef(length = 8) @Overlay(position = 28) public QCharacter t$sws;
        @DataDef(length = 10) @Overlay(position = 36) public QCharacter t$par1;
        @DataDef(length = 10) @Overlay(position = 46) public QCharacter t$par2;
        @DataDef(length = 40) @Overlay(position = 56) public QCharacter t$lda1;
        @DataDef(length = 1) @Overlay(position = 96) public QCharacter t$b£js;
        @DataDef(length = 1) @Overlay(position = 97) public QCharacter t$b£je;
        @DataDef(precision = 1) @Overlay(position = 98) public QDecimal t$rise;
        @DataDef(length = 2) @Overlay(position = 99) public QCharacter t$b£jp;
    }
    /**
     * Step parameters and list line. ç$lda1 (bytes 56-95) overlays the sub-fields that follow, so
     * moving a 40-character t$lda1 into it fills ç$mo at 56-57, ç$nsc 58-60, ç$k1..ç$k3 at 61-66,
     * ç$nsi 67-69, ç$flgi 70-77, ç$flgf 78 and ç$risa 79 in one step.
     */
    private DSELEM elementDs;
    public static class DSELEM extends QDataStructWrapper {
        private static final long serialVersionUID = 1L;

        @DataDef(length = 15) @Overlay(position = 1) public QCharacter ç$elem;
        @DataDef(length = 30) @Overlay(position = 16) public QCharacter ç$desc;
        @DataDef(length = 10) @Overlay(position = 46) public QCharacter ç$pgm;
        @DataDef(length = 40) @Overlay(position = 56) public QCharacter ç$lda1;
        @DataDef(length = 2) @Overlay(position = 56) public QCharacter ç$mo;
        @DataDef(length = 3) @Overlay(position = 58) public QCharacter ç$nsc;
        @DataDef(length = 2) @Overlay(position = 61) public QCharacter ç$k1;
        @DataDef(length = 2) @Overlay(position = 63) public QCharacter ç$k2;
        @DataDef(length = 2) @Overlay(position = 65) public QCharacter ç$k3;
        @DataDef(length = 3) @Overlay(position = 67) public QCharacter ç$nsi;
        @DataDef(length = 8) @Overlay(position = 70) public QCharacter ç$flgi;
        @DataDef(length = 1) @Overlay(position = 78) public QCharacter ç$flgf;
        @DataDef(length = 1) @Overlay(position = 79) public QCharacter ç$risa;
    }
    @DataDef(length = 100)
    private $V5NDS keyLookupDs;
    /**
     * Parameter exchanged with V5V5N0_U in detk: the key code goes in through $v5ntp and the
     * 15-character value comes back in $v5ncd.
     */
    public static class $V5NDS extends QDataStructWrapper {
        private static final long serialVersionUID = 1L;

        @DataDef(length = 2) @Overlay(position = 1) public QCharacter $v5ntp;
        @DataDef(length = 15) @Overlay(position = 3) public QCharacter $v5ncd;
    }

    /**
     * Set to "G9MAIN" by detn when a lookup fails. Each caller clears it before the call and
     * returns, or jumps to G9MAIN, when it comes back non-blank, which unwinds the nested calls.
     */
    @DataDef(length = 10) private QCharacter gotoLabel;
    @DataDef(length = 1) private QCharacter noteFirstFlag;
    @DataDef(length = 3) private QCharacter noteTypeCode;
    @DataDef(length = 15) private QCharacter noteCode1;
    @DataDef(length = 15) private QCharacter noteCode2;
    @DataDef(length = 15) private QCharacter noteCode3;
    @DataDef(length = 3) private QCharacter noteInfoIn;
    @DataDef(length = 3) private QCharacter noteInfoIf;
    @DataDef(length = 132) private QCharacter noteText;
    @DataDef(length = 1) private QCharacter noteFlag;
    @DataDef(length = 3) private QCharacter noteInfoType;
    @DataDef(length = 70) private QCharacter noteDisplayInfo;
    @DataDef(length = 1) private QCharacter noteReturnCode;
    @DataDef(length = 1) private QCharacter noteAuaFlag;
    @DataDef(length = 10) private QCharacter dmsRelease;
    @DataDef(length = 10) private QCharacter dmsPatch;
    @DataDef(length = 10) private QCharacter functionCode;
    @DataDef(length = 10) private QCharacter methodCode;
    @DataDef(length = 2) private QCharacter flowId;
    @DataDef(length = 2) private QCharacter moment;
    @DataDef(length = 15) private QCharacter parameter;
    @DataDef(length = 7) private QCharacter messageId;
    @DataDef(length = 10) private QCharacter fileName;
    @DataDef(length = 1) private QCharacter errorFlag;
    @DataDef(length = 1) private QCharacter endFlag;
    @DataDef(length = 2) private QCharacter jobOrder;
    @DataDef(length = 30) private QCharacter description;
    @DataDef(length = 2) private QCharacter previousFlowId;
    @DataDef(length = 2) private QCharacter previousMoment;
    @DataDef(length = 10) private QCharacter previousFunctionCode;
    /**
     * lastDocType, lastModType and lastActionCode hold the keys of the last V5D, V5A and NSC
     * lookups that succeeded, so a lookup runs only when its key changes.
     */
    @DataDef(length = 3) private QCharacter lastDocType;
    @DataDef(length = 3) private QCharacter lastModType;
    @DataDef(length = 3) private QCharacter lastActionCode;
    /**
     * prevDocType, prevRowNumber, prevDocNumber and prevActionCode hold the note key of the last
     * geslet call; a change in any of them starts the note reading again from the beginning.
     */
    @DataDef(length = 3) private QCharacter prevDocType;
    @DataDef(precision = 4, packed = true) private QDecimal rowNumber;
    @DataDef(precision = 4, packed = true) private QDecimal prevRowNumber;
    @DataDef(length = 10) private QCharacter prevDocNumber;
    @DataDef(length = 3) private QCharacter prevActionCode;
    @DataDef(length = 3) private QCharacter prevInfoType;
    @DataDef(length = 15) private QCharacter previousParameter;
    @DataDef(length = 35) private QCharacter lastInfoIn;
    @DataDef(length = 35) private QCharacter lastInfoIn1;
    /**
     * Only counted up in flu; the loop there is bounded by index, not by this field.
     */
    @DataDef(precision = 11, packed = true) private QDecimal loopIndex;
    @DataDef(length = 2) private QCharacter momentCode;
    @DataDef(precision = 3, packed = true) private QDecimal counter;
    @DataDef(length = 15) private QCharacter elementName;
    @DataDef(length = 30) private QCharacter elementDesc;
    /**
     * Cursor into schedule used by flu, sche and str.
     */
    @DataDef(precision = 5, packed = true) private QDecimal index;
    /**
     * Slot at which sche resumes its search. It survives between calls and is reset to 1 whenever
     * the function, the flow, or the end of the search changes.
     */
    @DataDef(precision = 5, packed = true) private QDecimal startIndex;
    /**
     * Kind of step chosen: "1" means default notes of the document (empty flow at FD/FR), "2" a
     * step run by this program, "3" a step run by an external program, blank means none.
     */
    @DataDef(length = 1) private QCharacter executionMode;
    @DataDef(length = 45) private QCharacter elementLine;
    @DataDef(length = 2) private QCharacter keyCode;
    @DataDef(length = 15) private QCharacter keyValue;
    @DataDef(length = 10) private QCharacter lookupFunction;
    @DataDef(length = 10) private QCharacter lookupMethod;
    /**
     * Becomes "V5V5N0_U" once that call has failed with message 00211, so detk does not call it
     * again.
     */
    @DataDef(length = 14) private QCharacter subCallName;
    @DataDef(length = 10) private QCharacter extFunction;
    @DataDef(length = 10) private QCharacter extMethod;
    /**
     * Receives rowNumber for the "number/row" part of list headings.
     */
    @DataDef(length = 4) private QCharacter yearText;
    /**
     * Number of lines written into £08a by vis.
     */
    @DataDef(precision = 5, packed = true) private QDecimal itemCounter;
    @DataDef(length = 8) private QCharacter itemText;

    /**
     * Runs after injection: copies the type, number and row fields of v5rdoc0's record buffer into
     * the second-level fields of v5rdoc, which detk returns for the T2, N2 and R2 keys.
     */
    @PostConstruct
    public void _init() {
        v5rdoc.rçtdo2.assign(v5rdoc0.get().rçtdor);
        v5rdoc.rçndo2.assign(v5rdoc0.get().rçndor);
        v5rdoc.rçnri2.assign(v5rdoc0.get().rçnrir);
    }
    
    /**
     * Entry parameter list, in call order. ext passes the same fourteen items, in the same order,
     * to external step programs, with extFunction and extMethod in place of the first two.
     */
    @Entry
    public QData[] _params() {
        return new QData[] { functionCode,
                methodCode,
                flowId,
                moment,
                v5tdoc,
                v5rdoc,
                v5nModule.£v5nin,
                v5nModule.£v5nno,
                parameter,
                messageId,
                fileName,
                errorFlag,
                endFlag,
                jobOrder };
    }

    /**
     * Calls B£P004 through the procedure bound on first use and returns its indicator.
     */
    public QIndicator p_£p004(String message) {
        if(p_£p004 == null)
            p_£p004 = qRPJ.bindProcedure(this, P004Procedure.class);
        return p_£p004.qExec(message);
    }

    @Procedure(name = "P_£P004")
    protected class P004Procedure {
        @Inject
        private RPJProcedureSupport qPRO;
        @Inject
        private RPJDisplaySupport qDSP;

        @DataDef(length = 10) private QCharacter p004Function;
        @DataDef(length = 10) private QCharacter p004Method;
        @DataDef(length = 5) private QCharacter p004Message;
        @DataDef(length = 1) private QCharacter p004Indicator;

        /**
         * Sends fixed function INF and method LCK with the message, starting from an OFF
         * indicator, and returns the indicator value that B£P004 leaves.
         */
        public QIndicator qExec(String message) {
            p004Function.eval("INF");
            p004Method.eval("LCK");
            p004Message.eval(message);
            p004Indicator.eval(Specials.OFF);
            qRPJ.qCall("B£P004", new QData[] { p004Function, p004Method, p004Message, p004Indicator });
            return qRPJ.qCast(p004Indicator);
        }
    }

    /**
     * Order matters: imp1 must run before scefun and flu, because it turns off indicators 35 and
     * 36 and builds the flow name in £funga, which flu uses as its lookup key.
     */
    @Main
    public void _main() {
        gotoLabel.clear();
        imp1();
        scefun();
        // Indicator 36 is on when functionCode is blank or the function or method starts with ?, !
        // or /; such requests end here, after £fem in scefun.
        if (qRPJ.qIN.get(36).eq(Specials.ON)) {
            return;
        }
        flu();
        // First dispatch, for the structure functions. Each branch clears gotoLabel first, so a
        // value left by an earlier call cannot end it.
        if (functionCode.eq("STR")) {
            gotoLabel.clear();
            str();
            if (gotoLabel.eq("G9MAIN"))
                qRPJ.qJump(TAG.G9MAIN);
        } else if (functionCode.eq("MOD") && methodCode.eq("NOT")) {
            mod();
            if (gotoLabel.eq("G9MAIN"))
                qRPJ.qJump(TAG.G9MAIN);
        } else if (functionCode.eq("CRE") && methodCode.eq("NOT")) {
            g30Module.£g30co.movel(Specials.BLANKS);
            g30Module.£g30ti.movel(txt.get(2));
            cre();
        } else if ((functionCode.eq("CRE") && methodCode.ne("NOT")) || (functionCode.eq("MOD") && methodCode.ne("NOT"))) {
            messageId.movel("BAS0052");
            errorFlag.movel(Specials.ON);
            qRPJ.qIN.get(99).eval(Specials.OFF);
            qRPJ.qJump(TAG.G9MAIN);
        }
        // Separate second dispatch. Since functionCode is not changed after scefun, at most one
        // branch of the two chains does any work.
        if (functionCode.eq("LET")) {
            gotoLabel.clear();
            let();
            if (gotoLabel.eq("G9MAIN"))
                qRPJ.qJump(TAG.G9MAIN);
        } else if (functionCode.eq("VIS")) {
            vis();
            if (gotoLabel.eq("G9MAIN"))
                qRPJ.qJump(TAG.G9MAIN);
        }
        qRPJ.qLabel(TAG.G9MAIN);
    }

    public void £nstse() {
        if ((qRPJ.qBox("A")).eq("B")) {
            noteFirstFlag.movel(noteFirstFlag);
            noteTypeCode.movel(noteTypeCode);
            noteCode1.movel(noteCode1);
            noteCode2.movel(noteCode2);
            noteCode3.movel(noteCode3);
            noteInfoIn.movel(noteInfoIn);
            noteInfoIf.movel(noteInfoIf);
            noteText.movel(noteText);
            noteFlag.movel(noteFlag);
            noteInfoType.movel(noteFlag);
            noteDisplayInfo.movel(noteFlag);
            noteReturnCode.movel(noteReturnCode);
            noteAuaFlag.movel(noteAuaFlag);
        }
        // B£AMC8 gets the note key (type and three codes), the read position (noteInfoIn,
        // noteInfoIf, noteFirstFlag) and the output fields. geslet then reads noteText, noteFlag,
        // noteInfoType and noteReturnCode, and a non-blank noteReturnCode ends the reading.
        qRPJ.qCall("B£AMC8", new QData[] {
                noteFirstFlag, 
                noteTypeCode, 
                noteCode1, 
                noteCode2, 
                noteCode3, 
                noteInfoIn, 
                noteInfoIf, 
                noteText, 
                noteFlag, 
                noteInfoType, 
                noteDisplayInfo, 
                noteReturnCode, 
                noteAuaFlag 
        });
    }

    /**
     * Copies the five 6-character tags of the flow header into tagList(1..5).
     */
    public void £kcb£h() {
        tagList.get(1).movel(listHeaderDs.t$l01);
        tagList.get(2).movel(listHeaderDs.t$l02);
        tagList.get(3).movel(listHeaderDs.t$l03);
        tagList.get(4).movel(listHeaderDs.t$l04);
        tagList.get(5).movel(listHeaderDs.t$l05);
    }

    public void £inizi() {
        // £iniztr runs only when ££b£2i is non-blank.
        if (bModule.b£2$ds.££b£2i.ne(Specials.BLANK))
            £iniztr();
        bModule.b£2$ds.££b£2i.ne(Specials.BLANKS);
        dmsRelease.movel("04.00", true);
        dmsPatch.movel(Specials.BLANKS, true);
        atrModule.£atr();
    }

    /**
     * Three identical request blocks for £a£b, for the table pairs £FEM/£FE0, £G30/£30A and
     * TXT/TXT. Each copies one array (femModule.£fe0, codeOptions, txt) into £a£bio together with
     * its element count, calls £a£b, and copies £a£bio back, so the array holds whatever £a£b
     * returns.
     */
    public void £iniztr() {
        aModule.£a£bdsi.£a£bi_fu.eval("TRA");
        aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
        aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
        aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
        aModule.£a£bdsi.£a£bi_co.eval(programName);
        aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
        aModule.£a£bdsi.£a£bi_dt.eval("£FEM");
        aModule.£a£bdsi.£a£bi_d1.eval("£FE0");
        aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
        aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
        aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
        aModule.£a£bio.eval(femModule.£fe0);
        aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(femModule.£fe0));
        aModule.£a£b();
        femModule.£fe0.eval(aModule.£a£bio);
        aModule.£a£bdsi.£a£bi_fu.eval("TRA");
        aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
        aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
        aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
        aModule.£a£bdsi.£a£bi_co.eval(programName);
        aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
        aModule.£a£bdsi.£a£bi_dt.eval("£G30");
        aModule.£a£bdsi.£a£bi_d1.eval("£30A");
        aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
        aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
        aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
        aModule.£a£bio.eval(codeOptions);
        aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(codeOptions));
        aModule.£a£b();
        codeOptions.eval(aModule.£a£bio);
        aModule.£a£bdsi.£a£bi_fu.eval("TRA");
        aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
        aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
        aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
        aModule.£a£bdsi.£a£bi_co.eval(programName);
        aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
        aModule.£a£bdsi.£a£bi_dt.eval("TXT");
        aModule.£a£bdsi.£a£bi_d1.eval("TXT");
        aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
        aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
        aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
        aModule.£a£bio.eval(txt);
        aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(txt));
        aModule.£a£b();
        txt.eval(aModule.£a£bio);
    }

    public void imp1() {
        // Only row moments (IR, FR) carry a row number; for any other moment rowNumber is 0, which
        // is also the value detk returns for the RD key.
        if (moment.eq("IR") || moment.eq("FR")) {
            rowNumber.eval(v5rdoc.rçnrig);
        } else {
            rowNumber.eval(0);
        }
        // Outputs are cleared on every call, so a caller never sees the note or message of an
        // earlier call.
        v5nModule.£v5nin.move(Specials.BLANK);
        v5nModule.£v5nno.move(Specials.BLANK);
        messageId.move(Specials.BLANK);
        fileName.move(Specials.BLANK);
        jobOrder.move(Specials.BLANK);
        // Builds the flow name "N_" + document type + "_" + flow id without spaces, for example
        // tçtdoc "ABC" and flowId "01" give "N_ABC_01". flu looks up the flow header with it, and
        // the lists show it.
        functionModule.£funga.cat("N_", v5tdoc.tçtdoc, 0, true);
        functionModule.£funga.cat("_", 0);
        functionModule.£funga.cat(flowId, 0);
        qRPJ.qIN.get(35).eval(Specials.OFF);
        qRPJ.qIN.get(36).eval(Specials.OFF);
        // A new function code resets the step state: no step chosen, indicator 99 off, and the
        // schedule search starts again at slot 1.
        if (functionCode.ne(previousFunctionCode)) {
            previousFunctionCode.movel(functionCode);
            executionMode.movel(Specials.BLANKS);
            qRPJ.qIN.get(99).eval(Specials.OFF);
            startIndex.eval(1);
        }
        // 96 on lets the first "S" step run. 97 off makes detk read the origin row again, at most
        // once per call.
        qRPJ.qIN.get(96).eval(Specials.ON);
        qRPJ.qIN.get(97).eval(Specials.OFF);
    }

    /**
     * The schedule is rebuilt only when the flow id differs from the one of the last build;
     * otherwise the cached steps and the cursor are kept.
     */
    public void flu() {
        if (flowId.ne(previousFlowId)) {
            // Every slot is set to all '9' first, so the slots not filled below read as empty.
            schedule.movel(qRPJ.qAll("9"));
            previousFlowId.movel(flowId);
            executionMode.movel(Specials.BLANKS);
            startIndex.eval(1);
            ritesModule.£ritel.movel(functionModule.£funga, true);
            ritesModule.£ritst.movel("B£H", true);
            ritesModule.£rites();
            // Indicator 35 on after £rites means no usable record; the header is cleared and the
            // jump below leaves the schedule empty.
            if (qRPJ.qIN.get(35).eq(Specials.ON))
                listHeaderDs.clear();
            if (qRPJ.qIN.get(35).eq(Specials.OFF))
                listHeaderDs.movel(ritesModule.£ritli);
            £kcb£h();
            if (qRPJ.qIN.get(35).eq(Specials.ON))
                qRPJ.qJump(TAG.G9FLU);
            index.eval(0);
            loopIndex.eval(1);
            // £fun01 with PROXVALI/FLUSAUTO returns the next element in £funaz. The loop ends when
            // that comes back blank or when 50 slots are filled, the size of schedule.
            while (qRPJ.qRunnable()) {
                functionModule.£funme.movel("PROXVALI", true);
                functionModule.£funfu.movel("FLUSAUTO", true);
                functionModule.£fun01();
                if (functionModule.£funaz.eq(Specials.BLANKS) || index.eq(50))
                    break;
                ritesModule.£ritel.movel(functionModule.£funaz, true);
                // Table name is "B£J" placed at the left, with the header's t$sb£j moved in at the
                // right end.
                ritesModule.£ritst.movel("B£J");
                ritesModule.£ritst.move(listHeaderDs.t$sb£j);
                ritesModule.£rites();
                if (qRPJ.qIN.get(35).eq(Specials.ON))
                    selectionDs.clear();
                if (qRPJ.qIN.get(35).eq(Specials.OFF))
                    selectionDs.movel(ritesModule.£ritli);
                momentCode.movel(selectionDs.t$lda1);
                // Elements with no B£J record are skipped without using a slot, so the filled
                // slots stay contiguous.
                if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
                    index.plus(1);
                    // Slot layout: selectionDs in bytes 1-100, element code in 101-115,
                    // description in 116-145.
                    schedule.get(index).movel(selectionDs);
                    schedule.get(index).qSubst(101, 15).eval(ritesModule.£ritel);
                    schedule.get(index).qSubst(116, 30).eval(ritesModule.£ritds);
                }
                loopIndex.plus(1);
            }
        }
        qRPJ.qLabel(TAG.G9FLU);
    }

    /**
     * Shows the step list in mode 06 through str, then creates or edits the step selected there
     * unless str failed or £g0835 equals "1".
     */
    public void mod() {
        gotoLabel.clear();
        str();
        if (gotoLabel.ne(Specials.BLANK))
            return;
        if (g08Module.£g0835.ne("1")) {
            // £08b(1) is the line number returned by the list. Because str writes slot n on line
            // n, it is also the schedule index.
            counter.eval(g08Module.£08b.get(1));
            g30Module.£g30co.movel(Specials.BLANKS);
            g30Module.£g30ti.movel(txt.get(3));
            if (counter.le(50)) {
                selectionDs.movel(schedule.get(counter));
                g30Module.£g30co.movel(selectionDs.t$lda1);
                // elementLine takes the rightmost 45 bytes of the slot (101-145); elementName
                // takes its first 15 (the element code) and elementDesc its last 30 (the
                // description), so the title becomes txt(3), code and description.
                elementLine.move(schedule.get(counter));
                elementName.movel(elementLine);
                elementDesc.move(elementLine);
                g30Module.£g30ti.cat(elementName, elementDesc, 1);
            }
            cre();
        }
    }

    /**
     * £g30 with function COS edits or creates the starting code in £g30co. Only when it returns no
     * message (£g30ms blank) is the code stored into t$lda1 and sent to B£GFP13 with the flow
     * name; indicator 37 takes any call error.
     */
    public void cre() {
        g30Module.£g30fu.movel("COS", true);
        g30Module.£g30me.movel(Specials.BLANKS);
        g30Module.£g30();
        if (g30Module.£g30ms.eq(Specials.BLANKS)) {
            selectionDs.t$lda1.movel(g30Module.£g30co);
            qRPJ.qCall("B£GFP13", 
                    new QData[] { functionModule.£funga, selectionDs },
                    qRPJ.qIN.get(37)
            );
        }
        // Blanking the previous flow id forces flu to rebuild the schedule on the next call, so
        // the change made here is picked up.
        previousFlowId.movel(Specials.BLANKS);
        executionMode.movel(Specials.BLANKS);
    }

    /**
     * Loads the document settings in a chain V5D, then V5A, then NSC, each keyed by a result of
     * the step before, and skips any lookup whose key equals the cached one. Indicator 35 is
     * turned off first so the final test sees only the lookups run here.
     */
    public void detn() {
        qRPJ.qIN.get(35).eval(Specials.OFF);
        // A new document type also blanks lastModType and t$v5ac, which forces the V5A and NSC
        // lookups below to run again.
        if (v5tdoc.tçtdoc.ne(lastDocType)) {
            lastModType.movel(Specials.BLANKS);
            actionDs.t$v5ac.movel(Specials.BLANKS);
            ritesModule.£ritel.movel(v5tdoc.tçtdoc, true);
            ritesModule.£ritst.movel("V5D", true);
            ritesModule.£rites();
            // The cache key is stored only on success, so a failed lookup is tried again on the
            // next call.
            if(qRPJ.qIN.get(35).eq(Specials.ON))
                documentDs.clear();
            if(qRPJ.qIN.get(35).eq(Specials.OFF))
                documentDs.movel(ritesModule.£ritli);
            if(qRPJ.qIN.get(35).eq(Specials.OFF))
                description.movel(ritesModule.£ritds);
            if(qRPJ.qIN.get(35).eq(Specials.OFF))
                lastDocType.movel(v5tdoc.tçtdoc);
            if(qRPJ.qIN.get(35).eq(Specials.ON))
                description.movel(Specials.BLANKS);
        }
        if(v5tdoc.tçtmod.ne(lastModType)) {
            ritesModule.£ritel.movel(v5tdoc.tçtmod, true);
            ritesModule.£ritst.movel("V5A", true);
            ritesModule.£ritst.move(documentDs.t$v5ds);
            ritesModule.£rites();
            if(qRPJ.qIN.get(35).eq(Specials.ON))
                actionDs.clear();
            if(qRPJ.qIN.get(35).eq(Specials.OFF))
                actionDs.movel(ritesModule.£ritli);
            if(qRPJ.qIN.get(35).eq(Specials.OFF))
                lastModType.movel(v5tdoc.tçtmod);
        }
        if(actionDs.t$v5ac.ne(lastActionCode)) {
            ritesModule.£ritel.movel(actionDs.t$v5ac, true);
            ritesModule.£ritst.movel("NSC", true);
            ritesModule.£rites();
            if(qRPJ.qIN.get(35).eq(Specials.ON))
                noteControlDs.clear();
            if(qRPJ.qIN.get(35).eq(Specials.OFF))
                noteControlDs.movel(ritesModule.£ritli);
            if(qRPJ.qIN.get(35).eq(Specials.OFF))
                lastActionCode.movel(actionDs.t$v5ac);
        }
        // Any failed lookup ends the request with BAS0001 and asks the callers to unwind to
        // G9MAIN.
        if(qRPJ.qIN.get(35).eq(Specials.ON)) {
            messageId.movel("BAS0001");
            errorFlag.movel(Specials.ON);
            gotoLabel.eval("G9MAIN");
        } 
    }

    public void scefun() {
        // Indicator 36 on means functionCode is blank; otherwise the scans below turn it on when
        // the function or method starts with ?, ! or /.
        if(functionCode.eq(Specials.BLANK)) {
            qRPJ.qIN.get(36).eval(Specials.ON);
        } else
            qRPJ.qIN.get(36).eval(Specials.OFF);
        if(qRPJ.qIN.get(36).eq(Specials.OFF))
            qRPJ.qBox("?!/").qScan(functionCode.qSubst(1, 1), 
                    qRPJ.qIN.get(36));
        if(qRPJ.qIN.get(36).eq(Specials.OFF))
            qRPJ.qBox("?!/").qScan(methodCode.qSubst(1, 1), 
                    qRPJ.qIN.get(36));
        // For these requests £fem may change the function and method, and the new values are
        // returned to the caller. Indicator 61 or 62 on then gives message BAS0001.
        if(qRPJ.qIN.get(36).eq(Specials.ON)) {
            femModule.£fem$f.movel(functionCode);
            femModule.£fem$m.movel(methodCode);
            femModule.£fem();
            functionCode.movel(femModule.£fem$f);
            methodCode.movel(femModule.£fem$m);
            if(qRPJ.qIN.get(61).eq(Specials.ON) || qRPJ.qIN.get(62).eq(Specials.ON)) {
                qRPJ.qIN.get(35).eval(Specials.ON);
                messageId.movel("BAS0001");
            }
        } 
    }

    /**
     * Picks the next step for the current moment and sets executionMode and parameter. With an
     * empty schedule, FD and FR fall back to mode "1"; any other case with no match ends at G8SCHE
     * with BAS0052.
     */
    public void sche() {
        // A step already chosen is kept; the method goes straight to its end.
        if(executionMode.ne(Specials.BLANKS))
            qRPJ.qJump(TAG.G9SCHE);
        if(schedule.get(1).eq(qRPJ.qAll("9"))) {
            if(moment.eq("FD") || moment.eq("FR")) {
                executionMode.movel("1");
                qRPJ.qJump(TAG.G9SCHE);
            }
        } else {
            // Searches from startIndex, not from 1, so each call moves on past the last step that
            // matched. Example: slots 1-3 with moments IR, FR, FR and moment FR starting at 1
            // match slot 2 and set startIndex to 3; the next call matches slot 3.
            index.eval(startIndex);
            while (qRPJ.qRunnable()) {
                if(index.le(50)) {
                    selectionDs.movel(schedule.get(index));
                    momentCode.movel(selectionDs.t$lda1);
                    if(moment.eq(momentCode)) {
                        startIndex.eval(index.qPlus(1));
                        // Unpacks the step parameters into elementDs' sub-fields (moment, note
                        // type, keys, info, flags, run condition).
                        elementDs.ç$lda1.movel(selectionDs.t$lda1);
                        // ç$risa blank runs the step in any case. "S" runs it only while indicator
                        // 96 is on, which geslet turns off once a note has been returned.
                        if(elementDs.ç$risa.eq(" ") || (elementDs.ç$risa.eq("S") && qRPJ.qIN.get(96).eq(Specials.ON))) {
                            qRPJ.qIN.get(96).eval(Specials.ON);
                            // A step whose program is blank or this program's own name is run here
                            // through geslet (mode "2") after prky prepares its note key; any
                            // other program is called by ext (mode "3").
                            if(selectionDs.t$pgm.eq("V5V5N0") || selectionDs.t$pgm.eq(Specials.BLANKS)){
                                prky();
                                executionMode.movel("2");
                            } else
                                executionMode.movel("3");
                        } else
                            qRPJ.qIN.get(96).eval(Specials.ON);
                        // elementLine takes slot bytes 101-145, so parameter gets the 15-character
                        // element code of the step.
                        elementLine.move(schedule.get(index));
                        parameter.movel(elementLine);
                        // Indicator 99 on marks a step as active; let calls sche again only after
                        // it has been turned off.
                        qRPJ.qIN.get(99).eval(Specials.ON);
                        qRPJ.qJump(TAG.G9SCHE);
                        break;
                    } else
                        index.plus(1);
                } else
                    break;
            }
        }
        // Reached when no slot from startIndex on matches, or when the schedule is empty at a
        // moment other than FD/FR; the cursor goes back to slot 1 for the next search.
        qRPJ.qLabel(TAG.G8SCHE);
        messageId.movel("BAS0052");
        errorFlag.movel(Specials.ON);
        executionMode.movel(Specials.BLANKS);
        startIndex.eval(1);
        qRPJ.qIN.get(99).eval(Specials.OFF);
        qRPJ.qLabel(TAG.G9SCHE);
    }

    /**
     * Prepares the note key of a mode-"2" step from elementDs: the note type from ç$nsc, up to
     * three codes from the key types in ç$k1..ç$k3, and the info starting point from ç$nsi. The
     * read position is reset so reading starts from the first note.
     */
    public void prky() {
        noteCode1.movel(Specials.BLANKS);
        noteCode2.movel(Specials.BLANKS);
        noteCode3.movel(Specials.BLANKS);
        noteTypeCode.movel(elementDs.ç$nsc);
        // Shares the lastActionCode cache with detn, so an NSC record loaded by either method is
        // not read again for the same type.
        if(elementDs.ç$nsc.ne(lastActionCode)) {
            ritesModule.£ritel.movel(elementDs.ç$nsc, true);
            ritesModule.£ritst.movel("NSC", true);
            ritesModule.£rites();
            if(qRPJ.qIN.get(35).eq(Specials.ON))
                noteControlDs.clear();
            if(qRPJ.qIN.get(35).eq(Specials.OFF))
                noteControlDs.movel(ritesModule.£ritli);
            if(qRPJ.qIN.get(35).eq(Specials.OFF))
                lastActionCode.movel(elementDs.ç$nsc);
        }
        // A blank key type leaves its code blank; otherwise detk turns the two-letter type into a
        // value.
        if(elementDs.ç$k1.ne(Specials.BLANKS)) {
            keyCode.movel(elementDs.ç$k1);
            detk();
            noteCode1.movel(keyValue);
        }
        if(elementDs.ç$k2.ne(Specials.BLANKS)) {
            keyCode.movel(elementDs.ç$k2);
            detk();
            noteCode2.movel(keyValue);
        }
        if(elementDs.ç$k3.ne(Specials.BLANKS)) {
            keyCode.movel(elementDs.ç$k3);
            detk();
            noteCode3.movel(keyValue);
        }
        noteInfoIn.movel(elementDs.ç$nsi);
        noteInfoIf.movel(elementDs.ç$nsi);
        noteFirstFlag.movel(" ");
    }

    public void detk() {
        // The origin row is read only once, the first time a second-level key is needed
        if(qRPJ.qIN.get(97).eq(Specials.OFF)) {
            // The chain reads the origin row by type, number and row of v5rdoc; indicator 50 takes
            // open and chain errors, and 97 on keeps this from running again for the rest of the
            // call.
            if(keyCode.eq("T2") || keyCode.eq("N2") || keyCode.eq("R2")) {
                qRPJ.qIN.get(97).eval(Specials.ON);
                v5rdoc0.open(qRPJ.qIN.get(50));
                v5rdoc0.chain(new QBufferedData[] {v5rdoc.rçtdor, v5rdoc.rçndor, v5rdoc.rçnrir}, qRPJ.qIN.get(50));
            }
        }
        // Every key code listed here maps straight to a field of the header, the row or rowNumber.
        // CM takes the row's field at moment FR and the header's at any other moment. Any code not
        // listed goes to V5V5N0_U.
        keyValue.movel(Specials.BLANKS);
        if(keyCode.eq("TD"))
            keyValue.movel(v5tdoc.tçtdoc);
        else if(keyCode.eq("ND"))
            keyValue.movel(v5tdoc.tçndoc);
        else if(keyCode.eq("RD"))
            keyValue.movel(rowNumber);
        else if(keyCode.eq("TO"))
            keyValue.movel(v5rdoc.rçtdor);
        else if(keyCode.eq("T2"))
            keyValue.movel(v5rdoc.rçtdo2);
        else if(keyCode.eq("NO"))
            keyValue.movel(v5rdoc.rçndor);
        else if(keyCode.eq("N2"))
            keyValue.movel(v5rdoc.rçndo2);
        else if(keyCode.eq("RO"))
            keyValue.movel(v5rdoc.rçnrir);
        else if(keyCode.eq("R2"))
            keyValue.movel(v5rdoc.rçnri2);
        else if(keyCode.eq("ED"))
            keyValue.movel(v5tdoc.tçcdcl);
        else if(keyCode.eq("EC"))
            keyValue.movel(v5tdoc.tçcdcc);
        else if(keyCode.eq("ES"))
            keyValue.movel(v5tdoc.tçcods);
        else if(keyCode.eq("EF"))
            keyValue.movel(v5tdoc.tçcdcc);
        else if(keyCode.eq("CM") && moment.ne("FR"))
            keyValue.movel(v5tdoc.tçcomm);
        else if(keyCode.eq("CM") && moment.eq("FR"))
            keyValue.movel(v5rdoc.rçcomm);
        else if(keyCode.eq("VT"))
            keyValue.movel(v5tdoc.tçvet1);
        else if(keyCode.eq("AR"))
            keyValue.movel(v5rdoc.rçcdog);
        else if(keyCode.eq("OP") || keyCode.eq("FA") || keyCode.eq("OO"))
            keyValue.movel(v5rdoc.rçoper);
        else if(keyCode.eq("LT"))
            keyValue.movel(v5rdoc.rçlott);
        else if(keyCode.eq("CN"))
            keyValue.movel(v5rdoc.rçncon);
        else {
            // keyLookupDs is cleared before each use, so when the call is skipped or fails,
            // keyValue gets the cleared $v5ncd.
            keyLookupDs.clear();
            keyLookupDs.$v5ntp.eval(keyCode);
            if(subCallName.ne("V5V5N0_U")) {
                try {
                    lookupFunction.eval("DET");
                    lookupMethod.eval("KEY");
                    qRPJ.qCall("V5V5N0_U", new QData[] { lookupFunction, lookupMethod, flowId, moment, keyLookupDs, v5tdoc, v5rdoc });
                } catch (OperatingSystemMessageException e) {
                    switch (e.getMessageName()) {
                    case "00211":
                        subCallName.movel("V5V5N0_U");
                        break;
                    default:
                        throw e;
                    }
                }
            }
            keyValue.eval(keyLookupDs.$v5ncd);
        }
    }

    /**
     * Runs a step in its own program. A non-blank t$par1 or t$par2 replaces extFunction or
     * extMethod; when blank, the value left by an earlier call is used.
     */
    public void ext() {
        if(selectionDs.t$par1.ne(Specials.BLANKS))
            extFunction.movel(selectionDs.t$par1);
        if(selectionDs.t$par2.ne(Specials.BLANKS))
            extMethod.movel(selectionDs.t$par2);
        // The program name is taken from the step, and the parameters follow the order of _params
        // so the called program can share the same entry layout. Indicator 35 takes the call
        // error.
        qRPJ.qCall(selectionDs.t$pgm.s(),new QData[] {
                extFunction,
                extMethod,
                flowId,
                moment,
                v5tdoc,
                v5rdoc,
                v5nModule.£v5nin,
                v5nModule.£v5nno,
                parameter,
                messageId,
                fileName,
                errorFlag,
                endFlag,
                jobOrder }, qRPJ.qIN.get(35));
        // A call error or an errorFlag other than "0" drops the step (mode blank, 99 off), turns
        // 96 on and 98 on so let goes back to S1LET to look for the next step, and sets errorFlag
        // back to "0".
        if(errorFlag.ne("0") || qRPJ.qIN.get(35).eq(Specials.ON)) {
            executionMode.movel(Specials.BLANKS);
            qRPJ.qIN.get(96).eval(Specials.ON);
            qRPJ.qIN.get(98).eval(Specials.ON);
            qRPJ.qIN.get(99).eval(Specials.OFF);
            errorFlag.movel("0");
        }
    }

    /**
     * One request for the next note. The S1LET loop repeats while indicator 98 is on, that is,
     * after an external step failed or a step ran out of notes.
     */
    public void let() {
        qRPJ.qLabel(TAG.S1LET);
        // A step is searched for only when none is active; otherwise the step chosen earlier keeps
        // being read.
        if(qRPJ.qIN.get(99).eq(Specials.OFF))
            sche();
        if(executionMode.eq("1") || executionMode.eq("2")) {
            gotoLabel.clear();
            geslet();
            if(gotoLabel.ne(Specials.BLANK))
                return;
        } else if(executionMode.eq("3"))
            ext();
        else if(executionMode.eq(" ")) {
            messageId.movel("BAS0052");
            errorFlag.movel(Specials.ON);
            qRPJ.qIN.get(99).eval(Specials.OFF);
        }
        // Turns 98 off before jumping, so the loop runs once more for each time 98 was set.
        if(qRPJ.qIN.get(98).eq(Specials.ON)) {
            qRPJ.qIN.get(98).eval(Specials.OFF);
            qRPJ.qJump(TAG.S1LET);
        }

    }

    /**
     * Reads one note through B£AMC8 for the chosen step and fills £v5nno and £v5nin. Mode "1"
     * builds the note key from the document itself; mode "2" uses the key prky prepared.
     */
    public void geslet() {
        if (executionMode.eq("1")) {
            gotoLabel.clear();
            detn();
            if (gotoLabel.ne(Specials.BLANK))
                return;
            // Default key: type from actionDs, codes from document type and number, and the row
            // number as third code only at FR.
            noteTypeCode.movel(actionDs.t$v5ac);
            noteCode1.movel(v5tdoc.tçtdoc, true);
            noteCode2.movel(v5tdoc.tçndoc, true);
            noteCode3.movel(Specials.BLANKS, true);
            if (moment.eq("FR"))
                noteCode3.movel(rowNumber, true);
            // The read position is reset only when type, document type, number or row changes, so
            // repeated calls for the same key go on from the note after the last one.
            if ((actionDs.t$v5ac.ne(prevActionCode)) || 
                    (v5tdoc.tçtdoc.ne(prevDocType)) || 
                    (v5tdoc.tçndoc.ne(prevDocNumber)) || 
                    (rowNumber.ne(prevRowNumber))) {
                prevActionCode.movel(actionDs.t$v5ac);
                prevDocType.movel(v5tdoc.tçtdoc);
                prevDocNumber.movel(v5tdoc.tçndoc);
                prevRowNumber.movel(rowNumber);
                noteInfoIn.movel(Specials.BLANKS);
                noteInfoIf.movel(Specials.BLANKS);
                noteFirstFlag.movel(" ");
            }
        }
        qRPJ.qLabel(TAG.S1GESL);
        £nstse();
        // A non-blank ç$flgi lists the flags accepted. A note with a blank flag is skipped when
        // ç$flgf is also blank. A note with a non-blank flag is skipped when the scan does not
        // find it in ç$flgi; for example ç$flgi "AB" and flag "C" jump back to read the next note.
        if (elementDs.ç$flgi.ne(Specials.BLANKS) && 
                noteReturnCode.eq(Specials.BLANKS)) {
            if (elementDs.ç$flgf.eq(Specials.BLANKS) && 
                        noteFlag.eq(Specials.BLANKS))
                qRPJ.qJump(TAG.S1GESL);
            if (!noteFlag.eq(Specials.BLANKS) || 
                        !elementDs.ç$flgf.ne(Specials.BLANKS)) {
                elementDs.ç$flgi.qScan(noteFlag, qRPJ.qIN.get(69));
                if (qRPJ.qIN.get(69).eq(Specials.OFF))
                    qRPJ.qJump(TAG.S1GESL);
            }
        }
        // A blank return code means a note was read: its text goes to £v5nno, and indicator 96
        // goes off so later "S" steps do not run.
        if (noteReturnCode.eq(Specials.BLANKS)) {
            v5nModule.£v5nno.movel(noteText, true);
            qRPJ.qIN.get(96).eval(Specials.OFF);
            // The NSI description is looked up only when the info type changes. The table name is
            // "NSI" with txssti placed at the right end, and a failed lookup gives a blank
            // description.
            if (noteInfoType.ne(prevInfoType)) {
                prevInfoType.movel(noteInfoType);
                ritesModule.£ritel.movel(noteInfoType, true);
                ritesModule.£ritst.movel("NSI");
                ritesModule.£ritst.move(noteControlDs.txssti);
                ritesModule.£rites();
                if(qRPJ.qIN.get(35).eq(Specials.OFF))
                    lastInfoIn.movel(ritesModule.£ritds, true);
                if(qRPJ.qIN.get(35).eq(Specials.ON))
                    lastInfoIn.movel(Specials.BLANKS, true);
            }
            v5nModule.£v5nin.movel(lastInfoIn); 
        } else {
            prevActionCode.movel(Specials.BLANKS);
            prevDocType.movel(Specials.BLANKS);
            prevDocNumber.movel(Specials.BLANKS);
            prevRowNumber.movel(Specials.BLANKS);
            qRPJ.qIN.get(99).eval(Specials.OFF);
            if (executionMode.eq("1")) {
                messageId.movel("BAS0079");
                errorFlag.movel(Specials.ON);
            } else
                qRPJ.qIN.get(98).eval(Specials.ON);
            executionMode.movel(Specials.BLANKS);
        }
    }

    /**
     * Builds a list of every note the flow returns by calling let until a message comes back or
     * the counter reaches 199, then shows it through £g08. The heading is the document
     * description, txt(5), and document number/row.
     */
    public void vis() {
        g08Module.£g08fu.movel("01", true);
        g08Module.£g08me.movel("C", true);
        g08Module.£g08mo.movel("A", true);
        g08Module.£g08am.movel(muModule.£mu_£pds_1.£pdsnp, true);
        g08Module.£g08in.cat(description, txt.get(5), 1, true);
        g08Module.£g08in.cat(v5tdoc.tçndoc, 1);
        g08Module.£g08in.cat("/", 0);
        yearText.movel(rowNumber);
        g08Module.£g08in.cat(yearText, 1);
        g08Module.£g08te.cat(txt.get(6), functionModule.£funga, 1, true);
        lastInfoIn1.move(Specials.BLANK);
        previousParameter.move(Specials.BLANK);
        itemCounter.eval(0);
        g08Module.£08a.clear();
        g08Module.£08c.clear();
        while(qRPJ.qRunnable()) {
            // messageId is cleared before each let, so a non-blank value after it means the steps
            // are exhausted or an error occurred, and the loop ends.
            if (messageId.eq(Specials.BLANKS)) {
                if (itemCounter.lt(199)) {
                    v5nModule.£v5nin.move(Specials.BLANK);
                    v5nModule.£v5nno.move(Specials.BLANK);
                    messageId.move(Specials.BLANK);
                    gotoLabel.clear();
                    let();
                    if (gotoLabel.ne(Specials.BLANK))
                        return;
                } else
                    break;
            } else
                break;
            if (messageId.ne(Specials.BLANKS))
                break;
            // Adds a line with txt(7) and the step code each time the step changes, and a heading
            // line (£atrhi and the info description) each time the info description changes.
            if (parameter.ne(previousParameter)) {
                previousParameter.movel(parameter);
                itemCounter.plus(1);
                g08Module.£08a.get(itemCounter).cat(txt.get(7), 0, true);
                g08Module.£08a.get(itemCounter).cat(g08Module.£08a.get(itemCounter), parameter, 1);
            }
            if (v5nModule.£v5nin.ne(lastInfoIn1)) {
                lastInfoIn1.movel(v5nModule.£v5nin);
                itemCounter.plus(1);
                g08Module.£08a.get(itemCounter).cat(atrModule.£atrhi, v5nModule.£v5nin, 0, true);
            }
            // The note text gets its own line; with method "A" that line is replaced by £atrhi
            // followed by the note flag.
            itemCounter.plus(1);
            g08Module.£08a.get(itemCounter).cat(atrModule.£atrno, v5nModule.£v5nno, 2, true);
            if(methodCode.eq("A")) {
                itemText.cat(atrModule.£atrhi, noteFlag, true);
                g08Module.£08a.get(itemCounter).move(itemText);
            }
        }
        // When nothing was collected, the list shows txt(1) and the flow name instead.
        if (itemCounter.eq(0)) {
            itemCounter.plus(1);
            g08Module.£08a.get(itemCounter).cat(txt.get(1), functionModule.£funga, 1, true);
        }
        g08Module.£g08();
    }

    /**
     * Shows the flow's steps as a list: mode 01 for STR and 06 for MOD. For MOD, mod reads the
     * selected line back from £08b(1).
     */
    public void str() {
        if(functionCode.eq("STR"))
            g08Module.£g08fu.movel("01", true);
        else if(functionCode.eq("MOD"))
            g08Module.£g08fu.movel("06", true);
        g08Module.£g08me.movel("C", true);
        g08Module.£g08mo.movel("A", true);
        g08Module.£g08am.movel(muModule.£mu_£pds_1.£pdsnp, true);
        gotoLabel.clear();
        // Loads the document settings first; if a lookup fails, the list is not shown and
        // gotoLabel is left set for the caller.
        detn();
        if(gotoLabel.ne(Specials.BLANK))
            return;
        g08Module.£g08in.cat(description, txt.get(5), 1, true);
        g08Module.£g08in.cat(v5tdoc.tçndoc, 1);
        g08Module.£g08in.cat("/", 0);
        yearText.movel(rowNumber);
        g08Module.£g08in.cat(yearText, 1);
        g08Module.£g08te.movel(txt.get(8), true);
        g08Module.£g08te.cat(g08Module.£g08te, functionModule.£funga, 1);
        g08Module.£08a.clear();
        g08Module.£08c.clear();
        index.eval(1);
        // Slot n becomes list line n, built from element code, description, program and
        // parameters. The loop stops at the first empty slot or after slot 50.
        while(qRPJ.qRunnable()) {
            if(index.le(50)) {
                if(!schedule.get(index).eq(qRPJ.qAll("9"))) {
                    selectionDs.movel(schedule.get(index));
                    ritesModule.£ritel.eval(schedule.get(index).qSubst(101, 15));
                    ritesModule.£ritds.eval(schedule.get(index).qSubst(116, 30));
                    elementDs.ç$elem.movel(ritesModule.£ritel);
                    elementDs.ç$desc.movel(ritesModule.£ritds);
                    elementDs.ç$pgm.movel(selectionDs.t$pgm);
                    elementDs.ç$lda1.movel(selectionDs.t$lda1);
                    g08Module.£08a.get(index).movel(elementDs, true);
                    index.plus(1);
                } else
                    break;
            } else
                break;
        }
        // An empty flow gives a two-line list (txt(1) with the flow name, then txt(4)) and also
        // reports BAS0052.
        if(index.eq(1)) {
            if(schedule.get(1).eq(qRPJ.qAll("9"))) {
                g08Module.£08a.get(1).cat(txt.get(1), functionModule.£funga, 1, true);
                g08Module.£08a.get(2).movel(txt.get(4), true);
                messageId.movel("BAS0052");
                errorFlag.movel(Specials.ON);
                qRPJ.qIN.get(99).eval(Specials.OFF);
            }
        }
        // The selected code and £08b are cleared before display so the values read back come from
        // this display only.
        g08Module.£g08co.movel(Specials.BLANKS);
        g08Module.£08b.eval(0);
        g08Module.£g08();
        executionMode.movel(Specials.BLANKS);
    }

}
