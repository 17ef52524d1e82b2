/*
 * Stands in for the host runtime (org.telbetix.sys) data types: a decimal number, zoned (one
 * digit a byte, the sign in the zone of the last one) or packed (two digits a byte, the sign in
 * the last half byte).
 */
package org.telbetix.sys.il.data;

import java.math.BigDecimal;
import java.math.BigInteger;

public class QDecimal extends QNumeric {

	private static final long serialVersionUID = 1L;

	private final int precision;
	private final int scale;
	private final boolean packed;

	QDecimal(int precision, int scale, boolean packed) {
		this.precision = precision;
		this.scale = scale;
		this.packed = packed;
	}

	/** A decimal holding the value with just the digits it needs, in storage of its own. */
	public static QDecimal of(BigDecimal value) {
		BigDecimal v = value.scale() < 0 ? value.setScale(0) : value;
		QDecimal d = new QDecimal(Math.max(1, v.precision()), v.scale(), false);
		d.allocate();
		d.store(v);
		return d;
	}

	public static QDecimal of(long value) {
		return of(BigDecimal.valueOf(value));
	}

	@Override
	public int getPrecision() {
		return precision;
	}

	@Override
	public int getScale() {
		return scale;
	}

	@Override
	public int getSize() {
		return packed ? precision / 2 + 1 : precision;
	}

	@Override
	public BigDecimal asBigDecimal() {
		if (!packed)
			return unzoned(chars(), scale);
		byte[] b = buf();
		int p = pos(), n = getSize();
		long value = 0;
		BigInteger big = null;
		for (int i = 0; i < n; i++) {
			int hi = (b[p + i] >> 4) & 0x0f, lo = b[p + i] & 0x0f;
			int last = i == n - 1 ? 1 : 2;
			for (int k = 0; k < last; k++) {
				int d = (k == 0 ? hi : lo) % 10;
				if (big == null && value > Long.MAX_VALUE / 100)
					big = BigInteger.valueOf(value);
				if (big != null)
					big = big.multiply(BigInteger.TEN).add(BigInteger.valueOf(d));
				else
					value = value * 10 + d;
			}
		}
		int sign = b[p + n - 1] & 0x0f;
		BigDecimal v = new BigDecimal(big != null ? big : BigInteger.valueOf(value), scale);
		return sign == 0x0d || sign == 0x0b ? v.negate() : v;
	}

	@Override
	void store(BigDecimal value) {
		String digits = value.unscaledValue().abs().toString();
		if (!packed) {
			fromZonedImage("0".repeat(Math.max(0, precision - digits.length())) + zoned(value));
			return;
		}
		int n = getSize();
		String all = "0".repeat(Math.max(0, n * 2 - 1 - digits.length())) + digits;
		byte[] b = buf();
		int p = pos();
		for (int i = 0; i < n; i++) {
			int hi = all.charAt(2 * i) - '0';
			int lo = i == n - 1 ? (value.signum() < 0 ? 0x0d : 0x0f) : all.charAt(2 * i + 1) - '0';
			b[p + i] = (byte) ((hi << 4) | lo);
		}
	}

	private void fromZonedImage(String image) {
		byte[] src = image.getBytes(CHARSET);
		System.arraycopy(src, src.length - precision, buf(), pos(), precision);
	}
}
