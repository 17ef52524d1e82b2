/*
 * Adds only a key to V5RDOC0F, led by the 10-character rçnord instead of rçtdoc.
 */
package com.telbetix.erp.file.dbf.V5.gen;

import org.telbetix.sys.il.esam.annotation.RecordKey;

/** Logical file V5RDOCAL over V5RDOC0F. */
@RecordKey({"rçnord", "rçoper", "rçlive"})
public class V5RDOCAL extends V5RDOC0F {

	private static final long serialVersionUID = 1L;
}
