/*
 * Adds only an eight-field key to V5RDOC0F: the V5RDOC6L fields, with rçdtcc moved ahead of rçtpog
 * and rçcdog.
 */
package com.telbetix.erp.file.dbf.V5.gen;

import org.telbetix.sys.il.esam.annotation.RecordKey;

/** Logical file V5RDOC9L over V5RDOC0F. */
@RecordKey({"rçtdoc", "rçtccl", "rçcdcl", "rçlive", "rçcdmg", "rçdtcc", "rçtpog", "rçcdog"})
public class V5RDOC9L extends V5RDOC0F {

	private static final long serialVersionUID = 1L;
}
