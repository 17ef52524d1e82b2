/*
 * Adds only a key to V5RDOC0F that inserts the precision-4 rçnrri between rçndoc and rçnrig.
 */
package com.telbetix.erp.file.dbf.V5.gen;

import org.telbetix.sys.il.esam.annotation.RecordKey;

/** Logical file V5RDOCEL over V5RDOC0F. */
@RecordKey({"rçtdoc", "rçndoc", "rçnrri", "rçnrig"})
public class V5RDOCEL extends V5RDOC0F {

	private static final long serialVersionUID = 1L;
}
