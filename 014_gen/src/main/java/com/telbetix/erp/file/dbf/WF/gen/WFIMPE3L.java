package com.telbetix.erp.file.dbf.WF.gen;

/** Logical file WFIMPE3L over WFIMPE0F. */
public class WFIMPE3L extends WFIMPE0F {

	private static final long serialVersionUID = 1L;
}
