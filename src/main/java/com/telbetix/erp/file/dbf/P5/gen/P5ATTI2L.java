package com.telbetix.erp.file.dbf.P5.gen;

import org.telbetix.sys.il.esam.annotation.RecordKey;

/**
 * Logical file P5ATTI2L over the physical file P5ATTI0F: the same record, in the order of its key.
 */
@RecordKey({ "wçtori", "wçtdoc", "wçndoc" })
public class P5ATTI2L extends P5ATTI0F {

	// Adds no fields; changing this UID breaks deserializing earlier saved instances.
	private static final long serialVersionUID = 1L;
}
