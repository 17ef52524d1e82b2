package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0L;
import com.telbetix.erp.file.dspf.V5.gen.V5DO05LV;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3AUA;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3CKO;
import com.telbetix.erp.module.Bua3.gen.ua3CTXT;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3G73;
import com.telbetix.erp.module.Bua3.gen.ua3G99;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QBufferedElement;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name="V5DO05L")
public class V5DO05L extends RPJProgram {

    @Inject
    private RPJProgramSupport qRPJ;
    @Inject
    protected ua3MUB £Mub;
    @Inject
    private ua3Bua3 £B£;
    @Inject
    private ua3Aua3B £A£b;
    @Inject
    private ua3DMS £Dms;
    @Inject
    private ua3AUA £Aua;
    @Inject
    private ua3G99 £G99;
    @Inject
    private ua3UIA £Uia;
    @Inject
    private ua3G73 £G73;
    @Inject
    private ua3RITES £Rites;
    @Inject
    private ua3CTXT £Ctxt;
    @Inject
    private ua3CKO £Cko;

    protected transient QKSDataSet<V5RDOC0L> b£xxxx0;

    @FileDef(userOpen = true, info = "dssf01")
    protected QDisplay<V5DO05LV> v5do05lv;

    @DataDef(length = 10, value = "V5DO05L   ")
    private QCharacter £u13mb;

    @DataDef(dimension = 10, length = 80, values = "Gestione righe")
    private QArray<QCharacter> txt;

    @DataDef(initialized = true)
    private V5RDOC0F £g25ds;

    @DataDef(length = 4000)
    private DSRECO dsreco;

    private QIndicator exit;

    @DataDef(length = 10)
    private QCharacter ctpute;

    private DSSF01 dssf01;

    @DataDef(length = 100)
    private V5D$DS v5d$ds;

    @DataDef(initialized = true)
    private ua3USFL1 £usfl1;

    @DataDef(initialized = true)
    private ua3USFC1 £usfc1;

    @DataDef(length = 256)
    private $PADR1 $padr1;

    @DataDef(length = 256)
    private $PADR2 $padr2;

    @DataDef(length = 256)
    private $PADR3 $padr3;

    @DataDef(length = 256)
    private $PADR4 $padr4;

    @DataDef(length = 10)
    private QCharacter £mu_v5do05l_goto;

    @DataDef(length = 10)
    private QCharacter çfunfu;

    @DataDef(length = 10)
    private QCharacter çfunme;

    @DataDef(length = 1)
    private QCharacter çfun35;

    @DataDef(length = 2)
    private QCharacter $vide;

    @DataDef(length = 8)
    private QCharacter $risc;

    @DataDef(length = 25)
    private QCharacter $dmdv;

    @DataDef(length = 4)
    private QCharacter aaa004;

    @DataDef(precision = 2, packed = true)
    private QDecimal $a;

    @DataDef(length = 10)
    private QCharacter £dmsrl;

    @DataDef(length = 10)
    private QCharacter £dmspt;

    @DataDef(length = 3)
    private QCharacter kctdoc;

    @DataDef(length = 10)
    private QCharacter kcndoc;

    @DataDef(precision = 4, packed = true)
    private QDecimal kcnrig;

    @DataDef(length = 3)
    private QCharacter $tdoc;

    @DataDef(length = 10)
    private QCharacter $ndoc;

    @DataDef(precision = 4)
    private QDecimal $nrig;

    @DataDef(length = 7)
    private QCharacter $rtc;

    @DataDef(length = 7)
    private QCharacter $ric;

    @DataDef(length = 10)
    private QCharacter pgparz;

    @DataDef(length = 10)
    private QCharacter $azio;

    @DataDef(length = 2)
    private QCharacter $cmd;

    @DataDef(length = 1)
    private QCharacter $in90;

    @DataDef(length = 1)
    private QCharacter $in99;

    @DataDef(length = 36)
    private QCharacter aaa036;

    @DataDef(length = 1)
    private QCharacter newges;

    public enum TAG { G9GEF3, G9GEC1, G9GES1, G9TES1, G9MAIN }

