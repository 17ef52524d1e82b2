/*
 * Runs an interactive inquiry screen, format FMT1, that submits repeated G85 requests built from a
 * function, a method and several type and code pairs, then decodes the results for display. _main
 * initialises through the MDV module, runs ctf1 once, and then loops: it shows the screen, either
 * directly or through the UIA module, ends on F3 or F12, and otherwise either calls B£MDV5 for a
 * requested code or validates the input and runs elb1. The ufmt1 screen buffer and the mdvto key
 * fields are the state every method reads and writes. Numbered indicators carry control between
 * the methods: 10 means redisplay without running requests, 60 to 79 carry errors, and 35, 36, 37
 * and 42 report outcomes of the external calls.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.XX.gen.TSTG850V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3ATR;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G85;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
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
 * Every method works on the shared fields below, so the order of the calls in _main and ctf1
 * decides which values each step sees.
 */
@Program(name = "TSTG85")
public class TSTG85 extends RPJProgram {

	private static final long serialVersionUID = 1L;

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

	@Inject
	private ua3Aua3B archiveBridge;

	@Inject
	private ua3DEC decModule;

	@Inject
	private ua3FUN functionModule;

	@Inject
	private ua3UIA uiaModule;

	@Inject
	private ua3G85 g85Module;

	@Inject
	private ua3ATR atrModule;

	@Inject
	private ua3RITES ritesModule;

	@Inject
	private ua3FEM femModule;

	@Inject
	protected ua3MDV mdvModule;

	@Inject
	private ua3VEDSR vedsrModule;

	/**
	 * The display is opened by the program itself, in £inizi, and only when the job type is I; the
	 * info name binds dssf01, whose key byte is what every function key test reads.
	 */
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<TSTG850V> tstg850v;

	/**
	 * Passed to the archive bridge as the object code in £iniztr.
	 */
	@DataDef(length = 10, value = "TSTG85    ")
	private QCharacter programName;

	@DataDef(length = 10, value = "SMEUTI    ")
	private QCharacter libraryName;

	/**
	 * A table of 200 entries, 80 characters each, holding function codes with descriptions; an
	 * entry that starts with a dot is a method listed under the nearest function code above it.
	 */
	@DataDef(dimension = 200, length = 80, values = { "ESP       Esplosione", ".SL        Posizionamento",
			".POS       Posizionamento e lettura", ".LET       Lettura", "ESPA      Esplosione (anche stati non attivi)",
			".SL        Posizionamento", ".POS       Posizionamento e lettura", ".LET       Lettura",
			"IMP       Implosione", ".POS       Posizionamento e lettura", ".LET       Lettura",
			"EST       Esplosione Tipo", ".POS       Posizionamento e lettura", ".LET       Lettura",
			"RIC       Ricerca indirizzo", ".          In base al primo carattere", ".COD       Codice",
			".DES       Descrizione", "RICA      Ricerca indirizzo (anche stati non attivi)",
			".          In base al primo carattere", ".COD       Codice", ".DES       Descrizione", "DEC       Decodifica",
			"LIS       Lista", ".POS       Posizionamento e lettura", ".LET       Lettura" })
	@Overlay(name = "£fe0")
	private QArray<QCharacter> fe0Mu;

	// Bound to the display file through @FileDef(info = "dssf01")
	private DSSF01 dssf01;

	/**
	 * Fields with a $ hold codes and fields with a £ hold the matching decoded descriptions, which
	 * con1 and elb1 fill from £decde.
	 */
	@DataDef(initialized = true)
	private ua3UFMT1 ufmt1;

	private MEDAV00F medav;

	/**
	 * These six keys go into the UIA buffer before each exchange and come back out after it, and
	 * they are passed to G85 and rewritten from its reply in elb1.
	 */
	@DataDef(initialized = true, length = 300)
	@Overlay(name = "£mdvto")
	private ua3MDVTO mdvto;

	@DataDef(initialized = true, length = 300)
	private ua3MDVT2 mdvt2;

