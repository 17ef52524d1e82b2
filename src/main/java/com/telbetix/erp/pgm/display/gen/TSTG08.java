/*
 * Runs an interactive test screen for the G08 routine and keeps its parameters in the 300-byte
 * mdvRecord, which the MDV module loads before the session and saves after it. Each pass of _main
 * shows format FMT1, either directly on the display or through the UIA module when the job type is
 * "L", and then reads the key byte that dssf01 exposes. ctf1 handles the function keys and
 * validates the input through con1, which uses the FEM and G08 modules. When no key action and no
 * error indicator is left on, elb1 calls G08 w$nues times and copies its outputs, counters and
 * message back to the screen. The methods share state through the program indicators 10, 35-37, 42
 * and 60-63, the fmt1 structure, mdvRecord and the display record.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.XX.gen.TSTG080V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3CKO;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G08;
import com.telbetix.erp.module.Bua3.gen.ua3VEDSR;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3KEY;
import com.telbetix.erp.module.XX.gen.ua3MDV;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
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

/**
 * Entry point is _main. £inizi and £iniztr are the initialisation routines, and the other methods
 * are subroutines called from the main loop.
 */
@Program(name = "TSTG08")
public class TSTG08 extends RPJProgram {

    private static final long serialVersionUID = 1L;

    /**
     * Label names for programSupport.qJump and qLabel. G9CTF1 marks the end section of ctf1 and
     * G9GEF1 marks the end of elb1.
     */
    public static enum TAG {
	G9CTF1, G9GEF1
    }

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
    private ua3G08 g08Module;

    @Inject
    private ua3Aua3B archiveBridge;

    @Inject
    private ua3KEY keyModule;

    @Inject
    private ua3DEC decModule;

    @Inject
    private ua3FUN funModule;

    @Inject
    private ua3UIA uiaModule;

    @Inject
    protected ua3MDV mdvModule;

    @Inject
    private ua3FEM femModule;

    @Inject
    private ua3VEDSR vedsrModule;

    @Inject
    private ua3CKO checkModule;

    /**
     * The display file is opened by the program itself, in £inizi when the job type is "I". Its
     * info structure is bound to dssf01, which is where the last key pressed is read.
     */
    @FileDef(userOpen = true, info = "dssf01")
    protected QDisplay<TSTG080V> tstg080v;
  

    /**
     * Blank-padded to 10 characters. £iniztr sends it to the archive bridge as the object code.
     */
    @DataDef(length = 10, value = "TSTG08    ")
    private QCharacter programName;

    @DataDef(length = 10, value = "SMEUTI    ")
    private QCharacter userLibrary;

    /**
     * 200 entries of 80 characters, of which only the leading ones are preset. The field is
     * overlaid on the name £fe0, and nothing else in this class reads it.
     */
    @DataDef(dimension = 200, length = 80, values = { "01        Presentare", ".C         Completa",
	    ".R         Ridotta (dft o con posizion.)", ".E         Estesa", ".P         Piede",
	    ".A         Scelta automatica", "02        Scelta Singola", ".C         Completa",
	    ".R         Ridotta (dft o con posiz.)", ".E         Estesa", ".P         Piede", ".A         Scelta automatica",
	    "03        Scelta Multipla", ".C         Completa", ".R         Ridotta (dft)", ".E         Estesa",
	    ".P         Piede", ".A         Scelta automatica", "03nnn     Scelta Multipla con max 'n' risposte", ".C         Completa",
	    ".R         Ridotta (dft)", ".E         Estesa", ".P         Piede", ".A         Scelta automatica", "04        Completare Esistenti",
	    ".C         Completa", ".R         Ridotta (dft)", ".E         Estesa", ".P         Piede", ".A         Scelta automatica",
	    "05        Completare e Aggiungere", ".C         Completa", ".R         Ridotta (dft)", ".E         Estesa", ".P         Piede",
	    ".A         Scelta automatica", "06        Scelta Cod/Decod.(escluso ' ')", ".C         Completa", ".R         Ridotta (dft)",
	    ".E         Estesa", ".P         Piede", ".A         Scelta automatica", "07        Tasti Funzionali Attivi", ".C         Completa",
	    ".R         Ridotta (dft)", ".E         Estesa", ".P         Piede", ".A         Scelta automatica", "08        Scelta Cod/Decod.(ammesso ' ')",
	    ".C         Completa", ".R         Ridotta (dft)", ".E         Estesa", ".P         Piede", ".A         Scelta automatica",
	    "09        Verifica Cod/Decod.(escluso ' ')", ".C         Completa", ".R         Ridotta (dft)", ".E         Estesa", ".P         Piede",
	    ".A         Scelta automatica" })
    @Overlay(name = "£fe0")
    private QArray<QCharacter> fe0Mu;

    /**
     * The choice list handed to G08 in con1 for validating the mode. Five of its 20 entries are
     * preset, and £iniztr overwrites the whole array with what the archive bridge returns.
     */
    @DataDef(dimension = 20, length = 60, values = { "A         Stringa Libera", "B         Oggetto/Tipo/Parametro", "C         Campi Diversi",
	    "D         Confronto Campi", "F         Stringa Libera a 15" })
    private QArray<QCharacter> sc1Array;

