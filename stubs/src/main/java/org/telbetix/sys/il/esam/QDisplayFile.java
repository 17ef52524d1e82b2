/*
 * Stands in for the host runtime (org.telbetix.sys): the base of a display file's class. Its public
 * data fields are the file's fields (one per name, shared by the formats that show it); its record
 * formats are declared with format(), subfile() and control() by the Java names of their fields;
 * its function keys with key(), each with the response indicator that an answer sets.
 */
package org.telbetix.sys.il.esam;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.telbetix.sys.il.data.QBufferedData;

public class QDisplayFile implements Serializable {

	private static final long serialVersionUID = 1L;

	/** The display that shows this file's formats, set when the display is made. */
	transient QDisplay<?> display;
	/** The response indicator of each key the file declares (CA03(03), ROLLUP(88)…), by the key's name. */
	final Map<String, Integer> responses = new HashMap<>();

	/** A function key of the file (F3, PAGEDOWN…): an answer sets its indicator on when it is the key, else off. */
	protected void key(String name, int indicator) {
		responses.put(QTerminal.keyName(name), indicator);
	}

	/** A record format of the file. */
	protected QDisplayFormat format(String name, String... fields) {
		return new QDisplayFormat(this, name, fields, null, 0);
	}

	/** A subfile record format: its record number field and the indicator its readc() sets on at the end (0: none). */
	protected QSubfile subfile(String name, String recordNumberField, int endIndicator, String... fields) {
		return new QSubfile(this, name, recordNumberField, endIndicator, fields);
	}

	/** A subfile control format: its subfile and the indicator that clears the subfile when it is written (0: none). */
	protected QDisplayFormat control(String name, QSubfile subfile, int clearIndicator, String... fields) {
		return new QDisplayFormat(this, name, fields, subfile, clearIndicator);
	}

	/** The field of that Java name (any case), or null. */
	QBufferedData field(String name) {
		for (Class<?> c = getClass(); c != QDisplayFile.class; c = c.getSuperclass())
			for (Field f : c.getDeclaredFields())
				if (f.getName().equalsIgnoreCase(name) && QBufferedData.class.isAssignableFrom(f.getType()))
					try {
						f.setAccessible(true);
						return (QBufferedData) f.get(this);
					} catch (IllegalAccessException e) {
						throw new IllegalStateException(e);
					}
		return null;
	}

	/** The name a field is shown and answered under. */
	static String shownName(String name) {
		return name.toUpperCase(Locale.ROOT);
	}

	QDisplay<?> display() {
		if (display == null)
			throw new IllegalStateException("Display file " + getClass().getSimpleName() + " has no display");
		return display;
	}
}
