package com.telbetix.erp.file.dbf.GM.gen;

import org.telbetix.sys.il.esam.annotation.RecordKey;

/**
 * Logical file GMRRIMCL over the physical file GMRRIM0F: the same record, in the order of its key.
 */
@RecordKey({ "r£tirm", "r£cod1", "r£cod2", "r£cod3", "r£cod4", "r£cod5" })
public class GMRRIMCL extends GMRRIM0F {

	// Orders by r£tirm, then by the five fields r£cod1 to r£cod5 in turn.
	private static final long serialVersionUID = 1L;
}
