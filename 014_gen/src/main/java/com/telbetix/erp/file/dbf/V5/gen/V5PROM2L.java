package com.telbetix.erp.file.dbf.V5.gen;

/** Logical file V5PROM2L over V5PROM0F. */
public class V5PROM2L extends V5PROM0F {

	private static final long serialVersionUID = 1L;
}
