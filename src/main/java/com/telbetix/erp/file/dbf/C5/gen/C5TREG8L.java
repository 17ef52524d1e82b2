package com.telbetix.erp.file.dbf.C5.gen;

import org.telbetix.sys.il.esam.annotation.RecordKey;

/** Logical file C5TREG8L over C5TREG0F. */
@RecordKey({"t5azie", "t5dreg"})
public class C5TREG8L extends C5TREG0F {

	// Key is t5azie (2 characters) then the packed t5dreg (8 digits).
	private static final long serialVersionUID = 1L;
}
