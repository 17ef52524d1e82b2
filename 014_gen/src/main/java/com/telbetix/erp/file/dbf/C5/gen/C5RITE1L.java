package com.telbetix.erp.file.dbf.C5.gen;

/** Logical file C5RITE1L over C5RITE0F. */
public class C5RITE1L extends C5RITE0F {

	private static final long serialVersionUID = 1L;
}
