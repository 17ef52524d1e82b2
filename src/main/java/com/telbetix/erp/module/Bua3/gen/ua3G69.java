/*
 * £G69: letters, masks and lists of variables, kept in the tables file. Set "G69" holds each one's
 * definition: element its code (£g69c1), description £g69de, free data its variables' code £g69va
 * (1-3), default £g69df (4-7), notes container £g69no (8-10) and notes type £g69tp (11). Set
 * "G69T" holds its lines: element the code, '.' and the line's number (001…), free data the text.
 * INZ (method LET, MSK or VAR) reads the definition and starts at its first line; RIT gives the
 * next line in £g69s1 (35 on after the last); ELS writes £g69s1 into £g69s2 with each variable
 * (an '&' and the name: letters, digits and £ $ § _ # @) replaced by its value: the routine hands the
 * name in £g69vr to the calling program's £G69SR, which returns the value in £g69vl (without
 * £G69SR, or with a blank value, the name stays). A code without a definition, or another function:
 * 35 on, message BAS0005 (BAS0009 for the function) in £g69ms.
 */
package com.telbetix.erp.module.Bua3.gen;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.core.jobs.QJob;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

import com.telbetix.erp.file.dbf.XX.gen.TABEL01L;

public class ua3G69 {

	@Inject
	private RPJProgramSupport qRPJ;

	@FileDef(name = "TABEL01L", userOpen = true)
	private QKSDataSet<TABEL01L> tables;

	/** A data structure its callers fill and read. */
	public static class G69DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 15)
		public QCharacter £g69c1;
		@DataDef(length = 15)
		public QCharacter £g69c2;
		@DataDef(length = 15)
		public QCharacter £g69c3;
		@DataDef(length = 80)
		public QCharacter £g69s1;
		@DataDef(length = 80)
		public QCharacter £g69s2;
		@DataDef(length = 15)
		public QCharacter £g69vr;
		@DataDef(length = 80)
		public QCharacter £g69vl;
		@DataDef(length = 35)
		public QCharacter £g69de;
		@DataDef(length = 3)
		public QCharacter £g69va;
		@DataDef(length = 4)
		public QCharacter £g69df;
		@DataDef(length = 3)
		public QCharacter £g69no;
		@DataDef(length = 1)
		public QCharacter £g69tp;
	}

	@DataDef(length = 10)
	public QCharacter £g69fu;
	@DataDef(length = 10)
	public QCharacter £g69me;
	public G69DS £g69ds;
	@DataDef(length = 7)
	public QCharacter £g69ms;
	@DataDef(length = 10)
	public QCharacter £g69fi;

	/** The lines of the letter that INZ read, and the next one RIT gives. */
	private final List<String> lines = new ArrayList<>();
	private int next;

	public void £g69() {
		£g69ms.clear();
		£g69fi.clear();
		String message = "";
		switch (£g69fu.trimR()) {
		case "INZ":
			// When the code has no definition the list stays empty, so a RIT that follows answers
			// END at once.
			message = start() ? "" : "BAS0005";
			break;
		case "RIT":
			if (next < lines.size())
				£g69ds.£g69s1.eval(lines.get(next++));
			else
				message = "END";
			break;
		case "ELS":
			£g69ds.£g69s2.eval(expand(£g69ds.£g69s1.trimR()));
			break;
		default:
			message = "BAS0009";
		}
		if (message.startsWith("BAS")) {
			£g69ms.eval(message);
			£g69fi.eval("B£MESS");
		}
		qRPJ.qIN.get(35).eval(!message.isEmpty());
	}

	/** Reads the definition and the lines of the code asked for. */
	private boolean start() {
		if (!tables.isOpen())
			tables.open();
		lines.clear();
		next = 0;
		String code = £g69ds.£g69c1.trimR().trim();
		// The indicator goes on when the chain finds no definition.
		QIndicator none = QJob.current().getDataContext().getDataFactory().createIndicator();
		tables.chain(new QCharacter[] { QCharacter.of("G69"), QCharacter.of(code) }, none);
		if (none.b())
			return false;
		TABEL01L r = tables.get();
		// The free data is padded to 11 so that the substrings never run past a shorter value:
		// "ABC" becomes "ABC" followed by eight blanks.
		String data = String.format("%-11s", r.ttlibe.s());
		£g69ds.£g69de.eval(r.ttdesc);
		£g69ds.£g69va.eval(data.substring(0, 3));
		£g69ds.£g69df.eval(data.substring(3, 7));
		£g69ds.£g69no.eval(data.substring(7, 10));
		£g69ds.£g69tp.eval(data.substring(10, 11));
		QCharacter set = QCharacter.of("G69T");
		// Positions the file on the code's first line. The "." keeps code L1 from picking up the
		// lines of L10.
		tables.setll(new QCharacter[] { set, QCharacter.of(code + ".") });
		while (true) {
			tables.reade(new QCharacter[] { set });
			// The read is keyed on the set alone, so it stops at the first element of the set
			// outside the code's prefix.
			if (tables.eof().b() || !tables.get().ttelem.trimR().startsWith(code + "."))
				break;
			lines.add(tables.get().ttlibe.trimR());
		}
		return true;
	}

	/** The text with each variable replaced by the value that the calling program gives for it. */
	private String expand(String text) {
		// The exit is looked up once for each ELS, and is null when the caller has no £G69SR.
		Object program = ua3G18.exit("£g69sr");
		StringBuilder out = new StringBuilder();
		int i = 0;
		while (i < text.length()) {
			char c = text.charAt(i);
			int end = i + 1;
			// Only an '&' reaches past itself. Any other character is copied one at a time.
			while (c == '&' && end < text.length()
					&& (Character.isLetterOrDigit(text.charAt(end)) || "£$§_#@".indexOf(text.charAt(end)) >= 0))
				end++;
			String name = text.substring(i, end);
			String value = "";
			// A lone '&' is copied as it stands. The name handed over keeps its '&', as "&CLI".
			if (c == '&' && end > i + 1 && program != null) {
				£g69ds.£g69vr.eval(name);
				£g69ds.£g69vl.clear();
				ua3G18.invoke(program, "£g69sr");
				value = £g69ds.£g69vl.trimR().trim();
			}
			// A blank value leaves "&CLI" in the text.
			out.append(value.isEmpty() ? name : value);
			i = end;
		}
		return out.toString();
	}
}
