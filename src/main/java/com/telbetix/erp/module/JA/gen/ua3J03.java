package com.telbetix.erp.module.JA.gen;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;
import java.util.Map;

import com.telbetix.erp.module.XX.gen.ua3UIB;

import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataFactory;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.annotation.DataDef;

/**
 * The J03 module: the form of a UI function. Function FMT turns (method S_D) a function string,
 * F(component;program;method) 1(type;parameter;code) … 6(…) P(parameters) INPUT(data) and other
 * NAME(value) items, into the UI bridge's request (£uibds of the UIB module, whose subfields
 * £uibpg, £uibfu, £uibme, £uibt1, £uibp1, £uibk1 …, £uibpa, £uibd1, £uib<name> take the items),
 * and (method D_S) that request back into its function string. £j03di is the input, £j03do the
 * result.
 */
public class ua3J03 {

	@DataDef(length = 10)
	public QCharacter £j03fu;
	@DataDef(length = 10)
	public QCharacter £j03me;
	/** Separator, format and attributes of the string (blank: the standard ones). */
	@DataDef(length = 1)
	public QCharacter £j03se;
	@DataDef(length = 10)
	public QCharacter £j03fm;
	@DataDef(length = 256)
	public QCharacter £j03at;
	@DataDef(length = 40000)
	public QCharacter £j03di;
	@DataDef(length = 40000)
	public QCharacter £j03do;

	public void £j03() {
		// The key is function/method, both trimmed, for example "FMT/S_D".
		String function = £j03fu.qTrim().s() + "/" + £j03me.qTrim().s();
		QDataStructWrapper request = request();
		switch (function) {
		case "FMT/S_D":
			// Items are applied in the order they first appear. A name given twice keeps its last
			// value.
			for (Map.Entry<String, String> item : items(£j03di.qTrim().s()).entrySet())
				set(request, item.getKey(), item.getValue());
			// The request starts empty, so every field the string does not name stays blank.
			£j03do.eval(request);
			break;
		case "FMT/D_S":
			request.eval(£j03di);
			£j03do.eval(string(request));
			break;
		default:
			// An unknown function throws instead of setting an indicator.
			throw new IllegalArgumentException("£J03 function " + function);
		}
	}

	/** The UI bridge's request structure, empty. */
	private static QDataStructWrapper request() {
		return new QDataFactory().createRecord(ua3UIB.ua3UIBDS.class, null);
	}

	/** The items of a function string, by the request's field names. */
	private static Map<String, String> items(String text) {
		Map<String, String> items = new LinkedHashMap<>();
		int i = 0;
		while (i < text.length()) {
			int open = text.indexOf('(', i);
			if (open < 0)
				break;
			// The name is whatever lies between the previous item's closing parenthesis and this
			// one's opening, so spaces between items are ignored.
			String name = text.substring(i, open).trim().toUpperCase();
			int depth = 1, j = open + 1;
			// Nested parentheses stay inside the value: P(A(1) B(2)) gives "A(1) B(2)". An
			// unclosed item takes the rest of the text.
			for (; j < text.length() && depth > 0; j++)
				depth += text.charAt(j) == '(' ? 1 : text.charAt(j) == ')' ? -1 : 0;
			String value = text.substring(open + 1, depth == 0 ? j - 1 : j);
			if (name.equals("F")) {
				// Limit -1 keeps trailing empty parts. Missing parts leave their fields untouched:
				// F(PGM;FUN) sets no method.
				String[] parts = value.split(";", -1);
				put(items, "£uibpg", parts, 0);
				put(items, "£uibfu", parts, 1);
				put(items, "£uibme", parts, 2);
			} else if (name.matches("[1-6]")) {
				String[] parts = value.split(";", -1);
				put(items, "£uibt" + name, parts, 0);
				put(items, "£uibp" + name, parts, 1);
				put(items, "£uibk" + name, parts, 2);
			} else if (name.equals("P"))
				items.put("£uibpa", value);
			else if (name.equals("INPUT"))
				items.put("£uibd1", value);
			else if (!name.isEmpty())
				items.put("£uib" + name.toLowerCase(), value);
			i = j;
		}
		return items;
	}

	private static void put(Map<String, String> items, String field, String[] parts, int index) {
		if (index < parts.length)
			items.put(field, parts[index]);
	}

	/** The function string of a request: the items that it fills. */
	private static String string(QDataStructWrapper request) {
		StringBuilder s = new StringBuilder("F(" + get(request, "£uibpg") + ";" + get(request, "£uibfu") + ";"
				+ get(request, "£uibme") + ")");
		for (int n = 1; n <= 6; n++) {
			String t = get(request, "£uibt" + n), p = get(request, "£uibp" + n), k = get(request, "£uibk" + n);
			// A group 1-6 is written only when one of its type, parameter or code is not blank.
			if (!(t + p + k).isEmpty())
				s.append(' ').append(n).append('(').append(t).append(';').append(p).append(';').append(k).append(')');
		}
		if (!get(request, "£uibpa").isEmpty())
			s.append(" P(").append(get(request, "£uibpa")).append(')');
		if (!get(request, "£uibd1").isEmpty())
			s.append(" INPUT(").append(get(request, "£uibd1")).append(')');
		// Extra character fields are written as NAME(value), in the order getFields returns them,
		// which Java does not fix.
		for (Field f : request.getClass().getFields())
			if (f.getName().startsWith("£uib") && !f.getName().matches("£uib(pg|fu|me|[tpk][1-6]|pa|d1)")
					&& QCharacter.class.isAssignableFrom(f.getType()) && !get(request, f.getName()).isEmpty())
				s.append(' ').append(f.getName().substring(4).toUpperCase()).append('(')
						.append(get(request, f.getName())).append(')');
		return s.toString();
	}

	private static Field field(QDataStructWrapper request, String name) {
		try {
			return request.getClass().getField(name);
		} catch (NoSuchFieldException e) {
			// With no field, set() does nothing and get() answers blank.
			return null;
		}
	}

	private static void set(QDataStructWrapper request, String name, String value) {
		Field f = field(request, name);
		if (f == null)
			return;
		try {
			((QBufferedData) f.get(request)).eval(value);
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}

	private static String get(QDataStructWrapper request, String name) {
		Field f = field(request, name);
		try {
			// Values are trimmed, so leading and trailing blanks do not survive a round trip.
			return f == null ? "" : ((QBufferedData) f.get(request)).qTrim().s();
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}
}
