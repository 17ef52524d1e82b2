/*
 * Stands in for the host runtime (org.telbetix.sys): the base type of a printer file's record
 * formats. A printer file's class (com.telbetix.erp.file.prtf.*) holds the formats' fields, as
 * data fields, and its formats, each made by format(...) with the names of the fields that it
 * prints, in print order. A program-described printer file holds none: the program writes its own
 * output formats (EXCEPT).
 */
package org.telbetix.sys.il.esam;

import java.io.Serializable;

public class QPrintRecords implements Serializable {

	private static final long serialVersionUID = 1L;

	/** The open file that the formats write to; set by QPrint. */
	transient QPrint<?> file;

	/** A record format that prints these fields of this class, in this order. */
	protected QPrintFormat format(String... fields) {
		return new QPrintFormat(this, fields);
	}
}
