package com.telbetix.erp.file.dbf.WF.gen;

/** Logical file WFHIST0L over WFHIST0F. */
public class WFHIST0L extends WFHIST0F {

	private static final long serialVersionUID = 1L;
}
