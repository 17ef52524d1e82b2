/*
 * Runs an interactive test screen for the G02 service: the user enters a function and method, a
 * key and the text fields, and the program calls G02 the requested number of times and shows its
 * outputs and any message. _main shows format FMT1, either directly on the TSTG020V display or
 * through the UIA module when the job type £inzjt is "L", and leaves on F03 or F12. After each
 * exchange it either hands a non-blank w$risc request to B£MDV5, or runs ctf1 for command keys and
 * checks, then elb1 only when indicators 10 and 60 are both off. Indicators are the shared state:
 * 10 marks a handled key or blocking check, 60 an error message, and 61 to 65 flag individual
 * fields or message cases.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.XX.gen.TSTG020V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3CKO;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3VEDSR;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3G02;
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

@Program(name = "TSTG02")
public class TSTG02 extends RPJProgram {
	
	private static final long serialVersionUID = 1L;

	/** GOTO label tags definition */
	static public enum TAG {
		G9CTF1,
		G9CON1,
	}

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
	private ua3KEY keyModule;

	@Inject
	private ua3Aua3B archiveBridge;

	@Inject
	@SuppressWarnings("unused")
	private ua3DEC decModule;

	@Inject
	@SuppressWarnings("unused")
	private ua3FUN functionModule;

	@Inject
	private ua3UIA uiaModule;

	@Inject
	private ua3G02 g02Module;

	@Inject
	private ua3VEDSR vedsrModule;

	@Inject
	protected ua3MDV mdvModule;

	@Inject
	@SuppressWarnings("unused")
	private ua3CKO checkModule;

	@Inject
	private ua3FEM femModule;

	/**
	 * Opened by the program itself in £inizi, and only for job type "I"; its info data structure
	 * is dssf01.
	 */
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<TSTG020V> tstg020v;

	@DataDef(length = 10, value = "TSTG02    ")
	private QCharacter programName;

	@SuppressWarnings("unused")
	@DataDef(length = 10, value = "SMEUTI    ")
	private QCharacter library;

	/**
	 * Function rows (ENC, DEC, HASH, CHKHASH) hold a code in the first 10 characters, and each is
	 * followed by its method rows, which start with a dot and a 10-character code. 24 of the 200
	 * entries are filled, and £iniztr sends femModule.£fe0 out for translation.
	 */
	@DataDef(dimension = 200, length = 80, values = { "ENC       Cripta",
			".RC2       Algoritmo RC2 + HEX", ".AES-128   Algoritmo AES-128 + HEX",
			".AES-192   Algoritmo AES-192 + HEX", ".AES-256   Algoritmo AES-256 + HEX", ".BASE64    Base64",
			"DEC       Decripta", ".RC2       Algoritmo RC2 + HEX", ".AES-128   Algoritmo AES-128 + HEX",
			".AES-192   Algoritmo AES-192 + HEX", ".AES-256   Algoritmo AES-256 + HEX", ".BASE64    Base64",
			"HASH      Generazione HASH", ".MD5       MD5 + HEX", ".SHA-1     SHA-1 + HEX",
			".SHA-256   SHA-256 + HEX", ".SHA-384   SHA-384 + HEX", ".SHA-512   SHA-512 + HEX",
			"CHKHASH   Controllo corrispondenza hash", ".MD5       MD5 + HEX", ".SHA-1     SHA-1 + HEX",
			".SHA-256   SHA-256 + HEX", ".SHA-384   SHA-384 + HEX", ".SHA-512   SHA-512 + HEX" })
	@Overlay(name = "£fe0")
	private QArray<QCharacter> fe0Array;

	static public class DSSF01 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		/**
		 * Byte of the key that ended the last exchange, compared with the keyModule key codes in
		 * _main and ctf1.
		 */
		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;
	};

	private DSSF01 dssf01;

	/**
	 * Mirrors FMT1 field by field; in UIA mode the whole structure is moved into £uiad1 and read
	 * back after the call.
	 */
	static public class ScreenFormat1 extends QDataStructWrapper {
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

		@DataDef(precision = 6)
		public QDecimal w$nues00;

		@DataDef(length = 125)
		public QCharacter w$mesv;


		@DataDef(length = 2 * 256)
		public QCharacter w$g02pl;

		@DataDef(length = 12 * 143)
		public QCharacter w$g02en;
		
		@DataDef(length = 100)
		public QCharacter w$key00;
		
		@DataDef(length = 1)
		public QCharacter w$g0235;		
		@DataDef(length = 7)
		public QCharacter w$g02ms;
		@DataDef(length = 10)
		public QCharacter w$g02fi;
		
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;		
	}  
	
	/**
	 * Holds the function, method and key the user works on, plus w$risc; _main copies them into
	 * fmt1 before a UIA exchange and back afterwards, and B£MDV5 receives the whole structure.
	 */
	@DataDef(initialized = true)
	private ScreenFormat1 fmt1;
	
	@SuppressWarnings("unused")
	private MEDAV00F medav;
	
	static public class MdvParams extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 10)
		public QCharacter w$funz;
		@DataDef(length = 10)
		public QCharacter w$meto;
		@DataDef(length = 100)
		public QCharacter w$key;
	}

	/**
	 * Overlay named £mdvto; _main copies it to and from the screen, and B£MDV5 receives the whole
	 * structure.
	 */
	@DataDef(initialized = true, length = 300)
	@Overlay(name = "£mdvto")
	private MdvParams mdvParams;	
	
	static public class MdvSecondParams extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}

	@SuppressWarnings("unused")
	@DataDef(initialized = true, length = 300)
	private MdvSecondParams mdvSecondParams;
	
	static public class MdvFirstParams extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}
	
	@SuppressWarnings("unused")
	@DataDef(initialized = true, length = 300)
	private MdvFirstParams mdvFirstParams;	
	
	/**
	 * 20 characters of '0' that £ofv spreads over the indicators from 60.
	 */
	@DataDef(length = 20)
	private QCharacter indicatorBuffer;

	@DataDef(length = 10)
	private QCharacter navProgram;

	@DataDef(length = 7)
	private QCharacter navReturn;

	/**
	 * Repeat count handed to B£TIM0; £tim skips the call when it equals 1.
	 */
	@DataDef(precision = 6, packed = true)
	private QDecimal timeCount;

	/**
	 * Counts the G02 calls in elb1, from 1 up to w$nues.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal loopIndex2;

	@DataDef(precision = 11, packed = true)
	private QDecimal counter1;

	@DataDef(length = 10)
	private QCharacter pdsName;

	@DataDef(length = 1)
	private QCharacter indicator35;	
	
	@Main
	public void _main() {
		// £mdv runs once before the first screen and again after the loop ends.
		£uimdv();
		ctf1();
		// Clears the error indicators set by the first ctf1, so the first screen opens without
		// them.
		£ofv();
		counter1.eval(1);
		while(qRPJ.qRunnable()) {
			// Any job type other than "L" uses the display file directly.
			if (muModule.£inzds.£inzjt.ne("L")) {
				tstg020v.get().fmt1.show();
			} else {
				// screen exchanged through the UIA interface
				uiaModule.£uiads.£uiaks.eval("                    ");
				uiaModule.£uiads.£uiaid.movel("FMT1", true);
				uiaModule.£uiads.£uiatf.movel("R", true);
				fmt1.£rasdi00.movel(bModule.b£1$ds.£rasdi);
				fmt1.w$funz00.movel(mdvParams.w$funz);
				fmt1.w$meto00.movel(mdvParams.w$meto);
				fmt1.w$nues00.movel((tstg020v.get().w$nues));
				fmt1.w$key00.movel(mdvParams.w$key);
				// The screen fields are packed into the UIA data area, and after £uia the returned
				// data overwrites fmt1 before being copied back into mdvParams.
				uiaModule.£uiads.£uiad1.movel(fmt1, true);
				uiaModule.£uiads.£uiaop.movel("EXFMT", true);
				uiaModule.£uia();
				fmt1.movel(uiaModule.£uiads.£uiad1, true);
				bModule.b£1$ds.£rasdi.movel(fmt1.£rasdi00);
				mdvParams.w$funz.movel(fmt1.w$funz00);
				mdvParams.w$meto.movel(fmt1.w$meto00);
				(tstg020v.get().w$nues).movel(fmt1.w$nues00);
				mdvParams.w$key.movel(fmt1.w$key00);
			}

			// F03 and F12 leave the loop before any request or check is handled.
			if (dssf01.£key.eq(keyModule.£f03.byteValue()) 
					|| dssf01.£key.eq(keyModule.£f12.byteValue())) {
			    break;
			}

			// A filled w$risc is handed to B£MDV5 and blanked at once, so it is processed only
			// once.
			if (fmt1.w$risc.ne(Specials.BLANKS)) {
				pdsName.eval(muModule.£mu_£pds_1.£pdsnp);
				qRPJ.qCall("B£MDV5", new QData[] { pdsName, fmt1.w$risc, mdvParams, indicator35 });
				fmt1.w$risc.movel(Specials.BLANKS);
			} else {
				ctf1();
				// Indicator 10 is on after a handled command key or when £fem turned on 36, and 60
				// marks an error; either one skips the G02 run.
				if (qRPJ.qIN.get(10).eq(Specials.OFF)
						&& qRPJ.qIN.get(60).eq(Specials.OFF)) {
					elb1();
				}
			}

			counter1.plus(1);
		}

		£uimdv();
		qRPJ.qINLR.eval(Specials.ON);
		// In UIA mode, unless £uiano is "1", a final £uia call with type "L" is made; LR has just
		// been set on, so its tests are always true.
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
		mdvModule.£mdv();
	}

	/** Resets the indicators from 60 on. */
	public void £ofv() {
		// With 20 zeros this turns off the 20 indicators starting at 60, clearing 60 to 65 before
		// each check.
		indicatorBuffer.move(qRPJ.qAll("0"));
		qRPJ.qIN.movea(60, indicatorBuffer);
	}

	public void £nav() {
		// When no program has been set, the name from the program status data structure is used.
		if (navProgram.eq(Specials.BLANKS)) {
			navProgram.movel(muModule.£mu_£pds_1.£pdsnp);
		}
		// With ££b£2j = "1" the B£NAV0 call reports its outcome through indicator 35; otherwise 35
		// is turned off and the call is made without it.
		if (bModule.b£2$ds.££b£2j.eq("1")) {
			if (qDSP.qINKB.eq(Specials.ON)) {
				navReturn.eval(Specials.BLANKS);
				qRPJ.qCall("B£NAV0", new QData[] { navProgram, navReturn }, qRPJ.qIN.get(35));
			}
		} else {
			qRPJ.qIN.get(35).eval(Specials.OFF);
			if (qDSP.qINKB.eq(Specials.ON)) {
				navReturn.eval(Specials.BLANKS);
				qRPJ.qCall("B£NAV0", new QData[] { navProgram, navReturn });
			}
		}
	}

	public void £tim() {
		// A repeat count of 1 is not timed. Otherwise B£TIM0 is called before and after the G02
		// loop in elb1, reporting through indicator 37 when ££b£2j = "1".
		if (timeCount.ne(1)) {
			if (bModule.b£2$ds.££b£2j.eq("1")) {
				qRPJ.qCall("B£TIM0", new QData[] { timeCount }, qRPJ.qIN.get(37));
			} else {
				qRPJ.qIN.get(37).eval(Specials.OFF);
				qRPJ.qCall("B£TIM0", new QData[] { timeCount });
			}
		}
	}

	/** Handles the function keys of the format and checks its fields. */
	public void ctf1() {
		// A count of 0 is raised to 1, so elb1 always makes at least one G02 call.
		if (tstg020v.get().w$nues.eq(0)) {
			tstg020v.get().w$nues.eval(1);
		}
		£ofv();
		// Turned on for every key and turned off only in the final else, so it stays on after F02,
		// F22, F05, F04 or F16 and keeps _main from running elb1.
		qRPJ.qIN.get(10).eval(Specials.ON);
		if (dssf01.£key.eq(keyModule.£f02.byteValue())) {
			£nav();
			// Each handled key jumps past £dmsc1 and the default con1 check straight to the
			// message handling at G9CTF1.
			qRPJ.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f22.byteValue())) {
			dmsModule.£dmsc3();
			qRPJ.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f05.byteValue())) {
			// F05 flips indicator 42 on each press.
			if (qRPJ.qIN.get(42).ne(Specials.ON)) {
				qRPJ.qIN.get(42).eval(Specials.ON);
			} else {
				qRPJ.qIN.get(42).eval(Specials.OFF);
			}
			qRPJ.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f04.byteValue())) {
			con1();
			qRPJ.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f16.byteValue())) {
			// With £vedsr return code "1", message BAS0105 is queued and indicator 60 is set, so
			// elb1 does not run.
			vedsrModule.£vedsm.movel("£G02");
			vedsrModule.£vedsr();
			if (vedsrModule.£vedrc.eq("1")) {
				dmsModule.£dmsme.movel("BAS0105");
				dmsModule.£dmsc2();
				qRPJ.qIN.get(60).eval(Specials.ON);
			}
			qRPJ.qJump(TAG.G9CTF1);
		} else {
			qRPJ.qIN.get(10).eval(Specials.OFF);
		}
		// F10 skips the con1 check but leaves indicator 10 off, so elb1 still runs unless 60 is
		// on.
		dmsModule.£dmsc1();
		if (dssf01.£key.ne(keyModule.£f10.byteValue())) {
			con1();
		}
		qRPJ.qLabel(TAG.G9CTF1);
		// When 60 is on, £dmsc4 runs and the message text £dms1m is shown in w$mesv.
		if (qRPJ.qIN.get(60).eq(Specials.ON)) {
			dmsModule.£dmsc4();
		}
		if (qRPJ.qIN.get(60).eq(Specials.ON)) {
			fmt1.w$mesv.movel(dmsModule.£dms1m);
		}
	}

	/** Checks function and method and loads their descriptions. */
	public void con1() {
		femModule.£fem$f.movel(mdvParams.w$funz);
		femModule.£fem$m.movel(mdvParams.w$meto);
		// The numbers 61 and 62 are passed to £fem, and afterwards indicators 61 and 62 are tested
		// to flag a bad function or method.
		femModule.£fem1.eval(61);
		femModule.£fem2.eval(62);
		femModule.£fem();
		// Indicator 36 from £fem turns on 10, so _main skips the G02 run.
		if (qRPJ.qIN.get(36).eq(Specials.ON)) {
			qRPJ.qIN.get(10).eval(Specials.ON);
		}
		// The codes returned by £fem replace the entered ones, and its descriptions fill the
		// read-only fields w£funz and w£meto.
		mdvParams.w$funz.movel(femModule.£fem$f);
		mdvParams.w$meto.movel(femModule.£fem$m);
		fmt1.w£funz.movel(femModule.£fem£f);
		fmt1.w£meto.movel(femModule.£fem£m);
		if (qRPJ.qIN.get(61).eq(Specials.ON)
				|| qRPJ.qIN.get(62).eq(Specials.ON)) {
			qRPJ.qIN.get(60).eval(Specials.ON);
		}
		qRPJ.qLabel(TAG.G9CON1);
	}

	/** Runs the G02 service the requested number of times and shows its result. */
	public void elb1() {
		// w$nues is also the count passed to B£TIM0; for example, 3 makes three G02 calls with
		// timing around them.
		timeCount.eval(tstg020v.get().w$nues);
		£tim();
		// Inputs are set once, with trailing blanks trimmed; each call then works on whatever
		// values the previous call left in the module.
		g02Module.£g02fu.eval(mdvParams.w$funz);
		g02Module.£g02me.eval(mdvParams.w$meto);
		g02Module.£g02ky.eval(mdvParams.w$key.qTrimr());
		g02Module.£g02pl.eval(fmt1.w$g02pl.qTrimr());
		g02Module.£g02en.eval(fmt1.w$g02en.qTrimr());
		loopIndex2.eval(1);
		// Each pass copies every G02 output to the screen, so after the loop fmt1 shows the result
		// of the last call.
		while (qRPJ.qRunnable() && loopIndex2.le(tstg020v.get().w$nues)) {
			g02Module.£g02();
			fmt1.w$g02pl.eval(g02Module.£g02pl);
			fmt1.w$g02en.eval(g02Module.£g02en);
			fmt1.w$g0235.eval(g02Module.£g0235);
			fmt1.w$g02ms.eval(g02Module.£g02ms);
			fmt1.w$g02fi.eval(g02Module.£g02fi);
			// Any returned message code is queued for display and sets indicator 60, which makes
			// _main skip elb1 until the screen is resubmitted.
			if (g02Module.£g02ms.ne("")) {
				dmsModule.£dmsme.movel(g02Module.£g02ms, true);
				dmsModule.£dmsc2();
				qRPJ.qIN.get(60).eval(Specials.ON);
			}
			// BAS0002 sets 63 under ENC or 64 under DEC, and BAS0247 sets 65, for the screen to
			// flag the field concerned.
			if (g02Module.£g02ms.eq("BAS0002")) {
				if (g02Module.£g02fu.eq("ENC")) {
					qRPJ.qIN.get(63).eval(Specials.ON);
				} else if (g02Module.£g02fu.eq("DEC")) {
					qRPJ.qIN.get(64).eval(Specials.ON);
				}
			} else if (g02Module.£g02ms.eq("BAS0247")) {
				qRPJ.qIN.get(65).eval(Specials.ON);
			}
			if (qRPJ.qIN.get(60).eq(Specials.ON)) {
				dmsModule.£dmsc4();
			}
			if (qRPJ.qIN.get(60).eq(Specials.ON)) {
				fmt1.w$mesv.movel(dmsModule.£dms1m);
			}
			loopIndex2.plus(1);
		}
		// Second timing call, made after all repetitions.
		£tim();
	}

	public void £inizi() {
		// Sets up the UIA area with the display file name TSTG020V and a fixed level string.
		uiaModule.£uia00();
		uiaModule.£uiads.£uiafi.movel("TSTG020V", true);
		uiaModule.£uiads.£uialv.eval("09395501032017");
		// The display file is opened only for job type "I"; in UIA mode the screen goes through
		// £uia instead.
		if (muModule.£inzds.£inzjt.eq("I")) {
			tstg020v.open();
		}
		// Translation runs only when a language is set in ££b£2i.
		if (bModule.b£2$ds.££b£2i.ne(Specials.BLANK)) {
			£iniztr();
		}
		dmsModule.£dmsvs.movel("V");
	}

	/** Translates the function/method descriptions into the current language. */
	public void £iniztr() {
		// Asks the archive bridge for operation TRA on this program object, with language ££b£2i
		// and the description sets £FEM and £FE0.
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
		// The £fe0 table and its element count are sent in £a£bio, and the returned table replaces
		// £fe0, so its descriptions come out in the requested language.
		archiveBridge.£a£bio.eval(femModule.£fe0);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(femModule.£fe0));
		archiveBridge.£a£b();
		femModule.£fe0.eval(archiveBridge.£a£bio);
	}
}
