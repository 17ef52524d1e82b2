/*
 * Keys V5TDOC0F records on tçtdoc, tçnbol, tçdbol and tçndoc; V5TDOCBL holds tçdbol ahead of
 * tçnbol.
 */
package com.telbetix.erp.file.dbf.V5.gen;

import org.telbetix.sys.il.esam.annotation.RecordKey;

/** Logical file V5TDOC6L over V5TDOC0F. */
@RecordKey({"tçtdoc", "tçnbol", "tçdbol", "tçndoc"})
public class V5TDOC6L extends V5TDOC0F {

	private static final long serialVersionUID = 1L;
}
