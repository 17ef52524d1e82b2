/*
 * Stands in for the host runtime (org.telbetix.sys) data types: fixed-length character data
 * (or varying, with a two-byte current length ahead of the characters).
 */
package org.telbetix.sys.il.data;

public class QCharacter extends QBufferedElement {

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

	public int getLength() {
		return length;
	}

	public boolean isVarying() {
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

	// ---------------------------------------------------------------- built-ins

	/** %len: the current length. */
	public QDecimal qLen() {
		return QDecimal.of(imageLength());
	}

	public QCharacter qTrim() {
		return of(image().strip());
	}

	public QCharacter qTrimr() {
		return of(image().stripTrailing());
	}

	public QCharacter qTriml() {
		return of(image().stripLeading());
	}

	/** %subst: a view of the characters from start (1-based) that can also be assigned to. */
	public QCharacter qSubst(int start, int length) {
		int n = imageLength();
		if (start < 1 || start > n + 1 || length < 0)
			throw new IndexOutOfBoundsException("%SUBST(" + start + ":" + length + ") of " + n);
		QCharacter view = new QCharacter(Math.min(length, n - start + 1), false);
		view.overlay(this, (varying ? 2 : 0) + start - 1);
		return view;
	}

	public QCharacter qSubst(int start) {
		return qSubst(start, imageLength() - start + 1);
	}

	public QCharacter qSubst(QNumeric start, int length) {
		return qSubst(start.i(), length);
	}

	public QCharacter qSubst(int start, QNumeric length) {
		return qSubst(start, length.i());
	}

	public QCharacter qSubst(QNumeric start, QNumeric length) {
		return qSubst(start.i(), length.i());
	}

	public QCharacter qSubst(QNumeric start) {
		return qSubst(start.i());
	}

	/** %scan: the 1-based position of value from start on, 0 when it is not there. */
	public QDecimal qScan(String value, int start) {
		return QDecimal.of(image().indexOf(value, start - 1) + 1);
	}

	public QDecimal qScan(String value) {
		return qScan(value, 1);
	}
}
