package com.telbetix.erp.file.dbf.V5.gen;

import org.telbetix.sys.il.esam.annotation.RecordKey;

/** Logical file V5TRIP5L over V5TRIP0F. */
@RecordKey({"v$usag", "v$live"})
public class V5TRIP5L extends V5TRIP0F {

	// Kept at 1 so a recompiled class still matches instances serialized earlier.
	private static final long serialVersionUID = 1L;
}
