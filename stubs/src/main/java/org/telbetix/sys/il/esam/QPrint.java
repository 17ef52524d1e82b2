/*
 * Stands in for the host runtime (org.telbetix.sys): a printer file of a program. Each open makes
 * a spooled file (QSpooledFile), a text file of the lines printed until close. OVRPRTF applies at
 * open: TOFILE, SPLFNAME, FORMTYPE, USRDTA, USRDFNDTA. A format of the file (QPrintFormat) prints
 * its fields in order; an exception output (EXCEPT) of the program, whose layout the program does
 * not hold, prints the format's name on the program's newest open printer file. At the overflow
 * line the program's overflow indicators go on (the program prints its headings on them) and a
 * new page begins; the next line printed is the new page's first, so *INOF goes off (the others
 * the programs set off themselves).
 */
package org.telbetix.sys.il.esam;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.Locale;

import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.core.OperatingSystemMessageException;
import org.telbetix.sys.os.core.jobs.QJob;
import org.telbetix.sys.os.pgm.rpj.RPJPrintSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class QPrint<T extends QPrintRecords> implements QFile {

	/** The line of a page after which the overflow indicators go on and a new page begins. */
	static final int OVERFLOW_LINE = 60;

	/** Each program's open printer files, the newest last: its exception output goes to the newest. */
	private static final Map<RPJProgramSupport, Deque<QPrint<?>>> OPEN = new WeakHashMap<>();

	private final String fileName;
	private final T records;
	private final RPJProgramSupport support;
	private final Object owner;
	private Writer writer;
	private int line;

	public QPrint(String fileName, Class<T> formatClass, FileDef def, Object owner, RPJProgramSupport support) {
		this.fileName = fileName.trim().toUpperCase(Locale.ROOT);
		this.support = support;
		this.owner = owner;
		try {
			records = formatClass.getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Cannot make " + formatClass.getName(), e);
		}
		QJob.current().getDataContext().getDataFactory().injectData(records);
		if (def == null || !def.userOpen())
			open();
	}

	/** The owner's printer support (its overflow indicators), if it has one. */
	private static RPJPrintSupport printSupport(Object owner) {
		for (Class<?> c = owner.getClass(); c != null && c != Object.class; c = c.getSuperclass())
			for (Field f : c.getDeclaredFields())
				if (f.getType() == RPJPrintSupport.class)
					try {
						f.setAccessible(true);
						return (RPJPrintSupport) f.get(owner);
					} catch (IllegalAccessException e) {
						throw new IllegalStateException(e);
					}
		return null;
	}

	@Override
	public boolean isOpen() {
		return writer != null;
	}

	/** The file's formats and fields. */
	public T get() {
		return records;
	}

	/** Opens the file: a new spooled file of the job (OVRPRTF applies). */
	public void open() {
		if (writer != null)
			throw new OperatingSystemMessageException("01215", "Open of printer file " + fileName + " that is already open");
		try {
			writer = QSpooledFile.create(QJob.current().getJobReference(), fileName).writer();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		line = 0;
		records.file = this;
		OPEN.computeIfAbsent(support, s -> new ArrayDeque<>()).addLast(this);
		support.setExceptOutput(this::print);
	}

	/** Closes the file: its spooled file is complete. */
	public void close() {
		if (writer == null)
			return;
		try {
			writer.close();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		writer = null;
		records.file = null;
		Deque<QPrint<?>> open = OPEN.get(support);
		open.remove(this);
		support.setExceptOutput(open.isEmpty() ? null : open.peekLast()::print);
	}

	/** Prints one line; at the overflow line the overflow indicators go on and a page begins. */
	void print(String text) {
		if (writer == null)
			throw new OperatingSystemMessageException("01211", "Write to printer file " + fileName + " that is not open");
		// A line printed while *INOF is on heads the new page (its skip to line 1): *INOF goes off.
		support.qINOF.eval(false);
		try {
			writer.write(text.replaceFirst("\\s+$", ""));
			writer.write("\n");
			writer.flush();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		if (++line >= OVERFLOW_LINE) {
			line = 0;
			support.qINOF.eval(true);
			RPJPrintSupport printSupport = printSupport(owner);
			if (printSupport != null)
				printSupport.overflow();
		}
	}
}
