/*
 * Stands in for the host runtime (org.telbetix.sys): a display file of a program, shown on the
 * job's terminal (QTerminal). get() is the file's fields and formats (a QDisplayFile). OVRDSPF
 * applies at open: TOFILE names the file shown, DEV the device. An answer puts the key's attention
 * byte at position 369 of the file's information data structure, the program's function key
 * indicators (qINKA…qINKY) and the response indicators of the keys that the file declares; a
 * subfile record read puts its number, a 4-byte binary, at 378.
 */
package org.telbetix.sys.il.esam;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.cmd.FileOverride;
import org.telbetix.sys.os.cmd.JobState;
import org.telbetix.sys.os.core.OperatingSystemMessageException;
import org.telbetix.sys.os.core.jobs.QJob;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class QDisplay<T> implements QFile, Serializable {

	private static final long serialVersionUID = 1L;

	/** The function key indicators' letters, F1 to F24 (qINKA…qINKY; there is no KO). */
	private static final String KEY_LETTERS = "ABCDEFGHIJKLMNPQRSTUVWXY";

	private final String fileName;
	private final T record;
	private final FileDef def;
	private final transient Object owner;
	final transient RPJProgramSupport support;
	/** The program's fields that the formats name and the file class does not hold. */
	private final transient Map<String, QBufferedData> programFields = new HashMap<>();
	private boolean open;
	private String shownName;
	private String device;

	public QDisplay(String fileName, Class<T> formatClass, FileDef def, Object owner, RPJProgramSupport support) {
		this.fileName = fileName.trim().toUpperCase(Locale.ROOT);
		this.def = def;
		this.owner = owner;
		this.support = support;
		try {
			record = formatClass.getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Cannot make " + formatClass.getName(), e);
		}
		QJob.current().getDataContext().getDataFactory().injectData(record);
		((QDisplayFile) record).display = this;
		if (def == null || !def.userOpen())
			open();
	}

	/** The file's fields and formats. */
	public T get() {
		return record;
	}

	public void open() {
		FileOverride override = JobState.current().override(fileName);
		shownName = override != null ? override.toFile() : fileName;
		device = override != null ? override.parameter("DEV") : null;
		open = true;
	}

	/** OPEN with an error indicator: on when the file is already open (the host's 01215), else off. */
	public void open(QIndicator error) {
		error.eval(open);
		if (!open)
			open();
	}

	public void close() {
		open = false;
	}

	@Override
	public boolean isOpen() {
		return open;
	}

	/** An operation on a file that is not open fails as on the host. */
	void check() {
		if (!open)
			throw new OperatingSystemMessageException("RNX1211",
					"I/O operation tried for file " + fileName + " before the file was opened.");
	}

	private QTerminal terminal() {
		return QJob.current().getService(QTerminal.class);
	}

	/** A control format with its clear indicator on clears its subfile, and then shows nothing else. */
	private boolean clears(QDisplayFormat format) {
		check();
		if (format.subfile == null || format.clearIndicator <= 0 || !support.qIN.get(format.clearIndicator).b())
			return false;
		format.subfile.clearRecords();
		return true;
	}

	void write(QDisplayFormat format) {
		if (!clears(format))
			print(format);
	}

	void show(QDisplayFormat format) {
		clears(format);
		print(format);
		answer(format);
	}

	private void print(QDisplayFormat format) {
		QTerminal t = terminal();
		t.print("Display " + shownName + " format " + format.name.toUpperCase(Locale.ROOT)
				+ (device != null ? " device " + device : ""));
		for (String f : format.fields)
			t.print("  " + QDisplayFile.shownName(f) + ": " + QDisplayFormat.text(format.field(f)));
		QSubfile sfl = format.subfile;
		if (sfl == null || sfl.records.isEmpty())
			return;
		String[] kept = sfl.images();
		sfl.records.forEach((number, r) -> {
			sfl.restore(r.images);
			StringBuilder b = new StringBuilder("  ").append(number).append(':');
			for (String f : sfl.fields)
				b.append(' ').append(QDisplayFile.shownName(f)).append('=').append(QDisplayFormat.text(sfl.field(f)));
			t.print(b.toString());
		});
		sfl.restore(kept);
	}

	/** Reads the operator's answer into the format's fields and its subfile's records. */
	private void answer(QDisplayFormat format) {
		List<String> items = terminal().answer(shownName);
		String key = items.get(0);
		while (!QTerminal.AID.containsKey(key)) {
			terminal().print("  key not valid: " + key);
			items = terminal().answer(shownName);
			key = items.get(0);
		}
		if (format.subfile != null)
			format.subfile.answered();
		for (String item : items.subList(1, items.size())) {
			int eq = item.indexOf('=');
			String name = eq < 0 ? item : item.substring(0, eq);
			String value = eq < 0 ? "" : item.substring(eq + 1);
			int colon = name.indexOf(':');
			boolean done;
			if (colon > 0 && name.substring(0, colon).matches("\\d+"))
				done = format.subfile != null
						&& format.subfile.enter(Integer.parseInt(name.substring(0, colon)), name.substring(colon + 1), value);
			else if (done = format.holds(name))
				QDisplayFormat.enter(format.field(name), value);
			if (!done)
				terminal().print("  no field " + name);
		}
		pressed(key);
		if (format.subfile != null)
			recordRead(format.subfile.records.isEmpty() ? 0 : format.subfile.records.firstKey());
	}

	/** The key reaches the program: attention byte, function key indicators and the file's response indicators. */
	private void pressed(String key) {
		QBufferedData info = info();
		if (info != null && info.getSize() >= 369)
			info.qSubst(369, 1).eval((byte) (int) QTerminal.AID.get(key));
		((QDisplayFile) record).responses.forEach((k, indicator) -> support.qIN.get(indicator).eval(k.equals(key)));
		Object keys = ownerField(RPJDisplaySupport.class, null);
		for (int i = 0; keys != null && i < KEY_LETTERS.length(); i++)
			try {
				Field f = RPJDisplaySupport.class.getField("qINK" + KEY_LETTERS.charAt(i));
				((QIndicator) f.get(keys)).eval(key.equals("F" + (i + 1)));
			} catch (NoSuchFieldException e) {
				// an indicator that no program reads
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
	}

	/** A subfile record number read: a 4-byte binary at 378 of the information data structure. */
	void recordRead(int number) {
		QBufferedData info = info();
		if (info == null || info.getSize() < 381)
			return;
		char[] b = new char[4];
		for (int i = 3; i >= 0; i--, number >>= 8)
			b[i] = (char) (number & 0xff);
		info.qSubst(378, 4).eval(new String(b));
	}

	/**
	 * A field of the file: the file class's own, else the program's field of that name, as on the
	 * host where a display field and a program field of one name are one (a field of the program,
	 * a subfield of one of its data structures, or of a data structure of a module it holds).
	 */
	QBufferedData field(String name) {
		QBufferedData f = ((QDisplayFile) record).field(name);
		if (f == null)
			f = programFields.computeIfAbsent(name.toLowerCase(Locale.ROOT), n -> find(owner, n, 3));
		return f;
	}

	private static QBufferedData find(Object holder, String name, int depth) {
		List<Object> inner = new ArrayList<>();
		int structures = 0;
		for (Class<?> c = holder.getClass(); c != null && c != Object.class; c = c.getSuperclass())
			for (Field f : c.getDeclaredFields()) {
				if (Modifier.isStatic(f.getModifiers()))
					continue;
				Object value;
				try {
					f.setAccessible(true);
					value = f.get(holder);
				} catch (RuntimeException | IllegalAccessException e) {
					continue;
				}
				if (value instanceof QBufferedData && f.getName().equalsIgnoreCase(name))
					return (QBufferedData) value;
				if (value instanceof QDataStructWrapper)
					inner.add(structures++, value);
				else if (value != null && value.getClass().getName().startsWith("com.telbetix.erp.module."))
					inner.add(value);
			}
		for (Object o : depth > 1 ? inner : List.of()) {
			QBufferedData f = find(o, name, depth - 1);
			if (f != null)
				return f;
		}
		return null;
	}

	private QBufferedData info() {
		if (def == null || def.info().length == 0)
			return null;
		return (QBufferedData) ownerField(QBufferedData.class, def.info()[0]);
	}

	/** The owner's field of that type (and name, when given), or null. */
	private Object ownerField(Class<?> type, String name) {
		for (Class<?> c = owner.getClass(); c != null && c != Object.class; c = c.getSuperclass())
			for (Field f : c.getDeclaredFields())
				if (type.isAssignableFrom(f.getType()) && (name == null || f.getName().equalsIgnoreCase(name)))
					try {
						f.setAccessible(true);
						return f.get(owner);
					} catch (IllegalAccessException e) {
						throw new IllegalStateException(e);
					}
		return null;
	}
}
