package com.telbetix.erp.file.dbf.WF.gen;

/** Logical file WFATTI2L over WFATTI0F. */
public class WFATTI2L extends WFATTI0F {

	private static final long serialVersionUID = 1L;
}
