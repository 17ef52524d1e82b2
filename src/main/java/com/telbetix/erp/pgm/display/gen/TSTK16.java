/*
 * A maintenance screen for function, method and usage-ambit codes that loops showing format FMT1
 * and acts on what the user enters. The screen is shown either by the display file itself or
 * through uiaModule, depending on £inzjt. Each pass reads the pressed key from dssf01. F03 or F12
 * ends the loop. A filled w$risc is handed to B£MDV5. Otherwise ctf1 validates the fields through
 * con1, and elb1 calls k16Module once per requested repetition. Shared state is held in
 * formatBuffer, mdvTarget and the indicator array qIN, where 60 marks an error and 10 blocks
 * processing. £uimdv runs before the first screen and again at exit.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.XX.gen.TSTK160V;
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
import com.telbetix.erp.module.XX.gen.K16Module;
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

/**
 * Runs as program TSTK16; the injected modules supply the screen, message, key-code and validation
 * services used below.
 */
@Program(name = "TSTK16")
public class TSTK16 extends RPJProgram {

	@SuppressWarnings("unused")
	private static final long serialVersionUID = 1L;

	// ===========================================================================
	// === Enum per i Tag
	// ===========================================================================
	public enum TAG {
		/**
		 * Label targets for qJump and qLabel; ctf1 jumps to G9CTF1 to skip straight to its message
		 * tail after handling a command key.
		 */
		G9CTF1, G9CON1
	};

	// ===========================================================================
	// === Services
	// ===========================================================================
	@Inject
	private RPJProgramSupport programSupport;
	@Inject
	private RPJDisplaySupport displaySupport;

	@Inject
	protected ua3MUB muModule;
	@Inject
	private ua3Bua3 bModule;
	@Inject
	private ua3DMS messageModule; // Gestione messaggi a video
	@Inject
	private ua3KEY keyModule; // Gestione tasto premuto a video
	@Inject
	private ua3Aua3B archiveBridge;
	@Inject
	private ua3DEC decModule;
	@Inject
	private ua3FUN functionModule;
	@Inject
	private ua3UIA uiaModule;
	@Inject
	private K16Module k16Module; // Restituzione provider
	@Inject
	private ua3VEDSR vedsrModule; // Verifica esistenza di un record
	@Inject
	protected ua3MDV mdvModule;
	@Inject
	private ua3CKO checkModule;
	@Inject
	private ua3FEM femModule;

	// ===========================================================================
	// === File list
	// ===========================================================================
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<TSTK160V> tstk160v;

	// ===========================================================================
	// === Elementi di lavoro
	// ===========================================================================
	@DataDef(length = 10, value = "TSTK16    ")
	private QCharacter programName; // Nome del programma
	@DataDef(length = 10, value = "SMEUTI    ")
	private QCharacter libraryName; // Nome della libreria
	/**
	 * A 200-element array of 80-character entries, overlaid on £fe0, with only the first two
	 * entries given initial text.
	 */
	@Overlay(name = "£fe0")
	@DataDef(dimension = 200, length = 80, values={
    		"          Restituzione provider",
    		".          per ambito di utilizzo"
    		})
	private QArray<QCharacter> fe0Mu;
	private DSSF01 dssf01; // Area Funzioni File DSSF01

	/**
	 * Mirrors the screen fields when the screen goes through uiaModule, and also carries w$risc,
	 * the description fields and the message line w$mesv.
	 */
	@DataDef(initialized = true)
	private FormatBuffer formatBuffer; // buffer di lavoro per il formato FMT1
	private MEDAV00F medav;
	/**
	 * Holds the function, method and ambit codes that are checked in con1, passed to k16Module in
	 * elb1 and sent whole to B£MDV5.
	 */
	@DataDef(initialized = true, length = 300)
	@Overlay(name = "£mdvto")
	private MdvTargetBuffer mdvTarget; // dati dei moduli funzione
	@DataDef(initialized = true, length = 300)
	private MdvBuffer2 mdvBuffer2;
	@DataDef(initialized = true, length = 300)
	private MdvBuffer1 mdvBuffer1;

	@DataDef(length = 20)
	private QCharacter indicatorBuffer; // Buffer indicatori
	@DataDef(length = 10)
	private QCharacter navaz; // Codice azione di navigazione
	@DataDef(length = 7)
	private QCharacter navrc; // Risultato navigazione
	/**
	 * Set to the repetition count in elb1; £tim skips its call when this is 1.
	 */
	@DataDef(precision = 6, packed = true)
	private QDecimal timne; // Numero elementi elaborati nel tempo
	@DataDef(precision = 11, packed = true)
	private QDecimal mu_tstk16_2;
	@DataDef(precision = 11, packed = true)
	private QDecimal mu_tstk16_1;
	@DataDef(length = 10)
	private QCharacter pdsnp;
	@DataDef(length = 1)
	private QCharacter in35; // Indicatore

