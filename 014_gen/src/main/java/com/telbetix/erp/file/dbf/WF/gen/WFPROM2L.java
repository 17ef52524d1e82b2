package com.telbetix.erp.file.dbf.WF.gen;

/** Logical file WFPROM2L over WFPROM0F. */
public class WFPROM2L extends WFPROM0F {

	private static final long serialVersionUID = 1L;
}
