/*
 * Adds only a six-field key to V5RDOC0F, shaped like V5RDOC4L's but with rçcomm in the third
 * position.
 */
package com.telbetix.erp.file.dbf.V5.gen;

import org.telbetix.sys.il.esam.annotation.RecordKey;

/** Logical file V5RDOCCL over V5RDOC0F. */
@RecordKey({"rçtdoc", "rçlive", "rçcomm", "rçtpog", "rçcdog", "rçdtcc"})
public class V5RDOCCL extends V5RDOC0F {

	private static final long serialVersionUID = 1L;
}
