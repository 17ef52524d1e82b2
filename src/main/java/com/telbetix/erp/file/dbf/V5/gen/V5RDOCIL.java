package com.telbetix.erp.file.dbf.V5.gen;

import org.telbetix.sys.il.esam.annotation.RecordKey;

/** Logical file V5RDOCIL over V5RDOC0F. */
@RecordKey({"rçfl24", "rçnrfc"})
public class V5RDOCIL extends V5RDOC0F {

	// Led by the flag rçfl24, not rçtdoc, then rçnrfc.
	private static final long serialVersionUID = 1L;
}
