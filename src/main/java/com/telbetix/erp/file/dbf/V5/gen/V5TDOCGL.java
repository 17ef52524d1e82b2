/*
 * Keys V5TDOC0F records on tçtdoc, tçscen, tçtccl, tçcdcl, tçlive and tçndoc; V5TDOCHL moves
 * tçlive before tçtccl.
 */
package com.telbetix.erp.file.dbf.V5.gen;

import org.telbetix.sys.il.esam.annotation.RecordKey;

/** Logical file V5TDOCGL over V5TDOC0F. */
@RecordKey({"tçtdoc", "tçscen", "tçtccl", "tçcdcl", "tçlive", "tçndoc"})
public class V5TDOCGL extends V5TDOC0F {

	private static final long serialVersionUID = 1L;
}
