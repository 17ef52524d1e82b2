/*
 * Stands in for the host runtime (org.telbetix.sys) data types: an array of elements over one
 * storage, element i (1-based) at (i - 1) * stride. The stride is the element's size, or the
 * element size of the array it overlays (an overlay of an array on an array).
 */
package org.telbetix.sys.il.data;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Function;
import java.util.function.Supplier;

import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

public class QArray<T extends QBufferedData> extends QBufferedData implements Iterable<T> {

	private static final long serialVersionUID = 1L;

	private final transient Supplier<T> element;
	private final List<T> elements;
	private final int stride;
	private final SortDirection order;
	/** Whether the last lookup found its value (%found). */
	private boolean found;

	QArray(Supplier<T> element, int dimension, int stride, SortDirection order) {
		this.element = element;
		this.elements = new ArrayList<>(dimension);
		for (int i = 0; i < dimension; i++) {
			T e = element.get();
			e.overlay(this, i * stride);
			elements.add(e);
		}
		this.stride = stride;
		this.order = order;
	}

	@Override
	public int getSize() {
		return elements.isEmpty() ? 0 : (elements.size() - 1) * stride + elements.get(0).getSize();
	}

	/** %size of an array: the size of one element. */
	@Override
	public QDecimal qSize() {
		return QDecimal.of(elements.isEmpty() ? 0 : elements.get(0).getSize());
	}

	/** The distance between elements. */
	int stride() {
		return stride;
	}

	@Override
	void init() {
		for (T e : elements)
			e.init();
	}

	@Override
	public void clear() {
		init();
	}

	/** Keeps the array's value, and each element's, for reset(). */
	@Override
	public void snap() {
		super.snap();
		for (T e : elements)
			e.snap();
	}

	public int capacity() {
		return elements.size();
	}

	/** Element index (1-based). */
	public T get(int index) {
		if (index < 1 || index > elements.size())
			throw new ArrayIndexOutOfBoundsException("Index " + index + " out of 1.." + elements.size());
		return elements.get(index - 1);
	}

	public T get(QNumeric index) {
		return get(index.i());
	}

	// ---------------------------------------------------------------- character form: the elements one after another

	@Override
	String image() {
		return imageFrom(1);
	}

	String imageFrom(int start) {
		StringBuilder sb = new StringBuilder();
		for (int i = Math.max(1, start); i <= capacity(); i++)
			sb.append(get(i).image());
		return sb.toString();
	}

	@Override
	int imageLength() {
		int n = 0;
		for (T e : elements)
			n += e.imageLength();
		return n;
	}

	@Override
	void fromImage(String image) {
		int k = 0;
		for (T e : elements) {
			int n = e.imageLength();
			e.fromImage(image.substring(Math.min(k, image.length()), Math.min(k + n, image.length())));
			k += n;
		}
	}

	/** movea into an array counts its start in elements. */
	@Override
	void movea(int targetStart, Object source, int sourceStart, boolean padding) {
		if (targetStart <= 1 || source instanceof Specials) {
			super.movea(targetStart, source, sourceStart, padding);
			return;
		}
		int chars = 0;
		for (int i = 1; i < targetStart && i <= capacity(); i++)
			chars += get(i).imageLength();
		super.movea(chars + 1, source, sourceStart, padding);
	}

	// ---------------------------------------------------------------- whole-array operations

	@Override
	public void eval(String value) {
		for (T e : elements)
			e.eval(value);
	}

	@Override
	public void eval(QBufferedData value) {
		if (value instanceof QArray) {
			QArray<?> other = (QArray<?>) value;
			int n = Math.min(capacity(), other.capacity());
			for (int i = 1; i <= n; i++)
				get(i).eval(other.get(i));
		} else
			for (T e : elements)
				e.eval(value);
	}

	@Override
	public void eval(Specials special) {
		for (T e : elements)
			e.eval(special);
	}

	/** Element by element, with half-adjust. */
	public void eval(QBufferedData value, boolean halfAdjust) {
		for (int i = 1; i <= capacity(); i++) {
			QBufferedData v = value instanceof QArray ? ((QArray<?>) value).get(i) : value;
			((QNumeric) get(i)).eval((QNumeric) v, halfAdjust);
		}
	}

