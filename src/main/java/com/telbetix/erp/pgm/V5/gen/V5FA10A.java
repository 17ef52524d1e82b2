/*
 * Runs a prompt screen that collects document-type, print flag and four from/to ranges, checks
 * them, and hands them on to a follow-up step. _main shows the screen, either directly or through
 * £Uia when the job type is "L". It validates the entries with ctf1 and loops back to S1MAIN until
 * the input is clean and F06 or F11 is pressed. muInput and muOutput overlay the shared £mdvto and
 * £udlda areas, so values pass between calls through that overlaid storage. £inizi reads the V53
 * and V5D tables to decide whether the scenario range, driven by indicator 40 and sscCode,
 * applies.
 */
package com.telbetix.erp.pgm.V5.gen;

import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANKS;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.HIVAL;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.LOVAL;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.OFF;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.ON;

import com.telbetix.erp.file.dspf.V5.gen.V5FA10AV;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3PRZ;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3GPE;
import com.telbetix.erp.module.XX.gen.ua3HEX;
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

@Program(name = "V5FA10A")
public class V5FA10A extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDisplaySupport qDSP;

	/**
	 * £inzds.£inzjt is the job type; "L" and "I" select different display and open paths, and
	 * £udlda receives the program name and value for the follow-up step.
	 */
	@Inject
	protected ua3MUB £Mub;
	@Inject
	private ua3Bua3 £B£;
	@Inject
	private ua3DMS £Dms;
	@Inject
	private ua3KEY £Key;
	@Inject
	private ua3OAV £Oav;
	@Inject
	private ua3DEC £Dec;
	@Inject
	private ua3FUN £Fun;
	@Inject
	private ua3UIA £Uia;
	@Inject
	protected ua3MDV £Mdv;
	@Inject
	private ua3GPE £Gpe;
	@Inject
	private ua3PRZ £Prz;
	@Inject
	private ua3HEX £Hex;
	@Inject
	private ua3DA8 £Da8;
	@Inject
	private ua3RITES £Rites;

	/**
	 * userOpen means the display is only opened by the explicit open() call in £inizi, which
	 * happens only for job type "I"; feedback lands in dssf01.
	 */
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<V5FA10AV> v5fa10av;

	@DataDef(length = 10, value = "V5FA10A   ")
	private QCharacter £u13mb;

	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter £u13fi;

	/**
	 * Display feedback area, read after each show to learn which function key ended the screen.
	 */
	private DSSF01 dssf01;

	/**
	 * Screen buffer for format FMT1; on the "L" path it is copied whole into and out of £Uia's
	 * £uiad1.
	 */
	@DataDef(initialized = true)
	private ua3UFMT1 £ufmt1;

	/**
	 * Receives one V53 table line (£ritli) at a time in £inizi; only t$v532 is read.
	 */
	@DataDef(length = 100)
	private V53$DS v53Data;

	@DataDef(length = 3)
	private QCharacter v5ddft;

	@DataDef(length = 2)
	private QCharacter sscCode;

	/**
	 * Overlaid on £udlda, so the checked ranges written here are the area used by £Gpe.
	 */
	@Overlay(name = "£udlda")
	private MuOutputStruct muOutput;

	/**
	 * Overlaid on £mdvto, so these fields are the same storage that B£MDV5 receives and that £Mdv
	 * uses.
	 */
	@Overlay(name = "£mdvto")
	private MuInputStruct muInput;

	/**
	 * Twenty '0' characters moved over indicators 60 to 79 by £ofv.
	 */
	@DataDef(length = 20)
	private QCharacter indicators20;

	@DataDef(length = 10)
	private QCharacter £dmsrl;

	@DataDef(length = 10)
	private QCharacter £dmspt;

	/**
	 * Starts at 1 and goes up by one for each V53 line skipped because its t$v532 is blank.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal recordCounter;

	@DataDef(length = 10)
	private QCharacter pdsNap;

	/**
	 * Passed to B£MDV5 as a one-character parameter; the code here never reads it back.
	 */
	@DataDef(length = 1)
	private QCharacter indicator35;

	/**
	 * Labels for qLabel/qJump: S1MAIN is the top of the screen loop and G9MAIN the shutdown
	 * section at the end of _main.
	 */
	public static enum TAG {
		G9MAIN, S1MAIN
	};

	/**
	 * Screen loop driven by labels and jumps instead of Java loops: every qJump(S1MAIN) redisplays
	 * the screen and every qJump(G9MAIN) goes straight to shutdown.
	 */
	@Main
	public void _main() {

		// ctf1 runs once before the first display so that ranges and error messages are already
		// set the first time the screen appears.
		£uimdv();

		ctf1();

		qRPJ.qLabel(TAG.S1MAIN);

		// Any job type other than "L" shows FMT1 on the local display; "L" routes the exchange
		// through £Uia.
		if (£Mub.£inzds.£inzjt.ne("L")) {
			v5fa10av.get().fmt1.show();

		} else {
			// * UIA2 - COMPLETAMENTO RICHIESTA
			£Uia.£uiads.£uiaks.eval("                    ");
			£Uia.£uiads.£uiaid.movel("FMT1", true);
			£Uia.£uiads.£uiatf.movel("R", true);

			// Each muInput field is copied into its "00" twin in the buffer so the shown screen
			// carries the current values.
			£ufmt1.£rasdi00.movel(£B£.b£1$ds.£rasdi);
			£ufmt1.w$tiaz00.movel(muInput.w$tiaz);
			£ufmt1.w$stam00.movel(muInput.w$stam);
			£ufmt1.witmod00.movel(muInput.witmod);
			£ufmt1.wftmod00.movel(muInput.wftmod);
			£ufmt1.wicodf00.movel(muInput.wicodf);
			£ufmt1.wfcodf00.movel(muInput.wfcodf);
			£ufmt1.widfat00.movel(muInput.widfat);
			£ufmt1.wfdfat00.movel(muInput.wfdfat);
			£ufmt1.widbol00.movel(muInput.widbol);
			£ufmt1.wfdbol00.movel(muInput.wfdbol);
			£ufmt1.wiscen00.movel(muInput.wiscen);
			£ufmt1.wfscen00.movel(muInput.wfscen);
			£ufmt1.çç$ssc00.movel(sscCode);

			// The buffer goes out as £uiad1 with operation EXFMT, and £uia() performs the
			// exchange.
			£Uia.£uiads.£uiad1.movel(£ufmt1, true);
			£Uia.£uiads.£uiaop.movel("EXFMT", true);
			£Uia.£uia();

			£ufmt1.movel(£Uia.£uiads.£uiad1, true);
			£B£.b£1$ds.£rasdi.movel(£ufmt1.£rasdi00);
			muInput.w$tiaz.movel(£ufmt1.w$tiaz00);
			muInput.w$stam.movel(£ufmt1.w$stam00);
			muInput.witmod.movel(£ufmt1.witmod00);
			muInput.wftmod.movel(£ufmt1.wftmod00);
			muInput.wicodf.movel(£ufmt1.wicodf00);
			muInput.wfcodf.movel(£ufmt1.wfcodf00);
			muInput.widfat.movel(£ufmt1.widfat00);
			muInput.wfdfat.movel(£ufmt1.wfdfat00);
			muInput.widbol.movel(£ufmt1.widbol00);
			muInput.wfdbol.movel(£ufmt1.wfdbol00);
			muInput.wiscen.movel(£ufmt1.wiscen00);
			muInput.wfscen.movel(£ufmt1.wfscen00);
			sscCode.movel(£ufmt1.çç$ssc00);
		}

		// * TASTI FUNZIONALI
		if (dssf01.£key.eq(£Key.£f03.byteValue())) {
			// F03 and F12 behave the same way: they skip validation and the follow-up call and go
			// to shutdown.
			qRPJ.qJump(TAG.G9MAIN);
		}

		if (dssf01.£key.eq(£Key.£f12.byteValue())) {
			qRPJ.qJump(TAG.G9MAIN);
		}

		// F22 runs £dmsc3 and shows the screen again without validating.
		if (dssf01.£key.eq(£Key.£f22.byteValue())) {
			£Dms.£dmsc3();
			qRPJ.qJump(TAG.S1MAIN);
		}

		// The entries are validated again after input; this call may set indicators 10 and 60-67.
		ctf1();

		// * IN CASO DI ERRORE O SENZA F06/F11 RIPRESENTO IL VIDEO
		if (qRPJ.qIN.get(10).eq(ON) || qRPJ.qIN.get(60).eq(ON) || dssf01.£key.ne(£Key.£f06.byteValue())
				&& dssf01.£key.ne(£Key.£f11.byteValue())) {
			// The screen is shown again if a request or check turned 10 on, if any error set 60,
			// or if the key was neither F06 nor F11. Because && binds tighter than ||, the key
			// test counts only as a single combined condition.
			qRPJ.qJump(TAG.S1MAIN);
		}

		// These two single-character fields are copied here because ctf1 does not write them to
		// muOutput, unlike the ranges.
		muOutput.u$tiaz.movel(muInput.w$tiaz);
		muOutput.u$stam.movel(muInput.w$stam);
		// £Gpe reads the target name "V5FA10CL" and the value 198 from £udlda.
		£Mub.£udlda.get().£udnpg.movel("V5FA10CL", true);
		£Mub.£udlda.get().£udtps.eval(198);

		£Gpe.£gpe();

		// When qINKL is on after £Gpe, the screen is shown again.
		if (qDSP.qINKL.eq(ON)) {
			qRPJ.qJump(TAG.S1MAIN);
		}

		// £Mdv is refreshed with the values that were just accepted before shutdown.
		£uimdv();

		qRPJ.qLabel(TAG.G9MAIN);

		// LR is turned on before the test below, so for job type "L" the closing £uia call runs
		// unless £uiano is "1".
		qRPJ.qINLR.eval(ON);

		if (qRPJ.qINLR.eq(ON) && £Mub.£inzds.£inzjt.eq("L")
				&& £Uia.£uiano.ne("1")) {
			if (qRPJ.qINLR.eq(ON)) {
				£Uia.£uiads.£uiatf.movel("L", true);
			}

			if (qRPJ.qINLR.eq(ON)) {
				£Uia.£uia();
			}

			qRPJ.qINLR.eq(ON);
		}
	}

	/**
	 * Calls £Mdv to refresh the data area that muInput overlays.
	 */
	public void £uimdv() {

		£Mdv.£mdvpv.ne(0);
		£Mdv.£mdv();

	}

	/**
	 * <pre>
	 * * AZZERA GLI INDICATORI DI ERRORE DA 60 A 79
	 * </pre>
	 */
	public void £ofv() {

		// qAll("0") fills the 20-character field with zeros; movea then spreads it over indicators
		// 60 to 79, one character per indicator.
		indicators20.move(qRPJ.qAll("0"));
		qRPJ.qIN.movea(60, indicators20);
	}

	/**
	 * <pre>
	 * * INIZIALIZZAZIONE VARIABILI
	 * </pre>
	 */
	public void £inizi() {

		// £uia00 resets the £Uia data area before the file name and the fixed value are set.
		£Uia.£uia00();

		£Uia.£uiads.£uiafi.movel("V5FA10AV", true);
		£Uia.£uiads.£uialv.eval("01114719112016");
		// * APERTURA VIDEO
		if (£Mub.£inzds.£inzjt.eq("I")) {
			v5fa10av.open();

		}

		£dmsrl.movel("01.00", true);
		£dmspt.movel(BLANKS, true);

		// Clears the shared £udlda area so nothing from an earlier run reaches £Gpe.
		£Mub.£udlda.get().clear();

		v5ddft.clear();
		sscCode.clear();

		// * RICERCA DEL PRIMO ELEMENTO V53 CON CODICE IMPOSTATO
		£Rites.£ritst.eval("V53");
		// With an empty element and mode "P", the first call starts at the beginning of table V53;
		// later calls use "L".
		£Rites.£ritel.eval("");
		£Rites.£ritrs.eval("P");
		recordCounter.eval(1);

		// Reads V53 lines in order until a line with a non-blank t$v532 is found or indicator 35
		// reports that no more lines exist. When the table has no such line, v5ddft stays blank.
		while (qRPJ.qRunnable()) {
			£Rites.£rites();

			if (qRPJ.qIN.get(35).eq(ON)) {
				break;

			} else {
				£Rites.£ritrs.eval("L");

				v53Data.eval(£Rites.£ritli);

				if (v53Data.t$v532.ne("")) {
					v5ddft.eval(v53Data.t$v532);
					break;
				} else {
					recordCounter.plus(1);
				}
			}

		}

		// With a code found, attribute J/T01 of table V5D for that code is read through £Oav. Only
		// the value "1" turns on scenario handling (indicator 40), and J/T02 then supplies
		// sscCode.
		if (v5ddft.ne("")) {
			£Oav.£oavfu.eval("ATT");
			£Oav.£oavme.eval("V");
			// Tipo Tabella
			£Oav.£oavt1.eval("TA");
			// Parametro X Tabella
			£Oav.£oavp1.eval("V5D");
			// Codice X Tabella
			£Oav.£oavc1.eval(v5ddft);
			// Opzione X Tabella
			£Oav.£oavat.eval("J/T01");
			£Oav.£oav();
			// If J/T01 fails or is not "1", indicator 40 is left as it was; it is forced off only
			// on the else branch, when no code was found.
			if (qRPJ.qIN.get(35).b() == false && £Oav.£oavov.eq("1")) {
				qRPJ.qIN.get(40).eval(ON);
				// Opzione X Tabella
				£Oav.£oavat.eval("J/T02");
				£Oav.£oav();
				if (qRPJ.qIN.get(35).b() == false) {
					sscCode.eval(£Oav.£oavov);
				}
			}
		} else {
			qRPJ.qIN.get(40).eval(OFF);
		}

		// Resets the read mode so the next £rites user does not continue from this scan.
		£Rites.£ritrs.clear();
	}

	/**
	 * Validates and normalises the screen entries. Each error turns on 60 plus its own field
	 * indicator (61 to 67) and queues a message, and the checked min/max values are written to
	 * muOutput.
	 */
	public void ctf1() {

		// Turned off first so that only this pass decides whether the screen must be shown again.
		qRPJ.qIN.get(10).eval(OFF);
		// * ESECUZIONE DELLA RICHIESTA W$RISC
		if (£ufmt1.w$risc.ne(BLANKS)) {
			pdsNap.eval(£Mub.£mu_£pds_1.£pdsnp);
			// The request in w$risc goes to B£MDV5 together with the £mdvto area, so the called
			// program can change muInput's fields directly; the request is then blanked so it runs
			// only once.
			qRPJ.qCall("B£MDV5", new QData[] { pdsNap, £ufmt1.w$risc, £Mdv.£mdvto, indicator35, £Mdv.£mdvt1 });
			£ufmt1.w$risc.movel(BLANKS);
			// Indicator 10 stays on so the screen is shown again after the request. Indicator 36
			// from the £Dec checks below can also leave 10 on when ctf1 returns.
			qRPJ.qIN.get(10).eval(ON);
		}

		// Clears 60-79 and then starts a new message list in MSGBA, so only errors from this pass
		// are shown.
		£ofv();

		£Dms.£dmsfi.movel("MSGBA");
		£Dms.£dmsc1();

		// * CONTROLLO W$TIAZ
		£Dec.£dectp.eval("FL");
		£Dec.£decpa.eval("V5RDOC0F20");
		£Dec.£deccd.eval(muInput.w$tiaz);
		£Dec.£dec();
		// £Dec checks w$tiaz against V5RDOC0F20; a failed lookup (35) or the value "9" is rejected
		// with BAS0007 and indicator 61.
		if (qRPJ.qIN.get(35).b() == true || muInput.w$tiaz.eq("9")) {
			£Dms.£dmsme.eval("BAS0007");
			£Dms.£dmsfi.eval("MSGBA");
			qRPJ.qIN.get(60).eval(ON);
			qRPJ.qIN.get(61).eval(ON);
			£Dms.£dmsc2();
		} else {
			// On success the value £Dec sends back replaces the entry; if 36 is on, 10 is also
			// turned on so the screen is shown again.
			muInput.w$tiaz.eval(£Dec.£deccd);
			if (qRPJ.qIN.get(36).b()) {
				qRPJ.qIN.get(10).eval(ON);
			}

		}

		// * CONTROLLO W$STAM (SI/NO)
		£Dec.£dectp.eval("V2");
		// Same pattern for w$stam, checked against the SI/NO values, with error indicator 62.
		£Dec.£decpa.eval("SI/NO");
		£Dec.£deccd.eval(muInput.w$stam);
		£Dec.£dec();
		if (qRPJ.qIN.get(35).b() == true) {
			£Dms.£dmsme.eval("BAS0007");
			£Dms.£dmsfi.eval("MSGBA");
			qRPJ.qIN.get(60).eval(ON);
			qRPJ.qIN.get(62).eval(ON);
			£Dms.£dmsc2();
		} else {
			muInput.w$stam.eval(£Dec.£deccd);
			if (qRPJ.qIN.get(36).b()) {
				qRPJ.qIN.get(10).eval(ON);
			}

		}

		// * RANGE TIPO MODIFICA
		£Prz.£prztc.movel("TA V53", true);
		£Prz.£przwn.movel(muInput.witmod, true);
		£Prz.£przwx.movel(muInput.wftmod, true);
		£Prz.£prze1.eval(63);
		£Prz.£prz();
		muInput.witmod.movel(£Prz.£przwn);
		muInput.wftmod.movel(£Prz.£przwx);
		muOutput.uitmod.movel(£Prz.£przan);
		muOutput.uftmod.movel(£Prz.£przax);
		if (£Prz.£przes.eq("T")) {
			muInput.wftmod.movel("*");
		}

		// * RANGE CODICE CLIENTE
		£Prz.£prztc.movel("CN CLI", true);
		£Prz.£przwn.movel(muInput.wicodf, true);
		£Prz.£przwx.movel(muInput.wfcodf, true);
		£Prz.£prze1.eval(64);
		£Prz.£prz();
		muInput.wicodf.movel(£Prz.£przwn);
		muInput.wfcodf.movel(£Prz.£przwx);
		muOutput.uicodf.movel(£Prz.£przan);
		muOutput.ufcodf.movel(£Prz.£przax);
		if (£Prz.£przes.eq("T")) {
			muInput.wfcodf.movel("*");
		}

		// * RANGE DATA FATTURA
		£Prz.£prztc.movel("A8");
		£Prz.£przwn.movel(muInput.widfat);
		£Prz.£przwx.movel(muInput.wfdfat);
		£Prz.£prze1.eval(65);
		£Prz.£prz();
		muInput.widfat.movel(£Prz.£przwn);
		muInput.wfdfat.movel(£Prz.£przwx);
		muOutput.uidfat.eval(£Prz.£prznn);
		muOutput.ufdfat.eval(£Prz.£prznx);
		if (£Prz.£przes.eq("T")) {
			muInput.wfdfat.movel("*");
		}

		// * RANGE DATA BOLLA
		£Prz.£prztc.movel("A8");
		£Prz.£przwn.movel(muInput.widbol);
		£Prz.£przwx.movel(muInput.wfdbol);
		£Prz.£prze1.eval(66);
		£Prz.£prz();
		muInput.widbol.movel(£Prz.£przwn);
		muInput.wfdbol.movel(£Prz.£przwx);
		muOutput.uidbol.eval(£Prz.£prznn);
		muOutput.ufdbol.eval(£Prz.£prznx);
		if (£Prz.£przes.eq("T")) {
			muInput.wfdbol.movel("*");
		}

		// * VALORIZZAZIONE EVENTUALI MESSAGGI DI ERRORE
		if (qRPJ.qIN.get(60).eq(ON)) {
			£Dms.£dmsc4();
			£ufmt1.w$mesv.movel(£Dms.£dms1m);

		}

		if (qRPJ.qIN.get(40).b()) {
			// The scenario table code is built from "TA BRG" plus sscCode, and the range check
			// reports errors on indicator 67.
			£Prz.£prztc.eval("TA " + "BRG" + sscCode.s());
			£Prz.£przwn.eval(muInput.wiscen);
			£Prz.£przwx.eval(muInput.wfscen);
			£Prz.£prze1.eval(67);
			£Prz.£prz();
			muInput.wiscen.eval(£Prz.£przwn);
			muInput.wfscen.eval(£Prz.£przwx);
			muOutput.uiscen.eval(£Prz.£przan);
			muOutput.ufscen.eval(£Prz.£przax);
			if (£Prz.£przes.eq("T")) {
				muInput.wfscen.movel("*");
			}

			muOutput.u$scen.eval("T§SCEN");

		} else {
			// * SENZA GESTIONE SCENARIO: RANGE COMPLETO
			muOutput.uiscen.eval(LOVAL);
			muOutput.ufscen.eval(HIVAL);
			muOutput.u$scen.eval("T§SCEN");

		}

	}

	/**
	 * Maps the display file's information area; only the one-byte key code at position 369 is
	 * used.
	 */
	public static class DSSF01 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;

	}

	public static class ua3UFMT1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 15)
		public QCharacter £rasdi00;

		/**
		 * Request code entered on the screen; when not blank, ctf1 sends it to B£MDV5 and then
		 * blanks it.
		 */
		@DataDef(length = 8)
		public QCharacter w$risc;

		@DataDef(length = 1)
		public QCharacter w$tiaz00;

		@DataDef(length = 1)
		public QCharacter w$stam00;

		@DataDef(length = 3)
		public QCharacter witmod00;

		@DataDef(length = 3)
		public QCharacter wftmod00;

		@DataDef(length = 15)
		public QCharacter wicodf00;

		@DataDef(length = 15)
		public QCharacter wfcodf00;

		@DataDef(length = 10)
		public QCharacter widfat00;

		@DataDef(length = 10)
		public QCharacter wfdfat00;

		@DataDef(length = 10)
		public QCharacter widbol00;

		@DataDef(length = 10)
		public QCharacter wfdbol00;

		@DataDef(length = 15)
		public QCharacter wiscen00;

		@DataDef(length = 15)
		public QCharacter wfscen00;

		/**
		 * Holds the first error message text, filled by ctf1 when indicator 60 is on.
		 */
		@DataDef(length = 76)
		public QCharacter w$mesv;

		@DataDef(length = 15)
		public QCharacter çç$ssc00;

		/**
		 * Placed at position 2499, so the buffer sent through £uiad1 is at least 2499 bytes long.
		 */
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;
	}

	/**
	 * Layout of a V53 table line; t$v532 (positions 16-18) has the same length as v5ddft.
	 */
	public static class V53$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 15)
		@Overlay(position = 1)
		public QCharacter t$v531;

		@DataDef(length = 3)
		@Overlay(position = 16)
		public QCharacter t$v532;

		@DataDef(length = 2)
		@Overlay(position = 19)
		public QCharacter t$v534;

		@DataDef(length = 3)
		@Overlay(position = 21)
		public QCharacter t$v535;

		@DataDef(length = 2)
		@Overlay(position = 24)
		public QCharacter t$v537;

		@DataDef(length = 3)
		@Overlay(position = 26)
		public QCharacter t$v538;

		@DataDef(length = 15)
		@Overlay(position = 29)
		public QCharacter t$v539;

		@DataDef(length = 3)
		@Overlay(position = 44)
		public QCharacter t$v530;

		@DataDef(length = 3)
		@Overlay(position = 47)
		public QCharacter t$v53a;

		@DataDef(length = 3)
		@Overlay(position = 50)
		public QCharacter t$v53b;

		@DataDef(length = 1)
		@Overlay(position = 53)
		public QCharacter t$v53c;

		@DataDef(length = 3)
		@Overlay(position = 54)
		public QCharacter t$v53d;
	}

	/**
	 * Positions run without gaps from 1 to 106, and each 8-digit date decimal takes 8 bytes
	 * (39-46, 47-54, 55-62, 63-70).
	 */
	public static class MuOutputStruct extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter u$tiaz;

		@DataDef(length = 1)
		@Overlay(position = 2)
		public QCharacter u$stam;

		@DataDef(length = 3)
		@Overlay(position = 3)
		public QCharacter uitmod;

		@DataDef(length = 3)
		@Overlay(position = 6)
		public QCharacter uftmod;

		@DataDef(length = 15)
		@Overlay(position = 9)
		public QCharacter uicodf;

		@DataDef(length = 15)
		@Overlay(position = 24)
		public QCharacter ufcodf;

		@DataDef(precision = 8)
		@Overlay(position = 39)
		public QDecimal uidfat;

		@DataDef(precision = 8)
		@Overlay(position = 47)
		public QDecimal ufdfat;

		@DataDef(precision = 8)
		@Overlay(position = 55)
		public QDecimal uidbol;

		@DataDef(precision = 8)
		@Overlay(position = 63)
		public QDecimal ufdbol;

		@DataDef(length = 15)
		@Overlay(position = 71)
		public QCharacter uiscen;

		@DataDef(length = 15)
		@Overlay(position = 86)
		public QCharacter ufscen;

		/**
		 * Always set to "T§SCEN", whichever scenario branch runs.
		 */
		@DataDef(length = 6)
		@Overlay(position = 101)
		public QCharacter u$scen;
	}

	/**
	 * Fields up to wfdbol have fixed positions 1-78 in £mdvto.
	 */
	public static class MuInputStruct extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter w$tiaz;

		@DataDef(length = 1)
		@Overlay(position = 2)
		public QCharacter w$stam;

		@DataDef(length = 3)
		@Overlay(position = 3)
		public QCharacter witmod;

		@DataDef(length = 3)
		@Overlay(position = 6)
		public QCharacter wftmod;

		@DataDef(length = 15)
		@Overlay(position = 9)
		public QCharacter wicodf;

		@DataDef(length = 15)
		@Overlay(position = 24)
		public QCharacter wfcodf;

		@DataDef(length = 10)
		@Overlay(position = 39)
		public QCharacter widfat;

		@DataDef(length = 10)
		@Overlay(position = 49)
		public QCharacter wfdfat;

		@DataDef(length = 10)
		@Overlay(position = 59)
		public QCharacter widbol;

		@DataDef(length = 10)
		@Overlay(position = 69)
		public QCharacter wfdbol;

		/**
		 * No position is set for the scenario bounds, unlike the fields above.
		 */
		@DataDef(length = 15)
		public QCharacter wiscen;

		@DataDef(length = 15)
		public QCharacter wfscen;
	}

}
