/*
 * Stand-in for the host runtime (org.telbetix.sys): the host's message file QCPFMSG, holding the
 * messages that the command stand-in sends.
 */
package org.telbetix.sys.os.cmd;

import java.util.HashMap;
import java.util.Map;

import org.telbetix.sys.os.core.OperatingSystemMessageException;

/** The texts of the host messages that commands send; &1, &2... take the message data's words. */
public final class HostMessages {

	/**
	 * Only these messages have text in this stub, unlike QCPFMSG on the host, which holds many
	 * more. An id that is not listed comes out as its id followed by its data.
	 */
	private static final Map<String, String> TEXTS = new HashMap<>();

	static {
		TEXTS.put("CPD0170", "Program &1 in library &2 not found.");
		TEXTS.put("CPC1221", "Job &1 submitted to job queue &2 in library &3.");
		TEXTS.put("CPF0001", "Error found on &1 command.");
		TEXTS.put("CPF0006", "Errors occurred in command.");
		TEXTS.put("CPF0555", "Date not in specified format or date not valid.");
		TEXTS.put("CPF1015", "Data area &1 in &2 not found.");
		TEXTS.put("CPF1023", "Data area &1 exists in &2.");
		TEXTS.put("CPF1087", "Value does not fit the data area.");
		TEXTS.put("CPF1088", "Start position outside the data area.");
		TEXTS.put("CPF1089", "Substring outside the data area.");
		TEXTS.put("CPFA980", "Environment variable &1 exists.");
		TEXTS.put("CPFA981", "Environment variable &1 does not exist.");
		TEXTS.put("CPF2103", "Library &1 already exists in library list.");
		TEXTS.put("CPF2104", "Library &1 not removed from the library list.");
		TEXTS.put("CPF2105", "Object &1 in &2 type &3 not found.");
		TEXTS.put("CPF2110", "Library &1 not found.");
		TEXTS.put("CPF2123", "No objects of specified name or type exist in library &1.");
		TEXTS.put("CPF2130", "&1 objects duplicated. &2 objects not duplicated.");
		TEXTS.put("CPF2204", "User profile &1 not found.");
		TEXTS.put("CPF2209", "Library &1 not found.");
		TEXTS.put("CPF2407", "Message file &1 in &2 not found.");
		TEXTS.put("CPF2419", "Message identifier &1 not found in message file &2 in &3.");
		TEXTS.put("CPF2410", "Message key not found in message queue &1.");
		TEXTS.put("CPF2479", "Call stack entry &1 not found.");
		TEXTS.put("CPF2817", "Copy command ended because of error.");
		TEXTS.put("CPF2981", "Member &1 of file &2 not reorganized.");
		TEXTS.put("CPF3012", "File &1 in library &2 not found.");
		TEXTS.put("CPF3142", "File &1 in library &2 not found.");
		TEXTS.put("CPF4101", "File &1 in library &2 not found or inline data file missing.");
		TEXTS.put("CPF6AC7", "Menu &1 in library &2 not found.");
		TEXTS.put("CPF4520", "No file open with identifier &1.");
		TEXTS.put("CPF9801", "Object &1 in library &2 not found.");
		TEXTS.put("CPF9810", "Library &1 not found.");
		TEXTS.put("CPF9812", "File &1 in library &2 not found.");
		TEXTS.put("CPF9841", "Override not found for file &1.");
	}

	private HostMessages() {
	}

	public static boolean holds(String id) {
		return TEXTS.containsKey(id);
	}

	/** The message's text with its data: each &n takes the n-th blank-separated word of data. */
	public static String text(String id, String data) {
		return fill(id, data == null || data.isBlank() ? new String[0] : data.trim().split("\\s+"));
	}

	/** The message's text, each &n taking the n-th value. */
	private static String fill(String id, String... values) {
		String text = TEXTS.get(id);
		if (text == null)
			return (id + " " + String.join(" ", values)).trim();
		for (int i = 9; i >= 1; i--)
			text = text.replace("&" + i, i <= values.length ? values[i - 1] : "");
		return text.replace("  ", " ");
	}

	/** The escape message that a failing command sends, each &n taking the n-th value. */
	public static OperatingSystemMessageException escape(String id, String... values) {
		return new OperatingSystemMessageException(id, fill(id, values));
	}
}
