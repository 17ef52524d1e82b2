package com.telbetix.erp.file.dbf.IG.gen;

import org.telbetix.sys.il.esam.annotation.RecordKey;

/**
 * Logical file IGSTOR1L over the physical file IGSTOR0F: the same record, in the order of its key.
 */
@RecordKey({ "i$area", "i$tema", "i$lisi", "i$peri", "i$cod1" })
public class IGSTOR1L extends IGSTOR0F {

	// The key follows the order of the first five fields of IGSTOR0F.
	private static final long serialVersionUID = 1L;
}
