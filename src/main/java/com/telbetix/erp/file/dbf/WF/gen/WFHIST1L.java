package com.telbetix.erp.file.dbf.WF.gen;

/** Logical file WFHIST1L over WFHIST0F. */
public class WFHIST1L extends WFHIST0F {

	private static final long serialVersionUID = 1L;
}
