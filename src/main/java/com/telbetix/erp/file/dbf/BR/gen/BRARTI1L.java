package com.telbetix.erp.file.dbf.BR.gen;

import org.telbetix.sys.il.esam.annotation.RecordKey;

/**
 * Logical file BRARTI1L over the physical file BRARTI0F: the same record, in the order of its key.
 */
@RecordKey({ "açdear" })
public class BRARTI1L extends BRARTI0F {

	// A single 35-character key on açdear, taken from BRARTI0F.
	private static final long serialVersionUID = 1L;
}
