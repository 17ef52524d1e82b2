package com.telbetix.erp.test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.telbetix.sys.os.core.Start;

/**
 * Runs one command line through the start, as the README's start command does, and returns what it printed.
 */
public final class Host {

	private Host() {
	}

	/** Runs the command with no operator input and returns the start's output. */
	public static String run(String command) {
		return run(command, "");
	}

	/** Runs the command with the given operator input (the display's answers) and returns the start's output. */
	public static String run(String command, String input) {
		// The finally puts back the saved streams, so later tests print to the console and read
		// the real input again.
		PrintStream out = System.out;
		InputStream in = System.in;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		// Everything Start.run prints, from any thread that uses System.out, lands in buffer until
		// the finally.
		try (PrintStream capture = new PrintStream(buffer, true, StandardCharsets.UTF_8)) {
			System.setOut(capture);
			System.setIn(new ByteArrayInputStream(input.getBytes(StandardCharsets.UTF_8)));
			Start.run(command);
		} finally {
			System.setOut(out);
			System.setIn(in);
		}
		String printed = buffer.toString(StandardCharsets.UTF_8);
		// Echoes the captured output so it still shows in the test log.
		out.print(printed);
		return printed;
	}

	/** The start's output from the operator's n-th answer on. */
	public static String after(String out, int answer) {
		int at = -1;
		for (int i = 0; i < answer; i++)
			at = out.indexOf("\n> ", at + 1);
		return out.substring(at);
	}
}
