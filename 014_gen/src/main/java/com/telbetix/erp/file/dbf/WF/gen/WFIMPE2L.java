package com.telbetix.erp.file.dbf.WF.gen;

/** Logical file WFIMPE2L over WFIMPE0F. */
public class WFIMPE2L extends WFIMPE0F {

	private static final long serialVersionUID = 1L;
}
