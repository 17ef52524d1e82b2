/*
 * Scans a source member record by record through the g75 module, loads each record into the INPUT
 * overlay and, depending on meto, analyses block nesting (dosr), assigns display attributes
 * (colori) or does both, then writes the marker area back through aggsr. dosr, doifr, elser,
 * elserif and endr share doatt, blockStack and errend: doatt is the current nesting depth,
 * blockStack holds the opcode that opened each level, and errend records a mismatched end.
 * Subroutines ask for an early exit by setting gotoTarget, which _main turns into jumps to its
 * labels. With meto blank, rc ends as 8 when nesting does not return to zero or a mismatch was
 * seen. The SEU modes also run the vedsr module and then blank().
 */
package com.telbetix.erp.pgm.display.gen;

import com.telbetix.erp.module.Bua3.gen.ua3ATR;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3G49;
import com.telbetix.erp.module.Bua3.gen.ua3G75;
import com.telbetix.erp.module.Bua3.gen.ua3VEDSR;
import com.telbetix.erp.module.MU.gen.ua3MUB;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedElement;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.core.OperatingSystemMessageException;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "SCANDOR")
public class SCANDOR extends RPJProgram {

	private static final long serialVersionUID = 1L;

	/**
	 * Labels used with qLabel and qJump to emulate jumps inside _main and dosr; G9DOSR and COLEND
	 * mark the ends of subroutines.
	 */
	public enum TAG {
		G9MAIN, G9DOSR, FINE, COLEND, S0MAIN
	};

