package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.file.dspf.V5.gen.V5DO01DV;
import com.telbetix.erp.module.Bua3.gen.ua3AUA;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3IDO;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5A;
import com.telbetix.erp.module.V5.gen.ua3V5C;
import com.telbetix.erp.module.XX.gen.ua3KEY;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name = "V5DO01D")
public class V5DO01D extends RPJProgram {

    @Inject
    private RPJProgramSupport qRPJ;

    @Inject
    protected ua3MUB £Mub;

    @Inject
    private ua3Bua3 £B£;

    @Inject
    private ua3DMS £Dms;

    @Inject
    private ua3AUA £Aua;

    @Inject
    private ua3V5A £V5a;

    @Inject
    private ua3KEY £Key;

    @Inject
    private ua3UIA £Uia;

    @Inject
    private ua3V5C £V5c;

    @Inject
    private ua3IDO £Ido_;

    @FileDef(userOpen = true, info = "dssf01") protected QDisplay<V5DO01DV> v5do01dv;

    /**
     * These arrays follow $parm, in this order, as the parameter list of the program named in
     * $$$pgm.
     */
    @DataDef(dimension = 400, length = 35) private QArray<QCharacter> wa;
    @DataDef(dimension = 400, precision = 30, scale = 9, packed = true) private QArray<QDecimal> wn;
    @DataDef(dimension = 400, length = 35) private QArray<QCharacter> wd;
    @DataDef(dimension = 50, length = 35) private QArray<QCharacter> is;
    @DataDef(dimension = 400, length = 7) private QArray<QCharacter> wec;
    @DataDef(dimension = 400, length = 10) private QArray<QCharacter> wef;
    @DataDef(dimension = 400, length = 45) private QArray<QCharacter> wev;
    @DataDef(dimension = 400, length = 2) private QArray<QCharacter> ww;

    @DataDef(length = 100)
    private V5D$DS v5d$ds;

    @DataDef(initialized = true) private ua3UWIN1 £uwin1;

    private DSSF01 dssf01;

    private V5TDOC0F v5tdoc;

    @DataDef(length = 512)
    private $PARM $parm;

    @DataDef(length = 10) private QCharacter £mu_v5do01d_goto;
    /**
     * Packed with two digits, so 0 to 99. It is used as an indicator number only when positive.
     */
    @DataDef(precision = 2, packed = true) private QDecimal $a;
    @DataDef(length = 3) private QCharacter u$tdoc;
    @DataDef(length = 10) private QCharacter u$ndoc;
    @DataDef(length = 7) private QCharacter $rtc;
    @DataDef(length = 3) private QCharacter p£tmod;
    @DataDef(length = 15) private QCharacter p£cdcl;
    @DataDef(length = 10) private QCharacter $$$pgm;
    @DataDef(length = 10) private QCharacter $$ndoc;
    @DataDef(length = 10) private QCharacter cpndoc;
    @DataDef(length = 3) private QCharacter cptdoc;
    @DataDef(length = 10) private QCharacter xxusin;
    @DataDef(length = 10) private QCharacter xxusag;
    @DataDef(precision = 8, packed = true) private QDecimal xxdtin;
    @DataDef(precision = 6, packed = true) private QDecimal xxorin;
    @DataDef(precision = 8, packed = true) private QDecimal xxdtag;
    @DataDef(precision = 6, packed = true) private QDecimal xxorag;
    @DataDef(length = 1) private QCharacter xmodpr;
    @DataDef(length = 9) private QCharacter pgm009;
    public enum TAG {S1VID1, G9MAIN, G9CTW3, G9CTW1, G9FUNA, G9LAUT, S1VID3, S1CTW1, DFSTD, S2MAIN, S1MAIN}

