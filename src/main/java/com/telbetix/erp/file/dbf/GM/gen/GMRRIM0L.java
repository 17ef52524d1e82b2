package com.telbetix.erp.file.dbf.GM.gen;

import org.telbetix.sys.il.esam.annotation.RecordKey;

/**
 * Logical file GMRRIM0L over the physical file GMRRIM0F: the same record, in the order of its key.
 */
@RecordKey({ "r£iddm" })
public class GMRRIM0L extends GMRRIM0F {

	// Keyed on r£iddm alone, the packed 9-digit field of GMRRIM0F.
	private static final long serialVersionUID = 1L;
}
