package com.telbetix.erp.file.dbf.D5.gen;

/** Logical file D5COSO1L over D5COSO0F. */
public class D5COSO1L extends D5COSO0F {

	private static final long serialVersionUID = 1L;
}
