/*
 * Stands in for the host runtime (org.telbetix.sys) data types: the format of a date's character form.
 */
package org.telbetix.sys.il.data.def;

public enum DateFormat {
	ISO("yyyy-MM-dd");

	public final String pattern;

	DateFormat(String pattern) {
		this.pattern = pattern;
	}
}
