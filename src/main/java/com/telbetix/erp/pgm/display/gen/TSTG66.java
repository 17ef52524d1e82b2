/*
 * Runs an interactive test screen for the £g66 module: a loop shows format FMT1, reads the pressed
 * key from dssf01, checks function and method through £fem, and when the checks leave indicators
 * 10 and 60 off runs £g66 a chosen number of times and copies its outputs to the screen. The
 * screen is shown directly unless £inzjt is "L". In that case the fields travel through uiaModule
 * in the ufmt1 buffer, copied from and back into mdvto around each EXFMT call. mdvto holds the
 * working inputs across passes. Indicators in programSupport.qIN carry error and state flags
 * between ctf1, scefun and elb1, and F03 or F12 ends the loop.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.XX.gen.TSTG660V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3G66;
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

@Program(name = "TSTG66")
public class TSTG66 extends RPJProgram {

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
	private ua3DMS dmsModule;
	@Inject
	private ua3KEY keyModule;
	@Inject
	private ua3Aua3B archiveModule;
	@Inject
	private ua3UIA uiaModule;
	@Inject
	private ua3G66 g66Module;
	@Inject
	protected ua3MDV £Mdv;
	@Inject
	private ua3VEDSR vedsrModule;
	@Inject
	private ua3FEM femModule;

	/**
	 * Opened in this class only by £inizi, when £inzjt is "I"; its info area is the dssf01
	 * structure read for £key after each display.
	 */
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<TSTG660V> tstg660v;

	/**
	 * Program name used as the object code in the £iniztr archive request.
	 */
	@DataDef(length = 10, value = "TSTG66    ")
	private QCharacter u13mb;

	@DataDef(length = 10, value = "SMEUTI    ")
	private QCharacter u13fi;

	/**
	 * Up to 200 rows of 80 characters overlaid on £fe0; ten rows are preset, two headers, CTR and
	 * CTRRIP, each followed by four dotted rows that pair a type and a level setting.
	 */
	@DataDef(dimension = 200, length = 80, values = { 
	"CTR       Controllo",
	".OO        Tipo obbl. -  Livello obbl.",
	".OF        Tipo obbl. -  Livello fac.",
	".FF        Tipo faco. -  Livello faco.",
	".FO        Tipo faco. -  Livello obbl.",
	"CTRRIP    Controllo con risalita a D01",
	".OO        Tipo obbl. -  Livello obbl.",
	".OF        Tipo obbl. -  Livello fac.",
	".FF        Tipo faco. -  Livello faco.",
	".FO        Tipo faco. -  Livello obbl."
	})
	@Overlay(name = "£fe0")
	private QArray<QCharacter> fe0Mu;

	/**
	 * Holds the key pressed on the last display in £key; ctf1, elb1 and the main loop compare it
	 * with keyModule's key byte values.
	 */
	private DSSF01 dssf01;

	/**
	 * Screen buffer exchanged with uiaModule; its fields ending in 00 mirror mdvto and w$nues,
	 * while the rest carry £fem descriptions, £g66 results, the B£MDV5 request and the message
	 * line.
	 */
	@DataDef(initialized = true)
	private ua3UFMT1 ufmt1;

	private MEDAV00F medav;

	/**
	 * Working inputs for £g66, kept across loop passes; elb1 overwrites w$66ti and w$66li with the
	 * £g66 output, so the next run starts from those.
	 */
	@DataDef(initialized = true, length = 300)
	@Overlay(name = "£mdvto")
	private ua3MDVTO mdvto;

	@DataDef(initialized = true, length = 300)
	private ua3MDVT2 mdvt2;

	@DataDef(initialized = true, length = 300)
	private ua3MDVT1 mdvt1;

	/**
	 * Twenty characters that £ofv fills with "0" and lays over indicators 60 to 79.
	 */
	@DataDef(length = 20)
	private QCharacter indicatorBuffer;

	/**
	 * Program name passed to B£NAV0; blank until the first £nav call sets it, then kept.
	 */
	@DataDef(length = 10)
	private QCharacter navaz;

	@DataDef(length = 7)
	private QCharacter navrc;

	/**
	 * Repeat count copied from w$nues; a value of 1 makes £tim skip B£TIM0.
	 */
	@DataDef(precision = 6, packed = true)
	private QDecimal timne;

	/**
	 * Counter for the £g66 repeat loop in elb1, from 1 up to w$nues.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal mu_tstg66_2;

	/**
	 * Receives the indicator array in elb1 and is passed to B£UT22 on F08.
	 */
	@DataDef(length = 99)
	private QCharacter aaa099;

	/**
	 * Counts main loop passes, starting at 1.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal mu_tstg66_1;

	@DataDef(length = 10)
	private QCharacter pdsName;

	/**
	 * Fourth parameter of the B£MDV5 call.
	 */
	@DataDef(length = 1)
	private QCharacter in35;

	public enum TAG { G9CTF1 }

	@Main
	public void _main() {

		£uimdv();

		// Runs the checks once before the first display, so ufmt1 descriptions and flags are set
		// when the screen first opens.
		ctf1();

		// Clears indicators 60 to 79 left by that first check, so no message indicator from it
		// reaches the first display.
		£ofv();

		mu_tstg66_1.eval(1);

		while (programSupport.qRunnable()) {

			// Any mode but "L" shows FMT1 straight from tstg660v; mode "L" routes the same fields
			// through uiaModule.
			if (£Mub.£inzds.£inzjt.ne("L")) {

				tstg660v.get().fmt1.show();

			}
			else {

				// Clears the key field and names format FMT1 with request type R before the
				// exchange.
				uiaModule.£uiads.£uiaks.eval("                    ");

				uiaModule.£uiads.£uiaid.movel("FMT1", true);

				uiaModule.£uiads.£uiatf.movel("R", true);

				// uiaModule receives the screen through £uiad1, so ufmt1 must hold the current
				// values before the call.
				ufmt1.£rasdi00.movel(bModule.b£1$ds.£rasdi);

				// -- Informazioni funzionalita

				ufmt1.w$funz00.movel(mdvto.w$funz);

				ufmt1.w$meto00.movel(mdvto.w$meto);

				ufmt1.w$66ti00.movel(mdvto.w$66ti);

				ufmt1.w$66li00.movel(mdvto.w$66li);

				ufmt1.w$66ie00.movel(mdvto.w$66ie);

				ufmt1.w$66ir00.movel(mdvto.w$66ir);

				ufmt1.w$66i100.movel(mdvto.w$66i1);

				ufmt1.w$66i200.movel(mdvto.w$66i2);

				ufmt1.w$nues00.movel(tstg660v.get().w$nues);

				// -- Esecuzione del formato FMT1 tramite £UIA

				uiaModule.£uiads.£uiad1.movel(ufmt1, true);

				uiaModule.£uiads.£uiaop.movel("EXFMT", true);

				uiaModule.£uia();

				// Copies the returned buffer back and spreads its fields into £rasdi, mdvto and
				// w$nues, so the rest of the pass reads what was entered.
				ufmt1.movel(uiaModule.£uiads.£uiad1, true);

				bModule.b£1$ds.£rasdi.movel(ufmt1.£rasdi00);

				// -- Informazioni funzionalita

				mdvto.w$funz.movel(ufmt1.w$funz00);

				mdvto.w$meto.movel(ufmt1.w$meto00);

				mdvto.w$66ti.movel(ufmt1.w$66ti00);

				mdvto.w$66li.movel(ufmt1.w$66li00);

				mdvto.w$66ie.movel(ufmt1.w$66ie00);

				mdvto.w$66ir.movel(ufmt1.w$66ir00);

				mdvto.w$66i1.movel(ufmt1.w$66i100);

				mdvto.w$66i2.movel(ufmt1.w$66i200);

				tstg660v.get().w$nues.movel(ufmt1.w$nues00);

			}
			// F03 or F12 leaves the loop before any check or computation for this pass.
			if (dssf01.£key.eq(keyModule.£f03.byteValue()) || dssf01.£key.eq(keyModule.£f12.byteValue()))
				break;

			// A non-blank w$risc makes this pass hand the request, with mdvto, to B£MDV5 instead
			// of checking; clearing it afterwards stops the same request repeating on the next
			// pass.
			if (ufmt1.w$risc.ne(RPJProgramSupport.Specials.BLANKS)) {

				pdsName.eval(£Mub.£mu_£pds_1.£pdsnp);

				programSupport.qCall("B£MDV5", new QData[] { pdsName, ufmt1.w$risc, mdvto, in35 });

				ufmt1.w$risc.movel(RPJProgramSupport.Specials.BLANKS);

			}
			else {

				ctf1();

				// elb1 runs only when ctf1 left indicator 10 off (no key action or error) and 60
				// off (no message); for example F02 leaves 10 on, so nothing is computed.
				if (programSupport.qIN.get(10).eq(RPJProgramSupport.Specials.OFF) && programSupport.qIN.get(60).eq(RPJProgramSupport.Specials.OFF))
					elb1();
			}
			mu_tstg66_1.plus(1);
		}
		£uimdv();

		programSupport.qINLR.eval(RPJProgramSupport.Specials.ON);

		// In mode "L", unless £uiano is "1", a final £uia call with type L is made after
		// last-record is set on.
		if (programSupport.qINLR.eq(RPJProgramSupport.Specials.ON) && £Mub.£inzds.£inzjt.eq("L") && uiaModule.£uiano.ne("1")) {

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
	 * Moving 20 zeros at position 60 turns indicators 60 through 79 off, including 60, 61 and 62
	 * that ctf1 and scefun test; indicators such as 10, 35, 36 and 42 keep their values.
	 */
	public void £ofv() {

		indicatorBuffer.move(programSupport.qAll("0"));

		programSupport.qIN.movea(60, indicatorBuffer);

	}

	/**
	 * Calls B£NAV0 with the program name when qINKB is on; with ££b£2j "1" indicator 35 is passed
	 * as an extra argument, otherwise 35 is first set off and the call has two arguments.
	 */
	public void £nav() {

		// -- Aggiorno solo la prima volta il nome del pgm

		if (navaz.eq(RPJProgramSupport.Specials.BLANKS))
			navaz.movel(£Mub.£mu_£pds_1.£pdsnp);

		if (bModule.b£2$ds.££b£2j.eq("1")) {

			if (displaySupport.qINKB.eq(RPJProgramSupport.Specials.ON)) {

				navrc.eval(RPJProgramSupport.Specials.BLANKS);

				programSupport.qCall("B£NAV0", new QData[] { navaz, navrc }, programSupport.qIN.get(35));

			}
		}
		else {

			programSupport.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);

			if (displaySupport.qINKB.eq(RPJProgramSupport.Specials.ON)) {

				navrc.eval(RPJProgramSupport.Specials.BLANKS);

				programSupport.qCall("B£NAV0", new QData[] { navaz, navrc });

			}
		}
	}

	/**
	 * Calls B£TIM0 with timne unless timne is 1, passing indicator 37 the same way £nav passes 35.
	 */
	public void £tim() {

		if (timne.ne(1)) {

			if (bModule.b£2$ds.££b£2j.eq("1")) {

				programSupport.qCall("B£TIM0", new QData[] { timne }, programSupport.qIN.get(37));

			}
			else {

				programSupport.qIN.get(37).eval(RPJProgramSupport.Specials.OFF);

				programSupport.qCall("B£TIM0", new QData[] { timne });

			}
		}
	}

	/**
	 * Sets indicator 10 on first; each recognised command key keeps it on and only the fallback
	 * branch turns it off, so a command-key pass never reaches elb1. F05, F04 and F16 jump to
	 * G9CTF1, passing over £dmsc1, the indicator 36 test and the F10 check.
	 */
	public void ctf1() {

		// -- Valore minimo accettabile =1

		if (tstg660v.get().w$nues.eq(0))
			tstg660v.get().w$nues.eval(1);

		// -- Off INDs. rid. a zero

		£ofv();

		programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);

		// -- F02 - Navigazione
		if (dssf01.£key.eq(keyModule.£f02.byteValue())) {

			£nav();

			// -- F22
		}
		else if (dssf01.£key.eq(keyModule.£f22.byteValue())) {

			dmsModule.£dmsc3();

			// -- F05 - Inversione dell'indicatore 42
		}
		else if (dssf01.£key.eq(keyModule.£f05.byteValue())) {

			// Each F05 press flips indicator 42 between on and off.
			if (programSupport.qIN.get(42).ne(RPJProgramSupport.Specials.ON)) {

				programSupport.qIN.get(42).eval(RPJProgramSupport.Specials.ON);

			}
			else {
				programSupport.qIN.get(42).eval(RPJProgramSupport.Specials.OFF);

			}
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);

			programSupport.qJump(TAG.G9CTF1);

			// -- F04 - Controllo campi visualizzati
		}
		else if (dssf01.£key.eq(keyModule.£f04.byteValue())) {

			con1();

			programSupport.qJump(TAG.G9CTF1);

			// -- F16
		}
		else if (dssf01.£key.eq(keyModule.£f16.byteValue())) {

			// Asks £vedsr about "£G66"; return code "1" posts message BAS0105 and sets indicator
			// 60, so the message text is taken at G9CTF1.
			vedsrModule.£vedsm.movel("£G66");

			vedsrModule.£vedsr();

			if (vedsrModule.£vedrc.eq("1")) {

				dmsModule.£dmsme.movel("BAS0105");

				dmsModule.£dmsc2();

				programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			}
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);

			programSupport.qJump(TAG.G9CTF1);

		}
		else {

			// Only keys without a branch above clear indicator 10, letting elb1 run unless the
			// checks set it again.
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.OFF);

		}

		dmsModule.£dmsc1();

		// -- Indicatori di errori sui campi/funzione

		if (programSupport.qIN.get(36).eq(RPJProgramSupport.Specials.ON))
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);

		// -- Controllo campi, salvo F10

		if (dssf01.£key.ne(keyModule.£f10.byteValue()))
			con1();

		// Jump target for F05, F04 and F16; with indicator 60 on, £dmsc4 runs and its text £dms1m
		// becomes the screen message w$mesv.
		programSupport.qLabel(TAG.G9CTF1);

		if (programSupport.qIN.get(60).eq(RPJProgramSupport.Specials.ON))
			dmsModule.£dmsc4();

		if (programSupport.qIN.get(60).eq(RPJProgramSupport.Specials.ON))
			ufmt1.w$mesv.movel(dmsModule.£dms1m);

	}

	public void con1() {

		scefun();

	}

	/**
	 * Example: w$nues 5 sets timne to 5, calls B£TIM0 once before and once after, and runs £g66
	 * five times with the same inputs; with w$nues 1, B£TIM0 is not called.
	 */
	public void elb1() {

		timne.eval(tstg660v.get().w$nues);

		£tim();

		mu_tstg66_2.eval(1);
		while (programSupport.qRunnable() && mu_tstg66_2.le(tstg660v.get().w$nues)) {

			g66Module.£g66fu.movel(mdvto.w$funz);

			g66Module.£g66me.movel(mdvto.w$meto);

			g66Module.£g66di.£g66ti.movel(mdvto.w$66ti);

			g66Module.£g66di.£g66li.movel(mdvto.w$66li);

			g66Module.£g66di.£g66ie.eval(mdvto.w$66ie);

			g66Module.£g66di.£g66ir.eval(mdvto.w$66ir);
			g66Module.£g66di.£g66i1.eval(mdvto.w$66i1);

			g66Module.£g66di.£g66i2.eval(mdvto.w$66i2);

			g66Module.£g66();

			mu_tstg66_2.plus(1);
		}

		£tim();

		// -- Informazioni TI/LI

		mdvto.w$66ti.movel(g66Module.£g66do.£g66to);

		mdvto.w$66li.movel(g66Module.£g66do.£g66lo);

		ufmt1.w$66to.movel(g66Module.£g66do.£g66to);

		ufmt1.w$66lo.movel(g66Module.£g66do.£g66lo);

		// -- Informazioni TD/LD

		ufmt1.w$66td.movel(g66Module.£g66do.£g66td);

		ufmt1.w$66ld.movel(g66Module.£g66do.£g66ld);

		// -- Informazioni E1/E2

		ufmt1.w$66e1.movel(g66Module.£g66do.£g66e1);

		ufmt1.w$66e2.movel(g66Module.£g66do.£g66e2);

		// -- Informazioni M1

		ufmt1.w$66m1.movel(g66Module.£g66do.£g66m1);

		// -- Informazioni F1

		ufmt1.w$66f1.movel(g66Module.£g66do.£g66f1);

		// -- Informazioni M2

		ufmt1.w$66m2.movel(g66Module.£g66do.£g66m2);

		// -- Informazioni F2

		ufmt1.w$66f2.movel(g66Module.£g66do.£g66f2);

		// Copies the indicator array as characters for B£UT22, called below only on F08.
		aaa099.movea(programSupport.qIN);

		if (programSupport.qIN.get(60).eq(RPJProgramSupport.Specials.ON))
			dmsModule.£dmsc4();

		if (programSupport.qIN.get(60).eq(RPJProgramSupport.Specials.ON))
			ufmt1.w$mesv.movel(dmsModule.£dms1m);

		if (dssf01.£key.eq(keyModule.£f08.byteValue()))
	       programSupport.qCall("B£UT22", new QData[] { aaa099 });

	}

	/**
	 * Indicator 36 marks an invalid entry: a blank function sets it at once, and each scan runs
	 * only while 36 is still off, so the first failure is kept; a function "/X" sets 36 and the
	 * method is not scanned.
	 */
	public void scefun() {

		if (mdvto.w$funz.eq(RPJProgramSupport.Specials.BLANK)) {

			programSupport.qIN.get(36).eval(RPJProgramSupport.Specials.ON);

		}
		else {

			programSupport.qIN.get(36).eval(RPJProgramSupport.Specials.OFF);
		}

		// -- Funzione e metodo non validi se iniziano con ?, ! o /

		if (programSupport.qIN.get(36).eq(RPJProgramSupport.Specials.OFF))
			programSupport.qBox("?!/").qScan(mdvto.w$funz.qSubst(1, 1), programSupport.qIN.get(36));

		if (programSupport.qIN.get(36).eq(RPJProgramSupport.Specials.OFF))
			programSupport.qBox("?!/").qScan(mdvto.w$meto.qSubst(1, 1), programSupport.qIN.get(36));

		// With indicator 1 on, £femme is set to "S&P" before the £fem call.
		if (programSupport.qIN.get(1).eq(RPJProgramSupport.Specials.ON))
			femModule.£femme.movel("S&P", true);

		// £fem may rewrite function and method; both are copied back into mdvto, and their
		// 35-character descriptions into ufmt1.
		femModule.£fem$f.movel(mdvto.w$funz, true);

		femModule.£fem$m.movel(mdvto.w$meto, true);

		femModule.£fem();

		mdvto.w$funz.movel(femModule.£fem$f, true);

		mdvto.w$meto.movel(femModule.£fem$m, true);

		ufmt1.w£funz.movel(femModule.£fem£f);

		ufmt1.w£meto.movel(femModule.£fem£m);

		// An invalid entry also sets indicator 10, which keeps elb1 from running.
		if (programSupport.qIN.get(36).eq(RPJProgramSupport.Specials.ON))
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);

		// Indicators 61 and 62 were cleared by £ofv at the start of ctf1, so only calls since then
		// set them; either posts BAS0001 and sets 35 and 60.
		if (programSupport.qIN.get(61).eq(RPJProgramSupport.Specials.ON) || programSupport.qIN.get(62).eq(RPJProgramSupport.Specials.ON)) {

			dmsModule.£dmsme.movel("BAS0001", true);

			dmsModule.£dmsc2();

			programSupport.qIN.get(35).eval(RPJProgramSupport.Specials.ON);

			programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
		}

	}

	/**
	 * Prepares uiaModule for TSTG660V, opens the display only when £inzjt is "I", and loads the
	 * £fe0 table through £iniztr when ££b£2i is not blank.
	 */
	public void £inizi() {

		uiaModule.£uia00();

		uiaModule.£uiads.£uiafi.movel("TSTG660V", true);

		uiaModule.£uiads.£uialv.eval("01001519112016");

		if (£Mub.£inzds.£inzjt.eq("I"))
			tstg660v.open();

		if (bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK))
			£iniztr();

	}

	/**
	 * Sends the current £fe0 table and its element count to archiveModule with a TRA request keyed
	 * by OJ*PGM, u13mb, ££b£2i, £FEM and £FE0, then replaces £fe0 with what £a£bio holds on
	 * return.
	 */
	public void £iniztr() {

		// -- Fun = TRA

		archiveModule.£a£bdsi.£a£bi_fu.eval("TRA");

		archiveModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);

		archiveModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);

		archiveModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");

		archiveModule.£a£bdsi.£a£bi_co.eval(u13mb);

		archiveModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);

		archiveModule.£a£bdsi.£a£bi_dt.eval("£FEM");

		// -- Cosa carico: la tabella fe0

		archiveModule.£a£bdsi.£a£bi_d1.eval("£FE0");

		archiveModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);

		archiveModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);

		archiveModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);

		archiveModule.£a£bio.eval(femModule.£fe0);

		archiveModule.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(femModule.£fe0));

		archiveModule.£a£b();

		femModule.£fe0.eval(archiveModule.£a£bio);

	}

	/**
	 * Only the key byte at position 369 is mapped.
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

		@DataDef(length = 3)
		public QCharacter w$66ti00;

		@DataDef(length = 3)
		public QCharacter w$66li00;

		@DataDef(precision = 2)
		public QDecimal w$66ie00;

		@DataDef(precision = 2)
		public QDecimal w$66ir00;

		@DataDef(precision = 2)
		public QDecimal w$66i100;

		@DataDef(precision = 2)
		public QDecimal w$66i200;

		@DataDef(length = 3)
		public QCharacter w$66to;

		@DataDef(length = 3)
		public QCharacter w$66lo;

		@DataDef(length = 35)
		public QCharacter w$66td;

		@DataDef(length = 35)
		public QCharacter w$66ld;

		@DataDef(length = 1)
		public QCharacter w$66e1;

		@DataDef(length = 1)
		public QCharacter w$66e2;

		@DataDef(length = 7)
		public QCharacter w$66m1;

		@DataDef(length = 10)
		public QCharacter w$66f1;

		@DataDef(length = 7)
		public QCharacter w$66m2;

		@DataDef(length = 10)
		public QCharacter w$66f2;

		@DataDef(precision = 6)
		public QDecimal w$nues00;

		@DataDef(length = 76)
		public QCharacter w$mesv;

		@DataDef(length = 76)
		public QCharacter filler76;

		/**
		 * Placed at position 2499, so the buffer spans at least 2499 bytes and the fields above
		 * fill only its start.
		 */
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;

	}

	/**
	 * Each field has a 00 counterpart of matching size in ua3UFMT1, copied one to one in both
	 * directions by the main loop.
	 */
	public static class ua3MDVTO extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 10)
		public QCharacter w$funz;

		@DataDef(length = 10)
		public QCharacter w$meto;

		@DataDef(length = 3)
		public QCharacter w$66ti;

		@DataDef(length = 3)
		public QCharacter w$66li;

		@DataDef(precision = 2)
		public QDecimal w$66ie;

		@DataDef(precision = 2)
		public QDecimal w$66ir;

		@DataDef(precision = 2)
		public QDecimal w$66i1;

		@DataDef(precision = 2)
		public QDecimal w$66i2;

	}

	public static class ua3MDVT2 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

	}

	public static class ua3MDVT1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

	}

}
