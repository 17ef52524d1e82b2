package com.telbetix.erp.file.dbf.C5.gen;

/** Logical file C5RITE0L over C5RITE0F. */
public class C5RITE0L extends C5RITE0F {

	private static final long serialVersionUID = 1L;
}
