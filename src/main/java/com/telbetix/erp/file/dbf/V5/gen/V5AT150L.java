package com.telbetix.erp.file.dbf.V5.gen;

import org.telbetix.sys.il.esam.annotation.RecordKey;

/** Logical file V5AT150L over V5AT150F. */
@RecordKey({"wwidse"})
public class V5AT150L extends V5AT150F {

	// This subclass keeps its own serialVersionUID, apart from the parent's value.
	private static final long serialVersionUID = 1L;
}
