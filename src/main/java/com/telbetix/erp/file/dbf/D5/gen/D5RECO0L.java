package com.telbetix.erp.file.dbf.D5.gen;

/** Logical file D5RECO0L over D5RECO0F. */
public class D5RECO0L extends D5RECO0F {

	private static final long serialVersionUID = 1L;
}
