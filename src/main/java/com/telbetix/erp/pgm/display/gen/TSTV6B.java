/*
 * Runs an interactive loop over one display format, FMT1, with values loaded and saved through the
 * MDV module at the start and end of _main. Each cycle either shows the format directly or routes
 * it through the UIA module as an EXFMT request, then acts on the pressed key read from dssf01.
 * ctf1 handles command keys and, through con1 and scefun, checks and decodes the entered fields.
 * When indicators 10 and 60 are both off, elb1 calls the V6B module w$nues times and copies its
 * results and message back. State is shared through mdvto, ufmt1 and the programSupport indicator
 * array: 36 flags a check result, 10 blocks processing, 60 requests a message.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5PROV0F;
import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.XX.gen.TSTV6B0V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3VEDSR;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V6B;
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

@Program(name = "TSTV6B")
public class TSTV6B extends RPJProgram {

	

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
	private ua3KEY keyModule;

	@Inject
	private ua3Aua3B archiveBridge;

	@Inject
	private ua3DEC decModule;

	@Inject
	private ua3FUN functionModule;

	@Inject
	private ua3UIA uiaModule;

	@Inject
	protected ua3MDV mdvModule;

	@Inject
	private ua3VEDSR vedsrModule;

	@Inject
	private ua3V6B v6bModule;

	@Inject
	private ua3FEM femModule;

	// --- Logic Tags
	public enum TAG {
		G9CTF1
	}

	/**
	 * The display is opened by user code; £inizi opens it only when £inzjt is "I". Its feedback
	 * area is dssf01, whose £key byte identifies the pressed key.
	 */
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<TSTV6B0V> tstv6b0v;

	// --- Constant

	@DataDef(length = 10, value = "TSTV6B    ")
	private QCharacter u13mb;

	@DataDef(length = 10, value = "SMEUTI    ")
	private QCharacter u13fi;
	
	/**
	 * There are 200 entries of 80 characters each, but only the first seven get values: a
	 * 10-character code followed by its text. The table is overlaid on the £fe0 storage.
	 */
	@DataDef(dimension = 200, length = 80, values = {"CLEAR     Inizializzazione campi con pulizia", 
			".          completa", ".IDOJ      solo identificativo",
			"DERIV     Inizializzazione campi con mantenim.dati ricevuti", "WRI       Scrittura", "UPD       Aggiornamento",
			"DEL       Cancellazione" })
	@Overlay(name = "£fe0")
	private QArray<QCharacter> fe0_mu;
	

	// --- Work variables
	private DSSF01 dssf01;

	private V5PROV0F v5prov;

	/**
	 * This is the format image exchanged with the UIA module. _main packs it field by field before
	 * the UIA call and unpacks it afterwards, and the other routines place descriptions and
	 * messages in it.
	 */
	@DataDef(initialized = true)
	private ua3UFMT1 ufmt1;

	private MEDAV00F medav;

	/**
	 * Holds function, method, the six keys, the character form of w$6bpp and w$idoj. It is
	 * overlaid on £mdvto and passed whole to B£MDV5.
	 */
	@DataDef(initialized = true, length = 300)
	@Overlay(name = "£mdvto")
	private ua3MDVTO mdvto;

	@DataDef(initialized = true, length = 300)
	private ua3MDVT2 mdvt2;

	@DataDef(initialized = true, length = 300)
	private ua3MDVT1 mdvt1;

	/**
	 * Filled with twenty '0' characters and moved into the indicators starting at 60, so it turns
	 * off indicators 60 through 79.
	 */
	@DataDef(length = 20)
	private QCharacter indicatorBuffer;

	@DataDef(length = 10)
	private QCharacter navTarget;

	@DataDef(length = 7)
	private QCharacter navReturnCode;

	/**
	 * elb1 sets this to the repetition count. £tim calls B£TIM0 only when the value is not 1, so a
	 * single repetition is not timed.
	 */
	@DataDef(precision = 6, packed = true)
	private QDecimal timerCount;

	/**
	 * Loop counter for elb1; it runs from 1 up to w$nues.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal mu_tstv6b_2;

	/**
	 * Counts the screen cycles of the main loop, starting at 1.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal mu_tstv6b_1;

	@DataDef(length = 10)
	private QCharacter pdsProgram;

	/**
	 * Passed as the fourth parameter of B£MDV5.
	 */
	@DataDef(length = 1)
	private QCharacter indicator35;

	// ---------------------
	// - Entry Point
	// ---------------------

	@Main
	public void _main() {

		// --- Program code

		£uimdv();
		// A non-blank saved value preloads the screen field. movel with true left-aligns it and
		// clears the remainder.
		if (mdvto.wç6bpp.ne("")) {
			tstv6b0v.get().w$6bpp.movel(mdvto.wç6bpp, true);
		}
		// Running ctf1 before the first display defaults w$nues to 1 and fills in the decoded
		// descriptions.
		ctf1();
		// Turns off indicators 60 to 79 again, so a message indicator raised by the initial ctf1
		// pass does not remain on for the first display.
		£ofv();
		mu_tstv6b_1.eval(1);
		while (programSupport.qRunnable()) {

			// Unless £inzjt is "L", the format is shown directly. Otherwise the fields are copied
			// into ufmt1 and sent to the UIA module as an EXFMT of FMT1 with type "R". The
			// returned image is then copied back in the same field order, so edits made there
			// reach mdvto and the screen fields.
			if (muModule.£inzds.£inzjt.ne("L")) {
				tstv6b0v.get().fmt1.show();
			} else {
				// Clears the 20-character key field before each request.
				uiaModule.£uiads.£uiaks.eval("                    ");
				uiaModule.£uiads.£uiaid.movel("FMT1", true);
				uiaModule.£uiads.£uiatf.movel("R", true);
				ufmt1.£rasdi00.movel(bModule.b£1$ds.£rasdi);
				ufmt1.w$funz00.movel(mdvto.w$funz);
				ufmt1.w$meto00.movel(mdvto.w$meto);
				ufmt1.w$idoj00.movel(mdvto.w$idoj);
				ufmt1.w$nues00.movel(tstv6b0v.get().w$nues);
				ufmt1.w$6btf00.movel(mdvto.w$6btf);
				ufmt1.w$6bft00.movel(mdvto.w$6bft);
				ufmt1.w$6btp00.movel(mdvto.w$6btp);
				ufmt1.w$6bti00.movel(mdvto.w$6bti);
				ufmt1.w$6bpa00.movel(mdvto.w$6bpa);
				ufmt1.w$6bco00.movel(mdvto.w$6bco);
				ufmt1.w$6bpp00.movel(tstv6b0v.get().w$6bpp);
				uiaModule.£uiads.£uiad1.movel(ufmt1, true);
				uiaModule.£uiads.£uiaop.movel("EXFMT", true);
				uiaModule.£uia();
				ufmt1.movel(uiaModule.£uiads.£uiad1, true);
				bModule.b£1$ds.£rasdi.movel(ufmt1.£rasdi00);
				mdvto.w$funz.movel(ufmt1.w$funz00);
				mdvto.w$meto.movel(ufmt1.w$meto00);
				mdvto.w$idoj.movel(ufmt1.w$idoj00);
				tstv6b0v.get().w$nues.movel(ufmt1.w$nues00);
				mdvto.w$6btf.movel(ufmt1.w$6btf00);
				mdvto.w$6bft.movel(ufmt1.w$6bft00);
				mdvto.w$6btp.movel(ufmt1.w$6btp00);
				mdvto.w$6bti.movel(ufmt1.w$6bti00);
				mdvto.w$6bpa.movel(ufmt1.w$6bpa00);
				mdvto.w$6bco.movel(ufmt1.w$6bco00);
				tstv6b0v.get().w$6bpp.movel(ufmt1.w$6bpp00);
			}

			// F03 and F12 are tested before any other handling, so values entered on the exiting
			// screen are neither decoded nor processed.
			if (dssf01.£key.eq(keyModule.£f03.byteValue()) || dssf01.£key.eq(keyModule.£f12.byteValue())) {
				break;
			}

			// A non-blank request calls B£MDV5 with the program name, the request, mdvto and
			// indicator35. The request is then blanked so the next cycle does not repeat the call;
			// ctf1 and elb1 are skipped in that cycle.
			if (ufmt1.w$risc.ne(Specials.BLANKS)) {
				pdsProgram.eval(muModule.£mu_£pds_1.£pdsnp);
				programSupport.qCall("B£MDV5", new QData[] { pdsProgram, ufmt1.w$risc, mdvto, indicator35 });
				ufmt1.w$risc.movel(Specials.BLANKS);
			} else {

				// --- Handle command keys
				ctf1();

				// --- Process records
				if (programSupport.qIN.get(10).eq(Specials.OFF) && programSupport.qIN.get(60).eq(Specials.OFF)) {
					// Records are processed only when no command key was handled (10 off) and no
					// message is pending (60 off).
					elb1();
				}

			}
			

			mu_tstv6b_1.plus(1);
		}

		// Stores the screen w$6bpp back into mdvto before the final £uimdv, so the last entered
		// value is saved.
		mdvto.wç6bpp.movel(tstv6b0v.get().w$6bpp, true);
		£uimdv();
		// LR is set on just before the test, so the condition reduces to £inzjt being "L" and
		// £uiano not being "1"; in that case a request of type "L" is sent through the UIA module.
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

	// ---------------------
	// - Subroutine section
	// ---------------------

	public void £uimdv() {

		// Called at the start and end of _main, so the MDV module runs once before the first
		// display and once after w$6bpp has been copied into mdvto.
		mdvModule.£mdvpv.ne(0);
		mdvModule.£mdv();
	}

	/**
	 * OFF INDICATORI
	 */
	public void £ofv() {
		// qAll("0") fills all 20 positions, so after the movea indicators 60 to 79 are all off.
		indicatorBuffer.move(programSupport.qAll("0"));
		programSupport.qIN.movea(60, indicatorBuffer);
	}

	public void £nav() {
		// A blank target defaults to the program name from £pdsnp. B£NAV0 is called only while
		// qINKB is on. When ££b£2j is "1" indicator 35 is also passed to the call; otherwise 35 is
		// turned off first.
		if (navTarget.eq(Specials.BLANKS))
			navTarget.movel(muModule.£mu_£pds_1.£pdsnp);
		if (bModule.b£2$ds.££b£2j.eq("1")) {
			if (displaySupport.qINKB.eq(Specials.ON)) {
				navReturnCode.eval(Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[] { navTarget, navReturnCode }, programSupport.qIN.get(35));
			}
		} else {
			programSupport.qIN.get(35).eval(Specials.OFF);
			if (displaySupport.qINKB.eq(Specials.ON)) {
				navReturnCode.eval(Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[] { navTarget, navReturnCode });
			}
		}
	}

	/**
	 * TIM
	 */
	public void £tim() {
		// A count of 1 skips timing. Indicator 37 is handled the same way as 35 in £nav, depending
		// on ££b£2j.
		if (timerCount.ne(1)) {
			if (bModule.b£2$ds.££b£2j.eq("1")) {
				programSupport.qCall("B£TIM0", new QData[] { timerCount }, programSupport.qIN.get(37));
			} else {
				programSupport.qIN.get(37).eval(Specials.OFF);
				programSupport.qCall("B£TIM0", new QData[] { timerCount });
			}
		}
	}

	/**
	 * Routine d'utilità per la gestione dei codici di comando presenti sulla
	 * finestra di Input
	 */
	public void ctf1() {
		// A repetition count of zero becomes 1, so elb1 always runs at least once.
		if (tstv6b0v.get().w$nues.eq(0)) {
			tstv6b0v.get().w$nues.eval(1);
		}
		£ofv();
		// Indicator 10 is set on before the key is tested, and only the final else turns it off.
		// F02, F22, F05, F04 and F16 therefore all block elb1 for that cycle.
		programSupport.qIN.get(10).eval(Specials.ON);
		// Each handled key jumps to G9CTF1, which skips £dmsc1 and the general decode below.
		if (dssf01.£key.eq(keyModule.£f02.byteValue())) {
			£nav();
			programSupport.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f22.byteValue())) {
			messageModule.£dmsc3();
			programSupport.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f05.byteValue())) {
			// F05 toggles indicator 42: off becomes on and on becomes off.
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
			// F16 runs the £V6B request through the VEDSR module. A return code of "1" raises
			// message BAS0105 and indicator 60.
			vedsrModule.£vedsm.movel("£V6B");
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
		// Every key except F10 decodes the fields; with F10 the descriptions are left as they
		// were.
		if (dssf01.£key.ne(keyModule.£f10.byteValue())) {
			con1();
		}
		programSupport.qLabel(TAG.G9CTF1);
		// Whenever indicator 60 is on at the label, the message text from £dms1m is copied to
		// w$mesv for display.
		if (programSupport.qIN.get(60).eq(Specials.ON)) {
			messageModule.£dmsc4();
		}
		if (programSupport.qIN.get(60).eq(Specials.ON)) {
			ufmt1.w$mesv.movel(messageModule.£dms1m);
		}
	}

	/**
	 * DECODIFICA I CAMPI
	 */
	public void con1() {
		// scefun runs first; its indicator 36 is tested before any decode runs. After each of the
		// six decodes, an on 36 sets 10 and replaces the code in mdvto with the one returned in
		// £deccd. The description is always copied to the matching w£ field.
		scefun();
		if (programSupport.qIN.get(36).eq(Specials.ON)) {
			programSupport.qIN.get(10).eval(Specials.ON);
		}
		decModule.£dectp.movel("OG", true);
		decModule.£decpa.movel("  ", true);
		decModule.£deccd.movel(mdvto.w$6btf, true);
		decModule.£dec();
		if (programSupport.qIN.get(36).eq(Specials.ON)) {
			programSupport.qIN.get(10).eval(Specials.ON);
		}
		if (programSupport.qIN.get(36).eq(Specials.ON)) {
			mdvto.w$6btf.movel(decModule.£deccd, true);
		}
		ufmt1.w£6btf.movel(decModule.£decde, true);
		// The type and parameter of the second decode come from w$6btf, so w$6btf must be decoded
		// first. For example, "ARXYZ" gives type "AR" and parameter "XYZ".
		decModule.£dectp.eval(mdvto.w$6btf.qSubst(1, 2));
		decModule.£decpa.eval(mdvto.w$6btf.qSubst(3));
		decModule.£deccd.movel(mdvto.w$6bft, true);
		decModule.£dec();
		if (programSupport.qIN.get(36).eq(Specials.ON)) {
			programSupport.qIN.get(10).eval(Specials.ON);
		}
		if (programSupport.qIN.get(36).eq(Specials.ON)) {
			mdvto.w$6bft.movel(decModule.£deccd, true);
		}
		ufmt1.w£6bft.movel(decModule.£decde, true);
		decModule.£dectp.movel("TA", true);
		decModule.£decpa.movel("V5P", true);
		decModule.£deccd.movel(mdvto.w$6btp, true);
		decModule.£dec();
		if (programSupport.qIN.get(36).eq(Specials.ON)) {
			programSupport.qIN.get(10).eval(Specials.ON);
		}
		if (programSupport.qIN.get(36).eq(Specials.ON)) {
			mdvto.w$6btp.movel(decModule.£deccd, true);
		}
		ufmt1.w£6btp.movel(decModule.£decde, true);
		decModule.£dectp.movel("OG", true);
		// This decode uses type "OG" with an empty parameter.
		decModule.£decpa.clear();
		decModule.£deccd.movel(mdvto.w$6bti, true);
		decModule.£dec();
		if (programSupport.qIN.get(36).eq(Specials.ON)) {
			programSupport.qIN.get(10).eval(Specials.ON);
		}
		if (programSupport.qIN.get(36).eq(Specials.ON)) {
			mdvto.w$6bti.movel(decModule.£deccd, true);
		}
		ufmt1.w£6bti.movel(decModule.£decde, true);
		decModule.£dectp.movel("OG", true);
		// w$6bti is the parameter here, and the last decode uses it as type with w$6bpa as
		// parameter, so these two must be decoded before w$6bco.
		decModule.£decpa.movel(mdvto.w$6bti, true);
		decModule.£deccd.movel(mdvto.w$6bpa, true);
		decModule.£dec();
		if (programSupport.qIN.get(36).eq(Specials.ON)) {
			programSupport.qIN.get(10).eval(Specials.ON);
		}
		if (programSupport.qIN.get(36).eq(Specials.ON)) {
			mdvto.w$6bpa.movel(decModule.£deccd, true);
		}
		ufmt1.w£6bpa.movel(decModule.£decde, true);
		decModule.£dectp.movel(mdvto.w$6bti, true);
		decModule.£decpa.movel(mdvto.w$6bpa, true);
		decModule.£deccd.movel(mdvto.w$6bco, true);
		decModule.£dec();
		if (programSupport.qIN.get(36).eq(Specials.ON)) {
			programSupport.qIN.get(10).eval(Specials.ON);
		}
		if (programSupport.qIN.get(36).eq(Specials.ON)) {
			mdvto.w$6bco.movel(decModule.£deccd, true);
		}
		ufmt1.w£6bco.movel(decModule.£decde, true);
	}

	/**
	 * ELABORA I RECORDS
	 */
	public void elb1() {

		// The timer count equals the repetition count, with £tim called before and after the loop.
		timerCount.eval(tstv6b0v.get().w$nues);
		£tim();
		mu_tstv6b_2.eval(1);
		// Each pass sends the same inputs to the V6B module. For example, w$nues = 3 calls £v6b
		// three times, and the call also stops early if the program is no longer runnable.
		while (programSupport.qRunnable() && mu_tstv6b_2.le(tstv6b0v.get().w$nues)) {

			v6bModule.£v6bfu.movel(mdvto.w$funz, true);
			v6bModule.£v6bme.movel(mdvto.w$meto, true);
			v6bModule.£v6btf.movel(mdvto.w$6btf, true);
			v6bModule.£v6bft.movel(mdvto.w$6bft, true);
			v6bModule.£v6btp.movel(mdvto.w$6btp, true);
			v6bModule.£v6bti.movel(mdvto.w$6bti, true);
			v6bModule.£v6bpa.movel(mdvto.w$6bpa, true);
			v6bModule.£v6bco.movel(mdvto.w$6bco, true);
			v6bModule.£v6bpp.movel(tstv6b0v.get().w$6bpp, true);
			// w$idoj is copied into £funk1 on every pass before the call.
			functionModule.£fund1.£funk1.movel(mdvto.w$idoj, true);
			v6bModule.£v6b();
			mu_tstv6b_2.plus(1);
		}
		£tim();
		// Only the results of the last call are copied: the identifier to o$idoj, function and
		// method back into mdvto, and the message fields into the format.
		ufmt1.o$idoj.movel(functionModule.£fund1.£funk1);
		mdvto.w$funz.movel(v6bModule.£v6bfu);
		mdvto.w$meto.movel(v6bModule.£v6bme);
		ufmt1.w$6bfi.movel(v6bModule.£v6bfi);
		ufmt1.w$6bms.movel(v6bModule.£v6bms);
		ufmt1.w$6bcm.movel(v6bModule.£v6bcm);
		ufmt1.w$6b35.movel(v6bModule.£v6b35);
		ufmt1.w$6b36.movel(v6bModule.£v6b36);
		// A non-blank message is sent together with its file, indicator 60 is turned on, and the
		// text is placed in w$mesv.
		if (v6bModule.£v6bms.ne(Specials.BLANKS)) {
			messageModule.£dmsme.movel(v6bModule.£v6bms);
			messageModule.£dmsfi.movel(v6bModule.£v6bfi);
			messageModule.£dmsc2();
			programSupport.qIN.get(60).eval(Specials.ON);
			messageModule.£dmsc4();
			ufmt1.w$mesv.movel(messageModule.£dms1m);
		}
	}

	/**
	 * SCEGLI/CONTROLLA/FORMATTA LA FUNZIONE DA/SU DISPLAY
	 */
	public void scefun() {
		// SCEGLI/CONTROLLA ED ESTRAI LA FUNZIONE
		if (mdvto.w$funz.eq(Specials.BLANK)) {
			// A blank function sets 36 directly.
			programSupport.qIN.get(36).eval(Specials.ON);
		} else {
			programSupport.qIN.get(36).eval(Specials.OFF);
		}
		if (programSupport.qIN.get(36).eq(Specials.OFF)) {
			// Otherwise 36 is turned on when the first character of the function is "?", "!" or
			// "/". The method is checked the same way only while 36 is still off.
			programSupport.qBox("?!/").qScan(mdvto.w$funz.qSubst(1, 1), programSupport.qIN.get(36));
		}
		// SCEGLI/CONTROLLA ED ESTRAI IL METODO
		if (programSupport.qIN.get(36).eq(Specials.OFF)) {
			programSupport.qBox("?!/").qScan(mdvto.w$meto.qSubst(1, 1), programSupport.qIN.get(36));
		}
		// With indicator 1 on, £femme is set to "S&P" before the FEM call.
		if (programSupport.qIN.get(1).eq(Specials.ON)) {
			femModule.£femme.movel("S&P", true);
		}
		// The FEM module receives function and method and returns them into mdvto, with their
		// descriptions going to w£funz and w£meto.
		femModule.£fem$f.movel(mdvto.w$funz, true);
		femModule.£fem$m.movel(mdvto.w$meto, true);
		femModule.£fem();
		mdvto.w$funz.movel(femModule.£fem$f, true);
		mdvto.w$meto.movel(femModule.£fem$m, true);
		ufmt1.w£funz.movel(femModule.£fem£f);
		ufmt1.w£meto.movel(femModule.£fem£m);
		if (programSupport.qIN.get(36).eq(Specials.ON)) {
			programSupport.qIN.get(10).eval(Specials.ON);
		}
		// Indicator 61 or 62 raises message BAS0001 and turns on 35 and 60. Because 60 is on, elb1
		// is then blocked for the cycle.
		if ((programSupport.qIN.get(61).eq(Specials.ON)) || (programSupport.qIN.get(62).eq(Specials.ON))) {
			messageModule.£dmsme.movel("BAS0001", true);
			messageModule.£dmsc2();
			programSupport.qIN.get(35).eval(Specials.ON);
			programSupport.qIN.get(60).eval(Specials.ON);
		}
	}

	/**
	 * INIZIALIZZAZIONE DEL PROGRAMMA
	 */
	public void £inizi() {
		// Resets the UIA module and names TSTV6B0V as its format file before any request. The
		// display is opened only for £inzjt "I", and tracing starts only when ££b£2i is not blank.
		uiaModule.£uia00();
		uiaModule.£uiads.£uiafi.movel("TSTV6B0V", true);
		uiaModule.£uiads.£uialv.eval("01053119112016");
		if (muModule.£inzds.£inzjt.eq("I")) {
			tstv6b0v.open();
		}
		if (bModule.b£2$ds.££b£2i.ne(Specials.BLANK)) {
			£iniztr();
		}
	}

	/**
	 * INIZIALIZZA LA TRACCIATURA
	 */
	public void £iniztr() {
		// Builds a "TRA" request for object type "OJ*PGM" with the program name from u13mb and the
		// value of ££b£2i.
		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(u13mb);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("£FEM");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("£FE0");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		archiveBridge.£a£bio.eval(femModule.£fe0);
		// The £fe0 array and its element count go into the request, and after the call £fe0 is
		// overwritten with the array the bridge returns.
		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(femModule.£fe0));
		archiveBridge.£a£b();
		femModule.£fe0.eval(archiveBridge.£a£bio);
		
	}

	// ---------------------
	// - User Data Structure
	// ---------------------
	public static class DSSF01 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		/**
		 * This single byte at position 369 of the feedback area holds the pressed key, compared
		 * with the byte values from the key module.
		 */
		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;
	}

	/**
	 * Fields ending in 00 mirror the mdvto and screen fields for the UIA exchange, and fields with
	 * £ hold descriptions. The whole structure is passed as one block, so field order and lengths
	 * define its layout.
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

		@DataDef(length = 15)
		public QCharacter w$idoj00;

		@DataDef(length = 35)
		public QCharacter w£idoj;

		@DataDef(length = 15)
		public QCharacter o$idoj;

		@DataDef(length = 35)
		public QCharacter o£idoj;

		@DataDef(length = 7)
		public QCharacter w$6bms;

		@DataDef(length = 10)
		public QCharacter w$6bfi;

		@DataDef(length = 2)
		public QCharacter w$6bcm;

		@DataDef(length = 1)
		public QCharacter w$6b35;

		@DataDef(length = 1)
		public QCharacter w$6b36;

		@DataDef(precision = 6)
		public QDecimal w$nues00;

		@DataDef(length = 76)
		public QCharacter w$mesv;

		@DataDef(length = 12)
		public QCharacter w$6btf00;

		@DataDef(length = 15)
		public QCharacter w$6bft00;

		@DataDef(length = 3)
		public QCharacter w$6btp00;

		@DataDef(length = 2)
		public QCharacter w$6bti00;

		@DataDef(length = 10)
		public QCharacter w$6bpa00;

		@DataDef(length = 15)
		public QCharacter w$6bco00;

		@DataDef(precision = 6, scale = 3)
		public QDecimal w$6bpp00;

		@DataDef(length = 35)
		public QCharacter w£6btf;

		@DataDef(length = 35)
		public QCharacter w£6bft;

		@DataDef(length = 35)
		public QCharacter w£6btp;

		@DataDef(length = 35)
		public QCharacter w£6bti;

		@DataDef(length = 35)
		public QCharacter w£6bpa;

		@DataDef(length = 35)
		public QCharacter w£6bco;

		/**
		 * Placed at position 2499, which extends the structure to at least that length.
		 */
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;
	}

	/**
	 * Field order is the layout passed to B£MDV5 and overlaid on £mdvto. wç6bpp holds w$6bpp in 6
	 * characters and is moved to and from the decimal screen field.
	 */
	public static class ua3MDVTO extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 10)
		public QCharacter w$funz;

		@DataDef(length = 10)
		public QCharacter w$meto;

		@DataDef(length = 12)
		public QCharacter w$6btf;

		@DataDef(length = 15)
		public QCharacter w$6bft;

		@DataDef(length = 3)
		public QCharacter w$6btp;

		@DataDef(length = 2)
		public QCharacter w$6bti;

		@DataDef(length = 10)
		public QCharacter w$6bpa;

		@DataDef(length = 15)
		public QCharacter w$6bco;

		@DataDef(length = 6)
		public QCharacter wç6bpp;

		@DataDef(length = 15)
		public QCharacter w$idoj;

	}

	/**
	 * Declares no fields; its 300-byte length comes from the field declaration.
	 */
	public static class ua3MDVT2 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

	}

	/**
	 * Declares no fields; its 300-byte length comes from the field declaration.
	 */
	public static class ua3MDVT1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

	}

}
