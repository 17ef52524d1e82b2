package com.telbetix.erp.file.dbf.CQ.gen;

import org.telbetix.sys.il.esam.annotation.RecordKey;

/**
 * Logical file CQGELO0L over the physical file CQGELO0F: the same record, in the order of its key.
 */
@RecordKey({ "xçrife" })
public class CQGELO0L extends CQGELO0F {

	// Keyed on xçrife; CQGELO1L reads the same records by xçloti.
	private static final long serialVersionUID = 1L;
}
