package com.telbetix.erp.file.dbf.WF.gen;

/** Logical file WFPROM1L over WFPROM0F. */
public class WFPROM1L extends WFPROM0F {

	private static final long serialVersionUID = 1L;
}
