package com.telbetix.erp.file.dbf.P5.gen;

import org.telbetix.sys.il.esam.annotation.RecordKey;

/**
 * Logical file P5IRIS0L over the physical file P5IRIS0F: the same record, in the order of its key.
 */
@RecordKey({ "sftori", "sftdoc", "sfndoc", "sfnrig", "sfoper" })
public class P5IRIS0L extends P5IRIS0F {

	// Adds no fields; changing this UID breaks deserializing earlier saved instances.
	private static final long serialVersionUID = 1L;
}
