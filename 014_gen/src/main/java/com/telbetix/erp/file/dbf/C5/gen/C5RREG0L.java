package com.telbetix.erp.file.dbf.C5.gen;

/** Logical file C5RREG0L over C5RREG0F. */
public class C5RREG0L extends C5RREG0F {

	private static final long serialVersionUID = 1L;
}
