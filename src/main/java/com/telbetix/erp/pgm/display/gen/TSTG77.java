/*
 * Runs an interactive loop that shows the FMT1 format and acts on the key pressed, until F03 or
 * F12 ends it. Key handling and checks in ctf1 and con1 switch on indicator 10 whenever something
 * else was done on a pass. elb1 runs only on passes where indicators 10 and 60 are still off, and
 * it calls the G77 module w$nues times. The function, method and library/file/member/option values
 * live in mdvTo and are copied into userFormat and back around each screen exchange. At end, the
 * MDV module is called again and the program closes with LR.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.XX.gen.TSTG770V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G11;
import com.telbetix.erp.module.Bua3.gen.ua3G75;
import com.telbetix.erp.module.Bua3.gen.ua3G77;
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

/**
 * Shared state is all instance fields: each method reads and writes the injected modules' data
 * structures and the qRPJ indicator array rather than taking parameters.
 */
@Program(name = "TSTG77")
public class TSTG77 extends RPJProgram {
	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private RPJDisplaySupport qDSP;

	@Inject
	protected ua3MUB muModule;
	@Inject
	private ua3Bua3 bModule;
	@Inject
	private ua3DMS dmsModule;
	@Inject
	private ua3G11 g11Module;
	@Inject
	private ua3G77 g77Module;
	@Inject
	private ua3FUN functionModule;
	@Inject
	private ua3Aua3B archiveBridge;
	@Inject
	private ua3KEY keyModule;
	@Inject
	private ua3UIA uiaModule;
	@Inject
	private ua3G75 g75Module;
	@Inject
	protected ua3MDV mdvModule;
	@Inject
	private ua3VEDSR vedsrModule;
	@Inject
	private ua3FEM femModule;

	/**
	 * Opened by £inizi only when the init job type is "I"; in main, fmt1 is shown directly only
	 * when that type is not "L".
	 */
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<TSTG770V> tstg770v;

	@DataDef(length = 10, value = "TSTG77    ")
	private QCharacter programName;

	@DataDef(length = 10, value = "SMEUTI    ")
	private QCharacter userProfile;

	/**
	 * Its 80-character entries each pair a short code in the first ten positions with a
	 * description.
	 */
	@DataDef(dimension = 200, length = 80, values = { "          Esecuzione Principale",
			".          Con Richiesta Input Utente", ".DIR       Con Passaggio Diretto Variabili",
			"DIP       Esecuzione Dipendente", ".INZ       Inizializzazione",
			".IDO       Esecuzione Domande e Impost.Risposte", ".IDM       Impost.Risposte da MDV utente",
			".IDP       Impost.Risposte da MDV utente passata", ".IMD       Impost.MDV da Risposte",
			".RDO       Restituzione Domande", ".IRS       Impostazione Risposte", ".RSP       Restituzione Risposte",
			".RSC1      Restituzione Schema parte 1", ".RSC2      Restituzione Schema parte 2",
			".RSQ       Restituzione SQL", ".RNX       Restituzione Prossimo Record",
			".TAG       Restituzione tag di script", ".IDG       Esecuz. Domande e Impost.Risp.Group By",
			"LR        Chiusura in LR" })
	@Overlay(name = "£fe0")
	private QArray<QCharacter> fe0Mu;

	/**
	 * Passed whole to the G11 module as £11a in con1, and rewritten in place by the archive bridge
	 * in £iniztr.
	 */
	@DataDef(dimension = 500, length = 70, values = { "VAR1                          **                     20",
			"VAR2                          **                     20", "....                          **                     20",
			"....                          **                     20", "....                          **                     20",
			"....                          **                     20", "....                          **                     20",
			"....                          **                     20", "....                          **                     20",
			"....                          **                     20", "....                          **                     20",
			"....                          **                     20", "....                          **                     20" })
	private QArray<QCharacter> detailLines;

	/**
	 * Element 1 is the value given to the G11 module's £11int in con1.
	 */
	@DataDef(dimension = 20, length = 80, values = { "Impostazione Variabili", "" })
	private QArray<QCharacter> txt;

	/**
	 * £key at position 369 holds the last function key and is compared with the keyModule codes in
	 * main and ctf1.
	 */
	private DSSF01 dssf01;
	/**
	 * Screen-side copy of the fields: main moves values between it and mdvTo before and after each
	 * exchange.
	 */
	@DataDef(initialized = true)
	private ua3UFMT1 userFormat;
	private MEDAV00F medav;
	/**
	 * Only the first 51 of its 300 bytes are mapped by ua3MDVTO, and these hold the values that
	 * con1 and elb1 read.
	 */
	@DataDef(initialized = true, length = 300)
	@Overlay(name = "£mdvto")
	private ua3MDVTO mdvTo;
	@DataDef(initialized = true, length = 300)
	private ua3MDVT2 mdvT2;
	@DataDef(initialized = true, length = 300)
	private ua3MDVT1 mdvT1;