    /**
     * Entry 1 is passed as the G08 input field and entry 2 as its title in con1. £iniztr refreshes
     * both entries through the bridge.
     */
    @DataDef(dimension = 10, length = 80, values = { "Modelli", "Descrizione" })
    private QArray<QCharacter> txt;

    /**
     * Exposes only the key byte, at position 369. It is compared against the key constants of
     * keyModule.
     */
    private DSSF01 dssf01;

    /**
     * Screen format buffer. Fields ending in 00 mirror mdvRecord and display fields so that the
     * whole structure can travel through £uiad1 in UIA mode.
     */
    @DataDef(initialized = true)
    private ua3UFMT1 fmt1;

    private MEDAV00F medav;

    /**
     * Fixed-layout parameter record, overlaid on £mdvto. It persists between runs through £uimdv.
     */
    @DataDef(initialized = true, length = 300)
    @Overlay(name = "£mdvto")
    private ua3MDVTO mdvRecord;

    @DataDef(initialized = true, length = 300)
    private ua3MDVT2 mdvTable2;

    @DataDef(initialized = true, length = 300)
    private ua3MDVT1 mdvTable1;

    /**
     * 20 characters that £ofv fills with '0' and spreads over the indicators starting at 60.
     */
    @DataDef(length = 20)
    private QCharacter indicatorBuffer;

    /**
     * Navigation key for B£NAV0. If it is blank, £nav fills it with the program name from the PDS
     * before the call.
     */
    @DataDef(length = 10)
    private QCharacter navaz;

    @DataDef(length = 7)
    private QCharacter navrc;

    /**
     * The rit* fields are the parameter list of the B£AR10 call in £ritsm, passed in the order
     * given there.
     */
    @DataDef(length = 30)
    private QCharacter ritds;

    @DataDef(length = 2)
    private QCharacter rittp;

    @DataDef(length = 5)
    private QCharacter ritst;
    @DataDef(length = 15)
    private QCharacter ritel;

    @DataDef(length = 1)
    private QCharacter ritma;

    @DataDef(length = 1)
    private QCharacter ritrs;

    @DataDef(length = 10)
    private QCharacter ritpg;

    @DataDef(precision = 1, packed = true)
    private QDecimal ind35Value;

    @DataDef(precision = 1, packed = true)
    private QDecimal ind36Value;

    @DataDef(length = 100)
    private QCharacter ritli;

    @DataDef(length = 100)
    private QCharacter ritpa;

    @DataDef(length = 200)
    private QCharacter ritlu;

    @DataDef(length = 20)
    private QCharacter ritfl;

    @DataDef(length = 10)
    private QCharacter ritfu;

    @DataDef(length = 10)
    private QCharacter ritme;

    @DataDef(length = 10)
    private QCharacter ritam;

    @DataDef(length = 10)
    private QCharacter ritco;

    /**
     * Packed 9-digit values, passed by position in the B£AR10 call.
     */
    @DataDef(precision = 9, packed = true)
    private QDecimal ritri;

    @DataDef(precision = 9, packed = true)
    private QDecimal ritro;

    @DataDef(length = 7)
    private QCharacter ritms;

    @DataDef(length = 10)
    private QCharacter ritfi;

    @DataDef(length = 45)
    private QCharacter ritva;

    @DataDef(length = 2)
    private QCharacter ritcm;

    /**
     * Defaulted from muModule.££date when it is zero, and cleared after each call so that the next
     * call takes the default again.
     */
    @DataDef(precision = 8, packed = true)
    private QDecimal ritdt;

    @DataDef(length = 1)
    private QCharacter ritta;

    @DataDef(length = 1)
    private QCharacter ritlc;

    /**
     * Repeat count for B£TIM0. elb1 sets it from w$nues, and £tim skips the call when the count is
     * 1.
     */
    @DataDef(precision = 6, packed = true)
    private QDecimal timne;

    /**
     * Working copies of the row and column values. elb1 reads them from mdvRecord before the G08
     * calls and writes them back after the loop.
     */
    @DataDef(precision = 2, packed = true)
    private QDecimal g08ri;

    @DataDef(precision = 2, packed = true)
    private QDecimal g08ci;

    /**
     * Holds the three-digit suffix of a "03nnn" function code while FEM decodes the two-character
     * prefix.
     */
    @DataDef(length = 3)
    private QCharacter aaa003;

    /**
     * Counts the G08 calls inside elb1, starting at 1.
     */
    @DataDef(precision = 11, packed = true)
    private QDecimal loopCounter;

    /**
     * Counts the passes of the main screen loop.
     */
    @DataDef(precision = 11, packed = true)
    private QDecimal mainCounter;

    /**
     * Program name taken from the PDS. It is the first parameter of B£MDV5.
     */
    @DataDef(length = 10)
    private QCharacter pdsnp;

    /**
     * One-character flag passed as the last parameter of B£MDV5.
     */
    @DataDef(length = 1)
    private QCharacter in35;

