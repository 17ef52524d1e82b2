/*
 * Adds only an eight-field key to V5RDOC0F, the one key over this record that includes the
 * 30-character rçoraq.
 */
package com.telbetix.erp.file.dbf.V5.gen;

import org.telbetix.sys.il.esam.annotation.RecordKey;

/** Logical file V5RDOCLL over V5RDOC0F. */
@RecordKey({"rçtdoc", "rçtcds", "rçcods", "rçlive", "rçcdmg", "rçoraq", "rçtpog", "rçcdog"})
public class V5RDOCLL extends V5RDOC0F {

	private static final long serialVersionUID = 1L;
}
