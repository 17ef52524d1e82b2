/*
 * Runs an interactive test screen for the £OAV module. Each pass of the main loop either shows
 * FMT1 directly or, when £inzjt is L, sends the whole screen record through £UIA with an EXFMT
 * request. After input, ctf1 handles function keys and calls con1, which converts the date and
 * decodes each code through £DEC. If indicators 10 and 60 stay off, elb1 loads the key into £OAV,
 * calls it w$nues times between timer calls and copies its outputs to the screen. Indicators in
 * qIN carry state between these steps: 10 defers the query, 60 marks an error and 35 stops
 * decoding.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.XX.gen.TSTOAV0V;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3VEDSR;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3KEY;
import com.telbetix.erp.module.XX.gen.ua3MDV;

import javax.inject.Inject;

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

/**
 * The injected modules are used through their data structures as parameter areas: fields such as
 * £oavdi, £uiads or £dectp are loaded, the routine is called, and results are read back from the
 * same structure.
 */
@Program(name = "TSTOAV")
public class TSTOAV extends RPJProgram {

	private static final long serialVersionUID = 1L;

	/**
	 * Supplies the numbered indicators qIN and qINLR, external calls through qCall, the runnable
	 * check, and the qJump/qLabel pair used by ctf1 and con1.
	 */
	@Inject
	private RPJProgramSupport programSupport;

	@Inject
	private RPJDisplaySupport displaySupport;

	@Inject
	protected ua3MUB muModule;

	@Inject
	private ua3Bua3 bModule;

	@Inject
	private ua3DMS messageModule;

	@Inject
	private ua3KEY keyModule;

	/**
	 * Holds both the £OAV inputs (£oavfu to £oavat, £oavdi) and its outputs (£oavdo); elb1 fills
	 * it from mdvToRecord before calling £oav and reads it back afterwards.
	 */
	@Inject
	private ua3OAV attributeValueModule;

	@Inject
	private ua3DEC decModule;

	@Inject
	private ua3FUN functionModule;

	@Inject
	private ua3UIA uiaModule;

	@Inject
	protected ua3MDV mdvModule;

	@Inject
	private ua3VEDSR vedsrModule;

	@Inject
	private ua3DA8 dateConverter;
	
    /**
     * Declared with userOpen, so it is opened explicitly in £inizi, and only when £inzjt is I; its
     * file information area, named dssf01, supplies the pressed key.
     */
    @FileDef(userOpen = true, info = "dssf01")
    protected QDisplay<TSTOAV0V> tstoav0v;
    @DataDef(length = 10, value = "TSTOAV    ")
    private QCharacter programName;
    @DataDef(length = 10, value = "SMEUTI    ")
    private QCharacter systemName;
    /**
     * lower and upper are the xlate tables used in ctf1: each character of lower is replaced by
     * the character at the same position in upper, so 'a_b1' becomes 'A_B1' and non-letters pass
     * through.
     */
    @DataDef(length = 26, value = "abcdefghijklmnopqrstuvwxyz", constant=true)
    private String lower;
    @DataDef(length = 26, value = "ABCDEFGHIJKLMNOPQRSTUVWXYZ", constant=true)
    private String upper;
    /**
     * Mapped onto the display file information area; only the one-byte key is read, and every key
     * comparison in this program goes through it.
     */
    private DSSF01 dssf01;
    
    /**
     * Screen record image: in the L path it is copied whole into and out of £uiad1, and elb1
     * writes the £OAV results into its w$ fields for display.
     */
    @DataDef(initialized = true)
    private ua3UFMT1 fmt1Record;
    
    private MEDAV00F medav; // file dbf 
    /**
     * Key of the query, overlaid on £mdvto; it is passed whole to B£MDV5, validated in place by
     * con1, and copied into and back from the £OAV module by elb1.
     */
    @DataDef(initialized = true, length = 300)
    @Overlay(name = "£mdvto")
    private ua3MDVTO mdvToRecord;
    
    @DataDef(initialized = true, length = 300)
    private ua3MDVT2 mdvT2Record;
    
    @DataDef(initialized = true, length = 300)
    private ua3MDVT1 mdvT1Record;
    
    /**
     * Receives the full 30000-character £oavo_vaes output so it can be cut into the two
     * 128-character screen fields.
     */
    @DataDef(length = 30000)
    private QCharacter oavoVaes;
    /**
     * Twenty characters of '0' that £ofv moves into the indicator array from 60, turning off
     * indicators 60 through 79 in one step.
     */
    @DataDef(length = 20)
    private QCharacter indicatorBuffer;
    /**
     * Parameters for the navigator call; navAz takes the program name from £pdsnp the first time
     * £nav finds it blank and keeps it afterwards, while navRc is blanked before every call.
     */
    @DataDef(length = 10)
    private QCharacter navAz;
    @DataDef(length = 7)
    private QCharacter navRc;
    /**
     * Repetition count handed to the timer routine; elb1 sets it from w$nues, and £tim skips the
     * call when it equals 1.
     */
    @DataDef(precision = 6, packed = true)
    private QDecimal timeCount;
    
    /**
     * Loop counter for the repeated £oav calls in elb1, running from 1 to w$nues.
     */
    @DataDef(precision = 11, packed = true)
    private QDecimal index2;
    /**
     * Counts passes of the main loop, starting at 1 and stepping by one per pass.
     */
    @DataDef(precision = 11, packed = true)
    private QDecimal index1;
    
