/*
 * Runs an interactive screen loop that asks for an agent code, decodes it and passes it to
 * V5PR22B. Each pass shows FMT1, either through the V5PR22AV display file or, for job type "L",
 * through the UIA interface. It then reads the function key from dssf01: F03 or F12 leave the
 * loop, F02 and F22 set exitFlag, and other keys clear indicators and redo the check. ctf1 and
 * con1 set and test indicators 10, 35, 36, 60 and 61, which decide whether V5PR22B is called. F17
 * also calls V5PR22I. fmt1Buffer carries the screen values between all these methods.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dspf.V5.gen.V5PR22AV;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3TNU;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3KEY;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name = "V5PR22A")
public class V5PR22A extends RPJProgram {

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
    private ua3DMS dmsModule;

    @Inject
    private ua3TNU tnuModule;

    @Inject
    private ua3KEY keyModule;

    @Inject
    private ua3FUN funModule;

    @Inject
    private ua3DEC decModule;

    @Inject
    private ua3UIA uiaModule;

    @FileDef(userOpen = true, info = "dssf01")
    protected QDisplay<V5PR22AV> v5pr22av;

    @DataDef(length = 10, value = "V5PR22A   ")
    private QCharacter programName;

    @DataDef(length = 10, value = "V5SRC     ")
    private QCharacter sourceName;

    /**
     * The £key byte is compared with the keyModule function-key constants in ges_fmt, ctf1 and
     * £exf.
     */
    private DSSF01 dssf01;

    @DataDef(precision = 5, packed = true)
    private QDecimal rowIndex;

    @DataDef(precision = 5, packed = true)
    private QDecimal columnIndex;

    @DataDef(initialized = true)
    private ua3UFMT1 fmt1Buffer;

    @DataDef(precision = 11, packed = true)
    private QDecimal recordCounter;

    /**
     * Twenty characters, one for each indicator from 60 through 79 that £ofv resets.
     */
    @DataDef(length = 20)
    private QCharacter indicatorArea;

    @DataDef(length = 1)
    private QCharacter exitFlag;

    /**
     * Loaded from £pdsnp only while it is blank, so the first value is kept for later navigation
     * calls.
     */
    @DataDef(length = 10)
    private QCharacter navigationCode;

    @DataDef(length = 7)
    private QCharacter navigationReturnCode;

    public enum TAG {
        G9MAIN;
    }

    @Main
    public void _main() {

        ges_fmt();

        qRPJ.qLabel(TAG.G9MAIN);

        qRPJ.qINLR.eval(Specials.ON);

        // LR was switched on just above, so only the job type and £uiano decide whether UIA is
        // sent type "L" and called on the way out.
        if (qRPJ.qINLR.eq(Specials.ON) && muModule.£inzds.£inzjt.eq("L") && uiaModule.£uiano.ne("1")) {
            if (qRPJ.qINLR.eq(Specials.ON)) {
                uiaModule.£uiads.£uiatf.movel("L", true);
            }

            if (qRPJ.qINLR.eq(Specials.ON)) {
                uiaModule.£uia();
            }

            qRPJ.qINLR.eq(Specials.ON);
        }
    }

    public void ges_fmt() {
        ctf1();

        // Indicators 60 to 79 are cleared again after the initial ctf1, so the first screen starts
        // without them.
        £ofv();

        recordCounter.eval(1);

        while (qRPJ.qRunnable()) {
            // Job type "L" goes through the UIA interface instead of the display file
            if (muModule.£inzds.£inzjt.ne("L")) {
                v5pr22av.get().fmt1.show();
            } else {
                // The UIA path packs £rasdi into the buffer, sends it with operation EXFMT, then
                // copies the returned buffer and £rasdi back, so the later steps work on the
                // values the user entered.
                uiaModule.£uiads.£uiaks.eval("                    ");

                uiaModule.£uiads.£uiaid.movel("FMT1", true);
                uiaModule.£uiads.£uiatf.movel("R", true);
                fmt1Buffer.£rasdi00.movel(bModule.b£1$ds.£rasdi);
                uiaModule.£uiads.£uiad1.movel(fmt1Buffer, true);
                uiaModule.£uiads.£uiaop.movel("EXFMT", true);
                uiaModule.£uia();
                fmt1Buffer.movel(uiaModule.£uiads.£uiad1, true);
                bModule.b£1$ds.£rasdi.movel(fmt1Buffer.£rasdi00);
            }

            // F03 and F12 leave the loop before £exf runs, so they trigger no navigation and no
            // messages.
            if (dssf01.£key.eq(keyModule.£f12.byteValue()) || dssf01.£key.eq(keyModule.£f03.byteValue())) {
                break;
            }

            £exf();

            if (!exitFlag.eq(Specials.ON)) {
                ctf1();

                // V5PR22B is skipped in these cases: after exit keys; when ctf1 left indicator 60
                // on; or when indicator 10 is on, for example after F04, F05 or F17, or when
                // indicator 36 is on.
                if (qRPJ.qIN.get(60).eq(Specials.OFF) && qRPJ.qIN.get(10).eq(Specials.OFF)) {
                    elb1();
                }
            }

            recordCounter.plus(1);
        }
    }

    public void ctf1() {

        £ofv();

        qRPJ.qIN.get(10).eval(Specials.ON);

        // F04, F05 and F17 keep indicator 10 on, which stops V5PR22B in ges_fmt. F17 also calls
        // V5PR22I.
        if (dssf01.£key.eq(keyModule.£f05.byteValue()) || dssf01.£key.eq(keyModule.£f04.byteValue())) {
            qRPJ.qIN.get(10).eval(Specials.ON);
        } else if (dssf01.£key.eq(keyModule.£f17.byteValue())) {
            qRPJ.qIN.get(10).eval(Specials.ON);

            gesind();
        } else {
            qRPJ.qIN.get(10).eval(Specials.OFF);
        }

        funModule.£fund1.clear();

        // con1 runs after indicator 10 is chosen because it can turn 10 back on when indicator 36
        // is on.
        con1();

        // With indicator 60 on, £dmsc4 runs and £dms1m is copied into the 78-character w$mesv.
        if (qRPJ.qIN.get(60).eq(Specials.ON)) {
            dmsModule.£dmsc4();
        }

        if (qRPJ.qIN.get(60).eq(Specials.ON)) {
            fmt1Buffer.w$mesv.movel(dmsModule.£dms1m);
        }
    }

    public void con1() {

        fmt1Buffer.w£agen.clear();

        decModule.£dectp.movel("TA", true);
        decModule.£decpa.movel("AGE", true);
        decModule.£deccd.movel(fmt1Buffer.w$agen, true);
        decModule.£dec();

        // Indicator 35 is only changed here when it is off on entry: a blank agent code turns it
        // on, and any other code leaves it off.
        if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
            if (fmt1Buffer.w$agen.eq(" ")) {
                qRPJ.qIN.get(35).eval(Specials.ON);
            } else {
                qRPJ.qIN.get(35).eval(Specials.OFF);
            }
        }

        if (qRPJ.qIN.get(36).eq(Specials.ON)) {
            qRPJ.qIN.get(10).eval(Specials.ON);
        }

        // 61 is passed to £decer, and indicator 61 is tested next. Only when it is off are the
        // decoded code and its description copied to the screen fields.
        decModule.£deci1.eval(61);
        decModule.£decer();

        if (!qRPJ.qIN.get(61).b()) {
            fmt1Buffer.w$agen.eval(decModule.£deccd);
            fmt1Buffer.w£agen.eval(decModule.£decde);
        }
    }

    public void elb1() {
        qRPJ.qCall("V5PR22B", new QData[] { fmt1Buffer.w$agen });
    }

    public void gesind() {
        qRPJ.qCall("V5PR22I", new QData[] {});
    }

    // Switches off indicators 60 to 79
    public void £ofv() {
        // The 20 zero characters are spread one per indicator, starting at 60.
        indicatorArea.move(qRPJ.qAll("0"));
        qRPJ.qIN.movea(60, indicatorArea);
    }

    public void £exf() {

        if (dssf01.£key.eq(keyModule.£f02.byteValue())) {
            exitFlag.move(Specials.ON);

            £nav();
        } else if (dssf01.£key.eq(keyModule.£f22.byteValue())) {

            exitFlag.move(Specials.ON);

            dmsModule.£dmsc3();
        } else {
            exitFlag.move(Specials.OFF);

            £ofv();

            dmsModule.£dmsc1();

            // Indicator 10 set here is recomputed by the next ctf1 call in ges_fmt.
            if (dssf01.£key.eq(keyModule.£f04.byteValue())) {
                qRPJ.qIN.get(10).eval(Specials.ON);
            } else {
                qRPJ.qIN.get(10).eval(Specials.OFF);
            }
        }
    }

    public void £nav() {

        if (navigationCode.eq(Specials.BLANKS)) {
            navigationCode.movel(muModule.£mu_£pds_1.£pdsnp);
        }

        // When b£2j is "1", indicator 35 is passed to B£NAV0 with the call. Otherwise 35 is turned
        // off and the call is made without it. Either way, B£NAV0 runs only when qINKB is on.
        if (bModule.b£2$ds.££b£2j.eq("1")) {
            if (qDSP.qINKB.eq(Specials.ON)) {
                navigationReturnCode.eval(Specials.BLANKS);

                qRPJ.qCall("B£NAV0", new QData[] { navigationCode, navigationReturnCode },
                        qRPJ.qIN.get(35));
            }
        } else {
            qRPJ.qIN.get(35).eval(Specials.OFF);

            if (qDSP.qINKB.eq(Specials.ON)) {
                navigationReturnCode.eval(Specials.BLANKS);

                qRPJ.qCall("B£NAV0", new QData[] { navigationCode, navigationReturnCode });
            }
        }
    }

    public void £inizi() {

        uiaModule.£uia00();

        uiaModule.£uiads.£uiafi.movel("V5PR22AV", true);
        uiaModule.£uiads.£uialv.eval("01150219112016");

        // The display file is declared userOpen, so it is opened only here, and only for job type
        // "I".
        if (muModule.£inzds.£inzjt.eq("I")) {
            v5pr22av.open();
        }
    }

    public static class DSSF01 extends QDataStructWrapper {

        private static final long serialVersionUID = 1L;

        @DataDef(length = 1)
        @Overlay(position = 369)
        public QCharacter £key;

    }

    /**
     * The fields without positions take 133 bytes in sequence (15+78+3+35+2). The field at
     * position 2499 makes the structure at least 2499 bytes long.
     */
    public static class ua3UFMT1 extends QDataStructWrapper {

        private static final long serialVersionUID = 1L;

        @DataDef(length = 15)
        public QCharacter £rasdi00;

        @DataDef(length = 78)
        public QCharacter w$mesv;

        @DataDef(length = 3)
        public QCharacter w$agen;

        @DataDef(length = 35)
        public QCharacter w£agen;

        @DataDef(length = 2)
        public QCharacter w$b£2l;

        @DataDef(length = 1)
        @Overlay(position = 2499)
        public QCharacter $uinzbfh;

    }

}
