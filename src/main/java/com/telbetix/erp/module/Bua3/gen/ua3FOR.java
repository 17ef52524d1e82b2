package com.telbetix.erp.module.Bua3.gen;

import java.math.BigDecimal;
import java.math.MathContext;
import java.util.HashMap;
import java.util.Map;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;

/**
 * £FOR: computes the six formulas of £fo (38 characters each: a code of two characters, then
 * the expression): numbers, + - * / and brackets over the values V1..V9 (£fv), W1..W3 (£f2)
 * and the codes of the formulas before it. Formula n's result goes to £fr(n); a formula that
 * cannot be computed gets the message id £fc(n) and a zero result.
 */
public class ua3FOR {

	/** The host's message of an expression that is not valid. */
	private static final String WRONG = "CPF0006";

	@DataDef(length = 10)
	public QCharacter £forfu;
	@DataDef(length = 10)
	public QCharacter £forme;
	@DataDef(length = 228)
	public QCharacter £fo;
	@DataDef(dimension = 9, precision = 18, scale = 6, packed = true)
	public QArray<QDecimal> £fv;
	@DataDef(dimension = 3, precision = 18, scale = 6, packed = true)
	public QArray<QDecimal> £f2;
	@DataDef(dimension = 6, precision = 18, scale = 6, packed = true)
	public QArray<QDecimal> £fr;
	@DataDef(dimension = 6, length = 7)
	public QArray<QCharacter> £fc;

	public void £for() {
		Map<String, BigDecimal> values = new HashMap<>();
		for (int i = 1; i <= £fv.capacity(); i++)
			values.put("V" + i, £fv.get(i).asBigDecimal());
		for (int i = 1; i <= £f2.capacity(); i++)
			values.put("W" + i, £f2.get(i).asBigDecimal());
		String all = £fo.s();
		for (int n = 1; n <= 6; n++) {
			// 6 × 38 = 228, the length of £fo; formula 3 takes characters 76 to 113.
			String formula = all.substring((n - 1) * 38, n * 38);
			£fc.get(n).clear();
			// Reset first, so a blank formula gives 0 with no message and a failing one gives 0
			// with WRONG.
			£fr.get(n).eval(0);
			if (formula.isBlank())
				continue;
			try {
				Parser p = new Parser(formula.substring(2).trim(), values);
				BigDecimal result = p.expression();
				// Text left unread is an error, e.g. "V1)" or "(V1)2".
				if (p.at < p.text.length())
					throw new ArithmeticException(p.text);
				£fr.get(n).eval(result);
				// Only a fully computed formula adds its code, so a later formula naming a failed
				// one fails too. A code such as "V1" replaces that value for the formulas after
				// it.
				values.put(formula.substring(0, 2).trim().toUpperCase(), result);
			} catch (ArithmeticException | NumberFormatException e) {
				£fc.get(n).eval(WRONG);
			}
		}
	}

	/** An arithmetic expression read left to right. */
	private static final class Parser {
		final String text;
		final Map<String, BigDecimal> values;
		int at;

		Parser(String text, Map<String, BigDecimal> values) {
			// Blanks are removed everywhere, so "V 1" reads as V1 and "1 2" as 12.
			this.text = text.replace(" ", "").toUpperCase();
			this.values = values;
		}

		BigDecimal expression() {
			BigDecimal v = term();
			while (at < text.length() && (text.charAt(at) == '+' || text.charAt(at) == '-'))
				v = text.charAt(at++) == '+' ? v.add(term()) : v.subtract(term());
			return v;
		}

		BigDecimal term() {
			BigDecimal v = factor();
			while (at < text.length() && (text.charAt(at) == '*' || text.charAt(at) == '/'))
				v = text.charAt(at++) == '*' ? v.multiply(factor()) : v.divide(factor(), MathContext.DECIMAL64);
			return v;
		}

		BigDecimal factor() {
			if (at >= text.length())
				throw new ArithmeticException(text);
			char c = text.charAt(at);
			// A minus applies to one factor: "-V1*V2" is (-V1)*V2.
			if (c == '-') {
				at++;
				return factor().negate();
			}
			if (c == '(') {
				at++;
				BigDecimal v = expression();
				if (at >= text.length() || text.charAt(at++) != ')')
					throw new ArithmeticException(text);
				return v;
			}
			int start = at;
			// A comma is a decimal point: "1,5" is 1.5. "1.2.3" raises NumberFormatException,
			// which the caller turns into WRONG.
			if (Character.isDigit(c) || c == '.' || c == ',') {
				while (at < text.length() && (Character.isDigit(text.charAt(at)) || text.charAt(at) == '.' || text.charAt(at) == ','))
					at++;
				return new BigDecimal(text.substring(start, at).replace(',', '.'));
			}
			// A name is letters and digits. An unknown name fails, and so does a character that
			// begins no factor, e.g. a leading "*".
			while (at < text.length() && Character.isLetterOrDigit(text.charAt(at)))
				at++;
			BigDecimal v = values.get(text.substring(start, at));
			if (v == null)
				throw new ArithmeticException(text);
			return v;
		}
	}
}
