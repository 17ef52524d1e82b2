package com.telbetix.erp.file.dbf.V5.gen;

/** Logical file V5PROV6L over V5PROV0F. */
public class V5PROV6L extends V5PROV0F {

	/**
	 * This class declares no RecordKey, unlike the other logical files over V5PROV0F.
	 */
	private static final long serialVersionUID = 1L;
}
