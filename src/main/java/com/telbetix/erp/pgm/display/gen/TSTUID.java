/*
 * Drives the £uid routine from a screen. A loop collects a function code, a method, an input
 * string and LDA text, checks them, and on F06 runs £uid the requested number of times, then shows
 * its outputs and start and end times. Each cycle in _main displays FMT1, either directly or
 * through uiaModule when the job type is "L". ctf_vid then handles function keys and calls
 * ctr_cam, which edits the LDA, fills £uibd1 and checks required fields. Indicator 10 (a key was
 * handled) and indicator 60 (a message was queued) decide whether ese_pgm runs; state is shared
 * through the modules' data structures, the muTstuid1 overlay on £mdvto and w$lda.
 */
package com.telbetix.erp.pgm.display.gen;

import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANK;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANKS;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.OFF;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.ON;

import com.telbetix.erp.file.dspf.XX.gen.TSTUID0V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G08;
import com.telbetix.erp.module.Bua3.gen.ua3G11;
import com.telbetix.erp.module.Bua3.gen.ua3VEDSR;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3KEY;
import com.telbetix.erp.module.XX.gen.ua3MDV;
import com.telbetix.erp.module.XX.gen.ua3UIB;
import com.telbetix.erp.module.XX.gen.ua3UID;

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

@Program(name = "TSTUID")
public class TSTUID extends RPJProgram {
	private static final long serialVersionUID = 1L;

	/**
	 * Labels for the qJump/qLabel pairs inside ctf_vid and ese_pgm.
	 */
	public enum TAG {
		G9CTF_VID, G9ESE_PGM
	}

	// module
	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDisplaySupport qDSP;
	@Inject
	protected ua3MUB muModule;
	@Inject
	private ua3Bua3 bModule;
	@Inject
	private ua3Aua3B archiveBridge;
	@Inject
	private ua3DMS messageModule;
	@Inject
	private ua3G11 g11Module;
	@Inject
	private ua3G08 g08Module;
	@Inject
	private ua3UIA uiaModule;
	@Inject
	private ua3KEY keyModule;
	@Inject
	protected ua3MDV mdvModule;
	@Inject
	private ua3FUN functionModule;
	@Inject
	private ua3UID uidModule;
	@Inject
	private ua3UIB uiBridgeModule;
	@Inject
	private ua3VEDSR vedsrModule;
	@Inject
	private ua3FEM femModule;

	// file
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<TSTUID0V> tstuid0v;

	// data
	@DataDef(length = 10, value = "TSTUID    ")
	private QCharacter programName;

	@DataDef(length = 10, value = "SMEUTI    ")
	private QCharacter libraryName;

	/**
	 * Element 1 becomes the G08 editor's title and element 3 its ruler line in ctr_cam; £iniztr
	 * passes all 30 elements to the archive bridge, which replaces them.
	 */
	@DataDef(dimension = 30, length = 80, values = { "INPUT LDA", "INPUT COMANDO",
			"....+... 1 ...+... 2 ...+... 3 ...+... 4 ...+... 5<----Esclusa----->" })
	private QArray<QCharacter> sk_txt;

	/**
	 * Row order fixes the index mapping in creuib: rows 13-15 and 25-27 are continuation rows that
	 * creuib joins into £uibpa and £uibd1. Reordering rows here means changing creuib too.
	 */
	@DataDef(dimension = 50, length = 70, values = { "£UIBPG Programma                                  00010",
			"£UIBFU Funzione                                   00010", "£UIBME Metodo                                     00010",
			"£UIBT1 Tipo 1                                     00002", "£UIBP1 Parametro 1                                00010",
			"£UIBK1 Codice 1                                   00015", "£UIBT2 Tipo 2                                     00002",
			"£UIBP2 Parametro 2                                00010", "£UIBK2 Codice 2                                   00015",
			"£UIBT3 Tipo 3                                     00002", "£UIBP3 Parametro 3                                00010",
			"£UIBK3 Codice 3                                   00015", "£UIBPA Parametri (segue)...                      00020",
			"...(segue)...                                     00020", "...(segue)                                        00020",
			"£UIBT4 Tipo 4                                     00002", "£UIBP4 Parametro 4                                00010",
			"£UIBK4 Codice 4                                   00015", "£UIBT5 Tipo 5                                     00002",
			"£UIBP5 Parametro 5                                00010", "£UIBK5 Codice 5                                   00015",
			"£UIBT6 Tipo 6                                     00002", "£UIBP6 Parametro 6                                00010",
			"£UIBK6 Codice 6                                   00015", "£UIBD1(segue)...                                  00020",
			"...(segue)...                                     00020", "...(segue)                                        00020" })
	private QArray<QCharacter> atr;

