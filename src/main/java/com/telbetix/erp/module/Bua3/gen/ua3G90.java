/*
 * £G90: reads and writes scripts: source members (as £G75 keeps them, text files under
 * telbetix.source.dir) whose lines are elements "::TAG attributes" followed by lines of text. LET
 * SETLL starts on the member that £g90so names (Lib(...) Fil(...) Mem(...); *LIBL: the first
 * library that holds it), READ gives the next element: its tag in £g90ds.£g90tg and the whole line
 * in £g90so (a line without a tag comes with a blank tag unless £g90ds.£g90tb is '1', which skips
 * them; with £g90ds.£g90ii '1' the lines starting with '*' are skipped too), FINE ends. UPD CRT
 * starts a member anew from its name in £g90so, WRI adds £g90so as a line. NOT INI/NXT go over the
 * text lines that follow the element last read. No more lines: 35 on and £g90ms FINE; no member:
 * 35 on and £g90ms CPF9898.
 */
package com.telbetix.erp.module.Bua3.gen;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3G90 {

	/** The element read and the reading's options. */
	public static class G90DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 30)
		public QCharacter £g90tg;
		@DataDef(length = 1)
		public QCharacter £g90tb;
		@DataDef(length = 1)
		public QCharacter £g90ii;
		@DataDef(length = 1)
		public QCharacter £g90st;
		/** The number of the line read. */
		@DataDef(precision = 7)
		public QDecimal £g90ip;
	}

	@Inject
	private RPJProgramSupport qRPJ;

	@DataDef(length = 10)
	public QCharacter £g90fu;
	@DataDef(length = 10)
	public QCharacter £g90me;
	public G90DS £g90ds;
	@DataDef(length = 30000)
	public QCharacter £g90so;
	@DataDef(length = 1)
	public QCharacter £g90lc;
	@DataDef(length = 7)
	public QCharacter £g90ms;

	private List<String> lines = new ArrayList<>();
	private int next;
	private int noteFrom;
	private File writing;

	public void £g90() {
		£g90ms.clear();
		String fu = £g90fu.trimR();
		String me = £g90me.trimR();
		boolean ok = true;
		try {
			if (fu.equals("LET") && me.equals("SETLL")) {
				File member = member(£g90so.trimR(), false);
				ok = member != null;
				lines = ok ? Files.readAllLines(member.toPath(), StandardCharsets.UTF_8) : new ArrayList<>();
				next = 0;
			} else if (fu.equals("LET") && me.equals("READ"))
				ok = read();
			else if (me.equals("FINE")) {
				lines = new ArrayList<>();
				writing = null;
			} else if (fu.equals("UPD") && me.equals("CRT")) {
				writing = member(£g90so.trimR(), true);
				writing.getParentFile().mkdirs();
				Files.write(writing.toPath(), new byte[0]);
			} else if (fu.equals("UPD") && me.equals("WRI")) {
				ok = writing != null;
				if (ok)
					Files.write(writing.toPath(), (£g90so.trimR() + "\n").getBytes(StandardCharsets.UTF_8),
							StandardOpenOption.APPEND);
			} else if (fu.equals("NOT")) {
				if (me.equals("INI"))
					noteFrom = next;
				ok = noteFrom < lines.size() && !lines.get(noteFrom).startsWith("::");
				if (ok)
					£g90so.eval(lines.get(noteFrom++));
			} else
				ok = false;
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		if (!ok)
			£g90ms.eval(fu.equals("LET") && me.equals("READ") || fu.equals("NOT") ? "FINE" : "CPF9898");
		qRPJ.qIN.get(35).eval(!ok);
	}

	private boolean read() {
		while (next < lines.size()) {
			String line = lines.get(next++);
			boolean tagged = line.startsWith("::");
			if (£g90ds.£g90ii.eq("1") && line.startsWith("*") || !tagged && £g90ds.£g90tb.eq("1"))
				continue;
			£g90ds.£g90tg.eval(tagged ? line.split("\\s+", 2)[0] : "");
			£g90so.eval(line);
			£g90ds.£g90ip.eval(next);
			noteFrom = next;
			return true;
		}
		return false;
	}

	/** The member that a text Lib(...) Fil(...) Mem(...) names, or null (a new one's place when making). */
	private static File member(String text, boolean making) {
		String library = part(text, "Lib");
		String file = part(text, "Fil");
		String name = part(text, "Mem");
		File root = new File(System.getProperty("telbetix.source.dir", System.getProperty("user.home") + "/telbetix-source"));
		if (library.isEmpty() || library.startsWith("*")) {
			File[] libraries = root.listFiles(File::isDirectory);
			if (libraries != null) {
				Arrays.sort(libraries);
				for (File lib : libraries) {
					File f = new File(lib, file + "/" + name + ".txt");
					if (f.isFile())
						return f;
				}
			}
			return making ? new File(root, (libraries != null && libraries.length > 0 ? libraries[0].getName() : "QGPL") + "/"
					+ file + "/" + name + ".txt") : null;
		}
		File f = new File(root, library + "/" + file + "/" + name + ".txt");
		return f.isFile() || making ? f : null;
	}

	private static String part(String text, String name) {
		Matcher m = Pattern.compile("(?i)" + name + "\\(([^)]*)\\)").matcher(text);
		return m.find() ? m.group(1).trim() : "";
	}
}
