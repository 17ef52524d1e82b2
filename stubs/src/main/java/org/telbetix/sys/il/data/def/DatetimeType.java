/*
 * Stands in for the host runtime (org.telbetix.sys) data types: what a date-time field holds.
 */
package org.telbetix.sys.il.data.def;

public enum DatetimeType {
	DATE(10), TIME(8), TIME_STAMP(26);

	public final int length;

	DatetimeType(int length) {
		this.length = length;
	}
}
