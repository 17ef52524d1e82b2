package com.telbetix.erp.file.dbf.A5.gen;

import org.telbetix.sys.il.esam.annotation.RecordKey;

/** Logical file A5CESP2L over A5CESP0F (reference asset, asset, as the test screen's methods list it). */
@RecordKey({ "taceri", "tacesp" })
public class A5CESP2L extends A5CESP0F {

	// The key spans 15 + 15 = 30 characters. Rows sharing a taceri are ordered by tacesp.
	private static final long serialVersionUID = 1L;
}
