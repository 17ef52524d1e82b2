/*
 * Adds only a seven-field key to V5RDOC0F, in which rçcdmg comes second and rçtccl and rçcdcl come
 * after rçcdog.
 */
package com.telbetix.erp.file.dbf.V5.gen;

import org.telbetix.sys.il.esam.annotation.RecordKey;

/** Logical file V5RDOCDL over V5RDOC0F. */
@RecordKey({"rçtdoc", "rçcdmg", "rçtpog", "rçcdog", "rçtccl", "rçcdcl", "rçdtcc"})
public class V5RDOCDL extends V5RDOC0F {

	private static final long serialVersionUID = 1L;
}
