package com.telbetix.erp.file.dbf.P5.gen;

import org.telbetix.sys.il.esam.annotation.RecordKey;

/**
 * Logical file P5ATTI9L over the physical file P5ATTI0F: the same record, in the order of its key.
 */
@RecordKey({ "wçtdo2", "wçndo2", "wçnri2" })
public class P5ATTI9L extends P5ATTI0F {

	// Declares nothing new; a changed UID stops earlier serialized instances from deserializing.
	private static final long serialVersionUID = 1L;
}