	@Main
	public void _main() {

		£uimdv();
		ctf1();
		£ofv();
		// Counts loop passes, starting at 1 and incremented once at the end of each pass.
		mu_tstk16_1.eval(1);
		while (programSupport.qRunnable()) {
			// Any job type other than "L" shows FMT1 directly. For "L", each screen field is
			// copied into formatBuffer and the whole buffer is passed in £uiad1 with operation
			// EXFMT. The result is then copied back field by field, so edits made on the screen
			// reach the program variables.
			if (muModule.£inzds.£inzjt.ne("L")) {
				tstk160v.get().fmt1.show();
			} else {
				// Sets £uiaks to 20 blanks before each exchange.
				uiaModule.£uiads.£uiaks.eval("                    ");
				uiaModule.£uiads.£uiaid.movel("FMT1", true);
				uiaModule.£uiads.£uiatf.movel("R", true);
				formatBuffer.£rasdi00.movel(bModule.b£1$ds.£rasdi);
				formatBuffer.w$funz00.movel(mdvTarget.w$funz);
				formatBuffer.w$meto00.movel(mdvTarget.w$meto);
				formatBuffer.w$16am00.movel(mdvTarget.w$16am);
				formatBuffer.£k16o_pr00.movel(k16Module.£k16dso.£k16o_pr);
				formatBuffer.w$nues00.movel(tstk160v.get().w$nues);
				uiaModule.£uiads.£uiad1.movel(formatBuffer, true);
				uiaModule.£uiads.£uiaop.movel("EXFMT", true);
				uiaModule.£uia();
				formatBuffer.movel(uiaModule.£uiads.£uiad1, true);
				bModule.b£1$ds.£rasdi.movel(formatBuffer.£rasdi00);
				mdvTarget.w$funz.movel(formatBuffer.w$funz00);
				mdvTarget.w$meto.movel(formatBuffer.w$meto00);
				mdvTarget.w$16am.movel(formatBuffer.w$16am00);
				k16Module.£k16dso.£k16o_pr.movel(formatBuffer.£k16o_pr00);
				tstk160v.get().w$nues.movel(formatBuffer.w$nues00);

			}

			// Checked before any request or validation runs, so an exit key never triggers B£MDV5
			// or elb1.
			if (dssf01.£key.eq(keyModule.£f03) || dssf01.£key.eq(keyModule.£f12)) {
				break;
			}

			// A non-blank request goes to B£MDV5 together with the program name, the whole
			// mdvTarget buffer and in35. The request is then blanked so it is not sent again on
			// the next pass.
			if (formatBuffer.w$risc.ne(Specials.BLANKS)) {
				pdsnp.eval(muModule.£mu_£pds_1.£pdsnp);
				programSupport.qCall("B£MDV5", pdsnp, formatBuffer.w$risc, mdvTarget, in35);
				formatBuffer.w$risc.movel(Specials.BLANKS);
			} else {
				ctf1();
				// elb1 runs only when ctf1 left indicators 10 and 60 off. For example, F05 sets 10
				// on, and a failed check in con1 sets 60 on; either one skips processing on that
				// pass.
				if (programSupport.qIN.get(10).eq(Specials.OFF) && programSupport.qIN.get(60).eq(Specials.OFF)) {
					elb1();
				}
			}
			mu_tstk16_1.plus(1);
		}
		// At exit, LR is set. For job type "L", the UI module is also called with £uiatf "L"
		// unless £uiano is "1".
		£uimdv();
		programSupport.qINLR.eval(Specials.ON);
		if (programSupport.qINLR.eq(Specials.ON) && muModule.£inzds.£inzjt.eq("L")
				&& uiaModule.£uiano.ne("1")) {
			if (programSupport.qINLR.eq(Specials.ON)) {
				uiaModule.£uiads.£uiatf.movel("L", true);
			}
			if (programSupport.qINLR.eq(Specials.ON)) {
				uiaModule.£uia();
			}
			programSupport.qINLR.eq(Specials.ON);
		}
	}

	public void £uimdv() {
		mdvModule.£mdvpv.ne(0);
		mdvModule.£mdv();
	}

	/**
	 * Fills the 20-character buffer with "0" and spreads it over indicators 60 to 79, clearing the
	 * error flags 60 to 63 before each validation.
	 */
	public void £ofv() {
		indicatorBuffer.move(programSupport.qAll("0"));
		programSupport.qIN.movea(60, indicatorBuffer);
	}

