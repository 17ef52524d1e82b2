/*
 * Stands in for the host runtime (org.telbetix.sys) data types: a pointer to the storage of a
 * data item (its address, %addr), or null.
 */
package org.telbetix.sys.il.data;

import java.util.ArrayList;
import java.util.List;

public class QPointer extends QBufferedElement {

	private static final long serialVersionUID = 1L;

	private transient QBufferedData target;
	/** The items based on this pointer: they lie wherever it points. */
	private final transient List<QBufferedData> based = new ArrayList<>();

	@Override
	public int getSize() {
		return 16;
	}

	@Override
	void init() {
		fill((byte) 0);
		target = null;
	}

	/** A pointer to the item's first byte (%addr). */
	public static QPointer to(QBufferedData data) {
		QPointer pointer = new QPointer();
		pointer.allocate();
		pointer.target = data;
		return pointer;
	}

	/** %alloc: a pointer to new storage of size bytes, x'00'. */
	public static QPointer alloc(int size) {
		QCharacter storage = new QCharacter(size, false);
		storage.allocate();
		storage.fill((byte) 0);
		return to(storage);
	}

	/** %realloc: new storage of size bytes that starts with the bytes the pointer pointed to. */
	public static QPointer realloc(QPointer pointer, int size) {
		QPointer result = alloc(size);
		if (pointer.target != null) {
			byte[] old = pointer.target.asBytes();
			System.arraycopy(old, 0, result.target.buf(), result.target.pos(), Math.min(size, old.length));
		}
		return result;
	}

	/** Lays an item over what this pointer points to, now and whenever it changes. */
	void base(QBufferedData data) {
		based.add(data);
		if (target != null)
			place(data);
	}

	private void place(QBufferedData data) {
		data.overlay(target, 0);
		data.ensureRoom();
	}

	public boolean isNull() {
		return target == null;
	}

	public void eval(QPointer value) {
		target = value.target;
		if (target != null)
			for (QBufferedData data : based)
				place(data);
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
