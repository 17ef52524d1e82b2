package com.telbetix.erp.file.dbf.C5.gen;

import org.telbetix.sys.il.esam.annotation.RecordKey;

/** Logical file C5RREG0L over C5RREG0F. */
@RecordKey({"r5prog", "r5riga"})
public class C5RREG0L extends C5RREG0F {

	// Ordered by r5prog, then r5riga, so all rows of one r5prog come together.
	private static final long serialVersionUID = 1L;
}
