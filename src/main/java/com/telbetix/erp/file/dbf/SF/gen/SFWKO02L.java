package com.telbetix.erp.file.dbf.SF.gen;

import org.telbetix.sys.il.esam.annotation.RecordKey;

/**
 * Logical file SFWKO02L over the physical file SFWKO00F: the same record, in the order of its key.
 */
@RecordKey({ "wknrec" })
public class SFWKO02L extends SFWKO00F {

	// Keep at 1L, since a new value breaks reading older serialized instances.
	private static final long serialVersionUID = 1L;
}
