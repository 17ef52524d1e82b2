/*
 * Adds only a key to V5RDOC0F that puts rçtmat and rçnmat ahead of rçndoc.
 */
package com.telbetix.erp.file.dbf.V5.gen;

import org.telbetix.sys.il.esam.annotation.RecordKey;

/** Logical file V5RDOCHL over V5RDOC0F. */
@RecordKey({"rçtdoc", "rçtmat", "rçnmat", "rçndoc"})
public class V5RDOCHL extends V5RDOC0F {

	private static final long serialVersionUID = 1L;
}
