/*
 * Runs a screen log that relays text the user types to a host channel and lists what comes back.
 * _main loads the PHM setting for masterKey (imp1), runs the screen loop gessf1, and then ends the
 * program. Each pass writes SFR1 and shows SFC1, and F12 ends the loop. Otherwise ctf1 checks the
 * three codes, and f_snd probes and sends the line while f_rcv collects up to 20 replies, each
 * logged through wrisf1. Every screen operation goes straight to the display file, or through
 * uiaModule when £inzjt is "L". The methods share rrnCounter, lineType/lineText, masterKey,
 * adufCode/adulCode and noResponse.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.XX.gen.TSTTTS2V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3ATR;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G64;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3KEY;
import com.telbetix.erp.module.XX.gen.ua3MDV;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBinary;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.data.def.BinaryType;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "TSTTTS2")
public class TSTTTS2 extends RPJProgram {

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
	private ua3Aua3B archiveBridge;
	@Inject
	private ua3DEC decModule;
	@Inject
	private ua3FUN funModule;
	@Inject
	private ua3DMS dmsModule;
	@Inject
	private ua3KEY keyModule;
	@Inject
	private ua3UIA uiaModule;
	@Inject
	private ua3ATR atrModule;
	@Inject
	private ua3G64 hostModule;
	@Inject
	private ua3RITES ritesModule;
	@Inject
	protected ua3MDV mdvModule;
	/**
	 * Opened by the program itself, in £inizi and only when £inzjt is "I"; its feedback area is
	 * mapped onto dssf01.
	 */
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<TSTTTS2V> tsttts2v;
	@DataDef(length = 10, value = "TSTTTS2   ")
	private QCharacter programName;
	@DataDef(length = 10, value = "SMEUTI    ")
	private QCharacter libraryName;

	/**
	 * Overlays the display feedback area: £key at 369 holds the key that ended the last read and
	 * is compared with keyModule.£f12. nrrpag at 378 is set from the record number UIA returns.
	 */
	public static class DSSF01 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;
		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 378)
		public QBinary nrrpag;
	}

	private DSSF01 dssf01;

	/**
	 * Image of the SFR1 record, passed as one block in £uiad1 on the UIA path and copied back
	 * afterwards, so UIA can change its fields.
	 */
	public static class ua3USFR1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 15)
		public QCharacter £rasdi00;
		@DataDef(length = 10)
		public QCharacter p$mast00;
		@DataDef(length = 30)
		public QCharacter p£mast;
		@DataDef(length = 130)
		public QCharacter inte01;
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;
	}

	@DataDef(initialized = true)
	private ua3USFR1 subfileRecord;

	public static class ua3USFL1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 130)
		public QCharacter s$stri;
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh00;
		@DataDef(length = 1)
		public QCharacter h$tipo;
	}

	@DataDef(initialized = true)
	private ua3USFL1 subfileLine;

	public static class ua3USFC1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(precision = 4)
		public QDecimal rcdnbr00;
		@DataDef(length = 130)
		public QCharacter inte02;
		@DataDef(length = 2)
		public QCharacter w$aduf00;
		@DataDef(length = 1)
		public QCharacter w$adul00;
		@DataDef(length = 1)
		public QCharacter w$tipo00;
		@DataDef(length = 110)
		public QCharacter w$dati;
		@DataDef(length = 130)
		public QCharacter inte03;
		@DataDef(length = 3)
		public QCharacter t$phm000;
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh01;
	}

	@DataDef(initialized = true)
	private ua3USFC1 subfileControl;

	/**
	 * 100-byte layout of the PHM entry loaded by imp1. Only t$phm0, the first 3 bytes, is read
	 * here: it is the decode parameter for aduf and the prefix of the one for adul.
	 */
	public static class PHM$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 3)
		@Overlay(position = 1)
		public QCharacter t$phm0;
		@DataDef(length = 15)
		@Overlay(position = 4)
		public QCharacter t$phmc;
		@DataDef(length = 16)
		@Overlay(position = 19)
		public QCharacter t$phmd;
		@DataDef(length = 1)
		@Overlay(position = 35)
		public QCharacter t$phme;
		@DataDef(length = 15)
		@Overlay(position = 36)
		public QCharacter t$phmf;
		@DataDef(length = 4)
		@Overlay(position = 51)
		public QCharacter t$phmg;
		@DataDef(length = 2)
		@Overlay(position = 55)
		public QCharacter t$phmh;
		@DataDef(length = 15)
		@Overlay(position = 57)
		public QCharacter t$phmi;
		@DataDef(length = 2)
		@Overlay(position = 72)
		public QCharacter t$phmj;
		@DataDef(length = 1)
		@Overlay(position = 74)
		public QCharacter t$phmk;
		@DataDef(length = 15)
		@Overlay(position = 75)
		public QCharacter t$phml;
		@DataDef(length = 1)
		@Overlay(position = 90)
		public QCharacter t$phmm;
		@DataDef(length = 10)
		@Overlay(position = 91)
		public QCharacter t$phm9;
	}

	@DataDef(length = 100)
	private PHM$DS phmDs;
	private MEDAV00F medav;

	public static class ua3MDVTO extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 2)
		public QCharacter w$aduf;
		@DataDef(length = 1)
		public QCharacter w$adul;
		@DataDef(length = 1)
		public QCharacter w$tipo;
	}

	/**
	 * Overlays £mdvto and holds the current aduf/adul/tipo codes that the control record shows and
	 * ctf1 checks.
	 */
	@DataDef(initialized = true, length = 300)
	@Overlay(name = "£mdvto")
	private ua3MDVTO mdvOutput;

	public static class ua3MDVT2 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
	}

	@DataDef(initialized = true, length = 300)
	private ua3MDVT2 mdvTableTwo;

	public static class ua3MDVT1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
	}

	@DataDef(initialized = true, length = 300)
	private ua3MDVT1 mdvTableOne;
	@DataDef(length = 10)
	private QCharacter functionCode;
	@DataDef(length = 10)
	private QCharacter methodCode;
	@DataDef(length = 10)
	private QCharacter masterKey;
	@DataDef(length = 2)
	private QCharacter adufCode;
	@DataDef(length = 1)
	private QCharacter adulCode;
	/**
	 * Set ON by tstcom when the probe reply differs; while ON, f_snd skips the send and gessf1
	 * skips f_rcv.
	 */
	private QIndicator noResponse;
	/**
	 * systemName, ttsName and as4Name are the 6-character prefixes built in £inizi: for program
	 * notes, for sent text and for received replies.
	 */
	@DataDef(length = 6)
	private QCharacter systemName;
	@DataDef(length = 6)
	private QCharacter ttsName;
	@DataDef(length = 6)
	private QCharacter as4Name;
	@DataDef(length = 6)
	private QCharacter lineType;
	@DataDef(length = 512)
	private QCharacter lineText;
	/**
	 * Relative record number of the last log line. clrsf1 clears it and wrisf1 increments it; on
	 * the UIA path it is replaced by the number UIA returns.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal rrnCounter;
	@DataDef(precision = 5, packed = true)
	private QDecimal packedCounter;
	/**
	 * One-element message table; tstcom logs element 1 when the probe fails, and £iniztr may
	 * replace its text.
	 */
	@DataDef(dimension = 1, length = 80, values = "Server non attivo")
	private QArray<QCharacter> serverStatus;
	/**
	 * 20 characters, one for each of indicators 60 to 79, as £ofv uses it.
	 */
	@DataDef(length = 20)
	private QCharacter indicatorArea;
	@DataDef(precision = 11, packed = true)
	private QDecimal loopCounter;
	/**
	 * Limits f_rcv to 20 receives per send.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal receiveCounter;

	/**
	 * Entry parameters in this order; masterKey keys the PHM lookup and every host send and
	 * receive.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] { functionCode, methodCode, masterKey };
	}

	/**
	 * imp1 runs first so phmDs is filled before ctf1 reads it. After the loop, LR is set ON. When
	 * £inzjt is "L" and £uiano is not "1", UIA is called with £uiatf "L".
	 */
	@Main
	public void _main() {
		imp1();
		£uimdv();
		gessf1();
		£uimdv();
		programSupport.qINLR.eval(RPJProgramSupport.Specials.ON);
		if (programSupport.qINLR.eq(RPJProgramSupport.Specials.ON))
			if (muModule.£inzds.£inzjt.eq("L"))
				if (uiaModule.£uiano.ne("1")) {
					if (programSupport.qINLR.eq(RPJProgramSupport.Specials.ON))
						uiaModule.£uiads.£uiatf.movel("L", true);
					if (programSupport.qINLR.eq(RPJProgramSupport.Specials.ON))
						uiaModule.£uia();
					programSupport.qINLR.eq(RPJProgramSupport.Specials.ON);
				}
	}

	public void £uimdv() {
		mdvModule.£mdvpv.ne(0);
		mdvModule.£mdv();
	}

	/**
	 * qAll("0") fills all 20 characters with '0', and movea at 60 copies them onto indicators 60,
	 * 61, …, 79.
	 */
	public void £ofv() {
		// switches off indicators 60 to 79
		indicatorArea.move(programSupport.qAll("0"));
		programSupport.qIN.movea(60, indicatorArea);
	}

	/**
	 * Reloads the log, then repeats the screen pass until F12 or until the program may no longer
	 * run. A pass writes SFR1, shows SFC1 and, unless F12 was pressed, checks the codes and sends
	 * the data field.
	 */
	public void gessf1() {
		do {
			carsf1();
			tsttts2v.get().rcdnbr.eval(1);
			loopCounter.eval(1);
			while (programSupport.qRunnable()) {
				// On the UIA path, the record goes out as a block with operation WRITE and is
				// copied back, with £rasdi and masterKey refreshed from it.
				if (muModule.£inzds.£inzjt.ne("L")) {
					tsttts2v.get().sfr1.write();
				} else {
					uiaModule.£uiads.£uiaks.eval("                    ");
					uiaModule.£uiads.£uiaid.movel("SFR1", true);
					uiaModule.£uiads.£uiatf.movel("R", true);
					subfileRecord.£rasdi00.movel(bModule.b£1$ds.£rasdi);
					subfileRecord.p$mast00.movel(masterKey);
					uiaModule.£uiads.£uiad1.movel(subfileRecord, true);
					uiaModule.£uiads.£uiaop.movel("WRITE", true);
					uiaModule.£uia();
					subfileRecord.movel(uiaModule.£uiads.£uiad1, true);
					bModule.b£1$ds.£rasdi.movel(subfileRecord.£rasdi00);
					masterKey.movel(subfileRecord.p$mast00);
				}
				if (muModule.£inzds.£inzjt.ne("L")) {
					tsttts2v.get().sfc1.show();
				} else {
					// Record names padded to 10 characters each: the subfile, then its control
					// record.
					uiaModule.£uiads.£uiaks.eval("SFL1      SFC1      ");
					uiaModule.£uiads.£uiaid.movel("SFC1", true);
					uiaModule.£uiads.£uiatf.movel("C", true);
					subfileControl.rcdnbr00.movel(tsttts2v.get().rcdnbr);
					subfileControl.w$aduf00.movel(mdvOutput.w$aduf);
					subfileControl.w$adul00.movel(mdvOutput.w$adul);
					subfileControl.w$tipo00.movel(mdvOutput.w$tipo);
					subfileControl.t$phm000.movel(phmDs.t$phm0);
					uiaModule.£uiads.£uiad1.movel(subfileControl, true);
					uiaModule.£uiads.£uiaop.movel("EXFMT", true);
					// Passes the current record count; the returned £uianr lands in nrrpag, and
					// the returned fields flow back into rcdnbr, mdvOutput and phmDs.
					uiaModule.£uiads.£uianr.eval(rrnCounter);
					uiaModule.£uia();
					subfileControl.movel(uiaModule.£uiads.£uiad1, true);
					dssf01.nrrpag.eval(uiaModule.£uiads.£uianr);
					tsttts2v.get().rcdnbr.movel(subfileControl.rcdnbr00);
					mdvOutput.w$aduf.movel(subfileControl.w$aduf00);
					mdvOutput.w$adul.movel(subfileControl.w$adul00);
					mdvOutput.w$tipo.movel(subfileControl.w$tipo00);
					phmDs.t$phm0.movel(subfileControl.t$phm000);
				}
				if (dssf01.£key.eq(keyModule.£f12.byteValue())) {
					break;
				} else {
					ctf1();
					// Sends only when indicators 60 and 10 are both off after ctf1 and the data
					// field is not blank.
					if (!programSupport.qIN.get(60).b() && !programSupport.qIN.get(10).b())
						if (subfileControl.w$dati.ne("")) {
							// Fixed-width concatenation: adufCode "AB", adulCode "C", w$tipo "D"
							// and data "HELLO" give "ABCD" followed by "HELLO" padded to 110
							// characters.
							lineText.eval(adufCode.s() + adulCode.s() + mdvOutput.w$tipo.s() + subfileControl.w$dati.s());
							f_snd();
							if (!noResponse.b())
								f_rcv();
						}
				}
				loopCounter.plus(1);
			}
		}
		while (programSupport.qRunnable() && !dssf01.£key.eq(keyModule.£f12.byteValue()));
	}

	/**
	 * Checks the three codes in turn with decModule, each time writing the decoded value back.
	 * aduf uses type "SS" under t$phm0, adul uses "TA" under t$phm0 plus aduf, and tipo uses "TA"
	 * under "PH*TD". Error numbers 61, 62 and 63 are passed to £decer. Finally "**" and "*" are
	 * turned into "??" and "?" for the send key and text.
	 */
	public void ctf1() {
		£ofv();
		programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.OFF);
		decModule.£dectp.eval("SS");
		decModule.£decpa.eval(phmDs.t$phm0);
		decModule.£deccd.eval(mdvOutput.w$aduf);
		decModule.£dec();
		mdvOutput.w$aduf.eval(decModule.£deccd);
		// Indicator 35 is only updated while it is off: once a blank result sets it ON, the later
		// checks in this call leave it ON.
		if (programSupport.qIN.get(35).eq(RPJProgramSupport.Specials.OFF))
			if (decModule.£deccd.eq(RPJProgramSupport.Specials.BLANKS))
				programSupport.qIN.get(35).eval(RPJProgramSupport.Specials.ON);
			else
				programSupport.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
		decModule.£deci1.eval(61);
		decModule.£decer();
		decModule.£dectp.eval("TA");
		// For t$phm0 "ABC" and aduf "XY", the parameter is "ABCXY".
		decModule.£decpa.eval(phmDs.t$phm0.s() + mdvOutput.w$aduf.s());
		decModule.£deccd.eval(mdvOutput.w$adul);
		decModule.£dec();
		mdvOutput.w$adul.eval(decModule.£deccd);
		if (programSupport.qIN.get(35).eq(RPJProgramSupport.Specials.OFF))
			if (decModule.£deccd.eq(RPJProgramSupport.Specials.BLANKS))
				programSupport.qIN.get(35).eval(RPJProgramSupport.Specials.ON);
			else
				programSupport.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
		decModule.£deci1.eval(62);
		decModule.£decer();
		decModule.£dectp.eval("TA");
		decModule.£decpa.eval("PH*TD");
		decModule.£deccd.eval(mdvOutput.w$tipo);
		decModule.£dec();
		mdvOutput.w$tipo.eval(decModule.£deccd);
		if (programSupport.qIN.get(35).eq(RPJProgramSupport.Specials.OFF))
			if (decModule.£deccd.eq(RPJProgramSupport.Specials.BLANKS))
				programSupport.qIN.get(35).eval(RPJProgramSupport.Specials.ON);
			else
				programSupport.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
		decModule.£deci1.eval(63);
		decModule.£decer();
		if (mdvOutput.w$aduf.eq("**"))
			adufCode.eval("??");
		else
			adufCode.eval(mdvOutput.w$aduf);
		if (mdvOutput.w$adul.eq("*"))
			adulCode.eval("?");
		else
			adulCode.eval(mdvOutput.w$adul);
	}

	/**
	 * Clears the subfile and writes its first line: systemName followed by "< inizio log >".
	 */
	public void carsf1() {
		clrsf1();
		tsttts2v.get().sfl1.clear();
		lineType.eval(systemName);
		lineText.eval("< inizio log >");
		wrisf1();
	}

	/**
	 * Adds one line to the log: rrnCounter becomes the next record number, and s$stri (130
	 * characters) is the 6-character lineType followed by lineText. rcdnbr is then set to that
	 * number so the screen positions on the newest line.
	 */
	public void wrisf1() {
		rrnCounter.eval(rrnCounter.i() + 1);
		subfileLine.s$stri.eval(lineType.s() + lineText.s());
		if (muModule.£inzds.£inzjt.ne("L")) {
			tsttts2v.get().sfl1.write();
		} else {
			uiaModule.£uiads.£uiaks.eval("SFL1      SFC1      ");
			uiaModule.£uiads.£uiaid.movel("SFL1", true);
			uiaModule.£uiads.£uiatf.movel("S", true);
			uiaModule.£uiads.£uiad1.movel(subfileLine, true);
			uiaModule.£uiads.£uiaop.movel("WRITE", true);
			uiaModule.£uiads.£uianr.eval(rrnCounter);
			uiaModule.£uia();
			subfileLine.movel(uiaModule.£uiads.£uiad1, true);
			rrnCounter.eval(uiaModule.£uiads.£uianr);
			dssf01.nrrpag.eval(uiaModule.£uiads.£uianr);
		}
		tsttts2v.get().rcdnbr.eval(rrnCounter);
	}

	/**
	 * Logs the outgoing text with the ttsName prefix before the probe, so it appears even if the
	 * host is down. The data field is cleared only after a real send.
	 */
	public void f_snd() {
		lineType.eval(ttsName);
		wrisf1();
		tstcom();
		if (noResponse.b())
			return;
		// esesnd sends whatever is in £g64co, so the payload must be set first.
		hostModule.£g64co.eval(lineText);
		esesnd();
		subfileControl.w$dati.clear();
	}

	/**
	 * The first receive uses a wait of 10 and later ones 0, all keyed by masterKey plus adufCode.
	 * For example, three replies followed by an empty one log three lines and leave receiveCounter
	 * at 4.
	 */
	public void f_rcv() {
		hostModule.£g64di.£g64at.eval(10);
		receiveCounter.eval(1);
		while (programSupport.qRunnable() && receiveCounter.le(20)) {
			hostModule.£g64di.£g64kd.eval(masterKey.s() + adufCode.s());
			esercv();
			// An empty reply ends the loop before the 20-receive limit.
			if (hostModule.£g64co.eq(""))
				break;
			lineType.eval(as4Name);
			lineText.eval(hostModule.£g64co);
			wrisf1();
			subfileControl.w$dati.clear();
			hostModule.£g64di.£g64at.eval(0);
			receiveCounter.plus(1);
		}
	}

	/**
	 * Resets noResponse, then issues CLR on TTS_OUT with key masterKey and order GE. It sends the
	 * probe on TTS_IN and reads TTS_OUT with key masterKey followed by "??" and a wait of 3.
	 */
	public void tstcom() {
		noResponse.eval(RPJProgramSupport.Specials.OFF);
		hostModule.£g64fu.eval("CLR");
		hostModule.£g64me.eval("");
		hostModule.£g64di.£g64cd.eval("TTS_OUT");
		hostModule.£g64di.£g64cl.eval("*LIBL");
		hostModule.£g64di.£g64ol.eval("GE");
		hostModule.£g64di.£g64kd.eval(masterKey);
		hostModule.£g64di.£g64at.eval(0);
		hostModule.£g64();
		// sends a probe message and expects the same text back
		hostModule.£g64co.eval("???2ALIV");
		esesnd();
		hostModule.£g64di.£g64kd.eval(masterKey.s() + "??");
		hostModule.£g64di.£g64at.eval(3);
		esercv();
		// Any other reply, including an empty one, sets noResponse and logs serverStatus element 1
		// with the systemName prefix.
		if (hostModule.£g64co.ne("???2ALIV")) {
			noResponse.eval(RPJProgramSupport.Specials.ON);
			lineType.eval(systemName);
			lineText.eval(serverStatus.get(1).qTrim());
			wrisf1();
			return;
		}
	}

	/**
	 * Sends £g64co on TTS_IN, keyed by the trimmed masterKey with order EQ.
	 */
	public void esesnd() {
		hostModule.£g64fu.eval("SND");
		hostModule.£g64me.eval("");
		hostModule.£g64di.£g64cd.eval("TTS_IN");
		hostModule.£g64di.£g64cl.eval("*LIBL");
		hostModule.£g64di.£g64ol.eval("EQ");
		hostModule.£g64di.£g64kd.eval(masterKey.qTrim());
		hostModule.£g64();
	}

	/**
	 * Reads TTS_OUT with order EQ into £g64co; the caller must set £g64kd and £g64at beforehand.
	 */
	public void esercv() {
		hostModule.£g64fu.eval("RCV");
		hostModule.£g64me.eval("");
		hostModule.£g64di.£g64cd.eval("TTS_OUT");
		hostModule.£g64di.£g64cl.eval("*LIBL");
		hostModule.£g64di.£g64ol.eval("EQ");
		hostModule.£g64();
	}

	/**
	 * Resets rrnCounter and holds indicator 99 ON while SFC1 is written, so on the UIA path the
	 * operation is CLEAR. 99 is switched off again afterwards.
	 */
	public void clrsf1() {
		rrnCounter.clear();
		programSupport.qIN.get(99).eval(RPJProgramSupport.Specials.ON);
		if (muModule.£inzds.£inzjt.ne("L")) {
			tsttts2v.get().sfc1.write();
		} else {
			uiaModule.£uiads.£uiaks.eval("SFL1      SFC1      ");
			uiaModule.£uiads.£uiaid.movel("SFC1", true);
			uiaModule.£uiads.£uiatf.movel("C", true);
			subfileControl.rcdnbr00.movel(tsttts2v.get().rcdnbr);
			subfileControl.w$aduf00.movel(mdvOutput.w$aduf);
			subfileControl.w$adul00.movel(mdvOutput.w$adul);
			subfileControl.w$tipo00.movel(mdvOutput.w$tipo);
			subfileControl.t$phm000.movel(phmDs.t$phm0);
			uiaModule.£uiads.£uiad1.movel(subfileControl, true);
			if (programSupport.qIN.get(99).eq(RPJProgramSupport.Specials.OFF))
				uiaModule.£uiads.£uiaop.movel("WRITE", true);
			if (programSupport.qIN.get(99).eq(RPJProgramSupport.Specials.ON))
				uiaModule.£uiads.£uiaop.movel("CLEAR", true);
			uiaModule.£uia();
			subfileControl.movel(uiaModule.£uiads.£uiad1, true);
			tsttts2v.get().rcdnbr.movel(subfileControl.rcdnbr00);
			mdvOutput.w$aduf.movel(subfileControl.w$aduf00);
			mdvOutput.w$adul.movel(subfileControl.w$adul00);
			mdvOutput.w$tipo.movel(subfileControl.w$tipo00);
			phmDs.t$phm0.movel(subfileControl.t$phm000);
		}
		programSupport.qIN.get(99).eval(RPJProgramSupport.Specials.OFF);
	}

	/**
	 * Looks up the PHM entry for masterKey. phmDs is cleared first, so if indicator 35 is ON after
	 * the call it stays blank and p£mast is left as it was.
	 */
	public void imp1() {
		ritesModule.£ritst.eval("PHM");
		ritesModule.£ritel.eval(masterKey);
		ritesModule.£rites();
		phmDs.clear();
		if (programSupport.qIN.get(35).eq(RPJProgramSupport.Specials.OFF))
			phmDs.eval(ritesModule.£ritli);
		if (programSupport.qIN.get(35).eq(RPJProgramSupport.Specials.OFF))
			subfileRecord.p£mast.eval(ritesModule.£ritds);
	}

	/**
	 * Resets UIA and registers the display file, opening it only for job type "I". It runs £iniztr
	 * when ££b£2i is not blank and builds the three line prefixes from atrModule elements 7, 8 and
	 * 9.
	 */
	public void £inizi() {
		uiaModule.£uia00();
		uiaModule.£uiads.£uiafi.movel("TSTTTS2V", true);
		uiaModule.£uiads.£uialv.eval("11335524052017");
		if (muModule.£inzds.£inzjt.eq("I"))
			tsttts2v.open();
		if (bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK))
			£iniztr();
		atrModule.£atrc();
		systemName.eval(atrModule.£atrpu.get(7).s() + "SYS<");
		ttsName.eval(atrModule.£atrpu.get(8).s() + "TTS>");
		as4Name.eval(atrModule.£atrpu.get(9).s() + "AS4<");
		subfileRecord.inte01.eval(programSupport.qAll("_"));
		subfileControl.inte02.eval(programSupport.qAll("."));
		subfileControl.inte03.eval(programSupport.qAll("."));
		// inte03 ends up as 130 characters of "." with ":" at the first and last positions.
		subfileControl.inte03.qSubst(1, 1).eval(":");
		subfileControl.inte03.qSubst(subfileControl.inte03.qLen(), 1).eval(":");
	}

	/**
	 * Calls archiveBridge with function "TRA" for this program, passing serverStatus with its
	 * element count (1) and the value of ££b£2i. It then copies the returned table back over
	 * serverStatus.
	 */
	public void £iniztr() {
		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(programName);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("TXT");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("£§TR");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bio.eval(serverStatus);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(serverStatus));
		archiveBridge.£a£b();
		serverStatus.eval(archiveBridge.£a£bio);
	}
}
