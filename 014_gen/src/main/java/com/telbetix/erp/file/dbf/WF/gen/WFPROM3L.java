package com.telbetix.erp.file.dbf.WF.gen;

/** Logical file WFPROM3L over WFPROM0F. */
public class WFPROM3L extends WFPROM0F {

	private static final long serialVersionUID = 1L;
}
