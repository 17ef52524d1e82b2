/*
 * £IQ3: the filters of the lists. A filter is an element of set IQ3 of the tables file TABEL00F
 * (TABEL01L): its code (£iq3fl; "E/*JOB", the filter of the job, is element *JOB), its description,
 * and in the free data its conditions, one per field as FIELD(value): a value, or RG(from:to)
 * (to * = no end), e.g. "R§TCCL(CLI) R§DTCC(RG(20260101:*))"; OG(object) binds the filter to one
 * object (£iq3og), otherwise it serves every object.
 *   CAR VAL        puts the conditions in £IQR of the program: £iqr3i the field, £iqr3v the value,
 *                  £iqr3d as £iq3c (£iq3ccd the field, £iq3cdi blank: no condition is virtual)
 *   CARFMT SQL     the conditions as an SQL where clause in £iq3ou; SQL_JOIN: the join they need
 *                  (none: they are on the file's own fields, so blank)
 *   FMT LIN        the conditions as a line of text in £iq3ou
 *   CHK FLT        checks the object £iq3id against the virtual conditions (none: it passes)
 *   CTR RECINI     prepares the check of records; RECCHK checks the program's record that holds
 *                  the fields of the conditions: 35 on when it does not meet them
 *   POP F13        the filter popup to add to the list (none: blank)
 *   LIS POS, LET   the filters of the object one per call, as £iq3d in £iq3ou; 35 on at the end
 *   DAT            the filter £iq3fl as £iq3d in £iq3ou
 * A filter that does not exist: 35 on for CAR, DAT, FMT (and no conditions). An unknown function:
 * 35 on, BAS0009.
 */
package com.telbetix.erp.module.Bua3.gen;