	/**
	 * Loop counter for elb1: it runs from 1 up to w$nues, so it needs 11 digits only as a storage
	 * size.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal muTstg772;

	/**
	 * Twenty characters, one for each indicator that £ofv writes.
	 */
	@DataDef(length = 20)
	private QCharacter indicatorBuffer;

	@DataDef(length = 10)
	private QCharacter navaz;

	@DataDef(length = 7)
	private QCharacter navrc;

	/**
	 * Takes w$nues in elb1; a value of 1 makes £tim skip the B£TIM0 call.
	 */
	@DataDef(precision = 6, packed = true)
	private QDecimal timne;

	@DataDef(precision = 11, packed = true)
	private QDecimal muTstg771;

	@DataDef(length = 10)
	private QCharacter pdsNumber;

	/**
	 * Receives B£MDV5's fourth parameter; nothing in this class reads it.
	 */
	@DataDef(length = 1)
	private QCharacter indicator35;

	/**
	 * ctf1 runs once before the loop so checks and messages are ready for the first display;
	 * muTstg771 then counts passes starting at 1.
	 */
	@Main
	public void _main() {
		£uimdv();
		ctf1();
		£ofv();
		muTstg771.eval(1);
		while (qRPJ.qRunnable()) {
			// With job type "L" the screen goes through the UIA module instead of the display
			// file, so every visible field is packed into userFormat as the £uiad1 payload.
			if (muModule.£inzds.£inzjt.ne("L")) {
				tstg770v.get().fmt1.show();
			} else {
				uiaModule.£uiads.£uiaks.eval("                    ");
				uiaModule.£uiads.£uiaid.movel("FMT1", true);
				uiaModule.£uiads.£uiatf.movel("R", true);
				userFormat.£rasdi00.movel(bModule.b£1$ds.£rasdi);
				userFormat.w$nues00.movel(tstg770v.get().w$nues);
				userFormat.w$funz00.movel(mdvTo.w$funz);
				userFormat.w$meto00.movel(mdvTo.w$meto);
				userFormat.w$77lb00.movel(mdvTo.w$77lb);
				userFormat.w$77fl00.movel(mdvTo.w$77fl);
				userFormat.w$77mb00.movel(mdvTo.w$77mb);
				userFormat.w$77op00.movel(mdvTo.w$77op);
				uiaModule.£uiads.£uiad1.movel(userFormat, true);
				uiaModule.£uiads.£uiaop.movel("EXFMT", true);
				uiaModule.£uia();
				// The UIA call may change any field, so all of them are copied back, undoing the
				// packing step by step.
				userFormat.movel(uiaModule.£uiads.£uiad1, true);
				bModule.b£1$ds.£rasdi.movel(userFormat.£rasdi00);
				tstg770v.get().w$nues.movel(userFormat.w$nues00);
				mdvTo.w$funz.movel(userFormat.w$funz00);
				mdvTo.w$meto.movel(userFormat.w$meto00);
				mdvTo.w$77lb.movel(userFormat.w$77lb00);
				mdvTo.w$77fl.movel(userFormat.w$77fl00);
				mdvTo.w$77mb.movel(userFormat.w$77mb00);
				mdvTo.w$77op.movel(userFormat.w$77op00);
			}
			// Leaving here skips the processing for that pass; the shutdown steps after the loop
			// still run.
			if (dssf01.£key.eq(keyModule.£f03.byteValue()) || dssf01.£key.eq(keyModule.£f12.byteValue())) {
				break;
			}
			// A non-blank w$risc is handled by B£MDV5 with mdvTo instead of the normal checks,
			// then blanked so the next pass goes back to ctf1.
			if (userFormat.w$risc.ne(Specials.BLANKS)) {
				pdsNumber.eval(muModule.£mu_£pds_1.£pdsnp);
				qRPJ.qCall("B£MDV5", new QData[] { pdsNumber, userFormat.w$risc, mdvTo, indicator35 });
				userFormat.w$risc.movel(Specials.BLANKS);
			} else {
				ctf1();
				// Indicator 10 marks a pass already spent on a key or a correction, and 60 is set
				// by the F16 message, so elb1 runs only on a plain validated pass.
				if (qRPJ.qIN.get( 10).eq(Specials.OFF) && 
						qRPJ.qIN.get( 60).eq(Specials.OFF)) {
					elb1();
				}
			}
			muTstg771.plus(1);
		}
		£uimdv();
		qRPJ.qINLR.eval(Specials.ON);
		// The UIA close with type "L" is sent only in "L" mode and only when £uiano is not "1".
		if (qRPJ.qINLR.eq(Specials.ON) && muModule.£inzds.£inzjt.eq("L") && uiaModule.£uiano.ne("1")) {
			if (qRPJ.qINLR.eq(Specials.ON)) {
				uiaModule.£uiads.£uiatf.movel("L", true);
			}
			if (qRPJ.qINLR.eq(Specials.ON)) {
				uiaModule.£uia();
			}
			qRPJ.qINLR.eq(Specials.ON);
		}
	}

