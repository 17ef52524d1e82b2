package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dspf.V5.gen.V5FUC0LV;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;

import javax.inject.Inject;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

/**
 * Program V5FUC0L. wrisfl decides, row by row, whether a row goes on the current page subfile or
 * into SFL1C, and whether it is written directly or through £Uia.
 */
@Program(name = "V5FUC0L")
public class V5FUC0L extends RPJProgram {

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	protected ua3MUB £Mub;
	@Inject
	private ua3UIA £Uia;

	@FileDef(userOpen = true, info = "dssfl")
	protected QDisplay<V5FUC0LV> v5fuc0lv;

    private DSSFL dssfl;

    @DataDef(initialized = true)
    private ua3USFL1 £usfl1;

    @DataDef(initialized = true)
    private ua3USFL1E £usfl1e;

    @DataDef(initialized = true)
    private ua3USFL1C £usfl1c;

    @DataDef(length = 300)
    private XMDVTO xmdvto;

    @DataDef(precision = 5, packed = true)
    private QDecimal riglet;

    /**
     * Counts rows placed on the page subfile. It is compared against rigpag and goes up by one for
     * each page row.
     */
    @DataDef(precision = 5, packed = true)
    private QDecimal $b;

    /**
     * Counters for the four write loops. Each loop body runs at most once.
     */
    @DataDef(precision = 11, packed = true)
    private QDecimal £mu_v5fuc0l_11;

    @DataDef(precision = 11, packed = true)
    private QDecimal £mu_v5fuc0l_12;

    @DataDef(precision = 11, packed = true)
    private QDecimal £mu_v5fuc0l_13;

    @DataDef(precision = 11, packed = true)
    private QDecimal £mu_v5fuc0l_14;

    @DataDef(precision = 5, packed = true)
    private QDecimal rigpag;

    /**
     * Copy of rrn02, taken after the increment and before the write. It does not pick up a record
     * number returned by £Uia.
     */
    @DataDef(precision = 4)
    private QDecimal çrrn02;
    

