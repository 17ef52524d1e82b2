package com.telbetix.erp.file.dbf.V5.gen;

import org.telbetix.sys.il.esam.annotation.RecordKey;

/** Logical file V5PROM1L over V5PROM0F. */
@RecordKey({"pmlive", "pmdtlq"})
public class V5PROM1L extends V5PROM0F {

	// This subclass keeps its own serialVersionUID, apart from the parent's value.
	private static final long serialVersionUID = 1L;
}
