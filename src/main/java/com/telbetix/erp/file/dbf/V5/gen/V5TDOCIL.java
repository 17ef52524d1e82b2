/*
 * Keys V5TDOC0F records on tçtdoc, tçtrif, tçnrif and tçrrif, leaving tçndoc out, and adds no
 * fields.
 */
package com.telbetix.erp.file.dbf.V5.gen;

import org.telbetix.sys.il.esam.annotation.RecordKey;

/** Logical file V5TDOCIL over V5TDOC0F. */
@RecordKey({"tçtdoc", "tçtrif", "tçnrif", "tçrrif"})
public class V5TDOCIL extends V5TDOC0F {

	private static final long serialVersionUID = 1L;
}
