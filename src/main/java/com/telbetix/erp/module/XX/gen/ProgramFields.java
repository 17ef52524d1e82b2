/*
 * What the XX modules that stand for routines copied into the program (£V6Y, £V6Z) share with the
 * program that holds them: on the host those routines read and set the program's own work arrays,
 * data structures and modules by their names; here the module finds the program's field of one of
 * the names it goes by (the host's name first, then the names that programs gave it).
 */
package com.telbetix.erp.module.XX.gen;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public final class ProgramFields {

	private ProgramFields() {
	}

	/** The program's field of the first of the names that it holds, of the type, else fallback. */
	public static <T> T named(Object program, Class<T> type, T fallback, String... names) {
		// The names are the outer loop, so an earlier name in a superclass beats a later name in
		// the subclass.
		for (String name : names)
			for (Class<?> c = program == null ? null : program.getClass(); c != null && c != Object.class; c = c.getSuperclass())
				try {
					Field f = c.getDeclaredField(name);
					f.setAccessible(true);
					Object value = f.get(program);
					// A field of the name with the wrong type, or holding null, is passed over,
					// and the search goes on up the hierarchy.
					if (type.isInstance(value))
						return type.cast(value);
				} catch (NoSuchFieldException e) {
					// not in this class: look in the one it extends
				} catch (IllegalAccessException e) {
					throw new IllegalStateException(e);
				}
		return fallback;
	}

	/** The program's field of the type (a module that it holds), else null. */
	static <T> T held(Object program, Class<T> type) {
		// The field's declared type must be exactly type, not a subtype. The subclass is searched
		// first, and the field's value is returned even when it is null.
		for (Class<?> c = program == null ? null : program.getClass(); c != null && c != Object.class; c = c.getSuperclass())
			for (Field f : c.getDeclaredFields())
				if (!Modifier.isStatic(f.getModifiers()) && f.getType() == type)
					try {
						f.setAccessible(true);
						return type.cast(f.get(program));
					} catch (IllegalAccessException e) {
						throw new IllegalStateException(e);
					}
		return null;
	}
}
