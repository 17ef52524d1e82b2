/*
 * Adds only a five-field key to V5RDOC0F, in which rçndoc precedes rçtpog, rçcdog and the
 * eight-digit rçdtcc.
 */
package com.telbetix.erp.file.dbf.V5.gen;

import org.telbetix.sys.il.esam.annotation.RecordKey;

/** Logical file V5RDOC2L over V5RDOC0F. */
@RecordKey({"rçtdoc", "rçndoc", "rçtpog", "rçcdog", "rçdtcc"})
public class V5RDOC2L extends V5RDOC0F {

	private static final long serialVersionUID = 1L;
}
