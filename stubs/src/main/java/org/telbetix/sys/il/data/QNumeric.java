/*
 * Stands in for the host runtime (org.telbetix.sys) data types: numeric data. Values are kept
 * to the item's scale (truncated, or rounded half up when the call asks to half-adjust); an
 * overflow drops the high-order digits. The character image of a number (move, movel) is its
 * digits, the sign kept in the zone of the last digit ('}' and 'J' to 'R' for -0 to -9).
 */
package org.telbetix.sys.il.data;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.MathContext;
import java.math.RoundingMode;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

public abstract class QNumeric extends QBufferedElement {

	private static final long serialVersionUID = 1L;

	/** Digits in all. */
	public abstract int getPrecision();

	/** Digits after the decimal point. */
	public abstract int getScale();

	public abstract BigDecimal asBigDecimal();

	/** Stores a value already fitted to the item. */
	abstract void store(BigDecimal value);

	@Override
	boolean isNumeric() {
		return true;
	}

	@Override
	void init() {
		store(BigDecimal.ZERO.setScale(getScale()));
	}

	/** Rounds or truncates to the scale and drops the digits that do not fit. */
	BigDecimal fit(BigDecimal value, boolean halfAdjust) {
		BigDecimal v = value.setScale(getScale(), halfAdjust ? RoundingMode.HALF_UP : RoundingMode.DOWN);
		BigInteger limit = BigInteger.TEN.pow(getPrecision());
		BigInteger unscaled = v.unscaledValue();
		if (unscaled.abs().compareTo(limit) >= 0)
			v = new BigDecimal(unscaled.abs().mod(limit).multiply(BigInteger.valueOf(unscaled.signum())), getScale());
		return v;
	}

	static BigDecimal big(Number value) {
		if (value instanceof BigDecimal)
			return (BigDecimal) value;
		if (value instanceof Double || value instanceof Float)
			return new BigDecimal(value.toString());
		if (value instanceof BigInteger)
			return new BigDecimal((BigInteger) value);
		return BigDecimal.valueOf(value.longValue());
	}

	/** The digits of a value, its sign in the zone of the last one. */
	static String zoned(BigDecimal value) {
		String digits = value.unscaledValue().abs().toString();
		if (value.signum() >= 0)
			return digits;
		int last = digits.charAt(digits.length() - 1) - '0';
		return digits.substring(0, digits.length() - 1) + (last == 0 ? '}' : (char) ('J' + last - 1));
	}

	/** Reads digits whose last one may carry the sign in its zone. */
	static BigDecimal unzoned(String image, int scale) {
		if (image.isEmpty())
			return BigDecimal.ZERO.setScale(scale);
		StringBuilder digits = new StringBuilder(image.length());
		boolean negative = false;
		for (int i = 0; i < image.length(); i++) {
			char c = image.charAt(i);
			int d;
			if (c >= '0' && c <= '9')
				d = c - '0';
			else if (c == '}' || c == '{')
				d = 0;
			else if (c >= 'J' && c <= 'R')
				d = c - 'J' + 1;
			else if (c >= 'A' && c <= 'I')
				d = c - 'A' + 1;
			else if (c >= 'p' && c <= 'y')
				d = c - 'p';
			else
				d = (c & 0x0f) % 10;
			if (i == image.length() - 1)
				negative = c == '}' || (c >= 'J' && c <= 'R') || (c >= 'p' && c <= 'y');
			digits.append((char) ('0' + d % 10));
		}
		BigDecimal v = new BigDecimal(new BigInteger(digits.toString()), scale);
		return negative ? v.negate() : v;
	}

	@Override
	String image() {
		String digits = zoned(asBigDecimal());
		int n = getPrecision();
		return digits.length() >= n ? digits : "0".repeat(n - digits.length()) + digits;
	}

	@Override
	int imageLength() {
		return getPrecision();
	}

	@Override
	void fromImage(String image) {
		store(fit(unzoned(image, getScale()), false));
	}

	@Override
	String specialImage(Specials special, int n) {
		String digits = zoned(specialValue(special).movePointRight(getScale()).setScale(0, RoundingMode.DOWN));
		return "0".repeat(Math.max(0, n - digits.length())) + digits;
	}

