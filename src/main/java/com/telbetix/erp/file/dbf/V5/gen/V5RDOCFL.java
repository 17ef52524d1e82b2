/*
 * Adds only a five-field key to V5RDOC0F, placing rçtcds and rçcods right after rçtdoc.
 */
package com.telbetix.erp.file.dbf.V5.gen;

import org.telbetix.sys.il.esam.annotation.RecordKey;

/** Logical file V5RDOCFL over V5RDOC0F. */
@RecordKey({"rçtdoc", "rçtcds", "rçcods", "rçlive", "rçdtcc"})
public class V5RDOCFL extends V5RDOC0F {

	private static final long serialVersionUID = 1L;
}