	/**
	 * Element 1 is the title handed to the G11 prompt in ctr_cam.
	 */
	@DataDef(dimension = 10, length = 70, values = { "COSTRUZIONE STRINGA UIB" })
	private QArray<QCharacter> intg11;

	@DataDef(dimension = 200, length = 80, values = {
			"           Funzione looc_up tramite stringa funzione in £UIBD1",
			".WRLOO      Esecuzione", ".EXLOO      Esecuzione Modale", ".RELOO      Esecuzione e ritorno",
			"FUN        Funzione looc_up tramite £UIDDS.£UIBDS", ".WRLOO      Esecuzione",
			".EXLOO      Esecuzione Modale", ".RELOO      Esecuzione e ritorno", "PGM        Programma" })
	@Overlay(name = "£fe0")
	private QArray<QCharacter> fe0Mu;

	/**
	 * Working buffer for the G08 editor; w$lda (1024 bytes) is spread over its 50-byte elements
	 * with movea and gathered back the same way.
	 */
	@DataDef(dimension = 300, length = 50)
	private QArray<QCharacter> sk_g08;

	/**
	 * Receives £11m from the G11 prompt; creuib reads elements 1-27, one for each row of atr.
	 */
	@DataDef(dimension = 50, length = 20)
	private QArray<QCharacter> parg11;

	// ds
	private DSSF01 dssf01;

	// display
	@DataDef(initialized = true)
	private ua3UFMT1 screenFormat1;

	// mainline
	@Main
	public void _main() {
		// Called once before the screen loop and once after it, so £mdvto, which muTstuid1
		// overlays, passes through £mdv at both ends.
		£uimdv();

		// A first pass of key handling and checks before anything is shown, so FMT1 opens with its
		// indicators and message line already set.
		ctf_vid();

		£ofv();

		// Counts screen cycles from 1; it goes up once per pass of the loop.
		muTstuid2.eval(1);

		while (qRPJ.qRunnable()) {
			// Any job type other than "L" shows the record through the display file. For "L", the
			// fields are staged in screenFormat1 and handed to £uia with operation EXFMT, then
			// copied back afterwards.
			if (muModule.£inzds.£inzjt.ne("L")) {
				tstuid0v.get().fmt1.show();
			} else {
				uiaModule.£uiads.£uiaks.eval("                    ");
				uiaModule.£uiads.£uiaid.movel("FMT1", true);
				uiaModule.£uiads.£uiatf.movel("R", true);

				// These fields live in three places (the B£1 structure, muTstuid1 and the display
				// record), so each one is copied in here and back out at 173-179.
				screenFormat1.£rasdi00.movel(bModule.b£1$ds.£rasdi);
				screenFormat1.w$idfu00.movel(muTstuid1.w$idfu);
				screenFormat1.w$idme00.movel(muTstuid1.w$idme);
				screenFormat1.w$inpu00.movel(muTstuid1.w$inpu);
				screenFormat1.w$nues00.movel(tstuid0v.get().w$nues);
				screenFormat1.w$tiin00.movel(tstuid0v.get().w$tiin);
				screenFormat1.w$tifi00.movel(tstuid0v.get().w$tifi);

				// The whole screenFormat1 layout travels through £uiad1, so field order in
				// ua3UFMT1 must match what £uia expects for FMT1.
				uiaModule.£uiads.£uiad1.movel(screenFormat1, true);

				uiaModule.£uiads.£uiaop.movel("EXFMT", true);

				uiaModule.£uia();

				screenFormat1.movel(uiaModule.£uiads.£uiad1, true);
				bModule.b£1$ds.£rasdi.movel(screenFormat1.£rasdi00);
				muTstuid1.w$idfu.movel(screenFormat1.w$idfu00);
				muTstuid1.w$idme.movel(screenFormat1.w$idme00);
				muTstuid1.w$inpu.movel(screenFormat1.w$inpu00);
				tstuid0v.get().w$nues.movel(screenFormat1.w$nues00);
				tstuid0v.get().w$tiin.movel(screenFormat1.w$tiin00);
				tstuid0v.get().w$tifi.movel(screenFormat1.w$tifi00);
			}

			// F03 and F12 leave before ctf_vid, so no run is started on the exit cycle.
			if (dssf01.£key.eq(keyModule.£f03.byteValue()) || dssf01.£key.eq(keyModule.£f12.byteValue())) {
				break;
			}

			ctf_vid();

			// ctf_vid turns indicator 60 on whenever no key set indicator 10 and the key was not
			// F06. A run therefore takes place only on F06, and only with no checks failed.
			if (!qRPJ.qIN.get(10).b() && !qRPJ.qIN.get(60).b()) {
				// A zero count means one run. For example, w$nues 0 gives nuesCount 1, and 1 is
				// then written back to the screen.
				if (tstuid0v.get().w$nues.eq(0)) {
					nuesCount.eval(1);
				} else {
					nuesCount.eval(tstuid0v.get().w$nues);
				}

				// The time() stamps before and after the loop bracket the whole batch, not each
				// single run.
				tstuid0v.get().w$tiin.time();
				muTstuid3.eval(1);

				// Each pass calls ese_pgm once and overwrites its outputs, so only the last run's
				// results stay on screen.
				while (qRPJ.qRunnable() && muTstuid3.le(nuesCount)) {
					ese_pgm();

					muTstuid3.plus(1);
				}

				tstuid0v.get().w$tifi.time();
				tstuid0v.get().w$nues.eval(nuesCount);
			}

			muTstuid2.plus(1);

		}

		£uimdv();

		// LR is set just before, so the three inner LR tests always pass; the final £uia call with
		// type "L" is made only when the job type is "L" and £uiano is not "1".
		qRPJ.qINLR.eval(ON);

		if (qRPJ.qINLR.eq(ON) && muModule.£inzds.£inzjt.eq("L") && uiaModule.£uiano.ne("1")) {
			if (qRPJ.qINLR.eq(ON)) {
				uiaModule.£uiads.£uiatf.movel("L", true);
			}

			if (qRPJ.qINLR.eq(ON)) {
				uiaModule.£uia();
			}

			if (qRPJ.qINLR.eq(ON)) {
			}

		}
	}

