package com.telbetix.erp.file.dbf.V5.gen;

/** Logical file V5TDOCGL over V5TDOC0F. */
public class V5TDOCGL extends V5TDOC0F {

	private static final long serialVersionUID = 1L;
}
