package com.telbetix.erp.file.dbf.BR.gen;

import org.telbetix.sys.il.esam.annotation.RecordKey;

/**
 * Logical file BRARTI0L over the physical file BRARTI0F: the same record, in the order of its key.
 */
@RecordKey({ "açarti" })
public class BRARTI0L extends BRARTI0F {

	// A 65-character key. The string must name an existing field exactly.
	private static final long serialVersionUID = 1L;
}
