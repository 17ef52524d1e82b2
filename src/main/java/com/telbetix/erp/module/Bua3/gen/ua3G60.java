/*
 * £G60: the objects of a type, as a list. CAR loads into £60c (codes) and £60d (descriptions) at
 * most £g60qt objects of type £g60t1 with parameter £g60p1, from £g60k1 to £g60k4 (blank: no
 * bound), and gives back in £g60qt how many it loaded:
 *   TA  the elements of set £g60p1 of the tables file TABEL00F
 *   AR  the items of BRARTI0F
 *   CN  the entities of type £g60p1 of BRENTI0F
 *   D8  the days from £g60k1 (blank: today) on, as £g60p1 lays them out (*YYMD yyyymmdd, *DMYY
 *       ddmmyyyy, *YMD yymmdd, *DMY ddmmyy), described by their weekday
 * In the order of the codes, or of the descriptions when £60o(1) is D. None: 35 (and £g6035) on.
 * DAT describes the type in £g60li. A type or function it does not know: 35 on, BAS0009.
 */
package com.telbetix.erp.module.Bua3.gen;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDatabase;
import org.telbetix.sys.os.pgm.rpj.RPJDatabaseSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3G60 {

	@Inject
	private RPJProgramSupport qRPJ;

	/** Status and warehouse the caller lists for (kept with the request). */
	public static class G60DI extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 10)
		public QCharacter £g60i_st;
		@DataDef(length = 10)
		public QCharacter £g60i_wh;
	}

	@DataDef(length = 10)
	public QCharacter £g60pg;
	@DataDef(length = 10)
	public QCharacter £g60fu;
	@DataDef(length = 10)
	public QCharacter £g60me;
	@DataDef(length = 2)
	public QCharacter £g60t1;
	@DataDef(length = 10)
	public QCharacter £g60p1;
	@DataDef(length = 15)
	public QCharacter £g60k1;
	@DataDef(length = 15)
	public QCharacter £g60k4;
	@DataDef(precision = 5)
	public QDecimal £g60qt;
	@DataDef(dimension = 999, length = 15)
	public QArray<QCharacter> £60c;
	@DataDef(dimension = 999, length = 35)
	public QArray<QCharacter> £60d;
	/** Filters and order of the list (£60o(1) D: by description). */
	@DataDef(dimension = 10, length = 15)
	public QArray<QCharacter> £60f;
	@DataDef(dimension = 10, length = 15)
	public QArray<QCharacter> £60o;
	public G60DI £g60di;
	@DataDef(length = 7)
	public QCharacter £g60ms;
	@DataDef(length = 10)
	public QCharacter £g60fi;
	public QIndicator £g6035;
	public QIndicator £g6036;
	@DataDef(length = 256)
	public QCharacter £g60li;

	public void £g60() {
		£g60ms.clear();
		£g60fi.clear();
		£g6036.eval(false);
		String type = £g60t1.trimR();
		String param = £g60p1.trimR();
		boolean ok;
		if (£g60fu.trimR().equals("DAT")) {
			String what = describe(type, param);
			ok = what != null;
			// For DAT an unknown type blanks £g60li and sets 35, but sets no message.
			£g60li.eval(ok ? what : "");
		} else if (£g60fu.trimR().equals("CAR")) {
			// This clamps the count to 0 through the capacity of £60c (999). A negative £g60qt
			// loads nothing.
			int max = Math.min(Math.max(£g60qt.i(), 0), qRPJ.qElem(£60c).i());
			List<String[]> objects = objects(type, param, max);
			// Every element is cleared before loading, so entries from an earlier, longer list do
			// not show after a shorter one.
			for (int i = 1; i <= qRPJ.qElem(£60c).i(); i++) {
				£60c.get(i).clear();
				£60d.get(i).clear();
			}
			// null means an unknown type, and objects() has already set BAS0009. £g60qt is reset
			// to zero.
			if (objects == null) {
				ok = false;
				£g60qt.eval(0);
			} else {
				if (£60o.get(1).trimR().equals("D"))
					objects.sort((a, b) -> QBufferedData.compareChars(a[1], b[1]));
				for (int i = 0; i < objects.size(); i++) {
					£60c.get(i + 1).eval(objects.get(i)[0]);
					£60d.get(i + 1).eval(objects.get(i)[1]);
				}
				£g60qt.eval(objects.size());
				// An empty list is not an error for £g60qt (0), but it still sets 35 and £g6035
				// on.
				ok = !objects.isEmpty();
			}
		} else {
			ok = false;
			£g60ms.eval("BAS0009");
		}
		qRPJ.qIN.get(35).eval(!ok);
		£g6035.eval(!ok);
	}

	private static String describe(String type, String param) {
		switch (type) {
		case "TA":
			return "Elements of table " + param;
		case "AR":
			return "Items";
		case "CN":
			return "Entities of type " + param;
		case "D8":
			return "Days (" + param + ")";
		default:
			return null;
		}
	}

	/** At most max objects of the type, from k1 to k4; null for a type it does not know. */
	private List<String[]> objects(String type, String param, int max) {
		String from = £g60k1.trimR();
		String to = £g60k4.trimR();
		switch (type) {
		case "TA":
			QDatabase.ensureTable("TABEL00F");
			return select("TABEL00F", "ttelem", "ttdesc", "ttsett = ?", param, from, to, max);
		case "AR":
			QDatabase.ensureTable("BRARTI0F");
			// "1 = 1" lets the code bounds be appended with AND the same way as for the other
			// types.
			return select("BRARTI0F", "açarti", "açdear", "1 = 1", null, from, to, max);
		case "CN":
			QDatabase.ensureTable("BRENTI0F");
			return select("BRENTI0F", "eçcrag", "eçrags", "eçtrag = ?", param, from, to, max);
		case "D8":
			return days(param, from, max);
		default:
			£g60ms.eval("BAS0009");
			return null;
		}
	}

	private static List<String[]> days(String format, String from, int max) {
		String pattern;
		switch (format) {
		case "*DMYY":
			pattern = "ddMMyyyy";
			break;
		case "*YMD":
			pattern = "yyMMdd";
			break;
		case "*DMY":
			pattern = "ddMMyy";
			break;
		// Both *YYMD and any format not listed fall through to yyyymmdd.
		default:
			pattern = "yyyyMMdd";
		}
		DateTimeFormatter f = DateTimeFormatter.ofPattern(pattern);
		LocalDate day;
		try {
			// A start date that will not parse falls back to today rather than failing. yy
			// patterns parse into the years 2000-2099.
			day = from.isEmpty() ? LocalDate.now() : LocalDate.parse(from, f);
		} catch (RuntimeException e) {
			day = LocalDate.now();
		}
		List<String[]> days = new ArrayList<>();
		// This gives max consecutive days from the start, each described by its English weekday
		// name. The list is never null.
		for (int i = 0; i < max; i++, day = day.plusDays(1))
			days.add(new String[] { day.format(f), day.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.ENGLISH) });
		return days;
	}

	private static List<String[]> select(String table, String code, String description, String where, String param,
			String from, String to, int max) {
		StringBuilder sql = new StringBuilder("SELECT ").append(QDatabase.column(code)).append(", ")
				.append(QDatabase.column(description)).append(" FROM ").append(table).append(" WHERE ")
				.append(where.replace("eçtrag", QDatabase.column("eçtrag")));
		// Values go in placeholder order: parameter, then lower bound, then upper bound.
		List<Object> values = new ArrayList<>();
		if (param != null)
			values.add(param);
		if (!from.isEmpty()) {
			sql.append(" AND ").append(QDatabase.column(code)).append(" >= ?");
			values.add(from);
		}
		if (!to.isEmpty()) {
			sql.append(" AND ").append(QDatabase.column(code)).append(" <= ?");
			values.add(to);
		}
		// max is an int clamped by the caller, so it is appended directly. With max 0 the list is
		// empty.
		sql.append(" ORDER BY ").append(QDatabase.column(code)).append(" LIMIT ").append(max);
		List<String[]> rows = new ArrayList<>();
		try {
			RPJDatabaseSupport.run(() -> {
				try (PreparedStatement s = RPJDatabaseSupport.connection().prepareStatement(sql.toString())) {
					for (int i = 0; i < values.size(); i++)
						s.setObject(i + 1, values.get(i));
					try (ResultSet r = s.executeQuery()) {
						while (r.next())
							rows.add(new String[] { text(r.getString(1)), text(r.getString(2)) });
					}
				}
				return null;
			});
		} catch (SQLException e) {
			// SQL failures surface as an unchecked exception whose message is the table name.
			throw new IllegalStateException(table, e);
		}
		return rows;
	}

	private static String text(String s) {
		// Null columns become empty strings, and values are trimmed before they go into the
		// arrays.
		return s == null ? "" : s.trim();
	}
}