    public void imp1() {
        this.$$ndoc.movel(this.u$ndoc);
        // Zeroed first so p$$ipc holds zeros whenever the authority step is skipped or £auarc
        // comes back non-blank.
        this.$parm.p$$ipc.move(this.qRPJ.qAll("0"));
        if (this.£B£.b£2$ds.££b£2p.ne(" ")) {
            this.£Aua.£auaut.movel(this.£Mub.£pdsnu);
            this.£Aua.£auaaz.movel(this.u$tdoc, true);
            this.£Aua.£auara.cat("PLC-", "V5TDOC", true);
            this.£Aua.£auacs.move(Specials.BLANK);
            this.£Aua.£au2.move(this.qRPJ.qAll("0"));
            this.£Aua.£auac1();
            if (this.£Aua.£auarc.eq(Specials.BLANK)) {
                this.£Aua.£auaop.movel("**");
                this.£Aua.£auac2();
                // Each odd indicator 11, 13, 15, 17 or 19 that is on also turns on the even one
                // after it.
                if (this.qRPJ.qIN.get(11).eq(Specials.ON)) {
                    this.qRPJ.qIN.get(12).eval(Specials.ON);
                }
                if (this.qRPJ.qIN.get(13).eq(Specials.ON)) {
                    this.qRPJ.qIN.get(14).eval(Specials.ON);
                }
                if (this.qRPJ.qIN.get(15).eq(Specials.ON)) {
                    this.qRPJ.qIN.get(16).eval(Specials.ON);
                }
                if (this.qRPJ.qIN.get(17).eq(Specials.ON)) {
                    this.qRPJ.qIN.get(18).eval(Specials.ON);
                }
                if (this.qRPJ.qIN.get(19).eq(Specials.ON)) {
                    this.qRPJ.qIN.get(20).eval(Specials.ON);
                }
                // Runs after the pairing above so the even partners are included when indicators
                // from 11 onward are copied into p$$ipc.
                this.$parm.p$$ipc.movea(this.qRPJ.qIN, 11);
            }
        }
        this.qRPJ.qIN.movel(Specials.OFF);
        // After the reset above, only the indicator numbered by $a and indicator 46 can be on, so
        // the 11/13/15 tests below depend on $a, not on the authority results.
        if (this.$a.gt(0)) {
            this.qRPJ.qIN.get(this.$a).movel(Specials.ON);
        }
        this.qRPJ.qIN.get(46).eval(this.$parm.p$$asc);
        if (!this.qRPJ.qIN.get(15).b() && !this.qRPJ.qIN.get(11).b() && !this.qRPJ.qIN.get(13).b()) {
            this.£Ido_.£idofu.eval("GESLCK");
            this.£Ido_.£idome.eval("");
            this.£Ido_.£idotd.eval(this.u$tdoc);
            this.£Ido_.£idond.eval(this.u$ndoc);
            this.£Ido_.£idoam.eval(this.£Mub.£mu_£pds_1.£pdsnp);
            this.r_ido();
            // A non-blank message stops here with £idotd and £idond still set; they are cleared
            // only on the path that continues.
            if (this.£Ido_.£idoms.ne("")) {
                this.£Dms.£dmsaz.eval("1");
                this.£Dms.£dmsti.eval("INFO");
                this.£Dms.£dmsme.eval(this.£Ido_.£idoms);
                this.£Dms.£dmsfi.eval(this.£Ido_.£idofi);
                this.£Dms.£dmsva.eval(this.£Ido_.£idode);
                this.£Dms.£dmsg();
                this.£mu_v5do01d_goto.eval("G9MAIN");
                return;
            }
            this.£Ido_.£idotd.clear();
            this.£Ido_.£idond.clear();
        }
        // Later matches overwrite p$$daz, so the precedence is 15, then 14, then 17, then 13 (only
        // with 17 off), then 12, then 11.
        if (this.qRPJ.qIN.get(11).eq(Specials.ON)) {
            this.$parm.p$$daz.movel(this.txt.get(1), true);
        }
        if (this.qRPJ.qIN.get(12).eq(Specials.ON)) {
            this.$parm.p$$daz.movel(this.txt.get(2), true);
        }
        if (this.qRPJ.qIN.get(13).eq(Specials.ON) && this.qRPJ.qIN.get(17).eq(Specials.OFF)) {
            this.$parm.p$$daz.movel(this.txt.get(3), true);
        }
        if (this.qRPJ.qIN.get(17).eq(Specials.ON)) {
            this.$parm.p$$daz.movel(this.txt.get(4), true);
        }
        if (this.qRPJ.qIN.get(14).eq(Specials.ON)) {
            this.$parm.p$$daz.movel(this.txt.get(5), true);
        }
        if (this.qRPJ.qIN.get(15).eq(Specials.ON)) {
            this.$parm.p$$daz.movel(this.txt.get(6), true);
        }
        this.cpndoc.movel(this.u$ndoc);
        this.cptdoc.movel(this.u$tdoc);
        this.qRPJ.qIN.get(41).eval(Specials.OFF);
        this.qRPJ.qIN.get(42).eval(Specials.OFF);
        this.qRPJ.qIN.get(43).eval(Specials.OFF);
        // The flags are cumulative: TESTATA sets 41, TESTACI sets 41 and 42, and TESTACN sets 41
        // to 43. Any other value leaves all three off.
        if (this.$rtc.eq("TESTATA")) {
            this.qRPJ.qIN.get(41).eval(Specials.ON);
        } else if (this.$rtc.eq("TESTACI")) {
            this.qRPJ.qIN.get(41).eval(Specials.ON);
            this.qRPJ.qIN.get(42).eval(Specials.ON);
        } else if (this.$rtc.eq("TESTACN")) {
            this.qRPJ.qIN.get(41).eval(Specials.ON);
            this.qRPJ.qIN.get(42).eval(Specials.ON);
            this.qRPJ.qIN.get(43).eval(Specials.ON);
        }
        // Blanked so each return code drives the flags only once.
        this.$rtc.movel(Specials.BLANK);
    }