	/**
	 * Runs £mdv; _main calls this at start and end.
	 */
	public void £uimdv() {
		mdvModule.£mdvpv.ne(0);
		mdvModule.£mdv();
	}

	// switches off the indicators from 60 on
	public void £ofv() {
		// The buffer is 20 characters of "0", so movea at 60 switches off indicators 60 through
		// 79.
		indicatorBuffer.move(qRPJ.qAll("0"));

		qRPJ.qIN.movea(60, indicatorBuffer);
	}

	/**
	 * Requires the caller to have found the F02 key; ctf_vid is the only shown caller.
	 */
	public void £nav() {
		// navProgram keeps its value between calls, so it is filled from £pdsnp only the first
		// time it is blank.
		if (navProgram.eq(BLANKS)) {
			navProgram.movel(muModule.£mu_£pds_1.£pdsnp);
		}

		// When ££b£2j is "1", indicator 35 is passed to B£NAV0. Otherwise it is forced off and the
		// call is made without it.
		if (bModule.b£2$ds.££b£2j.eq("1")) {
			if (qDSP.qINKB.eq(ON)) {
				// The return code is blanked before each call so an old value cannot be read as a
				// new result.
				navReturnCode.eval(BLANKS);
				qRPJ.qCall("B£NAV0", new QData[] { navProgram, navReturnCode }, qRPJ.qIN.get(35));
			}

		} else {
			qRPJ.qIN.get(35).eval(OFF);
			if (qDSP.qINKB.eq(ON)) {
				navReturnCode.eval(BLANKS);
				qRPJ.qCall("B£NAV0", new QData[] { navProgram, navReturnCode });
			}

		}
	}

