/*
 * Runs an interactive screen loop that edits a set of selection codes, decodes them into
 * descriptions, and runs the g46Module routine a chosen number of times. moduleState holds the
 * codes, and screenFormat carries them, their descriptions and the g46Module results to and from
 * format FMT1. Each pass shows the screen, either directly or through uiaModule when the job type
 * is "L". It then runs a B£MDV5 command line or calls ctf1 followed by elb1. The qIN indicators
 * are the shared control state: £ofv clears 60–79, ctf1 and con1 set 10, 60 and others, and elb1
 * runs only when 10 and 60 are both off. F03 or F12 leaves the loop for the G9MAIN ending, which
 * refreshes the mdv state and sets last record.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dspf.XX.gen.TSTG460V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3ATR;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G46;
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

@Program(name = "TSTG46")
public class TSTG46 extends RPJProgram {

	private static final long serialVersionUID = 1L;

	/**
	 * Labels used with qLabel and qJump: G9MAIN is the program ending after the main loop, G9CON1
	 * is the end of con1, and S1ELB1 is marked inside the elb1 loop.
	 */
	public enum TAG {
		S1ELB1, G9MAIN, G9CON1
	}

	/**
	 * Key-feedback area whose single byte at position 369 holds the key just pressed; ctf1 and
	 * _main compare it with keyModule's function-key constants.
	 */
	public static class DSSF01 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@Overlay(position = 369)
		@DataDef(length = 1)
		public QCharacter £key;
	}

	/**
	 * Screen record for FMT1 as exchanged through uiaModule: the "00" fields mirror moduleState
	 * and the screen repetition count, the £ fields hold descriptions set by con1, and w$meso,
	 * w$46do, w$4635 and w$4636 receive elb1's results.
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
		@DataDef(length = 2)
		public QCharacter w$tip100;
		@DataDef(length = 35)
		public QCharacter w£tip1;
		@DataDef(length = 10)
		public QCharacter w$par100;
		@DataDef(length = 35)
		public QCharacter w£par1;
		@DataDef(length = 15)
		public QCharacter w$cod100;
		@DataDef(length = 35)
		public QCharacter w£cod1;
		@DataDef(length = 10)
		public QCharacter w$modu00;
		@DataDef(length = 35)
		public QCharacter w£modu;
		@DataDef(length = 1)
		public QCharacter w$46qr00;
		@DataDef(length = 20)
		public QCharacter w£46qr;
		@DataDef(length = 2)
		public QCharacter w$appl00;
		@DataDef(length = 35)
		public QCharacter w£appl;
		@DataDef(length = 1)
		public QCharacter w$46na00;
		@DataDef(length = 20)
		public QCharacter w£46na;
		@DataDef(length = 2)
		public QCharacter w$tipm00;
		@DataDef(length = 35)
		public QCharacter w£tipm;
		@DataDef(length = 10)
		public QCharacter w$parm00;
		@DataDef(length = 35)
		public QCharacter w£parm;
		@DataDef(length = 15)
		public QCharacter w$codm00;
		@DataDef(length = 35)
		public QCharacter w£codm;
		@DataDef(length = 1054)
		public QCharacter w$46do;
		@DataDef(precision = 6)
		public QDecimal w$nues00;
		@DataDef(length = 1)
		public QCharacter w$4635;
		@DataDef(length = 1)
		public QCharacter w$4636;
		@DataDef(length = 7)
		public QCharacter w$meso;
		@DataDef(length = 10)
		public QCharacter w$file;
		@DataDef(length = 130)
		public QCharacter w$mesv;
		@Overlay(position = 2499)
		@DataDef(length = 1)
		public QCharacter $uinzbfh;
	}

	/**
	 * Current selection codes, overlaid on £mdvto; con1 validates and normalises them, and elb1
	 * passes every one to g46Module.
	 */
	public static class ModuleState extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 10)
		public QCharacter w$funz;
		@DataDef(length = 10)
		public QCharacter w$meto;
		@DataDef(length = 2)
		public QCharacter w$tip1;
		@DataDef(length = 10)
		public QCharacter w$par1;
		@DataDef(length = 15)
		public QCharacter w$cod1;
		@DataDef(length = 10)
		public QCharacter w$modu;
		@DataDef(length = 2)
		public QCharacter w$appl;
		@DataDef(length = 2)
		public QCharacter w$tipm;
		@DataDef(length = 10)
		public QCharacter w$parm;
		@DataDef(length = 15)
		public QCharacter w$codm;
		@DataDef(length = 1)
		public QCharacter w$46qr;
		@DataDef(length = 1)
		public QCharacter w$46na;
	}

	/**
	 * Supplies the indicator array qIN, the last-record flag, labels, jumps and external program
	 * calls used throughout.
	 */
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
	private ua3ATR atrModule;
	@Inject
	private ua3KEY keyModule;
	@Inject
	private ua3Aua3B archiveBridge;
	@Inject
	private ua3DEC decModule;
	@Inject
	private ua3FUN funModule;
	@Inject
	private ua3UIA uiaModule;
	@Inject
	protected ua3MDV mdvModule;
	@Inject
	private ua3G46 g46Module;
	@Inject
	private ua3FEM femModule;
	@Inject
	private ua3VEDSR vedsrModule;

	/**
	 * Opened only by £inizi, and only when the job type is "I"; its w$nues field is the number of
	 * g46Module repetitions per pass.
	 */
	@FileDef(info = "displayKeyData", userOpen = true)
	protected QDisplay<TSTG460V> tstg460v;
	@DataDef(length = 10, value = "TSTG46    ")
	private QCharacter programName;
	@DataDef(length = 10, value = "SMEUTI    ")
	private QCharacter libraryName;
	/**
	 * Table of 200 rows of 80 characters overlaid on £fe0; only the first 18 rows have values,
	 * each function row (MOD, OGE, OGA, OGM, OGI, PAS) followed by a .POS and a .LET row.
	 */
	@DataDef(length = 80, dimension = 200, values = { "MOD       Surf di un Modulo", ".POS       Posizionamento",
			".LET       Lettura", "OGE       Fly Applicazioni/Moduli Per Oggetto", ".POS       Posizionamento",
			".LET       Lettura", "OGA       Fly Applicazioni Per Oggetto", ".POS       Posizionamento",
			".LET       Lettura", "OGM       Fly Moduli Per Applicazione/Oggetto", ".POS       Posizionamento",
			".LET       Lettura", "OGI       Surf di un Oggetto", ".POS       Posizionamento", ".LET       Lettura",
			"PAS       Go", ".POS       Posizionamento", ".LET       Lettura" })
	@Overlay(name = "£fe0")
	private QArray<QCharacter> menuOptions;
	private DSSF01 displayKeyData;
	@DataDef(initialized = true)
	private ua3UFMT1 screenFormat;
	@Overlay(name = "£mdvto")
	private ModuleState moduleState;
	/**
	 * Twenty '0' characters, filled by £ofv and moved onto indicators 60 to 79.
	 */
	@DataDef(length = 20)
	private QCharacter indicatorBuffer;
	/**
	 * Action passed to B£NAV0; £nav fills it with the program number only while it is blank, so
	 * any earlier value is kept.
	 */
	@DataDef(length = 10)
	private QCharacter navAction;
	@DataDef(length = 7)
	private QCharacter navReturnCode;
	/**
	 * Set by elb1 from w$nues; £tim skips its calls when this is 1.
	 */
	@DataDef(precision = 6, packed = true)
	private QDecimal timerValue;
	/**
	 * funcCode through mandatoryFlag form the parameter list of B£DEC3, which con1 calls only when
	 * a parameter field is blank; mandatoryFlag "1" then stops con1.
	 */
	@DataDef(length = 2)
	private QCharacter funcCode;
	@DataDef(length = 2)
	private QCharacter typeCode;
	@DataDef(length = 10)
	private QCharacter field1;
	@DataDef(length = 2)
	private QCharacter type1;
	@DataDef(length = 10)
	private QCharacter table1;
	@DataDef(length = 7)
	private QCharacter returnCode;
	@DataDef(length = 1)
	private QCharacter indicator35;
	@DataDef(length = 1)
	private QCharacter indicator36;
	@DataDef(length = 30)
	private QCharacter detailDescr;
	@DataDef(length = 30)
	private QCharacter parentDescr;
	@DataDef(length = 1)
	private QCharacter mandatoryFlag;
	/**
	 * Counts g46Module calls within one elb1 run, from 1 up to w$nues inclusive.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal loopCounter;
	/**
	 * Counts passes of the main loop, starting at 1.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal cycleCounter;
	@DataDef(length = 10)
	private QCharacter pdsNumber;
	@DataDef(length = 1)
	private QCharacter indicator35Value;

	/**
	 * Runs the startup refresh, key handling and decoding, then repeats the display and the work
	 * until F03, F12 or the runtime stops the loop.
	 */
	@Main
	public void _main() {

		£uimdv();
		ctf1();
		// Clears indicators 60 to 79 after the first ctf1, so errors found during startup are not
		// flagged on the first screen.
		£ofv();
		// Contatore dei cicli eseguiti
		cycleCounter.eval(1);

		while (programSupport.qRunnable()) {

			// Any job type other than "L" shows FMT1 directly; for "L" every code is copied into
			// the record, exchanged by the EXFMT operation, and copied back field by field, so
			// moduleState and w$nues always reflect what the user typed.
			if (muModule.£inzds.£inzjt.ne("L")) {
				tstg460v.get().fmt1.show();
			} else {
				// Il formato viene scambiato tramite il modulo UIA
				uiaModule.£uiads.£uiaks.eval("                    ");
				// Identifies the exchange as record FMT1 of type "R" before the record data is
				// attached.
				uiaModule.£uiads.£uiaid.movel("FMT1", true);
				uiaModule.£uiads.£uiatf.movel("R", true);
				screenFormat.£rasdi00.movel(bModule.b£1$ds.£rasdi);
				screenFormat.w$funz00.movel(moduleState.w$funz);
				screenFormat.w$meto00.movel(moduleState.w$meto);
				screenFormat.w$tip100.movel(moduleState.w$tip1);
				screenFormat.w$par100.movel(moduleState.w$par1);
				screenFormat.w$cod100.movel(moduleState.w$cod1);
				screenFormat.w$modu00.movel(moduleState.w$modu);
				screenFormat.w$46qr00.movel(moduleState.w$46qr);
				screenFormat.w$appl00.movel(moduleState.w$appl);
				screenFormat.w$46na00.movel(moduleState.w$46na);
				screenFormat.w$tipm00.movel(moduleState.w$tipm);
				screenFormat.w$parm00.movel(moduleState.w$parm);
				screenFormat.w$codm00.movel(moduleState.w$codm);
				screenFormat.w$nues00.movel(tstg460v.get().w$nues);
				uiaModule.£uiads.£uiad1.movel(screenFormat, true);
				uiaModule.£uiads.£uiaop.movel("EXFMT", true);
				uiaModule.£uia();
				// Copies the returned record over screenFormat as a whole, including w$risc, which
				// the command-line check below reads.
				screenFormat.movel(uiaModule.£uiads.£uiad1, true);
				bModule.b£1$ds.£rasdi.movel(screenFormat.£rasdi00);
				moduleState.w$funz.movel(screenFormat.w$funz00);
				moduleState.w$meto.movel(screenFormat.w$meto00);
				moduleState.w$tip1.movel(screenFormat.w$tip100);
				moduleState.w$par1.movel(screenFormat.w$par100);
				moduleState.w$cod1.movel(screenFormat.w$cod100);
				moduleState.w$modu.movel(screenFormat.w$modu00);
				moduleState.w$46qr.movel(screenFormat.w$46qr00);
				moduleState.w$appl.movel(screenFormat.w$appl00);
				moduleState.w$46na.movel(screenFormat.w$46na00);
				moduleState.w$tipm.movel(screenFormat.w$tipm00);
				moduleState.w$parm.movel(screenFormat.w$parm00);
				moduleState.w$codm.movel(screenFormat.w$codm00);
				tstg460v.get().w$nues.movel(screenFormat.w$nues00);
			}
			// F03 and F12 both jump to the ending; the break ends the Java loop so control
			// actually reaches the G9MAIN label.
			if (displayKeyData.£key.eq(keyModule.£f03.byteValue())) {

				programSupport.qJump(TAG.G9MAIN);

				break;
			}
			if (displayKeyData.£key.eq(keyModule.£f12.byteValue())) {

				programSupport.qJump(TAG.G9MAIN);

				break;
			}
			// Riga di comando: richiamo dei moduli di servizio
			if (screenFormat.w$risc.ne(Specials.BLANKS)) {
				// Passes the program number, the typed command and the selection area to B£MDV5,
				// then blanks the command so it does not run again on the next pass.
				pdsNumber.eval(muModule.£mu_£pds_1.£pdsnp);
				programSupport.qCall("B£MDV5",new QData[] { pdsNumber, screenFormat.w$risc, mdvModule.£mdvto, indicator35Value });
				screenFormat.w$risc.movel(Specials.BLANKS);
			} else {
				// For example, Enter leaves no special key matched, so ctf1 turns 10 off and elb1
				// runs if no error set 60; F05 leaves 10 on, so it only toggles indicator 42.
				ctf1();
				if (!programSupport.qIN.get(60).b() && !programSupport.qIN.get(10).b()) {
					elb1();
				}
			}
			cycleCounter.plus(1);
		}

		programSupport.qLabel(TAG.G9MAIN);
		£uimdv();
		// With last record on, the UIA module is told to finish ("L") only for job type "L" and
		// only when £uiano is not "1".
		programSupport.qINLR.eval(Specials.ON);
		if (programSupport.qINLR.eq(Specials.ON)) {
			if (muModule.£inzds.£inzjt.eq("L")) {
				if (uiaModule.£uiano.ne("1")) {
					if (programSupport.qINLR.eq(Specials.ON)) {
						uiaModule.£uiads.£uiatf.movel("L", true);
					}
					if (programSupport.qINLR.eq(Specials.ON)) {
						uiaModule.£uia();
					}
					programSupport.qINLR.eq(Specials.ON);
				}
			}
		}
	}

	/**
	 * Calls mdvModule.£mdv on every invocation, whatever the value of £mdvpv.
	 */
	public void £uimdv() {
		if (mdvModule.£mdvpv.ne(0)) {
		}
		mdvModule.£mdv();
	}

	/**
	 * Moving twenty '0' characters from position 60 turns indicators 60 to 79 off; this covers the
	 * error flag 60 and every field indicator con1 sets (61 to 72).
	 */
	public void £ofv() {
		indicatorBuffer.move(programSupport.qAll("0"));
		programSupport.qIN.movea(60, indicatorBuffer);
	}

	/**
	 * Calls B£NAV0 only while qINKB is on; when ££b£2j is "1" indicator 35 is passed to the call,
	 * otherwise 35 is turned off first and the call gets just the two fields.
	 */
	public void £nav() {
		if (navAction.eq(Specials.BLANKS)) {
			navAction.movel(muModule.£mu_£pds_1.£pdsnp);
		}
		if (bModule.b£2$ds.££b£2j.eq("1")) {
			if (displaySupport.qINKB.eq(Specials.ON)) {
				navReturnCode.eval(Specials.BLANKS);
				programSupport.qCall("B£NAV0",new QData[] { navAction, navReturnCode }, programSupport.qIN.get(35));
			}
		} else {
			programSupport.qIN.get(35).eval(Specials.OFF);
			if (displaySupport.qINKB.eq(Specials.ON)) {
				navReturnCode.eval(Specials.BLANKS);
				programSupport.qCall("B£NAV0",new QData[] { navAction, navReturnCode });
			}
		}
	}

	/**
	 * Calls B£TIM0 unless timerValue is 1, passing indicator 37 when ££b£2j is "1" and otherwise
	 * turning 37 off first; elb1 calls this before and after its loop.
	 */
	public void £tim() {
		if (timerValue.ne(1)) {
			if (bModule.b£2$ds.££b£2j.eq("1")) {
				programSupport.qCall("B£TIM0",new QData[] { timerValue }, programSupport.qIN.get(37));
			} else {
				programSupport.qIN.get(37).eval(Specials.OFF);
				programSupport.qCall("B£TIM0",new QData[] { timerValue });
			}
		}
	}

	/**
	 * Prepares a pass: forces at least one repetition, clears the field indicators, sets 10 on,
	 * handles the pressed key, decodes the fields unless F10 was pressed, and moves the first
	 * message to the screen when 60 is on.
	 */
	public void ctf1() {
		// A repetition count of 0 becomes 1, so elb1 never runs with an empty loop.
		if (tstg460v.get().w$nues.eq(0)) {
			tstg460v.get().w$nues.eval(1);
		}
		£ofv();
		// Set on before the key is examined so that every handled key blocks elb1; only the final
		// else, for any other key, turns it off.
		programSupport.qIN.get(10).eval(Specials.ON);
		if (displayKeyData.£key.eq(keyModule.£f02.byteValue())) {
			£nav();
		} else {
			// F04 does nothing here but leaves 10 on, so no g46Module work runs on that pass.
			if (displayKeyData.£key.eq(keyModule.£f04.byteValue())) {
			} else {
				if (displayKeyData.£key.eq(keyModule.£f05.byteValue())) {
					if (programSupport.qIN.get(42).ne(Specials.ON)) {
						programSupport.qIN.get(42).eval(Specials.ON);
					} else {
						programSupport.qIN.get(42).eval(Specials.OFF);
					}
				} else {
					if (displayKeyData.£key.eq(keyModule.£f16.byteValue())) {
						// F16 calls vedsrModule with "£G46"; a return code of "1" sends message
						// BAS0105 and sets error 60.
						vedsrModule.£vedsm.movel("£G46");
						vedsrModule.£vedsr();
						if (vedsrModule.£vedrc.eq("1")) {
							messageModule.£dmsme.movel("BAS0105");
							messageModule.£dmsc2();
							programSupport.qIN.get(60).eval(Specials.ON);
						}
					} else {
						if (displayKeyData.£key.eq(keyModule.£f22.byteValue())) {
							messageModule.£dmsc3();
						} else {
							programSupport.qIN.get(10).eval(Specials.OFF);
						}
					}
				}
			}
		}
		messageModule.£dmsc1();
		// F10 skips decoding, so codes shown are left as typed and no field indicator is set this
		// pass.
		if (displayKeyData.£key.ne(keyModule.£f10.byteValue())) {
			con1();
		}
		if (programSupport.qIN.get(60).eq(Specials.ON)) {
			messageModule.£dmsc4();
			screenFormat.w$mesv.movel(messageModule.£dms1m, true);
		}
	}

	/**
	 * Decodes each selection code in a fixed order: function and method through femModule, then
	 * object type, parameter and code, module, the 46qr flag, application, the 46na flag, and the
	 * second type, parameter and code. Each decode sets type, parent and code, calls £dec, and
	 * turns 10 on if indicator 36 is on. It then copies back the code and description, and calls
	 * £decer with the field's indicator number. Indicators 61 and 62 go to femModule; the decodes
	 * use 63 to 72, all cleared beforehand by £ofv.
	 */
	public void con1() {
		femModule.£fem$f.movel(moduleState.w$funz);
		femModule.£fem$m.movel(moduleState.w$meto);
		femModule.£fem1.eval(61);
		femModule.£fem2.eval(62);
		femModule.£fem();
		moduleState.w$funz.movel(femModule.£fem$f);
		moduleState.w$meto.movel(femModule.£fem$m);
		screenFormat.w£funz.movel(femModule.£fem£f);
		screenFormat.w£meto.movel(femModule.£fem£m);
		decModule.£dectp.movel("OG", true);
		decModule.£decpa.clear();
		decModule.£deccd.movel(moduleState.w$tip1, true);
		decModule.£dec();
		// Indicator 36 after a decode turns 10 on, which prevents elb1 from running on this pass.
		if (programSupport.qIN.get(36).eq(Specials.ON)) {
			programSupport.qIN.get(10).eval(Specials.ON);
		}
		moduleState.w$tip1.movel(decModule.£deccd, true);
		screenFormat.w£tip1.movel(decModule.£decde, true);
		decModule.£deci1.eval(63);
		decModule.£decer();
		// A blank parameter is checked with B£DEC3 using "OB" and the object type; if
		// mandatoryFlag is "1", BAS0002 is sent, indicators 35, 60 and 64 are set, and the jump
		// skips every later decode.
		if (moduleState.w$par1.eq(Specials.BLANKS)) {
			funcCode.eval("OB");
			typeCode.eval(moduleState.w$tip1);
			programSupport.qCall("B£DEC3",new QData[] { funcCode, typeCode, field1, type1, table1, returnCode, indicator35, indicator36, detailDescr, parentDescr,
					mandatoryFlag });
			// Parametro obbligatorio non inserito
			if (mandatoryFlag.eq("1")) {
				messageModule.£dmsme.movel("BAS0002", true);
				messageModule.£dmsc2();
				programSupport.qIN.get(35).eval(Specials.ON);
				programSupport.qIN.get(60).eval(Specials.ON);
				programSupport.qIN.get(64).eval(Specials.ON);
				programSupport.qJump(TAG.G9CON1);
			}
		}
		decModule.£dectp.eval("OG");
		decModule.£decpa.eval(moduleState.w$tip1);
		decModule.£deccd.eval(moduleState.w$par1);
		decModule.£dec();
		if (programSupport.qIN.get(36).eq(Specials.ON)) {
			programSupport.qIN.get(10).eval(Specials.ON);
		}
		moduleState.w$par1.movel(decModule.£deccd, true);
		screenFormat.w£par1.movel(decModule.£decde, true);
		decModule.£deci1.eval(64);
		decModule.£decer();
		decModule.£dectp.movel(moduleState.w$tip1, true);
		decModule.£decpa.movel(moduleState.w$par1, true);
		decModule.£deccd.movel(moduleState.w$cod1, true);
		decModule.£dec();
		if (programSupport.qIN.get(36).eq(Specials.ON)) {
			programSupport.qIN.get(10).eval(Specials.ON);
		}
		// Unlike the type and parameter, the object code is copied back from the decode only when
		// indicator 36 is on.
		if (programSupport.qIN.get(36).eq(Specials.ON)) {
			moduleState.w$cod1.movel(decModule.£deccd, true);
		}
		screenFormat.w£cod1.movel(decModule.£decde, true);
		// A blank object code turns indicator 35 on only for functions OGI and OGE.
		if (moduleState.w$cod1.eq(" ")) {
			if (moduleState.w$funz.eq("OGI") || moduleState.w$funz.eq("OGE")) {
				programSupport.qIN.get(35).eval(Specials.ON);
			}
		}

		decModule.£deci1.eval(65);
		decModule.£decer();
		// The module is decoded against table "B£AMO", and a blank module turns 35 on only for
		// function MOD.
		decModule.£dectp.movel("TA", true);
		decModule.£decpa.movel("B£AMO", true);
		decModule.£deccd.movel(moduleState.w$modu, true);
		decModule.£dec();
		if (programSupport.qIN.get(36).eq(Specials.ON)) {
			programSupport.qIN.get(10).eval(Specials.ON);
		}
		if (programSupport.qIN.get(36).eq(Specials.ON)) {
			moduleState.w$modu.movel(decModule.£deccd, true);
		}
		screenFormat.w£modu.movel(decModule.£decde, true);
		if (moduleState.w$modu.eq(" ")) {
			if (moduleState.w$funz.eq("MOD")) {
				programSupport.qIN.get(35).eval(Specials.ON);
			}
		}

		decModule.£deci1.eval(66);
		decModule.£decer();
		// The 46qr flag is decoded as a "SI/NO" value and its errors go to indicator 71.
		decModule.£dectp.eval("V2");
		decModule.£decpa.eval("SI/NO");
		decModule.£deccd.eval(moduleState.w$46qr);
		decModule.£dec();
		if (programSupport.qIN.get(36).eq(Specials.ON)) {
			programSupport.qIN.get(10).eval(Specials.ON);
		}
		moduleState.w$46qr.movel(decModule.£deccd, true);
		screenFormat.w£46qr.movel(decModule.£decde, true);
		decModule.£deci1.eval(71);
		decModule.£decer();
		// The application is decoded against table "B£A", and a blank application turns 35 on only
		// for function OGM.
		decModule.£dectp.movel("TA", true);
		decModule.£decpa.movel("B£A", true);
		decModule.£deccd.movel(moduleState.w$appl, true);
		decModule.£dec();
		if (programSupport.qIN.get(36).eq(Specials.ON)) {
			programSupport.qIN.get(10).eval(Specials.ON);
		}
		if (programSupport.qIN.get(36).eq(Specials.ON)) {
			moduleState.w$appl.movel(decModule.£deccd, true);
		}
		screenFormat.w£appl.movel(decModule.£decde, true);
		if (moduleState.w$appl.eq(" ")) {
			if (moduleState.w$funz.eq("OGM")) {
				programSupport.qIN.get(35).eval(Specials.ON);
			}
		}

		decModule.£deci1.eval(67);
		decModule.£decer();
		decModule.£dectp.eval("V2");
		decModule.£decpa.eval("SI/NO");
		decModule.£deccd.eval(moduleState.w$46na);
		decModule.£dec();
		if (programSupport.qIN.get(36).eq(Specials.ON)) {
			programSupport.qIN.get(10).eval(Specials.ON);
		}
		moduleState.w$46na.movel(decModule.£deccd, true);
		screenFormat.w£46na.movel(decModule.£decde, true);
		decModule.£deci1.eval(72);
		decModule.£decer();
		decModule.£dectp.movel("OG", true);
		decModule.£decpa.clear();
		decModule.£deccd.movel(moduleState.w$tipm, true);
		decModule.£dec();
		if (programSupport.qIN.get(36).eq(Specials.ON)) {
			programSupport.qIN.get(10).eval(Specials.ON);
		}
		moduleState.w$tipm.movel(decModule.£deccd, true);
		screenFormat.w£tipm.movel(decModule.£decde, true);
		decModule.£deci1.eval(68);
		decModule.£decer();
		// Same mandatory check as for the first parameter, but an error here sets indicator 69
		// instead of 64.
		if (moduleState.w$parm.eq(Specials.BLANKS)) {
			funcCode.eval("OB");
			typeCode.eval(moduleState.w$tipm);
			programSupport.qCall("B£DEC3",new QData[] { funcCode, typeCode, field1, type1, table1, returnCode, indicator35, indicator36, detailDescr, parentDescr,
					mandatoryFlag });
			// Parametro obbligatorio non inserito
			if (mandatoryFlag.eq("1")) {
				messageModule.£dmsme.movel("BAS0002", true);
				messageModule.£dmsc2();
				programSupport.qIN.get(35).eval(Specials.ON);
				programSupport.qIN.get(60).eval(Specials.ON);
				programSupport.qIN.get(69).eval(Specials.ON);
				programSupport.qJump(TAG.G9CON1);
			}
		}
		decModule.£dectp.eval("OG");
		decModule.£decpa.eval(moduleState.w$tipm);
		decModule.£deccd.eval(moduleState.w$parm);
		decModule.£dec();
		if (programSupport.qIN.get(36).eq(Specials.ON)) {
			programSupport.qIN.get(10).eval(Specials.ON);
		}
		moduleState.w$parm.movel(decModule.£deccd, true);
		screenFormat.w£parm.movel(decModule.£decde, true);
		decModule.£deci1.eval(69);
		decModule.£decer();
		decModule.£dectp.movel(moduleState.w$tipm, true);
		decModule.£decpa.movel(moduleState.w$parm, true);
		decModule.£deccd.movel(moduleState.w$codm, true);
		decModule.£dec();
		if (programSupport.qIN.get(36).eq(Specials.ON)) {
			programSupport.qIN.get(10).eval(Specials.ON);
		}
		if (programSupport.qIN.get(36).eq(Specials.ON)) {
			moduleState.w$codm.movel(decModule.£deccd, true);
		}
		screenFormat.w£codm.movel(decModule.£decde, true);
		decModule.£deci1.eval(70);
		decModule.£decer();
		// Target of the mandatory-parameter jumps, so those errors skip every later decode.
		programSupport.qLabel(TAG.G9CON1);
	}

	/**
	 * Calls g46Module w$nues times with the same inputs and keeps only the results of the last
	 * call; for example, w$nues of 3 gives three calls, bracketed by two £tim calls.
	 */
	public void elb1() {
		timerValue.eval(tstg460v.get().w$nues);
		£tim();
		loopCounter.eval(1);
		while (programSupport.qRunnable()) {
			// The bound is read on each pass, and the loop ends once loopCounter exceeds w$nues.
			if (!(loopCounter.le(tstg460v.get().w$nues)))
				break;
			programSupport.qLabel(TAG.S1ELB1);
			g46Module.£g46fu.eval(moduleState.w$funz);
			g46Module.£g46me.eval(moduleState.w$meto);
			g46Module.£g46di.£g46i_t1.eval(moduleState.w$tip1);
			g46Module.£g46di.£g46i_p1.eval(moduleState.w$par1);
			g46Module.£g46di.£g46i_k1.eval(moduleState.w$cod1);
			g46Module.£g46di.£g46i_mo.eval(moduleState.w$modu);
			g46Module.£g46di.£g46i_ap.eval(moduleState.w$appl);
			g46Module.£g46di.£g46i_tm.eval(moduleState.w$tipm);
			g46Module.£g46di.£g46i_pm.eval(moduleState.w$parm);
			g46Module.£g46di.£g46i_km.eval(moduleState.w$codm);
			g46Module.£g46di.£g46i_qr.eval(moduleState.w$46qr);
			g46Module.£g46di.£g46i_na.eval(moduleState.w$46na);
			g46Module.£g46();
			loopCounter.plus(1);
		}
		£tim();
		// Copies the results of the last g46Module call into the screen fields.
		screenFormat.w$meso.eval(g46Module.£g46ms);
		screenFormat.w$46do.eval(g46Module.£g46do);
		screenFormat.w$4635.eval(g46Module.£g4635);
		screenFormat.w$4636.eval(g46Module.£g4636);
	}

	/**
	 * Sets the display name and a fixed level string for uiaModule, opens the display only for job
	 * type "I", and runs £iniztr only when ££b£2i is not blank. It then performs the same refresh,
	 * ctf1 and £ofv sequence that _main begins with.
	 */
	public void £inizi() {
		uiaModule.£uia00();
		uiaModule.£uiads.£uiafi.movel("TSTG460V", true);
		uiaModule.£uiads.£uialv.eval("00595119112016");
		if (muModule.£inzds.£inzjt.eq("I")) {
			tstg460v.open();
		}
		if (bModule.b£2$ds.££b£2i.ne(Specials.BLANK)) {
			£iniztr();
		}
		£uimdv();
		ctf1();
		£ofv();
	}

	/**
	 * Fills an archiveBridge "TRA" request for object type "OJ*PGM" named by programName, using
	 * ££b£2i and descriptors "£FEM" and "£FE0". It passes femModule.£fe0 with its element count
	 * and copies the returned rows back into £fe0.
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
}
