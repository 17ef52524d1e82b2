package com.telbetix.erp.file.dbf.BR.gen;

import org.telbetix.sys.il.esam.annotation.RecordKey;

/**
 * Logical file BRDINU1L over the physical file BRDINU0F: the same record, in the order of its key.
 */
@RecordKey({ "uçazie", "uçtpcn", "uçsogg", "uçcord" })
public class BRDINU1L extends BRDINU0F {

	// The key spans 2 + 15 + 15 + 50 = 82 characters.
	private static final long serialVersionUID = 1L;
}
