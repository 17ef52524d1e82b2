/*
 * Drives an interactive test screen that collects a function, method, object type, parameter,
 * code, verb and repeat count, decodes them for display, and then runs the £J14 module that many
 * times. _main shows format FMT1 in one of two ways: directly through the display file, or, when
 * £inzjt is "L", by passing fmt1Buffer through the £UIA module and copying the results back. After
 * each display, F03 or F12 leaves the loop. A non-blank W$RISC calls B£MDV5. Otherwise ctf1
 * handles function keys and decoding through con1, and elb1 runs the calls unless indicator 60
 * (error) or 10 is on. The qIN indicators are the state these routines share.
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.file.dspf.XX.gen.TSTJ140V;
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
import com.telbetix.erp.module.XX.gen.ua3J14;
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

@Program(name = "TSTJ14")
public class TSTJ14 extends RPJProgram {

	/**
	 * Labels for qJump/qLabel: G9MAIN is the exit point after the main loop, G9CON1 ends con1
	 * early, and S1ELB1 marks the top of each elb1 iteration.
	 */
	public static enum TAG {
		S1ELB1, G9MAIN, G9CON1;
	}

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport programSupport;

	@Inject
	private RPJDisplaySupport displaySupport;

	@Inject
	protected ua3MUB £Mub;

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
	protected ua3MDV £Mdv;

	@Inject
	private ua3J14 j14Module;

	@Inject
	private ua3FEM femModule;

	@Inject
	private ua3VEDSR vedsrModule;

	/**
	 * The program opens this display itself, and only in £inizi when £inzjt is "I"; its info
	 * structure is dssf01, whose byte at 369 holds the key pressed.
	 */
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<TSTJ140V> tstj140v;

	@DataDef(length = 10, value = "TSTJ14    ")
	private QCharacter programName;

	@DataDef(length = 10, value = "SMEUTI    ")
	private QCharacter libraryName;

	/**
	 * 200 entries of 80 characters each, overlaying £fe0; only the first three are preset with an
	 * option code followed by its description.
	 */
	@DataDef(dimension = 200, length = 80, values = { "OPZ       Opzioni", ".POS       Posizionamento",
			".LET       Lettura" })
	@Overlay(name = "£fe0")
	private QArray<QCharacter> fe0Mu;

	/**
	 * Laid out as the FMT1 record for £UIA: the whole buffer is moved into and out of £uiad1, so
	 * field order and lengths must match that format.
	 */
	@DataDef(initialized = true)
	private ua3UFMT1 fmt1Buffer;

	private DSSF01 dssf01;

	@DataDef(length = 20)
	private QCharacter indicatorBuffer;

	@DataDef(length = 10)
	private QCharacter navCode;

	@DataDef(length = 7)
	private QCharacter navReturnCode;

	/**
	 * Receives the repeat count in elb1 and is passed to B£TIM0 by £tim.
	 */
	@DataDef(precision = 6, packed = true)
	private QDecimal elapsedTime;

	// Variabili per B£DEC3
	@DataDef(length = 2)
	private QCharacter u$funz;

	@DataDef(length = 2)
	private QCharacter u$tipo;

	@DataDef(length = 10)
	private QCharacter u$cam1;

	@DataDef(length = 2)
	private QCharacter u$tip1;

	@DataDef(length = 10)
	private QCharacter u$tbl1;

	@DataDef(length = 7)
	private QCharacter u$rtcd;

	@DataDef(length = 1)
	private QCharacter $$in35;

	@DataDef(length = 1)
	private QCharacter $$in36;

	@DataDef(length = 30)
	private QCharacter u$deti;

	@DataDef(length = 30)
	private QCharacter u$depa;

	@DataDef(length = 1)
	private QCharacter u$obbl;

	/**
	 * Loop counter for elb1, running from 1 up to W$NUES.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal elbCounter;

	/**
	 * Counts passes of the main loop, starting at 1.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal mainCounter;

	@DataDef(length = 10)
	private QCharacter pdsName;

	@DataDef(length = 1)
	private QCharacter indicator35;

	public static class DSSF01 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		/**
		 * Single byte compared with the keyModule £fNN constants to tell which function key ended
		 * the display.
		 */
		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;
	}

	public static class ua3UFMT1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 15)
		public QCharacter £rasdi00;

		@DataDef(length = 8)
		public QCharacter w$risc;

		@DataDef(length = 10)
		public QCharacter w$funz00;

		@DataDef(length = 35)
		public QCharacter w£funz; // Decodifica W$FUNZ

		@DataDef(length = 10)
		public QCharacter w$meto00;

		@DataDef(length = 35)
		public QCharacter w£meto; // Decodifica W$METO

		@DataDef(length = 2)
		public QCharacter w$tip100; // Tipo oggetto

		@DataDef(length = 35)
		public QCharacter w£tip1; // Decodifica W$TIP1

		@DataDef(length = 10)
		public QCharacter w$par100;

		@DataDef(length = 35)
		public QCharacter w£par1; // Decodifica W$PAR1

		@DataDef(length = 15)
		public QCharacter w$cod100; // Codice

		@DataDef(length = 35)
		public QCharacter w£cod1; // Decodifica W$COD1

		@DataDef(length = 7)
		public QCharacter w$meso;

		@DataDef(length = 10)
		public QCharacter w$file;

		@DataDef(length = 525)
		public QCharacter w$14do;

		@DataDef(precision = 6)
		public QDecimal w$nues00;

		@DataDef(length = 1)
		public QCharacter w$1435;

		@DataDef(length = 1)
		public QCharacter w$1436;

		@DataDef(length = 130)
		public QCharacter w$mesv;

		@DataDef(length = 6)
		public QCharacter w$verb00;

		@DataDef(length = 35)
		public QCharacter w£verb; // Decodifica W$VERB

		@DataDef(length = 20)
		public QCharacter $j14nf00;

		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;
	}

	/**
	 * Holds the user's inputs; declared as an overlay of £mdvto, so it shares that storage.
	 */
	public static class ua3MU_TSTJ14_1 extends QDataStructWrapper {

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

		@DataDef(length = 6)
		public QCharacter w$verb;

		@DataDef(length = 20)
		public QCharacter $j14nf;

	}

	@Overlay(name = "£mdvto")
	private ua3MU_TSTJ14_1 muRecord1;

	@Main
	public void _main() {

		// Runs once before the first display: ctf1 fills the decodes and defaults W$NUES, then
		// £ofv clears indicators 60-79 so the first screen shows no error.
		£uimdv();
		ctf1();
		£ofv();
		mainCounter.eval(1);

		while (programSupport.qRunnable()) {
			// Without "L" the display file shows FMT1 directly; with "L" the same fields travel
			// through £UIA in fmt1Buffer.
			if (£Mub.£inzds.£inzjt.ne("L")) {
				tstj140v.get().fmt1.show();
			} else {
				// Emissione del formato tramite £UIA
				uiaModule.£uiads.£uiaks.eval("                    ");
				uiaModule.£uiads.£uiaid.movel("FMT1", true);
				uiaModule.£uiads.£uiatf.movel("R", true);
				// Copy-in of the current values; the steps at 308-317 copy the same fields back in
				// the same order, so both lists must be changed together.
				fmt1Buffer.£rasdi00.movel(bModule.b£1$ds.£rasdi);
				fmt1Buffer.w$funz00.movel(muRecord1.w$funz);
				fmt1Buffer.w$meto00.movel(muRecord1.w$meto);
				fmt1Buffer.w$tip100.movel(muRecord1.w$tip1);
				fmt1Buffer.w$par100.movel(muRecord1.w$par1);
				fmt1Buffer.w$cod100.movel(muRecord1.w$cod1);
				fmt1Buffer.w$nues00.movel(tstj140v.get().w$nues);
				fmt1Buffer.w$verb00.movel(muRecord1.w$verb);
				fmt1Buffer.$j14nf00.movel(muRecord1.$j14nf);
				uiaModule.£uiads.£uiad1.movel(fmt1Buffer, true);
				// EXFMT writes the format and reads the user's reply back into £uiad1.
				uiaModule.£uiads.£uiaop.movel("EXFMT", true);
				uiaModule.£uia();
				// The edited buffer replaces the working fields, so the rest of the loop sees the
				// user's input whichever display path was used.
				fmt1Buffer.movel(uiaModule.£uiads.£uiad1, true);
				bModule.b£1$ds.£rasdi.movel(fmt1Buffer.£rasdi00);
				muRecord1.w$funz.movel(fmt1Buffer.w$funz00);
				muRecord1.w$meto.movel(fmt1Buffer.w$meto00);
				muRecord1.w$tip1.movel(fmt1Buffer.w$tip100);
				muRecord1.w$par1.movel(fmt1Buffer.w$par100);
				muRecord1.w$cod1.movel(fmt1Buffer.w$cod100);
				tstj140v.get().w$nues.movel(fmt1Buffer.w$nues00);
				muRecord1.w$verb.movel(fmt1Buffer.w$verb00);
				muRecord1.$j14nf.movel(fmt1Buffer.$j14nf00);
			}

			// F03 and F12 both jump to G9MAIN, leaving the loop without processing the input.
			if (dssf01.£key.eq(keyModule.£f03.byteValue())) {
				programSupport.qJump(TAG.G9MAIN);
				break;
			}
			if (dssf01.£key.eq(keyModule.£f12.byteValue())) {
				programSupport.qJump(TAG.G9MAIN);
				break;
			}

			// A non-blank W$RISC is passed to B£MDV5 along with the program name from the PDS,
			// £mdvto and indicator35. It is then blanked so the next pass does not repeat the
			// request.
			if (fmt1Buffer.w$risc.ne(Specials.BLANKS)) {
				pdsName.eval(£Mub.£mu_£pds_1.£pdsnp);
				programSupport.qCall("B£MDV5", new QData[] { pdsName, fmt1Buffer.w$risc, £Mdv.£mdvto, indicator35 });
				fmt1Buffer.w$risc.movel(Specials.BLANKS);
			} else {
				ctf1();
				// ctf1 leaves indicator 10 off only when the key is none of F02, F04, F05, F16 or
				// F22 and no decode raised 36. Example: with F05, 10 stays on, so only indicator
				// 42 toggles and elb1 is skipped.
				if (!programSupport.qIN.get(60).b() && !programSupport.qIN.get(10).b()) {
					elb1();
				}
			}

			mainCounter.plus(1);
		}

		// Exit path: sets LR, and in "L" mode, unless £uiano is "1", calls £uia again with type
		// "L".
		programSupport.qLabel(TAG.G9MAIN);
		£uimdv();
		programSupport.qINLR.eval(Specials.ON);
		if (programSupport.qINLR.eq(Specials.ON) && £Mub.£inzds.£inzjt.eq("L") && uiaModule.£uiano.ne("1")) {
			if (programSupport.qINLR.eq(Specials.ON)) {
				uiaModule.£uiads.£uiatf.movel("L", true);
			}
			if (programSupport.qINLR.eq(Specials.ON)) {
				uiaModule.£uia();
			}
			programSupport.qINLR.eq(Specials.ON);
		}

	}

	// Inizializzazioni
	public void £inizi() {
		// Prepares £UIA for file TSTJ140V, opens the display only when £inzjt is "I", and
		// refreshes £fe0 through £iniztr only when ££b£2i is not blank.
		uiaModule.£uia00();
		uiaModule.£uiads.£uiafi.movel("TSTJ140V", true);
		uiaModule.£uiads.£uialv.eval("01024019112016");

		if (£Mub.£inzds.£inzjt.eq("I"))
			tstj140v.open();

		if (bModule.b£2$ds.££b£2i.ne(Specials.BLANK))
			£iniztr();

		£uimdv(); // Richiama la routine MDV
		ctf1(); // Gestione dei tasti funzione
		£ofv(); // Inizializza gli indicatori
	}

	public void £uimdv() {
		£Mdv.£mdvpv.ne(0);
		£Mdv.£mdv();
	}

	public void £ofv() {
		// Twenty "0" characters moved from position 60 turn off indicators 60 through 79.
		indicatorBuffer.move(programSupport.qAll("0"));
		programSupport.qIN.movea(60, indicatorBuffer);
	}

	public void ctf1() {
		// Se zero, imposto W$NUES a 1
		if (tstj140v.get().w$nues.eq(0))
			tstj140v.get().w$nues.eval(1);

		£ofv();

		// Indicator 10 starts on; only the final else branch, reached for keys not listed, turns
		// it off.
		programSupport.qIN.get(10).eval(Specials.ON);

		// Scelta opzioni - Navigazione
		if (dssf01.£key.eq(keyModule.£f02.byteValue())) {
			£nav();
		} else if (dssf01.£key.eq(keyModule.£f04.byteValue())) {

			// F04: nessuna azione

		} else if (dssf01.£key.eq(keyModule.£f05.byteValue())) {

			// F05 flips indicator 42: off becomes on, on becomes off.
			if (programSupport.qIN.get(42).ne(Specials.ON))
				programSupport.qIN.get(42).eval(Specials.ON);
			else
				programSupport.qIN.get(42).eval(Specials.OFF);

		} else if (dssf01.£key.eq(keyModule.£f16.byteValue())) {

			// F16 checks "£J14" through £VEDSR; return code "1" raises message BAS0105 and sets
			// error indicator 60.
			vedsrModule.£vedsm.movel("£J14");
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

		// Conversioni per visualizzazione video
		if (dssf01.£key.ne(keyModule.£f10.byteValue()))
			con1();

		// In caso di errore, messaggio a video
		if (programSupport.qIN.get(60).eq(Specials.ON)) {
			// On error, the message text from £DMS goes into w$mesv for display.
			messageModule.£dmsc4();
			fmt1Buffer.w$mesv.movel(messageModule.£dms1m, true);
		}
	}

	public void con1() {
		// Conversione funzione
		femModule.£fem$f.movel(muRecord1.w$funz);
		femModule.£fem$m.movel(muRecord1.w$meto);
		// Indicators 61 and 62 are handed to £FEM for function and method; the returned codes and
		// their descriptions are copied back.
		femModule.£fem1.eval(61);
		femModule.£fem2.eval(62);
		femModule.£fem();
		muRecord1.w$funz.movel(femModule.£fem$f);
		muRecord1.w$meto.movel(femModule.£fem$m);
		fmt1Buffer.w£funz.movel(femModule.£fem£f);
		fmt1Buffer.w£meto.movel(femModule.£fem£m);
		// Conversione Tipo oggetto
		decModule.£dectp.movel("OG", true);
		decModule.£decpa.clear();
		decModule.£deccd.movel(muRecord1.w$tip1, true);
		decModule.£dec();
		if (programSupport.qIN.get(36).eq(Specials.ON)) {
			programSupport.qIN.get(10).eval(Specials.ON);
		}
		muRecord1.w$tip1.movel(decModule.£deccd, true);
		fmt1Buffer.w£tip1.movel(decModule.£decde, true);
		// Each field passes its own indicator number to £decer: 63 type, 64 parameter, 65 code, 66
		// verb.
		decModule.£deci1.eval(63);
		decModule.£decer();
		if (muRecord1.w$par1.eq(Specials.BLANKS)) {
			// Controllo obbligatorieta' del parametro per il tipo oggetto
			u$funz.eval("OB");
			u$tipo.eval(muRecord1.w$tip1);

			programSupport.qCall("B£DEC3", new QData[] { u$funz, u$tipo, u$cam1, u$tip1,
					u$tbl1, u$rtcd, $$in35, $$in36, u$deti, u$depa, u$obbl });
			if (u$obbl.eq("1")) {
				messageModule.£dmsme.movel("BAS0002", true);
				messageModule.£dmsc2();
				programSupport.qIN.get(35).eval(Specials.ON);
				programSupport.qIN.get(60).eval(Specials.ON);
				programSupport.qIN.get(64).eval(Specials.ON);
				programSupport.qJump(TAG.G9CON1);
			}
		}
		// Gruppo tipo oggetto
		decModule.£dectp.eval("OG");
		decModule.£decpa.eval(muRecord1.w$tip1);
		decModule.£deccd.eval(muRecord1.w$par1);
		decModule.£dec();
		if (programSupport.qIN.get(36).eq(Specials.ON)) {
			programSupport.qIN.get(10).eval(Specials.ON);
		}
		muRecord1.w$par1.movel(decModule.£deccd, true);
		fmt1Buffer.w£par1.movel(decModule.£decde, true);
		decModule.£deci1.eval(64);
		decModule.£decer();
		// Codice
		decModule.£dectp.movel(muRecord1.w$tip1, true);
		decModule.£decpa.movel(muRecord1.w$par1, true);
		decModule.£deccd.movel(muRecord1.w$cod1, true);
		decModule.£dec();
		if (programSupport.qIN.get(36).eq(Specials.ON)) {
			programSupport.qIN.get(10).eval(Specials.ON);
		}
		if (programSupport.qIN.get(36).eq(Specials.ON)) {
			muRecord1.w$cod1.movel(decModule.£deccd, true);
		}
		fmt1Buffer.w£cod1.movel(decModule.£decde, true);
		// A blank code under function OGI or OGE sets indicator 35.
		if (muRecord1.w$cod1.eq(" ")) {
			if (muRecord1.w$funz.eq("OGI") || muRecord1.w$funz.eq("OGE")) {
				programSupport.qIN.get(35).eval(Specials.ON);
			};
		};
		decModule.£deci1.eval(65);
		decModule.£decer();
		// Conversione Verbo
		decModule.£dectp.movel("VO", true);
		decModule.£decpa.movel("COD_VER", true);
		decModule.£deccd.movel(muRecord1.w$verb, true);
		decModule.£dec();
		if (programSupport.qIN.get(36).eq(Specials.ON)) {
			programSupport.qIN.get(10).eval(Specials.ON);
		}
		if (programSupport.qIN.get(36).eq(Specials.ON)) {
			muRecord1.w$verb.movel(decModule.£deccd, true);
		}
		fmt1Buffer.w£verb.movel(decModule.£decde, true);
		if (muRecord1.w$cod1.eq(" ")) {
			if (muRecord1.w$funz.eq("OGI") || muRecord1.w$funz.eq("OGE")) {
				programSupport.qIN.get(35).eval(Specials.ON);
			}
		}
		decModule.£deci1.eval(66);
		decModule.£decer();

		programSupport.qLabel(TAG.G9CON1);
	}

	// Timer
	public void £tim() {
		// Skipped when elapsedTime is 1. When ££b£2j is "1", indicator 37 is passed to B£TIM0;
		// otherwise 37 is cleared first and B£TIM0 is called without it.
		if (elapsedTime.ne(1)) {
			if (bModule.b£2$ds.££b£2j.eq("1")) {
				programSupport.qCall("B£TIM0", new QData[] { elapsedTime }, programSupport.qIN.get(37));
			} else {
				programSupport.qIN.get(37).eval(Specials.OFF);
				programSupport.qCall("B£TIM0", new QData[] { elapsedTime });
			}
		}
	}

	// Navigazione
	public void £nav() {
		// navCode defaults to the PDS program name on first use and keeps that value afterwards.
		if (navCode.eq(Specials.BLANKS))
			navCode.movel(£Mub.£mu_£pds_1.£pdsnp);

		if (bModule.b£2$ds.££b£2j.eq("1")) {
			// B£NAV0 is called only when qINKB is on, with the return code blanked before each
			// call; the ££b£2j flag decides whether indicator 35 is passed or cleared.
			if (displaySupport.qINKB.eq(Specials.ON)) {
				navReturnCode.eval(Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[] { navCode, navReturnCode }, programSupport.qIN.get(35));
			}
		} else {
			programSupport.qIN.get(35).eval(Specials.OFF);

			if (displaySupport.qINKB.eq(Specials.ON)) {
				navReturnCode.eval(Specials.BLANKS);
				programSupport.qCall("B£NAV0", new QData[] { navCode, navReturnCode });
			}
		}
	}

	// Elaborazione: richiama £J14 per W$NUES volte
	public void elb1() {
		// £tim runs before and after the loop with the repeat count. Example: W$NUES 3 gives
		// elbCounter values 1, 2, 3, and the loop stops at 4 after three £J14 calls.
		elapsedTime.eval(tstj140v.get().w$nues);
		£tim(); // timer
		elbCounter.eval(1);

		while (programSupport.qRunnable() && elbCounter.le(tstj140v.get().w$nues)) {
			programSupport.qLabel(TAG.S1ELB1);
			// Inputs are reloaded from muRecord1 before every call, so each iteration sends the
			// same request.
			j14Module.£j14fu.eval(muRecord1.w$funz);
			j14Module.£j14me.eval(muRecord1.w$meto);
			j14Module.£j14di.£j14i_t1.eval(muRecord1.w$tip1);
			j14Module.£j14di.£j14i_p1.eval(muRecord1.w$par1);
			j14Module.£j14di.£j14i_k1.eval(muRecord1.w$cod1);
			j14Module.£j14di.£j14i_ve.eval(muRecord1.w$verb);
			j14Module.£j14di.£j14i_nf.eval(muRecord1.$j14nf);
			j14Module.£j14();

			elbCounter.plus(1);
		}

		£tim();
		// Only the last call's message, output and flags reach the screen fields.
		fmt1Buffer.w$meso.eval(j14Module.£j14ms);
		fmt1Buffer.w$14do.eval(j14Module.£j14do);
		fmt1Buffer.w$1435.eval(j14Module.£j1435);
		fmt1Buffer.w$1436.eval(j14Module.£j1436);
	}

	// Richiama £A£B con funzione TRA per aggiornare £FE0
	public void £iniztr() {
		// Asks the archive bridge, with function TRA, to process £FE0 for object OJ*PGM named
		// after this program in library ££b£2i. The current £fe0 is sent with its element count,
		// and the returned array replaces it.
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
