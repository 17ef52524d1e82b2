/*
 * £G30: a string of parameters (£g30co, written NAME(value) NAME(value)…) in a window on the
 * terminal (B£G30V), titled £g30ti. MOD/MODF: the operator changes it (MODF one row a parameter,
 * MOD the whole string), VIS/VISF: it is only shown, VER/STD: it is checked without a window.
 * A string whose parentheses do not close gives message BAS0002 (£g30ms). £g30cm is the key that
 * ended the window (the host's attention byte); a key other than Enter leaves the string as it was.
 * COS (and VER) where the calling program holds its own £30a (on the host the routine is copied into
 * the program): rows of 70, description 1-30, object type and parameter 31-50, length 51-55, "O" at 57
 * when obligatory, up to a row "+" (the value lists follow it); the string holds the values one after
 * another, each its row's length. A row a definition, rebuilt at the same positions; an obligatory
 * value left blank gives BAS0002.
 */
package com.telbetix.erp.module.Bua3.gen;

import java.util.ArrayList;
import java.util.List;

import com.telbetix.erp.module.XX.gen.ProgramFields;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;
import org.telbetix.sys.il.esam.QSubfile;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.core.jobs.QJob;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3G30 {

	/** The window: the title, the whole string, and one subfile record a parameter. */
	public static class G30V extends QDisplayFile {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 70)
		public QCharacter title;
		@DataDef(length = 2048)
		public QCharacter string;
		@DataDef(precision = 3)
		public QDecimal row;
		@DataDef(length = 30)
		public QCharacter name;
		@DataDef(length = 256)
		public QCharacter value;
		public final QSubfile rows = subfile("ROWS", "row", 0, "name", "value");
		public final QDisplayFormat parameters = control("PARAMETERS", rows, 0, "title");
		public final QDisplayFormat whole = format("WHOLE", "title", "string");
	}

	@Inject
	private RPJProgramSupport qRPJ;

	@FileDef(name = "B£G30V", userOpen = true, info = "windowInfo")
	private QDisplay<G30V> window;
	@DataDef(length = 400)
	private QCharacter windowInfo;

	@DataDef(length = 10)
	public QCharacter £g30fu;
	@DataDef(length = 10)
	public QCharacter £g30me;
	@DataDef(length = 10)
	public QCharacter £g30am;
	@DataDef(length = 70)
	public QCharacter £g30ti;
	@DataDef(length = 2048)
	public QCharacter £g30co;
	@DataDef(length = 1)
	public QCharacter £g30cm;
	@DataDef(length = 7)
	public QCharacter £g30ms;
	@DataDef(length = 10)
	public QCharacter £g30fi;

	/** The host's attention byte of the Enter key. */
	private static final char ENTER = (char) 0xF1;

	public void £g30() {
		£g30ms.clear();
		£g30fi.clear();
		String me = £g30me.trimR();
		// Only COS and VER look for the calling program's definitions. Without them the string is
		// parsed as NAME(value).
		List<String[]> definitions = £g30fu.trimR().matches("COS|VER") ? definitions() : null;
		List<String[]> parameters = definitions == null ? parse(£g30co.trimR()) : slices(definitions);
		// The string is checked before any window, so VER and STD give only the message.
		check(definitions);
		// These are tested on the method, while COS and VER above are functions.
		if (me.equals("VER") || me.equals("STD"))
			return;
		FileDef def;
		try {
			def = ua3G30.class.getDeclaredField("window").getAnnotation(FileDef.class);
		} catch (NoSuchFieldException e) {
			throw new IllegalStateException(e);
		}
		window = new QDisplay<>("B£G30V", G30V.class, def, this, qRPJ);
		window.open();
		G30V w = window.get();
		w.title.eval(£g30ti);
		// Without definitions, MODF and VISF fall back to the whole string when it does not parse.
		boolean byRow = definitions != null || parameters != null && (me.equals("MODF") || me.equals("VISF"));
		if (byRow) {
			for (int i = 0; i < parameters.size(); i++) {
				w.row.eval(i + 1);
				w.name.eval(parameters.get(i)[0]);
				w.value.eval(parameters.get(i)[1]);
				w.rows.write();
			}
			w.parameters.show();
		} else {
			w.string.eval(£g30co);
			w.whole.show();
		}
		£g30cm.eval(windowInfo.qSubst(369, 1));
		// A view, or any key but Enter, closes the window with the string as it was, and the first
		// check stands.
		if (me.startsWith("VIS") || £g30cm.s().charAt(0) != ENTER) {
			window.close();
			return;
		}
		if (byRow) {
			// With definitions each slice is replaced in place. Without them the string is rebuilt
			// from the rows, and rows with a blank name are dropped.
			StringBuilder b = new StringBuilder(definitions == null ? "" : £g30co.s());
			QIndicator missing = QJob.current().getDataContext().getDataFactory().createIndicator();
			for (int i = 1; i <= parameters.size(); i++) {
				w.row.eval(i);
				w.rows.chain(w.row, missing);
				if (definitions != null && !missing.b()) {
					int at = Integer.parseInt(definitions.get(i - 1)[2]), length = Integer.parseInt(definitions.get(i - 1)[1]);
					// The value is padded with blanks and cut to its length: length 5 and "AB"
					// give "AB   ". Math.max keeps a width of 0 from forming the invalid format
					// "%-0s".
					b.replace(at, at + length, String.format("%-" + Math.max(length, 1) + "s", w.value.trimR()).substring(0, length));
				} else if (definitions == null && !missing.b() && !w.name.trimR().isEmpty())
					b.append(b.length() > 0 ? " " : "").append(w.name.trimR()).append('(').append(w.value.trimR()).append(')');
			}
			£g30co.eval(b.toString());
		} else
			£g30co.eval(w.string);
		window.close();
		// Checked again on what the operator entered.
		check(definitions);
	}

	/** BAS0002 when the string does not parse, or (by the definitions) an obligatory value is blank. */
	private void check(List<String[]> definitions) {
		// Cleared here so that only the latest check's message stands.
		£g30ms.clear();
		£g30fi.clear();
		boolean wrong = definitions == null && parse(£g30co.trimR()) == null;
		List<String[]> values = definitions == null ? List.of() : slices(definitions);
		for (int i = 0; i < values.size(); i++)
			wrong |= definitions.get(i)[3].equals("O") && values.get(i)[1].isBlank();
		if (wrong) {
			£g30ms.eval("BAS0002");
			£g30fi.eval("B£MESS");
		}
	}

	/** The host's name of the program's definitions, then the names that the calling programs gave it. */
	private static final String[] NAMES = { "£30a", "specLines", "buffer30a", "g30Text", "workFields", "paramLines",
			"optionsTable", "userTable", "typeRows", "txt30", "screenRows", "panelRows", "optionList", "dspLines", "g30Lines",
			"options", "dataLines", "tipoMfp", "optionTexts", "periodTable", "work30a", "work", "g30Buffer",
			"codeOptions", "rows30a", "parTable" };

	/** The calling program's £30a rows up to "+" (description, length, offset, "O"), or null. */
	private List<String[]> definitions() {
		QArray<?> table = ProgramFields.named(ProgramRecords.program(qRPJ), QArray.class, null, NAMES);
		if (table == null)
			return null;
		List<String[]> result = new ArrayList<>();
		int at = 0;
		for (QBufferedData element : table) {
			// Padded to 70 so the fixed columns can be taken from a shorter row.
			String row = String.format("%-70s", element.s());
			if (row.startsWith("+"))
				break;
			// Blank rows take no place in the string.
			if (row.isBlank())
				continue;
			String length = row.substring(50, 55).trim();
			// A length that is not digits counts as 0: the row is shown but holds no part of the
			// string.
			int size = length.matches("\\d+") ? Integer.parseInt(length) : 0;
			result.add(new String[] { row.substring(0, 30).trim(), String.valueOf(size), String.valueOf(at), row.substring(56, 57) });
			// Offsets add up: lengths 10, 5 and 8 give offsets 0, 10 and 15.
			at += size;
		}
		// No rows before "+" means no definitions, and the string is parsed instead.
		return result.isEmpty() ? null : result;
	}

	/** Each definition's description and its slice of £g30co. */
	private List<String[]> slices(List<String[]> definitions) {
		// Padded to 2048 so a slice past the string's end reads blanks.
		String text = String.format("%-2048s", £g30co.s());
		List<String[]> result = new ArrayList<>();
		for (String[] d : definitions) {
			int at = Integer.parseInt(d[2]);
			result.add(new String[] { d[0], text.substring(at, at + Integer.parseInt(d[1])) });
		}
		return result;
	}

	/** The parameters NAME(value) of a string, or null when a parenthesis does not close. */
	private static List<String[]> parse(String text) {
		List<String[]> result = new ArrayList<>();
		int i = 0;
		while (i < text.length()) {
			while (i < text.length() && text.charAt(i) == ' ')
				i++;
			if (i >= text.length())
				break;
			int open = text.indexOf('(', i);
			if (open < 0)
				return null;
			// Nested parentheses are counted: "A(x(1)) B(2)" gives A with "x(1)" and B with "2".
			int depth = 0;
			int close = -1;
			for (int j = open; j < text.length() && close < 0; j++) {
				if (text.charAt(j) == '(')
					depth++;
				else if (text.charAt(j) == ')' && --depth == 0)
					close = j;
			}
			if (close < 0)
				return null;
			// The name is whatever stands before the '(', trimmed, so it may hold blanks.
			result.add(new String[] { text.substring(i, open).trim(), text.substring(open + 1, close) });
			i = close + 1;
		}
		return result;
	}
}
