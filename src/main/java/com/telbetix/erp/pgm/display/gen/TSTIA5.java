/*
 * Runs an interactive loop that shows format FMT1 and drives a movement-access routine with a
 * chosen function, method, company and repeat count. Each pass shows the screen, either through
 * the display file or through the UIA routine when £inzjt is "L". F3 or F12 ends the loop. A typed
 * command is handed to B£MDV5; otherwise ctf1 and con1 validate the input and build the key-field
 * prompt through c£g11, and elb1 runs the access. Indicators 10 and 60 carry the "skip execution"
 * decision from validation to the loop, and mdvto, ufmt1, a5movi and key hold the state shared
 * between steps.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dbf.A5.gen.A5MOVI0F;
import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.XX.gen.TSTIA50V;
import com.telbetix.erp.module.A5.gen.Ia5Module;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G11;
import com.telbetix.erp.module.Bua3.gen.ua3VEDSR;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3IAP;
import com.telbetix.erp.module.XX.gen.ua3KEY;
import com.telbetix.erp.module.XX.gen.ua3MDV;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedElement;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QNumeric;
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

@Program(name = "TSTIA5")
public class TSTIA5 extends RPJProgram {

	private static final long serialVersionUID = 1L;

	/**
	 * Labels used with qJump/qLabel: G9CTF1 is the end-of-keys point in ctf1, and G9CON1 is the
	 * exit point in con1.
	 */
	public enum TAG {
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
	private ua3Aua3B archiveBridge;

	@Inject
	private ua3G11 g11Module;

	@Inject
	private ua3DMS dmsModule;

	@Inject
	private ua3KEY keyModule;

	@Inject
	private ua3DEC decModule;

	@Inject
	private ua3FUN funModule;

	@Inject
	private ua3UIA uiaModule;

	@Inject
	private ua3VEDSR vedsrModule;

	@Inject
	protected ua3MDV mdvModule;

	@Inject
	private ua3FEM femModule;

	@Inject
	private Ia5Module ia5Module;

	@Inject
	private ua3IAP iapModule;

	// Dispostivi
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<TSTIA50V> tstia50v;

	@DataDef(length = 10, value = "TSTIA5    ")
	private QCharacter programName;

	@DataDef(length = 10, value = "SMEUTI    ")
	private QCharacter libraryName;

	/**
	 * Text table of functions and methods. Function rows start with the function code (SL, SLRE,
	 * SG, …); method rows start with "." followed by the method code and list the key fields that
	 * method uses.
	 */
	@DataDef(dimension = 200, length = 80, values = { "          Ricerca / decodifica / lettura",
			"SL        SETLL (sv)", ".0L         IDOJ", ".1L         CESP+DREG", ".2L         CERI+DREG",
			".3L         CAUS+CESP+IDOJ", ".4L         DREG+CESP+CAUS", ".5L         TPOR+CDOR",
			"SLRE      SETLL + READE (sv)", ".0L         IDOJ", ".1L         CESP+DREG", ".2L         CERI+DREG",
			".3L         CAUS+CESP+IDOJ", ".4L         DREG+CESP+CAUS", ".5L         TPOR+CDOR", "SG        SETGT (sv)",
			".0L         IDOJ", ".1L         CESP+DREG", ".2L         CERI+DREG", ".3L         CAUS+CESP+IDOJ",
			".4L         DREG+CESP+CAUS", ".5L         TPOR+CDOR", "RE        READE (sv)", ".0L         IDOJ",
			".1L         CESP+DREG", ".2L         CERI+DREG", ".3L         CAUS+CESP+IDOJ",
			".4L         DREG+CESP+CAUS", ".5L         TPOR+CDOR", "RPE       REDPE (sv)", ".0L         IDOJ",
			".1L         CESP+DREG", ".2L         CERI+RDEG", ".3L         CAUS+CESP+IDOJ",
			".4L         DREG+CESP+CAUS", ".5L         TPOR+CDOR", "RD        READ (sv)", ".0L         IDOJ",
			".1L         CESP+DREG", ".2L         CERI+DREG", ".3L         CAUS+CESP+IDOJ",
			".4L         DREG+CESP+CAUS", ".5L         TPOR+CDOR", "RP        READP (sv)", ".0L         IDOJ",
			".1L         CESP+DREG", ".2L         CERI+DREG", ".3L         CAUS+CESP+IDOJ",
			".4L         DREG+CESP+CAUS", ".5L         TPOR+CDOR", "CHA       CHAIN (sv)",
			".0F         Lettura per numero relativo di record", ".0L         IDOJ", ".1L         CESP+DREG",
			".2L         CERI+DREG", ".3L         CAUS+CESP+IDOJ", ".4L         DREG+CESP+CAUS",
			".5L         TPOR+CDOR" })
	@Overlay(name = "£fe0")
	private QArray<QCharacter> fe0Mu;

	/**
	 * One row per movement field, in the order cards maps them into a5movi: 1 movement id, 2
	 * asset, 3 reference asset, 4 registration date, 5 cause, 6 origin type, 7 origin code. Rows
	 * can be rewritten by £iniztr.
	 */
	@DataDef(dimension = 11, length = 60, values = { "Identif.movimento             A5                    10  N",
			"Cespite                       CE                    15  N", "Cespite Riferimento           CE                    15  N",
			"Data registrazione            D8*DMYY                8  N", "Causale movimento             TAA5B                  3  N",
			"Tipo/Param.Oggetto Origine    OG                    12  N", "Cod. Oggetto Origine          &C01,01,12            15  N" })
	private QArray<QCharacter> movementFieldTable;

	/**
	 * Method codes, parallel to elementCodes: the index found here selects the field list in
	 * elementCodes.
	 */
	@DataDef(dimension = 10, length = 2, values = { "0L", "1L", "2L", "3L", "4L", "5L" })
	private QArray<QCharacter> levelCodes;

	/**
	 * Field lists as two-digit row numbers of movementFieldTable. For example, "050201" means
	 * cause, asset, movement id. At 20 characters a list holds up to 10 pairs, matching the
	 * 10-pass limit in c£g11.
	 */
	@DataDef(dimension = 10, length = 20, values = { "01", "0204", "0304", "050201", "040205", "0607" })
	private QArray<QCharacter> elementCodes;

	/**
	 * Field numbers chosen for the current method, filled from position 1 by c£g11. It holds 11
	 * slots but at most 10 are filled, so a zero always follows the last one and ends the scan in
	 * cards.
	 */
	@DataDef(dimension = 11, precision = 5, packed = true)
	private QArray<QDecimal> key;

	/**
	 * Field values indexed by movementFieldTable row; only slots 1 to 7 are read back into a5movi.
	 */
	@DataDef(dimension = 500, length = 70)
	private QArray<QCharacter> cardFields;

	public static class DSSF01 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		/**
		 * Byte of the last key pressed, compared with the keyModule constants (F02, F03, F04, …).
		 */
		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;
	}

	private DSSF01 dssf01;

	public static class Ufmt1Data extends QDataStructWrapper {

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
		public QCharacter w$a5am00;

		@DataDef(length = 10)
		public QCharacter w$a5co00;

		@DataDef(length = 30)
		public QCharacter w£iaco;

		@DataDef(precision = 1)
		public QDecimal w$nkey00;

		@DataDef(precision = 9)
		public QDecimal w$a5nr00;

		@DataDef(length = 10)
		public QCharacter w$a5cd00;

		@DataDef(length = 2)
		public QCharacter w$a5az00;

		@DataDef(length = 30)
		public QCharacter w£a5az;

		@DataDef(length = 10)
		public QCharacter raidoj00;

		@DataDef(length = 30)
		public QCharacter £ia5de;

		@DataDef(length = 2)
		public QCharacter raazie00;

		@DataDef(precision = 9)
		public QDecimal £ia5ro00;

		@DataDef(precision = 6)
		public QDecimal w$nues00;

		@DataDef(length = 7)
		public QCharacter £ia5ms;

		@DataDef(length = 10)
		public QCharacter £ia5fi;

		@DataDef(length = 2)
		public QCharacter £ia5cm;

		@DataDef(length = 1)
		public QCharacter £ia535;

		@DataDef(length = 1)
		public QCharacter £ia536;

		@DataDef(length = 76)
		public QCharacter w$mesv;

		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;
	}

	/**
	 * Screen buffer for FMT1. It also holds the command reply w$risc, the message w$mesv and the
	 * flag £ia535 tested after each run.
	 */
	@DataDef(initialized = true)
	private Ufmt1Data ufmt1;

	// File fisici
	private MEDAV00F medav;

	public static class MdvtoData extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 10)
		public QCharacter w$funz;

		@DataDef(length = 10)
		public QCharacter w$meto;

		@DataDef(length = 10)
		public QCharacter w$a5am;

		@DataDef(length = 10)
		public QCharacter w$a5co;

		@DataDef(length = 10)
		public QCharacter w$a5cd;

		@DataDef(length = 2)
		public QCharacter w$a5az;

		@DataDef(precision = 1)
		public QDecimal w$nkey;
	}

	/**
	 * Function, method and access parameters. Validation rewrites them, the access routine reads
	 * them, and they are passed whole to B£MDV5.
	 */
	@DataDef(initialized = true, length = 300)
	@Overlay(name = "£mdvto")
	private MdvtoData mdvto;

	public static class Mdvt2Data extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
	}

	@DataDef(initialized = true, length = 300)
	private Mdvt2Data mdvt2;

	public static class Mdvt1Data extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
	}

	@DataDef(initialized = true, length = 300)
	private Mdvt1Data mdvt1;

	/**
	 * Movement record filled by cards and handed to A5MOVI0F_D.
	 */
	@DataDef(initialized = true)
	private A5MOVI0F a5movi;

	// Variabili
	@DataDef(length = 20)
	private QCharacter indicatorBuffer;

	/**
	 * Navigation target, defaulted on first use to the program name from the program status area.
	 */
	@DataDef(length = 10)
	private QCharacter navaz;

	@DataDef(length = 7)
	private QCharacter navrc;

	/**
	 * Repeat count passed to B£TIM0; a value of 1 skips the call.
	 */
	@DataDef(precision = 6, packed = true)
	private QDecimal timeNumber;

	/**
	 * Scan position inside the current elementCodes string, advanced by 2 per pair.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal yIndex;

	@DataDef(precision = 5, packed = true)
	private QDecimal blockIndex;

	@DataDef(precision = 5, packed = true)
	private QDecimal pIndex;

	@DataDef(length = 2)
	private QCharacter metoCode;

	@DataDef(precision = 5, packed = true)
	private QDecimal zValue;

	/**
	 * Counter for the repeated calls to the access routine in elb1.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal muTstia52;

	@DataDef(length = 10)
	private QCharacter fitt1;

	@DataDef(length = 10)
	private QCharacter fitt2;

	@DataDef(precision = 9, packed = true)
	private QDecimal fitt3;

	/**
	 * Loop-pass counter, set to 1 before the loop and incremented at the end of each pass.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal muTstia51;

	@DataDef(length = 10)
	private QCharacter pdsnpName;

	/**
	 * Fourth parameter to B£MDV5.
	 */
	@DataDef(length = 1)
	private QCharacter indicator35;

	/**
	 * Runs the initial validation and resets indicators 60–79 before the first display, so the
	 * screen starts with descriptions filled in and no error flags set.
	 */
	@Main
	public void _main() {

		£uimdv();
		ctf1();
		£ofv();

		muTstia51.eval(1);

		// One pass per screen interaction; it ends on F3/F12 or when qRunnable turns false.
		while (programSupport.qRunnable()) {

			// Visualizzazione formato
			if (muModule.£inzds.£inzjt.ne("L")) {
				tstia50v.get().fmt1.show();
			} else {
				// Visualizzazione tramite UIA: i campi passano per il buffer del formato
				uiaModule.£uiads.£uiaks.eval("                    ");
				uiaModule.£uiads.£uiaid.movel("FMT1", true);
				uiaModule.£uiads.£uiatf.movel("R", true);
				// With UIA the screen fields go through ufmt1, so their current values are copied
				// into it first.
				ufmt1.£rasdi00.movel(bModule.b£1$ds.£rasdi);
				ufmt1.w$funz00.movel(mdvto.w$funz);
				ufmt1.w$meto00.movel(mdvto.w$meto);
				ufmt1.w$a5am00.movel(mdvto.w$a5am);
				ufmt1.w$a5co00.movel(mdvto.w$a5co);
				ufmt1.w$nkey00.movel(mdvto.w$nkey);
				ufmt1.w$a5nr00.movel(tstia50v.get().w$a5nr);
				ufmt1.w$a5cd00.movel(mdvto.w$a5cd);
				ufmt1.w$a5az00.movel(mdvto.w$a5az);
				ufmt1.raidoj00.movel(a5movi.raidoj);
				ufmt1.raazie00.movel(a5movi.raazie);
				ufmt1.£ia5ro00.movel(ia5Module.£ia5ro);
				ufmt1.w$nues00.movel(tstia50v.get().w$nues);
				// The ufmt1 buffer is sent, EXFMT shows it and waits for input, then the returned
				// buffer is copied back field by field into the working variables.
				uiaModule.£uiads.£uiad1.movel(ufmt1, true);
				uiaModule.£uiads.£uiaop.movel("EXFMT", true);
				uiaModule.£uia();
				ufmt1.movel(uiaModule.£uiads.£uiad1, true);
				bModule.b£1$ds.£rasdi.movel(ufmt1.£rasdi00);
				mdvto.w$funz.movel(ufmt1.w$funz00);
				mdvto.w$meto.movel(ufmt1.w$meto00);
				mdvto.w$a5am.movel(ufmt1.w$a5am00);
				mdvto.w$a5co.movel(ufmt1.w$a5co00);
				mdvto.w$nkey.movel(ufmt1.w$nkey00);
				tstia50v.get().w$a5nr.movel(ufmt1.w$a5nr00);
				mdvto.w$a5cd.movel(ufmt1.w$a5cd00);
				mdvto.w$a5az.movel(ufmt1.w$a5az00);
				a5movi.raidoj.movel(ufmt1.raidoj00);
				a5movi.raazie.movel(ufmt1.raazie00);
				ia5Module.£ia5ro.movel(ufmt1.£ia5ro00);
				tstia50v.get().w$nues.movel(ufmt1.w$nues00);
			}

			// F3=Uscita, F12=Ritorno
			if (dssf01.£key.eq(keyModule.£f03.byteValue()) || dssf01.£key.eq(keyModule.£f12.byteValue())) {
				// Leaves before any validation, so input on the exit screen is ignored.
				break;
			}

			// Risposta a comando: esegue il comando, altrimenti controlla ed esegue i movimenti
			if (ufmt1.w$risc.ne(Specials.BLANKS)) {
				// B£MDV5 receives the program name, the command text, mdvto and indicator35.
				pdsnpName.eval(muModule.£mu_£pds_1.£pdsnp);
				programSupport.qCall("B£MDV5", new QData[] { pdsnpName, ufmt1.w$risc, mdvto, indicator35 });
				// Clearing the command stops the same command from running again on the next pass.
				ufmt1.w$risc.movel(Specials.BLANKS);
			} else {
				// Indicator 10 is set by a handled function key or a function-check error, and 60
				// by any validation error; the access runs only when both are off.
				ctf1();
				if (programSupport.qIN.get(10).eq(Specials.OFF) && programSupport.qIN.get(60).eq(Specials.OFF)) {
					elb1();
				}
			}

			muTstia51.plus(1);

		}

		// Fine
		£uimdv();
		// Setting LR makes the following condition depend only on the job type and £uiano. With
		// UIA, a closing call of type "L" is sent.
		programSupport.qINLR.eval(Specials.ON);
		if (programSupport.qINLR.eq(Specials.ON) && muModule.£inzds.£inzjt.eq("L") && uiaModule.£uiano.ne("1")) {
			if (programSupport.qINLR.eq(Specials.ON)) {
				uiaModule.£uiads.£uiatf.movel("L", true);
			}
			if (programSupport.qINLR.eq(Specials.ON)) {
				uiaModule.£uia();
			}
			programSupport.qINLR.eq(Specials.ON);
		}
	}

	/**
	 * Calls the MDV routine, at start and at end of the program.
	 */
	public void £uimdv() {
		mdvModule.£mdvpv.ne(0);
		mdvModule.£mdv();
	}

	/**
	 * Turns off indicators 60 to 79: the 20 "0" characters are spread from position 60 onward.
	 */
	public void £ofv() {
		// Spegne gli indicatori a partire dal 60
		indicatorBuffer.move(programSupport.qAll("0"));
		programSupport.qIN.movea(60, indicatorBuffer);
	}

	/**
	 * Calls B£NAV0 only when qINKB is on.
	 */
	public void £nav() {
		if (navaz.eq(Specials.BLANKS)) {
			navaz.movel(muModule.£mu_£pds_1.£pdsnp);
		}
		// When ££b£2j is "1", indicator 35 goes to the call as a third argument; otherwise 35 is
		// cleared and the call takes only the two fields.
		if (bModule.b£2$ds.££b£2j.eq("1")) {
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

	/**
	 * Calls B£TIM0 with the repeat count unless it is 1, using indicator 37 the same way £nav uses
	 * 35.
	 */
	public void £tim() {
		if (timeNumber.ne(1)) {
			if (bModule.b£2$ds.££b£2j.eq("1")) {
				programSupport.qCall("B£TIM0", new QData[] { timeNumber }, programSupport.qIN.get(37));
			} else {
				programSupport.qIN.get(37).eval(Specials.OFF);
				programSupport.qCall("B£TIM0", new QData[] { timeNumber });
			}
		}
	}

	/**
	 * Handles function keys and validates the screen, leaving indicator 10 on when the access must
	 * not run and indicator 60 on when there is an error message.
	 */
	public void ctf1() {
		// A zero repeat count becomes 1, so elb1 always makes at least one call.
		if (tstia50v.get().w$nues.eq(0)) {
			tstia50v.get().w$nues.eval(1);
		}
		£ofv();
		// Indicators 10 and 60–79 are reset on every pass, so errors from the last pass do not
		// carry over.
		programSupport.qIN.get(10).eval(Specials.OFF);

		// Navigazione
		if (dssf01.£key.eq(keyModule.£f02.byteValue())) {
			£nav();
			// Each handled key sets 10 so the main loop skips elb1, then jumps past the remaining
			// key checks.
			programSupport.qIN.get(10).eval(Specials.ON);
			programSupport.qJump(TAG.G9CTF1);
		}

		if (dssf01.£key.eq(keyModule.£f04.byteValue())) {
			con1();
			programSupport.qIN.get(10).eval(Specials.ON);
			programSupport.qJump(TAG.G9CTF1);
		}

		// Attiva/disattiva l'indicatore 42
		if (dssf01.£key.eq(keyModule.£f05.byteValue())) {
			// F05 toggles indicator 42: off or unset becomes on, on becomes off.
			if (programSupport.qIN.get(42).ne(Specials.ON)) {
				programSupport.qIN.get(42).eval(Specials.ON);
			} else {
				programSupport.qIN.get(42).eval(Specials.OFF);
			}
			programSupport.qIN.get(10).eval(Specials.ON);
			programSupport.qJump(TAG.G9CTF1);
		}

		// F16 asks vedsr about "£IA5". When it answers "1", message BAS0105 is queued and 60 is
		// set, which shows the message.
		if (dssf01.£key.eq(keyModule.£f16.byteValue())) {
			vedsrModule.£vedsm.movel("£IA5");
			vedsrModule.£vedsr();
			if (vedsrModule.£vedrc.eq("1")) {
				dmsModule.£dmsme.movel("BAS0105");
				dmsModule.£dmsc2();
				programSupport.qIN.get(60).eval(Specials.ON);
			}
			programSupport.qIN.get(10).eval(Specials.ON);
			programSupport.qJump(TAG.G9CTF1);
		}

		if (dssf01.£key.eq(keyModule.£f22.byteValue())) {
			dmsModule.£dmsc3();
			programSupport.qIN.get(10).eval(Specials.ON);
			programSupport.qJump(TAG.G9CTF1);
		}

		// F10 skips con1, so the screen's previous descriptions and the key prompt stay as they
		// were.
		dmsModule.£dmsc1();
		if (dssf01.£key.ne(keyModule.£f10.byteValue())) {
			con1();
		}

		programSupport.qLabel(TAG.G9CTF1);
		// Only when an error was flagged is the message fetched and copied to the screen's message
		// field.
		if (programSupport.qIN.get(60).eq(Specials.ON)) {
			dmsModule.£dmsc4();
		}

		// Messaggio
		if (programSupport.qIN.get(60).eq(Specials.ON)) {
			ufmt1.w$mesv.movel(dmsModule.£dms1m);
		}

	}

	/**
	 * Checks function and method through the FEM routine, then decodes the company. When no error
	 * occurred, it builds the key prompt for the method.
	 */
	public void con1() {
		// Controllo funzione/metodo
		femModule.£fem$f.movel(mdvto.w$funz);
		femModule.£fem$m.movel(mdvto.w$meto);
		// 61 and 62 are the error indicators FEM uses for function and method; either one raises
		// 60.
		femModule.£fem1.eval(61);
		femModule.£fem2.eval(62);
		femModule.£fem();
		// Indicator 36 on after FEM sets 10, which blocks execution without raising 60.
		if (programSupport.qIN.get(36).eq(Specials.ON)) {
			programSupport.qIN.get(10).eval(Specials.ON);
		}
		mdvto.w$funz.movel(femModule.£fem$f);
		mdvto.w$meto.movel(femModule.£fem$m);
		ufmt1.w£funz.movel(femModule.£fem£f);
		ufmt1.w£meto.movel(femModule.£fem£m);
		if (programSupport.qIN.get(61).eq(Specials.ON) || programSupport.qIN.get(62).eq(Specials.ON)) {
			programSupport.qIN.get(60).eval(Specials.ON);
		}
		// Decodifica azienda
		decModule.£dectp.movel("AZ", true);
		decModule.£decpa.movel(Specials.BLANKS);
		decModule.£deccd.movel(mdvto.w$a5az, true);
		decModule.£dec();
		mdvto.w$a5az.movel(decModule.£deccd, true);
		ufmt1.w£a5az.movel(decModule.£decde, true);
		// Company decode errors are reported through indicator 67 by £decer.
		decModule.£deci1.eval(67);
		decModule.£decer();
		// RD and RP need no key fields, and neither does a blank function; after an error the
		// prompt is skipped too.
		if (mdvto.w$funz.ne(Specials.BLANKS) && mdvto.w$funz.ne("RD") && mdvto.w$funz.ne("RP") && !programSupport.qIN.get(10).b()
				&& !programSupport.qIN.get(60).b()) {
			// CHA with method 0F reads by relative record number, so it skips the key prompt.
			if (mdvto.w$funz.eq("CHA") && mdvto.w$meto.eq("0F")) {
				programSupport.qJump(TAG.G9CON1);
			}
			c£g11();
		}

		programSupport.qLabel(TAG.G9CON1);
	}

	/**
	 * Builds the key-field list for the current method and hands it to the G11 routine.
	 */
	public void c£g11() {
		key.clear();
		g11Module.£11a.clear();
		yIndex.eval(1);
		blockIndex.eval(1);

		metoCode.movel(mdvto.w$meto);

		// Sets blockIndex to the position of the method in levelCodes, for example "3L" gives 4.
		levelCodes.qLookup(metoCode, blockIndex, programSupport.qIN.get(40));

		// Costruzione key di accesso agli array per i campi del metodo (coppie di 2 cifre)
		pIndex.eval(1);
		// Example for "3L": elementCodes(4) = "050201" yields key 5,2,1 and copies rows 5, 2 and 1
		// of movementFieldTable into £11a(1..3); at position 7 blanks stop the loop.
		while (programSupport.qRunnable() && pIndex.le(10)) {
			metoCode.movel(elementCodes.get(blockIndex).qSubst(yIndex, 2));
			if (metoCode.eq(Specials.BLANKS)) {
				break;
			}
			// The two-digit code becomes a number so it can index movementFieldTable.
			zValue.move(metoCode);
			key.get(pIndex).eval(zValue);
			// Copies the field's row from movementFieldTable into £11a.
			g11Module.£11a.get(pIndex).movel((QBufferedElement) movementFieldTable.get(zValue), true);
			yIndex.plus(2);
			pIndex.plus(1);
		}
		// Sets FUN to function "GES", method "MODF" before calling G11.
		funModule.£funfu.movel("GES", true);
		funModule.£funme.movel("MODF", true);

		g11Module.£g11();

	}

	/**
	 * Moves the fields entered in G11 into the movement record, calls the access routine w$nues
	 * times, then may show the record.
	 */
	public void elb1() {
		cards();
		// The repeat count goes to £tim before and after the loop; with a count of 1 neither call
		// happens.
		timeNumber.eval(tstia50v.get().w$nues);
		£tim();
		muTstia52.eval(1);
		while (programSupport.qRunnable() && muTstia52.le(tstia50v.get().w$nues)) {
			ia5Module.£ia5fu.movel(mdvto.w$funz, true);
			ia5Module.£ia5me.movel(mdvto.w$meto, true);
			ia5Module.£ia5am.movel(mdvto.w$a5am, true);
			ia5Module.£ia5nk.eval(mdvto.w$nkey);
			ia5Module.£ia5co.movel(mdvto.w$a5co, true);
			ia5Module.£ia5az.movel(mdvto.w$a5az, true);
			ia5Module.£ia5cd.movel(mdvto.w$a5cd, true);
			ia5Module.£ia5ri.eval(tstia50v.get().w$a5nr);
			ia5Module.£ia5();
			// The returned code is stored back, so each repeat starts from the code the previous
			// call left.
			mdvto.w$a5cd.eval(ia5Module.£ia5cd);
			muTstia52.plus(1);
		}
		£tim();
		// For functions other than SL and SG, A5MOVI0F_D gets two blank fields, the record and
		// zero when £ia535 is off.
		if (ufmt1.£ia535.eq(Specials.OFF) && mdvto.w$funz.ne("SL") && mdvto.w$funz.ne("SG")) {
			fitt1.eval(Specials.BLANKS);
			fitt2.eval(Specials.BLANKS);
			fitt3.eval(Specials.ZEROS);
			programSupport.qCall("A5MOVI0F_D", new QData[] { fitt1, fitt2, a5movi, fitt3 });
		}

	}

	/**
	 * Places each value entered in G11 at the slot its field number names, then copies slots 1–7
	 * into the record.
	 */
	public void cards() {
		// Riporta i valori dei campi nelle posizioni indicate dalla key
		cardFields.clear();
		blockIndex.eval(1);
		// Example: key 5,2,1 puts £11m(1) in slot 5 (cause), £11m(2) in slot 2 (asset) and £11m(3)
		// in slot 1 (movement id); the zero at key(4) ends the loop.
		while (programSupport.qRunnable() && !key.get(blockIndex).eq(0)) {
			pIndex.eval((QNumeric) key.get(blockIndex));
			cardFields.get(pIndex).movel((QBufferedElement) g11Module.£11m.get(blockIndex));
			blockIndex.plus(1);
		}

		// Slots not set by the current method stay cleared, so their record fields receive blanks.
		a5movi.raidoj.movel((QBufferedElement) cardFields.get(1));
		a5movi.racesp.movel((QBufferedElement) cardFields.get(2));
		a5movi.raceri.movel((QBufferedElement) cardFields.get(3));
		a5movi.radreg.movel((QBufferedElement) cardFields.get(4));
		a5movi.racaus.movel((QBufferedElement) cardFields.get(5));
		a5movi.ratpor.movel((QBufferedElement) cardFields.get(6));
		a5movi.racdor.movel((QBufferedElement) cardFields.get(7));

	}

	/**
	 * Prepares UIA for display file TSTIA50V, opens the display when £inzjt is "I", and runs
	 * £iniztr when ££b£2i is not blank.
	 */
	public void £inizi() {
		uiaModule.£uia00();
		uiaModule.£uiads.£uiafi.movel("TSTIA50V", true);
		uiaModule.£uiads.£uialv.eval("01010219112016");

		if (muModule.£inzds.£inzjt.eq("I")) {
			tstia50v.open();
		}

		if (bModule.b£2$ds.££b£2i.ne(Specials.BLANK)) {
			£iniztr();
		}

		dmsModule.£dmsvs.movel("V");

	}

	/**
	 * Sends two "TRA" requests for this program through the archive bridge, setting £a£bi_li from
	 * ££b£2i; each replaces a text table with the returned one.
	 */
	public void £iniztr() {
		// Traduzione dei testi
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
		// The table goes in through £a£bio with its element count and comes back through £a£bio,
		// so its size must match what the bridge returns.
		archiveBridge.£a£bio.eval(femModule.£fe0);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(femModule.£fe0));
		archiveBridge.£a£b();
		femModule.£fe0.eval(archiveBridge.£a£bio);

		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(programName);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("TXT_I30");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("$11");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		// Whole rows of movementFieldTable are later copied into £11a, so translated text here
		// appears in the key prompt.
		archiveBridge.£a£bio.eval(movementFieldTable);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(movementFieldTable));
		archiveBridge.£a£b();
		movementFieldTable.eval(archiveBridge.£a£bio);

	}

}
