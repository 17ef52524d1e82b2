package com.telbetix.erp.file.dbf.V5.gen;

/** Logical file V5PROV2L over V5PROV0F. */
public class V5PROV2L extends V5PROV0F {

	private static final long serialVersionUID = 1L;
}
