/*
 * Stands in for the host runtime (org.telbetix.sys) data types: the built-in functions of
 * fixed-format programs that are not a member of one data item, for the program support to
 * call.
 */
package org.telbetix.sys.il.data;

import java.math.BigDecimal;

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

	/** %elem: the number of elements. */
	public static QDecimal elem(QArray<?> array) {
		return QDecimal.of(array.capacity());
	}

	/** %size: the bytes an item takes. */
	public static QDecimal size(QBufferedData data) {
		return data.qSize();
	}

	/** The number that characters write (blanks around, a leading or trailing sign, ',' or '.'). */
	static BigDecimal number(String text) {
		String t = text.strip().replace(',', '.');
		if (t.isEmpty())
			return BigDecimal.ZERO;
		if (t.endsWith("-") || t.endsWith("+"))
			t = t.charAt(t.length() - 1) + t.substring(0, t.length() - 1).strip();
		try {
			return new BigDecimal(t);
		} catch (NumberFormatException e) {
			throw new NumberFormatException("Not a number: '" + text + "'");
		}
	}

	/** %dec: a value (a number or characters that write one) as a decimal of precision and scale. */
	public static QDecimal dec(QBufferedData value, int precision, int scale) {
		QDecimal result = new QDecimal(precision, scale, false);
		result.allocate();
		result.eval(value instanceof QNumeric ? ((QNumeric) value).asBigDecimal() : number(value.s()), false);
		return result;
	}

	/**
	 * %dec without precision: a date, time or timestamp as the number its digits write (scale
	 * 0), a number as it is.
	 */
	public static QDecimal dec(QBufferedData value, Integer precision, Integer scale) {
		if (precision != null)
			return dec(value, precision.intValue(), scale == null ? 0 : scale.intValue());
		if (value instanceof QNumeric)
			return QDecimal.of(((QNumeric) value).asBigDecimal());
		return QDecimal.of(new BigDecimal(value.s().replaceAll("[^0-9]", "")));
	}

	public static QDecimal dec(String value, int precision, int scale) {
		return dec(QCharacter.of(value), precision, scale);
	}

	/** %char: a number without leading zeros, '-' ahead when negative; characters as they are. */
	public static QCharacter chr(QBufferedData value) {
		if (!(value instanceof QNumeric))
			return QCharacter.of(value.s());
		BigDecimal v = ((QNumeric) value).asBigDecimal();
		String digits = v.abs().toPlainString();
		if (digits.startsWith("0.") && digits.length() > 2)
			digits = digits.substring(1);
		return QCharacter.of((v.signum() < 0 ? "-" : "") + digits);
	}

	/** %xlate: text with each character of from changed to the one at the same place in to. */
	public static String translate(String from, String to, String text) {
		StringBuilder sb = new StringBuilder(text);
		for (int i = 0; i < sb.length(); i++) {
			int k = from.indexOf(sb.charAt(i));
			if (k >= 0 && k < to.length())
				sb.setCharAt(i, to.charAt(k));
		}
		return sb.toString();
	}

	public static QCharacter xlate(String from, String to, QBufferedData text) {
		return QCharacter.of(translate(from, to, text.s()));
	}

	/** %replace: source with length characters from start (1-based) replaced by replacement. */
	public static QCharacter replace(String replacement, String source, int start, int length) {
		int from = Math.min(source.length(), Math.max(0, start - 1));
		int to = Math.min(source.length(), from + Math.max(0, length));
		return QCharacter.of(source.substring(0, from) + replacement + source.substring(to));
	}

	// ---------------------------------------------------------------- editing

	/**
	 * %editc: a number edited by an edit code. 1-4, A-D, J-Q: with ('1','2','A','B','J','K','N',
	 * 'O') or without thousands separators, a decimal point, no sign (1-4), CR (A-D), '-' after
	 * (J-M) or floating ahead (N-Q); the second code of each pair blanks a zero value. Z: digits
	 * only, zeros suppressed. X: the digits unedited. Y: a date nn/nn/nn(nn). Leading zeros are
	 * blanks; the result is as long as the longest value of the item.
	 */
	public static QCharacter editc(QNumeric value, String code) {
		char c = code.isEmpty() ? 'X' : Character.toUpperCase(code.charAt(0));
		BigDecimal v = value.asBigDecimal();
		int precision = value.getPrecision(), scale = value.getScale();
		if (c == 'X')
			return QCharacter.of(value.image());
		String digits = v.abs().unscaledValue().toString();
		digits = "0".repeat(Math.max(0, precision - digits.length())) + digits;
		if (c == 'Y') {
			String d = digits.replaceFirst("^0+(?=\\d{5})", "");
			StringBuilder sb = new StringBuilder();
			for (int i = 0; i < d.length(); i++) {
				if ((i == 2 || i == 4) && d.length() - i >= 2)
					sb.append('/');
				sb.append(d.charAt(i));
			}
			return QCharacter.of(sb.toString());
		}
		boolean commas = "12ABJKNO".indexOf(c) >= 0;
		boolean blankZero = "24BDKMOQZ".indexOf(c) >= 0;
		boolean point = c != 'Z' && scale > 0;
		String sign = "ABCD".indexOf(c) >= 0 ? "CR" : "JKLMNOPQ".indexOf(c) >= 0 ? "-" : "";
		boolean floating = "NOPQ".indexOf(c) >= 0;
		String integer = c == 'Z' ? digits : digits.substring(0, precision - scale);
		String fraction = c == 'Z' ? "" : digits.substring(precision - scale);
		// the edited integer part, with separators, leading zeros blanked
		StringBuilder sb = new StringBuilder();
		boolean significant = false;
		for (int i = 0; i < integer.length(); i++) {
			char d = integer.charAt(i);
			if (commas && i > 0 && (integer.length() - i) % 3 == 0)
				sb.append(significant ? ',' : ' ');
			significant |= d != '0';
			sb.append(significant ? d : ' ');
		}
		if (point)
			sb.append('.').append(fraction);
		String body = sb.toString();
		if (!point && !significant && !blankZero && body.length() > 0)
			body = body.substring(0, body.length() - 1) + '0';
		boolean negative = v.signum() < 0;
		if (!sign.isEmpty()) {
			if (floating) {
				body = " " + body;
				int first = body.length() - body.stripLeading().length();
				if (negative)
					body = body.substring(0, first - 1) + '-' + body.substring(first);
			} else
				body = body + (negative ? sign : " ".repeat(sign.length()));
		}
		if (blankZero && v.signum() == 0)
			body = " ".repeat(body.length());
		return QCharacter.of(body);
	}

	/**
	 * %editw: a number edited by an edit word. Each blank (or the '0' that ends zero
	 * suppression) takes a digit, from the right; other characters stay, but ahead of the first
	 * significant digit they are blanked; a '0' makes the digits after it significant.
	 */
	public static QCharacter editw(QNumeric value, String word) {
		BigDecimal v = value.asBigDecimal();
		String digits = v.abs().unscaledValue().toString();
		int positions = 0;
		for (char ch : word.toCharArray())
			if (ch == ' ' || ch == '0')
				positions++;
		digits = "0".repeat(Math.max(0, positions - digits.length())) + digits;
		digits = digits.substring(digits.length() - positions);
		StringBuilder sb = new StringBuilder();
		boolean significant = false;
		int k = 0;
		for (char ch : word.toCharArray()) {
			if (ch == ' ' || ch == '0') {
				char d = digits.charAt(k++);
				significant |= d != '0';
				sb.append(significant ? d : ' ');
				if (ch == '0')
					significant = true;
			} else if (ch == '&')
				sb.append(' ');
			else if (ch == '-' || (ch == 'C' && word.indexOf("CR") >= 0))
				sb.append(v.signum() < 0 ? ch : ' ');
			else if (ch == 'R' && word.indexOf("CR") >= 0)
				sb.append(v.signum() < 0 ? ch : ' ');
			else
				sb.append(significant ? ch : ' ');
		}
		return QCharacter.of(sb.toString());
	}
}
