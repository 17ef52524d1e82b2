/*
 * Stand-in for the host runtime (org.telbetix.sys): a parsed command bound to the program that
 * runs it, so that its &VARs resolve to the program's fields.
 */
package org.telbetix.sys.os.cmd;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.QNumeric;
import org.telbetix.sys.os.cmd.CommandValue.Kind;
import org.telbetix.sys.os.core.OperatingSystemMessageException;

/**
 * A command string and the program whose fields its &VARs name (case-insensitively, through
 * reflection over the program's class hierarchy). Positional parameters take the keywords that
 * the command lists for its positions.
 */
public final class Command {

	private static final Pattern VARIABLE = Pattern.compile("&([\\p{L}\\p{N}$#@_£§]+)");

	private final CommandString parsed;
	private final Object program;
	private final String[] positionalKeywords;

	Command(CommandString parsed, Object program, String... positionalKeywords) {
		this.parsed = parsed;
		this.program = program;
		this.positionalKeywords = positionalKeywords;
	}

	public String name() {
		return parsed.name();
	}

	public Object program() {
		return program;
	}

	public CommandString parsed() {
		return parsed;
	}

	/** The keyword's value (a list of elements), taken from its position when not written by name. */
	public CommandValue value(String keyword) {
		CommandValue v = parsed.keyword(keyword);
		if (v != null)
			return v;
		for (int i = 0; i < positionalKeywords.length && i < parsed.positionals().size(); i++)
			if (positionalKeywords[i].equals(keyword))
				return parsed.positionals().get(i);
		return null;
	}

	public boolean has(String keyword) {
		return value(keyword) != null;
	}

	/** The elements of a keyword's value, an empty list when it is not written. */
	public List<CommandValue> elements(String keyword) {
		CommandValue v = value(keyword);
		return v == null ? new ArrayList<>() : v.items;
	}

	/** The keyword's value as text (its elements joined by one blank), or the default when not written. */
	public String text(String keyword, String otherwise) {
		CommandValue v = value(keyword);
		if (v == null || v.items.isEmpty())
			return otherwise;
		StringBuilder b = new StringBuilder();
		for (CommandValue item : v.items)
			b.append(b.length() > 0 ? " " : "").append(text(item));
		return b.toString();
	}

	/** A name-like value: its text trimmed and upper-cased unless quoted. */
	public String name(String keyword, String otherwise) {
		String t = text(keyword, null);
		return t == null ? otherwise : t.trim();
	}

	/** The text of one element, its &VARs replaced by their values. */
	public String text(CommandValue v) {
		switch (v.kind) {
		case QUOTED:
			return v.text;
		case VARIABLE:
			return valueOf(variable(v.text));
		case CONCAT: {
			String left = text(v.items.get(0));
			String right = text(v.items.get(1));
			switch (v.text) {
			case "!<":
			case "*TCAT":
				return stripTrailing(left) + right.strip();
			case "!>":
			case "*BCAT":
				return stripTrailing(left) + " " + right.stripLeading();
			default:
				return left + right;
			}
		}
		case LIST: {
			StringBuilder b = new StringBuilder(v.text == null ? "" : v.text).append('(');
			for (int i = 0; i < v.items.size(); i++)
				b.append(i > 0 ? " " : "").append(text(v.items.get(i)));
			return b.append(')').toString();
		}
		default:
			return substitute(v.text);
		}
	}

	/** The variable that an element names (a lone &VAR), or null for any other element. */
	public QData variableOf(CommandValue v) {
		return v != null && v.kind == Kind.VARIABLE ? variable(v.text) : null;
	}

	/** The return variable of a keyword such as RTNVAR(&X); null when the keyword is not written. */
	public QData returnVariable(String keyword) {
		List<CommandValue> items = elements(keyword);
		if (items.isEmpty())
			return null;
		QData data = variableOf(items.get(0));
		if (data == null)
			throw new OperatingSystemMessageException("CPF0001",
					"Error found on " + name() + " command: " + keyword + " must be a variable.");
		return data;
	}

