/*
 * Runs an interactive screen for the TSTG190V display, where the user enters a function, a method,
 * a date and time range, a resource quantity and an object, plus a repeat count (w$nues). _main
 * initialises through the mdv module and ctf1, then loops. Each pass shows format fmt1, either
 * directly or through the uia module's EXFMT request, and exits on F03 or F12. After the screen, a
 * non-blank request code calls B£MDV5. Otherwise ctf1 rechecks the keys and validates the function
 * and method through the fem module, and elb1 runs only when indicators 10 and 60 are both off.
 * elb1 calls the g19 module once per repetition and feeds its outputs into the g18 list module,
 * which shows them to the user. All methods share the indicator array qIN, mdvOutput and formatOne
 * as fields rather than passing parameters.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.XX.gen.TSTG190V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G18;
import com.telbetix.erp.module.Bua3.gen.ua3G19;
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
import org.telbetix.sys.il.data.QIndicator;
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

/**
 * Every method reads and writes the fields below, so the order in which _main calls them decides
 * which values each one sees.
 */
@Program(name = "TSTG19")

public class TSTG19 extends RPJProgram {

	// Java serialVersionUID
	private static final long serialVersionUID = 1L;

	// Tags for qJump
	public enum TAG {
		/**
		 * Labels for qJump and qLabel: G9CTF1 is where ctf1 resumes after handling a command key,
		 * S1ELB1 sits inside elb1, and G9CON1 marks the end of con1.
		 */
		S1ELB1, G9CTF1, G9CON1, 
	};

	// RPJ program support
	@Inject
	private RPJProgramSupport programSupport;
	/**
	 * Supplies qINKB, which £nav checks before calling B£NAV0.
	 */
	@Inject
	private RPJDisplaySupport displaySupport;

	// Modules
	@Inject
	protected ua3MUB muModule;
	/**
	 * b£1$ds.£rasdi makes a round trip through formatOne on the uia path. b£2$ds.££b£2j chooses
	 * whether B£NAV0 and B£TIM0 receive an indicator argument, and a non-blank ££b£2i makes £inizi
	 * run £iniztr.
	 */
	@Inject
	private ua3Bua3 bModule;
	/**
	 * Used only by £iniztr, for four TRA requests that fill arrays.
	 */
	@Inject
	private ua3Aua3B archiveBridge;
	/**
	 * Computes one result per elb1 pass, from the function, method, status and range held in
	 * mdvOutput and formatOne.
	 */
	@Inject
	private ua3G19 g19Module;
	@Inject
	private ua3DMS messageModule;
	@Inject
	private ua3FUN functionModule;
	@Inject
	private ua3KEY keyModule;
	/**
	 * Receives the rows built by addg18 and displays them in preg18. inzg18 must run before the
	 * first WRI of a list.
	 */
	@Inject
	private ua3G18 listModule;
	@Inject
	private ua3UIA uiaModule;
	@Inject
	protected ua3MDV mdvModule;
	@Inject
	private ua3VEDSR vedsrModule;
	@Inject
	private ua3FEM femModule;

	// DSPF files
	@FileDef(info = "dssf01", userOpen = true)
	protected QDisplay<TSTG190V> tstg190v;

	/**
	 * Sent as the object code (£a£bi_co) in every request in £iniztr.
	 */
	@DataDef(length = 10, value = "TSTG19    ")
	private QCharacter programName;

	@DataDef(length = 10, value = "SMEUTI    ")
	private QCharacter libraryName;

	/**
	 * Holds 200 entries of 80 characters. The first 14 are preset, each with a ten-character code
	 * followed by a description. The codes include RDT, RSI and RVM, which are the values elb1
	 * branches on.
	 */
	@DataDef(length = 80, dimension = 200, values = { "INZ       Inizializzazione", "CALDET    Caricam.calend.risorse unitarie",
			"CALRIS    Caricam.calend.risorse con qta", "CALSEC    Caricam.calend.ris.secondarie", "CON       Caricam.consumo",
			".          Registrazione", ".FIN       Fine", "CDT       Costruz.dettaglio", "CSI       Costruz.sintesi", "RDT       Ritorno dettaglio",
			"RSI       Ritorno sintesi", ".PER       Periodo", ".INT       Per giorno", "RVM       Ritorno valori massimi" })
	@Overlay(name = "£fe0")
	private QArray<QCharacter> fe0Mu;

