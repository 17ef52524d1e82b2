package com.telbetix.erp.file.dbf.WF.gen;

/** Logical file WFPROM4L over WFPROM0F. */
public class WFPROM4L extends WFPROM0F {

	private static final long serialVersionUID = 1L;
}