    // Writes the current row to the page subfile (SFL1 / SFL1E) while the page has room,
    // otherwise to SFL1C; a non-blank shrig2 causes a second row to be written the same way.
    public void wrisfl() {
        // A row goes on the page subfile only while $b has not passed rigpag, and $b is bumped for
        // each page row. Example: with rigpag 10 and $b 10, this row lands on the page and $b
        // becomes 11, so a second row from shrig2 falls through to SFL1C.
        if ($b.le(rigpag)) {
            v5fuc0lv.get().rrn01.plus(1);
            $b.plus(1);
            // Indicator 47 picks SFL1 when off and SFL1E when on. The two tests are separate ifs,
            // and each reads the indicator when it is reached.
            if (qRPJ.qIN.get(47).eq(Specials.OFF)) {
                £mu_v5fuc0l_11.eval(1);
                // The counter starts at 1 and is bumped at the end of the body, so the body runs
                // at most once. It is skipped entirely when qRunnable() is false.
                while (qRPJ.qRunnable() && £mu_v5fuc0l_11.le(1)) {
                    // Any £inzjt other than "L" writes the display record directly. "L" sends the
                    // row through £Uia instead.
                    if (£Mub.£inzds.£inzjt.ne("L")) {
                        v5fuc0lv.get().sfl1.write();
                    } else {
                        // The key holds the subfile and control record names, each padded to 10
                        // characters.
                        £Uia.£uiads.£uiaks.eval("SFL1      SFC1      ");
                        £Uia.£uiads.£uiaid.movel("SFL1", true);
                        £Uia.£uiads.£uiatf.movel("S", true);
                        // These fields must be loaded into £usfl1 before it is copied into £uiad1,
                        // or £Uia receives the previous row's values.
                        £usfl1.x$scha00.movel(xmdvto.x$scha);
                        £usfl1.x$schv00.movel(xmdvto.x$schv);
                        £usfl1.shnrec00.movel(v5fuc0lv.get().shnrec);
                        £Uia.£uiads.£uiad1.movel(£usfl1, true);
                        £Uia.£uiads.£uiaop.movel("WRITE", true);
                        £Uia.£uiads.£uianr.eval(v5fuc0lv.get().rrn01);
                        £Uia.£uia();
                        // After the call, the returned buffer is copied back, along with the
                        // returned record number. The screen fields, rrn01 and dssfl.savrig then
                        // follow what £Uia handed back rather than what was sent.
                        £usfl1.movel(£Uia.£uiads.£uiad1, true);
                        v5fuc0lv.get().rrn01.eval(£Uia.£uiads.£uianr);
                        dssfl.savrig.eval(£Uia.£uiads.£uianr);
                        xmdvto.x$scha.movel(£usfl1.x$scha00);
                        xmdvto.x$schv.movel(£usfl1.x$schv00);
                        v5fuc0lv.get().shnrec.movel(£usfl1.shnrec00);
                    }
                    £mu_v5fuc0l_11.plus(1);
                }
            }
            if (qRPJ.qIN.get(47).eq(Specials.ON)) {
                £mu_v5fuc0l_12.eval(1);
                while (qRPJ.qRunnable() && £mu_v5fuc0l_12.le(1)) {
                    if (£Mub.£inzds.£inzjt.ne("L")) {
                        v5fuc0lv.get().sfl1e.write();
                    } else {
                        £Uia.£uiads.£uiaks.eval("SFL1E     SFC1E     ");
                        £Uia.£uiads.£uiaid.movel("SFL1E", true);
                        £Uia.£uiads.£uiatf.movel("S", true);
                        // SFL1E carries more fields than SFL1. Every shared field is copied out
                        // before the call and back after it, so £usfl1 stays in step with the
                        // SFL1E record.
                        £usfl1e.s$opzi00.movel(£usfl1.s$opzi);
                        £usfl1e.x$scha01.movel(xmdvto.x$scha);
                        £usfl1e.x$schv02.movel(xmdvto.x$schv);
                        £usfl1e.shrig200.movel(£usfl1.shrig2);
                        £usfl1e.shnrec01.movel(v5fuc0lv.get().shnrec);
                        £usfl1e.shdocu00.movel(£usfl1.shdocu);
                        £usfl1e.shin1500.movel(£usfl1.shin15);
                        £usfl1e.shin4100.movel(£usfl1.shin41);
                        £usfl1e.shin4200.movel(£usfl1.shin42);
                        £usfl1e.shin4300.movel(£usfl1.shin43);
                        £usfl1e.shin4600.movel(£usfl1.shin46);
                        £Uia.£uiads.£uiad1.movel(£usfl1e, true);
                        £Uia.£uiads.£uiaop.movel("WRITE", true);
                        £Uia.£uiads.£uianr.eval(v5fuc0lv.get().rrn01);
                        £Uia.£uia();
                        £usfl1e.movel(£Uia.£uiads.£uiad1, true);
                        v5fuc0lv.get().rrn01.eval(£Uia.£uiads.£uianr);
                        dssfl.savrig.eval(£Uia.£uiads.£uianr);
                        £usfl1.s$opzi.movel(£usfl1e.s$opzi00);
                        xmdvto.x$scha.movel(£usfl1e.x$scha01);
                        xmdvto.x$schv.movel(£usfl1e.x$schv02);
                        £usfl1.shrig2.movel(£usfl1e.shrig200);
                        v5fuc0lv.get().shnrec.movel(£usfl1e.shnrec01);
                        £usfl1.shdocu.movel(£usfl1e.shdocu00);
                        £usfl1.shin15.movel(£usfl1e.shin1500);
                        £usfl1.shin41.movel(£usfl1e.shin4100);
                        £usfl1.shin42.movel(£usfl1e.shin4200);
                        £usfl1.shin43.movel(£usfl1e.shin4300);
                        £usfl1.shin46.movel(£usfl1e.shin4600);
                    }
                    £mu_v5fuc0l_12.plus(1);
                }
            }
        } else {
            // Overflow rows use their own counter rrn02, which is independent of rrn01 and $b.
            v5fuc0lv.get().rrn02.plus(1);
            çrrn02.eval(v5fuc0lv.get().rrn02);
            if (£Mub.£inzds.£inzjt.ne("L")) {
                v5fuc0lv.get().sfl1c.write();
            } else {
                £Uia.£uiads.£uiaks.eval("SFL1C     SFC1C     ");
                £Uia.£uiads.£uiaid.movel("SFL1C", true);
                £Uia.£uiads.£uiatf.movel("S", true);
                // SFL1C takes both s$rige and s$rign, so a row built for either page subfile keeps
                // its second-row text.
                £usfl1c.s$opzi01.movel(£usfl1.s$opzi);
                £usfl1c.s$rige00.movel(£usfl1e.s$rige);
                £usfl1c.x$scha02.movel(xmdvto.x$scha);
                £usfl1c.x$schv04.movel(xmdvto.x$schv);
                £usfl1c.s$rign00.movel(£usfl1.s$rign);
                £usfl1c.shnrec02.movel(v5fuc0lv.get().shnrec);
                £usfl1c.shdocu01.movel(£usfl1.shdocu);
                £usfl1c.shin1501.movel(£usfl1.shin15);
                £usfl1c.shin4101.movel(£usfl1.shin41);
                £usfl1c.shin4201.movel(£usfl1.shin42);
                £usfl1c.shin4301.movel(£usfl1.shin43);
                £usfl1c.shin4601.movel(£usfl1.shin46);
                £Uia.£uiads.£uiad1.movel(£usfl1c, true);
                £Uia.£uiads.£uiaop.movel("WRITE", true);
                £Uia.£uiads.£uianr.eval(v5fuc0lv.get().rrn02);
                £Uia.£uia();
                £usfl1c.movel(£Uia.£uiads.£uiad1, true);
                v5fuc0lv.get().rrn02.eval(£Uia.£uiads.£uianr);
                dssfl.savrig.eval(£Uia.£uiads.£uianr);
                £usfl1.s$opzi.movel(£usfl1c.s$opzi01);
                £usfl1e.s$rige.movel(£usfl1c.s$rige00);
                xmdvto.x$scha.movel(£usfl1c.x$scha02);
                xmdvto.x$schv.movel(£usfl1c.x$schv04);
                £usfl1.s$rign.movel(£usfl1c.s$rign00);
                v5fuc0lv.get().shnrec.movel(£usfl1c.shnrec02);
                £usfl1.shdocu.movel(£usfl1c.shdocu01);
                £usfl1.shin15.movel(£usfl1c.shin1501);
                £usfl1.shin41.movel(£usfl1c.shin4101);
                £usfl1.shin42.movel(£usfl1c.shin4201);
                £usfl1.shin43.movel(£usfl1c.shin4301);
                £usfl1.shin46.movel(£usfl1c.shin4601);
            }
        }

        // A non-blank shrig2 produces a second row. Indicator 15 and shin15 are set first so that
        // row is written with them on. shrig2 goes to s$rign or s$rige depending on indicator 47.
        if (£usfl1.shrig2.ne(Specials.BLANKS)) {
            qRPJ.qIN.get(15).eval(Specials.ON);
            £usfl1.shin15.movel("1");
            if (qRPJ.qIN.get(47).eq(Specials.OFF)) {
                £usfl1.s$rign.movel(£usfl1.shrig2);
            }
            if (qRPJ.qIN.get(47).eq(Specials.ON)) {
                £usfl1e.s$rige.movel(£usfl1.shrig2);
            }
            // The page check runs again, so the second row can overflow to SFL1C even when the
            // first row fit on the page.
            if ($b.le(rigpag)) {
                v5fuc0lv.get().rrn01.plus(1);
                $b.plus(1);
                if (qRPJ.qIN.get(47).eq(Specials.OFF)) {
                    £mu_v5fuc0l_13.eval(1);
                    while (qRPJ.qRunnable() && £mu_v5fuc0l_13.le(1)) {
                        if (£Mub.£inzds.£inzjt.ne("L")) {
                            v5fuc0lv.get().sfl1.write();
                        } else {
                            £Uia.£uiads.£uiaks.eval("SFL1      SFC1      ");
                            £Uia.£uiads.£uiaid.movel("SFL1", true);
                            £Uia.£uiads.£uiatf.movel("S", true);
                            £usfl1.x$scha00.movel(xmdvto.x$scha);
                            £usfl1.x$schv00.movel(xmdvto.x$schv);
                            £usfl1.shnrec00.movel(v5fuc0lv.get().shnrec);
                            £Uia.£uiads.£uiad1.movel(£usfl1, true);
                            £Uia.£uiads.£uiaop.movel("WRITE", true);
                            £Uia.£uiads.£uianr.eval(v5fuc0lv.get().rrn01);
                            £Uia.£uia();
                            £usfl1.movel(£Uia.£uiads.£uiad1, true);
                            v5fuc0lv.get().rrn01.eval(£Uia.£uiads.£uianr);
                            dssfl.savrig.eval(£Uia.£uiads.£uianr);
                            xmdvto.x$scha.movel(£usfl1.x$scha00);
                            xmdvto.x$schv.movel(£usfl1.x$schv00);
                            v5fuc0lv.get().shnrec.movel(£usfl1.shnrec00);
                        }
                        £mu_v5fuc0l_13.plus(1);
                    }
                }
                if (qRPJ.qIN.get(47).eq(Specials.ON)) {
                    £mu_v5fuc0l_14.eval(1);
                    while (qRPJ.qRunnable() && £mu_v5fuc0l_14.le(1)) {
                        if (£Mub.£inzds.£inzjt.ne("L")) {
                            v5fuc0lv.get().sfl1e.write();
                        } else {
                            £Uia.£uiads.£uiaks.eval("SFL1E     SFC1E     ");
                            £Uia.£uiads.£uiaid.movel("SFL1E", true);
                            £Uia.£uiads.£uiatf.movel("S", true);
                            £usfl1e.s$opzi00.movel(£usfl1.s$opzi);
                            £usfl1e.x$scha01.movel(xmdvto.x$scha);
                            £usfl1e.x$schv02.movel(xmdvto.x$schv);
                            £usfl1e.shrig200.movel(£usfl1.shrig2);
                            £usfl1e.shnrec01.movel(v5fuc0lv.get().shnrec);
                            £usfl1e.shdocu00.movel(£usfl1.shdocu);
                            £usfl1e.shin1500.movel(£usfl1.shin15);
                            £usfl1e.shin4100.movel(£usfl1.shin41);
                            £usfl1e.shin4200.movel(£usfl1.shin42);
                            £usfl1e.shin4300.movel(£usfl1.shin43);
                            £usfl1e.shin4600.movel(£usfl1.shin46);
                            £Uia.£uiads.£uiad1.movel(£usfl1e, true);
                            £Uia.£uiads.£uiaop.movel("WRITE", true);
                            £Uia.£uiads.£uianr.eval(v5fuc0lv.get().rrn01);
                            £Uia.£uia();
                            £usfl1e.movel(£Uia.£uiads.£uiad1, true);
                            v5fuc0lv.get().rrn01.eval(£Uia.£uiads.£uianr);
                            dssfl.savrig.eval(£Uia.£uiads.£uianr);
                            £usfl1.s$opzi.movel(£usfl1e.s$opzi00);
                            xmdvto.x$scha.movel(£usfl1e.x$scha01);
                            xmdvto.x$schv.movel(£usfl1e.x$schv02);
                            £usfl1.shrig2.movel(£usfl1e.shrig200);
                            v5fuc0lv.get().shnrec.movel(£usfl1e.shnrec01);
                            £usfl1.shdocu.movel(£usfl1e.shdocu00);
                            £usfl1.shin15.movel(£usfl1e.shin1500);
                            £usfl1.shin41.movel(£usfl1e.shin4100);
                            £usfl1.shin42.movel(£usfl1e.shin4200);
                            £usfl1.shin43.movel(£usfl1e.shin4300);
                            £usfl1.shin46.movel(£usfl1e.shin4600);
                        }
                        £mu_v5fuc0l_14.plus(1);
                    }
                }
            } else {
                v5fuc0lv.get().rrn02.plus(1);
                çrrn02.eval(v5fuc0lv.get().rrn02);
                if (£Mub.£inzds.£inzjt.ne("L")) {
                    v5fuc0lv.get().sfl1c.write();
                } else {
                    £Uia.£uiads.£uiaks.eval("SFL1C     SFC1C     ");
                    £Uia.£uiads.£uiaid.movel("SFL1C", true);
                    £Uia.£uiads.£uiatf.movel("S", true);
                    £usfl1c.s$opzi01.movel(£usfl1.s$opzi);
                    £usfl1c.s$rige00.movel(£usfl1e.s$rige);
                    £usfl1c.x$scha02.movel(xmdvto.x$scha);
                    £usfl1c.x$schv04.movel(xmdvto.x$schv);
                    £usfl1c.s$rign00.movel(£usfl1.s$rign);
                    £usfl1c.shnrec02.movel(v5fuc0lv.get().shnrec);
                    £usfl1c.shdocu01.movel(£usfl1.shdocu);
                    £usfl1c.shin1501.movel(£usfl1.shin15);
                    £usfl1c.shin4101.movel(£usfl1.shin41);
                    £usfl1c.shin4201.movel(£usfl1.shin42);
                    £usfl1c.shin4301.movel(£usfl1.shin43);
                    £usfl1c.shin4601.movel(£usfl1.shin46);
                    £Uia.£uiads.£uiad1.movel(£usfl1c, true);
                    £Uia.£uiads.£uiaop.movel("WRITE", true);
                    £Uia.£uiads.£uianr.eval(v5fuc0lv.get().rrn02);
                    £Uia.£uia();
                    £usfl1c.movel(£Uia.£uiads.£uiad1, true);
                    v5fuc0lv.get().rrn02.eval(£Uia.£uiads.£uianr);
                    dssfl.savrig.eval(£Uia.£uiads.£uianr);
                    £usfl1.s$opzi.movel(£usfl1c.s$opzi01);
                    £usfl1e.s$rige.movel(£usfl1c.s$rige00);
                    xmdvto.x$scha.movel(£usfl1c.x$scha02);
                    xmdvto.x$schv.movel(£usfl1c.x$schv04);
                    £usfl1.s$rign.movel(£usfl1c.s$rign00);
                    v5fuc0lv.get().shnrec.movel(£usfl1c.shnrec02);
                    £usfl1.shdocu.movel(£usfl1c.shdocu01);
                    £usfl1.shin15.movel(£usfl1c.shin1501);
                    £usfl1.shin41.movel(£usfl1c.shin4101);
                    £usfl1.shin42.movel(£usfl1c.shin4201);
                    £usfl1.shin43.movel(£usfl1c.shin4301);
                    £usfl1.shin46.movel(£usfl1c.shin4601);
                }
            }
        }
        
        // This reset makes the next call start with blank second-row fields and indicator 15 off.
        // shin42 and shin46 are not cleared here and keep their values into the next call.
        £usfl1e.s$rige.clear();
        £usfl1.s$rign.clear();
        £usfl1.shrig2.clear();
        £usfl1.shin41.clear();
        £usfl1.shin43.clear();
        £usfl1.shin15.clear();
        qRPJ.qIN.get(15).eval(Specials.OFF);
        // riglet is zeroed at the end of every call, whichever path was taken.
        riglet.eval(0);
    }
}