	/**
	 * Clears indicators 60-79 and 10 first, so each cycle starts with no error flags. Then at most
	 * one function-key branch runs, and each branch that runs sets indicator 10.
	 */
	public void ctf_vid() {
		£ofv();

		qRPJ.qIN.get(10).eval(OFF);

		// F05 flips indicator 42 on each press.
		if (dssf01.£key.eq(keyModule.£f05.byteValue())) {
			if (qRPJ.qIN.get(42).ne(ON)) {
				qRPJ.qIN.get(42).eval(ON);
			} else {
				qRPJ.qIN.get(42).eval(OFF);
			}

			qRPJ.qIN.get(10).eval(ON);
		} else {
			if (dssf01.£key.eq(keyModule.£f04.byteValue())) {
				scefun();

				qRPJ.qIN.get(10).eval(ON);
			} else {
				if (dssf01.£key.eq(keyModule.£f02.byteValue())) {
					£nav();

					qRPJ.qIN.get(10).eval(ON);
				} else {
					if (dssf01.£key.eq(keyModule.£f16.byteValue())) {
						// F16 and F18 show help through £vedsr; a return code of "1" queues
						// message BAS0105. qJump then skips £dmsc1 and ctr_cam and goes to the
						// message refresh at the end.
						vedsrModule.£vedsm.eval("£UID");
						vedsrModule.£vedsr();
						if (vedsrModule.£vedrc.eq("1")) {
							messageModule.£dmsme.eval("BAS0105");
							messageModule.£dmsc2();
							qRPJ.qIN.get(60).eval(ON);
						}

						qRPJ.qIN.get(10).eval(ON);
						qRPJ.qJump(TAG.G9CTF_VID);
					} else {
						if (dssf01.£key.eq(keyModule.£f18.byteValue())) {
							// Unlike F16, this request clears £vedsf and £vedsl and sets £vedti to
							// "H" before the call.
							vedsrModule.£vedsm.eval("B£UID0");
							vedsrModule.£vedsf.clear();
							vedsrModule.£vedsl.clear();
							vedsrModule.£vedti.eval("H");
							vedsrModule.£vedsr();
							if (vedsrModule.£vedrc.eq("1")) {
								messageModule.£dmsme.eval("BAS0105");
								messageModule.£dmsc2();
								qRPJ.qIN.get(60).eval(ON);
							}

							qRPJ.qIN.get(10).eval(ON);
							qRPJ.qJump(TAG.G9CTF_VID);
						} else {
							if (dssf01.£key.eq(keyModule.£f22.byteValue())) {
								messageModule.£dmsc3();

								qRPJ.qIN.get(10).eval(ON);
							}

						}
					}
				}
			}
		}
		// Runs after the key branches and before ctr_cam, which can queue messages through £dmsc2.
		messageModule.£dmsc1();

		ctr_cam();

		// A cycle where no key was handled, no check failed and the key is not F06 still queues
		// BAS0101 and sets 60; this is what keeps _main from running on a plain Enter.
		if (!qRPJ.qIN.get(10).b() && !qRPJ.qIN.get(60).b() && dssf01.£key.ne(keyModule.£f06.byteValue())) {
			messageModule.£dmsme.eval("BAS0101");
			messageModule.£dmsc2();
			qRPJ.qIN.get(60).eval(ON);
		}

		qRPJ.qLabel(TAG.G9CTF_VID);

		// Both the normal path and the jump from F16 or F18 end here, so the message line w$mesv
		// is refreshed on every cycle.
		messageModule.£dmsc4();
		screenFormat1.w$mesv.eval(messageModule.£dms1m);
	}

	/**
	 * Checks and fills the run inputs from screen fields. Indicators 91-93 show which inputs are
	 * present, and 63-65 mark a missing input together with 60.
	 */
	public void ctr_cam() {
		// B£MDV5 gets £mdvto, which muTstuid1 overlays, so w$idfu, w$idme and w$inpu are exposed
		// to the call. w$risc is then blanked so the request is handled once.
		if (screenFormat1.w$risc.ne(BLANKS)) {
			pdsName.eval(muModule.£mu_£pds_1.£pdsnp);
			qRPJ.qCall("B£MDV5", new QData[] { pdsName, screenFormat1.w$risc, mdvModule.£mdvto, indicator35 });
			screenFormat1.w$risc.eval(BLANKS);
			qRPJ.qIN.get(10).eval(ON);
		}

		scefun();

		// Indicator 36 on is treated like a handled key, which blocks the run for this cycle.
		if (qRPJ.qIN.get(36).eq(ON)) {
			qRPJ.qIN.get(10).eval(ON);
		}

		// A non-blank wçlda opens the G08 editor on w$lda, split into sk_g08; the edited text is
		// copied back and wçlda is cleared, so the editor opens only once per request.
		if (screenFormat1.wçlda.ne(BLANKS)) {
			g08Module.£08a.clear();
			sk_g08.movea(w$lda);
			g08Module.£08a.eval(sk_g08);
			g08Module.£g08fu.eval("05");
			g08Module.£g08me.eval("C");
			g08Module.£g08mo.eval("A");
			g08Module.£g08in.eval(sk_txt.get(1));
			g08Module.£g08te.eval(sk_txt.get(3));
			g08Module.£g08();
			// Indicator 10 is switched on after the editor, so the edit request counts as handled
			// and no run takes place in this cycle.
			qRPJ.qIN.get(10).eval(ON);
			sk_g08.eval(g08Module.£08a);
			w$lda.movea(sk_g08);
			screenFormat1.wçlda.clear();
		}

		if (w$lda.ne(BLANKS)) {
			qRPJ.qIN.get(91).eval(ON);
		} else {
			qRPJ.qIN.get(91).eval(OFF);
		}

		// Function "PGM" needs LDA text; when it is missing, indicators 60 and 63 are set.
		if (muTstuid1.w$idfu.eq("PGM") && w$lda.eq(BLANKS)) {
			messageModule.£dmsme.eval("BAS0002");
			messageModule.£dmsc2();
			qRPJ.qIN.get(60).eval(ON);
			qRPJ.qIN.get(63).eval(ON);
		}

		// Input typed on the screen replaces £uibd1; a blank input keeps whatever creuib or an
		// earlier cycle left there.
		if (muTstuid1.w$inpu.ne(BLANKS)) {
			uidModule.£uidds.£uibd1.movel(muTstuid1.w$inpu, true);
		}

		if (uidModule.£uidds.£uibd1.ne(BLANKS)) {
			qRPJ.qIN.get(92).eval(ON);
		} else {
			qRPJ.qIN.get(92).eval(OFF);
		}

		// "PGM" also needs a non-blank £uibd1, which sets 60 and 64 when missing.
		if (muTstuid1.w$idfu.eq("PGM") && uidModule.£uidds.£uibd1.eq(BLANKS)) {
			messageModule.£dmsme.eval("BAS0002");
			messageModule.£dmsc2();
			qRPJ.qIN.get(60).eval(ON);
			qRPJ.qIN.get(64).eval(ON);
		}

		if (muTstuid1.w$idfu.eq("FUN")) {
			// For "FUN", a non-blank wçimpo opens the G11 prompt with the atr rows, and creuib
			// turns its answers in parg11 into the £uidds fields.
			if (screenFormat1.wçimpo.ne(BLANKS)) {
				g11Module.£11int.eval(intg11.get(1));
				g11Module.£11e.clear();
				g11Module.£11a.clear();
				g11Module.£11d.clear();
				g11Module.£11a.movel(atr, true);
				functionModule.£funfu.movel("GES", true);
				functionModule.£funme.movel("MODFP", true);

				g11Module.£g11();
				parg11.movea(g11Module.£11m, true);

				creuib();
			}

			if (uidModule.£uidds.£uibfu.ne(BLANKS)) {
				qRPJ.qIN.get(93).eval(ON);
			} else {
				qRPJ.qIN.get(93).eval(OFF);
			}

			// The inner "FUN" test repeats the outer one; a blank £uibfu sets 60 and 65.
			if (muTstuid1.w$idfu.eq("FUN") && uidModule.£uidds.£uibfu.eq(BLANKS)) {
				messageModule.£dmsme.eval("BAS0002");
				messageModule.£dmsc2();
				qRPJ.qIN.get(60).eval(ON);
				qRPJ.qIN.get(65).eval(ON);
			}

		}
	}

