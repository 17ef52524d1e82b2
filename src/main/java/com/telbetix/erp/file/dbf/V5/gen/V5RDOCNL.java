/*
 * Adds only a six-field key to V5RDOC0F that ends with rçndoc and rçnrig, after the rçtccl and
 * rçcdcl pair.
 */
package com.telbetix.erp.file.dbf.V5.gen;

import org.telbetix.sys.il.esam.annotation.RecordKey;

/** Logical file V5RDOCNL over V5RDOC0F. */
@RecordKey({"rçtdoc", "rçlive", "rçtccl", "rçcdcl", "rçndoc", "rçnrig"})
public class V5RDOCNL extends V5RDOC0F {

	private static final long serialVersionUID = 1L;
}
