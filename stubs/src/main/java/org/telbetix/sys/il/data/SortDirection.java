/*
 * Stands in for the host runtime (org.telbetix.sys) data types: the order of an array's elements.
 */
package org.telbetix.sys.il.data;

public enum SortDirection {
	ASCEND, DESCEND
}
