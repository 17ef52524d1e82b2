package com.telbetix.erp.file.dbf.GM.gen;

import org.telbetix.sys.il.esam.annotation.RecordKey;

/**
 * Logical file GMCOLL0L over the physical file GMCOLL0F: the same record, in the order of its key.
 */
@RecordKey({ "zçncol" })
public class GMCOLL0L extends GMCOLL0F {

	// Keyed on the single field zçncol.
	private static final long serialVersionUID = 1L;
}
