/*
 * Stands in for the host runtime (org.telbetix.sys): a file that a program opens (database, display or printer).
 */
package org.telbetix.sys.il.esam;

public interface QFile {

	/** Whether the file is open (%OPEN). */
	boolean isOpen();
}
