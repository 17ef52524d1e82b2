/*
 * Runs an interactive test screen for a conversion routine. The user enters function, method,
 * source and target codes, quantity, factor, rounding code, decimals and a repeat count, and the
 * program checks them and then calls the conversion handler. In _main, each pass shows FMT1
 * (directly or through the UIA module), stops on F03/F12, and then either forwards a w$risc
 * request to B£MDV5 or runs ctf1 and, when indicators 10 and 60 stay off, elb1. The methods share
 * state through the indicator array qIN, where 35/36 carry lookup results and 60–66 carry errors,
 * and through the mdvto and ufmt1 structures.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.XX.gen.TSTG090V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3G09;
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

@Program(name = "TSTG09")
public class TSTG09 extends RPJProgram {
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
	private ua3UIA uiaModule;
	@Inject
	private ua3Aua3B archiveBridge;
	@Inject
	protected ua3MDV mdvModule;
	@Inject
	private ua3G09 g09Handler;
	@Inject
	private ua3VEDSR vedsrModule;
	@Inject
	private ua3FEM femModule;
	/**
	 * userOpen means the program opens this file itself; £inizi opens it only when the job type
	 * £inzjt is 'I'.
	 */
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<TSTG090V> tstg090v;

	@DataDef(length = 10, value = "TSTG09    ")
	private QCharacter programName;
	@DataDef(length = 10, value = "SMEUTI    ")
	private QCharacter libraryName;
	/**
	 * Only the first five of the 200 elements get initial values and the rest start blank; each
	 * value holds a code padded to 10 characters, followed by a description.
	 */
	@DataDef(dimension = 200, length = 80, values = { "CO        Conversione", "IN        Int. UM Compatibili",
			"VE        Verifica", ".BT        Verifica con errore", ".IR        Verifica con scelta" })
	@Overlay(name = "£fe0")
	private QArray<QCharacter> fe0Mu;
	@DataDef(initialized = true)
	private Ufmt1Format ufmt1;
	private MEDAV00F medav;
	/**
	 * Holds the conversion parameters that con1 checks, that elb1 feeds to g09Handler and that is
	 * passed whole to B£MDV5, so its field offsets must stay as declared in MdvtoStruct.
	 */
	@DataDef(initialized = true, length = 300)
	@Overlay(name = "£mdvto")
	private MdvtoStruct mdvto;
	@DataDef(initialized = true, length = 300)
	private Mdvt2Struct mdvt2;
	@DataDef(initialized = true, length = 300)
	private Mdvt1Struct mdvt1;
	/**
	 * Only £key is read here; ctf1 and _main compare it with the function key codes from
	 * keyModule.
	 */
	private DSSF01 dssf01;
	/**
	 * Filled with twenty '0' characters by £ofv and spread over the indicators starting at 60.
	 */
	@DataDef(length = 20)
	private QCharacter indicatorBuffer;
	@DataDef(length = 10)
	private QCharacter navaz;
	@DataDef(length = 7)
	private QCharacter navrc;
	@DataDef(length = 30)
	private QCharacter ritds;

	public static enum TAG {
		G9CTF1, G9GEF1, G9CON1,
	}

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
	 * These one-digit values receive the two result flags from the B£AR10 call, and £ritsm then
	 * copies them into indicators 35 and 36.
	 */
	@DataDef(precision = 1, packed = true)
	private QDecimal flag35;
	@DataDef(precision = 1, packed = true)
	private QDecimal flag36;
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
	 * elb1 sets this to the repeat count, so with a count of 1 no timing call is made.
	 */
	@DataDef(precision = 6, packed = true)
	private QDecimal timne;
	/**
	 * Counts passes of the main loop, starting at 1; muTstg09_2 is the pass counter inside elb1.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal muTstg09_2;
	@DataDef(precision = 11, packed = true)
	private QDecimal muTstg09_1;
	@DataDef(length = 10)
	private QCharacter pdsName;
	@DataDef(length = 1)
	private QCharacter indicator35;

	@Main
	public void _main() {
		// ctf1 runs once before the first display, so defaults such as a repeat count of at least
		// 1 and any check messages are already in place when FMT1 first appears.
		£uimdv();
		ctf1();
		£ofv();
		muTstg09_1.eval(1);
		while (programSupport.qRunnable()) {
			// Show FMT1 directly, or through the UIA interface when the job type is 'L'
			if (muModule.£inzds.£inzjt.ne("L")) {
				tstg090v.get().fmt1.show();
			} else {
				// In the UIA path, the current values go into ufmt1 and are sent as £uiad1 with
				// operation EXFMT, and the returned buffer overwrites ufmt1. The copies before
				// £uia() and after it must list the same fields in mirror order, or edited values
				// are lost.
				uiaModule.£uiads.£uiaks.eval("                    ");
				uiaModule.£uiads.£uiaid.movel("FMT1", true);
				uiaModule.£uiads.£uiatf.movel("R", true);
				ufmt1.£rasdi00.movel(bModule.b£1$ds.£rasdi);
				ufmt1.w$funz00.movel(mdvto.w$funz);
				ufmt1.w$meto00.movel(mdvto.w$meto);
				ufmt1.$g09ui00.movel(mdvto.$g09ui);
				ufmt1.$g09qi00.movel(mdvto.$g09qi);
				ufmt1.$g09ua00.movel(mdvto.$g09ua);
				ufmt1.$g09fc00.movel(mdvto.$g09fc);
				ufmt1.$g09ar00.movel(mdvto.$g09ar);
				ufmt1.$g09na00.movel(mdvto.$g09na);
				ufmt1.$g09qa00.movel(tstg090v.get().$g09qa);
				ufmt1.$g09q200.movel(tstg090v.get().$g09q2);
				ufmt1.w$nues00.movel(tstg090v.get().w$nues);
				uiaModule.£uiads.£uiad1.movel(ufmt1, true);
				uiaModule.£uiads.£uiaop.movel("EXFMT", true);
				uiaModule.£uia();
				ufmt1.movel(uiaModule.£uiads.£uiad1, true);
				bModule.b£1$ds.£rasdi.movel(ufmt1.£rasdi00);
				mdvto.w$funz.movel(ufmt1.w$funz00);
				mdvto.w$meto.movel(ufmt1.w$meto00);
				mdvto.$g09ui.movel(ufmt1.$g09ui00);
				mdvto.$g09qi.movel(ufmt1.$g09qi00);
				mdvto.$g09ua.movel(ufmt1.$g09ua00);
				mdvto.$g09fc.movel(ufmt1.$g09fc00);
				mdvto.$g09ar.movel(ufmt1.$g09ar00);
				mdvto.$g09na.movel(ufmt1.$g09na00);
				tstg090v.get().$g09qa.movel(ufmt1.$g09qa00);
				tstg090v.get().$g09q2.movel(ufmt1.$g09q200);
				tstg090v.get().w$nues.movel(ufmt1.w$nues00);
			}
			// F03 or F12 ends the loop before any check or conversion runs.
			if (dssf01.£key.eq(keyModule.£f03.byteValue()) || dssf01.£key.eq(keyModule.£f12.byteValue())) {
				break;
			}
			// A non-blank w$risc is handed to B£MDV5 with mdvto and then blanked, so on this pass
			// the checks are skipped and the next pass returns to normal checking.
			if (ufmt1.w$risc.ne(Specials.BLANKS)) {
				pdsName.eval(muModule.£mu_£pds_1.£pdsnp);
				// Call program
				programSupport.qCall("B£MDV5", new QData[] { pdsName, ufmt1.w$risc, mdvto, indicator35 });
				ufmt1.w$risc.movel(Specials.BLANKS);
			} else {
				ctf1();
				// ctf1 leaves 10 on when it handled a function key or when a lookup raised 36, and
				// leaves 60 on when any check failed; elb1 runs only when both are off.
				if (programSupport.qIN.get(10).eq(Specials.OFF) && programSupport.qIN.get(60).eq(Specials.OFF)) {
					// * Chiama elaborazione
					elb1();
				}
			}
			muTstg09_1.plus(1);
		}
		// After the loop, £uimdv runs again and LR is set; for job type 'L', when £uiano is not
		// '1', UIA is called once more with £uiatf set to 'L'.
		£uimdv();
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
		// qAll("0") fills the 20-character buffer with '0', and movea from 60 writes it into
		// indicators 60 through 79, so every error indicator this program uses (60–66) is turned
		// off. This must run before each round of checks, or errors from the previous pass would
		// still be on.
		indicatorBuffer.move(programSupport.qAll("0"));
		programSupport.qIN.movea(60, indicatorBuffer);
	}

	public void £nav() {
		// navaz defaults to £pdsnp only while it is blank, so a value already present is kept
		// across calls; B£NAV0 is called only when qINKB is on.
		if (navaz.eq(Specials.BLANKS)) {
			navaz.movel(muModule.£mu_£pds_1.£pdsnp);
		}
		// With b£2j = '1' the call also returns indicator 35
		if (bModule.b£2$ds.££b£2j.eq("1")) {
			if (displaySupport.qINKB.eq(Specials.ON)) {
				navrc.eval(Specials.BLANKS);
				// Call program
				programSupport.qCall("B£NAV0", new QData[] { navaz, navrc }, programSupport.qIN.get(35));
			}
		} else {
			// Turn off indicator
			programSupport.qIN.get(35).eval(Specials.OFF);
			if (displaySupport.qINKB.eq(Specials.ON)) {
				navrc.eval(Specials.BLANKS);
				// Call program
				programSupport.qCall("B£NAV0", new QData[] { navaz, navrc });
			}
		}
	}

	public void £ritsm() {
		// ritam, ritco and ritdt are filled from muModule only when ££atco is not empty and they
		// are still empty; ritam otherwise falls back to £pdsnp.
		if (muModule.££atco.ne("")) {
			if (ritam.eq(Specials.BLANK)) {
				ritam.eval(muModule.££ambi);
			}
			if (ritco.eq("")) {
				ritco.movel(muModule.££cont);
			}
			if (ritdt.eq(0)) {
				ritdt.movel(muModule.££date);
			}
		}
		if (ritam.eq(Specials.BLANK)) {
			ritam.eval(muModule.£mu_£pds_1.£pdsnp);
		}
		// 35, 36 and ritds are cleared first, so results left over from an earlier lookup cannot
		// be mistaken for those of this call.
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
		// Sceglie il programma da chiamare in base a ritma
		ritpg.move(Specials.BLANKS);
		// With a blank ritma, the name starts as "B£AR10 " and ritlc is appended to it; any other
		// ritma calls B£AR10A. ritlc is blanked right after the call, so the suffix applies to one
		// call only.
		if (ritma.eq(" ")) {
			ritpg.movel("B£AR10 ");
			ritpg.cat(ritlc, 0);
		} else {
			ritpg.movel("B£AR10A");
		}
		flag35.eval(0);
		flag36.eval(0);
		programSupport.qCall(ritpg.s(), new QData[] { ritst, ritel, ritds, flag35, flag36, ritma, ritrs, ritli, ritpa,
				ritlu, ritfl, ritfu, ritme, ritam, ritco, ritri, ritro, ritms, ritfi, ritva, ritcm, ritdt, ritta });
		ritlc.movel(Specials.BLANKS);

		// The returned flags become indicators 35 and 36. ritco and ritdt are cleared so that the
		// next call takes its defaults again.
		programSupport.qIN.get(35).move(flag35);
		programSupport.qIN.get(36).move(flag36);
		ritco.clear();
		ritdt.clear();

	}

	/*
	 * TIM: Misure di tempo con B£TIM0
	 */
	public void £tim() {
		// qualsiasi valore diverso da 1 attiva le misure
		if (timne.ne(1)) {
			// When b£2j is '1', indicator 37 is passed with the call; otherwise 37 is turned off
			// first and the call is made without it.
			if (bModule.b£2$ds.££b£2j.eq("1")) {
				programSupport.qCall("B£TIM0", new QData[] { timne }, programSupport.qIN.get(37));
			} else {
				programSupport.qIN.get(37).eval(Specials.OFF);
				programSupport.qCall("B£TIM0", new QData[] { timne });
			}
		}
	}

	public void £inizi() {
		// Resets UIA and names the display file for it; a trace is initialised only when b£2i is
		// not blank.
		uiaModule.£uia00();
		uiaModule.£uiads.£uiafi.movel("TSTG090V", true);
		uiaModule.£uiads.£uialv.eval("00590619112016");
		if (muModule.£inzds.£inzjt.eq("I")) {
			tstg090v.open();
		}
		// £b£2i diverso da blank esegue una init traccia per AUA3
		if (bModule.b£2$ds.££b£2i.ne(Specials.BLANK)) {
			£iniztr();
		}
	}

	public void £iniztr() {
		// Builds an archive request of type "TRA" for this program, then sends the current £fe0
		// contents with their element count and copies the reply back into £fe0.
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

	/*
	 * CTF1 controlli testata 1
	 */
	public void ctf1() {
		// A repeat count of 0 becomes 1, so elb1 always calls the conversion at least once.
		if (tstg090v.get().w$nues.eq(0)) {
			tstg090v.get().w$nues.eval(1);
		}
		£ofv();
		// Indicator 10 is set on in advance and only the final else branch turns it off. After
		// F02, F22, F05, F04 or F16 it stays on, so _main skips elb1, and qJump skips con1 to
		// reach label G9CTF1.
		programSupport.qIN.get(10).eval(Specials.ON);
		// Function keys handled here skip the standard checks
		if (dssf01.£key.eq(keyModule.£f02.byteValue())) {
			£nav();
			programSupport.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f22.byteValue())) {
			messageModule.£dmsc3();
			programSupport.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f05.byteValue())) {
			// * F05 - switches indicator 42
			if (programSupport.qIN.get(42).ne(Specials.ON)) {
				programSupport.qIN.get(42).eval(Specials.ON);
			} else {
				programSupport.qIN.get(42).eval(Specials.OFF);
			}
			programSupport.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f04.byteValue())) {
			con1();
			programSupport.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f16.byteValue())) {
			// F16 runs £vedsr for "£G09"; a return code of '1' raises message BAS0105 and error
			// indicator 60.
			vedsrModule.£vedsm.movel("£G09");
			vedsrModule.£vedsr();
			if (vedsrModule.£vedrc.eq("1")) {
				messageModule.£dmsme.movel("BAS0105");
				messageModule.£dmsc2();
				programSupport.qIN.get(60).eval(Specials.ON);
			}
			programSupport.qJump(TAG.G9CTF1);
		} else {
			programSupport.qIN.get(10).eval(Specials.OFF);
		}
		messageModule.£dmsc1();
		// With F10, con1 is skipped while indicator 10 is off, so _main goes straight to elb1
		// unless 60 is already on.
		if (dssf01.£key.ne(keyModule.£f10.byteValue())) {
			con1();
		}
		programSupport.qLabel(TAG.G9CTF1);
		// When any check failed, the first message text from messageModule is copied into w$mesv
		// for display.
		if (programSupport.qIN.get(60).eq(Specials.ON)) {
			messageModule.£dmsc4();
		}
		if (programSupport.qIN.get(60).eq(Specials.ON)) {
			ufmt1.w$mesv.movel(messageModule.£dms1m);
		}
	}

	/*
	 * CON1 CONTROLLI 1
	 */
	public void con1() {
		// Validate function and method through £FEM, errors on indicators 61 and 62
		femModule.£fem$f.movel(mdvto.w$funz);
		femModule.£fem$m.movel(mdvto.w$meto);
		// £fem is given indicator numbers 61 and 62 for function and method errors. The checked
		// codes are written back into mdvto, and their descriptions into w£funz and w£meto.
		femModule.£fem1.eval(61);
		femModule.£fem2.eval(62);
		femModule.£fem();
		mdvto.w$funz.movel(femModule.£fem$f, true);
		mdvto.w$meto.movel(femModule.£fem$m, true);
		ufmt1.w£funz.movel(femModule.£fem£f, true);
		ufmt1.w£meto.movel(femModule.£fem£m, true);
		if (programSupport.qIN.get(61).eq(Specials.ON) || programSupport.qIN.get(62).eq(Specials.ON)) {
			programSupport.qIN.get(60).eval(Specials.ON);
		}
		// Source unit of measure is required and checked as UMS
		if (mdvto.$g09ui.ne(Specials.BLANKS)) {
			// The source code is looked up as "UMS". A result of 36 turns on 10 so elb1 is
			// skipped. With 35 off, the code returned in ritel replaces the entry, and with 35 on,
			// BAS0001 is raised with indicators 60 and 63. A blank source raises BAS0002 with 60
			// and 63.
			ritst.movel("UMS", true);
			ritel.movel(mdvto.$g09ui, true);
			£ritsm();
			if (programSupport.qIN.get(36).eq(Specials.ON)) {
				programSupport.qIN.get(10).eval(Specials.ON);
			}
			if (programSupport.qIN.get(35).eq(Specials.OFF)) {
				mdvto.$g09ui.movel(ritel);
			}
			ufmt1.dg09ui.movel(ritds);
			if (programSupport.qIN.get(35).eq(Specials.ON)) {
				messageModule.£dmsme.movel("BAS0001");
				messageModule.£dmsc2();
				programSupport.qIN.get(60).eval(Specials.ON);
				programSupport.qIN.get(63).eval(Specials.ON);
			}
		} else {
			messageModule.£dmsme.movel("BAS0002");
			messageModule.£dmsc2();
			programSupport.qIN.get(60).eval(Specials.ON);
			programSupport.qIN.get(63).eval(Specials.ON);
		}
		// Target unit of measure is checked only when given
		if (mdvto.$g09ua.ne(Specials.BLANKS)) {
			// ritst and ritel are reloaded because £ritsm is shared with the source check and
			// changes them; a failed target lookup raises BAS0006 with indicators 60 and 65.
			ritst.movel("UMS", true);
			ritel.movel(mdvto.$g09ua, true);
			£ritsm();
			if (programSupport.qIN.get(36).eq(Specials.ON)) {
				programSupport.qIN.get(10).eval(Specials.ON);
			}
			if (programSupport.qIN.get(35).eq(Specials.OFF)) {
				mdvto.$g09ua.movel(ritel);
			}
			ufmt1.dg09ua.movel(ritds);
			if (programSupport.qIN.get(35).eq(Specials.ON)) {
				messageModule.£dmsme.movel("BAS0006");
				messageModule.£dmsc2();
				programSupport.qIN.get(60).eval(Specials.ON);
				programSupport.qIN.get(65).eval(Specials.ON);
			}
		}
		// Rounding code must be blank, 'H', '+' or '-'
		if (mdvto.$g09ar.ne(Specials.BLANKS) && mdvto.$g09ar.ne("H") && mdvto.$g09ar.ne("+")
				&& mdvto.$g09ar.ne("-")) {
			// An invalid rounding code, for example 'X', sets 60 and 66 and reuses message
			// BAS0006.
			messageModule.£dmsme.movel("BAS0006");
			messageModule.£dmsc2();
			programSupport.qIN.get(60).eval(Specials.ON);
			programSupport.qIN.get(66).eval(Specials.ON);
		}
		programSupport.qLabel(TAG.G9CON1);
	}

	/*
	 * ELB1 USCITA OK
	 */
	public void elb1() {
		// £tim runs before and after the loop with timne equal to the repeat count. For example, a
		// count of 3 calls B£TIM0 twice and £g09 three times (the counter runs 1, 2, 3 and stops
		// at 4).
		timne.eval(tstg090v.get().w$nues);
		£tim();
		muTstg09_2.eval(1);
		// Repeat the conversion w$nues times
		while (programSupport.qRunnable() && muTstg09_2.le(tstg090v.get().w$nues)) {
			// Every pass sends the same inputs from mdvto, so only the results of the last pass
			// reach the screen.
			g09Handler.£g09fu.movel(mdvto.w$funz, true);
			g09Handler.£g09me.movel(mdvto.w$meto, true);
			g09Handler.£g09qi.eval(mdvto.$g09qi);
			g09Handler.£g09ui.movel(mdvto.$g09ui, true);
			g09Handler.£g09ua.movel(mdvto.$g09ua, true);
			g09Handler.£g09fc.eval(mdvto.$g09fc);
			g09Handler.£g09ar.movel(mdvto.$g09ar, true);
			g09Handler.£g09na.eval(mdvto.$g09na);
			g09Handler.£g09();
			muTstg09_2.plus(1);
		}
		£tim();
		// The handler's results are copied to the screen: indicators 35/36 as flags, plus message,
		// quantities and description. mdvto's target code and factor are overwritten, so the next
		// display and the next run use the values the handler returned.
		ufmt1.w$fu35.movel((QBufferedElement) programSupport.qIN.get(35));
		ufmt1.w$fu36.movel((QBufferedElement) programSupport.qIN.get(36));
		ufmt1.w$fums.movel(g09Handler.£g09ms, true);
		ufmt1.w$fufi.movel(g09Handler.£g09fi, true);
		tstg090v.get().$g09qa.eval(g09Handler.£g09qa);
		tstg090v.get().$g09q2.eval(g09Handler.£g09q2);
		mdvto.$g09ua.movel(g09Handler.£g09ua, true);
		mdvto.$g09fc.eval(g09Handler.£g09fc);
		ufmt1.$g09dm.movel(g09Handler.£g09dm, true);
		ufmt1.dg09ua.movel(g09Handler.£g09de);
		// On error show the message returned by the conversion
		if (programSupport.qIN.get(35).eq(Specials.ON)) {
			// The message list is cleared and then loaded with the handler's message id and file,
			// and its first text is copied into w$mesv. The list is then cleared again so the next
			// round starts empty.
			messageModule.£dmsc1();
			messageModule.£dmsme.movel(g09Handler.£g09ms);
			messageModule.£dmsfi.movel(g09Handler.£g09fi);
			messageModule.£dmsc2();
			messageModule.£dmsc4();
			programSupport.qIN.get(60).eval(Specials.ON);
			ufmt1.w$mesv.movel(messageModule.£dms1m);
			messageModule.£dmsc1();
		}
		programSupport.qLabel(TAG.G9GEF1);
	}

	/**
	 * Record exchanged with UIA as £uiad1. Fields ending in 00 mirror mdvto or display fields, and
	 * the others carry descriptions, result flags and the message text. $uinzbfh places one byte
	 * at position 2499, so the record extends at least to that position.
	 */
	public static class Ufmt1Format extends QDataStructWrapper {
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
		@DataDef(length = 2)
		public QCharacter $g09ui00;
		@DataDef(length = 30)
		public QCharacter dg09ui;
		@DataDef(precision = 15, scale = 5)
		public QDecimal $g09qi00;
		@DataDef(length = 2)
		public QCharacter $g09ua00;
		@DataDef(length = 30)
		public QCharacter dg09ua;
		@DataDef(precision = 15, scale = 5)
		public QDecimal $g09fc00;
		@DataDef(length = 1)
		public QCharacter $g09dm;
		@DataDef(length = 1)
		public QCharacter $g09ar00;
		@DataDef(precision = 7, scale = 3)
		public QDecimal $g09na00;
		@DataDef(precision = 15, scale = 5)
		public QDecimal $g09qa00;
		@DataDef(precision = 20, scale = 9)
		public QDecimal $g09q200;
		@DataDef(precision = 6)
		public QDecimal w$nues00;
		@DataDef(length = 1)
		public QCharacter w$fu35;
		@DataDef(length = 1)
		public QCharacter w$fu36;
		@DataDef(length = 7)
		public QCharacter w$fums;
		@DataDef(length = 10)
		public QCharacter w$fufi;
		@DataDef(length = 76)
		public QCharacter w$mesv;

		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;
	}

	/**
	 * Fixed layout: function 1–10, method 11–20, source 21–22, quantity 23–37, target 38–39,
	 * factor 40–54, rounding 55, decimals from 56. Each 15-digit decimal takes 15 bytes (23 + 15 =
	 * 38), so moving a field means updating the positions that follow it.
	 */
	public static class MdvtoStruct extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 10)
		@Overlay(position = 1)
		public QCharacter w$funz;
		@DataDef(length = 10)
		@Overlay(position = 11)
		public QCharacter w$meto;
		@DataDef(length = 2)
		@Overlay(position = 21)
		public QCharacter $g09ui;
		@DataDef(precision = 15, scale = 5)
		@Overlay(position = 23)
		public QDecimal $g09qi;
		@DataDef(length = 2)
		@Overlay(position = 38)
		public QCharacter $g09ua;
		@DataDef(precision = 15, scale = 5)
		@Overlay(position = 40)
		public QDecimal $g09fc;
		@DataDef(length = 1)
		@Overlay(position = 55)
		public QCharacter $g09ar;
		@DataDef(precision = 7, scale = 3)
		@Overlay(position = 56)
		public QDecimal $g09na;
	}

	public static class Mdvt2Struct extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}

	public static class Mdvt1Struct extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}

	/**
	 * Only the function key byte at position 369 is mapped; ctf1 and _main test it after each
	 * display.
	 */
	public static class DSSF01 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;
	}
}
