package com.telbetix.erp.file.dbf.V5.gen;

import org.telbetix.sys.il.esam.annotation.RecordKey;

/** Logical file V5PROM0L over V5PROM0F. */
@RecordKey({"pmprov", "pmriga"})
public class V5PROM0L extends V5PROM0F {

	// Changing this value stops instances serialized earlier from being read back.
	private static final long serialVersionUID = 1L;
}
