/*
 * Stands in for the host runtime (org.telbetix.sys) data types: a binary number, big-endian
 * two's complement of 1, 2, 4 or 8 bytes. An integer type holds the digits its bytes can; a
 * binary of given digits (precision, scale) takes 2 bytes up to 4 digits, 4 up to 9, else 8.
 * A value that does not fit loses high-order digits until it does.
 */
package org.telbetix.sys.il.data;

import java.math.BigDecimal;
import java.math.BigInteger;

import org.telbetix.sys.il.data.def.BinaryType;

public class QBinary extends QNumeric {

	private static final long serialVersionUID = 1L;

	private final BinaryType type;
	private final int precision;
	private final int scale;

	QBinary(BinaryType type, int precision, int scale) {
		this.type = precision > 0 ? null : type;
		this.precision = precision > 0 ? precision : type.digits;
		this.scale = precision > 0 ? scale : 0;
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
		if (type != null)
			return type.size;
		return precision <= 4 ? 2 : precision <= 9 ? 4 : 8;
	}

	@Override
	BigDecimal fit(BigDecimal value, boolean halfAdjust) {
		BigDecimal v = super.fit(value, halfAdjust);
		if (type == null)
			return v;
		int bits = type.size * 8 - 1;
		BigInteger max = BigInteger.ONE.shiftLeft(bits).subtract(BigInteger.ONE);
		BigInteger min = BigInteger.ONE.shiftLeft(bits).negate();
		BigInteger u = v.unscaledValue();
		for (int k = precision - 1; k >= 0 && (u.compareTo(max) > 0 || u.compareTo(min) < 0); k--) {
			BigInteger limit = BigInteger.TEN.pow(k);
			u = u.abs().mod(limit).multiply(BigInteger.valueOf(u.signum()));
		}
		return new BigDecimal(u, 0);
	}

	@Override
	BigDecimal maxValue() {
		if (type == null)
			return super.maxValue();
		return new BigDecimal(BigInteger.ONE.shiftLeft(type.size * 8 - 1).subtract(BigInteger.ONE));
	}

	@Override
	public BigDecimal asBigDecimal() {
		byte[] b = buf();
		int p = pos(), n = getSize();
		long v = b[p];
		for (int i = 1; i < n; i++)
			v = (v << 8) | (b[p + i] & 0xff);
		return BigDecimal.valueOf(v, scale);
	}

	@Override
	void store(BigDecimal value) {
		long v = value.unscaledValue().longValue();
		byte[] b = buf();
		int p = pos(), n = getSize();
		for (int i = n - 1; i >= 0; i--) {
			b[p + i] = (byte) v;
			v >>= 8;
		}
	}
}
