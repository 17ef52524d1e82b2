package com.telbetix.erp.file.dbf.V5.gen;

/** Logical file V5PROVBL over V5PROV0F. */
public class V5PROVBL extends V5PROV0F {

	private static final long serialVersionUID = 1L;
}
