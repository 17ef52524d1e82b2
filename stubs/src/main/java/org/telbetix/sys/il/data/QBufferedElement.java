/*
 * Stands in for the host runtime (org.telbetix.sys) data types: a single buffered item (not a
 * data structure or an array): character, number, indicator, date-time, pointer.
 */
package org.telbetix.sys.il.data;

public abstract class QBufferedElement extends QBufferedData {

	private static final long serialVersionUID = 1L;
}
