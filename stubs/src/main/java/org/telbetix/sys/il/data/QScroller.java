/*
 * Stands in for the host runtime (org.telbetix.sys) data types: a table, an array whose
 * lookup makes the element found the current one.
 */
package org.telbetix.sys.il.data;

import java.util.function.Supplier;

public class QScroller<T extends QBufferedData> extends QArray<T> {

	private static final long serialVersionUID = 1L;

	private int current = 1;

	QScroller(Supplier<T> element, int dimension, int stride) {
		super(element, dimension, stride, SortDirection.ASCEND);
	}

	@Override
	public void qLookup(Object value, QIndicator foundIndicator) {
		int i = qLookup(value).i();
		if (i > 0)
			current = i;
		foundIndicator.eval(i > 0);
	}

	/** The element of a numeric index, which becomes the current one (SF£011: q£orar(q£no(i)), then its fields). */
	@Override
	public T get(QNumeric index) {
		T element = super.get(index);
		current = index.i();
		return element;
	}

	/** The element the last successful lookup, or numeric index, found. */
	public T current() {
		return get(current);
	}
}
