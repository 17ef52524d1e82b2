/*
 * Stands in for the host runtime (org.telbetix.sys): the editing of numbers for %EDITC (edit
 * codes) and %EDITW (edit words), as the program support's qEditc and qEditw give it.
 */
package org.telbetix.sys.os.pgm.rpj;

import java.math.BigDecimal;
import java.math.RoundingMode;

final class RPJEditing {

	private RPJEditing() {
	}

	/** The value's digits, precision of them, with leading zeros. */
	private static String digits(BigDecimal value, int precision, int scale) {
		String d = value.abs().setScale(scale, RoundingMode.DOWN).unscaledValue().toString();
		if (d.length() > precision)
			return d.substring(d.length() - precision);
		return "0".repeat(precision - d.length()) + d;
	}

	/**
	 * Edit code: 1-4 (no sign), A-D (CR), J-M (trailing minus), N-Q (floating minus); 1, 2, A,
	 * B, J, K, N, O put commas; 1, 3, A, C, J, L, N, P print a zero value. X gives the digits
	 * (a negative one with its sign in the last digit's zone), Y a date, Z drops leading zeros.
	 */
	static String editCode(BigDecimal value, int precision, int scale, char code) {
		String digits = digits(value, precision, scale);
		boolean negative = value.signum() < 0;
		boolean zero = value.signum() == 0;
		switch (Character.toUpperCase(code)) {
		case 'X':
			if (negative)
				return digits.substring(0, precision - 1) + "}JKLMNOPQR".charAt(digits.charAt(precision - 1) - '0');
			return digits;
		case 'Y':
			return date(digits);
		case 'Z':
			return suppress(digits, digits.length());
		default:
		}
		int kind = "1234ABCDJKLMNOPQ".indexOf(Character.toUpperCase(code));
		if (kind < 0)
			throw new IllegalArgumentException("Edit code " + code);
		boolean commas = kind % 4 < 2;
		boolean zeroPrint = kind % 4 == 0 || kind % 4 == 2;
		int signKind = kind / 4; // 0 none, 1 CR, 2 trailing minus, 3 floating minus
		int intDigits = precision - scale;
		StringBuilder body = new StringBuilder();
		int firstSignificant = -1;
		for (int i = 0; i < intDigits; i++) {
			if (commas && i > 0 && (intDigits - i) % 3 == 0)
				body.append(firstSignificant < 0 ? ' ' : ',');
			char c = digits.charAt(i);
			if (firstSignificant < 0 && c != '0')
				firstSignificant = body.length();
			body.append(firstSignificant < 0 ? ' ' : c);
		}
		if (scale > 0) {
			if (firstSignificant < 0)
				firstSignificant = body.length();
			body.append('.').append(digits, intDigits, precision);
		} else if (firstSignificant < 0 && intDigits > 0) {
			firstSignificant = body.length() - 1;
			body.setCharAt(body.length() - 1, '0');
		}
		String sign = signKind == 1 ? (negative ? "CR" : "  ") : signKind == 2 ? (negative ? "-" : " ") : "";
		String result;
		if (signKind == 3) {
			StringBuilder floating = new StringBuilder(" ").append(body);
			if (negative)
				floating.setCharAt(firstSignificant, '-');
			result = floating.toString();
		} else
			result = body + sign;
		return zero && !zeroPrint ? " ".repeat(result.length()) : result;
	}

	/** Leading zeros become blanks, through position last (1-based). */
	private static String suppress(String digits, int last) {
		StringBuilder sb = new StringBuilder(digits);
		for (int i = 0; i < last && i < sb.length() && sb.charAt(i) == '0'; i++)
			sb.setCharAt(i, ' ');
		return sb.toString();
	}

	/** Edit code Y: nn/nn/nn (or nn/nn/nnnn for 8 digits), the first zero blank. */
	private static String date(String digits) {
		String d;
		if (digits.length() == 8)
			d = digits.substring(0, 2) + "/" + digits.substring(2, 4) + "/" + digits.substring(4);
		else if (digits.length() > 4)
			d = digits.substring(0, digits.length() - 4) + "/" + digits.substring(digits.length() - 4, digits.length() - 2)
					+ "/" + digits.substring(digits.length() - 2);
		else
			d = digits;
		return d.startsWith("0") ? " " + d.substring(1) : d;
	}

	/**
	 * Edit word: blanks and the first 0 are digit positions; zero suppression ends at the 0 (or at
	 * the first significant digit); '&' is a blank; other characters of the body print once
	 * suppression has ended. After the last digit position, CR or - print only for a negative
	 * value, and what follows always prints.
	 */
	static String editWord(BigDecimal value, int precision, int scale, String word) {
		int lastDigit = -1;
		int positions = 0;
		int stop = -1;
		for (int i = 0; i < word.length(); i++) {
			char c = word.charAt(i);
			if (c == ' ' || (c == '0' && stop < 0)) {
				if (c == '0')
					stop = i;
				lastDigit = i;
				positions++;
			}
		}
		String digits = digits(value, Math.max(positions, precision), scale);
		digits = digits.substring(digits.length() - positions);
		boolean negative = value.signum() < 0;
		StringBuilder sb = new StringBuilder();
		boolean suppressing = true;
		int next = 0;
		for (int i = 0; i <= lastDigit; i++) {
			char c = word.charAt(i);
			if (c == ' ' || i == stop) {
				char d = digits.charAt(next++);
				if (suppressing && d != '0')
					suppressing = false;
				sb.append(suppressing ? ' ' : d);
				if (i == stop)
					suppressing = false;
			} else
				sb.append(c == '&' || suppressing ? ' ' : c);
		}
		String rest = word.substring(lastDigit + 1);
		String status = rest.startsWith("CR") ? "CR" : rest.startsWith("-") ? "-" : "";
		sb.append(negative ? status : " ".repeat(status.length()));
		sb.append(rest.substring(status.length()).replace('&', ' '));
		return sb.toString();
	}
}
