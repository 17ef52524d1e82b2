/*
 * Stands in for the host runtime (org.telbetix.sys) data types: data kept in a byte buffer, one
 * byte a character (ISO-8859-1), that other items (subfields, overlays, parameters passed by
 * reference) may share. The character rules of fixed-format data live here: blank padding,
 * left (movel) and right (move) alignment, truncation, figurative constants and comparisons
 * that pad the shorter operand with blanks.
 */
package org.telbetix.sys.il.data;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

public abstract class QBufferedData implements QData {

	private static final long serialVersionUID = 1L;

	public static final Charset CHARSET = StandardCharsets.ISO_8859_1;

	/** Own storage when this item is a root; null when it lies in another item's storage. */
	private byte[] own;
	/** The item whose storage this one shares, from offset on. */
	private QBufferedData base;
	private int offset;
	/** The value that reset() gives back. */
	private byte[] initial;
	/** Set on the value of *ALL'x': it is repeated to the length of whatever it is used with. */
	String allPattern;

	/** The number of bytes the item takes. */
	public abstract int getSize();

	/** Writes the type's default value (blanks, zeros, '0'). */
	abstract void init();

	// ---------------------------------------------------------------- storage

	final byte[] buf() {
		QBufferedData d = this;
		while (d.own == null)
			d = d.base;
		return d.own;
	}

	final int pos() {
		int p = 0;
		QBufferedData d = this;
		while (d.own == null) {
			p += d.offset;
			d = d.base;
		}
		return p;
	}

	/** Gives the item storage of its own, initialised to its default. */
	void allocate() {
		own = new byte[getSize()];
		base = null;
		offset = 0;
		init();
	}

	/** Lays the item over another item's storage, from offset on. */
	void overlay(QBufferedData target, int offset) {
		this.own = null;
		this.base = target;
		this.offset = offset;
	}

	/** Grows the root storage when this item reaches past its end (a short parameter). */
	private void ensureRoom() {
		QBufferedData root = this;
		while (root.own == null)
			root = root.base;
		int end = pos() + getSize();
		if (root.own.length < end) {
			byte[] grown = Arrays.copyOf(root.own, end);
			Arrays.fill(grown, root.own.length, end, (byte) ' ');
			root.own = grown;
		}
	}

	/**
	 * Makes this item (and its subfields and overlays) share the target's storage from the
	 * target's first byte: a parameter passed by reference.
	 */
	public void assign(QBufferedData target) {
		overlay(target, 0);
		ensureRoom();
	}

	public byte[] asBytes() {
		int p = pos();
		return Arrays.copyOfRange(buf(), p, p + getSize());
	}

	void writeBytes(byte[] src) {
		byte[] b = buf();
		int p = pos(), n = getSize();
		int len = Math.min(n, src.length);
		System.arraycopy(src, 0, b, p, len);
		Arrays.fill(b, p + len, p + n, (byte) ' ');
	}

	void fill(byte value) {
		int p = pos();
		Arrays.fill(buf(), p, p + getSize(), value);
	}

	// ---------------------------------------------------------------- character form

	/** The stored bytes as characters. */
	String chars() {
		return new String(buf(), pos(), getSize(), CHARSET);
	}

	/** The character image that move, movel and character comparisons work on. */
	String image() {
		return chars();
	}

	/** Stores an image of exactly the item's length (or shorter for varying items). */
	void fromImage(String image) {
		writeBytes(image.getBytes(CHARSET));
	}

	/** The length of the image. */
	int imageLength() {
		return image().length();
	}

	@Override
	public String s() {
		return image();
	}

	public String asString() {
		return s();
	}

	@Override
	public String toString() {
		return s();
	}

	boolean isNumeric() {
		return false;
	}

	static String repeat(String pattern, int n) {
		if (pattern.isEmpty())
			pattern = " ";
		StringBuilder sb = new StringBuilder(n);
		while (sb.length() < n)
			sb.append(pattern);
		sb.setLength(n);
		return sb.toString();
	}

	static String padRight(String s, int n) {
		return s.length() >= n ? s.substring(0, n) : s + " ".repeat(n - s.length());
	}

	/** The image of a figurative constant for this item's type. */
	String specialImage(Specials special, int n) {
		return repeat(String.valueOf(specialChar(special, isNumeric())), n);
	}

	static char specialChar(Specials special, boolean numeric) {
		switch (special) {
		case BLANK:
		case BLANKS:
			return numeric ? '0' : ' ';
		case ZERO:
		case ZEROS:
		case OFF:
			return '0';
		case ON:
			return '1';
		case HIVAL:
			return numeric ? '9' : '\u00ff';
		case LOVAL:
			return numeric ? '0' : '\u0000';
		default:
			throw new IllegalArgumentException("*" + special + " is not a value");
		}
	}

	/** The image of a source for an item of n characters (an *ALL value is repeated). */
	static String sourceImage(QBufferedData source, int n) {
		return source.allPattern != null ? repeat(source.allPattern, n) : source.image();
	}

	// ---------------------------------------------------------------- initial value

	@Override
	public void clear() {
		init();
	}

	@Override
	public void reset() {
		if (initial == null)
			clear();
		else
			writeBytes(initial);
	}

