package com.telbetix.erp.file.dbf.WF.gen;

/** Logical file WFORTE2L over WFORTE0F. */
public class WFORTE2L extends WFORTE0F {

	private static final long serialVersionUID = 1L;
}
