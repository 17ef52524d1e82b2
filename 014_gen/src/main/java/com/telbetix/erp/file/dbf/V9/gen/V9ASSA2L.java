package com.telbetix.erp.file.dbf.V9.gen;

/** Logical file V9ASSA2L over V9ASSA0F. */
public class V9ASSA2L extends V9ASSA0F {

	private static final long serialVersionUID = 1L;
}