	public void eval(Number value) {
		for (T e : elements)
			((QNumeric) e).eval(value);
	}

	@Override
	void moveImage(String source, boolean left, boolean padding) {
		for (T e : elements)
			e.moveImage(source, left, padding);
	}

	/** move and movel of an array go element by element, up to the shorter array; of an item, into each element. */
	@Override
	public void move(QBufferedData value, boolean padding) {
		for (int i = 1; i <= elements.size(); i++)
			if (!(value instanceof QArray))
				get(i).move(value, padding);
			else if (i <= ((QArray<?>) value).capacity())
				get(i).move(((QArray<?>) value).get(i), padding);
	}

	@Override
	public void movel(QBufferedData value, boolean padding) {
		for (int i = 1; i <= elements.size(); i++)
			if (!(value instanceof QArray))
				get(i).movel(value, padding);
			else if (i <= ((QArray<?>) value).capacity())
				get(i).movel(((QArray<?>) value).get(i), padding);
	}

	@Override
	public void move(Number value, boolean padding) {
		for (T e : elements)
			e.move(value, padding);
	}

	@Override
	public void movel(Number value, boolean padding) {
		for (T e : elements)
			e.movel(value, padding);
	}

	/** Adds to each element the element of the same index, or the same number. */
	public void plus(QBufferedData value) {
		for (int i = 1; i <= capacity(); i++)
			((QNumeric) get(i)).plus((QNumeric) (value instanceof QArray ? ((QArray<?>) value).get(i) : value));
	}

	/** Element by element: sums of numbers, or characters one after the other. */
	public QArray<QBufferedData> qPlus(QArray<?> value) {
		int n = Math.min(capacity(), value.capacity());
		List<QBufferedData> results = new ArrayList<>();
		for (int i = 1; i <= n; i++)
			if (get(i) instanceof QNumeric)
				results.add(((QNumeric) get(i)).qPlus((QNumeric) value.get(i)));
			else
				results.add(QCharacter.of(get(i).s() + value.get(i).s()));
		int size = 0;
		for (QBufferedData r : results)
			size = Math.max(size, r.getSize());
		final int length = size;
		QArray<QBufferedData> sum = new QArray<>(() -> new QCharacter(length, false), n, length, order);
		sum.allocate();
		for (int i = 1; i <= n; i++)
			sum.get(i).eval(results.get(i - 1).s());
		return sum;
	}

	/** mult and div of a whole array: each element by value. */
	public void mult(Number value) {
		for (T e : elements)
			((QNumeric) e).mult(value);
	}

	public void divide(QNumeric value, boolean halfAdjust) {
		for (T e : elements)
			((QNumeric) e).divide(value, halfAdjust);
	}

	/** Each element multiplied by value, as a new array. */
	public QArray<QDecimal> qMult(Number value) {
		return products(e -> e.qMult(value));
	}

	public QArray<QDecimal> qMult(QNumeric value) {
		return products(e -> e.qMult(value));
	}

	private QArray<QDecimal> products(Function<QNumeric, QDecimal> product) {
		List<QDecimal> products = new ArrayList<>();
		for (T e : elements)
			products.add(product.apply((QNumeric) e));
		int precision = 1, scale = 0;
		for (QDecimal p : products) {
			scale = Math.max(scale, p.getScale());
			precision = Math.max(precision, p.getPrecision() - p.getScale());
		}
		final int digits = precision + scale, decimals = scale;
		QArray<QDecimal> result = new QArray<>(() -> new QDecimal(digits, decimals, false), products.size(), digits, order);
		result.allocate();
		for (int i = 1; i <= products.size(); i++)
			result.get(i).eval(products.get(i - 1));
		return result;
	}

	// ---------------------------------------------------------------- built-ins

	/** Whether an element equals value (a string, an item, a number or a figurative constant). */
	private static boolean matches(QBufferedData e, Object value) {
		if (value instanceof QBufferedData)
			return e.eq((QBufferedData) value);
		if (value instanceof Specials)
			return e.eq((Specials) value);
		if (value instanceof Number)
			return ((QNumeric) e).eq((Number) value);
		return e.eq(String.valueOf(value));
	}

