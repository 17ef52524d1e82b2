/*
 * Keys V5TDOC0F records on tçcord and tçcor2, fifty characters each, and then on tçtdoc and
 * tçndoc.
 */
package com.telbetix.erp.file.dbf.V5.gen;

import org.telbetix.sys.il.esam.annotation.RecordKey;

/** Logical file V5TDOCAL over V5TDOC0F. */
@RecordKey({"tçcord", "tçcor2", "tçtdoc", "tçndoc"})
public class V5TDOCAL extends V5TDOC0F {

	private static final long serialVersionUID = 1L;
}
