package com.telbetix.erp.file.dbf.WF.gen;

/** Logical file WFIMPE1L over WFIMPE0F. */
public class WFIMPE1L extends WFIMPE0F {

	private static final long serialVersionUID = 1L;
}
