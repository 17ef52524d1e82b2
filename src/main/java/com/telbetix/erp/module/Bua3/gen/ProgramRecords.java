/*
 * What the B£ I/O modules (£IDO, £IDR…) share with the program that holds them: on the host these
 * routines work on the program's own record of the file, so a record they read is handed to every
 * field of the program of that record's format, and the record they write or update is taken
 * from it. A copy that the program keeps under a prefix (@DataDef(prefix)) or qualified
 * (@DataDef(qualified)) is not its record.
 */
package com.telbetix.erp.module.Bua3.gen;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QRecordWrapper;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.core.jobs.QJob;
import org.telbetix.sys.os.pgm.rpj.RPJClassLoader;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public final class ProgramRecords {

	private ProgramRecords() {
	}

	/** The program that the support serves, or null when it is none of the job's. */
	public static Object program(RPJProgramSupport support) {
		String name = support.qProgramName();
		Class<?> type = name == null || name.isEmpty() ? null : RPJClassLoader.getInstance().findProgram(name);
		return type == null ? null : QJob.current().activate(type);
	}

	/** Copies the record into each field of the program whose type is the record's format or one it extends. */
	public static void give(Object program, QRecordWrapper record) {
		if (program == null)
			return;
		for (Class<?> c = program.getClass(); c != null && c != Object.class; c = c.getSuperclass())
			for (Field f : c.getDeclaredFields())
				if (!Modifier.isStatic(f.getModifiers()) && QRecordWrapper.class.isAssignableFrom(f.getType())
						&& f.getType() != QRecordWrapper.class && f.getType().isInstance(record) && own(f))
					try {
						f.setAccessible(true);
						Object target = f.get(program);
						if (target != null && target != record)
							copy(record, target);
					} catch (IllegalAccessException e) {
						throw new IllegalStateException(e);
					}
	}

	/** Copies the program's record of the format (a field of the format or one it extends) into record. */
	public static boolean take(Object program, QRecordWrapper record) {
		if (program == null)
			return false;
		for (Class<?> c = program.getClass(); c != null && c != Object.class; c = c.getSuperclass())
			for (Field f : c.getDeclaredFields())
				if (!Modifier.isStatic(f.getModifiers()) && QRecordWrapper.class.isAssignableFrom(f.getType())
						&& f.getType() != QRecordWrapper.class && f.getType().isInstance(record) && own(f))
					try {
						f.setAccessible(true);
						Object source = f.get(program);
						if (source != null && source != record) {
							copy(source, record);
							return true;
						}
					} catch (IllegalAccessException e) {
						throw new IllegalStateException(e);
					}
		return false;
	}

	/**
	 * Copies a record field by field: a file's record whose fields share the storage of another file's of the
	 * same names (two paths over one file) has them there, not in its own image.
	 */
	private static void copy(Object source, Object target) {
		for (Field f : target.getClass().getFields())
			if (!Modifier.isStatic(f.getModifiers()) && QBufferedData.class.isAssignableFrom(f.getType()))
				try {
					Object from = source.getClass().getField(f.getName()).get(source);
					Object to = f.get(target);
					if (from instanceof QBufferedData && to != null)
						((QBufferedData) to).eval((QBufferedData) from);
				} catch (NoSuchFieldException e) {
					// a field that only the target's format has
				} catch (IllegalAccessException e) {
					throw new IllegalStateException(e);
				}
	}

	/** Whether the field is the program's record of its format, not a copy kept under a prefix or qualified. */
	private static boolean own(Field f) {
		DataDef def = f.getAnnotation(DataDef.class);
		return def == null || def.prefix().isEmpty() && !def.qualified();
	}
}
