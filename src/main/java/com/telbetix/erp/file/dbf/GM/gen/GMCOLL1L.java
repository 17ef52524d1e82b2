package com.telbetix.erp.file.dbf.GM.gen;

import org.telbetix.sys.il.esam.annotation.RecordKey;

/**
 * Logical file GMCOLL1L over the physical file GMCOLL0F: the same record, in the order of its key.
 */
@RecordKey({ "zçtcdc", "zçcdcl", "zçstac" })
public class GMCOLL1L extends GMCOLL0F {

	// Kept at 1L so serialized instances stay compatible.
	private static final long serialVersionUID = 1L;
}
