package com.telbetix.erp.file.dbf.V5.gen;

/** Logical file V5STAT2L over V5STAT0F. */
public class V5STAT2L extends V5STAT0F {

	private static final long serialVersionUID = 1L;
}
