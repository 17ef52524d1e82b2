/*
 * Drives one interactive screen, format FMT1 of display file TSTK110V, and repeatedly runs the
 * £K11 module with the function, method and subject the user enters. _main prepares state through
 * £uimdv, ctf1 and £ofv, then loops. Each pass shows the format, either directly or through ua3UIA
 * when the job type is "L". It then either sends the transfer struct to B£MDV5, or runs ctf1 (key
 * handling plus con1 validation) followed by elb1. The indicators in programSupport.qIN are the
 * shared state: 10 and 60 decide whether elb1 runs, 61–64 flag field errors, and 35–37 carry call
 * outcomes.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.XX.gen.TSTK110V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3CKO;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G08;
import com.telbetix.erp.module.Bua3.gen.ua3G61;
import com.telbetix.erp.module.Bua3.gen.ua3G96;
import com.telbetix.erp.module.Bua3.gen.ua3K04;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.Bua3.gen.ua3VEDSR;
import com.telbetix.erp.module.JA.gen.ua3JA;
import com.telbetix.erp.module.JA.gen.ua3JAX;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3J15;
import com.telbetix.erp.module.XX.gen.ua3K11;
import com.telbetix.erp.module.XX.gen.ua3KEY;
import com.telbetix.erp.module.XX.gen.ua3MDV;
import com.telbetix.erp.module.XX.gen.ua3UI;
import com.telbetix.erp.module.XX.gen.ua3UIB;
import com.telbetix.erp.module.XX.gen.ua3UIC;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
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

@Program(name = "TSTK11")
public class TSTK11 extends RPJProgram {
	/**
	 * Labels for qJump/qLabel; every recognised function key in ctf1 ends with a jump to G9CTF1,
	 * the tail that publishes messages.
	 */
	public enum TAG {G9CTF1, G9CON1}

	private static final long serialVersionUID = 1L;
	@Inject private RPJProgramSupport programSupport;
	@Inject private RPJDisplaySupport displaySupport;

	@Inject protected ua3MUB muModule;
	@Inject private ua3Bua3 bModule;
	@Inject private ua3DMS messageModule;
	@Inject private ua3KEY keyModule;
	@Inject private ua3Aua3B archiveBridge;
	@Inject private ua3DEC decModule;
	@Inject private ua3FUN functionModule;
	@Inject private ua3UIA uiaModule;
	@Inject private ua3K11 k11Module;
	@Inject private ua3JAX jaxModule;
	@Inject private ua3K04 k04Module;
	@Inject private ua3G61 g61Module;
	@Inject private ua3UI uiModule;
	@Inject private ua3JA jaModule;
	@Inject private ua3UIB uibModule;	
	@Inject private ua3UIC uicModule;
	@Inject private ua3G96 g96Module;
	@Inject private ua3J15 j15Module;
	@Inject private ua3OAV oavModule;
	@Inject private ua3RITES ritesModule;
	@Inject private ua3G08 g08Module;
	@Inject private ua3VEDSR vedsrModule;
	@Inject protected ua3MDV mdvModule;
	@Inject private ua3CKO checkModule;
	@Inject private ua3FEM femModule;

	/**
	 * Opened explicitly by £inizi only for job type "I"; its info data structure is dssf01, whose
	 * £key byte tells which key ended the last screen read.
	 */
	@FileDef(userOpen=true, info="dssf01")
	protected  QDisplay<TSTK110V> tstk110v;

	/**
	 * Passed to the archive bridge in £iniztr as the object code of the translation requests.
	 */
	@DataDef(length=10, value="TSTK11    ") private QCharacter programName;
	@DataDef(length=10, value="SMEUTI    ") private QCharacter libraryName;  
	@DataDef(dimension=200, length=80, values={"SND       Invia messaggio a webservice", ".OUT       Da server a webservice", "GRI       Griglia", ".SCH       Restituzione schiere", "RIG       Righe", ".POS       Posizionamento", ".LET       Lettura", "INI       Reinizializza", ".          Reinizializza Provider"}) @Overlay(name="£fe0") private QArray<QCharacter> functionTable;     

	// Data structs
	public static class DSSF01 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		/**
		 * One byte at position 369 of the display info area; _main and ctf1 compare it with
		 * keyModule's F-key constants.
		 */
		@DataDef(length=1) @Overlay(position=369) public QCharacter £key;
	}
	// Looked up by name through the display file definition
	private DSSF01 dssf01;

	/**
	 * Copy of the FMT1 fields used when the screen goes through ua3UIA. The fields ending in 00
	 * mirror values held in mdvTransfer, bModule and tstk110v, and are copied in before and out
	 * after each exchange. w$risc, w$11sk and w$11go act as one-shot requests that are blanked
	 * once served.
	 */
	public static class ua3UFMT1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length=15) public QCharacter £rasdi00;
		@DataDef(length=8) public QCharacter w$risc;
		@DataDef(length=10) public QCharacter w$funz00;
		@DataDef(length=30) public QCharacter w£funz;
		@DataDef(length=10) public QCharacter w$meto00;
		@DataDef(length=30) public QCharacter w£meto;
		@DataDef(length=15) public QCharacter w$11sb00;
		@DataDef(length=35) public QCharacter w£11sb;
		@DataDef(length=1) public QCharacter w$11sk;
		@DataDef(length=100) public QCharacter w$11ki;
		@DataDef(length=100) public QCharacter w$11ko;
		/**
		 * Receives the whole £k11so output on each elb1 pass.
		 */
		@DataDef(length=528 * 2) public QCharacter w$11so;
		@DataDef(length=1) public QCharacter w$11go;
		@DataDef(precision=6) public QDecimal w$nues00;
		@DataDef(length=1) public QCharacter w$1135;
		@DataDef(length=1) public QCharacter w$1136;
		@DataDef(length=10) public QCharacter w$11ms;
		@DataDef(length=10) public QCharacter w$11fi;
		@DataDef(length=100) public QCharacter w$11tx;
		/**
		 * Filled with £dms1m whenever indicator 60 is on after ctf1 or elb1.
		 */
		@DataDef(length=63 * 2) public QCharacter w$mesv;

		@DataDef(length=1) @Overlay(position=2499) public QCharacter $uinzbfh;
	}
	@DataDef(initialized=true) private ua3UFMT1 uiFormat1;

	public static class ua3MDVTO extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length=10) public QCharacter w$funz;
		@DataDef(length=10) public QCharacter w$meto;
		@DataDef(length=15) public QCharacter w$11sb;
	}

	public static class ua3MDVT2 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}

	public static class ua3MDVT1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}

	// Data files
	private MEDAV00F medav;

	/**
	 * Holds function, method and subject; con1 rewrites them with the validated values, elb1 feeds
	 * them to £k11, and B£MDV5 receives the whole struct.
	 */
	@DataDef(initialized=true, length=300) @Overlay(name = "£mdvto") private ua3MDVTO mdvTransfer;

	@DataDef(initialized=true, length=300) private ua3MDVT2 mdvTransfer2;
	@DataDef(initialized=true, length=300) private ua3MDVT1 mdvTransfer1;

	/**
	 * Entries 1 and 2 are the title and column heading for the g08 variable grid; £iniztr may
	 * replace them with translated text.
	 */
	@DataDef(dimension=10, length=80, values={"Inserisci variabili", "Nome (£K11S_NM)               Valore (£K11S_VA)"}) private QArray<QCharacter> txt;

	// Eval vars
	@DataDef(length=1 * 20) private QCharacter indicatorBuffer;
	@DataDef(length=10) private QCharacter navProgram;
	@DataDef(length=7) private QCharacter navReturnCode;
	/**
	 * Repetition count passed to B£TIM0; £tim makes no call when it equals 1.
	 */
	@DataDef(precision=6, packed=true) private QDecimal timeCount;
	@DataDef(precision=11, packed=true) private QDecimal loopCounter2;
	@DataDef(precision=11, packed=true) private QDecimal loopCounter1;
	@DataDef(length=10) private QCharacter pdsName;
	@DataDef(length=1) private QCharacter cancelIndicator;

	/**
	 * Entry parameters, bound positionally in this order to the ua3UIB and ua3JA structures.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] {
				uibModule.£uibds,
				jaModule.jat$ds,
				uibModule.£uibpr,
				uibModule.£uibsu,
				uibModule.£uibdo
		};
	}

	@Main
	public void _main() {
		£uimdv();
		ctf1();
		£ofv();		
		loopCounter1.eval(1);

		// Runs until the framework stops it or F03/F12 breaks out.
		while(programSupport.qRunnable()) {
			if (muModule.£inzds.£inzjt.ne("L")) {
				tstk110v.get().fmt1.show();				
			} else {
				// Clears the key field and asks ua3UIA for an "R" exchange of FMT1 with operation
				// EXFMT. After £uia returns, the unpacked values are copied back so the user's
				// edits reach mdvTransfer, bModule and tstk110v before any processing.
				uiaModule.£uiads.£uiaks.eval("                    ");
				uiaModule.£uiads.£uiaid.movel("FMT1", true);
				uiaModule.£uiads.£uiatf.movel("R", true);
				uiFormat1.£rasdi00.movel(bModule.b£1$ds.£rasdi);
				uiFormat1.w$funz00.movel(mdvTransfer.w$funz);
				uiFormat1.w$meto00.movel(mdvTransfer.w$meto);
				uiFormat1.w$11sb00.movel(mdvTransfer.w$11sb);
				uiFormat1.w$nues00.movel(tstk110v.get().w$nues);
				uiaModule.£uiads.£uiad1.movel(uiFormat1, true);
				uiaModule.£uiads.£uiaop.movel("EXFMT", true);
				uiaModule.£uia();
				uiFormat1.movel(uiaModule.£uiads.£uiad1, true);
				bModule.b£1$ds.£rasdi.movel(uiFormat1.£rasdi00);
				mdvTransfer.w$funz.movel(uiFormat1.w$funz00);
				mdvTransfer.w$meto.movel(uiFormat1.w$meto00);
				mdvTransfer.w$11sb.movel(uiFormat1.w$11sb00);
				tstk110v.get().w$nues.movel(uiFormat1.w$nues00);
			}

			// Exit is tested before any input is processed, so values typed on the final screen
			// are ignored.
			if (dssf01.£key.eq(keyModule.£f03.byteValue()) || dssf01.£key.eq(keyModule.£f12.byteValue())) break;

			// A non-blank w$risc sends the program name from the program status data and the
			// transfer struct to B£MDV5. It is then blanked so the request is not repeated on the
			// next pass.
			if (uiFormat1.w$risc.ne(Specials.BLANKS)) {
				pdsName.eval(muModule.£mu_£pds_1.£pdsnp);
				programSupport.qCall("B£MDV5", new QData[] {pdsName, uiFormat1.w$risc, mdvTransfer, cancelIndicator});
				uiFormat1.w$risc.movel(Specials.BLANKS);
			} else {
				ctf1();

				// elb1 runs only when ctf1 handled no special key (10 off) and no field error was
				// raised (60 off); for example, F05 sets 10 on, so that pass only toggles
				// indicator 42.
				if (programSupport.qIN.get(10).eq(Specials.OFF) && programSupport.qIN.get(60).eq(Specials.OFF)) elb1();
			}

			loopCounter1.plus(1);
		}

		// £uimdv runs again after the loop, pairing with the call at the start of _main.
		£uimdv();
		programSupport.qINLR.eval(Specials.ON);

		// With job type "L" and £uiano not "1", a closing "L" request is sent through £uia.
		if(programSupport.qINLR.eq(Specials.ON) && muModule.£inzds.£inzjt.eq("L") && uiaModule.£uiano.ne("1")) {
			if (programSupport.qINLR.eq(Specials.ON)) uiaModule.£uiads.£uiatf.movel("L", true);
			if (programSupport.qINLR.eq(Specials.ON)) uiaModule.£uia();
			programSupport.qINLR.eq(Specials.ON);                
		}
	}

	/**
	 * Delegates to mdvModule.£mdv; _main calls it once before the loop and once after.
	 */
	public void £uimdv() {
		mdvModule.£mdvpv.ne(0);
		mdvModule.£mdv();
	}

	/**
	 * qAll("0") fills all 20 characters with '0', and movea at 60 turns indicators 60–79 off,
	 * clearing last pass's error flags such as 60 and 61.
	 */
	public void £ofv() {
		indicatorBuffer.move(programSupport.qAll("0"));
		programSupport.qIN.movea(60, indicatorBuffer);
	}

	/**
	 * Defaults navProgram to this job's program name, then calls B£NAV0 only when qINKB is on.
	 * When ££b£2j is "1" indicator 35 reports the call's outcome; otherwise 35 is forced off
	 * first.
	 */
	public void £nav() {
		if (navProgram.eq(Specials.BLANKS))	navProgram.movel(muModule.£mu_£pds_1.£pdsnp);
		if (bModule.b£2$ds.££b£2j.eq("1")) {
			if (displaySupport.qINKB.eq(Specials.ON)) {
				navReturnCode.eval(Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[] {navProgram, navReturnCode}, programSupport.qIN.get(35));
			}
		} else {
			programSupport.qIN.get(35).eval(Specials.OFF);
			if (displaySupport.qINKB.eq(Specials.ON)) {
				navReturnCode.eval(Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[] {navProgram, navReturnCode});
			}
		}
	}

	/**
	 * Same pattern as £nav with indicator 37. elb1 calls this before and after its loop, passing
	 * w$nues as the count.
	 */
	public void £tim() {
		if(timeCount.ne(1)) {
			if (bModule.b£2$ds.££b£2j.eq("1")) {
				programSupport.qCall("B£TIM0", new QData[] {timeCount}, programSupport.qIN.get(37));
			} else {
				programSupport.qIN.get(37).eval(Specials.OFF);
				programSupport.qCall("B£TIM0", new QData[] {timeCount});
			}
		}
	}

	public void ctf1() {
		// A zero repeat count is raised to 1 so elb1 always runs £k11 at least once.
		if (tstk110v.get().w$nues.eq(0)) tstk110v.get().w$nues.eval(1);

		// Clears 60–79 and sets 10 on; only the final else branch turns 10 off, so any recognised
		// key blocks elb1 for this pass.
		£ofv();
		programSupport.qIN.get(10).eval(Specials.ON);

		// F02 navigates, F22 calls £dmsc3, F05 toggles indicator 42, F04 re-runs con1, and F16
		// calls £vedsr for "£K11". Each branch ends with a jump to G9CTF1.
		if(dssf01.£key.eq(keyModule.£f02.byteValue())) {
			£nav();
			programSupport.qJump(TAG.G9CTF1);

		} else if(dssf01.£key.eq(keyModule.£f22.byteValue())) {
			messageModule.£dmsc3();
			programSupport.qJump(TAG.G9CTF1);

		} else if(dssf01.£key.eq(keyModule.£f05.byteValue())) {
			if (programSupport.qIN.get(42).ne(Specials.ON)) {
				programSupport.qIN.get(42).eval(Specials.ON);
			} else {
				programSupport.qIN.get(42).eval(Specials.OFF);
			}
			programSupport.qJump(TAG.G9CTF1);

		} else if(dssf01.£key.eq(keyModule.£f04.byteValue())) {
			con1(); 
			programSupport.qJump(TAG.G9CTF1);

		} else if(dssf01.£key.eq(keyModule.£f16.byteValue())) {
			vedsrModule.£vedsm.movel("£K11");
			vedsrModule.£vedsr();
			// A return code of "1" queues message BAS0105 and sets 60 so the text is shown.
			if(vedsrModule.£vedrc.eq("1")) {
				messageModule.£dmsme.movel("BAS0105");
				messageModule.£dmsc2();
				programSupport.qIN.get(60).eval(Specials.ON);
			}
			programSupport.qJump(TAG.G9CTF1);
		} else {
			programSupport.qIN.get(10).eval(Specials.OFF);
		}

		messageModule.£dmsc1();		

		// F10 skips validation, so the entered values are used unchecked.
		if(dssf01.£key.ne(keyModule.£f10.byteValue())) con1();
		programSupport.qLabel(TAG.G9CTF1);

		// When an error is flagged, £dmsc4 runs and its message text is copied to the screen
		// field.
		if(programSupport.qIN.get(60).eq(Specials.ON))	messageModule.£dmsc4();
		if(programSupport.qIN.get(60).eq(Specials.ON))	uiFormat1.w$mesv.movel(messageModule.£dms1m);
	}

	/**
	 * Validates function and method through £fem with error indicators 61 and 62, then copies the
	 * normalised codes and descriptions back. Indicator 36 from £fem or £dec sets 10 on, which
	 * stops elb1 this pass.
	 */
	public void con1() {
		femModule.£fem$f.movel(mdvTransfer.w$funz);
		femModule.£fem$m.movel(mdvTransfer.w$meto);
		femModule.£fem1.eval(61);
		femModule.£fem2.eval(62);
		femModule.£fem();

		if (programSupport.qIN.get(36).eq(Specials.ON))	programSupport.qIN.get(10).eval(Specials.ON);

		mdvTransfer.w$funz.movel(femModule.£fem$f);
		mdvTransfer.w$meto.movel(femModule.£fem$m);
		uiFormat1.w£funz.movel(femModule.£fem£f);
		uiFormat1.w£meto.movel(femModule.£fem£m);
		// Decodes the subject through £dec as type "SE" with parameter "SUB.A38"; errors use
		// indicator 63, and a blank subject sets 35 before £decer.
		decModule.£dectp.eval("SE");
		decModule.£decpa.eval("SUB.A38");
		decModule.£deccd.eval(mdvTransfer.w$11sb);
		decModule.£dec();

		if (programSupport.qIN.get(36).eq(Specials.ON))	programSupport.qIN.get(10).eval(Specials.ON);

		mdvTransfer.w$11sb.movel(decModule.£deccd, true);
		decModule.£deci1.eval(63);
		if (mdvTransfer.w$11sb.eq(" ")) programSupport.qIN.get(35).eval(Specials.ON);
		decModule.£decer();

		// Unless the function is "INI", a non-blank w$11sk opens the g08 grid titled by txt and is
		// then cleared. The first grid row is checked with indicator 64, and a non-blank row sets
		// 70.
		if(mdvTransfer.w$funz.ne("INI")) {
			if (uiFormat1.w$11sk.ne("")) { 
				g08Module.£g08fu.eval("05");
				g08Module.£g08me.eval("C");
				g08Module.£g08mo.eval("A");
				g08Module.£g08in.eval(txt.get(1));
				g08Module.£g08te.eval(txt.get(2));
				g08Module.£g08();
				uiFormat1.w$11sk.eval("");
			}
			decModule.£deccd.eval(g08Module.£08a.get(1));
			decModule.£deci1.eval(64);
			if(!g08Module.£08a.get(1).eq("")) programSupport.qIN.get(70).eval(Specials.ON);
			decModule.£decer();
		}

		// Any field error from 61 to 64 raises 60, so _main skips elb1 and ctf1 publishes the
		// message.
		if(programSupport.qIN.get(61).eq(Specials.ON) || programSupport.qIN.get(62).eq(Specials.ON) || programSupport.qIN.get(63).eq(Specials.ON) || programSupport.qIN.get(64).eq(Specials.ON)) programSupport.qIN.get(60).eval(Specials.ON);
		// A non-blank w$11go calls TSTK11A with £k11go once, then is cleared.
		if (uiFormat1.w$11go.ne("")) {
			programSupport.qCall("TSTK11A", new QData[] {k11Module.£k11go});
			uiFormat1.w$11go.eval("");
		}
		programSupport.qLabel(TAG.G9CON1);
	}

	public void elb1() {
		// Runs £k11 w$nues times with identical inputs; for example, w$nues 3 gives three calls,
		// and the screen keeps only the last call's key, output and message.
		timeCount.eval(tstk110v.get().w$nues);
		£tim();
		loopCounter2.eval(1);

		while (programSupport.qRunnable() && loopCounter2.le(tstk110v.get().w$nues)) {
			k11Module.£k11di.£k11i_fu.eval(mdvTransfer.w$funz);
			k11Module.£k11di.£k11i_me.eval(mdvTransfer.w$meto);
			k11Module.£k11di.£k11i_sb.eval(mdvTransfer.w$11sb);
			k11Module.£k11di.£k11i_ky.eval(uiFormat1.w$11ki);
			// The variable name is characters 1–30 of the grid data and the value starts at
			// position 31.
			k11Module.£mu_£k11ds_1.£k11s_nm.eval(g08Module.£08a.qSubst(1, 30));
			k11Module.£mu_£k11ds_1.£k11s_va.eval(g08Module.£08a.qSubst(31));

			k11Module.£k11();
			// The message area is reset, then loaded with the message id, file and text returned
			// by £k11.
			messageModule.£dmsc1();
			messageModule.£dmsme.eval(k11Module.£k11do.£k11o_ms);
			messageModule.£dmsfi.eval(k11Module.£k11do.£k11o_fi);
			messageModule.£dmsva.eval(k11Module.£k11do.£k11o_tx);
			uiFormat1.w$11ko.eval(k11Module.£k11do.£k11o_ky);
			uiFormat1.w$11so.eval(k11Module.£k11so);

			// Indicator 35 on after a call raises 60 and sends the message with £dmsc2.
			if (programSupport.qIN.get(35).eq(Specials.ON))	programSupport.qIN.get(60).eval(Specials.ON);
			if (programSupport.qIN.get(35).eq(Specials.ON))	messageModule.£dmsc2();

			loopCounter2.plus(1);
		}

		if(programSupport.qIN.get(60).eq(Specials.ON))	messageModule.£dmsc4();
		if(programSupport.qIN.get(60).eq(Specials.ON))	uiFormat1.w$mesv.movel(messageModule.£dms1m);
		£tim();
	}

	/**
	 * Prepares ua3UIA for file TSTK110V, opens the display only for job type "I", requests
	 * translations when ££b£2i is non-blank, and sets £dmsvs to "V".
	 */
	public void £inizi() {
		uiaModule.£uia00();
		uiaModule.£uiads.£uiafi.movel("TSTK110V", true);
		uiaModule.£uiads.£uialv.eval("01025819112016");

		if (muModule.£inzds.£inzjt.eq("I")) tstk110v.open();
		if (bModule.b£2$ds.££b£2i.ne(Specials.BLANK))	£iniztr();
		messageModule.£dmsvs.movel("V");
	}

	/**
	 * Issues two "TRA" bridge requests for object type OJ*PGM named by programName in language
	 * ££b£2i. The first sends the £fe0 table and the second sends txt, each with its element count
	 * from qElem. Each table is overwritten with what the bridge returns.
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
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(txt));
		archiveBridge.£a£b();
		txt.eval(archiveBridge.£a£bio);
	}
}
