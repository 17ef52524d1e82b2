package com.telbetix.erp.file.dbf.C5.gen;

/** Logical file C5RATE2L over C5RATE0F. */
public class C5RATE2L extends C5RATE0F {

	private static final long serialVersionUID = 1L;
}
