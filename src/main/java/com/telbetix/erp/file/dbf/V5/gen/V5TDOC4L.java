/*
 * Keys V5TDOC0F records on tçtdoc, tçnfat, tçdfat and tçndoc; V5TDOCBL lists tçdfat before tçnfat.
 */
package com.telbetix.erp.file.dbf.V5.gen;

import org.telbetix.sys.il.esam.annotation.RecordKey;

/** Logical file V5TDOC4L over V5TDOC0F. */
@RecordKey({"tçtdoc", "tçnfat", "tçdfat", "tçndoc"})
public class V5TDOC4L extends V5TDOC0F {

	private static final long serialVersionUID = 1L;
}