    public void gef3() {
        // newges is "1" only when the G99 CTR check at the end of imp1 answered NEW. In that case
        // a row option other than "X" is handed to G99, and function keys are not read.
        if (newges.ne(RPJProgramSupport.Specials.BLANKS) && £usfl1.s$opzi.ne("X ") && £usfl1.s$opzi.ne(" X")) {
            £G99.£g99di.£g99t1.eval("DR");
            £G99.£g99di.£g99p1.eval($tdoc);
            £G99.£g99di.£g99k1.eval(£usfl1.s$ndoc);
            // The row number goes into a 4-character field, then into the G99 key from position
            // 11, right after the 10-character document number. Example: document in positions
            // 1-10, row in 11-14.
            aaa004.movel(v5do05lv.get().s$nrig, true);
            £G99.£g99di.£g99k1.qSubst(11).eval(aaa004);
            // Options "!", "?" and "+" open the list with blank method and action. Any other
            // option runs GES with the option as the action.
            if (!£usfl1.s$opzi.eq("!") && !£usfl1.s$opzi.eq("?") && !£usfl1.s$opzi.eq("+")) {
                £G99.£g99fu.eval("ESE");
                £G99.£g99me.eval("GES");
                £G99.£g99di.£g99az.eval(£usfl1.s$opzi);
            }
            else {
                £G99.£g99fu.eval("LIS");
                £G99.£g99me.eval(RPJProgramSupport.Specials.BLANKS);
                £G99.£g99di.£g99az.eval(RPJProgramSupport.Specials.BLANKS);
            }
            £G99.£g99();
        }
        else {
            // When any of indicators 16..20 is on, nothing is called and the method ends.
            if (qRPJ.qIN.get(16).eq(RPJProgramSupport.Specials.ON))
                qRPJ.qJump(TAG.G9GEF3);
            if (qRPJ.qIN.get(17).eq(RPJProgramSupport.Specials.ON))
                qRPJ.qJump(TAG.G9GEF3);
            if (qRPJ.qIN.get(18).eq(RPJProgramSupport.Specials.ON))
                qRPJ.qJump(TAG.G9GEF3);
            if (qRPJ.qIN.get(19).eq(RPJProgramSupport.Specials.ON))
                qRPJ.qJump(TAG.G9GEF3);
            if (qRPJ.qIN.get(20).eq(RPJProgramSupport.Specials.ON))
                qRPJ.qJump(TAG.G9GEF3);

            // The last active function key among 11..15 selects the action
            $a.eval(0);
            if (qRPJ.qIN.get(11).eq(RPJProgramSupport.Specials.ON)) {
                $a.eval(11);
            }
            if (qRPJ.qIN.get(12).eq(RPJProgramSupport.Specials.ON)) {
                $a.eval(12);
            }
            if (qRPJ.qIN.get(13).eq(RPJProgramSupport.Specials.ON)) {
                $a.eval(13);
            }
            if (qRPJ.qIN.get(14).eq(RPJProgramSupport.Specials.ON)) {
                $a.eval(14);
            }
            if (qRPJ.qIN.get(15).eq(RPJProgramSupport.Specials.ON)) {
                $a.eval(15);
            }
            // With none of 11..15 on, $a stays 0 and V5DO05D is not called.
            if ($a.le(0)) {
                qRPJ.qJump(TAG.G9GEF3);
            }

            // Cleared so a command or message id from an earlier call cannot be taken as this
            // call's result.
            $cmd.eval(RPJProgramSupport.Specials.BLANKS);
            $rtc.eval(RPJProgramSupport.Specials.BLANKS);

            // Indicator 60 comes back on when the call fails.
            qRPJ.qCall("V5DO05D",
                    new QData[]{$a, $tdoc, £usfl1.s$ndoc, v5do05lv.get().s$nrig, $cmd, $rtc},
                    qRPJ.qIN.get(60));
            if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
                // A non-blank £dmsva makes err send BAS0061 instead of the id in $rtc.
                £Dms.£dmsva.movel("V5DO05D ");
            }

            if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
                err();
            }