	/**
	 * Defaults navaz to £pdsnp when it is blank. B£NAV0 is called only when qINKB is on. When
	 * ££b£2j is "1", indicator 35 is passed as an extra argument; otherwise 35 is switched off
	 * first.
	 */
	public void £nav() {
		if (navaz.eq(Specials.BLANKS)) {
			navaz.movel(muModule.£mu_£pds_1.£pdsnp);
		}
		if (bModule.b£2$ds.££b£2j.eq("1")) {
			if (displaySupport.qINKB.eq(Specials.ON)) {
				navrc.eval(Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[] { navaz, navrc }, programSupport.qIN.get(35));
			}
		} else {
			programSupport.qIN.get(35).eval(Specials.OFF);
			if (displaySupport.qINKB.eq(Specials.ON)) {
				navrc.eval(Specials.BLANKS);
				programSupport.qCall("B£NAV0", navaz, navrc);
			}
		}
	}

	/**
	 * Calls B£TIM0 with the element count unless that count is 1, using indicator 37 in the same
	 * way £nav uses 35.
	 */
	public void £tim() {
		if (timne.ne(1)) {
			if (bModule.b£2$ds.££b£2j.eq("1")) {
				programSupport.qCall("B£TIM0", new QData[] { timne }, programSupport.qIN.get(37));
			} else {
				programSupport.qIN.get(37).eval(Specials.OFF);
				programSupport.qCall("B£TIM0", timne);
			}
		}
	}

