/*
 * Stands in for the host runtime (org.telbetix.sys): an open database file of a program, on its MariaDB table
 * (see QDatabase). The base of the keyed (QKSDataSet), relative-record (QRRDataSet) and sequential (QSMDataSet)
 * files; the calls that the programs make on them.
 */
package org.telbetix.sys.il.esam;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QDataFactory;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.QNumeric;
import org.telbetix.sys.il.data.QRecordWrapper;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.il.esam.annotation.JoinFile;
import org.telbetix.sys.os.cmd.FileOverride;
import org.telbetix.sys.os.cmd.JobState;
import org.telbetix.sys.os.core.OperatingSystemMessageException;
import org.telbetix.sys.os.core.jobs.QJob;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

public abstract class QDataSet<T> implements QFile {

	/** Where the next read starts: nowhere yet, before/after a key, on a record read, at the end. */
	private enum Mode {
		START, BEFORE, AFTER, ON, END
	}

	/** An open query (OPNQRYF) of a file: the table it changes, the rows it selects (SQL, values), their order. */
	private static final class Query {
		final String table;
		final String from;
		final List<Object> values;
		final List<String> order;

		Query(String table, String from, List<Object> values, List<String> order) {
			this.table = table;
			this.from = from;
			this.values = values;
			this.order = order;
		}
	}

	/** The open queries of the job by file name, and the open files; a new job starts without them. */
	private static final Map<String, Query> queries = new HashMap<>();
	private static final List<QDataSet<?>> opened = new ArrayList<>();
	private static Object job;

	private static void sameJob() {
		if (job != QJob.current()) {
			queries.clear();
			opened.clear();
			job = QJob.current();
		}
	}

	private final String name;
	private final Object owner;
	private final boolean keyed;
	private final T record;
	/** For a join file: the owner's record field of the second file's format, which its reads fill too. */
	private final Object second;
	private final RPJProgramSupport support;
	private final QDataStructWrapper info;
	private final QIndicator eof, found, equal, error;
	private final Map<String, Field> fields = new LinkedHashMap<>();
	private String table;
	private List<String> keys;
	/** The rows read: the table's, or an open query's (SQL and its values). */
	private String from;
	private List<Object> fromValues = List.of();
	private boolean open;
	private Mode mode = Mode.START;
	private Object[] position = new Object[0];
	private Long current;
	/** When the record was read (the job's reads counted), for exception output to the file read last. */
	private long loaded;
	private static long reads;

	/**
	 * The file of a program's field: the record is the program's own record field of that format (or of its
	 * physical file's) when it has one, so that reads fill it and writes take its values.
	 */
	protected QDataSet(String name, Class<T> format, FileDef def, Object owner, RPJProgramSupport support,
			boolean keyed, Object boundRecord) {
		QDataFactory factory = new QDataFactory();
		this.name = name;
		this.owner = owner;
		this.keyed = keyed;
		this.support = support;
		this.record = format.cast(factory.createRecord(format, owner));
		Class<?> join = format;
		while (join != null && !join.isAnnotationPresent(JoinFile.class))
			join = join.getSuperclass();
		this.second = join != null ? bound(owner, join.getAnnotation(JoinFile.class).value(), def) : null;
		if (boundRecord != null)
			((QBufferedData) record).assign((QBufferedData) boundRecord);
		Object area = def != null && def.info().length > 0 ? field(owner, def.info()[0]) : null;
		this.info = area instanceof QDataStructWrapper ? (QDataStructWrapper) area : null;
		eof = factory.createIndicator();
		found = factory.createIndicator();
		equal = factory.createIndicator();
		error = factory.createIndicator();
		for (Field f : QDatabase.fields(format))
			fields.put(QDatabase.column(f.getName()).toUpperCase(Locale.ROOT), f);
		if (def == null || !def.userOpen())
			open();
	}

