/*
 * Stand-in for the host runtime (org.telbetix.sys): one file override (OVRDBF, OVRDSPF, OVRPRTF).
 */
package org.telbetix.sys.os.cmd;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * An override that a file open consults: its command (OVRDBF, OVRDSPF or OVRPRTF), the file it
 * names, and its other parameters as written (TOFILE, MBR, DEV, SHARE, POSITION, OUTQ...), their
 * &VARs already replaced. The program that issued it is its call level.
 */
public final class FileOverride {

	private final String command;
	private final String file;
	private final Map<String, String> parameters;
	final Object callLevel;

	FileOverride(String command, String file, Map<String, String> parameters, Object callLevel) {
		this.command = command;
		this.file = file;
		this.parameters = Collections.unmodifiableMap(new LinkedHashMap<>(parameters));
		this.callLevel = callLevel;
	}

	/** OVRDBF, OVRDSPF or OVRPRTF. */
	public String command() {
		return command;
	}

	/** The overridden file's name, as FILE(...) gives it. */
	public String file() {
		return file;
	}

	/** A parameter such as TOFILE, MBR or DEV as written, or null when the override does not give it. */
	public String parameter(String keyword) {
		return parameters.get(keyword.toUpperCase(Locale.ROOT));
	}

	public Map<String, String> parameters() {
		return parameters;
	}

	/**
	 * The file that an open uses: TOFILE's object name (without library) when given and not *FILE,
	 * else the overridden file.
	 */
	public String toFile() {
		String to = parameters.get("TOFILE");
		if (to == null || to.equals("*FILE"))
			return file;
		return to.substring(to.lastIndexOf('/') + 1);
	}

	@Override
	public String toString() {
		StringBuilder b = new StringBuilder(command).append(" FILE(").append(file).append(')');
		parameters.forEach((k, v) -> b.append(' ').append(k).append('(').append(v).append(')'));
		return b.toString();
	}
}
