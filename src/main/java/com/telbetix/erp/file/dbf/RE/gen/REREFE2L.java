package com.telbetix.erp.file.dbf.RE.gen;

import org.telbetix.sys.il.esam.annotation.RecordKey;

/**
 * Logical file REREFE2L over the physical file REREFE0F: the same record, in the order of its key.
 */
@RecordKey({ "r1mail", "r1idoj" })
public class REREFE2L extends REREFE0F {

	// This subclass keeps its own serialVersionUID, apart from the parent's value.
	private static final long serialVersionUID = 1L;
}