	/**
	 * Makes the files of a program (module, procedure): each field of a data set, display or printer file type that
	 * is still null, named by its @FileDef(name), else a data set by its format's class (the file), else by the field.
	 */
	public static void inject(Object owner, RPJProgramSupport support) {
		Map<String, QBufferedData> named = new HashMap<>();
		for (Class<?> c = owner.getClass(); c != null && c != Object.class; c = c.getSuperclass())
			for (Field f : c.getDeclaredFields()) {
				if (!Modifier.isStatic(f.getModifiers()) && f.getType().getName().startsWith(SQL))
					sqlObject(owner, f);
				if (Modifier.isStatic(f.getModifiers()) || f.getType().getPackage() != QFile.class.getPackage()
						|| !(f.getGenericType() instanceof ParameterizedType))
					continue;
				Type argument = ((ParameterizedType) f.getGenericType()).getActualTypeArguments()[0];
				if (!(argument instanceof Class) || field(owner, f.getName()) != null)
					continue;
				Class<?> format = (Class<?>) argument;
				FileDef def = f.getAnnotation(FileDef.class);
				String name = QDatabase.fileName(def != null && !def.name().isEmpty() ? def.name() : f.getName());
				boolean dataSet = QDataSet.class.isAssignableFrom(f.getType());
				if (dataSet && (def == null || def.name().isEmpty()) && format.getEnclosingClass() == null)
					name = QDatabase.fileName(format.getSimpleName());
				Object file;
				if (f.getType() == QKSDataSet.class)
					file = new QKSDataSet<>(name, format, def, owner, support, bound(owner, format, def));
				else if (f.getType() == QRRDataSet.class)
					file = new QRRDataSet<>(name, format, def, owner, support, bound(owner, format, def));
				else if (f.getType() == QSMDataSet.class)
					file = new QSMDataSet<>(name, format, def, owner, support, bound(owner, format, def));
				else
					try {
						file = f.getType().getConstructor(String.class, Class.class, FileDef.class, Object.class,
								RPJProgramSupport.class).newInstance(name, format, def, owner, support);
					} catch (InvocationTargetException e) {
						throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause()
								: new IllegalStateException(e.getCause());
					} catch (ReflectiveOperationException e) {
						continue;
					}
				try {
					f.setAccessible(true);
					f.set(owner, file);
				} catch (IllegalAccessException e) {
					throw new IllegalStateException(e);
				}
				if (file instanceof QDataSet && (def == null || def.prefix().isEmpty()))
					((QDataSet<?>) file).share(named);
			}
	}

	/**
	 * A name is one field of the program: a field of this record takes the storage of the field of the same name,
	 * type and length in a record that the program's files made before.
	 */
	private void share(Map<String, QBufferedData> named) {
		for (Field f : fields.values()) {
			QBufferedData item = QDatabase.value(f, record);
			QBufferedData first = named.putIfAbsent(f.getName(), item);
			if (first != null && first != item && first.getClass() == item.getClass() && first.getSize() == item.getSize())
				item.assign(first);
		}
	}

	private static final String SQL = "org.telbetix.sys.db.esql.Q";

	/** An embedded SQL statement (owner) or cursor (its @CursorDef, owner) of the owner, when still null. */
	private static void sqlObject(Object owner, Field f) {
		try {
			f.setAccessible(true);
			if (f.get(owner) != null)
				return;
			for (Annotation a : f.getAnnotations())
				if (a.annotationType().getSimpleName().equals("CursorDef")) {
					f.set(owner, f.getType().getConstructor(a.annotationType(), Object.class).newInstance(a, owner));
					return;
				}
			f.set(owner, f.getType().getConstructor(Object.class).newInstance(owner));
		} catch (InvocationTargetException e) {
			throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause()
					: new IllegalStateException(e.getCause());
		} catch (ReflectiveOperationException e) {
			// a type that the stand-in does not make
		}
	}

