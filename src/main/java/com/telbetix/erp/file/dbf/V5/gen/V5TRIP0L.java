package com.telbetix.erp.file.dbf.V5.gen;

import org.telbetix.sys.il.esam.annotation.RecordKey;

/** Logical file V5TRIP0L over V5TRIP0F. */
@RecordKey({"v$cdvg"})
public class V5TRIP0L extends V5TRIP0F {

	// Kept at 1 so a recompiled class still matches instances serialized earlier.
	private static final long serialVersionUID = 1L;
}
