/*
 * Stands in for the host runtime (org.telbetix.sys) data types: a data structure, whose
 * subfields share its storage.
 */
package org.telbetix.sys.il.data;

public abstract class QDataStruct extends QBufferedData {

	private static final long serialVersionUID = 1L;
}
