/*
 * Stands in for the host runtime (org.telbetix.sys) data types: any item of program data.
 */
package org.telbetix.sys.il.data;

import java.io.Serializable;

public interface QData extends Serializable {

	/** Sets the item to its type's default: blanks, zeros, '0'. */
	void clear();

	/** Sets the item back to the value it had when it was initialised (or last snapped). */
	void reset();

	/** Keeps the current value as the one that reset() gives back. */
	void snap();

	/** The item's character form. */
	String s();
}
