/*
 * Stands in for the host runtime (org.telbetix.sys) data types: data kept in a byte buffer, one
 * byte a character (ISO-8859-1), that other items (subfields, overlays, parameters passed by
 * reference) may share. The character rules of fixed-format data live here: blank padding,
 * left (movel) and right (move) alignment, truncation, figurative constants and comparisons
 * that pad the shorter operand with blanks, in the host's order of characters (its EBCDIC code page).
 */
package org.telbetix.sys.il.data;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.telbetix.sys.os.core.OperatingSystemMessageException;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

public abstract class QBufferedData implements QData {

	private static final long serialVersionUID = 1L;

	public static final Charset CHARSET = StandardCharsets.ISO_8859_1;
	/** The host's code page: a character's code there is its place in the host's order (and a hex literal's meaning). */
	static final Charset HOST = Charset.forName("IBM037");
	/**
	 * Each character's place in the host's order: its code in the host's code page, but ÿ, which stands for *HIVAL
	 * (x'FF'), takes x'FF' (and the character of x'FF' ÿ's x'DF'). stubs/charsets/latin1.xml orders the database so.
	 */
	private static final int[] WEIGHT = new int[256];

	static {
		for (int c = 0; c < 256; c++)
			WEIGHT[c] = String.valueOf((char) c).getBytes(HOST)[0] & 0xff;
		WEIGHT['\n'] = 0x25; // Java's IBM037 writes LF as NL (x'15', the code of U+0085)
		WEIGHT[0xff] = 0xff;
		WEIGHT[0x9f] = 0xdf;
	}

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
			d = based(d);
		return d.own;
	}

	final int pos() {
		int p = 0;
		QBufferedData d = this;
		while (d.own == null) {
			p += d.offset;
			d = based(d);
		}
		return p;
	}

	/** The item whose storage d lies in; a parameter that its caller did not pass has none: MCH3601. */
	private static QBufferedData based(QBufferedData d) {
		if (d.base == null)
			throw new OperatingSystemMessageException("MCH3601", "Pointer not set for location referenced.");
		return d.base;
	}

	/** Where the item lies in the item whose storage it shares. */
	final int offset() {
		return offset;
	}

	/** Gives the item storage of its own, initialised to its default. */
	void allocate() {
		own = new byte[Math.max(getSize(), extent())];
		base = null;
		offset = 0;
		init();
	}

	/** The bytes the item's parts reach (a data structure's subfields may pass its length). */
	int extent() {
		return getSize();
	}

	/** Lays the item over another item's storage, from offset on. */
	void overlay(QBufferedData target, int offset) {
		this.own = null;
		this.base = target;
		this.offset = offset;
	}

	/** Grows the root storage when this item reaches past its end (a short parameter). */
	void ensureRoom() {
		QBufferedData root = this;
		while (root.own == null)
			if ((root = root.base) == null)
				return;
		int end = pos() + Math.max(getSize(), extent());
		if (root.own.length < end) {
			byte[] grown = Arrays.copyOf(root.own, end);
			Arrays.fill(grown, root.own.length, end, (byte) ' ');
			root.own = grown;
		}
	}

	/**
	 * Makes this item (and its subfields and overlays) share the target's storage from the
	 * target's first byte: a parameter passed by reference. A null target is a parameter not
	 * passed: the item has no storage, and a use of it answers MCH3601 as the host does.
	 */
	public void assign(QBufferedData target) {
		overlay(target, 0);
		ensureRoom();
	}

	byte[] asBytes() {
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

	/** The characters without trailing blanks. */
	public String trimR() {
		return s().stripTrailing();
	}

	/** %addr: a pointer to the item's storage. */
	public QPointer qAddr() {
		return QPointer.to(this);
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

	public void eval(QDataArea<?> area) {
		eval(area.get());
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

	/** movel of a data area: its value. */
	public void movel(QDataArea<?> area) {
		movel(area.get());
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

	/** Compares character images in the host's order; the shorter is padded with blanks. */
	public static int compareChars(String a, String b) {
		int n = Math.max(a.length(), b.length());
		for (int i = 0; i < n; i++) {
			char x = i < a.length() ? a.charAt(i) : ' ';
			char y = i < b.length() ? b.charAt(i) : ' ';
			if (x != y)
				return weight(x) < weight(y) ? -1 : 1;
		}
		return 0;
	}

	private static int weight(char c) {
		return c < 256 ? WEIGHT[c] : c;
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

	public boolean eq(byte value) {
		return compareTo(String.valueOf((char) (value & 0xff))) == 0;
	}

	public boolean ne(byte value) {
		return !eq(value);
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

	/** eval with the value right-adjusted: it is padded with blanks on the left. */
	public void evalr(String value) {
		int n = imageLength();
		fromImage(value.length() >= n ? value.substring(value.length() - n) : " ".repeat(n - value.length()) + value);
	}

	public void evalr(QBufferedData value) {
		evalr(value.s());
	}

	// ---------------------------------------------------------------- cat

	/** The character form of a cat or movea operand: a string or an item. */
	private static String text(Object operand) {
		if (operand instanceof QBufferedData)
			return ((QBufferedData) operand).s();
		return String.valueOf(operand);
	}

	/**
	 * cat: factor 1 (this item's value when none is given) followed by factor 2; with a number of
	 * blanks, factor 1 loses its trailing blanks and that many blanks come between. The result is
	 * placed from the left; the rest is blanked with padding, else left as it was.
	 */
	private void catValues(String factor1, Object factor2, Integer blanks, boolean padding) {
		String result = blanks != null ? factor1.stripTrailing() + " ".repeat(blanks) + text(factor2)
				: factor1 + text(factor2);
		if (this instanceof QCharacter && ((QCharacter) this).isVarying())
			fromImage(result);
		else
			moveImage(result, true, padding);
	}

	public void cat(Object factor2) {
		catValues(image(), factor2, null, false);
	}

	public void cat(Object factor2, int blanks) {
		catValues(image(), factor2, blanks, false);
	}

	public void cat(Object factor2, int blanks, boolean padding) {
		catValues(image(), factor2, blanks, padding);
	}

	public void cat(Object factor1, Object factor2) {
		cat(factor1, factor2, false);
	}

	public void cat(Object factor1, Object factor2, boolean padding) {
		if (factor2 instanceof Number)
			catValues(image(), factor1, ((Number) factor2).intValue(), padding);
		else
			catValues(text(factor1), factor2, null, padding);
	}

	public void cat(Object factor1, Object factor2, int blanks) {
		catValues(text(factor1), factor2, blanks, false);
	}

	public void cat(Object factor1, Object factor2, int blanks, boolean padding) {
		catValues(text(factor1), factor2, blanks, padding);
	}

	// ---------------------------------------------------------------- movea

	/** The characters of an operand from element (or position) start on. */
	static String imageFrom(Object source, int start, int length) {
		if (source instanceof QArray)
			return ((QArray<?>) source).imageFrom(start);
		if (source instanceof QBufferedData && ((QBufferedData) source).allPattern != null)
			return repeat(((QBufferedData) source).allPattern, length);
		String text = text(source);
		return start <= 1 ? text : text.substring(Math.min(text.length(), start - 1));
	}

	private static int index(Object index) {
		return index instanceof QNumeric ? ((QNumeric) index).i() : ((Number) index).intValue();
	}

	private static boolean isIndex(Object value) {
		return value instanceof Number || value instanceof QNumeric && !(value instanceof QArray);
	}

	/**
	 * movea: the characters of the source (an array from element sourceStart on) go into this
	 * item from element (or position) targetStart on, as far as both reach; with padding the
	 * rest of the target from there is blanked (zeroed for numbers).
	 */
	void movea(int targetStart, Object source, int sourceStart, boolean padding) {
		if (source instanceof Specials) {
			eval((Specials) source);
			return;
		}
		int n = imageLength();
		String current = image();
		String src = imageFrom(source, sourceStart, n);
		int from = Math.min(n, Math.max(0, targetStart - 1));
		String part = src.length() > n - from ? src.substring(0, n - from) : src;
		String rest = padding ? String.valueOf(isNumeric() ? '0' : ' ').repeat(n - from - part.length())
				: current.substring(from + part.length());
		fromImage(current.substring(0, from) + part + rest);
	}

	public void movea(Object source) {
		movea(1, source, 1, false);
	}

	public void movea(Object source, boolean padding) {
		movea(1, source, 1, padding);
	}

	/** movea(targetStart, source) or movea(sourceArray, sourceStart). */
	public void movea(Object first, Object second) {
		movea(first, second, false);
	}

	public void movea(Object first, Object second, boolean padding) {
		if (first instanceof QArray || !isIndex(first))
			movea(1, first, index(second), padding);
		else
			movea(index(first), second, 1, padding);
	}

	public void movea(int targetStart, Object source, boolean padding) {
		movea(targetStart, source, 1, padding);
	}

	public void movea(int targetStart, Object source, int sourceStart) {
		movea(targetStart, source, sourceStart, false);
	}

	public void movea(QNumeric targetStart, Object source, int sourceStart) {
		movea(targetStart.i(), source, sourceStart, false);
	}

	public void movea(QNumeric targetStart, Object source, QNumeric sourceStart) {
		movea(targetStart.i(), source, sourceStart.i(), false);
	}

	public void movea(Object targetStart, Object source, Object sourceStart, boolean padding) {
		movea(index(targetStart), source, index(sourceStart), padding);
	}

	// ---------------------------------------------------------------- built-ins

	/** %size: the bytes the item takes. */
	public QDecimal qSize() {
		return QDecimal.of(getSize());
	}

	/** %len: the characters (current length of a varying item). */
	public QDecimal qLen() {
		return QDecimal.of(imageLength());
	}

	/** Where the characters begin in the storage (after a varying item's length). */
	int contentOffset() {
		return 0;
	}

	public QCharacter qTrim() {
		return QCharacter.of(image().strip());
	}

	/** %trim of the given characters at both ends. */
	public QCharacter qTrim(String characters) {
		String text = image();
		int b = 0, e = text.length();
		while (b < e && characters.indexOf(text.charAt(b)) >= 0)
			b++;
		while (e > b && characters.indexOf(text.charAt(e - 1)) >= 0)
			e--;
		return QCharacter.of(text.substring(b, e));
	}

	public QCharacter qTrimr() {
		return QCharacter.of(image().stripTrailing());
	}

	public QCharacter qTriml() {
		return QCharacter.of(image().stripLeading());
	}

	/** %subst: a view of the characters from start (1-based) that can also be assigned to. */
	public QCharacter qSubst(int start, int length) {
		int n = imageLength();
		if (start < 1 || start > n + 1 || length < 0)
			throw new IndexOutOfBoundsException("%SUBST(" + start + ":" + length + ") of " + n);
		QCharacter view = new QCharacter(Math.min(length, n - start + 1), false);
		view.overlay(this, contentOffset() + start - 1);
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

	public QDecimal qScan(QBufferedData value) {
		return qScan(value.s(), 1);
	}

	public QDecimal qScan(QBufferedData value, int start) {
		return qScan(value.s(), start);
	}

	public QDecimal qScan(String value, QNumeric start) {
		return qScan(value, start.i());
	}

	/** The scan operation without a result field: the indicator is set on when value is there. */
	public QDecimal qScan(Object value, int start, QIndicator found) {
		QDecimal position = qScan(text(value), start);
		found.eval(position.i() > 0);
		return position;
	}

	public QDecimal qScan(Object value, QIndicator found) {
		return qScan(value, 1, found);
	}

	/** %check: the first position from start on whose character is not in allowed, else 0. */
	public QDecimal qCheck(String allowed, int start) {
		String text = image();
		for (int i = Math.max(1, start); i <= text.length(); i++)
			if (allowed.indexOf(text.charAt(i - 1)) < 0)
				return QDecimal.of(i);
		return QDecimal.of(0);
	}

	public QDecimal qCheck(String allowed) {
		return qCheck(allowed, 1);
	}

	public QDecimal qCheck(QBufferedData allowed) {
		return qCheck(allowed.s(), 1);
	}

	public QDecimal qCheckr(QBufferedData allowed) {
		return qCheckr(allowed.s());
	}

	/** %checkr: the last position whose character is not in allowed, else 0. */
	public QDecimal qCheckr(String allowed) {
		String text = image();
		for (int i = text.length(); i >= 1; i--)
			if (allowed.indexOf(text.charAt(i - 1)) < 0)
				return QDecimal.of(i);
		return QDecimal.of(0);
	}

	/** %int of characters: the number they write, its fraction dropped. */
	public QDecimal qInt() {
		return QDecimal.of(QFunctions.number(s()).setScale(0, java.math.RoundingMode.DOWN));
	}

	/** xlate: this item gets source with each character of from changed to the one of to. */
	public void xlate(String from, String to, QBufferedData source) {
		eval(QFunctions.translate(from, to, source.s()));
	}

	/** xlate(P): with padding the rest of this item is blanked; without, it keeps its characters. */
	public void xlate(String from, String to, QBufferedData source, boolean padding) {
		movel(QFunctions.translate(from, to, source.s()), padding);
	}

	public void xlate(QBufferedData from, String to, QBufferedData source) {
		xlate(from.s(), to, source);
	}

	public void xlate(String from, String to, String source) {
		eval(QFunctions.translate(from, to, source));
	}

	/**
	 * testb: the bits given (0 is the high-order bit of the first byte) are tested; the
	 * indicators are set on when they are all off, mixed, or all on.
	 */
	public void testb(String bits, QIndicator allOff, QIndicator mixed, QIndicator allOn) {
		int b = buf()[pos()] & 0xff, on = 0;
		for (char bit : bits.toCharArray())
			if ((b & (0x80 >> (bit - '0'))) != 0)
				on++;
		if (allOff != null)
			allOff.eval(on == 0);
		if (mixed != null)
			mixed.eval(on > 0 && on < bits.length());
		if (allOn != null)
			allOn.eval(on == bits.length());
	}

	/** testn: the indicator is set on when every character is a digit. */
	public void testn(QIndicator numeric) {
		String text = image();
		numeric.eval(!text.isEmpty() && text.chars().allMatch(Character::isDigit));
	}
}
