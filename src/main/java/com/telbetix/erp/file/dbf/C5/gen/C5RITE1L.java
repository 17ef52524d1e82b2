package com.telbetix.erp.file.dbf.C5.gen;

import org.telbetix.sys.il.esam.annotation.RecordKey;

/** Logical file C5RITE1L over C5RITE0F. */
@RecordKey({"p5tpog", "p5cdog"})
public class C5RITE1L extends C5RITE0F {

	// Ordered by p5tpog, then p5cdog: the same records as C5RITE0L, in another order.
	private static final long serialVersionUID = 1L;
}
