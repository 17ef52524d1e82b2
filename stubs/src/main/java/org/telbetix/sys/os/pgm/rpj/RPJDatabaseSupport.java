/*
 * Stands in for the host runtime (org.telbetix.sys): the embedded SQL support of a program. Its
 * SQL communication area (sqlca) holds the code, state and message of the last statement; the SQL
 * runs through JDBC on the database stand-in's MariaDB connection (QDatabase), written as the
 * host gives it, with only what MariaDB writes differently adapted (see toMariaDB).
 */
package org.telbetix.sys.os.pgm.rpj;

import java.lang.reflect.Field;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.telbetix.sys.il.data.QBinary;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.def.BinaryType;
import org.telbetix.sys.il.esam.QDatabase;
import org.telbetix.sys.os.core.jobs.QJob;

public class RPJDatabaseSupport {

	/** The SQL communication area, in the host's layout; the programs read its code and message. */
	public static class SQLCA extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		/** SQLCODE: 0 done, 100 no (more) row, negative an error. */
		@Overlay(position = 13)
		@DataDef(binaryType = BinaryType.INTEGER)
		public QBinary sqlcod;
		/** SQLERRMC: the error's message text. */
		@Overlay(position = 19)
		@DataDef(length = 70)
		public QCharacter sqlerm;
		/** SQLSTATE. */
		@Overlay(position = 132)
		@DataDef(length = 5)
		public QCharacter sqlstt;
	}

	/** The host's SQL code and state for MariaDB's error numbers; any other error is -901. */
	private static final String[][] ERRORS = { { "1146", "-204", "42704" }, { "1305", "-204", "42704" },
			{ "1054", "-206", "42703" }, { "1064", "-104", "42601" }, { "1062", "-803", "23505" },
			{ "1050", "-601", "42710" }, { "1205", "-913", "57033" }, { "1213", "-911", "40001" } };

	public SQLCA sqlca;
	private static Connection prepared;

	/**
	 * SET OPTION, which on the host acts when the program is compiled: the stand-in's SQL runs as the
	 * programs set it, with system naming (LIB/FILE) and without commitment control.
	 */
	public void qSetoption(String option, String value) {
	}

	/** EXECUTE IMMEDIATE: runs the statement; a searched UPDATE or DELETE that finds no row gives 100. */
	public void qExecute(QCharacter sql) {
		String text = toMariaDB(sql.s().trim());
		try {
			int count = run(() -> {
				try (Statement s = connection().createStatement()) {
					return s.execute(text) ? -1 : s.getUpdateCount();
				}
			});
			if (count == 0 && text.matches("(?is)\\s*(UPDATE|DELETE)\\b.*"))
				status(100, "02000", "");
			else
				status(0, "00000", "");
		} catch (SQLException e) {
			status(e);
		}
	}

	/** The support of the program (or module) that holds a statement or cursor; one of its own if it has none. */
	public static RPJDatabaseSupport of(Object owner) {
		for (Object o = owner; o != null; o = field(o, null, "this$0"))
			for (Class<?> c = o.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
				Object support = field(o, c, null);
				if (support != null)
					return (RPJDatabaseSupport) support;
			}
		RPJDatabaseSupport own = new RPJDatabaseSupport();
		QJob.current().getDataContext().getDataFactory().injectData(own);
		return own;
	}

	/** The value of o's field of that name, or (name null) of its field of this type declared in c. */
	private static Object field(Object o, Class<?> c, String name) {
		for (Field f : (c != null ? c : o.getClass()).getDeclaredFields())
			if (name != null ? f.getName().equals(name) : f.getType() == RPJDatabaseSupport.class)
				try {
					f.setAccessible(true);
					return f.get(o);
				} catch (IllegalAccessException e) {
					throw new IllegalStateException(e);
				}
		return null;
	}

	/** The database stand-in's connection, with || as the host's concatenation. */
	public static synchronized Connection connection() throws SQLException {
		Connection connection = QDatabase.connection();
		if (connection != prepared) {
			try (Statement s = connection.createStatement()) {
				s.execute("SET SESSION sql_mode = CONCAT(@@sql_mode, ',PIPES_AS_CONCAT')");
			}
			prepared = connection;
		}
		return connection;
	}

	/** A piece of JDBC work. */
	public interface Work<T> {
		T run() throws SQLException;
	}

	/**
	 * Runs the work; when it names a table that is missing, the table is made from its file's
	 * record format (as an open of the file makes it) and the work runs once more.
	 */
	public static <T> T run(Work<T> work) throws SQLException {
		try {
			return work.run();
		} catch (SQLException e) {
			Matcher missing = Pattern.compile("Table '[^.']*\\.([^']+)' doesn't exist").matcher(String.valueOf(e.getMessage()));
			if (e.getErrorCode() != 1146 || !missing.find() || !QDatabase.ensureTable(missing.group(1)))
				throw e;
			return work.run();
		}
	}

	/** Sets the SQL code, state and message. */
	public void status(int code, String state, String message) {
		sqlca.sqlcod.eval(code);
		sqlca.sqlstt.eval(state);
		sqlca.sqlerm.eval(message);
	}

	/** Sets the host's SQL code and state of a MariaDB error, and its message. */
	public void status(SQLException e) {
		String number = String.valueOf(e.getErrorCode());
		for (String[] error : ERRORS)
			if (error[0].equals(number)) {
				status(Integer.parseInt(error[1]), error[2], e.getMessage());
				return;
			}
		status(-901, e.getSQLState() == null ? "58004" : e.getSQLState(), e.getMessage());
	}

	// ---------------------------------------------------------------- the host's SQL on MariaDB

	private static final Pattern LITERAL = Pattern.compile("'(?:[^']|'')*'");
	private static final String NAME = "[\\p{L}\\d_$#@§£]+";

	/**
	 * The host's SQL as MariaDB takes it: names in upper case, as the host reads them; a QTEMP
	 * file is the job's table `QTEMP/FILE` (as the database stand-in names it), other library
	 * qualifiers (LIB/FILE) are dropped (one database holds every file), a logical file reads its
	 * physical file's table, the infix CONCAT is ||,
	 * INT(x) a cast, DIGITS(col) the column's digits with its precision's leading zeros, and FOR
	 * FETCH ONLY / FOR READ ONLY go (a cursor only reads). Literals stay as written.
	 */
	public String toMariaDB(String sql) {
		List<String> literals = new ArrayList<>();
		Matcher m = LITERAL.matcher(sql);
		StringBuilder b = new StringBuilder();
		while (m.find()) {
			literals.add(m.group());
			m.appendReplacement(b, "\u0001" + (literals.size() - 1) + "\u0002");
		}
		m.appendTail(b);
		String s = b.toString().toUpperCase(Locale.ROOT);
		s = s.replaceAll("\\b(FROM|JOIN|INTO|UPDATE|TABLE)(\\s+)QTEMP/(" + NAME + ")", "$1$2`QTEMP/$3`");
		s = s.replaceAll("\\b(FROM|JOIN|INTO|UPDATE|TABLE)(\\s+)" + NAME + "/", "$1$2");
		m = Pattern.compile("\\b(FROM|JOIN|INTO|UPDATE|TABLE)(\\s+)(" + NAME + ")").matcher(s);
		b = new StringBuilder();
		while (m.find())
			m.appendReplacement(b, Matcher.quoteReplacement(m.group(1) + m.group(2) + QDatabase.tableOf(m.group(3))));
		m.appendTail(b);
		s = b.toString();
		s = s.replaceAll("(?<![\\p{L}\\d_$#@§£])CONCAT\\b(?!\\s*\\()", "||");
		s = s.replaceAll("\\bFOR\\s+(FETCH|READ)\\s+ONLY\\b", "");
		s = function(s, "INT", arg -> "CAST(" + arg + " AS SIGNED)");
		s = function(s, "RRN", arg -> arg.trim() + ".`rrn§`");
		s = function(s, "DIGITS", arg -> {
			int precision = precision(arg.trim());
			return precision > 0 ? "LPAD(REPLACE(ABS(" + arg + "), '.', ''), " + precision + ", '0')" : null;
		});
		m = Pattern.compile("\u0001(\\d+)\u0002").matcher(s);
		b = new StringBuilder();
		while (m.find())
			m.appendReplacement(b, Matcher.quoteReplacement(literals.get(Integer.parseInt(m.group(1)))));
		m.appendTail(b);
		return b.toString();
	}

	/** Rewrites each call name(arg) (arg up to its closing parenthesis); a null rewrite leaves it. */
	private static String function(String s, String name, Function<String, String> rewrite) {
		Pattern call = Pattern.compile("(?i)(?<![\\p{L}\\d_$#@§£.])" + name + "\\s*\\(");
		Matcher m = call.matcher(s);
		int from = 0;
		while (m.find(from)) {
			int depth = 1, end = m.end();
			while (end < s.length() && depth > 0) {
				char c = s.charAt(end++);
				depth += c == '(' ? 1 : c == ')' ? -1 : 0;
			}
			from = m.end();
			if (depth > 0)
				break;
			String replaced = rewrite.apply(s.substring(m.end(), end - 1));
			if (replaced != null) {
				from = m.start() + replaced.length();
				s = s.substring(0, m.start()) + replaced + s.substring(end);
				m = call.matcher(s);
			}
		}
		return s;
	}

	/** The precision of a decimal column of that name (qualified or not) in the database, 0 if none. */
	private static int precision(String column) {
		if (!column.matches("(" + NAME + "\\.)?" + NAME))
			return 0;
		try (PreparedStatement s = connection().prepareStatement("SELECT numeric_precision FROM information_schema.columns"
				+ " WHERE table_schema = DATABASE() AND UPPER(column_name) = UPPER(?) AND numeric_precision IS NOT NULL")) {
			s.setString(1, column.substring(column.indexOf('.') + 1));
			try (ResultSet rs = s.executeQuery()) {
				return rs.next() ? rs.getInt(1) : 0;
			}
		} catch (SQLException e) {
			return 0;
		}
	}
}
