/*
 * Stands in for the host runtime (org.telbetix.sys) data types: fixed-length character data
 * (or varying, with a two-byte current length ahead of the characters).
 */
package org.telbetix.sys.il.data;

public class QCharacter extends QString {

	private static final long serialVersionUID = 1L;

	private final int length;
	private final boolean varying;

	QCharacter(int length, boolean varying) {
		this.length = length;
		this.varying = varying;
	}

	/** A character value of the string's own length, in storage of its own. */
	public static QCharacter of(String value) {
		QCharacter c = new QCharacter(value.length(), false);
		c.allocate();
		c.fromImage(value);
		return c;
	}

	@Override
	public int getSize() {
		return varying ? length + 2 : length;
	}

	boolean isVarying() {
		return varying;
	}

	private int currentLength() {
		byte[] b = buf();
		int p = pos();
		return Math.min(length, ((b[p] & 0xff) << 8) | (b[p + 1] & 0xff));
	}

	private void setCurrentLength(int n) {
		byte[] b = buf();
		int p = pos();
		b[p] = (byte) (n >> 8);
		b[p + 1] = (byte) n;
	}

	@Override
	void init() {
		fill((byte) ' ');
		if (varying)
			setCurrentLength(0);
	}

	@Override
	String image() {
		if (!varying)
			return chars();
		return new String(buf(), pos() + 2, currentLength(), CHARSET);
	}

	@Override
	void fromImage(String image) {
		if (!varying) {
			super.fromImage(image);
			return;
		}
		byte[] src = image.getBytes(CHARSET);
		int n = Math.min(length, src.length);
		System.arraycopy(src, 0, buf(), pos() + 2, n);
		setCurrentLength(n);
	}

	@Override
	public void eval(String value) {
		if (varying)
			fromImage(value);
		else
			super.eval(value);
	}

	@Override
	int contentOffset() {
		return varying ? 2 : 0;
	}
}
