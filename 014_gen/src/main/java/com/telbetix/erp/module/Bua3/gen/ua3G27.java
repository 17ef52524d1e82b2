/*
 * £G27: a string of parameters (£g27r1, £g27ls long, at most 198) whose values £7v stand at the
 * positions £7p (a value runs to the position before the next one, the last to the end).
 * INZ builds the string from the values (method PUL… clears it first, COM… fills only blank
 * places; …SX/…DX puts each value to the left or right of its place); ANT shows beside it in
 * £g27r2 the values at their places under their descriptions £7d (in £g27r1); RIT gives the
 * values back, from their places (PUN) or one after the other, blank-separated (COM). A value
 * that does not fit its place, or a place past the end: 35 on and BAS0144. GES (the
 * parameters' window and the period check of V5PR51A and V5DO07A) shows no more than its fields
 * and answers as for a function not provided (35 on, BAS0009).
 */
package com.telbetix.erp.module.Bua3.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3G27 {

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
		int length = £g27ds.£g27ls.asBigDecimal().intValue();
		if (length <= 0 || length > 198)
			length = 198;
		if (function.equals("INZ") || function.equals("ANT")) {
			boolean right = method.endsWith("DX");
			char[] row = function.equals("INZ") && method.startsWith("PUL") ? blanks(length) : text(£g27r1, length);
			char[] values = blanks(length);
			char[] names = blanks(length);
			for (int i = 1; i <= 20; i++) {
				int[] place = place(i, length);
				if (place == null)
					continue;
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
			String[] words = row.trim().isEmpty() ? new String[0] : row.trim().split(" +");
			for (int i = 1; i <= 20; i++) {
				if (method.equals("COM")) {
					£7v.get(i).eval(i <= words.length ? words[i - 1] : "");
					continue;
				}
				int[] place = place(i, length);
				if (place == null)
					£7v.get(i).clear();
				else if (place[0] < 0) {
					error();
					return;
				} else
					£7v.get(i).eval(row.substring(place[0], place[1]).trim());
			}
		} else {
			qRPJ.qIN.get(35).eval(true);
			£g27ms.eval("BAS0009");
		}
	}

	/** The place of value i in the string: from, to (0-based, end excluded); null without a position, from < 0 past the end. */
	private int[] place(int i, int length) {
		int from = position(i);
		if (from <= 0)
			return null;
		if (from > length)
			return new int[] { -1, -1 };
		int to = length + 1;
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
		return digits.matches("[0-9]+") ? Integer.parseInt(digits.length() > 9 ? digits.substring(digits.length() - 9) : digits) : 0;
	}

	private static void put(char[] row, int[] place, String value, boolean right) {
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
