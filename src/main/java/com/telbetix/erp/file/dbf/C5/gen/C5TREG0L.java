package com.telbetix.erp.file.dbf.C5.gen;

import org.telbetix.sys.il.esam.annotation.RecordKey;

/** Logical file C5TREG0L over C5TREG0F. */
@RecordKey({"t5prog"})
public class C5TREG0L extends C5TREG0F {

	// Keyed on t5prog alone, a 10-character field of C5TREG0F.
	private static final long serialVersionUID = 1L;
}
