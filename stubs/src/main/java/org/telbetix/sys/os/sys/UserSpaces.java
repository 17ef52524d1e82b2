/*
 * Stand-in for the host runtime (org.telbetix.sys): the user spaces of the system, byte storage that
 * the user space APIs (QUSCRTUS, QUSDLTUS, QUSCUSAT, QUSRTVUS) and the list APIs (QUSLFLD) work on.
 */
package org.telbetix.sys.os.sys;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.os.core.OperatingSystemMessageException;
import org.telbetix.sys.os.core.jobs.QJob;

/** The user spaces by qualified name (20: name, library); those of QTEMP belong to their job. */
final class UserSpaces {

	private static final Map<String, byte[]> SPACES = new HashMap<>();

	private UserSpaces() {
	}

	static String key(QCharacter qualified) {
		String name = qualified.s().substring(0, 10).trim(), library = qualified.s().substring(10).trim();
		// Blank, *LIBL and *CURLIB all give QGPL here, where the real system searches the library
		// list or takes the job's current library.
		if (library.isEmpty() || library.equals("*LIBL") || library.equals("*CURLIB"))
			library = "QGPL";
		return (library.equals("QTEMP") ? "QTEMP" + QJob.current().getJobReference().getJobNumber() : library) + "/" + name;
	}

	static synchronized void create(String key, int size, byte initial) {
		byte[] space = new byte[Math.max(1, size)];
		Arrays.fill(space, initial);
		SPACES.put(key, space);
	}

	static synchronized boolean exists(String key) {
		return SPACES.containsKey(key);
	}

	static synchronized boolean delete(String key) {
		return SPACES.remove(key) != null;
	}

	static synchronized byte[] get(String key) {
		byte[] space = SPACES.get(key);
		if (space == null)
			throw new OperatingSystemMessageException("CPF9801", "Object " + key + " not found.");
		return space;
	}

	/** Writes bytes at offset (0-based); the space grows to hold them, as an auto-extendible one. */
	static synchronized void write(String key, int offset, byte[] data) {
		byte[] space = get(key);
		if (space.length < offset + data.length) {
			space = Arrays.copyOf(space, offset + data.length);
			SPACES.put(key, space);
		}
		System.arraycopy(data, 0, space, offset, data.length);
	}

	/** The bytes from start (1-based) as characters of the host's single-byte set. */
	static synchronized String read(String key, int start, int length) {
		byte[] space = get(key);
		if (start < 1 || start - 1 + length > space.length)
			throw new OperatingSystemMessageException("CPF3C14", "Start and length beyond the space " + key + ".");
		return new String(space, start - 1, length, StandardCharsets.ISO_8859_1);
	}
}
