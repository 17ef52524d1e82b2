/*
 * Adds only a key to V5RDOC0F built from rçtdor, rçndor, rçnrir and rçfl08, without rçtdoc.
 */
package com.telbetix.erp.file.dbf.V5.gen;

import org.telbetix.sys.il.esam.annotation.RecordKey;

/** Logical file V5RDOC8L over V5RDOC0F. */
@RecordKey({"rçtdor", "rçndor", "rçnrir", "rçfl08"})
public class V5RDOC8L extends V5RDOC0F {

	private static final long serialVersionUID = 1L;
}
