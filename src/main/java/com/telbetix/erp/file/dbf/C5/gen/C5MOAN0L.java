package com.telbetix.erp.file.dbf.C5.gen;

import org.telbetix.sys.il.esam.annotation.RecordKey;

/** Logical file C5MOAN0L over C5MOAN0F (the analytic movements), keyed as £IMH's callers list it. */
@RecordKey({"a5idoj"})
public class C5MOAN0L extends C5MOAN0F {

	// Reads come back ordered by a5idoj alone, with no other key field.
	private static final long serialVersionUID = 1L;
}
