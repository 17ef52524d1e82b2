/*
 * Drives an interactive test screen where the user picks a function, a method and an entity type
 * and code, and the program then calls ua3V58 a chosen number of times and shows the indicators,
 * message ids and description text it returns. _main repeats a cycle until F03 or F12 or until
 * qRunnable turns false. Each cycle shows the screen, then ctf1 handles function keys and
 * re-validates through con1, then esefun runs only when indicators 10 and 60 are both off.
 * Indicator 10 means "do not execute on this cycle" and indicator 60 means "an error was found";
 * £ofv clears indicators 60 to 79 before validation and again after execution.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dspf.XX.gen.TSTV580V;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3CKO;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G08;
import com.telbetix.erp.module.Bua3.gen.ua3VEDSR;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V58;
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

@Program(name = "TSTV58")
public class TSTV58 extends RPJProgram {

	private static final long serialVersionUID = 1L;

	/**
	 * Labels for qJump and qLabel; a jump to G9CTF1 lets ctf1 skip the remaining key tests and the
	 * validation after F02, F16 or F22 and go straight to the error-message step.
	 */
	public enum TAG {
		G9CTF1, G9CON1
	};

	// Runtime

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDisplaySupport qDSP;

	// Modules

	@Inject
	protected ua3MUB muModule;
	@Inject
	private ua3Bua3 bModule;
	@Inject
	private ua3DEC decModule;
	@Inject
	private ua3FUN functionModule;
	@Inject
	private ua3DMS dmsModule;
	@Inject
	private ua3UIA uiaModule;
	@Inject
	private ua3KEY keyModule;
	@Inject
	private ua3Aua3B aModule;
	@Inject
	private ua3V58 v58Module;
	@Inject
	private ua3G08 g08Module;
	@Inject
	protected ua3MDV mdvModule;
	@Inject
	private ua3VEDSR vedsrModule;
	@Inject
	private ua3CKO ckoModule;
	@Inject
	private ua3DA8 da8Module;
	@Inject
	private ua3FEM femModule;

	// Files

	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<TSTV580V> tstv580v;

	// Data structures

	@DataDef(initialized = true)
	private ua3UFMT1 format1;

	/**
	 * Image of the screen format exchanged with uiaModule when £inzjt is "L": _main copies the
	 * working fields into the fields ending in 00, moves the whole structure into £uiad1, and
	 * reads it back after £uia; esefun fills the output fields and ctf1 fills w$mesv.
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
		public QCharacter w$58az;
		@DataDef(length = 35)
		public QCharacter w£58az;
		@DataDef(length = 12)
		public QCharacter w$58tp00;
		@DataDef(length = 35)
		public QCharacter w£58tp;
		@DataDef(length = 15)
		public QCharacter w$58cd00;
		@DataDef(length = 35)
		public QCharacter w£58cd;
		@DataDef(length = 100)
		public QCharacter w$58d1;
		@DataDef(length = 100)
		public QCharacter w$58d2;
		@DataDef(length = 100)
		public QCharacter w$58d3;
		@DataDef(length = 100)
		public QCharacter w$58d4;
		@DataDef(length = 100)
		public QCharacter w$58d5;
		@DataDef(length = 100)
		public QCharacter w$58d6;
		@DataDef(length = 100)
		public QCharacter w$58d7;
		@DataDef(length = 1)
		public QCharacter w$in35;
		@DataDef(length = 1)
		public QCharacter w$in36;
		@DataDef(length = 7)
		public QCharacter w$msou;
		@DataDef(length = 10)
		public QCharacter w$msfi;
		@DataDef(precision = 6)
		public QDecimal w$nues00;
		@DataDef(length = 130)
		public QCharacter w$mesv;
		/**
		 * One-character overlay at byte 2499 of the structure, apart from the named fields above.
		 */
		@DataDef(length = 1)
		@Overlay(position = 2499)
		public QCharacter $uinzbfh;
	}

	//
	// Arrays
	//

	@DataDef(dimension = 200, length = 80, values = { "ANA       Funzioni su Ente",
			".CHK       Controllo se Soggetto è Agente", ".AGF       Ritorno Agente Fattura",
			"REG       Funzioni su Registrazione Contabile", ".CHK       Controllo se registrazione rilevante",
			".RIT       Ritorno informazioni registrazione", ".CAL       Calcolo informazioni da provvigioni",
			".SL_TD     Posizionamento su righe documento collegate", ".RE_TD     Lettura righe documento collegate",
			".SL_RD     Posizionamento su righe documento collegate", ".RE_RD     Lettura righe documento collegate",
			".WRI       Scrittura/Aggiornamento Dati Provvigioni", ".DEL       Cancellazione Dati Provvigioni",
			"PIA       Funzioni sul piano", ".CAL       Calcolo dati derivati",
			".SL_RE     Posizionamento lettura registrazioni", ".RE_RE     Lettura registrazioni",
			".SL_RD     Posizionamento su righe documento collegate", ".RE_RD     Lettura righe documento collegate",
			".SL_SE     Posizionamento su segnalazioni", ".RE_SE     Lettura segnalazioni" })
	@Overlay(name = "£fe0")
	private QArray<QCharacter> menuEntries;

	//
	// Scratch Fields
	//

	@DataDef(length = 10, value = "TSTV58    ")
	private QCharacter programName;
	@DataDef(length = 10, value = "SMEUTI    ")
	private QCharacter libraryName;
	@DataDef(precision = 5, packed = true)
	private QDecimal scratchX;
	@DataDef(precision = 5, packed = true)
	private QDecimal scratchY;

	/**
	 * Each entry has a code in columns 1 to 10 followed by a description, e.g. "TAC5B&A   Conto
	 * Contabile" has code "TAC5B&A"; £iniztr hands this array and the ones below to aModule and
	 * replaces their contents with its result.
	 */
	@DataDef(dimension = 20, length = 80, values = { "CNCLI     Cliente", "LICNCLI   Lista di Clienti",
			"CNFOR     Fornitore", "LICNFOR   Lista di Fornitori", "TAC5B&A   Conto Contabile",
			"LITAC5B&A Lista Conti Contabili", "TAC5D&A   Tipo Registrazione", "LITAC5D&A Lista Tipi Registrazioni",
			"TAC5V&A   Tipo Registrazione", "LITAC5V&A Lista Tipi Registrazioni" })
	private QArray<QCharacter> tprEntries;
	@DataDef(dimension = 20, length = 80, values = { "CNCLI     Cliente", "CNFOR     Fornitore" })
	private QArray<QCharacter> tpoEntries;
	@DataDef(dimension = 20, length = 80, values = { "1         Altro", "2         Documento + Altro",
			"          Documento" })
	private QArray<QCharacter> tpmEntries;
	@DataDef(dimension = 20, length = 80, values = { "E         Economico", "P         Patrimoniale",
			"O         D'Ordine", "          Tutti" })
	private QArray<QCharacter> tpcEntries;
	@DataDef(dimension = 20, length = 80, values = { "1         Positivo", "2         Negativo", "          Tutti" })
	private QArray<QCharacter> segEntries;
	@DataDef(dimension = 20, length = 80, values = { "1         Data Documento", "          Data Registrazione" })
	private QArray<QCharacter> tpdEntries;
	@DataDef(dimension = 20, length = 80, values = { "1         Escludi Movimenti Intercomany",
			"2         Solo Movimenti Intercompany", "          Nessun filtro" })
	private QArray<QCharacter> finEntries;

	/**
	 * Holds the four selection values that drive con1 and esefun; con1 writes the validated,
	 * normalized values back here, so the screen shows them on the next cycle.
	 */
	@Overlay(name = "£udlda")
	private ua3MU_TSTV58_1 functionFields;
	/**
	 * Only £key is used: the one byte at position 369 that _main and ctf1 compare with keyModule's
	 * £f.. values to find which key was pressed.
	 */
	private DSSF01 dssf01;

	// Standalone Fields

	@DataDef(length = 10)
	private QCharacter olfunz;
	/**
	 * Iteration index for esefun, running from 1 up to the screen's w$nues.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal loopCounter;
	@DataDef(length = 20)
	private QCharacter in20;
	/**
	 * Kept between calls: filled from £pdsnp only while blank, so every later F02 reuses the first
	 * value.
	 */
	@DataDef(length = 10)
	private QCharacter navTarget;
	@DataDef(length = 7)
	private QCharacter navReturnCode;
	/**
	 * Counts screen cycles: set to 1 before the first display and increased after each cycle that
	 * does not exit.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal cycleCounter;

	/**
	 * con1 runs before the first display so the initial fields are validated and described, and
	 * £ofv then clears indicators 60 to 79 so the first screen shows no error from that check.
	 */
	@Main
	public void _main() {
		£uimdv();
		con1();
		£ofv();
		cycleCounter.eval(1);
		while (qRPJ.qRunnable()) {
			// Outside "L" mode the display file shows fmt1 directly; in "L" mode the exchange goes
			// through uiaModule with operation EXFMT.
			if (muModule.£inzds.£inzjt.ne("L")) {
				tstv580v.get().fmt1.show();
			} else {
				// Resets the key field and sets the format name and the "R" type before the data
				// is packed.
				uiaModule.£uiads.£uiaks.eval("                    ");
				uiaModule.£uiads.£uiaid.movel("FMT1", true);
				uiaModule.£uiads.£uiatf.movel("R", true);
				format1.£rasdi00.movel(bModule.b£1$ds.£rasdi);
				format1.w$funz00.movel(functionFields.w$funz);
				format1.w$meto00.movel(functionFields.w$meto);
				format1.w$58tp00.movel(functionFields.w$58tp);
				format1.w$58cd00.movel(functionFields.w$58cd);
				format1.w$nues00.movel(tstv580v.get().w$nues);
				uiaModule.£uiads.£uiad1.movel(format1, true);
				uiaModule.£uiads.£uiaop.movel("EXFMT", true);
				uiaModule.£uia();
				// Unpacks in the same order as the packing above, so changes returned by uiaModule
				// reach functionFields, the description source and w$nues.
				format1.movel(uiaModule.£uiads.£uiad1, true);
				bModule.b£1$ds.£rasdi.movel(format1.£rasdi00);
				functionFields.w$funz.movel(format1.w$funz00);
				functionFields.w$meto.movel(format1.w$meto00);
				functionFields.w$58tp.movel(format1.w$58tp00);
				functionFields.w$58cd.movel(format1.w$58cd00);
				tstv580v.get().w$nues.movel(format1.w$nues00);
			}
			// Tested before ctf1, so leaving with F03 or F12 neither validates nor executes
			// anything.
			if (dssf01.£key.eq(keyModule.£f03.byteValue()) || dssf01.£key.eq(keyModule.£f12.byteValue())) {
				break;
			}
			ctf1();
			// Example: Enter on an unchanged, valid function leaves 10 and 60 off and esefun runs;
			// after a new function code con1 turns 10 on, so only descriptions refresh and a
			// second Enter is needed.
			if (qRPJ.qIN.get(10).eq(RPJProgramSupport.Specials.OFF)
					&& qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.OFF)) {
				esefun();
			}
			cycleCounter.plus(1);
		}
		// After the loop LR is set on; the close call to uiaModule happens only in "L" mode and
		// when £uiano is not "1".
		£uimdv();
		qRPJ.qINLR.eval(RPJProgramSupport.Specials.ON);
		if (qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON) && muModule.£inzds.£inzjt.eq("L")
				&& uiaModule.£uiano.ne("1")) {
			// *Chiusura modulo
			if (qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON)) {
				// Type "L" tells uiaModule to close before the final £uia call.
				uiaModule.£uiads.£uiatf.movel("L", true);
			}
			if (qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON)) {
				uiaModule.£uia();
			}
			qRPJ.qINLR.eq(RPJProgramSupport.Specials.ON);
		}
	}

	/**
	 * Invoked once before and once after the main loop.
	 */
	public void £uimdv() {
		mdvModule.£mdvpv.ne(0);
		mdvModule.£mdv();
	}

	//
	// Subroutines
	//

	// Gestione dei tasti funzione
	public void ctf1() {
		// Each key starts with indicators 60 to 79 and 10 off, so execution is allowed unless a
		// key test or con1 turns one of them on.
		£ofv();
		qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.OFF);
		// /* Test F02
		if (dssf01.£key.eq(keyModule.£f02.byteValue())) {
			// F02 runs the navigation call and skips validation and execution for this cycle.
			£nav();
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qJump(TAG.G9CTF1);
		}
		// /* Test F04
		if (dssf01.£key.eq(keyModule.£f04.byteValue())) {
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}
		// /* Test F05
		if (dssf01.£key.eq(keyModule.£f05.byteValue())) {
			// F05 flips indicator 42 on each press (off to on, on to off) and suppresses
			// execution.
			if (qRPJ.qIN.get(42).ne(RPJProgramSupport.Specials.ON)) {
				qRPJ.qIN.get(42).eval(RPJProgramSupport.Specials.ON);
			} else {
				qRPJ.qIN.get(42).eval(RPJProgramSupport.Specials.OFF);
			}
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}
		// /* Test F16
		if (dssf01.£key.eq(keyModule.£f16.byteValue())) {
			// F16 runs £vedsr with "£V58"; a return code of "1" queues message BAS0105 and sets
			// 60, so the message is shown at G9CTF1 and nothing runs.
			vedsrModule.£vedsm.movel("£V58");
			vedsrModule.£vedsr();
			if (vedsrModule.£vedrc.eq("1")) {
				dmsModule.£dmsme.movel("BAS0105");
				dmsModule.£dmsc2();
				qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
			}
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qJump(TAG.G9CTF1);
		}
		// F22 only calls £dmsc3 and suppresses execution.
		if (dssf01.£key.eq(keyModule.£f22.byteValue())) {
			dmsModule.£dmsc3();
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qJump(TAG.G9CTF1);
		}
		// Reached by Enter, F04, F05, F10 and any key not handled above.
		dmsModule.£dmsc1();
		// With F10 con1 is skipped, so the fields go to esefun as entered, without validation or
		// description refresh.
		if (dssf01.£key.ne(keyModule.£f10.byteValue())) {
			con1();
		}
		// Reached by normal flow or by a jump; when 60 is on, £dmsc4 is called and £dms1m is
		// copied into w$mesv for display.
		qRPJ.qLabel(TAG.G9CTF1);
		if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
			dmsModule.£dmsc4();
		}
		if (qRPJ.qIN.get(60).eq(RPJProgramSupport.Specials.ON)) {
			format1.w$mesv.movel(dmsModule.£dms1m);
		}
	}

	/**
	 * Validates and normalizes the function, method, entity type and entity code, fills their
	 * descriptions, and sets 10 or 60 to block execution.
	 */
	public void con1() {

		// A count of zero becomes 1, so esefun always calls £v58 at least once.
		if (tstv580v.get().w$nues.eq(0)) {
			tstv580v.get().w$nues.eval(1);
		}
		// * Controllo esistenza della funzione passata
		femModule.£fem$f.movel(functionFields.w$funz);
		femModule.£fem$m.movel(functionFields.w$meto);
		// £fem reports a function error on indicator 61 and a method error on 62.
		femModule.£fem1.eval(61);
		femModule.£fem2.eval(62);
		femModule.£fem();
		if (qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}
		functionFields.w$funz.movel(femModule.£fem$f);
		functionFields.w$meto.movel(femModule.£fem$m);
		format1.w£funz.movel(femModule.£fem£f);
		format1.w£meto.movel(femModule.£fem£m);
		// Either error turns 60 on, which blocks esefun and makes ctf1 show the queued messages.
		if (qRPJ.qIN.get(61).eq(RPJProgramSupport.Specials.ON)
				|| qRPJ.qIN.get(62).eq(RPJProgramSupport.Specials.ON)) {
			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
		}
		// A function that differs from the last one seen is remembered and blocks execution once,
		// so the user sees its descriptions before running it.
		if (functionFields.w$funz.ne(olfunz)) {
			olfunz.movel(functionFields.w$funz, true);
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}
		// * Controllo esistenza del tipo ente/elemento
		decModule.£dectp.eval("OG");
		decModule.£decpa.eval(" ");
		decModule.£deccd.eval(functionFields.w$58tp);
		decModule.£dec();
		if (qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
			qRPJ.qIN.get(10).eval(RPJProgramSupport.Specials.ON);
		}
		// While 35 is off, 34 marks a blank type and the code returned by £dec replaces the
		// entered type.
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			if (functionFields.w$58tp.eq(" ")) {
				qRPJ.qIN.get(34).eval(RPJProgramSupport.Specials.ON);
			} else {
				qRPJ.qIN.get(34).eval(RPJProgramSupport.Specials.OFF);
			}
		}
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			functionFields.w$58tp.eval(decModule.£deccd);
		}
		// * Controllo esistenza del codice dell'ente
		format1.w£58tp.movel(decModule.£decde, true);
		decModule.£deci1.eval(64);
		decModule.£decer();
		// The type is split for the code check: for "CNCLI", £dectp gets "CN" and £decpa gets
		// "CLI" (columns 3 to 12).
		decModule.£dectp.eval(functionFields.w$58tp.qSubst(1, 2));
		decModule.£decpa.eval(functionFields.w$58tp.qSubst(3, 10));
		decModule.£deccd.movel(functionFields.w$58cd, true);
		decModule.£dec();
		functionFields.w$58cd.movel(decModule.£deccd, true);
		format1.w£58cd.movel(decModule.£decde, true);
		// The type check passes 64 to £deci1 and the code check passes 65 before each £decer call.
		decModule.£deci1.eval(65);
		decModule.£decer();
		qRPJ.qLabel(TAG.G9CON1);

	}

	//
	// Esegue funzione collegata
	//
	public void esefun() {
		// Example: with w$nues 3, £v58 is called three times with the same inputs; each call
		// overwrites the output fields, so only the last result stays on screen.
		this.loopCounter.eval(1);
		while (qRPJ.qRunnable() && this.loopCounter.le(tstv580v.get().w$nues)) {
			v58Module.£v58dsi.£v58i_fu.eval(functionFields.w$funz);
			v58Module.£v58dsi.£v58i_me.eval(functionFields.w$meto);
			v58Module.£v58dsi.£v58i_az.eval(format1.w$58az);
			v58Module.£v58dsi.£v58i_tp.eval(functionFields.w$58tp);
			v58Module.£v58dsi.£v58i_cd.eval(functionFields.w$58cd);
			v58Module.£v58();
			format1.w$in35.eval(v58Module.£v58dso.£v58o_35);
			format1.w$in36.eval(v58Module.£v58dso.£v58o_36);
			format1.w$msou.eval(v58Module.£v58dso.£v58o_ms);
			format1.w$msfi.eval(v58Module.£v58dso.£v58o_fi);
			// The returned description is split into five 100-character slices starting at
			// positions 1, 101, 201, 301 and 401.
			format1.w$58d1.eval(v58Module.£v58dso.£v58o_ds.qSubst(1, 100));
			format1.w$58d2.eval(v58Module.£v58dso.£v58o_ds.qSubst(101, 100));
			format1.w$58d3.eval(v58Module.£v58dso.£v58o_ds.qSubst(201, 100));
			format1.w$58d4.eval(v58Module.£v58dso.£v58o_ds.qSubst(301, 100));
			format1.w$58d5.eval(v58Module.£v58dso.£v58o_ds.qSubst(401, 100));
			loopCounter.plus(1);
		}
		// Clears indicators 60 to 79 that the calls may have left on before the screen is shown
		// again.
		£ofv();
	}

	//
	// Initialize
	//
	public void £inizi() {
		// Prepares uiaModule with the display file name and a fixed level string.
		uiaModule.£uia00();
		uiaModule.£uiads.£uiafi.movel("TSTV580V", true);
		uiaModule.£uiads.£uialv.eval("01053019112016");
		// The display file is opened here only when the job type is "I".
		if (muModule.£inzds.£inzjt.eq("I")) {
			tstv580v.open();
		}
		// Array texts are translated only when ££b£2i is not blank.
		if (bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) {
			£iniztr();
		}
		dmsModule.£dmsvs.movel("V");
	}

	/**
	 * Repeats one request per array: function "TRA", object type "OJ*PGM" with this program's
	 * name, the ££b£2i value, and a descriptor naming the array.
	 */
	public void £iniztr() {
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("£FEM");
		aModule.£a£bdsi.£a£bi_d1.eval("£FE0");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		// The array and its element count go to aModule, and its result is copied back over the
		// same array.
		aModule.£a£bio.eval(femModule.£fe0);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(femModule.£fe0));
		aModule.£a£b();
		femModule.£fe0.eval(aModule.£a£bio);

		// The G08 arrays use descriptor "£G08_A" with the array name in £a£bi_d1, e.g. "$TPR" for
		// tprEntries.
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("£G08_A");
		aModule.£a£bdsi.£a£bi_d1.eval("$TPR");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bio.eval(tprEntries);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(tprEntries));
		aModule.£a£b();
		tprEntries.eval(aModule.£a£bio);
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("£G08_A");
		aModule.£a£bdsi.£a£bi_d1.eval("$TPO");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bio.eval(tpoEntries);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(tpoEntries));
		aModule.£a£b();
		tpoEntries.eval(aModule.£a£bio);
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("£G08_A");
		aModule.£a£bdsi.£a£bi_d1.eval("$TPM");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bio.eval(tpmEntries);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(tpmEntries));
		aModule.£a£b();
		tpmEntries.eval(aModule.£a£bio);
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("£G08_A");
		aModule.£a£bdsi.£a£bi_d1.eval("$TPC");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bio.eval(tpcEntries);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(tpcEntries));
		aModule.£a£b();
		tpcEntries.eval(aModule.£a£bio);
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("£G08_A");
		aModule.£a£bdsi.£a£bi_d1.eval("$SEG");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bio.eval(segEntries);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(segEntries));
		aModule.£a£b();
		segEntries.eval(aModule.£a£bio);
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("£G08_A");
		aModule.£a£bdsi.£a£bi_d1.eval("$TPD");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bio.eval(tpdEntries);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(tpdEntries));
		aModule.£a£b();
		tpdEntries.eval(aModule.£a£bio);
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("£G08_A");
		aModule.£a£bdsi.£a£bi_d1.eval("$FIN");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bio.eval(finEntries);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(finEntries));
		aModule.£a£b();
		finEntries.eval(aModule.£a£bio);

	}

	/**
	 * Moves twenty "0" characters into the indicators from 60 onward, turning 60 to 79 off.
	 */
	public void £ofv() {
		in20.move(qRPJ.qAll("0"));
		qRPJ.qIN.movea(60, in20);
	}

	/**
	 * Calls B£NAV0 with the navigation target, but only when qINKB is on.
	 */
	public void £nav() {
		if (navTarget.eq(RPJProgramSupport.Specials.BLANKS)) {
			navTarget.movel(muModule.£mu_£pds_1.£pdsnp);
		}
		// When ££b£2j is "1" the call passes indicator 35 as its third argument; otherwise 35 is
		// turned off first and the call is made without it.
		if (bModule.b£2$ds.££b£2j.eq("1")) {
			if (qDSP.qINKB.eq(RPJProgramSupport.Specials.ON)) {
				navReturnCode.eval(RPJProgramSupport.Specials.BLANKS);
				qRPJ.qCall("B£NAV0", new QData[] { navTarget, navReturnCode }, qRPJ.qIN.get(35));
			}
		} else {
			qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
			if (qDSP.qINKB.eq(RPJProgramSupport.Specials.ON)) {
				navReturnCode.eval(RPJProgramSupport.Specials.BLANKS);
				qRPJ.qCall("B£NAV0", new QData[] { navTarget, navReturnCode });
			}
		}
	}

	/**
	 * Layout of the £udlda overlay: function 10, method 10, entity type 12 and entity code 15
	 * characters.
	 */
	public static class ua3MU_TSTV58_1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 10)
		public QCharacter w$funz;
		@DataDef(length = 10)
		public QCharacter w$meto;
		@DataDef(length = 12)
		public QCharacter w$58tp;
		@DataDef(length = 15)
		public QCharacter w$58cd;

	}

	/**
	 * Data structure behind the display file information named "dssf01".
	 */
	public static class DSSF01 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		/**
		 * AID
		 */
		@DataDef(length = 1)
		@Overlay(position = 369)
		public QCharacter £key;

	}

}
