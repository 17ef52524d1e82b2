/*
 * Stands in for the host runtime (org.telbetix.sys) data types: a pointer to the storage of a
 * data item (its address, %addr), or null.
 */
package org.telbetix.sys.il.data;

public class QPointer extends QBufferedElement {

	private static final long serialVersionUID = 1L;

	private transient QBufferedData target;

	@Override
	public int getSize() {
		return 16;
	}

	@Override
	void init() {
		fill((byte) 0);
		target = null;
	}

	/** A pointer to the item's first byte. */
	static QPointer to(QBufferedData data) {
		QPointer pointer = new QPointer();
		pointer.allocate();
		pointer.target = data;
		return pointer;
	}

	public boolean isNull() {
		return target == null;
	}

	public void eval(QPointer value) {
		target = value.target;
	}

	/** %str: the characters pointed to, up to the first x'00'. */
	public QCharacter qStr() {
		if (target == null)
			throw new NullPointerException("%STR of a null pointer");
		String text = target.image();
		int end = text.indexOf('\u0000');
		return QCharacter.of(end < 0 ? text : text.substring(0, end));
	}

	/** dealloc: the storage is let go and the pointer is null. */
	public void dealloc() {
		target = null;
	}
}