	/**
	 * Clearing £uidds first means fields whose parg11 element is blank end up cleared rather than
	 * keeping old values. It depends on parg11 following the row order of atr.
	 */
	public void creuib() {
		uidModule.£uidds.clear();
		uidModule.£uidds.£uibpg.eval(parg11.get(1).qTrim());
		uidModule.£uidds.£uibfu.eval(parg11.get(2).qTrim());
		uidModule.£uidds.£uibme.eval(parg11.get(3).qTrim());
		uidModule.£uidds.£uibt1.eval(parg11.get(4).qTrim());
		uidModule.£uidds.£uibp1.eval(parg11.get(5).qTrim());
		uidModule.£uidds.£uibk1.eval(parg11.get(6).qTrim());
		uidModule.£uidds.£uibt2.eval(parg11.get(7).qTrim());
		uidModule.£uidds.£uibp2.eval(parg11.get(8).qTrim());
		uidModule.£uidds.£uibk2.eval(parg11.get(9).qTrim());
		uidModule.£uidds.£uibt3.eval(parg11.get(10).qTrim());
		uidModule.£uidds.£uibp3.eval(parg11.get(11).qTrim());
		uidModule.£uidds.£uibk3.eval(parg11.get(12).qTrim());
		// Three trimmed pieces are joined with no gap. For example, "AB" + "CD" + "EF" gives
		// "ABCDEF", so padding between the 20-byte rows is dropped.
		uidModule.£uidds.£uibpa.eval(
				parg11.get(13).qTrim().s() + parg11.get(14).qTrim().s() + parg11.get(15).qTrim().s());
		uidModule.£uidds.£uibt4.eval(parg11.get(16).qTrim());
		uidModule.£uidds.£uibp4.eval(parg11.get(17).qTrim());
		uidModule.£uidds.£uibk4.eval(parg11.get(18).qTrim());
		uidModule.£uidds.£uibt5.eval(parg11.get(19).qTrim());
		uidModule.£uidds.£uibp5.eval(parg11.get(20).qTrim());
		uidModule.£uidds.£uibk5.eval(parg11.get(21).qTrim());
		uidModule.£uidds.£uibt6.eval(parg11.get(22).qTrim());
		uidModule.£uidds.£uibp6.eval(parg11.get(23).qTrim());
		uidModule.£uidds.£uibk6.eval(parg11.get(24).qTrim());
		uidModule.£uidds.£uibd1.eval(
				parg11.get(25).qTrim().s() + parg11.get(26).qTrim().s() + parg11.get(27).qTrim().s());
	}