	/**
	 * Key array handed to the list module as £18k by inzg18. £iniztr overwrites it when ££b£2i is
	 * set.
	 */
	@DataDef(length = 80, dimension = 20)
	private QArray<QCharacter> g18k;

	/**
	 * Description array handed to the list module as £18d by inzg18. £iniztr also fills it.
	 */
	@DataDef(length = 80, dimension = 20)
	private QArray<QCharacter> g18d;

	/**
	 * Filled by the fourth TRA request in £iniztr, which uses TXT and INT as its data type and
	 * first descriptor.
	 */
	@DataDef(length = 80, dimension = 30)
	private QArray<QCharacter> intData;

	/**
	 * Only one byte of this structure is mapped: £key, at position 369. _main and ctf1 compare it
	 * with keyModule's key codes to decide what to do.
	 */
	public static class DSSF01 extends QDataStructWrapper {

		// Java serialVersionUID
		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;

	};

	private DSSF01 dssf01;

	/**
	 * Mirrors the screen fields. The whole structure is moved into £uiad1 as one buffer for the
	 * EXFMT request and back out afterwards, so the field order and lengths are the layout that
	 * the uia module sees.
	 */
	public static class ua3UFMT1 extends QDataStructWrapper {

		// Java serialVersionUID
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

		/**
		 * Status value passed to g19 as £g19ms and replaced with g19's £g19ms after each call. An
		 * empty value here marks the start of an RDT or RSI sequence.
		 */
		@DataDef(length = 7)
		public QCharacter w$19mi;

		@DataDef(precision = 8)
		public QDecimal w$dtin00;

		@DataDef(precision = 6)
		public QDecimal w$hrin00;

		@DataDef(precision = 8)
		public QDecimal w$dtfi00;

		@DataDef(precision = 6)
		public QDecimal w$hrfi00;

		@DataDef(precision = 11, scale = 3)
		public QDecimal w$nris00;

		@DataDef(length = 10)
		public QCharacter w$ogca00;

		@DataDef(length = 12)
		public QCharacter w$tpog00;

		@DataDef(length = 15)
		public QCharacter w$cdog00;

		@DataDef(length = 1)
		public QCharacter w$pres00;

		@DataDef(precision = 6)
		public QDecimal w$nues00;

		/**
		 * Result status that elb1 compares with CONT and FINE.
		 */
		@DataDef(length = 7)
		public QCharacter w$19mo;

		@DataDef(length = 10)
		public QCharacter w$19fi;

		/**
		 * Receives the text in £dms1m whenever indicator 60 is on at the end of ctf1.
		 */
		@DataDef(length = 76)
		public QCharacter w$mesv;

		/**
		 * Places one byte at offset 2499, so the structure is at least that long.
		 */
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;

	};

	@DataDef(initialized = true)
	private ua3UFMT1 formatOne;

	private MEDAV00F medav;

	/**
	 * Current request: function, method, start and end date and time, quantity, object and w$pres.
	 * It is exchanged with B£MDV5, copied to and from formatOne on the uia path, and read field by
	 * field by elb1 and con1.
	 */
	public static class ua3MDVTO extends QDataStructWrapper {

		// Java serialVersionUID
		private static final long serialVersionUID = 1L;

		@DataDef(length = 10)
		public QCharacter w$funz;

		@DataDef(length = 10)
		public QCharacter w$meto;

		@DataDef(precision = 8)
		public QDecimal w$dtin;

		@DataDef(precision = 6)
		public QDecimal w$hrin;

		@DataDef(precision = 8)
		public QDecimal w$dtfi;

		@DataDef(precision = 6)
		public QDecimal w$hrfi;

		@DataDef(precision = 11, scale = 3)
		public QDecimal w$nris;

		@DataDef(length = 10)
		public QCharacter w$ogca;