	/** The value of a figurative constant for this item. */
	BigDecimal specialValue(Specials special) {
		switch (special) {
		case HIVAL:
			return maxValue();
		case LOVAL:
			return maxValue().negate();
		case ON:
			return BigDecimal.ONE;
		default:
			specialChar(special, true);
			return BigDecimal.ZERO;
		}
	}

	BigDecimal maxValue() {
		return new BigDecimal(BigInteger.TEN.pow(getPrecision()).subtract(BigInteger.ONE), getScale());
	}

	@Override
	public String s() {
		return image();
	}

	// ---------------------------------------------------------------- values

	public int i() {
		return asBigDecimal().intValue();
	}

	public long l() {
		return asBigDecimal().longValue();
	}

	public double d() {
		return asBigDecimal().doubleValue();
	}

	// ---------------------------------------------------------------- assignment

	public void eval(BigDecimal value, boolean halfAdjust) {
		store(fit(value, halfAdjust));
	}

	public void eval(Number value) {
		eval(big(value), false);
	}

	public void eval(Number value, boolean halfAdjust) {
		eval(big(value), halfAdjust);
	}

	/** eval with half-adjust and (ignored here: the value is kept exact) maximum precision. */
	public void eval(Number value, boolean halfAdjust, boolean maxPrecision) {
		eval(big(value), halfAdjust);
	}

	public void eval(QNumeric value, boolean halfAdjust, boolean maxPrecision) {
		eval(value.asBigDecimal(), halfAdjust);
	}

	public void eval(QNumeric value) {
		eval(value.asBigDecimal(), false);
	}

	public void eval(QNumeric value, boolean halfAdjust) {
		eval(value.asBigDecimal(), halfAdjust);
	}

	@Override
	public void eval(QBufferedData value) {
		if (value instanceof QNumeric)
			eval((QNumeric) value);
		else if (value.allPattern != null)
			fromImage(repeat(value.allPattern, getPrecision()));
		else
			eval(value.s());
	}

	/** A number written in characters; anything else is taken as a zoned image. */
	@Override
	public void eval(String value) {
		BigDecimal v;
		try {
			v = new BigDecimal(value.strip().replace(',', '.'));
		} catch (NumberFormatException e) {
			fromImage(value);
			return;
		}
		eval(v, false);
	}

	@Override
	public void eval(Specials special) {
		store(fit(specialValue(special), false));
	}

	public void plus(Number value) {
		eval(asBigDecimal().add(big(value)), false);
	}

	public void plus(QNumeric value) {
		eval(asBigDecimal().add(value.asBigDecimal()), false);
	}

	/** add with half adjust (H). */
	public void plus(Number value, boolean halfAdjust) {
		eval(asBigDecimal().add(big(value)), halfAdjust);
	}

	public void plus(QNumeric value, boolean halfAdjust) {
		eval(asBigDecimal().add(value.asBigDecimal()), halfAdjust);
	}

	public void minus(Number value) {
		eval(asBigDecimal().subtract(big(value)), false);
	}

	public void minus(QNumeric value) {
		eval(asBigDecimal().subtract(value.asBigDecimal()), false);
	}

	public void mult(Number value) {
		mult(big(value), false);
	}

	public void mult(Number value, boolean halfAdjust) {
		mult(big(value), halfAdjust);
	}

	public void mult(QNumeric value) {
		mult(value.asBigDecimal(), false);
	}

	public void mult(QNumeric value, boolean halfAdjust) {
		mult(value.asBigDecimal(), halfAdjust);
	}

	private void mult(BigDecimal value, boolean halfAdjust) {
		eval(asBigDecimal().multiply(value), halfAdjust);
	}

	public void divide(Number value) {
		divide(big(value), false);
	}

	public void divide(Number value, boolean halfAdjust) {
		divide(big(value), halfAdjust);
	}

	public void divide(QNumeric value) {
		divide(value.asBigDecimal(), false);
	}

	public void divide(QNumeric value, boolean halfAdjust) {
		divide(value.asBigDecimal(), halfAdjust);
	}

