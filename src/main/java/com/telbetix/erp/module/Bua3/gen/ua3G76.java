/*
 * £G76: builds a query on the database files and reads its rows. The request is £g76fu/£g76me, its
 * parameters KEY(value) words in £g76in; the answer is £g76ou.
 *   INZ clears the query. SET REC (RE2) takes the primary (secondary) file REC(name) and its alias
 *   AS(x); SET LIB the library LIB(name); SET FLD a field of the structure: FLD(name), FUN (SUM CNT MAX
 *   MIN AVG of the field, RRN its record number, FIX the constant PAR), OGG(object), INT(heading),
 *   HDD(1: hidden); SET FLT a filter: FLD, OPE (EQ NE LT LE GT GE on the first value, IN NI on the
 *   values, 20 long each) and VAL (&NAME is the variable NAME); SET ORD a field and ORD(A/D); SET GRP a
 *   field to group by; SET JOI the join FLD1 OPE FLD2 of the two files; SET VAR VAR(name) VAL(value);
 *   SET ALS NAM(name) FLD(field), a second name of a field.
 *   SLC runs the select (DST distinct; NRE(n) at most n rows); NXT goes to the next row (REL: NRR(n)
 *   rows on); GET FLD gives FLD(name)'s value in the row, GET VAR the variable's; RIT SEL, FRM, WHR,
 *   GRO, ORD and HVG give that part of the statement; SCA, SCS, SCV and SCF (POS the first, LET the
 *   next) give the names, the structure's fields (£g76g: name, heading, object, hidden flag, width; all
 *   the primary file's fields when none was set), the variables and the filters.
 * 35 on: no more rows or elements, a file (CPF9812) or field (BAS0001) that is not there, a statement
 * that the database refuses (SQLnnnn); another function: BAS0009.
 */