import java.lang.reflect.Field;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDatabase;
import org.telbetix.sys.os.pgm.rpj.RPJDatabaseSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3IQ3 {

	/**
	 * The set the filters are read from. It is also written as the type of each described filter.
	 */
	private static final String SET = "IQ3";

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private ua3IQR iqr;

	/** A filter as LIS and DAT give it. */
	public static class IQ3D extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		/** Code of the filter and of its element. */
		@DataDef(length = 15)
		public QCharacter £iq3dcf;
		@DataDef(length = 15)
		public QCharacter £iq3dcd;
		@DataDef(length = 30)
		public QCharacter £iq3dde;
		/** The user it is for: ** all. */
		@DataDef(length = 10)
		public QCharacter £iq3dus;
		/** Type (IQ3: of the tables) and the object it serves (blank: every one). */
		@DataDef(length = 3)
		public QCharacter £iq3dtt;
		@DataDef(length = 30)
		public QCharacter £iq3dot;
		/** First field of its conditions, "1" when a condition is virtual, number of conditions. */
		@DataDef(length = 10)
		public QCharacter £iq3dfp;
		@DataDef(length = 1)
		public QCharacter £iq3ddi;
		@DataDef(precision = 3)
		public QDecimal £iq3dcn;
		/** The conditions as the tables keep them. */
		@DataDef(length = 100)
		public QCharacter £iq3dct;
		/** The file of the tables it is read from. */
		@DataDef(length = 10)
		public QCharacter £iq3dfn;
	}

	/** One condition, as £iqr3d holds it. */
	public static class IQ3C extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 1)
		public QCharacter £iq3cdi;
		@DataDef(length = 10)
		public QCharacter £iq3ccd;
		@DataDef(length = 19)
		public QCharacter £iq3cfi;
	}

	@DataDef(length = 10)
	public QCharacter £iq3fu;
	@DataDef(length = 10)
	public QCharacter £iq3me;
	@DataDef(length = 30)
	public QCharacter £iq3og;
	@DataDef(length = 30)
	public QCharacter £iq3fl;
	public IQ3D £iq3d;
	@DataDef(length = 4096)
	public QCharacter £iq3ou;
	@DataDef(length = 4096)
	public QCharacter £iq3in;
	@DataDef(length = 50)
	public QCharacter £iq3id;
	public IQ3C £iq3c;
	/**
	 * Always set the same as indicator 35 at the end of £iq3.
	 */
	public QIndicator £iq335;
	@DataDef(length = 15)
	public QCharacter £iq3co;
	@DataDef(length = 7)
	public QCharacter £iq3ms;
	@DataDef(length = 10)
	public QCharacter £iq3fi;
	public QIndicator £iq336;

	/** The filters LIS gives, the next, and the conditions RECINI prepared. */
	private List<String[]> list = new ArrayList<>();
	private int next;
	private List<String[]> checks = new ArrayList<>();

	public void £iq3() {
		£iq3ms.clear();
		£iq3fi.clear();
		£iq336.eval(false);
		boolean ok = true;
		String[] filter;
		// Key is function/method without trailing blanks, so DAT with a blank method is "DAT/".
		switch (£iq3fu.trimR() + "/" + £iq3me.trimR()) {
		case "CAR/VAL":
			// Every slot is cleared first, so a missing filter or one with fewer conditions leaves
			// nothing from an earlier call.
			for (int i = 1; i <= qRPJ.qElem(iqr.£iqr3i).i(); i++) {
				iqr.£iqr3i.get(i).clear();
				iqr.£iqr3v.get(i).clear();
				iqr.£iqr3d.get(i).clear();
			}
			filter = filter();
			ok = filter != null;
			if (ok) {
				List<String[]> c = conditions(filter[2]);
				// Conditions beyond the array's size are dropped.
				for (int i = 0; i < c.size() && i < qRPJ.qElem(iqr.£iqr3i).i(); i++) {
					iqr.£iqr3i.get(i + 1).eval(c.get(i)[0]);
					iqr.£iqr3v.get(i + 1).eval(c.get(i)[1]);
					// Cleared for each condition so only the field is set and £iq3cdi stays blank.
					£iq3c.clear();
					£iq3c.£iq3ccd.eval(c.get(i)[0]);
					iqr.£iqr3d.get(i + 1).eval(£iq3c);
				}
			}
			break;
		case "CARFMT/SQL":
			£iq3ou.clear();
			filter = filter();
			// A filter that is not found leaves £iq3ou blank and, unlike CAR and FMT, keeps 35
			// off.
			if (filter != null)
				£iq3ou.eval(where(conditions(filter[2])));
			break;
		case "CARFMT/SQL_JOIN":
		case "POP/F13":
			£iq3ou.clear();
			break;
		case "FMT/LIN":
			£iq3ou.clear();
			filter = filter();
			ok = filter != null;
			if (ok)
				£iq3ou.eval(line(filter));
			break;
		case "CHK/FLT":
			break;
		case "CTR/RECINI":
			filter = filter();
			// A filter that is not found gives no conditions, so every record then passes RECCHK.
			checks = filter == null ? new ArrayList<>() : conditions(filter[2]);
			break;
		case "CTR/RECCHK":
			// Before any RECINI the list is empty and the check passes.
			ok = meets(checks);
			break;
		case "LIS/POS":
			// Rebuilt on each POS, in element order, keeping the filters for every object and
			// those bound to £iq3og.
			list = new ArrayList<>();
			for (String[] f : rows(SET))
				if (objectOf(f[2]).isEmpty() || objectOf(f[2]).equals(£iq3og.trimR()))
					list.add(f);
			next = 0;
			// falls through: the first filter
		case "LIS/LET":
			// Once the list is used up, each further LET gives a blank £iq3ou with 35 on.
			ok = next < list.size();
			£iq3ou.clear();
			if (ok)
				£iq3ou.eval(described(list.get(next++)));
			break;
		case "DAT/":
			£iq3ou.clear();
			filter = filter();
			ok = filter != null;
			if (ok)
				£iq3ou.eval(described(filter));
			break;
		default:
			ok = false;
			£iq3ms.eval("BAS0009");
		}
		qRPJ.qIN.get(35).eval(!ok);
		£iq335.eval(!ok);
	}

	/** The filter £iq3fl of the object: code, description, conditions; null when there is none. */
	private String[] filter() {
		String code = £iq3fl.trimR();
		if (code.startsWith("E/"))
			code = code.substring(2);
		for (String[] f : rows(SET))
			if (f[0].equals(code) && (objectOf(f[2]).isEmpty() || objectOf(f[2]).equals(£iq3og.trimR())))
				return f;
		return null;
	}

	/** The elements of a set of the tables file, by code: code, description, free data. */
	static List<String[]> rows(String set) {
		// Makes sure the table exists before the query runs against it.
		QDatabase.ensureTable("TABEL00F");
		List<String[]> rows = new ArrayList<>();
		try {
			RPJDatabaseSupport.run(() -> {
				try (PreparedStatement s = RPJDatabaseSupport.connection()
						.prepareStatement("SELECT ttelem, ttdesc, ttlibe FROM TABEL00F WHERE ttsett = ? ORDER BY ttelem")) {
					s.setString(1, set);
					try (ResultSet r = s.executeQuery()) {
						while (r.next())
							rows.add(new String[] { trim(r.getString(1)), trim(r.getString(2)), trim(r.getString(3)) });
					}
				}
				return null;
			});
		} catch (SQLException e) {
			// An SQL failure stops the caller with an unchecked exception rather than giving an
			// empty list.
			throw new IllegalStateException("TABEL00F, set " + set, e);
		}
		return rows;
	}

	private static String trim(Object o) {
		return o == null ? "" : o.toString().trim();
	}

	/** The conditions of the free data: field and value, without OG. */
	static List<String[]> conditions(String data) {
		List<String[]> result = new ArrayList<>();
		int i = 0;
		// Each condition is a field name and a bracketed value. Depth counting keeps nested
		// brackets in the value: "R§TCCL(CLI) R§DTCC(RG(20260101:*))" gives R§TCCL=CLI and
		// R§DTCC=RG(20260101:*).
		while (i < data.length()) {
			int open = data.indexOf('(', i);
			if (open < 0)
				break;
			int depth = 0;
			int close = open;
			for (; close < data.length(); close++) {
				if (data.charAt(close) == '(')
					depth++;
				else if (data.charAt(close) == ')' && --depth == 0)
					break;
			}
			String field = data.substring(i, open).trim();
			// With no closing bracket the value runs to the end of the data, and the loop then
			// stops.
			String value = data.substring(open + 1, Math.min(close, data.length()));
			// OG binds the object and is no condition. A value with no name before it is skipped.
			if (!field.isEmpty() && !field.equals("OG"))
				result.add(new String[] { field, value });
			i = close + 1;
		}
		return result;
	}

	private static String objectOf(String data) {
		// The blank in front lets an OG at the very start match. at is then the index of "OG(" in
		// data: "OG(CLI) X(1)" gives CLI.
		int at = (" " + data).indexOf(" OG(");
		if (at < 0)
			return "";
		int end = data.indexOf(')', at);
		return end < 0 ? "" : data.substring(at + 3, end).trim();
	}

	/** The low and high end of a value: RG(from:to), or the value for both. */
	private static String[] range(String value) {
		if (value.startsWith("RG(") && value.endsWith(")")) {
			String r = value.substring(3, value.length() - 1);
			int colon = r.indexOf(':');
			String from = colon < 0 ? r : r.substring(0, colon);
			String to = colon < 0 ? r : r.substring(colon + 1);
			// "*" as the upper end means no upper end (null). Without a colon both ends are the
			// same value.
			return new String[] { from, to.equals("*") ? null : to };
		}
		return new String[] { value, value };
	}

	private static String where(List<String[]> conditions) {
		StringBuilder b = new StringBuilder();
		for (String[] c : conditions) {
			String[] r = range(c[1]);
			b.append(b.length() > 0 ? " AND " : "");
			// Equal ends give "=". Otherwise ">=" and, with an upper end, "<=": RG(20260101:*)
			// gives R§DTCC >= '20260101'. Field names go in as the tables hold them.
			if (r[1] != null && r[0].equals(r[1]))
				b.append(c[0]).append(" = ").append(quoted(r[0]));
			else {
				b.append(c[0]).append(" >= ").append(quoted(r[0]));
				if (r[1] != null)
					b.append(" AND ").append(c[0]).append(" <= ").append(quoted(r[1]));
			}
		}
		return b.toString();
	}

	private static String quoted(String v) {
		// Single quotes in a value are doubled, so O'K becomes 'O''K'.
		return "'" + v.replace("'", "''") + "'";
	}

	private static String line(String[] filter) {
		StringBuilder b = new StringBuilder(filter[1]);
		for (String[] c : conditions(filter[2])) {
			String[] r = range(c[1]);
			// ": " goes before the first condition and ", " once the text holds a colon. A colon
			// in the description already gives ", ", and a blank description gives the first
			// condition no separator.
			b.append(b.length() > 0 ? (b.indexOf(":") < 0 ? ": " : ", ") : "").append(c[0]);
			if (r[1] != null && r[0].equals(r[1]))
				b.append(" = ").append(r[0]);
			else
				b.append(" from ").append(r[0]).append(r[1] != null ? " to " + r[1] : "");
		}
		return b.toString();
	}

	private IQ3D described(String[] filter) {
		List<String[]> c = conditions(filter[2]);
		£iq3d.clear();
		£iq3d.£iq3dcf.eval(filter[0]);
		£iq3d.£iq3dcd.eval(filter[0]);
		£iq3d.£iq3dde.eval(filter[1]);
		// Fixed values: every user, the set as type, and the tables file.
		£iq3d.£iq3dus.eval("**");
		£iq3d.£iq3dtt.eval(SET);
		£iq3d.£iq3dot.eval(objectOf(filter[2]));
		£iq3d.£iq3dfp.eval(c.isEmpty() ? "" : c.get(0)[0]);
		£iq3d.£iq3dcn.eval(c.size());
		£iq3d.£iq3dct.eval(filter[2]);
		£iq3d.£iq3dfn.eval("TABEL00F");
		return £iq3d;
	}

	/** Whether the program's records that hold the fields of the conditions meet them. */
	private boolean meets(List<String[]> conditions) {
		Object program = ProgramRecords.program(qRPJ);
		// With no program to read records from, every record passes.
		if (program == null)
			return true;
		for (String[] c : conditions) {
			// Java field names are lower case with ç where the condition has §. A field no record
			// holds is left out of the check.
			QBufferedData value = fieldOf(program, c[0].toLowerCase().replace('§', 'ç'));
			if (value == null)
				continue;
			String[] r = range(c[1]);
			if (value instanceof QNumeric) {
				java.math.BigDecimal v = ((QNumeric) value).asBigDecimal();
				try {
					// A blank low end counts as 0. A bound that is not a number fails the record.
					if (v.compareTo(new java.math.BigDecimal(r[0].isEmpty() ? "0" : r[0])) < 0
							|| r[1] != null && v.compareTo(new java.math.BigDecimal(r[1])) > 0)
						return false;
				} catch (NumberFormatException e) {
					return false;
				}
			} else {
				String v = value.s().trim();
				// Text is compared trimmed, so trailing blanks do not matter.
				if (QBufferedData.compareChars(v, r[0]) < 0 || r[1] != null && QBufferedData.compareChars(v, r[1]) > 0)
					return false;
			}
		}
		return true;
	}

	private static QBufferedData fieldOf(Object program, String name) {
		// Walks the program's class and its superclasses. The first record field that declares the
		// name gives the value.
		for (Class<?> k = program.getClass(); k != null && k != Object.class; k = k.getSuperclass())
			for (Field f : k.getDeclaredFields()) {
				if (!QRecordWrapper.class.isAssignableFrom(f.getType()))
					continue;
				try {
					f.setAccessible(true);
					Object record = f.get(program);
					if (record != null)
						return (QBufferedData) record.getClass().getField(name).get(record);
				} catch (NoSuchFieldException e) {
					// not in this record
				} catch (ReflectiveOperationException | RuntimeException e) {
					// Any other failure gives null, and the condition is then skipped.
					return null;
				}
			}
		return null;
	}
}
