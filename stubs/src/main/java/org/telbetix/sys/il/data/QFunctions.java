/*
 * Stands in for the host runtime (org.telbetix.sys) data types: the built-in functions of
 * fixed-format programs that are not a member of one data item, for the program support to
 * call.
 */
package org.telbetix.sys.il.data;

public final class QFunctions {

	private QFunctions() {
	}

	/** *ALL'x': a value that is repeated to the length of what it is assigned to or compared with. */
	public static QCharacter all(String pattern) {
		QCharacter value = QCharacter.of(pattern);
		value.allPattern = pattern;
		return value;
	}

	/** *ALLX'nn': a repeated character given by its code. */
	public static QCharacter all(byte code) {
		return all(String.valueOf((char) (code & 0xff)));
	}
}
