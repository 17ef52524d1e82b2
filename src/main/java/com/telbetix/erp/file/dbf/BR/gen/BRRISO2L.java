package com.telbetix.erp.file.dbf.BR.gen;

import org.telbetix.sys.il.esam.annotation.RecordKey;

/**
 * Logical file BRRISO2L over the physical file BRRISO0F: the same record, in the order of its key.
 */
@RecordKey({ "cçtris", "cçcdap", "cçriso" })
public class BRRISO2L extends BRRISO0F {

	// The key spans 3 + 15 + 15 = 33 characters, with cçtris first.
	private static final long serialVersionUID = 1L;
}
