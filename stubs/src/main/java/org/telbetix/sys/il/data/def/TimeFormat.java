/*
 * Stands in for the host runtime (org.telbetix.sys) data types: the format of a time's character form.
 */
package org.telbetix.sys.il.data.def;

public enum TimeFormat {
	ISO("HH.mm.ss");

	public final String pattern;

	TimeFormat(String pattern) {
		this.pattern = pattern;
	}
}
