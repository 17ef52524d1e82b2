/*
 * Keeps a set of upload parameters (code, user, password, path, file name and a further value) on
 * the FMT1 screen and, on confirmation, runs an upload through UptModule, with optional mail of
 * the file and deletion of it. _main calls £uimdv before and after the loop, with mdvRecord
 * sharing storage with £mdvto. Inside the loop, screen fields move between fmt1 and mdvRecord.
 * ctf1 and con1 check the input and set indicators 10 and 60, which decide whether elb1 runs. When
 * job type is "L", the screen is driven through uiaModule instead of shown directly, and that
 * module is closed at the end.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.XX.gen.TSTUPT0V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G53;
import com.telbetix.erp.module.Bua3.gen.ua3G80;
import com.telbetix.erp.module.Bua3.gen.ua3VEDSR;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3KEY;
import com.telbetix.erp.module.XX.gen.ua3MDV;
import com.telbetix.erp.module.XX.gen.UptModule;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QString;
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

@Program(name = "TSTUPT")
public class TSTUPT extends RPJProgram {
	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport programSupport;
	@Inject
	private RPJDisplaySupport displaySupport;
	// Modules
	@Inject
	protected ua3MUB muModule;
	@Inject
	private ua3Bua3 bModule;
	@Inject
	private ua3Aua3B archiveBridge;
	@Inject
	private ua3KEY keyModule;
	@Inject
	private ua3DEC decModule;
	@Inject
	private ua3FUN funModule;
	@Inject
	private ua3DMS messageModule;
	@Inject
	private ua3UIA uiaModule;
	@Inject
	private ua3G53 g53Module;
	@Inject
	private ua3G80 g80Module;
	@Inject
	private UptModule uptModule;
	@Inject
	protected ua3MDV mdvModule;
	@Inject
	private ua3VEDSR vedsrModule;
	
	// Tags
	public enum TAG {
		G9CTF1, G9CON1
	}

	// Files
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<TSTUPT0V> tstupt0v;

	// Constants
	@DataDef(length = 10, value = "TSTUPT    ")
	private QCharacter programName;
	@DataDef(length = 10, value = "SMEUTI    ")
	private QCharacter libraryName;
	/**
	 * Five 50-character titles, of which the first three are given. elb1 uses elements 1, 2 and 3
	 * as mail subject, sender and text, and £iniztr may replace them.
	 */
	@DataDef(dimension = 5, length = 50, values = {"Invio File Up.Tv", "Sender@Mail.example", "File in Allegato"})
	private QArray<QCharacter> tit;
	// Data
	private DSSF01 dssf01;

	@DataDef(initialized = true)
	private Fmt1Record fmt1;

	private MEDAV00F medav;

	public static class DSSF01 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		/**
		 * Key pressed on the last screen, read at offset 369 of the display feedback area and
		 * compared with the byte values of keyModule's function keys.
		 */
		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;
	}

	public static class Fmt1Record extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 15)
		public QCharacter £rasdi00;
		@DataDef(length = 8)
		public QCharacter w$risc;
		@DataDef(length = 15)
		public QCharacter w$uptpc00;
		@DataDef(length = 35)
		public QCharacter w£uptpc;
		@DataDef(length = 20)
		public QCharacter w$uptut00;
		@DataDef(length = 20)
		public QCharacter w$uptpw00;
		@DataDef(length = 50)
		public QCharacter w$uptpl00;
		@DataDef(length = 50)
		public QCharacter w$uptnf00;
		@DataDef(length = 50)
		public QCharacter w$uptpa00;
		@DataDef(length = 7)
		public QCharacter £uptms;
		@DataDef(length = 10)
		public QCharacter £uptfi;
		@DataDef(length = 76)
		public QCharacter w$mesv;
		@DataDef(precision = 6)
		public QDecimal w$nues00;
		@DataDef(length = 1)
		public QCharacter w$emai;
		@DataDef(length = 1)
		public QCharacter w$canc;
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;
	}
	
	/**
	 * Shares storage with £mdvto, so values placed in it by mdvModule are the parameters that the
	 * screen edits.
	 */
	@DataDef(initialized = true, length = 300)
	@Overlay(name = "£mdvto")
	private MdvRecord mdvRecord;
	
	@DataDef(initialized = true, length = 300)
	private MdvRecord2 mdvRecord2;
	
	@DataDef(initialized = true, length = 300)
	private MdvRecord1 mdvRecord1;
	
	public static class MdvRecord extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 15)
		public QCharacter w$uptpc;
		@DataDef(length = 20)
		public QCharacter w$uptut;
		@DataDef(length = 20)
		public QCharacter w$uptpw;
		@DataDef(length = 50)
		public QCharacter w$uptpl;
		@DataDef(length = 50)
		public QCharacter w$uptnf;
		@DataDef(length = 50)
		public QCharacter w$uptpa;
	}


	// Entry point
	@Main
	public void _main() {
		// Runs before the copies below so that uptModule starts from the values held in mdvRecord.
		£uimdv();
		uptModule.£uptpc.movel(mdvRecord.w$uptpc);
		uptModule.£uptut.movel(mdvRecord.w$uptut);
		uptModule.£uptpw.movel(mdvRecord.w$uptpw);
		uptModule.£uptpl.movel(mdvRecord.w$uptpl);
		uptModule.£uptnf.movel(mdvRecord.w$uptnf);
		uptModule.£uptpa.movel(mdvRecord.w$uptpa);
		// Runs once before the loop, so the first screen already carries the decoded code
		// description and any error message.
		ctf1();
		// *------------------
		// * *AZZERA INDICATORI
		// *
		£ofv();
		// *------------------
		// * *START INPUT CICLE
		// * UNTIL EXIT OR END
		muCounter.eval(1);
		while (programSupport.qRunnable()) {
			// *------------------
			// * *FORMAT 1 SENDING
			// *
			if (muModule.£inzds.£inzjt.ne("L")) {
				tstupt0v.get().fmt1.show();// FMT1
			} else {
			uiaModule.£uiads.£uiaks.eval("                    ");
			uiaModule.£uiads.£uiaid.movel("FMT1", true);
			uiaModule.£uiads.£uiatf.movel("R", true);
			fmt1.£rasdi00.movel(bModule.b£1$ds.£rasdi);// RASDI
			fmt1.w$uptpc00.movel(mdvRecord.w$uptpc);// UPTPC
			fmt1.w$uptut00.movel(mdvRecord.w$uptut);// UPTUT
			fmt1.w$uptpw00.movel(mdvRecord.w$uptpw);// UPTPW
			fmt1.w$uptpl00.movel(mdvRecord.w$uptpl);// UPTPL
			fmt1.w$uptnf00.movel(mdvRecord.w$uptnf);// UPTNF
			fmt1.w$uptpa00.movel(mdvRecord.w$uptpa);// UPTPA
			fmt1.w$nues00.movel(tstupt0v.get().w$nues);// NUES
			// All screen fields travel as the single fmt1 structure, so each field must be filled
			// before this move to reach the screen.
			uiaModule.£uiads.£uiad1.movel(fmt1, true);
			uiaModule.£uiads.£uiaop.movel("EXFMT", true);
				uiaModule.£uia();
			// *---------------
			// * *FORMAT 1 INPUT
			// *
			fmt1.movel(uiaModule.£uiads.£uiad1, true);
			bModule.b£1$ds.£rasdi.movel(fmt1.£rasdi00);// RASDI
			mdvRecord.w$uptpc.movel(fmt1.w$uptpc00);// UPTPC
			mdvRecord.w$uptut.movel(fmt1.w$uptut00);// UPTUT
			mdvRecord.w$uptpw.movel(fmt1.w$uptpw00);// UPTPW
			mdvRecord.w$uptpl.movel(fmt1.w$uptpl00);// UPTPL
			mdvRecord.w$uptnf.movel(fmt1.w$uptnf00);// UPTNF
			mdvRecord.w$uptpa.movel(fmt1.w$uptpa00);// UPTPA
			tstupt0v.get().w$nues.movel(fmt1.w$nues00);// NUES
			}
			// *------------------
			// * *TEST EXIT KEY
			// *
			if (dssf01.£key.eq(keyModule.£f03.byteValue()) || dssf01.£key.eq(keyModule.£f12.byteValue())) {
				{
					break;
				}
			}
			// *------------------
			// * *TEST FOR FUNCTION
			// *
			if (fmt1.w$risc.ne(Specials.BLANKS)) {
				// Calls B£MDV5 with the current program name, the request text, the whole
				// parameter record and indicator35. The request is then blanked so the next pass
				// does not call it again.
				pdsName.eval(muModule.£mu_£pds_1.£pdsnp);
				programSupport.qCall("B£MDV5", new QData[] { pdsName, fmt1.w$risc, mdvRecord, indicator35 });
				fmt1.w$risc.movel(Specials.BLANKS);// RISC
			} else {
				// *------------------
				// * *CTF1
				// *
				ctf1();
				// Indicator 10 marks a handled function key or a con1 condition, and indicator 60
				// marks an error. The upload runs only when both are off, for example after Enter
				// with all six fields filled and a code that decodes.
				if (programSupport.qIN.get(10).eq(Specials.OFF) && programSupport.qIN.get(60).eq(Specials.OFF)) {
					// *------------------
					// * *ELB1
					// *
					elb1();
				}
			}
			muCounter.plus(1);
		}
		// mdvRecord is overwritten with the values held by uptModule, either those copied in at
		// start or those passed in the last elb1. Screen edits that never reached an upload are
		// therefore not the ones stored.
		mdvRecord.w$uptpc.movel(uptModule.£uptpc);
		mdvRecord.w$uptut.movel(uptModule.£uptut);
		mdvRecord.w$uptpw.movel(uptModule.£uptpw);
		mdvRecord.w$uptpl.movel(uptModule.£uptpl);
		mdvRecord.w$uptnf.movel(uptModule.£uptnf);
		mdvRecord.w$uptpa.movel(uptModule.£uptpa);
		£uimdv();
		programSupport.qINLR.eval(Specials.ON);
		// Closes the uiaModule session with type "L", but only for job type "L" when £uiano is not
		// "1".
		if (programSupport.qINLR.eq(Specials.ON) && muModule.£inzds.£inzjt.eq("L")
				&& uiaModule.£uiano.ne("1")) {
			if (programSupport.qINLR.eq(Specials.ON)) {uiaModule.£uiads.£uiatf.movel("L", true);}
			if (programSupport.qINLR.eq(Specials.ON)) {
					uiaModule.£uia();
			}
			programSupport.qINLR.eq(Specials.ON);
		}
	}
	
	// *----------------------------------------------------------*
	// * *INITIALIZATION ROUTINES
	// *----------------------------------------------------------*
	public void £uimdv() {
		mdvModule.£mdvpv.ne(0);
		mdvModule.£mdv();
	}

	// *----------------------------------------------------------*
	// * *AZZERA INDICATORI DA 60 A 79
	// *----------------------------------------------------------*
	public void £ofv() {
			// Twenty '0' characters moved in from position 60 turn off indicators 60 through 79.
			indicatorBuffer.move(programSupport.qAll("0"));
			programSupport.qIN.movea(60, indicatorBuffer);
	}

	@DataDef(length = 20)
	private QCharacter indicatorBuffer;

	@DataDef(precision = 6, packed = true)
	private QDecimal timeValue;	
	// *----------------------------------------------------------*
	// * *CHECK TIME
	// *----------------------------------------------------------*
	public void £tim() {
		// Calls B£TIM0 unless timeValue is 1. When ££b£2j is "1", indicator 37 is passed to the
		// call. Otherwise indicator 37 is turned off first and the call gets only the value.
		if (timeValue.ne(1)) {
			if (bModule.b£2$ds.££b£2j.eq("1")) {
				programSupport.qCall("B£TIM0", new QData[] { timeValue }, programSupport.qIN.get(37));
			} else {
				programSupport.qIN.get(37).eval(Specials.OFF);
				programSupport.qCall("B£TIM0", new QData[] { timeValue });
			}
		}
	}

	@DataDef(precision = 11, packed = true)
	private QDecimal muCounter;
			
	// *----------------------------------------------------------*
	// * *RECORD TESTA
	// *----------------------------------------------------------*
	public void ctf1() {
			// A zero NUES is raised to 1 before the screen shows it.
			if (tstupt0v.get().w$nues.eq(0)) {tstupt0v.get().w$nues.eval(1);}// NUES
		£ofv();
		// Set on at the start and left on by every function-key branch, so after F22, F05, F04 or
		// F16 elb1 is skipped for that pass.
		programSupport.qIN.get(10).eval(Specials.ON);
		// Each function-key branch jumps to G9CTF1, which skips the general message call and the
		// con1 that follows the final else.
		if (dssf01.£key.eq(keyModule.£f22.byteValue())) {
			messageModule.£dmsc3();
			programSupport.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f05.byteValue())) {
			// F05 toggles indicator 42: on becomes off, anything else becomes on.
			if (programSupport.qIN.get(42).ne(Specials.ON)) {
				programSupport.qIN.get(42).eval(Specials.ON);
			} else {
				programSupport.qIN.get(42).eval(Specials.OFF);
			}
			programSupport.qJump(TAG.G9CTF1);
			// *----------------F4
		} else if (dssf01.£key.eq(keyModule.£f04.byteValue())) {
			con1();// CON1
			programSupport.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f16.byteValue())) {
			vedsrModule.£vedsm.movel("£UPT");
			vedsrModule.£vedsr();
			// A return code of "1" from the "£UPT" request posts message BAS0105 and sets the
			// error indicator 60.
			if (vedsrModule.£vedrc.eq("1")) {
				messageModule.£dmsme.movel("BAS0105");
				messageModule.£dmsc2();
				programSupport.qIN.get(60).eval(Specials.ON);
			}
			programSupport.qJump(TAG.G9CTF1);
		} else {
			// No function key was pressed, so indicator 10 is cleared and the record is checked by
			// the con1 call below.
			programSupport.qIN.get(10).eval(Specials.OFF);
		}
		messageModule.£dmsc1();
		con1();// CON1
		programSupport.qLabel(TAG.G9CTF1);
		// On error, the pending message is both handled by £dmsc4 and copied into the screen
		// message field w$mesv.
		if (programSupport.qIN.get(60).eq(Specials.ON)) {messageModule.£dmsc4();}
		if (programSupport.qIN.get(60).eq(Specials.ON)) {
			fmt1.w$mesv.movel(messageModule.£dms1m);
		}
	}

	@DataDef(length = 10)
	private QCharacter pdsName;
	@DataDef(length = 1)
	private QCharacter indicator35;
	// *----------------------------------------------------------*
	// * *ELB1 UPLOAD, INVIO MAIL E CANCELLAZIONE FILE
	// *----------------------------------------------------------*
	public void elb1() {
		// mdvRecord holds the latest screen values, because fmt1 was copied into it earlier in the
		// same pass.
		uptModule.£uptpc.eval(mdvRecord.w$uptpc);// UPTPC
		uptModule.£uptut.eval(mdvRecord.w$uptut);// UPTUT
		uptModule.£uptpw.eval(mdvRecord.w$uptpw);// UPTPW
		uptModule.£uptpl.eval(mdvRecord.w$uptpl);// UPTPL
		uptModule.£uptnf.eval(mdvRecord.w$uptnf);// UPTNF
		uptModule.£uptpa.eval(mdvRecord.w$uptpa);// UPTPA
		uptModule.£upt();
		// *----------------
		// * INVIO MAIL CON FILE IN ALLEGATO
		if (fmt1.w$emai.ne(" ")) {
			g53Module.£g53fu.eval("MAILTO");
			g53Module.£g53me.eval("AS400");
			g53Module.£g53d1.£g53sj.eval((QString) tit.get(1));
			g53Module.£g53d1.£g53fr.eval((QString) tit.get(2));
			g53Module.£g53d1.£g53tx.eval((QString) tit.get(3));
			g53Module.£g53d1.£g53at.eval(uptModule.£uptpl);
			g53Module.£g53d1.£g53uc.eval("1");
			g53Module.£g53();
		}
		// *----------------
		// * CANCELLAZIONE FILE
		if (fmt1.w$canc.ne(" ")) {
			g80Module.£g80fu.eval("DELETE");
			g80Module.£g80me.eval("*STMF");
			g80Module.£g80ds.£g80ph.eval(uptModule.£uptpl);
			g80Module.£g80();
		}
	}
	
	// *----------------------------------------------------------*
	// * *CONTROLLO RECORD
	// *----------------------------------------------------------*
	public void con1() {
		// Decodes the code against table type "TA", parameter "B§H". Indicator 35 off means it was
		// found, and then both the returned code and its description are shown.
		decModule.£dectp.movel("TA", true);// TYPE
		decModule.£decpa.movel("B§H", true);// PARM
		decModule.£deccd.movel(mdvRecord.w$uptpc, true);// CODE
		decModule.£dec();
		if (programSupport.qIN.get(35).eq(Specials.OFF)) {
			mdvRecord.w$uptpc.movel(decModule.£deccd, true);// CODE
			fmt1.w£uptpc.movel(decModule.£decde, true);// DECODED
		} else {
			// An undecoded code sets both 60 and 61, so the upload is blocked and the error can be
			// shown.
			programSupport.qIN.get(60).eval(Specials.ON);
			programSupport.qIN.get(61).eval(Specials.ON);
		}
		// Any one of the six parameters left blank sets indicator 60, which stops elb1 even when
		// the code decodes.
		if (mdvRecord.w$uptpc.eq(" ") || mdvRecord.w$uptut.eq(" ") || mdvRecord.w$uptpw.eq(" ") || mdvRecord.w$uptpl.eq(" ")
				|| mdvRecord.w$uptnf.eq(" ") || mdvRecord.w$uptpa.eq(" ")) {
			programSupport.qIN.get(60).eval(Specials.ON);
		}
			programSupport.qLabel(TAG.G9CON1);
			// Indicator 36 on also sets 10, which keeps elb1 from running on this pass.
			if (programSupport.qIN.get(36).eq(Specials.ON)) {programSupport.qIN.get(10).eval(Specials.ON);}
	}

	public static class MdvRecord2 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}
	
	public static class MdvRecord1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}
	// *----------------------------------------------------------*
	// * *INIT ROUTINE *INZSR
	// *----------------------------------------------------------*
	public void £inizi() {
			// Resets the uia area and names the display file and level before any FMT1 exchange
			// that _main makes through it.
			uiaModule.£uia00();
			uiaModule.£uiads.£uiafi.movel("TSTUPT0V", true);// UIAFILE
			uiaModule.£uiads.£uialv.eval("10463019012018");// UIALEV
			if (muModule.£inzds.£inzjt.eq("I")) {
				// OPEN DISPLAY INTERACTIVE
				tstupt0v.open();
			}
			// The titles are translated only when ££b£2i is not blank. Otherwise the constants in
			// tit are used as they stand.
			if (bModule.b£2$ds.££b£2i.ne(Specials.BLANK)) {
				£iniztr();
			}
	}

	// *----------------------------------------------------------*
	// * *TRADUZIONE SCHIERA TIT
	// *----------------------------------------------------------*
	public void £iniztr() {
		// Builds a "TRA" request keyed by object type "OJ*PGM", this program's name, ££b£2i, text
		// type "TXT" and array "TIT".
		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(programName);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("TXT");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("TIT");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		archiveBridge.£a£bio.eval(tit);
		// The element count from qElem(tit) tells the bridge how many entries of £a£bio to
		// process, and £a£bio is copied back into tit afterwards.
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(tit));
		archiveBridge.£a£b();
		tit.eval(archiveBridge.£a£bio);
	}

}
