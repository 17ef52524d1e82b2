/*
 * Keys V5TDOC0F records first on the one-character tçfl19, then tçtcdf, tçcodf, tçcord, tçfdta,
 * tçtdoc and tçndoc.
 */
package com.telbetix.erp.file.dbf.V5.gen;

import org.telbetix.sys.il.esam.annotation.RecordKey;

/** Logical file V5TDOC5L over V5TDOC0F. */
@RecordKey({"tçfl19", "tçtcdf", "tçcodf", "tçcord", "tçfdta", "tçtdoc", "tçndoc"})
public class V5TDOC5L extends V5TDOC0F {

	private static final long serialVersionUID = 1L;
}
