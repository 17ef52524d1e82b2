package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.module.Bua3.gen.ua3G06;
import com.telbetix.erp.module.Bua3.gen.ua3G08;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3KEY;
import com.telbetix.erp.module.XX.gen.ua3V6Y;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * Program V5DO01D: builds the function list for the G08 routine, runs the selected function and
 * copies results returned by the G06 routine into the work area.
 */
@Program(name = "V5DO01D")
public class V5DO01D extends RPJProgram
{
    @Inject
    private RPJProgramSupport qRPJ;
    @Inject
    protected ua3MUB £Mub;
    @Inject
    private ua3G08 £G08;
    @Inject
    private ua3G06 £G06;
    @Inject
    private ua3KEY £Key;
    @Inject
    private ua3V6Y £V6y;

    /**
     * Per-function flags indexed by function number; "AG" marks functions that go through the
     * update controls in funagg. Only 2, 3, 5, 6, 11, 12, 13 and 19 are set.
     */
    @DataDef(dimension = 100, length = 2)
    private QArray<QCharacter> fc;
    @DataDef(dimension = 400, length = 35)
    private QArray<QCharacter> wa;
    @DataDef(dimension = 400, length = 7)
    private QArray<QCharacter> wec;
    @DataDef(length = 10)
    private QCharacter $$$pgmsav;
    @DataDef(length = 100)
    private V5A$DS v5a$ds;
    @DataDef(length = 100)
    private V62$DS v62$ds;
    @DataDef(precision = 9, packed = true)
    private QDecimal $nrr01;
    @DataDef(length = 512)
    private $PARM $parm;
    /**
     * Callees set this non-blank to ask for a jump; callers clear it before each call and return
     * at once if it comes back set.
     */
    @DataDef(length = 10)
    private QCharacter £mu_v5do01d_goto;
    @DataDef(precision = 2, packed = true)
    private QDecimal $a;
    @DataDef(length = 10)
    private QCharacter $$$pgm;
    @DataDef(precision = 3, packed = true)
    private QDecimal ii;
    @DataDef(precision = 3, packed = true)
    private QDecimal jj;
    @DataDef(precision = 3, packed = true)
    private QDecimal f;
    @DataDef(length = 40)
    private QCharacter aaa040;
    @DataDef(precision = 3, packed = true)
    private QDecimal x;

    public enum TAG
    {
        S1VID1, G9MAIN, G9CTW3, G9CTW1, G9FUNA, G9LAUT, S1VID3, S1CTW1, DFSTD, S2MAIN, S1MAIN
    };

    /**
     * With indicator 15 on the G06 routine is called in "INT" mode, otherwise in "MOD" mode, on
     * record number $nrr01.
     */
    public void gesg06()
    {
        £G06.£g06fu.movel("GES", true);
        if (qRPJ.qIN.get(15).eq(RPJProgramSupport.Specials.ON))
        {
            £G06.£g06me.movel("INT", true);
        }
        else
        {
            £G06.£g06me.movel("MOD", true);
        }
        £G06.£g06ff.movel("V5TDOC0F", true);
        £G06.£g06nr.eval($nrr01);
        /* call the G06 routine */
        £G06.£g06();
        /* on F06 copy the 60 returned entries into three blocks of 20 work-area elements */
        if (£G06.£g06cm.eq(£Key.£f06.byteValue()))
        {
            // The loop stops early once the program is no longer runnable.
            for (ii.eval(1); qRPJ.qRunnable() && ii.le(60); ii.plus(1))
            {
                if (ii.le(20))
                {
                    // Example: ii 1-20 fill wa(78)-wa(97), ii 21-40 fill wa(132)-wa(151), ii 41-60
                    // fill wa(186)-wa(205). wa(83), wa(96) and wa(132), read in prefun, come from
                    // entries 6, 19 and 21.
                    jj.eval(ii.qPlus(77));
                }
                else if (ii.le(40))
                {
                    jj.eval(ii.qPlus(111));
                }
                else if (ii.le(60))
                {
                    jj.eval(ii.qPlus(145));
                }
                wa.get(jj).movel(£G06.£06b.get(ii), true);
            }
        }
    }

