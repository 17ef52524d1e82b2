/*
 * Keys V5TDOC0F records on tçtdoc, tçlive, tçtccl, tçcdcl and tçndoc, the V5TDOC2L fields with
 * tçlive moved second.
 */
package com.telbetix.erp.file.dbf.V5.gen;

import org.telbetix.sys.il.esam.annotation.RecordKey;

/** Logical file V5TDOC3L over V5TDOC0F. */
@RecordKey({"tçtdoc", "tçlive", "tçtccl", "tçcdcl", "tçndoc"})
public class V5TDOC3L extends V5TDOC0F {

	private static final long serialVersionUID = 1L;
}
