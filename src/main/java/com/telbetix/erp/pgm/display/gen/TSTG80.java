/*
 * Runs an interactive screen loop that collects a path, a function and method, two code-page codes
 * and a repeat count, checks them, and on request hands them to the g80 module, then copies its
 * results back to the screen. _main prepares through £uimdv, ctf1 and £ofv. Each pass shows fmt1
 * directly, or, when £inzjt is "L", moves every field through screenFormat1 and the uia module
 * with an EXFMT operation. After the screen returns, F03 or F12 ends the loop. A non-blank w$risc
 * goes to the external program B£MDV5. Otherwise ctf1 checks the input through con1, and elb1 runs
 * only if indicators 10 and 60 are both still off. Methods share state through numbered indicators
 * in programSupport.qIN rather than return values.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.XX.gen.TSTG800V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G80;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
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

@Program(name = "TSTG80")
public class TSTG80 extends RPJProgram {

	private static final long serialVersionUID = 1L;

	/**
	 * Supplies the numbered indicators (qIN), calls to external programs (qCall), the qJump/qLabel
	 * pair used in ctf1 and the qRunnable guard on both loops.
	 */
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
	private ua3Aua3B archiveBridge;

	@Inject
	private ua3DEC decModule;

	@Inject
	private ua3FUN functionModule;

	@Inject
	private ua3UIA uiaModule;

	@Inject
	private ua3G80 g80Module;

	@Inject
	private ua3VEDSR vedsrModule;

	@Inject
	protected ua3MDV mdvModule;

	@Inject
	private ua3FEM femModule;

	@Inject
	private ua3RITES ritesModule;

	/**
	 * G9CTF1 is the only jump target: qJump in ctf1 skips the remaining key checks and con1 and
	 * resumes at the qLabel just before the message step.
	 */
	public enum TAG {
		
		G9CTF1		
  };

	/**
	 * Declared with userOpen, so the display is opened only by £inizi and only when £inzjt is "I";
	 * info ties it to the dssf01 structure that returns the pressed key.
	 */
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<TSTG800V> tstg800v;

	/**
	 * Program name
	 */
	@DataDef(length = 10, value = "TSTG80    ")
	private QCharacter programName;
	@DataDef(length = 10, value = "SMEUTI    ")
	private QCharacter libraryName;

	/**
	 * A 200-slot table of 80-character lines, of which the first 30 are preset. A line with a code
	 * in its first ten columns, such as WRITE or READ, heads a function, and the dot-prefixed
	 * lines after it list that function's method values such as *STMF or *DIR with descriptions.
	 */
	@DataDef(dimension = 200, length = 80, values = {
			
"          Controllo esistenza",
			
".          Qualsiasi oggetto",
			
".*STMF     File",
			
".*DIR      Directory",
			
".*DOC      Documento in QDLS",
			
".*FLR      Folder QDLS",
			
".*DSTMF    File (QNTC)",
			
".*DDIR     Directory (QNTC)",
			
".DIR       Directory (generica)",
			
".STMF      File (generico)",
			
"WRITE     Scrittura",
			
".*STMF     File",
			
".*DIR      Directory",
			
".*PAT      Directory con path mancanti",
			
"READ      Lettura",
			
".*STMF     File",
			
".*DIR      Directory",
			
"DELETE    Cancellazione",
			
".*STMF     File",
			
".*DIR      Directory (solo se già vuota)",
			
"CLOSE     Chiusura",
			
".*STMF     File",
			
".*DIR      Directory",
			
"EMPTYD    Elimina contenuto directory",
			
".*STMF     Solo STMF",
			
".*ALL      Tutto (SV)",
			
"CHKCHG    Controlla modificabilità",
			
".*STMF     Solo STMF",
			
"SETAUT    Imposta autorizzazioni",
			
"LR        Chiusura del programma in LR" })
	@Overlay(name = "£fe0")
	private QArray<QCharacter> fe0Mu;
	/**
	 * Feedback area of the display; only the key byte at position 369 is mapped, and every key
	 * test in _main and ctf1 reads it.
	 */
	private DSSF01 dssf01;
	/**
	 * Mirror of the screen record; in "L" mode the whole structure is moved as one block into and
	 * out of £uiad1, so field order and lengths must match what the uia side expects.
	 */
	@DataDef(initialized = true)
	private ScreenFormat1 screenFormat1;
	private MEDAV00F medav;
	/**
	 * 300-byte structure overlaid on £mdvto whose first 93 bytes name the function, method, path
	 * and two code pages; it is the master copy of those inputs, read by con1 and elb1 and passed
	 * whole to B£MDV5.
	 */
	@DataDef(initialized = true, length = 300)
	@Overlay(name = "£mdvto")
	private MdvTransferDS mdvTransfer;
	@DataDef(initialized = true, length = 300)
	private MdvTempDS2 mdvTemp2;
	@DataDef(initialized = true, length = 300)
	private MdvTempDS1 mdvTemp1;
	/**
	 * Filled by detcp from a lookup result; only the subfields at positions 46 and 50 are copied
	 * to the screen.
	 */
	@DataDef(length = 100)
	private ChannelDS channelDs;
	/**
	 * Twenty characters of "0" that £ofv spreads over indicators 60 to 79 to reset them.
	 */
	@DataDef(length = 20)
	private QCharacter indicatorBuffer;
	/**
	 * navaz and navrc are the two parameters of B£NAV0; navaz falls back to £pdsnp when blank.
	 */
	@DataDef(length = 10)
	private QCharacter navaz;
	@DataDef(length = 7)
	private QCharacter navrc;
	/**
	 * Saves indicatorIndex while £riter borrows it, so the caller's value comes back unchanged.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal rits1;
	@DataDef(precision = 5, packed = true)
	private QDecimal indicatorIndex;
	/**
	 * riti1 and riti2 name the indicator numbers £riter sets for an error; callers set them just
	 * before the call, and £riter zeroes both afterwards.
	 */
	@DataDef(precision = 2, packed = true)
	private QDecimal riti1;
	@DataDef(precision = 2, packed = true)
	private QDecimal riti2;
	/**
	 * Count passed to B£TIM0; elb1 loads it from w$nues, and £tim makes no call when it equals 1.
	 */
	@DataDef(precision = 6, packed = true)
	private QDecimal timne;
	/**
	 * tstg80Counter2 counts g80 calls inside elb1; tstg80Counter1 counts passes of the main loop
	 * starting at 1.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal tstg80Counter2;
	@DataDef(precision = 11, packed = true)
	private QDecimal tstg80Counter1;
	/**
	 * First parameter of B£MDV5, loaded from £pdsnp right before each call.
	 */
	@DataDef(length = 10)
	private QCharacter pdsName;
	/**
	 * One-character fourth parameter of B£MDV5.
	 */
	@DataDef(length = 1)
	private QCharacter ind35Flag;

	/**
	 * Entry point: prepares, loops until F03/F12 or until qRunnable turns false, then sets LR and,
	 * in "L" mode, closes the uia session.
	 */
	@Main

	public void _main() {

		£uimdv();

		// The first ctf1 runs with no key yet pressed, so it takes the general path: w$nues is
		// forced to at least 1 and con1 checks the starting values.
		ctf1();

		// Clears indicators 60 to 79 left by that first check, so the first screen shows no error
		// markers; any message text ctf1 already placed in w$mesv stays.
		£ofv();

		tstg80Counter1.eval(1);

		while (programSupport.qRunnable()) {

			// Any job type other than "L" uses the display file directly; "L" routes the screen
			// through the uia module instead.
			if (muModule.£inzds.£inzjt.ne("L")) {

				tstg800v.get().fmt1.show();

			} else {

				// Clears the key field, then names format FMT1 and request type "R" for the uia
				// call.
				uiaModule.£uiads.£uiaks.eval("                    ");

				uiaModule.£uiads.£uiaid.movel("FMT1", true);

				uiaModule.£uiads.£uiatf.movel("R", true);

				// Staging copies: each source field is moved into its "00" twin before the whole
				// record is packed, and the block after the call moves each back. A field added to
				// one block but not the other would be shown but its edits lost, or the reverse.
				screenFormat1.£rasdi00.movel(bModule.b£1$ds.£rasdi);

				screenFormat1.w$funz00.movel(mdvTransfer.w$funz);

				screenFormat1.w$meto00.movel(mdvTransfer.w$meto);

				screenFormat1.w$80ph00.movel(mdvTransfer.w$80ph);

				screenFormat1.w$80cp00.movel(mdvTransfer.w$80cp);

				screenFormat1.w$80cc00.movel(mdvTransfer.w$80cc);

				screenFormat1.w$80rl00.movel(tstg800v.get().w$80rl);

				screenFormat1.w$80d100.movel(tstg800v.get().w$80d1);

				screenFormat1.w$80h100.movel(tstg800v.get().w$80h1);

				screenFormat1.w$80d200.movel(tstg800v.get().w$80d2);

				screenFormat1.w$80h200.movel(tstg800v.get().w$80h2);

				screenFormat1.w$80d300.movel(tstg800v.get().w$80d3);

				screenFormat1.w$80h300.movel(tstg800v.get().w$80h3);

				screenFormat1.w$nues00.movel(tstg800v.get().w$nues);

				screenFormat1.w$80sz00.movel(tstg800v.get().w$80sz);

				screenFormat1.w$80lo00.movel(tstg800v.get().w$80lo);

				// Packs the record into £uiad1 and asks the uia module to show it and wait
				// (EXFMT).
				uiaModule.£uiads.£uiad1.movel(screenFormat1, true);

				uiaModule.£uiads.£uiaop.movel("EXFMT", true);

				uiaModule.£uia();

				// Unpacks the returned record and distributes the edited values to their source
				// fields.
				screenFormat1.movel(uiaModule.£uiads.£uiad1, true);

				bModule.b£1$ds.£rasdi.movel(screenFormat1.£rasdi00);

				mdvTransfer.w$funz.movel(screenFormat1.w$funz00);

				mdvTransfer.w$meto.movel(screenFormat1.w$meto00);

				mdvTransfer.w$80ph.movel(screenFormat1.w$80ph00);

				mdvTransfer.w$80cp.movel(screenFormat1.w$80cp00);

				mdvTransfer.w$80cc.movel(screenFormat1.w$80cc00);

				tstg800v.get().w$80rl.movel(screenFormat1.w$80rl00);

				tstg800v.get().w$80d1.movel(screenFormat1.w$80d100);

				tstg800v.get().w$80h1.movel(screenFormat1.w$80h100);

				tstg800v.get().w$80d2.movel(screenFormat1.w$80d200);

				tstg800v.get().w$80h2.movel(screenFormat1.w$80h200);

				tstg800v.get().w$80d3.movel(screenFormat1.w$80d300);

				tstg800v.get().w$80h3.movel(screenFormat1.w$80h300);

				tstg800v.get().w$nues.movel(screenFormat1.w$nues00);

				tstg800v.get().w$80sz.movel(screenFormat1.w$80sz00);

				tstg800v.get().w$80lo.movel(screenFormat1.w$80lo00);

			}

			// Exit keys are tested before any check, so values just typed on that pass are neither
			// validated nor executed.
			if (dssf01.£key.eq(keyModule.£f03.byteValue())
					|| dssf01.£key.eq(keyModule.£f12.byteValue()))
				break;

			// A non-blank request code bypasses checking and execution; it is blanked after B£MDV5
			// so the same request is not sent again on the next pass.
			if (screenFormat1.w$risc.ne(Specials.BLANKS)) {

				pdsName.eval(muModule.£mu_£pds_1.£pdsnp);

				programSupport.qCall("B£MDV5", new QData[] { pdsName, screenFormat1.w$risc,
						mdvTransfer, ind35Flag });

				screenFormat1.w$risc.movel(Specials.BLANKS);

			} else {

				ctf1();

				// Execution needs both indicators off: 10 is set by any handled command key or by
				// indicator 36, and 60 by any pending message.
				if (programSupport.qIN.get(10).eq(Specials.OFF)
						&& programSupport.qIN.get(60).eq(Specials.OFF))
					elb1();
			}

			tstg80Counter1.plus(1);

		}

		£uimdv();

		// LR is forced on, so the close branch below depends only on the job type being "L" and
		// £uiano not being "1"; it then sends request type "L" to the uia module.
		programSupport.qINLR.eval(Specials.ON);

		if (programSupport.qINLR.eq(Specials.ON)
				&& muModule.£inzds.£inzjt.eq("L") && uiaModule.£uiano.ne("1")) {

			if (programSupport.qINLR.eq(Specials.ON))
				uiaModule.£uiads.£uiatf.movel("L", true);

			if (programSupport.qINLR.eq(Specials.ON))
				uiaModule.£uia();

			programSupport.qINLR.eq(Specials.ON);

		}

	}

	/**
	 * Runs the mdv module's entry routine; _main calls it once before and once after the loop.
	 */
	public void £uimdv() {

		mdvModule.£mdvpv.ne(0);

		mdvModule.£mdv();

	}

	/**
	 * Resets a block of indicators: twenty "0" characters are moved in starting at indicator 60,
	 * so 60 through 79 end up off, which clears both the message flag and the field error
	 * indicators 61 to 66.
	 */
	public void £ofv() {

		indicatorBuffer.move(programSupport.qAll("0"));

		programSupport.qIN.movea(60, indicatorBuffer);

	}

	/**
	 * Calls B£NAV0 only when qINKB is on. When ££b£2j is "1", indicator 35 is passed to the call
	 * to receive its outcome; otherwise 35 is forced off first.
	 */
	public void £nav() {

		if (navaz.eq(Specials.BLANKS))
			navaz.movel(muModule.£mu_£pds_1.£pdsnp);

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
	 * Turns a lookup outcome into indicators, using riti1/riti2 set by the caller. If 35 is on, it
	 * queues BAS0002 (blank £ritel) or BAS0006 (with £ritst as its value), sets 60 and sets
	 * indicator riti1, e.g. 64 from con1. If 36 is on, it sets indicator riti2, or 10 when riti2
	 * is 0, as in every shown call.
	 */
	public void £riter() {

		rits1.eval(indicatorIndex);

		if (programSupport.qIN.get(35).eq(Specials.ON)) {

			indicatorIndex.eval(riti1);

			messageModule.£dmsfi.movel("MSGBA", true);

			if (ritesModule.£ritel.eq(Specials.BLANKS))
				messageModule.£dmsme.movel("BAS0002", true);
			else {

				messageModule.£dmsme.movel("BAS0006", true);

				messageModule.£dmsva.movel(ritesModule.£ritst, true);

			}

			messageModule.£dmsc2();

			programSupport.qIN.get(60).eval(Specials.ON);

			programSupport.qIN.get(indicatorIndex).movel(Specials.ON);

		}

		if (programSupport.qIN.get(36).eq(Specials.ON)) {

			if (riti2.ne(0)) {

				indicatorIndex.eval(riti2);

				programSupport.qIN.get(indicatorIndex).movel(
						Specials.ON);

			} else
				programSupport.qIN.get(10).eval(Specials.ON);

		}

		riti1.eval(0);

		riti2.eval(0);

		indicatorIndex.eval(rits1);

	}

	/**
	 * When timne is not 1, calls B£TIM0 with timne, passing indicator 37 when ££b£2j is "1" and
	 * forcing 37 off otherwise.
	 */
	public void £tim() {

		if (timne.ne(1))
			if (bModule.b£2$ds.££b£2j.eq("1")) {

				programSupport.qCall("B£TIM0", new QData[] { timne }, programSupport.qIN.get(37));

			} else {

				programSupport.qIN.get(37).eval(Specials.OFF);

				programSupport.qCall("B£TIM0", new QData[] { timne });

			}

	}

	/**
	 * Resets indicators and handles command keys. F02, F05, F16 and F22 each set 10 and jump past
	 * con1 to the message step; F04 runs con1 and sets 10 but does not jump. With no command key,
	 * con1 runs unless F10 was pressed. Setting 10 keeps elb1 from running on that pass.
	 */
	public void ctf1() {

		// A repeat count of 0 becomes 1, so elb1's loop always makes at least one g80 call.
		if (tstg800v.get().w$nues.eq(0))
			tstg800v.get().w$nues.eval(1);

		£ofv();

		programSupport.qIN.get(10).eval(Specials.OFF);

		if (dssf01.£key.eq(keyModule.£f02.byteValue())) {

			£nav();

			programSupport.qIN.get(10).eval(Specials.ON);

			programSupport.qJump(TAG.G9CTF1);

		}

		if (dssf01.£key.eq(keyModule.£f04.byteValue())) {

			con1();

			programSupport.qIN.get(10).eval(Specials.ON);

		}

		if (dssf01.£key.eq(keyModule.£f05.byteValue())) {

			// F05 toggles indicator 42: off or unset turns it on, on turns it off.
			if (programSupport.qIN.get(42).ne(Specials.ON))
				programSupport.qIN.get(42).eval(Specials.ON);
			else
				programSupport.qIN.get(42).eval(Specials.OFF);

			programSupport.qIN.get(10).eval(Specials.ON);

			programSupport.qJump(TAG.G9CTF1);

		}

		// F16 runs £vedsr for "£G80"; a return code of "1" queues message BAS0105 and raises 60.
		if (dssf01.£key.eq(keyModule.£f16.byteValue())) {

			vedsrModule.£vedsm.movel("£G80");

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

		messageModule.£dmsc1();

		// F10 skips validation, so only the message step below runs for that key.
		if (dssf01.£key.ne(keyModule.£f10.byteValue()))
			con1();

		// Reached by falling through or by qJump; when 60 is on, £dmsc4 runs and its message text
		// £dms1m is copied to the screen's message line.
		programSupport.qLabel(TAG.G9CTF1);

		if (programSupport.qIN.get(60).eq(Specials.ON))
			messageModule.£dmsc4();

		if (programSupport.qIN.get(60).eq(Specials.ON))
			screenFormat1.w$mesv.movel(messageModule.£dms1m);

	}

	/**
	 * Validates the inputs and raises indicators for errors. £fem checks function and method,
	 * flagging 61/62 and returning normalized codes and 30-character descriptions. Either flag
	 * raises 60, and 36 after the call raises 10. The path, code pages and unit are then checked
	 * in turn, each failure adding an indicator and usually a message.
	 */
	public void con1() {

		femModule.£fem$f.movel(mdvTransfer.w$funz);

		femModule.£fem$m.movel(mdvTransfer.w$meto);

		femModule.£fem1.eval(61);

		femModule.£fem2.eval(62);

		femModule.£fem();

		if (programSupport.qIN.get(36).eq(Specials.ON))
			programSupport.qIN.get(10).eval(Specials.ON);

		mdvTransfer.w$funz.movel(femModule.£fem$f);

		mdvTransfer.w$meto.movel(femModule.£fem$m);

		screenFormat1.w£funz.movel(femModule.£fem£f);

		screenFormat1.w£meto.movel(femModule.£fem£m);

		if (programSupport.qIN.get(61).eq(Specials.ON)
				|| programSupport.qIN.get(62).eq(Specials.ON))
			programSupport.qIN.get(60).eval(Specials.ON);

		// The path must start with "/": "home/a" sets 60 and 63 and queues BAS0001, while
		// "/home/a" passes.
		if (mdvTransfer.w$80ph.qSubst(1, 1).ne("/")) {

			programSupport.qIN.get(60).eval(Specials.ON);

			programSupport.qIN.get(63).eval(Specials.ON);

			messageModule.£dmsme.movel("BAS0001");

			messageModule.£dmsc2();

		}

		// Blank, *DFT and *JOB are accepted without lookup; any other code is checked against
		// table "V§*CP" and replaced by what £rites returns. A result starting with "!" or "?"
		// reports through £riter on indicator 64.
		if (mdvTransfer.w$80cp.ne(Specials.BLANKS)
				&& mdvTransfer.w$80cp.ne("*DFT") && mdvTransfer.w$80cp.ne("*JOB")) {

			ritesModule.£ritst.eval("V§*CP");

			ritesModule.£ritel.eval(mdvTransfer.w$80cp);

			ritesModule.£rites();

			mdvTransfer.w$80cp.eval(ritesModule.£ritel);

			if (programSupport.qIN.get(36).eq(Specials.ON))
				programSupport.qIN.get(10).eval(Specials.ON);

			if (mdvTransfer.w$80cp.qSubst(1, 1).eq("!") || mdvTransfer.w$80cp.qSubst(1, 1).eq("?")) {

				riti1.eval(64);

				£riter();

			}

		}

		// Same check as above for the second code page, reporting on indicator 65.
		if (mdvTransfer.w$80cc.ne(Specials.BLANKS)
				&& mdvTransfer.w$80cc.ne("*DFT") && mdvTransfer.w$80cc.ne("*JOB")) {

			ritesModule.£ritst.eval("V§*CP");

			ritesModule.£ritel.eval(mdvTransfer.w$80cc);

			ritesModule.£rites();

			mdvTransfer.w$80cc.eval(ritesModule.£ritel);

			if (programSupport.qIN.get(36).eq(Specials.ON))
				programSupport.qIN.get(10).eval(Specials.ON);

			if (mdvTransfer.w$80cc.qSubst(1, 1).eq("!") || mdvTransfer.w$80cc.qSubst(1, 1).eq("?")) {

				riti1.eval(65);

				£riter();

			}

		}

		// Decodes the one-character unit through table "G80UN" with type "V2": the normalized code
		// returns to w$80un, its description to w£80un, and £decer reports any error on indicator
		// 66.
		decModule.£dectp.movel("V2", true);

		decModule.£decpa.movel("G80UN", true);

		decModule.£deccd.movel(screenFormat1.w$80un, true);

		decModule.£dec();

		screenFormat1.w$80un.movel(decModule.£deccd, true);

		screenFormat1.w£80un.eval(decModule.£decde);

		decModule.£deci1.eval(66);

		decModule.£decer();

	}

	/**
	 * Runs the g80 module and shows its results. The g80 structure is cleared first so nothing
	 * from an earlier run carries over. Inputs are loaded from mdvTransfer, the screen and the
	 * display record, and £g80 is called w$nues times between two £tim calls. Results are then
	 * copied back.
	 */
	public void elb1() {

		g80Module.£g80ds.clear();

		g80Module.£g80fu.eval(mdvTransfer.w$funz);

		g80Module.£g80me.eval(mdvTransfer.w$meto);

		g80Module.£g80ds.£g80ph.eval(mdvTransfer.w$80ph);

		g80Module.£g80ds.£g80cp.eval(mdvTransfer.w$80cp);

		g80Module.£g80ds.£g80cc.eval(mdvTransfer.w$80cc);

		g80Module.£g80ds.£g80st.eval(screenFormat1.w$80st);

		g80Module.£g80ds.£g80rl.eval(tstg800v.get().w$80rl);

		g80Module.£g80ds.£g80eo.eval(screenFormat1.w$80eo);

		g80Module.£g80lc.eval(screenFormat1.w$80lc);

		g80Module.£g80ds.£g80un.eval(screenFormat1.w$80un);

		timne.eval(tstg800v.get().w$nues);

		£tim();

		tstg80Counter2.eval(1);

		// With w$nues = 3 the counter takes 1, 2 and 3, giving three calls; the loop also stops
		// early if qRunnable turns false.
		while (programSupport.qRunnable() && tstg80Counter2.le(tstg800v.get().w$nues)) {

			g80Module.£g80();

			tstg80Counter2.plus(1);

		}

		£tim();

		screenFormat1.w$80co.eval(g80Module.£g80ds.£g80co);

		screenFormat1.w$80st.eval(g80Module.£g80ds.£g80st);

		screenFormat1.w$80to.eval(g80Module.£g80ds.£g80to);

		screenFormat1.w$80ty.eval(g80Module.£g80ds.£g80ty);

		screenFormat1.w$80og.eval(g80Module.£g80ds.£g80og);

		tstg800v.get().w$80d1.eval(g80Module.£g80ds.£g80d1);

		tstg800v.get().w$80h1.eval(g80Module.£g80ds.£g80h1);

		tstg800v.get().w$80d2.eval(g80Module.£g80ds.£g80d2);

		tstg800v.get().w$80h2.eval(g80Module.£g80ds.£g80h2);

		tstg800v.get().w$80d3.eval(g80Module.£g80ds.£g80d3);

		tstg800v.get().w$80h3.eval(g80Module.£g80ds.£g80h3);

		tstg800v.get().w$80sz.eval(g80Module.£g80ds.£g80sz);

		// Indicators 35 and 36 as left by the g80 calls are shown as one-character fields.
		screenFormat1.w$8035.eval(programSupport.qIN.get(35));

		screenFormat1.w$8036.eval(programSupport.qIN.get(36));

		screenFormat1.w$80ms.eval(g80Module.£g80ms);

		screenFormat1.w$80fi.eval(g80Module.£g80fi);

		screenFormat1.w$80un.eval(g80Module.£g80ds.£g80un);

		screenFormat1.w$80cs.eval(g80Module.£g80ds.£g80cs);

		screenFormat1.w$80bm.eval(g80Module.£g80ds.£g80bm);

		tstg800v.get().w$80lo.eval(g80Module.£g80ds.£g80lo);

		// Blanked because the unit may have changed; con1 rebuilds the description on the next
		// check.
		screenFormat1.w£80un.eval("");

		// When 35 is on, g80's own message id and file replace the pending messages, 60 is raised
		// and the text goes straight to w$mesv, since this path does not pass ctf1's message step.
		if (programSupport.qIN.get(35).eq(Specials.ON)) {

			messageModule.£dmsc1();

			messageModule.£dmsme.movel(g80Module.£g80ms);

			messageModule.£dmsfi.movel(g80Module.£g80fi);

			messageModule.£dmsc2();

			programSupport.qIN.get(60).eval(Specials.ON);

			if (programSupport.qIN.get(60).eq(Specials.ON))
				messageModule.£dmsc4();

			if (programSupport.qIN.get(60).eq(Specials.ON))
				screenFormat1.w$mesv.movel(messageModule.£dms1m);

		}

		// Turns the returned £g80bm code into its description through table "SI/NO".
		decModule.£dectp.eval("V2");

		decModule.£decpa.eval("SI/NO");

		decModule.£deccd.eval(g80Module.£g80ds.£g80bm);

		decModule.£dec();

		screenFormat1.w£80bm.eval(decModule.£decde);

	}

	/**
	 * Looks up the code ££b£2h, shown in both w$vçn1 and w$vçn2, in table "V§N" with £ritrs "C".
	 * When 35 stays off, the result fills channelDs and its 4-character subfields at positions 46
	 * and 50 become w$vçnc1 and w$vçnc2; otherwise channelDs is cleared and both show blanks.
	 */
	public void detcp() {

		screenFormat1.w$vçn1.eval(bModule.b£2$ds.££b£2h);

		screenFormat1.w$vçn2.eval(bModule.b£2$ds.££b£2h);

		ritesModule.£ritst.eval("V§N");

		ritesModule.£ritel.eval(bModule.b£2$ds.££b£2h);

		ritesModule.£ritrs.eval("C");

		ritesModule.£rites();

		if (programSupport.qIN.get(35).eq(Specials.OFF))
			channelDs.eval(ritesModule.£ritli);
		else
			channelDs.clear();

		screenFormat1.w$vçnc1.eval(channelDs.t$vçnn);

		screenFormat1.w$vçnc2.eval(channelDs.t$vçnj);

	}

	/**
	 * Prepares the uia module for TSTG800V, opens the display only for job type "I", runs £iniztr
	 * when ££b£2i is not blank, and then fills the channel fields through detcp.
	 */
	public void £inizi() {

		uiaModule.£uia00();

		uiaModule.£uiads.£uiafi.movel("TSTG800V", true);

		uiaModule.£uiads.£uialv.eval("11132321092017");

		if (muModule.£inzds.£inzjt.eq("I"))
			tstg800v.open();

		if (bModule.b£2$ds.££b£2i.ne(Specials.BLANK))
			£iniztr();

		detcp();

	}

	/**
	 * Fills a "TRA" request naming this program (programName) with object type "OJ*PGM" and ££b£2i
	 * in the library slot, attaches femModule.£fe0 with its element count from qElem, calls £a£b
	 * and copies the returned array back into £fe0.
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

		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(femModule.£fe0));

		archiveBridge.£a£b();

		femModule.£fe0.eval(archiveBridge.£a£bio);

	}

	/**
	 * Maps only the function-key byte of the display feedback area.
	 */
	public static class DSSF01 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		/** Function key */
		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;

	}

	/**
	 * Screen record. Fields ending in "00" are staging copies of values whose master copy lives in
	 * mdvTransfer, bModule or the display record; w£ fields hold descriptions filled by lookups;
	 * w$mesv holds the message line.
	 */
	public static class ScreenFormat1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 15)
		public QCharacter £rasdi00;

		/**
		 * Eight-character request code; when non-blank, _main sends it to B£MDV5 instead of
		 * checking or executing.
		 */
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

		@DataDef(length = 65)
		public QCharacter w$80ph00;

		@DataDef(length = 4)
		public QCharacter w$80cp00;

		@DataDef(length = 4)
		public QCharacter w$vçn1;

		@DataDef(length = 4)
		public QCharacter w$vçnc1;

		@DataDef(length = 4)
		public QCharacter w$80cc00;

		@DataDef(length = 4)
		public QCharacter w$vçn2;

		@DataDef(length = 4)
		public QCharacter w$vçnc2;

		@DataDef(length = 1)
		public QCharacter w$80lc;

		@DataDef(length = 1)
		public QCharacter w$80un;

		@DataDef(length = 65)
		public QCharacter w$80st;

		@DataDef(precision = 5)
		public QDecimal w$80rl00;

		@DataDef(length = 5)
		public QCharacter w$80eo;

		@DataDef(length = 65)
		public QCharacter w$80co;

		@DataDef(length = 65)
		public QCharacter w$80og;

		@DataDef(length = 10)
		public QCharacter w$80to;

		@DataDef(length = 10)
		public QCharacter w$80ty;

		@DataDef(precision = 8)
		public QDecimal w$80d100;

		@DataDef(precision = 6)
		public QDecimal w$80h100;

		@DataDef(precision = 8)
		public QDecimal w$80d200;

		@DataDef(precision = 6)
		public QDecimal w$80h200;

		@DataDef(precision = 8)
		public QDecimal w$80d300;

		@DataDef(precision = 6)
		public QDecimal w$80h300;

		/**
		 * Repeat count for elb1, copied to and from the display record; ctf1 turns 0 into 1.
		 */
		@DataDef(precision = 6)
		public QDecimal w$nues00;

		@DataDef(length = 1)
		public QCharacter w$8035;

		@DataDef(length = 1)
		public QCharacter w$8036;

		@DataDef(length = 7)
		public QCharacter w$80ms;

		@DataDef(length = 10)
		public QCharacter w$80fi;

		@DataDef(length = 76)
		public QCharacter w$mesv;

		@DataDef(precision = 20)
		public QDecimal w$80sz00;

		@DataDef(length = 5)
		public QCharacter w$80cs;

		@DataDef(length = 1)
		public QCharacter w$80bm;

		@DataDef(length = 15)
		public QCharacter w£80un;

		@DataDef(length = 2)
		public QCharacter w£80bm;

		@DataDef(precision = 5)
		public QDecimal w$80lo00;

		/**
		 * Placed by explicit overlay at position 2499, independent of the declaration order of the
		 * fields above.
		 */
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;

	}

	/**
	 * Named part of the 300-byte transfer area: function, method, path and the two code pages, 93
	 * bytes in all.
	 */
	public static class MdvTransferDS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 10)
		public QCharacter w$funz;

		@DataDef(length = 10)
		public QCharacter w$meto;

		@DataDef(length = 65)
		public QCharacter w$80ph;

		@DataDef(length = 4)
		public QCharacter w$80cp;

		@DataDef(length = 4)
		public QCharacter w$80cc;

	}

	/**
	 * Has no named subfields; its 300-byte length comes from the field declaration.
	 */
	public static class MdvTempDS2 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

	}

	/**
	 * Has no named subfields; its 300-byte length comes from the field declaration.
	 */
	public static class MdvTempDS1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

	}

	/**
	 * Fixed-position view of a lookup result. Subfields run contiguously from position 1 to 55 of
	 * the 100 bytes; for example t$vçnn spans 46–49 and t$vçnj spans 50–53, and these two are the
	 * ones detcp uses.
	 */
	public static class ChannelDS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 3)
		@Overlay(position = 1)
		public QCharacter tçvçna;

		@DataDef(length = 3)
		@Overlay(position = 4)
		public QCharacter t$vçnb;

		@DataDef(length = 3)
		@Overlay(position = 7)
		public QCharacter t$vçnc;

		@DataDef(length = 10)
		@Overlay(position = 10)
		public QCharacter t$vçnd;

		@DataDef(length = 10)
		@Overlay(position = 20)
		public QCharacter t$vçne;

		@DataDef(length = 3)
		@Overlay(position = 30)
		public QCharacter t$vçnf;

		@DataDef(length = 5)
		@Overlay(position = 33)
		public QCharacter t$vçng;

		@DataDef(length = 3)
		@Overlay(position = 38)
		public QCharacter t$vçnh;

		@DataDef(length = 1)
		@Overlay(position = 41)
		public QCharacter t$vçni;

		@DataDef(length = 3)
		@Overlay(position = 42)
		public QCharacter t$vçnl;

		@DataDef(length = 1)
		@Overlay(position = 45)
		public QCharacter t$vçnm;

		@DataDef(length = 4)
		@Overlay(position = 46)
		public QCharacter t$vçnn;

		@DataDef(length = 4)
		@Overlay(position = 50)
		public QCharacter t$vçnj;

		@DataDef(length = 1)
		@Overlay(position = 54)
		public QCharacter t$vçnk;

		@DataDef(length = 1)
		@Overlay(position = 55)
		public QCharacter t$vçno;

	}

}
