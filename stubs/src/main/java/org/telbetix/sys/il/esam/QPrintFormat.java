/*
 * Stands in for the host runtime (org.telbetix.sys): one record format of a printer file. write()
 * prints one line: the format's fields one after the other, each at its length.
 */
package org.telbetix.sys.il.esam;

import java.io.Serializable;
import java.lang.reflect.Field;

import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.os.core.OperatingSystemMessageException;

public class QPrintFormat implements Serializable {

	private static final long serialVersionUID = 1L;

	private final QPrintRecords records;
	private final String[] fields;

	QPrintFormat(QPrintRecords records, String[] fields) {
		this.records = records;
		this.fields = fields;
	}

	/** Prints the format's fields as one line of the spooled file. */
	public void write() {
		if (records.file == null)
			throw new OperatingSystemMessageException("01211", "Write to a printer file that is not open");
		StringBuilder line = new StringBuilder();
		for (String name : fields)
			line.append(field(name).s());
		records.file.print(line.toString());
	}

	private QData field(String name) {
		for (Class<?> c = records.getClass(); c != QPrintRecords.class; c = c.getSuperclass())
			try {
				Field f = c.getDeclaredField(name);
				f.setAccessible(true);
				return (QData) f.get(records);
			} catch (NoSuchFieldException e) {
				// declared in a superclass
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
		throw new IllegalStateException("No field " + name + " in " + records.getClass().getName());
	}
}