	/**
	 * Loads the stored parameters, then loops showing the screen until F03, F12 or qRunnable ends
	 * the loop. Afterwards it saves the parameters and sets LR, and in UIA mode it also closes the
	 * UIA session.
	 */
	@Main
	public void _main() {

        // INITPGM //
		this.£uimdv();
		// The stored title and texts are 30 and 20 characters long, while the screen fields are 60
		// and 48. The true argument pads each screen field, so no leftover text from an earlier
		// value remains.
		this.fmt1.$g08te.movel(this.mdvRecord.$$08te, true);
		this.fmt1.$08a01.movel(this.mdvRecord.$$8a01, true);
		this.fmt1.$08a02.movel(this.mdvRecord.$$8a02, true);
		this.fmt1.$08a03.movel(this.mdvRecord.$$8a03, true);

        // INIZIO CICLO PRINCIPALE
		this.ctf1();
		// Clears the error indicators that the first ctf1 pass may have set, so the first screen
		// shows no stale message state.
		this.£ofv();
		this.mainCounter.eval(    1);
		// Each pass shows the screen, checks for exit, and then either calls B£MDV5 for a request
		// code or validates and runs G08.
		while( this.programSupport.qRunnable() ) {
			// Any job type other than "L" shows FMT1 directly on the display file.
			if( this.muModule.£inzds.£inzjt.ne("L") ) {
				this.tstg080v.get().fmt1.show();
			}else{
				// UIA path: copies the record and display fields into fmt1's *00 mirrors, packs
				// fmt1 into £uiad1, and asks for operation EXFMT on format FMT1.
				this.uiaModule.£uiads.£uiaks.eval("                    ");
				this.uiaModule.£uiads.£uiaid.movel("FMT1", true);
				this.uiaModule.£uiads.£uiatf.movel("R", true);
				this.fmt1.£rasdi00.movel(this.bModule.b£1$ds.£rasdi);
				this.fmt1.$g08fu00.movel(this.mdvRecord.$g08fu);
				this.fmt1.$g08me00.movel(this.mdvRecord.$g08me);
				this.fmt1.$g08ri00.movel(this.mdvRecord.$g08ri);
				this.fmt1.$g08ci00.movel(this.mdvRecord.$g08ci);
				this.fmt1.$g08mo00.movel(this.mdvRecord.$g08mo);
				this.fmt1.$g08am00.movel(this.mdvRecord.$g08am);
				this.fmt1.$g08in00.movel(this.mdvRecord.$g08in);
				this.fmt1.$08c0100.movel(this.mdvRecord.$08c01);
				this.fmt1.$08c0200.movel(this.mdvRecord.$08c02);
				this.fmt1.$08c0300.movel(this.mdvRecord.$08c03);
				this.fmt1.$g08co00.movel(this.mdvRecord.$g08co);
				this.fmt1.$08b0100.movel(this.tstg080v.get().$08b01);
				this.fmt1.$08b0200.movel(this.tstg080v.get().$08b02);
				this.fmt1.$08b0300.movel(this.tstg080v.get().$08b03);
				this.fmt1.w$nues00.movel(this.tstg080v.get().w$nues);
				// The whole fmt1 structure is packed into £uiad1, so the mirrors must be filled
				// first, or UIA would receive stale values.
				this.uiaModule.£uiads.£uiad1.movel(this.fmt1, true);
				this.uiaModule.£uiads.£uiaop.movel("EXFMT", true);
				this.uiaModule.£uia();
				this.fmt1.movel(this.uiaModule.£uiads.£uiad1, true);
				this.bModule.b£1$ds.£rasdi.movel(this.fmt1.£rasdi00);
				this.mdvRecord.$g08fu.movel(this.fmt1.$g08fu00);
				this.mdvRecord.$g08me.movel(this.fmt1.$g08me00);
				this.mdvRecord.$g08ri.movel(this.fmt1.$g08ri00);
				this.mdvRecord.$g08ci.movel(this.fmt1.$g08ci00);
				this.mdvRecord.$g08mo.movel(this.fmt1.$g08mo00);
				this.mdvRecord.$g08am.movel(this.fmt1.$g08am00);
				this.mdvRecord.$g08in.movel(this.fmt1.$g08in00);
				this.mdvRecord.$08c01.movel(this.fmt1.$08c0100);
				this.mdvRecord.$08c02.movel(this.fmt1.$08c0200);
				this.mdvRecord.$08c03.movel(this.fmt1.$08c0300);
				this.mdvRecord.$g08co.movel(this.fmt1.$g08co00);
				this.tstg080v.get().$08b01.movel(this.fmt1.$08b0100);
				this.tstg080v.get().$08b02.movel(this.fmt1.$08b0200);
				this.tstg080v.get().$08b03.movel(this.fmt1.$08b0300);
				this.tstg080v.get().w$nues.movel(this.fmt1.w$nues00);
			}
			// F03 and F12 leave the loop at once, so neither the request nor the G08 run is
			// processed for that pass.
			if(( this.dssf01.£key.eq(this.keyModule.£f03.byteValue()) ) 
			   || ( this.dssf01.£key.eq(this.keyModule.£f12.byteValue()) ) ) {
				break;
			}
			// A request code in w$risc is handed to B£MDV5 together with the whole mdvRecord
			// instead of running validation. The code is blanked afterwards so it runs only once.
			if( this.fmt1.w$risc.ne(Specials.BLANKS) ) {
				this.pdsnp.eval(this.muModule.£mu_£pds_1.£pdsnp);
				this.programSupport.qCall("B£MDV5", new QData[] {this.pdsnp,
                                                                 this.fmt1.w$risc,
                                                                 this.mdvRecord,
                                                                 this.in35 } );
				this.fmt1.w$risc.movel(Specials.BLANKS);
			}else{
				// ctf1 leaves indicator 10 on for the keys it handles and indicator 60 on for any
				// error. elb1 therefore runs only after a plain confirmation that passes
				// validation.
				this.ctf1();
				if(( this.programSupport.qIN.get( 10 ).eq(Specials.OFF) ) && ( this.programSupport.qIN.get( 60 ).eq(Specials.OFF) ) ) {
					this.elb1();
				}
			}
			// Counts completed passes. Nothing in the loop tests the counter.
			this.mainCounter.plus(    1 );
		}
		// Save the screen title and texts back into the record. The moves are left-aligned, so
		// characters beyond position 30 or 20 are lost.
		this.mdvRecord.$$08te.movel(this.fmt1.$g08te);
		this.mdvRecord.$$8a01.movel(this.fmt1.$08a01);
		this.mdvRecord.$$8a02.movel(this.fmt1.$08a02);
		this.mdvRecord.$$8a03.movel(this.fmt1.$08a03);

		// Persists the updated mdvRecord through the MDV module.
		this.£uimdv();
		this.programSupport.qINLR.eval( Specials.ON );
		// In UIA mode, unless £uiano is "1", the UIA session gets a final call with type "L".
		if(( this.programSupport.qINLR.eq(Specials.ON) && this.muModule.£inzds.£inzjt.eq("L") ) && this.uiaModule.£uiano.ne("1") ) {
			if( this.programSupport.qINLR.eq(Specials.ON) ) {
				this.uiaModule.£uiads.£uiatf.movel("L", true);
			}
			if( this.programSupport.qINLR.eq(Specials.ON) ) {
				this.uiaModule.£uia();
			}
			this.programSupport.qINLR.eq( Specials.ON );
		}
	}