    /**
     * Lets the user pick a function through G08. Update-type functions ("AG") are checked and
     * updated first, unless indicator 14 or 15 is on. Then the function runs.
     */
    public void funagg()
    {
        /* prepare the function list */
        prefun();
        £G08.£08b.clear();
        /* call the function management routine */
        £G08.£g08();
        /* no function selected */
        if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON) || £G08.£08b.get(1).eq(0))
        {
            // Jumps to G9FUNA skip the "VI" code and the p$$fts copy at the end.
            qRPJ.qJump(TAG.G9FUNA);
        }
        /* index of the selected function */
        f.eval(£G08.£08b.get(1));
        // fc is indexed by the selection, so f must stay within the 100 entries of fc.
        if (qRPJ.qIN.get(14).eq(RPJProgramSupport.Specials.OFF) && qRPJ.qIN.get(15).eq(RPJProgramSupport.Specials.OFF) && fc.get(f).eq("AG"))
        {
            £V6y.£v6yfu.movel("CTR", true);
            £V6y.£v6yfm.eval($parm.p$$fmt);
            /* field controls */
            esectr();
            if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.OFF))
            {
                // "KF" is sent to call_; only a returned "WF" counts as success below.
                $parm.p$$cdp.move("KF");
            }
            if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.OFF))
            {
                £mu_v5do01d_goto.clear();
                call_();
                if (£mu_v5do01d_goto.ne(RPJProgramSupport.Specials.BLANK))
                {
                    return;
                }
            }
            /* anything but "WF" returned is an error */
            if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.OFF))
            {
                if (!$parm.p$$cdp.ne("WF"))
                {
                    qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.OFF);
                }
                else
                {
                    qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
                }
            }
            if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.ON))
            {
                // On a control error the "KE" code, message BAS0090 and format 1 are set, and the
                // function is not run.
                $parm.p$$cdp.move("KE");
                wec.get(1).movel("BAS0090");
                $parm.p$$fmt.eval(1);
                qRPJ.qJump(TAG.G9FUNA);
            }
            if (qRPJ.qIN.get(11).eq(RPJProgramSupport.Specials.ON) || qRPJ.qIN.get(13).eq(RPJProgramSupport.Specials.ON))
            {
                £mu_v5do01d_goto.clear();
                aggior();
                if (£mu_v5do01d_goto.ne(RPJProgramSupport.Specials.BLANK))
                {
                    return;
                }
            }
            else
            {
                f_ulk();
            }
        }
        /* run the selected function */
        £mu_v5do01d_goto.clear();
        esefun();
        if (£mu_v5do01d_goto.ne(RPJProgramSupport.Specials.BLANK))
        {
            return;
        }
        if ((qRPJ.qIN.get(11).eq(RPJProgramSupport.Specials.ON) || qRPJ.qIN.get(13).eq(RPJProgramSupport.Specials.ON) || qRPJ.qIN.get(17).eq(RPJProgramSupport.Specials.ON)) && fc.get(f).eq("AG"))
        {
            // Sets indicators 11, 12 and 13 to off, on, off.
            qRPJ.qIN.movea(11, "010");
            $a.eval(12);
            $parm.p$$az.eval($a);
            $parm.p$$daz.movel(txt.get(2), true);
        }
        $parm.p$$cdp.move("VI");
        $parm.p$$fts.eval($parm.p$$fmt);
        // Target of every qJump(TAG.G9FUNA) above.
        qRPJ.qLabel(TAG.G9FUNA);
    }

    /*
     * Builds the function list for the G08 routine: for each function the
     * £08cnv flag, the code from columns 39-40 of its text, and "AG" in fc
     * for the functions that go through the update controls.
     */
    public void prefun()
    {
        £G08.£g08fu.movel("02");
        £G08.£g08me.movel("R");
        £G08.£g08mo.movel("A");
        £G08.£g08am.movel(£Mub.£mu_£pds_1.£pdsnp);
        £G08.£g08in.movel(txt.get(9), true);
        aaa040.movel(txt.get(10), true);
        // MOVE right-aligns, so "AU" overwrites columns 39-40 of the 40-character text.
        aaa040.move("AU");
        £G08.£g08te.movel(aaa040, true);
        /* function texts */
        £G08.£08a.movel(fa, true);
        // The selection is reset and fc is blanked, so only functions flagged below carry "AG".
        £G08.£08b.eval(0);
        £G08.£08c.move(RPJProgramSupport.Specials.BLANK);
        fc.move(RPJProgramSupport.Specials.BLANK);
        /* function 1 */
        £G08.£08cds.£08cnv.movel(" ");
        £G08.£08cds.£08cau.movel(fa.get(1).qSubst(39, 2));
        £G08.£08c.get(1).movel(£G08.£08cds);
        /* function 2 */
        fc.get(2).movel("AG");
        £G08.£08cds.£08cnv.movel(" ");
        £G08.£08cds.£08cau.movel(fa.get(2).qSubst(39, 2));
        £G08.£08c.get(2).movel(£G08.£08cds);
        /* function 3 */
        if (qRPJ.qIN.get(14).eq(RPJProgramSupport.Specials.ON) || qRPJ.qIN.get(15).eq(RPJProgramSupport.Specials.ON))
        {
            £G08.£08cds.£08cnv.movel("2");
        }
        else
        {
            £G08.£08cds.£08cnv.movel(" ");
        }
        fc.get(3).movel("AG");
        £G08.£08cds.£08cau.movel(fa.get(3).qSubst(39, 2));
        £G08.£08c.get(3).movel(£G08.£08cds);
        /* function 4 */
        £G08.£08cds.£08cnv.movel(" ");
        £G08.£08cds.£08cau.movel(fa.get(4).qSubst(39, 2));
        £G08.£08c.get(4).movel(£G08.£08cds);
        /* function 5 */
        if (v5a$ds.t$v5aw.eq(RPJProgramSupport.Specials.BLANK))
        {
            £G08.£08cds.£08cnv.movel("2");
        }
        else
        {
            £G08.£08cds.£08cnv.movel(" ");
        }
        fc.get(5).movel("AG");
        £G08.£08cds.£08cau.movel(fa.get(5).qSubst(39, 2));
        £G08.£08c.get(5).movel(£G08.£08cds);
        /* function 6 */
        if (qRPJ.qIN.get(12).eq(RPJProgramSupport.Specials.OFF))
        {
            £G08.£08cds.£08cnv.movel("2");
        }
        else
        {
            £G08.£08cds.£08cnv.movel(" ");
        }
        fc.get(6).movel("AG");
        £G08.£08cds.£08cau.movel(fa.get(6).qSubst(39, 2));
        £G08.£08c.get(6).movel(£G08.£08cds);
        /* functions 7 to 9 */
        £G08.£08cds.£08cnv.movel(" ");
        £G08.£08cds.£08cau.movel(fa.get(7).qSubst(39, 2));
        £G08.£08c.get(7).movel(£G08.£08cds);
        £G08.£08cds.£08cnv.movel(" ");
        £G08.£08cds.£08cau.movel(fa.get(8).qSubst(39, 2));
        £G08.£08c.get(8).movel(£G08.£08cds);
        £G08.£08cds.£08cnv.movel(" ");
        £G08.£08cds.£08cau.movel(fa.get(9).qSubst(39, 2));
        £G08.£08c.get(9).movel(£G08.£08cds);
        /* function 10: text depends on the current program */
        if ($$$pgm.eq($$$pgmsav))
        {
            // This must follow the copy of fa into £08a, or element 10 would be overwritten.
            £G08.£08a.get(10).eval(txt.get(13));
        }
        else
        {
            £G08.£08a.get(10).eval(txt.get(14));
        }
        £G08.£08cds.£08cnv.movel(" ");
        x.eval(10);
        £G08.£08cds.£08cau.movel(fa.get(x).qSubst(39, 2));
        £G08.£08c.get(x).movel(£G08.£08cds);
        /* function 11 */
        if (wa.get(83).ne(" "))
        {
            £G08.£08cds.£08cnv.movel("2");
        }
        else
        {
            £G08.£08cds.£08cnv.movel(" ");
        }
        fc.get(11).movel("AG");
        x.eval(11);
        £G08.£08cds.£08cau.movel(fa.get(x).qSubst(39, 2));
        £G08.£08c.get(x).movel(£G08.£08cds);
        /* function 12 */
        if (wa.get(83).eq(" "))
        {
            £G08.£08cds.£08cnv.movel("2");
        }
        else
        {
            £G08.£08cds.£08cnv.movel(" ");
        }
        fc.get(12).movel("AG");
        x.eval(12);
        £G08.£08cds.£08cau.movel(fa.get(x).qSubst(39, 2));
        £G08.£08c.get(x).movel(£G08.£08cds);
        /* function 13 */
        if (wa.get(83).ne(" "))
        {
            £G08.£08cds.£08cnv.movel("2");
        }
        else
        {
            £G08.£08cds.£08cnv.movel(" ");
        }
        fc.get(13).movel("AG");
        x.eval(13);
        £G08.£08cds.£08cau.movel(fa.get(x).qSubst(39, 2));
        £G08.£08c.get(x).movel(£G08.£08cds);
        /* function 14 */
        if (qRPJ.qIN.get(11).eq(RPJProgramSupport.Specials.ON))
        {
            £G08.£08cds.£08cnv.movel("2");
        }
        else
        {
            £G08.£08cds.£08cnv.movel(" ");
        }
        x.eval(14);
        £G08.£08c.get(x).movel(£G08.£08cds);
        /* function 15 */
        x.eval(15);
        £G08.£08cds.£08cnv.movel(" ");
        £G08.£08cds.£08cau.movel(fa.get(x).qSubst(39, 2));
        £G08.£08c.get(x).movel(£G08.£08cds);
        /* function 16 */
        x.eval(16);
        if (qRPJ.qIN.get(14).eq(RPJProgramSupport.Specials.ON))
        {
            £G08.£08cds.£08cnv.movel("2");
        }
        else
        {
            £G08.£08cds.£08cnv.movel(" ");
        }
        £G08.£08cds.£08cau.movel(fa.get(x).qSubst(39, 2));
        £G08.£08c.get(x).movel(£G08.£08cds);
        /* function 17 */
        if (wa.get(132).ne(" "))
        {
            £G08.£08cds.£08cnv.movel(" ");
        }
        else
        {
            £G08.£08cds.£08cnv.movel("2");
        }
        x.eval(17);
        £G08.£08cds.£08cau.movel(fa.get(x).qSubst(39, 2));
        £G08.£08c.get(x).movel(£G08.£08cds);
        /* function 18 */
        if (v5a$ds.t$v5a4.ne(" "))
        {
            £G08.£08cds.£08cnv.movel(" ");
        }
        else
        {
            £G08.£08cds.£08cnv.movel("2");
        }
        x.eval(18);
        £G08.£08cds.£08cau.movel(fa.get(x).qSubst(39, 2));
        £G08.£08c.get(x).movel(£G08.£08cds);
        /* function 19 */
        fc.get(19).movel("AG");
        x.eval(19);
        £G08.£08cds.£08cnv.movel(" ");
        £G08.£08cds.£08cau.movel(fa.get(x).qSubst(39, 2));
        £G08.£08c.get(x).movel(£G08.£08cds);
        /* function 20 */
        if ((v62$ds.t$v62a.eq("1") || v62$ds.t$v62a.eq("2")) && (wa.get(96).eq("E") || wa.get(96).eq("B") || wa.get(96).eq("Q") || wa.get(96).eq("N")))
        {
            £G08.£08cds.£08cnv.movel(" ");
        }
        else
        {
            £G08.£08cds.£08cnv.movel("2");
        }
        x.eval(20);
        £G08.£08cds.£08cau.movel(fa.get(x).qSubst(39, 2));
        £G08.£08c.get(x).movel(£G08.£08cds);
    }
}
