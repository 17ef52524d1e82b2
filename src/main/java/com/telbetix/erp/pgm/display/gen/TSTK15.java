/*
 * Drives a test screen for the £K15 routine: the user enters a function, a method, the w$15 link
 * parameters and a repeat count on format FMT1, and the program checks them and runs £k15 that
 * many times, showing its output and messages. _main loads MDV data, then loops: it shows FMT1
 * and, when requested, FMT2, optionally edits the long w$15fn value through funModule, leaves on
 * F03 or F12, lets ges_mul restart at S1MAIN, validates through ctf1 and con1, and calls elb1 only
 * when indicators 10 and 60 are both off. When £inzjt is "L", screen exchange goes through
 * uiaModule with the fmt1Buffer and fmt2Buffer mirrors instead of the display file. State is
 * shared through the w$ working fields, the indicator array and the key code in dssf01.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dspf.XX.gen.TSTK150V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3MDE;
import com.telbetix.erp.module.Bua3.gen.ua3VEDSR;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3K15;
import com.telbetix.erp.module.XX.gen.ua3KEY;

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

@Program(name="TSTK15")
public class TSTK15 extends RPJProgram {
	
	private static final long serialVersionUID = 1L;
	
	@Inject private RPJProgramSupport programSupport;
	@Inject private RPJDisplaySupport displaySupport;
	
	@Inject protected ua3MUB muModule;	
	@Inject private ua3Bua3 bModule;	
	@Inject private ua3Aua3B archiveBridge;	
	@Inject private ua3DMS dmsModule;	
	@Inject private ua3KEY keyModule;	
	@Inject private ua3UIA uiaModule;	
	@Inject private ua3MDE mdeModule;	
	@Inject private ua3FUN funModule;	
	@Inject private ua3K15 k15Module;	
	@Inject private ua3VEDSR vedsrModule;	
	@Inject private ua3FEM femModule;	
	
	/**
	 * Opened by the program itself; £inizi opens it only when the job type is "I". Its info area
	 * is mapped by dssf01.
	 */
	@FileDef(userOpen=true, info="dssf01")
	protected QDisplay<TSTK150V> tstk150v;
	
	/**
	 * Passed as the object code to archiveBridge in £iniztr.
	 */
	@DataDef(length=10, value="TSTK15    ")
	private QCharacter programId;
	@DataDef(length=10, value="SMEUTI    ")
	private QCharacter libraryName;
	/**
	 * Overlaid on the area named £fe0; each preset row holds a ten-column code followed by its
	 * description.
	 */
	@DataDef(dimension=200, length=80, values={"LNK       Creazione link",".INT       Interno",".EXT       Esterno"})
	@Overlay(name="£fe0")
	private QArray<QCharacter> fe0Mu;
	/**
	 * One message line; con1 shows element 1 when a timestamp is requested with method INT, and
	 * £iniztr can replace it through archiveBridge.
	 */
	@DataDef(dimension=1, length=80, values={"Timestamp non impostabile per link interno"})
	private QArray<QCharacter> txt;
	
	private DSSF01 dssf01;
	
	/**
	 * Only the one-byte key code at position 369 is used; _main and ctf1 compare it with
	 * keyModule's function-key codes to choose an action.
	 */
	public static class DSSF01 extends QDataStructWrapper{
		private static final long serialVersionUID = 1L;
		
		@DataDef(length=1)
		@Overlay(position=369)
		public QCharacter £key;
	}
  
	/**
	 * Mirrors the FMT1 record for the UIA route: _main copies working fields in, sends the whole
	 * buffer as £uiad1, then copies the returned buffer back field by field. It also holds FMT1
	 * outputs written by ctf1, con1 and elb1.
	 */
	public static class ua3UFMT1 extends QDataStructWrapper{
		private static final long serialVersionUID = 1L;
		
		@DataDef(length=15)
		public QCharacter £rasdi00;
		@DataDef(length=8)
		public QCharacter w$risc;
		@DataDef(length=10)
		public QCharacter w$funz00;
		@DataDef(length=35)
		public QCharacter w£funz;
		@DataDef(length=10)
		public QCharacter w$meto00;
		@DataDef(length=35)
		public QCharacter w£meto;
		@DataDef(length=210)
		public QCharacter w$15ur00;
		@DataDef(length=210)
		public QCharacter w$15ca00;
		@DataDef(length=130)
		public QCharacter w$15pa00;
		@DataDef(length=130)
		public QCharacter w$15va00;
		@DataDef(length=50)
		public QCharacter w$15se00;
		@DataDef(length=50)
		public QCharacter w$15mo00;
		@DataDef(length=1)
		public QCharacter w$15ov;
		@DataDef(length=54)
		public QCharacter w$15o1;
		@DataDef(precision=6)
		public QDecimal w$nues00;
		@DataDef(length=1)
		public QCharacter w$1535;
		@DataDef(length=1)
		public QCharacter w$1536;
		@DataDef(length=7)
		public QCharacter w$meso;
		@DataDef(length=10)
		public QCharacter w$file;
		@DataDef(length=70)
		public QCharacter w$text;
		@DataDef(length=76)
		public QCharacter w$mesv;
		@DataDef(length=15)
		public QCharacter w$15sf00;
		@DataDef(length=1)
		public QCharacter w$15_fn;
		@DataDef(length=25)
		public QCharacter w£15_fn;
		@DataDef(length=1)
		public QCharacter w$15ts00;
		@DataDef(length=1)
		public QCharacter w$15ha00;
		/**
		 * Fixed at position 2499, independent of the fields declared before it.
		 */
		@DataDef(length=1)
		@Overlay(position=2499)
		public QCharacter $uinzbfh;
	}
  
	@DataDef(initialized=true)
	private ua3UFMT1 fmt1Buffer;
	
	/**
	 * FMT2 counterpart of ua3UFMT1; on the UIA route the descriptions and message are taken from
	 * fmt1Buffer and written back there after the exchange.
	 */
	public static class ua3UFMT2 extends QDataStructWrapper{
		private static final long serialVersionUID = 1L;
		
		@DataDef(length=15)
		public QCharacter £rasdi01;
		@DataDef(length=10)
		public QCharacter w$funz01;
		@DataDef(length=35)
		public QCharacter w£funz00;
		@DataDef(length=10)
		public QCharacter w$meto01;
		@DataDef(length=35)
		public QCharacter w£meto00;
		@DataDef(length=76)
		public QCharacter w$mesv00;
		/**
		 * elb1 writes the same £k15o_ln value here and into FMT1's 54-character w$15o1, so FMT2
		 * can hold much more of it.
		 */
		@DataDef(length=1176)
		public QCharacter w$15ou;
		@DataDef(length=1)
		@Overlay(position=2499)
		public QCharacter $uinzbfh00;
	}
  
	@DataDef(initialized=true)
	private ua3UFMT2 fmt2Buffer;
	
	/**
	 * Working values shared by the screen exchange, con1 validation and elb1 input; the 00 and 01
	 * copies in the buffers are used only on the UIA route.
	 */
	@DataDef(length=10)
	private QCharacter w$funz;
	@DataDef(length=10)
	private QCharacter w$meto;
	@DataDef(length=210)
	private QCharacter w$15ur;
	@DataDef(length=210)
	private QCharacter w$15ca;
	@DataDef(length=130)
	private QCharacter w$15pa;
	@DataDef(length=130)
	private QCharacter w$15va;
	@DataDef(length=50)
	private QCharacter w$15se;
	@DataDef(length=50)
	private QCharacter w$15mo;
	@DataDef(length=15)
	private QCharacter w$15sf;
	/**
	 * Changed only through the funModule call in _main; FMT1 shows a 25-character summary of it
	 * built in ctf1.
	 */
	@DataDef(length=2048)
	private QCharacter w$15fn;
	@DataDef(length=1)
	private QCharacter w$15ts;
	@DataDef(length=1)
	private QCharacter w$15ha;
	/**
	 * Holds a label name: ges_mul sets S1MAIN to make _main jump back, and _main clears it before
	 * each check.
	 */
	@DataDef(length=10)
	private QCharacter muTstk15Goto;
	/**
	 * Twenty characters of "0", moved by £ofv over indicators 60 to 79.
	 */
	@DataDef(length=20)
	private QCharacter indicatorBuffer;
	/**
	 * Parameters of the B£NAV0 call; navaz defaults to the program name from muModule when blank.
	 */
	@DataDef(length=10)
	private QCharacter navaz;
	@DataDef(length=7)
	private QCharacter navrc;
	/**
	 * Parameter of B£TIM0, set by elb1 to the repeat count.
	 */
	@DataDef(precision=6, packed=true)
	private QDecimal timne;
	/**
	 * Loop counters: muTstk151 counts passes of the main loop, muTstk152 the £k15 runs inside
	 * elb1.
	 */
	@DataDef(precision=11, packed=true)
	private QDecimal muTstk152;
	@DataDef(precision=11, packed=true)
	private QDecimal muTstk151;
  
	/**
	 * Labels used with qLabel and qJump: S1MAIN in _main, G9CTF1 in ctf1, G9CON1 in con1.
	 */
	public static enum TAG{
		G9CTF1, G9CON1, S1MAIN
	}
	
	@Main
	public void _main() {
		muTstk15Goto.clear();
		// Loads MDV data before the first check so ctf1 and the screen start from it.
		let_mdv();
		programSupport.qLabel(TAG.S1MAIN);
		// Checks the initial values once, then £ofv clears indicators 60 to 79 so the first screen
		// shows no errors.
		ctf1();
		£ofv();
		muTstk151.eval(1);
		while(programSupport.qRunnable()) {
			// A job type other than "L" shows FMT1 directly; "L" sends the same fields through
			// uiaModule.
			if(muModule.£inzds.£inzjt.ne("L")) {
				tstk150v.get().fmt1.show();
			} else {
				// Blank key string, format name FMT1 and type R describe the request; the
				// operation EXFMT is set after the data.
				uiaModule.£uiads.£uiaks.eval("                    ");
				uiaModule.£uiads.£uiaid.movel("FMT1", true);
				uiaModule.£uiads.£uiatf.movel("R", true);
				fmt1Buffer.£rasdi00.movel(bModule.b£1$ds.£rasdi);
				fmt1Buffer.w$funz00.movel(w$funz);
				fmt1Buffer.w$meto00.movel(w$meto);
				fmt1Buffer.w$15ur00.movel(w$15ur);
				fmt1Buffer.w$15ca00.movel(w$15ca);
				fmt1Buffer.w$15pa00.movel(w$15pa);
				fmt1Buffer.w$15va00.movel(w$15va);
				fmt1Buffer.w$15se00.movel(w$15se);
				fmt1Buffer.w$15mo00.movel(w$15mo);
				fmt1Buffer.w$nues00.movel(tstk150v.get().w$nues);
				fmt1Buffer.w$15sf00.movel(w$15sf);
				fmt1Buffer.w$15ts00.movel(w$15ts);
				fmt1Buffer.w$15ha00.movel(w$15ha);
				// The whole buffer goes out as £uiad1 and the answer comes back the same way, so
				// its layout must match FMT1.
				uiaModule.£uiads.£uiad1.movel(fmt1Buffer, true);
				uiaModule.£uiads.£uiaop.movel("EXFMT", true);
				uiaModule.£uia();
				fmt1Buffer.movel(uiaModule.£uiads.£uiad1, true);
				bModule.b£1$ds.£rasdi.movel(fmt1Buffer.£rasdi00);
				w$funz.movel(fmt1Buffer.w$funz00);
				w$meto.movel(fmt1Buffer.w$meto00);
				w$15ur.movel(fmt1Buffer.w$15ur00);
				w$15ca.movel(fmt1Buffer.w$15ca00);
				w$15pa.movel(fmt1Buffer.w$15pa00);
				w$15va.movel(fmt1Buffer.w$15va00);
				w$15se.movel(fmt1Buffer.w$15se00);
				w$15mo.movel(fmt1Buffer.w$15mo00);
				tstk150v.get().w$nues.movel(fmt1Buffer.w$nues00);
				w$15sf.movel(fmt1Buffer.w$15sf00);
				w$15ts.movel(fmt1Buffer.w$15ts00);
				w$15ha.movel(fmt1Buffer.w$15ha00);
			}
			if((fmt1Buffer.w$15ov).ne("")) {
				if(muModule.£inzds.£inzjt.ne("L")) {
					tstk150v.get().fmt2.show();
				} else {
					uiaModule.£uiads.£uiaks.eval("                    ");
					uiaModule.£uiads.£uiaid.movel("FMT2", true);
					uiaModule.£uiads.£uiatf.movel("R", true);
					fmt2Buffer.£rasdi01.movel(bModule.b£1$ds.£rasdi);
					fmt2Buffer.w$funz01.movel(w$funz);
					fmt2Buffer.w£funz00.movel(fmt1Buffer.w£funz);
					fmt2Buffer.w$meto01.movel(w$meto);
					fmt2Buffer.w£meto00.movel(fmt1Buffer.w£meto);
					fmt2Buffer.w$mesv00.movel(fmt1Buffer.w$mesv);
					uiaModule.£uiads.£uiad1.movel(fmt2Buffer, true);
					uiaModule.£uiads.£uiaop.movel("EXFMT", true);
					uiaModule.£uia();
					fmt2Buffer.movel(uiaModule.£uiads.£uiad1, true);
					bModule.b£1$ds.£rasdi.movel(fmt2Buffer.£rasdi01);
					w$funz.movel(fmt2Buffer.w$funz01);
					fmt1Buffer.w£funz.movel(fmt2Buffer.w£funz00);
					w$meto.movel(fmt2Buffer.w$meto01);
					fmt1Buffer.w£meto.movel(fmt2Buffer.w£meto00);
					fmt1Buffer.w$mesv.movel(fmt2Buffer.w$mesv00);
				}
			}
			fmt1Buffer.w$15ov.eval("");
			// A non-blank w$15_fn asks to edit w$15fn in a larger editor through funModule
			// (JASEP2, COM, COI).
			if((fmt1Buffer.w$15_fn).ne("")) {
				funModule.£funpg.eval("JASEP2");
				funModule.£funfu.eval("COM");
				funModule.£funme.eval("COI");
				funModule.£fund2.eval(w$15fn);
				funModule.£fun02();
				// The edited value is kept only if the user left the editor with neither F12 nor
				// F03.
				if(funModule.£funcm.ne(keyModule.£f12.byteValue())){
					if(funModule.£funcm.ne(keyModule.£f03.byteValue())){
						w$15fn.eval(funModule.£fund2);
					}
				}
				programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
				// Clearing the request flag keeps the editor from reopening on the next pass.
				fmt1Buffer.w$15_fn.eval("");
			}
			// F03 and F12 end the loop before ges_mul, validation or a run.
			if(dssf01.£key.eq(keyModule.£f03.byteValue()) ||
					dssf01.£key.eq(keyModule.£f12.byteValue())) {
				break;
			}
			muTstk15Goto.clear();
			// ges_mul asks for a restart only when a w$risc value was entered.
			ges_mul();
			if(muTstk15Goto.eq("S1MAIN")) {
				programSupport.qJump(TAG.S1MAIN);
				break;
			}
			ctf1();
			// Runs £k15 only when ctf1 handled no function key (10 off) and found no error (60
			// off).
			if(programSupport.qIN.get(10).eq(RPJProgramSupport.Specials.OFF) &&
					programSupport.qIN.get(60).eq(RPJProgramSupport.Specials.OFF)) {
				elb1();
			}
			// Counts the completed passes.
			muTstk151.plus(1);
		}
		// After the loop the MDV data is written back and LR is set.
		wri_mdv();
		programSupport.qINLR.eval(RPJProgramSupport.Specials.ON);
		if(programSupport.qINLR.eq(RPJProgramSupport.Specials.ON)) {
			// On the UIA route, unless £uiano is "1", a final call with type "L" is made.
			if(muModule.£inzds.£inzjt.eq("L")) {
				if(uiaModule.£uiano.ne("1")) {
					if(programSupport.qINLR.eq(RPJProgramSupport.Specials.ON)) {
						uiaModule.£uiads.£uiatf.movel("L", true);
					}
					if(programSupport.qINLR.eq(RPJProgramSupport.Specials.ON)) {
						uiaModule.£uia();
					}
					programSupport.qINLR.eq(RPJProgramSupport.Specials.ON);
				}
			}
		}
	}
	
	/**
	 * Calls mdeModule with the function and method that let_mdv, ges_mul or wri_mdv placed in its
	 * fields just before.
	 */
	public void £uimde() {
		mdeModule.£mdeme.eq("WRI");
		mdeModule.£mde();
	}
	
	public void £ofv() {
		// movea from position 60 with twenty "0" characters sets indicators 60 to 79 off; lower
		// indicators such as 10 and 42 keep their state.
		indicatorBuffer.move(programSupport.qAll("0"));
		programSupport.qIN.movea(60, indicatorBuffer);
	}
	
	public void £nav() {
		if(navaz.eq(RPJProgramSupport.Specials.BLANKS)) {
			navaz.movel(muModule.£mu_£pds_1.£pdsnp);
		}
		// When ££b£2j is "1", indicator 35 is passed with the call; otherwise 35 is set off first.
		// B£NAV0 is called only when qINKB is on.
		if(bModule.b£2$ds.££b£2j.eq("1")) {
			if(displaySupport.qINKB.eq(RPJProgramSupport.Specials.ON)) {
				navrc.eval(RPJProgramSupport.Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[] {navaz, navrc},
						programSupport.qIN.get(35));
			}
		} else {
			programSupport.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
			if(displaySupport.qINKB.eq(RPJProgramSupport.Specials.ON)) {
				navrc.eval(RPJProgramSupport.Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[] {navaz, navrc});
			}
		}
	}
	
	public void £tim() {
		// A timne of 1 skips the call, so elb1 calls B£TIM0 only for repeat counts other than 1.
		if(timne.ne(1)) {
			if(bModule.b£2$ds.££b£2j.eq("1")) {
				programSupport.qCall("B£TIM0", new QData[] {timne},
						programSupport.qIN.get(37));
			} else {
				programSupport.qIN.get(37).eval(RPJProgramSupport.Specials.OFF);
				programSupport.qCall("B£TIM0", new QData[] {timne});
			}
		}
	}
	
	public void let_mdv() {
		// The data structure is cleared so no earlier values reach the LET request.
		mdeModule.£mdeds.clear();
		mdeModule.£mdefu.eval("MDV");
		mdeModule.£mdeme.eval("LET");
		£uimde();
	}
	
	public void ges_mul() {
		// A blank w$risc does nothing; otherwise the GES/LET request loads the named entry, w$risc
		// is cleared so it runs once, and S1MAIN is set so _main jumps back.
		if(fmt1Buffer.w$risc.ne(RPJProgramSupport.Specials.BLANKS)) {
			mdeModule.£mdeds.clear();
			mdeModule.£mdefu.eval("GES");
			mdeModule.£mdeme.eval("LET");
			mdeModule.£mdeds.£mdenm.eval(fmt1Buffer.w$risc);
			£uimde();
			fmt1Buffer.w$risc.clear();
			mdeModule.£mdefu.eval("");
			muTstk15Goto.eval("S1MAIN");
		}
	}
	
	/**
	 * Unlike let_mdv, £mdeds is not cleared, so its other fields from earlier calls go with the
	 * WRI request.
	 */
	public void wri_mdv() {
		mdeModule.£mdefu.eval("MDV");
		mdeModule.£mdeme.eval("WRI");
		£uimde();
	}
	
	public void ctf1() {
		// A repeat count of 0 becomes 1, so elb1 always runs £k15 at least once.
		if(tstk150v.get().w$nues.eq(0)) {
			tstk150v.get().w$nues.eval(1);
		}
		£ofv();
		// Indicator 10 stays on when a function key is handled; only when no listed key matches is
		// it set off, allowing elb1.
		programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		// Tasti funzionali...
		if(dssf01.£key.eq(keyModule.£f02.byteValue())) {
			£nav();
			programSupport.qJump(TAG.G9CTF1);
		} else {
			if(dssf01.£key.eq(keyModule.£f22.byteValue())) {
				dmsModule.£dmsc3();
				programSupport.qJump(TAG.G9CTF1);
			} else {
				// F05 toggles indicator 42 on each press.
				if(dssf01.£key.eq(keyModule.£f05.byteValue())) {
					if(programSupport.qIN.get(42).ne(RPJProgramSupport.Specials.ON)) {
						programSupport.qIN.get(42).eval(RPJProgramSupport.Specials.ON);
					} else {
						programSupport.qIN.get(42).eval(RPJProgramSupport.Specials.OFF);
					}
					programSupport.qJump(TAG.G9CTF1);
				} else {
					if(dssf01.£key.eq(keyModule.£f04.byteValue())) {
						con1();
						programSupport.qJump(TAG.G9CTF1);
					} else {
						// F16 calls vedsrModule for £K15; return code "1" shows message BAS0105
						// and sets the error indicator 60.
						if(dssf01.£key.eq(keyModule.£f16.byteValue())) {
							vedsrModule.£vedsm.movel("£K15");
							vedsrModule.£vedsr();
							if(vedsrModule.£vedrc.eq("1")){
								dmsModule.£dmsme.movel("BAS0105");
								dmsModule.£dmsc2();
								programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
							}
							programSupport.qJump(TAG.G9CTF1);
						} else {
							programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.OFF);
						}
					}
				}
			}
		}
		// Builds the FMT1 summary of w$15fn: the first 22 characters, trimmed, plus "...", so a
		// 30-character path becomes 22 characters and "...", 25 in all, the width of w£15_fn.
		dmsModule.£dmsc1();
		if(w$15fn.ne("")) {
			fmt1Buffer.w£15_fn.eval(w$15fn.qSubst(1, 22).qTrim().s() + "...");
		} else {
			fmt1Buffer.w£15_fn.eval("");
		}
		// F10 skips validation; any other key, including none, runs con1.
		if(dssf01.£key.ne(keyModule.£f10.byteValue())) {
			con1();
		}
		programSupport.qLabel(TAG.G9CTF1);
		// With an error, the message from dmsModule is loaded into the FMT1 message field.
		if(programSupport.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
			dmsModule.£dmsc4();
		}
		if(programSupport.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
			fmt1Buffer.w$mesv.movel(dmsModule.£dms1m);
		}
	}
	
	public void con1() {
		// £fem checks function and method and returns their descriptions; indicators 61 and 62 are
		// named as its error flags.
		femModule.£fem$f.movel(w$funz);
		femModule.£fem$m.movel(w$meto);
		femModule.£fem1.eval(61);
		femModule.£fem2.eval(62);
		femModule.£fem();
		// Indicator 36 on after £fem marks a function key as handled, which blocks elb1.
		if(programSupport.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}
		w$funz.movel(femModule.£fem$f);
		w$meto.movel(femModule.£fem$m);
		fmt1Buffer.w£funz.movel(femModule.£fem£f);
		fmt1Buffer.w£meto.movel(femModule.£fem£m);
		// Either error indicator from £fem also sets the general error indicator 60.
		if(programSupport.qIN.get(61).eq(RPJProgramSupport.Specials.ON)) {
			programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
		} else {
			if(programSupport.qIN.get(62).eq(RPJProgramSupport.Specials.ON)) {
				programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			}
		}
		// A blank w$15ur sets indicators 63 and 60 with message BAS0002.
		if(w$15ur.eq("")) {
			programSupport.qIN.get(63).eval(RPJProgramSupport.Specials.ON);
			programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
		
			dmsModule.£dmsfi.movel("MSGBA", true);
			dmsModule.£dmsme.movel("BAS0002", true);
			dmsModule.£dmsc2();
		}
		// A timestamp flag with method INT gives the txt message; with other methods only "1" is
		// accepted, anything else gives BAS0007. Both set indicators 69 and 60.
		if(w$15ts.ne("")) {
			if(w$meto.eq("INT")) {
				programSupport.qIN.get(69).eval(RPJProgramSupport.Specials.ON);
				programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
				dmsModule.£dms1m.eval(txt.get(1));
			} else {
				if(w$15ts.ne("1")) {
					programSupport.qIN.get(69).eval(RPJProgramSupport.Specials.ON);
					programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
					dmsModule.£dmsfi.movel("MSGBA", true);
					dmsModule.£dmsme.movel("BAS0007", true);
					dmsModule.£dmsc2();
				}
			}
		}
		// w$15ha must be "1" or blank; any other value sets indicators 70 and 60 with BAS0007.
		if(w$15ha.ne("1") && w$15ha.ne(" ")) {
			programSupport.qIN.get(70).eval(RPJProgramSupport.Specials.ON);
			programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			dmsModule.£dmsfi.movel("MSGBA", true);
			dmsModule.£dmsme.movel("BAS0007", true);
			dmsModule.£dmsc2();
		}
		programSupport.qLabel(TAG.G9CON1);
	}
	
	public void elb1() {
		// B£TIM0 is called before and after the runs with the repeat count as its parameter.
		timne.eval(tstk150v.get().w$nues);
		£tim();
		muTstk152.eval(1);
		// Runs £k15 w$nues times with the same input; with a count of 3 it runs three times, and
		// each run overwrites the outputs, so only the last one is shown.
		while(programSupport.qRunnable() &&
				muTstk152.le(tstk150v.get().w$nues)) {
			k15Module.£k15dsi.clear();
			k15Module.£k15dsi.£k15i_fu.eval(w$funz);
			k15Module.£k15dsi.£k15i_me.eval(w$meto);
			k15Module.£k15dsi.£k15i_ur.eval(w$15ur);
			k15Module.£k15dsi.£k15i_ca.eval(w$15ca);
			k15Module.£k15dsi.£k15i_pa.eval(w$15pa);
			k15Module.£k15dsi.£k15i_va.eval(w$15va);
			k15Module.£k15dsi.£k15i_se.eval(w$15se);
			k15Module.£k15dsi.£k15i_mo.eval(w$15mo);
			k15Module.£k15dsi.£k15i_sf.eval(w$15sf);
			k15Module.£k15dsi.£k15i_fn.eval(w$15fn);
			k15Module.£k15dsi.£k15i_ts.eval(w$15ts);
			k15Module.£k15dsi.£k15i_ha.eval(w$15ha);
			k15Module.£k15();
			fmt2Buffer.w$15ou.eval(k15Module.£k15dso.£k15o_ln);
			fmt1Buffer.w$15o1.eval(k15Module.£k15dso.£k15o_ln);
			fmt1Buffer.w$meso.eval(k15Module.£k15dso.£k15o_ms);
			fmt1Buffer.w$file.eval(k15Module.£k15dso.£k15o_fi);
			fmt1Buffer.w$text.eval(k15Module.£k15dso.£k15o_tx);
			fmt1Buffer.w$1535.eval(k15Module.£k15dso.£k15o_35);
			fmt1Buffer.w$1536.eval(k15Module.£k15dso.£k15o_36);
			muTstk152.plus(1);
		}
		£tim();
		// The error indicator 60 takes the state of indicator 35; when on, the message named by
		// the last £k15 output file and message ID is shown.
		programSupport.qIN.get(60).eval(programSupport.qIN.get(35));
		if(programSupport.qIN.get(60).b()) {
			dmsModule.£dmsfi.movel(k15Module.£k15dso.£k15o_fi, true);
			dmsModule.£dmsme.movel(k15Module.£k15dso.£k15o_ms, true);
			dmsModule.£dmsc2();
			dmsModule.£dmsc4();
			fmt1Buffer.w$mesv.movel(dmsModule.£dms1m);
		}
	}
	
	/**
	 * Prepares uiaModule with the display file name and, when ££b£2i is non-blank, runs £iniztr.
	 */
	public void £inizi() {
		uiaModule.£uia00();
		uiaModule.£uiads.£uiafi.movel("TSTK150V", true);
		uiaModule.£uiads.£uialv.eval("14211624102017");
		// The display file is opened here only for job type "I".
		if(muModule.£inzds.£inzjt.eq("I")) {
			tstk150v.open();
		}
		if(bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) {
			£iniztr();
		}
	}
	
	/**
	 * Runs archiveBridge with function TRA twice, first on femModule.£fe0, then on txt, each time
	 * for this program and the ££b£2i value.
	 */
	public void £iniztr() {
		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(programId);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("£FEM");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("£FE0");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		// The array and its element count go in through £a£bio and £a£bi_ne, and the returned
		// £a£bio replaces the array.
		archiveBridge.£a£bio.eval(femModule.£fe0);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(femModule.£fe0));
		archiveBridge.£a£b();
		femModule.£fe0.eval(archiveBridge.£a£bio);
		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(programId);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("TXT");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("TXT");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bio.eval(txt);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(txt));
		archiveBridge.£a£b();
		txt.eval(archiveBridge.£a£bio);
	}
	
}
