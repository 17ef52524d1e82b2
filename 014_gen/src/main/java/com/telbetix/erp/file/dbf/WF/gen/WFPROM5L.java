package com.telbetix.erp.file.dbf.WF.gen;

/** Logical file WFPROM5L over WFPROM0F. */
public class WFPROM5L extends WFPROM0F {

	private static final long serialVersionUID = 1L;
}
