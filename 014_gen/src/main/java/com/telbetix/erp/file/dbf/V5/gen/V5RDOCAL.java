package com.telbetix.erp.file.dbf.V5.gen;

/** Logical file V5RDOCAL over V5RDOC0F. */
public class V5RDOCAL extends V5RDOC0F {

	private static final long serialVersionUID = 1L;
}
