package com.telbetix.erp.file.dbf.WF.gen;

/** Logical file WFPROM0L over WFPROM0F. */
public class WFPROM0L extends WFPROM0F {

	private static final long serialVersionUID = 1L;
}
