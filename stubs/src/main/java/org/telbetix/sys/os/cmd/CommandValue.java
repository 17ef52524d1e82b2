/*
 * Stand-in for the host runtime (org.telbetix.sys): one element of a command parameter's value.
 */
package org.telbetix.sys.os.cmd;

import java.util.ArrayList;
import java.util.List;

/**
 * An element of a parameter value: a word (a name, a number, a *SPECIAL value, a qualified name
 * LIB/OBJ, possibly holding &VAR parts), a quoted string, a lone &VAR, a parenthesized list (a
 * word written right before the list, as in %SST(...), is kept as its function name) or a
 * concatenation (!!, !<, !>, *CAT, *TCAT, *BCAT) of two elements.
 */
public final class CommandValue {

	public enum Kind {
		WORD, QUOTED, VARIABLE, LIST, CONCAT
	}

	final Kind kind;
	/** The text of a word or quoted string, the name of a variable, the function of a list, the operator of a concatenation. */
	final String text;
	final List<CommandValue> items;

	CommandValue(Kind kind, String text, List<CommandValue> items) {
		this.kind = kind;
		this.text = text;
		this.items = items == null ? new ArrayList<>() : items;
	}

	@Override
	public String toString() {
		switch (kind) {
		case QUOTED:
			return "'" + text.replace("'", "''") + "'";
		case VARIABLE:
			return "&" + text;
		case CONCAT:
			return items.get(0) + " " + text + " " + items.get(1);
		case LIST:
			StringBuilder b = new StringBuilder(text == null ? "" : text).append('(');
			for (int i = 0; i < items.size(); i++)
				b.append(i > 0 ? " " : "").append(items.get(i));
			return b.append(')').toString();
		default:
			return text;
		}
	}
}