	private void divide(BigDecimal value, boolean halfAdjust) {
		eval(asBigDecimal().divide(value, getScale() + 1, RoundingMode.DOWN), halfAdjust);
	}

	// ---------------------------------------------------------------- comparison

	int compareTo(BigDecimal value) {
		return asBigDecimal().compareTo(value);
	}

	@Override
	int compareTo(Specials special) {
		return compareTo(specialValue(special));
	}

	@Override
	int compareTo(String value) {
		try {
			return compareTo(new BigDecimal(value.strip()));
		} catch (NumberFormatException e) {
			return super.compareTo(value);
		}
	}

	public boolean eq(Number value) {
		return compareTo(big(value)) == 0;
	}

	public boolean ne(Number value) {
		return compareTo(big(value)) != 0;
	}

	public boolean lt(Number value) {
		return compareTo(big(value)) < 0;
	}

	public boolean le(Number value) {
		return compareTo(big(value)) <= 0;
	}

	public boolean gt(Number value) {
		return compareTo(big(value)) > 0;
	}

	public boolean ge(Number value) {
		return compareTo(big(value)) >= 0;
	}

	// ---------------------------------------------------------------- built-ins

	/** The value of an expression operand. */
	static BigDecimal value(Object operand) {
		return operand instanceof QNumeric ? ((QNumeric) operand).asBigDecimal() : big((Number) operand);
	}

	public QDecimal qPlus(Number value) {
		return QDecimal.of(asBigDecimal().add(value(value)));
	}

	public QDecimal qPlus(QNumeric value) {
		return QDecimal.of(asBigDecimal().add(value(value)));
	}

	public QDecimal qMinus(Number value) {
		return QDecimal.of(asBigDecimal().subtract(value(value)));
	}

	public QDecimal qMinus(QNumeric value) {
		return QDecimal.of(asBigDecimal().subtract(value(value)));
	}

	public QDecimal qMult(Number value) {
		return QDecimal.of(asBigDecimal().multiply(value(value)));
	}

	public QDecimal qMult(QNumeric value) {
		return QDecimal.of(asBigDecimal().multiply(value(value)));
	}

	public QDecimal qDiv(Number value) {
		return QDecimal.of(quotient(value(value)));
	}

	public QDecimal qDiv(QNumeric value) {
		return QDecimal.of(quotient(value(value)));
	}

	/** div followed by mvr: the integer quotient, its remainder going into remainder. */
	public QDecimal qDiv(QNumeric value, QNumeric remainder) {
		BigDecimal[] qr = asBigDecimal().divideAndRemainder(value(value));
		remainder.eval(qr[1], false);
		return QDecimal.of(qr[0]);
	}

	private BigDecimal quotient(BigDecimal divisor) {
		return asBigDecimal().divide(divisor, new MathContext(31, RoundingMode.DOWN));
	}

	/** %rem: the remainder of the integer division, with the dividend's sign. */
	public QDecimal qRem(QNumeric value) {
		return QDecimal.of(asBigDecimal().remainder(value(value)));
	}

	/** %abs: the value without its sign, with the item's own digits. */
	public QDecimal qAbs() {
		QDecimal result = new QDecimal(getPrecision(), getScale(), false);
		result.allocate();
		result.eval(asBigDecimal().abs(), false);
		return result;
	}

	/** xfoot: this item gets the sum of the array's elements. */
	public void xfoot(QArray<?> array) {
		eval(array.qXfoot());
	}

	/**
	 * time: the time of day as hhmmss, followed for 12 and 14 digits by the date as ddmmyy or
	 * ddmmyyyy.
	 */
	public void time() {
		LocalDateTime now = LocalDateTime.now();
		String text = now.format(DateTimeFormatter.ofPattern("HHmmss"));
		if (getPrecision() >= 14)
			text += now.format(DateTimeFormatter.ofPattern("ddMMyyyy"));
		else if (getPrecision() >= 12)
			text += now.format(DateTimeFormatter.ofPattern("ddMMyy"));
		eval(new BigDecimal(text), false);
	}

	/** %len: the digits. */
	@Override
	public QDecimal qLen() {
		return QDecimal.of(getPrecision());
	}
}
