package com.telbetix.erp.file.dbf.P5.gen;

import org.telbetix.sys.il.esam.annotation.RecordKey;

/**
 * Logical file P5EVENEL over the physical file P5EVEN0F: the same record, in the order of its key.
 */
@RecordKey({ "nçteve", "nçnrep", "nçdate", "nçorae", "nçnrev" })
public class P5EVENEL extends P5EVEN0F {

	// Declares nothing new; a changed UID stops earlier serialized instances from deserializing.
	private static final long serialVersionUID = 1L;
}
