package com.telbetix.erp.file.dbf.CQ.gen;

import org.telbetix.sys.il.esam.annotation.RecordKey;

/**
 * Logical file CQGELO1L over the physical file CQGELO0F: the same record, in the order of its key.
 */
@RecordKey({ "xçloti" })
public class CQGELO1L extends CQGELO0F {

	// Keyed on xçloti, the same 15-character length as CQLOTT1L's tçloti.
	private static final long serialVersionUID = 1L;
}