	/**
	 * Sets the call fields from muTstuid1 and w$lda, calls £uid with £uidlc "B", and copies its
	 * indicators, message data and every £uidds field to the output fields of screenFormat1.
	 */
	public void ese_pgm() {
		// The LDA is cleared before w$lda is loaded, so text from an earlier run does not remain.
		muModule.£udlda.get().clear();
		uidModule.£uidfu.eval(muTstuid1.w$idfu);
		uidModule.£uidme.eval(muTstuid1.w$idme);
		// Here w$inpu is copied into £uibd1 only when it is not blank.
		if (muTstuid1.w$inpu.ne(BLANKS)) {
			uidModule.£uidds.£uibd1.eval(muTstuid1.w$inpu);
		}
		muModule.£udlda.get().eval(w$lda);
		uidModule.£uidlc.eval("B");

		uidModule.£uid();

		screenFormat1.w$id35.eval(qRPJ.qIN.get(35));
		screenFormat1.w$id36.eval(qRPJ.qIN.get(36));
		screenFormat1.w$idms.eval(uidModule.£uidms);
		screenFormat1.w$idfi.eval(uidModule.£uidfi);
		screenFormat1.w$idcm.eval(uidModule.£uidcm);
		screenFormat1.w$out1.movel(uidModule.£uidds.£uibt1, true);
		screenFormat1.w$oup1.movel(uidModule.£uidds.£uibp1, true);
		screenFormat1.w$ouk1.movel(uidModule.£uidds.£uibk1, true);
		screenFormat1.w$out2.movel(uidModule.£uidds.£uibt2, true);
		screenFormat1.w$oup2.movel(uidModule.£uidds.£uibp2, true);
		screenFormat1.w$ouk2.movel(uidModule.£uidds.£uibk2, true);
		screenFormat1.w$out3.movel(uidModule.£uidds.£uibt3, true);
		screenFormat1.w$oup3.movel(uidModule.£uidds.£uibp3, true);
		screenFormat1.w$ouk3.movel(uidModule.£uidds.£uibk3, true);
		screenFormat1.w$out4.movel(uidModule.£uidds.£uibt4, true);
		screenFormat1.w$oup4.movel(uidModule.£uidds.£uibp4, true);
		screenFormat1.w$ouk4.movel(uidModule.£uidds.£uibk4, true);
		screenFormat1.w$out5.movel(uidModule.£uidds.£uibt5, true);
		screenFormat1.w$oup5.movel(uidModule.£uidds.£uibp5, true);
		screenFormat1.w$ouk5.movel(uidModule.£uidds.£uibk5, true);
		screenFormat1.w$out6.movel(uidModule.£uidds.£uibt6, true);
		screenFormat1.w$oup6.movel(uidModule.£uidds.£uibp6, true);
		screenFormat1.w$ouk6.movel(uidModule.£uidds.£uibk6, true);
		screenFormat1.w$oupa.movel(uidModule.£uidds.£uibpa, true);
		screenFormat1.w$ou35.movel(uidModule.£uidds.£uib35, true);
		screenFormat1.w$ou36.movel(uidModule.£uidds.£uib36, true);
		screenFormat1.w$oucm.movel(uidModule.£uidds.£uibcm, true);
		screenFormat1.w$oufm.movel(uidModule.£uidds.£uibfm, true);
		screenFormat1.w$outp.movel(uidModule.£uidds.£uibd1, true);

		// With £uid35 on, the routine's own message id and file are queued, and the message line
		// is refreshed here because the caller does not return to ctf_vid until the next cycle.
		// Indicator 60 set here does not stop the remaining runs of the repeat loop, whose test
		// checks only the counter.
		if (uidModule.£uid35.eq(ON)) {
			messageModule.£dmsme.eval(uidModule.£uidms);
			messageModule.£dmsfi.eval(uidModule.£uidfi);
			messageModule.£dmsc2();
			qRPJ.qIN.get(60).eval(ON);

			messageModule.£dmsc4();
			screenFormat1.w$mesv.eval(messageModule.£dms1m);

		}

		qRPJ.qLabel(TAG.G9ESE_PGM);
	}

