package com.telbetix.erp.file.dbf.MU.gen;

import org.telbetix.sys.il.esam.annotation.RecordKey;

/**
 * Logical file MUCONV0L over the physical file MUCONV0F: the same record, in the order of its key.
 */
@RecordKey({ "cvlibr", "cvtype" })
public class MUCONV0L extends MUCONV0F {

	// Declares nothing new; changing this UID breaks reading earlier serialized instances.
	private static final long serialVersionUID = 1L;
}
