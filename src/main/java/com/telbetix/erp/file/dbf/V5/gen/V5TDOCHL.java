/*
 * Keys V5TDOC0F records on tçtdoc, tçscen, tçlive, tçtccl, tçcdcl and tçndoc, the V5TDOCGL fields
 * with tçlive third.
 */
package com.telbetix.erp.file.dbf.V5.gen;

import org.telbetix.sys.il.esam.annotation.RecordKey;

/** Logical file V5TDOCHL over V5TDOC0F. */
@RecordKey({"tçtdoc", "tçscen", "tçlive", "tçtccl", "tçcdcl", "tçndoc"})
public class V5TDOCHL extends V5TDOC0F {

	private static final long serialVersionUID = 1L;
}