	/**
	 * Sets indicators 51-53 from the function code, then has £fem check and rewrite the code and
	 * method and supply their descriptions.
	 */
	public void scefun() {
		// All three are cleared first, so any code other than "PGM", "FUN" or blank leaves all
		// three off.
		qRPJ.qIN.get(51).eval(OFF);
		qRPJ.qIN.get(52).eval(OFF);
		qRPJ.qIN.get(53).eval(OFF);

		if (muTstuid1.w$idfu.eq("PGM")) {
			qRPJ.qIN.get(51).eval(ON);
		} else {
			if (muTstuid1.w$idfu.eq("FUN")) {
				qRPJ.qIN.get(52).eval(ON);
			} else {
				if (muTstuid1.w$idfu.eq(BLANKS)) {
					qRPJ.qIN.get(53).eval(ON);
				}

			}
		}

		femModule.£fem$f.eval(muTstuid1.w$idfu);

		femModule.£fem$m.eval(muTstuid1.w$idme);

		femModule.£fem();

		// The code and method are written back from £fem, so later steps in the same cycle see
		// whatever £fem returned.
		muTstuid1.w$idfu.eval(femModule.£fem$f);

		screenFormat1.w£idfu.eval(femModule.£fem£f);

		muTstuid1.w$idme.eval(femModule.£fem$m);

		screenFormat1.w£idme.eval(femModule.£fem£m);

		// Indicators 61 and 62 on after £fem queue BAS0001 and set 60.
		if (qRPJ.qIN.get(61).b() || qRPJ.qIN.get(62).b()) {
			messageModule.£dmsme.eval("BAS0001");
			messageModule.£dmsc2();
			qRPJ.qIN.get(60).eval(ON);
		}

	}

	// init
	public void £inizi() {
		// £uia00 is called first, so the file name and level fields set next are not overwritten
		// by it.
		uiaModule.£uia00();

		uiaModule.£uiads.£uiafi.movel("TSTUID0V", true);
		uiaModule.£uiads.£uialv.eval("01045719112016");

		// The display file is user-opened and is opened only for job type "I"; the "L" path in
		// _main goes through £uia instead.
		if (muModule.£inzds.£inzjt.eq("I")) {
			tstuid0v.open();
		}

		// Text translation runs only when ££b£2i is not blank.
		if (bModule.b£2$ds.££b£2i.ne(BLANK)) {
			£iniztr();
		}

		dmsRl.movel("V2R1");

		dmsPt.movel(BLANKS, true);

		if (bModule.b£2$ds.££b£2i.ne(BLANKS)) {
		}

		w$lda.clear();
	}