            // The command returned by V5DO05D is passed on to the display only when the call
            // succeeded.
            if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.OFF)) {
                dssf01.£key.movel($cmd);
            }
        }

        qRPJ.qLabel(TAG.G9GEF3);
    }

    /**
     * Sends a message from MSGBA. BAS0061 is used when £dmsva is set, otherwise $rtc when
     * non-blank. If both are blank, £dmsme keeps the id it already held.
     */
    public void err() {
        £Dms.£dmsfi.movel("MSGBA   ");
        if (£Dms.£dmsva.ne(RPJProgramSupport.Specials.BLANKS)) {
            £Dms.£dmsme.movel("BAS0061 ");
        }
        else {
            if ($rtc.ne(RPJProgramSupport.Specials.BLANKS)) {
                £Dms.£dmsme.movel($rtc);
            }
        }
        £Dms.£dmsc2();
    }

    public void £inizi() {
        £Uia.£uia00();
        £Uia.£uiads.£uiafi.movel("V5DO05LV", true);
        £Uia.£uiads.£uialv.eval("01102619112016");

        // The display file is declared userOpen, so it is opened only here and only when £inzjt is
        // "I".
        if (£Mub.£inzds.£inzjt.eq("I"))
            v5do05lv.open();

        // Texts are translated only when a language code is set.
        if (£B£.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) {
            £iniztr();
        }

        £B£.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANKS);

        £dmsrl.movel("02.00", true);
        £dmspt.movel(RPJProgramSupport.Specials.BLANKS, true);
        £Dms.£dmsvs.movel("V");

        // 8 + 2 characters with no blank between fill pgparz exactly: "V5RDOC0F_P". imp1 calls
        // this program.
        pgparz.cat("V5RDOC0F", "_P", 0);
    }

    public void £iniztr() {
        £A£b.£a£bdsi.£a£bi_fu.eval("TRA");
        £A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
        £A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
        £A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
        £A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
        £A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
        £A£b.£a£bdsi.£a£bi_dt.eval("TXT");
        £A£b.£a£bdsi.£a£bi_d1.eval("TXT");
        £A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
        £A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
        £A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
        // txt is both input and output: its elements go in, and the translated elements are copied
        // back at the end.
        £A£b.£a£bio.eval(txt);
        // The element count comes from the array's dimension, 10.
        £A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(txt));
        £A£b.£a£b();
        txt.eval(£A£b.£a£bio);
    }

    public void imp1() {
        $cmd.movel(RPJProgramSupport.Specials.BLANKS);
        $ric.movel(RPJProgramSupport.Specials.BLANKS);
        $rtc.movel(RPJProgramSupport.Specials.BLANKS);

        $in90.movel($in90);
        $in99.movel($in99);

        // All indicators are reset, then only 90 and 99 are restored from the saved values.
        qRPJ.qIN.movel(RPJProgramSupport.Specials.OFF);
        qRPJ.qIN.get(90).movel($in90);
        qRPJ.qIN.get(99).movel($in99);

        // A blank action defaults to V5DO05. Indicator 44 later depends on this default.
        if ($azio.eq(RPJProgramSupport.Specials.BLANKS))
            $azio.movel("V5DO05");
        £Aua.£auaut.movel(£Mub.£pdsnu);
        £Aua.£auaaz.movel($tdoc, true);
        £Aua.£auara.movel($azio);
        £Aua.£auacs.movel("S");
        £Aua.£auac1();

        qRPJ.qIN.get(48).eval(RPJProgramSupport.Specials.OFF);
        // Indicator 48 on (£pdspr up to 12) means the short parameter lists. With 48 off,
        // V5RDOC0F_P and V5DO05P also receive $g73a and $g73n.
        if (!£Mub.£mu_£pds_1.£pdspr.gt(12)) {
            qRPJ.qIN.get(48).eval(RPJProgramSupport.Specials.ON);
        }

        çfunfu.movel("INZ", true);
        çfunme.movel((QBufferedElement) qRPJ.qIN.get(90), true);
        if (qRPJ.qIN.get(48).eq(RPJProgramSupport.Specials.OFF)) {
            çfun35.eval(RPJProgramSupport.Specials.OFF);
            dsreco.eval(£g25ds);
            qRPJ.qCall(pgparz.s(),
                    new QData[]{çfunfu, çfunme, çfun35, dsreco, $padr1, $padr2, $padr3, $padr4, £G73.$g73a,
                    £G73.$g73n});
        }
        else {
            çfun35.eval(RPJProgramSupport.Specials.OFF);
            dsreco.eval(£g25ds);
            qRPJ.qCall(pgparz.s(), new QData[]{çfunfu, çfunme, çfun35, dsreco, $padr1, $padr2, $padr3, $padr4});
        }

        £Rites.£ritst.movel("V5D  ");
        £Rites.£ritel.movel(RPJProgramSupport.Specials.BLANK);
        £Rites.£ritel.movel($tdoc);
        £Rites.£rites();

        // With indicator 35 on, no V5D setup is loaded and v5d$ds stays blank.
        if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON))
            v5d$ds.clear();
        if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF))
            v5d$ds.movel(£Rites.£ritli);
        £usfc1.cçtdoc.movel(£Rites.£ritds);

        exit.eval(RPJProgramSupport.Specials.OFF);
        if (v5d$ds.t$v5du.ne("")) {
            // ctpute is 10 long and "V5DO05L_" takes 8 of them, so only 2 characters of t$v5du
            // remain. Example: "AB" gives "V5DO05L_AB".
            ctpute.eval(new StringBuilder("V5DO05L_").append(v5d$ds.t$v5du.s()).toString());
            £Cko.£ckon.eval(ctpute);
            £Cko.£ckot.eval("*PGM");
            £Cko.£ckol.eval("*LIBL");
            £Cko.£cko();
            // exit turns on when that program object is not found (£ckor not 1).
            if (£Cko.£ckor.ne(1))
                exit.eval(RPJProgramSupport.Specials.ON);
        }

        aaa036.movel(txt.get(1), true);
        // Header text is the first txt element, one blank, then the document type description.
        // £Ctxt then handles it within 36 characters.
        aaa036.cat(aaa036, £Rites.£ritds, 1);
        £Ctxt.£ctx11.eval(36);
        £Ctxt.£ctx12.movel(aaa036);
        £Ctxt.£ctxt();
        aaa036.movel(£Ctxt.£ctx13);
        £usfc1.w$inte.movel(aaa036);
        £usfc1.w$inte.movel("**");
        £usfc1.w$inte.move("**");

        // Indicator 44 marks an action other than the default. Ordering indicators are set only
        // for the default action.
        if ($azio.ne("V5DO05")) {
            qRPJ.qIN.get(44).eval(RPJProgramSupport.Specials.ON);
        }
        else {
            qRPJ.qIN.get(44).eval(RPJProgramSupport.Specials.OFF);
        }
        if (qRPJ.qIN.get(44).eq(RPJProgramSupport.Specials.OFF)) {
            // Blank or "1" selects ordering 41, "2" selects 42, and "3" selects 43.
            if ($padr1.u$ordi.eq(" "))
                qRPJ.qIN.get(41).eval(RPJProgramSupport.Specials.ON);
            else
                qRPJ.qIN.get(41).eval(RPJProgramSupport.Specials.OFF);
            if (qRPJ.qIN.get(41).eq(RPJProgramSupport.Specials.OFF)) {
                if ($padr1.u$ordi.eq("1"))
                    qRPJ.qIN.get(41).eval(RPJProgramSupport.Specials.ON);
                else
                    qRPJ.qIN.get(41).eval(RPJProgramSupport.Specials.OFF);
            }
            if ($padr1.u$ordi.eq("2"))
                qRPJ.qIN.get(42).eval(RPJProgramSupport.Specials.ON);
            else
                qRPJ.qIN.get(42).eval(RPJProgramSupport.Specials.OFF);

            if ($padr1.u$ordi.eq("3"))
                qRPJ.qIN.get(43).eval(RPJProgramSupport.Specials.ON);
            else
                qRPJ.qIN.get(43).eval(RPJProgramSupport.Specials.OFF);

            // Indicator 46 flags differing uilive and uflive values.
            if ($padr1.uilive.ne($padr1.uflive))
                qRPJ.qIN.get(46).eval(RPJProgramSupport.Specials.ON);
            else
                qRPJ.qIN.get(46).eval(RPJProgramSupport.Specials.OFF);
        }
        if ($ndoc.ne(RPJProgramSupport.Specials.BLANK))
            qRPJ.qIN.get(45).eval(RPJProgramSupport.Specials.ON);
        else
            qRPJ.qIN.get(45).eval(RPJProgramSupport.Specials.OFF);

        // For a non-default action without a row number, 41 is forced on. That way the single-row
        // read below is skipped.
        if (qRPJ.qIN.get(44).eq(RPJProgramSupport.Specials.ON) && $nrig.eq(0)) {
            qRPJ.qIN.get(41).eval(RPJProgramSupport.Specials.ON);
        }

        // No ordering requested: read the single document row and go straight to the main loop
        if (qRPJ.qIN.get(41).eq(RPJProgramSupport.Specials.OFF) &&
            qRPJ.qIN.get(42).eq(RPJProgramSupport.Specials.OFF) &&
            qRPJ.qIN.get(43).eq(RPJProgramSupport.Specials.OFF)) {

            kctdoc.movel($tdoc);
            kcndoc.movel($ndoc);
            kcnrig.eval($nrig);

            // Reads by type, number and row. Indicator 53 on means no record, and BAS0071 is set
            // as the return message.
            b£xxxx0.chain(new QBufferedData[]{kctdoc, kcndoc, kcnrig}, qRPJ.qIN.get(53));
            if (qRPJ.qIN.get(53).eq(RPJProgramSupport.Specials.ON)) {
                $rtc.movel("BAS0071");
            }

            // Returns early: the V5DO05P call and the G99 CTR check are skipped, so newges keeps
            // its earlier value.
            £mu_v5do05l_goto.eval("G9MAIN");
            return;
        }

        if (qRPJ.qIN.get(44).eq(RPJProgramSupport.Specials.ON)) {
            // $ric "1" is set only for a non-default action.
            $ric.movel("1");
        }

        // V5DO05P is called only when indicator 90 was off and $padr1 gives neither an ordering
        // nor a format.
        if ($in90.eq(RPJProgramSupport.Specials.OFF) && $padr1.u$ordi.eq(RPJProgramSupport.Specials.BLANKS)
                && $padr1.u$form.eq(RPJProgramSupport.Specials.BLANKS)) {
            if (qRPJ.qIN.get(48).eq(RPJProgramSupport.Specials.OFF)) {
                $vide.eval(RPJProgramSupport.Specials.BLANKS);
                $risc.eval("-DFTUTE-");
                $dmdv.eval(RPJProgramSupport.Specials.BLANKS);
                qRPJ.qCall("V5DO05P",
                        new QData[]{$tdoc, $cmd, $padr1, $padr2, $padr3, $padr4, $rtc, $in90, $vide, $risc, $dmdv,
                        £G73.$g73a, £G73.$g73n});
            }
            else {
                $vide.eval(RPJProgramSupport.Specials.BLANKS);
                $risc.eval("-DFTUTE-");
                $dmdv.eval(RPJProgramSupport.Specials.BLANKS);
                qRPJ.qCall("V5DO05P",
                        new QData[]{$tdoc, $cmd, $padr1, $padr2, $padr3, $padr4, $rtc, $in90, $vide, $risc, $dmdv});
            }
        }

        // Cleared first, so newges is "1" only when this CTR check answers NEW.
        newges.clear();
        £G99.£g99fu.eval("CTR");
        £G99.£g99me.eval("GES");
        £G99.£g99di.£g99t1.eval("DR");
        £G99.£g99di.£g99p1.eval($tdoc);
        £G99.£g99di.£g99k1.eval(RPJProgramSupport.Specials.BLANKS);
        £G99.£g99di.£g99az.eval(RPJProgramSupport.Specials.BLANKS);
        £G99.£g99();

        if (£G99.£g99ms.eq("NEW")) {
            newges.eval("1");
        }
    }
}
