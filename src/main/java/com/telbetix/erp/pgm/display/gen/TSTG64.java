/*
 * Runs an interactive test screen for a data-queue exchange. The user enters a function such as
 * SND or RCV, a method, a queue and library, input data and a repeat count; the program validates
 * them and calls the exchange module once per repetition, showing the results on the screen. _main
 * loops on format FMT1, either showing it directly or, when the job type is "L", passing the
 * fields through the UI module. ctf1 handles command keys and calls con1 to validate, and elb1
 * runs the exchange. Indicators 10 and 60-79 carry state between these steps.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.XX.gen.TSTG640V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3CKO;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G10;
import com.telbetix.erp.module.Bua3.gen.ua3G64;
import com.telbetix.erp.module.Bua3.gen.ua3VEDSR;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3KEY;
import com.telbetix.erp.module.XX.gen.ua3MDV;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedElement;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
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

@Program(name = "TSTG64")
public class TSTG64 extends RPJProgram {

    private static final long serialVersionUID = 1L;

    @Inject
    private RPJProgramSupport programSupport;

    @Inject
    private RPJDisplaySupport displaySupport;

    @Inject
    protected ua3MUB £Mub;

    @Inject
    private ua3Bua3 bModule;

    @Inject
    private ua3DMS messageModule;

    @Inject
    private ua3KEY keyModule;

    @Inject
    private ua3Aua3B archiveBridge;

    @Inject
    private ua3DEC decModule;

    @Inject
    private ua3FUN functionModule;

    @Inject
    private ua3UIA uiaModule;

    @Inject
    private ua3G64 hostExchangeModule;

    @Inject
    private ua3VEDSR vedsrModule;

    @Inject
    protected ua3MDV £Mdv;

    @Inject
    private ua3CKO checkModule;

    @Inject
    private ua3G10 g10Module;

    @Inject
    private ua3FEM femModule;

    /**
     * The program opens this display file itself, and £inizi opens it only for job type "I". Its
     * information area is dssf01, where the pressed key is read.
     */
    @FileDef(userOpen = true, info = "dssf01")
    protected QDisplay<TSTG640V> tstg640v;

    /**
     * Sent to the archive bridge in £iniztr as the object code.
     */
    @DataDef(length = 10, value = "TSTG64    ")
    private QCharacter programName;

    @DataDef(length = 10, value = "SMEUTI    ")
    private QCharacter libraryName;

    /**
     * Up to 200 entries of 80 characters, overlaid on £fe0. The first 10 characters hold a
     * function code (SND, RCV, CLR, RTV, DSP) or, when they start with a dot, a method of the
     * function above it. A description follows.
     */
    @DataDef(dimension = 200, length = 80, values = {"SND       Scrittura", ".          Scrittura diretta",
            ".FUN       Funzione (da FUN a DS)", "RCV       Lettura", ".          Rimozione contenuto",
            ".N         Nessuna rimozione", "CLR       Pulizia", "RTV       Informazioni", ".          Lettura",
            ".P         Lettura con presentazione", "DSP       Contenuto (una voce alla volta)",
            ".LI        Lettura - inizializzazione", ".L         Lettura", ".P         Lettura con presentazione"})
    @Overlay(name = "£fe0")
    private QArray<QCharacter> fe0Table;

    /**
     * Only the one-byte key code at position 369 is mapped. _main and ctf1 compare it with
     * keyModule's function-key constants.
     */
    private DSSF01 dssf01;

    /**
     * Screen image of FMT1, read by validation and by the exchange. In "L" mode it is also the
     * buffer sent to the UI module and read back.
     */
    @DataDef(initialized = true)
    private ua3UFMT1 userFormat1;

    private MEDAV00F medav;

    /**
     * Function, method, queue name and library, kept across loop passes. It overlays £mdvto and is
     * passed whole to B£MDV5.
     */
    @DataDef(initialized = true, length = 300)
    @Overlay(name = "£mdvto")
    private ua3MDVTO mdvTarget;

    @DataDef(initialized = true, length = 300)
    private ua3MDVT2 mdvData2;

    @DataDef(initialized = true, length = 300)
    private ua3MDVT1 mdvData1;

    /**
     * Filled with twenty '0' characters, one for each indicator from 60 to 79.
     */
    @DataDef(length = 20)
    private QCharacter indicatorBuffer;

    @DataDef(length = 10)
    private QCharacter navProgram;

    @DataDef(length = 7)
    private QCharacter navReturnCode;

    /**
     * Repeat count given to B£TIM0. £tim makes no call when it is 1.
     */
    @DataDef(precision = 6, packed = true)
    private QDecimal timeCount;

    /**
     * Counts blocks from 1 in elb1. blockIndexText holds it as 3 characters, so 00002 becomes
     * "002" because move keeps the rightmost digits.
     */
    @DataDef(precision = 5, packed = true)
    private QDecimal blockIndex;

    @DataDef(length = 3)
    private QCharacter blockIndexText;

    @DataDef(precision = 11, packed = true)
    private QDecimal loopCounter;

    /**
     * Filled with the program name from the status area just before the B£MDV5 call.
     */
    @DataDef(length = 10)
    private QCharacter pdsNumber;

    @DataDef(length = 1)
    private QCharacter indicator35;

    /**
     * Jump targets. G9CTF1 is where ctf1 goes after a handled command key, and G9CON1 marks the
     * end of con1.
     */
    public static enum TAG {
        G9CTF1, G9CON1
    };

    /**
     * Calls ctf1 once before the loop so defaults and descriptions are filled in. £ofv then clears
     * indicators 60-79, so the first screen shows no errors. The loop ends on F03, F12 or when the
     * runtime stops it, and the program then ends with LR on.
     */
    @Main
    public void _main() {
        £uimdv();
        ctf1();
        £ofv();
        loopCounter.eval(1);
        while (programSupport.qRunnable()) {
            // Any job type except "L" shows the format directly. "L" routes it through the UI
            // module.
            if (£Mub.£inzds.£inzjt.ne("L")) {
                tstg640v.get().fmt1.show();
            } else {
                // The UI key area is set to 20 blanks before each request.
                uiaModule.£uiads.£uiaks.eval("                    ");
                uiaModule.£uiads.£uiaid.movel("FMT1", true);
                uiaModule.£uiads.£uiatf.movel("R", true);
                // Every editable field is copied into userFormat1 before EXFMT and copied back
                // afterward. A field added to FMT1 must appear in both lists, or the user's edits
                // to it are lost.
                userFormat1.£rasdi00.movel(bModule.b£1$ds.£rasdi);
                userFormat1.w$funz00.movel(mdvTarget.w$funz);
                userFormat1.w$meto00.movel(mdvTarget.w$meto);
                userFormat1.w$64cd00.movel(mdvTarget.w$64cd);
                userFormat1.w$64cl00.movel(mdvTarget.w$64cl);
                userFormat1.w$64at00.movel(tstg640v.get().w$64at);
                userFormat1.w$nues00.movel(tstg640v.get().w$nues);
                userFormat1.w$64olv00.movel(tstg640v.get().w$64olv);
                uiaModule.£uiads.£uiad1.movel(userFormat1, true);
                uiaModule.£uiads.£uiaop.movel("EXFMT", true);
                // Shows the screen and reads it. Afterward £uiad1 holds the returned format.
                uiaModule.£uia();
                userFormat1.movel(uiaModule.£uiads.£uiad1, true);
                bModule.b£1$ds.£rasdi.movel(userFormat1.£rasdi00);
                mdvTarget.w$funz.movel(userFormat1.w$funz00);
                mdvTarget.w$meto.movel(userFormat1.w$meto00);
                mdvTarget.w$64cd.movel(userFormat1.w$64cd00);
                mdvTarget.w$64cl.movel(userFormat1.w$64cl00);
                tstg640v.get().w$64at.movel(userFormat1.w$64at00);
                tstg640v.get().w$nues.movel(userFormat1.w$nues00);
                tstg640v.get().w$64olv.movel(userFormat1.w$64olv00);
            }
            // F03 or F12 leaves at once, so the last entries are neither validated nor sent.
            if (dssf01.£key.eq(keyModule.£f03.byteValue()) || dssf01.£key.eq(keyModule.£f12.byteValue())) {
                break;
            }
            // A non-blank w$risc sends the request to B£MDV5 together with mdvTarget. The field is
            // then blanked so the next pass does not repeat it, and this pass does no validation
            // or exchange.
            if (userFormat1.w$risc.ne(Specials.BLANKS)) {
                pdsNumber.eval(£Mub.£mu_£pds_1.£pdsnp);
                programSupport.qCall("B£MDV5", new QData[]{pdsNumber, userFormat1.w$risc, mdvTarget, indicator35});
                userFormat1.w$risc.movel(Specials.BLANKS);
            } else {
                ctf1();
                // The exchange runs only if ctf1 left indicator 10 and indicator 60 off. For
                // example, F05 sets 10, so it only toggles 42 and redisplays.
                if (programSupport.qIN.get(10).eq(Specials.OFF) && programSupport.qIN.get(60).eq(Specials.OFF)) {
                    elb1();
                }
            }
            loopCounter.plus(1);
        }
        £uimdv();
        // LR is set just before the test, so the UI close depends only on job type "L" and £uiano
        // not being "1".
        programSupport.qINLR.eval(Specials.ON);
        if (programSupport.qINLR.eq(Specials.ON) && £Mub.£inzds.£inzjt.eq("L") && uiaModule.£uiano.ne("1")) {
            if (programSupport.qINLR.eq(Specials.ON)) {
                uiaModule.£uiads.£uiatf.movel("L", true);
            }
            if (programSupport.qINLR.eq(Specials.ON)) {
                uiaModule.£uia();
            }
            programSupport.qINLR.eq(Specials.ON);
        }
    }

    public void £uimdv() {
        £Mdv.£mdvpv.ne(0);
        £Mdv.£mdv();
    }

    // Resets indicators 60-79
    public void £ofv() {
        // movea writes all 20 characters from indicator 60 onward, so 60 to 79 are turned off in
        // one step.
        indicatorBuffer.move(programSupport.qAll("0"));
        programSupport.qIN.movea(60, indicatorBuffer);
    }

    /**
     * Calls B£NAV0 only when keyboard indicator INKB is on, with navReturnCode blanked first. A
     * blank navProgram defaults to this job's program name. When ££b£2j is "1", indicator 35 is
     * passed with the call; otherwise it is forced off and the call is made without it.
     */
    public void £nav() {
        if (navProgram.eq(Specials.BLANKS)) {
            navProgram.movel(£Mub.£mu_£pds_1.£pdsnp);
        }
        if (bModule.b£2$ds.££b£2j.eq("1")) {
            if (displaySupport.qINKB.eq(Specials.ON)) {
                navReturnCode.eval(Specials.BLANKS);
                programSupport.qCall("B£NAV0", new QData[]{navProgram, navReturnCode}, programSupport.qIN.get(35));
            }
        } else {
            programSupport.qIN.get(35).eval(Specials.OFF);
            if (displaySupport.qINKB.eq(Specials.ON)) {
                navReturnCode.eval(Specials.BLANKS);
                programSupport.qCall("B£NAV0", new QData[]{navProgram, navReturnCode});
            }
        }
    }

    /**
     * Same pattern as £nav but uses indicator 37. Nothing is called when the count is 1, so a
     * single exchange makes no B£TIM0 calls. elb1 calls this before and after its loop.
     */
    public void £tim() {
        if (timeCount.ne(1)) {
            if (bModule.b£2$ds.££b£2j.eq("1")) {
                programSupport.qCall("B£TIM0", new QData[]{timeCount}, programSupport.qIN.get(37));
            } else {
                programSupport.qIN.get(37).eval(Specials.OFF);
                programSupport.qCall("B£TIM0", new QData[]{timeCount});
            }
        }
    }

    public void ctf1() {
        // A count of 0 is raised to 1, so elb1 always makes at least one exchange.
        if (tstg640v.get().w$nues.eq(0)) {
            tstg640v.get().w$nues.eval(1);
        }
        £ofv();
        programSupport.qIN.get(10).eval(Specials.OFF);
        // F02, F05, F16 and F22 each set 10 and jump past con1, so nothing is validated or sent.
        // F04 sets 10 but still validates. F10 skips con1 and leaves 10 off, so elb1 runs without
        // validation.
        if (dssf01.£key.eq(keyModule.£f02.byteValue())) {
            £nav();
            programSupport.qIN.get(10).eval(Specials.ON);
            programSupport.qJump(TAG.G9CTF1);
        }
        if (dssf01.£key.eq(keyModule.£f04.byteValue())) {
            programSupport.qIN.get(10).eval(Specials.ON);
        }
        if (dssf01.£key.eq(keyModule.£f05.byteValue())) {
            // Each F05 press flips indicator 42.
            if (programSupport.qIN.get(42).ne(Specials.ON)) {
                programSupport.qIN.get(42).eval(Specials.ON);
            } else {
                programSupport.qIN.get(42).eval(Specials.OFF);
            }
            programSupport.qIN.get(10).eval(Specials.ON);
            programSupport.qJump(TAG.G9CTF1);
        }
        if (dssf01.£key.eq(keyModule.£f16.byteValue())) {
            // If the £G64 check returns "1", message BAS0105 is queued and error indicator 60 is
            // set.
            vedsrModule.£vedsm.movel("£G64");
            vedsrModule.£vedsr();
            if (vedsrModule.£vedrc.eq("1")) {
                messageModule.£dmsme.movel("BAS0105");
                messageModule.£dmsc2();
                programSupport.qIN.get(60).eval(Specials.ON);
            }
            programSupport.qIN.get(10).eval(Specials.ON);
            programSupport.qJump(TAG.G9CTF1);
        }
        if (dssf01.£key.eq(keyModule.£f22.byteValue())) {
            messageModule.£dmsc3();
            programSupport.qIN.get(10).eval(Specials.ON);
            programSupport.qJump(TAG.G9CTF1);
        }
        messageModule.£dmsc1();
        if (dssf01.£key.ne(keyModule.£f10.byteValue())) {
            con1();
        }
        // Whether reached by a jump or by falling through: if any step set 60, the pending
        // messages are prepared and the first one is copied into w$mesv for display.
        programSupport.qLabel(TAG.G9CTF1);
        if (programSupport.qIN.get(60).eq(Specials.ON)) {
            messageModule.£dmsc4();
        }
        if (programSupport.qIN.get(60).eq(Specials.ON)) {
            userFormat1.w$mesv.movel(messageModule.£dms1m);
        }
    }

    /**
     * Validates the screen. Any failure sets 60, which stops elb1 in the same pass.
     */
    public void con1() {
        femModule.£fem$f.movel(mdvTarget.w$funz);
        femModule.£fem$m.movel(mdvTarget.w$meto);
        // Indicator numbers 61 and 62 are given to the function/method check. If either comes back
        // on, 60 is set. Indicator 36 on sets 10, which also blocks the exchange.
        femModule.£fem1.eval(61);
        femModule.£fem2.eval(62);
        femModule.£fem();
        if (programSupport.qIN.get(36).eq(Specials.ON)) {
            programSupport.qIN.get(10).eval(Specials.ON);
        }
        mdvTarget.w$funz.movel(femModule.£fem$f);
        mdvTarget.w$meto.movel(femModule.£fem$m);
        userFormat1.w£funz.movel(femModule.£fem£f);
        userFormat1.w£meto.movel(femModule.£fem£m);
        if (programSupport.qIN.get(61).eq(Specials.ON) || programSupport.qIN.get(62).eq(Specials.ON)) {
            programSupport.qIN.get(60).eval(Specials.ON);
        }
        // A blank library defaults to *LIBL before the object check.
        if (mdvTarget.w$64cl.eq(Specials.BLANKS)) {
            mdvTarget.w$64cl.movel("*LIBL");
        }
        // Checks a *DTAQ object named w$64cd in library w$64cl. A return code of 0 puts its
        // description in w£64cd. Any other code blanks it, sets 60, 63 and 64, and queues BAS0001.
        checkModule.£ckon.movel(mdvTarget.w$64cd, true);
        checkModule.£ckol.movel(mdvTarget.w$64cl, true);
        checkModule.£ckot.movel("*DTAQ", true);
        checkModule.£ckom.movel(Specials.BLANKS);
        checkModule.£cko();
        if (checkModule.£ckor.eq(0)) {
            userFormat1.w£64cd.movel(checkModule.£ckod, true);
        } else {
            userFormat1.w£64cd.movel(Specials.BLANKS);
            programSupport.qIN.get(60).eval(Specials.ON);
            programSupport.qIN.get(63).eval(Specials.ON);
            programSupport.qIN.get(64).eval(Specials.ON);
            messageModule.£dmsme.movel("BAS0001");
            messageModule.£dmsc2();
        }
        // Decodes w$64ol against V2/OPC01, writing back the returned code and its description.
        // £decer with 65 reports a decoding error on indicator 65.
        decModule.£dectp.movel("V2", true);
        decModule.£decpa.movel("OPC01", true);
        decModule.£deccd.movel(userFormat1.w$64ol, true);
        decModule.£dec();
        userFormat1.w$64ol.movel(decModule.£deccd, true);
        userFormat1.w£64ol.movel(decModule.£decde, true);
        decModule.£deci1.eval(65);
        decModule.£decer();
        // SND needs non-blank input data (indicator 66). RCV with a non-blank key needs w$64ol
        // (indicator 65). Both queue BAS0002. Other functions have no extra checks.
        if (mdvTarget.w$funz.eq("SND")) {
            if (userFormat1.w$64ci.eq(Specials.BLANKS)) {
                programSupport.qIN.get(60).eval(Specials.ON);
                programSupport.qIN.get(66).eval(Specials.ON);
                messageModule.£dmsme.movel("BAS0002");
                messageModule.£dmsc2();
            }
        } else if (mdvTarget.w$funz.eq("RCV")) {
            if (userFormat1.w$64kd.ne("")) {
                if (userFormat1.w$64ol.eq("")) {
                    programSupport.qIN.get(60).eval(Specials.ON);
                    programSupport.qIN.get(65).eval(Specials.ON);
                    messageModule.£dmsme.movel("BAS0002");
                    messageModule.£dmsc2();
                }
            }
        }
        programSupport.qLabel(TAG.G9CON1);
    }

    public void elb1() {
        // Every input is loaded once, before the loop. Only £g64co changes between calls.
        hostExchangeModule.£g64fu.movel(mdvTarget.w$funz, true);
        hostExchangeModule.£g64me.movel(mdvTarget.w$meto, true);
        hostExchangeModule.£g64di.£g64cd.movel(mdvTarget.w$64cd, true);
        hostExchangeModule.£g64di.£g64cl.movel(mdvTarget.w$64cl, true);
        hostExchangeModule.£g64di.£g64at.eval(tstg640v.get().w$64at);
        hostExchangeModule.£g64di.£g64kd.movel(userFormat1.w$64kd, true);
        hostExchangeModule.£g64di.£g64ol.movel(userFormat1.w$64ol, true);
        timeCount.eval(tstg640v.get().w$nues);
        £tim();
        blockIndex.eval(1);
        // With one repetition the input data is sent unchanged. With more, each call gets w$64ci
        // combined with the block number text, so each block is distinct.
        while (programSupport.qRunnable() && blockIndex.le(tstg640v.get().w$nues)) {
            blockIndexText.move(blockIndex);
            if (tstg640v.get().w$nues.eq(1)) {
                hostExchangeModule.£g64co.movel(userFormat1.w$64ci, true);
            } else {
                hostExchangeModule.£g64co.cat(userFormat1.w$64ci, blockIndexText, 1, true);
            }
            hostExchangeModule.£g64();
            blockIndex.plus(1);
        }
        £tim();
        // Results of the last call are copied back: key, output, check value, indicators 35 and 36
        // as one-character flags, message id and output length.
        hostExchangeModule.£g64di.£g64cd.eval(mdvTarget.w$64cd);
        userFormat1.w$64kd.movel(hostExchangeModule.£g64di.£g64kd, true);
        userFormat1.w$64co.movel(hostExchangeModule.£g64co, true);
        userFormat1.w$64ck.movel(hostExchangeModule.£g64do.£g64ck, true);
        userFormat1.w$6435.move((QBufferedElement) programSupport.qIN.get(35));
        userFormat1.w$6436.move((QBufferedElement) programSupport.qIN.get(36));
        userFormat1.w$64oms.eval(hostExchangeModule.£g64do.£g64oms);
        tstg640v.get().w$64olv.eval(hostExchangeModule.£g64do.£g64olv);
        // Indicator 35 on after the exchange means an error: the returned message id is queued and
        // 60 is set.
        if (programSupport.qIN.get(35).eq(Specials.ON)) {
            programSupport.qIN.get(60).eval(Specials.ON);
            messageModule.£dmsme.movel(hostExchangeModule.£g64do.£g64oms);
            messageModule.£dmsc2();
        }
    }

    /**
     * Resets the UI module and registers the display file name, then opens the display for job
     * type "I". It loads £fe0 through the archive when ££b£2i is not blank, clears the exchange
     * input area and sets message mode "V".
     */
    public void £inizi() {
        uiaModule.£uia00();
        uiaModule.£uiads.£uiafi.movel("TSTG640V", true);
        uiaModule.£uiads.£uialv.eval("15104219072017");
        if (£Mub.£inzds.£inzjt.eq("I")) {
            tstg640v.open();
        }
        if (bModule.b£2$ds.££b£2i.ne(Specials.BLANK)) {
            £iniztr();
        }
        hostExchangeModule.£g64di.clear();
        messageModule.£dmsvs.movel("V");
    }

    /**
     * Sends a "TRA" request for this program's £FEM/£FE0 data in library ££b£2i. £fe0 goes in with
     * its element count and is replaced by what comes back.
     */
    public void £iniztr() {
        archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
        archiveBridge.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
        archiveBridge.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
        archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
        archiveBridge.£a£bdsi.£a£bi_co.eval(programName);
        archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
        archiveBridge.£a£bdsi.£a£bi_dt.eval("£FEM");
        archiveBridge.£a£bdsi.£a£bi_d1.eval("£FE0");
        archiveBridge.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
        archiveBridge.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
        archiveBridge.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
        archiveBridge.£a£bio.eval(femModule.£fe0);
        archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(femModule.£fe0));
        archiveBridge.£a£b();
        femModule.£fe0.eval(archiveBridge.£a£bio);
    }

    /**
     * Covers only byte 369 of the display information area.
     */
    public static class DSSF01 extends QDataStructWrapper {

        private static final long serialVersionUID = 1L;

        @DataDef(length = 1)
        @Overlay(position = 369)
        public QCharacter £key;
    }

    /**
     * Fields ending in 00 are copies of values held in mdvTarget, the B module or the display
     * record, used only for the UI exchange. Fields with £ hold decoded descriptions.
     */
    public static class ua3UFMT1 extends QDataStructWrapper {

        private static final long serialVersionUID = 1L;

        @DataDef(length = 15)
        public QCharacter £rasdi00;

        @DataDef(length = 8)
        public QCharacter w$risc;

        @DataDef(length = 10)
        public QCharacter w$funz00;

        @DataDef(length = 30)
        public QCharacter w£funz;

        @DataDef(length = 10)
        public QCharacter w$meto00;

        @DataDef(length = 30)
        public QCharacter w£meto;

        @DataDef(length = 10)
        public QCharacter w$64cd00;

        @DataDef(length = 30)
        public QCharacter w£64cd;

        @DataDef(length = 10)
        public QCharacter w$64cl00;

        @DataDef(length = 630)
        public QCharacter w$64ci;

        @DataDef(precision = 5)
        public QDecimal w$64at00;

        @DataDef(length = 2)
        public QCharacter w$64ol;

        @DataDef(length = 30)
        public QCharacter w£64ol;

        @DataDef(length = 100)
        public QCharacter w$64kd;

        @DataDef(length = 100)
        public QCharacter w$64ck;

        @DataDef(length = 590)
        public QCharacter w$64co;

        @DataDef(precision = 6)
        public QDecimal w$nues00;

        @DataDef(length = 1)
        public QCharacter w$6435;

        @DataDef(length = 1)
        public QCharacter w$6436;

        @DataDef(length = 76)
        public QCharacter w$mesv;

        @DataDef(precision = 5)
        public QDecimal w$64olv00;

        @DataDef(length = 7)
        public QCharacter w$64oms;

        @DataDef(length = 1)
        @Overlay(position = 2499)
        public QCharacter $uinzbfh;
    }

    /**
     * Maps the first 40 of the 300 bytes as four 10-character fields at positions 1, 11, 21 and
     * 31.
     */
    public static class ua3MDVTO extends QDataStructWrapper {

        private static final long serialVersionUID = 1L;

        @DataDef(length = 10)
        @Overlay(position = 1)
        public QCharacter w$funz;

        @DataDef(length = 10)
        @Overlay(position = 11)
        public QCharacter w$meto;

        @DataDef(length = 10)
        @Overlay(position = 21)
        public QCharacter w$64cd;

        @DataDef(length = 10)
        @Overlay(position = 31)
        public QCharacter w$64cl;
    }

    /**
     * Has no subfields, so it is used only as a raw 300-byte area.
     */
    public static class ua3MDVT2 extends QDataStructWrapper {

        private static final long serialVersionUID = 1L;
    }

    /**
     * Also has no subfields and is used only as a raw 300-byte area.
     */
    public static class ua3MDVT1 extends QDataStructWrapper {

        private static final long serialVersionUID = 1L;
    }
}
