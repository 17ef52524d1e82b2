package com.telbetix.erp.file.dbf.CQ.gen;

import org.telbetix.sys.il.esam.annotation.RecordKey;

/**
 * Logical file CQLOTT1L over the physical file CQLOTT0F: the same record, in the order of its key.
 */
@RecordKey({ "tçloti" })
public class CQLOTT1L extends CQLOTT0F {

	// Keyed on tçloti alone; the record layout is CQLOTT0F's, unchanged.
	private static final long serialVersionUID = 1L;
}
