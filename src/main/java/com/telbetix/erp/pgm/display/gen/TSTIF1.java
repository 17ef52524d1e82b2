/*
 * Runs an interactive test bench for the B£IF1_SM program. A screen collects a function (such as
 * SL, RE or CHA from the £fe0 table), a method naming the key level, a company, key values and a
 * repeat count, and the call is repeated and timed. _main loops over screen input, and ctf1
 * handles command keys before con1 validates function, method and company. c£g11 then builds the
 * list of key fields that the method needs. When no command key or error is pending, esefun uses
 * cards to load the keys into the WFORTE0F record and then calls £if1 repeatedly. Indicators 10
 * (command key handled), 36 and 60 (error) are shared by these methods and decide whether a round
 * executes the function.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dbf.WF.gen.WFORTE0F;
import com.telbetix.erp.file.dspf.XX.gen.TSTIF10V;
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

@Program(name="TSTIF1")
public class TSTIF1 extends RPJProgram {

	/**
	 * Enumeration for GO TO labels
	 */
	public enum TAG { G9CTF1, G9CON1 }

	private static final long serialVersionUID = 1L;


	@Inject private RPJProgramSupport programSupport;
	@Inject private RPJDisplaySupport displaySupport;

	@Inject protected ua3MUB muModule;
	@Inject private ua3Bua3 bModule;
	@Inject private ua3Aua3B archiveBridge;
	@Inject private ua3G11 g11Module;
	@Inject private ua3DMS messageModule;
	@Inject private ua3KEY keyModule;
	@Inject private ua3DEC decModule;
	@Inject private ua3FUN functionModule;
	@Inject private ua3UIA uiaModule;
	@Inject protected ua3MDV mdvModule;
	@Inject private ua3VEDSR vedsrModule;
	@Inject private ua3FEM femModule;

	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<TSTIF10V> tstif10v;
	/**
	 * Passed as the object code in both translation requests of £iniztr.
	 */
	@DataDef(length = 10, value = "TSTIF1    ") private QCharacter programName;
	@DataDef(length = 10, value = "SMEUTI    ") private QCharacter fileName;
    /**
     * Function and method rows laid over the item named £fe0. A row starting with a code such as
     * SL or CHA names a function. The rows after it start with "." and list its methods 0L to 3L,
     * with the key fields each one uses. 41 of the 200 rows are filled.
     */
    @DataDef(dimension = 200, length = 80, values = { "          Ricerca / decodifica / lettura" ,
                                                      "SL        SETLL (sv)" ,
                                                      ".0L         Ordine" ,
                                                      ".1L         Azienda/Tipo ordine/Ordine" ,
                                                      ".2L         Azienda/Tp.Og.Master/Cd.Og.Master/Liv./Ordine" ,
                                                      ".3L         Azienda/Tp.Og.Owner/Cd.Og.Owner/Liv./Ordine" ,
                                                      "SLRE      SETLL + READE (sv)" ,
                                                      ".0L         Ordine" ,
                                                      ".1L         Azienda/Tipo ordine/Ordine" ,
                                                      ".2L         Azienda/Tp.Og.Master/Cd.Og.Master/Liv./Ordine" ,
                                                      ".3L         Azienda/Tp.Og.Owner/Cd.Og.Owner/Liv./Ordine" ,
                                                      "SG        SETGT (sv)" ,
                                                      ".0L         Ordine" ,
                                                      ".1L         Azienda/Tipo ordine/Ordine" ,
                                                      ".2L         Azienda/Tp.Og.Master/Cd.Og.Master/Liv./Ordine" ,
                                                      ".3L         Azienda/Tp.Og.Owner/Cd.Og.Owner/Liv./Ordine" ,
                                                      "RE        READE (sv)" ,
                                                      ".0L         Ordine" ,
                                                      ".1L         Azienda/Tipo ordine/Ordine" ,
                                                      ".2L         Azienda/Tp.Og.Master/Cd.Og.Master/Liv./Ordine" ,
                                                      ".3L         Azienda/Tp.Og.Owner/Cd.Og.Owner/Liv./Ordine" ,
                                                      "RPE       REDPE (sv)" ,
                                                      ".0L         Ordine" ,
                                                      ".1L         Azienda/Tipo ordine/Ordine" ,
                                                      ".2L         Azienda/Tp.Og.Master/Cd.Og.Master/Liv./Ordine" ,
                                                      ".3L         Azienda/Tp.Og.Owner/Cd.Og.Owner/Liv./Ordine" ,
                                                      "RD        READ (sv)" ,
                                                      ".0L         Ordine" ,
                                                      ".1L         Tipo ordine/Ordine" ,
                                                      ".2L         Tp.Og.Master/Cd.Og.Master/Liv./Ordine" ,
                                                      ".3L         Tp.Og.Owner/Cd.Og.Owner/Liv./Ordine" ,
                                                      "RP        READP (sv)" ,
                                                      ".0L         Ordine" ,
                                                      ".1L         Tipo ordine/Ordine" ,
                                                      ".2L         Tp.Og.Master/Cd.Og.Master/Liv./Ordine" ,
                                                      ".3L         Tp.Og.Owner/Cd.Og.Owner/Liv./Ordine" ,
                                                      "CHA       CHAIN (sv)" ,
                                                      ".0L         Ordine" ,
                                                      ".1L         Tipo ordine/Ordine" ,
                                                      ".2L         Tp.Og.Master/Cd.Og.Master/Liv./Ordine" ,
                                                      ".3L         Tp.Og.Owner/Cd.Og.Owner/Liv./Ordine" }) @Overlay(name="£fe0")
 private QArray<QCharacter> fe0Mu;
	/**
	 * Key field catalogue. Each 60-character row holds a description, a decode type, a length and
	 * a trailing flag. The row number (1 to 8) is the code used in elementCodes, keyValues and the
	 * cardBuffer positions, so rows must not be reordered.
	 */
	@DataDef(dimension = 11, length = 60, values = { "Azienda                       AZ                    02  N" ,
                                                     "Ordine                        F1                    10  N" ,
                                                     "Categoria ordine              TAWFA                 03  N" ,
                                                     "Tipo oggetto master           OG                    12  N" ,
                                                     "Codice oggetto master         &C04,1,15             15  N" ,
                                                     "Tipo oggetto owner            OG                    12  N" ,
                                                     "Codice oggetto owner          &C06,1,15             15  N" ,
                                                     "Livello                       TAB£W00               01  N" }) private QArray<QCharacter> $11;
	/**
	 * Method codes. The position where a method is found here selects the elementCodes entry with
	 * the same index, so the two arrays must stay in step.
	 */
	@DataDef(dimension = 10, length = 2, values = { "0L" ,
                                                    "1L" ,
                                                    "2L" ,
                                                    "3L" }) private QArray<QCharacter> levelCodes;
	/**
	 * Each entry is a run of two-digit $11 row numbers, in entry order, for the method at the same
	 * index. For example, index 3 ("2L") gives 01,04,05,08,02: company, master type, master code,
	 * level, order. A 20-character entry holds at most 10 codes, which matches the limit of 10 in
	 * c£g11.
	 */
	@DataDef(dimension = 10, length = 20, values = { "02" ,
                                                     "010302" ,
                                                     "0104050802" ,
                                                     "0106070802" }) private QArray<QCharacter> elementCodes;
	/**
	 * Holds the $11 row numbers of the current key fields in entry order; c£g11 fills them. c£g11
	 * clears the array and fills at most 10 of its 11 slots, so a zero always follows the last
	 * field. That zero is what stops the loop in cards.
	 */
	@DataDef(dimension = 11, precision = 5, packed = true) private QArray<QDecimal> keyValues;
	/**
	 * Values typed for the key fields, stored at the index of their $11 row so that cards can map
	 * them to record fields by fixed position.
	 */
	@DataDef(dimension = 500, length = 70) private QArray<QCharacter> cardBuffer;

	private DSSF01 dssf01;
	public static class DSSF01 extends QDataStructWrapper {	
		private static final long serialVersionUID = 1L;
		/**
		 * Code of the key pressed at the last display, compared with the F-key codes of keyModule
		 * in _main and ctf1.
		 */
		@DataDef(length = 1) @Overlay(position = 369) public QCharacter £key;
	}

	/**
	 * Buffer for the FMT1 fields when the screen goes through uiaModule (job type "L"). It also
	 * holds the B£IF1_SM outputs (£if1de, £if135, £if136, £if1ms, £if1fi, £if1cm) and the message
	 * text w$mesv.
	 */
	@DataDef(initialized = true)  private ua3UFMT1 screenFormat;
	public static class ua3UFMT1 extends QDataStructWrapper {	
		private static final long serialVersionUID = 1L;
		@DataDef(length = 15) public QCharacter £rasdi00;
		@DataDef(length = 10) public QCharacter w$funz00;
		@DataDef(length = 30) public QCharacter w£funz;
		@DataDef(length = 10) public QCharacter w$meto00;
		@DataDef(length = 30) public QCharacter w£meto;
		@DataDef(length = 10) public QCharacter w$f1am00;
		@DataDef(length = 10) public QCharacter w$f1co00;
		@DataDef(length = 30) public QCharacter w£iaco;
		@DataDef(precision = 1) public QDecimal w$nkey00;
		@DataDef(precision = 9) public QDecimal w$f1nr00;
		@DataDef(length = 10) public QCharacter w$f1cd00;
		@DataDef(length = 2) public QCharacter w$f1az00;
		@DataDef(length = 30) public QCharacter w£f1az;
		@DataDef(length = 10) public QCharacter raidoj;
		@DataDef(length = 30) public QCharacter £if1de;
		@DataDef(length = 2) public QCharacter raazie;
		@DataDef(precision = 9) public QDecimal £if1ro00;
		@DataDef(precision = 6) public QDecimal w$nues00;
		@DataDef(length = 7) public QCharacter £if1ms;
		@DataDef(length = 10) public QCharacter £if1fi;
		@DataDef(length = 2) public QCharacter £if1cm;
		@DataDef(precision = 6) public QDecimal w$tiin00;
		@DataDef(precision = 6) public QDecimal w$tifi00;
		@DataDef(length = 1) public QCharacter £if135;
		@DataDef(length = 1) public QCharacter £if136;
		@DataDef(length = 76) public QCharacter w$mesv;
		@DataDef(length = 1) @Overlay(position = 2499) public QCharacter $uinzbfh;
	}

	/**
	 * Request fields edited on the screen: function, method, the values passed as if1Am and if1Co,
	 * code, company and key count. con1 validates them and esefun copies them into the if1*
	 * parameters.
	 */
	public static class TstifFieldData extends QDataStructWrapper {	
		private static final long serialVersionUID = 1L;
		@DataDef(length = 10) public QCharacter w$funz;
		@DataDef(length = 10) public QCharacter w$meto;
		@DataDef(length = 10) public QCharacter w$f1am;
		@DataDef(length = 10) public QCharacter w$f1co;
		@DataDef(length = 10) public QCharacter w$f1cd;
		@DataDef(length = 2) public QCharacter w$f1az;
		@DataDef(precision = 1) public QDecimal w$nkey;
	}
	
	@Overlay(name="£mdvto") private TstifFieldData fieldData;

	/**
	 * Record exchanged with B£IF1_SM through muModule.£pdsds. cards fills its key fields, each
	 * call copies it in and back, and esefun passes it to WFORTE0F_D.
	 */
	@DataDef(initialized = true)  private WFORTE0F wforte;
	/**
	 * Twenty "0" characters that £ofv lays over indicators 60 to 79.
	 */
	@DataDef(length = 20) private QCharacter indicatorBuffer;
	/**
	 * Parameters of B£NAV0; £nav fills navAz from £pdsnp when it is blank.
	 */
	@DataDef(length = 10) private QCharacter navAz;
	@DataDef(length = 7) private QCharacter navRc;
	/**
	 * First character of the code; "%" marks a code that is stripped and then decoded.
	 */
	@DataDef(length = 1) private QCharacter if1Flag;
	@DataDef(length = 10) private QCharacter if1Am;
	@DataDef(length = 10) private QCharacter pgm;
	/**
	 * These if1* fields are the B£IF1_SM parameters, reloaded by esefun before each call.
	 */
	@DataDef(length = 10) private QCharacter if1Fu;
	@DataDef(length = 10) private QCharacter if1Me;
	@DataDef(precision = 1, packed = true) private QDecimal if1Nk;
	@DataDef(length = 10) private QCharacter if1Co;
	@DataDef(length = 2) private QCharacter if1Az;
	@DataDef(length = 10) private QCharacter if1Cd;
	/**
	 * Input record number taken from w$f1nr; £if1 clears it after each call.
	 */
	@DataDef(precision = 9, packed = true) private QDecimal if1Ri;
	/**
	 * Output value, set to 0 before each call and copied to and from the screen buffer.
	 */
	@DataDef(precision = 9, packed = true) private QDecimal if1Ro;
	/**
	 * Counter that makes the single B£GGP0 call in £if1.
	 */
	@DataDef(precision = 11, packed = true) private QDecimal ggpCounter;
	@DataDef(length = 10) private QCharacter ggpNp;
	@DataDef(length = 10) private QCharacter ggpTp;
	@DataDef(length = 100) private QCharacter ggpPa;
	/**
	 * Decode mode for B£DEC5. When it is blank, £if1 first calls B£IF1_SM. £if1 resets it to blank
	 * at its end.
	 */
	@DataDef(length = 1) private QCharacter decCode;
	@DataDef(length = 10) private QCharacter if1R1;
	@DataDef(length = 2) private QCharacter if1R2;
	@DataDef(length = 10) private QCharacter if1R3;
	/**
	 * Position of the next two-digit code inside an elementCodes entry, advanced by 2.
	 */
	@DataDef(precision = 5, packed = true) private QDecimal offset;
	/**
	 * In c£g11, the entry found in levelCodes; in cards, the slot of keyValues being read.
	 */
	@DataDef(precision = 5, packed = true) private QDecimal blockIndex;
	@DataDef(precision = 5, packed = true) private QDecimal index;
	@DataDef(length = 2) private QCharacter levelCode;
	/**
	 * Numeric value of a two-digit code, used as an index into $11 and cardBuffer.
	 */
	@DataDef(precision = 5, packed = true) private QDecimal parsedValue;
	/**
	 * Counts the calls made by esefun, up to w$nues.
	 */
	@DataDef(precision = 11, packed = true) private QDecimal elemCounter;
	/**
	 * Parameters of WFORTE0F_D, set to blanks and zero before the call.
	 */
	@DataDef(length = 10) private QCharacter fitt1;
	@DataDef(length = 10) private QCharacter fitt2;
	@DataDef(precision = 9, packed = true) private QDecimal fitt3;
	@DataDef(precision = 11, packed = true) private QDecimal loopCounter;

	@Main
	public void _main() {
		// The mdvModule step runs here, before the first validation, and again after the loop
		// ends.
		£uimdv();
		// Validates the initial values and builds the key list before the first display, so the
		// first screen already carries descriptions.
		con1();
		// Clears indicators 60 to 79, including any error that first validation raised, before the
		// first display.
		£ofv();
		wforte.clear();
		loopCounter.eval(1);
		// Each round shows the screen, stops on F03 or F12, and lets ctf1 handle keys and
		// validation. The function runs only when indicators 10 and 60 are both off.
		while(programSupport.qRunnable()) {
			// Job types other than "L" show FMT1 directly. Job type "L" routes the same FMT1
			// exchange through uiaModule.
			if (muModule.£inzds.£inzjt.ne("L")) {
				tstif10v.get().fmt1.show();
			} else {
				// Requests an EXFMT of record FMT1 with type "R" and blank key fields.
				uiaModule.£uiads.£uiaks.eval("                    ");
				uiaModule.£uiads.£uiaid.movel("FMT1", true);
				uiaModule.£uiads.£uiatf.movel("R", true);
				// Every screen field is copied into the buffer before £uia and back out after it,
				// so both paths edit the same fields. The two lists must match field for field.
				screenFormat.£rasdi00.movel(bModule.b£1$ds.£rasdi);
				screenFormat.w$funz00.movel(fieldData.w$funz);
				screenFormat.w$meto00.movel(fieldData.w$meto);
				screenFormat.w$f1am00.movel(fieldData.w$f1am);
				screenFormat.w$f1co00.movel(fieldData.w$f1co);
				screenFormat.w$nkey00.movel(fieldData.w$nkey);
				screenFormat.w$f1nr00.movel(tstif10v.get().w$f1nr);
				screenFormat.w$f1cd00.movel(fieldData.w$f1cd);
				screenFormat.w$f1az00.movel(fieldData.w$f1az);
				screenFormat.£if1ro00.movel(if1Ro);
				screenFormat.w$nues00.movel(tstif10v.get().w$nues);
				screenFormat.w$tiin00.movel(tstif10v.get().w$tiin);
				screenFormat.w$tifi00.movel(tstif10v.get().w$tifi);
				uiaModule.£uiads.£uiad1.movel(screenFormat, true);
				uiaModule.£uiads.£uiaop.movel("EXFMT", true);
				uiaModule.£uia();
				// The whole buffer is replaced by what uiaModule returned before the fields are
				// copied out.
				screenFormat.movel(uiaModule.£uiads.£uiad1, true);
				bModule.b£1$ds.£rasdi.movel(screenFormat.£rasdi00);
				fieldData.w$funz.movel(screenFormat.w$funz00);
				fieldData.w$meto.movel(screenFormat.w$meto00);
				fieldData.w$f1am.movel(screenFormat.w$f1am00);
				fieldData.w$f1co.movel(screenFormat.w$f1co00);
				fieldData.w$nkey.movel(screenFormat.w$nkey00);
				tstif10v.get().w$f1nr.movel(screenFormat.w$f1nr00);
				fieldData.w$f1cd.movel(screenFormat.w$f1cd00);
				fieldData.w$f1az.movel(screenFormat.w$f1az00);
				if1Ro.movel(screenFormat.£if1ro00);
				tstif10v.get().w$nues.movel(screenFormat.w$nues00);
				tstif10v.get().w$tiin.movel(screenFormat.w$tiin00);
				tstif10v.get().w$tifi.movel(screenFormat.w$tifi00);
			}
			// F03 and F12 end the loop right after the display, before any key handling,
			// validation or execution.
			if (dssf01.£key.eq(keyModule.£f03.byteValue()) || (dssf01.£key.eq(keyModule.£f12.byteValue()))) break;
			ctf1();
			// Indicator 10 is set by a handled command key (F02, F04, F05, F16, F22), or by con1
			// while 36 is on. Indicator 60 marks an error. So only a plain input with no error
			// executes the function.
			if (programSupport.qIN.get(10).eq(Specials.OFF) && programSupport.qIN.get(60).eq(Specials.OFF)) {
				esefun();
			}
			loopCounter.plus(1);
		}
		£uimdv();
		// Ends the program. In job type "L" a closing uiaModule call with type "L" follows, unless
		// £uiano is "1".
		programSupport.qINLR.eval(Specials.ON);
		if (programSupport.qINLR.eq(Specials.ON) && muModule.£inzds.£inzjt.eq("L") && uiaModule.£uiano.ne("1")) {
			if (programSupport.qINLR.eq(Specials.ON)) uiaModule.£uiads.£uiatf.movel("L", true);
			if (programSupport.qINLR.eq(Specials.ON)) uiaModule.£uia();
			programSupport.qINLR.eq(Specials.ON);
		}

	}

	/**
	 * MDV
	 */
	public void £uimdv() {
		mdvModule.£mdvpv.ne(0);
		mdvModule.£mdv();
	}

	/**
	 * INIT INDICATORS
	 */
	public void £ofv() {
		// Twenty "0" characters, spread by movea from indicator 60, turn off indicators 60 through
		// 79.
		indicatorBuffer.move(programSupport.qAll("0"));
		programSupport.qIN.movea(60, indicatorBuffer);;
	}

	/**
	 * NAVIGATOR
	 */
	public void £nav() {
		// An empty navigation code defaults to £pdsnp.
		if (navAz.eq(Specials.BLANKS)) navAz.movel(muModule.£mu_£pds_1.£pdsnp);
		// Both branches call B£NAV0 only when qINKB is on. When b£2j is "1", indicator 35 goes
		// with the call; otherwise 35 is forced off first.
		if (bModule.b£2$ds.££b£2j.eq("1")) {
			if (displaySupport.qINKB.eq(Specials.ON)) {
				navRc.eval(Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[] { navAz, navRc }, programSupport.qIN.get(35));		
			}
		} else {
			programSupport.qIN.get(35).eval(Specials.OFF);
			if (displaySupport.qINKB.eq(Specials.ON))  {
				navRc.eval(Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[] { navAz, navRc });
			}
		}
	}

	/**
	 * Calls B£IF1_SM with the current parameters, then decodes the code through B£DEC5 when requested
	 */
	public void £if1() {
		// A blank decCode means a real B£IF1_SM call. A preset decCode skips straight to the
		// B£DEC5 decode below.
		if (decCode.eq(Specials.BLANKS)) {
			if1Flag.movel(if1Cd);
			// Example: "%ABC" becomes "ABC" (the substring from position 2, length 9), and decCode
			// becomes "I", so the code is decoded after the call.
			if (if1Flag.eq("%")) {
				if1Cd.eval(if1Cd.qSubst(2, 9));
				decCode.movel("I");
			}
			if (if1Am.eq(Specials.BLANKS)) if1Am.movel(muModule.£mu_£pds_1.£pdsnp);
			pgm.movel("B£IF1_SM", true);
			// Both branches make the same call. When b£2j is "1", indicator 37 goes with the call;
			// otherwise 37 is forced off first.
			if (bModule.b£2$ds.££b£2j.eq("1")) {
				screenFormat.£if1de.eval(Specials.BLANKS);
				// The record goes in through £pdsds and comes back into wforte. £if1de and if1Ro
				// are reset so no output from an earlier call remains.
				muModule.£pdsds.eval(wforte);
				if1Ro.eval(0);
				programSupport.qCall(pgm.s(), new QData[] { if1Fu, if1Me, if1Am, if1Nk, if1Co, if1Az, if1Cd, screenFormat.£if1de, muModule.£pdsds, screenFormat.£if135, screenFormat.£if136, screenFormat.£if1ms, screenFormat.£if1fi, screenFormat.£if1cm, if1Ri, if1Ro }, programSupport.qIN.get(37));		
				// Indicators 36 and 35 mirror the flags returned by B£IF1_SM.
				programSupport.qIN.get(36).eval(screenFormat.£if136);
				programSupport.qIN.get(35).eval(screenFormat.£if135);
				wforte.eval(muModule.£pdsds);						
			} else {
				programSupport.qIN.get(37).eval(Specials.OFF);
				screenFormat.£if1de.eval(Specials.BLANKS);
				muModule.£pdsds.eval(wforte);
				if1Ro.eval(0);
				programSupport.qCall(pgm.s(), new QData[] { if1Fu, if1Me, if1Am, if1Nk, if1Co, if1Az, if1Cd, screenFormat.£if1de, muModule.£pdsds, screenFormat.£if135, screenFormat.£if136, screenFormat.£if1ms, screenFormat.£if1fi, screenFormat.£if1cm, if1Ri, if1Ro });
				programSupport.qIN.get(36).eval(screenFormat.£if136);
				programSupport.qIN.get(35).eval(screenFormat.£if135);
				wforte.eval(muModule.£pdsds);						
			}
			if1Me.move(" ");
			// With 37 on after the call, B£GGP0 is called with the program name. The counter
			// starts at 1 and stops above 1, so this happens exactly once.
			if (programSupport.qIN.get(37).eq(Specials.ON)) {
				ggpCounter.eval(1);
				while(programSupport.qRunnable() && (ggpCounter.le(1))) {
					ggpNp.eval(pgm);
					ggpTp.eval(Specials.BLANKS);
					ggpPa.eval(Specials.BLANKS);
					programSupport.qCall("B£GGP0  ", new QData[] { ggpNp, ggpTp, ggpPa });
					ggpCounter.plus(1);
				}
			}
		}
		// A "%" code always raises 36. con1 turns 36 into indicator 10, so later rounds do not
		// execute the function.
		if (if1Flag.eq("%")) programSupport.qIN.get(36).movel(Specials.ON);
		// The decode runs when decCode was preset without "%", or for a "%" code when B£IF1_SM
		// left 35 off. In both cases the code goes in as if1R1 with type "F1".
		if ((decCode.ne(Specials.BLANKS) && if1Flag.ne("%")) || (if1Flag.eq("%") && programSupport.qIN.get(35).eq(Specials.OFF))) {
			if (bModule.b£2$ds.££b£2j.eq("1")) {
				if1R1.eval(if1Cd);
				if1R2.eval("F1");
				if1R3.eval(Specials.BLANKS);
				programSupport.qCall("B£DEC5", new QData[] { decCode, if1R1, if1R2, if1R3 }, programSupport.qIN.get(37));		
			} else {
				programSupport.qIN.get(37).eval(Specials.OFF);
				if1R1.eval(if1Cd);
				if1R2.eval("F1");
				if1R3.eval(Specials.BLANKS);
				programSupport.qCall("B£DEC5", new QData[] { decCode, if1R1, if1R2, if1R3 });
			}
		}
		// Resets the per-call fields. esefun reloads the if1* parameters before the next call.
		decCode.clear();
		if1Flag.clear();
		if1Am.clear();
		if1Co.clear();
		if1Ri.clear();
	}

	/**
	 * FUNCTION KEYS
	 */
	public void ctf1() {
		// Each round starts with indicators 60 to 79 and 10 off, so a flag from the previous round
		// does not carry over.
		£ofv();
		programSupport.qIN.get(10).eval(Specials.OFF);
		// F02 opens navigation and jumps past validation.
		if (dssf01.£key.eq(keyModule.£f02.byteValue())) {
			£nav();
			programSupport.qIN.get(10).eval(Specials.ON);
			programSupport.qJump(TAG.G9CTF1);
		}
		// F04 only sets 10, so validation still runs but the function does not.
		if (dssf01.£key.eq(keyModule.£f04.byteValue())) {
			programSupport.qIN.get(10).eval(Specials.ON);
		}
		// Each press of F05 flips indicator 42.
		if (dssf01.£key.eq(keyModule.£f05.byteValue())) {
			if (programSupport.qIN.get(42).ne(Specials.ON)) {
				programSupport.qIN.get(42).eval(Specials.ON);
			} else {
				programSupport.qIN.get(42).eval(Specials.OFF);
			}
			programSupport.qIN.get(10).eval(Specials.ON);
		}
		// F16 calls £vedsr with "£IF1". A return code of "1" posts message BAS0105 and raises
		// error 60.
		if (dssf01.£key.eq(keyModule.£f16.byteValue())) {
			vedsrModule.£vedsm.movel("£IF1");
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
		// Keys other than F02, F16 and F22 reach validation here.
		messageModule.£dmsc1();
		con1();
		programSupport.qLabel(TAG.G9CTF1);
		// On error, the message is loaded into w$mesv for the next display.
		if (programSupport.qIN.get(60).eq(Specials.ON)) messageModule.£dmsc4();
		if (programSupport.qIN.get(60).eq(Specials.ON)) screenFormat.w$mesv.movel(messageModule.£dms1m);			
	}

	/**
	 * Validates function, method and company, then loads the key fields for the chosen access path
	 */
	public void con1() {
		// A zero repeat count becomes 1, so esefun makes at least one call.
		if (tstif10v.get().w$nues.eq(0)) (tstif10v.get()).w$nues.eval(1);
		femModule.£fem$f.movel(fieldData.w$funz);
		femModule.£fem$m.movel(fieldData.w$meto);
		// 61 and 62 are the error indicators given to £fem for function and method. Either one
		// raises 60.
		femModule.£fem1.eval(61);
		femModule.£fem2.eval(62);
		femModule.£fem();
		// While 36 is on from a B£IF1_SM call, indicator 10 blocks execution.
		if (programSupport.qIN.get(36).eq(Specials.ON)) programSupport.qIN.get(10).eval(Specials.ON);
		fieldData.w$funz.movel(femModule.£fem$f);
		fieldData.w$meto.movel(femModule.£fem$m);
		screenFormat.w£funz.movel(femModule.£fem£f);
		screenFormat.w£meto.movel(femModule.£fem£m);
		if (programSupport.qIN.get(61).eq(Specials.ON) || programSupport.qIN.get(62).eq(Specials.ON)) programSupport.qIN.get(60).eval(Specials.ON);
		// The company is decoded as type "AZ". The normalized code is written back and its
		// description goes to w£f1az. £decer is told to use indicator 67.
		decModule.£dectp.movel("AZ", true);
		decModule.£decpa.movel(Specials.BLANKS);
		decModule.£deccd.movel(fieldData.w$f1az, true);
		decModule.£dec();
		fieldData.w$f1az.movel(decModule.£deccd, true);
		screenFormat.w£f1az.movel(decModule.£decde, true);
		decModule.£deci1.eval(67);
		decModule.£decer();
		// The key list is built only for a non-blank function other than RD and RP, with no
		// command key or error pending. CHA with method "0F" jumps past it.
		if (fieldData.w$funz.ne(Specials.BLANKS) && fieldData.w$funz.ne("RD") && fieldData.w$funz.ne("RP") && !programSupport.qIN.get(10).b() && !programSupport.qIN.get(60).b()) {
			if (fieldData.w$funz.eq("CHA") && fieldData.w$meto.eq("0F")) {
				programSupport.qJump(TAG.G9CON1);
			}
			c£g11();
		}
		programSupport.qLabel(TAG.G9CON1);	
	}

	/**
	 * Builds the key field list of the selected logical and shows it for input
	 */
	public void c£g11() {
		// The previous list is cleared so a shorter key leaves no old codes behind.
		keyValues.clear();
		g11Module.£11a.clear();
		offset.eval(1);
		blockIndex.eval(1);
		levelCode.movel(fieldData.w$meto);
		// Sets blockIndex to the method's position in levelCodes. For example, "1L" gives 2, which
		// selects "010302".
		levelCodes.qLookup(levelCode, blockIndex, programSupport.qIN.get(40));
		index.eval(1);
		// Example for "1L": codes 01, 03 and 02 give keyValues 1, 3 and 2, and £11a rows company,
		// category and order. At offset 7 the blank stops the loop.
		while(programSupport.qRunnable() && index.le(10)) {
			levelCode.movel(elementCodes.get(blockIndex).qSubst(offset, 2));
			if (levelCode.eq(Specials.BLANKS)) break;
			parsedValue.move(levelCode);
			keyValues.get(index).eval(parsedValue);
			g11Module.£11a.get(index).movel($11.get(parsedValue), true);
			offset.plus(2);
			index.plus(1);
		}
		// Sets function GES and method MODF before £g11 runs on the prepared list.
		functionModule.£funfu.movel("GES", true);
		functionModule.£funme.movel("MODF", true);
		g11Module.£g11();
	}

	/**
	 * EXECUTE FUNCTION
	 */
	public void esefun() {
		// Key values go into the record once, before the calls.
		cards();
		// The start time here and the end time after the loop bracket all the calls together.
		tstif10v.get().w$tiin.time();
		elemCounter.eval(1);
		// Makes w$nues calls. Each call reloads its parameters from the request fields except the
		// code.
		while(programSupport.qRunnable() && elemCounter.le(tstif10v.get().w$nues)) {
			if1Fu.movel(fieldData.w$funz, true);
			if1Me.movel(fieldData.w$meto, true);
			if1Am.movel(fieldData.w$f1am, true);
			if1Co.movel(fieldData.w$f1co, true);
			if1Cd.movel(fieldData.w$f1cd, true);
			if1Az.movel(fieldData.w$f1az, true);
			if1Ri.eval(tstif10v.get().w$f1nr);
			if1Nk.eval(fieldData.w$nkey);
			£if1();
			// Carries the returned code into the next call. For example, a "%" prefix stripped by
			// the first call is gone for the second.
			fieldData.w$f1cd.eval(if1Cd);
			elemCounter.plus(1);
		}
		tstif10v.get().w$tifi.time();
		// The record goes to WFORTE0F_D only if 35 is off and the function is not SL or SG, which
		// the £fe0 table lists as SETLL and SETGT.
		if (screenFormat.£if135.eq(Specials.OFF) && fieldData.w$funz.ne("SL") && fieldData.w$funz.ne("SG")) {
			fitt1.eval(Specials.BLANKS);
			fitt2.eval(Specials.BLANKS);
			fitt3.eval(Specials.ZEROS);
			programSupport.qCall("WFORTE0F_D", new QData[] { fitt1, fitt2, wforte, fitt3 });			
		}
	}

	/**
	 * Moves the entered key values into the record fields
	 */
	public void cards() {
		// Clearing first leaves blank every field not in the current key.
		cardBuffer.clear();
		blockIndex.eval(1);
		// Example for "1L": keyValues 1, 3 and 2 send £11m(1) to cardBuffer(1), £11m(2) to
		// cardBuffer(3) and £11m(3) to cardBuffer(2).
		while(programSupport.qRunnable() && !keyValues.get(blockIndex).eq(0)) {
			parsedValue.eval(keyValues.get(blockIndex));
			cardBuffer.get(parsedValue).movel(g11Module.£11m.get(blockIndex));
			blockIndex.plus(1);
		}
		// Positions follow the $11 row order: company, order, category, master type and code, owner
		// type and code, level.
		wforte.f1azie.movel(cardBuffer.get(1));
		wforte.f1nord.movel(cardBuffer.get(2));
		wforte.f1tiwf.movel(cardBuffer.get(3));
		wforte.f1tpma.movel(cardBuffer.get(4));
		wforte.f1cdma.movel(cardBuffer.get(5));
		wforte.f1tpow.movel(cardBuffer.get(6));
		wforte.f1cdow.movel(cardBuffer.get(7));	
		wforte.f1live.movel(cardBuffer.get(8));
	}

	/**
	 * Program initialization
	 */
	public void £inizi() {
		uiaModule.£uia00();
		uiaModule.£uiads.£uiafi.movel("TSTIF10V", true);
		// The layout string is passed as it stands.
		uiaModule.£uiads.£uialv.eval("01012419112016");
		// The display file is opened here only for job type "I".
		if (muModule.£inzds.£inzjt.eq("I")) tstif10v.open();
		// Translation runs only when the language code b£2i is not blank.
		if (bModule.b£2$ds.££b£2i.ne(Specials.BLANK)) £iniztr();
		messageModule.£dmsvs.movel("V");
	}

	/**
	 * Translates the function table and the key field descriptions
	 */
	public void £iniztr() {
		// Two translation requests share the same header (TRA, OJ*PGM, program name, language).
		// The first covers £FE0 of £FEM and the second $11 of TXT_I30. Each passes the array and
		// its element count through £a£bio and stores the result back in the array.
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
