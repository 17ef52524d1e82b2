/*
 * Stands in for the host runtime (org.telbetix.sys): the job's display device, a terminal. A
 * format that is written prints on standard output; the operator answers with one line of
 * standard input: a key (ENTER, F1…F24, PAGEUP, PAGEDOWN, HELP, PRINT, CLEAR; an empty line is
 * ENTER) then FIELD=value pairs, a subfile record's as rrn:FIELD=value, a value with blanks
 * quoted ('a b', '' for a quote). When input ends the device is gone: CPF5140, and the job ends.
 */
package org.telbetix.sys.il.esam;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.telbetix.sys.os.core.OperatingSystemMessageException;

public class QTerminal {

	/** The host's attention byte of each key. */
	static final Map<String, Integer> AID = new LinkedHashMap<>();
	static {
		AID.put("ENTER", 0xF1);
		for (int i = 1; i <= 12; i++)
			AID.put("F" + i, 0x30 + i);
		for (int i = 13; i <= 24; i++)
			AID.put("F" + i, 0xB0 + i - 12);
		AID.put("HELP", 0xF3);
		AID.put("PAGEUP", 0xF4);
		AID.put("PAGEDOWN", 0xF5);
		AID.put("PRINT", 0xF6);
		AID.put("CLEAR", 0xBD);
	}

	private final BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));

	/** A key's name as AID holds it (F03 is F3, ROLLUP is PAGEDOWN, ROLLDOWN is PAGEUP). */
	static String keyName(String key) {
		String k = key.trim().toUpperCase(Locale.ROOT);
		if (k.matches("F0\\d"))
			k = "F" + k.charAt(2);
		if (k.equals("ROLLUP"))
			return "PAGEDOWN";
		if (k.equals("ROLLDOWN"))
			return "PAGEUP";
		return k;
	}

	/** The attention byte of a key, -1 for a name that is no key. */
	public static int aid(String key) {
		return AID.getOrDefault(keyName(key), -1);
	}

	public void print(String line) {
		System.out.println(line);
	}

	/** The operator's next answer, split into the key and its FIELD=value items. */
	public List<String> answer(String file) {
		String line;
		try {
			line = in.readLine();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		if (line == null)
			throw new OperatingSystemMessageException("CPF5140",
					"Session or device error occurred in file " + file + " in library *LIBL.");
		print("> " + line);
		List<String> items = split(line);
		if (items.isEmpty())
			items.add("ENTER");
		items.set(0, keyName(items.get(0)));
		return items;
	}

	/** Splits at blanks outside quotes; quotes are dropped, '' within them is a quote. */
	static List<String> split(String line) {
		List<String> items = new ArrayList<>();
		StringBuilder b = null;
		boolean quoted = false;
		for (int i = 0; i < line.length(); i++) {
			char c = line.charAt(i);
			if (c == '\'') {
				if (b == null)
					b = new StringBuilder();
				if (quoted && i + 1 < line.length() && line.charAt(i + 1) == '\'') {
					b.append(c);
					i++;
				} else
					quoted = !quoted;
			} else if (c == ' ' && !quoted) {
				if (b != null)
					items.add(b.toString());
				b = null;
			} else {
				if (b == null)
					b = new StringBuilder();
				b.append(c);
			}
		}
		if (b != null)
			items.add(b.toString());
		return items;
	}
}
