package com.telbetix.erp.file.dbf.C5.gen;

import org.telbetix.sys.il.esam.annotation.RecordKey;

/** Logical file C5BATC0L over C5BATC0F. */
@RecordKey({"w5prog"})
public class C5BATC0L extends C5BATC0F {

	// Keyed on w5prog only, so records sharing a w5prog get no further order from this key.
	private static final long serialVersionUID = 1L;
}
