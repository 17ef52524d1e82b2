/*
 * Keys V5TDOC0F records on tçtdoc, tçtccl, tçcdcl, tçoraq and tçndoc, in that order, adding no
 * fields of its own.
 */
package com.telbetix.erp.file.dbf.V5.gen;

import org.telbetix.sys.il.esam.annotation.RecordKey;

/** Logical file V5TDOC9L over V5TDOC0F. */
@RecordKey({"tçtdoc", "tçtccl", "tçcdcl", "tçoraq", "tçndoc"})
public class V5TDOC9L extends V5TDOC0F {

	private static final long serialVersionUID = 1L;
}
