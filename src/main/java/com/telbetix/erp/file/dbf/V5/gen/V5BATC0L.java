package com.telbetix.erp.file.dbf.V5.gen;

import org.telbetix.sys.il.esam.annotation.RecordKey;

/** Logical file V5BATC0L over V5BATC0F. */
@RecordKey({"w5lott", "w5solo"})
public class V5BATC0L extends V5BATC0F {

	// Changing this value stops instances serialized earlier from being read back.
	private static final long serialVersionUID = 1L;
}
