/*
 * Runs an interactive screen that tests the ICO module. The function key and the entered fields
 * drive either a search call, command-key actions, or repeated ICO calls. _main first runs £uimdv,
 * ctf1 and £ofv, then loops. Each pass shows format FMT1, either directly or through the UIA
 * module when the job type is "L". F03 or F12 ends the loop. A non-blank search field goes to
 * B£MDV5; otherwise ctf1 handles keys and decodes, and elb1 calls ICO w$nues times when indicators
 * 10 and 60 are both off. mdvKeyRecord keeps the function, method and ICO keys between passes. The
 * qIN indicators carry skip and error flags between steps. £inizi and £iniztr open the display and
 * replace the text tables with translated ones.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.XX.gen.TSTICO0V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G11;
import com.telbetix.erp.module.Bua3.gen.ua3ICO;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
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

@Program(name = "TSTICO")
public class TSTICO extends RPJProgram {

	private static final long serialVersionUID = 1L;

	/**
	 * Labels for qJump and qLabel. G9CTF1 is the point in ctf1 where every command-key branch
	 * rejoins the message handling. G9CON1 is placed at the end of con1.
	 */
	public static enum TAG {
		G9CTF1, G9CON1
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
	private ua3G11 g11Module;

	@Inject
	private ua3DMS messageModule;

	@Inject
	private ua3Aua3B archiveBridge;

	@Inject
	private ua3KEY keyModule;

	@Inject
	private ua3DEC decModule;

	@Inject
	private ua3FUN functionModule;

	@Inject
	private ua3UIA uiaModule;

	@Inject
	private ua3ICO icoModule;

	@Inject
	private ua3OAV attributeValueModule;

	@Inject
	private ua3RITES ritesModule;

	@Inject
	private ua3VEDSR vedsrModule;

	@Inject
	protected ua3MDV mdvModule;

	@Inject
	private ua3FEM femModule;

	/**
	 * File TSTICO0V - dssf01
	 */
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<TSTICO0V> tstico0v;

	/**
	 * Passed as the object code in each of the four translation requests in £iniztr.
	 */
	@DataDef(length = 10, value = "TSTICO    ")
	private QCharacter programName;

	@DataDef(length = 10, value = "SMEUTI    ")
	private QCharacter libraryName;

	/**
	 * Holds 500 slots of 20 characters. visc5b and visds clear it, then fill slots 1 to 14 or 1 to
	 * 21 in the same order as the lines of at1Lines or at2Lines. The G11 module therefore receives
	 * one value per attribute line.
	 */
	@DataDef(dimension = 500, length = 20)
	private QArray<QCharacter> fieldNames;

	/**
	 * Texts, translated at initialization - 100
	 */
	@DataDef(dimension = 100, length = 70, //
			values = { "CAMPI C5B$DS", //
					"CAMPI £ICODS" })
	private QArray<QCharacter> txt;

	/**
	 * Function:method - 200
	 */
	@DataDef(dimension = 200, length = 80, //
			values = { "          Ricerca / decodifica / lettura", //
					"SL        SETLL", //
					".           Codice", //
					".D          Descrizione", //
					"SLRE      SETLL + READE", //
					".           Codice", //
					".D          Descrizione", //
					"SG        SETGT", //
					".           Codice", //
					".D          Descrizione", //
					"RE        READE", //
					".           Codice", //
					".D          Descrizione", //
					"RPE       REDPE", //
					".           Codice", //
					".D          Descrizione", //
					"RD        READ", //
					".           Codice", //
					".D          Descrizione", //
					"RP        READP", //
					".           Codice", //
					".D          Descrizione", //
					"CHA       CHAIN", //
					".           Codice", //
					".D          Descrizione" })
	@Overlay(name = "£fe0")
	private QArray<QCharacter> fe0Mu;

	/**
	 * Attribute name C5B - 100
	 */
	@DataDef(dimension = 100, length = 70, //
			values = { "T$C5BA Categoria              TAC5O                  3", //
					"T$C5BB Pertinenza             V2C5PER                1", //
					"T$C5BC Condizione             V2C5COR                1", //
					"T$C5BD Valid.eserc.da         TAPER==               10", //
					"T$C5BE Valid.eserc.a          TAPER==               10", //
					"T$C5BF Riclass.CEE            TAC5NCE               15", //
					"T$C5BH Tipo conto             V2C5TCO                1", //
					"T$C5BI Natura conto           V2C5NCO                1", //
					"T$C5BJ Tipo contatto          TABRE                  3", //
					"T$C5BK Valuta                 TAVAL                  4", //
					"T$C5BG Gest.analit.           V2SI/NO                1", //
					"T$C5BL Gest.docum.            V2SI/NO                1", //
					"T$C5BM Segno reg.prop.        V2CADAV                1", //
					"T$C5BN Obbl.data val.         V2SI/NO                1" })
	private QArray<QCharacter> at1Lines;

	/**
	 * Attribute name £ICO - 100
	 */
	@DataDef(dimension = 100, length = 70, //
			values = { "£ICOAZ Azienda                AZ                     2", //
					"£ICODI Divisione              **                     3", //
					"£ICOES Esercizio              TAPER                 10", //
					"£ICOT1 Campo 1 Tipo           TA*CNTT                2", //
					"£ICOP1   \"     Param.         OG&C04,1,2            10", //
					"£ICOK1   \"     Codice         &C04,1,2,&C05,1,10    15", //
					"£ICOT2 Campo 2 Tipo           TA*CNTT                2", //
					"£ICOP2   \"     Param.         OG&C07,1,2            10", //
					"£ICOK2   \"     Codice         &C07,1,2,&C08,1,10    15", //
					"£ICOT3 Campo 3 Tipo           TA*CNTT                2", //
					"£ICOP3   \"     Param.         OG&C10,1,2            10", //
					"£ICOK3   \"     Codice         &C10,1,2,&C11,1,10    15", //
					"£ICOT4 Campo 4 Tipo           TA*CNTT                2", //
					"£ICOP4   \"     Param.         OG&C13,1,2            10", //
					"£ICOK4   \"     Codice         &C13,1,2,&C14,1,10    15", //
					"£ICOT5 Campo 5 Tipo           TA*CNTT                2", //
					"£ICOP5   \"     Param.         OG&C16,1,2            10", //
					"£ICOK5   \"     Codice         &C16,1,2,&C17,1,10    15", //
					"£ICOT6 Campo 6 Tipo           TA*CNTT                2", //
					"£ICOP6   \"     Param.         OG&C19,1,2            10", //
					"£ICOK6   \"     Codice         &C19,1,2,&C20,1,10    15" })
	private QArray<QCharacter> at2Lines;

	/**
	 * Info data structure of the display. £key at position 369 holds the pressed function key
	 * byte, which is compared with the keyModule constants to route each pass.
	 */
	private DSSF01 dssf01;

	/**
	 * Image of the FMT1 record exchanged with the UIA module as one buffer. Fields ending in "00"
	 * are edit copies of mdvKeyRecord and of the display's w$nues.
	 */
	@DataDef(initialized = true)
	private ScreenFormat1 screenFormat1;

	private MEDAV00F medav;

	/**
	 * A 300-byte area overlaid on £mdvto. It keeps the function, method and ICO key values at
	 * fixed positions across loop passes, and elb1 feeds them to the ICO module.
	 */
	@DataDef(initialized = true, length = 300)
	@Overlay(name = "£mdvto")
	private MdvKeyRecord mdvKeyRecord;

	@DataDef(initialized = true, length = 300)
	private MdvTable2 mdvTable2;

	@DataDef(initialized = true, length = 300)
	private MdvTable1 mdvTable1;

	/**
	 * A 100-byte record whose first 14 fields visc5b lists, in the order of the at1Lines entries.
	 */
	@DataDef(length = 100)
	private C5B$DS c5bFields;

	/**
	 * £ofv fills it with twenty '0' characters and spreads them over indicators 60 to 79.
	 */
	@DataDef(length = 20)
	private QCharacter indicators20;

	/**
	 * Loaded from £pdsnp only while blank, so a value set once is kept by later £nav calls.
	 */
	@DataDef(length = 10)
	private QCharacter navAzienda;

	/**
	 * Blanked before each B£NAV0 call, so the called program starts from an empty return code.
	 */
	@DataDef(length = 7)
	private QCharacter navReturnCode;

	/**
	 * elb1 loads the repetition count into it. £tim then skips the timer call when the count
	 * equals 1.
	 */
	@DataDef(precision = 6, packed = true)
	private QDecimal timeCount;

	/**
	 * Inner counter of elb1. It runs from 1 up to and including w$nues.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal muTsticoCounter2;

	@DataDef(length = 10)
	private QCharacter dmsRelease;

	@DataDef(length = 10)
	private QCharacter dmsPatch;

	/**
	 * Counts main-loop passes. It starts at 1 before the loop and is incremented at the end of
	 * each pass that did not end with F03 or F12.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal muTsticoCounter1;

	/**
	 * A copy of £pdsnp, sent as the first argument of the B£MDV5 search call.
	 */
	@DataDef(length = 10)
	private QCharacter pdsNp;

	/**
	 * One-character flag sent as the last argument of B£MDV5.
	 */
	@DataDef(length = 1)
	private QCharacter indicator35;

	/**
	 * Runs once per program call. It prepares the screen values, loops one display per pass until
	 * F03, F12 or qRunnable stops it, then sets LR and may close the UIA session.
	 */
	@Main
	public void _main() {
		£uimdv();
		// ctf1 runs before the first display so that con1 fills the description fields shown on
		// the first screen. At this point dssf01.£key holds whatever the info area already
		// contains.
		ctf1();
		// Clears indicators 60 to 79 left by the first ctf1, so the first screen shows no error
		// indicators. Message text already copied into w$mesv remains.
		£ofv();
		muTsticoCounter1.eval(1);
		// The only normal exit is the break on F03 or F12. Otherwise the loop runs while the
		// runtime allows it.
		while (programSupport.qRunnable()) {
			/*
			 * * * * * Display records input * * * * *
			 */
			if (muModule.£inzds.£inzjt.ne("L"))
				tstico0v.get().fmt1.show();
			else {
				// In "L" mode the screen goes through the UIA module. The key area is blanked,
				// format FMT1 and type "R" are named, and the current values are copied into
				// screenFormat1. That buffer is packed into £uiad1 for an EXFMT request, then
				// unpacked. The copy-in must finish before the buffer is packed, and the copy-back
				// must run only after it is unpacked.
				uiaModule.£uiads.£uiaks.eval("                    ");
				uiaModule.£uiads.£uiaid.movel("FMT1", true);
				uiaModule.£uiads.£uiatf.movel("R", true);
				screenFormat1.£rasdi00.movel(bModule.b£1$ds.£rasdi);
				screenFormat1.w$funz00.movel(mdvKeyRecord.w$funz);
				screenFormat1.w$meto00.movel(mdvKeyRecord.w$meto);
				screenFormat1.w$icam00.movel(mdvKeyRecord.w$icam);
				screenFormat1.w$icco00.movel(mdvKeyRecord.w$icco);
				screenFormat1.w$icaz00.movel(mdvKeyRecord.w$icaz);
				screenFormat1.w$iccd00.movel(mdvKeyRecord.w$iccd);
				screenFormat1.w$nues00.movel(tstico0v.get().w$nues);
				// Packs the whole screenFormat1 buffer, so field order and lengths there decide
				// the bytes the UIA module sees.
				uiaModule.£uiads.£uiad1.movel(screenFormat1, true);
				uiaModule.£uiads.£uiaop.movel("EXFMT", true);
				uiaModule.£uia();
				// Brings the user's edits back into screenFormat1. The lines below return them to
				// mdvKeyRecord, the b£1 structure and the display record, so the rest of the pass
				// works on the edited values.
				screenFormat1.movel(uiaModule.£uiads.£uiad1, true);
				bModule.b£1$ds.£rasdi.movel(screenFormat1.£rasdi00);
				mdvKeyRecord.w$funz.movel(screenFormat1.w$funz00);
				mdvKeyRecord.w$meto.movel(screenFormat1.w$meto00);
				mdvKeyRecord.w$icam.movel(screenFormat1.w$icam00);
				mdvKeyRecord.w$icco.movel(screenFormat1.w$icco00);
				mdvKeyRecord.w$icaz.movel(screenFormat1.w$icaz00);
				mdvKeyRecord.w$iccd.movel(screenFormat1.w$iccd00);
				tstico0v.get().w$nues.movel(screenFormat1.w$nues00);
			}
			// F03 or F12 leaves the loop at once. ctf1 and elb1 do not run, and the pass counter
			// is not incremented.
			if (dssf01.£key.eq(keyModule.£f03.byteValue()) //
					|| dssf01.£key.eq(keyModule.£f12.byteValue()))
				break;
			// A non-blank search field sends pdsNp, the search text, the whole key record and
			// indicator35 to B£MDV5. ctf1 and elb1 are skipped on that pass. The field is blanked
			// afterwards so the next pass does not repeat the search.
			if (screenFormat1.w$risc.ne(RPJProgramSupport.Specials.BLANKS)) {
				pdsNp.eval(muModule.£mu_£pds_1.£pdsnp);
				programSupport.qCall("B£MDV5", new QData[] { pdsNp, screenFormat1.w$risc, mdvKeyRecord, indicator35 });
				screenFormat1.w$risc.movel(RPJProgramSupport.Specials.BLANKS);
			} else {
				// elb1 runs only when no command key set indicator 10 and no check set error
				// indicator 60. For example, Enter with valid codes runs elb1, while F05 or a
				// rejected method does not.
				ctf1();
				if (programSupport.qIN.get(10).eq(RPJProgramSupport.Specials.OFF) //
						&& programSupport.qIN.get(60).eq(RPJProgramSupport.Specials.OFF))
					elb1();
			}
			muTsticoCounter1.plus(1);
		}
		// Called again after the loop, matching the call made before it.
		£uimdv();
		programSupport.qINLR.eval(RPJProgramSupport.Specials.ON);
		// Only in "L" mode, and only when £uiano is not "1", the UIA module is called once more
		// with type "L" after LR is set.
		if (programSupport.qINLR.eq(RPJProgramSupport.Specials.ON) //
				&& muModule.£inzds.£inzjt.eq("L") //
				&& uiaModule.£uiano.ne("1")) {
			if (programSupport.qINLR.eq(RPJProgramSupport.Specials.ON))
				uiaModule.£uiads.£uiatf.movel("L", true);
			if (programSupport.qINLR.eq(RPJProgramSupport.Specials.ON))
				uiaModule.£uia();
			programSupport.qINLR.eq(RPJProgramSupport.Specials.ON);
		}
	}

	/**
	 * Invokes the MDV module; _main calls it on entry and on exit.
	 */
	public void £uimdv() {
		mdvModule.£mdvpv.ne(0);
		mdvModule.£mdv();
	}

	/**
	 * Turns indicators 60 through 79 off in one move. This covers the error flag 60 tested by ctf1
	 * and _main, and flags 61 and 62 set through con1.
	 */
	public void £ofv() {
		indicators20.move(programSupport.qAll("0"));
		programSupport.qIN.movea(60, indicators20);
	}

	/**
	 * Fills navAzienda only when it is blank. B£NAV0 is called only while qINKB is on. When ££b£2j
	 * is "1", indicator 35 is passed as the call's error indicator. Otherwise indicator 35 is set
	 * off and the call is made without it.
	 */
	public void £nav() {
		if (navAzienda.eq(RPJProgramSupport.Specials.BLANKS))
			navAzienda.movel(muModule.£mu_£pds_1.£pdsnp);
		if (bModule.b£2$ds.££b£2j.eq("1")) {
			if (displaySupport.qINKB.eq(RPJProgramSupport.Specials.ON)) {
				navReturnCode.eval(RPJProgramSupport.Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[] { navAzienda, navReturnCode }, programSupport.qIN.get(35));
			}
		} else {
			programSupport.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
			if (displaySupport.qINKB.eq(RPJProgramSupport.Specials.ON)) {
				navReturnCode.eval(RPJProgramSupport.Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[] { navAzienda, navReturnCode });
			}
		}
	}

	/**
	 * Skips the timer when timeCount is 1, so a single repetition is not timed. For example,
	 * w$nues 100 gives timeCount 100, and B£TIM0 runs before and after the 100 ICO calls.
	 * Indicator 37 follows the same rule as indicator 35 in £nav.
	 */
	public void £tim() {
		if (timeCount.ne(1))
			if (bModule.b£2$ds.££b£2j.eq("1"))
				programSupport.qCall("B£TIM0", new QData[] { timeCount }, programSupport.qIN.get(37));
			else {
				programSupport.qIN.get(37).eval(RPJProgramSupport.Specials.OFF);
				programSupport.qCall("B£TIM0", new QData[] { timeCount });
			}
	}

	public void ctf1() {
		// A repetition count of zero is raised to 1, so elb1 always calls ICO at least once.
		if (tstico0v.get().w$nues.eq(0))
			tstico0v.get().w$nues.eval(1);
		// Clears errors from the previous pass before this pass's checks can set them again.
		£ofv();
		// Starts off on every pass. Each command-key branch below turns it on, and _main then
		// skips elb1.
		programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.OFF);
		// F02 runs navigation and nothing else. The jump skips the later key checks, £dmsc1 and
		// con1.
		if (dssf01.£key.eq(keyModule.£f02.byteValue())) {
			£nav();
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			programSupport.qJump(TAG.G9CTF1);
		}
		// F04 reruns the decodes in con1 but skips £dmsc1, and elb1 is still skipped because
		// indicator 10 is on.
		if (dssf01.£key.eq(keyModule.£f04.byteValue())) {
			con1();
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			programSupport.qJump(TAG.G9CTF1);
		}
		// F05 flips indicator 42: on becomes off, and any other value becomes on.
		if (dssf01.£key.eq(keyModule.£f05.byteValue())) {
			if (programSupport.qIN.get(42).ne(RPJProgramSupport.Specials.ON))
				programSupport.qIN.get(42).eval(RPJProgramSupport.Specials.ON);
			else
				programSupport.qIN.get(42).eval(RPJProgramSupport.Specials.OFF);
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			programSupport.qJump(TAG.G9CTF1);
		}
		// F16 asks vedsr about "£ICO". Return code "1" loads message BAS0105 through £dmsc2 and
		// turns on indicator 60, so the text reaches w$mesv.
		if (dssf01.£key.eq(keyModule.£f16.byteValue())) {
			vedsrModule.£vedsm.movel("£ICO");
			vedsrModule.£vedsr();
			if (vedsrModule.£vedrc.eq("1")) {
				messageModule.£dmsme.movel("BAS0105");
				messageModule.£dmsc2();
				programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			}
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			programSupport.qJump(TAG.G9CTF1);
		}
		if (dssf01.£key.eq(keyModule.£f22.byteValue())) {
			messageModule.£dmsc3();
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			programSupport.qJump(TAG.G9CTF1);
		}
		// Reached only when none of the command keys above matched. £dmsc1 always runs, and con1
		// runs unless the key is F10. For example, Enter runs both, while F10 runs only £dmsc1.
		messageModule.£dmsc1();
		if (dssf01.£key.ne(keyModule.£f10.byteValue()))
			con1();
		// All paths meet here. When indicator 60 is on, £dmsc4 runs and its £dms1m text is copied
		// into the screen message field.
		programSupport.qLabel(TAG.G9CTF1);
		if (programSupport.qIN.get(60).eq(RPJProgramSupport.Specials.ON))
			messageModule.£dmsc4();
		if (programSupport.qIN.get(60).eq(RPJProgramSupport.Specials.ON))
			screenFormat1.w$mesv.movel(messageModule.£dms1m);
	}

	/**
	 * Validates the function and method through FEM, with 61 and 62 as its error indicators. It
	 * then decodes the company code and optionally shows the C5B or ICO field lists.
	 */
	public void con1() {
		femModule.£fem$f.movel(mdvKeyRecord.w$funz);
		femModule.£fem$m.movel(mdvKeyRecord.w$meto);
		femModule.£fem1.eval(61);
		femModule.£fem2.eval(62);
		femModule.£fem();
		// Indicator 36 on after FEM also turns on indicator 10, so _main skips elb1 for this pass.
		if (programSupport.qIN.get(36).eq(RPJProgramSupport.Specials.ON))
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		// FEM's codes replace the key values, and the screen receives their names.
		mdvKeyRecord.w$funz.movel(femModule.£fem$f);
		mdvKeyRecord.w$meto.movel(femModule.£fem$m);
		screenFormat1.w£funz.movel(femModule.£fem£f);
		screenFormat1.w£meto.movel(femModule.£fem£m);
		// An error from either 61 or 62 becomes the general error indicator 60 that ctf1 and _main
		// check.
		if (programSupport.qIN.get(61).eq(RPJProgramSupport.Specials.ON)//
				|| programSupport.qIN.get(62).eq(RPJProgramSupport.Specials.ON))
			programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
		// Decodes the company code as type "AZ" with a blank parameter. The returned code replaces
		// w$icaz and the description goes to w£icaz. £deci1 is set to 65 before £decer runs.
		decModule.£dectp.movel("AZ", true);
		decModule.£decpa.movel(RPJProgramSupport.Specials.BLANKS, true);
		decModule.£deccd.movel(mdvKeyRecord.w$icaz, true);
		decModule.£dec();
		mdvKeyRecord.w$icaz.movel(decModule.£deccd, true);
		screenFormat1.w£icaz.movel(decModule.£decde, true);
		decModule.£deci1.eval(65);
		decModule.£decer();
		// Each display flag is blanked after its list is shown, so the list appears once per entry
		// rather than on every pass.
		if (screenFormat1.wç5bds.ne(RPJProgramSupport.Specials.BLANKS)) {
			visc5b();
			screenFormat1.wç5bds.movel(RPJProgramSupport.Specials.BLANKS);
		}
		if (screenFormat1.wçicds.ne(RPJProgramSupport.Specials.BLANKS)) {
			visds();
			screenFormat1.wçicds.movel(RPJProgramSupport.Specials.BLANKS);
		}
		programSupport.qLabel(TAG.G9CON1);
	}

	public void elb1() {
		// The repetition count goes to £tim, which times the whole loop rather than each ICO call.
		timeCount.eval(tstico0v.get().w$nues);
		£tim();
		muTsticoCounter2.eval(1);
		// Every call receives the same inputs, taken from mdvKeyRecord and w$icde. For example,
		// w$nues 3 gives calls with counter values 1, 2 and 3, and the loop stops at 4.
		while (programSupport.qRunnable()//
				&& muTsticoCounter2.le(tstico0v.get().w$nues)) {
			icoModule.£icofu.movel(mdvKeyRecord.w$funz, true);
			icoModule.£icome.movel(mdvKeyRecord.w$meto, true);
			icoModule.£icoam.movel(mdvKeyRecord.w$icam, true);
			icoModule.£icoco.movel(mdvKeyRecord.w$icco, true);
			icoModule.£icods.£icoaz.movel(mdvKeyRecord.w$icaz, true);
			icoModule.£icocd.movel(mdvKeyRecord.w$iccd, true);
			icoModule.£icode.movel(screenFormat1.w$icde, true);
			icoModule.£ico();
			muTsticoCounter2.plus(1);
		}
		£tim();
		// Only the last call's outputs are read, because they are copied after the loop. The code
		// goes both to the key record and to the screen. Indicators 35 and 36 are copied into
		// screen fields.
		mdvKeyRecord.w$iccd.movel(icoModule.£icocd, true);
		screenFormat1.w£iccd.movel(icoModule.£icocd, true);
		screenFormat1.w$icde.movel(icoModule.£icode, true);
		screenFormat1.w£icde.movel(icoModule.£icode, true);
		screenFormat1.w$icms.movel(icoModule.£icoms, true);
		screenFormat1.w$icfi.movel(icoModule.£icofi, true);
		screenFormat1.w$iccm.movel(icoModule.£icocm, true);
		screenFormat1.w$ic35.move((QBufferedElement) programSupport.qIN.get(35));
		screenFormat1.w$ic36.move((QBufferedElement) programSupport.qIN.get(36));
	}

	/**
	 * Resets all five G11 areas so nothing from an earlier list remains. It loads the 14 at1Lines
	 * entries and the matching c5bFields values, whose slot order follows at1Lines (slot 11 is
	 * t$c5bg). It then calls G11 with function GES, method VISF and txt(1) as the title.
	 */
	public void visc5b() {
		g11Module.£11e.clear();
		g11Module.£11a.clear();
		g11Module.£11d.clear();
		g11Module.£11m.clear();
		g11Module.£11n.clear();
		g11Module.£11a.movel(at1Lines);
		fieldNames.clear();
		fieldNames.get(1).movel(c5bFields.t$c5ba);
		fieldNames.get(2).movel(c5bFields.t$c5bb);
		fieldNames.get(3).movel(c5bFields.t$c5bc);
		fieldNames.get(4).movel(c5bFields.t$c5bd);
		fieldNames.get(5).movel(c5bFields.t$c5be);
		fieldNames.get(6).movel(c5bFields.t$c5bf);
		fieldNames.get(7).movel(c5bFields.t$c5bh);
		fieldNames.get(8).movel(c5bFields.t$c5bi);
		fieldNames.get(9).movel(c5bFields.t$c5bj);
		fieldNames.get(10).movel(c5bFields.t$c5bk);
		fieldNames.get(11).movel(c5bFields.t$c5bg);
		fieldNames.get(12).movel(c5bFields.t$c5bl);
		fieldNames.get(13).movel(c5bFields.t$c5bm);
		fieldNames.get(14).movel(c5bFields.t$c5bn);
		g11Module.£11m.movel(fieldNames);
		functionModule.£funfu.movel("GES", true);
		functionModule.£funme.movel("VISF", true);
		g11Module.£11int.movel((QBufferedElement) txt.get(1), true);
		g11Module.£g11();
	}

	/**
	 * Same steps as visc5b, but with the 21 at2Lines entries, the ICO data-structure values in
	 * slots 1 to 21, and txt(2) as the title.
	 */
	public void visds() {
		g11Module.£11e.clear();
		g11Module.£11a.clear();
		g11Module.£11d.clear();
		g11Module.£11m.clear();
		g11Module.£11n.clear();
		g11Module.£11a.movel(at2Lines);
		fieldNames.clear();
		fieldNames.get(1).movel(icoModule.£icods.£icoaz);
		fieldNames.get(2).movel(icoModule.£icods.£icodi);
		fieldNames.get(3).movel(icoModule.£icods.£icoes);
		fieldNames.get(4).movel(icoModule.£icods.£icot1);
		fieldNames.get(5).movel(icoModule.£icods.£icop1);
		fieldNames.get(6).movel(icoModule.£icods.£icok1);
		fieldNames.get(7).movel(icoModule.£icods.£icot2);
		fieldNames.get(8).movel(icoModule.£icods.£icop2);
		fieldNames.get(9).movel(icoModule.£icods.£icok2);
		fieldNames.get(10).movel(icoModule.£icods.£icot3);
		fieldNames.get(11).movel(icoModule.£icods.£icop3);
		fieldNames.get(12).movel(icoModule.£icods.£icok3);
		fieldNames.get(13).movel(icoModule.£icods.£icot4);
		fieldNames.get(14).movel(icoModule.£icods.£icop4);
		fieldNames.get(15).movel(icoModule.£icods.£icok4);
		fieldNames.get(16).movel(icoModule.£icods.£icot5);
		fieldNames.get(17).movel(icoModule.£icods.£icop5);
		fieldNames.get(18).movel(icoModule.£icods.£icok5);
		fieldNames.get(19).movel(icoModule.£icods.£icot6);
		fieldNames.get(20).movel(icoModule.£icods.£icop6);
		fieldNames.get(21).movel(icoModule.£icods.£icok6);
		g11Module.£11m.movel(fieldNames);
		functionModule.£funfu.movel("GES", true);
		functionModule.£funme.movel("VISF", true);
		g11Module.£11int.movel((QBufferedElement) txt.get(2), true);
		g11Module.£g11();
	}

	/**
	 * Resets the UIA module and names the display file. tstico0v is user-opened, so this method
	 * opens it only for job type "I". The text tables are translated only when ££b£2i is not
	 * blank.
	 */
	public void £inizi() {
		uiaModule.£uia00();
		uiaModule.£uiads.£uiafi.movel("TSTICO0V", true);
		uiaModule.£uiads.£uialv.eval("01010619112016");
		if (muModule.£inzds.£inzjt.eq("I"))
			tstico0v.open();
		if (bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK))
			£iniztr();
		dmsRelease.movel("02.00", true);
		dmsPatch.movel("BR90227A", true);
		messageModule.£dmsvs.movel("V");
	}

	/**
	 * Sends four translation requests that differ only in dt, d1 and the array: txt, then
	 * femModule.£fe0, then at1Lines, then at2Lines. Every block sets all request fields again,
	 * loads the array into £a£bio with its element count from qElem, calls £a£b and copies the
	 * result back over the array.
	 */
	public void £iniztr() {
		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(programName);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("TXT");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("TXT");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bio.eval(txt);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(txt));
		archiveBridge.£a£b();
		txt.eval(archiveBridge.£a£bio);
		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(programName);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("£FEM");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("£FE0");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bio.eval(femModule.£fe0);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(femModule.£fe0));
		archiveBridge.£a£b();
		femModule.£fe0.eval(archiveBridge.£a£bio);
		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(programName);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("TXT_S08,22");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("AT1");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bio.eval(at1Lines);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(at1Lines));
		archiveBridge.£a£b();
		at1Lines.eval(archiveBridge.£a£bio);
		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(programName);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("TXT_S08,22");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("AT2");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bio.eval(at2Lines);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(at2Lines));
		archiveBridge.£a£b();
		at2Lines.eval(archiveBridge.£a£bio);
	}

	/**
	 * Only the function-key byte at position 369 of the info area is named here.
	 */
	public static class DSSF01 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		/**
		 * Function key - 1
		 */
		@Overlay(position = 369)
		@DataDef(length = 1)
		public QCharacter £key;
	}

	/**
	 * The declaration order sets the byte layout of the buffer passed to the UIA module.
	 * Reordering or resizing a field shifts every later field. $uinzbfh is placed by overlay at
	 * position 2499.
	 */
	public static class ScreenFormat1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 15)
		public QCharacter £rasdi00;
		/**
		 * Risc - 8
		 */
		@DataDef(length = 8)
		public QCharacter w$risc;
		/**
		 * Funzione - 10
		 */
		@DataDef(length = 10)
		public QCharacter w$funz00;
		/**
		 * Nome funzione - 30
		 */
		@DataDef(length = 30)
		public QCharacter w£funz;
		/**
		 * Metodo - 10
		 */
		@DataDef(length = 10)
		public QCharacter w$meto00;
		/**
		 * Nome metodo - 30
		 */
		@DataDef(length = 30)
		public QCharacter w£meto;
		@DataDef(length = 10)
		public QCharacter w$icam00;
		@DataDef(length = 10)
		public QCharacter w$icco00;
		@DataDef(length = 30)
		public QCharacter w£icco;
		/**
		 * Azienda - 2
		 */
		@DataDef(length = 2)
		public QCharacter w$icaz00;
		/**
		 * Nome azienda - 30
		 */
		@DataDef(length = 30)
		public QCharacter w£icaz;
		/**
		 * Codice - 15
		 */
		@DataDef(length = 15)
		public QCharacter w$iccd00;
		/**
		 * Descrizione - 35
		 */
		@DataDef(length = 35)
		public QCharacter w$icde;
		/**
		 * Codice - 15
		 */
		@DataDef(length = 15)
		public QCharacter w£iccd;
		/**
		 * Descrizione - 35
		 */
		@DataDef(length = 35)
		public QCharacter w£icde;
		/**
		 * Display flag - 1
		 */
		@DataDef(length = 1)
		public QCharacter wç5bds;
		/**
		 * Display flag - 1
		 */
		@DataDef(length = 1)
		public QCharacter wçicds;
		/**
		 * Repetitions - 6
		 */
		@DataDef(precision = 6)
		public QDecimal w$nues00;
		/**
		 * Messaggio - 7
		 */
		@DataDef(length = 7)
		public QCharacter w$icms;
		@DataDef(length = 10)
		public QCharacter w$icfi;
		@DataDef(length = 2)
		public QCharacter w$iccm;
		/**
		 * Indicator 35 - 1
		 */
		@DataDef(length = 1)
		public QCharacter w$ic35;
		/**
		 * Indicator 36 - 1
		 */
		@DataDef(length = 1)
		public QCharacter w$ic36;
		/**
		 * Messaggio - 76
		 */
		@DataDef(length = 76)
		public QCharacter w$mesv;
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;
	}

	/**
	 * Named fields sit at positions 1, 11, 21, 31, 41 and 43 of the 300-byte area. For example,
	 * w$icaz uses bytes 41 to 42 and w$iccd uses bytes 43 to 57.
	 */
	public static class MdvKeyRecord extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		/**
		 * Funzione - 10
		 */
		@DataDef(length = 10)
		@Overlay(position = 1)
		public QCharacter w$funz;
		/**
		 * Metodo - 10
		 */
		@DataDef(length = 10)
		@Overlay(position = 11)
		public QCharacter w$meto;
		@DataDef(length = 10)
		@Overlay(position = 21)
		public QCharacter w$icam;
		@DataDef(length = 10)
		@Overlay(position = 31)
		public QCharacter w$icco;
		/**
		 * Azienda - 2
		 */
		@DataDef(length = 2)
		@Overlay(position = 41)
		public QCharacter w$icaz;
		/**
		 * Codice - 15
		 */
		@DataDef(length = 15)
		@Overlay(position = 43)
		public QCharacter w$iccd;
	}

	public static class MdvTable2 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}

	public static class MdvTable1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}

	/**
	 * Fields are contiguous from position 1 to 82. For example, t$c5bf starts at 26 with length 15
	 * and ends at 40, and t$c5bh starts at 41. Only t$c5ba through t$c5bn are read by visc5b.
	 */
	public static class C5B$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		/**
		 * Categoria - 3
		 */
		@DataDef(length = 3)
		@Overlay(position = 1)
		public QCharacter t$c5ba;
		/**
		 * Pertinenza - 1
		 */
		@DataDef(length = 1)
		@Overlay(position = 4)
		public QCharacter t$c5bb;
		/**
		 * Condizione - 1
		 */
		@DataDef(length = 1)
		@Overlay(position = 5)
		public QCharacter t$c5bc;
		/**
		 * Valid.eserc.da - 10
		 */
		@DataDef(length = 10)
		@Overlay(position = 6)
		public QCharacter t$c5bd;
		/**
		 * Valid.eserc.a - 10
		 */
		@DataDef(length = 10)
		@Overlay(position = 16)
		public QCharacter t$c5be;
		/**
		 * Riclass.CEE - 15
		 */
		@DataDef(length = 15)
		@Overlay(position = 26)
		public QCharacter t$c5bf;
		/**
		 * Tipo conto - 1
		 */
		@DataDef(length = 1)
		@Overlay(position = 41)
		public QCharacter t$c5bh;
		/**
		 * Natura conto - 1
		 */
		@DataDef(length = 1)
		@Overlay(position = 42)
		public QCharacter t$c5bi;
		/**
		 * Tipo contatto - 3
		 */
		@DataDef(length = 3)
		@Overlay(position = 43)
		public QCharacter t$c5bj;
		/**
		 * Valuta - 4
		 */
		@DataDef(length = 4)
		@Overlay(position = 46)
		public QCharacter t$c5bk;
		/**
		 * Gest.analit. - 1
		 */
		@DataDef(length = 1)
		@Overlay(position = 50)
		public QCharacter t$c5bg;
		/**
		 * Gest.docum. - 1
		 */
		@DataDef(length = 1)
		@Overlay(position = 51)
		public QCharacter t$c5bl;
		/**
		 * Segno reg.prop. - 1
		 */
		@DataDef(length = 1)
		@Overlay(position = 52)
		public QCharacter t$c5bm;
		/**
		 * Obbl.data val. - 1
		 */
		@DataDef(length = 1)
		@Overlay(position = 53)
		public QCharacter t$c5bn;
		@DataDef(length = 1)
		@Overlay(position = 54)
		public QCharacter t$c5bo;
		@DataDef(length = 15)
		@Overlay(position = 55)
		public QCharacter t$c5bp;
		@DataDef(length = 1)
		@Overlay(position = 70)
		public QCharacter t$c5bq;
		@DataDef(length = 1)
		@Overlay(position = 71)
		public QCharacter t$c5br;
		@DataDef(length = 1)
		@Overlay(position = 72)
		public QCharacter t$c5bs;
		@DataDef(length = 1)
		@Overlay(position = 73)
		public QCharacter t$c5bt;
		@DataDef(length = 1)
		@Overlay(position = 74)
		public QCharacter t$c5bu;
		@DataDef(length = 3)
		@Overlay(position = 75)
		public QCharacter t$c5bv;
		@DataDef(length = 1)
		@Overlay(position = 78)
		public QCharacter t$c5bw;
		@DataDef(length = 1)
		@Overlay(position = 79)
		public QCharacter t$c5bx;
		@DataDef(length = 1)
		@Overlay(position = 80)
		public QCharacter t$c5by;
		@DataDef(length = 1)
		@Overlay(position = 81)
		public QCharacter t$c5bz;
		@DataDef(length = 1)
		@Overlay(position = 82)
		public QCharacter t$c5b1;
	}
}