	/**
	 * The owner's record field that a file's reads fill: of the format's class or one of its record superclasses,
	 * with the file's prefix (one with another prefix is a copy), the exact class first; for a prefixed file only that.
	 */
	private static Object bound(Object owner, Class<?> format, FileDef def) {
		String prefix = def == null ? "" : def.prefix();
		Object best = null;
		for (Class<?> c = owner.getClass(); c != null && c != Object.class; c = c.getSuperclass())
			for (Field f : c.getDeclaredFields()) {
				DataDef data = f.getAnnotation(DataDef.class);
				if (Modifier.isStatic(f.getModifiers()) || !f.getType().isAssignableFrom(format)
						|| !QRecordWrapper.class.isAssignableFrom(f.getType()) || f.getType() == QRecordWrapper.class
						|| !(data == null ? "" : data.prefix()).equals(prefix))
					continue;
				Object value = field(owner, f.getName());
				if (value != null && (best == null || f.getType() == format))
					best = value;
			}
		if (!prefix.isEmpty())
			return best;
		Class<?> physical = format;
		while (physical.getSuperclass() != null && physical.getSuperclass() != QRecordWrapper.class)
			physical = physical.getSuperclass();
		for (Class<?> c = owner.getClass(); best == null && c != null && c != Object.class; c = c.getSuperclass())
			for (Field f : c.getDeclaredFields())
				// a data structure of the program described by the file (its physical format's fields, overlays of its
				// own), or the record of another logical file over the same physical (its fields are the same names)
				if (best == null && !Modifier.isStatic(f.getModifiers()) && f.getType().getSuperclass() == physical
						&& (f.getType().getEnclosingClass() == c || QRecordWrapper.class.isAssignableFrom(f.getType())))
					best = field(owner, f.getName());
		if (best == null && owner.getClass().isAnnotationPresent(org.telbetix.sys.il.data.annotation.Program.class))
			for (Class<?> c = owner.getClass(); best == null && c != null && c != Object.class; c = c.getSuperclass())
				for (Field f : c.getDeclaredFields())
					if (best == null && f.isAnnotationPresent(javax.inject.Inject.class)
							&& f.getType().getName().startsWith("com.telbetix.erp.module.")) {
						// the record that a module holds (a /COPY's file) is the program's record of that format
						Object module = field(owner, f.getName());
						best = module == null ? null : bound(module, format, def);
					}
		return best;
	}

