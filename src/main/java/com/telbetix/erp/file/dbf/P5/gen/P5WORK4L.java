package com.telbetix.erp.file.dbf.P5.gen;

import org.telbetix.sys.il.esam.annotation.RecordKey;

/**
 * Logical file P5WORK4L over the physical file P5WORK0F: the same record, in the order of its key.
 */
@RecordKey({ "sftirp", "sfclav", "sftirf", "sfmacc" })
public class P5WORK4L extends P5WORK0F {

	// Declares nothing new; a changed UID stops earlier serialized instances from deserializing.
	private static final long serialVersionUID = 1L;
}
