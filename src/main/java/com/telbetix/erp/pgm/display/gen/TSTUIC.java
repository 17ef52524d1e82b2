/*
 * Runs an interactive test screen for the £UIC module: the user picks a function (RCV, SND or
 * SEQ), a method, a data queue and library, and the program validates the choice and calls £UIC
 * with it. _main loops over showing format FMT1, then ctf1 handles the pressed key, and esefun
 * calls £UIC only when indicators 10 and 60 stay off. con1 does the validation, turning on
 * indicator 60 plus a specific indicator for each error. Screen I/O goes straight to the display
 * file unless £INZJT is "L", when each field is copied into formatBuffer, passed through £UIA, and
 * copied back.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dspf.XX.gen.TSTUIC0V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3CKO;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G08;
import com.telbetix.erp.module.Bua3.gen.ua3MDE;
import com.telbetix.erp.module.Bua3.gen.ua3VEDSR;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3KEY;
import com.telbetix.erp.module.XX.gen.ua3UIC;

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

@Program(name = "TSTUIC")
public class TSTUIC extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport programSupport;

	@Inject
	private RPJDisplaySupport displaySupport;

	/**
	 * Label targets for qLabel/qJump: G9MAIN marks the end of the main loop, G9CTF1 the message
	 * step at the end of ctf1, and G9CON1 the end of con1.
	 */
	public enum TAG {
		G9MAIN, G9CTF1, G9CON1
	};

	@Inject
	protected ua3MUB muModule;

	@Inject
	private ua3Bua3 bModule;

	@Inject
	private ua3DEC decModule;

	@Inject
	private ua3FUN funModule;

	@Inject
	private ua3DMS dmsModule;

	@Inject
	private ua3UIA uiaModule;

	@Inject
	private ua3KEY keyModule;

	@Inject
	private ua3Aua3B archiveBridge;

	@Inject
	private ua3G08 g08Module;

	@Inject
	private ua3UIC uiCursorModule;

	@Inject
	private ua3MDE mdeModule;

	@Inject
	private ua3VEDSR vedsrModule;

	@Inject
	private ua3CKO checkModule;

	@Inject
	private ua3FEM femModule;

	/**
	 * Opened by the program itself (userOpen) and only in £inizi when £INZJT is "I"; its info area
	 * is dssf01, which supplies the pressed key.
	 */
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<com.telbetix.erp.file.dspf.XX.gen.TSTUIC0V> tstuic0v;

	/**
	 * Image of FMT1 that is sent to £UIA and read back from it; con1 and ctf1 also write the
	 * decoded descriptions and the error message here.
	 */
	@DataDef(initialized = true)
	private TSTUIC.UicFormatBuffer formatBuffer;

	/**
	 * Function/method table of 200 rows of 80 characters, each holding a 10-character code and
	 * then a description; the ".MEM" and ".RET" rows match the method values that con1 checks.
	 */
	@DataDef(dimension = 200, length = 80, values = { "RCV       Ricezione", "SND       Scrittura",
			"SEQ       Numero di sequenza", ".MEM       Memorizza", ".RET       Restituisci" })
	@Overlay(name = "£fe0")
	private QArray<QCharacter> fe0Mu;

	/**
	 * Holds the request being tested: function, method, data, queue, library, input-buffer flag,
	 * wait value and sequence; con1 and esefun read these fields and the screen copy writes them
	 * back.
	 */
	@Overlay(name = "£udlda")
	private TSTUIC.MuTstuicBuffer muTstuic1;

	@DataDef(length = 10, value = "TSTUIC    ")
	private QCharacter programName;
	@DataDef(length = 10, value = "SMEUTI    ")
	private QCharacter systemLibrary;
	/**
	 * Loop counter for the G08 list load in con1.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal index;

	private TSTUIC.DSSF01 dssf01;

	/**
	 * 20 characters, one per indicator, so £ofv can reset indicators 60 to 79 in a single movea.
	 */
	@DataDef(length = 20)
	private QCharacter indicatorBuffer;

	/**
	 * Passed to B£NAV0; £nav fills it from £PDSNP only while it is blank, so later calls reuse
	 * that first value.
	 */
	@DataDef(length = 10)
	private QCharacter navCompany;

	@DataDef(length = 7)
	private QCharacter navReturnCode;

	/**
	 * Passed to B£TIM0; esefun sets it to 1, and £tim calls B£TIM0 only when it is greater than
	 * zero.
	 */
	@DataDef(precision = 6, packed = true)
	private QDecimal timerCount;

	/**
	 * Starts at 1 before the first screen and goes up by one after each pass of the main loop.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal cycleCount;

	@Main
	public void _main() {
		£uimde();
		// With no function chosen, the wait value starts at zero so that con1's "non-RCV with a
		// wait value" check does not fire on the first screen.
		if (muTstuic1.$uicfn.eq(""))
			muTstuic1.$uicwe.eval(0);
		// Validates once before the first display so that the decoded descriptions and any error
		// indicators show on the opening screen.
		con1();
		£ofv();
		this.cycleCount.eval(1);

		{
			for (; programSupport.qRunnable();) {

				// "L" routes the screen through £UIA; any other value uses the display file
				// directly.
				if (muModule.£inzds.£inzjt.ne("L"))

					tstuic0v.get().fmt1.show();
				else {
					// Emissione del formato tramite £UIA
					uiaModule.£uiads.£uiaks.eval("                    ");
					uiaModule.£uiads.£uiaid.movel("FMT1", true);
					uiaModule.£uiads.£uiatf.movel("R", true);
					// Screen fields are gathered from three places (the b£1$ds data area,
					// muTstuic1 and the display record) because FMT1 shows all of them at once.
					formatBuffer.£rasdi00.movel(bModule.b£1$ds.£rasdi);
					formatBuffer.$uicfn00.movel(muTstuic1.$uicfn);
					formatBuffer.$uicmt00.movel(muTstuic1.$uicmt);
					formatBuffer.$uiclb00.movel(muTstuic1.$uiclb);
					formatBuffer.$uicdq00.movel(muTstuic1.$uicdq);
					formatBuffer.$uicib00.movel(muTstuic1.$uicib);
					formatBuffer.$uicwe00.movel(muTstuic1.$uicwe);
					formatBuffer.çuiclu00.movel(tstuic0v.get().çuiclu);
					formatBuffer.$uiclu00.movel(tstuic0v.get().$uiclu);
					formatBuffer.$uicli00.movel(tstuic0v.get().$uicli);
					formatBuffer.$uicu100.movel(muTstuic1.$uicu1);
					formatBuffer.$uicu200.movel(muTstuic1.$uicu2);
					formatBuffer.$uicu300.movel(muTstuic1.$uicu3);
					formatBuffer.$uicu400.movel(muTstuic1.$uicu4);
					formatBuffer.$uicu500.movel(muTstuic1.$uicu5);
					formatBuffer.$uicsq00.movel(muTstuic1.$uicsq);

					uiaModule.£uiads.£uiad1.movel(formatBuffer, true);
					uiaModule.£uiads.£uiaop.movel("EXFMT", true);
					uiaModule.£uia();
					// The whole buffer is read back after EXFMT, and every field is scattered to
					// its source so that user input reaches muTstuic1 and the display record
					// exactly as it would with show().
					formatBuffer.movel(uiaModule.£uiads.£uiad1, true);

					bModule.b£1$ds.£rasdi.movel(formatBuffer.£rasdi00);
					muTstuic1.$uicfn.movel(formatBuffer.$uicfn00);
					muTstuic1.$uicmt.movel(formatBuffer.$uicmt00);
					muTstuic1.$uiclb.movel(formatBuffer.$uiclb00);
					muTstuic1.$uicdq.movel(formatBuffer.$uicdq00);
					muTstuic1.$uicib.movel(formatBuffer.$uicib00);
					muTstuic1.$uicwe.movel(formatBuffer.$uicwe00);
					tstuic0v.get().çuiclu.movel(formatBuffer.çuiclu00);
					tstuic0v.get().$uiclu.movel(formatBuffer.$uiclu00);
					tstuic0v.get().$uicli.movel(formatBuffer.$uicli00);
					muTstuic1.$uicu1.movel(formatBuffer.$uicu100);
					muTstuic1.$uicu2.movel(formatBuffer.$uicu200);
					muTstuic1.$uicu3.movel(formatBuffer.$uicu300);
					muTstuic1.$uicu4.movel(formatBuffer.$uicu400);
					muTstuic1.$uicu5.movel(formatBuffer.$uicu500);
					muTstuic1.$uicsq.movel(formatBuffer.$uicsq00);
				}
				// F03 and F12 end the loop before ctf1 runs, so the last screen's input is neither
				// validated nor executed.
				if (dssf01.£key.eq(keyModule.£f03.byteValue()) || dssf01.£key.eq(keyModule.£f12.byteValue()))
					break;
				ctf1();
				// Indicator 10 is set by the command keys that only redisplay, and indicator 60 by
				// any validation error; either one skips the £UIC call for this pass.
				if (programSupport.qIN.get(10).eq(Specials.OFF) && programSupport.qIN.get(60).eq(Specials.OFF))
					esefun();

				cycleCount.plus(1);
			}
		}
		// Shutdown: £MDE is called again with "WRI", LR is set, and in £UIA mode £UIA gets a final
		// call with type "L" unless £UIANO is "1".
		programSupport.qLabel(TSTUIC.TAG.G9MAIN);
		£uimde();
		programSupport.qINLR.eval(Specials.ON);
		if (programSupport.qINLR.eq(Specials.ON) && muModule.£inzds.£inzjt.eq("L")) {
			if (uiaModule.£uiano.ne("1")) {
				if (programSupport.qINLR.eq(Specials.ON))
					uiaModule.£uiads.£uiatf.movel("L", true);
				if (programSupport.qINLR.eq(Specials.ON))
					uiaModule.£uia();
				programSupport.qINLR.eq(Specials.ON);
			}
		}
	}

	/**
	 * Calls £MDE with method "WRI"; _main calls it once on startup and once on exit.
	 */
	public void £uimde() {
		mdeModule.£mdeme.eval("WRI");
		mdeModule.£mde();
	}

	/**
	 * Handles the key pressed on the last screen; it leaves indicator 10 on for keys that must not
	 * run £UIC and indicator 60 on when there is a message to show.
	 */
	public void ctf1() {
		£ofv();
		// Indicator 10 is reset on each pass, so only the current key can suppress execution.
		programSupport.qIN.get(10).eval(Specials.OFF);
		// F02 calls the navigator and then jumps straight to G9CTF1, skipping the later key checks
		// and the validation.
		if (dssf01.£key.eq(keyModule.£f02.byteValue())) {
			£nav();
			programSupport.qIN.get(10).eval(Specials.ON);
			programSupport.qJump(TAG.G9CTF1);
		}
		if (dssf01.£key.eq(keyModule.£f04.byteValue()))
			programSupport.qIN.get(10).eval(Specials.ON);
		// F05 flips indicator 42, and esefun brackets the £UIC call with £tim while 42 is on; for
		// example, pressing it twice turns timing on and then off again.
		if (dssf01.£key.eq(keyModule.£f05.byteValue())) {
			if (programSupport.qIN.get(42).ne(Specials.ON))
				programSupport.qIN.get(42).eval(Specials.ON);
			else
				programSupport.qIN.get(42).eval(Specials.OFF);
			programSupport.qIN.get(10).eval(Specials.ON);
		}
		// F16 calls £VEDSR for "£UIC"; a return code of "1" queues message BAS0105 and sets
		// indicator 60.
		if (dssf01.£key.eq(keyModule.£f16.byteValue())) {
			vedsrModule.£vedsm.movel("£UIC");
			vedsrModule.£vedsr();
			if (vedsrModule.£vedrc.eq("1")) {
				dmsModule.£dmsme.movel("BAS0105");
				dmsModule.£dmsc2();
				programSupport.qIN.get(60).eval(Specials.ON);
			}
			programSupport.qIN.get(10).eval(Specials.ON);
			programSupport.qJump(TAG.G9CTF1);
		}
		if (dssf01.£key.eq(keyModule.£f22.byteValue())) {
			dmsModule.£dmsc3();
			programSupport.qIN.get(10).eval(Specials.ON);
			programSupport.qJump(TAG.G9CTF1);
		}
		// For every key that does not jump, £DMSC1 runs before validation; F10 then skips con1, so
		// esefun can run on unchecked input.
		dmsModule.£dmsc1();
		if (dssf01.£key.ne(keyModule.£f10.byteValue())) {
			con1();
		}
		// Jump target: if indicator 60 is on, the queued messages are processed through £DMSC4 and
		// £DMS1M is copied into the message field of the screen.
		programSupport.qLabel(TAG.G9CTF1);
		if (programSupport.qIN.get(60).eq(Specials.ON))
			dmsModule.£dmsc4();
		if (programSupport.qIN.get(60).eq(Specials.ON)) {
			formatBuffer.w$mesv.movel(dmsModule.£dms1m);
		}
	}

	/**
	 * Checks and decodes the request in muTstuic1; each error sets indicator 60, at least one
	 * detail indicator among 61 to 70, and usually a £DMS message.
	 */
	public void con1() {
		£ofv();
		// Indicators 45, 46 and 48 mark the SND, SEQ and RET cases; they lie outside 60 to 79, so
		// they have to be cleared here by hand.
		programSupport.qIN.get(45).eval(Specials.OFF);
		programSupport.qIN.get(46).eval(Specials.OFF);
		programSupport.qIN.get(48).eval(Specials.OFF);
		femModule.£fem$f.movel(muTstuic1.$uicfn);
		femModule.£fem$m.movel(muTstuic1.$uicmt);
		// £FEM is told to report problems through indicators 61 and 62; either one being on
		// becomes the general error 60 below.
		femModule.£fem1.eval(61);
		femModule.£fem2.eval(62);
		femModule.£fem();
		// Indicator 36 coming back on (read after £FEM) suppresses execution for this pass.
		if (programSupport.qIN.get(36).eq(Specials.ON))
			programSupport.qIN.get(10).eval(Specials.ON);

		// -- Decodifica FUNZIONE --
		muTstuic1.$uicfn.movel(femModule.£fem$f);
		muTstuic1.$uicmt.movel(femModule.£fem$m);
		formatBuffer.uicfn£.movel(femModule.£fem£f);
		formatBuffer.uicmt£.movel(femModule.£fem£m);

		if ((programSupport.qIN.get(61).eq(Specials.ON) || programSupport.qIN.get(62).eq(Specials.ON)))
			programSupport.qIN.get(60).eval(Specials.ON);
		if (muTstuic1.$uicfn.eq("RCV"))
			programSupport.qIN.get(68).eval(Specials.ON);
		// SND needs data to send: a blank $UICUI sets indicators 69 and 60 and queues BAS0002.
		if (muTstuic1.$uicfn.eq("SND")) {
			programSupport.qIN.get(45).eval(Specials.ON);
			if (muTstuic1.$uicui.eq("")) {
				programSupport.qIN.get(69).eval(Specials.ON);
				programSupport.qIN.get(60).eval(Specials.ON);
				dmsModule.£dmsme.movel("BAS0002");
				dmsModule.£dmsc2();
			}
		} else if (muTstuic1.$uicfn.eq("SEQ")) {
			// For SEQ, method RET turns on 48, and method MEM with sequence 0 is an error (70 and
			// 60, BAS0002).
			programSupport.qIN.get(46).eval(Specials.ON);
			if (muTstuic1.$uicmt.eq("RET"))
				programSupport.qIN.get(48).eval(Specials.ON);
			else if (muTstuic1.$uicmt.eq("MEM")) {
				if (muTstuic1.$uicsq.eq(0)) {
					programSupport.qIN.get(70).eval(Specials.ON);
					programSupport.qIN.get(60).eval(Specials.ON);
					dmsModule.£dmsme.movel("BAS0002");
					dmsModule.£dmsc2();
				}
			}
		}

		// CHECKCOM - Controllo NOME DATAQUEUE/LIBRERIA
		checkModule.£ckon.movel(muTstuic1.$uicdq, true);
		checkModule.£ckol.movel(muTstuic1.$uiclb, true);
		checkModule.£ckot.movel("*DTAQ", true);
		checkModule.£ckom.movel(Specials.BLANKS);
		checkModule.£cko();
		if (checkModule.£ckor.eq(1)) {
			programSupport.qIN.get(60).eval(Specials.ON);
			programSupport.qIN.get(63).eval(Specials.ON);
			programSupport.qIN.get(65).eval(Specials.ON);
			dmsModule.£dmsme.movel("BAS0001");
			dmsModule.£dmsc2();
		} else {
			muTstuic1.$uiclb.movel(checkModule.£ckop, true);
		}

		// CONTROLLO INPUTBUFFER / WAITVALUE
		if (!muTstuic1.$uicfn.eq("RCV")) {
			// Input buffer and wait value apply only to RCV, so for any other function a nonblank
			// flag sets 66 and a nonzero wait sets 67, each together with 60 and 63.
			if (muTstuic1.$uicib.ne("")) {
				programSupport.qIN.get(60).eval(Specials.ON);
				programSupport.qIN.get(63).eval(Specials.ON);
				programSupport.qIN.get(66).eval(Specials.ON);
			}
			if (muTstuic1.$uicwe.ne(0)) {
				programSupport.qIN.get(60).eval(Specials.ON);
				programSupport.qIN.get(63).eval(Specials.ON);
				programSupport.qIN.get(67).eval(Specials.ON);
			}
		}
		if (formatBuffer.w$g08.ne("")) {
			// Carica la lista G08 a blocchi di 50 caratteri presi da £UICDS
			index.eval(1);
			{
				// Fills £08A up to its element count or until qRunnable ends the loop.
				for (; programSupport.qRunnable()
						&& index.le(programSupport.qElem(g08Module.£08a)); index.eval(index.i() + 1)) {
					// Element i receives characters (i-1)*50+1 through i*50 of £UICDS; for
					// example, element 3 takes positions 101-150.
					g08Module.£08a.get(index).eval(uiCursorModule.£uicds.qSubst((index.i() - 1) * 50 + 1, 50));
				}
			}

			// £G08 is then called with function "01", method "C" and mode "A" on the list just
			// loaded.
			g08Module.£g08fu.eval("01");
			g08Module.£g08me.eval("C");
			g08Module.£g08mo.eval("A");
			g08Module.£g08();
		}
		programSupport.qLabel(TAG.G9CON1);

	}

	// * SUBROUTINE ESECUZIONE FUNZIONI *

	public void esefun() {
		// Indicator 48 is cleared first and turned on again below only when an RCV call returns
		// data.
		programSupport.qIN.get(48).eval(Specials.OFF);
		timerCount.eval(1);
		if (programSupport.qIN.get(42).eq(Specials.ON))
			£tim();
		// £UICDS is cleared and then reloaded from $UICUI, so no data from the previous call is
		// carried over.
		uiCursorModule.£uicds.clear();
		uiCursorModule.£uicfn.eval(muTstuic1.$uicfn);
		uiCursorModule.£uicmt.eval(muTstuic1.$uicmt);
		uiCursorModule.£uicds.eval(muTstuic1.$uicui);
		uiCursorModule.£uicdq.eval(muTstuic1.$uicdq);
		uiCursorModule.£uiclb.eval(muTstuic1.$uiclb);
		uiCursorModule.£uicib.eval(muTstuic1.$uicib);
		uiCursorModule.£uicwe.eval(muTstuic1.$uicwe);
		// SEQ passes the sequence as edited text (edit code X) and reads the result back as an
		// integer below.
		if (uiCursorModule.£uicfn.eq("SEQ"))
			uiCursorModule.£uicds.£uicsq.eval(programSupport.qEditc(muTstuic1.$uicsq, "X"));

		// Input length goes in from the display field çuiclu, and output length and the li value
		// come back into $uiclu and $uicli.
		uiCursorModule.£uicdi.£uicdi_lu.eval(tstuic0v.get().çuiclu);

		uiCursorModule.£uic();
		formatBuffer.$uicer.eval(uiCursorModule.£uicer);
		tstuic0v.get().$uiclu.eval(uiCursorModule.£uicdo.£uicdo_lu);
		tstuic0v.get().$uicli.eval(uiCursorModule.£uicdo.£uicdo_li);
		// For RCV, an output length greater than zero means data was received, which turns on
		// indicator 48.
		if (uiCursorModule.£uicfn.eq("RCV")) {
			if (uiCursorModule.£uicdo.£uicdo_lu.gt(0)) {
				programSupport.qIN.get(48).eval(Specials.ON);
			}
		}
		if (uiCursorModule.£uicfn.eq("SEQ")) {
			muTstuic1.$uicsq.eval(uiCursorModule.£uicds.£uicsq.qInt());
		}
		// Shows the result with a write instead of show(), so FMT1 appears without waiting for a
		// key; the next pass of the main loop does the read.
		if (muModule.£inzds.£inzjt.ne("L"))

			tstuic0v.get().fmt1.write();
		else {
			// Scrittura del formato tramite £UIA
			uiaModule.£uiads.£uiaks.eval("                    ");
			uiaModule.£uiads.£uiaid.movel("FMT1", true);
			uiaModule.£uiads.£uiatf.movel("R", true);
			formatBuffer.£rasdi00.movel(bModule.b£1$ds.£rasdi);
			formatBuffer.$uicfn00.movel(muTstuic1.$uicfn);
			formatBuffer.$uicmt00.movel(muTstuic1.$uicmt);
			formatBuffer.$uiclb00.movel(muTstuic1.$uiclb);
			formatBuffer.$uicdq00.movel(muTstuic1.$uicdq);
			formatBuffer.$uicib00.movel(muTstuic1.$uicib);
			formatBuffer.$uicwe00.movel(muTstuic1.$uicwe);
			formatBuffer.çuiclu00.movel(tstuic0v.get().çuiclu);
			formatBuffer.$uiclu00.movel(tstuic0v.get().$uiclu);
			formatBuffer.$uicli00.movel(tstuic0v.get().$uicli);
			formatBuffer.$uicu100.movel(muTstuic1.$uicu1);
			formatBuffer.$uicu200.movel(muTstuic1.$uicu2);
			formatBuffer.$uicu300.movel(muTstuic1.$uicu3);
			formatBuffer.$uicu400.movel(muTstuic1.$uicu4);
			formatBuffer.$uicu500.movel(muTstuic1.$uicu5);
			formatBuffer.$uicsq00.movel(muTstuic1.$uicsq);

			// Same gather and scatter as in _main, but with operation "WRITE".
			uiaModule.£uiads.£uiad1.movel(formatBuffer, true);
			uiaModule.£uiads.£uiaop.movel("WRITE", true);
			uiaModule.£uia();
			formatBuffer.movel(uiaModule.£uiads.£uiad1, true);

			bModule.b£1$ds.£rasdi.movel(formatBuffer.£rasdi00);
			muTstuic1.$uicfn.movel(formatBuffer.$uicfn00);
			muTstuic1.$uicmt.movel(formatBuffer.$uicmt00);
			muTstuic1.$uiclb.movel(formatBuffer.$uiclb00);
			muTstuic1.$uicdq.movel(formatBuffer.$uicdq00);
			muTstuic1.$uicib.movel(formatBuffer.$uicib00);
			muTstuic1.$uicwe.movel(formatBuffer.$uicwe00);
			tstuic0v.get().çuiclu.movel(formatBuffer.çuiclu00);
			tstuic0v.get().$uiclu.movel(formatBuffer.$uiclu00);
			tstuic0v.get().$uicli.movel(formatBuffer.$uicli00);
			muTstuic1.$uicu1.movel(formatBuffer.$uicu100);
			muTstuic1.$uicu2.movel(formatBuffer.$uicu200);
			muTstuic1.$uicu3.movel(formatBuffer.$uicu300);
			muTstuic1.$uicu4.movel(formatBuffer.$uicu400);
			muTstuic1.$uicu5.movel(formatBuffer.$uicu500);
			muTstuic1.$uicsq.movel(formatBuffer.$uicsq00);
		}

		if (programSupport.qIN.get(42).eq(Specials.ON))
			£tim();
		£ofv();
	}

	/**
	 * Prepares £UIA with the display file name and a level string, opens the display only in mode
	 * "I", and sets the £DMS display mode to "V".
	 */
	public void £inizi() {
		uiaModule.£uia00();
		uiaModule.£uiads.£uiafi.movel("TSTUIC0V", true);
		uiaModule.£uiads.£uialv.eval("17111005062017");

		if (muModule.£inzds.£inzjt.eq("I"))
			tstuic0v.open();
		// The £FE0 table goes through £iniztr only when ££B£2I is not blank.
		if (bModule.b£2$ds.££b£2i.ne(Specials.BLANK))
			£iniztr();
		dmsModule.£dmsvs.movel("V");

	}

	/**
	 * Passes £FE0 and its element count to £A£B as a "TRA" request for this program, using ££B£2I
	 * as the value of _li, and copies the returned table back into £FE0.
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
	 * Turns indicators 60 through 79 off: 20 "0" characters moved in starting at indicator 60
	 * cover exactly 60..79.
	 */
	public void £ofv() {
		// Spegne gli indicatori da 60 a 79
		indicatorBuffer.move(programSupport.qAll("0"));
		programSupport.qIN.movea(60, indicatorBuffer);
	}

	/**
	 * Calls B£NAV0 only when qINKB is on; when ££B£2J is "1" the call is given indicator 35, and
	 * otherwise 35 is switched off first.
	 */
	public void £nav() {
		if (navCompany.eq(Specials.BLANKS))
			navCompany.movel(muModule.£mu_£pds_1.£pdsnp);
		if (bModule.b£2$ds.££b£2j.eq("1")) {
			if (displaySupport.qINKB.eq(Specials.ON)) {
				navReturnCode.eval(Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[] { navCompany, navReturnCode },
						programSupport.qIN.get(35));
			}
		} else {
			programSupport.qIN.get(35).eval(Specials.OFF);
			if (displaySupport.qINKB.eq(Specials.ON)) {
				navReturnCode.eval(Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[] { navCompany, navReturnCode });
			}
		}
	}

	/**
	 * Calls B£TIM0 with timerCount, giving it indicator 37 when ££B£2J is "1" and switching 37 off
	 * otherwise.
	 */
	public void £tim() {
		if (timerCount.gt(0)) {
			if (bModule.b£2$ds.££b£2j.eq("1"))
				programSupport.qCall("B£TIM0", new QData[] { timerCount }, programSupport.qIN.get(37));
			else {
				programSupport.qIN.get(37).eval(Specials.OFF);
				programSupport.qCall("B£TIM0", new QData[] { timerCount });
			}
		}
	}

	/**
	 * Field layout of FMT1 as exchanged with £UIA; the fields ending in 00 mirror muTstuic1 and
	 * the display record, and the others are output-only.
	 */
	public static class UicFormatBuffer extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
		@DataDef(length = 15)
		public QCharacter £rasdi00;
		@DataDef(length = 10)
		public QCharacter $uicfn00;
		@DataDef(length = 30)
		public QCharacter uicfn£;
		@DataDef(length = 10)
		public QCharacter $uicmt00;
		@DataDef(length = 30)
		public QCharacter uicmt£;
		@DataDef(length = 10)
		public QCharacter $uiclb00;
		@DataDef(length = 10)
		public QCharacter $uicdq00;
		@DataDef(length = 1)
		public QCharacter $uicib00;
		@DataDef(precision = 5)
		public QDecimal $uicwe00;
		@DataDef(precision = 5)
		public QDecimal çuiclu00;
		@DataDef(precision = 5)
		public QDecimal $uiclu00;
		@DataDef(precision = 5)
		public QDecimal $uicli00;
		@DataDef(length = 1)
		public QCharacter $uicer;
		@DataDef(length = 76)
		public QCharacter w$mesv;
		@DataDef(length = 1)
		public QCharacter w$g08;
		@DataDef(length = 50)
		public QCharacter $uicu100;
		@DataDef(length = 50)
		public QCharacter $uicu200;
		@DataDef(length = 50)
		public QCharacter $uicu300;
		@DataDef(length = 50)
		public QCharacter $uicu400;
		@DataDef(length = 50)
		public QCharacter $uicu500;
		@DataDef(precision = 3)
		public QDecimal $uicsq00;
		/**
		 * A one-byte field at position 2499 makes the buffer reach at least that length.
		 */
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;
	}

	/**
	 * Request area for £UIC; $UICUI holds the data to send or receive.
	 */
	public static class MuTstuicBuffer extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
		@DataDef(length = 10)
		public QCharacter $uicfn;
		@DataDef(length = 10)
		public QCharacter $uicmt;
		@DataDef(length = 28000)
		public QCharacter $uicui;
		/**
		 * $UICU1 to $UICU5 are 50-character views over $UICUI, starting at its first position, and
		 * they let FMT1 show and edit part of the 28000-character data.
		 */
		@DataDef(length = 50)
		@Overlay(name = "$uicui", position = 1)
		public QCharacter $uicu1;
		@DataDef(length = 50)
		@Overlay(name = "$uicui")
		public QCharacter $uicu2;
		@DataDef(length = 50)
		@Overlay(name = "$uicui")
		public QCharacter $uicu3;
		@DataDef(length = 50)
		@Overlay(name = "$uicui")
		public QCharacter $uicu4;
		@DataDef(length = 50)
		@Overlay(name = "$uicui")
		public QCharacter $uicu5;
		@DataDef(length = 10)
		public QCharacter $uiclb;
		@DataDef(length = 10)
		public QCharacter $uicdq;
		@DataDef(length = 1)
		public QCharacter $uicib;
		@DataDef(precision = 5)
		public QDecimal $uicwe;
		@DataDef(precision = 3)
		public QDecimal $uicsq;
	}

	/**
	 * Display-file information area; only the key byte at position 369 is mapped, and it is
	 * compared against the £F* constants of £KEY.
	 */
	public static class DSSF01 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;
	}
}