	public void £uimdv() {
		mdvModule.£mdvpv.ne(0);
		// Called both before the loop and after it.
		mdvModule.£mdv();
	}

	/**
	 * Handles one keystroke: F05 toggles indicator 42 and F16 runs the VEDSR check on "£G77", and
	 * both then jump to G9CTF1, past the remaining key tests, £dmsc1 and con1. F04, F02 and F22
	 * fall through. Every branch but F10 ends in con1.
	 */
	public void ctf1() {
		// A zero count is raised to 1, so elb1 always makes at least one G77 call.
		if (tstg770v.get().w$nues.eq(0)) {
			tstg770v.get().w$nues.eval(1);
		}
		£ofv();
		// Starting off each pass means that only actions taken in this call suppress elb1 in main.
		qRPJ.qIN.get( 10).eval(Specials.OFF);
		if (dssf01.£key.eq(keyModule.£f05.byteValue())) {
			if (qRPJ.qIN.get( 42).ne(Specials.ON)) {
				qRPJ.qIN.get( 42).eval(Specials.ON);
			} else {
				qRPJ.qIN.get( 42).eval(Specials.OFF);
			}
			qRPJ.qIN.get( 10).eval(Specials.ON);
			qRPJ.qJump(TAG.G9CTF1);
		}
		if (dssf01.£key.eq(keyModule.£f04.byteValue())) {
			con1();
			qRPJ.qIN.get( 10).eval(Specials.ON);
		}
		if (dssf01.£key.eq(keyModule.£f02.byteValue())) {
			£nav();
			qRPJ.qIN.get( 10).eval(Specials.ON);
		}
		if (dssf01.£key.eq(keyModule.£f16.byteValue())) {
			vedsrModule.£vedsm.movel("£G77", true);
			vedsrModule.£vedsr();
			// Return code "1" puts message BAS0105 out through the DMS module and sets indicator
			// 60, which also stops elb1 on this pass.
			if (vedsrModule.£vedrc.eq("1")) {
				dmsModule.£dmsme.movel("BAS0105");
				dmsModule.£dmsc2();
				qRPJ.qIN.get( 60).eval(Specials.ON);
			}
			qRPJ.qIN.get( 10).eval(Specials.ON);
			qRPJ.qJump(TAG.G9CTF1);
		}
		if (dssf01.£key.eq(keyModule.£f22.byteValue())) {
			dmsModule.£dmsc3();
			qRPJ.qIN.get( 10).eval(Specials.ON);
		}
		dmsModule.£dmsc1();
		// F10 skips the checks, so with no other key set indicator 10 stays off and elb1 runs.
		if (dssf01.£key.ne(keyModule.£f10.byteValue())) {
			con1();
		}
		// Both jumps land here, so the message fetched from £dms1m is copied into w$mesv on every
		// path.
		qRPJ.qLabel(TAG.G9CTF1);
		dmsModule.£dmsc4();
		userFormat.w$mesv.movel(dmsModule.£dms1m);
	}

