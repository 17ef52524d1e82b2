/*
 * Runs an interactive test screen that calls the £IF4 routine in a timed loop and can record the
 * result in wfatti. _main shows format FMT1 on each pass, either directly or, when £inzds.£inzjt
 * is "L", through uiaModule.£uia with the screen fields packed into updateFormat. F03 or F12 ends
 * the loop. Otherwise ctf1 handles function keys and runs con1, which decodes function, method and
 * AZ code and, for qualifying functions, builds a key list through c£g11. When indicators 10 and
 * 60 are both off afterwards, esefun runs £if4 w$nues times between start and end timestamps.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dbf.WF.gen.WFATTI0F;
import com.telbetix.erp.file.dspf.XX.gen.TSTIF40V;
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
import com.telbetix.erp.module.XX.gen.ua3IF4;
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

@Program(name = "TSTIF4")
public class TSTIF4 extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport programSupport;

	@Inject
	private RPJDisplaySupport displaySupport;

	/**
	 * Labels for qJump/qLabel: G9CTF1 marks the message step at the end of ctf1, G9CON1 the end of
	 * con1.
	 */
	public enum TAG {
		G9CTF1, G9CON1
	}

	@Inject
	protected ua3MUB muModule;
	@Inject
	private ua3Bua3 bModule;
	@Inject
	private ua3Aua3B archiveBridge;
	@Inject
	private ua3G11 g11Module;
	@Inject
	private ua3DMS messageModule;
	@Inject
	private ua3KEY keyModule;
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
	private ua3FEM femModule;
	@Inject
	private ua3IF4 if4Module;

	// Files

	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<TSTIF40V> tstif40v;

	// Data structures

	public static class DSSF01 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		/**
		 * One-byte code of the last function key, compared against keyModule constants in _main
		 * and ctf1.
		 */
		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;
	}

	/**
	 * Block exchanged as £uiad1 with uiaModule in the £uia path; the fields ending in 00 are
	 * copied out of and back into muData, the display record and if4Module around each EXFMT.
	 */
	public static class ua3UFMT1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 15)
		public QCharacter £rasdi00;
		@DataDef(length = 10)
		public QCharacter w$funz00; // Funzione
		@DataDef(length = 30)
		public QCharacter w£funz; // Funzione
		@DataDef(length = 10)
		public QCharacter w$meto00; // Metodo
		@DataDef(length = 30)
		public QCharacter w£meto; // Metodo
		@DataDef(length = 10)
		public QCharacter w$f4am00;
		@DataDef(length = 10)
		public QCharacter w$f4co00;
		@DataDef(length = 30)
		public QCharacter w£iaco;
		@DataDef(precision = 1)
		public QDecimal w$nkey00; // Chiavi
		@DataDef(precision = 9)
		public QDecimal w$f4nr00;
		@DataDef(length = 10)
		public QCharacter w$f4cd00;
		@DataDef(length = 2)
		public QCharacter w$f4az00;
		@DataDef(length = 30)
		public QCharacter w£f4az;
		@DataDef(length = 10)
		public QCharacter raidoj;
		@DataDef(length = 30)
		public QCharacter £if4de;
		@DataDef(length = 2)
		public QCharacter raazie;
		@DataDef(precision = 9)
		public QDecimal £if4ro00;
		@DataDef(precision = 6)
		public QDecimal w$nues00; // Cicli
		@DataDef(length = 7)
		public QCharacter £if4ms;
		@DataDef(length = 10)
		public QCharacter £if4fi;
		@DataDef(length = 2)
		public QCharacter £if4cm;
		@DataDef(precision = 6)
		public QDecimal w$tiin00; // Ora inizio
		@DataDef(precision = 6)
		public QDecimal w$tifi00; // Ora fine
		@DataDef(length = 1)
		public QCharacter £if435;
		@DataDef(length = 1)
		public QCharacter £if436;
		/**
		 * Filled from messageModule.£dms1m at the end of ctf1 whenever indicator 60 is on.
		 */
		@DataDef(length = 76)
		public QCharacter w$mesv; // Messaggi
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;

	}

	/**
	 * Working function, method, key and code values, overlaid on £mdvto; they feed £fem, £dec,
	 * c£g11 and every £if4 call.
	 */
	public static class MuData extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 10)
		public QCharacter w$funz;
		@DataDef(length = 10)
		public QCharacter w$meto;
		@DataDef(length = 10)
		public QCharacter w$f4am;
		@DataDef(length = 10)
		public QCharacter w$f4co;
		@DataDef(length = 10)
		public QCharacter w$f4cd;
		@DataDef(length = 2)
		public QCharacter w$f4az;
		@DataDef(precision = 1)
		public QDecimal w$nkey;
	}

	// Defined fields

	@DataDef(length = 10, value = "TSTIF4    ")
	private QCharacter programName;

	@DataDef(length = 10, value = "SMEUTI    ")
	private QCharacter libraryName;

	/**
	 * Menu text overlaid on £fe0: each two-letter function row is followed by method rows that
	 * start with a dot.
	 */
	@DataDef(dimension = 200, length = 80, values = { "          Ricerca / decodifica / lettura",
			"SL        SETLL (sv)", ".0L         Attività", ".1L         Ordine/Impegno/Attività",
			"SLRE      SETLL + READE (sv)", ".0L         Attività", ".1L         Ordine/Impegno/Attività",
			"SG        SETGT (sv)", ".0L         Attività", ".1L         Ordine/Impegno/Attività",
			"RE        READE (sv)", ".0L         Attività", ".1L         Ordine/Impegno/Attività",
			"RPE       REDPE (sv)", ".0L         Attività", ".1L         Ordine/Impegno/Attività",
			"RD        READ (sv)", ".0L         Attività", ".1L         Ordine/Impegno/Attività",
			"RP        READP (sv)", ".0L         Attività", ".1L         Ordine/Impegno/Attività",
			"CHA       CHAIN (sv)", ".0L         Attività", ".1L         Ordine/Impegno/Attività" })
	@Overlay(name = "£fe0")
	private QArray<QCharacter> fe0Menu;

	/**
	 * Row texts indexed by the element numbers taken from eleArray; c£g11 copies $11(n) into
	 * g11Module.£11a, and £iniztr can replace the contents through archiveBridge.
	 */
	@DataDef(dimension = 11, length = 60, values = { "Attività                      F4                    10  N",
			"Ordine                        F1                    10  N",
			"Impegno                       F2                    10  N" })
	private QArray<QCharacter> $11;
	/**
	 * Method codes searched by c£g11; the position found selects the eleArray entry with the same
	 * index.
	 */
	@DataDef(dimension = 10, length = 2, values = { "0L", "1L" })
	private QArray<QCharacter> lglArray;
	/**
	 * Strings of two-digit $11 element numbers, read two characters at a time until blanks; entry
	 * 2 yields elements 2, 3 and 1 in that order.
	 */
	@DataDef(dimension = 10, length = 20, values = { "01", "020301" })
	private QArray<QCharacter> eleArray;
	/**
	 * Element number shown on each list row, zero after the last row; c£g11 fills at most 10 of
	 * the 11 slots, so cards always reaches a zero and stops.
	 */
	@DataDef(dimension = 11, precision = 5, packed = true)
	private QArray<QDecimal> keyArray;
	/**
	 * List values stored by element number rather than by row, so positions 1 to 3 always map to
	 * the same wfatti fields.
	 */
	@DataDef(dimension = 500, length = 70)
	private QArray<QCharacter> cardArray;

	private DSSF01 dssf01;

	@DataDef(initialized = true)
	private ua3UFMT1 updateFormat;

	@Overlay(name = "£mdvto")
	private MuData muData;

	@DataDef(initialized = true)
	private WFATTI0F wfatti;

	/**
	 * Twenty "0" characters moved from indicator 60 switch off 60 through 79 in one step.
	 */
	@DataDef(length = 20)
	private QCharacter indicatorBuffer;

	@DataDef(length = 10)
	private QCharacter navAction;
	@DataDef(length = 7)
	private QCharacter navReturnCode;
	@DataDef(precision = 5, packed = true)
	private QDecimal charOffset;
	@DataDef(precision = 5, packed = true)
	private QDecimal arrayIndex;
	@DataDef(precision = 5, packed = true)
	private QDecimal rowIndex;
	@DataDef(length = 2)
	private QCharacter metoBuffer;
	@DataDef(precision = 5, packed = true)
	private QDecimal elementValue;
	@DataDef(precision = 11, packed = true)
	private QDecimal cycleCounter;
	@DataDef(length = 10)
	private QCharacter fittingField1;
	@DataDef(length = 10)
	private QCharacter fittingField2;
	@DataDef(precision = 9, packed = true)
	private QDecimal fittingField3;
	@DataDef(precision = 11, packed = true)
	private QDecimal mainCounter;


	@Main
	public void _main() {

		// Runs £mdv and con1 once before the first display so descriptions, indicators and the key
		// list are prepared.
		£uimdv();
		con1();

		£ofv();

		// Starts from an empty wfatti record; cards overwrites only three of its fields each time.
		wfatti.clear();
		mainCounter.eval(1);
		while (programSupport.qRunnable()) {

			// When £inzjt is not "L" the display file shows FMT1 itself; otherwise the same
			// exchange goes through £uia.
			if (muModule.£inzds.£inzjt.ne("L")) {
				tstif40v.get().fmt1.show();
			} else {
				// Blanks the key area and requests format FMT1 with type R.
				uiaModule.£uiads.£uiaks.eval("                    ");
				uiaModule.£uiads.£uiaid.movel("FMT1", true);
				uiaModule.£uiads.£uiatf.movel("R", true);

				// Packs the current values into updateFormat; each field packed here is read back
				// after the call, so adding a screen field needs both moves.
				updateFormat.£rasdi00.movel(bModule.b£1$ds.£rasdi);
				updateFormat.w$funz00.movel(muData.w$funz); // Funzione
				updateFormat.w$meto00.movel(muData.w$meto); // Metodo
				updateFormat.w$f4am00.movel(muData.w$f4am);
				updateFormat.w$f4co00.movel(muData.w$f4co);
				updateFormat.w$nkey00.movel(muData.w$nkey); // Chiavi
				updateFormat.w$f4nr00.movel(tstif40v.get().w$f4nr);
				updateFormat.w$f4cd00.movel(muData.w$f4cd);
				updateFormat.w$f4az00.movel(muData.w$f4az);
				updateFormat.£if4ro00.movel(if4Module.£if4ro);
				updateFormat.w$nues00.movel(tstif40v.get().w$nues); // Cicli
				updateFormat.w$tiin00.movel(tstif40v.get().w$tiin); // Ora inizio
				updateFormat.w$tifi00.movel(tstif40v.get().w$tifi); // Ora fine

				// EXFMT writes and then reads the format, so the returned block holds what the
				// user entered.
				uiaModule.£uiads.£uiad1.movel(updateFormat, true);
				uiaModule.£uiads.£uiaop.movel("EXFMT", true);
				uiaModule.£uia();
				updateFormat.movel(uiaModule.£uiads.£uiad1, true);

				bModule.b£1$ds.£rasdi.movel(updateFormat.£rasdi00);
				muData.w$funz.movel(updateFormat.w$funz00); // Funzione
				muData.w$meto.movel(updateFormat.w$meto00); // Metodo
				muData.w$f4am.movel(updateFormat.w$f4am00);
				muData.w$f4co.movel(updateFormat.w$f4co00);
				muData.w$nkey.movel(updateFormat.w$nkey00); // Chiavi
				tstif40v.get().w$f4nr.movel(updateFormat.w$f4nr00);
				muData.w$f4cd.movel(updateFormat.w$f4cd00);
				muData.w$f4az.movel(updateFormat.w$f4az00);
				if4Module.£if4ro.movel(updateFormat.£if4ro00);
				tstif40v.get().w$nues.movel(updateFormat.w$nues00); // Cicli
				tstif40v.get().w$tiin.movel(updateFormat.w$tiin00); // Ora inizio
				tstif40v.get().w$tifi.movel(updateFormat.w$tifi00); // Ora fine
			}

			// F03 or F12 leaves before ctf1, so neither key triggers validation or £if4.
			if (dssf01.£key.eq(keyModule.£f03.byteValue())
					|| dssf01.£key.eq(keyModule.£f12.byteValue()))
				break;

			ctf1();

			// Indicator 10 (a handled key or a con1 condition) or 60 (an error) skips execution
			// for this pass; the screen is simply shown again.
			if (programSupport.qIN.get(10).eq(Specials.OFF) && programSupport.qIN.get(60).eq(Specials.OFF))
				esefun();
			mainCounter.plus(1);

		}

		// Runs £mdv a second time once the loop has ended.
		£uimdv();

		programSupport.qINLR.eval(Specials.ON);

		// In the £uia path a closing call with type L follows, unless £uiano is "1".
		if (programSupport.qINLR.eq(Specials.ON) && muModule.£inzds.£inzjt.eq("L") && uiaModule.£uiano.ne("1")) {

			if (programSupport.qINLR.eq(Specials.ON))
				uiaModule.£uiads.£uiatf.movel("L", true);

			if (programSupport.qINLR.eq(Specials.ON))
				uiaModule.£uia();

			programSupport.qINLR.eq(Specials.ON);
		}

	}

	/**
	 * Wraps mdvModule.£mdv; _main calls it before and after the display loop.
	 */
	public void £uimdv() {

		mdvModule.£mdvpv.ne(0);
		mdvModule.£mdv();

	}

	public void £ofv() {

		// Sets indicators 60-79 off
		indicatorBuffer.move(programSupport.qAll("0"));
		// Because movea starts at 60, the 20 characters cover indicators 60 to 79, which include
		// 60, 61, 62 and 67 set by con1.
		programSupport.qIN.movea(60, indicatorBuffer);

	}

	/**
	 * Calls B£NAV0 when qINKB is on, using navAction, which is taken from £pdsnp while blank; ctf1
	 * reaches it on F02.
	 */
	public void £nav() {

		if (navAction.eq(Specials.BLANKS))
			navAction.movel(muModule.£mu_£pds_1.£pdsnp);

		// With ££b£2j equal to "1" indicator 35 is passed to the call; otherwise 35 is forced off
		// and only action and return code are passed.
		if (bModule.b£2$ds.££b£2j.eq("1")) {
			if (displaySupport.qINKB.eq(Specials.ON)) {
				// Return code is blanked before each call so an earlier value is not read back.
				navReturnCode.eval(Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[] { navAction, navReturnCode }, programSupport.qIN.get(35));

			}
		} else {

			programSupport.qIN.get(35).eval(Specials.OFF);
			if (displaySupport.qINKB.eq(Specials.ON)) {
				navReturnCode.eval(Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[] { navAction, navReturnCode });
			}
		}
	}

	/**
	 * Handles the key from the last display, validates through con1, and shows any pending error
	 * message; a handled key sets indicator 10 so _main skips execution.
	 */
	public void ctf1() {

		// Clears indicators 60 to 79 and then 10, so errors and key flags from the previous pass
		// do not carry over.
		£ofv();

		programSupport.qIN.get(10).eval(Specials.OFF);

		if (dssf01.£key.eq(keyModule.£f02.byteValue())) {

			£nav();

			programSupport.qIN.get(10).eval(Specials.ON);
			// Skips message reset and con1, going straight to the message step.
			programSupport.qJump(TAG.G9CTF1);

		}

		// F04 sets 10 but does not jump, so messages are reset and con1 still runs; with 10 on,
		// con1 leaves out c£g11.
		if (dssf01.£key.eq(keyModule.£f04.byteValue()))

			programSupport.qIN.get(10).eval(Specials.ON);

		if (dssf01.£key.eq(keyModule.£f05.byteValue())) {

			if (programSupport.qIN.get(42).ne(Specials.ON))
				programSupport.qIN.get(42).eval(Specials.ON);
			else
				programSupport.qIN.get(42).eval(Specials.OFF);

			programSupport.qIN.get(10).eval(Specials.ON);
		}

		// F16 asks vedsr for £IF4; a return code of "1" raises message BAS0105 and error indicator
		// 60.
		if (dssf01.£key.eq(keyModule.£f16.byteValue())) {

			vedsrModule.£vedsm.movel("£IF4");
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

		// Reached for F04 and for every key not handled above.
		messageModule.£dmsc1();
		con1();

		// All jumps land here; indicator 60, from F16 or con1, triggers £dmsc4 and copies £dms1m
		// into the screen message line.
		programSupport.qLabel(TAG.G9CTF1);
		if (programSupport.qIN.get(60).eq(Specials.ON))
			messageModule.£dmsc4();

		if (programSupport.qIN.get(60).eq(Specials.ON))
			updateFormat.w$mesv.movel(messageModule.£dms1m);

	}

	public void con1() {

		// A cycle count of zero becomes 1, so the loop in esefun calls £if4 at least once.
		if (tstif40v.get().w$nues.eq(0))
			tstif40v.get().w$nues.eval(1);

		// Sends function and method to £fem, naming 61 and 62 as the indicators it may set.
		femModule.£fem$f.movel(muData.w$funz);
		femModule.£fem$m.movel(muData.w$meto);
		femModule.£fem1.eval(61);
		femModule.£fem2.eval(62);
		femModule.£fem();

		// Indicator 36 after £fem sets 10, which blocks c£g11 below and esefun in _main.
		if (programSupport.qIN.get(36).eq(Specials.ON))
			programSupport.qIN.get(10).eval(Specials.ON);

		// Takes back the codes as £fem returned them, together with their descriptions for the
		// screen.
		muData.w$funz.movel(femModule.£fem$f);
		muData.w$meto.movel(femModule.£fem$m);
		updateFormat.w£funz.movel(femModule.£fem£f);
		updateFormat.w£meto.movel(femModule.£fem£m);
		// Either £fem indicator is turned into the general error indicator 60.
		if (programSupport.qIN.get(61).eq(Specials.ON) || programSupport.qIN.get(62).eq(Specials.ON))
			programSupport.qIN.get(60).eval(Specials.ON);

		// Decodes w$f4az as type AZ, storing the returned code and its description.
		decModule.£dectp.movel("AZ", true);
		decModule.£decpa.movel(Specials.BLANKS);
		decModule.£deccd.movel(muData.w$f4az, true);
		decModule.£dec();
		muData.w$f4az.movel(decModule.£deccd, true);
		updateFormat.w£f4az.movel(decModule.£decde, true);

		// Indicator 67 is passed to £decer; it lies in the 60 to 79 range that £ofv clears on each
		// pass.
		decModule.£deci1.eval(67);
		decModule.£decer();

		// The key list is built only for a non-blank function other than RD and RP with 10 and 60
		// off; CHA with method 0F also skips c£g11.
		if (muData.w$funz.ne(Specials.BLANKS) && muData.w$funz.ne("RD")
				&& muData.w$funz.ne("RP") && !programSupport.qIN.get(10).b()
				&& !programSupport.qIN.get(60).b()) {
			if (muData.w$funz.eq("CHA") && muData.w$meto.eq("0F"))
				programSupport.qJump(TAG.G9CON1);

			c£g11();

		}
		programSupport.qLabel(TAG.G9CON1);
	}

	/**
	 * Builds the key list for the current method and hands it to £g11; the row order it writes
	 * into keyArray is what cards later uses to place the entered values.
	 */
	public void c£g11() {

		keyArray.clear();

		g11Module.£11a.clear();

		charOffset.eval(1); // Valore di partenza per QSUBST
		arrayIndex.eval(1);
		metoBuffer.movel(muData.w$meto);
		// Lookup sets arrayIndex to the method's position in lglArray, so method "1L" gives 2 and
		// "0L" gives 1.
		lglArray.qLookup(metoBuffer, arrayIndex, programSupport.qIN.get(40));
		rowIndex.eval(1); // Numero riga
		// Example for "1L": pairs "02", "03", "01" give keyArray 2, 3, 1 and rows filled from
		// $11(2), $11(3), $11(1); the fourth pair is blank and ends the loop.
		while (programSupport.qRunnable() && rowIndex.le(10)) {

			metoBuffer.movel(eleArray.get(arrayIndex).qSubst(charOffset, 2));
			if (metoBuffer.eq(Specials.BLANKS))
				break;

			// move turns the two characters into a number, so "02" becomes 2 and indexes both
			// keyArray and $11.
			elementValue.move(metoBuffer);
			keyArray.get(rowIndex).eval(elementValue);

			g11Module.£11a.get(rowIndex).movel($11.get(elementValue), true);
			charOffset.plus(2); // Incremento di 2 il valore
			rowIndex.plus(1);

		}

		// Sets function GES and method MODF before calling £g11.
		functionModule.£funfu.movel("GES", true); // Gestione
		functionModule.£funme.movel("MODF", true); // Modifica
		g11Module.£g11();

	}

	/**
	 * Prepares wfatti from the list, runs £if4 w$nues times between two time stamps, then may
	 * write wfatti.
	 */
	public void esefun() {

		// Runs first so wfatti already holds the list values before the timed loop.
		cards();
		tstif40v.get().w$tiin.time();
		cycleCounter.eval(1);

		/**
		 * Ciclo da nues
		 */
		while (programSupport.qRunnable() && cycleCounter.le(tstif40v.get().w$nues)) {

			// Each cycle resends the same inputs apart from w$f4cd, which carries the previous
			// result.
			if4Module.£if4fu.movel(muData.w$funz, true);
			if4Module.£if4me.movel(muData.w$meto, true);
			if4Module.£if4am.movel(muData.w$f4am, true);
			if4Module.£if4co.movel(muData.w$f4co, true);
			if4Module.£if4cd.movel(muData.w$f4cd, true);
			if4Module.£if4az.movel(muData.w$f4az, true);
			if4Module.£if4ri.eval(tstif40v.get().w$f4nr);
			if4Module.£if4nk.eval(muData.w$nkey);
			if4Module.£if4();
			// Returned £if4cd becomes the next cycle's input, so with w$nues 3 the third call
			// starts from the second call's code.
			muData.w$f4cd.eval(if4Module.£if4cd);

			cycleCounter.plus(1);
		}

		// End time is taken after the last cycle, so w$tiin and w$tifi bracket every £if4 call.
		tstif40v.get().w$tifi.time();

		// WFATTI0F_D is called only when £if435 is off and the function is neither SL nor SG.
		if (updateFormat.£if435.eq(Specials.OFF) && muData.w$funz.ne("SL")
				&& muData.w$funz.ne("SG")) {
			fittingField1.eval(Specials.BLANKS);
			fittingField2.eval(Specials.BLANKS);
			fittingField3.eval(Specials.ZEROS);
			programSupport.qCall("WFATTI0F_D",
					new QData[] { fittingField1, fittingField2, wfatti, fittingField3 });

		}

	}

	/**
	 * Reorders the values entered in the list from row order into element order and copies the
	 * first three into wfatti.
	 */
	public void cards() {

		cardArray.clear();
		arrayIndex.eval(1);
		// Stops at the first zero in keyArray, which c£g11 guarantees within 11 slots.
		while (programSupport.qRunnable() && !keyArray.get(arrayIndex).eq(0)) {

			// Example with keys 2, 3, 1: row 1's value goes to card 2, row 2's to card 3 and row
			// 3's to card 1.
			rowIndex.eval(keyArray.get(arrayIndex));
			cardArray.get(rowIndex).movel(g11Module.£11m.get(arrayIndex));
			arrayIndex.plus(1);
		}

		// Positions 1, 2 and 3 always feed f4nure, f4nord and f4impe, whatever order the rows were
		// shown in.
		wfatti.f4nure.movel(cardArray.get(1));
		wfatti.f4nord.movel(cardArray.get(2));
		wfatti.f4impe.movel(cardArray.get(3));

	}

	/**
	 * Sets up uiaModule for display file TSTIF40V, opens that display when £inzjt is "I", and runs
	 * £iniztr when ££b£2i is not blank.
	 */
	public void £inizi() {

		uiaModule.£uia00();
		uiaModule.£uiads.£uiafi.movel("TSTIF40V", true);
		uiaModule.£uiads.£uialv.eval("01012519112016");

		if (muModule.£inzds.£inzjt.eq("I"))
			tstif40v.open();

		if (bModule.b£2$ds.££b£2i.ne(Specials.BLANK))
			£iniztr();

		messageModule.£dmsvs.movel("V");

	}

	/**
	 * Makes two archiveBridge calls with function TRA and type OJ*PGM for programName and ££b£2i,
	 * each sending an array through £a£bio and storing the result back: first femModule.£fe0, then
	 * $11.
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
		// qElem supplies the element count of the array being sent, so the bridge knows how many
		// entries £a£bio holds.
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(femModule.£fe0));
		archiveBridge.£a£b();
		femModule.£fe0.eval(archiveBridge.£a£bio);

		// Every request field is set again, so no value from the first request carries into the
		// second.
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
		archiveBridge.£a£bio.eval($11);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem($11));
		archiveBridge.£a£b();
		$11.eval(archiveBridge.£a£bio);

	}
}
