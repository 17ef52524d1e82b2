/*
 * Reuses the V5STAT0F fields unchanged and names d6tipc, d6tdoc and d6ndoc, in that order, as its
 * record key.
 */
package com.telbetix.erp.file.dbf.V5.gen;

import org.telbetix.sys.il.esam.annotation.RecordKey;

/** Logical file V5STAT2L over V5STAT0F. */
@RecordKey({"d6tipc", "d6tdoc", "d6ndoc"})
public class V5STAT2L extends V5STAT0F {

	private static final long serialVersionUID = 1L;
}
