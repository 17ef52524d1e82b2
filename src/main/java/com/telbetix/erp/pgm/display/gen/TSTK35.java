/*
 * Runs an interactive screen that drives the k35Module routine: the user sets a function and
 * method code and a repeat count, can open G11 views of the routine's structures, and the program
 * calls £k35 that many times and shows the results. Each pass of _main shows format FMT1, either
 * directly or through uiaModule when £inzjt is "L". It then leaves on F03 or F12, lets ctf_vid
 * handle the key, and calls ese_fun only when neither indicator 10 nor 60 is on. ctf_vid, £exf and
 * ctr_cam set those two indicators, and £ofv resets 60 and up at the start of each pass.
 * userFormat is the screen buffer, mdvParams holds the function and method codes, and k35DataIn
 * and k35DataOut are copies of the routine's input and output structures shown on screen.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.XX.gen.TSTK350V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3CKO;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G11;
import com.telbetix.erp.module.Bua3.gen.ua3VEDSR;
import com.telbetix.erp.module.GM.gen.ua3K35;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3KEY;
import com.telbetix.erp.module.XX.gen.ua3MDV;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDatetime;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.data.def.DateFormat;
import org.telbetix.sys.il.data.def.DatetimeType;
import org.telbetix.sys.il.data.def.TimeFormat;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "TSTK35")
public class TSTK35 extends RPJProgram {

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
	private ua3G11 g11Module;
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
	private ua3K35 k35Module;
	@Inject
	private ua3VEDSR vedsrModule;
	@Inject
	protected ua3MDV £Mdv;
	@Inject
	private ua3FEM femModule;
	@Inject
	private ua3CKO checkModule;

	/**
	 * The program opens this display itself (userOpen), in £inizi when £inzjt is "I". Its info
	 * area is dssf01, whose £key byte tells every key handler which function key was pressed.
	 */
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<TSTK350V> tstk350v;

	@DataDef(length = 10, value = "TSTK35    ")
	private QCharacter programName;
	@DataDef(length = 10, value = "SMEUTI    ")
	private QCharacter systemName;
	@DataDef(dimension = 200, length = 80, values = { "INZ       Inizializzazione", "CTR       Controllo",
			"WRI       Scrive/Esegue", ".SIM       Simulazione", ".          Effettivo" })
	@Overlay(name = "£fe0")
	private QArray<QCharacter> menuText;
	@DataDef(dimension = 200, length = 8)
	private QArray<QCharacter> k35Codes;
	@DataDef(dimension = 200, length = 10)
	private QArray<QCharacter> k35Items;
	@DataDef(dimension = 200, length = 17, values = "MSGXX     XX00001")
	private QArray<QCharacter> k35Messages;
	/**
	 * Schema rows for the G11 view of the k35 DM structure. Each 70-character row holds a label in
	 * columns 1-15, the field name from column 16, a type code from column 31 and a length near
	 * the end. Row order must match the £11m indexes 1 to 16 filled in ges_dm.
	 */
	@DataDef(dimension = 50, length = 70, values = { "DS Tabella GNK £K35M00        **                     15",
			"Orig.Collo     £K35M01        OG                     12",
			"Orig.Codice1   £K35M04        OG                     12",
			"Orig.Codice2   £K35M05        OG                     12",
			"Orig.Codice3   £K35M06        OG                     12",
			"Orig.Codice4   £K35M07        OG                     12",
			"Orig.Area GC   £K35M08        TAGMR                   2",
			"Orig.Tipo GC   £K35M09        TAGMQ                   2",
			"Dest.Collo     £K35M11        OG                     12",
			"Dest.Codice1   £K35M14        OG                     12",
			"Dest.Codice2   £K35M15        OG                     12",
			"Dest.Codice3   £K35M16        OG                     12",
			"Dest.Codice4   £K35M17        OG                     12",
			"Dest.Area GC   £K35M18        TAGMR                   2",
			"Dest.Tipo GC   £K35M19        TAGMQ                   2",
			"Prog.Exit      £K35M99        OJ*PGM                 10" })
	private QArray<QCharacter> sk_imp;
	/**
	 * Input schema with the same row layout, 21 rows, used by ges_di. Rows 16 and 17 (quantity and
	 * date) pair with the numeric array £11n instead of £11m. £iniztr can replace these rows at
	 * start-up, and ogg_cod rewrites rows 5-8 and 12-15 before each edit.
	 */
	@DataDef(dimension = 50, length = 70, values = { "Azione         £K35I00        TAGNK                  05",
			"Orig.Collo     £K35I01        CZ                     15",
			"Orig.Magazzino £K35I02        TAMAG                  15",
			"Orig.Articolo  £K35I03        AR                     15",
			"Orig.Codice1   £K35I04        **                     15",
			"Orig.Codice2   £K35I05        **                     15",
			"Orig.Codice3   £K35I06        **                     15",
			"Orig.Codice4   £K35I07        **                     15",
			"Dest.Collo     £K35I11        CZ                     15",
			"Dest.Magazzino £K35I12        TAMAG                  15",
			"Dest.Articolo  £K35I13        AR                     15",
			"Dest.Codice1   £K35I14        **                     15",
			"Dest.Codice2   £K35I15        **                     15",
			"Dest.Codice3   £K35I16        **                     15",
			"Dest.Codice4   £K35I17        **                     15",
			"Quantità       £K35I21        NR                     113",
			"Data Registr.  £K35I22        D8*YYMD                08 0",
			"Tipo Collo     £K35I31        TAGMD                   2",
			"Un.di Movim.   £K35I32        TAGMB                   6",
			"Alias(1:15)    £K35I35        **                     15",
			"Tipo stampa    £K35I41        TAGMP                   5" })
	private QArray<QCharacter> sk_inp;
	/**
	 * Output schema used by ges_do. It runs parallel to sk_inp row for row, so the same indexes 1
	 * to 21 and the same ogg_cod rows apply.
	 */
	@DataDef(dimension = 50, length = 70, values = { "Azione         £K35O00        TAGNK                  05",
			"Orig.Collo     £K35O01        CZ                     15",
			"Orig.Magazzino £K35O02        TAMAG                  15",
			"Orig.Articolo  £K35O03        AR                     15",
			"Orig.Codice1   £K35O04        **                     15",
			"Orig.Codice2   £K35O05        **                     15",
			"Orig.Codice3   £K35O06        **                     15",
			"Orig.Codice4   £K35O07        **                     15",
			"Dest.Collo     £K35O11        CZ                     15",
			"Dest.Magazzino £K35O12        TAMAG                  15",
			"Dest.Articolo  £K35O13        AR                     15",
			"Dest.Codice1   £K35O14        **                     15",
			"Dest.Codice2   £K35O15        **                     15",
			"Dest.Codice3   £K35O16        **                     15",
			"Dest.Codice4   £K35O17        **                     15",
			"Quantità       £K35O21        NR                     113",
			"Data Registr.  £K35O22        D8*YYMD                08 0",
			"Tipo Collo     £K35O31        TAGMD                   2",
			"Un.di Movim.   £K35O32        TAGMB                   6",
			"Alias(1:15)    £K35O35        **                     15",
			"Tipo stampa    £K35O41        TAGMP                   5" })
	private QArray<QCharacter> sk_out;
	/**
	 * Holds this program's copy of k35Module.£k35di. ese_fun refreshes it before each call and
	 * ges_di after an edit, and ctr_cam shows it through w£k35di.
	 */
	@DataDef(length = 2000)
	private QCharacter k35DataIn;
	/**
	 * Holds the copy of k35Module.£k35do. ese_fun refreshes it before each call and ges_do after
	 * an edit, and ctr_cam shows it in both w£k35dog and w£k35dov.
	 */
	@DataDef(length = 2000)
	private QCharacter k35DataOut;
	private DSSF01 dssf01;
	@DataDef(initialized = true)
	private ua3UFMT1 userFormat;
	private MEDAV00F medav;
	/**
	 * Function and method codes for the k35 call, overlaid on £mdvto. £fem checks them in ctr_cam,
	 * B£MDV5 receives the whole structure, and ese_fun copies both into £k35fu and £k35me.
	 */
	@DataDef(initialized = true, length = 300)
	@Overlay(name = "£mdvto")
	private ua3MDVTO mdvParams;
	@DataDef(initialized = true, length = 300)
	private ua3MDVT2 mdvTable2;
	@DataDef(initialized = true, length = 300)
	private ua3MDVT1 mdvTable1;
	@DataDef(datetimeType = DatetimeType.TIME_STAMP, dateFormat = DateFormat.ISO, timeFormat = TimeFormat.ISO)
	private QDatetime timeStart;
	@DataDef(datetimeType = DatetimeType.TIME_STAMP, dateFormat = DateFormat.ISO, timeFormat = TimeFormat.ISO)
	private QDatetime timeEnd;
	@DataDef(precision = 9, packed = true)
	private QDecimal xxmils;
	@DataDef(length = 10)
	private QCharacter pdsName;
	@DataDef(length = 1)
	private QCharacter indicator35;
	/**
	 * Loop counter for ese_fun. It runs from 1 up to w$nues.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal muCounter2;
	@DataDef(length = 20)
	private QCharacter indicatorBuffer;
	/**
	 * Program name passed to B£NAV0. £nav fills it from the PDS only while it is blank, so the
	 * first value is kept for the rest of the run.
	 */
	@DataDef(length = 10)
	private QCharacter navAz;
	@DataDef(length = 7)
	private QCharacter navRc;
	/**
	 * £exf sets this ON when it has already served the key itself (F02 or F22). ctf_vid then skips
	 * straight to its message step.
	 */
	@DataDef(length = 1)
	private QCharacter exf10;
	/**
	 * Repeat count handed to B£TIM0. ese_fun copies it from w$nues, and £tim ignores it when it is
	 * 1.
	 */
	@DataDef(precision = 6, packed = true)
	private QDecimal timeCount;
	/**
	 * Counts screen passes, starting at 1 before the first display.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal muCounter1;

	/**
	 * Label targets for qJump and qLabel. G9CTF_VID marks the message step at the end of ctf_vid.
	 */
	public enum TAG {
		G9CTF_VID
	}

	/**
	 * £uimdv runs once before and once after the loop. The first ctf_vid call, made before any
	 * display, normally reaches ctr_cam, so the first screen already shows function descriptions
	 * and structure contents.
	 */
	@Main
	public void _main() {
		£uimdv();
		ctf_vid();
		// Resets the indicators raised by the initial check, so the first screen opens without
		// error indicators.
		£ofv();
		muCounter1.eval(1);
		while (programSupport.qRunnable()) {
			// In "L" mode the screen is not shown directly. The fields are packed into userFormat,
			// sent to uiaModule as an EXFMT of FMT1 with type "R", and unpacked in the same order,
			// so any field added to this exchange must be copied both ways.
			if (£Mub.£inzds.£inzjt.ne("L"))
				tstk350v.get().fmt1.show();
			else {
				uiaModule.£uiads.£uiaks.eval("                    ");
				uiaModule.£uiads.£uiaid.movel("FMT1", true);
				uiaModule.£uiads.£uiatf.movel("R", true);
				userFormat.£rasdi00.movel(bModule.b£1$ds.£rasdi);
				userFormat.w$funz00.movel(mdvParams.w$funz);
				userFormat.w$meto00.movel(mdvParams.w$meto);
				userFormat.w$nues00.movel(tstk350v.get().w$nues);
				uiaModule.£uiads.£uiad1.movel(userFormat, true);
				uiaModule.£uiads.£uiaop.movel("EXFMT", true);
				uiaModule.£uia();
				// The copy back mirrors the four assignments above one for one. It has to happen
				// before the key check so that ctf_vid sees the user's values.
				userFormat.movel(uiaModule.£uiads.£uiad1, true);
				bModule.b£1$ds.£rasdi.movel(userFormat.£rasdi00);
				mdvParams.w$funz.movel(userFormat.w$funz00);
				mdvParams.w$meto.movel(userFormat.w$meto00);
				tstk350v.get().w$nues.movel(userFormat.w$nues00);
			}
			// F03 and F12 end the loop before ctf_vid runs, so the exit key triggers no validation
			// and no execution.
			if (dssf01.£key.eq(keyModule.£f03.byteValue()) || dssf01.£key.eq(keyModule.£f12.byteValue()))
				break;
			ctf_vid();
			// Indicator 10 marks keys that only change the screen, and 60 marks a pending error.
			// Example: F05 sets 10, so pressing it flips indicator 42 and redisplays without
			// calling £k35.
			if (!(programSupport.qIN.get(10).b() || programSupport.qIN.get(60).b()))
				ese_fun();
			muCounter1.plus(1);
		}
		// Setting LR ends the program. In "L" mode a closing request of type "L" goes to uiaModule
		// unless £uiano is "1".
		£uimdv();
		programSupport.qINLR.eval(RPJProgramSupport.Specials.ON);
		if (programSupport.qINLR.eq(RPJProgramSupport.Specials.ON) && £Mub.£inzds.£inzjt.eq("L")
				&& uiaModule.£uiano.ne("1")) {
			if (programSupport.qINLR.eq(RPJProgramSupport.Specials.ON))
				uiaModule.£uiads.£uiatf.movel("L", true);
			if (programSupport.qINLR.eq(RPJProgramSupport.Specials.ON))
				uiaModule.£uia();
			programSupport.qINLR.eq(RPJProgramSupport.Specials.ON);
		}
	}

	public void £uimdv() {
		£Mdv.£mdvpv.ne(0);
		£Mdv.£mdv();
	}

	/**
	 * Handles the last key in a fixed order. £exf runs first, and each key that acts alone ends
	 * with indicator 10 on and a jump to the G9CTF_VID step. Any other key clears messages and,
	 * unless it is F10, validates through ctr_cam. Indicator 10 is switched off first, so only a
	 * handler or ctr_cam can ask for a redisplay.
	 */
	public void ctf_vid() {
		£ofv();
		programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.OFF);
		£exf();
		if (exf10.eq(RPJProgramSupport.Specials.ON)) {
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			programSupport.qJump(TAG.G9CTF_VID);
		}
		if (dssf01.£key.eq(keyModule.£f22.byteValue())) {
			messageModule.£dmsc3();
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			programSupport.qJump(TAG.G9CTF_VID);
		}
		if (dssf01.£key.eq(keyModule.£f02.byteValue())) {
			£nav();
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			programSupport.qJump(TAG.G9CTF_VID);
		}
		// F04 runs the checks but always stops before execution. The user sees refreshed
		// descriptions and contents without £k35 being called.
		if (dssf01.£key.eq(keyModule.£f04.byteValue())) {
			ctr_cam();
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			programSupport.qJump(TAG.G9CTF_VID);
		}
		// F05 flips indicator 42 on each press: off becomes on, and the next press turns it off
		// again.
		if (dssf01.£key.eq(keyModule.£f05.byteValue())) {
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			if (programSupport.qIN.get(42).eq(RPJProgramSupport.Specials.ON))
				programSupport.qIN.get(42).eval(RPJProgramSupport.Specials.OFF);
			else
				programSupport.qIN.get(42).eval(RPJProgramSupport.Specials.ON);
			programSupport.qJump(TAG.G9CTF_VID);
		}
		// F16 calls £vedsr with "£K35". A return code of "1" queues message BAS0105 and turns on
		// 60, so the message step below shows it and _main skips execution.
		if (dssf01.£key.eq(keyModule.£f16.byteValue())) {
			vedsrModule.£vedsm.eval("£K35");
			vedsrModule.£vedsr();
			if (vedsrModule.£vedrc.eq("1")) {
				messageModule.£dmsme.eval("BAS0105");
				messageModule.£dmsc2();
				programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			}
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			programSupport.qJump(TAG.G9CTF_VID);
		}
		messageModule.£dmsc1();
		// F10 skips ctr_cam. The routine then runs with the current values, without a £fem check
		// and without acting on the edit flags.
		if (dssf01.£key.ne(keyModule.£f10.byteValue()))
			ctr_cam();
		// Common exit point for every path. When 60 is on, £dmsc4 fetches the pending message and
		// it goes into the 76-character w$mesv field.
		programSupport.qLabel(TAG.G9CTF_VID);
		if (programSupport.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
			messageModule.£dmsc4();
			userFormat.w$mesv.eval(messageModule.£dms1m);
		}
	}

	/**
	 * Prepares the screen before a run. It applies a pending w$risc request, forces the repeat
	 * count to at least 1, checks the function and method through femModule, opens any G11 view
	 * whose flag is set, and then refreshes the description and structure fields shown on screen.
	 */
	public void ctr_cam() {

		// A non-blank w$risc goes to B£MDV5 together with the PDS program name and mdvParams. It
		// is blanked afterwards so the same request does not repeat on the next pass.
		if (userFormat.w$risc.ne("")) {
			pdsName.eval(£Mub.£mu_£pds_1.£pdsnp);
			programSupport.qCall("B£MDV5", new QData[] { pdsName, userFormat.w$risc, mdvParams, indicator35 });
			userFormat.w$risc.eval("");
		}
		// A count of 0 would let ese_fun's loop run zero times, because muCounter2 starts at 1 and
		// 1 <= 0 is false.
		if (tstk350v.get().w$nues.eq(0))
			tstk350v.get().w$nues.eval(+1);
		femModule.£fem$f.eval(mdvParams.w$funz);
		femModule.£fem$m.eval(mdvParams.w$meto);
		// 61 and 62 are indicator numbers handed to £fem. If either is on afterwards, 60 is set
		// below, which blocks ese_fun for this pass.
		femModule.£fem1.eval(61);
		femModule.£fem2.eval(62);
		femModule.£fem();
		// The codes are copied back from femModule, and its description fields fill w£funz and
		// w£meto.
		mdvParams.w$funz.eval(femModule.£fem$f);
		mdvParams.w$meto.eval(femModule.£fem$m);
		userFormat.w£funz.eval(femModule.£fem£f);
		userFormat.w£meto.eval(femModule.£fem£m);
		if (programSupport.qIN.get(36).b())
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		if (programSupport.qIN.get(61).b() || programSupport.qIN.get(62).b())
			programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
		// Each one-character flag opens its G11 view and is blanked so it acts only once. It also
		// turns on 10, so the result is shown before any run.
		if (userFormat.w$k35dm.ne("")) {
			ges_dm();
			userFormat.w$k35dm.eval("");
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}
		if (userFormat.w$k35di.ne("")) {
			ges_di();
			userFormat.w$k35di.eval("");
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}
		// Both output flags use ges_do, which reads w$k35dog itself to choose modify or view mode,
		// so that flag is cleared only after the call. Example: dog "X" gives MODF and a
		// copy-back. dov "X" with dog blank gives VISF only. If both are set, the edit happens
		// first and then a view.
		if (userFormat.w$k35dog.ne("")) {
			ges_do();
			userFormat.w$k35dog.eval("");
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}
		if (userFormat.w$k35dov.ne("")) {
			ges_do();
			userFormat.w$k35dov.eval("");
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}
		// Both output screen fields show the same k35DataOut.
		userFormat.w£k35dm.eval(k35Module.£k35dm);
		userFormat.w£k35di.eval(k35DataIn);
		userFormat.w£k35dog.eval(k35DataOut);
		userFormat.w£k35dov.eval(k35DataOut);
	}

	/**
	 * Runs the routine w$nues times, calling £tim before and after the loop. It then copies the
	 * final £k35di, £k35do and the fields £k3535, £k35ms and £k35fi to the screen.
	 */
	public void ese_fun() {
		timeCount.eval(tstk350v.get().w$nues);
		£tim();
		muCounter2.eval(1);
		// Each pass first stores the current £k35di and £k35do in k35DataIn and k35DataOut, then
		// sets function and method and calls £k35. Example: w$nues = 3 gives counter values 1, 2
		// and 3 and three calls. The loop also stops early once qRunnable turns false.
		while (programSupport.qRunnable() && muCounter2.le(tstk350v.get().w$nues)) {
			k35DataIn.eval(k35Module.£k35di);
			k35DataOut.eval(k35Module.£k35do);
			k35Module.£k35fu.eval(mdvParams.w$funz);
			k35Module.£k35me.eval(mdvParams.w$meto);
			k35Module.£k35();
			muCounter2.plus(1);
		}
		£tim();
		userFormat.w£k35di.eval(k35Module.£k35di);
		userFormat.w£k35dog.eval(k35Module.£k35do);
		userFormat.w£k35dov.eval(k35Module.£k35do);
		userFormat.w$k3535.eval(k35Module.£k3535);
		userFormat.w$k35ms.eval(k35Module.£k35ms);
		userFormat.w$k35fi.eval(k35Module.£k35fi);
	}

	/**
	 * Shows the DM structure in G11 view mode (GES/VISF). The three G11 arrays are cleared, sk_imp
	 * is loaded as the schema, and the 16 DM fields go to indexes 1-16 in schema order. Nothing is
	 * copied back.
	 */
	public void ges_dm() {
		g11Module.£11a.clear();
		g11Module.£11m.clear();
		g11Module.£11n.clear();
		g11Module.£11a.eval(sk_imp);
		g11Module.£11m.get(1).eval(k35Module.£k35dm.£k35m00);
		g11Module.£11m.get(2).eval(k35Module.£k35dm.£k35m01);
		g11Module.£11m.get(3).eval(k35Module.£k35dm.£k35m04);
		g11Module.£11m.get(4).eval(k35Module.£k35dm.£k35m05);
		g11Module.£11m.get(5).eval(k35Module.£k35dm.£k35m06);
		g11Module.£11m.get(6).eval(k35Module.£k35dm.£k35m07);
		g11Module.£11m.get(7).eval(k35Module.£k35dm.£k35m08);
		g11Module.£11m.get(8).eval(k35Module.£k35dm.£k35m09);
		g11Module.£11m.get(9).eval(k35Module.£k35dm.£k35m11);
		g11Module.£11m.get(10).eval(k35Module.£k35dm.£k35m14);
		g11Module.£11m.get(11).eval(k35Module.£k35dm.£k35m15);
		g11Module.£11m.get(12).eval(k35Module.£k35dm.£k35m16);
		g11Module.£11m.get(13).eval(k35Module.£k35dm.£k35m17);
		g11Module.£11m.get(14).eval(k35Module.£k35dm.£k35m18);
		g11Module.£11m.get(15).eval(k35Module.£k35dm.£k35m19);
		g11Module.£11m.get(16).eval(k35Module.£k35dm.£k35m99);
		functionModule.£funfu.eval("GES");
		functionModule.£funme.eval("VISF");
		g11Module.£g11ms.eval("");
		g11Module.£g11fi.eval("");
		g11Module.£g11();
	}

	/**
	 * Edits the input structure in G11 modify mode (GES/MODF). Values go out at the indexes of the
	 * sk_inp rows, with 16 and 17 in £11n. After £g11, £k35di is rebuilt from the same indexes, so
	 * an index changed on one side must change on the other. k35DataIn then takes the edited copy.
	 */
	public void ges_di() {
		g11Module.£11a.clear();
		g11Module.£11m.clear();
		g11Module.£11n.clear();
		g11Module.£11a.eval(sk_inp);
		// ogg_cod must come after the schema load, because it overwrites type columns in the rows
		// just copied.
		ogg_cod();
		g11Module.£11m.get(1).eval(k35Module.£k35di.£k35i00);
		g11Module.£11m.get(2).eval(k35Module.£k35di.£k35i01);
		g11Module.£11m.get(3).eval(k35Module.£k35di.£k35i02);
		g11Module.£11m.get(4).eval(k35Module.£k35di.£k35i03);
		g11Module.£11m.get(5).eval(k35Module.£k35di.£k35i04);
		g11Module.£11m.get(6).eval(k35Module.£k35di.£k35i05);
		g11Module.£11m.get(7).eval(k35Module.£k35di.£k35i06);
		g11Module.£11m.get(8).eval(k35Module.£k35di.£k35i07);
		g11Module.£11m.get(9).eval(k35Module.£k35di.£k35i11);
		g11Module.£11m.get(10).eval(k35Module.£k35di.£k35i12);
		g11Module.£11m.get(11).eval(k35Module.£k35di.£k35i13);
		g11Module.£11m.get(12).eval(k35Module.£k35di.£k35i14);
		g11Module.£11m.get(13).eval(k35Module.£k35di.£k35i15);
		g11Module.£11m.get(14).eval(k35Module.£k35di.£k35i16);
		g11Module.£11m.get(15).eval(k35Module.£k35di.£k35i17);
		g11Module.£11n.get(16).eval(k35Module.£k35di.£k35i21);
		g11Module.£11n.get(17).eval(k35Module.£k35di.£k35i22);
		g11Module.£11m.get(18).eval(k35Module.£k35di.£k35i31);
		g11Module.£11m.get(19).eval(k35Module.£k35di.£k35i32);
		g11Module.£11m.get(20).eval(k35Module.£k35di.£k35i33);
		g11Module.£11m.get(21).eval(k35Module.£k35di.£k35i41);
		functionModule.£funfu.eval("GES");
		functionModule.£funme.eval("MODF");
		g11Module.£g11ms.eval("");
		g11Module.£g11fi.eval("");
		g11Module.£g11();
		// Clearing first means any field not written back from G11 ends up blank.
		k35Module.£k35di.clear();
		k35Module.£k35di.£k35i00.eval(g11Module.£11m.get(1));
		k35Module.£k35di.£k35i01.eval(g11Module.£11m.get(2));
		k35Module.£k35di.£k35i02.eval(g11Module.£11m.get(3));
		k35Module.£k35di.£k35i03.eval(g11Module.£11m.get(4));
		k35Module.£k35di.£k35i04.eval(g11Module.£11m.get(5));
		k35Module.£k35di.£k35i05.eval(g11Module.£11m.get(6));
		k35Module.£k35di.£k35i06.eval(g11Module.£11m.get(7));
		k35Module.£k35di.£k35i07.eval(g11Module.£11m.get(8));
		k35Module.£k35di.£k35i11.eval(g11Module.£11m.get(9));
		k35Module.£k35di.£k35i12.eval(g11Module.£11m.get(10));
		k35Module.£k35di.£k35i13.eval(g11Module.£11m.get(11));
		k35Module.£k35di.£k35i14.eval(g11Module.£11m.get(12));
		k35Module.£k35di.£k35i15.eval(g11Module.£11m.get(13));
		k35Module.£k35di.£k35i16.eval(g11Module.£11m.get(14));
		k35Module.£k35di.£k35i17.eval(g11Module.£11m.get(15));
		k35Module.£k35di.£k35i21.eval(g11Module.£11n.get(16));
		k35Module.£k35di.£k35i22.eval(g11Module.£11n.get(17));
		k35Module.£k35di.£k35i31.eval(g11Module.£11m.get(18));
		k35Module.£k35di.£k35i32.eval(g11Module.£11m.get(19));
		k35Module.£k35di.£k35i33.eval(g11Module.£11m.get(20));
		k35Module.£k35di.£k35i41.eval(g11Module.£11m.get(21));
		k35DataIn.eval(k35Module.£k35di);
	}

	/**
	 * Shows or edits the output structure with the sk_out schema. It uses the same index mapping
	 * as ges_di, and w$k35dog decides between modify and view mode.
	 */
	public void ges_do() {

		g11Module.£11a.clear();
		g11Module.£11m.clear();
		g11Module.£11n.clear();
		g11Module.£11a.eval(sk_out);
		ogg_cod();
		g11Module.£11m.get(1).eval(k35Module.£k35do.£k35o00);
		g11Module.£11m.get(2).eval(k35Module.£k35do.£k35o01);
		g11Module.£11m.get(3).eval(k35Module.£k35do.£k35o02);
		g11Module.£11m.get(4).eval(k35Module.£k35do.£k35o03);
		g11Module.£11m.get(5).eval(k35Module.£k35do.£k35o04);
		g11Module.£11m.get(6).eval(k35Module.£k35do.£k35o05);
		g11Module.£11m.get(7).eval(k35Module.£k35do.£k35o06);
		g11Module.£11m.get(8).eval(k35Module.£k35do.£k35o07);
		g11Module.£11m.get(9).eval(k35Module.£k35do.£k35o11);
		g11Module.£11m.get(10).eval(k35Module.£k35do.£k35o12);
		g11Module.£11m.get(11).eval(k35Module.£k35do.£k35o13);
		g11Module.£11m.get(12).eval(k35Module.£k35do.£k35o14);
		g11Module.£11m.get(13).eval(k35Module.£k35do.£k35o15);
		g11Module.£11m.get(14).eval(k35Module.£k35do.£k35o16);
		g11Module.£11m.get(15).eval(k35Module.£k35do.£k35o17);
		g11Module.£11n.get(16).eval(k35Module.£k35do.£k35o21);
		g11Module.£11n.get(17).eval(k35Module.£k35do.£k35o22);
		g11Module.£11m.get(18).eval(k35Module.£k35do.£k35o31);
		g11Module.£11m.get(19).eval(k35Module.£k35do.£k35o32);
		g11Module.£11m.get(20).eval(k35Module.£k35do.£k35o33);
		g11Module.£11m.get(21).eval(k35Module.£k35do.£k35o41);
		functionModule.£funfu.eval("GES");
		// Output DS is editable only when requested through the "dog" flag
		if (userFormat.w$k35dog.ne(""))
			functionModule.£funme.eval("MODF");
		else
			functionModule.£funme.eval("VISF");
		g11Module.£g11ms.eval("");
		g11Module.£g11fi.eval("");
		g11Module.£g11();
		// Values are copied back only in modify mode, so a view never changes £k35do or
		// k35DataOut.
		if (userFormat.w$k35dog.ne("")) {
			k35Module.£k35do.clear();
			k35Module.£k35do.£k35o00.eval(g11Module.£11m.get(1));
			k35Module.£k35do.£k35o01.eval(g11Module.£11m.get(2));
			k35Module.£k35do.£k35o02.eval(g11Module.£11m.get(3));
			k35Module.£k35do.£k35o03.eval(g11Module.£11m.get(4));
			k35Module.£k35do.£k35o04.eval(g11Module.£11m.get(5));
			k35Module.£k35do.£k35o05.eval(g11Module.£11m.get(6));
			k35Module.£k35do.£k35o06.eval(g11Module.£11m.get(7));
			k35Module.£k35do.£k35o07.eval(g11Module.£11m.get(8));
			k35Module.£k35do.£k35o11.eval(g11Module.£11m.get(9));
			k35Module.£k35do.£k35o12.eval(g11Module.£11m.get(10));
			k35Module.£k35do.£k35o13.eval(g11Module.£11m.get(11));
			k35Module.£k35do.£k35o14.eval(g11Module.£11m.get(12));
			k35Module.£k35do.£k35o15.eval(g11Module.£11m.get(13));
			k35Module.£k35do.£k35o16.eval(g11Module.£11m.get(14));
			k35Module.£k35do.£k35o17.eval(g11Module.£11m.get(15));
			k35Module.£k35do.£k35o21.eval(g11Module.£11n.get(16));
			k35Module.£k35do.£k35o22.eval(g11Module.£11n.get(17));
			k35Module.£k35do.£k35o31.eval(g11Module.£11m.get(18));
			k35Module.£k35do.£k35o32.eval(g11Module.£11m.get(19));
			k35Module.£k35do.£k35o33.eval(g11Module.£11m.get(20));
			k35Module.£k35do.£k35o41.eval(g11Module.£11m.get(21));
			k35DataOut.eval(k35Module.£k35do);
		}

	}

	// Copies the object types of the code fields into the field schemas; a blank type marks the field with "V"
	public void ogg_cod() {
		// Rows 5-8 and 12-15 are the Orig and Dest Codice1-4 rows in both sk_inp and sk_out.
		// Columns 31-42 of each row receive the type from DM fields £k35m04-07 and £k35m14-17.
		g11Module.£11a.get(5).qSubst(31, 12).eval(k35Module.£k35dm.£k35m04);
		g11Module.£11a.get(6).qSubst(31, 12).eval(k35Module.£k35dm.£k35m05);
		g11Module.£11a.get(7).qSubst(31, 12).eval(k35Module.£k35dm.£k35m06);
		g11Module.£11a.get(8).qSubst(31, 12).eval(k35Module.£k35dm.£k35m07);
		g11Module.£11a.get(12).qSubst(31, 12).eval(k35Module.£k35dm.£k35m14);
		g11Module.£11a.get(13).qSubst(31, 12).eval(k35Module.£k35dm.£k35m15);
		g11Module.£11a.get(14).qSubst(31, 12).eval(k35Module.£k35dm.£k35m16);
		g11Module.£11a.get(15).qSubst(31, 12).eval(k35Module.£k35dm.£k35m17);
		// Column 58 lies past the length column. Example: a blank £k35m05 leaves row 6 with blanks
		// in columns 31-42 and "V" at 58.
		if (k35Module.£k35dm.£k35m04.eq(""))
			g11Module.£11a.get(5).qSubst(58, 1).eval("V");
		if (k35Module.£k35dm.£k35m05.eq(""))
			g11Module.£11a.get(6).qSubst(58, 1).eval("V");
		if (k35Module.£k35dm.£k35m06.eq(""))
			g11Module.£11a.get(7).qSubst(58, 1).eval("V");
		if (k35Module.£k35dm.£k35m07.eq(""))
			g11Module.£11a.get(8).qSubst(58, 1).eval("V");
		if (k35Module.£k35dm.£k35m14.eq(""))
			g11Module.£11a.get(12).qSubst(58, 1).eval("V");
		if (k35Module.£k35dm.£k35m15.eq(""))
			g11Module.£11a.get(13).qSubst(58, 1).eval("V");
		if (k35Module.£k35dm.£k35m16.eq(""))
			g11Module.£11a.get(14).qSubst(58, 1).eval("V");
		if (k35Module.£k35dm.£k35m17.eq(""))
			g11Module.£11a.get(15).qSubst(58, 1).eval("V");
	}

	/**
	 * Prepares uiaModule with £uia00, file name TSTK350V and a fixed £uialv value. It opens the
	 * display only when £inzjt is "I", runs £iniztr when ££b£2i is not blank, and starts with
	 * empty k35 input and output structures.
	 */
	public void £inizi() {
		uiaModule.£uia00();
		uiaModule.£uiads.£uiafi.movel("TSTK350V", true);
		uiaModule.£uiads.£uialv.eval("01030319112016");
		if (£Mub.£inzds.£inzjt.eq("I"))
			tstk350v.open();
		if (bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK))
			£iniztr();
		k35Module.£k35di.clear();
		k35Module.£k35do.clear();
	}

	/**
	 * Sends four TRA requests to archiveBridge. Each names this program, the ££b£2i value and a
	 * structure name, and passes an array with its element count; the array is then replaced by
	 * what comes back. The arrays are femModule.£fe0 under £FEM/£FE0, then sk_imp, sk_inp and
	 * sk_out under £G11_A. Every request field is set again before each call, so the blocks do not
	 * depend on each other.
	 */
	public void £iniztr() {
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
		archiveBridge.£a£bdsi.£a£bi_dt.eval("£G11_A");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("SK_IMP");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bio.eval(sk_imp);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(sk_imp));
		archiveBridge.£a£b();
		sk_imp.eval(archiveBridge.£a£bio);
		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(programName);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("£G11_A");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("SK_INP");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bio.eval(sk_inp);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(sk_inp));
		archiveBridge.£a£b();
		sk_inp.eval(archiveBridge.£a£bio);
		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(programName);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("£G11_A");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("SK_OUT");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bio.eval(sk_out);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(sk_out));
		archiveBridge.£a£b();
		sk_out.eval(archiveBridge.£a£bio);
	}

	// Sets indicators 60-79 off
	public void £ofv() {
		// The buffer length, 20, sets how many indicators the movea resets.
		indicatorBuffer.move(programSupport.qAll("0"));
		programSupport.qIN.movea(60, indicatorBuffer);
	}

	/**
	 * Calls B£NAV0 with navAz and a blanked return code, and only when qINKB is on. With ££b£2j
	 * "1", indicator 35 is passed as an extra call argument; otherwise 35 is switched off and the
	 * call is made without it.
	 */
	public void £nav() {
		if (navAz.eq(RPJProgramSupport.Specials.BLANKS))
			navAz.movel(£Mub.£mu_£pds_1.£pdsnp);
		if (bModule.b£2$ds.££b£2j.eq("1")) {
			if (displaySupport.qINKB.eq(RPJProgramSupport.Specials.ON)) {
				navRc.eval(RPJProgramSupport.Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[] { navAz, navRc }, programSupport.qIN.get(35));
			}
		} else {
			programSupport.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
			if (displaySupport.qINKB.eq(RPJProgramSupport.Specials.ON)) {
				navRc.eval(RPJProgramSupport.Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[] { navAz, navRc });
			}
		}
	}

	/**
	 * Serves F02 and F22 here and reports that through exf10. For any other key it resets the
	 * indicators from 60, clears messages with £dmsc1, and sets indicator 10 only for F04.
	 */
	public void £exf() {
		if (dssf01.£key.eq(keyModule.£f02.byteValue())) {
			exf10.move(RPJProgramSupport.Specials.ON);
			£nav();
		} else if (dssf01.£key.eq(keyModule.£f22.byteValue())) {
			exf10.move(RPJProgramSupport.Specials.ON);
			messageModule.£dmsc3();
		} else {
			exf10.move(RPJProgramSupport.Specials.OFF);
			£ofv();
			messageModule.£dmsc1();
			if (dssf01.£key.eq(keyModule.£f04.byteValue()))
				programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			else
				programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.OFF);
		}
	}

	/**
	 * Skips B£TIM0 when timeCount is 1, so a single run makes no timing calls. Indicator 37
	 * follows the same ££b£2j rule as 35 does in £nav.
	 */
	public void £tim() {
		if (timeCount.ne(1)) {
			if (bModule.b£2$ds.££b£2j.eq("1"))
				programSupport.qCall("B£TIM0", new QData[] { timeCount }, programSupport.qIN.get(37));
			else {
				programSupport.qIN.get(37).eval(RPJProgramSupport.Specials.OFF);
				programSupport.qCall("B£TIM0", new QData[] { timeCount });
			}
		}
	}

	/**
	 * View of the display's info area. Only the one-byte £key at position 369 is mapped, and it is
	 * compared with the byteValue of keyModule's key constants.
	 */
	public static class DSSF01 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;
	}

	/**
	 * Screen buffer passed to uiaModule as £uiad1 in "L" mode and filled by ctr_cam and ese_fun.
	 * It carries the entered codes, the one-character edit flags, the repeat count, the
	 * descriptions, the structure contents and the message line.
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
		@DataDef(length = 1)
		public QCharacter w$k35dm;
		@DataDef(length = 100)
		public QCharacter w£k35dm;
		@DataDef(length = 1)
		public QCharacter w$k35di;
		@DataDef(length = 150)
		public QCharacter w£k35di;
		@DataDef(length = 1)
		public QCharacter w$k35dog;
		@DataDef(length = 150)
		public QCharacter w£k35dog;
		@DataDef(length = 1)
		public QCharacter w$k35dov;
		@DataDef(length = 150)
		public QCharacter w£k35dov;
		/**
		 * Repeat count with 6 digits, exchanged with the screen's w$nues in "L" mode.
		 */
		@DataDef(precision = 6)
		public QDecimal w$nues00;
		@DataDef(length = 1)
		public QCharacter w$k3535;
		@DataDef(length = 1)
		public QCharacter w$k3536;
		@DataDef(length = 7)
		public QCharacter w$k35ms;
		@DataDef(length = 10)
		public QCharacter w$k35fi;
		@DataDef(length = 76)
		public QCharacter w$mesv;

		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;
	}

	/**
	 * The two 10-character codes are the only mapped fields. They feed £fem in ctr_cam and £k35fu
	 * and £k35me in ese_fun.
	 */
	public static class ua3MDVTO extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 10)
		public QCharacter w$funz;
		@DataDef(length = 10)
		public QCharacter w$meto;
	}

	public static class ua3MDVT2 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
	}

	public static class ua3MDVT1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
	}
}
