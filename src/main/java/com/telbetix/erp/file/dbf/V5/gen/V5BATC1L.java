package com.telbetix.erp.file.dbf.V5.gen;

import org.telbetix.sys.il.esam.annotation.RecordKey;

/** Logical file V5BATC1L over V5BATC0F. */
@RecordKey({"w5idoj"})
public class V5BATC1L extends V5BATC0F {

	// This subclass keeps its own serialVersionUID, apart from the parent's value.
	private static final long serialVersionUID = 1L;
}