    public void call_() {
        this.wd.get(15).movel(this.£V5a.£5b.get(2), true);
        this.wd.get(16).movel(this.£V5a.£5b.get(3), true);
        // Copy-from fields are passed only when 13 or 17 is on. Otherwise they are cleared so
        // stale values never reach the called program.
        if (!this.qRPJ.qIN.get(13).eq(Specials.ON) && !this.qRPJ.qIN.get(17).eq(Specials.ON)) {
            this.$parm.p$$cpa.clear();
            this.$parm.p$$ccd.clear();
        } else {
            this.$parm.p$$cpa.eval(this.cptdoc);
            this.$parm.p$$ccd.eval(this.cpndoc);
        }
        this.$parm.p$$sou.eval(Specials.BLANKS);
        // Indicator 37 reports a failed call. The checks below run in order and re-test it, so the
        // jump to G9MAIN depends on its value after err() returns.
        this.qRPJ.qCall(this.$$$pgm.s(), new QData[]{this.$parm, this.wa, this.wn, this.wd, this.is, this.wec, this.wef, this.wev, this.ww}, this.qRPJ.qIN.get(37));
        if (this.qRPJ.qIN.get(37).eq(Specials.ON)) {
            this.$rtc.movel("BAS0061");
        }
        if (this.qRPJ.qIN.get(37).eq(Specials.ON)) {
            this.£Dms.£dmsva.movel(this.$$$pgm, true);
        }
        if (this.qRPJ.qIN.get(37).eq(Specials.ON)) {
            this.err();
        }
        if (this.qRPJ.qIN.get(37).eq(Specials.ON)) {
            this.£mu_v5do01d_goto.eval("G9MAIN");
            return;
        }
    }

    public void let1() {
        this.f_cha();
        if (this.qRPJ.qIN.get(35).eq(Specials.ON)) {
            this.£mu_v5do01d_goto.eval("G9MAIN");
            return;
        }
        if (this.qRPJ.qIN.get(12).eq(Specials.ON) || this.qRPJ.qIN.get(14).eq(Specials.ON) || this.qRPJ.qIN.get(15).eq(Specials.ON)) {
            // Cleared so a non-blank value after laut() can only mean laut() chose a jump.
            this.£mu_v5do01d_goto.clear();
            this.laut();
            if (this.£mu_v5do01d_goto.ne(Specials.BLANK)) {
                return;
            }
            this.£V5c.£v5cfu.movel("AUT", true);
            if (!this.qRPJ.qIN.get(15).b()) {
                this.£V5c.£v5cme.movel("VEI", true);
            } else {
                this.£V5c.£v5cme.movel("VEIU", true);
            }
            this.£V5c.£v5c();
            if (this.£V5c.£v5cms.ne(Specials.BLANKS)) {
                this.£mu_v5do01d_goto.eval("G9MAIN");
                return;
            }
            // The lock check runs only when 15 is off. A "LOCK" message maps to SYS1218, and
            // anything else maps to BAS0001.
            if (this.qRPJ.qIN.get(15).eq(Specials.OFF)) {
                this.f_chalck();
                if (this.£Ido_.£ido35.eq("1")) {
                    this.£Dms.£dmsaz.movel("1", true);
                    this.£Dms.£dmsti.movel("INFO", true);
                    if (this.£Ido_.£idoms.eq("LOCK")) {
                        this.£Dms.£dmsme.movel("SYS1218", true);
                    } else {
                        this.£Dms.£dmsme.movel("BAS0001", true);
                    }
                    this.£Dms.£dmsfi.movel("MSGBA", true);
                    this.£Dms.£dmsva.movel(this.pgm009, true);
                    this.£Dms.£dmsg();
                    this.£mu_v5do01d_goto.eval("G9MAIN");
                    return;
                }
            }
        }
        // Reached only when no check above returned early. On an early return the xx fields keep
        // their previous values.
        this.xxusin.movel(this.v5tdoc.tçusin);
        this.xxusag.movel(this.v5tdoc.tçusag);
        this.xxdtin.eval(this.v5tdoc.tçdtin);
        this.xxorin.eval(this.v5tdoc.tçorin);
        this.xxdtag.eval(this.v5tdoc.tçdtag);
        this.xxorag.eval(this.v5tdoc.tçorag);
    }

