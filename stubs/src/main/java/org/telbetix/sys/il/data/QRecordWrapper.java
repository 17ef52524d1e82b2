/*
 * Stands in for the host runtime (org.telbetix.sys) data types: a record format, a data
 * structure whose subfields are the record's fields.
 */
package org.telbetix.sys.il.data;

public class QRecordWrapper extends QDataStructWrapper {

	private static final long serialVersionUID = 1L;
}