	/** Stores a value into the return variable of the keyword, when the command gives one. */
	public void setReturn(String keyword, String value) {
		QData target = returnVariable(keyword);
		if (target == null)
			return;
		try {
			assign(target, value);
		} catch (NumberFormatException e) {
			throw HostMessages.escape("CPF0001", name());
		}
	}

	/** A whole number written in an element (a literal or a numeric variable); else CPF0001. */
	public int number(CommandValue v) {
		try {
			return new BigDecimal(text(v).trim()).intValue();
		} catch (NumberFormatException e) {
			throw HostMessages.escape("CPF0001", name());
		}
	}

	/** The field of the program that &NAME names; a missing one raises CPF0006. */
	public QData variable(String name) {
		if (program != null)
			for (Class<?> c = program.getClass(); c != null && c != Object.class; c = c.getSuperclass())
				for (Field f : c.getDeclaredFields())
					if (f.getName().equalsIgnoreCase(name) && QData.class.isAssignableFrom(f.getType())) {
						try {
							f.setAccessible(true);
							return (QData) f.get(program);
						} catch (ReflectiveOperationException | RuntimeException e) {
							break;
						}
					}
		throw new OperatingSystemMessageException("CPF0006",
				"Errors occurred in command " + name() + ": variable &" + name + " is not declared in "
						+ (program == null ? "the command's caller" : program.getClass().getSimpleName()) + ".");
	}

	/** Replaces each &NAME in a word by its variable's value without trailing blanks. */
	String substitute(String word) {
		if (word.indexOf('&') < 0)
			return word;
		Matcher m = VARIABLE.matcher(word);
		StringBuffer b = new StringBuffer();
		while (m.find())
			m.appendReplacement(b, Matcher.quoteReplacement(stripTrailing(valueOf(variable(m.group(1))))));
		m.appendTail(b);
		return b.toString();
	}

	/** The command as written, its &VARs replaced by their values (for the job log and stand-ins). */
	public String resolvedText() {
		StringBuilder b = new StringBuilder(parsed.name());
		parsed.positionals().forEach(p -> b.append(' ').append(display(p.items.get(0))));
		parsed.keywords().forEach((k, v) -> b.append(' ').append(k).append(display(v)));
		return b.toString();
	}

	/** A command that a keyword's value holds (SBMJOB CMD(…)), as written, its &VARs replaced by their values. */
	public String commandText(String keyword) {
		StringBuilder b = new StringBuilder();
		for (CommandValue item : elements(keyword))
			b.append(b.length() > 0 ? " " : "").append(display(item));
		return b.toString();
	}

	private String display(CommandValue v) {
		switch (v.kind) {
		case QUOTED:
			return v.toString();
		case LIST: {
			StringBuilder b = new StringBuilder(v.text == null ? "" : v.text).append('(');
			for (int i = 0; i < v.items.size(); i++)
				b.append(i > 0 ? " " : "").append(display(v.items.get(i)));
			return b.append(')').toString();
		}
		default:
			return stripTrailing(text(v));
		}
	}

	// ---------------------------------------------------------------- data

	/** The character form of a variable: all its characters, or a number's plain digits. */
	public static String valueOf(QData data) {
		if (data instanceof QNumeric)
			return ((QNumeric) data).asBigDecimal().toPlainString();
		if (data instanceof QIndicator)
			return ((QIndicator) data).b() ? "1" : "0";
		return data.s();
	}

	/** Stores text into a variable as CL assigns it: left-adjusted and blank-padded, or as a number. */
	public static void assign(QData target, String value) {
		if (target instanceof QNumeric) {
			String v = value.trim();
			((QNumeric) target).eval(v.isEmpty() ? BigDecimal.ZERO : new BigDecimal(v.replace(',', '.')));
		} else if (target instanceof QIndicator)
			((QIndicator) target).eval(value.trim().equals("1"));
		else if (target instanceof QCharacter)
			((QCharacter) target).movel(value, true);
		else
			((QBufferedData) target).movel(value, true);
	}

	static String stripTrailing(String s) {
		int end = s.length();
		while (end > 0 && s.charAt(end - 1) == ' ')
			end--;
		return s.substring(0, end);
	}
}
