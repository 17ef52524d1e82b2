package com.telbetix.erp.file.dbf.P5.gen;

import org.telbetix.sys.il.esam.annotation.RecordKey;

/**
 * Logical file P5TEOP0L over the physical file P5TEOP0F: the same record, in the order of its key.
 */
@RecordKey({ "kçnord" })
public class P5TEOP0L extends P5TEOP0F {

	// Adds no fields; changing this UID breaks deserializing earlier saved instances.
	private static final long serialVersionUID = 1L;
}
