/*
 * Stands in for the host runtime (org.telbetix.sys) data types: a data structure, whose
 * subfields share its storage; as a whole it is character data.
 */
package org.telbetix.sys.il.data;

public abstract class QDataStruct extends QCharacter {

	private static final long serialVersionUID = 1L;

	QDataStruct() {
		super(0, false);
	}

	@Override
	public abstract int getSize();

	@Override
	abstract void init();
}
