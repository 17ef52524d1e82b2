/*
 * Stands in for the host runtime (org.telbetix.sys) data types: character data seen as a
 * string, the type that character items are cast to where a string operand is meant.
 */
package org.telbetix.sys.il.data;

public abstract class QString extends QBufferedElement {

	private static final long serialVersionUID = 1L;
}
