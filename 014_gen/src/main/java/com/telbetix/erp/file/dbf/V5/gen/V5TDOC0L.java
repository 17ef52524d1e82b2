package com.telbetix.erp.file.dbf.V5.gen;

/** Logical file V5TDOC0L over V5TDOC0F. */
public class V5TDOC0L extends V5TDOC0F {

	private static final long serialVersionUID = 1L;
}
