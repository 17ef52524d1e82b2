package com.telbetix.erp.file.dbf.A5.gen;

import org.telbetix.sys.il.esam.annotation.RecordKey;

/** Logical file A5MOVI5L over A5MOVI0F (origin type, origin code, as the test screen's methods list it). */
@RecordKey({ "ratpor", "racdor" })
public class A5MOVI5L extends A5MOVI0F {

	// The key spans 12 + 15 = 27 characters, with ratpor first.
	private static final long serialVersionUID = 1L;
}
