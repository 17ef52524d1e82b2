package com.telbetix.erp.file.dbf.V5.gen;

/** Logical file V5TDOC2L over V5TDOC0F. */
public class V5TDOC2L extends V5TDOC0F {

	private static final long serialVersionUID = 1L;
}
