package com.telbetix.erp.file.dbf.WF.gen;

/** Logical file WFPROM6L over WFPROM0F. */
public class WFPROM6L extends WFPROM0F {

	private static final long serialVersionUID = 1L;
}
