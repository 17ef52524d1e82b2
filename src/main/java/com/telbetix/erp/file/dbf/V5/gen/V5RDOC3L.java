/*
 * Adds only a six-field key to V5RDOC0F, the one key that combines rçtrig with the rçtccl and
 * rçcdcl pair.
 */
package com.telbetix.erp.file.dbf.V5.gen;

import org.telbetix.sys.il.esam.annotation.RecordKey;

/** Logical file V5RDOC3L over V5RDOC0F. */
@RecordKey({"rçtdoc", "rçtrig", "rçtccl", "rçcdcl", "rçcdmg", "rçcdog"})
public class V5RDOC3L extends V5RDOC0F {

	private static final long serialVersionUID = 1L;
}
