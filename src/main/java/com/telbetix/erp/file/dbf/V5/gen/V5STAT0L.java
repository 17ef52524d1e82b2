package com.telbetix.erp.file.dbf.V5.gen;

import org.telbetix.sys.il.esam.annotation.RecordKey;

/** Logical file V5STAT0L over V5STAT0F. */
@RecordKey({"d6tpro", "d6npro"})
public class V5STAT0L extends V5STAT0F {

	// Private statics are not inherited, so this logical file declares its own UID.
	private static final long serialVersionUID = 1L;
}
