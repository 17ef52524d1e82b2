package com.telbetix.erp.file.dbf.V5.gen;

/** Logical file V5RDOC3L over V5RDOC0F. */
public class V5RDOC3L extends V5RDOC0F {

	private static final long serialVersionUID = 1L;
}
