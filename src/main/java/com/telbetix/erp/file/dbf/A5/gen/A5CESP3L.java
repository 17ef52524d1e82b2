package com.telbetix.erp.file.dbf.A5.gen;

import org.telbetix.sys.il.esam.annotation.RecordKey;

/** Logical file A5CESP3L over A5CESP0F (company, description, as the test screen's methods list it). */
@RecordKey({ "taazie", "tadece" })
public class A5CESP3L extends A5CESP0F {

	// The key spans 2 + 15 = 17 characters. Rows are ordered by tadece within each taazie.
	private static final long serialVersionUID = 1L;
}
