package com.telbetix.erp.file.dbf.A5.gen;

import org.telbetix.sys.il.esam.annotation.RecordKey;

/** Logical file A5MOVI1L over A5MOVI0F (asset, registration date, as the test screen's methods list it). */
@RecordKey({ "racesp", "radreg" })
public class A5MOVI1L extends A5MOVI0F {

	// The key spans 15 + 8 = 23 characters, giving each racesp's rows in radreg order.
	private static final long serialVersionUID = 1L;
}