	@DataDef(initialized = true, length = 300)
	private ua3MDVT1 mdvt1;

	/**
	 * Filled from £ritli unless indicator 35 is on after £rites; only t1breb is read, to choose
	 * the TA decode parameter.
	 */
	@DataDef(length = 100)
	private BRE$DS breDs;

	/**
	 * Counts G85 calls in elb1, from 1 up to the requested number w$nues.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal muTstg852;

	/**
	 * Set from £pdsnp on the first £nav call and kept after that.
	 */
	@DataDef(length = 10)
	private QCharacter navaz;

	@DataDef(length = 7)
	private QCharacter navrc;

	/**
	 * Twenty zero characters, one for each indicator from 60 to 79.
	 */
	@DataDef(length = 20)
	private QCharacter indicatorBuffer;

	/**
	 * Copy of the request count passed to B£TIM0 by £tim.
	 */
	@DataDef(precision = 6, packed = true)
	private QDecimal timne;

	/**
	 * Starts at 1 and goes up by one on each pass of the main loop.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal muTstg851;

	@DataDef(length = 10)
	private QCharacter pdsName;

	/**
	 * Passed to B£MDV5 together with the request code and the key fields.
	 */
	@DataDef(length = 1)
	private QCharacter indicator35;

	/**
	 * Target of the qJump calls in ctf1; it lets some function keys skip validation and go
	 * straight to the message step.
	 */
	public enum TAG {
		G9CTF1
	}

	@Main
	public void _main() {

		// Runs £mdv before the first screen; _main calls £uimdv again after the loop ends.
		£uimdv();
		// Fills the descriptions and the default count before the first display, so the first
		// screen already shows decoded values.
		ctf1();
		£ofv();

		muTstg851.eval(1);
		while (programSupport.qRunnable()) {

			// When the job type is not L, the format is shown straight on the display file;
			// otherwise the fields are packed into the UIA buffer and exchanged through £uia.
			if (muModule.£inzds.£inzjt.ne("L")) {

				tstg850v.get().fmt1.show();

			} else {

				// Sets the key to twenty blanks, the format id to FMT1 and the exchange type to R
				// before the fields are packed.
				uiaModule.£uiads.£uiaks.eval("                    ");
				uiaModule.£uiads.£uiaid.movel("FMT1", true);
				uiaModule.£uiads.£uiatf.movel("R", true);
				// The fields are copied one at a time into the 00 copies because ufmt1 is sent as
				// a whole through £uiad1.
				ufmt1.£rasdi00.movel(bModule.b£1$ds.£rasdi);
				ufmt1.w$funz00.movel(mdvto.w$funz);
				ufmt1.w$meto00.movel(mdvto.w$meto);
				ufmt1.w$tip100.movel(mdvto.w$tip1);
				ufmt1.w$cod100.movel(mdvto.w$cod1);
				ufmt1.w$tip200.movel(mdvto.w$tip2);
				ufmt1.w$cod200.movel(mdvto.w$cod2);
				ufmt1.w$nues00.movel(tstg850v.get().w$nues);
				uiaModule.£uiads.£uiad1.movel(ufmt1, true);
				uiaModule.£uiads.£uiaop.movel("EXFMT", true);

				// Shows the screen through the UIA module and waits for input; the edited buffer
				// comes back in £uiad1.
				uiaModule.£uia();

				// Copies back in the reverse order, so the values the user typed replace the keys
				// and the count held by the program.
				ufmt1.movel(uiaModule.£uiads.£uiad1, true);
				bModule.b£1$ds.£rasdi.movel(ufmt1.£rasdi00);
				mdvto.w$funz.movel(ufmt1.w$funz00);
				mdvto.w$meto.movel(ufmt1.w$meto00);
				mdvto.w$tip1.movel(ufmt1.w$tip100);
				mdvto.w$cod1.movel(ufmt1.w$cod100);
				mdvto.w$tip2.movel(ufmt1.w$tip200);
				mdvto.w$cod2.movel(ufmt1.w$cod200);
				tstg850v.get().w$nues.movel(ufmt1.w$nues00);
			}

			// F3 and F12 end the loop before any request or validation runs.
			if (dssf01.£key.eq(keyModule.£f03.byteValue()) || dssf01.£key.eq(keyModule.£f12.byteValue())) {
				break;
			}

			// A non-blank w$risc sends the request to B£MDV5 and is then cleared, so the next pass
			// does not repeat it; validation and elb1 are skipped on that pass.
			if (ufmt1.w$risc.ne(Specials.BLANKS)) {

				pdsName.eval(muModule.£mu_£pds_1.£pdsnp);
				programSupport.qCall("B£MDV5", new QData[] { pdsName, ufmt1.w$risc, mdvto, indicator35 });
				ufmt1.w$risc.movel(Specials.BLANKS);

			} else {

				// elb1 runs only when ctf1 found no command key needing redisplay (10 off) and no
				// error (60 off).
				ctf1();

				if (programSupport.qIN.get(10).eq(Specials.OFF) && programSupport.qIN.get(60).eq(Specials.OFF)) {
					elb1();
				}

			}
			muTstg851.plus(1);
		}

		£uimdv();

		// LR is set on first, so the test below depends only on the job type and on £uiano.
		programSupport.qINLR.eval(Specials.ON);
		if (programSupport.qINLR.eq(Specials.ON) && muModule.£inzds.£inzjt.eq("L") && uiaModule.£uiano.ne("1")) {

			if (programSupport.qINLR.eq(Specials.ON)) {

				// Type L is the closing exchange sent to £uia at the end.
				uiaModule.£uiads.£uiatf.movel("L", true);
			}
			if (programSupport.qINLR.eq(Specials.ON)) {

				uiaModule.£uia();
			}
			programSupport.qINLR.eq(Specials.ON);
		}
	}