	private static Object field(Object owner, String name) {
		for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass())
			for (Field f : c.getDeclaredFields())
				if (f.getName().equalsIgnoreCase(name))
					try {
						f.setAccessible(true);
						return f.get(owner);
					} catch (IllegalAccessException e) {
						return null;
					}
		return null;
	}

	/** The record format: the fields of the record last read, or to write. */
	public T get() {
		return record;
	}

	public String getName() {
		return name;
	}

	@Override
	public boolean isOpen() {
		return open;
	}

	public QIndicator eof() {
		return eof;
	}

	public QIndicator found() {
		return found;
	}

	public QIndicator equal() {
		return equal;
	}

	public QIndicator error() {
		return error;
	}

	// ---------------------------------------------------------------- open and close

	public void open() {
		open(null);
	}

	/** Opens the file (its override's TOFILE and POSITION, its open query); an error sets the indicator. */
	public void open(QIndicator errorIndicator) {
		if (open) {
			fail(errorIndicator, "RNX1215", "File " + name + " is already open");
			return;
		}
		FileOverride override = JobState.current().override(name);
		String to = override != null && override.command().equals("OVRDBF") ? override.parameter("TOFILE") : null;
		to = "*FILE".equals(to) ? null : to;
		Class<?> format = record.getClass();
		Class<?> target = format;
		if (to != null) {
			table = QDatabase.tableOf(to);
			target = to.toUpperCase(Locale.ROOT).startsWith("QTEMP/") ? format : QDatabase.formatClass(object(to));
		} else
			table = format.getEnclosingClass() != null ? name : QDatabase.table(format);
		keys = !keyed ? List.of() : QDatabase.keys(target != null ? target : format);
		QDatabase.ensure(table, record);
		boolean plain = to == null ? format.getEnclosingClass() != null
				: target == null || to.toUpperCase(Locale.ROOT).startsWith("QTEMP/");
		from = plain ? QDatabase.quote(table) : QDatabase.source(target);
		from = from.startsWith("(") ? from + " j" : from;
		fromValues = List.of();
		sameJob();
		Query query = queries.get(name);
		if (query == null && to != null)
			query = queries.get(object(to).toUpperCase(Locale.ROOT));
		if (query != null) {
			table = query.table;
			from = query.from;
			fromValues = query.values;
			if (keyed && !query.order.isEmpty())
				keys = query.order;
		}
		open = true;
		opened.add(this);
		mode = Mode.START;
		current = null;
		status(false, false, false, 0);
		if (override != null && override.parameter("POSITION") != null)
			position(override.parameter("POSITION"));
	}

	public void close() {
		open = false;
		opened.remove(this);
	}

	/** OVRDBF/POSDBF POSITION: *START, *END, *RRN n, or *KEY n format value (the key fields' images joined). */
	void position(String spec) {
		String[] words = spec.trim().split("\\s+", 4);
		switch (words[0].toUpperCase(Locale.ROOT)) {
		case "*END":
			mode = Mode.END;
			return;
		case "*RRN": {
			mode = Mode.BEFORE;
			position = new Object[] { new BigDecimal(words[1].trim()) };
			keysUsed = 0;
			Map<String, Object> row = keyed ? fetch(true, position, List.of(QDatabase.RRN)) : null;
			if (row != null) {
				List<String> order = order();
				position = new Object[order.size()];
				for (int i = 0; i < position.length; i++)
					position[i] = row.get(order.get(i).toUpperCase(Locale.ROOT));
				keysUsed = position.length;
			}
			return;
		}
		case "*KEY":
		case "*KEYAE":
		case "*KEYB":
		case "*KEYBE":
		case "*KEYA": {
			int n = Integer.parseInt(words[1]);
			String value = words.length > 3 ? words[3].replaceAll("^'|'$", "") : "";
			Object[] values = new Object[Math.min(n, keys.size())];
			int at = 0;
			for (int i = 0; i < values.length; i++) {
				QBufferedData item = QDatabase.value(fields.get(keys.get(i).toUpperCase(Locale.ROOT)), record);
				int end = Math.min(value.length(), at + item.getSize());
				values[i] = sqlValue(keys.get(i), value.substring(Math.min(at, end), end));
				at = end;
			}
			keysUsed = values.length;
			position = values;
			mode = words[0].equalsIgnoreCase("*KEYA") || words[0].equalsIgnoreCase("*KEYB") ? Mode.AFTER : Mode.BEFORE;
			return;
		}
		default:
			mode = Mode.START;
		}
	}

	/** The open files of the job that a name (OPNID) gives. */
	static List<QDataSet<?>> opened(String file) {
		sameJob();
		List<QDataSet<?>> result = new ArrayList<>();
		for (QDataSet<?> d : opened)
			if (d.name.equalsIgnoreCase(file))
				result.add(d);
		return result;
	}

	private static String object(String qualified) {
		return qualified.substring(qualified.lastIndexOf('/') + 1).trim();
	}

	/**
	 * OPNQRYF: the next opens of the file (by its name, OPNID) read the rows that the SQL (a table expression,
	 * with its values) gives, in the order of the columns given, else of the file's keys.
	 */
	public static void openQuery(String file, String table, String from, List<Object> values, List<String> order) {
		sameJob();
		queries.put(file.toUpperCase(Locale.ROOT), new Query(table, from, values, order));
	}

	public static boolean hasQuery(String file) {
		sameJob();
		return queries.containsKey(file.toUpperCase(Locale.ROOT));
	}

	/** Closes the job's open queries and files of that name (CLOF); true when there was one. */
	public static boolean closeAll(String file) {
		sameJob();
		boolean had = queries.remove(file.toUpperCase(Locale.ROOT)) != null;
		for (QDataSet<?> d : opened(file)) {
			d.close();
			had = true;
		}
		return had;
	}

	/** A program that ends with LR on closes its files. */
	public static void closeOf(Object program) {
		for (QDataSet<?> d : new ArrayList<>(opened))
			if (d.owner == program)
				d.close();
	}

	/** Exception output of a program (its support) to its database files: rewrites the record it read last. */
	public static boolean exceptOutput(RPJProgramSupport support) {
		QDataSet<?> last = null;
		for (QDataSet<?> d : opened)
			if (d.support == support && d.current != null && (last == null || d.loaded > last.loaded)
					&& d.owner.getClass().isAnnotationPresent(org.telbetix.sys.il.data.annotation.Program.class))
				last = d;
		if (last != null)
			last.update();
		return last != null;
	}

	/** POSDBF: positions the job's open files of that name. */
	public static boolean positionAll(String file, String spec) {
		List<QDataSet<?>> files = opened(file);
		for (QDataSet<?> d : files)
			d.position(spec);
		return !files.isEmpty();
	}

	// ---------------------------------------------------------------- positioning

	/** The number of key fields that the position holds. */
	private int keysUsed;

	/** SETLL: the next read starts at the first record whose key is not below the key. */
	public void setll(Object key) {
		setll(key, null, null);
	}

	public void setll(Object key, QIndicator notFound) {
		setll(key, notFound, null);
	}

	public void setll(QBufferedData... key) {
		setll(key, null, null);
	}

	/** SETLL with its indicators: no record at or after the key, and a record of exactly the key. */
	public void setll(Object key, QIndicator notFound, QIndicator equalIndicator) {
		if (!check(null))
			return;
		if (!special(key)) {
			place(key, Mode.BEFORE);
			Map<String, Object> next = fetch(true, null);
			boolean exact = next != null && matches(next, position);
			equal.eval(exact);
			found.eval(next != null);
			if (notFound != null)
				notFound.eval(next == null);
			if (equalIndicator != null)
				equalIndicator.eval(exact);
		}
		support.setFileStatus(false, found.b(), false);
	}

	/** SETGT: the next read starts after the last record whose key is not above the key. */
	public void setgt(Object key) {
		setgt(key, null);
	}

	public void setgt(QBufferedData... key) {
		setgt(key, null);
	}

	public void setgt(Object key, QIndicator notFound) {
		if (!check(null))
			return;
		if (!special(key)) {
			place(key, Mode.AFTER);
			Map<String, Object> next = fetch(true, null);
			found.eval(next != null);
			if (notFound != null)
				notFound.eval(next == null);
		}
		support.setFileStatus(false, found.b(), false);
	}

	/** *LOVAL, *START, *HIVAL, *END as the key. */
	private boolean special(Object key) {
		Mode m = key == Specials.LOVAL || "*START".equals(key) || "*LOVAL".equals(key) ? Mode.START
				: key == Specials.HIVAL || "*END".equals(key) || "*HIVAL".equals(key) ? Mode.END : null;
		if (m == null)
			return false;
		mode = m;
		found.eval(true);
		return true;
	}

	private void place(Object key, Mode m) {
		Object[] values = keyValues(key);
		mode = m;
		position = values;
		keysUsed = keyed ? values.length : 0;
	}

	// ---------------------------------------------------------------- reading

	/** READ: the next record; end of file sets the indicator. */
	public void read() {
		read(null, null, true);
	}

	public void read(QIndicator eofIndicator) {
		read(null, eofIndicator, true);
	}

	public void read(boolean lock) {
		read(null, null, lock);
	}

	public void read(QIndicator eofIndicator, boolean lock) {
		read(null, eofIndicator, lock);
	}

	/** READ with an error and an end-of-file indicator. */
	public void read(QIndicator errorIndicator, QIndicator eofIndicator) {
		read(errorIndicator, eofIndicator, true);
	}

	private void read(QIndicator errorIndicator, QIndicator eofIndicator, boolean lock) {
		if (check(errorIndicator))
			deliver(fetch(true, null), eofIndicator, null);
	}

	/** READP: the record before. */
	public void readp() {
		readp(null);
	}

	public void readp(QIndicator eofIndicator) {
		if (check(null))
			deliver(fetch(false, null), eofIndicator, null);
	}

	public void readp(QIndicator eofIndicator, boolean lock) {
		readp(eofIndicator);
	}

	/** READE: the next record when its key equals the key, else end of file. */
	public void reade(Object key) {
		reade(key, null, true);
	}

	public void reade(QBufferedData... key) {
		reade(key, null, true);
	}

	public void reade(Object key, QIndicator eofIndicator) {
		reade(key, eofIndicator, true);
	}

	public void reade(Object key, boolean lock) {
		reade(key, null, lock);
	}

	public void reade(Object key, QIndicator eofIndicator, boolean lock) {
		if (check(null))
			deliver(fetch(true, null), eofIndicator, key == null ? null : keyValues(key));
	}

	/** READPE: the record before when its key equals the key, else end of file. */
	public void readpe(Object key) {
		readpe(key, null, true);
	}

	public void readpe(QBufferedData... key) {
		readpe(key, null, true);
	}

	public void readpe(Object key, QIndicator eofIndicator) {
		readpe(key, eofIndicator, true);
	}

	public void readpe(Object key, boolean lock) {
		readpe(key, null, lock);
	}

	public void readpe(Object key, QIndicator eofIndicator, boolean lock) {
		if (check(null))
			deliver(fetch(false, null), eofIndicator, key == null ? null : keyValues(key));
	}

	/** CHAIN: the first record of the key (of the relative record number); not found sets the indicator. */
	public void chain(Object key) {
		chain(key, null, null);
	}

	public void chain(QBufferedData... key) {
		chain(key, null, null);
	}

	public void chain(Object key, QIndicator notFound) {
		chain(key, notFound, null);
	}

	public void chain(Object key, boolean lock) {
		chain(key, null, null);
	}

	public void chain(Object key, QIndicator notFound, boolean lock) {
		chain(key, notFound, null);
	}

	/** CHAIN with a not-found and an error indicator. */
	public void chain(Object key, QIndicator notFound, QIndicator errorIndicator) {
		if (!check(errorIndicator))
			return;
		Map<String, Object> row = fetch(true, keyValues(key));
		if (row == null) {
			found.eval(false);
			if (notFound != null)
				notFound.eval(true);
			status(false, false, false, 12);
			return;
		}
		load(row);
		if (notFound != null)
			notFound.eval(false);
	}

	/** Hands a record read on to the program, or sets end of file (also when its key differs). */
	private void deliver(Map<String, Object> row, QIndicator eofIndicator, Object[] key) {
		if (row != null && key != null && !matches(row, key))
			row = null;
		if (row == null) {
			mode = Mode.END;
			if (eofIndicator != null)
				eofIndicator.eval(true);
			status(true, false, false, 11);
			return;
		}
		load(row);
		if (eofIndicator != null)
			eofIndicator.eval(false);
	}

	private void load(Map<String, Object> row) {
		fill(row, fields.values(), record);
		if (second != null)
			fill(row, QDatabase.fields(second.getClass()), second);
		current = ((Number) row.get(QDatabase.RRN.toUpperCase(Locale.ROOT))).longValue();
		loaded = ++reads;
		List<String> order = order();
		position = new Object[order.size()];
		for (int i = 0; i < position.length; i++)
			position[i] = row.get(order.get(i).toUpperCase(Locale.ROOT));
		keysUsed = position.length;
		mode = Mode.ON;
		found.eval(true);
		status(false, true, false, 0);
	}

	/** Moves a row's columns into the fields of a record. */
	private static void fill(Map<String, Object> row, Iterable<Field> fields, Object record) {
		for (Field f : fields) {
			QBufferedData item = QDatabase.value(f, record);
			Object v = row.get(QDatabase.column(f.getName()).toUpperCase(Locale.ROOT));
			try {
				if (item instanceof QNumeric)
					((QNumeric) item).eval(v instanceof BigDecimal ? (BigDecimal) v : BigDecimal.ZERO);
				else
					item.eval(v == null ? "" : v.toString());
			} catch (RuntimeException ex) {
				item.clear();
			}
		}
	}

	/** The columns of the file's order: its keys, then the relative record number. */
	private List<String> order() {
		List<String> order = new ArrayList<>(keys);
		order.add(QDatabase.RRN);
		return order;
	}

	/**
	 * The next (or previous) record from the position, or with exact the first record of that key: its columns by
	 * upper-case name, or null.
	 */
	private Map<String, Object> fetch(boolean forward, Object[] exact) {
		return fetch(forward, exact, keyed ? keys : List.of(QDatabase.RRN));
	}

	private Map<String, Object> fetch(boolean forward, Object[] exact, List<String> columns) {
		List<String> order = order();
		List<Object> values = new ArrayList<>(fromValues);
		StringBuilder sql = new StringBuilder("SELECT * FROM ").append(from).append(" WHERE 1=1");
		if (exact != null) {
			for (int i = 0; i < exact.length && i < columns.size(); i++) {
				sql.append(" AND ").append(QDatabase.quote(columns.get(i))).append(" = ?");
				values.add(exact[i]);
			}
		} else {
			if (mode == Mode.END && forward || mode == Mode.START && !forward)
				return null;
			int n = mode == Mode.ON ? position.length : keyed ? keysUsed : 1;
			if (mode != Mode.START && mode != Mode.END && n > 0) {
				List<String> at = n == 1 && !keyed ? List.of(QDatabase.RRN) : order.subList(0, n);
				String op = forward ? (mode == Mode.BEFORE ? ">=" : ">") : (mode == Mode.AFTER ? "<=" : "<");
				sql.append(" AND (");
				for (int i = 0; i < n; i++)
					sql.append(i > 0 ? ", " : "").append(QDatabase.quote(at.get(i)));
				sql.append(") ").append(op).append(" (").append("?, ".repeat(n - 1)).append("?)");
				for (int i = 0; i < n; i++)
					values.add(position[i]);
			}
		}
		sql.append(" ORDER BY ");
		for (int i = 0; i < order.size(); i++)
			sql.append(i > 0 ? ", " : "").append(QDatabase.quote(order.get(i))).append(forward ? "" : " DESC");
		sql.append(" LIMIT 1");
		try (PreparedStatement s = QDatabase.connection().prepareStatement(sql.toString())) {
			QDatabase.bind(s, values.toArray());
			try (ResultSet rs = s.executeQuery()) {
				if (!rs.next())
					return null;
				Map<String, Object> row = new HashMap<>();
				ResultSetMetaData md = rs.getMetaData();
				for (int i = 1; i <= md.getColumnCount(); i++)
					row.put(md.getColumnLabel(i).toUpperCase(Locale.ROOT), rs.getObject(i));
				return row;
			}
		} catch (SQLException e) {
			throw new IllegalStateException(e.getMessage() + ": " + sql, e);
		}
	}

	/** Whether a row's first key fields hold the values (blanks at the end do not count). */
	private boolean matches(Map<String, Object> row, Object[] values) {
		List<String> columns = keyed ? keys : List.of(QDatabase.RRN);
		for (int i = 0; i < values.length && i < columns.size(); i++) {
			Object v = row.get(columns.get(i).toUpperCase(Locale.ROOT));
			if (values[i] instanceof BigDecimal) {
				if (!(v instanceof Number) || new BigDecimal(v.toString()).compareTo((BigDecimal) values[i]) != 0)
					return false;
			} else if (!stripEnd(v == null ? "" : v.toString()).equals(stripEnd(String.valueOf(values[i]))))
				return false;
		}
		return true;
	}

	private static String stripEnd(String s) {
		return s.replaceAll(" +$", "");
	}

	/** The SQL values of a key: one item, an array of items, a literal; a number for a relative record number. */
	private Object[] keyValues(Object key) {
		Object[] items = key instanceof Object[] ? (Object[]) key : new Object[] { key };
		List<String> columns = keyed ? keys : List.of(QDatabase.RRN);
		Object[] values = new Object[Math.min(items.length, columns.size())];
		for (int i = 0; i < values.length; i++)
			values[i] = sqlValue(columns.get(i), items[i]);
		return values;
	}

	private Object sqlValue(String column, Object item) {
		Field f = fields.get(column.toUpperCase(Locale.ROOT));
		boolean numeric = f == null || QNumeric.class.isAssignableFrom(f.getType());
		if (item instanceof QNumeric)
			return numeric ? ((QNumeric) item).asBigDecimal() : ((QNumeric) item).s();
		String text = item instanceof QBufferedData ? ((QBufferedData) item).s()
				: item == Specials.ZERO || item == Specials.ZEROS ? "0"
						: item == Specials.BLANK || item == Specials.BLANKS ? "" : String.valueOf(item);
		if (!numeric)
			return text;
		try {
			return text.isBlank() ? BigDecimal.ZERO : new BigDecimal(text.trim());
		} catch (NumberFormatException e) {
			return BigDecimal.ZERO;
		}
	}

	// ---------------------------------------------------------------- writing

	/** WRITE: adds the record. */
	public void write() {
		write(null);
	}

	public void write(QIndicator errorIndicator) {
		if (!check(errorIndicator))
			return;
		QDatabase.ensure(table, record);
		List<String> names = new ArrayList<>();
		List<Object> values = new ArrayList<>();
		columnValues(names, values);
		QDatabase.update("INSERT INTO " + QDatabase.quote(table) + " (" + String.join(", ", names) + ") VALUES ("
				+ "?, ".repeat(names.size() - 1) + "?)", values.toArray());
		// The information data structure gives the relative record number of the record written.
		Long read = current;
		try (PreparedStatement s = QDatabase.connection().prepareStatement("SELECT LAST_INSERT_ID()");
				ResultSet r = s.executeQuery()) {
			current = r.next() ? r.getLong(1) : null;
		} catch (SQLException e) {
			throw new IllegalStateException(e.getMessage(), e);
		}
		status(false, true, false, 0);
		current = read;
	}

	private void columnValues(List<String> names, List<Object> values) {
		for (Map.Entry<String, Field> e : fields.entrySet()) {
			QBufferedData item = QDatabase.value(e.getValue(), record);
			names.add(QDatabase.quote(QDatabase.column(e.getValue().getName())));
			values.add(item instanceof QNumeric ? ((QNumeric) item).asBigDecimal() : item.s());
		}
	}

	/** UPDATE: rewrites the record last read. */
	public void update() {
		update(null);
	}

	/** UPDATE with an error indicator: on as the error is, else off (as the host sets a resulting indicator). */
	public void update(QIndicator errorIndicator) {
		if (!check(errorIndicator) || !held(errorIndicator))
			return;
		if (errorIndicator != null)
			errorIndicator.eval(false);
		List<String> names = new ArrayList<>();
		List<Object> values = new ArrayList<>();
		columnValues(names, values);
		values.add(current);
		QDatabase.update("UPDATE " + QDatabase.quote(table) + " SET " + String.join(" = ?, ", names) + " = ? WHERE "
				+ QDatabase.quote(QDatabase.RRN) + " = ?", values.toArray());
		status(false, true, false, 0);
	}

	/** DELETE: removes the record last read. */
	public void delete() {
		delete((QIndicator) null);
	}

	public void delete(QIndicator errorIndicator) {
		if (check(errorIndicator) && held(errorIndicator))
			remove();
	}

	/** DELETE of the first record of a key (of a relative record number); not found sets the indicator. */
	public void delete(Object key, QIndicator notFound) {
		if (!check(null))
			return;
		Map<String, Object> row = fetch(true, keyValues(key));
		if (notFound != null)
			notFound.eval(row == null);
		found.eval(row != null);
		if (row == null) {
			status(false, false, false, 12);
			return;
		}
		current = ((Number) row.get(QDatabase.RRN.toUpperCase(Locale.ROOT))).longValue();
		remove();
	}

	private void remove() {
		QDatabase.update("DELETE FROM " + QDatabase.quote(table) + " WHERE " + QDatabase.quote(QDatabase.RRN) + " = ?",
				current);
		current = null;
		status(false, true, false, 0);
	}

	/** UNLOCK: releases the record last read; update and delete then need a new read. */
	public void unlock() {
		current = null;
	}

	/** CLEAR: blanks and zeros in the record. */
	public void clear() {
		((QBufferedData) record).clear();
	}

	// ---------------------------------------------------------------- status

	private boolean held(QIndicator errorIndicator) {
		if (current != null)
			return true;
		fail(errorIndicator, "RNX1211", "Update or delete of file " + name + " without a record read before");
		return false;
	}

	private boolean check(QIndicator errorIndicator) {
		if (open)
			return true;
		fail(errorIndicator, "RNX1211", "I/O operation to file " + name + " that is not open");
		return false;
	}

	/** An error: the indicator takes it when the program gives one, else it ends the program. */
	private void fail(QIndicator errorIndicator, String messageName, String text) {
		error.eval(true);
		support.setFileStatus(false, false, true);
		if (errorIndicator == null)
			throw new OperatingSystemMessageException(messageName, text);
		errorIndicator.eval(true);
	}

	/** Sets %EOF, %FOUND, %ERROR and the information data structure (status, relative record number). */
	private void status(boolean atEnd, boolean wasFound, boolean failed, int code) {
		eof.eval(atEnd);
		found.eval(wasFound);
		error.eval(failed);
		support.setFileStatus(atEnd, wasFound, failed);
		if (info == null)
			return;
		for (Field f : info.getClass().getDeclaredFields()) {
			Overlay at = f.getAnnotation(Overlay.class);
			if (at == null || !(QDatabase.value(f, info) instanceof QBufferedData))
				continue;
			QBufferedData item = QDatabase.value(f, info);
			if (at.position() == 397 && item instanceof QNumeric && current != null)
				((QNumeric) item).eval(current);
			else if (at.position() == 11 && item instanceof QNumeric)
				((QNumeric) item).eval(code);
			else if (at.position() == 1 && !(item instanceof QNumeric))
				item.eval(name);
		}
	}
}