	// runs the archive bridge with function TRA on each array
	public void £iniztr() {
		// For each array, its element count comes from qElem (30 for sk_txt, 50 for atr, 10 for
		// intg11), and the array is sent in £a£bio. The bridge's result is then copied back over
		// the same array.
		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(BLANKS);
		// The program name and the ££b£2i value identify the source; dt and d1 pick the table and
		// array, and d2-d4 are blanked.
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(programName);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("£G18_I");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("SK_TXT");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(BLANKS);
		archiveBridge.£a£bio.eval(sk_txt);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(sk_txt));
		archiveBridge.£a£b();
		sk_txt.eval(archiveBridge.£a£bio);

		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(programName);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("£G11_A");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("ATR");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(BLANKS);
		archiveBridge.£a£bio.eval(atr);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(atr));
		archiveBridge.£a£b();
		atr.eval(archiveBridge.£a£bio);

		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(programName);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("TXT");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("INTG11");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(BLANKS);
		archiveBridge.£a£bio.eval(intg11);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(intg11));
		archiveBridge.£a£b();
		intg11.eval(archiveBridge.£a£bio);

		archiveBridge.£a£bdsi.£a£bi_fu.eval("TRA");
		archiveBridge.£a£bdsi.£a£bi_me.eval(BLANKS);
		archiveBridge.£a£bdsi.£a£bi_al.eval(BLANKS);
		archiveBridge.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		archiveBridge.£a£bdsi.£a£bi_co.eval(programName);
		archiveBridge.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		archiveBridge.£a£bdsi.£a£bi_dt.eval("£FEM");
		archiveBridge.£a£bdsi.£a£bi_d1.eval("£FE0");
		archiveBridge.£a£bdsi.£a£bi_d2.eval(BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d3.eval(BLANKS);
		archiveBridge.£a£bdsi.£a£bi_d4.eval(BLANKS);
		archiveBridge.£a£bio.eval(femModule.£fe0);
		archiveBridge.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(femModule.£fe0));
		archiveBridge.£a£b();
		femModule.£fe0.eval(archiveBridge.£a£bio);
	}

	// data
	@DataDef(length = 1024)
	private QCharacter w$lda;

	/**
	 * muTstuid2 counts screen cycles; muTstuid3 counts runs within one F06 batch, from 1 to
	 * nuesCount.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal muTstuid2, muTstuid3;

	/**
	 * 20 characters wide, which sets how many indicators £ofv clears starting at 60.
	 */
	@DataDef(length = 20)
	private QCharacter indicatorBuffer;

	@DataDef(length = 10)
	private QCharacter navProgram;

	@DataDef(length = 7)
	private QCharacter navReturnCode;

	@DataDef(length = 10)
	private QCharacter pdsName;

	@DataDef(length = 1)
	private QCharacter indicator35;

	@DataDef(length = 10)
	private QCharacter dmsRl;

	@DataDef(length = 10)
	private QCharacter dmsPt;

	/**
	 * How many runs the current batch makes, taken from w$nues or 1 when w$nues is 0.
	 */
	@DataDef(precision = 6)
	private QDecimal nuesCount;

	// overlay
	@Overlay(name = "£mdvto")
	private ua3MU_TSTUID_1 muTstuid1;

	public static class DSSF01 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		/**
		 * Byte 369 of that structure; it is compared with keyModule's £fNN values to tell which
		 * function key was pressed.
		 */
		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;
	}

	/**
	 * Layout of the FMT1 record used on the £uia path; it is moved as one block in both
	 * directions, so field order and lengths must stay in step with the record.
	 */
	public static class ua3UFMT1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 15)
		public QCharacter £rasdi00;
		@DataDef(length = 8)
		public QCharacter w$risc;
		@DataDef(length = 10)
		public QCharacter w$idfu00;
		@DataDef(length = 35)
		public QCharacter w£idfu;
		@DataDef(length = 10)
		public QCharacter w$idme00;
		@DataDef(length = 35)
		public QCharacter w£idme;
		@DataDef(length = 1)
		public QCharacter wçlda;
		@DataDef(length = 240)
		public QCharacter w$inpu00;
		@DataDef(length = 1)
		public QCharacter wçimpo;
		@DataDef(length = 800)
		public QCharacter w$outp;
		@DataDef(precision = 6)
		public QDecimal w$nues00;
		@DataDef(length = 1)
		public QCharacter w$id35;
		@DataDef(length = 1)
		public QCharacter w$id36;
		@DataDef(length = 7)
		public QCharacter w$idms;
		@DataDef(length = 10)
		public QCharacter w$idfi;
		@DataDef(length = 2)
		public QCharacter w$idcm;
		@DataDef(precision = 6)
		public QDecimal w$tiin00;
		@DataDef(precision = 6)
		public QDecimal w$tifi00;
		@DataDef(length = 130)
		public QCharacter w$mesv;
		@DataDef(length = 2)
		public QCharacter w$out1;
		@DataDef(length = 10)
		public QCharacter w$oup1;
		@DataDef(length = 15)
		public QCharacter w$ouk1;
		@DataDef(length = 2)
		public QCharacter w$out2;
		@DataDef(length = 10)
		public QCharacter w$oup2;
		@DataDef(length = 15)
		public QCharacter w$ouk2;
		@DataDef(length = 2)
		public QCharacter w$out3;
		@DataDef(length = 10)
		public QCharacter w$oup3;
		@DataDef(length = 15)
		public QCharacter w$ouk3;
		@DataDef(length = 2)
		public QCharacter w$out4;
		@DataDef(length = 10)
		public QCharacter w$oup4;
		@DataDef(length = 15)
		public QCharacter w$ouk4;
		@DataDef(length = 2)
		public QCharacter w$out5;
		@DataDef(length = 10)
		public QCharacter w$oup5;
		@DataDef(length = 15)
		public QCharacter w$ouk5;
		@DataDef(length = 2)
		public QCharacter w$out6;
		@DataDef(length = 10)
		public QCharacter w$oup6;
		@DataDef(length = 15)
		public QCharacter w$ouk6;
		@DataDef(length = 100)
		public QCharacter w$oupa;
		@DataDef(length = 1)
		public QCharacter w$ou35;
		@DataDef(length = 1)
		public QCharacter w$ou36;
		@DataDef(length = 7)
		public QCharacter w$oucm;
		@DataDef(length = 10)
		public QCharacter w$oufm;
		/**
		 * A single byte set at position 2499, past the fields listed above.
		 */
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;
	}

	/**
	 * Overlays £mdvto, so these 260 bytes are the same storage that £mdv and B£MDV5 work on.
	 */
	public static class ua3MU_TSTUID_1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		/**
		 * Function code; "PGM", "FUN" and blank get their own checks in ctr_cam and scefun.
		 */
		@DataDef(length = 10)
		public QCharacter w$idfu;
		@DataDef(length = 10)
		public QCharacter w$idme;
		@DataDef(length = 240)
		public QCharacter w$inpu;
	}
}
