/*
 * Stands in for the host runtime (org.telbetix.sys) data types: the width of a binary (integer) field.
 */
package org.telbetix.sys.il.data.def;

public enum BinaryType {
	BYTE(1, 3), SHORT(2, 5), INTEGER(4, 10), LONG(8, 20);

	public final int size;
	public final int digits;

	BinaryType(int size, int digits) {
		this.size = size;
		this.digits = digits;
	}
}
