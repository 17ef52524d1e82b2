package com.telbetix.erp.file.dbf.A5.gen;

import org.telbetix.sys.il.esam.annotation.RecordKey;

/** Logical file A5CESP0L over A5CESP0F (asset, as the test screen's methods list it). */
@RecordKey({ "tacesp" })
public class A5CESP0L extends A5CESP0F {

	// Single 15-character key. The string must match the field name exactly, because the compiler
	// does not check it.
	private static final long serialVersionUID = 1L;
}