package com.telbetix.erp.module.Bua3.gen;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDatabase;
import org.telbetix.sys.os.pgm.rpj.RPJDatabaseSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3G76 {

	@Inject
	private RPJProgramSupport qRPJ;

	/** A data structure its callers fill and read. */
	public static class G76G extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 30)
		public QCharacter £g76g1;
		@DataDef(length = 30)
		public QCharacter £g76g2;
		@DataDef(length = 30)
		public QCharacter £g76g3;
		@DataDef(length = 30)
		public QCharacter £g76g4;
		@DataDef(precision = 15, scale = 0)
		public QDecimal £g76g5;
	}


	@DataDef(length = 10)
	public QCharacter £g76fu;
	@DataDef(length = 10)
	public QCharacter £g76me;
	@DataDef(length = 255)
	public QCharacter £g76in;
	@DataDef(length = 255)
	public QCharacter £g76ou;
	@DataDef(length = 7)
	public QCharacter £g76ms;
	@DataDef(length = 10)
	public QCharacter £g76fi;
	public QIndicator £g7635;
	public QIndicator £g7636;
	public G76G £g76g;

	private static final List<String> AGGREGATES = Arrays.asList("SUM", "CNT", "MAX", "MIN", "AVG");
	private static final List<String> OPERATORS = Arrays.asList("EQ", "NE", "LT", "LE", "GT", "GE", "IN", "NI");
	private static final String[] SIGNS = { "=", "<>", "<", "<=", ">", ">=", "IN", "NOT IN" };

	/** A field of the structure: its name, SQL expression, function and what the scan shows of it. */
	private static final class Item {
		String name, column = "", fun = "", par = "", object = "", heading = "", hidden = "";
		int width;
	}

	private String library = "", primary = "", primaryAlias = "A", secondary = "", secondaryAlias = "B";
	private final List<Item> fields = new ArrayList<>();
	private final List<Object[]> filters = new ArrayList<>();
	private final List<String> order = new ArrayList<>();
	private final List<Item> groups = new ArrayList<>();
	private final List<String> joins = new ArrayList<>();
	private final Map<String, String> variables = new LinkedHashMap<>();
	private final Map<String, Item> names = new LinkedHashMap<>();
	private final List<Map<String, String>> rows = new ArrayList<>();
	private int current, scan;

	/**
	 * Every path ends by setting £g7635 and the program's indicator 35 to the opposite of the
	 * outcome, and £g7636 off. The message, £g76fi and £g76ou are cleared first, so a success
	 * leaves them blank unless the function fills them.
	 */
	public void £g76() {
		£g76ms.clear();
		£g76fi.clear();
		£g76ou.clear();
		String fu = £g76fu.trimR().trim(), me = £g76me.trimR().trim();
		boolean ok;
		switch (fu) {
		case "INZ":
			// Only the file names are emptied here. The aliases keep their last values until the
			// next SET REC or RE2, which puts back A or B when AS is blank. The row position and
			// the scan position are not reset either.
			library = primary = secondary = "";
			fields.clear();
			filters.clear();
			order.clear();
			groups.clear();
			joins.clear();
			variables.clear();
			names.clear();
			rows.clear();
			ok = true;
			break;
		case "SET":
			ok = set(me);
			break;
		case "SLC":
			ok = select(me.equals("DST"));
			break;
		case "NXT":
			ok = move(me.equals("REL") ? number(param("NRR")) : 1);
			break;
		case "GET":
			// A field is read only while the position is on a row (1 to the row count). Before the
			// first row or after the last, the value is null, so £g76ou is blank and 35 is on.
			// Rows are keyed by the structure's names, so FLD is compared in upper case.
			String value = me.equals("VAR") ? variables.get(param("VAR").toUpperCase(Locale.ROOT))
					: current >= 1 && current <= rows.size() ? rows.get(current - 1).get(param("FLD").toUpperCase(Locale.ROOT)) : null;
			£g76ou.eval(value == null ? "" : value);
			ok = value != null;
			break;
		case "RIT":
			// The values are written in as quoted literals, with quotes doubled. The list of
			// values is filled but discarded.
			String[] parts = statement(false, new ArrayList<>(), true);
			// This order must match the order of the array that statement returns.
			int part = Arrays.asList("SEL", "FRM", "WHR", "GRO", "ORD", "HVG").indexOf(me);
			£g76ou.eval(part < 0 ? "" : parts[part]);
			ok = part >= 0;
			break;
		case "SCA":
		case "SCS":
		case "SCV":
		case "SCF":
			ok = scan(fu, me.equals("POS"));
			break;
		default:
			£g76ms.eval("BAS0009");
			ok = false;
		}
		£g7635.eval(!ok);
		£g7636.eval(false);
		qRPJ.qIN.get(35).eval(!ok);
	}

	private boolean set(String me) {
		switch (me) {
		case "LIB":
			library = param("LIB");
			return true;
		case "REC":
		case "RE2":
			String file = param("REC"), alias = param("AS").toUpperCase(Locale.ROOT);
			// A file without a record format is refused with CPF9812, and its name goes into
			// £g76fi.
			if (QDatabase.formatClass(file) == null) {
				£g76ms.eval("CPF9812");
				£g76fi.eval(file);
				return false;
			}
			// The alias is written into the statement without quotes, so it must be an identifier.
			if (!alias.isEmpty() && !alias.matches("[A-Z][A-Z0-9_]*"))
				return error();
			QDatabase.ensureTable(file);
			if (me.equals("REC")) {
				primary = file;
				primaryAlias = alias.isEmpty() ? "A" : alias;
			} else {
				secondary = file;
				secondaryAlias = alias.isEmpty() ? "B" : alias;
			}
			// Rows of an earlier select are dropped. The position is not reset, so GET FLD finds
			// no row until the next SLC.
			rows.clear();
			return true;
		case "FLD":
			Item item = new Item();
			item.fun = param("FUN").toUpperCase(Locale.ROOT);
			item.par = param("PAR");
			// FIX takes no column: the name comes from FLD as given, and each row gets PAR as its
			// value. Its width is PAR's length, for example PAR(ABC) gives 3.
			if (item.fun.equals("FIX")) {
				item.name = param("FLD").toUpperCase(Locale.ROOT);
				item.width = item.par.length();
			} else if (!item.fun.isEmpty() && !AGGREGATES.contains(item.fun) && !item.fun.equals("RRN")) {
				£g76ms.eval("BAS0009");
				return false;
			} else {
				Item field = resolve(param("FLD"));
				if (field == null)
					return error();
				item.name = field.name;
				// RRN keeps the field's "ALIAS." prefix and replaces the column with the record
				// number column.
				item.column = item.fun.equals("RRN") ? field.column.substring(0, field.column.indexOf('.') + 1) + "`" + QDatabase.RRN + "`"
						: item.fun.isEmpty() ? field.column : (item.fun.equals("CNT") ? "COUNT" : item.fun) + "(" + field.column + ")";
				// Widths: CNT and RRN are 9; other functions add 4 to the field's width. For
				// example, a decimal of precision 7 and scale 2 is 9 wide, and its SUM is 13.
				item.width = item.fun.equals("CNT") || item.fun.equals("RRN") ? 9 : field.width + (item.fun.isEmpty() ? 0 : 4);
			}
			item.object = param("OGG");
			item.heading = param("INT").isEmpty() ? item.name : param("INT");
			item.hidden = param("HDD");
			// A second SET FLD under the same name replaces the first and moves it to the end. An
			// RRN field carries its field's name, so the two replace each other.
			fields.removeIf(f -> f.name.equals(item.name));
			fields.add(item);
			return true;
		case "FLT":
			Item filtered = resolve(param("FLD"));
			// VAL is kept untrimmed so that the 20-character slots line up. For example, "A"
			// followed by 19 blanks and then "B" gives A and B. Blank slots are skipped, and no
			// values at all leaves one empty value.
			String op = param("OPE").toUpperCase(Locale.ROOT), given = untrimmed("VAL");
			if (filtered == null || !OPERATORS.contains(op))
				return error();
			List<String> values = new ArrayList<>();
			for (int at = 0; at < given.length(); at += 20)
				if (!given.substring(at, Math.min(at + 20, given.length())).trim().isEmpty())
					values.add(given.substring(at, Math.min(at + 20, given.length())).trim());
			if (values.isEmpty())
				values.add("");
			// Only IN and NI keep more than the first value.
			filters.add(new Object[] { filtered, op, (op.equals("IN") || op.equals("NI") ? values : values.subList(0, 1)).toArray(new String[0]) });
			return true;
		case "ORD":
		case "GRP":
			Item by = resolve(param("FLD"));
			if (by == null)
				return error();
			if (me.equals("GRP"))
				groups.add(by);
			else
				order.add(by.column + (param("ORD").equalsIgnoreCase("D") ? " DESC" : ""));
			return true;
		case "JOI":
			Item one = resolve(param("FLD1")), two = resolve(param("FLD2"));
			int sign = OPERATORS.indexOf(param("OPE").toUpperCase(Locale.ROOT));
			// A join takes only EQ to GE (positions 0 to 5); IN and NI are refused.
			if (one == null || two == null || sign < 0 || sign > 5)
				return error();
			joins.add(one.column + " " + SIGNS[sign] + " " + two.column);
			return true;
		case "VAR":
			if (param("VAR").isEmpty())
				return error();
			variables.put(param("VAR").toUpperCase(Locale.ROOT), param("VAL"));
			return true;
		case "ALS":
			Item named = resolve(param("FLD"));
			if (named == null || param("NAM").isEmpty())
				return error();
			// The name holds the field found now. resolve checks names first, so a name hides a
			// field spelled the same.
			names.put(param("NAM").toUpperCase(Locale.ROOT), named);
			return true;
		default:
			£g76ms.eval("BAS0009");
			return false;
		}
	}

	private boolean error() {
		£g76ms.eval("BAS0001");
		return false;
	}

	/** Runs the statement and keeps its rows, the row before the first being the current one. */
	private boolean select(boolean distinct) {
		// The rows and the position are cleared before any check, so a failed select leaves no
		// rows.
		rows.clear();
		current = 0;
		if (primary.isEmpty())
			return error();
		List<Object> values = new ArrayList<>();
		String[] parts = statement(distinct, values, false);
		// SELECT and FROM are always present. The other parts follow in the array's order, and
		// empty ones are left out.
		StringBuilder text = new StringBuilder(parts[0]).append(' ').append(parts[1]);
		for (int i = 2; i < parts.length; i++)
			if (!parts[i].isEmpty())
				text.append(' ').append(parts[i]);
		// NRE must be a positive number of at most 9 digits; otherwise there is no LIMIT.
		if (number(param("NRE")) > 0)
			text.append(" LIMIT ").append(number(param("NRE")));
		// The structure is taken once so that each row's names follow the SELECT list. FIX items
		// have no column, so column advances only for the others.
		List<Item> structure = structure();
		try {
			RPJDatabaseSupport.run(() -> {
				try (PreparedStatement s = RPJDatabaseSupport.connection().prepareStatement(text.toString())) {
					for (int i = 0; i < values.size(); i++)
						s.setObject(i + 1, values.get(i));
					try (ResultSet r = s.executeQuery()) {
						while (r.next()) {
							Map<String, String> row = new LinkedHashMap<>();
							int column = 1;
							for (Item item : structure)
								row.put(item.name, item.fun.equals("FIX") ? item.par : shown(r.getObject(column++)));
							rows.add(row);
						}
					}
				}
				return rows.size();
			});
			return true;
		} catch (SQLException e) {
			// Error 1146 is reported as SQL0204. Any other code is taken as its absolute value
			// modulo 10000 in 4 digits, for example 1064 gives SQL1064.
			£g76ms.eval(String.format("SQL%04d", (e.getErrorCode() == 1146 ? 204 : Math.abs(e.getErrorCode())) % 10000));
			£g76fi.eval("QSQLMSG");
			return false;
		}
	}

	private static String shown(Object value) {
		if (value == null)
			return "";
		if (value instanceof BigDecimal)
			return ((BigDecimal) value).toPlainString();
		// Trailing blanks are dropped, and decimals are shown without an exponent: 1E+3 gives
		// "1000".
		return value.toString().replaceAll("\\s+$", "");
	}

	private boolean move(int rowsOn) {
		// The position stays between 0 (before the first row) and the count plus one (after the
		// last). For example, with 3 rows at 2, NRR(5) gives 4 with 35 on, and then NRR(-2) gives
		// 2.
		current = Math.max(0, Math.min(current + rowsOn, rows.size() + 1));
		return current >= 1 && current <= rows.size();
	}

	/**
	 * The statement's parts SELECT, FROM, WHERE, GROUP BY, ORDER BY and HAVING: values as parameters (into
	 * values), or written in (shown).
	 */
	private String[] statement(boolean distinct, List<Object> values, boolean shown) {
		List<String> select = new ArrayList<>(), where = new ArrayList<>(), having = new ArrayList<>(), group = new ArrayList<>();
		boolean aggregated = false;
		for (Item item : structure())
			if (!item.fun.equals("FIX")) {
				select.add(item.column);
				aggregated |= AGGREGATES.contains(item.fun);
			}
		for (Object[] filter : filters) {
			Item item = (Item) filter[0];
			String op = (String) filter[1];
			StringBuilder condition = new StringBuilder(item.column).append(' ').append(SIGNS[OPERATORS.indexOf(op)]).append(' ');
			List<String> marks = new ArrayList<>();
			for (String value : (String[]) filter[2]) {
				// &NAME is looked up when the statement is built (SLC or RIT), not at SET FLT. An
				// unknown variable gives an empty value.
				String v = value.startsWith("&") ? variables.getOrDefault(value.substring(1).toUpperCase(Locale.ROOT), "") : value;
				marks.add(shown ? "'" + v.replace("'", "''") + "'" : "?");
				values.add(v);
			}
			condition.append(op.equals("IN") || op.equals("NI") ? "(" + String.join(", ", marks) + ")" : marks.get(0));
			(AGGREGATES.contains(item.fun) ? having : where).add(condition.toString());
		}
		for (Item item : groups)
			group.add(item.column);
		// Without SET GRP, any aggregate makes the statement group by every plain and RRN field.
		if (group.isEmpty() && aggregated)
			for (Item item : structure())
				if (item.fun.isEmpty() || item.fun.equals("RRN"))
					group.add(item.column);
		String from = "FROM `" + QDatabase.tableOf(library.isEmpty() ? primary : library + "/" + primary) + "` " + primaryAlias;
		// Without SET JOI, the two files are combined with a CROSS JOIN.
		if (!secondary.isEmpty())
			from += (joins.isEmpty() ? " CROSS JOIN `" : " JOIN `") + QDatabase.tableOf(library.isEmpty() ? secondary : library + "/" + secondary) + "` " + secondaryAlias
					+ (joins.isEmpty() ? "" : " ON " + String.join(" AND ", joins));
		return new String[] { "SELECT " + (distinct ? "DISTINCT " : "") + String.join(", ", select), from,
				where.isEmpty() ? "" : "WHERE " + String.join(" AND ", where),
				group.isEmpty() ? "" : "GROUP BY " + String.join(", ", group),
				order.isEmpty() ? "" : "ORDER BY " + String.join(", ", order),
				having.isEmpty() ? "" : "HAVING " + String.join(" AND ", having) };
	}

	/** The fields set, or all the primary file's fields when none was. */
	private List<Item> structure() {
		// With no primary file, the structure is the set fields, which can be empty.
		if (!fields.isEmpty() || primary.isEmpty())
			return fields;
		List<Item> all = new ArrayList<>();
		for (Object[] column : columns(primary))
			all.add(item((String) column[0], (QBufferedData) column[1], primaryAlias));
		return all;
	}

	/** One by one, from the first (POS), the names, fields, variables or filters. */
	private boolean scan(String what, boolean first) {
		// One position serves all four scans. LET continues from wherever the previous scan of any
		// kind stopped.
		scan = first ? 0 : scan;
		List<String> shown = new ArrayList<>();
		List<Item> structure = structure();
		if (what.equals("SCS")) {
			if (scan >= structure.size())
				return false;
			Item item = structure.get(scan++);
			£g76g.£g76g1.eval(item.name);
			£g76g.£g76g2.eval(item.heading);
			£g76g.£g76g3.eval(item.object);
			£g76g.£g76g4.eval(item.hidden);
			£g76g.£g76g5.eval(item.width);
			£g76ou.movel(£g76g, true);
			return true;
		}
		if (what.equals("SCA"))
			names.forEach((name, item) -> shown.add("NAM(" + name + ") FLD(" + item.name + ")"));
		else if (what.equals("SCV"))
			variables.forEach((name, value) -> shown.add("VAR(" + name + ") VAL(" + value + ")"));
		else
			for (Object[] filter : filters)
				shown.add("FLD(" + ((Item) filter[0]).name + ") OPE(" + filter[1] + ") VAL(" + String.join(" ", (String[]) filter[2]) + ")");
		if (scan >= shown.size())
			return false;
		£g76ou.eval(shown.get(scan++));
		return true;
	}

	/** The field of that name (ALIAS.NAME for one file's, or a name given by SET ALS), or null. */
	private Item resolve(String name) {
		// Names given by SET ALS come first. A bare name is looked for in the primary file, then
		// in the secondary; an alias limits the search to that file.
		String upper = name.trim().toUpperCase(Locale.ROOT);
		if (names.containsKey(upper))
			return names.get(upper);
		int dot = upper.indexOf('.');
		String alias = dot < 0 ? "" : upper.substring(0, dot), field = upper.substring(dot + 1);
		for (String[] file : new String[][] { { primary, primaryAlias }, { secondary, secondaryAlias } })
			if (!file[0].isEmpty() && (alias.isEmpty() || alias.equals(file[1])))
				for (Object[] column : columns(file[0]))
					if (column[0].equals(field))
						return item(field, (QBufferedData) column[1], file[1]);
		return null;
	}

	private static Item item(String name, QBufferedData data, String alias) {
		Item item = new Item();
		item.name = name;
		item.heading = name;
		item.column = alias + ".`" + name + "`";
		// A decimal is its precision plus 1, or plus 2 when it has a scale: 7,2 gives 9. Other
		// fields take their size.
		item.width = data instanceof QDecimal ? ((QDecimal) data).getPrecision() + (((QDecimal) data).getScale() > 0 ? 2 : 1) : data.getSize();
		return item;
	}

	/** The columns of a file (upper case) with their fields, from its record format. */
	private static List<Object[]> columns(String file) {
		List<Object[]> result = new ArrayList<>();
		Class<?> format = QDatabase.formatClass(file);
		if (format == null)
			return result;
		Object record = new QDataFactory().createRecord(format, null);
		List<Class<?>> hierarchy = new ArrayList<>();
		// The list runs from the topmost structure class down, so inherited fields come first.
		for (Class<?> c = format; c != null && QDataStructWrapper.class.isAssignableFrom(c); c = c.getSuperclass())
			hierarchy.add(0, c);
		for (Class<?> c : hierarchy)
			for (Field f : c.getDeclaredFields())
				if (!Modifier.isStatic(f.getModifiers()) && QBufferedData.class.isAssignableFrom(f.getType()))
					try {
						f.setAccessible(true);
						if (f.get(record) != null)
							result.add(new Object[] { QDatabase.column(f.getName()).toUpperCase(Locale.ROOT), f.get(record) });
					} catch (IllegalAccessException e) {
						throw new IllegalStateException(e);
					}
		return result;
	}

	/** The value of KEY(…) among the words of £g76in (nested brackets kept), blank when missing. */
	private String param(String key) {
		return untrimmed(key).trim();
	}

	/** The value of KEY(…) as written, its blanks kept, empty when missing. */
	private String untrimmed(String key) {
		String in = £g76in.trimR();
		String upper = in.toUpperCase(Locale.ROOT);
		// KEY( counts only at the start or after a blank, in any case. FLD( therefore does not
		// match XFLD(, and key + "(" keeps FLD from matching FLD1(.
		for (int at = upper.indexOf(key + "("); at >= 0; at = upper.indexOf(key + "(", at + 1))
			if (at == 0 || upper.charAt(at - 1) == ' ') {
				// Nested brackets are kept, so VAL(F(1)) gives F(1). Without a closing bracket,
				// the value runs to the end.
				int depth = 0, from = at + key.length() + 1;
				for (int i = from; i < in.length(); i++)
					if (in.charAt(i) == '(')
						depth++;
					else if (in.charAt(i) == ')' && depth-- == 0)
						return in.substring(from, i);
				return in.substring(from);
			}
		return "";
	}

	private static int number(String text) {
		// At most 9 digits, so parseInt cannot overflow; any other text counts as 0.
		return text.matches("-?\\d{1,9}") ? Integer.parseInt(text) : 0;
	}
}
