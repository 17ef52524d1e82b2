/*
 * Stand-in for the host runtime (org.telbetix.sys): the parser of command strings.
 */
package org.telbetix.sys.os.cmd;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.telbetix.sys.os.cmd.CommandValue.Kind;

/**
 * A command string split into its command name, its keyword parameters KW(value ...) and its
 * positional parameters. Quoted strings keep their case and '' stands for one quote; unquoted
 * words are upper-cased; &VAR stays a reference that the caller resolves.
 */
public final class CommandString {

	private final String source;
	private int pos;

	private String name;
	private final Map<String, CommandValue> keywords = new LinkedHashMap<>();
	private final List<CommandValue> positionals = new ArrayList<>();

	private CommandString(String source) {
		this.source = source;
	}

	/** Parses a command string; a string that is not a command raises IllegalArgumentException. */
	public static CommandString parse(String text) {
		CommandString cmd = new CommandString(text == null ? "" : text);
		cmd.parseCommand();
		return cmd;
	}

	/** The command name, without a library qualifier, upper-cased. */
	public String name() {
		return name;
	}

	/** The value of a keyword as the list of its elements, or null when the keyword is not written. */
	public CommandValue keyword(String keyword) {
		return keywords.get(keyword.toUpperCase(Locale.ROOT));
	}

	public Map<String, CommandValue> keywords() {
		return keywords;
	}

	public List<CommandValue> positionals() {
		return positionals;
	}

	@Override
	public String toString() {
		return source.trim();
	}

	private void parseCommand() {
		skipBlanks();
		int start = pos;
		while (pos < source.length() && !isSeparator(source.charAt(pos)))
			pos++;
		name = source.substring(start, pos).toUpperCase(Locale.ROOT);
		if (name.indexOf('/') >= 0)
			name = name.substring(name.lastIndexOf('/') + 1);
		if (name.isEmpty())
			throw new IllegalArgumentException("No command in '" + source + "'");
		while (true) {
			skipBlanks();
			if (pos >= source.length())
				break;
			char c = source.charAt(pos);
			if (c == ')')
				throw new IllegalArgumentException("Unbalanced ')' in '" + source + "'");
			int wordStart = pos;
			if (c != '(' && c != '\'') {
				while (pos < source.length() && !isSeparator(source.charAt(pos)))
					pos++;
				if (pos < source.length() && source.charAt(pos) == '(') {
					String keyword = source.substring(wordStart, pos).toUpperCase(Locale.ROOT);
					pos++;
					keywords.put(keyword, new CommandValue(Kind.LIST, null, parseElements()));
					continue;
				}
				pos = wordStart;
			}
			List<CommandValue> one = new ArrayList<>();
			one.add(parseElement());
			positionals.add(new CommandValue(Kind.LIST, null, one));
		}
	}

	/** Parses the elements up to the closing parenthesis, which it consumes. */
	private List<CommandValue> parseElements() {
		List<CommandValue> raw = new ArrayList<>();
		while (true) {
			skipBlanks();
			if (pos >= source.length())
				throw new IllegalArgumentException("Missing ')' in '" + source + "'");
			if (source.charAt(pos) == ')') {
				pos++;
				break;
			}
			raw.add(parseElement());
		}
		return foldConcatenations(raw);
	}

	private CommandValue parseElement() {
		char c = source.charAt(pos);
		if (c == '(') {
			pos++;
			return new CommandValue(Kind.LIST, null, parseElements());
		}
		if (c == '\'') {
			StringBuilder b = new StringBuilder();
			pos++;
			while (true) {
				if (pos >= source.length())
					throw new IllegalArgumentException("Missing closing quote in '" + source + "'");
				char q = source.charAt(pos++);
				if (q == '\'') {
					if (pos < source.length() && source.charAt(pos) == '\'') {
						b.append('\'');
						pos++;
					} else
						break;
				} else
					b.append(q);
			}
			return new CommandValue(Kind.QUOTED, b.toString(), null);
		}
		if (c == '!' && pos + 1 < source.length() && "!<>".indexOf(source.charAt(pos + 1)) >= 0) {
			pos += 2;
			return operator(source.substring(pos - 2, pos));
		}
		int start = pos;
		while (pos < source.length() && !isSeparator(source.charAt(pos)) && !isOperatorAt(pos))
			pos++;
		String word = source.substring(start, pos);
		if (pos < source.length() && source.charAt(pos) == '(') {
			pos++;
			return new CommandValue(Kind.LIST, word.toUpperCase(Locale.ROOT), parseElements());
		}
		if (word.length() > 1 && word.charAt(0) == '&' && isVariableName(word.substring(1)))
			return new CommandValue(Kind.VARIABLE, word.substring(1).toUpperCase(Locale.ROOT), null);
		return new CommandValue(Kind.WORD, word.toUpperCase(Locale.ROOT), null);
	}

	private static CommandValue operator(String op) {
		return new CommandValue(Kind.CONCAT, op, null);
	}

	private static boolean isOperator(CommandValue v) {
		if (v.kind == Kind.CONCAT && v.items.isEmpty())
			return true;
		return v.kind == Kind.WORD && (v.text.equals("*CAT") || v.text.equals("*TCAT") || v.text.equals("*BCAT"));
	}

	private static List<CommandValue> foldConcatenations(List<CommandValue> raw) {
		List<CommandValue> out = new ArrayList<>();
		for (int i = 0; i < raw.size(); i++) {
			CommandValue v = raw.get(i);
			if (isOperator(v) && !out.isEmpty() && i + 1 < raw.size()) {
				CommandValue left = out.remove(out.size() - 1);
				List<CommandValue> pair = new ArrayList<>();
				pair.add(left);
				pair.add(raw.get(++i));
				out.add(new CommandValue(Kind.CONCAT, v.text, pair));
			} else
				out.add(v);
		}
		return out;
	}

	private boolean isOperatorAt(int i) {
		return source.charAt(i) == '!' && i + 1 < source.length() && "!<>".indexOf(source.charAt(i + 1)) >= 0;
	}

	private static boolean isSeparator(char c) {
		return Character.isWhitespace(c) || c == '(' || c == ')' || c == '\'';
	}

	static boolean isVariableName(String s) {
		for (int i = 0; i < s.length(); i++)
			if (!isVariableChar(s.charAt(i)))
				return false;
		return !s.isEmpty();
	}

	static boolean isVariableChar(char c) {
		return Character.isLetterOrDigit(c) || "$#@_£§".indexOf(c) >= 0;
	}

	private void skipBlanks() {
		while (pos < source.length() && Character.isWhitespace(source.charAt(pos)))
			pos++;
	}
}
