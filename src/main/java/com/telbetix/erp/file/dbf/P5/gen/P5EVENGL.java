package com.telbetix.erp.file.dbf.P5.gen;

import org.telbetix.sys.il.esam.annotation.RecordKey;

/**
 * Logical file P5EVENGL over the physical file P5EVEN0F: the same record, in the order of its key.
 */
@RecordKey({ "nçteve", "nçtpo3", "nçcod3", "nçdatf", "nçoraf" })
public class P5EVENGL extends P5EVEN0F {

	// Adds no fields; changing this UID breaks deserializing earlier saved instances.
	private static final long serialVersionUID = 1L;
}
