package com.telbetix.erp.file.dbf.BR.gen;

import org.telbetix.sys.il.esam.annotation.RecordKey;

/**
 * Logical file BRDINU2L over the physical file BRDINU0F: the same record, in the order of its key.
 */
@RecordKey({ "uçazie", "uçtpog", "uçcdog" })
public class BRDINU2L extends BRDINU0F {

	// The key spans 2 + 15 + 10 = 27 characters, with uçazie first.
	private static final long serialVersionUID = 1L;
}