    /**
     * Program name passed as the first parameter of the B£MDV5 call made when w$risc is filled.
     */
    @DataDef(length = 10)
    private QCharacter pdsProgram;
    /**
     * One-character flag passed as the last parameter of that same call.
     */
    @DataDef(length = 1)
    private QCharacter indicator35Flag;
    
	/**
	 * Labels for qJump/qLabel: G9CTF1 marks the message step at the end of ctf1, G9CON1 the return
	 * point of con1.
	 */
	public enum TAG {
        G9CTF1,
        G9CON1,
    };
    
    @Main
    public void _main() {
        // Eseguo inizializzazione routine MDV
        this.£uimdv();
        // ctf1 runs once before the first screen so the attribute is upper-cased and w$nues is not
        // 0; £ofv right after it turns indicators 60–79 off, so an error indicator raised by this
        // initial check does not carry into the first pass.
        this.ctf1();
        // CLEAR ==========================================
        this.£ofv();
        // =================================================
        this.index1.eval(1);
        // Ends when the runtime reports the program no longer runnable, or on the F03/F12 break
        // below.
        while (programSupport.qRunnable()) {
            // Any £inzjt value other than L shows FMT1 directly; L routes the screen through the
            // £UIA module instead.
            if (muModule.£inzds.£inzjt.ne("L")) {
                // Display for user
                tstoav0v.get().fmt1.show();
            } else {
                // Request header for £UIA: blank £uiaks, format FMT1, type R; £uiatf becomes L
                // only for the closing call after the loop.
                uiaModule.£uiads.£uiaks.eval("                    ");
                uiaModule.£uiads.£uiaid.movel("FMT1", true);
                uiaModule.£uiads.£uiatf.movel("R", true);
                // Loads the screen record from its sources (the £rasdi field, the key record, the
                // £OAV numeric fields and w$nues) so the exchange starts from current values; the
                // copies after the call write each one back.
                this.fmt1Record.£rasdi00.movel(bModule.b£1$ds.£rasdi);
                this.fmt1Record.oavfu$00.movel(this.mdvToRecord.oavfu$);
                this.fmt1Record.oavme$00.movel(this.mdvToRecord.oavme$);
                this.fmt1Record.oavt1$00.movel(this.mdvToRecord.oavt1$);
                this.fmt1Record.oavp1$00.movel(this.mdvToRecord.oavp1$);
                this.fmt1Record.oavc1$00.movel(this.mdvToRecord.oavc1$);
                this.fmt1Record.oavt2$00.movel(this.mdvToRecord.oavt2$);
                this.fmt1Record.oavp2$00.movel(this.mdvToRecord.oavp2$);
                this.fmt1Record.oavc2$00.movel(this.mdvToRecord.oavc2$);
                this.fmt1Record.oavat$00.movel(this.mdvToRecord.oavat$);
                this.fmt1Record.oavda$00.movel(this.mdvToRecord.oavda$);
                this.fmt1Record.£oavon00.movel(this.attributeValueModule.£oavon);
                this.fmt1Record.£oavod00.movel(this.attributeValueModule.£oavod);
                this.fmt1Record.£oavoa00.movel(this.attributeValueModule.£oavoa);
                this.fmt1Record.£oavli00.movel(this.attributeValueModule.£oavli);
                this.fmt1Record.w$nues00.movel(tstoav0v.get().w$nues);
                // The whole record is moved into £uiad1 in one piece, so the field order of
                // ua3UFMT1 decides where each value lands.
                uiaModule.£uiads.£uiad1.movel(this.fmt1Record, true);
                uiaModule.£uiads.£uiaop.movel("EXFMT", true);
                // EXFMT writes the screen and reads the reply in one request; the edited record
                // comes back in £uiad1.
                uiaModule.£uia();
                // Reversing the earlier copies makes the user's edits visible to ctf1, con1 and
                // elb1, which read mdvToRecord, the £OAV fields and w$nues rather than the screen
                // record.
                this.fmt1Record.movel(uiaModule.£uiads.£uiad1, true);
                bModule.b£1$ds.£rasdi.movel(this.fmt1Record.£rasdi00);
                this.mdvToRecord.oavfu$.movel(this.fmt1Record.oavfu$00);
                this.mdvToRecord.oavme$.movel(this.fmt1Record.oavme$00);
                this.mdvToRecord.oavt1$.movel(this.fmt1Record.oavt1$00);
                this.mdvToRecord.oavp1$.movel(this.fmt1Record.oavp1$00);
                this.mdvToRecord.oavc1$.movel(this.fmt1Record.oavc1$00);
                this.mdvToRecord.oavt2$.movel(this.fmt1Record.oavt2$00);
                this.mdvToRecord.oavp2$.movel(this.fmt1Record.oavp2$00);
                this.mdvToRecord.oavc2$.movel(this.fmt1Record.oavc2$00);
                this.mdvToRecord.oavat$.movel(this.fmt1Record.oavat$00);
                this.mdvToRecord.oavda$.movel(this.fmt1Record.oavda$00);
                this.attributeValueModule.£oavon.movel(this.fmt1Record.£oavon00);
                this.attributeValueModule.£oavod.movel(this.fmt1Record.£oavod00);
                this.attributeValueModule.£oavoa.movel(this.fmt1Record.£oavoa00);
                this.attributeValueModule.£oavli.movel(this.fmt1Record.£oavli00);
                tstoav0v.get().w$nues.movel(this.fmt1Record.w$nues00);
            }
            // F03 / F12 end the program
            if (this.dssf01.£key.eq(keyModule.£f03.byteValue()) || this.dssf01.£key.eq(keyModule.£f12.byteValue())) {
                // Leaving here means a screen returned with F03 or F12 is neither checked nor
                // queried.
                break;
            }
            // A non-blank w$risc takes precedence over key handling: the pass runs B£MDV5 and
            // skips both ctf1 and elb1.
            if (this.fmt1Record.w$risc.ne(RPJProgramSupport.Specials.BLANKS)) {
                this.pdsProgram.eval(muModule.£mu_£pds_1.£pdsnp);
                // mdvToRecord is passed whole, so the called program sees the current key fields.
                programSupport.qCall("B\u00a3MDV5", new QData[] {
                        this.pdsProgram,
                        this.fmt1Record.w$risc,
                        this.mdvToRecord,
                        this.indicator35Flag
                });
                // Reset a blank
                this.fmt1Record.w$risc.movel(RPJProgramSupport.Specials.BLANKS);
            } else {
                // Takes care of the function buttons
                this.ctf1();
                // No errors: runs the request
                if (programSupport.qIN.get(10).eq(RPJProgramSupport.Specials.OFF) && programSupport.qIN.get(60).eq(RPJProgramSupport.Specials.OFF)) {
                    // Runs only when indicator 10 is off (no function key handled and nothing in
                    // con1 turned it on) and 60 is off (no error message); for example F05 sets 10
                    // and skips the query, while an unhandled key with unchanged valid fields
                    // reaches elb1.
                    this.elb1();
                }
            }
            this.index1.plus(1);
        }
        // The MDV routine runs again after the loop, matching the call at startup.
        this.£uimdv();
        // With last record on, the closing block below depends only on £inzjt being L and £uiano
        // not being 1.
        programSupport.qINLR.eval(RPJProgramSupport.Specials.ON);
        if (programSupport.qINLR.eq(RPJProgramSupport.Specials.ON) && muModule.£inzds.£inzjt.eq("L") && uiaModule.£uiano.ne("1")) {
            if (programSupport.qINLR.eq(RPJProgramSupport.Specials.ON)) {
                // The closing £UIA call is made with type L instead of the R used inside the loop.
                uiaModule.£uiads.£uiatf.movel("L", true);
            }
            if (programSupport.qINLR.eq(RPJProgramSupport.Specials.ON)) {
                uiaModule.£uia();
            }
            programSupport.qINLR.eq(RPJProgramSupport.Specials.ON);
        }
        return;
    }
    
