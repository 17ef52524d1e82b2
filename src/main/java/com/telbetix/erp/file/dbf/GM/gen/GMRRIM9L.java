package com.telbetix.erp.file.dbf.GM.gen;

import org.telbetix.sys.il.esam.annotation.RecordKey;

/**
 * Logical file GMRRIM9L over the physical file GMRRIM0F: the same record, in the order of its key.
 */
@RecordKey({ "r£tdoc" })
public class GMRRIM9L extends GMRRIM0F {

	// Keyed on r£tdoc alone, a 3-character field.
	private static final long serialVersionUID = 1L;
}
