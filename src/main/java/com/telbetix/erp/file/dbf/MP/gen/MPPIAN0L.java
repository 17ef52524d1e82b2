package com.telbetix.erp.file.dbf.MP.gen;

import org.telbetix.sys.il.esam.annotation.RecordKey;

/**
 * Logical file MPPIAN0L over the physical file MPPIAN0F: the same record, in the order of its key.
 */
@RecordKey({ "mppian", "mpvist", "mpcod1", "mpcod2" })
public class MPPIAN0L extends MPPIAN0F {

	// Adds no fields; changing this UID breaks deserializing earlier saved instances.
	private static final long serialVersionUID = 1L;
}
