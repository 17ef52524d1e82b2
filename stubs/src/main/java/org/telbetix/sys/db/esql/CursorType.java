/*
 * Stands in for the host runtime (org.telbetix.sys): whether an embedded SQL cursor only reads
 * forward or may scroll.
 */
package org.telbetix.sys.db.esql;

public enum CursorType {
	NOT_SCROLLABLE, SCROLLABLE
}
