/*
 * £INTEG: tells whether a string is an integer number.
 */
package com.telbetix.erp.module.Bua3.gen;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;

public class ua3INTEG {

	/** The string to check. */
	@DataDef(length = 30)
	public QCharacter £inter;
	/** "1" when £inter holds an integer, blank when not. */
	@DataDef(length = 1)
	public QCharacter £isint;

	/**
	 * Sets £isint to "1" when £inter, without its leading and trailing blanks, is an integer: an
	 * optional sign (+ or -, in front or behind) and at least one digit, nothing else; blank when
	 * not (a blank string, a decimal point, letters, blanks inside).
	 */
	public void £integ() {
		String s = £inter.s().trim();
		// Only one sign is removed, the leading one first, so "+5-" keeps its trailing sign and
		// fails.
		if (!s.isEmpty() && (s.charAt(0) == '+' || s.charAt(0) == '-'))
			s = s.substring(1);
		else if (!s.isEmpty() && (s.endsWith("+") || s.endsWith("-")))
			s = s.substring(0, s.length() - 1);
		// An empty or all-blank string, or a lone sign, is no integer.
		boolean integer = !s.isEmpty();
		for (int i = 0; i < s.length() && integer; i++)
			integer = s.charAt(i) >= '0' && s.charAt(i) <= '9';
		£isint.eval(integer ? "1" : "");
	}
}