    /**
     * Delegates to mdvModule.£mdv. _main calls it once before copying from mdvRecord and once
     * after copying back into it.
     */
    public void £uimdv() {
	this.mdvModule.£mdvpv.ne(0);
	this.mdvModule.£mdv();
    }

    /**
     * Resets the indicators starting at 60, one for each character of indicatorBuffer, which
     * covers 60 through 79 for its 20 characters. This clears the error state (60-63) before a new
     * validation.
     */
    public void £ofv() {
	this.indicatorBuffer.move(this.programSupport.qAll("0"));
	this.programSupport.qIN.movea(60, this.indicatorBuffer);
    }

    // ********************************************************************************
    // ROUTINE
    // ********************************************************************************
    public void £nav() {
	// Defaulting here means that callers may leave navaz blank.
	if (navaz.eq(Specials.BLANKS))
	    navaz.movel(muModule.£mu_£pds_1.£pdsnp);

	// When ££b£2j is "1", indicator 35 is passed as an extra parameter. Otherwise it is set off
	// first, so a caller never sees a value from an earlier call.
	if (bModule.b£2$ds.££b£2j.eq("1")) {
	    if (displaySupport.qINKB.eq(Specials.ON)) {
		navrc.eval(Specials.BLANKS);
		programSupport.qCall("B£NAV0", new QData[] { navaz, navrc }, programSupport.qIN.get(35));
	    }
	} else {
	    // B£NAV0 is called only when displaySupport.qINKB is on, and navrc is blanked before each
	    // call.
	    programSupport.qIN.get(35).eval(Specials.OFF);
	    if (displaySupport.qINKB.eq(Specials.ON)) {
		navrc.eval(Specials.BLANKS);
		programSupport.qCall("B£NAV0", new QData[] { navaz, navrc });
	    }
	}
    }

    /**
     * Fills in defaults for the B£AR10 parameters, chooses the program variant, calls it, and maps
     * its two packed flags back onto indicators 35 and 36.
     */
    public void £ritsm() {
	// When ££atco is set, the environment, context and date default to the MU module values. The
	// environment then falls back to the program name if it is still blank.
	if (muModule.££atco.ne("")) {
	    if (ritam.eq(Specials.BLANK)) {
		ritam.eval(muModule.££ambi);
	    }
	    if (ritco.eq("")) {
		ritco.movel(muModule.££cont);
	    }
	    if (ritdt.eq(0)) {
		ritdt.movel(muModule.££date);
	    }
	}
	if (ritam.eq(Specials.BLANK)) {
	    ritam.eval(muModule.£mu_£pds_1.£pdsnp);
	}
	// Both indicators are cleared before the call, so only flags returned in this call remain.
	programSupport.qIN.get(35).eval(Specials.OFF);
	programSupport.qIN.get(36).eval(Specials.OFF);
	ritds.movel(Specials.BLANKS);
	if (programSupport.qBox("A").eq("B")) {
	    rittp.movel(rittp);
	    ritst.movel(ritst);
	    ritel.movel(ritel);
	    ritma.movel(ritma);
	    ritrs.movel(ritrs);
	}
	// The program name is built in a blank 10-character field. A blank ritma selects B£AR10
	// followed by ritlc, and any other ritma selects B£AR10A.
	ritpg.move(Specials.BLANKS);
	if (ritma.eq(" ")) {
	    ritpg.movel("B£AR10 ");
	    ritpg.cat(ritlc,0);
	} else {
	    ritpg.movel("B£AR10A");
	}
	// The packed flags start at 0, so a callee that leaves them unchanged turns 35 and 36 off.
	ind35Value.eval(0);
	ind36Value.eval(0);

	programSupport.qCall(ritpg.s(),
		new QData[] { ritst, ritel, ritds, ind35Value, ind36Value, ritma, ritrs, ritli, ritpa, ritlu, ritfl, ritfu,
			ritme, ritam, ritco, ritri, ritro, ritms, ritfi, ritva, ritcm, ritdt, ritta });
	// ritlc, ritco and ritdt are reset after the call, so the next call derives its suffix,
	// context and date again.
	ritlc.movel(Specials.BLANKS);
	programSupport.qIN.get(35).move(ind35Value);
	programSupport.qIN.get(36).move(ind36Value);
	ritco.clear();
	ritdt.clear();
    }

