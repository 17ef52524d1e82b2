package com.telbetix.erp.pgm.V5.gen;
import com.telbetix.erp.file.dspf.V5.gen.V5IN040V;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3IDR;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name = "V5IN04")
public class V5IN04 extends RPJProgram {

    /**
     * Labels for qJump and qLabel. Only S1GES1 and G9GES1 are placed here; "G9MAIN" is passed to
     * the caller as text in jumpTarget.
     */
    public enum TAG {
        G9GES1, G9TES1, G9DEIN, G9MAIN, G9SOPZ, G9DEC1, S1GES1, S1MAIN
    }

    @Inject
    private RPJProgramSupport qRPJ;

    @Inject
    protected ua3MUB £Mub;
    @Inject
    private ua3V5 £V5;
    @Inject
    private ua3FUN £Fun;
    @Inject
    private ua3DMS £Dms;
    @Inject
    private ua3DEC £Dec;
    @Inject
    private ua3UIA £Uia;
    @Inject
    private ua3IDR £Idr;

    @FileDef(userOpen = true, info = "dssf01")
    protected QDisplay<V5IN040V> v5in040v;

    /**
     * i11, i12 and i13 are the three tables of accepted option codes, 10 entries of 2 characters
     * each.
     */
    @DataDef(dimension = 10, length = 2)
    private QArray<QCharacter> i11;

    @DataDef(dimension = 10, length = 2)
    private QArray<QCharacter> i12;

    @DataDef(dimension = 10, length = 2)
    private QArray<QCharacter> i13;

    @DataDef(initialized = true)
    private ua3USFT1 £usft1;

    @DataDef(initialized = true)
    private ua3USFL1 £usfl1;

    @DataDef(initialized = true)
    private ua3USFL2 £usfl2;

    /**
     * Blank means carry on. A non-blank value is set only just before ges1 returns, and names the
     * label the caller should go to.
     */
    @DataDef(length = 10)
    private QCharacter jumpTarget;

    @DataDef(precision = 11, packed = true)
    private QDecimal loopCount16;

    @DataDef(precision = 11, packed = true)
    private QDecimal loopCount17;

    @DataDef(precision = 2, packed = true)
    private QDecimal k;

    @DataDef(precision = 2, packed = true)
    private QDecimal $a;

    @DataDef(length = 10)
    private QCharacter $$ndoc;

    @DataDef(precision = 11, packed = true)
    private QDecimal loopCount18;

    @DataDef(precision = 11, packed = true)
    private QDecimal loopCount19;

    @DataDef(length = 3)
    private QCharacter $tdoc;

    @DataDef(precision = 4, packed = true)
    private QDecimal $$nrig;

