package com.telbetix.erp.file.dbf.C5.gen;

/** Logical file C5TREG6L over C5TREG0F. */
public class C5TREG6L extends C5TREG0F {

	private static final long serialVersionUID = 1L;
}