	@Override
	public void snap() {
		initial = asBytes();
	}

	// ---------------------------------------------------------------- assignment

	public void eval(String value) {
		fromImage(padRight(value, imageLength()));
	}

	public void eval(QBufferedData value) {
		if (value.allPattern != null)
			fromImage(repeat(value.allPattern, imageLength()));
		else
			eval(value.s());
	}

	public void eval(Specials special) {
		fromImage(specialImage(special, imageLength()));
	}

	/** A character given by its code (x'00'…). */
	public void eval(byte value) {
		eval(String.valueOf((char) (value & 0xff)));
	}

	public void move(String value) {
		move(value, false);
	}

	public void move(String value, boolean padding) {
		moveImage(value, false, padding);
	}

	public void move(QBufferedData value) {
		move(value, false);
	}

	public void move(QBufferedData value, boolean padding) {
		moveImage(sourceImage(value, imageLength()), false, padding);
	}

	public void move(Number value) {
		move(value, false);
	}

	public void move(Number value, boolean padding) {
		moveImage(QNumeric.zoned(QNumeric.big(value)), false, padding);
	}

	public void move(Specials special) {
		eval(special);
	}

	public void move(Specials special, boolean padding) {
		eval(special);
	}

	public void movel(String value) {
		movel(value, false);
	}

	public void movel(String value, boolean padding) {
		moveImage(value, true, padding);
	}

	public void movel(QBufferedData value) {
		movel(value, false);
	}

	public void movel(QBufferedData value, boolean padding) {
		moveImage(sourceImage(value, imageLength()), true, padding);
	}

	public void movel(Number value) {
		movel(value, false);
	}

	public void movel(Number value, boolean padding) {
		moveImage(QNumeric.zoned(QNumeric.big(value)), true, padding);
	}

	public void movel(Specials special) {
		eval(special);
	}

	public void movel(Specials special, boolean padding) {
		eval(special);
	}

	/**
	 * move (right-aligned) or movel (left-aligned): a longer source is cut on the other side, a
	 * shorter one leaves the rest of the target as it was, or blank (zero for numbers) with
	 * padding.
	 */
	void moveImage(String source, boolean left, boolean padding) {
		String current = image();
		int n = current.length(), len = source.length();
		String result;
		if (len >= n)
			result = left ? source.substring(0, n) : source.substring(len - n);
		else {
			String rest = padding ? String.valueOf(isNumeric() ? '0' : ' ').repeat(n - len)
					: left ? current.substring(len) : current.substring(0, n - len);
			result = left ? source + rest : rest + source;
		}
		fromImage(result);
	}

	// ---------------------------------------------------------------- comparison

	/** Compares character images; the shorter is padded with blanks. */
	static int compareChars(String a, String b) {
		int n = Math.max(a.length(), b.length());
		for (int i = 0; i < n; i++) {
			char x = i < a.length() ? a.charAt(i) : ' ';
			char y = i < b.length() ? b.charAt(i) : ' ';
			if (x != y)
				return x < y ? -1 : 1;
		}
		return 0;
	}

	int compareTo(String value) {
		return compareChars(image(), value);
	}

	int compareTo(QBufferedData value) {
		if (value.allPattern != null)
			return compareChars(image(), repeat(value.allPattern, imageLength()));
		if (isNumeric() && value.isNumeric())
			return ((QNumeric) this).compareTo(((QNumeric) value).asBigDecimal());
		return compareChars(image(), value.image());
	}

	int compareTo(Specials special) {
		return compareChars(image(), specialImage(special, imageLength()));
	}

	public boolean eq(String value) {
		return compareTo(value) == 0;
	}

	public boolean eq(QBufferedData value) {
		return compareTo(value) == 0;
	}

	public boolean eq(Specials value) {
		return compareTo(value) == 0;
	}

	public boolean ne(String value) {
		return compareTo(value) != 0;
	}

	public boolean ne(QBufferedData value) {
		return compareTo(value) != 0;
	}

	public boolean ne(Specials value) {
		return compareTo(value) != 0;
	}

	public boolean lt(String value) {
		return compareTo(value) < 0;
	}

	public boolean lt(QBufferedData value) {
		return compareTo(value) < 0;
	}

	public boolean lt(Specials value) {
		return compareTo(value) < 0;
	}

	public boolean le(String value) {
		return compareTo(value) <= 0;
	}

	public boolean le(QBufferedData value) {
		return compareTo(value) <= 0;
	}

	public boolean le(Specials value) {
		return compareTo(value) <= 0;
	}

	public boolean gt(String value) {
		return compareTo(value) > 0;
	}

	public boolean gt(QBufferedData value) {
		return compareTo(value) > 0;
	}

	public boolean gt(Specials value) {
		return compareTo(value) > 0;
	}

	public boolean ge(String value) {
		return compareTo(value) >= 0;
	}

	public boolean ge(QBufferedData value) {
		return compareTo(value) >= 0;
	}

	public boolean ge(Specials value) {
		return compareTo(value) >= 0;
	}

	// ---------------------------------------------------------------- built-ins

	/** %size: the bytes the item takes. */
	public QDecimal qSize() {
		return QDecimal.of(getSize());
	}
}
