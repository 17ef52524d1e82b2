package com.telbetix.erp.file.dbf.C5.gen;

import org.telbetix.sys.il.esam.annotation.RecordKey;

/** Logical file C5RITE0L over C5RITE0F. */
@RecordKey({"p5tpor", "p5cdor"})
public class C5RITE0L extends C5RITE0F {

	// Ordered by p5tpor, then p5cdor within each p5tpor value.
	private static final long serialVersionUID = 1L;
}
