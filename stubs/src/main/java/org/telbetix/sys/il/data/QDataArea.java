/*
 * Stands in for the host runtime (org.telbetix.sys) data types: a data area that a program
 * declares: in() reads the host's data area into the value that get() gives, out() writes it back. The name is the
 * definition's externalName, or, when that starts with '#', the value of the program's field of
 * that name.
 */
package org.telbetix.sys.il.data;

import java.lang.reflect.Field;

import org.telbetix.sys.os.cmd.DataAreas;

public class QDataArea<T extends QBufferedData> {

	private final T value;
	private final String externalName;
	private final Object owner;

	QDataArea(T value, String externalName, Object owner) {
		this.value = value;
		this.externalName = externalName;
		this.owner = owner;
	}

	public T get() {
		return value;
	}

	/** The data area's name now. */
	String name() {
		if (!externalName.startsWith("#"))
			return externalName.trim();
		String field = externalName.substring(1);
		for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass())
			for (Field f : c.getDeclaredFields())
				if (f.getName().equalsIgnoreCase(field))
					try {
						f.setAccessible(true);
						return String.valueOf(f.get(owner)).trim();
					} catch (IllegalAccessException e) {
						throw new IllegalStateException(e);
					}
		throw new IllegalStateException("No field " + field + " names the data area");
	}

	/** Reads the data area (OperatingSystemMessageException CPF1015 when there is none). */
	public void in() {
		value.eval(DataAreas.read(name()));
	}

	/** Writes the value to the data area. */
	public void out() {
		DataAreas.write(name(), 1, 0, value.s());
	}
}
