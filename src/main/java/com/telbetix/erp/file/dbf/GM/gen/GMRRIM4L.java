package com.telbetix.erp.file.dbf.GM.gen;

import org.telbetix.sys.il.esam.annotation.RecordKey;

/**
 * Logical file GMRRIM4L over the physical file GMRRIM0F: the same record, in the order of its key.
 */
@RecordKey({ "r£tori", "r£live", "r£tdoc", "r£ndoc", "r£usr1", "r£arti", "r£usr2", "r£fase" })
public class GMRRIM4L extends GMRRIM0F {

	// Uses the same eight fields as GMRRIMDL's key, but here r£live comes second, not last.
	private static final long serialVersionUID = 1L;
}
