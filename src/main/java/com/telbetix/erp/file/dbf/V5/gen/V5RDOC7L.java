/*
 * Adds only a key to V5RDOC0F that extends rçtdoc and rçndoc with the one-character rçlive.
 */
package com.telbetix.erp.file.dbf.V5.gen;

import org.telbetix.sys.il.esam.annotation.RecordKey;

/** Logical file V5RDOC7L over V5RDOC0F. */
@RecordKey({"rçtdoc", "rçndoc", "rçlive"})
public class V5RDOC7L extends V5RDOC0F {

	private static final long serialVersionUID = 1L;
}
