/*
 * Stands in for the host runtime (org.telbetix.sys): the host's database, whose files are tables of one MariaDB
 * database on this machine (settings: stubs/database.properties, or the file that system property
 * telbetix.db.settings names; system property telbetix.db.name names the database).
 */
package org.telbetix.sys.il.esam;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.net.URL;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QDataFactory;
import org.telbetix.sys.il.data.QNumeric;
import org.telbetix.sys.il.data.QRecordWrapper;
import org.telbetix.sys.il.esam.annotation.JoinFile;
import org.telbetix.sys.il.esam.annotation.RecordKey;
import org.telbetix.sys.os.core.jobs.QJob;
import org.telbetix.sys.os.pgm.rpj.RPJClassLoader;

/**
 * The connection, and the tables of the files: a table is named after the physical file (the record format class
 * below QRecordWrapper, "ua3" written "£"), its columns are the format's fields ("ç" written "§") and a column
 * "rrn§" holds the relative record number.
 */
public final class QDatabase {

	/** The relative record number's column. */
	public static final String RRN = "rrn§";
	/** The collation of the host's order of characters, that stubs/charsets gives the server (see .ci/mariadb). */
	public static final String HOST_ORDER = "latin1_ebcdic_cs";
	/** The tables' collation: the host's order when the server holds it, else this machine's (latin1_bin). */
	private static String collation = "latin1_bin";

	private static Connection connection;
	/** The columns of each table this job has seen, upper case, with their length (0 for a number). */
	private static final Map<String, Map<String, Long>> columns = new HashMap<>();

	private QDatabase() {
	}

	/** The connection to this job's database, which is created when missing; its columns keep the fields' bytes. */
	public static synchronized Connection connection() {
		try {
			if (connection == null || connection.isClosed()) {
				Properties settings = settings();
				connection = ColumnBytes.keeping(DriverManager.getConnection(settings.getProperty("url"),
						settings.getProperty("user"), settings.getProperty("password")));
				String name = databaseName();
				try (Statement s = connection.createStatement()) {
					s.execute("CREATE DATABASE IF NOT EXISTS " + quote(name));
					s.execute("SET SESSION innodb_strict_mode = 0");
				}
				connection.setCatalog(name);
				columns.clear();
				hostOrder(name);
			}
			return connection;
		} catch (SQLException e) {
			throw new IllegalStateException("The database stand-in cannot reach MariaDB: " + e.getMessage(), e);
		}
	}

	/**
	 * Gives the database, and its tables that lack it, the host's order of characters when the server holds its
	 * collation (latin1 keeps the data: one byte a character, as the stand-in's fields).
	 */
	private static void hostOrder(String name) throws SQLException {
		if (rows("SELECT 1 FROM information_schema.collations WHERE collation_name = ?", HOST_ORDER).isEmpty()) {
			System.err.println("MariaDB holds no collation " + HOST_ORDER + " (see .ci/mariadb): character keys follow"
					+ " this machine's order");
			return;
		}
		collation = HOST_ORDER;
		List<String> tables = rows("SELECT table_name FROM information_schema.tables WHERE table_schema = ?"
				+ " AND table_type = 'BASE TABLE' AND table_collation <> ?", name, HOST_ORDER);
		try (Statement s = connection.createStatement()) {
			s.execute("ALTER DATABASE " + quote(name) + " CHARACTER SET latin1 COLLATE " + HOST_ORDER);
			for (String t : tables)
				s.execute("ALTER TABLE " + quote(t) + " CONVERT TO CHARACTER SET latin1 COLLATE " + HOST_ORDER);
		}
	}

	/** The first column of a query's rows. */
	private static List<String> rows(String sql, String... values) throws SQLException {
		List<String> result = new ArrayList<>();
		try (PreparedStatement s = connection.prepareStatement(sql)) {
			bind(s, (Object[]) values);
			try (ResultSet rs = s.executeQuery()) {
				while (rs.next())
					result.add(rs.getString(1));
			}
		}
		return result;
	}

	/** The job whose QTEMP the tables "QTEMP/…" are. */
	private static Object qtempJob;

	/** QTEMP is the job's: on a job's first use of it, the tables that an earlier job left there go. */
	private static synchronized String qtemp(String name) {
		if (qtempJob != QJob.current()) {
			qtempJob = QJob.current();
			try {
				dropJobTables();
			} catch (SQLException e) {
				throw new IllegalStateException(e);
			}
		}
		return "QTEMP/" + name;
	}

	private static void dropJobTables() throws SQLException {
		List<String> tables = new ArrayList<>();
		try (PreparedStatement s = connection().prepareStatement(
				"SELECT table_name FROM information_schema.tables WHERE table_schema = ? AND table_name LIKE 'QTEMP/%'")) {
			s.setString(1, databaseName());
			try (ResultSet rs = s.executeQuery()) {
				while (rs.next())
					tables.add(rs.getString(1));
			}
		}
		for (String t : tables)
			update("DROP TABLE " + quote(t));
	}

