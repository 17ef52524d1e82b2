package com.telbetix.erp.file.dbf.V5.gen;

/** Logical file V5PROM1L over V5PROM0F. */
public class V5PROM1L extends V5PROM0F {

	private static final long serialVersionUID = 1L;
}
