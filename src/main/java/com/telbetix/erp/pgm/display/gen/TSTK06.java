/*
 * Runs an interactive test screen that calls the £K06 module with an identifier, number, function
 * and method, then shows what it returns. _main shows format FMT1, either directly or through the
 * UIA module. After each screen it either hands a request string to B£MDV5, or checks keys and the
 * function/method pair in ctf1 and con1. When indicators 10 and 60 both stay off, it loads results
 * in elb1. Indicators carry the shared state: 10 blocks the reload, 60 flags an error message, 64
 * marks a blank function, and 35 and 37 receive call errors. F03 or F12 ends the loop, and LR is
 * then set on.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dbf.Bua3.gen.Bua3MEDE0F;
import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.XX.gen.TSTK060V;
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
import com.telbetix.erp.module.XX.gen.ua3K06;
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

@Program(name = "TSTK06")
public class TSTK06 extends RPJProgram {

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
	private ua3DMS messageModule;
	@Inject
	private ua3KEY keyModule;
	@Inject
	private ua3K06 k06Module;
	@Inject
	private ua3DEC decModule;
	@Inject
	private ua3FUN functionModule;
	@Inject
	private ua3UIA uiaModule;
	@Inject
	private ua3VEDSR vedsrModule;
	@Inject
	protected ua3MDV mdvModule;
	@Inject
	private ua3CKO checkModule;
	@Inject
	private ua3FEM femModule;
	/**
	 * Display opened by user code, in £inizi and only for job type "I". The dssf01 feedback area
	 * supplies the pressed key.
	 */
	@FileDef(info = "dssf01", userOpen = true)
	protected QDisplay<TSTK060V> tstk060v;
	@DataDef(length = 10, value = "TSTK06    ")
	private QCharacter programName;
	@DataDef(length = 10, value = "UTILIB    ")
	private QCharacter library;
	private Bua3MEDE0F mede;
	/**
	 * Table of 200 lines of 80 characters overlaid on £fe0, preloaded with seven operation codes
	 * and their descriptions.
	 */
	@DataDef(values = { "CHA       Chain con lock del record", ".          da IDOJ", ".NNR       da RRN",
			"UPD       Update", "WRI       Scrittura", "DEL       Delete", "ULK       Unlock" }, length = 80, dimension = 200)
	@Overlay(name = "£fe0")
	private QArray<QCharacter> fe0Mu;
	private DSSF01 dssf01;
	@DataDef(initialized = true)
	private ua3UFMT1 format1;
	private MEDAV00F medav;
	/**
	 * Function, method, identifier and number kept across screen cycles. The whole structure is
	 * passed to B£MDV5.
	 */
	@DataDef(length = 300, initialized = true)
	@Overlay(name = "£mdvto")
	private ua3MDVTO mdvData;
	@DataDef(length = 300, initialized = true)
	private ua3MDVT2 mdvT2;
	@DataDef(length = 300, initialized = true)
	private ua3MDVT1 mdvT1;
	/**
	 * Twenty characters of "0" that £ofv uses to switch off indicators 60 through 79 in one move.
	 */
	@DataDef(length = 20)
	private QCharacter indicatorBuffer;
	@DataDef(length = 10)
	private QCharacter navaz;
	@DataDef(length = 7)
	private QCharacter navrc;
	/**
	 * Repeat count passed to B£TIM0, set from w$nues in elb1.
	 */
	@DataDef(precision = 6, packed = true)
	private QDecimal timne;
	/**
	 * Loop index in elb1, running from 1 to w$nues.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal recordIndex;
	@DataDef(length = 10)
	private QCharacter fitt1;
	@DataDef(length = 10)
	private QCharacter fitt2;
	@DataDef(precision = 9, packed = true)
	private QDecimal fitt3;
	/**
	 * Counts screen cycles in _main, starting at 1. It is only incremented.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal loopCounter;
	@DataDef(length = 10)
	private QCharacter pdsNp;
	/**
	 * Indicator value passed to B£MDV5 alongside the request.
	 */
	@DataDef(length = 1)
	private QCharacter indicator35;

	public enum TAG {
		G9CTF1, G9CON1,
	}

	@Main
	public void _main() {
		// The MDV module is called once before the first screen and once after the loop ends.
		£uimdv();
		/* *calcola prima volta */
		ctf1();
		// Indicators 60 to 79 are switched off after the first ctf1, so the first screen starts
		// with any error flag from it cleared.
		£ofv();
		/* *visualizza */
		loopCounter.eval(1);
		while (programSupport.qRunnable()) {
			// Job types other than "L" use the display file directly. Type "L" sends the same
			// format through the UIA module as one buffer.
			if (muModule.£inzds.£inzjt.ne("L")) {
				tstk060v.get().fmt1.show();
			} else {
				// Builds the UIA request: blank key, format FMT1, type "R". Screen and MDV values
				// are then copied into format1, so the EXFMT call sends and receives them
				// together.
				uiaModule.£uiads.£uiaks.eval("                    ");
				uiaModule.£uiads.£uiaid.movel("FMT1", true);
				uiaModule.£uiads.£uiatf.movel("R", true);
				format1.£rasdi00.movel(bModule.b£1$ds.£rasdi);
				format1.w$funz00.movel(mdvData.w$funz);
				format1.w$meto00.movel(mdvData.w$meto);
				format1.w$nues00.movel(tstk060v.get().w$nues);
				format1.o$06nr00.movel(tstk060v.get().o$06nr);
				format1.w$06id00.movel(mdvData.w$06id);
				format1.w$06nr00.movel(mdvData.w$06nr);
				uiaModule.£uiads.£uiad1.movel(format1, true);
				uiaModule.£uiads.£uiaop.movel("EXFMT", true);
				uiaModule.£uia();
				// After EXFMT the buffer is copied back and each field returned to its own
				// structure, the reverse of the copies above. Later code therefore reads the same
				// fields in both branches.
				format1.movel(uiaModule.£uiads.£uiad1, true);
				bModule.b£1$ds.£rasdi.movel(format1.£rasdi00);
				mdvData.w$funz.movel(format1.w$funz00);
				mdvData.w$meto.movel(format1.w$meto00);
				tstk060v.get().w$nues.movel(format1.w$nues00);
				tstk060v.get().o$06nr.movel(format1.o$06nr00);
				mdvData.w$06id.movel(format1.w$06id00);
				mdvData.w$06nr.movel(format1.w$06nr00);
			}
			/* *gestisci tasti funzionali (SOTTOPROGRAMMI) */
			if (dssf01.£key.eq(keyModule.£f03.byteValue())) {
				// F03 and F12 both leave the loop the same way.
				break;
			}
			if (dssf01.£key.eq(keyModule.£f12.byteValue())) {
				break;
			}
			// A non-blank request in w$risc takes priority. It goes to B£MDV5 with the whole MDV
			// structure and is then blanked, so it runs once.
			if (format1.w$risc.ne(Specials.BLANKS)) {
				pdsNp.eval(muModule.£mu_£pds_1.£pdsnp);
				programSupport.qCall("B£MDV5", new QData[] { pdsNp, format1.w$risc, mdvData, indicator35 });
				format1.w$risc.movel(Specials.BLANKS);
			} else {
				// Otherwise keys and the function/method pair are processed again. Records load
				// only if no key was handled (10 off) and no error was flagged (60 off).
				ctf1();
				if (programSupport.qIN.get(10).eq(Specials.OFF) && programSupport.qIN.get(60).eq(Specials.OFF)) {
					/* *carica record */
					elb1();
				}
			}
			loopCounter.plus(1);
		}
		£uimdv();
		programSupport.qINLR.eval(Specials.ON);
		// In a type "L" job, unless £uiano is "1", a final UIA call of type "L" is made once LR is
		// on.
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
	 * Calls the MDV module. _main uses it once before the screen loop and once after.
	 */
	public void £uimdv() {
		mdvModule.£mdvpv.ne(0);
		mdvModule.£mdv();
	}

	/**
	 * Spegni input
	 */
	public void £ofv() {
		// Fills the buffer with "0" and moves it into the indicator array from position 60. Its 20
		// characters switch off indicators 60 to 79.
		indicatorBuffer.move(programSupport.qAll("0"));
		programSupport.qIN.movea(60, indicatorBuffer);
	}

	/**
	 * Calls navigation program B£NAV0, and only while the keyboard indicator INKB is on.
	 */
	public void £nav() {
		// An empty navigation id falls back to £pdsnp from the MU data, so it is filled once and
		// then kept.
		if (navaz.eq(Specials.BLANKS)) {
			navaz.movel(muModule.£mu_£pds_1.£pdsnp);
		}
		// With flag ££b£2j set to "1", the call passes indicator 35 to receive an error. Otherwise
		// 35 is switched off first and the call has no error indicator.
		if (bModule.b£2$ds.££b£2j.eq("1")) {
			IF: {
				if (displaySupport.qINKB.eq(Specials.ON)) {
					navrc.eval(Specials.BLANKS);
					programSupport.qCall("B£NAV0", new QData[] { navaz, navrc }, programSupport.qIN.get(35));
					break IF;
				}
			}
		} else {
			programSupport.qIN.get(35).eval(Specials.OFF);
			IF: {
				if (displaySupport.qINKB.eq(Specials.ON)) {
					navrc.eval(Specials.BLANKS);
					programSupport.qCall("B£NAV0", new QData[] { navaz, navrc });
				}
			}
		}
	}

	/**
	 * Calls B£TIM0 with the repeat count, skipping the call when the count is 1. elb1 calls it
	 * before and after its loop.
	 */
	public void £tim() {
		if (timne.ne(1)) {
			// Same flag rule as £nav, here with indicator 37.
			if (bModule.b£2$ds.££b£2j.eq("1")) {
				programSupport.qCall("B£TIM0", new QData[] { timne }, programSupport.qIN.get(37));
			} else {
				programSupport.qIN.get(37).eval(Specials.OFF);
				programSupport.qCall("B£TIM0", new QData[] { timne });
			}
		}
	}

	/**
	 * Gestisci tasti funzionali
	 */
	public void ctf1() {
		// A zero repeat count becomes 1, so elb1 makes at least one K06 call.
		if (tstk060v.get().w$nues.eq(0)) {
			tstk060v.get().w$nues.eval(1);
		}
		IF: {
			if (mdvData.w$funz.eq(Specials.BLANKS) && mdvData.w$meto.eq(Specials.BLANKS)) {
				programSupport.qIN.get(64).eval(Specials.ON);
			} else {
				programSupport.qIN.get(64).eval(Specials.OFF);
			}
		}
		// Clears earlier error and message indicators (60 to 79) before keys are checked.
		£ofv();
		// Indicator 10 starts on and stays on for every key handled below, which keeps _main from
		// loading records. Only the fall-through after the cases turns it off.
		programSupport.qIN.get(10).eval(Specials.ON);
		IF: {
			IFCASE1: {
				// F02 runs navigation.
				if (dssf01.£key.eq(keyModule.£f02.byteValue())) {
					£nav();
					programSupport.qJump(TAG.G9CTF1);
					break IF;
				}
			}
			IFCASE2: {
				if (dssf01.£key.eq(keyModule.£f22.byteValue())) {
					messageModule.£dmsc3();
					programSupport.qJump(TAG.G9CTF1);
					break IF;
				}
			}
			IFCASE3: {
				// Each F05 press flips indicator 42.
				if (dssf01.£key.eq(keyModule.£f05.byteValue())) {
					if (programSupport.qIN.get(42).ne(Specials.ON)) {
						programSupport.qIN.get(42).eval(Specials.ON);
					} else {
						programSupport.qIN.get(42).eval(Specials.OFF);
					}
					programSupport.qJump(TAG.G9CTF1);
					break IF;
				}
			}
			IFCASE4: {
				if (dssf01.£key.eq(keyModule.£f04.byteValue())) {
					con1();
					programSupport.qJump(TAG.G9CTF1);
					break IF;
				}
			}
			IFCASE5: {
				// F16 asks VEDSR about £K06. A return code of "1" shows message BAS0105 and raises
				// error indicator 60.
				if (dssf01.£key.eq(keyModule.£f16.byteValue())) {
					vedsrModule.£vedsm.movel("£K06");
					vedsrModule.£vedsr();
					IF2: {
						if (vedsrModule.£vedrc.eq("1")) {
							messageModule.£dmsme.movel("BAS0105");
							messageModule.£dmsc2();
							programSupport.qIN.get(60).eval(Specials.ON);
							break IF2;
						}
					}
					programSupport.qJump(TAG.G9CTF1);
					break IF;
				}
			}
			programSupport.qIN.get(10).eval(Specials.OFF);
		}
		// Messages are cleared here. Unless F10 was pressed, con1 then validates the function and
		// method.
		messageModule.£dmsc1();
		IF: {
			if (dssf01.£key.ne(keyModule.£f10.byteValue())) {
				con1();
			}
		}
		// Common end point: when error indicator 60 is on, the pending message is loaded and
		// copied into the 76-character message field.
		programSupport.qLabel(TAG.G9CTF1);
		IF: {
			if (programSupport.qIN.get(60).eq(Specials.ON)) {
				messageModule.£dmsc4();
			}
		}
		IF: {
			if (programSupport.qIN.get(60).eq(Specials.ON)) {
				format1.w$mesv.movel(messageModule.£dms1m);
			}
		}
	}

	/**
	 * Routine dei FEM
	 */
	public void con1() {
		// FEM gets indicator numbers 61 and 62, and those same indicators are read after the call
		// to spot an error on function or method.
		femModule.£fem$f.movel(mdvData.w$funz);
		femModule.£fem$m.movel(mdvData.w$meto);
		femModule.£fem1.eval(61);
		femModule.£fem2.eval(62);
		femModule.£fem();
		IF: {
			// Indicator 36 on after FEM also sets 10, which blocks the record load in _main.
			if (programSupport.qIN.get(36).eq(Specials.ON)) {
				programSupport.qIN.get(10).eval(Specials.ON);
			}
		}
		// Function and method come back as FEM returned them, and their descriptions go to the
		// screen.
		mdvData.w$funz.movel(femModule.£fem$f);
		mdvData.w$meto.movel(femModule.£fem$m);
		format1.w£funz.movel(femModule.£fem£f);
		format1.w£meto.movel(femModule.£fem£m);
		IF: {
			// Either error raises 60. That blocks loading and makes ctf1 show the message.
			if (programSupport.qIN.get(61).eq(Specials.ON) || programSupport.qIN.get(62).eq(Specials.ON)) {
				programSupport.qIN.get(60).eval(Specials.ON);
			}
		}
		IF: {
			// Indicator 64 follows the function alone: on when it is blank.
			if (mdvData.w$funz.eq(Specials.BLANKS)) {
				programSupport.qIN.get(64).eval(Specials.ON);
			} else {
				programSupport.qIN.get(64).eval(Specials.OFF);
			}
		}
		programSupport.qLabel(TAG.G9CON1);
	}

	/* *Carica records all'interno del programma */
	public void elb1() {
		// Example: with w$nues 3, timne is 3, so B£TIM0 runs before and after three K06 calls.
		// With w$nues 1, both timer calls are skipped.
		timne.eval(tstk060v.get().w$nues);
		£tim();
		recordIndex.eval(1);
		// Each pass clears the K06 input and sends the same id, number, function and method, so
		// the screen keeps only the last output.
		while (programSupport.qRunnable() && recordIndex.le(tstk060v.get().w$nues)) {
			k06Module.£k06dsi.clear();
			k06Module.£k06dsi.£k06i_id.movel(mdvData.w$06id);
			k06Module.£k06dsi.£k06i_nr.eval(mdvData.w$06nr);
			k06Module.£k06dsi.£k06i_fu.movel(mdvData.w$funz);
			k06Module.£k06dsi.£k06i_me.movel(mdvData.w$meto);
			k06Module.£k06();
			tstk060v.get().o$06nr.eval(k06Module.£k06dso.£k06o_nr);
			format1.w$06ms.eval(k06Module.£k06dso.£k06o_ms);
			format1.w$06fi.eval(k06Module.£k06dso.£k06o_fi);
			format1.w$0635.eval(k06Module.£k06dso.£k06o_35);
			recordIndex.plus(1);
		}
		£tim();
		// After a CHA request whose last £k06o_35 is "0", B£MEDE0F_D is called with mede and blank
		// and zero parameters.
		if (k06Module.£k06dso.£k06o_35.eq("0") && mdvData.w$funz.eq("CHA")) {
			fitt1.eval(Specials.BLANKS);
			fitt2.eval(Specials.BLANKS);
			fitt3.eval(Specials.ZEROS);
			programSupport.qCall("B£MEDE0F_D", new QData[] { fitt1, fitt2, mede, fitt3 });
		}
	}

	/* *Routine di inizializzazione */
	public void £inizi() {
		// Prepares UIA for file TSTK060V and opens the display itself only for job type "I". It
		// runs £iniztr when ££b£2i is not blank, then sets £dmsvs to "V".
		uiaModule.£uia00();
		uiaModule.£uiads.£uiafi.movel("TSTK060V", true);
		uiaModule.£uiads.£uialv.eval("01025219112016");
		if (muModule.£inzds.£inzjt.eq("I")) {
			tstk060v.open();
		}
		if (bModule.b£2$ds.££b£2i.ne(Specials.BLANK)) {
			£iniztr();
		}
		messageModule.£dmsvs.movel("V");
	}

	/**
	 * Sends the £fe0 table and its element count to the archive bridge as a "TRA" request for this
	 * program (type OJ*PGM, library from ££b£2i). The returned table is copied back into £fe0.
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

	/**
	 * Display file feedback area; the pressed key is at position 369
	 */
	public static class DSSF01 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;
	};

	/**
	 * Buffer for screen format FMT1. Fields ending in 00 mirror screen or MDV fields and are
	 * copied both ways in _main for type "L" jobs, where the whole buffer travels in £uiad1.
	 */
	public static class ua3UFMT1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 15)
		public QCharacter £rasdi00;
		@DataDef(length = 8)
		public QCharacter w$risc;
		/* Funzione */
		@DataDef(length = 10)
		public QCharacter w$funz00;
		/* Descrizione della funzione */
		@DataDef(length = 30)
		public QCharacter w£funz;
		/* Metodo */
		@DataDef(length = 10)
		public QCharacter w$meto00;
		/* Descrizione del metodo */
		@DataDef(length = 30)
		public QCharacter w£meto;
		@DataDef(precision = 6)
		public QDecimal w$nues00;
		/* Messaggio visualizzato */
		@DataDef(length = 76)
		public QCharacter w$mesv;
		@DataDef(precision = 9)
		public QDecimal o$06nr00;
		@DataDef(length = 15)
		public QCharacter w$06id00;
		@DataDef(precision = 9)
		public QDecimal w$06nr00;
		@DataDef(length = 1)
		public QCharacter w$0635;
		@DataDef(length = 7)
		public QCharacter w$06ms;
		@DataDef(length = 10)
		public QCharacter w$06fi;
		/**
		 * Single byte placed at position 2499, past the fields listed above.
		 */
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;
	}

	/**
	 * Function, method, K06 identifier and number. elb1 sends them to K06 and con1 sends function
	 * and method to FEM.
	 */
	public static class ua3MDVTO extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 10)
		public QCharacter w$funz;
		@DataDef(length = 10)
		public QCharacter w$meto;
		@DataDef(length = 15)
		public QCharacter w$06id;
		@DataDef(precision = 9)
		public QDecimal w$06nr;
	}

	/**
	 * Structure with no fields; its 300-byte length comes from the mdvT2 definition.
	 */
	public static class ua3MDVT2 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}

	/**
	 * Structure with no fields; its 300-byte length comes from the mdvT1 definition.
	 */
	public static class ua3MDVT1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}
}