	public void £uimdv() {

		mdvModule.£mdvpv.ne(0);
		mdvModule.£mdv();
	}

	/**
	 * Handles the function key just pressed, then validates and decodes the screen fields; it sets
	 * indicator 10 for any command key so _main redisplays instead of running requests.
	 */
	public void ctf1() {

		// A zero count becomes 1, so elb1 always makes at least one G85 call.
		if (tstg850v.get().w$nues.eq(0)) {
			tstg850v.get().w$nues.eval(1);
		}

		// Errors from the previous cycle are cleared before the checks below can set them again.
		£ofv();

		programSupport.qIN.get(10).eval(Specials.OFF);
		messageModule.£dmsc1();

		// F5 flips indicator 42 on each press, e.g. off, then on, then off, and jumps past
		// validation.
		if (dssf01.£key.eq(keyModule.£f05.byteValue())) {

			// Toggles indicator 42
			if (programSupport.qIN.get(42).ne(Specials.ON)) {
				programSupport.qIN.get(42).eval(Specials.ON);
			} else {
				programSupport.qIN.get(42).eval(Specials.OFF);
			}
			programSupport.qIN.get(10).eval(Specials.ON);
			programSupport.qJump(TAG.G9CTF1);
		}

		// F4 decodes the fields here, and con1 runs again further down because the key is not F10.
		if (dssf01.£key.eq(keyModule.£f04.byteValue())) {
			con1();
			programSupport.qIN.get(10).eval(Specials.ON);
		}

		if (dssf01.£key.eq(keyModule.£f02.byteValue())) {
			£nav();
			programSupport.qIN.get(10).eval(Specials.ON);
		}

		// F16 calls the VEDSR module with £G85; a return code of 1 shows message BAS0105 and sets
		// error 60.
		if (dssf01.£key.eq(keyModule.£f16.byteValue())) {

			vedsrModule.£vedsm.movel("£G85", true);
			vedsrModule.£vedsr();

			if (vedsrModule.£vedrc.eq("1")) {

				messageModule.£dmsme.movel("BAS0105");
				messageModule.£dmsc2();
				programSupport.qIN.get(60).eval(Specials.ON);

			}
			programSupport.qIN.get(10).eval(Specials.ON);
		}

		// F18 does the same with B£G850 and type H, clearing £vedsf and £vedsl first, and then
		// skips validation.
		if (dssf01.£key.eq(keyModule.£f18.byteValue())) {

			vedsrModule.£vedsm.movel("B£G850", true);
			vedsrModule.£vedsf.clear();
			vedsrModule.£vedsl.clear();
			vedsrModule.£vedti.movel("H", true);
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

		// Every key except F10 runs validation and decoding, so F10 redisplays the screen without
		// it.
		if (dssf01.£key.ne(keyModule.£f10.byteValue())) {
			con1();
		}

		// F5, F18 and F22 land here; when error 60 is on, the message text is fetched and copied
		// into w$mesv for display.
		programSupport.qLabel(TAG.G9CTF1);

		if (programSupport.qIN.get(60).eq(Specials.ON)) {
			messageModule.£dmsc4();
		}
		if (programSupport.qIN.get(60).eq(Specials.ON)) {
			ufmt1.w$mesv.movel(messageModule.£dms1m, true);
		}
	}

	/**
	 * Validates the function and method, then decodes each type and code into its description;
	 * each decode sends the decoded code back, so a normalised value replaces what the user typed.
	 */
	public void con1() {

		// The descriptions are cleared before £fem, and £fem is given indicators 61 and 62, both
		// in the range £ofv resets.
		ufmt1.w£funz.clear();
		ufmt1.w£meto.clear();
		femModule.£fem$f.movel(mdvto.w$funz, true);
		femModule.£fem$m.movel(mdvto.w$meto, true);
		femModule.£fem1.eval(61);
		femModule.£fem2.eval(62);
		femModule.£fem();
		mdvto.w$funz.movel(femModule.£fem$f, true);
		ufmt1.w£funz.movel(femModule.£fem£f, true);
		mdvto.w$meto.movel(femModule.£fem$m, true);
		ufmt1.w£meto.movel(femModule.£fem£m, true);

		// Indicator 36 after £fem forces a redisplay.
		if (programSupport.qIN.get(36).eq(Specials.ON)) {
			programSupport.qIN.get(10).eval(Specials.ON);
		}

		// Types are decoded as OG codes; £deci1 gives the indicator, here 63, that £decer uses for
		// a decode error.
		decModule.£dectp.eval("OG");
		decModule.£decpa.eval(Specials.BLANKS);
		decModule.£deccd.eval(mdvto.w$tip1);
		decModule.£dec();
		mdvto.w$tip1.movel(decModule.£deccd, true);
		ufmt1.w£tip1.movel(decModule.£decde, true);
		decModule.£deci1.eval(63);
		decModule.£decer();

		// A code is decoded with its type split: the first two characters give the decode type and
		// characters 3 to 12 the parameter, e.g. type ABxyz gives type AB and parameter xyz.
		decModule.£dectp.eval(mdvto.w$tip1.qSubst(1, 2));
		decModule.£decpa.eval(mdvto.w$tip1.qSubst(3, 10));
		decModule.£deccd.eval(mdvto.w$cod1);
		decModule.£dec();
		mdvto.w$cod1.movel(decModule.£deccd, true);
		ufmt1.w£cod1.movel(decModule.£decde, true);
		decModule.£deci1.eval(64);
		decModule.£decer();

		// Only the second type is decoded here; the description of the second code comes back from
		// G85 in elb1.
		decModule.£dectp.eval("OG");
		decModule.£decpa.eval(Specials.BLANKS);
		decModule.£deccd.eval(mdvto.w$tip2);
		decModule.£dec();
		mdvto.w$tip2.movel(decModule.£deccd, true);
		ufmt1.w£tip2.movel(decModule.£decde, true);
		decModule.£deci1.eval(65);
		decModule.£decer();

		// Reads the BRE entry keyed by the first type from its third character; indicator 35 on
		// means no entry, and breDs is blanked.
		ritesModule.£ritst.eval("BRE");
		ritesModule.£ritel.eval(mdvto.w$tip1.qSubst(3));
		ritesModule.£rites();

		if (programSupport.qIN.get(35).eq(Specials.ON)) {
			breDs.clear();
		}

		if (programSupport.qIN.get(35).eq(Specials.OFF)) {
			breDs.eval(ritesModule.£ritli);
		}

		// The status is decoded as TA with a parameter built from B£W and t1breb, e.g. XY gives
		// B£WXY; the other branch uses B£WCO.
		decModule.£dectp.eval("TA");
		if (breDs.t1breb.ne("")) {
			decModule.£decpa.eval("B£W" + breDs.t1breb.s());
		} else {
			decModule.£decpa.eval("B£WCO");
		}
		decModule.£deccd.eval(ufmt1.w$stat);
		decModule.£dec();
		ufmt1.w£stat.movel(decModule.£decde, true);

		// The third type and code, and the fifth type, are decoded the same way as the first pair;
		// the fifth code is not decoded here because its description comes from G85.
		decModule.£dectp.eval("OG");
		decModule.£decpa.eval(Specials.BLANKS);
		decModule.£deccd.eval(ufmt1.w$tip3);
		decModule.£dec();
		ufmt1.w$tip3.movel(decModule.£deccd, true);
		ufmt1.w£tip3.movel(decModule.£decde, true);

		decModule.£dectp.eval(ufmt1.w$tip3.qSubst(1, 2));
		decModule.£decpa.eval(ufmt1.w$tip3.qSubst(3, 10));
		decModule.£deccd.eval(ufmt1.w$cod3);
		decModule.£dec();
		ufmt1.w$cod3.movel(decModule.£deccd, true);
		ufmt1.w£cod3.movel(decModule.£decde, true);

		decModule.£dectp.eval("OG");
		decModule.£decpa.eval(Specials.BLANKS);
		decModule.£deccd.eval(ufmt1.w$tip5);
		decModule.£dec();
		ufmt1.w£tip5.movel(decModule.£decde, true);
	}

	/**
	 * Calls G85 w$nues times, passing each reply's keys into the next call, so the screen ends up
	 * holding the result of the last call.
	 */
	public void elb1() {

		// £tim runs before and after the loop with the request count.
		timne.eval(tstg850v.get().w$nues);
		£tim();
		muTstg852.eval(1);
		// With w$nues 3, the counter runs 1, 2, 3 and G85 is called three times unless the job
		// stops first.
		while (programSupport.qRunnable() && muTstg852.le(tstg850v.get().w$nues)) {

			g85Module.£g85fu.movel(mdvto.w$funz, true);
			g85Module.£g85me.movel(mdvto.w$meto, true);
			g85Module.£g85ds.£g85t1.movel(mdvto.w$tip1);
			g85Module.£g85ds.£g85k1.movel(mdvto.w$cod1);
			g85Module.£g85ds.£g85t2.movel(mdvto.w$tip2);
			g85Module.£g85ds.£g85k2.movel(mdvto.w$cod2);
			g85Module.£g85ds.£g85st.movel(ufmt1.w$stat);
			g85Module.£g85ds.£g85t3.movel(ufmt1.w$tip3);
			g85Module.£g85ds.£g85k3.movel(ufmt1.w$cod3);
			// The fourth code is cleared on each pass, so G85 never receives the value it returned
			// on the previous pass.
			g85Module.£g85ds.£g85k4.clear();
			g85Module.£g85();
			// Writing the returned keys back into mdvto is what moves the next call forward from
			// the last result.
			mdvto.w$tip1.movel(g85Module.£g85ds.£g85t1, true);
			mdvto.w$cod1.movel(g85Module.£g85ds.£g85k1, true);
			mdvto.w$tip2.movel(g85Module.£g85ds.£g85t2, true);
			mdvto.w$cod2.movel(g85Module.£g85ds.£g85k2, true);
			ufmt1.w£cod2.movel(g85Module.£g85ds.£g85d2, true);
			ufmt1.w$85s2.movel(g85Module.£g85ds.£g85s2, true);
			ufmt1.w$stat.movel(g85Module.£g85ds.£g85st, true);
			ufmt1.w$tip3.movel(g85Module.£g85ds.£g85t3, true);
			ufmt1.w$cod3.movel(g85Module.£g85ds.£g85k3, true);
			ufmt1.w$cod4.movel(g85Module.£g85ds.£g85k4, true);
			ufmt1.w$tip5.movel(g85Module.£g85ds.£g85t5, true);
			ufmt1.w$cod5.movel(g85Module.£g85ds.£g85k5, true);
			ufmt1.w£cod5.movel(g85Module.£g85ds.£g85d5, true);
			// Error indicators are reset on each pass, so a state from an earlier call does not
			// carry into the next one.
			£ofv();
			ufmt1.w$mscd.movel(g85Module.£g85ms, true);
			ufmt1.w$msfi.movel(g85Module.£g85fi, true);
			ufmt1.w$cmrt.movel(g85Module.£g85cm, true);
			ufmt1.w$8535.movel(g85Module.£g8535, true);
			ufmt1.w$8536.movel(g85Module.£g8536, true);

			// The descriptions are decoded again because G85 may return different status and type
			// values.
			ritesModule.£ritst.eval("BRE");
			ritesModule.£ritel.eval(mdvto.w$tip1.qSubst(3));
			ritesModule.£rites();
			if (programSupport.qIN.get(35).eq(Specials.ON)) {
				breDs.clear();
			}

			if (programSupport.qIN.get(35).eq(Specials.OFF)) {
				breDs.eval(ritesModule.£ritli);
			}

			decModule.£dectp.eval("TA");
			if (breDs.t1breb.ne("")) {
				decModule.£decpa.eval("B£W" + breDs.t1breb.s());
			} else {
				decModule.£decpa.eval("B£WCO");
			}
			decModule.£deccd.eval(ufmt1.w$stat);
			decModule.£dec();
			ufmt1.w£stat.movel(decModule.£decde, true);

			decModule.£dectp.eval("OG");
			decModule.£decpa.eval(Specials.BLANKS);
			decModule.£deccd.eval(ufmt1.w$tip3);
			decModule.£dec();
			ufmt1.w$tip3.movel(decModule.£deccd, true);
			ufmt1.w£tip3.movel(decModule.£decde, true);

			decModule.£dectp.eval(ufmt1.w$tip3.qSubst(1, 2));
			decModule.£decpa.eval(ufmt1.w$tip3.qSubst(3, 10));
			decModule.£deccd.eval(ufmt1.w$cod3);
			decModule.£dec();
			ufmt1.w$cod3.movel(decModule.£deccd, true);
			ufmt1.w£cod3.movel(decModule.£decde, true);

			decModule.£dectp.eval("OG");
			decModule.£decpa.eval(Specials.BLANKS);
			decModule.£deccd.eval(ufmt1.w$tip5);
			decModule.£dec();
			ufmt1.w£tip5.movel(decModule.£decde, true);

			muTstg852.plus(1);
		}
		£tim();
	}

	/**
	 * Sets up the UIA exchange for display TSTG850V, opens the display for job type I, runs
	 * £iniztr when ££b£2i is not blank and finishes with £atr.
	 */
	public void £inizi() {

		uiaModule.£uia00();
		uiaModule.£uiads.£uiafi.movel("TSTG850V", true);
		uiaModule.£uiads.£uialv.eval("01003719112016");

		if (muModule.£inzds.£inzjt.eq("I")) {
			tstg850v.open();
		}

		if (bModule.b£2$ds.££b£2i.ne(Specials.BLANK)) {
			£iniztr();
		}

		atrModule.£atr();
	}

	/**
	 * Sends the £fe0 array of the FEM module to the archive bridge as a TRA request with its
	 * element count, then replaces the array with what the bridge returns.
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

	public void £nav() {

		if (navaz.eq(Specials.BLANKS)) {
			navaz.movel(muModule.£mu_£pds_1.£pdsnp);
		}

		// With ££b£2j set to 1, B£NAV0 reports back through indicator 35; otherwise 35 is set off
		// and the call gets no indicator.
		if (bModule.b£2$ds.££b£2j.eq("1")) {

			// The navigation call is made only when the qINKB indicator of the display is on.
			if (displaySupport.qINKB.eq(Specials.ON)) {

				navrc.eval(Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[] { navaz, navrc }, programSupport.qIN.get(35));
			}

		} else {

			programSupport.qIN.get(35).eval(Specials.OFF);
			if (displaySupport.qINKB.eq(Specials.ON)) {

				navrc.eval(Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[] { navaz, navrc });
			}
		}
	}

	// Sets indicators 60-79 off
	public void £ofv() {

		// The buffer length must stay at 20 so the move covers 60 through 79 exactly.
		indicatorBuffer.move(programSupport.qAll("0"));
		programSupport.qIN.movea(60, indicatorBuffer);
	}

	/**
	 * Calls B£TIM0 unless the count is exactly 1, with the same ££b£2j choice as £nav, here using
	 * indicator 37.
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
	 * Maps one byte, at position 369 of the display feedback area, holding the key code compared
	 * against the codes of the key module.
	 */
	public static class DSSF01 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;

	}

