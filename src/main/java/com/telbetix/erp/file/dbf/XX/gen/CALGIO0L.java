package com.telbetix.erp.file.dbf.XX.gen;

import org.telbetix.sys.il.esam.annotation.RecordKey;

/**
 * Logical file CALGIO0L over the physical file CALGIO0F: the same record, in the order of its key.
 */
@RecordKey({ "cg£tri", "cg£cri" })
public class CALGIO0L extends CALGIO0F {

	// Keyed by cg£tri (3 characters), then cg£cri (15).
	private static final long serialVersionUID = 1L;
}