    /**
     * Processes each changed subfile record in turn: it reads the record, acts on its option code
     * in s$opzi and writes the record back. It stops when indicator 55 comes on. The "X" option
     * and some "05" outcomes leave early, with jumpTarget set.
     */
    public void ges1() {
        do {

            ((QIndicator) qRPJ.qIN.get(10)).eval(Specials.OFF);
            ((QIndicator) qRPJ.qIN.get(71)).eval(Specials.OFF);

            if (((QIndicator) qRPJ.qIN.get(41)).eq(Specials.ON)) {
                loopCount16.eval(1);
                // The counter starts at 1 and stops after 1, so the body runs at most once;
                // qRunnable can stop it before that.
                while (qRPJ.qRunnable() && loopCount16.le(1)) {
                    // When £inzjt is "L", records go through £Uia instead of the display file. The
                    // display fields are then copied into £usfl1 or £usfl2 before the call and
                    // copied back from it afterwards.
                    if (£Mub.£inzds.£inzjt.ne("L")) {
                        v5in040v.get().sfl1.readc();
                    } else {
                        // Two names, each padded to 10 characters: the subfile record format and
                        // its control format.
                        £Uia.£uiads.£uiaks.eval("SFL1      SFP1      ");
                        £Uia.£uiads.£uiaid.movel("SFL1", true);
                        £Uia.£uiads.£uiatf.movel("S", true);

                        /* Fields mapping from DSPF to DS */
                        this.£usfl1.s$dat200.movel(v5in040v.get().s$dat2);
                        this.£usfl1.s$qt0200.movel(v5in040v.get().s$qt02);
                        this.£usfl1.w$tdoc00.movel(v5in040v.get().w$tdoc);
                        this.£usfl1.s$nrig00.movel(v5in040v.get().s$nrig);

                        // The whole £usfl1 is passed, not just the four fields mapped above. Its
                        // other fields, such as s$opzi, still hold values left from earlier
                        // passes.
                        £Uia.£uiads.£uiad1.movel(this.£usfl1, true);
                        £Uia.£uiads.£uiaop.movel("READC", true);
                        £Uia.£uia();
                        // The structure returned overwrites all of £usfl1, including the s$opzi
                        // tested below.
                        this.£usfl1.movel(£Uia.£uiads.£uiad1, true);

                        ((QIndicator) qRPJ.qIN.get(55)).movel(£Uia.£uiads.£uiaef, true);

                        /* Fields mapping from DS to DSPF */
                        v5in040v.get().rrn01.eval(£Uia.£uiads.£uianr);
                        v5in040v.get().s$dat2.movel(this.£usfl1.s$dat200);
                        v5in040v.get().s$qt02.movel(this.£usfl1.s$qt0200);
                        v5in040v.get().w$tdoc.movel(this.£usfl1.w$tdoc00);
                        v5in040v.get().s$nrig.movel(this.£usfl1.s$nrig00);
                    }

                    loopCount16.plus(1);
                }
            }

            if (((QIndicator) qRPJ.qIN.get(42)).eq(Specials.ON)) {
                loopCount17.eval(1);
                while (qRPJ.qRunnable() && loopCount17.le(1)) {
                    if (£Mub.£inzds.£inzjt.ne("L")) {
                        v5in040v.get().sfl2.readc();
                    } else {
                        £Uia.£uiads.£uiaks.eval("SFL2      SFP2      ");
                        £Uia.£uiads.£uiaid.movel("SFL2", true);
                        £Uia.£uiads.£uiatf.movel("S", true);

                        /* Fields mapping from DSPF to DS */
                        this.£usfl2.s$opzi00.movel(this.£usfl1.s$opzi);
                        this.£usfl2.s$data00.movel(v5in040v.get().s$data);
                        this.£usfl2.s$dat201.movel(v5in040v.get().s$dat2);
                        this.£usfl2.s$qt0201.movel(v5in040v.get().s$qt02);
                        this.£usfl2.s$unmv00.movel(this.£usfl1.s$unmv);
                        this.£usfl2.s$val100.movel(this.£usfl1.s$val1);
                        this.£usfl2.s$stat00.movel(this.£usfl1.s$stat);
                        this.£usfl2.w$tdoc02.movel(v5in040v.get().w$tdoc);
                        this.£usfl2.shin4700.movel(this.£usfl1.shin47);
                        this.£usfl2.s$ndoc00.movel(this.£usfl1.s$ndoc);
                        this.£usfl2.s$nrig01.movel(v5in040v.get().s$nrig);

                        £Uia.£uiads.£uiad1.movel(this.£usfl2, true);
                        £Uia.£uiads.£uiaop.movel("READC", true);
                        £Uia.£uia();
                        this.£usfl2.movel(£Uia.£uiads.£uiad1, true);

                        ((QIndicator) qRPJ.qIN.get(55)).movel(£Uia.£uiads.£uiaef, true);

                        /* Fields mapping from DS to DSPF */
                        v5in040v.get().rrn02.eval(£Uia.£uiads.£uianr);
                        // This copy-back is what lets the checks from here on treat a sfl2 record
                        // exactly like a sfl1 record.
                        this.£usfl1.s$opzi.movel(this.£usfl2.s$opzi00);
                        v5in040v.get().s$data.movel(this.£usfl2.s$data00);
                        v5in040v.get().s$dat2.movel(this.£usfl2.s$dat201);
                        v5in040v.get().s$qt02.movel(this.£usfl2.s$qt0201);
                        this.£usfl1.s$unmv.movel(this.£usfl2.s$unmv00);
                        this.£usfl1.s$val1.movel(this.£usfl2.s$val100);
                        this.£usfl1.s$stat.movel(this.£usfl2.s$stat00);
                        v5in040v.get().w$tdoc.movel(this.£usfl2.w$tdoc02);
                        this.£usfl1.shin47.movel(this.£usfl2.shin4700);
                        this.£usfl1.s$ndoc.movel(this.£usfl2.s$ndoc00);
                        v5in040v.get().s$nrig.movel(this.£usfl2.s$nrig01);
                    }

                    loopCount17.plus(1);
                }
            }

            // This exits before the option handling, so nothing read on the pass that sets 55 is
            // processed or updated.
            if (((QIndicator) qRPJ.qIN.get(55)).eq(Specials.ON)) {
                break;
            }

            k.eval(0);

            if (this.£usfl1.s$opzi.eq("!")
                    || this.£usfl1.s$opzi.eq("?")) {
                sopz();
                if (((QIndicator) qRPJ.qIN.get(59)).eq(Specials.ON)) {
                    qRPJ.qJump(TAG.S1GES1);
                }
            }

            // Indicator 50 comes on when the option appears in any of the three tables. i12 and
            // i13 are searched only while no match has been found yet.
            this.i11.qLookup(this.£usfl1.s$opzi, (QIndicator) qRPJ.qIN.get(50));
            if (((QIndicator) qRPJ.qIN.get(50)).eq(Specials.OFF)) {
                this.i12.qLookup(this.£usfl1.s$opzi, (QIndicator) qRPJ.qIN.get(50));
            }
            if (((QIndicator) qRPJ.qIN.get(50)).eq(Specials.OFF)) {
                this.i13.qLookup(this.£usfl1.s$opzi, (QIndicator) qRPJ.qIN.get(50));
            }

            // This test comes first in the chain. Any option missing from all three tables gets
            // BAS0075, even "%", "MO", "05" or "X".
            if (((QIndicator) qRPJ.qIN.get(50)).eq(Specials.OFF)) {
                ((QIndicator) qRPJ.qIN.get(60)).eval(Specials.ON);
                ((QIndicator) qRPJ.qIN.get(71)).eval(Specials.ON);
                £Dms.£dmsme.movel("BAS0075");
                £Dms.£dmsc2();
            } else if (this.£usfl1.s$opzi.eq("%")) {
                £Idr.£idrtd.movel(v5in040v.get().w$tdoc, true);
                £Idr.£idrnd.movel(this.£usfl1.s$ndoc, true);
                £Idr.£idrnr.movel(v5in040v.get().s$nrig, true);
                £Dec.£decr4.movel("I", true);
                £Idr.£idr();
                // The option is blanked after it is handled, so the update writes the record with
                // no pending option.
                this.£usfl1.s$opzi.movel(Specials.BLANKS);
            } else if (this.£usfl1.s$opzi.eq("MO")) {
                £Fun.£funfu.clear();
                £Fun.£funme.clear();
                £Fun.£fund1.clear();

                £V5.£v5pds.clear();

                £Fun.£fund1.£funt1.movel("DO", true);
                £Fun.£fund1.£funp1.movel($tdoc, true);
                £Fun.£fund1.£funk1.movel(this.£usfl1.s$ndoc, true);

                £Fun.£funpg.movel("GMMO03I", true);
                £Fun.£funfu.movel("DO", true);

                £Fun.£fund1.£funps.movel("X", true);

                £Fun.£fun02();
                this.£usfl1.s$opzi.movel(Specials.BLANKS);
                
            } else if (this.£usfl1.s$opzi.eq("05") || this.£usfl1.s$opzi.eq("5 ")) {
                // $a, $$ndoc and $$nrig are the inputs staged for rig1. jumpTarget is cleared so
                // that a non-blank value after the call can only come from rig1.
                $a.movel("05");
                $$ndoc.movel(this.£usfl1.s$ndoc);
                $$nrig.eval(v5in040v.get().s$nrig);
                jumpTarget.clear();
                
                rig1();
                
                if(this.jumpTarget.ne(Specials.BLANK)){
                    // Returning here skips the update of this record and the message copy after
                    // the loop.
                    return;
                }
                
                this.£usfl1.s$opzi.movel(Specials.BLANKS);

            } else if (this.£usfl1.s$opzi.eq("X ")
                    || this.£usfl1.s$opzi.eq(" X")) {

                £Fun.£fund1.£funk2.movel(this.£usfl1.s$ndoc, true);
                £Fun.£fund1.£funk3.clear();

                if (((QIndicator) qRPJ.qIN.get(41)).eq(Specials.ON)) {
                    // If both 41 and 42 are on, the sfl2 value set next overwrites this one.
                    £Fun.£fund1.£funk3.movel(this.£usfl1.s$1cog, true);
                }
                if (((QIndicator) qRPJ.qIN.get(42)).eq(Specials.ON)) {
                    £Fun.£fund1.£funk3.movel(this.£usfl2.s$2cog, true);
                }

                this.£usfl1.s$opzi.movel(Specials.BLANKS);

                // The caller must test jumpTarget. This return skips the record update, so the
                // blanked option is not written back.
                jumpTarget.eval("G9MAIN");
                return;
            } else if (this.£usfl1.s$opzi.ne(Specials.BLANKS)) {
                ((QIndicator) qRPJ.qIN.get(60)).eval(Specials.ON);
                ((QIndicator) qRPJ.qIN.get(71)).eval(Specials.ON);
                £Dms.£dmsme.movel("BAS0075");
                £Dms.£dmsc2();
            }

            // Target of the jump above: when sopz sets 59, the table lookup and the option
            // branches are skipped for this record.
            qRPJ.qLabel(TAG.S1GES1);
            // 95 mirrors the error flag, which makes the update below use "UPDATE_N" instead of
            // "UPDATE".
            if (((QIndicator) qRPJ.qIN.get(60)).eq(Specials.ON)) {
                ((QIndicator) qRPJ.qIN.get(95)).eval(Specials.ON);
            }

            if (((QIndicator) qRPJ.qIN.get(60)).eq(Specials.OFF)) {
                this.£usfl1.s$opzi.movel("> ");
            }

            ((QIndicator) qRPJ.qIN.get(45)).movel(this.£usfl1.shin45);
            ((QIndicator) qRPJ.qIN.get(46)).movel(this.£usfl2.shin46);

            if (((QIndicator) qRPJ.qIN.get(41)).eq(Specials.ON)) {
                loopCount18.eval(1);
                while (qRPJ.qRunnable() && loopCount18.le(1)) {
                    if (£Mub.£inzds.£inzjt.ne("L")) {
                        v5in040v.get().sfl1.update();
                    } else {
                        £Uia.£uiads.£uiaks.eval("SFL1      SFP1      ");
                        £Uia.£uiads.£uiaid.movel("SFL1", true);
                        £Uia.£uiads.£uiatf.movel("S", true);

                        £usfl1.s$dat200.movel(v5in040v.get().s$dat2);
                        £usfl1.s$qt0200.movel(v5in040v.get().s$qt02);
                        £usfl1.w$tdoc00.movel(v5in040v.get().w$tdoc);
                        £usfl1.s$nrig00.movel(v5in040v.get().s$nrig);

                        £Uia.£uiads.£uiad1.movel(this.£usfl1, true);

                        £Uia.£uiads.£uiaop.movel("UPDATE", true);
                        if (((QIndicator) qRPJ.qIN.get(95)).eq(Specials.ON)) {
                            £Uia.£uiads.£uiaop.movel("UPDATE_N", true);
                        }
                        // The relative record number from the read is passed back, so the update
                        // targets the same subfile record.
                        £Uia.£uiads.£uianr.eval(v5in040v.get().rrn01);

                        £Uia.£uia();
                        this.£usfl1.movel(£Uia.£uiads.£uiad1, true);

                        /* Fields mapping from DS to DSPF */
                        v5in040v.get().rrn01.eval(£Uia.£uiads.£uianr);
                        v5in040v.get().s$dat2.movel(this.£usfl1.s$dat200);
                        v5in040v.get().s$qt02.movel(this.£usfl1.s$qt0200);
                        v5in040v.get().w$tdoc.movel(this.£usfl1.w$tdoc00);
                        v5in040v.get().s$nrig.movel(this.£usfl1.s$nrig00);
                    }
                    loopCount18.plus(1);
                }
            }

            if (((QIndicator) qRPJ.qIN.get(42)).eq(Specials.ON)) {
                loopCount19.eval(1);
                while (qRPJ.qRunnable() && loopCount19.le(1)) {
                    if (£Mub.£inzds.£inzjt.ne("L")) {
                        v5in040v.get().sfl2.update();
                    } else {
                        £Uia.£uiads.£uiaks.eval("SFL2      SFP2      ");
                        £Uia.£uiads.£uiaid.movel("SFL2", true);
                        £Uia.£uiads.£uiatf.movel("S", true);

                        £usfl2.s$opzi00.movel(£usfl1.s$opzi);
                        £usfl2.s$data00.movel(v5in040v.get().s$data);
                        £usfl2.s$dat201.movel(v5in040v.get().s$dat2);
                        £usfl2.s$qt0201.movel(v5in040v.get().s$qt02);
                        £usfl2.s$unmv00.movel(£usfl1.s$unmv);
                        £usfl2.s$val100.movel(£usfl1.s$val1);
                        £usfl2.s$stat00.movel(£usfl1.s$stat);
                        £usfl2.w$tdoc02.movel(v5in040v.get().w$tdoc);
                        £usfl2.shin4700.movel(£usfl1.shin47);
                        £usfl2.s$ndoc00.movel(£usfl1.s$ndoc);
                        £usfl2.s$nrig01.movel(v5in040v.get().s$nrig);

                        £Uia.£uiads.£uiad1.movel(this.£usfl2, true);

                        £Uia.£uiads.£uiaop.movel("UPDATE", true);
                        if (((QIndicator) qRPJ.qIN.get(95)).eq(Specials.ON)) {
                            £Uia.£uiads.£uiaop.movel("UPDATE_N", true);
                        }
                        £Uia.£uiads.£uianr.eval(v5in040v.get().rrn02);

                        £Uia.£uia();
                        £usfl2.movel(£Uia.£uiads.£uiad1, true);

                        /* Fields mapping from DS to DSPF */
                        v5in040v.get().rrn02.eval(£Uia.£uiads.£uianr);
                        £usfl1.s$opzi.movel(£usfl2.s$opzi00);
                        v5in040v.get().s$data.movel(£usfl2.s$data00);
                        v5in040v.get().s$dat2.movel(£usfl2.s$dat201);
                        v5in040v.get().s$qt02.movel(£usfl2.s$qt0201);
                        £usfl1.s$unmv.movel(£usfl2.s$unmv00);
                        £usfl1.s$val1.movel(£usfl2.s$val100);
                        £usfl1.s$stat.movel(£usfl2.s$stat00);
                        v5in040v.get().w$tdoc.movel(£usfl2.w$tdoc02);
                        £usfl1.shin47.movel(£usfl2.shin4700);
                        £usfl1.s$ndoc.movel(£usfl2.s$ndoc00);
                        v5in040v.get().s$nrig.movel(£usfl2.s$nrig01);
                    }

                    loopCount19.plus(1);
                }
            }

            ((QIndicator) qRPJ.qIN.get(95)).eval(Specials.OFF);

        } while (!qRPJ.qRunnable()
                || !((QIndicator) qRPJ.qIN.get(55)).eq(Specials.ON));

        // These run once after the loop, only when some record set 60. The message text ends up in
        // £usft1.w$mesv.
        if (((QIndicator) qRPJ.qIN.get(60)).eq(Specials.ON)) {
            £Dms.£dmsc4();
        }

        if (((QIndicator) qRPJ.qIN.get(60)).eq(Specials.ON)) {
            £usft1.w$mesv.movel(£Dms.£dms1m);
        }

        qRPJ.qLabel(TAG.G9GES1);

    }
}