	public static String databaseName() {
		return System.getProperty("telbetix.db.name", settings().getProperty("database", "erp"));
	}

	private static Properties settings() {
		Properties p = new Properties();
		File file = new File(System.getProperty("telbetix.db.settings", "stubs/database.properties"));
		try (InputStream in = new FileInputStream(file)) {
			p.load(in);
		} catch (IOException e) {
			throw new IllegalStateException("No database settings " + file.getAbsolutePath(), e);
		}
		return p;
	}

	static String quote(String identifier) {
		return "`" + identifier + "`";
	}

	/** A field's column. */
	public static String column(String field) {
		return field.replace('ç', '§');
	}

	/** A file's name as the host writes it (£ for "ua3"), upper case. */
	public static String fileName(String name) {
		return name.replace("ua3", "£").toUpperCase(Locale.ROOT);
	}

	/** The physical file's format: the class of the hierarchy just below QRecordWrapper. */
	static Class<?> physical(Class<?> format) {
		Class<?> c = format;
		while (c.getSuperclass() != null && c.getSuperclass() != QRecordWrapper.class
				&& QRecordWrapper.class.isAssignableFrom(c.getSuperclass()))
			c = c.getSuperclass();
		return c;
	}

	/** The table of a record format: its physical file's. */
	public static String table(Class<?> format) {
		return fileName(physical(format).getSimpleName());
	}

	/**
	 * The rows that a format reads, as SQL: the format's columns of its physical's table; for a join file, joined to
	 * all the second file's columns (a table expression without its name).
	 */
	public static String source(Class<?> format) {
		Class<?> join = format;
		while (join != null && !join.isAnnotationPresent(JoinFile.class))
			join = join.getSuperclass();
		StringBuilder sql = new StringBuilder("(SELECT p.").append(quote(RRN));
		for (Field f : fields(format))
			if (f.getDeclaringClass() != join)
				sql.append(", p.").append(quote(column(f.getName())));
		if (join == null)
			return sql.append(" FROM ").append(quote(table(format))).append(" p)").toString();
		JoinFile def = join.getAnnotation(JoinFile.class);
		for (Field f : fields(def.value()))
			sql.append(", s.").append(quote(column(f.getName())));
		sql.append(" FROM ").append(quote(table(format))).append(" p");
		String second = table(def.value());
		ensure(second, new QDataFactory().createRecord(def.value(), null));
		sql.append(" JOIN ").append(quote(second)).append(" s ON 1=1");
		for (int i = 0; i + 1 < def.on().length; i += 2)
			sql.append(" AND p.").append(quote(column(def.on()[i]))).append(" = s.").append(quote(column(def.on()[i + 1])));
		return sql.append(')').toString();
	}

	/** The rows of a file name, as SQL (see source). */
	public static String sourceOf(String file) {
		String name = file.substring(file.lastIndexOf('/') + 1).trim();
		Class<?> format = file.trim().toUpperCase(Locale.ROOT).startsWith("QTEMP/") ? null : formatClass(name);
		return format != null ? source(format) : quote(tableOf(file));
	}

	/** The key fields of a format (its own @RecordKey, else its physical's), as columns. */
	static List<String> keys(Class<?> format) {
		for (Class<?> c = format; c != null; c = c.getSuperclass()) {
			RecordKey key = c.getAnnotation(RecordKey.class);
			if (key != null) {
				List<String> result = new ArrayList<>();
				for (String k : key.value())
					result.add(column(k));
				return result;
			}
		}
		return Collections.emptyList();
	}

	/** The record's fields: the data fields of its class hierarchy, the physical's first. */
	static List<Field> fields(Class<?> format) {
		List<Field> result = new ArrayList<>();
		if (format == null || format == QRecordWrapper.class || format == Object.class)
			return result;
		result.addAll(fields(format.getSuperclass()));
		for (Field f : format.getDeclaredFields())
			if (!Modifier.isStatic(f.getModifiers()) && QBufferedData.class.isAssignableFrom(f.getType())) {
				f.setAccessible(true);
				result.add(f);
			}
		return result;
	}

