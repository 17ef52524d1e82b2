/*
 * Drives an interactive test screen where up to six 38-character formulas and twelve packed values
 * are entered, checked and then evaluated repeatedly by the formula module, with each formula's
 * result and error code written back to the screen. _main loops as follows: it copies the arrays
 * into the format, shows it either through the display file or through the UI adapter, copies the
 * entries back, and then ends, forwards a request, or runs ctf1 and, if no error came up, elb1.
 * ctf1, con1, scefun and error share the indicator array: 10 suppresses evaluation, 60 marks any
 * error, 61-62 come from the function/method check and 63-68 flag formulas one to six.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.XX.gen.TSTFOR0V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3FOR;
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

@Program(name = "TSTFOR")
public class TSTFOR extends RPJProgram {

	private static final long serialVersionUID = 1L;

	/**
	 * Jump targets: each qJump names the qLabel with the same tag near the end of the same method,
	 * so a handled case skips the remaining steps of ctf1 or con1.
	 */
	public enum TAG {
		G9CTF1, G9CON1
	}

	@Main
	public void _main() {
		£uimdv();
		// The first ctf1 runs before any screen is shown, so w$nues is already defaulted to 1 when
		// the format first appears.
		ctf1();
		// Clears indicators 60-79 again, so field highlights raised by the initial ctf1 check are
		// not shown on the first screen.
		£ofv();
		// Incremented once per screen cycle at the bottom of the loop.
		loopCounter1.eval(1);
		while (programSupport.qRunnable()) {
			// Each pass starts by loading the current arrays into the screen fields; the reverse
			// copy after the display keeps arrays and screen in step.
			formatOne.w$for1.movel(forms.get(1));
			formatOne.w$for2.movel(forms.get(2));
			formatOne.w$for3.movel(forms.get(3));
			formatOne.w$for4.movel(forms.get(4));
			formatOne.w$for5.movel(forms.get(5));
			formatOne.w$for6.movel(forms.get(6));
			tstfor0v.get().w$va01.movel(vaValues.get(1));
			tstfor0v.get().w$va02.movel(vaValues.get(2));
			tstfor0v.get().w$va03.movel(vaValues.get(3));
			tstfor0v.get().w$va04.movel(vaValues.get(4));
			tstfor0v.get().w$va05.movel(vaValues.get(5));
			tstfor0v.get().w$va06.movel(vaValues.get(6));
			tstfor0v.get().w$va07.movel(vaValues.get(7));
			tstfor0v.get().w$va08.movel(vaValues.get(8));
			tstfor0v.get().w$va09.movel(vaValues.get(9));
			tstfor0v.get().w$v201.movel(va2Values.get(1));
			tstfor0v.get().w$v202.movel(va2Values.get(2));
			tstfor0v.get().w$v203.movel(va2Values.get(3));
			// Any job type other than "L" shows the format directly through the display file; "L"
			// sends it through the UI adapter.
			if (muModule.£inzds.£inzjt.ne("L")) {
				tstfor0v.get().fmt1.show();
			} else {
				// the format is exchanged through the UI adapter instead of the display file
				uiaModule.£uiads.£uiaks.eval("                    ");
				uiaModule.£uiads.£uiaid.movel("FMT1", true);
				uiaModule.£uiads.£uiatf.movel("R", true);
				// formatOne is passed whole as the exchange buffer, so every value, including
				// display-file fields, is first copied into its slot with the 00 suffix.
				formatOne.£rasdi00.movel(bModule.b£1$ds.£rasdi);
				formatOne.w$funz00.movel(mdvtoData.w$funz);
				formatOne.w$meto00.movel(mdvtoData.w$meto);
				formatOne.w$va0100.movel(tstfor0v.get().w$va01);
				formatOne.w$va0200.movel(tstfor0v.get().w$va02);
				formatOne.w$va0300.movel(tstfor0v.get().w$va03);
				formatOne.w$va0400.movel(tstfor0v.get().w$va04);
				formatOne.w$va0500.movel(tstfor0v.get().w$va05);
				formatOne.w$va0600.movel(tstfor0v.get().w$va06);
				formatOne.w$va0700.movel(tstfor0v.get().w$va07);
				formatOne.w$va0800.movel(tstfor0v.get().w$va08);
				formatOne.w$va0900.movel(tstfor0v.get().w$va09);
				formatOne.w$v20100.movel(tstfor0v.get().w$v201);
				formatOne.w$v20200.movel(tstfor0v.get().w$v202);
				formatOne.w$v20300.movel(tstfor0v.get().w$v203);
				formatOne.w$ri0100.movel(tstfor0v.get().w$ri01);
				formatOne.w$ri0200.movel(tstfor0v.get().w$ri02);
				formatOne.w$ri0300.movel(tstfor0v.get().w$ri03);
				formatOne.w$ri0400.movel(tstfor0v.get().w$ri04);
				formatOne.w$ri0500.movel(tstfor0v.get().w$ri05);
				formatOne.w$ri0600.movel(tstfor0v.get().w$ri06);
				formatOne.w$nues00.movel(tstfor0v.get().w$nues);
				uiaModule.£uiads.£uiad1.movel(formatOne, true);
				uiaModule.£uiads.£uiaop.movel("EXFMT", true);
				uiaModule.£uia();
				// The reply overwrites formatOne, and the lines that follow unpack each slot back
				// to its source field, so both branches leave the same fields updated.
				formatOne.movel(uiaModule.£uiads.£uiad1, true);
				bModule.b£1$ds.£rasdi.movel(formatOne.£rasdi00);
				mdvtoData.w$funz.movel(formatOne.w$funz00);
				mdvtoData.w$meto.movel(formatOne.w$meto00);
				tstfor0v.get().w$va01.movel(formatOne.w$va0100);
				tstfor0v.get().w$va02.movel(formatOne.w$va0200);
				tstfor0v.get().w$va03.movel(formatOne.w$va0300);
				tstfor0v.get().w$va04.movel(formatOne.w$va0400);
				tstfor0v.get().w$va05.movel(formatOne.w$va0500);
				tstfor0v.get().w$va06.movel(formatOne.w$va0600);
				tstfor0v.get().w$va07.movel(formatOne.w$va0700);
				tstfor0v.get().w$va08.movel(formatOne.w$va0800);
				tstfor0v.get().w$va09.movel(formatOne.w$va0900);
				tstfor0v.get().w$v201.movel(formatOne.w$v20100);
				tstfor0v.get().w$v202.movel(formatOne.w$v20200);
				tstfor0v.get().w$v203.movel(formatOne.w$v20300);
				tstfor0v.get().w$ri01.movel(formatOne.w$ri0100);
				tstfor0v.get().w$ri02.movel(formatOne.w$ri0200);
				tstfor0v.get().w$ri03.movel(formatOne.w$ri0300);
				tstfor0v.get().w$ri04.movel(formatOne.w$ri0400);
				tstfor0v.get().w$ri05.movel(formatOne.w$ri0500);
				tstfor0v.get().w$ri06.movel(formatOne.w$ri0600);
				tstfor0v.get().w$nues.movel(formatOne.w$nues00);
			}
			// Entries are copied back into the arrays because con1 and elb1 read only the arrays,
			// not the screen fields.
			forms.get(1).movel(formatOne.w$for1);
			forms.get(2).movel(formatOne.w$for2);
			forms.get(3).movel(formatOne.w$for3);
			forms.get(4).movel(formatOne.w$for4);
			forms.get(5).movel(formatOne.w$for5);
			forms.get(6).movel(formatOne.w$for6);
			vaValues.get(1).movel(tstfor0v.get().w$va01);
			vaValues.get(2).movel(tstfor0v.get().w$va02);
			vaValues.get(3).movel(tstfor0v.get().w$va03);
			vaValues.get(4).movel(tstfor0v.get().w$va04);
			vaValues.get(5).movel(tstfor0v.get().w$va05);
			vaValues.get(6).movel(tstfor0v.get().w$va06);
			vaValues.get(7).movel(tstfor0v.get().w$va07);
			vaValues.get(8).movel(tstfor0v.get().w$va08);
			vaValues.get(9).movel(tstfor0v.get().w$va09);
			va2Values.get(1).movel(tstfor0v.get().w$v201);
			va2Values.get(2).movel(tstfor0v.get().w$v202);
			va2Values.get(3).movel(tstfor0v.get().w$v203);
			// F3 or F12 leaves the loop before this pass's input is checked or evaluated.
			if (dssf01.£key.eq(keyModule.£f03.byteValue())
					|| dssf01.£key.eq(keyModule.£f12.byteValue())) {
				break;
			}
			// A non-blank w$risc is forwarded to B£MDV5 along with the program name from the PDS,
			// and is then blanked so the next pass does not send it again; this pass skips
			// validation and evaluation.
			if (formatOne.w$risc.ne(Specials.BLANKS)) {
				pdsProgram.eval(muModule.£mu_£pds_1.£pdsnp);
				programSupport.qCall("B\u00a3MDV5", new QData[] { pdsProgram, formatOne.w$risc, mdvtoData, indicator35 });
				formatOne.w$risc.movel(Specials.BLANKS);
			} else {
				ctf1();
				// Evaluation runs only when ctf1 left indicator 10 off, which happens for keys it
				// does not handle and no scefun wildcard, and when no check set 60.
				if (programSupport.qIN.get(10).eq(Specials.OFF) && programSupport.qIN.get(60).eq(Specials.OFF)) {
					elb1();
				}
			}
			// Advanced only after a pass that did not break out on F3 or F12.
			loopCounter1.plus(1);
		}
		£uimdv();
		programSupport.qINLR.eval(Specials.ON);
		// In UI-adapter mode, and unless £uiano is "1", the adapter also gets a closing call with
		// type "L" once the program is marked as ending.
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

	/**
	 * Runs the mdv module, once when _main starts and once after the screen loop ends.
	 */
	public void £uimdv() {
		mdvModule.£mdvpv.ne(0);
		mdvModule.£mdv();
	}

	// resets indicators 60-79
	public void £ofv() {
		// qAll("0") fills the 20-character buffer with '0', and movea from position 60 writes one
		// character per indicator, so 60 through 79 all turn off.
		indicatorBuffer.move(programSupport.qAll("0"));
		programSupport.qIN.movea(60, indicatorBuffer);
	}

	/**
	 * Navigation code defaults to the program name from the PDS when it is blank, and B£NAV0 is
	 * called only when qINKB is on.
	 */
	public void £nav() {
		if (navigationCode.eq(Specials.BLANKS)) {
			navigationCode.movel(muModule.£mu_£pds_1.£pdsnp);
		}
		// When ££b£2j is "1", qIN(35) is passed as a third argument to the call; otherwise 35 is
		// forced off and the call gets only two parameters.
		if (bModule.b£2$ds.££b£2j.eq("1")) {
			if (displaySupport.qINKB.eq(Specials.ON)) {
				navigationRc.eval(Specials.BLANKS);
				programSupport.qCall("B\u00a3NAV0", new QData[] { navigationCode, navigationRc },
						programSupport.qIN.get(35));
			}
		} else {
			programSupport.qIN.get(35).eval(Specials.OFF);
			if (displaySupport.qINKB.eq(Specials.ON)) {
				navigationRc.eval(Specials.BLANKS);
				programSupport.qCall("B\u00a3NAV0", new QData[] { navigationCode, navigationRc });
			}
		}
	}

	/**
	 * Skips the call when timerCounter is 1. elb1 calls this before and after its loop with the
	 * iteration count, so a count of 500 brackets 500 £for calls, while a single run is not timed.
	 */
	public void £tim() {
		if (timerCounter.ne(1)) {
			// Same split as in £nav: with ££b£2j "1", indicator 37 goes along with the call;
			// otherwise 37 is switched off first.
			if (bModule.b£2$ds.££b£2j.eq("1")) {
				programSupport.qCall("B\u00a3TIM0", new QData[] { timerCounter }, programSupport.qIN.get(37));
			} else {
				programSupport.qIN.get(37).eval(Specials.OFF);
				programSupport.qCall("B\u00a3TIM0", new QData[] { timerCounter });
			}
		}
	}

	public void ctf1() {
		// A zero iteration count becomes 1, so elb1's loop always runs at least once.
		if (tstfor0v.get().w$nues.eq(0)) {
			tstfor0v.get().w$nues.eval(1);
		}
		£ofv();
		// Indicator 10 starts on and only the unhandled-key branch switches it off, so every
		// handled function key suppresses evaluation on that pass.
		programSupport.qIN.get(10).eval(Specials.ON);
		// function keys handled here skip the formula check
		if (dssf01.£key.eq(keyModule.£f02.byteValue())) {
			£nav();
			programSupport.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f22.byteValue())) {
			messageModule.£dmsc3();
			programSupport.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f05.byteValue())) {
			// F5 toggles indicator 42: on becomes off, and off becomes on.
			if (programSupport.qIN.get(42).ne(Specials.ON)) {
				programSupport.qIN.get(42).eval(Specials.ON);
			} else {
				programSupport.qIN.get(42).eval(Specials.OFF);
			}
			programSupport.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f04.byteValue())) {
			// F4 runs the validation only; indicator 10 stays on, so any errors are reported but
			// nothing is evaluated.
			con1();
			programSupport.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f16.byteValue())) {
			// F16 calls the vedsr module for "£FOR"; a return code of "1" raises BAS0105 and error
			// indicator 60.
			vedsrModule.£vedsm.movel("\u00a3FOR");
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
		// Reached only for unhandled keys, after indicator 10 has been cleared.
		messageModule.£dmsc1();
		// With F10, con1 is skipped; indicators 60-79 were just cleared, so _main goes straight on
		// to evaluation without the formula checks.
		if (dssf01.£key.ne(keyModule.£f10.byteValue())) {
			con1();
		}
		programSupport.qLabel(TAG.G9CTF1);
		// Whether the method got here by a jump or fell through, a pending error (60) fetches the
		// message text into w$mesv for display.
		if (programSupport.qIN.get(60).eq(Specials.ON)) {
			messageModule.£dmsc4();
		}
		if (programSupport.qIN.get(60).eq(Specials.ON)) {
			formatOne.w$mesv.movel(messageModule.£dms1m);
		}
	}

	public void con1() {
		// scefun runs first; if it flags an error (60) or a wildcard (36), the jump skips all
		// formula checks.
		scefun();
		if (programSupport.qIN.get(60).eq(Specials.ON) || programSupport.qIN.get(36).eq(Specials.ON)) {
			programSupport.qJump(TAG.G9CON1);
		}
		// With all six formulas blank, BAS0002 is sent immediately and indicator 63, the first
		// formula's field, is marked.
		if (forms.get(1).eq(Specials.BLANKS) && forms.get(2).eq(Specials.BLANKS)
				&& forms.get(3).eq(Specials.BLANKS) && forms.get(4).eq(Specials.BLANKS)
				&& forms.get(5).eq(Specials.BLANKS) && forms.get(6).eq(Specials.BLANKS)) {
			programSupport.qIN.get(60).eval(Specials.ON);
			programSupport.qIN.get(63).eval(Specials.ON);
			messageModule.£dmsme.movel("BAS0002");
			messageModule.£dmsfi.movel("MSGBA");
			messageModule.£dmsc2();
		}
		// each filled formula must have both of its first two characters set
		if (forms.get(1).ne(Specials.BLANKS)) {
			// movel into the two-character code keeps the formula's first two characters; movel
			// into lead keeps the first and move into tail keeps the rightmost, the second. For
			// "A+B", lead is "A" and tail is "+"; for "A B" the tail is blank, giving BAS0135 with
			// indicators 60 and 63.
			form1Code.movel(forms.get(1));
			form1Lead.movel(form1Code);
			form1Tail.move(form1Code);
			if (form1Lead.eq(Specials.BLANKS)) {
				programSupport.qIN.get(60).eval(Specials.ON);
				programSupport.qIN.get(63).eval(Specials.ON);
				// Only one message id is held, so when several formulas fail, the id set last is
				// the one sent at the end.
				messageModule.£dmsme.movel("BAS0134");
			}
			if (form1Tail.eq(Specials.BLANKS)) {
				programSupport.qIN.get(60).eval(Specials.ON);
				programSupport.qIN.get(63).eval(Specials.ON);
				messageModule.£dmsme.movel("BAS0135");
			}
		}
		// Formulas two to six repeat the same check, and each flags its own indicator: 64, 65, 66,
		// 67 and 68.
		if (forms.get(2).ne(Specials.BLANKS)) {
			form2Code.movel(forms.get(2));
			form2Lead.movel(form2Code);
			form2Tail.move(form2Code);
			if (form2Lead.eq(Specials.BLANKS)) {
				programSupport.qIN.get(60).eval(Specials.ON);
				programSupport.qIN.get(64).eval(Specials.ON);
				messageModule.£dmsme.movel("BAS0134");
			}
			if (form2Tail.eq(Specials.BLANKS)) {
				programSupport.qIN.get(60).eval(Specials.ON);
				programSupport.qIN.get(64).eval(Specials.ON);
				messageModule.£dmsme.movel("BAS0135");
			}
		}
		if (forms.get(3).ne(Specials.BLANKS)) {
			form3Code.movel(forms.get(3));
			form3Lead.movel(form3Code);
			form3Tail.move(form3Code);
			if (form3Lead.eq(Specials.BLANKS)) {
				programSupport.qIN.get(60).eval(Specials.ON);
				programSupport.qIN.get(65).eval(Specials.ON);
				messageModule.£dmsme.movel("BAS0134");
			}
			if (form3Tail.eq(Specials.BLANKS)) {
				programSupport.qIN.get(60).eval(Specials.ON);
				programSupport.qIN.get(65).eval(Specials.ON);
				messageModule.£dmsme.movel("BAS0135");
			}
		}
		if (forms.get(4).ne(Specials.BLANKS)) {
			form4Code.movel(forms.get(4));
			form4Lead.movel(form4Code);
			form4Tail.move(form4Code);
			if (form4Lead.eq(Specials.BLANKS)) {
				programSupport.qIN.get(60).eval(Specials.ON);
				programSupport.qIN.get(66).eval(Specials.ON);
				messageModule.£dmsme.movel("BAS0134");
			}
			if (form4Tail.eq(Specials.BLANKS)) {
				programSupport.qIN.get(60).eval(Specials.ON);
				programSupport.qIN.get(66).eval(Specials.ON);
				messageModule.£dmsme.movel("BAS0135");
			}
		}
		if (forms.get(5).ne(Specials.BLANKS)) {
			form5Code.movel(forms.get(5));
			form5Lead.movel(form5Code);
			form5Tail.move(form5Code);
			if (form5Lead.eq(Specials.BLANKS)) {
				programSupport.qIN.get(60).eval(Specials.ON);
				programSupport.qIN.get(67).eval(Specials.ON);
				messageModule.£dmsme.movel("BAS0134");
			}
			if (form5Tail.eq(Specials.BLANKS)) {
				programSupport.qIN.get(60).eval(Specials.ON);
				programSupport.qIN.get(67).eval(Specials.ON);
				messageModule.£dmsme.movel("BAS0135");
			}
		}
		if (forms.get(6).ne(Specials.BLANKS)) {
			form6Code.movel(forms.get(6));
			form6Lead.movel(form6Code);
			form6Tail.move(form6Code);
			if (form6Lead.eq(Specials.BLANKS)) {
				programSupport.qIN.get(60).eval(Specials.ON);
				programSupport.qIN.get(68).eval(Specials.ON);
				messageModule.£dmsme.movel("BAS0134");
			}
			if (form6Tail.eq(Specials.BLANKS)) {
				programSupport.qIN.get(60).eval(Specials.ON);
				programSupport.qIN.get(68).eval(Specials.ON);
				messageModule.£dmsme.movel("BAS0135");
			}
		}
		if (programSupport.qIN.get(60).eq(Specials.ON)) {
			messageModule.£dmsfi.movel("MSGBA");
		}
		// Every formula error is reported through a single dmsc2 call made after all six checks.
		if (programSupport.qIN.get(60).eq(Specials.ON)) {
			messageModule.£dmsc2();
		}
		programSupport.qLabel(TAG.G9CON1);
	}

	/**
	 * Loads function, method, formulas and both value arrays into the formula module, calls £for
	 * w$nues times, then copies results and codes back.
	 */
	public void elb1() {
		formulaModule.£forfu.movel(mdvtoData.w$funz, true);
		formulaModule.£forme.movel(mdvtoData.w$meto, true);
		formulaModule.£fo.movel(forms);
		formulaModule.£fv.eval(vaValues);
		formulaModule.£f2.eval(va2Values);
		// Copying the count into timerCounter before and after the loop lets £tim skip single
		// runs.
		timerCounter.eval(tstfor0v.get().w$nues);
		£tim();
		loopCounter2.eval(1);
		// loopCounter2 has 11 digits against the 6-digit count, so it cannot overflow. With w$nues
		// 3 it takes the values 1, 2 and 3, making three calls, and the loop stops at 4.
		while (programSupport.qRunnable() && loopCounter2.le(tstfor0v.get().w$nues)) {
			formulaModule.£for();
			loopCounter2.plus(1);
		}
		£tim();
		// Function and method are read back because the module may have rewritten them during
		// evaluation.
		mdvtoData.w$funz.movel(formulaModule.£forfu, true);
		mdvtoData.w$meto.movel(formulaModule.£forme, true);
		// Results land in the display file fields, while per-formula codes go into formatOne,
		// where error() reads them.
		tstfor0v.get().w$ri01.eval(formulaModule.£fr.get(1));
		tstfor0v.get().w$ri02.eval(formulaModule.£fr.get(2));
		tstfor0v.get().w$ri03.eval(formulaModule.£fr.get(3));
		tstfor0v.get().w$ri04.eval(formulaModule.£fr.get(4));
		tstfor0v.get().w$ri05.eval(formulaModule.£fr.get(5));
		tstfor0v.get().w$ri06.eval(formulaModule.£fr.get(6));
		formatOne.w$cd01.movel(formulaModule.£fc.get(1));
		formatOne.w$cd02.movel(formulaModule.£fc.get(2));
		formatOne.w$cd03.movel(formulaModule.£fc.get(3));
		formatOne.w$cd04.movel(formulaModule.£fc.get(4));
		formatOne.w$cd05.movel(formulaModule.£fc.get(5));
		formatOne.w$cd06.movel(formulaModule.£fc.get(6));
		error();
	}

	/**
	 * Each non-blank code is itself sent as the message id from file MSGBA, and it flags its
	 * formula's field: code n sets indicator 62+n as well as 60.
	 */
	public void error() {
		if (formatOne.w$cd01.ne(Specials.BLANKS)) {
			programSupport.qIN.get(60).eval(Specials.ON);
			programSupport.qIN.get(63).eval(Specials.ON);
			messageModule.£dmsme.movel(formatOne.w$cd01);
			messageModule.£dmsfi.movel("MSGBA");
			messageModule.£dmsc2();
		}
		if (formatOne.w$cd02.ne(Specials.BLANKS)) {
			programSupport.qIN.get(60).eval(Specials.ON);
			programSupport.qIN.get(64).eval(Specials.ON);
			messageModule.£dmsme.movel(formatOne.w$cd02);
			messageModule.£dmsfi.movel("MSGBA");
			messageModule.£dmsc2();
		}
		if (formatOne.w$cd03.ne(Specials.BLANKS)) {
			programSupport.qIN.get(60).eval(Specials.ON);
			programSupport.qIN.get(65).eval(Specials.ON);
			messageModule.£dmsme.movel(formatOne.w$cd03);
			messageModule.£dmsfi.movel("MSGBA");
			messageModule.£dmsc2();
		}
		if (formatOne.w$cd04.ne(Specials.BLANKS)) {
			programSupport.qIN.get(60).eval(Specials.ON);
			programSupport.qIN.get(66).eval(Specials.ON);
			messageModule.£dmsme.movel(formatOne.w$cd04);
			messageModule.£dmsfi.movel("MSGBA");
			messageModule.£dmsc2();
		}
		if (formatOne.w$cd05.ne(Specials.BLANKS)) {
			programSupport.qIN.get(60).eval(Specials.ON);
			programSupport.qIN.get(67).eval(Specials.ON);
			messageModule.£dmsme.movel(formatOne.w$cd05);
			messageModule.£dmsfi.movel("MSGBA");
			messageModule.£dmsc2();
		}
		if (formatOne.w$cd06.ne(Specials.BLANKS)) {
			programSupport.qIN.get(60).eval(Specials.ON);
			programSupport.qIN.get(68).eval(Specials.ON);
			messageModule.£dmsme.movel(formatOne.w$cd06);
			messageModule.£dmsfi.movel("MSGBA");
			messageModule.£dmsc2();
		}
		// As in ctf1, a pending error puts the message text into w$mesv.
		if (programSupport.qIN.get(60).eq(Specials.ON)) {
			messageModule.£dmsc4();
		}
		if (programSupport.qIN.get(60).eq(Specials.ON)) {
			formatOne.w$mesv.movel(messageModule.£dms1m);
		}
	}

	public void scefun() {
		// A blank function sets 36 immediately, which blocks evaluation through indicator 10.
		if (mdvtoData.w$funz.eq(Specials.BLANK)) {
			programSupport.qIN.get(36).eval(Specials.ON);
		} else {
			programSupport.qIN.get(36).eval(Specials.OFF);
		}
		// a leading '?', '!' or '/' in function or method sets indicator 36
		if (programSupport.qIN.get(36).eq(Specials.OFF)) {
			// Indicator 36 is passed as the scan's result indicator; the method is scanned only if
			// the function did not already set it.
			programSupport.qBox("?!/").qScan(mdvtoData.w$funz.qSubst(1, 1), programSupport.qIN.get(36));
		}
		if (programSupport.qIN.get(36).eq(Specials.OFF)) {
			programSupport.qBox("?!/").qScan(mdvtoData.w$meto.qSubst(1, 1), programSupport.qIN.get(36));
		}
		// The fem module gets function and method with indicator numbers 61 and 62, and it returns
		// both the values (possibly changed) and their descriptions, which go into w£funz and
		// w£meto.
		femModule.£fem$f.movel(mdvtoData.w$funz, true);
		femModule.£fem$m.movel(mdvtoData.w$meto, true);
		femModule.£fem1.eval(61);
		femModule.£fem2.eval(62);
		femModule.£fem();
		mdvtoData.w$funz.movel(femModule.£fem$f);
		mdvtoData.w$meto.movel(femModule.£fem$m);
		formatOne.w£funz.movel(femModule.£fem£f);
		formatOne.w£meto.movel(femModule.£fem£m);
		if (programSupport.qIN.get(36).eq(Specials.ON)) {
			programSupport.qIN.get(10).eval(Specials.ON);
		}
		// If either fem indicator comes back on, BAS0001 is sent and error 60 is set, which stops
		// the formula checks in con1.
		if (programSupport.qIN.get(61).eq(Specials.ON) || programSupport.qIN.get(62).eq(Specials.ON)) {
			messageModule.£dmsme.movel("BAS0001");
			messageModule.£dmsc2();
			programSupport.qIN.get(60).eval(Specials.ON);
		}
	}

	/**
	 * Opened explicitly in £inizi, and only when the job type is "I"; in other modes the format
	 * goes through the UI adapter.
	 */
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<TSTFOR0V> tstfor0v;

	@DataDef(length = 10, value = "TSTFOR    ")
	private QCharacter programName;

	@DataDef(length = 10, value = "SMEUTI    ")
	private QCharacter libraryName;

	/**
	 * Formulas one to six, copied to and from w$for1..w$for6, then checked by con1 and handed to
	 * the formula module.
	 */
	@DataDef(dimension = 6, length = 38)
	private QArray<QCharacter> forms;

	/**
	 * Nine 18-digit packed values with six decimals, exchanged with w$va01..w$va09 and passed to
	 * the formula module as £fv.
	 */
	@DataDef(dimension = 9, precision = 18, scale = 6, packed = true)
	private QArray<QDecimal> vaValues;

	/**
	 * Three more values in the same format, exchanged with w$v201..w$v203 and passed as £f2.
	 */
	@DataDef(dimension = 3, precision = 18, scale = 6, packed = true)
	private QArray<QDecimal> va2Values;

	/**
	 * Display file info area; only the one-byte key at position 369 is read.
	 */
	private DSSF01 dssf01;

	/**
	 * Working copy of the screen fields; in UI-adapter mode the whole structure also serves as the
	 * exchange buffer.
	 */
	@DataDef(initialized = true)
	private ua3UFMT1 formatOne;

	private MEDAV00F medav;

	/**
	 * 300-byte area overlaid on £mdvto; function and method sit at positions 1-20, read by scefun
	 * and elb1.
	 */
	@DataDef(initialized = true, length = 300)
	@Overlay(name = "£mdvto")
	private ua3MDVTO mdvtoData;

	@DataDef(dimension = 200, length = 80, values = { "CALCOLO   Applicazione formule alle variabili",
			".ON        Rielaboratore formule attivato", ".OFF       Rielaboratore formule disattivato",
			"GFN       Gestione formule numeriche", ".SIM       Simulazione", ".COS       Costruzione guidata",
			".DEC       Decodifica", ".CON       Controllo sintassi", ".VIS       Visualizzazione",
			"GFL       Gestione formule logiche", ".SIM       Simulazione", ".COS       Costruzione guidata",
			".DEC       Decodifica", ".CON       Controllo sintassi", ".VIS       Visualizzazione", ".RIT       Ritorno",
			".PRI       Presentazione e Ritorno" })
	@Overlay(name = "\u00a3fe0")
	private QArray<QCharacter> fe0Lines;

	@DataDef(initialized = true, length = 300)
	private ua3MDVT2 mdvt2Data;

	@DataDef(initialized = true, length = 300)
	private ua3MDVT1 mdvt1Data;

	/**
	 * Twenty characters, one for each indicator from 60 to 79, cleared together by £ofv.
	 */
	@DataDef(length = 20)
	private QCharacter indicatorBuffer;

	@DataDef(length = 10)
	private QCharacter navigationCode;

	@DataDef(length = 7)
	private QCharacter navigationRc;

	/**
	 * Six-digit iteration count passed to B£TIM0; the value 1 means no timing.
	 */
	@DataDef(precision = 6, packed = true)
	private QDecimal timerCounter;

	/**
	 * First two characters of formula one; lead and tail below each hold one of them for the blank
	 * check in con1.
	 */
	@DataDef(length = 2)
	private QCharacter form1Code;

	@DataDef(length = 1)
	private QCharacter form1Lead;

	@DataDef(length = 1)
	private QCharacter form1Tail;

	@DataDef(length = 2)
	private QCharacter form2Code;

	@DataDef(length = 1)
	private QCharacter form2Lead;

	@DataDef(length = 1)
	private QCharacter form2Tail;

	@DataDef(length = 2)
	private QCharacter form3Code;

	@DataDef(length = 1)
	private QCharacter form3Lead;

	@DataDef(length = 1)
	private QCharacter form3Tail;

	@DataDef(length = 2)
	private QCharacter form4Code;

	@DataDef(length = 1)
	private QCharacter form4Lead;

	@DataDef(length = 1)
	private QCharacter form4Tail;

	@DataDef(length = 2)
	private QCharacter form5Code;

	@DataDef(length = 1)
	private QCharacter form5Lead;

	@DataDef(length = 1)
	private QCharacter form5Tail;

	@DataDef(length = 2)
	private QCharacter form6Code;

	@DataDef(length = 1)
	private QCharacter form6Lead;

	@DataDef(length = 1)
	private QCharacter form6Tail;

	@DataDef(precision = 11, packed = true)
	private QDecimal loopCounter2;

	@DataDef(length = 10)
	private QCharacter messageRelease;

	@DataDef(length = 10)
	private QCharacter messagePoint;

	@DataDef(precision = 11, packed = true)
	private QDecimal loopCounter1;

	@DataDef(length = 10)
	private QCharacter pdsProgram;

	/**
	 * Passed to B£MDV5 along with w$risc and the mdv area.
	 */
	@DataDef(length = 1)
	private QCharacter indicator35;

	public static class DSSF01 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		/**
		 * Compared with the byte values from the key module to tell which function key was
		 * pressed.
		 */
		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;
	}

	/**
	 * Field layout of the format record, used both for direct display and as the buffer sent
	 * through the UI adapter.
	 */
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
		@DataDef(precision = 18, scale = 6)
		public QDecimal w$va0100;
		@DataDef(precision = 18, scale = 6)
		public QDecimal w$va0200;
		@DataDef(precision = 18, scale = 6)
		public QDecimal w$va0300;
		@DataDef(precision = 18, scale = 6)
		public QDecimal w$va0400;
		@DataDef(precision = 18, scale = 6)
		public QDecimal w$va0500;
		@DataDef(precision = 18, scale = 6)
		public QDecimal w$va0600;
		@DataDef(precision = 18, scale = 6)
		public QDecimal w$va0700;
		@DataDef(precision = 18, scale = 6)
		public QDecimal w$va0800;
		@DataDef(precision = 18, scale = 6)
		public QDecimal w$va0900;
		@DataDef(precision = 18, scale = 6)
		public QDecimal w$v20100;
		@DataDef(precision = 18, scale = 6)
		public QDecimal w$v20200;
		@DataDef(precision = 18, scale = 6)
		public QDecimal w$v20300;
		@DataDef(length = 38)
		public QCharacter w$for1;
		@DataDef(precision = 20, scale = 6)
		public QDecimal w$ri0100;
		@DataDef(length = 7)
		public QCharacter w$cd01;
		@DataDef(length = 38)
		public QCharacter w$for2;
		@DataDef(precision = 20, scale = 6)
		public QDecimal w$ri0200;
		@DataDef(length = 7)
		public QCharacter w$cd02;
		@DataDef(length = 38)
		public QCharacter w$for3;
		@DataDef(precision = 20, scale = 6)
		public QDecimal w$ri0300;
		@DataDef(length = 7)
		public QCharacter w$cd03;
		@DataDef(length = 38)
		public QCharacter w$for4;
		@DataDef(precision = 20, scale = 6)
		public QDecimal w$ri0400;
		@DataDef(length = 7)
		public QCharacter w$cd04;
		@DataDef(length = 38)
		public QCharacter w$for5;
		@DataDef(precision = 20, scale = 6)
		public QDecimal w$ri0500;
		@DataDef(length = 7)
		public QCharacter w$cd05;
		@DataDef(length = 38)
		public QCharacter w$for6;
		@DataDef(precision = 20, scale = 6)
		public QDecimal w$ri0600;
		@DataDef(length = 7)
		public QCharacter w$cd06;
		@DataDef(length = 76)
		public QCharacter w$mesv;
		@DataDef(precision = 6)
		public QDecimal w$nues00;
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;
	}

	/**
	 * Fixed layout: function at 1-10, method at 11-20, six 30-byte fields at 21-200 and twelve
	 * 8-byte fields at 201-296, so it fits within the 300 bytes.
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
		public QCharacter w$f001;
		@DataDef(length = 30)
		@Overlay(position = 51)
		public QCharacter w$f002;
		@DataDef(length = 30)
		@Overlay(position = 81)
		public QCharacter w$f003;
		@DataDef(length = 30)
		@Overlay(position = 111)
		public QCharacter w$f004;
		@DataDef(length = 30)
		@Overlay(position = 141)
		public QCharacter w$f005;
		@DataDef(length = 30)
		@Overlay(position = 171)
		public QCharacter w$f006;
		@DataDef(length = 8)
		@Overlay(position = 201)
		public QCharacter wçv001;
		@DataDef(length = 8)
		@Overlay(position = 209)
		public QCharacter wçv002;
		@DataDef(length = 8)
		@Overlay(position = 217)
		public QCharacter wçv003;
		@DataDef(length = 8)
		@Overlay(position = 225)
		public QCharacter wçv004;
		@DataDef(length = 8)
		@Overlay(position = 233)
		public QCharacter wçv005;
		@DataDef(length = 8)
		@Overlay(position = 241)
		public QCharacter wçv006;
		@DataDef(length = 8)
		@Overlay(position = 249)
		public QCharacter wçv007;
		@DataDef(length = 8)
		@Overlay(position = 257)
		public QCharacter wçv008;
		@DataDef(length = 8)
		@Overlay(position = 265)
		public QCharacter wçv009;
		@DataDef(length = 8)
		@Overlay(position = 273)
		public QCharacter wçv301;
		@DataDef(length = 8)
		@Overlay(position = 281)
		public QCharacter wçv302;
		@DataDef(length = 8)
		@Overlay(position = 289)
		public QCharacter wçv303;
	}

	public static class ua3MDVT2 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}

	public static class ua3MDVT1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}

	@Inject
	private RPJProgramSupport programSupport;

	@Inject
	private RPJDisplaySupport displaySupport;

	@Inject
	protected ua3MUB muModule;

	@Inject
	private ua3Bua3 bModule;

	@Inject
	private ua3Aua3B archiveBridge;

	@Inject
	private ua3UIA uiaModule;

	@Inject
	private ua3KEY keyModule;

	@Inject
	private ua3FOR formulaModule;

	@Inject
	private ua3DMS messageModule;

	@Inject
	protected ua3MDV mdvModule;

	@Inject
	private ua3FEM femModule;

	@Inject
	private ua3VEDSR vedsrModule;

	/**
	 * Resets the UI adapter and names the display file; the display file itself is opened only for
	 * job type "I", and trace setup runs only when ££b£2i is not blank.
	 */
	public void £inizi() {
		uiaModule.£uia00();
		uiaModule.£uiads.£uiafi.movel("TSTFOR0V", true);
		uiaModule.£uiads.£uialv.eval("00581419112016");
		if (muModule.£inzds.£inzjt.eq("I")) {
			tstfor0v.open();
		}
		if (bModule.b£2$ds.££b£2i.ne(Specials.BLANK)) {
			£iniztr();
		}
		messageRelease.movel("02.00", true);
		messagePoint.movel(Specials.BLANKS, true);
	}

	/**
	 * Fills the archive bridge request with function "TRA", object type "OJ*PGM", this program's
	 * name and the library from ££b£2i, passes £fe0 with its element count, calls the bridge, then
	 * copies the array it returns back into £fe0.
	 */
	public void £iniztr() {
		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(programName);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("\u00a3FEM");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("\u00a3FE0");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		archiveBridge.£a£bio.eval(femModule.£fe0);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(femModule.£fe0));
		archiveBridge.£a£b();
		femModule.£fe0.eval(archiveBridge.£a£bio);
	}
}
