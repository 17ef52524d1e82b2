package com.telbetix.erp.file.dbf.C5.gen;

/** Logical file C5COVA0L over C5COVA0F. */
public class C5COVA0L extends C5COVA0F {

	/**
	 * Adds no fields and declares no key of its own; the layout is that of C5COVA0F.
	 */
	private static final long serialVersionUID = 1L;
}
