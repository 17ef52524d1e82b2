/*
 * £C6J: the ageing of a company's open items (table £c6ji_ta): the grid's columns (GRI), where an
 * instalment falls (RAT) and the date from which it is overdue (DAT). A table's columns are kept where its
 * callers decode the tables, in set C6J + company, in their plainest form: element "table.nn" (nn the
 * column's number), its heading the description, the free data the code (1-10), second heading (11-40),
 * overdue flag (41), due dates from and to (42-49, 50-57) and ten columns it totals (58-77, two digits
 * each), as £c6jdso lays them out. GRI POS finds the table's columns, RIT gives the next (none left: 35
 * on). RAT works on the instalment of the program that holds the module (its C5RATE0F record): it gives
 * the column its due date falls in; CHK tells whether it is overdue ("1" in £c6jo_sc, else "0"): due
 * before the date £c6ji_dt. No instalment or column: 35 on. INZ and DAT answer BAS0009 (see the README).
 */
package com.telbetix.erp.module.XX.gen;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import com.telbetix.erp.file.dbf.C5.gen.C5RATE0F;
import com.telbetix.erp.file.dbf.XX.gen.TABEL01L;
import com.telbetix.erp.module.Bua3.gen.ProgramRecords;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3C6J {

	public static class C6JDSI extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 10)
		public QCharacter £c6ji_fu;
		@DataDef(length = 10)
		public QCharacter £c6ji_me;
		@DataDef(length = 2)
		public QCharacter £c6ji_az;
		@DataDef(length = 3)
		public QCharacter £c6ji_ta;
		@DataDef(precision = 8)
		public QDecimal £c6ji_dt;
		@DataDef(precision = 8)
		public QDecimal £c6ji_ds;
	}

	public static class C6JDSO extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 1)
		public QCharacter £c6jo_35;
		@DataDef(length = 7)
		public QCharacter £c6jo_ms;
		@DataDef(length = 10)
		public QCharacter £c6jo_fi;
		@DataDef(precision = 2)
		public QDecimal £c6jo_co;
		@DataDef(length = 10)
		public QCharacter £c6jo_cc;
		@DataDef(length = 30)
		public QCharacter £c6jo_in;
		@DataDef(length = 30)
		public QCharacter £c6jo_i2;
		@DataDef(length = 1)
		public QCharacter £c6jo_sc;
		@DataDef(precision = 8)
		public QDecimal £c6jo_di;
		@DataDef(precision = 8)
		public QDecimal £c6jo_df;
		@DataDef(dimension = 10, precision = 2)
		public QArray<QDecimal> £c6jo_to;
	}

	@Inject
	private RPJProgramSupport qRPJ;

	public C6JDSI £c6jdsi;
	public C6JDSO £c6jdso;

	/** The instalment of the program. */
	private C5RATE0F rate;

	@FileDef(name = "TABEL01L")
	private QKSDataSet<TABEL01L> tabel;

	private QIndicator missing;

	/** The columns of the table that GRI POS found (element, description, free data), and the next to give. */
	private final List<String[]> columns = new ArrayList<>();
	private int next;

	public void £c6j() {
		£c6jdso.clear();
		String function = £c6jdsi.£c6ji_fu.trimR().trim(), method = £c6jdsi.£c6ji_me.trimR().trim();
		boolean done = false;
		if (function.equals("GRI") && method.equals("POS")) {
			columns.clear();
			columns.addAll(columns());
			next = 0;
			// POS fails (35 on) when the table has no columns.
			done = !columns.isEmpty();
		} else if (function.equals("GRI") && method.equals("RIT")) {
			// RIT after the last column, or before any POS, sets 35 on.
			done = next < columns.size();
			if (done)
				give(columns.get(next++));
		} else if (function.equals("RAT") && (method.isEmpty() || method.equals("CHK"))) {
			rate.clear();
			// An instalment counts only when the program's record was taken and its s5idoj is not
			// blank.
			done = ProgramRecords.take(ProgramRecords.program(qRPJ), rate) && !rate.s5idoj.trimR().trim().isEmpty();
			// CHK gives "1" only when the due date is strictly before £c6ji_dt. A due date equal
			// to it gives "0".
			if (done && method.equals("CHK"))
				£c6jdso.£c6jo_sc.eval(rate.s5scad.lt(£c6jdsi.£c6ji_dt) ? "1" : "0");
			else if (done) {
				done = false;
				// Columns are read again here, not taken from the list kept by GRI POS, so RAT
				// works without POS and leaves the RIT position alone. The first column whose
				// from..to range, inclusive at both ends, holds the due date wins. A blank to-date
				// reads as 0 and holds no positive due date.
				for (String[] column : columns())
					if (!done && rate.s5scad.ge(number(column[2], 41, 49)) && rate.s5scad.le(number(column[2], 49, 57))) {
						give(column);
						done = true;
					}
			}
		} else {
			£c6jdso.£c6jo_ms.eval("BAS0009");
			£c6jdso.£c6jo_fi.eval("MSGBA");
		}
		£c6jdso.£c6jo_35.eval(done ? "0" : "1");
		qRPJ.qIN.get(35).eval(!done);
	}

	/** The columns of the company's table £c6ji_ta: the elements "table.nn" of set C6J + company, in order. */
	private List<String[]> columns() {
		List<String[]> found = new ArrayList<>();
		// A blank table gives the prefix ".", which is refused below, so no element matches.
		String prefix = £c6jdsi.£c6ji_ta.trimR().trim() + ".";
		QCharacter[] key = { QCharacter.of("C6J" + £c6jdsi.£c6ji_az.s()) };
		tabel.setll(key);
		// Padding to 77 keeps every fixed-position substring in give and number in range.
		for (tabel.reade(key, missing); !missing.b(); tabel.reade(key, missing))
			if (!prefix.equals(".") && tabel.get().ttelem.trimR().startsWith(prefix))
				found.add(new String[] { tabel.get().ttelem.trimR().substring(prefix.length()), tabel.get().ttdesc.s(),
						String.format("%-77s", tabel.get().ttlibe.s()) });
		return found;
	}

	/** A column into the output: its number, code, headings, overdue flag, dates and totalled columns. */
	private void give(String[] column) {
		String free = column[2];
		// The column number is the element's text after "table.". For example, "A01.07" gives 7. A
		// suffix that is not digits gives 0.
		£c6jdso.£c6jo_co.eval(number(column[0], 0, column[0].length()));
		£c6jdso.£c6jo_cc.eval(free.substring(0, 10));
		£c6jdso.£c6jo_in.eval(column[1]);
		£c6jdso.£c6jo_i2.eval(free.substring(10, 40));
		£c6jdso.£c6jo_sc.eval(free.substring(40, 41));
		£c6jdso.£c6jo_di.eval(number(free, 41, 49));
		£c6jdso.£c6jo_df.eval(number(free, 49, 57));
		// Column i of the totals is read at 55+2i..57+2i. For example, i=1 gives 57..59 (positions
		// 58-59) and i=10 gives 75..77 (positions 76-77).
		for (int i = 1; i <= 10; i++)
			£c6jdso.£c6jo_to.get(i).eval(number(free, 55 + 2 * i, 57 + 2 * i));
	}

	/** The digits of text from..to as a number (0 when blank or not a number). */
	private static long number(String text, int from, int to) {
		String digits = text.substring(from, to).trim();
		// The bounds are from inclusive and to exclusive, counted from 0. Blank text, or text with
		// any non-digit, gives 0.
		return digits.matches("\\d+") ? Long.parseLong(digits) : 0;
	}
}
