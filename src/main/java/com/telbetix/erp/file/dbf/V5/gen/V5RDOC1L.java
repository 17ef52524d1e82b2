/*
 * Adds nothing to V5RDOC0F but a key that replaces V5RDOC0L's final rçnrig with the 3-character
 * rçtrig.
 */
package com.telbetix.erp.file.dbf.V5.gen;

import org.telbetix.sys.il.esam.annotation.RecordKey;

/** Logical file V5RDOC1L over V5RDOC0F. */
@RecordKey({"rçtdoc", "rçndoc", "rçtrig"})
public class V5RDOC1L extends V5RDOC0F {

	private static final long serialVersionUID = 1L;
}
