package com.telbetix.erp.file.dbf.A5.gen;

import org.telbetix.sys.il.esam.annotation.RecordKey;

/** Logical file A5MOVI0L over A5MOVI0F (movement id, as the test screen's methods list it). */
@RecordKey({ "raidoj" })
public class A5MOVI0L extends A5MOVI0F {

	// Single 10-character key. The string must match raidoj exactly, because the compiler does not
	// check it.
	private static final long serialVersionUID = 1L;
}
