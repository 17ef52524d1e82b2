/*
 * Stands in for the host runtime (org.telbetix.sys) data types: an array of elements over one
 * storage, element i (1-based) at (i - 1) * stride. The stride is the element's size, or the
 * element size of the array it overlays (an overlay of an array on an array).
 */
package org.telbetix.sys.il.data;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

public class QArray<T extends QBufferedData> extends QBufferedData {

	private static final long serialVersionUID = 1L;

	private final List<T> elements;
	private final int stride;
	private final SortDirection order;

	QArray(Supplier<T> element, int dimension, int stride, SortDirection order) {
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

	@Override
	String image() {
		StringBuilder sb = new StringBuilder();
		for (T e : elements)
			sb.append(e.image());
		return sb.toString();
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

	@Override
	void moveImage(String source, boolean left, boolean padding) {
		for (T e : elements)
			e.moveImage(source, left, padding);
	}

	@Override
	public void move(QBufferedData value, boolean padding) {
		for (T e : elements)
			e.move(value, padding);
	}

	@Override
	public void movel(QBufferedData value, boolean padding) {
		for (T e : elements)
			e.movel(value, padding);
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

	/**
	 * movea: the characters go into the elements one after another from element start on, as
	 * far as they reach; the rest stays as it was.
	 */
	public void movea(int start, String value) {
		int k = 0;
		for (int i = start; i <= capacity() && k < value.length(); i++) {
			T e = get(i);
			int n = e.imageLength();
			String part = value.substring(k, Math.min(value.length(), k + n));
			e.moveImage(part, true, false);
			k += n;
		}
	}

	public void movea(String value) {
		movea(1, value);
	}

	public void movea(Specials special) {
		eval(special);
	}

	public void movea(int start, QBufferedData value) {
		movea(start, value.allPattern != null ? repeat(value.allPattern, getSize()) : value.image());
	}

	public void movea(QBufferedData value) {
		movea(1, value);
	}

	public void movea(QNumeric start, String value) {
		movea(start.i(), value);
	}

	public void movea(QNumeric start, QBufferedData value) {
		movea(start.i(), value);
	}
}
