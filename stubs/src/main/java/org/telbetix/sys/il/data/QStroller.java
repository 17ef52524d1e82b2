/*
 * Stands in for the host runtime (org.telbetix.sys) data types: a multiple-occurrence data
 * structure. get(n) sets the current occurrence; current() is it, and the structure's own
 * operations (eval, clear, compare…) work on it.
 */
package org.telbetix.sys.il.data;

import java.util.function.Supplier;

import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

public class QStroller<T extends QBufferedData> extends QArray<T> {

	private static final long serialVersionUID = 1L;

	private int occurrence = 1;

	QStroller(Supplier<T> element, int dimension, int stride) {
		super(element, dimension, stride, SortDirection.ASCEND);
	}

	@Override
	public T get(int index) {
		T e = super.get(index);
		occurrence = index;
		return e;
	}

	public T current() {
		return super.get(occurrence);
	}

	@Override
	String image() {
		return current().image();
	}

	@Override
	int imageLength() {
		return current().imageLength();
	}

	@Override
	void fromImage(String image) {
		current().fromImage(image);
	}

	@Override
	public void clear() {
		current().clear();
	}

	@Override
	public void eval(String value) {
		current().eval(value);
	}

	@Override
	public void eval(QBufferedData value) {
		current().eval(value);
	}

	@Override
	public void eval(Specials special) {
		current().eval(special);
	}
}
