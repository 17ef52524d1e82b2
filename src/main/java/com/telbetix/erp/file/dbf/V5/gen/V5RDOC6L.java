/*
 * Adds only an eight-field key to V5RDOC0F; it has the same fields as V5RDOC9L but puts rçdtcc
 * last instead of before rçtpog.
 */
package com.telbetix.erp.file.dbf.V5.gen;

import org.telbetix.sys.il.esam.annotation.RecordKey;

/** Logical file V5RDOC6L over V5RDOC0F. */
@RecordKey({"rçtdoc", "rçtccl", "rçcdcl", "rçlive", "rçcdmg", "rçtpog", "rçcdog", "rçdtcc"})
public class V5RDOC6L extends V5RDOC0F {

	private static final long serialVersionUID = 1L;
}
