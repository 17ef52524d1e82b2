/*
 * Stand-in for the host runtime (org.telbetix.sys): the data areas of the host.
 */
package org.telbetix.sys.os.cmd;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Locale;
import java.util.Properties;

import org.telbetix.sys.os.core.OperatingSystemMessageException;

/**
 * Data areas, one file each, LIB/NAME.dtaara under the directory that the system property
 * telbetix.dtaara.dir names (default: telbetix-dtaara under the user's home). Each file holds
 * its TYPE (*CHAR, *DEC or *LGL), LEN, DEC, VALUE and TEXT. A name is "LIB/NAME", "NAME" (looked
 * up in the job's library list, then QGPL) or "*LDA", the job's local data area.
 */
public final class DataAreas {

	public static final String DIRECTORY_PROPERTY = "telbetix.dtaara.dir";

	private DataAreas() {
	}

	/** One data area's description and value. */
	public static final class DataArea {
		public final String library;
		public final String name;
		public final String type;
		public final int length;
		public final int decimals;
		public final String text;
		private String value;

		DataArea(String library, String name, String type, int length, int decimals, String value, String text) {
			this.library = library;
			this.name = name;
			this.type = type;
			this.length = length;
			this.decimals = decimals;
			this.text = text;
			this.value = value;
		}

		/** The value: for *CHAR all its characters, for *DEC the number, for *LGL "0" or "1". */
		public String value() {
			return value;
		}

		public boolean isLocal() {
			return name.equals("*LDA");
		}
	}

	public static Path directory() {
		String dir = System.getProperty(DIRECTORY_PROPERTY);
		return dir != null ? Paths.get(dir) : Paths.get(System.getProperty("user.home"), "telbetix-dtaara");
	}

	/** The data area that the name gives; a missing one raises CPF1015. */
	public static DataArea find(String qualifiedName) {
		String[] q = split(qualifiedName);
		if (q[1].equals("*LDA"))
			return new DataArea("", "*LDA", "*CHAR", JobState.LDA_LENGTH, 0, JobState.current().lda(), "");
		Path file = locate(q[0], q[1]);
		if (file == null)
			throw new OperatingSystemMessageException("CPF1015", "Data area " + q[1] + " in " + q[0] + " not found.");
		Properties p = new Properties();
		try (Reader r = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
			p.load(r);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return new DataArea(file.getParent().getFileName().toString(), q[1], p.getProperty("TYPE", "*CHAR"),
				Integer.parseInt(p.getProperty("LEN", "0")), Integer.parseInt(p.getProperty("DEC", "0")),
				p.getProperty("VALUE", ""), p.getProperty("TEXT", ""));
	}

	/** The whole value of a data area (see {@link DataArea#value()}). */
	public static String read(String qualifiedName) {
		return find(qualifiedName).value();
	}

	/**
	 * Changes a data area's value. For *CHAR, start (1-based) and length pick the part that
	 * changes (length 0: from start to the end); the value is blank-padded or cut to that part.
	 */
	public static void write(String qualifiedName, int start, int length, String value) {
		DataArea area = find(qualifiedName);
		if (area.type.equals("*CHAR")) {
			int len = length == 0 ? area.length - start + 1 : length;
			if (start < 1 || start > area.length)
				throw new OperatingSystemMessageException("CPF1088", "Start position " + start + " outside the data area " + area.name + ".");
			if (start - 1 + len > area.length)
				throw new OperatingSystemMessageException("CPF1089", "Substring " + start + " " + len + " outside the data area " + area.name + ".");
			String part = pad(value, len);
			if (area.isLocal()) {
				JobState.current().writeLda(start, part);
				return;
			}
			String old = pad(area.value, area.length);
			area.value = old.substring(0, start - 1) + part + old.substring(start - 1 + len);
		} else if (area.type.equals("*DEC")) {
			try {
				BigDecimal number = new BigDecimal(value.trim()).setScale(area.decimals, RoundingMode.DOWN);
				if (number.precision() - number.scale() > area.length - area.decimals)
					throw new NumberFormatException("too long");
				area.value = number.toPlainString();
			} catch (NumberFormatException e) {
				throw new OperatingSystemMessageException("CPF1087", "Value '" + value.trim() + "' does not fit data area " + area.name + ".");
			}
		} else
			area.value = value.trim().equals("1") ? "1" : "0";
		store(area);
	}

	/** Creates a data area; one that exists raises CPF1023. */
	public static void create(String qualifiedName, String type, int length, int decimals, String value, String text) {
		String[] q = split(qualifiedName);
		String library = q[0].startsWith("*") ? "QGPL" : q[0];
		if (Files.exists(fileOf(library, q[1])))
			throw new OperatingSystemMessageException("CPF1023", "Data area " + q[1] + " exists in " + library + ".");
		String initial = type.equals("*CHAR") ? pad(value, length)
				: type.equals("*DEC") ? new BigDecimal(value.isBlank() ? "0" : value.trim()).setScale(decimals).toPlainString()
						: value.trim().equals("1") ? "1" : "0";
		store(new DataArea(library, q[1], type, length, decimals, initial, text));
	}

	/** Deletes a data area; a missing one raises CPF2105. */
	public static void delete(String qualifiedName) {
		String[] q = split(qualifiedName);
		Path file = locate(q[0], q[1]);
		if (file == null)
			throw new OperatingSystemMessageException("CPF2105", "Object " + q[1] + " in " + q[0] + " type *DTAARA not found.");
		try {
			Files.delete(file);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public static boolean exists(String qualifiedName) {
		String[] q = split(qualifiedName);
		return q[1].equals("*LDA") || locate(q[0], q[1]) != null;
	}

	private static void store(DataArea area) {
		Properties p = new Properties();
		p.setProperty("TYPE", area.type);
		p.setProperty("LEN", String.valueOf(area.length));
		p.setProperty("DEC", String.valueOf(area.decimals));
		p.setProperty("VALUE", area.value);
		p.setProperty("TEXT", area.text);
		Path file = fileOf(area.library, area.name);
		try {
			Files.createDirectories(file.getParent());
			try (Writer w = Files.newBufferedWriter(file, StandardCharsets.UTF_8)) {
				p.store(w, null);
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/** {library, name}; the library is *LIBL when the name is not qualified. */
	private static String[] split(String qualifiedName) {
		String n = qualifiedName.trim().toUpperCase(Locale.ROOT);
		int slash = n.indexOf('/');
		return slash < 0 ? new String[] { "*LIBL", n } : new String[] { n.substring(0, slash), n.substring(slash + 1) };
	}

	private static Path fileOf(String library, String name) {
		return directory().resolve(library).resolve(name + ".dtaara");
	}

	private static Path locate(String library, String name) {
		if (!library.startsWith("*")) {
			Path file = fileOf(library, name);
			return Files.exists(file) ? file : null;
		}
		for (String lib : JobState.current().libraryList()) {
			Path file = fileOf(lib, name);
			if (Files.exists(file))
				return file;
		}
		Path file = fileOf("QGPL", name);
		return Files.exists(file) ? file : null;
	}

	static String pad(String value, int length) {
		if (value.length() >= length)
			return value.substring(0, length);
		StringBuilder b = new StringBuilder(value);
		while (b.length() < length)
			b.append(' ');
		return b.toString();
	}
}