    /**
     * Skipped when timne is 1, for example a single G08 run in elb1. When ££b£2j is "1", indicator
     * 37 is passed to the callee; otherwise 37 is set off first.
     */
    public void £tim() {
	if (timne.ne(1)) {
	    if (bModule.b£2$ds.££b£2j.eq("1")) {
		programSupport.qCall("B£TIM0", new QData[] { timne }, programSupport.qIN.get(37));
	    } else {
		programSupport.qIN.get(37).eval(Specials.OFF);
		programSupport.qCall("B£TIM0", new QData[] { timne });
	    }
	}
    }

	/**
	 * Prepares UIA for the TSTG080V file, opens the display for job type "I", and loads texts from
	 * the archive when library ££b£2i is set. It also sets message mode "V" and zeroes the row and
	 * column working values.
	 */
	public void £inizi() {
		uiaModule.£uia00();

		uiaModule.£uiads.£uiafi.movel("TSTG080V", true);
		uiaModule.£uiads.£uialv.eval("00590419112016");

		if (muModule.£inzds.£inzjt.eq("I")) {
			tstg080v.open();
		}

		if (bModule.b£2$ds.££b£2i.ne(Specials.BLANK)) {
			£iniztr();
		}

		messageModule.£dmsvs.movel("V");
		g08ri.eval(0);
		g08ci.eval(0);
	}

	/**
	 * Three archive-bridge calls with the same fields and type OJ*PGM, each for a different array.
	 * Each call loads the array into £a£bio with its element count, runs £a£b, and copies £a£bio
	 * back into the array.
	 */
	public void £iniztr() {
		// Trasferisco FE0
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
		// The element count comes from the array itself, so the bridge processes exactly as many
		// entries as the array has.
		archiveBridge.£a£bio.eval(femModule.£fe0);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(femModule.£fe0));
		archiveBridge.£a£b();
		// The array takes whatever the bridge returns. This replaces the values from the
		// declarations before the program uses them.
		femModule.£fe0.eval(archiveBridge.£a£bio);

