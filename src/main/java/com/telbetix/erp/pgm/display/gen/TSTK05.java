/*
 * Runs an interactive loop over screen format FMT1. It shows the format either directly on the
 * display file or, when the job type is "L", through the UIA module, copying fields out to ufmt1
 * and back. After each screen it exits on F03 or F12, or sends a non-blank request in w$risc to
 * B£MDV5. Otherwise ctf1 handles function keys and checks the function and method through con1,
 * then elb1 runs the K05 module. The methods share state through mdvto, ufmt1 and the indicator
 * array of programSupport.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dbf.JA.gen.JALOGT0F;
import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.XX.gen.TSTK050V;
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
import com.telbetix.erp.module.XX.gen.ua3K05;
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

@Program(name="TSTK05")
public class TSTK05 extends RPJProgram {

	/**
	 * Labels for the qJump and qLabel pairs in ctf1 and con1; G9CTF1 marks the message step at the
	 * end of ctf1.
	 */
	public enum TAG {
		G9CTF1, G9CON1
	}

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
	private ua3DEC decModule;

	@Inject
	private ua3FUN functionModule;

	@Inject
	private ua3UIA uiaModule;

	@Inject
	private ua3K05 k05Module;

	@Inject
	private ua3VEDSR vedsrModule;

	@Inject
	protected ua3MDV mdvModule;

	@Inject
	private ua3CKO checkModule;

	@Inject
	private ua3FEM femModule;

	/**
	 * Opened in £inizi only when the job type is "I"; dssf01 receives its feedback area, including
	 * the pressed key.
	 */
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<TSTK050V> tstk050v;

	@DataDef(length = 10, value="TSTK05    ")
	private QCharacter programName;

	@DataDef(length = 10, value="SMEUTI    ")
	private QCharacter libraryName;

	private JALOGT0F jalogt;

	@DataDef(dimension = 200, length = 80, values = { "CHA       Chain con lock del record", ".          da IDOJ",
			".NNR       da RRN", "UPD       Update", "WRI       Scrittura", "ULK       Unlock" })
	@Overlay(name = "£fe0")
	private QArray<QCharacter> fe0Mu;

	private DSSF01 dssf01;

	@DataDef(initialized = true)
	private ua3UFMT1 ufmt1;

	private MEDAV00F medav;

	@DataDef(initialized = true, length=300)
	@Overlay(name = "£mdvto")
	private ua3MDVTO mdvto;

	@DataDef(initialized = true, length=300)
	private ua3MDVT2 mdvt2;

	@DataDef(initialized = true, length=300)
	private ua3MDVT1 mdvt1;

	/**
	 * Twenty '0' characters that £ofv moves into indicators 60 through 79.
	 */
	@DataDef(length = 20)
	private QCharacter indicatorBuffer;

	@DataDef(length=10)
	private QCharacter navaz;
	@DataDef(length=7)
	private QCharacter navrc;
	/**
	 * Passed to B£TIM0 by £tim; a value of 1 skips the call.
	 */
	@DataDef(precision=6, packed=true)
	private QDecimal timne;
	/**
	 * Counter for the K05 repetitions in elb1.
	 */
	@DataDef(precision=11, packed=true)
	private QDecimal muTstk052;
	@DataDef(length=10)
	private QCharacter fitt1;
	@DataDef(length=10)
	private QCharacter fitt2;
	@DataDef(precision=9, packed=true)
	private QDecimal fitt3;
	/**
	 * Counts screen cycles in _main, starting at 1.
	 */
	@DataDef(precision=11, packed=true)
	private QDecimal muTstk051;
	@DataDef(length=10)
	private QCharacter pdsnp;
	/**
	 * Fourth argument of the B£MDV5 call.
	 */
	@DataDef(length=1)
	private QCharacter in35;

	@Main
	public void _main() {
		// MDV is invoked once before the first screen and once again after the loop ends.
		£uimdv();
		// A first pass of ctf1 forces w$nues to at least 1 and checks the initial function and
		// method before anything is shown.
		ctf1();
		// Clears indicators 60 to 79 left by the first check, so the first screen starts without
		// them.
		£ofv();
		muTstk051.eval(1);

		// Ciclo DSPP FMT1
		while (programSupport.qRunnable()) {

			// Any job type other than "L" shows fmt1 straight on the display file.
			if (muModule.£inzds.£inzjt.ne("L")) {
				tstk050v.get().fmt1.show();
			} else {
				// Emissione del formato tramite interfaccia UIA
				uiaModule.£uiads.£uiaks.eval("                    ");
				uiaModule.£uiads.£uiaid.movel("FMT1", true);
				uiaModule.£uiads.£uiatf.movel("R", true);
				// Fields copied into ufmt1 here are read back in the same order after EXFMT, so
				// both lists must change together.
				ufmt1.£rasdi00.movel(bModule.b£1$ds.£rasdi);
				ufmt1.w$funz00.movel(mdvto.w$funz);
				ufmt1.w$meto00.movel(mdvto.w$meto);
				ufmt1.w$nues00.movel(tstk050v.get().w$nues);
				ufmt1.w$05id00.movel(mdvto.w$05id);
				ufmt1.w$05nr00.movel(mdvto.w$05nr);
				uiaModule.£uiads.£uiad1.movel(ufmt1, true);
				uiaModule.£uiads.£uiaop.movel("EXFMT", true);
				uiaModule.£uia();
				ufmt1.movel(uiaModule.£uiads.£uiad1, true);
				bModule.b£1$ds.£rasdi.movel(ufmt1.£rasdi00);
				mdvto.w$funz.movel(ufmt1.w$funz00);
				mdvto.w$meto.movel(ufmt1.w$meto00);
				tstk050v.get().w$nues.movel(ufmt1.w$nues00);
				mdvto.w$05id.movel(ufmt1.w$05id00);
				mdvto.w$05nr.movel(ufmt1.w$05nr00);
			}
			// F03 o F12: uscita
			if (dssf01.£key.eq(keyModule.£f03.byteValue()) || dssf01.£key.eq(keyModule.£f12.byteValue())) {
				break;
			}
			// A non-blank request goes to B£MDV5 and is then blanked, so the next cycle does not
			// send it again; in that cycle ctf1 and elb1 do not run.
			if (ufmt1.w$risc.ne(Specials.BLANKS)) {
				pdsnp.eval(muModule.£mu_£pds_1.£pdsnp);
				programSupport.qCall("B£MDV5", new QData[] { pdsnp, ufmt1.w$risc, mdvto, in35 });
				ufmt1.w$risc.movel(Specials.BLANKS);
			} else {
				ctf1();
				// Se non c'è errore
				if (programSupport.qIN.get(10).eq(Specials.OFF)
						&& programSupport.qIN.get(60).eq(Specials.OFF)) {
					elb1();
				}
			}
			muTstk051.plus(1);
		}
		£uimdv();
		programSupport.qINLR.eval(Specials.ON);

		// fine programma
		if (programSupport.qINLR.eq(Specials.ON) && muModule.£inzds.£inzjt.eq("L") && uiaModule.£uiano.ne("1")) {
			if (programSupport.qINLR.eq(Specials.ON)) {
				uiaModule.£uiads.£uiatf.movel("L", true);
			}
			if (programSupport.qINLR.eq(Specials.ON)) {
				uiaModule.£uia();
			}
			if (programSupport.qINLR.eq(Specials.ON)) {
				;
			}
		}

	}

	/**
	 * Calls the MDV module; _main uses it at start and at exit.
	 */
	public void £uimdv() {
		mdvModule.£mdvpv.ne(0);
		mdvModule.£mdv();
	}

	/**
	 * Moving the '0' buffer from position 60 resets indicators 60 to 79, which include the error
	 * indicators 60, 61, 62 and 64.
	 */
	public void £ofv() {
		indicatorBuffer.move(programSupport.qAll("0"));
		programSupport.qIN.movea(60, indicatorBuffer);
	}

	/**
	 * Defaults navaz to the PDS program name, then calls B£NAV0 only when qINKB is on; in mode "1"
	 * indicator 35 is passed to the call, otherwise it is forced off first.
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
				programSupport.qCall("B£NAV0", new QData[] { navaz, navrc });
			}
		}
	}

	/**
	 * Same pattern as £nav with indicator 37; elb1 calls it before and after its loop with timne
	 * set to w$nues.
	 */
	public void £tim() {
		if (timne.ne(1)) {
			if (bModule.b£2$ds.££b£2j.eq("1")) {
				programSupport.qCall("B£TIM0", new QData[] { timne }, programSupport.qIN.get(37));
			} else {
				programSupport.qIN.get(37).eval(Specials.OFF);
				programSupport.qCall("B£TIM0", new QData[] { timne });
			}
		}
	}

	public void ctf1() {
		// A zero repetition count becomes 1, so the loop in elb1 always runs at least once.
		if (tstk050v.get().w$nues.eq(0)) {
			tstk050v.get().w$nues.eval(1);
		}
		if (mdvto.w$funz.eq(Specials.BLANKS) && mdvto.w$meto.eq(Specials.BLANKS)) {
			programSupport.qIN.get(64).eval(Specials.ON);
		} else {
			programSupport.qIN.get(64).eval(Specials.OFF);
		}
		£ofv();
		// Indicator 10 starts on and is turned off only in the final else, so any handled key
		// (F02, F22, F05, F04, F16) blocks elb1 for that cycle.
		programSupport.qIN.get(10).eval(Specials.ON);
		// Gestione tasti funzione
		if (dssf01.£key.eq(keyModule.£f02.byteValue())) {
			£nav();
			programSupport.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f22.byteValue())) {
			messageModule.£dmsc3();
			programSupport.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f05.byteValue())) {
			if (programSupport.qIN.get(42).ne(Specials.ON)) {
				programSupport.qIN.get(42).eval(Specials.ON);
			} else {
				programSupport.qIN.get(42).eval(Specials.OFF);
			}
			programSupport.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f04.byteValue())) {
			con1();
			programSupport.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f16.byteValue())) {
			vedsrModule.£vedsm.movel("£K05");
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

		// F10 skips the check of function and method.
		if (dssf01.£key.ne(keyModule.£f10.byteValue())) {
			con1();
		}

		programSupport.qLabel(TAG.G9CTF1);

		// On error, £dmsc4 runs and the message text £dms1m is copied into w$mesv for the screen.
		if (programSupport.qIN.get(60).eq(Specials.ON)) {
			messageModule.£dmsc4();
		}

		if (programSupport.qIN.get(60).eq(Specials.ON)) {
			ufmt1.w$mesv.movel(messageModule.£dms1m);
		}

	}

	/**
	 * Sends function and method to FEM with error indicators 61 and 62, then writes back the codes
	 * and their 30-character descriptions; either error raises 60, and indicator 36 raises 10 so
	 * elb1 is skipped.
	 */
	public void con1() {
		femModule.£fem$f.movel(mdvto.w$funz);
		femModule.£fem$m.movel(mdvto.w$meto);
		femModule.£fem1.eval(61);
		femModule.£fem2.eval(62);
		femModule.£fem();
		if (programSupport.qIN.get(36).eq(Specials.ON)) {
			programSupport.qIN.get(10).eval(Specials.ON);
		}
		mdvto.w$funz.movel(femModule.£fem$f);
		mdvto.w$meto.movel(femModule.£fem$m);
		ufmt1.w£funz.movel(femModule.£fem£f);
		ufmt1.w£meto.movel(femModule.£fem£m);
		if (programSupport.qIN.get(61).eq(Specials.ON)
				|| programSupport.qIN.get(62).eq(Specials.ON)) {
			programSupport.qIN.get(60).eval(Specials.ON);
		}
		// Unlike the check in ctf1, indicator 64 here depends only on a blank function.
		if (mdvto.w$funz.eq(Specials.BLANKS)) {
			programSupport.qIN.get(64).eval(Specials.ON);
		} else {
			programSupport.qIN.get(64).eval(Specials.OFF);
		}
		programSupport.qLabel(TAG.G9CON1);
	}
	
	/**
	 * Calls K05 w$nues times, feeding the returned id and number into the next call; for w$nues 3
	 * the counter takes 1, 2 and 3 and stops at 4. Only the last call's message, file and flag
	 * reach the screen.
	 */
	public void elb1() {
		timne.eval(tstk050v.get().w$nues);
		£tim();
		muTstk052.eval(1);
		while( programSupport.qRunnable() && muTstk052.le(tstk050v.get().w$nues) ) {
			k05Module.£k05id.movel(mdvto.w$05id);
			k05Module.£k05nr.movel(mdvto.w$05nr);
			k05Module.£k05fu.movel(mdvto.w$funz);
			k05Module.£k05me.movel(mdvto.w$meto);
			k05Module.£k05();
			mdvto.w$05id.eval(k05Module.£k05id);
			mdvto.w$05nr.eval(k05Module.£k05nr);
			ufmt1.w$05ms.eval(k05Module.£k05ms);
			ufmt1.w$05fi.eval(k05Module.£k05fi);
			ufmt1.w$0535.eval(k05Module.£k0535);
			muTstk052.plus(1);
		}
		£tim();
		// Only after a run whose last flag is "0" and whose function is "CHA" is JALOGT0F_D
		// called, with blank and zero keys and jalogt.
		if( k05Module.£k0535.eq("0")
				&&  mdvto.w$funz.eq("CHA") ) {
			fitt1.eval(Specials.BLANKS);
			fitt2.eval(Specials.BLANKS);
			fitt3.eval(Specials.ZEROS);
			programSupport.qCall("JALOGT0F_D", new QData[] { fitt1, fitt2, jalogt, fitt3 });
		}
	}

	/**
	 * Resets the UIA interface, names TSTK050V as its file, opens the display only for job type
	 * "I", and runs £iniztr when ££b£2i is non-blank.
	 */
	public void £inizi() {

		uiaModule.£uia00();

		uiaModule.£uiads.£uiafi.movel("TSTK050V", true);
		uiaModule.£uiads.£uialv.eval("01025119112016");

		if (muModule.£inzds.£inzjt.eq("I")) {
			tstk050v.open();
		}

		if (bModule.b£2$ds.££b£2i.ne(Specials.BLANK)) {
			£iniztr();
		}

		messageModule.£dmsvs.movel("V");

	}

	/**
	 * Sends the £fe0 table with its element count to the archive bridge under function "TRA",
	 * object OJ*PGM and this program's name, then copies the returned table back into £fe0.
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
	 * £key at position 369 holds the pressed-key byte that _main and ctf1 compare with the
	 * keyModule constants.
	 */
	public static class DSSF01 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@Overlay(position = 369)
		@DataDef(length = 1)
		public QCharacter £key;
	}

	/**
	 * Record exchanged with UIA for FMT1; the fields ending in 00 mirror mdvto, the display count
	 * and £rasdi.
	 */
	public static class ua3UFMT1 extends QDataStructWrapper {
		
		private static final long serialVersionUID = 1L;

		@DataDef(length=15)
		public QCharacter £rasdi00;
		@DataDef(length=8)
		public QCharacter w$risc;
		@DataDef(length=10)
		public QCharacter w$funz00;
		@DataDef(length=30)
		public QCharacter w£funz;
		@DataDef(length=10)
		public QCharacter w$meto00;
		@DataDef(length=30)
		public QCharacter w£meto;
		@DataDef(precision=6)
		public QDecimal w$nues00;
		@DataDef(length=76)
		public QCharacter w$mesv;
		@DataDef(length=15)
		public QCharacter w$05id00;
		@DataDef(precision=9)
		public QDecimal w$05nr00;
		@DataDef(length=1)
		public QCharacter w$0535;
		@DataDef(length=7)
		public QCharacter w$05ms;
		@DataDef(length=10)
		public QCharacter w$05fi;

		@Overlay(position = 2499)
		@DataDef(length = 1)
		public QCharacter $uinzbfh;
	}

	/**
	 * Function, method and K05 id and number, shared by the screen, FEM, K05 and B£MDV5.
	 */
	public static class ua3MDVTO extends QDataStructWrapper {
		
		private static final long serialVersionUID = 1L;

		@DataDef(length=10)
		public QCharacter w$funz;
		@DataDef(length=10)
		public QCharacter w$meto;
		@DataDef(length=15)
		public QCharacter w$05id;
		@DataDef(precision=9)
		public QDecimal w$05nr;
	}

	public static class ua3MDVT2 extends QDataStructWrapper {
		
		private static final long serialVersionUID = 1L;

	}

	public static class ua3MDVT1 extends QDataStructWrapper {
		
		private static final long serialVersionUID = 1L;

	}
	
}
