/*
 * Adds nothing to V5RDOC0F but a three-field key ending in the packed, precision-4 rçnrig.
 */
package com.telbetix.erp.file.dbf.V5.gen;

import org.telbetix.sys.il.esam.annotation.RecordKey;

/** Logical file V5RDOC0L over V5RDOC0F. */
@RecordKey({"rçtdoc", "rçndoc", "rçnrig"})
public class V5RDOC0L extends V5RDOC0F {

	private static final long serialVersionUID = 1L;
}
