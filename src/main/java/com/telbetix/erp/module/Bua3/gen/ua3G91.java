/*
 * £G91: variables (&NAME) and the strings and conditions that use them. VAR: CRE/RST start an empty
 * set, AGG adds £g91nv with the value £g91tv (from £g91ov), ELI removes £g91nv, LET gives its value
 * in £g91tv (35 on: none), UIB/G00/SCP add the NAME(value) pairs of £g91si as &NAME, VIS shows them
 * on the terminal. STR TRA gives in £g91so the string £g91si with each variable replaced by its
 * value; the object £g91tp/£g91pa/£g91cd is &OG.T, &OG.P, &OG.K and £g91co is &CO. CND TRA does the
 * same, then evaluates the condition (A op B with = <> > < >= <=, joined by AND/OR): £g91rs '1' true,
 * '0' false; one it cannot read: 35 (and £g9135) on, £g91rs blank.
 */
package com.telbetix.erp.module.Bua3.gen;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3G91 {

	public static class G91DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 10)
		public QCharacter £g91co;
		@DataDef(length = 2)
		public QCharacter £g91tp;
		@DataDef(length = 10)
		public QCharacter £g91pa;
		@DataDef(length = 15)
		public QCharacter £g91cd;
		@DataDef(length = 30)
		public QCharacter £g91nv;
		@DataDef(length = 256)
		public QCharacter £g91tv;
		@DataDef(length = 10)
		public QCharacter £g91ov;
		@DataDef(length = 1)
		public QCharacter £g91rs;
		/** The mode the string is read in, kept by the caller. */
		@DataDef(length = 1)
		public QCharacter £g91mo;
		/** The value's type (its decimal point), kept by the caller. */
		@DataDef(length = 1)
		public QCharacter £g91dv;
	}

	@Inject
	private RPJProgramSupport qRPJ;

	@DataDef(length = 10)
	public QCharacter £g91fu;
	@DataDef(length = 10)
	public QCharacter £g91me;
	@DataDef(length = 30000)
	public QCharacter £g91si;
	@DataDef(length = 30000)
	public QCharacter £g91so;
	public G91DS £g91ds;
	public QIndicator £g9135;

	private final Map<String, String> variables = new LinkedHashMap<>();

	/**
	 * Only VAR manages the set; every other function substitutes into £g91so, and only CND also
	 * evaluates the result.
	 */
	public void £g91() {
		String fu = £g91fu.trimR();
		String me = £g91me.trimR();
		boolean ok = true;
		if (fu.equals("VAR")) {
			String name = £g91ds.£g91nv.trimR();
			switch (me) {
			case "CRE":
			case "RST":
				variables.clear();
				break;
			case "AGG":
				variables.put(name, £g91ds.£g91tv.trimR());
				break;
			case "ELI":
				// Removing a name that is not there sets 35.
				ok = variables.remove(name) != null;
				break;
			case "LET":
				ok = variables.containsKey(name);
				// A name that is not there gives a blank £g91tv and sets 35.
				£g91ds.£g91tv.eval(ok ? variables.get(name) : "");
				break;
			case "VIS":
				variables.forEach((k, v) -> System.out.println("  " + k + "=" + v));
				break;
			default:
				// Pairs are read left to right, and reading stops at the first '(' with no ')'
				// after it. For example, "A(1) &B(x y)" gives &A=1 and &B="x y".
				String text = £g91si.trimR();
				int i = 0;
				while (i < text.length()) {
					int open = text.indexOf('(', i);
					int close = open < 0 ? -1 : text.indexOf(')', open);
					if (close < 0)
						break;
					// The name is whatever lies between the previous ')' and this '('. It is
					// trimmed, and an empty name is skipped.
					String n = text.substring(i, open).trim();
					if (!n.isEmpty())
						variables.put(n.startsWith("&") ? n : "&" + n, text.substring(open + 1, close));
					i = close + 1;
				}
			}
		} else {
			String result = substitute(£g91si.trimR());
			£g91so.eval(result);
			if (fu.equals("CND")) {
				Boolean value = condition(result);
				ok = value != null;
				£g91ds.£g91rs.eval(value == null ? " " : value ? "1" : "0");
			}
		}
		// Both indicators are set on every call, so any earlier 35 is cleared.
		£g9135.eval(!ok);
		qRPJ.qIN.get(35).eval(!ok);
	}

	private String substitute(String text) {
		// Work on a copy so that &OG.T, &OG.P, &OG.K and &CO never enter the stored set. They
		// override any stored variable of the same name.
		Map<String, String> all = new LinkedHashMap<>(variables);
		all.put("&OG.T", £g91ds.£g91tp.trimR());
		all.put("&OG.P", £g91ds.£g91pa.trimR());
		all.put("&OG.K", £g91ds.£g91cd.trimR());
		all.put("&CO", £g91ds.£g91co.trimR());
		String result = text;
		// longer names first, so that &CO.RRN is not read as &CO followed by .RRN
		for (String name : all.keySet().stream().sorted((a, b) -> b.length() - a.length()).toList())
			result = result.replace(name, all.get(name));
		return result;
	}

	/** A condition's value, or null when it cannot be read. */
	private static Boolean condition(String text) {
		String t = text.trim();
		if (t.isEmpty())
			return null;
		// OR is split first, so AND binds tighter: "A=1 OR B=2 AND C=3" reads as A=1 OR (B=2 AND
		// C=3). The split ignores case, accepts *OR and *AND, and needs blanks around them.
		String[] ors = t.split("(?i)\\s+(\\*?OR)\\s+");
		boolean any = false;
		for (String or : ors) {
			boolean all = true;
			for (String and : or.split("(?i)\\s+(\\*?AND)\\s+")) {
				Boolean c = comparison(and.trim());
				// One unreadable comparison makes the whole condition unreadable, even when
				// another OR branch is true.
				if (c == null)
					return null;
				all &= c;
			}
			any |= all;
		}
		return any;
	}

	private static Boolean comparison(String text) {
		// Two-character operators come before their one-character parts. Otherwise "A>=1" would
		// split at ">" and compare A with "=1".
		for (String op : new String[] { "<>", ">=", "<=", "=", ">", "<" }) {
			int at = text.indexOf(op);
			if (at < 0)
				continue;
			String a = unquote(text.substring(0, at));
			String b = unquote(text.substring(at + op.length()));
			int cmp;
			try {
				// When both sides are numbers they compare by value, so 10 > 9. Otherwise they
				// compare as characters, where "10" < "9".
				cmp = new java.math.BigDecimal(a).compareTo(new java.math.BigDecimal(b));
			} catch (NumberFormatException e) {
				cmp = QBufferedData.compareChars(a, b);
			}
			switch (op) {
			case "<>":
				return cmp != 0;
			case ">=":
				return cmp >= 0;
			case "<=":
				return cmp <= 0;
			case "=":
				return cmp == 0;
			case ">":
				return cmp > 0;
			default:
				return cmp < 0;
			}
		}
		return null;
	}

	private static String unquote(String s) {
		String t = s.trim();
		// Only one matching pair of quotes is removed, either single or double.
		if (t.length() >= 2 && (t.startsWith("'") && t.endsWith("'") || t.startsWith("\"") && t.endsWith("\"")))
			t = t.substring(1, t.length() - 1);
		return t;
	}
}
