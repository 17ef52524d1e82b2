/*
 * Reuses the V5TDOC0F fields unchanged and names tçtdoc, tçtmod and tçndoc, in that order, as its
 * record key.
 */
package com.telbetix.erp.file.dbf.V5.gen;

import org.telbetix.sys.il.esam.annotation.RecordKey;

/** Logical file V5TDOC1L over V5TDOC0F. */
@RecordKey({"tçtdoc", "tçtmod", "tçndoc"})
public class V5TDOC1L extends V5TDOC0F {

	private static final long serialVersionUID = 1L;
}
