package com.telbetix.erp.file.dbf.WF.gen;

/** Logical file WFIMPE0L over WFIMPE0F. */
public class WFIMPE0L extends WFIMPE0F {

	private static final long serialVersionUID = 1L;
}
