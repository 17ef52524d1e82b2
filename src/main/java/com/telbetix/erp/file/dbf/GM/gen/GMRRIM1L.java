package com.telbetix.erp.file.dbf.GM.gen;

import org.telbetix.sys.il.esam.annotation.RecordKey;

/**
 * Logical file GMRRIM1L over the physical file GMRRIM0F: the same record, in the order of its key.
 */
@RecordKey({ "r£nrdm", "r£ridm" })
public class GMRRIM1L extends GMRRIM0F {

	// Orders by r£nrdm, then by r£ridm within equal r£nrdm values.
	private static final long serialVersionUID = 1L;
}
