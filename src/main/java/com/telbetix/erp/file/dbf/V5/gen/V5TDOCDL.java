/*
 * Keys V5TDOC0F records on tçtdoc, tçdtdo and tçlive, one of two keys over V5TDOC0F without
 * tçndoc.
 */
package com.telbetix.erp.file.dbf.V5.gen;

import org.telbetix.sys.il.esam.annotation.RecordKey;

/** Logical file V5TDOCDL over V5TDOC0F. */
@RecordKey({"tçtdoc", "tçdtdo", "tçlive"})
public class V5TDOCDL extends V5TDOC0F {

	private static final long serialVersionUID = 1L;
}
