package com.telbetix.erp.file.dbf.GM.gen;

import org.telbetix.sys.il.esam.annotation.RecordKey;

/**
 * Logical file GMTRIM0L over the physical file GMTRIM0F: the same record, in the order of its key.
 */
@RecordKey({ "t£nrdm" })
public class GMTRIM0L extends GMTRIM0F {

	// Keyed on t£nrdm alone, which is 10 characters.
	private static final long serialVersionUID = 1L;
}
