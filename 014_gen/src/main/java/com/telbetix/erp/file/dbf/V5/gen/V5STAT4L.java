package com.telbetix.erp.file.dbf.V5.gen;

/** Logical file V5STAT4L over V5STAT0F. */
public class V5STAT4L extends V5STAT0F {

	private static final long serialVersionUID = 1L;
}
