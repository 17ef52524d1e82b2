/*
 * Stands in for the host runtime (org.telbetix.sys) data types: a data structure written as a
 * class whose public fields are its subfields. The factory lays them out over the structure's
 * storage in declaration order, or where @Overlay puts them.
 */
package org.telbetix.sys.il.data;

import java.util.ArrayList;
import java.util.List;

public class QDataStructWrapper extends QDataStruct {

	private static final long serialVersionUID = 1L;

	/** Set by the factory: the length, and the end of the last subfield. */
	int size;
	int end;
	final transient List<QBufferedData> subfields = new ArrayList<>();

	@Override
	public int getSize() {
		return size;
	}

	@Override
	int extent() {
		return end;
	}

	@Override
	void init() {
		fill((byte) ' ');
		for (QBufferedData field : subfields)
			field.init();
	}

	@Override
	public void clear() {
		init();
	}

	/** Keeps the structure's value, and each subfield's, for reset(). */
	@Override
	public void snap() {
		super.snap();
		for (QBufferedData field : subfields)
			field.snap();
	}
}
