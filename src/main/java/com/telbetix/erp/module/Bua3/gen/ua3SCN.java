/*
 * £SCN: whether a value (£scn02) meets a search pattern (£scn01): '*' stands for any characters,
 * '?' for one; a pattern without '*' must be found in the value (with £scn98 '1' it must begin the
 * value). Letters are compared regardless of case. £scn99 '0' it does, '1' it does not.
 */
package com.telbetix.erp.module.Bua3.gen;

import java.util.Locale;
import java.util.regex.Pattern;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.annotation.DataDef;

public class ua3SCN {

	@DataDef(length = 256)
	public QCharacter £scn01;
	@DataDef(length = 256)
	public QCharacter £scn02;
	@DataDef(length = 1)
	public QCharacter £scn98;
	@DataDef(length = 1)
	public QCharacter £scn99;

	public void £scn() {
		// The pattern is trimmed on both sides but the value only on the right, so leading blanks
		// in the value count.
		String pattern = £scn01.trimR().trim().toUpperCase(Locale.ROOT);
		String value = £scn02.trimR().toUpperCase(Locale.ROOT);
		StringBuilder regex = new StringBuilder();
		for (char c : pattern.toCharArray())
			regex.append(c == '*' ? ".*" : c == '?' ? "." : Pattern.quote(String.valueOf(c)));
		boolean found;
		// With a '*' the whole value must match: "AB*" means it begins with AB, "*AB" that it ends
		// with AB.
		if (pattern.contains("*"))
			found = value.matches(regex.toString());
		else if (£scn98.eq("1"))
			found = value.matches(regex + ".*");
		else
			found = value.matches(".*" + regex + ".*");
		£scn99.eval(found ? "0" : "1");
	}
}
