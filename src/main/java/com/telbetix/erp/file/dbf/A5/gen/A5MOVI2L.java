package com.telbetix.erp.file.dbf.A5.gen;

import org.telbetix.sys.il.esam.annotation.RecordKey;

/** Logical file A5MOVI2L over A5MOVI0F (reference asset, registration date, as the test screen's methods list it). */
@RecordKey({ "raceri", "radreg" })
public class A5MOVI2L extends A5MOVI0F {

	// The key spans 15 + 8 = 23 characters, like A5MOVI1L but led by raceri.
	private static final long serialVersionUID = 1L;
}