	/**
	 * The fields ending in 00 are the copies exchanged with the UIA module; the others are filled
	 * by validation and by G85.
	 */
	public static class ua3UFMT1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 15)
		public QCharacter £rasdi00;

		@DataDef(length = 8)
		public QCharacter w$risc;

		@DataDef(length = 10)
		public QCharacter w$funz00;

		@DataDef(length = 40)
		public QCharacter w£funz;

		@DataDef(length = 10)
		public QCharacter w$meto00;

		@DataDef(length = 40)
		public QCharacter w£meto;

		@DataDef(length = 12)
		public QCharacter w$tip100;

		@DataDef(length = 30)
		public QCharacter w£tip1;

		@DataDef(length = 60)
		public QCharacter w$cod100;

		@DataDef(length = 60)
		public QCharacter w£cod1;

		@DataDef(length = 12)
		public QCharacter w$tip200;

		@DataDef(length = 30)
		public QCharacter w£tip2;

		@DataDef(length = 60)
		public QCharacter w$cod200;

		@DataDef(length = 60)
		public QCharacter w£cod2;

		@DataDef(length = 15)
		public QCharacter w$85s2;

		@DataDef(length = 2)
		public QCharacter w$stat;

		@DataDef(length = 30)
		public QCharacter w£stat;

		@DataDef(length = 12)
		public QCharacter w$tip3;

		@DataDef(length = 30)
		public QCharacter w£tip3;

		@DataDef(length = 60)
		public QCharacter w$cod3;

		@DataDef(length = 60)
		public QCharacter w£cod3;

		@DataDef(length = 15)
		public QCharacter w$cod4;

		@DataDef(length = 12)
		public QCharacter w$tip5;

		@DataDef(length = 30)
		public QCharacter w£tip5;

		@DataDef(length = 60)
		public QCharacter w$cod5;

		@DataDef(length = 60)
		public QCharacter w£cod5;

		@DataDef(precision = 6)
		public QDecimal w$nues00;

		@DataDef(length = 1)
		public QCharacter w$8535;

		@DataDef(length = 1)
		public QCharacter w$8536;

		@DataDef(length = 7)
		public QCharacter w$mscd;

		@DataDef(length = 10)
		public QCharacter w$msfi;

		@DataDef(length = 2)
		public QCharacter w$cmrt;

		@DataDef(length = 76)
		public QCharacter w$mesv;

		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;
	}

	/**
	 * Function, method and two type and code pairs, laid out in this order within the structure.
	 */
	public static class ua3MDVTO extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 10)
		public QCharacter w$funz;

		@DataDef(length = 10)
		public QCharacter w$meto;

		@DataDef(length = 12)
		public QCharacter w$tip1;

		@DataDef(length = 60)
		public QCharacter w$cod1;

		@DataDef(length = 12)
		public QCharacter w$tip2;

		@DataDef(length = 60)
		public QCharacter w$cod2;
	}

	public static class ua3MDVT2 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
	}

	public static class ua3MDVT1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
	}

	/**
	 * Fields are placed by position within the 100-byte layout, with unmapped gaps such as 25 to
	 * 34; the last field ends at 79.
	 */
	public static class BRE$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter t$brei;

		@DataDef(length = 2)
		@Overlay(position = 2)
		public QCharacter t$grup;

		@DataDef(length = 3)
		@Overlay(position = 4)
		public QCharacter t$tcsp;

		@DataDef(length = 3)
		@Overlay(position = 7)
		public QCharacter t$tcfa;

		@DataDef(length = 3)
		@Overlay(position = 10)
		public QCharacter t$tcve;

		@DataDef(length = 5)
		@Overlay(position = 13)
		public QCharacter t$coll;

		@DataDef(length = 2)
		@Overlay(position = 18)
		public QCharacter t$tlis;

		@DataDef(length = 5)
		@Overlay(position = 20)
		public QCharacter t$tcon;

		@DataDef(length = 1)
		@Overlay(position = 35)
		public QCharacter t$brep;

		@DataDef(length = 3)
		@Overlay(position = 36)
		public QCharacter t$bren;

		@DataDef(length = 2)
		@Overlay(position = 39)
		public QCharacter t$bref;

		@DataDef(length = 3)
		@Overlay(position = 43)
		public QCharacter t$bree;

		@DataDef(length = 2)
		@Overlay(position = 46)
		public QCharacter t$brea;

		@DataDef(length = 3)
		@Overlay(position = 48)
		public QCharacter t$breb;

		@DataDef(length = 1)
		@Overlay(position = 51)
		public QCharacter t$bred;

		@DataDef(length = 3)
		@Overlay(position = 52)
		public QCharacter t$brez;

		@DataDef(length = 2)
		@Overlay(position = 55)
		public QCharacter t$brel;

		@DataDef(length = 1)
		@Overlay(position = 57)
		public QCharacter t$brem;

		@DataDef(length = 3)
		@Overlay(position = 58)
		public QCharacter t$brec;

		@DataDef(length = 3)
		@Overlay(position = 61)
		public QCharacter t$breg;

		@DataDef(length = 1)
		@Overlay(position = 64)
		public QCharacter t$breh;

		@DataDef(length = 1)
		@Overlay(position = 65)
		public QCharacter t$brej;

		@DataDef(length = 1)
		@Overlay(position = 66)
		public QCharacter t$brek;

		@DataDef(length = 2)
		@Overlay(position = 67)
		public QCharacter t$breo;

		@DataDef(length = 1)
		@Overlay(position = 69)
		public QCharacter t$brer;

		@DataDef(length = 1)
		@Overlay(position = 70)
		public QCharacter t$breu;

		@DataDef(length = 1)
		@Overlay(position = 71)
		public QCharacter t$bres;

		@DataDef(length = 1)
		@Overlay(position = 72)
		public QCharacter t$bret;

		@DataDef(length = 1)
		@Overlay(position = 73)
		public QCharacter t$brev;

		@DataDef(length = 1)
		@Overlay(position = 74)
		public QCharacter t$brew;

		@DataDef(length = 1)
		@Overlay(position = 75)
		public QCharacter t$brey;

		@DataDef(length = 1)
		@Overlay(position = 76)
		public QCharacter t$brex;

		@DataDef(length = 1)
		@Overlay(position = 77)
		public QCharacter t1brea;

		/**
		 * Chooses the parameter suffix for the TA status decode in con1 and elb1.
		 */
		@DataDef(length = 2)
		@Overlay(position = 78)
		public QCharacter t1breb;

	}
}