		@DataDef(length = 12)
		public QCharacter w$tpog;

		@DataDef(length = 15)
		public QCharacter w$cdog;

		@DataDef(length = 1)
		public QCharacter w$pres;

	};

	@DataDef(initialized = true, length = 300)
	@Overlay(name = "£mdvto")
	private ua3MDVTO mdvOutput;

	/**
	 * Declares no fields; only its 300-byte length is set.
	 */
	public static class ua3MDVT2 extends QDataStructWrapper {

		// Java serialVersionUID
		private static final long serialVersionUID = 1L;

	};

	@DataDef(initialized = true, length = 300)
	private ua3MDVT2 mdvTableTwo;

	/**
	 * Declares no fields; only its 300-byte length is set.
	 */
	public static class ua3MDVT1 extends QDataStructWrapper {

		// Java serialVersionUID
		private static final long serialVersionUID = 1L;

	};

	@DataDef(initialized = true, length = 300)
	private ua3MDVT1 mdvTableOne;

	/**
	 * £ofv fills this with twenty '0' characters and moves it into qIN starting at indicator 60,
	 * one character per indicator, so indicators 60 to 79 are all turned off.
	 */
	@DataDef(length = 20)
	private QCharacter indicatorBuffer;

	/**
	 * Set from £pdsnp the first time £nav finds it blank, then sent to B£NAV0 together with
	 * navigationRc.
	 */
	@DataDef(length = 10)
	private QCharacter navigationAz;

	@DataDef(length = 7)
	private QCharacter navigationRc;

	/**
	 * Copied from w$nues in elb1. £tim calls B£TIM0 with it unless the value is exactly 1.
	 */
	@DataDef(precision = 6, packed = true)
	private QDecimal recordCount;

	/**
	 * Loop index in elb1, running from 1 to w$nues.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal counterTwo;

	/**
	 * Counts the PRE calls made by preg18.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal counterThree;

	/**
	 * Counts passes of the _main loop, starting at 1.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal counterOne;

	@DataDef(length = 10)
	private QCharacter pdsName;

	/**
	 * Fourth argument to B£MDV5.
	 */
	@DataDef(length = 1)
	private QCharacter navigationIndicator;

