/*
 * Runs an interactive test screen around the IRE module, looping until F03 or F12 is pressed. Each
 * pass shows format FMT1, either directly or through the UIA module when the job type is "L". A
 * non-blank command field is then handed to program B£MDV5. Otherwise ctf1 reacts to the key and
 * checks input through con1 and scefun, elb1 calls the IRE module, and vis1 shows the result
 * through G30. The methods share the mdvto structure, fmt1Buffer and numbered indicators in
 * programSupport.qIN, and those indicators decide which steps run on each pass.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.XX.gen.TSTIRE0V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3CKO;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G30;
import com.telbetix.erp.module.Bua3.gen.ua3IRE;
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
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name = "TSTIRE")
public class TSTIRE extends RPJProgram {

	/**
	 * Labels marking where programSupport.qJump continues; ctf1 and con1 jump to G9CTF1 and G9CON1
	 * to skip the rest of their checks.
	 */
	public static enum TAG {
		G9VIS1, G9CTF1, G9CON1;
	}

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
	private ua3Aua3B archiveBridge;
	@Inject
	private ua3DEC decModule;
	@Inject
	private ua3FUN functionModule;
	@Inject
	private ua3UIA uiaModule;
	@Inject
	private ua3KEY keyModule;
	@Inject
	private ua3IRE ireModule;
	@Inject
	protected ua3MDV mdvModule;
	@Inject
	private ua3FEM femModule;
	@Inject
	private ua3VEDSR vedsrModule;
	@Inject
	private ua3CKO checkModule;
	@Inject
	private ua3G30 g30Module;

	/**
	 * Opened by the program itself, in £inizi, rather than automatically; info names dssf01, whose
	 * £key byte tells which key ended the last display.
	 */
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<TSTIRE0V> tstire0v;

	/**
	 * Passed as the object code in each £iniztr request.
	 */
	@DataDef(length = 10, value = "TSTIRE    ")
	private QCharacter programName;
	@DataDef(length = 10, value = "SMEUTI    ")
	private QCharacter libraryName;
	/**
	 * Up to 200 rows of 80 characters; a row starting with a code lists a function, and a row
	 * starting with "." lists a method of the function above it.
	 */
	@DataDef(dimension = 200, length = 80, values = {
			"PRE       Preparazione file"
			, ".          Conservare esistente"
			, ".RIC       Con Ricostruzione"
			, "VIS       Visualizzazione (DSPFLDR)"
			, ".          Video"
			, ".STA       Stampa"
			, "SCA       Scansione sequenziale"
			, ".POS       Posizionamento"
			, ".LET       Lettura"
			, "SDS       Scansione con ritorno DS"
			, ".POS       Posizionamento"
			, ".LET       Lettura"
			, "PRZ       Parzializzatore (B£RF01W)"
			, "ASS       Assegnazione valore a campi"
			, "VER       Verifica"
			, ".          Funzione interna"
			, ".COD       Codice Tracciato"
			, "DAT_CS    Dati domanda / Ridotta"
			, "DAT_DS    Dati domanda / DS completa"
			, "GES       Gestione"
			, ".02        Modifica"
			, ".05        Interroga"
	})
	@Overlay(name="£fe0")
	private QArray<QCharacter> fe0Mu;
	/**
	 * Work layout for G30, filled by vis1 from buffer30a1 or buffer30a2 according to the IRE
	 * function; if the function matches neither pair, it keeps its previous contents.
	 */
	@DataDef(dimension = 200, length = 70)
	private QArray<QCharacter> buffer30a;
	/**
	 * Layout rows used for the SCA and DAT_CS functions; each row holds a label, a code in column
	 * 31 and a trailing digit string, and £iniztr may replace the whole array.
	 */
	@DataDef(dimension = 200, length = 70, values = {
			"Nr°Campo in record            NR                  000030",
			"Campo                         **                  00010",
			"Descrizione -                 **                  00020",
			"  Descrizione                 **                  00009",
			"Tipo/Parametro                **                  00013",
			"Tipo campo                    **                  00001",
			"Lunghezza campo               NR                  000050",
			"Decimali                      **                  00002",
			"Buffer da                     NR                  000050",
			"Buffer a                      NR                  000050"
	})
	private QArray<QCharacter> buffer30a1;
	/**
	 * Layout rows used for the SDS and DAT_DS functions, each label ending with a two-letter code.
	 */
	@DataDef(dimension = 200, length = 70, values = {
			"Struttura          -FR        **                  00015",
			"Tipo Campo(A,S,P)  -TC        **                  00001",
			"Codice             -CD        **                  00015",
			"N° di Sequenza     -NS        NR                  000030",
			"Pos.Buffer Iniziale-BI        NR                  000050",
			"Pos.Buffer Finale  -BF        NR                  000050",
			"Descrizione        -DE        **                  00020",
			"- Descrizione                 **                  00015",
			"Tipo Oggetto       -OG        OG                  00020",
			"Multipla           -MU        V2SI/NO             00001",
			"Obbligatoria       -OB        V2SI/NO             00001",
			"Accetta Forzata    -FO        V2SI/NO             00001",
			"Lunghezza          -LU        NR                  000030",
			"N° Decimali        -ND        NR                  000010",
			"Filtro Risposta    -FC        **                  00002",
			"Param.Filtro       -FP        **                  00015",
			"Conf.Risposta      -CC        **                  00002",
			"Par.Configurazione -CP        **                  00010",
			"Categoria domanda  -DC        **                  00002",
			"Par.Presentazione  -DP        **                  00015",
			"Struttura Riferim. -RF        **                  00015",
			"Codice Riferimento -RC        **                  00015"
			
	})
	private QArray<QCharacter> buffer30a2;
	/**
	 * Element 1 is the G30 title in vis1; element 2 is the default for wçcotr in con1.
	 */
	@DataDef(dimension = 10, length = 80, values = {
			"  DETTAGLIO CAMPO",
			"Codice tracciato" })
	private QArray<QCharacter> txt;

	/**
	 * Only £key, at position 369, is read; _main and ctf1 compare it with keyModule constants.
	 */
	private DSSF01 dssf01;
	/**
	 * Mirrors the FMT1 fields; when the screen goes through the UIA module it is serialized into
	 * £uiad1 and read back from it.
	 */
	@DataDef(initialized = true)
	private Fmt1Buffer fmt1Buffer;
	private MEDAV00F medav;
	/**
	 * Passed whole to B£MDV5, while the screen logic uses its first 60 bytes field by field.
	 */
	@DataDef(initialized = true, length = 300)
	@Overlay(name = "£mdvto")
	private MdvtoData mdvto;
	@DataDef(initialized = true, length = 300)
	private MdvT2Data mdvt2;
	@DataDef(initialized = true, length = 300)
	private MdvT1Data mdvt1;
	/**
	 * These nine fields are laid out back to back: packed precision 5 takes 3 bytes (1-3), so
	 * fieldId starts at 4; packed precision 9 takes 5 bytes, so fieldPosFrom at 57 ends at 61 and
	 * fieldKind starts at 62. Changing one size means shifting every later position.
	 */
	@DataDef(precision = 5, packed = true)
	@Overlay(position = 1)
	private QDecimal numc;
	@DataDef(length = 10)
	@Overlay(position = 4)
	private QCharacter fieldId;
	@DataDef(length = 29)
	@Overlay(position = 14)
	private QCharacter ftx1;
	@DataDef(length = 13)
	@Overlay(position = 43)
	private QCharacter ftx2;
	@DataDef(length = 1)
	@Overlay(position = 56)
	private QCharacter fieldType;
	@DataDef(precision = 9, packed = true)
	@Overlay(position = 57)
	private QDecimal fieldPosFrom;
	@DataDef(length = 2)
	@Overlay(position = 62)
	private QCharacter fieldKind;
	@DataDef(precision = 9, packed = true)
	@Overlay(position = 64)
	private QDecimal fieldPosTo;
	@DataDef(precision = 9, packed = true)
	@Overlay(position = 69)
	private QDecimal fieldPosAt;
	/**
	 * Filled with '0' by £ofv and copied onto indicators 60 to 79.
	 */
	@DataDef(length = 20)
	private QCharacter indicatorBuffer;
	/**
	 * Defaults to the program name from the PDS the first time £nav runs with it blank, then keeps
	 * that value.
	 */
	@DataDef(length = 10)
	private QCharacter navAction;
	@DataDef(length = 7)
	private QCharacter navReturn;
	/**
	 * Set to the repeat count in elb1; £tim skips the timing call when it is 1.
	 */
	@DataDef(precision = 6, packed = true)
	private QDecimal timeNumber;
	/**
	 * Starts at HIVAL in £inizi, so the first SCA or SDS seen by con1 always counts as a change.
	 */
	@DataDef(length = 10)
	private QCharacter oldFunction;
	@DataDef(precision = 11, packed = true)
	private QDecimal loopCounter2;
	@DataDef(precision = 11, packed = true)
	private QDecimal loopCounter1;
	@DataDef(length = 10)
	private QCharacter pdsNumber;
	/**
	 * Fourth parameter of the B£MDV5 call.
	 */
	@DataDef(length = 1)
	private QCharacter indicator35;

	@Main
	public void _main() {
		// The MDV module runs once before setup and once again after the loop ends.
		£uimdv();
		// Checks the initial contents once so messages and descriptions are ready before the first
		// display.
		ctf1();
		// Switches indicators 60 to 79 off again after that first check, so the first screen
		// starts with them off.
		£ofv();
		loopCounter1.eval(1);
		while (programSupport.qRunnable()) {
			// For job type "L" the format goes through the UIA module: key blank, id FMT1, type R,
			// operation EXFMT, with fields copied into fmt1Buffer before the call and back
			// afterwards in the same order, so mdvto and the display stay in step.
			if (muModule.£inzds.£inzjt.ne("L")) {
				tstire0v.get().fmt1.show();
			} else {
				uiaModule.£uiads.£uiaks.eval("                    ");
				uiaModule.£uiads.£uiaid.movel("FMT1", true);
				uiaModule.£uiads.£uiatf.movel("R", true);
				fmt1Buffer.£rasdi00.movel(bModule.b£1$ds.£rasdi);
				fmt1Buffer.w$funz00.movel(mdvto.w$funz);
				fmt1Buffer.w$meto00.movel(mdvto.w$meto);
				fmt1Buffer.w$titr00.movel(mdvto.w$titr);
				fmt1Buffer.w$cotr00.movel(mdvto.w$cotr);
				fmt1Buffer.w$catr00.movel(mdvto.w$catr);
				fmt1Buffer.w$nues00.movel(tstire0v.get().w$nues);
				uiaModule.£uiads.£uiad1.movel(fmt1Buffer, true);
				uiaModule.£uiads.£uiaop.movel("EXFMT", true);
				uiaModule.£uia();
				fmt1Buffer.movel(uiaModule.£uiads.£uiad1, true);
				bModule.b£1$ds.£rasdi.movel(fmt1Buffer.£rasdi00);
				mdvto.w$funz.movel(fmt1Buffer.w$funz00);
				mdvto.w$meto.movel(fmt1Buffer.w$meto00);
				mdvto.w$titr.movel(fmt1Buffer.w$titr00);
				mdvto.w$cotr.movel(fmt1Buffer.w$cotr00);
				mdvto.w$catr.movel(fmt1Buffer.w$catr00);
				tstire0v.get().w$nues.movel(fmt1Buffer.w$nues00);
			}
			// F03 or F12 ends the loop at once, so input on that screen is not processed.
			if (dssf01.£key.eq(keyModule.£f03.byteValue()) || dssf01.£key.eq(keyModule.£f12.byteValue())) {
				break;
			}
			// A non-blank command goes to B£MDV5 with mdvto and is then blanked so it is not sent
			// again; on that pass there is no checking and no IRE call.
			if (fmt1Buffer.w$risc.ne(Specials.BLANKS)) {
				pdsNumber.eval(muModule.£mu_£pds_1.£pdsnp);
				programSupport.qCall("B£MDV5", new QData[] { pdsNumber, fmt1Buffer.w$risc, mdvto, indicator35 });
				fmt1Buffer.w$risc.movel(Specials.BLANKS);
			} else {
				ctf1();
				// Indicator 10 is left on by ctf1 for most keys and by con1 when input changes; 60
				// marks an error. elb1 runs only when both are off, for example after Enter with
				// valid, unchanged input.
				if (programSupport.qIN.get(10).eq(Specials.OFF) && programSupport.qIN.get(60).eq(Specials.OFF)) {
					elb1();
				}
				// vis1 depends only on w$otsc, so it can run on a pass where elb1 did not.
				if (fmt1Buffer.w$otsc.ne(Specials.BLANK)) {
					vis1();
				}
			}
			loopCounter1.plus(1);
		}
		£uimdv();
		// With LR on, a job of type "L" whose £uiano is not "1" gets a final UIA call of type "L".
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

	public void £uimdv() {
		mdvModule.£mdvpv.ne(0);
		mdvModule.£mdv();
	}

	public void £ofv() {
		// Switch off indicators 60-79
		indicatorBuffer.move(programSupport.qAll("0"));
		programSupport.qIN.movea(60, indicatorBuffer);
	}

	public void £nav() {
		// B£NAV0 is called only while qINKB is on. When ££b£2j is "1", indicator 35 is passed as
		// the extra qCall argument; otherwise 35 is switched off first so it carries no earlier
		// state.
		if (navAction.eq(Specials.BLANKS)) {
			navAction.movel(muModule.£mu_£pds_1.£pdsnp);
		}
		if (bModule.b£2$ds.££b£2j.eq("1")) {
			if (displaySupport.qINKB.eq(Specials.ON)) {
				navReturn.eval(Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[] { navAction, navReturn }, programSupport.qIN.get(35));
			}
		} else {
			programSupport.qIN.get(35).eval(Specials.OFF);
			if (displaySupport.qINKB.eq(Specials.ON)) {
				navReturn.eval(Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[] { navAction, navReturn });
			}
		}
	}

	public void £tim() {
		// Same pattern as £nav, using indicator 37 with B£TIM0; a count of 1 skips the call
		// entirely.
		if (timeNumber.ne(1)) {
			if (bModule.b£2$ds.££b£2j.eq("1")) {
				programSupport.qCall("B£TIM0", new QData[] { timeNumber }, programSupport.qIN.get(37));
			} else {
				programSupport.qIN.get(37).eval(Specials.OFF);
				programSupport.qCall("B£TIM0", new QData[] { timeNumber });
			}
		}
	}

	public void ctf1() {
		// A count of 0 becomes 1, so elb1 always makes at least one IRE call.
		if (tstire0v.get().w$nues.eq(0)) {
			tstire0v.get().w$nues.eval(1);
		}
		£ofv();
		// Clears the results of the previous elb1 so stale messages are not shown again.
		fmt1Buffer.irems$.movel(Specials.BLANKS);
		fmt1Buffer.irefi$.movel(Specials.BLANKS);
		fmt1Buffer.irecm$.movel(Specials.BLANKS);
		fmt1Buffer.w$in35.movel(Specials.BLANKS);
		fmt1Buffer.w$in36.movel(Specials.BLANKS);
		// Indicator 10 starts on and is switched off only by the final else, when none of the
		// listed keys was pressed; so F02, F04, F05, F16 and F22 all keep elb1 from running.
		programSupport.qIN.get(10).eval(Specials.ON);
		if (dssf01.£key.eq(keyModule.£f02.byteValue())) {
			£nav();
		} else if (dssf01.£key.eq(keyModule.£f04.byteValue())) {
			// F04 runs con1 and then jumps past the message reset and the second con1 call.
			con1();
			programSupport.qIN.get(10).eval(Specials.ON);
			programSupport.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f05.byteValue())) {
			// F05 flips indicator 42 on each press.
			if (programSupport.qIN.get(42).ne(Specials.ON)) {
				programSupport.qIN.get(42).eval(Specials.ON);
			} else {
				programSupport.qIN.get(42).eval(Specials.OFF);
			}
			programSupport.qIN.get(10).eval(Specials.ON);
			programSupport.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f16.byteValue())) {
			// F16 runs VEDSR for £IRE; a return code of "1" queues message BAS0105 and sets error
			// indicator 60.
			vedsrModule.£vedsm.movel("£IRE");
			vedsrModule.£vedsr();
			if (vedsrModule.£vedrc.eq("1")) {
				messageModule.£dmsme.movel("BAS0105");
				messageModule.£dmsc2();
				programSupport.qIN.get(60).eval(Specials.ON);
			}
			programSupport.qIN.get(10).eval(Specials.ON);
			programSupport.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f22.byteValue())) {
			messageModule.£dmsc3();
		} else {
			programSupport.qIN.get(10).eval(Specials.OFF);
		}
		messageModule.£dmsc1();
		// F10 leaves the fields unchecked; any other key that gets this far runs con1.
		if (dssf01.£key.ne(keyModule.£f10.byteValue())) {
			con1();
		}
		programSupport.qLabel(TAG.G9CTF1);
		// After an error, the first queued message text is copied into w$mesv for display.
		if (programSupport.qIN.get(60).eq(Specials.ON)) {
			messageModule.£dmsc4();
		}
		if (programSupport.qIN.get(60).eq(Specials.ON)) {
			fmt1Buffer.w$mesv.movel(messageModule.£dms1m);
		}
	}

	public void con1() {
		// Indicators 40 and 41 are rebuilt on each check; scefun then sets 35 (error) and 36
		// (field still to be filled in).
		programSupport.qIN.get(40).eval(Specials.OFF);
		programSupport.qIN.get(41).eval(Specials.OFF);
		scefun();
		// Example: oldFunction "VIS" and a new function "SCA" turn 40 on, and because the function
		// changed they also turn 10 on, which blocks elb1 for this pass and forces a redisplay.
		if (programSupport.qIN.get(35).eq(Specials.OFF) && (mdvto.w$funz.eq("SCA") || mdvto.w$funz.eq("SDS"))) {
			programSupport.qIN.get(40).eval(Specials.ON);
			if (oldFunction.ne("SCA") && oldFunction.ne("SDS")) {
				programSupport.qIN.get(10).eval(Specials.ON);
			}
		}
		if (programSupport.qIN.get(35).eq(Specials.OFF)) {
			// Records the function only when the check passed, so the next comparison sees the
			// last valid function.
			oldFunction.movel(mdvto.w$funz, true);
		}
		// Functions starting with "DAT_" turn on both 40 and 41; elb1 uses 41 to decide whether to
		// pass w$catr to the IRE module.
		if (programSupport.qIN.get(35).eq(Specials.OFF) && mdvto.w$funz.qSubst(1, 4).eq("DAT_")) {
			programSupport.qIN.get(40).eval(Specials.ON);
			programSupport.qIN.get(41).eval(Specials.ON);
		}
		// An error or an incomplete field skips decoding of the type code.
		if (programSupport.qIN.get(35).eq(Specials.ON) || programSupport.qIN.get(36).eq(Specials.ON)) {
			programSupport.qJump(TAG.G9CON1);
		}
		// Defaults set before decoding: the type description is blank and wçcotr shows the text
		// from txt element 2.
		fmt1Buffer.w£titr.movel(Specials.BLANKS);
		fmt1Buffer.wçcotr.movel((QBufferedElement) txt.get(2));
		if (mdvto.w$titr.ne(Specials.BLANKS)) {
			// DEC decodes w$titr as type V2 with parameter B£IRE; on success the description fills
			// both w£titr and wçcotr.
			decModule.£deccd.movel(mdvto.w$titr, true);
			decModule.£dectp.movel("V2", true);
			decModule.£decpa.movel("B£IRE", true);
			decModule.£dec();
			if (programSupport.qIN.get(35).eq(Specials.OFF)) {
				fmt1Buffer.w£titr.movel(decModule.£decde, true);
			}
			if (programSupport.qIN.get(35).eq(Specials.OFF)) {
				fmt1Buffer.wçcotr.movel(decModule.£decde, true);
			}
			// If DEC leaves 35 off and 36 on, the code it returns replaces w$titr and 10 forces
			// another display.
			if (programSupport.qIN.get(35).eq(Specials.OFF) && programSupport.qIN.get(36).eq(Specials.ON)) {
				mdvto.w$titr.movel(decModule.£deccd, true);
			}
			if (programSupport.qIN.get(35).eq(Specials.OFF) && programSupport.qIN.get(36).eq(Specials.ON)) {
				programSupport.qIN.get(10).eval(Specials.ON);
			}
			// A code DEC rejects gets message BAS0001; a blank code gets BAS0002 in the else
			// branch. Both set indicators 60 and 63.
			if (programSupport.qIN.get(35).eq(Specials.ON)) {
				messageModule.£dmsme.movel("BAS0001");
				messageModule.£dmsfi.movel("MSGBA ");
				messageModule.£dmsc2();
				programSupport.qIN.get(60).eval(Specials.ON);
				programSupport.qIN.get(63).eval(Specials.ON);
				programSupport.qJump(TAG.G9CON1);
			}
		} else {
			messageModule.£dmsme.movel("BAS0002");
			messageModule.£dmsfi.movel("MSGBA ");
			messageModule.£dmsc2();
			programSupport.qIN.get(60).eval(Specials.ON);
			programSupport.qIN.get(63).eval(Specials.ON);
			programSupport.qJump(TAG.G9CON1);
		}
		programSupport.qLabel(TAG.G9CON1);
	}

	public void vis1() {
		// Blanked first so one request produces one display.
		fmt1Buffer.w$otsc.movel(Specials.BLANKS);
		g30Module.£g30fu.movel("COS");
		g30Module.£g30me.movel("VIS");
		g30Module.£g30ti.movel((QBufferedElement) txt.get(1), true);
		g30Module.£g30co.movel(functionModule.£fund2, true);
		// Picks the column layout from the IRE function: SCA and DAT_CS use buffer30a1 with £fund2
		// as content, while SDS and DAT_DS replace the content with £ireds, saved by elb1, and use
		// buffer30a2.
		if (ireModule.£irefu.eq("SCA") || ireModule.£irefu.eq("DAT_CS")) {
			buffer30a.movel(buffer30a1, true);
		} else if (ireModule.£irefu.eq("SDS") || ireModule.£irefu.eq("DAT_DS")) {
			g30Module.£g30co.movel(ireModule.£ireds, true);
			buffer30a.movel(buffer30a2, true);
		}
		g30Module.£g30();
		// Resets the overlaid field-detail values after G30 returns.
		numc.eval(0);
		fieldId.movel(Specials.BLANKS);
		ftx1.movel(Specials.BLANKS);
		ftx2.movel(Specials.BLANKS);
		fieldType.movel(Specials.BLANKS);
		fieldPosFrom.eval(0);
		fieldKind.movel(Specials.BLANKS);
		fieldPosTo.eval(0);
		fieldPosAt.eval(0);
		programSupport.qLabel(TAG.G9VIS1);
	}

	public void elb1() {
		// The display count w$nues sets both the timing number and the loop bound; for example, 3
		// gives three £ire calls, with £tim before and after.
		timeNumber.eval(tstire0v.get().w$nues);
		£tim();
		loopCounter2.eval(1);
		while (programSupport.qRunnable() && loopCounter2.le(tstire0v.get().w$nues)) {
			// Inputs are reloaded from mdvto on each pass; with 41 on, £funk2 carries w$catr, and
			// the value £ire returns is written back so the next pass continues from it.
			ireModule.£irefu.movel(mdvto.w$funz, true);
			ireModule.£ireme.movel(mdvto.w$meto, true);
			functionModule.£fund1.£funp1.movel(mdvto.w$titr, true);
			functionModule.£fund1.£funk1.movel(mdvto.w$cotr, true);
			if (programSupport.qIN.get(41).eq(Specials.ON)) {
				functionModule.£fund1.£funk2.movel(mdvto.w$catr, true);
			}
			if (programSupport.qIN.get(41).eq(Specials.OFF)) {
				functionModule.£fund1.£funk2.movel(Specials.BLANKS);
			}
			functionModule.£fund1.£funnr.eval(0);
			ireModule.£ire();
			mdvto.w$catr.movel(functionModule.£fund1.£funk2, true);
			loopCounter2.plus(1);
		}
		£tim();
		// After the loop, the IRE output is saved in £ireds for vis1; type and code go back to
		// mdvto, and messages and flags go to the display.
		ireModule.£ireds.movel(functionModule.£fund2, true);
		mdvto.w$titr.movel(functionModule.£fund1.£funp1, true);
		mdvto.w$cotr.movel(functionModule.£fund1.£funk1, true);
		fmt1Buffer.irems$.movel(ireModule.£irems, true);
		fmt1Buffer.irefi$.movel(ireModule.£irefi, true);
		fmt1Buffer.irecm$.movel(ireModule.£irecm, true);
		fmt1Buffer.w$in35.movel(functionModule.£fund1.£fun35);
		fmt1Buffer.w$in36.movel(functionModule.£fund1.£fun36);
	}

	public void scefun() {
		// Indicator 36 goes on for a blank function; otherwise both first characters are scanned
		// against "?!/", with 36 as the result indicator.
		if (mdvto.w$funz.eq(Specials.BLANK)) {
			programSupport.qIN.get(36).eval(Specials.ON);
		} else {
			programSupport.qIN.get(36).eval(Specials.OFF);
		}
		if (programSupport.qIN.get(36).eq(Specials.OFF)) {
			programSupport.qBox("?!/").qScan(mdvto.w$funz.qSubst(1, 1), programSupport.qIN.get(36));
		}
		if (programSupport.qIN.get(36).eq(Specials.OFF)) {
			programSupport.qBox("?!/").qScan(mdvto.w$meto.qSubst(1, 1), programSupport.qIN.get(36));
		}
		// FEM may rewrite function and method, which are copied back, and returns their
		// descriptions for the screen.
		femModule.£fem$f.movel(mdvto.w$funz);
		femModule.£fem$m.movel(mdvto.w$meto);
		femModule.£fem();
		mdvto.w$funz.movel(femModule.£fem$f);
		mdvto.w$meto.movel(femModule.£fem$m);
		fmt1Buffer.w£funz.movel(femModule.£fem£f);
		fmt1Buffer.w£meto.movel(femModule.£fem£m);
		if (programSupport.qIN.get(36).eq(Specials.ON)) {
			programSupport.qIN.get(10).eval(Specials.ON);
		}
		// Indicator 61 or 62 on means an error: 35 is set and BAS0001 goes to the message field.
		if (programSupport.qIN.get(61).eq(Specials.ON) || programSupport.qIN.get(62).eq(Specials.ON)) {
			programSupport.qIN.get(35).eval(Specials.ON);
			fmt1Buffer.irems$.movel("BAS0001");
		}
	}

	public void £inizi() {
		// Prepares the UIA module for display file TSTIRE0V; the display is opened here only for
		// job type "I".
		uiaModule.£uia00();
		uiaModule.£uiads.£uiafi.movel("TSTIRE0V", true);
		uiaModule.£uiads.£uialv.eval("01015519112016");
		if (muModule.£inzds.£inzjt.eq("I")) {
			tstire0v.open();
		}
		// Texts are replaced only when ££b£2i is not blank.
		if (bModule.b£2$ds.££b£2i.ne(Specials.BLANK)) {
			£iniztr();
		}
		oldFunction.movel(Specials.HIVAL, true);
	}

	public void £iniztr() {
		// Four requests of the same shape go through archiveBridge with function TRA, object type
		// OJ*PGM and this program's name. Each request sends an array in £a£bio with its element
		// count, and the returned array is copied back over it: first £fe0, then buffer30a1,
		// buffer30a2 and txt. Only £a£bi_dt and £a£bi_d1 change between requests.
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
		archiveBridge.£a£bdsi.£a£bi_dt.eval("£G30");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("£30A1");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		archiveBridge.£a£bio.eval(buffer30a1);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(buffer30a1));
		archiveBridge.£a£b();
		buffer30a1.eval(archiveBridge.£a£bio);
		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(programName);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("£G30");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("£30A2");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		archiveBridge.£a£bio.eval(buffer30a2);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(buffer30a2));
		archiveBridge.£a£b();
		buffer30a2.eval(archiveBridge.£a£bio);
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
		archiveBridge.£a£bio.eval(txt);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(txt));
		archiveBridge.£a£b();
		txt.eval(archiveBridge.£a£bio);
	}

	/**
	 * Only the one-byte key code at position 369 of the structure is mapped.
	 */
	public static class DSSF01 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;

	}

	/**
	 * Fields ending in 00 carry the mdvto values and w$nues across the UIA call; the £ fields hold
	 * descriptions. The one-byte field at position 2499 makes the structure at least 2499 bytes
	 * long.
	 */
	public static class Fmt1Buffer extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
		@DataDef(length = 15)
		public QCharacter £rasdi00;
		@DataDef(length = 8)
		public QCharacter w$risc;
		@DataDef(length = 10)
		public QCharacter w$funz00;
		@DataDef(length = 35)
		public QCharacter w£funz;
		@DataDef(length = 10)
		public QCharacter w$meto00;
		@DataDef(length = 35)
		public QCharacter w£meto;
		@DataDef(length = 10)
		public QCharacter w$titr00;
		@DataDef(length = 35)
		public QCharacter w£titr;
		@DataDef(length = 15)
		public QCharacter wçcotr;
		@DataDef(length = 15)
		public QCharacter w$cotr00;
		@DataDef(length = 35)
		public QCharacter w£cotr;
		@DataDef(length = 15)
		public QCharacter wçcatr;
		@DataDef(length = 15)
		public QCharacter w$catr00;
		@DataDef(length = 35)
		public QCharacter w£catr;
		@DataDef(length = 1)
		public QCharacter w$otsc;
		@DataDef(length = 7)
		public QCharacter irems$;
		@DataDef(length = 10)
		public QCharacter irefi$;
		@DataDef(length = 2)
		public QCharacter irecm$;
		@DataDef(length = 1)
		public QCharacter w$in35;
		@DataDef(length = 1)
		public QCharacter w$in36;
		@DataDef(precision = 6)
		public QDecimal w$nues00;
		@DataDef(length = 76)
		public QCharacter w$mesv;
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;

	}

	/**
	 * Five fields fill positions 1 to 60 (46 + 15 - 1) of the 300-byte area.
	 */
	public static class MdvtoData extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 10)
		@Overlay(position = 1)
		public QCharacter w$funz;
		@DataDef(length = 10)
		@Overlay(position = 11)
		public QCharacter w$meto;
		@DataDef(length = 10)
		@Overlay(position = 21)
		public QCharacter w$titr;
		@DataDef(length = 15)
		@Overlay(position = 31)
		public QCharacter w$cotr;
		@DataDef(length = 15)
		@Overlay(position = 46)
		public QCharacter w$catr;
	}

	/**
	 * A 300-byte structure with no mapped fields.
	 */
	public static class MdvT2Data extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}

	public static class MdvT1Data extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}
}
