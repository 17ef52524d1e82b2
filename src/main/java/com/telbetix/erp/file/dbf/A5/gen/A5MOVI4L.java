package com.telbetix.erp.file.dbf.A5.gen;

import org.telbetix.sys.il.esam.annotation.RecordKey;

/** Logical file A5MOVI4L over A5MOVI0F (registration date, asset, reason, as the test screen's methods list it). */
@RecordKey({ "radreg", "racesp", "racaus" })
public class A5MOVI4L extends A5MOVI0F {

	// The key spans 8 + 15 + 3 = 26 characters. radreg leads, so it decides the order first.
	private static final long serialVersionUID = 1L;
}
