/*
 * Keys V5TDOC0F records on eight fields: tçtdoc, tçtcdf, tçcodf, tçdfat, tçnfat, tçdbol, tçnbol
 * and tçndoc, in that order.
 */
package com.telbetix.erp.file.dbf.V5.gen;

import org.telbetix.sys.il.esam.annotation.RecordKey;

/** Logical file V5TDOCBL over V5TDOC0F. */
@RecordKey({"tçtdoc", "tçtcdf", "tçcodf", "tçdfat", "tçnfat", "tçdbol", "tçnbol", "tçndoc"})
public class V5TDOCBL extends V5TDOC0F {

	private static final long serialVersionUID = 1L;
}