	/**
	 * A repetition count of 0 is raised to 1, so elb1 always loops at least once.
	 */
	public void ctf1() {
		if (tstk160v.get().w$nues.eq(0)) {
			tstk160v.get().w$nues.eval(1);
		}

		£ofv();
		// Indicator 10 is set on at the start and is switched off only for keys that are not
		// listed below. As a result, a command key never leads to elb1 on the same pass.
		programSupport.qIN.get(10).eval(Specials.ON);

		if (dssf01.£key.eq(keyModule.£f02)) {
			£nav();
			programSupport.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f22)) {
			messageModule.£dmsc3();
			programSupport.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f05)) {
			if (programSupport.qIN.get(42).ne(Specials.ON)) {
				programSupport.qIN.get(42).eval(Specials.ON);
			} else {
				programSupport.qIN.get(42).eval(Specials.OFF);
			}
			programSupport.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f04)) {
			con1();
			programSupport.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f16)) {
			vedsrModule.£vedsm.movel("£K16");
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

		// Ordinary input clears messages and is validated by con1, except under F10, which skips
		// validation.
		if (dssf01.£key.ne(keyModule.£f10)) {
			con1();
		}

		programSupport.qLabel(TAG.G9CTF1);

		// When an error was flagged, the message line w$mesv receives £dms1m after £dmsc4 has run.
		if (programSupport.qIN.get(60).eq(Specials.ON)) {
			messageModule.£dmsc4();
		}
		if (programSupport.qIN.get(60).eq(Specials.ON)) {
			formatBuffer.w$mesv.movel(messageModule.£dms1m);
		}
	}

	/**
	 * £fem1 and £fem2 receive 61 and 62, matching the error indicators tested after the call.
	 * Indicator 36 on forces 10 on, which blocks elb1. The codes returned by femModule replace the
	 * entered ones, and their descriptions fill w£funz and w£meto.
	 */
	public void con1() {

		femModule.£fem$f.movel(mdvTarget.w$funz);
		femModule.£fem$m.movel(mdvTarget.w$meto);
		femModule.£fem1.eval(61);
		femModule.£fem2.eval(62);
		femModule.£fem();
		if (programSupport.qIN.get(36).eq(Specials.ON)) {
			programSupport.qIN.get(10).eval(Specials.ON);
		}
		mdvTarget.w$funz.movel(femModule.£fem$f);
		mdvTarget.w$meto.movel(femModule.£fem$m);
		formatBuffer.w£funz.movel(femModule.£fem£f);
		formatBuffer.w£meto.movel(femModule.£fem£m);

		// The ambit code must be blank, K10, K11 or H80. Any other value, such as "K12", sets
		// indicator 63 and posts message BAS0002 from MSGBA.
		if (mdvTarget.w$16am.ne(Specials.BLANK) && mdvTarget.w$16am.ne("K10")
				&& mdvTarget.w$16am.ne("K11") && mdvTarget.w$16am.ne("H80")) {
			programSupport.qIN.get(63).eval(Specials.ON);
			messageModule.£dmsfi.movel("MSGBA", true);
			messageModule.£dmsme.movel("BAS0002", true);
			messageModule.£dmsc2();
		}

		// Any of indicators 61, 62 or 63 raises 60, which ctf1 and _main read as a validation
		// error.
		if (programSupport.qIN.get(61).eq(Specials.ON) || programSupport.qIN.get(62).eq(Specials.ON)
				|| programSupport.qIN.get(63).eq(Specials.ON)) {
			programSupport.qIN.get(60).eval(Specials.ON);
		}

		programSupport.qLabel(TAG.G9CON1);
	}

	/**
	 * Calls k16Module w$nues times with the same three inputs. For example, w$nues 3 makes three
	 * calls. Each call reloads the message fields from the K16 output, and indicator 35 on marks
	 * an error and posts the message. £tim brackets the loop.
	 */
	public void elb1() {

		timne.eval(tstk160v.get().w$nues);
		£tim();
		mu_tstk16_2.eval(1);
		while (programSupport.qRunnable() && mu_tstk16_2.le(tstk160v.get().w$nues)) {
			k16Module.£k16dsi.£k16i_fu.eval(mdvTarget.w$funz);
			k16Module.£k16dsi.£k16i_me.eval(mdvTarget.w$meto);
			k16Module.£k16dsi.£k16i_am.eval(mdvTarget.w$16am);
			k16Module.£k16();
			messageModule.£dmsc1();
			messageModule.£dmsme.eval(k16Module.£k16dso.£k16o_ms);
			messageModule.£dmsfi.eval(k16Module.£k16dso.£k16o_fi);
			messageModule.£dmsva.eval(k16Module.£k16dso.£k16o_tx);
			if (programSupport.qIN.get(35).eq(Specials.ON)) {
				programSupport.qIN.get(60).eval(Specials.ON);
			}
			if (programSupport.qIN.get(35).eq(Specials.ON)) {
				messageModule.£dmsc2();
			}
			mu_tstk16_2.plus(1);
		}

		if (programSupport.qIN.get(60).eq(Specials.ON)) {
			messageModule.£dmsc4();
		}

		if (programSupport.qIN.get(60).eq(Specials.ON)) {
			formatBuffer.w$mesv.movel(messageModule.£dms1m);
		}
		£tim();
	}

	/**
	 * Points uiaModule at TSTK160V. The display file is opened only for job type "I", and £iniztr
	 * runs only when ££b£2i is not blank.
	 */
	public void £inizi() {
		uiaModule.£uia00();
		uiaModule.£uiads.£uiafi.movel("TSTK160V", true);
		uiaModule.£uiads.£uialv.eval("17355702012017");
		if (muModule.£inzds.£inzjt.eq("I")) {
			tstk160v.open();
		}
		if (bModule.b£2$ds.££b£2i.ne(Specials.BLANK)) {
			£iniztr();
		}
		messageModule.£dmsvs.movel("V");
	}

	/**
	 * Sends the £fe0 text table, together with its element count, to archiveBridge under function
	 * TRA. The request identifies the table as £FEM/£FE0 and names this program and the library in
	 * ££b£2i. The returned table replaces femModule.£fe0.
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

	@SuppressWarnings("unused")
	public static class DSSF01 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		/**
		 * The pressed-key byte, read at offset 369 of the file information area.
		 */
		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;
	}

	/**
	 * Field lengths match the screen fields they mirror; for example, w$nues00 has the same
	 * precision 6 as timne.
	 */
	@SuppressWarnings("unused")
	public static class FormatBuffer extends QDataStructWrapper {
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
		@DataDef(length = 3)
		public QCharacter w$16am00;
		@DataDef(length = 10)
		public QCharacter £k16o_pr00;
		@DataDef(precision = 6)
		public QDecimal w$nues00;
		@DataDef(length = 1)
		public QCharacter w$1635;
		@DataDef(length = 1)
		public QCharacter w$1636;
		@DataDef(length = 10)
		public QCharacter w$16ms;
		@DataDef(length = 10)
		public QCharacter w$16fi;
		@DataDef(length = 100)
		public QCharacter w$16tx;
		@DataDef(length = 126)
		public QCharacter w$mesv;
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;
	}

	/**
	 * Its three fields use 23 of the 300 declared characters (10 + 10 + 3).
	 */
	@SuppressWarnings("unused")
	public static class MdvTargetBuffer extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 10)
		public QCharacter w$funz;
		@DataDef(length = 10)
		public QCharacter w$meto;
		@DataDef(length = 3)
		public QCharacter w$16am;
	}

	public static class MdvBuffer2 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}

	public static class MdvBuffer1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}

}