	/**
	 * Checks and completes the parameters: VEDSR for every option but "E", the FEM module to
	 * normalise function and method, and the G11 editor when w$£77r is requested. Each of these
	 * can switch on indicator 10 and suppress elb1.
	 */
	public void con1() {
		// Option "E" skips the VEDSR check; any other value, blank included, sends member, file,
		// library and option to it and suppresses elb1 for this pass.
		if (mdvTo.w$77op.ne("E")) {
			vedsrModule.£vedsm.movel(mdvTo.w$77mb, true);
			vedsrModule.£vedsf.movel(mdvTo.w$77fl, true);
			vedsrModule.£vedsl.movel(mdvTo.w$77lb, true);
			vedsrModule.£vedlc.movel(" ", true);
			vedsrModule.£vedti.movel(mdvTo.w$77op, true);
			vedsrModule.£vedsr();
			qRPJ.qIN.get( 10).eval(Specials.ON);
		}
		femModule.£fem$f.movel(mdvTo.w$funz);
		femModule.£fem$m.movel(mdvTo.w$meto);
		// Indicator numbers 61 and 62 are handed to FEM as its own error indicators; £ofv clears
		// them at the start of each ctf1.
		femModule.£fem1.eval(61);
		femModule.£fem2.eval(62);
		femModule.£fem();
		mdvTo.w$funz.movel(femModule.£fem$f);
		mdvTo.w$meto.movel(femModule.£fem$m);
		userFormat.w£funz.movel(femModule.£fem£f);
		userFormat.w£meto.movel(femModule.£fem£m);
		// Indicator 36 on, as set outside this class, blocks elb1 for this pass.
		if (qRPJ.qIN.get( 36).eq(Specials.ON)) {
			qRPJ.qIN.get( 10).eval(Specials.ON);
		}
		// A request in w$£77r opens the G11 editor in "GES"/"MODF" mode on £77r, with the text and
		// detail arrays; the edited £77r is written back and the request is cleared.
		if (userFormat.w$£77r.ne(Specials.BLANKS)) {
			functionModule.£funfu.movel("GES", true);
			functionModule.£funme.movel("MODF", true);
			g11Module.£g11am.movel(muModule.£mu_£pds_1.£pdsnp, true);
			g11Module.£11int.movel((QBufferedElement) txt.get( 1), true);
			g11Module.£11a.movel(detailLines, true);
			g11Module.£11m.movel(g77Module.£g77dx.£77r, true);
			g11Module.£g11();
			g77Module.£g77dx.£77r.movel(g11Module.£11m, true);
			userFormat.w$£77r.movel(Specials.BLANKS, true);
			qRPJ.qIN.get( 10).eval(Specials.ON);
		}
		qRPJ.qLabel(TAG.G9CON1);
	}

	public void cntnues() {
		if (tstg770v.get().w$nues.eq(0)) {
			tstg770v.get().w$nues.eval(1);
		}
	}

	/**
	 * Loads the G77 module's parameters from mdvTo, after clearing £fund1 into £g77d1, then calls
	 * it once per requested repetition. For example, w$nues 3 gives calls with muTstg772 at 1, 2
	 * and 3, the counter ending at 4.
	 */
	public void elb1() {
		functionModule.£fund1.clear();
		g77Module.£g77d1.movel(functionModule.£fund1, true);
		g77Module.£g77fu.movel(mdvTo.w$funz, true);
		g77Module.£g77me.movel(mdvTo.w$meto, true);
		g77Module.£g77lb.movel(mdvTo.w$77lb, true);
		g77Module.£g77fl.movel(mdvTo.w$77fl, true);
		g77Module.£g77mb.movel(mdvTo.w$77mb, true);
		g77Module.£g77op.movel(mdvTo.w$77op, true);
		timne.eval(tstg770v.get().w$nues);
		// Called around the loop with the same timne value; with w$nues 1 neither call reaches
		// B£TIM0.
		£tim();
		muTstg772.eval(1);
		// qRunnable is checked as well, so a stop request can end the repetitions early.
		while (qRPJ.qRunnable() && muTstg772.le(tstg770v.get().w$nues)) {
			g77Module.£g77();
			muTstg772.plus(1);
		}
		£tim();
		qRPJ.qLabel(TAG.G9ELB1);
	}

	/**
	 * Sets up the UIA module for this display file, opens the display only for job type "I", and
	 * loads the array contents through £iniztr when ££b£2i is not blank.
	 */
	public void £inizi() {
		uiaModule.£uia00();
		uiaModule.£uiads.£uiafi.movel("TSTG770V", true);
		uiaModule.£uiads.£uialv.eval("01002719112016");
		if (muModule.£inzds.£inzjt.eq("I")) {
			tstg770v.open();
		}
		if (bModule.b£2$ds.££b£2i.ne(Specials.BLANK)) {
			£iniztr();
		}
	}

