package com.telbetix.erp.file.dbf.C5.gen;

import org.telbetix.sys.il.esam.annotation.RecordKey;

/** Logical file C5COVA1L over C5COVA0F. */
@RecordKey({"v5azie", "v5data"})
public class C5COVA1L extends C5COVA0F {

	// Ordered by v5azie, then by v5data within each v5azie value.
	private static final long serialVersionUID = 1L;
}