	private int find(Object value, int start, int count) {
		int end = Math.min(capacity(), start - 1 + count);
		for (int i = Math.max(1, start); i <= end; i++)
			if (matches(get(i), value)) {
				found = true;
				return i;
			}
		found = false;
		return 0;
	}

	/** %lookup: the index of the first element equal to value, 0 when none. */
	public QDecimal qLookup(Object value) {
		return QDecimal.of(find(value, 1, capacity()));
	}

	public QDecimal qLookup(Object value, int start) {
		return QDecimal.of(find(value, start, capacity()));
	}

	public QDecimal qLookup(Object value, QNumeric start) {
		return QDecimal.of(find(value, start.i(), capacity()));
	}

	public QDecimal qLookup(Object value, int start, int count) {
		return QDecimal.of(find(value, start, count));
	}

	public QDecimal qLookup(Object value, int start, QNumeric count) {
		return QDecimal.of(find(value, start, count.i()));
	}

	public QDecimal qLookup(Object value, QNumeric start, QNumeric count) {
		return QDecimal.of(find(value, start.i(), count.i()));
	}

	/**
	 * The lookup operation: searches from the index's element (the first when it is not
	 * positive); the index gets the element found (1 when none) and the indicator is set on when
	 * one is found.
	 */
	public void qLookup(Object value, QNumeric index, QIndicator foundIndicator) {
		int i = find(value, Math.max(1, index.i()), capacity());
		index.eval(i > 0 ? i : 1);
		if (foundIndicator != null)
			foundIndicator.eval(i > 0);
	}

	public void qLookup(Object value, int start, QIndicator foundIndicator) {
		foundIndicator.eval(find(value, start, capacity()) > 0);
	}

	public void qLookup(Object value, QIndicator foundIndicator) {
		foundIndicator.eval(find(value, 1, capacity()) > 0);
	}

	/** %found after a lookup. */
	public QIndicator qFound() {
		QIndicator result = new QIndicator();
		result.allocate();
		result.eval(found);
		return result;
	}

	/**
	 * sorta: the elements' values in the array's order (ascending unless declared descending). An array laid over
	 * an array (its stride longer than its element) sorts the elements of the array under it by this part of them.
	 */
	public void sorta() {
		List<byte[]> values = new ArrayList<>();
		List<T> sorted = new ArrayList<>(elements);
		Comparator<T> byValue = (a, b) -> a.compareTo(b);
		sorted.sort(order == SortDirection.DESCEND ? byValue.reversed() : byValue);
		boolean rows = !elements.isEmpty() && stride > elements.get(0).getSize();
		int lead = rows ? offset() % stride : 0;
		for (T e : sorted)
			values.add(rows ? java.util.Arrays.copyOfRange(buf(), e.pos() - lead, e.pos() - lead + stride) : e.asBytes());
		for (int i = 0; i < elements.size(); i++)
			if (rows)
				System.arraycopy(values.get(i), 0, buf(), elements.get(i).pos() - lead, stride);
			else
				elements.get(i).writeBytes(values.get(i));
	}

	/** %xfoot: the sum of the elements. */
	public QDecimal qXfoot() {
		BigDecimal sum = BigDecimal.ZERO;
		for (T e : elements)
			sum = sum.add(((QNumeric) e).asBigDecimal());
		return QDecimal.of(sum);
	}

	/** %subarr: the elements from start on (count of them, or to the end), over the same storage. */
	public QArray<T> qSubarr(Object start, Object count) {
		int from = start instanceof QNumeric ? ((QNumeric) start).i() : ((Number) start).intValue();
		int n = count instanceof QNumeric ? ((QNumeric) count).i() : ((Number) count).intValue();
		get(from);
		QArray<T> view = new QArray<>(element, Math.min(n, capacity() - from + 1), stride, order);
		view.overlay(this, (from - 1) * stride);
		return view;
	}

	public QArray<T> qSubarr(Object start) {
		int from = start instanceof QNumeric ? ((QNumeric) start).i() : ((Number) start).intValue();
		return qSubarr(from, capacity() - from + 1);
	}

	/** The elements in order, for a for-each over the array. */
	@Override
	public java.util.Iterator<T> iterator() {
		List<T> elements = new ArrayList<>();
		for (int i = 1; i <= capacity(); i++)
			elements.add(get(i));
		return elements.iterator();
	}
}