	/**
	 * Makes three archive bridge calls of the same shape, one each for femModule.£fe0, detailLines
	 * and txt. Each sends the array and its element count from qElem through £a£bio, then copies
	 * the returned buffer back into that same array.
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
		archiveBridge.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(femModule.£fe0));
		archiveBridge.£a£b();
		femModule.£fe0.eval(archiveBridge.£a£bio);
		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(programName);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("£G11_A");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("§11A");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		archiveBridge.£a£bio.eval(detailLines);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(detailLines));
		archiveBridge.£a£b();
		detailLines.eval(archiveBridge.£a£bio);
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
		archiveBridge.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(txt));
		archiveBridge.£a£b();
		txt.eval(archiveBridge.£a£bio);
	}

	// Resets the 20 indicators starting at 60
	public void £ofv() {
		// Clearing 60 to 79 drops the F16 message flag and the FEM error indicators 61 and 62 from
		// the previous pass.
		indicatorBuffer.move(qRPJ.qAll("0"));
		qRPJ.qIN.movea(60, indicatorBuffer);
	}

	/**
	 * Defaults the B£NAV0 parameter to the program name from £pdsnp. When ££b£2j is "1", indicator
	 * 35 is passed as the call's indicator; otherwise it is switched off and the call is made
	 * without it.
	 */
	public void £nav() {
		if (navaz.eq(Specials.BLANKS)) {
			navaz.movel(muModule.£mu_£pds_1.£pdsnp);
		}
		if (bModule.b£2$ds.££b£2j.eq("1")) {
			if (qDSP.qINKB.eq(Specials.ON)) {
				navrc.eval(Specials.BLANKS);
				// Nothing is called when qINKB is off.
				qRPJ.qCall("B£NAV0", new QData[] { navaz, navrc }, qRPJ.qIN.get( 35));
			}
		} else {
			qRPJ.qIN.get( 35).eval(Specials.OFF);
			if (qDSP.qINKB.eq(Specials.ON)) {
				navrc.eval(Specials.BLANKS);
				qRPJ.qCall("B£NAV0", new QData[] { navaz, navrc });
			}
		}
	}

	/**
	 * Same two-way call pattern as £nav, with indicator 37 and B£TIM0.
	 */
	public void £tim() {
		if (timne.ne(1)) {
			if (bModule.b£2$ds.££b£2j.eq("1")) {
				qRPJ.qCall("B£TIM0", new QData[] { timne }, qRPJ.qIN.get( 37));
			} else {
				qRPJ.qIN.get( 37).eval(Specials.OFF);
				qRPJ.qCall("B£TIM0", new QData[] { timne });
			}
		}
	}

	public static class DSSF01 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;
	}

	/**
	 * Its fields mirror the mdvTo layout, with 00-suffixed copies for the packed UIA exchange and
	 * extra screen-only fields (w$risc, descriptions, w$£77r, w$mesv).
	 */
	public static class ua3UFMT1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 15)
		public QCharacter £rasdi00;

		@DataDef(length = 8)
		public QCharacter w$risc;

		@DataDef(precision = 6)
		public QDecimal w$nues00;

		@DataDef(length = 10)
		public QCharacter w$funz00;

		@DataDef(length = 30)
		public QCharacter w£funz;

		@DataDef(length = 10)
		public QCharacter w$meto00;

		@DataDef(length = 30)
		public QCharacter w£meto;

		@DataDef(length = 10)
		public QCharacter w$77lb00;

		@DataDef(length = 10)
		public QCharacter w$77fl00;

		@DataDef(length = 10)
		public QCharacter w$77mb00;

		@DataDef(length = 1)
		public QCharacter w$77op00;

		@DataDef(length = 1)
		public QCharacter w$£77r;

		@DataDef(length = 76)
		public QCharacter w$mesv;

		/**
		 * Placed at position 2499 inside the buffer, well beyond the named fields.
		 */
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;
	}

	/**
	 * Fixed layout, 1-based: function 1–10, method 11–20, library 21–30, file 31–40, member 41–50,
	 * option 51.
	 */
	public static class ua3MDVTO extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 10)
		@Overlay(position = 1)
		public QCharacter w$funz;

		@DataDef(length = 10)
		@Overlay(position = 11)
		public QCharacter w$meto;

		@DataDef(length = 10)
		@Overlay(position = 21)
		public QCharacter w$77lb;

		@DataDef(length = 10)
		@Overlay(position = 31)
		public QCharacter w$77fl;

		@DataDef(length = 10)
		@Overlay(position = 41)
		public QCharacter w$77mb;

		@DataDef(length = 1)
		@Overlay(position = 51)
		public QCharacter w$77op;
	}

	public static class ua3MDVT2 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}

	public static class ua3MDVT1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}

	/**
	 * Labels for qLabel; G9CTF1 is also the target of the F05 and F16 jumps in ctf1.
	 */
	public enum TAG {
		G9ELB1, G9CTF1, G9CON1
	}
}
