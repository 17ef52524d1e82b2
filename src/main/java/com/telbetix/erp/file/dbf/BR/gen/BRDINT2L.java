package com.telbetix.erp.file.dbf.BR.gen;

import org.telbetix.sys.il.esam.annotation.RecordKey;

/**
 * Logical file BRDINT2L over the physical file BRDINT0F: the same record, in the order of its key.
 */
@RecordKey({ "dçazie", "dçfl01", "dçtpcn", "dçsogg", "dçdpro" })
public class BRDINT2L extends BRDINT0F {

	// The key is four character fields of 2 + 1 + 3 + 15 characters, then the 5-byte packed
	// dçdpro.
	private static final long serialVersionUID = 1L;
}
