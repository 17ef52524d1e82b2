package com.telbetix.erp.file.dbf.C5.gen;

/** Logical file C5TREG0L over C5TREG0F. */
public class C5TREG0L extends C5TREG0F {

	private static final long serialVersionUID = 1L;
}
