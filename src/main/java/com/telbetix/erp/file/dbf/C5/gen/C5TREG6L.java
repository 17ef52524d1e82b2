package com.telbetix.erp.file.dbf.C5.gen;

import org.telbetix.sys.il.esam.annotation.RecordKey;

/** Logical file C5TREG6L over C5TREG0F. */
@RecordKey({"t5tpro", "t5npro"})
public class C5TREG6L extends C5TREG0F {

	// Key is t5tpro (12 characters) then t5npro (15), 27 bytes in all.
	private static final long serialVersionUID = 1L;
}
