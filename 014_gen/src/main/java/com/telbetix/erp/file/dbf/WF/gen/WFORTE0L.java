package com.telbetix.erp.file.dbf.WF.gen;

/** Logical file WFORTE0L over WFORTE0F. */
public class WFORTE0L extends WFORTE0F {

	private static final long serialVersionUID = 1L;
}
