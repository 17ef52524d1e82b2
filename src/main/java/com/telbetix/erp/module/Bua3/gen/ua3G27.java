/*
 * £G27: a string of parameters (£g27r1, £g27ls long, at most 198) whose values £7v stand at the
 * positions £7p (a value runs to the position before the next one, the last to the end).
 * INZ builds the string from the values (method PUL… clears it first, COM… fills only blank
 * places; …SX/…DX puts each value to the left or right of its place); ANT shows beside it in
 * £g27r2 the values at their places under their descriptions £7d (in £g27r1); RIT gives the
 * values back, from their places (PUN) or one after the other, blank-separated (COM). A value
 * that does not fit its place, or a place past the end: 35 on and BAS0144. GES asks the values
 * in a window on the terminal (B£G27V: a row a parameter, its description and value) and builds
 * the string from them (…SX/…DX); £g27cm is the key that ended the window (the host's attention
 * byte), and a key other than Enter leaves the values as they were. GES with method MD followed by
 * a value (V5PR51A, V5DO07A) takes that value directly: its words are the values in order (more
 * words than 20: BAS0151), a first "?" or "!" asks them in the window. £g27ds.£g27mv describes the
 * values set (description and value of each).
 */
package com.telbetix.erp.module.Bua3.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;
import org.telbetix.sys.il.esam.QSubfile;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.core.jobs.QJob;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3G27 {

	/** The window: one subfile record a parameter, its description and value. */
	public static class G27V extends QDisplayFile {
		private static final long serialVersionUID = 1L;
		@DataDef(precision = 3)
		public QDecimal row;
		@DataDef(length = 30)
		public QCharacter name;
		@DataDef(length = 30)
		public QCharacter value;
		public final QSubfile rows = subfile("ROWS", "row", 0, "name", "value");
		public final QDisplayFormat parameters = control("PARAMETERS", rows, 0);
	}

	@FileDef(name = "B£G27V", userOpen = true, info = "windowInfo")
	private QDisplay<G27V> window;
	@DataDef(length = 400)
	private QCharacter windowInfo;

	/** The host's attention byte of the Enter key. */
	private static final char ENTER = (char) 0xF1;

	@Inject
	private RPJProgramSupport qRPJ;

	/** A data structure its callers fill and read. */
	public static class G27DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 30)
		public QCharacter £g27cn;
		@DataDef(precision = 15, scale = 0)
		public QDecimal £g27ls;
		@DataDef(length = 30)
		public QCharacter £g27mv;
		@DataDef(length = 30)
		public QCharacter £g27dt;
	}


	public G27DS £g27ds;
	@DataDef(length = 7)
	public QCharacter £g27ms;
	@DataDef(length = 30)
	public QCharacter £g27pg;
	@DataDef(length = 10)
	public QCharacter £g27fu;
	@DataDef(length = 10)
	public QCharacter £g27me;
	@DataDef(length = 30, dimension = 20)
	public QArray<QCharacter> £7p;
	@DataDef(length = 30, dimension = 20)
	public QArray<QCharacter> £7d;
	@DataDef(length = 2)
	public QCharacter £g27cm;
	@DataDef(length = 30, dimension = 20)
	public QArray<QCharacter> £7v;
	@DataDef(length = 30)
	public QCharacter £g27lv;
	@DataDef(length = 10)
	public QCharacter £g27fi;
	@DataDef(length = 198)
	public QCharacter £g27r1;
	@DataDef(length = 198)
	public QCharacter £g27r2;

	public void £g27() {
		qRPJ.qIN.get(35).eval(false);
		£g27ms.clear();
		£g27fi.clear();
		String function = £g27fu.s().trim();
		String method = £g27me.s().trim();
		// A length of 0, a negative length or one over 198 means the whole 198 positions.
		int length = £g27ds.£g27ls.asBigDecimal().intValue();
		if (length <= 0 || length > 198)
			length = 198;
		if (function.equals("INZ") || function.equals("ANT")) {
			boolean right = method.endsWith("DX");
			// PUL starts from blanks; the other methods work on £g27r1 as it is, cut or padded to
			// the length.
			char[] row = function.equals("INZ") && method.startsWith("PUL") ? blanks(length) : text(£g27r1, length);
			char[] values = blanks(length);
			char[] names = blanks(length);
			for (int i = 1; i <= 20; i++) {
				int[] place = place(i, length);
				if (place == null)
					continue;
				// A place past the end stops at once. £g27r1 and £g27r2 keep what they held, as
				// they are written only after the loop.
				if (place[0] < 0) {
					error();
					return;
				}
				String value = £7v.get(i).s().trim();
				if (value.length() > place[1] - place[0]) {
					error();
					return;
				}
				put(values, place, value, right);
				put(names, place, £7d.get(i).s().trim(), false);
				// COM writes a value only when its whole place is blank, so values already set
				// survive.
				if (function.equals("INZ") && (!method.startsWith("COM") || new String(row, place[0], place[1] - place[0]).isBlank()))
					put(row, place, value, right);
			}
			if (function.equals("ANT")) {
				£g27r1.eval(new String(names));
				£g27r2.eval(new String(values));
			} else
				£g27r1.eval(new String(row));
		} else if (function.equals("RIT")) {
			String row = new String(text(£g27r1, length));
			// Words are split on blanks, so with COM a value that holds a blank comes back as two
			// values.
			String[] words = row.trim().isEmpty() ? new String[0] : row.trim().split(" +");
			for (int i = 1; i <= 20; i++) {
				if (method.equals("COM")) {
					£7v.get(i).eval(i <= words.length ? words[i - 1] : "");
					continue;
				}
				int[] place = place(i, length);
				// Values without a position are cleared, not left as they were.
				if (place == null)
					£7v.get(i).clear();
				else if (place[0] < 0) {
					error();
					return;
				} else
					£7v.get(i).eval(row.substring(place[0], place[1]).trim());
			}
		} else if (function.equals("GES")) {
			// Method "MD" is followed by the values; any other method asks for them in the window.
			String typed = method.startsWith("MD") ? method.substring(2).trim() : null;
			if (typed == null || typed.startsWith("?") || typed.startsWith("!")) {
				if (!ask())
					return;
			} else {
				String[] words = typed.isEmpty() ? new String[0] : typed.split(" +");
				// With more than 20 words nothing is set and £g27r1 is not rebuilt.
				if (words.length > 20) {
					qRPJ.qIN.get(35).eval(true);
					£g27ms.eval("BAS0151");
					£g27fi.eval("B£MESS");
					return;
				}
				for (int i = 1; i <= 20; i++)
					£7v.get(i).eval(i <= words.length ? words[i - 1] : "");
			}
			StringBuilder described = new StringBuilder();
			char[] row = blanks(length);
			for (int i = 1; i <= 20; i++) {
				String value = £7v.get(i).s().trim();
				// Every value set is described, including one without a position that is therefore
				// not in the string.
				if (!value.isEmpty())
					described.append(described.length() > 0 ? " " : "").append(£7d.get(i).s().trim()).append(' ').append(value);
				int[] place = place(i, length);
				if (place == null)
					continue;
				if (place[0] < 0 || value.length() > place[1] - place[0]) {
					error();
					return;
				}
				// Right-aligned unless the method ends in SX, whereas INZ aligns right only for
				// …DX.
				put(row, place, value, !method.endsWith("SX"));
			}
			£g27r1.eval(new String(row));
			£g27ds.£g27mv.eval(described.toString().trim());
		} else {
			qRPJ.qIN.get(35).eval(true);
			£g27ms.eval("BAS0009");
		}
	}

	/** The window of the parameters (those with a description or a position); false when a key other than Enter ends it. */
	private boolean ask() {
		FileDef def;
		try {
			def = ua3G27.class.getDeclaredField("window").getAnnotation(FileDef.class);
		} catch (NoSuchFieldException e) {
			throw new IllegalStateException(e);
		}
		window = new QDisplay<>("B£G27V", G27V.class, def, this, qRPJ);
		window.open();
		G27V w = window.get();
		for (int i = 1; i <= 20; i++)
			if (!£7d.get(i).s().isBlank() || position(i) > 0) {
				w.row.eval(i);
				w.name.eval(£7d.get(i));
				w.value.eval(£7v.get(i));
				w.rows.write();
			}
		w.parameters.show();
		// The attention byte stands at position 369 of the display's information area.
		£g27cm.eval(windowInfo.qSubst(369, 1));
		boolean enter = £g27cm.s().charAt(0) == ENTER;
		if (enter) {
			QIndicator missing = QJob.current().getDataContext().getDataFactory().createIndicator();
			for (int i = 1; i <= 20; i++) {
				w.row.eval(i);
				// A row that was not written is reported missing, and its value is left alone.
				w.rows.chain(w.row, missing);
				if (!missing.b())
					£7v.get(i).eval(w.value.s().trim());
			}
		}
		window.close();
		return enter;
	}

	/** The place of value i in the string: from, to (0-based, end excluded); null without a position, from < 0 past the end. */
	private int[] place(int i, int length) {
		int from = position(i);
		if (from <= 0)
			return null;
		if (from > length)
			return new int[] { -1, -1 };
		// Example: with length 30 and positions 1 and 11, value 1 takes [0, 10) and value 2 takes
		// [10, 30).
		int to = length + 1;
		// Only a later value with a greater position ends the place. A next position past the end
		// leaves the place running to the end.
		for (int j = i + 1; j <= 20; j++) {
			int next = position(j);
			if (next > from) {
				to = Math.min(next, to);
				break;
			}
		}
		return new int[] { from - 1, to - 1 };
	}

	private int position(int i) {
		String digits = £7p.get(i).s().trim();
		// Anything but digits means no position. Past 9 digits only the last 9 count, so parseInt
		// cannot overflow.
		return digits.matches("[0-9]+") ? Integer.parseInt(digits.length() > 9 ? digits.substring(digits.length() - 9) : digits) : 0;
	}

	private static void put(char[] row, int[] place, String value, boolean right) {
		// The whole place is blanked first. Right alignment puts "AB" in place [10, 15) at 13 and
		// 14.
		java.util.Arrays.fill(row, place[0], place[1], ' ');
		int width = Math.min(value.length(), place[1] - place[0]);
		int at = right ? place[1] - width : place[0];
		value.getChars(0, width, row, at);
	}

	private static char[] blanks(int length) {
		char[] row = new char[length];
		java.util.Arrays.fill(row, ' ');
		return row;
	}

	private static char[] text(QCharacter field, int length) {
		char[] row = blanks(length);
		String s = field.s();
		s.getChars(0, Math.min(length, s.length()), row, 0);
		return row;
	}

	private void error() {
		qRPJ.qIN.get(35).eval(true);
		£g27ms.eval("BAS0144");
		£g27fi.eval("B£MESS");
	}
}
