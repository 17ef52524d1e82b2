/*
 * Drives an interactive screen that runs the TAP module repeatedly with values entered on a
 * display format. The main loop shows format FMT1, either directly or through the UI agent module
 * when £inzds.£inzjt is "L", then routes the pressed key. F3 or F12 ends the loop, and a non-blank
 * w$risc field is handed to program B£MDV5. Otherwise ctf1 handles the other function keys and
 * checks the fields. When ctf1 leaves indicators 10 and 60 off, elb1 calls TAP the number of times
 * given in w$nues, with tapeRecord and tapeFormat carrying the shared state between screen, helper
 * modules and TAP.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.XX.gen.TSTTAP0V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G10;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.Bua3.gen.ua3TAP;
import com.telbetix.erp.module.Bua3.gen.ua3TNU;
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

@Program(name = "TSTTAP")
public class TSTTAP extends RPJProgram {
	private static final long serialVersionUID = 1L;

	/**
	 * Labels for qJump and qLabel: function-key branches in ctf1 jump to G9CTF1, which marks
	 * ctf1's common tail, and G9CON1 is set at the end of con1.
	 */
	public enum TAG {
		G9CTF1, G9CON1
	};

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDisplaySupport qDSP;

	// Program modules
	@Inject
	protected ua3MUB £Mub;
	@Inject
	private ua3Bua3 bModule;
	@Inject
	private ua3DMS dmsModule;
	@Inject
	private ua3TNU tnuModule;
	@Inject
	private ua3TAP tapModule;
	@Inject
	private ua3KEY keyModule;
	@Inject
	private ua3DEC decModule;
	@Inject
	private ua3FUN funModule;
	@Inject
	private ua3UIA uiaModule;
	@Inject
	private ua3Aua3B aModule;
	@Inject
	protected ua3MDV £Mdv;
	@Inject
	private ua3RITES ritesModule;
	@Inject
	private ua3VEDSR vedsrModule;
	@Inject
	private ua3G10 g10Module;
	@Inject
	private ua3DA8 da8Module;
	@Inject
	private ua3FEM femModule;

	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<TSTTAP0V> tsttap0v;

	@DataDef(length = 10, value = "TSTTAP    ")
	private QCharacter programName;

	@DataDef(length = 10, value = "SMEUTI    ")
	private QCharacter libraryName;

	/**
	 * Table of 200 entries of 80 characters, overlaid on the area named £fe0; only the first eight
	 * entries have initial values.
	 */
	@DataDef(dimension = 200, length = 80, values = { "LOG       Gestione Log",
			".INI       Inizializzazione", ".CLO       Chiusura", ".ADD       Aggiunta riga di log", "DEL       Cancellazione",
			".ALL       Tutto", ".NAM       Per nome stampa", ".TIM       Per ora", })
	@Overlay(name = "£fe0")
	private QArray<QCharacter> fe0Table;

	// Program data structures
	@DataDef(initialized = true)
	private ua3UFMT1 tapeFormat;

	private MEDAV00F medav;

	/**
	 * Working record of 300 bytes overlaid on £mdvto; its fields are the inputs that elb1 passes
	 * to TAP and the time value it gets back.
	 */
	@DataDef(initialized = true, length = 300)
	@Overlay(name = "£mdvto")
	private ua3MDVTO tapeRecord;

	@DataDef(initialized = true, length = 300)
	private ua3MDVT2 tapeSecondary;

	@DataDef(initialized = true, length = 300)
	private ua3MDVT1 tapePrimary;

	// Display file information data structure
	private DSSF01 dssf01;
	/**
	 * Twenty characters long, so one move of "0"s covers exactly twenty indicators.
	 */
	@DataDef(length = 20)
	private QCharacter indicatorBuffer;
	@DataDef(length = 10)
	private QCharacter navTarget;
	@DataDef(length = 7)
	private QCharacter navReturnCode;
	/**
	 * Copy of the repeat count taken by elb1; £tim calls B£TIM0 only when it is not 1.
	 */
	@DataDef(precision = 6, packed = true)
	private QDecimal timeNumber;
	/**
	 * Runs from 1 up to w$nues inside elb1, one step per TAP call.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal loopCounter2;
	/**
	 * Counts passes of the main loop, starting at 1.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal loopCounter1;
	@DataDef(length = 10)
	private QCharacter pdsName;
	/**
	 * One-character flag passed to B£MDV5 together with the request.
	 */
	@DataDef(length = 1)
	private QCharacter indicator35;

	/**
	 * Calls £uimdv and runs ctf1 once, so the repeat count starts at least at 1 with indicators
	 * cleared, then performs one screen exchange per pass until F3, F12 or the runtime stops.
	 */
	@Main
	public void _main() {

		£uimdv();
		ctf1();
		£ofv();
		loopCounter1.eval(1);

		while (qRPJ.qRunnable()) {

			if (£Mub.£inzds.£inzjt.ne("L")) {

				tsttap0v.get().fmt1.show();

			} else {

				// Display through the UI agent: pass the format fields out and read them back
				uiaModule.£uiads.£uiaks.eval("                    ");
				uiaModule.£uiads.£uiaid.movel("FMT1", true);
				uiaModule.£uiads.£uiatf.movel("R", true);
				// The UI agent exchanges one flat buffer, so each tapeRecord field is copied into
				// its 00 twin in tapeFormat before the call and back after it; both lists must
				// stay in step or an edited value is lost.
				tapeFormat.£rasdi00.movel(bModule.b£1$ds.£rasdi);
				tapeFormat.w$funz00.movel(tapeRecord.w$funz);
				tapeFormat.w$meto00.movel(tapeRecord.w$meto);
				tapeFormat.$tapnom00.movel(tapeRecord.$tapnom);
				tapeFormat.$taptim00.movel(tapeRecord.$taptim);
				tapeFormat.$tapliv00.movel(tapeRecord.$tapliv);
				tapeFormat.$taptri00.movel(tapeRecord.$taptri);
				tapeFormat.$taptra00.movel(tapeRecord.$taptra);
				tapeFormat.w$nues00.movel(tsttap0v.get().w$nues);
				uiaModule.£uiads.£uiad1.movel(tapeFormat, true);
				uiaModule.£uiads.£uiaop.movel("EXFMT", true);

				uiaModule.£uia();

				// Reading the returned buffer over tapeFormat also brings back w$risc and the
				// other inputs tested further down.
				tapeFormat.movel(uiaModule.£uiads.£uiad1, true);
				bModule.b£1$ds.£rasdi.movel(tapeFormat.£rasdi00);
				tapeRecord.w$funz.movel(tapeFormat.w$funz00);
				tapeRecord.w$meto.movel(tapeFormat.w$meto00);
				tapeRecord.$tapnom.movel(tapeFormat.$tapnom00);
				tapeRecord.$taptim.movel(tapeFormat.$taptim00);
				tapeRecord.$tapliv.movel(tapeFormat.$tapliv00);
				tapeRecord.$taptri.movel(tapeFormat.$taptri00);
				tapeRecord.$taptra.movel(tapeFormat.$taptra00);
				tsttap0v.get().w$nues.movel(tapeFormat.w$nues00);

			}

			// F3 or F12 ends the program
			if ((dssf01.£key.eq(keyModule.£f03.byteValue()))
					|| (dssf01.£key.eq(keyModule.£f12.byteValue()))) {
				break;
			}

			// A non-blank w$risc is a request handed to B£MDV5 with the £pdsnp value and the whole
			// tapeRecord. It is blanked afterwards so the next pass does not send it again, and
			// this pass skips ctf1 and elb1.
			if (tapeFormat.w$risc.ne(RPJProgramSupport.Specials.BLANKS)) {

				pdsName.eval(£Mub.£mu_£pds_1.£pdsnp);

				qRPJ.qCall("B£MDV5", new QData[] { pdsName, tapeFormat.w$risc, tapeRecord, indicator35 });
				tapeFormat.w$risc.movel(RPJProgramSupport.Specials.BLANKS);

			} else {

				ctf1();

				// Indicator 10 stays on when ctf1 handled a function key, and 60 is on when a
				// message is to be shown, so elb1 runs only when neither holds.
				if ((qRPJ.qIN.get(10).eq(RPJProgramSupport.Specials.OFF))
						&& (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.OFF))) {

					elb1();

				}

			}

			loopCounter1.plus(1);

		}

		// Calls the MDV routine again on the way out, matching the call made before the loop.
		£uimdv();

		// Sets last record on; when £inzjt is "L" and £uiano is not "1", the UI agent is then
		// called once more with type "L".
		qRPJ.qINLR.eval(RPJProgramSupport.Specials.ON);

		if ((qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON))
				&& (£Mub.£inzds.£inzjt.eq("L"))
				&& (uiaModule.£uiano.ne("1"))) {

			if (qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON)) {
				uiaModule.£uiads.£uiatf.movel("L", true);
			}
			if (qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON)) {
				uiaModule.£uia();
			}

			qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON);

		}

	}

	/**
	 * Calls the £mdv routine of the MDV module; _main uses it once before the main loop and once
	 * after it.
	 */
	public void £uimdv() {

		£Mdv.£mdvpv.ne(0);
		£Mdv.£mdv();

	}

	/**
	 * Called at the start of ctf1, so indicator 60, which gates elb1 and the message copy, starts
	 * each check off; 61 and 62, handed to the FEM module by con1, lie in the same range.
	 */
	public void £ofv() {

		// Sets the 20 indicators starting at 60 to off
		indicatorBuffer.move(qRPJ.qAll("0"));
		qRPJ.qIN.movea(60, indicatorBuffer);

	}

	/**
	 * Calls B£NAV0 for navTarget, defaulting a blank target to £pdsnp, and only while qINKB is on.
	 * With ££b£2j equal to "1", indicator 35 is passed as an extra argument; otherwise 35 is set
	 * off first and the call has two arguments.
	 */
	public void £nav() {

		if (navTarget.eq(RPJProgramSupport.Specials.BLANKS)) {
			navTarget.movel(£Mub.£mu_£pds_1.£pdsnp);
		}

		if (bModule.b£2$ds.££b£2j.eq("1")) {

			if (qDSP.qINKB.eq(RPJProgramSupport.Specials.ON)) {

				navReturnCode.eval(RPJProgramSupport.Specials.BLANKS);
				qRPJ.qCall("B£NAV0", new QData[] { navTarget, navReturnCode }, qRPJ.qIN.get(35));
			}

		} else {

			qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);

			if (qDSP.qINKB.eq(RPJProgramSupport.Specials.ON)) {

				navReturnCode.eval(RPJProgramSupport.Specials.BLANKS);
				qRPJ.qCall("B£NAV0", new QData[] { navTarget, navReturnCode });
			}

		}

	}

	/**
	 * Skips the call when timeNumber is 1, so a single TAP run is not timed; with w$nues 5, elb1
	 * calls this once before and once after the five runs. As in £nav, ££b£2j decides whether
	 * indicator 37 is passed to B£TIM0 or simply set off.
	 */
	public void £tim() {

		if (timeNumber.ne(1)) {

			if (bModule.b£2$ds.££b£2j.eq("1")) {
				qRPJ.qCall("B£TIM0", new QData[] { timeNumber }, qRPJ.qIN.get(37));
			} else {
				qRPJ.qIN.get(37).eval(RPJProgramSupport.Specials.OFF);
				qRPJ.qCall("B£TIM0", new QData[] { timeNumber });
			}
		}

	}

	/**
	 * Resets the UI agent and gives it display file TSTTAP0V. It opens the display itself only
	 * when £inzjt is "I" and loads the £fe0 table through £iniztr when ££b£2i is not blank.
	 */
	public void £inizi() {

		uiaModule.£uia00();
		uiaModule.£uiads.£uiafi.movel("TSTTAP0V", true);
		uiaModule.£uiads.£uialv.eval("01044419112016");

		if (£Mub.£inzds.£inzjt.eq("I")) {
			tsttap0v.open();
		}

		if (bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) {
			£iniztr();
		}

		dmsModule.£dmsvs.movel("V");

	}

	/**
	 * Fills the Aua3B request area with function "TRA", object type "OJ*PGM", this program's name
	 * and the library from ££b£2i. It passes the FEM module's £fe0 array and its element count
	 * through £a£bio, then copies the result of £a£b back into £fe0.
	 */
	public void £iniztr() {

		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("£FEM");
		aModule.£a£bdsi.£a£bi_d1.eval("£FE0");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bio.eval(femModule.£fe0);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(femModule.£fe0));

		aModule.£a£b();
		femModule.£fe0.eval(aModule.£a£bio);

	}

	/**
	 * A zero repeat count becomes 1, indicators 60 to 79 are cleared and 10 is set on. Each
	 * function key handled below keeps 10 on and jumps to the G9CTF1 label, skipping £dmsc1 and
	 * con1. Any other key sets 10 off and falls through to them.
	 */
	public void ctf1() {

		if (tsttap0v.get().w$nues.eq(0)) {
			tsttap0v.get().w$nues.eval(1);
		}

		£ofv();
		qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);

		// Function key handling
		if (dssf01.£key.eq(keyModule.£f02.byteValue())) {

			£nav();
			qRPJ.qJump(TAG.G9CTF1);

		} else {

			if (dssf01.£key.eq(keyModule.£f22.byteValue())) {

				dmsModule.£dmsc3();
				qRPJ.qJump(TAG.G9CTF1);

			} else {

				if (dssf01.£key.eq(keyModule.£f05.byteValue())) {

					// Toggles indicator 42
					if (qRPJ.qIN.get(42).ne(RPJProgramSupport.Specials.ON)) {
						qRPJ.qIN.get(42).eval(RPJProgramSupport.Specials.ON);
					} else {
						qRPJ.qIN.get(42).eval(RPJProgramSupport.Specials.OFF);
					}
					qRPJ.qJump(TAG.G9CTF1);

				} else {

					if (dssf01.£key.eq(keyModule.£f04.byteValue())) {

						con1();
						qRPJ.qJump(TAG.G9CTF1);

					} else {

						if (dssf01.£key.eq(keyModule.£f16.byteValue())) {

							// Checks the £TAP entry through the VEDSR module; a return code "1"
							// queues message BAS0105 and sets indicator 60 on, which keeps elb1
							// from running in _main.
							vedsrModule.£vedsm.movel("£TAP");
							vedsrModule.£vedsr();
							if (vedsrModule.£vedrc.eq("1")) {
								dmsModule.£dmsme.movel("BAS0105");
								dmsModule.£dmsc2();
								qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
							}
							qRPJ.qJump(TAG.G9CTF1);

						} else {

							if (dssf01.£key.eq(keyModule.£f14.byteValue())) {

								getexm();
								qRPJ.qJump(TAG.G9CTF1);

							} else {

								qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.OFF);

							}

						}

					}

				}

			}

		}

		dmsModule.£dmsc1();

		// F10 skips the FEM decoding, leaving function and method codes as typed.
		if ((dssf01.£key.ne(keyModule.£f10.byteValue()))) {
			con1();
		}

		// Every path reaches this label; when 60 is on, the DMS module's message is copied into
		// w$mesv for the screen.
		qRPJ.qLabel(TAG.G9CTF1);

		if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
			dmsModule.£dmsc4();
		}

		if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
			tapeFormat.w$mesv.movel(dmsModule.£dms1m);
		}

	}

	/**
	 * Sends function and method codes to the FEM module with indicator numbers 61 and 62, then
	 * takes back the codes and their 40-character descriptions. The codes go into tapeRecord and
	 * the descriptions into tapeFormat.
	 */
	public void con1() {

		femModule.£fem$f.movel(tapeRecord.w$funz);
		femModule.£fem$m.movel(tapeRecord.w$meto);
		femModule.£fem1.eval(61);
		femModule.£fem2.eval(62);

		femModule.£fem();

		tapeRecord.w$funz.movel(femModule.£fem$f);
		tapeRecord.w$meto.movel(femModule.£fem$m);
		tapeFormat.w£funz.movel(femModule.£fem£f);
		tapeFormat.w£meto.movel(femModule.£fem£m);

		qRPJ.qLabel(TAG.G9CON1);

	}

	/**
	 * Calls TAP w$nues times, and stops early if the runtime ends. For example, a count of 3 gives
	 * three passes with loopCounter2 at 1, 2 and 3.
	 */
	public void elb1() {

		timeNumber.eval(tsttap0v.get().w$nues);
		£tim();
		loopCounter2.eval(1);

		// Runs the TAP module as many times as requested on the display
		while ((qRPJ.qRunnable())
				&& (loopCounter2.le(tsttap0v.get().w$nues))) {

			// Inputs are copied afresh on each pass, so only $taptim, written back after the call,
			// carries from one run to the next.
			tapModule.£tapdi.£tapfu.movel(tapeRecord.w$funz);
			tapModule.£tapdi.£tapme.movel(tapeRecord.w$meto);
			tapModule.£tapdi.£tapnom.movel(tapeRecord.$tapnom);
			tapModule.£tapdi.£tapliv.movel(tapeRecord.$tapliv);
			tapModule.£tapdi.£taptri.movel(tapeRecord.$taptri);
			tapModule.£tapdi.£taptra.movel(tapeRecord.$taptra);
			tapModule.£tapdi.£tappar.movel(tapeFormat.$tappar);
			tapModule.£tapdi.£tapstr.movel(tapeFormat.$tapstr);
			tapModule.£tapdi.£taptim.movel(tapeRecord.$taptim);
			tapModule.£tap();
			// The outputs $tap35 and $tap36 are overwritten on each pass, so the screen shows
			// those of the last run.
			tapeRecord.$taptim.movel(tapModule.£tapdi.£taptim);
			tapeFormat.$tap35.movel(tapModule.£tapdo.£tap35);
			tapeFormat.$tap36.movel(tapModule.£tapdo.£tap36);

			loopCounter2.plus(1);

		}

		£tim();

	}

	/**
	 * Calls program TSTTAP14 with no parameters; ctf1 reaches it on F14.
	 */
	public void getexm() {

		qRPJ.qCall("TSTTAP14", new QData[0]);

	}

	/**
	 * Buffer behind format FMT1 and the UI agent exchange. Fields ending in 00 mirror tapeRecord
	 * fields, and $uinzbfh overlays position 2499 of the buffer.
	 */
	public static class ua3UFMT1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 15)
		public QCharacter £rasdi00;
		@DataDef(length = 8)
		public QCharacter w$risc;
		@DataDef(length = 10)
		public QCharacter w$funz00;
		@DataDef(length = 40)
		public QCharacter w£funz;
		@DataDef(length = 10)
		public QCharacter w$meto00;
		@DataDef(length = 40)
		public QCharacter w£meto;
		@DataDef(length = 30)
		public QCharacter $tapnom00;
		@DataDef(length = 10)
		public QCharacter $taptim00;
		@DataDef(length = 30)
		public QCharacter $tapliv00;
		@DataDef(length = 30)
		public QCharacter $taptri00;
		@DataDef(length = 30)
		public QCharacter $taptra00;
		@DataDef(length = 60)
		public QCharacter $tappar;
		@DataDef(length = 256)
		public QCharacter $tapstr;
		@DataDef(precision = 6)
		public QDecimal w$nues00;
		@DataDef(length = 1)
		public QCharacter $tap35;
		@DataDef(length = 1)
		public QCharacter $tap36;
		@DataDef(length = 76)
		public QCharacter w$mesv;
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;
	}

	/**
	 * Fixed layout of the first 150 bytes of the 300-byte record; for example, $tapnom takes
	 * positions 21 to 50 and $taptim takes 51 to 60.
	 */
	public static class ua3MDVTO extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 10)
		@Overlay(position = 1)
		public QCharacter w$funz;
		@DataDef(length = 10)
		@Overlay(position = 11)
		public QCharacter w$meto;
		@DataDef(length = 30)
		@Overlay(position = 21)
		public QCharacter $tapnom;
		@DataDef(length = 10)
		@Overlay(position = 51)
		public QCharacter $taptim;
		@DataDef(length = 30)
		@Overlay(position = 61)
		public QCharacter $tapliv;
		@DataDef(length = 30)
		@Overlay(position = 91)
		public QCharacter $taptri;
		@DataDef(length = 30)
		@Overlay(position = 121)
		public QCharacter $taptra;
	}

	public static class ua3MDVT2 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}

	public static class ua3MDVT1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}

	/**
	 * Display information area; £key at position 369 holds the byte of the last key pressed,
	 * compared against the keyModule constants.
	 */
	public static class DSSF01 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;
	}

}
