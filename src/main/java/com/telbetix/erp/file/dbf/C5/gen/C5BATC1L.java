package com.telbetix.erp.file.dbf.C5.gen;

/** Logical file C5BATC1L over C5BATC0F. */
public class C5BATC1L extends C5BATC0F {

	/**
	 * Adds no fields and declares no key; its layout is that of C5BATC0F unchanged.
	 */
	private static final long serialVersionUID = 1L;
}
