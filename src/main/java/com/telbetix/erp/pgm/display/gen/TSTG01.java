/*
 * A display test harness for the £G01 module: it shows format FMT1, checks the values entered
 * there and then calls £G01 as many times as the screen asks, with B£TIM0 called before and after
 * the run. _main loops over the screen. Each pass goes either to B£MDV5, when w$risc is filled, or
 * to ctf1, which handles function keys and calls con1 to check the values; elb1 runs only when
 * ctf1 leaves indicators 10 and 60 off. The methods share state through mdvDataStruct, which holds
 * the current input values, screenFormat1Ds and the qIN indicators (35/36 for results, 10 to skip
 * the run, 60 for a pending message).
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.XX.gen.TSTG010V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G30;
import com.telbetix.erp.module.Bua3.gen.ua3VEDSR;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3G01;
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
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name = "TSTG01")
public class TSTG01 extends RPJProgram 
{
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
	private ua3G01 g01Module;

	@Inject
	private ua3KEY keyModule;

	@Inject
	private ua3Aua3B archiveBridge;

	@Inject
	private ua3DEC decModule;

	@Inject
	private ua3FUN funModule;

	@Inject
	private ua3UIA uiaModule;

	@Inject
	protected ua3MDV £Mdv;

	@Inject
	private ua3VEDSR vedsrModule;

	@Inject
	private ua3DA8 dateConverter;

	@Inject
	private ua3G30 g30Module;

	@Inject
	private ua3FEM femModule;

	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<TSTG010V> tstg010v;
	
	/**
	 * The program's own name, padded to ten characters; £iniztr passes it as the object code in
	 * both of its archive bridge requests.
	 */
	@DataDef(length = 10, value = "TSTG01    ")
	private QCharacter u13mb;
	
	@DataDef(length = 10, value = "SMEUTI    ")
	private QCharacter u13fi;
	
	/**
	 * A table of 200 lines of 70 characters, three of them preset; £iniztr sends it through
	 * archiveBridge.£a£bio with its element count and overwrites it with what comes back.
	 */
	@DataDef(dimension = 200, length = 70, values = {
		"Tipo/Param.oggetto            OG                  00012",
		"Codice oggetto                &C01,01,12          00015",
		"Azienda                       AZ                  00002" })
	private QArray<QCharacter> paramLines;
	
	/**
	 * Overlaid on the structure named £fe0; each of the seven preset lines has a code in its first
	 * columns and a label after it.
	 */
	@DataDef(dimension = 200, length = 80, values = {
		"01        Controllo codice pagamento",
		"02        Calcolo rate",
		"03        Calcolo e visualizzazione rate",
		"04        Analisi impostazioni (PAG - C5I)",
		"SCA       Scansione C5I",
		".INI       Inizializzazione e lettura",
		".CON       Continua lettura" })
	@Overlay(name = "£fe0")
	private QArray<QCharacter> fe0Mu;
	
	/**
	 * Only the £key byte at position 369 is read; its value is compared with keyModule's
	 * function-key codes, both to leave the loop in _main and to choose the branch in ctf1.
	 */
	private DSSF01 dssf01;
	
	/**
	 * Holds the FMT1 field values when the screen goes through uiaModule, plus output fields
	 * (descriptions, messages, result flags) that the checks and elb1 fill.
	 */
	@DataDef(initialized = true)
	private ua3UFMT1 screenFormat1Ds;
	
	private MEDAV00F medav;
	
	/**
	 * 300 bytes overlaid on £mdvto; holds the working input values that move between the screen,
	 * the checks, B£MDV5 and g01Module.
	 */
	@DataDef(initialized = true, length = 300)
	@Overlay(name = "£mdvto")
	private ua3MDVTO mdvDataStruct;
	
	@DataDef(initialized = true, length = 300)
	private ua3MDVT2 mdvTable2Ds;
	
	@DataDef(initialized = true, length = 300)
	private ua3MDVT1 mdvTable1Ds;
	
	/**
	 * _main copies this into g01Module.£g01ds before the loop and copies £g01ds back into it
	 * afterwards.
	 */
	@DataDef(length = 100)
	@Overlay(position = 101)
	private QCharacter g01Ds;
	
	/**
	 * £ofv fills all 20 characters with "0" and lays them onto the indicators from 60, so
	 * indicators 60 to 79 are cleared in one move.
	 */
	@DataDef(length = 20)
	private QCharacter indicatorBuffer;
	
	/**
	 * navaz and navrc are the two parameters £nav passes to B£NAV0.
	 */
	@DataDef(length = 10)
	private QCharacter navaz;
	
	@DataDef(length = 7)
	private QCharacter navrc;
	
	/**
	 * ritds through ritta form the parameter list £ritsm passes to the program named in ritpg;
	 * ritds comes back as the description that con1 puts into dg01cp or dg01cv.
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
	
	/**
	 * One-digit results from the program £ritsm calls; they are zeroed before the call and then
	 * copied into indicators 35 and 36.
	 */
	@DataDef(precision = 1, packed = true)
	private QDecimal indicator35Value;
	
	@DataDef(precision = 1, packed = true)
	private QDecimal indicator36Value;
	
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
	
	@DataDef(precision = 8, packed = true)
	private QDecimal ritdt;
	
	@DataDef(length = 1)
	private QCharacter ritta;
	
	@DataDef(length = 1)
	private QCharacter ritlc;
	
	/**
	 * Passed to B£TIM0 by £tim; elb1 sets it to the requested iteration count.
	 */
	@DataDef(precision = 6, packed = true)
	private QDecimal timne;
	
	@DataDef(length = 10)
	private QCharacter tst1fu;
	
	@DataDef(length = 10)
	private QCharacter tst1me;
	
	/**
	 * mu_tstg01_2 counts £G01 calls inside elb1; mu_tstg01_1 counts passes of the display loop in
	 * _main.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal mu_tstg01_2;
	
	@DataDef(precision = 11, packed = true)
	private QDecimal mu_tstg01_1;
	
	/**
	 * Copy of £pdsnp, passed as the first parameter of B£MDV5.
	 */
	@DataDef(length = 10)
	private QCharacter pdsNp;
	
	@DataDef(length = 1)
	private QCharacter in35;

	/**
	 * Targets for qJump and qLabel; each label sits at the end of the method of the same suffix.
	 */
	public enum TAG {
		G9ELB1, G9CTF1, G9CON1
	}

	/**
	 * The order of this array is the order in which callers' positional parameters bind: function
	 * first, then method.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] { tst1fu, tst1me };
	}

	@Main
	public void _main() {
		// £uimdv runs once here before the loop and once again after it.
		£uimdv();
		// Indicator 40 is set on by £inizi when £pdspr is above zero; the entry values then
		// replace function and method in mdvDataStruct.
		if (programSupport.qIN.get(40).eq(Specials.ON)) {
			mdvDataStruct.$g01fu.movel(tst1fu, true);
		}
		if (programSupport.qIN.get(40).eq(Specials.ON)) {
			mdvDataStruct.$g01me.movel(tst1me, true);
		}
		g01Module.£g01ds.movel(g01Ds);
		// ctf1 runs once before the first display so that descriptions are filled; £ofv then
		// clears indicators 60 to 79 so the first screen comes up without those indicators set.
		ctf1();
		£ofv();
		mu_tstg01_1.eval(1);
		// Display loop, left with F03 or F12
		while (programSupport.qRunnable()) {
			// When £inzjt is "L", the screen is exchanged through uiaModule rather than shown
			// directly: fields go into screenFormat1Ds, travel in £uiad1 with operation EXFMT, and
			// are copied back field by field, so both copy lists must name the same fields.
			if (£Mub.£inzds.£inzjt.ne("L")) {
				tstg010v.get().fmt1.show();
			} else {
				uiaModule.£uiads.£uiaks.eval("                    ");
				uiaModule.£uiads.£uiaid.movel("FMT1", true);
				uiaModule.£uiads.£uiatf.movel("R", true);
				screenFormat1Ds.£rasdi00.movel(bModule.b£1$ds.£rasdi);
				screenFormat1Ds.$g01fu00.movel(mdvDataStruct.$g01fu);
				screenFormat1Ds.$g01me00.movel(mdvDataStruct.$g01me);
				screenFormat1Ds.rg01cr00.movel(tstg010v.get().rg01cr);
				screenFormat1Ds.$g01cp00.movel(mdvDataStruct.$g01cp);
				screenFormat1Ds.$g01cv00.movel(mdvDataStruct.$g01cv);
				screenFormat1Ds.$g01di00.movel(mdvDataStruct.$g01di);
				screenFormat1Ds.$g01im00.movel(mdvDataStruct.$g01im);
				screenFormat1Ds.$g01iv00.movel(mdvDataStruct.$g01iv);
				screenFormat1Ds.w$nues00.movel(tstg010v.get().w$nues);
				uiaModule.£uiads.£uiad1.movel(screenFormat1Ds, true);
				uiaModule.£uiads.£uiaop.movel("EXFMT", true);
				uiaModule.£uia();
				screenFormat1Ds.movel(uiaModule.£uiads.£uiad1, true);
				bModule.b£1$ds.£rasdi.movel(screenFormat1Ds.£rasdi00);
				mdvDataStruct.$g01fu.movel(screenFormat1Ds.$g01fu00);
				mdvDataStruct.$g01me.movel(screenFormat1Ds.$g01me00);
				tstg010v.get().rg01cr.movel(screenFormat1Ds.rg01cr00);
				mdvDataStruct.$g01cp.movel(screenFormat1Ds.$g01cp00);
				mdvDataStruct.$g01cv.movel(screenFormat1Ds.$g01cv00);
				mdvDataStruct.$g01di.movel(screenFormat1Ds.$g01di00);
				mdvDataStruct.$g01im.movel(screenFormat1Ds.$g01im00);
				mdvDataStruct.$g01iv.movel(screenFormat1Ds.$g01iv00);
				tstg010v.get().w$nues.movel(screenFormat1Ds.w$nues00);
			}
			// This runs right after the screen returns, so values entered along with F03 or F12
			// are never checked or used.
			if (dssf01.£key.eq(keyModule.£f03.byteValue()) || dssf01.£key.eq(keyModule.£f12.byteValue())) {
				break;
			}
			// A value in w$risc sends the whole structure to B£MDV5 in place of the checks. The
			// field is then blanked so the next pass does not repeat the call.
			if (screenFormat1Ds.w$risc.ne(Specials.BLANKS)) {
				pdsNp.eval(£Mub.£mu_£pds_1.£pdsnp);
				programSupport.qCall("B£MDV5", new QData[] { pdsNp, screenFormat1Ds.w$risc, mdvDataStruct, in35 });
				screenFormat1Ds.w$risc.movel(Specials.BLANKS);
			} else {
				// elb1 runs only when ctf1 left 10 and 60 off: for example, F05 or a blank
				// function sets 10, and any raised message sets 60, so in those cases £G01 is not
				// called.
				ctf1();
				if (programSupport.qIN.get(10).eq(Specials.OFF)
						&& programSupport.qIN.get(60).eq(Specials.OFF)) {
					elb1();
				}
			}
			mu_tstg01_1.plus(1);
		}
		// The module's data is saved back before the closing £uimdv call and the last-record
		// indicator.
		g01Ds.movel(g01Module.£g01ds);
		£uimdv();
		programSupport.qINLR.eval(Specials.ON);
		// In "L" mode, unless £uiano is "1", a final uiaModule call with £uiatf "L" runs after the
		// loop.
		if (programSupport.qINLR.eq(Specials.ON) && £Mub.£inzds.£inzjt.eq("L") && uiaModule.£uiano.ne("1")) {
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
		£Mdv.£mdvpv.ne(0);
		£Mdv.£mdv();
	}

	/**
	 * Resets indicators 60 to 79; ctf1 calls it before each key dispatch.
	 */
	public void £ofv() {
		indicatorBuffer.move(programSupport.qAll("0"));
		programSupport.qIN.movea(60, indicatorBuffer);
	}

	public void £nav() {
		// A blank navaz defaults to the £pdsnp value.
		if (navaz.eq(Specials.BLANKS))
			navaz.movel(£Mub.£mu_£pds_1.£pdsnp);
		// In both branches B£NAV0 is called only when qINKB is on. With ££b£2j "1", indicator 35
		// is passed to the call; otherwise 35 is cleared first and the call gets no indicator.
		if (bModule.b£2$ds.££b£2j.eq("1")) {
			if (displaySupport.qINKB.eq(Specials.ON)) {
				navrc.eval(Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[] { navaz, navrc },
						programSupport.qIN.get(35));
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
	 * Calls a checking program for the object type in ritst and the value in ritel, then puts its
	 * two result flags into indicators 35 and 36. Callers read ritds and a possibly changed ritel
	 * afterwards.
	 */
	public void £ritsm() {
		// When ££atco is set, empty ritam, ritco and ritdt take their values from £Mub; ritam
		// still falls back to £pdsnp after that.
		if (£Mub.££atco.ne("")) {
			if (ritam.eq(Specials.BLANK))
				ritam.eval(£Mub.££ambi);
			if (ritco.eq(""))
				ritco.movel(£Mub.££cont);
			if (ritdt.eq(0))
				ritdt.movel(£Mub.££date);
		}
		if (ritam.eq(Specials.BLANK))
			ritam.eval(£Mub.£mu_£pds_1.£pdsnp);
		// Results and description are cleared before the call so that values from a previous check
		// cannot show through.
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
		ritpg.move(Specials.BLANKS);
		// The program name is chosen by ritma: when it is blank, the name is "B£AR10 " with ritlc
		// appended; otherwise it is "B£AR10A".
		if (ritma.eq(" ")) {
			ritpg.movel("B£AR10 ");
			ritpg.cat(ritlc, 0);
		} else
			ritpg.movel("B£AR10A");
		indicator35Value.eval(0);
		indicator36Value.eval(0);
		programSupport.qCall(ritpg.s(), new QData[] { ritst, ritel, ritds, indicator35Value, indicator36Value, ritma,
				ritrs, ritli, ritpa, ritlu, ritfl, ritfu, ritme, ritam, ritco, ritri, ritro, ritms, ritfi, ritva, ritcm,
				ritdt, ritta });
		// ritlc, ritco and ritdt are reset after each call, so the next caller gets the default
		// name and the defaults from £Mub again unless it sets them.
		ritlc.movel(Specials.BLANKS);
		programSupport.qIN.get(35).move(indicator35Value);
		programSupport.qIN.get(36).move(indicator36Value);
		ritco.clear();
		ritdt.clear();
	}

	public void £tim() {
		// A value of exactly 1 skips B£TIM0. Because elb1 sets timne to the iteration count, a run
		// of 1 makes no B£TIM0 calls, while a run of 500 calls it before and after the loop.
		if (timne.ne(1)) {
			// With ££b£2j "1", indicator 37 is passed to B£TIM0; otherwise it is cleared and the
			// call gets no indicator.
			if (bModule.b£2$ds.££b£2j.eq("1"))
				programSupport.qCall("B£TIM0", new QData[] { timne },
						programSupport.qIN.get(37));
			else {
				programSupport.qIN.get(37).eval(Specials.OFF);
				programSupport.qCall("B£TIM0", new QData[] { timne });
			}
		}
	}

	// Handles the function key pressed on the display
	public void ctf1() {
		// A zero count becomes 1, so elb1's loop always makes at least one £G01 call.
		if (tstg010v.get().w$nues.eq(0))
			tstg010v.get().w$nues.eval(1);
		£ofv();
		// Indicator 10 starts on and stays on for F02, F22, F05, F04 and F16; only other keys turn
		// it off, so only they can lead to a £G01 run in the same pass.
		programSupport.qIN.get(10).eval(Specials.ON);
		if (dssf01.£key.eq(keyModule.£f02.byteValue())) {
			£nav();
			programSupport.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f22.byteValue())) {
			dmsModule.£dmsc3();
			programSupport.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f05.byteValue())) {
			// F05 only toggles indicator 42.
			if (programSupport.qIN.get(42).ne(Specials.ON))
				programSupport.qIN.get(42).eval(Specials.ON);
			else
				programSupport.qIN.get(42).eval(Specials.OFF);
			programSupport.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f04.byteValue())) {
			con1();
			programSupport.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f16.byteValue())) {
			// F16 checks "£G01" through £vedsr; a return code of "1" raises message BAS0105 and
			// sets indicator 60.
			vedsrModule.£vedsm.movel("£G01");
			vedsrModule.£vedsr();
			if (vedsrModule.£vedrc.eq("1")) {
				dmsModule.£dmsme.movel("BAS0105");
				dmsModule.£dmsc2();
				programSupport.qIN.get(60).eval(Specials.ON);
			}
			programSupport.qJump(TAG.G9CTF1);
		} else
			programSupport.qIN.get(10).eval(Specials.OFF);
		// With any other key, messages are reset and con1 checks the input; with F10 the checks
		// are skipped and the entered values go to elb1 as they are.
		dmsModule.£dmsc1();
		if (dssf01.£key.ne(keyModule.£f10.byteValue()))
			con1();
		programSupport.qLabel(TAG.G9CTF1);
		// A message raised on any path ends up in w$mesv through £dmsc4 and £dms1m.
		if (programSupport.qIN.get(60).eq(Specials.ON))
			dmsModule.£dmsc4();
		if (programSupport.qIN.get(60).eq(Specials.ON))
			screenFormat1Ds.w$mesv.movel(dmsModule.£dms1m);
	}

	// Checks payment code, currency, date and amount
	public void con1() {
		// scefun sets 36 when the function is blank or starts with one of ?, ! or /; in that case
		// the jump skips every check below.
		scefun();
		if (programSupport.qIN.get(35).eq(Specials.ON)
				|| programSupport.qIN.get(36).eq(Specials.ON)) {
			programSupport.qJump(TAG.G9CON1);
		}
		if (bModule.b£1$ds.££pico.eq("SM")) 
			programSupport.qIN.get(41).eval(Specials.OFF);
		else 
			programSupport.qIN.get(41).eval(Specials.ON);
		
		if (programSupport.qIN.get(41).eq(Specials.OFF))
			ritst.movel("PAG", true);
		if (programSupport.qIN.get(41).eq(Specials.ON))
			ritst.movel("PAG", true);
		// The code in $g01cp is checked as type PAG. When 36 comes back on, 10 is set. If 35 is
		// also on, the code is blanked; if not, it is replaced by the value the checker returned
		// in ritel.
		ritel.movel(mdvDataStruct.$g01cp, true);
		£ritsm();
		if (programSupport.qIN.get(36).eq(Specials.ON))
			programSupport.qIN.get(10).eval(Specials.ON);
		if (programSupport.qIN.get(36).eq(Specials.ON)
				&& programSupport.qIN.get(35).eq(Specials.OFF))
			mdvDataStruct.$g01cp.movel(ritel);
		if (programSupport.qIN.get(36).eq(Specials.ON)
				&& programSupport.qIN.get(35).eq(Specials.ON))
			mdvDataStruct.$g01cp.movel(Specials.BLANKS);
		if (programSupport.qIN.get(35).eq(Specials.OFF))
			screenFormat1Ds.dg01cp.movel(ritds);
		if (programSupport.qIN.get(35).eq(Specials.ON))
			screenFormat1Ds.dg01cp.movel(Specials.BLANKS);
		// A code left blank with no earlier error raises BAS0006 and sets indicators 60 and 61.
		if (programSupport.qIN.get(35).eq(Specials.OFF)) {
			if (mdvDataStruct.$g01cp.eq(Specials.BLANKS))
				programSupport.qIN.get(35).eval(Specials.ON);
			else 
				programSupport.qIN.get(35).eval(Specials.OFF);
		}
		if (programSupport.qIN.get(35).eq(Specials.ON)) {
			dmsModule.£dmsme.movel("BAS0006");
			dmsModule.£dmsc2();
			programSupport.qIN.get(60).eval(Specials.ON);
			programSupport.qIN.get(61).eval(Specials.ON);
		}
		// The currency is checked as type VAL only when it is filled in; a blank currency just
		// blanks its description.
		if (mdvDataStruct.$g01cv.ne(Specials.BLANKS)) {
			ritst.movel("VAL");
			ritel.movel(mdvDataStruct.$g01cv, true);
			£ritsm();
			if (programSupport.qIN.get(36).eq(Specials.ON))
				programSupport.qIN.get(10).eval(Specials.ON);
			if (programSupport.qIN.get(36).eq(Specials.ON)
					&& programSupport.qIN.get(35).eq(Specials.OFF))
				mdvDataStruct.$g01cv.movel(ritel);
			if (programSupport.qIN.get(35).eq(Specials.OFF))
				screenFormat1Ds.dg01cv.movel(ritds);
			if (programSupport.qIN.get(35).eq(Specials.ON))
				screenFormat1Ds.dg01cv.movel(Specials.BLANKS);
		} else
			screenFormat1Ds.dg01cv.movel(Specials.BLANKS);
		// The date is checked in *DMYY format with a "/" separator. A non-blank return code
		// becomes the message id and sets 60 and 63; otherwise $g01di is replaced by the formatted
		// output.
		dateConverter.£da8ia.movel(mdvDataStruct.$g01di, true);
		dateConverter.£da8if.movel("*DMYY", true);
		dateConverter.£da8of.movel("*DMYY", true);
		dateConverter.£da8a1.movel("CTE", true);
		dateConverter.£da8sp.movel("/", true);
		dateConverter.£da8();
		if (dateConverter.£da8rc.ne(Specials.BLANKS)) {
			dmsModule.£dmsme.movel(dateConverter.£da8rc);
			dmsModule.£dmsc2();
			programSupport.qIN.get(60).eval(Specials.ON);
			programSupport.qIN.get(63).eval(Specials.ON);
		} else
			mdvDataStruct.$g01di.movel(dateConverter.£da8oa, true);
		// When a function is given, an amount of zero raises BAS0002 and sets 60 and 64.
		if (mdvDataStruct.$g01fu.ne("  ")) {
			if (mdvDataStruct.$g01im.eq(0))
				programSupport.qIN.get(35).eval(Specials.ON);
			else 
				programSupport.qIN.get(35).eval(Specials.OFF);
			if (programSupport.qIN.get(35).eq(Specials.ON)) {
				dmsModule.£dmsme.movel("BAS0002");
				dmsModule.£dmsc2();
				programSupport.qIN.get(60).eval(Specials.ON);
				programSupport.qIN.get(64).eval(Specials.ON);
			}
		}
		// A non-blank w$01ds lets the £G01 structure be edited through cards. 10 is set so that
		// this pass does not run £G01, and the flag is cleared.
		if (screenFormat1Ds.w$01ds.ne(Specials.BLANKS)) {
			cards();
			programSupport.qIN.get(10).eval(Specials.ON);
			screenFormat1Ds.w$01ds.movel(Specials.BLANKS);
		}
		// Indicator 91 is on whenever £g01ds holds anything.
		if (g01Module.£g01ds.ne(Specials.BLANKS)) 
			programSupport.qIN.get(91).eval(Specials.ON);
		else 
			programSupport.qIN.get(91).eval(Specials.OFF);
		programSupport.qLabel(TAG.G9CON1);
	}

	/**
	 * Sets 36 when the function and method cannot be run as they are, normalises them through
	 * £fem, and copies the result to both g01Module and mdvDataStruct.
	 */
	public void scefun() {
		if (mdvDataStruct.$g01fu.eq(Specials.BLANK)) 
			programSupport.qIN.get(36).eval(Specials.ON);
		else 
			programSupport.qIN.get(36).eval(Specials.OFF);
		// qScan sets 36 when the first character is one of ?, ! or /; the method is scanned only
		// when the function passed.
		if (programSupport.qIN.get(36).eq(Specials.OFF))
			programSupport.qBox("?!/").qScan(mdvDataStruct.$g01fu.qSubst(1, 1), 
					programSupport.qIN.get(36));
		if (programSupport.qIN.get(36).eq(Specials.OFF))
			programSupport.qBox("?!/").qScan(mdvDataStruct.$g01me.qSubst(1, 1), 
					programSupport.qIN.get(36));
		femModule.£femme.movel(Specials.BLANKS);
		femModule.£fem$f.movel(mdvDataStruct.$g01fu);
		femModule.£fem$m.movel(mdvDataStruct.$g01me);
		femModule.£fem();
		g01Module.£g01fu.movel(femModule.£fem$f, true);
		g01Module.£g01me.movel(femModule.£fem$m, true);
		mdvDataStruct.$g01fu.movel(femModule.£fem$f);
		mdvDataStruct.$g01me.movel(femModule.£fem$m);
		if (programSupport.qIN.get(36).eq(Specials.ON))
			programSupport.qIN.get(10).eval(Specials.ON);
		// Indicators 61 or 62 still on at this point raise BAS0001 and set 35 and 60.
		if (programSupport.qIN.get(61).eq(Specials.ON)
				|| programSupport.qIN.get(62).eq(Specials.ON)) {
			dmsModule.£dmsme.movel("BAS0001");
			dmsModule.£dmsc2();
			programSupport.qIN.get(35).eval(Specials.ON);
			programSupport.qIN.get(60).eval(Specials.ON);
		}
	}

	/**
	 * Sends £g01ds to £g30 under the title "CAMPI" joined with "£G01DS" (separated by one blank).
	 * £g01ds takes the edited value back only when £g30ms returns blank.
	 */
	public void cards() {
		g30Module.£g30fu.movel("COS", true);
		g30Module.£g30me.movel("MODF", true);
		g30Module.£g30ti.cat("CAMPI", "£G01DS", 1, true);
		g30Module.£g30co.movel(g01Module.£g01ds, true);
		g30Module.£g30();
		if (g30Module.£g30ms.eq(Specials.BLANKS)) 
			g01Module.£g01ds.movel(g30Module.£g30co, true);
	}

	/**
	 * Prepares the uiaModule exchange for TSTG010V. The file is opened only when £inzjt is "I".
	 * The entry parameters are loaded when £pdspr is above zero, and indicator 40 records whether
	 * they were.
	 */
	public void £inizi() {
		uiaModule.£uia00();
		uiaModule.£uiads.£uiafi.movel("TSTG010V", true);
		uiaModule.£uiads.£uialv.eval("00585519112016");
		if (£Mub.£inzds.£inzjt.eq("I"))
			tstg010v.open();
		if (bModule.b£2$ds.££b£2i.ne(Specials.BLANK))
			£iniztr();
		if (£Mub.£mu_£pds_1.£pdspr.gt(0)) {
			g01Module.£g01fu.movel(tst1fu, true);
			g01Module.£g01me.movel(tst1me, true);
			mdvDataStruct.$g01fu.movel(tst1fu, true);
			mdvDataStruct.$g01me.movel(tst1me, true);
			programSupport.qIN.get(40).eval(Specials.ON);
		} else {
			g01Module.£g01fu.movel(Specials.BLANKS);
			g01Module.£g01me.movel(Specials.BLANKS);
			mdvDataStruct.$g01fu.movel(Specials.BLANKS);
			mdvDataStruct.$g01me.movel(Specials.BLANKS);
			programSupport.qIN.get(40).eval(Specials.OFF);
		}
		dmsModule.£dmsvs.movel("V");
	}

	/**
	 * Makes two archive bridge requests with the same header (TRA, OJ*PGM, this program, ££b£2i).
	 * The first exchanges paramLines under £G30/£30A and the second exchanges femModule.£fe0 under
	 * £FEM/£FE0. Each sets the element count from qElem before £a£b and copies £a£bio back after
	 * it.
	 */
	public void £iniztr() {
		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(u13mb);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("£G30");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("£30A");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		archiveBridge.£a£bio.eval(paramLines);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(paramLines));
		archiveBridge.£a£b();
		paramLines.eval(archiveBridge.£a£bio);
		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(u13mb);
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

	// Runs £G01 once per requested iteration, timed by £tim
	public void elb1() {
		// The checked screen values are loaded into g01Module before the timed run.
		g01Module.£g01fu.movel(mdvDataStruct.$g01fu);
		g01Module.£g01me.movel(mdvDataStruct.$g01me);
		g01Module.£g01cp.movel(mdvDataStruct.$g01cp);
		g01Module.£g01cv.movel(mdvDataStruct.$g01cv);
		// The date is converted from *DMYY to *YYMD, and the numeric output £da8on is given to
		// £g01di.
		dateConverter.£da8ia.movel(mdvDataStruct.$g01di, true);
		dateConverter.£da8if.movel("*DMYY", true);
		dateConverter.£da8of.movel("*YYMD", true);
		dateConverter.£da8a1.movel("CT", true);
		dateConverter.£da8sp.movel(Specials.BLANKS, true);
		dateConverter.£da8();
		g01Module.£g01di.eval(dateConverter.£da8on);
		g01Module.£g01im.eval(mdvDataStruct.$g01im);
		g01Module.£g01iv.eval(mdvDataStruct.$g01iv);
		g01Module.£g01cr.move(tstg010v.get().rg01cr);
		timne.eval(tstg010v.get().w$nues);
		£tim();
		mu_tstg01_2.eval(1);
		// Makes up to w$nues calls to £G01 and stops early when one of them sets 35. For example,
		// a count of 3 makes three calls, or only one if 35 is set after the first.
		while (programSupport.qRunnable() && mu_tstg01_2.le(tstg010v.get().w$nues)) {
			g01Module.£g01();
			if (programSupport.qIN.get(35).eq(Specials.ON))
				break;
			mu_tstg01_2.plus(1);
		}
		£tim();
		// The final states of 35 and 36 are shown on screen as $g0135 and $g0136.
		screenFormat1Ds.$g0135.movel((QBufferedElement) programSupport.qIN.get(35));
		screenFormat1Ds.$g0136.movel((QBufferedElement) programSupport.qIN.get(36));
		mdvDataStruct.$g01fu.movel(g01Module.£g01fu);
		mdvDataStruct.$g01me.movel(g01Module.£g01me);
		if (programSupport.qIN.get(35).eq(Specials.OFF))
			screenFormat1Ds.dg01cp.movel(g01Module.£g01dp);
		if (programSupport.qIN.get(35).eq(Specials.ON))
			screenFormat1Ds.dg01cp.movel(Specials.BLANKS);
		// When 36 is on without 35, the code returned by £G01 replaces the one entered.
		if (programSupport.qIN.get(36).eq(Specials.ON)
				&& programSupport.qIN.get(35).eq(Specials.OFF))
			mdvDataStruct.$g01cp.movel(g01Module.£g01cp);
		screenFormat1Ds.$g01cr.movel(g01Module.£g01cr);
		// On error the message id is £G01's $g01cr when it is filled, otherwise BAS0001.
		if (programSupport.qIN.get(35).eq(Specials.ON)) {
			dmsModule.£dmsc1();
			if (screenFormat1Ds.$g01cr.ne(Specials.BLANKS))
				dmsModule.£dmsme.movel(screenFormat1Ds.$g01cr);
			else
				dmsModule.£dmsme.movel("BAS0001");
			dmsModule.£dmsc2();
			programSupport.qIN.get(60).eval(Specials.ON);
		}
		if (programSupport.qIN.get(60).eq(Specials.ON)) {
			dmsModule.£dmsc4();
			screenFormat1Ds.w$mes1.movel(dmsModule.£dms1m);
		}
		programSupport.qLabel(TAG.G9ELB1);
	}

	/**
	 * Only £key is mapped: one byte at position 369 of the display's info structure.
	 */
	public static class DSSF01 extends QDataStructWrapper {
		
		private static final long serialVersionUID = 1L;
		
		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;
	}

	/**
	 * Field order matches the copy lists in _main; $uinzbfh is overlaid at position 2499.
	 */
	public static class ua3UFMT1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 15)
		public QCharacter £rasdi00;

		@DataDef(length = 8)
		public QCharacter w$risc;

		@DataDef(length = 10)
		public QCharacter $g01fu00;

		@DataDef(length = 10)
		public QCharacter $g01me00;

		@DataDef(precision = 7)
		public QDecimal rg01cr00;

		@DataDef(length = 6)
		public QCharacter $g01cp00;

		@DataDef(length = 30)
		public QCharacter dg01cp;

		@DataDef(length = 6)
		public QCharacter $g01cv00;

		@DataDef(length = 30)
		public QCharacter dg01cv;

		@DataDef(length = 10)
		public QCharacter $g01di00;

		@DataDef(precision = 21, scale = 6)
		public QDecimal $g01im00;

		@DataDef(precision = 21, scale = 6)
		public QDecimal $g01iv00;

		@DataDef(length = 1)
		public QCharacter w$01ds;

		@DataDef(length = 7)
		public QCharacter $g01cr;

		@DataDef(length = 1)
		public QCharacter $g0135;

		@DataDef(length = 43)
		public QCharacter w$mes1;

		@DataDef(length = 1)
		public QCharacter $g0136;

		@DataDef(precision = 6)
		public QDecimal w$nues00;

		@DataDef(length = 76)
		public QCharacter w$mesv;

		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;
	}

	/**
	 * Fixed offsets inside £mdvto: the function takes bytes 1–10 and the method 11–20. The code
	 * takes 21–26, the currency 27–32 and the date 33–42. The amount starts at 43 and the next
	 * value at 64, so the amount takes 21 bytes.
	 */
	public static class ua3MDVTO extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 10)
		@Overlay(position = 1)
		public QCharacter $g01fu;

		@DataDef(length = 10)
		@Overlay(position = 11)
		public QCharacter $g01me;

		@DataDef(length = 6)
		@Overlay(position = 21)
		public QCharacter $g01cp;

		@DataDef(length = 6)
		@Overlay(position = 27)
		public QCharacter $g01cv;

		@DataDef(length = 10)
		@Overlay(position = 33)
		public QCharacter $g01di;

		@DataDef(precision = 21, scale = 6)
		@Overlay(position = 43)
		public QDecimal $g01im;

		@DataDef(precision = 21, scale = 6)
		@Overlay(position = 64)
		public QDecimal $g01iv;

	}

	public static class ua3MDVT2 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

	}

	public static class ua3MDVT1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

	}
}
