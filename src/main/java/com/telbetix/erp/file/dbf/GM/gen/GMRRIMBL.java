package com.telbetix.erp.file.dbf.GM.gen;

import org.telbetix.sys.il.esam.annotation.RecordKey;

/**
 * Logical file GMRRIMBL over the physical file GMRRIM0F: the same record, in the order of its key.
 */
@RecordKey({ "r£nrdm", "r£tdoc", "r£ndoc", "r£usr1", "r£arti", "r£iddm" })
public class GMRRIMBL extends GMRRIM0F {

	// Ends with r£iddm, the sole key field of GMRRIM0L.
	private static final long serialVersionUID = 1L;
}