		// Scrivo su SC1
		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		// Every request field is set again for this call, because the bridge structure still holds
		// the values of the previous call.
		archiveBridge.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(programName);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("TXT_S11,50");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("SC1");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		// Replaces the preset mode choices that con1 passes to G08.
		archiveBridge.£a£bio.eval(sc1Array);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(sc1Array));
		archiveBridge.£a£b();
		sc1Array.eval(archiveBridge.£a£bio);

		// Scrivo su TXT
		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(programName);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("TXT");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("TXT");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		// Replaces the G08 input and title texts used in con1.
		archiveBridge.£a£bio.eval(txt);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(txt));
		archiveBridge.£a£b();
		txt.eval(archiveBridge.£a£bio);
	}

	/**
	 * Handles the key from the previous screen. Keys with an action jump to G9CTF1 with indicator
	 * 10 on, which stops elb1 in _main. Any other key validates through con1 unless it is F10.
	 */
	public void ctf1() {
		// A count of 0 becomes 1, so elb1 always calls G08 at least once.
		if (tstg080v.get().w$nues.eq(0))
			tstg080v.get().w$nues.eval(1);

		£ofv();
		// Set on by default and turned off only in the branch for keys without an action.
		programSupport.qIN.get(10).eval(Specials.ON);

		// F02 runs navigation, F22 runs £dmsc3, F05 toggles indicator 42, F04 validates only, and
		// F16 runs £vedsr for £G08. Each then jumps past £dmsc1 and con1 to G9CTF1.
		if (dssf01.£key.eq(keyModule.£f02.byteValue())) {
			£nav();
			programSupport.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f22.byteValue())) {
			messageModule.£dmsc3();
			programSupport.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f05.byteValue())) {
			if (programSupport.qIN.get(42).ne(Specials.ON)) {
				programSupport.qIN.get(42).eval(Specials.ON);
			} else {
				programSupport.qIN.get(42).eval(Specials.OFF);
			}
			programSupport.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f04.byteValue())) {
			con1();
			programSupport.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f16.byteValue())) {
			vedsrModule.£vedsm.movel("£G08");
			vedsrModule.£vedsr();
			// A return code of "1" from £vedsr raises message BAS0105 and sets error indicator 60.
			if (vedsrModule.£vedrc.eq("1")) {
				messageModule.£dmsme.movel("BAS0105");
				messageModule.£dmsc2();
				programSupport.qIN.get(60).eval(Specials.ON);
			}
			programSupport.qJump(TAG.G9CTF1);

		} else {
			// Only here does indicator 10 go off, which allows elb1 to run after validation.
			programSupport.qIN.get(10).eval(Specials.OFF);
		}

		// Clears the message state before con1 adds new messages.
		messageModule.£dmsc1();

		// F10 skips validation, so indicator 10 is off and G08 runs on the input as it is.
		if (dssf01.£key.ne(keyModule.£f10.byteValue())) {
			con1();
		}

		programSupport.qLabel(TAG.G9CTF1);
		// After an error, £dmsc4 runs and £dms1m is copied into the screen message line.
		if (programSupport.qIN.get(60).eq(Specials.ON )) {
			messageModule.£dmsc4();
		}

		if (programSupport.qIN.get(60).eq(Specials.ON )) {
			fmt1.w$mesv.movel(	messageModule.£dms1m);
		}

	}

	/**
	 * Checks the function and method codes through FEM, defaults the mode to "A", and checks the
	 * mode through G08 against sc1Array. Any failure sets indicator 60, with message BAS0001 or
	 * the message G08 returns.
	 */
	public void con1() {
		aaa003.movel(Specials.BLANKS);
		// Codes from "03 " to "03999" are split into a two-character prefix and a three-character
		// suffix. For example, "03005" sends "03" to FEM and keeps "005", while "01" goes to FEM
		// whole.
		if (mdvRecord.$g08fu.lt("03 ") || mdvRecord.$g08fu.gt("03999")) {
			femModule.£fem$f.movel(mdvRecord.$g08fu);
		} else {
			femModule.£fem$f.eval(mdvRecord.$g08fu.qSubst(1, 2));
			aaa003.eval(mdvRecord.$g08fu.qSubst(3, 3));
		}
		femModule.£fem$m.movel(mdvRecord.$g08me);
		// FEM reports problems through indicators 61 and 62, which are checked below.
		femModule.£fem1.eval(61);
		femModule.£fem2.eval(62);
		femModule.£fem();
		if (aaa003.eq(Specials.BLANKS)) {
			mdvRecord.$g08fu.movel(femModule.£fem$f, true);
		} else {
			// The suffix is joined again with no blank in between, so "03" plus "005" becomes
			// "03005" again.
			mdvRecord.$g08fu.cat(femModule.£fem$f,aaa003,0,true);
		}
		mdvRecord.$g08me.movel(femModule.£fem$m);
		// The descriptions returned by FEM go to the screen fields next to the codes.
		fmt1.çg08fu.movel(femModule.£fem£f);
		fmt1.çg08me.movel(femModule.£fem£m);
		if (programSupport.qIN.get(61).eq(Specials.ON )|| programSupport.qIN.get(62).eq(Specials.ON )) {
			messageModule.£dmsme.movel("BAS0001");
			messageModule.£dmsc2();
			programSupport.qIN.get(60).eval(Specials.ON );
		}
		// Indicator 36 on forces indicator 10 on, which stops elb1 for this pass.
		if (programSupport.qIN.get(36).eq(Specials.ON )) {
			programSupport.qIN.get( 10 ).eval(Specials.ON);
		}

		// Modalità = A.
		if (mdvRecord.$g08mo.eq(Specials.BLANKS )) {
			mdvRecord.$g08mo.movel("A");
		}
		g08Module.£g08in.movel(txt.get(1), true);
		g08Module.£g08fu.movel("06", true); // Scelta Codice.
		g08Module.£g08me.movel("R", true); // Ridotta.
		g08Module.£g08mo.movel("A", true); // Automatica.
		g08Module.£g08am.movel(muModule.£mu_£pds_1.£pdsnp, true); // Stesso del Pgm.
		g08Module.£g08te.movel(txt.get(2), true); // Riusato titolo.
		// The mode is checked against the choice list in sc1Array, which £iniztr may have
		// replaced.
		g08Module.£08a.movel(sc1Array);  // Valori SC1
		g08Module.£g08co.movel(mdvRecord.$g08mo, true);
		g08Module.£g08();
		// The mode G08 returns replaces the stored one, and its description goes to çg08mo.
		mdvRecord.$g08mo.movel(g08Module.£g08co, true);
		fmt1.çg08mo.movel(g08Module.£g08de, true);
		// A G08 message sets both the general error indicator 60 and indicator 63.
		if (g08Module.£g08ms.ne(Specials.BLANKS )) {
			messageModule.£dmsme.movel(g08Module.£g08ms);
			messageModule.£dmsc2();
			programSupport.qIN.get(60).eval(Specials.ON);
			programSupport.qIN.get(63).eval(Specials.ON);

		}
	}

	/**
	 * Calls G08 once for each of 1 to w$nues (for example 3 for w$nues 3), stopping early when
	 * indicator 35 is on. The inputs are reloaded before every call, and the outputs are copied
	 * from the last call.
	 */
	public void elb1() {
		// The run count is also handed to the B£TIM0 calls that bracket the loop.
		timne.eval(tstg080v.get().w$nues);
		this.£tim();
		this.loopCounter.eval(    1);
		while( this.programSupport.qRunnable() ) {
			// A w$nues below 1 ends the loop before any call, but ctf1 raises a 0 to 1.
			if( this.loopCounter.gt(this.tstg080v.get().w$nues) ) {
				break;
			}
			// All inputs are reloaded on every pass, so each call sees the same parameters. Only
			// the counters in £08b carry over from one call to the next.
			this.g08Module.£g08fu.movel(this.mdvRecord.$g08fu);
			this.g08Module.£g08me.movel(this.mdvRecord.$g08me);
			this.g08Module.£g08mo.movel(this.mdvRecord.$g08mo);
			this.g08Module.£g08am.movel(this.mdvRecord.$g08am);
			this.g08Module.£g08in.movel(this.mdvRecord.$g08in);
			this.g08Module.£g08te.movel(this.fmt1.$g08te);
			// The text and code arrays are blanked before their three slots are filled, so no
			// values from an earlier call remain in the other slots.
			this.g08Module.£08a.movel(Specials.BLANKS);
			this.g08Module.£08a.get(1).movel(this.fmt1.$08a01);
			this.g08Module.£08a.get(2).movel(this.fmt1.$08a02);
			this.g08Module.£08a.get(3).movel(this.fmt1.$08a03);
			this.g08Module.£08c.movel(Specials.BLANKS);
			this.g08Module.£08c.get(1).movel(this.mdvRecord.$08c01);
			this.g08Module.£08c.get(2).movel(this.mdvRecord.$08c02);
			this.g08Module.£08c.get(3).movel(this.mdvRecord.$08c03);
			this.g08Module.£g08co.movel(this.mdvRecord.$g08co);
			this.g08ri.eval(this.mdvRecord.$g08ri);
			this.g08ci.eval(this.mdvRecord.$g08ci);
			this.g08Module.£g08fi.movel(this.fmt1.$g08fi);
			// The counters are zeroed and then seeded from the display, so G08 continues from the
			// values shown on the screen.
			this.g08Module.£08b.eval(0);
			this.g08Module.£08b.get(1).eval(this.tstg080v.get().$08b01);
			this.g08Module.£08b.get(2).eval(this.tstg080v.get().$08b02);
			this.g08Module.£08b.get(3).eval(this.tstg080v.get().$08b03);
			this.g08Module.£g08();
			// Indicator 35 on stops further calls. The outputs from the last call are still copied
			// below.
			if( this.programSupport.qIN.get(35).eq(Specials.ON )) {
				break;
			}
			this.loopCounter.plus(    1 );
		}
		this.£tim();
		this.fmt1.$g0835.movel(this.g08Module.£g0835);
		this.fmt1.$g0836.movel(this.g08Module.£g0836);
		this.fmt1.$g08cm.movel(this.g08Module.£g08cm);
		// The row and column values are written back as they were loaded.
		this.mdvRecord.$g08ri.eval(this.g08ri);
		this.mdvRecord.$g08ci.eval(this.g08ci);
		// The updated counters go back to the display, where the next run starts from them.
		this.tstg080v.get().$08b01.eval(this.g08Module.£08b.get(1));
		this.tstg080v.get().$08b02.eval(this.g08Module.£08b.get(2));
		this.tstg080v.get().$08b03.eval(this.g08Module.£08b.get(3));
		this.fmt1.$g08ms.movel(this.g08Module.£g08ms);
		this.fmt1.$g08fi.movel(this.g08Module.£g08fi);
		this.fmt1.$08a01.movel(this.g08Module.£08a.get(1));
		this.fmt1.$08a02.movel(this.g08Module.£08a.get(2));
		this.fmt1.$08a03.movel(this.g08Module.£08a.get(3));
		this.fmt1.$g08de.movel(this.g08Module.£g08de);
		this.mdvRecord.$g08co.movel(this.g08Module.£g08co);
		// A message from G08 sets indicators 63 and 60 and fills the screen message line. The
		// message file defaults to MSGBA when G08 names none.
		if( this.fmt1.$g08ms.ne(Specials.BLANKS )) {
			this.messageModule.£dmsc1();
			this.messageModule.£dmsme.movel(this.fmt1.$g08ms);
			this.programSupport.qIN.get(63).eval(Specials.ON);
			if( this.fmt1.$g08fi.ne(Specials.BLANKS )) {
				this.messageModule.£dmsfi.movel(this.fmt1.$g08fi);
			}else{
				this.messageModule.£dmsfi.movel("MSGBA");
			}
			this.messageModule.£dmsc2();
			this.messageModule.£dmsc4();
			this.programSupport.qIN.get(60).eval(Specials.ON);
			this.fmt1.w$mesv.movel(this.messageModule.£dms1m);
			// The message state is cleared again after it has been copied into w$mesv.
			this.messageModule.£dmsc1();
		}
		this.programSupport.qLabel( TAG.G9GEF1 );
	}

    /**
     * Layout of screen format FMT1. The fields ending in 00 are the transfer copies used in UIA
     * mode, and the ç fields hold descriptions.
     */
    public static class ua3UFMT1 extends QDataStructWrapper {

        private static final long serialVersionUID = 1L;

		/**
		 * A request code here makes _main call B£MDV5 instead of validating the input.
		 */
		@DataDef(length = 8)
		public QCharacter w$risc;

		@DataDef(length = 15)
		public QCharacter £rasdi00;

		@DataDef(length = 10)
		public QCharacter $g08fu00;

		@DataDef(length = 35)
		public QCharacter çg08fu;

		@DataDef(length = 10)
		public QCharacter $g08me00;

		@DataDef(length = 35)
		public QCharacter çg08me;

		@DataDef(precision = 2)
		public QDecimal $g08ri00;

		@DataDef(precision = 2)
		public QDecimal $g08ci00;

		@DataDef(length = 10)
		public QCharacter $g08mo00;

		@DataDef(length = 35)
		public QCharacter çg08mo;

		@DataDef(length = 10)
		public QCharacter $g08am00;

		@DataDef(length = 30)
		public QCharacter $g08in00;

		/**
		 * 60 characters on screen, but saved into a 30-character record field.
		 */
		@DataDef(length = 60)
		public QCharacter $g08te;

		/**
		 * 48 characters on screen, but only 20 are kept in mdvRecord.
		 */
		@DataDef(length = 48)
		public QCharacter $08a01;

		@DataDef(length = 30)
		public QCharacter $08c0100;

		@DataDef(length = 48)
		public QCharacter $08a02;

		@DataDef(length = 30)
		public QCharacter $08c0200;

		@DataDef(length = 48)
		public QCharacter $08a03;

		@DataDef(length = 30)
		public QCharacter $08c0300;

		@DataDef(length = 15)
		public QCharacter $g08co00;

		@DataDef(precision = 3)
		public QDecimal $08b0100;

		@DataDef(precision = 3)
		public QDecimal $08b0200;

		@DataDef(precision = 3)
		public QDecimal $08b0300;

		@DataDef(length = 35)
		public QCharacter $g08de;

		@DataDef(length = 7)
		public QCharacter $g08ms;

		@DataDef(length = 1)
		public QCharacter $g0835;

		@DataDef(length = 1)
		public QCharacter $g0836;

		@DataDef(length = 2)
		public QCharacter $g08cm;

		@DataDef(length = 10)
		public QCharacter $g08fi;

		/**
		 * Mirror of the display's w$nues, which is the number of G08 calls per confirmation.
		 */
		@DataDef(precision = 6)
		public QDecimal w$nues00;

		/**
		 * Receives the message text after an error.
		 */
		@DataDef(length = 76)
		public QCharacter w$mesv;

		@DataDef(length = 1)
		@Overlay(position = 0x9C3)
		public QCharacter $uinzbfh;
	}

    /**
     * Fixed layout of the stored record, with 1-based positions in which each field starts right
     * after the previous one. For example, $g08fu covers 1-10, $g08me starts at 11, $g08in at 41,
     * $$08te at 71, and the 15-character $g08co ends at 265.
     */
    public static class ua3MDVTO extends QDataStructWrapper {

	private static final long serialVersionUID = 1L;

	/**
	 * Function code. Values from "03 " to "03999" carry a three-character suffix, which con1
	 * handles.
	 */
	@DataDef(length = 10)
	@Overlay(position = 0x1)
	public QCharacter $g08fu;

	@DataDef(length = 10)
	@Overlay(position = 0xB)
	public QCharacter $g08me;

	@DataDef(length = 10)
	@Overlay(position = 0x15)
	public QCharacter $g08mo;

	@DataDef(length = 10)
	@Overlay(position = 0x1F)
	public QCharacter $g08am;

	@DataDef(length = 30)
	@Overlay(position = 0x29)
	public QCharacter $g08in;

	@DataDef(length = 30)
	@Overlay(position = 0x47)
	public QCharacter $$08te;

	@DataDef(length = 20)
	@Overlay(position = 0x65)
	public QCharacter $$8a01;

	@DataDef(length = 20)
	@Overlay(position = 0x79)
	public QCharacter $$8a02;

	@DataDef(length = 20)
	@Overlay(position = 0x8D)
	public QCharacter $$8a03;

	@DataDef(length = 30)
	@Overlay(position = 0xA1)
	public QCharacter $08c01;

	@DataDef(length = 30)
	@Overlay(position = 0xBF)
	public QCharacter $08c02;

	@DataDef(length = 30)
	@Overlay(position = 0xDD)
	public QCharacter $08c03;

	@DataDef(length = 15)
	@Overlay(position = 0xFB)
	public QCharacter $g08co;

	/**
	 * Two-digit row value at 266-267. $g08ci follows at 268, and the record ends well within its
	 * 300 bytes.
	 */
	@DataDef(precision = 2)
	@Overlay(position = 0x10A)
	public QDecimal $g08ri;

	@DataDef(precision = 2)
	@Overlay(position = 0x10C)
	public QDecimal $g08ci;
    }

    /**
     * View of the display's info structure. Only the key byte is mapped.
     */
    public static class DSSF01 extends QDataStructWrapper {

	private static final long serialVersionUID = 1L;

	/**
	 * Compared byte by byte with keyModule constants such as £f03 and £f12.
	 */
	@DataDef(length = 1)
	@Overlay(position = 0x171)
	public QCharacter £key;
    }


    /**
     * Empty wrapper, declared with a length of 300 for mdvTable2.
     */
    public static class ua3MDVT2 extends QDataStructWrapper {

	private static final long serialVersionUID = 1L;


    }

    /**
     * Empty wrapper, declared with a length of 300 for mdvTable1.
     */
    public static class ua3MDVT1 extends QDataStructWrapper {

	private static final long serialVersionUID = 1L;

    }
}
