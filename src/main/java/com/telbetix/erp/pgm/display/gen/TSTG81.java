/*
 * Runs an interactive loop over one display format whose fields describe a function, method,
 * constraint type, codes and a repeat count. Each pass shows the format, either directly or
 * through the UIA module when the job type is "L", and stops on F03 or F12. A non-blank request
 * code is passed to B£MDV5; otherwise ctf1 handles the pressed key and con1/scefun validate the
 * input through the FEM and G08 modules. When no error or redisplay indicator is left on, elb1
 * calls the G81 module w$nues times. Routines communicate only through the shared buffers and the
 * numbered indicators, chiefly 10, 35, 36 and 60.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dbf.XX.gen.MEDAV00F;
import com.telbetix.erp.file.dspf.XX.gen.TSTG810V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3CKO;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G08;
import com.telbetix.erp.module.Bua3.gen.ua3G81;
import com.telbetix.erp.module.Bua3.gen.ua3VEDSR;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3KEY;
import com.telbetix.erp.module.XX.gen.ua3MDV;
import com.telbetix.erp.module.XX.gen.ua3UIB;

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

@Program(name = "TSTG81")
public class TSTG81 extends RPJProgram {

	private static final long serialVersionUID = 1L;

	/**
	 * Labels for qLabel/qJump: G9CTF1 marks the tail of ctf1 and G9CON1 the end of con1, so a jump
	 * skips the rest of that routine.
	 */
	public enum TAG {
		G9CTF1, G9CON1
	}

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
	private ua3DEC decModule;
	@Inject
	private ua3FUN functionModule;
	@Inject
	private ua3UIA uiaModule;
	@Inject
	private ua3KEY keyModule;
	@Inject
	private ua3G81 g81Module;
	@Inject
	private ua3UIB uibModule;
	@Inject
	protected ua3MDV mdvModule;
	@Inject
	private ua3FEM femModule;
	@Inject
	private ua3VEDSR vedsrModule;
	@Inject
	private ua3CKO checkModule;

	/**
	 * Opened explicitly in £inizi, and only for job type "I"; its info structure is dssf01, whose
	 * £key byte tells which key ended the last display.
	 */
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<TSTG810V> tstg810v;

	@DataDef(length = 10, value = "TSTG81    ")
	private QCharacter programName;

	@DataDef(length = 10, value = "SMEUTI    ")
	private QCharacter libraryName;

	/**
	 * 200 slots of 80 characters, of which 22 are filled; each entry is a short code followed by
	 * an Italian description. It is overlaid by name on £fe0.
	 */
	@DataDef(dimension = 200, length = 80, values = { "VER       Verifica esistenza", ".          Vincolo",
			".WIN       Se oggetto allocato, presenta window", ".PRI       Se oggetto allocato, stampa",
			"CFR       Confronta immagine", ".          Vincolo", "WRI       Scrivi", ".          Vincolo",
			".WIN       Se oggetto è già allocato, presenta window",
			".WINFOR    Come precedente, ma con tasto F06 per forzare",
			".WINFORU   Come precedente, ma con F06 SOLO a parità di utente/terminale",
			".PRI       Se oggetto è già allocato, stampa", "SCA       Scansione", ".POS       Posizionati",
			".LET       Leggi", "DEL       Elimina", ".          Vincolo", ".ALL       Tutti i vincoli",
			".JOB       Tutti i Vincoli del JOB", "GESLOCK   Gestione vincoli", ".04        Annullamento",
			".05        Interrogazione" })
	@Overlay(name = "£fe0")
	private QArray<QCharacter> fe0Options;

	/**
	 * Four of ten 40-character slots are filled, with codes 1 to 4; con1 hands the whole array to
	 * the G08 module as £08a, and £iniztr can translate it first.
	 */
	@DataDef(dimension = 10, length = 40, values = { "1         Pessimistico", "2         Ottimistico",
			"3         Logico", "4         Logico permanente" })
	private QArray<QCharacter> g08Options;

	private DSSF01 dssf01;

	@DataDef(initialized = true)
	private ua3UFMT1 ufmt1Buffer;

	private MEDAV00F medav;

	/**
	 * Holds function, method, codes, constraint type and num1; the whole 300 bytes go to B£MDV5 as
	 * one parameter.
	 */
	@DataDef(initialized = true, length = 300)
	@Overlay(name = "£mdvto")
	private ua3MDVTO mdvtoBuffer;

	@DataDef(initialized = true, length = 300)
	private ua3MDVT2 mdvt2Buffer;

	@DataDef(initialized = true, length = 300)
	private ua3MDVT1 mdvt1Buffer;

	/**
	 * Entry 1 is a title and entry 2 a column header; con1 passes both, trimmed, to the G08
	 * module.
	 */
	@DataDef(dimension = 2, length = 80, values = { "* Tipi di vincolo previsti *", "Codice    Descrizione" })
	private QArray<QCharacter> constraintTypes;

	/**
	 * Twenty zeros here, spread from indicator 60 by £ofv, switch off indicators 60 through 79 in
	 * one move.
	 */
	@DataDef(length = 20)
	private QCharacter indicatorBuffer;

	@DataDef(length = 10)
	private QCharacter navProgram;

	@DataDef(length = 7)
	private QCharacter navReturnCode;

	/**
	 * Loaded with w$nues in elb1; £tim skips its call when this equals 1.
	 */
	@DataDef(precision = 6, packed = true)
	private QDecimal timeValue;

	@DataDef(precision = 11, packed = true)
	private QDecimal counter2;

	/**
	 * Counts passes of the main loop, starting at 1.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal counter1;

	@DataDef(length = 10)
	private QCharacter pdsName;

	/**
	 * Fourth parameter of the B£MDV5 call.
	 */
	@DataDef(length = 1)
	private QCharacter indicator35;

	/**
	 * Main entry: runs ctf1 once before the first display so messages and defaults are in place,
	 * then loops display → key check → process until exit.
	 */
	@Main
	public void _main() {

		// Called both before the loop and after it.
		£uimdv();

		ctf1();

		/* Reset indicators */
		£ofv();

		/* Clear w$num1 if not numeric */
		if (mdvtoBuffer.w$num1alf.lt(programSupport.qAll("0")))
			mdvtoBuffer.w$num1.clear();

		// Starts at 1 and is increased once per completed pass.
		counter1.eval(1);

		// Ends when the runtime stops being runnable or when F03/F12 breaks out below.
		while (programSupport.qRunnable()) {

			// Other job types show fmt1 directly; job type "L" routes the display through the UIA
			// module, copying each program field into ufmt1Buffer before and back after.
			if (muModule.£inzds.£inzjt.ne("L"))
				tstg810v.get().fmt1.show();
			else {

				// Twenty blanks clear the key field of the UIA request.
				uiaModule.£uiads.£uiaks.eval("                    ");

				/* fmt1 */
				uiaModule.£uiads.£uiaid.movel("FMT1", true);

				// Set to "R" for the display pass; the end of _main sets "L" for its final call.
				uiaModule.£uiads.£uiatf.movel("R", true);

				/* ds tra rasdi */
				ufmt1Buffer.£rasdi00.movel(bModule.b£1$ds.£rasdi);

				/* ds tra funz */
				ufmt1Buffer.w$funz00.movel(mdvtoBuffer.w$funz);

				/* ds tra meto */
				ufmt1Buffer.w$meto00.movel(mdvtoBuffer.w$meto);

				/* ds tra tvin */
				ufmt1Buffer.w$tvin00.movel(mdvtoBuffer.w$tvin);

				/* ds tra codi */
				ufmt1Buffer.w$codi00.movel(mdvtoBuffer.w$codi);

				/* ds tra codi1 */
				ufmt1Buffer.w$cod100.movel(mdvtoBuffer.w$cod1);

				/* ds tra codi2 */
				ufmt1Buffer.w$cod200.movel(mdvtoBuffer.w$cod2);

				/* ds tra codi3 */
				ufmt1Buffer.w$cod300.movel(mdvtoBuffer.w$cod3);

				/* ds tra num1 */
				ufmt1Buffer.w$num100.movel(mdvtoBuffer.w$num1);

				/* w$nues */
				ufmt1Buffer.w$nues00.movel(tstg810v.get().w$nues);

				// Copied only after every field above is loaded, so the UIA request carries
				// current values.
				uiaModule.£uiads.£uiad1.movel(ufmt1Buffer, true);

				/* exf #id-fmt1 */
				uiaModule.£uiads.£uiaop.movel("EXFMT", true);

				// Performs the EXFMT request; the reply comes back in £uiad1 and is unpacked into
				// ufmt1Buffer and then into the program fields.
				uiaModule.£uia();

				ufmt1Buffer.movel(uiaModule.£uiads.£uiad1, true);

				/* rasdi ds tra */
				bModule.b£1$ds.£rasdi.movel(ufmt1Buffer.£rasdi00);

				/* funz ds tra */
				mdvtoBuffer.w$funz.movel(ufmt1Buffer.w$funz00);

				/* meto ds tra */
				mdvtoBuffer.w$meto.movel(ufmt1Buffer.w$meto00);

				/* tvin ds tra */
				mdvtoBuffer.w$tvin.movel(ufmt1Buffer.w$tvin00);

				/* codi ds tra */
				mdvtoBuffer.w$codi.movel(ufmt1Buffer.w$codi00);

				/* codi1 ds tra */
				mdvtoBuffer.w$cod1.movel(ufmt1Buffer.w$cod100);

				/* codi2 ds tra */
				mdvtoBuffer.w$cod2.movel(ufmt1Buffer.w$cod200);

				/* codi3 ds tra */
				mdvtoBuffer.w$cod3.movel(ufmt1Buffer.w$cod300);

				/* num1 ds tra */
				mdvtoBuffer.w$num1.movel(ufmt1Buffer.w$num100);

				/* w$nues ds tra */
				tstg810v.get().w$nues.movel(ufmt1Buffer.w$nues00);
			}
			// Tested before any processing, so F03 or F12 ends the loop without running the
			// request code, ctf1 or the list load.
			if (dssf01.£key.eq(keyModule.£f03.byteValue()) || dssf01.£key.eq(keyModule.£f12.byteValue()))
				break;

			/* Run pds from risc */
			if (ufmt1Buffer.w$risc.ne(Specials.BLANKS)) {

				// The current pds program name is passed as the first parameter of B£MDV5.
				pdsName.eval(muModule.£mu_£pds_1.£pdsnp);

				// After the call w$risc is blanked, so the next pass takes the normal path unless
				// the user enters a new code.
				programSupport.qCall("B£MDV5", new QData[] { pdsName, ufmt1Buffer.w$risc, mdvtoBuffer, indicator35 });

				/* risc ufmt1 */
				ufmt1Buffer.w$risc.movel(Specials.BLANKS);
			} else {

				// Handles the key just pressed; it may set indicator 10 (redisplay) or 60 (error).
				ctf1();

				// The list is loaded only when both stay off; e.g. F05, F16 or a blank function
				// leave indicator 10 on, so the pass just redisplays.
				if (programSupport.qIN.get(10).eq(Specials.OFF) && programSupport.qIN.get(60).eq(Specials.OFF)) {

					/* Load lock list */
					elb1();
				}
			}

			/* n1 += 1 */
			counter1.plus(1);
		}

		// Called again after the loop ends.
		£uimdv();

		programSupport.qINLR.eval(Specials.ON);

		// For job type "L" the UIA module gets a final call with type "L", unless £uiano is "1".
		if (programSupport.qINLR.eq(Specials.ON) && muModule.£inzds.£inzjt.eq("L") && uiaModule.£uiano.ne("1")) {

			if (programSupport.qINLR.eq(Specials.ON))
				uiaModule.£uiads.£uiatf.movel("L", true);

			if (programSupport.qINLR.eq(Specials.ON))
				uiaModule.£uia();

			programSupport.qINLR.eq(Specials.ON);
		}
	}

	/**
	 * Wraps the call to the MDV module's £mdv routine.
	 */
	public void £uimdv() {

		mdvModule.£mdvpv.ne(0);

		mdvModule.£mdv();
	}

	/* Reset indicators */
	public void £ofv() {

		// Zeros moved from indicator 60 onward reset 60–79, clearing the error indicator 60 and
		// 61–63 before each key cycle.
		indicatorBuffer.move(programSupport.qAll("0"));

		programSupport.qIN.movea(60, indicatorBuffer);
	}

	/**
	 * Defaults navProgram to the current pds program name only when blank, so an earlier value is
	 * kept.
	 */
	public void £nav() {
		if (navProgram.eq(Specials.BLANKS))
			navProgram.movel(muModule.£mu_£pds_1.£pdsnp);

		// When ££b£2j is "1", indicator 35 is passed with the B£NAV0 call; otherwise 35 is
		// switched off first and the call is made without it.
		if (bModule.b£2$ds.££b£2j.eq("1")) {

			/* on kb */
			if (displaySupport.qINKB.eq(Specials.ON)) {

				navReturnCode.eval(Specials.BLANKS);

				programSupport.qCall("B£NAV0", new QData[] { navProgram, navReturnCode }, programSupport.qIN.get(35));
			}
		} else {

			programSupport.qIN.get(35).eval(Specials.OFF);

			/* on kb */
			if (displaySupport.qINKB.eq(Specials.ON)) {

				navReturnCode.eval(Specials.BLANKS);

				programSupport.qCall("B£NAV0", new QData[] { navProgram, navReturnCode });
			}
		}
	}

	/**
	 * With timeValue 1, as when w$nues defaults to 1, no call is made; e.g. w$nues 5 calls B£TIM0
	 * before and after the G81 loop.
	 */
	public void £tim() {

		// Same indicator pattern as £nav, but with indicator 37.
		if (timeValue.ne(1)) {

			if (bModule.b£2$ds.££b£2j.eq("1"))

				programSupport.qCall("B£TIM0", new QData[] { timeValue }, programSupport.qIN.get(37));
			else {

				programSupport.qIN.get(37).eval(Specials.OFF);

				programSupport.qCall("B£TIM0", new QData[] { timeValue });
			}
		}
	}

	/**
	 * Forces w$nues from 0 to 1 so the elb1 loop runs at least once, then clears the G81 outputs
	 * shown on screen before dispatching on the key.
	 */
	public void ctf1() {

		if (tstg810v.get().w$nues.eq(0))

			tstg810v.get().w$nues.eval(1);

		/* Reset indicators */
		£ofv();

		ufmt1Buffer.$g81ms.movel(Specials.BLANKS);

		ufmt1Buffer.$g81fi.movel(Specials.BLANKS);

		ufmt1Buffer.w$in35.movel(Specials.BLANKS);

		ufmt1Buffer.w$in36.movel(Specials.BLANKS);

		/* *in10 on */
		programSupport.qIN.get(10).eval(Specials.ON);

		// F02 runs navigation; F05 toggles indicator 42 and F16 runs the VEDSR check, both jumping
		// past the confirm step; F22 calls £dmsc3; any other key clears indicator 10.
		if (dssf01.£key.eq(keyModule.£f02.byteValue()))

			/* Navigation support */
			£nav();
		else if (dssf01.£key.eq(keyModule.£f05.byteValue())) {

			/* *in42 # *on */
			if (programSupport.qIN.get(42).ne(Specials.ON)) {

				/* *in42 on */
				programSupport.qIN.get(42).eval(Specials.ON);
			} else {

				/* *in42 off */
				programSupport.qIN.get(42).eval(Specials.OFF);
			}

			/* g9ctf1 */
			programSupport.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f16.byteValue())) {

			// The VEDSR check runs with "£G81"; a return code of "1" shows message BAS0105 and
			// sets error indicator 60.
			vedsrModule.£vedsm.movel("£G81");

			vedsrModule.£vedsr();

			if (vedsrModule.£vedrc.eq("1")) {

				/* BAS0105 msgval */
				messageModule.£dmsme.movel("BAS0105");

				messageModule.£dmsc2();

				/* *in60 on */
				programSupport.qIN.get(60).eval(Specials.ON);
			}

			/* *in10 on */
			programSupport.qIN.get(10).eval(Specials.ON);

			/* g9ctf1 */
			programSupport.qJump(TAG.G9CTF1);
		} else if (dssf01.£key.eq(keyModule.£f22.byteValue()))

			messageModule.£dmsc3();
		else

			/* *in10 off */
			programSupport.qIN.get(10).eval(Specials.OFF);

		// Runs for keys that do not jump.
		messageModule.£dmsc1();

		// F10 skips validation; F04 sets indicator 10 and so runs con1 a second time, since the
		// first check also passes for F04.
		if (dssf01.£key.ne(keyModule.£f10.byteValue()))

			/* Do confirm */
			con1();

		if (dssf01.£key.eq(keyModule.£f04.byteValue())) {

			/* *in10 on */
			programSupport.qIN.get(10).eval(Specials.ON);

			/* Do confirm */
			con1();
		}

		/* # g9ctf1 */
		programSupport.qLabel(TAG.G9CTF1);

		// Shared tail reached by fall-through or jump: with indicator 60 on, the message is sent
		// and its text copied to w$mesv for display.
		if (programSupport.qIN.get(60).eq(Specials.ON))

			messageModule.£dmsc4();

		/* *in60 then msgval to mesv */
		if (programSupport.qIN.get(60).eq(Specials.ON))
			ufmt1Buffer.w$mesv.movel(messageModule.£dms1m);
	}

	/* Do confirm */
	public void con1() {

		/* off *in40 */
		programSupport.qIN.get(40).eval(Specials.OFF);

		/* off *in41 */
		programSupport.qIN.get(41).eval(Specials.OFF);

		/* Check function and method */
		scefun();

		/* *in35 or *in36 jump g9con1 */
		if (programSupport.qIN.get(35).eq(Specials.ON) || programSupport.qIN.get(36).eq(Specials.ON))

			/* jump g9con1 */
			programSupport.qJump(TAG.G9CON1);

		/* 06 to g08fu */
		g08Module.£g08fu.eval("06");

		/* "R" to g08me */
		g08Module.£g08me.eval("R");

		/* "A" to g08mo */
		g08Module.£g08mo.eval("A");

		// get is 1-based here: entry 1 becomes £g08in and entry 2 £g08te.
		g08Module.£g08in.eval(constraintTypes.get(1).qTrim());

		g08Module.£g08te.eval(constraintTypes.get(2).qTrim());

		/* g08Options to £08a */
		g08Module.£08a.movel(g08Options);

		/* tvin to g08co */
		g08Module.£g08co.eval(mdvtoBuffer.w$tvin);

		// £g08 works on the code in w$tvin; indicator 35 is checked right after, since a 35 from
		// scefun already jumped to G9CON1.
		g08Module.£g08();

		// On error the G08 message is shown with indicators 60 and 63 on; otherwise the returned
		// code replaces w$tvin and its description fills w£tvin.
		if (programSupport.qIN.get(35).eq(Specials.ON)) {

			/* g08ms to dmsme */
			messageModule.£dmsme.eval(g08Module.£g08ms);

			messageModule.£dmsc2();

			/* *in60 on */
			programSupport.qIN.get(60).eval(Specials.ON);

			/* *in63 on */
			programSupport.qIN.get(63).eval(Specials.ON);
		} else {

			// Indicator 36 on forces a redisplay through indicator 10.
			if (programSupport.qIN.get(36).eq(Specials.ON))

				/* *in10 on */
				programSupport.qIN.get(10).eval(Specials.ON);

			/* g08co to tvin */
			mdvtoBuffer.w$tvin.eval(g08Module.£g08co);

			/* g08de to w£tvin */
			ufmt1Buffer.w£tvin.eval(g08Module.£g08de);
		}

		// Jump target used when scefun reports indicator 35 or 36.
		programSupport.qLabel(TAG.G9CON1);
	}

	/* Load lock list */
	public void elb1() {

		// Repeat count from the screen; ctf1 guarantees it is at least 1.
		timeValue.eval(tstg810v.get().w$nues);

		/* Time management routine */
		£tim();

		counter2.eval(1);

		// Runs G81 w$nues times; each pass writes codes and data back into the buffers, so a
		// pass's output is the next pass's input.
		while (programSupport.qRunnable() && counter2.le(tstg810v.get().w$nues)) {

			/* funz to g81fu */
			g81Module.£g81fu.movel(mdvtoBuffer.w$funz, true);

			/* meto to g81me */
			g81Module.£g81me.movel(mdvtoBuffer.w$meto, true);

			/* tvin to g81tv */
			g81Module.£g81d1.£g81tv.movel(mdvtoBuffer.w$tvin, true);

			/* Clear */
			g81Module.b£mede.meidoj.eval("");

			/* codi to mecodi */
			g81Module.b£mede.mecodi.eval(mdvtoBuffer.w$codi);

			/* cod1 to mecod1 mede */
			g81Module.b£mede.mecod1.eval(mdvtoBuffer.w$cod1);

			/* cod2 to mecod2 mede */
			g81Module.b£mede.mecod2.eval(mdvtoBuffer.w$cod2);

			/* cod3 to mecod3 mede */
			g81Module.b£mede.mecod3.eval(mdvtoBuffer.w$cod3);

			/* dati to medati */
			g81Module.b£mede.medati.eval(ufmt1Buffer.w$dati);

			/* num1 to menum1 */
			g81Module.b£mede.menum1.eval(mdvtoBuffer.w$num1);

			// Each call reads the function, method, type and codes loaded above and updates mede.
			g81Module.£g81();

			/* mecodi to codi mede */
			mdvtoBuffer.w$codi.eval(g81Module.b£mede.mecodi);

			/* mecod1 to cod1 mede */
			mdvtoBuffer.w$cod1.eval(g81Module.b£mede.mecod1);

			/* mecod2 to cod2 mede */
			mdvtoBuffer.w$cod2.eval(g81Module.b£mede.mecod2);

			/* mecod3 to cod3 mede */
			mdvtoBuffer.w$cod3.eval(g81Module.b£mede.mecod3);

			/* medati to dati mede */
			ufmt1Buffer.w$dati.eval(g81Module.b£mede.medati);

			counter2.plus(1);
		}

		£tim();

		// A non-blank G81 message sets indicator 60, builds a message from text, id and file, and
		// copies its text to w$mesv.
		if (g81Module.£g81ms.ne(Specials.BLANKS)) {

			/* *in60 move *on */
			programSupport.qIN.get(60).move(Specials.ON);

			messageModule.£dmsc1();

			/* g81te to va dmsva */
			messageModule.£dmsva.movel(g81Module.£g81d1.£g81te);

			/* g81ms to me dmsme */
			messageModule.£dmsme.movel(g81Module.£g81ms);

			/* g81fi to fi dmsfi */
			messageModule.£dmsfi.movel(g81Module.£g81fi);

			messageModule.£dmsc2();

			messageModule.£dmsc4();

			/* dms1m to mesv */
			ufmt1Buffer.w$mesv.movel(messageModule.£dms1m);
		}

		/* g81ms to $g81ms */
		ufmt1Buffer.$g81ms.movel(g81Module.£g81ms, true);

		/* g81fi to $g81fi */
		ufmt1Buffer.$g81fi.movel(g81Module.£g81fi, true);

		/* g8135 to w$in35 */
		ufmt1Buffer.w$in35.movel(g81Module.£g8135);

		/* g8136 to w$in36 */
		ufmt1Buffer.w$in36.movel(g81Module.£g8136);
	}

	/* Check function and method */
	public void scefun() {

		/* blank in36 */
		if (mdvtoBuffer.w$funz.eq(Specials.BLANK))

			/* on *in36 */
			programSupport.qIN.get(36).eval(Specials.ON);
		else

			/* off *in36 */
			programSupport.qIN.get(36).eval(Specials.OFF);

		/* Scan first character of funz for ?!/ */
		if (programSupport.qIN.get(36).eq(Specials.OFF))
			programSupport.qBox("?!/").qScan(mdvtoBuffer.w$funz.qSubst(1, 1), programSupport.qIN.get(36));

		/* Scan first character of meto for ?!/ */
		if (programSupport.qIN.get(36).eq(Specials.OFF))
			programSupport.qBox("?!/").qScan(mdvtoBuffer.w$meto.qSubst(1, 1), programSupport.qIN.get(36));

		/* funz to fem$f */
		femModule.£fem$f.movel(mdvtoBuffer.w$funz);

		/* meto to fem$m */
		femModule.£fem$m.eval(mdvtoBuffer.w$meto);

		// Before this call indicator 36 is on if funz is blank or if funz or meto starts with ?, !
		// or /.
		femModule.£fem();

		// The FEM module's function and method values replace the screen values.
		mdvtoBuffer.w$funz.movel(femModule.£fem$f);

		mdvtoBuffer.w$meto.movel(femModule.£fem$m);

		// Indicator 36 forces redisplay via 10, so the main loop skips the list load.
		if (programSupport.qIN.get(36).eq(Specials.ON))
			programSupport.qIN.get(10).eval(Specials.ON);

		// Indicator 61 or 62 becomes error 35 with message BAS0001, which makes con1 jump to
		// G9CON1.
		if (programSupport.qIN.get(61).eq(Specials.ON) || programSupport.qIN.get(62).eq(Specials.ON)) {

			/* *in35 on */
			programSupport.qIN.get(35).eval(Specials.ON);

			/* BAS0001 to $g81ms */
			ufmt1Buffer.$g81ms.movel("BAS0001");
		}
	}

	/**
	 * Prepares the UIA request with file name TSTG810V, opens the display only for job type "I",
	 * runs the translation step only when ££b£2i is non-blank, and clears mede.
	 */
	public void £inizi() {

		uiaModule.£uia00();

		/* tstg810v */
		uiaModule.£uiads.£uiafi.movel("TSTG810V", true);

		uiaModule.£uiads.£uialv.eval("01003219112016");

		/* Open display file */
		if (muModule.£inzds.£inzjt.eq("I"))
			tstg810v.open();

		if (bModule.b£2$ds.££b£2i.ne(Specials.BLANK))
			£iniztr();

		/* g81 to clear mede */
		g81Module.b£mede.clear();
	}

	/**
	 * Sends three "TRA" requests through the archive bridge for £fe0, g08Options and
	 * constraintTypes. Each fills the request fields, loads the array and its element count into
	 * £a£bio, calls £a£b, then copies £a£bio back into the array. ££b£2i goes in as the bi_li
	 * field of every request.
	 */
	public void £iniztr() {

		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");

		archiveBridge.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);

		archiveBridge.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);

		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");

		/* programName to bi co */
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

		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");

		archiveBridge.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);

		archiveBridge.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);

		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");

		/* programName to bi co */
		archiveBridge.£a£bdsi.£a£bi_co.eval(programName);

		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);

		archiveBridge.£a£bdsi.£a£bi_dt.eval("£G08_A");

		archiveBridge.£a£bdsi.£a£bi_d1.eval("G08A");

		archiveBridge.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);

		archiveBridge.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);

		archiveBridge.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);

		archiveBridge.£a£bio.eval(g08Options);

		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(g08Options));

		archiveBridge.£a£b();

		g08Options.eval(archiveBridge.£a£bio);

		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");

		archiveBridge.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);

		archiveBridge.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);

		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");

		/* programName to bi co */
		archiveBridge.£a£bdsi.£a£bi_co.eval(programName);

		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);

		archiveBridge.£a£bdsi.£a£bi_dt.eval("TXT");

		archiveBridge.£a£bdsi.£a£bi_d1.eval("£§TR");

		archiveBridge.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);

		archiveBridge.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);

		archiveBridge.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);

		archiveBridge.£a£bio.eval(constraintTypes);

		archiveBridge.£a£bdsi.£a£bi_ne.eval(programSupport.qElem(constraintTypes));

		archiveBridge.£a£b();

		constraintTypes.eval(archiveBridge.£a£bio);
	}

	/**
	 * £key is a single byte at position 369 of the display info structure, compared against key
	 * codes from the KEY module.
	 */
	public static class DSSF01 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;
	}

	/**
	 * Screen-side buffer: fields ending in 00 mirror mdvtoBuffer, w£ fields hold descriptions, and
	 * the $g81/w$in fields carry G81 results back to the screen.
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

		@DataDef(length = 1)
		public QCharacter w$tvin00;

		@DataDef(length = 35)
		public QCharacter w£tvin;

		@DataDef(length = 15)
		public QCharacter w$codi00;

		@DataDef(length = 15)
		public QCharacter w$cod100;

		@DataDef(length = 15)
		public QCharacter w$cod200;

		@DataDef(length = 15)
		public QCharacter w$cod300;

		@DataDef(length = 50)
		public QCharacter w$dati;

		@DataDef(precision = 11, scale = 3)
		public QDecimal w$num100;

		@DataDef(length = 7)
		public QCharacter $g81ms;

		@DataDef(length = 10)
		public QCharacter $g81fi;

		@DataDef(length = 1)
		public QCharacter w$in35;

		@DataDef(length = 1)
		public QCharacter w$in36;

		@DataDef(precision = 6)
		public QDecimal w$nues00;

		@DataDef(length = 76)
		public QCharacter w$mesv;

		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;
	}

	public static class ua3MDVTO extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 10)
		@Overlay(position = 1)
		public QCharacter w$funz;

		@DataDef(length = 10)
		public QCharacter w$meto;

		@DataDef(length = 15)
		public QCharacter w$codi;

		@DataDef(length = 15)
		public QCharacter w$cod1;

		@DataDef(length = 15)
		public QCharacter w$cod2;

		@DataDef(length = 15)
		public QCharacter w$cod3;

		@DataDef(length = 1)
		public QCharacter w$tvin;

		@DataDef(precision = 11, scale = 3)
		public QDecimal w$num1;

		/**
		 * Shares the 11 positions of w$num1, so _main can compare the number as text against zeros
		 * and clear it.
		 */
		@DataDef(length = 11)
		@Overlay(name = "w$num1")
		public QCharacter w$num1alf;
	}

	public static class ua3MDVT2 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
	}

	public static class ua3MDVT1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
	}
}