	/**
	 * Fixed-column view of one record, built from £g75sq + £g75dt + £g75co. Several fields overlay
	 * the same positions so one record can be tested at different widths. grdo (position 13,
	 * length 4) is the area aggsr writes into the first four characters of £g75co, and scr reads
	 * its first two characters.
	 */
	public static class INPUT extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 6)
		@Overlay(position = 1)
		public QCharacter nrspec;

		@DataDef(length = 2)
		@Overlay(position = 13)
		public QCharacter scr;
		@DataDef(length = 4)
		@Overlay(position = 13)
		public QCharacter grdo;

		/**
		 * ccmd and chrhi start at 16, inside grdo; colori blanks chrhi.
		 */
		@DataDef(length = 3)
		@Overlay(position = 16)
		public QCharacter ccmd;
		@DataDef(length = 1)
		@Overlay(position = 16)
		public QCharacter chrhi;

		@DataDef(length = 1)
		@Overlay(position = 17)
		public QCharacter ecc;

		/**
		 * tsk is the character aggsr may rewrite at position 6 of £g75co; cnsql and exsql start at
		 * the same place for the SQL-line tests.
		 */
		@DataDef(length = 1)
		@Overlay(position = 18)
		public QCharacter tsk;
		@DataDef(length = 2)
		@Overlay(position = 18)
		public QCharacter cnsql;
		@DataDef(length = 10)
		@Overlay(position = 18)
		public QCharacter exsql;

		/**
		 * ast, barrac and includ all start at 19, so a "/" there is also the first character of
		 * "/COPY" or "/INCLUDE".
		 */
		@DataDef(length = 1)
		@Overlay(position = 19)
		public QCharacter ast;
		@DataDef(length = 5)
		@Overlay(position = 19)
		public QCharacter barrac;

		@DataDef(length = 8)
		@Overlay(position = 19)
		public QCharacter includ;

		/**
		 * Opcode columns for RPGLE and SQLRPGLE members; the four fields are prefixes of the same
		 * area at lengths 3, 3, 6 and 2.
		 */
		@DataDef(length = 3)
		@Overlay(position = 38)
		public QCharacter coddi;
		@DataDef(length = 3)
		@Overlay(position = 38)
		public QCharacter codcai;
		@DataDef(length = 6)
		@Overlay(position = 38)
		public QCharacter codeni;
		@DataDef(length = 2)
		@Overlay(position = 38)
		public QCharacter codwi;

		/**
		 * The same prefixes two positions further right, used for RPG and SQLRPG members.
		 */
		@DataDef(length = 2)
		@Overlay(position = 40)
		public QCharacter coddr;
		@DataDef(length = 3)
		@Overlay(position = 40)
		public QCharacter codcar;
		@DataDef(length = 5)
		@Overlay(position = 40)
		public QCharacter codenr;
		@DataDef(length = 2)
		@Overlay(position = 40)
		public QCharacter codwr;
	};

	@Inject
	private RPJProgramSupport programSupport;

	@Inject
	private RPJDisplaySupport displaySupport;

	@Inject
	protected ua3MUB muModule;

	@Inject
	private ua3Bua3 bModule;
	@Inject
	private ua3ATR atrModule;
	@Inject
	private ua3G49 g49Module;
	@Inject
	private ua3G75 g75Module;
	@Inject
	private ua3VEDSR vedsrModule;

	@DataDef(length = 10, value = "SCANDOR   ")
	private QCharacter programName;
	@DataDef(length = 10, value = "SMEUTI    ")
	private QCharacter programLib;
	/**
	 * One slot per nesting level, indexed by doatt, holding the opcode that opened that level (DO,
	 * FOR, IF, CAS, SEL or MONITO); 20 slots.
	 */
	@DataDef(dimension = 20, length = 10)
	private QArray<QCharacter> blockStack;
	private INPUT input;
	/**
	 * Return code passed back to the caller; it is set to 8 only at FINE, and only when meto is
	 * blank.
	 */
	@DataDef(precision = 1, packed = true)
	private QDecimal rc;

	@DataDef(length = 10)
	private QCharacter mbr;

	@DataDef(length = 10)
	private QCharacter file;

	@DataDef(length = 10)
	private QCharacter lib;

	@DataDef(length = 10)
	private QCharacter type;

	@DataDef(length = 10)
	private QCharacter meto;

	/**
	 * Set by dosr, blank and aggsr to "FINE" or "G9MAIN" to ask the caller to leave early; blank
	 * means continue.
	 */
	@DataDef(length = 10)
	private QCharacter gotoTarget;
	/**
	 * Current nesting depth. doifr raises it and endr lowers it, and a nonzero value at FINE means
	 * the blocks are unbalanced.
	 */
	@DataDef(precision = 3, packed = true)
	private QDecimal doatt;
	/**
	 * Set to "X" by endr when a closing opcode does not match the block recorded on blockStack.
	 */
	@DataDef(length = 1)
	private QCharacter errend;
	/**
	 * Counts vedsr calls; only the first call starts the vedsr module.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal ind;
	@DataDef(precision = 11, packed = true)
	private QDecimal blankCounter;
	@DataDef(length = 3)
	private QCharacter wrk003;
	/**
	 * wrk001 (one digit) and wrk002 (two digits) turn doatt into text for the marker; which one is
	 * used depends on whether doatt is below 10.
	 */
	@DataDef(precision = 1, packed = true)
	private QDecimal wrk001;
	@DataDef(precision = 2, packed = true)
	private QDecimal wrk002;
	@DataDef(precision = 11, packed = true)
	private QDecimal mainCounter;
	/**
	 * Working copies of the opcode prefixes, taken from the RPG or RPGLE columns of input and
	 * uppercased through g49.
	 */
	@DataDef(length = 3)
	private QCharacter coddo;
	@DataDef(length = 3)
	private QCharacter codcas;
	@DataDef(length = 6)
	private QCharacter codenl;
	@DataDef(length = 2)
	private QCharacter codwh;

	@Entry
	public QData[] _params() {
		// The caller passes rc, mbr, file, lib, type and meto in this order. mbr, file and lib
		// name the member to scan, type selects the column layout and meto selects the mode.
		return new QData[] { rc, mbr, file, lib, type, meto };
	}

	@Main
	public void _main() {

		// These resets sit before S0MAIN, so they are not among the steps that follow that label.
		gotoTarget.clear();

		doatt.eval(0);
		rc.eval(0);
		ind.clear();
		blockStack.clear();
		errend.clear();

		// Runs once before the scan; colori later takes its attribute values from £atrpu.
		atrModule.£atrc();

		programSupport.qLabel(TAG.S0MAIN);

		// The first g75 call in the loop uses SETLL, and every later call uses READ.
		g75Module.£g75fu.eval("UPD");
		g75Module.£g75me.eval("SETLL");
		g75Module.£g75nl.eval(lib);
		g75Module.£g75nf.eval(file);
		g75Module.£g75nm.eval(mbr);

		mainCounter.eval(1);

		while (programSupport.qRunnable()) {

			g75Module.£g75lc.eval("");
			g75Module.£g75();
			// The scan ends when the g75 call turns on indicator 35.
			if (programSupport.qIN.get(35).eq(RPJProgramSupport.Specials.ON))
				break;

			g75Module.£g75me.eval("READ");

			// Replaces the whole overlay with the three parts of the record just returned.
			input.eval(g75Module.£g75ds.£g75sq.s() + g75Module.£g75ds.£g75dt.s() + g75Module.£g75ds.£g75co.s());

			// A record whose first two marker characters are "**" ends the scan.
			if (input.scr.eq("**"))
				break;

			// Any other type leaves the working codes with the values from the previous record.
			if (type.eq("RPG") || type.eq("SQLRPG")) {

				coddo.movel(input.coddr, true);
				codcas.movel(input.codcar, true);
				codenl.movel(input.codenr, true);
				codwh.movel(input.codwr, true);

			} else if (type.eq("RPGLE") || type.eq("SQLRPGLE")) {

				coddo.movel(input.coddi, true);
				codcas.movel(input.codcai, true);
				codenl.movel(input.codeni, true);
				codwh.movel(input.codwi, true);
			}

			// Uppercases coddo so the tests below ignore case; dosr uppercases the other codes,
			// and only for records whose tsk is "C".
			g49Module.£g49fu.eval("CON");
			g49Module.£g49me.eval("U_C");
			g49Module.£g49si.eval(coddo);
			g49Module.£g49();
			coddo.eval(g49Module.£g49si);

			// Folds any opcode that starts with DO or IF to that bare prefix; for example "DOW"
			// becomes "DO" and is then treated as a DO block.
			if (coddo.qSubst(1, 2).eq("DO")) {
				coddo.eval("DO");
			}
			if (coddo.qSubst(1, 2).eq("IF")) {
				coddo.eval("IF");
			}
			// meto blank runs only the nesting analysis, COLORI runs only the attributes, and SEU,
			// SEUE or SEUV run both, in that order. After each subroutine the gotoTarget name
			// becomes the matching jump and the loop is left.
			if (meto.eq(" ")) {
				gotoTarget.clear();
				dosr();
				if (gotoTarget.eq("FINE")) {
					programSupport.qJump(TAG.FINE);
					break;
				}
				;
				if (gotoTarget.eq("G9MAIN")) {
					programSupport.qJump(TAG.G9MAIN);
					break;
				}
				;
				if (gotoTarget.eq("S0MAIN")) {
					programSupport.qJump(TAG.S0MAIN);
					break;
				}
				;
			} else if (meto.eq("COLORI")) {
				gotoTarget.clear();
				colori();
				if (gotoTarget.eq("FINE")) {
					programSupport.qJump(TAG.FINE);
					break;
				}
				;
				if (gotoTarget.eq("G9MAIN")) {
					programSupport.qJump(TAG.G9MAIN);
					break;
				}
				;
				if (gotoTarget.eq("S0MAIN")) {
					programSupport.qJump(TAG.S0MAIN);
					break;
				}
				;
			} else if (meto.eq("SEU") || meto.eq("SEUE") || meto.eq("SEUV")) {
				gotoTarget.clear();
				dosr();
				if (gotoTarget.eq("FINE")) {
					programSupport.qJump(TAG.FINE);
					break;
				}
				;
				if (gotoTarget.eq("G9MAIN")) {
					programSupport.qJump(TAG.G9MAIN);
					break;
				}
				;
				if (gotoTarget.eq("S0MAIN")) {
					programSupport.qJump(TAG.S0MAIN);
					break;
				}
				;
				// In the SEU modes dosr skips aggsr, so the marker it built is written by the
				// aggsr call inside colori.
				gotoTarget.clear();
				colori();
				if (gotoTarget.eq("FINE")) {
					programSupport.qJump(TAG.FINE);
					break;
				}
				;
				if (gotoTarget.eq("G9MAIN")) {
					programSupport.qJump(TAG.G9MAIN);
					break;
				}
				;
				if (gotoTarget.eq("S0MAIN")) {
					programSupport.qJump(TAG.S0MAIN);
					break;
				}
				;
			}

			mainCounter.plus(1);

		}

		programSupport.qLabel(TAG.FINE);

		// Unclosed blocks (doatt not 0) or a mismatched end (errend set) give rc 8. For example
		// IF, DO, ENDDO leaves doatt at 1.
		if (meto.eq(" ")) {
			if (doatt.ne(0) || errend.ne(" "))
				rc.eval(8);
		}

		// After the first vedsr call ind is 1, so the jump to S0MAIN is requested; a later pass
		// that reaches here makes ind 2 and goes on.
		if (meto.eq("SEU")) {
			vedsrModule.£vedti.movel("2", true);
			vedsr();
			if (ind.eq(1))
				programSupport.qJump(TAG.S0MAIN);
		}

		// After the vedsr module runs, blank() rescans the member to clear the markers; SEUE and
		// SEUV differ only in the vedti value, 2 or 5.
		if (meto.eq("SEUE")) {
			vedsrModule.£vedti.movel("2", true);
			vedsr();
			gotoTarget.clear();
			blank();
			if (gotoTarget.eq("FINE"))
				programSupport.qJump(TAG.FINE);
			else if (gotoTarget.eq("G9MAIN"))
				programSupport.qJump(TAG.G9MAIN);
			else if (gotoTarget.eq("S0MAIN"))
				programSupport.qJump(TAG.S0MAIN);
		}

		if (meto.eq("SEUV")) {
			vedsrModule.£vedti.movel("5", true);
			vedsr();
			gotoTarget.clear();
			blank();

			if (gotoTarget.eq("FINE"))
				programSupport.qJump(TAG.FINE);
			else if (gotoTarget.eq("G9MAIN"))
				programSupport.qJump(TAG.G9MAIN);
			else if (gotoTarget.eq("S0MAIN"))
				programSupport.qJump(TAG.S0MAIN);
		}

		// Reached from the FINE block and from the G9MAIN jumps requested by blank().
		programSupport.qLabel(TAG.G9MAIN);

		g75Module.£g75fu.eval("UPD");
		g75Module.£g75me.eval("FINE");
		g75Module.£g75lc.eval("");
		g75Module.£g75();

		programSupport.qINLR.eval(RPJProgramSupport.Specials.ON);
	}

	/**
	 * Gestione della struttura verticale del programma.
	 */
	public void vedsr() {
		// INIZIALIZZAZIONE
		if (ind.eq(0)) {
			// *** FINE DEL RILASCIO ***
			g75Module.£g75fu.eval("UPD");
			// On the first call only, sends FINE to g75 before handing mbr, file and lib to the
			// vedsr module; ind rises on every call, so later calls do nothing else.
			g75Module.£g75me.eval("FINE");
			g75Module.£g75lc.eval("");
			g75Module.£g75();

			// *** INIZIO LA STRUTTURA VERTICALE ***
			vedsrModule.£vedsm.movel(mbr, true);
			vedsrModule.£vedsf.movel(file, true);
			vedsrModule.£vedsl.movel(lib, true);
			vedsrModule.£vedsr();

		}
		ind.plus(1);
	}

	/**
	 * Rescans the member from the start with the same SETLL and READ pattern as _main and rewrites
	 * the marker area of each record. Records with ast "*" and ccmd COP, POP or PRP are skipped,
	 * and so are those whose marker is "/I  ". For RPG layouts it also blanks positions 75 to 80
	 * of £g75co. Any OperatingSystemMessageException stops the scan and sets gotoTarget to G9MAIN.
	 */
	public void blank() {

		try {
			g75Module.£g75fu.eval("UPD");
			g75Module.£g75me.eval("SETLL");
			g75Module.£g75nl.eval(lib);
			g75Module.£g75nf.eval(file);
			g75Module.£g75nm.eval(mbr);

			blankCounter.eval(1);

			while (programSupport.qRunnable()) {

				g75Module.£g75lc.eval("");
				g75Module.£g75();

				if (programSupport.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
					break;
				}

				g75Module.£g75me.eval("READ");

				input.eval(g75Module.£g75ds.£g75sq.s() + g75Module.£g75ds.£g75dt.s() + g75Module.£g75ds.£g75co.s());

				if (input.scr.eq("**")) {
					break;
				}

				if (input.ast.eq("*") && (input.ccmd.eq("COP") || input.ccmd.eq("POP") || input.ccmd.eq("PRP"))) {

				} else {

					if (input.grdo.ne("/I  ") && input.grdo.ne("/I  ")) {
						input.grdo.move(" ");

						if (type.eq("RPG") || type.eq("SQLRPG")) {

							g75Module.£g75fu.eval("UPD");
							g75Module.£g75me.eval("UPDATE");
							g75Module.£g75lc.eval("");
							g75Module.£g75ds.£g75co.qSubst(1, 4).eval(input.grdo);
							g75Module.£g75ds.£g75co.qSubst(75, 6).eval("");

							g75Module.£g75();
							g75Module.£g75me.eval("READ");

						} else if (type.eq("RPGLE") || type.eq("SQLRPGLE")) {

							g75Module.£g75fu.eval("UPD");
							g75Module.£g75me.eval("UPDATE");
							g75Module.£g75lc.eval("");
							g75Module.£g75ds.£g75co.qSubst(1, 4).eval(input.grdo);
							g75Module.£g75();
							g75Module.£g75me.eval("READ");
						}
					}
				}

				blankCounter.plus(1);
			}
		} catch (OperatingSystemMessageException e) {
			switch (e.getMessageName()) {
			default:
				break;
			}
			// Every message name falls to the default branch, so any failure gives G9MAIN.
			gotoTarget.eval("G9MAIN");
		}

	}

	/**
	 * *** ANALISI ISTRUZIONI DELLO SCREEN ***
	 */

	public void dosr() {

		// Analyses one record's block structure and builds its marker in grdo; records with ast
		// "*" and ccmd COP, POP or PRP are left alone. Indicator 41 persists across records: a "/I
		// " marker turns it on and "/F  " turns it off, and while it is on each record jumps to
		// G9DOSR without change.
		if (input.ast.eq("*") && (input.ccmd.eq("COP") || input.ccmd.eq("POP") || input.ccmd.eq("PRP")))
			return;

		else {
			if (input.grdo.eq("/I  ")) {
				programSupport.qIN.get(41).eval(RPJProgramSupport.Specials.ON);
			}
			if (input.grdo.eq("/F  "))
				programSupport.qIN.get(41).eval(RPJProgramSupport.Specials.OFF);

			if (programSupport.qIN.get(41).eq(RPJProgramSupport.Specials.ON))
				programSupport.qJump(TAG.G9DOSR);

			// "** " in the first three marker characters means end of source; gotoTarget FINE
			// makes _main stop the scan.
			wrk003.movel(input.grdo);
			if (wrk003.eq("** ")) {
				gotoTarget.eval("FINE");
				return;

			} else {

				// Clears the old marker first, so a record with no block opcode is left without a
				// level number.
				input.grdo.move(RPJProgramSupport.Specials.BLANKS);

				// Comment lines (ast "*") are not analysed.
				if (input.ast.ne("*")) {
					g49Module.£g49fu.eval("CON");
					g49Module.£g49me.eval("U_C");
					g49Module.£g49si.eval(input.tsk);
					g49Module.£g49();
					input.tsk.eval(g49Module.£g49si);

					if (input.tsk.eq("C")) {

						g49Module.£g49fu.eval("CON");
						g49Module.£g49me.eval("U_C");
						g49Module.£g49si.eval(coddo);
						g49Module.£g49();
						coddo.eval(g49Module.£g49si);

						g49Module.£g49fu.eval("CON");
						g49Module.£g49me.eval("U_C");
						g49Module.£g49si.eval(codcas);
						g49Module.£g49();
						codcas.eval(g49Module.£g49si);

						g49Module.£g49fu.eval("CON");
						g49Module.£g49me.eval("U_C");
						g49Module.£g49si.eval(codenl);
						g49Module.£g49();
						codenl.eval(g49Module.£g49si);

						g49Module.£g49fu.eval("CON");
						g49Module.£g49me.eval("U_C");
						g49Module.£g49si.eval(codwh);
						g49Module.£g49();
						codwh.eval(g49Module.£g49si);

						// doifr runs before indicator 50 is updated, so it sees whether the
						// previous record was a CAS line. Two consecutive CAS lines therefore push
						// only one level, because 50 is already on for the second.
						if (coddo.eq("DO") || coddo.eq("IF") || coddo.eq("FOR") || codcas.eq("CAS")
								|| codcas.eq("SEL") || codenl.eq("MONITO")) {
							doifr();
						}

						if (codcas.eq("CAS")) {
							programSupport.qIN.get(50).eval(RPJProgramSupport.Specials.ON);
						}

						else {
							programSupport.qIN.get(50).eval(RPJProgramSupport.Specials.OFF);
						}

						if (codenl.eq("ELSE ") || codwh.eq("WH") || codenl.eq("OTHER") || codenl.eq("ON-ERR")) {
							elser();
						}

						if (codenl.eq("ELSEIF")) {
							elserif();
						}

						if (codenl.eq("END  ") || codenl.eq("ENDDO") || codenl.eq("ENDFOR") || codenl.eq("ENDIF")
								|| codenl.eq("ENDSL") || codenl.eq("ENDCS") || codenl.eq("ENDMON")) {
							endr();
						}
					}

					// In the SEU modes colori, which runs next, does the write.
					if (meto.ne("SEU") && meto.ne("SEUE") && meto.ne("SEUV")) {
						gotoTarget.clear();
						aggsr();
						// A nonblank gotoTarget means aggsr failed; returning here skips G9DOSR
						// and lets _main act on FINE.
						if (gotoTarget.ne(RPJProgramSupport.Specials.BLANK))
							return;

					}
				}
			}
			programSupport.qLabel(TAG.G9DOSR);
		}
	}

	/**
	 * *** RIFERISCI PROCESSO DO o IF o FOR o CASxxx o SEL o MONITOR *
	 */

	public void doifr() {
		// Pushes one nesting level unless indicator 50 shows that the previous record was also a
		// CAS line. It then records the opener in blockStack and writes the new depth,
		// left-justified, into the marker that dosr blanked. Example: a DO at depth 2 makes doatt
		// 3 and grdo "3   "; depth 12 gives "12  ".
		if (programSupport.qIN.get(50).eq(RPJProgramSupport.Specials.OFF)) {
			doatt.plus(1);

			// Tests run in this order, so a record matching more than one is stored as the first
			// match.
			if (doatt.gt(0)) {
				if (coddo.eq("DO")) {
					blockStack.get(doatt).movel("DO", true);
				} else if (coddo.eq("FOR")) {
					blockStack.get(doatt).movel("FOR", true);
				} else if (coddo.eq("IF")) {
					blockStack.get(doatt).movel("IF", true);
				} else if (codcas.eq("CAS")) {
					blockStack.get(doatt).movel("CAS", true);
				} else if (codcas.eq("SEL")) {
					blockStack.get(doatt).movel("SEL", true);
				} else if (codenl.eq("MONITO")) {
					blockStack.get(doatt).movel("MONITO", true);
				}
			}

			if (doatt.lt(10)) {
				wrk001.move(doatt);
				input.grdo.movel(wrk001);
			} else {
				wrk002.move(doatt);
				input.grdo.movel(wrk002);
			}
		}
	}

	/**
	 * *** RIFERISCI PROCESSO ELSE *
	 */

	public void elser() {

		// Marks an ELSE-type record (ELSE, WH, OTHER, ON-ERR) with the current depth and "x" and
		// leaves doatt unchanged. move right-adjusts, so depth 3 gives "3x  " and depth 12 gives
		// "12x ".
		if (doatt.lt(10)) {
			wrk001.move(doatt);
			input.grdo.movel(wrk001);
			input.grdo.move("x  ");
		} else {
			wrk002.move(doatt);
			input.grdo.movel(wrk002);
			input.grdo.move("x ");
		}
	}

	/**
	 * * RIFERISCI PROCESSO ELSEIF *
	 */

	public void elserif() {

		// Works like elser, using "i" for ELSEIF; depth 3 gives "3i  ".
		if (doatt.lt(10)) {
			wrk001.move(doatt);
			input.grdo.movel(wrk001);
			input.grdo.move("i  ");
		} else {
			wrk002.move(doatt);
			input.grdo.movel(wrk002);
			input.grdo.move("i ");
		}
	}

	/**
	 * *** RIFERISCI PROCESSO ENDIF,ENDDO,ENDCAS,ENDSEL,END,ENDFOR,ENDMON *
	 */

	public void endr() {

		// Marks the end with the depth before popping, for example "3e  ", then checks the closer
		// against blockStack at doatt; a generic END is accepted for any block. A mismatch puts
		// "?" in the last marker position and sets errend, so an IF at depth 2 closed by ENDDO
		// gives "2e ?". doatt drops in every case, so an end with no open block takes it below
		// zero.
		if (doatt.lt(10)) {
			wrk001.move(doatt);
			input.grdo.movel(wrk001);
			input.grdo.move("e  ");
		} else {
			wrk002.move(doatt);
			input.grdo.movel(wrk002);
			input.grdo.move("e ");
		}

		if (doatt.gt(0) && codenl.ne("END  ")) {
			if (blockStack.get(doatt).eq("IF") && codenl.ne("ENDIF")) {
				input.grdo.move("?");
				errend.movel("X");
			} else if (blockStack.get(doatt).eq("DO") && codenl.ne("ENDDO")) {
				input.grdo.move("?");
				errend.movel("X");
			} else if (blockStack.get(doatt).eq("FOR") && codenl.ne("ENDFOR")) {
				input.grdo.move("?");
				errend.movel("X");
			} else if (blockStack.get(doatt).eq("CAS") && codenl.ne("ENDCS")) {
				input.grdo.move("?");
				errend.movel("X");
			} else if (blockStack.get(doatt).eq("SEL") && codenl.ne("ENDSL")) {
				input.grdo.move("?");
				errend.movel("X");
			} else if (blockStack.get(doatt).eq("MONITO") && codenl.ne("ENDMON")) {
				input.grdo.move("?");
				errend.movel("X");
			}
		}
		doatt.minus(1);
	}

	/**
	 * *** COLORAZIONE ISTRUZIONI DELLO SCREEN ***
	 */
	public void colori() {

		// Chooses a display attribute from £atrpu for the record, writes it into grdo, then saves
		// the record through aggsr. Directive lines (ast "/") first have barrac, includ and, for
		// SQLRPGLE, exsql uppercased. The tests run in order into the same field, so the last
		// match wins: a comment line with tsk D and ecc R ends with entry 4 instead of 10.
		if (input.ast.eq("*") && (input.ccmd.eq("COP") || input.ccmd.eq("POP") || input.ccmd.eq("PRP")))
			return;

		if (input.ast.eq("/")) {
			g49Module.£g49fu.eval("CON");
			g49Module.£g49me.eval("U_C");
			g49Module.£g49si.eval(input.barrac);
			g49Module.£g49();
			input.barrac.eval(g49Module.£g49si);

			g49Module.£g49fu.eval("CON");
			g49Module.£g49me.eval("U_C");
			g49Module.£g49si.eval(input.includ);
			g49Module.£g49();
			input.includ.eval(g49Module.£g49si);

			if (type.eq("SQLRPGLE")) {

				g49Module.£g49fu.eval("CON");
				g49Module.£g49me.eval("U_C");
				g49Module.£g49si.eval(input.exsql);
				g49Module.£g49();
				input.exsql.eval(g49Module.£g49si);
			}

		}

		// chrhi is the last character of the marker area and is blanked before the attribute is
		// placed.
		input.chrhi.movel(RPJProgramSupport.Specials.BLANKS);

		if (coddo.eq("DO") || codenl.eq("FOR") || codenl.eq("ENDDO") || codenl.eq("ENDFOR"))
			input.grdo.move((QBufferedElement) atrModule.£atrpu.get(9));

		if (codcas.eq("SEL") || codwh.eq("WH") || codenl.eq("ENDSL") || codenl.eq("OTHER"))
			input.grdo.move((QBufferedElement) atrModule.£atrpu.get(9));

		if (codcas.eq("CAS") || codenl.eq("ENDCS"))
			input.grdo.move((QBufferedElement) atrModule.£atrpu.get(9));

		if (coddo.eq("IF") || codenl.eq("ELSE "))
			input.grdo.move((QBufferedElement) atrModule.£atrpu.get(9));

		if (codenl.eq("END  ") || codenl.eq("ENDIF") || codenl.eq("ELSEIF"))
			input.grdo.move((QBufferedElement) atrModule.£atrpu.get(9));

		if (codenl.eq("MONITO") || codenl.eq("ON-ERR") || codenl.eq("ENDMON"))
			input.grdo.move((QBufferedElement) atrModule.£atrpu.get(9));

		// Entry 9 above is used for block opcodes; entry 8 is used here for CHAIN, EXFMT, SETLL,
		// SETGT, opcodes starting REA, CALL and embedded SQL; entry 7 is used for /COPY and
		// /INCLUDE.
		if (codenl.eq("CHAIN") || codenl.eq("EXFMT") || codenl.eq("SETLL") || codenl.eq("SETGT")
				|| codcas.eq("REA"))
			input.grdo.move((QBufferedElement) atrModule.£atrpu.get(8));

		if (input.ast.eq("*"))
			input.grdo.move((QBufferedElement) atrModule.£atrpu.get(10));

		if (codenl.eq("CALL "))
			input.grdo.move((QBufferedElement) atrModule.£atrpu.get(8));

		if (input.exsql.eq("C/EXEC SQL") || input.exsql.eq("C/END-EXEC") || input.cnsql.eq("C+"))
			input.grdo.move((QBufferedElement) atrModule.£atrpu.get(8));

		if (input.barrac.eq("/COPY"))
			input.grdo.move((QBufferedElement) atrModule.£atrpu.get(7));

		if (input.includ.eq("/INCLUDE"))
			input.grdo.move((QBufferedElement) atrModule.£atrpu.get(7));

		if (input.tsk.eq("D") && input.ast.eq("*") && input.ecc.eq("R"))
			input.grdo.move((QBufferedElement) atrModule.£atrpu.get(4));

		gotoTarget.clear();
		aggsr();
		// If aggsr fails, this returns at once and skips COLEND; the caller then sees gotoTarget
		// FINE.
		if (gotoTarget.ne(RPJProgramSupport.Specials.BLANK))
			return;

		programSupport.qLabel(TAG.COLEND);
	}

	/**
	 * Aggiornamento della riga sorgente con i codici e l'attributo calcolati.
	 */
	public void aggsr() {

		// Copies the working codes back into input, writes grdo into the first four characters of
		// £g75co, updates the record and switches g75 back to READ. For RPG layouts positions 75
		// to 80 of £g75co are blanked. For RPGLE, a record with tsk byte 40 and ast "*" has tsk
		// replaced by byte 34, written at position 6. Other types cause no update.
		try {
			if (type.eq("RPG") || type.eq("SQLRPG")) {
				input.coddr.movel(coddo, true);
				input.codcar.movel(codcas, true);
				input.codenr.movel(codenl, true);
				input.codwr.movel(codwh, true);

				g75Module.£g75fu.eval("UPD");
				g75Module.£g75me.eval("UPDATE");
				g75Module.£g75lc.eval("");
				g75Module.£g75ds.£g75co.qSubst(1, 4).eval(input.grdo);
				g75Module.£g75ds.£g75co.qSubst(75, 6).eval("");
				g75Module.£g75();
				g75Module.£g75me.eval("READ");

			} else if (type.eq("RPGLE") || type.eq("SQLRPGLE")) {
				input.coddi.movel(coddo, true);
				input.codcai.movel(codcas, true);
				input.codeni.movel(codenl, true);
				input.codwi.movel(codwh, true);

				if (input.tsk.eq((byte) 40) && input.ast.eq("*")) {

					input.tsk.eval((byte) 34);
					g75Module.£g75fu.eval("UPD");
					g75Module.£g75me.eval("UPDATE");
					g75Module.£g75lc.eval("");
					g75Module.£g75ds.£g75co.qSubst(1, 4).eval(input.grdo);
					g75Module.£g75ds.£g75co.qSubst(6, 1).eval(input.tsk);
					g75Module.£g75();
					g75Module.£g75me.eval("READ");
				} else {
					g75Module.£g75fu.eval("UPD");
					g75Module.£g75me.eval("UPDATE");
					g75Module.£g75lc.eval("");
					g75Module.£g75ds.£g75co.qSubst(1, 4).eval(input.grdo);
					g75Module.£g75();
					g75Module.£g75me.eval("READ");

				}
			}

		} catch (OperatingSystemMessageException e) {
			switch (e.getMessageName()) {
			default:
				break;
			}
			// Every message name falls to the default branch, so any failed update ends the scan
			// through FINE.
			gotoTarget.eval("FINE");
		}

	}

}
