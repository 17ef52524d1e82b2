package com.telbetix.erp.file.dbf.V5.gen;

import org.telbetix.sys.il.esam.annotation.RecordKey;

/** Logical file V5PROM2L over V5PROM0F. */
@RecordKey({"pmtdoc", "pmndoc"})
public class V5PROM2L extends V5PROM0F {

	// Keep at 1L, since a new value breaks reading older serialized instances.
	private static final long serialVersionUID = 1L;
}
