package com.telbetix.erp.file.dbf.RE.gen;

import org.telbetix.sys.il.esam.annotation.RecordKey;

/**
 * Logical file RETELE2L over the physical file RETELE0F: the same record, in the order of its key.
 */
@RecordKey({ "sçprog" })
public class RETELE2L extends RETELE0F {

	// This subclass keeps its own serialVersionUID, apart from the parent's value.
	private static final long serialVersionUID = 1L;
}
