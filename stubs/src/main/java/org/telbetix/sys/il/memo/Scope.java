/*
 * Stands in for the host runtime (org.telbetix.sys): where a resource (an object of the system)
 * is looked for.
 */
package org.telbetix.sys.il.memo;

public enum Scope {
	/** The libraries of the job's library list. */
	LIBRARY_LIST
}
