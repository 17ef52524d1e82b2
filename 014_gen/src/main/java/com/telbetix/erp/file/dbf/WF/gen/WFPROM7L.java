package com.telbetix.erp.file.dbf.WF.gen;

/** Logical file WFPROM7L over WFPROM0F. */
public class WFPROM7L extends WFPROM0F {

	private static final long serialVersionUID = 1L;
}
