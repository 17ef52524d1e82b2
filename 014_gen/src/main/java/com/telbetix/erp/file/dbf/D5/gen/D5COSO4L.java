package com.telbetix.erp.file.dbf.D5.gen;

/** Logical file D5COSO4L over D5COSO0F. */
public class D5COSO4L extends D5COSO0F {

	private static final long serialVersionUID = 1L;
}