	static QBufferedData value(Field f, Object record) {
		try {
			return (QBufferedData) f.get(record);
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}

	private static String sqlType(QBufferedData item) {
		if (item instanceof QNumeric)
			return "DECIMAL(" + Math.max(1, ((QNumeric) item).getPrecision()) + "," + ((QNumeric) item).getScale()
					+ ") NOT NULL DEFAULT 0";
		int n = Math.max(1, item.getSize());
		return (n <= 255 ? "CHAR(" + n + ")" : "VARCHAR(" + n + ")") + " NOT NULL DEFAULT ''";
	}

	/**
	 * Makes the table when it is missing, adds the record's columns that it lacks (a join file's: its first's) and
	 * widens a character column shorter than its field.
	 */
	static synchronized void ensure(String table, Object record) {
		Set<String> have = columns(table);
		Map<String, Long> lengths = columns.getOrDefault(table.toUpperCase(Locale.ROOT), Map.of());
		List<String> missing = new ArrayList<>();
		for (Field f : fields(record.getClass())) {
			String name = column(f.getName()).toUpperCase(Locale.ROOT);
			QBufferedData item = value(f, record);
			if (f.getDeclaringClass().isAnnotationPresent(JoinFile.class))
				continue;
			if (!have.contains(name))
				missing.add(quote(column(f.getName())) + " " + sqlType(item));
			else if (!(item instanceof QNumeric) && lengths.get(name) > 0 && lengths.get(name) < item.getSize())
				update("ALTER TABLE " + quote(table) + " MODIFY " + quote(column(f.getName())) + " " + sqlType(item));
		}
		if (!missing.isEmpty())
			update(have.isEmpty()
					? "CREATE TABLE " + quote(table) + " (" + quote(RRN) + " BIGINT AUTO_INCREMENT PRIMARY KEY, "
							+ String.join(", ", missing) + ") DEFAULT CHARSET latin1 COLLATE " + collation
					: "ALTER TABLE " + quote(table) + " ADD COLUMN (" + String.join(", ", missing) + ")");
		columns.remove(table.toUpperCase(Locale.ROOT));
	}

	/** The columns of a table, upper case; empty when it does not exist. */
	static synchronized Set<String> columns(String table) {
		Map<String, Long> known = columns.get(table.toUpperCase(Locale.ROOT));
		if (known != null)
			return known.keySet();
		Map<String, Long> result = new HashMap<>();
		try (PreparedStatement s = connection().prepareStatement("SELECT column_name, character_maximum_length"
				+ " FROM information_schema.columns WHERE table_schema = ? AND table_name = ?")) {
			s.setString(1, databaseName());
			s.setString(2, table);
			try (ResultSet rs = s.executeQuery()) {
				while (rs.next())
					result.put(rs.getString(1).toUpperCase(Locale.ROOT), rs.getLong(2));
			}
		} catch (SQLException e) {
			throw new IllegalStateException(e);
		}
		if (!result.isEmpty())
			columns.put(table.toUpperCase(Locale.ROOT), result);
		return result.keySet();
	}

	public static boolean exists(String table) {
		return !columns(table).isEmpty();
	}

	/** Runs a statement (values as parameters) and returns its update count. */
	public static int update(String sql, Object... values) {
		try (PreparedStatement s = connection().prepareStatement(sql)) {
			bind(s, values);
			return s.executeUpdate();
		} catch (SQLException e) {
			throw new IllegalStateException(e.getMessage() + ": " + sql, e);
		} finally {
			if (!sql.startsWith("INSERT") && !sql.startsWith("UPDATE") && !sql.startsWith("DELETE"))
				columns.clear();
		}
	}

	static void bind(PreparedStatement s, Object... values) throws SQLException {
		for (int i = 0; i < values.length; i++)
			if (values[i] instanceof BigDecimal)
				s.setBigDecimal(i + 1, (BigDecimal) values[i]);
			else
				s.setObject(i + 1, values[i]);
	}

	/** The record format class of a database file of that name, or null. */
	public static Class<?> formatClass(String file) {
		String upper = file.toUpperCase(Locale.ROOT);
		String simple = upper.replace("£", "ua3").replace("UA3", "ua3");
		try {
			Enumeration<URL> dirs = RPJClassLoader.getInstance().getResources("com/telbetix/erp/file/dbf");
			while (dirs.hasMoreElements()) {
				URL url = dirs.nextElement();
				if (!"file".equals(url.getProtocol()))
					continue;
				File[] libraries = new File(url.toURI()).listFiles();
				for (File library : libraries == null ? new File[0] : libraries)
					for (String name : new String[] { simple, upper })
						if (new File(library, "gen/" + name + ".class").exists())
							return RPJClassLoader.getInstance()
									.loadClass("com.telbetix.erp.file.dbf." + library.getName() + ".gen." + name);
			}
		} catch (Exception e) {
			return null;
		}
		return null;
	}

	/** Makes the table of a file from its format class when the build holds one; false when it holds none. */
	public static boolean ensureTable(String file) {
		Class<?> format = formatClass(file.substring(file.lastIndexOf('/') + 1).trim());
		if (format == null)
			return false;
		ensure(table(format), new QDataFactory().createRecord(format, null));
		return true;
	}

	/**
	 * The table of a file name (LIB/FILE): a file of QTEMP is the job's own table "QTEMP/FILE"; a logical file that
	 * the build holds reads its physical's.
	 */
	public static String tableOf(String file) {
		String name = file.substring(file.lastIndexOf('/') + 1).trim().toUpperCase(Locale.ROOT);
		if (file.trim().toUpperCase(Locale.ROOT).startsWith("QTEMP/"))
			return qtemp(name);
		Class<?> format = exists(name) ? null : formatClass(name);
		return format != null ? table(format) : name;
	}

	/** The key columns of a file name (a logical's own), empty when the build holds no format of it. */
	public static List<String> keysOf(String file) {
		Class<?> format = formatClass(file.substring(file.lastIndexOf('/') + 1).trim());
		return format != null ? keys(format) : Collections.emptyList();
	}
}
