/*
 * Runs a display-file timing test. The user picks a function code and a method on format FMT1, and
 * the program then writes window, subfile and subfile-control records a chosen number of times,
 * taking timestamps around each round. Every display operation goes straight to the tstuia0v
 * display, or, when muModule.£inzds.£inzjt is "L", through uiaModule.£uia: a record structure is
 * copied into £uiads.£uiad1, the format id, type and operation are set, £uia is called, and the
 * structure and returned fields are copied back. _main drives the screen loop, ctf1 handles the
 * function keys and checks the choice through con1, and elb1 runs the chosen test through sas or
 * slo. The methods share state in instance fields: the indicator array, the record wrappers, the
 * counters prover, sf1tot and sf2tot, and the metodo string that the slo branch sends to £uia.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.XX.gen.TSTUIA0V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3G08;
import com.telbetix.erp.module.Bua3.gen.ua3VEDSR;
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
import org.telbetix.sys.il.data.QDatetime;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.data.def.BinaryType;
import org.telbetix.sys.il.data.def.DateFormat;
import org.telbetix.sys.il.data.def.DatetimeType;
import org.telbetix.sys.il.data.def.TimeFormat;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "TSTUIA")
public class TSTUIA extends RPJProgram {

	private static final long serialVersionUID = 1L;

	/**
	 * Label target for programSupport.qJump and qLabel. ctf1 jumps to G9CTF1 to skip its remaining
	 * key checks and go to the message-refresh step at its end.
	 */
	public static enum TAG {
		G9CTF1
	};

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
	private ua3G08 g08Module;

	@Inject
	private ua3Aua3B archiveBridge;

	@Inject
	private ua3KEY keyModule;

	@Inject
	private ua3UIA uiaModule;

	@Inject
	protected ua3MDV mdvModule;

	@Inject
	private ua3FEM femModule;

	@Inject
	private ua3VEDSR vedsrModule;

	/**
	 * Used for direct I/O when not in "L" mode. userOpen is set, and the only open in this class
	 * is in £inizi, which opens it when £inzjt is "I". The info attribute names the dssf01
	 * structure below.
	 */
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<TSTUIA0V> tstuia0v;

	@DataDef(length = 10, value = "TSTUIA    ")
	private QCharacter programName;

	@DataDef(length = 10, value = "SMEUTI    ")
	private QCharacter libraryName;

	/**
	 * Table of 80-character entries overlaid on the name £fe0. Each of the four function codes
	 * elb1 dispatches on (PERSAS, PERSLS, PERSLO, PERLOO) is followed by .F, .C and .M rows,
	 * matching the method codes F, C and M that sas and slo accept. Only 16 of the 200 slots are
	 * preset.
	 */
	@DataDef(dimension = 200, length = 80, values = { "PERSAS    Performance - Em.5250 Standard",
			".F         Formato", ".C         Control", ".M         Mix", "PERSLS    Performance - Looc.up standard",
			".F         Formato", ".C         Control", ".M         Mix", "PERSLO    Performance - Looc.up Ottimizzato",
			".F         Formato", ".C         Control", ".M         Mix", "PERLOO    Performance - Looc.up in grafico",
			".F         Formato", ".C         Control", ".M         Mix" })
	@Overlay(name = "£fe0")
	private QArray<QCharacter> fe0Mu;

	/**
	 * Two preset headings in a 10-slot array. £iniztr passes the whole array through archiveBridge
	 * and copies the result back into it.
	 */
	@DataDef(dimension = 10, length = 80, values = { "Modelli", "Descrizione" })
	private QArray<QCharacter> txt;

	/**
	 * startStamp and endStamp bracket one round of elb1, and elapsedTime gets their difference in
	 * milliseconds. For example, 12:00:00.000 to 12:00:01.250 gives 1250.
	 */
	@DataDef(datetimeType = DatetimeType.TIME_STAMP, dateFormat = DateFormat.ISO, timeFormat = TimeFormat.ISO)
	private QDatetime startStamp;

	@DataDef(datetimeType = DatetimeType.TIME_STAMP, dateFormat = DateFormat.ISO, timeFormat = TimeFormat.ISO)
	private QDatetime endStamp;

	@DataDef(precision = 10, packed = true)
	private QDecimal elapsedTime;

	private DSSF01 dssf01;

	public static class DSSF01 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		/**
		 * Byte at offset 369 that _main and ctf1 test for F02, F03, F04, F05, F10, F12, F16 and
		 * F22.
		 */
		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;

		/**
		 * Integer at offset 378, set only from £uiads.£uianr after subfile writes done through
		 * £uia.
		 */
		@DataDef(binaryType = BinaryType.INTEGER)
		@Overlay(position = 378)
		public QBinary nrecv;
	}

	/**
	 * Program-side copy of FMT1 used in "L" mode. _main copies the display fields in and sends the
	 * whole structure as £uiad1 with operation EXFMT. It then copies the answer back to the
	 * display fields and to modelSelection.
	 */
	@DataDef(initialized = true)
	private FmtRecord1Data fmtRecord1;

	public static class FmtRecord1Data extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 15)
		public QCharacter £rasdi00;

		/**
		 * When this is not blank after the FMT1 exchange, _main passes it with modelSelection to
		 * B£MDV5 and then blanks it, so each entry triggers a single call.
		 */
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

		@DataDef(precision = 6)
		public QDecimal w$nues00;

		/**
		 * Message line, refreshed at the end of every ctf1 from messageModule.£dms1m.
		 */
		@DataDef(length = 76)
		public QCharacter w$mesv;

		@DataDef(precision = 6)
		public QDecimal w$wri100;

		@DataDef(precision = 6)
		public QDecimal w$wri200;

		/**
		 * One byte at offset 2499; every record structure here has a byte at the same offset. The
		 * slo routines copy this value into each record before calling £uia and copy it back
		 * afterwards, so whatever £uia puts there carries over to the next call.
		 */
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;
	}

	/**
	 * Record for subfile 1 (SFL1). persasc1 and persloc1 set s$nuco to "Pr" plus the edited prover
	 * value before each write. SFL2 records also copy s$opzi, s$nuco, s$tigc, s$sogc and s$stat
	 * from here.
	 */
	@DataDef(initialized = true)
	private SubfileRecord1Data subfileRecord1;

	public static class SubfileRecord1Data extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 2)
		public QCharacter s$opzi;

		@DataDef(length = 10)
		public QCharacter s$nuco;

		@DataDef(length = 2)
		public QCharacter s$tigc;

		@DataDef(length = 2)
		public QCharacter s$sogc;

		@DataDef(length = 3)
		public QCharacter s$cdmg;

		@DataDef(length = 40)
		public QCharacter s$car1;

		@DataDef(length = 2)
		public QCharacter s$unms;

		@DataDef(length = 2)
		public QCharacter s$stat;

		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh00;
	}

	/**
	 * Control record for subfile 1 (SFC1). sflcsr00 and sf1pos00 are copied from the display
	 * before each £uia call and back after it, and £rasdi01 carries bModule.b£1$ds.£rasdi.
	 */
	@DataDef(initialized = true)
	private SubfileControl1Data subfileControl1;

	public static class SubfileControl1Data extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(precision = 5)
		public QDecimal sflcsr00;

		@DataDef(precision = 4)
		public QDecimal sf1pos00;

		@DataDef(length = 15)
		public QCharacter £rasdi01;

		@DataDef(length = 10)
		public QCharacter c$f1k1;

		@DataDef(length = 30)
		public QCharacter c£f1k1;

		@DataDef(length = 10)
		public QCharacter c$f1k2;

		@DataDef(length = 30)
		public QCharacter c£f1k2;

		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh01;
	}

	/**
	 * Record for subfile 2 (SFL2). It is filled from subfileRecord1 before each write through
	 * £uia, and its five shared fields are copied back there afterwards.
	 */
	@DataDef(initialized = true)
	private SubfileRecord2Data subfileRecord2;

	public static class SubfileRecord2Data extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 2)
		public QCharacter s$opzi00;

		@DataDef(length = 10)
		public QCharacter s$coin;

		@DataDef(length = 10)
		public QCharacter s$loco;

		@DataDef(length = 10)
		public QCharacter s$nuco00;

		@DataDef(length = 2)
		public QCharacter s$tigc00;

		@DataDef(length = 2)
		public QCharacter s$sogc00;

		@DataDef(length = 24)
		public QCharacter s$cara;

		@DataDef(length = 2)
		public QCharacter s$stat00;

		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh02;
	}

	/**
	 * Control record for subfile 2 (SFC2), exchanged in the same way as subfileControl1 but using
	 * the display's sf2pos.
	 */
	@DataDef(initialized = true)
	private SubfileControl2Data subfileControl2;

	public static class SubfileControl2Data extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(precision = 5)
		public QDecimal sflcsr01;

		@DataDef(precision = 4)
		public QDecimal sf2pos00;

		@DataDef(length = 15)
		public QCharacter £rasdi02;

		@DataDef(length = 15)
		public QCharacter c$f2k1;

		@DataDef(length = 30)
		public QCharacter c£f2k1;

		@DataDef(length = 3)
		public QCharacter c$f2k2;

		@DataDef(length = 30)
		public QCharacter c£f2k2;

		@DataDef(length = 15)
		public QCharacter c$f2k3;

		@DataDef(length = 30)
		public QCharacter c£f2k3;

		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh03;
	}

	@DataDef(initialized = true)
	private ProtectRecordData protectRecord;

	public static class ProtectRecordData extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 76)
		public QCharacter w$mesv00;

		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh04;
	}

	/**
	 * Window format WIN1. persasf and perslof copy the display's w$qtgz and w$daco into it before
	 * each £uia WRITE and back afterwards. £inizi presets w$coin, w£coin and w$loco.
	 */
	@DataDef(initialized = true)
	private WindowRecordData windowRecord;

	public static class WindowRecordData extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 10)
		public QCharacter w$coin;

		@DataDef(length = 30)
		public QCharacter w£coin;

		@DataDef(length = 10)
		public QCharacter w$loco;

		@DataDef(length = 30)
		public QCharacter w£loco;

		@DataDef(length = 2)
		public QCharacter w$tigc;

		@DataDef(length = 30)
		public QCharacter w£tigc;

		@DataDef(length = 2)
		public QCharacter w$sogc;

		@DataDef(length = 30)
		public QCharacter w£sogc;

		@DataDef(length = 10)
		public QCharacter w$nuco;

		@DataDef(length = 10)
		public QCharacter winuco;

		@DataDef(length = 10)
		public QCharacter wfnuco;

		@DataDef(length = 3)
		public QCharacter w$cdmg;

		@DataDef(length = 30)
		public QCharacter w£cdmg;

		@DataDef(length = 15)
		public QCharacter w$arti;

		@DataDef(length = 30)
		public QCharacter w£arti;

		@DataDef(length = 15)
		public QCharacter wçcod1;

		@DataDef(length = 15)
		public QCharacter w$cod1;

		@DataDef(length = 30)
		public QCharacter w£cod1;

		@DataDef(length = 15)
		public QCharacter wçcod2;

		@DataDef(length = 15)
		public QCharacter w$cod2;

		@DataDef(length = 30)
		public QCharacter w£cod2;

		@DataDef(length = 15)
		public QCharacter wçcod3;

		@DataDef(length = 15)
		public QCharacter w$cod3;

		@DataDef(length = 30)
		public QCharacter w£cod3;

		@DataDef(length = 15)
		public QCharacter wçcod4;

		@DataDef(length = 15)
		public QCharacter w$cod4;

		@DataDef(length = 30)
		public QCharacter w£cod4;

		@DataDef(length = 15)
		public QCharacter w$ncol;

		@DataDef(length = 30)
		public QCharacter w£ncol;

		@DataDef(precision = 11, scale = 3)
		public QDecimal w$qtgz00;

		@DataDef(length = 2)
		public QCharacter w$stat;

		@DataDef(length = 30)
		public QCharacter w£stat;

		@DataDef(precision = 8)
		public QDecimal w$daco00;

		@DataDef(length = 10)
		public QCharacter w$utco;

		@DataDef(length = 30)
		public QCharacter w£utco;

		@DataDef(length = 2)
		public QCharacter £rprf1;

		@DataDef(length = 57)
		public QCharacter w$mesw;

		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh05;
	}

	private MEDAV00F medav;

	/**
	 * Function and method selection, overlaid on the name £mdvto. con1 checks and describes both
	 * codes through femModule, elb1 dispatches on w$funz, and sas and slo dispatch on w$meto.
	 */
	@DataDef(initialized = true, length = 300)
	@Overlay(name = "£mdvto")
	private ModelSelectionData modelSelection;

	public static class ModelSelectionData extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 10)
		public QCharacter w$funz;

		@DataDef(length = 10)
		public QCharacter w$meto;
	}

	@DataDef(initialized = true, length = 300)
	private ModelTempData2 modelTemp2;

	public static class ModelTempData2 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
	}

	@DataDef(initialized = true, length = 300)
	private ModelTempData1 modelTemp1;

	public static class ModelTempData1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
	}

	/**
	 * 20 characters long because £ofv moves it onto indicators 60 through 79 in one step.
	 */
	@DataDef(length = 20)
	private QCharacter indicatorBuffer;

	/**
	 * Program name for B£NAV0. £nav fills it from £pdsnp only while it is blank, so a value, once
	 * set, is kept.
	 */
	@DataDef(length = 10)
	private QCharacter navProgram;

	@DataDef(length = 7)
	private QCharacter navReturnCode;

	/**
	 * Copied from w$nues on each pass of _main and handed to B£TIM0 by £tim. £tim makes no call
	 * when it is 1.
	 */
	@DataDef(precision = 6, packed = true)
	private QDecimal timeParam;

	/**
	 * Each loop has its own counter, index1 to index10, because the loops nest. elb1's index2 loop
	 * runs persasc, whose index4 loop runs persasc1 with index6, so a shared counter would be
	 * overwritten by the inner loop.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal index2;

	/**
	 * Running record counter. It is cleared at the start of each elb1 round and raised by one for
	 * every SFL1 and SFL2 record, with no reset between the two subfiles, and it numbers the
	 * s$nuco text.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal prover;

	/**
	 * TSTPRF for PERSLS and TSTOTT for PERSLO. The slo routines put it in £uiarc on every £uia
	 * call.
	 */
	@DataDef(length = 7)
	private QCharacter metodo;

	@DataDef(precision = 11, packed = true)
	private QDecimal index3;

	@DataDef(precision = 11, packed = true)
	private QDecimal index4;

	/**
	 * Count of SFL1 records since the last reset. sf1r is set from it as the relative record
	 * number sent in £uianr, then replaced by the number £uia returns. sf2tot and sf2r do the same
	 * for SFL2.
	 */
	@DataDef(precision = 4, packed = true)
	private QDecimal sf1tot;

	@DataDef(precision = 4, packed = true)
	private QDecimal sf2tot;

	@DataDef(precision = 11, packed = true)
	private QDecimal index5;

	@DataDef(precision = 5, packed = true)
	private QDecimal sf2r;

	@DataDef(precision = 11, packed = true)
	private QDecimal index6;

	@DataDef(precision = 5, packed = true)
	private QDecimal sf1r;

	@DataDef(precision = 11, packed = true)
	private QDecimal index7;

	@DataDef(precision = 11, packed = true)
	private QDecimal index8;

	@DataDef(precision = 11, packed = true)
	private QDecimal index9;

	@DataDef(precision = 11, packed = true)
	private QDecimal index10;

	@DataDef(length = 10)
	private QCharacter dmsRecordLength;

	@DataDef(length = 10)
	private QCharacter dmsParameter;

	/**
	 * Shared by crtw, dltque and crtque. commandLength is always 256, the full declared length of
	 * commandText, so QCMDEXC receives the command padded with blanks.
	 */
	@DataDef(length = 256)
	private QCharacter commandText;

	@DataDef(precision = 15, scale = 5, packed = true)
	private QDecimal commandLength;

	@DataDef(precision = 11, packed = true)
	private QDecimal index1;

	@DataDef(length = 10)
	private QCharacter pdsProgram;

	/**
	 * Fourth argument to B£MDV5 in _main.
	 */
	@DataDef(length = 1)
	private QCharacter indicator35;

	/**
	 * Number of SFL1 records per fill: w$wri1, or 10 when that is 0. writeCount2 does the same for
	 * SFL2 from w$wri2. For example, w$wri1 = 0 and w$wri2 = 25 give 10 SFL1 and 25 SFL2 records
	 * per fill. Both are set only on passes where the key is not F05.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal writeCount1;

	@DataDef(precision = 5, packed = true)
	private QDecimal writeCount2;

	/**
	 * Runs £uimdv and ctf1 once before the loop, with whatever key dssf01 holds at that point, and
	 * then clears indicators 60-79 again. Each pass shows FMT1 and handles a B£MDV5 request. It
	 * stops on F03 or F12, runs ctf1 for the other keys, and runs elb1 only when neither a key nor
	 * a check blocked it.
	 */
	@Main
	public void _main() {
		£uimdv();
		ctf1();
		£ofv();
		index1.eval(1);
		while (programSupport.qRunnable()) {
			// Direct mode shows FMT1 on the display. In "L" mode the same exchange goes through
			// £uia as an EXFMT of format FMT1 with type R, with the fields copied out before the
			// call and back after it.
			if (muModule.£inzds.£inzjt.ne("L")) {
				tstuia0v.get().fmt1.show();
			} else {
				// £uiaks is blank for FMT1 and for WIN1. For subfile formats it names the subfile
				// and its control format, e.g. "SFL1      SFC1      ".
				uiaModule.£uiads.£uiaks.eval("                    ");
				uiaModule.£uiads.£uiaid.movel("FMT1", true);
				uiaModule.£uiads.£uiatf.movel("R", true);
				fmtRecord1.£rasdi00.movel(bModule.b£1$ds.£rasdi);
				fmtRecord1.w$funz00.movel(modelSelection.w$funz);
				fmtRecord1.w$meto00.movel(modelSelection.w$meto);
				fmtRecord1.w$nues00.movel(tstuia0v.get().w$nues);
				fmtRecord1.w$wri100.movel(tstuia0v.get().w$wri1);
				fmtRecord1.w$wri200.movel(tstuia0v.get().w$wri2);
				uiaModule.£uiads.£uiad1.movel(fmtRecord1, true);
				uiaModule.£uiads.£uiaop.movel("EXFMT", true);
				uiaModule.£uia();
				// £uia fills £uiad1 with the screen's answer. Copying it into fmtRecord1 and then
				// into modelSelection and the display fields means the rest of the pass reads the
				// same values in both modes.
				fmtRecord1.movel(uiaModule.£uiads.£uiad1, true);
				bModule.b£1$ds.£rasdi.movel(fmtRecord1.£rasdi00);
				modelSelection.w$funz.movel(fmtRecord1.w$funz00);
				modelSelection.w$meto.movel(fmtRecord1.w$meto00);
				tstuia0v.get().w$nues.movel(fmtRecord1.w$nues00);
				tstuia0v.get().w$wri1.movel(fmtRecord1.w$wri100);
				tstuia0v.get().w$wri2.movel(fmtRecord1.w$wri200);
				programSupport.qIN.get(3).move(RPJProgramSupport.Specials.OFF);
				if (programSupport.qIN.get(3).eq(RPJProgramSupport.Specials.OFF)) {
					programSupport.qIN.get(3).move(displaySupport.qINKC);
				}
			}
			// Saved before the key checks, so the £tim calls inside elb1 use the count entered on
			// this screen.
			timeParam.movel(tstuia0v.get().w$nues);
			boolean induced = false;
			// A non-blank w$risc calls B£MDV5 with modelSelection and then sets indicator 10 and
			// induced. The local flag is needed because ctf1, run below, turns indicator 10 off
			// again before the elb1 check.
			if (fmtRecord1.w$risc.ne(RPJProgramSupport.Specials.BLANKS)) {
				// B£MDV5 gets the program name from £pdsnp.
				pdsProgram.eval(muModule.£mu_£pds_1.£pdsnp);
				programSupport.qCall("B£MDV5",
						new QData[] { pdsProgram, fmtRecord1.w$risc, modelSelection, indicator35 });
				fmtRecord1.w$risc.movel(RPJProgramSupport.Specials.BLANKS);
				programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
				induced = true;
			}
			// F03 and F12 leave the loop before ctf1, so the closing steps after the loop still
			// run.
			if (dssf01.£key.eq(keyModule.£f03.byteValue()) || dssf01.£key.eq(keyModule.£f12.byteValue())) {
				break;
			}
			ctf1();
			// F05 only toggles indicator 42 inside ctf1, so on that pass the counts are not
			// refreshed and no test runs.
			if (dssf01.£key.ne(keyModule.£f05.byteValue())) {
				if (tstuia0v.get().w$wri1.eq(0)) {
					writeCount1.eval(10);
				} else {
					writeCount1.eval(tstuia0v.get().w$wri1);
				}
				if (tstuia0v.get().w$wri2.eq(0)) {
					writeCount2.eval(10);
				} else {
					writeCount2.eval(tstuia0v.get().w$wri2);
				}
				// Indicator 10 is set by ctf1 for F02, F04, F05, F16 and F22. Indicator 60 is set
				// by a rejected choice in con1 or a failed F16 check. A round therefore runs only
				// when the key was none of those and con1, which F10 skips, raised no error.
				if (!induced && programSupport.qIN.get(10).eq(RPJProgramSupport.Specials.OFF)
						&& programSupport.qIN.get(60).eq(RPJProgramSupport.Specials.OFF)) {
					elb1();
				}
			}
			index1.plus(1);
		}
		// Closing steps: another £uimdv, deletion of the data queue, and the last-record indicator
		// set on. In "L" mode, unless £uiano is "1", £uia is called once more with type L.
		£uimdv();
		dltque();
		programSupport.qINLR.eval(RPJProgramSupport.Specials.ON);
		if (programSupport.qINLR.eq(RPJProgramSupport.Specials.ON) && muModule.£inzds.£inzjt.eq("L")
				&& uiaModule.£uiano.ne("1")) {
			if (programSupport.qINLR.eq(RPJProgramSupport.Specials.ON)) {
				uiaModule.£uiads.£uiatf.movel("L", true);
			}
			if (programSupport.qINLR.eq(RPJProgramSupport.Specials.ON)) {
				uiaModule.£uia();
			}
			programSupport.qINLR.eq(RPJProgramSupport.Specials.ON);
		}
	}

	/**
	 * Calls mdvModule.£mdv; _main runs it once before the loop and once after it.
	 */
	public void £uimdv() {
		mdvModule.£mdvpv.ne(0);
		mdvModule.£mdv();
	}

	/**
	 * Called from _main and at the start of each ctf1, so indicators 61 and 62, set by a previous
	 * con1 check, are cleared before the next check.
	 */
	public void £ofv() {
		// sets indicators 60-79 to off
		indicatorBuffer.move(programSupport.qAll("0"));
		programSupport.qIN.movea(60, indicatorBuffer);
	}

	/**
	 * Called from ctf1 on F02. B£NAV0 is called only when qINKB is on. The ££b£2j flag decides
	 * whether indicator 35 is passed to qCall or just set off before the call.
	 */
	public void £nav() {
		if (navProgram.eq(RPJProgramSupport.Specials.BLANKS)) {
			navProgram.movel(muModule.£mu_£pds_1.£pdsnp);
		}
		if (bModule.b£2$ds.££b£2j.eq("1")) {
			if (displaySupport.qINKB.eq(RPJProgramSupport.Specials.ON)) {
				navReturnCode.eval(RPJProgramSupport.Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[] { navProgram, navReturnCode },
						programSupport.qIN.get(35));
			}
		} else {
			programSupport.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
			if (displaySupport.qINKB.eq(RPJProgramSupport.Specials.ON)) {
				navReturnCode.eval(RPJProgramSupport.Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[] { navProgram, navReturnCode });
			}
		}
	}

	/**
	 * Called before and after the rounds in elb1. When timeParam is 1 (a single round, since _main
	 * copies it from w$nues), no call is made. Otherwise B£TIM0 gets the count, and indicator 37
	 * is handled the way £nav handles indicator 35.
	 */
	public void £tim() {
		if (timeParam.ne(1)) {
			if (bModule.b£2$ds.££b£2j.eq("1")) {
				programSupport.qCall("B£TIM0", new QData[] { timeParam }, programSupport.qIN.get(37));
			} else {
				programSupport.qIN.get(37).eval(RPJProgramSupport.Specials.OFF);
				programSupport.qCall("B£TIM0", new QData[] { timeParam });
			}
		}
	}

	/**
	 * Processes the key in dssf01 after each screen. It forces w$nues to at least 1, clears
	 * indicators 60-79 and indicator 10, and resets messages with £dmsc1 before the key tests.
	 * Each handled key sets indicator 10 so _main skips the run. F05 and F16 jump straight to the
	 * final message step, and every other key except F10 ends with the con1 check.
	 */
	public void ctf1() {
		// With a count of 0, every loop in elb1 would run zero times, so the count becomes 1.
		if (tstuia0v.get().w$nues.eq(0)) {
			tstuia0v.get().w$nues.eval(1);
		}
		£ofv();
		programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.OFF);
		messageModule.£dmsc1();
		if (dssf01.£key.eq(keyModule.£f05.byteValue())) {
			// F05 flips indicator 42: off becomes on, and on becomes off.
			if (programSupport.qIN.get(42).ne(RPJProgramSupport.Specials.ON)) {
				programSupport.qIN.get(42).eval(RPJProgramSupport.Specials.ON);
			} else {
				programSupport.qIN.get(42).eval(RPJProgramSupport.Specials.OFF);
			}
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			programSupport.qJump(TAG.G9CTF1);
		}
		if (dssf01.£key.eq(keyModule.£f04.byteValue())) {
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}
		if (dssf01.£key.eq(keyModule.£f02.byteValue())) {
			£nav();
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}
		if (dssf01.£key.eq(keyModule.£f16.byteValue())) {
			// Checks "£UIA" through vedsrModule. A return code of "1" posts message BAS0105 and
			// sets indicator 60.
			vedsrModule.£vedsm.movel("£UIA");
			vedsrModule.£vedsr();
			if (vedsrModule.£vedrc.eq("1")) {
				messageModule.£dmsme.movel("BAS0105");
				messageModule.£dmsc2();
				programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			}
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			programSupport.qJump(TAG.G9CTF1);
		}
		if (dssf01.£key.eq(keyModule.£f22.byteValue())) {
			messageModule.£dmsc3();
			programSupport.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}
		if (dssf01.£key.ne(keyModule.£f10.byteValue())) {
			con1();
		}
		// The jump paths and the normal path all end here, so w$mesv gets the latest text after
		// £dmsc4 on every call.
		programSupport.qLabel(TAG.G9CTF1);
		messageModule.£dmsc4();
		fmtRecord1.w$mesv.movel(messageModule.£dms1m);
	}

	/**
	 * Sends the function and method codes to femModule with indicator numbers 61 and 62, and
	 * receives the codes back with their descriptions. It then rejects PERSAS when £inzjt is "L"
	 * (BAS1125) and PERLOO when it is not (BAS1134). A rejection sets indicators 60, 61 and 62,
	 * and indicator 60 keeps _main from running elb1.
	 */
	public void con1() {
		femModule.£fem$f.movel(modelSelection.w$funz);
		femModule.£fem$m.movel(modelSelection.w$meto);
		femModule.£fem1.eval(61);
		femModule.£fem2.eval(62);
		femModule.£fem();
		modelSelection.w$funz.movel(femModule.£fem$f);
		modelSelection.w$meto.movel(femModule.£fem$m);
		fmtRecord1.w£funz.movel(femModule.£fem£f);
		fmtRecord1.w£meto.movel(femModule.£fem£m);
		if (modelSelection.w$funz.eq("PERSAS") && muModule.£inzds.£inzjt.eq("L")) {
			messageModule.£dmsme.movel("BAS1125");
			messageModule.£dmsc2();
			programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			programSupport.qIN.get(61).eval(RPJProgramSupport.Specials.ON);
			programSupport.qIN.get(62).eval(RPJProgramSupport.Specials.ON);
		}
		if (modelSelection.w$funz.eq("PERLOO") && muModule.£inzds.£inzjt.ne("L")) {
			messageModule.£dmsme.movel("BAS1134");
			messageModule.£dmsc2();
			programSupport.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			programSupport.qIN.get(61).eval(RPJProgramSupport.Specials.ON);
			programSupport.qIN.get(62).eval(RPJProgramSupport.Specials.ON);
		}
	}

	/**
	 * Runs w$nues rounds. Each round clears prover, creates TSTQUE, runs the chosen test, deletes
	 * the queue, sends £uiarc "FINE" to £uia and times the round. The inner routines also loop
	 * w$nues times, so the work grows with the square: w$nues = 3 with PERSAS and method F gives 3
	 * rounds of 3 WIN1 writes, 9 in all. An unknown function code runs no test but still creates
	 * and deletes the queue.
	 */
	public void elb1() {
		£tim();
		index2.eval(1);
		while (programSupport.qRunnable() && index2.le(tstuia0v.get().w$nues)) {
			startStamp.time();
			prover.clear();
			crtque();
			// PERSAS and PERLOO share sas, and PERSLS and PERSLO share slo; the two slo cases
			// differ only in the metodo value passed to £uia.
			if (modelSelection.w$funz.eq("PERSAS")) {
				sas();
			} else if (modelSelection.w$funz.eq("PERSLS")) {
				metodo.movel("TSTPRF");
				slo();
			} else if (modelSelection.w$funz.eq("PERSLO")) {
				metodo.movel("TSTOTT");
				slo();
			} else if (modelSelection.w$funz.eq("PERLOO")) {
				sas();
			}
			dltque();
			uiaModule.£uiads.£uiarc.movel("FINE", true);
			uiaModule.£uia();
			endStamp.time();
			// elapsedTime is overwritten each round, so after the loop it holds the last round's
			// time. Its 10 digits of milliseconds cover about 115 days.
			elapsedTime.eval(endStamp.qDiff(startStamp, RPJProgramSupport.Specials.MS));
			index2.plus(1);
		}
		£tim();
	}

	/**
	 * Method M runs the window test and then the subfile test. Any code other than F, C or M runs
	 * nothing.
	 */
	public void sas() {
		if (modelSelection.w$meto.eq("F")) {
			persasf();
		} else if (modelSelection.w$meto.eq("C")) {
			persasc();
		} else if (modelSelection.w$meto.eq("M")) {
			persasf();
			persasc();
		}
	}

	/**
	 * Same dispatch as sas, for the routines that always go through £uia. Method M runs perslof
	 * and then persloc.
	 */
	public void slo() {
		if (modelSelection.w$meto.eq("F")) {
			perslof();
		} else if (modelSelection.w$meto.eq("C")) {
			persloc();
		} else if (modelSelection.w$meto.eq("M")) {
			perslof();
			persloc();
		}
	}

	/**
	 * Writes WIN1 w$nues times, either straight to the display or, in "L" mode, through £uia with
	 * type W and operation WRITE. w$qtgz and w$daco are the only display fields copied in and
	 * back.
	 */
	public void persasf() {
		index3.eval(1);
		while (programSupport.qRunnable() && index3.le(tstuia0v.get().w$nues)) {
			if (muModule.£inzds.£inzjt.ne("L")) {
				tstuia0v.get().win1.write();
			} else {
				uiaModule.£uiads.£uiaks.eval("                    ");
				uiaModule.£uiads.£uiaid.movel("WIN1", true);
				uiaModule.£uiads.£uiatf.movel("W", true);
				windowRecord.w$qtgz00.movel(tstuia0v.get().w$qtgz);
				windowRecord.w$daco00.movel(tstuia0v.get().w$daco);
				uiaModule.£uiads.£uiad1.movel(windowRecord, true);
				uiaModule.£uiads.£uiaop.movel("WRITE", true);
				uiaModule.£uia();
				windowRecord.movel(uiaModule.£uiads.£uiad1, true);
				tstuia0v.get().w$qtgz.movel(windowRecord.w$qtgz00);
				tstuia0v.get().w$daco.movel(windowRecord.w$daco00);
			}
			index3.plus(1);
		}
	}

	/**
	 * On each of w$nues passes: clears SFC1, fills subfile 1 through persasc1, clears SFC2, writes
	 * writeCount2 SFL2 records and writes SFC2. After the loop, persasc1 runs once more without a
	 * reset of sf1tot, so its record numbers continue from the last pass. With w$nues = 2 and both
	 * counts 10, prover ends at 2 × (10 + 10) + 10 = 50.
	 */
	public void persasc() {
		index4.eval(1);
		while (programSupport.qRunnable() && index4.le(tstuia0v.get().w$nues)) {
			// With indicator 92 on, this SFC1 write becomes a CLEAR in "L" mode. The indicator is
			// turned off before persasc1, so the SFC1 write there becomes a WRITE.
			programSupport.qIN.get(92).eval(RPJProgramSupport.Specials.ON);
			if (muModule.£inzds.£inzjt.ne("L")) {
				tstuia0v.get().sfc1.write();
			} else {
				uiaModule.£uiads.£uiaks.eval("SFL1      SFC1      ");
				uiaModule.£uiads.£uiaid.movel("SFC1", true);
				uiaModule.£uiads.£uiatf.movel("C", true);
				subfileControl1.sflcsr00.movel(tstuia0v.get().sflcsr);
				subfileControl1.sf1pos00.movel(tstuia0v.get().sf1pos);
				subfileControl1.£rasdi01.movel(bModule.b£1$ds.£rasdi);
				uiaModule.£uiads.£uiad1.movel(subfileControl1, true);
				if (programSupport.qIN.get(92).eq(RPJProgramSupport.Specials.OFF)) {
					uiaModule.£uiads.£uiaop.movel("WRITE", true);
				}
				if (programSupport.qIN.get(92).eq(RPJProgramSupport.Specials.ON)) {
					uiaModule.£uiads.£uiaop.movel("CLEAR", true);
				}
				uiaModule.£uia();
				subfileControl1.movel(uiaModule.£uiads.£uiad1, true);
				tstuia0v.get().sflcsr.movel(subfileControl1.sflcsr00);
				tstuia0v.get().sf1pos.movel(subfileControl1.sf1pos00);
				bModule.b£1$ds.£rasdi.movel(subfileControl1.£rasdi01);
			}
			programSupport.qIN.get(92).eval(RPJProgramSupport.Specials.OFF);
			// Reset so that SFL1 relative record numbers start again at 1 after the clear.
			sf1tot.eval(0);
			persasc1();
			programSupport.qIN.get(92).eval(RPJProgramSupport.Specials.ON);
			if (muModule.£inzds.£inzjt.ne("L")) {
				tstuia0v.get().sfc2.write();
			} else {
				uiaModule.£uiads.£uiaks.eval("SFL2      SFC2      ");
				uiaModule.£uiads.£uiaid.movel("SFC2", true);
				uiaModule.£uiads.£uiatf.movel("C", true);
				subfileControl2.sflcsr01.movel(tstuia0v.get().sflcsr);
				subfileControl2.sf2pos00.movel(tstuia0v.get().sf2pos);
				subfileControl2.£rasdi02.movel(bModule.b£1$ds.£rasdi);
				uiaModule.£uiads.£uiad1.movel(subfileControl2, true);
				if (programSupport.qIN.get(92).eq(RPJProgramSupport.Specials.OFF)) {
					uiaModule.£uiads.£uiaop.movel("WRITE", true);
				}
				if (programSupport.qIN.get(92).eq(RPJProgramSupport.Specials.ON)) {
					uiaModule.£uiads.£uiaop.movel("CLEAR", true);
				}
				uiaModule.£uia();
				subfileControl2.movel(uiaModule.£uiads.£uiad1, true);
				tstuia0v.get().sflcsr.movel(subfileControl2.sflcsr01);
				tstuia0v.get().sf2pos.movel(subfileControl2.sf2pos00);
				bModule.b£1$ds.£rasdi.movel(subfileControl2.£rasdi02);
			}
			programSupport.qIN.get(92).eval(RPJProgramSupport.Specials.OFF);
			sf2tot.eval(0);
			index5.eval(1);
			while (programSupport.qRunnable() && index5.le(writeCount2)) {
				prover.plus(1);
				// The SFL2 record takes its s$nuco from subfileRecord1, so the "Pr" text, built
				// from prover edited with edit code K, is set there and copied across below.
				subfileRecord1.s$nuco.eval("Pr" + programSupport.qEditc(prover, "K").s());
				sf2tot.plus(1);
				sf2r.eval(sf2tot);
				if (muModule.£inzds.£inzjt.ne("L")) {
					tstuia0v.get().sfl2.write();
				} else {
					uiaModule.£uiads.£uiaks.eval("SFL2      SFC2      ");
					uiaModule.£uiads.£uiaid.movel("SFL2", true);
					uiaModule.£uiads.£uiatf.movel("S", true);
					subfileRecord2.s$opzi00.movel(subfileRecord1.s$opzi);
					subfileRecord2.s$nuco00.movel(subfileRecord1.s$nuco);
					subfileRecord2.s$tigc00.movel(subfileRecord1.s$tigc);
					subfileRecord2.s$sogc00.movel(subfileRecord1.s$sogc);
					subfileRecord2.s$stat00.movel(subfileRecord1.s$stat);
					uiaModule.£uiads.£uiad1.movel(subfileRecord2, true);
					uiaModule.£uiads.£uiaop.movel("WRITE", true);
					// The relative record number goes out in £uianr. The value £uia returns
					// replaces sf2r and is also stored in dssf01.nrecv.
					uiaModule.£uiads.£uianr.eval(sf2r);
					uiaModule.£uia();
					subfileRecord2.movel(uiaModule.£uiads.£uiad1, true);
					sf2r.eval(uiaModule.£uiads.£uianr);
					dssf01.nrecv.eval(uiaModule.£uiads.£uianr);
					subfileRecord1.s$opzi.movel(subfileRecord2.s$opzi00);
					subfileRecord1.s$nuco.movel(subfileRecord2.s$nuco00);
					subfileRecord1.s$tigc.movel(subfileRecord2.s$tigc00);
					subfileRecord1.s$sogc.movel(subfileRecord2.s$sogc00);
					subfileRecord1.s$stat.movel(subfileRecord2.s$stat00);
				}
				index5.plus(1);
			}
			// sf2pos is set to 1 before the closing SFC2 write. In "L" mode that write becomes a
			// WRITE, because indicator 92 is off here.
			tstuia0v.get().sf2pos.eval(1);
			if (muModule.£inzds.£inzjt.ne("L")) {
				tstuia0v.get().sfc2.write();
			} else {
				uiaModule.£uiads.£uiaks.eval("SFL2      SFC2      ");
				uiaModule.£uiads.£uiaid.movel("SFC2", true);
				uiaModule.£uiads.£uiatf.movel("C", true);
				subfileControl2.sflcsr01.movel(tstuia0v.get().sflcsr);
				subfileControl2.sf2pos00.movel(tstuia0v.get().sf2pos);
				subfileControl2.£rasdi02.movel(bModule.b£1$ds.£rasdi);
				uiaModule.£uiads.£uiad1.movel(subfileControl2, true);
				if (programSupport.qIN.get(92).eq(RPJProgramSupport.Specials.OFF)) {
					uiaModule.£uiads.£uiaop.movel("WRITE", true);
				}
				if (programSupport.qIN.get(92).eq(RPJProgramSupport.Specials.ON)) {
					uiaModule.£uiads.£uiaop.movel("CLEAR", true);
				}
				uiaModule.£uia();
				subfileControl2.movel(uiaModule.£uiads.£uiad1, true);
				tstuia0v.get().sflcsr.movel(subfileControl2.sflcsr01);
				tstuia0v.get().sf2pos.movel(subfileControl2.sf2pos00);
				bModule.b£1$ds.£rasdi.movel(subfileControl2.£rasdi02);
			}
			index4.plus(1);
		}
		persasc1();
	}

	/**
	 * Writes writeCount1 SFL1 records, numbered from sf1tot + 1, then writes SFC1 with sf1pos 1.
	 * Indicator 92 is off at both calls from persasc, so in "L" mode the control write is a WRITE.
	 */
	public void persasc1() {
		index6.eval(1);
		while (programSupport.qRunnable() && index6.le(writeCount1)) {
			prover.plus(1);
			subfileRecord1.s$nuco.eval("Pr" + programSupport.qEditc(prover, "K").s());
			sf1tot.plus(1);
			sf1r.eval(sf1tot);
			if (muModule.£inzds.£inzjt.ne("L")) {
				tstuia0v.get().sfl1.write();
			} else {
				uiaModule.£uiads.£uiaks.eval("SFL1      SFC1      ");
				uiaModule.£uiads.£uiaid.movel("SFL1", true);
				uiaModule.£uiads.£uiatf.movel("S", true);
				uiaModule.£uiads.£uiad1.movel(subfileRecord1, true);
				uiaModule.£uiads.£uiaop.movel("WRITE", true);
				uiaModule.£uiads.£uianr.eval(sf1r);
				uiaModule.£uia();
				subfileRecord1.movel(uiaModule.£uiads.£uiad1, true);
				sf1r.eval(uiaModule.£uiads.£uianr);
				dssf01.nrecv.eval(uiaModule.£uiads.£uianr);
			}
			index6.plus(1);
		}
		tstuia0v.get().sf1pos.eval(1);
		if (muModule.£inzds.£inzjt.ne("L")) {
			tstuia0v.get().sfc1.write();
		} else {
			uiaModule.£uiads.£uiaks.eval("SFL1      SFC1      ");
			uiaModule.£uiads.£uiaid.movel("SFC1", true);
			uiaModule.£uiads.£uiatf.movel("C", true);
			subfileControl1.sflcsr00.movel(tstuia0v.get().sflcsr);
			subfileControl1.sf1pos00.movel(tstuia0v.get().sf1pos);
			subfileControl1.£rasdi01.movel(bModule.b£1$ds.£rasdi);
			uiaModule.£uiads.£uiad1.movel(subfileControl1, true);
			if (programSupport.qIN.get(92).eq(RPJProgramSupport.Specials.OFF)) {
				uiaModule.£uiads.£uiaop.movel("WRITE", true);
			}
			if (programSupport.qIN.get(92).eq(RPJProgramSupport.Specials.ON)) {
				uiaModule.£uiads.£uiaop.movel("CLEAR", true);
			}
			uiaModule.£uia();
			subfileControl1.movel(uiaModule.£uiads.£uiad1, true);
			tstuia0v.get().sflcsr.movel(subfileControl1.sflcsr00);
			tstuia0v.get().sf1pos.movel(subfileControl1.sf1pos00);
			bModule.b£1$ds.£rasdi.movel(subfileControl1.£rasdi01);
		}
	}

	/**
	 * Same WIN1 loop as persasf, but always through £uia. It adds metodo in £uiarc and carries
	 * fmtRecord1.$uinzbfh through the record's byte at offset 2499.
	 */
	public void perslof() {
		index7.eval(1);
		while (programSupport.qRunnable() && index7.le(tstuia0v.get().w$nues)) {
			uiaModule.£uiads.£uiaks.eval("                    ");
			uiaModule.£uiads.£uiaid.movel("WIN1", true);
			uiaModule.£uiads.£uiatf.movel("W", true);
			windowRecord.w$qtgz00.movel(tstuia0v.get().w$qtgz);
			windowRecord.w$daco00.movel(tstuia0v.get().w$daco);
			windowRecord.$uinzbfh05.movel(fmtRecord1.$uinzbfh);
			uiaModule.£uiads.£uiad1.movel(windowRecord, true);
			uiaModule.£uiads.£uiaop.movel("WRITE", true);
			uiaModule.£uiads.£uiarc.movel(metodo, true);
			uiaModule.£uia();
			windowRecord.movel(uiaModule.£uiads.£uiad1, true);
			tstuia0v.get().w$qtgz.movel(windowRecord.w$qtgz00);
			tstuia0v.get().w$daco.movel(windowRecord.w$daco00);
			fmtRecord1.$uinzbfh.movel(windowRecord.$uinzbfh05);
			index7.plus(1);
		}
	}

	/**
	 * Counterpart of persasc that always uses £uia. Each pass runs the same steps in the same
	 * order: SFC1 clear, subfile 1 fill, SFC2 clear, SFL2 writes and SFC2 write, followed by a
	 * trailing persloc1. Every call also sends metodo and carries the $uinzbfh byte in the record
	 * it sends.
	 */
	public void persloc() {
		index8.eval(1);
		while (programSupport.qRunnable() && index8.le(tstuia0v.get().w$nues)) {
			programSupport.qIN.get(92).eval(RPJProgramSupport.Specials.ON);
			uiaModule.£uiads.£uiaks.eval("SFL1      SFC1      ");
			uiaModule.£uiads.£uiaid.movel("SFC1", true);
			uiaModule.£uiads.£uiatf.movel("C", true);
			subfileControl1.sflcsr00.movel(tstuia0v.get().sflcsr);
			subfileControl1.sf1pos00.movel(tstuia0v.get().sf1pos);
			subfileControl1.£rasdi01.movel(bModule.b£1$ds.£rasdi);
			// The byte from fmtRecord1 goes out with each record, and what comes back is stored
			// there again, so each £uia call sees the value left by the previous one.
			subfileControl1.$uinzbfh01.movel(fmtRecord1.$uinzbfh);
			uiaModule.£uiads.£uiad1.movel(subfileControl1, true);
			if (programSupport.qIN.get(92).eq(RPJProgramSupport.Specials.OFF)) {
				uiaModule.£uiads.£uiaop.movel("WRITE", true);
			}
			if (programSupport.qIN.get(92).eq(RPJProgramSupport.Specials.ON)) {
				uiaModule.£uiads.£uiaop.movel("CLEAR", true);
			}
			uiaModule.£uiads.£uiarc.movel(metodo, true);
			uiaModule.£uia();
			subfileControl1.movel(uiaModule.£uiads.£uiad1, true);
			tstuia0v.get().sflcsr.movel(subfileControl1.sflcsr00);
			tstuia0v.get().sf1pos.movel(subfileControl1.sf1pos00);
			bModule.b£1$ds.£rasdi.movel(subfileControl1.£rasdi01);
			fmtRecord1.$uinzbfh.movel(subfileControl1.$uinzbfh01);
			programSupport.qIN.get(92).eval(RPJProgramSupport.Specials.OFF);
			sf1tot.eval(0);
			persloc1();
			programSupport.qIN.get(92).eval(RPJProgramSupport.Specials.ON);
			uiaModule.£uiads.£uiaks.eval("SFL2      SFC2      ");
			uiaModule.£uiads.£uiaid.movel("SFC2", true);
			uiaModule.£uiads.£uiatf.movel("C", true);
			subfileControl2.sflcsr01.movel(tstuia0v.get().sflcsr);
			subfileControl2.sf2pos00.movel(tstuia0v.get().sf2pos);
			subfileControl2.£rasdi02.movel(bModule.b£1$ds.£rasdi);
			subfileControl2.$uinzbfh03.movel(fmtRecord1.$uinzbfh);
			uiaModule.£uiads.£uiad1.movel(subfileControl2, true);
			if (programSupport.qIN.get(92).eq(RPJProgramSupport.Specials.OFF)) {
				uiaModule.£uiads.£uiaop.movel("WRITE", true);
			}
			if (programSupport.qIN.get(92).eq(RPJProgramSupport.Specials.ON)) {
				uiaModule.£uiads.£uiaop.movel("CLEAR", true);
			}
			uiaModule.£uiads.£uiarc.movel(metodo, true);
			uiaModule.£uia();
			subfileControl2.movel(uiaModule.£uiads.£uiad1, true);
			tstuia0v.get().sflcsr.movel(subfileControl2.sflcsr01);
			tstuia0v.get().sf2pos.movel(subfileControl2.sf2pos00);
			bModule.b£1$ds.£rasdi.movel(subfileControl2.£rasdi02);
			fmtRecord1.$uinzbfh.movel(subfileControl2.$uinzbfh03);
			programSupport.qIN.get(92).eval(RPJProgramSupport.Specials.OFF);
			sf2tot.eval(0);
			index9.eval(1);
			while (programSupport.qRunnable() && index9.le(writeCount2)) {
				prover.plus(1);
				subfileRecord1.s$nuco.eval("Pr" + programSupport.qEditc(prover, "K").s());
				sf2tot.plus(1);
				sf2r.eval(sf2tot);
				uiaModule.£uiads.£uiaks.eval("SFL2      SFC2      ");
				uiaModule.£uiads.£uiaid.movel("SFL2", true);
				uiaModule.£uiads.£uiatf.movel("S", true);
				subfileRecord2.s$opzi00.movel(subfileRecord1.s$opzi);
				subfileRecord2.s$nuco00.movel(subfileRecord1.s$nuco);
				subfileRecord2.s$tigc00.movel(subfileRecord1.s$tigc);
				subfileRecord2.s$sogc00.movel(subfileRecord1.s$sogc);
				subfileRecord2.s$stat00.movel(subfileRecord1.s$stat);
				subfileRecord2.$uinzbfh02.movel(fmtRecord1.$uinzbfh);
				uiaModule.£uiads.£uiad1.movel(subfileRecord2, true);
				uiaModule.£uiads.£uiaop.movel("WRITE", true);
				uiaModule.£uiads.£uianr.eval(sf2r);
				uiaModule.£uiads.£uiarc.movel(metodo, true);
				uiaModule.£uia();
				subfileRecord2.movel(uiaModule.£uiads.£uiad1, true);
				sf2r.eval(uiaModule.£uiads.£uianr);
				dssf01.nrecv.eval(uiaModule.£uiads.£uianr);
				subfileRecord1.s$opzi.movel(subfileRecord2.s$opzi00);
				subfileRecord1.s$nuco.movel(subfileRecord2.s$nuco00);
				subfileRecord1.s$tigc.movel(subfileRecord2.s$tigc00);
				subfileRecord1.s$sogc.movel(subfileRecord2.s$sogc00);
				subfileRecord1.s$stat.movel(subfileRecord2.s$stat00);
				fmtRecord1.$uinzbfh.movel(subfileRecord2.$uinzbfh02);
				index9.plus(1);
			}
			tstuia0v.get().sf2pos.eval(1);
			uiaModule.£uiads.£uiaks.eval("SFL2      SFC2      ");
			uiaModule.£uiads.£uiaid.movel("SFC2", true);
			uiaModule.£uiads.£uiatf.movel("C", true);
			subfileControl2.sflcsr01.movel(tstuia0v.get().sflcsr);
			subfileControl2.sf2pos00.movel(tstuia0v.get().sf2pos);
			subfileControl2.£rasdi02.movel(bModule.b£1$ds.£rasdi);
			subfileControl2.$uinzbfh03.movel(fmtRecord1.$uinzbfh);
			uiaModule.£uiads.£uiad1.movel(subfileControl2, true);
			if (programSupport.qIN.get(92).eq(RPJProgramSupport.Specials.OFF)) {
				uiaModule.£uiads.£uiaop.movel("WRITE", true);
			}
			if (programSupport.qIN.get(92).eq(RPJProgramSupport.Specials.ON)) {
				uiaModule.£uiads.£uiaop.movel("CLEAR", true);
			}
			uiaModule.£uiads.£uiarc.movel(metodo, true);
			uiaModule.£uia();
			subfileControl2.movel(uiaModule.£uiads.£uiad1, true);
			tstuia0v.get().sflcsr.movel(subfileControl2.sflcsr01);
			tstuia0v.get().sf2pos.movel(subfileControl2.sf2pos00);
			bModule.b£1$ds.£rasdi.movel(subfileControl2.£rasdi02);
			fmtRecord1.$uinzbfh.movel(subfileControl2.$uinzbfh03);
			index8.plus(1);
		}
		persloc1();
	}

	/**
	 * £uia-only counterpart of persasc1, adding metodo and the $uinzbfh byte to each call.
	 */
	public void persloc1() {
		index10.eval(1);
		while (programSupport.qRunnable() && index10.le(writeCount1)) {
			prover.plus(1);
			subfileRecord1.s$nuco.eval("Pr" + programSupport.qEditc(prover, "K").s());
			sf1tot.plus(1);
			sf1r.eval(sf1tot);
			uiaModule.£uiads.£uiaks.eval("SFL1      SFC1      ");
			uiaModule.£uiads.£uiaid.movel("SFL1", true);
			uiaModule.£uiads.£uiatf.movel("S", true);
			subfileRecord1.$uinzbfh00.movel(fmtRecord1.$uinzbfh);
			uiaModule.£uiads.£uiad1.movel(subfileRecord1, true);
			uiaModule.£uiads.£uiaop.movel("WRITE", true);
			uiaModule.£uiads.£uianr.eval(sf1r);
			uiaModule.£uiads.£uiarc.movel(metodo, true);
			uiaModule.£uia();
			subfileRecord1.movel(uiaModule.£uiads.£uiad1, true);
			sf1r.eval(uiaModule.£uiads.£uianr);
			dssf01.nrecv.eval(uiaModule.£uiads.£uianr);
			fmtRecord1.$uinzbfh.movel(subfileRecord1.$uinzbfh00);
			index10.plus(1);
		}
		tstuia0v.get().sf1pos.eval(1);
		uiaModule.£uiads.£uiaks.eval("SFL1      SFC1      ");
		uiaModule.£uiads.£uiaid.movel("SFC1", true);
		uiaModule.£uiads.£uiatf.movel("C", true);
		subfileControl1.sflcsr00.movel(tstuia0v.get().sflcsr);
		subfileControl1.sf1pos00.movel(tstuia0v.get().sf1pos);
		subfileControl1.£rasdi01.movel(bModule.b£1$ds.£rasdi);
		subfileControl1.$uinzbfh01.movel(fmtRecord1.$uinzbfh);
		uiaModule.£uiads.£uiad1.movel(subfileControl1, true);
		if (programSupport.qIN.get(92).eq(RPJProgramSupport.Specials.OFF)) {
			uiaModule.£uiads.£uiaop.movel("WRITE", true);
		}
		if (programSupport.qIN.get(92).eq(RPJProgramSupport.Specials.ON)) {
			uiaModule.£uiads.£uiaop.movel("CLEAR", true);
		}
		uiaModule.£uiads.£uiarc.movel(metodo, true);
		uiaModule.£uia();
		subfileControl1.movel(uiaModule.£uiads.£uiad1, true);
		tstuia0v.get().sflcsr.movel(subfileControl1.sflcsr00);
		tstuia0v.get().sf1pos.movel(subfileControl1.sf1pos00);
		bModule.b£1$ds.£rasdi.movel(subfileControl1.£rasdi01);
		fmtRecord1.$uinzbfh.movel(subfileControl1.$uinzbfh01);
	}

	/**
	 * Sets up £uia for the TSTUIA0V file and opens the display when £inzjt is "I". It runs £iniztr
	 * when ££b£2i is not blank, presets labels in the record structures, copies the work file with
	 * crtw and deletes TSTQUE with dltque.
	 */
	public void £inizi() {
		uiaModule.£uia00();
		uiaModule.£uiads.£uiafi.movel("TSTUIA0V", true);
		uiaModule.£uiads.£uialv.eval("01045519112016");
		if (muModule.£inzds.£inzjt.eq("I")) {
			tstuia0v.open();
		}
		if (bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) {
			£iniztr();
		}
		windowRecord.w$coin.eval("F1001");
		windowRecord.w£coin.eval("F1002");
		windowRecord.w$loco.eval("F1003");
		subfileControl1.c$f1k1.eval("C1001");
		subfileControl1.c£f1k1.eval("C1002");
		subfileRecord1.s$nuco.eval("Prg.");
		subfileRecord1.s$car1.eval("S1002");
		subfileControl2.c$f2k1.eval("C2001");
		subfileControl2.c£f2k1.eval("C2002");
		subfileRecord2.s$coin.eval("S2001");
		subfileRecord2.s$loco.eval("S2002");
		dmsRecordLength.movel("04.00", true);
		dmsParameter.movel(RPJProgramSupport.Specials.BLANKS, true);
		crtw();
		dltque();
	}

	/**
	 * Makes two archiveBridge calls with function TRA, type OJ*PGM, this program's name and
	 * ££b£2i: first for femModule.£fe0, then for txt. Each call sends the array in £a£bio with its
	 * element count from qElem, and copies £a£bio back into the array afterwards.
	 */
	public void £iniztr() {
		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(programName);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("£FEM");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("£FE0");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bio.eval(femModule.£fe0);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(femModule.£fe0));
		archiveBridge.£a£b();
		femModule.£fe0.eval(archiveBridge.£a£bio);
		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(programName);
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

	/**
	 * Copies B£WUIA0F into QTEMP through QCMDEXC. MBROPT(*REPLACE) replaces the member's data, and
	 * CRTFILE(*YES) creates the copy when it does not exist. Indicator 35 is passed to qCall.
	 */
	public void crtw() {
		commandText.eval(
				"CPYF FROMFILE(B£WUIA0F) TOFILE(QTEMP/B£WUIA0F) MBROPT(*REPLACE) CRTFILE(*YES)");
		commandLength.eval(256);
		programSupport.qCall("QCMDEXC", new QData[] { commandText, commandLength },
				programSupport.qIN.get(35));
	}

	/**
	 * Deletes the TSTQUE data queue. Called from £inizi, after every elb1 round and at the end of
	 * _main, with indicator 35 passed to qCall.
	 */
	public void dltque() {
		commandText.eval("DLTDTAQ DTAQ(SMEUPUIDQ/TSTQUE)");
		commandLength.eval(256);
		programSupport.qCall("QCMDEXC", new QData[] { commandText, commandLength },
				programSupport.qIN.get(35));
	}

	/**
	 * Creates TSTQUE with entries of up to 31000 bytes at the start of each elb1 round. Unlike
	 * crtw and dltque, it passes no indicator to qCall.
	 */
	public void crtque() {
		commandText.eval(
				"CRTDTAQ DTAQ(SMEUPUIDQ/TSTQUE) MAXLEN(31000) TEXT('Simulazione £UIA')");
		commandLength.eval(256);
		programSupport.qCall("QCMDEXC", new QData[] { commandText, commandLength });
	}
}
