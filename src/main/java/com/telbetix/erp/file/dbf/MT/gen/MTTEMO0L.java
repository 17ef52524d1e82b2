package com.telbetix.erp.file.dbf.MT.gen;

import org.telbetix.sys.il.esam.annotation.RecordKey;

/**
 * Logical file MTTEMO0L over the physical file MTTEMO0F: the same record, in the order of its key.
 */
@RecordKey({ "mtçtimo", "mtçnumo" })
public class MTTEMO0L extends MTTEMO0F {

	// Adds no fields; a changed UID stops earlier serialized instances from deserializing.
	private static final long serialVersionUID = 1L;
}
