/*
 * Adds only a six-field key to V5RDOC0F that puts the rçtdor, rçndor and rçnrir group between
 * rçndoc and rçnrig.
 */
package com.telbetix.erp.file.dbf.V5.gen;

import org.telbetix.sys.il.esam.annotation.RecordKey;

/** Logical file V5RDOCBL over V5RDOC0F. */
@RecordKey({"rçtdoc", "rçndoc", "rçtdor", "rçndor", "rçnrir", "rçnrig"})
public class V5RDOCBL extends V5RDOC0F {

	private static final long serialVersionUID = 1L;
}
