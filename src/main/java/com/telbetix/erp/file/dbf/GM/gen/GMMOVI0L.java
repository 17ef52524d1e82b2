package com.telbetix.erp.file.dbf.GM.gen;

import org.telbetix.sys.il.esam.annotation.RecordKey;

/**
 * Logical file GMMOVI0L over the physical file GMMOVI0F: the same record, in the order of its key.
 */
@RecordKey({ "sçnure" })
public class GMMOVI0L extends GMMOVI0F {

	// Kept at 1L so serialized instances stay compatible.
	private static final long serialVersionUID = 1L;
}
