package com.telbetix.erp.file.dbf.A5.gen;

import org.telbetix.sys.il.esam.annotation.RecordKey;

/** Logical file A5CESP1L over A5CESP0F (company, category, asset, as the test screen's methods list it). */
@RecordKey({ "taazie", "tacace", "tacesp" })
public class A5CESP1L extends A5CESP0F {

	// The key spans 2 + 6 + 15 = 23 characters, with taazie compared first.
	private static final long serialVersionUID = 1L;
}
