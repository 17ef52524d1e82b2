/*
 * What the XX modules send to other machines (mail, messages to the mobile app, documents for
 * Open Doc): no such service is reached from this system, so, as £G53 does, each message is
 * written as a text file <yyyyMMddHHmmssSSS>-<kind>.txt (a later millisecond when that name is taken) (one "name: value" line a field, or the
 * document's lines) in the directory of system property telbetix.outbox.dir (default
 * ~/telbetix-outbox).
 */
package com.telbetix.erp.module.XX.gen;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileAlreadyExistsException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Map;

public final class Outbox {

	private Outbox() {
	}

	/** Writes the message's fields, in their order, as a file of the outbox. */
	static Path send(String kind, Map<String, String> fields) {
		StringBuilder text = new StringBuilder();
		// Lines follow the map's iteration order: a LinkedHashMap keeps the caller's order, a
		// HashMap does not.
		fields.forEach((name, value) -> text.append(name).append(": ").append(value).append('\n'));
		return write(kind, text);
	}

	/** Writes a document of lines as a file of the outbox. */
	static Path send(String kind, List<String> lines) {
		// Every line ends with a newline, the last one too; an empty list gives a file of a single
		// newline.
		return write(kind, String.join("\n", lines) + "\n");
	}

	/** Writes a text as a file of the outbox. */
	public static Path write(String kind, CharSequence text) {
		// The property is read on every call.
		Path dir = Path.of(System.getProperty("telbetix.outbox.dir", System.getProperty("user.home") + "/telbetix-outbox"));
		try {
			Files.createDirectories(dir);
			while (true) {
				// A fresh time is taken on each pass. While the clock stays on a millisecond whose
				// name is taken, the loop keeps retrying. For kind AOP the name is 17 digits, then
				// "-AOP.txt".
				Path file = dir.resolve(LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmssSSS")) + "-" + kind + ".txt");
				try {
					// CREATE_NEW checks and creates the file in one step, so two writers never
					// overwrite each other.
					Files.writeString(file, text, StandardCharsets.UTF_8, StandardOpenOption.CREATE_NEW);
					return file;
				} catch (FileAlreadyExistsException taken) {
					// a message of this kind already has this millisecond: take a later one
				}
			}
		} catch (IOException e) {
			// Any error but a taken name reaches the caller unchecked.
			throw new UncheckedIOException(e);
		}
	}
}
