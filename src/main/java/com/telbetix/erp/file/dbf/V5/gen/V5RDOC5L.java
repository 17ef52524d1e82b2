/*
 * Adds only a short key to V5RDOC0F whose last field, rçdtcc, is an eight-digit packed value.
 */
package com.telbetix.erp.file.dbf.V5.gen;

import org.telbetix.sys.il.esam.annotation.RecordKey;

/** Logical file V5RDOC5L over V5RDOC0F. */
@RecordKey({"rçtdoc", "rçlive", "rçdtcc"})
public class V5RDOC5L extends V5RDOC0F {

	private static final long serialVersionUID = 1L;
}