	/**
	 * Main loop. _main prepares the first screen, then shows it repeatedly and processes what the
	 * user entered. Example: if the user presses Enter with function RDT and w$nues set to 3, ctf1
	 * clears indicator 10, con1 validates the function and method, and elb1 makes three g19 calls
	 * that build and show a list. At the end, LR is set, and in L mode the uia module gets a final
	 * L request.
	 */
	@Main
	public void _main() {

		this.£uimdv();
		this.ctf1();
		// Turns indicators 60 to 79 off for the first screen. ctf1 has already copied any message
		// into w$mesv by this point.
		this.£ofv();

		counterOne.eval(1);

		while (programSupport.qRunnable()) {
			// For any job type other than "L", fmt1 is shown directly. In L mode the screen goes
			// through the uia module.
			if (muModule.£inzds.£inzjt.ne("L")) {
				this.tstg190v.get().fmt1.show();
			} else {
				// Sets up the request: a blank key, format FMT1 and request type R.
				uiaModule.£uiads.£uiaks.eval("                    ");
				uiaModule.£uiads.£uiaid.movel("FMT1", true);
				uiaModule.£uiads.£uiatf.movel("R", true);
				// The values must be copied into formatOne and then into £uiad1 before £uia runs,
				// and copied back after it. Otherwise the user's edits would not reach mdvOutput,
				// b£1$ds or w$nues.
				this.formatOne.£rasdi00.movel(this.bModule.b£1$ds.£rasdi);
				this.formatOne.w$funz00.movel(this.mdvOutput.w$funz);
				this.formatOne.w$meto00.movel(this.mdvOutput.w$meto);
				this.formatOne.w$dtin00.movel(this.mdvOutput.w$dtin);
				this.formatOne.w$hrin00.movel(this.mdvOutput.w$hrin);
				this.formatOne.w$dtfi00.movel(this.mdvOutput.w$dtfi);
				this.formatOne.w$hrfi00.movel(this.mdvOutput.w$hrfi);
				this.formatOne.w$nris00.movel(this.mdvOutput.w$nris);
				this.formatOne.w$ogca00.movel(this.mdvOutput.w$ogca);
				this.formatOne.w$tpog00.movel(this.mdvOutput.w$tpog);
				this.formatOne.w$cdog00.movel(this.mdvOutput.w$cdog);
				this.formatOne.w$pres00.movel(this.mdvOutput.w$pres);
				this.formatOne.w$nues00.movel(this.tstg190v.get().w$nues);
				uiaModule.£uiads.£uiad1.movel(this.formatOne, true);
				uiaModule.£uiads.£uiaop.movel("EXFMT", true);
				uiaModule.£uia();
				this.formatOne.movel(uiaModule.£uiads.£uiad1, true);
				this.bModule.b£1$ds.£rasdi.movel(this.formatOne.£rasdi00);
				this.mdvOutput.w$funz.movel(this.formatOne.w$funz00);
				this.mdvOutput.w$meto.movel(this.formatOne.w$meto00);
				this.mdvOutput.w$dtin.movel(this.formatOne.w$dtin00);
				this.mdvOutput.w$hrin.movel(this.formatOne.w$hrin00);
				this.mdvOutput.w$dtfi.movel(this.formatOne.w$dtfi00);
				this.mdvOutput.w$hrfi.movel(this.formatOne.w$hrfi00);
				this.mdvOutput.w$nris.movel(this.formatOne.w$nris00);
				this.mdvOutput.w$ogca.movel(this.formatOne.w$ogca00);
				this.mdvOutput.w$tpog.movel(this.formatOne.w$tpog00);
				this.mdvOutput.w$cdog.movel(this.formatOne.w$cdog00);
				this.mdvOutput.w$pres.movel(this.formatOne.w$pres00);
				this.tstg190v.get().w$nues.movel(this.formatOne.w$nues00);
			}

			// The exit keys are checked before any processing, so the entered data is discarded
			// when the user leaves with F03 or F12.
			if (dssf01.£key.eq(keyModule.£f03.byteValue()) // F03=Exit
					|| dssf01.£key.eq(keyModule.£f12.byteValue())) { // F12=Exit
				break;
			}

			// A request code takes priority. That pass skips ctf1 and elb1 and hands mdvOutput to
			// B£MDV5, which may change it.
			if (this.formatOne.w$risc.ne(Specials.BLANKS)) {
				this.pdsName.eval(muModule.£mu_£pds_1.£pdsnp);
				programSupport.qCall("B£MDV5", new QData[] { this.pdsName, this.formatOne.w$risc, this.mdvOutput, this.navigationIndicator });
				this.formatOne.w$risc.movel(Specials.BLANKS);
			} else {
				this.ctf1();
				// Indicator 10 stays on after F02, F22, F05, F04 or F16, or when fem sets
				// indicator 36. Indicator 60 is on after a validation or reset message. In either
				// case no g19 processing takes place.
				if (programSupport.qIN.get(10).eq(Specials.OFF) && programSupport.qIN.get(60).eq(Specials.OFF)) {
					this.elb1();
				}
			}

			counterOne.plus(1);
		}

		£uimdv();
		programSupport.qINLR.eval(Specials.ON);

		// Applies only in L mode when £uiano is not "1". It sends one more uia request, of type L,
		// after the loop has ended.
		if (programSupport.qINLR.eq(Specials.ON)
				&& muModule.£inzds.£inzjt.eq("L") 
				&&  uiaModule.£uiano.ne("1")) {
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
	 * Calls the mdv module's £mdv. _main runs it once before the first screen and once after the
	 * loop ends.
	 */
	public void £uimdv() {
		mdvModule.£mdvpv.ne(0);
		mdvModule.£mdv();
	}

	/**
	 * Turns off indicators 60 to 79, including indicator 60, which marks a message.
	 */
	public void £ofv() {
		indicatorBuffer.move(programSupport.qAll("0"));
		programSupport.qIN.movea(60, indicatorBuffer);
	}

	/**
	 * Calls B£NAV0 only when qINKB is on. With ££b£2j set to "1", indicator 35 is passed as an
	 * extra argument. Otherwise 35 is forced off and the call is made without it.
	 */
	public void £nav() {
		if (navigationAz.eq(Specials.BLANKS)) {
			navigationAz.movel(muModule.£mu_£pds_1.£pdsnp);
		}
		if (bModule.b£2$ds.££b£2j.eq("1")) {
			if (displaySupport.qINKB.eq(Specials.ON)) {
				navigationRc.eval(Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[] { navigationAz, navigationRc }, programSupport.qIN.get(35));
			}
		} else {
			programSupport.qIN.get(35).eval(Specials.OFF);
			if (displaySupport.qINKB.eq(Specials.ON)) {
				navigationRc.eval(Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[] { navigationAz, navigationRc });
			}
		}
	}

	/**
	 * elb1 calls this before and after its loop. For example, with w$nues at 5, B£TIM0 is called
	 * twice with 5; with w$nues at 1 it is not called. ££b£2j decides whether indicator 37 is
	 * passed, in the same way as in £nav.
	 */
	public void £tim() {
		if (this.recordCount.ne(1)) {
			if (bModule.b£2$ds.££b£2j.eq("1")) {
				programSupport.qCall("B£TIM0", new QData[] { this.recordCount }, programSupport.qIN.get(37));
			} else {
				programSupport.qIN.get(37).eval(Specials.OFF);
				programSupport.qCall("B£TIM0", new QData[] { this.recordCount });
			}
		}
	}

	/**
	 * Handles the key pressed on the last screen. Indicator 10 starts on. F02, F22, F05, F04 and
	 * F16 do their own work and jump to G9CTF1 with 10 still on. Any other key turns 10 off,
	 * clears messages through £dmsc1, and runs con1 unless the key was F10. At G9CTF1, if
	 * indicator 60 is on, the message is loaded into w$mesv.
	 */
	public void ctf1() {

		// A zero repeat count becomes 1, so elb1 always makes at least one g19 call.
		if (this.tstg190v.get().w$nues.eq(0)) {
			this.tstg190v.get().w$nues.eval(1);
		}
		this.£ofv();
		programSupport.qIN.get(10).eval(Specials.ON);

		if (dssf01.£key.eq(keyModule.£f02.byteValue())) { // F02=Navigate
			this.£nav();
			programSupport.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f22.byteValue())) {
			messageModule.£dmsc3();
			programSupport.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f05.byteValue())) {
			// F05 switches indicator 42 between on and off each time it is pressed.
			if (programSupport.qIN.get(42).ne(Specials.ON)) {
				programSupport.qIN.get(42).eval(Specials.ON);
			} else {
				programSupport.qIN.get(42).eval(Specials.OFF);
			}
			programSupport.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f04.byteValue())) {
			this.con1();
			programSupport.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f16.byteValue())) {
			// F16 calls vedsr with £G19. If the result code is "1", message BAS0105 is issued and
			// indicator 60 is turned on.
			vedsrModule.£vedsm.movel("£G19");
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

		messageModule.£dmsc1();

		if (dssf01.£key.ne(keyModule.£f10.byteValue())) {
			this.con1();
		}

		programSupport.qLabel(TAG.G9CTF1);

		if (programSupport.qIN.get(60).eq(Specials.ON)) {
			messageModule.£dmsc4();
		}
		if (programSupport.qIN.get(60).eq(Specials.ON)) {
			this.formatOne.w$mesv.movel(messageModule.£dms1m);
		}
	}

	/**
	 * Sends the function and method to fem, with 61 and 62 as the indicators fem should use for
	 * errors, then copies back the returned codes and the descriptions for the screen. Indicator
	 * 36 turns on 10, which blocks elb1. Indicator 61 or 62 turns on 60.
	 */
	public void con1() {
		this.femModule.£fem$f.movel(this.mdvOutput.w$funz);
		this.femModule.£fem$m.movel(this.mdvOutput.w$meto);
		this.femModule.£fem1.eval(61);
		this.femModule.£fem2.eval(62);
		this.femModule.£fem();
		
		
		if (programSupport.qIN.get(36).eq(Specials.ON)) {
			programSupport.qIN.get(10).eval(Specials.ON);
		}
		
		this.mdvOutput.w$funz.movel(this.femModule.£fem$f);
		this.mdvOutput.w$meto.movel(this.femModule.£fem$m);
		this.formatOne.w£funz.movel(this.femModule.£fem£f);
		this.formatOne.w£meto.movel(this.femModule.£fem£m);
		if (programSupport.qIN.get(61).eq(Specials.ON) || programSupport.qIN.get(62).eq(Specials.ON)) {
			programSupport.qIN.get(60).eval(Specials.ON);
		}
		programSupport.qLabel(TAG.G9CON1);
	}

	/**
	 * Makes one g19 call per repetition (w$nues) and routes each result to the list module
	 * according to the function. Example with RDT and w$nues 3: in pass 1, w$19mi is empty, so the
	 * list is initialised; CONT results write rows; a FINE result calls preg18, which shows the
	 * list.
	 */
	public void elb1() {
			
		this.recordCount.eval(this.tstg190v.get().w$nues); 
		this.£tim();
		programSupport.qLabel(TAG.S1ELB1);

		this.counterTwo.eval(1);
		while (programSupport.qRunnable() && this.counterTwo.le(this.tstg190v.get().w$nues)) {
			// For RDT and RSI, the list is initialised only while w$19mi is still empty, because
			// each g19 call replaces w$19mi with its own status.
			if (this.mdvOutput.w$funz.eq("RDT") || this.mdvOutput.w$funz.eq("RSI")) {
				if (this.formatOne.w$19mi.eq("")) {
					this.inzg18();
				}
			}
			this.g19Module.£g19fu.eval(this.mdvOutput.w$funz);
			this.g19Module.£g19me.eval(this.mdvOutput.w$meto);
			this.g19Module.£g19ms.eval(this.formatOne.w$19mi);
			this.g19Module.£g19di.£g19i_nris.eval(this.mdvOutput.w$nris);
			this.g19Module.£g19di.£g19i_dtin.eval(this.mdvOutput.w$dtin);
			this.g19Module.£g19di.£g19i_hrin.eval(this.mdvOutput.w$hrin);
			this.g19Module.£g19di.£g19i_dtfi.eval(this.mdvOutput.w$dtfi);
			this.g19Module.£g19di.£g19i_hrfi.eval(this.mdvOutput.w$hrfi);
			this.g19Module.£g19di.£g19i_ogca.eval(this.mdvOutput.w$ogca);
			this.g19Module.£g19di.£g19i_tpog.eval(this.mdvOutput.w$tpog);
			this.g19Module.£g19di.£g19i_cdog.eval(this.mdvOutput.w$cdog);
			this.g19Module.£g19();
			// w$19mi, which feeds the next g19 call, and w$19mo, which is tested below, both
			// receive the same returned status.
			this.formatOne.w$19mi.eval(this.g19Module.£g19ms);
			this.formatOne.w$19mo.eval(this.g19Module.£g19ms);
			this.formatOne.w$19fi.eval(this.g19Module.£g19fi);
			if (this.mdvOutput.w$funz.eq("RDT") || this.mdvOutput.w$funz.eq("RSI")) {
				// CONT writes a row. A non-blank w$pres then jumps to S1ELB1 and leaves the loop
				// after that single row.
				if (this.formatOne.w$19mo.eq("CONT")) {
					this.addg18();
					if (this.mdvOutput.w$pres.ne("")) {
						programSupport.qJump(TAG.S1ELB1);
						break;
					}
				} else if (this.formatOne.w$19mo.eq("FINE")) {
					this.preg18();
				}
			} else if (this.mdvOutput.w$funz.eq("RVM")) {
				this.inzg18();
				this.addg18();
				this.preg18();
			}

			this.counterTwo.plus(1);
		}

		this.£tim();
	}

	public void £g18sr() {
	}

	/**
	 * Starts a new list with mode E and lc A, after clearing £g18me, £18i and £18k. It then loads
	 * the key and description arrays and sets £g18am to the £pdsnp name.
	 */
	public void inzg18() {
		this.listModule.£g18fu.eval("INZ");
		this.listModule.£g18mo.eval("E");
		this.listModule.£g18lc.eval("A");
		this.listModule.£g18me.clear();
		this.listModule.£18i.clear();
		this.listModule.£18k.clear();
		this.listModule.£18k.eval(this.g18k);
		this.listModule.£18d.eval(this.g18d);
		this.listModule.£g18am.eval(muModule.£mu_£pds_1.£pdsnp);
		this.listModule.£g18();
	}

	/**
	 * Builds one pipe-separated row: a prefix for the function (D, S or M), then the g19 output
	 * fields. Numeric fields are formatted by qEditc with edit code M, and the object type and
	 * code are trimmed. For RDT the row starts "D |" followed by the type, and ends with the
	 * object code and "|". WRI with ALL then adds the row.
	 */
	public void addg18() {
		if (this.mdvOutput.w$funz.eq("RDT")) {
			this.listModule.£g18ri.eval("D |");
		} else if (this.mdvOutput.w$funz.eq("RSI")) {
			this.listModule.£g18ri.eval("S |");
		} else if (this.mdvOutput.w$funz.eq("RVM")) {
			this.listModule.£g18ri.eval("M |");
		}
		this.listModule.£g18ri.eval(this.listModule.£g18ri.qTrim().s() +
				this.g19Module.£g19do.£g19o_tipo.s() + "|" +
				this.g19Module.£g19do.£g19o_tipr.s() + "|" +
				this.g19Module.£g19do.£g19o_flg1.s() + "|" +
				programSupport.qEditc(this.g19Module.£g19do.£g19o_dtin, "M").s() + "|" +
				programSupport.qEditc(this.g19Module.£g19do.£g19o_hrin, "M").s() + "|" +
				programSupport.qEditc(this.g19Module.£g19do.£g19o_dtfi, "M").s() + "|" +
				programSupport.qEditc(this.g19Module.£g19do.£g19o_hrfi, "M").s() + "|" +
				programSupport.qEditc(this.g19Module.£g19do.£g19o_evdi, "M").s() + "|" +
				programSupport.qEditc(this.g19Module.£g19do.£g19o_evnc, "M").s() + "|" +
				programSupport.qEditc(this.g19Module.£g19do.£g19o_pres, "M").s() + "|" +
				programSupport.qEditc(this.g19Module.£g19do.£g19o_necs, "M").s() + "|" +
				programSupport.qEditc(this.g19Module.£g19do.£g19o_manc, "M").s() + "|" +
				programSupport.qEditc(this.g19Module.£g19do.£g19o_disp, "M").s() + "|" +
				programSupport.qEditc(this.g19Module.£g19do.£g19o_hint, "M").s() + "|" +
				this.g19Module.£g19do.£g19o_tpog.qTrim().s() + "|" +
				this.g19Module.£g19do.£g19o_cdog.qTrim().s() + "|" +
				"");
		this.listModule.£g18fu.eval("WRI");
		this.listModule.£g18me.eval("ALL");
		this.listModule.£g18();
	}

	/**
	 * Shows the list, first with PRE and INI, then repeatedly with PRE and ULT, until the list
	 * module returns F03 or F12 in £g18cm or the program is no longer runnable.
	 */
	public void preg18() {
		this.listModule.£g18fu.eval("PRE");
		this.listModule.£g18me.eval("INI");
		this.counterThree.eval(1);
		while (programSupport.qRunnable()) {
			this.listModule.£g18();
			if (this.listModule.£g18cm.eq(keyModule.£f03.byteValue())
					|| this.listModule.£g18cm.eq(keyModule.£f12.byteValue())) {
				break;
			}
			this.listModule.£g18fu.eval("PRE");
			this.listModule.£g18me.eval("ULT");
			this.counterThree.plus(1);
		}
	}

	/**
	 * Resets the uia module and sets its file name to TSTG190V. Because the display is declared
	 * userOpen, it is opened here, but only when the job type is "I". It loads the tables only
	 * when ££b£2i is not blank.
	 */
	public void £inizi() {
		uiaModule.£uia00();
		uiaModule.£uiads.£uiafi.movel("TSTG190V", true);
		uiaModule.£uiads.£uialv.eval("00591919112016");

		if (muModule.£inzds.£inzjt.eq("I")) {
			this.tstg190v.open();
		}

		if (bModule.b£2$ds.££b£2i.ne(Specials.BLANK)) {
			this.£iniztr();
		}
	}

	/**
	 * Makes four TRA requests to archiveBridge. They differ only in the data type, the first
	 * descriptor and the array moved. Each one loads the array into £a£bio, sends its element
	 * count from qElem, calls £a£b, and copies £a£bio back into the same array. The four arrays
	 * are fem's £fe0, g18k, g18d and intData.
	 */
	public void £iniztr() {
		this.archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		this.archiveBridge.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		this.archiveBridge.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		this.archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		this.archiveBridge.£a£bdsi.£a£bi_co.eval(this.programName);
		this.archiveBridge.£a£bdsi.£a£bi_li.eval(this.bModule.b£2$ds.££b£2i);
		this.archiveBridge.£a£bdsi.£a£bi_dt.eval("£FEM");
		this.archiveBridge.£a£bdsi.£a£bi_d1.eval("£FE0");
		this.archiveBridge.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		this.archiveBridge.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		this.archiveBridge.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		this.archiveBridge.£a£bio.eval(this.femModule.£fe0);
		this.archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(this.femModule.£fe0));
		this.archiveBridge.£a£b();
		this.femModule.£fe0.eval(this.archiveBridge.£a£bio);
		
		
		// Second request: G18K for the list key array.
		this.archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		this.archiveBridge.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		this.archiveBridge.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		this.archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		this.archiveBridge.£a£bdsi.£a£bi_co.eval(this.programName);
		this.archiveBridge.£a£bdsi.£a£bi_li.eval(this.bModule.b£2$ds.££b£2i);
		this.archiveBridge.£a£bdsi.£a£bi_dt.eval("£G18_K");
		this.archiveBridge.£a£bdsi.£a£bi_d1.eval("G18K");
		this.archiveBridge.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		this.archiveBridge.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		this.archiveBridge.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		this.archiveBridge.£a£bio.eval(this.g18k);
		this.archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(this.g18k));
		this.archiveBridge.£a£b();
		this.g18k.eval(this.archiveBridge.£a£bio);
		
		// Third request: G18D for the list description array.
		this.archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		this.archiveBridge.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		this.archiveBridge.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		this.archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		this.archiveBridge.£a£bdsi.£a£bi_co.eval(this.programName);
		this.archiveBridge.£a£bdsi.£a£bi_li.eval(this.bModule.b£2$ds.££b£2i);
		this.archiveBridge.£a£bdsi.£a£bi_dt.eval("£G18_D");
		this.archiveBridge.£a£bdsi.£a£bi_d1.eval("G18D");
		this.archiveBridge.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		this.archiveBridge.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		this.archiveBridge.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		this.archiveBridge.£a£bio.eval(this.g18d);
		this.archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(this.g18d));
		this.archiveBridge.£a£b();
		this.g18d.eval(this.archiveBridge.£a£bio);
		
		// Fourth request: text data INT into intData.
		this.archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		this.archiveBridge.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		this.archiveBridge.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		this.archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		this.archiveBridge.£a£bdsi.£a£bi_co.eval(this.programName);
		this.archiveBridge.£a£bdsi.£a£bi_li.eval(this.bModule.b£2$ds.££b£2i);
		this.archiveBridge.£a£bdsi.£a£bi_dt.eval("TXT");
		this.archiveBridge.£a£bdsi.£a£bi_d1.eval("INT");
		this.archiveBridge.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		this.archiveBridge.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		this.archiveBridge.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		this.archiveBridge.£a£bio.eval(this.intData);
		this.archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(this.intData));
		this.archiveBridge.£a£b();
		this.intData.eval(this.archiveBridge.£a£bio);
	}

}
