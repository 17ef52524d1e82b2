package com.telbetix.erp.file.dbf.WF.gen;

/** Logical file WFORTE4L over WFORTE0F. */
public class WFORTE4L extends WFORTE0F {

	private static final long serialVersionUID = 1L;
}
