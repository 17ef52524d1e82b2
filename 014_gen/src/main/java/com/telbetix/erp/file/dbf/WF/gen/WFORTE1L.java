package com.telbetix.erp.file.dbf.WF.gen;

/** Logical file WFORTE1L over WFORTE0F. */
public class WFORTE1L extends WFORTE0F {

	private static final long serialVersionUID = 1L;
}