    /**
     * Runs the MDV routine via £mdv; _main calls this once before the loop and once after it.
     */
    public void £uimdv() {
        this.mdvModule.£mdvpv.ne(0);
        this.mdvModule.£mdv();
        return;
    }
    
  // CLEAR
    public void £ofv() {
        // qAll('0') fills the 20-character buffer with '0', and movea spreads it over indicators
        // 60–79, clearing the error indicator 60 and the date error 70 left from a previous pass.
        this.indicatorBuffer.move(programSupport.qAll("0"));
        programSupport.qIN.movea(60, this.indicatorBuffer);
        return;
    }
    
    // Navigator ========================================
    public void £nav() {
        // navAz is filled only while blank, so a value set earlier survives later calls.
        if (this.navAz.eq(RPJProgramSupport.Specials.BLANKS)) {
            this.navAz.movel(muModule.£mu_£pds_1.£pdsnp);
        }
        // ****************************************************
        // *****Controlla utilizzo navigatore
        // ****************************************************
        if (this.bModule.b£2$ds.££b£2j.eq("1")) {
            // The navigator is called only when qINKB is on, and navRc is blanked first so it
            // holds only what this call returns.
            if (this.displaySupport.qINKB.eq(RPJProgramSupport.Specials.ON)) {
                this.navRc.eval(RPJProgramSupport.Specials.BLANKS);
                // With ££b£2j equal to 1, indicator 35 goes along with the call as a third
                // argument.
                programSupport.qCall("B\u00a3NAV0", new QData[] {
                        this.navAz,
                        this.navRc
                }, this.programSupport.qIN.get(35));
            }
        } else {
            // Otherwise indicator 35 is forced off and the call is made with the two parameters
            // only.
            programSupport.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
            if (this.displaySupport.qINKB.eq(RPJProgramSupport.Specials.ON)) {
                this.navRc.eval(RPJProgramSupport.Specials.BLANKS);
                programSupport.qCall("B\u00a3NAV0", new QData[] {
                        this.navAz,
                        this.navRc
                });
            }
        }
        return;
    }
  // ****************************************************
  // *****Gestisce temporizzazioni programma
  // ****************************************************
    public void £tim() {
        // A count of 1 skips the timer entirely; since ctf1 raises a w$nues of 0 to 1, the default
        // count of 1 makes both timer calls in elb1 do nothing, while a count of 5 runs the timer
        // around the £oav loop.
        if (this.timeCount.ne(1)) {
            // As in £nav, ££b£2j equal to 1 passes indicator 37 with the call; otherwise 37 is
            // turned off and the call omits it.
            if (this.bModule.b£2$ds.££b£2j.eq("1")) {
                programSupport.qCall("B\u00a3TIM0", new QData[] {
                        this.timeCount
                }, this.programSupport.qIN.get(37));
            } else {
                programSupport.qIN.get(37).eval(RPJProgramSupport.Specials.OFF);
                programSupport.qCall("B\u00a3TIM0", new QData[] {
                        this.timeCount
                });
            }
        }
        return;
    }
  // ****************************************************
  // *****Controlla e disinnesca tasti funzione premuti
  // ****************************************************
    public void ctf1() {
        // Upper case unless the attribute starts with ?
        if (this.mdvToRecord.oavat$.qSubst(1, 1).ne("?")) {
            // Translation uses the lower/upper tables, so only the 26 unaccented letters change
            // and the result is written back into oavat$.
            this.mdvToRecord.oavat$.xlate(this.lower, this.upper, this.mdvToRecord.oavat$);
        }
     // Initialize number of subfile entries 
        if (tstoav0v.get().w$nues.eq(0)) {
            // Zero repetitions would make the elb1 loop run no £oav call at all, so the count is
            // raised to 1.
            tstoav0v.get().w$nues.eval(1);
        }
        // CLEAR =================
        this.£ofv();
        // ======================
        // Indicator 10 stays on when a function key is handled
        programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
        // Each handled key ends in a jump to G9CTF1, which skips £dmsc1 and the regular con1 call
        // and leaves indicator 10 on, so _main does not query in this pass.
        if (this.dssf01.£key.eq(keyModule.£f02.byteValue())) {
            // Navigator
            this.£nav();
            programSupport.qJump(com.telbetix.erp.pgm.display.gen.TSTOAV.TAG.G9CTF1);
        } else if (this.dssf01.£key.eq(keyModule.£f22.byteValue())) {
            messageModule.£dmsc3();
            programSupport.qJump(com.telbetix.erp.pgm.display.gen.TSTOAV.TAG.G9CTF1);
        } else if (this.dssf01.£key.eq(keyModule.£f05.byteValue())) {
            // Toggles indicator 42
            if (programSupport.qIN.get(42).ne(RPJProgramSupport.Specials.ON)) {
                programSupport.qIN.get(42).eval(RPJProgramSupport.Specials.ON);
            } else {
                programSupport.qIN.get(42).eval(RPJProgramSupport.Specials.OFF);
            }
            programSupport.qJump(com.telbetix.erp.pgm.display.gen.TSTOAV.TAG.G9CTF1);
        } else if (this.dssf01.£key.eq(keyModule.£f04.byteValue())) {
            // F04 runs the field checks and then jumps past the regular con1 call, so con1 runs
            // once for this key.
            this.con1();
            programSupport.qJump(com.telbetix.erp.pgm.display.gen.TSTOAV.TAG.G9CTF1);
        } else if (this.dssf01.£key.eq(keyModule.£f16.byteValue())) {
            // *****Checks the £OAV structure
            this.vedsrModule.£vedsm.movel("£OAV");
            // £vedsr checks the structure named in £vedsm; a return code of 1 is treated as
            // failure.
            this.vedsrModule.£vedsr();
            // On error shows message BAS0105
            if (this.vedsrModule.£vedrc.eq("1")) {
                // BAS0105 is sent through £dmsc2 and indicator 60 is set, so the G9CTF1 step
                // copies the message text into w$mesv.
                this.messageModule.£dmsme.movel("BAS0105");
                this.messageModule.£dmsc2();
                programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
            }
            programSupport.qJump(com.telbetix.erp.pgm.display.gen.TSTOAV.TAG.G9CTF1);
        } else {
            // An unhandled key clears indicator 10, which lets _main run the query unless con1
            // turns it on again.
            programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.OFF);
        }
        // Reached only for keys not handled above.
        this.messageModule.£dmsc1();
        // F10 skips validation, so the query runs without the date conversion or £DEC decoding, on
        // the fields as entered apart from the upper-cased attribute.
        if (this.dssf01.£key.ne(keyModule.£f10.byteValue())) {
            this.con1();
        }
        // Every path, handled key or not, ends here: with indicator 60 on, £dmsc4 runs and its
        // £dms1m text is placed in w$mesv for display.
        programSupport.qLabel(com.telbetix.erp.pgm.display.gen.TSTOAV.TAG.G9CTF1);
        if (programSupport.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
            this.messageModule.£dmsc4();
        }
        if (programSupport.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
        	// scrive su record il messaggio
            this.fmt1Record.w$mesv.movel(this.messageModule.£dms1m);
        }
        return;
    }
    
    // Validates the date and, through £DEC, the fields of both entities
    public void con1() {
        // £oavda is zeroed first, so a blank date or a conversion error leaves the module's
        // numeric date at 0.
        this.attributeValueModule.£oavda.eval(0);
        if (this.mdvToRecord.oavda$.ne(RPJProgramSupport.Specials.BLANKS)) {
            // Date
            this.dateConverter.£da8ia.movel(this.mdvToRecord.oavda$, true);
            // The entered date is read as *DMYY and rewritten as *YYMD with / separators; CET is
            // passed to the converter as a further argument.
            this.dateConverter.£da8if.movel("*DMYY", true);
            this.dateConverter.£da8of.movel("*YYMD", true);
            this.dateConverter.£da8sp.movel("/", true);
            this.dateConverter.£da8a1.movel("CET", true);
            this.dateConverter.£da8();
            // Indicator 36 on after the conversion sets indicator 10 and so defers the query to a
            // later pass.
            if (programSupport.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
                programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
            }
            // A non-blank £da8rc is used as a message id: it is sent from file MSGBA, indicators
            // 60 and 70 go on, and the date fields are left as entered.
            if (this.dateConverter.£da8rc.ne(RPJProgramSupport.Specials.BLANKS)) {
                // error
                this.messageModule.£dmsme.movel(this.dateConverter.£da8rc, true);
                this.messageModule.£dmsfi.movel("MSGBA");
                this.messageModule.£dmsc2();
                programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
                programSupport.qIN.get(70).eval(RPJProgramSupport.Specials.ON);
            } else {
                // On success the alphanumeric result replaces the entered date and the numeric
                // form goes to £oavda.
                this.mdvToRecord.oavda$.movel(this.dateConverter.£da8oa);
                this.attributeValueModule.£oavda.eval(this.dateConverter.£da8on);
            }
        }
        // Six £DEC checks follow in a fixed order: type 1, parameter 1, code 1, then the same for
        // entity 2. The order matters because each check reads fields handled before it: the
        // parameter check passes oavt1$ as £decpa, and the code check uses oavt1$ as type and
        // oavp1$ as parameter.
        this.decModule.£dectp.movel("OG", true);
        this.decModule.£decpa.movel(RPJProgramSupport.Specials.BLANKS, true);
        this.decModule.£deccd.movel(this.mdvToRecord.oavt1$, true);
        this.decModule.£decr1.eval("S");
        this.decModule.£dec();
        // When £DEC returns with 35 off and 36 on, its £deccd replaces the field and indicator 10
        // defers the query, so the next screen shows the replaced value before any query.
        if (programSupport.qIN.get(35).eq(RPJProgramSupport.Specials.OFF) && programSupport.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
            this.mdvToRecord.oavt1$.movel(this.decModule.£deccd, true);
            // set indicator 10
            programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
        }
        // Indicator 35 on skips every remaining check by jumping to G9CON1; for example a stop on
        // parameter 1 leaves code 1 and all of entity 2 unchecked.
        if (programSupport.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
            programSupport.qJump(com.telbetix.erp.pgm.display.gen.TSTOAV.TAG.G9CON1);
        }
        this.decModule.£dectp.movel("OG", true);
        this.decModule.£decpa.movel(this.mdvToRecord.oavt1$, true);
        this.decModule.£deccd.movel(this.mdvToRecord.oavp1$, true);
        this.decModule.£decr1.eval("S");
        this.decModule.£dec();
        if (programSupport.qIN.get(35).eq(RPJProgramSupport.Specials.OFF) && programSupport.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
            this.mdvToRecord.oavp1$.movel(this.decModule.£deccd, true);
            // set indicator 10
            programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
        }
        if (programSupport.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
            programSupport.qJump(com.telbetix.erp.pgm.display.gen.TSTOAV.TAG.G9CON1);
        }
        // For the code check the entity's type becomes the £DEC type and its parameter the £decpa
        // value.
        this.decModule.£dectp.movel(this.mdvToRecord.oavt1$, true);
        this.decModule.£decpa.movel(this.mdvToRecord.oavp1$, true);
        this.decModule.£deccd.movel(this.mdvToRecord.oavc1$, true);
        this.decModule.£decr1.eval("S");
        this.decModule.£dec();
        if (programSupport.qIN.get(35).eq(RPJProgramSupport.Specials.OFF) && programSupport.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
            this.mdvToRecord.oavc1$.movel(this.decModule.£deccd, true);
            // The code check can also return a parameter, which is written back into oavp1$
            // together with the code.
            this.mdvToRecord.oavp1$.movel(this.decModule.£decpa, true);
            // set indicator 10
            programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
        }
        if (programSupport.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
            programSupport.qJump(com.telbetix.erp.pgm.display.gen.TSTOAV.TAG.G9CON1);
        }
        // Entity 2 repeats the same three checks on oavt2$, oavp2$ and oavc2$.
        this.decModule.£dectp.movel("OG", true);
        this.decModule.£decpa.movel(RPJProgramSupport.Specials.BLANKS, true);
        this.decModule.£deccd.movel(this.mdvToRecord.oavt2$, true);
        this.decModule.£decr1.eval("S");
        this.decModule.£dec();
        if (programSupport.qIN.get(35).eq(RPJProgramSupport.Specials.OFF) && programSupport.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
            this.mdvToRecord.oavt2$.movel(this.decModule.£deccd, true);
            // set indicator 10
            programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
        }
        if (programSupport.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
            programSupport.qJump(com.telbetix.erp.pgm.display.gen.TSTOAV.TAG.G9CON1);
        }
        this.decModule.£dectp.movel("OG", true);
        this.decModule.£decpa.movel(this.mdvToRecord.oavt2$, true);
        this.decModule.£deccd.movel(this.mdvToRecord.oavp2$, true);
        this.decModule.£decr1.eval("S");
        this.decModule.£dec();
        if (programSupport.qIN.get(35).eq(RPJProgramSupport.Specials.OFF) && programSupport.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
            this.mdvToRecord.oavp2$.movel(this.decModule.£deccd, true);
            // set indicator 10
            programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
        }
        if (programSupport.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
            programSupport.qJump(com.telbetix.erp.pgm.display.gen.TSTOAV.TAG.G9CON1);
        }
        this.decModule.£dectp.movel(this.mdvToRecord.oavt2$, true);
        this.decModule.£decpa.movel(this.mdvToRecord.oavp2$, true);
        this.decModule.£deccd.movel(this.mdvToRecord.oavc2$, true);
        this.decModule.£decr1.eval("S");
        this.decModule.£dec();
        if (programSupport.qIN.get(35).eq(RPJProgramSupport.Specials.OFF) && programSupport.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
            this.mdvToRecord.oavc2$.movel(this.decModule.£deccd, true);
            this.mdvToRecord.oavp2$.movel(this.decModule.£decpa, true);
            // set indicator 10
            programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
        }
        if (programSupport.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
            programSupport.qJump(com.telbetix.erp.pgm.display.gen.TSTOAV.TAG.G9CON1);
        }
        if (this.dssf01.£key.eq(keyModule.£f06.byteValue())) {
            programSupport.qJump(com.telbetix.erp.pgm.display.gen.TSTOAV.TAG.G9CON1);
        }
        // Every jump in con1 lands here, after which control returns to the caller.
        programSupport.qLabel(com.telbetix.erp.pgm.display.gen.TSTOAV.TAG.G9CON1);
        return;
    }
    // ****************************************************
    // *****Esegue tutte le operazioni per l'interrogazione
    // ****************************************************
    public void elb1() {
        // The key fields are copied into the £OAV inputs before each query, so edits made on
        // screen or by con1 are used.
        this.attributeValueModule.£oavfu.movel(this.mdvToRecord.oavfu$, true);
        this.attributeValueModule.£oavme.movel(this.mdvToRecord.oavme$, true);
        this.attributeValueModule.£oavt1.movel(this.mdvToRecord.oavt1$, true);
        this.attributeValueModule.£oavp1.movel(this.mdvToRecord.oavp1$, true);
        this.attributeValueModule.£oavc1.movel(this.mdvToRecord.oavc1$, true);
        this.attributeValueModule.£oavt2.movel(this.mdvToRecord.oavt2$, true);
        this.attributeValueModule.£oavp2.movel(this.mdvToRecord.oavp2$, true);
        this.attributeValueModule.£oavc2.movel(this.mdvToRecord.oavc2$, true);
        this.attributeValueModule.£oavat.movel(this.mdvToRecord.oavat$, true);
        // *****Inizializza vari fields record video
        this.fmt1Record.wvaes_1.clear();
        // Output fields are cleared first so a query that returns nothing shows blanks instead of
        // the previous result.
        this.fmt1Record.wvaes_2.clear();
        this.fmt1Record.w$fldn.clear();
        this.fmt1Record.w$flky.clear();
        this.fmt1Record.w$ogga.clear();
        this.fmt1Record.w$lung.clear();
        this.fmt1Record.w$deci.clear();
        this.fmt1Record.w$obbl.clear();
        this.fmt1Record.w$nctp.clear();
        this.fmt1Record.w$ncco.clear();
        this.fmt1Record.w$inou.clear();
        this.fmt1Record.w$case.clear();
        this.fmt1Record.w$tefi.clear();
        this.fmt1Record.w$lugr.clear();
        this.fmt1Record.w$logm.clear();
        // *****Imposta il timer di controllo
        this.timeCount.eval(tstoav0v.get().w$nues);
        // The two £tim calls bracket the £oav loop, with the repetition count set just before the
        // first.
        this.£tim();
        // Calls £oav w$nues times with the same inputs, for example 3 calls when w$nues is 3; the
        // loop also stops early once the program is no longer runnable.
        for (this.index2.eval(1); !(programSupport.qRunnable() == false) && (this.index2.le(tstoav0v.get().w$nues)); this.index2.plus(1)) {
            // £oavi_ctra and £oavi_parm are reloaded from the screen record before every call, and
            // £oavi_ctra is copied back to w$ctra after the loop, so a value returned in it is
            // shown.
            this.attributeValueModule.£oavdi.£oavi_ctra.eval(this.fmt1Record.w$ctra);
            this.attributeValueModule.£oavdi.£oavi_parm.eval(this.fmt1Record.w$parm);
            this.attributeValueModule.£oav();
        }
        // *****Reimposta timer
        this.£tim();
        // Writes back the key as £OAV left it, so any change the module makes appears on the next
        // screen.
        this.mdvToRecord.oavfu$.movel(this.attributeValueModule.£oavfu, true);
        this.mdvToRecord.oavme$.movel(this.attributeValueModule.£oavme, true);
        this.mdvToRecord.oavt1$.movel(this.attributeValueModule.£oavt1, true);
        this.mdvToRecord.oavp1$.movel(this.attributeValueModule.£oavp1, true);
        this.mdvToRecord.oavc1$.movel(this.attributeValueModule.£oavc1, true);
        this.mdvToRecord.oavt2$.movel(this.attributeValueModule.£oavt2, true);
        this.mdvToRecord.oavp2$.movel(this.attributeValueModule.£oavp2, true);
        this.mdvToRecord.oavc2$.movel(this.attributeValueModule.£oavc2, true);
        this.mdvToRecord.oavat$.movel(this.attributeValueModule.£oavat, true);
        this.fmt1Record.w$ctra.eval(this.attributeValueModule.£oavdi.£oavi_ctra);
        this.fmt1Record.w$noau.eval(this.attributeValueModule.£oavdo.£oavo_noau);
        // The 30000-character value is held whole before being cut into the two screen fields.
        this.oavoVaes.eval(this.attributeValueModule.£oavdo.£oavo_vaes);
        // Splits the value over the two 128 byte display fields
        this.fmt1Record.wvaes_1.eval(this.oavoVaes.qSubst(1, 128));
        // wvaes_2 takes positions 129 onward, but as a 128-character field it can show only
        // positions 129 to 256.
        this.fmt1Record.wvaes_2.eval(this.oavoVaes.qSubst(129));
        this.fmt1Record.w$fldn.eval(this.attributeValueModule.£oavdo.£oavo_fldn);
        this.fmt1Record.w$ogga.eval(this.attributeValueModule.£oavdo.£oavo_ogga);
        this.fmt1Record.w$lung.eval(this.attributeValueModule.£oavdo.£oavo_lung);
        this.fmt1Record.w$deci.eval(this.attributeValueModule.£oavdo.£oavo_deci);
        this.fmt1Record.w$obbl.eval(this.attributeValueModule.£oavdo.£oavo_obbl);
        this.fmt1Record.w$nctp.eval(this.attributeValueModule.£oavdo.£oavo_nctp);
        this.fmt1Record.w$ncco.eval(this.attributeValueModule.£oavdo.£oavo_ncco);
        this.fmt1Record.w$inou.eval(this.attributeValueModule.£oavdo.£oavo_inou);
        this.fmt1Record.w$case.eval(this.attributeValueModule.£oavdo.£oavo_case);
        this.fmt1Record.w$tefi.eval(this.attributeValueModule.£oavdo.£oavo_tefi);
        this.fmt1Record.w$lugr.eval(this.attributeValueModule.£oavdo.£oavo_lugr);
        this.fmt1Record.w$logm.eval(this.attributeValueModule.£oavdo.£oavo_logm);
        this.fmt1Record.w$flky.eval(this.attributeValueModule.£oavdo.£oavo_flky);
        this.fmt1Record.w$spar.eval(this.attributeValueModule.£oavdo.£oavo_spar);
        this.fmt1Record.w$parc.eval(this.attributeValueModule.£oavdo.£oavo_parc);
        // Indicator 80 on for functions starting with SCA
        programSupport.qIN.get(80).eval((this.attributeValueModule.£oavfu.qSubst(1, 3).eq("SCA")));
        // Shows the returned message, if any
        if (this.fmt1Record.£oavms.ne(RPJProgramSupport.Specials.BLANKS)) {
            if (this.fmt1Record.£oavfi.ne("")) {
                this.messageModule.£dmsfi.eval(this.fmt1Record.£oavfi);
            }
            // A returned message is handled like the errors in ctf1: £dmsc2 with indicator 60,
            // then the £dmsc4 text into w$mesv; indicator 10 also goes on.
            this.messageModule.£dmsme.movel(this.fmt1Record.£oavms);
            this.messageModule.£dmsc2();
            programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
            programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
            this.messageModule.£dmsc4();
            this.fmt1Record.w$mesv.movel(this.messageModule.£dms1m);
        }
        return;
    }
    
    /**
     * Prepares £UIA with the display file name and a fixed value in £uialv, and opens the display
     * file only when £inzjt is I.
     */
    public void £inizi() {
        uiaModule.£uia00();
        uiaModule.£uiads.£uiafi.movel("TSTOAV0V", true);
        uiaModule.£uiads.£uialv.eval("19195808112017");
        if (muModule.£inzds.£inzjt.eq("I")) {
            // Opens the display file
            tstoav0v.open();
        }
    }
    
    /**
     * Overlay on the display file information area named dssf01 in the FileDef.
     */
    public static class DSSF01 extends QDataStructWrapper {

        private static final long serialVersionUID = 1L;
        /**
         * Single byte at position 369 holding the pressed key, compared against the ua3KEY key
         * constants.
         */
        @DataDef(length = 1)
        @Overlay(position = 369)
        public QCharacter £key;
    }

    public static class ua3UFMT1 extends QDataStructWrapper {

        private static final long serialVersionUID = 1L;
        @DataDef(length = 15)
        public QCharacter £rasdi00;
        /**
         * A non-blank value here routes the pass to B£MDV5 in _main and is blanked after the call.
         */
        @DataDef(length = 8)
        public QCharacter w$risc;
        @DataDef(length = 10)
        public QCharacter oavfu$00;
        @DataDef(length = 30)
        public QCharacter oavfu£;
        @DataDef(length = 10)
        public QCharacter oavme$00;
        @DataDef(length = 30)
        public QCharacter oavme£;
        @DataDef(length = 2)
        public QCharacter oavt1$00;
        @DataDef(length = 10)
        public QCharacter oavp1$00;
        @DataDef(length = 30)
        public QCharacter oavp1£;
        @DataDef(length = 15)
        public QCharacter oavc1$00;
        @DataDef(length = 30)
        public QCharacter oavc1£;
        @DataDef(length = 2)
        public QCharacter oavt2$00;
        @DataDef(length = 10)
        public QCharacter oavp2$00;
        @DataDef(length = 30)
        public QCharacter oavp2£;
        @DataDef(length = 15)
        public QCharacter oavc2$00;
        @DataDef(length = 30)
        public QCharacter oavc2£;
        @DataDef(length = 15)
        public QCharacter oavat$00;
        @DataDef(length = 30)
        public QCharacter oavat£;
        @DataDef(length = 10)
        public QCharacter oavda$00;
        @DataDef(length = 10)
        public QCharacter £oavct;
        /**
         * w$ctra and w$parm feed £oavi_ctra and £oavi_parm on every £oav call.
         */
        @DataDef(length = 1)
        public QCharacter w$ctra;
        @DataDef(length = 90)
        public QCharacter w$parm;
        @DataDef(length = 15)
        public QCharacter £oavov;
        @DataDef(length = 1)
        public QCharacter w$noau;
        @DataDef(length = 10)
        public QCharacter w$parc;
        @DataDef(precision = 15, scale = 5)
        public QDecimal £oavon00;
        @DataDef(length = 10)
        public QCharacter w$fldn;
        @DataDef(length = 1)
        public QCharacter w$flky;
        /**
         * wvaes_1 and wvaes_2 together show the first 256 characters of the £OAV value.
         */
        @DataDef(length = 128)
        public QCharacter wvaes_1;
        @DataDef(length = 128)
        public QCharacter wvaes_2;
        @DataDef(precision = 8)
        public QDecimal £oavod00;
        @DataDef(precision = 8)
        public QDecimal £oavoa00;
        @DataDef(precision = 2)
        public QDecimal £oavli00;
        @DataDef(length = 15)
        public QCharacter £oavdv;
        @DataDef(length = 2)
        public QCharacter £oavot;
        @DataDef(length = 10)
        public QCharacter £oavop;
        @DataDef(length = 50)
        public QCharacter w$ogga;
        @DataDef(length = 35)
        public QCharacter £oavin;
        @DataDef(length = 35)
        public QCharacter £oavsi;
        @DataDef(length = 5)
        public QCharacter w$lung;
        @DataDef(length = 2)
        public QCharacter w$deci;
        @DataDef(length = 5)
        public QCharacter w$lugr;
        @DataDef(length = 1)
        public QCharacter w$obbl;
        @DataDef(length = 1)
        public QCharacter w$logm;
        @DataDef(length = 1)
        public QCharacter w$nctp;
        @DataDef(length = 1)
        public QCharacter w$ncco;
        @DataDef(length = 1)
        public QCharacter w$inou;
        @DataDef(length = 2)
        public QCharacter w$case;
        @DataDef(length = 1)
        public QCharacter w$tefi;
        @DataDef(length = 1)
        public QCharacter w$spar;
        @DataDef(length = 7)
        public QCharacter £oavm1;
        @DataDef(length = 7)
        public QCharacter £oavm2;
        @DataDef(precision = 6)
        // Number of elements in the subFile
        public QDecimal w$nues00;
        @DataDef(length = 1)
        public QCharacter £oav35;
        @DataDef(length = 1)
        public QCharacter £oav36;
        @DataDef(length = 7)
        // returned message
        public QCharacter £oavms;
        @DataDef(length = 10)
        // returned message file
        public QCharacter £oavfi;
        @DataDef(length = 2)
        public QCharacter £oavcm;
        @DataDef(length = 76)
        public QCharacter w$mesv;
        /**
         * Fixed at position 2499, independent of the fields declared above it.
         */
        @DataDef(length = 1)
        @Overlay(position = 2499)
        public QCharacter $uinzbfh;
    }

    /**
     * Key fields at fixed overlay positions, contiguous from 1 to 99: for example oavt1$ takes
     * 21–22, so oavp1$ starts at 23 and oavc1$, 15 long, at 33. Changing a length means shifting
     * every later position.
     */
    public static class ua3MDVTO extends QDataStructWrapper {

        private static final long serialVersionUID = 1L;
        @DataDef(length = 10)
        @Overlay(position = 1)
        public QCharacter oavfu$;
        @DataDef(length = 10)
        @Overlay(position = 11)
        public QCharacter oavme$;
        @DataDef(length = 2)
        @Overlay(position = 21)
        public QCharacter oavt1$;
        @DataDef(length = 10)
        @Overlay(position = 23)
        public QCharacter oavp1$;
        @DataDef(length = 15)
        @Overlay(position = 33)
        public QCharacter oavc1$;
        @DataDef(length = 2)
        @Overlay(position = 48)
        public QCharacter oavt2$;
        @DataDef(length = 10)
        @Overlay(position = 50)
        public QCharacter oavp2$;
        @DataDef(length = 15)
        @Overlay(position = 60)
        public QCharacter oavc2$;
        @DataDef(length = 15)
        @Overlay(position = 75)
        public QCharacter oavat$;
        @DataDef(length = 10)
        @Overlay(position = 90)
        public QCharacter oavda$;
    }

    public static class ua3MDVT2 extends QDataStructWrapper {

        private static final long serialVersionUID = 1L;
    }

    public static class ua3MDVT1 extends QDataStructWrapper {

        private static final long serialVersionUID = 1L;
    }
}
