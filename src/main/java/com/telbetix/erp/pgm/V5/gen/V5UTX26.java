/*
 * Checks the distinct document object types found in V5RDOC0F and prints a report of findings
 * through the RIGA output. _main opens a grouping query with sl_gri and fetches rows with re_gri
 * into recordBuffer, keeping each type code, its latest R§DTIN and its row count, then sorts by
 * type code. For each type, £rites supplies the £ritds, £ritli and £ritlu values. Two nested
 * passes then compare the 12-character keys built from t$kyc1 and t$par1 of each entry, and a last
 * pass prints one line per type plus one line for each problem flagged on it. Indicator 35 carries
 * failure or end-of-data from the SQL helpers and not-found from £rites back to _main.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.prtf.XX.gen.PRT198;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3KEY;

import javax.inject.Inject;

import org.telbetix.sys.db.esql.CursorType;
import org.telbetix.sys.db.esql.QCursor;
import org.telbetix.sys.db.esql.QStatement;
import org.telbetix.sys.db.esql.annotation.CursorDef;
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
import org.telbetix.sys.il.esam.QPrint;
import org.telbetix.sys.os.pgm.rpj.RPJDatabaseSupport;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJPrintSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name = "V5UTX26")
public class V5UTX26 extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private RPJDatabaseSupport qSQL;

	@Inject
	private RPJPrintSupport qPRT;

	@Inject
	private RPJDisplaySupport qDSP;

	// Interfacce
	@Inject
	protected ua3MUB muModule;

	@Inject
	private ua3Bua3 bModule;

	@Inject
	private ua3Aua3B aModule;

	@Inject
	private ua3KEY keyModule;

	@Inject
	private ua3DA8 da8Module;

	@Inject
	private ua3DMS dmsModule;

	@Inject
	private ua3RITES ritesModule;

	// Statements
	protected transient QStatement s1;

	// Cursors
	@CursorDef(type = CursorType.NOT_SCROLLABLE, statement = "s1")
	protected transient QCursor cursor;

	// Files
	protected QPrint<PRT198> prt198;

	// Tags
	public enum TAG {
		G9MAIN
	}

	// Fields
	@DataDef(length = 10, value = "V5UTX26   ")
	private QCharacter programName;

	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter sourceFile;

	/**
	 * Working view of one entry's 100-character çb£g value; it is reloaded before every key is
	 * built, so t$kyc1 and t$par1 always belong to the entry being handled.
	 */
	@DataDef(length = 100)
	private Bua3G$DS paramDataStruct;

	/**
	 * Message texts addressed from 1, as the comments in _main show: only the first ten of the 50
	 * slots are given values, and £iniztr can replace the whole array through aModule.
	 */
	@DataDef(dimension = 50, length = 80, values = { "n° righe", "data ultimo inserimento", "elemento inesistente",
			"presente più di un elemento che punta al medesimo tipo oggetto", "tipo oggetto con parametro falcolativo",
			"usato campo libero utente, verificarne utilizzo", "NESSUNA SEGNALAZIONE DA CONTROLLARE",
			"RILEVATE SEGNALAZIONI DA CONTROLLARE", "* CONTROLLO UTILIZZO B£G SU V5RDOC0F *", "cercare" })
	private QArray<QCharacter> txt;

	@DataDef(length = 1000)
	private QCharacter sqlText;

	@DataDef(length = 198)
	private QCharacter str198;
	/**
	 * Turned on by any flagged line in the print pass; it picks the closing message and whether
	 * £dmsg is called, and nothing in _main turns it off again.
	 */
	private QIndicator xiner;

	// *** STRUTTURE DATI
	private RXDS cursorRow;

	/**
	 * Count of loaded entries; every later pass runs from 1 to this value.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal recordCount;

	@DataDef(length = 2)
	private QCharacter kindCodeLabel;

	@DataDef(length = 10)
	private QCharacter paramLabel;

	private RecordBuffer recordBuffer;

	@DataDef(precision = 11, packed = true)
	private QDecimal recordIndex;

	@DataDef(precision = 5, packed = true)
	private QDecimal outerIndex;

	@DataDef(length = 12)
	private QCharacter keyOne;

	@DataDef(precision = 5, packed = true)
	private QDecimal innerIndex;

	@DataDef(length = 12)
	private QCharacter keyTwo;

	// MAIN
	@Main
	public void _main() {
		qSQL.qSetoption("SQLPATH", "*LIBL");
		qSQL.qSetoption("Naming", "*SYS");
		qSQL.qSetoption("Commit", "*NONE");
		qSQL.qSetoption("UsrPrf", "*OWNER");
		qSQL.qSetoption("DynUsrPrf", "*OWNER");
		qSQL.qSetoption("CloSqlCsr", "*ENDACTGRP");
		// The heading is printed before any SQL runs, so the report keeps its title even when the
		// query cannot be prepared or opened.
		str198.eval(txt.get(9));
		qRPJ.qExcept("RIGA");
		sl_gri();
		// Indicator 35 on here means prepare or open failed; the jump skips every pass and goes
		// straight to ending the program.
		if (qRPJ.qIN.get(35).b()) {
			qRPJ.qJump(TAG.G9MAIN);
		}
		recordIndex.eval(1);
		// The loop ends on any nonzero SQLCODE from re_gri, which covers both end of data and a
		// fetch error.
		while (qRPJ.qRunnable()) {
			re_gri();
			if (qRPJ.qIN.get(35).b()) {
				break;
			}
			// Groups with a blank type code are not stored, so recordCount counts only the
			// non-blank types.
			if (!cursorRow.rxtiog.eq(" ")) {
				// recordCount += 1
				recordCount.eval(recordCount.i() + 1);
				recordBuffer.xb£g.get(recordCount).eval(cursorRow.rxtiog);
				recordBuffer.db£g.get(recordCount).eval(cursorRow.rxdtin);
				recordBuffer.kb£g.get(recordCount).eval(cursorRow.rxcnt0);
			}
			recordIndex.plus(1);
		}
		cursor.close();
		// qSubarr limits the sort to the filled entries 1..recordCount; with one entry or none
		// there is nothing to order.
		if (recordCount.gt(1)) {
			recordBuffer.xb£g.qSubarr(1, recordCount).sorta();
		}
		outerIndex.eval(1);
		while (qRPJ.qRunnable() && outerIndex.le(recordCount)) {
			// *** RECUPERO DESCRIZIONE ELEMENTO
			ritesModule.£ritst.eval("B£G");
			ritesModule.£ritel.eval(recordBuffer.xb£g.get(outerIndex));
			ritesModule.£rites();
			// After £rites, indicator 35 on means the type was not found: only eb£g is set, and
			// the three value fields of that entry are not filled.
			if (qRPJ.qIN.get(35).b()) {
				// *** ELEMENTO NON PRESENTE, SEGNALARE ERRORE
				recordBuffer.eb£g.get(outerIndex).eval(Specials.ON);
			} else {
				recordBuffer.£b£g.get(outerIndex).movel(ritesModule.£ritds, true);
				recordBuffer.çb£g.get(outerIndex).movel(ritesModule.£ritli, true);
				recordBuffer.ub£g.get(outerIndex).movel(ritesModule.£ritlu, true);
			}
			outerIndex.plus(1);
		}
		// *** CONTROLLO DUPLICAZIONE tipo ELEMENTO
		outerIndex.eval(1);
		while (qRPJ.qRunnable() && outerIndex.le(recordCount)) {
			// Entries already marked as duplicate or missing are not taken as the outer entry, but
			// the inner loop still compares every entry, whatever its flags.
			if (!recordBuffer.mb£g.get(outerIndex).b() && !recordBuffer.eb£g.get(outerIndex).b()) {
				paramDataStruct.eval(recordBuffer.çb£g.get(outerIndex));
				// t$kyc1 (2 characters) plus t$par1 (10) fill the 12-character key exactly; for
				// example "AB" and "PARAM1    " give "ABPARAM1    ".
				keyOne.eval(paramDataStruct.t$kyc1.s() + paramDataStruct.t$par1.s());
				// se B£B£G2 modifica la chiave, l'elemento viene segnalato
				qRPJ.qCall("B£B£G2", new QData[] { keyOne });
				if (keyOne.ne(paramDataStruct.t$kyc1.s() + paramDataStruct.t$par1.s())) {
					recordBuffer.fb£g.get(outerIndex).eval(Specials.ON);
				}
				innerIndex.eval(1);
				while (qRPJ.qRunnable() && innerIndex.le(recordCount)) {
					// An entry is never compared with itself; each pair is met twice, once from
					// each side, which only sets the same flags again.
					if (!innerIndex.eq(outerIndex)) {
						paramDataStruct.eval(recordBuffer.çb£g.get(innerIndex));
						keyTwo.eval(paramDataStruct.t$kyc1.s() + paramDataStruct.t$par1.s());
						qRPJ.qCall("B£B£G2", new QData[] { keyTwo });
						if (keyTwo.ne(paramDataStruct.t$kyc1.s() + paramDataStruct.t$par1.s())) {
							recordBuffer.fb£g.get(innerIndex).eval(Specials.ON);
						}
						// Both keys are compared after B£B£G2 may have rewritten them, so two
						// entries whose keys B£B£G2 turns into the same value also count as
						// duplicates.
						if (keyOne.eq(keyTwo)) {
							recordBuffer.mb£g.get(outerIndex).eval(Specials.ON);
							recordBuffer.mb£g.get(innerIndex).eval(Specials.ON);
						}
					}
					innerIndex.plus(1);
				}
			}
			outerIndex.plus(1);
		}
		outerIndex.eval(1);
		// Print pass: one summary line per entry, followed by one extra line for each flag that is
		// set on it.
		while (qRPJ.qRunnable() && outerIndex.le(recordCount)) {
			da8Module.£da8in.eval(recordBuffer.db£g.get(outerIndex));
			edtdta();
			paramDataStruct.eval(recordBuffer.çb£g.get(outerIndex));
			// The line reads: type, description, key, then "n° righe: " with the count edited with
			// code K, then "data ultimo inserimento: " with the converted date.
			str198.eval(
					recordBuffer.xb£g.get(outerIndex).s() + " " + recordBuffer.£b£g.get(outerIndex).s() + " "
							+ paramDataStruct.t$kyc1.s()
							+ paramDataStruct.t$par1.s() + " "
							+ txt.get(1).qTrim().s()
							+ ":" + " "
							+ qRPJ.qEditc(recordBuffer.kb£g.get(outerIndex), "K").s()
							+ " "
							+ txt.get(2).qTrim().s()
							+ ":" + " "
							+ da8Module.£da8oa.s());
			qRPJ.qExcept("RIGA");
			// "elemento inesistente"
			if (recordBuffer.eb£g.get(outerIndex).b()) {
				xiner.eval(Specials.ON);
				str198.eval("    >> " + txt.get(3).s());
				qRPJ.qExcept("RIGA");
			}
			// "tipo oggetto con parametro falcolativo"
			if (recordBuffer.fb£g.get(outerIndex).b()) {
				xiner.eval(Specials.ON);
				str198.eval("    >> " + txt.get(5).s());
				qRPJ.qExcept("RIGA");
			}
			// "presente più di un elemento che punta al medesimo tipo oggetto"
			if (recordBuffer.mb£g.get(outerIndex).b()) {
				xiner.eval(Specials.ON);
				// keyOne still holds a value left from the duplicate pass, so it is rebuilt from
				// this entry and passed through B£B£G2 again before it is shown.
				keyOne.eval(paramDataStruct.t$kyc1.s() + paramDataStruct.t$par1.s());
				qRPJ.qCall("B£B£G2", new QData[] { keyOne });
				str198.eval("    >> " + txt.get(4).qTrim().s() + " (" + keyOne.qTrim().s() + ") ");
				qRPJ.qExcept("RIGA");
			}
			// 6) usato campo libero utente, verificarne utilizzo
			if (recordBuffer.ub£g.get(outerIndex).ne("")) {
				xiner.eval(Specials.ON);
				str198.eval("    >> " + txt.get(6).s());
				qRPJ.qExcept("RIGA");
			}
			outerIndex.plus(1);
		}

		if (xiner.b() == false) {
			// " NESSUNA SEGNALAZIONE DA CONTROLLARE"
			str198.eval(txt.get(7));
			qRPJ.qExcept("RIGA");
		} else {
			// " RILEVATE SEGNALAZIONI DA CONTROLLARE (cercare >>)"
			str198.eval(
					txt.get(8).qTrim().s() + " (" + txt.get(10).qTrim().s() + " " + ">>" + ")");
			qRPJ.qExcept("RIGA");
			// When there are findings, the text of slot 8 is also passed to £dmsg with £dmsaz set
			// to "9".
			dmsModule.£dmsaz.eval("9");
			dmsModule.£dmste.eval(txt.get(8));
			dmsModule.£dmsg();
		}
		qRPJ.qLabel(TAG.G9MAIN);
		// Reached both at the end of the normal run and through the G9MAIN jump; setting LR ends
		// the program.
		qRPJ.qINLR.eval(Specials.ON);

	}

	/**
	 * Prepares and opens the grouping query, leaving indicator 35 on if either step returns a
	 * nonzero SQLCODE and off only when both succeed. re_gri needs the cursor open, and _main
	 * closes it after the read loop.
	 */
	public void sl_gri() {
		sqlText.eval(
				"SELECT R§TIOG, MAX(R§DTIN), COUNT(*) FROM V5RDOC0F GROUP BY R§TIOG");
		s1.prepare(sqlText);
		if (qSQL.sqlca.sqlcod.ne(0)) {
			qRPJ.qIN.get(35).eval(Specials.ON);
			return;
		}
		cursor.open();
		if (qSQL.sqlca.sqlcod.ne(0)) {
			qRPJ.qIN.get(35).eval(Specials.ON);
			return;
		}
		qRPJ.qIN.get(35).eval(Specials.OFF);
	}

	/**
	 * Fetches the next row into cursorRow; a nonzero SQLCODE, end of data included, turns
	 * indicator 35 on, and a good fetch turns it off.
	 */
	public void re_gri() {
		cursor.next(cursorRow);
		if (qSQL.sqlca.sqlcod.ne(0)) {
			qRPJ.qIN.get(35).eval(Specials.ON);
			return;
		}
		qRPJ.qIN.get(35).eval(Specials.OFF);
	}

	/**
	 * Converts £da8in, which the caller sets, from *YYMD to *DMY with "/" separators; the caller
	 * reads the result from £da8oa.
	 */
	public void edtdta() {
		da8Module.£da8if.eval("*YYMD");
		da8Module.£da8of.eval("*DMY");
		da8Module.£da8a1.eval("CTE");
		da8Module.£da8sp.eval("/");
		da8Module.£da8();
	}

	/**
	 * Calls £iniztr only when ££b£2i is not blank.
	 */
	public void £inizi() {
		if (bModule.b£2$ds.££b£2i.ne(Specials.BLANK)) {
			£iniztr();
		}
	}

	/**
	 * Passes the whole txt array and its element count to £a£b, tagged with OJ*PGM, programName
	 * and the ££b£2i value. It then copies the returned array back over txt, so every message
	 * _main prints may come back replaced.
	 */
	public void £iniztr() {
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		aModule.£a£bdsi.£a£bi_d1.eval("TXT");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		aModule.£a£bio.eval(txt);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(txt));
		aModule.£a£b();
		txt.eval(aModule.£a£bio);
	}

	/**
	 * Fixed layout of the 100-character parameter value: three groups of a 2-character code, a
	 * 10-character parameter and a 15-character text start at positions 1, 28 and 55, followed by
	 * one-character flags at 82 to 87. Only t$kyc1 and t$par1 are read here, and together they
	 * cover positions 1 to 12.
	 */
	public static class Bua3G$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 2)
		@Overlay(position = 1)
		public QCharacter t$kyc1;

		@DataDef(length = 10)
		@Overlay(position = 3)
		public QCharacter t$par1;

		@DataDef(length = 15)
		@Overlay(position = 13)
		public QCharacter t$des1;

		@DataDef(length = 2)
		@Overlay(position = 28)
		public QCharacter t$kyc2;

		@DataDef(length = 10)
		@Overlay(position = 30)
		public QCharacter t$par2;

		@DataDef(length = 15)
		@Overlay(position = 40)
		public QCharacter t$des2;

		@DataDef(length = 2)
		@Overlay(position = 55)
		public QCharacter t$kyc3;

		@DataDef(length = 10)
		@Overlay(position = 57)
		public QCharacter t$par3;

		@DataDef(length = 15)
		@Overlay(position = 67)
		public QCharacter t$des3;

		@DataDef(length = 1)
		@Overlay(position = 82)
		public QCharacter t$obb1;

		@DataDef(length = 1)
		@Overlay(position = 83)
		public QCharacter t$obb2;

		@DataDef(length = 1)
		@Overlay(position = 84)
		public QCharacter t$obb3;

		@DataDef(length = 1)
		@Overlay(position = 85)
		public QCharacter t$aca1;

		@DataDef(length = 1)
		@Overlay(position = 86)
		public QCharacter t$aca2;

		@DataDef(length = 1)
		@Overlay(position = 87)
		public QCharacter t$aca3;

	}

	// *** TABELLE (CURSOR)
	public static class RXDS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		/**
		 * The three fields take the SELECT columns in order: R§TIOG, MAX(R§DTIN) and COUNT(*).
		 */
		@DataDef(length = 3)
		public QCharacter rxtiog;

		@DataDef(precision = 8)
		public QDecimal rxdtin;

		@DataDef(precision = 9)
		public QDecimal rxcnt0;

	}

	/**
	 * Holds one entry per object type, up to 3000, with each named array laid over b£g. The field
	 * sizes 3, 1, 30, 100, 200, 9, 8, 1 and 1 add up to the 353 characters of one entry.
	 */
	public static class RecordBuffer extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(dimension = 3000, length = 353)
		public QArray<QCharacter> b£g;

		@DataDef(dimension = 3000, length = 3)
		@Overlay(name = "b£g", position = 1)
		public QArray<QCharacter> xb£g;

		/**
		 * On when £rites did not find the type.
		 */
		@DataDef(dimension = 3000)
		@Overlay(name = "b£g")
		public QArray<QIndicator> eb£g;

		@DataDef(dimension = 3000, length = 30)
		@Overlay(name = "b£g")
		public QArray<QCharacter> £b£g;

		@DataDef(dimension = 3000, length = 100)
		@Overlay(name = "b£g")
		public QArray<QCharacter> çb£g;

		@DataDef(dimension = 3000, length = 200)
		@Overlay(name = "b£g")
		public QArray<QCharacter> ub£g;

		@DataDef(dimension = 3000, precision = 9)
		@Overlay(name = "b£g")
		public QArray<QDecimal> kb£g;

		@DataDef(dimension = 3000, precision = 8)
		@Overlay(name = "b£g")
		public QArray<QDecimal> db£g;

		/**
		 * On for both entries of any pair whose keys match after B£B£G2.
		 */
		@DataDef(dimension = 3000)
		@Overlay(name = "b£g")
		public QArray<QIndicator> mb£g;

		/**
		 * On when B£B£G2 changed the entry's key.
		 */
		@DataDef(dimension = 3000)
		@Overlay(name = "b£g")
		public QArray<QIndicator> fb£g;

	}

}
