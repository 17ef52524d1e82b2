package com.telbetix.erp.file.dbf.A5.gen;

import org.telbetix.sys.il.esam.annotation.RecordKey;

/** Logical file A5CESP4L over A5CESP0F (company, asset, as the test screen's methods list it). */
@RecordKey({ "taazie", "tacesp" })
public class A5CESP4L extends A5CESP0F {

	// The key spans 2 + 15 = 17 characters: the fields of A5CESP1L without tacace.
	private static final long serialVersionUID = 1L;
}
