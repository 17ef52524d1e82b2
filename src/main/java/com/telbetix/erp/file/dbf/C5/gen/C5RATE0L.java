package com.telbetix.erp.file.dbf.C5.gen;

import org.telbetix.sys.il.esam.annotation.RecordKey;

/** Logical file C5RATE0L over C5RATE0F. */
@RecordKey({"s5idoj"})
public class C5RATE0L extends C5RATE0F {

	// Ordered by s5idoj alone, ten characters.
	private static final long serialVersionUID = 1L;
}
