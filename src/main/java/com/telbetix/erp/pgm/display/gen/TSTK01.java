/*
 * Drives an interactive screen for running the £K01 module. The user picks a function, method,
 * object type, parameter, code, module, module parameter and library; the entries are validated
 * and described, then £K01 is run a chosen number of times and its outputs are decoded for
 * display. _main loops on format FMT1, showing it directly or through the UI agent when the job
 * type is "L", and reacts to the key held in dssf01. ctf1 handles function keys and calls con1 to
 * validate the inputs; elb1 runs £K01 only when indicators 60 and 10 are both off afterwards.
 * menuArea overlays the data named £mdvto, so values that B£MDV5 or the UI agent place there
 * become the inputs that con1 and elb1 read.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dspf.XX.gen.TSTK010V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3ATR;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3VEDSR;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.K01Module;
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

@Program(name = "TSTK01")
public class TSTK01 extends RPJProgram {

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
	private K01Module k01Module;

	@Inject
	private ua3FEM femModule;

	@Inject
	private ua3VEDSR vedsrModule;

	/**
	 * Opened by the program itself (userOpen), which £inizi does only for job type "I"; its
	 * feedback area is the dssf01 structure.
	 */
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<TSTK010V> tstk010v;

	/**
	 * Labels for qJump and qLabel: S1ELB1 marks the top of the repeat loop in elb1, G9MAIN the end
	 * section of _main, and G9CON1 the end of con1.
	 */
	public static enum TAG {
		S1ELB1, G9MAIN, G9CON1,
	}

	@DataDef(length = 10, value = "TSTK01    ")
	private QCharacter programName;

	@DataDef(length = 10, value = "SMEUTI    ")
	private QCharacter libraryName;

	/**
	 * Table of up to 200 entries of 80 characters, each a code followed by its description; codes
	 * with a leading dot are methods of the function listed above them. It overlays £fe0, which
	 * £iniztr sends to the archive bridge and overwrites with the returned table.
	 */
	@DataDef(dimension = 200, length = 80, values = {
			"MOD       Funzioni su Modulo",
			".TIP       Tipo Oggetto",
			".TPA       Tipo Oggetto + Oggetto Parametro",
			"OGG       Funzioni su Oggetto",
			".MOD       Modulo d'Appartenenza",
			".MOC       Modulo Corrispondente",
			"PAM       Funzioni su Parametro Oggetto",
			".POS       Posizionamento + Lettura",
			".LET       Lettura",
			"JOB       Funzioni di JOB",
			".LPA       Lettura Parametro Attivo",
			".WPA       Scrittura Parametro Attivo",

	})
	@Overlay(name = "£fe0")
	private QArray<QCharacter> menuOptions;

	public static class DSSF01 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		/**
		 * The key the user pressed, one byte at position 369 of the display feedback area; _main
		 * and ctf1 compare it with the key codes in keyModule.
		 */
		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;

	}

	private DSSF01 dssf01;

	/**
	 * Flat copy of the FMT1 fields used when the screen goes through the UI agent: _main fills it,
	 * hands it over as one block and copies each field back after the reply, so field order and
	 * lengths decide where each value lands in that block.
	 */
	public static class ScreenFormat extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 15)
		public QCharacter £rasdi00;

		/**
		 * Request code typed by the user; when it is not blank, _main passes it to B£MDV5 instead
		 * of validating, then blanks it.
		 */
		@DataDef(length = 8)
		public QCharacter w$risc;

		@DataDef(length = 10)
		public QCharacter w$funz00;

		/**
		 * The 35-character w£ fields hold the descriptions that con1 and elb1 get from the
		 * decoders; the neighbouring $ fields hold the codes.
		 */
		@DataDef(length = 35)
		public QCharacter w£funz;

		@DataDef(length = 10)
		public QCharacter w$meto00;

		@DataDef(length = 35)
		public QCharacter w£meto;

		@DataDef(length = 10)
		public QCharacter w$modu00;

		@DataDef(length = 35)
		public QCharacter w£modu;

		@DataDef(length = 15)
		public QCharacter w$pamo00;

		@DataDef(length = 35)
		public QCharacter w£pamo;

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
		public QCharacter £k01o_mo00;

		@DataDef(length = 35)
		public QCharacter w£omo;

		@DataDef(length = 2)
		public QCharacter £k01o_mt00;

		@DataDef(length = 35)
		public QCharacter w£omt;

		@DataDef(length = 12)
		public QCharacter £k01o_mp00;

		@DataDef(length = 35)
		public QCharacter w£omp;

		@DataDef(length = 1)
		public QCharacter £k01o_mn00;

		@DataDef(length = 15)
		public QCharacter £k01o_pk00;

		@DataDef(length = 30)
		public QCharacter £k01o_pd00;

		@DataDef(length = 70)
		public QCharacter çk01o_pl;

		@DataDef(length = 1)
		public QCharacter £k01o_pa00;

		@DataDef(length = 1)
		public QCharacter £k01o_pu00;

		/**
		 * Mirror of the display's repeat count w$nues, copied in both directions around the UI
		 * agent call.
		 */
		@DataDef(precision = 6)
		public QDecimal w$nues00;

		@DataDef(length = 1)
		public QCharacter w$0135;

		@DataDef(length = 1)
		public QCharacter w$0136;

		@DataDef(length = 7)
		public QCharacter w$meso;

		@DataDef(length = 10)
		public QCharacter w$file;

		/**
		 * Message text that ctf1 copies from messageModule when indicator 60 is on.
		 */
		@DataDef(length = 130)
		public QCharacter w$mesv;

		@DataDef(length = 10)
		public QCharacter £k01o_ma00;

		@DataDef(length = 1)
		public QCharacter £k01o_po00;

		@DataDef(length = 2)
		public QCharacter £k01o_ss00;

		@DataDef(length = 10)
		public QCharacter w$nlib00;

		@DataDef(length = 35)
		public QCharacter w£nlib;

		/**
		 * A one-byte field at position 2499, which stretches the structure to at least 2499 bytes,
		 * so the whole block moved to and from £uiad1 has that size.
		 */
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;

	}

	@DataDef(initialized = true)
	private ScreenFormat screenFormat;

	/**
	 * Current selections held as codes; since the structure overlays the data named £mdvto, which
	 * _main also passes to B£MDV5, values returned there appear here directly.
	 */
	public static class MenuArea extends QDataStructWrapper {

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

		@DataDef(length = 15)
		public QCharacter w$pamo;

		@DataDef(length = 10)
		public QCharacter w$nlib;

	}

	@Overlay(name = "£mdvto")
	private MenuArea menuArea;

	/**
	 * Twenty characters, one for each indicator from 60 to 79, written by £ofv.
	 */
	@DataDef(length = 20)
	private QCharacter indicatorBuffer;

	@DataDef(length = 10)
	private QCharacter navigationName;

	@DataDef(length = 7)
	private QCharacter navigationCode;

	/**
	 * Repeat count that £tim hands to B£TIM0; elb1 sets it from w$nues.
	 */
	@DataDef(precision = 6, packed = true)
	private QDecimal timerValue;

	/**
	 * Parameters of the B£DEC3 call in con1; only uiRequired is read back, with "1" meaning the
	 * object type needs a parameter.
	 */
	@DataDef(length = 2)
	private QCharacter uiFunction;

	@DataDef(length = 2)
	private QCharacter uiObjectType;

	@DataDef(length = 10)
	private QCharacter uiField1;

	@DataDef(length = 2)
	private QCharacter uiType1;

	@DataDef(length = 10)
	private QCharacter uiTable1;

	@DataDef(length = 7)
	private QCharacter uiReturnCode;

	@DataDef(length = 1)
	private QCharacter indicator35Buffer;

	@DataDef(length = 1)
	private QCharacter indicator36Buffer;

	@DataDef(length = 30)
	private QCharacter uiDescription1;

	@DataDef(length = 30)
	private QCharacter uiParamDescription;

	@DataDef(length = 1)
	private QCharacter uiRequired;

	/**
	 * Loop counter in elb1, running from 1 up to w$nues.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal subfileIndex;

	@DataDef(precision = 11, packed = true)
	private QDecimal cycleCount;

	/**
	 * Program name taken from the program data structure and passed first to B£MDV5.
	 */
	@DataDef(length = 10)
	private QCharacter paramPdsName;

	@DataDef(length = 1)
	private QCharacter indicator35;

	/**
	 * Startup runs £uimdv and a first ctf1, so the screen opens with decoded descriptions, then
	 * clears indicators 60 to 79, which also drops indicator 60 if that first pass set it. The
	 * loop then repeats display, key check and validate-then-run until F03 or F12 is pressed.
	 */
	@Main
	public void _main() {

		£uimdv();

		ctf1();

		£ofv();

		cycleCount.eval(1);

		while (programSupport.qRunnable()) {

			// Job types other than "L" show FMT1 on the display directly; type "L" routes it
			// through the UI agent.
			if (muModule.£inzds.£inzjt.ne("L")) {
				tstk010v.get().fmt1.show();
			}
			else {
				// the format is shown through the UI agent: copy it into its buffer and read it back
				uiaModule.£uiads.£uiaks.eval("                    ");
				uiaModule.£uiads.£uiaid.movel("FMT1", true);
				uiaModule.£uiads.£uiatf.movel("R", true);
				screenFormat.£rasdi00.movel(bModule.b£1$ds.£rasdi);
				screenFormat.w$funz00.movel(menuArea.w$funz);
				screenFormat.w$meto00.movel(menuArea.w$meto);
				screenFormat.w$modu00.movel(menuArea.w$modu);
				screenFormat.w$pamo00.movel(menuArea.w$pamo);
				screenFormat.w$tip100.movel(menuArea.w$tip1);
				screenFormat.w$par100.movel(menuArea.w$par1);
				screenFormat.w$cod100.movel(menuArea.w$cod1);
				screenFormat.£k01o_mo00.movel(k01Module.£k01do.£k01o_mo);
				screenFormat.£k01o_mt00.movel(k01Module.£k01do.£k01o_mt);
				screenFormat.£k01o_mp00.movel(k01Module.£k01do.£k01o_mp);
				screenFormat.£k01o_mn00.movel(k01Module.£k01do.£k01o_mn);
				screenFormat.£k01o_pk00.movel(k01Module.£k01do.£k01o_pk);
				screenFormat.£k01o_pd00.movel(k01Module.£k01do.£k01o_pd);
				screenFormat.£k01o_pa00.movel(k01Module.£k01do.£k01o_pa);
				screenFormat.£k01o_pu00.movel(k01Module.£k01do.£k01o_pu);
				screenFormat.w$nues00.movel(tstk010v.get().w$nues);
				screenFormat.£k01o_ma00.movel(k01Module.£k01do.£k01o_ma);
				screenFormat.£k01o_po00.movel(k01Module.£k01do.£k01o_po);
				screenFormat.£k01o_ss00.movel(k01Module.£k01do.£k01o_ss);
				screenFormat.w$nlib00.movel(menuArea.w$nlib);

				// The whole buffer goes out as £uiad1 with operation EXFMT, and the reply is
				// copied back over it, so the assignments below refresh menuArea, £K01 data and
				// w$nues from what the user entered.
				uiaModule.£uiads.£uiad1.movel(screenFormat, true);
				uiaModule.£uiads.£uiaop.movel("EXFMT", true);
				uiaModule.£uia();
				screenFormat.movel(uiaModule.£uiads.£uiad1, true);
				bModule.b£1$ds.£rasdi.movel(screenFormat.£rasdi00);
				menuArea.w$funz.movel(screenFormat.w$funz00);
				menuArea.w$meto.movel(screenFormat.w$meto00);
				menuArea.w$modu.movel(screenFormat.w$modu00);
				menuArea.w$pamo.movel(screenFormat.w$pamo00);
				menuArea.w$tip1.movel(screenFormat.w$tip100);
				menuArea.w$par1.movel(screenFormat.w$par100);
				menuArea.w$cod1.movel(screenFormat.w$cod100);
				k01Module.£k01do.£k01o_mo.movel(screenFormat.£k01o_mo00);
				k01Module.£k01do.£k01o_mt.movel(screenFormat.£k01o_mt00);
				k01Module.£k01do.£k01o_mp.movel(screenFormat.£k01o_mp00);
				k01Module.£k01do.£k01o_mn.movel(screenFormat.£k01o_mn00);
				k01Module.£k01do.£k01o_pk.movel(screenFormat.£k01o_pk00);
				k01Module.£k01do.£k01o_pd.movel(screenFormat.£k01o_pd00);
				k01Module.£k01do.£k01o_pa.movel(screenFormat.£k01o_pa00);
				k01Module.£k01do.£k01o_pu.movel(screenFormat.£k01o_pu00);
				tstk010v.get().w$nues.movel(screenFormat.w$nues00);
				k01Module.£k01do.£k01o_ma.movel(screenFormat.£k01o_ma00);
				k01Module.£k01do.£k01o_po.movel(screenFormat.£k01o_po00);
				k01Module.£k01do.£k01o_ss.movel(screenFormat.£k01o_ss00);
				menuArea.w$nlib.movel(screenFormat.w$nlib00);

			}
			// F03 and F12 both end the program: the jump targets G9MAIN and the break leaves the
			// loop, so the end section runs.
			if (dssf01.£key.eq(keyModule.£f03.byteValue())) {
				programSupport.qJump(TAG.G9MAIN);
				break;
			}

			if (dssf01.£key.eq(keyModule.£f12.byteValue())) {
				programSupport.qJump(TAG.G9MAIN);
				break;
			}

			// A request code takes priority over validation: B£MDV5 gets the program name, the
			// request, the £mdvto data that menuArea overlays, and indicator35. The code is then
			// blanked so it is handled only once.
			if (screenFormat.w$risc.ne(Specials.BLANKS)) {

				paramPdsName.eval(muModule.£mu_£pds_1.£pdsnp);
				programSupport.qCall("B£MDV5",
						new QData[] { paramPdsName, screenFormat.w$risc, mdvModule.£mdvto, indicator35 });
				screenFormat.w$risc.movel(Specials.BLANKS);
			} else {
				ctf1();
				// Runs only when ctf1 left no message (60) and no block (10); for example, F05
				// keeps 10 on, so toggling redisplays the screen without calling £K01.
				if (!programSupport.qIN.get(60).b() && !programSupport.qIN.get(10).b()) {
					elb1();
				}
			}
			cycleCount.plus(1);
		}
		// End section: £mdv is called again and LR is set on. For UI-agent jobs whose £uiano is
		// not "1", the agent is then called once more with £uiatf set to "L".
		programSupport.qLabel(TAG.G9MAIN);
		£uimdv();
		programSupport.qINLR.eval(Specials.ON);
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
	 * Runs mdvModule's £mdv routine, at startup and again in the end section of _main.
	 */
	public void £uimdv() {

		mdvModule.£mdvpv.ne(0);
		mdvModule.£mdv();
	}

	public void £ofv() {

		// switch indicators 60 to 79 off
		indicatorBuffer.move(programSupport.qAll("0"));
		// movea spreads the 20 zeros over the indicator array starting at 60, one indicator each,
		// so ctf1 starts every pass with 60 to 79 off before raising new errors.
		programSupport.qIN.movea(60, indicatorBuffer);

	}

	/**
	 * Defaults the navigation name to the program name, then calls B£NAV0 only while qINKB is on.
	 * When b£2j is "1", indicator 35 is passed as the call's error indicator; otherwise 35 is
	 * switched off first.
	 */
	public void £nav() {

		if (navigationName.eq(Specials.BLANKS)) {
			navigationName.movel(muModule.£mu_£pds_1.£pdsnp);
		}
		if (bModule.b£2$ds.££b£2j.eq("1")) {
			if (displaySupport.qINKB.eq(Specials.ON)) {
				navigationCode.eval(Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[] { navigationName, navigationCode },
						programSupport.qIN.get(35));
			}
		} else {
			programSupport.qIN.get(35).eval(Specials.OFF);
			if (displaySupport.qINKB.eq(Specials.ON)) {
				navigationCode.eval(Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[] { navigationName, navigationCode });
			}
		}
	}

	/**
	 * Calls B£TIM0 with the repeat count unless it is exactly 1: w$nues 1 skips timing, 500 calls
	 * it. Indicator 37 is handled the way £nav handles 35.
	 */
	public void £tim() {

		if (timerValue.ne(1)) {
			if (bModule.b£2$ds.££b£2j.eq("1")) {
				programSupport.qCall("B£TIM0", new QData[] { timerValue }, programSupport.qIN.get(37));
			} else {
				programSupport.qIN.get(37).eval(Specials.OFF);
				programSupport.qCall("B£TIM0", new QData[] { timerValue });
			}
		}

	}

	/**
	 * Handles the pressed key, then validates. Indicator 10 is switched on first and turned off
	 * only for keys not listed here, such as Enter, so any listed function key stops elb1 from
	 * running in that cycle.
	 */
	public void ctf1() {

		// show at least one element
		if (tstk010v.get().w$nues.eq(0)) {
			tstk010v.get().w$nues.eval(1);
		}

		£ofv();
		programSupport.qIN.get(10).eval(Specials.ON);
		if (dssf01.£key.eq(keyModule.£f02.byteValue())) {
			£nav();
		} else if (dssf01.£key.eq(keyModule.£f04.byteValue())) {
			// F4 keeps indicator 10 on
		} else if (dssf01.£key.eq(keyModule.£f05.byteValue())) {
			if (programSupport.qIN.get(42).ne(Specials.ON)) {
				programSupport.qIN.get(42).eval(Specials.ON);
			} else {
				programSupport.qIN.get(42).eval(Specials.OFF);
			}
		} else if (dssf01.£key.eq(keyModule.£f16.byteValue())) {
			// F16 calls £vedsr for "£K01"; a return code of "1" queues message BAS0105 and sets
			// 60, which also blocks the run.
			vedsrModule.£vedsm.movel("£K01");
			vedsrModule.£vedsr();
			if (vedsrModule.£vedrc.eq("1")) {
				messageModule.£dmsme.movel("BAS0105");
				messageModule.£dmsc2();
				programSupport.qIN.get(60).eval(Specials.ON);
			}
		} else if (dssf01.£key.eq(keyModule.£f22.byteValue())) {
			messageModule.£dmsc3();
		} else {
			programSupport.qIN.get(10).eval(Specials.OFF);
		}
		messageModule.£dmsc1();

		// F10 skips con1 entirely; since F10 is not among the listed keys, indicator 10 is off, so
		// elb1 runs on inputs that were not validated.
		if (dssf01.£key.ne(keyModule.£f10.byteValue())) {
			con1();
		}

		// With 60 on, £dmsc4 is called and the text in £dms1m is copied to the screen message
		// field.
		if (programSupport.qIN.get(60).eq(Specials.ON)) {
			messageModule.£dmsc4();
			screenFormat.w$mesv.movel(messageModule.£dms1m, true);
		}

	}

	/**
	 * Validates each input in turn: function and method, object type, object parameter, object
	 * code, module, module parameter and library. Each step loads type, parameter and code into
	 * decModule, calls £dec, copies back the code and description, and gives £decer the field's
	 * indicator number. Indicator 36, checked after each £dec, turns on 10, so elb1 is skipped.
	 */
	public void con1() {

		femModule.£fem$f.movel(menuArea.w$funz);
		femModule.£fem$m.movel(menuArea.w$meto);
		// 61 and 62 are the indicator numbers given to £fem for the function and method fields.
		femModule.£fem1.eval(61);
		femModule.£fem2.eval(62);
		femModule.£fem();

		menuArea.w$funz.movel(femModule.£fem$f);
		menuArea.w$meto.movel(femModule.£fem$m);
		screenFormat.w£funz.movel(femModule.£fem£f);
		screenFormat.w£meto.movel(femModule.£fem£m);

		// object type
		decModule.£dectp.movel("OG", true);
		decModule.£decpa.clear();
		decModule.£deccd.movel(menuArea.w$tip1, true);
		decModule.£dec();
		if (programSupport.qIN.get(36).eq(Specials.ON)) {
			programSupport.qIN.get(10).eval(Specials.ON);
		}

		// The type and parameter codes are always replaced by the decoder's code; the object code,
		// module, module parameter and library are replaced only when 36 is on.
		menuArea.w$tip1.movel(decModule.£deccd, true);
		screenFormat.w£tip1.movel(decModule.£decde, true);
		decModule.£deci1.eval(63);
		// Function OGG needs an object type, so a blank one sets 35.
		if (menuArea.w$tip1.eq(" ") && menuArea.w$funz.eq("OGG")) {
			programSupport.qIN.get(35).eval(Specials.ON);
		}
		decModule.£decer();

		if (menuArea.w$par1.eq(Specials.BLANKS)) {
			// check whether the object type requires a parameter
			{
				uiFunction.eval("OB");
				uiObjectType.eval(menuArea.w$tip1);
				// B£DEC3 with function "OB" reports through uiRequired whether this object type
				// needs a parameter. When it does and none was given, it sets message BAS0002 and
				// indicators 35, 60 and 64, and requests a jump to G9CON1 at the end of con1.
				programSupport.qCall("B£DEC3", new QData[] { uiFunction, uiObjectType, uiField1, uiType1, uiTable1,
						uiReturnCode, indicator35Buffer, indicator36Buffer, uiDescription1, uiParamDescription,
						uiRequired });
				if (uiRequired.eq("1")) {
					messageModule.£dmsme.movel("BAS0002", true);
					messageModule.£dmsc2();
					programSupport.qIN.get(35).eval(Specials.ON);

					programSupport.qIN.get(60).eval(Specials.ON);
					programSupport.qIN.get(64).eval(Specials.ON);
					programSupport.qJump(TAG.G9CON1);

				}

			}
		}
		// object parameter
		decModule.£dectp.eval("OG");
		decModule.£decpa.eval(menuArea.w$tip1);
		decModule.£deccd.eval(menuArea.w$par1);
		decModule.£dec();
		if (programSupport.qIN.get(36).eq(Specials.ON)) {
			programSupport.qIN.get(10).eval(Specials.ON);
		}
		menuArea.w$par1.movel(decModule.£deccd, true);
		screenFormat.w£par1.movel(decModule.£decde, true);
		decModule.£deci1.eval(64);
		decModule.£decer();

		// object code
		decModule.£dectp.movel(menuArea.w$tip1, true);
		decModule.£decpa.movel(menuArea.w$par1, true);
		decModule.£deccd.movel(menuArea.w$cod1, true);
		decModule.£dec();
		if (programSupport.qIN.get(36).eq(Specials.ON)) {
			programSupport.qIN.get(10).eval(Specials.ON);
		}
		if (programSupport.qIN.get(36).eq(Specials.ON)) {
			menuArea.w$cod1.movel(decModule.£deccd, true);
		}
		screenFormat.w£cod1.movel(decModule.£decde, true);
		if (menuArea.w$cod1.eq(" ") && menuArea.w$funz.eq("OGG")) {
			programSupport.qIN.get(35).eval(Specials.ON);
		}
		decModule.£deci1.eval(65);
		decModule.£decer();

		// module
		decModule.£dectp.movel("TA", true);
		decModule.£decpa.movel("B£AMO", true);
		decModule.£deccd.movel(menuArea.w$modu, true);
		decModule.£dec();

		if (programSupport.qIN.get(36).eq(Specials.ON)) {
			programSupport.qIN.get(10).eval(Specials.ON);

		}
		if (programSupport.qIN.get(36).eq(Specials.ON)) {
			menuArea.w$modu.movel(decModule.£deccd, true);;
		}

		screenFormat.w£modu.movel(decModule.£decde, true);
		if (menuArea.w$modu.eq(" ")
				&& (menuArea.w$funz.eq("MOD") || menuArea.w$funz.eq("PAM") || menuArea.w$funz.eq("JOB"))) {
			programSupport.qIN.get(35).eval(Specials.ON);
		}
		decModule.£deci1.eval(66);
		decModule.£decer();

		// module parameter, decoded by the type read from the module
		k01Module.£k01fu.eval("MOD");
		k01Module.£k01me.eval("TPA");
		k01Module.£k01di.£k01i_mo.eval(menuArea.w$modu);

		k01Module.£k01();

		decModule.£dectp.movel(k01Module.£k01do.£k01o_mp, true);
		decModule.£decpa.eval(k01Module.£k01do.£k01o_mp.qSubst(3));
		decModule.£deccd.movel(menuArea.w$pamo, true);
		decModule.£dec();
		if (programSupport.qIN.get(36).eq(Specials.ON)) {
			programSupport.qIN.get(10).eval(Specials.ON);
		}
		if (programSupport.qIN.get(36).eq(Specials.ON)) {
			menuArea.w$pamo.movel(decModule.£deccd, true);
		}
		screenFormat.w£pamo.movel(decModule.£decde, true);
		decModule.£deci1.eval(71);
		decModule.£decer();

		// Clears the TPA lookup result so it does not stay in the £K01 output that elb1 and the
		// screen read.
		k01Module.£k01do.clear();
		// a library is accepted only for member and object types
		if (menuArea.w$nlib.ne("") && menuArea.w$tip1.ne("MB") && menuArea.w$tip1.ne("OJ")) {
			messageModule.£dmsme.movel("BAS0026", true);
			messageModule.£dmsc2();
			programSupport.qIN.get(35).eval(Specials.ON);

			programSupport.qIN.get(60).eval(Specials.ON);
			programSupport.qIN.get(72).eval(Specials.ON);

		} else {
			decModule.£dectp.movel("OJ", true);
			decModule.£decpa.movel("*LIB", true);
			decModule.£deccd.movel(menuArea.w$nlib, true);
			decModule.£dec();
			if (programSupport.qIN.get(36).eq(Specials.ON)) {
				programSupport.qIN.get(10).eval(Specials.ON);
			}

			if (programSupport.qIN.get(36).eq(Specials.ON)) {
				menuArea.w$nlib.movel(decModule.£deccd, true);
			}

			screenFormat.w£nlib.movel(decModule.£decde, true);
			decModule.£deci1.eval(72);
			decModule.£decer();
		}

		// Output descriptions are cleared on each validation, so they show only after elb1 fills
		// them again.
		screenFormat.w£omo.clear();
		screenFormat.w£omt.clear();
		screenFormat.w£omp.clear();

		programSupport.qLabel(TAG.G9CON1);
	}

	/**
	 * Runs £K01 w$nues times with the same inputs, calling £tim before and after the loop, then
	 * decodes the outputs into screen descriptions. With w$nues 3, subfileIndex takes the values
	 * 1, 2 and 3, £K01 runs three times, and the loop stops at 4.
	 */
	public void elb1() {

		timerValue.eval(tstk010v.get().w$nues);
		£tim();
		subfileIndex.eval(1);
		// run the £K01 call as many times as requested
		while (programSupport.qRunnable() && subfileIndex.le(tstk010v.get().w$nues)) {
			programSupport.qLabel(TAG.S1ELB1);
			k01Module.£k01fu.eval(menuArea.w$funz);
			k01Module.£k01me.eval(menuArea.w$meto);
			k01Module.£k01di.£k01i_t1.eval(menuArea.w$tip1);
			k01Module.£k01di.£k01i_p1.eval(menuArea.w$par1);
			k01Module.£k01di.£k01i_k1.eval(menuArea.w$cod1);
			k01Module.£k01di.£k01i_mo.eval(menuArea.w$modu);
			k01Module.£k01di.£k01i_pk.eval(menuArea.w$pamo);
			k01Module.£k01di.£k01i_li.eval(menuArea.w$nlib);
			k01Module.£k01();
			subfileIndex.plus(1);

		}

		£tim();
		// Only the last call's message and its 35 and 36 flags reach the screen.
		screenFormat.w$meso.eval(k01Module.£k01ms);
		screenFormat.w$0135.eval(k01Module.£k0135);
		screenFormat.w$0136.eval(k01Module.£k0136);
		decModule.£dectp.movel("TA", true);
		decModule.£decpa.movel("B£AMO", true);
		decModule.£deccd.movel(k01Module.£k01do.£k01o_mo, true);
		decModule.£dec();
		screenFormat.w£omo.movel(decModule.£decde, true);

		decModule.£dectp.movel("OG", true);
		decModule.£decpa.clear();
		// The output type is built by joining £k01o_mt and £k01o_ma with no blanks between them,
		// so "OJ" and "*PGM" give "OJ*PGM"; the result is then decoded as an OG code.
		decModule.£deccd.cat(k01Module.£k01do.£k01o_mt, k01Module.£k01do.£k01o_ma, 0, true);
		decModule.£dec();
		screenFormat.w£omt.movel(decModule.£decde, true);
		decModule.£dectp.movel("OG", true);
		decModule.£decpa.clear();
		decModule.£deccd.movel(k01Module.£k01do.£k01o_mp, true);
		decModule.£dec();
		screenFormat.w£omp.movel(decModule.£decde, true);
		screenFormat.çk01o_pl.eval(k01Module.£k01do.£k01o_pl);
	}

	/**
	 * Prepares the UI agent with this display file name and opens the display itself for job type
	 * "I", since the file is user-opened. When b£2i is not blank, it also runs £iniztr.
	 */
	public void £inizi() {

		uiaModule.£uia00();

		uiaModule.£uiads.£uiafi.movel("TSTK010V", true);
		uiaModule.£uiads.£uialv.eval("01024519112016");

		if (muModule.£inzds.£inzjt.eq("I")) {
			tstk010v.open();
		}
		if (bModule.b£2$ds.££b£2i.ne(Specials.BLANK)) {

			£iniztr();
		}

	}

	/**
	 * Sends a TRA request to the archive bridge for program object OJ*PGM with this program's name
	 * in library b£2i, naming data £FEM and £FE0. £fe0 goes in through £a£bio with its element
	 * count from qElem, and the returned block replaces £fe0, which the menu-option table
	 * overlays.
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
