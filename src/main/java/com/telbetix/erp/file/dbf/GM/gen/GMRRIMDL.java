package com.telbetix.erp.file.dbf.GM.gen;

import org.telbetix.sys.il.esam.annotation.RecordKey;

/**
 * Logical file GMRRIMDL over the physical file GMRRIM0F: the same record, in the order of its key.
 */
@RecordKey({ "r£tori", "r£tdoc", "r£ndoc", "r£usr1", "r£arti", "r£usr2", "r£fase", "r£live" })
public class GMRRIMDL extends GMRRIM0F {

	// Uses the same fields as GMRRIM4L's key, but r£live is last here and second there.
	private static final long serialVersionUID = 1L;
}