    public void vid1() {
        this.£Uia.£uiads.£uiafi.movel("V5DO01DV", true);
        this.£Uia.£uiads.£uialv.eval("21232521022017");
        if (this.£Mub.£inzds.£inzjt.eq("I")) {
            this.v5do01dv.open();
        }
        // Blanked so a key left from an earlier screen is not taken as F12.
        this.dssf01.£key.move(Specials.BLANK);
        // Above level 5, the window is prefilled from the parameters. Otherwise only the type is
        // kept.
        if (this.£Mub.£mu_£pds_1.£pdspr.gt(5)) {
            this.£uwin1.w$tmod.movel(this.p£tmod);
            this.£uwin1.w$tccl.movel(this.v5d$ds.t$v5d2);
            this.£uwin1.w$cdcl.movel(this.p£cdcl);
        } else {
            this.£uwin1.w$tmod.move(Specials.BLANK);
            this.£uwin1.w$tccl.movel(this.v5d$ds.t$v5d2);
            this.£uwin1.w$cdcl.move(Specials.BLANK);
        }
        if (this.v5d$ds.t$v5d2.eq("AZI") && this.£B£.b£2$ds.££b£2a.ne(Specials.BLANKS)) {
            this.£uwin1.w$cdcl.eval(this.£B£.b£2$ds.££b£2a);
        }
        // When the level is above 5 and both parameters are filled, the window is skipped. £key
        // then stays blank, which counts as not F12.
        if (this.£Mub.£mu_£pds_1.£pdspr.le(5) || this.p£tmod.eq(Specials.BLANKS) || this.p£cdcl.eq(Specials.BLANKS)) {
            this.£mu_v5do01d_goto.clear();
            this.ctw1();
            if (this.£mu_v5do01d_goto.ne(Specials.BLANK)) {
                return;
            }
            this.£ofv();
            // Redisplay point for the jump below. A jump here shows the window even when the skip
            // above applied.
            this.qRPJ.qLabel(TAG.S1VID1);
            if (this.xmodpr.ne(Specials.BLANKS) && this.£uwin1.w$tmod.ne(Specials.BLANKS)) {
                this.qRPJ.qIN.get(44).eval(Specials.ON);
            } else {
                this.qRPJ.qIN.get(44).eval(Specials.OFF);
            }
            // In mode "L", the window data goes out through £uiad1 with EXFMT and is copied back
            // afterwards, together with t$v5ds.
            if (this.£Mub.£inzds.£inzjt.ne("L")) {
                this.v5do01dv.get().win1.show();
            } else {
                this.£Uia.£uiads.£uiaks.eval("                    ");
                this.£Uia.£uiads.£uiaid.movel("WIN1", true);
                this.£Uia.£uiads.£uiatf.movel("W", true);
                this.£uwin1.t$v5ds00.movel(this.v5d$ds.t$v5ds);
                this.£Uia.£uiads.£uiad1.movel(this.£uwin1, true);
                this.£Uia.£uiads.£uiaop.movel("EXFMT", true);
                this.£Uia.£uia();
                this.£uwin1.movel(this.£Uia.£uiads.£uiad1, true);
                this.v5d$ds.t$v5ds.movel(this.£uwin1.t$v5ds00);
            }
        }
        if (this.dssf01.£key.ne(this.£Key.£f12.byteValue())) {
            this.£mu_v5do01d_goto.clear();
            this.ctw1();
            if (this.£mu_v5do01d_goto.ne(Specials.BLANK)) {
                return;
            }
            // Indicators 10 or 60, as left after ctw1(), send the user back to the window.
            if (this.qRPJ.qIN.get(10).eq(Specials.ON) || this.qRPJ.qIN.get(60).eq(Specials.ON)) {
                this.qRPJ.qJump(TAG.S1VID1);
            }
        }
        // The last key is returned to the caller in $cmd. F12 then routes to G9MAIN.
        this.$parm.$cmd.movel(this.dssf01.£key, true);
        this.v5do01dv.close();
        if (this.dssf01.£key.eq(this.£Key.£f12.byteValue())) {
            this.£mu_v5do01d_goto.eval("G9MAIN");
            return;
        }
    }

}
